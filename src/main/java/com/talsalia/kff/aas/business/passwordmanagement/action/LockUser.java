/*
 * Locks the user named by the request's userid. It has the daoForPwdManager service build the
 * status update and runs it through DAOFactory. Every path returns null or throws; a database
 * failure is logged and rethrown as ALSAppException.
 */
package com.talsalia.kff.aas.business.passwordmanagement.action;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.talsalia.kff.aas.business.passwordmanagement.dao.IDAOForPasswordManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.sql.SQLException;
import java.util.Map;

public class LockUser extends BusinessAction {
	/**
	 * One trace producer per class, obtained from the bus's traceFactory service when the class
	 * loads.
	 */
	private static TraceProducer logger = ((TraceFactory) MKernelBusFactory
			.getBus().getService("traceFactory"))
			.createTraceProducer(LockUser.class);

	/**
	 * 检证。
	 * 
	 * @return Validate message.
	 */
	public String doValidate() {
		return "";
	}

	/**
	 * 结束时执行的方法。
	 */
	public void doEnd() {
	}

	/**
	 * 实际的执行方法。
	 * 
	 * @return event response.
	 * @exception ALSAppException
	 *                application exception.
	 * @exception ALSBusinessException
	 *                business exception.
	 */
	public EventResponse perform() throws ALSAppException,
			ALSBusinessException {
		if (logger.isDebugEnabled()) {
			logger.logDebug("Login Start!");
		}
		Map mapInput = (Map) ev.loadData();
		try {
			IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory
					.getBus().getService("daoForPwdManager");
			// With no registered DAO service or no request data, nothing is updated and null is
			// returned without an error.
			if (dao == null || mapInput == null)
				return null;
			DAOFactory.getInstance().executeUpdate(
					dao.updateUserStatusToLock((String) mapInput.get("userid")));
		} catch (SQLException e) {
			logger.logError("lock user error.", e);
			// The SQLException is kept as the cause, so callers can still reach the database
			// error.
			throw new ALSAppException("APP_EXCEPTION", e);
		}
		return null;
	}
}
