/*
 * Given a context map and a drop-down model, supplies the list's row data handler and checks a
 * selection, returning a result map.
 */
package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;

import java.util.Map;

public interface KpfWidgetDataSourceManager {
	KpfDataGridWModelHandler loadDropDownListDataHandler(Map context, KpfDropDownListWModel dropDownListWModel);
	
	Map validateDropDownListData( Map context, KpfDropDownListWModel dropDownListWModel,Object seletionData);
}
