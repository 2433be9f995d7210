/*
 * Proxy for the VatManager operations, forwarding every call as a delegation request with
 * component "KFF_Business" and service name "vatManager". Four map-based methods (add, delete,
 * update, findByPK) each send a single Map argument. Two getVATPercentage overloads send a code,
 * an optional charge code, a date and a User. All of them go through the private invoke, which
 * posts the request via BusinessEventHelper and either returns the first response's return object
 * or throws the exception serialized in it. The map methods surface BusinessException, while the
 * percentage lookups surface SQLException; anything else becomes a RuntimeException.
 */
package com.dormerex.als.server.maintenance.vat.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.VatManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Vat
    implements MKernelSerivceStub, VatManager
{
    public Vat()
    {
    }

    /**
     * Example: add(m) sends method "add" with paramTypes {Map.class} and params {m}. If the first
     * response holds a Map, that Map is returned. If the response instead holds a serialized
     * BusinessException, the same exception is rethrown here.
     */
    public Map add(Map requestMap)
        throws BusinessException
    {
        Object retrunObj = null;
        // paramTypes must stay the same length and order as params, since the two arrays travel
        // side by side in one request.
        Class paramTypes[] = {
            Map.class
        };
        Object params[] = {
            requestMap
        };
        try
        {
            retrunObj = invoke("KFF_Business", "vatManager", "add", paramTypes, params, true, true, false);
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
     * The remote call's return value is dropped. A failure other than BusinessException, such as
     * an I/O error while decoding the exception bytes, is rethrown wrapped in a RuntimeException.
     */
    public void delete(Map requestMap)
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
            invoke("KFF_Business", "vatManager", "delete", paramTypes, params, true, true, false);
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
            invoke("KFF_Business", "vatManager", "update", paramTypes, params, true, true, false);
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
            retrunObj = invoke("KFF_Business", "vatManager", "findByPK", paramTypes, params, true, true, false);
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
     * Here SQLException, not BusinessException, is passed through unchanged. A BusinessException
     * coming back from the far side is therefore wrapped in a RuntimeException. A null
     * effective_date is sent as a null parameter, and its declared type is still java.util.Date
     * through paramTypes.
     */
    public BigDecimal getVATPercentage(String vat_code, java.util.Date effective_date, User curUser)
        throws SQLException
    {
        Object retrunObj = null;
        Class paramTypes[] = {
            java.lang.String.class, java.util.Date.class, User.class
        };
        Object params[] = {
            vat_code, effective_date, curUser
        };
        try
        {
            retrunObj = invoke("KFF_Business", "vatManager", "getVATPercentage", paramTypes, params, true, true, false);
            return (BigDecimal)retrunObj;
        }
        catch (Exception e)
        {
            if ((e instanceof SQLException))
            {
                throw (SQLException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
    }

	/**
	 * Both overloads send the method name "getVATPercentage". Only paramTypes tells them apart:
	 * three entries {String, Date, User} there, four entries {String, String, Date, User} here.
	 * The result is cast to BigDecimal inside the try, so a return object of another type ends as
	 * a wrapped ClassCastException.
	 */
	public BigDecimal getVATPercentage(String vat_code, String tax_chargecode, Date effective_date, User curUser) throws SQLException {
		Object retrunObj = null;
        Class paramTypes[] = {
            String.class, String.class, java.util.Date.class, User.class
        };
        Object params[] = {
            vat_code, tax_chargecode, effective_date, curUser
        };
        try
        {
            retrunObj = invoke("KFF_Business", "vatManager", "getVATPercentage", paramTypes, params, true, true, false);
            return (BigDecimal)retrunObj;
        }
        catch (Exception e)
        {
            if ((e instanceof SQLException))
            {
                throw (SQLException)e;
            } else
            {
                throw new RuntimeException(e);
            }
        }
	}

    /**
     * Every caller passes (true, true, false). doBusiness receives them reordered as needLock,
     * isBMT, needTransaction, which gives true, false, true. A response list with several entries
     * has all but the first ignored. A null or empty list, or a null first entry, throws the "no
     * data be returned." RuntimeException, which callers wrap again.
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
                    // EXCEPTION_FILTER limits which classes the stream may build. A class it
                    // refuses makes readObject throw InvalidClassException rather than return an
                    // object.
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
