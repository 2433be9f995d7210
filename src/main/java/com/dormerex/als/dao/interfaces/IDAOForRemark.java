package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

/**
 * Remarks of a record.
 */
public interface IDAOForRemark extends IDAO {

	/**
	 * @return the query of the remark (column "remark") of the given type of the record
	 */
	public DAOMeta getRemark(Long unid, String remarkType);
}
