package com.dormerex.als.gui.base;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.scope.JDormerexTabbedPane;
import com.dormerex.components.scope.TabChangeListener;
import com.dormerex.framework.locale.LocaleFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.scopemvc.core.Control;
import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SPanel;
import org.scopemvc.view.swing.STable;

/**
 * The screen of a plug-in. {@link #init()} builds it: the subclass's {@link #initComponent()}
 * registers the components it makes itself, then the layout file that
 * {@link #getLayoutConfigFile()} names places every registered name on the form, making the
 * components it does not find registered through the component libraries it names (see
 * {@link PlugInLayout}), and {@link #loadDefaultToolBar()} fills the toolbar.
 * <p>
 * Components are registered by name; a component registered with a selector is bound to that
 * property of the model the view shows. The view's status (ADD_STATUS, MODIFY_STATUS,
 * VIEW_STATUS, RETRIEVE_STATUS, or none) decides which fields can be edited and which toolbar
 * buttons can be pressed.
 */
public class PlugInView extends SPanel implements SubView {

	private static final long serialVersionUID = 1L;

	public static final String ADD_STATUS = "ADD_STATUS";

	public static final String MODIFY_STATUS = "MODIFY_STATUS";

	public static final String VIEW_STATUS = "VIEW_STATUS";

	public static final String RETRIEVE_STATUS = "RETRIEVE_STATUS";

	/** Status of a screen where nothing is being worked on. */
	public static final String READY_STATUS = "";

	/** Display mode: a tab of the main window. */
	public static final int DISPLAY_TAB = 0;

	/** Display mode: a window of its own, with the buttons of getDefaultDialogButton. */
	public static final int DISPLAY_DIALOG = 1;

	protected SButton _btnAdd = new SButton();

	protected SButton _btnDelete = new SButton();

	protected SButton _btnModify = new SButton();

	protected SButton _btnView = new SButton();

	protected SButton _btnRetrieve = new SButton();

	protected SButton _btnSearch = new SButton();

	protected SButton _btnPrev = new SButton();

	protected SButton _btnNext = new SButton();

	protected SButton _btnSave = new SButton();

	protected SButton _btnCancel = new SButton();

	protected SButton _btnExit = new SButton();

	protected SButton _btnPrint = new SButton();

	/** Buttons of a dialog view. */
	protected SButton _ok_button = new SButton();

	protected SButton _cancel_button = new SButton();

	protected JToolBar _jtoolbar = new JToolBar();

	protected Icon iconAdd = new TextIcon("Add");

	protected Icon iconDelete = new TextIcon("Del");

	protected Icon iconModify = new TextIcon("Edit");

	protected Icon iconView = new TextIcon("View");

	protected Icon iconRetrieve = new TextIcon("Copy");

	protected Icon iconSearch = new TextIcon("Find");

	protected Icon iconPrev = new TextIcon("<");

	protected Icon iconNext = new TextIcon(">");

	protected Icon iconSave = new TextIcon("Save");

	protected Icon iconUndo = new TextIcon("Undo");

	protected Icon iconExit = new TextIcon("Close");

	protected Icon iconPrint = new TextIcon("Print");

	/** name to component, in the order they were registered */
	private final Map components = new LinkedHashMap();

	/** name to selector of the bound components */
	private final Map selectors = new HashMap();

	/** toolbar button to the command it issues */
	private final Map toolBarButtons = new LinkedHashMap();

	/** toolbar button to whether the ready status enables it, as loadDefaultToolBar left it */
	private final Map readyEnabled = new HashMap();

	private final ComponentRegistration registration = new ComponentRegistration();

	private PlugInLayout layout;

	private String currentStatus = READY_STATUS;

	private String title;

	private int displayMode = DISPLAY_TAB;

	private Rectangle viewBounds;

	public PlugInView() {
		super(new BorderLayout());
		_jtoolbar.setFloatable(false);
	}

	// ------------------------------------------------------------------ hooks

