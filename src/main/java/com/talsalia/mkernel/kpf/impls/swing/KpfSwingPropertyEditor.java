/*
 * A two-column grid, property name and property value, driven by a KpfPropertyEditorContext. The
 * context decides, per row, the property name, whether the row is editable and which editor is
 * used. A special model handler supplies the rows, and a renderer logic from the bus supplies
 * formatting. setPropertyCtx ends any edit and then, on the event thread, swaps the context,
 * passes it to the model handler and refreshes the grid.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import javax.swing.SwingUtilities;

/**
 * Swing的属性编辑控件
 */
public class KpfSwingPropertyEditor extends KpfSwingDataGrid {
	// 属性编辑数据源处理器
	private KpfPropertyEditorWModelHandler wmHandler;

	// 属性编辑器的上下文
	private KpfPropertyEditorContext propertyCtx;
	
	// 属性值列编辑器
	private KpfSwingPropertyCellEditor propertyCellEditor;
	
	/**
	 * 构造函数，初始化编辑器
	 */
	public KpfSwingPropertyEditor() {
		doInit();
	}
	
	/**
	 * 根据默认属性初始化编辑器
	 */
	private void doInit() {
		// 设置表头不允许移动
		getTableHeader().setReorderingAllowed(false);
		
		// 定义属性名列
		KpfDataGridColumnWModel columnWM = new KpfDataGridColumnWModel();
		// Only the name column is given a class, String; the value column has none set here.
		columnWM.setColumnClass(String.class);
		columnWM.setField("propertyName");
		columnWM.setWidth(70);
		dataGridModel.addColumn(columnWM);
		
		// 定义属性值列
		columnWM = new KpfDataGridColumnWModel();
		columnWM.setField("propertyValue");
		columnWM.setWidth(70);
		dataGridModel.addColumn(columnWM);
		
		// 更新列信息
		refreshColumns();

		// 编辑器，因为有些业务属性需要使用特定编辑器
		propertyCellEditor = new KpfSwingPropertyCellEditor();
		// All value cells share this one editor, which chooses the real widget per row.
		getColumn("propertyValue").setCellEditor(propertyCellEditor);
		
		// 格式化器，有些属性类型可能需要特定显示格式，或者支持clientization显示时，需要特定格式化器
		cellRenderer.setGridRendererLogicHandler((KpfDataGridRendererLogicHandler) MKernelBusFactory.getBus().getService("propertyEditorRendererLogic"));
	}	

	/**
	 * 设置编辑控件的大标题
	 * @param propertyTitle 属性列标题文本
	 * @param valueTitle 值列标题文本
	 */
	public void setTitle(String propertyTitle, String valueTitle) {
		getColumn("propertyName").setHeaderValue(propertyTitle);
		getColumn("propertyValue").setHeaderValue(valueTitle);
	}
	
	/**
	 * 创建数据模型包装器
	 * @return 返回默认属性编辑器专有数据模型包装器
	 */
	protected KpfSwingDataGridWM getNewWM() {
		// The handler is kept so that setPropertyCtx can later hand it the new context.
		KpfSwingDataGridWM wm = super.getNewWM(); 
		wmHandler = new KpfPropertyEditorWModelHandler();
		wm.setHandler(wmHandler);
		
		return wm;
	}
	
	/**
	 * 停止当前正在编辑的单元格编辑操作
	 */
	public void stopCellEditing() {
		// Ends any edit in progress on the value column through the shared cell editor.
		propertyCellEditor.stopCellEditing();
	}
	
	/**
	 * @see javax.swing.JTable#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int column) {
		// 属性名所在列不允许编辑，只有属性值列才可以编辑
		boolean editable = convertColumnIndexToModel(column) != 0;
		// Reads propertyCtx by row, so it relies on a context having been installed through
		// setPropertyCtx.
		if (editable) {
			// 如果当前属性名定义为只读，那么不允许编辑
			String propertyName = propertyCtx.getPropertyNames()[row];
			editable = propertyCtx.isEditable(propertyName);
		}
		
		return editable;
	}

	/**
	 * 设置当前属性编辑器的上下文
	 * @param propertyCtx 设置新的属性编辑器上下文，然后通知重新刷新显示内容
	 */
	public void setPropertyCtx(final KpfPropertyEditorContext propertyCtx) {
		// 停止当前编辑数据，释放处理资源
		stopCellEditing();
		
		// 刷新新的编辑数据显示
        SwingUtilities.invokeLater(new Runnable() {
        	// Runs later on the event thread; propertyCtx and the model are changed together here,
        	// so they stay consistent.
        	public void run() {
        		// 设置新的编辑上下文
        		KpfSwingPropertyEditor.this.propertyCtx = propertyCtx;
        		
        		// 设定新的上下文
        		wmHandler.setPropertyEditorContext(propertyCtx);
        		
        		// 通知刷新显示
            	dataGridModel.fireGridDataChanged();
        	}
        });
	}

	/**
	 * 取得当前编辑控件的上下文信息<br>
	 * 返回编辑控件的上下文信息
	 */
	public KpfPropertyEditorContext getPropertyCtx() {
		// Until the deferred task of setPropertyCtx has run, this still returns the previous
		// context, or null.
		return propertyCtx;
	}
}
