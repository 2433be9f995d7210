package com.dormerex.als.gui.base;

import com.dormerex.als.exceptions.AppException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Opens plug-ins by their code or by their controller class. The codes, menu entries and
 * controller classes come from one resource, {@link #PLUGIN_CONFIG}.
 * <ul>
 * <li>loadPlugInByCode: the plug-in opens as a tab of the main window;</li>
 * <li>popupNewPlugInByCode / popupNewPlugInByController: the plug-in opens in its own window,
 * and the given command is handed to it with its arguments once it is up.</li>
 * </ul>
 * An entry may name a bus service instead of a controller: a window part of a module that is not a
 * plug-in (e.g. the query manager's desktop), which the main window shows as a tab.
 */
public class ShortCutLoad {

	/** Class-path resource that lists the plug-ins. */
	public static final String PLUGIN_CONFIG = "conf/desktop/plugins.xml";

	private static ShortCutLoad instance;

	/** Entries in file order, which is also the order of the menus. */
	private final List plugIns;

	private ShortCutLoad(List plugIns) {
		this.plugIns = plugIns;
	}

	/**
	 * Built on first use and kept for the life of the process, so the resource is read only once.
	 * It is synchronized so that two first callers cannot both read it. A missing or unreadable
	 * resource leaves an empty list that stays cached.
	 */
	public static synchronized ShortCutLoad getInstance() {
		if (instance == null) {
			instance = new ShortCutLoad(readPlugIns(PLUGIN_CONFIG));
		}
		return instance;
	}

	/**
	 * @return the registered plug-ins ({@link PlugInEntry}), in the order of the resource
	 */
	public List getPlugIns() {
		return Collections.unmodifiableList(plugIns);
	}

	/**
	 * @return the entry registered under the code, or null
	 */
	public PlugInEntry getPlugIn(String code) {
		// The search runs in file order, so with a repeated code the first entry wins. A null code
		// matches nothing, because every entry's code comes from getAttribute and is never null.
		for (int i = 0; i < plugIns.size(); i++) {
			PlugInEntry entry = (PlugInEntry) plugIns.get(i);
			if (entry.getCode().equals(code)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Opens the plug-in registered under the code as a tab of the main window.
	 *
	 * @param code the plug-in code
	 * @param caller the controller that opens it, or null when opened from the menu
	 * @param args arguments of the start; the plug-ins opened this way take none, so they are not
	 *            read
	 * @return the controller of the opened plug-in
	 */
	public PlugInController loadPlugInByCode(String code, PlugInController caller, Map args)
			throws AppException {
		PlugInEntry entry = findPlugIn(code);
		PlugInController controller = createController(entry.getController(), caller, code,
				entry.getParameter());
		controller.startup();
		return controller;
	}

	/**
	 * Opens the plug-in registered under the code in its own window, then hands it the command.
	 */
	public PlugInController popupNewPlugInByCode(String code, PlugInController caller,
			String command, Map args) throws AppException {
		PlugInEntry entry = findPlugIn(code);
		return popup(createController(entry.getController(), caller, code, entry.getParameter()),
				command, args);
	}

	/**
	 * Opens a plug-in by its controller class in its own window, then hands it the command.
	 *
	 * @return the controller, so that the caller can work with it
	 */
	public PlugInController popupNewPlugInByController(String controllerClassName,
			PlugInController caller, String command, Map args) throws AppException {
		return popup(createController(controllerClassName, caller, null, null), command, args);
	}

	private PlugInController popup(PlugInController controller, String command, Map args) {
		// The popup flag must be set before startup so that the controller starts as its own
		// window. The command comes after startup so that it reaches a plug-in that is up. A null
		// command only opens the window.
		controller.setPopup(true);
		controller.startup();
		if (command != null) {
			controller.issueCommand(command, args);
		}
		return controller;
	}

	private PlugInEntry findPlugIn(String code) throws AppException {
		PlugInEntry entry = getPlugIn(code);
		if (entry == null) {
			throw new AppException("No plug-in is registered under the code " + code + " in "
					+ PLUGIN_CONFIG);
		}
		return entry;
	}

	private PlugInController createController(String className, PlugInController caller,
			String code, String parameter) throws AppException {
		PlugInController controller;
		try {
			// Uses the same context class loader as the resource, and the class is initialized.
			Class clazz = Class.forName(className, true, Thread.currentThread()
					.getContextClassLoader());
			// a controller registered on the bus under its class's simple name is built there, with
			// the services its setters ask for; any other is built with its constructor
			Object bean = MKernelBusFactory.getBus().getService(clazz.getSimpleName());
			// The bus bean is taken only when it is an instance of the class. A service of another
			// type under the same simple name is passed over, and a new instance is made instead.
			// That class must have a constructor without arguments.
			controller = (PlugInController) (clazz.isInstance(bean) ? bean : clazz
					.getDeclaredConstructor().newInstance());
		} catch (ClassNotFoundException e) {
			throw new AppException("The plug-in class " + className + " is not in the program", e);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new AppException("The plug-in " + className + " could not be built: "
					+ e.getCause(), e.getCause());
		} catch (Exception e) {
			throw new AppException("The plug-in " + className + " could not be built: " + e, e);
		}
		// Set for every controller, those built on the bus included. When a plug-in is opened by
		// its controller class, the code and parameter are null.
		controller.caller = caller;
		if (caller != null) {
			caller.addChild(controller);
		}
		controller.setModulecode(code);
		controller.setParameters(parameter);
		return controller;
	}

	/**
	 * Reads the plug-in list; a missing or unreadable resource gives an empty list and a message
	 * on the error stream, so that the main window still comes up.
	 */
	static List readPlugIns(String resource) {
		List result = new ArrayList();
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource);
		if (in == null) {
			System.err.println("The plug-in list " + resource + " is not on the class path");
			return result;
		}
		try {
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
				// Finds PlugIn elements at any depth, in document order, which is the menu order.
				NodeList nodes = doc.getDocumentElement().getElementsByTagName("PlugIn");
				for (int i = 0; i < nodes.getLength(); i++) {
					Element e = (Element) nodes.item(i);
					// code and controller are read with getAttribute, so a missing one gives an
					// empty string. The other attributes give null when they are missing.
					result.add(new PlugInEntry(e.getAttribute("code"), attr(e, "menu"),
							attr(e, "label"), e.getAttribute("controller"), attr(e, "parameter"),
							attr(e, "service")));
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			System.err.println("The plug-in list " + resource + " could not be read: " + e);
		}
		return result;
	}

	/**
	 * Tells a missing attribute (null) apart from an empty one.
	 */
	private static String attr(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	/**
	 * One line of the plug-in list.
	 */
	public static class PlugInEntry {
		private final String code;
		private final String menu;
		private final String label;
		private final String controller;
		private final String parameter;
		private final String service;

		PlugInEntry(String code, String menu, String label, String controller, String parameter,
				String service) {
			this.code = code;
			this.menu = menu;
			// Without a label, the menu shows the code.
			this.label = label == null ? code : label;
			this.controller = controller;
			this.parameter = parameter;
			this.service = service;
		}

		public String getCode() {
			return code;
		}

		public String getMenu() {
			return menu;
		}

		public String getLabel() {
			return label;
		}

		public String getController() {
			return controller;
		}

		public String getParameter() {
			return parameter;
		}

		/**
		 * @return the bus service that is the entry's window (a java.awt.Component), or null for a
		 *         plug-in opened by its controller
		 */
		public String getService() {
			return service;
		}
	}
}
