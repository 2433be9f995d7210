/*
 * Forwards the two Oft lookups, loadOftSet and loadOftRemark, to the RateManager component under
 * the service label buyingTariffSearchOftProcessor. Each public method puts its arguments and
 * their declared types into matching arrays and passes them to the private invoke helper. invoke
 * wraps them in a MKBServiceDelegationRequest, fires the "remote.invoker" business event and reads
 * the first response element. A serialized exception in that element is rebuilt and thrown;
 * otherwise its return object comes back to the caller, which casts it. A BusinessException
 * reaches the caller unchanged, and any other exception is wrapped in a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOftProcessor;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffConstantAttributes;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @EJBBean(component="RateManager",label="buyingTariffSearchOftProcessor")
 */
public class BuyingTariffSearchOftDefaultProcessor implements MKernelSerivceStub,
		BuyingTariffSearchOftProcessor, BuyingTariffConstantAttributes {

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOftProcessor#loadOftSet(java.lang.String, com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto)
	 */
	public List loadOftSet(String oftId, BuyingTariffSearchCriteriaDto criteria)
			throws BusinessException {

		// paramTypes and params are read side by side, so index 0 of each is oftId and index 1 is
		// criteria. A change to the signature has to change both arrays together.
		Class[] paramTypes= new Class[]{String.class, BuyingTariffSearchCriteriaDto.class};
		Object[] params = new Object[]{oftId, criteria};

		try {
			// Passes true for needLock and needTransaction and false for isBMT. A null return
			// object casts to a null List without error.
			Object result = invoke("RateManager", "buyingTariffSearchOftProcessor", "loadOftSet",
					paramTypes, params, true, true, false);
			return (List) result;
		}catch(Exception e){
			// A BusinessException, including one rebuilt by invoke from the response bytes, is
			// rethrown as it is. Anything else, such as invoke's own "no data be returned."
			// RuntimeException, is wrapped again as the cause of a new RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOftProcessor#loadOftRemark(java.lang.Long, java.lang.Integer, boolean)
	 */
	public String loadOftRemark(Long oftId, Integer seqNo, boolean withText)
			throws BusinessException {

		Class[] paramTypes= new Class[]{Long.class, Integer.class, Boolean.class};
		// withText is autoboxed to Boolean, which is why paramTypes lists Boolean.class and not
		// boolean.class.
		Object[] params = new Object[]{oftId, seqNo, withText};

		try {
			Object result = invoke("RateManager", "buyingTariffSearchOftProcessor", "loadOftRemark",
					paramTypes, params, true, true, false);
			return (String) result;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/**
	 * @param componentName
	 * @param serviceName
	 * @param methodName
	 * @param paramTypes
	 * @param params
	 * @param needLock :whether or not to do mtt lock
	 * @param needTransaction :whether or not to do mtt transaction
	 * @param isBMT
	 * @return
	 * @throws Exception
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// doBusiness takes isBMT before needTransaction, the reverse of this method's own
		// parameter order, so swapping these two arguments would exchange the flags.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		// A null or empty list and a null first element end in the same RuntimeException. Only
		// element 0 is read, and any further elements are ignored.
		if ( response!=null && response.size()>0 ) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if(res != null ) {
				// A non-null exception binary wins over any return object. For example, a
				// BusinessException raised on the other side is deserialized here and surfaces to
				// the caller as a BusinessException.
				if(res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so EXCEPTION_FILTER checks each class
					// in the stream before it is built. A rejected class makes readObject throw
					// InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				// Returned uncast; each caller casts it to its own result type.
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
