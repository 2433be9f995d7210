/*
 * Client-side proxy for the country manager. Each method builds a delegation request for component
 * KFF_Business and service countryManager, and the private invoke sends it through
 * BusinessEventHelper.doBusiness and unpacks the first response element. The three write methods
 * discard the returned value, while the two lookups cast it to PageRecord or Map. Failures other
 * than each method's declared checked exception are wrapped in RuntimeException.
 */
package com.dormerex.als.server.maintenance.country.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CountryManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Country implements MKernelSerivceStub,CountryManager{
	@Override
	public void add(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   // The remote return value is not read, so success shows only as the absence of an
		   // exception.
		   this.invoke("KFF_Business","countryManager", "add", method_param_types, method_params, true,true,false);
		  
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public void delete(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   this.invoke("KFF_Business","countryManager", "delete", method_param_types, method_params, true,true,false);
		  
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public PageRecord search(Map objMap) throws ALSAppException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   Object ret = this.invoke("KFF_Business","countryManager", "search", method_param_types, method_params, true,true,false);
		   // A result that is not a PageRecord fails the cast and is wrapped in RuntimeException;
		   // a null result is returned as null.
		   return (PageRecord)ret;
		} catch (Exception exception) {
		    if(exception instanceof ALSAppException) throw (ALSAppException)exception;
		    throw new RuntimeException(exception);
		}
	}
	@Override
	public void update(Map objMap) throws BusinessException {
		Class[] method_param_types = new Class[] {Map.class};
		Object[] method_params = new Object[] {objMap};
		try {
		   this.invoke("KFF_Business","countryManager", "update", method_param_types, method_params, true,true,false);
		   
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
		   Object ret = this.invoke("KFF_Business","countryManager", "findByPK", method_param_types, method_params, true,true,false);
		   return (Map)ret;
		} catch (Exception exception) {
		    if(exception instanceof BusinessException) throw (BusinessException)exception;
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
		// doBusiness receives needLock, isBMT and needTransaction in that order, so the last two
		// are swapped relative to invoke's parameters. Keep this order when editing.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(response != null && response.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			// A null first element raises the same exception as an empty list, so callers cannot
			// tell the two cases apart.
			if(res != null){
				if(res.getExceptionBinary() != null){
					// rethrow the exception serialized by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					// The byte array holds one whole serialized object; reading it rebuilds the
					// remote exception, which is then thrown from this method.
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else{
					// Reached only when no exception bytes are present; the value is returned
					// uncast, and each caller casts it.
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
