/*
 * Client-side stub for job-party operations: each public method forwards its arguments to the
 * "jobPartyManager" service of the remote "KFF_Business" component and returns whatever that
 * service sends back. Arguments go into matching type and value arrays, and the private invoke
 * wraps them in an MKBServiceDelegationRequest dispatched through BusinessEventHelper as a
 * "remote.invoker" event. When the reply holds a serialized exception, that exception is rebuilt
 * and thrown; a BusinessException reaches the caller unchanged, and everything else is wrapped in
 * a RuntimeException. The class declares no fields, so no state carries over between calls.
 */
package com.dormerex.als.server.jobparty.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.JobPartyManager;
import com.dormerex.als.server.common.prototype.IJobRelatedJDO;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobParty
 implements MKernelSerivceStub,IJobRelatedJDO,JobPartyManager {
    /**
     * Nothing to set up, since each call builds its own request.
     */
    public JobParty() {
    }

    @Override
	public Map add(Long jobUnid, Map party) throws BusinessException {
        // Declared types are filled in by hand rather than read from getClass(), so a null jobUnid
        // or party still goes out with the Long, Map signature.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Map.class;
        params[1] = party;
        try {
            // Every method here passes needLock true, needTransaction true and isBMT false.
            Object result = invoke("KFF_Business", "jobPartyManager", "add", paramTypes, params, true, true,
                                   false);
            // The cast is inside the try, so a non-Map reply surfaces as a RuntimeException
            // wrapping the ClassCastException, while a null reply is returned as null.
            return (Map)result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public void update(Long jobUnid, Map party) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Map.class;
        params[1] = party;
        try {
            // Any remote return value is discarded; success shows only as the absence of an
            // exception.
            invoke("KFF_Business", "jobPartyManager", "update", paramTypes, params, true, true,
                   false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public Map findByPK(Map key) throws BusinessException {
        // The key map is the single argument, giving the one-element signature {Map}.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = key;
        try {
            Object result = invoke("KFF_Business", "jobPartyManager", "findByPK", paramTypes, params, true, true,
                                   false);
            return (Map)result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public List searchByJobUnid(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object result = invoke("KFF_Business", "jobPartyManager", "searchByJobUnid", paramTypes, params, true,
                                   true, false);
            // A non-List reply is wrapped the same way as a failed Map cast in add; a null reply
            // comes back as null.
            return (List)result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public void batchUpdate(Long jobUnid, List parties) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        // List.class is declared whatever concrete list is passed, so the signature stays {Long,
        // List}.
        paramTypes[1] = List.class;
        params[1] = parties;
        try {
            invoke("KFF_Business", "jobPartyManager", "batchUpdate", paramTypes, params, true, true,
                   false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public void deleteAllInJob(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            // Like update and batchUpdate, this sends the call and discards the reply value.
            invoke("KFF_Business","jobPartyManager", "deleteAllInJob", paramTypes, params, true, true,
                   false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }


    @Override
	public void delete(Map party) throws BusinessException {
        // The party is identified by the map alone; no jobUnid is sent.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = party;
        try {
            invoke("KFF_Business", "jobPartyManager", "delete", paramTypes, params, true, true,
                   false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
	public Map findbyJobUnidandPartyType(Long jobUnid,String partyType) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        // The party type string is sent as given, null included, under the declared type String.
        paramTypes[1] = String.class;
        params[1] = partyType;
        try {
            Object result = invoke("KFF_Business", "jobPartyManager", "findbyJobUnidandPartyType", paramTypes, params, true,
                                   true, false);
            return (Map)result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
	public List searchCargoItemsByJobUnid(Long JobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = JobUnid;
        try {
        // This is routed to the same "jobPartyManager" service as the party methods, under the
        // method name "searchCargoItemsByJobUnid".
        Object result = invoke("KFF_Business", "jobPartyManager", "searchCargoItemsByJobUnid", paramTypes, params, true,
                           true, false);
        return (List)result;
        } catch (Exception e) {
        if (e instanceof BusinessException) {
            throw (BusinessException)e;
        }
        // This also wraps invoke's own "no data be returned." RuntimeException and any
        // deserialization failure.
        throw new RuntimeException(e);
        }
}

    /**
     * Builds and sends one request, then unwraps the reply; findbyJobUnidandPartyType(7L, t), for
     * example, goes out as method "findbyJobUnidandPartyType" with types {Long, String} and values
     * {7, t}.
     */
    private Object invoke(String componentName, String serviceName,
                          String methodName, Class[] paramTypes,
                          Object[] params, boolean needLock,
                          boolean needTransaction,
                          boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request =
            new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The flags reach doBusiness as needLock, isBMT, needTransaction, an order different from
        // this method's parameters.
        List response =
            BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
                                           needTransaction);
        // Only element 0 of the response list is used; a null list, an empty list or a null
        // element all give the same "no data be returned." exception.
        if ((response != null) && response.size() > 0) {
            MKBServiceDelegationResponse res =
                (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // With the filter set, readObject checks the classes in the stream and fails
                    // with InvalidClassException when EXCEPTION_FILTER rejects one.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // If the deserialized object is not an Exception, this cast throws a
                    // ClassCastException instead.
                    throw (Exception)ois.readObject();
                } else {
                    // The return object may be null, which the callers pass on after their casts.
                    return res.getReturnObj();
                }
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
