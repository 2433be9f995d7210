/*
 * Exposes the data engine operations by forwarding each one to the "dataAnalysisDataEngine"
 * service of the "DataAnalysisDataEngine" component. These cover fetching, evicting, renewing and
 * serializing node sets, plus reset and doInit. Every public method builds parallel arrays of
 * declared parameter types and values and calls invoke with the flags true, true, false. invoke
 * returns the reply's return object or rebuilds and throws the exception carried as bytes. Each
 * public method decides which exceptions pass through unchanged and which are wrapped.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataEngine;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisDataEngineXmlImpl implements MKernelSerivceStub,DataAnalysisDataEngine,MKernelServiceAware {

  /**
   * A null return object comes back as null. A reply of another type fails the cast with a
   * ClassCastException, which the catch wraps in a RuntimeException.
   */
  public DataAnalysisNodeSet getNodeSet(DataAnalysisDataEngineDto dataEngineDto)
  {
    Class[] paramTypes = new Class[1] ;
    Object[] params = new Object[1] ;
    paramTypes[0] = DataAnalysisDataEngineDto.class;
    params[0] = dataEngineDto;
    try {
      Object result = invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","getNodeSet",
                             paramTypes,params,true,true,false);
      return (DataAnalysisNodeSet) result;
    } catch (Exception e) {
      throw new RuntimeException( e );
    }

  }

  /**
   * Runs only for its effect: the return object is ignored. Any failure, including the "no data be
   * returned." case, is wrapped in a RuntimeException.
   */
  public void evictDataNode(DataAnalysisDataEngineDto dataEngineDto) {
    Class[] paramTypes = new Class[1] ;
    Object[] params = new Object[1] ;
    paramTypes[0] = DataAnalysisDataEngineDto.class;
    params[0] = dataEngineDto;
    try {
      invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","evictDataNode",
                             paramTypes,params,true,true,false);
    } catch (Exception e) {
      throw new RuntimeException( e );
    }
  }

  /**
   * A DataAnalysisRuntimeException rebuilt from the reply is rethrown unchanged so callers can
   * catch it by type. Every other exception is wrapped in a RuntimeException. The result is the
   * byte array the reply returns.
   */
  public byte[] renewDataNodeSet(DataAnalysisDataEngineDto dataEngineDto,DataAnalysisNodeSet nodeSet) throws DataAnalysisRuntimeException {
    Class[] paramTypes = new Class[2] ;
    Object[] params = new Object[2] ;
    paramTypes[0] = DataAnalysisDataEngineDto.class;
    params[0] = dataEngineDto;
    paramTypes[1] = DataAnalysisNodeSet.class;
    params[1] = nodeSet;
    try {
      Object result = invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","renewDataNodeSet",
                             paramTypes,params,true,true,false);
      return (byte[]) result;
    } catch (Exception e) {
      if( e instanceof DataAnalysisRuntimeException ) throw (DataAnalysisRuntimeException) e;
      throw new RuntimeException( e );
    }
  }

  /**
   * Follows the same exception rules as renewDataNodeSet, with the node set as the only argument.
   */
  public byte[] serializeNodeSet(DataAnalysisNodeSet nodeSet) throws DataAnalysisRuntimeException {
    Class[] paramTypes = new Class[1] ;
    Object[] params = new Object[1] ;
    paramTypes[0] = DataAnalysisNodeSet.class;
    params[0] = nodeSet;
    try {
      Object result = invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","serializeNodeSet",
                             paramTypes,params,true,true,false);
      return (byte[]) result;
    } catch (Exception e) {
      if( e instanceof DataAnalysisRuntimeException ) throw (DataAnalysisRuntimeException) e;
      throw new RuntimeException( e );
    }
  }




  public void reset() {
    // No arguments: both arrays stay null and are set on the request as null rather than as empty
    // arrays.
    Class[] paramTypes = null ;
    Object[] params = null ;
    try {
      invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","reset",
                             paramTypes,params,true,true,false);
    } catch (Exception e) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Delegates the same way as reset, with null parameter arrays, and wraps every failure in a
   * RuntimeException.
   */
  public void doInit() {
    Class[] paramTypes = null ;
    Object[] params = null ;
    try {
      invoke("DataAnalysisDataEngine","dataAnalysisDataEngine","doInit",
                             paramTypes,params,true,true,false);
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
    // The flags go to doBusiness in the order lock, isBMT, transaction, which differs from this
    // method's parameter order. A new caller must still pass them here as needLock,
    // needTransaction, isBMT.
    List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction) ;
    if( response != null && response.size() > 0 ){
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
      if( res != null ){
        // A reply carrying exception bytes wins over any return object. The bytes are deserialized
        // under EXCEPTION_FILTER and the resulting Exception is thrown as is.
        if( res.getExceptionBinary() != null ){
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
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
