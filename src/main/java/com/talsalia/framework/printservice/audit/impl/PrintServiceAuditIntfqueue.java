/*
 * Queues outbound interface messages for a print. audit fills user, owner, print time and time
 * zone from the current server user when formInfo lacks them, and reads a pipe-separated list of
 * interface codes from postAction. prepareQueueMessage then inserts one intfqueue row per
 * non-empty code, each with its own unid, inside the user's UserTransactionBMT. executeInsert
 * builds each INSERT from the row map's keys.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.dao.general.GeneralPlainUpdate;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.meta.IPACSTTimeStamp;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.ListUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.transaction.SystemException;

import org.apache.commons.collections.MapUtils;

public class PrintServiceAuditIntfqueue implements PrintServiceAuditService {

    /**
     * Used on every failure path and set only through setTracer, so it must be set before audit
     * can hit an error.
     */
    private TraceProducer tracer;

    /**
     * @param tracer the tracer to set
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    public void audit(String sourceEntity, PrimaryKeyMeta pkMeta, Map formInfo, Map postAction)
            throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {
        // Only a key that KFFPrimaryKeyManager accepts is recorded; unlike the action-log variant,
        // a null sourceEntity does not stop it.
        if (KFFPrimaryKeyManager.validPrimaryKeyMeta(pkMeta)) {
            String userid = (String) formInfo.get("CURR_USER_ID");
            String owerid = (String) formInfo.get("OWNER_ID");
            Date printDate = (Date) formInfo.get("PRINT_DATETIME");
            String timezone = (String) formInfo.get("PRINT_TIMEZONE");
            // Each of the four values falls back to the current server user's own value when
            // formInfo leaves it null or empty.
            if (StringUtil.isEmpty(userid)) {
                userid = UserLocalForServer.getUser().getUserID();
            }

            if (StringUtil.isEmpty(owerid)) {
                owerid = UserLocalForServer.getUser().getOwnerID();
            }

            if (printDate == null) {
                printDate = UserLocalForServer.getUser().getClientDate();
            }

            if (StringUtil.isEmpty(timezone)) {
                timezone = UserLocalForServer.getUser().getClientTimeZoneID();
            }

            String formid = (String) formInfo.get("formid");

            // Codes are separated by "|", for example "IC1|IC2", and one queue row is written per
            // code.
            String intfcodes = (String) postAction.get("intfcodes");

            try {
                UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
                // Without a transaction for the current user, no queue row is written and audit
                // returns normally.
                if (transaction != null) {
                    try {
                        transaction.begin();
                        prepareQueueMessage(intfcodes, pkMeta, formid, userid, owerid, printDate, timezone);
                        transaction.commit();
                    } catch (Exception e) {
                        // A failure while queueing is traced and rolled back but not rethrown, so
                        // audit returns normally. Only a failed rollback escapes, as
                        // DAORuntimeException and then PrintServiceAuditRuntimeException.
                        tracer.logError(e.getMessage(), e);
                        try {
                            transaction.rollback();
                        } catch (SystemException e1) {
                            throw new DAORuntimeException(e1);
                        }
                    }
                }
            } catch (DAORuntimeException e) {
                throw new PrintServiceAuditRuntimeException(e);
            }
        }
    }

    private void executeInsert(String tableName, Map params) throws DAORuntimeException {
        // A null table name or an empty map writes nothing.
        if (tableName != null && MapUtils.isNotEmpty(params)) {
            StringBuffer sql = new StringBuffer();
            sql.append("insert into " + tableName);
            Set keySet = params.keySet();
            String fields = "(";
            String values = "values(";
            List lstParam = new ArrayList();
            Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String field = (String) iterator.next();
                fields += field + ",";
                values += "?,";
                lstParam.add(params.get(field));
            }
            // Trims the trailing commas. For keys unid and status this gives "insert into
            // intfqueue(unid,status)values(?,?)", and the values are bound by position in the same
            // key iteration order.
            fields = fields.substring(0, fields.lastIndexOf(",")) + ")";
            values = values.substring(0, values.lastIndexOf(",")) + ")";
            sql.append(fields);
            sql.append(values);
            try {
                new GeneralPlainUpdate(sql.toString(), lstParam).executeUpdate();
            } catch (Exception e) {
                tracer.logError(e.getMessage(), e);
                throw new DAORuntimeException(e);
            }
        }
    }

    private void prepareQueueMessage(String intfcodes, PrimaryKeyMeta key, String formid, String userid, String owerid,
            Date printDate, String timezone) throws DAORuntimeException {
        // With "IC1||IC2", any empty piece the split returns is skipped by the isNotEmpty check,
        // so only IC1 and IC2 get rows.
        List lstIntfcode = StringUtil.splitString(intfcodes, "|");
        if (ListUtil.isNotEmpty(lstIntfcode)) {
            for (int i = 0; i < lstIntfcode.size(); i++) {
                String intfcode = (String) lstIntfcode.get(i);
                if (StringUtil.isNotEmpty(intfcode)) {
                    // A fresh map per code keeps each row's columns separate, and each row gets
                    // its own unid from the INTFQUEUE generator.
                    Map queueMeta = new HashMap();
                    try {
                        queueMeta.put("unid", FMUnidHelper.getUnid("INTFQUEUE"));
                        queueMeta.put("intfcode", intfcode);
                        queueMeta.put("ownerid", owerid);
                        // Only the first primary key value is stored as the reference.
                        queueMeta.put("refno1", key.getPkvalue()[0]);
                        queueMeta.put("remark", formid + " Printed");
                        // Literal status "A", the same text as QUEUE_STATUS_PRINTED.
                        queueMeta.put("status", "A");
                        queueMeta.put("createby", userid);
                        // The print date is stored wrapped in IPACSTTimeStamp, together with the
                        // separate time zone column.
                        queueMeta.put("createdate", new IPACSTTimeStamp(printDate));
                        queueMeta.put("timezone", timezone);
                        executeInsert("intfqueue", queueMeta);
                    } catch (GenericServiceException e) {
                        // A unid failure becomes DAORuntimeException. Inside audit's transaction
                        // this rolls back every row queued so far for this print.
                        throw new DAORuntimeException(e);
                    }
                }
            }
        }
    }

}
