/*
 * Acts as a client-side proxy that implements MKernelSerivceStub and AEAWBManager by forwarding
 * each public call to a remote service rather than doing the work locally. Each public method
 * packs its arguments into two parallel arrays, one of declared parameter types and one of values,
 * and passes them to the private invoke helper. It also passes the fixed component and service
 * names and a method-name string spelled like the Java method. invoke wraps them in a delegation
 * request, runs it through the business event helper, then rethrows a serialized remote exception
 * or returns the remote result for the caller to cast. The class has no fields, so calls share no
 * state and need no order.
 */
package com.dormerex.als.server.de.awb.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AEAWBManager;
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

public class DEAWB implements MKernelSerivceStub, AEAWBManager {

	/**
	 * 加整合单中的分单
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addHouseAWB(Map params, User loginuser) throws ALSAppException {
    	// Slot i of the type array describes slot i of the value array, and the request carries
    	// these declared types rather than the runtime classes of the values. A null Map or User
    	// therefore still travels with its type.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Lock and transaction flags are true and isBMT is false here, as in every call in
    		// this class. The method name goes as a literal string, so renaming the Java method
    		// alone would not change what the request names.
    		Object result = invoke("KFF_Business","DEAWBManager","addHouseAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// Only an ALSAppException is rethrown as itself. Any other failure is wrapped once
    		// more in a new RuntimeException, including a RuntimeException from the remote side or
    		// a ClassCastException from the cast above, so callers must look at getCause().
    		if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 加主单
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addMasterAWB(Map params, User loginuser) throws ALSAppException {
    	// Same two-slot layout as the house call above, Map first and User second. The value array
    	// must follow the type array slot for slot, because nothing here checks that they agree.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The cast to Map happens inside the try block. A non-Map reply becomes a
    		// ClassCastException that the catch wraps, while a null reply is returned to the
    		// caller as null.
    		Object result = invoke("KFF_Business","DEAWBManager","addMasterAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// An ALSAppException rebuilt from the remote reply keeps its own class when it leaves
    		// here, because the throws clause lets that type through untouched.
    		if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据条件查询提单
	 * 
	 * @param params
	 * @param loginuser 
	 * @return  查询提单时是否锁定当前提单
	 */
    public Map findAEAWB(Map params, User loginuser) throws BusinessException {
    	// This lookup lets BusinessException through rather than ALSAppException, so an
    	// ALSAppException raised remotely reaches the caller wrapped in a RuntimeException unless
    	// it is also a BusinessException.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Only the method-name string separates this request from the add calls above. The
    		// arrays have the same Map-then-User shape, so a copy-paste slip in the string would
    		// go unnoticed at compile time.
    		Object result = invoke("KFF_Business","DEAWBManager","findAEAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 更新网络申报通讯信息
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map updateAEAWBCommInfor(Map params, User loginuser) throws ALSAppException {
    	// The proxy never writes back into params, so callers must take the updated data from the
    	// returned Map and not from the map they passed in.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","updateAEAWBCommInfor",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// ALSAppException passes unchanged, matching the throws clause. Every other exception
    		// type becomes the cause of a fresh RuntimeException, which callers must unwrap to see
    		// it.
    		if(ex instanceof ALSAppException){
				throw (ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * @param param
	 * @param loginuser 
	 */
    public void doForCombine(Map param, User loginuser) {
    	// No throws clause is declared, so the catch wraps every exception in a RuntimeException,
    	// even a business rule failure raised on purpose remotely. Callers must inspect getCause()
    	// to tell the kinds apart.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The return value of invoke is dropped. The method only needs the call to finish
    		// without an exception, and a null return object is accepted without complaint.
    		invoke("KFF_Business","DEAWBManager","doForCombine",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
			// Because the catch has no instanceof branch, a RuntimeException coming out of invoke
			// is wrapped too, so the original ends up one level down in the cause chain.
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 加主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addAEJobForImport(Map params, User loginuser) throws BusinessException {
    	// Map then User, the same layout as the other import-job calls further down. The name
    	// string sent must match the remote method exactly, since nothing here validates it.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// A null return object is handed back as null. Any other type fails the Map cast
    		// inside the try and is wrapped like other unexpected failures.
    		Object result = invoke("KFF_Business","DEAWBManager","addAEJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map updateAEJobForImport(Map params, User loginuser) throws BusinessException {
    	// Mirrors the add call above except for the method-name string, which is the only field of
    	// the request that distinguishes the two.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","updateAEJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// A BusinessException rebuilt from the reply keeps its class and leaves as itself,
    		// while a checked or runtime exception of any other type is wrapped.
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护主分单，通过网络回复返回
	 * 
	 * @param params
	 * @param loginuser 
	 */
    public void updateForSitaFFA(Map params, User loginuser) throws BusinessException {
    	// Void call, so only failure matters here. A BusinessException from the remote side is
    	// rethrown as is, and anything else is wrapped in a RuntimeException.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// invoke's return value is ignored, so even a non-null result object is dropped
    		// without being looked at.
    		invoke("KFF_Business","DEAWBManager","updateForSitaFFA",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取主单的默认主单号
	 * 
	 * @param params
	 * @param loginuser 
	 * @return  主单的默认主单号
	 */
    public Map getDefaultMAWBNo(Map params, User loginuser) throws BusinessException {
    	// The default number comes back inside a Map, so callers read it by key. A null return
    	// object reaches them as null, not as an exception.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The cast to Map sits inside the try, so a reply of the wrong type is reported as a
    		// wrapped ClassCastException rather than failing at the call site.
    		Object result = invoke("KFF_Business","DEAWBManager","getDefaultMAWBNo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 检查AM1毛重与\n            各个分单的毛重相等的业务逻辑
	 * 
	 * @param param
	 * @return
	 */
    public List checkNoUnique(Map param) {
    	// Single-slot request that carries only the Map, with no User. This overload and the
    	// three-String checkNoUnique further down send the same remote name, so only the
    	// one-element type array tells them apart.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","checkNoUnique",paramTypes,oParameters,true,true,false);
    		// Returned as a raw List whose element types are not checked here. A null return
    		// object passes through as null.
    		return (List)result;
    	}catch(Exception ex){
			// No checked exception is declared, so every failure, business or technical, surfaces
			// as a RuntimeException that wraps the original.
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 生成预订单号
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addAirBooking(Map params, User loginuser) throws BusinessException {
    	// Map and User in that order, the layout reused by most create and update calls in this
    	// class. Keeping the order consistent matters because both arrays are filled by hand.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","addAirBooking",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// BusinessException is the one type let through unchanged. Anything else, including
    		// serialization trouble while reading the reply, arrives wrapped.
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 检查是否B2B的订舱单
	 * 
	 * @param orderno
	 * @param unid
	 * @return
	 */
    public boolean isB2BJob(String orderno, Long unid) throws BusinessException {
    	// The declared types are String and Long, so a null orderno or unid still travels with its
    	// type. This proxy does not check the values themselves.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = orderno;
    	paramTypes[1] = java.lang.Long.class;
    	oParameters[1] = unid;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","isB2BJob",paramTypes,oParameters,true,true,false);
    		// Unboxing the Boolean happens inside the try. If the remote side returns null, the
    		// NullPointerException is caught below and rethrown wrapped in a RuntimeException, not
    		// treated as false.
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 处理B2B的订舱单
	 * 
	 * @param inputMap
	 */
    public void handleAEB2B(Map inputMap) throws BusinessException {
    	// Only the input map is sent and no User accompanies this request, so any user context has
    	// to be inside inputMap already.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = inputMap;
    	try{
    		// The result, if any, is discarded; the caller learns only whether the call threw.
    		invoke("KFF_Business","DEAWBManager","handleAEB2B",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据JOB的主键查询JOB
	 * 
	 * @param unid
	 * @return
	 */
    public Map findAirJobByPK(Long unid) throws BusinessException {
    	// Single Long slot. The key is boxed, so the signature allows null, which is forwarded as
    	// a null value with Long as its declared type.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// The Map cast happens inside the try, and a null return object is handed back as
    		// null.
    		Object result = invoke("KFF_Business","DEAWBManager","findAirJobByPK",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findAirConsolInfo 获取空运主单公共信息
	 * 
	 * @param unid
	 * @return
	 */
    public Map findAirConsolInfo(Long unid) throws BusinessException {
    	// Same single-Long shape as findAirJobByPK. Only the method-name string differs, so adding
    	// another key lookup by copying one of these means changing that string and nothing else.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","findAirConsolInfo",paramTypes,oParameters,true,true,false);
    		// Reply handling matches the other Map lookups: a null reply is returned as null and a
    		// wrong type becomes a wrapped ClassCastException.
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空运重新计算主单收入和成本.计算公式一定存在“<”的必须过滤用增值的值
	 * 
	 * @param params
	 * @return
	 */
    public Map rebuildCostForConsole(Map params) {
    	// Map-only request with no User and no checked exception, so the catch below turns every
    	// failure into a RuntimeException.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// The recomputed figures come back only through the returned Map. The proxy itself
    		// leaves params untouched.
    		Object result = invoke("KFF_Business","DEAWBManager","rebuildCostForConsole",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 根据JOB主键查询完整JOB对象数据
	 * 
	 * @param unid
	 * @param loginUser User
	 * @return  完整JOB对象数据
	 */
    public Map findAllAirJobByPK(Long unid, User loginUser) throws BusinessException {
    	// Long key plus User. Compared with findAirJobByPK, this request has an extra User slot
    	// and a different method-name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException from the remote lookup leaves unchanged. A reply that is not a
    		// Map fails the cast and is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","findAllAirJobByPK",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 编辑空运提单
	 * 
	 * @param params 空运提单信息
	 * @param loginuser   登录用户信息
	 * @return  空运提单信息
	 */
    public Map updateAirAWB(Map params, User loginuser) throws BusinessException {
    	// Forwards the edited data and the user. The returned Map is the remote result, not a copy
    	// of params made on this side.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","updateAirAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// The instanceof test decides whether the caller sees the original exception or a
    		// RuntimeException around it, and only BusinessException is let through as itself.
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 更新空运预订单信息
	 * 
	 * @param params
	 * @param user 
	 */
    public void updateAirBooking(Map params, User user) throws BusinessException {
    	// The parameter is named user rather than loginuser here. The name is local only, and the
    	// request carries just User.class and the value.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = user;
    	try{
    		// Nothing is returned, so a caller that needs the stored booking must read it back
    		// with a separate lookup.
    		invoke("KFF_Business","DEAWBManager","updateAirBooking",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空运主单费用处理
	 * 
	 * @param params
	 * @return
	 */
    public Map handleConsoleCost(Map params) {
    	// Map only, with no checked exception declared, so like rebuildCostForConsole a
    	// BusinessException from the remote side arrives wrapped in a RuntimeException.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// A null return object is returned as null, and callers that read keys from the result
    		// must allow for that.
    		Object result = invoke("KFF_Business","DEAWBManager","handleConsoleCost",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 增加空运提单
	 * 
	 * @param params 空运提单数据
	 * @param loginuser   用户登录信息
	 * @return  空运提单数据
	 */
    public Map addAirAWB(Map params, User loginuser) throws BusinessException {
    	// Two-argument form of three overloads that share the remote name addAirAWB. The length
    	// and contents of this type array are what separate it from the three- and four-argument
    	// forms.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The same method-name string is used by all three overloads, so editing it here
    		// without the others would split them across different remote names.
    		Object result = invoke("KFF_Business","DEAWBManager","addAirAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 订单转提单
	 * 
	 * @param params
	 * @param loginuser 
	 * @param isBooking 
	 * @return
	 */
    public Map addAirAWB(Map params, User loginuser, boolean isBooking) throws BusinessException {
    	// isBooking is a primitive but is recorded as java.lang.Boolean.class and autoboxed into
    	// the object array. The request therefore describes the third parameter as Boolean, not
    	// boolean.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = isBooking;
    	try{
    		// Apart from the type array and value array, this request is identical to the
    		// two-argument form above.
    		Object result = invoke("KFF_Business","DEAWBManager","addAirAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 订单转提单
	 * 
	 * @param params
	 * @param loginuser 
	 * @param isBooking 
	 * @return
	 */
    public Map addAirAWB(Map params, User loginuser, boolean isBooking, boolean isCreateMaster) throws BusinessException {
    	// Four slots: Map, User, then two Booleans. Swapping isBooking and isCreateMaster in the
    	// value array would not be caught here, because both slots share the same declared type.
    	Class[] paramTypes = new Class[4];
    	Object[] oParameters = new Object[ 4 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = isBooking;
    	paramTypes[3] = java.lang.Boolean.class;
    	oParameters[3] = isCreateMaster;
    	try{
    		// For example, a call with isBooking true and isCreateMaster false sends values
    		// [params, user, TRUE, FALSE] against types [Map, User, Boolean, Boolean].
    		Object result = invoke("KFF_Business","DEAWBManager","addAirAWB",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * addAirRelated 增加航空发票相关表
	 * 
	 * @param unid
	 * @param params
	 */
    public void addAirRelated(Long unid, Map params) throws BusinessException {
    	// The order here is Long then Map, the reverse of the Map-first layout most methods use,
    	// and the value array must follow the same order.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.util.Map.class;
    	oParameters[1] = params;
    	try{
    		// Void call, so only an exception tells the caller the related records were not added.
    		invoke("KFF_Business","DEAWBManager","addAirRelated",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 增加空运单证(提单/订舱单)
	 * 
	 * @param params 空运单证的数据项
	 * @param loginuser   当前登录用户
	 * @return  变化过的空运单证的数据项
	 */
    public Map addAirOrder(Map params, User loginuser) throws BusinessException {
    	// Map and User. The changed data comes back only through the returned Map, because the
    	// proxy does not write into params.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","addAirOrder",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// BusinessException leaves as itself. Other failures, including a null or empty reply
    		// list from invoke, come out wrapped in a RuntimeException.
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 从订舱单转提单号，只更新AIR_AWB，create对象不用返回
	 * 
	 * @param airAWB
	 * @param loginUser 
	 */
    public void convertAttachedBookingToBill(Map airAWB, User loginUser) throws BusinessException {
    	// Void call that sends the AWB map and user. Nothing is returned to the caller, so any
    	// change is visible only through later lookups.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = airAWB;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The invoke result is discarded even if the remote side sends one back.
    		invoke("KFF_Business","DEAWBManager","convertAttachedBookingToBill",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 判断是否有航程
	 * 
	 * @param unid
	 * @return  boolean 是false，否true
	 */
    public boolean hasRoute(Long unid) throws BusinessException {
    	// The Boolean result is unboxed inside the try, so a null remote result becomes a wrapped
    	// NullPointerException instead of a value.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","hasRoute",paramTypes,oParameters,true,true,false);
    		// The returned value is passed straight through, so the meaning of true and false is
    		// whatever the remote method uses.
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * propagetConsol2child 主单数据传分单 深度为1
	 * @param params
	 * @param loginUser 
	 */
    public void propagetConsol2child(Map params, User loginUser) throws BusinessException {
    	// Map and User, void. The string sent is spelled exactly as the Java method, propaget
    	// included, and the two must stay identical.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Only an exception reports a problem; success returns nothing.
    		invoke("KFF_Business","DEAWBManager","propagetConsol2child",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * propagateImportConsol 主单数据传分单 深度为1，用于进口主单改单
	 * @param consolUnid 主单ID
	 * @param loginUser 用户
	 */
    public void propagateImportConsol(Long consolUnid, User loginUser) throws BusinessException {
    	// Takes a master id instead of a map. This method and propagateExportConsol differ only in
    	// the method-name string sent.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = consolUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException is let through unchanged, and everything else is wrapped.
    		invoke("KFF_Business","DEAWBManager","propagateImportConsol",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * propagateExportConsol 主单数据传分单 深度为1，用于出口主单改单
	 * @param consolUnid 主单ID
	 * @param loginUser 用户
	 */
    public void propagateExportConsol(Long consolUnid, User loginUser) throws BusinessException {
    	// Long then User, the same layout as the import variant above.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = consolUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The return value of invoke is ignored here as well.
    		invoke("KFF_Business","DEAWBManager","propagateExportConsol",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * propagateConsolInfo 主单数据传分单 深度为1 .供 MBL,HBL等做中间过渡用，确保数据变化后不受影响.
	 * @param unid
	 * @param childJobUnidList
	 * @param dataType 
	 * @param shpmType 
	 * @param loginUser 
	 */
    public void propagateConsolInfo(Long unid, List childJobUnidList, String dataType, String shpmType, User loginUser) throws BusinessException {
    	// Five slots: Long, List, two Strings and User. dataType and shpmType share the String
    	// type, so their positions in the value array are the only thing that keeps them apart.
    	Class[] paramTypes = new Class[5];
    	Object[] oParameters = new Object[ 5 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.util.List.class;
    	oParameters[1] = childJobUnidList;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = dataType;
    	paramTypes[3] = java.lang.String.class;
    	oParameters[3] = shpmType;
    	paramTypes[4] = User.class;
    	oParameters[4] = loginUser;
    	try{
    		// The child id list is sent as a raw List, and no check of its elements happens on
    		// this side.
    		invoke("KFF_Business","DEAWBManager","propagateConsolInfo",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取源自REF SHP NO.
	 * 
	 * @param unid
	 * @param originalType 
	 * @return
	 */
    public String getOriginal(Long unid, String originalType) throws BusinessException {
    	// Long key and String type selector. The String cast happens inside the try, so a
    	// non-String reply fails as a wrapped ClassCastException.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = originalType;
    	try{
    		// A null return object is returned as null, so callers must allow for a missing
    		// reference number.
    		Object result = invoke("KFF_Business","DEAWBManager","getOriginal",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 加分单公共信息
	 * 
	 * @param params
	 * @param loginUser 
	 */
    public void attachHouseToConsol(Map params, User loginUser) throws BusinessException {
    	// Map and User, void, the counterpart of detachHouseToConsol below, which sends only the
    	// Map.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Nothing comes back, so success is signalled only by the absence of an exception.
    		invoke("KFF_Business","DEAWBManager","attachHouseToConsol",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 分离分单公共信息和主单公共信息
	 * 
	 * @param params
	 */
    public void detachHouseToConsol(Map params) throws BusinessException {
    	// Map only, with no User, unlike attachHouseToConsol which sends both.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// A BusinessException is rethrown as itself, and anything else is wrapped.
    		invoke("KFF_Business","DEAWBManager","detachHouseToConsol",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * getRouteDTO 根据主单ID获取空运航线主单信息
	 * 
	 * @param unid
	 * @return
	 */
    public AirLotInfo getRouteDTO(Long unid) throws PersistenceException, BusinessException {
    	// The result is cast to AirLotInfo rather than Map; this is the only method in the class
    	// that returns that type.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","getRouteDTO",paramTypes,oParameters,true,true,false);
    		return (AirLotInfo)result;
    	}catch(Exception ex){
    		// Two separate type checks: PersistenceException is tested first, then
    		// BusinessException. An exception that matches the first test leaves before the second
    		// is reached, and one that matches neither is wrapped.
    		if(ex instanceof PersistenceException){
				throw (PersistenceException)ex;
			}
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 主单下分单信息汇总，公共业务逻辑
	 * 
	 * @param unid
	 * @return
	 */
    public List sumAirHouse(Long unid) throws BusinessException {
    	// Single Long. It returns a raw List, and no element type is enforced here.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","sumAirHouse",paramTypes,oParameters,true,true,false);
    		// A null return object is returned as null, not as an empty list.
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 加主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addAirJobForImport(Map params, User loginuser) throws BusinessException {
    	// Same layout as addAEJobForImport and addJobForImport. The three differ only in the
    	// method-name string sent.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The Map cast happens inside the try, so a reply of the wrong type becomes a wrapped
    		// ClassCastException.
    		Object result = invoke("KFF_Business","DEAWBManager","addAirJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map updateAirJobForImport(Map params, User loginuser) throws BusinessException {
    	// Update counterpart of the call above, with an identical Map-then-User layout.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Callers get the updated data only from this returned Map.
    		Object result = invoke("KFF_Business","DEAWBManager","updateAirJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空运主单传进口主单公共信息
	 * 
	 * @param consolUnid
	 * @param params 
	 * @param loginuser 
	 */
    public void updateULDForImport(Long consolUnid, Map params, User loginuser) throws BusinessException {
    	// Three slots: Long master id, Map and User. The Long comes first here, unlike the
    	// Map-first update calls.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = consolUnid;
    	paramTypes[1] = java.util.Map.class;
    	oParameters[1] = params;
    	paramTypes[2] = User.class;
    	oParameters[2] = loginuser;
    	try{
    		// Void call, so the result of invoke is ignored.
    		invoke("KFF_Business","DEAWBManager","updateULDForImport",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 检查Delivery，根据Shipper ID与Company ID
	 * 
	 * @param param
	 * @return
	 */
    public List checkOthHShprKnown(Map param) {
    	// Map-only query with no checked exception, so failures of any kind become
    	// RuntimeExceptions.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	try{
    		// The raw List is returned as delivered, null included.
    		Object result = invoke("KFF_Business","DEAWBManager","checkOthHShprKnown",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 保存提单相关信息
	 * 
	 * @param param
	 * @param loginuser 
	 * @return
	 */
    public Map add(Map param, User loginuser) throws BusinessException {
    	// A save with a generic name, forwarded under the remote name add. The literal string is
    	// what the request carries, so it must stay in step with the remote method.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The returned Map is the remote result. params itself is not updated by the proxy.
    		Object result = invoke("KFF_Business","DEAWBManager","add",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 分单，所属主单id,要分割的包括丢失，费用的数量,分割的单位.
	 * 
	 * @param unid
	 * @param piece 
	 * @param chargeUnit 
	 * @param loginuser 
	 * @return
	 */
    public List split(Long unid, Integer piece, String chargeUnit, User loginuser) throws BusinessException {
    	// Four slots: Long, Integer, String and User. piece is an Integer wrapper, so null is
    	// forwarded as is, and no range check happens on this side.
    	Class[] paramTypes = new Class[4];
    	Object[] oParameters = new Object[ 4 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.Integer.class;
    	oParameters[1] = piece;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = chargeUnit;
    	paramTypes[3] = User.class;
    	oParameters[3] = loginuser;
    	try{
    		// The split results come back as a raw List, and a null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","split",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 随JOB一起删
	 * 
	 * @param params
	 * @param loginuser 
	 */
    public void delete(Map params, User loginuser) throws BusinessException {
    	// Map and User, void. Nothing here confirms what was removed, so callers rely on the
    	// absence of an exception.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// invoke's result is discarded.
    		invoke("KFF_Business","DEAWBManager","delete",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * close airjob.
	 * 
	 * @param unid
	 * @param loginUser 
	 */
    public void close(Long unid, User loginUser) throws BusinessException {
    	// Long and User, void. close and open below differ only in the method-name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException from the remote side reaches the caller unchanged.
    		invoke("KFF_Business","DEAWBManager","close",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * open airjob.
	 * 
	 * @param unid
	 * @param loginUser 
	 */
    public void open(Long unid, User loginUser) throws BusinessException {
    	// Same shape as close, Long plus User, and told apart only by the method-name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The result of invoke is not used.
    		invoke("KFF_Business","DEAWBManager","open",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护空运单证(提单/订舱单)
	 * 
	 * @param params 空运单证的数据项
	 * @param loginuser   当前登录用户
	 * @return  变化过的空运单证的数据项
	 */
    public Map update(Map params, User loginuser) throws BusinessException {
    	// Map and User. The changed data is returned as a new Map from the remote side, not
    	// written back into params here.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The cast happens inside the try, so a type mismatch ends up wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","update",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * recalculateInConsole 根据真实重量，和体积，运价，重新计算分单 收入和成本中包含主单圆角运费的成本.
	 * 
	 * @param unid
	 */
    public void recalculateInConsole(Long unid) throws BusinessException {
    	// Single Long with no User. The call is void, so the recalculated figures are not returned
    	// here.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A failure other than BusinessException surfaces as a RuntimeException.
    		invoke("KFF_Business","DEAWBManager","recalculateInConsole",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 提单添加
	 * 
	 * @param billInfo
	 * @param loginUser 
	 * @return   当前登录客户信息
	 */
    public Map addBL(Map billInfo, User loginUser) throws BusinessException {
    	// Two-argument form of addBL. The three-argument overload below sends the same name with
    	// an extra Boolean slot in the type array.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = billInfo;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The returned Map comes straight from the remote side, and a null reply is returned
    		// as null.
    		Object result = invoke("KFF_Business","DEAWBManager","addBL",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 提单添加
	 * 
	 * @param billInfo
	 * @param loginUser 
	 * @param isCreateMaster 
	 * @return   当前登录客户信息
	 */
    public Map addBL(Map billInfo, User loginUser, boolean isCreateMaster) throws BusinessException {
    	// isCreateMaster is autoboxed and declared as Boolean in the type array, so the request
    	// has three slots against two for the overload above.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = billInfo;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = isCreateMaster;
    	try{
    		// Same method-name string as the two-argument form, so only the arrays distinguish the
    		// two requests.
    		Object result = invoke("KFF_Business","DEAWBManager","addBL",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 编辑提单信息
	 * 
	 * @param params
	 * @param loginUser 
	 * @return  不包括createData的部分信息
	 */
    public Map updateBL(Map params, User loginUser) throws BusinessException {
    	// Map and User. The result is whatever Map the remote side returns, with no merging into
    	// params.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A non-Map reply fails the cast inside the try and is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","updateBL",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 添加预订舱单
	 * 
	 * @param param
	 * @param loginUser 
	 * @return   添加预订舱单
	 */
    public Map addBooking(Map param, User loginUser) throws BusinessException {
    	// Map and User, the usual create layout.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException leaves unchanged, and other failures are wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","addBooking",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据参数和日期生成提单号码
	 * 
	 * @param billInfo
	 * @param loginUser 
	 * @return  当前登录客户信息
	 */
    public Map addBasicOrder(Map billInfo, User loginUser) throws BusinessException {
    	// Map and User. The generated number comes back inside the returned Map.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = billInfo;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A null return object reaches the caller as null.
    		Object result = invoke("KFF_Business","DEAWBManager","addBasicOrder",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 判断是否可以生成
	 * 
	 * @param mapParam
	 * @return
	 */
    public boolean needConvert2BLBySono(Map mapParam) {
    	// No checked exception and a primitive boolean result. A null reply becomes a
    	// NullPointerException on unboxing, which the catch wraps like any other failure.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = mapParam;
    	try{
    		// Only a non-null Boolean reply produces a value; every other outcome throws.
    		Object result = invoke("KFF_Business","DEAWBManager","needConvert2BLBySono",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 根据条件更新订舱单
	 * 
	 * @param param
	 * @param loginuser 
	 * @return  更新订舱单
	 */
    public Map updateBooking(Map param, User loginuser) throws BusinessException {
    	// Map and User, the same shape as addBooking above with a different method-name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The updated data comes back in the returned Map.
    		Object result = invoke("KFF_Business","DEAWBManager","updateBooking",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取消订金单.
	 * 
	 * @param job_unid
	 */
    public void detachHouseFromMaster(Long job_unid) throws BusinessException {
    	// Only the job key is sent, with no User.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = job_unid;
    	try{
    		// Void call, so the invoke result is dropped.
    		invoke("KFF_Business","DEAWBManager","detachHouseFromMaster",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 作废提单
	 * 
	 * @param unid
	 * @param loginuser 
	 */
    public void voidBL(Long unid, User loginuser) throws BusinessException {
    	// Long and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Only an exception signals that the remote call did not succeed.
    		invoke("KFF_Business","DEAWBManager","voidBL",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取消合单
	 * 
	 * @param unid
	 * @param loginUser 
	 */
    public void cancelCombine(Long unid, User loginUser) {
    	// Declared without a throws clause, so even business rule failures reach the caller as
    	// RuntimeException wrappers, the same as doForCombine.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The result is ignored.
    		invoke("KFF_Business","DEAWBManager","cancelCombine",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * loadAWBInfo 单独查询订单或者提单时使用，取业务员 ，业务日期 用到字段有 JOB UNID OPT_NO AWB_DATE
	 * 
	 * @param jobUnid
	 * @return
	 */
    public Map loadAWBInfo(Long jobUnid) {
    	// Long key with no checked exception. The Map result may be null when the remote side
    	// returns no object.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// Every failure, including a BusinessException, is wrapped by the catch below.
    		Object result = invoke("KFF_Business","DEAWBManager","loadAWBInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * setFinClosePeriod .set fin close period ,request to service KFF_Business
	 * 
	 * @param awbUnidList AirAWB unid list
	 * @param loginUser 
	 */
    public void closeFin(List awbUnidList, User loginUser) throws BusinessException {
    	// List form of closeFin. The Long form below sends the same name, and List.class versus
    	// Long.class in slot 0 is what separates the two requests.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = awbUnidList;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Void call that relies only on the absence of an exception.
    		invoke("KFF_Business","DEAWBManager","closeFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinClosePeriod .set fin close period ,request to service KFF_Business
	 * 
	 * @param airAWBUnid
	 * @param loginUser 
	 */
    public void closeFin(Long airAWBUnid, User loginUser) throws BusinessException {
    	// Single-id form of closeFin, sent under the same method-name string as the List form
    	// above.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airAWBUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The invoke result is discarded.
    		invoke("KFF_Business","DEAWBManager","closeFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinClosePeriod .set fin close period ,request to service KFF_Business
	 * 
	 * @param awbUnidList AirAWB unid list
	 * @param loginUser 
	 */
    public void openFin(List awbUnidList, User loginUser) throws BusinessException {
    	// List form of openFin, paired with the Long form below in the same way as closeFin.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = awbUnidList;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException is rethrown unchanged.
    		invoke("KFF_Business","DEAWBManager","openFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinClosePeriod .set fin close period ,request to service KFF_Business
	 * 
	 * @param airAWBUnid
	 * @param loginUser 
	 */
    public void openFin(Long airAWBUnid, User loginUser) throws BusinessException {
    	// Single-id form. Only Long.class in slot 0 distinguishes it from the List request.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airAWBUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Nothing is returned to the caller.
    		invoke("KFF_Business","DEAWBManager","openFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 生成预订单号
	 * 
	 * @param params
	 * @param loginuser 
	 * @return   生成预订单号(1，2号字段中)
	 */
    public Map convertBookingToBill(Map params, User loginuser) throws BusinessException {
    	// Map and User. The generated numbers come back inside the returned Map.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The cast to Map happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","convertBookingToBill",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空运预订单转提单.
	 * 
	 * @param bookingId
	 * @param loginuser 
	 */
    public void convertBookingToBL(Long bookingId, User loginuser) throws BusinessException {
    	// Long booking id and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = bookingId;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// A BusinessException leaves unchanged, and other failures are wrapped.
    		invoke("KFF_Business","DEAWBManager","convertBookingToBL",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空运电子预订单确认.
	 * 
	 * @param bookingId
	 */
    public void confirmEBooking(Long bookingId) throws BusinessException {
    	// Long-only overload of confirmEBooking, and void. The Map overload below returns a value,
    	// yet both send the same remote name with a different type in slot 0.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = bookingId;
    	try{
    		// The result is ignored here even if the remote method returns one.
    		invoke("KFF_Business","DEAWBManager","confirmEBooking",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 空反接单生成提单
	 * 
	 * @param params
	 * @return
	 */
    public Map confirmEBooking(Map params) throws BusinessException {
    	// Map overload of confirmEBooking. It returns the remote result as a Map.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// Same name string as the Long overload above, so the type array alone separates them.
    		Object result = invoke("KFF_Business","DEAWBManager","confirmEBooking",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * rejectEBooking 空反拒绝接单
	 * 
	 * @param eAWBUnid
	 * @param rejectReason 
	 */
    public void rejectEBooking(Long eAWBUnid, String rejectReason) throws BusinessException {
    	// Long id and String reason. A null reason is forwarded unchanged, with String as its
    	// declared type.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = eAWBUnid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = rejectReason;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","rejectEBooking",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护单证为 《作废》.
	 * 
	 * @param unid
	 */
    public void updateQuoteStatus(Long unid) throws BusinessException {
    	// Single Long, void.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A BusinessException is let through, and anything else is wrapped.
    		invoke("KFF_Business","DEAWBManager","updateQuoteStatus",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 台湾成本类型的处理
	 * 
	 * @return
	 */
    public String getCostType() {
    	// No arguments, so both arrays are passed as null rather than empty, and the request
    	// carries those nulls. getRevenueType and getUnid do the same.
    	Class[] paramTypes = null;
    	Object[] oParameters = null;
    	try{
    		// The String cast happens inside the try, and a null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getCostType",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			// With no throws clause, any failure surfaces wrapped in a RuntimeException.
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 取收入类型
	 * 
	 * @return  取收入类型
	 */
    public String getRevenueType() {
    	// No arguments: both arrays are null, as in getCostType.
    	Class[] paramTypes = null;
    	Object[] oParameters = null;
    	try{
    		// A null return object passes through as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getRevenueType",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 从JOB的字段上取值并返回一个MAP.模拟CraeteMap.
	 * 
	 * @param job
	 * @param moduleName 
	 * @return
	 */
    public Map pickMap(Map job, String moduleName) {
    	// Map and String module name, with no User and no checked exception.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = job;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = moduleName;
    	try{
    		// The picked values come back as a new Map from the remote side.
    		Object result = invoke("KFF_Business","DEAWBManager","pickMap",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 根据航空主单取相关联的提单和订舱单 getJobAndBasicRelated 根据航空主单取相关联的提单和订舱单
	 * 
	 * @param airConsoleUnid
	 * @param loginUser User
	 * @return   包括 job ，AWBList, bookingList, previewAwbList
	 */
    public Map getJobAndBasicRelated(Long airConsoleUnid, User loginUser) throws BusinessException {
    	// Long master id and User.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airConsoleUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The returned Map is passed through as delivered, null included.
    		Object result = invoke("KFF_Business","DEAWBManager","getJobAndBasicRelated",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 完整JOB关联对象.
	 * 
	 * @param airConsoleUnid
	 * @param loginUser 
	 * @return
	 */
    public Map getAllJobAndBasicRelated(Long airConsoleUnid, User loginUser) throws BusinessException {
    	// Same layout as getJobAndBasicRelated, with a different method-name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airConsoleUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException keeps its class, and other failures are wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","getAllJobAndBasicRelated",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据空运主单取相关空运进口分单有绑定的数据 getRFjobs 根据空运主单取相关空运进口分单有绑定的数据
	 * 
	 * @param unid
	 * @return  list[0]对应的job,list[1]对应的awb
	 */
    public List getRFJobs(Long unid) throws BusinessException {
    	// Single Long. The List is returned as delivered, so the order of its entries is whatever
    	// the remote side produced.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A null reply becomes a null List for the caller.
    		Object result = invoke("KFF_Business","DEAWBManager","getRFJobs",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 计算合计的成本与收入 totCostAndRev 计算合计的成本与收入 将计算过的结果放置在 TOT_COST 和 TOT_REV 中
	 * 
	 * @param unid
	 */
    public void totCostAndRev(Long unid) throws BusinessException {
    	// Single-Long overload of totCostAndRev. The two-argument form below adds a String slot
    	// under the same name.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// Void call, so the totals are not returned here.
    		invoke("KFF_Business","DEAWBManager","totCostAndRev",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 计算合计的成本与收入 totCostAndRev 计算合计的成本与收入 将计算过的结果放置在 TOT_COST 和 TOT_REV 中
	 * 
	 * @param unid
	 * @param docType - value invoice 或job
	 */
    public void totCostAndRev(Long unid, String docType) throws BusinessException {
    	// Long and String docType. A two-element type array separates this request from the
    	// one-argument form.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = docType;
    	try{
    		// Void call, so the invoke result is dropped.
    		invoke("KFF_Business","DEAWBManager","totCostAndRev",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 产生JOB SHP NO genShpNo 产生JOB SHP NO
	 * 
	 * @param param
	 * @param loginUser User
	 * @return  JOB NO
	 */
    public String genShpNo(Map param, User loginUser) throws BusinessException {
    	// Map and User. The String result is cast inside the try.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A null reply is returned as null, so callers must handle a missing number.
    		Object result = invoke("KFF_Business","DEAWBManager","genShpNo",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 产生quote no
	 * 
	 * @param params
	 * @param loginUser 
	 * @return
	 */
    public String genQuoteNo(Map params, User loginUser) throws BusinessException {
    	// Map and User, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A non-String reply becomes a wrapped ClassCastException.
    		Object result = invoke("KFF_Business","DEAWBManager","genQuoteNo",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 产生quote no
	 * 
	 * @param params
	 * @param loginUser 
	 * @return
	 */
    public String genQuoteSubNo(Map params, User loginUser) throws BusinessException {
    	// Same arguments as genQuoteNo. The two differ only in the method-name string sent.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The String cast and the exception handling match genQuoteNo.
    		Object result = invoke("KFF_Business","DEAWBManager","genQuoteSubNo",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 生成空运订舱单号业务号
	 * 
	 * @param params
	 * @param loginUser 
	 * @return  业务号
	 */
    public String genBookingNo(Map params, User loginUser) throws BusinessException {
    	// Map and User, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A null return object is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","genBookingNo",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 资料转出确认 confirmPropagateLot 资料转出确认
	 * 
	 * @param lotInfo
	 * @return   如果状态为MANI则返回true,否则返回false
	 */
    public boolean confirmPropagateLot(Map lotInfo) throws BusinessException {
    	// Single Map. The Boolean result is unboxed inside the try, so a null reply throws a
    	// NullPointerException that gets wrapped.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = lotInfo;
    	try{
    		// Only a non-null Boolean reply yields a result.
    		Object result = invoke("KFF_Business","DEAWBManager","confirmPropagateLot",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * updateConsolJob 根据分单信息统计主单信息(包沙重，件数)
	 * 
	 * @param lotInfo
	 */
    public void updateConsolJob(Map lotInfo) throws BusinessException {
    	// Single Map, void.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = lotInfo;
    	try{
    		// The invoke result is ignored.
    		invoke("KFF_Business","DEAWBManager","updateConsolJob",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * sumHouse 主单下分单信息汇总，公共业务逻辑
	 * 
	 * @param unid 主单ID
	 * @return   MAP的信息包括： PRE_PAY ，COLL ，TOT_PAYMENT，TOT_NO，TOT_KGS，TOT_CW，TOT_VCW
	 */
    public Map sumHouse(Long unid) throws BusinessException {
    	// Single Long. The summary comes back as a Map read by key.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","sumHouse",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 
	 * 
	 * @param unid 分单ID
	 * @return   背景色，背景色，分单数量
	 */
    public List getChildItem(Long unid) throws BusinessException {
    	// Single Long, with a raw List result.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A BusinessException is let through, and anything else is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","getChildItem",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 
	 * 
	 * @param unid 分单ID
	 * @return   背景色，背景色，分单数量
	 */
    public List getShpmentList(Long unid) throws BusinessException {
    	// Same shape as getChildItem, with only the method-name string differing.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// The List is returned unchecked.
    		Object result = invoke("KFF_Business","DEAWBManager","getShpmentList",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * syncNo 同步相关订舱，提单等单证相关主分单的编号信息
	 * 
	 * @param jobUnid 当前分单ID
	 */
    public void syncAllNo(Long jobUnid) throws BusinessException {
    	// Single Long, void.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// Nothing is returned, and success means no exception.
    		invoke("KFF_Business","DEAWBManager","syncAllNo",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 数据同步
	 * 
	 * @param unid
	 * @param selectText 
	 * @param mixID 
	 * @param targetID 
	 * @param selectFeild 
	 */
    public void syncData(Long unid, String selectText, Long mixID, Long targetID, String selectFeild) throws BusinessException {
    	// Five slots with two Long ids after the String. mixID and targetID are both Long, so
    	// swapping them in the value array would go unnoticed here.
    	Class[] paramTypes = new Class[5];
    	Object[] oParameters = new Object[ 5 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = selectText;
    	paramTypes[2] = java.lang.Long.class;
    	oParameters[2] = mixID;
    	paramTypes[3] = java.lang.Long.class;
    	oParameters[3] = targetID;
    	paramTypes[4] = java.lang.String.class;
    	oParameters[4] = selectFeild;
    	try{
    		// Void call under the name syncData, shared with the seven-argument overload below.
    		invoke("KFF_Business","DEAWBManager","syncData",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 数据同步
	 * 
	 * @param unid
	 * @param selectText 
	 * @param mixID 
	 * @param targetID 
	 * @param selectFeild 
	 * @param product 
	 * @param amount 
	 */
    public void syncData(Long unid, String selectText, Long mixID, Long targetID, String selectFeild, String product, BigDecimal amount) throws BusinessException {
    	// Extends the five-slot overload with product as a String and amount as a BigDecimal. The
    	// seven-element type array separates it from the five-argument request under the same
    	// name.
    	Class[] paramTypes = new Class[7];
    	Object[] oParameters = new Object[ 7 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = selectText;
    	paramTypes[2] = java.lang.Long.class;
    	oParameters[2] = mixID;
    	paramTypes[3] = java.lang.Long.class;
    	oParameters[3] = targetID;
    	paramTypes[4] = java.lang.String.class;
    	oParameters[4] = selectFeild;
    	paramTypes[5] = java.lang.String.class;
    	oParameters[5] = product;
    	paramTypes[6] = java.math.BigDecimal.class;
    	oParameters[6] = amount;
    	try{
    		// amount is sent as given, and this proxy does no scaling or rounding.
    		invoke("KFF_Business","DEAWBManager","syncData",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 复制JOB资料
	 * 
	 * @param jobUnid
	 * @return  复制JOB资料
	 */
    public Map coloneJobInfo(Long jobUnid) throws BusinessException {
    	// Single Long. The name string keeps the Java spelling coloneJobInfo.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The copied data comes back as a Map, or as null if the remote side returns nothing.
    		Object result = invoke("KFF_Business","DEAWBManager","coloneJobInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * refactorJobRelatedTables 重构 JOB相关的数据 HBL REDRAW 数据拉入对应的进口HBL
	 * 
	 * @param rawData
	 */
    public void refactorJobRelatedTables(Map rawData) {
    	// Single Map with no checked exception, so every failure is wrapped.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = rawData;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","refactorJobRelatedTables",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * totle Cargo 根据批次所有分单的数据判断主单所包含毛重，体积，件数 .Pulic business request to KFF_Business
	 * 
	 * @param cargoList 分单trans类型的批次
	 * @return  MAP key - TOT_NO,TOT_CW,TOT_VCW,TOT_CBM,TOT_KGS
	 */
    public Map totleCargo(List cargoList) {
    	// Single List with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = cargoList;
    	try{
    		// The totals come back in a Map, and a null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","totleCargo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * check Combin .try to check save or remove, throw exception if not save or remove.
	 * 
	 * @param params
	 * @return  ]param include key 'BLNO' 10 characters p_unid 详见 bussiness 方法 find hawbs by blno
	 */
    public Map checkCombin(Map params) throws BusinessException {
    	// Single Map. A BusinessException from the remote check leaves unchanged.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// The Map cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","checkCombin",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 建立关联关系
	 * 
	 * @param parentUnid
	 * @param relationUnid 
	 * @param jobType 
	 */
    public void addJobLink(Long parentUnid, Long relationUnid, String jobType) {
    	// Unchecked void call with two Long ids and a String. This proxy performs no duplicate or
    	// null check on the ids.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = parentUnid;
    	paramTypes[1] = java.lang.Long.class;
    	oParameters[1] = relationUnid;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = jobType;
    	try{
    		// Any failure, including a BusinessException, is wrapped by the catch below.
    		invoke("KFF_Business","DEAWBManager","addJobLink",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 创建跟踪单
	 * 
	 * @param consolUnid　主单ID
	 * @return
	 */
    public boolean followConsole(Long consolUnid) throws BusinessException {
    	// Single Long. The Boolean result is unboxed inside the try.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = consolUnid;
    	try{
    		// A null reply becomes a wrapped NullPointerException.
    		Object result = invoke("KFF_Business","DEAWBManager","followConsole",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findUnidByJobNo.
	 * 
	 * @param jobNo 业务号
	 * @param prtCode 客户代码
	 * @return     JOB UNID
	 */
    public Long findUnidByJobNo(String jobNo, String prtCode) throws BusinessException {
    	// Two String slots. jobNo and prtCode share a type, so only their order tells them apart.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = jobNo;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = prtCode;
    	try{
    		// The result is cast to Long, and a null reply is returned as null, so callers must
    		// handle a missing id.
    		Object result = invoke("KFF_Business","DEAWBManager","findUnidByJobNo",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findUnidByShpNo.
	 * 
	 * @param shpNo SHPNO or REF SHP NO.
	 * @param prtCode 客户代码
	 * @return  JOB UNID
	 */
    public Long findUnidByShpNo(String shpNo, String prtCode) throws BusinessException {
    	// Two-String overload of findUnidByShpNo. The three-argument form below adds a Boolean
    	// slot under the same name.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = shpNo;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = prtCode;
    	try{
    		// The Long result may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","findUnidByShpNo",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findUnidByShpNo.
	 * 
	 * @param shpNo SHPNO or REF SHP NO.
	 * @param prtCode 客户代码
	 * @param isConsole 
	 * @return  JOB UNID
	 */
    public Long findUnidByShpNo(String shpNo, String prtCode, boolean isConsole) throws BusinessException {
    	// isConsole is autoboxed and declared as Boolean in the third slot.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = shpNo;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = prtCode;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = isConsole;
    	try{
    		// Same name string as the two-argument overload, so the arrays alone distinguish the
    		// requests.
    		Object result = invoke("KFF_Business","DEAWBManager","findUnidByShpNo",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询JOB 下的费用信息
	 * 
	 * @param type
	 * @param jobUnid 
	 * @return   费用信息 1.DEL AND RCV  外协收入成本
	 */
    public Map queryJobOtherInfo(String type, Long jobUnid) throws BusinessException {
    	// String first and Long second, the reverse of most Long-keyed lookups here.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = type;
    	paramTypes[1] = java.lang.Long.class;
    	oParameters[1] = jobUnid;
    	try{
    		// The Map is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","queryJobOtherInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 增加订舱单
	 * 
	 * @param params
	 * @param loginuser 
	 * @return   增加提单信息
	 */
    public Map addOrder(Map params, User loginuser) throws BusinessException {
    	// Map and User, the standard create layout.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The returned Map is the remote result.
    		Object result = invoke("KFF_Business","DEAWBManager","addOrder",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 海空互转
	 * 
	 * @param departMasterMap
	 * @param loginUser 
	 * @param isDeparted 
	 * @return  当 isDeparted为TRUE添加subJobNoID到‘2，3号字段’ 否则添加到‘2号字段’.
	 */
    public Map tranMOtoSeaAir(Map departMasterMap, User loginUser, boolean isDeparted) throws BusinessException {
    	// Map, User and an autoboxed Boolean, with Boolean.class recorded for the third slot.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = departMasterMap;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = isDeparted;
    	try{
    		// The cast to Map happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","tranMOtoSeaAir",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * changeIsOutSource 如此业务逻辑以后扩展成业务服务
	 * 
	 * @param baseJobUnid 对应基础JOB EXPORT AIR_AWB IS_OUTSOURCE 
	 * 改 "1",JOB DIRECTION 改成 "E"; IMPORT AIR_AWB IS_OUTSOURCE 
	 * 改 "1",JOB DIRECTION 改成 E
	 * @param direction service param for source job 1 for export 2
	 *                  for import
	 */
    public void changeIsOutSource(Long baseJobUnid, Integer direction) throws BusinessException {
    	// direction is an Integer wrapper sent as is, and this proxy applies no check on its
    	// value.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = baseJobUnid;
    	paramTypes[1] = java.lang.Integer.class;
    	oParameters[1] = direction;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","changeIsOutSource",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 给出需转提单的订舱单
	 * 
	 * @param jobUnid
	 * @return  需要转提单的订舱单
	 */
    public List getBookingsByJob(Long jobUnid) throws BusinessException {
    	// Single Long, with a raw List result.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A null reply is returned as null, not as an empty list.
    		Object result = invoke("KFF_Business","DEAWBManager","getBookingsByJob",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * getBLNoRule 取空运提单号规则
	 * 
	 * @param loginUserMap
	 * @return  提单号规则
	 */
    public String getBLNoRule(Map loginUserMap) {
    	// Single Map with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = loginUserMap;
    	try{
    		// The rule comes back as a String, or as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getBLNoRule",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * queryTERM 进口jOB根据出口JOB UNID 取INCOTERMS
	 * 
	 * @param  jobUnid  出口JOB的UNID
	 * @return String  进口JOB的交货条款
	 */
    public String loadServiceType(Long jobUnid) throws SQLException {
    	// SQLException is the checked type this method declares, so it is the one let through
    	// unchanged. A BusinessException would be wrapped unless it is also an SQLException.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The String cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","loadServiceType",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 加主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginuser 
	 * @return
	 */
    public Map addJobForImport(Map params, User loginuser) throws BusinessException {
    	// Same layout as the other add-for-import calls. Only the method-name string differs.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// The returned Map is passed straight through.
    		Object result = invoke("KFF_Business","DEAWBManager","addJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护主单，进口加工转出产生
	 * 
	 * @param params
	 * @param loginUser 
	 * @return
	 */
    public Map updateJobForImport(Map params, User loginUser) throws BusinessException {
    	// Update counterpart of addJobForImport, with the same arrays and a different name string.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException leaves unchanged.
    		Object result = invoke("KFF_Business","DEAWBManager","updateJobForImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 为CSVI IMPORT 主分单写入基础JOB
	 * 
	 * @param jobInfo JOB DATA
	 * @param importAWB 
	 * @return 空运主分单全部数据信息
	 */
    public Map insertMasterJob(Map jobInfo, Map importAWB) throws BusinessException {
    	// Two Map slots and no User. The two maps share a declared type, so only their position
    	// tells jobInfo from importAWB.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = jobInfo;
    	paramTypes[1] = java.util.Map.class;
    	oParameters[1] = importAWB;
    	try{
    		// The combined data comes back as a Map.
    		Object result = invoke("KFF_Business","DEAWBManager","insertMasterJob",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 计算合计的成本与收入 totCostAndRev 计算合计的成本与收入 将计算过的结果放置在 TOT_COST 和 TOT_REV 中
	 * 
	 * @param unid job unid
	 * @param dataType 
	 * @param exchangeRate 
	 * - value invoice 或job
	 */
    public void totCostAndRevForImport(Long unid, String dataType, BigDecimal exchangeRate) throws BusinessException {
    	// Long, String and BigDecimal. exchangeRate is sent as given, null included.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = dataType;
    	paramTypes[2] = java.math.BigDecimal.class;
    	oParameters[2] = exchangeRate;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","totCostAndRevForImport",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 维护主单时更新公共信息相关字段
	 * 
	 * @param unid
	 * @param loginUser 
	 */
    public void jobUpdateByandDate(Long unid, User loginUser) throws BusinessException {
    	// Long and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Nothing is returned, and success means no exception.
    		invoke("KFF_Business","DEAWBManager","jobUpdateByandDate",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * lockFin  .set fin lock period ,request to service KFF_Business
	 * 
	 * @param awbUnidList
	 * @param loginUser 
	 */
    public void lockFin(List awbUnidList, User loginUser) throws BusinessException {
    	// Two-argument form of lockFin. The three-argument overload below adds a second List slot.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = awbUnidList;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","lockFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinLockPeriod .set fin lock period ,request to service KFF_Business
	 * for batch DEAWBImport/DECustomerBP/ChargeComments/jobupdate
	 * 
	 * @param awbUnidList
	 * @param loginUser 
	 * @param finLockPeriods 
	 */
    public void lockFin(List awbUnidList, User loginUser, List finLockPeriods) throws BusinessException {
    	// Two List slots with User between them. The type array reads List, User, List, so the
    	// position of finLockPeriods is fixed at slot 2.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = awbUnidList;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	paramTypes[2] = java.util.List.class;
    	oParameters[2] = finLockPeriods;
    	try{
    		// Same method-name string as the two-argument form.
    		invoke("KFF_Business","DEAWBManager","lockFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinLockPeriod .set fin lock period ,request to service KFF_Business
	 * 
	 * @param awbUnidList
	 * @param loginUser 
	 */
    public void unlockFin(List awbUnidList, User loginUser) throws BusinessException {
    	// List and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = awbUnidList;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException is rethrown unchanged.
    		invoke("KFF_Business","DEAWBManager","unlockFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findParentJob
	 * 
	 * @param masterNo 
	 * @param subNo 
	 * @param agentCode 
	 * @param type 
	 * @return   包含job unid,company code,job no,jobn os
	 */
    public Map findParentJob(String masterNo, String subNo, String agentCode, String type) throws SQLException {
    	// Four String slots in a fixed order: masterNo, subNo, agentCode, type. Because all four
    	// share String, a misordered value array still compiles and is sent.
    	Class[] paramTypes = new Class[4];
    	Object[] oParameters = new Object[ 4 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = masterNo;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = subNo;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = agentCode;
    	paramTypes[3] = java.lang.String.class;
    	oParameters[3] = type;
    	try{
    		Object result = invoke("KFF_Business","DEAWBManager","findParentJob",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		// SQLException passes through unchanged, and everything else is wrapped.
    		if(ex instanceof SQLException){
				throw (SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 进口JOB筛选条件.
	 * 
	 * @param param
	 * @return
	 */
    public Map doFilterForJobImport(Map param) {
    	// Single Map with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	try{
    		// The filter result comes back as a Map.
    		Object result = invoke("KFF_Business","DEAWBManager","doFilterForJobImport",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * updateJobotherPrtCnt.
	 * 
	 * @param unid
	 */
    public void updateJobotherPrtCnt(Long unid) throws BusinessException {
    	// Single Long, void.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// The invoke result is ignored.
    		invoke("KFF_Business","DEAWBManager","updateJobotherPrtCnt",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 获取之前比较旧的SEQUENCE
	 * 
	 * @return
	 */
    public Long getUnid() throws BusinessException {
    	// No arguments, so both arrays are null. Unlike getCostType and getRevenueType, this one
    	// still lets a checked BusinessException through.
    	Class[] paramTypes = null;
    	Object[] oParameters = null;
    	try{
    		// The result is cast to Long, and a null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getUnid",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findByPK.
	 * 
	 * @param params
	 * @return
	 */
    public Map findByPK(Map params) throws BusinessException {
    	// Single Map.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// A non-Map reply fails the cast and is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","findByPK",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询debtor与account相同的关联关分单系主分单
	 * 
	 * @param jobUnid
	 * @return  debtor与account相同的关联关分单系主分单
	 */
    public List listSelfandChilds(Long jobUnid) throws BusinessException {
    	// Single Long, with a raw List result.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A BusinessException keeps its class.
    		Object result = invoke("KFF_Business","DEAWBManager","listSelfandChilds",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 获取 Master direct主单数据，并验证状态是否允许生成分单
	 * 
	 * @param jobUnid
	 * @return   Master数据 direct主单数据
	 */
    public Map getMasterDirectJobInfo(Long jobUnid) {
    	// Single Long with no checked exception, so a rejected state reported by a
    	// BusinessException reaches the caller wrapped.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Map result may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","getMasterDirectJobInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 生成起票通知编号
	 * 
	 * @param params
	 * @param loginUser 
	 * @return  设定号
	 */
    public String genSURefNO(Map params, User loginUser) throws BusinessException {
    	// Map and User, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","genSURefNO",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 生成授权编号
	 * 
	 * @param params
	 * @param loginUser 
	 * @return  设定号
	 */
    public String genSPRefNO(Map params, User loginUser) throws BusinessException {
    	// Same arguments as genSURefNO, with only the name string differing.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// The String cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","genSPRefNO",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * isShp for TRANSPORT_MODE_PL8B.
	 * 
	 * @param params
	 * @return 1 yes, 2 no
	 */
    public Integer isShp(Map params) {
    	// Single Map with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	try{
    		// The result is cast to Integer and kept boxed, so a null reply reaches the caller as
    		// null instead of throwing, unlike the Boolean methods.
    		Object result = invoke("KFF_Business","DEAWBManager","isShp",paramTypes,oParameters,true,true,false);
    		return (Integer)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 判断是否属于集团客户
	 * 
	 * @param prtCode
	 * @param btwPrtCode 
	 * @param ctyCode 
	 * @return   子公司客户代码，与 rgCtyCode合并，如果未找到，返回null
	 */
    public String isRicohGroup(String prtCode, String btwPrtCode, String ctyCode) throws BusinessException {
    	// Three-String overload. The two-String form below uses the same remote name, and only the
    	// array length separates them.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = prtCode;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = btwPrtCode;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = ctyCode;
    	try{
    		// The String result may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","isRicohGroup",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 判断是否属于集团客户
	 * 
	 * @param prtCode
	 * @param rgCtyCode 
	 * @return   子公司客户代码，与 rgCtyCode合并，如果未找到，返回null
	 */
    public String isRicohGroup(String prtCode, String rgCtyCode) throws BusinessException {
    	// Two-String overload, sent under the same method-name string as the three-argument form
    	// above.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = prtCode;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = rgCtyCode;
    	try{
    		// A non-String reply becomes a wrapped ClassCastException.
    		Object result = invoke("KFF_Business","DEAWBManager","isRicohGroup",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询JOB 下的费用信息
	 * 
	 * @param unid
	 * @return   费用信息
	 */
    public Map findJobotherOnly(Long unid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// The Map is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","findJobotherOnly",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据JOB的主键查询JOB,不要查费用.
	 * 
	 * @param unid
	 * @return
	 */
    public Map findJobOnly(Long unid) throws BusinessException {
    	// Single Long, with the same shape as findJobotherOnly.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","findJobOnly",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询Job & jobChnOther
	 * 
	 * @param unid
	 * @return
	 */
    public Map findJobAndJobother(Long unid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A BusinessException leaves unchanged.
    		Object result = invoke("KFF_Business","DEAWBManager","findJobAndJobother",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据UNID取JOB
	 * 
	 * @param jobUnid
	 * @return  JOB数据
	 */
    public Map getJobByUnid(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Map cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","getJobByUnid",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据CONSOL LOT UNID查询JOB并且STS_CODE <> 'cc'
	 * 
	 * @param lotUnid
	 * @return
	 */
    public List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException {
    	// lotUnid is typed String here, not Long as in the other key lookups, and the type array
    	// says String.class to match.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = lotUnid;
    	try{
    		// The List is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","queryJobsByConsolLotUnid",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取关联分单
	 * 
	 * @param jobUnid
	 * @param onlyba4TL 
	 * @return  debtor与account相同的关联关分单系分单
	 */
    public List listChildern(Long jobUnid, boolean onlyba4TL) throws BusinessException {
    	// Long and an autoboxed Boolean, with Boolean.class recorded in the second slot.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	paramTypes[1] = java.lang.Boolean.class;
    	oParameters[1] = onlyba4TL;
    	try{
    		// A null reply becomes a null List.
    		Object result = invoke("KFF_Business","DEAWBManager","listChildern",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 仅获得自己直接关联的JOB[不包括关联关系继承下去的JOB,不包括自已].
	 * 
	 * @param jobUnid
	 * @return
	 */
    public List listOnlyMyChilds(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A BusinessException is let through, and anything else is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","listOnlyMyChilds",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询debtor与account相同的关联父单
	 * 
	 * @param jobUnid
	 * @return  debtor与account相同的关联关分单系主分单
	 */
    public List listSelfandParents(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The List is returned unchecked.
    		Object result = invoke("KFF_Business","DEAWBManager","listSelfandParents",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取关联分单
	 * 
	 * @param jobUnid
	 * @param onlyde4TL 
	 * @return  debtor与account相同的关联关分单系分单
	 */
    public List listParents(Long jobUnid, boolean onlyde4TL) throws BusinessException {
    	// Long and an autoboxed Boolean, the same shape as listChildern.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	paramTypes[1] = java.lang.Boolean.class;
    	oParameters[1] = onlyde4TL;
    	try{
    		// The List may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","listParents",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 仅获得自己直接关联的JOB[不包括关联关系继承下去的JOB,不包括自已].
	 * 
	 * @param jobUnid
	 * @return
	 */
    public List listOnlyMyParents(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A BusinessException leaves unchanged.
    		Object result = invoke("KFF_Business","DEAWBManager","listOnlyMyParents",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 取Master direct主单数据
	 * 
	 * @param jobUnid
	 * @return   Master数据 direct主单数据
	 */
    public Long getMasterDirectJobUnid(Long jobUnid) {
    	// Single Long with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Long result stays boxed, so a null reply reaches the caller as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getMasterDirectJobUnid",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * isMasterorDirect 判断当前JOB 是否主单或者是direct单.
	 * 
	 * @param jobUnid
	 * @return
	 */
    public boolean isMasterorDirect(Long jobUnid) {
    	// Single Long with no checked exception. The Boolean is unboxed inside the try.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A null reply throws a NullPointerException on unboxing, which the catch wraps.
    		Object result = invoke("KFF_Business","DEAWBManager","isMasterorDirect",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * getSuperMasterInfo
	 * 
	 * @param jobUnid
	 * @return  super master Map
	 */
    public Map getSuperMasterInfo(Long jobUnid) {
    	// Single Long with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Map may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","getSuperMasterInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 获取父级jobunid
	 * 
	 * @param jobUnid
	 * @return   父级jobunid
	 */
    public Long getConsoleUnid(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getConsoleUnid",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * getShpType
	 * 
	 * @param jobUnid
	 * @return  SHPTYPE
	 */
    public String getShpType(Long jobUnid) {
    	// Single Long with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The String result may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","getShpType",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 获取相关 jobunid
	 * 
	 * @param jobUnid
	 * @return  jobunid
	 */
    public String getBizType(Long jobUnid) {
    	// Single Long with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The String cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","getBizType",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 仅获得Master主单
	 * 
	 * @param jobUnid
	 * @return  父级MASTER AIR
	 */
    public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Map is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","getOnlyMasterJobInfo",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 父主单对象.
	 * 
	 * @param jobUnid
	 * @return  主单
	 */
    public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The Long result stays boxed and may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","getTopParentJobUnid",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 
	 * 
	 * @param jobUnid
	 * @return   父级jobunid
	 */
    public Long getParentJobUnid(Long jobUnid) throws BusinessException {
    	// Single Long, with the same shape as getTopParentJobUnid.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// Only the method-name string differs from the call above.
    		Object result = invoke("KFF_Business","DEAWBManager","getParentJobUnid",paramTypes,oParameters,true,true,false);
    		return (Long)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 列出所有JOB关系
	 * 
	 * @param jobUnid
	 * @return  所有JOB关系list,数量为0是,返回空list 不是kv map
	 */
    public List listAllRelationTree(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The List is passed through unchanged, so whether an empty result arrives as an empty
    		// list or as null depends on the reply.
    		Object result = invoke("KFF_Business","DEAWBManager","listAllRelationTree",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 产生JOB NO.
	 * 
	 * @param params
	 * @param loginUser 
	 * @return  JOB NO
	 */
    public String genJobno(Map params, User loginUser) throws BusinessException {
    	// Map and User, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","genJobno",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 产生进货单号
	 * 
	 * @param params
	 * @param loginUser 
	 * @return
	 */
    public String genIntoWHNo(Map params, User loginUser) throws BusinessException {
    	// Map and User, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = params;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A non-String reply fails the cast and is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","genIntoWHNo",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * updateTariffStatus 通过COM关闭  JOB TARIFF STATUS 状态
	 * 
	 * @param jobno
	 * @param loginuser 
	 */
    public void updateTariffStatus(String jobno, User loginuser) throws BusinessException {
    	// A String job number rather than a numeric key, plus User.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = jobno;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","updateTariffStatus",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 查询REF NO 和 ARR
	 * 
	 * @param param
	 * @return   param map include key 'REF_NO' use it if only it not null || '' or      param map CSVI IMPORT,include key 'REF_NO' use it if only it not null || '' or  包括 REF_NO,ARR,PRV,FPOD,CODE
	 */
    public Map findLocalDesc(Map param) throws BusinessException {
    	// Single Map.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Map.class;
    	oParameters[0] = param;
    	try{
    		// The Map is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","findLocalDesc",paramTypes,oParameters,true,true,false);
    		return (Map)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 检查AM1毛重与\n            各个分单的毛重相等的业务逻辑
	 * 
	 * @param localBlNo
	 * @param prtCode 
	 * @param finalDest 
	 * @return
	 */
    public List checkNoUnique(String localBlNo, String prtCode, String finalDest) {
    	// Three-String overload of checkNoUnique. The Map form near the top sends the same name
    	// with a one-slot type array.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = localBlNo;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = prtCode;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = finalDest;
    	try{
    		// The List is returned unchecked, and every failure is wrapped.
    		Object result = invoke("KFF_Business","DEAWBManager","checkNoUnique",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * 取得子单
	 * 
	 * @param jobUnid
	 * @return  子单
	 */
    public List getChildernUnidList(Long jobUnid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The List may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","getChildernUnidList",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * listHousesWithSameMaster LIST DIRECT AND GROUP BY MAWB_NO
	 * 
	 * @param unid
	 * @return
	 */
    public List listHousesWithSameMaster(Long unid) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A BusinessException leaves unchanged.
    		Object result = invoke("KFF_Business","DEAWBManager","listHousesWithSameMaster",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * listHousesWithSameMasterByHouse LIST DIRECT AND GROUP BY MAWB_NO
	 * 
	 * @param unid
	 * @return
	 */
    public List listHousesWithSameMasterByHouse(Long unid) throws BusinessException {
    	// Same shape as listHousesWithSameMaster, with only the name string differing.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// The List is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","listHousesWithSameMasterByHouse",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据订舱单主键查询航空JOB主键
	 * 
	 * @param orderId
	 * @return  航空JOB主键
	 */
    public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
    	// Single Long.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = orderId;
    	try{
    		// The List is returned unchecked.
    		Object result = invoke("KFF_Business","DEAWBManager","queryJobUnidsOfOrderByOrderId",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 改变分单数据时，更新公用.
	 * 
	 * @param jobUnid
	 * @param loginuser 
	 */
    public void updateByandDate(Long jobUnid, User loginuser) throws BusinessException {
    	// Long and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginuser;
    	try{
    		// Nothing is returned.
    		invoke("KFF_Business","DEAWBManager","updateByandDate",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 获得JOB 时间基准，一般方法，需要根据业务逻辑改写.
	 * 
	 * @param jobUnid
	 * @return
	 */
    public Date getJCBaseDate(Long jobUnid) throws BusinessException {
    	// Single Long. The result is cast to java.util.Date.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","getJCBaseDate",paramTypes,oParameters,true,true,false);
    		return (Date)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 提供有条件限制,根据条件限制与JOB UNID锁账相关JOB TABLE.
	 * 
	 * @param jobUnid
	 * @param loginUser 
	 * @param effectiveLockPeriod 
	 */
    public void lockSingleFin(Long jobUnid, User loginUser, String effectiveLockPeriod) throws BusinessException {
    	// Long, User and String. effectiveLockPeriod is sent as given.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	paramTypes[2] = java.lang.String.class;
    	oParameters[2] = effectiveLockPeriod;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","lockSingleFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findJCBaseDate.
	 * 
	 * @param jobUnid
	 * @return
	 */
    public Date findJCBaseDate(Long jobUnid) throws BusinessException {
    	// Single Long, with the same Date cast as getJCBaseDate.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A non-Date reply becomes a wrapped ClassCastException.
    		Object result = invoke("KFF_Business","DEAWBManager","findJCBaseDate",paramTypes,oParameters,true,true,false);
    		return (Date)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findClosePeriod.
	 * 
	 * @param jobUnid
	 * @param jobJcDate Date
	 * @param closePeriodByMonth 
	 * @return     account period '2008MAR'
	 */
    public String findClosePeriod(Long jobUnid, Date jobJcDate, boolean closePeriodByMonth) throws BusinessException {
    	// Long, Date and Boolean. closePeriodByMonth is autoboxed, and jobJcDate is declared as
    	// java.util.Date.
    	Class[] paramTypes = new Class[3];
    	Object[] oParameters = new Object[ 3 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	paramTypes[1] = java.util.Date.class;
    	oParameters[1] = jobJcDate;
    	paramTypes[2] = java.lang.Boolean.class;
    	oParameters[2] = closePeriodByMonth;
    	try{
    		// The period comes back as a String, or as null.
    		Object result = invoke("KFF_Business","DEAWBManager","findClosePeriod",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * findLockPeriod.
	 * 
	 * @param recordInsertDate
	 * @return     account period '2008MAR'
	 */
    public String findLockPeriod(Date recordInsertDate) {
    	// Single Date with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.Date.class;
    	oParameters[0] = recordInsertDate;
    	try{
    		// The String result may be null.
    		Object result = invoke("KFF_Business","DEAWBManager","findLockPeriod",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * findMaxPeriod.
	 * 
	 * @param costsList
	 * @return     account period '2008MAR'
	 */
    public String findMaxPeriod(List costsList) {
    	// Single List with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = costsList;
    	try{
    		// The String cast happens inside the try.
    		Object result = invoke("KFF_Business","DEAWBManager","findMaxPeriod",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * findMaxBillingPeriod.
	 * 
	 * @param unid 单据Unid
	 * @return
	 */
    public String findMaxBillingPeriod(Long unid) {
    	// Single Long with no checked exception.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = unid;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","findMaxBillingPeriod",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
			throw new RuntimeException(ex);
    	}
    }

	/**
	 * closeSingleFin .set fin close period ,request to service KFF_Business
	 * 
	 * @param airAWBUnid
	 * @param loginUser 
	 */
    public void closeSingleFin(Long airAWBUnid, User loginUser) throws BusinessException {
    	// Long and User, void.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airAWBUnid;
    	paramTypes[1] = User.class;
    	oParameters[1] = loginUser;
    	try{
    		// A BusinessException leaves unchanged.
    		invoke("KFF_Business","DEAWBManager","closeSingleFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinClosePeriod .set fin close period ,request to service KFF_Business
	 * 
	 * @param airAWBUnid
	 */
    public void openSingleFin(Long airAWBUnid) throws BusinessException {
    	// Only the id is sent, with no User, unlike closeSingleFin.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = airAWBUnid;
    	try{
    		// Void call.
    		invoke("KFF_Business","DEAWBManager","openSingleFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * setFinLockPeriod .set fin lock period ,request to service KFF_Business
	 * 
	 * @param awbUnidList
	 */
    public void unlockSingleFin(Long awbUnidList) throws BusinessException {
    	// Sends one Long id, declared as Long.class.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = awbUnidList;
    	try{
    		// The invoke result is ignored.
    		invoke("KFF_Business","DEAWBManager","unlockSingleFin",paramTypes,oParameters,true,true,false);
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * isJobLocked .JOB是否锁账
	 * 
	 * @param jobUnid
	 * @return
	 */
    public boolean isJobLocked(Long jobUnid) throws BusinessException {
    	// Single Long. The Boolean is unboxed inside the try.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// A null reply becomes a wrapped NullPointerException.
    		Object result = invoke("KFF_Business","DEAWBManager","isJobLocked",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * isJobClosed .JOB是否关账
	 * 
	 * @param jobUnid
	 * @return
	 */
    public boolean isJobClosed(Long jobUnid) throws BusinessException {
    	// Same shape as isJobLocked, with only the name string differing.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.lang.Long.class;
    	oParameters[0] = jobUnid;
    	try{
    		// The same unboxing rule applies.
    		Object result = invoke("KFF_Business","DEAWBManager","isJobClosed",paramTypes,oParameters,true,true,false);
    		return (Boolean)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 根据按照模板中的顺序放置条件.
	 * 
	 * @param template
	 * @return
	 */
    public List batchFindJobbyAnyFields(List template) throws PersistenceException {
    	// PersistenceException is the checked type this method declares, so it is the one let
    	// through. A BusinessException here would be wrapped unless it is also a
    	// PersistenceException.
    	Class[] paramTypes = new Class[1];
    	Object[] oParameters = new Object[ 1 ];
    	paramTypes[0] = java.util.List.class;
    	oParameters[0] = template;
    	try{
    		// The List is returned as delivered.
    		Object result = invoke("KFF_Business","DEAWBManager","batchFindJobbyAnyFields",paramTypes,oParameters,true,true,false);
    		return (List)result;
    	}catch(Exception ex){
    		if(ex instanceof PersistenceException){
				throw (PersistenceException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

	/**
	 * 判断是否属于集团客户
	 * 
	 * @param prtCode3
	 * @param shipperPrtCode 
	 * @return   子公司客户代码，与 rgCtyCode合并，如果未找到，返回null
	 */
    public String isRicohGroupRef(String prtCode3, String shipperPrtCode) throws BusinessException {
    	// Two String slots, with a String result.
    	Class[] paramTypes = new Class[2];
    	Object[] oParameters = new Object[ 2 ];
    	paramTypes[0] = java.lang.String.class;
    	oParameters[0] = prtCode3;
    	paramTypes[1] = java.lang.String.class;
    	oParameters[1] = shipperPrtCode;
    	try{
    		// A null reply is returned as null.
    		Object result = invoke("KFF_Business","DEAWBManager","isRicohGroupRef",paramTypes,oParameters,true,true,false);
    		return (String)result;
    	}catch(Exception ex){
    		if(ex instanceof BusinessException){
				throw (BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
    	}
    }

    /**
     * Builds one delegation request from the component, service and method names plus the two
     * arrays, runs it through the business event helper under the name remote.invoker, and turns
     * the reply into a return value or a thrown exception. It is declared to throw Exception so
     * each caller can sort failures itself.
     */
    private Object invoke(String componentName, String serviceName, String methodName,
    		Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // The request goes into a fresh HashMap under the key request, and the helper receives
        // this map rather than the request object.
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The call passes needLock, then isBMT, then needTransaction, a different order from
        // invoke's own parameters. Every caller sends true, true, false, so the helper gets true,
        // false, true; reordering these arguments to match the signature would send true, true,
        // false instead.
        List response =(List)BusinessEventHelper.doBusiness(
        		"remote.invoker",
        		requestMap,
                needLock,
                isBMT,
                needTransaction);
        // A null or empty response list counts as a missing reply. Only element 0 is read, and any
        // further elements are ignored.
        if (response != null && response.size() > 0){
            // The element is cast to the response DTO, and a different element type fails here
            // with a ClassCastException, which callers wrap.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
        		// A non-null exception binary means the remote side failed. The bytes hold a
        		// serialized exception, which is rebuilt and thrown instead of returning a value.
        		if (res.getExceptionBinary() != null){
        			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
	        		ObjectInputStream ois = new ObjectInputStream(bais);
	        		// The filter is set before readObject, so each class in the stream is checked
	        		// against the response's exception filter. A class the filter rejects makes
	        		// readObject throw InvalidClassException instead of building the object.
	        		ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
        			// The rebuilt object is cast to Exception and thrown, so callers' instanceof
        			// checks see the remote class. For example, a BusinessException comes back as
        			// a BusinessException and is rethrown unchanged by a method that declares it.
        			throw (Exception)ois.readObject();
        		}
        		// This line is reached only when no exception binary is present. The return object
        		// may itself be null and is handed back without checks.
        		return res.getReturnObj();
            }
            // A list whose first element is null is reported the same way as a missing reply.
            throw new RuntimeException("no data be returned.");
        }
        // This line is reached for a null or empty list. Since it is thrown inside a caller's try,
        // the caller wraps it in another RuntimeException.
        throw new RuntimeException("no data be returned.");
    }
}
