package com.talsalia.framework.dataanalysis.dataengine.dtos;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 描述：明细带中的一个块，打印 fieldName 所指明细数据的各列。
 * 位置为 rowIndex/colIndex，大小为 width × height（height 不大于 0 时按内容定高）；
 * hgap/vgap 为列间距和行间距；topEdgeBlock 不为空时块浮动在该块内容之下 topEdgeBlockGap 行处，
 * bottomEdgeBlock 为其下边界块；overflow 为超出处理方式（如 "TRIM"、"TRIM_REST_LINES"）。
 */
@Getter
@Setter
public class DataAnalysisPrintZoneDetailBlockNode implements Serializable {
    private String fieldName;
    private int rowIndex;
    private int colIndex;
    private int width;
    /**
     * 0 or less: the height follows the content.
     */
    private int height;
    private int hgap;
    private int vgap;
    private String overflow;
    private String replacement;
    private String topEdgeBlock;
    /**
     * Read only when topEdgeBlock is set, and counted in rows below that block's content.
     */
    private int topEdgeBlockGap;
    private String bottomEdgeBlock;
    /** 是否打印列说明（标题行） */
    private boolean showTitle;
    private DataAnalysisPrintZoneDetailColumnNode[] columns;
}
