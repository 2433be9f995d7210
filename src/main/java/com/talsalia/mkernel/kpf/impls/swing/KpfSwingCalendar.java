/*
 * Date field made of a date text box and a drop-down button that opens a popup holding the shared
 * date chooser. The Down key or the button sets inFocus and shows the popup below or above the
 * editor. Picking a date goes through dateSelected, which writes the date into the editor, hides
 * the popup and notifies the calendar listeners. Focus, enabled state and data calls pass through
 * to the text box, and a focus wrapper on the text box clears inFocus when the box gains focus.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalComboBoxIcon;

public class KpfSwingCalendar
    extends JPanel implements KpfSwngCompoundWidget, KpfBaseDataWidget,
    KpfSwingPopupCompoundWidget, KpfSwingFocusEventHandleWidget {
  private KpfSwingDateTextBox txtEditor;
  protected JButton btnBt = null;
  protected JPopupMenu popMenu = new JPopupMenu();
  /**
   * True once the user opens the popup; the focus wrapper and dateSelected set it back to false.
   */
  protected boolean inFocus = true;
  /**
   * Holds KpfSwingCalendarSelectionChangedListener entries, each one at most once.
   */
  private List calendarChangedListeners = new ArrayList();
  private static final int WIDTH = 210;
  private static final int HEIGHT = 210;
  
  public static final int VALIDATE_FOCUS_EVENT = -31;
  private KpfSwingFocusWrapper focusWrapper;


  public KpfSwingCalendar() {
    this(false);
  }

  public KpfSwingCalendar(boolean withTimer) {
    initComponent(null, withTimer, -1);
  }

  public KpfSwingCalendar(Locale locale, int style, boolean withTimer) {
    initComponent(locale, withTimer, style);
  }

  protected JPopupMenu getPopFrame() {
    return popMenu;
  }
  @SuppressWarnings("unused")
private void delegateMouseEvent(MouseEvent e) {
      Point p = SwingUtilities.convertPoint((Component)e.getSource(), e.getPoint(), this);
      e.setSource(this);
      MouseEvent newEvent =
          new MouseEvent(this,
                         e.getID(),
                         e.getWhen(),
                         e.getModifiers(),
                         p.x,
                         p.y,
                         e.getClickCount(),
                         e.isPopupTrigger(),
                         e.getButton());
      super.processMouseEvent(newEvent);
  }
  @SuppressWarnings("unused")
