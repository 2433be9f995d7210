package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.impls.KpfDateMask;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

/**
 * 日期输入/显示框。
 * <br>日期按地域的日期格式（KpfDateMask，年月日的顺序和分隔符）显示和解析，withTimer时后跟 hh:mm:ss。
 * 输入时可以只打数字或不完整的日期，焦点离开时用当前日期补全（如 en_US 下 "315" 补成本年的 03/15）并重新格式化；
 * 不能解析的输入不能离开焦点。
 */
public class KpfSwingDateTextBox extends JFormattedTextField implements KpfBaseDataWidget,
		KpfSwingFocusEventHandleWidget {

	/**
	 * Key under which the focus listener that completes and reformats the text is registered.
	 */
	private static final int DATE_FOCUS_EVENT = -5;

	private Locale locale;

	/** DateFormat.SHORT (two digit year) or DateFormat.MEDIUM (four digit year) */
	private int style;

	private boolean withTimer;

	/** last date set or parsed; null when the box is empty */
	private Calendar currDate;

	private KpfSwingFocusWrapper focusWrapper;

	private Color initBkgColor = Color.white;

	public KpfSwingDateTextBox() {
		// Uses the assistant manager's locale, no time part and, through -1, the MEDIUM style.
		this(null, false, -1);
	}

	/**
	 * @param locale 日期格式的地域，null时取KpfAssistantManager的地域
	 * @param withTimer 是否带时间
	 * @param style DateFormat.SHORT或DateFormat.MEDIUM，其它值（如-1）取MEDIUM
	 */
	public KpfSwingDateTextBox(Locale locale, boolean withTimer, int style) {
		if (locale == null) {
			locale = KpfSwingContextManager.getAssistantManager().getLocale();
		}
		// Any other style falls back to MEDIUM, the four-digit-year format.
		if (style != DateFormat.SHORT && style != DateFormat.MEDIUM) {
			style = DateFormat.MEDIUM;
		}
		this.locale = locale;
		this.style = style;
		this.withTimer = withTimer;
		// The verifier keeps the focus while the text does not parse; once it parses, the focus
		// listener completes and reformats it.
		this.setInputVerifier(new DateInputVerifier());
		// Registered under DATE_FOCUS_EVENT in the focus wrapper, which getFocusWrapper() adds as
		// this field's focus listener on first use.
		getFocusWrapper().registerFocusListener(DATE_FOCUS_EVENT, new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				convertCurrentDateToText();
			}
		});
	}

	/**
	 * 按当前格式解析文本；空文本为null，不能解析时抛出IllegalArgumentException。
	 */
	public Date parseText(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			if (withTimer) {
				return KpfDateMask.convertStringToDateTime(
						KpfDateMask.autoCompleteDateTimeString(text.trim(), locale, style), locale, style);
			}
			return KpfDateMask.convertStringToDate(
					KpfDateMask.autoCompleteDateString(text.trim(), locale, style), locale, style);
		} catch (RuntimeException e) {
			// Any runtime failure of completion or parsing becomes this one exception type, which
			// the verifier and refreshCurrentDate catch.
			throw new IllegalArgumentException("date string format error: " + text);
		}
	}

	/**
	 * 按当前格式显示日期。
	 */
	public String formatDate(Date date) {
		if (withTimer) {
			return KpfDateMask.convertDateTimeToString(date, locale, style);
		}
		return KpfDateMask.convertDateToString(date, locale, style);
	}

	/**
	 * Reads the text into the current date; text that does not parse leaves the last date.
	 */
	private void refreshCurrentDate() {
		try {
			Date date = parseText(getText());
			if (date == null) {
				currDate = null;
			} else {
				currDate = Calendar.getInstance();
				currDate.setTime(date);
			}
		} catch (IllegalArgumentException e) {
			// the last valid date stays
		}
	}

	/**
	 * 将输入的文本补全解析为当前日期，并按格式重新显示。
	 */
	public void convertCurrentDateToText() {
		refreshCurrentDate();
		if (currDate == null) {
			setText("");
		} else {
			convertDateToText(currDate.getTime());
		}
	}

	public void convertDateToText(Date date) {
		setText(date == null ? "" : formatDate(date));
	}

	public void setCurrDate(Calendar date) {
		// Cloned, so later changes to the caller's Calendar do not reach this box; the text is not
		// updated here.
		this.currDate = date == null ? null : (Calendar) date.clone();
	}

	public Calendar getCurrDate() {
		return currDate;
	}

	/**
	 * @return 文本对应的日期（java.util.Date），空为null
	 */
	public Object getDataValue() {
		// The text is parsed again first, so typed input is returned; text that does not parse
		// returns the last valid date.
		refreshCurrentDate();
		return currDate == null ? null : currDate.getTime();
	}

	/**
	 * 接受Date、Calendar或按当前格式书写的字符串；null清空。
	 */
	public void setDataValue(Object value) {
		Date date = null;
		if (value instanceof Date) {
			date = (Date) value;
		} else if (value instanceof Calendar) {
			date = ((Calendar) value).getTime();
		} else if (value != null) {
			// A string that does not parse throws IllegalArgumentException and leaves both the
			// date and the text unchanged.
			date = parseText(value.toString());
		}
		if (date == null) {
			currDate = null;
		} else {
			currDate = Calendar.getInstance();
			currDate.setTime(date);
		}
		convertDateToText(date);
	}

	public boolean isWithTimer() {
		return withTimer;
	}

	/**
	 * The date shown is reformatted with or without its time.
	 */
	public void setWithTimer(boolean withTimer) {
		this.withTimer = withTimer;
		// An empty box stays empty; only a date that is held gets reformatted.
		if (currDate != null) {
			convertDateToText(currDate.getTime());
		}
	}

	public Locale getLocale() {
		return locale;
	}

	public int getStyle() {
		return style;
	}

	public KpfSwingFocusWrapper getFocusWrapper() {
		if (this.focusWrapper == null) {
			this.focusWrapper = new KpfSwingFocusWrapper();
			// Created on first use so that the constructor can register its listener, and added
			// only once as this field's focus listener.
			this.addFocusListener(this.focusWrapper);
		}
		return this.focusWrapper;
	}

	public void setInitBkgColor(Color bkgColor) {
		this.initBkgColor = bkgColor;
		this.setBackground(this.initBkgColor);
	}

	public Color getInitBkgColor() {
		return this.initBkgColor;
	}

	class DateInputVerifier extends InputVerifier {

		/**
		 * Empty text and text that completes to a valid date pass.
		 */
		public boolean verify(JComponent input) {
			try {
				parseText(getText());
				// Empty text passes, since parseText returns null for it.
				return true;
			} catch (IllegalArgumentException e) {
				return false;
			}
		}
	}
}
