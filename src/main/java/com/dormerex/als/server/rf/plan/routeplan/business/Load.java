/*
 * Forwards each LoadManager operation to the remote KFF_Business component, one remote method per
 * public method, matched by its name string. Each method puts its arguments into matching arrays
 * of declared types and values, calls invoke, and casts the reply to List, or ignores it for void
 * methods. invoke sends the request as a "remote.invoker" business event, then returns the first
 * response's return object or rethrows the exception decoded from it. Which checked exceptions
 * pass through unchanged depends on each method's throws clause: ALS exception types for most
 * methods and SQLException for the date and piece-count updates. Any other failure reaches the
 * caller as a RuntimeException.
 */
package com.dormerex.als.server.rf.plan.routeplan.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.LoadManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Load implements MKernelSerivceStub, LoadManager{

	/**
	 * Returns the remote List reply, and a reply of another type fails the cast and is wrapped in
	 * a RuntimeException.
	 */
	public List closeJobs(Map condition) throws ALSBusinessException, ALSAppException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			Object ret = this.invoke("KFF_Business", "LoadManager","closeJobs",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}


	/**
	 * update load info
	 */
	public void updateLoad(Map condition) throws ALSBusinessException, ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			this.invoke("KFF_Business", "LoadManager","updateLoad",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	public void revokeLoad(Long ShipmentID)	throws ALSBusinessException, ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// The declared type is Long.class, so a null ShipmentID still produces a well-formed
		// request.
		paramTypes[0] = Long.class;
		params[0] = ShipmentID;
		try{
			this.invoke("KFF_Business", "LoadManager","revokeLoad",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**
	 * create loads
	 */
	public List createLoads(Map condition)throws ALSBusinessException, ALSAppException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		try{
			Object ret = this.invoke("KFF_Business", "LoadManager","createLoads",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	/**
	 * close dispatch
	 */
	public void closeDispatch(Long dispatchDUNID)throws ALSBusinessException{
		// Only ALSBusinessException passes through here, and an ALSAppException from the remote
		// side would arrive wrapped.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = dispatchDUNID;
		try{
			this.invoke("KFF_Business", "LoadManager","closeDispatch",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**
	 * receive confirm
	 */
	public void receiveConfirm(List jobDUNIDs,String user, List orderDUNIDs) throws ALSBusinessException, ALSAppException{
		// The three slots must follow the remote method's parameter order: job ids, then user,
		// then order ids.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.util.List.class;
		params[0] = jobDUNIDs;
		paramTypes[1] = java.lang.String.class;
		params[1] = user;
		paramTypes[2] = java.util.List.class;
		params[2] = orderDUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","receiveConfirm",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSBusinessException){
				throw (ALSBusinessException)ex;
			}
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**
	 * update out pcs
	 */
	public void updateOutPcs(List jobDUNIDs) throws SQLException{
		// A remote SQLException is decoded from the reply and rethrown as itself, because invoke
		// declares Exception.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobDUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","updateOutPcs",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**
	 * update receive pcs
	 */
	public void updateReceivePcs(List jobDUNIDs) throws SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobDUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","updateReceivePcs",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**
	 * The throws clause is empty, so every failure, including a remote business exception, is
	 * wrapped in a RuntimeException.
	 */
	public List parseJobUNIDs(List jobUNIDs){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobUNIDs;
		try{
			Object ret = this.invoke("KFF_Business", "LoadManager","parseJobUNIDs",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public void updateReceiveDate(List jobUNIDs) throws SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","updateReceiveDate",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	public void updateOutDate(List jobUNIDs) throws SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","updateOutDate",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	/**
	 * The list is sent unchanged under the parameter name jobUNIDs, and the remote method decides
	 * how it is read.
	 */
	public List parseOrderUNIDs(List jobUNIDs) throws SQLException  {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobUNIDs;
		try{
			Object ret = this.invoke("KFF_Business", "LoadManager","parseOrderUNIDs",paramTypes,params,true,true,false);
			return (List) ret;
		}catch(Exception ex){
			if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}
	}

	/**
	 * Takes dispatch ids rather than job ids, and only ALSAppException passes through.
	 */
	public void updateOutPcsOfDispatch(List dispatchUNIDs)throws ALSAppException  {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = dispatchUNIDs;
		try{
			this.invoke("KFF_Business", "LoadManager","updateOutPcsOfDispatch",paramTypes,params,true,true,false);
		}catch(Exception ex){
			if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}			
		}	
	}

	/**INVOKE service
	 *@throw Exception: the exception raised by the remote business object.
	 **/
	private Object invoke(String componet,String service,
						String method,Class[] paramTypes,Object[] params,boolean EJBObjcetLock,boolean startTransaction,boolean sync)throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componet);
		request.setServiceName(service);
		request.setMethodName(method);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map properties = new HashMap();
		properties.put("request",request);
		// The flags go to doBusiness as lock, sync, transaction, so every caller here, which
		// passes true, true, false, runs with lock on, transaction on and sync off.
		List result = BusinessEventHelper.doBusiness("remote.invoker", properties, EJBObjcetLock, sync,
				startTransaction);
		// Only element zero of the result is used, and a null or empty result throws the "no data
		// be returned." RuntimeException.
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before reading, so a class it rejects causes
					// InvalidClassException, which callers then wrap.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// Rethrows the remote failure as its own type, so the instanceof checks in the
					// callers can match it, and a decoded object that is not an Exception fails
					// this cast.
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}			
	}
}
