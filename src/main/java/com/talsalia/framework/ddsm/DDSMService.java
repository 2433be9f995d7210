/*
 * Declares the single entry point that runs DDSM processing for one filter meta object.
 */
package com.talsalia.framework.ddsm;

import com.talsalia.framework.ddsm.meta.DDSMFilterMeta;

public interface DDSMService {

	static final String DATE_FORMAT_NOTIME = "yyyy-MM-dd";
	
	public void transactionForDDMS(DDSMFilterMeta filterMeta) throws Exception;
}
