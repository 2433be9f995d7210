/*
 * Returns the editor component for a cell in the value column of a KpfSwingPropertyEditor,
 * fetching the widget for that row's property from the property context and seeding it with the
 * cell value.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Swing属性编辑格单元编辑器
 */
public class KpfSwingPropertyCellEditor extends KpfSwingDefaultDataGridCellEditor {

	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected, int row, int column) {
		// Column 0 holds property names and gets no editor.
		if (column == 0) {
			return null;
		}

		// 因为是编辑属性值，对于属性名则不处理
		KpfPropertyEditorContext propertyEditorContext = ((KpfSwingPropertyEditor) table).getPropertyCtx();
		// The row index is used directly as an index into the property names, so table rows must
		// follow that array's order.
		String propertyName = propertyEditorContext.getPropertyNames()[row];

		// 取得编辑器
		widget = propertyEditorContext.getEditor(propertyName);

		// 根据当前行编辑器实例，初始化编辑器初始值
		widget.setDataValue(value);

		// 初始化控件
		initEditor();

		// 获取焦点
		inFocus = true;

		// The editor from the context is cast to Component, so it must be a Swing component.
		return (Component)widget;
	}
}
