package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForRemark;

/**
 * Remarks of a job: table jobremark (job_unid, remarktype, remark).
 */
public class DAOForRemark implements IDAOForRemark {

	public DAOMeta getRemark(Long unid, String remarkType) {
		// Several remarks of the type give several rows.
		return new DAOMeta("select remark from jobremark where job_unid = ? and remarktype = ?",
				DAOForDDSM.list(unid, remarkType));
	}
}
