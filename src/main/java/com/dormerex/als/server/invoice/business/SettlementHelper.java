/*
 * Forwards due-date calculation and settlement-rule loading to the remote "finSettlementHelper"
 * service of the "KFF_Business" component. Each public method puts its arguments and their
 * declared types into parallel arrays and passes them to the private invoke. invoke sends a
 * delegation request through the business event helper and either returns the remote result or
 * rethrows the remote exception. The class has no fields, so calls need no order.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ISettlementHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * KFF_Business: finSettlementHelper
 */
public class SettlementHelper implements MKernelSerivceStub, ISettlementHelper {

	/**
	 * Sends docDate and rules as a Date and a List and casts the reply to Date. Any failure,
	 * including a failed cast, reaches the caller wrapped in a RuntimeException.
	 */
	public Date calculateDueDate(Date docDate, List rules) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Date.class;
		params[0] = docDate;
		
		paramTypes[1] = List.class;
		params[1] = rules;
		
		try {
			Object st = invoke("KFF_Business", "finSettlementHelper", "calculateDueDate"
					, paramTypes, params, true, true, false);
			return (Date) st;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List loadSettlementRule(String paymentKey) throws SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = paymentKey;
		
		try {
			Object st = invoke("KFF_Business", "finSettlementHelper", "loadSettlementRule"
					, paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			// An SQLException rebuilt by invoke is rethrown unchanged to match the throws clause;
			// anything else is wrapped.
			if(e instanceof SQLException)throw (SQLException) e;
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Only the first element of the reply list is read. Flags reach doBusiness in the order lock,
	 * BMT, transaction, which differs from this method's own parameter order.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes ,Object[] params
			, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List lretList = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(lretList == null || lretList.size() <= 0 ){
			throw new RuntimeException("no data be returned.");
		}else{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) lretList.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else {
				throw new RuntimeException("no data be returned.");
			}
		}
		
	}

}
