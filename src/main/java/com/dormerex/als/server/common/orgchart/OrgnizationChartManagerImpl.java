/*
 * Serves four org chart lookups, each run remotely in the "orgnizationChartManager" service of
 * component "KFFFrameworkServer". Every public method wraps one argument, a Long id or a String
 * scheme code, in parallel type and value arrays and calls invoke with lock and transaction on and
 * isBMT off. invoke builds the delegation request and sends it through the "remote.invoker"
 * business event. It returns the first response's object or throws the exception decoded from it.
 * The public methods then sort failures: the two org chart exception types pass through, and
 * everything else is wrapped.
 */
package com.dormerex.als.server.common.orgchart;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.orgchart.OrgnizationChartManager;
import com.talsalia.framework.orgchart.exceptions.OrgChartAppException;
import com.talsalia.framework.orgchart.exceptions.OrgChartRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgnizationChartManagerImpl implements MKernelSerivceStub,
		OrgnizationChartManager {

	public List getCostrucNodes(Long _roleId) throws OrgChartAppException,
			OrgChartRuntimeException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _roleId;
		try {
			// The service's reply is cast to List; a null reply comes back as null rather than as
			// an empty list.
			List returnVal = (List) invoke("KFFFrameworkServer",
					"orgnizationChartManager", "getCostrucNodes", localClass,
					localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			// Only OrgChartAppException and OrgChartRuntimeException keep their type. Any other
			// failure is wrapped in a new RuntimeException with the original as its cause,
			// including the "no data be returned." RuntimeException and I/O or class errors from
			// decoding.
			if (e instanceof OrgChartAppException)
				throw (OrgChartAppException) e;
			if (e instanceof OrgChartRuntimeException)
				throw (OrgChartRuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public List getOrgChartNodes(Long _userId) throws OrgChartAppException,
			OrgChartRuntimeException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _userId;
		try {
			List returnVal = (List) invoke("KFFFrameworkServer",
					"orgnizationChartManager", "getOrgChartNodes", localClass,
					localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof OrgChartAppException)
				throw (OrgChartAppException) e;
			if (e instanceof OrgChartRuntimeException)
				throw (OrgChartRuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public List getRoleNodes(Long _userId) throws OrgChartAppException,
			OrgChartRuntimeException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _userId;
		try {
			List returnVal = (List) invoke("KFFFrameworkServer",
					"orgnizationChartManager", "getRoleNodes", localClass,
					localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof OrgChartAppException)
				throw (OrgChartAppException) e;
			if (e instanceof OrgChartRuntimeException)
				throw (OrgChartRuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public List getCostructNodesBySchemecode(String schemeCode)
			throws OrgChartAppException, OrgChartRuntimeException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		// The type slot is String.class here to match the scheme code, while the other three
		// lookups send Long.class.
		localClass[0] = String.class;
		localObject[0] = schemeCode;
		try {
			List returnVal = (List) invoke("KFFFrameworkServer",
					"orgnizationChartManager", "getCostructNodesBySchemecode",
					localClass, localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof OrgChartAppException)
				throw (OrgChartAppException) e;
			if (e instanceof OrgChartRuntimeException)
				throw (OrgChartRuntimeException) e;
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

		// doBusiness receives isBMT before needTransaction, the reverse of invoke's own parameter
		// order.
		List resultList = BusinessEventHelper.doBusiness("remote.invoker", map,
				needLock, isBMT, needTransaction);

		// Null, empty and a null first element are all reported the same way; entries after index
		// 0 are ignored.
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
			// Setting the filter before readObject lets it check each class in the stream while
			// the exception is rebuilt.
			oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception) oin.readObject();
		}
		return res.getReturnObj();
	}

}
