package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ProfitMargin forwards
 * each call to the server through "remote.invoker".
 */
public interface ProfitMarginManager {

    List queryProfitMargin(Map fProfitMarginDTO, User user) throws BusinessException;

    /**
     * Returns a java.util.Date, which is mutable, so a caller that keeps it should copy it before
     * changing it.
     */
    Date queryLastCommitDate(Long fEntryId) throws BusinessException;

    List queryProfitMarginWithoutPage(Map fProfitMarginDTO, User user) throws BusinessException;

    /**
     * pComp, pType and pNo are all Strings, so passing them in the wrong order still compiles.
     */
    List queryPaymentInfor(String pComp, String pType, String pNo, Map ems_toID, User user) throws BusinessException;

    /**
     * Takes exactly the same parameters as queryPaymentInfor, so only the method name separates
     * the two.
     */
    List queryPaymentInforWithoutPage(String pComp, String pType, String pNo, Map ems_toID, User user) throws BusinessException;

    Map doPayment(Map fProfitMarginDTO, User user) throws BusinessException;
}
