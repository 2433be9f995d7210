/*
 * Client proxy for CPV records: each method forwards its identifying keys to the CPVManager
 * service of KFF_Business and casts the reply to a header, job, detail, cost or list. Keys travel
 * as boxed Long and Integer values with matching Class entries, so a null key is still sent as a
 * value under a fixed signature. Every method goes through the private invoke with lockFlag and
 * userTransaction true and isBMTransaction false. None declares a checked exception, so every
 * failure, remote or local, reaches the caller as a RuntimeException.
 */
package com.dormerex.als.server.cpv.provider;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CPVManager;
import com.dormerex.als.jdo.Cost;
import com.dormerex.als.jdo.Cpvdtl;
import com.dormerex.als.jdo.Cpvhdr;
import com.dormerex.als.jdo.Cpvjob;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPVManagerImpl
  implements MKernelSerivceStub, CPVManager
{
  /**
   * Identifies a job by the pair cpvId and jobSeq. A null reply from the service is returned as
   * null after the cast.
   */
  public Cpvjob getCpvjob(Long cpvId, Integer jobSeq)
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    paramTypes[1] = Integer.class;
    params[1] = jobSeq;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvjob", paramTypes, params, true, true, false);

      return ((Cpvjob)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Cpvhdr getCpv(Long cpvId)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpv", paramTypes, params, true, true, false);

      return ((Cpvhdr)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Looks a header up by its number string rather than by the Long id that getCpv uses.
   */
  public Cpvhdr getCpvByNo(String cpvNo)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = String.class;
    params[0] = cpvNo;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvByNo", paramTypes, params, true, true, false);

      return ((Cpvhdr)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public List getCpvjobs(Long cpvId)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvjobs", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * This form sends only cpvId. The overload below sends the same remote name getCpvdtls with an
   * extra Integer entry in paramTypes, and that entry is what separates the two calls.
   */
  public List getCpvdtls(Long cpvId)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvdtls", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public List getCpvdtls(Long cpvId, Integer jobSeq)
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    paramTypes[1] = Integer.class;
    params[1] = jobSeq;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvdtls", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes three keys in the order cpvId, jobSeq, costType; each position in params must line up
   * with the same position in paramTypes.
   */
  public Cost getCost(Long cpvId, Integer jobSeq, String costType)
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    paramTypes[1] = Integer.class;
    params[1] = jobSeq;

    paramTypes[2] = String.class;
    params[2] = costType;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCost", paramTypes, params, true, true, false);

      return ((Cost)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The narrowest lookup here: a single detail addressed by cpvId, jobSeq and lineNo, all boxed so
   * the Class entries stay Long and Integer.
   */
  public Cpvdtl getCpvdtl(Long cpvId, Integer jobSeq, Integer lineNo)
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];

    paramTypes[0] = Long.class;
    params[0] = cpvId;

    paramTypes[1] = Integer.class;
    params[1] = jobSeq;

    paramTypes[2] = Integer.class;
    params[2] = lineNo;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVManager", "getCpvdtl", paramTypes, params, true, true, false);

      return ((Cpvdtl)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Puts the request under the key request and sends it as the remote.invoker event, then examines
   * only the first element of the reply list. The flags reach doBusiness as lockFlag,
   * isBMTransaction, userTransaction.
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

    // A null or empty list, or a null first element, raises no data be returned, which the public
    // methods then wrap once more.
    if ((response != null) && (response.size() > 0))
    {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
      if (res != null) {
        if (res.getExceptionBinary() != null) {
          // rethrow the serialized exception raised by the remote service
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is applied before readObject, so it checks the serialized exception as it
          // is decoded.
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
