/*
 * Forwards MultiModalBookingManager calls to a remote service. Each public method packs its
 * arguments and their declared classes into two parallel arrays and names its target method as a
 * string. It then hands these to the private invoke, which wraps them in an
 * MKBServiceDelegationRequest under the map key "request" and sends that through
 * BusinessEventHelper.doBusiness under the event name "remote.invoker". invoke reads the first
 * element of the returned list, throws any exception the service sent back in serialized form, and
 * otherwise returns the raw result, which the wrapper casts to its declared return type. Every
 * wrapper targets component "KFF_Business" and service "multiModalBookingManager" with the flags
 * true, true, false, and the class keeps no fields, so calls need no particular order.
 */
package com.dormerex.als.server.jobrelated.multimodalbooking.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.multimodalbooking.MultiModalBookingManager;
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
 * MultiModalBookingManager 的客户端代理：每个方法都通过 "remote.invoker" 转发到
 * KFF_Business 组件中的 multiModalBookingManager 服务。
 */
public class MultiModalBooking implements MKernelSerivceStub, MultiModalBookingManager {

    /**
     * Declares no checked exception, so a BusinessException raised by the service cannot pass
     * through unchanged here: like any other failure it reaches the caller as the cause of a
     * RuntimeException. The service's result is cast to String, and a null result comes back as
     * null.
     */
    public java.lang.String getNextOrderNo(java.util.Map map,com.dormerex.als.server.common.business.User user)
    {
        // The types and params arrays are parallel: the class at index i of types describes the
        // argument at index i of params, and both travel together in the request. Adding or
        // reordering a parameter means changing both arrays at the same index, or the description
        // no longer matches the values sent.
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            // The three literals fill invoke's needLock, needTransaction and isBMT in that order.
            // The method name string is what the service receives, so renaming this Java method
            // does not change the remote call unless the string is changed too.
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getNextOrderNo", types, params, true, true, false);
            // A result of the wrong type makes this cast throw ClassCastException inside the try,
            // so it is caught below and surfaces as a RuntimeException rather than escaping
            // directly.
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            // Wraps every failure, including a deserialized BusinessException or an IOException
            // from reading the exception bytes, into an unchecked RuntimeException whose cause is
            // the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the map and user under the name "addMultiModalBooking" and returns the map the service
     * produces, unchanged apart from the cast. A null result is returned as null because casting
     * null to Map succeeds.
     */
    public java.util.Map addMultiModalBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addMultiModalBooking", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            // A BusinessException thrown by the service is rethrown as it is, so callers can catch
            // it directly. Any other exception, even an unchecked one such as
            // IllegalArgumentException, is wrapped by the next line, so callers find it only as
            // the cause.
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing: whatever object the service returns is discarded, but an exception sent
     * back by the service still propagates through the same rules as in the value-returning
     * wrappers.
     */
    public void updateMultiModalBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            // The return value of invoke is ignored here; the call is still made for its effect
            // and for the exception check invoke performs.
            invoke("KFF_Business", "multiModalBookingManager", "updateMultiModalBooking", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks up by the contents of the given map on the service side; the proxy adds no key checks,
     * so an empty or null map is sent as it is and the outcome depends on the service.
     */
    public java.util.Map findMultiModalBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            // A null first response element or an empty response list makes invoke throw
            // RuntimeException("no data be returned."), which reaches the caller wrapped again in
            // another RuntimeException by the catch below.
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findMultiModalBooking", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sent under the name "deleteMultiModalBooking", which differs from the shorter "delete"
     * further down; the two calls reach different service methods even though they take the same
     * map and user.
     */
    public void deleteMultiModalBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "deleteMultiModalBooking", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the name "add" with types [Map, User]; the returned map is passed back to the caller
     * without inspection.
     */
    public java.util.Map add(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "add", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Packs four arguments. For example split(5L, 2, "x", user) sends types [Long, Integer,
     * String, User] and params [5, 2, "x", user], and the List the service returns is handed back
     * after a cast.
     */
    public java.util.List split(java.lang.Long unid,java.lang.Integer type,java.lang.String value,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[4];
        Object[] params = new Object[4];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = Integer.class;
        params[1] = type;
        types[2] = String.class;
        params[2] = value;
        types[3] = User.class;
        params[3] = user;
        try
        {
            // A null element in params is allowed: the declared class in types still tells the
            // service which parameter it stands for, so a null value does not change which method
            // is named.
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "split", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "delete" with a map and user; see deleteMultiModalBooking for the distinct name that
     * uses the same argument shape.
     */
    public void delete(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "delete", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a single Long key plus the user; the Long is boxed already, so a null key is sent as
     * null with Long.class still describing it.
     */
    public void close(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "close", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Mirror of close with the method name "open"; both are void and both let a BusinessException
     * through unchanged.
     */
    public void open(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "open", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "update" and returns the service's map; note that updateMultiModalBooking, updateBL
     * and updateBooking are separate names sent with the same argument shape.
     */
    public java.util.Map update(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "update", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes only the Long key, with no User, so the types array has length one.
     */
    public void recalculateInConsole(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "recalculateInConsole", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-argument form of addBL; the three-argument overload below sends the same method name, so
     * the only thing distinguishing them on the wire is the length and content of the types array.
     */
    public java.util.Map addBL(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addBL", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same remote name as the two-argument addBL; the extra boolean is what selects the other
     * overload, so the types array must describe three parameters.
     */
    public java.util.Map addBL(java.util.Map map,com.dormerex.als.server.common.business.User user,boolean flag) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        // The primitive flag is autoboxed when stored in params, and its class is recorded as
        // Boolean.class rather than boolean.class; any change here alters the parameter
        // description the service receives.
        types[2] = Boolean.class;
        params[2] = flag;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addBL", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "updateBL" with a map and user, returning the map produced by the service.
     */
    public java.util.Map updateBL(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "updateBL", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "addBooking"; its argument and result shape matches addBL and addOrder, but the method
     * name sent is different.
     */
    public java.util.Map addBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addBooking", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "addBasicOrder" with the map and user and returns the resulting map.
     */
    public java.util.Map addBasicOrder(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addBasicOrder", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Has no throws clause, so every failure including a BusinessException arrives as
     * RuntimeException. The boolean result comes from unboxing the service's Boolean.
     */
    public boolean needConvert2BLBySono(java.util.Map map)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "needConvert2BLBySono", types, params, true, true, false);
            // Unboxing a null result throws NullPointerException inside the try, so a null from
            // the service becomes a RuntimeException wrapping that NullPointerException rather
            // than a false value.
            return (Boolean)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "updateBooking" and returns the service's map.
     */
    public java.util.Map updateBooking(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "updateBooking", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends only the Long key with no User; the service's return value is discarded.
     */
    public void detachHouseFromMaster(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "detachHouseFromMaster", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "voidBL" with the key and user; void, so only exceptions signal an outcome.
     */
    public void voidBL(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "voidBL", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * No throws clause: a BusinessException from the service reaches the caller wrapped in
     * RuntimeException, unlike most key-plus-user wrappers in this class.
     */
    public void cancelCombine(java.lang.Long unid,com.dormerex.als.server.common.business.User user)
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "cancelCombine", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Single Long argument; returns the service's map and wraps every failure, as the signature
     * declares no checked exception.
     */
    public java.util.Map loadAWBInfo(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "loadAWBInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * List overload of closeFin. Both overloads send the name "closeFin"; this one records
     * List.class for the first parameter, the other Long.class, which is what distinguishes them.
     */
    public void closeFin(java.util.List unids,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = List.class;
        params[0] = unids;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "closeFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Long overload of closeFin; takes one key instead of a list.
     */
    public void closeFin(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "closeFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * List overload of openFin, distinguished from the Long overload only by List.class in
     * types[0].
     */
    public void openFin(java.util.List unids,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = List.class;
        params[0] = unids;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "openFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Long overload of openFin.
     */
    public void openFin(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "openFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "convertBookingToBill" and returns the map from the service.
     */
    public java.util.Map convertBookingToBill(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "convertBookingToBill", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a key rather than a map and returns nothing, unlike convertBookingToBill which takes
     * and returns maps.
     */
    public void convertBookingToBL(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "convertBookingToBL", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Long overload of confirmEBooking that discards the result; the Map overload below sends the
     * same name but returns the service's map.
     */
    public void confirmEBooking(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "confirmEBooking", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Map overload of confirmEBooking; the result is cast to Map, so the two overloads also differ
     * in what the caller gets back.
     */
    public java.util.Map confirmEBooking(java.util.Map map) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "confirmEBooking", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the key and a String reason; a null reason is still described as String.class.
     */
    public void rejectEBooking(java.lang.Long unid,java.lang.String reason) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = String.class;
        params[1] = reason;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "rejectEBooking", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends only the key; void.
     */
    public void updateQuoteStatus(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "updateQuoteStatus", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no arguments, so types and params are both null rather than empty arrays; the request
     * therefore carries null parameter lists.
     */
    public java.lang.String getCostType()
    {
        // null here rather than new Class[0]; whatever the request or service does with a missing
        // parameter list applies to this call and to getRevenueType and getUnid.
        Class[] types = null;
        Object[] params = null;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getCostType", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * No-argument call like getCostType, returning the service's String; all failures arrive as
     * RuntimeException.
     */
    public java.lang.String getRevenueType()
    {
        Class[] types = null;
        Object[] params = null;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getRevenueType", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a map and a String key and returns the map from the service; there is no throws
     * clause, so a BusinessException is wrapped.
     */
    public java.util.Map pickMap(java.util.Map map,java.lang.String key)
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = String.class;
        params[1] = key;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "pickMap", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * 获取Job为Related主表的关联Job和Bookings信息
	 */
	public Map getJobAndBasicRelated(Long unid,User user) throws com.dormerex.als.exceptions.BusinessException
    {
		// Sends the key and user under "getJobAndBasicRelated" and returns the service's map;
		// getAllJobAndBasicRelated below takes the same arguments but sends a different name.
		Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getJobAndBasicRelated", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	 }
	
	
	/**
	 * 获取Job为Related主表的所有关联Job和Bookings信息
	 */
	public Map getAllJobAndBasicRelated(Long unid,User user) throws com.dormerex.als.exceptions.BusinessException
    {
		// Same argument shape as getJobAndBasicRelated, sent under the name
		// "getAllJobAndBasicRelated".
		Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getAllJobAndBasicRelated", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	 }
	
    /**
     * Returns the List the service produces for the given key, cast without checking element
     * types.
     */
    public java.util.List getRFJobs(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getRFJobs", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * One-argument totCostAndRev; the two-argument overload below shares the remote name and
     * differs by the added String.class entry.
     */
    public void totCostAndRev(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "totCostAndRev", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-argument totCostAndRev; a null type String is sent as null but still described as
     * String.class, so it still selects this overload.
     */
    public void totCostAndRev(java.lang.Long unid,java.lang.String type) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = String.class;
        params[1] = type;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "totCostAndRev", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "genShpNo" and returns the String the service produces; the proxy does not check or
     * cache it, so each call is a separate remote request.
     */
    public java.lang.String genShpNo(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genShpNo", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as genShpNo, sent under the name "genQuoteNo".
     */
    public java.lang.String genQuoteNo(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genQuoteNo", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as genQuoteNo, sent under the name "genQuoteSubNo".
     */
    public java.lang.String genQuoteSubNo(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genQuoteSubNo", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as the other gen methods, sent under the name "genBookingNo".
     */
    public java.lang.String genBookingNo(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genBookingNo", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a primitive boolean by unboxing; a null result becomes NullPointerException inside
     * the try and so reaches the caller as RuntimeException.
     */
    public boolean confirmPropagateLot(java.util.Map map) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "confirmPropagateLot", types, params, true, true, false);
            return (Boolean)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends only a map, with no User, and discards the result.
     */
    public void updateConsolJob(java.util.Map map) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "updateConsolJob", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key in, map out; the result is cast without checking its contents.
     */
    public java.util.Map sumHouse(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "sumHouse", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's List for the key.
     */
    public java.util.List getChildItem(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getChildItem", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's List for the key under the name "getShpmentList", spelled exactly as
     * sent.
     */
    public java.util.List getShpmentList(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getShpmentList", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends only the key; void.
     */
    public void syncAllNo(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "syncAllNo", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Five-argument syncData. The seven-argument overload below shares the remote name, so the
     * length of types is what separates them. Here updateby is the last element.
     */
    public void syncData(java.lang.Long unid,java.lang.String type,java.lang.Long isConsolRelated,java.lang.Long relatedUnid,java.lang.String updateby) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[5];
        Object[] params = new Object[5];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = String.class;
        params[1] = type;
        types[2] = Long.class;
        params[2] = isConsolRelated;
        types[3] = Long.class;
        params[3] = relatedUnid;
        types[4] = String.class;
        params[4] = updateby;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "syncData", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Seven-argument syncData: the first five positions match the five-argument form, and
     * freightType and mtsTypeCodeNo are appended at indexes 5 and 6.
     */
    public void syncData(java.lang.Long unid,java.lang.String type,java.lang.Long isConsolRelated,java.lang.Long relatedUnid,java.lang.String updateBy,java.lang.String freightType,java.math.BigDecimal mtsTypeCodeNo) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[7];
        Object[] params = new Object[7];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = String.class;
        params[1] = type;
        types[2] = Long.class;
        params[2] = isConsolRelated;
        types[3] = Long.class;
        params[3] = relatedUnid;
        types[4] = String.class;
        params[4] = updateBy;
        types[5] = String.class;
        params[5] = freightType;
        // BigDecimal.class describes the last parameter; passing an integer-like value still needs
        // a BigDecimal here because the declared type is sent as it is.
        types[6] = BigDecimal.class;
        params[6] = mtsTypeCodeNo;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "syncData", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's map for the key under the name "coloneJobInfo", spelled exactly as
     * sent.
     */
    public java.util.Map coloneJobInfo(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "coloneJobInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Void and without a throws clause, so every failure, a BusinessException included, becomes
     * RuntimeException.
     */
    public void refactorJobRelatedTables(java.util.Map map)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "refactorJobRelatedTables", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a List and returns the service's map; the list is sent with List.class as its declared
     * type whatever its concrete class.
     */
    public java.util.Map totleCargo(java.util.List list)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = List.class;
        params[0] = list;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "totleCargo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a map and returns the map from the service; BusinessException passes through.
     */
    public java.util.Map checkCombin(java.util.Map map) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "checkCombin", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Three arguments: two Long keys then a String, in that order. Swapping unid and linkUnid
     * sends them swapped, because both are described as Long.class. There is no throws clause, so
     * all failures are wrapped.
     */
    public void addJobLink(java.lang.Long unid,java.lang.Long linkUnid,java.lang.String type)
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = Long.class;
        params[1] = linkUnid;
        types[2] = String.class;
        params[2] = type;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "addJobLink", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unboxes the service's Boolean; a null result reaches the caller as RuntimeException via
     * NullPointerException.
     */
    public boolean followConsole(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "followConsole", types, params, true, true, false);
            return (Boolean)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends two Strings and returns the service's Long, which may be null; the cast does not
     * unbox, so null passes through.
     */
    public java.lang.Long findUnidByJobNo(java.lang.String jobNo,java.lang.String type) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = jobNo;
        types[1] = String.class;
        params[1] = type;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findUnidByJobNo", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-String overload of findUnidByShpNo; the three-argument overload adds a Boolean parameter
     * under the same remote name.
     */
    public java.lang.Long findUnidByShpNo(java.lang.String shpNo,java.lang.String type) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = shpNo;
        types[1] = String.class;
        params[1] = type;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findUnidByShpNo", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the autoboxed flag, described as Boolean.class, which is what separates this call from
     * the two-argument form.
     */
    public java.lang.Long findUnidByShpNo(java.lang.String shpNo,java.lang.String type,boolean flag) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = String.class;
        params[0] = shpNo;
        types[1] = String.class;
        params[1] = type;
        types[2] = Boolean.class;
        params[2] = flag;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findUnidByShpNo", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Argument order is the String field first and the Long key second, the reverse of most
     * wrappers here; types and params follow that order.
     */
    public java.util.Map queryJobOtherInfo(java.lang.String field,java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = field;
        types[1] = Long.class;
        params[1] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "queryJobOtherInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "addOrder" with the map and user and returns the map from the service.
     */
    public java.util.Map addOrder(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addOrder", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Three parameters: map, user and an autoboxed flag described as Boolean.class.
     */
    public java.util.Map tranMOtoSeaAir(java.util.Map map,com.dormerex.als.server.common.business.User user,boolean flag) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        types[2] = Boolean.class;
        params[2] = flag;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "tranMOtoSeaAir", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the key and an Integer; a null Integer is sent as null with Integer.class.
     */
    public void changeIsOutSource(java.lang.Long unid,java.lang.Integer isOutSource) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = Integer.class;
        params[1] = isOutSource;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "changeIsOutSource", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's List for the key.
     */
    public java.util.List getBookingsByJob(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getBookingsByJob", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single map in, String out; no throws clause, so every failure is wrapped.
     */
    public java.lang.String getBLNoRule(java.util.Map map)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getBLNoRule", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declares SQLException rather than BusinessException, so here a BusinessException from the
     * service is wrapped while an SQLException passes through.
     */
    public java.lang.String loadServiceType(java.lang.Long unid) throws java.sql.SQLException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "loadServiceType", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            // Only a java.sql.SQLException, or a subclass of it, is rethrown unchanged; everything
            // else becomes RuntimeException.
            if (e instanceof SQLException){
                throw (SQLException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends "addJobForImport" with the map and user and returns the map from the service.
     */
    public java.util.Map addJobForImport(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "addJobForImport", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as addJobForImport, sent under the name "updateJobForImport".
     */
    public java.util.Map updateJobForImport(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "updateJobForImport", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Both parameters are described as Map.class, so their order alone tells the service which is
     * which: the first map, then masterMap.
     */
    public java.util.Map insertMasterJob(java.util.Map map,java.util.Map masterMap) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = Map.class;
        params[1] = masterMap;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "insertMasterJob", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Three parameters: key, String type and a BigDecimal amount, at indexes 0, 1 and 2.
     */
    public void totCostAndRevForImport(java.lang.Long unid,java.lang.String type,java.math.BigDecimal amount) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = String.class;
        params[1] = type;
        types[2] = BigDecimal.class;
        params[2] = amount;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "totCostAndRevForImport", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the key and user under the name "jobUpdateByandDate"; updateByandDate further down
     * sends the same argument shape under its own name.
     */
    public void jobUpdateByandDate(java.lang.Long unid,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "jobUpdateByandDate", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-argument lockFin; the three-argument overload appends a second List and shares the
     * remote name.
     */
    public void lockFin(java.util.List unids,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = List.class;
        params[0] = unids;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "lockFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Both list parameters are described as List.class, so unids must come first and others last
     * for the service to read them correctly.
     */
    public void lockFin(java.util.List unids,com.dormerex.als.server.common.business.User user,java.util.List others) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = List.class;
        params[0] = unids;
        types[1] = User.class;
        params[1] = user;
        types[2] = List.class;
        params[2] = others;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "lockFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a list of keys plus the user; void.
     */
    public void unlockFin(java.util.List unids,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = List.class;
        params[0] = unids;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "unlockFin", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Four Strings in a fixed order (jobNo, type, code, value). Because all four share
     * String.class, only the position tells them apart, and SQLException is the checked exception
     * let through.
     */
    public java.util.Map findParentJob(java.lang.String jobNo,java.lang.String type,java.lang.String code,java.lang.String value) throws java.sql.SQLException
    {
        Class[] types = new Class[4];
        Object[] params = new Object[4];
        types[0] = String.class;
        params[0] = jobNo;
        types[1] = String.class;
        params[1] = type;
        types[2] = String.class;
        params[2] = code;
        types[3] = String.class;
        params[3] = value;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findParentJob", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            // Rethrows a java.sql.SQLException unchanged; any other exception, a BusinessException
            // included, is wrapped.
            if (e instanceof java.sql.SQLException){
                throw (java.sql.SQLException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Map in, map out, with no throws clause.
     */
    public java.util.Map doFilterForJobImport(java.util.Map map)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "doFilterForJobImport", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends only the key; void.
     */
    public void updateJobotherPrtCnt(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "updateJobotherPrtCnt", types, params, true, true, false);
            return;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * No-argument call with null arrays; returns the service's Long, which may be null.
     */
    public java.lang.Long getUnid() throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = null;
        Object[] params = null;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getUnid", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a map whose contents the service uses; the proxy does not inspect it. Returns the
     * service's map.
     */
    public java.util.Map findByPK(java.util.Map map) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findByPK", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the List the service produces for the key.
     */
    public java.util.List listSelfandChilds(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listSelfandChilds", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key in, map out; no throws clause.
     */
    public java.util.Map getMasterDirectJobInfo(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getMasterDirectJobInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成SURefNo
     */
    public String genSURefNO(java.util.Map param, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        // Sends the map and user under the name "genSURefNO" and returns the String.
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = param;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genSURefNO", types, params, true, true, false);
            return (String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成SPRefNo
     */
    public String genSPRefNO(java.util.Map param, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        // Same shape as genSURefNO, sent under the name "genSPRefNO".
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = param;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genSPRefNO", types, params, true, true, false);
            return (String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns Integer rather than int, so a null result is passed back as null instead of causing
     * an unboxing failure.
     */
    public java.lang.Integer isShp(java.util.Map param)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = param;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isShp", types, params, true, true, false);
            return (Integer)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-String overload: companyNo, flowType, freightType. Its two-String sibling below shares
     * the remote name, so the array length of three is what selects this form.
     */
    public String isRicohGroup(String companyNo, String flowType, String freightType) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = String.class;
        params[0] = companyNo;
        types[1] = String.class;
        params[1] = flowType;
        types[2] = String.class;
        params[2] = freightType;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isRicohGroup", types, params, true, true, false);
            return (String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-String overload; companyNo then code, both described as String.class.
     */
    public String isRicohGroup(String companyNo, String code) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = companyNo;
        types[1] = String.class;
        params[1] = code;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isRicohGroup", types, params, true, true, false);
            return (String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
	
	
	/**
	 * 返回查找到的JobOther对象
	 */
	public Map findJobotherOnly(Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        // Single key in, map out; BusinessException passes through.
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findJobotherOnly", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	

    /**
     * Same shape as findJobotherOnly, sent under the name "findJobOnly".
     */
    public Map findJobOnly(Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findJobOnly", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * 返回查找到的JobOther和Job对象的集合
	 */
	public Map findJobAndJobother(Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        // Same shape, sent under the name "findJobAndJobother"; the proxy does not combine results
        // from the separate find calls itself.
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findJobAndJobother", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	
	/**
	 * 根据JOB  UNID查找JOB对象
	 */
	public Map getJobByUnid(Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
		// Single key in, map out, under the name "getJobByUnid".
		Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getJobByUnid", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	 }

    /**
     * Takes the key as a String, described as String.class, not as Long.
     */
    public java.util.List queryJobsByConsolLotUnid(java.lang.String consolLotUnid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = String.class;
        params[0] = consolLotUnid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "queryJobsByConsolLotUnid", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Key plus an autoboxed flag described as Boolean.class.
     */
    public java.util.List listChildern(java.lang.Long unid,boolean flag) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = Boolean.class;
        params[1] = flag;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listChildern", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key, returns the service's List.
     */
    public java.util.List listOnlyMyChilds(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listOnlyMyChilds", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key, returns the service's List.
     */
    public java.util.List listSelfandParents(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listSelfandParents", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Key plus an autoboxed flag described as Boolean.class, the same shape as listChildern.
     */
    public java.util.List listParents(java.lang.Long unid,boolean flag) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = Boolean.class;
        params[1] = flag;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listParents", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key, returns the service's List.
     */
    public java.util.List listOnlyMyParents(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listOnlyMyParents", types, params, true, true, false);
            return (java.util.List)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's Long without unboxing, so null passes through; no throws clause.
     */
    public java.lang.Long getMasterDirectJobUnid(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getMasterDirectJobUnid", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unboxes to a primitive; a null result becomes NullPointerException inside the try, and there
     * is no throws clause, so the caller sees RuntimeException.
     */
    public boolean isMasterorDirect(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isMasterorDirect", types, params, true, true, false);
            return (Boolean)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key in, map out; all failures are wrapped.
     */
    public java.util.Map getSuperMasterInfo(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getSuperMasterInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the service's Long, which may be null; BusinessException passes through.
     */
    public java.lang.Long getConsoleUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getConsoleUnid", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key in, String out; no throws clause.
     */
    public java.lang.String getShpType(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getShpType", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as getShpType, sent under the name "getBizType".
     */
    public java.lang.String getBizType(java.lang.Long unid)
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getBizType", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Single key in, map out; BusinessException passes through.
     */
    public java.util.Map getOnlyMasterJobInfo(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getOnlyMasterJobInfo", types, params, true, true, false);
            return (java.util.Map)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
	
	
	/**
	 * 获取最顶层的父Job 
	 */
	public java.lang.Long getTopParentJobUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
        // Sends the key under the name "getTopParentJobUnid"; the proxy itself does not walk any
        // parent chain, it returns whatever Long the service sends back.
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getTopParentJobUnid", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	
	
	/**
	 * Single key in, Long out, sent under the name "getParentJobUnid".
	 */
	public java.lang.Long getParentJobUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
		Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = unid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getParentJobUnid", types, params, true, true, false);
            return (java.lang.Long)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	 }
	
	
	/**
	 * 获取指定UNID某个Job的所有父子Job关系树
	 */
	public java.util.List listAllRelationTree(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException
    {
		 // Single key in, List out; the tree structure, if any, is whatever the service puts in
		 // the list.
		 Class[] types = new Class[1];
	     Object[] params = new Object[1];
	     types[0] = Long.class;
	     params[0] = unid;
	     try
	     {
	         Object ret = invoke("KFF_Business", "multiModalBookingManager", "listAllRelationTree", types, params, true, true, false);
	         return (java.util.List)ret;
	     }
	     catch (Exception e)
	     {
	         if (e instanceof BusinessException){
	             throw (BusinessException)e;
	         }
	         throw new RuntimeException(e);
	     }
	}

    /**
     * 生成jobno
     */
    public String genJobno(java.util.Map param, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        // Sends the map and user under the name "genJobno"; the name is case-sensitive and differs
        // from the gen methods above.
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = param;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genJobno", types, params, true, true, false);
            return (String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * 生成入库单号
     */
    public java.lang.String genIntoWHNo(java.util.Map map,com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException
    {
        // Same shape as the other gen methods, sent under the name "genIntoWHNo".
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Map.class;
        params[0] = map;
        types[1] = User.class;
        params[1] = user;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "genIntoWHNo", types, params, true, true, false);
            return (java.lang.String)ret;
        }
        catch (Exception e)
        {
            if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

	/**
	 * Sends the job key as a String, not a Long, with String.class, and simply falls off the end
	 * after the call since there is nothing to return.
	 */
	public void updateTariffStatus(String jobUnid, User user) throws BusinessException {
		Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = jobUnid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "updateTariffStatus", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}

	/**
	 * Map in, map out; BusinessException passes through.
	 */
	public Map findLocalDesc(Map map) throws BusinessException {
		Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Map.class;
        params[0] = map;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findLocalDesc", types, params, true, true, false);
            return (Map)ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}

    /**
     * Three Strings in the order jobNo, field, value; only position distinguishes them. Returns
     * the service's List, with no throws clause.
     */
    public List checkNoUnique(String jobNo, String field, String value)
    {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = String.class;
        params[0] = jobNo;
        types[1] = String.class;
        params[1] = field;
        types[2] = String.class;
        params[2] = value;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "checkNoUnique", types, params, true, true,
                    false);
            return (List) ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Single Long key, returns the List from the service.
     */
    public List getChildernUnidList(Long jobUnid) throws BusinessException {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getChildernUnidList", types, params, true,
                    true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Single Long key, returns the List from the service.
     */
    public List listHousesWithSameMaster(Long jobUnid)
        throws BusinessException {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listHousesWithSameMaster", types, params, true,
                    true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as listHousesWithSameMaster, but sent under its own name.
     */
    public List listHousesWithSameMasterByHouse(Long houseUnid)
        throws BusinessException {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = houseUnid;
        try {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "listHousesWithSameMasterByHouse", types, params,
                    true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }
	/**
	 * Takes a Long order id and returns the service's List.
	 */
	public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
		Class[] types = new Class[1];
		Object[] params = new Object[1];
		types[0] = Long.class;
		params[0] = orderId;
		try {
			Object ret = invoke("KFF_Business", "multiModalBookingManager", "queryJobUnidsOfOrderByOrderId", types, params, true,
					true, false);
			return (List) ret;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the key and user under the name "updateByandDate", distinct from jobUpdateByandDate
	 * above.
	 */
	public void updateByandDate(Long unid, User user) throws BusinessException {
		Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = unid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "updateByandDate", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
		
	}

    /**
     * Returns the service's result cast to java.util.Date; any Date subclass the service sends is
     * accepted by the cast.
     */
    public Date getJCBaseDate(Long jobUnid) throws BusinessException {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "getJCBaseDate", types, params, true, true, false);
            return (java.util.Date) ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The date is passed as a String described as String.class, unlike findClosePeriod, which
     * takes a Date.
     */
    public void lockSingleFin(Long jobUnid, User user, String jcBaseDate) throws BusinessException {
        Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Long.class;
        params[0] = jobUnid;
        types[1] = User.class;
        params[1] = user;
        types[2] = String.class;
        params[2] = jcBaseDate;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "lockSingleFin", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * 根据job.unid 计算JC Base Date
     */
     public Date findJCBaseDate(Long jobUnid) throws BusinessException {
         // Single key in, Date out, sent under the name "findJCBaseDate", which differs from
         // getJCBaseDate above.
         Class[] types = new Class[1];
         Object[] params = new Object[1];
         types[0] = Long.class;
         params[0] = jobUnid;
         try
         {
             Object ret = invoke("KFF_Business", "multiModalBookingManager", "findJCBaseDate", types, params, true, true, false);
             return (Date) ret;
         }
         catch (Exception e)
         {
              if (e instanceof BusinessException){
                 throw (BusinessException)e;
             }
             throw new RuntimeException(e);
         }
     }
     
 	/**
 	 * Three parameters: key, Date, and an autoboxed accrual flag described as Boolean.class.
 	 */
 	public String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean accrual) throws BusinessException {
    	Class[] types = new Class[3];
        Object[] params = new Object[3];
        types[0] = Long.class;
        params[0] = jobUnid;
        types[1] = Date.class;
        params[1] = jcBaseDate;
        types[2] = Boolean.class;
        params[2] = accrual;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findClosePeriod", types, params, true, true, false);
            return (String) ret;
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	/**
	 * Takes only a Date and returns the service's String; no throws clause.
	 */
	public String findLockPeriod(Date jcBaseDate) {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Date.class;
        params[0] = jcBaseDate;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findLockPeriod", types, params, true, true, false);
            return (String) ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
	}
	/**
	 * Sends the whole list as one List.class parameter and returns the String the service picks;
	 * the proxy does no comparison itself.
	 */
	public String findMaxPeriod(List periods) {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = List.class;
        params[0] = periods;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findMaxPeriod", types, params, true, true, false);
            return (String) ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
	}
	/**
	 * Single key in, String out; no throws clause.
	 */
	public String findMaxBillingPeriod(Long jobUnid) {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "findMaxBillingPeriod", types, params, true, true, false);
            return (String) ret;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
	}
	/**
	 * Key plus user; void.
	 */
	public void closeSingleFin(Long jobUnid, User user) throws BusinessException {
		Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = Long.class;
        params[0] = jobUnid;
        types[1] = User.class;
        params[1] = user;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "closeSingleFin", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	/**
	 * Key only; void.
	 */
	public void openSingleFin(Long jobUnid) throws BusinessException {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "openSingleFin", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	/**
	 * Key only; void.
	 */
	public void unlockSingleFin(Long jobUnid) throws BusinessException {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            invoke("KFF_Business", "multiModalBookingManager", "unlockSingleFin", types, params, true, true, false);
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	/**
	 * Unboxes via booleanValue(); a null result throws NullPointerException inside the try and
	 * reaches the caller as RuntimeException.
	 */
	public boolean isJobLocked(Long jobUnid) throws BusinessException {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isJobLocked", types, params, true, true, false);
            return ((Boolean) ret).booleanValue();
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}
	/**
	 * Same unboxing as isJobLocked, under the name "isJobClosed".
	 */
	public boolean isJobClosed(Long jobUnid) throws BusinessException {
    	Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = Long.class;
        params[0] = jobUnid;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "isJobClosed", types, params, true, true, false);
            return ((Boolean) ret).booleanValue();
        }
        catch (Exception e)
        {
             if (e instanceof BusinessException){
                throw (BusinessException)e;
            }
            throw new RuntimeException(e);
        }
	}

    /**
     * Declares PersistenceException, so here that type passes through unchanged while a
     * BusinessException from the service is wrapped.
     */
    public List batchFindJobbyAnyFields(List maps) throws PersistenceException {
        Class[] types = new Class[1];
        Object[] params = new Object[1];
        types[0] = List.class;
        params[0] = maps;
        try
        {
            Object ret = invoke("KFF_Business", "multiModalBookingManager", "batchFindJobbyAnyFields", types, params, true, true, false);
            return (java.util.List) ret;
        }
        catch (Exception e)
        {
             // Only a PersistenceException or a subclass is rethrown as it is.
             if (e instanceof PersistenceException){
                throw (PersistenceException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends two Strings, companyRef then freightType, and returns the String from the service.
     */
    public String isRicohGroupRef(String companyRef, String freightType) throws BusinessException {
        Class[] types = new Class[2];
        Object[] params = new Object[2];
        types[0] = String.class;
        params[0] = companyRef;
        types[1] = String.class;
        params[1] = freightType;
        try {
            Object ret = invoke("KFF_Business", "multiModalBookingManager",
                "isRicohGroupRef", types, params, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * 通用的远程调用方法：封装请求，经 "remote.invoker" 发送，并还原服务端抛出的异常
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
                           Object[] params,boolean needLock,boolean needTransaction,boolean isBMT)
            throws Exception {
        // Builds one request per call, with no caching or reuse. Component, service, method name,
        // parameter classes and values are copied into it as given, including null arrays from the
        // no-argument wrappers.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        // The request travels inside a map under the key "request"; doBusiness receives that map
        // as its payload.
        Map requestMap = new HashMap();
        requestMap.put("request", request);

        // doBusiness receives the flags as needLock, isBMT, needTransaction, which is not the
        // order invoke declares them in. So the wrappers' true, true, false arrive there as true,
        // false, true.
        java.util.List response = BusinessEventHelper.doBusiness("remote.invoker",
                                                                 requestMap,needLock,isBMT,needTransaction);
        // A null or empty response list means no result came back; that case falls to the else
        // branch and throws.
        if (response != null && response.size() > 0) {
            // Only the first element is read; any further elements in the list are ignored. A
            // non-MKBServiceDelegationResponse element causes ClassCastException, which the
            // calling wrapper then wraps.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            // A null first element is treated the same as an empty list.
            if (res != null) {
                //目标方法抛出异常，上层直接抛出该异常
                if (res.getExceptionBinary() != null) {
                    // When the response carries exception bytes, they take priority over any
                    // return object, so the caller never sees a result from a call that also
                    // reported an exception.
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be set before readObject, because ObjectInputStream refuses
                    // a filter change once reading has started. A class the filter rejects makes
                    // readObject throw InvalidClassException, which the wrapper turns into
                    // RuntimeException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // Rethrows the service's own exception object, so wrappers can test it with
                    // instanceof. If the bytes hold an object that is not an Exception, this cast
                    // fails with ClassCastException instead.
                    throw ((Exception) ois.readObject());
                }
                // Returns the raw return object, possibly null for void or null-returning service
                // methods; the calling wrapper does the cast.
                return res.getReturnObj();
            } else {
                // Thrown when the first response element is null; wrappers catch it as a plain
                // Exception and wrap it again in another RuntimeException.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // Thrown when doBusiness returns null or an empty list; the message is the same as for
            // a null first element, so the two cases cannot be told apart by message.
            throw new RuntimeException("no data be returned.");
        }
    }    
}
