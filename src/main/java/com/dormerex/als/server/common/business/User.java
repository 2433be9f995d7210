/*
 * Turns each UserManager method into a remote call and hands back the remote result. Each public
 * method packs its declared parameter types and its arguments into two parallel arrays. It passes
 * them, with its own method name, to the private invoke helper and casts whatever comes back to
 * the interface's return type. invoke wraps the call in an MKBServiceDelegationRequest addressed
 * to component "KFF_Business" and service "userManager", sends it through
 * BusinessEventHelper.doBusiness as a "remote.invoker" event, and unpacks the first
 * MKBServiceDelegationResponse. A remote failure arrives as serialized bytes and is rebuilt and
 * rethrown; the public methods wrap it in a RuntimeException, except three methods that let
 * SQLException or ALSAppException through. The class declares no fields, so calls share no state
 * on this side and need no call order here.
 */
package com.dormerex.als.server.common.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.interfaces.UserManager;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client stub that forwards every UserManager call to the remote
 * "userManager" service of the "KFF_Business" component.
 */
public  class User implements MKernelSerivceStub,UserManager,java.io.Serializable {
	/**
	 * With no arguments, both arrays stay null rather than empty, and invoke puts those nulls into
	 * the request unchanged. The result is cast to Map, so a reply of another type ends as a
	 * ClassCastException, which the catch below wraps like any other failure.
	 */
	public java.util.Map getUserInfo(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserInfo",paramTypes,params,true,true,false);
			return (java.util.Map)retVal;
		}catch(Exception e){
			// catch(Exception) also traps RuntimeExceptions, so invoke's "no data be returned."
			// error reaches the caller wrapped twice: a RuntimeException whose cause is another
			// RuntimeException. Callers that inspect failures must look at getCause().
			throw new RuntimeException(e);
		}
	}
	/**
	 * This no-argument overload and the one below send the same remote method name. In the request
	 * they differ only in paramTypes, which is null here and a one-element String array there.
	 */
	public java.lang.String getSchemeCodeForNumberingSystem(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCodeForNumberingSystem",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getSchemeCodeForNumberingSystem(java.lang.String numberingSystem){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// The declared type is recorded, not params[0].getClass(), so a null numberingSystem still
		// sends String.class and the request keeps its one-parameter shape.
		paramTypes[0] = java.lang.String.class;
		params[0] = numberingSystem;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCodeForNumberingSystem",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same pattern as getUserInfo: null arrays out, a String cast on the way back; a null reply
	 * passes through as null because casting null never fails.
	 */
	public java.lang.String getUserID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserID",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The Date is returned exactly as the reply holds it; this stub does no time or timezone
	 * arithmetic, so any conversion, if there is one, happens remotely.
	 */
	public java.util.Date getClientDate(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getClientDate",paramTypes,params,true,true,false);
			return (java.util.Date)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns the remote String as is; nothing here checks that it is a valid time zone ID.
	 */
	public java.lang.String getClientTimeZoneID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getClientTimeZoneID",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Setters discard invoke's return value, so a thrown exception is the only sign that the
	 * remote call failed; a normal return means the reply carried no serialized exception.
	 */
	public void setUserInfo(java.util.Map userInfo){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// Map.class is the type from the interface signature, so the request names the same type
		// whatever map implementation the caller passes in.
		paramTypes[0] = java.util.Map.class;
		params[0] = userInfo;
		try{
			this.invoke("KFF_Business","userManager","setUserInfo",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Getter and setter pairs such as this one are separate remote calls, each building its own
	 * request through invoke; nothing is cached in this object between them.
	 */
	public java.lang.String getCompanyhlevel(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyhlevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The argument is placed in params as given, including null, and goes through invoke like
	 * every other call.
	 */
	public void setCompanyhlevel(java.lang.String companyhlevel){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = companyhlevel;
		try{
			this.invoke("KFF_Business","userManager","setCompanyhlevel",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Read side of the dbschema pair; cast to String, with null passed through unchanged.
	 */
	public java.lang.String getDbschema(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getDbschema",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Write side of the dbschema pair; String.class is declared even when dbschema is null.
	 */
	public void setDbschema(java.lang.String dbschema){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = dbschema;
		try{
			this.invoke("KFF_Business","userManager","setDbschema",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same shape as the other String getters; a non-String reply fails at the cast and arrives
	 * wrapped.
	 */
	public java.lang.String getUsertype(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUsertype",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Sends usertype as the single String parameter; only failure is reported back.
	 */
	public void setUsertype(java.lang.String usertype){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = usertype;
		try{
			this.invoke("KFF_Business","userManager","setUsertype",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same shape as the other String getters; null replies pass through.
	 */
	public java.lang.String getDepttype(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getDepttype",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Sends depttype as the single String parameter; the return value of invoke is dropped.
	 */
	public void setDepttype(java.lang.String depttype){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = depttype;
		try{
			this.invoke("KFF_Business","userManager","setDepttype",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The cast is to a raw List, so element types are never checked here; an element of an
	 * unexpected type only fails later where the caller reads it.
	 */
	public java.util.List getCompanyStructureTree(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyStructureTree",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * List.class is declared regardless of the concrete list class the caller passes.
	 */
	public void setCompanyStructureTree(java.util.List companyStructureTree){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = companyStructureTree;
		try{
			this.invoke("KFF_Business","userManager","setCompanyStructureTree",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result, as with getCompanyStructureTree; element types are unchecked.
	 */
	public java.util.List getOrgchartTree(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getOrgchartTree",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The tree list goes out as the single List parameter; only failure is reported back.
	 */
	public void setOrgchartTree(java.util.List orgchartTree){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = orgchartTree;
		try{
			this.invoke("KFF_Business","userManager","setOrgchartTree",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The time zone ID goes out as given; this stub performs no validation of its format.
	 */
	public void setClientTimeZoneID(java.lang.String clientTimeZoneID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = clientTimeZoneID;
		try{
			this.invoke("KFF_Business","userManager","setClientTimeZoneID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Counterpart of getClientDate; the Date travels as the single parameter declared as
	 * java.util.Date.
	 */
	public void setClientDate(java.util.Date clientDate){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Date.class;
		params[0] = clientDate;
		try{
			this.invoke("KFF_Business","userManager","setClientDate",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Sends userID as the single String parameter; the return value of invoke is dropped.
	 */
	public void setUserID(java.lang.String userID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userID;
		try{
			this.invoke("KFF_Business","userManager","setUserID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The result is a Long object, so a null reply comes back as null; unlike the boolean methods
	 * below, nothing is unboxed and no NullPointerException can arise here.
	 */
	public java.lang.Long getCompanyStructureID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyStructureID",paramTypes,params,true,true,false);
			return (java.lang.Long)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Long.class is declared, so a caller passing a primitive long has it boxed before it enters
	 * params.
	 */
	public void setCompanyStructureID(java.lang.Long companyStructureID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = companyStructureID;
		try{
			this.invoke("KFF_Business","userManager","setCompanyStructureID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same as getCompanyStructureID: a boxed Long, so null passes through.
	 */
	public java.lang.Long getOrgStructureID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getOrgStructureID",paramTypes,params,true,true,false);
			return (java.lang.Long)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setOrgStructureID(java.lang.Long orgStructureID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = orgStructureID;
		try{
			this.invoke("KFF_Business","userManager","setOrgStructureID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same shape as the other String getters; a null reply passes through unchanged.
	 */
	public java.lang.String getOwnerID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getOwnerID",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setOwnerID(java.lang.String ownerID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = ownerID;
		try{
			this.invoke("KFF_Business","userManager","setOwnerID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same shape as the other String getters; a non-String reply fails at the cast.
	 */
	public java.lang.String getCompanyID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyID",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setCompanyID(java.lang.String companyID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = companyID;
		try{
			this.invoke("KFF_Business","userManager","setCompanyID",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result; the element type of the owner IDs is not checked on this side.
	 */
	public java.util.List getAuthorizedOwnerIDs(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAuthorizedOwnerIDs",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setAuthorizedOwnerIDs(java.util.List authorizedOwnerIDs){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = authorizedOwnerIDs;
		try{
			this.invoke("KFF_Business","userManager","setAuthorizedOwnerIDs",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The company and user format getters below all follow this shape: no arguments, String cast,
	 * null passed through.
	 */
	public java.lang.String getCompanyDateFormatVal(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyDateFormatVal",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setCompanyDateFormatVal(java.lang.String companyDateFormatVal){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = companyDateFormatVal;
		try{
			this.invoke("KFF_Business","userManager","setCompanyDateFormatVal",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getCompanyDecsymbol(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyDecsymbol",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setCompanyDecsymbol(java.lang.String companyDecsymbol){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = companyDecsymbol;
		try{
			this.invoke("KFF_Business","userManager","setCompanyDecsymbol",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getCompanyDigitgrpsymbol(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getCompanyDigitgrpsymbol",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setCompanyDigitgrpsymbol(java.lang.String companyDigitgrpsymbol){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = companyDigitgrpsymbol;
		try{
			this.invoke("KFF_Business","userManager","setCompanyDigitgrpsymbol",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getUserDateFormatVal(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserDateFormatVal",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setUserDateFormatVal(java.lang.String userDateFormatVal){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userDateFormatVal;
		try{
			this.invoke("KFF_Business","userManager","setUserDateFormatVal",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getUserDecsymbol(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserDecsymbol",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setUserDecsymbol(java.lang.String userDecsymbol){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userDecsymbol;
		try{
			this.invoke("KFF_Business","userManager","setUserDecsymbol",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getUserDigitgrpsymbol(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserDigitgrpsymbol",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setUserDigitgrpsymbol(java.lang.String userDigitgrpsymbol){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userDigitgrpsymbol;
		try{
			this.invoke("KFF_Business","userManager","setUserDigitgrpsymbol",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The cast is to java.util.Locale; a reply of any other type becomes a wrapped
	 * ClassCastException.
	 */
	public java.util.Locale getUserlocale(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserlocale",paramTypes,params,true,true,false);
			return (java.util.Locale)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void setUserlocale(java.util.Locale userlocale){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Locale.class;
		params[0] = userlocale;
		try{
			this.invoke("KFF_Business","userManager","setUserlocale",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Shares its remote name prefix with the two getters near the top but is a separate remote
	 * method name, "setSchemeCodeForNumberingSystem".
	 */
	public void setSchemeCodeForNumberingSystem(java.lang.String schemeCode){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = schemeCode;
		try{
			this.invoke("KFF_Business","userManager","setSchemeCodeForNumberingSystem",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Four getSchemeCode overloads share one remote method name and differ only in paramTypes:
	 * {String}, {String,String}, {String,Long} and {String,String,Long}.
	 */
	public java.lang.String getSchemeCode(java.lang.String code,java.lang.String subCode){
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = code;
		paramTypes[1] = java.lang.String.class;
		params[1] = subCode;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCode",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getSchemeCode(java.lang.String code,java.lang.String subCode,java.lang.Long structureID){
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = code;
		paramTypes[1] = java.lang.String.class;
		params[1] = subCode;
		// Example: getSchemeCode("X","Y",null) still sends paramTypes {String,String,Long} with
		// params {"X","Y",null}, because the types come from this code and not from the values.
		paramTypes[2] = java.lang.Long.class;
		params[2] = structureID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCode",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The one-argument form sends paramTypes {String}.
	 */
	public java.lang.String getSchemeCode(java.lang.String code){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = code;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCode",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * This overload has the same length as the two-String overload, and only paramTypes[1] tells
	 * them apart. A call written getSchemeCode("X", null) does not compile, because it fits both
	 * overloads, so a caller must cast the null to Long or String to choose one.
	 */
	public java.lang.String getSchemeCode(java.lang.String code,java.lang.Long structureID){
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = code;
		paramTypes[1] = java.lang.Long.class;
		params[1] = structureID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSchemeCode",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List from the remote call; this method and loadStructureIDTree below are different
	 * remote method names, and this stub adds no logic to either.
	 */
	public java.util.List loadStructureIDTreeForFirstTime(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadStructureIDTreeForFirstTime",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns the boxed Long as received, so a null reply is not an error here.
	 */
	public java.lang.Long loadCoStrucUnid(java.lang.String code){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = code;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadCoStrucUnid",paramTypes,params,true,true,false);
			return (java.lang.Long)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result; its contents are passed on unchecked.
	 */
	public java.util.List loadOrgchartTreeForFirstTime(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadOrgchartTreeForFirstTime",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Separate remote method name from loadOrgchartTreeForFirstTime; both are plain pass-throughs
	 * here.
	 */
	public java.util.List loadOrgchartTree(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadOrgchartTree",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result; its contents are passed on unchecked.
	 */
	public java.util.List loadStructureIDTree(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadStructureIDTree",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Long.class is declared, so a null structureID is still sent as a one-parameter call.
	 */
	public java.util.List loadSelfAndChildOwnerIDs(java.lang.Long structureID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = structureID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadSelfAndChildOwnerIDs",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The no-argument and String overloads of parseAuthorizedChildOwnerIDs share one remote name
	 * and differ only in paramTypes being null or {String}.
	 */
	public java.util.List parseAuthorizedChildOwnerIDs(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseAuthorizedChildOwnerIDs",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Sends the one-parameter form even when ownerID is null, since the type comes from
	 * String.class.
	 */
	public java.util.List parseAuthorizedChildOwnerIDs(java.lang.String ownerID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = ownerID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseAuthorizedChildOwnerIDs",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result; its contents are passed on unchecked.
	 */
	public java.util.List loadChildDepartment(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadChildDepartment",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Declares SQLException, so unlike most methods here a remote database error can reach the
	 * caller with its own type.
	 */
	public java.util.List parseChildAndSelfOrgchart() throws java.sql.SQLException{
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseChildAndSelfOrgchart",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			// invoke rethrows the exception rebuilt from its bytes with its original class, so a
			// remote SQLException, or any subclass since instanceof matches those too, passes
			// through unwrapped. Everything else, including a ClassCastException from the cast
			// above, is wrapped.
			if(e instanceof java.sql.SQLException) throw (java.sql.SQLException)e;
			throw new RuntimeException(e);
		}
	}
	public java.util.List loadRoles(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadRoles",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The Boolean reply is unboxed for the primitive return. A null reply throws
	 * NullPointerException inside the try, so the caller gets a wrapped RuntimeException rather
	 * than false.
	 */
	public boolean canAccess(java.lang.String resource){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = resource;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","canAccess",paramTypes,params,true,true,false);
			return (Boolean)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same unboxing rule as canAccess: a null reply ends as a wrapped NullPointerException.
	 */
	public boolean isLeader(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","isLeader",paramTypes,params,true,true,false);
			return (Boolean)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same unboxing rule as canAccess.
	 */
	public boolean isAdmin(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","isAdmin",paramTypes,params,true,true,false);
			return (Boolean)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns a String; this method and loadRoles are separate remote method names.
	 */
	public java.lang.String loadRolesStrForSearch(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadRolesStrForSearch",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The String form of the owner IDs; getAuthenOwnerIDList below fetches a List through a
	 * different remote method name.
	 */
	public java.lang.String getAuthenOwnerIDs(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAuthenOwnerIDs",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getAuthenOwnerIDsForSearch(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAuthenOwnerIDsForSearch",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getAllAuthenOwnerIDsForSearch(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAllAuthenOwnerIDsForSearch",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List counterpart of getAuthenOwnerIDs; element types are unchecked.
	 */
	public java.util.List getAuthenOwnerIDList(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAuthenOwnerIDList",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.util.List getParentOrgChartUNIDListForGroup(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getParentOrgChartUNIDListForGroup",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Map cast on the reply, as in getUserInfo; a null reply passes through.
	 */
	public java.util.Map loadUserBasicInfo(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadUserBasicInfo",paramTypes,params,true,true,false);
			return (java.util.Map)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * No arguments and no result; success is only the absence of an exception.
	 */
	public void initUserAndCompanyInfo(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			this.invoke("KFF_Business","userManager","initUserAndCompanyInfo",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns the reply without any cast, so this method cannot fail with ClassCastException, and
	 * the caller decides what type to expect.
	 */
	public java.lang.Object loadUserInfo(java.lang.String userID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadUserInfo",paramTypes,params,true,true,false);
			return retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String loadUserIdInSameGroup(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","loadUserIdInSameGroup",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * No arguments, String cast; the value is produced remotely.
	 */
	public java.lang.String checkHLevel(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","checkHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * A separate remote method name from checkHLevel, with the same local handling.
	 */
	public java.lang.String checkTESTHLevel(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","checkTESTHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * The SQL text travels as the single argument, and the returned string is whatever the remote
	 * method builds; this stub neither inspects nor edits either one.
	 */
	public java.lang.String addCheckSqlForHLevel(java.lang.String sql){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = sql;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","addCheckSqlForHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * fieldName is sent as given; the SQL fragment is built entirely by the remote side.
	 */
	public java.lang.String getSqlForHLevel(java.lang.String fieldName){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = fieldName;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSqlForHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * No arguments, String cast on the reply; null passes through.
	 */
	public java.lang.String genHLevel(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","genHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String parseSelfHLevel(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseSelfHLevel",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same unboxing rule as canAccess: a null reply ends as a wrapped NullPointerException.
	 */
	public boolean hasPartyLimit(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","hasPartyLimit",paramTypes,params,true,true,false);
			return (Boolean)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Declares ALSAppException, so an application exception raised remotely reaches the caller
	 * with its own type.
	 */
	public java.util.List parseDataAuthorizedParty()throws ALSAppException{
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseDataAuthorizedParty",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			// Only ALSAppException may be rethrown unwrapped, because it is the only checked type
			// this signature declares; any other checked exception has to be wrapped to compile.
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same exception rule as parseDataAuthorizedParty, with a String result instead of a List.
	 */
	public java.lang.String parseDataAuthorizedPartyForSearch()throws ALSAppException{
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","parseDataAuthorizedPartyForSearch",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}
	}
	/**
	 * Raw List result; its contents are passed on unchecked.
	 */
	public java.util.List getSelfandParentsCostrucID(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getSelfandParentsCostrucID",paramTypes,params,true,true,false);
			return (java.util.List)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getParty_AccessCustomer(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getParty_AccessCustomer",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public java.lang.String getAllCustomerAccessIDsBySql(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getAllCustomerAccessIDsBySql",paramTypes,params,true,true,false);
			return (java.lang.String)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The UserTransactionBMT is whatever object the reply carries, not one created here; the call
	 * itself goes through invoke with BMT false, like every stub in this class.
	 */
	public UserTransactionBMT getUserTransactionBMT(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserTransactionBMT",paramTypes,params,true,true,false);
			return (UserTransactionBMT)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * The cast is to java.sql.Timestamp, so a plain java.util.Date reply would fail here even
	 * though getClientDate accepts it.
	 */
	public java.sql.Timestamp getClientTimeStamp(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getClientTimeStamp",paramTypes,params,true,true,false);
			return (java.sql.Timestamp)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * A separate remote method name from getClientDate; this stub applies no timezone handling to
	 * either.
	 */
	public java.util.Date getClientDateWithNoTimezone(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getClientDateWithNoTimezone",paramTypes,params,true,true,false);
			return (java.util.Date)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Sends userID as the single String parameter; a normal return is the only sign of success.
	 */
	public void initUserForServerJobSchedule(java.lang.String userID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = userID;
		try{
			this.invoke("KFF_Business","userManager","initUserForServerJobSchedule",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Map cast on the reply, with ownerID as the single String parameter.
	 */
	public java.util.Map getUserCompanyInfobyOwnerid(java.lang.String ownerID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = ownerID;
		try{
			Object retVal = this.invoke("KFF_Business","userManager","getUserCompanyInfobyOwnerid",paramTypes,params,true,true,false);
			return (java.util.Map)retVal;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same argument shape as getUserCompanyInfobyOwnerid but discards the reply.
	 */
	public void initUserCompanyInfo(java.lang.String ownerID){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = ownerID;
		try{
			this.invoke("KFF_Business","userManager","initUserCompanyInfo",paramTypes,params,true,true,false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Builds one delegation request, passes it to doBusiness and turns the reply into either a
	 * return value or a thrown exception. Every caller in this class passes needLock true,
	 * needTrans true and BMT false.
	 */
	private java.lang.Object invoke(java.lang.String componentName,java.lang.String svr,java.lang.String method,java.lang.Class[] paramTypes,java.lang.Object[] params,boolean needLock,boolean needTrans,boolean BMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(svr);
		request.setMethodName(method);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map parentPropertyMap = new HashMap();
		// The request goes under the key "request" in a fresh map, with one map per call, so no
		// two calls share a property map.
		parentPropertyMap.put("request",request);
		List returnVal = null;
		// doBusiness takes the flags in the order needLock, BMT, needTrans, unlike invoke's own
		// parameter order. With the values every stub passes, it receives true, false, true, so
		// keep this order when editing the call.
		returnVal = BusinessEventHelper.doBusiness("remote.invoker",parentPropertyMap,needLock,BMT,needTrans);
		// The null test has to come first, because size() on a null list would throw before
		// reaching the else branch.
		if(returnVal != null && returnVal.size()>0){
			// Only the first element is read and any further elements are ignored. A first element
			// of another type throws ClassCastException, which callers then see wrapped.
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse)returnVal.get(0);
			if(res!=null){
				// a remote failure comes back as a serialized exception and is rethrown here
				if(res.getExceptionBinary()!=null){
					// A non-null exception binary wins over any return object the response may
					// also hold.
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject, because ObjectInputStream refuses
					// a filter change once reading has begun; the filter decides which classes
					// these bytes may rebuild.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The rebuilt object keeps its own class, so, for example, a remote
					// SQLException surfaces as SQLException in parseChildAndSelfOrgchart. If the
					// object is not an Exception, the cast fails with ClassCastException instead.
					throw (Exception)ois.readObject();

				}else{

					// A null return object is a valid reply and is returned as null; only a
					// missing response counts as a failure.
					return res.getReturnObj();
				}

			}
			else{
				// A list whose first element is null is treated the same as having no reply at
				// all.
				throw new RuntimeException("no data be returned.");	        
			}
		}
		else{
			// Reached when doBusiness returns null or an empty list; the public method's catch
			// wraps this RuntimeException again.
			throw new RuntimeException("no data be returned.");
		}
	}
}
