/*
 * Holds four lowercase string keys as compile-time constants, so users of this interface share one
 * spelling of each setting name.
 */
package com.talsalia.framework.dataanalysis.exporter.constant;

/**
 * Data Analysis Exporter Constant Interface
 *
 */
public interface DataAnalysisExporterConstant {
    public static final String PAPER_SIZE = "papersize";
    public static final String ISCHARMODE = "ischarmode";
    public static final String CPI = "cpi";
    public static final String LPI = "lpi";

}
