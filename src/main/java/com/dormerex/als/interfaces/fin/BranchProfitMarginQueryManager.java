package com.dormerex.als.interfaces.fin;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BranchProfitMarginQuery forwards
 * each call to the server through "remote.invoker".
 */
public interface BranchProfitMarginQueryManager {

    /**
     * search returns a single PageRecord, while searchWithoutPage returns a plain List for the
     * same parameter map.
     */
    PageRecord search(Map paras) throws ALSAppException, ALSBusinessException;

    List searchWithoutPage(Map paras) throws ALSAppException, ALSBusinessException;
}
