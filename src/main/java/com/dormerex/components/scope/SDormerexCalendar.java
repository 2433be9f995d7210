/*
 * Date text field with its picker button placed inside the right edge. The date format comes from
 * the user profile and falls back to yyyy-MM-dd. parseText turns the whole text into a Date
 * strictly, and formatValue turns a Date into text in the same format. The button opens a popup
 * MonthGrid at the field's date, and a picked day is written back through setDate.
 */
package com.dormerex.components.scope;

import com.dormerex.als.gui.util.UserProfileForClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Date field bound to a date property: the date is shown and typed in the user's date format, and
 * can be picked from a month that opens from the field's button. A typed date is written to the
 * property once it is complete; an emptied field writes null.
 */
public class SDormerexCalendar extends SFormattedTextField {

	private static final long serialVersionUID = 1L;

	private static final String DEFAULT_FORMAT = "yyyy-MM-dd";

	private final JButton button = new JButton("\u2026");

	private JPopupMenu popup;

	public SDormerexCalendar() {
		super();
		setLayout(new BorderLayout());
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setFocusable(false);
		button.setPreferredSize(new Dimension(18, 16));
		add(button, BorderLayout.EAST);
		// An empty right border as wide as the button's 18 pixels keeps typed text from running
		// under the button.
		setBorder(BorderFactory.createCompoundBorder(getBorder(), BorderFactory.createEmptyBorder(0, 0, 0, 18)));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showMonth();
			}
		});
	}

	/** The date format of the signed-in user. */
	public String getDateFormat() {
		String format = null;
		try {
			format = UserProfileForClient.getInstance().getDateFormat();
		} catch (RuntimeException e) {
			format = null;
		}
		// A null or empty format, or an exception while reading the profile, all fall back to
		// DEFAULT_FORMAT.
		return format == null || format.length() == 0 ? DEFAULT_FORMAT : format;
	}

	protected Object parseText(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat(getDateFormat());
		// Non-lenient, so an out-of-range day or month is rejected instead of being rolled into
		// the next month.
		f.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date d = f.parse(text.trim(), pos);
		// The parse must use the whole trimmed text: with yyyy-MM-dd, ten date characters followed
		// by "x" stop at index 10 of 11 and are rejected.
		if (d == null || pos.getIndex() != text.trim().length()) {
			throw new IllegalArgumentException(text);
		}
		return d;
	}

	protected String formatValue(Object value) {
		if (value instanceof Date) {
			return new SimpleDateFormat(getDateFormat()).format((Date) value);
		}
		return super.formatValue(value);
	}

	public Date getDate() {
		Object v = getValue();
		return v instanceof Date ? (Date) v : null;
	}

	public void setDate(Date date) {
		setText(date == null ? "" : formatValue(date));
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// button is still null while the superclass constructor runs, before field initializers,
		// so this check covers calls made then.
		if (button != null) {
			// The button works only when the field is both enabled and editable, matching the
			// guard in showMonth.
			button.setEnabled(enabled && isEditable());
		}
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		if (button != null) {
			button.setEnabled(editable && isEnabled());
		}
	}

	private void showMonth() {
		if (!isEnabled() || !isEditable()) {
			return;
		}
		// A new popup is made each time and kept in the field so the day listener can hide it.
		popup = new JPopupMenu();
		popup.add(new MonthGrid(getDate(), new MonthGrid.DayListener() {
			public void daySelected(Date day) {
				Date old = getDate();
				Calendar c = Calendar.getInstance();
				c.setTime(day);
				// The first pick into an empty field gets midnight; otherwise the day keeps the
				// time of the shown date, so an existing time of day survives.
				if (old == null) {
					c.set(Calendar.HOUR_OF_DAY, 0);
					c.set(Calendar.MINUTE, 0);
					c.set(Calendar.SECOND, 0);
					c.set(Calendar.MILLISECOND, 0);
				}
				setDate(c.getTime());
				popup.setVisible(false);
			}
		}));
		// Opens just below the field, at its left edge.
		popup.show(this, 0, getHeight());
	}
}
