/*
 * Acts as a client-side proxy that forwards calls for a remote booking service. Most public
 * methods pack their arguments and the declared class of each into two parallel arrays; the
 * no-argument ones pass null arrays instead. Each method then hands these to the private invoke
 * helper along with the component name KFF_Business, the service name SIBookingManager and its own
 * method name. invoke wraps that data in an MKBServiceDelegationRequest, sends it through
 * BusinessEventHelper.doBusiness under the event name remote.invoker, and unpacks the first
 * response. A remote failure comes back as bytes that invoke rebuilds and throws; each public
 * method rethrows it if it matches its declared checked exception and otherwise wraps it in a
 * RuntimeException. The class has no fields, so calls share no state and need no order among
 * themselves.
 */
package com.dormerex.als.server.si.booking.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SIBookingManager;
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
 * Implements SIBookingManager purely by delegation. In every method shown, the name string passed
 * to invoke equals the Java method name. Overloads such as closeFin, addBL, syncData or
 * confirmEBooking therefore reach the remote side under one shared name, and only their paramTypes
 * arrays tell them apart.
 */
public class SIBooking implements MKernelSerivceStub, SIBookingManager
{

	/**
	 * Sends the booking map and user to the remote addSeaBooking and casts the reply to Map. A
	 * null reply passes through as null. A reply of another type raises ClassCastException inside
	 * the try, so it leaves as a RuntimeException.
	 */
	public Map addSeaBooking(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		// paramTypes and params are parallel arrays: slot i of one holds the declared class of
		// slot i of the other. The request carries both, so their length and order must match the
		// remote method's parameter list.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			// The three flags bind to invoke's needLock=true, needDelegation=true and isBMT=false.
			// Every call in this class passes these same values.
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSeaBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			// invoke is declared to throw Exception, so this test lets a BusinessException coming
			// out of invoke reach callers under its own type. Any other exception falls to the
			// wrapping branch, including IOException or ClassNotFoundException raised while
			// rebuilding a remote exception.
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				// The wrapper keeps the original exception as its cause, so callers that need the
				// underlying reason must unwrap it with getCause().
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same two-slot request shape as addSeaBooking, addressed to updateSeaBooking. The remote
	 * reply is returned as a Map. A remote BusinessException is rethrown as is, and any other
	 * failure is wrapped in RuntimeException.
	 */
	public Map updateSeaBooking(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSeaBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends unid as Long.class and isOutSource as Integer.class. These declared classes are boxed
	 * types, so the remote method must accept Long and Integer rather than long and int. Any
	 * returned value is ignored.
	 */
	public void changeIsOutSource(final java.lang.Long unid, 
			final java.lang.Integer isOutSource) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = Integer.class;
		params[1] = isOutSource;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"changeIsOutSource", paramTypes, params, true, true, false);

			// The explicit return only ends the try. Reaching it still required invoke to find a
			// non-null first response, so a void call fails when the remote side sends nothing
			// back.
			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote addSIBooking and casts the reply to Map. The exception
	 * policy matches addSeaBooking: a BusinessException is rethrown, and everything else becomes a
	 * RuntimeException with the original as cause.
	 */
	public Map addSIBooking(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSIBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Looks up through the remote findSIBooking using the criteria carried in the map plus the
	 * user. The reply is returned as a Map, or as null if the remote side returns null.
	 */
	public Map findSIBooking(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findSIBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Packs four arguments in this fixed order: unid (Long), user (User), targetField (String),
	 * sourceField (String). Swapping the two String arguments compiles without error, because both
	 * slots declare String.class.
	 */
	public Map findAllByPK(final java.lang.Long unid, 
			final com.dormerex.als.server.common.business.User user, 
			final java.lang.String targetField, 
			final java.lang.String sourceField) throws BusinessException
	{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = String.class;
		params[2] = targetField;

		paramTypes[3] = String.class;
		params[3] = sourceField;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findAllByPK", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote updateSIBooking. The object the remote side returns is
	 * cast to Map unchanged.
	 */
	public Map updateSIBooking(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSIBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the map parameter, named map here rather than Map_, to updateFromFob along with the
	 * user. The reply is cast to Map.
	 */
	public Map updateFromFob(final java.util.Map map, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = map;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateFromFob", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards inMap and user to updateContainer and discards any return value. A missing response
	 * still raises RuntimeException("no data be returned.") from invoke.
	 */
	public void updateContainer(final java.util.Map inMap, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inMap;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateContainer", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the unid as Long.class followed by the user to updateJobno. Nothing is returned, and a
	 * non-business failure reaches the caller as a RuntimeException.
	 */
	public void updateJobno(final java.lang.Long unid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateJobno", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Packs loadedJobUnid, then the from-status String, then the to-status String. Both status
	 * slots are String.class, so argument order alone decides which status is sent as which.
	 */
	public void changeCompletestatus(final java.lang.Long loadedJobUnid, 
			final java.lang.String setCompletestatusFrom, 
			final java.lang.String setComletestatusTo) throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = loadedJobUnid;

		paramTypes[1] = String.class;
		params[1] = setCompletestatusFrom;

		paramTypes[2] = String.class;
		params[2] = setComletestatusTo;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"changeCompletestatus", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single-argument request with consoleUnid as Long.class. The reply is cast to List; a
	 * non-List reply becomes a wrapped ClassCastException.
	 */
	public List sumHouseWgt(final java.lang.Long consoleUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"sumHouseWgt", paramTypes, params, true, true, false);

			return (List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote linkFobJob and returns the reply as a Map.
	 */
	public Map linkFobJob(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"linkFobJob", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote addSIJobForImport and returns the reply as a Map. A
	 * BusinessException from the remote side is rethrown unchanged.
	 */
	public Map addSIJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSIJobForImport", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateSIJobForImport. It shares the two-slot Map/User layout used
	 * by the other add/update calls.
	 */
	public Map updateSIJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSIJobForImport", paramTypes, params, true, true,
					false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends unid (Long) and user to findAllSeaJobByPK. The reply is cast to Map, so a null reply
	 * yields null.
	 */
	public Map findAllSeaJobByPK(final java.lang.Long unid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findAllSeaJobByPK", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to addSeaJobForImport and returns the remote Map.
	 */
	public Map addSeaJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSeaJobForImport", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateSeaJobForImport and returns the remote Map. Non-business
	 * failures are wrapped in RuntimeException.
	 */
	public Map updateSeaJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSeaJobForImport", paramTypes, params, true, true,
					false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot request holding only the unid. Unlike findAllSeaJobByPK, no User is sent, so the
	 * remote overload is chosen by a single Long.class parameter.
	 */
	public Map findSeaJobByPK(final java.lang.Long unid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findSeaJobByPK", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to findSeaItemsJobByPK. The reply is cast to Map.
	 */
	public Map findSeaItemsJobByPK(final java.lang.Long unid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findSeaItemsJobByPK", paramTypes, params, true, true,
					false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception, so the catch wraps every failure in RuntimeException,
	 * including a BusinessException rebuilt from the remote reply. The reply is cast to String.
	 */
	public java.lang.String getMainconsolno(final java.util.Map Map_)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getMainconsolno", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends consoleUnid (Long) and newVesselVoyage (String) to removeVesselVoyage and ignores any
	 * returned object.
	 */
	public void removeVesselVoyage(final java.lang.Long consoleUnid, 
			final java.lang.String newVesselVoyage)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		paramTypes[1] = String.class;
		params[1] = newVesselVoyage;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"removeVesselVoyage", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to the remote propogateVVToJobs, spelled exactly as that name, with
	 * nothing returned. Changing the spelling of the string would change which remote method is
	 * requested.
	 */
	public void propogateVVToJobs(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"propogateVVToJobs", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception, so all failures are wrapped. A Long reply is returned as is,
	 * including null.
	 */
	public java.lang.Long getSubMasterJobUnid(final java.lang.Long jobUnid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getSubMasterJobUnid", paramTypes, params, true, true,
					false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends the request map alone, as Map.class, to findLotInfor and returns the remote Map.
	 */
	public Map findLotInfor(final java.util.Map reqObj) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findLotInfor", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to queryConsoleJobInfor, with the reply cast to Map.
	 */
	public Map queryConsoleJobInfor(final java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"queryConsoleJobInfor", paramTypes, params, true, true,
					false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns a primitive boolean by unboxing the reply. If the remote side returns null, the
	 * unboxing throws NullPointerException inside the try. That exception is not a
	 * BusinessException, so it reaches the caller wrapped in RuntimeException.
	 */
	public boolean canSubMasterChangeToLot(
			final java.lang.Long masterConsoleUnid, 
			final java.lang.Long lotUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = masterConsoleUnid;

		paramTypes[1] = Long.class;
		params[1] = lotUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"canSubMasterChangeToLot", paramTypes, params, true, true,
					false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a String followed by the user, and casts the reply to List.
	 */
	public java.util.List queryProjectInfoByProjectNo(
			final java.lang.String string, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = string;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"queryProjectInfoByProjectNo", paramTypes, params, true,
					true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends dest first and orig second, both declared as Map.class. Because the two slots share a
	 * type, reversing the arguments compiles but sends them to the remote handleRebook in swapped
	 * roles.
	 */
	public void handleRebook(final java.util.Map dest, final java.util.Map orig)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = dest;

		paramTypes[1] = Map.class;
		params[1] = orig;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"handleRebook", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The first slot is the destination map (to) and the second the source (from). This is the
	 * same to/from ordering as handleRebook, and the call returns nothing.
	 */
	public void handleCopyFromBookingToBL(final java.util.Map to,
			final java.util.Map from) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = to;

		paramTypes[1] = Map.class;
		params[1] = from;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"handleCopyFromBookingToBL", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to addSeaOrder and returns the remote Map.
	 */
	public Map addSeaOrder(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSeaOrder", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to addSeaBL and returns the remote Map. A BusinessException is
	 * rethrown without wrapping.
	 */
	public Map addSeaBL(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addSeaBL", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends param and user to the remote propagetSeaLot2child, spelled exactly as that name, and
	 * discards any return value.
	 */
	public void propagetSeaLot2child(final java.util.Map param, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = param;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"propagetSeaLot2child", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends lotUnid (Long) and user to propagateImportLot and returns nothing.
	 */
	public void propagateImportLot(final java.lang.Long lotUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"propagateImportLot", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends orderUnid (Long) and user to propagateExportLot. Its slot layout matches
	 * propagateImportLot; only the method name string differs.
	 */
	public void propagateExportLot(final java.lang.Long orderUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = orderUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"propagateExportLot", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateSeaBL and returns the remote Map.
	 */
	public Map updateSeaBL(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSeaBL", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateSeaVVJob, casting the reply to Map.
	 */
	public Map updateSeaVVJob(final java.util.Map map, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = map;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateSeaVVJob", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateVVInfo, casting the reply to Map.
	 */
	public Map updateVVInfo(final java.util.Map map, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = map;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateVVInfo", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same two-Long layout and boolean unboxing as canSubMasterChangeToLot. A null reply surfaces
	 * as a RuntimeException wrapping NullPointerException.
	 */
	public boolean canHouseChangeToLot(final java.lang.Long masterConsoleUnid, 
			final java.lang.Long lotUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = masterConsoleUnid;

		paramTypes[1] = Long.class;
		params[1] = lotUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"canHouseChangeToLot", paramTypes, params, true, true,
					false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends param and user to searchJobByVVInfor and casts the reply to List.
	 */
	public java.util.List searchJobByVVInfor(final java.util.Map param, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = param;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"searchJobByVVInfor", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots in order: prepaid cost list, collect cost list, then user. Both lists are
	 * List.class, so the remote side can tell them apart only by position.
	 */
	public void batchAddCost(final java.util.List lstPrepaidCost, 
			final java.util.List lstCollectCost, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = List.class;
		params[0] = lstPrepaidCost;

		paramTypes[1] = List.class;
		params[1] = lstCollectCost;

		paramTypes[2] = User.class;
		params[2] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"batchAddCost", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The two-argument overload: loadedJobUnid and user. It shares the remote name
	 * returnTransshippmentMap with the four-argument version below, and only the paramTypes length
	 * and content differ.
	 */
	public java.util.Map returnTransshippmentMap(final java.lang.Long loadedJobUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = loadedJobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"returnTransshippmentMap", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The four-argument overload adds from and to Strings after the user. Its request carries four
	 * types, while the two-argument version sends two.
	 */
	public java.util.Map returnTransshippmentMap(final java.lang.Long loadedLotUnid, 
			final com.dormerex.als.server.common.business.User user, 
			final java.lang.String from, final java.lang.String to)
			throws BusinessException
	{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = loadedLotUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = String.class;
		params[2] = from;

		paramTypes[3] = String.class;
		params[3] = to;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"returnTransshippmentMap", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends jobUnid (Long) and user to rebuildSeaJobCopyInfo and casts the reply to Map.
	 */
	public java.util.Map rebuildSeaJobCopyInfo(final java.lang.Long jobUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"rebuildSeaJobCopyInfo", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends jobUnid and user to getSeaJobCopyInfo. Same layout as rebuildSeaJobCopyInfo; only the
	 * remote name differs.
	 */
	public java.util.Map getSeaJobCopyInfo(final java.lang.Long jobUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getSeaJobCopyInfo", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: lotUnid (Long), map (Map), user (User). Returns nothing.
	 */
	public void updateContainerForImport(final java.lang.Long lotUnid, 
			final java.util.Map map, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;

		paramTypes[1] = Map.class;
		params[1] = map;

		paramTypes[2] = User.class;
		params[2] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateContainerForImport", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The only method here that filters on ALSAppException instead of BusinessException. A remote
	 * exception of that type, or of any subclass, is rethrown as is; everything else is wrapped.
	 */
	public void propagateGVVToJobs(final java.lang.Long consoleUnid)
			throws ALSAppException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"propagateGVVToJobs", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof ALSAppException)
			{
				throw (ALSAppException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote add and returns its Map.
	 */
	public Map add(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager", "add",
					paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Four slots: id (Long), number (Integer), constantName (String), user. The Integer is sent
	 * boxed as Integer.class, and the reply is cast to List.
	 */
	public java.util.List split(final java.lang.Long Map_id, 
			final java.lang.Integer number, 
			final java.lang.String constantName, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = Map_id;

		paramTypes[1] = Integer.class;
		params[1] = number;

		paramTypes[2] = String.class;
		params[2] = constantName;

		paramTypes[3] = User.class;
		params[3] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager", "split",
					paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to delete and returns nothing.
	 */
	public void delete(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"delete", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the id as Long.class and the user to close.
	 */
	public void close(final java.lang.Long Map_id, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = Map_id;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"close", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the id as Long.class and the user to open. Same layout as close.
	 */
	public void open(final java.lang.Long Map_id, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = Map_id;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager", "open",
					paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to the remote update and returns its Map.
	 */
	public Map update(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"update", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to recalculateInConsole; any return value is dropped.
	 */
	public void recalculateInConsole(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"recalculateInConsole", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The two-argument overload of addBL. It shares its remote name with the three-argument
	 * version and is distinguished only by a two-entry paramTypes array.
	 */
	public Map addBL(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addBL", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The flag is declared as Boolean.class while the primitive value is autoboxed into params.
	 * The remote method is therefore matched on the wrapper type Boolean rather than boolean.
	 */
	public Map addBL(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user, 
			final boolean orderTransmitted)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = Boolean.class;
		params[2] = orderTransmitted;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addBL", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateBL and returns the remote Map.
	 */
	public Map updateBL(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateBL", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards the booking map and user to addBooking and returns the remote Map.
	 */
	public Map addBooking(final java.util.Map booking, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = booking;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards the order map and user to addBasicOrder and returns the remote Map.
	 */
	public Map addBasicOrder(final java.util.Map obj, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = obj;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addBasicOrder", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception and unboxes the reply into boolean. A null reply or any remote
	 * exception therefore reaches the caller as RuntimeException.
	 */
	public boolean needConvert2BLBySono(java.util.Map reqObj)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"needConvert2BLBySono", paramTypes, params, true, true,
					false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Forwards the booking map and user to updateBooking and returns the remote Map.
	 */
	public Map updateBooking(final java.util.Map booking, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = booking;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to detachHouseFromMaster, returning nothing.
	 */
	public void detachHouseFromMaster(final java.lang.Long houseUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = houseUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"detachHouseFromMaster", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends unid and user to voidBL. The call returns nothing, and non-business failures are
	 * wrapped.
	 */
	public void voidBL(final java.lang.Long unid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"voidBL", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception, so every failure is wrapped in RuntimeException, including a
	 * remote BusinessException.
	 */
	public void cancelCombine(final java.lang.Long houseUnid, 
			final com.dormerex.als.server.common.business.User user)
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = houseUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"cancelCombine", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request with no checked exception declared. The reply is cast to Map.
	 */
	public Map loadAWBInfo(final java.lang.Long lotUnid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"loadAWBInfo", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * List overload of closeFin. The remote name is the same as the Long overload below, and the
	 * first slot's declared type (List.class versus Long.class) is what separates them.
	 */
	public void closeFin(java.util.List consoleUnids, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"closeFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long overload of closeFin, sending a single consoleUnid where the List overload sends a
	 * list.
	 */
	public void closeFin(java.lang.Long consoleUnid, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"closeFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * List overload of openFin, mirroring closeFin's List/Long pairing.
	 */
	public void openFin(java.util.List consoleUnids, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"openFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long overload of openFin; its request differs from the List overload only in the first
	 * paramTypes entry.
	 */
	public void openFin(java.lang.Long consoleUnid, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"openFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the booking map and user to convertBookingToBill and returns the remote Map.
	 */
	public Map convertBookingToBill(final java.util.Map booking, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = booking;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"convertBookingToBill", paramTypes, params, true, true,
					false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the booking as a Long, not a Map, plus the user to convertBookingToBL. Any return
	 * value is discarded.
	 */
	public void convertBookingToBL(final java.lang.Long booking, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = booking;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"convertBookingToBL", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long overload of confirmEBooking. It returns nothing, while the Map overload below returns a
	 * Map under the same remote name.
	 */
	public void confirmEBooking(final java.lang.Long ebookingUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = ebookingUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"confirmEBooking", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map overload of confirmEBooking. Only the single paramTypes entry (Map.class instead of
	 * Long.class) distinguishes it from the Long overload.
	 */
	public Map confirmEBooking(final java.util.Map ebooking)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = ebooking;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"confirmEBooking", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends bookingUnid (Long) and reason (String) to rejectEBooking.
	 */
	public void rejectEBooking(final java.lang.Long bookingUnid, 
			final java.lang.String reason) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = bookingUnid;

		paramTypes[1] = String.class;
		params[1] = reason;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"rejectEBooking", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to updateQuoteStatus; returns nothing.
	 */
	public void updateQuoteStatus(final java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateQuoteStatus", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Passes null for both arrays instead of empty arrays, so the request's paramTypes and params
	 * are null for this no-argument call.
	 */
	public java.lang.String getCostType()
	{
		Class[] paramTypes = null;
		Object[] params = null;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getCostType", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same null-array, no-argument request as getCostType, addressed to getRevenueType. The reply
	 * is cast to String.
	 */
	public java.lang.String getRevenueType()
	{
		Class[] paramTypes = null;
		Object[] params = null;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getRevenueType", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends a map and a String to pickMap. No checked exception is declared, so all failures are
	 * wrapped.
	 */
	public java.util.Map pickMap(final java.util.Map map, 
			final java.lang.String none)
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = map;

		paramTypes[1] = String.class;
		params[1] = none;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"pickMap", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends jobUnid and user to getJobAndBasicRelated and casts the reply to Map.
	 */
	public java.util.Map getJobAndBasicRelated(final java.lang.Long jobUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getJobAndBasicRelated", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Long/User layout as getJobAndBasicRelated, addressed to getAllJobAndBasicRelated.
	 */
	public java.util.Map getAllJobAndBasicRelated(
			final java.lang.Long jobUnid, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getAllJobAndBasicRelated", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getRFJobs; the reply is cast to List.
	 */
	public java.util.List getRFJobs(final java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getRFJobs", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-argument overload of totCostAndRev, sending only jobUnid.
	 */
	public void totCostAndRev(final java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"totCostAndRev", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-argument overload of totCostAndRev, adding jobType as String.class after jobUnid.
	 */
	public void totCostAndRev(final java.lang.Long jobUnid, 
			final java.lang.String jobType) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = String.class;
		params[1] = jobType;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"totCostAndRev", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the job map and user to genShpNo and casts the reply to String.
	 */
	public java.lang.String genShpNo(final java.util.Map job, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = job;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genShpNo", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the request map and user to genQuoteNo and returns the String reply.
	 */
	public java.lang.String genQuoteNo(final java.util.Map reqObj, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genQuoteNo", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Map/User layout as genQuoteNo, addressed to genQuoteSubNo.
	 */
	public java.lang.String genQuoteSubNo(final java.util.Map reqObj, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genQuoteSubNo", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Map/User layout as genQuoteNo, addressed to genBookingNo.
	 */
	public java.lang.String genBookingNo(final java.util.Map reqObj, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genBookingNo", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Unboxes the remote reply into boolean. A null reply becomes a wrapped NullPointerException
	 * rather than false.
	 */
	public boolean confirmPropagateLot(final java.util.Map map)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = map;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"confirmPropagateLot", paramTypes, params, true, true,
					false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Map request to updateConsolJob; returns nothing.
	 */
	public void updateConsolJob(final java.util.Map console)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = console;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateConsolJob", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to sumHouse, with the reply cast to Map. Compare sumHouseWgt, which
	 * casts its reply to List.
	 */
	public Map sumHouse(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"sumHouse", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getChildItem; the reply is cast to List.
	 */
	public java.util.List getChildItem(final java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getChildItem", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getShpmentList; the reply is cast to List.
	 */
	public java.util.List getShpmentList(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getShpmentList", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to syncAllNo; returns nothing.
	 */
	public void syncAllNo(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"syncAllNo", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Five-slot overload of syncData. Order: jobUnid, column, consoleUnid, OrderUnid, loadedJobNo.
	 * The two Long unids are adjacent in slots 2 and 3 and cannot be told apart by type.
	 */
	public void syncData(final java.lang.Long jobUnid, 
			final java.lang.String column, final java.lang.Long consoleUnid, 
			final java.lang.Long OrderUnid, final java.lang.String loadedJobNo)
			throws BusinessException
	{
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = String.class;
		params[1] = column;

		paramTypes[2] = Long.class;
		params[2] = consoleUnid;

		paramTypes[3] = Long.class;
		params[3] = OrderUnid;

		paramTypes[4] = String.class;
		params[4] = loadedJobNo;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"syncData", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Seven-slot overload of syncData. It replaces loadedJobNo with itemNo and adds consolType and
	 * chargeableWgt (BigDecimal.class), so the remote side sees a different parameter list under
	 * the same name.
	 */
	public void syncData(final java.lang.Long jobUnid, 
			final java.lang.String column, 
			final java.lang.Long consoleUnid, 
			final java.lang.Long OrderUnid, 
			final java.lang.String itemNo, final java.lang.String consolType, 
			final java.math.BigDecimal chargeableWgt) throws BusinessException
	{
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = String.class;
		params[1] = column;

		paramTypes[2] = Long.class;
		params[2] = consoleUnid;

		paramTypes[3] = Long.class;
		params[3] = OrderUnid;

		paramTypes[4] = String.class;
		params[4] = itemNo;

		paramTypes[5] = String.class;
		params[5] = consolType;

		paramTypes[6] = BigDecimal.class;
		params[6] = chargeableWgt;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"syncData", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to coloneJobInfo, spelled exactly as that name; the reply is cast to
	 * Map.
	 */
	public java.util.Map coloneJobInfo(final java.lang.Long consoleUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"coloneJobInfo", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception; every failure, including a remote BusinessException, arrives
	 * as RuntimeException.
	 */
	public void refactorJobRelatedTables(final java.util.Map objMap)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = objMap;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"refactorJobRelatedTables", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends a single List to totleCargo and casts the reply to Map. Every failure is wrapped.
	 */
	public java.util.Map totleCargo(final java.util.List expList)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = List.class;
		params[0] = expList;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"totleCargo", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Map request to checkCombin; the reply is cast to Map.
	 */
	public Map checkCombin(final java.util.Map map)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = map;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"checkCombin", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: from_unid, to_unid, linkType. The two Longs come first in that order. No
	 * checked exception is declared, so all failures are wrapped.
	 */
	public void addJobLink(final java.lang.Long from_unid, 
			final java.lang.Long to_unid, final java.lang.String linkType)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = from_unid;

		paramTypes[1] = Long.class;
		params[1] = to_unid;

		paramTypes[2] = String.class;
		params[2] = linkType;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"addJobLink", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Unboxes the reply into boolean; a null reply ends as a wrapped NullPointerException.
	 */
	public boolean followConsole(final java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"followConsole", paramTypes, params, true, true, false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends jobNo then company, both String.class, and casts the reply to Long. A null reply
	 * returns null.
	 */
	public java.lang.Long findUnidByJobNo(final java.lang.String jobNo, 
			final java.lang.String company) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobNo;

		paramTypes[1] = String.class;
		params[1] = company;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findUnidByJobNo", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-argument overload of findUnidByShpNo: shpNo and company.
	 */
	public java.lang.Long findUnidByShpNo(final java.lang.String shpNo, 
			final java.lang.String company) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = shpNo;

		paramTypes[1] = String.class;
		params[1] = company;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findUnidByShpNo", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three-argument overload of findUnidByShpNo. The primitive isConsole is autoboxed and
	 * declared as Boolean.class.
	 */
	public java.lang.Long findUnidByShpNo(final java.lang.String shpNo, 
			final java.lang.String company, 
			final boolean isConsole) throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = String.class;
		params[0] = shpNo;

		paramTypes[1] = String.class;
		params[1] = company;

		paramTypes[2] = Boolean.class;
		params[2] = isConsole;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findUnidByShpNo", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a table-name String then a Long unid to queryJobOtherInfo, and casts the reply to Map.
	 */
	public java.util.Map queryJobOtherInfo(final java.lang.String jobTableName, 
			final java.lang.Long unid) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobTableName;

		paramTypes[1] = Long.class;
		params[1] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"queryJobOtherInfo", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to addOrder and returns the remote Map.
	 */
	public Map addOrder(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addOrder", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: reqObj, user, isOV. The flag travels as a boxed Boolean with declared type
	 * Boolean.class.
	 */
	public Map tranMOtoSeaAir(final java.util.Map reqObj, 
			final com.dormerex.als.server.common.business.User user, 
			final boolean isOV)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = Boolean.class;
		params[2] = isOV;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"tranMOtoSeaAir", paramTypes, params, true, true, false);

			return (Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getBookingsByJob; the reply is cast to List.
	 */
	public java.util.List getBookingsByJob(final java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getBookingsByJob", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends one map to getBLNoRule and casts the reply to String. No checked exception is
	 * declared.
	 */
	public java.lang.String getBLNoRule(final java.util.Map reqObj)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getBLNoRule", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Declares SQLException instead of BusinessException. Only an SQLException, or a subclass, is
	 * rethrown as is; a remote BusinessException is wrapped in RuntimeException here.
	 */
	public java.lang.String loadServiceType(final java.lang.Long jobUnid)
			throws SQLException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"loadServiceType", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof java.sql.SQLException)
			{
				throw (java.sql.SQLException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to addJobForImport and returns the remote Map.
	 */
	public java.util.Map addJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"addJobForImport", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Forwards map and user to updateJobForImport and returns the remote Map.
	 */
	public java.util.Map updateJobForImport(final java.util.Map Map_, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = Map_;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"updateJobForImport", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends newjob first and origjob second, both as Map.class, so position alone decides which
	 * map the remote side treats as which.
	 */
	public java.util.Map insertMasterJob(final java.util.Map newjob, 
			final java.util.Map origjob) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = newjob;

		paramTypes[1] = Map.class;
		params[1] = origjob;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"insertMasterJob", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: unid (Long), type (String), amount (BigDecimal.class). Returns nothing.
	 */
	public void totCostAndRevForImport(final java.lang.Long unid, 
			final java.lang.String type, final java.math.BigDecimal amount)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = String.class;
		params[1] = type;

		paramTypes[2] = BigDecimal.class;
		params[2] = amount;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"totCostAndRevForImport", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the id as Long.class and the user to jobUpdateByandDate.
	 */
	public void jobUpdateByandDate(final java.lang.Long Map_id, 
			final com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = Map_id;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"jobUpdateByandDate", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-argument overload of lockFin: a list of console unids and the user.
	 */
	public void lockFin(java.util.List consoleUnids, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"lockFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three-argument overload of lockFin. It appends hblUnids as a second List.class slot after
	 * the user, so the remote side receives List, User, List.
	 */
	public void lockFin(java.util.List consoleUnids, 
			com.dormerex.als.server.common.business.User user, 
			java.util.List hblUnids)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = List.class;
		params[2] = hblUnids;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"lockFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the console unid list and user to unlockFin; returns nothing.
	 */
	public void unlockFin(java.util.List consoleUnids, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"unlockFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Four String slots in order: jobNo, buz_table, company, parentUnid. parentUnid is sent as a
	 * String, not a Long. Only SQLException is rethrown unwrapped.
	 */
	public java.util.Map findParentJob(java.lang.String jobNo, 
			java.lang.String buz_table, java.lang.String company, 
			java.lang.String parentUnid)
			throws SQLException
	{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = String.class;
		params[0] = jobNo;

		paramTypes[1] = String.class;
		params[1] = buz_table;

		paramTypes[2] = String.class;
		params[2] = company;

		paramTypes[3] = String.class;
		params[3] = parentUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findParentJob", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof java.sql.SQLException)
			{
				throw (java.sql.SQLException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends one map to doFilterForJobImport and returns the Map reply. All failures are wrapped.
	 */
	public java.util.Map doFilterForJobImport(java.util.Map jobMap)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = jobMap;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"doFilterForJobImport", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request to updateJobotherPrtCnt; returns nothing.
	 */
	public void updateJobotherPrtCnt(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateJobotherPrtCnt", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No-argument call that, like getCostType, sends null arrays. It casts the reply to Long and
	 * rethrows a remote BusinessException.
	 */
	public java.lang.Long getUnid() throws BusinessException
	{
		Class[] paramTypes = null;
		Object[] params = null;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getUnid", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Map request to findByPK; the reply is cast to Map.
	 */
	public java.util.Map findByPK(java.util.Map reqObj)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = reqObj;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findByPK", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listSelfandChilds; the reply is cast to List.
	 */
	public java.util.List listSelfandChilds(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listSelfandChilds", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request with no checked exception declared; the reply is cast to Map.
	 */
	public java.util.Map getMasterDirectJobInfo(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getMasterDirectJobInfo", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends the request map and user to genSURefNO and returns the String reply.
	 */
	public java.lang.String genSURefNO(java.util.Map req, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = req;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genSURefNO", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Map/User layout as genSURefNO, addressed to genSPRefNO.
	 */
	public java.lang.String genSPRefNO(java.util.Map req, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = req;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genSPRefNO", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Casts the reply to Integer, so a null reply returns null rather than failing. All failures
	 * are wrapped.
	 */
	public java.lang.Integer isShp(java.util.Map jobMap)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = jobMap;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isShp", paramTypes, params, true, true, false);

			return (java.lang.Integer) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Three-String overload sending buz_table, unid and company in that order. Here unid travels
	 * as a String.
	 */
	public java.lang.String isRicohGroup(java.lang.String buz_table, 
			java.lang.String unid, java.lang.String company)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = String.class;
		params[0] = buz_table;

		paramTypes[1] = String.class;
		params[1] = unid;

		paramTypes[2] = String.class;
		params[2] = company;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isRicohGroup", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-String overload, jobNo then table. It shares its remote name with the three-String
	 * version and is distinguished by the paramTypes length.
	 */
	public java.lang.String isRicohGroup(java.lang.String jobNo, 
			java.lang.String table)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobNo;

		paramTypes[1] = String.class;
		params[1] = table;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isRicohGroup", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to findJobotherOnly; the reply is cast to Map.
	 */
	public java.util.Map findJobotherOnly(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findJobotherOnly", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to findJobOnly; the reply is cast to Map.
	 */
	public java.util.Map findJobOnly(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findJobOnly", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to findJobAndJobother; the reply is cast to Map.
	 */
	public java.util.Map findJobAndJobother(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findJobAndJobother", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getJobByUnid; the reply is cast to Map.
	 */
	public java.util.Map getJobByUnid(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getJobByUnid", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a String, not a Long, despite the Unid in the method name; the reply is cast to List.
	 */
	public java.util.List queryJobsByConsolLotUnid(
			java.lang.String consolidationLot)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = String.class;
		params[0] = consolidationLot;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"queryJobsByConsolLotUnid", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends unid and containRF; the flag is autoboxed and declared as Boolean.class. The reply is
	 * cast to List.
	 */
	public java.util.List listChildern(java.lang.Long unid, 
			boolean containRF)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = Boolean.class;
		params[1] = containRF;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listChildern", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listOnlyMyChilds; the reply is cast to List.
	 */
	public java.util.List listOnlyMyChilds(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listOnlyMyChilds", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listSelfandParents; the reply is cast to List.
	 */
	public java.util.List listSelfandParents(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listSelfandParents", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Long/Boolean layout as listChildern, addressed to listParents.
	 */
	public java.util.List listParents(java.lang.Long unid, 
			boolean containRF)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = Boolean.class;
		params[1] = containRF;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listParents", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listOnlyMyParents; the reply is cast to List.
	 */
	public java.util.List listOnlyMyParents(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listOnlyMyParents", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Casts the reply to Long with no checked exception declared, so every failure is wrapped.
	 */
	public java.lang.Long getMasterDirectJobUnid(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getMasterDirectJobUnid", paramTypes, params, true, true,
					false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Unboxes into boolean with no checked exception declared. A null reply or any remote
	 * exception arrives as RuntimeException.
	 */
	public boolean isMasterorDirect(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isMasterorDirect", paramTypes, params, true, true, false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request; the reply is cast to Map, and all failures are wrapped.
	 */
	public java.util.Map getSuperMasterInfo(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getSuperMasterInfo", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request to getConsoleUnid; the reply is cast to Long.
	 */
	public java.lang.Long getConsoleUnid(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getConsoleUnid", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request; the reply is cast to String, and all failures are wrapped.
	 */
	public java.lang.String getShpType(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getShpType", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same layout as getShpType, addressed to getBizType.
	 */
	public java.lang.String getBizType(java.lang.Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getBizType", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request to getOnlyMasterJobInfo; the reply is cast to Map.
	 */
	public java.util.Map getOnlyMasterJobInfo(java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getOnlyMasterJobInfo", paramTypes, params, true, true,
					false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getTopParentJobUnid; the reply is cast to Long.
	 */
	public java.lang.Long getTopParentJobUnid(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getTopParentJobUnid", paramTypes, params, true, true,
					false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to getParentJobUnid; the reply is cast to Long.
	 */
	public java.lang.Long getParentJobUnid(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getParentJobUnid", paramTypes, params, true, true, false);

			return (java.lang.Long) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listAllRelationTree; the reply is cast to List.
	 */
	public java.util.List listAllRelationTree(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listAllRelationTree", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the request map and user to genJobno and returns the String reply.
	 */
	public java.lang.String genJobno(java.util.Map req, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = req;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genJobno", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Map/User layout as genJobno, addressed to genIntoWHNo.
	 */
	public java.lang.String genIntoWHNo(java.util.Map req, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = req;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"genIntoWHNo", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a String and the user to updateTariffStatus; returns nothing.
	 */
	public void updateTariffStatus(java.lang.String unit, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = unit;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateTariffStatus", paramTypes, params, true, true,
					false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Map request to findLocalDesc; the reply is cast to Map.
	 */
	public java.util.Map findLocalDesc(java.util.Map req)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = req;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findLocalDesc", paramTypes, params, true, true, false);

			return (java.util.Map) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three String slots in order: tableName, company, no. The reply is cast to List, and all
	 * failures are wrapped.
	 */
	public java.util.List checkNoUnique(java.lang.String tableName, 
			java.lang.String company, java.lang.String no)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = String.class;
		params[0] = tableName;

		paramTypes[1] = String.class;
		params[1] = company;

		paramTypes[2] = String.class;
		params[2] = no;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"checkNoUnique", paramTypes, params, true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * One-slot Long request to getChildernUnidList; the reply is cast to List.
	 */
	public java.util.List getChildernUnidList(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getChildernUnidList", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to listHousesWithSameMaster; the reply is cast to List.
	 */
	public java.util.List listHousesWithSameMaster(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listHousesWithSameMaster", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same one-Long layout as listHousesWithSameMaster but a different remote name, so the remote
	 * side chooses how houseUnid is interpreted.
	 */
	public java.util.List listHousesWithSameMasterByHouse(
			java.lang.Long houseUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = houseUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"listHousesWithSameMasterByHouse", paramTypes, params,
					true, true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request; the reply is cast to List.
	 */
	public java.util.List queryJobUnidsOfOrderByOrderId(java.lang.Long orderId)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = orderId;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"queryJobUnidsOfOrderByOrderId", paramTypes, params, true,
					true, false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends jobUnid and user to updateByandDate; returns nothing.
	 */
	public void updateByandDate(java.lang.Long jobUnid, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"updateByandDate", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Casts the reply to java.util.Date; a null reply returns null.
	 */
	public java.util.Date getJCBaseDate(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"getJCBaseDate", paramTypes, params, true, true, false);

			return (java.util.Date) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: jobUnid, user, period (String). Returns nothing.
	 */
	public void lockSingleFin(java.lang.Long jobUnid, 
			com.dormerex.als.server.common.business.User user, 
			java.lang.String period)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		paramTypes[2] = String.class;
		params[2] = period;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"lockSingleFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same one-Long-to-Date layout as getJCBaseDate, addressed to findJCBaseDate.
	 */
	public java.util.Date findJCBaseDate(java.lang.Long unid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findJCBaseDate", paramTypes, params, true, true, false);

			return (java.util.Date) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots: unid (Long), baseDate (Date.class), relock (autoboxed, declared Boolean.class).
	 * The reply is cast to String.
	 */
	public java.lang.String findClosePeriod(java.lang.Long unid, 
			java.util.Date baseDate, boolean relock)
			throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = unid;

		paramTypes[1] = Date.class;
		params[1] = baseDate;

		paramTypes[2] = Boolean.class;
		params[2] = relock;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findClosePeriod", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends a single Date and casts the reply to String. No checked exception is declared.
	 */
	public java.lang.String findLockPeriod(java.util.Date jcBaseDate)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Date.class;
		params[0] = jcBaseDate;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findLockPeriod", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends the console unid list and casts the reply to String. All failures are wrapped.
	 */
	public java.lang.String findMaxPeriod(java.util.List consoleUnids)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = List.class;
		params[0] = consoleUnids;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findMaxPeriod", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends one Long and casts the reply to String. All failures are wrapped.
	 */
	public java.lang.String findMaxBillingPeriod(java.lang.Long consoleUnid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = consoleUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"findMaxBillingPeriod", paramTypes, params, true, true,
					false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Sends jobUnid and user to closeSingleFin; returns nothing.
	 */
	public void closeSingleFin(java.lang.Long jobUnid, 
			com.dormerex.als.server.common.business.User user)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = User.class;
		params[1] = user;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"closeSingleFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends jobUnid alone; unlike closeSingleFin, no user travels with the request.
	 */
	public void openSingleFin(java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"openSingleFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-slot Long request to unlockSingleFin; returns nothing.
	 */
	public void unlockSingleFin(java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			invoke("KFF_Business", "SIBookingManager",
					"unlockSingleFin", paramTypes, params, true, true, false);

			return;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Unboxes the reply into boolean. A null reply ends as a RuntimeException wrapping
	 * NullPointerException.
	 */
	public boolean isJobLocked(java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isJobLocked", paramTypes, params, true, true, false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same unboxing behaviour as isJobLocked, addressed to isJobClosed.
	 */
	public boolean isJobClosed(java.lang.Long jobUnid)
			throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isJobClosed", paramTypes, params, true, true, false);

			return (Boolean) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Filters on PersistenceException instead of BusinessException. That type is rethrown as is,
	 * and a remote BusinessException is wrapped in RuntimeException.
	 */
	public java.util.List batchFindJobbyAnyFields(
			java.util.List unSecureConsolidationlots)
			throws PersistenceException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = List.class;
		params[0] = unSecureConsolidationlots;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"batchFindJobbyAnyFields", paramTypes, params, true, true,
					false);

			return (java.util.List) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof PersistenceException)
			{
				throw (PersistenceException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two String slots, jobNo then table, under a remote name distinct from the two-String
	 * overload above. The reply is cast to String.
	 */
	public java.lang.String isRicohGroupRef(java.lang.String jobNo, 
			java.lang.String table)
			throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobNo;

		paramTypes[1] = String.class;
		params[1] = table;

		try
		{
			Object _rtnObj = invoke("KFF_Business", "SIBookingManager",
					"isRicohGroupRef", paramTypes, params, true, true, false);

			return (java.lang.String) _rtnObj;
		}
		catch (Exception ex)
		{
			if (ex instanceof BusinessException)
			{
				throw (BusinessException) ex;
			}
			else
			{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Performs one remote call and returns the remote return object. It never returns normally
	 * without a response: a null or empty result list, or a null first element, raises
	 * RuntimeException. A remote failure is rebuilt from bytes and thrown as is.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] paramObjs,
			boolean needLock, boolean needDelegation, boolean isBMT)
			throws Exception
	{
		// A fresh request per call; nothing is cached or shared between calls.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);

		// The arrays are handed to the request directly, so a caller's null arrays, as in
		// getCostType, reach the request as null.
		request.setParamTypes(paramTypes);
		request.setParams(paramObjs);

		// doBusiness takes a map of inputs, and the request travels in it under the key request.
		Map mapReq = new HashMap();
		mapReq.put("request", request);

		// doBusiness receives the flags in the order needLock, isBMT, needDelegation, which
		// differs from invoke's own parameter order. With the values every caller passes (true,
		// true, false), the call becomes doBusiness("remote.invoker", mapReq, true, false, true).
		List result = BusinessEventHelper.doBusiness("remote.invoker", mapReq,
				needLock, isBMT, needDelegation);

		if (result != null && result.size() > 0)
		{
			// Only the first element of the result list is read; any further elements are ignored.
			// A first element of another type raises ClassCastException, which callers wrap.
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) result
					.get(0);
			if (response != null)
			{
				// a remote failure arrives as a serialized exception and is rethrown here
				if (response.getExceptionBinary() != null)
				{
					// The exception bytes are read back in memory through standard Java
					// serialization.
					ByteArrayInputStream bis = new ByteArrayInputStream(
							response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bis);
					// The filter must be installed before readObject. If it rejects a class in the
					// stream, readObject throws InvalidClassException, which leaves invoke and is
					// wrapped by the public methods.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);

					// The cast assumes the stream holds an Exception. Any other object raises
					// ClassCastException here instead.
					Exception exception = (Exception) ois.readObject();
					// Throwing the rebuilt exception lets each public method's instanceof test
					// compare it with its declared checked type.
					throw exception;
				}
				else
				{
					// A null return object is passed back as is; the public methods' casts then
					// yield null, except the boolean ones, whose unboxing fails.
					return response.getReturnObj();
				}
			}
			else
			{
				// Reached when the list holds a null first element.
				throw new RuntimeException("no data be returned.");
			}
		}
		else
		{
			// Reached when doBusiness returns null or an empty list. Void calls hit this too, so a
			// void remote operation must still send back a response.
			throw new RuntimeException("no data be returned.");
		}
	}
}
