/*
 * Client-side proxy for CPV header persistence: each public method forwards its call, under the
 * same method name, to the CPVhdrManager service of the KFF_Business component and casts the
 * result to its declared type. Arguments travel as two parallel arrays, paramTypes and params,
 * kept at equal length and in the same order so the remote side can pick the matching signature.
 * All calls go through the private invoke with lockFlag and userTransaction true and
 * isBMTransaction false. Methods that declare PersistenceException rethrow a remote one as is, and
 * every other failure is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.cpv.persistence;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CPVhdrManager;
import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPVhdrPO
  implements MKernelSerivceStub, CPVhdrManager
{
  /**
   * Takes no arguments, so both arrays are null rather than empty. Since no checked exception is
   * declared, any failure, including a remote PersistenceException, is wrapped in a
   * RuntimeException.
   */
  public void init()
  {
    Class[] paramTypes = null;
    Object[] params = null;

    try
    {
      invoke("KFF_Business", "CPVhdrManager", "init", paramTypes, params, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The map is passed whole, and which keys identify the row is decided remotely. Because invoke
   * rethrows the deserialized remote exception, a PersistenceException from the service arrives
   * here with its original type.
   */
  public void delete(Map paramMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Map.class;
    params[0] = paramMap;

    try
    {
      invoke("KFF_Business", "CPVhdrManager", "delete", paramTypes, params, true, true, false);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public void insert(Map paramMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Map.class;
    params[0] = paramMap;

    try
    {
      invoke("KFF_Business", "CPVhdrManager", "insert", paramTypes, params, true, true, false);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public void update(Map paramMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Map.class;
    params[0] = paramMap;

    try
    {
      invoke("KFF_Business", "CPVhdrManager", "update", paramTypes, params, true, true, false);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * A null return from the service casts cleanly and is returned as null. A value of another type
   * raises ClassCastException inside the try, so the caller sees it wrapped in a RuntimeException.
   */
  public Map findByPK(Map paramMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Map.class;
    params[0] = paramMap;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByPK", paramTypes, params, true, true, false);

      return ((Map)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Sends only the condition map. The overloads below reuse the remote name findByAnyFields and
   * differ only in the second entry of paramTypes, so each Class literal must match the declared
   * parameter type exactly.
   */
  public List findByAnyFields(Map condMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFields", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public List findByAnyFields(Map condMap, String orderField) throws PersistenceException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    // The entry is declared as String.class even when orderField is null, so a null ordering is
    // still sent under this single-string signature rather than the array or list one.
    paramTypes[1] = String.class;
    params[1] = orderField;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFields", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public List findByAnyFields(Map condMap, String[] orderField) throws PersistenceException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    // String[].class is the array class, distinct from String.class; swapping them would make the
    // request name the single-string signature.
    paramTypes[1] = String[].class;
    params[1] = orderField;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFields", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public List findByAnyFields(Map condMap, List orderField) throws PersistenceException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    paramTypes[1] = List.class;
    params[1] = orderField;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFields", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Follows the same pattern under the name findByAnyFieldsWithOrder, passing a list of attribute
   * names. This two-argument form sends no sort direction at all rather than a default value.
   */
  public List findByAnyFieldsWithOrder(Map condMap, List attrNames) throws PersistenceException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    paramTypes[1] = List.class;
    params[1] = attrNames;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  public List findByAnyFieldsWithOrder(Map condMap, List attrNames, String ascOrDesc) throws PersistenceException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];

    paramTypes[0] = Map.class;
    params[0] = condMap;

    paramTypes[1] = List.class;
    params[1] = attrNames;

    // ascOrDesc is forwarded as given; nothing here checks its value, so any string or null
    // reaches the service.
    paramTypes[2] = String.class;
    params[2] = ascOrDesc;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Fetches the metadata remotely on every call, since this proxy has no fields to cache it in.
   * Like init, it declares no checked exception, so every failure comes back as a
   * RuntimeException.
   */
  public ALSJDOMeta getALSJdoMeta()
  {
    Class[] paramTypes = null;
    Object[] params = null;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "getALSJdoMeta", paramTypes, params, true, true, false);

      return ((ALSJDOMeta)returnObj);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The whole list is the single argument and goes out in one request, so all the deletions travel
   * in one remote call.
   */
  public void deletePersistentAll(List paramList) throws PersistenceException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = List.class;
    params[0] = paramList;

    try
    {
      invoke("KFF_Business", "CPVhdrManager", "deletePersistentAll", paramTypes, params, true, true, false);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Takes a list of conditions in one call and returns a single List, unlike the findByAnyFields
   * overloads, which each take one condition map.
   */
  public List batchFindbyAnyFields(List conditionList) throws PersistenceException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];

    paramTypes[0] = List.class;
    params[0] = conditionList;

    try
    {
      Object returnObj = invoke("KFF_Business", "CPVhdrManager", "batchFindbyAnyFields", paramTypes, params, true, true, false);

      return ((List)returnObj);
    } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e);
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * Builds one delegation request per call and puts it under the key request in a fresh map, which
   * is passed to doBusiness as the remote.invoker event. The flags reach doBusiness as lockFlag,
   * isBMTransaction, userTransaction, not in this method's own parameter order.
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

    // Only the first response element is read. A null or empty list, or a null first element, is
    // reported as no data be returned, and the public methods wrap that in a second
    // RuntimeException.
    if ((response != null) && (response.size() > 0))
    {
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
      if (res != null) {
        if (res.getExceptionBinary() != null) {
          // rethrow the serialized exception raised by the remote service
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is set before readObject so it covers everything read from the stream. The
          // cast that follows assumes the decoded object is an Exception.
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
