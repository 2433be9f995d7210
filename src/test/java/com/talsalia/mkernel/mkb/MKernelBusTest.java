/*
 * Tests the service bus through JUnit 5: one @BeforeAll call adds a test configuration and keeps
 * the bus in a static field, and each test looks services up by name and checks how they were
 * built. The nested classes are the services, component lifecycle manager and listener that the
 * configuration names; they record what happened to them in instance fields and static counters
 * that the tests read back. Those static counters last for the whole JVM run, so expected counts
 * such as one start assume the bus builds each piece only once in that run.
 */
package com.talsalia.mkernel.mkb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalia.mkernel.mkb.enhancer.ebus.exceptions.MKernelEventBusAppException;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.trace.impl.log4j.Log4jTraceProducerImpl;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service bus as the program uses it: MKernelBusFactory loads conf/services/Default_Service.xml
 * when first used, and a further configuration (conf/test/MKBTest_Service.xml) is loaded into the
 * same bus; services come back built, with their properties, references, arrays, component
 * properties, lifecycle and event-bus listeners.
 */
public class MKernelBusTest {

	/**
	 * Shared by every test and set once before any of them runs, so services cached as singletons
	 * are the same objects across tests.
	 */
	private static MKernelBus bus;

	@BeforeAll
	static void loadConfiguration() {
		// Runs before the first getBus call, so the bus the tests get already holds the services
		// named in the test configuration.
		MKernelBusFactory.initialize(new String[] { "conf/test/MKBTest_Service.xml" });
		bus = MKernelBusFactory.getBus();
	}

	@Test
	void servicesAreBuiltWithPropertiesReferencesArraysAndTracer() throws Exception {
		assertTrue(bus.getService("traceFactory") instanceof TraceFactory, "the program's configuration is loaded");
		assertTrue(bus.getService("trace") instanceof TraceProducer, "a tracer looked up without a caller");

		// The cast works only if the configuration builds this nested OrderService class.
		OrderService order = (OrderService) bus.getService("mkbTestOrderService");
		assertEquals(new BigDecimal("1.25"), order.getRate());
		// The expected date is parsed in the JVM's default time zone, so it is midnight of that
		// day in that zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-01"), order.getValidFrom());
		assertTrue(order.isActive());
		assertArrayEquals(new String[] { "OFT", "LCL" }, order.getCodes());
		assertEquals("hello from the registry", order.getMkbTestGreeting());
		// The reference is the very repository instance the bus hands out by name, not a copy.
		assertSame(bus.getService("mkbTestRepository"), order.getRepository());
		assertEquals(Integer.valueOf(12), order.getRepository().getCapacity());
		// The flag is computed inside doInit, so it shows what was already injected when init ran.
		assertTrue(order.wasReadyAtInit, "doInit runs after the properties are set");
		// the tracer adviser hands each service the producer of its own class
		assertSame(Log4jTraceProducerImpl.getLogger(OrderService.class), order.getTracer());

		// A second lookup returns the cached singleton, while mkbTestDraft is expected to give a
		// new instance on each lookup.
		assertSame(order, bus.getService("mkbTestOrderService"));
		assertNotSame(bus.getService("mkbTestDraft"), bus.getService("mkbTestDraft"));
	}

	@Test
	void aReferencedComponentIsStartedByItsLifecycleManagerAndGetsItsProperties() {
		RegionService region = (RegionService) bus.getService("mkbTestRegionService");
		// The field was captured when RegionService was constructed, so it proves the component's
		// lifecycle manager ran first.
		assertTrue(region.componentStartedBeforeBuild);
		assertEquals("EMEA", region.getRegion());
		assertEquals("EMEA", bus.getProperty("mkbtest", "region"));
		// the component's placeholders map "area" to "region"; names without a placeholder still resolve
		assertEquals("EMEA", bus.getProperty("mkbtest", "area"));
		assertSame(bus.getService("mkbTestRepository"), region.getRepository());

		// A repeated lookup must not start the component again; the count stays at one.
		bus.getService("mkbTestRegionService");
		assertEquals(1, ComponentLifecycle.starts);
	}

	@Test
	void eventBusListenersRunAroundTheAdvisedMethodsOnly() {
		TariffService tariffs = (TariffService) bus.getService("mkbTestTariffService");
		AuditListener audit = (AuditListener) bus.getService("mkbTestAuditListener");

		assertEquals("published T-1", tariffs.publish("T-1"));
		assertEquals("preview T-2", tariffs.preview("T-2"));
		// Only publish is advised, so preview leaves no event; the after listener also receives
		// the method's return value.
		assertEquals(List.of("before T-1", "after T-1 -> published T-1"), audit.events);

		// a failing pre listener stops the call before the method runs
		assertThrows(MKernelEventBusAppException.class, () -> tariffs.withdraw("T-3"));
		// The calls list has no withdraw entry, which shows the method body never ran.
		assertEquals(List.of("publish T-1", "preview T-2"), tariffs.calls);

		// one listener name for two methods with different parameters: each gets its own overload
		tariffs.suspend("T-4");
		tariffs.renumber("T-4", "T-5");
		assertEquals(List.of("before T-1", "after T-1 -> published T-1", "changing T-4", "changing T-4 to T-5"), audit.events);
	}