	/**
	 * @return the class-path resource of the form's layout, or null for a view without one
	 */
	protected String getLayoutConfigFile() {
		return null;
	}

	/**
	 * @return the module of the screen; its texts come from the bundle of that name
	 */
	protected String getModuleName() {
		return getName();
	}

	/**
	 * Registers the components the subclass makes itself; runs before the layout is read.
	 */
	protected void initComponent() {
	}

	/**
	 * The standard toolbar: add, delete, modify, view, search, previous, next, save, cancel,
	 * close.
	 */
	protected void loadDefaultToolBar() {
		addButton(_btnAdd, iconAdd, "COMMAND_ADD", true);
		addButton(_btnDelete, iconDelete, "COMMAND_DELETE", false);
		addButton(_btnModify, iconModify, "COMMAND_MODIFY", true);
		addButton(_btnView, iconView, "COMMAND_VIEW", true);
		_jtoolbar.addSeparator();
		addButton(_btnSearch, iconSearch, "COMMAND_FINDLIST", false);
		_jtoolbar.addSeparator();
		addButton(_btnPrev, iconPrev, "COMMAND_GOPREV", true);
		addButton(_btnNext, iconNext, "COMMAND_GONEXT", true);
		_jtoolbar.addSeparator();
		addButton(_btnSave, iconSave, "COMMAND_SAVE", false);
		addButton(_btnCancel, iconUndo, "COMMAND_CANCEL", true);
		addButton(_btnExit, iconExit, "COMMAND_CLOSE", true);
	}

	/**
	 * The ready status: nothing is being worked on, the form is read only.
	 */
	protected void setDefaultStatus() {
		setReadyStatus();
	}

	/**
	 * The status of a new record: the form can be edited.
	 */
	protected void setDefaultAddStatus() {
		setEditing(true);
	}

	/**
	 * Runs after every change of status.
	 */
	public void always() {
	}

	/**
	 * @return the buttons of the view shown in a window of its own, or null
	 */
	public SButton[] getDefaultDialogButton() {
		return null;
	}

	// ------------------------------------------------------------------ building

	/**
	 * Builds the screen: the subclass's components, the form of the layout file and the toolbar.
	 */
	public void init() {
		// initComponent runs first so that the layout finds those components by name instead of
		// making new ones.
		initComponent();
		String file = getLayoutConfigFile();
		if (file != null) {
			// The field is set only after read returns. While the file is read, components
			// registered again replace nothing, and registerComponent(name, c) uses the bare name
			// as its selector.
			layout = PlugInLayout.read(file, this);
			JPanel form = new FormPanel();
			form.add(layout.getRoot(), BorderLayout.CENTER);
			// FormPanel follows the viewport's width and scrolls only vertically, when the window
			// is lower than the form.
			add(new JScrollPane(form), BorderLayout.CENTER);
		}
		loadDefaultToolBar();
		// This snapshot is what setReadyStatus restores. Buttons added after init have no entry,
		// and the ready status leaves them as they are.
		for (Iterator it = toolBarButtons.keySet().iterator(); it.hasNext();) {
			AbstractButton b = (AbstractButton) it.next();
			readyEnabled.put(b, Boolean.valueOf(b.isEnabled()));
		}
		// A view whose toolbar has no buttons shows no toolbar strip.
		if (_jtoolbar.getComponentCount() > 0) {
			add(_jtoolbar, BorderLayout.NORTH);
		}
	}

	/**
	 * Registers a component; it is bound to the property of the selector.
	 */
	public void registerComponent(String name, JComponent component, String selector) {
		// With a null selector, the component is not bound, and any selector recorded earlier for
		// the name stays in the map.
		Object old = components.put(name, component);
		if (selector != null) {
			selectors.put(name, selector);
			if (component instanceof ModelBindable) {
				((ModelBindable) component).setSelectorString(selector);
			}
		}
		// The component it replaces is unbound and swapped into the same layout cell.
		if (old != null && old != component) {
			if (old instanceof ModelBindable) {
				removeBoundComponent((ModelBindable) old);
			}
			if (layout != null) {
				layout.replace((Component) old, component);
			}
		}
		// A component already inside this view is not passed to addBoundComponent again.
		if (component instanceof ModelBindable && !isInside(component)) {
			addBoundComponent((ModelBindable) component);
		}
	}

