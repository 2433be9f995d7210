/*
 * Supplies predefined functions for air waybill report forms. The charge-printing methods turn a
 * charge type, a payer side (SHPR or CSGN) and a prepaid or collect flag into context keys. They
 * pass the resolved values to ReportHelper. The loading methods query by named DAO metas through
 * daoMetaManager and daoExecutor. loadAirItemAndDim annotates each item row with per-side rate and
 * total values. loadAirJobManifest collects a job's rows and, for a master, its consolidation
 * children recursively. A DAORuntimeException is logged through tracer and rethrown wrapped, so
 * all three collaborators must be injected through the setters before any loading method runs.
 */
package com.talsalia.form.prefunc.impl.air;

import com.dormerex.als.appconst.BizType;
import com.dormerex.report.BizruleGet;
import com.dormerex.report.ReportHelper;
import com.dormerex.util.ListUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.air.BaseAirJobPreDefinedFunctionManager;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

public class BaseAirJobPreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements BaseAirJobPreDefinedFunctionManager {

    public static final String TYPE_FRT = "FRT";//空运费用

    public static final String TYPE_OTH = "OTH";//其它费用

    public static final String TYPE_SHPR = "SHPR";//发货人费用

    public static final String TYPE_CSGN = "CSGN";//收货人费用

    /**
     * The PP and CC values pick the prepaid or the collect branch in printAWBCharge, which matches
     * them by exact equality.
     */
    public static final String TYPE_PP = "PP";//PP费用

    public static final String TYPE_CC = "CC";//CC费用

    // 运费部分

    public static final String CHARGETYPE_AWB_WEIGHT_CHARGE = "WEIGHT_CHARGE"; // weight charge(airfreight)

    public static final String CHARGETYPE_AWB_VAL_CHARGE = "VAL_CHARGE"; // valuation charge

    public static final String CHARGETYPE_AWB_TAX = "TAX";

    public static final String CHARGETYPE_AWB_DUE_AGT = "DUE_AGT"; // due agent

    public static final String CHARGETYPE_AWB_DUE_CARR = "DUE_CARR"; // due carrier

    public static final String CHARGETYPE_AWB_TOTAL = "TOTAL"; // total collect charge

    /**
     * Context key for the shipper's freight payment type, used for weight, valuation and tax
     * charges and for every item row in loadAirItemAndDim.
     */
    public static final String KEY_SHPRFRTPRT = "shpr_frtprt";

    public static final String KEY_CSGNFRTPRT = "csgn_frtprt";

    public static final String KEY_FRTRATE = "frtrate";

    public static final String KEY_FRTCHRG = "frtchrg";

    /**
     * The keys from here on are written into each item map by loadAirItemAndDim. The canFormat
     * flags are put as TRUE only when the matching value is a BigDecimal; otherwise they are left
     * absent.
     */
    public static final String KEY_RATE_CHARGE_4_SHPR = "rateCharge4Shpr";

    public static final String KEY_RATE_CHARGE_4_CSGN = "rateCharge4Csgn";

    public static final String KEY_TOTAL_CHARGE_4_SHPR = "total4Shpr";

    public static final String KEY_TOTAL_CHARGE_4_CSGN = "total4Csgn";

    public static final String KEY_CAN_FORMAT_RATE_CHARGE_4_SHPR = "canFormatRateCharge4Shpr";

    public static final String KEY_CAN_FORMAT_RATE_CHARGE_4_CSGN = "canFormatRateCharge4Csgn";

    public static final String KEY_CAN_FORMAT_TOTAL_CHARGE_4_SHPR = "canFormatTotal4Shpr";

    public static final String KEY_CAN_FORMAT_TOTAL_CHARGE_4_CSGN = "canFormatTotal4Csgn";

    /**
     * Injected through the setters below; stays null until setDaoExecutor is called.
     */
    private DAOExecutor daoExecutor;

    private DAOMetaManager daoMetaManager;

    private TraceProducer tracer;

    public BaseAirJobPreDefinedFunctionManagerDefaultImpl() {
        super();
    }

