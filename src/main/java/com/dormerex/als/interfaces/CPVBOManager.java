/*
 * Declares the CPV service that the server side implements. It works on CPV headers, their jobs
 * and their detail lines, identified by a Long CPV unid plus Integer sequence numbers, and the
 * tree-editing calls also take a TreeSpecification. Checked exceptions vary by method among
 * ALSAppException, ALSBusinessException, BusinessException, GenericServiceException,
 * PersistenceException and SQLException, so each call needs its own handlers.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.TreeSpecification;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CPV forwards
 * each call to the server through "remote.invoker".
 */
public interface CPVBOManager {

    Map insert(Map cpvMap, User pUser) throws ALSAppException, ALSBusinessException;

    /**
     * Argument order is the reverse of insert: the User comes first and the CPV Map second.
     */
    void update(User pUser, Map pCPVMap) throws ALSAppException, ALSBusinessException;

    /**
     * The argument is a Map despite its name pUser.
     */
    Long getCPVUnid(Map pUser) throws GenericServiceException;

    String getCPVNo(Map pUser) throws GenericServiceException;

    /**
     * getValidateResult and setValidateResult form the only getter and setter pair here, and
     * neither takes a User or declares an exception.
     */
    Map getValidateResult();

    void setValidateResult(Map pCheckResult);

    void addJob(TreeSpecification ts, Long pCPVUnid, User pUser, Integer CDTSeqno) throws ALSAppException, SQLException, ALSBusinessException;

    void updateJob(User pUser, TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO, Integer pBoolean) throws ALSAppException, SQLException, ALSBusinessException;

    void addCPVDtl(TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO, String pCPVDTLType, User pUser, Map pRevenue, Long pRevUnid, Integer pDtlSeq) throws PersistenceException, SQLException;

    void updateDtl(TreeSpecification ts, Long cpvUnid, Integer pJobSNO, User pUser, Map pMap, Long pDtlUnid, Integer pDtlSubSNO, Integer pCPVDtlType, String remarks) throws PersistenceException, SQLException;

    void delDtl(User pUser, TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO, Long pCPVDTLUnid, Integer pDtlSub, Integer pCPVDTLSNO) throws PersistenceException, BusinessException;

    /**
     * Differs from delDtl only in letter case; this one takes a Long unid and an Integer
     * pCPVDTLType instead of a TreeSpecification.
     */
    void deldtl(User pUser, Long pcpvUnid, Integer pCPVJobSNO, Integer pCPVDTLType, Long pCPVDTLUnid, Integer pDtlSub, Integer pCPVDTLSNO) throws PersistenceException, BusinessException;

    void deleteJob(User pUser, TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO, Integer cdtSeqno) throws PersistenceException, BusinessException;

    int getCPVJobSNO(Long pCPVUnid);

    int getRevenueSNO(Long pCpvUnid, String pRevType);

    /**
     * Takes the revenue type as an int, whereas getRevenueSNO takes it as a String; both return
     * primitive ints.
     */
    int getDtlSNO(Long pCpvUnid, int revType);

    Map loadCPVByPK(Map pCPVPK, User user) throws ALSAppException, SQLException, ALSBusinessException;

    void voidCPV(Map pCPVPK, User user) throws ALSAppException, ALSBusinessException;

    List genCPVForJob(Long pCPVUnid, String pCDTRef, Map pJobData, Long pCmCustomerUnid) throws PersistenceException, BusinessException;

    void syncScAmt(Long pCPVUnid) throws BusinessException;

    Map genCpvMapWithInvoiceKey(String invoiceKey, String invoiceType, Long cpvTypeUnid, Map invoiceMapping) throws BusinessException;

    void updatePrint(Long pCPVUnid, String pPrintInd, Date pPrintDate) throws ALSBusinessException;

    List queryCPVUnidList(Long searchUnid);

    void checkBudget(Map cpv) throws ALSBusinessException;

    void batchCleanPostbyPostdone(List jobNos);

    List prepareCPVForPickJobs(Map param, User user) throws ALSAppException, ALSBusinessException;
}
