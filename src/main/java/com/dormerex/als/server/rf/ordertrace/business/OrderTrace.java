/*
 * Sends each OrderTraceManager call to the remote KFF_Business component through invoke instead of
 * doing the work here. The save, search and searchDispatchDesc methods each pack one Map into
 * matching type and value arrays, name the remote method by string, and cast the reply to their
 * own return type. invoke sends the request as a "remote.invoker" business event and returns the
 * reply object, or rethrows the exception decoded from the reply. Checked exceptions in each
 * throws clause are passed through, and all others are wrapped in RuntimeException.
 */
package com.dormerex.als.server.rf.ordertrace.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.OrderTraceManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTrace implements MKernelSerivceStub, OrderTraceManager{

	public void save(Map condition) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			// The reply object is discarded, and only ALSAppException passes through, so an
			// ALSBusinessException from the remote side arrives wrapped in a RuntimeException.
			this.invoke("KFF_Business", "OrderTraceManager","save",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}		
	}

	public PageRecord search(Map condition)
			throws ALSAppException, ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			Object ret = this.invoke("KFF_Business", "OrderTraceManager","search",paramTypes,params,true,true,false);
			// The reply is cast to PageRecord inside the try, so a reply of another type becomes a
			// wrapped ClassCastException.
			return (PageRecord) ret;
		}catch(Exception ex){
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}		
	}

	public List searchDispatchDesc(Map condition)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			Object ret = this.invoke("KFF_Business", "OrderTraceManager","searchDispatchDesc",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			// This method passes through BusinessException, not the ALS exception types its
			// sibling methods use.
			if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	
	/**INVOKE service
	 *@throw Exception: the exception raised by the remote business object.
	 **/
	private Object invoke(String component,String service,
						String method,Class[] paramTypes,Object[] params,boolean EJBObjcetLock,boolean startTransaction,boolean sync)throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(service);
		request.setMethodName(method);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map properties = new HashMap();
		properties.put("request",request);
		// The flags go to doBusiness as lock, sync, transaction, so the callers' true, true, false
		// gives lock on, transaction on and sync off.
		List result = BusinessEventHelper.doBusiness("remote.invoker", properties, EJBObjcetLock, sync,
				startTransaction);
		// A null or empty result, or a null first element, is reported with the same "no data be
		// returned." RuntimeException.
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter has to be in place before readObject so that it can reject a
					// class before it is built, and a rejection surfaces as InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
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
