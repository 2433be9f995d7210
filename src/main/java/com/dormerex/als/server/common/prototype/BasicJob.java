/*
 * Client-side proxy that forwards every job operation to the "basicJobManager" service of the
 * "KFF_Business" component instead of doing the work itself. Each public method places its
 * arguments in two parallel arrays, one of declared types and one of values. It passes them with
 * its own method name to the private invoke and casts the returned object to its declared return
 * type. invoke wraps the call in a delegation request, runs it through BusinessEventHelper's
 * "remote.invoker" event, and then either returns the response's return object or rebuilds and
 * throws the exception the response carries. The class has no fields, so calls share no state and
 * need no particular order. The exception type a method declares is rethrown unchanged; every
 * other failure reaches the caller as a RuntimeException that wraps it.
 */
package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.BasicJobManager;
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
 * Defines no fields and no constructor, so all instances behave alike. Every public method does
 * the same three things: pack its arguments, make one call to invoke, and cast the result.
 */
public class BasicJob implements MKernelSerivceStub, BasicJobManager {


    /**
     * Sends the record map and the user as a two-entry request named "add" and returns the map the
     * response carries. A null return object comes back as null, because casting null to Map
     * succeeds.
     */
    public Map add(Map record, User user) throws BusinessException {

        // The two arrays are parallel: index i of paramTypesArray holds the declared type of
        // paramsArray[i]. The type is therefore written from the signature, not read from the
        // value, so add(null, u) still sends the types [Map, User].
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = record;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            // The three trailing flags bind to invoke's onlyLocal, conver2Exception and
            // shouldDoALS in that order, so this call asks for true, true and false. invoke then
            // hands them to doBusiness in a different order.
            Object result = invoke("KFF_Business", "basicJobManager", "add", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            // A BusinessException from invoke, including one rebuilt from the response, reaches
            // the caller unchanged. Anything else is wrapped in a new RuntimeException, so the
            // real cause sits one getCause() deeper. That covers a ClassCastException from the
            // cast above and the "no data be returned." RuntimeException raised by invoke itself.
            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Forwards four arguments in the fixed order Long, Integer, String, User. For split(7L, 3,
     * "x", u) the request carries the types [Long, Integer, String, User] and the values [7, 3,
     * "x", u], and the result is cast to List.
     */
    public List split(Long cargoUnid, Integer newPrtCount, String userName, User user) throws BusinessException {

        // Each index is filled as a type and value pair. Reordering one array without the other
        // would declare, for example, String.class at the index that holds the User value.
        Class[] paramTypesArray = new Class[4];
        Object[] paramsArray = new Object[4];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = cargoUnid;

        paramTypesArray[1] = Integer.class;
        paramsArray[1] = newPrtCount;

        paramTypesArray[2] = String.class;
        paramsArray[2] = userName;

        paramTypesArray[3] = User.class;
        paramsArray[3] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "split", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Void forwarder: the response's return object is discarded, so only an exception signals
     * failure. A call that produces no response event still fails, through invoke's "no data be
     * returned." check.
     */
    public void delete(Map record, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = record;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "delete", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Identifies the target by a Long unid rather than by a record map as delete does; the pair
     * sent is [Long, User].
     */
    public void close(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "close", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same request shape as close, [Long, User]. Only the method name string "open" in the request
     * tells the two operations apart.
     */
    public void open(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "open", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The returned map comes from the response's return object, not from the record argument.
     * Callers that need the updated values must read the return value.
     */
    public Map update(Map record, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = record;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "update", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Takes no User, so the request has a single entry. A null unid is still sent, typed as Long.
     */
    public void recalculateInConsole(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            invoke("KFF_Business", "basicJobManager", "recalculateInConsole", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two-argument form with the types [Map, User]. The three-argument overload below sends the
     * same method name, so the array length and the extra Boolean entry are all that distinguish
     * the two requests.
     */
    public Map addBL(Map bill, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = bill;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addBL", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The primitive ignoreRFCheck is autoboxed to a Boolean when stored in the Object array, and
     * its declared type is Boolean.class, not boolean.class. For addBL(m, u, true) the types are
     * [Map, User, Boolean] and the values [m, u, true].
     */
    public Map addBL(Map bill, User user, boolean ignoreRFCheck) throws BusinessException {

        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = bill;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        paramTypesArray[2] = Boolean.class;
        paramsArray[2] = ignoreRFCheck;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addBL", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends the bill map and the user and returns the response's map. A BusinessException raised
     * remotely arrives as a rebuilt object, and the catch below rethrows it unchanged.
     */
    public Map updateBL(Map bill, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = bill;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "updateBL", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Request name "addBooking" with [Map, User]. The return object is cast to Map, so a response
     * carrying another type reaches the caller as a RuntimeException that wraps a
     * ClassCastException.
     */
    public Map addBooking(Map booking, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = booking;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addBooking", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same [Map, User] shape as addBooking and addOrder. Only the method name string selects which
     * remote operation runs, so each of these must keep a distinct name.
     */
    public Map addBasicOrder(Map orderJCMap, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = orderJCMap;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addBasicOrder", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Declares no checked exception, so every failure, a remote BusinessException included,
     * reaches the caller as a RuntimeException. The Boolean is unboxed inside the try, so a null
     * return object raises a NullPointerException that this catch also wraps.
     */
    public boolean needConvert2BLBySono(Map job) {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = job;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "needConvert2BLBySono", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Forwards [Map, User] under "updateBooking" and returns the response's map. The master
     * argument is sent as given; nothing here copies or checks it.
     */
    public Map updateBooking(Map master, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = master;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "updateBooking", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single Long argument and no User. The method is void, so success means only that invoke
     * threw nothing.
     */
    public void detachHouseFromMaster(Long houseUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = houseUnid;

        try {

            invoke("KFF_Business", "basicJobManager", "detachHouseFromMaster", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, User] request named "voidBL". Because the result is discarded, a response whose
     * return object is null still counts as success.
     */
    public void voidBL(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "voidBL", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Unlike most [Long, User] forwarders here, this one declares no exception, so the catch wraps
     * even a BusinessException in a RuntimeException. A caller that needs the business error must
     * unwrap getCause().
     */
    public void cancelCombine(Long cargoUnid, User user) {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = cargoUnid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "cancelCombine", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Returns the map from the response and has no throws clause. Any failure, including a null or
     * empty event list from doBusiness, arrives as a RuntimeException that wraps the exception
     * invoke threw.
     */
    public Map loadAWBInfo(Long unid) {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "loadAWBInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * List overload of closeFin, with List.class at index 0. The Long overload below sends the
     * same method name with Long.class at index 0, so the declared type, not the value's runtime
     * class, separates them. A null list still goes out typed as List.
     */
    public void closeFin(List jobs, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = List.class;
        paramsArray[0] = jobs;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "closeFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Per-job form with the types [Long, User]. For closeFin(42L, u) the values are [42, u], and
     * nothing is returned.
     */
    public void closeFin(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "closeFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Mirrors closeFin(List) with [List, User] under "openFin". The list is placed in the Object
     * array by reference; this method makes no copy of it.
     */
    public void openFin(List jobs, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = List.class;
        paramsArray[0] = jobs;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "openFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single-job counterpart of the List form. Java chooses between the two overloads at compile
     * time from the static type of the first argument, so openFin(null, u) does not compile
     * without a cast to List or Long.
     */
    public void openFin(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "openFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Map-in, Map-out call that sends [Map, User] and returns the response's map.
     * convertBookingToBL below takes a Long and returns nothing.
     */
    public Map convertBookingToBill(Map iConvertBookingToBill, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = iConvertBookingToBill;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "convertBookingToBill", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Void [Long, User] request. Of the two booking conversions here, only the Map-based
     * convertBookingToBill hands a result back to the caller.
     */
    public void convertBookingToBL(Long bookingUnid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = bookingUnid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "convertBookingToBL", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The Long overload returns void, while the Map overload below returns a Map. Both send the
     * name "confirmEBooking" with one entry and differ only by Long.class versus Map.class at
     * index 0.
     */
    public void confirmEBooking(Long bookingUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = bookingUnid;

        try {

            invoke("KFF_Business", "basicJobManager", "confirmEBooking", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Map form: the return object is cast to Map, so a null return object yields null rather than
     * an error.
     */
    public Map confirmEBooking(Map cargo) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = cargo;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "confirmEBooking", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends [Long, String]. The remark is passed as given, and a null remark is still typed as
     * String.
     */
    public void rejectEBooking(Long unid, String remark) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = String.class;
        paramsArray[1] = remark;

        try {

            invoke("KFF_Business", "basicJobManager", "rejectEBooking", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One Long entry, no User and no return value. Only a thrown exception reports that the call
     * failed.
     */
    public void updateQuoteStatus(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            invoke("KFF_Business", "basicJobManager", "updateQuoteStatus", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Takes no arguments, so both arrays stay null instead of being empty arrays. The delegation
     * request receives those nulls through setParamTypes and setParams.
     */
    public String getCostType() {

        Class[] paramTypesArray = null;
        Object[] paramsArray = null;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getCostType", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Makes the same no-argument, null-array call as getCostType under a different method name. It
     * declares no exception, so every failure comes back as a RuntimeException.
     */
    public String getRevenueType() {

        Class[] paramTypesArray = null;
        Object[] paramsArray = null;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getRevenueType", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends the map and the includeKeys string without reading either. The picking is done by
     * whatever handles "pickMap" behind invoke; this method only casts the result to Map.
     */
    public Map pickMap(Map parentJob, String includeKeys) {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = parentJob;

        paramTypesArray[1] = String.class;
        paramsArray[1] = includeKeys;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "pickMap", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, User] lookup that returns a Map. A null return object passes through the cast, so the
     * caller can receive null.
     */
    public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getJobAndBasicRelated", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same shape as getJobAndBasicRelated, with Long.class at index 0 and the id in masterUnid.
     * Only the method name string differs.
     */
    public Map getAllJobAndBasicRelated(Long masterUnid, User user) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = masterUnid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getAllJobAndBasicRelated", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single Long argument with the result cast to List. A return object that is not a List
     * becomes a RuntimeException wrapping a ClassCastException.
     */
    public List getRFJobs(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getRFJobs", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One-entry form. The overload below adds a String at index 1 under the same method name, so
     * totCostAndRev(5L) sends the types [Long] and totCostAndRev(5L, "X") sends [Long, String].
     */
    public void totCostAndRev(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            invoke("KFF_Business", "basicJobManager", "totCostAndRev", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two-entry form carrying the currency string. totCostAndRevForImport further down adds a
     * BigDecimal but uses its own method name, so it is a separate request, not a third overload
     * of this one.
     */
    public void totCostAndRev(Long jobUnid, String currency) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currency;

        try {

            invoke("KFF_Business", "basicJobManager", "totCostAndRev", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Despite its parameter name, the first argument is a Map and is declared as Map.class. The
     * generated value comes back as the response's String return object.
     */
    public String genShpNo(Map unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genShpNo", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Map, User] request whose String result is returned as received. A null return object gives
     * null, not an exception.
     */
    public String genQuoteNo(Map unid, User usr) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = usr;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genQuoteNo", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Packs its arguments exactly as genQuoteNo does; only the method name string "genQuoteSubNo"
     * differs.
     */
    public String genQuoteSubNo(Map unid, User usr) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = usr;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genQuoteSubNo", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same [Map, User]-to-String pattern as the other gen methods. A BusinessException raised
     * while generating is rethrown as is.
     */
    public String genBookingNo(Map unid, User usr) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = usr;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genBookingNo", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Returns a primitive boolean from a Boolean cast inside the try. A null return object
     * therefore becomes a NullPointerException that the catch wraps in a RuntimeException; only a
     * BusinessException escapes unwrapped.
     */
    public boolean confirmPropagateLot(Map consoleJob) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = consoleJob;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "confirmPropagateLot", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One Map entry, no User and void; the consol map is sent as given.
     */
    public void updateConsolJob(Map consol) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = consol;

        try {

            invoke("KFF_Business", "basicJobManager", "updateConsolJob", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Takes one Long and returns the response's Map as received. This method adds no values of its
     * own.
     */
    public Map sumHouse(Long masterUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = masterUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "sumHouse", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends one Long entry and casts the result to List. An empty list and a null are both
     * returned exactly as received.
     */
    public List getChildItem(Long jobUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getChildItem", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same Long-to-List shape as getChildItem. The method name is sent spelled exactly
     * "getShpmentList", so the string must match that spelling.
     */
    public List getShpmentList(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getShpmentList", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single Long entry, void. Exceptions other than BusinessException arrive wrapped in a
     * RuntimeException, including ObjectInputStream errors raised while rebuilding a shipped
     * exception.
     */
    public void syncAllNo(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            invoke("KFF_Business", "basicJobManager", "syncAllNo", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Five entries in the order Long, String, Long, Long, String. syncData(1L, "A", 2L, 3L, "C")
     * sends the values [1, "A", 2, 3, "C"]. The seven-argument overload appends flag and
     * exchangeRate at indexes 5 and 6.
     */
    public void syncData(Long jobUnid, String currency, Long cargoUnid, Long expUnit, String changeType) throws BusinessException {
        Class[] paramTypesArray = new Class[5];
        Object[] paramsArray = new Object[5];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currency;

        paramTypesArray[2] = Long.class;
        paramsArray[2] = cargoUnid;

        paramTypesArray[3] = Long.class;
        paramsArray[3] = expUnit;

        paramTypesArray[4] = String.class;
        paramsArray[4] = changeType;

        try {

            invoke("KFF_Business", "basicJobManager", "syncData", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Seven-entry form with the types [Long, String, Long, Long, String, String, BigDecimal]. The
     * BigDecimal is sent as given; no scale or rounding is applied here.
     */
    public void syncData(Long jobUnid, String currency, Long cargoUnid, Long expUnit, String changeType, String flag, BigDecimal exchangeRate) throws BusinessException {
        Class[] paramTypesArray = new Class[7];
        Object[] paramsArray = new Object[7];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currency;

        paramTypesArray[2] = Long.class;
        paramsArray[2] = cargoUnid;

        paramTypesArray[3] = Long.class;
        paramsArray[3] = expUnit;

        paramTypesArray[4] = String.class;
        paramsArray[4] = changeType;

        paramTypesArray[5] = String.class;
        paramsArray[5] = flag;

        paramTypesArray[6] = BigDecimal.class;
        paramsArray[6] = exchangeRate;

        try {

            invoke("KFF_Business", "basicJobManager", "syncData", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends one Long and casts the result to Map. The method name is sent spelled exactly
     * "coloneJobInfo".
     */
    public Map coloneJobInfo(Long jobUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "coloneJobInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Declares no exception, so both a remote BusinessException and any invocation failure reach
     * the caller wrapped in a RuntimeException.
     */
    public void refactorJobRelatedTables(Map consoleOrMaster) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = consoleOrMaster;


        try {

            invoke("KFF_Business", "basicJobManager", "refactorJobRelatedTables", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends the shipment list as a single List entry and returns the Map result. Declares no
     * exception.
     */
    public Map totleCargo(List shpmList) {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = List.class;
        paramsArray[0] = shpmList;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "totleCargo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Map in, Map out. A BusinessException is passed through unchanged and everything else is
     * wrapped.
     */
    public Map checkCombin(Map cargo) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = cargo;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "checkCombin", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Three entries, [Long, Long, String]. The two ids are told apart only by position, so
     * swapping jobUnid and directJobUnid still compiles and sends them reversed. Declares no
     * exception, so failures are wrapped.
     */
    public void addJobLink(Long jobUnid, Long directJobUnid, String jobNo) {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = Long.class;
        paramsArray[1] = directJobUnid;

        paramTypesArray[2] = String.class;
        paramsArray[2] = jobNo;

        try {

            invoke("KFF_Business", "basicJobManager", "addJobLink", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * The Boolean result is unboxed on return. As with the other boolean forwarders, a null return
     * object becomes a wrapped NullPointerException rather than false.
     */
    public boolean followConsole(Long jobUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "followConsole", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two Strings in, Long out. A null return object passes through the cast, so the caller can
     * receive a null id.
     */
    public Long findUnidByJobNo(String jobNo, String status) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = jobNo;

        paramTypesArray[1] = String.class;
        paramsArray[1] = status;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findUnidByJobNo", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two-String form. The three-argument overload below appends a Boolean under the same method
     * name.
     */
    public Long findUnidByShpNo(String shpNo, String whNo) throws BusinessException {

        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = shpNo;

        paramTypesArray[1] = String.class;
        paramsArray[1] = whNo;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findUnidByShpNo", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The primitive ignorePrivateWH is boxed into the Object array and typed Boolean.class. For
     * ("S", "W", false) the types are [String, String, Boolean] and the values ["S", "W", false].
     */
    public Long findUnidByShpNo(String shpNo, String whNo, boolean ignorePrivateWH) throws BusinessException {

        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = String.class;
        paramsArray[0] = shpNo;

        paramTypesArray[1] = String.class;
        paramsArray[1] = whNo;

        paramTypesArray[2] = Boolean.class;
        paramsArray[2] = ignorePrivateWH;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findUnidByShpNo", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Argument order is String then Long, the reverse of the lookups here that lead with a Long
     * id. The types sent are [String, Long].
     */
    public Map queryJobOtherInfo(String queryString, Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = queryString;

        paramTypesArray[1] = Long.class;
        paramsArray[1] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "queryJobOtherInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Create call with [Map, User] that returns the response's map. The same exception rules apply
     * as for add.
     */
    public Map addOrder(Map orderJobMap, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = orderJobMap;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addOrder", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Three entries, [Map, User, Boolean]; isAutoCreated is boxed like the other primitive flags
     * in this class.
     */
    public Map tranMOtoSeaAir(Map job, User user, boolean isAutoCreated) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = job;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        paramTypesArray[2] = Boolean.class;
        paramsArray[2] = isAutoCreated;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "tranMOtoSeaAir", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Void call with [Long, Integer]. The Integer is sent without any range check here.
     */
    public void changeIsOutSource(Long job, Integer uNoInt) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = job;

        paramTypesArray[1] = Integer.class;
        paramsArray[1] = uNoInt;

        try {

            invoke("KFF_Business", "basicJobManager", "changeIsOutSource", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends one Long and casts the response to List. A null return object passes through as null.
     */
    public List getBookingsByJob(Long job) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = job;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getBookingsByJob", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Map to String with no checked exception declared, so every failure is thrown as a
     * RuntimeException.
     */
    public String getBLNoRule(Map loadParam) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = loadParam;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getBLNoRule", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Declares SQLException instead of BusinessException, so the catch passes through only an
     * SQLException. A BusinessException thrown remotely is wrapped in a RuntimeException here.
     */
    public String loadServiceType(Long jobUnid) throws SQLException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "loadServiceType", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof SQLException)
                throw (SQLException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Map, User] to Map on the import path. The same exception rules apply as for add.
     */
    public Map addJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = job;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "addJobForImport", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Import-path counterpart of update, with the same [Map, User] shape and a Map result.
     */
    public Map updateJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = job;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "updateJobForImport", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two Map entries and no User. Both are declared Map.class, so their order alone tells record
     * from jobMap.
     */
    public Map insertMasterJob(Map record, Map jobMap) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = record;

        paramTypesArray[1] = Map.class;
        paramsArray[1] = jobMap;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "insertMasterJob", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Three entries, [Long, String, BigDecimal]. It uses a method name separate from
     * totCostAndRev, so it is not an overload of that call.
     */
    public void totCostAndRevForImport(Long jobUnid, String currency, BigDecimal exchangeRate) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currency;

        paramTypesArray[2] = BigDecimal.class;
        paramsArray[2] = exchangeRate;

        try {

            invoke("KFF_Business", "basicJobManager", "totCostAndRevForImport", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, User] call with no result. Only an exception reports failure.
     */
    public void jobUpdateByandDate(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "jobUpdateByandDate", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [List, User] form. The three-argument overload adds a List of periods under the same method
     * name, giving the types [List, User, List].
     */
    public void lockFin(List masterJobs, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = List.class;
        paramsArray[0] = masterJobs;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "lockFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Both list entries are declared List.class, so jobs and periods are told apart only by their
     * positions, index 0 and index 2.
     */
    public void lockFin(List jobs, User user, List periods) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = List.class;
        paramsArray[0] = jobs;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        paramTypesArray[2] = List.class;
        paramsArray[2] = periods;

        try {

            invoke("KFF_Business", "basicJobManager", "lockFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * List-based counterpart of lockFin. There is no Long overload of unlockFin here;
     * unlockSingleFin handles a single unid.
     */
    public void unlockFin(List jobs, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = List.class;
        paramsArray[0] = jobs;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "unlockFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Four Strings in a fixed order. Like loadServiceType, it lets an SQLException through and
     * wraps everything else, a BusinessException included.
     */
    public Map findParentJob(String empCode, String jobNo, String columnName, String tableName) throws SQLException {
        Class[] paramTypesArray = new Class[4];
        Object[] paramsArray = new Object[4];

        paramTypesArray[0] = String.class;
        paramsArray[0] = empCode;

        paramTypesArray[1] = String.class;
        paramsArray[1] = jobNo;

        paramTypesArray[2] = String.class;
        paramsArray[2] = columnName;

        paramTypesArray[3] = String.class;
        paramsArray[3] = tableName;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findParentJob", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof SQLException)
                throw (SQLException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Map to Map with no declared exception; any failure comes back wrapped.
     */
    public Map doFilterForJobImport(Map filter) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = filter;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "doFilterForJobImport", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * One Long, void. A BusinessException passes through unchanged.
     */
    public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            invoke("KFF_Business", "basicJobManager", "updateJobotherPrtCnt", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Takes no arguments, so it sends null arrays as getCostType does. Unlike that method it
     * declares BusinessException and lets it through.
     */
    public Long getUnid() throws BusinessException {

        Class[] paramTypesArray = null;
        Object[] paramsArray = null;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getUnid", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The key is a Map sent as a single entry. The result is the response's Map, or null if the
     * return object is null.
     */
    public Map findByPK(Map pk) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = pk;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findByPK", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends one Long and returns the response's List as received.
     */
    public List listSelfandChilds(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listSelfandChilds", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Map with no declared exception. A remote BusinessException is wrapped like any other
     * failure.
     */
    public Map getMasterDirectJobInfo(Long jobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getMasterDirectJobInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Map, User] to String. The string is returned as received, with nothing added here.
     */
    public String genSURefNO(Map jobMap, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = jobMap;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genSURefNO", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Packs its arguments exactly as genSURefNO does, under the method name "genSPRefNO".
     */
    public String genSPRefNO(Map jobMap, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = jobMap;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genSPRefNO", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Returns Integer rather than a primitive, so a null return object comes back as null instead
     * of failing on unboxing.
     */
    public Integer isShp(Map mhbl) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = mhbl;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isShp", paramTypesArray, paramsArray, true, true, false);

            return (Integer) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Three-String overload. The two-String overload below sends the same method name with two
     * entries, so the array length alone separates the two requests.
     */
    public String isRicohGroup(String refNo, String currentOrg, String cargoType) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = String.class;
        paramsArray[0] = refNo;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currentOrg;

        paramTypesArray[2] = String.class;
        paramsArray[2] = cargoType;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isRicohGroup", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Two-String form with the types [String, String]. The String result is returned as received.
     */
    public String isRicohGroup(String masterRefNo, String onlyMaster) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = masterRefNo;

        paramTypesArray[1] = String.class;
        paramsArray[1] = onlyMaster;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isRicohGroup", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends one Long and casts the response to Map. A BusinessException passes through.
     */
    public Map findJobotherOnly(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findJobotherOnly", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same Long-to-Map request as findJobotherOnly; only the method name string differs.
     */
    public Map findJobOnly(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findJobOnly", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long-to-Map request under the name "findJobAndJobother". A null return object yields null.
     */
    public Map findJobAndJobother(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findJobAndJobother", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long-to-Map lookup. A missing return object comes back as null, not as an exception.
     */
    public Map getJobByUnid(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getJobByUnid", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The id is a String declared as String.class, unlike the Long ids most other lookups send.
     * The result is cast to List.
     */
    public List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = String.class;
        paramsArray[0] = consolLotUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "queryJobsByConsolLotUnid", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, Boolean] with the primitive flag boxed. listParents below uses the same shape.
     */
    public List listChildern(Long jobUnid, boolean ignoreConsole) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = Boolean.class;
        paramsArray[1] = ignoreConsole;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listChildern", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One-Long request returning the response's List. A BusinessException is rethrown unchanged.
     */
    public List listOnlyMyChilds(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listOnlyMyChilds", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One Long entry, with the result cast to List as received.
     */
    public List listSelfandParents(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listSelfandParents", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, Boolean], mirroring listChildern. For (9L, true) the values are [9, true].
     */
    public List listParents(Long jobUnid, boolean ignoreConsole) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        paramTypesArray[1] = Boolean.class;
        paramsArray[1] = ignoreConsole;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listParents", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * One Long entry, with a List result and the same exception rules as listOnlyMyChilds.
     */
    public List listOnlyMyParents(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listOnlyMyParents", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Long with no declared exception. A null return object comes back as null.
     */
    public Long getMasterDirectJobUnid(Long jobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getMasterDirectJobUnid", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Unboxes the Boolean and declares no exception, so a null return object and a remote
     * BusinessException both surface as a RuntimeException.
     */
    public boolean isMasterorDirect(Long jobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isMasterorDirect", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Map with no declared exception; failures are wrapped.
     */
    public Map getSuperMasterInfo(Long unid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getSuperMasterInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Long. A BusinessException is passed through, and a null return object is returned as
     * null.
     */
    public Long getConsoleUnid(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getConsoleUnid", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to String with no declared exception.
     */
    public String getShpType(Long jobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getShpType", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same Long-to-String shape as getShpType, sent under the name "getBizType".
     */
    public String getBizType(Long jobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getBizType", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Map. A BusinessException passes through unchanged.
     */
    public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getOnlyMasterJobInfo", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Long. The response's value is returned as received.
     */
    public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getTopParentJobUnid", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends the single Long argument typed as Long and returns the Long result.
     */
    public Long getParentJobUnid(Long jobG) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobG;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getParentJobUnid", paramTypesArray, paramsArray, true, true, false);

            return (Long) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to List. A non-List return object ends as a wrapped ClassCastException.
     */
    public List listAllRelationTree(Long job) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = job;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listAllRelationTree", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Map, User] to String, the same packing as the other gen methods.
     */
    public String genJobno(Map unID, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unID;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genJobno", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Map, User] to String under the name "genIntoWHNo".
     */
    public String genIntoWHNo(Map unID, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unID;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "genIntoWHNo", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [String, User], void. The identifier is sent as a String, not a Long.
     */
    public void updateTariffStatus(String uuid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = uuid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "updateTariffStatus", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single Map entry with a Map result. A BusinessException is passed through.
     */
    public Map findLocalDesc(Map unID) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Map.class;
        paramsArray[0] = unID;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findLocalDesc", paramTypesArray, paramsArray, true, true, false);

            return (Map) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends the three Strings in order with no checked exception declared, and casts the result to
     * List.
     */
    public List checkNoUnique(String selectSQL, String field, String no) {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = String.class;
        paramsArray[0] = selectSQL;

        paramTypesArray[1] = String.class;
        paramsArray[1] = field;

        paramTypesArray[2] = String.class;
        paramsArray[2] = no;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "checkNoUnique", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to List. A BusinessException is rethrown unchanged.
     */
    public List getChildernUnidList(Long job) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = job;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getChildernUnidList", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to List under "listHousesWithSameMaster".
     */
    public List listHousesWithSameMaster(Long houseUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = houseUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listHousesWithSameMaster", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Packs its arguments exactly as listHousesWithSameMaster does; only the method name differs.
     */
    public List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = houseUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "listHousesWithSameMasterByHouse", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to List. The order id is sent typed as Long.
     */
    public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = orderId;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "queryJobUnidsOfOrderByOrderId", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same [Long, User] void shape as jobUpdateByandDate, under a distinct method name.
     */
    public void updateByandDate(Long unidl, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unidl;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "updateByandDate", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to Date. The returned Date is the response's own object; this method makes no copy.
     */
    public Date getJCBaseDate(Long unid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "getJCBaseDate", paramTypesArray, paramsArray, true, true, false);

            return (Date) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Three entries, [Long, User, String]; the period string is sent as given.
     */
    public void lockSingleFin(Long unid, User user, String dateType2PeriodStr) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        paramTypesArray[2] = String.class;
        paramsArray[2] = dateType2PeriodStr;

        try {

            invoke("KFF_Business", "basicJobManager", "lockSingleFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same Long-to-Date request as getJCBaseDate, under the name "findJCBaseDate".
     */
    public Date findJCBaseDate(Long job) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = job;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findJCBaseDate", paramTypesArray, paramsArray, true, true, false);

            return (Date) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, Date, Boolean] to String. asPreLock is boxed and typed Boolean.class.
     */
    public String findClosePeriod(Long lockedBy, Date CBD, boolean asPreLock) throws BusinessException {
        Class[] paramTypesArray = new Class[3];
        Object[] paramsArray = new Object[3];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = lockedBy;

        paramTypesArray[1] = Date.class;
        paramsArray[1] = CBD;

        paramTypesArray[2] = Boolean.class;
        paramsArray[2] = asPreLock;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findClosePeriod", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Date to String with no declared exception, so every failure is wrapped.
     */
    public String findLockPeriod(Date CBD) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Date.class;
        paramsArray[0] = CBD;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findLockPeriod", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * List to String with no declared exception.
     */
    public String findMaxPeriod(List needRefreshPeriod) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = List.class;
        paramsArray[0] = needRefreshPeriod;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findMaxPeriod", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * Long to String with no declared exception. A null return object comes back as null.
     */
    public String findMaxBillingPeriod(Long linkedJobUnid) {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = linkedJobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "findMaxBillingPeriod", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            throw new RuntimeException(connBizException);
        }
    }

    /**
     * [Long, User], void. A BusinessException is passed through.
     */
    public void closeSingleFin(Long unid, User user) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        paramTypesArray[1] = User.class;
        paramsArray[1] = user;

        try {

            invoke("KFF_Business", "basicJobManager", "closeSingleFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Sends only the Long; unlike closeSingleFin, it includes no User.
     */
    public void openSingleFin(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            invoke("KFF_Business", "basicJobManager", "openSingleFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Single Long entry, void, with the same exception rules as openSingleFin.
     */
    public void unlockSingleFin(Long unid) throws BusinessException {
        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = unid;

        try {

            invoke("KFF_Business", "basicJobManager", "unlockSingleFin", paramTypesArray, paramsArray, true, true, false);
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * The Boolean is unboxed on return, so a null return object becomes a wrapped
     * NullPointerException. A BusinessException escapes unchanged.
     */
    public boolean isJobLocked(Long jobUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isJobLocked", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Same boolean handling as isJobLocked, under the name "isJobClosed".
     */
    public boolean isJobClosed(Long jobUnid) throws BusinessException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = Long.class;
        paramsArray[0] = jobUnid;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isJobClosed", paramTypesArray, paramsArray, true, true, false);

            return (Boolean) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * Declares PersistenceException, so only that type passes through. A BusinessException from
     * the remote side is wrapped in a RuntimeException here.
     */
    public List batchFindJobbyAnyFields(List maps) throws PersistenceException {

        Class[] paramTypesArray = new Class[1];
        Object[] paramsArray = new Object[1];

        paramTypesArray[0] = List.class;
        paramsArray[0] = maps;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "batchFindJobbyAnyFields", paramTypesArray, paramsArray, true, true, false);

            return (List) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof PersistenceException)
                throw (PersistenceException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * [String, String] to String. A BusinessException is rethrown unchanged.
     */
    public String isRicohGroupRef(String refID, String currentOrg) throws BusinessException {
        Class[] paramTypesArray = new Class[2];
        Object[] paramsArray = new Object[2];

        paramTypesArray[0] = String.class;
        paramsArray[0] = refID;

        paramTypesArray[1] = String.class;
        paramsArray[1] = currentOrg;

        try {

            Object result = invoke("KFF_Business", "basicJobManager", "isRicohGroupRef", paramTypesArray, paramsArray, true, true, false);

            return (String) result;
        } catch (Exception connBizException) {

            if (connBizException instanceof BusinessException)
                throw (BusinessException) connBizException;
            else
                throw new RuntimeException(connBizException);
        }
    }

    /**
     * A normal return happens only when the first event is a non-null response without an
     * exception binary. Every other path throws: a shipped exception is rebuilt and thrown, and a
     * missing response raises a RuntimeException. ejbName becomes the service name and
     * serviceLocalName the component name.
     */
    private Object invoke(String serviceLocalName, String ejbName, String methodName, Class[] paramTypes, Object[] params, boolean onlyLocal, boolean conver2Exception, boolean shouldDoALS) throws Exception {
        // A new request is built for each call. The arrays the forwarder created are set on it
        // directly, without copying.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(serviceLocalName);
        request.setServiceName(ejbName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // doBusiness receives the request only through this map, under the key "request".
        Map map = new HashMap();
        map.put("request", request);
        List outputEvents = null;

        // The flags are passed as onlyLocal, shouldDoALS, conver2Exception, the reverse of this
        // method's own order for the last two. The true, true, false used by each caller here
        // therefore arrives as true, false, true.
        outputEvents = BusinessEventHelper.doBusiness("remote.invoker", map, onlyLocal, shouldDoALS, conver2Exception);

        // A null or empty event list falls to the final else and raises the "no data be returned."
        // RuntimeException.
        if (outputEvents != null && outputEvents.size() > 0) {
            // Only the first event is read, and it is cast to the response type. Any further
            // events are ignored, and an event of another type fails here with a
            // ClassCastException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) outputEvents.get(0);
            if (res != null) {
                // A non-null exception binary takes precedence. When it is present, the return
                // object is never read.
                if (res.getExceptionBinary() != null) {
                    // the remote side ships its exception serialized; rethrow it here
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be installed before the first readObject, because
                    // ObjectInputStream refuses a new filter once reading has started. A class the
                    // filter rejects makes readObject throw InvalidClassException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The cast requires the rebuilt object to be an Exception; anything else
                    // throws a ClassCastException. A rebuilt BusinessException keeps its type,
                    // which is what lets the forwarders' instanceof checks pass it through.
                    Exception conEx = (Exception) ois.readObject();
                    throw conEx;
                } else {

                    // A null return object is returned as null. Void forwarders ignore it, and the
                    // others cast it, which fails only where a boolean result is unboxed.
                    return res.getReturnObj();

                }
            } else {
                // A null first element gives the same message as an empty list, so the text alone
                // does not say which case occurred.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // Reached when doBusiness returns null or an empty list. The forwarders wrap this
            // RuntimeException again, so callers find it as the cause.
            throw new RuntimeException("no data be returned.");
        }
    }
}
