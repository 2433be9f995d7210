/*
 * Forwards each ShippingOrderManager operation to a remote service rather than running it in this
 * process. Each public method packs its arguments into two parallel arrays, one of declared
 * classes and one of values, and passes them with a fixed component, service and method name to
 * the private invoke. invoke wraps them in an MKBServiceDelegationRequest and sends it through
 * BusinessEventHelper.doBusiness under the key "remote.invoker". It then returns the first
 * response's return object, or rethrows the exception serialized inside that response. The calling
 * method casts the result, lets its declared checked exception through unchanged and wraps
 * anything else in RuntimeException; no fields exist, so calls share no state and need no order.
 */
package com.dormerex.als.server.se.shippingorder.business;

/**
 * The class declares both MKernelSerivceStub and ShippingOrderManager, so it can be handed out
 * wherever the manager interface is expected while every body only marshals a remote call. No
 * constructor is declared, so the default no-argument one builds it.
 */
public  class ShippingOrder implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub,com.dormerex.als.interfaces.sea.ShippingOrderManager
{
	
/**
 * Sends criterion, then user. The request carries only a method name, a types array and a values
 * array, with no parameter names, so the slot order here must match the remote signature exactly.
 */
public java.util.Map findByPK ( java.util.Map criterion, com.dormerex.als.server.common.business.User user)
          throws com.dormerex.als.exceptions.BusinessException{
	// Both arrays are sized to the argument count. Adding a parameter means raising both lengths,
	// because the fills run before the try and an undersized array throws
	// ArrayIndexOutOfBoundsException straight to the caller, unwrapped.
	Class[] types=new Class[2];;Object[] values=new Object[2];
	// index is bumped after every slot so types[i] always describes values[i]. The declared class
	// is stored even when the value is null, so a null criterion still travels typed as Map.
	int index=0;types[index]=java.util.Map.class;values[index]=criterion;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		// invoke's last three parameters are resp, newTrans and xml, so true, true, false means a
		// reply is wanted, a new transaction is requested and XML is off. Every stub in this class
		// passes this same trio.
		Object o=invoke("KFF_Business","ShippingOrderManager","findByPK",types,values,true,true,false);
		// A null return object passes through as null. A return object of another class throws
		// ClassCastException inside the try, so it reaches the caller wrapped in RuntimeException.
		return (java.util.Map)o;
	}catch(Exception e){
		// A BusinessException, whether rebuilt from the response bytes or raised on the way, is
		// rethrown as the same object so callers can catch it by type.
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		// Every other failure is wrapped here, including the RuntimeException invoke raises when
		// no response comes back. That message therefore sits on the cause, not on the exception
		// the caller sees.
		throw new RuntimeException(e);
	}
	
}
/**
 * Forwards obj and user to the remote updateSO. The value returned is read from the response, not
 * from obj, so a caller that needs the outcome must use the returned map.
 */
public java.util.Map updateSO ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateSO",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * The key travels as java.lang.Long.class ahead of the user. Because the parameter is a wrapper, a
 * null unid is sent as a typed null slot rather than failing here.
 */
