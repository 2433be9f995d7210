/*
 * Declares one audit step that receives header and detail keys, a raw context map and a service
 * context, and may throw runtime or setup exceptions.
 */
package com.talsalia.framework.ddsm.audit;

import com.talsalia.framework.ddsm.exception.DDSMRuntimeException;
import com.talsalia.framework.ddsm.exception.DDSMSetupException;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;

import java.util.Map;

public interface DDSMAuditService {

	public void execute( PrimaryKeyMeta headerKey, PrimaryKeyMeta detailKey, Map context,
							DDSMServiceContext ddsContext) throws DDSMRuntimeException, DDSMSetupException;
}
