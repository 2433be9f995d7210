/*
 * Forwards each OrderProfitAnalyManager call to the remote KFF_Business component instead of doing
 * the work here. Each public method puts its one Map argument into matching type and value arrays,
 * passes them to invoke, and casts the reply to List. invoke wraps the call in a delegation
 * request, sends it through BusinessEventHelper as a "remote.invoker" event, and then either
 * returns the reply object or rethrows the exception the remote side sent back. Checked exceptions
 * that a method declares pass through unchanged, and any other failure reaches the caller wrapped
 * in a RuntimeException.
 */
package com.dormerex.als.server.rf.orderprofitanaly.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.OrderProfitAnalyManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderProfitAnaly implements MKernelSerivceStub, OrderProfitAnalyManager {

	public List getOrderLst(Map conditions)
			throws ALSAppException, ALSBusinessException {
		// The type slot holds the declared parameter type, Map, rather than the argument's runtime
		// class, so it is still defined when conditions is null.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = conditions;
		try{
			// The method name string must match the remote method exactly, and the service string
			// names the remote manager that owns it.
			Object ret = this.invoke("KFF_Business", "OrderProfitAnalyManager","getOrderLst",paramTypes,params,true,true,false);
			// The cast is inside the try, so a reply that is not a List throws ClassCastException
			// and is wrapped below, while a null reply is returned as null.
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}else{
				// The missing-reply RuntimeException that invoke throws is wrapped again here, so
				// the caller sees it as the cause.
				throw new RuntimeException(ex);
			}			
		}
	}

	public List exporttoExcel(Map conditions)
			throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = conditions;
		try{
			Object ret = this.invoke("KFF_Business", "OrderProfitAnalyManager","exporttoExcel",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			// Only ALSBusinessException passes through, as the throws clause requires, and any
			// other checked exception is wrapped.
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	public List getChrgInfo(Map conditions)
			throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = conditions;
		try{
			Object ret = this.invoke("KFF_Business", "OrderProfitAnalyManager","getChrgInfo",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	public List getJobinfoLst(Map conditions)
			throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = conditions;
		try{
			Object ret = this.invoke("KFF_Business", "OrderProfitAnalyManager","getJobinfoLst",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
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
		// doBusiness takes its flags in the order lock, sync, transaction, which differs from
		// invoke's own parameter order, so the callers' true, true, false means lock on,
		// transaction on and sync off.
		List result = BusinessEventHelper.doBusiness("remote.invoker", properties, EJBObjcetLock, sync,
				startTransaction);
		// Only the first element of the result is read, and a null or empty list, or a null first
		// element, ends in a RuntimeException.
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject, so a class it rejects makes readObject
					// throw InvalidClassException instead of building the object.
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
