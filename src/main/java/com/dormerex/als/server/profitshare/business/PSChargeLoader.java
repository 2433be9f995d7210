/*
 * Forwards the single load call of the PSChargeLoaderManager contract to the psChargeLoaderManager
 * service of the KFF_Business component. load packs the criteria map into parameter type and
 * argument arrays. The private invoke then wraps them in a delegation request, sends it through
 * BusinessEventHelper.doBusiness and unpacks the first response. No fields are kept, so each call
 * stands alone.
 */
package com.dormerex.als.server.profitshare.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.util.PSChargeLoaderManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSChargeLoader implements MKernelSerivceStub, PSChargeLoaderManager {

	/**
	 * @param criteria   
	 *     
	 *        Key						Example						Required
	 *        terminal 					"Terminal"					N
	 *        agentId "AgentId"           Y
	 *        job "Job"                   Y
	 *        pssetupId	"psSetupId"		        Y
	 * @throws com.dormerex.als.exceptions.BusinessException
	 * @return
	 *        List<Map<PSCHARGE.FIELD_NAME, Object>>
	 */
    public List load(Map criteria) throws BusinessException {
         // The two arrays match by position, one Map type for the one criteria argument, and
         // invoke copies both into the request unchanged.
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {criteria};
         try{
              // The List cast is inside the try, so a result of another type comes out as a
              // ClassCastException wrapped in a RuntimeException, while a null result passes the
              // cast and is returned as null.
              Object returnObj = invoke("KFF_Business", "psChargeLoaderManager", "load",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
             // A BusinessException rebuilt by invoke keeps its type. Any other exception is
             // wrapped, including invoke's own "no data be returned." RuntimeException.
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
   	
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] arguments, boolean isRemote, boolean isSynchronized, boolean isBatch) throws Exception{
	     MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
	     request.setComponentName(componentName);
	     request.setServiceName(serviceName);
	     request.setMethodName(methodName);
	        request.setParamTypes(paramTypes);
	        request.setParams(arguments);

	        Map data = new HashMap();
	        data.put("request", request);
	        // The flags reach doBusiness in the order isRemote, isBatch, isSynchronized, not in
	        // this method's order, so load's true, true, false arrives as true, false, true.
	        List result = BusinessEventHelper.doBusiness("remote.invoker", data, isRemote, isBatch, isSynchronized);
	        if(result != null && result.size() > 0){
	            // Only the first element of the result list is read, and any others are ignored.
	            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)result.get(0);
	            if(res != null){
	                if(res.getExceptionBinary() != null){
	                    // the server side exception arrives serialized
	                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
	                    java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	                    // The filter is set before readObject, so it applies to every object read
	                    // from this stream.
	                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	                    Exception e = (Exception)ois.readObject();
	                    throw e;
	                } else {
		                return res.getReturnObj();
		            }
	            }else{
	                throw new RuntimeException("no data be returned.");
	            }
	        }else{
	            throw new RuntimeException("no data be returned.");
	        }
	 }
}
