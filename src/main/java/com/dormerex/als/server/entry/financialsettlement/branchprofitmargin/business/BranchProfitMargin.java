/*
 * Client-side stub that forwards each BranchProfitMarginManager call to the
 * "finBranchProfitMarginManager" service of the "KFF_Business" component instead of doing the work
 * locally. Every public method packs its arguments and their declared types into parallel arrays.
 * It hands them to the private invoke with lock and transaction requested and bean-managed
 * transactions off, then casts the returned object to its declared type. invoke turns a remote
 * failure back into a thrown exception. Each public method then rethrows the checked exceptions it
 * declares and wraps anything else, including a failed cast, in a RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.branchprofitmargin.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.BranchProfitMarginManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: BranchProfitMargin 转接业务设置</p>
 *
 * <p>Description: 转接业务设置</p>
 *
 */
public class BranchProfitMargin
    implements MKernelSerivceStub,
    BranchProfitMarginManager{


  /**
   * The two arrays must stay in step, because paramTypes names the remote method's signature by
   * position, so params[0] has to match Map.class. ALSAppException is tested before
   * ALSBusinessException. Anything else reaching the catch, such as a RuntimeException thrown
   * remotely, is wrapped rather than rethrown as is.
   */
  public List search(Map searchCondition) throws ALSAppException, ALSBusinessException {

    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{searchCondition};
    try {
      Object resObj = invoke("KFF_Business","finBranchProfitMarginManager",
                             "search",
                             paramTypes,params,true,true,false);
      return (List)resObj;

    } catch (Exception ex) {
      if(ex instanceof ALSAppException){
        throw (ALSAppException)ex;
      } else if (ex instanceof ALSBusinessException) {
        throw (ALSBusinessException)ex;
      }

      throw new RuntimeException(ex);

    }

  }

  /**
   * Sends both the parameter map and the logged-in User, and paramTypes lists them in the same
   * order so the remote side can resolve the two-argument payment method. Only BusinessException
   * passes through unchanged.
   */
  public Map payment(Map paras, User loginUser) throws BusinessException {

  Class[] paramTypes = new Class[]{Map.class,User.class};
  Object[] params = new Object[]{paras,loginUser};
  try {
  Object resObj = invoke("KFF_Business","finBranchProfitMarginManager",
                         "payment",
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
   * Same pattern with a single Map argument; only ALSAppException is rethrown as itself.
   */
  public List loadPopWindowItemDetail(Map para) throws ALSAppException {
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{para};

    try {
      Object resObj = invoke("KFF_Business","finBranchProfitMarginManager",
                             "loadPopWindowItemDetail",
                             paramTypes,params,true,true,false);
      return (List)resObj;

    } catch (Exception ex) {
      if(ex instanceof ALSAppException){
        throw (ALSAppException)ex;
      }

      throw new RuntimeException(ex);

    }

  }
  /**
   * Declares no checked exception, so every failure from invoke, including a business exception
   * raised remotely, reaches the caller wrapped in a RuntimeException.
   */
  public Map loadPopWindowMainData(Map para) {
    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{para};
    try {
      Object resObj = invoke("KFF_Business","finBranchProfitMarginManager",
                             "loadPopWindowMainData",
                             paramTypes,params,true,true,false);
      return (Map)resObj;

   } catch (Exception ex) {
     throw new RuntimeException(ex);

   }
  }

  /**
   * Builds a delegation request naming the component, service and method, places it in a context
   * map under the key "request", and runs the "remote.invoker" business event. Only the first
   * element of the returned list is read.
   */
  private Object invoke(String componentName, String svrCname, String method, Class[] paramTypes,
                        Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws
      Exception {

    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(svrCname);
    request.setMethodName(method);
    request.setParamTypes(paramTypes);
    request.setParams(params);

    Map context = new HashMap();
    context.put("request", request);

    // The helper takes isBMT before needTransaction, the reverse of this method's parameter order,
    // so the last two flags appear swapped here relative to invoke's signature.
    List result  = BusinessEventHelper.doBusiness("remote.invoker",context,needLock,isBMT,needTransaction);

    if(result != null && result.size() > 0) {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)result.get(0);
      if(res != null){
        if (res.getExceptionBinary() != null) {

          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter from the response class limits which classes may be rebuilt from the
          // serialized bytes before the exception is cast and thrown.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          throw (Exception)ois.readObject();

        }
        return res.getReturnObj();
      }
    }

    // Reached when the list is null or empty, or its first element is null. A response whose
    // return object is null is not an error and simply returns null.
    throw new RuntimeException("no data be returned.");

  }
}