	/**
	 * Registers a component bound to the property its name gives: the name without the prefix of a
	 * component library ("passwordstrategy.name" is "name" of the model), or the name itself.
	 */
	public void registerComponent(String name, JComponent component) {
		// A selector recorded earlier for the name wins, so registering a new component under it
		// keeps the old binding.
		String selector = (String) selectors.get(name);
		if (selector == null) {
			selector = layout != null ? layout.selectorOf(name) : name;
		}
		registerComponent(name, component, selector);
	}

	/**
	 * Registers a component that is not bound to the model, such as a button or a panel.
	 */
	public void addComponent(String name, Component component) {
		Object old = components.put(name, component);
		// A view nested as a component of this one shows no toolbar of its own.
		if (component instanceof PlugInView) {
			((PlugInView) component)._jtoolbar.setVisible(false);
		}
		if (old != null && old != component && layout != null) {
			layout.replace((Component) old, component);
		}
	}

	/**
	 * @throws AppException when no component is registered under the name
	 */
	public Object getRegisterComponent(String name) throws AppException {
		Object component = components.get(name);
		if (component == null) {
			throw new AppException("No component \"" + name + "\" in " + getClass().getName());
		}
		return component;
	}

	public ComponentRegistration getComponentRegistration() {
		return registration;
	}

	/**
	 * The selector a registered name is bound to, or null.
	 */
	String getSelectorOf(String name) {
		return (String) selectors.get(name);
	}

	/**
	 * The registered component, or null.
	 */
	Component findComponent(String name) {
		return (Component) components.get(name);
	}

	/**
	 * Registers the table and a panel holding it with its buttons, "<table name>_container". A
	 * column's head label is a key of the view's bundle (getLocalStr), its header that text.
	 */
	public void registerTable(TableVO table) {
		registerTable(table, null, null, null, null, null, null, 0);
	}

	public void registerTable(TableVO table, String addCmd, String deleteCmd, int flag) {
		registerTable(table, addCmd, deleteCmd, null, null, null, null, flag);
	}

