package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;

/**
 * 描述：数据集的输入参数节点（InputParameter），属性由 XML 属性导入。
 */
public class DataAnalysisParameterNode implements Serializable {
}
