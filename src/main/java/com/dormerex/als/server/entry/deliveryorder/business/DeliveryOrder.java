/*
 * Forwards each delivery order operation to a remote service instead of running it locally. Every
 * public method packs its arguments into parallel type and value arrays and passes them to the
 * private invoke helper, together with component "KFF_Business", service "deliveryOrderManager"
 * and its own method name. invoke wraps these in a delegation request and sends it through
 * BusinessEventHelper's "remote.invoker" event. It then either returns the remote result or
 * rethrows an exception the remote side sent back. The public methods cast that result to Map or
 * List, pass BusinessException through unchanged and wrap any other exception in a
 * RuntimeException.
 */
package com.dormerex.als.server.entry.deliveryorder.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.deliveryorder.DeliveryOrderManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so each call builds its own request and calls share no state.
 */
public class DeliveryOrder implements MKernelSerivceStub, DeliveryOrderManager {
	
	@Override
	public Map add(Map data) throws BusinessException{
		Object returnValue = null;
		// paramTypes[i] describes params[i]; the types are set explicitly rather than read from
		// the values, so a null data map still goes out typed as Map.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			// The three flags are needLock, needTransaction and isBMT in that order; every call in
			// this class asks for a lock and a transaction and passes false for isBMT.
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"add",
							paramTypes,
							params,
							true, 
							true,
							false);
			// A null remote result comes back as null. The cast below sits inside the try, so a
			// result of another type fails with ClassCastException and reaches the caller wrapped
			// in a RuntimeException.
			if (returnValue == null)
				return null;
			return (Map) returnValue;
		}catch (Exception e) {
			// A BusinessException passes through as is, including one rebuilt by invoke from the
			// remote reply. Anything else is wrapped, including invoke's own "no data be
			// returned." RuntimeException, which ends up wrapped twice.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	/**
	 * Same call pattern as add, except that any value the remote side returns is discarded.
	 */
	@Override
	public void delete(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"delete",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public void update(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"update",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public Map findByPK(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"findByPK",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (Map) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public List findByAnyFieldsWithOrder(Map data,List orderBy) throws BusinessException{
		Object returnValue = null;
		// Two arguments: the filter map at index 0 and the orderBy list at index 1, so the request
		// carries the signature (Map, List) in that order.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
			paramTypes[0] = Map.class;
			params[0] = data;
			paramTypes[1] = List.class;
			params[1] = orderBy;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"findByAnyFieldsWithOrder",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (List) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public List findItemsByAnyFields(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"findItemsByAnyFields",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (List) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public Map loadDefaultJob(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"loadDefaultJob",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (Map) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public Map findDoHdrByPK(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"findDoHdrByPK",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (Map) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public List searchSumTot(Long hdrGid) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			// Declared as the boxed Long.class to match the hdrGid parameter; a null hdrGid is
			// sent as is.
			paramTypes[0] = java.lang.Long.class;
			params[0] = hdrGid;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"searchSumTot",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (List) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public List getDeliveryOrder(Long hblGid){
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = hblGid;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"getDeliveryOrder",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (List) returnValue;
		}catch (Exception e) {
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public List searchDOItemRecord(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"searchDOItemRecord",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (List) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	@Override
	public Map checkJobTranshipment(Map data) throws BusinessException{
		Object returnValue = null;
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			params[0] = data;
		try{
			returnValue = this.invoke("KFF_Business",
							"deliveryOrderManager",
							"checkJobTranshipment",
							paramTypes,
							params,
							true, 
							true,
							false);
			if (returnValue == null)
				return null;
			return (Map) returnValue;
		}catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
			
		}
	}

	/**
	 * Sends one delegation request and unpacks the reply. doBusiness receives the flags in the
	 * order needLock, isBMT, needTransaction, which differs from this method's own parameter
	 * order.
	 */
	private Object invoke(
			String componentName, 
			String serviceName,
			String methodName, 
			Class[] paramTypes,
			Object[] params, 
			boolean needLock, 
			boolean needTransaction,
			boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		// The request travels under the key "request" in the event map given to doBusiness.
		Map reqMap = new HashMap();
		reqMap.put("request", request);

		List returnList = BusinessEventHelper.doBusiness("remote.invoker", reqMap, needLock, isBMT, needTransaction);
		// Only the first element of the returned list is read. A null or empty list, or a null
		// first element, ends in a RuntimeException with the message "no data be returned.".
		if ((returnList != null) && (returnList.size() > 0)){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)returnList.get(0);
			if (res != null){
				// an exception thrown by the remote service arrives serialized and is rethrown here
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = null;
					ObjectInputStream ois = null;
					bais = new ByteArrayInputStream(res.getExceptionBinary());
					ois = new ObjectInputStream(bais);		
					// The filter must be set before readObject, because ObjectInputStream rejects
					// a filter once reading has started; it limits which classes the stream may
					// build.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the stream holds something other than an Exception, this cast throws
					// ClassCastException, which the public caller then wraps in a
					// RuntimeException.
					Exception e = (Exception)ois.readObject();
					throw e;
				} 
				// Reached only when no exception was sent back; the return object may itself be
				// null, and callers pass that on as null.
				return res.getReturnObj();
			}				
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}
}
