/*
 * Stubs delegate list loading and batch posting to the remote service "finBatchPostCpvManager"
 * under component "KFF_Business", instead of doing the work locally. Each public method builds
 * parallel type and value arrays and calls the private invoke. invoke sends a delegation request
 * through BusinessEventHelper and returns the remote result or rethrows the remote exception.
 * BusinessException reaches callers unchanged, and any other failure is wrapped in
 * RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.cpv.batchpostcpv.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.BatchPostCpvManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchPostCpv implements MKernelSerivceStub,BatchPostCpvManager {
   
    /**
     * The two arrays are aligned by index: Map at 0 and User at 1.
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
            obj = invoke("KFF_Business", "finBatchPostCpvManager", "loadCPVList", paramType, ojb, true, true, false);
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
     * Unlike loadCPVList, only the map is sent, with no User argument. A BusinessException is
     * still let through unchanged.
     */
    public Map<String, Object> batchPostCPV(Map<String, Object> inMap) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[1];
        Object[] ojb = new Object[1];

        paramType[0] = Map.class;
        ojb[0] = inMap;
        try {
            obj = invoke("KFF_Business", "finBatchPostCpvManager", "batchPostCPV", paramType, ojb, true, true, false);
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
     * Same delegation path as the other stubs: it builds the request, takes the first response
     * from "remote.invoker", and either throws the deserialized exception or returns the payload.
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
        // Flags reach doBusiness as lock, BMT, reuse. Callers' true, true, false therefore means
        // lock true, BMT false, reuse true.
        List<?> result = BusinessEventHelper.doBusiness("remote.invoker", request, inLock, inBMT, inTReuse);
        MKBServiceDelegationResponse rs_res = null;
        Object rtn_res = null;
        if (result != null && result.size() > 0) {
            rs_res = (MKBServiceDelegationResponse) result.get(0);

        }
        if (rs_res != null) {
            // When exception bytes are present they win, and the return object is skipped.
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
            // Thrown for a null list, an empty list, or a null first element.
            throw new RuntimeException("no data be returned.");
        }

    }

}
