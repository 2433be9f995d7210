package com.dormerex.als.util;

import com.dormerex.framework.locale.LocaleFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Messages and questions of the desktop client, shown in dialogs over the active window. A message
 * key is looked up in the bundle "common.messages" (see LocaleFactory); a text that is no key there
 * is shown as it is. The answers of the questions are JOptionPane's: 0 yes, 1 no, 2 cancel.
 */
public class MessageHelper {

	/** Bundle of the message keys. */
	public static final String MESSAGE_BUNDLE = "common.messages";

	private MessageHelper() {
	}

	/**
	 * Shows the message of the key.
	 */
	public static void showMessage(String msgKey) {
		showDirectMessage(getMessage(msgKey, null));
	}

	/**
	 * Shows the message of the key with {0}, {1} ... replaced by the values of the properties
	 * "0", "1" ...
	 */
	public static void showMessage(String msgKey, Properties params) {
		showDirectMessage(getMessage(msgKey, params));
	}

	/**
	 * Shows a text as it is.
	 */
	public static void showDirectMessage(String msg) {
		JOptionPane.showMessageDialog(getParent(), msg, getTitle(),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Shows a text of the program itself, not meant for translation.
	 */
	public static void showInternalMsg(String msg) {
		JOptionPane.showMessageDialog(getParent(), msg, getTitle(), JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Shows a failure: its message, looked up as a message key, and the message of its cause.
	 */
	public static void showSysException(Exception e) {
		// A failure without a message shows its class and text from toString; a message that is no
		// bundle key is shown as it is.
		String msg = e.getMessage() == null ? e.toString() : getMessage(e.getMessage(), null);
		// The cause's message is added only when the text does not already hold it, so it is not
		// shown twice.
		if (e.getCause() != null && e.getCause().getMessage() != null
				&& !msg.contains(e.getCause().getMessage())) {
			msg = msg + "\n" + e.getCause().getMessage();
		}
		JOptionPane.showMessageDialog(getParent(), msg, getTitle(), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Asks the question of the key.
	 *
	 * @return 0 for yes, 1 for no or when the dialog is closed
	 */
	public static int confirmYesOrNo(String msgKey) {
		int answer = JOptionPane.showConfirmDialog(getParent(), getMessage(msgKey, null),
				getTitle(), JOptionPane.YES_NO_OPTION);
		// Closing the dialog (-1) counts as no, so callers only see 0 or 1.
		return answer == JOptionPane.CLOSED_OPTION ? JOptionPane.NO_OPTION : answer;
	}

	/**
	 * Asks a question given as text.
	 *
	 * @return 0 for yes, 1 for no, 2 for cancel or when the dialog is closed
	 */
	public static int confirmYesNoOrCancelDirectMessage(String msg) {
		int answer = JOptionPane.showConfirmDialog(getParent(), msg, getTitle(),
				JOptionPane.YES_NO_CANCEL_OPTION);
		// Closing the dialog (-1) counts as cancel, so callers only see 0, 1 or 2.
		return answer == JOptionPane.CLOSED_OPTION ? JOptionPane.CANCEL_OPTION : answer;
	}

	/**
	 * Shows the values returned by a save, one row per label.
	 *
	 * @param values label to value, in the order to show
	 * @param labelWidth width of the label column
	 * @param valueWidth width of the value column
	 */
	public static void showReturnValuesWithLocale(Map values, int labelWidth, int valueWidth) {
		DefaultTableModel model = new DefaultTableModel(new Object[] { "", "" }, 0);
		for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			model.addRow(new Object[] { entry.getKey(), entry.getValue() });
		}
		JTable table = new JTable(model);
		table.setTableHeader(null);
		table.setEnabled(false);
		table.getColumnModel().getColumn(0).setPreferredWidth(labelWidth);
		table.getColumnModel().getColumn(1).setPreferredWidth(valueWidth);
		JScrollPane pane = new JScrollPane(table);
		// Height is one row more than the entries, e.g. 3 entries at row height 16 give 64; width
		// is both columns plus 4.
		pane.setPreferredSize(new Dimension(labelWidth + valueWidth + 4, table.getRowHeight()
				* (values.size() + 1)));
		JOptionPane.showMessageDialog(getParent(), pane, getTitle(),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * The text of a message key, or the key itself when it is no key of the bundle.
	 */
	public static String getMessage(String msgKey, Properties params) {
		if (params == null || params.isEmpty()) {
			return LocaleFactory.getLocaleResource(MESSAGE_BUNDLE, msgKey);
		}
		// Properties "0" to size-1 are read; e.g. {"0"="A", "5"="B"} gives {"A", ""}, and "5" is
		// never used.
		String[] args = new String[params.size()];
		for (int i = 0; i < args.length; i++) {
			args[i] = params.getProperty(String.valueOf(i), "");
		}
		return LocaleFactory.getLocaleResource(MESSAGE_BUNDLE, msgKey, args);
	}

	private static String getTitle() {
		// The title comes from the bundle "common", not from MESSAGE_BUNDLE.
		return LocaleFactory.getLocaleResource("common", "TITLE_MESSAGE");
	}

	private static Component getParent() {
		// Null when no window of this process is active; JOptionPane then uses its default frame.
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
	}
}
