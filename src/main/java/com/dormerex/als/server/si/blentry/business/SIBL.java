/*
 * Client-side implementation of SIBLManager in which every public method forwards one call through
 * a single private helper. Each method packs its arguments and their declared types into two
 * parallel arrays and passes them, with a method-name string equal to its own Java name, to
 * invoke. invoke wraps these in a delegation request, dispatches it through BusinessEventHelper as
 * the event remote.invoker, and reads the first element of the returned list. That element either
 * carries a serialized exception, which is rebuilt and thrown, or a return object, which the
 * forwarder casts to its own result type. Each forwarder lets through only the exception type
 * named in its throws clause, if it has one, and wraps every other failure in a RuntimeException.
 */
package com.dormerex.als.server.si.blentry.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SIBLManager;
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
 * Declares no fields and no constructor, so it is built through the implicit no-argument
 * constructor and carries no state from one call to the next. Every array, request and context map
 * is created inside the call that uses it, so calls need no set-up and no order.
 */
public class SIBL implements MKernelSerivceStub, SIBLManager {

    /**
     * Forwards the input map and the user, in that order, to the service method addSIBL and
     * returns the map it gets back. A null reply comes back as null, since casting null to Map
     * succeeds.
     */
    public Map addSIBL(Map map, User user) throws BusinessException {
        // The type array is filled by hand rather than built from each argument's getClass(),
        // because a null argument has no class and invoke still needs a type for every slot. The
        // two arrays must keep the same length and the same order.
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            // The trailing flags reach invoke as locked, transation and async. Every forwarder in
            // this class passes the same true, true, false, and the component and service strings
            // are also identical in every call.
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSIBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            // invoke declares throws Exception, so each forwarder needs this catch to compile. A
            // BusinessException, including one deserialized from the response, is rethrown
            // unchanged so the caller can handle it as declared.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            // Anything else is wrapped once more in a new RuntimeException with the original as
            // its cause. This includes the RuntimeException invoke raises on an empty reply and a
            // ClassCastException from the cast above.
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the same (Map, User) pair as addSIBL but names updateSIBL. The reply must be a Map or
     * null; anything else fails the cast inside the try and reaches the caller wrapped in a
     * RuntimeException.
     */
    public Map updateSIBL(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSIBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the whole key map rather than a single id, with the user second. A null reply is
     * returned as null instead of being raised as a not-found error.
     */
    public Map findSIBLByPK(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findSIBLByPK", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addSIJobForImport. A BusinessException raised during the call
     * reaches the caller unchanged, while a missing reply becomes a RuntimeException wrapping
     * invoke's own RuntimeException.
     */
    public Map addSIJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSIJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateSIJobForImport. The map invoke returns is handed to the
     * caller as is, and this class makes no copy of it.
     */
    public Map updateSIJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSIJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Takes the key as a Long, so paramTypes[0] is Long.class. A null unid is still sent in a slot
     * typed Long, because the type array does not depend on the value. The User follows in the
     * second slot.
     */
    public Map findAllSeaJobByPK(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findAllSeaJobByPK", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addSeaJobForImport using the same two-slot layout and
     * BusinessException pass-through as addSeaJobForImport's update counterpart below.
     */
    public Map addSeaJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSeaJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateSeaJobForImport. A reply of a type other than Map is turned
     * into a RuntimeException by the cast inside the try.
     */
    public Map updateSeaJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSeaJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Unlike findAllSeaJobByPK, this sends only the Long key and no User, so both arrays have
     * length one.
     */
    public Map findSeaJobByPK(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findSeaJobByPK", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends a single Long to findSeaItemsJobByPK with the same one-slot layout as findSeaJobByPK.
     * Only the method-name string tells the two requests apart.
     */
    public Map findSeaItemsJobByPK(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findSeaItemsJobByPK", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Declares no checked exception, so every failure, a BusinessException from the service
     * included, reaches the caller as a RuntimeException whose cause is the original. The String
     * result may be null.
     */
    public String getMainconsolno(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getMainconsolno", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The value invoke returns is discarded here. invoke still throws when the reply list is empty
     * or its first element is null, so even a void service call must yield a response object. The
     * Long key goes first and the String second.
     */
    public void removeVesselVoyage(Long unid, String vvNo) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = vvNo;

        try {
            invoke("KFF_Business", "SIBLManager", "removeVesselVoyage", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long. The request carries the method name exactly as written in the string
     * literal, so renaming the Java method would not change what is sent; the two are kept in step
     * only by hand.
     */
    public void propogateVVToJobs(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "propogateVVToJobs", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Declares no checked exception, so all failures surface as RuntimeException. The reply is
     * cast to Long, not unboxed, so a null reply is returned as null rather than failing.
     */
    public Long getSubMasterJobUnid(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getSubMasterJobUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map to findLotInfor and returns the Map reply. Unlike most map-taking forwarders,
     * no User travels with it.
     */
    public Map findLotInfor(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findLotInfor", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the Map reply. A BusinessException from the call is passed
     * through, and all other failures are wrapped.
     */
    public Map queryConsoleJobInfor(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "queryConsoleJobInfor", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The reply is cast to Boolean and unboxed inside the try. For example, a Boolean.TRUE reply
     * returns true, while a null reply throws NullPointerException, which is not a
     * BusinessException and so leaves as a RuntimeException.
     */
    public boolean canSubMasterChangeToLot(Long unid, Long lotUnid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = Long.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = lotUnid;

        // The initial false is overwritten on success and never returned on a failure path,
        // because every catch path throws.
        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "canSubMasterChangeToLot", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the String project number first and the User second. The reply is cast to a raw List,
     * so element types are not checked here and a wrong element type would surface only where the
     * caller reads it.
     */
    public List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = projectNo;
        params[1] = user;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "queryProjectInfoByProjectNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Both slots are typed Map, so swapping the two arguments still compiles and sends them in the
     * other order. The first parameter always fills slot 0 and the second slot 1.
     */
    public void handleRebook(Map map, Map otherMap) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = Map.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = otherMap;

        try {
            invoke("KFF_Business", "SIBLManager", "handleRebook", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Takes two untyped maps in the same layout as handleRebook. Their order is fixed only by
     * position, so callers must pass them in the order the named service method expects.
     */
    public void handleCopyFromBookingToBL(Map map, Map otherMap) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = Map.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = otherMap;

        try {
            invoke("KFF_Business", "SIBLManager", "handleCopyFromBookingToBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Forwards map and user to addSeaBooking and returns the Map reply, or null when the reply is
     * null.
     */
    public Map addSeaBooking(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSeaBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addSeaOrder in the (Map, User) layout shared by the other add
     * forwarders.
     */
    public Map addSeaOrder(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSeaOrder", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateSeaBooking. A BusinessException reaches the caller unchanged,
     * and any other failure is wrapped.
     */
    public Map updateSeaBooking(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSeaBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addSeaBL and returns the Map reply cast without checks on its
     * contents.
     */
    public Map addSeaBL(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addSeaBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Void forwarder sending (Map, User) to the name string propagetSeaLot2child, which is sent
     * exactly as spelled there. Only failures reach the caller.
     */
    public void propagetSeaLot2child(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "propagetSeaLot2child", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends a Long key and the user. Its layout is identical to propagateExportLot, so the name
     * string alone decides which operation is requested.
     */
    public void propagateImportLot(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "propagateImportLot", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Same (Long, User) void layout as propagateImportLot, sent under the name propagateExportLot.
     */
    public void propagateExportLot(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "propagateExportLot", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Forwards map and user to updateSeaBL and returns the Map reply. A failed cast or an empty
     * reply becomes a RuntimeException.
     */
    public Map updateSeaBL(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSeaBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateSeaVVJob, with the usual BusinessException pass-through.
     */
    public Map updateSeaVVJob(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateSeaVVJob", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateVVInfo and returns the Map reply, which may be null.
     */
    public Map updateVVInfo(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateVVInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Both Long keys go out in slots typed Long, so unid and lotUnid can be swapped silently. Like
     * canSubMasterChangeToLot, a null reply fails in the unboxing and surfaces as a
     * RuntimeException.
     */
    public boolean canHouseChangeToLot(Long unid, Long lotUnid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = Long.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = lotUnid;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "canHouseChangeToLot", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the search map and the user and returns the reply as a raw List. A null reply stays
     * null.
     */
    public List searchJobByVVInfor(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "searchJobByVVInfor", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Fills three slots, two of them typed List, so the order of list and otherList is fixed only
     * by position. The user goes last here, not second as in most forwarders.
     */
    public void batchAddCost(List list, List otherList, User user) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = List.class;
        paramTypes[1] = List.class;
        paramTypes[2] = User.class;

        Object[] params = new Object[3];
        params[0] = list;
        params[1] = otherList;
        params[2] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "batchAddCost", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Two-argument overload. It shares the method-name string with the four-argument overload
     * below, so the length-two type array is what distinguishes this request from that one.
     */
    public Map returnTransshippmentMap(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Four-argument overload: Long, User, String, String. The type array of length four tells this
     * request apart from the two-argument one, since both send the same name.
     */
    public Map returnTransshippmentMap(Long unid, User user, String type, String code) throws BusinessException {
        Class[] paramTypes = new Class[4];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;
        paramTypes[2] = String.class;
        paramTypes[3] = String.class;

        Object[] params = new Object[4];
        params[0] = unid;
        params[1] = user;
        params[2] = type;
        params[3] = code;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends a Long key and the user and returns the Map reply, with BusinessException passed
     * through.
     */
    public Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "rebuildSeaJobCopyInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Long, User) to Map layout as rebuildSeaJobCopyInfo; only the name string differs.
     */
    public Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getSeaJobCopyInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three slots in the order Long, Map, User. It returns nothing, so a successful call shows
     * only as the absence of an exception.
     */
    public void updateContainerForImport(Long unid, Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Long.class;
        paramTypes[1] = Map.class;
        paramTypes[2] = User.class;

        Object[] params = new Object[3];
        params[0] = unid;
        params[1] = map;
        params[2] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "updateContainerForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Passes through ALSAppException instead of BusinessException. An exception that is not an
     * ALSAppException, a BusinessException included unless it is also one, is wrapped in a
     * RuntimeException.
     */
    public void propagateGVVToJobs(Long unid) throws ALSAppException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "propagateGVVToJobs", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof ALSAppException) {
                throw (ALSAppException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Generic (Map, User) forwarder sent under the bare name add. Its Map reply is returned as is.
     */
    public Map add(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "add", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Four slots: Long, Integer, String, User. The Integer level is sent as given, so a null level
     * is passed along rather than defaulted, and the raw List reply is returned.
     */
    public List split(Long unid, Integer level, String type, User user) throws BusinessException {
        Class[] paramTypes = new Class[4];
        paramTypes[0] = Long.class;
        paramTypes[1] = Integer.class;
        paramTypes[2] = String.class;
        paramTypes[3] = User.class;

        Object[] params = new Object[4];
        params[0] = unid;
        params[1] = level;
        params[2] = type;
        params[3] = user;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "split", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Void (Map, User) forwarder under the name delete. Only the exception tells the caller
     * anything about the outcome.
     */
    public void delete(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "delete", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends the Long key and the user under close. The layout matches open below, so only the name
     * string differs.
     */
    public void close(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "close", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Mirror of close with the same (Long, User) layout, sent as open.
     */
    public void open(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "open", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Generic (Map, User) forwarder sent under the name update, returning the Map reply.
     */
    public Map update(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "update", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns nothing. Because invoke still needs a non-null first reply
     * element, an empty reply raises a RuntimeException even though no value is expected.
     */
    public void recalculateInConsole(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "recalculateInConsole", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Two-argument overload. It shares the name addBL with the three-argument form below, and the
     * array length of two versus three is what separates them.
     */
    public Map addBL(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The primitive isImport is autoboxed into the Object array, and its slot is typed
     * Boolean.class, not boolean.class. For example, addBL(m, u, true) sends params {m, u,
     * Boolean.TRUE} with types {Map, User, Boolean}.
     */
    public Map addBL(Map map, User user, boolean isImport) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;
        paramTypes[2] = Boolean.class;

        Object[] params = new Object[3];
        params[0] = map;
        params[1] = user;
        // Assigning a boolean to an Object[] slot autoboxes it, so this slot never holds null.
        params[2] = isImport;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateBL and returns the Map reply.
     */
    public Map updateBL(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addBooking, with the usual BusinessException pass-through.
     */
    public Map addBooking(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addBasicOrder and returns the Map reply, which may be null.
     */
    public Map addBasicOrder(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addBasicOrder", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Declares no checked exception and unboxes a Boolean reply. Both a null reply and any service
     * exception therefore reach the caller as RuntimeException.
     */
    public boolean needConvert2BLBySono(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateBooking and returns the Map reply.
     */
    public Map updateBooking(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and discards the reply. A BusinessException passes through and everything
     * else is wrapped.
     */
    public void detachHouseFromMaster(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends the Long key and the user under voidBL. It returns nothing, so callers learn only of
     * failures.
     */
    public void voidBL(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "voidBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Void and with no throws clause, so a BusinessException from the call is not rethrown as
     * itself but reaches the caller wrapped in a RuntimeException.
     */
    public void cancelCombine(Long unid, User user) {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "cancelCombine", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long and returns the Map reply. Without a throws clause, every failure is wrapped
     * in a RuntimeException.
     */
    public Map loadAWBInfo(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "loadAWBInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * List overload of closeFin. The type array List.class versus Long.class in the next overload
     * is the only thing that separates the two requests, since both carry the same name.
     */
    public void closeFin(List list, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = List.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = list;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "closeFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Long overload of closeFin, with the same name string and the User in slot 1. Its first slot
     * is typed Long.class.
     */
    public void closeFin(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "closeFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * List overload of openFin, paired with the Long overload below under the same name string.
     */
    public void openFin(List list, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = List.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = list;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "openFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Long overload of openFin. It is told apart from the List form only by paramTypes[0].
     */
    public void openFin(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "openFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Forwards map and user to convertBookingToBill and returns the Map reply.
     */
    public Map convertBookingToBill(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "convertBookingToBill", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the Long key and the user and returns nothing. It is a separate name string from
     * convertBookingToBill above.
     */
    public void convertBookingToBL(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "convertBookingToBL", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Void overload taking a Long. It shares the name confirmEBooking with the Map overload, which
     * returns a Map.
     */
    public void confirmEBooking(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "confirmEBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Map overload of confirmEBooking. Its single slot typed Map.class separates it from the Long
     * overload, and its reply is cast to Map.
     */
    public Map confirmEBooking(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "confirmEBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the Long key and the String message in that order. A null msg is sent as null in its
     * String-typed slot.
     */
    public void rejectEBooking(Long unid, String msg) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = msg;

        try {
            invoke("KFF_Business", "SIBLManager", "rejectEBooking", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long and returns nothing, with BusinessException passed through.
     */
    public void updateQuoteStatus(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "updateQuoteStatus", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Takes no arguments and passes null for both arrays rather than zero-length arrays. The
     * String reply may be null, and every failure is wrapped.
     */
    public String getCostType() {
        // Both arrays are left null here; invoke hands them to the request unchanged.
        Class[] paramTypes = null;

        Object[] params = null;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getCostType", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same null-array, no-argument layout as getCostType, sent as getRevenueType.
     */
    public String getRevenueType() {
        Class[] paramTypes = null;

        Object[] params = null;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getRevenueType", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends a Map and a String key and returns a Map. Because there is no throws clause, every
     * failure is wrapped in a RuntimeException.
     */
    public Map pickMap(Map map, String key) {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = key;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "pickMap", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the Long key and the user and returns the Map reply, with BusinessException passed
     * through.
     */
    public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Long, User) layout as getJobAndBasicRelated; only the name string differs.
     */
    public Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply, which may be null.
     */
    public List getRFJobs(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "getRFJobs", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * One-argument overload. It shares the name totCostAndRev with the (Long, String) overload,
     * and the array length tells them apart.
     */
    public void totCostAndRev(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "totCostAndRev", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Two-argument overload. The String oper travels in slot 1 typed String.class, which separates
     * it from the one-argument form.
     */
    public void totCostAndRev(Long unid, String oper) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = oper;

        try {
            invoke("KFF_Business", "SIBLManager", "totCostAndRev", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Returns the String the service generates from map and user. A null reply is returned as
     * null.
     */
    public String genShpNo(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genShpNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Map, User) to String layout as genShpNo, sent as genQuoteNo.
     */
    public String genQuoteNo(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genQuoteNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Map, User) to String layout, sent as genQuoteSubNo.
     */
    public String genQuoteSubNo(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genQuoteSubNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Map, User) to String layout, sent as genBookingNo.
     */
    public String genBookingNo(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genBookingNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Unboxes a Boolean reply, so a null reply fails with NullPointerException and is wrapped,
     * while a BusinessException passes through.
     */
    public boolean confirmPropagateLot(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "confirmPropagateLot", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map with no User and returns nothing.
     */
    public void updateConsolJob(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        try {
            invoke("KFF_Business", "SIBLManager", "updateConsolJob", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long and returns the Map reply, with BusinessException passed through.
     */
    public Map sumHouse(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "sumHouse", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List getChildItem(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "getChildItem", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply from getShpmentList.
     */
    public List getShpmentList(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "getShpmentList", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns nothing. A missing reply still raises a RuntimeException.
     */
    public void syncAllNo(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "syncAllNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Five-argument overload: Long, String, Long, Long, String. Because both syncData overloads
     * send the same name, only the array length of five versus seven separates them.
     */
    public void syncData(Long shiptolKey, String fieldName, Long fieldUnid, Long cntUnid, String charKey) throws BusinessException {
        Class[] paramTypes = new Class[5];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;
        paramTypes[2] = Long.class;
        paramTypes[3] = Long.class;
        paramTypes[4] = String.class;

        Object[] params = new Object[5];
        params[0] = shiptolKey;
        params[1] = fieldName;
        params[2] = fieldUnid;
        params[3] = cntUnid;
        params[4] = charKey;

        try {
            invoke("KFF_Business", "SIBLManager", "syncData", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Seven-argument overload, which adds a String and a BigDecimal to the five-argument layout. A
     * null amount is sent as null in its BigDecimal-typed slot.
     */
    public void syncData(Long ownerKey, String fieldName, Long fieldUnid, Long cntUnid, String charKey, String packageUnid, BigDecimal amount) throws BusinessException {
        Class[] paramTypes = new Class[7];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;
        paramTypes[2] = Long.class;
        paramTypes[3] = Long.class;
        paramTypes[4] = String.class;
        paramTypes[5] = String.class;
        paramTypes[6] = BigDecimal.class;

        Object[] params = new Object[7];
        params[0] = ownerKey;
        params[1] = fieldName;
        params[2] = fieldUnid;
        params[3] = cntUnid;
        params[4] = charKey;
        params[5] = packageUnid;
        params[6] = amount;

        try {
            invoke("KFF_Business", "SIBLManager", "syncData", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long under the name coloneJobInfo, exactly as spelled, and returns the Map reply.
     */
    public Map coloneJobInfo(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "coloneJobInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Void, with no throws clause. Any failure, a BusinessException included, reaches the caller
     * as a RuntimeException.
     */
    public void refactorJobRelatedTables(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        try {
            invoke("KFF_Business", "SIBLManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one raw List and returns a Map. It has no throws clause, so every failure is wrapped.
     */
    public Map totleCargo(List list) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = List.class;

        Object[] params = new Object[1];
        params[0] = list;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "totleCargo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map and returns the Map reply, with BusinessException passed through.
     */
    public Map checkCombin(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "checkCombin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three slots typed Long, Long, String. The two Long keys can be swapped without a compile
     * error, and there is no throws clause, so all failures are wrapped.
     */
    public void addJobLink(Long otherUnid, Long consUnid, String consuno) {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Long.class;
        paramTypes[1] = Long.class;
        paramTypes[2] = String.class;

        Object[] params = new Object[3];
        params[0] = otherUnid;
        params[1] = consUnid;
        params[2] = consuno;

        try {
            invoke("KFF_Business", "SIBLManager", "addJobLink", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Unboxes a Boolean reply from one Long key. A null reply surfaces as a wrapped
     * NullPointerException.
     */
    public boolean followConsole(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "followConsole", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends two Strings in the order jobno, jobtps and returns a Long that stays null on a null
     * reply, since no unboxing happens.
     */
    public Long findUnidByJobNo(String jobno, String jobtps) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = jobno;
        params[1] = jobtps;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "findUnidByJobNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Two-String overload. Its parameters are named shpNo and shpno, differing only in case, and
     * they fill slots 0 and 1 in that order.
     */
    public Long findUnidByShpNo(String shpNo, String shpno) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = shpNo;
        params[1] = shpno;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "findUnidByShpNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three-slot overload. The boolean is autoboxed into a Boolean-typed slot, which with the
     * array length separates it from the two-String form under the same name.
     */
    public Long findUnidByShpNo(String type, String shpno, boolean outImportJob) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;
        paramTypes[2] = Boolean.class;

        Object[] params = new Object[3];
        params[0] = type;
        params[1] = shpno;
        params[2] = outImportJob;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "findUnidByShpNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the String type first and the Long key second, the reverse of the key-first order most
     * forwarders use.
     */
    public Map queryJobOtherInfo(String type, Long unid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = Long.class;

        Object[] params = new Object[2];
        params[0] = type;
        params[1] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addOrder and returns the Map reply.
     */
    public Map addOrder(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addOrder", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The boolean is autoboxed into slot 2, typed Boolean.class, after the map and the user.
     */
    public Map tranMOtoSeaAir(Map map, User user, boolean isAirToCallBookingWSDLService) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;
        paramTypes[2] = Boolean.class;

        Object[] params = new Object[3];
        params[0] = map;
        params[1] = user;
        params[2] = isAirToCallBookingWSDLService;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends a Long and an Integer flag. The Integer is sent as given, so a null flag is passed
     * along.
     */
    public void changeIsOutSource(Long jobKey, Integer flag) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = Integer.class;

        Object[] params = new Object[2];
        params[0] = jobKey;
        params[1] = flag;

        try {
            invoke("KFF_Business", "SIBLManager", "changeIsOutSource", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List getBookingsByJob(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "getBookingsByJob", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map and returns a String. Every failure is wrapped, since there is no throws
     * clause.
     */
    public String getBLNoRule(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getBLNoRule", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Passes through SQLException instead of BusinessException. Any exception that is not an
     * SQLException is wrapped in a RuntimeException.
     */
    public String loadServiceType(Long groupUnid) throws SQLException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = groupUnid;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "loadServiceType", paramTypes, params, true, true, false);
        } catch (Exception e) {
            // Only an SQLException, as the declared type, is rethrown as itself here.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to addJobForImport and returns the Map reply.
     */
    public Map addJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "addJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Forwards map and user to updateJobForImport and returns the Map reply.
     */
    public Map updateJobForImport(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "updateJobForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends two maps, header then body, both typed Map, so their order is fixed only by position.
     * No User is sent.
     */
    public Map insertMasterJob(Map headerMap, Map bodyMap) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = Map.class;

        Object[] params = new Object[2];
        params[0] = headerMap;
        params[1] = bodyMap;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "insertMasterJob", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three slots typed Long, String, BigDecimal. The reply is discarded.
     */
    public void totCostAndRevForImport(Long jobKey, String expName, BigDecimal amount) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Long.class;
        paramTypes[1] = String.class;
        paramTypes[2] = BigDecimal.class;

        Object[] params = new Object[3];
        params[0] = jobKey;
        params[1] = expName;
        params[2] = amount;

        try {
            invoke("KFF_Business", "SIBLManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Shares the (Long, User) void layout with updateByandDate; only the name string tells the two
     * requests apart.
     */
    public void jobUpdateByandDate(Long jobKey, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = jobKey;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Two-argument overload sending a List and the user. The three-argument form below carries the
     * same name, and the array length separates them.
     */
    public void lockFin(List unids, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = List.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unids;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "lockFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Three-argument overload that adds a second List after the user. The list slots are typed
     * List.class, so element types are not checked here.
     */
    public void lockFin(List unids, User user, List filterObjects) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = List.class;
        paramTypes[1] = User.class;
        paramTypes[2] = List.class;

        Object[] params = new Object[3];
        params[0] = unids;
        params[1] = user;
        params[2] = filterObjects;

        try {
            invoke("KFF_Business", "SIBLManager", "lockFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends a List and the user and returns nothing, with BusinessException passed through.
     */
    public void unlockFin(List unids, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = List.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unids;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "unlockFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Four String-typed slots: houseNo, houseInd, houseType, tariff, which can be swapped
     * silently. It passes through SQLException only.
     */
    public Map findParentJob(String houseNo, String houseInd, String houseType, String tariff) throws SQLException {
        Class[] paramTypes = new Class[4];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;
        paramTypes[2] = String.class;
        paramTypes[3] = String.class;

        Object[] params = new Object[4];
        params[0] = houseNo;
        params[1] = houseInd;
        params[2] = houseType;
        params[3] = tariff;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findParentJob", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map and returns the Map reply. Every failure is wrapped, since there is no throws
     * clause.
     */
    public Map doFilterForJobImport(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "doFilterForJobImport", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns nothing.
     */
    public void updateJobotherPrtCnt(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Takes no arguments and sends null arrays, like getCostType, but declares and passes through
     * BusinessException. The Long reply may be null.
     */
    public Long getUnid() throws BusinessException {
        Class[] paramTypes = null;

        Object[] params = null;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Map and returns the Map reply. Unlike findSIBLByPK, no User is included.
     */
    public Map findByPK(Map map) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findByPK", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List listSelfandChilds(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listSelfandChilds", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a Map. There is no throws clause, so every failure is wrapped.
     */
    public Map getMasterDirectJobInfo(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Returns the String the service generates from map and user, with BusinessException passed
     * through.
     */
    public String genSURefNO(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genSURefNO", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Map, User) to String layout as genSURefNO, sent as genSPRefNO.
     */
    public String genSPRefNO(Map map, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = map;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genSPRefNO", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The reply is cast to Integer without unboxing, so a null reply returns null. All failures
     * are wrapped.
     */
    public Integer isShp(Map map) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = map;

        Integer result = null;
        try {
            result = (Integer) invoke("KFF_Business", "SIBLManager", "isShp", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three-String overload. It shares its name string with the two-String overload below, and the
     * array length separates them.
     */
    public String isRicohGroup(String shpno, String email, String grpref) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;
        paramTypes[2] = String.class;

        Object[] params = new Object[3];
        params[0] = shpno;
        params[1] = email;
        params[2] = grpref;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "isRicohGroup", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Two-String overload sending shpno and email. The three-String form above carries the same
     * name.
     */
    public String isRicohGroup(String shpno, String email) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = shpno;
        params[1] = email;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "isRicohGroup", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the Map reply.
     */
    public Map findJobotherOnly(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findJobotherOnly", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to Map layout, sent as findJobOnly.
     */
    public Map findJobOnly(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findJobOnly", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to Map layout, sent as findJobAndJobother.
     */
    public Map findJobAndJobother(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findJobAndJobother", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to Map layout, sent as getJobByUnid.
     */
    public Map getJobByUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getJobByUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The key parameter is a String here, not a Long, so paramTypes[0] is String.class.
     */
    public List queryJobsByConsolLotUnid(String unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The includeSelf flag is autoboxed into a Boolean-typed slot after the Long key, and the raw
     * List reply is returned.
     */
    public List listChildern(Long unid, boolean includeSelf) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = Boolean.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = includeSelf;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listChildern", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List listOnlyMyChilds(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply from listSelfandParents.
     */
    public List listSelfandParents(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listSelfandParents", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long plus Boolean-typed slot layout as listChildern, sent as listParents.
     */
    public List listParents(Long unid, boolean includeSelf) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = Boolean.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = includeSelf;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listParents", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List listOnlyMyParents(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listOnlyMyParents", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Cast to Long without unboxing, so a null reply returns null. All failures are wrapped, since
     * there is no throws clause.
     */
    public Long getMasterDirectJobUnid(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Unboxes a Boolean reply with no throws clause. A null reply or any service exception reaches
     * the caller as a RuntimeException.
     */
    public boolean isMasterorDirect(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "isMasterorDirect", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a Map, with every failure wrapped.
     */
    public Map getSuperMasterInfo(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a Long that may be null, with BusinessException passed through.
     */
    public Long getConsoleUnid(Long jobunid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = jobunid;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getConsoleUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a String, with every failure wrapped.
     */
    public String getShpType(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getShpType", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to String layout as getShpType, sent as getBizType.
     */
    public String getBizType(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "getBizType", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the Map reply, with BusinessException passed through.
     */
    public Map getOnlyMasterJobInfo(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a Long that may be null.
     */
    public Long getTopParentJobUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to Long layout as getTopParentJobUnid, sent as getParentJobUnid.
     */
    public Long getParentJobUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Long result = null;
        try {
            result = (Long) invoke("KFF_Business", "SIBLManager", "getParentJobUnid", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List listAllRelationTree(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listAllRelationTree", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Returns the String generated from the job map and user, with BusinessException passed
     * through.
     */
    public String genJobno(Map jobMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = jobMap;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genJobno", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Map, User) to String layout as genJobno, sent as genIntoWHNo.
     */
    public String genIntoWHNo(Map jobMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Map.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = jobMap;
        params[1] = user;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "genIntoWHNo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends a String and the user and returns nothing.
     */
    public void updateTariffStatus(String tariff, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = tariff;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "updateTariffStatus", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends one Map and returns the Map reply.
     */
    public Map findLocalDesc(Map query) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Map.class;

        Object[] params = new Object[1];
        params[0] = query;

        Map result = null;
        try {
            result = (Map) invoke("KFF_Business", "SIBLManager", "findLocalDesc", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three String-typed slots in the order jobno, jobtps, shpref. The raw List reply is returned
     * and every failure is wrapped.
     */
    public List checkNoUnique(String jobno, String jobtps, String shpref) {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;
        paramTypes[2] = String.class;

        Object[] params = new Object[3];
        params[0] = jobno;
        params[1] = jobtps;
        params[2] = shpref;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "checkNoUnique", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List getChildernUnidList(Long parentJobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = parentJobUnid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "getChildernUnidList", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List listHousesWithSameMaster(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to List layout as listHousesWithSameMaster; only the name string differs.
     */
    public List listHousesWithSameMasterByHouse(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns the raw List reply.
     */
    public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = orderId;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same (Long, User) void layout as jobUpdateByandDate, told apart only by its name string.
     */
    public void updateByandDate(Long keyJob, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = keyJob;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "updateByandDate", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * The reply is cast to java.util.Date, so any subclass of Date passes the cast. A null reply
     * returns null.
     */
    public Date getJCBaseDate(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Date result = null;
        try {
            result = (Date) invoke("KFF_Business", "SIBLManager", "getJCBaseDate", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Three slots typed Long, User, String. The String period is sent as given.
     */
    public void lockSingleFin(Long unid, User user, String period) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;
        paramTypes[2] = String.class;

        Object[] params = new Object[3];
        params[0] = unid;
        params[1] = user;
        params[2] = period;

        try {
            invoke("KFF_Business", "SIBLManager", "lockSingleFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Same Long to Date layout as getJCBaseDate; only the name string differs.
     */
    public Date findJCBaseDate(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        Date result = null;
        try {
            result = (Date) invoke("KFF_Business", "SIBLManager", "findJCBaseDate", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * The boolean strict is autoboxed into a Boolean-typed slot after the Long and the Date. The
     * String reply may be null.
     */
    public String findClosePeriod(Long unid, Date closeDate, boolean strict) throws BusinessException {
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Long.class;
        paramTypes[1] = Date.class;
        paramTypes[2] = Boolean.class;

        Object[] params = new Object[3];
        params[0] = unid;
        params[1] = closeDate;
        params[2] = strict;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "findClosePeriod", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Date and returns a String, with every failure wrapped.
     */
    public String findLockPeriod(Date closeDate) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Date.class;

        Object[] params = new Object[1];
        params[0] = closeDate;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "findLockPeriod", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one raw List and returns a String, with every failure wrapped.
     */
    public String findMaxPeriod(List unidList) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = List.class;

        Object[] params = new Object[1];
        params[0] = unidList;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "findMaxPeriod", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends one Long and returns a String, with every failure wrapped.
     */
    public String findMaxBillingPeriod(Long unid) {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Sends the Long key and the user and returns nothing.
     */
    public void closeSingleFin(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Long.class;
        paramTypes[1] = User.class;

        Object[] params = new Object[2];
        params[0] = unid;
        params[1] = user;

        try {
            invoke("KFF_Business", "SIBLManager", "closeSingleFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends only the Long key, with no User, unlike closeSingleFin.
     */
    public void openSingleFin(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "openSingleFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Sends only the Long key and returns nothing.
     */
    public void unlockSingleFin(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        try {
            invoke("KFF_Business", "SIBLManager", "unlockSingleFin", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * Unboxes a Boolean reply, so a null reply surfaces as a wrapped NullPointerException.
     */
    public boolean isJobLocked(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "isJobLocked", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Same Long to boolean layout as isJobLocked, sent as isJobClosed.
     */
    public boolean isJobClosed(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = Long.class;

        Object[] params = new Object[1];
        params[0] = unid;

        boolean result = false;
        try {
            result = (Boolean) invoke("KFF_Business", "SIBLManager", "isJobClosed", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Passes through PersistenceException only. A BusinessException or any other failure is
     * wrapped in a RuntimeException.
     */
    public List batchFindJobbyAnyFields(List jobmaps) throws PersistenceException {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = List.class;

        Object[] params = new Object[1];
        params[0] = jobmaps;

        List result = null;
        try {
            result = (List) invoke("KFF_Business", "SIBLManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
        } catch (Exception e) {
            // The only rethrow here is of the declared PersistenceException.
            if (e instanceof PersistenceException) {
                throw (PersistenceException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Two-String forwarder with its own name string, separate from the overloads above that use
     * the shorter name.
     */
    public String isRicohGroupRef(String shpNo, String email) throws BusinessException {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;

        Object[] params = new Object[2];
        params[0] = shpNo;
        params[1] = email;

        String result = null;
        try {
            result = (String) invoke("KFF_Business", "SIBLManager", "isRicohGroupRef", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }
            throw new RuntimeException(e);
        }

        return result;
    }

    /**
     * Shared dispatch path for every forwarder. It builds a request, dispatches it as an event and
     * turns the first reply element into either a thrown exception or a return value. cmpId,
     * serviceName and methodName are copied into the request unchanged.
     */
    private Object invoke(String cmpId, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean locked, boolean transation, boolean async) throws Exception {
        // A new request is built for each call, so nothing from an earlier call is carried over.
        MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
        req.setComponentName(cmpId);
        req.setServiceName(serviceName);
        req.setMethodName(methodName);
        req.setParamTypes(paramTypes);
        req.setParams(params);
        // A new raw HashMap is created per call, and the request is stored under the key request.
        Map context = new HashMap();
        context.put("request", req);
        // The flags are passed to doBusiness in the order locked, async, transation, which differs
        // from the order of this method's own parameters. With the forwarders' true, true, false,
        // that gives true, false, true.
        List l = BusinessEventHelper.doBusiness(
                "remote.invoker", context, locked, async, transation);
        // A null or empty list both lead to the RuntimeException below. Only element 0 is read,
        // and any further elements are ignored.
        if (l != null && l.size() > 0) {
            Object resObj = l.get(0);
            // A null first element is treated like a missing reply.
            if (resObj != null) {
                // Anything other than this response type fails here with ClassCastException, which
                // the calling forwarder wraps.
                MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) resObj;
                // A non-null exception byte array takes priority, and the return object is not
                // read in that case.
                if (res.getExceptionBinary() != null) {
                    // the remote side ships its exception serialized; rethrow it here
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    // The stream reads directly from the byte array and is not closed afterwards.
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is set before readObject. A class it rejects makes readObject
                    // throw InvalidClassException, which the forwarder then wraps.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The cast requires an Exception. A serialized Error would fail here with
                    // ClassCastException.
                    Exception e = (Exception) ois.readObject();
                    // The rebuilt exception is thrown as is, so the forwarder's instanceof checks
                    // see its real type.
                    throw e;
                } else {
                    // A null return object is passed on as null. Each forwarder decides whether
                    // null is allowed through its cast or unboxing.
                    Object obj = res.getReturnObj();
                    return obj;
                }
            } else {
                // Raised when the first element is null.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // Raised when the list is null or empty.
            throw new RuntimeException("no data be returned.");
        }
    }

}
