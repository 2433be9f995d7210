/*
 * Lombok generates a getter and setter for each field, so the band is a mutable bean holding its
 * grid size, overflow settings and block array.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 描述：打印区域中的明细带，按字符网格（rows 行 × cols 列）排版其中的各个块。
 * overflow 为超出时的处理方式（如 "TRIM"、"ATTACHMENT"），replacement 为超出时替代输出的内容。
 */
@Getter
@Setter
public class DataAnalysisPrintZoneDetailBandNode implements Serializable {
    private String name;
    private int rows;
    private int cols;
    private String overflow;
    private String replacement;
    private DataAnalysisPrintZoneDetailBlockNode[] blocks;
}
