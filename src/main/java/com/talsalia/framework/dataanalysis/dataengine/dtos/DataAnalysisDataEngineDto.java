/*
 * Serializable carrier describing how to obtain one data set: identifiers, the template file's raw
 * bytes, the caller's condition parameters and a refresh flag. It only stores values; no field is
 * checked or defaulted, so each one starts as null or false.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;
import java.util.Map;

/**
 * 描述：数据集相关信息对象,该类用来描述一个数据集的数据获取的相关信息
 */
public class DataAnalysisDataEngineDto implements Serializable {

    /** 本次进行分析所选样板的ID */
    private String id;
    /** 采购平台的客户简称 */
    private String customer;
    /** 采购平台的样板代号 */
    private String schemeCode;
    /** 进行统计分析的样板的代号 */
    private String code;
    /** 统计样板信息对应的样板文件的二进制内容 */
    private byte[] dataFileContent;
    /** 本次分析所传入的条件参数 */
    private Map params;
    /** 是否需要更新内容 */
    private boolean fetchRefresh;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller changing its bytes changes this
     * object's content.
     */
    public byte[] getDataFileContent() {
        return dataFileContent;
    }

    public void setDataFileContent(byte[] dataFileContent) {
        this.dataFileContent = dataFileContent;
    }

    /**
     * Raw Map with unfixed key and value types; for this object to serialize, the map and
     * everything in it must be serializable too.
     */
    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public boolean isFetchRefresh() {
        return fetchRefresh;
    }

    public void setFetchRefresh(boolean fetchRefresh) {
        this.fetchRefresh = fetchRefresh;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
