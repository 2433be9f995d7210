/*
 * Forwards each SIJobManager call, by name, to a handler reached through
 * BusinessEventHelper.doBusiness, and turns the reply back into an ordinary return value or
 * exception. Each public method builds a Class[] of declared parameter types and an Object[] of
 * values in matching order. It then calls the private invoke with the component KFF_Business, the
 * service SIJobManager, its own name as a string and the flags true, true, false, and casts the
 * returned object to its declared return type. invoke reads only the first reply, rethrows a
 * serialized exception carried in it, and otherwise returns its return object. Each method then
 * rethrows its one declared checked exception unchanged and wraps everything else in a
 * RuntimeException. The class holds no fields of its own.
 */
package com.dormerex.als.server.si;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.SIJobManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method here has the same body shape: build the two arrays, call invoke, cast,
 * translate exceptions. A new method should copy an existing body and change only the name string,
 * the types and the values, keeping both arrays in the same order.
 */
public class SIJob implements MKernelSerivceStub, SIJobManager {
    /**
     * Sends the job map and user and casts the reply to Map. A null return object comes back as
     * null. A reply of another type fails the cast inside the try and reaches the caller as a
     * RuntimeException caused by ClassCastException.
     */
    public Map addSIJobForImport(Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            // The method name is only a string literal, so renaming this Java method does not
            // change what is sent; the literal has to be edited separately.
            Object obj = invoke("KFF_Business","SIJobManager","addSIJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            // Only BusinessException passes through unchanged. Any other exception is wrapped,
            // including the RuntimeException that invoke throws for an empty reply. In that case
            // the caller gets one RuntimeException nested inside another and must follow getCause
            // twice to reach the message.
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as addSIJobForImport, sent under updateSIJobForImport. The job map sits at index
     * 0 of params, matching Map.class at index 0 of paramTypes, and the user at index 1.
     */
    public Map updateSIJobForImport(Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateSIJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Takes a Long key plus the user. A null unid is still sent, because the Long.class entry in
     * paramTypes records the type even when the value is absent. The reply is cast to Map.
     */
    public Map findAllSeaJobByPK(java.lang.Long unid, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {unid,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findAllSeaJobByPK",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Has the same Map plus User signature as addSIJobForImport, so only the name string
     * addSeaJobForImport tells the two calls apart in the request.
     */
    public Map addSeaJobForImport(Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addSeaJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Sends the job map and user under updateSeaJobForImport and returns the reply cast to Map; a
     * null return object is returned as null.
     */
    public Map updateSeaJobForImport(Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateSeaJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Single-argument lookup: paramTypes holds only Long.class. That is what separates this
     * request from findAllSeaJobByPK, which also sends a User.
     */
    public Map findSeaJobByPK(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findSeaJobByPK",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Sends only the key under findSeaItemsJobByPK. The reply is cast to Map, so a List reply
     * would fail the cast and be wrapped in a RuntimeException.
     */
    public Map findSeaItemsJobByPK(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findSeaItemsJobByPK",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Declares no checked exception, so even a BusinessException carried back in the reply is
     * wrapped in a RuntimeException here rather than rethrown as it is.
     */
    public String getMainconsolno(Map job){
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            // The String cast happens inside the try, so a non-String reply becomes a
            // RuntimeException caused by ClassCastException rather than escaping unwrapped.
            Object obj = invoke("KFF_Business","SIJobManager","getMainconsolno",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The reply object is discarded, but an empty or null reply still fails inside invoke. A
     * normal return therefore means a response without an exception binary arrived. loginUser is
     * sent as a plain String, not as a User.
     */
    public void removeVesselVoyage(java.lang.Long unid, String loginUser) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,String.class};
        Object[] params = {unid,loginUser};
        try{
            invoke("KFF_Business","SIJobManager","removeVesselVoyage",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a single consol key and returns nothing. The name string is sent exactly as spelt
     * here, propogateVVToJobs, so any edit to the spelling changes the request.
     */
    public void propogateVVToJobs(java.lang.Long consolUnid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {consolUnid};
        try{
            invoke("KFF_Business","SIJobManager","propogateVVToJobs",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns Long but declares no checked exception, so every failure arrives as a
     * RuntimeException, including a BusinessException from the reply. A null return object returns
     * null.
     */
    public java.lang.Long getSubMasterJobUnid(java.lang.Long masterJobUnid) {
        Class[] paramTypes = {Long.class};
        Object[] params = {masterJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getSubMasterJobUnid",paramTypes,params,true,true,false);
            return (Long)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the input map under findLotInfor and returns the reply cast to Map; nothing in the map
     * is read or checked before sending.
     */
    public Map findLotInfor(Map inparam) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class};
        Object[] params = {inparam};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findLotInfor",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends one console key. No null check is made on the key or on the reply, so a missing record
     * shows up only as whatever the reply carries, possibly null.
     */
    public Map queryConsoleJobInfor(Long consoleUnid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class};
        Object[] params = {consoleUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","queryConsoleJobInfor",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The return type is primitive boolean, so the (Boolean) cast is unboxed inside the try. A
     * null reply object throws NullPointerException, which the catch wraps in a RuntimeException
     * instead of returning false.
     */
    public boolean canSubMasterChangeToLot(Long subMasterUnid, Long toLotUnid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,Long.class};
        Object[] params = {subMasterUnid,toLotUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","canSubMasterChangeToLot",paramTypes,params,true,true,false);
            return (Boolean)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a project number and the current user and casts the reply to List; a null return
     * object comes back as null, not as an empty list.
     */
    public List  queryProjectInfoByProjectNo(String projectNo, User currentUser) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {String.class,User.class};
        Object[] params = {projectNo,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","queryProjectInfoByProjectNo",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Both maps are sent and the reply's return object is dropped, so this method gives the caller
     * nothing back through its return value.
     */
    public void handleRebook(Map inparam, Map outparam) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,Map.class};
        Object[] params = {inparam,outparam};
        try{
            invoke("KFF_Business","SIJobManager","handleRebook",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same two-map shape as handleRebook, sent under handleCopyFromBookingToBL; the reply's return
     * object is likewise dropped.
     */
    public void handleCopyFromBookingToBL(Map inparam,Map outparam) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,Map.class};
        Object[] params = {inparam,outparam};
        try{
            invoke("KFF_Business","SIJobManager","handleCopyFromBookingToBL",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The parameter is written as java.util.Map while paramTypes uses the imported Map.class; both
     * name the same type.
     */
    public Map addSeaBooking(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addSeaBooking",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under addSeaOrder and returns the reply cast to Map.
     */
    public Map addSeaOrder(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addSeaOrder",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under updateSeaBooking. The reply map is returned to the caller;
     * the map that was passed in is not replaced with it here.
     */
    public Map updateSeaBooking(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateSeaBooking",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under addSeaBL; the reply is cast to Map.
     */
    public Map addSeaBL(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addSeaBL",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The throws clause names the imported BusinessException while the catch uses the full package
     * path. Both are the same class, so the rethrow satisfies the throws clause.
     */
    public void propagetSeaLot2child(Map oldlot, User user)
            throws BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {oldlot,user};
        try{
            invoke("KFF_Business","SIJobManager","propagetSeaLot2child",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the sub-master key first and the user second. propagateImportLot and
     * propagateExportLot differ only in the name string.
     */
    public void propagateImportLot(java.lang.Long subMasterJobUnid, User currentuser) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {subMasterJobUnid,currentuser};
        try{
            invoke("KFF_Business","SIJobManager","propagateImportLot",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Mirror of propagateImportLot under the export name, with the same argument order: key first,
     * user second.
     */
    public void propagateExportLot(java.lang.Long subMasterJobUnid, User currentuser) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {subMasterJobUnid,currentuser};
        try{
            invoke("KFF_Business","SIJobManager","propagateExportLot",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under updateSeaBL and casts the reply to Map.
     */
    public Map updateSeaBL(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateSeaBL",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under updateSeaVVJob and casts the reply to Map.
     */
    public Map updateSeaVVJob(java.util.Map job, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateSeaVVJob",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the vvinfo map and the user under updateVVInfo. The returned Map is whatever the reply
     * carries and may be null.
     */
    public Map updateVVInfo(Map vvinfo, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {vvinfo,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateVVInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * As in canSubMasterChangeToLot, the boolean is unboxed inside the try, so a null reply
     * becomes a wrapped NullPointerException rather than false. Both arguments are Long.class, so
     * swapping house key and lot key still compiles and is sent unnoticed.
     */
    public boolean canHouseChangeToLot(Long houseJobUnid, Long toLotUnid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,Long.class};
        Object[] params = {houseJobUnid,toLotUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","canHouseChangeToLot",paramTypes,params,true,true,false);
            return (Boolean)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends search criteria and user under searchJobByVVInfor and casts the reply to List.
     */
    public List searchJobByVVInfor(Map inparam, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","searchJobByVVInfor",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends two lists and a user in that order. No check here relates the sizes of operations and
     * costs; both lists are passed as given, empty or null included.
     */
    public void batchAddCost(List operations,List costs,User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {List.class,List.class,User.class};
        Object[] params = {operations,costs,user};
        try{
            invoke("KFF_Business","SIJobManager","batchAddCost",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-argument overload. The paramTypes array {Long, User} is all that separates this request
     * from the four-argument form below, which uses the same method name.
     */
    public Map returnTransshippmentMap(Long oldJobUnid, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {oldJobUnid,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","returnTransshippmentMap",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Four-argument overload of returnTransshippmentMap. It adds a shipment key and a user value,
     * both declared String.class, after the key and user.
     */
    public Map returnTransshippmentMap(Long oldJobUnid, User user, String shpmentunid, String userValue) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class,String.class,String.class};
        Object[] params = {oldJobUnid,user,shpmentunid,userValue};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","returnTransshippmentMap",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a copy id and user under rebuildSeaJobCopyInfo. getSeaJobCopyInfo below takes
     * identical arguments under a different name.
     */
    public Map rebuildSeaJobCopyInfo(Long copyId, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {copyId,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","rebuildSeaJobCopyInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same argument types and order as rebuildSeaJobCopyInfo, sent under the name
     * getSeaJobCopyInfo; the reply is cast to Map.
     */
    public Map getSeaJobCopyInfo(Long copyId, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {copyId,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getSeaJobCopyInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends job key, data map and user, in that order, under updateContainerForImport; the reply's
     * return object is ignored.
     */
    public void updateContainerForImport(Long jobunid, Map data, User user) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = {Long.class,Map.class,User.class};
        Object[] params = {jobunid,data,user};
        try{
            invoke("KFF_Business","SIJobManager","updateContainerForImport",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Unlike its neighbours, this method declares ALSAppException, so only that type is rethrown
     * as it is. Any other exception from the reply, a BusinessException included, passes through
     * only if it is also an ALSAppException; otherwise it is wrapped.
     */
    public void propagateGVVToJobs(java.lang.Long consolUnid) throws com.dormerex.als.exceptions.ALSAppException {
        Class[] paramTypes = {Long.class};
        Object[] params = {consolUnid};
        try{
            invoke("KFF_Business","SIJobManager","propagateGVVToJobs",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.ALSAppException) {
                throw (com.dormerex.als.exceptions.ALSAppException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the input map and user under the bare name add and returns the reply cast to Map.
     */
    public Map add(Map inparam, User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","add",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ntimes is already an Integer, so it goes into params without boxing and is declared as
     * Integer.class. The separator is sent as given, and the reply is cast to List.
     */
    public List split(Long jobUnid,Integer ntimes,String separator,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,Integer.class,String.class,User.class};
        Object[] params = {jobUnid,ntimes,separator,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","split",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the whole job map, not only its key, under delete; nothing is returned.
     */
    public void delete(Map job, User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            invoke("KFF_Business","SIJobManager","delete",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * close and open below are symmetric: the same Long plus User arguments under different name
     * strings, each returning nothing.
     */
    public void close(Long jobUnid, User user) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {jobUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","close",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Counterpart of close: same key and user, sent under open.
     */
    public void open(Long jobUnid, User user) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {jobUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","open",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the input map and user under update and returns the reply cast to Map.
     */
    public Map update(java.util.Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","update",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the job key. Unlike most mutating calls here, no user goes with it.
     */
    public void recalculateInConsole(Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            invoke("KFF_Business","SIJobManager","recalculateInConsole",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-argument addBL. The paramTypes array {Map, User} separates it from the three-argument
     * overload, which adds a Boolean.
     */
    public Map addBL(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addBL",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    public Map addBL(Map inparam,User user,boolean isReplace) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class,Boolean.class};
        // The primitive isReplace is autoboxed into params and advertised as Boolean.class, not
        // boolean.class. The same holds for every boolean argument in this class.
        Object[] params = {inparam,user,isReplace};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addBL",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the input map and user under updateBL and casts the reply to Map.
     */
    public Map updateBL(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateBL",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the input map and user under addBooking and casts the reply to Map.
     */
    public Map addBooking(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addBooking",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the input map and user under addBasicOrder and casts the reply to Map.
     */
    public Map addBasicOrder(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addBasicOrder",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * No throws clause and a primitive boolean return. Any failure, including a null reply object
     * that fails unboxing, surfaces as a RuntimeException.
     */
    public boolean needConvert2BLBySono(Map job){
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","needConvert2BLBySono",paramTypes,params,true,true,false);
            return (Boolean)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the input map and user under updateBooking and casts the reply to Map.
     */
    public Map updateBooking(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateBooking",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the house key under detachHouseFromMaster; the reply's return object is ignored.
     */
    public void detachHouseFromMaster(Long houseJobUnid) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {houseJobUnid};
        try{
            invoke("KFF_Business","SIJobManager","detachHouseFromMaster",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the master key and user under voidBL and returns nothing.
     */
    public void voidBL(Long masterJobUnid,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {masterJobUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","voidBL",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Declares no checked exception, so a BusinessException in the reply reaches the caller
     * wrapped in a RuntimeException.
     */
    public void cancelCombine(Long consolUnid,User user) {
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {consolUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","cancelCombine",paramTypes,params,true,true,false);
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Unchecked only, like cancelCombine; the reply is cast to Map and a null return object comes
     * back as null.
     */
    public Map loadAWBInfo(Long houseJobUnid) {
        Class[] paramTypes = {Long.class};
        Object[] params = {houseJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","loadAWBInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * List overload of closeFin. The two closeFin methods are told apart only by List.class versus
     * Long.class at index 0 of paramTypes.
     */
    public void closeFin(List consolUnids,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {List.class,User.class};
        Object[] params = {consolUnids,user};
        try{
            invoke("KFF_Business","SIJobManager","closeFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Single-key overload of closeFin. A call with a null literal would not compile without a
     * cast, because both overloads accept null.
     */
    public void closeFin(Long consolUnid,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {consolUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","closeFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * List overload of openFin, paired with the Long overload below in the same way as the two
     * closeFin methods.
     */
    public void openFin(List consolUnids,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {List.class,User.class};
        Object[] params = {consolUnids,user};
        try{
            invoke("KFF_Business","SIJobManager","openFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Single-key overload of openFin: the key and user are sent and nothing is returned.
     */
    public void openFin(Long consolUnid,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {consolUnid,user};
        try{
            invoke("KFF_Business","SIJobManager","openFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Takes a map and returns the reply map. convertBookingToBL below takes a key and returns
     * nothing, and the two send different names and types.
     */
    public Map convertBookingToBill(Map inparam,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","convertBookingToBill",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the key and user under convertBookingToBL; the reply's return object is dropped.
     */
    public void convertBookingToBL(Long unid,User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {unid,user};
        try{
            invoke("KFF_Business","SIJobManager","convertBookingToBL",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The Long overload of confirmEBooking returns nothing, while the Map overload below returns
     * the reply map. The request records Long.class here even if the key passed is null.
     */
    public void confirmEBooking(Long unid) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            invoke("KFF_Business","SIJobManager","confirmEBooking",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Map overload of confirmEBooking; the reply is cast to Map.
     */
    public Map confirmEBooking(Map modifyConfirm) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {modifyConfirm};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","confirmEBooking",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the booking key and a reason string in that order; a null reason is sent as null.
     */
    public void rejectEBooking(Long ebookingUnid, String reason) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class,String.class};
        Object[] params = {ebookingUnid,reason};
        try{
            invoke("KFF_Business","SIJobManager","rejectEBooking",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the key under updateQuoteStatus and returns nothing.
     */
    public void updateQuoteStatus(Long unid) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            invoke("KFF_Business","SIJobManager","updateQuoteStatus",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public String getCostType(){
        // No arguments: both arrays are null rather than empty, and are handed to the request
        // setters as null.
        Class[] paramTypes = null;
        Object[] params = null;
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getCostType",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same null-array shape as getCostType, sent under getRevenueType, with the reply cast to
     * String.
     */
    public String getRevenueType(){
        Class[] paramTypes = null;
        Object[] params = null;
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getRevenueType",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the job map and a text string. No checked exception is declared, so every failure is
     * wrapped.
     */
    public Map pickMap(Map job,String text){
        Class[] paramTypes = {Map.class,String.class};
        Object[] params = {job,text};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","pickMap",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * getJobAndBasicRelated and getAllJobAndBasicRelated send the same key and user and differ
     * only in the name string.
     */
    public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {unid,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getJobAndBasicRelated",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Counterpart of getJobAndBasicRelated under getAllJobAndBasicRelated; the reply is cast to
     * Map.
     */
    public Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {unid,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getAllJobAndBasicRelated",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The reply is cast to List; a null return object returns null rather than an empty list.
     */
    public List getRFJobs(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getRFJobs",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * One-argument overload of totCostAndRev, with paramTypes {Long}.
     */
    public void totCostAndRev(Long unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            invoke("KFF_Business","SIJobManager","totCostAndRev",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two-argument overload of totCostAndRev. It adds a String naming what to skip, sent as given,
     * null included.
     */
    public void totCostAndRev(Long unid,String toBeSkiped) throws BusinessException{
        Class[] paramTypes = {Long.class,String.class};
        Object[] params = {unid,toBeSkiped};
        try{
            invoke("KFF_Business","SIJobManager","totCostAndRev",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * genShpNo, genQuoteNo, genQuoteSubNo and genBookingNo each send the job map plus user and
     * cast the reply to String; only the name string differs.
     */
    public String genShpNo(Map job,User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genShpNo",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under genQuoteNo; the reply is cast to String.
     */
    public String genQuoteNo(Map job,User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genQuoteNo",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under genQuoteSubNo; the reply is cast to String.
     */
    public String genQuoteSubNo(Map job,User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genQuoteSubNo",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job map and user under genBookingNo; the reply is cast to String.
     */
    public String genBookingNo(Map job,User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genBookingNo",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The boolean result is unboxed inside the try, so a null reply becomes a wrapped
     * NullPointerException.
     */
    public boolean confirmPropagateLot(Map confirmInfo) throws BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {confirmInfo};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","confirmPropagateLot",paramTypes,params,true,true,false);
            return (Boolean)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends only the job map, with no user, and returns nothing.
     */
    public void updateConsolJob(Map job) throws BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            invoke("KFF_Business","SIJobManager","updateConsolJob",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the key under sumHouse and casts the reply to Map.
     */
    public Map sumHouse(Long unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","sumHouse",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the key under getChildItem and casts the reply to List.
     */
    public List getChildItem(Long unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getChildItem",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends a shipment key under getShpmentList and casts the reply to List.
     */
    public List getShpmentList(Long shipmentUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {shipmentUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getShpmentList",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the job key under syncAllNo; the reply's return object is dropped.
     */
    public void syncAllNo(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            invoke("KFF_Business","SIJobManager","syncAllNo",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Five-argument syncData: parent key, table name, source key, target key and a fields string,
     * in that order. The seven-argument overload below shares the name but sends a longer
     * paramTypes array.
     */
    public void syncData(Long parentJobUnid,String tablename,Long fromUnid,Long toUnid,String fields) throws BusinessException{
        Class[] paramTypes = {Long.class,String.class,Long.class,Long.class,String.class};
        Object[] params = {parentJobUnid,tablename,fromUnid,toUnid,fields};
        try{
            invoke("KFF_Business","SIJobManager","syncData",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Seven-argument syncData: it adds a local-items table name and a BigDecimal limit. The values
     * must keep the same order as the seven Class entries, since two Longs and several Strings
     * could be swapped without a compile error.
     */
    public void syncData(Long consolJobUnid,String tablename,Long houseJobUnid,Long inParentUnid,String exceptionField,String tablename_localItems,BigDecimal businessTxnCostLimit) throws BusinessException{
        Class[] paramTypes = {Long.class,String.class,Long.class,Long.class,String.class,String.class,BigDecimal.class};
        Object[] params = {consolJobUnid,tablename,houseJobUnid,inParentUnid,exceptionField,tablename_localItems,businessTxnCostLimit};
        try{
            invoke("KFF_Business","SIJobManager","syncData",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends the key under the name coloneJobInfo, spelt as it stands, and casts the reply to Map.
     */
    public Map coloneJobInfo(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","coloneJobInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Void and unchecked only: the reply is dropped and every failure is wrapped in a
     * RuntimeException.
     */
    public void refactorJobRelatedTables(Map job){ 
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            invoke("KFF_Business","SIJobManager","refactorJobRelatedTables",paramTypes,params,true,true,false);
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Sends a list of items and casts the reply to Map; no checked exception is declared.
     */
    public Map totleCargo(List items){
        Class[] paramTypes = {List.class};
        Object[] params = {items};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","totleCargo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the parameter map under checkCombin and casts the reply to Map.
     */
    public Map checkCombin(Map inparams) throws BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {inparams};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","checkCombin",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends target key, source key and operator id in that order. Swapping the two Long arguments
     * still type-checks, since both are declared Long.class.
     */
    public void addJobLink(Long toJobUnid, Long fromJobUnid, String operatorid){
        Class[] paramTypes = {Long.class,Long.class,String.class};
        Object[] params = {toJobUnid,fromJobUnid,operatorid};
        try{
            invoke("KFF_Business","SIJobManager","addJobLink",paramTypes,params,true,true,false);
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The boolean result is unboxed inside the try, so a null reply is wrapped rather than treated
     * as false.
     */
    public boolean followConsole(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","followConsole",paramTypes,params,true,true,false);
            return (Boolean)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends bizType then jobNo as two Strings and returns the reply cast to Long; a null return
     * object returns null.
     */
    public Long findUnidByJobNo(String bizType, String jobNo) throws BusinessException{
        Class[] paramTypes = {String.class,String.class};
        Object[] params = {bizType,jobNo};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findUnidByJobNo",paramTypes,params,true,true,false);
            return (Long)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Two-String overload of findUnidByShpNo.
     */
    public Long findUnidByShpNo(String bizType, String shpNO) throws BusinessException{
        Class[] paramTypes = {String.class,String.class};
        Object[] params = {bizType,shpNO};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findUnidByShpNo",paramTypes,params,true,true,false);
            return (Long)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Three-argument overload: forNew is autoboxed and sent as Boolean.class, which separates this
     * request from the two-String form.
     */
    public Long findUnidByShpNo(String bizType, String shpType, boolean forNew) throws BusinessException{
        Class[] paramTypes = {String.class,String.class,Boolean.class};
        Object[] params = {bizType,shpType,forNew};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findUnidByShpNo",paramTypes,params,true,true,false);
            return (Long)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends bizType first and the key second, matching String.class then Long.class.
     */
    public Map queryJobOtherInfo(String bizType, Long unid) throws BusinessException{
        Class[] paramTypes = {String.class,Long.class};
        Object[] params = {bizType,unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","queryJobOtherInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends the input map and user under addOrder and casts the reply to Map.
     */
    public Map addOrder(Map inparam, User user) throws com.dormerex.als.exceptions.BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addOrder",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The confirm flag is autoboxed into params after the map and user; the reply is cast to Map.
     */
    public Map tranMOtoSeaAir(Map mo, User currentUser,boolean confirm) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class,Boolean.class};
        Object[] params = {mo,currentUser,confirm};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","tranMOtoSeaAir",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * isoutsource is already an Integer and is sent as given, null included; nothing is returned.
     */
    public void changeIsOutSource(Long jobUnid, Integer isoutsource) throws BusinessException{
        Class[] paramTypes = {Long.class,Integer.class};
        Object[] params = {jobUnid,isoutsource};
        try{
            invoke("KFF_Business","SIJobManager","changeIsOutSource",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the key under getBookingsByJob and casts the reply to List.
     */
    public List getBookingsByJob(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getBookingsByJob",paramTypes,params,true,true,false);
            return (List)obj;
        } catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Unchecked only; the reply is cast to String.
     */
    public String getBLNoRule(Map job){
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getBLNoRule",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Declares SQLException rather than BusinessException, so only an SQLException is rethrown as
     * it is; a BusinessException in the reply is wrapped.
     */
    public String loadServiceType(java.lang.Long unid) throws java.sql.SQLException{
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","loadServiceType",paramTypes,params,true,true,false);
            return (String)obj;
        } catch(Exception e){
            if (e instanceof java.sql.SQLException) {
                throw (java.sql.SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * From here on the catch blocks name BusinessException by its import rather than by the full
     * path; the behaviour is unchanged.
     */
    public Map addJobForImport(Map inparam, User user) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,user};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","addJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends the job map and current user under updateJobForImport and casts the reply to Map.
     */
    public Map updateJobForImport(Map job, User currentUser) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {job,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","updateJobForImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends two maps, inparam then newMJ, and casts the reply to Map.
     */
    public Map insertMasterJob(Map inparam, Map newMJ) throws BusinessException{
        Class[] paramTypes = {Map.class,Map.class};
        Object[] params = {inparam,newMJ};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","insertMasterJob",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends key, updater name and a BigDecimal limit in that order; nothing is returned.
     */
    public void totCostAndRevForImport(Long job_unid, String updateby, BigDecimal limit) throws BusinessException{
        Class[] paramTypes = {Long.class,String.class,BigDecimal.class};
        Object[] params = {job_unid,updateby,limit};
        try{
            invoke("KFF_Business","SIJobManager","totCostAndRevForImport",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends key and user under jobUpdateByandDate. updateByandDate further down takes the same
     * arguments under another name.
     */
    public void jobUpdateByandDate(Long job_unid, User currentUser) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {job_unid,currentUser};
        try{
            invoke("KFF_Business","SIJobManager","jobUpdateByandDate",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Two-argument lockFin. The three-argument overload adds a list of job keys and is told apart
     * by the trailing List.class.
     */
    public void lockFin(List consol_unids, User user) throws BusinessException{
        Class[] paramTypes = {List.class,User.class};
        Object[] params = {consol_unids,user};
        try{
            invoke("KFF_Business","SIJobManager","lockFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Three-argument lockFin: consol keys, user and job keys, in that order.
     */
    public void lockFin(List consol_unids, User user, List jobunids) throws BusinessException{
        Class[] paramTypes = {List.class,User.class,List.class};
        Object[] params = {consol_unids,user,jobunids};
        try{
            invoke("KFF_Business","SIJobManager","lockFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Only a list form of unlockFin exists; the per-job variant is sent as unlockSingleFin.
     */
    public void unlockFin(List consol_unids, User user) throws BusinessException{
        Class[] paramTypes = {List.class,User.class};
        Object[] params = {consol_unids,user};
        try{
            invoke("KFF_Business","SIJobManager","unlockFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Declares SQLException. It takes four Strings whose order must match the four String.class
     * entries, since swapping any two still compiles.
     */
    public Map findParentJob(String bizType, String hblno, String mblno, String groupid) throws java.sql.SQLException{
        Class[] paramTypes = {String.class,String.class,String.class,String.class};
        Object[] params = {bizType,hblno,mblno,groupid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findParentJob",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof java.sql.SQLException) {
                throw (java.sql.SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Unchecked only; sends the map and casts the reply to Map.
     */
    public Map doFilterForJobImport(Map force){
        Class[] paramTypes = {Map.class};
        Object[] params = {force};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","doFilterForJobImport",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Sends the key under updateJobotherPrtCnt and returns nothing.
     */
    public void updateJobotherPrtCnt(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            invoke("KFF_Business","SIJobManager","updateJobotherPrtCnt",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * No arguments; both arrays are null, as in getCostType, and the reply is cast to Long.
     */
    public Long getUnid() throws BusinessException{
        Class[] paramTypes = null;
        Object[] params = null;
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getUnid",paramTypes,params,true,true,false);
            return (Long)obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Takes a job map rather than a Long key, and the map is sent whole.
     */
    public Map findByPK(Map job) throws BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findByPK",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Sends the key under listSelfandChilds and casts the reply to List.
     */
    public List listSelfandChilds(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listSelfandChilds",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Unchecked only; the reply is cast to Map.
     */
    public Map getMasterDirectJobInfo(Long job_unid){
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getMasterDirectJobInfo",paramTypes,params,true,true,false);
            return (Map)obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Sends the input map and current user under genSURefNO and casts the reply to String.
     */
    public String genSURefNO(Map inparam, User currentUser) throws BusinessException{        
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genSURefNO",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Same shape as genSURefNO, sent under genSPRefNO.
     */
    public String genSPRefNO(Map inparam, User currentUser) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genSPRefNO",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Returns Integer, not int, so a null reply object is returned as null without an unboxing
     * failure.
     */
    public Integer isShp(Map job){
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isShp",paramTypes,params,true,true,false);
            return (Integer) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Three-argument overload: the two-argument form below differs only by lacking the trailing
     * String.class.
     */
    public String isRicohGroup(String wlsubtypeid, String operatorid, String servicetype) throws BusinessException{
        Class[] paramTypes = {String.class,String.class,String.class};
        Object[] params = {wlsubtypeid,operatorid,servicetype};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isRicohGroup",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Two-argument overload under the same name as the method above; the reply is cast to String.
     */
    public String isRicohGroup(String wlsubtypeid, String operatorid) throws BusinessException{
        Class[] paramTypes = {String.class,String.class};
        Object[] params = {wlsubtypeid,operatorid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isRicohGroup",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * findJobotherOnly, findJobOnly, findJobAndJobother and getJobByUnid each send one Long key
     * and cast the reply to Map; only the name differs.
     */
    public Map findJobotherOnly(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findJobotherOnly",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    /**
     * Sends the key under findJobOnly.
     */
    public Map findJobOnly(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findJobOnly",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under findJobAndJobother.
     */
    public Map findJobAndJobother(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findJobAndJobother",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under getJobByUnid.
     */
    public Map getJobByUnid(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getJobByUnid",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * The lot key is a String here, not a Long, so paramTypes holds String.class.
     */
    public List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException{
        Class[] paramTypes = {String.class};
        Object[] params = {lotUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","queryJobsByConsolLotUnid",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * recursive is autoboxed and sent as Boolean.class after the key.
     */
    public List listChildern(Long job_unid, boolean recursive) throws BusinessException{
        Class[] paramTypes = {Long.class,Boolean.class};
        Object[] params = {job_unid,recursive};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listChildern",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under listOnlyMyChilds and casts the reply to List.
     */
    public List listOnlyMyChilds(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listOnlyMyChilds",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under listSelfandParents and casts the reply to List.
     */
    public List listSelfandParents(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listSelfandParents",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * isonlymydirectparent is autoboxed and sent as Boolean.class.
     */
    public List listParents(Long jobUnid, boolean isonlymydirectparent) throws BusinessException{
        Class[] paramTypes = {Long.class,Boolean.class};
        Object[] params = {jobUnid,isonlymydirectparent};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listParents",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under listOnlyMyParents and casts the reply to List.
     */
    public List listOnlyMyParents(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listOnlyMyParents",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Unchecked only; returns the reply cast to Long, or null.
     */
    public Long getMasterDirectJobUnid(Long unid){
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getMasterDirectJobUnid",paramTypes,params,true,true,false);
            return (Long) obj;
        } catch(Exception e){           
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Unchecked only with a primitive boolean return, so a null reply throws a wrapped
     * NullPointerException.
     */
    public boolean isMasterorDirect(Long unid){
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isMasterorDirect",paramTypes,params,true,true,false);
            return (Boolean) obj;
        } catch(Exception e){           
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Unchecked only; the reply is cast to Map.
     */
    public Map getSuperMasterInfo(Long unid){
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getSuperMasterInfo",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){           
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Sends the job key under getConsoleUnid and returns the reply cast to Long.
     */
    public Long getConsoleUnid(Long jobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {jobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getConsoleUnid",paramTypes,params,true,true,false);
            return (Long) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Unchecked only; sends the master key and casts the reply to String.
     */
    public String getShpType(Long masterJobUnid){
        Class[] paramTypes = {Long.class};
        Object[] params = {masterJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getShpType",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Unchecked only; sends the given key under getBizType and casts the reply to String.
     */
    public String getBizType(Long topParentJobUnid){
        Class[] paramTypes = {Long.class};
        Object[] params = {topParentJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getBizType",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Sends the master key under getOnlyMasterJobInfo and casts the reply to Map.
     */
    public Map getOnlyMasterJobInfo(Long masterJobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {masterJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getOnlyMasterJobInfo",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
  //get the top parent job of given job
    public Long getTopParentJobUnid(Long unid) throws BusinessException{
        // Sends one key; the reply is cast to Long and null comes back as null.
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getTopParentJobUnid",paramTypes,params,true,true,false);
            return (Long) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the key under getParentJobUnid and casts the reply to Long.
     */
    public Long getParentJobUnid(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getParentJobUnid",paramTypes,params,true,true,false);
            return (Long) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
  //list relation tree according search unid
    public List listAllRelationTree(Long unid) throws BusinessException{
        // Sends the key under listAllRelationTree and casts the reply to List.
        Class[] paramTypes = {Long.class};
        Object[] params = {unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listAllRelationTree",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the input map and current user under genJobno and casts the reply to String.
     */
    public String genJobno(Map inparam, User currentUser) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genJobno",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    /**
     * Same shape as genJobno, sent under genIntoWHNo.
     */
    public String genIntoWHNo(Map inparam, User currentUser) throws BusinessException{
        Class[] paramTypes = {Map.class,User.class};
        Object[] params = {inparam,currentUser};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","genIntoWHNo",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends tax_no as a String together with the user; nothing is returned.
     */
    public void updateTariffStatus(String tax_no, User currentUser) throws BusinessException{
        Class[] paramTypes = {String.class,User.class};
        Object[] params = {tax_no,currentUser};
        try{
            invoke("KFF_Business","SIJobManager","updateTariffStatus",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the job map under findLocalDesc and casts the reply to Map.
     */
    public Map findLocalDesc(Map job) throws BusinessException{
        Class[] paramTypes = {Map.class};
        Object[] params = {job};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findLocalDesc",paramTypes,params,true,true,false);
            return (Map) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends table name, field name and value as three Strings, in that order. No checked exception
     * is declared, so any failure is wrapped.
     */
    public List checkNoUnique(String tablename, String fieldname, String fieldvalue){
        Class[] paramTypes = {String.class,String.class,String.class};
        Object[] params = {tablename,fieldname,fieldvalue};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","checkNoUnique",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }

    /**
     * Sends the parent key and casts the reply to List.
     */
    public List getChildernUnidList(Long parentJobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {parentJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getChildernUnidList",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * listHousesWithSameMaster and listHousesWithSameMasterByHouse each send one Long under their
     * own names.
     */
    public List listHousesWithSameMaster(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listHousesWithSameMaster",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends the child key and casts the reply to List.
     */
    public List listHousesWithSameMasterByHouse(Long childJobUnid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {childJobUnid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","listHousesWithSameMasterByHouse",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends an order id and casts the reply to List.
     */
    public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {orderId};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","queryJobUnidsOfOrderByOrderId",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends key and user under updateByandDate. jobUpdateByandDate above takes the same arguments
     * under a different name.
     */
    public void updateByandDate(Long job_unid, User currentUser) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {job_unid,currentUser};
        try{
            invoke("KFF_Business","SIJobManager","updateByandDate",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
  
    /**
     * Returns the reply cast to java.util.Date; a null return object returns null.
     */
    public Date getJCBaseDate(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","getJCBaseDate",paramTypes,params,true,true,false);
            return (Date) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
  //lock fin of a single job
    public void lockSingleFin(Long job_unid, User currentUser, String origin) throws BusinessException{
        // Sends key, user and an origin string, in that order.
        Class[] paramTypes = {Long.class,User.class,String.class};
        Object[] params = {job_unid,currentUser,origin};
        try{
            invoke("KFF_Business","SIJobManager","lockSingleFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Same key-only shape as getJCBaseDate, sent under findJCBaseDate.
     */
    public Date findJCBaseDate(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findJCBaseDate",paramTypes,params,true,true,false);
            return (Date) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * isagent is autoboxed and sent as Boolean.class; basedate is sent as given, null included.
     */
    public String findClosePeriod(Long job_unid, Date basedate, boolean isagent) throws BusinessException{
        Class[] paramTypes = {Long.class,Date.class,Boolean.class};
        Object[] params = {job_unid,basedate,isagent};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findClosePeriod",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Unchecked only; sends a Date and casts the reply to String.
     */
    public String findLockPeriod(Date basedate){
        Class[] paramTypes = {Date.class};
        Object[] params = {basedate};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findLockPeriod",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Unchecked only; sends the list and casts the reply to String.
     */
    public String findMaxPeriod(List locks){
        Class[] paramTypes = {List.class};
        Object[] params = {locks};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findMaxPeriod",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Unchecked only; sends the consol key and casts the reply to String.
     */
    public String findMaxBillingPeriod(Long consoljob_unid){
        Class[] paramTypes = {Long.class};
        Object[] params = {consoljob_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","findMaxBillingPeriod",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
  
    /**
     * closeSingleFin sends a user along with the key, while openSingleFin and unlockSingleFin
     * below send only the key.
     */
    public void closeSingleFin(Long job_unid, User currentUser) throws BusinessException{
        Class[] paramTypes = {Long.class,User.class};
        Object[] params = {job_unid,currentUser};
        try{
            invoke("KFF_Business","SIJobManager","closeSingleFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends only the key under openSingleFin.
     */
    public void openSingleFin(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            invoke("KFF_Business","SIJobManager","openSingleFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends only the key under unlockSingleFin.
     */
    public void unlockSingleFin(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            invoke("KFF_Business","SIJobManager","unlockSingleFin",paramTypes,params,true,true,false);
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * The boolean is unboxed inside the try, so a null reply is wrapped rather than read as false.
     */
    public boolean isJobLocked(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isJobLocked",paramTypes,params,true,true,false);
            return (Boolean) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Same unboxing path as isJobLocked, sent under isJobClosed.
     */
    public boolean isJobClosed(Long job_unid) throws BusinessException{
        Class[] paramTypes = {Long.class};
        Object[] params = {job_unid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isJobClosed",paramTypes,params,true,true,false);
            return (Boolean) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
  
    /**
     * Declares PersistenceException, so only that type is rethrown as it is; a BusinessException
     * in the reply is wrapped.
     */
    public List batchFindJobbyAnyFields(List jobs) throws PersistenceException{
        Class[] paramTypes = {List.class};
        Object[] params = {jobs};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","batchFindJobbyAnyFields",paramTypes,params,true,true,false);
            return (List) obj;
        } catch(Exception e){
            if (e instanceof PersistenceException) {
                throw (PersistenceException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Sends a reference type id then a staff id, and casts the reply to String.
     */
    public String isRicohGroupRef(String reftypeid, String staffid) throws BusinessException{
        Class[] paramTypes = {String.class,String.class};
        Object[] params = {reftypeid,staffid};
        try{
            Object obj = invoke("KFF_Business","SIJobManager","isRicohGroupRef",paramTypes,params,true,true,false);
            return (String) obj;
        } catch(Exception e){
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    /**
     * Sends one call and turns the reply into a return value or a thrown exception. paramTypes and
     * params must line up index by index. getCostType, getRevenueType and getUnid pass null for
     * both arrays, and those nulls are handed to the request setters as they are.
     */
    private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean lockToSynch,boolean journalTxn,boolean useThisOnly) throws Exception{
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        // The declared types travel beside the values. This is what separates overloads that share
        // a name, such as the two addBL, closeFin or syncData methods, and it keeps a type for a
        // null argument.
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // doBusiness takes a map of named inputs. The request is put under the key request and
        // nothing else is added.
        Map eventMap = new HashMap();
        eventMap.put("request",request);
        // The flags reach doBusiness in the order lockToSynch, useThisOnly, journalTxn, which is
        // not invoke's own parameter order. Every caller here passes true, true, false, so
        // doBusiness receives true, false, true. Check this mapping before adding a caller with
        // different flag values.
        List response = BusinessEventHelper.doBusiness("remote.invoker",eventMap,lockToSynch,useThisOnly,journalTxn);
        // A null or empty list counts as no reply. Only element 0 is read, so any further replies
        // are ignored.
        if (response != null && response.size() > 0){
            // The cast assumes the first element is an MKBServiceDelegationResponse. Any other
            // type raises ClassCastException, which the public methods wrap in a RuntimeException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
            if (res != null){
                // A non-null exception binary takes precedence: if both it and a return object are
                // set, the return object is never read.
                if (res.getExceptionBinary() != null){
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is set before readObject, so classes outside EXCEPTION_FILTER are
                    // refused during deserialization. A refused class surfaces as
                    // InvalidClassException, which the public methods wrap like any other
                    // non-declared failure.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The exception is rethrown with its deserialized type, which lets a
                    // BusinessException in the reply match the instanceof checks in the public
                    // methods and pass through unwrapped. If the object is not an Exception, the
                    // cast fails with ClassCastException instead.
                    throw (Exception)ois.readObject();                    
                }else{
                    // The return object may be null. Void callers ignore it, and callers returning
                    // primitive boolean turn null into a NullPointerException inside their own
                    // try, which is then wrapped.
                    return res.getReturnObj();
                }
            }else{
                // A null first element is treated the same as an empty list. Because the public
                // methods wrap each non-declared exception, this RuntimeException reaches callers
                // nested inside another RuntimeException.
                throw new RuntimeException("no data be returned.");
            }
        }else{
            // The message is the same as for a null first element, so the two cases can be told
            // apart only by the stack trace.
            throw new RuntimeException("no data be returned.");
        }
    }

}
