/*
 * Builds a title row with four paging buttons around a month label, over a 7×7 grid made of
 * weekday labels and 42 day buttons. date holds the chosen day and month holds the first day of
 * the month shown. Paging changes only month; showMonth then rebuilds the labels and buttons and
 * calls select. Because the panel is a lazily created singleton, parent, date and month belong to
 * whichever calendar used it last.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 日期选择面板：月份翻页和当月的日子，一个实例由所有KpfSwingCalendar共用。
 * <br>弹出前日历设置setParent，update按日历当前的日期（无日期时为今天）显示月份，select标出该日；
 * 点选一天后日期记入getDate()，并通知日历dateSelected()。时间部分保持不变。
 */
public class KpfSwingDateChooser extends JPanel {

	private static KpfSwingDateChooser instance;

	private KpfSwingCalendar parent;

	/** the selected date */
	private Calendar date = Calendar.getInstance();

	/** first day of the month shown */
	private Calendar month = Calendar.getInstance();

	private JLabel lblMonth = new JLabel("", SwingConstants.CENTER);

	private JLabel[] lblWeekDays = new JLabel[7];

	/**
	 * Six weeks of seven cells: a 31-day month that starts in the last column needs 6 + 31 = 37 of
	 * them.
	 */
	private JButton[] btnDays = new JButton[42];

	private static final Color SELECTED_BACKGROUND = new Color(91, 142, 198);

	public static synchronized KpfSwingDateChooser getInstance() {
		if (instance == null) {
			instance = new KpfSwingDateChooser();
		}
		return instance;
	}

	private KpfSwingDateChooser() {
		setLayout(new BorderLayout(0, 2));
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

		JPanel pnlTitle = new JPanel(new BorderLayout(0, 0));
		JPanel pnlPrev = new JPanel(new GridLayout(1, 2, 0, 0));
		JPanel pnlNext = new JPanel(new GridLayout(1, 2, 0, 0));
		// << and >> move month by a year, < and > by a month; date stays unchanged.
		pnlPrev.add(createMoveButton("<<", Calendar.YEAR, -1));
		pnlPrev.add(createMoveButton("<", Calendar.MONTH, -1));
		pnlNext.add(createMoveButton(">", Calendar.MONTH, 1));
		pnlNext.add(createMoveButton(">>", Calendar.YEAR, 1));
		pnlTitle.add(pnlPrev, BorderLayout.WEST);
		pnlTitle.add(lblMonth, BorderLayout.CENTER);
		pnlTitle.add(pnlNext, BorderLayout.EAST);
		add(pnlTitle, BorderLayout.NORTH);

		JPanel pnlDays = new JPanel(new GridLayout(7, 7, 1, 1));
		for (int i = 0; i < lblWeekDays.length; i++) {
			lblWeekDays[i] = new JLabel("", SwingConstants.CENTER);
			pnlDays.add(lblWeekDays[i]);
		}
		for (int i = 0; i < btnDays.length; i++) {
			final JButton btnDay = new JButton();
			btnDay.setMargin(new Insets(0, 0, 0, 0));
			btnDay.setFocusable(false);
			btnDay.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					daySelected(Integer.parseInt(btnDay.getText()));
				}
			});
			btnDays[i] = btnDay;
			pnlDays.add(btnDay);
		}
		add(pnlDays, BorderLayout.CENTER);
	}

	private JButton createMoveButton(String caption, final int field, final int amount) {
		JButton btn = new JButton(caption);
		btn.setMargin(new Insets(0, 2, 0, 2));
		btn.setFocusable(false);
		btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// month always sits on day 1, so adding months or years never clips the day.
				month.add(field, amount);
				showMonth();
			}
		});
		return btn;
	}

	public void setParent(KpfSwingCalendar parent) {
		this.parent = parent;
	}

	public KpfSwingCalendar getParentCalendar() {
		return parent;
	}

	/**
	 * Takes the date of the calendar (today when it has none) and shows its month.
	 */
	public void update() {
		date = Calendar.getInstance();
		// Any value that is not a Date, including null, leaves date at now.
		Object value = parent == null ? null : parent.getDataValue();
		if (value instanceof Date) {
			date.setTime((Date) value);
		}
		// A copy, so paging never moves date.
		month = (Calendar) date.clone();
		month.set(Calendar.DAY_OF_MONTH, 1);
		showMonth();
	}

	/**
	 * Marks the selected day if it lies in the month shown.
	 */
	public void select() {
		// Year and month are compared so that the chosen day is not also highlighted in other
		// months paged to.
		boolean sameMonth = month.get(Calendar.YEAR) == date.get(Calendar.YEAR)
				&& month.get(Calendar.MONTH) == date.get(Calendar.MONTH);
		for (int i = 0; i < btnDays.length; i++) {
			JButton btnDay = btnDays[i];
			boolean selected = sameMonth && btnDay.isVisible()
					&& String.valueOf(date.get(Calendar.DAY_OF_MONTH)).equals(btnDay.getText());
			btnDay.setBackground(selected ? SELECTED_BACKGROUND : null);
			btnDay.setForeground(selected ? Color.white : null);
		}
	}

	/**
	 * Gives the focus to the button of the selected day.
	 */
	public void requestCurrDay() {
		// getDayButton matches only the day number, so after paging this focuses that number in
		// the month shown, or nothing if that month is shorter.
		JButton btnDay = getDayButton(date.get(Calendar.DAY_OF_MONTH));
		if (btnDay != null) {
			btnDay.requestFocusInWindow();
		}
	}

	public Calendar getDate() {
		return date;
	}

	/**
	 * The button showing the given day of the month shown, or null.
	 */
	JButton getDayButton(int day) {
		for (int i = 0; i < btnDays.length; i++) {
			if (btnDays[i].isVisible() && String.valueOf(day).equals(btnDays[i].getText())) {
				return btnDays[i];
			}
		}
		return null;
	}

	/**
	 * 选中当前显示月份的一天。
	 */
	void daySelected(int day) {
		// Year and month come from the month shown; the three-field set leaves hour, minute and
		// second as they were.
		date.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
		select();
		if (parent != null) {
			parent.dateSelected();
		}
	}

	private void showMonth() {
		Locale locale = Locale.getDefault();
		lblMonth.setText(new SimpleDateFormat("yyyy-MM", locale).format(month.getTime()));

		// The first weekday of the default locale, for example Calendar.SUNDAY (1) in en_US.
		int firstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek();
		String[] weekDays = new DateFormatSymbols(locale).getShortWeekdays();
		for (int i = 0; i < lblWeekDays.length; i++) {
			// Short weekday names are indexed 1 to 7 from Sunday. With firstDayOfWeek 2, i=0 gives
			// (1+0)%7+1 = 2 (Monday) and i=6 gives 1 (Sunday).
			lblWeekDays[i].setText(weekDays[(firstDayOfWeek - 1 + i) % 7 + 1]);
		}

		// Blank cells before day 1: a month starting on Wednesday (4) with Monday first gives
		// (4-2+7)%7 = 2. The +7 keeps the result non-negative.
		int offset = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
		int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < btnDays.length; i++) {
			// Cells outside 1 to days are hidden and given empty text.
			int day = i - offset + 1;
			boolean inMonth = day >= 1 && day <= days;
			btnDays[i].setVisible(inMonth);
			btnDays[i].setText(inMonth ? String.valueOf(day) : "");
		}
		// Reapplies the highlight, since the day numbers have moved between buttons.
		select();
	}
}
