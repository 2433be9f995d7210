/*
 * Registers drop-down list models read from a stream, then returns them by name along with all
 * list names.
 */
package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;

import java.io.InputStream;

public interface KpfWidgetWModelProvider {
	KpfDropDownListWModel getDropDownListWModel(String dropDownListName);  
	void registerWidgetModel(InputStream resourcePath);
	
	String[] getDropDownListNames();
}
