/*
 * Answers whether a condition string holds for an executor DTO by handing the check to a named
 * service. isValid packs the two arguments and their declared types into parallel arrays. invoke
 * builds the request, hands it to BusinessEventHelper, and returns the reply's return object or
 * throws the exception it carries.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisConditionCheckor;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisConditionCheckorDefaultImpl implements MKernelSerivceStub,DataAnalysisConditionCheckor{

  /**
   * The result is cast to Boolean and unboxed inside the try. A null reply therefore surfaces as a
   * NullPointerException and a non-Boolean one as a ClassCastException, each wrapped in a
   * RuntimeException like any exception from invoke.
   */
  public boolean isValid(String condition, DataAnalysisDataExecutorDto executorDto)
  {
    Class[] paramTypes = new Class[2] ;
    Object[] params = new Object[2] ;
    paramTypes[0] = String.class;
    params[0] = condition;
    paramTypes[1] = DataAnalysisDataExecutorDto.class;
    params[1] = executorDto;
    try {
      Object result = invoke("DataAnalysisDataEngine","dataAnalysisConditionCheckor","isValid",
                             paramTypes,params,true,true,false);
      return (Boolean) result;
    } catch (Exception e) {
      throw new RuntimeException( e );
    }

  }

  private Object invoke(String componentName,String serviceName ,String methodName, Class[] paramTypes, Object[] params,
        boolean needLock, boolean needTransaction, boolean isBMT)
        throws Exception {
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(paramTypes);
    request.setParams(params) ;
    Map requestMap = new HashMap();
    requestMap.put("request",request);
    List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction) ;
    // Only the first element of the response list is used. A null or empty list, or a null first
    // element, becomes a RuntimeException that the caller wraps again.
    if( response != null && response.size() > 0 ){
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
      if( res != null ){
        if( res.getExceptionBinary() != null ){
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is set before readObject, so the exception bytes are checked while they are
          // deserialized. A rejected class makes readObject throw instead of yielding the
          // exception, and the cast expects an Exception.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          Exception exception = (Exception) ois.readObject();
          throw exception;
        }else{
          return res.getReturnObj() ;
        }
      }else{
        throw new RuntimeException( "no data be returned." );
      }
    }else{
      throw new RuntimeException( "no data be returned." );
    }
  }

}
