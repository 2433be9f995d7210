/*
 * Maintains a setup stored in three tables: a header, details keyed by header unid and sno, and
 * update plans keyed by header unid, detail sno and their own sno. Insert, update and delete run
 * through these levels in cascade, and a condition set is attached through the condition helper
 * ("DDSMPRE" for the header, "DDSMPOST" for each detail). On writes, the "dds" entry and each
 * detail's "updateplans" entry are three-element lists of insert, delete and update sub-lists.
 * findByPK reads the tree back as flat lists, turning stored text values into typed values and
 * attaching cell editor metadata for the screen. loadDDSMTriggerSetup builds trigger metadata
 * separately.
 */
package com.talsalia.kff.ddsm.business;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.DynamicTableCellEditorMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.ISYConditionHelper;
import com.dormerex.als.server.helper.SNOHelperForServer;
import com.dormerex.als.server.helper.SYConditionHelper;
import com.dormerex.als.server.helper.SchemeCodeHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.TriggerMeta;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class DDSMSetup {
	private static ALSLogger logger = ALSLogger.getLogger(DDSMSetup.class);

	/**
	 * Each persistence object is built in the constructor from a JDO meta whose key fields decide
	 * how findByPK, update and delete match rows.
	 */
	private PersistenceManager hdrPersistence;
	private ALSJDOMeta hdrMeta;
	private PersistenceManager dtlPersistence;
	private ALSJDOMeta dtlMeta;

	private PersistenceManager updateplanPersistence;
	private ALSJDOMeta updateplanMeta;

	/**
	 * One condition helper serves both header conditions and detail conditions; only the type code
	 * passed to insertCondition tells them apart.
	 */
	private ISYConditionHelper conditionHelper;

	public DDSMSetup() {
		hdrMeta = new ALSJDOMeta("com.dormerex.als.jdo.Syddshdr", new String[] { "unid" });
		hdrPersistence = PersistenceFactory.getPersistenceInstance(hdrMeta);

		dtlMeta = new ALSJDOMeta("com.dormerex.als.jdo.Syddsdtl", new String[] { "syddshdrunid", "sno" });
		dtlPersistence = PersistenceFactory.getPersistenceInstance(dtlMeta);

		updateplanMeta = new ALSJDOMeta("com.dormerex.als.jdo.Syddsupdateplan",
				new String[] { "syddshdrunid", "syddsdtlsno", "sno" });
		updateplanPersistence = PersistenceFactory.getPersistenceInstance(updateplanMeta);

		conditionHelper = new SYConditionHelper();
	}

	/**
	 * Checks run first, so a duplicate name or interface code throws before any row is written.
	 * The returned map is the condition helper's result plus the new header "unid", while mapInput
	 * itself is given "unid" and "syconditionunid" before the header insert and the detail
	 * cascade.
	 */
	public Map insert(Map mapInput) throws BusinessException {
		try {
			uniqueDDSNameVerify(mapInput);
			uniqueIntfcodeSetupVerify(mapInput);

			Map condition = insertSetupConditions(mapInput);

			// conditionvalues
			Map ret = condition;

			// The new header key is taken from the unid helper before the insert, because details
			// and update plans need it as their foreign key.
			Long unid = FMUnidHelper.getUnid("SYDDSHDR");
			// basis codes
			mapInput.put("unid", unid);
			mapInput.put("syconditionunid", ret.get("syconditionunid"));
			ret.put("unid", unid);
			hdrPersistence.insert(mapInput);

			insertDDSDtls(mapInput);

			return ret;
		} catch (GenericServiceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Looks up a DAO by name on each call and casts it; nothing is cached in this class.
	 */
	public IDAOForDDSM loadDAOForDDSM() {
		IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
		return dao;
	}

	/**
	 * DDS Name Verify
	 * 
	 * @param mapInput
	 * @throws BusinessException
	 */
	private void uniqueDDSNameVerify(Map mapInput) throws BusinessException {
		String ddsnName = MapUtils.getString(mapInput, "ddsname");
		String schemecode = MapUtils.getString(mapInput, "schemecode");
		if (ddsnName != null) {
			// With no scheme code in the input, the current user's owner id is used to look one
			// up, so the name is unique per scheme.
			if (StringUtil.isEmpty(schemecode)) {
				schemecode = SchemeCodeHelperForServer.getSchemeCode(
						UserLocalForServer.getUser().getOwnerID(), "47");
			}
			List lstExist;
			try {
				lstExist = DAOFactory.getInstance()
						.executeQueryWithoutHeader(
								loadDAOForDDSM().queryDDSHdrByName(ddsnName, schemecode));
				// Any row returned means the name is taken, even if it belongs to the same record.
				if (ListUtil.isNotEmpty(lstExist)) {
					throw new BusinessException("MSG_DDSM_DDSNAME_EXIST");
				}
			} catch (SQLException e) {
				logger.logError(e.getMessage(), e);
			}
		}
	}

	/**
	 * Interface code verify for DDS Setup.
	 * 
	 * @param mapInput
	 */
	private void uniqueIntfcodeSetupVerify(Map mapInput) throws BusinessException {
		String drivenBy = MapUtils.getString(mapInput, "drivenby");
		Long unid = MapUtils.getLong(mapInput, "unid");
		String appliedIntfcodes = MapUtils.getString(mapInput, "appliedintfcodes");
		if ("INTFPOSTING".equalsIgnoreCase(drivenBy)
				&& StringUtil.isNotEmpty(appliedIntfcodes)) {
			// Codes are '|'-separated. For example "A|B|C", where A and C are used by other
			// setups, throws with the text "\nA\nC".
			List intfcodes = StringUtil.split2String(appliedIntfcodes, "|");
			if (ListUtil.isNotEmpty(intfcodes)) {
				List<String> lstDulicates = new ArrayList<String>();
				Iterator iterator = intfcodes.iterator();
				while (iterator.hasNext()) {
					String intfcode = (String) iterator.next();
					if (intfcodeSetupExist(intfcode, unid)) {
						lstDulicates.add(intfcode);
					}
				}

				if (lstDulicates.size() > 0) {
					throw new BusinessException("MSG_DDSM_INTFCODE_EXIST",
							"\n" + StringUtil.combineString(lstDulicates, "\n"));
				}
			}
		}
	}

	/**
	 * Returns true if another setup already uses the code. When unid is null (a fresh insert
	 * without a key), any existing row counts. When unid is set (update), rows with that same unid
	 * are ignored. For example, updating unid 5 with A used only by setup 5 gives false, while
	 * updating unid 7 gives true. An empty code or a failed query gives false.
	 */
	private boolean intfcodeSetupExist(String intfcode, Long unid) {
		boolean duplicate = false;
		if (StringUtil.isNotEmpty(intfcode)) {
			IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
			List exists;
			try {
				exists = DAOFactory.getInstance().executeQueryWithoutHeader(
						dao.queryIntfPrecheckSetup(intfcode));
				if (exists != null && exists.size() > 0) {
					Iterator iterator = exists.iterator();
					while (iterator.hasNext()) {
						Map exist = (Map) iterator.next();
						if (exist != null) {
							if (unid != null) {
								if (!unid.equals(MapUtils.getLong(exist, "unid"))) {
									duplicate = true;
									break;
								}
							} else {
								duplicate = true;
								break;
							}
						}
					}
				}
			} catch (SQLException e) {
				logger.logError(e.getMessage(), e);
			}

		}
		return duplicate;
	}

	/**
	 * Inserted the DDS details to the database
	 * 
	 * @param mapInput
	 */
	private void insertDDSDtls(Map mapInput) throws BusinessException {
		List lstDtl = (List) mapInput.get("dds");
		if (lstDtl != null && lstDtl.size() == 3) {
			List lstToInsert = (List) lstDtl.get(0);

			if (ListUtil.isNotEmpty(lstToInsert)) {
				Iterator iterator = lstToInsert.iterator();
				while (iterator.hasNext()) {
					Map dtl = (Map) iterator.next();
					insertDDSDtl(mapInput.get("unid"), dtl);
				}
			}
		}
	}

	/**
	 * Insert the DDS detail.
	 * 
	 * @param hdrKey
	 * @param dtl
	 * @throws BusinessException
	 */
	private void insertDDSDtl(Object hdrKey, Map dtl) throws BusinessException {
		try {
			// Basic code
			dtl.put("syddshdrunid", hdrKey);

			// New sno for the detail.
			Integer sno = SNOHelperForServer.getNewSNO("SYDDSDTL", "syddshdrunid=" + hdrKey);

			// data for Key
			dtl.put("sno", sno);
			// conditionvalues
			dtl.putAll(conditionHelper.insertCondition(null, "DDSMPOST", dtl, "cases", "conditions",
					true));

			dtlPersistence.insert(dtl);

			// Update Plans.
			List lstUpdatePlan = (List) dtl.get("updateplans");
			// Same three-list shape as the details; only index 0 (new plans) is used on insert.
			if (lstUpdatePlan != null && lstUpdatePlan.size() == 3) {
				List lstPlanToInsert = (List) lstUpdatePlan.get(0);
				if (ListUtil.isNotEmpty(lstPlanToInsert)) {
					Iterator iterator = lstPlanToInsert.iterator();
					while (iterator.hasNext()) {
						Map plan = (Map) iterator.next();
						insertUpdatePlan(hdrKey, sno, plan);
					}
				}
			}
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Insert the DDS update plan to the database
	 * 
	 * @param hdrKey
	 * @param dtlsno
	 * @param plan
	 * @throws BusinessException
	 */
	private void insertUpdatePlan(Object hdrKey, Integer dtlsno, Map plan)
			throws BusinessException {
		translateUpdatePlan(plan, true);
		try {
			// Basic code
			plan.put("syddshdrunid", hdrKey);
			plan.put("syddsdtlsno", dtlsno);

			plan.put("sno", SNOHelperForServer.getNewSNO("SYDDSUPDATEPLAN", "syddshdrunid="
					+ hdrKey + " and syddsdtlsno=" + dtlsno));
			updateplanPersistence.insert(plan);
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Passes any existing "syconditionunid" from the input to the helper along with the header
	 * condition type "DDSMPRE".
	 */
	private Map insertSetupConditions(Map mapInput) throws BusinessException {
		return conditionHelper.insertCondition((Long) mapInput.get("syconditionunid"), "DDSMPRE",
				mapInput, "cases", "conditions", true);
	}

	/**
	 * Unlike insert, the DDS name is not rechecked here; the interface code check excludes this
	 * record through its "unid". A header with no condition yet gets one created and merged in,
	 * otherwise the existing condition is updated in place.
	 */
	public void update(Map mapInput) throws BusinessException {
		try {
			uniqueIntfcodeSetupVerify(mapInput);
			if (mapInput.get("syconditionunid") == null) {
				mapInput.putAll(conditionHelper.insertCondition(null, "DDSMPRE", mapInput, "cases",
						"conditions", true));

			} else {
				conditionHelper.updateCondition(mapInput, "cases", "conditions");
			}
			hdrPersistence.update(mapInput);
			// Details are handled after the header update, so a header write failure leaves the
			// details untouched.
			updateDDSDtls(mapInput);
		} catch (BusinessException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	private void updateDDSDtls(Map mapInput) throws BusinessException {
		// The header unid becomes the foreign key for new details; existing details carry their
		// own "syddshdrunid".
		Long unid = (Long) mapInput.get("unid");
		List lstDDS = (List) mapInput.get("dds");// a list contains three sub
													// lists for insert,delete,
													// and update sub list.
		if (lstDDS != null && lstDDS.size() == 3) {
			// Sub-list order is fixed: index 0 insert, 1 delete, 2 update. The work runs as
			// delete, then update, then insert.
			List lstDelete = (List) lstDDS.get(1);
			List lstUpdate = (List) lstDDS.get(2);
			List lstInsert = (List) lstDDS.get(0);

			// Delete the DDS details
			if (ListUtil.isNotEmpty(lstDelete)) {
				Iterator iterator = lstDelete.iterator();
				while (iterator.hasNext()) {
					Map deleteDtl = (Map) iterator.next();
					deleteDDSDtl(deleteDtl);
				}
			}

			// Update the DDS details
			if (ListUtil.isNotEmpty(lstUpdate)) {
				Iterator iterator = lstUpdate.iterator();
				while (iterator.hasNext()) {
					Map updateDtl = (Map) iterator.next();
					updateDDSDtl(updateDtl);
				}
			}

			// Insert the new DDS details
			if (ListUtil.isNotEmpty(lstInsert)) {
				Iterator iterator = lstInsert.iterator();
				while (iterator.hasNext()) {
					Map insertDtl = (Map) iterator.next();
					insertDDSDtl(unid, insertDtl);
				}
			}
		}
	}

	/**
	 * Like the header, an existing condition is updated and a missing one is created and merged
	 * into the detail. Its update plans then follow the same delete, update, insert order, using
	 * the detail's own "syddshdrunid" and "sno" for new plans.
	 */
	private void updateDDSDtl(Map updateDtl) throws BusinessException {
		try {
			if (updateDtl.get("syconditionunid") != null) {
				conditionHelper.updateCondition(updateDtl, "cases", "conditions");
			} else {
				updateDtl.putAll(conditionHelper.insertCondition(null, "DDSMPOST", updateDtl,
						"cases", "conditions", true));
			}
			dtlPersistence.update(updateDtl);

			// DDS Update Plans.
			Long hdrunid = (Long) updateDtl.get("syddshdrunid");
			Integer dtlsno = (Integer) updateDtl.get("sno");
			List updateplans = (List) updateDtl.get("updateplans");
			if (updateplans != null && updateplans.size() == 3) {
				List lstDeletePlan = (List) updateplans.get(1);
				List lstUpdatePlan = (List) updateplans.get(2);
				List lstInsertPlan = (List) updateplans.get(0);

				// Delete the update plan details.
				if (ListUtil.isNotEmpty(lstDeletePlan)) {
					Iterator iterator = lstDeletePlan.iterator();
					while (iterator.hasNext()) {
						Map deletePlan = (Map) iterator.next();
						// Plans are deleted from the map as given, so each map must carry the
						// plan's full key (header unid, detail sno, sno).
						updateplanPersistence.delete(deletePlan);
					}
				}

				// Update the update plan
				if (ListUtil.isNotEmpty(lstUpdatePlan)) {
					Iterator iterator = lstUpdatePlan.iterator();
					while (iterator.hasNext()) {
						Map updatePlan = (Map) iterator.next();
						// Values shown as typed objects on screen are turned to text before the
						// update, as on insert.
						translateUpdatePlan(updatePlan, true);
						updateplanPersistence.update(updatePlan);
					}
				}

				// Insert the new update plan.
				if (ListUtil.isNotEmpty(lstInsertPlan)) {
					Iterator iterator = lstInsertPlan.iterator();
					while (iterator.hasNext()) {
						Map insertPlan = (Map) iterator.next();
						insertUpdatePlan(hdrunid, dtlsno, insertPlan);
					}
				}
			}
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Children go first: the detail's update plans, then its condition, then the detail row
	 * itself. The map must hold "syddshdrunid" and "sno".
	 */
	private void deleteDDSDtl(Map deleteDtl) throws BusinessException {
		Long hdrunid = (Long) deleteDtl.get("syddshdrunid");
		Integer dtlsno = (Integer) deleteDtl.get("sno");
		// delete the update plan first
		deleteDDSUpdatePlan(hdrunid, dtlsno, null);
		// delete the condition
		conditionHelper.deleteConditionFromDetail((Long) deleteDtl.get("syconditionunid"), true);
		// then delete the dds detail.
		deleteDDSDetail(hdrunid, dtlsno);
	}

	/**
	 * The header condition is removed first, then every detail with its plans and conditions, and
	 * the header row last.
	 */
	public void delete(Map mapInput) throws BusinessException {
		Long unid = (Long) mapInput.get("unid");
		conditionHelper.deleteConditionFromDetail((Long) mapInput.get("syconditionunid"), true);
		// delete the DDS details
		deleteDDSDetails(unid);
		try {
			hdrPersistence.delete(new SimpleMap("unid", unid));
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Every update plan of the header is deleted in one statement. Then each detail is read so its
	 * condition can be removed, and finally all detail rows go in one statement.
	 */
	private void deleteDDSDetails(Long ddshdrunid) throws BusinessException {
		try {
			// 1, delete the DDS update plan.
			deleteDDSUpdatePlan(ddshdrunid, null, null);
			// 2. delete the DDS detail conditions, then the DDS details.
			List lstDetail = dtlPersistence
					.findByAnyFields(new SimpleMap("syddshdrunid", ddshdrunid));
			if (ListUtil.isNotEmpty(lstDetail)) {
				Iterator iterator = lstDetail.iterator();
				while (iterator.hasNext()) {
					Map ddsDtl = (Map) iterator.next();
					Long condUnid = (Long) ddsDtl.get("syconditionunid");
					conditionHelper.deleteConditionFromDetail(condUnid, true);
				}
			}
			deleteDDSDetail(ddshdrunid, null);
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * The DDS update plan should be deleted before delete the DDS details.
	 * 
	 * @param hdrunid
	 * @param dtlSno
	 * @param sno
	 * @throws BusinessException
	 */
	private void deleteDDSUpdatePlan(Long hdrunid, Integer dtlSno, Integer sno)
			throws BusinessException {
		String deleteSql = "delete from syddsupdateplan where syddshdrunid=?";
		List params = new SimpleList(hdrunid);
		if (dtlSno != null) {
			deleteSql += " and syddsdtlsno=?";
			params.add(dtlSno);
		}
		if (sno != null) {
			deleteSql += " and sno = ?";
			params.add(sno);
		}
		try {
			DAOFactory.getInstance().executeUpdate(new DAOMeta(deleteSql, params));
		} catch (SQLException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * The DDS detail should be deleted after delete the DDS update plan.
	 * 
	 * @param hdrunid
	 * @param sno
	 * @throws BusinessException
	 */
	private void deleteDDSDetail(Long hdrunid, Integer sno) throws BusinessException {
		String deleteSql = "delete from syddsdtl where syddshdrunid=?";
		List params = new SimpleList(hdrunid);
		if (sno != null) {
			deleteSql += " and sno=?";
			params.add(sno);
		}
		try {
			DAOFactory.getInstance().executeUpdate(new DAOMeta(deleteSql, params));
		} catch (SQLException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * The detail lookup uses "unid" from the input map, not from the loaded row. A missing header
	 * returns null with nothing loaded. "drivenby" defaults to DBCHANGE when empty.
	 */
	public Map findByPK(Map mapInput) throws BusinessException {
		Long unid = (Long) mapInput.get("unid");

		try {
			Map hdrInfo = hdrPersistence.findByPK(mapInput);
			if (hdrInfo != null) {
				// The header condition is translated with forDtl false, so its editors bind to
				// selectors without the "currdds." prefix.
				hdrInfo.putAll(findCondition((Long) hdrInfo.get("syconditionunid"), false));
				hdrInfo.put("dds", findDDSDtls(unid, true));
				if (StringUtil.isEmpty(hdrInfo.get("drivenby"))) {
					hdrInfo.put("drivenby", "DBCHANGE");
				}
			}
			return hdrInfo;
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
			throw new BusinessException(e);
		}
	}

	/**
	 * Loads the condition with its cases and the conditions under each case, then translates every
	 * condition's six value slots. Returns null when no condition exists.
	 */
	private Map findCondition(Long condUnid, boolean forDtl) throws BusinessException {
		Map condition = null;
		// The condition values.
		condition = conditionHelper.findCondition(condUnid, "cases", "conditions");
		if (condition != null) {
			// The condition's own "unid" is moved to "syconditionunid", so merging this map into a
			// header or detail does not overwrite that record's "unid".
			condition.put("syconditionunid", condition.get("unid"));
			condition.remove("unid");
			List lstCases = (List) condition.get("cases");
			if (ListUtil.isNotEmpty(lstCases)) {
				Iterator iterator = lstCases.iterator();
				while (iterator.hasNext()) {
					Map condCase = (Map) iterator.next();
					List lstCondDtl = (List) condCase.get("conditions");
					if (ListUtil.isNotEmpty(lstCondDtl)) {
						Iterator iterator2 = lstCondDtl.iterator();
						while (iterator2.hasNext()) {
							Map condDtl = (Map) iterator2.next();
							translateCondition(condDtl, forDtl);
						}
					}
				}
			}
		}
		return condition;
	}

	/**
	 * Details come back ordered by "sortorder", each with its plans and merged condition. A
	 * failure is only logged, so the caller may get null or a partly filled list.
	 */
	private List findDDSDtls(Long hdrunid, boolean translate) {
		List lstDetail = null;
		try {
			lstDetail = dtlPersistence.findByAnyFieldsWithOrder(
					new SimpleMap("syddshdrunid", hdrunid), new SimpleList("sortorder"));
			if (ListUtil.isNotEmpty(lstDetail)) {
				Iterator iterator = lstDetail.iterator();
				while (iterator.hasNext()) {
					Map dds = (Map) iterator.next();
					Integer dtlsno = (Integer) dds.get("sno");
					// Plans are keyed by header unid and detail sno. The translate flag decides
					// whether their values are parsed for display.
					dds.put("updateplans", findDDSUpdatePlans(hdrunid, dtlsno, translate));
					dds.putAll(findCondition((Long) dds.get("syconditionunid"), true));
				}
			}
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
		} catch (BusinessException e) {
			logger.logError(e.getMessage(), e);
		}
		return lstDetail;
	}

	/**
	 * Returns null or whatever was read when the query fails; a failure is only logged.
	 */
	private List findDDSUpdatePlans(Long hdrunid, Integer dtlsno, boolean translate) {
		List lstUpdatePlan = null;
		try {
			lstUpdatePlan = updateplanPersistence.findByAnyFields(new SimpleMap("syddshdrunid",
					hdrunid, "syddsdtlsno", dtlsno));

			if (ListUtil.isNotEmpty(lstUpdatePlan) && translate) {
				Iterator iterator = lstUpdatePlan.iterator();
				while (iterator.hasNext()) {
					Map updatePlan = (Map) iterator.next();
					translateUpdatePlan(updatePlan, false);
				}
			}
		} catch (PersistenceException e) {
			logger.logError(e.getMessage(), e);
		}
		return lstUpdatePlan;
	}

	/**
	 * Translate the Condition from DataBase.
	 * 
	 * @param condition
	 */
	private void translateCondition(Map condition, boolean fordtl) {
		if (condition != null) {
			Object fromvalue = condition.get("fromvalue");
			Object tovalue = condition.get("tovalue");
			String fromType = MapUtils.getString(condition, "fromtype");
			String toType = MapUtils.getString(condition, "totype");

			Object fromvalue2 = condition.get("fromvalue2");
			Object tovalue2 = condition.get("tovalue2");
			String fromType2 = MapUtils.getString(condition, "fromtype2");
			String toType2 = MapUtils.getString(condition, "totype2");

			Object fromvalue3 = condition.get("fromvalue3");
			Object tovalue3 = condition.get("tovalue3");
			String fromType3 = MapUtils.getString(condition, "fromtype3");
			String toType3 = MapUtils.getString(condition, "totype3");

			translateFromToValue(condition, "fromvalue", 1, fromType, fromvalue,
					"yyyy-MM-dd HH:mm:sss", fordtl);
			translateFromToValue(condition, "tovalue", 2, toType, tovalue,
					"yyyy-MM-dd HH:mm:sss", fordtl);

			translateFromToValue(condition, "fromvalue2", 3, fromType2, fromvalue2,
					"yyyy-MM-dd HH:mm:sss", fordtl);
			translateFromToValue(condition, "tovalue2", 4, toType2, tovalue2,
					"yyyy-MM-dd HH:mm:sss", fordtl);

			translateFromToValue(condition, "fromvalue3", 5, fromType3, fromvalue3,
					"yyyy-MM-dd HH:mm:sss", fordtl);
			translateFromToValue(condition, "tovalue3", 6, toType3, tovalue3,
					"yyyy-MM-dd HH:mm:sss", fordtl);
		}
	}

	/**
	 * Picks a data type from the value type. SYSVALUE and VARIABLE are strings with a dropdown.
	 * CONSTVALUE takes the type and digits from the column named by the matching condition id in
	 * the form "table.column". Any other type leaves the data type null and the digits 0. The
	 * stored text is then parsed with that type.
	 */
	private void translateFromToValue(Map condition, String fromToKey, int fromToIndex,
			String fromToType, Object fromToValue, String sysDateFormat, boolean fordtl) {
		DynamicTableCellEditorMeta fromToCellEditor = null;
		String dataType = null;
		int intgerdigit = 0;
		int fractiondigit = 0;
		String dropDownType = null;

		if ("SYSVALUE".equals(fromToType)) {
			dataType = String.class.getName();
			dropDownType = "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)";
		} else if ("VARIABLE".equals(fromToType)) {
			dataType = String.class.getName();
			dropDownType = "com.dormerex.components.comboxs.LogicFieldCombox(%context%, %%|String)";
		} else if ("CONSTVALUE".equals(fromToType)) {
			String conditionID = getConditionID(condition, fromToKey);
			if (conditionID != null && conditionID.indexOf(".") != -1) {
				String tableName = StringUtil.splitFirst(conditionID, ".");
				String columnName = StringUtil.splitSecond(conditionID, ".");
				TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
				if (tableMeta != null) {
					ColumnMeta columnMeta = tableMeta.getColumnMeta(columnName);
					if (columnMeta != null) {
						dataType = columnMeta.getTypeName();
						intgerdigit = columnMeta.getColumnSize() == null ? 0 : columnMeta
								.getColumnSize();
						fractiondigit = columnMeta.getDecimalDigitals() == null ? 0 : columnMeta
								.getDecimalDigitals();
					}
				}
			}
		}
		fromToCellEditor = createValueEditor(fordtl, fromToKey, dataType, intgerdigit,
				fractiondigit, dropDownType);
		// The stored value is cast to String, so the map must hold text here, as it does when read
		// back from storage.
		condition.put(fromToKey, DataTypeParser.parseString((String) fromToValue, dataType,
				intgerdigit, fractiondigit, sysDateFormat));

		DynamicTableCellEditorMeta[] cellEditors = (DynamicTableCellEditorMeta[]) condition
				.get("celleditors");
		// The array is created on the first of the six calls and reused by the rest, so each call
		// fills only its own slot.
		if (cellEditors == null) {
			cellEditors = new DynamicTableCellEditorMeta[6];
			condition.put("celleditors", cellEditors);
		}

		// The index starts at 1, so "tovalue2" with index 4 lands in slot 3.
		cellEditors[fromToIndex - 1] = fromToCellEditor;
	}

	private DynamicTableCellEditorMeta createValueEditor(boolean fordtl, String fromtoKey,
			String datatype, int integerdigit, int fracdigit, String dropdowntype) {
		String selector = getFromToValueSelector(fromtoKey, fordtl);
		DynamicTableCellEditorMeta valueEditor = new DynamicTableCellEditorMeta(selector);
		valueEditor.setDatatype(datatype);
		valueEditor.setDropdowntype(dropdowntype);
		valueEditor.setIntegerdigit(integerdigit);
		valueEditor.setFractiondigit(fracdigit);
		return valueEditor;
	}

	/**
	 * Picks the id by key suffix: "fromvalue2" and "tovalue2" use "conditionid2", the "3" keys use
	 * "conditionid3", and the rest use "conditionid".
	 */
	private String getConditionID(Map condition, String fromToKey) {
		String conditionID = null;
		if (fromToKey.endsWith("2")) {
			conditionID = MapUtils.getString(condition, "conditionid2");

		} else if (fromToKey.endsWith("3")) {
			conditionID = MapUtils.getString(condition, "conditionid3");
		} else {
			conditionID = MapUtils.getString(condition, "conditionid");
		}
		return conditionID;
	}

	/**
	 * Header conditions bind to "currcase.currcondition.<key>", and details add the "currdds."
	 * prefix. The key match ignores case, and an unknown key yields null.
	 */
	private String getFromToValueSelector(String fromtoKey, boolean fordtl) {
		if (!fordtl) {
			if ("fromvalue".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.fromvalue";
			} else if ("fromvalue2".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.fromvalue2";
			} else if ("fromvalue3".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.fromvalue3";
			} else if ("tovalue".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.tovalue";
			} else if ("tovalue2".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.tovalue2";
			} else if ("tovalue3".equalsIgnoreCase(fromtoKey)) {
				return "currcase.currcondition.tovalue3";
			}
		} else {
			if ("fromvalue".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.fromvalue";
			} else if ("fromvalue2".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.fromvalue2";
			} else if ("fromvalue3".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.fromvalue3";
			} else if ("tovalue".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.tovalue";
			} else if ("tovalue2".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.tovalue2";
			} else if ("tovalue3".equalsIgnoreCase(fromtoKey)) {
				return "currdds.currcase.currcondition.tovalue3";
			}
		}
		return null;
	}

	/**
	 * Translate the update plan value from the database.
	 * 
	 * @param updatePlan
	 */
	private void translateUpdatePlan(Map updatePlan, boolean toString) {
		if (updatePlan != null) {
			Object tovalue = updatePlan.get("tovalue");
			String sysDateFormat = "yyyy-MM-dd HH:mm:sss";
			if (toString) {
				updatePlan.put("tovalue", DataTypeParser.toString(tovalue, sysDateFormat));
			} else {
				String dataType = null;
				int intgerdigit = 0;
				int fractiondigit = 0;
				String dropDownType = null;
				String pattern = (String) updatePlan.get("pattern");
				if ("SYSVALUE".equals(pattern)) {
					dataType = String.class.getName();
					dropDownType = "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)";
				} else if ("VARIABLE".equals(pattern)) {
					dataType = String.class.getName();
					dropDownType = "com.dormerex.components.comboxs.LogicFieldCombox(%context%, %currcase.currcondition.tablename%|String)";
				} else if ("CONSTVALUE".equals(pattern)) {
					// Only a "table.column" field name can be resolved to a column type; any other
					// form leaves the type null and the digits 0.
					String field = (String) updatePlan.get("fieldname");
					if (field != null && field.indexOf(".") != -1) {
						String tableName = StringUtil.splitFirst(field, ".");
						String columnName = StringUtil.splitSecond(field, ".");
						TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
						if (tableMeta != null) {
							ColumnMeta columnMeta = tableMeta.getColumnMeta(columnName);
							if (columnMeta != null) {
								dataType = columnMeta.getTypeName();
								intgerdigit = columnMeta.getColumnSize() == null ? 0 : columnMeta
										.getColumnSize();
								fractiondigit = columnMeta.getDecimalDigitals() == null ? 0
										: columnMeta.getDecimalDigitals();
							}
						}
					}
				}
				DynamicTableCellEditorMeta cellEditor = new DynamicTableCellEditorMeta(
						"currdds.currupdateplan.tovalue");
				cellEditor.setDatatype(dataType);
				cellEditor.setDateformat(sysDateFormat);
				cellEditor.setDropdowntype(dropDownType);
				cellEditor.setIntegerdigit(intgerdigit);
				cellEditor.setFractiondigit(fractiondigit);

				updatePlan.put("celleditors", new DynamicTableCellEditorMeta[] { cellEditor });
				updatePlan.put("currcelleditor", cellEditor);
				updatePlan.put("tovalue", DataTypeParser.parseString((String) tovalue, dataType,
						intgerdigit, fractiondigit, sysDateFormat));
			}
		}
	}

	/**
	 * Load the DDSM trigger setup.
	 * 
	 * @return the list of trigger metas
	 */
	public List loadDDSMTriggerSetup() {
		List triggerMetaList = new ArrayList();
		try {
			List triggerSetups = DAOFactory.getInstance().executeQueryWithoutHeader(
					loadDAOForDDSM().loadDDSMTriggerSetup());
			if (ListUtil.isNotEmpty(triggerSetups)) {
				Iterator iterator = triggerSetups.iterator();
				while (iterator.hasNext()) {
					Map triggerSetup = (Map) iterator.next();
					String tableName = MapUtils.getString(triggerSetup, "tablename");
					String fieldName = MapUtils.getString(triggerSetup, "fieldname");
					String operation = MapUtils.getString(triggerSetup, "operation");

					TriggerMeta triggerMeta = new TriggerMeta(tableName, operation,
							StringUtil.isNotEmpty(fieldName) ? StringUtil.splitSecond(fieldName, ".")
									: null);
					triggerMetaList.add(triggerMeta);
				}
			}
		} catch (SQLException e) {
			logger.logError(e.getMessage(), e);
		}
		return triggerMetaList;
	}
}
