/*
 * Client-side stub that sends three profit-share cost calculations to a remote service: a markup
 * map, a contract-based result and a markup-based result. Each public method fills matching type
 * and value arrays and calls the private invoke with a fixed component, service and method name.
 * invoke wraps the call in a delegation request for the "remote.invoker" business event and reads
 * the first response. It either returns that response's value or rebuilds and throws the exception
 * it carries. Callers therefore see every failure as a RuntimeException and receive the remote
 * value cast to the declared return type.
 */
package com.dormerex.als.server.profitshare.costcal;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.PSCalculateHelperManager;
import com.dormerex.als.server.profitshare.vo.PassinInfo;
import com.dormerex.als.util.FMAgtCost;
import com.dormerex.als.util.profitshare.OutputInfo;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSCalculateHelper implements MKernelSerivceStub, PSCalculateHelperManager {

    public PSCalculateHelper() {
    }

    public Map calMarkup (PassinInfo passinInfo, BigDecimal amount, String code) {

        // The two arrays are matched by position and sized to the three arguments. A slot left
        // unset would send a null type or value.
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = PassinInfo.class;
        params[0] = passinInfo;
        paramTypes[1] = BigDecimal.class;
        params[1] = amount;
        paramTypes[2] = String.class;
        params[2] = code;

        try {

             Object ret = invoke("KFF_Business","psCalculateHelperManager","calMarkup",paramTypes,params,true,true,false);
             // A null result casts without error and is returned as null. A value that is not a
             // Map throws ClassCastException, which the catch below wraps.
             return (Map)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public OutputInfo calculateByContract (PassinInfo passinInfo, FMAgtCost agtCost) {

        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = PassinInfo.class;
        params[0] = passinInfo;
        paramTypes[1] = FMAgtCost.class;
        params[1] = agtCost;

        try {

             Object ret = invoke("KFF_Business","psCalculateHelperManager","calculateByContract",paramTypes,params,true,true,false);
             return (OutputInfo)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public OutputInfo calculateByMarkup (PassinInfo passinInfo, BigDecimal amount, String code) {

        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = PassinInfo.class;
        params[0] = passinInfo;
        paramTypes[1] = BigDecimal.class;
        params[1] = amount;
        paramTypes[2] = String.class;
        params[2] = code;

        try {

             Object ret = invoke("KFF_Business","psCalculateHelperManager","calculateByMarkup",paramTypes,params,true,true,false);
             return (OutputInfo)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    /**
     * Builds the request, sends it and turns the first response into either a return value or a
     * thrown exception. Nothing is kept between calls.
     */
    private Object invoke(String component_name,String service_name,String method_name,Class[] paramTypes,Object[] params,
                          boolean dataFromLocalDomain,boolean isForCLob,boolean isBMT) throws Exception {

        MKBServiceDelegationRequest request  = new MKBServiceDelegationRequest();
                                    request.setComponentName(component_name);
                                    request.setServiceName(service_name);
                                    request.setMethodName(method_name);
                                    request.setParamTypes(paramTypes);
                                    request.setParams(params);
        Map param                    = new HashMap();
            param.put("request",request);
        List response                = BusinessEventHelper.doBusiness("remote.invoker",param,dataFromLocalDomain,isBMT,isForCLob);
        // Only element 0 is used. A null or empty list means nothing came back, and the call fails
        // at once instead of returning null.
        if ( response == null || response.size() <= 0 )
            throw new RuntimeException("no data be returned.");
        MKBServiceDelegationResponse res  = (MKBServiceDelegationResponse)response.get(0);
        if ( res == null )
            throw new RuntimeException("no data be returned.");
        // A non-null exception binary takes priority, so any return object in the same response is
        // ignored.
        if ( res.getExceptionBinary() != null ) {

             ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
             ObjectInputStream    ois  = new ObjectInputStream(bais);
             // The filter must be set before readObject, because ObjectInputStream rejects setting
             // it after reading has begun. Once set, it checks each class as the exception is
             // rebuilt.
             ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
             throw (Exception)ois.readObject();
        } else {

             return res.getReturnObj();
        }
    }
}
