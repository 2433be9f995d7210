/*
 * Client-side proxy for the charge code manager. Each interface method packs its arguments and
 * their declared classes into a delegation request naming component KFF_Business, service
 * chargeCodeManager and the same method name. The private invoke sends that request through
 * BusinessEventHelper.doBusiness and turns the first response element into either a return value
 * or a rethrown remote exception. The public methods cast the value, let BusinessException through
 * unchanged and wrap every other failure in RuntimeException.
 */
package com.dormerex.als.server.maintenance.chargecode.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ChargeCodeManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeCode implements MKernelSerivceStub,ChargeCodeManager{
	@Override
	public Map add(Map objMap) throws BusinessException {
		// The types array must line up with the params array index by index; together with the
		// method name, it tells the remote side which signature to call.
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   Object ret = this.invoke("KFF_Business","chargeCodeManager", "add", method_param_types, method_params, true,true,false);
		   // A return object of another type fails this cast with ClassCastException, which the
		   // catch below wraps in RuntimeException.
		   return (Map)ret;
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    // This also wraps the RuntimeException that invoke raises when no response arrives, so
		    // callers see it nested one level deep.
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public void delete(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   this.invoke("KFF_Business","chargeCodeManager", "delete", method_param_types, method_params, true,true,false);
		  
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public void update(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   this.invoke("KFF_Business","chargeCodeManager", "update", method_param_types, method_params, true,true,false);
		   
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public Map findByPK(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   Object ret = this.invoke("KFF_Business","chargeCodeManager", "findByPK", method_param_types, method_params, true,true,false);
		   return (Map)ret;
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public List findChargeCodeByAnyFields(Map objMap) {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   Object ret = this.invoke("KFF_Business","chargeCodeManager", "findChargeCodeByAnyFields", method_param_types, method_params, true,true,false);
		   return (List)ret;
		} catch (Exception exception) {
		    throw new RuntimeException(exception);
		}
	}
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes isBMT before needTransaction, the reverse of invoke's own parameter
		// order. Every caller here passes true, true, false, so needTransaction arrives true and
		// isBMT false.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(response != null && response.size() > 0){
			// Only the first element of the response list is read; any further elements are
			// ignored.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					// rethrow the exception serialized by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject so that each class in the stream is
					// checked as it is rebuilt. A class the filter rejects makes readObject throw
					// InvalidClassException instead of returning the remote exception.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
	}
}
