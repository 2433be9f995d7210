/*
 * Sends a templated message about an audited entity when the service settings give both a message
 * type and a template number. execute collects addresses from the "emails" setting and adds the
 * addresses that loadMailRecipients resolves from the "partyrecpts" setting. If at least one
 * address is found, prepareParamForMessageTemplate fills the template values from the entity's own
 * row and from the other tables the template uses, and ServerMsgHandler sends the message. Query
 * failures are logged through the tracer, so setTracer must have been called before a query can
 * fail.
 */
package com.talsalia.kff.ddsm.business.audit.impl.ddsm;

import com.dormerex.als.meta.RecipientMeta;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.util.message.ComnMsgContentBuilder;
import com.dormerex.als.util.message.ServerMsgHandler;
import com.dormerex.als.util.msgrecipient.RecipientManager;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.exception.DDSMRuntimeException;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.CollectionUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class DDSMAuditMsgCenter implements DDSMAuditService {
    /**
     * Null until setTracer is called; it is used only when a DAO query throws.
     */
    private TraceProducer tracer;
    @Override
    public void execute(PrimaryKeyMeta serviceEntity, PrimaryKeyMeta triggerEntity, Map service, DDSMServiceContext serviceContext) throws DDSMRuntimeException {
        // Nothing happens for a null entity or a null or empty service map, and msgtype and
        // msgtmplno must both be non-empty.
        if(serviceEntity != null && MapUtils.isNotEmpty(service)){
            String msgtype = MapUtils.getString(service, "msgtype");
            String msgtmplno = MapUtils.getString(service, "msgtmplno");
            if(StringUtils.isNotEmpty(msgtype) && StringUtils.isNotEmpty(msgtmplno)) {
                //the recipient array
                List lstSendTo = new ArrayList();
                //recipient
                String emails = MapUtils.getString(service, "emails");
                if(!StringUtilities.isEmpty(emails)){
                    // Semicolons are turned into commas before splitting, so mixed separators
                    // work, e.g. "a@x;b@y,c@z" gives three entries.
                    lstSendTo = StringUtilities.splitString(StringUtil.replaceAll(emails, ";", ","), ",");
                }
                //party recipient
                String recipients = MapUtils.getString(service, "partyrecpts");
                // Party recipients are resolved against the entity's own table and key, and the
                // resulting addresses are appended to the same list as the literal emails.
                List lstRecipient = loadMailRecipients(serviceEntity, recipients);
                if (CollectionUtils.isNotEmpty(lstRecipient)) {
                    for (Iterator iterator = lstRecipient.iterator(); iterator.hasNext(); ) {
                        String recipientEmail = (String) iterator.next();
                        CollectionUtilities.safeAdd(lstSendTo, recipientEmail);
                    }
                }
                //send the mail
                if (CollectionUtils.isNotEmpty(lstSendTo)) {
                    Map param = prepareParamForMessageTemplate(msgtype, msgtmplno, serviceEntity);
                    ServerMsgHandler smsHandler = new ServerMsgHandler();
                    smsHandler.presendMessage(null, msgtype, msgtmplno, null, lstSendTo, null, null, param, false, 2);
                }
            }
        }
    }

    /**
     * Returns an empty map when any argument is null or the source row cannot be loaded. Otherwise
     * it puts in the source row's values first and then those of each other table the template
     * names, so a later table's key overwrites an earlier one of the same name.
     */
    private Map prepareParamForMessageTemplate(String msgtype, String msgtmplno, PrimaryKeyMeta pkMeta) {
        Map params = new HashMap();
        if (msgtype != null && msgtmplno != null && pkMeta != null) {
            String srcTable = pkMeta.getTablename();
            ComnMsgContentBuilder builder = new ComnMsgContentBuilder();
            Map sourceData = null;
            try {
                // The source table is queried by the entity's key and the first non-empty row is
                // used; on a DAO failure sourceData stays null and the result is empty.
                sourceData = MapUtil.getFirstNotEmptyMap((List) BDMMQueryUtilities.loadData(srcTable, srcTable, pkMeta.getPrimaryKeyAndValue()));

            } catch (DAORuntimeException e) {
                tracer.logError(e.getMessage(), e);
            }
            if (sourceData != null) {
                params.putAll(builder.constructParams(srcTable, sourceData));
                List lstLogicTable = builder.pickTemplateTable(msgtype, msgtmplno);
                if (ListUtil.isNotEmpty(lstLogicTable)) {
                    for (Iterator iterator = lstLogicTable.iterator(); iterator.hasNext(); ) {
                        String logicTableName = (String) iterator.next();
                        // The source table was already loaded above, so it is skipped here; the
                        // comparison ignores case.
                        if (!srcTable.equalsIgnoreCase(logicTableName)) {
                            List lstRet = null;
                            try {
                                // Related tables are reached from the source table by the same
                                // key; a failed or empty query just leaves that table's values
                                // out.
                                lstRet = (List) BDMMQueryUtilities.loadData(srcTable, logicTableName, pkMeta.getPrimaryKeyAndValue());
                            } catch (DAORuntimeException e) {
                                tracer.logError(e.getMessage(), e);
                            }
                            if (CollectionUtils.isNotEmpty(lstRet)) {
                                params.putAll(builder.constructParams(logicTableName, (Map) lstRet.get(0)));
                            }
                        }
                    }
                }
            }
        }
        return params;
    }

    /**
     * Never returns null: the result is an empty list when partyRecpts is empty or the entity is
     * null. The comma-separated setting is grouped into recipient metas by the recipientManager
     * service from the bus, each is resolved to addresses for this entity's row, and empty
     * addresses are dropped.
     */
    private List loadMailRecipients(PrimaryKeyMeta pkMeta, String partyRecpts) {
        List lstEmail = new ArrayList();
        if (StringUtil.isNotEmpty(partyRecpts) && pkMeta != null) {
            RecipientManager recipientManager = (RecipientManager) MKernelBusFactory.getBus().getService("recipientManager");
            RecipientMeta[] recipientMetas = recipientManager.groupRecipient(partyRecpts, ",");
            if (recipientMetas != null && recipientMetas.length > 0) {
                for (int i = 0; i < recipientMetas.length; i++) {
                    RecipientMeta recipientMeta = recipientMetas[i];
                    String[] emails = recipientManager.getRecipientEmail(recipientMeta, pkMeta.getTablename(), pkMeta.getPrimaryKeyAndValue(), true);
                    if (emails != null && emails.length > 0) {
                        for (int j = 0; j < emails.length; j++) {
                            String email = emails[j];
                            if (StringUtils.isNotEmpty(email)) {
                                CollectionUtilities.safeAdd(lstEmail, email);
                            }
                        }
                    }
                }
            }
        }
        return lstEmail;
    }

    /**
     * Must be called before execute runs, since every caught DAO failure is logged through this
     * tracer.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
