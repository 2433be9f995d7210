package com.dormerex.als.gui.base;

import com.dormerex.als.gui.plugins.components.AbstractComponentsLib;
import com.dormerex.components.scope.JDormerexTabbedPane;
import com.dormerex.framework.guiconfig.TableLayout;

import java.awt.Component;
import java.awt.Container;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.scopemvc.core.ModelBindable;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayoutConstants;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayoutConstraints;

/**
 * Reads a view's layout file and builds its form. The file:
 *
 * <pre>
 * &lt;Layout cols="..." rows="..."&gt;
 *   &lt;Lib prefix="hdr" class="...DDSHdrComponent" selector=""/&gt;
 *   &lt;Lib prefix="dds" class="...DDSDtlComponent" selector="currdds"/&gt;
 *   &lt;Panel name="pnlHdr" title="key" cell="A1:D1" cols="..." rows="..."&gt;
 *     &lt;Label name="lblDdsname" text="key" cell="A1"/&gt;
 *     &lt;Field name="hdr.ddsname" cell="B1:D1" control="find"/&gt;
 *   &lt;/Panel&gt;
 *   &lt;Tabs name="tabMain" cell="A2"&gt;&lt;Panel title="key"&gt;...&lt;/Panel&gt;&lt;/Tabs&gt;
 * &lt;/Layout&gt;
 * </pre>
 *
 * A Lib names the component library of a name prefix and the selector its names are bound under:
 * the Field "dds.emails" is made by getEmails() of DDSDtlComponent and bound to "currdds.emails".
 * A Field takes the component registered under its name when there is one (by initComponent,
 * registerTable - "tblX_container" - or addComponent), else one of its class attribute, else the
 * one of its library; selector, control (the control id a field or button issues) and text (a
 * button's text key) are optional. Labels and panel titles are keys of the view's texts.
 * <p>
 * Cells are spreadsheet cells of {@link TableLayout}: "B1:D1". Sizes of cols and rows are given
 * as numbers, P (preferred) and F (fill); without them the columns and rows are derived from the
 * cells: a margin first and last, a column of labels only as wide as its labels, the other
 * columns sharing the width, rows as high as their contents.
 */
class PlugInLayout implements KpfSwingTableLayoutConstants {

	private static final double MARGIN = 4.0;

	private final PlugInView view;

	/** prefix to library */
	private final Map libs = new HashMap();

	/** prefix to selector base */
	private final Map libSelectors = new HashMap();

	/** placed component to its cell */
	private final Map cells = new HashMap();

	private JPanel root;

	private JTabbedPane firstTabs;

	private PlugInLayout(PlugInView view) {
		this.view = view;
	}

