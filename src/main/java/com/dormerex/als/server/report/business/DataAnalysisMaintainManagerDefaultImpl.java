/*
 * Forwards the data analysis copy operation to a remote service instead of doing the work locally.
 * copy packs its three strings with matching parameter types and hands them to invoke. invoke
 * wraps them in a delegation request and sends it through the business event helper. It then
 * returns the remote result or rethrows the exception the remote side reported. Nothing is kept
 * between calls.
 */
package com.dormerex.als.server.report.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.maintain.DataAnalysisMaintainManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisMaintainManagerDefaultImpl implements MKernelSerivceStub,
		DataAnalysisMaintainManager {

	@Override
	public void copy(String sourcaRelativeDir, String sourceTempRelativeDir,
			String componentName) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {

		// The type and value arrays are matched by position, so the remote side picks copy(String,
		// String, String); a new argument must go into the same slot of both arrays.
		Class[] paramType = new Class[] { String.class, String.class,
				String.class };
		Object[] paramValue = new Object[] { sourcaRelativeDir,
				sourceTempRelativeDir, componentName };

		String strComponentName = "KFFFrameworkServer";
		String strServiceName = "dataAnalysisMaintainManager";
		String strMethodName = "copy";

		try {
			// The flags ask for a transaction and a session, not a test-only run; the returned
			// object is dropped because copy is void.
			invoke(strComponentName, strServiceName, strMethodName, paramType,
					paramValue, true, true, false);
		} catch (Exception e) {
			// Only the two declared exception types pass through unchanged. Any other failure is
			// wrapped in a new RuntimeException, including the RuntimeException invoke raises when
			// nothing comes back.
			if (e instanceof DataAnalysisAppException) {
				throw (DataAnalysisAppException) e;
			}
			if (e instanceof DataAnalysisRuntimeException) {
				throw (DataAnalysisRuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String strComponentName, String strServiceName,
			String strMethodName, Class[] paramType, Object[] paramValue,
			boolean bTransaction, boolean bNeedSession, boolean bTestOnly)
			throws Exception {
		Object objRet = null;

		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(strComponentName);
		req.setServiceName(strServiceName);
		req.setMethodName(strMethodName);
		req.setParamTypes(paramType);
		req.setParams(paramValue);
		Map inputObj = new HashMap();
		inputObj.put("request", req);
		// doBusiness receives the flags in the order transaction, test only, session, which
		// differs from this method's parameter order.
		List listResult = BusinessEventHelper.doBusiness("remote.invoker",
				inputObj, bTransaction, bTestOnly, bNeedSession);
		if (listResult != null && listResult.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) listResult
					.get(0);
			if (res != null) {
				// A non-null exception binary marks a remote failure: the bytes are read back
				// under the response's exception filter and thrown, so a remote
				// DataAnalysisAppException reaches copy with its own type.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object obj = ois.readObject();
					throw (Exception) obj;
				} else {
					objRet = res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// Raised when the result list is null or empty; an element that is null gets the same
			// message.
			throw new RuntimeException("no data be returned.");
		}

		return objRet;
	}

}
