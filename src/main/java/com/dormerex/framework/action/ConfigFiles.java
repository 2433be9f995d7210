package com.dormerex.framework.action;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The configuration files on the class path that the framework actions (and CommonSearchMeta) read:
 * every resource of a folder (and its sub folders) whose name ends in the given way, in name order.
 */
public final class ConfigFiles {

	private ConfigFiles() {
	}

	/**
	 * @param folder the class path folder, e.g. "config"
	 * @param suffix the end of the file names, e.g. "search.xml"
	 * @return the resource names, e.g. "config/tools/setup/ddssearch.xml"
	 */
	public static List list(String folder, String suffix) throws IOException {
		List names = new ArrayList();
		// getResources returns every class path entry holding the folder, both directories and
		// jars.
		Enumeration urls = ConfigFiles.class.getClassLoader().getResources(folder);
		while (urls.hasMoreElements()) {
			URL url = (URL) urls.nextElement();
			if ("file".equals(url.getProtocol())) {
				// The URL path is percent-encoded, e.g. a space is "%20", so it is decoded before
				// it is used as a file path.
				collect(new File(URLDecoder.decode(url.getPath(), "UTF-8")), folder, suffix, names);
			} else if ("jar".equals(url.getProtocol())) {
				// The whole jar is scanned, and its entries are filtered by the folder prefix.
				Enumeration entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
				while (entries.hasMoreElements()) {
					String entry = ((JarEntry) entries.nextElement()).getName();
					// A name found in an earlier class path entry is not added again.
					if (entry.startsWith(folder + "/") && entry.endsWith(suffix) && !names.contains(entry)) {
						names.add(entry);
					}
				}
			}
		}
		// Names are sorted by the full resource name, so the order does not depend on the class
		// path order.
		Collections.sort(names);
		return names;
	}

	private static void collect(File dir, String path, String suffix, List names) {
		File[] files = dir.listFiles();
		// listFiles gives null for a folder that cannot be read, and that folder is skipped.
		for (int i = 0; files != null && i < files.length; i++) {
			// Resource names use "/" whatever the file system's separator.
			String name = path + "/" + files[i].getName();
			if (files[i].isDirectory()) {
				collect(files[i], name, suffix, names);
			} else if (name.endsWith(suffix) && !names.contains(name)) {
				names.add(name);
			}
		}
	}

	/**
	 * @return the root element of the XML resource
	 */
	public static Element read(String resource) throws Exception {
		InputStream in = ConfigFiles.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new IOException(resource + " is not on the class path");
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences(false);
			// Any file with a DOCTYPE fails to parse, so no DTD or external entity is loaded.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return factory.newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			// The stream is closed even when parsing fails.
			in.close();
		}
	}

	/**
	 * @return true for a plain column name (letters, digits and "_", not starting with a digit)
	 */
	static boolean isColumnName(String name) {
		// "sy_user1" matches, while "1abc" and "a.b" do not.
		return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*");
	}
}
