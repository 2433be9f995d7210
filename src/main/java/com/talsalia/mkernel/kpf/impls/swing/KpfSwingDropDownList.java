/*
 * A Swing drop-down list made of a text editor with an arrow button beside it. The widget model is
 * looked up by name from the model provider, and it sets which data source manager is used, the
 * key and value columns, whether values are translated through i18n, and whether the editor can be
 * edited. The button or the Down key loads rows filtered by getFilterMap and shows them in the
 * shared popup menu. The popup calls back into fireSelectionChanged, which fills the editor and
 * calls pushTarget. When the editor loses focus, checkValidation checks the typed text through the
 * data source manager.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.KpfWidgetDataFilterHandler;
import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.KpfDropDownListLogicHandler;
import com.talsalia.mkernel.kpf.KpfWidgetDataSourceManager;
import com.talsalia.mkernel.kpf.KpfWidgetWModelProvider;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.StringUtilities;
import com.talsalia.mkernel.utilities.bean.ObjectPair;

import java.awt.BorderLayout;
import java.awt.Color;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalComboBoxIcon;

import org.apache.commons.lang.StringUtils;

public class KpfSwingDropDownList extends JPanel implements KpfSwngCompoundWidget ,KpfBaseDataWidget,
		KpfSwingFocusEventHandleWidget ,KpfSwingPopupCompoundWidget
{
	/**
	 * Visible editor; enabling, editing, selection, focus and background colour are all forwarded
	 * to it.
	 */
	private KpfSwingStringTextBox txtEditor;	
	private JButton btnBt;
	private KpfDropDownListWModel widgetModel;
	/**
	 * Default manager taken from the bus; initDataSourceManager or setDataSourceMgmt can replace
	 * it.
	 */
	private KpfWidgetDataSourceManager dataSourceManager = 
						(KpfWidgetDataSourceManager)MKernelBusFactory.getBus().getService("widgetDataSourceManager");
	private KpfWidgetWModelProvider wmProvider = 
						(KpfWidgetWModelProvider)MKernelBusFactory.getBus().getService("widgetModelProvider");
	private KpfWidgetDataFilterHandler filterHandler;
	private KpfDropDownListLogicHandler logicHandler;
	/**
	 * Whether the last validation passed. A passing result pushes data to the target only when
	 * this was false, and focusGained resets it to false so the first check after each focus-in
	 * pushes.
	 */
	private boolean oldValidFlag = true;
	private boolean forceDisableValidate = false;		
	/**
	 * Key under which the validation focus listener is registered with the focus wrapper.
	 */
	public static final int VALIDATE_FOCUS_EVENT = -31;	
	protected boolean isInit = false;
	/**
	 * Set true when the list is opened by the button or the Down key. While it is true, focus loss
	 * skips validation.
	 */
	private boolean inFocus = true;
	/**
	 * Raw value-column value kept while the model is i18n rendered; the editor shows its
	 * translation, and getDataValue returns this raw value.
	 */
	protected Object i18nValue;
	private String dropDownListName;
	/**
	 * keyValue and displayValue are filled only when the model has a key column; a non-null
	 * keyValue makes getDataValue return an ObjectPair.
	 */
	private Object keyValue;
	private Object displayValue;
	private KpfSwingFocusWrapper focusWrapper;
	private static TraceProducer tracer = 
			((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(KpfSwingDropDownList.class);
	
	/**
	 * init must run first because setDropDownListName reaches txtEditor through setWidgetModel.
	 * After that, the editor is made read-only for i18n models or models that are not editable.
	 */
	public KpfSwingDropDownList(String dropDownListName)
	{
		init();
		setDropDownListName(dropDownListName);		
		if(widgetModel != null && (widgetModel.i18nRenderered() || !widgetModel.isEditable()))
		{
			txtEditor.setEditable(false);
		}
	}
	
	/**
	 * An empty name is ignored and keeps the current model. A missing model provider throws at
	 * once.
	 */
	public void setDropDownListName(String dropDownListName)
	{
		if(wmProvider != null)
		{
			if(!StringUtilities.isEmpty(dropDownListName))
			{
				this.dropDownListName = dropDownListName;				
				setWidgetModel(wmProvider.getDropDownListWModel(dropDownListName));			
			}
		}
		else
		{
			throw new RuntimeException("Please define \"xpf_widget_model_provider\" in xpf_widget_base_bnd.xml");			
		}
	}
	
	public String getDropDownListName()
	{
		return this.dropDownListName;
	}
	
	public KpfSwingDropDownList()
	{
		init();
	}
	
	/**
	 * initEditor must create txtEditor before initComponent adds it to the panel and attaches
	 * listeners to it.
	 */
	private void init()
	{
		initEditor();		
		initComponent();		
	}	
	
	/**
	 * Overridable editor factory; an override must assign txtEditor, since everything else
	 * dereferences it.
	 */
	protected void initEditor()
	{
		txtEditor = new KpfSwingStringTextBox();		
	}
	
	public void setStringEditorStyle(String style, int maxLength)
	{
		txtEditor.setStyle(style);
		txtEditor.setMaxLength(maxLength);
	}
	
	public KpfDropDownListWModel getWidgetModel()
	{
		return widgetModel;
	}
	
	/**
	 * Re-resolves the data source manager for the new model. This only ever makes the editor
	 * read-only for i18n models and never turns editing back on.
	 */
	public void setWidgetModel(KpfDropDownListWModel wm)
	{
		this.widgetModel = wm;
		initDataSourceManager();
		if(wm != null && wm.i18nRenderered())
		{
			txtEditor.setEditable(false);
		}
	}	
		
	
	private void initComponent()
	{		
		setLayout(new BorderLayout(0, 0));
		add(txtEditor, BorderLayout.CENTER);
		// setEnabled only reaches the editor, so this listener keeps the arrow button's enabled
		// state in step with it.
		txtEditor.addPropertyChangeListener("enabled",new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				Boolean flag = (Boolean)evt.getNewValue();
				btnBt.setEnabled(flag);
			}			
		});
		txtEditor.addKeyListener(new KeyAdapter()
 		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				// Down opens the list just like the button does. Delete clears the value through
				// setDataValue(null), which also clears the key and display values.
				if(e.getKeyCode() == KeyEvent.VK_DOWN)
				{
					inFocus = true;
					refreshDropDownList();
				}
				else if(e.getKeyCode() == KeyEvent.VK_DELETE)
				{
					setDataValue(null);
				}
			}			
		});
		
		// Registering here creates the focus wrapper and attaches it to txtEditor on first use.
		getFocusWrapper().registerFocusListener(VALIDATE_FOCUS_EVENT, new FocusAdapter()
		{			
			@Override
			public void focusGained(FocusEvent e)
			{				
				inFocus = false;
				oldValidFlag = false;
			}			
			@Override
			public void focusLost(FocusEvent e)
			{
				// While the popup has been opened from this list, leaving the editor for the popup
				// does not validate the partly typed text.
				if(!isInFocus())
				{					
					checkValidation();					
				}				
			}			
		});
		
		btnBt = getListButton();
		// A non-focusable button does not take focus from the editor, so a click does not trigger
		// focus-lost validation.
		btnBt.setFocusable(false);
		btnBt.setMargin(new Insets(0, 4, 0, 4));
		add(btnBt, BorderLayout.EAST);
		btnBt.addActionListener(new ActionListener()
 		{
			public void actionPerformed(ActionEvent e)
			{
				inFocus = true;
				refreshDropDownList();
			}			
		});
		
		if(widgetModel != null)
		{
			initDataSourceManager();
		}		
	}
	
	/**
	 * Lookup order: a managed bean named by the model, then a service named by the model,
	 * otherwise the current manager stays. A failed bean lookup is logged and the previous manager
	 * is kept.
	 */
	private void initDataSourceManager()
	{
		String dsMgmtName = null;
		if(widgetModel != null)
		{
			dsMgmtName = widgetModel.getDataSourceManagerName();
			if(!StringUtils.isEmpty(dsMgmtName))
			{
				try
				{
					dataSourceManager = (KpfWidgetDataSourceManager)
							MKernelBusFactory.getBus().getManagedBean(dsMgmtName, true);
				}
				catch (Exception e)
				{
					tracer.logError(e);
				}
			}
			else
			{
				String dataSourceService = widgetModel.getDataSourceManagerService();
				if(!StringUtilities.isEmpty(dataSourceService))
				{
					dataSourceManager = (KpfWidgetDataSourceManager)
												MKernelBusFactory.getBus().getService(dataSourceService);	
				}				
			}
		}		
	}	
	
	public void checkValidation()
	{
		// Runs only for an editable, non-i18n model that needs validation, with validation not
		// forced off and non-empty editor text.
		if(widgetModel != null && !forceDisableValidate && widgetModel.needValidation() && !widgetModel.i18nRenderered() &&
				!StringUtilities.isEmpty(txtEditor.getDataValue()) && widgetModel.isEditable())
		{						
			// A null map means the text failed. On failure, the failure colour is shown and null
			// is pushed. On success, the map is pushed only after an earlier failure. For example,
			// fail then pass pushes null then the map, while pass then pass pushes nothing the
			// second time.
			Map validObj = dataSourceManager.validateDropDownListData(this.getFilterMap(), widgetModel, txtEditor.getDataValue());
			if(validObj == null)
			{
				//display failure				
				txtEditor.setBackground(KpfSwingContextManager.getAssistantManager().getColor("validate_failure"));
				oldValidFlag = false;	
				//must push null datamap to target
				pushTarget(null);
			}
			else 
			{ 
				//old valid status is fail, new valid status is success, must push new data map to target				
				if(!oldValidFlag) this.pushTarget(validObj);
				txtEditor.setBackground(txtEditor.getInitBkgColor());				
				oldValidFlag = true;		
			}
			// The logic handler is told about the outcome either way, receiving null on failure.
			doValidation(validObj);
		}
	}
	
	public void doValidation(Map validObj)
	{
		if(logicHandler != null)
		{
			logicHandler.doValidation(validObj);
		}
	}
	
	public boolean isForceDisableValidate()
	{
		return forceDisableValidate;
	}
	
	public void setForceDisableValidate(boolean forceDisableValidate)
	{
		this.forceDisableValidate = forceDisableValidate;
	}
	
	public KpfWidgetDataFilterHandler getFilterHandler()
	{
		return filterHandler;
	}
	
	public void setFilterHandler(KpfWidgetDataFilterHandler filterHandler)
	{
		this.filterHandler = filterHandler;
	}
	
	public KpfDropDownListLogicHandler getLogicHandler()
	{
		return logicHandler;
	}
	
	public void setLogicHandler(KpfDropDownListLogicHandler logicHandler)
	{
		this.logicHandler = logicHandler;
	}
	
	private void refreshDropDownList()
	{
		if(widgetModel != null)
		{
			// Rows come from the data source manager filtered by getFilterMap. The shared popup is
			// bound to this list before it is filled, because filling reads this list's current
			// value.
			KpfDataGridWModelHandler dataGridWMHandler = dataSourceManager.loadDropDownListDataHandler(this.getFilterMap(), widgetModel);
						
			if(dataGridWMHandler.getRowCount() > 0)
			{
				txtEditor.setBackground(txtEditor.getInitBkgColor());
				KpfSwingDropDownListPopupMenu.getInstance().setDropDownList(this);
				KpfSwingDropDownListPopupMenu.getInstance().prepareShowMenu(widgetModel,dataGridWMHandler);
				Point p = setMenuLocation(KpfSwingDropDownListPopupMenu.getInstance());
				KpfSwingDropDownListPopupMenu.getInstance().showMenu(this, p.x, p.y);
			}
			else
			{				
				// With no rows, focus goes back to the editor after the current event has been
				// handled, and inFocus is cleared so a later focus loss validates again.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						txtEditor.requestFocus();
						inFocus = false;
					}
				});				
			}			
		}
	}
	
	public void setDataSourceMgmt(KpfWidgetDataSourceManager dataSourceMgmt)
	{
		this.dataSourceManager = dataSourceMgmt;
	}

	private Map getFilterMap()
	{
		// Always returns a new map, which is empty unless the model needs filtering and is not
		// i18n. A filter handler, when set, supplies the whole filter. Otherwise the typed text is
		// keyed by the value column, for example value column "name" and text "Ab" give {name=Ab}.
		Map filterMap = new HashMap();
		if(widgetModel != null && widgetModel.needFilter() && !widgetModel.i18nRenderered())
		{
			if(filterHandler != null)
			{
				Map _filterData = filterHandler.getDropDownListFilterData(widgetModel);
				if(_filterData != null)
				{
					filterMap.putAll(_filterData);
				}
			}
			else
			{			
				String valueColumnID = widgetModel.getValueColumnID();
				Object data = txtEditor.getDataValue();
				if(data != null && !"".equals(data)) 
					filterMap.put(valueColumnID, data);
			}
		}
		
		return filterMap;
	}
	
	/**
	 * fire in KpfSwingDropDownListPopupMenu ui
	 * @param selectedParams
	 */
	protected void fireSelectionChanged(Map selectedParams)
	{			
		// Reads the value-column entry from the selected row. For i18n models the raw value is
		// kept and its translation is shown. The whole row map then goes to pushTarget.
		String valueColumnID = widgetModel.getValueColumnID();
		Object value = selectedParams.get(valueColumnID);
		Object _dataValue = value;		
		if(widgetModel.i18nRenderered())
		{
			i18nValue = value;
			if(value != null)
				_dataValue = KpfSwingContextManager.getAssistantManager().getI18nValue(_dataValue.toString());
		}			
		txtEditor.setDataValue(_dataValue);		
		this.pushTarget(selectedParams);
		txtEditor.requestFocus();
	}
	
	/**
	 * get the location of popupMenu 
	 * 
	 * @param popupMenu
	 * @return location relative to this drop down list
	 */
	private Point setMenuLocation(JPopupMenu popupMenu)
    {
		// Returns an offset relative to this widget. Horizontally the popup's right edge lines up
		// with the button's, for example editor 150 plus button 20 with popup 120 gives x=50. A
		// popup wider than the widget starts at x=0, and the offset shifts left if it would pass
		// the screen's right edge.
		Point p= new Point();
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = popupMenu.getPreferredSize();
    	Point location = txtEditor.getLocationOnScreen();
    	
    	int componentWidth = txtEditor.getSize().width + btnBt.getPreferredSize().width;
    	if (componentWidth < popupMenu.getPreferredSize().width)
			p.x = 0;
		else
			p.x = componentWidth  - popupMenu.getPreferredSize().width;
    	
        if ( location.x + p.x + frameSize.width > screenSize.width)
        	p.x = screenSize.width - frameSize.width - (int)location.getX();

        // The popup opens below the editor unless the editor's screen y plus the popup height
        // exceeds the screen height, in which case it opens above.
        int testheight =  (int)location.getY() + frameSize.height;
        if(testheight > screenSize.height)
        	p.y = -frameSize.height ;
        else
        	p.y = txtEditor.getSize().height;
    	
    	return p;
    }
	
	/**
	 * Overridable factory for the arrow button.
	 */
	protected JButton getListButton()
	{		
		JButton btnm = new JButton();
		btnm.setIcon(new MetalComboBoxIcon());
		return btnm;
	}
	
	/**
	 * The logic handler is called first. The key and display values are recorded only when the
	 * model has a key column, and a null map clears both.
	 */
	public void pushTarget(Map selectionObj)
	{
		if(logicHandler != null)
		{
			logicHandler.pushTarget(selectionObj);
		}
		
		String keyColumnId = widgetModel.getKeyColumnID();
		if(!StringUtilities.isEmpty(keyColumnId))
		{
			keyValue = selectionObj != null ? selectionObj.get(keyColumnId) : null;
			displayValue = selectionObj != null ? selectionObj.get(widgetModel.getValueColumnID()) : null;		
		}		
	}
	
	@Override
	public void requestFocus()
	{
		txtEditor.requestFocus();
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		txtEditor.setEnabled(enabled);
	}
	
	public void refreshView()
	{
		this.doLayout();
	}
	
	public void setInFocus(boolean inFocus)
	{
		this.inFocus = inFocus;
	}
	
	public boolean isInFocus()
	{
		return inFocus;
	}
	
	public KpfBaseDataWidget getDelegateWidget()
	{
		return txtEditor;
	}
	
	public void setEditable(boolean editable)
	{
		txtEditor.setEditable(editable);
	}
	
	public boolean isEditable()
	{
		return txtEditor.isEditable();
	}
	
	public void selectAll()
	{
		txtEditor.selectAll();
	}
	
	public void select(int start,int end)
	{
		txtEditor.select(start,end);
	}
	
	public void setInitBkgColor(Color bkgColor)
	{
		txtEditor.setInitBkgColor(bkgColor);
	}
	
	public Color getInitBkgColor()
	{
		return txtEditor.getInitBkgColor();
	}
	
	/**
	 * Precedence: a key/display pair when keyValue is set, then the raw i18n value, then the
	 * editor text.
	 */
	public Object getDataValue()
	{
		Object result ;
		if(keyValue != null)
		{
			result = new ObjectPair(keyValue,displayValue);
		}
		else if(widgetModel.i18nRenderered())
		{
			result = i18nValue;
		}
		else
		{
			result = txtEditor.getDataValue();
		}
		
		return result;
	}
	
	public void setDataValue(Object data)
	{
		// With a key column, non-null data must be an ObjectPair of key and display, and the
		// display part is shown. For example, a pair (7, "Red") sets keyValue 7 and the editor
		// shows "Red".
		String keyColumnId = widgetModel.getKeyColumnID();
		Object _data = data;
		if(!StringUtilities.isEmpty(keyColumnId))
		{			
			if(data != null)
			{
				keyValue = ((ObjectPair)data).getFirstObj();
				displayValue = ((ObjectPair)data).getSecondObj();
				_data = ((ObjectPair)data).getSecondObj();				
			}
			else
			{
				keyValue = null;
				displayValue = null;
				_data = null;
			}		
		}
		
		// For i18n models the raw value is stored, and its translation, or null, is shown.
		if(widgetModel.i18nRenderered())
		{
			i18nValue = _data;
			String _dataValue = null;
			if(_data != null)
				_dataValue = KpfSwingContextManager.getAssistantManager().getI18nValue(_data.toString());
			txtEditor.setDataValue(_dataValue);				
		}
		else
		{
			txtEditor.setDataValue(_data);
		}		
	}

	public KpfSwingFocusWrapper getFocusWrapper()
	{
		// Created lazily and attached to the editor only once; initComponent calls this, so it
		// exists after construction.
		if(focusWrapper == null)
		{
			focusWrapper = new KpfSwingFocusWrapper();
			txtEditor.addFocusListener(focusWrapper);
		}
		
		return focusWrapper;
	}

	/**
	 * Every drop-down list shares the same popup instance.
	 */
	public JComponent getPopUpComponent()
	{		
		return KpfSwingDropDownListPopupMenu.getInstance();
	}
}
