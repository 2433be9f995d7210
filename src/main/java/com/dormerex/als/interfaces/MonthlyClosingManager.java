/*
 * Declares period and shipment closing operations. These test whether a BL date is closed for an
 * organisation, close and reopen shipments, and load, add, delete and update periods. Every method
 * declares BusinessException. updatePeriods and changeIsClosed are the only ones that take no
 * User.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub MonthlyClosing forwards
 * each call to the server through "remote.invoker".
 */
public interface MonthlyClosingManager {

    boolean isCloseBLDate(Date blDate, String orgType, String orgUnid, User user) throws BusinessException;

    void closeshipment(Map closeshipment, User user) throws BusinessException;

    void reopenShimpent(Map closeshipment, User user) throws BusinessException;

    Map loadPeriods(Map info, User user) throws BusinessException;

    void addPeriods(List parms, User user) throws BusinessException;

    void delPeriods(Integer yearNumber, String orgType, String orgUnid, User user) throws BusinessException;

    void updatePeriods(List parms) throws BusinessException;

    /**
     * isClosed is a boxed Integer, so a null compiles here and is not caught by the compiler.
     */
    void changeIsClosed(Long unid, Integer isClosed) throws BusinessException;

    Long findlastunid(Map closeshipment, User user) throws BusinessException;
}
