package com.talsalia.mkernel.datadict;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data dictionary of the bus (dataDictManager) reads an ORM mapping file and the one it includes
 * as a component's lifecycle registers it; the data box (dataBox) reads and writes a domain object
 * through that mapping.
 */
class DataDictionaryTest {

	private static MKernelBus bus;

	private static DataDictManager dictionary;

	@BeforeAll
	static void registerMapping() {
		bus = MKernelBusFactory.getBus();
		dictionary = (DataDictManager) bus.getService("dataDictManager");
		// Registered once for the class, so both tests below see the entities of this mapping and
		// of the file it includes.
		dictionary.registerConfigurationContext("conf/test/DataDictTest_orm.xml");
	}

	@Test
	void theMappingAndItsIncludeGiveTheEntities() {
		DataEntityMeta tariff = dictionary.getEntityMeta("DDTEST_TARIFF");
		assertEquals("DDTEST_TARIFF_T", tariff.getDBTableName());
		assertSame(Tariff.class, tariff.getDomainClass());
		assertArrayEquals(new String[] { "tariffNo" }, tariff.getPrimaryKeyNames());
		assertArrayEquals(new String[] { "version" }, tariff.getLockKeyNames());
		assertEquals("RATE", tariff.getPropertyByName("rate").getDbFieldName());
		// The key's number generator comes from the mapping, not from the domain class.
		assertEquals("snoGenerationServiceImpl", tariff.getPropertyByName("tariffNo").getNumberGeneratorType());
		assertSame(BigDecimal.class, dictionary.getPropertyClass("DDTEST_TARIFF", "rate"));

		// a foreign key is a key of the entity too
		DataEntityMeta line = dictionary.getEntityMeta("DDTEST_TARIFF_LINE");
		assertArrayEquals(new String[] { "tariffNo", "lineNo" }, line.getPrimaryKeyNames());
		assertArrayEquals(new String[] { "tariffNo" }, line.getForeignKeyNames());
	}

	@Test
	void theDataBoxReachesTheDomainPropertyOfAField() {
		// The data box addresses a value by entity name and property name and writes it into the
		// plain domain object.
		DataBox box = (DataBox) bus.getService("dataBox");
		Tariff tariff = new Tariff();

		box.setData(tariff, "DDTEST_TARIFF", "tariffNo", "T-100");
		// Scale 2 is kept on purpose: BigDecimal.equals compares scale, so 12.5 would not equal
		// 12.50 in the check below.
		box.setData(tariff, "DDTEST_TARIFF", "rate", new BigDecimal("12.50"));

		assertEquals("T-100", tariff.getTariffNo());
		// without field_name_in_domain the property is the lower-cased database field
		assertEquals(new BigDecimal("12.50"), tariff.getRate());
		assertEquals("T-100", box.getData(tariff, "DDTEST_TARIFF", "tariffNo"));
	}

	/**
	 * Public and static with bean accessors, because the mapping names it as the domain class and
	 * the data box reaches its fields through them.
	 */
	public static class Tariff {

		private String tariffNo;

		private BigDecimal rate;

		public String getTariffNo() {
			return tariffNo;
		}

		public void setTariffNo(String tariffNo) {
			this.tariffNo = tariffNo;
		}

		public BigDecimal getRate() {
			return rate;
		}

		public void setRate(BigDecimal rate) {
			this.rate = rate;
		}
	}
}