    /**
     * Matches "P" anywhere in the string, so both "P" and "PC" return "P". A null or empty
     * argument returns null.
     */
    public String printWhenPP(String frtOrOthType) {
        if (StringUtil.isNotEmpty(frtOrOthType) && frtOrOthType.indexOf("P") >= 0) {
            return "P";
        } else {
            return null;
        }
    }

    /**
     * Matches "C" anywhere in the string, so "PC" returns "C" just as "C" does. A null or empty
     * argument returns null.
     */
    public String printWhenCC(String frtOrOthType) {
        if (StringUtil.isNotEmpty(frtOrOthType) && frtOrOthType.indexOf("C") >= 0) {
            return "C";
        } else {
            return null;
        }
    }

    /**
     * Two lookups run per charge type. The payer side picks the payment-type context key and ppcc
     * picks the charge amount key. Any unrecognised argument leaves one of the keys null, and the
     * method returns null.
     */
    public Object printAWBCharge(String chrgType, String shprOrCsgn, String ppcc, DataAnalysisDataExecutorDto dataSource) {
        String chrgKey = null, prttype = null;
        if (CHARGETYPE_AWB_WEIGHT_CHARGE.equals(chrgType)) {
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = KEY_SHPRFRTPRT;
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = KEY_CSGNFRTPRT;
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "pp_frt";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "cc_frt";
            }
        } else if (CHARGETYPE_AWB_VAL_CHARGE.equals(chrgType)) {
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = KEY_SHPRFRTPRT;
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = KEY_CSGNFRTPRT;
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "pp_val";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "cc_val";
            }
        } else if (CHARGETYPE_AWB_TAX.equals(chrgType)) {
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = KEY_SHPRFRTPRT;
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = KEY_CSGNFRTPRT;
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "pp_tax";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "cc_tax";
            }
        } else if (CHARGETYPE_AWB_DUE_AGT.equals(chrgType)) {
            // Due agent, due carrier and total use the other-charges payment key (shpr_othprt or
            // csgn_othprt) rather than the freight one.
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = "shpr_othprt";
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = "csgn_othprt";
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "pp_dueagt";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "cc_dueagt";
            }
        } else if (CHARGETYPE_AWB_DUE_CARR.equals(chrgType)) {
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = "shpr_othprt";
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = "csgn_othprt";
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "pp_duecarr";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "cc_duecarr";
            }
        } else if (CHARGETYPE_AWB_TOTAL.equals(chrgType)) {
            if (TYPE_SHPR.equals(shprOrCsgn)) {
                prttype = "shpr_othprt";
            } else if (TYPE_CSGN.equals(shprOrCsgn)) {
                prttype = "csgn_othprt";
            }

            if (TYPE_PP.equals(ppcc)) {
                chrgKey = "totpp";
            } else if (TYPE_CC.equals(ppcc)) {
                chrgKey = "totcc";
            }
        }

        // Both keys must be set. For example, TAX with SHPR and PP resolves chrgKey to pp_tax and
        // prttype to shpr_frtprt.
        if (!StringUtil.isEmpty(chrgKey) && !StringUtil.isEmpty(prttype)) {
            Object val = null;

            if (TYPE_PP.equals(ppcc)) {
                Object chrgVal = getValueFromContext(chrgKey, null, dataSource);
                Object prttypeVal = getValueFromContext(prttype, null, dataSource);

                // Only the prepaid due-agent charge uses its own helper. Collect due agent goes
                // through getCollectValue like the other collect charges.
                if ("pp_dueagt".equals(chrgKey)) {
                    val = ReportHelper.getPrepaidDueagtValue(chrgVal, prttypeVal);
                } else {
                    val = ReportHelper.getPrepaidValue(chrgVal, prttypeVal);
                }
            } else if (TYPE_CC.equals(ppcc)) {
                Object chrgVal = getValueFromContext(chrgKey, null, dataSource);
                Object prttypeVal = getValueFromContext(prttype, null, dataSource);


                val = ReportHelper.getCollectValue(chrgVal, prttypeVal);
            }

            // A non-null result is turned into its string form, so a numeric amount reaches the
            // form as text.
            if (null != val) {
                val = String.valueOf(val);
            }


            return val;
        } else {
            return null;
        }
    }

    /**
     * Returns null when jobUnid is null. Otherwise it returns the queried list, with each row map
     * updated in place.
     */
    public List loadAirItemAndDim(Long jobUnid, DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
        List resultSet = null;
        if (null != jobUnid) {
            //参数非空验证
            try {
                resultSet = loadAirItemAndDimInfo(jobUnid);
            } catch (DAORuntimeException e) {
                tracer.logError(ObjectUtilities.printExceptionStack(e));
                throw new PreDefinedFunctionRuntimeException(e);
            }

            if (ListUtil.isNotEmpty(resultSet)) {
                // Business rule AEASARR, defaulting to "". handleRateCharge shows this value in
                // place of the rate when the payment type falls in the arranged set.
                String asArrange = BizruleGet.getBizRule("AEASARR", "");
                // Cast straight to String, so a context value of any other type raises
                // ClassCastException here.
                String shprfrtprt = (String) this.getValueFromContext(KEY_SHPRFRTPRT, null, dataSource);
                String csgnfrtprt = (String) this.getValueFromContext(KEY_CSGNFRTPRT, null, dataSource);

                String ppcc = null;
                BigDecimal frtrate = null;
                BigDecimal frtchrg = null;
                String rateClass = null;
                Integer isMin = null;
                Object tempRet = null;
                Map currItem = null;
                for (Iterator it = resultSet.iterator(); it.hasNext();) {
                    currItem = (Map) it.next();
                    ppcc = (String) currItem.get("ppccind");
                    rateClass = (String) currItem.get("rateclass");
                    isMin = (Integer) currItem.get("ismin");
                    // 根据发货人协议计算运费率
                    frtrate = (BigDecimal) currItem.get(KEY_FRTRATE);
                    // Runs the same row rate twice, once against each party's payment type. The
                    // shipper and consignee columns can therefore differ for one row.
                    tempRet = handleRateCharge(frtrate, shprfrtprt, asArrange, ppcc, rateClass, isMin);
                    if (tempRet instanceof BigDecimal) {
                        currItem.put(KEY_CAN_FORMAT_RATE_CHARGE_4_SHPR, Boolean.TRUE);
                    }
                    currItem.put(KEY_RATE_CHARGE_4_SHPR, tempRet);
                    // 根据收货人协议计算运费率
                    tempRet = handleRateCharge(frtrate, csgnfrtprt, asArrange, ppcc, rateClass, isMin);
                    if (tempRet instanceof BigDecimal) {
                        currItem.put(KEY_CAN_FORMAT_RATE_CHARGE_4_CSGN, Boolean.TRUE);
                    }
                    currItem.put(KEY_RATE_CHARGE_4_CSGN, tempRet);
                    // 根据发货人协议计算运费合计
                    frtchrg = (BigDecimal) currItem.get("frtchrg");
                    // Only ppcc exactly "P" takes the prepaid helper; "C", null or anything else
                    // takes the collect helper. handleRateCharge instead returns null for any ppcc
                    // other than C or P.
                    if (StringUtil.equalString("P", ppcc)) {
                        tempRet = ReportHelper.getPrepaidValue(frtchrg, shprfrtprt);
                    } else {
                        tempRet = ReportHelper.getCollectValue(frtchrg, shprfrtprt);
                    }
                    if (tempRet instanceof BigDecimal) {
                        currItem.put(KEY_CAN_FORMAT_TOTAL_CHARGE_4_SHPR, Boolean.TRUE);
                    }
                    currItem.put(KEY_TOTAL_CHARGE_4_SHPR, tempRet);
                    // 根据收货人协议计算运费合计
                    if (StringUtil.equalString("P", ppcc)) {
                        tempRet = ReportHelper.getPrepaidValue(frtchrg, csgnfrtprt);
                    } else {
                        tempRet = ReportHelper.getCollectValue(frtchrg, csgnfrtprt);
                    }
                    if (tempRet instanceof BigDecimal) {
                        currItem.put(KEY_CAN_FORMAT_TOTAL_CHARGE_4_CSGN, Boolean.TRUE);
                    }
                    currItem.put(KEY_TOTAL_CHARGE_4_CSGN, tempRet);
                }
            }
        }
        return resultSet;
    }

    /**
     * Returns null when frtprt is empty or ppcc is neither C nor P. Otherwise it returns
     * asArrange, "", the rate itself, or "MIN".
     */
    private Object handleRateCharge(BigDecimal frtrate, String frtprt, String asArrange, String ppcc, String rateClass, Integer isMin) {
        Object ret = null;
        if (StringUtilities.isEmpty(frtprt)) {
            return ret;
        }

        if ("C".equals(ppcc)) {
            // A substring test against the literal, checked in order. For example, frtprt "AA"
            // yields asArrange and "NA" yields "", while "PP" matches neither and falls through to
            // the rate.
            if ("CA/AA".indexOf(frtprt) > -1) {
                ret = asArrange;
            } else if ("NA/PF".indexOf(frtprt) > -1) {
                ret = "";
            } else {
                // A row counts as minimum when rateClass is "M" or isMin equals 1; a null isMin
                // does not count. For example, rateClass "N" with isMin 0 returns frtrate.
                if (!"M".equals(rateClass) && !new Integer(1).equals(isMin)) {
                    ret = frtrate;
                } else {
                    ret = "MIN";
                }
            }

        } else if ("P".equals(ppcc)) {
            // The prepaid side mirrors the collect side with the letters swapped: PA/AA gives the
            // arranged text and NA/CF gives a blank.
            if ("PA/AA".indexOf(frtprt) > -1) {
                ret = asArrange;
            } else if ("NA/CF".indexOf(frtprt) > -1) {
                ret = "";
            } else {
                if (!"M".equals(rateClass) && !new Integer(1).equals(isMin)) {
                    ret = frtrate;
                } else {
                    ret = "MIN";
                }
            }
        }

        return ret;
    }

    /**
     * Each parameter entry is resolved through the inherited print. A frttype of P, C or PC picks
     * the prepaid, collect or PC helper. Any other frttype, including null, returns null.
     */
    public Object calculateFrtchrg(Map parameter, DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
        Object ret = null;

        Object totfrtfc = print((String) parameter.get("totfrtfc"), analysisDataExecutorDto);
        String frttype = print((String) parameter.get("frttype"), analysisDataExecutorDto);
        String frtprt = print((String) parameter.get("frtprt"), analysisDataExecutorDto);
        if (StringUtil.equalString("P", frttype)) {
            ret = ReportHelper.getPrepaidValue(totfrtfc, frtprt);
        } else if (StringUtil.equalString("C", frttype)) {
            ret = ReportHelper.getCollectValue(totfrtfc, frtprt);
        } else if (StringUtil.equalString("PC", frttype)) {
            ret = ReportHelper.getPCValue(totfrtfc, frtprt);
        }

        return ret;
    }

    /**
     * Returns null unless both shpType and jobUnid are present. An unknown shpType also leaves the
     * result null.
     */
    public List loadAirJobManifest(Long jobUnid, String shpType, String bizType, String contMaster, String printType)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
        List resultSet = null;
        if (StringUtil.isNotEmpty(shpType) && null != jobUnid) {//参数非空验证
            try {

                // For a house job, only the job's own rows are returned.
                if ("D".equals(shpType)) {//分单
                    resultSet = this.loadAirJobData(jobUnid);
                }
                else if ("M".equals(shpType)) {//整单
                    // Master rows are loaded only when contMaster is "1", ignoring case. Otherwise
                    // masterData below is null and only child rows are returned.
                    if ("1".equalsIgnoreCase(contMaster)) {
                        resultSet = this.loadAirJobData(jobUnid);
                    }
                    // Import business always uses print type C, overriding the printType argument.
                    if (BizType.isImport(bizType)) {
                        printType = "C";
                    }
                    String childshptype = null;
                    // Print type D limits the direct children to shptype S. Every other print type
                    // loads all direct children.
                    if ("D".equals(printType)) {
                        childshptype = "S";
                    }
                    List masterData = resultSet;
                    resultSet = this.loadJobData(jobUnid, childshptype, printType);
                    // Inserting at index 0 places the master's own rows ahead of all child rows.
                    if (null != masterData) {
                        resultSet.addAll(0, masterData);
                    }
                }


            } catch (DAORuntimeException e) {
                tracer.logError(ObjectUtilities.printExceptionStack(e));
                throw new PreDefinedFunctionRuntimeException(e);
            }
        }
        return resultSet;
    }

    /**
     * The loaded meta receives the parameters before execution; the executor result is cast to
     * List.
     */
    private List loadAirItemAndDimInfo(Long jobUnid) throws DAORuntimeException {
        DAOBaseMeta queryMeta = daoMetaManager.loadMeta("loadAirItemAndDimInfo");
        queryMeta.setParameters(new Object[]{jobUnid});
        return (List) daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
    }

    private List loadAirJobData(Long jobUnid) throws DAORuntimeException {
        DAOBaseMeta queryMeta = daoMetaManager.loadMeta("loadAirJobInfo");
        queryMeta.setParameters(new Object[]{jobUnid});
        return (List) daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
    }

    /**
     * An empty shpType selects the query over all children of the consolidation. Otherwise a
     * second query also filters by shpType.
     */
    private List loadJobChildren(Long consollotUnid, String shpType) throws DAORuntimeException {
        DAOBaseMeta queryMeta = null;
        if (StringUtil.isEmpty(shpType)) {
            queryMeta = daoMetaManager.loadMeta("loadJobByConsollotUnid");
            queryMeta.setParameters(new Object[]{consollotUnid});
        } else {
            queryMeta = daoMetaManager.loadMeta("loadJobByConsollotUnidAndShpType");
            queryMeta.setParameters(new Object[]{consollotUnid, shpType});
        }

        return (List) daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
    }

    /**
     * Depth-first walk. Each child's rows are added before its own descendants, so output order
     * follows the tree. Recursive calls pass a null shpType, so every grandchild is loaded.
     */
    private List loadJobData(Long consollotUnid, String childShpType, String printType) throws DAORuntimeException {
        List resultSet = new ArrayList();
        List jobs = this.loadJobChildren(consollotUnid, childShpType);
        Map map = null;
        Long jobUnid = null;
        for (int i = 0; i < jobs.size(); i++) {
            map = (Map) jobs.get(i);
            jobUnid = (Long) map.get("unid");
            String shptype = (String) map.get("shptype");
            // A child's own rows are skipped only when it is type S and printType is E. For
            // example, with E an S child contributes only its descendants' rows.
            if (!"S".equals(shptype) || !equalString(printType, new Object[]{"E"})) {
                resultSet.addAll(this.loadAirJobData(jobUnid));
            }

            // Descent happens for S children under print types B to E, and for H children only
            // under C. Under print type A, or a null print type, only the direct children's own
            // rows are collected.
            if ("S".equals(shptype) && equalString(printType, new Object[]{"B", "C", "D", "E"})) {
                resultSet.addAll(this.loadJobData(jobUnid, null, printType));
            } else if ("H".equals(shptype) && equalString(printType, new Object[]{"C"})) {
                resultSet.addAll(this.loadJobData(jobUnid, null, printType));
            }
        }
        return resultSet;
    }

    /**
     * Returns true when str is non-empty and equals one array element. A null or empty str returns
     * false, so a null printType matches no list above.
     */
    private boolean equalString(String str, Object[] objects) {
        boolean ret = false;
        if (!StringUtil.isEmpty(str) && !ArrayUtils.isEmpty(objects)) {
            for (int i = 0; i < objects.length; i++) {
                if (str.equals(objects[i])) {
                    ret = true;
                    break;
                }
            }

            return ret;
        }

        return ret;
    }

    /**
     * Must be set before a loading method can report a DAO failure; the catch blocks call tracer
     * directly.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    public void setDaoExecutor(DAOExecutor daoExecutor) {
        this.daoExecutor = daoExecutor;
    }

    public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
        this.daoMetaManager = daoMetaManager;
    }
}
