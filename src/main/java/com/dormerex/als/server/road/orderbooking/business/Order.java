/*
 * Client-side proxy for the order interfaces: every public method forwards its arguments,
 * unchanged, to the method of the same name on service "RoadOrderManager" of component
 * "KFF_Business". Each forwarder packs a Class[] of declared parameter types and a parallel
 * Object[] of values, then calls the private invoke helper. invoke builds a delegation request,
 * dispatches it through BusinessEventHelper as event "remote.invoker", and either returns the
 * first response's object or rebuilds and throws the serialized exception the response carries.
 * The forwarder casts the result to its declared type, rethrows the checked exception its
 * signature names, and wraps anything else in a RuntimeException.
 */
package com.dormerex.als.server.road.orderbooking.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadOrderManager;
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
 * 模块名称：KFF_Business<BR>
 */
public class Order implements MKernelSerivceStub, RoadOrderManager {

    /**
     * Unlike the other forwarders, this one passes two checked types through unwrapped, testing
     * ALSBusinessException first and ALSAppException second. Any other failure reaches the caller
     * as a RuntimeException whose cause is the original, including runtime exceptions thrown by
     * invoke itself.
     */
    public Map addRoadOrderBooking(Map job, User user) throws ALSBusinessException, ALSAppException {
        // The type array and the value array must have the same length and order, because invoke
        // copies both into the request as they are. Adding a parameter means editing both arrays
        // and, if needed, the method name string together.
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            // The trailing flags are txRequired true, needToLogout true and isBMT false. Every
            // call to invoke in this class passes this same combination.
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addRoadOrderBooking", paramTypes, params, true,
                    true, false);
            // A null result casts to Map without error and is returned as null. A result of
            // another type throws ClassCastException inside the try, so the caller sees it wrapped
            // in a RuntimeException.
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof ALSBusinessException) {
                throw (ALSBusinessException) ex;
            } else if (ex instanceof ALSAppException) {
                throw (ALSAppException) ex;
            } else {
                // Wrapping keeps the original exception as the cause, so its stack trace survives
                // even though the caller cannot catch it by its own type.
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards the single Map argument to the remote findOrder. Only BusinessException passes
     * through unwrapped; a remote failure of any other class arrives inside a RuntimeException.
     */
    public Map findOrder(Map param) throws BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {param};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findOrder", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the job Map and the User as a two-element pair typed Map and User, and returns
     * whatever Map the remote side produces.
     */
    public Map addRoadJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addRoadJobForImport", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The key is passed boxed as Long, so a null unid is sent as-is rather than failing here.
     */
    public Map findAllRoadJobByPK(Long unid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {unid, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findAllRoadJobByPK", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The result is cast to List. A null result is returned as null, so callers that iterate it
     * must check for null first.
     */
    public List findJobsByDispatchId(Long ordFinanceUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {ordFinanceUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findJobsByDispatchId", paramTypes, params,
                    true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Same two-argument Map/User shape as the other update forwarders; only the method name string
     * sent with the request differs.
     */
    public Map updateRFJob(Map job, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "updateRFJob", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A single String lookup. The cast to List happens inside the try, so a result of the wrong
     * type comes back as a RuntimeException rather than a ClassCastException.
     */
    public List queryJobUnidsInfoByBookingno(String bookingno) throws BusinessException {
        Class[] paramTypes = {String.class};
        Object[] params = {bookingno};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "queryJobUnidsInfoByBookingno", paramTypes,
                    params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards to the remote updateRoadJobForImport with the job Map and User, returning the
     * remote Map result unchanged.
     */
    public Map updateRoadJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "updateRoadJobForImport", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The Map and User are placed in the request in that order; the remote method "add" is chosen
     * by name plus the Map, User type pair.
     */
    public Map add(Map order, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "add", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Four arguments are sent in the declared order Long, Integer, String, User; the Integer
     * pieces travels boxed, so null is sent without an unboxing error here.
     */
    public List split(Long orderId, Integer pieces, String type, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, Integer.class, String.class, User.class};
        Object[] params = {orderId, pieces, type, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "split", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The value invoke returns is discarded. Success means only that invoke returned without
     * throwing, which still requires a non-null first response element.
     */
    public void delete(Map order, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "delete", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A void forwarder taking a Long key and User. Like the other void calls, it fails with a
     * RuntimeException if the event dispatch returns no response.
     */
    public void close(Long orderId, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderId, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "close", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Mirrors close: same argument types and flags, only the method name string differs.
     */
    public void open(Long orderId, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderId, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "open", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The second argument is named operator here but is sent as User.class exactly like the user
     * argument of the other forwarders.
     */
    public Map update(Map order, User operator) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, operator};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "update", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Single Long argument with no User; the remote return value is ignored.
     */
    public void recalculateInConsole(Long orderId) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {orderId};
        try {
            invoke("KFF_Business", "RoadOrderManager", "recalculateInConsole", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * This two-argument overload and the three-argument one below both send the method name
     * "addBL"; only the parameter type arrays distinguish them in the request.
     */
    public Map addBL(Map bl, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {bl, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addBL", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public Map addBL(Map bl, User user, boolean isAutoCreate) throws BusinessException {
        // The request carries Boolean.class, not boolean.class, as the type of the third
        // parameter, matching the boxed value placed in the value array.
        Class[] paramTypes = {Map.class, User.class, Boolean.class};
        // The primitive isAutoCreate is autoboxed here, so the value array always holds a non-null
        // Boolean.
        Object[] params = {bl, user, isAutoCreate};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addBL", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards the Map and User to the remote updateBL and returns its Map result.
     */
    public Map updateBL(Map bl, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {bl, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "updateBL", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Same Map/User forwarding pattern as addBL; the returned Map is whatever the remote method
     * yields, possibly null.
     */
    public Map addBooking(Map booking, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {booking, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addBooking", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards to the remote addBasicOrder; a BusinessException from the remote side passes
     * through unwrapped because invoke rethrows the rebuilt exception object itself.
     */
    public Map addBasicOrder(Map order, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addBasicOrder", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares no checked exception, so every failure, including a BusinessException raised
     * remotely, reaches the caller as a RuntimeException.
     */
    public boolean needConvert2BLBySono(Map housePk) {
        Class[] paramTypes = {Map.class};
        Object[] params = {housePk};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "needConvert2BLBySono", paramTypes, params,
                    true, true, false);
            // Unboxing a null result throws NullPointerException inside the try, which the catch
            // below turns into a RuntimeException.
            return (Boolean) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two-argument Map/User update forwarded under the name "updateBooking".
     */
    public Map updateBooking(Map booking, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {booking, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "updateBooking", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A void call with only a Long key; no User is sent with this request.
     */
    public void detachHouseFromMaster(Long unid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try {
            invoke("KFF_Business", "RoadOrderManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards a Long key and User; no result is read back.
     */
    public void voidBL(Long orderId, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderId, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "voidBL", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * With no checked exception declared, a remote BusinessException is wrapped rather than
     * rethrown.
     */
    public void cancelCombine(Long orderId, User user) {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderId, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "cancelCombine", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the remote Map as-is; any failure, remote or local, is wrapped in a
     * RuntimeException.
     */
    public Map loadAWBInfo(Long orderId) {
        Class[] paramTypes = {Long.class};
        Object[] params = {orderId};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "loadAWBInfo", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * This List overload and the Long overload below both send "closeFin"; the first entry of the
     * type array, List.class or Long.class, is what separates them.
     */
    public void closeFin(List list, User user) throws BusinessException {
        Class[] paramTypes = {List.class, User.class};
        Object[] params = {list, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "closeFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The Long overload of closeFin; same flags and exception handling as the List version.
     */
    public void closeFin(Long orderUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "closeFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * List overload of openFin, paired with the Long overload below under one remote method name.
     */
    public void openFin(List list, User user) throws BusinessException {
        Class[] paramTypes = {List.class, User.class};
        Object[] params = {list, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "openFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Long overload of openFin; the remote return value is discarded.
     */
    public void openFin(Long orderUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "openFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the Map produced by the remote convertBookingToBill.
     */
    public Map convertBookingToBill(Map booking, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {booking, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "convertBookingToBill", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The void counterpart taking a Long key instead of a Map; it reads nothing back.
     */
    public void convertBookingToBL(Long bookingUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {bookingUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "convertBookingToBL", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * This Long overload returns nothing, while the Map overload below returns a Map; both send
     * the name "confirmEBooking".
     */
    public void confirmEBooking(Long bookingUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {bookingUnid};
        try {
            invoke("KFF_Business", "RoadOrderManager", "confirmEBooking", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Map overload of confirmEBooking; its result is cast to Map before returning.
     */
    public Map confirmEBooking(Map booking) throws BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {booking};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "confirmEBooking", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Two arguments, Long and String; a null reason is sent unchanged.
     */
    public void rejectEBooking(Long bookingUnid, String reason) throws BusinessException {
        Class[] paramTypes = {Long.class, String.class};
        Object[] params = {bookingUnid, reason};
        try {
            invoke("KFF_Business", "RoadOrderManager", "rejectEBooking", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Single Long argument, void result, standard BusinessException pass-through.
     */
    public void updateQuoteStatus(Long bookingUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {bookingUnid};
        try {
            invoke("KFF_Business", "RoadOrderManager", "updateQuoteStatus", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A no-argument call is expressed with null type and value arrays, not empty ones; invoke puts
     * these nulls into the request unchanged. getRevenueType and getUnid use the same form.
     */
    public String getCostType() {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getCostType", paramTypes, params, true, true,
                    false);
            // A null result is returned as null; a non-String result fails the cast and is
            // wrapped.
            return (String) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same null-array, no-argument form as getCostType, differing only in the method name string.
     */
    public String getRevenueType() {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getRevenueType", paramTypes, params, true,
                    true, false);
            return (String) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Even this Map-and-String helper goes through the full remote dispatch, with a transaction
     * requested, rather than running locally.
     */
    public Map pickMap(Map map, String fields) {
        Class[] paramTypes = {Map.class, String.class};
        Object[] params = {map, fields};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "pickMap", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends a Long key with the User and returns the remote Map.
     */
    public Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {jobUnid, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getJobAndBasicRelated", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Same argument shape as getJobAndBasicRelated, sent under a different method name.
     */
    public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {jobUnid, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getAllJobAndBasicRelated", paramTypes, params,
                    true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the remote List; null is passed through as null.
     */
    public List getRFJobs(Long consolJobUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {consolJobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getRFJobs", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * One-argument overload of totCostAndRev; the two-argument overload below sends the same name
     * with an extra String type.
     */
    public void totCostAndRev(Long jobUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            invoke("KFF_Business", "RoadOrderManager", "totCostAndRev", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Two-argument overload; the String totCur is sent unchanged, including null.
     */
    public void totCostAndRev(Long jobUnid, String totCur) throws BusinessException {
        Class[] paramTypes = {Long.class, String.class};
        Object[] params = {jobUnid, totCur};
        try {
            invoke("KFF_Business", "RoadOrderManager", "totCostAndRev", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The String result is returned without checks, so an empty or null value from the remote side
     * reaches the caller as is.
     */
    public String genShpNo(Map booking, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {booking, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genShpNo", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Same Map/User to String pattern as genShpNo.
     */
    public String genQuoteNo(Map booking, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {booking, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genQuoteNo", paramTypes, params, true, true,
                    false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Takes the existing job Map and the User and returns the remote String.
     */
    public String genQuoteSubNo(Map oldJob, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {oldJob, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genQuoteSubNo", paramTypes, params, true, true,
                    false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards a Map and User under the name "genBookingNo" and returns its String result.
     */
    public String genBookingNo(Map customerBranch, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {customerBranch, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genBookingNo", paramTypes, params, true, true,
                    false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares BusinessException, but a null result still unboxes to a NullPointerException, which
     * is wrapped in a RuntimeException.
     */
    public boolean confirmPropagateLot(Map map) throws BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {map};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "confirmPropagateLot", paramTypes, params, true,
                    true, false);
            return (Boolean) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A single Map argument with no User; the return value is ignored.
     */
    public void updateConsolJob(Map job) throws BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try {
            invoke("KFF_Business", "RoadOrderManager", "updateConsolJob", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A Long key in, a Map out; standard exception handling.
     */
    public Map sumHouse(Long masterUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {masterUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "sumHouse", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the remote List for the given Long link.
     */
    public List getChildItem(Long link) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {link};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getChildItem", paramTypes, params, true, true,
                    false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the order key as Long and casts the answer to List.
     */
    public List getShpmentList(Long orderUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {orderUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getShpmentList", paramTypes, params, true, true,
                    false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Void single-Long call; only failure is reported back.
     */
    public void syncAllNo(Long link) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {link};
        try {
            invoke("KFF_Business", "RoadOrderManager", "syncAllNo", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Five arguments are sent in the order Long, String, Long, Long, String; the two arrays must
     * keep that order in step.
     */
    public void syncData(Long orderUnid, String type, Long ordUnid, Long linkUnid, String status)
            throws BusinessException {
        Class[] paramTypes = {Long.class, String.class, Long.class, Long.class, String.class};
        Object[] params = {orderUnid, type, ordUnid, linkUnid, status};
        try {
            invoke("KFF_Business", "RoadOrderManager", "syncData", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Seven-argument overload of syncData; it shares the remote name with the five-argument one
     * and is told apart by its longer type array ending in String and BigDecimal.
     */
    public void syncData(Long orderUnid, String type, Long ordUnid, Long linkUnid, String status, String currency,
                         BigDecimal fcc) throws BusinessException {
        // BigDecimal.class matches the fcc value, which is passed through without rounding or
        // scale changes here.
        Class[] paramTypes = {Long.class, String.class, Long.class, Long.class, String.class, String.class,
                BigDecimal.class};
        Object[] params = {orderUnid, type, ordUnid, linkUnid, status, currency, fcc};
        try {
            invoke("KFF_Business", "RoadOrderManager", "syncData", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the Map produced by the remote coloneJobInfo for the given Long key.
     */
    public Map coloneJobInfo(Long jobUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "coloneJobInfo", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * No checked exception is declared, so a remote BusinessException reaches callers wrapped.
     */
    public void refactorJobRelatedTables(Map param) {
        Class[] paramTypes = {Map.class};
        Object[] params = {param};
        try {
            invoke("KFF_Business", "RoadOrderManager", "refactorJobRelatedTables", paramTypes, params, true, true,
                    false);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a List and returns a Map; any failure becomes a RuntimeException.
     */
    public Map totleCargo(List jobotherList) {
        Class[] paramTypes = {List.class};
        Object[] params = {jobotherList};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "totleCargo", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Map in, Map out, with BusinessException passed through.
     */
    public Map checkCombin(Map param) throws BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {param};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "checkCombin", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Three arguments, Long, Long, String; failures of every kind are wrapped since nothing
     * checked is declared.
     */
    public void addJobLink(Long parentUnid, Long unid, String type) {
        Class[] paramTypes = {Long.class, Long.class, String.class};
        Object[] params = {parentUnid, unid, type};
        try {
            invoke("KFF_Business", "RoadOrderManager", "addJobLink", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A null remote result fails the unboxing to boolean and is reported as a RuntimeException
     * rather than false.
     */
    public boolean followConsole(Long jobUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "followConsole", paramTypes, params, true, true,
                    false);
            return (Boolean) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the Long as sent back; a null result is returned as null, so callers must not unbox
     * it blindly.
     */
    public Long findUnidByJobNo(String no, String searchType) throws BusinessException {
        Class[] paramTypes = {String.class, String.class};
        Object[] params = {no, searchType};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findUnidByJobNo", paramTypes, params, true,
                    true, false);
            return (Long) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Two-String overload; the three-argument overload below sends the same remote name with an
     * extra Boolean type.
     */
    public Long findUnidByShpNo(String no, String searchType) throws BusinessException {
        Class[] paramTypes = {String.class, String.class};
        Object[] params = {no, searchType};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findUnidByShpNo", paramTypes, params, true,
                    true, false);
            return (Long) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The boolean onlyQuote is boxed and described as Boolean.class in the request.
     */
    public Long findUnidByShpNo(String no, String searchType, boolean onlyQuote) throws BusinessException {
        Class[] paramTypes = {String.class, String.class, Boolean.class};
        Object[] params = {no, searchType, onlyQuote};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findUnidByShpNo", paramTypes, params, true,
                    true, false);
            return (Long) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Note the argument order here is String then Long, the reverse of many other forwarders.
     */
    public Map queryJobOtherInfo(String type, Long link) throws BusinessException {
        Class[] paramTypes = {String.class, Long.class};
        Object[] params = {type, link};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "queryJobOtherInfo", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Forwards the Map and User under "addOrder" and returns its Map.
     */
    public Map addOrder(Map bk, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {bk, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addOrder", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Third argument is a primitive boolean sent boxed, with Boolean.class as its declared type.
     */
    public Map tranMOtoSeaAir(Map job, User user, boolean cancelShp) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class, Boolean.class};
        Object[] params = {job, user, cancelShp};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "tranMOtoSeaAir", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the Integer isOutSource boxed; a null value is passed through unchanged.
     */
    public void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException {
        Class[] paramTypes = {Long.class, Integer.class};
        Object[] params = {jobUnid, isOutSource};
        try {
            invoke("KFF_Business", "RoadOrderManager", "changeIsOutSource", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the remote List for the given key.
     */
    public List getBookingsByJob(Long unid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getBookingsByJob", paramTypes, params, true,
                    true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Unlike most Map-taking forwarders, this one declares no checked exception and wraps every
     * failure.
     */
    public String getBLNoRule(Map bl) {
        Class[] paramTypes = {Map.class};
        Object[] params = {bl};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getBLNoRule", paramTypes, params, true, true,
                    false);
            return (String) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Passes SQLException through unwrapped; a remote BusinessException would not match that check
     * and is wrapped instead.
     */
    public String loadServiceType(Long jobUnid) throws SQLException {
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "loadServiceType", paramTypes, params, true,
                    true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                throw (SQLException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Same Map/User shape as addRoadJobForImport, under a different method name.
     */
    public Map addJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "addJobForImport", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Map/User update counterpart of addJobForImport.
     */
    public Map updateJobForImport(Map job, User user) throws BusinessException {
        Class[] paramTypes = {Map.class, User.class};
        Object[] params = {job, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "updateJobForImport", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Both arguments are Maps, so the type array is Map.class twice; their order decides which is
     * the master and which is the job.
     */
    public Map insertMasterJob(Map master, Map job) throws BusinessException {
        Class[] paramTypes = {Map.class, Map.class};
        Object[] params = {master, job};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "insertMasterJob", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Three arguments ending in BigDecimal; the value is sent unchanged.
     */
    public void totCostAndRevForImport(Long jobUnid, String totCur, BigDecimal totFcc) throws BusinessException {
        Class[] paramTypes = {Long.class, String.class, BigDecimal.class};
        Object[] params = {jobUnid, totCur, totFcc};
        try {
            invoke("KFF_Business", "RoadOrderManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Void Long/User call; no return value is read.
     */
    public void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {jobUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Two-argument overload of lockFin; the three-argument one below adds a second List.
     */
    public void lockFin(List idlist, User user) throws BusinessException {
        Class[] paramTypes = {List.class, User.class};
        Object[] params = {idlist, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "lockFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Both idlist and job are typed List.class, so swapping them in the value array would not be
     * caught by the types.
     */
    public void lockFin(List idlist, User user, List job) throws BusinessException {
        Class[] paramTypes = {List.class, User.class, List.class};
        Object[] params = {idlist, user, job};
        try {
            invoke("KFF_Business", "RoadOrderManager", "lockFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Takes a List despite the singular parameter name, and sends it with List.class.
     */
    public void unlockFin(List orderUnid, User user) throws BusinessException {
        Class[] paramTypes = {List.class, User.class};
        Object[] params = {orderUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "unlockFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Four Strings sent in declared order; SQLException passes through, everything else is
     * wrapped.
     */
    public Map findParentJob(String type, String groupCode, String subCode, String customerNo) throws SQLException {
        Class[] paramTypes = {String.class, String.class, String.class, String.class};
        Object[] params = {type, groupCode, subCode, customerNo};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findParentJob", paramTypes, params, true, true,
                    false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                throw (SQLException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Map in, Map out, with no checked exception declared.
     */
    public Map doFilterForJobImport(Map form) {
        Class[] paramTypes = {Map.class};
        Object[] params = {form};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "doFilterForJobImport", paramTypes, params, true,
                    true, false);
            return (Map) obj;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Void single-Long call with standard BusinessException pass-through.
     */
    public void updateJobotherPrtCnt(Long ordJobotherUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {ordJobotherUnid};
        try {
            invoke("KFF_Business", "RoadOrderManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    
    /**
     * Another no-argument call using null arrays; the Long result may be null.
     */
    public Long getUnid() throws BusinessException{
    	
    	Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getUnid", paramTypes, params, true, true, false);
            return (Long) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

	/**
	 * Takes the whole Map as the key argument and returns the remote Map.
	 */
	public Map findByPK(Map roadOrder) throws BusinessException {
		Class[] paramTypes = {Map.class};
        Object[] params = {roadOrder};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findByPK", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}
	
	/**
	 * Returns the remote List for the given Long.
	 */
	public List listSelfandChilds(Long jobUnid) throws BusinessException{
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "listSelfandChilds", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Wraps every failure, since no checked exception is declared.
	 */
	public Map getMasterDirectJobInfo(Long jobUnid) {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getMasterDirectJobInfo", paramTypes, params, 
            		true, true, false);
            return (Map) obj;
        } catch (Exception e) {
        		throw new RuntimeException(e);
		}
	}

	/**
	 * Map/User to String, like the other gen methods.
	 */
	public String genSURefNO(Map order, User user) throws BusinessException {
		Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genSURefNO", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Identical shape to genSURefNO; only the method name string changes.
	 */
	public String genSPRefNO(Map order, User user) throws BusinessException {
		Class[] paramTypes = {Map.class, User.class};
        Object[] params = {order, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genSPRefNO", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Returns Integer rather than int, so a null result is returned without an unboxing error.
	 */
	public Integer isShp(Map ordJob) {
		Class[] paramTypes = {Map.class};
        Object[] params = {ordJob};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "isShp", paramTypes, params, true, true, false);
            return (Integer) obj;
        } catch (Exception e) {
        		throw new RuntimeException(e);
		}
	}

	/**
	 * Three-String overload; the two-String overload below sends the same remote name, with the
	 * branch code omitted.
	 */
	public String isRicohGroup(String branchCode,String customerNo, String groupCode) throws BusinessException {
		Class[] paramTypes = {String.class, String.class, String.class};
        // The values go in the order branchCode, customerNo, groupCode, matching the three
        // String.class entries.
        Object[] params = {branchCode,customerNo, groupCode};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "isRicohGroup", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Two-String overload, sent as customerNo then groupCode.
	 */
	public String isRicohGroup(String customerNo, String groupCode) throws BusinessException {
		Class[] paramTypes = {String.class, String.class};
		Object[] params = {customerNo, groupCode};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "isRicohGroup", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long key in, Map out, standard exception handling.
	 */
	public Map findJobotherOnly(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findJobotherOnly", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Same shape as findJobotherOnly, under a different method name.
	 */
	public Map findJobOnly(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findJobOnly", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Returns the remote Map for the given Long key.
	 */
	public Map findJobAndJobother(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findJobAndJobother", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Long key in, Map out; a null result is returned as null.
	 */
	public Map getJobByUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getJobByUnid", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * The lot key travels as a String, not a Long, and is typed String.class.
	 */
	public List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException {
		Class[] paramTypes = {String.class};
		Object[] params = {consolLotUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The boolean havingDirect is boxed and declared as Boolean.class.
	 */
	public List listChildern(Long jobUnid, boolean havingDirect) throws BusinessException {
		Class[] paramTypes = {Long.class, Boolean.class};
		Object[] params = {jobUnid, havingDirect};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "listChildern", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	/**
	 * Single Long argument returning a List.
	 */
	public List listOnlyMyChilds(Long unid) throws BusinessException{
		
		Class[] paramTypes = {Long.class};
		Object[] params = {unid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the remote List; BusinessException passes through.
	 */
	public List listSelfandParents(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "listSelfandParents", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Mirrors listChildern, with the same Long and Boolean argument types.
	 */
	public List listParents(Long jobUnid, boolean havingDirect) throws BusinessException {
		Class[] paramTypes = {Long.class, Boolean.class};
		Object[] params = {jobUnid, havingDirect};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "listParents", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	/**
	 * Single Long argument returning a List.
	 */
	public List listOnlyMyParents(Long unid) throws BusinessException{
		
		Class[] paramTypes = {Long.class};
		Object[] params = {unid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "listOnlyMyParents", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns Long, so null survives; all failures are wrapped.
	 */
	public Long getMasterDirectJobUnid(Long unid) {
		
		Class[] paramTypes = {Long.class};
		Object[] params = {unid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
			return (Long) obj;
		} catch (Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * A null result unboxes to a NullPointerException that is wrapped, so this never returns false
	 * for a missing answer.
	 */
	public boolean isMasterorDirect(Long jobUnid) {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "isMasterorDirect", paramTypes, params, true, true, false);
			return (Boolean) obj;
		} catch (Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Declares no checked exception; returns the remote Map unchanged.
	 */
	public Map getSuperMasterInfo(Long jobUnid){
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Long in, Long out, with BusinessException passed through.
	 */
	public Long getConsoleUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getConsoleUnid", paramTypes, params, true, true, false);
            return (Long) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Wraps every failure, as no checked exception is declared.
	 */
	public String getShpType(Long jobUnid) {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getShpType", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as getShpType, under a different method name.
	 */
	public String getBizType(Long jobUnid) {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getBizType", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long key in, Map out, standard handling.
	 */
	public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns a boxed Long; null is passed back as null.
	 */
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
			return (Long) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as getTopParentJobUnid, with a different remote name.
	 */
	public Long getParentJobUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getParentJobUnid", paramTypes, params, true, true, false);
			return (Long) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the remote List for the given key.
	 */
	public List listAllRelationTree(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "listAllRelationTree", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Map/User to String, like genIntoWHNo below.
	 */
	public String genJobno(Map bk, User user) throws BusinessException {
		Class[] paramTypes = {Map.class, User.class};
        Object[] params = {bk, user};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "genJobno", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Map/User to String; the result is returned unchecked.
	 */
	public String genIntoWHNo(Map bk, User user) throws BusinessException {
		Class[] paramTypes = {Map.class, User.class};
		Object[] params = {bk, user};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "genIntoWHNo", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a String and User; no value is read back.
	 */
	public void updateTariffStatus(String shpmt, User user) throws BusinessException {
		Class[] paramTypes = {String.class,User.class};
        Object[] params = {shpmt,user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "updateTariffStatus", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
		
	}

	/**
	 * Map in, Map out, with BusinessException passed through.
	 */
	public Map findLocalDesc(Map roadJobIO) throws BusinessException {
		Class[] paramTypes = {Map.class};
		Object[] params = {roadJobIO};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "findLocalDesc", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
		
		
	}

	/**
	 * Three Strings in the order jobno, branchCode, customerNo; all failures are wrapped.
	 */
	public List checkNoUnique(String jobno, String branchCode, String customerNo) {

 		Class[] paramTypes = {String.class,String.class,String.class};
		Object[] params = {jobno,branchCode,customerNo};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "checkNoUnique", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the remote List for the given key.
	 */
	public List getChildernUnidList(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "getChildernUnidList", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long key in, List out.
	 */
	public List listHousesWithSameMaster(Long unid) throws BusinessException {
		Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}
	
	/**
	 * Same shape as listHousesWithSameMaster, under a different method name.
	 */
	public List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException{
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	/**
	 * Returns the remote List for an order key.
	 */
	public List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException{
		Class[] paramTypes = {Long.class};
		Object[] params = {orderUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Long/User shape as jobUpdateByandDate, under a different method name.
	 */
	public void updateByandDate(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class};
        Object[] params = {jobUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "updateByandDate", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The result is cast to java.util.Date; a null result is returned as null.
     */
    public Date getJCBaseDate(Long masterUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {masterUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "getJCBaseDate", paramTypes, params, true, true, false);
            return (Date) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Three arguments, Long, User, String; void result.
     */
    public void lockSingleFin(Long jobUnid, User user, String voidReason) throws BusinessException {
        Class[] paramTypes = {Long.class, User.class, String.class};
        Object[] params = {jobUnid, user, voidReason};
        try {
            invoke("KFF_Business", "RoadOrderManager", "lockSingleFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Long in, Date out, with the same cast rules as getJCBaseDate.
     */
    public Date findJCBaseDate(Long orderUnid) throws BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {orderUnid};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findJCBaseDate", paramTypes, params, true, true, false);
            return (Date) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

	/**
	 * The Date and the boxed boolean are sent with Date.class and Boolean.class.
	 */
	public String findClosePeriod(Long jobUnid, Date baseData, boolean hasAirReway) throws BusinessException {
		Class[] paramTypes = {Long.class, Date.class, Boolean.class};
        Object[] params = {jobUnid, baseData, hasAirReway};
        try {
            Object obj = invoke("KFF_Business", "RoadOrderManager", "findClosePeriod", paramTypes, params, true, true, false);
            return (String) obj;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * No checked exception; every failure is wrapped.
	 */
	public String findLockPeriod(Date jcBaseDate) {
		Class[] paramTypes = {Date.class};
		Object[] params = {jcBaseDate};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "findLockPeriod", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the List and returns the String the remote side picks.
	 */
	public String findMaxPeriod(List periodList) {
		Class[] paramTypes = {List.class};
		Object[] params = {periodList};
		
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "findMaxPeriod", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long in, String out, with all failures wrapped.
	 */
	public String findMaxBillingPeriod(Long finUnid) {
		Class[] paramTypes = {Long.class};
		Object[] params = {finUnid};
		
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long and User, void result.
	 */
	public void closeSingleFin(Long orderUnid, User user) throws BusinessException {
		Class[] paramTypes = {Long.class, User.class};
        Object[] params = {orderUnid, user};
        try {
            invoke("KFF_Business", "RoadOrderManager", "closeSingleFin", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
	}

	/**
	 * Single Long, void result; no User is sent.
	 */
	public void openSingleFin(Long orderUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {orderUnid};
		try {
			invoke("KFF_Business", "RoadOrderManager", "openSingleFin", paramTypes, params, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Mirrors openSingleFin under a different name.
	 */
	public void unlockSingleFin(Long orderUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {orderUnid};
		try {
			invoke("KFF_Business", "RoadOrderManager", "unlockSingleFin", paramTypes, params, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A null result becomes a wrapped NullPointerException instead of false.
	 */
	public boolean isJobLocked(Long orderUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {orderUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "isJobLocked", paramTypes, params, true, true, false);
			return (Boolean) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same boolean unboxing rule as isJobLocked.
	 */
	public boolean isJobClosed(Long orderUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {orderUnid};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "isJobClosed", paramTypes, params, true, true, false);
			return (Boolean) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Passes PersistenceException through unwrapped; a remote BusinessException would be wrapped
	 * instead.
	 */
	public List batchFindJobbyAnyFields(List pks) throws PersistenceException {
		Class[] paramTypes = {List.class};
		Object[] params = {pks};
		
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception e) {
			if (e instanceof PersistenceException){
				throw (PersistenceException) e;
			} else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two Strings in the order code, branchCode, returning a String.
	 */
	public String isRicohGroupRef(String code, String branchCode) throws BusinessException {
		Class[] paramTypes = {String.class,String.class};
		Object[] params = {code,branchCode};
		try {
			Object obj = invoke("KFF_Business", "RoadOrderManager", "isRicohGroupRef", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
    
    
    /**
     * Shared dispatch path for every forwarder. It needs a response list whose first element is
     * non-null, otherwise it throws a RuntimeException. A rebuilt remote exception is thrown as
     * the same object the remote side sent, so the forwarders' instanceof checks can match it.
     */
    private Object invoke(String Component, String Service, String Method, Class[] ParamTypes, Object[] Params, boolean txRequired, boolean needToLogout, boolean isBMT) throws Exception {
        // Component, service and method names, plus the two parameter arrays, fully describe the
        // call; nothing else about the caller is put in the request.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(Component);
        request.setServiceName(Service);
        request.setMethodName(Method);
        request.setParamTypes(ParamTypes);
        request.setParams(Params);
        // A fresh map per call carries only the request, under the key "request", so calls share
        // no payload state.
        Map data = new HashMap();
        data.put("request", request);
        // doBusiness receives the flags as txRequired, isBMT, needToLogout, not in invoke's own
        // order, so swapping arguments here would silently exchange the needToLogout and isBMT
        // values.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", data, txRequired, isBMT, needToLogout);
        // Only the first element is read; any further elements in the list are ignored.
        if (ret != null && ret.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) ret.get(0);
            // A list whose first element is null is treated the same as an empty one.
            if (res != null) {
                // When exception bytes are present they win, even if a return object is also set.
                if (res.getExceptionBinary() != null) {
                    // the remote side ships its exception serialized; rethrow it locally
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be installed before readObject; the stream refuses a filter
                    // once reading has begun, throwing IllegalStateException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // A class the filter rejects fails with InvalidClassException, and a
                    // non-Exception object fails the cast. Either escapes invoke as a plain
                    // exception, which the forwarders wrap.
                    Exception ex = (Exception) ois.readObject();
                    throw ex;
                } else {
                    // A null return object is passed back as null; void forwarders ignore it and
                    // typed forwarders cast it.
                    return res.getReturnObj();
                }
            } else {
                // The caller's catch wraps this RuntimeException again, because it is not a
                // declared checked type.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
