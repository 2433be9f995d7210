package com.dormerex.als.server.common;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.CommonUpdateManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client stub that forwards doCommonUpdate to the remote commonUpdateManager service.
 */
public class CommonUpdateManagerDefaultImpl implements MKernelSerivceStub ,
		CommonUpdateManager {

	public void doCommonUpdate(final String formSequence, final Object formInstance, final Map paramMap){

		final Class[] argTypes = new Class[3];
		final Object[] args = new Object[3];

        argTypes[0] = String.class;
        args[0] = formSequence;

        argTypes[1] = Object.class;
        args[1] = formInstance;


        argTypes[2] = Map.class;
        args[2] = paramMap;

		try {
			invoke("KFFFrameworkServer", "commonUpdateManager", "doCommonUpdate",
			        argTypes, args, true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	  /**
     * call a remote service by automatic generation.
     * @param componentName target component
     * @param serviceName target service
     * @param methodName method to call
     * @param paramTypes parameter types of the method
     * @param params arguments of the method
     * @param isRequiredSessionLock if need session lock
     * @param isRequiredTx if need transaction
     * @param isBMT bmt type
     * @return Object the return object
     * @throws Exception all exceptions
     */
    private Object invoke(
            final String componentName,
            final String serviceName,
            final String methodName,
            final Class[] paramTypes,
            final Object[] params,
            final boolean isRequiredSessionLock,
            final boolean isRequiredTx,
            final boolean isBMT
            ) throws Exception {

        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        Map map = new HashMap();
        map.put("request", request);


       List res = BusinessEventHelper.doBusiness( "remote.invoker",map,isRequiredSessionLock,isBMT,isRequiredTx);

         if(res!=null&&res.size()>0){
            MKBServiceDelegationResponse response=(MKBServiceDelegationResponse)res.get(0);
            if(response!=null){
                if(response.getExceptionBinary()!=null){
                    ByteArrayInputStream bais=new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois=new ObjectInputStream(bais);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception e=(Exception)ois.readObject();
                    throw e;
                }else{
                    return response.getReturnObj();
                }
            }else{
                throw new RuntimeException("no data be returned.");
            }
       }else{
            throw new RuntimeException("no data be returned.");
       }
    }
}
