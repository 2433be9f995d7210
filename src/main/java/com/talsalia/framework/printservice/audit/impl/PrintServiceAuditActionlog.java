/*
 * Records a print as interface-export rows. audit fills user, owner, print time and time zone from
 * the current server user when formInfo lacks them, then runs logPrintAction inside the user's
 * UserTransactionBMT. logPrintAction writes to jobintfexp/jobintfexpdtl when the source entity is
 * in the JOB table group, and to intfexp/intfexpdtl otherwise. It reuses a header row found by
 * findExistJobIntfExp or findExistIntfExp, or inserts one, and then adds a detail row. Every
 * insert goes through executeInsert from one shared parameter map, so the keys added or removed
 * between inserts decide each row's columns.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.dao.general.GeneralPlainUpdate;
import com.dormerex.als.dao.general.GeneralQuery;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.SNOHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableGroupManagerImpl;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.transaction.SystemException;

import org.apache.commons.collections.MapUtils;

public class PrintServiceAuditActionlog implements PrintServiceAuditService {

    /**
     * Used on every failure path and set only through setTracer, so it must be set before audit
     * can hit an error.
     */
    private TraceProducer tracer;

    public void audit(String sourceEntity, PrimaryKeyMeta pkMeta, Map formInfo, Map postAction)
            throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {
        // Nothing is recorded unless a source entity is given and KFFPrimaryKeyManager accepts the
        // key metadata; in that case the method returns without error.
        if (sourceEntity != null && KFFPrimaryKeyManager.validPrimaryKeyMeta(pkMeta)) {
            String owerid = (String) formInfo.get("OWNER_ID");
            String userid = (String) formInfo.get("CURR_USER_ID");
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
            try {
                UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
                // Without a transaction for the current user, no row is written and audit returns
                // normally.
                if (transaction != null) {
                    try {
                        transaction.begin();
                        logPrintAction(sourceEntity, pkMeta, formid, owerid, userid, printDate, timezone);
                        transaction.commit();
                    } catch (Exception e) {
                        // A failure while logging is traced and rolled back but not rethrown, so
                        // audit still returns normally. Only a failed rollback escapes, first
                        // wrapped as DAORuntimeException and then as
                        // PrintServiceAuditAppException.
                        tracer.logError(e.getMessage(), e);
                        try {
                            transaction.rollback();
                        } catch (SystemException e1) {
                            throw new DAORuntimeException(e1);
                        }
                    }
                }
            } catch (DAORuntimeException e) {
                throw new PrintServiceAuditAppException(e);
            }
        }
    }

    /**
     * Chooses the job or non-job tables and inserts the header and detail rows. All inserts run in
     * the caller's transaction, so a failure undoes the earlier rows too.
     */
    private void logPrintAction(String sourceEntity, PrimaryKeyMeta pkMeta, String formid, String owerid, String userid,
            Date printDate, String timezone) throws DAORuntimeException {
        // populate parameters
        Map params = new HashMap();
        // Columns shared by header and detail rows; sendcounter starts at 0, and for formid F1
        // acknowledgetext reads "F1 Printed".
        params.put("intfcode", formid);
        params.put("sendcounter", 0);
        params.put("postby", userid);
        params.put("postdate", printDate);
        params.put("acknowledgetext", formid + " Printed");
        params.put("statusdate", UserLocalForServer.getUser().getClientTimeStamp());
        params.put("statustimezone", timezone);
        // check if sourceEntity is associated to the Job
        if (sourceEntity != null && new TableGroupManagerImpl().isGroupTable("JOB", sourceEntity)) {
            // Only the first primary key value is used as the job key.
            Object key = pkMeta.getPkvalue()[0];
            Map existJobIntf = findExistJobIntfExp(formid, key);
            params.put("job_unid", key);
            // No header yet for this form and job, so one is inserted with actiontype FORMPRT,
            // then a detail row. Because params is shared, the detail row also carries actiontype
            // and every header column, plus sno.
            if (MapUtil.isEmpty(existJobIntf)) {
                params.put("actiontype", "FORMPRT");
                executeInsert("jobintfexp", params);
                // sno is fetched after the header insert, from SNOHelperForServer for
                // jobintfexpdtl rows with this job_unid.
                params.put("sno", SNOHelperForServer.getNewSNO("jobintfexpdtl", "job_unid=" + key));
                executeInsert("jobintfexpdtl", params);
            } else {
                // The header already exists, so only a detail row is added, without actiontype.
                params.put("sno", SNOHelperForServer.getNewSNO("jobintfexpdtl", "job_unid=" + key));
                executeInsert("jobintfexpdtl", params);
            }
        } else {
            Long intfexp_unid = null;
            Map existIntfexp = findExistIntfExp(formid, owerid, pkMeta.getPkvalue()[0]);
            if (MapUtil.isEmpty(existIntfexp)) {
                intfexp_unid = genUnid(INTF_NONJOB);
                // If no unid comes back, neither the header nor the detail row is written.
                if (intfexp_unid != null) {
                    params.put("unid", intfexp_unid);
                    params.put("ownerid", owerid);
                    params.put("refno1", pkMeta.getPkvalue()[0]);
                    params.put("msgfunc", "FORMPRT");
                    executeInsert("intfexp", params);
                    params.put("intfexp_unid", intfexp_unid);
                    params.put("sno", SNOHelperForServer.getNewSNO("intfexpdtl", "intfexp_unid=" + intfexp_unid));
                    // The detail row drops the header-only columns unid, intfcode and ownerid. It
                    // keeps refno1 and msgfunc and links to the header through intfexp_unid.
                    params.remove("unid");
                    params.remove("intfcode");
                    params.remove("ownerid");
                    executeInsert("intfexpdtl", params);
                }
            } else {
                // For an existing header, the detail row links to its unid and copies its refno1,
                // not the current key value.
                params.put("intfexp_unid", existIntfexp.get("unid"));
                params.put("sno", SNOHelperForServer.getNewSNO("intfexpdtl", "intfexp_unid=" + existIntfexp.get("unid")));
                params.put("msgfunc", "FORMPRT");
                params.remove("intfcode");
                params.put("refno1", existIntfexp.get("refno1"));
                executeInsert("intfexpdtl", params);
            }
        }
    }

    /**
     * Returns null for a null docno; generator failures are traced and rethrown as
     * DAORuntimeException.
     */
    private Long genUnid(String docno) throws DAORuntimeException {
        Long unid = null;
        if (docno != null) {
            try {
                unid = FMUnidHelper.getUnid(docno);
            } catch (GenericServiceException e) {
                tracer.logError(e.getMessage(), e);
                throw new DAORuntimeException(e);
            }
        }

        return unid;
    }

    private Map findExistJobIntfExp(String intfcode, Object job_unid) throws DAORuntimeException {
        // intfcode is quoted through escapeSql, while job_unid is appended unquoted as its string
        // form.
        String condition = "intfcode='" + escapeSql(intfcode) + "'" + " and job_unid=" + job_unid;
        return MapUtil.getFirstNotEmptyMap(executeQuery("jobintfexp", "*", null, condition));
    }

    private Map findExistIntfExp(String intfcode, String ownerid, Object refno1) throws DAORuntimeException {
        String condition = "intfcode='" + escapeSql(intfcode) + "'" + " and ownerid='" + escapeSql(ownerid) + "'";
        // An empty key value matches rows whose refno1 is null or the empty string; otherwise
        // refno1 must equal the escaped value.
        if (StringUtilities.isEmpty(refno1)) {
            condition += " and (refno1 is null or refno1 = '') ";
        } else {
            condition += " and refno1='" + escapeSql(refno1) + "'";
        }
        // MapUtil.getFirstNotEmptyMap picks a single row from the query results to stand for the
        // existing header.
        return MapUtil.getFirstNotEmptyMap(executeQuery("intfexp", "*", null, condition));
    }

    // doubles single quotes so the value can be embedded in a quoted SQL literal
    private static String escapeSql(Object value) {
        // "AB'C" becomes "AB''C"; a null value becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    // caller need to catch
    private List executeQuery(String table, String fields, String orderby, String condition) throws DAORuntimeException {
        List ret = null;
        try {
            // Both finders pass a null orderby; an SQLException is traced and rethrown as
            // DAORuntimeException.
            ret = new GeneralQuery(table, fields, orderby, condition).executeQueryWithoutHeader();
        } catch (SQLException e) {
            tracer.logError(e.getMessage(), e);
            throw new DAORuntimeException(e);
        }
        return ret;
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
            // Trims the trailing commas. For keys intfcode and sno this gives "insert into
            // intfexpdtl(intfcode,sno)values(?,?)", and the values are bound by position in the
            // same key iteration order.
            fields = fields.substring(0, fields.lastIndexOf(",")) + ")";
            values = values.substring(0, values.lastIndexOf(",")) + ")";
            sql.append(fields);
            sql.append(values);
            try {
                new GeneralPlainUpdate(sql.toString(), lstParam).executeUpdate();
            } catch (Exception e) {
                tracer.logError(e.getMessage(), e);
                // Any insert failure is traced and surfaced as DAORuntimeException, which audit's
                // transaction block then catches.
                throw new DAORuntimeException(e);
            }
        }
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

}
