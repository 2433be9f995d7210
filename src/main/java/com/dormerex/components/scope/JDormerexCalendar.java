package com.dormerex.components.scope;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JPanel;

/**
 * A date field with the month shown below it: picking a day puts it into the field.
 */
public class JDormerexCalendar extends JPanel {

	private static final long serialVersionUID = 1L;

	private final SDormerexCalendar txtEdit = new SDormerexCalendar();

	private final MonthGrid month;

	public JDormerexCalendar(Date date) {
		super(new BorderLayout());
		txtEdit.setDate(date);
		// The listener uses month, which this very call assigns; it runs only when a day is
		// picked, after the constructor has finished, so month is set by then.
		month = new MonthGrid(date, new MonthGrid.DayListener() {
			public void daySelected(Date day) {
				txtEdit.setDate(day);
				// Showing the picked day again marks it in the grid.
				month.show(day);
			}
		});
		add(txtEdit, BorderLayout.NORTH);
		add(month, BorderLayout.CENTER);
	}

	/** The field holding the date. */
	public SDormerexCalendar getTxtEdit() {
		return txtEdit;
	}

	/** The date in the field, or null when it holds none. */
	public Date getDate() {
		return txtEdit.getDate();
	}
}
