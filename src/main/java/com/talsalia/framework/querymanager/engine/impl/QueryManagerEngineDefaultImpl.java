/*
 * Client-side proxy for the query manager engine service. Each public method puts its single
 * argument and its class into one-slot arrays and calls the private invoke with component
 * "QueryManagerEngine", service "queryManagerEngine" and its own name. invoke sends an
 * MKBServiceDelegationRequest as the "remote.invoker" business event and returns the reply object,
 * or throws an exception deserialized from the reply. QueryManagerAppException and
 * QueryManagerRuntimeException reach callers unchanged; every other failure, including a failed
 * cast, arrives wrapped in RuntimeException.
 */
package com.talsalia.framework.querymanager.engine.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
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

public class QueryManagerEngineDefaultImpl implements MKernelSerivceStub, com.talsalia.framework.querymanager.engine.QueryManagerEngine {

      public QueryMeta loadQueryMeta(QueryConfigurationMeta queryConfigurationMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryConfigurationMeta.class;
		params[0] = queryConfigurationMeta;
		Object retObj;
		QueryMeta queryMeta = null;
		try {
			
			// The method-name string must match this method's name, since it selects the remote
			// operation; needLock and needTransaction are true and isBMT is false.
			retObj = this.invoke("QueryManagerEngine", "queryManagerEngine", "loadQueryMeta", 
				paramTypes , params, true, true, false);
			queryMeta = (QueryMeta)retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryMeta;
      }

      /**
       * The reply must be a byte array; a null return object yields null, and any other type fails
       * the cast and is wrapped in RuntimeException.
       */
      public byte[] generateQueryXml(QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta.class;
		params[0] = queryMeta;
		Object retObj;
		byte[] bytes = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryManagerEngine", "generateQueryXml", 
				paramTypes , params, true, true, false);
			bytes = (byte[])retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return bytes;
      }


	/**
	 * Throws rather than returning a marker for every failure, so a null result only means the
	 * reply's return object was null.
	 */
	private Object invoke(String componentName, String serviceName, 
		String methodName, Class[] paramTypes,
		Object[] params, boolean needLock, boolean needTransaction, 
		boolean isBMT) throws Exception{
		Object retObj = null;
			MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
			
			request.setComponentName(componentName);
			request.setServiceName(serviceName);
			request.setMethodName(methodName);
			request.setParamTypes(paramTypes);
			request.setParams(params);
			
		Map requestMap = new HashMap();
			requestMap.put("request", request);

			// doBusiness takes isBMT before needTransaction, unlike invoke's own parameter order.
			List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, 
				needLock, isBMT, needTransaction);
			
			
			// Only the first list element is used; a null or empty list, or a null first element,
			// counts as no reply.
			if(response != null && response.size() > 0){
				MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			
				if(res != null){
					if(res.getExceptionBinary() != null){
						ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
						ObjectInputStream ois = new ObjectInputStream(bais);
						// The filter must be set before readObject, because ObjectInputStream
						// rejects a filter once reading starts.
						ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
						throw (Exception) ois.readObject();
					}else{
					    retObj = res.getReturnObj();
					}
				}else{
					throw new RuntimeException("no data be returned.");
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
			
			return retObj;
	}
}
