/*
 * Forwards calls that add and load change-log entries for cost and revenue records to the
 * financialChangeLoggerManager service of the KFF_Business component. Each public method packs its
 * arguments and their types into parallel arrays in parameter order and calls the private invoke
 * helper. invoke sends a delegation request through BusinessEventHelper.doBusiness under the
 * remote.invoker event. It returns the first response's return object, or throws the remote
 * exception that response carries. The callers then sort the exceptions: the four add methods
 * rethrow a PersistenceException unchanged, the two load methods rethrow a SQLException unchanged,
 * and every other exception is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.common.financial;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.FinancialChangeLoggerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancialChangeLogger implements MKernelSerivceStub,FinancialChangeLoggerManager{

	public void addCPVChangeLogCost(Map modelInfo,Long costId, Long cpvId,String updateType,Integer oldStatus,String user)
			throws PersistenceException {
		
		// Six slots, filled as modelInfo, costId, cpvId, updateType, oldStatus, user;
		// paramTypes[i] must stay the type of params[i].
		Class[] paramTypes = new Class[6];
		Object[] params = new Object[6];
		paramTypes[0] = Map.class;
		params[0] = modelInfo;
		paramTypes[1] = Long.class;
		params[1] = costId;
		paramTypes[2] = Long.class;
		params[2] = cpvId;
		paramTypes[3] = String.class;
		params[3] = updateType;
		paramTypes[4] = Integer.class;
		params[4] = oldStatus;
		paramTypes[5] = String.class;
		params[5] = user;
		 try {
			// The return value is discarded, so success means only that no exception came back.
			invoke("KFF_Business","financialChangeLoggerManager","addCPVChangeLogCost",paramTypes,params,true,true,false);
		} catch (Exception e) {
			// A remote PersistenceException, or any subclass of it, surfaces as itself, so callers
			// can catch the declared type. Any other exception is wrapped.
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}
	
	public void addChangeLogCost(Map modelInfo,Long costId,  String updateType, Integer oldStatus ,String user )throws PersistenceException{
		
		// Five slots, without the second id that the CPV variant carries.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = Map.class;
		params[0] = modelInfo;
		paramTypes[1] = Long.class;
		params[1] = costId;
		paramTypes[2] = String.class;
		params[2] = updateType;
		paramTypes[3] = Integer.class;
		params[3] = oldStatus;
		paramTypes[4] = String.class;
		params[4] = user;
		 try {
			invoke("KFF_Business","financialChangeLoggerManager","addChangeLogCost",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	public void refreshLogStatusDescription(){
		// Both arrays are null rather than empty, so the request is sent with null parameter types
		// and values.
		Class[] paramTypes = null;
		Object[] params = null;
		
		 try {
			invoke("KFF_Business","financialChangeLoggerManager","refreshLogStatusDescription",paramTypes,params,true,true,false);
		} catch (Exception e) {
			// This method declares no checked exception, so even a remote PersistenceException
			// arrives here wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}
	}
	
	public void addIVChangeLogRev(Map modelInfo,Long ivId, Long revId,String updateType,Integer oldStatus,String user)
	throws PersistenceException {
		
			// Same layout as addCPVChangeLogCost, with ivId in slot 1 and revId in slot 2.
			Class[] paramTypes = new Class[6];
			Object[] params = new Object[6];
			paramTypes[0] = Map.class;
			params[0] = modelInfo;
			paramTypes[1] = Long.class;
			params[1] = ivId;
			paramTypes[2] = Long.class;
			params[2] = revId;
			paramTypes[3] = String.class;
			params[3] = updateType;
			paramTypes[4] = Integer.class;
			params[4] = oldStatus;
			paramTypes[5] = String.class;
			params[5] = user;
			 try {
				invoke("KFF_Business","financialChangeLoggerManager","addIVChangeLogRev",paramTypes,params,true,true,false);
			} catch (Exception e) {
				if(e instanceof PersistenceException){
					throw (PersistenceException)e;
				}else{
					throw new RuntimeException(e);
				}
			}
			
		}
	
	public void addChangeLogRev(Map modelInfo, Long revId, String updateType, Integer oldStatus, String user)throws PersistenceException {
		
		// Same five-slot layout as addChangeLogCost, with revId in place of costId.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = Map.class;
		params[0] = modelInfo;
		paramTypes[1] = Long.class;
		params[1] = revId;
		paramTypes[2] = String.class;
		params[2] = updateType;
		paramTypes[3] = Integer.class;
		params[3] = oldStatus;
		paramTypes[4] = String.class;
		params[4] = user;
		 try {
			invoke("KFF_Business","financialChangeLoggerManager","addChangeLogRev",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	public List loadRevLog(Long revId) throws SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		 params[0] = revId;
		
		try {
			Object result = invoke("KFF_Business","financialChangeLoggerManager","loadRevLog",paramTypes,params,true,true,false);
			// A null remote result returns null, not an empty list.
			return (List)result;
		} catch (Exception e) {
			// Only SQLException and its subclasses pass through unwrapped. Any other failure,
			// including a ClassCastException from the cast above, becomes a RuntimeException.
			if(e instanceof SQLException){
				throw (SQLException)e;
			}else{
				throw new RuntimeException(e);
			}
		} 
	}
	
	public List loadCostLog(Long costId) throws SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		 params[0] = costId;
		
		try {
			// Same call as loadRevLog apart from the remote method name and the id passed.
			Object result = invoke("KFF_Business","financialChangeLoggerManager","loadCostLog",paramTypes,params,true,true,false);
			return (List)result;
		} catch (Exception e) {
			if(e instanceof SQLException){
				throw (SQLException)e;
			}else{
				throw new RuntimeException(e);
			}
		} 
	}

	/**
	 * A null or empty response list, or a null first element, raises RuntimeException with the
	 * message no data be returned. Otherwise the first element's exception binary, if present, is
	 * deserialized and thrown; if not, its return object is returned.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// doBusiness takes the flags as needLock, isBMT, needTransaction, which differs from the
		// order of this method's parameters.
		List response =  (List) BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		if(response!=null&&response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// Setting the filter before readObject makes it apply while the exception is
					// being deserialized.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the object read is not an Exception, this cast throws ClassCastException,
					// and callers then wrap it in a RuntimeException.
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
		
	}

	
}
