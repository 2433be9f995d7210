/*
 * Builds and maintains CPV records through one contract. A header map is inserted, updated, loaded
 * by key or voided, and jobs and detail lines are added, updated or deleted under it, keyed by the
 * CPV unid plus Integer sequence numbers. Whole CPVs can also be generated from a job or job
 * number, synced, printed or budget-checked. Data moves as raw Map and List values beside a User,
 * so keys and element types are set by the implementation, not by these signatures. getCPVJobSNO,
 * getRevenueSNO and getDtlSNO return int sequence numbers of the kind the job and detail calls
 * take.
 */
package com.dormerex.als.interfaces.fin;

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
 * Business service of the KFF_Business component; the client-side stub AutoPaymentGenerator forwards
 * each call to the server through "remote.invoker".
 */
public interface AutoPaymentGeneratorManager {

    List autoGenerateforSingleJob(String jobNO, String userId) throws BusinessException;

    Map insert(Map cpvMap, User user) throws ALSAppException, ALSBusinessException;

    /**
     * The argument order is the reverse of insert: User comes first, then the map.
     */
    void update(User user, Map cpvMap) throws ALSAppException, ALSBusinessException;

    Long getCPVUnid(Map cpv) throws GenericServiceException;

    String getCPVNo(Map cpvKey) throws GenericServiceException;

    Map getValidateResult();

    /**
     * It is paired with getValidateResult over the same Map type and is the only setter in this
     * contract.
     */
    void setValidateResult(Map validateResult);

    void addJob(TreeSpecification treeSpecification, Long cpvUnid, User user, Integer status) throws ALSAppException, SQLException, ALSBusinessException;

    void updateJob(User user, TreeSpecification treeSpecification, Long cpvUnid, Integer cpvSNO, Integer sno) throws ALSAppException, SQLException, ALSBusinessException;

    /**
     * It takes both the detail unid and its SNO. Unlike addJob, it declares PersistenceException
     * and SQLException rather than the ALS exceptions.
     */
    void addCPVDtl(TreeSpecification treeSpecification, Long cpvUnid, Integer jobSNO, String adhocCode, User user, Map cpvDtl, Long cpvDtlUnid, Integer cpvDtlSNO) throws PersistenceException, SQLException;

    void updateDtl(TreeSpecification treeSpecification, Long cpvUnid, Integer cpvSNO, User user, Map cpv_dtl, Long unid, Integer jobSNo, Integer sno, String fromScreenFlag) throws PersistenceException, SQLException;

    void delDtl(User user, TreeSpecification treeSpecification, Long cpvUnid, Integer cpvSNO, Long cpvDtlUnid, Integer jobSNO, Integer cpvDtlSNO) throws PersistenceException, BusinessException;

    /**
     * This differs from delDtl only in letter case. It takes no TreeSpecification and adds
     * detailNO and adminDtlSNO, so the two are easy to mix up.
     */
    void deldtl(User user, Long cpvUnid, Integer cpvSNO, Integer jobSNO, Long detailUnid, Integer detailNO, Integer adminDtlSNO) throws PersistenceException, BusinessException;

    void deleteJob(User user, TreeSpecification treeSpecification, Long cpvUnid, Integer cpvSNO, Integer jobSNO) throws PersistenceException, BusinessException;

    int getCPVJobSNO(Long cpvUnid);

    int getRevenueSNO(Long cpvUnid, String stlKey);

    /**
     * It declares no checked exception, and its revenueSno argument is a plain int of the kind
     * getRevenueSNO returns.
     */
    int getDtlSNO(Long cpvUnid, int revenueSno);

    Map loadCPVByPK(Map pk_map, User user) throws ALSAppException, SQLException, ALSBusinessException;

    void voidCPV(Map pkMap, User user) throws ALSAppException, ALSBusinessException;

    /**
     * createbyId and createById differ only in case, and one is a String while the other is a
     * Long.
     */
    List genCPVForJob(Long jobUnid, String createbyId, Map statusMap, Long createById) throws PersistenceException, BusinessException;

    void syncScAmt(Long cpvUnid) throws BusinessException;

    Map genCpvMapWithInvoiceKey(String invoiceKofFcbKey, String invoiceKofBfKey, Long jobUnid, Map reVerifyFields) throws BusinessException;

    void updatePrint(Long cpvUnid, String printBy, Date printDate) throws ALSBusinessException;

    List queryCPVUnidList(Long jobUnid);

    void checkBudget(Map cpv_map) throws ALSBusinessException;

    void batchCleanPostbyPostdone(List vouchers);

    List prepareCPVForPickJobs(Map postData, User userProfile) throws ALSAppException, ALSBusinessException;
}
