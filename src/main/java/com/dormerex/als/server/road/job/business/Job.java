/*
 * Forwards every road-job operation to a service reached through the business event helper. It
 * packs the method name, the parameter types and the argument values into a delegation request.
 * Each public method fills two parallel arrays whose slots line up by index, calls the private
 * invoke with the same component and service names, casts the returned payload, and sorts
 * failures. invoke reads the first reply in the helper's result list. If that reply carries a
 * serialized exception, invoke rebuilds and throws it; otherwise it returns the payload. A method
 * rethrows a checked exception only when it declares that type and wraps everything else in a
 * RuntimeException. The class has no fields, so calls share no state here.
 */
package com.dormerex.als.server.road.job.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadJobManager;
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
 * Acts as a client-side proxy for the job manager interface: no method computes a result locally,
 * so what callers see comes from the handler behind the remote.invoker event.
 */
public class Job implements MKernelSerivceStub, RoadJobManager {
	/**
	 * Unlike most methods here, the catch rethrows ALSBusinessException and ALSAppException rather
	 * than BusinessException; any exception that is an instance of neither reaches the caller
	 * wrapped in a RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public Map addRoadJob(Map job, User user) throws ALSBusinessException, ALSAppException {
		// argsClz and args are parallel arrays: slot 0 describes and holds the job map, slot 1 the
		// user. The request carries the declared types, so a null job still travels with the type
		// Map.
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = job;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			// In invoke's parameter order the trailing flags mean needResponse=true,
			// needReadLock=true, needWriteLock=false; every call in this class passes the same
			// three values.
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addRoadJob",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			// The two instanceof checks run in order and the first match is rethrown unchanged,
			// keeping the service's own message and type.
			if(e instanceof ALSBusinessException)
				throw (ALSBusinessException)e;
			if(e instanceof ALSAppException)
				throw (ALSAppException)e;
			// RuntimeExceptions thrown inside invoke, such as the no-data case, also land here and
			// become the cause of a second RuntimeException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the query map as the only argument, with no user. The payload is returned as the
	 * service produced it, and a null payload comes back as null because casting null to Map
	 * succeeds.
	 */
	@SuppressWarnings("unchecked")
	public Map findJob(Map queryDTO) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = queryDTO;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJob", argsClz, args,
					true, true, false);
			return (Map) result;
		} catch (Exception e) {
			// A BusinessException, or any subtype of it, passes through with its original message;
			// every other failure is wrapped.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same call shape as addRoadJob, but only BusinessException is declared, so business errors
	 * from the import variant surface under that type instead of the two ALS-specific ones.
	 */
	@SuppressWarnings("unchecked")
	public Map addRoadJobForImport(Map uiVO, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = uiVO;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addRoadJobForImport",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the Long key and the user with the type pair Long, User. A null key is forwarded, not
	 * rejected here.
	 */
	@SuppressWarnings("unchecked")
	public Map findAllRoadJobByPK(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findAllRoadJobByPK",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the raw List from the service; element types are not checked, so a wrong element
	 * type only shows up when the caller reads and casts an element.
	 */
	@SuppressWarnings("unchecked")
	public List findJobsByDispatchId(Long dispatchId) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = dispatchId;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJobsByDispatchId",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the edited map with the user and returns the map the service sends back, which may
	 * differ from the one passed in.
	 */
	@SuppressWarnings("unchecked")
	public Map updateRFJob(Map map, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "updateRFJob",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * The booking number travels as a String with no local check; an empty or null value is
	 * forwarded as is.
	 */
	@SuppressWarnings("unchecked")
	public List queryJobUnidsInfoByBookingno(String bookingNo) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = String.class;
		args[0] = bookingNo;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "queryJobUnidsInfoByBookingno",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The header map and user go out with the types Map and User; failures other than
	 * BusinessException are wrapped.
	 */
	@SuppressWarnings("unchecked")
	public Map updateRoadJobForImport(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "updateRoadJobForImport",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Generic add entry point: the header map plus user in, the resulting map out. A null reply
	 * payload becomes a null return.
	 */
	@SuppressWarnings("unchecked")
	public Map add(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "add", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			// The braces differ from the methods above, but the rule is the same:
			// BusinessException is rethrown, all else is wrapped.
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Four parallel slots: job key, split count, consol lot id and user. splitCount is a boxed
	 * Integer, so null is allowed through; no range check happens locally, so 0 or a negative
	 * count is sent unchanged.
	 */
	@SuppressWarnings("unchecked")
	public List split(Long unid, Integer splitCount, String consolLotUnid, User user) throws BusinessException {
		Class[] argsClz = new Class[4];
		Object[] args = new Object[4];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = Integer.class;
		args[1] = splitCount;
		argsClz[2] = String.class;
		args[2] = consolLotUnid;
		argsClz[3] = User.class;
		args[3] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "split",
					argsClz, args, true, true, false);
			// The List is returned unchecked; its contents are whatever the service built for the
			// split.
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * A void call still goes through invoke's reply check: if the event helper returns an empty
	 * list, delete fails with a wrapped RuntimeException even though no value was wanted.
	 */
	public void delete(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			// The payload is discarded; success is signalled only by the absence of an exception.
			this.invoke("KFF_Business", "RoadJobManager", "delete",
					argsClz, args, true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the job key and user; like the other void methods it returns nothing and reports
	 * failure only by throwing.
	 */
	public void close(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "close",
					argsClz, args, true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}
	
	/**
	 * Mirrors close with the same Long, User type pair but a different method name in the request.
	 */
	public void open(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "open",
					argsClz, args, true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the header map and user and returns the map produced by the service's update.
	 */
	@SuppressWarnings("unchecked")
	public Map update(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "update", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends only the key, with no user, so the request carries a single Long slot.
	 */
	public void recalculateInConsole(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "recalculateInConsole", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Two-argument overload. The service receives the name addBL with the types Map and User, and
	 * only that type list keeps it apart from the three-argument form below.
	 */
	@SuppressWarnings("unchecked")
	public Map addBL(Map job, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = job;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addBL", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-argument overload of addBL that adds an import flag after the map and user.
	 */
	@SuppressWarnings("unchecked")
	public Map addBL(Map job,User user,boolean isFromImport) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Map.class;
		args[0] = job;
		argsClz[1] = User.class;
		args[1] = user;
		// The primitive flag is autoboxed into args[2], and its declared type is Boolean.class,
		// the wrapper class rather than boolean.class, so the request names the wrapper type.
		argsClz[2] = Boolean.class;
		args[2] = isFromImport;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addBL", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map and user under the name updateBL and returns the service's map.
	 */
	@SuppressWarnings("unchecked")
	public Map updateBL(Map map, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "updateBL", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the header map and user; the returned map is whatever the service produced, or null if
	 * the payload was null.
	 */
	@SuppressWarnings("unchecked")
	public Map addBooking(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addBooking",
					argsClz, args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as addBooking under the method name addBasicOrder.
	 */
	@SuppressWarnings("unchecked")
	public Map addBasicOrder(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addBasicOrder",argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Declares no checked exception, so even a business failure from the service reaches the
	 * caller as a RuntimeException with that failure as its cause.
	 */
	public boolean needConvert2BLBySono(Map hdr) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = hdr;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "needConvert2BLBySono", argsClz,
					args, true, true, false);
			// Unboxing happens inside the try. A null payload raises a NullPointerException and a
			// non-Boolean payload raises a ClassCastException, and the catch wraps either one.
			return (Boolean) result;
		}catch(Exception e){
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the header map and user under updateBooking; BusinessException passes through and the
	 * rest is wrapped.
	 */
	@SuppressWarnings("unchecked")
	public Map updateBooking(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "updateBooking", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only the key is sent, with no user slot; the call returns nothing.
	 */
	public void detachHouseFromMaster(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "detachHouseFromMaster", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the key and user; an empty reply or any non-business failure surfaces as a wrapped
	 * RuntimeException.
	 */
	public void voidBL(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "voidBL", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * No throws clause, so every failure, business ones included, is wrapped in a
	 * RuntimeException.
	 */
	public void cancelCombine(Long unid, User user) {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "cancelCombine", argsClz,
					args, true, true, false);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the reply payload cast to a raw Map; with no checked exception declared, a
	 * service-side business error arrives wrapped.
	 */
	public Map loadAWBInfo(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "loadAWBInfo", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			throw new RuntimeException(e);
		}	
	}

	/**
	 * List overload. The whole list of keys goes out in one call, and an empty or null list is
	 * forwarded unchanged.
	 */
	public void closeFin(List unids, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = List.class;
		args[0] = unids;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "closeFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Single-key overload sharing the name closeFin. Java picks it at compile time for a Long
	 * argument, and the type list Long, User sets it apart in the request.
	 */
	public void closeFin(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "closeFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * List overload of openFin; the keys travel in one request with the type List.
	 */
	public void openFin(List unids, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = List.class;
		args[0] = unids;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "openFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Single-key overload of openFin, told apart from the list form by Long in the type array.
	 */
	public void openFin(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "openFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the header map and user and returns the map the service builds from the booking.
	 */
	@SuppressWarnings("unchecked")
	public Map convertBookingToBill(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "convertBookingToBill",
					argsClz, args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Key-based counterpart that returns nothing; the request carries Long and User.
	 */
	public void convertBookingToBL(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "convertBookingToBL",
					argsClz, args, true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * One-argument overload typed Long. The map overload below has the same name, and the type
	 * array decides which one the request names.
	 */
	public void confirmEBooking(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "confirmEBooking", argsClz, args, true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Map overload of confirmEBooking; unlike the Long form it returns the service's map.
	 */
	@SuppressWarnings("unchecked")
	public Map confirmEBooking(Map hdr) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = hdr;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "confirmEBooking", argsClz,
					args, true, true, false);
			return (Map) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * The second slot is typed String and holds the free-text comment; null or empty text is sent
	 * as is.
	 */
	public void rejectEBooking(Long unid, String comment) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = String.class;
		args[1] = comment;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "rejectEBooking", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends only the key; there is no user and no result.
	 */
	public void updateQuoteStatus(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "updateQuoteStatus", argsClz, args,
					true, true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}	
	}
	
	/**
	 * Passes null for both arrays rather than empty ones, so this no-argument request carries null
	 * parameter types and values.
	 */
	public String getCostType() {
		Class[] argsClz = null;
		Object[] args = null;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getCostType", argsClz,
					args, true, true, false);
			// A null payload returns null; a non-String payload raises a ClassCastException, which
			// the catch wraps.
			return (String) result;
		}catch(Exception e){
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Same null-array, no-argument call as getCostType under a different method name.
	 */
	public String getRevenueType() {
		Class[] argsClz = null;
		Object[] args = null;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getRevenueType", argsClz,
					args, true, true, false);
			return (String) result;
		}catch(Exception e){
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Even this helper is carried out by the service rather than locally: the source map and key
	 * go out in the request and the chosen map comes back in the reply.
	 */
	@SuppressWarnings("unchecked")
	public Map pickMap(Map src, String key) {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = src;
		argsClz[1] = String.class;
		args[1] = key;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "pickMap", argsClz, args,
					true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the key and user and returns a Map; business errors keep their type.
	 */
	@SuppressWarnings("unchecked")
	public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getJobAndBasicRelated",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same argument types as getJobAndBasicRelated; only the method name in the request differs.
	 */
	@SuppressWarnings("unchecked")
	public Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager",
					"getAllJobAndBasicRelated", argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a raw List for the given key, or null if the payload was null.
	 */
	@SuppressWarnings("unchecked")
	public List getRFJobs(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getRFJobs", argsClz,
					args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * One-argument overload of totCostAndRev; the request's type list holds only Long.
	 */
	public void totCostAndRev(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "totCostAndRev", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Two-argument overload. The GST choice is a String, not a boolean, and is forwarded without
	 * interpretation.
	 */
	public void totCostAndRev(Long unid, String isIncludeGST) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = String.class;
		args[1] = isIncludeGST;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "totCostAndRev", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Returns the number the service generates as a String; nothing is cached here, so each call
	 * makes a fresh request.
	 */
	@SuppressWarnings("unchecked")
	public String genShpNo(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genShpNo", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same Map, User shape as genShpNo under the method name genQuoteNo.
	 */
	@SuppressWarnings("unchecked")
	public String genQuoteNo(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genQuoteNo",
					argsClz, args, true, true, false);
			return (String) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map and user and returns the String the service produced.
	 */
	@SuppressWarnings("unchecked")
	public String genQuoteSubNo(Map map,User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genQuoteSubNo",
					argsClz, args, true, true, false);
			return (String) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates a booking number through the service; a null payload yields a null String.
	 */
	@SuppressWarnings("unchecked")
	public String genBookingNo(Map map, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genBookingNo",
					argsClz, args, true, true, false);
			return (String) result;
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a primitive boolean, so a null payload turns into a wrapped NullPointerException
	 * rather than false.
	 */
	@SuppressWarnings("unchecked")
	public boolean confirmPropagateLot(Map map) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = map;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "confirmPropagateLot",
					argsClz, args, true, true, false);
			return (Boolean) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map and discards any payload; only BusinessException keeps its type.
	 */
	@SuppressWarnings("unchecked")
	public void updateConsolJob(Map map) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = map;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "updateConsolJob", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the service's map for the given key; a null key is still sent, typed Long.
	 */
	@SuppressWarnings("unchecked")
	public Map sumHouse(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "sumHouse", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a raw List; element types are not checked.
	 */
	@SuppressWarnings("unchecked")
	public List getChildItem(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getChildItem", argsClz,
					args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the key typed Long and returns the payload cast to List.
	 */
	@SuppressWarnings("unchecked")
	public List getShpmentList(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getShpmentList", argsClz,
					args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes a shipment key; the call returns nothing and only reports failure by throwing.
	 */
	public void syncAllNo(Long shpmentUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = shpmentUnid;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "syncAllNo", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Five slots in this order: source house key, source house type, source route key, target
	 * route key, target type. Swapping two Long or two String arguments still compiles and is
	 * sent, so the order at call sites must match the service.
	 */
	public void syncData(Long fromHouseUnid, String fromHouseType, Long fromHouseRouteUnid,
			Long toHouseRouteUnid, String toHouseType) throws BusinessException {
		Class[] argsClz = new Class[5];
		Object[] args = new Object[5];
		argsClz[0] = Long.class;
		args[0] = fromHouseUnid;
		argsClz[1] = String.class;
		args[1] = fromHouseType;
		argsClz[2] = Long.class;
		args[2] = fromHouseRouteUnid;
		argsClz[3] = Long.class;
		args[3] = toHouseRouteUnid;
		argsClz[4] = String.class;
		args[4] = toHouseType;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "syncData", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Seven-argument overload of syncData; its type array differs from the five-argument form in
	 * both length and order, which keeps the two requests apart.
	 */
	public void syncData(Long fromHouseRouteUnid, String fromHouseNo, Long unid,
			Long toHouseRouteUnid, String toHouseNo, String newMasterNo, BigDecimal hsWght)
			throws BusinessException {
		Class[] argsClz = new Class[7];
		Object[] args = new Object[7];
		argsClz[0] = Long.class;
		args[0] = fromHouseRouteUnid;
		argsClz[1] = String.class;
		args[1] = fromHouseNo;
		argsClz[2] = Long.class;
		args[2] = unid;
		argsClz[3] = Long.class;
		args[3] = toHouseRouteUnid;
		argsClz[4] = String.class;
		args[4] = toHouseNo;
		argsClz[5] = String.class;
		args[5] = newMasterNo;
		// The weight goes as a BigDecimal, so its exact decimal value and scale are sent rather
		// than a rounded double.
		argsClz[6] = BigDecimal.class;
		args[6] = hsWght;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "syncData", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Returns the service's map for the key; null payloads pass through as null.
	 */
	@SuppressWarnings("unchecked")
	public Map coloneJobInfo(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "coloneJobInfo",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * No checked exception is declared, so every failure, business ones included, arrives as a
	 * RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public void refactorJobRelatedTables(Map map) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = map;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "refactorJobRelatedTables", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The houses list is the only argument; the returned map comes from the service, so nothing is
	 * totalled locally.
	 */
	@SuppressWarnings("unchecked")
	public Map totleCargo(List houses) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = List.class;
		args[0] = houses;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "totleCargo", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map and returns the service's map; BusinessException passes through unchanged.
	 */
	@SuppressWarnings("unchecked")
	public Map checkCombin(Map map) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = map;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "checkCombin", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three slots: two Long keys then a String type. No throws clause, so all failures are
	 * wrapped.
	 */
	public void addJobLink(Long unid, Long linkedUnid, String type) {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = Long.class;
		args[1] = linkedUnid;
		argsClz[2] = String.class;
		args[2] = type;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "addJobLink", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Returns a primitive boolean. A null or non-Boolean payload ends as a wrapped
	 * RuntimeException, never as false.
	 */
	public boolean followConsole(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "followConsole", argsClz,
					args, true, true, false);
			return (Boolean) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a boxed Long, so a null payload comes back as null instead of failing; callers must
	 * check it before unboxing.
	 */
	public Long findUnidByJobNo(String jobNo, String jobType) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = jobNo;
		argsClz[1] = String.class;
		args[1] = jobType;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findUnidByJobNo", argsClz,
					args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument overload, with both slots typed String.
	 */
	public Long findUnidByShpNo(String shpNo, String docType) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = shpNo;
		argsClz[1] = String.class;
		args[1] = docType;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findUnidByShpNo", argsClz,
					args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-argument overload that adds a flag, declared as the wrapper Boolean.class.
	 */
	public Long findUnidByShpNo(String shpNo, String docType, boolean needUpdateShpStatus)
			throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = String.class;
		args[0] = shpNo;
		argsClz[1] = String.class;
		args[1] = docType;
		argsClz[2] = Boolean.class;
		// Autoboxing turns the primitive into Boolean.TRUE or Boolean.FALSE before it is stored.
		args[2] = needUpdateShpStatus;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findUnidByShpNo", argsClz,
					args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends a String job number and a Long organization key, in that order.
	 */
	@SuppressWarnings("unchecked")
	public Map queryJobOtherInfo(String jobNo, Long organizationUnid) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = jobNo;
		argsClz[1] = Long.class;
		args[1] = organizationUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "queryJobOtherInfo",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map and user under addOrder and returns the map produced.
	 */
	@SuppressWarnings("unchecked")
	public Map addOrder(Map map, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addOrder",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three slots: new job map, user, and a flag typed Boolean.class after autoboxing.
	 */
	@SuppressWarnings("unchecked")
	public Map tranMOtoSeaAir(Map newJob, User user, boolean hasChangeTran) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Map.class;
		args[0] = newJob;
		argsClz[1] = User.class;
		args[1] = user;
		argsClz[2] = Boolean.class;
		args[2] = hasChangeTran;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "tranMOtoSeaAir",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * isOutSource is a boxed Integer, so null is forwarded rather than defaulting to 0.
	 */
	public void changeIsOutSource(Long jobUnid, Integer isOutSource)
			throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		argsClz[1] = Integer.class;
		args[1] = isOutSource;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "changeIsOutSource", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Returns a raw List for the job key; element types are not checked here.
	 */
	@SuppressWarnings("unchecked")
	public List getBookingsByJob(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getBookingsByJob",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * No throws clause; the rule text arrives as a String, or null if the payload was null.
	 */
	public String getBLNoRule(Map job) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = job;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getBLNoRule",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares SQLException, so an SQLException rebuilt from the reply is rethrown as is. Any
	 * BusinessException is wrapped like every other failure.
	 */
	public String loadServiceType(Long unid) throws SQLException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "loadServiceType",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			// A subtype of SQLException also matches this check and keeps its own type.
			if(e instanceof SQLException)
				throw (SQLException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the header map and user for the import path and returns the service's map.
	 */
	@SuppressWarnings("unchecked")
	public Map addJobForImport(Map hdr, User usr) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = usr;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "addJobForImport",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Import counterpart of update; same Map, User type list under its own method name.
	 */
	@SuppressWarnings("unchecked")
	public Map updateJobForImport(Map dto, User usr) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = dto;
		argsClz[1] = User.class;
		args[1] = usr;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "updateJobForImport",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both slots are typed Map: master first, then the direct job. Passing them in the wrong order
	 * still compiles.
	 */
	@SuppressWarnings("unchecked")
	public Map insertMasterJob(Map masterJob, Map directJob) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = masterJob;
		argsClz[1] = Map.class;
		args[1] = directJob;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "insertMasterJob",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three slots: key, GST choice as a String, and the exchange rate as a BigDecimal, which keeps
	 * its exact decimal value.
	 */
	public void totCostAndRevForImport(Long jobUnid, String isIncludeGST,
			BigDecimal exchangeRate) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		argsClz[1] = String.class;
		args[1] = isIncludeGST;
		argsClz[2] = BigDecimal.class;
		args[2] = exchangeRate;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "totCostAndRevForImport", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the key and user and returns nothing.
	 */
	public void jobUpdateByandDate(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "jobUpdateByandDate", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument overload that locks a list of keys in one request.
	 */
	public void lockFin(List unids, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = List.class;
		args[0] = unids;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "lockFin", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Three-argument overload. The lock dates are a second List typed List.class, so the type
	 * array is List, User, List.
	 */
	public void lockFin(List unids, User user,List lockDate) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = List.class;
		args[0] = unids;
		argsClz[1] = User.class;
		args[1] = user;
		argsClz[2] = List.class;
		args[2] = lockDate;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "lockFin", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Sends the key list and user; an empty reply list still fails with a wrapped
	 * RuntimeException.
	 */
	public void unlockFin(List unids, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = List.class;
		args[0] = unids;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "unlockFin", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * All four slots are typed String, keys included, and SQLException is the only checked type
	 * passed through.
	 */
	@SuppressWarnings("unchecked")
	public Map findParentJob(String consolUnid, String bookingUnid, String masterUnid,
			String type) throws SQLException {
		Class[] argsClz = new Class[4];
		Object[] args = new Object[4];
		argsClz[0] = String.class;
		args[0] = consolUnid;
		argsClz[1] = String.class;
		args[1] = bookingUnid;
		argsClz[2] = String.class;
		args[2] = masterUnid;
		argsClz[3] = String.class;
		args[3] = type;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findParentJob", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof SQLException)
				throw (SQLException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * No throws clause; the filtered map comes back from the service, or null.
	 */
	@SuppressWarnings("unchecked")
	public Map doFilterForJobImport(Map hdr) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = hdr;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "doFilterForJobImport",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends the key alone and returns nothing.
	 */
	public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "updateJobotherPrtCnt", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * No-argument call with null arrays. The payload is returned as a boxed Long, so a null
	 * payload gives null.
	 */
	public Long getUnid() throws BusinessException {
		Class[] argsClz = null;
		Object[] args = null;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getUnid", argsClz,
					args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The lookup criteria travel as a single Map argument rather than a key.
	 */
	@SuppressWarnings("unchecked")
	public Map findByPK(Map argsMap) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = argsMap;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findByPK", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Returns a raw List for the key; BusinessException is rethrown, all else wrapped.
	 */
	@SuppressWarnings("unchecked")
	public List listSelfandChilds(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listSelfandChilds",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * No throws clause; a business failure from the service reaches the caller wrapped.
	 */
	@SuppressWarnings("unchecked")
	public Map getMasterDirectJobInfo(Long refHouseUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = refHouseUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getMasterDirectJobInfo",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates a reference number from the map and user; the String comes from the service.
	 */
	@SuppressWarnings("unchecked")
	public String genSURefNO(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genSURefNO", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same Map, User shape as genSURefNO under a different method name.
	 */
	@SuppressWarnings("unchecked")
	public String genSPRefNO(Map hdr, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = hdr;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genSPRefNO", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a boxed Integer, so null is possible; any failure is wrapped because nothing is
	 * declared.
	 */
	@SuppressWarnings("unchecked")
	public Integer isShp(Map job) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = job;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isShp", argsClz,
					args, true, true, false);
			return (Integer) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three String slots in this order: organization key, short name, full name; returns the
	 * service's String.
	 */
	public String isRicohGroup(String organizationUnid, String orgShortName, String orgName)
			throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = String.class;
		args[0] = organizationUnid;
		argsClz[1] = String.class;
		args[1] = orgShortName;
		argsClz[2] = String.class;
		args[2] = orgName;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isRicohGroup", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-String overload of the method above; the type array of length two sets it apart in the
	 * request.
	 */
	public String isRicohGroup(String custCode, String refNo) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = custCode;
		argsClz[1] = String.class;
		args[1] = refNo;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isRicohGroup", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends one key and returns the service's map.
	 */
	@SuppressWarnings("unchecked")
	public Map findJobotherOnly(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJobotherOnly",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same single-Long call shape, returning a raw Map.
	 */
	@SuppressWarnings("unchecked")
	public Map findJobOnly(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJobOnly", argsClz,
					args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the key and returns a Map; null payloads pass through as null.
	 */
	@SuppressWarnings("unchecked")
	public Map findJobAndJobother(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJobAndJobother",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Single-key lookup; BusinessException keeps its type.
	 */
	@SuppressWarnings("unchecked")
	public Map getJobByUnid(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getJobByUnid",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The consol lot id is a String here, not a Long, and goes out typed String.class.
	 */
	@SuppressWarnings("unchecked")
	public List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = String.class;
		args[0] = consolLotUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "queryJobsByConsolLotUnid",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The includeSibling primitive is autoboxed, and its slot is declared Boolean.class.
	 */
	@SuppressWarnings("unchecked")
	public List listChildern(Long unid, boolean includeSibling) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = Boolean.class;
		args[1] = includeSibling;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listChildern", argsClz,
					args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Single-key call returning a raw List.
	 */
	@SuppressWarnings("unchecked")
	public List listOnlyMyChilds(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listOnlyMyChilds",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the job key and returns the service's list.
	 */
	@SuppressWarnings("unchecked")
	public List listSelfandParents(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listSelfandParents",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Like listChildern, the trailing flag is sent as a boxed Boolean with the wrapper type.
	 */
	@SuppressWarnings("unchecked")
	public List listParents(Long refHouseUnid, boolean includeSibling) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = refHouseUnid;
		argsClz[1] = Boolean.class;
		args[1] = includeSibling;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listParents",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Single-key call returning a raw List; element types are not checked.
	 */
	@SuppressWarnings("unchecked")
	public List listOnlyMyParents(Long refHouseUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = refHouseUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listOnlyMyParents",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * No throws clause, and the result is a boxed Long that may be null.
	 */
	public Long getMasterDirectJobUnid(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getMasterDirectJobUnid",
					argsClz, args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * No throws clause, and the Boolean payload is unboxed inside the try, so a null payload
	 * becomes a wrapped NullPointerException.
	 */
	public boolean isMasterorDirect(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isMasterorDirect",
					argsClz, args, true, true, false);
			return (Boolean) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the service's map with no checked exception declared.
	 */
	@SuppressWarnings("unchecked")
	public Map getSuperMasterInfo(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getSuperMasterInfo",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a boxed Long; a null payload is not unboxed and comes back as null.
	 */
	public Long getConsoleUnid(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getConsoleUnid",
					argsClz, args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * No throws clause; returns the String payload or null.
	 */
	public String getShpType(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getShpType",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as getShpType under a different method name.
	 */
	public String getBizType(Long jobUnid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getBizType",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the job key and returns the payload cast to Map.
	 */
	@SuppressWarnings("unchecked")
	public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getOnlyMasterJobInfo",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a boxed Long, and BusinessException passes through.
	 */
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getTopParentJobUnid",
					argsClz, args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same single-Long call as getTopParentJobUnid under a different method name.
	 */
	public Long getParentJobUnid(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getParentJobUnid",
					argsClz, args, true, true, false);
			return (Long) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Sends the key and returns a raw List.
	 */
	@SuppressWarnings("unchecked")
	public List listAllRelationTree(Long orgJobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = orgJobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "listAllRelationTree",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates a job number from the map and user; each call is a new request.
	 */
	@SuppressWarnings("unchecked")
	public String genJobno(Map map, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genJobno",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same Map, User shape, returning the service's String.
	 */
	@SuppressWarnings("unchecked")
	public String genIntoWHNo(Map map, User user) throws BusinessException{
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Map.class;
		args[0] = map;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "genIntoWHNo",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The keys travel as one String, typed String.class, not as a List, and no splitting happens
	 * here.
	 */
	public void updateTariffStatus(String houseUnids, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = houseUnids;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "updateTariffStatus", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Sends the job map and returns the service's map.
	 */
	@SuppressWarnings("unchecked")
	public Map findLocalDesc(Map job) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Map.class;
		args[0] = job;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findLocalDesc",
					argsClz, args, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three String slots, and no throws clause, so all failures are wrapped.
	 */
	@SuppressWarnings("unchecked")
	public List checkNoUnique(String siteFlag, String fieldName, String tblName) {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = String.class;
		args[0] = siteFlag;
		argsClz[1] = String.class;
		args[1] = fieldName;
		argsClz[2] = String.class;
		args[2] = tblName;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "checkNoUnique",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the raw List payload; there is no unchecked suppression on this method, but the cast
	 * is the same.
	 */
	public List getChildernUnidList(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getChildernUnidList",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends one key and returns a raw List.
	 */
	public List listHousesWithSameMaster(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager",
					"listHousesWithSameMaster", argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as listHousesWithSameMaster, keyed by the house.
	 */
	public List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = houseUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager",
					"listHousesWithSameMasterByHouse", argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the order id typed Long and returns a raw List.
	 */
	@SuppressWarnings("unchecked")
	public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = orderId;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager",
					"queryJobUnidsOfOrderByOrderId", argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the key and user and returns nothing.
	 */
	public void updateByandDate(Long jobUnid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		argsClz[1] = User.class;
		args[1] = user;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "updateByandDate", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the payload cast to java.util.Date; a null payload gives null.
	 */
	public Date getJCBaseDate(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "getJCBaseDate", argsClz,
					args, true, true, false);
			return (Date) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Single-key counterpart of lockFin. Here the lock date is one String, so the type array is
	 * Long, User, String.
	 */
	public void lockSingleFin(Long unid,User user,String lockDate) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		argsClz[2] = String.class;
		args[2] = lockDate;
		try {
			this.invoke("KFF_Business", "RoadJobManager", "lockSingleFin", argsClz, args,
					true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		} 
		
	}
	
	/**
	 * Sends a house key and returns a Date, or null.
	 */
	public Date findJCBaseDate(Long houseUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = houseUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findJCBaseDate", argsClz,
					args, true, true, false);
			return (Date) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}
	
	/**
	 * Three slots: key, base date and a flag typed Boolean.class.
	 */
	public String findClosePeriod(Long jobUnid,Date baseDate, boolean fzt) throws BusinessException {
		Class[] argsClz = new Class[3];
		Object[] args = new Object[3];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		argsClz[1] = Date.class;
		args[1] = baseDate;
		argsClz[2] = Boolean.class;
		// The primitive is autoboxed here; a null Date in the slot before it is still sent, typed
		// Date.
		args[2] = fzt;
		
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findClosePeriod", argsClz,
					args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}	
	}

	/**
	 * No throws clause; the Date is the only argument.
	 */
	public String findLockPeriod(Date baseDate) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Date.class;
		args[0] = baseDate;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findLockPeriod",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends a list of keys and returns the String payload; any failure is wrapped.
	 */
	public String findMaxPeriod(List jobUnids) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = List.class;
		args[0] = jobUnids;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findMaxPeriod",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends one key and returns a String, or null.
	 */
	public String findMaxBillingPeriod(Long unid) {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "findMaxBillingPeriod",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends the key and user; returns nothing.
	 */
	public void closeSingleFin(Long unid, User user) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = Long.class;
		args[0] = unid;
		argsClz[1] = User.class;
		args[1] = user;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "closeSingleFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Unlike closeSingleFin, no user is sent, only the key.
	 */
	public void openSingleFin(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "openSingleFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Single-key call with no user and no result.
	 */
	public void unlockSingleFin(Long unid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = unid;
		try{
			this.invoke("KFF_Business", "RoadJobManager", "unlockSingleFin", argsClz, args, true,
					true, false);
		}catch(Exception e){
			if (e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Returns a primitive boolean; a null payload ends as a wrapped NullPointerException, not
	 * false.
	 */
	public boolean isJobLocked(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isJobLocked",
					argsClz, args, true, true, false);
			return (Boolean) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same unboxing behaviour as isJobLocked.
	 */
	public boolean isJobClosed(Long jobUnid) throws BusinessException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isJobClosed",
					argsClz, args, true, true, false);
			return (Boolean) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares PersistenceException, so only that type, or a subtype of it, is rethrown unchanged;
	 * BusinessException is wrapped here.
	 */
	@SuppressWarnings("unchecked")
	public List batchFindJobbyAnyFields(List dtos) throws PersistenceException {
		Class[] argsClz = new Class[1];
		Object[] args = new Object[1];
		argsClz[0] = List.class;
		args[0] = dtos;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "batchFindJobbyAnyFields",
					argsClz, args, true, true, false);
			return (List) result;
		} catch (Exception e) {
			if(e instanceof PersistenceException)
				throw (PersistenceException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two String slots, a consol key then a customer reference; returns the service's String.
	 */
	public String isRicohGroupRef(String consolUnid, String custRefNo) throws BusinessException {
		Class[] argsClz = new Class[2];
		Object[] args = new Object[2];
		argsClz[0] = String.class;
		args[0] = consolUnid;
		argsClz[1] = String.class;
		args[1] = custRefNo;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobManager", "isRicohGroupRef",
					argsClz, args, true, true, false);
			return (String) result;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds one delegation request, sends it through the business event helper, and turns the
	 * reply into a return value or a thrown exception. Every public method goes through here, so
	 * changing the reply handling changes all of them.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] argsClazz, Object[] parameters,
			boolean needResponse, boolean needReadLock, boolean needWriteLock)
			throws Exception {
		// The request carries the component, service and method names plus the parallel type and
		// value arrays; the no-argument methods pass both arrays as null.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(argsClazz);
		request.setParams(parameters);
		// The helper takes a map rather than the request itself, and the request is stored under
		// the key "request", so whatever reads the map must use that key.
		HashMap reqMap = new HashMap();
		reqMap.put("request", request);
		// The flags are reordered when passed on: read lock, write lock, then response. With the
		// true, true, false every caller sends, doBusiness gets read lock true, write lock false
		// and response true.
		List result = BusinessEventHelper.doBusiness("remote.invoker",
				reqMap, needReadLock, needWriteLock, needResponse);
		// Only the first element is read. A null or empty list counts as no reply, and extra
		// elements are ignored.
		if (result != null && result.size() > 0) {
			// An element that is not a delegation response raises a ClassCastException here, which
			// the calling method wraps.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
					.get(0);
			if (res != null) {
				// A non-null exception binary takes priority: the reply counts as a failure and
				// the return object is never read.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so the filter held by the response
					// class decides which classes may be built while reading the exception.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The rebuilt object is thrown as this call's exception. Each public method
					// then uses instanceof to decide whether it keeps its type, for example a
					// BusinessException, or is wrapped in a RuntimeException.
					throw (Exception) ois.readObject();
				} else {
					// A null return object is passed back as null. The caller's cast decides what
					// that means: null for Map, List, String, Long or Date results, and a wrapped
					// NullPointerException for boolean ones.
					return res.getReturnObj();
				}
			} else {
				// Reached when the list had an element but it was null. The message matches the
				// empty-list branch, so the two cases cannot be told apart from the text.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// Reached for a null or empty result list; callers catch it and wrap it again, so it
			// appears as the cause.
			throw new RuntimeException("no data be returned.");
		}
	}

}
