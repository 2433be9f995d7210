package com.dormerex.als.server.helper;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The conditions of the setups, in the tables sycondition (the condition), syconditioncase (its
 * cases, keyed by syconditionunid and sno) and syconditiondtl (the conditions of a case, keyed by
 * syconditionunid, syconditioncasesno and sno).
 * <p>
 * A condition row has up to three parts (conditionid, conditionid2, conditionid3), each with its
 * from and to value. The values are kept as text: dates in the pattern {@link #VALUE_DATE_FORMAT},
 * which the setups use to read them back. A condition whose "iscasecond" is 1 belongs to the
 * "when" part of its case, the others to its "then" part.
 * <p>
 * The work runs in the server user's transaction.
 */
public class SYConditionHelper implements ISYConditionHelper {

	/** pattern of the dates among the stored from and to values */
	public static final String VALUE_DATE_FORMAT = "yyyy-MM-dd HH:mm:sss";

	/**
	 * These six value columns are turned into text before a condition is stored.
	 */
	private static final String[] VALUE_KEYS = { "fromvalue", "tovalue", "fromvalue2", "tovalue2",
			"fromvalue3", "tovalue3" };

	private final PersistenceManager conditionPersistence;

	private final PersistenceManager casePersistence;

	private final PersistenceManager dtlPersistence;

	/** key of the conditions in the cases last read by findConditionCases */
	private String conditionsKey = "conditions";

	public SYConditionHelper() {
		conditionPersistence = PersistenceFactory.getPersistenceInstance(new ALSJDOMeta(
				"com.dormerex.als.jdo.Sycondition", new String[] { "unid" }));
		casePersistence = PersistenceFactory.getPersistenceInstance(new ALSJDOMeta(
				"com.dormerex.als.jdo.Syconditioncase", new String[] { "syconditionunid", "sno" }));
		dtlPersistence = PersistenceFactory.getPersistenceInstance(new ALSJDOMeta(
				"com.dormerex.als.jdo.Syconditiondtl", new String[] { "syconditionunid",
						"syconditioncasesno", "sno" }));
	}

	public Map insertCondition(Long conditionUnid, String conditionType, Map data, String casesKey,
			String conditionsKey, boolean withHeader) throws BusinessException {
		Long unid = conditionUnid;
		try {
			if (unid == null) {
				// A new condition draws its unid first, so that its cases and conditions can carry
				// it.
				unid = FMUnidHelper.getUnid("SYCONDITION");
			}
			// With withHeader false, the sycondition row must already exist; updateCondition
			// relies on this.
			if (withHeader) {
				Map header = new HashMap();
				header.put("unid", unid);
				header.put("conditiontype", conditionType);
				header.put("createby", UserLocalForServer.getUser().getUserID());
				header.put("createdate", UserLocalForServer.getUser().getClientDate());
				conditionPersistence.insert(header);
			}
			List cases = data == null ? null : (List) data.get(casesKey);
			int caseSno = 0;
			for (int i = 0; cases != null && i < cases.size(); i++) {
				// Entries that are not maps are skipped and use up no sno, so snos stay 1, 2, 3
				// without gaps.
				if (!(cases.get(i) instanceof Map)) {
					continue;
				}
				Map condCase = (Map) cases.get(i);
				Integer sno = Integer.valueOf(++caseSno);
				// The caller's case map is changed in place here, while conditions are copied
				// before they change.
				condCase.put("syconditionunid", unid);
				condCase.put("sno", sno);
				// A case without its own sortorder sorts by its position.
				if (condCase.get("sortorder") == null) {
					condCase.put("sortorder", sno);
				}
				casePersistence.insert(condCase);
				// Conditions are numbered from 1 again within each case.
				insertConditions(unid, sno, (List) condCase.get(conditionsKey));
			}
		} catch (PersistenceException e) {
			throw new BusinessException(e);
		}
		Map result = new HashMap();
		result.put("syconditionunid", unid);
		return result;
	}

	private void insertConditions(Long unid, Integer caseSno, List conditions) throws PersistenceException {
		int sno = 0;
		for (int i = 0; conditions != null && i < conditions.size(); i++) {
			if (!(conditions.get(i) instanceof Map)) {
				continue;
			}
			// Copied, so the caller's condition maps keep their original values.
			Map condition = new HashMap((Map) conditions.get(i));
			condition.put("syconditionunid", unid);
			condition.put("syconditioncasesno", caseSno);
			condition.put("sno", Integer.valueOf(++sno));
			// Every value is stored as text, with dates written in VALUE_DATE_FORMAT.
			for (int j = 0; j < VALUE_KEYS.length; j++) {
				condition.put(VALUE_KEYS[j], DataTypeParser.toString(condition.get(VALUE_KEYS[j]),
						VALUE_DATE_FORMAT));
			}
			dtlPersistence.insert(condition);
		}
	}

	public void updateCondition(Map data, String casesKey, String conditionsKey) throws BusinessException {
		Long unid = (Long) data.get("syconditionunid");
		if (unid == null) {
			throw new GenericServiceException("the record has no condition to update");
		}
		// An update deletes and re-inserts all cases and conditions but keeps the condition row
		// and its unid. Snos are given anew from 1.
		deleteConditionFromDetail(unid, false);
		// The type is null because the header is not written again.
		insertCondition(unid, null, data, casesKey, conditionsKey, false);
	}

	public void deleteConditionFromDetail(Long conditionUnid, boolean withHeader) throws BusinessException {
		if (conditionUnid == null) {
			return;
		}
		List params = new SimpleList(conditionUnid);
		try {
			// Conditions are deleted before cases, and cases before the condition row: children
			// first.
			DAOFactory.getInstance().executeUpdate(
					new DAOMeta("delete from syconditiondtl where syconditionunid = ?", params));
			DAOFactory.getInstance().executeUpdate(
					new DAOMeta("delete from syconditioncase where syconditionunid = ?", params));
			if (withHeader) {
				DAOFactory.getInstance().executeUpdate(
						new DAOMeta("delete from sycondition where unid = ?", params));
			}
		} catch (SQLException e) {
			throw new BusinessException(e);
		}
	}

	public Map findCondition(Long conditionUnid, String casesKey, String conditionsKey) throws BusinessException {
		Map condition = new HashMap();
		List cases = new ArrayList();
		// For a null or unknown unid, the result holds only an empty list of cases under casesKey.
		if (conditionUnid != null) {
			try {
				Map record = conditionPersistence.findByPK(new SimpleMap("unid", conditionUnid));
				if (record != null) {
					condition.put("unid", record.get("unid"));
					condition.put("conditiontype", record.get("conditiontype"));
					// This does not change the key that pickConditionsFromCase reads.
					cases = readCases(conditionUnid, conditionsKey);
				}
			} catch (PersistenceException e) {
				throw new BusinessException(e);
			}
		}
		condition.put(casesKey, cases);
		return condition;
	}

	/**
	 * @return the cases of the condition in their order, each with its conditions under the key;
	 *         empty for no condition
	 * @throws IllegalStateException when the cases cannot be read
	 */
	public List findConditionCases(Long conditionUnid, String conditionsKey) {
		// The key is remembered for pickConditionsFromCase on this instance, and the last call's
		// key wins. Call this first with the same key.
		this.conditionsKey = conditionsKey;
		if (conditionUnid == null) {
			return new ArrayList();
		}
		try {
			return readCases(conditionUnid, conditionsKey);
		} catch (PersistenceException e) {
			throw new IllegalStateException("the cases of condition " + conditionUnid
					+ " cannot be read: " + e.getMessage(), e);
		}
	}

	/**
	 * Picks conditions of a case (as findConditionCases gives it) by their "iscasecond".
	 *
	 * @param caseMap    the case
	 * @param caseCond   the value of "iscasecond" (1: the "when" part of the case)
	 * @param opposite   false: the conditions with that value; true: all the others (the "then"
	 *                   part)
	 * @return the conditions, in their order
	 */
	public List pickConditionsFromCase(Map caseMap, int caseCond, boolean opposite) {
		List picked = new ArrayList();
		List conditions = caseMap == null ? null : (List) caseMap.get(conditionsKey);
		for (int i = 0; conditions != null && i < conditions.size(); i++) {
			Map condition = (Map) conditions.get(i);
			Object flag = condition.get("iscasecond");
			// A missing or non-numeric iscasecond never matches, so with opposite true it lands in
			// the "then" part.
			boolean matches = flag instanceof Number && ((Number) flag).intValue() == caseCond;
			// A condition is kept when it matches and opposite is false, or when it does not match
			// and opposite is true.
			if (matches != opposite) {
				picked.add(condition);
			}
		}
		return picked;
	}

	private List readCases(Long conditionUnid, String conditionsKey) throws PersistenceException {
		// Cases come ordered by sortorder, then sno; conditions by case sno, then sno, so each
		// case's list keeps its order.
		List cases = casePersistence.findByAnyFieldsWithOrder(new SimpleMap("syconditionunid",
				conditionUnid), new SimpleList("sortorder", "sno"));
		// All conditions are read once and handed out to the cases below. Those whose case sno no
		// case has are dropped.
		List conditions = dtlPersistence.findByAnyFieldsWithOrder(new SimpleMap("syconditionunid",
				conditionUnid), new SimpleList("syconditioncasesno", "sno"));
		for (Iterator it = cases.iterator(); it.hasNext();) {
			Map condCase = (Map) it.next();
			List own = new ArrayList();
			Object caseSno = condCase.get("sno");
			for (Iterator c = conditions.iterator(); c.hasNext();) {
				Map condition = (Map) c.next();
				Object sno = condition.get("syconditioncasesno");
				// The snos are compared by int value, so differing Number types still match.
				if (sno != null && caseSno != null
						&& ((Number) sno).intValue() == ((Number) caseSno).intValue()) {
					own.add(condition);
				}
			}
			condCase.put(conditionsKey, own);
		}
		return cases;
	}
}
