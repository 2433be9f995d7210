package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ICreditTermHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditTermHelper implements MKernelSerivceStub, ICreditTermHelper {

	public Map loadCreditTerm(String customerCode, String productCode, String currencyCode){
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[3];
		params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = customerCode;
		paramTypes[1] = String.class;
		params[1] = productCode;
		paramTypes[2] = String.class;
		params[2] = currencyCode;

		try {
			Object re = this.invoke("KFF_Business", "finCreditTermHelper", "loadCreditTerm",
					paramTypes, params, true, true, false);
			return (Map) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date calculateDueDate(Date docDate, Map creditTerm, String curr){
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[3];
		params = new Object[3];
		paramTypes[0] = Date.class;
		params[0] = docDate;
		paramTypes[1] = Map.class;
		params[1] = creditTerm;
		paramTypes[2] = String.class;
		params[2] = curr;

		try {
			Object re = this.invoke("KFF_Business", "finCreditTermHelper", "calculateDueDate",
					paramTypes, params, true, true, false);
			return (Date) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date calculateDueDate(Date docDate, Map creditTerm, String finPostStatus, String financeStatus){
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[4];
		params = new Object[4];
		paramTypes[0] = Date.class;
		params[0] = docDate;
		paramTypes[1] = Map.class;
		params[1] = creditTerm;
		paramTypes[2] = String.class;
		params[2] = finPostStatus;
		paramTypes[3] = String.class;
		params[3] = financeStatus;

		try {
			Object re = this.invoke("KFF_Business", "finCreditTermHelper", "calculateDueDate",
					paramTypes, params, true, true, false);
			return (Date) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Used to dynamic call the service of mkb.<br>
	 * 
	 * @param componentName
	 *            The component name of the service. <br>
	 * @param serviceName
	 *            The service name. <br>
	 * @param methodName
	 *            The method name that you want to be invoked. <br>
	 * @param paramTypes
	 *            The parameter classes of the method. <br>
	 * @param params
	 *            The values of the parameters. <br>
	 * @param needLock
	 *            If the method need to be locked. <br>
	 * @param needTransaction
	 *            If the method need to run in a transaction. <br>
	 * @param isBMT
	 *            If use BMT transaction manager type.<br>
	 * @return Object The result from the method invoking. <br>
	 * @throws Exception
	 *             If there is any problem, including an exception thrown by
	 *             the invoked method. <br>
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map businessParam = new HashMap();
		businessParam.put("request", request);
		List re = BusinessEventHelper.doBusiness("remote.invoker", businessParam, needLock, isBMT, needTransaction);

		if (re != null && re.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) re.get(0);
			if (res == null)
				throw new RuntimeException("no data be returned.");
			else {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else {
					return res.getReturnObj();
				}
			}
		} else
			throw new RuntimeException("no data be returned.");
	}
}