public java.util.Map findAllSeaJobByPK (java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findAllSeaJobByPK",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map-then-User marshalling for addSeaJobForImport. A BusinessException from the remote side
 * arrives unchanged, while a missing response becomes a RuntimeException wrapping invoke's own
 * RuntimeException.
 */
public java.util.Map addSeaJobForImport ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addSeaJobForImport",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same two-slot shape as addSeaJobForImport but names updateSeaJobForImport. Only the method-name
 * string separates the two requests, so a typo in that literal is not caught at compile time.
 */
public java.util.Map updateSeaJobForImport ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateSeaJobForImport",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * One-slot request carrying only the Long key and no user, so both arrays have length 1 and index
 * ends at 1.
 */
public java.util.Map findSeaJobByPK (java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findSeaJobByPK",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Mirrors findSeaJobByPK with the method name findSeaItemsJobByPK. The response object is cast to
 * Map, and null passes through unchanged.
 */
public java.util.Map findSeaItemsJobByPK (java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findSeaItemsJobByPK",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * No throws clause, so every failure is wrapped in RuntimeException, a remote BusinessException
 * included. Callers cannot catch it by its own type and must inspect getCause instead.
 */
public java.lang.String getMainconsolno ( java.util.Map obj)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getMainconsolno",types,values,true,true,false);
		// Cast to String. A non-String return object throws ClassCastException inside the try and
		// is wrapped like any other failure.
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Void call whose invoke result is discarded. invoke still throws when the result list is null or
 * empty or the first response is null, so a void call fails if nothing comes back.
 */
public void removeVesselVoyage (java.lang.Long jobUnid, java.lang.String bookingNo)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	// bookingNo is typed String.class in the second slot; a null bookingNo is sent as is.
	types[index]=java.lang.String.class;values[index]=bookingNo;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","removeVesselVoyage",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot. Because the result is ignored, the only visible outcome for the caller is
 * normal return or an exception.
 */
public void propogateVVToJobs ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","propogateVVToJobs",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Returns the remote Long as is, so null is a possible result. The lack of a throws clause means a
 * BusinessException surfaces only as the cause of a RuntimeException.
 */
public java.lang.Long getSubMasterJobUnid ( java.lang.Long hawbJobUnid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=hawbJobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getSubMasterJobUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * The lot map is the only argument, with no user slot. The result is the response object cast to
 * Map.
 */
public java.util.Map findLotInfor ( java.util.Map lot)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=lot;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findLotInfor",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Sends vesselUnid typed as Long. Failure handling follows the common pattern: BusinessException
 * unchanged, everything else wrapped.
 */
public java.util.Map queryConsoleJobInfor ( java.lang.Long vesselUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=vesselUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","queryConsoleJobInfor",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Both ids travel as Long.class in the order subJobUnid, newLotUnid. Swapping the two arguments at
 * a call site compiles but sends them to the wrong remote parameters.
 */
public boolean canSubMasterChangeToLot ( java.lang.Long subJobUnid, java.lang.Long newLotUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=subJobUnid;index++;
	types[index]=java.lang.Long.class;values[index]=newLotUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","canSubMasterChangeToLot",types,values,true,true,false);
		// Unboxing sits inside the try. If the return object is null,
		// ((Boolean)null).booleanValue() throws NullPointerException, which the catch turns into
		// RuntimeException(NullPointerException) instead of false.
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * The String slot comes first and the User second. The result is cast to List with no element
 * type, so callers cast each element themselves.
 */
public java.util.List queryProjectInfoByProjectNo (java.lang.String projectNo, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=projectNo;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","queryProjectInfoByProjectNo",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Both slots are declared Map.class, so only position tells data from exilist. Passing them in the
 * other order is not detected here.
 */
public void handleRebook ( java.util.Map data, java.util.Map exilist)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=java.util.Map.class;values[index]=exilist;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","handleRebook",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same Map, Map layout as handleRebook, naming handleCopyFromBookingToBL. The return value is
 * dropped because the method is void.
 */
public void handleCopyFromBookingToBL ( java.util.Map data, java.util.Map exilist)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=java.util.Map.class;values[index]=exilist;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","handleCopyFromBookingToBL",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map-and-User request. A missing response list, an empty list or a null first response all end up
 * as a RuntimeException here.
 */
public java.util.Map addSeaBooking ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addSeaBooking",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Forwards obj and user under addSeaOrder. The returned Map is the remote result and may be null.
 */
public java.util.Map addSeaOrder ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addSeaOrder",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-slot Map/User call for updateSeaBooking. Only a BusinessException escapes unwrapped.
 */
public java.util.Map updateSeaBooking ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateSeaBooking",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Forwards to addSeaBL. Its shape matches addSeaBooking apart from the method-name string.
 */
public java.util.Map addSeaBL ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addSeaBL",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Void Map/User request named propagetSeaLot2child. The spelling of the literal must match the
 * remote method name exactly, since it is looked up by that string.
 */
public void propagetSeaLot2child ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","propagetSeaLot2child",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key then user. The void return leaves only exceptions as the way a caller learns the remote
 * step failed.
 */
public void propagateImportLot ( java.lang.Long subMasterJobUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=subMasterJobUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","propagateImportLot",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as propagateImportLot with the booking key and the name propagateExportLot.
 */
public void propagateExportLot ( java.lang.Long bookingUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=bookingUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","propagateExportLot",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request; the response's return object is cast to Map.
 */
public java.util.Map updateSeaBL ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateSeaBL",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Forwards obj and user as updateSeaVVJob; null results pass through.
 */
public java.util.Map updateSeaVVJob ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateSeaVVJob",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Sends data and user as updateVVInfo. Non-Map results fail inside the try and are wrapped.
 */
public java.util.Map updateVVInfo ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateVVInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two Long ids as in canSubMasterChangeToLot, named canHouseChangeToLot. A null reply surfaces as
 * a wrapped NullPointerException from unboxing.
 */
public boolean canHouseChangeToLot ( java.lang.Long houseJobUnid, java.lang.Long newLotUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=houseJobUnid;index++;
	types[index]=java.lang.Long.class;values[index]=newLotUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","canHouseChangeToLot",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map of criteria plus user, returning the response object as a raw List.
 */
public java.util.List searchJobByVVInfor ( java.util.Map datas, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=datas;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","searchJobByVVInfor",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots: costs, finItems, user, with index ending at 3. Both lists are declared List.class,
 * so the element types are not part of the request.
 */
public void batchAddCost ( java.util.List costs, java.util.List finItems, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.util.List.class;values[index]=costs;index++;
	types[index]=java.util.List.class;values[index]=finItems;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","batchAddCost",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-argument form; it shares its method-name string with the four-argument overload below.
 */
public java.util.Map returnTransshippmentMap ( java.lang.Long hawbJobUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=hawbJobUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","returnTransshippmentMap",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Overload of the call above. The request differs only in carrying four types and four values, the
 * last two being String.class slots for isagentrole and isNc, either of which may be null.
 */
public java.util.Map returnTransshippmentMap ( java.lang.Long hawbJobUnid, com.dormerex.als.server.common.business.User user, java.lang.String isagentrole, java.lang.String isNc)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[4];;Object[] values=new Object[4];
	int index=0;types[index]=java.lang.Long.class;values[index]=hawbJobUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	types[index]=java.lang.String.class;values[index]=isagentrole;index++;
	types[index]=java.lang.String.class;values[index]=isNc;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","returnTransshippmentMap",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user for rebuildSeaJobCopyInfo, result cast to Map.
 */
public java.util.Map rebuildSeaJobCopyInfo ( java.lang.Long uniqueid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=uniqueid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","rebuildSeaJobCopyInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same shape as rebuildSeaJobCopyInfo but naming getSeaJobCopyInfo.
 */
public java.util.Map getSeaJobCopyInfo ( java.lang.Long uniqueid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=uniqueid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getSeaJobCopyInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots in the order seaJobUnid (Long), container (Map), user. Nothing is returned, so only
 * exceptions report failure.
 */
public void updateContainerForImport ( java.lang.Long seaJobUnid, java.util.Map container, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.Long.class;values[index]=seaJobUnid;index++;
	types[index]=java.util.Map.class;values[index]=container;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateContainerForImport",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Unlike its neighbours, this rethrows ALSAppException unchanged. A BusinessException is passed
 * through only if it is also an ALSAppException; otherwise it is wrapped in RuntimeException.
 */
public void propagateGVVToJobs ( java.lang.Long subMasterJobUnid)
            throws com.dormerex.als.exceptions.ALSAppException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=subMasterJobUnid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","propagateGVVToJobs",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.ALSAppException){
			throw (com.dormerex.als.exceptions.ALSAppException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Generic add taking a data map and user. The result comes from the response, and null is returned
 * as is.
 */
public java.util.Map add ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","add",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Four slots: Long, Integer, String, User. nteams is sent as java.lang.Integer.class, so a null
 * nteams is forwarded rather than unboxed here. The result is a raw List.
 */
public java.util.List split ( java.lang.Long unid, java.lang.Integer nteams, java.lang.String hbllist, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[4];;Object[] values=new Object[4];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=java.lang.Integer.class;values[index]=nteams;index++;
	types[index]=java.lang.String.class;values[index]=hbllist;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","split",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Void Map/User request named delete.
 */
public void delete ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","delete",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user for close; the void signature discards the response object.
 */
public void close ( java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","close",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as close with the name open.
 */
public void open ( java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","open",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request named update, result cast to Map.
 */
public java.util.Map update ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","update",types,values,true,true,false);
		return (java.util.Map )o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot for recalculateInConsole, with no user passed.
 */
public void recalculateInConsole ( java.lang.Long bookingUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=bookingUnid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","recalculateInConsole",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-argument addBL. The three-argument overload below uses the same name and adds a Boolean
 * slot.
 */
public java.util.Map addBL ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addBL",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * The primitive flag is boxed with Boolean.valueOf and declared as java.lang.Boolean.class, not
 * Boolean.TYPE. For example, addBL(data, user, true) sends types {Map, User, Boolean} and values
 * {data, user, Boolean.TRUE}.
 */
public java.util.Map addBL ( java.util.Map data, com.dormerex.als.server.common.business.User user, boolean allowcopycost)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(allowcopycost);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addBL",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request for updateBL; only a BusinessException escapes unwrapped.
 */
public java.util.Map updateBL ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateBL",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Forwards data and user as addBooking.
 */
public java.util.Map addBooking ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addBooking",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request named addBasicOrder; the returned Map may be null.
 */
public java.util.Map addBasicOrder ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addBasicOrder",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Boolean result with no throws clause. Both a remote BusinessException and a null reply reach the
 * caller as a RuntimeException.
 */
public boolean needConvert2BLBySono ( java.util.Map hawb)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=hawb;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","needConvert2BLBySono",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Map/User call for updateBooking. The returned map comes from the response.
 */
public java.util.Map updateBooking ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateBooking",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long key and no user; nothing is returned.
 */
public void detachHouseFromMaster ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","detachHouseFromMaster",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user for voidBL; it is void, so success means only that no exception arrived.
 */
public void voidBL ( java.lang.Long shpUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=shpUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","voidBL",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * No throws clause and no result. Any remote exception, checked or not, reaches the caller wrapped
 * in RuntimeException.
 */
public void cancelCombine ( java.lang.Long bookingUnid, com.dormerex.als.server.common.business.User user)
{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=bookingUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","cancelCombine",types,values,true,true,false);
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long in, Map out, with every failure wrapped because nothing is declared.
 */
public java.util.Map loadAWBInfo ( java.lang.Long bookingUnid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=bookingUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","loadAWBInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * List overload of closeFin. Its first slot is declared List.class, which is the only thing that
 * separates it from the Long overload below.
 */
public void closeFin ( java.util.List unids, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.List.class;values[index]=unids;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","closeFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long overload of closeFin, otherwise identical to the List one. The compile-time argument type
 * picks which request is built.
 */
public void closeFin ( java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","closeFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * List form of openFin, mirroring the List form of closeFin.
 */
public void openFin ( java.util.List unids, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.List.class;values[index]=unids;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","openFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long form of openFin, sending a single key instead of a list.
 */
public void openFin ( java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","openFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request for convertBookingToBill, returning a Map.
 */
public java.util.Map convertBookingToBill ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","convertBookingToBill",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user; convertBookingToBL returns nothing, unlike convertBookingToBill.
 */
public void convertBookingToBL ( java.lang.Long bookingUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=bookingUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","convertBookingToBL",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long overload of confirmEBooking, void. The Map overload below uses the same name but returns a
 * result.
 */
public void confirmEBooking ( java.lang.Long shpUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=shpUnid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","confirmEBooking",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map overload of confirmEBooking. It is told apart from the Long one only by its Map.class slot,
 * and it returns the response object as a Map.
 */
public java.util.Map confirmEBooking ( java.util.Map shp)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","confirmEBooking",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key followed by a String remark; a null remark is forwarded as a typed null.
 */
public void rejectEBooking ( java.lang.Long shpUnid, java.lang.String remark)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=shpUnid;index++;
	types[index]=java.lang.String.class;values[index]=remark;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","rejectEBooking",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot named updateQuoteStatus; no user and no result.
 */
public void updateQuoteStatus ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateQuoteStatus",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * With no arguments both arrays are left null rather than empty, and that null pair is what goes
 * into the request's setParamTypes and setParams.
 */
public java.lang.String getCostType ( )
{
	Class[] types=null;Object[] values=null;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getCostType",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Null arrays as in getCostType. The String result is returned unchecked, and all failures are
 * wrapped.
 */
public java.lang.String getRevenueType ( )
{
	Class[] types=null;Object[] values=null;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getRevenueType",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Map plus String name, with no throws clause. Even a BusinessException comes back inside a
 * RuntimeException.
 */
public java.util.Map pickMap ( java.util.Map map1, java.lang.String eeName)
{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=map1;index++;
	types[index]=java.lang.String.class;values[index]=eeName;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","pickMap",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long key and user, returning the response as a Map.
 */
public java.util.Map getJobAndBasicRelated ( java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getJobAndBasicRelated",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as getJobAndBasicRelated but naming getAllJobAndBasicRelated.
 */
public java.util.Map getAllJobAndBasicRelated ( java.lang.Long jobUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getAllJobAndBasicRelated",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long in, raw List out.
 */
public java.util.List getRFJobs ( java.lang.Long rfUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=rfUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getRFJobs",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * One-slot overload of totCostAndRev. The two-slot overload shares the name and adds a String.
 */
public void totCostAndRev ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","totCostAndRev",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-slot overload whose type argument occupies a String.class slot. Calling the one-argument
 * form instead sends a request with only the Long slot.
 */
public void totCostAndRev ( java.lang.Long unid, java.lang.String type)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=java.lang.String.class;values[index]=type;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","totCostAndRev",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request whose result is cast to String. A non-String reply becomes a wrapped
 * ClassCastException.
 */
public java.lang.String genShpNo ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genShpNo",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same marshalling as genShpNo with the name genQuoteNo.
 */
public java.lang.String genQuoteNo ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genQuoteNo",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request named genQuoteSubNo, returning a String.
 */
public java.lang.String genQuoteSubNo ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genQuoteSubNo",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request named genBookingNo, returning a String.
 */
public java.lang.String genBookingNo ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genBookingNo",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map in, boolean out; a null reply turns into a wrapped NullPointerException, not false.
 */
public boolean confirmPropagateLot ( java.util.Map subJob)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=subJob;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","confirmPropagateLot",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Map slot and no user; void.
 */
public void updateConsolJob ( java.util.Map map)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=map;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateConsolJob",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out.
 */
public java.util.Map sumHouse ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","sumHouse",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, raw List out.
 */
public java.util.List getChildItem ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getChildItem",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key named uniqueid, sent typed as Long, returning a List.
 */
public java.util.List getShpmentList ( java.lang.Long uniqueid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=uniqueid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getShpmentList",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot; nothing is returned.
 */
public void syncAllNo ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","syncAllNo",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Five slots in order Long, String, Long, Long, String, with index ending at 5. oldValue and
 * newValue are both Long.class, so swapping them compiles but reverses their meaning on the remote
 * side.
 */
public void syncData ( java.lang.Long jobUnid, java.lang.String affectedRelatedField, java.lang.Long oldValue, java.lang.Long newValue, java.lang.String logText)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[5];;Object[] values=new Object[5];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	types[index]=java.lang.String.class;values[index]=affectedRelatedField;index++;
	types[index]=java.lang.Long.class;values[index]=oldValue;index++;
	types[index]=java.lang.Long.class;values[index]=newValue;index++;
	types[index]=java.lang.String.class;values[index]=logText;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","syncData",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Seven-slot overload of syncData, adding seaLanguage as String and version as
 * java.math.BigDecimal; index runs 0 to 6 and finishes at 7, equal to both array lengths.
 */
public void syncData ( java.lang.Long jobUnid, java.lang.String affectedRelatedField, java.lang.Long oldValue, java.lang.Long newValue, java.lang.String logText, java.lang.String seaLanguage, java.math.BigDecimal version)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[7];;Object[] values=new Object[7];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	types[index]=java.lang.String.class;values[index]=affectedRelatedField;index++;
	types[index]=java.lang.Long.class;values[index]=oldValue;index++;
	types[index]=java.lang.Long.class;values[index]=newValue;index++;
	types[index]=java.lang.String.class;values[index]=logText;index++;
	types[index]=java.lang.String.class;values[index]=seaLanguage;index++;
	types[index]=java.math.BigDecimal.class;values[index]=version;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","syncData",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out.
 */
public java.util.Map coloneJobInfo ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","coloneJobInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Void with no throws clause. Every failure, including a missing response, is wrapped in
 * RuntimeException.
 */
public void refactorJobRelatedTables ( java.util.Map jobInfo)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=jobInfo;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","refactorJobRelatedTables",types,values,true,true,false);
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Single List slot, returning a Map; no checked exception is declared, so all errors arrive
 * wrapped.
 */
public java.util.Map totleCargo ( java.util.List cargodList)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.List.class;values[index]=cargodList;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","totleCargo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Map slot, returning a Map; a BusinessException passes through.
 */
public java.util.Map checkCombin ( java.util.Map hawbAndMessagelist)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=hawbAndMessagelist;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","checkCombin",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots: two Long ids and a String linkType. Void and undeclared, so all failures are
 * wrapped.
 */
public void addJobLink ( java.lang.Long unid, java.lang.Long linkedUnid, java.lang.String linkType)
{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=java.lang.Long.class;values[index]=linkedUnid;index++;
	types[index]=java.lang.String.class;values[index]=linkType;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","addJobLink",types,values,true,true,false);
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, boolean out via unboxing inside the try.
 */
public boolean followConsole ( java.lang.Long hbl)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=hbl;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","followConsole",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two String slots, jobNo then type, returning a Long that may be null.
 */
public java.lang.Long findUnidByJobNo ( java.lang.String jobNo, java.lang.String type)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=jobNo;index++;
	types[index]=java.lang.String.class;values[index]=type;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findUnidByJobNo",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-String form. It shares its method name with the three-slot overload below, which adds a
 * Boolean.
 */
public java.lang.Long findUnidByShpNo ( java.lang.String jobNo, java.lang.String type)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=jobNo;index++;
	types[index]=java.lang.String.class;values[index]=type;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findUnidByShpNo",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Adds includeRePlan as a boxed Boolean in the third slot. For example, ("X", "T", false) sends
 * values {"X", "T", Boolean.FALSE}.
 */
public java.lang.Long findUnidByShpNo ( java.lang.String jobNo, java.lang.String type, boolean includeRePlan)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.String.class;values[index]=jobNo;index++;
	types[index]=java.lang.String.class;values[index]=type;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(includeRePlan);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findUnidByShpNo",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * String then Long, in that order; both are forwarded even when null.
 */
public java.util.Map queryJobOtherInfo ( java.lang.String jobno, java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=jobno;index++;
	types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","queryJobOtherInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request named addOrder.
 */
public java.util.Map addOrder ( java.util.Map obj, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addOrder",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots: Map, User, Boolean. The primitive flag is boxed via Boolean.valueOf and declared as
 * the wrapper class.
 */
public java.util.Map tranMOtoSeaAir ( java.util.Map seajob, com.dormerex.als.server.common.business.User user, boolean isfromseamo)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.util.Map.class;values[index]=seajob;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(isfromseamo);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","tranMOtoSeaAir",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long id then Integer status, each declared by its wrapper class; void.
 */
public void changeIsOutSource ( java.lang.Long uniqueid, java.lang.Integer status)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=uniqueid;index++;
	types[index]=java.lang.Integer.class;values[index]=status;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","changeIsOutSource",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, raw List out.
 */
public java.util.List getBookingsByJob ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getBookingsByJob",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map in, String out, with no throws clause, so all failures are wrapped.
 */
public java.lang.String getBLNoRule ( java.util.Map bookinginfo)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=bookinginfo;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getBLNoRule",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Declares SQLException instead of BusinessException. A remote SQLException is rethrown as is,
 * while a BusinessException from the same call is wrapped in RuntimeException.
 */
public java.lang.String loadServiceType ( java.lang.Long orderUnid)
            throws java.sql.SQLException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=orderUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","loadServiceType",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof java.sql.SQLException){
			throw (java.sql.SQLException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request for addJobForImport, returning a Map.
 */
public java.util.Map addJobForImport ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","addJobForImport",types,values,true,true,false);
		return (java.util.Map )o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as addJobForImport, naming updateJobForImport.
 */
public java.util.Map updateJobForImport ( java.util.Map data, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=data;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","updateJobForImport",types,values,true,true,false);
		return (java.util.Map )o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two Map slots, childjob then extra; position alone tells them apart.
 */
public java.util.Map insertMasterJob ( java.util.Map childjob, java.util.Map extra)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=childjob;index++;
	types[index]=java.util.Map.class;values[index]=extra;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","insertMasterJob",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots: Long, String and BigDecimal version. The request carries no user.
 */
public void totCostAndRevForImport ( java.lang.Long jobUnid, java.lang.String type, java.math.BigDecimal version)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	types[index]=java.lang.String.class;values[index]=type;index++;
	types[index]=java.math.BigDecimal.class;values[index]=version;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","totCostAndRevForImport",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user; void.
 */
public void jobUpdateByandDate ( java.lang.Long shpUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=shpUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","jobUpdateByandDate",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-slot lockFin: a List, then the user.
 */
public void lockFin ( java.util.List vessels, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.List.class;values[index]=vessels;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","lockFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three-slot overload where the user stays in the middle and the house list is appended third, so
 * the order is List, User, List.
 */
public void lockFin ( java.util.List vessels, com.dormerex.als.server.common.business.User user, java.util.List house)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.util.List.class;values[index]=vessels;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	types[index]=java.util.List.class;values[index]=house;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","lockFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * List then User, void.
 */
public void unlockFin ( java.util.List jobs, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.List.class;values[index]=jobs;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","unlockFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * All four keys are sent as Strings, not Longs, so callers convert numeric ids first. A remote
 * SQLException is passed through; anything else is wrapped.
 */
public java.util.Map findParentJob ( java.lang.String jobUnid, java.lang.String shpUnid, java.lang.String seaBookingUnid, java.lang.String seaBookingVesselSchedules)
            throws java.sql.SQLException{
	Class[] types=new Class[4];;Object[] values=new Object[4];
	int index=0;types[index]=java.lang.String.class;values[index]=jobUnid;index++;
	types[index]=java.lang.String.class;values[index]=shpUnid;index++;
	types[index]=java.lang.String.class;values[index]=seaBookingUnid;index++;
	types[index]=java.lang.String.class;values[index]=seaBookingVesselSchedules;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findParentJob",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof java.sql.SQLException){
			throw (java.sql.SQLException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map in, Map out, undeclared, so every failure is wrapped.
 */
public java.util.Map doFilterForJobImport ( java.util.Map subJobInfo)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=subJobInfo;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","doFilterForJobImport",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot; void.
 */
public void updateJobotherPrtCnt ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateJobotherPrtCnt",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * No arguments, so both arrays are null. It differs from getCostType in passing a
 * BusinessException through and returning a Long.
 */
public java.lang.Long getUnid ( )
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=null;Object[] values=null;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * One-argument overload of findByPK. Its request holds a single Map slot and no user, unlike the
 * two-slot form at the top of the class.
 */
public java.util.Map findByPK ( java.util.Map obj)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=obj;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findByPK",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, raw List out.
 */
public java.util.List listSelfandChilds ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listSelfandChilds",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, Map out; undeclared, so all failures are wrapped.
 */
public java.util.Map getMasterDirectJobInfo ( java.lang.Long jobUnid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getMasterDirectJobInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Map/User request returning a String.
 */
public java.lang.String genSURefNO ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genSURefNO",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same shape as genSURefNO, naming genSPRefNO.
 */
public java.lang.String genSPRefNO ( java.util.Map shp, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=shp;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genSPRefNO",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map in, Integer out. A null reply is returned as null because no unboxing happens, and all
 * errors are wrapped.
 */
public java.lang.Integer isShp ( java.util.Map map)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=map;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isShp",types,values,true,true,false);
		return (java.lang.Integer)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Three-String overload. The two-String overload below shares the method name, so only the slot
 * count separates the two requests.
 */
public java.lang.String isRicohGroup ( java.lang.String scac, java.lang.String custno, java.lang.String agentno)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.String.class;values[index]=scac;index++;
	types[index]=java.lang.String.class;values[index]=custno;index++;
	types[index]=java.lang.String.class;values[index]=agentno;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isRicohGroup",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two-String overload of the call above, sending wh and servicetype.
 */
public java.lang.String isRicohGroup ( java.lang.String wh, java.lang.String servicetype)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=wh;index++;
	types[index]=java.lang.String.class;values[index]=servicetype;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isRicohGroup",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out.
 */
public java.util.Map findJobotherOnly ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findJobotherOnly",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out, naming findJobOnly.
 */
public java.util.Map findJobOnly ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findJobOnly",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out, naming findJobAndJobother.
 */
public java.util.Map findJobAndJobother ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findJobAndJobother",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key in, Map out, naming getJobByUnid.
 */
public java.util.Map getJobByUnid ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getJobByUnid",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * The lot key is sent as a String, not a Long, and the result is a raw List.
 */
public java.util.List queryJobsByConsolLotUnid ( java.lang.String lotUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.String.class;values[index]=lotUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","queryJobsByConsolLotUnid",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key plus includeSelf boxed as Boolean, returning a List.
 */
public java.util.List listChildern ( java.lang.Long unid, boolean includeSelf)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(includeSelf);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listChildern",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot, returning a List.
 */
public java.util.List listOnlyMyChilds ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listOnlyMyChilds",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot, returning a List.
 */
public java.util.List listSelfandParents ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listSelfandParents",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long plus boxed Boolean, matching the layout of listChildern.
 */
public java.util.List listParents ( java.lang.Long unid, boolean includeself)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(includeself);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listParents",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot, returning a List.
 */
public java.util.List listOnlyMyParents ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listOnlyMyParents",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, Long out; undeclared, so a BusinessException arrives wrapped.
 */
public java.lang.Long getMasterDirectJobUnid ( java.lang.Long unid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getMasterDirectJobUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long in, boolean out, with no throws clause. A null reply and a remote error both surface as
 * RuntimeException.
 */
public boolean isMasterorDirect ( java.lang.Long unid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isMasterorDirect",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long in, Map out; all failures are wrapped.
 */
public java.util.Map getSuperMasterInfo ( java.lang.Long consUnid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=consUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getSuperMasterInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long in, Long out, with BusinessException passed through.
 */
public java.lang.Long getConsoleUnid ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getConsoleUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, String out; undeclared.
 */
public java.lang.String getShpType ( java.lang.Long unid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getShpType",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Same layout as getShpType, naming getBizType.
 */
public java.lang.String getBizType ( java.lang.Long unid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getBizType",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long key in, Map out.
 */
public java.util.Map getOnlyMasterJobInfo ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getOnlyMasterJobInfo",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, Long out; null is passed through.
 */
public java.lang.Long getTopParentJobUnid ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getTopParentJobUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as getTopParentJobUnid, naming getParentJobUnid.
 */
public java.lang.Long getParentJobUnid ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getParentJobUnid",types,values,true,true,false);
		return (java.lang.Long)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, raw List out.
 */
public java.util.List listAllRelationTree ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listAllRelationTree",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Map/User request returning a String.
 */
public java.lang.String genJobno ( java.util.Map job, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=job;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genJobno",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same marshalling as genJobno, naming genIntoWHNo.
 */
public java.lang.String genIntoWHNo ( java.util.Map job, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.util.Map.class;values[index]=job;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","genIntoWHNo",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * String status, then user; void.
 */
public void updateTariffStatus ( java.lang.String status, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=status;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateTariffStatus",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Map slot, returning a Map.
 */
public java.util.Map findLocalDesc ( java.util.Map job)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Map.class;values[index]=job;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findLocalDesc",types,values,true,true,false);
		return (java.util.Map)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three String slots, returning a List; undeclared, so all errors are wrapped.
 */
public java.util.List checkNoUnique ( java.lang.String jobNo, java.lang.String shpNo, java.lang.String shpRef)
{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.String.class;values[index]=jobNo;index++;
	types[index]=java.lang.String.class;values[index]=shpNo;index++;
	types[index]=java.lang.String.class;values[index]=shpRef;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","checkNoUnique",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, raw List out.
 */
public java.util.List getChildernUnidList ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getChildernUnidList",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, List out.
 */
public java.util.List listHousesWithSameMaster ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listHousesWithSameMaster",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as listHousesWithSameMaster, naming listHousesWithSameMasterByHouse.
 */
public java.util.List listHousesWithSameMasterByHouse ( java.lang.Long beaseJobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=beaseJobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","listHousesWithSameMasterByHouse",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, List out.
 */
public java.util.List queryJobUnidsOfOrderByOrderId ( java.lang.Long orderId)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=orderId;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","queryJobUnidsOfOrderByOrderId",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long key and user; void, same shape as jobUpdateByandDate but with a different method name.
 */
public void updateByandDate ( java.lang.Long shpUnid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=shpUnid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","updateByandDate",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, result cast to java.util.Date. A non-Date reply becomes a wrapped ClassCastException.
 */
public java.util.Date getJCBaseDate ( java.lang.Long vesUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=vesUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","getJCBaseDate",types,values,true,true,false);
		return (java.util.Date)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Three slots: Long, User, String lockPeriod; void.
 */
public void lockSingleFin ( java.lang.Long vessel, com.dormerex.als.server.common.business.User user, java.lang.String lockPeriod)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.Long.class;values[index]=vessel;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	types[index]=java.lang.String.class;values[index]=lockPeriod;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","lockSingleFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, Date out, naming findJCBaseDate.
 */
public java.util.Date findJCBaseDate ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findJCBaseDate",types,values,true,true,false);
		return (java.util.Date)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long, Date and boxed Boolean, in that order, returning a String.
 */
public java.lang.String findClosePeriod ( java.lang.Long vesUnid, java.util.Date outDate, boolean locked)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[3];;Object[] values=new Object[3];
	int index=0;types[index]=java.lang.Long.class;values[index]=vesUnid;index++;
	types[index]=java.util.Date.class;values[index]=outDate;index++;
	types[index]=java.lang.Boolean.class;values[index]=Boolean.valueOf(locked);index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findClosePeriod",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Date slot, returning a String; undeclared, so all errors are wrapped.
 */
public java.lang.String findLockPeriod ( java.util.Date outDate)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.Date.class;values[index]=outDate;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findLockPeriod",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Single List slot, returning a String; undeclared.
 */
public java.lang.String findMaxPeriod ( java.util.List shpList)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.List.class;values[index]=shpList;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findMaxPeriod",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Single Long slot, returning a String; undeclared.
 */
public java.lang.String findMaxBillingPeriod ( java.lang.Long basJobUnid)
{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=basJobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","findMaxBillingPeriod",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		throw new RuntimeException(e);
	}
}
/**
 * Long key and user; void.
 */
public void closeSingleFin ( java.lang.Long unid, com.dormerex.als.server.common.business.User user)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	types[index]=com.dormerex.als.server.common.business.User.class;values[index]=user;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","closeSingleFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot, with no user unlike closeSingleFin; void.
 */
public void openSingleFin ( java.lang.Long vessel)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=vessel;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","openSingleFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Single Long slot; void.
 */
public void unlockSingleFin ( java.lang.Long unid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=unid;index++;
	try{
		invoke("KFF_Business","ShippingOrderManager","unlockSingleFin",types,values,true,true,false);
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Long in, boolean out through unboxing inside the try.
 */
public boolean isJobLocked ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isJobLocked",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Same layout as isJobLocked, naming isJobClosed.
 */
public boolean isJobClosed ( java.lang.Long jobUnid)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.lang.Long.class;values[index]=jobUnid;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isJobClosed",types,values,true,true,false);
		return ((Boolean)o).booleanValue();
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Declares PersistenceException, so only that type passes through unchanged. A remote
 * BusinessException here arrives wrapped in RuntimeException.
 */
public java.util.List batchFindJobbyAnyFields ( java.util.List maps)
            throws com.talsalia.mkernel.persistence.exceptions.PersistenceException{
	Class[] types=new Class[1];;Object[] values=new Object[1];
	int index=0;types[index]=java.util.List.class;values[index]=maps;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","batchFindJobbyAnyFields",types,values,true,true,false);
		return (java.util.List)o;
	}catch(Exception e){
		if(e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
			throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
		}
		throw new RuntimeException(e);
	}
	
}
/**
 * Two String slots, returning a String, with BusinessException passed through.
 */
public java.lang.String isRicohGroupRef ( java.lang.String traderbycode, java.lang.String ricohcompany)
            throws com.dormerex.als.exceptions.BusinessException{
	Class[] types=new Class[2];;Object[] values=new Object[2];
	int index=0;types[index]=java.lang.String.class;values[index]=traderbycode;index++;
	types[index]=java.lang.String.class;values[index]=ricohcompany;index++;
	try{
		Object o=invoke("KFF_Business","ShippingOrderManager","isRicohGroupRef",types,values,true,true,false);
		return (java.lang.String)o;
	}catch(Exception e){
		if(e instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)e;
		}
		throw new RuntimeException(e);
	}
	
}

	/**
	 * Shared transport for every stub. It builds one request per call, sends it, and turns the
	 * first response into either a return value or a thrown exception. resp, newTrans and xml
	 * reach doBusiness reordered as resp, xml, newTrans; for the stubs' true, true, false,
	 * doBusiness therefore receives true, false, true.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] paramValues,boolean resp,boolean newTrans,boolean xml) throws Exception {	
	// A fresh request is created on every call, so concurrent stubs never share a request object.
	com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest req = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
	req.setComponentName(componentName);
	req.setServiceName(serviceName);
	req.setMethodName(methodName);
	req.setParamTypes(paramTypes);
	req.setParams(paramValues);
	
	// The request is sent inside a map under the key "request", which is the only entry the map
	// holds.
	java.util.Map _objs = new java.util.HashMap();
	_objs.put("request",req);
	// The event name "remote.invoker" selects the handler. Note the flag order here is resp, xml,
	// newTrans, not the order invoke declares them in.
	java.util.List results = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker",_objs,resp,xml,newTrans);	
	// A null or empty result list throws "no data be returned." from the else branch. Only element
	// 0 is read; any further elements are ignored.
	if(results!=null && results.size()>0){
		// The first element must be an MKBServiceDelegationResponse, or this cast throws
		// ClassCastException, which the calling stub wraps.
		com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = 
			(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)results.get(0);
		// A null first element falls through to the same "no data be returned." RuntimeException
		// as an empty list.
		if(res !=null){
			// Exception bytes take priority: when they are present the return object is never
			// read.
			if(res.getExceptionBinary()!=null){
				java.io.ByteArrayInputStream bais = 
					new java.io.ByteArrayInputStream(res.getExceptionBinary());
				java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
				// The filter is installed before readObject, so a class it rejects makes
				// readObject throw InvalidClassException instead of building the object.
				ois.setObjectInputFilter(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse.EXCEPTION_FILTER);
				// The rebuilt object is cast to Exception and thrown, which is how a remote
				// BusinessException reaches the stubs' instanceof checks. A deserialized object
				// that is not an Exception throws ClassCastException here instead.
				throw (Exception)ois.readObject();
			}
			// Without exception bytes the return object is handed back as is, including null. The
			// stub decides what null means, for example a wrapped NullPointerException for a
			// boolean result.
			return res.getReturnObj();
		}
		// Reached when the list had an element but that element was null.
		throw new RuntimeException("no data be returned.");
	}else{
		// Reached when doBusiness returned null or an empty list.
		throw new RuntimeException("no data be returned.");
	}
	
}
}
