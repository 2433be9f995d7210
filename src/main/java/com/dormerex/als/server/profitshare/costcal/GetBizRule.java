/*
 * Client-side stub that forwards two profit-share business-rule lookups to a remote service,
 * returning each result as a String. Each public method packs its arguments into matching type and
 * value arrays and passes them to the private invoke. invoke wraps them in a delegation request
 * and sends it through the "remote.invoker" business event. The reply is either a return value or
 * a serialized exception, which invoke rebuilds and throws, and each public method wraps any
 * exception in a RuntimeException.
 */
package com.dormerex.als.server.profitshare.costcal;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.util.PSGetBizRuleManager;
import com.dormerex.als.util.interfaces.UserManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetBizRule implements MKernelSerivceStub, PSGetBizRuleManager {

    public GetBizRule() {
    }

    public String getFrtChrgCodeName (String code, UserManager userManager) {

        // Index i of paramTypes gives the declared type of params[i]; types are set from the
        // signature, not read from the values, so a null code or userManager still sends its type.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = code;
        paramTypes[1] = UserManager.class;
        params[1] = userManager;

        try {

             Object ret = invoke("KFF_Business","psGetBizRuleManager","getFrtChrgCodeName",paramTypes,params,true,true,false);
             return (String)ret;
        } catch ( Exception e ) {

             // Any failure is wrapped here, including a remote exception rethrown by invoke and a
             // ClassCastException from the cast above, and it reaches the caller as the cause.
             throw new RuntimeException(e);
        }
    }

    public String getAmtLCRndMethod (String code, UserManager userManager) {

        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = code;
        paramTypes[1] = UserManager.class;
        params[1] = userManager;

        try {

             Object ret = invoke("KFF_Business","psGetBizRuleManager","getAmtLCRndMethod",paramTypes,params,true,true,false);
             return (String)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    /**
     * Sends one delegation request and returns the remote value, which may be null. It throws when
     * no usable response arrives or when the remote side reported an exception.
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
        // doBusiness takes isBMT before isForCLob, so the callers' flags true, true, false arrive
        // as true, false, true.
        List response                = BusinessEventHelper.doBusiness("remote.invoker",param,dataFromLocalDomain,isBMT,isForCLob);
        if ( response == null || response.size() <= 0 )
            throw new RuntimeException("no data be returned.");
        MKBServiceDelegationResponse res  = (MKBServiceDelegationResponse)response.get(0);
        if ( res == null )
            throw new RuntimeException("no data be returned.");
        if ( res.getExceptionBinary() != null ) {

             ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
             ObjectInputStream    ois  = new ObjectInputStream(bais);
             ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
             throw (Exception)ois.readObject();
        } else {

             return res.getReturnObj();
        }
    }
}
