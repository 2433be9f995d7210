/*
 * Calls services over the bus, both through their stubs and through the remote.invoker event. The
 * tests cover a country's whole life through its stub, an exception raised behind a stub coming
 * back as the same class, exception data the stub refuses to read, and direct invocation of a
 * registered service by method name and parameter types. Two tests register services on the shared
 * bus. The refusal test registers the normal status service again in a finally block, so later
 * tests find it.
 */
package com.dormerex.framework.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CountryManager;
import com.dormerex.als.meta.UpdateModeMeta;
import com.dormerex.als.server.status.StatusUpdateManagerImpl;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;

/**
 * "remote.invoker": the stubs' calls are served by the service the bus holds under their service
 * name, or, where the bus holds only the stub, by the business-server stand-in.
 */
class RemoteInvokerTest {

	@Test
	void aCountryIsStoredFoundChangedAndDroppedThroughItsStub() throws Exception {
		// The stub is taken from the bus under its service name.
		CountryManager countries = (CountryManager) MKernelBusFactory.getBus().getService("countryManager");
		Map country = new HashMap();
		country.put("ctrycode", "ZL");
		country.put("ctryname", "Zedland");
		Map key = new HashMap();
		key.put("ctrycode", "ZL");

		// The country goes through add, find by key, search, update and delete; after the delete,
		// find gives null and the search gives an empty page.
		countries.add(country);
		Map found = countries.findByPK(key);
		assertEquals("Zedland", found.get("ctryname"));
		assertEquals(1, countries.search(key).getLstPageRecord().size());

		found.put("ctryname", "Zedonia");
		countries.update(found);
		assertEquals("Zedonia", countries.findByPK(key).get("ctryname"));

		countries.delete(found);
		assertNull(countries.findByPK(key));
		assertTrue(countries.search(key).getLstPageRecord().isEmpty());
	}

	@Test
	void anExceptionRaisedBehindAStubIsRethrownByTheStubAsItself() {
		CountryManager countries = (CountryManager) MKernelBusFactory.getBus().getService("countryManager");
		Map unknown = new HashMap();
		// A unid of -1 names no stored record, so the update fails behind the stub.
		unknown.put("unid", Long.valueOf(-1));

		BusinessException e = assertThrows(BusinessException.class, () -> countries.update(unknown));
		// The stub throws the same BusinessException class, with the message key at the start of
		// its message.
		assertTrue(e.getMessage().startsWith("MSG_RECORD_NOT_FOUND"), e.getMessage());
	}

	@Test
	void exceptionDataHoldingAClassOutsideTheRuleIsRefusedByTheStub() {
		MKernelBus bus = MKernelBusFactory.getBus();
		String service = "<Services><Service name=\"statusUpdateManager\" clazz=\"";
		// Replaces the statusUpdateManager service with StatusRefuser, whose exception carries an
		// UpdateModeMeta.
		bus.registerServiceBundle(null, new ByteArrayInputStream((service + StatusRefuser.class.getName()
				+ "\" single=\"false\"/></Services>").getBytes(StandardCharsets.UTF_8)));
		try {
			// The call must fail with a RuntimeException caused by InvalidClassException, the
			// exception Java serialization raises when it rejects a class while reading a stream.
			RuntimeException e = assertThrows(RuntimeException.class,
					() -> new StatusUpdateManagerImpl().updateStatus(Long.valueOf(1), "C"));
			assertInstanceOf(InvalidClassException.class, e.getCause());
		} finally {
			// StatusUpdateManagerImpl is registered under the name again whether or not the
			// assertions passed.
			bus.registerServiceBundle(null, new ByteArrayInputStream((service + StatusUpdateManagerImpl.class.getName()
					+ "\"/></Services>").getBytes(StandardCharsets.UTF_8)));
		}
	}

	@Test
	void aServiceOnTheBusIsInvokedByMethodNameAndParameterTypes() throws Exception {
		MKernelBus bus = MKernelBusFactory.getBus();
		bus.registerServiceBundle(null, new ByteArrayInputStream(("<Services><Service name=\"testGreeter\" clazz=\""
				+ Greeter.class.getName() + "\"/></Services>").getBytes(StandardCharsets.UTF_8)));

		// A normal return comes back as the response's return object.
		assertEquals("Hello Ann", call("greet", "Ann").getReturnObj());

		MKBServiceDelegationResponse refused = call("greet", "");
		// A thrown exception comes back as serialized bytes, and these read back as a
		// BusinessException.
		Object exception = new ObjectInputStream(new ByteArrayInputStream(refused.getExceptionBinary())).readObject();
		assertEquals(BusinessException.class, exception.getClass());
	}

	private static MKBServiceDelegationResponse call(String method, String name) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName("Test");
		request.setServiceName("testGreeter");
		request.setMethodName(method);
		request.setParamTypes(new Class[] { String.class });
		request.setParams(new Object[] { name });
		Map data = new HashMap();
		data.put("request", request);
		// The request travels in the event data under "request", and the response is the first
		// element of the returned list.
		List response = BusinessEventHelper.doBusiness("remote.invoker", data, true, false, true);
		return (MKBServiceDelegationResponse) response.get(0);
	}

	public static class Greeter {
		public String greet(String name) throws BusinessException {
			// An empty name is the failing case that the invoker test reads back from the
			// response.
			if (name.isEmpty()) {
				throw new BusinessException("MSG_NO_NAME");
			}
			return "Hello " + name;
		}
	}

	/** Refuses a status change with an exception that carries the update it refused. */
	public static class StatusRefuser {
		public void updateStatus(Long srvReqHdrUnid, String status) throws RefusedUpdate {
			throw new RefusedUpdate(new UpdateModeMeta());
		}
	}

	static class RefusedUpdate extends Exception {
		/**
		 * The exception holds this object, so serializing the exception writes it too.
		 */
		final UpdateModeMeta update;

		RefusedUpdate(UpdateModeMeta update) {
			this.update = update;
		}
	}
}
