/*
 * Acts as a client-side proxy for the remote job manager service "seaAbstractJobManager". Each
 * public method puts its arguments into two parallel arrays, one of declared types and one of
 * values, or passes null for both when it takes no arguments. It hands these arrays and its own
 * name to the private invoke helper. invoke wraps them in an MKBServiceDelegationRequest, sends it
 * through BusinessEventHelper under the "remote.invoker" event, and either returns the reply's
 * object or rebuilds and throws the exception the far side serialized. Each caller then casts the
 * result to its return type. A method rethrows a caught exception unchanged only when it matches
 * the checked type that method declares, and wraps every other failure in a RuntimeException.
 */
package com.dormerex.als.server.common.sea;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.SeaAbstractJobManager;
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
 * Holds no fields, so no state carries from one call to the next. Every overriding method sends
 * its own Java method name as the remote method name, always to the same fixed component and
 * service.
 */
public class SeaAbstractJob implements MKernelSerivceStub,
        SeaAbstractJobManager {

    /**
     * Sends the Long key first and the User second to the remote findAllSeaJobByPK and returns the
     * Map that comes back. A null key or user is put in the array as given, because nothing here
     * checks either one.
     */
    @Override
    public Map findAllSeaJobByPK(Long unid, User user) throws BusinessException {
        // paramTypes[i] must describe params[i], and both arrays go into the request together.
        // Resizing or reordering one array without the other sends a mismatched argument list.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            // The three trailing flags are transferRole true, safeAccess true and isRMI false.
            // Every method in this class passes this same trio.
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findAllSeaJobByPK", paramTypes, params, true, true,
                    false);
            // The cast is inside the try block. A result of another type throws
            // ClassCastException, which falls to the else branch and leaves as a RuntimeException.
            // A null result is returned as null.
            return (java.util.Map) object;
        } catch (Exception ex) {
            // A BusinessException that invoke rebuilt from the reply is rethrown unchanged. Every
            // other exception, including invoke's own no-reply RuntimeException, is wrapped in a
            // new RuntimeException that keeps the original as its cause.
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the data map and then the user to the remote addSeaJobForImport and returns the reply
     * Map. A failure takes the same route as in findAllSeaJobByPK: a BusinessException passes
     * through and anything else is wrapped.
     */
    @Override
    public Map addSeaJobForImport(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addSeaJobForImport", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same two-slot layout as addSeaJobForImport, Map then User, and differs only in the
     * remote name "updateSeaJobForImport". The reply Map is returned without any further handling.
     */
    @Override
    public Map updateSeaJobForImport(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateSeaJobForImport", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Takes a single argument, so both arrays have length one, with Long.class at slot 0. The
     * reply is cast to Map, and null comes back unchanged.
     */
    @Override
    public Map findSeaJobByPK(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findSeaJobByPK", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same one-Long shape as findSeaJobByPK but targets the remote findSeaItemsJobByPK. A
     * reply that is not a Map becomes a RuntimeException wrapping ClassCastException.
     */
    @Override
    public Map findSeaItemsJobByPK(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findSeaItemsJobByPK", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares no checked exception, so both catch branches wrap. A BusinessException raised
     * remotely therefore reaches the caller only as the cause of a RuntimeException, and callers
     * must call getCause() to see it.
     */
    @Override
    public String getMainconsolno(Map m) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = m;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getMainconsolno", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw new RuntimeException(ex);
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the Long and the String in that order. The method returns nothing, so a normal return
     * from invoke is the only sign that the remote removeVesselVoyage succeeded.
     */
    @Override
    public void removeVesselVoyage(Long unid, String rt) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = String.class;
        params[1] = rt;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "removeVesselVoyage", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote propogateVVToJobs, spelled as it stands in the name. A normal
     * return means the far side reported no exception, and a BusinessException is rethrown as is.
     */
    @Override
    public void propogateVVToJobs(Long consoleunid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = consoleunid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "propogateVVToJobs", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the Long from the remote getSubMasterJobUnid, or null if the far side returns null.
     * Because no checked exception is declared, every failure, a BusinessException included,
     * becomes a RuntimeException.
     */
    @Override
    public Long getSubMasterJobUnid(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getSubMasterJobUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw new RuntimeException(ex);
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Passes the data map as the only argument to the remote findLotInfor and casts the reply to
     * Map. A BusinessException passes through and other failures are wrapped.
     */
    @Override
    public Map findLotInfor(Map data) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = data;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findLotInfor", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote queryConsoleJobInfor and returns the reply cast to Map, or null
     * when nothing is returned.
     */
    @Override
    public Map queryConsoleJobInfor(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "queryConsoleJobInfor", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobUnid and then lotUnid, both typed Long.class. Because the two slots share a type,
     * swapping the arguments at a call site would go unnoticed by the type array.
     */
    @Override
    public boolean canSubMasterChangeToLot(Long jobUnid, Long lotUnid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Long.class;
        params[1] = lotUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "canSubMasterChangeToLot", paramTypes, params, true, true, false);
            // The Boolean is unboxed into the boolean return value. For example, a null reply
            // throws NullPointerException inside the try; that exception is not a
            // BusinessException, so it leaves as RuntimeException(NullPointerException) instead of
            // a false result.
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the String and the User and returns the reply cast to a raw List. The element types of
     * that list are not checked here.
     */
    @Override
    public java.util.List queryProjectInfoByProjectNo(String projNo, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = projNo;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "queryProjectInfoByProjectNo", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Both slots are typed Map.class, so only their position separates newJob from oldJob. Passing
     * the two maps in the wrong order still forms a valid-looking request.
     */
    @Override
    public void handleRebook(Map newJob, Map oldJob) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = newJob;
        paramTypes[1] = Map.class;
        params[1] = oldJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "handleRebook", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses the same Map-then-Map layout as handleRebook, with newJob at slot 0 and oldJob at slot
     * 1. The method returns nothing, so success is signalled only by the absence of an exception.
     */
    @Override
    public void handleCopyFromBookingToBL(Map newJob, Map oldJob) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = newJob;
        paramTypes[1] = Map.class;
        params[1] = oldJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "handleCopyFromBookingToBL", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote addSeaBooking and returns the reply Map. A cast failure
     * or a missing reply becomes a RuntimeException.
     */
    @Override
    public Map addSeaBooking(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addSeaBooking", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Map-and-User layout as addSeaBooking and targets the remote addSeaOrder. The
     * reply is cast to Map and returned.
     */
    @Override
    public Map addSeaOrder(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addSeaOrder", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote updateSeaBooking. Of the exceptions rebuilt from the
     * reply, only a BusinessException reaches the caller unwrapped.
     */
    @Override
    public Map updateSeaBooking(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateSeaBooking", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote addSeaBL and returns the reply cast to Map, or null when
     * the far side returns null.
     */
    @Override
    public Map addSeaBL(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addSeaBL", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the oldLot map and then the user. The method returns nothing, so a normal return means
     * the remote propagetSeaLot2child raised nothing.
     */
    @Override
    public void propagetSeaLot2child(Map oldLot, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = oldLot;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "propagetSeaLot2child", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the Long key then the User to the remote propagateImportLot. The method returns
     * nothing, and a BusinessException is rethrown unchanged.
     */
    @Override
    public void propagateImportLot(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "propagateImportLot", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Long-then-User layout as propagateImportLot, aimed at the remote
     * propagateExportLot. Any non-BusinessException failure is wrapped.
     */
    @Override
    public void propagateExportLot(Long unid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "propagateExportLot", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote updateSeaBL and returns the reply Map. The cast happens
     * inside the try, so a wrong type is wrapped.
     */
    @Override
    public Map updateSeaBL(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateSeaBL", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote updateSeaVVJob and casts the reply to Map. A null reply
     * value passes through as null.
     */
    @Override
    public Map updateSeaVVJob(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateSeaVVJob", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Map-and-User shape, sent to the remote updateVVInfo. The reply Map is returned
     * and BusinessException passes through.
     */
    @Override
    public Map updateVVInfo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateVVInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobUnid and then lotUnid, both as Long.class. As in canSubMasterChangeToLot, a null
     * reply fails on unboxing and surfaces as a RuntimeException, not as false.
     */
    @Override
    public boolean canHouseChangeToLot(Long jobUnid, Long lotUnid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Long.class;
        params[1] = lotUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "canHouseChangeToLot", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the data map then the user to the remote searchJobByVVInfor and returns the reply as a
     * raw List.
     */
    @Override
    public java.util.List searchJobByVVInfor(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "searchJobByVVInfor", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses three slots: two lists typed java.util.List.class, followed by the User. The two lists
     * share a type, so the order of tobeadded and tobedeleted rests on position alone.
     */
    @Override
    public void batchAddCost(java.util.List tobeadded, java.util.List tobedeleted, User user) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = java.util.List.class;
        params[0] = tobeadded;
        paramTypes[1] = java.util.List.class;
        params[1] = tobedeleted;
        paramTypes[2] = User.class;
        params[2] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "batchAddCost", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Is the two-argument overload that sends a Long and a User. The four-argument overload below
     * uses the same remote name, so only the length and contents of the type array distinguish the
     * two requests.
     */
    @Override
    public Map returnTransshippmentMap(Long unid, User u) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = User.class;
        params[1] = u;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "returnTransshippmentMap", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Is the four-argument overload: Long, User, then chkId and status as two String slots. The
     * reply is cast to Map.
     */
    @Override
    public Map returnTransshippmentMap(Long unid, User u, String chkId, String status) throws BusinessException {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];
        paramTypes[0] = Long.class;
        params[0] = unid;
        paramTypes[1] = User.class;
        params[1] = u;
        paramTypes[2] = String.class;
        params[2] = chkId;
        paramTypes[3] = String.class;
        params[3] = status;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "returnTransshippmentMap", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobUnid then user to the remote rebuildSeaJobCopyInfo and returns the reply cast to
     * Map.
     */
    @Override
    public Map rebuildSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "rebuildSeaJobCopyInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Long-and-User layout as rebuildSeaJobCopyInfo and calls the remote
     * getSeaJobCopyInfo. The reply Map is returned as is.
     */
    @Override
    public Map getSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getSeaJobCopyInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses three slots in the order Long, Map, User. The method returns nothing, and a failure
     * other than BusinessException leaves wrapped in RuntimeException.
     */
    @Override
    public void updateContainerForImport(Long containerunid, Map containerinfor, User user) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = containerunid;
        paramTypes[1] = Map.class;
        params[1] = containerinfor;
        paramTypes[2] = User.class;
        params[2] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateContainerForImport", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares ALSAppException instead of BusinessException. Only an ALSAppException rebuilt from
     * the reply passes through unchanged, and any other type, whatever it is, is wrapped.
     */
    @Override
    public void propagateGVVToJobs(Long gvvUnid) throws ALSAppException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = gvvUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "propagateGVVToJobs", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof ALSAppException) {
                throw (ALSAppException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote add and returns the reply cast to Map. The remote name is
     * the bare word "add".
     */
    @Override
    public Map add(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "add", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses four slots: Long, Integer, String and User. The count is declared as Integer.class, so
     * an int at the call site arrives boxed, and a null Integer is sent as null.
     */
    @Override
    public java.util.List split(Long jobunid, Integer number, String housenos, User loginUser) throws BusinessException {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];
        paramTypes[0] = Long.class;
        params[0] = jobunid;
        paramTypes[1] = Integer.class;
        params[1] = number;
        paramTypes[2] = String.class;
        params[2] = housenos;
        paramTypes[3] = User.class;
        params[3] = loginUser;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "split", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the data map then the user to the remote delete. The method returns nothing, so a
     * normal return is the only confirmation.
     */
    @Override
    public void delete(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "delete", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobunid then loginUser to the remote close. A BusinessException passes through and
     * anything else is wrapped.
     */
    @Override
    public void close(Long jobunid, User loginUser) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobunid;
        paramTypes[1] = User.class;
        params[1] = loginUser;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "close", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Mirrors close with the same Long-and-User layout, sent to the remote open.
     */
    @Override
    public void open(Long jobunid, User loginUser) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobunid;
        paramTypes[1] = User.class;
        params[1] = loginUser;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "open", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote update and returns the reply cast to Map.
     */
    @Override
    public Map update(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "update", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends a single Long to the remote recalculateInConsole. The method returns nothing, so
     * success means that no exception was rebuilt from the reply.
     */
    @Override
    public void recalculateInConsole(Long consolunid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = consolunid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "recalculateInConsole", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Is the two-argument overload of addBL. The three-argument overload below adds a Boolean slot
     * and uses the same remote name, so the requests differ only in array length and contents.
     */
    @Override
    public Map addBL(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addBL", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public Map addBL(Map data, User user, boolean isFromContract) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        paramTypes[2] = Boolean.class;
        // The primitive isFromContract is autoboxed into a Boolean when stored in the Object
        // array. The matching type slot is therefore the wrapper Boolean.class, not boolean.class.
        params[2] = isFromContract;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addBL", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote updateBL and returns the reply Map.
     */
    @Override
    public Map updateBL(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateBL", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote addBooking. Failures take the usual path: a
     * BusinessException passes through and others are wrapped.
     */
    @Override
    public Map addBooking(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addBooking", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Map-and-User shape, sent to the remote addBasicOrder, and returns the reply
     * cast to Map.
     */
    @Override
    public Map addBasicOrder(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addBasicOrder", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares no checked exception, so every failure is wrapped, including a BusinessException. A
     * null reply throws NullPointerException on unboxing, which is wrapped as well.
     */
    @Override
    public boolean needConvert2BLBySono(Map data) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = data;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "needConvert2BLBySono", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw new RuntimeException(ex);
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote updateBooking and returns the reply Map.
     */
    @Override
    public Map updateBooking(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateBooking", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote detachHouseFromMaster. The method returns nothing, and a
     * BusinessException is rethrown unchanged.
     */
    @Override
    public void detachHouseFromMaster(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "detachHouseFromMaster", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobunid then user to the remote voidBL. The catch variable here is named e, but the
     * handling is the same as elsewhere.
     */
    @Override
    public void voidBL(Long jobunid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobunid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "voidBL", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has a single catch with no instanceof test. Every failure, including a BusinessException
     * rebuilt from the reply, is wrapped in RuntimeException.
     */
    @Override
    public void cancelCombine(Long jobUnid, User user) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "cancelCombine", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Like cancelCombine, wraps every failure without a type test. The reply is cast to Map, and a
     * null reply comes back as null.
     */
    @Override
    public Map loadAWBInfo(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "loadAWBInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Is the List overload of closeFin. The Long overload below sends the same remote name, so
     * only paramTypes[0], List.class here and Long.class there, tells the two requests apart.
     */
    @Override
    public void closeFin(List jobIds, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = java.util.List.class;
        params[0] = jobIds;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "closeFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the Long overload of closeFin: one Long, then the User. The method returns nothing.
     */
    @Override
    public void closeFin(Long lotUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = lotUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "closeFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the List overload of openFin. It pairs with the Long overload below in the same way the
     * two closeFin overloads pair.
     */
    @Override
    public void openFin(java.util.List jobIds, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = java.util.List.class;
        params[0] = jobIds;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "openFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the Long overload of openFin, with jobId typed Long.class in slot 0.
     */
    @Override
    public void openFin(Long jobId, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobId;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "openFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the bookingJob map then the user to the remote convertBookingToBill and returns the
     * reply cast to Map.
     */
    @Override
    public Map convertBookingToBill(Map bookingJob, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = bookingJob;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "convertBookingToBill", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a Long key and a User to the remote convertBookingToBL. The method returns nothing,
     * and success is shown only by a normal return.
     */
    @Override
    public void convertBookingToBL(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "convertBookingToBL", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the Long overload of confirmEBooking and returns nothing. The Map overload below shares
     * the remote name but sends Map.class and returns a Map.
     */
    @Override
    public void confirmEBooking(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "confirmEBooking", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the Map overload of confirmEBooking. It casts the reply to the imported Map type rather
     * than to a fully qualified one.
     */
    @Override
    public Map confirmEBooking(Map dataMap) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = dataMap;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "confirmEBooking", paramTypes, params, true, true, false);
            return (Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobUnid then rejectReason, typed Long and String. A null reason is sent as null.
     */
    @Override
    public void rejectEBooking(Long jobUnid, String rejectReason) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = rejectReason;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "rejectEBooking", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote updateQuoteStatus. The method returns nothing.
     */
    @Override
    public void updateQuoteStatus(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateQuoteStatus", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Takes no arguments, so both arrays are null rather than empty, and the request carries null
     * for the types and the values. Every failure is wrapped.
     */
    @Override
    public String getCostType() {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getCostType", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same no-argument pattern as getCostType, with null arrays, aimed at the remote
     * getRevenueType. The reply is cast to String.
     */
    @Override
    public String getRevenueType() {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getRevenueType", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a Map and a String in that order. Because no checked exception is declared, every
     * failure becomes a RuntimeException.
     */
    @Override
    public Map pickMap(Map data, String ulsApps) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = String.class;
        params[1] = ulsApps;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "pickMap", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends jobUnid then user to the remote getJobAndBasicRelated and returns the reply Map.
     */
    @Override
    public Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getJobAndBasicRelated", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has the same Long-and-User layout as getJobAndBasicRelated, aimed at the remote
     * getAllJobAndBasicRelated.
     */
    @Override
    public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote getRFJobs and returns the reply as a raw List, or null.
     */
    @Override
    public java.util.List getRFJobs(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getRFJobs", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the one-Long overload of totCostAndRev. The overload below adds a String slot and uses
     * the same remote name.
     */
    @Override
    public void totCostAndRev(Long jobId) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobId;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "totCostAndRev", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the two-argument overload of totCostAndRev: the Long key, then currencyCode as a String.
     * The method returns nothing.
     */
    @Override
    public void totCostAndRev(Long jobUnid, String currencyCode) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = currencyCode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "totCostAndRev", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends data then user to the remote genShpNo and returns the reply cast to String.
     */
    @Override
    public String genShpNo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genShpNo", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Has the same Map-and-User shape and calls the remote genQuoteNo, returning its String.
     */
    @Override
    public String genQuoteNo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genQuoteNo", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends data then user to the remote genQuoteSubNo. A reply that is not a String is wrapped
     * after the cast fails.
     */
    @Override
    public String genQuoteSubNo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genQuoteSubNo", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends data then user to the remote genBookingNo and returns the String reply, or null.
     */
    @Override
    public String genBookingNo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genBookingNo", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the lotJob map to the remote confirmPropagateLot. The Boolean reply is unboxed, so a
     * null reply leaves as RuntimeException(NullPointerException).
     */
    @Override
    public boolean confirmPropagateLot(Map lotJob) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = lotJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "confirmPropagateLot", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a single Map to the remote updateConsolJob. The method returns nothing.
     */
    @Override
    public void updateConsolJob(Map oldLot) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = oldLot;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateConsolJob", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote sumHouse and returns the reply cast to Map.
     */
    @Override
    public Map sumHouse(Long consoljobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = consoljobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "sumHouse", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote getChildItem and returns the reply as a raw List.
     */
    @Override
    public java.util.List getChildItem(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getChildItem", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote getShpmentList, spelled as it stands in the name, and returns a
     * raw List.
     */
    @Override
    public java.util.List getShpmentList(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getShpmentList", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote syncAllNo. The method returns nothing, and a BusinessException
     * passes through.
     */
    @Override
    public void syncAllNo(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "syncAllNo", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the five-argument overload of syncData: Long, String, Long, Long, String. Slot 3 holds
     * volumeUnid here; the seven-argument overload below puts equipUnid there.
     */
    @Override
    public void syncData(Long jobUnid, String equipmenttype, Long quotitem, Long volumeUnid, String hazcgno) throws BusinessException {
        Class[] paramTypes = new Class[5];
        Object[] params = new Object[5];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = equipmenttype;
        paramTypes[2] = Long.class;
        params[2] = quotitem;
        paramTypes[3] = Long.class;
        params[3] = volumeUnid;
        paramTypes[4] = String.class;
        params[4] = hazcgno;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "syncData", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the seven-argument overload of syncData. It sends the same five slot types as the shorter
     * overload plus a String and a BigDecimal, and only the array length and types separate the
     * two requests.
     */
    @Override
    public void syncData(Long jobUnid, String equipmenttype, Long quotitem, Long equipUnid, String hazcgno, String shipmentReference, BigDecimal grossVolume) throws BusinessException {
        Class[] paramTypes = new Class[7];
        Object[] params = new Object[7];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = String.class;
        params[1] = equipmenttype;
        paramTypes[2] = Long.class;
        params[2] = quotitem;
        paramTypes[3] = Long.class;
        params[3] = equipUnid;
        paramTypes[4] = String.class;
        params[4] = hazcgno;
        paramTypes[5] = String.class;
        params[5] = shipmentReference;
        paramTypes[6] = BigDecimal.class;
        params[6] = grossVolume;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "syncData", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote coloneJobInfo, spelled as it stands in the name, and returns
     * the reply Map.
     */
    @Override
    public Map coloneJobInfo(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "coloneJobInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map and returns nothing. Because no checked exception is declared, every failure
     * is wrapped.
     */
    @Override
    public void refactorJobRelatedTables(Map entityMap) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = entityMap;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "refactorJobRelatedTables", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one List to the remote totleCargo and returns a Map. Every failure becomes a
     * RuntimeException.
     */
    @Override
    public Map totleCargo(List insList) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.util.List.class;
        params[0] = insList;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "totleCargo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the selectedRow map to the remote checkCombin and returns the reply Map. A
     * BusinessException passes through.
     */
    @Override
    public Map checkCombin(Map selectedRow) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = selectedRow;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "checkCombin", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Uses three slots: Long, Long, String. The first two share a type, so their order depends on
     * position alone, and every failure is wrapped.
     */
    @Override
    public void addJobLink(Long selectUnid, Long unid, String moudulecode) {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = selectUnid;
        paramTypes[1] = Long.class;
        params[1] = unid;
        paramTypes[2] = String.class;
        params[2] = moudulecode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addJobLink", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long to the remote followConsole and unboxes the Boolean reply. A null reply
     * surfaces as a wrapped NullPointerException.
     */
    @Override
    public boolean followConsole(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "followConsole", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobNo then orgUnitId, both as String.class, and returns the Long reply, which may be
     * null.
     */
    @Override
    public Long findUnidByJobNo(String jobNo, String orgUnitId) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = jobNo;
        paramTypes[1] = String.class;
        params[1] = orgUnitId;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findUnidByJobNo", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the two-String overload of findUnidByShpNo. The overload below adds a Boolean slot under
     * the same remote name.
     */
    @Override
    public Long findUnidByShpNo(String shpNo, String serviceCode) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = shpNo;
        paramTypes[1] = String.class;
        params[1] = serviceCode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findUnidByShpNo", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the three-argument overload of findUnidByShpNo. The primitive allModelClaim is autoboxed
     * and declared as Boolean.class.
     */
    @Override
    public Long findUnidByShpNo(String shpNo, String serviceCode, boolean allModelClaim) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = String.class;
        params[0] = shpNo;
        paramTypes[1] = String.class;
        params[1] = serviceCode;
        paramTypes[2] = Boolean.class;
        params[2] = allModelClaim;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findUnidByShpNo", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a String then a Long, in that order, to the remote queryJobOtherInfo and returns the
     * reply Map.
     */
    @Override
    public Map queryJobOtherInfo(String arrivingData, Long unid) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = arrivingData;
        paramTypes[1] = Long.class;
        params[1] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "queryJobOtherInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobInfo then user to the remote addOrder and returns the reply cast to Map.
     */
    @Override
    public Map addOrder(Map jobInfo, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = jobInfo;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addOrder", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Uses three slots: Map, User, then isAddBE autoboxed and declared as Boolean.class. The reply
     * is cast to Map.
     */
    @Override
    public Map tranMOtoSeaAir(Map job, User user, boolean isAddBE) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Map.class;
        params[0] = job;
        paramTypes[1] = User.class;
        params[1] = user;
        paramTypes[2] = Boolean.class;
        params[2] = isAddBE;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "tranMOtoSeaAir", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobUnid then isOutSource, typed Long and Integer. A null Integer is sent as is.
     */
    @Override
    public void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Integer.class;
        params[1] = isOutSource;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "changeIsOutSource", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote getBookingsByJob and returns the reply as a raw List.
     */
    @Override
    public java.util.List getBookingsByJob(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getBookingsByJob", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map and returns the String reply. Every failure is wrapped, because no checked
     * exception is declared.
     */
    @Override
    public String getBLNoRule(Map currentJob) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = currentJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getBLNoRule", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declares SQLException rather than BusinessException. An SQLException rebuilt from the reply
     * passes through unchanged, while a remote BusinessException is wrapped like any other
     * failure.
     */
    @Override
    public String loadServiceType(Long jobunid) throws SQLException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobunid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "loadServiceType", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobInfo then loginUser to the remote addJobForImport and returns the reply Map.
     */
    @Override
    public Map addJobForImport(Map jobInfo, User loginUser) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = jobInfo;
        paramTypes[1] = User.class;
        params[1] = loginUser;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "addJobForImport", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Pairs with addJobForImport, using the same Map-and-User layout, aimed at the remote
     * updateJobForImport.
     */
    @Override
    public Map updateJobForImport(Map jobInfo, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = jobInfo;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateJobForImport", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends consolJob then subjob, both typed Map.class. The order of the two maps rests on
     * position alone.
     */
    @Override
    public Map insertMasterJob(Map consolJob, Map subjob) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = consolJob;
        paramTypes[1] = Map.class;
        params[1] = subjob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "insertMasterJob", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Uses three slots: Long, String, BigDecimal. The method returns nothing, and a null rate is
     * sent as null.
     */
    @Override
    public void totCostAndRevForImport(Long jobId, String accountingCurrencyCode, BigDecimal exchrate) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = jobId;
        paramTypes[1] = String.class;
        params[1] = accountingCurrencyCode;
        paramTypes[2] = BigDecimal.class;
        params[2] = exchrate;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "totCostAndRevForImport", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends jobUnid then user to the remote jobUpdateByandDate. The method returns nothing.
     */
    @Override
    public void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "jobUpdateByandDate", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the two-argument overload of lockFin, sending a List and a User. The overload below adds
     * a second List slot under the same remote name.
     */
    @Override
    public void lockFin(List lotUnids, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = java.util.List.class;
        params[0] = lotUnids;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "lockFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Is the three-argument overload of lockFin: List, User, List. The two lists share a type, so
     * lotUnids must stay in slot 0 and chargesUnids in slot 2.
     */
    @Override
    public void lockFin(List lotUnids, User lockParty, List chargesUnids) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = java.util.List.class;
        params[0] = lotUnids;
        paramTypes[1] = User.class;
        params[1] = lockParty;
        paramTypes[2] = java.util.List.class;
        params[2] = chargesUnids;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "lockFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a List then a User to the remote unlockFin. The method returns nothing.
     */
    @Override
    public void unlockFin(List lotUnids, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = java.util.List.class;
        params[0] = lotUnids;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "unlockFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends four String slots in a fixed order and declares SQLException. Only an SQLException is
     * rethrown unchanged, and a BusinessException from the reply is wrapped.
     */
    @Override
    public Map findParentJob(String shpNo, String serviceCode, String airLineCode, String airNo) throws SQLException {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];
        paramTypes[0] = String.class;
        params[0] = shpNo;
        paramTypes[1] = String.class;
        params[1] = serviceCode;
        paramTypes[2] = String.class;
        params[2] = airLineCode;
        paramTypes[3] = String.class;
        params[3] = airNo;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findParentJob", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Map and returns the reply Map. Every failure becomes a RuntimeException.
     */
    @Override
    public Map doFilterForJobImport(Map definitionMap) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = definitionMap;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "doFilterForJobImport", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one Long to the remote updateJobotherPrtCnt. The method returns nothing.
     */
    @Override
    public void updateJobotherPrtCnt(Long consolUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = consolUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateJobotherPrtCnt", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Takes no arguments, so both arrays are null. Unlike getCostType, it declares
     * BusinessException and rethrows it unchanged, and the reply is cast to Long.
     */
    @Override
    public Long getUnid() throws BusinessException {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the seaJob map to the remote findByPK and returns the reply Map.
     */
    @Override
    public Map findByPK(Map seaJob) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = seaJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findByPK", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote listSelfandChilds and returns the reply as a raw List.
     */
    @Override
    public java.util.List listSelfandChilds(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listSelfandChilds", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long and returns the reply Map. Every failure is wrapped, because no checked
     * exception is declared.
     */
    @Override
    public Map getMasterDirectJobInfo(Long unid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getMasterDirectJobInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends data then user to the remote genSURefNO and returns the String reply.
     */
    @Override
    public String genSURefNO(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genSURefNO", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same shape as genSURefNO, aimed at the remote genSPRefNO.
     */
    @Override
    public String genSPRefNO(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genSPRefNO", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns an Integer, so a null reply comes back as null with no unboxing. Both catch branches
     * wrap, so any failure becomes a RuntimeException.
     */
    @Override
    public Integer isShp(Map existSeaJob) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = existSeaJob;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isShp", paramTypes, params, true, true, false);
            return (java.lang.Integer) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw new RuntimeException(ex);
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Is the three-String overload, sending shpNo, jobno and servicecode in that order. The
     * two-String overload below uses the same remote name, and only the array length and contents
     * separate the two requests.
     */
    @Override
    public String isRicohGroup(String shpNo, String jobno, String servicecode) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = String.class;
        params[0] = shpNo;
        paramTypes[1] = String.class;
        params[1] = jobno;
        paramTypes[2] = String.class;
        params[2] = servicecode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isRicohGroup", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Is the two-String overload, sending jobno then servicecode. The reply is cast to String.
     */
    @Override
    public String isRicohGroup(String jobno, String servicecode) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = jobno;
        paramTypes[1] = String.class;
        params[1] = servicecode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isRicohGroup", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote findJobotherOnly and returns the reply Map.
     */
    @Override
    public Map findJobotherOnly(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findJobotherOnly", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote findJobOnly and returns the reply cast to Map.
     */
    @Override
    public Map findJobOnly(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findJobOnly", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote findJobAndJobother and returns the Map reply, or null.
     */
    @Override
    public Map findJobAndJobother(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findJobAndJobother", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote getJobByUnid. A BusinessException passes through and other
     * failures are wrapped.
     */
    @Override
    public Map getJobByUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getJobByUnid", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends its single argument, otherRef, as String.class even though the remote name mentions a
     * lot unid. The reply is returned as a raw List.
     */
    @Override
    public java.util.List queryJobsByConsolLotUnid(String otherRef) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = otherRef;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends a Long and then needMaster, autoboxed and declared as Boolean.class. The reply is
     * returned as a List.
     */
    @Override
    public java.util.List listChildern(Long jobUnid, boolean needMaster) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Boolean.class;
        params[1] = needMaster;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listChildern", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote listOnlyMyChilds and returns the reply List.
     */
    @Override
    public java.util.List listOnlyMyChilds(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listOnlyMyChilds", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote listSelfandParents and returns the reply List.
     */
    @Override
    public java.util.List listSelfandParents(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listSelfandParents", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends a Long and then needSelf as Boolean.class. It mirrors listChildern in layout and
     * returns a List.
     */
    @Override
    public java.util.List listParents(Long jobUnid, boolean needSelf) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Boolean.class;
        params[1] = needSelf;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listParents", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote listOnlyMyParents and returns the reply List.
     */
    @Override
    public java.util.List listOnlyMyParents(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listOnlyMyParents", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the Long reply, or null. Every failure is wrapped, because no checked exception is
     * declared.
     */
    @Override
    public Long getMasterDirectJobUnid(Long unid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getMasterDirectJobUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Unboxes the Boolean reply. With no checked exception declared, both a remote
     * BusinessException and a null reply's NullPointerException reach the caller wrapped in
     * RuntimeException.
     */
    @Override
    public boolean isMasterorDirect(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isMasterorDirect", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends one Long and returns the reply Map. Every failure is wrapped.
     */
    @Override
    public Map getSuperMasterInfo(Long jobUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getSuperMasterInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends its single Long parameter, named role, to the remote getConsoleUnid and returns the
     * Long reply.
     */
    @Override
    public Long getConsoleUnid(Long role) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = role;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getConsoleUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long and returns the String reply. Every failure becomes a RuntimeException.
     */
    @Override
    public String getShpType(Long unid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getShpType", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Has the same layout as getShpType, aimed at the remote getBizType.
     */
    @Override
    public String getBizType(Long unid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getBizType", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends one Long to the remote getOnlyMasterJobInfo and returns the reply Map.
     */
    @Override
    public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote getTopParentJobUnid and returns the Long reply, or null.
     */
    @Override
    public Long getTopParentJobUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getTopParentJobUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote getParentJobUnid. The catch variable is named e, but the
     * handling is the same as elsewhere.
     */
    @Override
    public Long getParentJobUnid(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getParentJobUnid", paramTypes, params, true, true, false);
            return (java.lang.Long) object;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one Long to the remote listAllRelationTree and returns the reply as a raw List.
     */
    @Override
    public java.util.List listAllRelationTree(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listAllRelationTree", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends data then user to the remote genJobno and returns the String reply.
     */
    @Override
    public String genJobno(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genJobno", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same Map-and-User shape, aimed at the remote genIntoWHNo. The reply is cast to
     * String.
     */
    @Override
    public String genIntoWHNo(Map data, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = data;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "genIntoWHNo", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends a String code then a User to the remote updateTariffStatus. The method returns
     * nothing.
     */
    @Override
    public void updateTariffStatus(String code, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = code;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateTariffStatus", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends the item map to the remote findLocalDesc and returns the reply Map.
     */
    @Override
    public Map findLocalDesc(Map item) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = item;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findLocalDesc", paramTypes, params, true, true, false);
            return (java.util.Map) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends three String slots: documentOf, no, systemId. Every failure is wrapped, because no
     * checked exception is declared.
     */
    @Override
    public java.util.List checkNoUnique(String documentOf, String no, String systemId) {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = String.class;
        params[0] = documentOf;
        paramTypes[1] = String.class;
        params[1] = no;
        paramTypes[2] = String.class;
        params[2] = systemId;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "checkNoUnique", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends one Long to the remote getChildernUnidList and returns the reply as a raw List.
     */
    @Override
    public java.util.List getChildernUnidList(Long consolUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = consolUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getChildernUnidList", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote listHousesWithSameMaster and returns the reply List.
     */
    @Override
    public java.util.List listHousesWithSameMaster(Long childJobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = childJobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listHousesWithSameMaster", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same one-Long shape, aimed at the remote listHousesWithSameMasterByHouse.
     */
    @Override
    public java.util.List listHousesWithSameMasterByHouse(Long houseJobunid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = houseJobunid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote queryJobUnidsOfOrderByOrderId and returns the reply List.
     */
    @Override
    public java.util.List queryJobUnidsOfOrderByOrderId(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = unid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends jobUnid then user to the remote updateByandDate, which is a different remote name from
     * jobUpdateByandDate. The method returns nothing.
     */
    @Override
    public void updateByandDate(Long jobUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "updateByandDate", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long and casts the reply to java.util.Date, returning null when the far side
     * returns null.
     */
    @Override
    public Date getJCBaseDate(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "getJCBaseDate", paramTypes, params, true, true, false);
            return (java.util.Date) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses three slots: Long, User, String. The method returns nothing, and a BusinessException
     * passes through.
     */
    @Override
    public void lockSingleFin(Long chargelotUnid, User lockParty, String billingPeriod) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = chargelotUnid;
        paramTypes[1] = User.class;
        params[1] = lockParty;
        paramTypes[2] = String.class;
        params[2] = billingPeriod;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "lockSingleFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote findJCBaseDate and returns the reply as a Date.
     */
    @Override
    public Date findJCBaseDate(Long chgLotId) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = chgLotId;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findJCBaseDate", paramTypes, params, true, true, false);
            return (java.util.Date) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Uses three slots: Long, Date, then allowAutoCreate autoboxed as Boolean.class. The reply is
     * cast to String.
     */
    @Override
    public String findClosePeriod(Long chgLotId, Date jcBaseDate, boolean allowAutoCreate) throws BusinessException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = chgLotId;
        paramTypes[1] = Date.class;
        params[1] = jcBaseDate;
        paramTypes[2] = Boolean.class;
        params[2] = allowAutoCreate;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findClosePeriod", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Date and returns the String reply. Every failure is wrapped.
     */
    @Override
    public String findLockPeriod(Date jcBaseDate) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Date.class;
        params[0] = jcBaseDate;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findLockPeriod", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends one List and returns the String reply. Every failure becomes a RuntimeException.
     */
    @Override
    public String findMaxPeriod(List chgIds) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.util.List.class;
        params[0] = chgIds;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findMaxPeriod", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends one Long and returns the String reply. Every failure is wrapped, because no checked
     * exception is declared.
     */
    @Override
    public String findMaxBillingPeriod(Long billingCustomerUnid) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = billingCustomerUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "findMaxBillingPeriod", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sends a Long then a User to the remote closeSingleFin. The method returns nothing.
     */
    @Override
    public void closeSingleFin(Long chgLotId, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = chgLotId;
        paramTypes[1] = User.class;
        params[1] = user;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "closeSingleFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote openSingleFin. Unlike closeSingleFin, it sends no User.
     */
    @Override
    public void openSingleFin(Long chgLotId) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = chgLotId;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "openSingleFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends one Long to the remote unlockSingleFin. The method returns nothing, and a
     * BusinessException passes through.
     */
    @Override
    public void unlockSingleFin(Long chargelotUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = chargelotUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "unlockSingleFin", paramTypes, params, true, true, false);
            return;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Unboxes the Boolean reply. A null reply is not read as false; it leaves as a
     * RuntimeException wrapping NullPointerException.
     */
    @Override
    public boolean isJobLocked(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isJobLocked", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Has the same shape as isJobLocked, aimed at the remote isJobClosed, with the same unboxing
     * rule on a null reply.
     */
    @Override
    public boolean isJobClosed(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isJobClosed", paramTypes, params, true, true, false);
            return (java.lang.Boolean) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Declares PersistenceException, so only that type passes through unchanged. A remote
     * BusinessException, like any other failure, is wrapped.
     */
    @Override
    public java.util.List batchFindJobbyAnyFields(List list) throws PersistenceException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.util.List.class;
        params[0] = list;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
            return (java.util.List) object;
        } catch (Exception ex) {
            if (ex instanceof PersistenceException) {
                throw (PersistenceException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Sends refno then servicecode as two String slots and returns the String reply. A
     * BusinessException passes through.
     */
    @Override
    public String isRicohGroupRef(String refno, String servicecode) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = refno;
        paramTypes[1] = String.class;
        params[1] = servicecode;
        try {
            Object object = invoke("KFF_Business", "seaAbstractJobManager",
                    "isRicohGroupRef", paramTypes, params, true, true, false);
            return (java.lang.String) object;
        } catch (Exception ex) {
            if (ex instanceof BusinessException) {
                throw (BusinessException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Carries out one remote call and returns its raw result. The three names select the target,
     * and the arrays travel as the argument list; both arrays may be null when there are no
     * arguments. A null value from the far side comes back as null, but a missing reply always
     * throws.
     */
    private Object invoke(String componentName, String serviceName,
            String methodName, Class[] paramTypes, Object[] params,
            boolean transferRole, boolean safeAccess, boolean isRMI) throws Exception {

        // The request holds the target and both arrays. Nothing here checks that the two arrays
        // have the same length.
        MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
        req.setComponentName(componentName);
        req.setServiceName(serviceName);
        req.setMethodName(methodName);
        req.setParamTypes(paramTypes);
        req.setParams(params);

        // doBusiness takes a map, so the request is stored under the key "request".
        Map requestMap = new HashMap();
        requestMap.put("request", req);

        // The flags reach doBusiness in a different order from invoke's own parameters:
        // transferRole, then isRMI, then safeAccess. With the usual call of true, true, false,
        // doBusiness receives true, false, true.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", requestMap, transferRole, isRMI, safeAccess);
        // A null list and an empty list both count as no reply. Only the first element is read,
        // and any later elements are ignored.
        if (ret != null && ret.size() > 0) {
            // An element of another type throws ClassCastException here. The calling method then
            // wraps it in RuntimeException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) ret.get(0);
            if (res != null) {
                // An exception payload takes priority over the return object. When it is present,
                // the far side's exception is rebuilt and thrown, so a remote BusinessException
                // reaches the caller's catch block as a BusinessException.
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    // If the stream cannot be opened or read, the resulting IOException or
                    // ClassNotFoundException leaves invoke as a checked exception. The caller then
                    // wraps it in RuntimeException.
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be set before readObject, because ObjectInputStream rejects
                    // a filter once reading has begun. It limits which classes the stream will
                    // build while it restores the exception.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The restored object is cast to Exception. A payload holding any other type
                    // fails with ClassCastException instead of being thrown as it stands.
                    throw (Exception) ois.readObject();
                } else {
                    // The result is returned untyped, and each public method casts it to its own
                    // return type.
                    return res.getReturnObj();
                }
            } else {
                // A null first element raises this RuntimeException. In the public methods it is
                // caught and wrapped again, so the caller sees it as a cause.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // An absent or empty reply list raises the same message as a null element. The message
            // alone does not tell the two cases apart.
            throw new RuntimeException("no data be returned.");
        }
    }
}