	@Test
	void aSingletonWhoseInitFailedIsBuiltAgainForTheNextCaller() {
		// The first lookup makes doInit throw; what the bus returns here is kept only to compare
		// it with the next instance.
		Object failed = bus.getService("mkbTestLateService");
		LateService built = (LateService) bus.getService("mkbTestLateService");
		assertNotSame(failed, built);
		// Once doInit succeeds (inits is now 2), the instance is cached and returned from then on.
		assertSame(built, bus.getService("mkbTestLateService"));
	}

	public static class LateService implements MKernelServiceAware {
		/**
		 * Static, so it counts doInit calls over every instance; only the first call, when it
		 * becomes 1, throws.
		 */
		static int inits;

		public void doInit() {
			if (++inits == 1) {
				throw new IllegalStateException("not ready yet");
			}
		}

		public void reset() {
		}
	}

	public static class Repository {
		private Integer capacity;

		public Integer getCapacity() {
			return capacity;
		}

		public void setCapacity(Integer capacity) {
			this.capacity = capacity;
		}
	}

	public static class OrderService implements MKernelServiceAware {
		private BigDecimal rate;
		private Date validFrom;
		private boolean active;
		private String[] codes;
		private String mkbTestGreeting;
		private Repository repository;
		private TraceProducer tracer;
		boolean wasReadyAtInit;

		public void doInit() {
			// True only if repository, rate, codes and tracer were all set before this call.
			wasReadyAtInit = repository != null && rate != null && codes != null && tracer != null;
		}

		public void reset() {
		}

		public BigDecimal getRate() {
			return rate;
		}

		public void setRate(BigDecimal rate) {
			this.rate = rate;
		}

		public Date getValidFrom() {
			return validFrom;
		}

		public void setValidFrom(Date validFrom) {
			this.validFrom = validFrom;
		}

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		public String[] getCodes() {
			return codes;
		}

		public void setCodes(String[] codes) {
			this.codes = codes;
		}

		public String getMkbTestGreeting() {
			return mkbTestGreeting;
		}

		public void setMkbTestGreeting(String mkbTestGreeting) {
			this.mkbTestGreeting = mkbTestGreeting;
		}

		public Repository getRepository() {
			return repository;
		}

		public void setRepository(Repository repository) {
			this.repository = repository;
		}

		public TraceProducer getTracer() {
			return tracer;
		}

		public void setTracer(TraceProducer tracer) {
			this.tracer = tracer;
		}
	}

	/**
	 * The test expects the bus to call initComponent on this manager before it constructs
	 * RegionService.
	 */
	public static class ComponentLifecycle implements MKBComponentLifecycleManager {
		/**
		 * Static so RegionService's field initializer and the test can read it without holding the
		 * manager instance.
		 */
		static int starts;

		public void initComponent() {
			starts++;
		}

		public void destoryComponent() {
		}
	}

	public static class RegionService {
		/**
		 * Evaluated once per instance as the constructor runs, so it records whether exactly one
		 * component start came before construction.
		 */
		final boolean componentStartedBeforeBuild = ComponentLifecycle.starts == 1;
		private String region;
		private Repository repository;

		public String getRegion() {
			return region;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public Repository getRepository() {
			return repository;
		}

		public void setRepository(Repository repository) {
			this.repository = repository;
		}
	}

	public static class TariffService {
		/**
		 * Gets an entry only when a method body actually runs, which lets the test see that a
		 * refusing listener stopped withdraw.
		 */
		final List<String> calls = new ArrayList<String>();

		public String publish(String tariffNo) {
			calls.add("publish " + tariffNo);
			return "published " + tariffNo;
		}

		public String preview(String tariffNo) {
			calls.add("preview " + tariffNo);
			return "preview " + tariffNo;
		}

		public void withdraw(String tariffNo) {
			calls.add("withdraw " + tariffNo);
		}

		public void suspend(String tariffNo) {
		}

		public void renumber(String tariffNo, String newNo) {
		}
	}

	public static class AuditListener {
		final List<String> events = new ArrayList<String>();

		/**
		 * Gets the same argument as the advised publish call, for example "T-1" yields "before
		 * T-1".
		 */
		public void beforePublish(String tariffNo) {
			events.add("before " + tariffNo);
		}

		/**
		 * The second parameter carries publish's return value, giving "after T-1 -> published
		 * T-1".
		 */
		public void afterPublish(String tariffNo, String result) {
			events.add("after " + tariffNo + " -> " + result);
		}

		/**
		 * Always throws; the test expects the bus to report this as MKernelEventBusAppException to
		 * the caller of withdraw.
		 */
		public void refuseWithdraw(String tariffNo) {
			throw new IllegalStateException(tariffNo + " may not be withdrawn");
		}

		public void changing(String tariffNo) {
			events.add("changing " + tariffNo);
		}

		/**
		 * Chosen for renumber because its two String parameters match, while suspend gets the
		 * one-argument overload.
		 */
		public void changing(String tariffNo, String newNo) {
			events.add("changing " + tariffNo + " to " + newNo);
		}
	}
}
