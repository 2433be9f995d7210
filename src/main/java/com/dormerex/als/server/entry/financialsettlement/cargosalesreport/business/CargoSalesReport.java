/*
 * Client-side stub for CargoSalesReportManager that delegates insert, update, delete, lookup by
 * key and the job search to the "finCargoSalesReportManager" service of the "KFF_Business"
 * component. Each public method wraps its single Map argument and calls the private invoke with
 * lock and transaction requested and bean-managed transactions off. It then casts the reply to Map
 * or List. invoke rebuilds any exception the service reported and throws it. The public methods
 * let BusinessException through unchanged and wrap every other failure in a RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.cargosalesreport.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.CargoSalesReportManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: CargoSalesReport  货品销售报表</p>
 *
 * <p>Description: 货品销售报表</p>
 *
 */

public class CargoSalesReport implements MKernelSerivceStub,CargoSalesReportManager {

  /**
   * Returns whatever Map the remote delete produces without inspecting it. Because the exception
   * check is an instanceof test, subclasses of BusinessException also pass through unwrapped.
   */
  public Map delete(Map wrdDef) throws BusinessException {

    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{wrdDef};
    try {
      Object resObj = invoke("KFF_Business","finCargoSalesReportManager",
                             "delete",
                             paramTypes,params,true,true,false);
      return (Map)resObj;

    } catch (Exception ex) {
      if(ex instanceof BusinessException){
        throw (BusinessException)ex;
      }

      throw new RuntimeException(ex);
    }
  }

  /**
   * Follows delete exactly, differing only in the method name sent. The paramTypes array must keep
   * Map.class so the remote side resolves the one-Map signature.
   */
  public Map insert(Map wrdDef) throws BusinessException{
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{wrdDef};
    try {
      Object resObj = invoke("KFF_Business","finCargoSalesReportManager",
                             "insert",
                             paramTypes,params,true,true,false);
      return (Map)resObj;

    } catch (Exception ex) {
      if(ex instanceof BusinessException){
        throw (BusinessException)ex;
      }

      throw new RuntimeException(ex);
    }
  }

  /**
   * Same shape as insert. A null reply is returned as null rather than treated as missing data,
   * since invoke only fails when no response object comes back at all.
   */
  public Map update(Map wrdDef) throws BusinessException{
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{wrdDef};
    try {
      Object resObj = invoke("KFF_Business","finCargoSalesReportManager",
                             "update",
                             paramTypes,params,true,true,false);
      return (Map)resObj;

    } catch (Exception ex) {
      if(ex instanceof BusinessException){
        throw (BusinessException)ex;
      }

      throw new RuntimeException(ex);
    }
  }

  /**
   * The key travels as a Map, keeping the same one-Map signature as the other calls. A null return
   * object from the service is passed through to the caller unchanged.
   */
  public Map findByPK(Map pk) throws BusinessException {
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{pk};
    try{
      Object resObj = invoke("KFF_Business","finCargoSalesReportManager",
                             "findByPK",
                             paramTypes,params,true,true,false);
      return (Map)resObj;

    } catch(Exception ex) {
      if(ex instanceof BusinessException){
        throw (BusinessException)ex;
      }

      throw new RuntimeException(ex);
    }
  }

  /**
   * Casts the reply to List. Any other reply type raises ClassCastException inside the try and
   * reaches the caller wrapped in a RuntimeException.
   */
  public List findJob(Map para) throws BusinessException{
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{para};

    try {
      Object resObj = invoke("KFF_Business","finCargoSalesReportManager",
                             "findJob",
                             paramTypes,params,true,true,false);
      return (List)resObj;

    } catch (Exception ex) {
      if(ex instanceof BusinessException){
        throw (BusinessException)ex;
      }

      throw new RuntimeException(ex);
    }
  }


//调用方法
  private Object invoke(String componentName, String svrCname, String method, Class[] paramTypes,
                        Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws
      Exception {

    // Packs the target component, service and method, together with the parameter types and
    // values, into a delegation request. The request travels to the "remote.invoker" event under
    // the context key "request".
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(svrCname);
    request.setMethodName(method);
    request.setParamTypes(paramTypes);
    request.setParams(params);

    Map context = new HashMap();
    context.put("request", request);

    // Only the first element of the returned list is read. The helper receives the flags as
    // needLock, isBMT, needTransaction, a different order from invoke's own parameters.
    List result  = BusinessEventHelper.doBusiness("remote.invoker",context,needLock,isBMT,needTransaction);

    if(result != null && result.size() > 0) {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)result.get(0);
      if(res != null){
        if (res.getExceptionBinary() != null) {

          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter supplied by the response class restricts which classes the exception bytes
          // may be rebuilt into before they are cast to Exception and thrown.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          throw (Exception)ois.readObject();

        }
        // No exception bytes means success, and the return object is handed back as is, including
        // null.
        return res.getReturnObj();
      }
    }

    // Reached when the helper returns null or an empty list, or when its first element is null.
    throw new RuntimeException("no data be returned.");

  }


}
