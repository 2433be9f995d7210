/*
 * Forwards one lookup, getNewBIUpdateKey, as a remote call to the BLInstructionManager service of
 * the KFF_Business component. The public method packs its five String arguments into parallel type
 * and value arrays. The private invoke wraps them in an MKBServiceDelegationRequest and runs it as
 * the "remote.invoker" business event. It then returns the response's result or throws the
 * exception the response carries.
 */
package com.dormerex.als.server.tools.interfaces.commonimport.blimport;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.interfaces.BLInstructionManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BLInstruction implements MKernelSerivceStub,BLInstructionManager {
	




	public Map getNewBIUpdateKey(String customer,
			String brokerLine_1,
			String refNumber,
			String location,
			String consignmentId){
        
		// clazz[i] holds the declared type of objects[i]; both arrays go into the request as
		// given, so this order is the remote parameter order.
		Class[] clazz = new Class[5];
		Object[] objects = new Object[5];
			
		    clazz[0] = String.class;
			objects[0] = customer;
			clazz[1] = String.class;
			objects[1] = brokerLine_1;
			clazz[2] = String.class;
			objects[2] = refNumber;
			clazz[3] = String.class;
			objects[3] = location;
			clazz[4] = String.class;
			objects[4] = consignmentId;
			
		Object o = null;
		try{
		   o = invoke("KFF_Business", "BLInstructionManager", "getNewBIUpdateKey", clazz, objects, true, true, false);
		}
		catch(Exception e){
			// Every failure is wrapped again here, including the no-data RuntimeException from
			// invoke, so callers see only unchecked exceptions.
			throw new RuntimeException(e);
		}
		return (Map)o;
	}



	private Object invoke(String componentName,
						  String serviceName,
						  String methodName,
						  Class[] clazz,
						  Object[] objects, boolean hasBeanManagedTransaction,boolean isSingleBusinessInvoked,boolean isMandatoryTransactionContext)
	throws Exception {
		
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(clazz);
		request.setParams(objects);
		
		Map map = new HashMap();
		map.put("request", request);
		
		List list = null;
		list = BusinessEventHelper.doBusiness("remote.invoker", map, hasBeanManagedTransaction,isMandatoryTransactionContext,isSingleBusinessInvoked);
		
		// A null or empty list and a null first element end in the same message; entries after
		// index 0 are ignored.
		if (list == null || list.size() <= 0 )
			throw new RuntimeException("no data be returned.");
		
		MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) list.get(0);
		if (response == null )
			throw new RuntimeException("no data be returned.");
		
		if (response.getExceptionBinary() != null){
			ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter is set before readObject so it governs decoding; a decoded non-Exception
			// fails the cast with ClassCastException.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception) ois.readObject();
		}
		return response.getReturnObj();
	}

}
