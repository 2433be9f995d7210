/*
 * String keys for style entries: paired colors for headers, action and entry buttons and grid
 * backgrounds, four font keys, and backgrounds for light areas, bars, selections and selected grid
 * cells.
 */
package com.talsalia.mkernel.kpf;

/** XpfStyleManifest的作用是提供样式风格的Key值常量。*/
public interface KpfStyleManifest {
	public static final String MAIN_HEADER_COLOR_1 = "Main_Header_C1";
	public static final String MAIN_HEADER_COLOR_2 = "Main_Header_C2";
	public static final String ACTION_BUTTON_COLOR_1 = "Action_Button_C1";
	public static final String ACTION_BUTTON_COLOR_2 = "Action_Button_C2";
	/**
	 * The font keys come in small and normal sizes, each bold or plain.
	 */
	public static final String SMALL_BOLD_FONT = "Small_Bold_Font";
	public static final String SMALL_PLAIN_FONT = "Small_Plain_Font";
	public static final String BOLD_FONT = "Bold_Font";
	public static final String PLAIN_FONT = "Plain_Font";
	public static final String SAME_WITH_FONT = "Same_With_Font";
	public static final String ENTRY_BUTTON_COLOR_1 = "Entry_Button_C1";
	public static final String ENTRY_BUTTON_COLOR_2 = "Entry_Button_C2";
	public static final String LIGHT_BACKGROUND = "Light_Background";
	/**
	 * The key text abbreviates Background as Bkg and Foreground as Frg, so a lookup must use these
	 * exact strings, not spelled-out names.
	 */
	public static final String OUTLOOKBAR_BAR_BACKGROUND = "OutLookbar_Bar_Bkg";
	public static final String SELECTED_GRID_CELL_FOREGROUND = "Selected_Grid_Cell_Frg";
	public static final String SELECTED_GRID_CELL_BACKGROUND = "Selected_Grid_Cell_Bkg";
	public static final String GRID_BACKGROUND_COLOR_1 = "Grid_Bkg_C1";
	public static final String GRID_BACKGROUND_COLOR_2 = "Grid_Bkg_C2";
	public static final String VALIDATION_FAILURE = "Validation_Failure";
	public static final String SELECTION_AREA_BACKGROUND = "Selection_Area_Bkg";

}
