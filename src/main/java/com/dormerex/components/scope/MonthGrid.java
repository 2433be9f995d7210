/*
 * Shows one calendar month as a seven-column grid: weekday headings, blank cells before the first
 * day, then one button per day. The "<" and ">" buttons move the shared month Calendar by one
 * month and call build(), while show(Date) sets both the marked day and the month. Clicking a day
 * only passes its date to the listener; the grid marks that day only when the caller calls show
 * again, as JDormerexCalendar does.
 */
package com.dormerex.components.scope;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * One month of days to pick from, with buttons to the month before and after.
 */
class MonthGrid extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Told the day picked. */
	interface DayListener {
		void daySelected(Date day);
	}

	private final Calendar month = Calendar.getInstance();

	private final JLabel title = new JLabel("", SwingConstants.CENTER);

	private final JPanel days = new JPanel(new GridLayout(0, 7));

	private final DayListener listener;

	private Date selected;

	MonthGrid(Date shown, DayListener listener) {
		super(new BorderLayout());
		this.listener = listener;
		JButton prev = new JButton("<");
		JButton next = new JButton(">");
		prev.setMargin(new Insets(0, 4, 0, 4));
		next.setMargin(new Insets(0, 4, 0, 4));
		prev.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, -1);
				build();
			}
		});
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, 1);
				build();
			}
		});
		JPanel head = new JPanel(new BorderLayout());
		head.add(prev, BorderLayout.WEST);
		head.add(title, BorderLayout.CENTER);
		head.add(next, BorderLayout.EAST);
		add(head, BorderLayout.NORTH);
		add(days, BorderLayout.CENTER);
		show(shown);
	}

	/** Shows the month of the date (of today for null), with the date marked. */
	void show(Date date) {
		selected = date;
		month.setTime(date == null ? new Date() : date);
		// build() relies on month being on day 1, so that DAY_OF_WEEK gives the weekday the month
		// starts on.
		month.set(Calendar.DAY_OF_MONTH, 1);
		build();
	}

	private void build() {
		days.removeAll();
		title.setText(new SimpleDateFormat("yyyy-MM").format(month.getTime()));
		String[] names = new DateFormatSymbols().getShortWeekdays();
		for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
			days.add(new JLabel(names[d], SwingConstants.CENTER));
		}
		Calendar c = (Calendar) month.clone();
		// Headings always start on Sunday, so a month starting on a Wednesday gives 4 - 1 = 3
		// blank cells and day 1 lands under the fourth heading.
		int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < lead; i++) {
			days.add(new JLabel());
		}
		Calendar sel = Calendar.getInstance();
		if (selected != null) {
			sel.setTime(selected);
		}
		// The real length of this month and year, from 28 to 31.
		int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int day = 1; day <= max; day++) {
			// Each button gets its own clone, so its listener keeps its own day; the time of day
			// comes from the date given to show(), or from now for null.
			final Calendar at = (Calendar) c.clone();
			at.set(Calendar.DAY_OF_MONTH, day);
			JButton b = new JButton(String.valueOf(day));
			b.setMargin(new Insets(1, 1, 1, 1));
			// Year and day of year are compared so the time of day never stops a match; sel only
			// matters when selected is not null.
			if (selected != null && sel.get(Calendar.YEAR) == at.get(Calendar.YEAR)
					&& sel.get(Calendar.DAY_OF_YEAR) == at.get(Calendar.DAY_OF_YEAR)) {
				b.setSelected(true);
				b.setFont(b.getFont().deriveFont(java.awt.Font.BOLD));
			}
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					listener.daySelected(at.getTime());
				}
			});
			days.add(b);
		}
		revalidate();
		repaint();
	}
}
