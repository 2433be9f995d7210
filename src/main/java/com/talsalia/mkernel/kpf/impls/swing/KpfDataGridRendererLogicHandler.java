package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseWidget;

/**
 * <b>KpfDataGridRendererLogicHandler</b>是<i>KpfDataGrid</i>的renderer(所用：数据显示在Grid的格式和处理程序)的接口，
 * 包含了显示层面所要的处理逻辑。
 * <br>参考域显示格式和属性，可以参照KpfDataGrid界面组件类定义的属性自定义，举例如下：
 * <li>设置日期（广义时间指日期、时间和日期时间）的显示格式</li>
 * <li>设置数字的整数、小数位数</li>
 * <li>设置金融金额域中是否显示千分位符和货币符号等</li>
 * <li>...</li>
 * <p>注意：采用此handler实现，可自定义业务层显示控制。
 */
public interface KpfDataGridRendererLogicHandler {
	/**
	 * 获取实际的显示值。
	 * <p><b>注</b>：原始值为自动获取的对应字段的值，一般情况下，直接返回即可，但有时为了效果，隐藏数据模型中的真正属性，
	 * 而显示为其他属性、表达式、单点参照类中的一个字段等，则需要进行加工。
	 * @param grid KpfSwingDataGrid 所在的表格
	 * @param sourceValue Object 原始值。
	 * @param rowIndex int 指定行
	 * @param columnIndex int 指定列
	 * @return Object 要显示的值。
	 */
	public Object getShowValue(KpfSwingDataGrid grid, Object sourceValue, int rowIndex, int columnIndex);

	/**
	 * 返回用于渲染指定单元格的组件。
	 */
	public KpfBaseWidget getRendererWidget(KpfSwingDataGrid grid, Object sourceValue, int rowIndex, int colIndex);
}
