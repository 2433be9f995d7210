/*
 * Client-side stubs forward approval-related calls to the remote service "finApproveCPVManager"
 * under component "KFF_Business", instead of running any business logic locally. Each public
 * method packs its arguments into a type array and a value array and passes them, with its own
 * method name, to the private invoke. invoke wraps them in a delegation request and sends it
 * through BusinessEventHelper under "remote.invoker". It then either returns the remote result or
 * rethrows an exception rebuilt from the response. The public method casts the result and decides
 * which exceptions pass through unchanged and which are wrapped.
 */
package com.dormerex.als.server.entry.financialsettlement.cpv.approvecpv.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ApproveCPVManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so the class carries no state between calls; each call builds a fresh request.
 */
public class ApproveCPV implements MKernelSerivceStub,ApproveCPVManager {
   
    /**
     * paramType and ojb must stay aligned by index, because the request carries types and values
     * as separate arrays.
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
            // The flags true, true, false bind to invoke's inLock, inTReuse and inBMT in that
            // order.
            obj = invoke("KFF_Business", "finApproveCPVManager", "loadCPVDTL", paramType, ojb, true, true, false);
            return (Map<String, Object>) obj;
        } catch (Exception e1) {
            // A BusinessException, including one rebuilt from the response, reaches the caller
            // unchanged. Any other exception is wrapped in a new RuntimeException, including a
            // ClassCastException from the cast above and an existing RuntimeException.
            if (e1 instanceof BusinessException) {
                throw (BusinessException) e1;
            } else {
                throw new RuntimeException(e1);
            }
        }
    }

    public Map<String, Object> loadCPVList(Map<String, Object> inMap, User us) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[2];
        Object[] ojb = new Object[2];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "loadCPVList", paramType, ojb, true, true, false);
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
     * aaction travels as a third String-typed argument; a null aaction is still sent with
     * String.class as its type.
     */
    public Map<String, Object> updateApprove(Map<String, Object> inMap, User us, String aaction) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[3];
        Object[] ojb = new Object[3];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        paramType[2] = String.class;
        ojb[2] = aaction;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "updateApprove", paramType, ojb, true, true, false);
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
     * Same two-argument shape as loadCPVDTL; only the remote method name differs.
     */
    public Map<String, Object> updateApprove1(Map<String, Object> inMap, User us) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[2];
        Object[] ojb = new Object[2];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "updateApprove1", paramType, ojb, true, true, false);
            return (Map<String, Object>) obj;
        } catch (Exception e1) {
            if (e1 instanceof BusinessException) {
                throw (BusinessException) e1;
            } else {
                throw new RuntimeException(e1);
            }
        }
    }

    public Map<String, Object> updateApprove2(Map<String, Object> inMap, User us) throws BusinessException {
        Object obj = null;
        Class<?>[] paramType = new Class[2];
        Object[] ojb = new Object[2];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        paramType[1] = User.class;
        ojb[1] = us;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "updateApprove2", paramType, ojb, true, true, false);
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
     * No checked exception is declared here, so even a BusinessException from the remote side ends
     * up wrapped in RuntimeException, unlike the methods above.
     */
    public Map<String, Object> calculateAmt(Map<String, Object> inMap) {
        Object obj = null;
        Class<?>[] paramType = new Class[1];
        Object[] ojb = new Object[1];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "calculateAmt", paramType, ojb, true, true, false);
            return (Map<String, Object>) obj;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public Boolean CheckCurrcode(Map<String, Object> inMap) {
        Object obj = null;
        Class<?>[] paramType = new Class[1];
        Object[] ojb = new Object[1];
        paramType[0] = Map.class;
        ojb[0] = inMap;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "CheckCurrcode", paramType, ojb, true, true, false);
            // A null remote result is returned as null, because the cast target is the boxed
            // Boolean.
            return (Boolean) obj;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * The primitive return type means a null remote result fails unboxing with
     * NullPointerException; that happens inside the try, so it surfaces wrapped in
     * RuntimeException.
     */
    public boolean checkercassign(Long dbhid) {
        Object obj = null;
        Class<?>[] paramType = new Class[1];
        Object[] ojb = new Object[1];
        // The declared type is the boxed Long.class, not long.class, matching the Long parameter.
        paramType[0] = Long.class;
        ojb[0] = dbhid;
        try {
            obj = invoke("KFF_Business", "finApproveCPVManager", "checkercassign", paramType, ojb, true, true, false);
            return (Boolean) obj;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Sends one named method call with its types and arguments through the event helper and
     * unwraps the single response object. It returns the remote return value or throws the remote
     * exception, and it fails when no response comes back.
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
        // The flags reach doBusiness in the order lock, BMT, reuse, which differs from this
        // method's parameter order. For every caller here, true, true, false becomes lock true,
        // BMT false, reuse true.
        List<?> result = BusinessEventHelper.doBusiness("remote.invoker", request, inLock, inBMT, inTReuse);
        MKBServiceDelegationResponse rs_res = null;
        Object rtn_res = null;
        // Only the first list element is used, and any further elements are ignored. A null or
        // empty list leaves rs_res null.
        if (result != null && result.size() > 0) {
            rs_res = (MKBServiceDelegationResponse) result.get(0);

        }
        if (rs_res != null) {
            // Serialized exception bytes take precedence; when they are present the return object
            // is never read.
            if (rs_res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs_res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                // The payload must deserialize to an Exception subtype; anything else fails with
                // ClassCastException, or with InvalidClassException if the filter refuses it.
                Exception e = (Exception) ois.readObject();
                // The rebuilt exception is thrown as is; each public wrapper decides whether to
                // pass it on or wrap it.
                throw e;
            } else {
                // Whatever getReturnObj yields, null included, is passed back without any check.
                rtn_res = rs_res.getReturnObj();
                return rtn_res;
            }
        } else {
            // Also reached when the list is non-empty but its first element is null.
            throw new RuntimeException("no data be returned.");
        }

    }

}
