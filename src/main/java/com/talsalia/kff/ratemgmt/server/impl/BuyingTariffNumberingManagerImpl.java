/*
 * Client-side stubs that ask the buyingTariffNumberingManager service of component RateManager for
 * new tariff and amendment numbers. Each public method sends one typed argument through the
 * private invoke and casts the reply to String. Any exception, whether raised locally or rebuilt
 * from the server's payload, passes to the caller unchanged. invoke uses the same request, event
 * and response handling as the other stubs in this package.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffNumberingManager;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VCAmendmentPO;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingTariffNumberingManagerImpl implements MKernelSerivceStub, BuyingTariffNumberingManager{
	/**
	 * Returns the number string the server produces for this tariff, or null if the reply value is
	 * null.
	 */
	public String loadNewTariffno(BuyingTariffDto buyingTariffDto) throws Exception{
		final String methodName = "loadNewTariffno";
		
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		
		paramTypes[0] = BuyingTariffDto.class;
		params[0] = buyingTariffDto;
		
		try{
			Object returnObj = invoke("RateManager", "buyingTariffNumberingManager", methodName, paramTypes, params, 
				true, true, false);
			
			return (String)returnObj;
		}catch(Exception e){
			// The check always holds for a caught Exception, so the original propagates as is,
			// including invoke's no-data RuntimeException.
			if(e instanceof Exception)
				throw e;
		
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Follows the same flow as loadNewTariffno for an amendment object, which is declared as
	 * VCAmendmentPO.
	 */
	public String loadNewAmendmentno(VCAmendmentPO vcAmendment) throws Exception{
		final String methodName = "loadNewAmendmentno";
		
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		
		paramTypes[0] = VCAmendmentPO.class;
		params[0] = vcAmendment;
		
		try{
			Object returnObj = invoke("RateManager", "buyingTariffNumberingManager", methodName, paramTypes, params, 
				true, true, false);
			
			return (String)returnObj;
		}catch(Exception e){
			if(e instanceof Exception)
				throw e;
		
			throw new RuntimeException(e);
		}
	}
		
	// Sends the call through the remote invoker and rethrows any exception reported by the server.
	private Object invoke(String componentName, String servName, String m,Class[] paramTypes, Object[] params,
  		boolean needLock, boolean needTx, boolean bmt) throws Exception{
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(servName);
    request.setMethodName(m);
    request.setParamTypes(paramTypes);
    request.setParams(params);
    Map reqBusParam = new HashMap();
    reqBusParam.put("request", request);
    // The flags are handed over in lock, bmt, tx order, so the callers' true, true, false becomes
    // true, false, true here.
    List rspList = BusinessEventHelper.doBusiness("remote.invoker", reqBusParam, needLock, bmt, needTx);
    if(rspList == null || rspList.size() <= 0)
        throw new RuntimeException("no data be returned.");
    MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)rspList.get(0);
    if(response == null)
      throw new RuntimeException("no data be returned.");
    // A serialized exception in the response wins over the return value. It is rebuilt through the
    // response class's filter before being thrown.
    if(response.getExceptionBinary() != null)
    {
      ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
      ObjectInputStream ois = new ObjectInputStream(bis);
      ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
      throw (Exception)ois.readObject();
    }
    else
    {
      return response.getReturnObj();
    }
  }
}
