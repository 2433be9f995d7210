/*
 * Callback that receives the date a KpfSwingCalendar reports after the user picks one.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.util.Date;

public interface KpfSwingCalendarSelectionChangedListener {

  public void performCalenderChangedAction(Date date);

}
