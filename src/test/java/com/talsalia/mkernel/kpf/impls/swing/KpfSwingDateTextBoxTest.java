package com.talsalia.mkernel.kpf.impls.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The date box of the desktop forms and of the query criteria: it shows and reads dates in the
 * order and separator of the user's locale, completes what is typed with the current date, refuses
 * dates that do not exist, and the calendar's chooser puts the picked day into it.
 */
class KpfSwingDateTextBoxTest {

	@BeforeAll
	static void startKpf() {
		// Starts KPF, so the no-argument box gets the en_US locale of the user.
		MKernelBusFactory.getBus().getService("assistantManager");
	}

	/**
	 * The month here is 1-based. GregorianCalendar months are 0-based, so date(2010, 3, 15) is 15
	 * March 2010 at midnight.
	 */
	private static Date date(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}

	@Test
	void showsAndReadsDatesInTheOrderOfTheLocale() {
		KpfSwingDateTextBox us = new KpfSwingDateTextBox(Locale.US, false, DateFormat.MEDIUM);
		us.setDataValue(date(2010, 3, 15));
		assertEquals("03/15/2010", us.getText());
		us.setText("12/01/2011");
		assertEquals(date(2011, 12, 1), us.getDataValue());

		KpfSwingDateTextBox cn = new KpfSwingDateTextBox(Locale.CHINA, false, DateFormat.MEDIUM);
		cn.setDataValue(date(2010, 3, 15));
		assertEquals("2010/03/15", cn.getText());

		// the default box follows the locale of the user (en_US from the bus configuration)
		KpfSwingDateTextBox user = new KpfSwingDateTextBox();
		user.setWithTimer(true);
		// The calendar is used directly here, so 2 is March.
		user.setDataValue(new GregorianCalendar(2010, 2, 15, 13, 5, 9).getTime());
		// With the timer, the time is appended in 24-hour form: 13:05:09, not 1:05:09.
		assertEquals("03/15/2010 13:05:09", user.getText());
	}

	@Test
	void aShortStyleBoxReadsATwoDigitYear() {
		KpfSwingDateTextBox box = new KpfSwingDateTextBox(Locale.US, false, DateFormat.SHORT);
		box.setDataValue(date(2010, 3, 15));
		assertEquals("03/15/10", box.getText());
		// In SHORT style the two-digit year "11" is read as 2011.
		box.setText("12/01/11");
		assertEquals(date(2011, 12, 1), box.getDataValue());
	}

	@Test
	void completesTypedDigitsAndRefusesDatesThatDoNotExist() {
		KpfSwingDateTextBox box = new KpfSwingDateTextBox(Locale.US, false, DateFormat.MEDIUM);
		// The digits "315" complete to month 3, day 15 and the current year. That is why the
		// expected text is built at run time.
		box.setText("315");
		box.convertCurrentDateToText();
		assertEquals("03/15/" + Calendar.getInstance().get(Calendar.YEAR), box.getText());

		box.setDataValue(date(2010, 3, 15));
		box.setText("02/30/2010");
		// February 30 does not exist. The verifier refuses it, and the earlier value 15 March 2010
		// is kept.
		assertFalse(box.getInputVerifier().verify(box));
		assertEquals(date(2010, 3, 15), box.getDataValue());

		box.setText("");
		// An empty box is accepted and clears the value to null.
		assertTrue(box.getInputVerifier().verify(box));
		assertNull(box.getDataValue());
	}

	@Test
	void theChooserPutsThePickedDayIntoTheCalendar() {
		KpfSwingCalendar calendar = new KpfSwingCalendar();
		calendar.setDataValue(date(2010, 3, 15));
		final Date[] picked = new Date[1];
		calendar.addCalenderChangeListener(new KpfSwingCalendarSelectionChangedListener() {
			public void performCalenderChangedAction(Date date) {
				picked[0] = date;
			}
		});

		// The chooser is a shared instance. setParent and update bind it to this calendar's month
		// before a day button is clicked.
		KpfSwingDateChooser chooser = KpfSwingDateChooser.getInstance();
		chooser.setParent(calendar);
		chooser.update();
		chooser.getDayButton(20).doClick();

		assertEquals(date(2010, 3, 20), picked[0]);
		assertEquals(date(2010, 3, 20), calendar.getDataValue());
		// The calendar's delegate widget is a date box, and it shows the picked day as well.
		assertEquals("03/20/2010", ((KpfSwingDateTextBox) calendar.getDelegateWidget()).getText());
	}
}
