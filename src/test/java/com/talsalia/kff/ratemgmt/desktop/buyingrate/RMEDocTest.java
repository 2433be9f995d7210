package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocListModel;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocModel;
import com.dormerex.als.util.EmailHelper;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * The e-documents tab of a saved tariff: documents are added, their files uploaded (event
 * jobdoc.upload) once type and name are given, and mailing asks about the documents not uploaded.
 */
class RMEDocTest {

	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	@Test
	void documentsAreUploadedForTheTariffAndMailedWhenUploaded() throws Exception {
		// The tariff is added and saved first: documents are recorded against the tariff's unid.
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffMaintenanceTest.fillTariff(m);
		RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertNotNull(m.getUnid());

		RMEDocController edoc = (RMEDocController) ((BuyingTariffView) c.getView()).getBuyingSubDtlView()
				.getVewEDoc().getController();
		EDocListModel docs = edoc.parseModel();
		// The e-documents controller works on the same list object that the tariff holds, not on a
		// copy of it.
		assertTrue(docs == m.getEdocs());
		File file = File.createTempFile("contract", ".txt");
		// The temporary file is removed when the JVM exits.
		file.deleteOnExit();
		Files.write(file.toPath(), "freight contract".getBytes("UTF-8"));

		RMPlugInDriver.command(edoc, "addEdoc", null);
		EDocModel doc = docs.getCurredoc();
		// A document starts as PENDING and stays so until an upload succeeds.
		assertEquals("PENDING", doc.getUploadstatus());
		doc.setFilepath(file.getPath());

		// a document needs its type and name before anything is sent: the blank ones are named
		assertEquals(List.of("Please fill in: edoclist.type, edoclist.name"),
				RMPlugInDriver.command(edoc, "uploadEdoc", null));
		assertEquals(MapBasedModel.CANNOT_BLANK, doc.getFieldError(Selector.fromString("name")));
		assertEquals("PENDING", doc.getUploadstatus());

		// a pending document is not mailed
		doc.setSelect(Boolean.TRUE);
		assertEquals(List.of("The selected documents are not uploaded yet."),
				RMPlugInDriver.command(edoc, "mailEdoc", null));

		doc.setType("CONTRACT");
		doc.setName("Contract");
		assertTrue(RMPlugInDriver.command(edoc, "uploadEdoc", null).isEmpty());
		// The row is read again from the list after the upload, not taken from the earlier
		// reference.
		doc = (EDocModel) docs.getEdoclist().get(0);
		assertEquals("UPLOADED", doc.getUploadstatus());
		// the file is kept in the document store, recorded for the tariff
		assertEquals("freight contract", new String(Files.readAllBytes(new File(doc.getFilepath()).toPath()), "UTF-8"));
		// Try-with-resources closes the statement and the connection; by JDBC, the result set
		// closes with its statement.
		try (Connection conn = DBConnectionFactory.getConnection();
				PreparedStatement ps = conn.prepareStatement("select refunid, reftype, docname from jobdoc where filepath = ?")) {
			ps.setString(1, doc.getFilepath());
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			// The stored row points to the tariff by refunid, with the reference type "JOB".
			assertEquals(m.getUnid().longValue(), rs.getLong(1));
			assertEquals("JOB", rs.getString(2));
			assertEquals("Contract", rs.getString(3));
		}

		// an uploaded document goes to the email plug-in with the tariff as its job
		doc.setSelect(Boolean.TRUE);
		RMPlugInDriver.command(edoc, "mailEdoc", null);
		// EmailHelper is a single instance, so it still holds the job and documents the mail
		// command gave it.
		assertEquals(m.getUnid(), EmailHelper.getInstance().getJobunid());
		assertEquals(1, ((List) EmailHelper.getInstance().getEdocMap().get("edoclist")).size());
	}
}
