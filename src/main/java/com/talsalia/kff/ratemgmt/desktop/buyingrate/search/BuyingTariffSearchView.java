/*
 * Builds the buying-tariff search screen: check-box filters for container size/type and move type,
 * a summary table of found tariffs, and three charge-breakdown tables (current, future, optional)
 * bound to lists on the selected summary row's model. Each table holds a block of 50 hidden rate
 * columns. The refresh methods reveal and relabel one column per break point, using the offsets
 * that initTables records, so initTables must run before any refresh call. Buttons carry control
 * IDs for the controller. Double-clicking the internal or external remark cell of the summary
 * table issues a load control and then shows the remark field in a modal dialog.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.gui.util.WinHelper;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.als.meta.TableConfigMeta;
import com.dormerex.components.scope.ALSBaseTable;
import com.dormerex.components.scope.IntervalTableCellColorRenderer;
import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.TextDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.apache.commons.lang.ArrayUtils;
import org.scopemvc.core.Control;
import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SSortableTable;
import org.scopemvc.view.swing.STable;

public class BuyingTariffSearchView extends PlugInView {

    /**
     * Its rows come from listSearchResultModel and its selected row is written to
     * currSearchResultModel, which the breakdown tables and the warning-notes field read through
     * their selectors.
     */
    private SSortableTable tblBuyingTariffSearchList = new SSortableTable(true);
    /**
     * The three breakdown tables are declared as STable but built as sortable tables, and
     * initTables registers all three with the same column definition array.
     */
    private STable tblCurrentChargeBreakdownList = new SSortableTable(true);
    private STable tblFutureChargeBreakdownList = new SSortableTable(true);
    private STable tblOptionalChargeBreakdownList = new SSortableTable(true);
    
	/**
	 * Built by a field initializer, so it exists before the constructor runs; the scroll pane is
	 * declared after it, so it wraps the finished group and not null.
	 */
	private SCheckBoxGroup chxgcntrsizetype = createCntrSizeTypeGroup();
	private JScrollPane pnlCntrSizeType = new JScrollPane(chxgcntrsizetype);
	
    private SCheckBoxGroup chxgmovetype = createMoveTypeGroup();
    private JScrollPane pnlMoveType = new JScrollPane(chxgmovetype);
    
    /**
     * Bound in initComponent to the warning notes of the currently selected search result.
     */
    private SDormerexMultiEdit meWarringNotes = new SDormerexMultiEdit();
    
    private SButton btnaddmargin = new SButton();
    private SButton btnCreateCarrierBooking = new SButton();
    private SButton btnSearch = new SButton();
    private SButton btnlocchrg = new SButton();
    private SButton btnlocsrv = new SButton();
    
    /**
     * Bounds of the 50-column rate block in the breakdown tables, start inclusive and end
     * exclusive; set by initTables and passed as the offset to refreshTableColumns.
     */
    public int breakdownRateStartIndex;
    public int breakdownRateEndIndex;
    /**
     * Same bounds for the summary table; the end index also anchors the remark-column test in the
     * double-click handler.
     */
    public int searchRateStartIndex;
    public int searchRateEndIndex;
    /**
     * Cell of the most recent double click on the summary table, recorded before any remark
     * control is issued.
     */
    public int rowIndex;
    public int columnIndex;
    /**
     * Text the remark dialog shows; this class only reads it, in the dialog constructor and in
     * showDialog.
     */
    public String remark;
    /**
     * Created on the first remark double click and reused for every later one.
     */
    public RemarkDialog remarkDialog;
    
    /**
     * The filter map limits the group's entries to the user's language and to the scheme code that
     * SchemeCodeManagerForClient returns for the given key.
     */
    private SCheckBoxGroup createCntrSizeTypeGroup(){
		Map filtermap = new HashMap();
		filtermap.put("LANGUAGEID",(String)UserProfileForClient.getInstance().getUserInfo("languageid"));
		filtermap.put("schemecode", SchemeCodeManagerForClient.getSchemeCode("6"));
		
		SCheckBoxGroup group = new SCheckBoxGroup("rm_cntr_size_type", SCheckBoxGroup.STYLE_GRID,-1,3,filtermap);
		return group;
	}	
	
	/**
	 * Same filter as the container group, but the scheme code lookup takes an extra MOVETYPE
	 * argument.
	 */
	private SCheckBoxGroup createMoveTypeGroup(){
		Map filtermap = new HashMap();
		filtermap.put("LANGUAGEID",(String)UserProfileForClient.getInstance().getUserInfo("languageid"));
		filtermap.put("schemecode", SchemeCodeManagerForClient.getSchemeCode("7", "MOVETYPE"));

        SCheckBoxGroup group = new SCheckBoxGroup("rm_move_type", SCheckBoxGroup.STYLE_GRID, -1, 2, filtermap);
        return group;
	}

    public BuyingTariffSearchView() {
        init();
    }

    /**
     * Replaces the default toolbar with print, cancel and close buttons mapped to their commands.
     */
    protected void loadDefaultToolBar() {
        addButton(super._btnPrint, iconPrint, "COMMAND_PRINT", false);
        addButton(super._btnCancel, iconUndo, "COMMAND_CANCEL", true);
        addButton(super._btnExit, iconExit, "COMMAND_CLOSE", true);
    }
    
    public String getName() {
        return "ratemgmt.buyingrate";
    }
    
    protected String getModuleName() {
        return "ratemgmt.buyingrate";
    }
    
    protected String getLayoutConfigFile() {
        return "/config/ratemgmt/buyingrate/buyingtariffsearch.xml";
    }
    
    /**
    * 标题
    */
   public String getTitle() {
       return getLocalStr("sys_plugin_title_tariff2_search_buying_tariff");
   }
    
    /**
     * registerComponent takes a name, the widget and the model property path it binds to; each
     * button gets the control ID it issues when pressed.
     */
    protected void initComponent() {
    	registerComponent("listcntrsizetype", chxgcntrsizetype, "listcntrsizetype");
        addComponent("pnlcntrsizetype", pnlCntrSizeType);
        
        registerComponent("listmovetype", chxgmovetype, "listmovetype");
        addComponent("pnlmovetype", pnlMoveType);
        
        registerComponent("warningnotes", meWarringNotes, "currSearchResultModel.warningnotes");
        btnSearch.setControlID("CONTROL_ID_SEARCH");
        addComponent("btnSearch",btnSearch);
        
        btnlocchrg.setControlID("CONTROLLER_ID_LOCAL_CHARGE_SEARCH");
        addComponent("btnlocchrg",btnlocchrg);
        
        btnlocsrv.setControlID("CONTROLLER_ID_LOCAL_SERVICE_SEARCH");
        addComponent("btnlocsrv",btnlocsrv);
        
        initTables();
        btnaddmargin.setControlID("CONTROLLER_ID_SHOW_ADD_MARGIN");
        addComponent("btnaddmargin", btnaddmargin);

        addComponent("btnCreateCarrierBooking",btnCreateCarrierBooking);
    }

    /**
     * Builds each column list as fixed columns, then 50 hidden rate columns named rate1 to rate50
     * with width 0 and format "10,2", then trailing columns. The start and end of each rate block
     * are stored in the public fields, so that refreshTableColumns and the mouse handler can find
     * columns by position.
     */
    private void initTables() {
        ColumnDefinition[] buyingTariffListDef = {
                new ColumnDefinition("select", "", "", 25, null, false),
                new ColumnDefinition("tariffno", "tariffno", "", 100, null, true),
                new ColumnDefinition("porctry", "porctry", "", 50, null, true),
                new ColumnDefinition("porcity", "porcity", "", 50, null, true),
                new ColumnDefinition("polctry", "polctry", "", 50, null, true),
                new ColumnDefinition("polcity", "polcity", "", 50, null, true),
                new ColumnDefinition("podctry", "podctry", "", 50, null, true),
                new ColumnDefinition("podcity", "podcity", "", 50, null, true),
                new ColumnDefinition("devryctry", "devryctry", "", 65, null, true),
                new ColumnDefinition("devrycity", "devrycity", "", 50, null, true),
                new ColumnDefinition("via", "via", "", 40, null, true),
                new ColumnDefinition("tsp", "tsp", "", 50, null, true),
                new ColumnDefinition("commodity", "commodity", "", 130, null, true),
                new ColumnDefinition("customer", "customer", "", 130, null, true),
                new ColumnDefinition("vendorid", "vendorid", "", 65, null, true),
                new ColumnDefinition("srvstring", "srvstring", "", 100, null, true)
        };
        // With 16 fixed columns this gives start 16 and end 66, so rate1 is column 16 and
        // validfrom is column 66 in the combined array.
        searchRateStartIndex = buyingTariffListDef.length;
        searchRateEndIndex = searchRateStartIndex + 50;
        List<ColumnDefinition> rateColumns = new ArrayList<ColumnDefinition>();
        // Hidden when built; refreshTableColumns later reveals only as many of them as there are
        // break points.
        for (int i = 1; i <= 50; i++) {
            ColumnDefinition col = new ColumnDefinition("rate"+i, "", "10,2", 0, null, true);
            col.setVisabled(false);
            rateColumns.add(col);
        }
        ColumnDefinition[] buyingTariffListDefEnd = new ColumnDefinition[]{
                new ColumnDefinition("validfrom", "validfrom", "", 92, null, true),
                new ColumnDefinition("effectiveto", "effectiveto", "", 92, null, true),
                new ColumnDefinition("agreementno", "agreementno", "", 100, null, true),                
                new ColumnDefinition("status", "status", "", 60, null, true),
                new ColumnDefinition("intrmk", "intrmk", "", 120, null, true),
                new ColumnDefinition("extrmk", "extrmk", "", 120, null, true),
                new ColumnDefinition("movetype", "movetype", "", 80, null, true)
        };
        
        // The final order is fixed columns, rate block, trailing columns; addAll returns a new
        // array each time, and the stored indices hold only while nothing is inserted ahead of the
        // rate block.
        buyingTariffListDef = (ColumnDefinition[])ArrayUtils.addAll(buyingTariffListDef, rateColumns.toArray(new ColumnDefinition[rateColumns.size()]));
        buyingTariffListDef = (ColumnDefinition[])ArrayUtils.addAll(buyingTariffListDef, buyingTariffListDefEnd);
        registerTable(new TableVO("tblBuyingTariffSearchList", tblBuyingTariffSearchList,
                Selector.fromString("listSearchResultModel"),Selector.fromString("currSearchResultModel"), buyingTariffListDef, 
                0, BuyingTariffSearchResultModel.class));
        // Editability comes from the inner filter, and the renderer colours rows flagged with a
        // warning yellow.
        tblBuyingTariffSearchList.addCellEditableFilter(new SummartTableCellDisabledFilter());
        tblBuyingTariffSearchList.setTableCellColorRenderer(new SummaryListColorRenderer());
        tblBuyingTariffSearchList.addMouseListener(new MouseAdapter(){
        	public void mouseClicked(MouseEvent e) {
            	// Any click count of two or more acts, so a triple click runs the handler again.
            	if (e.getClickCount() >= 2){    		
            		rowIndex = tblBuyingTariffSearchList.rowAtPoint(e.getPoint());
            		// With searchRateEndIndex 66, intrmk is column 70 and extrmk is column 71;
            		// every other column, including the rate columns, is ignored.
            		columnIndex = tblBuyingTariffSearchList.columnAtPoint(e.getPoint());    		           		
            		// intrmk and extrmk follow the rate columns after validfrom, effectiveto, agreementno, status
            		if (columnIndex == searchRateEndIndex + 4)
            		{
            			// Issued before the dialog is shown because showDialog copies remark into
            			// the text area at that moment, so the user sees whatever remark holds
            			// once the control returns.
            			issueControl(new Control("loadintrmk"));
            			// The first double click builds the modal dialog; every one shows it.
            			if (null == remarkDialog)
            			{
            				remarkDialog = new RemarkDialog("Internal ");
            			}
            			// The dialog is modal, so this call blocks the mouse handler until the
            			// user closes it.
            			remarkDialog.showDialog("Internal ");
            		}
            		else if (columnIndex == searchRateEndIndex + 5)
            		{
            			issueControl(new Control("loadextrmk"));
            			// One dialog object serves both remark kinds; showDialog replaces the
            			// constructor's title on each display.
            			if (null == remarkDialog)
            			{
            				remarkDialog = new RemarkDialog("External ");
            			}
            			remarkDialog.showDialog("External ");
            		}    		
            		
                }        
            }
        	
        });
        
        ColumnDefinition[] chargeBreakdownDef = {
                new ColumnDefinition("select", "", "", 25,  null),
                new ColumnDefinition("opaporctry", "opaporctry", "", 120, null, true),
                new ColumnDefinition("opaporcity", "opaporcity", "", 50, null, true),
                new ColumnDefinition("opaporzone", "opaporzone", "", 50, null, true),
                new ColumnDefinition("opaporstate", "opaporstate", "", 50, null, true),
                new ColumnDefinition("opaporportarea", "opaporportarea", "", 90, null, true),
                new ColumnDefinition("opapolctry", "opapolctry", "", 120, null, true),
                new ColumnDefinition("opapolcity", "opapolcity", "", 50, null, true),
                new ColumnDefinition("opapolzone", "opapolzone", "", 50, null, true),
                new ColumnDefinition("opapolstate", "opapolstate", "", 50, null, true),
                new ColumnDefinition("opapolportarea", "opapolportarea", "", 90, null, true),
                new ColumnDefinition("dpapodctry", "dpapodctry", "", 120, null, true),
                new ColumnDefinition("dpapodcity", "dpapodcity", "", 50, null, true),
                new ColumnDefinition("dpapodzone", "dpapodzone", "", 50, null, true),
                new ColumnDefinition("dpapodstate", "dpapodstate", "", 50, null, true),
                new ColumnDefinition("dpapodportarea", "dpapodportarea", "", 90, null, true),
                new ColumnDefinition("dpadevryctry", "dpadevryctry", "", 150, null, true),
                new ColumnDefinition("dpadevrycity", "dpadevrycity", "", 50, null, true),
                new ColumnDefinition("dpadevryzone", "dpadevryzone", "", 50, null, true),
                new ColumnDefinition("dpadevrystate", "dpadevrystate", "", 50, null, true),
                new ColumnDefinition("dpadevryportarea", "dpadevryportarea", "", 90, null, true),
                new ColumnDefinition("via", "via", "", 40, null, true),
                new ColumnDefinition("tsp", "tsp", "", 50, null, true)
        };
        // The 23 fixed columns give start 23 and end 73, so rate1 is column 23 and the trailing
        // block begins with validfrom at column 73.
        breakdownRateStartIndex = chargeBreakdownDef.length;
        breakdownRateEndIndex = breakdownRateStartIndex + 50;
        rateColumns = new ArrayList<ColumnDefinition>();
        for (int i = 1; i <= 50; i++) {
            ColumnDefinition col = new ColumnDefinition("rate"+i, "", "10,2", 0, null, true);
            col.setVisabled(false);
            rateColumns.add(col);
        }
        ColumnDefinition[] chargeBreakdownDefEnd = new ColumnDefinition[]{
                new ColumnDefinition("validfrom", "validfrom", "", 110, null, true),
                new ColumnDefinition("effectiveto", "effectiveto", "", 110, null, true),
                new ColumnDefinition("chrgcode", "chrgcode", "", 80, null, true),
                new ColumnDefinition("desc", "desc", "", 150, null, true),
                new ColumnDefinition("currcode", "currcode", "", 100, null, true),
                new ColumnDefinition("agreementno", "agreementno", "", 120, null, true),
                new ColumnDefinition("tariffno", "tariffno", "", 120, null, true),
                new ColumnDefinition("srvstring", "srvstring", "", 100, null, true),
                new ColumnDefinition("impexp", "impexp", "", 100, null, true),
                new ColumnDefinition("intrmk", "intrmk", "", 120, null, true),
                new ColumnDefinition("extrmk", "extrmk", "", 120, null, true),
                new ColumnDefinition("movetype", "movetype", "", 80, null, true)
        };
        
        chargeBreakdownDef = (ColumnDefinition[])ArrayUtils.addAll(chargeBreakdownDef, rateColumns.toArray(new ColumnDefinition[rateColumns.size()]));
        chargeBreakdownDef = (ColumnDefinition[])ArrayUtils.addAll(chargeBreakdownDef, chargeBreakdownDefEnd);
        // All three breakdown tables take chargeBreakdownDef but bind to different list and
        // selection properties of currSearchResultModel; only the summary table gets a colour
        // renderer.
        registerTable(new TableVO("tblCurrentChargeBreakdownList", tblCurrentChargeBreakdownList,
                Selector.fromString("currSearchResultModel.listCurrentBreakdownModel"),Selector.fromString("currSearchResultModel.selCurrentBreakdownModel"), 
                chargeBreakdownDef, 0, BuyingTariffBreakdownModel.class));
        tblCurrentChargeBreakdownList.addCellEditableFilter(new BreakdownTableCellDisabledFilter());
        
        registerTable(new TableVO("tblFutureChargeBreakdownList", tblFutureChargeBreakdownList,
                Selector.fromString("currSearchResultModel.listFutureBreakdownModel"),Selector.fromString("currSearchResultModel.selFutureBreakdownModel"), 
                chargeBreakdownDef, 0, BuyingTariffBreakdownModel.class));
        tblFutureChargeBreakdownList.addCellEditableFilter(new BreakdownTableCellDisabledFilter());
        
        registerTable(new TableVO("tblOptionalChargeBreakdownList", tblOptionalChargeBreakdownList,
                Selector.fromString("currSearchResultModel.listOptionalBreakdownModel"),Selector.fromString("currSearchResultModel.selOptionalBreakdownModel"), 
                chargeBreakdownDef, 0, BuyingTariffBreakdownModel.class));
        tblOptionalChargeBreakdownList.addCellEditableFilter(new BreakdownTableCellDisabledFilter());
    }

    /**
     * Column 0 stays hidden after the first call, since nothing in this class makes it visible
     * again.
     */
    public void refreshCurrentChargeColumns(String[] breakPoints) {
        // Hide the select column
        TableConfigMeta tableConfigMeta = tblCurrentChargeBreakdownList.getTableConfigMeta();
        ColumnDefinition colDef = (ColumnDefinition) tableConfigMeta.getColumns().get(0);
        colDef.setColumnWidth(0);
        colDef.setVisabled(false);
        refreshTableColumns(breakPoints, tblCurrentChargeBreakdownList, breakdownRateStartIndex);
    }

    public void refreshFutureChargeColumns(String[] breakPoints) {
        // Hide the select column
        TableConfigMeta tableConfigMeta = tblFutureChargeBreakdownList.getTableConfigMeta();
        ColumnDefinition colDef = (ColumnDefinition) tableConfigMeta.getColumns().get(0);
        colDef.setColumnWidth(0);
        colDef.setVisabled(false);
        refreshTableColumns(breakPoints, tblFutureChargeBreakdownList, breakdownRateStartIndex);
    }

    /**
     * Unlike the current and future breakdowns, the optional one keeps its select column.
     */
    public void refreshOptionalChargeColumns(String[] breakPoints) {
        refreshTableColumns(breakPoints, tblOptionalChargeBreakdownList, breakdownRateStartIndex);
    }

    public void refreshSummaryColumns(String[] breakPoints) {
        refreshTableColumns(breakPoints, tblBuyingTariffSearchList, searchRateStartIndex);
    }

    /**
     * Each break point, in order, makes the next rate column visible at width 100 with the break
     * point as its header, and every remaining slot up to offset + 50 is hidden at width 0.
     * Example: offset 16 with break points {"A","B","C"} shows columns 16 to 18 and hides 19 to
     * 65; a null or empty array hides all 50.
     */
    public void refreshTableColumns(String[] breakPoints, STable sTable, int offset) {
        TableConfigMeta tableConfigMeta = sTable.getTableConfigMeta();
        ColumnDefinition colDef;

        int index = offset;
        if (!ArrayUtils.isEmpty(breakPoints)) {
            for (String bp : breakPoints) {
                colDef = (ColumnDefinition) tableConfigMeta.getColumns().get(index);
                colDef.setColumnWidth(100);
                colDef.setHeadlabe(bp);
                colDef.setVisabled(true);
                index ++;
            }
        }

        // The index continues from where the first loop stopped, so with at most 50 break points
        // the two loops together set each rate slot exactly once.
        for (; index < offset + 50; index++) {
            colDef = (ColumnDefinition) tableConfigMeta.getColumns().get(index);
            colDef.setColumnWidth(0);
            colDef.setVisabled(false);
        }
        // The edited list also becomes the default column set, and the table's columns are then
        // refreshed from that configuration.
        tableConfigMeta.setDefaultColumns(tableConfigMeta.getColumns());
        sTable.refreshColumns();
    }

    /**
     * Passes the from, to, via, tsp, carrier, query-time and warning-note components to setStatus
     * with true, then resets all four tables so that no rate column shows. If an AppException is
     * thrown, the rest of the try block is skipped and only the stack trace is printed.
     */
    protected void setDefaultStatus(){
        try
        {
        JComponent compfromname = (JComponent)getRegisterComponent("fromname");
        JComponent comptoname = (JComponent)getRegisterComponent("toname");
        JComponent compvianame = (JComponent)getRegisterComponent("vianame");
        JComponent comptspname = (JComponent)getRegisterComponent("tspname");
        JComponent compcarriername = (JComponent)getRegisterComponent("carriername");
        JComponent compquerytime = (JComponent)getRegisterComponent("querytime");
        JComponent compchargecodenotes = (JComponent)getRegisterComponent("warningnotes");
        Component [] comps = {compfromname, comptoname, compvianame, comptspname, compcarriername,compquerytime,compchargecodenotes};        
        setStatus(this, comps, true);
        refreshSummaryColumns(null);
        refreshCurrentChargeColumns(null);
        refreshFutureChargeColumns(null);
        refreshOptionalChargeColumns(null);
        }
        catch (AppException e)
        {
        	e.printStackTrace();
        }
    }
    
    /**
     * Writes the two values into the labels registered as subtype and type. Any exception, such as
     * one from a component that is not a JLabel, is swallowed; a failure on the second label
     * leaves the first one already updated.
     */
    protected void setRateTypeAndAgreementType(String ratetype, String agreementype)
    {
    	try {
    		JLabel label1 = (JLabel) this.getRegisterComponent("subtype");
    		label1.setText(ratetype);
    		JLabel label2 = (JLabel) this.getRegisterComponent("type");
    		label2.setText(agreementype);
    	}catch(Exception e)
    	{}
    	
    }
    
    @Override
    public void always() {
        super.always();
    }

    /**
     * Reads the selection directly from the summary table, not from the bound model.
     */
    public int getSelectionIndexOfResultSet() {
        return tblBuyingTariffSearchList.getSelectedRow();
    }
    
    /**
     * Keeps the base background from IntervalTableCellColorRenderer, but returns yellow for any
     * row whose model is a BuyingTariffSearchResultModel with getWarn() true, whether or not the
     * row is selected.
     */
    class SummaryListColorRenderer extends IntervalTableCellColorRenderer
    {
        public Color getTableCellBackgroundColor(JTable table, Object value,
        	    boolean isSelected, boolean hasFocus, int row, int column)
                {
            		Color bkg = super.getTableCellBackgroundColor(table, value, isSelected, hasFocus, row, column);
            		// The cast requires the table passed in to be an ALSBaseTable; the row model
            		// is looked up by the row index the renderer receives.
            		ALSBaseTable myTable = (ALSBaseTable) table;
            		Object context = myTable.getRowModel(row);
            		if (context instanceof BuyingTariffSearchResultModel)
            		{		
            			if(((BuyingTariffSearchResultModel)context).getWarn())
            			{
            				return Color.yellow ;
            			}        		
                	}
            		return bkg;
                }
        
    }
    
    /**
     * Modal, read-only viewer for the outer remark field; one instance is reused, and showDialog
     * refreshes its title and text before each display.
     */
    private class RemarkDialog extends JDialog
    {
    	protected JTextArea displayArea;
    	
    	public void closeDialog()
    	{
    		setVisible(false);
    	}
    	
    	public void showDialog(String titleHdr)
    	{
    		setTitle(titleHdr+"Remark");
    		// Reads the outer view's remark at call time, so each display shows the current value
    		// and not the one from construction.
    		this.displayArea.setText(remark);
    		setVisible(true);
    	}
    	
    	public RemarkDialog(String titleHdr)
    	{
    		// Closing from the title bar runs closeDialog and then disposes the window, while the
    		// Close button only hides it; in both cases showDialog can show the same instance
    		// again, because setVisible(true) re-displays a disposed window.
    		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
    		JButton button = new JButton("CLOSE");
    		button.addActionListener(new ActionListener()
                {                        
        			public void actionPerformed(ActionEvent e) {
        				closeDialog();                                                       
        			}
    		});
    		
    		displayArea = new JTextArea(new TextDocument(0,8000));
    		displayArea.setEditable(false);
    		displayArea.setText(remark);
    		JScrollPane scrollPane = new     JScrollPane(displayArea);
    		scrollPane.setPreferredSize(new Dimension(375,125));
    		getContentPane().add(scrollPane, BorderLayout.CENTER);
    		getContentPane().add(button, BorderLayout.PAGE_END);
    		addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent winEvt) {
                	closeDialog();
                }
            });
    		this.setTitle(titleHdr+ "Remark");
    		this.setModal(true);
            // pack sizes the dialog around the 375 by 125 scroll pane and the button before
            // centring, so the centring uses the final size.
            this.pack();
            WinHelper.setScreenCenter(this);
    	}
    }
    
    
}
