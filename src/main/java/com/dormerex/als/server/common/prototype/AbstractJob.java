/*
 * Forwards job operations to a remote service by name: every public method sends the component
 * "KFF_Business", the service "abstractJobManager" and a method name equal to its own. Each method
 * packs its declared parameter types and argument values into two parallel arrays and passes them
 * to the private invoke, which builds a delegation request, hands it to the business-event helper
 * under the event name "remote.invoker", and turns the first response entry into either a return
 * value or a thrown exception. The class declares no fields, so calls are independent and need no
 * set order.
 */
package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both interfaces through the same delegation pattern. Because the class has no fields,
 * one instance can serve many calls, and nothing is cached between them.
 */
public class AbstractJob implements MKernelSerivceStub, IAbstractJob{

	/**
	 * Sends the DTO and the acting user and casts the remote result to Map. A result of another
	 * type raises ClassCastException inside the try, so it reaches the caller wrapped in a
	 * RuntimeException. A null result is returned as null.
	 */
	public Map add(Map dto, User user) throws BusinessException  {
		// The type array lists declared types, not runtime classes. A HashMap argument is
		// therefore still described as Map.class, and index i of this array must describe index i
		// of params.
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (Map)invoke("KFF_Business", "abstractJobManager", "add", paramTypes, params, true, true, false);
		}catch (Exception e) {
			// A BusinessException thrown by invoke, whether deserialized from the remote reply or
			// raised locally, passes through unchanged. Any other Exception is wrapped, including
			// the RuntimeException("no data be returned.") from invoke, so that message ends up as
			// the cause of an outer RuntimeException rather than at the top.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * The value from invoke is discarded. Success is signalled only by the method returning
	 * without throwing.
	 */
	public void delete(Map dto, User user) throws BusinessException  {
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			invoke("KFF_Business", "abstractJobManager", "delete", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}

	}

	/**
	 * Same shape as add. The Map it returns is whatever the remote side sent back, cast without
	 * checking the content.
	 */
	public Map update(Map dto, User user) throws BusinessException  {
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "update", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	/**
	 * Both arrays are null rather than empty because the remote method takes no arguments. invoke
	 * stores them on the request exactly as given.
	 */
	public Long getUnid() throws BusinessException  {
		Class[] paramTypes = null; 
		Object[] params = null;
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * The key is passed as a Map, not a Long, so the type array holds Map.class.
	 */
	public Map findByPK(Map unid) throws BusinessException  {
		Class[] paramTypes = {Map.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findByPK", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	/**
	 * Returns the remote List as is. Its element type is not checked here, so callers cast each
	 * element themselves.
	 */
	public List listSelfandChilds(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listSelfandChilds", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Declares no checked exception, so every failure is wrapped in a RuntimeException, including
	 * a BusinessException from the remote side. Callers that need the business error must inspect
	 * getCause().
	 */
	public Map getMasterDirectJobInfo(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Argument order is significant: unid1, unid2 and type are sent in that order, matching the
	 * type array. The result is discarded.
	 */
	public void addJobLink(Long unid1, Long unid2, String type)  {
		Class[] paramTypes = {Long.class, Long.class, String.class}; 
		Object[] params = {unid1, unid2, type};
		try {
			 invoke("KFF_Business", "abstractJobManager", "addJobLink", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the remote String unchanged. A null reply comes back as null, since no unboxing
	 * occurs.
	 */
	public String genSURefNO(Map dto, User user) throws BusinessException  {
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genSURefNO", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String genSPRefNO(Map dto, User user) throws BusinessException  {
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genSPRefNO", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Returns Integer rather than int, so a null reply is passed straight through. Any exception,
	 * business or not, is wrapped.
	 */
	public Integer isShp(Map dto)  {
		Class[] paramTypes = {Map.class}; 
		Object[] params = {dto};
		try {
			return (Integer) invoke("KFF_Business", "abstractJobManager", "isShp", paramTypes, params, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This overload and the next share one remote method name. The remote target is told apart
	 * only by the type array, three String.class entries here and two in the next.
	 */
	public String isRicohGroup(String bookCom, String masterCom, String houseCom) throws BusinessException  {
		Class[] paramTypes = {String.class,String.class,String.class}; 
		Object[] params = {bookCom,masterCom,houseCom};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroup", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument form: the type array has two entries, so it names a different remote signature
	 * from the three-argument overload above.
	 */
	public String isRicohGroup(String bookCom, String masterCom) throws BusinessException  {
		Class[] paramTypes = {String.class,String.class}; 
		Object[] params = {bookCom,masterCom};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroup", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * The lookup methods from here to listAllRelationTree repeat the add pattern with a single
	 * Long key. Only the remote method name and the cast of the result differ.
	 */
	public Map findJobotherOnly(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobotherOnly", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findJobOnly(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobOnly", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findJobAndJobother(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobAndJobother", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Map getJobByUnid(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getJobByUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException  {
		Class[] paramTypes = {String.class}; 
		Object[] params = {lotUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * The boolean is autoboxed into params, and the type array names Boolean.class, the boxed
	 * type, not boolean.class.
	 */
	public List listChildern(Long parentUnid, boolean recursive) throws BusinessException  {
		Class[] paramTypes = {Long.class,Boolean.class}; 
		Object[] params = {parentUnid,recursive};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listChildern", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listOnlyMyChilds(Long jobUnid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * The parameter is named parentUnid but is sent exactly like jobUnid in the neighbouring
	 * methods: one Long, typed Long.class.
	 */
	public List listSelfandParents(Long parentUnid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {parentUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listSelfandParents", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same boxing as listChildern: recursive travels as a Boolean, described by Boolean.class.
	 */
	public List listParents(Long jobUnid, boolean recursive) throws BusinessException  {
		Class[] paramTypes = {Long.class,Boolean.class}; 
		Object[] params = {jobUnid,recursive};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listParents", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listOnlyMyParents(Long jobUnid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listOnlyMyParents", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Like getMasterDirectJobInfo, every exception is wrapped in RuntimeException, and a null
	 * reply is returned as a null Long.
	 */
	public Long getMasterDirectJobUnid(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * The cast to Boolean and the unboxing to boolean both happen inside the try. A null reply
	 * therefore raises NullPointerException, which the catch wraps in a RuntimeException instead
	 * of returning false.
	 */
	public boolean isMasterorDirect(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isMasterorDirect", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public Map getSuperMasterInfo(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a Long, so a null reply stays null. Only a BusinessException escapes unwrapped.
	 */
	public Long getConsoleUnid(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getConsoleUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Every failure is wrapped in RuntimeException. The same holds for getBizType below.
	 */
	public String getShpType(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "getShpType", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public String getBizType(Long unid)  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "getBizType", paramTypes, params, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public Map getOnlyMasterJobInfo(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same single-key pattern. A non-Long reply gives ClassCastException, which is wrapped, not
	 * passed through.
	 */
	public Long getTopParentJobUnid(Long unid) throws BusinessException  {
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Long getParentJobUnid(Long unid) throws BusinessException{
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getParentJobUnid", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listAllRelationTree(Long unid) throws BusinessException{
		Class[] paramTypes = {Long.class}; 
		Object[] params = {unid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listAllRelationTree", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the DTO and user and returns the String reply. genIntoWHNo below has the same shape.
	 */
	public String genJobno(Map dto, User user) throws BusinessException{
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genJobno", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public String genIntoWHNo(Map dto, User user) throws BusinessException{
		Class[] paramTypes = {Map.class,User.class}; 
		Object[] params = {dto,user};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genIntoWHNo", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * The user parameter is named u but fills the same slot as user elsewhere. The result is
	 * discarded.
	 */
	public void updateTariffStatus(String tariffno, User u) throws BusinessException{
		Class[] paramTypes = {String.class,User.class};
		Object[] params = {tariffno,u};
		try {
			 invoke("KFF_Business", "abstractJobManager", "updateTariffStatus", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * The criteria Map is sent unchanged as the only argument, and the Map reply is returned.
	 */
	public Map findLocalDesc(Map criteria) throws BusinessException{
		Class[] paramTypes = {Map.class};
		Object[] params = {criteria};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findLocalDesc", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Declares no checked exception, so a remote BusinessException arrives wrapped. The three
	 * Strings are sent in the order orderNo, orderType, pkId.
	 */
	public List checkNoUnique(String orderNo, String orderType,String pkId){
		Class[] paramTypes = {String.class,String.class,String.class};
		Object[] params = {orderNo,orderType,pkId};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "checkNoUnique", paramTypes, params, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List getChildernUnidList(Long masterJobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {masterJobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "getChildernUnidList", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * This method and listHousesWithSameMasterByHouse have identical argument shapes and differ
	 * only in the remote method name sent.
	 */
	public List listHousesWithSameMaster(Long jobUnid) throws BusinessException{
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException{
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException{
		Class[] paramTypes = {Long.class};
		Object[] params = {orderId};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	

	/**
	 * Sends the record key and the operator. Nothing is returned, so the effect is visible only on
	 * the remote side.
	 */
	public void updateByandDate(Long pkId, User operator) throws BusinessException {
		Class[] paramTypes = {Long.class,User.class};
		Object[] params = {pkId,operator};
		try {
			invoke("KFF_Business", "abstractJobManager", "updateByandDate", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the remote Date as is. findJCBaseDate below is built the same way under a different
	 * remote name.
	 */
	public Date getJCBaseDate(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (Date) invoke("KFF_Business", "abstractJobManager", "getJCBaseDate", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * The third argument is a single String, not a List, and travels typed String.class.
	 */
	public void lockSingleFin(Long jobUnid, User user, String abstractJobUnids) throws BusinessException {
		Class[] paramTypes = {Long.class,User.class,String.class};
		Object[] params = {jobUnid,user,abstractJobUnids};
		try {
			 invoke("KFF_Business", "abstractJobManager", "lockSingleFin", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Date findJCBaseDate(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (Date) invoke("KFF_Business", "abstractJobManager", "findJCBaseDate", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * flag is autoboxed and described as Boolean.class. jcbasedate is sent as given, null
	 * included.
	 */
	public String findClosePeriod(Long jobUnid, Date jcbasedate, boolean flag) throws BusinessException {
		Class[] paramTypes = {Long.class,Date.class,Boolean.class};
		Object[] params = {jobUnid,jcbasedate,flag};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findClosePeriod", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Every exception is wrapped. The same holds for findMaxPeriod and findMaxBillingPeriod below.
	 */
	public String findLockPeriod(Date jobBillingBaseDate) {
		Class[] paramTypes = {Date.class};
		Object[] params = {jobBillingBaseDate};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findLockPeriod", paramTypes, params, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The List is described as List.class whatever its runtime class, so the remote side sees it
	 * through that declared type.
	 */
	public String findMaxPeriod(List billingPeriod) {
		Class[] paramTypes = {List.class};
		Object[] params = {billingPeriod};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findMaxPeriod", paramTypes, params, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String findMaxBillingPeriod(Long jobUnid) {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Takes the acting user, while openSingleFin and unlockSingleFin below send only the job key.
	 */
	public void closeSingleFin(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = {Long.class,User.class};
		Object[] params = {jobUnid,user};
		try {
			invoke("KFF_Business", "abstractJobManager", "closeSingleFin", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	/**
	 * Void call with one Long argument. Only a BusinessException escapes unwrapped.
	 */
	public void openSingleFin(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			invoke("KFF_Business", "abstractJobManager", "openSingleFin", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
		
	}

	/**
	 * Mirrors openSingleFin: one Long argument, the result discarded.
	 */
	public void unlockSingleFin(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			invoke("KFF_Business", "abstractJobManager", "unlockSingleFin", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
		
	}

	/**
	 * A null reply unboxes to NullPointerException inside the try. That is not a
	 * BusinessException, so it is thrown wrapped in a RuntimeException. isJobClosed behaves the
	 * same.
	 */
	public boolean isJobLocked(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isJobLocked", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public boolean isJobClosed(Long jobUnid) throws BusinessException {
		Class[] paramTypes = {Long.class};
		Object[] params = {jobUnid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isJobClosed", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}


	/**
	 * Only PersistenceException and its subclasses are rethrown unwrapped. Every other exception,
	 * including any other checked exception from invoke, is wrapped in RuntimeException.
	 */
	public List batchFindJobbyAnyFields(List jobs) throws PersistenceException {
		Class[] paramTypes = {List.class};
		Object[] params = {jobs};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof PersistenceException)
				throw (PersistenceException)e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	 * Two Strings typed String.class, sent in the order client then cusref. It follows the same
	 * BusinessException rule as the other lookups.
	 */
	public String isRicohGroupRef(String client, String cusref) throws BusinessException {
		Class[] paramTypes = {String.class,String.class};
		Object[] params = {client,cusref};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroupRef", paramTypes, params, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	

	/**
	 * Builds one delegation request per call and sends it to the business-event helper. It returns
	 * the reply's return object uncast, so each caller's own cast chooses the type. A failure
	 * carried in the reply is deserialized and thrown, while an empty or missing reply raises
	 * RuntimeException("no data be returned."). Every public caller passes useTransaction=true,
	 * createLock=true and bmt=false.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paraTypes,Object[] paraValues,boolean useTransaction,boolean createLock,boolean bmt) throws Exception{
		// A new request object is created for each call, so concurrent calls never share request
		// state held here.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paraTypes);
		request.setParams(paraValues);
		
		// The request is placed in a raw HashMap under the key "request", the only entry in the
		// map.
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		
		// The flags are passed in the order useTransaction, bmt, createLock, which differs from
		// invoke's own parameter order. Any change to either signature must keep this mapping.
		List response =BusinessEventHelper.doBusiness("remote.invoker", requestMap, useTransaction, bmt, createLock);

		// Only index 0 of the reply list is read, and further entries are ignored. A null or empty
		// list raises the same RuntimeException as a null first entry.
		if(response != null && response.size()>0){
			
			// Assumes the first entry is a delegation response. Anything else raises
			// ClassCastException, which leaves invoke and is wrapped by the caller.
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse) response.get(0);
		
			// Once the entry is non-null, either the exception bytes are set and thrown, or the
			// return object is returned, which may itself be null.
			if (res != null){
					// rethrow the exception the remote call sent back in serialized form
					if(res.getExceptionBinary()!=null){
					 // The bytes are read from memory only. No stream outside the reply is
					 // touched.
					 ByteArrayInputStream bais=new ByteArrayInputStream(res.getExceptionBinary());
					 ObjectInputStream ois=new ObjectInputStream(bais);
					 // The filter has to be installed before readObject, because ObjectInputStream
					 // refuses a filter once reading has begun. A class the filter rejects makes
					 // readObject throw InvalidClassException, which callers receive wrapped in
					 // RuntimeException.
					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			    	 // The cast requires an Exception. A serialized Throwable that is not an
			    	 // Exception fails with ClassCastException instead. A deserialized
			    	 // BusinessException propagates through callers that declare it.
			    	 throw (Exception)ois.readObject();
					}else
						return res.getReturnObj();
			}else
				throw new RuntimeException("no data be returned.");
		}
		else
				throw new RuntimeException("no data be returned.");

}

}
