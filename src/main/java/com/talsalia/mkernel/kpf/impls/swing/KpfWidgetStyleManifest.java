/*
 * Defines the string keys by which widget colours and fonts are named, covering headers, buttons,
 * grids, borders, labels and validation states, so code can refer to a style by a fixed key
 * instead of a literal colour or font. Interface fields are implicitly public, static and final,
 * so any class can read these through the interface name, and an implementing class can use them
 * unqualified.
 */
package com.talsalia.mkernel.kpf.impls.swing;

/**
 * 这是一个接口，在部件中使用的颜色和字体将被实现。目的是能够独立于实际的颜色模型，管理中心继续发展
 * ，而不是所有的源代码，以改变所有的颜色。<br>
 *
 */
public interface KpfWidgetStyleManifest {

	/**
	 * Most keys ending in _1 have a matching _2, and their values end in C1 and C2.
	 */
	static final String MAIN_HEADER_COLOR_1 = "Main_Header_C1";

	static final String MAIN_HEADER_COLOR_2 = "Main_Header_C2";

	static final String ACTION_BUTTON_COLOR_1 = "Action_Button_C1";

	static final String LIGHT_ACTION_BUTTON_COLOR_1 = "Light_Action_Button_C1";

	static final String LIGHT_ACTION_BUTTON_COLOR_2 = "Light_Action_Button_C2";

	static final String ACTION_BUTTON_COLOR_2 = "Action_Button_C2";

	static final String SMALL_BOLD_FONT = "Small_Bold_Font";

	static final String STRONG_FONT = "Strong_Font";

	static final String SMALL_PLAIN_FONT = "Small_Plain_Font";

	static final String BOLD_FONT = "Bold_Font";

	static final String PLAIN_FONT = "Plain_Font";

	static final String TEXT_BORDER_COLOR = "Text_Border_C";

	static final String SAME_WITH_FONT = "Same_With_Font";

	static final String ENTRY_BUTTON_COLOR_1 = "Entry_Button_C1";

	static final String ENTRY_BUTTON_COLOR_2 = "Entry_Button_C2";

	static final String LIGHT_BACKGROUND = "Light_Background";

	static final String OUTLOOKBAR_BAR_BACKGROUND = "OutLookbar_Bar_Bkg";

	/**
	 * Values abbreviate foreground as Frg, background as Bkg and colour as C, so a key's value can
	 * differ in spelling from its constant name.
	 */
	static final String SELECTED_GRID_CELL_FOREGROUND = "Selected_Grid_Cell_Frg";

	static final String SELECTED_GRID_CELL_BACKGROUND = "Selected_Grid_Cell_Bkg";

	static final String GRID_BACKGROUND_COLOR_1 = "Grid_Bkg_C1";

	static final String GRID_BACKGROUND_COLOR_2 = "Grid_Bkg_C2";

	static final String VALIDATION_FAILURE = "Validation_Failure";

	static final String DATALABEL_DECORATOR_SELECTION_BACKGROUND = "DataLabel_Decorator_Selection_Bkg";

	static final String DATALABEL_DECORATOR_SELECTION_FOREGROUND = "DataLabel_Decorator_Selection_Frg";

	static final String LIGHT_GRID_HEADER_BACKGROUND = "Light_Grid_Header_Bkg";

	static final String DEFAULT_GRID_HEADER_BACKGROUND = "Default_Grid_Header_Bkg";

	static final String ACTION_BUTTON_FOREGROUND_COLOR_1 = "Action_Button_Frg_C1";

	static final String MANDATORY_FIELD_BACKGROUND = "Mandatory_Field_Bkg";

	static final String PANEL_BORDER_COLOR = "Panel_Border_C";

	static final String UNEDITABLE_LABEL_BACKGROUND = "UnEditable_Label_Bkg";

}
