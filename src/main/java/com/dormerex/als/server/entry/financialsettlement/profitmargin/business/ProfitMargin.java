/*
 * Client-side stub for profit-margin work: row queries, paged and unpaged, a date lookup by entry
 * id, and a payment action. Every public method fills parallel arrays of types and values, names
 * itself as the remote method on one service, and hands off to the private invoke. invoke sends a
 * delegation request through the business-event helper with logging and a transaction on and
 * synchronous off. A BusinessException rebuilt from the reply passes through unchanged; any other
 * failure becomes a RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.profitmargin.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ProfitMarginManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitMargin implements MKernelSerivceStub,ProfitMarginManager{

	/**
	* 所有符合条件数据
	*/
	public List queryProfitMargin(Map fProfitMarginDTO,User user) throws BusinessException{

		// Slot 0 is the criteria map and slot 1 the user, in the order the remote method declares
		// them.
		Class[] requestParamTypes = new Class[2];
		Object[] requestParams = new Object[2];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fProfitMarginDTO;
		requestParamTypes[1] = User.class;
		requestParams[1] = user;

		try{
			// The paged and unpaged queries differ here only in the method-name string; the
			// arguments are built the same way.
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "queryProfitMargin", requestParamTypes, requestParams, true,true,false);

			return (List)result;
		}
		catch(Exception e){
			// Rebuilt BusinessExceptions keep their type for the caller; other exceptions, such as
			// a ClassCastException from the cast above, are wrapped in RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}



	/**
	 * The id is declared as Long.class to match the boxed parameter; a null id is sent as-is,
	 * because nothing here checks it.
	 */
	public Date queryLastCommitDate(Long fEntryId) throws BusinessException{

		Class[] requestParamTypes = new Class[1];
		Object[] requestParams = new Object[1];
		requestParamTypes[0] = Long.class;
		requestParams[0] = fEntryId;

		try{
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "queryLastCommitDate", requestParamTypes, requestParams, true,true,false);

			// A null result casts to a null Date, while any non-Date result raises a
			// ClassCastException that the catch below wraps.
			return (Date)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}

	/**
	* 所有符合条件数据(without pagenation)
	*/
	public List queryProfitMarginWithoutPage(Map fProfitMarginDTO,User user) throws BusinessException{

		Class[] requestParamTypes = new Class[2];
		Object[] requestParams = new Object[2];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fProfitMarginDTO;
		requestParamTypes[1] = User.class;
		requestParams[1] = user;

		try{
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "queryProfitMarginWithoutPage", requestParamTypes, requestParams, true,true,false);

			return (List)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 各支付的信息
	*/
	public List queryPaymentInfor(String  pComp, String  pType, String  pNo,Map ems_toID,User user) throws BusinessException{

		// Five slots in the remote method's order: three strings, then the map, then the user;
		// changing this order would send values to the wrong parameters.
		Class[] requestParamTypes = new Class[5];
		Object[] requestParams = new Object[5];
		requestParamTypes[0] = String.class;
		requestParams[0] = pComp;
		requestParamTypes[1] = String.class;
		requestParams[1] = pType;
		requestParamTypes[2] = String.class;
		requestParams[2] = pNo;
		// ems_toID travels as a Map in slot 3, its name kept as the interface declares it.
		requestParamTypes[3] = Map.class;
		requestParams[3] = ems_toID;
		requestParamTypes[4] = User.class;
		requestParams[4] = user;

		try{
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "queryPaymentInfor", requestParamTypes, requestParams, true,true,false);

			return (List)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 各支付的信息(without pagenation)
	*/
	public List queryPaymentInforWithoutPage(String  pComp, String  pType, String  pNo,Map  ems_toID,User user) throws BusinessException{

		Class[] requestParamTypes = new Class[5];
		Object[] requestParams = new Object[5];
		requestParamTypes[0] = String.class;
		requestParams[0] = pComp;
		requestParamTypes[1] = String.class;
		requestParams[1] = pType;
		requestParamTypes[2] = String.class;
		requestParams[2] = pNo;
		requestParamTypes[3] = Map.class;
		requestParams[3] = ems_toID;
		requestParamTypes[4] = User.class;
		requestParams[4] = user;

		try{
			// This is the same five-argument request as the paged variant; only the method-name
			// string differs.
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "queryPaymentInforWithoutPage", requestParamTypes, requestParams, true,true,false);

			return (List)result;
		}
		catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}

			throw new RuntimeException(e);
		}
	}


	/**
	* 执行支付
	*/
	public Map doPayment(Map fProfitMarginDTO,User user) throws BusinessException{

		// Same two-slot layout as the queries, but the remote method returns a Map, which is cast
		// below.
		Class[] requestParamTypes = new Class[2];
		Object[] requestParams = new Object[2];
		requestParamTypes[0] = Map.class;
		requestParams[0] = fProfitMarginDTO;
		requestParamTypes[1] = User.class;
		requestParams[1] = user;

		try{
			Object result = this.invoke("KFF_Business", "finProfitMarginManager", "doPayment", requestParamTypes, requestParams, true,true,false);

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
	 * Builds one delegation request, dispatches it and converts the first reply into a return
	 * value or a thrown exception.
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

		// The flags go to doBusiness in the order logging, sync, transaction, so the last two are
		// swapped relative to this method's parameters.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", data,isLogging,isSyncOperation,isTransation);

		// Only element 0 is used, and an empty list, a null list or a null element all raise the
		// same "no data be returned." error.
		if(responses!=null&&responses.size()>0){
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) responses.get(0);

			if (response != null)
			{
				// When exception bytes are present, they are deserialized under the response's
				// filter and thrown, and any return object is ignored.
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
