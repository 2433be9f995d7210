/*
 * Loads the bus from the test service file, takes the business object manager from it, and checks
 * that the enhanced Tariff it returns calls the TariffExt hooks. quote gets before and after hooks
 * around its body. Intercept hooks replace withdraw and revision. An exception from beforePublish
 * reaches the caller. TariffExt records its calls in a static list, which tests clear before the
 * call they check. Each hook is the method name with a before, after or intercept prefix and a
 * capital first letter.
 */
package com.talsalia.framework.ccm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A business object proxied by the bus service businessObjectCCM calls the hooks of the customer's
 * extension that conf/test/CCMTest_Service.xml registers (customer "acme", service "...$TariffExt").
 */
class CustomizedProxyTest {

	private static CustomizedConfigurationManager manager;

	@BeforeAll
	static void loadExtension() {
		// initialize must run before getBus, so the bus is built from this service file.
		MKernelBusFactory.initialize(new String[] { "conf/test/CCMTest_Service.xml" });
		MKernelBus bus = MKernelBusFactory.getBus();
		manager = (CustomizedConfigurationManager) bus.getService(CCMComponentManifest.BUSINESS_OBJECT_MANAGER);
	}

	@Test
	void theProxiedObjectCallsTheBeforeAndAfterHooks() {
		Tariff tariff = (Tariff) manager.getEnhancedObject(Tariff.class);
		// The list is static and shared by all tests, so it is cleared right before the call and
		// holds only that call's entries.
		TariffExt.calls.clear();

		// The body runs and returns "OFT:20GP". The before hook gets the arguments; the after hook
		// gets the arguments and that result.
		assertEquals("OFT:20GP", tariff.quote("OFT", "20GP"));
		assertEquals(List.of("beforeQuote OFT 20GP", "afterQuote OFT:20GP"), TariffExt.calls);
	}

	@Test
	void anInterceptHookStandsInForTheBody() {
		Tariff tariff = (Tariff) manager.getEnhancedObject(Tariff.class);
		TariffExt.calls.clear();

		// withdraw's own "withdrawn T-1" is not returned: the void intercept hook replaces the
		// body and the caller gets null.
		assertNull(tariff.withdraw("T-1"));
		assertEquals(List.of("interceptWithdraw T-1"), TariffExt.calls);
	}

	@Test
	void anInterceptHookGivesTheResult() {
		Tariff tariff = (Tariff) manager.getEnhancedObject(Tariff.class);

		// The body would return 1, but the intercept hook's 2 is the result.
		assertEquals(2, tariff.revision("T-3"));
	}

	@Test
	void aFailingHookReachesTheCallerWithItsOwnException() {
		Tariff tariff = (Tariff) manager.getEnhancedObject(Tariff.class);

		// The hook's IllegalStateException reaches the caller with its message intact.
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> tariff.publish("T-2"));
		assertEquals("T-2 may not be published", e.getMessage());
	}

	/** The business object: Customizable, so its proxy runs the extension hooks. */
	public static class Tariff implements Customizable {

		private Object extension;

		public String quote(String service, String container) {
			return service + ":" + container;
		}

		public String withdraw(String tariffNo) {
			return "withdrawn " + tariffNo;
		}

		public String publish(String tariffNo) {
			return "published " + tariffNo;
		}

		public int revision(String tariffNo) {
			return 1;
		}

		public Object getCustomizedConfigurationExtension() {
			return extension;
		}

		public void setCustomizedConfigurationExtension(Object extension) {
			this.extension = extension;
		}
	}

	/** The customer's extension of Tariff, found on the bus. */
	public static class TariffExt {

		/**
		 * The bus creates the extension instance, so the tests reach the recorded calls through
		 * this static list.
		 */
		static final List<String> calls = new ArrayList<String>();

		public void beforeQuote(String service, String container) {
			calls.add("beforeQuote " + service + " " + container);
		}

		public void afterQuote(String service, String container, Object result) {
			calls.add("afterQuote " + result);
		}

		public void interceptWithdraw(String tariffNo) {
			calls.add("interceptWithdraw " + tariffNo);
		}

		public int interceptRevision(String tariffNo) {
			return 2;
		}

		public void beforePublish(String tariffNo) {
			throw new IllegalStateException(tariffNo + " may not be published");
		}
	}
}
