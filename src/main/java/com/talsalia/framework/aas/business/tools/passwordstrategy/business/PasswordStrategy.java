/*
 * Lets callers add, change, remove and look up password strategy records using plain maps. The
 * constructor builds JDO metadata for the strategy type, keyed on unid, and asks
 * PersistenceFactory for a matching PersistenceManager. Every later method goes through that one
 * shared handle. Insert and update stamp audit fields from the current server-side user before
 * writing. Each PersistenceException is logged and rethrown as a BusinessException.
 */
package com.talsalia.framework.aas.business.tools.passwordstrategy.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.aas.common.passwordmanagement.PWDManagementConstant;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Map;

public class PasswordStrategy {
	/**
	 * The trace producer is fetched from the bus's "traceFactory" service once, when the class
	 * loads, and all instances share it.
	 */
	private static TraceProducer logger = ((TraceFactory) MKernelBusFactory.getBus()
			.getService("traceFactory")).createTraceProducer(
			PasswordStrategy.class);

	private PersistenceManager pwdStrategyPersistence;

	private ALSJDOMeta pwdStrategyJDOMeta;

	public PasswordStrategy() {
		try {
			// The metadata must exist before the persistence instance is requested, because the
			// factory builds the manager from it.
			pwdStrategyJDOMeta = new ALSJDOMeta(
					PWDManagementConstant.PWD_STRATEGY,
					new String[] { PWDManagementConstant.PK_UNID });
			pwdStrategyPersistence = PersistenceFactory
					.getPersistenceInstance(pwdStrategyJDOMeta);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logError("[Can not load Password Strategy Persistence Implementation:]",
							e);
		}
	}

	/**
	 * Being protected, this can be overridden to supply keys another way; insert calls it for the
	 * new record's unid.
	 */
	protected Long getUnid() throws GenericServiceException {
		return FMUnidHelper.getUnid("SYPWDSTRATEGY");
	}

	/**
	 * add a password strategy record into SYPWDSTRATEGY
	 * 
	 * @param mapInput
	 * @return new map
	 */
	public Map insert(Map mapInput) throws BusinessException {
		try {
			Long unid = getUnid();
			// The map is filled in place and handed to persistence, so the caller gets back the
			// same instance with unid, createby and createdate added.
			if (MapUtil.isNotEmpty(mapInput)) {
				mapInput.put(PWDManagementConstant.PK_UNID, unid);
				mapInput.put("createby", UserLocalForServer.getUser()
						.getUserID());
				mapInput.put("createdate", UserLocalForServer.getUser()
						.getClientDate());
				pwdStrategyPersistence.insert(mapInput);
			}

			return mapInput;
		} catch (PersistenceException e) {
			logger.logError("[PWDSTRATEGY ADD EXCEPTION:]", e);
			throw new BusinessException(e);
		}
	}

	/**
	 * delete password strategy records from SYPWDSTRATEGY
	 * 
	 * @param mapInput
	 *            Map,contains delete criteria
	 */
	public void delete(Map mapInput) throws BusinessException {
		try {
			// The map is passed through as delete criteria exactly as given, with no audit fields
			// added.
			pwdStrategyPersistence.delete(mapInput);
		} catch (PersistenceException e) {
			logger.logError("[PWDSTRATEGY DELETE EXCEPTION:]", e);
			throw new BusinessException(e);
		}
	}

	/**
	 * update a password strategy record in SYPWDSTRATEGY
	 * 
	 * @param mapInput
	 *            Map
	 */
	public void update(Map mapInput) throws BusinessException {
		// An empty map is skipped silently, with no persistence call and no exception.
		if (MapUtil.isNotEmpty(mapInput)) {
			mapInput.put("updateby", UserLocalForServer.getUser().getUserID());
			mapInput.put("updatedate", UserLocalForServer.getUser()
					.getClientDate());

			try {
				pwdStrategyPersistence.update(mapInput);
			} catch (PersistenceException e) {
				logger.logError("[PWDSTRATEGY UPDATE EXCEPTION:]", e);
				throw new BusinessException(e);
			}
		}
	}

	/**
	 * find the password strategy record with the specified unid
	 * 
	 * @param mapInput
	 *            Map,contains key info
	 * @return the result map with all fields of the result record
	 */
	public Map findByPK(Map mapInput) throws BusinessException {
		Map mapResult = null;

		try {
			mapResult = pwdStrategyPersistence.findByPK(mapInput);
		} catch (PersistenceException e) {
			logger.logError("[PWDSTRATEGY FINDBYPK EXCEPTION:]", e);
			throw new BusinessException(e);
		} catch (Exception e) {
			logger.logError("[PWDSTRATEGY FINDBYPK EXCEPTION:]", e);
			throw new BusinessException(e);
		}

		return mapResult;
	}
}
