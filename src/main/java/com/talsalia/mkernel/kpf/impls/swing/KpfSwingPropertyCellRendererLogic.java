/*
 * Decides how cells of the property editor grid look. getShowValue translates value cells whose
 * property is marked for i18n and turns dates into text. getRendererWidget returns a centered
 * check box for value cells of boolean properties and null for all other cells. Both methods cast
 * the grid to KpfSwingPropertyEditor to read its property context by row.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.utilities.DateUtilities;

import java.util.Date;

import javax.swing.SwingConstants;

/**
 * 属性编辑器的格单元数据格式化器
 */
public class KpfSwingPropertyCellRendererLogic implements KpfDataGridRendererLogicHandler{
	/**
	 * One check box instance is shared by every boolean row, so it holds no per-row state.
	 */
	private KpfSwingCheckBox booleanEditor = new KpfSwingCheckBox();
	
	public KpfSwingPropertyCellRendererLogic() {
		booleanEditor.setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
	 * @see com.talsalia.mkernel.kpf.impls.swing.KpfDataGridRendererLogicHandler#getShowValue(com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid, java.lang.Object, int, int)
	 */
	public Object getShowValue(KpfSwingDataGrid dataGrid, Object sourceValue, int rowIndex, int colIndex) {
		Object showValue = sourceValue;
		// The property-name column is shown as is.
		if (colIndex != 0) {
			// 判断属性的Clientization信息
			KpfPropertyEditorContext context = ((KpfSwingPropertyEditor)dataGrid).getPropertyCtx();

			// 判断该属性是否需要支持Clientization
			String propertyName = context.getPropertyNames()[rowIndex];
			// The i18n lookup treats the source value as a String key.
			if (context.isI18nRenderered(propertyName)) {
				// 需要处理
				showValue = KpfSwingContextManager.getAssistantManager().getI18nValue((String)sourceValue);
			}

		}
		
		// Runs after the i18n step and for every column, so any Date shown becomes text through
		// DateUtilities.
		if (showValue instanceof Date) {
			showValue = DateUtilities.formatDate((java.util.Date) showValue);
		}

		return showValue;
	}

	/**
	 * @see com.talsalia.mkernel.kpf.impls.swing.KpfDataGridRendererLogicHandler#getRendererWidget(com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid, java.lang.Object, int, int)
	 */
	public KpfBaseWidget getRendererWidget(KpfSwingDataGrid dataGrid,
			Object sourceValue, int rowIndex, int colIndex) {
		// Only the value column, index 1, can get the check box; every other case returns null.
		if (colIndex == 1) {
			KpfPropertyEditorContext context = ((KpfSwingPropertyEditor)dataGrid).getPropertyCtx();
			String propertyName = context.getPropertyNames()[rowIndex];
			Class clazz = context.getPropertyClass(propertyName);
			
			if ((clazz == boolean.class) || (clazz == Boolean.class)) {
				return booleanEditor;
			}
		}
		
		return null;
	}

}
