package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IDocDateHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocDateHelper implements MKernelSerivceStub, IDocDateHelper {

	public Date loadDocumentDate(Long hdrKey, String ivDocType){
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[2];
		params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = hdrKey;
		paramTypes[1] = String.class;
		params[1] = ivDocType;

		try {
			Object re = this.invoke("KFF_Business", "finDocDateHelper", "loadDocumentDate",
					paramTypes, params, true, true, false);
			return (Date) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date calFinPostDate(String chgCodeFrom, String ivDocType, Date ivDate, Long hdrKey, String carNumber){
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[5];
		params = new Object[5];
		paramTypes[0] = String.class;
		params[0] = chgCodeFrom;
		paramTypes[1] = String.class;
		params[1] = ivDocType;
		paramTypes[2] = Date.class;
		params[2] = ivDate;
		paramTypes[3] = Long.class;
		params[3] = hdrKey;
		paramTypes[4] = String.class;
		params[4] = carNumber;

		try {
			Object re = this.invoke("KFF_Business", "finDocDateHelper", "calFinPostDate",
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
