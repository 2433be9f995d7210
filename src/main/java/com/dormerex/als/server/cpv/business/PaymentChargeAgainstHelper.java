/*
 * Forwards a request to create a charge-against CPV, built from a header map and the login user,
 * to the paymentChargeAgainstManager service of the KFF_Business component, and returns the map
 * that service answers with. The public method packs its arguments into parallel type and value
 * arrays. The private invoke then wraps them in a delegation request and routes it through the
 * remote.invoker business event.
 */
package com.dormerex.als.server.cpv.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.PaymentChargeAgainstManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentChargeAgainstHelper
  implements MKernelSerivceStub, PaymentChargeAgainstManager
{
  /**
   * A BusinessException from the remote side reaches the caller unchanged. Any other failure,
   * including a missing response, comes back wrapped in a RuntimeException.
   */
  public Map createChargeAgainstCPV(Map CpvHeaderMap, User loginUser)throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Map.class;
    params[0] = CpvHeaderMap;

    paramTypes[1] = User.class;
    params[1] = loginUser;

    try
    {
      Object returnObj = invoke("KFF_Business", "paymentChargeAgainstManager", "createChargeAgainstCPV", paramTypes, params, 
        true, true, false);

      return ((Map)returnObj);
    } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Reads only the first element of the response list; a null or empty list, or a null first
   * element, ends in a RuntimeException. doBusiness receives the flags in the order lockFlag,
   * isBMTransaction, userTransaction, which differs from this method's own parameter order.
   */
  private Object invoke(String component, String service, String method, Class[] paramTypes, Object[] params, boolean lockFlag, boolean userTransaction, boolean isBMTransaction) throws Exception {
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(component);
    request.setServiceName(service);
    request.setMethodName(method);
    request.setParamTypes(paramTypes);
    request.setParams(params);

    Map requestMap = new HashMap();
    requestMap.put("request", request);

    List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, lockFlag, isBMTransaction, userTransaction);

    if ((response != null) && (response.size() > 0))
    {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
      if (res != null) {
        if (res.getExceptionBinary() != null) {
          // rethrow the serialized exception raised by the remote service
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is set before readObject so that it governs everything read from the
          // stream.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          Exception e = (Exception)ois.readObject();
          throw e;
        }
        return res.getReturnObj();
      }

      throw new RuntimeException("no data be returned.");
    }

    throw new RuntimeException("no data be returned.");
  }
}
