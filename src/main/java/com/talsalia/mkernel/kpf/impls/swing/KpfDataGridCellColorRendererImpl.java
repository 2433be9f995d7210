/*
 * Supplies foreground and background colors for cells of the Swing data grid. For the background,
 * it first asks the extension renderers named on the grid and uses the first one the bus resolves.
 * If that renderer returns a color, the color is used, darkened for selected cells. Otherwise
 * focus, selection and alternating row colors from the style manager are applied in turn. The
 * foreground uses the style manager's selected color, the look-and-feel focus color or the grid's
 * own foreground.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Color;

import javax.swing.UIManager;

import org.apache.commons.lang.ArrayUtils;

/**
 * <b>KpfDataGridCellColorRendererImpl</b>是默认的GridCell颜色处理提供程序。
 * <br>此默认值提供者提供表格的默认颜色渲染处理，如在多行时，分别给出两种背景色。
 * <br>扩展颜色处理渲染，可以在Grid的extensionRendererNames中指定自己的渲染服务名，
 * 按服务名在总线中找到的第一个<b>KpfDataGridCellColorRenderer</b>提供背景色。
 */
public class KpfDataGridCellColorRendererImpl implements KpfDataGridCellColorRenderer {
    // 服务注入
    private KpfStyleManager styleManager;

    protected String[] extensionRendererNames;// 扩展的Grid Cell渲染器名称设置。

    public KpfDataGridCellColorRendererImpl() {
    }

    /**
     * 设置指定行、列的前景（字体）色。
     *
     * @return Color 前景色。
     * @param table      KpfDataGrid 对象自身
     * @param value      Object 行结果集中，指定列的原始数据。
     * @param isSelected boolean 是否被选中
     * @param hasFocus   boolean 是否当前单元格获得焦点
     * @param row        int 当前行号
     * @param column     int 当前列号
     */
    public Color getTableCellForegroundColor(KpfSwingDataGrid table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Color foreColor = null;

        // 如果前景色不为空，则返回
        if (foreColor != null) {
            if (isSelected) {
                // cell被选中的情况下，前景色
                int r = foreColor.getRed();
                int g = foreColor.getGreen();
                int b = foreColor.getBlue();

                String rgbStr = String.valueOf(r + 20) + ',' + String.valueOf(g + 20) + ',' + String.valueOf(b + 20);

                return KpfSwingContextManager.getAssistantManager().getColorFromRGB(rgbStr);
            }

            return foreColor;
        }

        // cell被选中的情况下，前景色为Selected_Grid_Cell_Frg
        if (isSelected) {
            // Selection is checked before focus here, so a selected cell that also has focus gets
            // the selected-cell color.
            return styleManager.getColor("Selected_Grid_Cell_Frg");
        }

        if (hasFocus) {
            // The focus color comes from the Swing look-and-feel defaults, not from the style
            // manager.
            return UIManager.getColor("Table.focusCellForeground");
        }

        return table.getForeground();
    }

    /**
     * 设置指定行、列的背景色。
     * <p>选中（isSelected:true）和当前获得焦点的（hasFocus:true）cell，返回相应的颜色。
     *
     * @return Color  背景色。
     * @param table      KpfDataGrid 对象自身
     * @param value      Object 行结果集中，指定列的原始数据。
     * @param isSelected boolean 是否被选中
     * @param hasFocus   boolean 是否获得焦点
     * @param row        int 当前行号
     * @param column     int 当前列号
     */
    public Color getTableCellBackgroundColor(KpfSwingDataGrid table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Color bkColor = null;

        // The renderer names are read from the grid on every call, so a change on the grid takes
        // effect at the next call.
        String[] extRendererNames = table.getExtensionRendererNames();
        KpfDataGridCellColorRenderer extColorRenderer = null;

        // 判断是否可以找到扩展的Grid Cell色彩渲染器
        // 按配置顺序查找渲染器(renderer)服务，使用找到的第一个
        // 同时，其根据指定的服务名返回相应的渲染对象，所以，在自定义的扩展名称字符串中，不要出现空格什么的字符
        if (!ArrayUtils.isEmpty(extRendererNames)) {
            for (int i = 0; i < extRendererNames.length; i++) {
                // Each name is looked up as a bus service and cast. The first non-null result
                // wins, and later names are not looked up.
                extColorRenderer = (KpfDataGridCellColorRenderer) MKernelBusFactory.getBus().getService(extRendererNames[i]);

                if (extColorRenderer != null) {
                    break;
                }
            }

            if (extColorRenderer != null) {
                // An extension renderer that returns null falls through to the default rules
                // below.
                bkColor = extColorRenderer.getTableCellBackgroundColor(table, value, isSelected, hasFocus, row, column);
            }
        }

        if (bkColor != null) {
            // A selected cell lowers each channel of the extension color by 20. For example, (200,
            // 220, 240) becomes the string "180,200,220". A channel below 20 puts a negative
            // number into that string.
            if (isSelected) {
                // cell被选中的情况下，背景色
                int r = bkColor.getRed();
                int g = bkColor.getGreen();
                int b = bkColor.getBlue();

                String rgbStr = String.valueOf(r - 20) + ',' + String.valueOf(g - 20) + ',' + String.valueOf
                        (b - 20);

                return KpfSwingContextManager.getAssistantManager().getColorFromRGB(rgbStr);
            }

            return bkColor;
        }

        // Unlike the foreground, focus is checked before selection here, so a focused cell keeps
        // the grid's own background even when it is selected.
        if (hasFocus) {
            return table.getBackground();
        }

        // cell被选中的情况下，背景色为Selected_Grid_Cell_Bkg
        if (isSelected) {
            return styleManager.getColor("Selected_Grid_Cell_Bkg");
        }

        if (bkColor == null) {
            // Rows alternate by index parity: rows 0, 2 and 4 use Grid_Bkg_C1, and rows 1, 3 and 5
            // use Grid_Bkg_C2.
            if ((row % 2) == 0) {
                bkColor = styleManager.getColor("Grid_Bkg_C1");
            } else {
                bkColor = styleManager.getColor("Grid_Bkg_C2");
            }
        }
        
        return bkColor;
    }

    /**
     * 设置风格管理器。
     * @param styleManager 风格管理器
     */
    public void setStyleManager(KpfStyleManager styleManager) {
        // This must be set before rendering, because both color methods read styleManager on their
        // default paths.
        this.styleManager = styleManager;
    }
}
