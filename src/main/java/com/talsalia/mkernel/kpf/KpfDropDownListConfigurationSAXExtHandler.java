package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;

import org.xml.sax.Attributes;

/** 提供扩展XML解析的钩子 A Handler For Extenstion for parsing other elements */
public interface KpfDropDownListConfigurationSAXExtHandler {
	/** parse the Column-related element*/
	void parseColumnWM(KpfDataGridColumnWModel columnWModel, Attributes attributes);
	
	/** To parsing the plugin nodes that have been configed. */
	void startExtensionNodeParse( KpfDropDownListWModel dropdownListConfiguration,String qName,Attributes attributes);
	
	/** To parsing the plugin nodes that have been configed. */
	void endExtensionNodeParse( KpfDropDownListWModel dropdownListConfiguration,String qName);
}
