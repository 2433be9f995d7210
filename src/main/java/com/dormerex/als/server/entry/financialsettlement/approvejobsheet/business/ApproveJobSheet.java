/*
 * Implements ApproveJobSheetManager by forwarding each call to the finApproveJobSheetManager
 * service of the KFF_Business component. Each public method puts its arguments and their declared
 * types into parallel arrays and hands them, with fixed login, lock and BMT flags, to the private
 * invoke. invoke sends one MKBServiceDelegationRequest through BusinessEventHelper under the
 * remote.invoker event. Several remote methods are reached by two overloads, one taking a single
 * Long id and one a List, and the requests differ only in the declared parameter type. A remote
 * BusinessException is rethrown unchanged and any other failure is wrapped in RuntimeException; no
 * state is kept between calls.
 */
package com.dormerex.als.server.entry.financialsettlement.approvejobsheet.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ApproveJobSheetManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveJobSheet implements MKernelSerivceStub, ApproveJobSheetManager {
    @Override
    public void resetIsSkipBalance(List idjobs) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "resetIsSkipBalance";
        // Both arrays have one element. paramTypes[0] = List.class is what separates this overload
        // from resetIsSkipBalance(Long), since both send the same method name.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = idjobs;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            // The return object is discarded, but invoke still throws when the reply is missing or
            // carries an exception binary. Returning normally therefore means the reply held no
            // exception.
            invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return ;
        } catch (Exception e) {
            // A BusinessException raised remotely keeps its type. Any other exception, including
            // the RuntimeException that invoke throws for an empty reply, becomes the cause of a
            // new RuntimeException.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void resetIsSkipBalance(Long idjob) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "resetIsSkipBalance";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // Declared Long even when idjob is null, so a null id still goes out under the single-Long
        // signature rather than the List one.
        paramTypes[0] = Long.class;
        params[0] = idjob;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return ;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map loadJobSheetForPost(Map condition, User currentUser) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "loadJobSheetForPost";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = condition;
        paramTypes[1] = User.class;
        params[1] = currentUser;
        // Passed to invoke by position: this value lands in its needLock parameter, and needLock
        // below lands in needTransaction.
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // The cast runs inside the try, so a non-Map return object surfaces as a
            // RuntimeException wrapping ClassCastException; a null one is returned as null.
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map loadJobSheet(Map condition, User currentUser) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        // Same arguments as loadJobSheetForPost; only the remote method name differs.
        String methodName = "loadJobSheet";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = condition;
        paramTypes[1] = User.class;
        params[1] = currentUser;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map loadRevenueCost(Map condition) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        // Unlike the other loads, no User is sent, so the request names a one-argument Map
        // signature.
        String methodName = "loadRevenueCost";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = condition;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map updateApprove(Map parameter, User currentUser) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "updateApprove";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = parameter;
        paramTypes[1] = User.class;
        // The User goes second, matching paramTypes[1] = User.class; reordering one array without
        // the other would make the request describe the wrong signature.
        params[1] = currentUser;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map closeRevenue(Long idinvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "closeRevenue";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // Single-id variant: Long.class selects the closeRevenue(Long) signature, while the List
        // overload below sends the same method name with List.class.
        paramTypes[0] = Long.class;
        params[0] = idinvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map closeRevenue(List selectedInvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "closeRevenue";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // List.class is declared for selectedInvr whatever list class is passed, which keeps this
        // request distinct from closeRevenue(Long).
        paramTypes[0] = List.class;
        params[0] = selectedInvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map openRevenue(Long idinvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "openRevenue";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // openRevenue mirrors closeRevenue: its Long and List overloads share one method name and
        // differ only in this declared type.
        paramTypes[0] = Long.class;
        params[0] = idinvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map openRevenue(List selectedInvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "openRevenue";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = selectedInvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map closeCost(Long idinvp) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "closeCost";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // Both closeCost overloads go out under the method name closeCost and are told apart only
        // by Long versus List, even though the List one names its argument selectedInvr.
        paramTypes[0] = Long.class;
        params[0] = idinvp;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map closeCost(List selectedInvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "closeCost";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = selectedInvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map openCost(Long idinvp) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "openCost";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // Long.class here and List.class in the next overload; both send the same method name,
        // openCost.
        paramTypes[0] = Long.class;
        params[0] = idinvp;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map openCost(List selectedInvr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveJobSheetManager";
        String methodName = "openCost";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = selectedInvr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // Returned as a raw Map, exactly the reply's return object; its contents are not
            // checked here.
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Sends one delegation request and unpacks the reply. The request map holds the request under
     * the key "request", and only element 0 of the returned list is read, so any later elements
     * are ignored. A null or empty list, or a null element 0, throws RuntimeException.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        Map requestMap = new HashMap();
        requestMap.put("request", request);

        // doBusiness receives the flags as needLock, isBMT, needTransaction, which differs from
        // this method's parameter order; with the callers' true, true, false, it gets true, false,
        // true.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                // When an exception binary is present, the return object is ignored and the
                // deserialized exception is thrown instead.
                if (res.getExceptionBinary() != null) {
                    // rethrow the serialized exception raised by the remote service
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be set before readObject. A rejected class makes readObject
                    // throw InvalidClassException instead of the remote exception, and a
                    // non-Exception object fails the cast with ClassCastException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception) ois.readObject();
                }
                // Reached only without an exception binary. The value may be null; the
                // Map-returning callers pass it through and the void ones discard it.
                return res.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // An empty list and a null element 0 produce the same message, so the text alone does
            // not show which case occurred.
            throw new RuntimeException("no data be returned.");
        }
    }
}
