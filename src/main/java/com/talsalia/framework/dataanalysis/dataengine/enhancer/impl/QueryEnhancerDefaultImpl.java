/*
 * Sends the two query-consolidation calls to a named service instead of running them here. Each
 * public method packs its arguments and their declared types into parallel arrays for invoke.
 * invoke wraps them in a request for BusinessEventHelper and either returns the reply's result or
 * rebuilds and throws the exception the reply sent back.
 */
package com.talsalia.framework.dataanalysis.dataengine.enhancer.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;
import com.talsalia.framework.dataanalysis.dataengine.QueryEnhancer;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryEnhancerDefaultImpl implements MKernelSerivceStub,QueryEnhancer {

	/**
	 * Only a BDMException from the call leaves as itself. Any other exception is wrapped in a new
	 * RuntimeException, including the one invoke throws when no response comes back. A null return
	 * object is returned as null.
	 */
	@SuppressWarnings("unchecked")
	public Collection consolidateQueryResultSet(BDMQueryMeta queryMeta, Collection resultSet) throws BDMException 
	{
			Class[] paramTypes = new Class[2] ;
			Object[] params = new Object[2] ;
			paramTypes[0] = BDMQueryMeta.class;
			params[0] = queryMeta;
			paramTypes[1] = Collection.class;
			params[1] = resultSet;
			try {
				Object result = invoke("DataAnalysisDataEngine","defaultQueryEnhancer","consolidateQueryResultSet",
				paramTypes,params,true,true,false);
				return (Collection) result;
			} catch (Exception e) {
				if(e instanceof BDMException) throw (BDMException) e;
				throw new RuntimeException( e );
			}

	}


	/**
	 * Any returned value is discarded. Every exception, checked or not, is wrapped in a
	 * RuntimeException, since this method declares none.
	 */
	public void consolidateQueryRecorder(BDMDataFieldMeta dataFieldMeta,
			Map groupBys, Object rowRecorder)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = BDMDataFieldMeta.class;
		params[0] = dataFieldMeta;
		paramTypes[1] = Map.class;
		params[1] = groupBys;
		// The type is Object.class whatever the runtime class of rowRecorder, so the request names
		// the declared signature and not the argument's class.
		paramTypes[2] = Object.class;
		params[2] = rowRecorder;
		try {
			invoke("DataAnalysisDataEngine","defaultQueryEnhancer","consolidateQueryRecorder",
					paramTypes,params,true,true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}


	private Object invoke(String componentName,String serviceName ,String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params) ;
		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// The three flags reach doBusiness in the order lock, isBMT, transaction, which is not
		// this method's own parameter order. Every caller here passes true, true, false.
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction) ;
		if( response != null && response.size() > 0 ){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if( res != null ){
				if( res.getExceptionBinary() != null ){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Exception exception = (Exception) ois.readObject();
					throw exception;
				}else{
					return res.getReturnObj() ;
				}
			}else{
				throw new RuntimeException( "no data be returned." );
			}
		}else{
			throw new RuntimeException( "no data be returned." );
		}
	}


}
