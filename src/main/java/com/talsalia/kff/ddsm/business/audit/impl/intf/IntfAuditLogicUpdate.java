/*
 * Uses DDSMAuditLogicUpdate's behavior unchanged within the interface audit package.
 */
package com.talsalia.kff.ddsm.business.audit.impl.intf;

import com.talsalia.kff.ddsm.business.audit.impl.ddsm.DDSMAuditLogicUpdate;

public class IntfAuditLogicUpdate extends DDSMAuditLogicUpdate {
}
