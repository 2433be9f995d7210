/*
 * Checks, against the MariaDB that DBConnectionFactory installs, that the bus's numbering service
 * returns consecutive unids for one document type, each as the java type the call names.
 */
package com.talsalia.mkernel.numsys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DBConnectionFactory;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

/**
 * The numbering service that ORM key fields name (ng_type="unidGenerationServiceImpl"): each call
 * gives the next unid of the document type, in the java type of the field, from MariaDB.
 */
class UnidNumberingTest {

	@Test
	void eachNumberIsTheNextUnidOfItsDocumentTypeInTheFieldsType() throws Exception {
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
		NumberingService numbering = (NumberingService) MKernelBusFactory.getBus().getService("unidGenerationServiceImpl");
		// The nanoTime suffix gives each run a document type that no earlier run has numbered, so
		// the counter starts fresh and the +1 and +2 below hold regardless of leftover rows.
		String docType = "UNIDNUMBERINGTEST" + System.nanoTime();

		try {
			Long first = (Long) numbering.generateNumber(docType, null, "java.lang.Long", null);
			assertEquals(Long.valueOf(first.longValue() + 1), numbering.generateNumber(docType, null, "java.lang.Long", null));
			// This third call returns first+2 as a BigDecimal; new BigDecimal(long) has scale 0,
			// so equals holds only if the service also returns scale 0.
			assertEquals(new BigDecimal(first.longValue() + 2), numbering.generateNumber(docType, null, "java.math.BigDecimal", null));
		} finally {
			// Runs even when an assertion fails, removing the syunid counter row that the calls
			// created for this document type.
			try (Connection conn = DBConnectionFactory.getConnection();
					PreparedStatement ps = conn.prepareStatement("delete from syunid where tablename = ?")) {
				ps.setString(1, docType);
				ps.executeUpdate();
			}
		}
	}
}
