/*
 * Uses DDSMAuditMsgCenter's behavior unchanged within the interface audit package.
 */
package com.talsalia.kff.ddsm.business.audit.impl.intf;

import com.talsalia.kff.ddsm.business.audit.impl.ddsm.DDSMAuditMsgCenter;

public class IntfAuditMsgCenter extends DDSMAuditMsgCenter {
}
