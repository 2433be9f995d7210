/*
 * Client-side proxy for AWB inventory operations. Each public method loads its arguments and their
 * declared types into two parallel arrays and hands them, with a method name, to the private
 * invoke. invoke wraps them in a delegation request for the AWBInventoryManager service of the
 * KFF_Business component and sends it through BusinessEventHelper as a remote.invoker event. Every
 * call requests a lock and a transaction and is not bean-managed. Each result is cast to the
 * method's return type, and remote failures come back from invoke as deserialized exceptions. The
 * class has no fields, so calls can be made in any order.
 */
package com.dormerex.als.server.ae.awbinventory.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AWBInventoryManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AWBInventory implements MKernelSerivceStub, AWBInventoryManager{

	public List delete(Map conditions, User user) throws BusinessException {
		// Slot 0 carries the condition map and slot 1 the User. The paramTypes entries must match
		// the params entries index by index.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			// The result is only cast to List here; nothing is filtered or copied on this side.
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "delete", paramTypes, params, true, true,false);
			return ((List)returnObj);
		}catch(Exception e) {
			// A BusinessException passes through unchanged. Every other Exception is wrapped in a
			// new RuntimeException, including the RuntimeException that invoke raises on an empty
			// response and a ClassCastException from the cast above.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
	
	}

	public void update(Map values, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = values;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "update", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
	
	}
		
		
	/**
	 * The key map is the only argument; unlike most methods here, no User is sent.
	 */
	public Map findByPK(Map keys) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = keys;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "findByPK", paramTypes, params, true, true,false);
			return ((Map)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
	


	}

	public void updateMawbno(String value1, String value2, User user) throws BusinessException {
		// Two strings come first and the User sits at index 2, mirroring the parameter list.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = value1;
		paramTypes[1] = String.class;
		params[1] = value2;
		paramTypes[2] = User.class;
		params[2] = user;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "updateMawbno", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
	
	}

	/**
	 * Same Map-plus-User layout as update, but the remote result is kept and cast to Map.
	 */
	public Map batchAdd(Map values, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = values;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "batchAdd", paramTypes, params, true, true,false);
			return ((Map)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	


	}

	public String genAWBNo(User user, boolean flag, String code, int number, String extra) {
		// The boolean and the int are autoboxed into params, while paramTypes records the wrapper
		// classes rather than the primitive types. For example, flag=true and number=5 go out as a
		// Boolean and an Integer 5, typed Boolean.class and Integer.class.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		paramTypes[2] = String.class;
		params[2] = code;
		paramTypes[3] = Integer.class;
		params[3] = number;
		paramTypes[4] = String.class;
		params[4] = extra;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "genAWBNo", paramTypes, params, true, true,false);
			return ((String)returnObj);
		}catch(Exception e) {			
				// No checked exception is declared, so every failure reaches the caller wrapped in
				// RuntimeException, a remote BusinessException included.
				throw new RuntimeException(e);
		}			
	}

	public Map borrowOut(Map values, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = values;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			// The result is cast to Map; borrowOut shares the Map-plus-User argument layout with
			// batchAdd.
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "borrowOut", paramTypes, params, true, true,false);
			return ((Map)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}			
	}

	public List queryAWBForBO(Map conditions, User user) throws BusinessException {


		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			// The argument layout is the same as queryAWB; only the method name sent differs.
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "queryAWBForBO", paramTypes, params, true, true,false);
			return ((List)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
			
	}

	public List queryAWB(Map conditions, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			// The condition map and the User are sent unchanged, and the list the service returns
			// is cast and handed back.
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "queryAWB", paramTypes, params, true, true,false);
			return ((List)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
			
	}

	public PageRecord queryAWBForModify(Map conditions, User user) throws ALSAppException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "queryAWBForModify", paramTypes, params, true, true,false);
			return ((PageRecord)returnObj);
		}catch(Exception e) {
			// This method declares ALSAppException instead of BusinessException, so that is the
			// type let through unwrapped. The result is cast to PageRecord.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			else
				throw new RuntimeException(e);
		}			
	}

	public List findInBatchNO(Map conditions, User user) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "findInBatchNO", paramTypes, params, true, true,false);
			return ((List)returnObj);
		}catch(Exception e) {			
				// Like genAWBNo, no checked exception is declared, so any failure is wrapped in
				// RuntimeException.
				throw new RuntimeException(e);
		}	
	}

	public void addMawbno(User user, String value1, String value2, String value3) throws BusinessException {
		// The User is placed first, ahead of the three strings, following the parameter order.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = String.class;
		params[1] = value1;
		paramTypes[2] = String.class;
		params[2] = value2;
		paramTypes[3] = String.class;
		params[3] = value3;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "addMawbno", paramTypes, params, true, true, false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
	}

	/**
	 * Both addMawbno overloads send the same method name. Only the array length, four or five
	 * entries, tells their requests apart, and the User is always at index 0.
	 */
	public void addMawbno(User user, String value1, String value2, String value3,String value4) throws BusinessException {
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = String.class;
		params[1] = value1;
		paramTypes[2] = String.class;
		params[2] = value2;
		paramTypes[3] = String.class;
		params[3] = value3;
		paramTypes[4] = String.class;
		params[4] = value4;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "addMawbno", paramTypes, params, true, true, false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	

		
	}

	public void unuseMawbno(String mawbNo, User user) throws BusinessException {
		// The AWB number goes first and the User second, the reverse of addMawbno's layout.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = mawbNo;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "unuseMawbno", paramTypes, params, true, true, false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}
		
	}

	public void updateAWBInventory(String value1, String value2, User user, String value3, String value4, String value5)
			throws BusinessException {

		// The User sits at index 2, between the first two strings and the remaining three,
		// mirroring the parameter list.
		Class[] paramTypes = new Class[6];
		Object[] params = new Object[6];
		paramTypes[0] = String.class;
		params[0] = value1;
		paramTypes[1] = String.class;
		params[1] = value2;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = String.class;
		params[3] = value3;
		paramTypes[4] = String.class;
		params[4] = value4;
		paramTypes[5] = String.class;
		params[5] = value5;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "updateAWBInventory", paramTypes, params, true, true, false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}
	}

	public void updateAWBInventory(String value1, String value2, User user, String value3, String value4, String value5, String value6)
			throws BusinessException {
		// This overload sends the same method name as the six-argument one; its request differs
		// only by the seventh String entry.
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		paramTypes[0] = String.class;
		params[0] = value1;
		paramTypes[1] = String.class;
		params[1] = value2;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = String.class;
		params[3] = value3;
		paramTypes[4] = String.class;
		params[4] = value4;
		paramTypes[5] = String.class;
		params[5] = value5;
		paramTypes[6] = String.class;
		params[6] = value6;
		try{
			this.invoke("KFF_Business", "AWBInventoryManager", "updateAWBInventory", paramTypes, params, true, true, false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}
		
	}

	/**
	 * Two string keys are sent where findByPK takes a key map, and no User is sent.
	 */
	public Map findMAWBNobyPK(String key1, String key2) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = key1;
		paramTypes[1] = String.class;
		params[1] = key2;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "findMAWBNobyPK", paramTypes, params, true, true,false);
			return ((Map)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Map-plus-User layout; the returned list is cast and handed back.
	 */
	public List loadMAWBNoInfo(Map conditions, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = conditions;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "loadMAWBNoInfo", paramTypes, params, true, true, false);
			return ((List)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}
	}

	public String assignAWBNoForCarrier(String carrier, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = carrier;
		paramTypes[1] = User.class;
		params[1] = user;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryManager", "assignAWBNoForCarrier", paramTypes, params, true, true,false);
			// The result is cast to String; a null result passes the cast unchanged.
			return ((String)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	}
	
		
		
	/**
	 * This is the common transport for every public method above. It holds no state, and each call
	 * builds a fresh request and request map.
	 */
	private Object invoke(String componentName, String serviceName,String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		// The request is stored under the key request, the only entry in the map handed to the
		// helper.
		requestMap.put("request", request);

		// The helper receives isBMT before needTransaction, the reverse of this method's parameter
		// order, so the flags are passed rearranged.
		List response = (List) BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, needLock,
				isBMT, needTransaction);

		// A null or empty response list, or a null first element, ends the call with a
		// RuntimeException. Only element 0 is read.
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

		if (res == null) {
			throw new RuntimeException("no data be returned.");
		}

		// If the response carries an exception payload, it is deserialized through the response's
		// exception filter, which decides which classes may be created, and is thrown in place of
		// a result.
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception)ois.readObject();
		}

		// Reached only when no exception payload was present.
		return res.getReturnObj();
	}

}
