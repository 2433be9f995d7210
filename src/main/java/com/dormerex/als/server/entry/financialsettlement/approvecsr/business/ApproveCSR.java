/*
 * Implements ApproveCSRManager by forwarding each call to the finApproveCSRManager service of the
 * KFF_Business component. Every public method packs its arguments and their declared types into
 * parallel arrays, calls the private invoke with the same login, lock and BMT flags, and casts the
 * returned object to its own return type. invoke sends the request through BusinessEventHelper
 * under the remote.invoker event, then either returns the reply's object or rethrows the exception
 * serialized in it. A BusinessException from the remote side reaches the caller unchanged, and
 * every other failure is wrapped in RuntimeException. The class has no fields, so calls are
 * independent of each other.
 */
package com.dormerex.als.server.entry.financialsettlement.approvecsr.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ApproveCSRManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveCSR implements MKernelSerivceStub, ApproveCSRManager {
    @Override
    public int setStatus(Long idcsr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "setStatus";
        // paramTypes and params are parallel arrays: index i of paramTypes holds the declared type
        // of the argument at index i of params. Long is recorded even when idcsr is null, so the
        // request still names the one-argument Long signature.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = idcsr;
        // invoke receives these flags by position, so this value fills its needLock parameter and
        // needLock below fills needTransaction.
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // Casting and unboxing run inside the try. A null return object throws
            // NullPointerException and a non-Integer one throws ClassCastException, and both reach
            // the caller wrapped in RuntimeException.
            return (Integer) result;
        } catch (Exception e) {
            // A BusinessException deserialized from the remote reply keeps its type. Anything
            // else, including invoke's "no data be returned." RuntimeException, becomes the cause
            // of a new RuntimeException.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public List sumIncome(List selectedCSR, List jobIds) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "sumIncome";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        // Both lists are declared as List.class, whatever their runtime implementation class is.
        paramTypes[0] = List.class;
        params[0] = selectedCSR;
        paramTypes[1] = List.class;
        params[1] = jobIds;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // No element type is checked here; the raw List is returned just as it came back in
            // the reply.
            return (List) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map searchCSR(Map condition, User user) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "searchCSR";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = condition;
        paramTypes[1] = User.class;
        params[1] = user;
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
    public Map searchJobInfo(Map condition, User user) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        // Same argument shape as searchCSR, a Map condition and a User; only the method name tells
        // the two requests apart.
        String methodName = "searchJobInfo";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = condition;
        paramTypes[1] = User.class;
        params[1] = user;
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
    public Boolean approve(Map genRevenueInfo, User user) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "approve";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = genRevenueInfo;
        paramTypes[1] = User.class;
        params[1] = user;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // Unlike the int-returning methods, the result stays boxed, so a null return object
            // reaches the caller as null instead of failing.
            return (Boolean) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Boolean approveByForce(Map genRevenueInfo) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        // Only the Map is sent, without a User, so the request names a one-argument Map signature,
        // which differs from approve's Map and User pair.
        String methodName = "approveByForce";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = genRevenueInfo;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Boolean) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public List sumPayout(Long idinvr, Integer idcsr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "sumPayout";
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        // The types are mixed here: the first argument is declared Long and the second Integer,
        // and the request carries those exact classes.
        paramTypes[0] = Long.class;
        params[0] = idinvr;
        paramTypes[1] = Integer.class;
        params[1] = idcsr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (List) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public BigDecimal getTotCWgt(Long idcsr) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "getTotCWgt";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = idcsr;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // A null return object comes back as a null BigDecimal; only a non-BigDecimal object
            // fails the cast.
            return (BigDecimal) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public BigDecimal sumTotCWgt(List selectCSR) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "sumTotCWgt";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        // The list is sent as given; a null or empty list is not checked here and goes to the
        // remote method unchanged.
        params[0] = selectCSR;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (BigDecimal) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public int setStatusByForce(Long idspmt) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "setStatusByForce";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = idspmt;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // As in setStatus, the Integer is unboxed to int inside the try, so a null result ends
            // as a wrapped NullPointerException.
            return (Integer) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Boolean approveCancel(Map genRevenueInfo) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "approveCancel";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = genRevenueInfo;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // Boxed like approve's result: a null return object passes through as null.
            return (Boolean) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public int setStatusCancel(Long csr_id) throws BusinessException {
        String componentName = "KFF_Business";
        String serviceName = "finApproveCSRManager";
        String methodName = "setStatusCancel";
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        // csr_id is declared Long, the same one-argument signature as setStatus but under a
        // different method name.
        params[0] = csr_id;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Integer) result;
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
     * the key "request", and only element 0 of the returned list is read, so any further elements
     * are ignored. A null or empty list, or a null element 0, throws RuntimeException with "no
     * data be returned.".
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
        // this method's parameter order; with the callers' true, true, false, it receives true,
        // false, true.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                // A non-null exception binary takes precedence, and the return object is then
                // never read.
                if (res.getExceptionBinary() != null) {
                    // rethrow the serialized exception raised by the remote service
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be set before readObject. If it rejects a class, readObject
                    // throws InvalidClassException in place of the remote exception; a
                    // non-Exception object fails the cast with ClassCastException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception) ois.readObject();
                }
                // Reached only when no exception binary is present; the object may be null and is
                // returned unchecked for the caller to cast.
                return res.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
