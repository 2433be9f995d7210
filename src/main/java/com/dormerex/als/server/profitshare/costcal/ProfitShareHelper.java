/*
 * Client-side stub that forwards profit-share helper calls to a remote service. These are get/set
 * pairs for a unid, an FMAgtCon and a job-info map, plus calculations returning OutputInfo or a
 * BigDecimal quantity. The class has no fields, so a setter sends its value to the remote side and
 * a getter asks for it again; nothing is cached here. Every public method builds matching type and
 * value arrays, or null arrays when there are no arguments. It then calls the private invoke,
 * which delegates through the "remote.invoker" business event. Exceptions from that path are
 * wrapped in RuntimeException.
 */
package com.dormerex.als.server.profitshare.costcal;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.ProfitShareHelperManager;
import com.dormerex.als.server.profitshare.vo.PassinInfo;
import com.dormerex.als.util.FMAgtCon;
import com.dormerex.als.util.FMAgtOthCst;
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

public class ProfitShareHelper implements MKernelSerivceStub, ProfitShareHelperManager {

    public ProfitShareHelper() {
    }

    public String getUnid () {

        // No-argument calls send null arrays rather than empty ones, and the request carries them
        // unchanged.
        Class[] paramTypes = null;
        Object[] params = null;
        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","getUnid",paramTypes,params,true,true,false);
             return (String)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public void setUnid (String unid) {

        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = unid;

        try {

             // The return value is dropped, but invoke still needs a non-empty reply and still
             // rethrows a remote exception, so a failed set surfaces here.
             invoke("KFF_Business","profitShareHelperManager","setUnid",paramTypes,params,true,true,false);
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public OutputInfo addOutput (BigDecimal amount1, BigDecimal amount2, String code,
            BigDecimal amount3, PassinInfo passinInfo) {

        // The five slots follow the signature order: amount1, amount2, code, amount3, then
        // passinInfo. Swapping two BigDecimal slots in both arrays alike would still type-match
        // but send the amounts to the wrong remote parameters.
        Class[] paramTypes = new Class[5];
        Object[] params = new Object[5];
        paramTypes[0] = BigDecimal.class;
        params[0] = amount1;
        paramTypes[1] = BigDecimal.class;
        params[1] = amount2;
        paramTypes[2] = String.class;
        params[2] = code;
        paramTypes[3] = BigDecimal.class;
        params[3] = amount3;
        paramTypes[4] = PassinInfo.class;
        params[4] = passinInfo;

        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","addOutput",paramTypes,params,true,true,false);
             return (OutputInfo)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public FMAgtCon getFmAgtCon () {

        Class[] paramTypes = null;
        Object[] params = null;
        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","getFmAgtCon",paramTypes,params,true,true,false);
             return (FMAgtCon)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public void setFmAgtCon (FMAgtCon fmAgtCon) {

        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = FMAgtCon.class;
        params[0] = fmAgtCon;

        try {

             invoke("KFF_Business","profitShareHelperManager","setFmAgtCon",paramTypes,params,true,true,false);
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public OutputInfo uCalPSAgtCon (String code1, String code2, Map info,
            FMAgtCon fmAgtCon, BigDecimal amount1, String code3, String code4,
            BigDecimal amount2, BigDecimal amount3, BigDecimal amount4, BigDecimal amount5,
            String code5) {

        // There are twelve slots, and each type is written by hand to match the value at the same
        // index, for example String at 5 and 6 and BigDecimal at 7 through 10. Adding or moving a
        // parameter means editing both arrays and the array size together.
        Class[] paramTypes = new Class[12];
        Object[] params = new Object[12];
        paramTypes[0] = String.class;
        params[0] = code1;
        paramTypes[1] = String.class;
        params[1] = code2;
        paramTypes[2] = Map.class;
        params[2] = info;
        paramTypes[3] = FMAgtCon.class;
        params[3] = fmAgtCon;
        paramTypes[4] = BigDecimal.class;
        params[4] = amount1;
        paramTypes[5] = String.class;
        params[5] = code3;
        paramTypes[6] = String.class;
        params[6] = code4;
        paramTypes[7] = BigDecimal.class;
        params[7] = amount2;
        paramTypes[8] = BigDecimal.class;
        params[8] = amount3;
        paramTypes[9] = BigDecimal.class;
        params[9] = amount4;
        paramTypes[10] = BigDecimal.class;
        params[10] = amount5;
        paramTypes[11] = String.class;
        params[11] = code5;

        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","uCalPSAgtCon",paramTypes,params,true,true,false);
             return (OutputInfo)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public BigDecimal getPSQty (FMAgtOthCst othCst, PassinInfo passinInfo) {

        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = FMAgtOthCst.class;
        params[0] = othCst;
        paramTypes[1] = PassinInfo.class;
        params[1] = passinInfo;

        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","getPSQty",paramTypes,params,true,true,false);
             // As with the other calls, a null remote result is returned as null, not as zero.
             return (BigDecimal)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public Map getJobinfo () {

        Class[] paramTypes = null;
        Object[] params = null;
        try {

             Object ret = invoke("KFF_Business","profitShareHelperManager","getJobinfo",paramTypes,params,true,true,false);
             return (Map)ret;
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    public void setJobinfo (Map jobinfo) {

        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = jobinfo;

        try {

             invoke("KFF_Business","profitShareHelperManager","setJobinfo",paramTypes,params,true,true,false);
        } catch ( Exception e ) {

             throw new RuntimeException(e);
        }
    }

    /**
     * Sends one delegation request and returns the remote result. It fails when the reply list is
     * missing or empty, when its first element is null, or when that element carries an exception.
     */
    private Object invoke(String component_name,String service_name,String method_name,Class[] paramTypes,Object[] params,
                          boolean dataFromLocalDomain,boolean isForCLob,boolean isBMT) throws Exception {

        MKBServiceDelegationRequest request  = new MKBServiceDelegationRequest();
                                    request.setComponentName(component_name);
                                    request.setServiceName(service_name);
                                    request.setMethodName(method_name);
                                    request.setParamTypes(paramTypes);
                                    request.setParams(params);
        // The request is the only entry in the map, stored under the key "request", and the map is
        // the payload of the "remote.invoker" event.
        Map param                    = new HashMap();
            param.put("request",request);
        // The flags are passed in a different order than invoke declares them:
        // dataFromLocalDomain, then isBMT, then isForCLob. The callers' true, true, false
        // therefore reaches doBusiness as true, false, true.
        List response                = BusinessEventHelper.doBusiness("remote.invoker",param,dataFromLocalDomain,isBMT,isForCLob);
        if ( response == null || response.size() <= 0 )
            throw new RuntimeException("no data be returned.");
        // The cast assumes the first element is a delegation response; any other type throws
        // ClassCastException, which the public methods wrap.
        MKBServiceDelegationResponse res  = (MKBServiceDelegationResponse)response.get(0);
        if ( res == null )
            throw new RuntimeException("no data be returned.");
        if ( res.getExceptionBinary() != null ) {

             ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
             ObjectInputStream    ois  = new ObjectInputStream(bais);
             ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
             // The rebuilt exception is thrown as is, so the public method's catch wraps it and
             // the remote exception becomes the cause of the RuntimeException.
             throw (Exception)ois.readObject();
        } else {

             // Reached only when no exception binary is present. A void remote method such as
             // setUnid yields a value that its caller ignores.
             return res.getReturnObj();
        }
    }
}
