/*
 * Declares the server-side contract for service requests and the party and job lookups around
 * them. Requests are added, updated, found and deleted as untyped Maps together with the acting
 * User. Paged searches return a PageRecord, and known-status checks exchange a WOKnownStatusDto.
 * Party helpers take a party id string, often with a further string, and return strings, Maps or
 * Lists. The checked exceptions differ per method among ALSAppException, ALSBusinessException,
 * BusinessException and PersistenceException, so each caller must handle the set its method
 * declares.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.dtos.WOKnownStatusDto;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ServiceRequest forwards
 * each call to the server through "remote.invoker".
 */
public interface ServiceRequestManager {

    /**
     * isSingleJob is a String rather than a boolean, so the implementation decides which values it
     * accepts.
     */
    Map add(Map aServiceReqInfo, User aUser, String isSingleJob) throws ALSAppException, ALSBusinessException;

    void delete(Map aServiceReqInfo, User aUser) throws BusinessException, ALSBusinessException;

    /**
     * Unlike add, update and delete, it takes no User and returns a PageRecord instead of a List.
     */
    PageRecord search(Map aServiceReqInfo) throws ALSAppException;

    Map update(Map aServiceReqInfo, User aUser) throws ALSBusinessException, ALSAppException, BusinessException;

    Map findByPK(Map aServiceReqInfo, User aUser) throws BusinessException;

    Map initData(Map input) throws BusinessException;

    List findByJobUnid(Long aMgrUnid) throws BusinessException;

    void updateJobInfo(Long srvReqUnid, String fieldName, String fieldValue) throws BusinessException;

    Map findSrvHdrByPK(Map srvHdrUnid, User currUser) throws BusinessException;

    String getSales(String strpartyid, String appdept) throws ALSAppException;

    /**
     * It takes and returns a WOKnownStatusDto and declares no checked exception.
     * getShipmenetKnownStatus at the end has the same signature.
     */
    WOKnownStatusDto shipmentKnownStatusCheck(WOKnownStatusDto statusDto);

    void updatePortAreaOfJob(Map ediData) throws BusinessException;

    List searchPartyRecord(Map input) throws BusinessException;

    Map findByPKWithoutLink(Map srvReqInfo, User currUser) throws BusinessException;

    Map dimQuery(Map inputPara) throws BusinessException;

    Map loadDefaultJob(Map aSrvReqHdr) throws BusinessException;

    /**
     * calcFull is a boxed Boolean, so a caller can pass null, and the implementation decides how
     * null is treated.
     */
    Map addToRF(Long jobUnid, Boolean calcFull) throws ALSAppException, ALSBusinessException;

    BigDecimal getOrderDistance(String pOriHBLUnid, String pOriSplitUnid, String pOrderUnid) throws ALSBusinessException;

    String getJobTemplate(String intype, String acctuser, String party) throws ALSBusinessException;

    List getPartyaddrzone(String strpartyid, String cityunid, String trandtype) throws ALSBusinessException;

    Map getAddressInfoByPartyID(String strpartyid, String trandtype);

    Map getParyPIC(String strpartyid, String uiconfigname);

    String getOpDept(String opUser, String module) throws ALSBusinessException;

    String getPartyRemark(String strpartyid, String appdept) throws ALSBusinessException;

    /**
     * This is the only method in this interface that declares PersistenceException.
     */
    String getSalesDept(String strpartyid) throws PersistenceException;

    String getPartyConst(String strpartyid, String partytyp, String cons);

    Map findRFJobs(Map pageData);

    List queryjobsataus(Long aJobUnid);

    List queryjobsatausbyno(String dockno, String linkno);

    WOKnownStatusDto getShipmenetKnownStatus(WOKnownStatusDto statusDto);
}
