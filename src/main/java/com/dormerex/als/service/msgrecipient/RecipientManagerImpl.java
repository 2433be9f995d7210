package com.dormerex.als.service.msgrecipient;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.meta.RecipientMeta;
import com.dormerex.als.util.msgrecipient.RecipientManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RecipientManagerImpl implements MKernelSerivceStub, RecipientManager {

	/**
	 * The result is cast to String[], so a remote return of any other array or collection type
	 * throws ClassCastException, which the catch wraps.
	 */
	public String[] getRecipientID(RecipientMeta recipientMeta, String procDefId , Map context){
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = RecipientMeta.class;
		params[0] = recipientMeta;
		paramTypes[1] = String.class;
		params[1] = procDefId ;
		paramTypes[2] = Map.class;
		params[2] = context;

		try{
			Object returnValue = this.invoke("KFFFramework", "recipientManager", "getRecipientID", paramTypes, params, true, true, false);
			return (String[])returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only two arguments are sent here, with no context map, so both arrays are sized 2.
	 */
	public RecipientMeta[] groupRecipient(String procDefId, String actDefId){
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = procDefId;
		paramTypes[1] = String.class;
		params[1] = actDefId;


		try{
			Object returnValue = this.invoke("KFFFramework", "recipientManager", "groupRecipient", paramTypes, params, true, true, false);
			return (RecipientMeta[])returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * includeMainRecipient is a primitive here but is autoboxed into params[3] and declared as
	 * Boolean.class, matching the Boolean declared by getRecipientEmailAndPIC.
	 */
	public String[] getRecipientEmail(RecipientMeta recipientMeta, String procDefId, Map context, boolean includeMainRecipient){
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = RecipientMeta.class;
		params[0] = recipientMeta;
		paramTypes[1] = String.class;
		params[1] = procDefId;
		paramTypes[2] = Map.class;
		params[2] = context;
		paramTypes[3] = Boolean.class;
		params[3] = includeMainRecipient;

		try{
			Object returnValue = this.invoke("KFFFramework", "recipientManager", "getRecipientEmail", paramTypes, params, true, true, false);
			return (String[])returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * The Boolean here is sent as given, so null reaches the service as null, unlike the primitive
	 * in getRecipientEmail.
	 */
	public List getRecipientEmailAndPIC(RecipientMeta recipientMeta, String procDefId, Map context, Boolean includeMainRecipient){
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = RecipientMeta.class;
		params[0] = recipientMeta;
		paramTypes[1] = String.class;
		params[1] = procDefId;
		paramTypes[2] = Map.class;
		params[2] = context;
		paramTypes[3] = Boolean.class;
		params[3] = includeMainRecipient;

		try{
			Object returnValue = this.invoke("KFFFramework", "recipientManager", "getRecipientEmailAndPIC", paramTypes, params, true, true, false);
			return (List)returnValue;
		}catch(Exception e){
			// Failures from invoke, including its own RuntimeException for an empty reply, are
			// nested inside this new RuntimeException.
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String component,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean callAllExceptionHandler,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map paramMap = new HashMap();
		paramMap.put("request",request);
		// doBusiness receives isBMT before needTransaction, the reverse of this method's parameter
		// order, so the two must not be swapped when calling.
		List ret = BusinessEventHelper.doBusiness("remote.invoker", paramMap, callAllExceptionHandler, isBMT, needTransaction);

		if(ret != null && ret.size() > 0){
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)ret.get(0);
			if(response != null){
				// A non-null exception binary wins over any return object; it is deserialized with
				// the response's filter and cast to Exception, so a non-Exception object gives
				// ClassCastException.
				if(response.getExceptionBinary() != null){
					ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bis);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Exception e = (Exception)ois.readObject();
					throw e;
				}else{
					return response.getReturnObj();
				}
			}else{
				// A null first element and a null or empty list both end in the same message.
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
	}
}
