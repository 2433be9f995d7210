/*
 * Declares one audit callback taking an action, a header key, a raw detail list and filter
 * metadata.
 */
package com.talsalia.framework.ddsm.audit;

import com.talsalia.framework.ddsm.meta.DDSMFilterMeta;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;

import java.util.List;

public interface DDSMAuditDelegate {

	public void audit(String action, PrimaryKeyMeta hdrkey, List dtllist, DDSMFilterMeta filterMeta);
}
