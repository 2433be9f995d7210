/*
 * Forwards the surcharge-rate load to the remote "buyingTariffSearchChargeDBProcessor" service of
 * the "RateManager" component through the "remote.invoker" business event. loadSurChargeRate
 * builds parallel arrays of parameter types and values and hands them to invoke. invoke packs them
 * into a delegation request and reads the first element of the returned list. It then either
 * returns the remote result or rethrows the exception the remote side serialized.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchChargeProcessor;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingTariffSearchChargeDefaultProcessor implements  MKernelSerivceStub, BuyingTariffSearchChargeProcessor {

	public void loadSurChargeRate(String[] chargeCodes, boolean includedCharge, BuyingTariffSearchResultSetDto oceanFreight,BuyingTariffSearchCriteriaDto criteriaDto) throws BusinessException {
		Class[] paramTypes = new Class[4];Object[] params = new Object[4];
		paramTypes[0]=String[].class;params[0]=chargeCodes;
		// The primitive flag is autoboxed, so its declared type is recorded as the wrapper
		// Boolean.class, not boolean.class.
		paramTypes[1]=Boolean.class;params[1]=includedCharge;
		paramTypes[2]=BuyingTariffSearchResultSetDto.class;params[2]=oceanFreight;
		paramTypes[3]=BuyingTariffSearchCriteriaDto.class;params[3]=criteriaDto;
		try {
			// Runs with lock and transaction requested and isBMT false; the result is ignored
			// because the remote method returns nothing useful here.
			invoke("RateManager", "buyingTariffSearchChargeDBProcessor", "loadSurChargeRate", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			// A BusinessException, including one rebuilt from the remote response, reaches the
			// caller unchanged; every other exception is wrapped unchecked.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes isBMT before needTransaction, the reverse of invoke's own parameter
		// order.
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap, needLock, isBMT,needTransaction);
		
		if(response !=null&&response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if( res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject so that it governs the whole
					// deserialization.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else {
					return res.getReturnObj();
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}
		// Reached when the list is null or empty.
		throw new RuntimeException("no data be returned.");
	}
	
}
