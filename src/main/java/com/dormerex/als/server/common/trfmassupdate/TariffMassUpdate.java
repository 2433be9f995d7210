/*
 * Forwards each tariff mass-update operation to the "tariffMassUpdateManager" service of the
 * "KFF_Business" component instead of computing anything locally. Every public method packs its
 * arguments and their declared types into two index-aligned arrays. It passes them, with its own
 * method name, to the private invoke helper and casts whatever comes back to its declared return
 * type. invoke wraps the call in an MKBServiceDelegationRequest and sends it through
 * BusinessEventHelper's "remote.invoker" event. It then either returns the first response's return
 * object or rebuilds and throws the exception that response carries. No state is kept between
 * calls, so methods can be called in any order.
 */
package com.dormerex.als.server.common.trfmassupdate;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.tariff.TariffMassUpdateManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TariffMassUpdate implements MKernelSerivceStub, TariffMassUpdateManager {

  /**
   * Sends the value and the digit count to the remote "round" method. The int is boxed into
   * Integer in params, so paramsTypes records Integer.class rather than int.class. Slot 0 holds
   * the value and slot 1 the count, and both arrays must keep that order.
   */
  public BigDecimal round(BigDecimal nonRound, int ndecimals) {
    Class[] paramsTypes = new Class[2];
    Object[] params = new Object[2];

    paramsTypes[0] = BigDecimal.class;
    params[0] = nonRound;
    paramsTypes[1] = Integer.class;
    params[1] = ndecimals;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "round", paramsTypes, params, true, true, false);
      return (BigDecimal) retObj;
    } catch (Exception e) {
      // Every failure is rethrown wrapped in a new RuntimeException, so callers see the original
      // only as its cause. This covers a checked exception rebuilt from the response and the "no
      // data be returned." RuntimeException from invoke.
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends the header id and parameter map to the remote method of the same name. The reply is cast
   * to DAOMeta inside the try, so a reply of another type ends as a ClassCastException wrapped by
   * the catch.
   */
  public DAOMeta queryBkpByHdrUnid(Long hdrUnid, Map params) {
    Class[] paramsTypes = new Class[2];
    Object[] paramsArray = new Object[2];

    paramsTypes[0] = Long.class;
    paramsArray[0] = hdrUnid;
    paramsTypes[1] = Map.class;
    paramsArray[1] = params;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "queryBkpByHdrUnid", paramsTypes, paramsArray, true, true, false);
      return (DAOMeta) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public DAOMeta queryChgByHdrUnid(Long hdrUnid, Map params) {
    Class[] paramsTypes = new Class[2];
    Object[] paramsArray = new Object[2];

    paramsTypes[0] = Long.class;
    paramsArray[0] = hdrUnid;
    paramsTypes[1] = Map.class;
    paramsArray[1] = params;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "queryChgByHdrUnid", paramsTypes, paramsArray, true, true, false);
      return (DAOMeta) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * The remote return object is discarded, so a thrown exception is the only sign of failure.
   */
  public void updateByJDO(Map params) {
    Class[] paramsTypes = new Class[1];
    Object[] paramsArray = new Object[1];

    paramsTypes[0] = Map.class;
    paramsArray[0] = params;

    try {
      invoke("KFF_Business", "tariffMassUpdateManager", "updateByJDO", paramsTypes, paramsArray, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void bkpUpdateBySql(Map bkpList, String MSN) {
    Class[] paramsTypes = new Class[2];
    Object[] paramsArray = new Object[2];

    paramsTypes[0] = Map.class;
    paramsArray[0] = bkpList;
    paramsTypes[1] = String.class;
    paramsArray[1] = MSN;

    try {
      invoke("KFF_Business", "tariffMassUpdateManager", "bkpUpdateBySql", paramsTypes, paramsArray, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The slots follow the parameter order of header id, status and date. Changing the order in only
   * one of the two arrays would pair values with the wrong declared types.
   */
  public void updateHdrByJDO(Long hdrUnid, String status, Date date) {
    Class[] paramsTypes = new Class[3];
    Object[] paramsArray = new Object[3];

    paramsTypes[0] = Long.class;
    paramsArray[0] = hdrUnid;
    paramsTypes[1] = String.class;
    paramsArray[1] = status;
    paramsTypes[2] = Date.class;
    paramsArray[2] = date;

    try {
      invoke("KFF_Business", "tariffMassUpdateManager", "updateHdrByJDO", paramsTypes, paramsArray, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Map massUpdateTrfs(Map params, User user) throws BusinessException {
    Class[] paramsTypes = new Class[2];
    Object[] paramsArray = new Object[2];

    paramsTypes[0] = Map.class;
    paramsArray[0] = params;
    paramsTypes[1] = User.class;
    paramsArray[1] = user;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "massUpdateTrfs", paramsTypes, paramsArray, true, true, false);
      return (Map) retObj;
    } catch (Exception e) {
      // Unlike the other methods here, this one lets a BusinessException from the remote side
      // reach the caller unchanged, as its throws clause allows. Every other exception is still
      // wrapped.
      if (e instanceof BusinessException) {
        throw (BusinessException) e;
      }
      throw new RuntimeException(e);
    }

  }

  public List filterFrtChg(String filterC, List frtChgs) {
    Class[] paramsTypes = new Class[2];
    Object[] params = new Object[2];

    paramsTypes[0] = String.class;
    params[0] = filterC;
    paramsTypes[1] = List.class;
    params[1] = frtChgs;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "filterFrtChg", paramsTypes, params, true, true, false);
      return (List) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The boolean is boxed, so its declared type is Boolean.class. The four slots carry AcAm, Grs,
   * AcRufe and isPrecision in that order.
   */
  public BigDecimal calPercentage(BigDecimal AcAm, BigDecimal Grs, String AcRufe, boolean isPrecision) {
    Class[] paramsTypes = new Class[4];
    Object[] params = new Object[4];

    paramsTypes[0] = BigDecimal.class;
    params[0] = AcAm;
    paramsTypes[1] = BigDecimal.class;
    params[1] = Grs;
    paramsTypes[2] = String.class;
    params[2] = AcRufe;
    paramsTypes[3] = Boolean.class;
    params[3] = isPrecision;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "calPercentage", paramsTypes, params, true, true, false);
      return (BigDecimal) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public BigDecimal calSum(BigDecimal amount, String prec, String calAttr, boolean isPrecision) {
    Class[] paramsTypes = new Class[4];
    Object[] params = new Object[4];

    paramsTypes[0] = BigDecimal.class;
    params[0] = amount;
    paramsTypes[1] = String.class;
    params[1] = prec;
    paramsTypes[2] = String.class;
    params[2] = calAttr;
    paramsTypes[3] = Boolean.class;
    params[3] = isPrecision;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "calSum", paramsTypes, params, true, true, false);
      return (BigDecimal) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public BigDecimal roundRate(BigDecimal rate, String prec, boolean isPrecision) {
    Class[] paramsTypes = new Class[3];
    Object[] params = new Object[3];

    paramsTypes[0] = BigDecimal.class;
    params[0] = rate;
    paramsTypes[1] = String.class;
    params[1] = prec;
    paramsTypes[2] = Boolean.class;
    params[2] = isPrecision;

    try {
      Object retObj = invoke("KFF_Business", "tariffMassUpdateManager", "roundRate", paramsTypes, params, true, true, false);
      return (BigDecimal) retObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Every caller in this class passes useNetWork=true, useTransaction=true and needLock=false. The
   * method name string must match the remote method, since it is the only thing that selects it.
   */
  private Object invoke(String componentName, String serviceName, String methodName, Class[] paramsTypes,
      Object[] paramsArray, boolean useNetWork, boolean useTransaction, boolean needLock) throws Exception {
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(paramsTypes);
    request.setParams(paramsArray);
    // The request travels in a fresh map under the key "request", and that map is the whole
    // payload handed to the "remote.invoker" event.
    Map remoteRequestMap = new HashMap();
    remoteRequestMap.put("request", request);
    List responseList = BusinessEventHelper.doBusiness("remote.invoker", remoteRequestMap, useNetWork, needLock,
        useTransaction);
    // Only the first element of the response list is read. A null or empty list, or a null first
    // element, ends in a RuntimeException with the message "no data be returned.".
    if (responseList != null && responseList.size() > 0) {
      MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) responseList.get(0);
      if (response != null) {
        // A non-null exception binary means the remote call failed. The bytes are deserialized
        // through an ObjectInputStream restricted by EXCEPTION_FILTER, cast to Exception and
        // thrown. As a result, a remote BusinessException reaches the calling method as that same
        // type.
        if (response.getExceptionBinary() != null) {
          ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          throw (Exception) ois.readObject();
        }
        return response.getReturnObj();
      } else {
        throw new RuntimeException("no data be returned.");
      }
    } else {
      throw new RuntimeException("no data be returned.");
    }
  }

}
