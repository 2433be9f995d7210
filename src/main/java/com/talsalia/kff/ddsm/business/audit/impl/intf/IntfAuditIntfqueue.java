/*
 * Supplies the interface-queue variant of the audit by overriding two DDSMAuditIntfqueue hooks.
 * One returns a fresh map that stamps creator and processor with the given user id, both dates
 * with the current user's client timestamp, and the client time zone ID. The other builds a remark
 * from the primary key's exported string, followed by the processing user and the date in the
 * company date format.
 */
package com.talsalia.kff.ddsm.business.audit.impl.intf;

import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.DateUtil;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.kff.ddsm.business.audit.impl.ddsm.DDSMAuditIntfqueue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IntfAuditIntfqueue extends DDSMAuditIntfqueue {
    @Override
    protected Map prepareDateTimeInfo(String userid, DDSMServiceContext context) {
        Map dateTime = new HashMap();
        //Set create date
        Date processDate = UserLocalForServer.getUser().getClientTimeStamp();
        //Get User time zone
        String timezone = UserLocalForServer.getUser().getClientTimeZoneID();
        //put create/process by
        dateTime.put("createby", userid);
        dateTime.put("processby", userid);
        //put create/process date
        dateTime.put("createdate", processDate);
        dateTime.put("processdate", processDate);
        //put time zone
        dateTime.put("timezone", timezone);
        return dateTime;
    }

    @Override
    protected String prepareRemark(PrimaryKeyMeta pkMeta, DDSMServiceContext context) {
        // Unlike prepareDateTimeInfo, which takes the user id as a parameter, this method reads it
        // from UserLocalForServer.
        String userid = UserLocalForServer.getUser().getUserID();
        String processDate = DateUtil.formatDate(UserLocalForServer.getUser().getClientDate(), UserLocalForServer.getUser().getCompanyDateFormatVal());
        return pkMeta.exportMetaToString() + "\nProcessed by "+userid+" on "+processDate;
    }
}
