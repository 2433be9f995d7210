package com.dormerex.als.server.jobrelated.edoc;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.server.common.jobdoc.business.EDoc;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.dormerex.framework.transaction.UserTransactionBMT;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Event "jobdoc.upload": uploads the files of the pending electronic documents of a job. The event
 * data names the owner ("refunid", "reftype", "refno") and holds the documents under
 * "edocs"."edoclist" (type, name, filepath, uploadstatus). The file of each document whose status
 * is "PENDING" is copied into the document store (the folder of the setting "als.edoc.dir", by
 * default "als-edoc" in the temporary folder), the document is recorded for the owner (EDoc, table
 * jobdoc) with its stored file, and it becomes "UPLOADED". The answer: "isSuccessful" "1" when
 * every pending file was stored, else "0" (a file that cannot be read stays pending), and the
 * documents as "edoclist".
 */
public class JobDocUpload extends BusinessAction {

	private static ALSLogger logger = ALSLogger.getLogger(JobDocUpload.class);

	public static final String EVENT = "jobdoc.upload";

	public String doValidate() {
		return null;
	}

	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		Map data = ev.loadData();
		Map edocs = (Map) data.get("edocs");
		// With no "edocs" or no "edoclist", nothing is stored, yet addEDoc is still called and the
		// answer is "1".
		List docs = edocs == null || edocs.get("edoclist") == null ? new ArrayList() : (List) edocs.get("edoclist");
		List answered = new ArrayList();
		List stored = new ArrayList();
		boolean allStored = true;
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		// the framework's transaction when the event runs in one, else one of its own
		boolean own = !transaction.isActive();
		try {
			if (own) {
				transaction.begin();
			}
			// The store folder is read from the system properties on every event.
			File store = new File(System.getProperty("als.edoc.dir", new File(System.getProperty("java.io.tmpdir"),
					"als-edoc").getPath()));
			for (Iterator it = docs.iterator(); it.hasNext();) {
				// Each document is copied, so the event data is left as it came. The answer
				// carries the copies.
				Map doc = new HashMap((Map) it.next());
				if ("PENDING".equals(doc.get("uploadstatus"))) {
					File file = doc.get("filepath") == null ? null : new File(String.valueOf(doc.get("filepath")));
					// A missing path, a folder or an unreadable file leaves the document "PENDING"
					// and makes the answer "0". The other documents are still stored.
					if (file != null && file.isFile() && file.canRead()) {
						// The result of mkdirs is not checked. When the folder cannot be made,
						// createTempFile throws.
						store.mkdirs();
						// Each target name is unique ("edoc", random digits, "-" and the original
						// name), so two files with the same name never overwrite each other.
						// createTempFile already makes the empty file, so the copy must replace
						// it.
						File target = File.createTempFile("edoc", "-" + file.getName(), store);
						Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
						Map row = new HashMap();
						// The owner goes in as a one-element Long array, holding null when
						// "refunid" is missing. Text that is not a number throws, and the event
						// ends with ALSAppException.
						row.put("refunid", new Long[] { data.get("refunid") == null ? null
								: Long.valueOf(String.valueOf(data.get("refunid"))) });
						row.put("doctype", doc.get("type"));
						row.put("name", doc.get("name"));
						row.put("filepath", target.getPath());
						row.put("accesscontrol", "ALL");
						row.put("remark", doc.get("remark"));
						stored.add(row);
						doc.put("filepath", target.getPath());
						doc.put("uploadstatus", "UPLOADED");
					} else {
						allStored = false;
					}
				}
				answered.add(doc);
			}
			Map meta = new HashMap();
			meta.put("reftype", data.get("reftype"));
			meta.put("refno", data.get("refno"));
			meta.put("edoc", stored);
			// This is called even when no file was stored, with an empty "edoc" list.
			new EDoc().addEDoc(meta);
			// Only a transaction begun here is committed here. A running framework transaction is
			// left to the framework.
			if (own) {
				transaction.commit();
			}
		} catch (Exception e) {
			// Any failure, a failing copy included, ends the event with ALSAppException, and no
			// answer is built.
			logger.logError(e);
			throw new ALSAppException(e.getMessage(), e);
		}
		Map result = new HashMap();
		result.put("isSuccessful", allStored ? "1" : "0");
		result.put("edoclist", answered);
		List info = new ArrayList();
		info.add(result);
		EventResponse response = new EventResponseSupport();
		response.setResponseInfo(info);
		return response;
	}

	public void doEnd() {
	}
}
