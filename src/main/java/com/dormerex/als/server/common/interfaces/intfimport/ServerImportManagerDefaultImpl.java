/*
 * Sends doImport to the remote "serverBaseImportManager" service of component "KFFFramework" and
 * returns whatever that service produced. doImport builds matching type and value arrays for its
 * one argument. invoke turns them into a delegation request and runs it through the
 * "remote.invoker" business event with lock, transaction and isBMT all set to true. It then either
 * returns the response's object or throws the exception carried in it.
 */
package com.dormerex.als.server.common.interfaces.intfimport;

import com.dormerex.als.dtos.IntfImpInputDto;
import com.dormerex.als.dtos.IntfImpOutputDto;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.interfaces.BaseImportManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerImportManagerDefaultImpl implements MKernelSerivceStub,
		BaseImportManager {

	public IntfImpOutputDto doImport(IntfImpInputDto _inputArg)
			throws Exception {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = IntfImpInputDto.class;
		localObject[0] = _inputArg;
		try {
			// The result is cast to IntfImpOutputDto; a null return object passes the cast as
			// null.
			IntfImpOutputDto returnVal = (IntfImpOutputDto) invoke(
					"KFFFramework", "serverBaseImportManager", "doImport",
					localClass, localObject, true, true, true);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof Exception)
				throw e;
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map map = new HashMap();
		map.put("request", request);

		// The flags go to doBusiness as needLock, isBMT, needTransaction, not in invoke's
		// parameter order, so keep this order when editing the call.
		List resultList = BusinessEventHelper.doBusiness("remote.invoker", map,
				needLock, isBMT, needTransaction);

		if ((resultList == null) || (resultList.size() <= 0)) {
			throw new RuntimeException("no data be returned.");
		}
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) resultList
				.get(0);
		if (res == null)
			throw new RuntimeException("no data be returned.");
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bin = new ByteArrayInputStream(res
					.getExceptionBinary());
			ObjectInputStream oin = new ObjectInputStream(bin);
			oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// Bytes being present means the remote call failed; the decoded object must be an
			// Exception or the cast raises ClassCastException.
			throw (Exception) oin.readObject();
		}
		return res.getReturnObj();
	}

}
