package com.talsalia.regressiontest.desktop;

import java.util.List;

import javax.swing.JButton;

/**
 * 录制时控制 按钮的状态
 * 
 * @clasName:RecordToolButton.class
 */
public interface RecordToolButton {

	/**
	 * setButtonStop
	 * 
	 * @param buttonStop
	 */
	public void setButtonStop(JButton buttonStop);

	/**
	 * setButtonCheck
	 * 
	 * @param buttonCheck
	 */
	public void setButtonCheck(JButton buttonCheck);

	/**
	 * @return the buttonStop
	 */
	public JButton getButtonStop();

	/**
	 * @return the buttonCheck
	 */
	public JButton getButtonCheck();

	/**
	 * @return the buttonInterfaceCheck
	 */
	public JButton getButtonInterfaceCheck();

	/**
	 * @param buttonInterfaceCheck
	 */
	public void setButtonInterfaceCheck(JButton buttonInterfaceCheck);

	/**
	 * setBtnEnabled
	 * 
	 * @param showDialog
	 */
	public void setBtnEnabled(boolean showDialog);

	/**
	 * setRecordToolButton
	 * 
	 * @param recordToolButton
	 */
	public void setRecordToolButton(RecordToolButton recordToolButton);

	/**
	 * getRecordToolButton
	 * 
	 * @return RecordToolButton
	 */
	public RecordToolButton getRecordToolButton();

	/**
	 * 将数据放入list
	 * 
	 * @param t
	 *            数据
	 */
	public void putIntoList(Object t);

	/**
	 * 设置button的状态
	 * 
	 * @param stopEnabled
	 * @param checkEnabled
	 * @param interfaceCheckEnabled
	 * @param doPauseEnabled
	 * @param doContinueEnabled
	 * @param recordEnabled
	 */
	public void setBtnEnabledBatch(boolean stopEnabled, boolean checkEnabled, boolean interfaceCheckEnabled, boolean doPauseEnabled, boolean doContinueEnabled, boolean recordEnabled);

	/**
	 * 设置button的状态
	 * 
	 * @param checkEnabled
	 * @param buttonCheckEnabled
	 */
	public void setBtnEnabledBatch(boolean checkEnabled, boolean buttonCheckEnabled);

	/**
	 * setButtonStateSame
	 * 
	 * @param btnList
	 */
	public void setButtonStateSame(List btnList);

	/**
	 * metnod: getButtonContinue.
	 * 
	 * @return the buttonContinue
	 */

	public JButton getButtonContinue();

	/**
	 * metnod: setButtonContinue.
	 * 
	 * @param buttonContinue
	 */

	public void setButtonContinue(JButton buttonContinue);

	/**
	 * metnod: getButtonPause.
	 * 
	 * @return the buttonPause
	 */

	public JButton getButtonPause();

	/**
	 * metnod: setButtonPause.
	 * 
	 * @param buttonPause
	 */

	public void setButtonPause(JButton buttonPause);

}
