/*
 * Forwards job operations to a remote service. Each public method puts its arguments into two
 * parallel arrays, one of declared parameter types and one of values, and passes them to the
 * private invoke helper together with a method-name string. invoke wraps them in an
 * MKBServiceDelegationRequest and runs it through BusinessEventHelper.doBusiness under the event
 * key "remote.invoker". It then reads the first element of the returned list as the response. If
 * the response carries serialized exception bytes, invoke rebuilds the exception and throws it;
 * otherwise the caller casts the return object to Map, List, String, Long, Date, Integer or
 * Boolean. Each caller rethrows unchanged only the exception type it declares, if any, and wraps
 * every other Exception in a RuntimeException.
 */
package com.dormerex.als.server.se;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.SEJobManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so one instance can serve any number of calls, and everything a call needs
 * travels in its arguments. Within a request, a remote method is identified only by its name
 * string plus the types array. So overloads here such as closeFin, openFin, lockFin, syncData,
 * addBL, totCostAndRev and returnTransshippmentMap differ in the request only by that array.
 */
public class SEJob
  implements MKernelSerivceStub, SEJobManager
{
  /**
   * Sends jobUnid and user under the name findAllSeaJobByPK. The types array is filled slot by
   * slot so that types[i] describes params[i]. Both arrays must keep the same length and order, or
   * the request describes a signature that does not match the values it carries.
   */
  public Map findAllSeaJobByPK(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      // The three flags reach invoke as needLock true, needTransaction true and needBmtFilter
      // false. invoke hands them to doBusiness in the order lock, filter, transaction, so
      // doBusiness receives true, false, true.
      Object ret = invoke("KFF_Business", "SEJobManager", "findAllSeaJobByPK", types, params, true, true, false);
      // The cast sits inside the try. If the remote side returns something other than a Map, the
      // ClassCastException is caught below and reaches the caller wrapped in a RuntimeException. A
      // null result is returned as null.
      return (Map)ret;
    } catch (Exception e) {
      // A BusinessException raised remotely is deserialized and thrown by invoke. This check lets
      // it reach the caller with its own type instead of being wrapped.
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      // Everything else is wrapped, so the caller finds the original only through getCause. That
      // includes the RuntimeException invoke throws when no response comes back, and any stream or
      // class error from deserializing.
      throw new RuntimeException(e);
    }
  }

  /**
   * Forwards the data map and user under the name addSEJobForImport, which differs from
   * addSeaJobForImport below only in letter case. The string literal, not the Java method name,
   * picks the remote target, so the two literals must not be swapped.
   */
  public Map addSEJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addSEJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same Map-then-User pair as addSEJobForImport. The returned map is handed back as it
   * arrives, and a null data map is sent without any local check.
   */
  public Map updateSEJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateSEJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Packs {Map.class, User.class} with {data, user}. A call with a job map m and user u therefore
   * becomes params [m, u], and the reply comes back cast to Map.
   */
  public Map addSeaJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addSeaJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Has the same shape as addSeaJobForImport and differs only in the remote name string. A remote
   * BusinessException passes through unchanged; any other failure arrives as a RuntimeException.
   */
  public Map updateSeaJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateSeaJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Single-argument lookup with types {Long.class} and params {jobUnid}. A null jobUnid is still
   * sent, typed as Long, because the types array rather than the runtime class of the value
   * describes the parameter.
   */
  public Map findSeaJobByPK(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findSeaJobByPK", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Has the same one-Long shape as findSeaJobByPK and differs only in the remote name. The reply
   * is cast to Map, so a reply of any other type surfaces as a wrapped ClassCastException.
   */
  public Map findSeaItemsJobByPK(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findSeaItemsJobByPK", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Declares no checked exception, so even a BusinessException thrown remotely is wrapped in a
   * RuntimeException here. Callers that need to tell business errors apart must inspect getCause.
   */
  public String getMainconsolno(Map existsJob) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = existsJob;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getMainconsolno", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call: any return object in the response is discarded, so success means only that invoke
   * finished without throwing. The types are {Long.class, String.class}, in the order jobUnid,
   * vvs.
   */
  public void removeVesselVoyage(Long jobUnid, String vvs) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = vvs;
    try {
      invoke("KFF_Business", "SEJobManager", "removeVesselVoyage", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long under the literal "propogateVVToJobs". Only the string travels, so renaming
   * this Java method would not change which remote method is called.
   */
  public void propogateVVToJobs(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      invoke("KFF_Business", "SEJobManager", "propogateVVToJobs", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote Long as it arrives, null included. With no declared checked exception,
   * every failure, remote business errors included, arrives as a RuntimeException.
   */
  public Long getSubMasterJobUnid(Long lotUnid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = lotUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getSubMasterJobUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends the condition map typed as Map.class whatever its concrete class. A HashMap argument,
   * for example, is still described as Map in the request.
   */
  public Map findLotInfor(Map con) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = con;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findLotInfor", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to Map. A missing response shows up as a RuntimeException
   * whose cause carries the "no data be returned." message.
   */
  public Map queryConsoleJobInfor(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "queryConsoleJobInfor", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The remote result is cast to Boolean and unboxed inside the try. A null reply causes a
   * NullPointerException that is wrapped in a RuntimeException rather than read as false.
   */
  public boolean canSubMasterChangeToLot(Long existsLotunid, Long newLotunid) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = existsLotunid;
    types[1] = Long.class;
    params[1] = newLotunid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "canSubMasterChangeToLot", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The reply is cast to List. The order of types, String then User, must match projectCode then
   * user in params.
   */
  public List queryProjectInfoByProjectNo(String projectCode, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = projectCode;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "queryProjectInfoByProjectNo", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Both arguments are typed Map.class, so only their position tells them apart in the request:
   * oldExists goes in slot 0 and poData in slot 1.
   */
  public void handleRebook(Map oldExists, Map poData) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = oldExists;
    types[1] = Map.class;
    params[1] = poData;
    try {
      invoke("KFF_Business", "SEJobManager", "handleRebook", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two Map slots, with exists first and data second. Swapping the arguments at a call site would
   * still produce a request with a matching types array, so nothing here would catch it.
   */
  public void handleCopyFromBookingToBL(Map exists, Map data) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = exists;
    types[1] = Map.class;
    params[1] = data;
    try {
      invoke("KFF_Business", "SEJobManager", "handleCopyFromBookingToBL", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Has the common Map-plus-User shape and returns the remote map. Only the literal
   * "addSeaBooking" distinguishes this request from addSeaOrder and addSeaBL below.
   */
  public Map addSeaBooking(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addSeaBooking", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical in packing to addSeaBooking; the reply is cast to Map inside the try, so a wrong
   * reply type becomes a wrapped exception.
   */
  public Map addSeaOrder(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addSeaOrder", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends the data map and user and returns the remote map unchanged. A null user is sent as is,
   * typed User.class.
   */
  public Map updateSeaBooking(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateSeaBooking", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same Map-plus-User shape. The remote map is returned, or null if the response carries a null
   * return object.
   */
  public Map addSeaBL(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addSeaBL", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void Map-plus-User call; the response's return object, if any, is not read.
   */
  public void propagetSeaLot2child(Map prtJobInfo, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = prtJobInfo;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "propagetSeaLot2child", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {unid, user} as {Long.class, User.class}. This request and propagateExportLot's differ
   * only in the method-name literal.
   */
  public void propagateImportLot(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = unid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "propagateImportLot", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Twin of propagateImportLot. Success is signalled only by the absence of an exception, since
   * nothing is returned.
   */
  public void propagateExportLot(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = unid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "propagateExportLot", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User update that returns the remote map. A BusinessException reaches the caller
   * unchanged; every other failure is wrapped.
   */
  public Map updateSeaBL(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateSeaBL", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as updateSeaBL, under the literal "updateSeaVVJob".
   */
  public Map updateSeaVVJob(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateSeaVVJob", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends newData and user and returns the map the remote side produces.
   */
  public Map updateVVInfo(Map newData, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = newData;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateVVInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same two-Long, Boolean-returning shape as canSubMasterChangeToLot, with existsLotunid first. A
   * null Boolean reply becomes a wrapped NullPointerException.
   */
  public boolean canHouseChangeToLot(Long existsLotunid, Long newLotunid) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = existsLotunid;
    types[1] = Long.class;
    params[1] = newLotunid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "canHouseChangeToLot", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The local array is named param because params is already the incoming Map. The map goes in
   * slot 0 and user in slot 1, and the reply is cast to List.
   */
  public List searchJobByVVInfor(Map params, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] param = new Object[2];
    types[0] = Map.class;
    param[0] = params;
    types[1] = User.class;
    param[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "searchJobByVVInfor", types, param, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots typed {List, List, User}. jobList and airJobList share a type, so their slot order
   * is the only thing that separates them in the request.
   */
  public void batchAddCost(List jobList, List airJobList, User user) throws BusinessException {
    Class[] types = new Class[3];
    Object[] param = new Object[3];
    types[0] = List.class;
    param[0] = jobList;
    types[1] = List.class;
    param[1] = airJobList;
    types[2] = User.class;
    param[2] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "batchAddCost", types, param, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two-argument overload of returnTransshippmentMap. It and the four-argument one below use the
   * same remote name and are told apart only by the types array: {Long, User} here versus {Long,
   * User, String, String}.
   */
  public Map returnTransshippmentMap(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] param = new Object[2];
    types[0] = Long.class;
    param[0] = unid;
    types[1] = User.class;
    param[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "returnTransshippmentMap", types, param, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Four slots in the order Long, User, String, String. key and attrName share String.class, so
   * their order at the call site matters and is not checked here.
   */
  public Map returnTransshippmentMap(Long unid, User user, String key, String attrName) throws BusinessException {
    Class[] types = new Class[4];
    Object[] param = new Object[4];
    types[0] = Long.class;
    param[0] = unid;

    types[1] = User.class;
    param[1] = user;

    types[2] = String.class;
    param[2] = key;
    types[3] = String.class;
    param[3] = attrName;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "returnTransshippmentMap", types, param, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {unid, user} and returns the remote map. getSeaJobCopyInfo below packs exactly the same
   * types and differs only in the literal.
   */
  public Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] param = new Object[2];
    types[0] = Long.class;
    param[0] = unid;
    types[1] = User.class;
    param[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "rebuildSeaJobCopyInfo", types, param, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same Long-plus-User packing as rebuildSeaJobCopyInfo; the reply is cast to Map.
   */
  public Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] param = new Object[2];
    types[0] = Long.class;
    param[0] = unid;
    types[1] = User.class;
    param[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getSeaJobCopyInfo", types, param, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with three slots: existsJobunid as Long, data as Map and user as User.
   */
  public void updateContainerForImport(Long existsJobunid, Map data, User user) throws BusinessException {
    Class[] types = new Class[3];
    Object[] param = new Object[3];
    types[0] = Long.class;
    param[0] = existsJobunid;

    types[1] = Map.class;
    param[1] = data;

    types[2] = User.class;
    param[2] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "updateContainerForImport", types, param, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Unlike its neighbours, this lets ALSAppException through unchanged instead of
   * BusinessException. A remote exception passes through only if it is an instance of
   * ALSAppException; otherwise it is wrapped in a RuntimeException.
   */
  public void propagateGVVToJobs(Long unid) throws ALSAppException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      invoke("KFF_Business", "SEJobManager", "propagateGVVToJobs", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof ALSAppException) {
        throw (ALSAppException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call under the literal "add". The reply is cast to Map and returned.
   */
  public Map add(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "add", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Four slots in the order Long, Integer, String, User. houses is sent as the boxed Integer the
   * caller passes, so a null count is sent rather than rejected here. The reply is cast to List.
   */
  public List split(Long oldJobUnid, Integer houses, String revise, User user) throws BusinessException {
    Class[] types = new Class[4];
    Object[] param = new Object[4];
    types[0] = Long.class;
    param[0] = oldJobUnid;

    types[1] = Integer.class;
    param[1] = houses;

    types[2] = String.class;
    param[2] = revise;

    types[3] = User.class;
    param[3] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "split", types, param, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void Map-plus-User call. The response's return object is ignored.
   */
  public void delete(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "delete", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {jobunid, user} as {Long.class, User.class} and returns nothing.
   */
  public void close(Long jobunid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobunid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "close", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as close and differs only in the literal "open".
   */
  public void open(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "open", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends newData and user and returns whatever map the remote side gives back.
   */
  public Map update(Map newData, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = newData;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "update", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with a single Long slot.
   */
  public void recalculateInConsole(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "recalculateInConsole", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two-slot overload of addBL. The three-slot overload below uses the same remote name, and the
   * extra Boolean entry in its types array is what separates the two requests.
   */
  public Map addBL(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addBL", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The primitive flag is boxed with Boolean.valueOf and typed Boolean.class, not boolean.class.
   * For example, generateContainer false sends Boolean.FALSE with Boolean.class in slot 2.
   */
  public Map addBL(Map data, User user, boolean generateContainer) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    types[2] = Boolean.class;
    params[2] = Boolean.valueOf(generateContainer);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addBL", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User update that returns the remote map.
   */
  public Map updateBL(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateBL", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as addBL's two-argument form, under the literal "addBooking".
   */
  public Map addBooking(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addBooking", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call that returns the remote map.
   */
  public Map addBasicOrder(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addBasicOrder", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Declares no checked exception and unboxes a Boolean reply. Both a remote business error and a
   * null reply therefore reach the caller as a RuntimeException.
   */
  public boolean needConvert2BLBySono(Map con) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = con;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "needConvert2BLBySono", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User update returning the remote map.
   */
  public Map updateBooking(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateBooking", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Long slot.
   */
  public void detachHouseFromMaster(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "detachHouseFromMaster", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call sending {unid, user} as {Long.class, User.class}.
   */
  public void voidBL(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = unid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "voidBL", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Declares nothing, so every failure, a remote BusinessException included, is wrapped in a
   * RuntimeException.
   */
  public void cancelCombine(Long consoleJobUnid, User user) {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = consoleJobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "cancelCombine", types, params, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote map without declaring a checked exception; failures arrive only as
   * RuntimeException.
   */
  public Map loadAWBInfo(Long jobunid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobunid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "loadAWBInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * List overload of closeFin. The request carries List.class in slot 0, while the Long overload
   * below carries Long.class, and that difference is the only thing distinguishing the two
   * requests.
   */
  public void closeFin(List unids, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = List.class;
    params[0] = unids;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "closeFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Long overload of closeFin. A call with jobUnid 42 sends types {Long.class, User.class} and
   * params {42L, user}.
   */
  public void closeFin(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "closeFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * List overload of openFin. Like closeFin, it is distinguished from the Long overload only by
   * the first entry of the types array.
   */
  public void openFin(List list, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = List.class;
    params[0] = list;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "openFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Long overload of openFin. It returns nothing, so completion without an exception is its only
   * result.
   */
  public void openFin(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "openFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {exists, user} as {Map.class, User.class} and returns the remote map. convertBookingToBL
   * below instead sends a Long and returns nothing.
   */
  public Map convertBookingToBill(Map exists, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = exists;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "convertBookingToBill", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call sending the job's Long key and the user.
   */
  public void convertBookingToBL(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "convertBookingToBL", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long overload of confirmEBooking, which returns nothing. The Map overload below shares the
   * remote name and differs in its types array and in returning a Map.
   */
  public void confirmEBooking(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "confirmEBooking", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map overload: types {Map.class}. The reply is cast to Map.
   */
  public Map confirmEBooking(Map data) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = data;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "confirmEBooking", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {jobUnid, userReason} as {Long.class, String.class} and returns nothing.
   */
  public void rejectEBooking(Long jobUnid, String userReason) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = userReason;
    try {
      invoke("KFF_Business", "SEJobManager", "rejectEBooking", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Long slot.
   */
  public void updateQuoteStatus(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "updateQuoteStatus", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * No-argument call: both arrays are null rather than empty, so the request carries null types
   * and params. The reply is cast to String.
   */
  public String getCostType() {
    Class[] types = null;
    Object[] params = null;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getCostType", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same null-array packing as getCostType, under a different literal.
   */
  public String getRevenueType() {
    Class[] types = null;
    Object[] params = null;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getRevenueType", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {data, key} as {Map.class, String.class}. It declares no checked exception, so any
   * failure is wrapped.
   */
  public Map pickMap(Map data, String key) {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = String.class;
    params[1] = key;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "pickMap", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {jobUnid, user} and returns the remote map. getAllJobAndBasicRelated below packs
   * identically.
   */
  public Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getJobAndBasicRelated", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as getJobAndBasicRelated, under its own literal.
   */
  public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getAllJobAndBasicRelated", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List getRFJobs(Long shpUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = shpUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getRFJobs", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-slot overload of totCostAndRev. Its types array {Long.class} is what distinguishes it from
   * the two-slot {Long.class, String.class} overload below.
   */
  public void totCostAndRev(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "totCostAndRev", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two-slot overload of totCostAndRev. noCacleCurr is sent as a String in slot 1, null included.
   */
  public void totCostAndRev(Long jobUnid, String noCacleCurr) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = noCacleCurr;
    try {
      invoke("KFF_Business", "SEJobManager", "totCostAndRev", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call whose reply is cast to String. A non-String reply becomes a wrapped
   * ClassCastException.
   */
  public String genShpNo(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genShpNo", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing and String cast as genShpNo, under the literal "genQuoteNo".
   */
  public String genQuoteNo(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genQuoteNo", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as genQuoteNo, under its own literal.
   */
  public String genQuoteSubNo(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genQuoteSubNo", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call returning the remote String.
   */
  public String genBookingNo(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genBookingNo", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Map and unboxes the Boolean reply inside the try. A null reply becomes a wrapped
   * NullPointerException.
   */
  public boolean confirmPropagateLot(Map newData) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = newData;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "confirmPropagateLot", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Map slot.
   */
  public void updateConsolJob(Map consolData) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = consolData;
    try {
      invoke("KFF_Business", "SEJobManager", "updateConsolJob", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote map.
   */
  public Map sumHouse(Long consoleUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = consoleUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "sumHouse", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List. getShpmentList below packs the same way.
   */
  public List getChildItem(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getChildItem", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning the remote List.
   */
  public List getShpmentList(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getShpmentList", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Long slot.
   */
  public void syncAllNo(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "syncAllNo", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Five slots: Long, String, Long, Long, String. bookingUnid and BLUnid share Long.class, so
   * swapping them at a call site would go unnoticed by the types array.
   */
  public void syncData(Long jobUnid, String shpNo, Long bookingUnid, Long BLUnid, String quoteno) throws BusinessException {
    Class[] types = new Class[5];
    Object[] params = new Object[5];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = shpNo;
    types[2] = Long.class;
    params[2] = bookingUnid;
    types[3] = Long.class;
    params[3] = BLUnid;
    types[4] = String.class;
    params[4] = quoteno;
    try {
      invoke("KFF_Business", "SEJobManager", "syncData", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Seven-slot overload of syncData. It extends the five slots above with charge as String and
   * manualTeu as BigDecimal, so its types array has length 7 against 5.
   */
  public void syncData(Long jobUnid, String shpNo, Long bookingUnid, Long BLUnid, String quoteno, String charge, BigDecimal manualTeu) throws BusinessException {
    Class[] types = new Class[7];
    Object[] params = new Object[7];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = shpNo;
    types[2] = Long.class;
    params[2] = bookingUnid;
    types[3] = Long.class;
    params[3] = BLUnid;
    types[4] = String.class;
    params[4] = quoteno;
    types[5] = String.class;
    params[5] = charge;
    types[6] = BigDecimal.class;
    params[6] = manualTeu;
    try {
      invoke("KFF_Business", "SEJobManager", "syncData", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote map.
   */
  public Map coloneJobInfo(Long jobunid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobunid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "coloneJobInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call that declares no checked exception, so every failure reaches the caller as a
   * RuntimeException.
   */
  public void refactorJobRelatedTables(Map jobExist) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = jobExist;
    try {
      invoke("KFF_Business", "SEJobManager", "refactorJobRelatedTables", types, params, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends the list typed List.class and returns the remote map. It declares no checked exception.
   */
  public Map totleCargo(List cargos) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = List.class;
    params[0] = cargos;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "totleCargo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The parameter is named list but is a Map, and it is sent as Map.class. The reply is cast to
   * Map.
   */
  public Map checkCombin(Map list) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = list;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "checkCombin", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots: existJobUNID and newJobUNID as Long, then linkType as String. Nothing is
   * declared, so all failures are wrapped.
   */
  public void addJobLink(Long existJobUNID, Long newJobUNID, String linkType) {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Long.class;
    params[0] = existJobUNID;
    types[1] = Long.class;
    params[1] = newJobUNID;
    types[2] = String.class;
    params[2] = linkType;
    try {
      invoke("KFF_Business", "SEJobManager", "addJobLink", types, params, true, true, false);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and unboxes the Boolean reply. A remote BusinessException passes through
   * unchanged.
   */
  public boolean followConsole(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "followConsole", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {jobNo, attrName} as two Strings. The Long reply is returned as it arrives, null
   * included.
   */
  public Long findUnidByJobNo(String jobNo, String attrName) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = jobNo;
    types[1] = String.class;
    params[1] = attrName;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findUnidByJobNo", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two-slot overload of findUnidByShpNo. The three-slot overload below adds a Boolean entry,
   * which is what separates the two requests.
   */
  public Long findUnidByShpNo(String shpNo, String attrName) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = shpNo;
    types[1] = String.class;
    params[1] = attrName;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findUnidByShpNo", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The flag is boxed with Boolean.valueOf and typed Boolean.class. For example, isKffReference
   * true sends types {String, String, Boolean} and params {shpNo, attrName, Boolean.TRUE}.
   */
  public Long findUnidByShpNo(String shpNo, String attrName, boolean isKffReference) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = String.class;
    params[0] = shpNo;
    types[1] = String.class;
    params[1] = attrName;
    types[2] = Boolean.class;
    params[2] = Boolean.valueOf(isKffReference);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findUnidByShpNo", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {quote, bookingUnid} as {String.class, Long.class} and returns the remote map.
   */
  public Map queryJobOtherInfo(String quote, Long bookingUnid) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = quote;
    types[1] = Long.class;
    params[1] = bookingUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "queryJobOtherInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses array initializers instead of slot-by-slot filling. The result is the same: two-element
   * arrays {Map.class, User.class} and {data, user}.
   */
  public Map addOrder(Map data, User user) throws BusinessException {
    Class[] types = { Map.class, User.class };
    Object[] params = { data, user };
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addOrder", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots: Map, User, and the boxed flag typed Boolean.class. The reply is cast to Map.
   */
  public Map tranMOtoSeaAir(Map data, User user, boolean isOutSource) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    types[2] = Boolean.class;
    params[2] = Boolean.valueOf(isOutSource);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "tranMOtoSeaAir", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * outsource is sent as an Integer, not a Boolean, so the request carries Integer.class in slot
   * 1.
   */
  public void changeIsOutSource(Long jobUnid, Integer outsource) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;

    types[1] = Integer.class;
    params[1] = outsource;
    try {
      invoke("KFF_Business", "SEJobManager", "changeIsOutSource", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List getBookingsByJob(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getBookingsByJob", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Map and returns the remote String. All failures are wrapped because nothing is
   * declared.
   */
  public String getBLNoRule(Map consolJob) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = consolJob;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getBLNoRule", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Lets SQLException through unchanged instead of BusinessException. A remote BusinessException
   * is therefore wrapped in a RuntimeException here.
   */
  public String loadServiceType(Long jobUnid) throws SQLException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "loadServiceType", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof SQLException) {
        throw (SQLException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call returning the remote map. updateJobForImport below packs identically.
   */
  public Map addJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "addJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as addJobForImport, under its own literal.
   */
  public Map updateJobForImport(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "updateJobForImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two Map slots, with prtJobInfo first and existsMasterInfo second. Only their position
   * separates them, since both are typed Map.class.
   */
  public Map insertMasterJob(Map prtJobInfo, Map existsMasterInfo) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = prtJobInfo;
    types[1] = Map.class;
    params[1] = existsMasterInfo;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "insertMasterJob", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots: Long, String, BigDecimal. The exchange rate is sent as the caller's BigDecimal,
   * so its scale is whatever the caller built.
   */
  public void totCostAndRevForImport(Long jobUnid, String curr, BigDecimal xchgRate) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = String.class;
    params[1] = curr;
    types[2] = BigDecimal.class;
    params[2] = xchgRate;
    try {
      invoke("KFF_Business", "SEJobManager", "totCostAndRevForImport", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void Long-plus-User call.
   */
  public void jobUpdateByandDate(Long jobunid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobunid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "jobUpdateByandDate", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two-slot overload of lockFin. The three-slot overload below appends a second List, so the two
   * requests differ in types length, 2 versus 3.
   */
  public void lockFin(List jobUnids, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = List.class;
    params[0] = jobUnids;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "lockFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots typed {List, User, List}. jobUnids and lockList share List.class, and only their
   * positions, 0 and 2, keep them apart.
   */
  public void lockFin(List jobUnids, User user, List lockList) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = List.class;
    params[0] = jobUnids;
    types[1] = User.class;
    params[1] = user;
    types[2] = List.class;
    params[2] = lockList;
    try {
      invoke("KFF_Business", "SEJobManager", "lockFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call sending {jobUnids, user} as {List.class, User.class}.
   */
  public void unlockFin(List jobUnids, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = List.class;
    params[0] = jobUnids;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "unlockFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Four String slots in the order connoJoin, shipmentJoin, bookingnoJoin, linkTable. It lets
   * SQLException through unchanged and wraps everything else.
   */
  public Map findParentJob(String connoJoin, String shipmentJoin, String bookingnoJoin, String linkTable) throws SQLException {
    Class[] types = new Class[4];
    Object[] params = new Object[4];
    types[0] = String.class;
    params[0] = connoJoin;
    types[1] = String.class;
    params[1] = shipmentJoin;
    types[2] = String.class;
    params[2] = bookingnoJoin;
    types[3] = String.class;
    params[3] = linkTable;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findParentJob", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof SQLException) {
        throw (SQLException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Map and returns the remote map, with every failure wrapped in a RuntimeException.
   */
  public Map doFilterForJobImport(Map priorityJob) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = priorityJob;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "doFilterForJobImport", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Long slot.
   */
  public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "updateJobotherPrtCnt", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * No-argument call with null types and params, like getCostType. Unlike that method, a remote
   * BusinessException is let through here. The Long reply is returned as is.
   */
  public Long getUnid() throws BusinessException {
    Class[] types = null;
    Object[] params = null;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Map and returns the remote map.
   */
  public Map findByPK(Map requiredData) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = requiredData;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findByPK", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List listSelfandChilds(Long shpUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = shpUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listSelfandChilds", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote map. It declares nothing, so all failures are wrapped.
   */
  public Map getMasterDirectJobInfo(Long shpUnid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = shpUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getMasterDirectJobInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String genSURefNO(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genSURefNO", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  public String genSPRefNO(Map data, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = user;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genSPRefNO", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The reply is cast to Integer and returned boxed, so a null reply comes back as null rather
   * than failing.
   */
  public Integer isShp(Map exists) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = exists;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isShp", types, params, true, true, false);
      return (Integer)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Three-slot overload of isRicohGroup with three Strings. The two-slot overload below shares the
   * remote name and differs only in types length.
   */
  public String isRicohGroup(String groupcode, String excludeCompanyUnid, String queryField) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = String.class;
    params[0] = groupcode;
    types[1] = String.class;
    params[1] = excludeCompanyUnid;
    types[2] = String.class;
    params[2] = queryField;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isRicohGroup", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two String slots, groupcode then excludeCompanyUnid. The reply is cast to String.
   */
  public String isRicohGroup(String groupcode, String excludeCompanyUnid) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = groupcode;
    types[1] = String.class;
    params[1] = excludeCompanyUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isRicohGroup", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote map.
   */
  public Map findJobotherOnly(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findJobotherOnly", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning a Map. findJobAndJobother below packs the same way and differs only in
   * the literal.
   */
  public Map findJobOnly(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findJobOnly", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning the remote map.
   */
  public Map findJobAndJobother(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findJobAndJobother", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends unid as Long and returns the remote map.
   */
  public Map getJobByUnid(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getJobByUnid", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The argument is a String, not a Long, so the request carries String.class in slot 0. The reply
   * is cast to List.
   */
  public List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = String.class;
    params[0] = consolLotUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "queryJobsByConsolLotUnid", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends {shpUnid, Boolean.valueOf(isHouse)} typed {Long.class, Boolean.class}. For example,
   * isHouse false sends Boolean.FALSE.
   */
  public List listChildern(Long shpUnid, boolean isHouse) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = shpUnid;
    types[1] = Boolean.class;
    params[1] = Boolean.valueOf(isHouse);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listChildern", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List listOnlyMyChilds(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listOnlyMyChilds", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning the remote List.
   */
  public List listSelfandParents(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listSelfandParents", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as listChildern: a Long and a boxed flag typed Boolean.class.
   */
  public List listParents(Long shpUnid, boolean isHouse) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = shpUnid;
    types[1] = Boolean.class;
    params[1] = Boolean.valueOf(isHouse);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listParents", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning the remote List.
   */
  public List listOnlyMyParents(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listOnlyMyParents", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote Long as it arrives. It declares nothing, so remote business errors arrive
   * wrapped.
   */
  public Long getMasterDirectJobUnid(Long unid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getMasterDirectJobUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Unboxes a Boolean reply without declaring a checked exception. A null reply and a remote
   * business error both surface as RuntimeException.
   */
  public boolean isMasterorDirect(Long unid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isMasterorDirect", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote map, with all failures wrapped.
   */
  public Map getSuperMasterInfo(Long unid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getSuperMasterInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote Long, null included. A remote BusinessException passes through unchanged.
   */
  public Long getConsoleUnid(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getConsoleUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote String. getBizType below differs only in the literal.
   */
  public String getShpType(Long unid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getShpType", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning a String, with every failure wrapped.
   */
  public String getBizType(Long unid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getBizType", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends houseUnid as Long and returns the remote map.
   */
  public Map getOnlyMasterJobInfo(Long houseUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = houseUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getOnlyMasterJobInfo", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote Long as it arrives, null included.
   */
  public Long getTopParentJobUnid(Long houseUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = houseUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getTopParentJobUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as getTopParentJobUnid, under its own literal.
   */
  public Long getParentJobUnid(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getParentJobUnid", types, params, true, true, false);
      return (Long)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List listAllRelationTree(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listAllRelationTree", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Map-plus-User call returning the remote String.
   */
  public String genJobno(Map data, User loginUser) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = loginUser;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genJobno", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as genJobno, under its own literal.
   */
  public String genIntoWHNo(Map data, User loginUser) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Map.class;
    params[0] = data;
    types[1] = User.class;
    params[1] = loginUser;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "genIntoWHNo", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * shpUnids is a single String, not a list, so the request carries String.class in slot 0 and
   * User.class in slot 1.
   */
  public void updateTariffStatus(String shpUnids, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = shpUnids;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "updateTariffStatus", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Map and returns the remote map.
   */
  public Map findLocalDesc(Map jobExists) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Map.class;
    params[0] = jobExists;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findLocalDesc", types, params, true, true, false);
      return (Map)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three String slots in the order shpNo, quoteNo, bookingNo. It declares nothing, so every
   * failure arrives as a RuntimeException.
   */
  public List checkNoUnique(String shpNo, String quoteNo, String bookingNo) {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = String.class;
    params[0] = shpNo;
    types[1] = String.class;
    params[1] = quoteNo;
    types[2] = String.class;
    params[2] = bookingNo;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "checkNoUnique", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and casts the reply to List.
   */
  public List getChildernUnidList(Long unid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = unid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getChildernUnidList", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long call returning the remote List. listHousesWithSameMasterByHouse below packs
   * identically.
   */
  public List listHousesWithSameMaster(Long houseUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = houseUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listHousesWithSameMaster", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing as listHousesWithSameMaster, under its own literal.
   */
  public List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = houseUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "listHousesWithSameMasterByHouse", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends orderUnid as Long and casts the reply to List.
   */
  public List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = orderUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "queryJobUnidsOfOrderByOrderId", types, params, true, true, false);
      return (List)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void Long-plus-User call.
   */
  public void updateByandDate(Long unid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = unid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "updateByandDate", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * The reply is cast to java.util.Date, so a remote value of any other type, such as a String,
   * becomes a wrapped ClassCastException.
   */
  public Date getJCBaseDate(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "getJCBaseDate", types, params, true, true, false);
      return (Date)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots: Long, User, and period as String.
   */
  public void lockSingleFin(Long jobUnid, User user, String period) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    types[2] = String.class;
    params[2] = period;
    try {
      invoke("KFF_Business", "SEJobManager", "lockSingleFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same packing and Date cast as getJCBaseDate, under the literal "findJCBaseDate".
   */
  public Date findJCBaseDate(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findJCBaseDate", types, params, true, true, false);
      return (Date)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Three slots: Long, Date, and the boxed flag typed Boolean.class. The reply is cast to String.
   */
  public String findClosePeriod(Long csd, Date jcDate, boolean houseOtherMatch) throws BusinessException {
    Class[] types = new Class[3];
    Object[] params = new Object[3];
    types[0] = Long.class;
    params[0] = csd;
    types[1] = Date.class;
    params[1] = jcDate;
    types[2] = Boolean.class;
    params[2] = Boolean.valueOf(houseOtherMatch);
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findClosePeriod", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Date typed Date.class and returns the remote String. It declares nothing, so all
   * failures are wrapped.
   */
  public String findLockPeriod(Date jcBaseDate) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Date.class;
    params[0] = jcBaseDate;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findLockPeriod", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one List and returns the remote String, with every failure wrapped.
   */
  public String findMaxPeriod(List dataList) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = List.class;
    params[0] = dataList;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findMaxPeriod", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends one Long and returns the remote String, with every failure wrapped.
   */
  public String findMaxBillingPeriod(Long jobUnid) {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "findMaxBillingPeriod", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Void Long-plus-User call.
   */
  public void closeSingleFin(Long jobUnid, User user) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = Long.class;
    params[0] = jobUnid;
    types[1] = User.class;
    params[1] = user;
    try {
      invoke("KFF_Business", "SEJobManager", "closeSingleFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Void call with one Long slot. unlockSingleFin below packs identically.
   */
  public void openSingleFin(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "openSingleFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * One-Long void call under its own literal.
   */
  public void unlockSingleFin(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      invoke("KFF_Business", "SEJobManager", "unlockSingleFin", types, params, true, true, false);
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Unboxes a Boolean reply inside the try. A null reply becomes a wrapped NullPointerException
   * instead of false.
   */
  public boolean isJobLocked(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isJobLocked", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Same shape as isJobLocked, under the literal "isJobClosed".
   */
  public boolean isJobClosed(Long jobUnid) throws BusinessException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = Long.class;
    params[0] = jobUnid;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isJobClosed", types, params, true, true, false);
      return ((Boolean)ret).booleanValue();
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Lets PersistenceException through unchanged and wraps everything else, a remote
   * BusinessException included.
   */
  public List batchFindJobbyAnyFields(List fields) throws PersistenceException {
    Class[] types = new Class[1];
    Object[] params = new Object[1];
    types[0] = List.class;
    params[0] = fields;
    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "batchFindJobbyAnyFields", types, params, true, true, false);

      return (List)ret;
    } catch (Exception e) {
      if (e instanceof PersistenceException) {
        throw (PersistenceException)e;
      }
      throw new RuntimeException(e);
    }
  }

  /**
   * Two String slots. It uses its own literal, so it is a separate remote method from both
   * isRicohGroup overloads.
   */
  public String isRicohGroupRef(String groupcode, String excludeCompanyUnid) throws BusinessException {
    Class[] types = new Class[2];
    Object[] params = new Object[2];
    types[0] = String.class;
    params[0] = groupcode;

    types[1] = String.class;
    params[1] = excludeCompanyUnid;

    try {
      Object ret = invoke("KFF_Business", "SEJobManager", "isRicohGroupRef", types, params, true, true, false);
      return (String)ret;
    } catch (Exception e) {
      if (e instanceof BusinessException) {
        throw (BusinessException)e;
      }
      throw new RuntimeException(e);
    }
  }

  // Delegates the call to the remote business service; a serialized server-side exception is rethrown here.
  private Object invoke(String componentName, String serviceName, String methodName, Class[] parameterTypes, Object[] params, boolean needLock, boolean needTransaction, boolean needBmtFilter) throws Exception {
    // Each call builds a new request carrying the component, service and method name plus the two
    // arrays; no request is reused between calls.
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(parameterTypes);
    request.setParams(params);
    // The request is the only entry in the map, under the key "request", and this map is what
    // doBusiness receives.
    Map data = new HashMap<Object, Object>();
    data.put("request", request);
    // doBusiness takes the flags in the order lock, BMT filter, transaction, unlike this method's
    // own parameter order, so needBmtFilter is passed before needTransaction. With the callers'
    // true, true, false, doBusiness receives true, false, true.
    List ret = BusinessEventHelper.doBusiness("remote.invoker", data, needLock, needBmtFilter, needTransaction);

    // A null or empty list skips to the final throw. Only the first element is read, and any
    // further elements are ignored.
    if (ret != null && ret.size() > 0) {
      // The first element must be an MKBServiceDelegationResponse; anything else fails this cast
      // with a ClassCastException, which the public caller wraps.
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)ret.get(0);
      if (res != null) {
        // Exception bytes take priority: when they are present, the return object is never read.
        if (res.getExceptionBinary() != null) {
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter has to be set before readObject, because ObjectInputStream throws
          // IllegalStateException if a filter is set after reading has started. A class the filter
          // rejects makes readObject throw InvalidClassException, which the public caller wraps in
          // a RuntimeException.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
          // The rebuilt exception is thrown with its own runtime type. That lets a remote
          // BusinessException, SQLException, PersistenceException or ALSAppException match the
          // instanceof checks in the callers. A Throwable that is not an Exception fails this cast
          // instead.
          throw (Exception)ois.readObject();
        }
        // May be null. The void wrappers ignore it, the Boolean wrappers fail when unboxing a
        // null, and the others return the null.
        return res.getReturnObj();
      }
      // A null first element is treated the same as an empty list.
      throw new RuntimeException("no data be returned.");
    }

    // Reached when doBusiness returns null or an empty list. The public caller wraps this
    // RuntimeException in another one, so the message sits one level down in the cause chain.
    throw new RuntimeException("no data be returned.");
  }
}
