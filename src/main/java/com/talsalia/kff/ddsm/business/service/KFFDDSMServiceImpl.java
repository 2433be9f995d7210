/*
 * Processes one queue row for DDSM monitoring. It resolves a scheme code for the row's owner and
 * finds the monitoring headers matching the changed table, operation and field whose from and to
 * values fit the row's old and new values. For each header that has detail rows, it runs the
 * condition filter and, when that passes, the audit delegate. The incoming filter meta carries the
 * queue row and caller input, and its setup map is replaced by each header in turn. Value
 * comparison uses column metadata when the table and column are known and falls back to string
 * comparison otherwise.
 */
package com.talsalia.kff.ddsm.business.service;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.helper.SchemeCodeHelperForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.DDSMFilter;
import com.talsalia.framework.ddsm.DDSMService;
import com.talsalia.framework.ddsm.audit.DDSMAuditDelegate;
import com.talsalia.framework.ddsm.meta.DDSMFilterMeta;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class KFFDDSMServiceImpl implements DDSMService {

    /**
     * trace logger
     */
    private static TraceProducer logger = (TraceProducer) MKernelBusFactory.getBus().getService("trace");

    /**
     * ddms任务队列处理过程（实际的处理逻辑）
     *
     * @param filterMeta 处理数据
     * @throws Exception 异常
     */
    public void transactionForDDMS(DDSMFilterMeta filterMeta) throws Exception {
        Map queueMap = filterMeta.getQueueMap();
        Map mapInput = filterMeta.getMapInput();
        // An empty queue row or empty caller input ends processing without error.
        if (!MapUtil.isNotEmpty(queueMap)) {
            return;
        }
        if (!MapUtil.isNotEmpty(mapInput)) {
            return;
        }
        String schemecode = SchemeCodeHelperForServer.getSchemeCode((String) queueMap.get("ownerid"), "47");
        if (StringUtils.isEmpty(schemecode)) {
            return;
        }
        // Stored on the queue row because getDDMSetUp reads the scheme code from there. The caller
        // holds the same map, so it sees the added key.
        queueMap.put("schemecode", schemecode);
        // 获取监控设置
        List ddsmHdrs = getDDMSetUp(queueMap);
        if (CollectionUtils.isEmpty(ddsmHdrs)) {
            return;
        }
        // The filter and audit services are fetched once and shared by all headers.
        DDSMFilter ddsmFilter = (DDSMFilter) MKernelBusFactory.getBus().getService("kffddsmfilter");
        DDSMAuditDelegate delegate = (DDSMAuditDelegate) MKernelBusFactory.getBus().getService("ddsmauditdelegateimpl");
        for (Iterator iterator = ddsmHdrs.iterator(); iterator.hasNext(); ) {
            Map ddsmHdr = (Map) iterator.next();
            if (MapUtils.isEmpty(ddsmHdr)) {
                continue;
            }
            // Set before the detail check, so a header without detail rows still replaces the
            // setup map.
            filterMeta.setSetupMap(ddsmHdr);
            List ddsDtls = getSYDDSDTL(ddsmHdr);
            if (CollectionUtils.isEmpty(ddsDtls)) {
                continue;
            }
            String ddsEntity = MapUtils.getString(ddsmHdr, "tablename");
            // Primary key meta is built from the queue row for each header and passed as both
            // filter arguments. The header's syconditionunid selects the condition, and audit runs
            // only when the filter returns true.
            PrimaryKeyMeta pkMeta = KFFPrimaryKeyManager.getPrimaryKeyMeta(queueMap);
            if (ddsmFilter.filter(pkMeta, pkMeta, MapUtils.getLong(ddsmHdr, "syconditionunid"))) {
                delegate.audit(ddsEntity, pkMeta, ddsDtls, filterMeta);
            }
        }

    }

    /**
     * 函数的逻辑是：查询指定表下的特定字段下的监控条件，并按新老值过滤后返回
     *
     * @param queueMap queueMap
     * @return List数据
     * @throws Exception Exception
     */
    private List getDDMSetUp(Map queueMap) throws Exception {
        String schemecode = MapUtils.getString(queueMap, "schemecode");
        String tableName = MapUtils.getString(queueMap, "tablename");
        String operation = MapUtils.getString(queueMap, "operation");
        String updateField = MapUtils.getString(queueMap, "updatefield");
        String updateOldValue = (String) queueMap.get("updateoldvalue");
        String updateNewValue = (String) queueMap.get("updatenewvalue");
        List retList = new ArrayList();
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
        // Candidate headers come from the DAO by table, operation, updated field and scheme code.
        // The loop below narrows them by field name and by from and to values.
        DAOMeta meta = dao.querySyddshdrWithThree(tableName, operation, updateField, schemecode);
        List recordList = DAOFactory.getInstance().executeQueryWithoutHeader(meta);
        if (ListUtil.isNotEmpty(recordList)) {
            for (Iterator iterator = recordList.iterator(); iterator.hasNext(); ) {
                boolean valueMatched = true;
                Map recordMap = (Map) iterator.next();
                String tempValue = null;
                String fromValue = MapUtils.getString(recordMap, "fromvalue");
                String toValue = MapUtils.getString(recordMap, "tovalue");
                String recordTableName = MapUtils.getString(recordMap, "tablename");
                TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(recordTableName);
                String format = "";
                // 如果字段名不同，直接不处理
                if (recordMap.get("fieldname") != null) {
                    // A dotted field name is reduced with StringUtil.splitSecond, then compared
                    // case-insensitively with the updated field. When fieldname is null, tempValue
                    // stays null, so the record passes this check, skips date handling, and
                    // equalValue gets a null field name.
                    tempValue = (String) recordMap.get("fieldname");
                    if (tempValue.indexOf(".") >= 0) {
                        tempValue = StringUtil.splitSecond(tempValue, ".");
                    }
                    if (!tempValue.equalsIgnoreCase(updateField)) {
                        continue;
                    }
                }
                // 判断是否是日期类型
                if (tempValue != null && tableMeta != null) {
                    // An unknown column leaves typeName empty, so no date format is applied.
                    ColumnMeta column = tableMeta.getColumnMeta(tempValue);
                    String typeName = "";
                    if (column != null) {
                        typeName = column.getTypeName();
                    }
                    if (DataTypeParser.suffixMatch(Date.class.getName(), typeName))
                        format = "date";
                }
                // For date columns, configured values keep only their first 10 characters, so a
                // value in yyyy-MM-dd HH:mm:ss form is cut to its yyyy-MM-dd part, matching the
                // pattern equalValue parses with.
                if ("date".equals(format)) {
                    if (fromValue != null && fromValue.length() >= 10)
                        fromValue = fromValue.substring(0, 10);
                    if (toValue != null && toValue.length() >= 10)
                        toValue = toValue.substring(0, 10);
                }
                // A null fromvalue or tovalue acts as a wildcard. The checks run in order, and the
                // first mismatch rejects the record.
                if (fromValue != null && !equalValue(fromValue, updateOldValue, recordTableName, tempValue)) {
                    valueMatched = false;
                } else if (toValue != null && !equalValue(toValue, updateNewValue, recordTableName, tempValue)) {
                    valueMatched = false;
                } else if ("SETVALUE".equals(operation) && (updateNewValue == null || updateOldValue != null)) {
                    //setvalue操作时，需要保证旧值为空，但是新值不能为空（新值为空则不需要更新）
                    valueMatched = false;
                }
                // 以上的条件都满足则放到数组中
                if (valueMatched) {
                    retList.add(recordMap);
                }
            }
        }
        return retList;
    }

    /**
     * 两个值进行对比
     *
     * @param setupValue   设定的Value
     * @param changedValue 改变的Value
     * @param tableName    表名
     * @param fieldName    字段名
     * @return true：两个值相等,false:两个值不等
     */
    boolean equalValue(String setupValue, String changedValue, String tableName, String fieldName) {
        boolean equal = true;
        // When the table or the column is unknown, both values are compared as strings with
        // StringUtil.equalString and the flag true.
        TableMeta tableMeta = TableMetaPool.getInstance().getTableMeta(tableName);
        ColumnMeta columnMeta = null;
        if (tableMeta != null) {
            columnMeta = tableMeta.getColumnMeta(fieldName);
            if (columnMeta != null) {
                String dataType = columnMeta.getTypeName();
                // Size and scale default to 0 when the column reports none.
                Integer columnSize = 0;
                Integer fracDigits = 0;
                Object actualSetValue;
                Object actualChangedValue;
                if (columnMeta.getColumnSize() != null) {
                    columnSize = columnMeta.getColumnSize().intValue();
                }
                // scale;
                if (columnMeta.getDecimalDigitals() != null) {
                    fracDigits = columnMeta.getDecimalDigitals().intValue();
                }
                // Both strings are parsed to the column's type with the same size, scale and
                // yyyy-MM-dd pattern, then compared with compareTwoObject. Any non-zero result
                // means the values differ.
                actualSetValue = DataTypeParser.parseString(setupValue, dataType, columnSize.intValue(), fracDigits.intValue(), "yyyy-MM-dd");
                actualChangedValue = DataTypeParser.parseString(changedValue, dataType, columnSize.intValue(), fracDigits.intValue(), "yyyy-MM-dd");
                if (0 != ObjectUtilities.compareTwoObject(actualSetValue, actualChangedValue)) {
                    equal = false;
                }
            } else {
                if (!StringUtil.equalString(setupValue, changedValue, true)) {
                    equal = false;
                }
            }
        } else {
            if (!StringUtil.equalString(setupValue, changedValue, true)) {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * 获取SYDDSDTL 表数据
     *
     * @param ddshdr Map
     * @return List数据
     * @throws Exception 异常
     */
    private static List getSYDDSDTL(Map ddshdr) throws Exception {
        // Loads the detail rows of one header by its unid. A null or empty result makes
        // transactionForDDMS skip that header.
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
        DAOMeta meta = dao.querySyddsdtl(MapUtils.getLong(ddshdr, "unid"));
        List recordList = DAOFactory.getInstance().executeQueryWithoutHeader(meta);
        return recordList;
    }
}