	/**
	 * @param addCmd control of the button that adds a row, or null
	 * @param deleteCmd control of the button that removes the current row, or null
	 * @param upCmd control of the buttons that move the current row up, down, to the top and to
	 *            the bottom (null for none); they carry the table's row class and selectors
	 */
	public void registerTable(final TableVO table, String addCmd, String deleteCmd, String upCmd,
			String downCmd, String topCmd, String bottomCmd, int flag) {
		STable t = table.getTable();
		ColumnDefinition[] columns = table.getColumns();
		for (int i = 0; columns != null && i < columns.length; i++) {
			if (columns[i].getHeadlabe() != null) {
				columns[i].setHeadlabe(getLocalStr(columns[i].getHeadlabe()));
			}
		}
		table.bind();
		registerComponent(table.getName(), t, table.getListSelector());
		JPanel container = new JPanel(new BorderLayout());
		container.add(new JScrollPane(t), BorderLayout.CENTER);
		String[] cmds = { addCmd, deleteCmd, upCmd, downCmd, topCmd, bottomCmd };
		// The texts pair with cmds by index: add, delete, up, down, top, bottom.
		String[] texts = { "+", "-", "\u2191", "\u2193", "\u21c8", "\u21ca" };
		JPanel buttons = null;
		for (int i = 0; i < cmds.length; i++) {
			if (cmds[i] == null) {
				continue;
			}
			if (buttons == null) {
				buttons = new JPanel();
				buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
				container.add(buttons, BorderLayout.EAST);
			}
			final String cmd = cmds[i];
			SButton b = new SButton();
			b.setText(texts[i]);
			// The button's name is "<table name>.<command>".
			b.setName(table.getName() + "." + cmd);
			// Indexes 0 and 1 are add and delete, which issue a plain control. The move buttons
			// issue a Control carrying table.getMoveArguments(), read at each click.
			if (i < 2) {
				b.setControlID(cmd);
			} else {
				b.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						issueControl(new Control(cmd, table.getMoveArguments()));
					}
				});
			}
			buttons.add(b);
		}
		addComponent(table.getName() + "_container", container);
	}

	// ------------------------------------------------------------------ toolbar

	/**
	 * Adds a toolbar button that issues the command.
	 *
	 * @param enabled whether the button can be pressed in the ready status
	 */
	public void addButton(AbstractButton button, Icon icon, String cmd, boolean enabled) {
		if (icon != null) {
			button.setIcon(icon);
		}
		// A tooltip set beforehand is kept; otherwise the command's text from the "common" bundle
		// is used.
		if (button.getToolTipText() == null) {
			button.setToolTipText(LocaleFactory.getLocaleResource("common", cmd));
		}
		button.setEnabled(enabled);
		insertToolBarButton(button, cmd);
	}

	/**
	 * Adds a toolbar button that issues the command; the state it has when the toolbar is loaded
	 * is its state in the ready status.
	 */
	public void insertToolBarButton(AbstractButton button, String cmd) {
		// The command becomes the button's name, replacing any name it had.
		button.setName(cmd);
		if (button instanceof SButton) {
			((SButton) button).setControlID(cmd);
		} else {
			final String id = cmd;
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					issueControl(new Control(id));
				}
			});
		}
		_jtoolbar.add(button);
		toolBarButtons.put(button, cmd);
	}

	/**
	 * The toolbar button of the command, or null.
	 */
	AbstractButton getToolBarButton(String cmd) {
		for (Iterator it = toolBarButtons.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// The first button registered with the command is returned.
			if (cmd.equals(e.getValue())) {
				return (AbstractButton) e.getKey();
			}
		}
		return null;
	}

	public void setSaveEnabled(boolean enabled) {
		setButtonEnabled("COMMAND_SAVE", enabled);
	}

	public void setDeleteEnabled(boolean enabled) {
		setButtonEnabled("COMMAND_DELETE", enabled);
	}

	private void setButtonEnabled(String cmd, boolean enabled) {
		AbstractButton b = getToolBarButton(cmd);
		if (b != null) {
			b.setEnabled(enabled);
		}
	}

	// ------------------------------------------------------------------ status

	public String getCurrentStatus() {
		return currentStatus;
	}

	public String getStatus() {
		return currentStatus;
	}

	/**
	 * Moves the screen to the status: ADD_STATUS and RETRIEVE_STATUS edit a new record,
	 * MODIFY_STATUS an existing one, VIEW_STATUS shows one read only; anything else is the ready
	 * status.
	 */
	public void changeStatus(String status) {
		// RETRIEVE_STATUS edits like ADD_STATUS, but the status string is kept, so getStatus can
		// tell the two apart.
		if (ADD_STATUS.equals(status) || RETRIEVE_STATUS.equals(status)) {
			currentStatus = status;
			setDefaultAddStatus();
			applyToolBar(true, false);
		} else if (MODIFY_STATUS.equals(status)) {
			currentStatus = status;
			setEditing(true);
			applyToolBar(true, true);
		} else if (VIEW_STATUS.equals(status)) {
			currentStatus = status;
			setReadOnlyState();
			applyToolBar(false, true);
		} else {
			// This returns without calling always(); the default setReadyStatus calls it, and an
			// override of setDefaultStatus must do so itself.
			setDefaultStatus();
			return;
		}
		always();
	}

	/**
	 * Nothing is being worked on: the form is read only, there is nothing to save, and the other
	 * toolbar buttons are as loadDefaultToolBar set them up.
	 */
	public void setReadyStatus() {
		currentStatus = READY_STATUS;
		setEditing(false);
		for (Iterator it = readyEnabled.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			((AbstractButton) e.getKey()).setEnabled(((Boolean) e.getValue()).booleanValue());
		}
		// Save is turned off even when the loaded toolbar had it on.
		setSaveEnabled(false);
		always();
	}

	/**
	 * The form is read only and nothing can be saved.
	 */
	public void setReadOnlyState() {
		// The other toolbar buttons keep their state.
		setEditing(false);
		setSaveEnabled(false);
		setDeleteEnabled(false);
	}

	/**
	 * In a working status the buttons that start another work are off and save, cancel and close
	 * are on; search and previous / next are on for an existing record.
	 */
	private void applyToolBar(boolean editing, boolean existing) {
		// Every toolbar button is set. For example, MODIFY_STATUS (true, true) turns on save,
		// cancel, close, print, search, previous and next, and turns off add, delete, modify and
		// view. VIEW_STATUS (false, true) turns save off.
		for (Iterator it = toolBarButtons.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String cmd = (String) e.getValue();
			boolean on;
			if ("COMMAND_SAVE".equals(cmd)) {
				on = editing;
			} else if ("COMMAND_CANCEL".equals(cmd) || "COMMAND_CLOSE".equals(cmd)
					|| "COMMAND_PRINT".equals(cmd)) {
				on = true;
			} else if ("COMMAND_FINDLIST".equals(cmd) || "COMMAND_GOPREV".equals(cmd)
					|| "COMMAND_GONEXT".equals(cmd)) {
				on = existing;
			} else {
				on = false;
			}
			((AbstractButton) e.getKey()).setEnabled(on);
		}
	}

	private void setEditing(boolean editing) {
		if (layout != null) {
			// Only the form built from the layout changes; the toolbar and components outside it
			// are untouched.
			setStatus(layout.getRoot(), null, editing);
		}
	}

	/**
	 * Makes every field inside the container editable or read only, except the given ones, which
	 * stay read only (fields that only show a value).
	 */
	public void setStatus(Container container, Component[] except, boolean editable) {
		List skip = new ArrayList();
		if (except != null) {
			for (int i = 0; i < except.length; i++) {
				skip.add(except[i]);
				// The excepted components are made read only first and then skipped, together with
				// their contents, by the walk.
				setEditable(except[i], false);
			}
		}
		setStatusDeep(container, skip, editable);
	}

	private void setStatusDeep(Container container, List skip, boolean editable) {
		Component[] comps = container.getComponents();
		for (int i = 0; i < comps.length; i++) {
			Component c = comps[i];
			if (skip.contains(c)) {
				continue;
			}
			if (c instanceof JTextComponent || c instanceof AbstractButton || c instanceof STable
					|| c instanceof javax.swing.JComboBox || c instanceof ModelBindable) {
				setEditable(c, editable);
			}
			// Tables and combo boxes are not walked into; their inner parts follow the component
			// itself.
			if (c instanceof Container && !(c instanceof STable)
					&& !(c instanceof javax.swing.JComboBox)) {
				setStatusDeep((Container) c, skip, editable);
			}
		}
	}

	private static void setEditable(Component c, boolean editable) {
		if (c == null) {
			return;
		}
		if (c instanceof JTextComponent) {
			((JTextComponent) c).setEditable(editable);
			// Text components stay enabled and only lose editability, so their text is not greyed
			// out.
			c.setEnabled(true);
		} else {
			c.setEnabled(editable);
		}
	}

	/**
	 * Turns the registered component on or off.
	 */
	public void setComponentEnabled(String name, boolean enabled) {
		Component c = (Component) components.get(name);
		if (c != null) {
			setEditable(c, enabled);
		}
	}

	// ------------------------------------------------------------------ display

	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title; the tab or the window that shows the view takes it.
	 */
	public void setTitle(String title) {
		this.title = title;
		JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, this);
		// Only a view that is itself the tab's component renames the tab; a view nested deeper
		// inside a tab does not.
		if (tabs != null && getParent() == tabs) {
			int index = tabs.indexOfComponent(this);
			if (index >= 0) {
				tabs.setTitleAt(index, title);
			}
		}
		JDialog dialog = (JDialog) SwingUtilities.getAncestorOfClass(JDialog.class, this);
		if (dialog != null) {
			dialog.setTitle(title);
		}
	}

	public int getDisplayMode() {
		return displayMode;
	}

	/**
	 * @param displayMode DISPLAY_TAB, or DISPLAY_DIALOG for a window of its own without toolbar
	 */
	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
		// Setting DISPLAY_TAB later does not show the toolbar again.
		if (displayMode == DISPLAY_DIALOG) {
			_jtoolbar.setVisible(false);
		}
	}

	public Rectangle getViewBounds() {
		return viewBounds;
	}

	/**
	 * Bounds of the window of a dialog view.
	 */
	public void setViewBounds(Rectangle viewBounds) {
		this.viewBounds = viewBounds;
	}

	/**
	 * The first tabbed pane of the form, or null.
	 */
	public JTabbedPane getTabbedPane() {
		return layout == null ? null : layout.getTabbedPane();
	}

	/**
	 * Tells the listener of the tab changes of every tabbed pane of the form, those of the views
	 * added to it included.
	 */
	public void addTabChangeListener(TabChangeListener listener) {
		addTabChangeListener(this, listener);
	}

	private static void addTabChangeListener(Container container, TabChangeListener listener) {
		Component[] comps = container.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JDormerexTabbedPane) {
				((JDormerexTabbedPane) comps[i]).addTabChangeListener(listener);
			}
			if (comps[i] instanceof Container) {
				// The walk goes into every container, views added to the form included.
				addTabChangeListener((Container) comps[i], listener);
			}
		}
	}

	/**
	 * Shows the model's values again in every field.
	 */
	public void refresh() {
		super.refresh();
		revalidate();
		repaint();
	}

	/**
	 * Puts the focus on the first field whose property carries an error mark of the model.
	 */
	public void locateFirstErrorField(Container container, MapBasedModel model) {
		if (model == null) {
			return;
		}
		// Components are checked in registration order, so "first" means first registered.
		for (Iterator it = components.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object c = e.getValue();
			if (!(c instanceof ModelBindable) || !(c instanceof JComponent)) {
				continue;
			}
			Selector s = ((ModelBindable) c).getSelector();
			// Fields outside the given container are passed over even when they carry an error.
			if (s != null && model.getFieldError(s) != null
					&& SwingUtilities.isDescendingFrom((Component) c, container)) {
				((JComponent) c).requestFocusInWindow();
				return;
			}
		}
	}

	// ------------------------------------------------------------------ texts

	public String getLocalStr(String key) {
		return LocaleFactory.getLocaleResource(getModuleName(), key);
	}

	private boolean isInside(Component c) {
		return SwingUtilities.isDescendingFrom(c, this);
	}

	/**
	 * The form: as wide as the window, and scrolled when the window is lower than the form.
	 */
	private static class FormPanel extends JPanel implements Scrollable {

		private static final long serialVersionUID = 1L;

		FormPanel() {
			super(new BorderLayout());
		}

		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
			return 16;
		}

		public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
			return orientation == SwingConstants.VERTICAL ? visible.height : visible.width;
		}

		public boolean getScrollableTracksViewportWidth() {
			return true;
		}

		public boolean getScrollableTracksViewportHeight() {
			// The form stretches to the viewport's height only while the viewport is taller.
			// Otherwise it keeps its preferred height, and the scroll pane scrolls it.
			return getParent() != null && getParent().getHeight() > getPreferredSize().height;
		}
	}

	/**
	 * Access to the registered components that gives null for a name not registered.
	 */
	public class ComponentRegistration {

		public JComponent getComponent(String name) {
			Object c = components.get(name);
			// A registered component that is not a JComponent also gives null.
			return c instanceof JComponent ? (JComponent) c : null;
		}
	}
}
