/*
 * Gives access to jobs for finance work. lock and unlock take a job unid. Getters return the Job,
 * its Jobother, Sea, Air and Vesselvoyage records, and its master, parent or immediate parent. The
 * load calls return a job with its charge items, filtered by client, service type, VAT indicators
 * and further criteria. lockJobAndGetJobMap returns a Map as getJobMap does, but it also takes
 * fins and VAT indicator arguments and declares the same three exceptions as the load calls.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.jdo.Air;
import com.dormerex.als.jdo.Job;
import com.dormerex.als.jdo.Jobother;
import com.dormerex.als.jdo.Sea;
import com.dormerex.als.jdo.Vesselvoyage;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobWork forwards
 * each call to the server through "remote.invoker".
 */
public interface JobWorkManager {

    /**
     * It returns a boolean, unlike unlock, which is void and declares no exception.
     */
    boolean lock(Long jobUnid);

    void unlock(Long jobUnid);

    Job getJobByUnid(Long jobUnid) throws PersistenceException;

    Long getUnidByShpNo(String shpNo) throws SQLException;

    Jobother getJobOJobotherByUnid(Long jobUnid) throws PersistenceException;

    /**
     * It shares most of its arguments with loadJobWithChargeItemCriteriaByClient, but it takes
     * hawbNumber instead of the accounting location and tariff code, and it returns a List instead
     * of a Map.
     */
    List loadJobAndChargeItemWithRebookAndSubHouse(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, String serviceType, String hawbNumber, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName) throws SQLException, ALSAppException, ALSBusinessException;

    List loadJobWithoutRevenue(Long jobUnid, Collection excludeVatindic) throws SQLException, ALSAppException, ALSBusinessException;

    Job getMasterJob(Job job) throws PersistenceException;

    Sea getSeaJob(Long jobUnid) throws PersistenceException;

    Vesselvoyage getVessel(Long jobUnid) throws PersistenceException;

    Air getAirJob(Long jobUnid) throws PersistenceException;

    List buildingUnidList(Long accountinglocationUnid) throws BusinessException;

    List findAllRebookingJobUnid(Long jobUnid);

    /**
     * This is overloaded by the next method, which inserts a User currentUser after
     * includeInvoice. The other twelve arguments keep the same order.
     */
    Map loadJobWithChargeItemCriteriaByClient(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, String serviceType, Long accountinglocationUnid, String tariffcodeNo, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName) throws SQLException, ALSAppException, ALSBusinessException;

    Map loadJobWithChargeItemCriteriaByClient(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, User currentUser, String serviceType, Long accountinglocationUnid, String tariffcodeNo, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName) throws SQLException, ALSAppException, ALSBusinessException;

    Map getJobMap(Long jobUnid);

    Map lockJobAndGetJobMap(Long jobUnid, String fins, Collection tariffcodeVatIndics) throws SQLException, ALSAppException, ALSBusinessException;

    /**
     * This is overloaded by getParentJob(Job). getImmediateParent also takes a Job, so the two
     * Job-based parent lookups differ by name rather than by argument type.
     */
    Job getParentJob(Long jobUnid) throws PersistenceException;

    Job getParentJob(Job job) throws PersistenceException;

    Job getJobByBlno(String blno, String departmentCode) throws PersistenceException;

    Job getImmediateParent(Job childJob) throws PersistenceException;
}
