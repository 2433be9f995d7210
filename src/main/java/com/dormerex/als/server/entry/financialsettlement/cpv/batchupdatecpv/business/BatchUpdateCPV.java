/*
 * Stubs forward detail and list loading to the remote service "finBatchUpdateCPVManager" under
 * component "KFF_Business" rather than querying locally. Both public methods send a Map and a User
 * through the private invoke. invoke posts a delegation request via BusinessEventHelper and
 * unwraps the first response. A remote BusinessException passes through unchanged, and any other
 * failure, including a failed result cast, becomes a RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.cpv.batchupdatecpv.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.BatchUpdateCPVManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchUpdateCPV implements MKernelSerivceStub,BatchUpdateCPVManager {
   
    /**
     * The Map and User values sit at index 0 and 1, matching their types in paramType.
     */
    public Map<String, Object> loadCPVDTL(Map<String, Object> inMap, User us) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[2];
        Object[] ojb = new Object[2];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        try {
            obj = invoke("KFF_Business", "finBatchUpdateCPVManager", "loadCPVDTL", paramType, ojb, true, true, false);
            return (Map<String, Object>) obj;
        } catch (Exception e1) {
            if (e1 instanceof BusinessException) {
                throw (BusinessException) e1;
            } else {
                throw new RuntimeException(e1);
            }
        }
    }

    /**
     * Same shape as loadCPVDTL; only the remote method name differs.
     */
    public Map<String, Object> loadCPVList(Map<String, Object> inMap, User us) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[2];
        Object[] ojb = new Object[2];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        try {
            obj = invoke("KFF_Business", "finBatchUpdateCPVManager", "loadCPVList", paramType, ojb, true, true, false);
            return (Map<String, Object>) obj;
        } catch (Exception e1) {
            if (e1 instanceof BusinessException) {
                throw (BusinessException) e1;
            } else {
                throw new RuntimeException(e1);
            }
        }
    }

    
    /**
     * Builds one delegation request per call and holds no state between calls. It returns the
     * remote return object or throws the remote exception.
     */
    private Object invoke(String inRName, String inSname, String inMMName, Class<?>[] inPtypes, Object inPams[], boolean inLock, boolean inTReuse, boolean inBMT)
            throws Exception {
        MKBServiceDelegationRequest _request = new MKBServiceDelegationRequest();
        _request.setComponentName(inRName);
        _request.setServiceName(inSname);
        _request.setMethodName(inMMName);
        _request.setParamTypes(inPtypes);
        _request.setParams(inPams);
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("request", _request);
        // Parameter order differs here: doBusiness takes lock, BMT, reuse. Callers' true, true,
        // false becomes lock true, BMT false, reuse true.
        List<?> result = BusinessEventHelper.doBusiness("remote.invoker", request, inLock, inBMT, inTReuse);
        MKBServiceDelegationResponse rs_res = null;
        Object rtn_res = null;
        if (result != null && result.size() > 0) {
            rs_res = (MKBServiceDelegationResponse) result.get(0);

        }
        if (rs_res != null) {
            // Exception bytes take precedence over the return object. Deserialization passes
            // through EXCEPTION_FILTER before the cast to Exception.
            if (rs_res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs_res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                Exception e = (Exception) ois.readObject();
                throw e;
            } else {
                rtn_res = rs_res.getReturnObj();
                return rtn_res;
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }

    }

}
