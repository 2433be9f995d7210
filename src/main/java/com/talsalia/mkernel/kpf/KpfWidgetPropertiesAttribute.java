/*
 * Attribute name strings for widget properties: text and editing options, number formatting,
 * identity and layout, data field, visibility, paging and bridge name.
 */
package com.talsalia.mkernel.kpf;

public interface KpfWidgetPropertiesAttribute {
	public static final String STRING_CASE = "stringCase"; 
	public static final String MAX_LENGTH = "maxLength"; 
	public static final String ICON = "icon"; 
	public static final String EDITABLE = "editable"; 
	public static final String DROP_DOWN_LIST_NAME = "dropDownListName"; 
	/**
	 * The string keeps the spelling i18nRenderered, the same as the isI18nRenderered methods;
	 * stored keys must match it exactly.
	 */
	public static final String I18N_RENDERERED="i18nRenderered"; 

	public static final String MAX_INTEGER_DIGITS = "maxIntegerDigits";
	public static final String MAX_FRACTION_DIGITS = "maxFractionDigits";
	/**
	 * The key text is grouping, not the constant's name.
	 */
	public static final String GROUPING_USED = "grouping";
	public static final String CURRENCY = "currency";
	
	public static final String RESOURCE_KEY = "resourceKey";
	public static final String WIDGET_ID = "widgetId";
	public static final String WIDGET_NAME = "widgetName";
	public static final String WIDTH = "width";
	public static final String CAPTION = "caption";
	public static final String TITLE = "title";

	public static final String FIELD = "field";

	public static final String VISIBLE = "visible";
	
	public static final String PAGE_KEY = "pageKey";

	public static final String PAGE_INDEX = "pageIndex";
	
	public static final String BRIDGE_NAME = "bridgeName";
	

}
