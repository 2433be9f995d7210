package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.i18n.I18nManager;
import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfImageManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.trace.TraceProducer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * KpfAssistantManager的默认实现：地域和颜色、字体来自风格管理器（styleManager），
 * 资源文本来自i18n管理器（i18nManager，资源文件为 url_&lt;locale&gt;.properties），图标来自imageManager，
 * 消息框以owner为父窗口。光标：setWaitStatus把容器所在窗口设为等待光标，setContainerCursor只设容器本身；
 * setDefaultCursor()恢复所有改过光标的容器。
 */
public class KpfAssistantManagerDefaultImpl implements KpfAssistantManager {

	private KpfStyleManager styleManager;

	private I18nManager i18nManager;

	private KpfImageManager imageManager;

	private TraceProducer tracer;

	private JComponent owner;

	/** containers whose cursor was changed, restored by setDefaultCursor() */
	private List cursorContainers = new ArrayList();

	public Locale getLocale() {
		Locale locale = styleManager.getLocale();
		// Falls back to the JVM default when the style manager names no locale, so this never
		// returns null.
		return locale == null ? Locale.getDefault() : locale;
	}

	/**
	 * Loads url_&lt;locale&gt;.properties into the texts of the locale; a missing file is logged
	 * and leaves the texts as they are.
	 */
	public Properties loadResourceInClassPath(String url) {
		Locale locale = getLocale();
		// Locale.toString gives for example "zh_CN", so url "res/app" becomes
		// res/app_zh_CN.properties.
		String path = url + "_" + locale + ".properties";
		// Checked first so that a missing file only logs; the texts already loaded for the locale,
		// or an empty set, are returned instead.
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
			tracer.logWarning("KPF resource not found: " + path);
			Properties properties = i18nManager.getResourceProperties(locale);
			return properties == null ? new Properties() : properties;
		}
		return i18nManager.loadResourceInClassPath(locale, url);
	}

	public void setOwner(JComponent owerContainer) {
		this.owner = owerContainer;
	}

	/**
	 * Restores the default cursor of every container changed since, and of the owner's window.
	 */
	public void setDefaultCursor() {
		List containers = new ArrayList(cursorContainers);
		cursorContainers.clear();
		for (Iterator it = containers.iterator(); it.hasNext();) {
			((Container) it.next()).setCursor(Cursor.getDefaultCursor());
		}
		// The owner and its window are reset even when they were never tracked.
		if (owner != null) {
			setDefaultCursor(owner);
		}
	}

	/**
	 * @param isFrame true: the container itself is the window whose cursor is restored
	 */
	public void setDefaultCursor(Container container, boolean isFrame) {
		if (container == null) {
			return;
		}
		// Without isFrame the enclosing window is used, or the container itself when it is not yet
		// in a window.
		Container target = isFrame ? container : windowOf(container);
		target.setCursor(Cursor.getDefaultCursor());
		cursorContainers.remove(target);
		// When a window was found, the container is reset as well, because setContainerCursor may
		// have set its cursor directly.
		if (target != container) {
			container.setCursor(Cursor.getDefaultCursor());
			cursorContainers.remove(container);
		}
	}

	public void setDefaultCursor(Container container) {
		setDefaultCursor(container, false);
	}

	public void setContainerCursor(Container container, int cursorType) {
		setContainerCursor(container, Cursor.getPredefinedCursor(cursorType));
	}

	public void setContainerCursor(Container container, Cursor cursor) {
		if (container == null) {
			return;
		}
		container.setCursor(cursor);
		// Tracked once, however many times its cursor is set.
		if (!cursorContainers.contains(container)) {
			cursorContainers.add(container);
		}
	}

	/**
	 * Sets the wait cursor on the owner's window, or on the active window without an owner.
	 */
	public void setWaitStatus() {
		Container target = owner;
		if (target == null) {
			// This may be null when no window of this application is active; setWaitStatus then
			// does nothing.
			target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		}
		setWaitStatus(target);
	}

	public void setWaitStatus(Container container) {
		if (container != null) {
			// The wait cursor goes on the whole window so that it shows over every child, and the
			// window is tracked for setDefaultCursor().
			setContainerCursor(windowOf(container), Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	private static Container windowOf(Container container) {
		if (container instanceof Window) {
			return container;
		}
		Window window = SwingUtilities.getWindowAncestor(container);
		// A component that is not yet in a window becomes its own target.
		return window == null ? container : window;
	}

	/**
	 * @return JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION
	 */
	public int showMessageWithYesNo(String message) {
		return JOptionPane.showConfirmDialog(owner, getI18nValue(message), "", JOptionPane.YES_NO_OPTION);
	}

	/**
	 * The message is a resource key; without a text for it the key itself is shown.
	 */
	public void showMessage(String message) {
		JOptionPane.showMessageDialog(owner, getI18nValue(message));
	}

	public void showMessage(String key, Map values) {
		JOptionPane.showMessageDialog(owner, getResourceValueWithFilter(key, values));
	}

	/**
	 * @return the text of the key in the current locale, the key itself when there is none
	 */
	public String getI18nValue(String key) {
		return i18nManager.getI18nValue(getLocale(), key);
	}

	public String getResourceValueWithFilter(String key, Map values) {
		return i18nManager.getResourceValueWithFilter(getLocale(), key, values);
	}

	public Icon loadIcon(String url) {
		return imageManager.loadIcon(url);
	}

	/**
	 * A color of the style files, null when none is named so.
	 */
	public Color getColor(String key) {
		return styleManager.getColor(key);
	}

	public Color getColorFromRGB(String rgb) {
		return styleManager.getColorFromStringRGB(rgb);
	}

	public Font getFont(String key) {
		return styleManager.getFont(key);
	}

	/**
	 * Centres the component on the screen and shows it (a window that has no size yet is packed).
	 */
	public void showOnScreenCenter(Object obj) {
		Component component = (Component) obj;
		// A window that has never been sized is packed first, because a size of 0x0 would centre
		// its corner rather than the window.
		if (component instanceof Window && component.getWidth() == 0 && component.getHeight() == 0) {
			((Window) component).pack();
		}
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Clamped to the screen, so an oversized component is placed at 0,0. For example, on a
		// 1920x1080 screen an 800x600 frame goes to 560,240.
		int width = Math.min(component.getWidth(), screen.width);
		int height = Math.min(component.getHeight(), screen.height);
		component.setLocation((screen.width - width) / 2, (screen.height - height) / 2);
		component.setVisible(true);
	}

	/**
	 * Bounds written in the resources under the widget name as "x,y,width,height"; null when there
	 * are none.
	 */
	public Rectangle getBounds(String widgetName) {
		Properties properties = i18nManager.getResourceProperties(getLocale());
		// Bounds come from the same locale texts as the messages, keyed by widget name.
		String value = properties == null ? null : properties.getProperty(widgetName);
		if (value == null) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(value, ",");
		// Exactly four values are required; "10,20,300", extra values or a non-number all give
		// null.
		if (st.countTokens() != 4) {
			return null;
		}
		try {
			return new Rectangle(Integer.parseInt(st.nextToken().trim()), Integer.parseInt(st.nextToken().trim()),
					Integer.parseInt(st.nextToken().trim()), Integer.parseInt(st.nextToken().trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public void setStyleManager(KpfStyleManager styleManager) {
		this.styleManager = styleManager;
	}

	public void setI18nManager(I18nManager i18nManager) {
		this.i18nManager = i18nManager;
	}

	public void setImageManager(KpfImageManager imageManager) {
		this.imageManager = imageManager;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
