/*
 * Client-side proxy for job status work, forwarding every call by name to a remote
 * "jcJobStatusManager" service. The work covers listing jobs and their children, changing status
 * and building base-date SQL. Each public method fills parallel Class and value arrays and calls
 * invoke, which wraps them in a delegation request and runs the "remote.invoker" business event.
 * invoke returns the first response's payload or throws the exception deserialized from it. The
 * methods differ in what they let through: listJob rethrows SQLException, jcChangeJobStatus
 * rethrows BusinessException, and the rest wrap every exception in RuntimeException.
 */
package com.dormerex.als.server.jobcosting.jobstatus.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.jobcosting.JCJobStatusManager;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.SQLGenerator;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobStatus implements MKernelSerivceStub, JCJobStatusManager
{

    @Override
    public Map listJob(Map requestMap, User user) throws SQLException
    {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = requestMap;
        paramTypes[1] = User.class;
        params[1] = user;

        try
        {
            Object res = this.invoke("KFF_Business", "jcJobStatusManager", "listJob", paramTypes, params, true, true, false);
            return (Map)res;
        }
        catch (Exception e)
        {
            // Only an SQLException thrown by invoke keeps its type; a remote BusinessException is
            // wrapped like any other failure.
            if (e instanceof SQLException)
            {
                throw (SQLException)e;
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Map changeJobStatus(List jobs, User user, String status)
    {
        // The status string travels as the third argument, after the job list and the user.
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];

        paramTypes[0] = List.class;
        params[0] = jobs;
        paramTypes[1] = User.class;
        params[1] = user;
        paramTypes[2] = String.class;
        params[2] = status;

        try
        {
            Object res = this.invoke("KFF_Business", "jcJobStatusManager", "changeJobStatus", paramTypes, params, true, true, false);
            return (Map)res;
        }
        catch (Exception e)
        {
            // No exception keeps its type here, not even a remote BusinessException, since this
            // method declares no checked exception it could rethrow.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map jcChangeJobStatus(List jobs, User user, String status) throws BusinessException
    {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];

        paramTypes[0] = List.class;
        params[0] = jobs;
        paramTypes[1] = User.class;
        params[1] = user;
        paramTypes[2] = String.class;
        params[2] = status;

        try
        {
            // Sends the same three arguments as changeJobStatus to a separate remote method. On
            // this side the only difference is that BusinessException is rethrown rather than
            // wrapped.
            Object res = this.invoke("KFF_Business", "jcJobStatusManager", "jcChangeJobStatus", paramTypes, params, true, true, false);
            return (Map)res;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException)
            {
                throw (BusinessException)e;
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public List listChildren(Map job, User user)
    {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = job;
        paramTypes[1] = User.class;
        params[1] = user;

        try
        {
            Object res = this.invoke("KFF_Business", "jcJobStatusManager", "listChildren", paramTypes, params, true, true, false);
            return (List)res;
        }
        catch (Exception e)
        {
            // Every failure reaches the caller as RuntimeException, including a null or empty
            // response from invoke.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void generateJCBaseDateSQL(SQLGenerator sqlGenerator, Map job, Date jobDateFrom, Date jobDateTo)
    {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];

        // The four slots go in the order SQLGenerator, Map, Date, Date, with jobDateFrom before
        // jobDateTo; a null date still gets its Date.class entry.
        paramTypes[0] = SQLGenerator.class;
        params[0] = sqlGenerator;
        paramTypes[1] = Map.class;
        params[1] = job;
        paramTypes[2] = Date.class;
        params[2] = jobDateFrom;
        paramTypes[3] = Date.class;
        params[3] = jobDateTo;

        try
        {
            // The return value is discarded, so here the call's only outcome is whether or not it
            // throws.
            this.invoke("KFF_Business", "jcJobStatusManager", "generateJCBaseDateSQL", paramTypes, params, true, true, false);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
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
        // A null list, an empty list and a null first element all lead to the same
        // RuntimeException message, so callers cannot tell them apart.
        if (res != null && res.size() > 0)
        {
            MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)res.get(0);
            if (response != null)
            {
                if (response.getExceptionBinary() != null)
                {
                    ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    // The filter is set before readObject, so it applies while the exception bytes
                    // are read. A rejected class ends readObject with InvalidClassException, which
                    // every public method in this class wraps in RuntimeException.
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
