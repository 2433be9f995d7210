/*
 * Supplies the interface-posting variant of the action-log audit by overriding hooks of
 * DDSMAuditActionlog. The acknowledgement text and the reference number are both built from the
 * primary key's exported string. The parameter maps for interface and job-interface records are
 * stamped with the poster, the client date, a POST marker and a send counter of 1. A resend
 * increments the stored counter and writes the row back. User and date values come from the
 * current user returned by UserLocalForServer.getUser().
 */
package com.talsalia.kff.ddsm.business.audit.impl.intf;

import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.DateUtil;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.kff.ddsm.business.audit.impl.ddsm.DDSMAuditActionlog;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class IntfAuditActionlog extends DDSMAuditActionlog {
    @Override
    protected String prepareAcknowlegeText(PrimaryKeyMeta pkMeta, DDSMServiceContext context) {
        String userid = UserLocalForServer.getUser().getUserID();
        // The client date is rendered with the company's configured date format and appended after
        // the key string on a new line.
        String processDate = DateUtil.formatDate(UserLocalForServer.getUser().getClientDate(), UserLocalForServer.getUser().getCompanyDateFormatVal());
        return pkMeta.exportMetaToString() + "\nPost by "+userid+" on "+processDate;
    }

    @Override
    protected String getReferenceNo(PrimaryKeyMeta pkMeta, DDSMServiceContext context) {
        return pkMeta.exportMetaToString();
    }
    @Override
    protected void prepareSpecialParamForIntf(String userid, Map params, DDSMServiceContext context) {
        // Both parameter hooks write the same values except for the marker key, which is msgfunc
        // here and actiontype in the job variant.
        params.put("postby", userid);
        params.put("postdate", UserLocalForServer.getUser().getClientDate());
        params.put("msgfunc", "POST");
        params.put("sendcounter", 1);
    }

    @Override
    protected void prepareSpecialAttrForJobIntf(Map params, String userid, DDSMServiceContext context) {
        params.put("postby", userid);
        params.put("postdate", UserLocalForServer.getUser().getClientDate());
        params.put("actiontype", "POST");
        params.put("sendcounter", 1);
    }

    @Override
    protected void updateSendCounter(String tablenameIntfexp, Map existIntfExp) {
        try {
            PersistenceManager persistence = PersistenceFactory.getPersistenceInstance(tablenameIntfexp);
            // A missing or null counter is treated as never sent and set to 1; otherwise 2 becomes
            // 3, and so on. The map passed in is modified in place.
            Integer sendCounter = MapUtils.getInteger(existIntfExp, "sendcounter");
            if(sendCounter==null){
                existIntfExp.put("sendcounter", 1);
            }else{
                existIntfExp.put("sendcounter", sendCounter+1);
            }
            persistence.update(MapUtil.removeUnderLineOfKey(existIntfExp));
        } catch (PersistenceException e) {
            tracer.logError(e.getMessage(), e);
        }
    }
}
