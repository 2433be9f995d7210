/*
 * ContainerLoadPlan implements ContainerLoadPlanManager by forwarding each call to a remote
 * service rather than doing the work itself. Each public method packs its arguments and their
 * declared types into two parallel arrays. It then calls the private invoke with the fixed
 * component "KFF_Business", the service "containerLoadPlanManager" and its own method name, and
 * casts the result to List or Map. invoke wraps these in an MKBServiceDelegationRequest and sends
 * it through BusinessEventHelper.doBusiness under the "remote.invoker" event. It then returns the
 * response's return object, or rebuilds and throws the exception the response carries.
 */
package com.dormerex.als.server.se.containerloadplan.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ContainerLoadPlanManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class declares no fields, so an instance holds no per-call state of its own. Every public
 * method follows one template, and they differ only in the method-name string, the argument types
 * and which checked exceptions the catch block lets through unchanged.
 */
public class ContainerLoadPlan implements MKernelSerivceStub, ContainerLoadPlanManager {

    /**
     * Sends paramMap and user to the remote "update" method. A BusinessException or
     * ALSAppException raised remotely reaches the caller as that same type. Any other failure
     * arrives wrapped in a RuntimeException.
     */
    public List update(Map paramMap, User user) throws BusinessException, ALSAppException {
        // Index i of paramTypes describes params[i]. The types come from this method's declared
        // signature, not from the arguments' runtime classes, so a HashMap still goes as Map.class
        // and a null user still carries User.class.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            // The trailing true, true, false map to invoke's needLock, needTransaction and isBMT.
            // Every method in this class passes the same three values.
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "update", paramTypes, params, true, true, false);
            // The cast sits inside the try, so a reply of the wrong type becomes a
            // ClassCastException that the catch wraps in a RuntimeException. A null reply casts
            // without error and is returned as null.
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            if (e instanceof ALSAppException)
                throw (ALSAppException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Same as update, with a leading Long unid. The three-slot arrays send the arguments in the
     * order unid, paramMap, user, and that order must stay in step across both arrays.
     */
    public List updateForJobImport(Long unid, Map paramMap, User user) throws BusinessException, ALSAppException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];

        paramTypes[0] = Long.class;
        params[0] = unid;

        paramTypes[1] = Map.class;
        params[1] = paramMap;

        paramTypes[2] = User.class;
        params[2] = user;

