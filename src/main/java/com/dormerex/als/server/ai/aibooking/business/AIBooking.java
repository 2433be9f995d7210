/*
 * Forwards each AIBookingManager call to a remote business service and passes back its result.
 * Every public method puts its arguments and their declared classes into two parallel arrays; the
 * no-argument ones pass null for both. It hands them to the private invoke together with the
 * component name KFF_Business, the service name AIBookingManager and its own method name, then
 * casts any returned value to its own return type. invoke wraps these in an
 * MKBServiceDelegationRequest and sends it through BusinessEventHelper.doBusiness under the event
 * "remote.invoker". From the first response it either rebuilds and throws a serialized server
 * exception or returns the reply object. Each public method lets through only the exception types
 * its own throws clause names and wraps every other exception in a RuntimeException.
 */
package com.dormerex.als.server.ai.aibooking.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AIBookingManager;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.AirLotInfo;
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
 * Has no fields and no business logic of its own, so instances keep no state between calls. Every
 * interface method becomes exactly one remote call, so any change to an interface signature also
 * needs the matching name string and class array changed here.
 */
public class AIBooking implements MKernelSerivceStub, AIBookingManager {
    /**
     * Sends the booking map and the user as a two-argument call named addAIBooking and returns the
     * Map that comes back. A null reply passes through as null, because casting null to Map does
     * not fail.
     */
    public Map addAIBooking(Map airbooking, User user) throws BusinessException {
        // argstp and args are parallel arrays: slot 0 holds the declared class and the value of
        // the first parameter, slot 1 those of the second. The slot order must follow the
        // parameter order of the remote method with this name.
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = airbooking;
        argstp[1] = User.class;
        args[1] = user;
        try {
            // The three trailing flags reach invoke as hasLock=true, needTran=true and
            // needNewTran=false, the same triple that every call in this class passes.
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAIBooking", argstp, args, true, true, false);
            // A reply that is not a Map throws ClassCastException at this cast. Because the cast
            // sits inside the try, that exception is caught below and ends up wrapped in a
            // RuntimeException.
            return (Map) ret;
        } catch (Exception e) {
            // A BusinessException rebuilt from the server response is rethrown as the same object,
            // so callers can catch the declared type with its server-side message and stack trace.
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                // Every other exception is wrapped once more. That includes the "no data be
                // returned." RuntimeException from invoke and the stream errors raised while
                // rebuilding a server exception, so the caller sees a RuntimeException whose cause
                // is the original exception.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Calls the remote method addAIJobForImport with the params map and the user in two slots, Map
     * then User, and casts the reply to Map. Server business errors arrive as themselves, and any
     * other failure arrives as the cause of a RuntimeException.
     */
    public Map addAIJobForImport(Map params, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = params;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAIJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long key and the user. Slot 0 is declared as Long.class even when unid is null, so a
     * null key still goes out as a typed null value and the arrays keep length two.
     */
    public Map findAllAirJobByPK(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findAllAirJobByPK", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Counterpart of addAIJobForImport under the remote name updateAIJobForImport. This method
     * never touches the params map itself; it only forwards the map and returns the reply cast to
     * Map.
     */
    public Map updateAIJobForImport(Map params, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = params;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateAIJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause, so a BusinessException raised remotely reaches the caller only as the
     * cause of a RuntimeException. The List result is cast without further checks. The overload
     * checkNoUnique(String, String, String) uses the same remote name and differs only in its
     * three String slots.
     */
    public List checkNoUnique(Map airJob) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = airJob;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "checkNoUnique", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends Map and User to the remote method addAirBooking. This remote name differs from
     * addAIBooking and addBooking, and only the string literal picks which remote method runs, not
     * the Java method name.
     */
    public Map addAirBooking(Map booking, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = booking;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirBooking", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a String number and a Long id, then unboxes the Boolean reply. A null reply makes the
     * unboxing throw NullPointerException inside the try, which is wrapped in a RuntimeException
     * instead of being read as false.
     */
    public boolean isB2BJob(String jobno, Long jobunid) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = jobno;
        argstp[1] = Long.class;
        args[1] = jobunid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isB2BJob", argstp, args, true, true, false);
            // Unboxing happens here, inside the try, so a ClassCastException or a
            // NullPointerException from a wrong or missing reply goes through the wrapping branch
            // below.
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map slot and returns nothing: any return object in the response is dropped, so
     * only the exception path tells the caller anything.
     */
    public void handleAEB2B(Map belParams) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = belParams;
        try {
            invoke("KFF_Business", "AIBookingManager", "handleAEB2B", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the Long key, with no user, so the request carries a single type and a single
     * value. In this respect it differs from findAllAirJobByPK, which also sends the user.
     */
    public Map findAirJobByPK(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findAirJobByPK", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobunid in one Long slot and casts the reply to Map. If the helper returns a null or
     * empty list, the caller gets a RuntimeException whose cause carries the message "no data be
     * returned.".
     */
    public Map findAirConsolInfo(Long jobunid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobunid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findAirConsolInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause, so every failure is wrapped in RuntimeException, including a business
     * error raised on the server, and callers must inspect getCause() to tell the kinds apart.
     */
    public Map rebuildCostForConsole(Map consol) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = consol;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "rebuildCostForConsole", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the awb map and the user in the usual Map and User slots and returns the reply cast to
     * Map. A null reply is returned as null.
     */
    public Map updateAirAWB(Map awb, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = awb;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateAirAWB", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Void counterpart of addAirBooking under the remote name updateAirBooking. The value returned
     * by invoke is ignored, so any reply object in the response is dropped.
     */
    public void updateAirBooking(Map booking, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = booking;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateAirBooking", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Wraps every exception without letting any type through, so a business rejection from the
     * server and a transport failure both look like a RuntimeException until the caller unwraps
     * the cause.
     */
    public Map handleConsoleCost(Map consolTran) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = consolTran;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "handleConsoleCost", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * First of three overloads that all use the remote name addAirAWB. This one sends two slots,
     * Map and User. The other two add Boolean slots, and the length and types of the arrays are
     * the only thing in the request that sets them apart.
     */
    public Map addAirAWB(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirAWB", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map addAirAWB(Map param, User user, boolean autoGenerated) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = Boolean.class;
        // Autoboxing here means slot 2 always holds a non-null Boolean, unlike the Map and User
        // slots, which may carry null.
        args[2] = autoGenerated;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirAWB", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Four slots: needCost goes to index 2 and synchronously to index 3, both declared as Boolean.
     * Since the two slots share a type, swapped arguments at a call site would reach the remote
     * side swapped without any type mismatch to reveal it.
     */
    public Map addAirAWB(Map param, User user, boolean needCost, boolean synchronously) throws BusinessException {
        Class[] argstp = new Class[4];
        Object[] args = new Object[4];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = Boolean.class;
        args[2] = needCost;
        argstp[3] = Boolean.class;
        args[3] = synchronously;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirAWB", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Puts the Long id before the Map, the reverse of most methods here. argstp must stay Long
     * then Map to match the remote addAirRelated; the method returns nothing.
     */
    public void addAirRelated(Long orderUnid, Map job) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = orderUnid;
        argstp[1] = Map.class;
        args[1] = job;
        try {
            invoke("KFF_Business", "AIBookingManager", "addAirRelated", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to the remote method addAirOrder and returns the reply cast to Map.
     * addOrder and addBasicOrder have the same two-slot shape but are separate remote names.
     */
    public Map addAirOrder(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirOrder", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to convertAttachedBookingToBill and returns nothing.
     * convertBookingToBill, which has the same two-slot shape, does return the reply map.
     */
    public void convertAttachedBookingToBill(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "convertAttachedBookingToBill", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends shpUnid in one Long slot and unboxes the reply. As in isB2BJob, a missing reply
     * becomes a wrapped NullPointerException rather than false.
     */
    public boolean hasRoute(Long shpUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = shpUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "hasRoute", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The remote name string is spelled exactly like this method, propagetConsol2child. Renaming
     * the Java method alone leaves the request unchanged, while editing the string alone sends the
     * request to a different remote method.
     */
    public void propagetConsol2child(Map consol, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = consol;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "propagetConsol2child", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long id and the user to propagateImportConsol; nothing is returned and only
     * BusinessException passes through unwrapped.
     */
    public void propagateImportConsol(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "propagateImportConsol", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as propagateImportConsol, Long then User. Only the remote name string differs
     * between the two requests.
     */
    public void propagateExportConsol(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "propagateExportConsol", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Five slots in a fixed order: Long, List, String, String, User. userId and userTm are both
     * String, so the type array cannot reveal it if a caller passes them in the wrong order.
     */
    public void propagateConsolInfo(Long consolUnid, List jobUnids, String userId, String userTm, User user) throws BusinessException {
        Class[] argstp = new Class[5];
        Object[] args = new Object[5];
        argstp[0] = Long.class;
        args[0] = consolUnid;
        argstp[1] = List.class;
        args[1] = jobUnids;
        argstp[2] = String.class;
        args[2] = userId;
        argstp[3] = String.class;
        args[3] = userTm;
        argstp[4] = User.class;
        args[4] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "propagateConsolInfo", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long and a String and casts the reply to String. A reply of any other type fails the
     * cast inside the try and is wrapped in RuntimeException.
     */
    public String getOriginal(Long lotUnid, String ribrh) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = lotUnid;
        argstp[1] = String.class;
        args[1] = ribrh;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getOriginal", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the consol map and the user to attachHouseToConsol and returns nothing; only a
     * BusinessException passes through as itself.
     */
    public void attachHouseToConsol(Map consol, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = consol;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "attachHouseToConsol", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the map, with no user, so the request has a single Map slot, unlike
     * attachHouseToConsol, which sends two.
     */
    public void detachHouseToConsol(Map consol) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = consol;
        try {
            invoke("KFF_Business", "AIBookingManager", "detachHouseToConsol", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets two checked types through. A PersistenceException is tested first and BusinessException
     * second; any other exception is wrapped. The reply is cast to AirLotInfo, so a reply of
     * another class ends up as a wrapped ClassCastException.
     */
    public AirLotInfo getRouteDTO(Long lotUnid) throws PersistenceException, BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = lotUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getRouteDTO", argstp, args, true, true, false);
            return (AirLotInfo) ret;
        } catch (Exception e) {
            // The order of these checks matters only if one of the two types extends the other. As
            // written, an exception that is both kinds is rethrown by this first branch.
            if (e instanceof PersistenceException) {
                throw ((PersistenceException) e);
            } else if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends sMUnid in one Long slot and casts the reply to List. sumHouse, which also takes one
     * Long, expects a Map instead.
     */
    public List sumAirHouse(Long sMUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = sMUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "sumAirHouse", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The remote name addAirJobForImport is distinct from addAIJobForImport even though both send
     * Map and User. Only the string literal decides which one is called.
     */
    public Map addAirJobForImport(Map params, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = params;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addAirJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to updateAirJobForImport and returns the reply cast to Map. A null reply
     * is returned as null.
     */
    public Map updateAirJobForImport(Map params, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = params;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateAirJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots in the order Long, Map, User; the method returns nothing. The Long id comes
     * first, unlike most Map-taking methods here, which put the map first.
     */
    public void updateULDForImport(Long unid, Map uldInfo, User user) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = Map.class;
        args[1] = uldInfo;
        argstp[2] = User.class;
        args[2] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateULDForImport", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause, so all failures arrive wrapped. The reply is cast to List without
     * checking its element types.
     */
    public List checkOthHShprKnown(Map airbooking) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = airbooking;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "checkOthHShprKnown", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the short remote name add with the consol map and the user. The reply map is returned
     * as received.
     */
    public Map add(Map airConsol, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = airConsol;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "add", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Four slots: Long, Integer, String, User. attachCnt is an Integer object, so null is allowed
     * here and is sent as a typed null. The reply is cast to List.
     */
    public List split(Long unid, Integer attachCnt, String moveOrder, User user) throws BusinessException {
        Class[] argstp = new Class[4];
        Object[] args = new Object[4];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = Integer.class;
        args[1] = attachCnt;
        argstp[2] = String.class;
        args[2] = moveOrder;
        argstp[3] = User.class;
        args[3] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "split", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the consol map and the user to delete and returns nothing. Success shows only as the
     * absence of an exception.
     */
    public void delete(Map airConsol, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = airConsol;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "delete", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long id and the user to the remote close. The paired open call below sends the same
     * two slots under the name open.
     */
    public void close(Long airConsolUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = airConsolUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "close", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Mirror of close under the remote name open: Long then User, with no reply value.
     */
    public void open(Long airConsolUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = airConsolUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "open", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User under the remote name update and returns the reply map, which may be
     * null.
     */
    public Map update(Map airConsol, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = airConsol;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "update", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and returns nothing. No user is included in the request.
     */
    public void recalculateInConsole(Long consolUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = consolUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "recalculateInConsole", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The two-slot overload of the remote addBL, sending Map and User. The three-slot overload
     * below is told apart only by its extra Boolean slot.
     */
    public Map addBL(Map bookingParam, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = bookingParam;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addBL", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Autoboxes isConvert into slot 2 as Boolean.class, which gives the three-slot form of the
     * remote addBL.
     */
    public Map addBL(Map ser1Map, User user, boolean isConvert) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Map.class;
        args[0] = ser1Map;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = Boolean.class;
        args[2] = isConvert;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addBL", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to updateBL and returns the reply cast to Map.
     */
    public Map updateBL(Map ser1Map, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = ser1Map;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateBL", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to the remote name addBooking. Despite the similar shape, it is a
     * separate remote method from addAirBooking and addAIBooking.
     */
    public Map addBooking(Map booking, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = booking;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addBooking", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the order map and the user to addBasicOrder and returns the reply map.
     */
    public Map addBasicOrder(Map order, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = order;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addBasicOrder", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause and returns a primitive boolean. A null reply, a non-Boolean reply or a
     * business error all reach the caller as RuntimeException.
     */
    public boolean needConvert2BLBySono(Map bookingParam) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = bookingParam;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "needConvert2BLBySono", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends Map and User to updateBooking and casts the reply to Map.
     */
    public Map updateBooking(Map ser1Map, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = ser1Map;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateBooking", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the Long shpUnid, with no user, and returns nothing.
     */
    public void detachHouseFromMaster(Long shpUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = shpUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "detachHouseFromMaster", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Long then User to voidBL. Only the exception path carries any outcome back.
     */
    public void voidBL(Long shpUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = shpUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "voidBL", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has neither a throws clause nor a return value, so the caller learns about any remote
     * failure only through a RuntimeException.
     */
    public void cancelCombine(Long consolUnid, User user) {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = consolUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "cancelCombine", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot, casts the reply to Map and wraps every exception, since no checked type
     * is declared.
     */
    public Map loadAWBInfo(Long shpUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = shpUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "loadAWBInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Paired with closeFin(Long, User): both send the remote name closeFin with two slots, and the
     * declared class of slot 0, List.class here and Long.class there, is what tells them apart.
     */
    public void closeFin(List unids, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = List.class;
        args[0] = unids;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "closeFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The single-id form of closeFin, with slot 0 declared as Long.class. Passing a null jobUnid
     * still selects this form, because the declared class is fixed here.
     */
    public void closeFin(Long jobUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "closeFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The List form of openFin, paired with openFin(Long, User) through the class declared in slot
     * 0.
     */
    public void openFin(List unids, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = List.class;
        args[0] = unids;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "openFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The single-id form of openFin, with Long then User and no return value.
     */
    public void openFin(Long jobUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "openFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to convertBookingToBill and returns the reply map, unlike
     * convertAttachedBookingToBill, which returns nothing.
     */
    public Map convertBookingToBill(Map bill, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = bill;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "convertBookingToBill", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long id and the user to convertBookingToBL and returns nothing.
     */
    public void convertBookingToBL(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "convertBookingToBL", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * One of two confirmEBooking overloads. This one sends a single Long slot and ignores any
     * reply.
     */
    public void confirmEBooking(Long bookingUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = bookingUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "confirmEBooking", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The Map overload of confirmEBooking. It has the same remote name and arity as the Long form
     * but declares Map.class in slot 0, and it returns the reply map.
     */
    public Map confirmEBooking(Map map) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = map;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "confirmEBooking", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long then a String reason and returns nothing; a null reason is sent as a typed null
     * String.
     */
    public void rejectEBooking(Long bookingUnid, String rejectReason) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = bookingUnid;
        argstp[1] = String.class;
        args[1] = rejectReason;
        try {
            invoke("KFF_Business", "AIBookingManager", "rejectEBooking", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to updateQuoteStatus and returns nothing.
     */
    public void updateQuoteStatus(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateQuoteStatus", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Takes no parameters, so both arrays are passed to invoke as null rather than as empty
     * arrays, and the request carries null parameter types and values.
     */
    public String getCostType() {
        Class[] argstp = null;
        Object[] args = null;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getCostType", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A no-argument call like getCostType: it sends null arrays, casts the reply to String and
     * wraps every exception.
     */
    public String getRevenueType() {
        Class[] argstp = null;
        Object[] args = null;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getRevenueType", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Even this lookup of a map by a key goes to the remote side; no local Map.get happens, so
     * each call costs a full round trip through the helper.
     */
    public Map pickMap(Map sourceMap, String key) {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = sourceMap;
        argstp[1] = String.class;
        args[1] = key;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "pickMap", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a Long id and the user and returns the reply map.
     */
    public Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getJobAndBasicRelated", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same slots as getJobAndBasicRelated, Long then User, under the remote name
     * getAllJobAndBasicRelated.
     */
    public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getAllJobAndBasicRelated", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and casts the reply to List.
     */
    public List getRFJobs(Long rFUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = rFUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getRFJobs", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The one-slot form of totCostAndRev; the two-slot overload adds a String currency.
     */
    public void totCostAndRev(Long rfJobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = rfJobUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "totCostAndRev", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Adds a String currency in slot 1. The remote name is the same as the one-slot form, so only
     * the array length separates the two.
     */
    public void totCostAndRev(Long jobUnid, String currency) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = String.class;
        args[1] = currency;
        try {
            invoke("KFF_Business", "AIBookingManager", "totCostAndRev", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User and casts the reply to String. Any non-String reply ends up as a wrapped
     * ClassCastException.
     */
    public String genShpNo(Map job, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = job;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genShpNo", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same Map and User shape as genShpNo under the remote name genQuoteNo, returning a String.
     */
    public String genQuoteNo(Map jobother, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = jobother;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genQuoteNo", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Like genQuoteNo but under the remote name genQuoteSubNo; the reply is cast to String.
     */
    public String genQuoteSubNo(Map jobother, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = jobother;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genQuoteSubNo", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the booking map and the user to genBookingNo and returns the String reply.
     */
    public String genBookingNo(Map airbooking, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = airbooking;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genBookingNo", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map slot and unboxes the Boolean reply. A business error passes through, while a
     * null reply becomes a wrapped NullPointerException.
     */
    public boolean confirmPropagateLot(Map params) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = params;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "confirmPropagateLot", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map slot to updateConsolJob and returns nothing.
     */
    public void updateConsolJob(Map params) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = params;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateConsolJob", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and casts the reply to Map, unlike sumAirHouse, which casts its reply to
     * List.
     */
    public Map sumHouse(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "sumHouse", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobunid as Long and casts the reply to List.
     */
    public List getChildItem(Long jobunid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobunid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getChildItem", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobunid as Long to getShpmentList and casts the reply to List.
     */
    public List getShpmentList(Long jobunid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobunid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getShpmentList", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to syncAllNo and returns nothing.
     */
    public void syncAllNo(Long jobunid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobunid;
        try {
            invoke("KFF_Business", "AIBookingManager", "syncAllNo", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Five-slot form of syncData: Long, String, Long, Long, String. The seven-slot form starts
     * with the same four classes, so the two are told apart by the length of the arrays and by
     * their trailing classes.
     */
    public void syncData(Long canno, String par, Long id, Long pid, String synMode) throws BusinessException {
        Class[] argstp = new Class[5];
        Object[] args = new Object[5];
        argstp[0] = Long.class;
        args[0] = canno;
        argstp[1] = String.class;
        args[1] = par;
        argstp[2] = Long.class;
        args[2] = id;
        argstp[3] = Long.class;
        args[3] = pid;
        argstp[4] = String.class;
        args[4] = synMode;
        try {
            invoke("KFF_Business", "AIBookingManager", "syncData", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Seven-slot form of syncData, ending with String, String and BigDecimal. Its three Long
     * slots, at indexes 0, 2 and 3, share a type, so a mix-up between id, currentId and parentId
     * would not show in the type array.
     */
    public void syncData(Long id, String syncMode, Long currentId, Long parentId, String parentNo, String originNo, BigDecimal revenue) throws BusinessException {
        Class[] argstp = new Class[7];
        Object[] args = new Object[7];
        argstp[0] = Long.class;
        args[0] = id;
        argstp[1] = String.class;
        args[1] = syncMode;
        argstp[2] = Long.class;
        args[2] = currentId;
        argstp[3] = Long.class;
        args[3] = parentId;
        argstp[4] = String.class;
        args[4] = parentNo;
        argstp[5] = String.class;
        args[5] = originNo;
        argstp[6] = BigDecimal.class;
        args[6] = revenue;
        try {
            invoke("KFF_Business", "AIBookingManager", "syncData", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to coloneJobInfo and returns the reply map.
     */
    public Map coloneJobInfo(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "coloneJobInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause and no return value; every remote failure reaches the caller as a
     * RuntimeException.
     */
    public void refactorJobRelatedTables(Map param) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = param;
        try {
            invoke("KFF_Business", "AIBookingManager", "refactorJobRelatedTables", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a List declared as List.class and casts the reply to Map; it wraps all exceptions.
     */
    public Map totleCargo(List airbookingJobs) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = List.class;
        args[0] = airbookingJobs;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "totleCargo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Map slot to checkCombin and returns the reply map. Only BusinessException passes
     * through unwrapped.
     */
    public Map checkCombin(Map book) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = book;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "checkCombin", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots: Long, Long, String. thisJobUnid and linkJobUnid share a type, so swapped
     * arguments would not be caught. The method has no throws clause, so every failure is wrapped.
     */
    public void addJobLink(Long thisJobUnid, Long linkJobUnid, String linkJobNo) {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Long.class;
        args[0] = thisJobUnid;
        argstp[1] = Long.class;
        args[1] = linkJobUnid;
        argstp[2] = String.class;
        args[2] = linkJobNo;
        try {
            invoke("KFF_Business", "AIBookingManager", "addJobLink", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot and unboxes the Boolean reply; a null reply is wrapped rather than read
     * as false.
     */
    public boolean followConsole(Long chilUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = chilUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "followConsole", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends two String slots and casts the reply to Long without unboxing, so a null reply is
     * returned as null.
     */
    public Long findUnidByJobNo(String object, String s) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = object;
        argstp[1] = String.class;
        args[1] = s;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findUnidByJobNo", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-String form of findUnidByShpNo; the overload below adds a Boolean third slot under the
     * same remote name.
     */
    public Long findUnidByShpNo(String object, String s) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = object;
        argstp[1] = String.class;
        args[1] = s;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findUnidByShpNo", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Autoboxes bThis into a Boolean third slot, which gives the three-slot form of the remote
     * findUnidByShpNo. The Long reply is returned as is.
     */
    public Long findUnidByShpNo(String object, String s, boolean bThis) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = String.class;
        args[0] = object;
        argstp[1] = String.class;
        args[1] = s;
        argstp[2] = Boolean.class;
        args[2] = bThis;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findUnidByShpNo", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a String then a Long; linkJobUnids travels as one String, not a list. The reply is
     * cast to Map.
     */
    public Map queryJobOtherInfo(String linkJobUnids, Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = linkJobUnids;
        argstp[1] = Long.class;
        args[1] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "queryJobOtherInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to addOrder and returns the reply map.
     */
    public Map addOrder(Map orderInfo, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = orderInfo;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addOrder", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots: Map, User and the autoboxed needGenerateJobNo as Boolean. The reply is cast to
     * Map.
     */
    public Map tranMOtoSeaAir(Map airMo, User user, boolean needGenerateJobNo) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Map.class;
        args[0] = airMo;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = Boolean.class;
        args[2] = needGenerateJobNo;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "tranMOtoSeaAir", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long and an Integer; a null isOutSource is allowed here and is sent as a typed null.
     */
    public void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = Integer.class;
        args[1] = isOutSource;
        try {
            invoke("KFF_Business", "AIBookingManager", "changeIsOutSource", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and casts the reply to List.
     */
    public List getBookingsByJob(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getBookingsByJob", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause; it sends one Map slot and casts the reply to String.
     */
    public String getBLNoRule(Map airbooke) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = airbooke;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getBLNoRule", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets only SQLException through. A BusinessException from the server is wrapped in
     * RuntimeException, because this signature does not name it.
     */
    public String loadServiceType(Long shpUnid) throws SQLException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = shpUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "loadServiceType", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            // A SQLException rebuilt from the server response is rethrown as is; every other type
            // falls to the wrapping branch.
            if (e instanceof SQLException) {
                throw ((SQLException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to addJobForImport, a remote name separate from addAIJobForImport and
     * addAirJobForImport.
     */
    public Map addJobForImport(Map job, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = job;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "addJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to updateJobForImport and returns the reply map.
     */
    public Map updateJobForImport(Map job, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = job;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "updateJobForImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends two Map slots, shipment first and masterInfo second. Both are declared as Map.class,
     * so the order is the only thing that separates them.
     */
    public Map insertMasterJob(Map shipment, Map masterInfo) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = shipment;
        argstp[1] = Map.class;
        args[1] = masterInfo;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "insertMasterJob", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots: Long, String, BigDecimal. A null typeValue is sent as a typed null BigDecimal.
     */
    public void totCostAndRevForImport(Long rfJobUnid, String rateKey, BigDecimal typeValue) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Long.class;
        args[0] = rfJobUnid;
        argstp[1] = String.class;
        args[1] = rateKey;
        argstp[2] = BigDecimal.class;
        args[2] = typeValue;
        try {
            invoke("KFF_Business", "AIBookingManager", "totCostAndRevForImport", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Long then User to jobUpdateByandDate and returns nothing.
     */
    public void jobUpdateByandDate(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "jobUpdateByandDate", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-slot form of lockFin, sending List and User. The overload below adds a second List in
     * slot 2.
     */
    public void lockFin(List unids, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = List.class;
        args[0] = unids;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "lockFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three-slot lockFin: List, User, List. Slots 0 and 2 share a type, so the two id lists must
     * not be passed in the wrong order.
     */
    public void lockFin(List unids, User user, List otherUnids) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = List.class;
        args[0] = unids;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = List.class;
        args[2] = otherUnids;
        try {
            invoke("KFF_Business", "AIBookingManager", "lockFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends List then User to unlockFin and returns nothing.
     */
    public void unlockFin(List unids, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = List.class;
        args[0] = unids;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "unlockFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Four String slots in the order company, branch, lotNo, serGrp. Only SQLException passes
     * through; business errors are wrapped.
     */
    public Map findParentJob(String company, String branch, String lotNo, String serGrp) throws SQLException {
        Class[] argstp = new Class[4];
        Object[] args = new Object[4];
        argstp[0] = String.class;
        args[0] = company;
        argstp[1] = String.class;
        args[1] = branch;
        argstp[2] = String.class;
        args[2] = lotNo;
        argstp[3] = String.class;
        args[3] = serGrp;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findParentJob", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw ((SQLException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause; it sends one Map slot and returns the reply map.
     */
    public Map doFilterForJobImport(Map serviceDeils) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = serviceDeils;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "doFilterForJobImport", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot to updateJobotherPrtCnt and returns nothing.
     */
    public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateJobotherPrtCnt", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A no-argument call that still declares BusinessException. It passes null arrays and casts
     * the reply to Long without unboxing.
     */
    public Long getUnid() throws BusinessException {
        Class[] argstp = null;
        Object[] args = null;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getUnid", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map slot to findByPK and returns the reply map.
     */
    public Map findByPK(Map params) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = params;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findByPK", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and casts the reply to List.
     */
    public List listSelfandChilds(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listSelfandChilds", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause; it sends one Long slot and returns the reply map, or null if the reply
     * is null.
     */
    public Map getMasterDirectJobInfo(Long jobUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getMasterDirectJobInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends Map and User to genSURefNO and returns the reply cast to String.
     */
    public String genSURefNO(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genSURefNO", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as genSURefNO under the remote name genSPRefNO.
     */
    public String genSPRefNO(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genSPRefNO", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Casts the reply to Integer without unboxing, so unlike the boolean methods a null reply is
     * returned as null.
     */
    public Integer isShp(Map shp) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = shp;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isShp", argstp, args, true, true, false);
            return (Integer) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-String form of a remote method that also has a two-String overload; the array length
     * is what tells the two apart.
     */
    public String isRicohGroup(String cmbCSGRPCD, String shpno, String servCd) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = String.class;
        args[0] = cmbCSGRPCD;
        argstp[1] = String.class;
        args[1] = shpno;
        argstp[2] = String.class;
        args[2] = servCd;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isRicohGroup", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-String form of the same remote name, sending cmbCSGRPCD and shpno only; the reply is
     * cast to String.
     */
    public String isRicohGroup(String cmbCSGRPCD, String shpno) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = cmbCSGRPCD;
        argstp[1] = String.class;
        args[1] = shpno;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isRicohGroup", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to findJobotherOnly and returns the reply map.
     */
    public Map findJobotherOnly(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findJobotherOnly", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to findJobOnly and returns the reply map.
     */
    public Map findJobOnly(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findJobOnly", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to findJobAndJobother and returns the reply map.
     */
    public Map findJobAndJobother(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findJobAndJobother", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to getJobByUnid and returns the reply map.
     */
    public Map getJobByUnid(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getJobByUnid", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * consolLotUnids is sent as a single String, not a List. This method does not check how any
     * ids inside that String are formatted.
     */
    public List queryJobsByConsolLotUnid(String consolLotUnids) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = String.class;
        args[0] = consolLotUnids;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "queryJobsByConsolLotUnid", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long and the autoboxed data flag as Boolean, then casts the reply to List.
     */
    public List listChildern(Long unid, boolean data) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = Boolean.class;
        args[1] = data;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listChildern", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to listOnlyMyChilds and casts the reply to List.
     */
    public List listOnlyMyChilds(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listOnlyMyChilds", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to listSelfandParents and casts the reply to List.
     */
    public List listSelfandParents(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listSelfandParents", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Like listChildern: it sends a Long and a boxed Boolean under the remote name listParents.
     */
    public List listParents(Long unid, boolean data) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = Boolean.class;
        args[1] = data;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listParents", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to listOnlyMyParents and casts the reply to List.
     */
    public List listOnlyMyParents(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listOnlyMyParents", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause and returns a Long object, so a null reply is returned as null, while
     * every exception is wrapped.
     */
    public Long getMasterDirectJobUnid(Long unid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getMasterDirectJobUnid", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has no throws clause and returns a primitive boolean, so every failure, including a null
     * reply, reaches the caller as RuntimeException.
     */
    public boolean isMasterorDirect(Long unid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isMasterorDirect", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot, returns the reply map and wraps every exception.
     */
    public Map getSuperMasterInfo(Long jobUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getSuperMasterInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot and returns the reply as a Long, which may be null.
     */
    public Long getConsoleUnid(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getConsoleUnid", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause; it sends one Long slot and casts the reply to String.
     */
    public String getShpType(Long jobUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getShpType", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as getShpType under the remote name getBizType.
     */
    public String getBizType(Long jobUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getBizType", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot to getOnlyMasterJobInfo and returns the reply map.
     */
    public Map getOnlyMasterJobInfo(Long thisJobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = thisJobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getOnlyMasterJobInfo", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot and returns the Long reply without unboxing.
     */
    public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getTopParentJobUnid", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to getParentJobUnid and returns the Long reply as is.
     */
    public Long getParentJobUnid(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getParentJobUnid", argstp, args, true, true, false);
            return (Long) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to listAllRelationTree and casts the reply to List.
     */
    public List listAllRelationTree(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listAllRelationTree", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to genJobno and returns the String reply.
     */
    public String genJobno(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genJobno", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends Map and User to genIntoWHNo and returns the String reply.
     */
    public String genIntoWHNo(Map param, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Map.class;
        args[0] = param;
        argstp[1] = User.class;
        args[1] = user;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "genIntoWHNo", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * bookingUnids travels as one String, followed by the User; nothing is returned.
     */
    public void updateTariffStatus(String bookingUnids, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = bookingUnids;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateTariffStatus", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map slot to findLocalDesc and returns the reply map.
     */
    public Map findLocalDesc(Map params) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Map.class;
        args[0] = params;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findLocalDesc", argstp, args, true, true, false);
            return (Map) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three-String overload of checkNoUnique. It shares the remote name with the Map form, and the
     * arrays' length and classes are the only difference in the request.
     */
    public List checkNoUnique(String awbunid, String sono, String dtserial) {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = String.class;
        args[0] = awbunid;
        argstp[1] = String.class;
        args[1] = sono;
        argstp[2] = String.class;
        args[2] = dtserial;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "checkNoUnique", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot to getChildernUnidList and casts the reply to List.
     */
    public List getChildernUnidList(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getChildernUnidList", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to listHousesWithSameMaster and casts the reply to List.
     */
    public List listHousesWithSameMaster(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listHousesWithSameMaster", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as listHousesWithSameMaster under the remote name
     * listHousesWithSameMasterByHouse.
     */
    public List listHousesWithSameMasterByHouse(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "listHousesWithSameMasterByHouse", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long slot to queryJobUnidsOfOrderByOrderId and casts the reply to List.
     */
    public List queryJobUnidsOfOrderByOrderId(Long unid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = unid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "queryJobUnidsOfOrderByOrderId", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same Long and User slots as jobUpdateByandDate but under the remote name updateByandDate.
     */
    public void updateByandDate(Long unid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = unid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "updateByandDate", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Casts the reply to java.util.Date. A reply of any other class fails the cast and is wrapped.
     */
    public Date getJCBaseDate(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "getJCBaseDate", argstp, args, true, true, false);
            return (Date) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots in the order Long, User, String, with the user in the middle. argstp must keep
     * that order to match the remote lockSingleFin.
     */
    public void lockSingleFin(Long jobUnid, User user, String shpno) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        argstp[2] = String.class;
        args[2] = shpno;
        try {
            invoke("KFF_Business", "AIBookingManager", "lockSingleFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as getJCBaseDate, one Long slot and a Date reply, under the remote name
     * findJCBaseDate.
     */
    public Date findJCBaseDate(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findJCBaseDate", argstp, args, true, true, false);
            return (Date) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Three slots: Long, Date and the autoboxed isInvoiceDate as Boolean. The reply is cast to
     * String.
     */
    public String findClosePeriod(Long jobUnid, Date transactDate, boolean isInvoiceDate) throws BusinessException {
        Class[] argstp = new Class[3];
        Object[] args = new Object[3];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = Date.class;
        args[1] = transactDate;
        argstp[2] = Boolean.class;
        args[2] = isInvoiceDate;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findClosePeriod", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has no throws clause; it sends one Date slot and casts the reply to String.
     */
    public String findLockPeriod(Date transactDate) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Date.class;
        args[0] = transactDate;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findLockPeriod", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a List declared as List.class and returns the String reply, wrapping every exception.
     */
    public String findMaxPeriod(List jobUnids) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = List.class;
        args[0] = jobUnids;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findMaxPeriod", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long slot, returns the String reply and wraps all exceptions.
     */
    public String findMaxBillingPeriod(Long jobUnid) {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "findMaxBillingPeriod", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends Long then User to closeSingleFin and returns nothing.
     */
    public void closeSingleFin(Long jobUnid, User user) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        argstp[1] = User.class;
        args[1] = user;
        try {
            invoke("KFF_Business", "AIBookingManager", "closeSingleFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the Long id, with no user, unlike closeSingleFin.
     */
    public void openSingleFin(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "openSingleFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the Long id to unlockSingleFin, with no user.
     */
    public void unlockSingleFin(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            invoke("KFF_Business", "AIBookingManager", "unlockSingleFin", argstp, args, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Unboxes the Boolean reply; a null reply becomes a wrapped NullPointerException rather than
     * false.
     */
    public boolean isJobLocked(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isJobLocked", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same unboxing as isJobLocked under the remote name isJobClosed.
     */
    public boolean isJobClosed(Long jobUnid) throws BusinessException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = Long.class;
        args[0] = jobUnid;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isJobClosed", argstp, args, true, true, false);
            return (Boolean) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets only PersistenceException through; a BusinessException from the server is wrapped,
     * because this signature does not name it.
     */
    public List batchFindJobbyAnyFields(List params) throws PersistenceException {
        Class[] argstp = new Class[1];
        Object[] args = new Object[1];
        argstp[0] = List.class;
        args[0] = params;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "batchFindJobbyAnyFields", argstp, args, true, true, false);
            return (List) ret;
        } catch (Exception e) {
            // A PersistenceException rebuilt from the response keeps its type here; every other
            // type is wrapped below.
            if (e instanceof PersistenceException) {
                throw ((PersistenceException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends two String slots and casts the reply to String.
     */
    public String isRicohGroupRef(String qutno, String shpno) throws BusinessException {
        Class[] argstp = new Class[2];
        Object[] args = new Object[2];
        argstp[0] = String.class;
        args[0] = qutno;
        argstp[1] = String.class;
        args[1] = shpno;
        try {
            Object ret = invoke("KFF_Business", "AIBookingManager", "isRicohGroupRef", argstp, args, true, true, false);
            return (String) ret;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw ((BusinessException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds one delegation request, sends it through the business event helper and turns the
     * first response into either a thrown exception or a return value. It declares Exception so
     * that each public method can sort rebuilt server exceptions by type.
     */
    private Object invoke(String remoteName, String serviceName, String methodName, Class[] argstp, Object[] args, boolean hasLock, boolean needTran, boolean needNewTran) throws Exception {
        // A new request is built on every call, so concurrent calls do not share request state
        // inside this class.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(remoteName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        // Types and values are stored as given, including the null arrays that the no-argument
        // methods pass.
        request.setParamTypes(argstp);
        request.setParams(args);
        Map paramMap = new HashMap();
        // The event payload is a raw HashMap that holds only the request, under the key "request".
        paramMap.put("request", request);
        // The flags reach doBusiness in a different order from invoke's own parameters: hasLock,
        // then needNewTran, then needTran. With the true, true, false that every caller passes,
        // doBusiness receives true, false, true.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", paramMap, hasLock, needNewTran, needTran);
        // A null list and an empty list both mean no response and both end in the same
        // RuntimeException at the bottom.
        if (ret != null && ret.size() > 0) {
            // Only the first element is read; any further elements in the list are ignored.
            MKBServiceDelegationResponse resp = (MKBServiceDelegationResponse) ret.get(0);
            if (resp != null) {
                // rethrow the exception raised on the server side
                if (resp.getExceptionBinary() != null) {
                    // The exception bytes are turned back into an object with standard Java
                    // serialization.
                    ByteArrayInputStream bin = new ByteArrayInputStream(resp.getExceptionBinary());
                    ObjectInputStream in = new ObjectInputStream(bin);
                    // The filter must be set before readObject, because ObjectInputStream refuses
                    // a new filter once reading has begun. The filter decides which classes this
                    // stream may rebuild.
                    in.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The cast expects an Exception. Any other rebuilt object raises
                    // ClassCastException, which the calling method then wraps in RuntimeException.
                    // A rebuilt exception keeps the stack trace it had when it was serialized.
                    Exception re = (Exception) (in.readObject());
                    // Throwing the rebuilt exception itself lets each public method decide by its
                    // type whether to rethrow it or wrap it.
                    throw re;
                }
                // Reached only when the response has no exception bytes; a null return object is
                // passed through as null.
                return resp.getReturnObj();
            } else {
                // A list whose first element is null is treated the same as having no list at all.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
