package com.talsalia.mkernel.kpf;

public interface KpfBaseComponentManifest {
	/**
	 * Registration name of the base component; other constants here are service lookup names
	 * within it.
	 */
	public String COMPONENT_NAME = "XpfBase";
	public String WIDGET_FACTORY = "widgetFactory";
	public String PROPERTY_EDITOR_RENDERER_LOGIC = "propertyEditorRendererLogic";
	public String XPF_ASSISTANTMANAGER = "assistantManager";
	public String XPF_DATASOURCEMANAGER = "widgetDataSourceManager";
	public String XPF_WIDGETMODELPROVIDER = "widgetModelProvider";
	
	/** The vertical gap "verticalGap" */
	public static final String VERTICAL_GAP = "verticalGap";

	/** The horizontal gap "horizontalGap" */
	public static final String HORIZONTAL_GAP = "horizontalGap";

	/** The using gap in autoLaying mode:"useGap" */
	public static final String USE_GAP = "useGap";

}
