/*
 * Declares the operations on an AWB number inventory that the server side implements. Records and
 * query conditions travel as raw Maps, and results come back as Maps, Lists, Strings or a
 * PageRecord. Every method except findByPK and findMAWBNobyPK takes the acting User. Most methods
 * declare BusinessException; queryAWBForModify declares ALSAppException instead, and genAWBNo and
 * findInBatchNO declare no checked exception.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AWBInventory forwards
 * each call to the server through "remote.invoker".
 */
public interface AWBInventoryManager {

    List delete(Map conditions, User user) throws BusinessException;

    void update(Map values, User user) throws BusinessException;

    Map findByPK(Map keys) throws BusinessException;

    void updateMawbno(String value1, String value2, User user) throws BusinessException;

    Map batchAdd(Map values, User user) throws BusinessException;

    /**
     * Declares no checked exception, so callers need no BusinessException handler here; the User
     * comes first, unlike the query and update methods.
     */
    String genAWBNo(User user, boolean flag, String code, int number, String extra);

    Map borrowOut(Map values, User user) throws BusinessException;

    List queryAWBForBO(Map conditions, User user) throws BusinessException;

    List queryAWB(Map conditions, User user) throws BusinessException;

    PageRecord queryAWBForModify(Map conditions, User user) throws ALSAppException;

    List findInBatchNO(Map conditions, User user);

    void addMawbno(User user, String value1, String value2, String value3) throws BusinessException;

    /**
     * Overload that adds a fourth String; both addMawbno forms keep the User as the first
     * argument.
     */
    void addMawbno(User user, String value1, String value2, String value3, String value4) throws BusinessException;

    void unuseMawbno(String mawbNo, User user) throws BusinessException;

    void updateAWBInventory(String value1, String value2, User user, String value3, String value4, String value5) throws BusinessException;

    void updateAWBInventory(String value1, String value2, User user, String value3, String value4, String value5, String value6) throws BusinessException;

    Map findMAWBNobyPK(String key1, String key2) throws BusinessException;

    List loadMAWBNoInfo(Map conditions, User user) throws BusinessException;

    String assignAWBNoForCarrier(String carrier, User user) throws BusinessException;
}
