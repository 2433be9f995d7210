/*
 * Client-side proxy for the profit-share manager interface, forwarding each lookup to the remote
 * "finProfitShareManager" service of "KFF_Business" through the same invoke pattern used for job
 * work. Public methods fill type and value arrays, call invoke with needLock and needTransaction
 * set and isBMT cleared, and cast the reply to a header, party or detail record or a collection of
 * them. Failures are rethrown unchanged only when they are a PersistenceException; otherwise they
 * are wrapped in RuntimeException, and getPspartyForInvoice wraps all of them.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.FinProfitShareManager;
import com.dormerex.als.jdo.Psdtl;
import com.dormerex.als.jdo.Pshdr;
import com.dormerex.als.jdo.Psparty;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No fields; each call builds its own request, so one instance can be reused for any number of
 * calls without carrying state between them.
 */
public class ProfitShare implements MKernelSerivceStub, FinProfitShareManager {
    
    /**
     * Looks up a header by its number string; getPshdr below looks one up by its Long unid
     * instead.
     */
    public Pshdr getPshdrByPSNO(String psNo)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = psNo;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPshdrByPSNO", paramTypes, params, true, true, false);
            return (Pshdr) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    public Pshdr getPshdr(Long psUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = psUnid;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPshdr", paramTypes, params, true, true, false);
            return (Pshdr) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * psUnid is a primitive long that is boxed to Long when stored, and paramTypes declares
     * Long.class, so the request names the wrapper type rather than long.class.
     */
    public Collection getPsparty(long psUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = psUnid;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPsparty", paramTypes, params, true, true, false);
            return (Collection) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Shares the remote name "getPsparty" with the one-argument overload; the request differs by a
     * second Integer entry for seq, and the reply is cast to one Psparty rather than a Collection.
     */
    public Psparty getPsparty(long psUnid, int seq)throws PersistenceException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = psUnid;
        paramTypes[1] = Integer.class;
        params[1] = seq;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPsparty", paramTypes, params, true, true, false);
            return (Psparty) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Returns all detail rows for the header as a List; the overload below adds seq and returns a
     * single Psdtl.
     */
    public List getPsdtl(long psUnid)throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = psUnid;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPsdtl", paramTypes, params, true, true, false);
            return (List) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Both primitives are boxed, giving paramTypes {Long.class, Integer.class}.
     */
    public Psdtl getPsdtl(long psUnid, int seq)throws PersistenceException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = psUnid;
        paramTypes[1] = Integer.class;
        params[1] = seq;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPsdtl", paramTypes, params, true, true, false);
            return (Psdtl) result;
        }catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException)e;
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Takes a collection of invoices and returns one Psparty; it declares no checked exceptions,
     * so even a remote PersistenceException arrives wrapped.
     */
    public Psparty getPspartyForInvoice(Collection invoiceList) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Collection.class;
        params[0] = invoiceList;
        
        try {
            Object result = invoke("KFF_Business", "finProfitShareManager", "getPspartyForInvoice", paramTypes, params, true, true, false);
            return (Psparty) result;
        }catch ( Exception e) {
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Same request and response handling as the JobWork helper; any change to the delegation
     * protocol has to be made in both copies.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
        Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(paramTypes);
    request.setParams(params);
    
    Map requestMap = new HashMap();
    requestMap.put("request", request);
    
            // 通过远程调用执行业务方法
            List response = (List)BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
                    needTransaction);

            // Only the first response element is used; a null or empty list ends in the "no data"
            // RuntimeException below.
            if(response != null && response.size() > 0) {
                MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

                if(res != null) {
                    if(res.getExceptionBinary() != null) {
                        ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                        ObjectInputStream ois = new ObjectInputStream(bais);
                        // The filter is set before reading, so only classes EXCEPTION_FILTER
                        // admits are deserialized; a rejected class makes readObject throw.
                        ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                        throw (Exception) ois.readObject();
                    } else
                        return res.getReturnObj();
                } else {
                    // Reached when the first element is null, with the same message as the
                    // empty-list case.
                    throw new RuntimeException("no data be returned.");
                }

            } else {
                throw new RuntimeException("no data be returned.");
            }
        
    }
}
