/*
 * Forwards every data dictionary query to a remote service instead of answering it locally. Each
 * public method puts its argument types and values into two parallel arrays and names the matching
 * method on the "xmlDataDictManager" service of the "DataDict" component. It then hands them to
 * the private invoke helper, which wraps them in a delegation request, dispatches it through the
 * business event helper, and either returns the remote result or throws the remote exception. Any
 * exception on that path reaches the public method and is rethrown wrapped in RuntimeException,
 * and no state is kept between calls.
 */
package com.talsalia.mkernel.datadict.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataDictManagerXmlImpl implements
		MKernelSerivceStub, DataDictManager {

	/**
	 * paramTypes and params are parallel arrays: entry i of one describes entry i of the other,
	 * and both travel in the request unchanged.
	 */
	public java.util.Map getLocalDesc(java.lang.String entityName, java.util.List propertyNames) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		paramTypes[1] = java.util.List.class;
		params[1] = propertyNames;
		try {
			// The flags mean needLock true, needTransaction true and isBMT false, the same for
			// every method here.
			Object result = invoke("DataDict","xmlDataDictManager", "getLocalDesc",paramTypes, params, true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getPropertyType(java.lang.String entityName, java.lang.String propertyName) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		paramTypes[1] = java.lang.String.class;
		params[1] = propertyName;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getPropertyType",paramTypes, params, true,true,false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void clearCache() {
		// A no-argument call passes null arrays rather than empty ones, and invoke puts them into
		// the request as they are.
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			invoke("DataDict","xmlDataDictManager", "clearCache",paramTypes, params, true,true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void registerConfigurationContext(Object configurationContext) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
				
		// The declared type is Object whatever the runtime class of the context, so this entry
		// need not match the argument's actual class.
		paramTypes[0] = java.lang.Object.class;
		params[0] = configurationContext;
		try {
			invoke("DataDict","xmlDataDictManager", "registerConfigurationContext",paramTypes, params, true,true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String[] getManagedEntityNames() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getManagedEntityNames",paramTypes, params, true,true,false);
			// If the remote side returns another type, the ClassCastException is raised inside the
			// try and wrapped like any other failure.
			return(java.lang.String[])result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public DataEntityMeta getEntityMeta(java.lang.String entityName) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getEntityMeta",paramTypes, params, true,true,false);
			return (DataEntityMeta) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Class getPropertyClass(java.lang.String entityName, java.lang.String propertyName) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		paramTypes[1] = java.lang.String.class;
		params[1] = propertyName;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getPropertyClass",paramTypes, params, true,true,false);
			return (java.lang.Class) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Map getPropertyAdviserParameter(java.lang.String entityName, java.lang.String propertyName) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		paramTypes[1] = java.lang.String.class;
		params[1] = propertyName;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getPropertyAdviserParameter",paramTypes, params, true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This overload sends one declared type where the other sends two, so the request names the
	 * same method but with a different parameter list.
	 */
	public java.util.Map getPropertyAdviserParameter(java.lang.String entityName) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
				
		paramTypes[0] = java.lang.String.class;
		params[0] = entityName;
		try {
			Object result = invoke("DataDict","xmlDataDictManager", "getPropertyAdviserParameter",paramTypes, params, true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a delegation request, sends it as a "remote.invoker" business event and turns the
	 * first response element into a result or a thrown exception.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes, Object[] params,boolean needLock,boolean needTransaction,boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The helper takes isBMT before needTransaction, the reverse of invoke's own parameter
		// order, so the two flags must not be swapped here.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap,needLock,isBMT,needTransaction);
		if (response != null) {
			if (response.size() > 0) {
				// Only the first element of the response list is read; any further elements are
				// ignored.
				MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
				if (res != null) {
					// Exception bytes take precedence: when present, any return object in the same
					// response is ignored.
					if (res.getExceptionBinary() != null) {
						ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
						ObjectInputStream ois = new ObjectInputStream(bais);
						// The filter is set before readObject so that it limits which classes the
						// stored bytes may build.
						ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
						throw (Exception) ois.readObject();
					} else {
						// A null return object is passed back as is; only a null list, an empty
						// list or a null first element count as "no data".
						return res.getReturnObj();
					}
				}else
					throw new RuntimeException("no data be returned.");
			}else
				throw new RuntimeException("no data be returned.");
		}else
			throw new RuntimeException("no data be returned.");
	}

}
