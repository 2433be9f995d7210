/*
 * Declares customs declaration maintenance over Maps, plus lookups of the default job, handling
 * information, incoterm and item or container sequence numbers. Checked exceptions vary by method:
 * ALSAppException for add; PersistenceException with BusinessException for delete, update and
 * loadByPK; SQLException for loadDefaultJob, loadHandInfo and getIncoTerm; and
 * GenericServiceException for getUnid and getDeclNo.
 */
package com.dormerex.als.interfaces.custom;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CustomsDecl forwards
 * each call to the server through "remote.invoker".
 */
public interface CustomDeclManager {

    Map add(Map declMap, User user) throws ALSAppException;

    void delete(Map declMap) throws PersistenceException, BusinessException;

    Map update(Map declMap) throws PersistenceException, BusinessException;

    Long getUnid(Map declMap, User user) throws GenericServiceException;

    Map loadDefaultJob(Map declMap) throws BusinessException, SQLException;

    Map loadHandInfo(Map cpvMap) throws BusinessException, SQLException;

    String getIncoTerm(Long cpvUnid) throws SQLException;

    String getCtryCityString(Map map, String key);

    Map loadByPK(Map parmaMap) throws PersistenceException, BusinessException;

    String getDeclNo(Map paramMap, User user) throws GenericServiceException;

    /**
     * Both sequence lookups return a primitive int and declare no checked exception, so a null
     * result is not possible.
     */
    int getCustomItemSNO(Long customUnid);

    int getCustomContainerSNO(Long customUnid);
}
