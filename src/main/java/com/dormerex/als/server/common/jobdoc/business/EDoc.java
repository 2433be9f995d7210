package com.dormerex.als.server.common.jobdoc.business;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * The electronic documents of a record (table jobdoc): a document names its file, its type and
 * who may see it ("ALL" or "|group|"), and the records it belongs to.
 */
public class EDoc {

	/**
	 * Adds the documents, in the caller's transaction, one row for each record each belongs to.
	 *
	 * @param edocMeta "edoc": the documents, each a map of refunid (Long[]: the records), reftype,
	 *                 refno, doctype, name, filepath, accesscontrol, remark; a reftype or refno
	 *                 missing in a document is taken from edocMeta
	 * @return the number of rows added
	 */
	public int addEDoc(Map edocMeta) throws BusinessException {
		int added = 0;
		// No map, or no documents, adds nothing and returns 0.
		List docs = edocMeta == null ? null : (List) edocMeta.get("edoc");
		for (int i = 0; docs != null && i < docs.size(); i++) {
			Map doc = (Map) docs.get(i);
			// A document without records is skipped. One with three records adds three rows, each
			// with its own unid.
			Long[] refunids = (Long[]) doc.get("refunid");
			for (int j = 0; refunids != null && j < refunids.length; j++) {
				try {
					// Each row draws a new JOBDOC unid just before its insert.
					DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into jobdoc (unid, reftype, refunid, "
							+ "refno, doctype, docname, filepath, accesscontrol, remark, createby, createdate) "
							+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new SimpleList(new Object[] {
							FMUnidHelper.getUnid("JOBDOC"), value(doc, edocMeta, "reftype"), refunids[j],
							value(doc, edocMeta, "refno"), doc.get("doctype"), doc.get("name"), doc.get("filepath"),
							doc.get("accesscontrol"), doc.get("remark"), UserLocalForServer.getUser().getUserID(),
							new Timestamp(System.currentTimeMillis()) })));
					added++;
				} catch (SQLException e) {
					// A failed insert stops the loop. Rows already added are left for the caller's
					// transaction to commit or roll back.
					throw new BusinessException(e);
				} catch (GenericServiceException e) {
					throw new BusinessException(e);
				}
			}
		}
		return added;
	}

	private static Object value(Map doc, Map edocMeta, String key) {
		// The document's own value wins, and only null falls back to edocMeta's, so an empty
		// string is kept.
		return doc.get(key) != null ? doc.get(key) : edocMeta.get(key);
	}
}
