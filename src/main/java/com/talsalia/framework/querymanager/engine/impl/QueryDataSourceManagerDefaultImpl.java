/*
 * Client-side proxy for a query data source service. Each public method packs its arguments and
 * their classes into index-aligned arrays. It then calls the private invoke with component
 * "QueryManagerEngine", service "queryDataSourceManager" and its own method name as a string.
 * invoke wraps these in an MKBServiceDelegationRequest and sends it through BusinessEventHelper as
 * the "remote.invoker" event. It then returns the reply's return object, or rethrows an exception
 * deserialized from the reply. Each public method casts the result to its own return type, passes
 * its declared exceptions through unchanged and wraps every other failure in RuntimeException; the
 * class holds no fields, so calls share no state and need no order.
 */
package com.talsalia.framework.querymanager.engine.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMetaLoadingDto;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDataSourceManagerDefaultImpl implements MKernelSerivceStub, com.talsalia.framework.querymanager.engine.QueryDataSourceManager {

      /**
       * Sends one QueryMeta and casts the reply to QueryMetaLoadingDto; a null return object comes
       * back as null, because casting null succeeds.
       */
      public QueryMetaLoadingDto loadQueryMeta(QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta.class;
		params[0] = queryMeta;
		Object retObj;
		QueryMetaLoadingDto queryMetaLoadingDto = null;
		try {
			
			// The third string is this method's own name and is the only part of the request that
			// picks the operation. Renaming the Java method without changing it would still send
			// the old name. Every call in this class passes needLock true, needTransaction true
			// and isBMT false.
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadQueryMeta", 
				paramTypes , params, true, true, false);
			// The cast sits inside the try, so a reply of the wrong type raises
			// ClassCastException, which the catch below wraps in RuntimeException.
			queryMetaLoadingDto = (QueryMetaLoadingDto)retObj;
		} catch (Exception e) {
			
			// Exceptions rebuilt from the remote reply keep their original class, so the two
			// declared query manager exceptions are recognised here and rethrown as they are.
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			// Everything else ends up as the cause of a new RuntimeException, including invoke's
			// "no data be returned." RuntimeException and any ClassCastException from the cast.
			throw new RuntimeException(e);
		}
        
		return queryMetaLoadingDto;
      }

      public QueryMetaLoadingDto[] batchLoadQueryCategoryInfo(QueryConfigurationMeta[] queryConfigurationMetas)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		// For an array argument the recorded class is the array type,
		// QueryConfigurationMeta[].class, not the element class.
		paramTypes[0] = QueryConfigurationMeta[].class;
		params[0] = queryConfigurationMetas;
		Object retObj;
		QueryMetaLoadingDto[] queryMetaLoadingDtos = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "batchLoadQueryCategoryInfo", 
				paramTypes , params, true, true, false);
			queryMetaLoadingDtos = (QueryMetaLoadingDto[])retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryMetaLoadingDtos;
      }

      /**
       * Same flow as batchLoadQueryCategoryInfo, but the single argument is a QueryMeta array,
       * recorded as QueryMeta[].class.
       */
      public QueryMetaLoadingDto[] batchLoadQueryCategoryInfoByQueryMeta(QueryMeta[] queryMetas)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta[].class;
		params[0] = queryMetas;
		Object retObj;
		QueryMetaLoadingDto[] queryMetaLoadingDtos = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "batchLoadQueryCategoryInfoByQueryMeta", 
				paramTypes , params, true, true, false);
			queryMetaLoadingDtos = (QueryMetaLoadingDto[])retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryMetaLoadingDtos;
      }

      /**
       * Same request shape as loadQueryMeta, with a different operation name sent in the request.
       */
      public QueryMetaLoadingDto loadQueryCategoryInfo(QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta.class;
		params[0] = queryMeta;
		Object retObj;
		QueryMetaLoadingDto queryMetaLoadingDto = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadQueryCategoryInfo", 
				paramTypes , params, true, true, false);
			queryMetaLoadingDto = (QueryMetaLoadingDto)retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryMetaLoadingDto;
      }

      public QueryResultSetDto loadQueryData(QueryCategoryMeta queryCategoryMeta, QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		// Two arguments: slot 0 holds the QueryCategoryMeta and its class, and slot 1 the
		// QueryMeta. Both arrays must follow the parameter order, or types and values would be
		// paired wrongly.
		Class[] paramTypes= new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = QueryCategoryMeta.class;
		params[0] = queryCategoryMeta;
		paramTypes[1] = QueryMeta.class;
		params[1] = queryMeta;
		Object retObj;
		QueryResultSetDto queryResultSetDto = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadQueryData", 
				paramTypes , params, true, true, false);
			queryResultSetDto = (QueryResultSetDto)retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryResultSetDto;
      }

      public QueryCategoryMeta[] loadQueryCategories(QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta.class;
		params[0] = queryMeta;
		Object retObj;
		QueryCategoryMeta[] queryCategoryMetas = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadQueryCategories", 
				paramTypes , params, true, true, false);
			queryCategoryMetas = (QueryCategoryMeta[])retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return queryCategoryMetas;
      }

      /**
       * The reply is checked only for being a Collection; the element types are not checked here.
       */
      public Collection loadQueryResult(QueryCategoryMeta queryCategoryMeta, QueryMeta queryMeta)
	throws QueryManagerAppException, QueryManagerRuntimeException{
		
		Class[] paramTypes= new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = QueryCategoryMeta.class;
		params[0] = queryCategoryMeta;
		paramTypes[1] = QueryMeta.class;
		params[1] = queryMeta;
		Object retObj;
		Collection Collection = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadQueryResult", 
				paramTypes , params, true, true, false);
			Collection = (Collection)retObj;
		} catch (Exception e) {
			
			if(e instanceof QueryManagerAppException){
				throw (QueryManagerAppException) e;
			}
			if(e instanceof QueryManagerRuntimeException){
				throw (QueryManagerRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
        
		return Collection;
      }

      /**
       * Declares only BDMException. Unlike the other methods, a QueryManagerAppException or
       * QueryManagerRuntimeException from the reply is therefore wrapped in RuntimeException, not
       * passed through.
       */
      public String loadSqlFromBDMQueryMeta(QueryMeta queryMeta)
	throws BDMException{
		
		Class[] paramTypes= new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = QueryMeta.class;
		params[0] = queryMeta;
		Object retObj;
		String String = null;
		try {
			
			retObj = this.invoke("QueryManagerEngine", "queryDataSourceManager", "loadSqlFromBDMQueryMeta", 
				paramTypes , params, true, true, false);
			String = (String)retObj;
		} catch (Exception e) {
			
			if(e instanceof BDMException){
				throw (BDMException) e;
			}
			throw new RuntimeException(e);
		}
        
		return String;
      }


	/**
	 * Builds the delegation request, sends it and decodes the reply. Every failure is thrown, so a
	 * null return only means the reply carried a null return object.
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
			
		// The request reaches doBusiness inside a map, under the key "request".
		Map requestMap = new HashMap();
			requestMap.put("request", request);

			// doBusiness takes isBMT before needTransaction, the reverse of invoke's own parameter
			// order, so swapping these two arguments would flip the flags.
			List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, 
				needLock, isBMT, needTransaction);
			
			
			// Only the first element of the response list is read; a null or empty list counts as
			// no reply.
			if(response != null && response.size() > 0){
				MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			
				if(res != null){
					// A non-null exception binary marks a failed remote call: the bytes hold a
					// serialized exception, which is read back and thrown to the caller.
					if(res.getExceptionBinary() != null){
						ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
						ObjectInputStream ois = new ObjectInputStream(bais);
						// The filter is set before readObject because ObjectInputStream refuses a
						// new filter once reading has begun; it limits which classes this stream
						// will rebuild.
						ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
						// If the bytes decode to something that is not an Exception, the cast
						// throws ClassCastException instead.
						throw (Exception) ois.readObject();
					}else{
					    retObj = res.getReturnObj();
					}
				}else{
					// A null first element is handled like an empty list.
					throw new RuntimeException("no data be returned.");
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
			
			return retObj;
	}
}
