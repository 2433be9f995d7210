package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BranchProfitMargin forwards
 * each call to the server through "remote.invoker".
 */
public interface BranchProfitMarginManager {

    List search(Map searchCondition) throws ALSAppException, ALSBusinessException;

    Map payment(Map paras, User loginUser) throws BusinessException;

    List loadPopWindowItemDetail(Map para) throws ALSAppException;

    /**
     * loadPopWindowMainData declares no checked exception, unlike the other three methods, so any
     * failure reaches the caller unchecked.
     */
    Map loadPopWindowMainData(Map para);
}
