package com.dormerex.als.gui.base;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.JavaBeanToMap;
import com.dormerex.util.SimpleList;
import com.talsalia.framework.aas.desktop.passwordmanagement.AASPasswordManagerForClientImpl;
import com.talsalia.framework.passwordmanage.aas.LogManager;
import com.talsalia.framework.passwordmanage.aas.PasswordListener;
import com.talsalia.framework.passwordmanage.aas.PasswordManager;
import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordChangeLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;
import com.talsalia.kff.aas.business.passwordmanagement.dao.IDAOForPasswordManager;
import com.talsalia.kff.aas.common.passwordmanagement.appconst.PWDManagementConstant;
import com.talsalia.kff.aas.desktop.passwordmangement.impl.KFFPasswordListener;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The main window of the desktop client, and the program's start.
 * <p>
 * {@link #main(String[])} starts the service bus, signs in the local user and shows the main
 * window, whose menus list the plug-ins of {@link ShortCutLoad#PLUGIN_CONFIG}, then checks the
 * user's password ({@link #checkPassword()}). Each entry opens its plug-in through
 * {@link ShortCutLoad#loadPlugInByCode(String, PlugInController, Map)}; the plug-ins opened that
 * way are hosted as tabs of this window.
 */
public class BaseFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/** Exit code when the service bus or its configuration is missing. */
	public static final int EXIT_NO_BUS = 2;

	/** Exit code when the local user could not be signed in. */
	public static final int EXIT_SIGN_IN = 3;

	/** Exit code when the main window could not be shown. */
	public static final int EXIT_NO_WINDOW = 4;

	private static final String APP_TITLE = "ALS";

	private static final ALSLogger logger = ALSLogger.getLogger(BaseFrame.class);

	/**
	 * Created on the first getInstance call, which start makes on the event thread; getInstance is
	 * synchronized, so every call gets the same window.
	 */
	private static BaseFrame instance;

	private final JTabbedPane desktop = new JTabbedPane();

	/** Open tabs: controller to its view. */
	private final Map plugIns = new LinkedHashMap();

	private BaseFrame() {
		super(APP_TITLE);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		getContentPane().add(desktop);
		// the title names the work shown: the selected tab
		desktop.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// The index is -1 once the last tab is removed, and the title then falls back to
				// the program's name.
				int index = desktop.getSelectedIndex();
				setBaseTitle(index < 0 ? null : desktop.getTitleAt(index));
			}
		});
		// The menus are built once, from the plug-in list as it stands when the window is made.
		setJMenuBar(buildMenuBar(ShortCutLoad.getInstance().getPlugIns()));
		setSize(new Dimension(1024, 768));
		setLocationRelativeTo(null);
	}

	public static synchronized BaseFrame getInstance() {
		if (instance == null) {
			instance = new BaseFrame();
		}
		return instance;
	}

	/**
	 * Shows the title of the current work after the program's name.
	 */
	public void setBaseTitle(String title) {
		setTitle(title == null || title.length() == 0 ? APP_TITLE : APP_TITLE + " - " + title);
	}

	/**
	 * Adds the plug-in's view as a tab and selects it; a plug-in already open is only selected.
	 */
	public void openPlugIn(PlugInController controller, String title) {
		Component view = (Component) controller.getView();
		// A controller already open keeps its first tab; the title passed on a later call is
		// ignored.
		if (!plugIns.containsKey(controller)) {
			plugIns.put(controller, view);
			desktop.addTab(title, view);
		}
		desktop.setSelectedComponent(view);
	}

	/**
	 * Shows the bus service, a window part of a module that is not a plug-in, as a tab and selects
	 * it; one already open is only selected.
	 */
	public void openWindow(String service, String title) {
		Object window = MKernelBusFactory.getBus().getService(service);
		// This check also rejects null, so a service the bus lacks fails here and not in addTab.
		if (!(window instanceof Component)) {
			throw new IllegalStateException("The bus gives no window for the service " + service);
		}
		// The bus may hand back the same component on every call; that component is then already a
		// tab and is only selected.
		if (desktop.indexOfComponent((Component) window) < 0) {
			desktop.addTab(title, (Component) window);
			// The tab just added is the last one.
			desktop.setTabComponentAt(desktop.getTabCount() - 1, closableTab(title,
					(Component) window));
		}
		desktop.setSelectedComponent((Component) window);
	}

	/**
	 * The tab of a bus service's window, which has no Close of its own: its title and a button
	 * that removes the tab.
	 */
	private Component closableTab(String title, final Component window) {
		JPanel tab = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		tab.setOpaque(false);
		tab.add(new JLabel(title));
		JButton close = new JButton("x");
		close.setName("close");
		close.setToolTipText("Close");
		close.setMargin(new java.awt.Insets(0, 2, 0, 2));
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the tab goes. A bus window was never entered in plugIns, so closePlugIn and
				// getOpenPlugIns never see it.
				desktop.remove(window);
			}
		});
		tab.add(close);
		return tab;
	}

	/**
	 * Removes the plug-in's tab.
	 */
	public void closePlugIn(PlugInController controller) {
		// A controller that is not open gives null here, and the call does nothing.
		Component view = (Component) plugIns.remove(controller);
		if (view != null) {
			desktop.remove(view);
		}
	}

	/**
	 * Changes the tab title of an open plug-in.
	 */
	public void setPlugInTitle(PlugInController controller, String title) {
		Component view = (Component) plugIns.get(controller);
		// The index is -1 when the view's tab was removed some other way; the title is then left
		// alone.
		int index = view == null ? -1 : desktop.indexOfComponent(view);
		if (index >= 0) {
			desktop.setTitleAt(index, title);
		}
	}

	/**
	 * @return the controllers of the open tabs, in the order they were opened
	 */
	public List getOpenPlugIns() {
		// Returns a copy, so callers can close plug-ins while they walk the list.
		return new java.util.ArrayList(plugIns.keySet());
	}

	/**
	 * One menu per distinct menu name, in the order of the plug-in list.
	 */
	private JMenuBar buildMenuBar(List entries) {
		JMenuBar bar = new JMenuBar();
		Map menus = new LinkedHashMap();
		for (int i = 0; i < entries.size(); i++) {
			final ShortCutLoad.PlugInEntry entry = (ShortCutLoad.PlugInEntry) entries.get(i);
			// An entry without a menu gets no item. It can still be opened by its code.
			if (entry.getMenu() == null) {
				continue;
			}
			JMenu menu = (JMenu) menus.get(entry.getMenu());
			if (menu == null) {
				menu = new JMenu(entry.getMenu());
				menus.put(entry.getMenu(), menu);
				bar.add(menu);
			}
			JMenuItem item = new JMenuItem(entry.getLabel());
			item.setName(entry.getCode());
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The entry is looked up again by its code when the item is clicked.
					openFromMenu(entry.getCode());
				}
			});
			menu.add(item);
		}
		return bar;
	}

	private void openFromMenu(String code) {
		try {
			ShortCutLoad.PlugInEntry entry = ShortCutLoad.getInstance().getPlugIn(code);
			// An entry with a service opens the bus window as a closable tab. Any other entry
			// loads its plug-in with no caller and no arguments.
			if (entry.getService() != null) {
				openWindow(entry.getService(), entry.getLabel());
			} else {
				ShortCutLoad.getInstance().loadPlugInByCode(code, null, null);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), APP_TITLE,
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Starts the program; on a failure it prints the reason and exits with one of the EXIT_ codes.
	 */
	public static void main(String[] args) {
		int code = start();
		// The program exits only on a failure. On success the event thread keeps it running until
		// the window closes (EXIT_ON_CLOSE).
		if (code != 0) {
			System.exit(code);
		}
	}

	/**
	 * Starts the bus, signs in the local user and shows the main window; the password check follows
	 * on the event thread.
	 *
	 * @return 0 when the main window is up, else the exit code, after the reason was printed
	 */
	public static int start() {
		// Checked first, because signing in and most classes' loggers need a usable bus.
		String failure = checkBus(MKernelBusFactory.getBus());
		if (failure != null) {
			System.err.println(failure);
			return EXIT_NO_BUS;
		}
		try {
			UserProfileForClient.getInstance().signIn();
		} catch (Exception e) {
			System.err.println("The local user could not be signed in: " + e.getMessage());
			return EXIT_SIGN_IN;
		}
		try {
			// The window is built and shown on the event thread. Waiting lets a failure there end
			// the start with EXIT_NO_WINDOW.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					getInstance().setVisible(true);
				}
			});
		} catch (Exception e) {
			System.err.println("The main window could not be shown: " + e);
			return EXIT_NO_WINDOW;
		}
		// Queued after the window is up. A failure of the check is only logged and never stops the
		// start.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				checkPassword();
			}
		});
		return 0;
	}

	/**
	 * Logs the sign-in of the user (a row of syloginlog) and checks the user's password against the
	 * user's password strategy (event aas.getpwdpolicy: the user's own, else the role's or the org
	 * chart's): an expired password (or one never changed, with no row in sypwdchangelog) goes to
	 * the listener's doPasswordExpiring, one within the strategy's warning days to its
	 * doPasswordWarning. A user without a syuser row or without a strategy signs in unchecked. The
	 * start reads no typed password, so retries are not counted here.
	 */
	static void checkPassword() {
		try {
			String userID = (String) UserProfileForClient.getInstance().getUserInfo("userid");
			MKernelBus bus = MKernelBusFactory.getBus();
			Map user = DAOFactory.getInstance().getFirstMap(((IDAOForPasswordManager) bus.getService(
					PWDManagementConstant.DAO_FOR_PWDMANAGER)).getUserFromUserId(userID));
			if (user == null) {
				// Without a syuser row nothing is logged and nothing is checked.
				return;
			}
			LogManager log = (LogManager) bus.getService(PWDManagementConstant.LOGINLOGER);
			LoginLogMeta login = new LoginLogMeta();
			login.setUserid(userID);
			// The sign-in is logged before the strategy is read, so a user with no strategy is
			// logged too.
			log.logLoginInfo(login);

			// the policy's map holds the strategy's columns or its bean's properties
			PasswordStrategyMeta strategy = (PasswordStrategyMeta) JavaBeanToMap.convertMapToJavaBean(
					BusinessEventHelper.getFirstMap("aas.getpwdpolicy", user), new SimpleList(
							PWDManagementConstant.PWD_STRATEGYMETA), 0);
			if (strategy == null || strategy.getUnid() == null) {
				return;
			}
			PasswordChangeLogMeta change = new PasswordChangeLogMeta();
			change.setUserid(userID);
			// Only the latest change counts. With none, changed stays null and the password is
			// handled as expired.
			List latest = log.getPwdChangeLogByCount(change, 1);
			Date changed = latest.isEmpty() ? null : (Date) ((Map) latest.get(0)).get("changedate");
			PasswordManager manager = new AASPasswordManagerForClientImpl();
			PasswordListener listener = new KFFPasswordListener();
			Date now = new Date();
			int days = manager.isWarning(changed, strategy.getWarningDays(), strategy.getExpiringDays(), now);
			// Expiry is tested first, so an expired password never also gets the warning.
			if (manager.isExpiring(changed, strategy.getExpiringDays(), now)) {
				listener.doPasswordExpiring();
			} else if (days > 0) {
				listener.doPasswordWarning(days);
			}
		} catch (Exception e) {
			// Every failure of the check is only logged; the user stays signed in.
			logger.logError("The password of the signed-in user could not be checked: " + e.getMessage(), e);
		}
	}

	/**
	 * The bus factory swallows every failure of its start, so its result is checked here: the bus
	 * must exist and its configuration must hold the trace factory that most classes take their
	 * logger from.
	 *
	 * @return why the program cannot go on, or null when the bus is usable
	 */
	static String checkBus(MKernelBus bus) {
		if (bus == null) {
			return "The service bus " + MKernelBusFactory.MKB_CLASS
					+ " could not be created; the program cannot start.";
		}
		Object traceFactory;
		try {
			// A failing lookup is kept as the value, so its message can go into the report below.
			traceFactory = bus.getService("traceFactory");
		} catch (RuntimeException e) {
			traceFactory = e;
		}
		// This is false for null and for the caught exception as well.
		if (!(traceFactory instanceof TraceFactory)) {
			StringBuffer msg = new StringBuffer("The service bus configuration ");
			msg.append(Arrays.asList(MKernelBusFactory.mkbConfigurations));
			msg.append(" did not load: it gives no trace factory (service \"traceFactory\")");
			for (int i = 0; i < MKernelBusFactory.mkbConfigurations.length; i++) {
				// A configuration that the context class loader cannot find is named in the
				// message.
				if (Thread.currentThread().getContextClassLoader().getResource(
						MKernelBusFactory.mkbConfigurations[i]) == null) {
					msg.append("; ").append(MKernelBusFactory.mkbConfigurations[i]).append(
							" is not on the class path");
				}
			}
			if (traceFactory instanceof RuntimeException) {
				msg.append("; ").append(traceFactory);
			}
			msg.append(". The program cannot start.");
			return msg.toString();
		}
		return null;
	}
}
