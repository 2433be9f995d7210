/*
 * Client-side proxy for the booking manager service. Every public method packs its arguments into
 * two parallel arrays, one holding each parameter's declared class and one holding its value. It
 * passes them to the private invoke helper together with a fixed component name, the fixed service
 * name "SEBookingManager" and its own method name. invoke wraps them in an
 * MKBServiceDelegationRequest, dispatches it through BusinessEventHelper.doBusiness, and then
 * either returns the response's object, which the public method casts to its declared type, or
 * rethrows an exception that arrived serialized in the response. Each public method passes through
 * unchanged only the checked exception types it declares and wraps everything else in a
 * RuntimeException. The class has no fields, so calls share no state and need no particular order.
 */
package com.dormerex.als.server.se.booking.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SEBookingManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both interfaces are implemented purely by delegation and hold no local business logic. The
 * method-name string and the Class array are all a stub sends to identify its target. A change to
 * a service method's name or parameter list therefore has to be mirrored in the matching string
 * and array here.
 */
public class SEBooking implements MKernelSerivceStub, SEBookingManager {
	/**
	 * Sends the booking map and the user to the service method addSEBooking and casts the reply to
	 * Map. A null reply passes through the cast and reaches the caller as null. Unlike most stubs
	 * here, it lets two checked types through unchanged: BusinessException and ALSAppException.
	 */
	public java.util.Map addSEBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException, com.dormerex.als.exceptions.ALSAppException{
		// The two arrays are filled index by index in parameter order, so paramTypes[0] describes
		// params[0], and so on; together the pair is the signature that is sent. The declared
		// class is written even when the value is null, so a null booking still goes out typed as
		// Map.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			// Every stub in this class passes the same three flags. In invoke's own parameter
			// order, true, true, false means needLock=true, needTransaction=true and isBMT=false.
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSEBooking", paramTypes, params, true,true,false);
			 // The cast sits inside the try block. A reply of any other type raises
			 // ClassCastException, which the catch below wraps in a RuntimeException instead of
			 // letting it escape bare.
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			// BusinessException is tested first, so if one of the two exception types extends the
			// other, the BusinessException branch wins.
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else if(e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			else{
				// Any other exception is wrapped in a new RuntimeException, including a
				// RuntimeException that invoke raised itself. Callers must look at getCause() to
				// see the original; for example, the "no data be returned." message ends up one
				// level down.
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same shape as addSEBooking, but aimed at updateSEBooking. A Map and the User go out, the
	 * reply is cast to Map, and BusinessException and ALSAppException are the only checked types
	 * rethrown as themselves.
	 */
	public java.util.Map updateSEBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException, com.dormerex.als.exceptions.ALSAppException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSEBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else if(e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Forwards a criteria map plus the user to findSEBooking. Only BusinessException is declared,
	 * so an ALSAppException coming back in the response would be wrapped in a RuntimeException
	 * here rather than rethrown as itself.
	 */
	public java.util.Map findSEBooking(java.util.Map map, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findSEBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends a Long key and the user. The first descriptor is Long.class, so the signature sent is
	 * (Long, User), not (long, User). The Map reply is returned as is, null included.
	 */
	public java.util.Map findAllSeaJobByPK(java.lang.Long unid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findAllSeaJobByPK", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The incoming argument is already named params, so the value array is called params0 here.
	 * Otherwise the pattern is unchanged: (Map, User) goes to addSEJobForImport.
	 */
	public java.util.Map addSEJobForImport(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSEJobForImport", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Forwards (Map, User) to updateSEJobForImport. Like its add counterpart, it uses params0 for
	 * the value array so the params argument is not shadowed.
	 */
	public java.util.Map updateSEJobForImport(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSEJobForImport", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Targets addSeaJobForImport, a different method string from addSEJobForImport even though the
	 * Java signatures are identical. The two stubs reach different service methods only through
	 * that name.
	 */
	public java.util.Map addSeaJobForImport(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSeaJobForImport", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Counterpart of addSeaJobForImport: sends (Map, User) to updateSeaJobForImport and casts the
	 * answer to Map.
	 */
	public java.util.Map updateSeaJobForImport(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSeaJobForImport", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Single-argument stub: one Long goes out with no user, and the reply is cast to Map. Compare
	 * findAllSeaJobByPK, which sends the user as a second argument to a differently named method.
	 */
	public java.util.Map findSeaJobByPK(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findSeaJobByPK", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends only the Long key to findSeaItemsJobByPK and returns the Map. Any failure other than
	 * BusinessException arrives as a RuntimeException, including an empty result list from the
	 * dispatcher.
	 */
	public java.util.Map findSeaItemsJobByPK(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findSeaItemsJobByPK", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Declares no checked exception, so the catch does not inspect the type at all. Even a
	 * BusinessException raised on the service side reaches the caller wrapped in a
	 * RuntimeException. The reply is cast to String.
	 */
	public java.lang.String getMainconsolno(java.util.Map params) {
		Class[] paramTypes = new Class[1];
		Object[] params0 = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getMainconsolno", paramTypes, params0, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
				// The wrap is unconditional, so a caller that needs to react to a business failure
				// must unwrap getCause().
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Void stub: the value invoke returns is discarded, and the explicit return only ends the try
	 * block. It sends a Long and then a String to removeVesselVoyage.
	 */
	public void removeVesselVoyage(java.lang.Long unid, java.lang.String consolunid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = java.lang.String.class;
		params[1] = consolunid;
		try{
			invoke("KFF_Business", "SEBookingManager","removeVesselVoyage", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The method string propogateVVToJobs is sent exactly as written. The target is identified
	 * only by this string and the single Long.class descriptor.
	 */
	public void propogateVVToJobs(java.lang.Long consolunid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = consolunid;
		try{
			invoke("KFF_Business", "SEBookingManager","propogateVVToJobs", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Returns the reply cast to Long, which may be null. No checked exception is declared, so
	 * every failure surfaces as a RuntimeException wrapping the cause.
	 */
	public java.lang.Long getSubMasterJobUnid(java.lang.Long jobUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getSubMasterJobUnid", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends one Map, using params0 for the value array because the argument is named params, and
	 * casts the reply to Map.
	 */
	public java.util.Map findLotInfor(java.util.Map params) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params0 = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findLotInfor", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to queryConsoleJobInfor and returns the Map reply. BusinessException passes
	 * through; anything else is wrapped.
	 */
	public java.util.Map queryConsoleJobInfor(java.lang.Long consolJobUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = consolJobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","queryConsoleJobInfor", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Returns a primitive boolean by unboxing the Boolean cast. A null reply throws
	 * NullPointerException inside the try, and the catch wraps it, so a missing answer becomes a
	 * RuntimeException rather than false. Both arguments are typed Long.class.
	 */
	public boolean canSubMasterChangeToLot(java.lang.Long subMasterUnid, java.lang.Long lotUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = subMasterUnid;
		paramTypes[1] = java.lang.Long.class;
		params[1] = lotUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","canSubMasterChangeToLot", paramTypes, params, true,true,false);
			 // This is where auto-unboxing happens: a null reply ends in a wrapped
			 // NullPointerException, not in a false result.
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (String, User) and casts the reply to List. A null projectNo still goes out typed as
	 * String.
	 */
	public java.util.List queryProjectInfoByProjectNo(java.lang.String projectNo, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = projectNo;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","queryProjectInfoByProjectNo", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends two maps, new values first and old values second. Both descriptors are Map.class, so
	 * swapped arguments would still match the same signature; only this code keeps the order. The
	 * reply is discarded.
	 */
	public void handleRebook(java.util.Map params, java.util.Map oldValue) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = java.util.Map.class;
		params0[1] = oldValue;
		try{
			invoke("KFF_Business", "SEBookingManager","handleRebook", paramTypes, params0, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same (Map, Map) layout as handleRebook, aimed at handleCopyFromBookingToBL. The reply is
	 * ignored.
	 */
	public void handleCopyFromBookingToBL(java.util.Map params, java.util.Map oldValue) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = java.util.Map.class;
		params0[1] = oldValue;
		try{
			invoke("KFF_Business", "SEBookingManager","handleCopyFromBookingToBL", paramTypes, params0, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
/**
 * 添加sea booking
 * @param	booking : 保存所有有用的数据
 * @param	userBean: 当前用户bean
 * @return  Map : 新增后的数据｛"NEW"＝> (new), "ORG" => (origin),｝
 */
	public java.util.Map addSeaBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		// Forwards (Map, User) to addSeaBooking and casts the reply to Map. Nothing in this stub
		// inspects the keys of that map.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSeaBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the order map and the user to addSeaOrder. Only BusinessException passes through
	 * unchanged.
	 */
	public java.util.Map addSeaOrder(java.util.Map order, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = order;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSeaOrder", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Update counterpart of addSeaBooking: (Map, User) goes to updateSeaBooking and a Map comes
	 * back.
	 */
	public java.util.Map updateSeaBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSeaBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the BL map with the user to addSeaBL and returns the reply map.
	 */
	public java.util.Map addSeaBL(java.util.Map bl, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = bl;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addSeaBL", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The first argument is named unid, but its declared type, and so the descriptor sent, is
	 * Map.class, so callers must pass a map. The reply is discarded.
	 */
	public void propagetSeaLot2child(java.util.Map unid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","propagetSeaLot2child", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends a Long and the user to propagateImportLot. Nothing is returned to the caller.
	 */
	public void propagateImportLot(java.lang.Long consolUnid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = consolUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","propagateImportLot", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Mirror of propagateImportLot with the method string propagateExportLot and the same (Long,
	 * User) descriptors.
	 */
	public void propagateExportLot(java.lang.Long consolUnid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = consolUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","propagateExportLot", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	
	
	
	
	/**
	 * Sends (Map, User) to updateSeaBL and casts the reply to Map.
	 */
	public java.util.Map updateSeaBL(java.util.Map bl, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = bl;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSeaBL", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to updateSeaVVJob and returns the Map reply.
	 */
	public java.util.Map updateSeaVVJob(java.util.Map vvJob, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = vvJob;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateSeaVVJob", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to updateVVInfo and returns the Map reply.
	 */
	public java.util.Map updateVVInfo(java.util.Map vvInfo, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = vvInfo;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateVVInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Gets a Boolean answer from canHouseChangeToLot and unboxes it to boolean; a null reply
	 * becomes a wrapped NullPointerException. The descriptors are (Long, Long).
	 */
	public boolean canHouseChangeToLot(java.lang.Long unid, java.lang.Long lotUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = java.lang.Long.class;
		params[1] = lotUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","canHouseChangeToLot", paramTypes, params, true,true,false);
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the criteria map with the user and casts the reply to List. params0 holds the values
	 * because params names the argument.
	 */
	public java.util.List searchJobByVVInfor(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","searchJobByVVInfor", paramTypes, params0, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three-argument stub: two lists, then the user. Both lists are described only as List.class,
	 * so their element types are not part of what is sent. The order, newCost then houses, must be
	 * kept by the caller.
	 */
	public void batchAddCost(java.util.List newCost, java.util.List houses, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.util.List.class;
		params[0] = newCost;
		paramTypes[1] = java.util.List.class;
		params[1] = houses;
		paramTypes[2] = com.dormerex.als.server.common.business.User.class;
		params[2] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","batchAddCost", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-argument overload of returnTransshippmentMap. It shares its method string with the
	 * four-argument form below, so only the descriptor array (Long, User) tells the two apart.
	 */
	public java.util.Map returnTransshippmentMap(java.lang.Long oldJobUnid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = oldJobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","returnTransshippmentMap", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Four-argument overload sharing the method string with the one above; its descriptor array
	 * (Long, User, String, String) is what distinguishes it. The two strings go out in the order
	 * newSerType, newShipType.
	 */
	public java.util.Map returnTransshippmentMap(java.lang.Long oldMstJobUnid, com.dormerex.als.server.common.business.User userBean, java.lang.String newSerType, java.lang.String newShipType) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.Long.class;
		params[0] = oldMstJobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		paramTypes[2] = java.lang.String.class;
		params[2] = newSerType;
		paramTypes[3] = java.lang.String.class;
		params[3] = newShipType;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","returnTransshippmentMap", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to rebuildSeaJobCopyInfo and returns the Map reply.
	 */
	public java.util.Map rebuildSeaJobCopyInfo(java.lang.Long junid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = junid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","rebuildSeaJobCopyInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to getSeaJobCopyInfo and returns the Map reply.
	 */
	public java.util.Map getSeaJobCopyInfo(java.lang.Long junid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = junid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getSeaJobCopyInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends three arguments in the order Long, Map, User. The reply is discarded.
	 */
	public void updateContainerForImport(java.lang.Long jobUnid, java.util.Map container, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = java.util.Map.class;
		params[1] = container;
		paramTypes[2] = com.dormerex.als.server.common.business.User.class;
		params[2] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","updateContainerForImport", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The only stub here that rethrows ALSAppException and nothing else. A BusinessException in
	 * the response is therefore wrapped in a RuntimeException by this method.
	 */
	public void propagateGVVToJobs(java.lang.Long voyageUnid) throws com.dormerex.als.exceptions.ALSAppException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = voyageUnid;
		try{
			invoke("KFF_Business", "SEBookingManager","propagateGVVToJobs", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The method string is simply add, with (Map, User) descriptors. The reply is cast to Map.
	 */
	public java.util.Map add(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","add", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends four arguments: Long, Integer, String, User. The count is boxed as Integer, so its
	 * descriptor is Integer.class and a null count still goes out typed. The reply is cast to
	 * List.
	 */
	public java.util.List split(java.lang.Long houseUnid, java.lang.Integer containers, java.lang.String containerNo, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.Long.class;
		params[0] = houseUnid;
		paramTypes[1] = java.lang.Integer.class;
		params[1] = containers;
		paramTypes[2] = java.lang.String.class;
		params[2] = containerNo;
		paramTypes[3] = com.dormerex.als.server.common.business.User.class;
		params[3] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","split", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to delete. Nothing comes back to the caller.
	 */
	public void delete(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","delete", paramTypes, params0, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to close. The reply is discarded.
	 */
	public void close(java.lang.Long unid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","close", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to open, in the same shape as close.
	 */
	public void open(java.lang.Long unid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","open", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to update and casts the reply to Map.
	 */
	public java.util.Map update(java.util.Map params, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params0[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","update", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to recalculateInConsole. The reply is discarded.
	 */
	public void recalculateInConsole(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			invoke("KFF_Business", "SEBookingManager","recalculateInConsole", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	
	/**
	 * Two-argument addBL. It shares its method string with the three-argument overload below,
	 * which differs only by the extra Boolean.class descriptor.
	 */
	public java.util.Map addBL(java.util.Map bl, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = bl;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addBL", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The primitive sp_Proc is described as Boolean.class, not boolean.class, so the signature
	 * sent is (Map, User, Boolean).
	 */
	public java.util.Map addBL(java.util.Map bl, com.dormerex.als.server.common.business.User userBean, boolean sp_Proc) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.util.Map.class;
		params[0] = bl;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		paramTypes[2] = java.lang.Boolean.class;
		// Autoboxing happens here: true becomes Boolean.TRUE in the value array.
		params[2] = sp_Proc;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addBL", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to updateBL and returns the Map reply.
	 */
	public java.util.Map updateBL(java.util.Map bl, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = bl;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateBL", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to addBooking and returns the Map reply.
	 */
	public java.util.Map addBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to addBasicOrder and returns the Map reply.
	 */
	public java.util.Map addBasicOrder(java.util.Map order, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = order;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addBasicOrder", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Declares no checked exception and returns a primitive boolean. A null reply, or any
	 * service-side exception including BusinessException, reaches the caller as a
	 * RuntimeException.
	 */
	public boolean needConvert2BLBySono(java.util.Map booking) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","needConvert2BLBySono", paramTypes, params, true,true,false);
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}


	/**
	 * Sends (Map, User) to updateBooking and returns the Map reply.
	 */
	public java.util.Map updateBooking(java.util.Map booking, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to detachHouseFromMaster, with no user and no result.
	 */
	public void detachHouseFromMaster(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			invoke("KFF_Business", "SEBookingManager","detachHouseFromMaster", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to voidBL. Nothing is returned.
	 */
	public void voidBL(java.lang.Long unid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","voidBL", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Declares no checked exception, so any failure, including a BusinessException in the
	 * response, is wrapped in a RuntimeException. The reply is discarded.
	 */
	public void cancelCombine(java.lang.Long unid, com.dormerex.als.server.common.business.User userBean) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			invoke("KFF_Business", "SEBookingManager","cancelCombine", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the Map reply of loadAWBInfo. Nothing checked is declared, so every failure is
	 * wrapped in a RuntimeException.
	 */
	public java.util.Map loadAWBInfo(java.lang.Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","loadAWBInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	
	
	//财务部分
	public void closeFin(java.util.List unids, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		// List overload of closeFin. It shares the method string with the Long overload below;
		// only the first descriptor, List.class versus Long.class, separates them.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.List.class;
		params[0] = unids;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","closeFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Single-key overload of closeFin, sending (Long, User).
	 */
	public void closeFin(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","closeFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * List overload of openFin, described as (List, User).
	 */
	public void openFin(java.util.List unids, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.List.class;
		params[0] = unids;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","openFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Long overload of openFin, described as (Long, User).
	 */
	public void openFin(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","openFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends (Map, User) to convertBookingToBill and returns the Map reply.
	 */
	public java.util.Map convertBookingToBill(java.util.Map bookings, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = bookings;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","convertBookingToBill", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to convertBookingToBL. The reply is discarded.
	 */
	public void convertBookingToBL(java.lang.Long bookingUnid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = bookingUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","convertBookingToBL", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Long overload of confirmEBooking, with no result. The Map overload below uses the same
	 * method string; it differs only by its Map.class descriptor and by keeping the reply.
	 */
	public void confirmEBooking(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			invoke("KFF_Business", "SEBookingManager","confirmEBooking", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Map overload of confirmEBooking. Unlike the Long form, it casts the reply to Map and returns
	 * it.
	 */
	public java.util.Map confirmEBooking(java.util.Map booking) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","confirmEBooking", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the key and a reason string to rejectEBooking. A null reason still goes out typed as
	 * String.
	 */
	public void rejectEBooking(java.lang.Long unid, java.lang.String reason) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = java.lang.String.class;
		params[1] = reason;
		try{
			invoke("KFF_Business", "SEBookingManager","rejectEBooking", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to updateQuoteStatus. The reply is discarded.
	 */
	public void updateQuoteStatus(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			invoke("KFF_Business", "SEBookingManager","updateQuoteStatus", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * No-argument stub: both arrays are passed as null, not as empty arrays, so the request
	 * carries null for its parameter types and values. The reply is cast to String, and every
	 * failure is wrapped.
	 */
	public java.lang.String getCostType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getCostType", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same null-array form as getCostType, aimed at getRevenueType.
	 */
	public java.lang.String getRevenueType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getRevenueType", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Sends a Map and a String to pickMap and casts the reply to Map. No checked exception is
	 * declared, so every failure is wrapped.
	 */
	public java.util.Map pickMap(java.util.Map params, java.lang.String key) {
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = java.lang.String.class;
		params0[1] = key;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","pickMap", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends (Long, User) to getJobAndBasicRelated and returns the Map reply.
	 */
	public java.util.Map getJobAndBasicRelated(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getJobAndBasicRelated", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to getAllJobAndBasicRelated. This is a different method string from
	 * getJobAndBasicRelated, with the same descriptors.
	 */
	public java.util.Map getAllJobAndBasicRelated(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getAllJobAndBasicRelated", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to getRFJobs. The reply is cast to List.
	 */
	public java.util.List getRFJobs(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getRFJobs", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One-argument overload of totCostAndRev. The two-argument form below shares the method string
	 * and differs only by the extra String.class descriptor.
	 */
	public void totCostAndRev(java.lang.Long houseUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = houseUnid;
		try{
			invoke("KFF_Business", "SEBookingManager","totCostAndRev", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-argument overload of totCostAndRev, sending (Long, String).
	 */
	public void totCostAndRev(java.lang.Long houseUnid, java.lang.String whichPeriod) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = houseUnid;
		paramTypes[1] = java.lang.String.class;
		params[1] = whichPeriod;
		try{
			invoke("KFF_Business", "SEBookingManager","totCostAndRev", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends (Map, User) to genShpNo and casts the reply to String.
	 */
	public java.lang.String genShpNo(java.util.Map parameters, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = parameters;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genShpNo", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to genQuoteNo and returns the String reply.
	 */
	public java.lang.String genQuoteNo(java.util.Map baseQuote, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = baseQuote;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genQuoteNo", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
		
	}
	
	/**
	 * Sends (Map, User) to genQuoteSubNo and returns the String reply.
	 */
	public java.lang.String genQuoteSubNo(java.util.Map baseQuote, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = baseQuote;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genQuoteSubNo", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Map, User) to genBookingNo and returns the String reply.
	 */
	public java.lang.String genBookingNo(java.util.Map criteria, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genBookingNo", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Unboxes the Boolean reply to boolean; a null reply ends as a wrapped NullPointerException.
	 * BusinessException passes through.
	 */
	public boolean confirmPropagateLot(java.util.Map booking) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","confirmPropagateLot", paramTypes, params, true,true,false);
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Map to updateConsolJob. Nothing is returned.
	 */
	public void updateConsolJob(java.util.Map consolJob) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = consolJob;
		try{
			invoke("KFF_Business", "SEBookingManager","updateConsolJob", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends one Long to sumHouse and returns the Map reply.
	 */
	public java.util.Map sumHouse(java.lang.Long houseUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = houseUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","sumHouse", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to getChildItem and returns the List reply.
	 */
	public java.util.List getChildItem(java.lang.Long parentUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = parentUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getChildItem", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	

	/**
	 * Sends one Long to getShpmentList and returns the List reply.
	 */
	public java.util.List getShpmentList(java.lang.Long bookingUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = bookingUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getShpmentList", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to syncAllNo. There is no result.
	 */
	public void syncAllNo(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			invoke("KFF_Business", "SEBookingManager","syncAllNo", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Five-argument overload of syncData, with descriptors (Long, String, Long, Long, String). The
	 * seven-argument overload below shares the method string, so the array length and types are
	 * what select the target.
	 */
	public void syncData(java.lang.Long fJobUnid, java.lang.String cType, java.lang.Long tJobUnid, java.lang.Long mJobUnid, java.lang.String cSubNo) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = java.lang.Long.class;
		params[0] = fJobUnid;
		paramTypes[1] = java.lang.String.class;
		params[1] = cType;
		paramTypes[2] = java.lang.Long.class;
		params[2] = tJobUnid;
		paramTypes[3] = java.lang.Long.class;
		params[3] = mJobUnid;
		paramTypes[4] = java.lang.String.class;
		params[4] = cSubNo;
		try{
			invoke("KFF_Business", "SEBookingManager","syncData", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Seven-argument overload: the five values of the shorter form sit in the same positions,
	 * followed by a String and a BigDecimal.
	 */
	public void syncData(java.lang.Long fJobUnid, java.lang.String cType, java.lang.Long tJobUnid, java.lang.Long mJobUnid, java.lang.String cSubNo, java.lang.String crName, java.math.BigDecimal arAcct) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		paramTypes[0] = java.lang.Long.class;
		params[0] = fJobUnid;
		paramTypes[1] = java.lang.String.class;
		params[1] = cType;
		paramTypes[2] = java.lang.Long.class;
		params[2] = tJobUnid;
		paramTypes[3] = java.lang.Long.class;
		params[3] = mJobUnid;
		paramTypes[4] = java.lang.String.class;
		params[4] = cSubNo;
		paramTypes[5] = java.lang.String.class;
		params[5] = crName;
		paramTypes[6] = java.math.BigDecimal.class;
		params[6] = arAcct;
		try{
			invoke("KFF_Business", "SEBookingManager","syncData", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to coloneJobInfo and returns the Map reply.
	 */
	public java.util.Map coloneJobInfo(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","coloneJobInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Declares no checked exception, so every failure is wrapped. The reply is discarded.
	 */
	public void refactorJobRelatedTables(java.util.Map param) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = param;
		try{
			invoke("KFF_Business", "SEBookingManager","refactorJobRelatedTables", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends one List to totleCargo and casts the reply to Map. Every failure is wrapped.
	 */
	public java.util.Map totleCargo(java.util.List jobList) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = jobList;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","totleCargo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends one Map to checkCombin and returns the Map reply. BusinessException passes through.
	 */
	public java.util.Map checkCombin(java.util.Map criteria) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","checkCombin", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends three arguments (Long, Long, String) and returns no result. With no checked exception
	 * declared, the catch has no type test, so any failure reaches the caller as a
	 * RuntimeException.
	 */
	public void addJobLink(java.lang.Long sourceJobUnid, java.lang.Long targetJobUnid, java.lang.String linkType) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = sourceJobUnid;
		paramTypes[1] = java.lang.Long.class;
		params[1] = targetJobUnid;
		paramTypes[2] = java.lang.String.class;
		params[2] = linkType;
		try{
			invoke("KFF_Business", "SEBookingManager","addJobLink", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Unboxes the Boolean reply to boolean; null becomes a wrapped NullPointerException.
	 */
	public boolean followConsole(java.lang.Long jobId) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobId;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","followConsole", paramTypes, params, true,true,false);
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends two strings to findUnidByJobNo and casts the reply to Long, which can be null.
	 */
	public java.lang.Long findUnidByJobNo(java.lang.String jobNo, java.lang.String jobAgAcct) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = jobNo;
		paramTypes[1] = java.lang.String.class;
		params[1] = jobAgAcct;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findUnidByJobNo", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-string overload of findUnidByShpNo. It shares the method string with the three-argument
	 * overload below.
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String shpNo, java.lang.String jobAgAcct) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = shpNo;
		paramTypes[1] = java.lang.String.class;
		params[1] = jobAgAcct;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findUnidByShpNo", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three-argument overload: the primitive withService is autoboxed and described as
	 * Boolean.class, so the signature sent is (String, String, Boolean).
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String shpNo, java.lang.String jobAgAcct, boolean withService) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = shpNo;
		paramTypes[1] = java.lang.String.class;
		params[1] = jobAgAcct;
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = withService;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findUnidByShpNo", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends a String and then a Long to queryJobOtherInfo and returns the Map reply.
	 */
	public java.util.Map queryJobOtherInfo(java.lang.String givenNo,java.lang.Long type) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = givenNo;
		paramTypes[1] = java.lang.Long.class;
		params[1] = type;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","queryJobOtherInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
		
	}
	
	/**
	 * Sends (Map, User) to addOrder and returns the Map reply.
	 */
	public java.util.Map addOrder(java.util.Map order, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = order;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = userBean;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addOrder", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends three arguments (Map, User, Boolean). The primitive isAir is autoboxed into the value
	 * array and described by its wrapper class.
	 */
	public java.util.Map tranMOtoSeaAir(java.util.Map moJob, com.dormerex.als.server.common.business.User userBean, boolean isAir) throws com.dormerex.als.exceptions.BusinessException{
	    Class[] paramTypes = new Class[3];
	    Object[] params = new Object[3];
	    paramTypes[0] = java.util.Map.class;
	    params[0] = moJob;
	    paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	    params[1] = userBean;
	    paramTypes[2] = java.lang.Boolean.class;
	    params[2] = isAir;
	    try{
	      Object retObj = invoke("KFF_Business", "SEBookingManager","tranMOtoSeaAir", paramTypes, params, true,true,false);
	       return  (java.util.Map)retObj;
	    }catch(Exception e){
		      if(e instanceof com.dormerex.als.exceptions.BusinessException){
		        throw (com.dormerex.als.exceptions.BusinessException)e;
		      }
		      else{
		        throw new RuntimeException(e);
		      }
	    }
	}
	
	/**
	 * Sends a Long and an Integer to changeIsOutSource; the Integer goes out as Integer.class. The
	 * reply is discarded.
	 */
	public void changeIsOutSource(java.lang.Long jobUnid, java.lang.Integer n) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		paramTypes[1] = java.lang.Integer.class;
		params[1] = n;
		try{
			invoke("KFF_Business", "SEBookingManager","changeIsOutSource", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to getBookingsByJob and returns the List reply.
	 */
	public java.util.List getBookingsByJob(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getBookingsByJob", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	

	/**
	 * Sends one Map to getBLNoRule and returns the String reply. Every failure is wrapped.
	 */
	public java.lang.String getBLNoRule(java.util.Map criteria) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getBLNoRule", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	} 
	
	/**
	 * Passes through SQLException instead of BusinessException. A SQLException deserialized from
	 * the response is rethrown unchanged, while a BusinessException would be wrapped in a
	 * RuntimeException.
	 */
	public java.lang.String loadServiceType(java.lang.Long parentJobUnid) throws java.sql.SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = parentJobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","loadServiceType", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * 如果父job为空的情况下建browser的job
	 * @param booking
	 * @param user
	 * @return
	 * @throws com.dormerex.als.exceptions.BusinessException
	 */
	public java.util.Map addJobForImport(java.util.Map booking, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		// Sends (Map, User) to addJobForImport and returns the Map reply.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = booking;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","addJobForImport", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	//更新父job为空的browser的job
	public java.util.Map updateJobForImport(java.util.Map job, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		// Sends (Map, User) to updateJobForImport and returns the Map reply.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = job;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","updateJobForImport", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends two maps, new values first and old values second, to insertMasterJob and returns the
	 * Map reply. The value array is params0 because the first argument is named params.
	 */
	public java.util.Map insertMasterJob(java.util.Map params, java.util.Map oldValue) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params0 = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		paramTypes[1] = java.util.Map.class;
		params0[1] = oldValue;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","insertMasterJob", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}

	
	
	/**
	 * Sends three arguments (Long, String, BigDecimal); the rate goes out as a BigDecimal. The
	 * reply is discarded.
	 */
	public void totCostAndRevForImport(java.lang.Long houseUnid, java.lang.String whichperiod, java.math.BigDecimal rate) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = houseUnid;
		paramTypes[1] = java.lang.String.class;
		params[1] = whichperiod;
		paramTypes[2] = java.math.BigDecimal.class;
		params[2] = rate;
		try{
			invoke("KFF_Business", "SEBookingManager","totCostAndRevForImport", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (Long, User) to jobUpdateByandDate. Nothing is returned.
	 */
	public void jobUpdateByandDate(java.lang.Long unid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","jobUpdateByandDate", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-argument overload of lockFin, sending (List, User). The three-argument form below shares
	 * the method string and adds a second List.
	 */
	public void lockFin(java.util.List unids, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.List.class;
		params[0] = unids;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","lockFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three-argument overload of lockFin. Both lists are described only as List.class, so unids
	 * and confirms are told apart by position alone.
	 */
	public void lockFin(java.util.List unids, com.dormerex.als.server.common.business.User user, java.util.List confirms) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.util.List.class;
		params[0] = unids;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		paramTypes[2] = java.util.List.class;
		params[2] = confirms;
		try{
			invoke("KFF_Business", "SEBookingManager","lockFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends (List, User) to unlockFin. The reply is discarded.
	 */
	public void unlockFin(java.util.List unids, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.List.class;
		params[0] = unids;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			invoke("KFF_Business", "SEBookingManager","unlockFin", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	//导入MBL系统时匹配父job
	public java.util.Map findParentJob(java.lang.String mbl, java.lang.String origin, java.lang.String dest, java.lang.String eta) throws java.sql.SQLException{
		// Sends four strings in the order mbl, origin, dest, eta, all typed String.class, so they
		// are distinguished only by position; eta is sent as a String, not a Date. SQLException is
		// the only checked type passed through.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.String.class;
		params[0] = mbl;
		paramTypes[1] = java.lang.String.class;
		params[1] = origin;
		paramTypes[2] = java.lang.String.class;
		params[2] = dest;
		paramTypes[3] = java.lang.String.class;
		params[3] = eta;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findParentJob", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Map to doFilterForJobImport, using params0 for the value array. Every failure is
	 * wrapped.
	 */
	public java.util.Map doFilterForJobImport(java.util.Map params){
		Class[] paramTypes = new Class[1];
		Object[] params0 = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params0[0] = params;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","doFilterForJobImport", paramTypes, params0, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	//刷新父job的othCt
	public void updateJobotherPrtCnt(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
		// Sends one Long to updateJobotherPrtCnt. Nothing is returned.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			invoke("KFF_Business", "SEBookingManager","updateJobotherPrtCnt", paramTypes, params, true,true,false);
			 return ;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * No-argument stub with null arrays, like getCostType. Unlike getCostType, it declares
	 * BusinessException and rethrows that type unchanged. The reply is cast to Long.
	 */
	public java.lang.Long getUnid() throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getUnid", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Map to findByPK and returns the Map reply; params0 avoids clashing with the params
	 * argument.
	 */
	public java.util.Map findByPK(java.util.Map params) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params0 = new Object[1];
        paramTypes[0] = java.util.Map.class;
        params0[0] = params;
        try {
            Object retObj = invoke("KFF_Business", "SEBookingManager", "findByPK", paramTypes, params0, true, true, false);
            return (java.util.Map) retObj;
        } catch (Exception e) {
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
	
	
	
	/**
	 * Sends one Long to listSelfandChilds and returns the List reply.
	 */
	public java.util.List listSelfandChilds(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listSelfandChilds", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to getMasterDirectJobInfo. No checked exception is declared, so every failure
	 * is wrapped.
	 */
	public java.util.Map getMasterDirectJobInfo(java.lang.Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getMasterDirectJobInfo", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	
	
	  /**
	   * Sends (Map, User) to genSURefNO and returns the String reply.
	   */
	  public java.lang.String genSURefNO(java.util.Map criteria, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genSURefNO", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	  /**
	   * billing中生成笔号使用
	   * @param criteria
	   * @param user
	   * @return
	   * @throws com.dormerex.als.exceptions.BusinessException
	   */
	  public java.lang.String genSPRefNO(java.util.Map criteria, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
		// Sends (Map, User) to genSPRefNO: the same shape as genSURefNO, under a different method
		// string.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = user;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","genSPRefNO", paramTypes, params, true,true,false);
			 return  (java.lang.String)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	  
	  /**
	   * Sends one Map to isShp and casts the reply to Integer. Unlike the boolean stubs, a null
	   * reply is returned as null rather than failing.
	   */
	  public java.lang.Integer isShp(java.util.Map params) {
			Class[] paramTypes = new Class[1];
			Object[] params0 = new Object[1];
			paramTypes[0] = java.util.Map.class;
			params0[0] = params;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","isShp", paramTypes, params0, true,true,false);
				 return  (java.lang.Integer)retObj;
			}catch(Exception e){
					throw new RuntimeException(e);
			}
	    }
	  
	  /**
	   * Three-string overload. Its method string is shared with the two-string overload below, and
	   * the arrays differ only in length, so the order jobNo, corrOrFwdUnid, jobAgAcct is all that
	   * identifies each value.
	   */
	  public java.lang.String isRicohGroup(java.lang.String jobNo, java.lang.String corrOrFwdUnid, java.lang.String jobAgAcct) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[3];
			Object[] params = new Object[3];
			paramTypes[0] = java.lang.String.class;
			params[0] = jobNo;
			paramTypes[1] = java.lang.String.class;
			params[1] = corrOrFwdUnid;
			paramTypes[2] = java.lang.String.class;
			params[2] = jobAgAcct;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","isRicohGroup", paramTypes, params, true,true,false);
				 return  (java.lang.String)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	  
	  
		/**
		 * Two-string overload of the method above. Here jobAgAcct comes first, whereas in the
		 * three-string form it is the last argument.
		 */
		public java.lang.String isRicohGroup(java.lang.String jobAgAcct, java.lang.String jobRefNo) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[2];
			Object[] params = new Object[2];
			paramTypes[0] = java.lang.String.class;
			params[0] = jobAgAcct;
			paramTypes[1] = java.lang.String.class;
			params[1] = jobRefNo;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","isRicohGroup", paramTypes, params, true,true,false);
				 return  (java.lang.String)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	
	/**
	 * Sends one Long to findJobotherOnly and returns the Map reply.
	 */
	public java.util.Map findJobotherOnly(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findJobotherOnly", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends one Long to findJobOnly and returns the Map reply.
	 */
	public java.util.Map findJobOnly(java.lang.Long pk) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.lang.Long.class;
        params[0] = pk;
        try {
            Object retObj = invoke("KFF_Business", "SEBookingManager", "findJobOnly", paramTypes, params, true, true, false);
            return (java.util.Map) retObj;
        } catch (Exception e) {
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
	
	/**
	 * Sends one Long to findJobAndJobother and returns the Map reply.
	 */
	public java.util.Map findJobAndJobother(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","findJobAndJobother", paramTypes, params, true,true,false);
			 return  (java.util.Map)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Sends one Long to getJobByUnid and returns the Map reply.
	 */
	public java.util.Map getJobByUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.lang.Long.class;
        params[0] = unid;
        try {
            Object retObj = invoke("KFF_Business", "SEBookingManager", "getJobByUnid", paramTypes, params, true, true, false);
            return (java.util.Map) retObj;
        } catch (Exception e) {
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
	
	/**
	 * The key goes out as a String, not a Long, so the descriptor is String.class. The List reply
	 * is returned.
	 */
	public java.util.List queryJobsByConsolLotUnid(java.lang.String consolLotUnid) throws com.dormerex.als.exceptions.BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = java.lang.String.class;
        params[0] = consolLotUnid;
        try {
            Object retObj = invoke("KFF_Business", "SEBookingManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
            return (java.util.List) retObj;
        } catch (Exception e) {
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
	//unid 父
	public java.util.List listChildern(java.lang.Long unid, boolean declared) throws com.dormerex.als.exceptions.BusinessException{
		// The primitive declared is autoboxed and described as Boolean.class, giving the signature
		// (Long, Boolean).
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = java.lang.Boolean.class;
		params[1] = declared;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listChildern", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	//unid 父
	public java.util.List listOnlyMyChilds(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		// Sends one Long to listOnlyMyChilds and returns the List reply.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listOnlyMyChilds", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to listSelfandParents and returns the List reply.
	 */
	public java.util.List listSelfandParents(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listSelfandParents", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	//unid 子
	public java.util.List listParents(java.lang.Long unid, boolean declared) throws com.dormerex.als.exceptions.BusinessException{
		// Same (Long, Boolean) layout as listChildern, but under the string listParents.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		paramTypes[1] = java.lang.Boolean.class;
		params[1] = declared;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listParents", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	//unid 子
	public java.util.List listOnlyMyParents(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
		// Sends one Long to listOnlyMyParents and returns the List reply.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","listOnlyMyParents", paramTypes, params, true,true,false);
			 return  (java.util.List)retObj;
		}catch(Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends one Long to getMasterDirectJobUnid. The Long reply may be null, and every failure is
	 * wrapped.
	 */
	public java.lang.Long getMasterDirectJobUnid(java.lang.Long jobUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","getMasterDirectJobUnid", paramTypes, params, true,true,false);
			 return  (java.lang.Long)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}

	
	
	
	
	/**
	 * Declares no checked exception and returns a primitive boolean. A null reply and any
	 * service-side exception both reach the caller as a RuntimeException.
	 */
	public boolean isMasterorDirect(java.lang.Long jobUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = jobUnid;
		try{
			Object retObj = invoke("KFF_Business", "SEBookingManager","isMasterorDirect", paramTypes, params, true,true,false);
			 return  (java.lang.Boolean)retObj;
		}catch(Exception e){
				throw new RuntimeException(e);
		}
	}
	
	 /**
	  * Sends one Long to getSuperMasterInfo. Every failure is wrapped.
	  */
	 public java.util.Map getSuperMasterInfo(java.lang.Long houseUnid) {
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = houseUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getSuperMasterInfo", paramTypes, params, true,true,false);
				 return  (java.util.Map)retObj;
			}catch(Exception e){
					throw new RuntimeException(e);
			}
		}
	
	 /**
	  * Sends one Long to getConsoleUnid and returns the Long reply. BusinessException passes
	  * through.
	  */
	 public java.lang.Long getConsoleUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = unid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getConsoleUnid", paramTypes, params, true,true,false);
				 return  (java.lang.Long)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	
	
	 /**
	  * Sends one Long to getShpType and returns the String reply. Every failure is wrapped.
	  */
	 public java.lang.String getShpType(java.lang.Long jobUnid) {
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = jobUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getShpType", paramTypes, params, true,true,false);
				 return  (java.lang.String)retObj;
			}catch(Exception e){
					throw new RuntimeException(e);
			}
		}
	 
	 /**
	  * Same shape as getShpType, under the string getBizType.
	  */
	 public java.lang.String getBizType(java.lang.Long jobUnid) {
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = jobUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getBizType", paramTypes, params, true,true,false);
				 return  (java.lang.String)retObj;
			}catch(Exception e){
					throw new RuntimeException(e);
			}
		}
	 
	 
	 /**
	  * Sends one Long to getOnlyMasterJobInfo and returns the Map reply.
	  */
	 public java.util.Map getOnlyMasterJobInfo(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = jobUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getOnlyMasterJobInfo", paramTypes, params, true,true,false);
				 return  (java.util.Map)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	 
	 /**
	  * Sends one Long to getTopParentJobUnid and returns the Long reply.
	  */
	 public java.lang.Long getTopParentJobUnid(java.lang.Long houseUnid) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = houseUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getTopParentJobUnid", paramTypes, params, true,true,false);
				 return  (java.lang.Long)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	 
	 /**
	  * Sends one Long to getParentJobUnid: the same shape as getTopParentJobUnid, under a
	  * different method string.
	  */
	 public java.lang.Long getParentJobUnid(java.lang.Long houseUnid) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = houseUnid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","getParentJobUnid", paramTypes, params, true,true,false);
				 return  (java.lang.Long)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	 

	 
	 /**
	  * Sends one Long to listAllRelationTree and returns the List reply.
	  */
	 public java.util.List listAllRelationTree(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = java.lang.Long.class;
			params[0] = unid;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","listAllRelationTree", paramTypes, params, true,true,false);
				 return  (java.util.List)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	 
	 
		/**
		 * Sends (Map, User) to genJobno and returns the String reply.
		 */
		public java.lang.String genJobno(java.util.Map parameters, com.dormerex.als.server.common.business.User userBean) throws com.dormerex.als.exceptions.BusinessException{
			Class[] paramTypes = new Class[2];
			Object[] params = new Object[2];
			paramTypes[0] = java.util.Map.class;
			params[0] = parameters;
			paramTypes[1] = com.dormerex.als.server.common.business.User.class;
			params[1] = userBean;
			try{
				Object retObj = invoke("KFF_Business", "SEBookingManager","genJobno", paramTypes, params, true,true,false);
				 return  (java.lang.String)retObj;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}
				else{
					throw new RuntimeException(e);
				}
			}
		}
	 
	 
		 /**
		  * Sends (Map, User) to genIntoWHNo and returns the String reply.
		  */
		 public java.lang.String genIntoWHNo(java.util.Map criteria, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
				Class[] paramTypes = new Class[2];
				Object[] params = new Object[2];
				paramTypes[0] = java.util.Map.class;
				params[0] = criteria;
				paramTypes[1] = com.dormerex.als.server.common.business.User.class;
				params[1] = user;
				try{
					Object retObj = invoke("KFF_Business", "SEBookingManager","genIntoWHNo", paramTypes, params, true,true,false);
					 return  (java.lang.String)retObj;
				}catch(Exception e){
					if(e instanceof com.dormerex.als.exceptions.BusinessException){
						throw (com.dormerex.als.exceptions.BusinessException)e;
					}
					else{
						throw new RuntimeException(e);
					}
				}
			}
			
			 /**
			  * Sends (String, User) to updateTariffStatus. Nothing comes back.
			  */
			 public void updateTariffStatus(java.lang.String type, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
				Class[] paramTypes = new Class[2];
				Object[] params = new Object[2];
				paramTypes[0] = java.lang.String.class;
				params[0] = type;
				paramTypes[1] = com.dormerex.als.server.common.business.User.class;
				params[1] = user;
				try{
					invoke("KFF_Business", "SEBookingManager","updateTariffStatus", paramTypes, params, true,true,false);
					 return ;
				}catch(Exception e){
					if(e instanceof com.dormerex.als.exceptions.BusinessException){
						throw (com.dormerex.als.exceptions.BusinessException)e;
					}
					else{
						throw new RuntimeException(e);
					}
				}
			}
			
			 /**
			  * Sends one Map to findLocalDesc and returns the Map reply.
			  */
			 public java.util.Map findLocalDesc(java.util.Map criteria) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.util.Map.class;
					params[0] = criteria;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findLocalDesc", paramTypes, params, true,true,false);
						 return  (java.util.Map)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 /**
			  * Sends three strings, all String.class, so their order (tabletype, docName, docNo)
			  * is fixed by position alone. The List reply is returned, and every failure is
			  * wrapped.
			  */
			 public java.util.List checkNoUnique(java.lang.String tabletype, java.lang.String docName, java.lang.String docNo) {
					Class[] paramTypes = new Class[3];
					Object[] params = new Object[3];
					paramTypes[0] = java.lang.String.class;
					params[0] = tabletype;
					paramTypes[1] = java.lang.String.class;
					params[1] = docName;
					paramTypes[2] = java.lang.String.class;
					params[2] = docNo;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","checkNoUnique", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
							throw new RuntimeException(e);
					}
				}
			 /**
			  * Sends one Long to getChildernUnidList and returns the List reply.
			  */
			 public java.util.List getChildernUnidList(java.lang.Long housrUnid) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = housrUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","getChildernUnidList", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 /**
			  * Sends one Long to listHousesWithSameMaster and returns the List reply.
			  */
			 public java.util.List listHousesWithSameMaster(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = jobUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","listHousesWithSameMaster", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 
			 /**
			  * Uses the same (Long) descriptor as listHousesWithSameMaster; only the method string
			  * differs.
			  */
			 public java.util.List listHousesWithSameMasterByHouse(java.lang.Long jobUnid) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = jobUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","listHousesWithSameMasterByHouse", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			
			 /**
			  * Sends one Long to queryJobUnidsOfOrderByOrderId and returns the List reply.
			  */
			 public java.util.List queryJobUnidsOfOrderByOrderId(java.lang.Long orderId)  throws com.dormerex.als.exceptions.BusinessException{
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = orderId;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","queryJobUnidsOfOrderByOrderId", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}	
			 }
			 
			 
			 /**
			  * Sends (Long, User) to updateByandDate, a separate method string from
			  * jobUpdateByandDate with the same descriptors.
			  */
			 public void updateByandDate(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[2];
					Object[] params = new Object[2];
					paramTypes[0] = java.lang.Long.class;
					params[0] = jobUnid;
					paramTypes[1] = com.dormerex.als.server.common.business.User.class;
					params[1] = user;
					try{
						invoke("KFF_Business", "SEBookingManager","updateByandDate", paramTypes, params, true,true,false);
						 return ;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 
			 /**
			  * Sends one Long to getJCBaseDate. The reply is cast to java.util.Date and may be
			  * null.
			  */
			 public java.util.Date getJCBaseDate(java.lang.Long joUnid) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","getJCBaseDate", paramTypes, params, true,true,false);
						 return  (java.util.Date)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 //lock fin
			 public void lockSingleFin(java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user, java.lang.String billingType) throws com.dormerex.als.exceptions.BusinessException{
				    // Sends three arguments (Long, User, String). The reply is discarded.
				    Class[] paramTypes = new Class[3];
					Object[] params = new Object[3];
					paramTypes[0] = java.lang.Long.class;
					params[0] = jobUnid;
					paramTypes[1] = com.dormerex.als.server.common.business.User.class;
					params[1] = user;
					paramTypes[2] = java.lang.String.class;
					params[2] = billingType;
					try{
						invoke("KFF_Business", "SEBookingManager","lockSingleFin", paramTypes, params, true,true,false);
						 return ;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}	
			 }
			 
			 
			 
			 
			 //获取joUnid的某个JCBaseDate
			 public java.util.Date findJCBaseDate(java.lang.Long joUnid) throws com.dormerex.als.exceptions.BusinessException{
				 // Sends one Long to findJCBaseDate, a different method string from getJCBaseDate
				 // with the same descriptor, and returns the Date reply.
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findJCBaseDate", paramTypes, params, true,true,false);
						 return  (java.util.Date)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
			 }
			 
			 /**
			  * Sends three arguments (Long, Date, Boolean); the primitive containItself is
			  * autoboxed and described by its wrapper class. The String reply is returned.
			  */
			 public java.lang.String findClosePeriod(java.lang.Long unid, java.util.Date date, boolean containItself) throws com.dormerex.als.exceptions.BusinessException{
				 	Class[] paramTypes = new Class[3];
					Object[] params = new Object[3];
					paramTypes[0] = java.lang.Long.class;
					params[0] = unid;
					paramTypes[1] = java.util.Date.class;
					params[1] = date;
					paramTypes[2] = java.lang.Boolean.class;
					params[2] = containItself;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findClosePeriod", paramTypes, params, true,true,false);
						 return  (java.lang.String)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
			 }
			 
			 
			 /**
			  * Sends one Date to findLockPeriod. No checked exception is declared, so every
			  * failure is wrapped.
			  */
			 public String findLockPeriod(java.util.Date date){
				 	Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.util.Date.class;
					params[0] = date;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findLockPeriod", paramTypes, params, true,true,false);
						 return  (java.lang.String)retObj;
					}catch(Exception e){
							throw new RuntimeException(e);
					}
			 }
			 
			 
			 /**
			  * Sends one List to findMaxPeriod. Every failure is wrapped.
			  */
			 public String findMaxPeriod(java.util.List unids){
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.util.List.class;
					params[0] = unids;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findMaxPeriod", paramTypes, params, true,true,false);
						 return  (java.lang.String)retObj;
					}catch(Exception e){
							throw new RuntimeException(e);
					}
			 }
			 
			 /**
			  * Sends one Long to findMaxBillingPeriod. Every failure is wrapped.
			  */
			 public String findMaxBillingPeriod(java.lang.Long unid){
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = unid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","findMaxBillingPeriod", paramTypes, params, true,true,false);
						 return  (java.lang.String)retObj;
					}catch(Exception e){
							throw new RuntimeException(e);
					}
			 }
			 
			 //关账
			 public void closeSingleFin(java.lang.Long joUnid, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.BusinessException{
				    // Sends (Long, User) to closeSingleFin. Nothing is returned.
				    Class[] paramTypes = new Class[2];
					Object[] params = new Object[2];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					paramTypes[1] = com.dormerex.als.server.common.business.User.class;
					params[1] = user;
					try{
						invoke("KFF_Business", "SEBookingManager","closeSingleFin", paramTypes, params, true,true,false);
						 return ;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}	
			 }
			 //解帐单
			 public void openSingleFin(java.lang.Long joUnid) throws com.dormerex.als.exceptions.BusinessException{
					 // Sends one Long to openSingleFin; unlike closeSingleFin, no user goes with
					 // it.
					 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					try{
						invoke("KFF_Business", "SEBookingManager","openSingleFin", paramTypes, params, true,true,false);
						 return ;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}	
			 }
			 //解锁
			 public void unlockSingleFin(java.lang.Long joUnid) throws com.dormerex.als.exceptions.BusinessException{
				 // Sends one Long to unlockSingleFin. Nothing is returned.
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					try{
						invoke("KFF_Business", "SEBookingManager","unlockSingleFin", paramTypes, params, true,true,false);
						 return ;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}	
			 }
			 
			 /**
			  * Unboxes the Boolean reply to boolean; a null reply becomes a wrapped
			  * NullPointerException.
			  */
			 public boolean isJobLocked(Long joUnid) throws com.dormerex.als.exceptions.BusinessException{
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = joUnid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","isJobLocked", paramTypes, params, true,true,false);
						 return  (java.lang.Boolean)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
			 }
			 
			 /**
			  * Same shape as isJobLocked, under the string isJobClosed.
			  */
			 public boolean isJobClosed(Long unid) throws com.dormerex.als.exceptions.BusinessException{
				 Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.lang.Long.class;
					params[0] = unid;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","isJobClosed", paramTypes, params, true,true,false);
						 return  (java.lang.Boolean)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
			 }
			 
			 
			 
			 /**
			  * Passes through PersistenceException instead of BusinessException, so any
			  * BusinessException in the response is wrapped in a RuntimeException here.
			  */
			 public java.util.List batchFindJobbyAnyFields(java.util.List parameters) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException{
					Class[] paramTypes = new Class[1];
					Object[] params = new Object[1];
					paramTypes[0] = java.util.List.class;
					params[0] = parameters;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","batchFindJobbyAnyFields", paramTypes, params, true,true,false);
						 return  (java.util.List)retObj;
					}catch(Exception e){
						if(e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
							throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 
			 
				/**
				 * Sends two strings (jobAgAcct, jobRefNo) under a separate method string from the
				 * two-string overload above, which takes the same arguments in the same order. The
				 * String reply is returned.
				 */
				public java.lang.String isRicohGroupRef(java.lang.String jobAgAcct, java.lang.String jobRefNo) throws com.dormerex.als.exceptions.BusinessException{
					Class[] paramTypes = new Class[2];
					Object[] params = new Object[2];
					paramTypes[0] = java.lang.String.class;
					params[0] = jobAgAcct;
					paramTypes[1] = java.lang.String.class;
					params[1] = jobRefNo;
					try{
						Object retObj = invoke("KFF_Business", "SEBookingManager","isRicohGroupRef", paramTypes, params, true,true,false);
						 return  (java.lang.String)retObj;
					}catch(Exception e){
						if(e instanceof com.dormerex.als.exceptions.BusinessException){
							throw (com.dormerex.als.exceptions.BusinessException)e;
						}
						else{
							throw new RuntimeException(e);
						}
					}
				}
			 
			 
		
	

	/**
	 * Shared dispatcher for every stub. It returns normally only when the dispatcher produced a
	 * non-empty list whose first element is a non-null response with no exception bytes; every
	 * other path throws. It declares Exception so that a service-side exception of any type can be
	 * rethrown as it arrived.
	 */
	private Object invoke(String compName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception{
		// A new request is built for each call and never reused, so calls running at the same time
		// do not share request state.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(compName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		// The request travels under the key "request" in a fresh map, and doBusiness receives it
		// through this single entry.
		Map requests = new HashMap();
		requests.put("request", request);
		// The flags are forwarded in the order needLock, isBMT, needTransaction, which is not this
		// method's own parameter order. With the stubs' true, true, false (needLock,
		// needTransaction, isBMT), doBusiness receives true, false, true.
		List resObj = BusinessEventHelper.doBusiness("remote.invoker", requests, needLock, isBMT, needTransaction);
		
		// Only the first element of the result list is read. A null or empty list throws.
		if(resObj != null && resObj.size() > 0){
			// The cast has no type check: an element of another type raises ClassCastException,
			// which the calling stub then wraps.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resObj.get(0);
			if(res != null){
				// a server-side failure comes back serialized and is rethrown here
				if(res.getExceptionBinary() != null){
					// The exception bytes are read with standard Java serialization from an
					// in-memory stream.
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject, because ObjectInputStream rejects
					// a new filter once an object has been read. It limits which classes the
					// stream may build.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// A deserialized Throwable that is not an Exception raises ClassCastException
					// at this cast. Either way, the stub's catch then decides whether the type
					// passes through or is wrapped.
					throw (Exception)ois.readObject();
				}else{
					// The return object is handed back uncast; each stub casts it to its own
					// declared type.
					return res.getReturnObj();
				}
			}else{
				// A null first element gets the same message as an empty list, so the two cases
				// cannot be told apart.
				throw new RuntimeException("no data be returned.");
			}
		}else{
			// Thrown when doBusiness returns null or an empty list. The calling stub wraps it once
			// more in a RuntimeException.
			throw new RuntimeException("no data be returned.");
		}

	}
}
