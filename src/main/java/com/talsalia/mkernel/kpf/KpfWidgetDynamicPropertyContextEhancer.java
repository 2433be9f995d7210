/*
 * Reads and writes named property values on a KpfWidgetProperties object. Per property name it
 * also reports the type, editor widget, editability and i18n rendering. The name-only methods have
 * the same signatures as those in KpfPropertyEditorContext.
 */
package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;

/** 属性编辑上下文增强器。
 * 该接口提供如下功能：
 * 1）将某一个控件下的某一个属性的显示值读取。
 * 2）将某一个控件并且针对于某一个属性值的内容进行必要的封装。
 * 3）如果该属性还是个组件。
*/
public interface KpfWidgetDynamicPropertyContextEhancer {
	
	Class getPropertyClass(String propertyName);
	
	String[] getPropertyNames(KpfWidgetProperties widgetProperties);

	void setPropertyValue(KpfWidgetProperties widgetProperties, String propertyName, Object propertyValue);

	/** get a component, usually is the XpfWidget. */
	KpfBaseDataWidget getEditor(String propertyName);

	
	Object getPropertyValue(KpfWidgetProperties widgetProperties, String propertyName);

	boolean isEditable( String propertyName);
	
	/** 该方法的作用是返回属性值对应的字段是否进行国际化.*/
	boolean isI18nRenderered(String field);
}
