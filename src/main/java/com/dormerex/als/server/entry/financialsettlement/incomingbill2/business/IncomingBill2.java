/*
 * Acts as a remote proxy for incoming-bill operations. Each public method records its parameter
 * types and values in matching arrays and sends them, under the service key
 * finIncomingBill2Manager, through the private invoke. invoke builds a delegation request, raises
 * it as a business event and unwraps the single response. Results come back as plain objects and
 * are cast to each method's declared return type. Checked exceptions named in a method's throws
 * clause are rethrown unchanged when the server raises them; every other failure is wrapped in a
 * RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.incomingbill2.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IncomingBill2Manager;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomingBill2 implements MKernelSerivceStub, IncomingBill2Manager{

	public Map insert(Map args){		
		// Slot i of parameterType describes the value in slot i of params, so changing a remote
		// signature means changing both arrays in step.
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			// The returned Map is cast without a check, so a reply of another type surfaces as a
			// wrapped ClassCastException.
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "insert", parameterType,params, true, true, false);
			Map returnValue = (Map)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	public void update(Map args) throws ALSAppException, ALSBusinessException{		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			invoke("KFF_Business","finIncomingBill2Manager", "update", parameterType,params, true, true, false);
}catch(Exception e){
			// Exceptions of the declared checked types, as rebuilt from the server's serialized
			// bytes, pass through as they are; the order of these instanceof tests matters only if
			// one type extends the other.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			// Anything else, including the RuntimeException that invoke throws on an empty reply,
			// is wrapped once more.
			throw new RuntimeException(e);			
		}		
	}

	public BigDecimal getExrate(String aCurrency, Date date){		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = String.class;
		params[0] = aCurrency;
		parameterType[1] = Date.class;
		params[1] = date;
		try{
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "getExrate", parameterType,params, true, true, false);
			BigDecimal returnValue = (BigDecimal)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	public void voidOffset(Long jobUnid) throws ALSAppException{		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Long.class;
		params[0] = jobUnid;
		try{
			invoke("KFF_Business","finIncomingBill2Manager", "voidOffset", parameterType,params, true, true, false);
}catch(Exception e){
			// Only ALSAppException is passed through here; an ALSBusinessException from the server
			// would arrive as the cause of a RuntimeException.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	public Fsoffshdr addNewHdr(Map jobRelateInfo) throws PersistenceException{		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = jobRelateInfo;
		try{
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "addNewHdr", parameterType,params, true, true, false);
			Fsoffshdr returnValue = (Fsoffshdr)obj;
			return returnValue;
		}catch(Exception e){
			// PersistenceException is the one checked type this method declares, so it is the only
			// one rethrown directly.
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	public void syncWithMap(Fsoffshdr hdr, Map args, boolean includeCost) throws PersistenceException{		
		Class[] parameterType = new Class[3];
		Object[] params = new Object[3];
		parameterType[0] = Fsoffshdr.class;
		params[0] = hdr;
		parameterType[1] = Map.class;
		params[1] = args;
		// The primitive flag is autoboxed into params, so its recorded type is the boxed
		// Boolean.class, matching the object actually stored.
		parameterType[2] = Boolean.class;
		params[2] = includeCost;
		try{
			invoke("KFF_Business","finIncomingBill2Manager", "syncWithMap", parameterType,params, true, true, false);
}catch(Exception e){
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	public void voidIncomingBill2(Map args, boolean withHistoryVoid) throws ALSAppException, ALSBusinessException{		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = Map.class;
		params[0] = args;
		parameterType[1] = Boolean.class;
		// withHistoryVoid is boxed the same way as the flag in syncWithMap and sent as the second
		// argument.
		params[1] = withHistoryVoid;
		try{
			invoke("KFF_Business","finIncomingBill2Manager", "voidIncomingBill2", parameterType,params, true, true, false);
}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	public void saveCost(Map args, Long sumUnid, int hdrType, int mode, Map costDetail, int idType){		
		Class[] parameterType = new Class[6];
		Object[] params = new Object[6];
		parameterType[0] = Map.class;
		params[0] = args;
		parameterType[1] = Long.class;
		params[1] = sumUnid;
		// hdrType, mode and idType are boxed ints described as Integer.class; all six types and
		// values keep the order of this method's parameters.
		parameterType[2] = Integer.class;
		params[2] = hdrType;
		parameterType[3] = Integer.class;
		params[3] = mode;
		parameterType[4] = Map.class;
		params[4] = costDetail;
		parameterType[5] = Integer.class;
		params[5] = idType;
		try{
			invoke("KFF_Business","finIncomingBill2Manager", "saveCost", parameterType,params, true, true, false);
}catch(Exception e){
			// No checked exception is declared, so every failure, including a server-side business
			// error, is wrapped.
			throw new RuntimeException(e);			
		}		
	}

	public Map loadIncomingBill2ByPK(Map pkMap,User user) throws ALSAppException, ALSBusinessException{		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = Map.class;
		params[0] = pkMap;
		parameterType[1] = User.class;
		params[1] = user;
		try{
			// Both ALSAppException and ALSBusinessException are declared, so either can reach the
			// caller unwrapped.
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "loadIncomingBill2ByPK", parameterType,params, true, true, false);
			Map returnValue = (Map)obj;
			return returnValue;
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	public Long getIncomingBill2Unid(Map keyValues){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = keyValues;
		try{
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "getIncomingBill2Unid", parameterType,params, true, true, false);
			// A null reply object casts to null, so this returns null instead of failing.
			Long returnValue = (Long)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	public String getIncomingBill2DocNo(Map keyValues){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = keyValues;
		try{
			Object obj = invoke("KFF_Business","finIncomingBill2Manager", "getIncomingBill2DocNo", parameterType,params, true, true, false);
			String returnValue = (String)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}
	
	/** @declaration call the back  business by stub lib
	 */
	private Object invoke(String sysName, String serviceKey, String serviceMethod,
			Class[] methodParameters, Object[] argsValues, boolean autoCommit,
			boolean needReturnValue, boolean clientCommitTransaction) throws Exception {
		// 1.creat delegation request
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		// The component, service and method names select the remote operation, and the two arrays
		// carry its signature and arguments.
		request.setComponentName(sysName);
		request.setServiceName(serviceKey);
		request.setMethodName(serviceMethod);
		request.setParamTypes(methodParameters);
		request.setParams(argsValues);

		// 2.call the back server
		Map eventArgs = new HashMap();
		eventArgs.put("request", request);
		// The event name remote.invoker is the same for every call from this class; the request
		// travels under the single key request.
		List methodRltValue = BusinessEventHelper.doBusiness("remote.invoker",
				eventArgs, autoCommit , clientCommitTransaction, needReturnValue);
		if (methodRltValue == null || methodRltValue.size() <= 0)
			throw new RuntimeException("no data be returned.");
		// An element that is not a delegation response raises ClassCastException here.
		MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)methodRltValue.get(0);
		if (response != null)
		{
			// A non-null exception payload takes precedence over any return object in the same
			// response.
			if (response.getExceptionBinary() != null) {
				ByteArrayInputStream bis = new ByteArrayInputStream( response.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bis);
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				// The rebuilt exception keeps its original type, which lets the public methods'
				// instanceof checks recognise it.
				Exception exc = (Exception) ois.readObject();
				throw exc;
			} else {
				// A response without an exception may still carry a null return object, which is
				// passed on unchanged.
				return response.getReturnObj();
			}
		}
		else
			throw new RuntimeException("no data be returned.");
	}
}
