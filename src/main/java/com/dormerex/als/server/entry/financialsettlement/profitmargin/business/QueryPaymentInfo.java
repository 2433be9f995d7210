/*
 * Client-side stub with one query: it sends a criteria map and an ordering flag to a remote
 * service through the private invoke and returns the resulting list. invoke dispatches the request
 * through the business-event helper with logging and a transaction on, and rethrows any serialized
 * exception from the reply.
 */
package com.dormerex.als.server.entry.financialsettlement.profitmargin.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.QueryPaymentInfoManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryPaymentInfo implements MKernelSerivceStub,QueryPaymentInfoManager{

	/**
	* Remote Service stub implementation method: query
	*/
	public List query(Map entryproductDTO,boolean order) throws BusinessException{

		Class[] requestParamTypes = new Class[2];
		Object[] requestParams = new Object[2];
		requestParamTypes[0] = Map.class;
		requestParams[0] = entryproductDTO;
		// The primitive order is autoboxed, so the declared type is Boolean.class rather than
		// boolean.class, and the pair sent matches the boxed value.
		requestParamTypes[1] = Boolean.class;
		requestParams[1] = order;

		try{
			// This stub targets its own service name, which differs from the one used by the
			// profit-margin stub.
			Object result = this.invoke("KFF_Business", "finQueryPaymentInfoManager", "query", requestParamTypes, requestParams, true,true,false);

			return (List)result;
		}
		catch(Exception e){
			// BusinessException keeps its type; any other failure, including a failed cast to
			// List, is wrapped in RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	 * Converts one remote call into a return value or a thrown exception.
	 */
	private Object invoke( String component,	String serviceName, String methodName, Class[] requestParamTypes, Object[] requestParams, boolean isLogging,boolean isTransation,boolean isSyncOperation) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(requestParamTypes);
		request.setParams(requestParams);


		Map data = new HashMap();
		data.put("request", request);

		// doBusiness expects the flags in the order logging, sync, transaction.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", data,isLogging,isSyncOperation,isTransation);

		if(responses!=null&&responses.size()>0){
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) responses.get(0);

			if (response != null)
			{
				// Exception bytes take precedence over the return object; they are read under the
				// response's filter and thrown.
				if(response.getExceptionBinary()!=null){
					ByteArrayInputStream bain = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream oin = new ObjectInputStream(bain);
					oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)oin.readObject();
				}
				else
					return response.getReturnObj();
			}
			else
			{

				 throw new RuntimeException("no data be returned.");
			}
		}
		else{
			throw new RuntimeException("no data be returned.");
		}
	}
}
