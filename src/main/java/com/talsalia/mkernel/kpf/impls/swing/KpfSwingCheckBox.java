/*
 * Check box that reports its state as a Boolean data value and sets its state from one.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import javax.swing.JCheckBox;

public class KpfSwingCheckBox extends JCheckBox implements KpfBaseDataWidget {
  
  public Object getDataValue() {
    return Boolean.valueOf(isSelected());
  }
  /**
   * data must be a Boolean, since any other type fails the cast with ClassCastException.
   */
  public void setDataValue(Object data) {
    setSelected(ObjectUtilities.booleanValueForBoolean((Boolean)data));
  }
}