        try {
            // The method name is sent as a plain string. Renaming this Java method without
            // changing the string leaves the remote target unchanged.
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "updateForJobImport", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            if (e instanceof ALSAppException)
                throw (ALSAppException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Two-argument variant for the "updateCLPPlusForJobAdd" remote method. It rethrows both
     * declared checked exceptions unchanged.
     */
    public List updateCLPPlusForJobAdd(Map paramMap, User user) throws BusinessException, ALSAppException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "updateCLPPlusForJobAdd", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            if (e instanceof ALSAppException)
                throw (ALSAppException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Identical in shape to updateCLPPlusForJobAdd, apart from the remote method name
     * "updateCLPPlusForJobUpdate".
     */
    public List updateCLPPlusForJobUpdate(Map paramMap, User user) throws BusinessException, ALSAppException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "updateCLPPlusForJobUpdate", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            if (e instanceof ALSAppException)
                throw (ALSAppException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends a single Long and expects a Map back. Only BusinessException is declared, so an
     * ALSAppException rebuilt by invoke is wrapped in a RuntimeException instead of passing
     * through.
     */
    public Map getTotalPcsWgtVolByJob(Long jobUnid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = Long.class;
        params[0] = jobUnid;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "getTotalPcsWgtVolByJob", paramTypes, params, true, true, false);
            // The result is cast to Map, not List. A List reply would fail the cast here and
            // surface as a wrapped ClassCastException.
            return (Map) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * This and the following pick methods share the Map-plus-User shape and the
     * BusinessException-only catch. Only the method-name string sent to invoke differs between
     * them.
     */
    public List pickContainerIsFree(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickContainerIsFree", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickContainerIsEmpty". The arguments, result cast and exception handling match
     * pickContainerIsFree.
     */
    public List pickContainerIsEmpty(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickContainerIsEmpty", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickContainerIsEmptyAndFree". The shape and exception handling match the other
     * pick methods.
     */
    public List pickContainerIsEmptyAndFree(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickContainerIsEmptyAndFree", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickContainerByCondition". paramMap is passed as given and is not read or
     * checked locally.
     */
    public List pickContainerByCondition(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickContainerByCondition", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickItemByCondition". It has the same shape as the container pick methods but
     * calls a separate remote method.
     */
    public List pickItemByCondition(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickItemByCondition", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickItemInHouseBooking" with the map and user.
     */
    public List pickItemInHouseBooking(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickItemInHouseBooking", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Forwards to "pickItemInHouseJob". Apart from the method-name string, it matches
     * pickItemInHouseBooking.
     */
    public List pickItemInHouseJob(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "pickItemInHouseJob", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends one Long lot id with the user. listContainerInLotLst below covers a list of lots in a
     * single invoke call.
     */
    public List listContainerInLot(Long lotUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Long.class;
        params[0] = lotUnid;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listContainerInLot", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends the whole list as one argument typed List.class. The list's contents are not examined
     * here, so an empty or null list goes through as is.
     */
    public List listContainerInLotLst(List lotList, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = List.class;
        params[0] = lotList;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listContainerInLotLst", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Single-shipment form. Its list counterpart, listContainerInShipmentLst, follows.
     */
    public List listContainerInShipment(Long shipmentUnid, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Long.class;
        params[0] = shipmentUnid;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listContainerInShipment", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends shipmentList as one List.class argument in a single invoke call.
     */
    public List listContainerInShipmentLst(List shipmentList, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = List.class;
        params[0] = shipmentList;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listContainerInShipmentLst", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * The String param is forwarded without interpretation. It is the second positional argument
     * after the Long, and there is no User argument.
     */
    public List listItem(Long unid, String param) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Long.class;
        params[0] = unid;

        paramTypes[1] = String.class;
        params[1] = param;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listItem", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends only the job list, with no User, in a one-element array.
     */
    public List listItemByJobLst(List jobList) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = List.class;
        params[0] = jobList;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "listItemByJobLst", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a Map, like getTotalPcsWgtVolByJob, so the reply is cast to Map.
     */
    public Map batchLoadContainer(Map paramMap, User user) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        paramTypes[1] = User.class;
        params[1] = user;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "batchLoadContainer", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Only the map is sent, with no User. The reply is cast to List.
     */
    public List getContRemarkByJobUnid(Map paramMap) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "getContRemarkByJobUnid", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends one String typed String.class. A null shpNo is still sent with its type.
     */
    public List queryJobByShpNo(String shpNo) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = String.class;
        params[0] = shpNo;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "queryJobByShpNo", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * No checked exceptions are declared, so the catch wraps every exception in a
     * RuntimeException, including a BusinessException rebuilt by invoke.
     */
    public List insertMasterConsoleUnidInItem(List items) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = List.class;
        params[0] = items;

        try {
            // Besides the list argument, the call uses the same component, service and flags as
            // every other method.
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "insertMasterConsoleUnidInItem", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Long-plus-String shape, like listItem, forwarded to "getContainerByJobUnid".
     */
    public List getContainerByJobUnid(Long jobUnid, String param) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Long.class;
        params[0] = jobUnid;

        paramTypes[1] = String.class;
        params[1] = param;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "getContainerByJobUnid", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Matches getContainerByJobUnid apart from the remote method name "getContainerItemByJobUnid".
     */
    public List getContainerItemByJobUnid(Long jobUnid, String param) throws BusinessException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];

        paramTypes[0] = Long.class;
        params[0] = jobUnid;

        paramTypes[1] = String.class;
        params[1] = param;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "getContainerItemByJobUnid", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * One Long argument in a one-element array. The reply is cast to List.
     */
    public List loadRelatedCTNInfo(Long unid) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = Long.class;
        params[0] = unid;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "loadRelatedCTNInfo", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends a single String and returns a List. Only BusinessException passes through unchanged.
     */
    public List getContainerStatusList(String param) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = String.class;
        params[0] = param;

        try {
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "getContainerStatusList", paramTypes, params, true, true, false);
            return (List) obj;
        } catch (Exception e) {
            if (e instanceof BusinessException)
                throw (BusinessException) e;
            throw new RuntimeException(e);
        }

    }

    /**
     * The capitalised name is sent exactly as written, so the remote method must carry that same
     * spelling. With no checked exceptions declared, every failure reaches the caller as a
     * RuntimeException.
     */
    public Map QuerySeaJobByUnid(Map paramMap) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];

        paramTypes[0] = Map.class;
        params[0] = paramMap;

        try {
            // Like the other Map-returning methods, the reply is cast to Map.
            Object obj = this.invoke("KFF_Business", "containerLoadPlanManager", "QuerySeaJobByUnid", paramTypes, params, true, true, false);
            return (Map) obj;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Shared by every public method. It builds the delegation request, runs it through doBusiness,
     * and turns the first response into either a return value or a thrown exception. It declares
     * Exception, so each caller needs its own catch block to narrow what escapes.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        // The request carries the target as three names plus the parallel type and value arrays.
        // Nothing here checks that the two arrays have the same length.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // A fresh map is built per call, holding the request under the key "request" as its only
        // entry.
        Map businessParam = new HashMap();
        businessParam.put("request", request);
        // doBusiness receives isBMT before needTransaction, the reverse of this method's parameter
        // order. With the constant true, true, false from callers, it gets needLock true, isBMT
        // false and needTransaction true.
        List responseList = BusinessEventHelper.doBusiness("remote.invoker", businessParam, needLock, isBMT, needTransaction);
        // A null or empty response list fails here with a RuntimeException. When several responses
        // come back, only the first is read and the rest are ignored.
        if (responseList == null || responseList.size() <= 0) {
            throw new RuntimeException("no data be returned.");
        }
        // If the first element is not an MKBServiceDelegationResponse, this cast throws a
        // ClassCastException, which the public methods wrap.
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) responseList.get(0);
        if (res == null) {
            throw new RuntimeException("no data be returned.");
        }
        // The exception payload is checked before the return object. If both are present, the
        // exception is thrown and the return object is discarded.
        if (res.getExceptionBinary() != null) {
            // the remote side sends its exception serialized; rethrow it locally
            ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The filter must be set before any object is read, because ObjectInputStream rejects
            // setObjectInputFilter once reading has begun. readObject then checks the stream
            // against EXCEPTION_FILTER.
            ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
            // The decoded object is cast to Exception. A serialized Error or other non-Exception
            // Throwable would fail this cast with a ClassCastException instead of being thrown.
            Exception e = (Exception) ois.readObject();
            // The rethrown exception is the deserialized remote instance, so its type is what the
            // public methods test with instanceof. Its stack trace is the one recorded where it
            // was created.
            throw e;
        }
        // May return null. Each caller casts the result to List or Map without checking for null.
        return res.getReturnObj();
    }

}
