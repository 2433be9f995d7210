/*
 * Plain string constants grouped as alignment values, overflow handling modes, element node names
 * and data source variable names; classes implementing the interface or naming it read them as
 * compile-time constants.
 */
package com.talsalia.framework.dataanalysis.dataengine.constant;

/**
 * 描述：数据分析的数据模块相关常量定义
 */
public interface DataAnalysisDataEngineConstant {

    /*定义几类对齐方式的常量*/
    String ALIGNMENT_LEFT = "left";
    String ALIGNMENT_CENTER = "center";
    String ALIGNMENT_RIGHT = "right";
    /*定义几种内容放不下时的附件处理方式*/
    String OVERFLOW_TRIM = "TRIM";
    /**
     * Overflow modes are upper case while alignment values are lower case, so callers must match
     * the exact spelling.
     */
    String OVERFLOW_ATTACHMENT = "ATTACHMENT";
    /*定义不同元素节点的名称*/
    String DATASET_NODE = "DataSet";
    String DATA_NODE = "Data";
    String DATA_ZONE_NODE = "DataZone";
    String INPUT_PARAM_NODE = "InputParameter";
    String INPUT_PARAMS_NODE = "InputParameters";

    /* 数据源中的变量名称常量定义 */
    /** 本次执行的查询返回是否需要多记录,即返回的区分记录行 */
    String MULTI_RECORDER = "multiRecorder";
    /* 共享数据的上下文上下文名 */
    String SHARE_CONTEXT = "temporary";
}
