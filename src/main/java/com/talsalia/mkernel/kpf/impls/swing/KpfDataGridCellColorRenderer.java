package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Color;

/**
 * <b>KpfDataGridCellColorRenderer</b>是设置Grid中显示的数据中文本前景色和背景色的服务接口。
 * <br>当Grid中指定了扩展renderer名称，则renderer返回的颜色进行显示。
 * <br>否则，前景色、背景色为系统默认（选中和获得焦点色）
 */
public interface KpfDataGridCellColorRenderer {
    /**
     * 设置指定行、列的前景（字体）色。
     * <br>选中（isSelected:true）和当前获得焦点的（hasFocus:true）cell，不要在此写入代码，并返回<b>null</b>。
     * @return Color  前景色。
     * @param table KpfDataGrid 对象自身
     * @param value Object 行结果集中，指定列的原始数据。
     * @param isSelected boolean 是否被选中
     * @param hasFocus boolean 是否获得焦点
     * @param aRow int 当前行号
     * @param aColumn int 当前列号
     */
    public Color getTableCellForegroundColor(KpfSwingDataGrid table, Object value, boolean isSelected, boolean hasFocus, int aRow, int aColumn);

    /**
     * 设置指定行、列的背景色。
     * <br>返回<b>null</b>，采取框架显示规则，否则，采取提供的索引的颜色。
     * <br>选中（isSelected:true）和当前获得焦点的（hasFocus:true）cell，不要在此写入代码，并返回<b>null</b>。
     * @return Color  背景色。
     * @param table KpfDataGrid 对象自身
     * @param value Object 行结果集中，指定列的原始数据。
     * @param isSelected boolean 是否被选中
     * @param hasFocus boolean 是否获得焦点
     * @param aRow int 当前行号
     * @param aColumn int 当前列号
     */
    public Color getTableCellBackgroundColor(KpfSwingDataGrid table, Object value, boolean isSelected, boolean hasFocus, int aRow, int aColumn);
}
