/*
 * Runs executeQuery by delegating it to the "SqlScriptExecutor" service of the
 * "DataAnalysisDataEngine" component instead of running any script locally. The node and executor
 * DTO are packed into matching type and value arrays. The private invoke sends them as an
 * MKBServiceDelegationRequest via a "remote.invoker" business event. invoke returns the delegated
 * result or throws the exception carried in the response, and executeQuery filters those
 * exceptions before rethrowing.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl.executor;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataExecutor;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisExecutorSqlScriptImpl 
	implements MKernelSerivceStub,DataAnalysisDataExecutor 
{
	
	@Override
	public Object executeQuery(DataAnalysisDataNode node,
			DataAnalysisDataExecutorDto execDto) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {
				  
				// Types and values are sent together and must stay aligned by position.
				Class[] paramsType= new Class[]{
					com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode.class
					,com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto.class
				};   
	 
				Object[] paramsVal= new Object[]{
					node
					,execDto
				};
				try 
				{
				  	Object ret =this.invoke("DataAnalysisDataEngine","SqlScriptExecutor"
				  		,"executeQuery",paramsType ,paramsVal,true,true,false);
				             
				  	// The result is handed back uncast, whatever type the delegated service
				  	// produced, including null.
				  	return ret;
				}
				catch(Exception e)
				{
					// The declared data-analysis exceptions pass through unchanged for callers to
					// catch by type; everything else, including invoke's own "no data be
					// returned." RuntimeException, is wrapped in a new RuntimeException.
					if(e instanceof com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException){
						throw ( com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException) e;
					}
					if(e instanceof com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException){
						throw ( com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException) e;
					}
					throw new RuntimeException(e);
				} 
	}
	
	/**
	 * Puts the request in a fresh map under "request", dispatches it, and reads only the first
	 * element of the returned list. Exception bytes in that response are deserialized under
	 * EXCEPTION_FILTER and thrown; otherwise the return object is returned. A null or empty list,
	 * or a null first element, yields a "no data be returned." RuntimeException.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
			Object[] params, boolean isNeedServiceLock, boolean isNeedTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);

		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The flags are passed in the order lock, BMT, transaction, so executeQuery's call sends
		// true, false, true.
		List list = (List) BusinessEventHelper.doBusiness("remote.invoker", requestMap, isNeedServiceLock, isBMT,
				isNeedTransaction);
		if (list != null && list.size() > 0) {
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) list.get(0);
			if (response != null) {
				if (response.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else
					return response.getReturnObj();
			} else
				throw new RuntimeException("no data be returned.");
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
