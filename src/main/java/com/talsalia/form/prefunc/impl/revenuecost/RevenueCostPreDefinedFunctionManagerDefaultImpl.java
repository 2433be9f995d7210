/*
 * Builds printable revenue/cost amount text and picks between two result lists for report
 * pre-defined functions. printAmtLc reads a list of row maps from the data-analysis shared
 * parameters under a caller-given key. It joins the "amtlc" values of rows whose "ppcc" matches,
 * optionally formatting each with a pattern. The three-argument overload passes no options.
 * loadFromRevenueOrYield keeps no state and simply returns one of its two list arguments.
 */
package com.talsalia.form.prefunc.impl.revenuecost;

import com.dormerex.report.ReportHelper;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.revenuecost.RevenueCostPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 负责收益成本 pre-defined function的实现.
 *
 */
public class RevenueCostPreDefinedFunctionManagerDefaultImpl implements
        RevenueCostPreDefinedFunctionManager {

    /**
     * @see RevenueCostPreDefinedFunctionManager#printAmtLc(String, String, DataAnalysisDataExecutorDto)
     */
    public String printAmtLc(String collectionKey, String ppCC,
                             DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException {
        return printAmtLc(collectionKey, ppCC,
                null, dataSource);
    }

    /**
     * @see RevenueCostPreDefinedFunctionManager#printAmtLc(String, String, Map, DataAnalysisDataExecutorDto)
     */
    public String printAmtLc(String collectionKey, String ppCC,
                             Map optionalParams, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException {
        // Both options stay null when no option map is given, which leads to the newline separator
        // and unformatted amounts.
        String seperator = null;
        String pattern = null;

        if (optionalParams != null) {
            seperator = (String) optionalParams.get("seperator");
            pattern = (String) optionalParams.get("pattern");
        }

        //币值分割符号
        if (StringUtils.isEmpty(seperator)) {
            seperator = "\n";
        }

        StringBuffer sb = new StringBuffer();

        // Each element is cast to Map and read by the keys "ppcc" and "amtlc"; "amtlc" must hold a
        // BigDecimal or the cast fails.
        List revenueCostCollection = (List) dataSource.getSharedData().getParams().get(collectionKey);
        if (revenueCostCollection != null) {
            //对collection中的数据处理
            Iterator it = revenueCostCollection.iterator();
            while (it.hasNext()) {
                Map rowMap = (Map) it.next();

                String _ppCC = (String) rowMap.get("ppcc");

                //如果是需要的数据
                if (ppCC.equals(_ppCC)) {
                    BigDecimal amtlc = (BigDecimal) rowMap.get("amtlc");

                    //如果金额不是null
                    if (amtlc != null) {
                        if (StringUtils.isEmpty(pattern)) {
                            sb.append(StringUtilities.replaceNull(rowMap.get("amtlc")));
                        } else {
                            sb.append(StringUtilities.replaceNull(ReportHelper.formatBigDecimal2String(amtlc, pattern)));
                        }
                    }
                    // A matching row with a null amount still adds a separator, so it leaves an
                    // empty slot; e.g. rows A:10, B:5, A:null with "\n" build "10\n\n", and the
                    // strip gives "10\n".
                    sb.append(seperator);
                }
            }
        }

        String res = sb.toString();
        // Only non-empty text ends in a separator, so nothing is stripped when no row matched.
        if (!StringUtils.isEmpty(res)) {
            res = res.substring(0, res.length() - seperator.length());
        }

        return res;
    }

    /**
     * @see RevenueCostPreDefinedFunctionManager#loadFromRevenueOrYield(List,
     * List, Integer, DataAnalysisDataExecutorDto)
     */
    public List loadFromRevenueOrYield(List revenueList, List yieldList,
                                       Integer printformat, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException {
        List resultSet = null;
        // Only printformat 1 selects the yield list; null or any other value selects the revenue
        // list, and the argument reference is returned as is.
        if ((printformat != null)
                && (printformat.intValue() == 1)) {
            resultSet = yieldList;
        } else {
            resultSet = revenueList;
        }

        return resultSet;
    }


}
