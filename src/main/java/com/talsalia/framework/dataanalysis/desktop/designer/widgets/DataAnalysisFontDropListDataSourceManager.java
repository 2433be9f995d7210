/*
 * Supplies the items for a font drop-down list. The constructor reads the font family names of the
 * local graphics environment once and stores each one as a map under the key "fontName". The load
 * method returns that same handler whatever filter is passed, and validation returns null.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.KpfWidgetDataSourceManager;
import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisFontDropListDataSourceManager implements KpfWidgetDataSourceManager {

	private KpfDataGridWModelHandlerWithBean dataGridWm = new KpfDataGridWModelHandlerWithBean();
	
    public DataAnalysisFontDropListDataSourceManager() {
        List collection = new ArrayList();
    	// The list reflects the fonts present when this object was built; fonts installed later
    	// are not picked up.
    	String[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    	for (int i = 0; i < fontList.length; i++) {
			String fontName = fontList[i];
			Map map = new HashMap();
			map.put("fontName", fontName);
			collection.add(map);
		}
        dataGridWm.setBeanCollection(collection);
    }
	
	public KpfDataGridWModelHandler loadDropDownListDataHandler(Map filterData,
			KpfDropDownListWModel wm) {
		return dataGridWm;
	}

	public Map validateDropDownListData(Map filterData,
			KpfDropDownListWModel wm, Object sourceValue) {
		return null;
	}

}
