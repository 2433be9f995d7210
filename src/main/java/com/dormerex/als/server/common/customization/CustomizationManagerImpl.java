/*
 * Implements CustomizationManager by forwarding each call to the "customizationManager" service of
 * the "KFFFrameworkServer" component through BusinessEventHelper, rather than doing the work
 * locally. Each public method fills parallel parameter-type and value arrays, calls the private
 * invoke with a method name, and returns the payload cast to List or discards it. Three method
 * names have two overloads each, one taking a Long and one taking a List. Both overloads send the
 * same method name, so only the declared parameter types tell the receiver which one is meant.
 * CustomizationAppExeception and CustomizationRuntimeException from the service reach the caller
 * unchanged, and every other exception is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.common.customization;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.customization.CustomizationManager;
import com.talsalia.framework.customization.dtos.CustomizationDto;
import com.talsalia.framework.customization.dtos.CustomizationInfoDto;
import com.talsalia.framework.customization.exceptions.CustomizationAppExeception;
import com.talsalia.framework.customization.exceptions.CustomizationRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomizationManagerImpl implements MKernelSerivceStub,CustomizationManager {

	/** 
	 * @param customizationType
	 * @param customizationName
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#deleteCustomization(String, String)
	 */
	public void deleteCustomization(String customizationType,
			String customizationName) throws CustomizationAppExeception,
			CustomizationRuntimeException {
		// Slot 0 holds the type and slot 1 the name, both declared as String.class. Swapping the
		// arguments would still match the signature, so their order matters.
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=String.class;
		params[0]=customizationType;
		paramsType[1]=String.class;
		params[1]=customizationName;
			try {
				// needLock and needTransaction are true and isBMT is false. Any payload is
				// discarded, so only a thrown exception tells the caller that the delete failed.
				invoke("KFFFrameworkServer","customizationManager","deleteCustomization",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				// This covers the RuntimeException that invoke throws when no response arrives, as
				// well as any other deserialized exception type, both of which end up as the cause
				// of a new RuntimeException.
				throw new RuntimeException(e);
			}

	}

	/** 
	 * @param customizationInfo
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadCustomizationInfo(CustomizationInfoDto)
	 */
	public List loadCustomizationInfo(CustomizationInfoDto customizationInfo)
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[1];
		Object[] params = new Object[1];
		paramsType[0]=CustomizationInfoDto.class;
		params[0]=customizationInfo;
			try {
				// The cast is inside the try, so a payload that is not a List surfaces as a
				// RuntimeException wrapping ClassCastException, and a null payload returns null.
				Object results= invoke("KFFFrameworkServer","customizationManager","loadCustomizationInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	
	}

	/** 
	 * @param companyCode
	 * @param customizationInfoDto
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadCorperationCustInfo(Long, CustomizationInfoDto)
	 */
	public List loadCorperationCustInfo(Long companyCode, CustomizationInfoDto customizationInfoDto) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		// Long.class is the declared type sent to the receiver. This is what separates this call
		// from the List overload below, which uses the same method name.
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=Long.class;
		params[0]=companyCode;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
			try {
				// The method name is the same as in the List overload. The receiver can only tell
				// the two apart by the paramsType array, so changing it to List.class would route
				// the call to the other overload.
				Object results= invoke("KFFFrameworkServer","customizationManager","loadCorperationCustInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}
	
	public List loadCorperationCustInfo(List rootCodes, CustomizationInfoDto customizationInfoDto) 
		throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		// Declared as List.class whatever concrete list is passed, so the request matches a
		// receiver method taking List in its first position.
		paramsType[0]=List.class;
		params[0]=rootCodes;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
		try {
			// The same method name as the Long overload. Here the first element of paramsType is
			// what selects the list-of-codes variant.
			Object results= invoke("KFFFrameworkServer","customizationManager","loadCorperationCustInfo",paramsType,params,true,true,false);
			return (List)results;
		} catch (Exception e) {
			if (e instanceof CustomizationAppExeception)
				throw (CustomizationAppExeception)e;
			else if (e instanceof CustomizationRuntimeException)
				throw (CustomizationRuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/** 
	 * @param nodeId
	 * @param customizationInfoDto
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadOrgChartCustInfo(Long, CustomizationInfoDto)
	 */
	public List loadOrgChartCustInfo(Long nodeId, CustomizationInfoDto customizationInfoDto) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=Long.class;
		// nodeId travels with the declared type Long.class, which selects the single-node variant
		// of loadOrgChartCustInfo.
		params[0]=nodeId;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
			try {
				Object results= invoke("KFFFrameworkServer","customizationManager","loadOrgChartCustInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}
	
	/** 
	 * @param rootOrgChartNodeIds
	 * @param customizationInfoDto
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadOrgChartCustInfo(List, CustomizationInfoDto)
	 */
	public List loadOrgChartCustInfo(List rootOrgChartNodeIds, CustomizationInfoDto customizationInfoDto) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=List.class;
		params[0]=rootOrgChartNodeIds;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
			try {
				// The same method name as the single-node overload, told apart by List.class in
				// slot 0. A List payload is cast and returned as in the other load methods.
				Object results= invoke("KFFFrameworkServer","customizationManager","loadOrgChartCustInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}

	/** 
	 * @param roleId
	 * @param customizationInfoDto
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadRoleCustInfo(Long, CustomizationInfoDto)
	 */
	public List loadRoleCustInfo(Long roleId, CustomizationInfoDto customizationInfoDto) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=Long.class;
		// roleId is declared as Long.class, which selects the single-role variant.
		params[0]=roleId;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
			try {
				Object results= invoke("KFFFrameworkServer","customizationManager","loadRoleCustInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}
	
	/** 
	 * @param roleIds
	 * @param customizationInfoDto
	 * @return
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#loadRoleCustInfo(List, CustomizationInfoDto)
	 */
	public List loadRoleCustInfo(List roleIds, CustomizationInfoDto customizationInfoDto) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		paramsType[0]=List.class;
		params[0]=roleIds;
		paramsType[1]=CustomizationInfoDto.class;
		params[1]=customizationInfoDto;
			try {
				// The list variant of loadRoleCustInfo, told apart from the single-role call only
				// by List.class in paramsType.
				Object results= invoke("KFFFrameworkServer","customizationManager","loadRoleCustInfo",paramsType,params,true,true,false);
				return (List)results;
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}

	/** 
	 * @param customization
	 * @throws CustomizationAppExeception 
	 * @throws CustomizationRuntimeException 
	 * @see com.talsalia.framework.customization.CustomizationManager#updateCustomization(CustomizationDto)
	 */
	public void updateCustomization(CustomizationDto customization) 
			throws CustomizationAppExeception, CustomizationRuntimeException {
		Class[] paramsType = new Class[1];
		Object[] params = new Object[1];
		// The whole CustomizationDto is sent as the single argument, and its declared type
		// CustomizationDto.class is used to match the receiver method.
		paramsType[0]=CustomizationDto.class;
		params[0]=customization;
			try {
				// The result is ignored. Failures are reported only through the exceptions handled
				// below.
				invoke("KFFFrameworkServer","customizationManager","updateCustomization",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof CustomizationAppExeception)
					throw (CustomizationAppExeception)e;
				else if (e instanceof CustomizationRuntimeException)
					throw (CustomizationRuntimeException)e;
				throw new RuntimeException(e);
			}
	}
	
/**
 * Wraps the names and the parallel arrays in a delegation request and puts it into a fresh input
 * map under the key "request". It then runs the "remote.invoker" business event and reads back a
 * list of responses.
 */
private Object invoke(String componentName,String serviceName,String methodName,Class[] paramsType,Object[] params, boolean needLock,boolean needTransaction,boolean isBMT)throws Exception{
		
		MKBServiceDelegationRequest serviceDelegationRequest = new MKBServiceDelegationRequest();
		serviceDelegationRequest.setComponentName(componentName);
		serviceDelegationRequest.setServiceName(serviceName);
		serviceDelegationRequest.setMethodName(methodName);
		serviceDelegationRequest.setParamTypes(paramsType);
		serviceDelegationRequest.setParams(params);
		Map inputMap = new HashMap();
		inputMap.put("request", serviceDelegationRequest);
		// The flags are passed to doBusiness in the order lock, BMT, transaction, which is not the
		// order of this method's own parameters.
		List outputLst = BusinessEventHelper.doBusiness("remote.invoker", inputMap,needLock,isBMT,needTransaction);
		
		// Only the first element of the list is read. A null list, an empty list and a null first
		// element all lead to the same RuntimeException.
		if(outputLst != null && outputLst.size()>0){
		   MKBServiceDelegationResponse serviceDelegationResponse = (MKBServiceDelegationResponse)outputLst.get(0);
		   if(serviceDelegationResponse == null){
			  throw new RuntimeException("no data be returned.");
		   }
		   else{
			   // A present exception binary takes precedence over the return object.
			   if(serviceDelegationResponse.getExceptionBinary() != null){
				   // reconstruction exceptionBinary to the exception object 
				   ByteArrayInputStream bais = new ByteArrayInputStream(serviceDelegationResponse.getExceptionBinary());
				   ObjectInputStream ois = new ObjectInputStream(bais);
				   // The filter is set on the stream before readObject, so the object read goes
				   // through it. The object is then thrown cast to Exception, and the public
				   // methods sort it by type.
				   ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				   
				   throw (Exception)ois.readObject();
			   }
			   else{
				   // Reached only when there is no exception binary. The payload may be null,
				   // which the callers return as a null List.
				   return serviceDelegationResponse.getReturnObj();
			   }
		   }
		}else{
			throw new RuntimeException("no data be returned.");
		}		
	}

	

}
