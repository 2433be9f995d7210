/*
 * Client-side proxy that forwards every service-request operation to a remote
 * "serviceRequestManager" service in the "KFF_Business" component. Each public method packs its
 * arguments and their declared classes into parallel arrays, calls the private invoke helper, and
 * casts the returned object to its own return type. invoke wraps the call in an
 * MKBServiceDelegationRequest and sends it through BusinessEventHelper.doBusiness under the
 * "remote.invoker" event. It then either returns the response's return object or deserializes and
 * throws the exception the remote side sent back. The class keeps no state between calls, and
 * every call passes lock and transaction as true and BMT as false.
 */
package com.dormerex.als.server.servicerequest.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.dtos.WOKnownStatusDto;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ServiceRequestManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so one instance can serve any number of calls. Each interface method is a thin
 * wrapper whose behaviour depends entirely on what the remote method of the same name does.
 */
public class ServiceRequest implements MKernelSerivceStub,ServiceRequestManager{
    /**
     * Forwards the request map, the user and the flag string unchanged and returns the remote
     * result map. The catch checks ALSAppException before ALSBusinessException, so if one type
     * extends the other, the first matching branch decides how it is rethrown.
     */
    public Map add(Map aServiceReqInfo, User aUser, String isSingleJob) throws ALSAppException,ALSBusinessException{
        // The arrays are paired by index: paramTypes[i] declares the class of params[i]. The types
        // come from the declared parameter types, not from params[i].getClass(), so they stay
        // defined even when an argument is null.
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = Map.class;
        params[0] = aServiceReqInfo;
        paramTypes[1] = User.class;
        params[1] = aUser;
        paramTypes[2] = String.class;
        params[2] = isSingleJob;

        try{
            // The method name string must match the remote method exactly, because it travels
            // inside the request as plain text. A typo fails only at run time, on the remote side.
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "add", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSAppException){
                throw (ALSAppException)e;
            }
            else if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			else{
				// Anything not declared by this method is wrapped, including RuntimeExceptions.
				// The "no data be returned." RuntimeException from invoke therefore reaches the
				// caller as the cause of another RuntimeException.
				throw new RuntimeException(e);
			}
        }
    }

    /**
     * The remote return value is discarded. Success means only that invoke returned without
     * throwing.
     */
    public void delete(Map aServiceReqInfo, User aUser) throws BusinessException,ALSBusinessException {
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = aServiceReqInfo;
        paramTypes[1] = User.class;
        params[1] = aUser;

        try{
            invoke("KFF_Business", "serviceRequestManager", "delete", paramTypes, params, true, true, false);
            return ;
        }
        catch(Exception e){
            // BusinessException is tested before ALSBusinessException. Reordering these branches
            // only matters if one type is a subclass of the other.
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
			else if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
            else{
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Only ALSAppException passes through unchanged. If the remote side returns something other
     * than a PageRecord, the cast fails inside the try and surfaces as a RuntimeException wrapping
     * the ClassCastException.
     */
    public PageRecord search(Map aServiceReqInfo) throws ALSAppException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = aServiceReqInfo;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "search", paramTypes, params, true, true, false);
            return (PageRecord)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSAppException){
                throw (ALSAppException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Three checked types are passed through, tested in the order ALSBusinessException,
     * ALSAppException, BusinessException. Every other failure is wrapped.
     */
    public Map update(Map aServiceReqInfo, User aUser) throws ALSBusinessException ,ALSAppException,BusinessException{
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = aServiceReqInfo;
        paramTypes[1] = User.class;
        params[1] = aUser;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "update", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			else if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the key map and the user and returns the remote map as is. A null remote result is
     * returned as null, because casting null never fails.
     */
    public Map findByPK(Map aServiceReqInfo, User aUser) throws BusinessException {
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = aServiceReqInfo;
        paramTypes[1] = User.class;
        params[1] = aUser;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "findByPK", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Takes a single input map and has no user argument, so the remote method receives exactly one
     * parameter typed as Map.
     */
    public Map initData(Map input) throws BusinessException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = input;
        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "initData", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The parameter type is declared as Long.class, not long.class. The remote signature is
     * therefore expected to use the boxed type, and a null id is sent as is.
     */
    public List findByJobUnid(Long aMgrUnid) throws BusinessException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = aMgrUnid;
        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "findByJobUnid", paramTypes, params, true, true, false);
            return (List)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends the id, the field name and the field value as three separate arguments and ignores any
     * remote return value. Both strings are forwarded without any check or trimming.
     */
    public void updateJobInfo(Long srvReqUnid,String fieldName,String fieldValue)throws BusinessException{
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = Long.class;
        params[0] = srvReqUnid;
        paramTypes[1] = String.class;
        params[1] = fieldName;
        paramTypes[2] = String.class;
        params[2] = fieldValue;

        try{
            invoke("KFF_Business", "serviceRequestManager", "updateJobInfo", paramTypes, params, true, true, false);
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Its shape matches findByPK (a Map plus a User), but it names a different remote method.
     */
    public Map findSrvHdrByPK(Map srvHdrUnid, User currUser) throws BusinessException {
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = srvHdrUnid;
        paramTypes[1] = User.class;
        params[1] = currUser;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "findSrvHdrByPK", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the remote value cast to String. Only ALSAppException passes through unchanged.
     */
    public String getSales(String strpartyid, String appdept) throws ALSAppException {
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = appdept;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getSales", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSAppException){
                throw (ALSAppException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

	/**
	 * Declares no checked exceptions, so every failure, including a business exception sent back
	 * by the remote side, reaches the caller wrapped in a RuntimeException.
	 */
	public WOKnownStatusDto shipmentKnownStatusCheck(WOKnownStatusDto statusDto)
    {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
		paramTypes[0] = WOKnownStatusDto.class;
		params[0] = statusDto;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "shipmentKnownStatusCheck", paramTypes, params, true, true, false);
            return (WOKnownStatusDto)rtnObj;
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The EDI map is the only argument. As with delete, completion without an exception is the
     * only result.
     */
    public void updatePortAreaOfJob(Map ediData) throws BusinessException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = ediData;

        try{
            invoke("KFF_Business", "serviceRequestManager", "updatePortAreaOfJob", paramTypes, params, true, true, false);
            return ;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the remote List without copying or checking its element type. Element casts happen
     * wherever the caller reads it.
     */
    public List searchPartyRecord(Map input) throws BusinessException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = input;
        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "searchPartyRecord", paramTypes, params, true, true, false);
            return (List)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same argument shape as findByPK, sent to a different remote method name.
     */
    public Map findByPKWithoutLink(Map srvReqInfo,User currUser) throws BusinessException{
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = srvReqInfo;
        paramTypes[1] = User.class;
        params[1] = currUser;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "findByPKWithoutLink", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Forwards a single parameter map and returns the remote Map as is.
     */
    public Map dimQuery(Map inputPara) throws BusinessException{
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = inputPara;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "dimQuery", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Implements the ServiceRequestManager method. The annotation makes compilation fail if that
     * interface signature changes.
     */
    @Override
    public Map loadDefaultJob(Map aSrvReqHdr) throws BusinessException {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = aSrvReqHdr;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "loadDefaultJob", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof BusinessException){
                throw (BusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Both arguments are declared with boxed types (Long.class, Boolean.class), so null values can
     * be sent. Both ALSAppException and ALSBusinessException pass through unchanged.
     */
    public Map addToRF(Long jobUnid, Boolean calcFull) throws ALSAppException, ALSBusinessException{
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = Long.class;
        params[0] = jobUnid;
        paramTypes[1] = Boolean.class;
        params[1] = calcFull;
        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "addToRF", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSAppException){
                throw (ALSAppException)e;
            }
            else if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The three identifiers are sent in order as strings. The result is cast to BigDecimal, so a
     * remote numeric value of another class would fail the cast and be wrapped.
     */
    public BigDecimal getOrderDistance(String pOriHBLUnid, String pOriSplitUnid, String pOrderUnid ) throws ALSBusinessException {
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = String.class;
        params[0] = pOriHBLUnid;
        paramTypes[1] = String.class;
        params[1] = pOriSplitUnid;
        paramTypes[2] = String.class;
        params[2] = pOrderUnid;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getOrderDistance", paramTypes, params, true, true, false);
            return (BigDecimal)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Passes the three strings positionally. Swapping two of them at a call site would not be
     * caught, because all three are typed String.
     */
    public String getJobTemplate(String intype, String acctuser, String party)throws ALSBusinessException{
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = String.class;
        params[0] = intype;
        paramTypes[1] = String.class;
        params[1] = acctuser;
        paramTypes[2] = String.class;
        params[2] = party;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getJobTemplate", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the remote List cast without element checks. Only ALSBusinessException passes
     * through unchanged.
     */
    public List getPartyaddrzone(String strpartyid, String cityunid, String trandtype)
            throws ALSBusinessException{
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = cityunid;
        paramTypes[2] = String.class;
        params[2] = trandtype;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getPartyaddrzone", paramTypes, params, true, true, false);
            return (List)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Declares no checked exceptions, so every remote or local failure is wrapped in a
     * RuntimeException.
     */
    public Map getAddressInfoByPartyID(String strpartyid, String trandtype){
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = trandtype;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getAddressInfoByPartyID", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as getAddressInfoByPartyID. The remote method name is sent exactly as spelled
     * here.
     */
    public Map getParyPIC(String strpartyid, String uiconfigname){

        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = uiconfigname;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getParyPIC", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Forwards the user and module strings and returns the remote String. Only
     * ALSBusinessException passes through unchanged.
     */
    public String getOpDept(String opUser, String module)throws ALSBusinessException{
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = opUser;
        paramTypes[1] = String.class;
        params[1] = module;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getOpDept", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same shape as getSales, but a different exception type is passed through.
     */
    public String getPartyRemark(String strpartyid, String appdept)throws ALSBusinessException{
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = appdept;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getPartyRemark", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e){
            if(e instanceof ALSBusinessException){
                throw (ALSBusinessException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * This is the only method that passes a PersistenceException through unchanged. All other
     * exceptions are wrapped.
     */
    public String getSalesDept(String strpartyid)throws PersistenceException{
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = String.class;
        params[0] = strpartyid;

        try{
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getSalesDept", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e){
            if(e instanceof PersistenceException){
                throw (PersistenceException)e;
            }
            else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Throws no checked exceptions. Every failure becomes a RuntimeException whose cause is the
     * original exception.
     */
    public String getPartyConst(String strpartyid, String partytyp, String cons)
    {
        Class paramTypes[] = new Class[3];
        Object params[] = new Object[3];
        paramTypes[0] = String.class;
        params[0] = strpartyid;
        paramTypes[1] = String.class;
        params[1] = partytyp;
        paramTypes[2] = String.class;
        params[2] = cons;

        try
        {
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getPartyConst", paramTypes, params, true, true, false);
            return (String)rtnObj;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The page map is forwarded as the single argument, and the remote Map is returned unchanged.
     */
    public Map findRFJobs(Map pageData)
    {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = pageData;

        try
        {
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "findRFJobs", paramTypes, params, true, true, false);
            return (Map)rtnObj;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The id is declared as Long.class, matching findByJobUnid. Every failure is wrapped.
     */
    public List queryjobsataus(Long aJobUnid)
    {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = Long.class;
        params[0] = aJobUnid;

        try
        {
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "queryjobsataus", paramTypes, params, true, true, false);
            return (List)rtnObj;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the two strings in order (dockno, then linkno), with no checked exceptions declared.
     */
    public List queryjobsatausbyno(String dockno,String linkno)
    {
        Class paramTypes[] = new Class[2];
        Object params[] = new Object[2];
        paramTypes[0] = String.class;
        params[0] = dockno;
        paramTypes[1] = String.class;
        params[1] = linkno;

        try
        {
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "queryjobsatausbyno", paramTypes, params, true, true, false);
            return (List)rtnObj;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same arguments and result type as shipmentKnownStatusCheck, but sent to a different remote
     * method name.
     */
    public WOKnownStatusDto getShipmenetKnownStatus(WOKnownStatusDto statusDto)
    {
        Class paramTypes[] = new Class[1];
        Object params[] = new Object[1];
        paramTypes[0] = WOKnownStatusDto.class;
        params[0] = statusDto;

        try
        {
            Object rtnObj = invoke("KFF_Business", "serviceRequestManager", "getShipmenetKnownStatus", paramTypes, params, true, true, false);
            return (WOKnownStatusDto)rtnObj;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the single remote round trip that every public method relies on. needLock,
     * needTransaction and isBMT are forwarded to doBusiness and are not interpreted here.
     */
    private Object invoke(String componentName, String serviceName,
            String methodName, Class[] paramTypes, Object[] params,
            boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        // The request carries component, service, method, types and values. The remote side has
        // only these strings and arrays to go on.
        MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
        req.setComponentName(componentName);
        req.setServiceName(serviceName);
        req.setMethodName(methodName);
        req.setParamTypes(paramTypes);
        req.setParams(params);
        // The request is placed in a fresh map under the key "request" for each call, so calls
        // never share the map.
        Map reqMap = new HashMap();
        reqMap.put("request", req);
        // doBusiness takes the flags in the order needLock, isBMT, needTransaction, which differs
        // from invoke's own parameter order. Any edit to either signature must keep this mapping.
        List rspList = BusinessEventHelper.doBusiness("remote.invoker", reqMap, needLock, isBMT,
                needTransaction);
        // A null or empty list is treated as a failure. Callers then wrap this RuntimeException
        // again, so callers see it as a cause.
        if (rspList == null || rspList.size() <= 0) {
            throw new RuntimeException("no data be returned.");
        }
        else {
            // Only the first element is used and any further elements are ignored. An element of
            // another class throws ClassCastException, which callers wrap.
            MKBServiceDelegationResponse rsp = (MKBServiceDelegationResponse) rspList.get(0);
            if (rsp != null) {
                // the remote side ships its exception in serialized form; rethrow it here
                if (rsp.getExceptionBinary() != null) {
                    // The exception bytes are read from memory, so no stream has to be closed to
                    // release system resources.
                    ByteArrayInputStream bais = new ByteArrayInputStream(rsp.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be set before readObject, because ObjectInputStream rejects
                    // a filter change once reading has begun. A class the filter rejects makes
                    // readObject throw InvalidClassException, which callers wrap.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The cast assumes the stream holds an Exception. Any other object type fails
                    // with ClassCastException, which callers also wrap.
                    Exception e = (Exception) ois.readObject();
                    // The rebuilt exception is thrown as is. A remote BusinessException or
                    // ALSBusinessException therefore reaches the instanceof checks in the public
                    // methods and is rethrown unchanged.
                    throw e;
                }
                else
                {
                    // A null return object is passed through, and the public methods return it as
                    // null after their cast.
                    return rsp.getReturnObj();
                }
            }
            // Also reached when the first list element is null, giving the same message as an
            // empty list.
            throw new RuntimeException("no data be returned.");
        }
    }
}
