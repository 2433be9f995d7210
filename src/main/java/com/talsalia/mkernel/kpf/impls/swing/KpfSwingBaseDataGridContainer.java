/*
 * Panel that wraps a data grid with a lazily built scroll pane and an optional right-aligned
 * button bar (the console) docked at the bottom of its BorderLayout. initConsole creates and shows
 * the bar. setAccesoryActionID then fills it with add-row and remove-row buttons wired to the
 * widget listener. The listener must be set before those buttons are made, because each button
 * takes the listener value at the moment it is built.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.lang.StringUtils;

public class KpfSwingBaseDataGridContainer extends JPanel implements
    KpfBaseWidget {

	/**
	 * Created only by initScrollPane; getScrollPane returns null until that has run.
	 */
	protected JScrollPane scrPane;
  protected JPanel pnlConsole;
  protected KpfSwingDataGridAccessoryButton btnAddRow;
  protected KpfSwingDataGridAccessoryButton btnRemoveRow;
  protected boolean isAddedButton;
  protected KpfWidgetActionListener listener;

  public void setListener(KpfWidgetActionListener listener) {
    this.listener = listener;
  }

  public KpfSwingBaseDataGridContainer() {
    setLayout(new BorderLayout(0, 1));
  }

  /**
   * Calling it again keeps the existing pane. Focus is turned off on the pane and on both scroll
   * bars so that tabbing skips them.
   */
  protected void initScrollPane() {
    if (scrPane == null) {
      scrPane = new JScrollPane();
      scrPane.setFocusable(false);
      scrPane.getHorizontalScrollBar().setFocusable(false);
      scrPane.getVerticalScrollBar().setFocusable(false);
      scrPane.setVerticalScrollBarPolicy(
          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrPane.setHorizontalScrollBarPolicy(
          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }
  }

  public JScrollPane getScrollPane() {
    return scrPane;
  }

  public void initConsole() {
    if (pnlConsole == null) {
      pnlConsole = new JPanel();
      pnlConsole.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
      add(pnlConsole, BorderLayout.SOUTH);

    }
    // Runs on every call, so initConsole also shows again a bar that setConsoleVisible(false) hid.
    pnlConsole.setVisible(true);
  }

  public JPanel getConsolePanel() {
    return pnlConsole;
  }

  public void setAccesoryActionID(String addRowActionID,
                                  String removeRowActionID) {
    initConsole();
    // The buttons are added at most once; later calls change nothing, even when they pass other
    // action IDs.
    if (!isAddedButton) {
      // An empty or null ID leaves that button out; for example, ("addRow", null) gives only an
      // add button.
      if (!StringUtils.isEmpty(addRowActionID)) {
        btnAddRow = new KpfSwingDataGridAccessoryButton(listener,
            addRowActionID);
        btnAddRow.setIcon(KpfSwingContextManager.getAssistantManager()
                          .loadIcon("add_row"));
        btnAddRow.setText(KpfSwingContextManager.getAssistantManager().
                          getI18nValue("add_row"));
        pnlConsole.add(btnAddRow);
      }

      if (!StringUtils.isEmpty(removeRowActionID)) {
        btnRemoveRow = new KpfSwingDataGridAccessoryButton(listener,
            removeRowActionID);
        btnRemoveRow.setIcon(KpfSwingContextManager.getAssistantManager().
                             loadIcon("remove_row"));
        btnRemoveRow.setText(KpfSwingContextManager.getAssistantManager().
                             getI18nValue("remove_row"));
        pnlConsole.add(btnRemoveRow);
      }
      isAddedButton = true;
    }

  }

  /**
   * pnlConsole stays null until initConsole or setAccesoryActionID runs, so one of them must be
   * called first.
   */
  public void setConsoleVisible(boolean visible) {
    pnlConsole.setVisible(visible);
  }


}
