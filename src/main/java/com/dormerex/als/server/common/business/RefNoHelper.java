package com.dormerex.als.server.common.business;

import java.sql.SQLException;
import java.util.Map;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

/**
 * The reference numbers of a job (jobrefno: a job's numbers per reference code, numbered by sno).
 */
public class RefNoHelper {

	private static ALSLogger logger = ALSLogger.getLogger(RefNoHelper.class);

	/**
	 * @return the row (refcode, no, remark, sno ...) of the job's first number of the code, or
	 *         null when the job has none
	 */
	public static Map loadMinSnoRefNo(String refCode, Long jobUnid) {
		// Ordered by sno, so the first row is the lowest-numbered reference of that code.
		String sql = "select * from jobrefno where job_unid = ? and refcode = ? order by sno";
		try {
			return DAOFactory.getInstance().getFirstMap(new DAOMeta(sql, new SimpleList(jobUnid, refCode)));
		} catch (SQLException e) {
			// A read failure is logged and gives null, the same as having no number.
			logger.logError("the reference numbers of job " + jobUnid + " cannot be read", e);
			return null;
		}
	}
}
