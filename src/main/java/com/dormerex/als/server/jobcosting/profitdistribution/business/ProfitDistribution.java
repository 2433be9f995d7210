/*
 * Client-side stub that forwards each profit-distribution operation to the remote
 * "profitDistributionManager" service of the "KFF_Business" component. Each public method packs
 * its arguments into matching type and value arrays and hands them to the private invoke. invoke
 * wraps them in a delegation request and sends it through BusinessEventHelper as a
 * "remote.invoker" business event. When the reply carries a serialized exception, that exception
 * is rebuilt and thrown, so the caller sees the server's SQLException or BusinessException as if
 * it came from here; any other failure is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.jobcosting.profitdistribution.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.JCProfitDistributionManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitDistribution
implements MKernelSerivceStub, JCProfitDistributionManager {

    @Override
	public void closeJob(Map criteria, User user) throws SQLException {
        // paramTypes holds declared signature types rather than the arguments' runtime classes, so
        // the signature stays Map, User even when criteria or user is null; index i of paramTypes
        // must describe index i of params.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = criteria;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            // Lock and transaction are requested (true, true) and bean-managed transaction is off
            // (false); the remote return value is ignored.
            invoke("KFF_Business", "profitDistributionManager", "closeJob", paramTypes, params, true, true,
                   false);
            return;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
            }
            // This also catches the "no data be returned." RuntimeException thrown by invoke,
            // which then ends up wrapped a second time.
            throw new RuntimeException(e);
        }
    }

    @Override
	public Map retrieveJob(Map criteria, User user) throws SQLException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = criteria;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object result = invoke("KFF_Business", "profitDistributionManager", "retrieveJob", paramTypes, params,
                                   true, true, false);
            // The cast runs inside the try, so a non-Map result reaches the caller as a
            // RuntimeException around the ClassCastException, while a null result is returned as
            // null.
            return (Map)result;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
	public void calculateProfitLoss(Map criteria,User user) throws SQLException, BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = criteria;
        paramTypes[1]=User.class;
        params[1]= user;
        try {
            invoke("KFF_Business", "profitDistributionManager", "calculateProfitLoss", paramTypes, params, true, true,
                   false);
            return;

        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
            }
            // Here a remote BusinessException is also passed through unchanged, matching the extra
            // throws clause.
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);

        }
    }


    /**
     * Sends one delegation request and turns the reply into a return value or a thrown exception;
     * retrieveJob, for example, becomes component "KFF_Business", service
     * "profitDistributionManager", method "retrieveJob", with types {Map, User}.
     */
    private Object invoke(String componentName, String serviceName,
                          String methodName, Class[] paramTypes,
                          Object[] params, boolean needLock,
                          boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request =
                new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The flags reach doBusiness in the order needLock, isBMT, needTransaction, which differs
        // from this method's own parameter order.
        List response =
                BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
                                               needTransaction);
        // Only the first list element is read; a null list, an empty list and a null first element
        // all end in the same "no data be returned." exception.
        if ((response != null) && response.size() > 0) {
            MKBServiceDelegationResponse res =
                    (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // With the filter set, readObject checks the classes in the stream against
                    // EXCEPTION_FILTER and fails with InvalidClassException when the filter
                    // rejects one.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // A deserialized object that is not an Exception fails this cast with a
                    // ClassCastException instead.
                    throw (Exception)ois.readObject();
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
