/*
 * Acts as a client-side proxy for the commonImportManager service of the KFF_Business component:
 * each public method sends its arguments as a remote call and hands back what comes back. Every
 * method fills parallel Class and Object arrays in signature order, calls the private invoke with
 * the flags true, true, false, and casts the result. invoke builds an MKBServiceDelegationRequest
 * and runs it as the "remote.invoker" business event through BusinessEventHelper. It then turns
 * the first response into a return value or a thrown exception. The class has no fields, so calls
 * share no state here.
 */
package com.dormerex.als.server.tools.interfaces.commonimport.bussiness;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CommonImportManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonImport implements MKernelSerivceStub,CommonImportManager {
	



	public List searchAllRecords(Map map, String ifTableName)
		throws ALSAppException {
		// clazz[i] records the declared type of objects[i]; the two arrays are sent as the remote
		// parameter types and values, so their order must follow the remote signature.
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
   
			clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = String.class;
			objects[1] = ifTableName;
		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "searchAllRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			// A remote ALSAppException, decoded in invoke, is rethrown unchanged. Every other
			// failure is wrapped in a new RuntimeException, including the no-data RuntimeException
			// from invoke and any decoding error.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		// The cast sits outside the try, so a non-List result raises an unwrapped
		// ClassCastException; a null result is returned as null.
		return (List)o;
	}



	/**
	 * Same shape as searchAllRecords; only the remote method name differs.
	 */
	public List searchTodoListRecords(Map map, String ifTableName)
		throws ALSAppException  {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
   
			clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = String.class;
			objects[1] = ifTableName;
		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "searchTodoListRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		return (List)o;
	}



	public List importRecords(Map map) throws ALSAppException  {
		
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "importRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		return (List)o;
	}
	public void refactorMapByCustomer(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		try{
		    // The value returned by invoke is ignored, so this method reports only success or
		    // failure.
		    invoke("KFF_Business", "commonImportManager", "refactorMapByCustomer", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Both skipOldRecords overloads send the same remote method name. The request tells them apart
	 * only by the parameter type array: five entries here, seven in the other overload.
	 */
	public void skipOldRecords(String oldJobTableName,Date thresholdDate,String firstFiled,String
			secondFiled,String thirdField) throws ALSAppException {

		Class[] clazz = new Class[5];
		Object[] objects = new Object[5];
			
		     clazz[0] = String.class;
			objects[0] = oldJobTableName;
			
			// The type is fixed as Date.class whatever the runtime class of thresholdDate, and a
			// null date is sent as null.
			clazz[1] = Date.class;
			
			objects[1] = thresholdDate;
			
			clazz[2] = String.class;
			objects[2] = firstFiled;
			
			clazz[3] = String.class;
			objects[3] = secondFiled;
			
			clazz[4] = String.class;
			objects[4] = thirdField;

		try{
		    invoke("KFF_Business", "commonImportManager", "skipOldRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	public void skipOldRecords(String mainTable,
			String brokerlineString,
			Date thresholdDate,String customer,String
			brokerLine_1,String consignmentStatus,boolean isSynchronized) throws ALSAppException{

		Class[] clazz = new Class[7];
		Object[] objects = new Object[7];
			
		     clazz[0] = String.class;
			objects[0] = mainTable;
			
			clazz[1] = String.class;
			objects[1] = brokerlineString;
			
			clazz[2] = Date.class;
			objects[2] = thresholdDate;
			
					
			clazz[3] = String.class;
			objects[3] = customer;
			
			clazz[4] = String.class;
			objects[4] = brokerLine_1;
			
			clazz[5] = String.class;
			objects[5] = consignmentStatus;
			
			// The primitive flag is autoboxed into objects[6], and its type is sent as the wrapper
			// Boolean.class, not boolean.class.
			clazz[6] = Boolean.class;
			objects[6] = isSynchronized;

		try{
		    invoke("KFF_Business", "commonImportManager", "skipOldRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	
	}	
	



	/**
	 * This five-parameter form and the eight-parameter one below share the remote name
	 * writeSkippedRecordByWho. They differ in the request only by their type arrays.
	 */
	public void writeSkippedRecordByWho(Date date,
			String customer,
			String bl_1,
			String customerReference,
			Map map) throws ALSAppException {
		Class[] clazz = new Class[5];
		Object[] objects = new Object[5];
			
		     clazz[0] = Date.class;
			objects[0] = date;
			
			clazz[1] = String.class;
			objects[1] = customer;
			
			clazz[2] = String.class;
			objects[2] = bl_1;
			
					
			clazz[3] = String.class;
			objects[3] = customerReference;
			
			clazz[4] = Map.class;
			objects[4] = map;
			
		try{
		    invoke("KFF_Business", "commonImportManager", "writeSkippedRecordByWho", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void writeSkippedRecordByWho(String mainTable,
			String string,
			Date dateForDeletion,
			String customer,
			String bl_1,
			String customerReference,
			boolean isSynchronized,
			Map map) throws ALSAppException {
		Class[] clazz = new Class[8];
		Object[] objects = new Object[8];
			
		     clazz[0] = String.class;
			objects[0] = mainTable;
			
			clazz[1] = String.class;
			objects[1] = string;
			
			clazz[2] = Date.class;
			objects[2] = dateForDeletion;
			
					
			clazz[3] = String.class;
			objects[3] = customer;
			
			clazz[4] = String.class;
			objects[4] = bl_1;
			
			clazz[5] = String.class;
			objects[5] = customerReference;
			
			// As in the seven-argument skipOldRecords, the flag goes out as Boolean.class with an
			// autoboxed value.
			clazz[6] = Boolean.class;
			objects[6] = isSynchronized;
			
			clazz[7] = Map.class;
			objects[7] = map;
			
		try{
		    invoke("KFF_Business", "commonImportManager", "writeSkippedRecordByWho", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void writebackJobUnidToIJob(Map map, Long jobUnid) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
			clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = Long.class;
			// jobUnid is already a Long, so a null jobUnid is sent as null under type Long.class.
			objects[1] = jobUnid; 
		try{
		   invoke("KFF_Business", "commonImportManager", "writebackJobUnidToIJob", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public Map refactorJobMap(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
			clazz[0] = Map.class;
			objects[0] = map;
		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "refactorJobMap", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		// Returns the Map produced remotely, not the argument; a null result passes through as
		// null, and a non-Map fails the cast outside the try.
		return (Map)o;
	}
	



	public void initMap(Map dataAccessMapList) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = dataAccessMapList;

		try{
		    invoke("KFF_Business", "commonImportManager", "initMap", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void prepareVVModelForBR(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		try{
		    invoke("KFF_Business", "commonImportManager", "prepareVVModelForBR", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	public Map getIFTableData(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "getIFTableData", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		return (Map)o;
	}



	public Map getMainIFTable(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "getMainIFTable", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		return (Map)o;
	}



	/**
	 * This method declares no ALSAppException, so the catch wraps every failure in
	 * RuntimeException, a remote ALSAppException included.
	 */
	public Map getSubIFTables(String returnSetForVV_ML_FIRM,
			Map returnSetForVV_ML_JOB,
			String parentIfVORM) {
		Class[] clazz = new Class[3];
		Object[] objects = new Object[3];
			
			clazz[0] = String.class;
			objects[0] = returnSetForVV_ML_FIRM;
			
			clazz[1] = Map.class;
			
			objects[1] = returnSetForVV_ML_JOB;
			
			clazz[2] = String.class;
			objects[2] = parentIfVORM;

			Object o = null;
			try{
			   o = invoke("KFF_Business", "commonImportManager", "getSubIFTables", clazz, objects, true, true, false);
			}
			catch(Exception e){
				throw new RuntimeException(e);
			}
			return (Map)o;
		
	}
	



	/**
	 * As with getSubIFTables, no checked exception escapes: every failure is wrapped in
	 * RuntimeException.
	 */
	public void convertIsubtable(Map map) {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		try{
		    invoke("KFF_Business", "commonImportManager", "convertIsubtable", clazz, objects, true, true, false);
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}
	



	public void importValidate(Map map,String isjobCan) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
		     clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = String.class;
			objects[1] = isjobCan;

		try{
		    invoke("KFF_Business", "commonImportManager", "importValidate", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	/**
	 * This overload shares the remote name importValidate with the one above. The type arrays
	 * {Map, String} and {Map, Map} are what set the two apart in the request.
	 */
	public void importValidate(Map map, Map jobSkipMap) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
		     clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = Map.class;
			objects[1] = jobSkipMap;

		try{
		    invoke("KFF_Business", "commonImportManager", "importValidate", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void clearFieldsFromMap(Map map, String attrFirstLevel) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
		     clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = String.class;
			objects[1] = attrFirstLevel;

		try{
		    invoke("KFF_Business", "commonImportManager", "clearFieldsFromMap", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void accquireFieldsFromMap(Map fSyncMap, Map infoMap) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
		     clazz[0] = Map.class;
			objects[0] = fSyncMap;
			clazz[1] = Map.class;
			objects[1] = infoMap;

		try{
		    invoke("KFF_Business", "commonImportManager", "accquireFieldsFromMap", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	public void writeImportLogs(Map operatorMap, String firstLevelInfo, String secondLevelInfo)
			throws ALSAppException {
		Class[] clazz = new Class[3];
		Object[] objects = new Object[3];
			
		     clazz[0] = Map.class;
			objects[0] = operatorMap;
			clazz[1] = String.class;
			objects[1] = firstLevelInfo;
			clazz[2] = String.class;
			objects[2] = secondLevelInfo;

		try{
		    invoke("KFF_Business", "commonImportManager", "writeImportLogs", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	



	/**
	 * recordstatus is sent as given with no check here, so a null reaches the remote call as a
	 * null String parameter.
	 */
	public void setRecordStatus(Map map, String recordstatus) throws ALSAppException {
		Class[] clazz = new Class[2];
		Object[] objects = new Object[2];
			
		     clazz[0] = Map.class;
			objects[0] = map;
			clazz[1] = String.class;
			objects[1] = recordstatus;

		try{
		    invoke("KFF_Business", "commonImportManager", "setRecordStatus", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}



	public List deleteRecords(Map map) throws ALSAppException {
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;

		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "deleteRecords", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		// As in searchAllRecords, the List cast runs after the catch, so a wrong result type is
		// not wrapped.
		return (List)o;
	}
	



	public List viewLog(Map map) throws ALSAppException{
		Class[] clazz = new Class[1];
		Object[] objects = new Object[1];
			
		     clazz[0] = Map.class;
			objects[0] = map;
		
		Object o = null;
		try{
		   o = invoke("KFF_Business", "commonImportManager", "viewLog", clazz, objects, true, true, false);
		}
		catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		return (List)o;
	
	}
	



	/**
	 * Builds a new request for every call. componentName, serviceName and methodName pick the
	 * remote target, and the type and value arrays are passed on as given.
	 */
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
		
		// The request travels under the key "request" in a new map, which is the only input to the
		// "remote.invoker" event.
		Map map = new HashMap();
		map.put("request", request);
		
		List list = null;
		// The flags are passed in the order hasBeanManagedTransaction,
		// isMandatoryTransactionContext, isSingleBusinessInvoked. With the true, true, false every
		// caller gives, doBusiness receives true, false, true.
		list = BusinessEventHelper.doBusiness("remote.invoker", map, hasBeanManagedTransaction,isMandatoryTransactionContext,isSingleBusinessInvoked);
		
		// A null or empty list and a null first element all end in the same RuntimeException;
		// entries after index 0 are ignored.
		if (list == null || list.size() <= 0 )
			throw new RuntimeException("no data be returned.");
		
		MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) list.get(0);
		if (response == null )
			throw new RuntimeException("no data be returned.");
		
		// A non-null exception binary takes priority over getReturnObj. The bytes are decoded with
		// EXCEPTION_FILTER set before readObject, and the decoded object is thrown; if it is not
		// an Exception, the cast throws ClassCastException instead.
		if (response.getExceptionBinary() != null){
			ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception) ois.readObject();
		}
		// Reached only when no exception binary came back. The value may be null: the void callers
		// ignore it and the others return it as is.
		return response.getReturnObj();
	}

}
