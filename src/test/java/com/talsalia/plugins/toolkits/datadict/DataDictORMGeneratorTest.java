/*
 * Runs the ORM generator from the bus against the configured MariaDB database and checks the Java
 * class and the XML ORM file it writes into a per-test temporary directory. The first test asks
 * for an existing and a missing table while a second database holds its own container table,
 * expecting exactly one obj entry built from the configured database alone. The second test checks
 * how a datetime column is typed. The field helper finds a field element by its name attribute for
 * both.
 */
package com.talsalia.plugins.toolkits.datadict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dormerex.als.dao.DBConnectionFactory;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * The ORM generator on the MariaDB schema: a class and an ORM entry for a table, with its key,
 * numbering, nullability, sizes and non-key indices; the same table name in another database of the
 * server (one the user may create: .ci/mariadb.sh grants the databases named after its own) is left out.
 */
class DataDictORMGeneratorTest {

	/**
	 * JUnit gives each test its own fresh directory, so both tests can write test_orm.xml without
	 * seeing each other's output.
	 */
	@TempDir
	Path dir;

	@Test
	void aTableGivesItsClassAndItsOrmEntry() throws Exception {
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
		DataDictORMGenerator generator = (DataDictORMGenerator) MKernelBusFactory.getBus().getService("dataDictORMGenerator");
		// nosuchtable has no table, so it must yield no obj element; only container accounts for
		// the single entry asserted below.
		String[] tables = { "container", "nosuchtable" };
		File xml = dir.resolve("test_orm.xml").toFile();
		// The second database is named after the configured one, so it shares its name prefix but
		// is a different schema.
		String twin = DBConnectionFactory.getSetting("als.db.name") + "_twin";
		try (Connection conn = DBConnectionFactory.getConnection(); Statement statement = conn.createStatement()) {
			statement.execute("create database if not exists " + twin);
			// This twin container has a column, elsewhere, and a non-key index on it; had the
			// generator read this table, the field count or the indices check would differ.
			statement.execute("create table if not exists " + twin + ".container (unid bigint primary key, elsewhere varchar(5), key (elsewhere))");
			// Generation runs while the twin database exists, so the output shows whether other
			// databases are read.
			generator.generateORMFile(tables, xml.getPath(), "com.example.pojos", dir.toString());
			statement.execute("drop database " + twin);
		}

		String source = new String(Files.readAllBytes(dir.resolve("Container.java")));
		assertTrue(source.startsWith("package com.example.pojos;"));
		assertTrue(source.contains("public class Container {"));
		assertTrue(source.contains("private Long unid;"));
		assertTrue(source.contains("private Integer sno;"));
		assertTrue(source.contains("public void setContno(String contno){"));

		Document document = new SAXBuilder().build(xml);
		List objs = document.getRootElement().getChildren("obj");
		assertEquals(1, objs.size());
		Element obj = (Element) objs.get(0);
		assertEquals("container", obj.getAttributeValue("name"));
		assertEquals("com.example.pojos.Container", obj.getAttributeValue("domain_obj_name"));
		// Six fields come from the configured container table; a seventh, elsewhere, would mean
		// the twin's columns were mixed in.
		assertEquals(6, obj.getChild("fields").getChildren("field").size());
		Element unid = field(obj, "unid");
		assertEquals("java.lang.Long", unid.getAttributeValue("data_type"));
		assertEquals("true", unid.getAttributeValue("ispk"));
		assertEquals("numberingGenerator", unid.getAttributeValue("ng_type"));
		// The document type for numbering is the table name in capitals.
		assertEquals("CONTAINER", unid.getAttributeValue("ns_doc_type"));
		assertEquals("false", unid.getAttributeValue("nullable"));
		Element contno = field(obj, "contno");
		assertEquals("java.lang.String", contno.getAttributeValue("data_type"));
		// For a string column, property holds its size, here 20; for a datetime column it holds
		// the type name instead.
		assertEquals("20", contno.getAttributeValue("property"));
		assertEquals("true", contno.getAttributeValue("nullable"));
		assertNull(contno.getAttributeValue("ispk"));
		// the primary key's own index is left out: a table with no other index has no indices
		assertNull(obj.getChild("indices"));
	}

	@Test
	void aDateTimeColumnIsWrittenAsADateTime() throws Exception {
		assertTrue(DBConnectionFactory.install());
		DataDictORMGenerator generator = (DataDictORMGenerator) MKernelBusFactory.getBus().getService("dataDictORMGenerator");
		File xml = dir.resolve("test_orm.xml").toFile();
		generator.generateORMFile(new String[] { "sypwdstrategy" }, xml.getPath(), "com.example.pojos", dir.toString());

		Element obj = (Element) new SAXBuilder().build(xml).getRootElement().getChildren("obj").get(0);
		assertEquals("java.util.Date", field(obj, "createdate").getAttributeValue("data_type"));
		assertEquals("datetime", field(obj, "createdate").getAttributeValue("property"));
	}

	/**
	 * Scans the obj's field elements in order and returns the first whose name matches; the
	 * AssertionError fails the test with the missing name rather than a NullPointerException.
	 */
	private static Element field(Element obj, String name) {
		for (Object field : obj.getChild("fields").getChildren("field")) {
			if (name.equals(((Element) field).getAttributeValue("name"))) {
				return (Element) field;
			}
		}
		throw new AssertionError("no field " + name);
	}
}
