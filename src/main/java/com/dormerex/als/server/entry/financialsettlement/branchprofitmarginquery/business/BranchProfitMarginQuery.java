/*
 * Client-side stub for BranchProfitMarginQueryManager that sends each query to the
 * "finBranchProfitMarginQueryManager" service of the "KFF_Business" component through the private
 * invoke helper. search returns a paged result as a PageRecord, and searchWithoutPage returns a
 * List. Both pass the same single Map and differ only in the remote method name and the cast
 * applied to the answer. ALSAppException and ALSBusinessException reported by the service are
 * rethrown as themselves; other failures become RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.branchprofitmarginquery.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.BranchProfitMarginQueryManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: BranchProfitMarginQuery 转接业务查询</p>
 *
 * <p>Description: 转接业务查询</p>
 *
 */
public class BranchProfitMarginQuery
    implements MKernelSerivceStub,
    BranchProfitMarginQueryManager {

  /**
   * Requests lock and transaction with bean-managed transactions off. A result that is not a
   * PageRecord fails the cast inside the try and is therefore wrapped in a RuntimeException.
   */
  public PageRecord search(Map paras) throws ALSAppException, ALSBusinessException {

    Class[] paramTypes = new Class[]{Map.class};
    Object[] params = new Object[]{paras};

    try {

      Object resObj = invoke("KFF_Business", "finBranchProfitMarginQueryManager",
                             "search",
                             paramTypes, params, true, true, false);
      return (PageRecord)resObj;

    } catch (Exception ex) {

      if (ex instanceof ALSAppException) {
        throw (ALSAppException) ex;
      } else if (ex instanceof ALSBusinessException) {
        throw (ALSBusinessException) ex;
      }

      throw new RuntimeException(ex);

    }

  }

  /**
   * Same flags and error mapping as search; only the remote method name and the List cast differ.
   */
  public List searchWithoutPage(Map paras) throws ALSAppException,
      ALSBusinessException {
    Class[] paramTypes = new Class[] {Map.class};
    Object[] params = new Object[] {paras};
    try {

      Object resObj = invoke("KFF_Business", "finBranchProfitMarginQueryManager",
                             "searchWithoutPage",
                             paramTypes, params, true, true, false);
      return (List)resObj;

    }
    catch (Exception ex) {
      if (ex instanceof ALSAppException) {
        throw (ALSAppException) ex;
      }
      else if (ex instanceof ALSBusinessException) {
        throw (ALSBusinessException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * Sends the request through the "remote.invoker" business event and reads only the first element
   * of the result. The flags reach the helper in the order needLock, isBMT, needTransaction.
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

    List result = BusinessEventHelper.doBusiness("remote.invoker", context,
                                                 needLock, isBMT, needTransaction);

    if (result != null && result.size() > 0) {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result.get(0);
      if (res != null) {
        if (res.getExceptionBinary() != null) {

          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          // A serialized exception in the response is rebuilt under EXCEPTION_FILTER and thrown
          // here, so the caller's catch sees the exception type reported by the service.
          throw (Exception) ois.readObject();

        }
        return res.getReturnObj();
      }
    }
    // Thrown when the helper returns null, an empty list, or a null first element.
    throw new RuntimeException("no data be returned.");

  }
}
