/*
 * Forwards five transaction-test calls to the remote menuConfigManager service of the KFF_Business
 * component, each passing a single transaction object and expecting no result. The first two
 * declare it as a javax UserTransaction and the other three as UserTransactionBMT. The declared
 * type, not the runtime class, is what goes into the request. All of them go through the private
 * invoke, which builds the delegation request and throws any remote exception back to the caller.
 */
package com.dormerex.als.server.psstudio.menu.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.setup.MenuConfigManager;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;

public class MenuConfig implements MKernelSerivceStub ,MenuConfigManager{

	public void testTransaction1(javax.transaction.UserTransaction transaction){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 // The type array holds the declared parameter type, so the request still carries it when
		 // transaction is null.
		 args[0] = javax.transaction.UserTransaction.class;
		 params[0] = transaction;
		
		 try {
			// Any return object is dropped, but invoke still throws when the response list is
			// empty or its first entry is null, so a void call can fail for lack of a reply.
			invoke("KFF_Business","menuConfigManager","testTransaction1", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
			// Every exception, RuntimeExceptions included, is wrapped once more, so callers must
			// read getCause to reach the remote failure.
			throw new RuntimeException(ex);
		 }
	}

	public void testTransaction2(javax.transaction.UserTransaction transaction){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = javax.transaction.UserTransaction.class;
		 params[0] = transaction;
		
		 try {
			invoke("KFF_Business","menuConfigManager","testTransaction2", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
			throw new RuntimeException(ex);
		 }
	}

	/**
	 * testTransaction3 to 5 differ from the first pair only in declaring UserTransactionBMT, and
	 * isBMT is still passed as false.
	 */
	public void testTransaction3(com.dormerex.framework.transaction.UserTransactionBMT transaction){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = com.dormerex.framework.transaction.UserTransactionBMT.class;
		 params[0] = transaction;
		
		 try {
			invoke("KFF_Business","menuConfigManager","testTransaction3", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
			throw new RuntimeException(ex);
		 }
	}

	public void testTransaction4(com.dormerex.framework.transaction.UserTransactionBMT transaction){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = com.dormerex.framework.transaction.UserTransactionBMT.class;
		 params[0] = transaction;
		
		 try {
			invoke("KFF_Business","menuConfigManager","testTransaction4", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
			throw new RuntimeException(ex);
		 }
	}

	public void testTransaction5(com.dormerex.framework.transaction.UserTransactionBMT transaction){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = com.dormerex.framework.transaction.UserTransactionBMT.class;
		 params[0] = transaction;
		
		 try {
			invoke("KFF_Business","menuConfigManager","testTransaction5", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
			throw new RuntimeException(ex);
		 }
	}

	/**
	 * Callers name their type array args and their value array params, while here the names are
	 * swapped. Only position matters, so the types reach setParamTypes and the values reach
	 * setParams.
	 */
	private java.lang.Object invoke(String componentName,String serviceName,String methodName,Class[] params,Object[] args,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(componentName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(params);
		req.setParams(args);
	
		Map paramMap = new HashMap();
		paramMap.put("request",req);
		
		List list = BusinessEventHelper.doBusiness("remote.invoker",paramMap,needLock,isBMT,needTransaction);
		// Only the first response is read, and any further entries in the list are ignored.
		if(list != null && list.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)list.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					// rethrow the exception raised by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
