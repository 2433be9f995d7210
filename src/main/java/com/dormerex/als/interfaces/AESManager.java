/*
 * Declares a service contract whose methods exchange raw Maps and Lists, plus PageRecord, DAOMeta
 * and MultiLevelLogMeta values. It has no fields and fixes no call order. Its throws clauses mix
 * SQLException, PersistenceException, BusinessException and ALSAppException from method to method.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.meta.intflog.MultiLevelLogMeta;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AESManager forwards
 * each call to the server through "remote.invoker".
 */
public interface AESManager {

    Map findByPK(Map declCriteria) throws PersistenceException;

    PageRecord queryAESCustomDecl(Map criteria) throws SQLException;

    Map findByPKForExport(Map map) throws BusinessException;

    Map validCustomDecl(List declList) throws SQLException, BusinessException;

    List loadCustomDeclForExport() throws SQLException, BusinessException;

    /**
     * The only method here without a throws clause. It takes a String array alongside the Map.
     */
    DAOMeta updateCustomDecl(Map parmMap, String[] declCols);

    /**
     * Declares three checked exceptions, so a caller must handle or rethrow each of them.
     */
    void receiveCustomDecl(Map msgMap, MultiLevelLogMeta logMeta) throws SQLException, ALSAppException, BusinessException;

    void addActionHistory(Map parmMap, String etaName, String rf) throws PersistenceException, SQLException;

    void updateMsgOnBl(Map paraMap) throws SQLException;

    void updateReceiveCustomDecl(Map entMap) throws SQLException;

    String getBatchNo() throws BusinessException;
}
