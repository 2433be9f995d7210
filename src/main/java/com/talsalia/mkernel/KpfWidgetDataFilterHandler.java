/*
 * Lets a widget supply filter data for a drop-down list model, returned as a Map.
 */
package com.talsalia.mkernel;

import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;

import java.util.Map;

public abstract interface KpfWidgetDataFilterHandler {
	public abstract Map getDropDownListFilterData(KpfDropDownListWModel dropDownListModel);
}
