/*
 * Keeps drop-down list models parsed from XML streams in a map that it shares with the SAX
 * handler. The handler setter links the handler to this map, so it must be called before
 * registerWidgetModel. Models from several streams build up in the same map, so a ref can point to
 * a list from an earlier stream, and a repeated name replaces the older model.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfWidgetWModelProvider;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.utilities.XmlUtilities;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class KpfWidgetWModelProviderDefaultImpl implements
		KpfWidgetWModelProvider {

	private Map dropDownListWMCache = new HashMap();
	private KpfDropDownListConfigurationSAXHandler dropDownListConfigurationSAXHandler;
	
	
	public void registerWidgetModel(InputStream is){
		// A null stream, such as a missing resource, is skipped with no error.
		if(is != null){
			XmlUtilities.handleSAX(is, dropDownListConfigurationSAXHandler);
		}
	}

	/**
	 * @param dropDownListConfigurationSAXHandler the dropDownListConfigurationSAXHandler to set
	 */
	public void setDropDownListConfigurationSAXHandler(KpfDropDownListConfigurationSAXHandler dropDownListConfigurationSAXHandler) {
		this.dropDownListConfigurationSAXHandler = dropDownListConfigurationSAXHandler;
		// From here on, the handler writes parsed models straight into this provider's map.
		dropDownListConfigurationSAXHandler.setMapCache(dropDownListWMCache);
	}


	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfWidgetWModelProvider#getDropDownListWModel(java.lang.String)
	 */
	public KpfDropDownListWModel getDropDownListWModel(String dropDownListName) {
		return (KpfDropDownListWModel)dropDownListWMCache.get(dropDownListName);
	}


	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfWidgetWModelProvider#getDropDownListNames()
	 */
	public String[] getDropDownListNames() {
		// The array is sized to the key count, and names come out in HashMap order, not document
		// order.
		String names[] = new String[dropDownListWMCache.keySet().size()];
		names = (String[])dropDownListWMCache.keySet().toArray(names);
		return names;
	}

}