	static PlugInLayout read(String file, PlugInView view) {
		// ClassLoader resource names take no leading slash, so "/x/y.xml" and "x/y.xml" name the
		// same file.
		String resource = file.startsWith("/") ? file.substring(1) : file;
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(
				resource);
		if (in == null) {
			throw new IllegalStateException("The layout " + file + " of "
					+ view.getClass().getName() + " is not on the class path");
		}
		PlugInLayout layout = new PlugInLayout(view);
		try {
			try {
				Element doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
						.getDocumentElement();
				// getElementsByTagName searches the whole document, so every Lib, wherever it
				// stands, is loaded before any panel is built. selectorOf and fromLib depend on
				// this.
				NodeList libNodes = doc.getElementsByTagName("Lib");
				for (int i = 0; i < libNodes.getLength(); i++) {
					layout.addLib((Element) libNodes.item(i));
				}
				layout.root = layout.buildPanel(doc);
			} finally {
				in.close();
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("The layout " + file + " cannot be read: " + e, e);
		}
		return layout;
	}

	JPanel getRoot() {
		return root;
	}

	JTabbedPane getTabbedPane() {
		return firstTabs;
	}

	/**
	 * The selector of a name: the library's selector followed by the rest of the name, or the name
	 * itself when its prefix is no library's.
	 */
	String selectorOf(String name) {
		int dot = name.indexOf('.');
		// A dot at position 0 names no library. With the selectors of the class comment,
		// "dds.emails" gives "currdds.emails" and "hdr.ddsname" gives "ddsname"; "x.y" with no
		// library x stays "x.y".
		if (dot > 0 && libs.containsKey(name.substring(0, dot))) {
			String base = (String) libSelectors.get(name.substring(0, dot));
			String rest = name.substring(dot + 1);
			return base == null || base.length() == 0 ? rest : base + "." + rest;
		}
		return name;
	}

	/**
	 * Puts the new component in the place of the old one.
	 */
	void replace(Component old, Component component) {
		String cell = (String) cells.remove(old);
		Container parent = old.getParent();
		// A component the layout never placed has no cell. Nothing is swapped then, and the new
		// component is not added anywhere.
		if (cell == null || parent == null) {
			return;
		}
		parent.remove(old);
		parent.add(component, cell);
		cells.put(component, cell);
		parent.validate();
	}

	private void addLib(Element e) {
		String prefix = e.getAttribute("prefix");
		try {
			Class clazz = Class.forName(e.getAttribute("class"), true, Thread.currentThread()
					.getContextClassLoader());
			// The library class needs a no-argument constructor that can be reached.
			Object lib = clazz.getDeclaredConstructor().newInstance();
			if (lib instanceof AbstractComponentsLib) {
				((AbstractComponentsLib) lib).setContext(view);
			}
			libs.put(prefix, lib);
			libSelectors.put(prefix, e.getAttribute("selector"));
		} catch (Exception ex) {
			throw new IllegalStateException("The component library " + e.getAttribute("class")
					+ " cannot be made: " + ex, ex);
		}
	}

	private JPanel buildPanel(Element e) {
		JPanel panel = new JPanel();
		if (e.hasAttribute("name")) {
			panel.setName(e.getAttribute("name"));
		}
		if (e.hasAttribute("title")) {
			panel.setBorder(BorderFactory.createTitledBorder(view.getLocalStr(e
					.getAttribute("title"))));
		}
		// This first pass only finds the last column and row any cell reaches; the default sizes
		// are built from them.
		int maxCol = 0;
		int maxRow = 0;
		NodeList nodes = e.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (!(n instanceof Element) || !((Element) n).hasAttribute("cell")) {
				continue;
			}
			KpfSwingTableLayoutConstraints c = new KpfSwingTableLayoutConstraints(((Element) n)
					.getAttribute("cell"));
			maxCol = Math.max(maxCol, c.getCol2());
			maxRow = Math.max(maxRow, c.getRow2());
		}
		// Sizes given in the file are used as they are, with no margins added.
		double[] cols = e.hasAttribute("cols") ? parseSizes(e.getAttribute("cols"))
				: defaultColumns(e, maxCol);
		double[] rows = e.hasAttribute("rows") ? parseSizes(e.getAttribute("rows"))
				: defaultRows(maxRow);
		TableLayout tl = new TableLayout(new double[][] { cols, rows });
		tl.setHGap(4);
		tl.setVGap(3);
		panel.setLayout(tl);
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (!(n instanceof Element)) {
				continue;
			}
			Element item = (Element) n;
			Component c = buildItem(item);
			if (c != null) {
				// An item without a cell goes to "A1" and was not counted in maxCol or maxRow.
				String cell = item.hasAttribute("cell") ? item.getAttribute("cell") : "A1";
				panel.add(c, cell);
				cells.put(c, cell);
			}
		}
		return panel;
	}

	private Component buildItem(Element item) {
		String tag = item.getTagName();
		// Libraries were already loaded by read.
		if ("Lib".equals(tag)) {
			return null;
		}
		if ("Panel".equals(tag)) {
			return buildPanel(item);
		}
		if ("Tabs".equals(tag)) {
			return buildTabs(item);
		}
		if ("Label".equals(tag)) {
			String name = item.getAttribute("name");
			// A label registered earlier, for example in initComponent, is placed as it is and
			// keeps its own text.
			Component existing = view.findComponent(name);
			if (existing != null) {
				return existing;
			}
			JLabel label = new JLabel(view.getLocalStr(item.hasAttribute("text") ? item
					.getAttribute("text") : name));
			label.setName(name);
			view.addComponent(name, label);
			return label;
		}
		if ("Field".equals(tag)) {
			return buildField(item);
		}
		throw new IllegalStateException("Unknown layout element " + tag);
	}

	private Component buildTabs(Element e) {
		JTabbedPane tabs;
		if (e.hasAttribute("class")) {
			tabs = (JTabbedPane) newComponent(e.getAttribute("class"));
		} else {
			tabs = new JDormerexTabbedPane();
		}
		// This is the first Tabs in document order. A Tabs nested in one of its pages is built
		// later and does not replace it.
		if (firstTabs == null) {
			firstTabs = tabs;
		}
		NodeList nodes = e.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element) {
				Element p = (Element) nodes.item(i);
				String title = p.getAttribute("title");
				// The title is removed so buildPanel does not also draw it as a border; it becomes
				// the tab's text instead.
				p.removeAttribute("title");
				tabs.addTab(view.getLocalStr(title), buildPanel(p));
			}
		}
		if (e.hasAttribute("name")) {
			view.addComponent(e.getAttribute("name"), tabs);
		}
		return tabs;
	}

	private Component buildField(Element item) {
		String name = item.getAttribute("name");
		// A registered component wins over the class and the library. It keeps its selector, and
		// it keeps its name unless it has none.
		Component c = view.findComponent(name);
		if (c == null) {
			if (item.hasAttribute("class")) {
				c = newComponent(item.getAttribute("class"));
			} else {
				c = fromLib(name);
			}
			if (c == null) {
				throw new IllegalStateException("The layout of " + view.getClass().getName()
						+ " places \"" + name + "\", which nothing registers or makes");
			}
			c.setName(name);
			String selector = item.hasAttribute("selector") ? item.getAttribute("selector")
					: selectorOf(name);
			// Only components that are both ModelBindable and JComponent are bound to the model;
			// the rest are just registered.
			if (c instanceof ModelBindable && c instanceof JComponent) {
				view.registerComponent(name, (JComponent) c, selector);
			} else {
				view.addComponent(name, c);
			}
		} else if (c.getName() == null) {
			c.setName(name);
		}
		if (item.hasAttribute("control")) {
			invoke(c, "setControlID", item.getAttribute("control"));
		}
		if (item.hasAttribute("text") && c instanceof AbstractButton) {
			((AbstractButton) c).setText(view.getLocalStr(item.getAttribute("text")));
		}
		return c;
	}

	private Component fromLib(String name) {
		int dot = name.indexOf('.');
		Object lib = dot > 0 ? libs.get(name.substring(0, dot)) : null;
		if (lib == null) {
			return null;
		}
		String prop = name.substring(dot + 1);
		// For example, "dds.emails" looks up getEmails().
		String getter = "get" + Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
		try {
			Method m = lib.getClass().getMethod(getter, new Class[0]);
			return (Component) m.invoke(lib, new Object[0]);
		} catch (NoSuchMethodException e) {
			// A missing getter gives null, so buildField reports the name as something nothing
			// makes.
			return null;
		} catch (Exception e) {
			throw new IllegalStateException(lib.getClass().getName() + "." + getter
					+ " failed: " + e, e);
		}
	}

	private static Component newComponent(String className) {
		try {
			return (Component) Class.forName(className, true,
					Thread.currentThread().getContextClassLoader()).getDeclaredConstructor()
					.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("The component " + className + " cannot be made: "
					+ e, e);
		}
	}

	private static void invoke(Object target, String method, String arg) {
		try {
			target.getClass().getMethod(method, new Class[] { String.class }).invoke(target,
					new Object[] { arg });
		} catch (Exception e) {
			// Every failure, including one thrown by the method itself, is reported with this
			// message.
			throw new IllegalStateException(target.getClass().getName() + " has no " + method);
		}
	}

	/**
	 * For example, "4, P, F" gives {4.0, PREFERRED, FILL}. Any other text throws
	 * NumberFormatException.
	 */
	private static double[] parseSizes(String text) {
		String[] parts = text.split(",");
		double[] sizes = new double[parts.length];
		for (int i = 0; i < parts.length; i++) {
			String p = parts[i].trim();
			if ("P".equalsIgnoreCase(p)) {
				sizes[i] = PREFERRED;
			} else if ("F".equalsIgnoreCase(p)) {
				sizes[i] = FILL;
			} else {
				sizes[i] = Double.parseDouble(p);
			}
		}
		return sizes;
	}

	/**
	 * A margin, the columns A to the last one used, a margin; a column whose items of one column
	 * are all labels is as wide as they are, the others share the rest.
	 */
	private static double[] defaultColumns(Element panel, int maxCol) {
		// For example, maxCol 3 gives five sizes: MARGIN, three columns, MARGIN.
		double[] cols = new double[maxCol + 2];
		cols[0] = MARGIN;
		cols[maxCol + 1] = MARGIN;
		for (int col = 1; col <= maxCol; col++) {
			boolean labelsOnly = false;
			boolean other = false;
			NodeList nodes = panel.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (!(nodes.item(i) instanceof Element)
						|| !((Element) nodes.item(i)).hasAttribute("cell")) {
					continue;
				}
				Element item = (Element) nodes.item(i);
				KpfSwingTableLayoutConstraints c = new KpfSwingTableLayoutConstraints(item
						.getAttribute("cell"));
				// Only items that cover exactly this one column decide its size. A span such as
				// B1:D1 decides none of the columns it covers.
				if (c.getCol1() == col && c.getCol2() == col) {
					if ("Label".equals(item.getTagName())) {
						labelsOnly = true;
					} else {
						other = true;
					}
				}
			}
			// A column with no single-column item, or with any non-label item, fills.
			cols[col] = labelsOnly && !other ? PREFERRED : FILL;
		}
		return cols;
	}

	/**
	 * A margin, the rows 1 to the last one used as high as their contents, and a last row that
	 * takes what is left.
	 */
	private static double[] defaultRows(int maxRow) {
		// For example, maxRow 2 gives {4, P, P, FILL}. There is no bottom margin; the last FILL
		// row takes the spare height and keeps the rows at the top.
		double[] rows = new double[maxRow + 2];
		rows[0] = MARGIN;
		for (int row = 1; row <= maxRow; row++) {
			rows[row] = PREFERRED;
		}
		rows[maxRow + 1] = FILL;
		return rows;
	}
}
