/*
 * Push button that reports to a widget action listener under an action ID, with optional
 * parameters. It also holds a plain AWT listener and an asynchronous flag. Its text and icon are
 * looked up through the shared assistant manager. Pressing Enter while the button has focus fires
 * the widget listener directly, and the static utilities do further wiring when setActionId or
 * attachWidgetActionListener is called.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.JButton;

public class KpfSwingButton
    extends JButton
    implements KpfBaseWidget, KpfSwingActionEventHandleWidget {

  protected String actionId;
  private Map parameters;
  protected ActionListener _acitionListener;
  protected boolean isAsynchronous = false;
  protected KpfWidgetActionListener listener;

  public KpfSwingButton() {
    super();
    init();
  }

  /**
   * Both constructors call this. Enter fires only when a widget listener is set, and with none the
   * key is ignored. actionId and parameters are read when the key is pressed, so they may still be
   * null.
   */
  private void init() {
     addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {

           if((e.getKeyCode() == KeyEvent.VK_ENTER) && (listener != null)) {

              listener.fireEvent(KpfSwingButton.this, actionId, parameters);

           }
        }
     });
  }

  /**
   * The same localized string serves as both label and tooltip. The assistant manager must be set
   * before this runs.
   */
  public KpfSwingButton(String resourceKey) {
    super(KpfSwingContextManager.getAssistantManager().getI18nValue(resourceKey));
    setToolTipText( KpfSwingContextManager.getAssistantManager().getI18nValue(resourceKey));
    init();
  }

  public String getActionId() {
    return actionId;
  }

  /**
   * Registration runs on each call, after the field is set, so the utilities see the new ID.
   */
  public void setActionId(String actionId) {
    this.actionId = actionId;
    KpfSwingWidgetUtilities.
        registerWidgetActionListener(this);
  }

  public void setParameters(Map parameters) {
    this.parameters = parameters;
  }

  public Map getParameters() {
    return parameters;
  }

  public void setImagePath(String imagePath) {
    setIcon(KpfSwingContextManager.getAssistantManager().loadIcon(imagePath));
  }

  public void setResourceKey(String resourceKey) {
    setText(KpfSwingContextManager.getAssistantManager().getI18nValue(resourceKey));
  }

  public void setCaption(String caption) {
    setText(caption);
  }

  public ActionListener getActionListener() {
    return _acitionListener;
  }

  /**
   * Only stored and returned; nothing in this class adds it to the button.
   */
  public void setActionListener(ActionListener listener) {
    _acitionListener = listener;
  }

  public boolean isAsynchronous() {
    return isAsynchronous;
  }

  public void setAsynchronous(boolean asynchronous) {
    isAsynchronous = asynchronous;
  }

  public void setWidgetActionListener(KpfWidgetActionListener listener) {
    this.listener = listener;
  }

  public KpfWidgetActionListener getWidgetActionListener() {
    return listener;
  }

  public void attachWidgetActionListener(KpfWidgetActionListener listener) {
    KpfSwingWidgetUtilities.attachWidgetActionListener(this, listener);
  }
}
