/*
 * Provides the query deployment operations by delegating each call to a remote
 * "queryDeploymentManager" service. Every public method builds parallel arrays of parameter types
 * and values, passes them to invoke with the lock and transaction flags set, and casts whatever
 * comes back. invoke sends one MKBServiceDelegationRequest through BusinessEventHelper and reads
 * the first response element. If that element carries a serialized exception, invoke throws it.
 * Otherwise it returns the element's return object. Each public method then sorts the exceptions
 * the same way.
 */
package com.talsalia.framework.querymanager.deployment.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDeploymentManagerDBImpl implements QueryDeploymentManager,MKernelSerivceStub {

	@Override
	public QueryConfigurationMeta[] loadAllQueries() throws QueryManagerAppException, QueryManagerRuntimeException {
		// The remote method takes no arguments, so both arrays are left null rather than empty.
		Class[] paramTypes = null;
		Object[] params = null;
		try
		{
			Object result = invoke("QueryDeploymentManager", "queryDeploymentManager", "loadAllQueries", paramTypes, params, true, true, false);
			return (QueryConfigurationMeta[])result;
		}
		catch(Exception e)
		{
			// The query-manager exceptions pass through as declared. Any other failure, such as a
			// wrong result type caught by the cast, is wrapped in RuntimeException.
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public QueryConfigurationMeta loadQueryByName(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// The String type is set explicitly because a null queryName would give no runtime class
		// to infer it from.
		paramTypes[0] = String.class;
		params[0] = queryName;
		try
		{
			Object result = invoke("QueryDeploymentManager", "queryDeploymentManager", "loadQueryByName", paramTypes, params, true, true, false);
			return (QueryConfigurationMeta)result;
		}
		catch(Exception e)
		{
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public byte[] loadQueryConfiguration(QueryConfigurationMeta meta) throws QueryManagerAppException, QueryManagerRuntimeException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryConfigurationMeta.class;
		params[0] = meta;
		try
		{
			Object result = invoke("QueryDeploymentManager", "queryDeploymentManager", "loadQueryConfiguration", paramTypes, params, true, true, false);
			// The configuration content comes back as raw bytes. Reading those bytes into a
			// configuration is left to the caller.
			return (byte[])result;
		}
		catch(Exception e)
		{
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public void saveQueryConfiguration(QueryConfigurationMeta queryConfigurationMeta, byte[] content) throws QueryManagerAppException, QueryManagerRuntimeException {
		// Index 0 is the metadata and index 1 is the content. The types array must keep the same
		// positions as the values array.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = QueryConfigurationMeta.class;
		params[0] = queryConfigurationMeta;
		paramTypes[1] = byte[].class;
		params[1] = content;
		try
		{
			// Any returned object is ignored. Success is signalled only by invoke not throwing.
			invoke("QueryDeploymentManager", "queryDeploymentManager", "saveQueryConfiguration", paramTypes, params, true, true, false);
			
		}
		catch(Exception e)
		{
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public void deleteQueryConfiguration(QueryConfigurationMeta queryConfigurationMeta) throws QueryManagerAppException, QueryManagerRuntimeException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryConfigurationMeta.class;
		params[0] = queryConfigurationMeta;
		try
		{
			// Like save, this call's outcome rests solely on whether invoke throws.
			invoke("QueryDeploymentManager", "queryDeploymentManager", "deleteQueryConfiguration", paramTypes, params, true, true, false);
			
		}
		catch(Exception e)
		{
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public List loadQueryLinkMetas(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = queryName;
		try
		{
			Object result = invoke("QueryDeploymentManager", "queryDeploymentManager", "loadQueryLinkMetas", paramTypes, params, true, true, false);
			// The list is raw and unchecked, so its element type is fixed only by the remote side.
			return (List)result;
		}
		catch(Exception e)
		{
			if (e instanceof QueryManagerAppException)
				throw (QueryManagerAppException)e;
			if (e instanceof QueryManagerRuntimeException)
				throw (QueryManagerRuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}
	
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);

		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The needLock, isBMT and needTransaction flags are passed in that order, which differs
		// from this method's own parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		// A null list, an empty list and a null first element all end in the same "no data be
		// returned." error. Extra list elements are ignored.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// Only classes accepted by EXCEPTION_FILTER can be read back. The rebuilt
					// exception is then thrown as if it had been raised locally.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
