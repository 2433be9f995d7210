/*
 * Proxy for the ScheduleBManager operations that runs each one through a generic remote delegation
 * call instead of doing the work locally. Each public method packs its arguments into a matching
 * Class array and Object array and hands them to invoke. invoke wraps them in a delegation request
 * and sends it through BusinessEventHelper under the event name "remote.invoker". It then returns
 * the first response's return object or throws the exception that response carries. The class
 * keeps no fields, so calls share no state and can come in any order.
 */
package com.dormerex.als.server.maintenance.scheduleb.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ScheduleBManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleB
    implements MKernelSerivceStub, ScheduleBManager
{
    public ScheduleB()
    {
    }

    /**
     * The return object is discarded. A BusinessException from the far side reaches the caller
     * unchanged. Every other exception is wrapped in a new RuntimeException, including the "no
     * data be returned." RuntimeException that invoke throws itself.
     */
    public void delete(Map requestMap)
        throws BusinessException
    {
        // The types are listed explicitly rather than read from params, so a null requestMap still
        // reaches the remote side declared as Map.
        Class paramTypes[] = {
            Map.class
        };
        Object params[] = {
            requestMap
        };
        try
        {
            invoke("KFF_Business", "ScheduleBManager", "delete", paramTypes, params, true, true, false);
        }
        catch (Exception e)
        {
            if ((e instanceof BusinessException))
            {
                throw (BusinessException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The cast to Map sits inside the try, so a return object of another type raises
     * ClassCastException, which ends up wrapped in a RuntimeException. A null return object comes
     * back as null.
     */
    public Map insert(Map requestMap)
        throws BusinessException
    {
        Object retrunObj = null;
        Class paramTypes[] = {
            Map.class
        };
        Object params[] = {
            requestMap
        };
        try
        {
            retrunObj = invoke("KFF_Business", "ScheduleBManager", "insert", paramTypes, params, true, true, false);
            return (Map)retrunObj;
        }
        catch (Exception e)
        {
            if ((e instanceof BusinessException))
            {
                throw (BusinessException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
    }

    public void update(Map requestMap)
        throws BusinessException
    {
        Class paramTypes[] = {
            Map.class
        };
        Object params[] = {
            requestMap
        };
        try
        {
            invoke("KFF_Business", "ScheduleBManager", "update", paramTypes, params, true, true, false);
        }
        catch (Exception e)
        {
            if ((e instanceof BusinessException))
            {
                throw (BusinessException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
    }

    public Map findByPK(Map requestMap)
        throws BusinessException
    {
        Object retrunObj = null;
        Class paramTypes[] = {
            Map.class
        };
        Object params[] = {
            requestMap
        };
        try
        {
            retrunObj = invoke("KFF_Business", "ScheduleBManager", "findByPK", paramTypes, params, true, true, false);
            return (Map)retrunObj;
        }
        catch (Exception e)
        {
            if ((e instanceof BusinessException))
            {
                throw (BusinessException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Only element 0 of the response list is read; further responses are ignored. A null list, an
     * empty list and a null first element all end in the same RuntimeException. doBusiness takes
     * the flags as needLock, isBMT, needTransaction, so the callers' (true, true, false) arrives
     * there as needLock=true, isBMT=false, needTransaction=true.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class paramTypes[], Object params[], boolean needLock, boolean needTransaction, boolean isBMT)
        throws Exception
    {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        List responses = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (responses != null && responses.size() > 0)
        {
            MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)responses.get(0);
            if (response != null)
            {
                // A failure on the remote side comes back serialized; rethrow it here
                if (response.getExceptionBinary() != null)
                {
                    ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is set before readObject so the stream refuses classes that
                    // EXCEPTION_FILTER does not accept; such a refusal surfaces as
                    // InvalidClassException. A decoded object that is not an Exception fails the
                    // cast with ClassCastException instead.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception)ois.readObject();
                } else
                {
                    return response.getReturnObj();
                }
            } else
            {
                throw new RuntimeException("no data be returned.");
            }
        } else
        {
            throw new RuntimeException("no data be returned.");
        }
    }
}
