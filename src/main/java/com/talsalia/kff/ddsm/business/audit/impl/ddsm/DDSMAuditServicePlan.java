/*
 * Applies a service-plan action to the jobs linked to an audited entity. execute acts only when
 * the first table group of the entity's table is "JOB" and a milestone is set. getJobUnids finds
 * the job unids: the entity's own key if its table is JOB, otherwise the unids of the JOB rows
 * loaded through its key. For each job a fresh status map gets the milestone, stage, action, the
 * acting date, time and user, and the time zone. INSERT and INSERTDUP actions also get name=value
 * pairs from the "emails" setting through prepareOtherParameters. The lower-cased action name is
 * then called by reflection on ServicePlanServiceManager, and query and reflection errors are
 * logged through the tracer.
 */
package com.talsalia.kff.ddsm.business.audit.impl.ddsm;

import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.SYSConstValueManager;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.service.ServicePlanServiceManager;
import com.dormerex.als.util.TableGroupManager;
import com.dormerex.als.util.message.ComnMsgContentBuilder;
import com.dormerex.als.util.message.content.MsgTempParser;
import com.dormerex.util.DateUtil;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class DDSMAuditServicePlan implements DDSMAuditService {
    private TraceProducer tracer;
    /**
     * Looked up from the bus when the instance is constructed, so the service must be registered
     * before then.
     */
    private TableGroupManager tgm = (TableGroupManager) MKernelBusFactory.getBus().getService("TableGroupManagerImpl");

    @Override
    public void execute(PrimaryKeyMeta pkMeta, PrimaryKeyMeta triggerEntity, Map service, DDSMServiceContext serviceContext) {
        // The "emails" setting is read here as the pipe-separated parameter string for insert
        // actions, not as addresses.
        String milestone = MapUtils.getString(service, "milestone");
        String stagecode = MapUtils.getString(service, "stagecode");
        String srvaction = MapUtils.getString(service, "srvaction");
        String otherPara = MapUtils.getString(service, "emails");
        // pkMeta must not be null. Only the first group code returned for the table decides
        // whether this entity is handled.
        List groupCodes = tgm.getTableGroups(pkMeta.getTablename());
        if (ListUtil.isNotEmpty(groupCodes) && "JOB".equals(groupCodes.get(0))) {
            // getJobUnids returns null when no jobs are found or the query fails; isNotEmpty
            // treats that like an empty list.
            List keys = getJobUnids(pkMeta);
            if (CollectionUtils.isNotEmpty(keys) && StringUtils.isNotEmpty(milestone)) {
                ServicePlanServiceManager servicePlanServiceManager = (ServicePlanServiceManager) MKernelBusFactory.getBus().getService("serviceplanServiceManager");
                //the default service plan action is setting act date
                if (StringUtils.isEmpty(srvaction)) {
                    srvaction = "SETACTDATE";
                }
                Map status;
                for (Iterator it = keys.iterator(); it.hasNext(); ) {
                    Object jobunid = it.next();
                    // A new map per job keeps values set for one job from carrying over to the
                    // next.
                    status = new HashMap();
                    User user = UserLocalForServer.getUser();
                    status.put("milestone", milestone);
                    status.put("stagecode", stagecode);
                    status.put("srvaction", srvaction);
                    // Date, time and actor are written first, so a pair named actdate in the
                    // insert parameters replaces the computed value.
                    prepareDateTimeInfo(status, user, serviceContext);
                    status.put("timezone", user.getClientTimeZoneID());
                    if ("INSERT".equals(srvaction) || "INSERTDUP".equals(srvaction)) {
                        prepareOtherParameters(status, otherPara, serviceContext);
                    }
                    // The lower-cased name must match a public method of ServicePlanServiceManager
                    // taking (Long, Map), e.g. SETACTDATE looks up setactdate; jobunid must be a
                    // Long for the call to go through.
                    invokeServicePlanAction(servicePlanServiceManager, jobunid, status, srvaction.toLowerCase());
                }
            }
        }
    }

    /**
     * para has the form "name=value|name=value". A piece that does not split into exactly two
     * parts, or has an empty name or value, is skipped, and names are stored lower-cased. For
     * example, "remark=done|owner=$P{key}" stores remark as "done" and owner from the constant
     * "key".
     */
    private void prepareOtherParameters(Map status, String para, DDSMServiceContext serviceContext) {
        Object userConstValues;
        if (StringUtil.isNotEmpty(para)) {
            String params[] = StringUtil.splitStringToArray(para, "|");
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    String[] nameValue = StringUtil.splitStringToArray(params[i], "=");
                    if (nameValue != null && nameValue.length == 2) {
                        String fieldName = nameValue[0];
                        String fieldValue = nameValue[1];
                        if (StringUtil.isNotEmpty(fieldName) && StringUtil.isNotEmpty(fieldValue)) {
                            // A value is treated as a placeholder only if "$P{" comes before the
                            // first "}". The key is the text between them, e.g. "$P{abc}" gives
                            // "abc"; a "}" earlier in the value makes the whole value plain text.
                            int index1 = fieldValue.indexOf("$P{");
                            int index2 = fieldValue.indexOf("}");
                            if (index1 > -1 && index2 > index1) {
                                String sysKey = fieldValue.substring(index1 + 3, index2);
                                // The current user's constant for the key wins; only when it is
                                // null is the whole value rendered as a message template over the
                                // queued record's data.
                                userConstValues = SYSConstValueManager.getInstance().getUserConstValues(serviceContext.getUserid(), sysKey);
                                if (userConstValues == null) {
                                    userConstValues = parseActualStringToValue(serviceContext, fieldValue);
                                }
                                status.put(fieldName.toLowerCase(), userConstValues);
                            } else {
                                // Plain values that parse in the user's date format are stored as
                                // Date; all others stay strings.
                                Date tempDate = DateUtil.parseDate(fieldValue, UserLocalForServer.getUser().getUserDateFormatVal());
                                if (tempDate != null) {
                                    status.put(fieldName.toLowerCase(), tempDate);
                                } else {
                                    status.put(fieldName.toLowerCase(), fieldValue);
                                }
                            }
                        }
                    }
                }
                // When called from execute, status already holds actdate from prepareDateTimeInfo,
                // so this flag is set whenever the parameter string splits into an array.
                if (status.containsKey("actdate")) {
                    status.put("needactdate", Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Returns the input unchanged unless it contains template expressions that refer to tables.
     * Otherwise it rebuilds the entity key from the queued record and collects values from the
     * entity's first row and from the first row of each other table. The template is then rendered
     * with those values. On a DAO failure the template is still rendered, with whatever values
     * were gathered before the failure.
     */
    private String parseActualStringToValue(DDSMServiceContext serviceContext, String toValue) {
        String actualValue = toValue;
        List expresses = MsgTempParser.getInstance().filterContentParam(actualValue);
        if (ListUtil.isNotEmpty(expresses)) {
            List relatedTable = MsgTempParser.getInstance().pickRelatedTable(expresses);
            if (ListUtil.isNotEmpty(relatedTable)) {
                Map expParam = new HashMap();
                try {
                    Map sydequeueMap = serviceContext.getSydequeue();
                    String serviceEntity = ((String) sydequeueMap.get("tablename")).toLowerCase();
                    String primarykey = "primarykey";
                    String pkArry[] = new String[0];
                    Object pkValueArry[] = new Object[0];
                    // Keys are read as primarykey1, primarykey2 and so on, until one is missing or
                    // null. Each entry is "name=value" with quotes removed, e.g. "unid='42'" gives
                    // key unid and value "42"; entries that do not split into two parts are
                    // skipped without ending the loop.
                    for (int i = 1; sydequeueMap.containsKey(primarykey + i); i++) {
                        if (sydequeueMap.get(primarykey + i) == null) {
                            break;
                        }
                        String keyValue = (String) sydequeueMap.get(primarykey + i);
                        if (StringUtil.isNotEmpty(keyValue)) {
                            String keyValues[] = StringUtil.splitStringToArray(keyValue, "=");
                            if (keyValues != null && keyValues.length == 2) {
                                String pk = keyValues[0].toLowerCase();
                                pkArry = (String[]) ArrayUtils.add(pkArry, pk);
                                pkValueArry = ArrayUtils.add(pkValueArry, keyValues[1].replaceAll("'", ""));
                            }
                        }
                    }

                    PrimaryKeyMeta pkMeta = new PrimaryKeyMeta(serviceEntity, pkArry, pkValueArry);
                    ComnMsgContentBuilder builder = new ComnMsgContentBuilder();
                    List sourceList = (List) BDMMQueryUtilities.loadData(serviceEntity, serviceEntity, pkMeta.getPrimaryKeyAndValue());
                    Map sourceData = MapUtil.getFirstNotEmptyMap(sourceList);
                    expParam.putAll(builder.constructParams(pkMeta.getTablename(), sourceData));
                    for (Iterator iterator = relatedTable.iterator(); iterator.hasNext(); ) {
                        String destTable = (String) iterator.next();
                        // The entity's own table was loaded above and is skipped here; tables
                        // without a row add no values.
                        if (destTable != null && !destTable.equalsIgnoreCase(serviceEntity)) {
                            Map tableData = MapUtil.getFirstNotEmptyMap((List) BDMMQueryUtilities.loadData(serviceEntity, destTable, pkMeta.getPrimaryKeyAndValue()));
                            if (tableData != null) {
                                expParam.putAll(builder.constructParams(destTable, tableData));
                            }
                        }
                    }

                } catch (DAORuntimeException e) {
                    tracer.logError(e.getMessage(), e);
                }
                actualValue = MsgTempParser.getInstance().parseMsgTemp(toValue, expParam);
            }
        }
        return actualValue;
    }

    /**
     * The operation date comes from the queued record, or from the client timestamp if it has
     * none. actdate is that date floored and acttime is its time part. actby prefers dataupdateby,
     * then datacreateby, then the current user's ID.
     */
    protected void prepareDateTimeInfo(Map status, User user, DDSMServiceContext context) {
        Map queueInfo = context.getSydequeue();
        Date processDate = (Date) queueInfo.get("operationdate");
        String dataupdateby = (String) queueInfo.get("dataupdateby");
        String datacreateby = (String) queueInfo.get("datacreateby");
        if (processDate == null) {
            processDate = user.getClientTimeStamp();
        }
        status.put("actdate", DateUtil.floorDate(processDate));
        status.put("acttime", DateUtil.getALSTime(processDate));
        status.put("actby", StringUtils.isNotEmpty(dataupdateby) ? dataupdateby : StringUtils.isNotEmpty(datacreateby) ? datacreateby : user.getUserID());
    }

    private void invokeServicePlanAction(ServicePlanServiceManager servicePlanServiceManager, Object jobunid, Map status, String srvaction) {
        try {
            // Lookup is by exact, case-sensitive name and the (Long, Map) parameter types; each
            // failure case is logged and the job is skipped.
            Method actionInvoker = ServicePlanServiceManager.class.getMethod(srvaction, new Class[]{Long.class, Map.class});
            actionInvoker.invoke(servicePlanServiceManager, new Object[]{jobunid, status});
        } catch (IllegalAccessException e) {
            tracer.logError(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            tracer.logError(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            tracer.logError(e.getMessage(), e);
        }
    }

    /**
     * For a JOB entity the result is a one-element list holding its first key value. Otherwise JOB
     * rows are loaded through the entity's key and their unid values are picked. The result is
     * null when no rows come back or the query fails.
     */
    private List getJobUnids(PrimaryKeyMeta pkMeta) {
        List jobUnids = null;
        String tableName = pkMeta.getTablename();
        if ("JOB".equalsIgnoreCase(tableName)) {
            jobUnids = new SimpleList(pkMeta.getPkvalue()[0]);
        } else {
            try {
                Collection jobs = BDMMQueryUtilities.loadData(tableName, "JOB", pkMeta.getPrimaryKeyAndValue());
                if (CollectionUtils.isNotEmpty(jobs)) {
                    jobUnids = ListUtil.pickValues((List) jobs, "unid");
                }
            } catch (DAORuntimeException e) {
                tracer.logError(e.getMessage(), e);
            }
        }
        return jobUnids;
    }

    /**
     * Must be set before execute, because every caught query and reflection failure is logged
     * through it.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
