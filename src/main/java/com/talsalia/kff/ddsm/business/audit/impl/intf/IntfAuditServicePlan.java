/*
 * Overrides the service-plan audit hook to stamp the given status map with the action date (the
 * client timestamp passed through DateUtil.floorDate), the action time from DateUtil.getALSTime of
 * the same timestamp, and the acting user's id.
 */
package com.talsalia.kff.ddsm.business.audit.impl.intf;

import com.dormerex.als.server.common.business.User;
import com.dormerex.util.DateUtil;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.kff.ddsm.business.audit.impl.ddsm.DDSMAuditServicePlan;

import java.util.Date;
import java.util.Map;

public class IntfAuditServicePlan extends DDSMAuditServicePlan {
    @Override
    protected void prepareDateTimeInfo(Map status, User user, DDSMServiceContext context) {
        Date processDate = user.getClientTimeStamp();
        status.put("actdate", DateUtil.floorDate(processDate));
        status.put("acttime", DateUtil.getALSTime(processDate));
        status.put("actby", user.getUserID());
    }
}
