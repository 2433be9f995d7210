/*
 * Client stub for the remote "bdmQueryDAOMetaProvider" service of component "BDMM". One call turns
 * a BDMQueryMeta into a DAOQueryMeta, and the other sends a DAOQueryMeta together with field
 * metadata to the importQueryFieldsSql operation. Both build type and value arrays and pass them
 * to invoke, which sends one delegation request through doBusiness. invoke then returns the remote
 * return object or throws the exception the remote side reported.
 */
package com.talsalia.framework.bdmm.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.bdmm.BDMQueryDAOMetaProvider;
import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BDMQueryDAOMetaProviderImpl implements MKernelSerivceStub,
		BDMQueryDAOMetaProvider {

	public DAOQueryMeta performQuery(BDMQueryMeta p_query_meta)
			throws BDMException {

		Class<?>[] p_types = new Class[1];
		Object[] params = new Object[1];

		p_types[0] = BDMQueryMeta.class;
		params[0] = p_query_meta;

		try {
			Object result = invoke("BDMM", "bdmQueryDAOMetaProvider",
					"performQuery", p_types, params, true, true, false);

			return (DAOQueryMeta) result;
		} catch (Exception e) {

			// A BDMException thrown remotely is deserialized in invoke and rethrown here
			// unchanged, so callers can catch the declared checked type. Every other exception,
			// including one from the cast above, is wrapped in RuntimeException.
			if (e instanceof BDMException) {
				throw (BDMException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public void importQueryFieldsSql(DAOQueryMeta p_meta,
			BDMDataFieldMeta[] p_field_metas) {

		Class<?>[] p_types = new Class[2];
		Object[] params = new Object[2];

		p_types[0] = DAOQueryMeta.class;
		params[0] = p_meta;
		p_types[1] = BDMDataFieldMeta[].class;
		params[1] = p_field_metas;

		try {
			// The return object is discarded, so only a failure is reported, as a
			// RuntimeException, since this method declares no checked exceptions.
			invoke("BDMM", "bdmQueryDAOMetaProvider", "importQueryFieldsSql",
					p_types, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Object invoke(java.lang.String p_component_name,
			java.lang.String p_service_name, java.lang.String p_method_name,
			java.lang.Class[] p_method_parameter_types,
			java.lang.Object[] p_method_parameters, boolean p_is_lock,
			boolean p_is_join_transaction, boolean p_is_bmt) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(p_component_name);
		request.setServiceName(p_service_name);
		request.setMethodName(p_method_name);

		request.setParamTypes(p_method_parameter_types);
		request.setParams(p_method_parameters);

		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, p_is_lock, p_is_bmt, p_is_join_transaction);

		if (response != null && response.size() > 0) {

			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() == null) {
					return res.getReturnObj();
				} else {

					// The exception travels as serialized bytes. The filter from
					// MKBServiceDelegationResponse is set before readObject, so readObject throws
					// InvalidClassException for any class the filter rejects.
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);

					throw (Exception) ois.readObject();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}

		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
