/*
 * Turns each OrderPersistenceManager call into a remote request. Each public method packs its
 * arguments and their declared types into two parallel arrays. It passes them, with a fixed
 * component name, a fixed service name and its own operation name, to the private invoke helper.
 * invoke sends one MKBServiceDelegationRequest through BusinessEventHelper.doBusiness and reads
 * the first response. It either throws the exception carried in that response or returns its
 * value, which the caller casts to its declared result type. The class has no fields, so calls
 * share no state here and need no particular order.
 */
package com.dormerex.als.server.rf.order.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.OrderPersistenceManager;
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
 * Declares no fields and no constructor. All of its behaviour is forwarding: every interface
 * method becomes one call to invoke, with the same component and service names and a method name
 * string equal to its own name.
 */
public class OrderPersistence implements MKernelSerivceStub, OrderPersistenceManager {

   /**
    *
    * @param input Map
    * @param lc User
    * @return Map
    * @throws BusinessException
    */
   public Map addBooking(Map input, User lc) throws BusinessException {
      // paramTypes and params are parallel: paramTypes[i] is the declared type of params[i]. Both
      // arrays go onto the request together with the operation name, so their order must match the
      // remote operation's parameter list.
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         // The three trailing flags map to invoke's isLock, isAnno and useBMT in that order. Every
         // call in this class passes true, true, false.
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addBooking", paramTypes, params, true, true, false);
         // The cast is inside the try. A null result stays null, but a result that is not a Map
         // raises ClassCastException, and the catch below turns it into a RuntimeException.
         return (Map) obj;
      } catch (Exception ex) {
         // A BusinessException reaches this point either from invoke's own code or from the
         // serialized exception invoke read out of the response. In both cases it is rethrown as
         // the same object, so callers can catch the declared type.
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            // Any other exception is wrapped with the original as its cause. This includes the
            // RuntimeException that invoke raises for an empty response, so that one ends up
            // wrapped twice.
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    *
    * @param input Map
    * @return String
    */
   public String getNextOrderNoForWO(Map input) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = input;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getNextOrderNoForWO", paramTypes, params, true, true, false);
         // The result is cast to String; a null from the operation is returned as null.
         return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    *
    * @param order
    * @param lc
    * @throws BusinessException
    */
   public void updateOrder(Map order, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = order;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateOrder", paramTypes, params, true, true, false);
         return;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    *
    * @param unid Long
    * @return Map
    * @throws BusinessException
    */
   public Map getOrderByPK(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      // A null unid is placed in params and sent as is; nothing on this side checks it.
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getOrderByPK", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    *
    * @param order Map
    * @return Map
    * @throws BusinessException
    */
   public Map getOrderByPK(Map order) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = order;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getOrderByPK", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    *
    * @param parentUnid Long
    * @return Map
    * @throws BusinessException
    */
   public Map findCostsByLoadUnid(Long parentUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = parentUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findCostsByLoadUnid", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Differs from most methods here in two ways: the exception passed through unchanged is
    * ALSAppException, not BusinessException, and the result is cast to PageRecord. Every exception
    * that is not an ALSAppException is wrapped, whatever its type.
    */
   public PageRecord findOrdersToSplit(Map paramMap) throws ALSAppException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = paramMap;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findOrdersToSplit", paramTypes, params, true, true, false);
         return (PageRecord) obj;
      } catch (Exception ex) {
         if (ex instanceof ALSAppException) {
            throw (ALSAppException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape as getNextOrderNoForWO but sends the operation name getNextOrderNo. With no
    * declared checked exception, every failure is unchecked for the caller.
    */
   public String getNextOrderNo(Map paramMap) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = paramMap;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getNextOrderNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }



   /**
    * Sends (Map, User) under addRoadOrderBooking and returns the Map the operation produces. A
    * non-Map result fails at the cast and surfaces as a RuntimeException.
    */
   public Map addRoadOrderBooking(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addRoadOrderBooking", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards (Map input, User lc) under addRoadJob. The signature and error handling are
    * identical to addRoadOrderBooking; only the operation name differs.
    */
   public Map addRoadJob(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addRoadJob", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The operation name sent is the bare string add, paired with (Map, User). The returned object
    * must be a Map or null.
    */
   public Map add(Map input, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "add", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The only four-argument request in the file that includes a User. The argument order is Long,
    * Integer, String, User, and the remote result is expected to be a List.
    */
   public List split(Long jobUnid, Integer splitCount, String reason,
         User lc) throws BusinessException {
      Class[] paramTypes = new Class[4];
      Object[] params = new Object[4];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      
      paramTypes[1] = Integer.class;
      // splitCount stays a boxed Integer with declared type Integer.class, so a null count is sent
      // as null rather than failing here.
      params[1] = splitCount;
      
      paramTypes[2] = String.class;
      params[2] = reason;
      
      paramTypes[3] = User.class;
      params[3] = lc;
      
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "split", paramTypes, params, true, true, false);
         // A null List from the operation is returned as null; callers that iterate the result
         // must handle that case.
         return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map, User) under delete and ignores any returned value.
    */
   public void delete(Map input, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "delete", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * close and open below build identical (Long, User) requests and differ only in the operation
    * name string.
    */
   public void close(Long jobUnid, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "close", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Mirrors close with the operation name open. A BusinessException passes through; other
    * failures are wrapped.
    */
   public void open(Long jobUnid, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "open", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Unlike updateOrder, this (Map, User) update returns the Map produced by the operation rather
    * than discarding it.
    */
   public Map update(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "update", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Single-argument void forward under recalculateInConsole. There is no User argument, so the
    * request carries only the Long.
    */
   public void recalculateInConsole(Long parentUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = parentUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "recalculateInConsole", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The two-argument addBL. It shares the operation name with the three-argument overload below
    * and is distinguished only by having two entries in paramTypes.
    */
   public Map addBL(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addBL", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The three-argument addBL. Indexes 0 and 1 match the two-argument overload, and the flag is
    * appended at index 2.
    */
   public Map addBL(Map input, User lc, boolean isFromTMS) throws BusinessException {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      // isFromTMS is autoboxed into params[2]. Its declared type is the wrapper Boolean.class, not
      // boolean.class, matching the object actually stored in the array.
      paramTypes[2] = Boolean.class;
      params[2] = isFromTMS;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addBL", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map order, User lc) under updateBL and returns the resulting Map.
    */
   public Map updateBL(Map order, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = order;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "updateBL", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards orderMap and lc under addBasicOrder; a result of another type fails at the cast and
    * is wrapped.
    */
   public Map addBasicOrder(Map orderMap, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = orderMap;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addBasicOrder", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Returns a primitive boolean, so the result goes through two steps: it is cast to Boolean,
    * then unboxed.
    */
   public boolean needConvert2BLBySono(Map orderMap) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = orderMap;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
         // If the operation returns null, unboxing throws NullPointerException inside the try. The
         // caller then gets a RuntimeException, not false.
         return (Boolean) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends (Map, User) under updateBooking and returns the resulting Map. Error mapping matches
    * updateBL.
    */
   public Map updateBooking(Map order, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = order;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "updateBooking", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Void forward of a single Long under detachHouseFromMaster; no User is sent.
    */
   public void detachHouseFromMaster(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends billingUnid and lc under voidBL. Any return value is dropped.
    */
   public void voidBL(Long billingUnid, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = billingUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "voidBL", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Declares no checked exception, so a BusinessException from the operation is wrapped in a
    * RuntimeException like any other failure.
    */
   public void cancelCombine(Long sourceHouseUnid, User lc) {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = sourceHouseUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "cancelCombine", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * One Long in, Map out, under loadAWBInfo. With no checked exception declared, all failures are
    * unchecked.
    */
   public Map loadAWBInfo(Long jobUnid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "loadAWBInfo", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * This overload and the Long overload below both send closeFin. paramTypes[0] is List.class
    * here and Long.class there, so the two requests differ only in that entry.
    */
   public void closeFin(List unids, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = List.class;
      params[0] = unids;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "closeFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The single-job closeFin: the Long goes in params[0] with declared type Long.class, followed
    * by the User.
    */
   public void closeFin(Long jobUnid, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "closeFin", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * List-based openFin, mirroring the List closeFin overload with the operation name openFin.
    */
   public void openFin(List unids, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = List.class;
      params[0] = unids;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "openFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Long-based openFin; paramTypes[0] of Long.class separates it from the List overload.
    */
   public void openFin(Long jobUnid, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "openFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map, User) under convertBookingToBill and returns a Map.
    */
   public Map convertBookingToBill(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "convertBookingToBill", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
          if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Takes a Long rather than a Map and returns nothing. The operation name is convertBookingToBL.
    */
   public void convertBookingToBL(Long jobUnid, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "convertBookingToBL", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Void overload taking one Long. It shares the name confirmEBooking with the Map overload
    * below, which returns a result.
    */
   public void confirmEBooking(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "confirmEBooking", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Map overload of confirmEBooking. The single declared type Map.class separates it from the
    * Long overload, and its result is returned as a Map.
    */
   public Map confirmEBooking(Map criteria) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "confirmEBooking", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends the Long and a String reason under rejectEBooking. A null reason is sent as null.
    */
   public void rejectEBooking(Long jobUnid, String reason) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = String.class;
      params[1] = reason;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "rejectEBooking", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Single Long, void, under updateQuoteStatus.
    */
   public void updateQuoteStatus(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateQuoteStatus", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   public String getCostType() {
      // With no arguments, both arrays are left null instead of being empty, so the request
      // carries null types and null values.
      Class[] paramTypes = null;
      Object[] params = null;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getCostType", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Same no-argument pattern as getCostType, with the operation name getRevenueType and a String
    * result.
    */
   public String getRevenueType() {
      Class[] paramTypes = null;
      Object[] params = null;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getRevenueType", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends a Map and a String key under pickMap. All failures are unchecked because nothing is
    * declared.
    */
   public Map pickMap(Map map, String key) {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = map;
      paramTypes[1] = String.class;
      params[1] = key;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "pickMap", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends jobUnid and user under getJobAndBasicRelated and returns a Map.
    */
   public Map getJobAndBasicRelated(
         Long jobUnid, User user) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = user;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same (Long, User) request shape as getJobAndBasicRelated, but the operation name sent is
    * getAllJobAndBasicRelated.
    */
   public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = user;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, the operation's List returned unchanged, under getRFJobs.
    */
   public List getRFJobs(Long jobUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getRFJobs", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Single-argument overload of totCostAndRev; its one-entry paramTypes separates it from the
    * (Long, String) form.
    */
   public void totCostAndRev(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "totCostAndRev", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Two-argument overload that appends shpTp as a String at index 1. The operation name is the
    * same as the single-argument form.
    */
   public void totCostAndRev(Long jobUnid, String shpTp) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = String.class;
      params[1] = shpTp;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "totCostAndRev", paramTypes, params, true, true, false);
         return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map param, User lc) under genShpNo and casts the result to String.
    */
   public String genShpNo(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genShpNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same request shape as genShpNo with the operation name genQuoteNo.
    */
   public String genQuoteNo(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genQuoteNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same request shape again, under genQuoteSubNo; a null result is returned as null.
    */
   public String genQuoteSubNo(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genQuoteSubNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards (Map, User) under genBookingNo and returns the String result.
    */
   public String genBookingNo(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genBookingNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Primitive boolean return: a null from the operation becomes a NullPointerException during
    * unboxing. Because that is not a BusinessException, it surfaces wrapped in a RuntimeException.
    */
   public boolean confirmPropagateLot(Map criteria) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "confirmPropagateLot", paramTypes, params, true, true, false);
         return (Boolean) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Void forward of one Map under updateConsolJob.
    */
   public void updateConsolJob(Map job) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = job;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateConsolJob", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends the Long under sumHouse and returns the Map result.
    */
   public Map sumHouse(Long jobUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "sumHouse", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under getChildItem.
    */
   public List getChildItem(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getChildItem", paramTypes, params, true, true, false);
         return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Identical in shape to getChildItem, with the operation name getShpmentList.
    */
   public List getShpmentList(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getShpmentList", paramTypes, params, true, true, false);
         return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Void forward of one Long under syncAllNo.
    */
   public void syncAllNo(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "syncAllNo", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Five-argument syncData. The order is Long, String, Long, Long, String, and it shares the
    * operation name with the seven-argument overload below.
    */
   public void syncData(Long parentUnidOld, String tp,
         Long masterUnid, Long latestParentUnid, String linkStringForlatest) throws BusinessException{
      Class[] paramTypes = new Class[5];
      Object[] params = new Object[5];
      paramTypes[0] = Long.class;
      params[0] = parentUnidOld;
      paramTypes[1] = String.class;
      params[1] = tp;
      paramTypes[2] = Long.class;
      params[2] = masterUnid;
      paramTypes[3] = Long.class;
      params[3] = latestParentUnid;
      paramTypes[4] = String.class;
      params[4] = linkStringForlatest;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "syncData", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Seven-argument syncData. Indexes 0 to 4 keep the same order as the five-argument form, and
    * boardType and wt are appended at 5 and 6.
    */
   public void syncData(Long parentUnidOld, String tp,
         Long masterUnid, Long latestParentUnid, String linkStringForlatest,
         String boardType, BigDecimal wt) throws BusinessException{
      Class[] paramTypes = new Class[7];
      Object[] params = new Object[7];
      paramTypes[0] = Long.class;
      params[0] = parentUnidOld;
      paramTypes[1] = String.class;
      params[1] = tp;
      paramTypes[2] = Long.class;
      params[2] = masterUnid;
      paramTypes[3] = Long.class;
      params[3] = latestParentUnid;
      paramTypes[4] = String.class;
      params[4] = linkStringForlatest;
      paramTypes[5] = String.class;
      params[5] = boardType;
      // wt is declared as BigDecimal.class, so its decimal value travels as an object, not as a
      // double.
      paramTypes[6] = BigDecimal.class;
      params[6] = wt;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "syncData", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends one Long under coloneJobInfo; the name is used exactly as spelled.
    */
   public Map coloneJobInfo(Long jobUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "coloneJobInfo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Void and declares no checked exception, so every failure arrives as a RuntimeException.
    */
   public void refactorJobRelatedTables(Map hzlMap) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = hzlMap;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends one List under totleCargo, the name as spelled, and returns a Map. All failures are
    * unchecked.
    */
   public Map totleCargo(List cargoItems) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = List.class;
      params[0] = cargoItems;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "totleCargo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Forwards a criteria Map under checkCombin and returns the resulting Map.
    */
   public Map checkCombin(Map criteria) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "checkCombin", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Three-argument void request: parentUnid, childUnid and jobLinkType in that order. Nothing is
    * declared, so every failure is a RuntimeException.
    */
   public void addJobLink(Long parentUnid, Long childUnid, String jobLinkType) {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Long.class;
      params[0] = parentUnid;
      paramTypes[1] = Long.class;
      params[1] = childUnid;
      paramTypes[2] = String.class;
      params[2] = jobLinkType;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "addJobLink", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Boolean is unboxed on return, so a null result fails with a wrapped NullPointerException
    * rather than returning false.
    */
   public boolean followConsole(Long jobUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "followConsole", paramTypes, params, true, true, false);
        return (Boolean) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends two Strings, jobNo then branch, under findUnidByJobNo and casts the result to Long.
    */
   public Long findUnidByJobNo(String jobNo, String branch) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = jobNo;
      paramTypes[1] = String.class;
      params[1] = branch;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findUnidByJobNo", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Two-String overload of findUnidByShpNo; its two-entry paramTypes separates it from the
    * three-argument form.
    */
   public Long findUnidByShpNo(String shpNo, String branch) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = shpNo;
      paramTypes[1] = String.class;
      params[1] = branch;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findUnidByShpNo", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Adds isHouse at index 2 with declared type Boolean.class. Indexes 0 and 1 match the
    * two-argument overload.
    */
   public Long findUnidByShpNo(String shpNo, String branch, boolean isHouse) throws BusinessException {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = String.class;
      params[0] = shpNo;
      paramTypes[1] = String.class;
      params[1] = branch;
      paramTypes[2] = Boolean.class;
      params[2] = isHouse;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findUnidByShpNo", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The argument order is String column first, then Long unid, under queryJobOtherInfo; a Map is
    * returned.
    */
   public Map queryJobOtherInfo(String column, Long unid) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = column;
      paramTypes[1] = Long.class;
      params[1] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map, User) under addOrder and returns the Map result.
    */
   public Map addOrder(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addOrder", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Three arguments: a Map, a User and the boxed isChangingSOtoAir flag, declared as
    * Boolean.class. The operation name is tranMOtoSeaAir.
    */
   public Map tranMOtoSeaAir(Map updateParam, User user, boolean isChangingSOtoAir) throws BusinessException {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Map.class;
      params[0] = updateParam;
      paramTypes[1] = User.class;
      params[1] = user;
      paramTypes[2] = Boolean.class;
      params[2] = isChangingSOtoAir;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends unid and a boxed Integer isOutSource, so a null Integer is passed along unchanged.
    * Returns nothing.
    */
   public void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = unid;
      paramTypes[1] = Integer.class;
      params[1] = isOutSource;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "changeIsOutSource", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under getBookingsByJob.
    */
   public List getBookingsByJob(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getBookingsByJob", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards a criteria Map under getBLNoRule and returns the String result. No checked exception
    * is declared.
    */
   public String getBLNoRule(Map criteria) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getBLNoRule", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Passes SQLException through unchanged instead of BusinessException. Any BusinessException the
    * operation throws is therefore wrapped in a RuntimeException.
    */
   public String loadServiceType(Long jobUnid) throws SQLException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "loadServiceType", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof SQLException) {
            throw (SQLException)ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map, User) under addJobForImport and returns a Map.
    */
   public Map addJobForImport(Map input, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "addJobForImport", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same request shape as addJobForImport, with the operation name updateJobForImport.
    */
   public Map updateJobForImport(Map criteria, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "updateJobForImport", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends two Maps, input then masterInput, with no User; both entries are declared as Map.class.
    */
   public Map insertMasterJob(Map input, Map masterInput) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = input;
      paramTypes[1] = Map.class;
      params[1] = masterInput;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "insertMasterJob", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends a Long, a String field and a BigDecimal amount under totCostAndRevForImport. Returns
    * nothing.
    */
   public void totCostAndRevForImport(Long jobUnid, String field, BigDecimal amount) throws BusinessException{
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = String.class;
      params[1] = field;
      paramTypes[2] = BigDecimal.class;
      params[2] = amount;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends jobUnid and lc under jobUpdateByandDate; any returned value is ignored.
    */
   public void jobUpdateByandDate(Long jobUnid, User lc)
		throws BusinessException{
	  Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }

   }

   /**
    * Two-argument lockFin. It shares the operation name with the three-argument overload below and
    * differs only in array length.
    */
   public void lockFin(List unids, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = List.class;
      params[0] = unids;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "lockFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Appends lockedJobUnids as a second List at index 2. Both List entries are declared
    * List.class, so only their positions tell them apart.
    */
   public void lockFin(List unids, User lc, List lockedJobUnids) throws BusinessException{
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = List.class;
      params[0] = unids;
      paramTypes[1] = User.class;
      params[1] = lc;
      
      paramTypes[2] = List.class;
      params[2] = lockedJobUnids;
      
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "lockFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends a List of unids and the User under unlockFin. It has no three-argument counterpart.
    */
   public void unlockFin(List unids, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = List.class;
      params[0] = unids;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "unlockFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
            if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Four Strings in the order branch, ref, lnkTp, parTp. SQLException is passed through; every
    * other exception is wrapped.
    */
   public Map findParentJob(String branch, String ref, String lnkTp, String parTp) throws SQLException {
      Class[] paramTypes = new Class[4];
      Object[] params = new Object[4];
      paramTypes[0] = String.class;
      params[0] = branch;
      paramTypes[1] = String.class;
      params[1] = ref;
      paramTypes[2] = String.class;
      params[2] = lnkTp;
      paramTypes[3] = String.class;
      params[3] = parTp;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findParentJob", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof SQLException) {
            throw (SQLException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards one Map under doFilterForJobImport and returns a Map. All failures are unchecked.
    */
   public Map doFilterForJobImport(Map orderMap) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = orderMap;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "doFilterForJobImport", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Void forward of a single Long under updateJobotherPrtCnt.
    */
   public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   public Long getUnid() throws BusinessException {
      // Another no-argument call: both arrays are null. The result is cast to Long and may be
      // null.
      Class[] paramTypes = null;
      Object[] params = null;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getUnid", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends one Map under findByPK and returns the Map result.
    */
   public Map findByPK(Map input) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = input;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findByPK", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under listSelfandChilds.
    */
   public List listSelfandChilds(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listSelfandChilds", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a Map out, with no checked exception declared.
    */
   public Map getMasterDirectJobInfo(Long unid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends (Map, User) under genSURefNO and returns a String.
    */
   public String genSURefNO(Map param, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genSURefNO", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same request shape as genSURefNO, under genSPRefNO.
    */
   public String genSPRefNO(Map param, User lc) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genSPRefNO", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Returns a boxed Integer, so a null result is passed back as null rather than failing as the
    * boolean methods do.
    */
   public Integer isShp(Map param) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = param;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isShp", paramTypes, params, true, true, false);
        return (Integer) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Three-String overload. Its operation name is shared with the two-String overload below, and
    * the array lengths (3 against 2) separate them.
    */
   public String isRicohGroup(String code3, String code4, String code6) throws BusinessException {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = String.class;
      params[0] = code3;
      paramTypes[1] = String.class;
      params[1] = code4;
      paramTypes[2] = String.class;
      params[2] = code6;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isRicohGroup", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Two-String overload; code1 and code2 sit at indexes 0 and 1, both declared as String.class.
    */
   public String isRicohGroup(String code1, String code2) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = code1;
      paramTypes[1] = String.class;
      params[1] = code2;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isRicohGroup", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a Map out, under findJobotherOnly.
    */
   public Map findJobotherOnly(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findJobotherOnly", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape as findJobotherOnly, with the operation name findJobOnly.
    */
   public Map findJobOnly(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findJobOnly", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape again, under findJobAndJobother.
    */
   public Map findJobAndJobother(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findJobAndJobother", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards the Long under getJobByUnid and returns the Map result.
    */
   public Map getJobByUnid(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getJobByUnid", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Takes a String, declared as String.class, rather than a Long, and returns a List.
    */
   public List queryJobsByConsolLotUnid(String column) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = String.class;
      params[0] = column;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends a Long and the boxed isOnlyMyChildern flag under listChildern.
    */
   public List listChildern(Long unid, boolean isOnlyMyChildern) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = unid;
      paramTypes[1] = Boolean.class;
      params[1] = isOnlyMyChildern;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listChildern", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under listOnlyMyChilds.
    */
   public List listOnlyMyChilds(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under listSelfandParents.
    */
   public List listSelfandParents(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listSelfandParents", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same (Long, Boolean) request shape as listChildern, under listParents. The flag keeps the
    * name isOnlyMyChildern.
    */
   public List listParents(Long unid, boolean isOnlyMyChildern) throws BusinessException {
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = unid;
      paramTypes[1] = Boolean.class;
      params[1] = isOnlyMyChildern;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listParents", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under listOnlyMyParents.
    */
   public List listOnlyMyParents(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listOnlyMyParents", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Returns a boxed Long, so null passes through. All failures are unchecked.
    */
   public Long getMasterDirectJobUnid(Long unid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Primitive boolean return with no checked exception: a null result and a remote
    * BusinessException both reach the caller as RuntimeException.
    */
   public boolean isMasterorDirect(Long unid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isMasterorDirect", paramTypes, params, true, true, false);
        return (Boolean) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * One Long in, a Map out, under getSuperMasterInfo, with every failure unchecked.
    */
   public Map getSuperMasterInfo(Long jobUnid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends masterUnid under getConsoleUnid and returns a Long, which may be null.
    */
   public Long getConsoleUnid(Long masterUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = masterUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getConsoleUnid", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a String out, under getShpType. Nothing is declared.
    */
   public String getShpType(Long jobUnid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getShpType", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Same shape as getShpType, with the operation name getBizType.
    */
   public String getBizType(Long jobUnid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getBizType", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * One Long in, a Map out, under getOnlyMasterJobInfo.
    */
   public Map getOnlyMasterJobInfo(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
        return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Returns a Long from getTopParentJobUnid; BusinessException passes through unchanged.
    */
   public Long getTopParentJobUnid(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape as getTopParentJobUnid, under getParentJobUnid.
    */
   public Long getParentJobUnid(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getParentJobUnid", paramTypes, params, true, true, false);
        return (Long) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under listAllRelationTree.
    */
   public List listAllRelationTree(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listAllRelationTree", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends (Map, User) under genJobno and returns a String.
    */
   public String genJobno(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genJobno", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same request shape as genJobno, under genIntoWHNo.
    */
   public String genIntoWHNo(Map param, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Map.class;
      params[0] = param;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "genIntoWHNo", paramTypes, params, true, true, false);
         return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends a String status and the User; any returned value is ignored.
    */
   public void updateTariffStatus(String status, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = status;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateTariffStatus", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Forwards a criteria Map under findLocalDesc and returns the Map result.
    */
   public Map findLocalDesc(Map criteria) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Map.class;
      params[0] = criteria;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findLocalDesc", paramTypes, params, true, true, false);
         return (Map) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Three Strings, jobNo, shpNo and quoteNo in that order, returning a List. No checked exception
    * is declared.
    */
   public List checkNoUnique(String jobNo, String shpNo, String quoteNo) {
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = String.class;
      params[0] = jobNo;
      
      paramTypes[1] = String.class;
      params[1] = shpNo;
      paramTypes[2] = String.class;
      params[2] = quoteNo;
      
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "checkNoUnique", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * One Long in, a List out, under getChildernUnidList.
    */
   public List getChildernUnidList(Long unid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = unid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getChildernUnidList", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Sends masterUnid under listHousesWithSameMaster and returns a List.
    */
   public List listHousesWithSameMaster(Long masterUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = masterUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape as listHousesWithSameMaster, but it sends houseUnid under the ByHouse operation
    * name.
    */
   public List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = houseUnid;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Long in, a List out, under queryJobUnidsOfOrderByOrderId.
    */
   public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = orderId;
      try {
        Object obj = invoke("KFF_Business", "OrderPersistenceManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same (Long, User) void request shape as jobUpdateByandDate, but the operation name sent is
    * updateByandDate.
    */
   public void updateByandDate(Long orderUnid, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = orderUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "updateByandDate", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * The result is cast to java.util.Date; a null result is returned as null.
    */
   public Date getJCBaseDate(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "getJCBaseDate", paramTypes, params, true, true, false);
        return (Date) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }

   }

   /**
    * Sends jobUnid, lc and a periods String, in that order, under lockSingleFin.
    */
   public void lockSingleFin(Long jobUnid, User lc, String periods) throws BusinessException{
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      paramTypes[2] = String.class;
      params[2] = periods;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "lockSingleFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same shape as getJCBaseDate, with the operation name findJCBaseDate.
    */
   public Date findJCBaseDate(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findJCBaseDate", paramTypes, params, true, true, false);
        return (Date) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Three arguments: a Long, a Date and the boxed isJob flag declared as Boolean.class. A String
    * is returned.
    */
   public String findClosePeriod(Long jobUnid, Date date, boolean isJob) throws BusinessException{
      Class[] paramTypes = new Class[3];
      Object[] params = new Object[3];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      
      paramTypes[1] = Date.class;
      params[1] = date;
      paramTypes[2] = Boolean.class;
      params[2] = isJob;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findClosePeriod", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * One Date in, a String out, with no checked exception declared.
    */
   public String findLockPeriod(Date date) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Date.class;
      params[0] = date;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findLockPeriod", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends a List of periods under findMaxPeriod and returns a String; all failures are unchecked.
    */
   public String findMaxPeriod(List periods) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = List.class;
      params[0] = periods;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findMaxPeriod", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * One Long in, a String out, under findMaxBillingPeriod.
    */
   public String findMaxBillingPeriod(Long jobUnid) {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Sends (Long, User) under closeSingleFin. Unlike openSingleFin and unlockSingleFin, it
    * includes the User.
    */
   public void closeSingleFin(Long jobUnid, User lc) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      paramTypes[1] = User.class;
      params[1] = lc;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "closeSingleFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Single Long, void, with no User.
    */
   public void openSingleFin(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "openSingleFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Single Long, void, with no User; the operation name is unlockSingleFin.
    */
   public void unlockSingleFin(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         invoke("KFF_Business", "OrderPersistenceManager", "unlockSingleFin", paramTypes, params, true, true, false);
          return ;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * A null result unboxes to a NullPointerException, which the caller sees as a RuntimeException
    * rather than false.
    */
   public boolean isJobLocked(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isJobLocked", paramTypes, params, true, true, false);
        return (Boolean) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Same unboxing behaviour as isJobLocked, under isJobClosed.
    */
   public boolean isJobClosed(Long jobUnid) throws BusinessException{
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = Long.class;
      params[0] = jobUnid;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isJobClosed", paramTypes, params, true, true, false);
        return (Boolean) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Passes PersistenceException through and wraps everything else, including a BusinessException
    * from the operation.
    */
   public List batchFindJobbyAnyFields(List criteriaList) throws PersistenceException {
      Class[] paramTypes = new Class[1];
      Object[] params = new Object[1];
      paramTypes[0] = List.class;
      params[0] = criteriaList;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
        return (List) obj;
      } catch (Exception ex) {
         if (ex instanceof PersistenceException) {
            throw (PersistenceException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Two Strings, code2 then code4, sent under this Ref-suffixed name and cast to a String result.
    */
   public String isRicohGroupRef(String code2, String code4) throws BusinessException{
      Class[] paramTypes = new Class[2];
      Object[] params = new Object[2];
      paramTypes[0] = String.class;
      params[0] = code2;
      paramTypes[1] = String.class;
      params[1] = code4;
      try {
         Object obj = invoke("KFF_Business", "OrderPersistenceManager", "isRicohGroupRef", paramTypes, params, true, true, false);
        return (String) obj;
      } catch (Exception ex) {
         if (ex instanceof BusinessException) {
            throw (BusinessException) ex;
         } else{
            throw new RuntimeException(ex);
         }
      }
   }

   
   
   
  /**
   * Serves every public method. compName and serviceName choose the target, while methodName and
   * the parallel arrays describe the call. The three flags go to doBusiness in a different order
   * from the one they arrive in.
   */
  private Object invoke(String compName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean isLock,boolean isAnno,boolean useBMT) throws Exception{
      // The request is filled field by field. Nothing here checks that the arrays are non-null or
      // of equal length.
      MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
      request.setComponentName(compName);
      request.setServiceName(serviceName);
      request.setMethodName(methodName);
      request.setParamTypes(paramTypes);
      request.setParams(params);
      // doBusiness takes a parameter map rather than the request itself, so the request is stored
      // under the key "request".
      Map httpParams = new HashMap();
      httpParams.put("request", request);
      // doBusiness receives the flags as isLock, useBMT, isAnno. With the true, true, false that
      // every caller passes, the call becomes doBusiness(..., true, false, true).
      List list = BusinessEventHelper.doBusiness("remote.invoker",httpParams,isLock,useBMT,isAnno);

      // A null list and an empty list end in the same RuntimeException. If the list has several
      // elements, only the first is read.
      if ((list != null) && (list.size() > 0)) {
          // The element is cast without a check, so any other type raises ClassCastException,
          // which the calling method wraps.
          MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) list.get(0);
          if (res != null) {
              // a remote failure comes back as a serialized exception and is rethrown here
              if(res.getExceptionBinary() != null) {
                  ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
                  ObjectInputStream ois = new ObjectInputStream(bais);
                  // The filter is installed before readObject, so
                  // MKBServiceDelegationResponse.EXCEPTION_FILTER decides on every class in the
                  // stream. A rejected class makes readObject throw instead of returning an
                  // object.
                  ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                  // A checked exception thrown here leaves invoke as the same object. That is what
                  // lets the callers' instanceof checks match a BusinessException, SQLException or
                  // PersistenceException. A stream holding a non-Exception object fails with
                  // ClassCastException instead.
                  throw (Exception)ois.readObject();
              }
              // Reached only when no exception bytes are present. A null return object is handed
              // back as null.
              return res.getReturnObj();
          } else throw new RuntimeException("no data be returned.");
      } else throw new RuntimeException("no data be returned.");
   }
   
   

}
