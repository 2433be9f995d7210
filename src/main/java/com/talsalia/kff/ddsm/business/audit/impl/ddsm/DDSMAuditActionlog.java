/*
 * Writes an interface export log entry for a changed record, acting as a DDSM audit service.
 * execute checks for a user, an owner and a valid key, and then the table's first table group
 * picks the target. JOB tables go to a jobintfexp header and jobintfexpdtl detail keyed by job
 * unid and interface code. All other tables go to intfexp and intfexpdtl, keyed by interface code,
 * owner and a reference split into refno1 and refno2. An existing header is passed to the
 * updateSendCounter hook; otherwise a header is inserted, and a detail row with the next sequence
 * number is then added under it. The context's queue map supplies the operation, operator, dates
 * and acknowledgement text, while protected methods let subclasses change the reference, the extra
 * fields and the counter update.
 */
package com.talsalia.kff.ddsm.business.audit.impl.ddsm;

import com.dormerex.als.dao.general.GeneralPlainUpdate;
import com.dormerex.als.dao.general.GeneralQuery;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.SNOHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableGroupManager;
import com.dormerex.als.util.TableGroupManagerImpl;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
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

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class DDSMAuditActionlog implements DDSMAuditService {
    protected TraceProducer tracer;

    /**
     * Writes nothing unless the context has both a user id and an owner id and serviceEntity
     * passes validPrimaryKeyMeta.
     */
    public void execute(PrimaryKeyMeta serviceEntity, PrimaryKeyMeta triggerEntity, Map service,
            DDSMServiceContext serviceContext) {
        String userid = serviceContext.getUserid();
        String ownerid = serviceContext.getOwnerid();
        if (!StringUtilities.isEmpty(userid) && !StringUtilities.isEmpty(ownerid)
            && KFFPrimaryKeyManager.validPrimaryKeyMeta(serviceEntity)) {
            logAction(serviceEntity, userid, ownerid, serviceContext);
        }
    }

    private void logAction(PrimaryKeyMeta pkMeta, String userid, String ownerid,
                           DDSMServiceContext serviceContext) {
        // pick up the table belongs to which layer
        String tableName = pkMeta.getTablename();
        String intfcode = serviceContext.getIntfcode();
        boolean isJobRelated = isJobRelated(tableName);
        if (isJobRelated) {
            writeJobRelatedLog(intfcode, pkMeta, userid, serviceContext);
        } else {
            // write intfexp
            writeNonJobLog(intfcode, pkMeta, userid, ownerid, serviceContext);
        }
    }

    /**
     * Builds the multi-line acknowledgement text from the context's queue map, which must not be
     * null. For UPDATE and SETVALUE, both shown as UPDATE, it lists the field, the old value and
     * the current value. For any other operation it lists the non-empty primarykey1 to primarykey5
     * entries, turning = into a colon and single quotes into spaces: job_unid=42 becomes
     * job_unid:42, and code='A1' becomes code: A1 with a trailing space.
     */
    protected String prepareAcknowlegeText(PrimaryKeyMeta pkMeta, DDSMServiceContext context) {
        StringBuffer remarkBuff = new StringBuffer();
        Map queueInfo = context.getSydequeue();

        String tableName = MapUtils.getString(queueInfo, "tablename");
        String operation = MapUtils.getString(queueInfo, "operation");
        Object updateField = queueInfo.get("updatefield");
        Object updateOldValue = queueInfo.get("updateoldvalue");
        Object updateNewValue = queueInfo.get("updatenewvalue");

        remarkBuff.append("Table Name: " + tableName + "\n");
        if (!"UPDATE".equalsIgnoreCase(operation) && !"SETVALUE".equalsIgnoreCase(operation)) {
            remarkBuff.append("Operation: " + operation + "\n");
            // iterate primarykey
            for (int i = 1; i <= 5; i++) {
                String pki = MapUtils.getString(queueInfo, "primarykey" + i);
                if (StringUtil.isNotEmpty(pki)) {
                    pki = pki.replace("=", ":");
                    pki = pki.replaceAll("'", " ");
                    remarkBuff.append(pki + "\n");
                }
            }
        } else {
            remarkBuff.append("Operation: UPDATE\n");
            remarkBuff.append("Field Name: " + StringUtilities.replaceNull(updateField) + "\n");
            remarkBuff.append("Old Value: " + StringUtilities.replaceNull(updateOldValue) + "\n");
            remarkBuff.append("Current Value: " + StringUtilities.replaceNull(updateNewValue) + "\n");
        }
        return remarkBuff.toString();
    }

    /**
     * Nothing is written when getReferenceNo returns null. The same params map serves the header
     * insert first and then, trimmed, the detail insert.
     */
    private void writeNonJobLog(String intfcode, PrimaryKeyMeta pkMeta, String userid, String ownerid,
                                DDSMServiceContext context) {
        // split the reference number into refno1 and refno2
        String ddsName = getReferenceNo(pkMeta, context);
        if (ddsName != null) {
            int ddsnameLen = ddsName.length();
            // A reference of up to 64 characters goes whole into refno1 with an empty refno2. A
            // longer one is split, so a 100-character name gives a refno1 taken from its start and
            // a refno2 covering indexes 64 to 100.
            String refno1 = (ddsnameLen > 64) ? StringUtilities.subString(ddsName, 64) : ddsName;
            String refno2 = (ddsnameLen > 64) ? StringUtilities.subString(ddsName, 64, ddsnameLen) : "";
            
            Map params = new HashMap();
            params.put("intfcode", intfcode);
            params.put("ownerid", ownerid);
            prepareSpecialParamForIntf(userid, params, context);

            params.put("refno1", refno1);
            params.put("refno2", refno2);
            params.put("acknowledgetext", prepareAcknowlegeText(pkMeta, context));
            params.put("statusdate", UserLocalForServer.getUser().getClientTimeStamp());
            params.put("statustimezone", UserLocalForServer.getUser().getClientTimeZoneID());

            // Empty refno values match rows that hold either null or empty text, so an existing
            // header is found however those columns were stored.
            Map existIntfExp = findExistIntfExp(intfcode, ownerid, refno1, refno2);
            Long unid = null;
            if (MapUtils.isNotEmpty(existIntfExp)) {
                unid = (Long) existIntfExp.get("unid");
                // update counter
                updateSendCounter("intfexp", existIntfExp);
            } else {
                // insert
                unid = genUnid("INTFEXP");
                // If genUnid returned null, the check below skips the detail row.
                params.put("unid", unid);
                executeInsert("intfexp", params);
            }

            if (unid != null) {
                // The detail row points to the header through intfexp_unid. unid, intfcode,
                // ownerid and refno2 are removed because the detail insert does not write them,
                // while refno1, the operator fields and the acknowledgement text carry over.
                params.put("intfexp_unid", unid);
                params.remove("unid");
                params.remove("intfcode");
                params.remove("ownerid");
                params.remove("refno2");

                // The sequence number follows those of the existing detail rows of this header.
                Integer sno = SNOHelperForServer.getNewSNO("intfexpdtl", "intfexp_unid=" + unid);
                params.put("sno", sno);
                executeInsert("intfexpdtl", params);
            }
        }
    }

    /**
     * Hook run when a header already exists, given the table name and the row found. This class
     * leaves the row unchanged, so only a new detail row is added.
     */
    protected void updateSendCounter(String tablenameIntfexp, Map existIntfExp) {
        // does nothing here; subclasses may update the counter
    }

    /**
     * Fills postby, postdate, msgfunc and a send counter of 0 from the queue map. The operator is
     * dataupdateby, else datacreateby, else the caller's user id; an empty dataupdateby with
     * datacreateby u2, for example, gives postby u2.
     */
    protected void prepareSpecialParamForIntf(String userid, Map params, DDSMServiceContext context) {
        Map queueInfo=context.getSydequeue();
        Date operationDate = (Date) queueInfo.get("operationdate");
        String operation = MapUtils.getString(queueInfo, "operation");
        String dataUpdateBy = MapUtils.getString(queueInfo, "dataupdateby");
        String dataCreateBy = MapUtils.getString(queueInfo, "datacreateby");
        String operater = StringUtil.isEmpty(dataUpdateBy) ? (StringUtil.isEmpty(dataCreateBy) ? userid : dataCreateBy) : dataUpdateBy;
        params.put("postby", operater);
        params.put("postdate", operationDate);
        params.put("msgfunc", operation);
        params.put("sendcounter", 0);
    }

    /**
     * Hook for the intfexp reference. This class returns the context's ddsname, and a null result
     * skips the non-job log.
     */
    protected String getReferenceNo(PrimaryKeyMeta pkMeta, DDSMServiceContext context) {
        return context.getDdsname();
    }

    private Map findExistJobIntfExp(String intfcode, Object job_unid) {
        // job_unid is numeric, so it is appended unquoted, while intfcode is escaped inside
        // quotes.
        String condition = "intfcode='" + escapeSql(intfcode) + "' and job_unid=" + job_unid;
        return MapUtil.getFirstNotEmptyMap(executeQuery("jobintfexp", "*", null, condition));
    }

    private Map findExistIntfExp(String intfcode, String ownerid, String refno1, String refno2) {
        String condition = "intfcode='" + escapeSql(intfcode) + "' and ownerid='" + escapeSql(ownerid) + "'";
        if (StringUtilities.isEmpty(refno1)) {
            condition += " and (refno1 is null or refno1 = '') ";
        } else {
            condition += " and refno1='" + escapeSql(refno1) + "'";
        }
        if (StringUtilities.isEmpty(refno2)) {
            condition += " and (refno2='' or refno2 is null)";
        } else {
            condition += " and refno2='" + escapeSql(refno2) + "'";
        }
        return MapUtil.getFirstNotEmptyMap(executeQuery("intfexp", "*", null, condition));
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Writes only when the interface code is non-empty and a job unid can be taken from the key.
     * Unlike the non-job path, the refno columns are set only when ddsname is non-empty, and no
     * header unid is generated; header and detail share the job_unid and intfcode columns.
     */
    private void writeJobRelatedLog(String intfcode, PrimaryKeyMeta jobMeta, String userid,
                                    DDSMServiceContext context) {
        Long jobUnid = pickJobUnid(jobMeta);
        if (StringUtil.isNotEmpty(intfcode) && jobUnid != null) {
            Map params = new HashMap();
            params.put("job_unid", jobUnid);
            params.put("intfcode", context.getIntfcode());
            prepareSpecialAttrForJobIntf(params, userid, context);
            String ddsName = context.getDdsname();
            if (StringUtils.isNotEmpty(ddsName)) {
                int ddsnameLen = ddsName.length();
                String refno1 = (ddsnameLen > 64) ? StringUtilities.subString(ddsName, 64) : ddsName;
                String refno2 = (ddsnameLen > 64) ? StringUtilities.subString(ddsName, 64, ddsnameLen) : "";
                params.put("refno1", refno1);
                params.put("refno2", refno2);
            }
            params.put("acknowledgetext", prepareAcknowlegeText(jobMeta, context));
            params.put("statusdate", UserLocalForServer.getUser().getClientTimeStamp());
            params.put("statustimezone", UserLocalForServer.getUser().getClientTimeZoneID());
            // insert jobintfexp or update its counter
            Map existJobIntfExp = findExistJobIntfExp(intfcode, jobUnid);
            if (MapUtils.isEmpty(existJobIntfExp)) {
                executeInsert("jobintfexp", params);
            } else {
                updateSendCounter("jobintfexp", existJobIntfExp);
            }
            if (jobUnid != null) {
                // A detail row is added on every call, numbered after the existing details for the
                // same job and interface code. It carries every header field plus sno.
                Integer sno = SNOHelperForServer.getNewSNO("jobintfexpdtl", "job_unid=" + jobUnid + " and intfcode='"
                                                                            + escapeSql(intfcode) + "'");
                params.put("sno", sno);
                executeInsert("jobintfexpdtl", params);
            }
        }
    }

    /**
     * On the JOB table the first key value is the job unid. On other tables it is the value of the
     * first key whose name, with underscores removed and lower-cased, equals jobunid, so JOB_UNID
     * and job_unid both match. Returns null when no key matches, and the value must be a Long.
     */
    private Long pickJobUnid(PrimaryKeyMeta jobMeta) {
        Long jobUnid = null;
        String tableName = jobMeta.getTablename();
        String[] pknames = jobMeta.getPkname();
        if (!"JOB".equalsIgnoreCase(tableName)) {
            Object[] pkvalues = jobMeta.getPkvalue();
            // find job_unid from pk
            for (int i = 0; i < pknames.length; i++) {
                String pkname = pknames[i];
                if ("jobunid".equalsIgnoreCase(pkname.replaceAll("_", "").toLowerCase())) {
                    jobUnid = (Long) pkvalues[i];
                    break;
                }
            }
        } else {
            jobUnid = (Long) jobMeta.getPkvalue()[0];
        }
        return jobUnid;
    }

    /**
     * Uses the same operator rule as prepareSpecialParamForIntf, but the operation goes into
     * actiontype instead of msgfunc.
     */
    protected void prepareSpecialAttrForJobIntf(Map params, String userid, DDSMServiceContext context) {
        Map queueInfo = context.getSydequeue();
        Date operationDate = (Date) queueInfo.get("operationdate");
        String operation = MapUtils.getString(queueInfo, "operation");
        String dataUpdateBy = MapUtils.getString(queueInfo, "dataupdateby");
        String dataCreateBy = MapUtils.getString(queueInfo, "datacreateby");
        String operater = StringUtil.isEmpty(dataUpdateBy) ? (StringUtil.isEmpty(dataCreateBy) ? userid : dataCreateBy)
            : dataUpdateBy;

        params.put("postby", operater);
        params.put("postdate", operationDate);
        params.put("actiontype", operation);
        params.put("sendcounter", 0);
    }

    /**
     * Returns null when the key is null or FMUnidHelper throws; the failure is only logged.
     */
    private Long genUnid(String key) {
        Long unid = null;
        if (key != null) {
            try {
                unid = FMUnidHelper.getUnid(key);
            } catch (GenericServiceException e) {
                tracer.logError(e.getMessage(), e);
            }
        }
        return unid;
    }

    /**
     * Builds a parameterised insert with one column and one placeholder per key, both built in a
     * single pass so they follow the same key order. Params a and b give insert into
     * t(a,b)values(?,?) with their values in that order. Nothing runs for a null table or an empty
     * map, and a failing insert is logged but not reported to the caller.
     */
    private void executeInsert(String tableName, Map params) {
        if (tableName != null && MapUtils.isNotEmpty(params)) {
            StringBuffer sql = new StringBuffer();
            sql.append("insert into " + tableName);
            Set keySet = params.keySet();
            String fields = "(";
            String values = "values(";
            List lstParam = new ArrayList();
            for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
                String field = (String) iterator.next();
                fields += field + ",";
                values += "?,";
                lstParam.add(params.get(field));
            }
            fields = fields.substring(0, fields.lastIndexOf(",")) + ")";
            values = values.substring(0, values.lastIndexOf(",")) + ")";
            sql.append(fields);
            sql.append(values);
            try {
                new GeneralPlainUpdate(sql.toString(), lstParam).executeUpdate();
            } catch (Exception e) {
                tracer.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * Returns null, after logging, when the query fails.
     */
    private List executeQuery(String table, String fields, String orderby, String condition) {
        List ret = null;
        try {
            ret = new GeneralQuery(table, fields, orderby, condition).executeQueryWithoutHeader();
        } catch (SQLException e) {
            tracer.logError(e.getMessage(), e);
        }
        return ret;
    }

    /**
     * Only the first group returned for the table counts. A table whose groups start with JOB is
     * job-related; any other first group, or no group at all, is not.
     */
    private boolean isJobRelated(String tableName) {
        // judge from tablename
        TableGroupManager tableGrouper = new TableGroupManagerImpl();
        List lstGroupCode = tableGrouper.getTableGroups(tableName);
        return lstGroupCode != null && lstGroupCode.size() > 0 && "JOB".equalsIgnoreCase((String) lstGroupCode.get(0));
    }

    /**
     * Must be set before execute runs, as every logged failure goes through it.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

}
