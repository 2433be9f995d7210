/*
 * Runs the web application of src/main/webapp in embedded Jetty on a free loopback port for the
 * whole class. Raw bytes are posted to upload.biz with the target path in a header and read back
 * from download.biz by path. The tests also check that an upload without the header answers 500
 * and that downloading an absent file answers 200 with an empty body. The server starts once in
 * startContainer and stops in stopContainer. base holds the URL built from the port actually
 * bound.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Path;
import java.util.Random;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web application of src/main/webapp (ControllerServlet on *.biz) in an embedded Jetty on
 * 127.0.0.1: a file uploaded through upload.biz comes back byte for byte through download.biz.
 */
class ControllerServletTest {

	private static Server server;

	private static String base;

	@BeforeAll
	static void startContainer() throws Exception {
		server = new Server();
		SelectChannelConnector connector = new SelectChannelConnector();
		connector.setHost("127.0.0.1");
		// Port 0 lets the system pick a free port, and getLocalPort reads it back after start.
		connector.setPort(0);
		server.addConnector(connector);
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/als");
		// With parent loader priority, the web application loads classes from the test classpath
		// before its own.
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://127.0.0.1:" + connector.getLocalPort() + "/als";
	}

	@AfterAll
	static void stopContainer() throws Exception {
		server.stop();
	}

	@Test
	void uploadThenDownloadGivesTheSameBytes(@TempDir Path dir) throws Exception {
		byte[] content = new byte[10000];
		// The fixed seed 7 gives the same 10000 bytes on every run.
		new Random(7).nextBytes(content);
		// The inbox directory doesn't exist yet. The test expects the upload to create it, since
		// target must be a file afterwards.
		File target = dir.resolve("inbox/rates.bin").toFile();

		HttpURLConnection up = (HttpURLConnection) new URL(base + "/files/upload.biz").openConnection();
		up.setRequestMethod("POST");
		up.setDoOutput(true);
		// The header carries an absolute path on the server, which here is the same machine.
		up.setRequestProperty(FileUpload.FILE_NAME_HEADER, target.getAbsolutePath());
		try (OutputStream out = up.getOutputStream()) {
			out.write(content);
		}
		// getResponseCode sends the request and waits for the answer.
		assertEquals(200, up.getResponseCode());
		assertTrue(target.isFile());

		HttpURLConnection down = (HttpURLConnection) new URL(base + "/files/download.biz?filePath="
				+ URLEncoder.encode(target.getAbsolutePath(), "UTF-8")).openConnection();
		assertEquals(200, down.getResponseCode());
		assertArrayEquals(content, readAll(down.getInputStream()));

		// without the file name the upload fails inside; the servlet's error handler logs it and answers 500
		HttpURLConnection nameless = (HttpURLConnection) new URL(base + "/files/upload.biz").openConnection();
		nameless.setRequestMethod("POST");
		nameless.setDoOutput(true);
		try (OutputStream out = nameless.getOutputStream()) {
			out.write(content);
		}
		assertEquals(500, nameless.getResponseCode());
	}

	@Test
	void downloadOfAMissingFileGivesNoBytes(@TempDir Path dir) throws Exception {
		File missing = dir.resolve("none.bin").toFile();
		HttpURLConnection down = (HttpURLConnection) new URL(base + "/files/download.biz?filePath="
				+ URLEncoder.encode(missing.getAbsolutePath(), "UTF-8")).openConnection();
		assertEquals(200, down.getResponseCode());
		assertEquals(0, readAll(down.getInputStream()).length);
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// try (in) closes the stream once transferTo has copied it.
		try (in) {
			in.transferTo(bytes);
		}
		return bytes.toByteArray();
	}
}
