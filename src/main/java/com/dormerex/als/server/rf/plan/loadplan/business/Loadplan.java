/*
 * Forwards the RoadLoadPlanManager job search to the remote KFF_Business component. searchJobs
 * packs its Map into matching type and value arrays, and invoke wraps them in a delegation request
 * sent as a "remote.invoker" business event. The reply's return object is cast to List, or the
 * exception carried in the reply is decoded and rethrown.
 */
package com.dormerex.als.server.rf.plan.loadplan.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadLoadPlanManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Loadplan implements MKernelSerivceStub, RoadLoadPlanManager{

	public List searchJobs(Map condition) throws ALSBusinessException, ALSAppException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;	
		try{
			// The flags true, true, false reach invoke as lock, transaction and sync, in that
			// order.
			Object ret = this.invoke("KFF_Business", "RoadLoadPlanManager","searchJobs",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			// ALSBusinessException and ALSAppException are passed through unchanged, and any other
			// exception, including a failed List cast, is wrapped.
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if (ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}
			else{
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
		// doBusiness takes the flags as lock, sync, transaction, so the parameters are reordered
		// here.
		List result = BusinessEventHelper.doBusiness("remote.invoker", properties, EJBObjcetLock, sync,
				startTransaction);
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				// A non-null exception binary means the remote call failed, and the return object
				// is then ignored.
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
