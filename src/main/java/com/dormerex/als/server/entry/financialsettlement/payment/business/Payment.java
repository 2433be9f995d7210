/*
 * Client-side stub for payment records. Each public method puts its arguments and their declared
 * classes into two parallel arrays and calls the private invoke with a fixed component name, a
 * fixed service name and its own method name. invoke wraps these in a delegation request, sends it
 * through the business-event helper and unpacks the first response. Every call asks for logging
 * and a transaction and is not marked synchronous. A serialized exception in the reply is
 * rethrown; callers pass on BusinessException or GenericServiceException and wrap anything else in
 * RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.payment.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.PaymentManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Payment implements MKernelSerivceStub,PaymentManager{

	/**
	* 保存
	*/
	public Map add(Map fPaymentDTO) throws BusinessException{

		// The types array must stay index-aligned with the params array, one slot per argument of
		// the remote method; here there is a single Map slot.
		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fPaymentDTO;

		try{
			// The method-name string must match the remote method exactly; the three trailing
			// flags mean logging on, transaction on and synchronous off.
			Object result = this.invoke("KFF_Business", "finPaymentManager", "add", requestParamTypes, requestParams, true,true,false);

			return (Map)result;
		}
		catch(Exception e){
			// Any other failure, including a ClassCastException from the cast above or the
			// RuntimeException that invoke throws on an empty reply, is wrapped once more in a new
			// RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 删除
	*/
	public void delete(Map fPaymentDTO) throws BusinessException{

		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fPaymentDTO;

		try{
			this.invoke("KFF_Business", "finPaymentManager", "delete", requestParamTypes, requestParams, true,true,false);

			return ;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 修改
	*/
	public void update(Map fPaymentDTO) throws BusinessException{

		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fPaymentDTO;

		try{
			this.invoke("KFF_Business", "finPaymentManager", "update", requestParamTypes, requestParams, true,true,false);

			return ;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 根据主键查询
	*/
	public Map findByPK(Map fPaymentDTO) throws BusinessException{

		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fPaymentDTO;

		try{
			Object result = this.invoke("KFF_Business", "finPaymentManager", "findByPK", requestParamTypes, requestParams, true,true,false);

			return (Map)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}

	/**
	* 生成UNID
	*/
	public Long generateUNID() throws GenericServiceException{

		// Null arrays, not empty ones, are what this stub sends for a remote method that takes no
		// arguments.
		Class[] requestParamTypes = null;
		Object[] requestParams = null;

		try{
			Object result = this.invoke("KFF_Business", "finPaymentManager", "generateUNID", requestParamTypes, requestParams, true,true,false);

			return (Long)result;
		}
		catch(Exception e){
			// Only GenericServiceException passes through here, so a BusinessException coming back
			// from the server would surface wrapped in a RuntimeException.
			if(e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 根据主键查询(返回Map对象)
	*/
	public Map findByPKForView(Map fPaymentDTO) throws BusinessException{

		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fPaymentDTO;

		try{
			Object result = this.invoke("KFF_Business", "finPaymentManager", "findByPKForView", requestParamTypes, requestParams, true,true,false);

			return (Map)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}

	/**
	* 生成单据号
	*/
	public String generateDocNo(Map entryAccount,User user) throws GenericServiceException{

		// Slot 0 holds the entry account map and slot 1 the user; this order must match the remote
		// method's signature.
		Class[] requestParamTypes = new Class[2];
		Object[] requestParams = new Object[2];
		requestParamTypes[0] = Map.class;
		requestParams[0] = entryAccount;

		requestParamTypes[1] = User.class;
		requestParams[1] = user;

		try{
			Object result = this.invoke("KFF_Business", "finPaymentManager", "generateDocNo", requestParamTypes, requestParams, true,true,false);

			return (String)result;
		}
		catch(Exception e){
			if(e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	 * Turns one remote call into a return value or a thrown exception; the component, service,
	 * method and flags are forwarded unchanged.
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

		// doBusiness takes its flags in the order logging, sync, transaction, so isSyncOperation
		// is passed before isTransation, unlike this method's own parameter order.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", data,isLogging,isSyncOperation,isTransation);

		// Only the first response is read; a null list, an empty list or a null first element all
		// end in the same RuntimeException.
		if(responses!=null&&responses.size()>0){
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) responses.get(0);

			if (response != null)
			{
				// A non-null exception byte array takes precedence over any return object: it is
				// deserialized with the response class's filter applied to the classes being read,
				// and the object is thrown as-is so that callers can test its type.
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
