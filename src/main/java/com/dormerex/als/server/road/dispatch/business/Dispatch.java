/*
 * Forwards each DispatchManager operation to a remote business service. Every public method packs
 * its arguments into two parallel arrays, one of declared Class types and one of values. It hands
 * them to the private invoke helper together with the component name "KFF_Business", the service
 * name "DispatchManager" and its own method name. invoke wraps all of this in a delegation request
 * and runs it through BusinessEventHelper. It then either returns the response's return object or
 * decodes and throws the exception carried in the response. Each public method casts the result to
 * its declared type, rethrows the checked exceptions in its throws clause unchanged and wraps
 * every other exception in a RuntimeException; the class has no fields, so calls share no state
 * and need no particular order.
 */
package com.dormerex.als.server.road.dispatch.business;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.DispatchManager;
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
 * Implements DispatchManager purely by delegation. Adding an operation means adding a method whose
 * paramTypes entries match, in order, the parameter types of the remote method with the same name.
 * The request carries only the method name, that type array and the values, so these must line up.
 */
public class Dispatch implements MKernelSerivceStub, DispatchManager
{
  /**
   * Sends the event map and the user under the name findDispatch and returns the remote result
   * cast to Map. A null return object comes back as null. A result that is not a Map fails the
   * cast inside the try, so the caller receives it wrapped in a RuntimeException.
   */
  public Map findDispatch(Map event, User user)
    throws BusinessException
  {
    // paramTypes and params are parallel arrays: slot i of the first gives the declared type of
    // the value in slot i of the second. Both are sized to the argument count and filled in the
    // order of the remote signature, here Map then User.
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      // The three trailing flags reach invoke as needLock = true, needTransaction = true and isBMT
      // = false. Every method in this class passes these same three values.
      Object obj = invoke("KFF_Business", "DispatchManager", "findDispatch", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      // A BusinessException raised on the remote side is rethrown as it is, so callers can handle
      // it as a checked error. Any other exception is wrapped in a RuntimeException. That includes
      // IOException or ClassNotFoundException from decoding the remote exception, and
      // ClassCastException from the result cast.
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Delegates to updateDispatch exactly like findDispatch. It is the only method here that also
   * declares ALSBusinessException, so its catch block has one more instanceof test than the
   * others.
   */
  public Map updateDispatch(Map event, User user) throws BusinessException, ALSBusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateDispatch", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      // Reached only by exceptions that did not match BusinessException. An ALSBusinessException
      // among them is rethrown unchanged instead of being wrapped in a RuntimeException.
      if (e instanceof ALSBusinessException) {
        throw ((ALSBusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the event map and the user under addRoadJobForImport and returns the remote Map. The
   * remote name is taken from the string literal, not from this Java method, so renaming the
   * method here does not change what is called.
   */
  public Map addRoadJobForImport(Map event, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "addRoadJobForImport", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Takes the job key as a Long. Because paramTypes[0] is set to Long.class independently of the
   * value, a null jobUnid still travels with its declared type; deriving the type from the value
   * with getClass would fail on null.
   */
  public Map findAllRoadJobByPK(Long jobUnid, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findAllRoadJobByPK", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends one Long and no User under findJobsByDispatchId and casts the result to List. Since no
   * User goes into the arrays, the remote call receives no caller identity among its arguments.
   */
  public List findJobsByDispatchId(Long consolUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = consolUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findJobsByDispatchId", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the event map and the user under updateRFJob and returns the remote result cast to Map.
   * Exception handling is the same as in findDispatch.
   */
  public Map updateRFJob(Map event, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateRFJob", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * The only argument is a String, declared as String.class. An empty or null bookingNo is passed
   * through unchecked, so any validation of it happens remotely, if at all.
   */
  public List queryJobUnidsInfoByBookingno(String bookingNo)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = String.class;
    params[0] = bookingNo;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "queryJobUnidsInfoByBookingno", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the event map and the user under updateRoadJobForImport and returns the remote Map. It
   * mirrors addRoadJobForImport apart from the remote method name.
   */
  public Map updateRoadJobForImport(Map event, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateRoadJobForImport", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the event map and the user under the remote name add. That short name is resolved by the
   * remote service together with the Map and User types, not by this class.
   */
  public Map add(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "add", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Packs four arguments in signature order. For example, split(7L, 3, month, user) yields
   * paramTypes {Long, Integer, String, User} and params {7L, 3, month, user}. num is declared
   * Integer, so slot 1 uses Integer.class and a null num is allowed through.
   */
  public List split(Long unid, Integer num, String month, User user) throws BusinessException {
    Class[] paramTypes = new Class[4];
    Object[] params = new Object[4];
    paramTypes[0] = Long.class;
    params[0] = unid;
    paramTypes[1] = Integer.class;
    params[1] = num;
    paramTypes[2] = String.class;
    params[2] = month;
    paramTypes[3] = User.class;
    params[3] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "split", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Void delegation: whatever return object the response carries is discarded. The method
   * completes normally only when invoke returns, which requires a non-null response with no
   * exception attached.
   */
  public void delete(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "delete", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the unid and the user under close; nothing is returned. A BusinessException from the
   * remote side reaches the caller unchanged, and anything else arrives wrapped in a
   * RuntimeException.
   */
  public void close(Long unid, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = unid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "close", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the unid and the user under open. Its arrays are identical in shape to close, so only
   * the method-name literal tells the two requests apart.
   */
  public void open(Long unid, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = unid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "open", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the event map and the user under update and returns the remote result cast to Map.
   */
  public Map update(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "update", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Void delegation with a single Long. The try block has no return statement, so a normal invoke
   * simply falls through to the end of the method.
   */
  public void recalculateInConsole(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "recalculateInConsole", 
        paramTypes, params, true, true, false);
    }
    catch (Exception e){
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e); 
    }
  }
  /**
   * Two-argument form of addBL: Map then User. The remote name is shared with the three-argument
   * overload below, so the length and content of paramTypes is what distinguishes the two
   * requests.
   */
  public Map addBL(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "addBL", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Three-argument form of addBL. It adds a boolean that the two-argument form does not send, and
   * the extra paramTypes entry selects a different remote signature under the same name.
   */
  public Map addBL(Map map, User user, boolean para) throws BusinessException {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    paramTypes[2] = Boolean.class;
    // The primitive is boxed with Boolean.valueOf and its type recorded as Boolean.class, the
    // wrapper. The request therefore describes a Boolean parameter rather than boolean.class.
    params[2] = Boolean.valueOf(para);
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "addBL", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the event map and the user under updateBL and returns the remote Map.
   */
  public Map updateBL(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateBL", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the map and the user under addBooking and returns the remote result cast to Map.
   */
  public Map addBooking(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "addBooking", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the map and the user under addBasicOrder and returns the remote result cast to Map.
   */
  public Map addBasicOrder(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "addBasicOrder", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Declares no checked exceptions, so even a remote BusinessException reaches the caller wrapped
   * in a RuntimeException.
   */
  public boolean needConvert2BLBySono(Map map) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "needConvert2BLBySono", 
        paramTypes, params, true, true, false);

      // If the remote result is null, unboxing throws NullPointerException inside the try. That
      // exception is then wrapped, so a missing answer surfaces as a RuntimeException and never as
      // false.
      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return false;
  }

  /**
   * Sends the event map and the user under updateBooking and returns the remote Map.
   */
  public Map updateBooking(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateBooking", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Void delegation with a single Long under detachHouseFromMaster. No User is sent.
   */
  public void detachHouseFromMaster(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "detachHouseFromMaster", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }
  /**
   * Sends the job unid and the user under voidBL and discards any return object.
   */
  public void voidBL(Long jobUnid, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "voidBL", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }
  /**
   * Has no throws clause, so every failure, including a remote BusinessException, is turned into a
   * RuntimeException by the catch below.
   */
  public void cancelCombine(Long unid, User user) {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = unid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "cancelCombine", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Returns the remote result cast to Map. The method declares no checked exceptions, so each
   * exception from invoke or from the cast is wrapped.
   */
  public Map loadAWBInfo(Long awbUnid) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = awbUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "loadAWBInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * List form of closeFin. It shares the remote name with the Long form below, and paramTypes[0] =
   * List.class is what selects this variant.
   */
  public void closeFin(List list, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = List.class;
    params[0] = list;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "closeFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Long form of closeFin. It differs from the List overload only in paramTypes[0] = Long.class
   * and in the value placed in params[0].
   */
  public void closeFin(Long masterUnid, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = masterUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "closeFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * List form of openFin. Like closeFin, the remote overload is chosen by paramTypes[0].
   */
  public void openFin(List list, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = List.class;
    params[0] = list;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "openFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Long form of openFin. It sends masterUnid with Long.class as its declared type.
   */
  public void openFin(Long masterUnid, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = masterUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "openFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the map and the user under convertBookingToBill and returns the remote Map. The first
   * array declaration shares the line with the method signature.
   */
  public Map convertBookingToBill(Map map, User user) throws BusinessException { Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "convertBookingToBill", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the job unid and the user under convertBookingToBL. It is void, so any result is
   * dropped.
   */
  public void convertBookingToBL(Long jobUnid, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "convertBookingToBL", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Long form of confirmEBooking, with void return. It shares the remote name with the Map form
   * below, and the two are told apart by paramTypes[0].
   */
  public void confirmEBooking(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "confirmEBooking", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Map form of confirmEBooking. Unlike the Long form, it returns the remote result cast to Map.
   */
  public Map confirmEBooking(Map map) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "confirmEBooking", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the job unid and a reject code as Long then String. A null rejectCode is passed through
   * as is.
   */
  public void rejectEBooking(Long jobUnid, String rejectCode) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = String.class;
    params[1] = rejectCode;
    try
    {
      invoke("KFF_Business", "DispatchManager", "rejectEBooking", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Void delegation with a single Long under updateQuoteStatus.
   */
  public void updateQuoteStatus(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "updateQuoteStatus", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }
  /**
   * Takes no arguments, so both arrays are sent as null rather than as empty arrays. The remote
   * result is cast to String, and any exception is wrapped because the method declares none.
   */
  public String getCostType() {
    Class[] paramTypes = null;
    Object[] params = null;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getCostType", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Same null-array, no-argument delegation as getCostType, under getRevenueType.
   */
  public String getRevenueType()
  {
    Class[] paramTypes = null;
    Object[] params = null;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getRevenueType", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends the map and the field string under pickMap. Any selection of fields is done remotely,
   * and every failure comes back wrapped in a RuntimeException.
   */
  public Map pickMap(Map inMap, String fields)
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = inMap;
    paramTypes[1] = String.class;
    params[1] = fields;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "pickMap", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the job unid and the user under getJobAndBasicRelated and returns the remote Map.
   */
  public Map getJobAndBasicRelated(Long jobUnid, User user)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getJobAndBasicRelated", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Same argument shape as getJobAndBasicRelated but a different remote name. Because they share a
   * shape, swapping the literal would compile and silently call the other operation.
   */
  public Map getAllJobAndBasicRelated(Long jobUnid, User user)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getAllJobAndBasicRelated", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Long under getRFJobs and casts the result to List.
   */
  public List getRFJobs(Long consolUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = consolUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getRFJobs", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * One-argument form of totCostAndRev. The remote name is shared with the two-argument form, so
   * paramTypes {Long} versus {Long, String} selects the overload.
   */
  public void totCostAndRev(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "totCostAndRev", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Two-argument form of totCostAndRev, adding a currency String as the second slot.
   */
  public void totCostAndRev(Long jobUnid, String currency)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = String.class;
    params[1] = currency;
    try
    {
      invoke("KFF_Business", "DispatchManager", "totCostAndRev", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the map and the user under genShpNo and returns the remote String. The user parameter is
   * spelled uesr, but it still fills the User.class slot.
   */
  public String genShpNo(Map map, User uesr) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = uesr;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "genShpNo", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the map and the user under genQuoteNo and returns the remote result cast to String.
   */
  public String genQuoteNo(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "genQuoteNo", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the map and the user under genQuoteSubNo and returns the remote String.
   */
  public String genQuoteSubNo(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "genQuoteSubNo", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends the map and the user under genBookingNo and returns the remote String.
   */
  public String genBookingNo(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "genBookingNo", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Returns a boolean and rethrows BusinessException. A null remote result makes unboxing throw
   * NullPointerException, which is then wrapped instead of yielding false.
   */
  public boolean confirmPropagateLot(Map map) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "confirmPropagateLot", 
        paramTypes, params, true, true, false);

      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return false;
  }

  /**
   * Sends a single Map under updateConsolJob. It is void, and no User is sent.
   */
  public void updateConsolJob(Map changedFieldsMap) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = changedFieldsMap;
    try
    {
      invoke("KFF_Business", "DispatchManager", "updateConsolJob", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a single Long under sumHouse and returns the remote Map.
   */
  public Map sumHouse(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "sumHouse", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends a single Long under getChildItem and casts the result to List.
   */
  public List getChildItem(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getChildItem", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends a single Long under getShpmentList and casts the result to List.
   */
  public List getShpmentList(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getShpmentList", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Void delegation with the group unid under syncAllNo.
   */
  public void syncAllNo(Long groupUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = groupUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "syncAllNo", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Five-argument form of syncData. The remote name is shared with the seven-argument form, and
   * paramTypes {Long, String, Long, Long, String} picks this one.
   */
  public void syncData(Long jobUnid, String para, Long houseUnid, Long masterUnid, String currency) throws BusinessException
  {
    Class[] paramTypes = new Class[5];
    Object[] params = new Object[5];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = String.class;
    params[1] = para;
    paramTypes[2] = Long.class;
    params[2] = houseUnid;
    paramTypes[3] = Long.class;
    params[3] = masterUnid;
    paramTypes[4] = String.class;
    params[4] = currency;
    try
    {
      invoke("KFF_Business", "DispatchManager", "syncData", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Seven-argument form of syncData. Here paramTypes is {Long, String, Long, Long, String, String,
   * BigDecimal}, so two currency strings and a rate replace the single currency of the
   * five-argument form.
   */
  public void syncData(Long jobUnid, String para, Long houseUnid, Long masterUnid, String costCurr, String revCurr, BigDecimal exRate)
    throws BusinessException
  {
    Class[] paramTypes = new Class[7];
    Object[] params = new Object[7];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = String.class;
    params[1] = para;
    paramTypes[2] = Long.class;
    params[2] = houseUnid;
    paramTypes[3] = Long.class;
    params[3] = masterUnid;
    paramTypes[4] = String.class;
    params[4] = costCurr;
    paramTypes[5] = String.class;
    params[5] = revCurr;
    // exRate is sent as the BigDecimal object itself with BigDecimal.class as its type. A null
    // rate still carries its declared type.
    paramTypes[6] = BigDecimal.class;
    params[6] = exRate;
    try
    {
      invoke("KFF_Business", "DispatchManager", "syncData", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a single Long under coloneJobInfo and returns the remote Map.
   */
  public Map coloneJobInfo(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "coloneJobInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * The Map argument is itself named params, so the value array is named paramsObj to avoid a
   * clash. The method declares no checked exceptions, so every failure is wrapped.
   */
  public void refactorJobRelatedTables(Map params) {
    Class[] paramTypes = new Class[1];
    Object[] paramsObj = new Object[1];
    paramTypes[0] = Map.class;
    paramsObj[0] = params;
    try
    {
      invoke("KFF_Business", "DispatchManager", "refactorJobRelatedTables", 
        paramTypes, paramsObj, true, true, false);
    }
    catch (Exception e)
    {
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Sends a list under totleCargo and returns the remote Map. Exceptions are always wrapped, since
   * no checked exception is declared.
   */
  public Map totleCargo(List list) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = List.class;
    params[0] = list;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "totleCargo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Map under checkCombin and returns the remote Map, rethrowing a
   * BusinessException unchanged.
   */
  public Map checkCombin(Map map) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "checkCombin", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends two Longs and a String in that order. Swapping unid1 and unid2 still matches the type
   * array, so the order of the values is not checked here.
   */
  public void addJobLink(Long unid1, Long unid2, String type) {
    Class[] paramTypes = new Class[3];
    Object[] paramsObj = new Object[3];
    paramTypes[0] = Long.class;
    paramsObj[0] = unid1;
    paramTypes[1] = Long.class;
    paramsObj[1] = unid2;
    paramTypes[2] = String.class;
    paramsObj[2] = type;
    try
    {
      invoke("KFF_Business", "DispatchManager", "addJobLink", 
        paramTypes, paramsObj, true, true, false);

      return; } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Returns a boolean from the remote followConsole. A null result becomes a NullPointerException
   * during unboxing, which is wrapped in a RuntimeException.
   */
  public boolean followConsole(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "followConsole", 
        paramTypes, params, true, true, false);

      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return false;
  }

  /**
   * Sends two Strings under findUnidByJobNo and returns the remote result cast to Long. A null
   * result is returned as null.
   */
  public Long findUnidByJobNo(String jobNo, String shpMode) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = jobNo;
    paramTypes[1] = String.class;
    params[1] = shpMode;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findUnidByJobNo", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Two-String form of findUnidByShpNo. The three-argument overload shares the remote name and
   * adds a Boolean slot.
   */
  public Long findUnidByShpNo(String shpNo, String shpResult) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = shpNo;
    paramTypes[1] = String.class;
    params[1] = shpResult;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findUnidByShpNo", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Three-argument form of findUnidByShpNo. isBL is boxed with Boolean.valueOf and declared as
   * Boolean.class.
   */
  public Long findUnidByShpNo(String shpNo, String shpResult, boolean isBL) throws BusinessException {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = String.class;
    params[0] = shpNo;
    paramTypes[1] = String.class;
    params[1] = shpResult;
    paramTypes[2] = Boolean.class;
    params[2] = Boolean.valueOf(isBL);
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findUnidByShpNo", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }
  /**
   * Sends a String and a Long under queryJobOtherInfo and returns the remote Map.
   */
  public Map queryJobOtherInfo(String jobNo, Long companyUnid) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = jobNo;
    paramTypes[1] = Long.class;
    params[1] = companyUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "queryJobOtherInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the event map and the user under addOrder and returns the remote Map.
   */
  public Map addOrder(Map event, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "addOrder", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a Map, a User and a boxed Boolean under tranMOtoSeaAir. The flag's type is
   * Boolean.class, not the primitive class.
   */
  public Map tranMOtoSeaAir(Map event, User user, boolean isImpHome)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    paramTypes[2] = Boolean.class;
    params[2] = Boolean.valueOf(isImpHome);
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "tranMOtoSeaAir", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the job unid and an Integer status. A null status is passed through with its declared
   * Integer type.
   */
  public void changeIsOutSource(Long jobUnid, Integer status)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = Integer.class;
    params[1] = status;
    try
    {
      invoke("KFF_Business", "DispatchManager", "changeIsOutSource", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a single Long under getBookingsByJob and casts the result to List.
   */
  public List getBookingsByJob(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getBookingsByJob", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Map under getBLNoRule and returns a String. Every exception is wrapped because
   * none is declared.
   */
  public String getBLNoRule(Map map) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getBLNoRule", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Declares SQLException instead of BusinessException. A remote SQLException is rethrown as is,
   * but a remote BusinessException here is wrapped in a RuntimeException.
   */
  public String loadServiceType(Long jobAwbNo) throws SQLException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobAwbNo;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "loadServiceType", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof SQLException)) {
        throw ((SQLException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the event map and the user under addJobForImport and returns the remote Map.
   */
  public Map addJobForImport(Map event, User user)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "addJobForImport", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the event map and the user under updateJobForImport and returns the remote Map.
   */
  public Map updateJobForImport(Map event, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = event;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "updateJobForImport", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Both slots are Map.class, so the request cannot tell masterMap from jobMap by type. Their
   * order in the array is what the remote side receives.
   */
  public Map insertMasterJob(Map masterMap, Map jobMap) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = masterMap;
    paramTypes[1] = Map.class;
    params[1] = jobMap;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "insertMasterJob", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a Long, a String and a BigDecimal under totCostAndRevForImport. The remote name differs
   * from totCostAndRev, so this is not an overload of it remotely.
   */
  public void totCostAndRevForImport(Long jobUnid, String currency, BigDecimal consolExr)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = String.class;
    params[1] = currency;
    paramTypes[2] = BigDecimal.class;
    params[2] = consolExr;
    try
    {
      invoke("KFF_Business", "DispatchManager", "totCostAndRevForImport", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends the job unid and the user under jobUpdateByandDate. It has the same shape as
   * updateByandDate further down but uses a different remote name.
   */
  public void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "jobUpdateByandDate", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Two-argument form of lockFin, sending a List and a User.
   */
  public void lockFin(List list, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = List.class;
    params[0] = list;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "lockFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Three-argument form of lockFin. Both list slots are List.class, so jobUnids must stay in slot
   * 0 and houseUnids in slot 2.
   */
  public void lockFin(List jobUnids, User user, List houseUnids)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = List.class;
    params[0] = jobUnids;
    paramTypes[1] = User.class;
    params[1] = user;
    paramTypes[2] = List.class;
    params[2] = houseUnids;
    try
    {
      invoke("KFF_Business", "DispatchManager", "lockFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a List and a User under unlockFin. There is no overload, unlike lockFin.
   */
  public void unlockFin(List list, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = List.class;
    params[0] = list;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "unlockFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends four Strings in signature order. Like loadServiceType, it rethrows only SQLException
   * unchanged, and a remote BusinessException arrives wrapped.
   */
  public Map findParentJob(String jobNo, String shpMode, String branch, String custRef)
    throws SQLException
  {
    Class[] paramTypes = new Class[4];
    Object[] params = new Object[4];
    paramTypes[0] = String.class;
    params[0] = jobNo;
    paramTypes[1] = String.class;
    params[1] = shpMode;
    paramTypes[2] = String.class;
    params[2] = branch;
    paramTypes[3] = String.class;
    params[3] = custRef;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findParentJob", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof SQLException)) {
        throw ((SQLException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Map under doFilterForJobImport. The trailing return null shares the line with
   * the catch block's closing brace.
   */
  public Map doFilterForJobImport(Map param) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = param;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "doFilterForJobImport", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e); 
    }return null;
  }

  /**
   * Void delegation with a single Long under updateJobotherPrtCnt.
   */
  public void updateJobotherPrtCnt(Long sourceUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = sourceUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "updateJobotherPrtCnt", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * No-argument call, so both arrays are null. It returns the remote result cast to Long, and a
   * BusinessException is rethrown unchanged.
   */
  public Long getUnid() throws BusinessException
  {
    Class[] paramTypes = null;
    Object[] params = null;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getUnid", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * The value array is named paramsMap here, but it is still an Object array holding the single
   * pks map.
   */
  public Map findByPK(Map pks)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] paramsMap = new Object[1];
    paramTypes[0] = Map.class;
    paramsMap[0] = pks;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findByPK", 
        paramTypes, paramsMap, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * The catch variable is named ex, but the handling is the same as elsewhere: a BusinessException
   * is rethrown and anything else is wrapped.
   */
  public List listSelfandChilds(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listSelfandChilds", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception ex) {
      if ((ex instanceof BusinessException)) {
        throw ((BusinessException)ex); }
      if (ex != null) {
        throw new RuntimeException(ex);
      }
    }
    return null;
  }

  /**
   * Returns the remote Map with no checked exceptions declared, so each failure reaches the caller
   * as a RuntimeException.
   */
  public Map getMasterDirectJobInfo(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getMasterDirectJobInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the map and the user under genSURefNO and returns the remote String.
   */
  public String genSURefNO(Map oldMap, User user)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = oldMap;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "genSURefNO", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the map and the user under genSPRefNO and returns the remote String.
   */
  public String genSPRefNO(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "genSPRefNO", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Returns the remote result cast to Integer. A null comes back as null, since no unboxing
   * happens here, unlike the boolean methods.
   */
  public Integer isShp(Map map) {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isShp", 
        paramTypes, params, true, true, false);

      return ((Integer)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Three-String form, whose remote name is shared with the two-String overload below. customerRef
   * fills the third slot.
   */
  public String isRicohGroup(String executorBranch, String customerNo, String customerRef)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = String.class;
    params[0] = executorBranch;
    paramTypes[1] = String.class;
    params[1] = customerNo;
    paramTypes[2] = String.class;
    params[2] = customerRef;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isRicohGroup", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Two-String form, which omits customerRef. paramTypes {String, String} selects this remote
   * overload.
   */
  public String isRicohGroup(String executorBranch, String customerNo)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = executorBranch;
    paramTypes[1] = String.class;
    params[1] = customerNo;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isRicohGroup", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Long under findJobotherOnly and returns the remote Map.
   */
  public Map findJobotherOnly(Long unid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = unid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findJobotherOnly", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under findJobOnly and returns the remote Map.
   */
  public Map findJobOnly(Long unid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = unid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findJobOnly", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under findJobAndJobother and returns the remote Map.
   */
  public Map findJobAndJobother(Long unid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = unid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findJobAndJobother", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under getJobByUnid and returns the remote Map.
   */
  public Map getJobByUnid(Long unid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = unid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getJobByUnid", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * lotUnid is a String, not a Long, so the type slot is String.class. Passing a numeric key would
   * need converting to a String first.
   */
  public List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = String.class;
    params[0] = lotUnid;
    try
    {
      // The method-name literal sits on the continuation line here, but the argument order is the
      // same as in every other call.
      Object obj = invoke("KFF_Business", "DispatchManager", 
        "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a Long and a boxed Boolean under listChildern and casts the result to List.
   */
  public List listChildern(Long unid, boolean isBl)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = unid;
    paramTypes[1] = Boolean.class;
    params[1] = Boolean.valueOf(isBl);
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listChildern", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under listOnlyMyChilds and casts the result to List.
   */
  public List listOnlyMyChilds(Long starnshipmentUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = starnshipmentUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listOnlyMyChilds", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under listSelfandParents and casts the result to List.
   */
  public List listSelfandParents(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listSelfandParents", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a Long and the boxed houseOnly flag, declared as Boolean.class.
   */
  public List listParents(Long jobUnid, boolean houseOnly)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = Boolean.class;
    params[1] = Boolean.valueOf(houseOnly);
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listParents", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under listOnlyMyParents and casts the result to List.
   */
  public List listOnlyMyParents(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listOnlyMyParents", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Returns the remote Long without declaring checked exceptions, so a remote BusinessException
   * arrives wrapped.
   */
  public Long getMasterDirectJobUnid(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getMasterDirectJobUnid", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * A null remote result fails unboxing with a NullPointerException, which is wrapped. The method
   * therefore returns false only when the remote side sends Boolean.FALSE.
   */
  public boolean isMasterorDirect(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isMasterorDirect", 
        paramTypes, params, true, true, false);

      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return false;
  }

  /**
   * Returns the remote Map. Every exception is wrapped in a RuntimeException.
   */
  public Map getSuperMasterInfo(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getSuperMasterInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under getConsoleUnid and returns the remote Long, rethrowing a
   * BusinessException unchanged.
   */
  public Long getConsoleUnid(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getConsoleUnid", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Returns the remote String, and every exception is wrapped because none is declared.
   */
  public String getShpType(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getShpType", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Same shape as getShpType but under getBizType. Only the method-name literal differs.
   */
  public String getBizType(Long jobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getBizType", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under getOnlyMasterJobInfo and returns the remote Map.
   */
  public Map getOnlyMasterJobInfo(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getOnlyMasterJobInfo", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under getTopParentJobUnid and returns the remote Long.
   */
  public Long getTopParentJobUnid(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getTopParentJobUnid", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under getParentJobUnid and returns the remote Long.
   */
  public Long getParentJobUnid(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getParentJobUnid", 
        paramTypes, params, true, true, false);

      return ((Long)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under listAllRelationTree and casts the result to List.
   */
  public List listAllRelationTree(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listAllRelationTree", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends the map and the user under genJobno and returns the remote String.
   */
  public String genJobno(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "genJobno", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the map and the user under genIntoWHNo and returns the remote String.
   */
  public String genIntoWHNo(Map map, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Map.class;
    params[0] = map;
    paramTypes[1] = User.class;
    params[1] = user;
    try {
      Object obj = invoke("KFF_Business", "DispatchManager", "genIntoWHNo", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a status String and the user under updateTariffStatus. No job key is sent.
   */
  public void updateTariffStatus(String status, User user) throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = status;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "updateTariffStatus", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a single Map under findLocalDesc and returns the remote Map.
   */
  public Map findLocalDesc(Map map) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Map.class;
    params[0] = map;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findLocalDesc", 
        paramTypes, params, true, true, false);

      return ((Map)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends three Strings in the order proofno, company, house. All three share String.class, so
   * their order must match the remote signature.
   */
  public List checkNoUnique(String proofno, String company, String house)
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = String.class;
    params[0] = proofno;
    paramTypes[1] = String.class;
    params[1] = company;
    paramTypes[2] = String.class;
    params[2] = house;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "checkNoUnique", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Long under getChildernUnidList and casts the result to List.
   */
  public List getChildernUnidList(Long jobUnid) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getChildernUnidList", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single Long under listHousesWithSameMaster and casts the result to List.
   */
  public List listHousesWithSameMaster(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listHousesWithSameMaster", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Same shape as listHousesWithSameMaster, but a different remote name is sent.
   */
  public List listHousesWithSameMasterByHouse(Long jobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "listHousesWithSameMasterByHouse", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * The value array is named paramsobj here, and it is passed to invoke in the params position.
   */
  public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] paramsobj = new Object[1];
    paramTypes[0] = Long.class;
    paramsobj[0] = orderId;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "queryJobUnidsOfOrderByOrderId", 
        paramTypes, paramsobj, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the job unid and the user under updateByandDate. Compare jobUpdateByandDate, which has
   * the same shape and a different remote name.
   */
  public void updateByandDate(Long jobUnid, User user) throws BusinessException {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "updateByandDate", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * The return type is written as java.util.Date in full, and the remote result is cast to that
   * class.
   */
  public java.util.Date getJCBaseDate(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "getJCBaseDate", 
        paramTypes, params, true, true, false);

      return ((java.util.Date)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a Long, the user and a String document type, in that order, under lockSingleFin.
   */
  public void lockSingleFin(Long masterJobUnid, User user, String documentType)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = Long.class;
    params[0] = masterJobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    paramTypes[2] = String.class;
    params[2] = documentType;
    try
    {
      invoke("KFF_Business", "DispatchManager", "lockSingleFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends a single Long under findJCBaseDate and returns the remote result cast to java.util.Date.
   */
  public java.util.Date findJCBaseDate(Long jobBizUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobBizUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findJCBaseDate", 
        paramTypes, params, true, true, false);

      return ((java.util.Date)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * The date is declared as java.util.Date.class, and the flag is boxed with Boolean.valueOf and
   * declared as Boolean.class.
   */
  public String findClosePeriod(Long branchUnid, java.util.Date jcBaseDate, boolean needLockWhenNoCloseRec)
    throws BusinessException
  {
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    paramTypes[0] = Long.class;
    params[0] = branchUnid;
    paramTypes[1] = java.util.Date.class;
    params[1] = jcBaseDate;
    paramTypes[2] = Boolean.class;
    params[2] = Boolean.valueOf(needLockWhenNoCloseRec);
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findClosePeriod", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends a single date under findLockPeriod and returns a String. Every exception is wrapped.
   */
  public String findLockPeriod(java.util.Date jobbizJCBaseDate)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = java.util.Date.class;
    params[0] = jobbizJCBaseDate;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findLockPeriod", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a List under findMaxPeriod and returns a String. Every exception is wrapped.
   */
  public String findMaxPeriod(List forGroupUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = List.class;
    params[0] = forGroupUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findMaxPeriod", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends a single Long under findMaxBillingPeriod and returns a String. Every exception is
   * wrapped.
   */
  public String findMaxBillingPeriod(Long masterJobUnid)
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = masterJobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "findMaxBillingPeriod", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if (e != null)
        throw new RuntimeException(e);
    }
    return null;
  }

  /**
   * Sends the master job unid and the user under closeSingleFin.
   */
  public void closeSingleFin(Long masterJobUnid, User user)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = Long.class;
    params[0] = masterJobUnid;
    paramTypes[1] = User.class;
    params[1] = user;
    try
    {
      invoke("KFF_Business", "DispatchManager", "closeSingleFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Unlike closeSingleFin, it sends only the Long, with no User.
   */
  public void openSingleFin(Long masterJobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = masterJobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "openSingleFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * Sends only the master job unid under unlockSingleFin.
   */
  public void unlockSingleFin(Long masterJobUnid)
    throws BusinessException
  {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = masterJobUnid;
    try
    {
      invoke("KFF_Business", "DispatchManager", "unlockSingleFin", 
        paramTypes, params, true, true, false);

      return; } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null)
        throw new RuntimeException(e);
    }
  }

  /**
   * A null remote result fails unboxing and is wrapped in a RuntimeException, so false means the
   * remote side returned Boolean.FALSE.
   */
  public boolean isJobLocked(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isJobLocked", 
        paramTypes, params, true, true, false);

      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return false;
  }

  /**
   * Same boolean handling as isJobLocked, under isJobClosed.
   */
  public boolean isJobClosed(Long jobUnid) throws BusinessException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = Long.class;
    params[0] = jobUnid;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isJobClosed", 
        paramTypes, params, true, true, false);

      return ((Boolean)obj).booleanValue(); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return false;
  }

  /**
   * Declares PersistenceException, which is rethrown unchanged. A remote BusinessException here
   * arrives wrapped in a RuntimeException.
   */
  public List batchFindJobbyAnyFields(List inMap) throws PersistenceException {
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    paramTypes[0] = List.class;
    params[0] = inMap;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "batchFindJobbyAnyFields", 
        paramTypes, params, true, true, false);

      return ((List)obj); } catch (Exception e) {
      if ((e instanceof PersistenceException)) {
        throw ((PersistenceException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  /**
   * Sends the executor branch and the customer ref as two Strings, under a remote name of its own
   * that differs from the two overloads above.
   */
  public String isRicohGroupRef(String executorBranch, String customerRef)
    throws BusinessException
  {
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    paramTypes[0] = String.class;
    params[0] = executorBranch;
    paramTypes[1] = String.class;
    params[1] = customerRef;
    try
    {
      Object obj = invoke("KFF_Business", "DispatchManager", "isRicohGroupRef", 
        paramTypes, params, true, true, false);

      return ((String)obj); } catch (Exception e) {
      if ((e instanceof BusinessException)) {
        throw ((BusinessException)e); }
      if (e != null) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  // Delegates the call to the remote business service and rethrows any exception it sent back.
  private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT)
    throws Exception
  {
    // Builds the request from the names and the two parallel arrays. The arrays are passed as
    // given, so the null arrays from the no-argument methods reach the request as null.
    MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
    req.setComponentName(componentName);
    req.setServiceName(serviceName);
    req.setMethodName(methodName);
    req.setParamTypes(paramTypes);
    req.setParams(params);
    // The request goes to doBusiness inside a fresh HashMap under the single key "request". That
    // is the only entry this call supplies.
    Map paramMap = new HashMap();
    paramMap.put("request", req);
    // The flags are passed in the order needLock, isBMT, needTransaction, which differs from
    // invoke's own parameter order. With the values every caller uses (true, true, false),
    // doBusiness receives true, false, true.
    List returnObjects = BusinessEventHelper.doBusiness("remote.invoker", paramMap, needLock, isBMT, needTransaction);
    // Only the first returned element is read, and any further elements are ignored. A null or
    // empty list ends in the RuntimeException at the bottom.
    if ((returnObjects != null) && (returnObjects.size() > 0)) {
      // The cast assumes the first element is a delegation response. Any other type throws
      // ClassCastException, which the public methods wrap.
      MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)returnObjects.get(0);

      if (res != null) {
        // An attached exception takes priority: when exception bytes are present, the return
        // object is never read.
        if (res.getExceptionBinary() != null) {
          ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());

          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is installed before readObject, because ObjectInputStream checks classes
          // against it during the read. A class it rejects makes readObject throw
          // InvalidClassException instead of yielding the exception.
          ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);

          // The decoded object is cast to Exception and thrown, so a remote BusinessException
          // surfaces with its own type and the public methods can rethrow it unchanged. A decoded
          // object that is not an Exception fails the cast instead.
          throw ((Exception)ois.readObject());
        }
        // With no exception bytes, the return object is handed back as is and may be null. A null
        // passes every reference cast in the callers and fails only in the methods that unbox a
        // Boolean.
        return res.getReturnObj();
      }
      // Reached when the list is non-empty but its first element is null.
      throw new RuntimeException("no data be returned."); }
    // Reached when doBusiness returns null or an empty list. Its message matches the one above, so
    // the two cases look the same to callers.
    throw new RuntimeException("no data be returned.");
  }
}
