/*
 * Declares the per-property view a property editor renders from. It lists names, descriptions and
 * plugin editor names. For each property name it gives the type, current and default value,
 * editability, i18n rendering flag and editing widget. It also sets a value and runs a validation
 * check.
 */
package com.talsalia.mkernel.kpf;

// 该接口中定义的抽象方法是提供给IxmsPropertyEditorRenderer用于显示的内容上下文对象。
public interface KpfPropertyEditorContext {
	/** 把当前上下文中的所有（已配置的）属性编辑器名称返回。*/
	String[] getPluginEditors();
	
	/** 把当前上下文中的所有（已配置的）属性名称返回。*/
	String[] getPropertyNames();

	String[] getPropertyDescriptions();
	
	/** 返回propertyname中的含义是否能被进行国际化.*/
	boolean isI18nRenderered( String propertyName);
	
	/** 判断该属性是否可编辑的.*/
	boolean isEditable( String propertyName );
	
	/** 获取该属性的属性值.*/
	Object getPropertyValue( String propertyName );
	
	/** 获得编辑器XpfWidget.*/
	KpfBaseDataWidget getEditor( String propertyName );
	
	/** 获取该属性的类型.*/
	Class getPropertyClass( String propertyName );

	/** 校验调用属性值校验器.*/
	boolean checkValidationOfPropertyValue( String propertyName);

	/** 根据用户填充的属性值，设置其属性值.*/
	void setPropertyValue( String propertyName,Object value );


	
	/** 获得该属性默认值.*/
	Object getDefaultPropertyValue( String propertyName );
}
