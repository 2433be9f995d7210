/*
 * Forwards two party-output operations to a remote business service instead of running them
 * locally. Each public method packs its argument types and values into parallel arrays. It then
 * hands them to the private invoke helper, along with a fixed component name, a fixed service name
 * and its own method name. invoke wraps these in a delegation request, sends it through
 * BusinessEventHelper under the event name remote.invoker, and returns the remote result or
 * rethrows the exception reported with it. Because neither public method declares a checked
 * exception, every failure reaches the caller as a RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.partyoutput.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.PartyOutputManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyOutput implements MKernelSerivceStub, PartyOutputManager {
    public List loadPartyMaster(List param0) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = param0;

        try {
            // Every call here passes lock and transaction as true and BMT as false. The List cast
            // sits inside the try, so a result of the wrong type also reaches the caller as a
            // RuntimeException wrapping a ClassCastException.
            Object returnValue_ = this.invoke("KFF_Business", "partyOutputManager", "loadPartyMaster", paramTypes, params, true, true, false);
            return (List)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String loadSenderIDValue() {
        // A call with no arguments sends null for both arrays rather than empty arrays.
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "partyOutputManager", "loadSenderIDValue", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The flags reach doBusiness in the order lock, BMT, transaction, which is not this
        // method's own parameter order, so any edit must keep them matched by name rather than by
        // position.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter has to be set before readObject, because ObjectInputStream
                    // refuses a filter change once reading has begun.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception e = (Exception)ois.readObject();
                    throw e;
                } else {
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
