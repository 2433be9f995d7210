/*
 * Starts the bus's dev probe, lets the business action manager call beforePerform on a
 * SaveExtension, and dumps what was recorded. It then reads the one new XML file in the working
 * directory and checks the method, its return value and its cost. The probe stops in finally, so
 * later code isn't traced. Any .xml file that was there before the run is subtracted to find the
 * dump, and the dump is deleted afterwards.
 */
package com.talsalia.framework.devprobe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalia.framework.ccm.CCMComponentManifest;
import com.talsalia.framework.ccm.CustomizedConfigurationBAManager;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

/**
 * The dev probe of the bus (devProbeManager), started, records the extension call that the business
 * action manager (businessActionCCM) makes, and dump() writes the calls as an XML file.
 */
class DevProbeTest {

	@Test
	void aProbedExtensionCallIsDumpedWithItsReturnAndCost() throws Exception {
		MKernelBus bus = MKernelBusFactory.getBus();
		DevProbeManager probe = (DevProbeManager) bus.getService(DevProbeManifest.DEV_PROBE_MANAGER);
		CustomizedConfigurationBAManager actions = (CustomizedConfigurationBAManager) bus
				.getService(CCMComponentManifest.BUSINESS_ACTION_MANAGER);
		// The names of the .xml files before the run, so the dump can be told apart from them.
		Set<String> before = xmlFiles();

		probe.start();
		try {
			// callBeforeInvoker passes on the return value of the extension's beforePerform.
			assertEquals("checked", actions.callBeforeInvoker(new SaveExtension()));
			probe.dump();
		} finally {
			probe.stop();
		}

		Set<String> written = xmlFiles();
		written.removeAll(before);
		// Exactly one new file must appear. Any other .xml file written at the same time would
		// break this count.
		assertEquals(1, written.size());
		File dump = new File(written.iterator().next());
		try {
			// The root's first child is the trace of the single call.
			Element trace = (Element) new SAXBuilder().build(dump).getRootElement().getChildren().get(0);
			Element method = trace.getChild("Method");
			assertTrue(method.getAttributeValue("detail").endsWith(".beforePerform()"));
			assertEquals("return checked", method.getChild("Return").getAttributeValue("detail"));
			assertTrue(method.getChild("Cost").getAttributeValue("detail").endsWith(" MS"));
		} finally {
			dump.delete();
		}
	}

	private static Set<String> xmlFiles() {
		// Names are relative to the working directory, and new File(name) resolves them against
		// that directory again.
		List<String> names = Arrays.asList(new File("").getAbsoluteFile().list((dir, name) -> name.endsWith(".xml")));
		return new HashSet<String>(names);
	}

	/** A customer's extension of a business action. */
	public static class SaveExtension {

		public String beforePerform() {
			return "checked";
		}
	}
}
