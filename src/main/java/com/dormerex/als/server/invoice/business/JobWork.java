/*
 * Client-side proxy that implements the job-work manager interface by forwarding every call to the
 * remote "finJobWorkManager" service of the "KFF_Business" component. Each public method packs its
 * arguments into parallel type and value arrays, hands them to the private invoke helper with
 * needLock and needTransaction set and isBMT cleared, and casts the returned object to its
 * declared type. invoke wraps the call in a delegation request, sends it through
 * BusinessEventHelper under the "remote.invoker" event, and either returns the remote result or
 * rethrows the exception the remote side serialized. Each caller then lets through only the
 * checked exception types its signature declares and wraps everything else in a RuntimeException.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.JobWorkManager;
import com.dormerex.als.jdo.Air;
import com.dormerex.als.jdo.Job;
import com.dormerex.als.jdo.Jobother;
import com.dormerex.als.jdo.Sea;
import com.dormerex.als.jdo.Vesselvoyage;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields: every call builds fresh arrays and a fresh request, so calls share no state
 * inside this class.
 */
public class JobWork implements MKernelSerivceStub, JobWorkManager {
    
    /**
     * Asks the remote service to lock the job with this unid and returns its answer; unlock sends
     * the same single Long argument under the name "unlock".
     */
    public boolean lock(Long jobUnid) {
        // paramTypes[i] must describe params[i]: both arrays have one slot per argument, filled in
        // argument order, and every method below follows the same layout.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            // The cast and the unboxing to boolean both happen inside the try, so a null or
            // non-Boolean result fails here and reaches the caller as a RuntimeException.
            Object result = invoke("KFF_Business", "finJobWorkManager", "lock", paramTypes, params, true, true, false);
            return (Boolean) result;
        } catch ( Exception e) {
            // This method declares no checked exceptions, so every failure, checked or not, is
            // wrapped with the original kept as the cause.
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * The remote return value is discarded; only a thrown exception tells the caller that
     * unlocking failed.
     */
    public void unlock(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            invoke("KFF_Business", "finJobWorkManager", "unlock", paramTypes, params, true, true, false);
            return;
        } catch ( Exception e) {
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Fetches a Job by its unid; a null remote result passes through the cast and is returned as
     * null.
     */
    public Job getJobByUnid(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getJobByUnid", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            // Only a PersistenceException is rethrown unchanged; any other failure, including a
            // RuntimeException thrown remotely, is wrapped in a new RuntimeException.
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Looks up a unid from a shipment number string; the argument type sent is String.class rather
     * than Long.class.
     */
    public Long getUnidByShpNo(String shpNo)throws SQLException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = shpNo;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getUnidByShpNo", paramTypes, params, true, true, false);
            return (Long) result;
        }catch (Exception e) {
            // Here SQLException is the checked type kept, so a remote PersistenceException would
            // arrive wrapped in a RuntimeException instead.
            if (e instanceof SQLException)
                throw (SQLException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Same single-Long shape as getJobByUnid, but the result is cast to Jobother.
     */
    public Jobother getJobOJobotherByUnid(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getJobOJobotherByUnid", paramTypes, params, true, true, false);
            return (Jobother) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Forwards eleven arguments positionally; changing or reordering a parameter means shifting
     * both arrays together or the remote call receives values in the wrong slots.
     */
    public List loadJobAndChargeItemWithRebookAndSubHouse(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, String serviceType, String hawbNumber, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName)throws SQLException, ALSAppException, ALSBusinessException {
        Class[] paramTypes = new Class[11];
        Object[] params = new Object[11];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = type;
        paramTypes[2] = Map.class;
        params[2] = criteria;
        paramTypes[3] = String.class;
        params[3] = clientCode;
        // includeInvoice is declared as Integer.class, matching the boxed parameter, so a null
        // value can be sent.
        paramTypes[4] = Integer.class;
        params[4] = includeInvoice;
        paramTypes[5] = String.class;
        params[5] = serviceType;
        paramTypes[6] = String.class;
        params[6] = hawbNumber;
        // Declared as Collection.class rather than the runtime class of excludeVatindic, so the
        // type sent matches the signature whatever collection implementation the caller passes.
        paramTypes[7] = Collection.class;
        params[7] = excludeVatindic;
        paramTypes[8] = String.class;
        params[8] = fins;
        paramTypes[9] = String.class;
        params[9] = irregularOceanCharge;
        paramTypes[10] = String.class;
        params[10] = loginUserName;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "loadJobAndChargeItemWithRebookAndSubHouse", paramTypes, params, true, true, false);
            return (List) result;
        }catch (Exception e) {
            // Three checked types pass through unchanged; because the tests use instanceof, a
            // subclass of any of them is also rethrown as-is rather than wrapped.
            if (e instanceof SQLException)
                throw (SQLException)e;
            if (e instanceof ALSAppException)
                throw (ALSAppException)e;
            if (e instanceof ALSBusinessException)
                throw (ALSBusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Two-argument loader: only the job unid and the excluded VAT indicators are sent, with the
     * same three checked exceptions passed through.
     */
    public List loadJobWithoutRevenue(Long jobUnid, Collection excludeVatindic)throws SQLException, ALSAppException, ALSBusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Collection.class;
        params[1] = excludeVatindic;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "loadJobWithoutRevenue", paramTypes, params, true, true, false);
            return (List) result;
        }catch (Exception e) {
            if (e instanceof SQLException)
                throw (SQLException)e;
            if (e instanceof ALSAppException)
                throw (ALSAppException)e;
            if (e instanceof ALSBusinessException)
                throw (ALSBusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * The Job entity itself is placed in params, so the whole object travels inside the request
     * instead of just its unid.
     */
    public Job getMasterJob(Job job)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Job.class;
        params[0] = job;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getMasterJob", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Same single-Long request as getJobByUnid with a different remote method name; the result is
     * cast to Sea.
     */
    public Sea getSeaJob(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getSeaJob", paramTypes, params, true, true, false);
            return (Sea) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Looks up a Vesselvoyage for the job unid; a result of another type fails the cast and is
     * wrapped in a RuntimeException.
     */
    public Vesselvoyage getVessel(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getVessel", paramTypes, params, true, true, false);
            return (Vesselvoyage) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Air counterpart of getSeaJob, identical except for the remote method name and the cast.
     */
    public Air getAirJob(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getAirJob", paramTypes, params, true, true, false);
            return (Air) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * The argument is an accounting location unid, not a job unid, and BusinessException is the
     * only checked type passed through.
     */
    public List buildingUnidList(Long accountinglocationUnid)throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = accountinglocationUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "buildingUnidList", paramTypes, params, true, true, false);
            return (List) result;
        }catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Declares no checked exceptions, so every remote failure reaches the caller as a
     * RuntimeException.
     */
    public List findAllRebookingJobUnid(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "findAllRebookingJobUnid", paramTypes, params, true, true, false);
            return (List) result;
        }catch ( Exception e) {
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Twelve-argument overload returning a Map; compared with the eleven-argument loader,
     * hawbNumber is absent and accountinglocationUnid and tariffcodeNo sit at indices 6 and 7.
     */
    public Map loadJobWithChargeItemCriteriaByClient(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, String serviceType, Long accountinglocationUnid, String tariffcodeNo, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName)throws SQLException, ALSAppException, ALSBusinessException {
        Class[] paramTypes = new Class[12];
        Object[] params = new Object[12];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = type;
        paramTypes[2] = Map.class;
        params[2] = criteria;
        paramTypes[3] = String.class;
        params[3] = clientCode;
        paramTypes[4] = Integer.class;
        params[4] = includeInvoice;
        paramTypes[5] = String.class;
        params[5] = serviceType;
        paramTypes[6] = Long.class;
        params[6] = accountinglocationUnid;
        paramTypes[7] = String.class;
        params[7] = tariffcodeNo;
        paramTypes[8] = Collection.class;
        params[8] = excludeVatindic;
        paramTypes[9] = String.class;
        params[9] = fins;
        paramTypes[10] = String.class;
        params[10] = irregularOceanCharge;
        paramTypes[11] = String.class;
        params[11] = loginUserName;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "loadJobWithChargeItemCriteriaByClient", paramTypes, params, true, true, false);
            return (Map) result;
        }catch (Exception e) {
            if (e instanceof SQLException)
                throw (SQLException)e;
            if (e instanceof ALSAppException)
                throw (ALSAppException)e;
            if (e instanceof ALSBusinessException)
                throw (ALSBusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Thirteen-argument overload that adds the current User at index 5, shifting serviceType and
     * every later argument one slot to the right.
     */
    public Map loadJobWithChargeItemCriteriaByClient(Long jobUnid, String type, Map criteria, String clientCode, Integer includeInvoice, User currentUser, String serviceType, Long accountinglocationUnid, String tariffcodeNo, Collection excludeVatindic, String fins, String irregularOceanCharge, String loginUserName)throws SQLException, ALSAppException, ALSBusinessException {
        Class[] paramTypes = new Class[13];
        Object[] params = new Object[13];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = type;
        paramTypes[2] = Map.class;
        params[2] = criteria;
        paramTypes[3] = String.class;
        params[3] = clientCode;
        paramTypes[4] = Integer.class;
        params[4] = includeInvoice;
        // The remote method name is the same as in the twelve-argument overload; only the type and
        // value arrays differ between the two requests.
        paramTypes[5] = User.class;
        params[5] = currentUser;
        paramTypes[6] = String.class;
        params[6] = serviceType;
        paramTypes[7] = Long.class;
        params[7] = accountinglocationUnid;
        paramTypes[8] = String.class;
        params[8] = tariffcodeNo;
        paramTypes[9] = Collection.class;
        params[9] = excludeVatindic;
        paramTypes[10] = String.class;
        params[10] = fins;
        paramTypes[11] = String.class;
        params[11] = irregularOceanCharge;
        paramTypes[12] = String.class;
        params[12] = loginUserName;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "loadJobWithChargeItemCriteriaByClient", paramTypes, params, true, true, false);
            return (Map) result;
        }catch (Exception e) {
            if (e instanceof SQLException)
                throw (SQLException)e;
            if (e instanceof ALSAppException)
                throw (ALSAppException)e;
            if (e instanceof ALSBusinessException)
                throw (ALSBusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Returns the remote job map as-is; there are no checked exceptions, so any failure is
     * wrapped.
     */
    public Map getJobMap(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getJobMap", paramTypes, params, true, true, false);
            return (Map) result;
        }catch ( Exception e) {
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Sends the job unid with fins and the tariff code VAT indicators as one remote call, rather
     * than calling lock and getJobMap separately.
     */
    public Map lockJobAndGetJobMap(Long jobUnid, String fins, Collection tariffcodeVatIndics)throws SQLException, ALSAppException, ALSBusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = fins;
        paramTypes[2] = Collection.class;
        params[2] = tariffcodeVatIndics;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "lockJobAndGetJobMap", paramTypes, params, true, true, false);
            return (Map) result;
        }catch (Exception e) {
            if (e instanceof SQLException)
                throw (SQLException)e;
            if (e instanceof ALSAppException)
                throw (ALSAppException)e;
            if (e instanceof ALSBusinessException)
                throw (ALSBusinessException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Overloaded with the Job version below; both use the remote name "getParentJob" and differ
     * only in the declared parameter type.
     */
    public Job getParentJob(Long jobUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getParentJob", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Declares Job.class and carries the Job itself, where the other overload sends a Long unid.
     */
    public Job getParentJob(Job job)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Job.class;
        params[0] = job;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getParentJob", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Looks up a job by two strings, a B/L number and a department code, in that order.
     */
    public Job getJobByBlno(String blno, String departmentCode)throws PersistenceException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = blno;
        paramTypes[1] = String.class;
        params[1] = departmentCode;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getJobByBlno", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Sends the child Job entity itself and casts the reply to Job.
     */
    public Job getImmediateParent(Job childJob)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Job.class;
        params[0] = childJob;
        
        try {
            Object result = invoke("KFF_Business", "finJobWorkManager", "getImmediateParent", paramTypes, params, true, true, false);
            return (Job) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Either returns the remote return object or throws; a missing response never produces a null
     * return.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
        Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

    // Component, service and method names select the remote target; the two arrays carry the typed
    // arguments.
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(paramTypes);
    request.setParams(params);
    
    // The request travels in a fresh map under the key "request"; the call that follows passes
    // needLock, isBMT and needTransaction in that order, which is not this method's own parameter
    // order.
    Map requestMap = new HashMap();
    requestMap.put("request", request);
    
            // 通过远程调用执行业务方法
            List response = (List)BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
                    needTransaction);

            // Only the first element of the response list is read; a null or empty list counts as
            // no answer.
            if(response != null && response.size() > 0) {
                MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

                if(res != null) {
                    // A non-null exception binary takes priority, so any return object in the same
                    // response is ignored.
                    if(res.getExceptionBinary() != null) {
                        ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                        ObjectInputStream ois = new ObjectInputStream(bais);
                        // The filter is installed before readObject, so deserialization is checked
                        // against EXCEPTION_FILTER and a class it rejects makes readObject throw
                        // rather than yield an object.
                        ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                        // The cast to Exception means a decoded non-Exception value fails with
                        // ClassCastException, which the public callers then wrap in a
                        // RuntimeException.
                        throw (Exception) ois.readObject();
                    } else
                        return res.getReturnObj();
                } else {
                    // A null first element gets the same message as an empty list, so the message
                    // alone does not tell the two cases apart.
                    throw new RuntimeException("no data be returned.");
                }

            } else {
                throw new RuntimeException("no data be returned.");
            }
        
    }
}
