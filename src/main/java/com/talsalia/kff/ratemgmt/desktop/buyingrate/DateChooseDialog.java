/*
 * Modal dialog that asks for a reference date. getInstance builds a new dialog, stores it in a
 * static field and fills the calendar's text field with the given date. The caller then shows the
 * dialog, and because it is modal that call blocks until Enter in the text field or a successful
 * OK hides it. The chosen date is then read back through getDate, which parses the text field
 * instead of returning the stored date field.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.JDormerexCalendar;
import com.dormerex.framework.guiconfig.TableLayout;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.DateUtil;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * 日付選択ダイアログ
 */
public class DateChooseDialog extends JDialog {
	
	/**
	 * Replaced on every getInstance call, so an earlier dialog is never reused.
	 */
	private static DateChooseDialog instance = null;
	private Date date = null;
	private JDormerexCalendar calendar;
	
	/** Creates a new dialog preset with the given date. */
	public static DateChooseDialog getInstance(Date defaultDate){
		
		instance = new DateChooseDialog();
		instance.setDate(defaultDate);

		return instance;
	}
	
	private void setDate(Date defaultDate) {
		
		date = defaultDate;
		
		// The date is also pushed into the editor because the calendar was built while date was
		// still null.
		calendar.getTxtEdit().setDate(defaultDate);
	}
	
    /** コンストラクタ */
    public DateChooseDialog() {

    	super();
	
		setTitle(LocaleFactory.getLocaleResource("ratemgmt.buyingrate", "dateChooseTitle"));
        getContentPane().setLayout(new TableLayout(new double[][]{
                {5.0, 0.3, 0.2, 0.2, 0.3, 5.0},
                {5.0, 20.0, 10.0, 20.0, 5.0}}));
        
		setSize(200, 150);
		
		JLabel lblReferDate = new JLabel(LocaleFactory.getLocaleResource("ratemgmt.buyingrate", "lblreferdate"));
		getContentPane().add(lblReferDate, "A1:B1");

		calendar = new JDormerexCalendar(date);
		calendar.getTxtEdit().addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				// Enter hides the dialog straight away, which ends the modal wait.
				if(e.getKeyChar()=='\n'){
					setVisible(false);
				}
			}
		});
		
		getContentPane().add(calendar, "C1:D1");

		JButton okButton = new JButton(LocaleFactory.getLocaleResource("common", "btn.OK"));
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// OK hides the dialog only once the calendar holds a date. Otherwise a message
				// asks for a date and the dialog stays open.
				if(calendar.getDate()==null){
					MessageHelper.showMessage(LocaleFactory.getLocaleResource("ratemgmt.buyingrate", "msgreferdate"));
				}else{
					setVisible(false);
				}
			}
		});
		getContentPane().add(okButton, "B3:C3");
		
		// Center the dialog on the screen
		Dimension scmSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Uses the same 200x150 size as setSize. On a 1920x1080 screen the dialog lands at (860,
		// 465).
		setLocation((scmSize.width-200)/2,(scmSize.height-150)/2);
		setModal(true);
    }

    /** Parses the entered text using the user's date format. */	
	public Date getDate(){

		// The result depends on the user's configured date format, so the text must match that
		// format.
		String strDate = calendar.getTxtEdit().getText();
		return DateUtil.parseDate(strDate,UserProfileForClient.getInstance().getDateFormat());
		
	}
}
