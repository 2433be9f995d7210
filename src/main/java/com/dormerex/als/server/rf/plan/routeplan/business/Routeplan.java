/*
 * Forwards the RouteplanManager update to the remote KFF_Business component instead of doing the
 * work here. update packs its Map into matching type and value arrays, and invoke sends them as a
 * "remote.invoker" business event. invoke then ignores or returns the reply object, or rethrows
 * the exception carried in the reply.
 */
package com.dormerex.als.server.rf.plan.routeplan.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RouteplanManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Routeplan implements MKernelSerivceStub, RouteplanManager{

	public void update(Map condition) throws BusinessException, ALSAppException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			// The reply is discarded, and only a failure reported by invoke affects the caller.
			this.invoke("KFF_Business", "RouteplanManager","update",paramTypes,params,true,true,false);
		}catch(Exception ex){
			// BusinessException and ALSAppException pass through unchanged, and any other
			// exception is wrapped in a RuntimeException.
			if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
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
		// doBusiness receives the flags as lock, sync, transaction, so true, true, false from
		// update means lock on, transaction on and sync off.
		List result = BusinessEventHelper.doBusiness("remote.invoker", properties, EJBObjcetLock, sync,
				startTransaction);
		// A null or empty result list, or a null first response, throws the same "no data be
		// returned." RuntimeException.
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				// A present exception binary takes priority over the return object, which is then
				// never read.
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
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
