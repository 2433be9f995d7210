/*
 * Forwards container operations to the remote "containerManager" service of component
 * "KFF_Business", one round trip per public call, and casts the reply to each method's declared
 * result type. Arguments travel as parallel arrays of declared classes and values. That is how
 * overloads such as the two genIntContNo forms share one remote method name yet send different
 * requests. Exceptions thrown remotely come back deserialized. Each method rethrows the checked
 * types its own signature declares and wraps everything else, including invoke's own failures, in
 * a RuntimeException. No state is kept between calls.
 */
package com.dormerex.als.server.common.sea;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ContainerManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Container implements MKernelSerivceStub, ContainerManager {
	/**
	 * Returns the Map the remote add produced, or null if the reply object is null. Map.class with
	 * cont must stay at index 0 and User.class with sessionUser at index 1, or values go out under
	 * the wrong declared class.
	 */
	public Map add(Map cont, User sessionUser) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = cont;
		paramTypes[1] = User.class;
		params[1] = sessionUser;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "add", paramTypes, params, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			// Only a BusinessException keeps its type for the caller. Anything else is wrapped
			// once more, including the RuntimeException invoke raises when no reply arrives, so
			// the caller can see a RuntimeException whose cause is itself a RuntimeException.
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void delete(Map source) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = source;
		try {
			this.invoke("KFF_Business", "containerManager", "delete", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void update(Map cont, User sessionUser) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = cont;
		paramTypes[1] = User.class;
		params[1] = sessionUser;
		try {
			this.invoke("KFF_Business", "containerManager", "update", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * This form and the three-argument one below both call remote "genIntContNo". The request
	 * tells them apart only by paramTypes: a single Map.class here, String, String, Map there.
	 */
	public String genIntContNo(Map acontainer) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = acontainer;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "genIntContNo", paramTypes, params, true, true,
					false);
			// A non-String reply fails with ClassCastException inside the try. Since that is not a
			// BusinessException, it leaves wrapped in a RuntimeException.
			return (String) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public String genIntContNo(String loadtype, String contType, Map obState) throws BusinessException {

		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = loadtype;
		paramTypes[1] = String.class;
		params[1] = contType;
		paramTypes[2] = Map.class;
		params[2] = obState;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "genIntContNo", paramTypes, params, true, true,
					false);
			return (String) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The argument is already named params, so the value array is params1. It is params1 that
	 * invoke receives.
	 */
	public Map queryTEU(Map params) throws SQLException, BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params1 = new Object[1];
		paramTypes[0] = Map.class;
		params1[0] = params;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "queryTEU", paramTypes, params1, true, true,
					false);
			return (Map) result;
		} catch (Exception e) {
			// SQLException is tested before BusinessException, so a remote SQL failure reaches the
			// caller as the checked type the throws clause names rather than wrapped. Either test
			// order gives the same result only if neither type extends the other.
			if (e instanceof SQLException)
				throw (SQLException) e;
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public Map findByPK(Map source) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = source;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findByPK", paramTypes, params, true, true,
					false);
			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void addSeaContItem(Map ret, Long masterItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = ret;
		paramTypes[1] = Long.class;
		params[1] = masterItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "addSeaContItem", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void deleteSeaContItem(Map mastersource) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = mastersource;
		try {
			this.invoke("KFF_Business", "containerManager", "deleteSeaContItem", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void addCtnstatus(Map insurance, Long insuranceItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = insurance;
		paramTypes[1] = Long.class;
		params[1] = insuranceItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "addCtnstatus", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void deleteCtnstatus(Map insurancedestination) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = insurancedestination;
		try {
			this.invoke("KFF_Business", "containerManager", "deleteCtnstatus", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void detachAllIteminShpmentFromConsolContainer(Long consolContUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = consolContUnid;
		try {
			this.invoke("KFF_Business", "containerManager", "detachAllIteminShpmentFromConsolContainer", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void removeItemFromThisContainer(Long houseItemId, Long consolItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = houseItemId;
		paramTypes[1] = Long.class;
		params[1] = consolItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "removeItemFromThisContainer", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void detachContainerFromMasterDirect(Long containerItemUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = containerItemUnid;
		try {
			this.invoke("KFF_Business", "containerManager", "detachContainerFromMasterDirect", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void attachContainerToMasterDirect(Long ctnItemId, Long consolItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = ctnItemId;
		paramTypes[1] = Long.class;
		params[1] = consolItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "attachContainerToMasterDirect", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Overload of the Long form above. List.class at index 0 sends the whole list in a single
	 * remote call under the same method name.
	 */
	public void attachContainerToMasterDirect(List cntItemList, Long conItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = cntItemList;
		paramTypes[1] = Long.class;
		params[1] = conItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "attachContainerToMasterDirect", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public Map getJobNumInEachSameJobContianerInGroup(Long masterItemId) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = masterItemId;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "getJobNumInEachSameJobContianerInGroup",
					paramTypes, params, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void attachAllHouseInContainerToMaster(Long masterItemId, Long containerItemId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = masterItemId;
		paramTypes[1] = Long.class;
		params[1] = containerItemId;
		try {
			this.invoke("KFF_Business", "containerManager", "attachAllHouseInContainerToMaster", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * This form rethrows ALSAppException unchanged, while the two-argument overload below rethrows
	 * BusinessException. Other exception types are wrapped in both.
	 */
	public Map findContainersForJob(Long jobUnid) throws ALSAppException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findContainersForJob", paramTypes, params, true,
					true, false);
			return (Map) result;
		} catch (Exception e) {
			if (e instanceof ALSAppException)
				throw (ALSAppException) e;
			throw new RuntimeException(e);
		}
	}

	public Map findContainersForJob(Long jobUnid, String isMaster) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = String.class;
		params[1] = isMaster;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findContainersForJob", paramTypes, params, true,
					true, false);
			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public boolean isItemCtnLoad(Long consolUnid, Integer loadType) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = consolUnid;
		paramTypes[1] = Integer.class;
		params[1] = loadType;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "isItemCtnLoad", paramTypes, params, true, true,
					false);
			// The Boolean cast is unboxed on return, so a null reply object raises
			// NullPointerException. That happens inside the try, so it leaves wrapped in a
			// RuntimeException, as does a reply that is not a Boolean.
			return (Boolean) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List searchByJobUnid(Long jobUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "searchByJobUnid", paramTypes, params, true,
					true, false);
			// A null reply object is returned as null, not as an empty list, so callers that
			// iterate must check for it.
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List findCtnInfoOfSubHouseByHouse(Long consolUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = consolUnid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findCtnInfoOfSubHouseByHouse", paramTypes,
					params, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List findAllCtnsByHouse(Long masterItemUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = masterItemUnid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findAllCtnsByHouse", paramTypes, params, true,
					true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the reply the same way as isItemCtnLoad. A null or non-Boolean reply therefore ends
	 * as a wrapped RuntimeException, never as false.
	 */
	public boolean grabContainer(Long containerId, Long userId) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = containerId;
		paramTypes[1] = Long.class;
		params[1] = userId;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "grabContainer", paramTypes, params, true, true,
					false);
			return (Boolean) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List listctnitembyhouse(Long itemunid, Long userunid) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = itemunid;
		paramTypes[1] = Long.class;
		params[1] = userunid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "listctnitembyhouse", paramTypes, params, true,
					true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List listAllContainersForJob(Long jobItemId, String isconsol) throws BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobItemId;
		paramTypes[1] = String.class;
		params[1] = isconsol;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "listAllContainersForJob", paramTypes, params,
					true, true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void syncContainersOfShpment(Long d_jobitemunid, String containerSizeType, Long houseUnid)
			throws BusinessException {

		// Three parallel entries in argument order: Long, String, Long. Changing the order in one
		// array but not the other would send values under the wrong declared classes.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = d_jobitemunid;
		paramTypes[1] = String.class;
		params[1] = containerSizeType;
		paramTypes[2] = Long.class;
		params[2] = houseUnid;
		try {
			this.invoke("KFF_Business", "containerManager", "syncContainersOfShpment", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List findCtnsOfSubhouseByHouse(Long unid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findCtnsOfSubhouseByHouse", paramTypes, params,
					true, true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * No checked exception is declared, so every failure, a remote BusinessException included,
	 * surfaces wrapped in a RuntimeException.
	 */
	public List queryCtnStatusByEventName(Long unid, String title) {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = title;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "queryCtnStatusByEventName", paramTypes, params,
					true, true, false);
			return (List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List findSeaContItem(Long jobitemunid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobitemunid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findSeaContItem", paramTypes, params, true,
					true, false);
			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like queryCtnStatusByEventName, every failure leaves as a RuntimeException whose cause is
	 * the original exception.
	 */
	public List findCtnStatus(Long seacontainerunid) {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = seacontainerunid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "findCtnStatus", paramTypes, params, true, true,
					false);
			return (List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isLoadWO(Long jobUnid) throws BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "containerManager", "isLoadWO", paramTypes, params, true, true,
					false);
			return (Boolean) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds one MKBServiceDelegationRequest, places it in a fresh map under the key "request",
	 * and dispatches it through the "remote.invoker" business event. The result comes only from
	 * the first element of the returned list: either a thrown remote exception or the reply
	 * object.
	 */
	private Object invoke(String componentname, String servicename, String methodname, Class[] paramTypes, Object[] params,
			boolean islock, boolean isTransactionAuto, boolean isdeclareTransaction) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentname);
		request.setServiceName(servicename);
		request.setMethodName(methodname);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map map = new HashMap();
		map.put("request", request);
		// doBusiness is handed islock, isdeclareTransaction, isTransactionAuto in that order,
		// which swaps the last two relative to this signature. Every caller passes true, true,
		// false, so it receives true, false, true.
		List res = BusinessEventHelper.doBusiness("remote.invoker", map, islock, isdeclareTransaction, isTransactionAuto);
		// A null list, an empty list and a null first element each raise the same
		// RuntimeException, so a caller cannot tell them apart by message.
		if ((res != null) && (res.size() > 0)) {
			MKBServiceDelegationResponse cresp = (MKBServiceDelegationResponse) res.get(0);
			if (cresp != null) {
				if (cresp.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(cresp.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is installed before readObject, so it applies to every object in
					// the stream. A deserialized object that is not an Exception fails the cast
					// with ClassCastException instead of being thrown.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				// The reply object may be null. The void methods discard it, and the others cast
				// it or, for Boolean results, unbox it.
				return cresp.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}
}
