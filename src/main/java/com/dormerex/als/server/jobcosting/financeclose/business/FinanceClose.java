/*
 * Client-side proxy for closing and reopening a job's finance and for fetching identifiers, each
 * forwarded by name to a remote "jcFinanceCloseManager" service. Every public method builds
 * parallel type and value arrays, calls invoke with the same component name and flags, and casts
 * the returned object to the interface's type. invoke wraps the call in a delegation request and
 * sends it through BusinessEventHelper's "remote.invoker" event. It then returns the response's
 * payload, or rebuilds and throws the exception the response carries. The public methods rethrow
 * ALSAppException unchanged and wrap every other exception in RuntimeException.
 */
package com.dormerex.als.server.jobcosting.financeclose.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.jobcosting.JCFinanceCloseManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceClose implements MKernelSerivceStub, JCFinanceCloseManager
{

    @Override
    public boolean closeJobFinance(Map requestMap, User user) throws ALSAppException
    {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = requestMap;
        paramTypes[1] = User.class;
        params[1] = user;

        try
        {
            Object res = this.invoke("KFF_Business", "jcFinanceCloseManager", "closeJobFinance", paramTypes, params, true, true, false);
            // The remote result is unboxed from Boolean, so a null return object ends in
            // NullPointerException rather than false.
            return (Boolean)res;
        }
        catch (Exception e)
        {
            // An ALSAppException raised remotely arrives here with the same type, because invoke
            // throws the deserialized object as it is.
            if (e instanceof ALSAppException)
            {
                throw (ALSAppException)e;
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean uncloseJobFinance(Map requestMap, User user) throws ALSAppException
    {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = requestMap;
        paramTypes[1] = User.class;
        params[1] = user;

        try
        {
            // Same request shape as closeJobFinance; only the remote method name differs.
            Object res = this.invoke("KFF_Business", "jcFinanceCloseManager", "uncloseJobFinance", paramTypes, params, true, true, false);
            return (Boolean)res;
        }
        catch (Exception e)
        {
            if (e instanceof ALSAppException)
            {
                throw (ALSAppException)e;
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public List getUnids(Map requestMap) throws ALSAppException
    {
        // Unlike the other two calls, no User is sent, so both arrays have a single slot.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = Map.class;
        params[0] = requestMap;

        try
        {
            Object res = this.invoke("KFF_Business", "jcFinanceCloseManager", "getUnids", paramTypes, params, true, true, false);
            return (List)res;
        }
        catch (Exception e)
        {
            if (e instanceof ALSAppException)
            {
                throw (ALSAppException)e;
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    private Object invoke(String sAppName, String sServiceName, String sMethod, Class[] paramTypes, Object[] params, boolean isLocked, boolean isTransRequired, boolean isBMTTransaction) throws Exception
    {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(sAppName);
        request.setServiceName(sServiceName);
        request.setMethodName(sMethod);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map map = new HashMap();
        map.put("request", request);

        List res = BusinessEventHelper.doBusiness("remote.invoker", map, isLocked, isBMTTransaction, isTransRequired);
        // Only the first list element is read. A null or empty list, like a null first element, is
        // reported as a RuntimeException with the same message.
        if (res != null && res.size() > 0)
        {
            MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)res.get(0);
            if (response != null)
            {
                if (response.getExceptionBinary() != null)
                {
                    // An exception raised by the remote call comes back as serialized bytes rather
                    // than being thrown across the boundary. The filter from
                    // MKBServiceDelegationResponse is installed before readObject, so it applies
                    // while the object is read, and a rejected class makes readObject fail with
                    // InvalidClassException.
                    ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception ex = (Exception)ois.readObject();
                    throw ex;
                }
                else
                {
                    return response.getReturnObj();
                }
            }
            else
            {
                throw new RuntimeException("no data be returned.");
            }
        }
        else
        {
            throw new RuntimeException("no data be returned.");
        }
    }

}
