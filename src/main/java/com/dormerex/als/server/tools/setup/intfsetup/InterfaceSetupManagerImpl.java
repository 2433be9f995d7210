/*
 * Forwards reads and writes of interface configuration records, and lookups of their rules, to the
 * remote "interfaceSetupManager" service of the "KFFFramework" component. Each method fills
 * parallel type and value arrays, calls invoke, and casts the reply. invoke sends a delegation
 * request through BusinessEventHelper under "remote.invoker" and either returns the reply or
 * rethrows the deserialized remote exception. A BusinessException from the remote side reaches the
 * caller unchanged, and any other failure is wrapped in a RuntimeException. Every call requests a
 * lock and a transaction without bean-managed transactions.
 */
package com.dormerex.als.server.tools.setup.intfsetup;

import com.dormerex.als.appconst.pojos.SycointfsetuprulesPO;
import com.dormerex.als.dtos.IntfCfgDto;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.InterfaceSetupManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterfaceSetupManagerImpl implements MKernelSerivceStub, InterfaceSetupManager {

	@SuppressWarnings("unchecked")
	@Override
	public String getTypeByIntfCode(String requestTransId)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = String.class;
		params[0] = requestTransId;

		try {
			Object res = invoke("KFFFramework", "interfaceSetupManager", "getTypeByIntfCode", paramTypes, params, true, true, false);
			return (String) res;
		}catch (Exception e){
			// A BusinessException sent back by the remote side is deserialized by invoke and
			// rethrown as-is, so callers can handle it through the declared throws clause;
			// anything else, including a failed cast of the reply, is wrapped.
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}

	@SuppressWarnings("unchecked")
	public IntfCfgDto createInterfaceSetup(IntfCfgDto intfCfgDto)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfgDto;

		try {
			Object res = invoke("KFFFramework", "interfaceSetupManager", "createInterfaceSetup", paramTypes, params, true, true, false);
			return (IntfCfgDto) res;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}


	@SuppressWarnings("unchecked")
	public void deleteInterfaceSetup(IntfCfgDto intfCfgDto)
	throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfgDto;

		try {
			// The returned object is ignored; finishing without an exception is the only sign of
			// success.
			invoke("KFFFramework", "interfaceSetupManager", "deleteInterfaceSetup", paramTypes, params, true, true, false);
			return;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public IntfCfgDto findInterfaceSetup(IntfCfgDto intfCfgDto)
	throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfgDto;

		try {
			Object res = invoke("KFFFramework", "interfaceSetupManager", "findInterfaceSetup", paramTypes, params, true, true, false);
			return (IntfCfgDto) res;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}



	@SuppressWarnings("unchecked")
	public IntfCfgDto saveInterfaceSetup(IntfCfgDto intfCfgDto)
	throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfgDto;

		try {
			Object res = invoke("KFFFramework", "interfaceSetupManager", "saveInterfaceSetup", paramTypes, params, true, true, false);
			return (IntfCfgDto) res;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}



	@SuppressWarnings("unchecked")
	public void updateInterfaceSetup(IntfCfgDto intfCfgDto)
	throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfgDto;

		try {
			invoke("KFFFramework", "interfaceSetupManager", "updateInterfaceSetup", paramTypes, params, true, true, false);
			return;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}


	@SuppressWarnings("unchecked")
	@Override
	public SycointfsetuprulesPO[] loadInterfaceRules(
			SycointfsetuprulesPO condition) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = SycointfsetuprulesPO.class;
		params[0] = condition;

		try {
			Object res = invoke("KFFFramework", "interfaceSetupManager", "loadInterfaceRules", paramTypes, params, true, true, false);
			// The reply has to be a SycointfsetuprulesPO array; a reply of any other type throws
			// ClassCastException, which the catch wraps in a RuntimeException.
			return (SycointfsetuprulesPO[]) res;
		}catch (Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}

	}


	/**
	 * 调用远程方法执行
	 */
	private Object invoke(String componentName,
			String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes the flags as lock, BMT, transaction, so the last two are swapped
		// relative to invoke's parameter order.
		List responses = BusinessEventHelper.doBusiness("remote.invoker",
		                 requestMap, needLock, isBMT, needTransaction);
		if (responses != null && responses.size() > 0) {
			// Only the first response element is read; any others are ignored.
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) responses
			                                        .get(0);
			if (response != null) {
				byte[] e = response.getExceptionBinary();
				if (e != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(e);
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject because it cannot be changed once
					// reading has started; it limits which classes the exception stream may build.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else {
					return response.getReturnObj();
				}
			} else {
				// A null first element and a null or empty response list both raise the same
				// RuntimeException.
				throw new RuntimeException("no data be returned.");
			}

		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
