/*
 * Client-side proxy for CFS maintenance and party status updates, forwarding each call to the
 * remote "CFSManager" service of the "KFF_Business" component. Every public method fills
 * index-aligned type and value arrays and passes them to the private invoke. invoke sends a
 * delegation request through the "remote.invoker" business event and reads back the first
 * response. Server-side failures arrive as serialized exceptions and are rethrown; each method
 * lets through only the checked exception types it declares and wraps the rest in
 * RuntimeException.
 */
package com.dormerex.als.server.maintenance.cfs.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fm.CFSManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CFS implements MKernelSerivceStub, CFSManager {

    /**
     * The remote result is ignored, so add reports nothing back beyond normal return or an
     * exception.
     */
    public void add(Map map) throws BusinessException {
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0] = Map.class;
        params[0] = map;
        try {
            invoke("KFF_Business", "CFSManager", "add", paramsTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public void update(Map map) throws BusinessException {
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0] = Map.class;
        params[0] = map;
        try {
            invoke("KFF_Business", "CFSManager", "update", paramsTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public Map findByPK(Map map) throws BusinessException {
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0] = Map.class;
        params[0] = map;
        try {
            Object obj = invoke("KFF_Business", "CFSManager", "findByPK", paramsTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The three slots carry dataMap, agent and user with types Map, String and User; the two
     * declared exception types are checked in turn before anything else is wrapped.
     */
    public boolean updatePartyStatus(Map dataMap, String agent, User user) throws ALSAppException, PersistenceException {
        Class[] paramsTypes = new Class[3];
        Object[] params = new Object[3];
        paramsTypes[0] = Map.class;
        params[0] = dataMap;
        paramsTypes[1] = String.class;
        params[1] = agent;
        paramsTypes[2] = User.class;
        params[2] = user;
        try {
            Object obj = invoke("KFF_Business", "CFSManager", "updatePartyStatus", paramsTypes, params, true, true, false);
            // Unboxing a null result throws NullPointerException inside the try, so the caller
            // gets it wrapped in RuntimeException rather than a false.
            return (Boolean) obj;
        } catch (Exception e) {
            if (e instanceof ALSAppException) {
                throw (ALSAppException) e;
            }
            if (e instanceof PersistenceException) {
                throw (PersistenceException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Mirrors updatePartyStatus except for the remote method name; the Boolean result is unboxed
     * the same way.
     */
    public boolean addPartyStatus(Map dataMap, String agent, User user) throws PersistenceException, ALSAppException {
        Class[] paramsTypes = new Class[3];
        Object[] params = new Object[3];
        paramsTypes[0] = Map.class;
        params[0] = dataMap;
        paramsTypes[1] = String.class;
        params[1] = agent;
        paramsTypes[2] = User.class;
        params[2] = user;
        try {
            Object obj = invoke("KFF_Business", "CFSManager", "addPartyStatus", paramsTypes, params, true, true, false);
            return (Boolean) obj;
        } catch (Exception e) {
            if (e instanceof PersistenceException) {
                throw (PersistenceException) e;
            }
            if (e instanceof ALSAppException) {
                throw (ALSAppException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Every caller in this class passes needLock and needTransaction as true and isBMT as false.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramsTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest mkbRequest = new MKBServiceDelegationRequest();
        mkbRequest.setComponentName(componentName);
        mkbRequest.setServiceName(serviceName);
        mkbRequest.setMethodName(methodName);
        mkbRequest.setParamTypes(paramsTypes);
        mkbRequest.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", mkbRequest);
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap,
                needLock, isBMT, needTransaction);
        // A null or empty list means no response came back; the resulting RuntimeException is not
        // one of the declared types, so the public methods wrap it again.
        if (response == null || response.size() <= 0) {
            throw new RuntimeException("no data be returned.");
        }
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if (res != null) {
            if (res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                // If the bytes hold something that is not an Exception, the cast throws
                // ClassCastException instead, which callers wrap like any other unexpected
                // failure.
                throw (Exception) ois.readObject();
            }
            // With no exception bytes, the return object is handed back as-is, possibly null, for
            // the caller to cast.
            return res.getReturnObj();
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
