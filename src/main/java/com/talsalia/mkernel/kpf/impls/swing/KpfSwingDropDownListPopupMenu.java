/*
 * A single shared popup with a data grid, listing rows for whichever drop-down list last bound
 * itself through setDropDownList. prepareShowMenu rebuilds the columns from the list's model,
 * installs the row handler, preselects the row matching the list's current value and sizes the
 * popup. showMenu then displays it and gives the grid focus. A mouse press or Enter turns the
 * selected row into a column-id-to-value map, hides the popup and passes the map to the list's
 * fireSelectionChanged. setDropDownList must come before prepareShowMenu because preselection
 * reads the bound list.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfDataGridWModel;
import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class KpfSwingDropDownListPopupMenu extends JPopupMenu
{	
	/**
	 * DISPLAYROW caps how many rows count toward the height. HSCROLLWIDTH is added to the width
	 * when there are more rows than that, and VSCROLLHEIGHT is added to the height when the width
	 * is clamped to the screen.
	 */
	protected static final int DISPLAYROW = 10;
	protected static final int HSCROLLWIDTH = 19;
	protected static final int VSCROLLHEIGHT = 17;
		
	private KpfSwingDataGridContainer dataGridContainer = new KpfSwingDataGridContainer();
	/**
	 * Created eagerly, and the constructor is private, so getInstance returns this one popup.
	 */
	private static KpfSwingDropDownListPopupMenu singleton = new KpfSwingDropDownListPopupMenu();
	private KpfSwingDropDownList dropDownList;
	/**
	 * Computed by prepareShowMenu and read by setPopMenuSize.
	 */
	private int totalColumnWidth;
	
	private KpfSwingDropDownListPopupMenu()
	{
		init();
	}
	
	private void init()
	{			
		setLayout(new BorderLayout(0, 0));
		add(dataGridContainer, BorderLayout.CENTER);
		dataGridContainer.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		dataGridContainer.getDataGrid().addMouseListener(new MouseAdapter()
        {
			public void mousePressed(MouseEvent e) 
            {				
				fireSelectionRow();
			}
        });		
		
		dataGridContainer.getDataGrid().addKeyListener(new KeyAdapter()
 		{
			public void keyPressed(KeyEvent e)
			{
				if(e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					fireSelectionRow();
				}				
			}			
		});
		
		// Whenever the popup becomes hidden, focus returns to the bound list.
		addPropertyChangeListener(new PropertyChangeListener()
 		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if(evt.getPropertyName().equals("visible"))
				{
					Boolean flag = (Boolean)evt.getNewValue();
					if(flag.booleanValue() == false)
					{
						dropDownList.requestFocus();			
					}					
				}				
			}			
		});
	}
	
	private void fireSelectionRow()
	{
		// Does nothing without a selected row. Otherwise every grid column id is mapped to its
		// value in that row.
		int selectedRow = dataGridContainer.getSelectedRow();
		
		if(selectedRow != -1)
		{
			Map mapParam = new HashMap();
			KpfDataGridWModel dataGridWM = dataGridContainer.getDataGridWM();
			Collection ids = dataGridWM.getColumnIds();
			KpfDataGridWModelHandler handler = dataGridWM.getHandler();
	        for(Iterator it = ids.iterator(); it.hasNext();)
	        {
	        	String id = (String)it.next();
	        	Object value = handler.getValueAt(selectedRow,
	        			dataGridWM.findColumn(id));     
	        	
	        	mapParam.put(id, value);
	        }
	        
	        // Hiding comes first, so the visibility listener refocuses the list before the
	        // selection is handed over.
	        setVisible(false);
	        dropDownList.fireSelectionChanged(mapParam);
		}
	}
	
	/**
	 * set this Popup Menu Focusable 
	 */
	protected void setPopupFocusable()
	{
		// Walks up from the grid to the window that hosts the popup and makes it focusable so the
		// grid can receive keys. It is called after show, when such a window exists.
		Component window = dataGridContainer;
		while(!(window instanceof Window))
		{
			window = window.getParent();
		}
		((Window)window).setFocusableWindowState(true);
	}
	
	protected void setDropDownList(KpfSwingDropDownList dropDownList)
	{
		this.dropDownList = dropDownList;
	}
	
	protected static KpfSwingDropDownListPopupMenu getInstance()
	{
		return singleton;
	}
	
	protected void prepareShowMenu(KpfDropDownListWModel wm,KpfDataGridWModelHandler handler)
	{				
		Collection columns = wm.getDropDownColumnIDs();
	
		KpfSwingDataGridWM dataGridWM = (KpfSwingDataGridWM)dataGridContainer.getDataGridWM();
		dataGridWM.removeAllColumns();		
		TableColumnModel columnModel = dataGridContainer.getDataGrid().getColumnModel();
		// The width starts at one column margin, and each visible column adds its width plus a
		// margin. For example, margin 1 with visible columns 100 and 60 gives 1+101+61=163.
		this.totalColumnWidth = columnModel.getColumnMargin();
		int columnMargin = columnModel.getColumnMargin();				
		for(Iterator it = columns.iterator(); it.hasNext();)
		{
			String columnID = (String)it.next();
			KpfDataGridColumnWModel column = wm.findColumnById(columnID);
			dataGridWM.addColumn(column);
			if(column.isVisible())
				this.totalColumnWidth += (column.getWidth() + columnMargin);
		}
		
		// The handler must be installed before the refresh and data-change event, and selection
		// and sizing both need the loaded rows.
		dataGridWM.setHandler(handler);		
		dataGridContainer.refreshColumns();	
		dataGridWM.fireGridDataChanged();
		scrollToCurrentValue();
		setPopMenuSize();
	}
	
	protected void setPopMenuSize()
	{		
		KpfSwingDataGridWM dataGridWM = (KpfSwingDataGridWM)dataGridContainer.getDataGridWM();
		
		// For example, 15 rows of height 18 with a column width of 163 give width 163+19=182 and
		// height 24+10×18=204.
		int width = totalColumnWidth;		
		if(dataGridWM.getRowCount() > DISPLAYROW)
		{
			width += HSCROLLWIDTH;			
		}		

		int height = 23 + 1;
		int displayCount;
		if(dataGridWM.getRowCount() > DISPLAYROW)
		{
			displayCount = DISPLAYROW;
		}
		else
		{
			displayCount = dataGridWM.getRowCount();
		}
		
		for(int i = 0; i < displayCount; i++)
		{	
			height += dataGridContainer.getDataGrid().getRowHeight(i);
		}
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// A popup wider than the screen is clamped to the screen width, with height added for the
		// horizontal scroll bar, which is then allowed.
		if(width > screenSize.width)
		{
			width = screenSize.width;
			height += VSCROLLHEIGHT;
			dataGridContainer.getScrollPane().setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		else
		{
			dataGridContainer.getScrollPane()
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		
		setPopupSize(width,height);		
	}
	
	/**
	 * Scroll data grid to current value of drop down list
	 */
	private void scrollToCurrentValue()
	{
		Object currentValue = dropDownList.getDataValue();
		KpfDataGridWModel tableModel = this.dataGridContainer.getDataGridWM();
		int rowCount = ((TableModel)tableModel).getRowCount();
		String valueColumnID = this.dropDownList.getWidgetModel().getValueColumnID();
		KpfDataGridColumnWModel valueColumnWM = tableModel.findColumn(valueColumnID);
		int index = -1;		
		
		// Selects the first row whose value-column text starts with the current value's text; with
		// no current value or no match, row 0 is selected.
		if(currentValue != null && StringUtilities.replaceNull(currentValue).trim().length() > 0 && rowCount > 0)
		{
			for(int i = 0; i < rowCount; i++)
			{
				Object cellValue = tableModel.getHandler().getValueAt(i,valueColumnWM);
				if(cellValue != null && cellValue.toString().startsWith(StringUtilities.replaceNull(currentValue)))
				{
					index = i;
					break;
				}				
			}
		}
		
		if(index == -1) index = 0;
		
		this.dataGridContainer.getDataGrid().setRowSelectionInterval(index, index);
		// move to the position
		int currentYLocation = this.dataGridContainer.getScrollPane().getVerticalScrollBar().getValue();
		this.dataGridContainer.getScrollPane().getViewport().
		   scrollRectToVisible(new Rectangle(0, (index)*18-currentYLocation, 0, 18));
	}
	
	public void showMenu(KpfSwingDropDownList xpfSwingDropDownList,int x, int y)
	{
		// The window becomes focusable only after show creates it; the grid then takes focus so
		// Enter works.
		show(xpfSwingDropDownList, x, y);
		setPopupFocusable();
		dataGridContainer.getDataGrid().requestFocus(true);
	}	
}