private void delegateMouseMotionEvent(MouseEvent e) {
    Point p = SwingUtilities.convertPoint((Component)e.getSource(), e.getPoint(), this);
    e.setSource(this);
    MouseEvent newEvent =
        new MouseEvent(this,
                       e.getID(),
                       e.getWhen(),
                       e.getModifiers(),
                       p.x,
                       p.y,
                       e.getClickCount(),
                       e.isPopupTrigger(),
                       e.getButton());
    super.processMouseMotionEvent(newEvent);

  }

  /**
   * Order matters: the editor is built and added first because the enabled listener and the focus
   * wrapper attach to it, and btnBt is assigned before anything can change the editor's enabled
   * state.
   */
  private void initComponent(Locale locale, boolean withTimer, int style) {
    txtEditor = new KpfSwingDateTextBox(locale, withTimer, style);
    this.setLayout(new BorderLayout(0, 0));
    this.add(txtEditor, BorderLayout.CENTER);
    // Keeps the drop-down button enabled in step with the editor. As a result, setEnabled on this
    // panel, which only touches the editor, also greys out the button.
    txtEditor.addPropertyChangeListener("enabled",
        new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        Boolean flag = (Boolean) evt.getNewValue();
        btnBt.setEnabled(flag.booleanValue());
      }
    });
    txtEditor.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if ( (e.getKeyCode() == KeyEvent.VK_DOWN)) {
          KpfSwingCalendar.this.inFocus = true;
          showDateChoose();
        }
      }
    });
    // getFocusWrapper attaches the wrapper to the editor on its first call, so the wrapper exists
    // once construction ends.
    getFocusWrapper().registerFocusListener(VALIDATE_FOCUS_EVENT, new FocusAdapter()  {
       public void focusGained(FocusEvent e) {
          inFocus = false;
       }
    } );
    
    this.btnBt = getListButton();
    // Not focusable, so clicking it leaves focus in the editor.
    this.btnBt.setFocusable(false);
    this.btnBt.setMargin(new Insets(0, 4, 0, 4));
    this.add(this.btnBt, BorderLayout.EAST);
    this.btnBt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        inFocus = true;
        showDateChoose();
      }
    });
    // When the popup hides, whether by a pick or a click outside it, focus goes back to the editor
    // through the overridden requestFocus.
    popMenu.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("visible") &&
            (! ( (Boolean) evt.getNewValue()).booleanValue())) {
          KpfSwingCalendar.this.requestFocus();

        }
      }
    });

  }
  
  protected JButton getListButton() {
    JButton btnm = new JButton();
    btnm.setIcon(new MetalComboBoxIcon());
    return btnm;
  }

  /**
   * The chooser is one shared instance, so on every opening it is pointed at this calendar,
   * refreshed and added to this popup again. update and select run before show, and requestCurrDay
   * runs after the popup is on screen.
   */
  private void showDateChoose() {
    KpfSwingDateChooser.getInstance().setParent(this);
    popMenu.setFocusable(false);
    KpfSwingDateChooser.getInstance().setFocusable(false);
    popMenu.setLayout(new BorderLayout(0, 0));
    KpfSwingDateChooser.getInstance().update();
    KpfSwingDateChooser.getInstance().select();
    popMenu.add(KpfSwingDateChooser.getInstance(), BorderLayout.CENTER);
    popMenu.setSize(WIDTH, HEIGHT);
      Point p = getPopLocation(popMenu);
      
    popMenu.show(this, p.x, p.y);
    KpfSwingDateChooser.getInstance().requestCurrDay();
  }

  /**
   * Returns popup coordinates relative to this panel. Example: an editor 150 wide plus a 20-wide
   * button gives 170, less than a 210-wide popup, so x is 0. At a width of 250, x is 40, which
   * lines the popup's right edge up with the button. With the editor at screen x 1800 on a
   * 1920-wide screen, 1800 + 0 + 210 exceeds 1920, so x becomes 1920 - 210 - 1800 = -90.
   * Vertically, an editor at y 900 with a 210-high popup on a 1080-high screen gives 1110, so y is
   * -210 and the popup opens above. Otherwise it opens just below the editor.
   */
  private Point getPopLocation(JPopupMenu f) {
    Point p = new Point();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = f.getPreferredSize();
    Point location = txtEditor.getLocationOnScreen();

    int componentWidth = txtEditor.getSize().width +
        btnBt.getPreferredSize().width;
    if (componentWidth < f.getPreferredSize().width) {
      p.x = 0;
    }
    else {
      p.x = componentWidth - f.getPreferredSize().width;
    }
    if (location.getX() + p.x + frameSize.width > screenSize.width) {
      p.x = screenSize.width - frameSize.width - (int) location.getX();
    }

    int testheight = (int) location.getY() + frameSize.height;
    if (testheight > screenSize.height) {
      p.y = -frameSize.height;
    }
    else {
      p.y = txtEditor.getSize().height;
    }

    return p;
  }


  /**
   * Hiding the popup also triggers the visibility listener above. Listeners receive the editor's
   * data value read back after conversion, not the chooser's date, and inFocus is cleared last.
   */
  protected void dateSelected() {
    txtEditor.setCurrDate(KpfSwingDateChooser.getInstance().getDate());
    txtEditor.convertDateToText(KpfSwingDateChooser.getInstance().
                                getDate().getTime());
    popMenu.setVisible(false);

    fireListenerChanged((Date) txtEditor.getDataValue());
    txtEditor.requestFocus();
    inFocus = false;
  }

  /**
   * Calls each registered listener in the order it was added, on the calling thread.
   */
  public void fireListenerChanged(Date date) {
    Iterator iterator = calendarChangedListeners.iterator();
    KpfSwingCalendarSelectionChangedListener listener;
    while (iterator.hasNext()) {
      listener = (KpfSwingCalendarSelectionChangedListener)iterator.next();
      listener.performCalenderChangedAction(date);
    }
  }

  public void addCalenderChangeListener(KpfSwingCalendarSelectionChangedListener
                                        listener) {
    // contains compares with equals, so a listener equal to one already present is not added
    // again.
    if (!calendarChangedListeners.contains(listener)) {
      calendarChangedListeners.add(listener);
    }
  }

  /**
   * Delegates to the editor, so both callers and the popup listener put focus in the text box
   * rather than the panel.
   */
  public void requestFocus() {
    txtEditor.requestFocus();
  }

  public void setEnabled(boolean enabled) {
    txtEditor.setEnabled(enabled);
  }

  public void setInFocus(boolean inFocus) {
    this.inFocus = inFocus;
  }

  public boolean isInFocus() {
    return inFocus;
  }

  public KpfBaseDataWidget getDelegateWidget() {
    return txtEditor;
  }

  public JComponent getPopUpComponent() {
    return popMenu;
  }

  public void refreshView() {
    doLayout();
  }

  public void setEditable(boolean editable) {
    txtEditor.setEditable(editable);
  }

  public boolean isEditable() {
    return txtEditor.isEditable();
  }

  public void selectAll() {
    txtEditor.selectAll();
  }

  public void select(int start, int end) {
    txtEditor.select(start, end);
  }

  public void setInitBkgColor(Color bkgColor) {
    txtEditor.setInitBkgColor(bkgColor);
  }

  public Color getInitBkgColor() {
    return txtEditor.getInitBkgColor();
  }

  public Object getDataValue() {
    return txtEditor.getDataValue();
  }

  public void setDataValue(Object data) {
    txtEditor.setDataValue(data);
  }

  public void convertCurrentDateToText() {
    txtEditor.convertCurrentDateToText();
  }

	/**
	 * Built on first use; the wrapper is added as a focus listener to the editor only once.
	 */
	public KpfSwingFocusWrapper getFocusWrapper() {
	  if ( focusWrapper == null ) {
      focusWrapper = new KpfSwingFocusWrapper();
      txtEditor.addFocusListener(focusWrapper);
	  }
		return focusWrapper;
	}
	
	public boolean isDesignMode() {
		return false;
	}

  public interface DateSelectionChangedListener {
    void performChangedAction(Calendar selectedDate);
  }

}
