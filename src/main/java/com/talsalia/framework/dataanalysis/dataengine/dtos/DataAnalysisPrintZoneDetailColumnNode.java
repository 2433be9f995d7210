/*
 * Lombok generates the accessors, so this is a plain bean; every field except colIndex starts at
 * the Java default of null, 0 or false.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 描述：明细块中的一列：字段名、列说明、宽度、对齐方式、格式（pattern）、是否自动换行及换行符。
 * colIndex 为 -1（缺省）时紧接前一列之后。
 */
@Getter
@Setter
public class DataAnalysisPrintZoneDetailColumnNode implements Serializable {
    private String fieldName;
    private String description;
    /**
     * Starts at -1 rather than 0, so a column whose index is never set is not pinned to the first
     * position.
     */
    private int colIndex = -1;
    private int width;
    private String alignment;
    private String pattern;
    private boolean autoWrap;
    private String lineBreak;
}
