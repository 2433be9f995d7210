/*
 * Requests a number from the "unidGenerationServiceImpl" service of the "Persistence" component by
 * way of a "remote.invoker" business event. generateNumber packs its four arguments into parallel
 * type and value arrays and hands them to invoke. invoke builds the delegation request, runs it,
 * and reads the first response, returning its object or throwing the exception serialized inside
 * it. Only NumberServiceException passes through unchanged.
 */
package com.talsalia.mkernel.numsys.impl.als;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.numsys.NumberingService;
import com.talsalia.mkernel.numsys.exceptions.NumberServiceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnidGeneratorServiceImpl implements MKernelSerivceStub, NumberingService {
    /**
     * Slot order must line up between the two arrays. Here param is typed as Object.class
     * regardless of what it actually holds.
     */
    public Object generateNumber(String instanceKey, String manageMode, String username, Object param) throws NumberServiceException {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];

        paramTypes[0] = String.class;
        params[0] = instanceKey;
        paramTypes[1] = String.class;
        params[1] = manageMode;
        paramTypes[2] = String.class;
        params[2] = username;
        paramTypes[3] = Object.class;
        params[3] = param;


        try {
            // This requests a lock and a transaction, and bean-managed mode stays off.
            Object result = invoke("Persistence","unidGenerationServiceImpl","generateNumber",paramTypes,params,true,true,false);
            return result;
        } catch (Exception e){
            // Any exception other than NumberServiceException, checked or not, becomes the cause
            // of a new RuntimeException.
            if(e instanceof NumberServiceException){
                throw (NumberServiceException)e;
            } else{
                throw new RuntimeException(e);
            }

        }
    }

    /**
     * The request goes into the map under "request". doBusiness expects isBMT before
     * needTransaction, so those two are swapped when passed on.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
                          Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        //Execute
        Map requestMap =  new HashMap();
        requestMap.put("request", request);
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

        // A missing or empty list, or a null first entry, produces the "no data be returned."
        // RuntimeException.
        if(response!=null && response.size()>0){
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if(res!=null)
                if(res.getExceptionBinary()!=null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception)ois.readObject();
                }
                else
                    return res.getReturnObj();
            else
                throw new RuntimeException("no data be returned.");
        }
        else
            throw new RuntimeException("no data be returned.");
    }


}
