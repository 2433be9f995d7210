/*
 * Builds a search screen for local charges: a container size/type checkbox group limited by a
 * scheme code, a type combo, a search button, and three single-selection tables. The summary table
 * is bound to "listSummary" and "currSummary". Both breakdown tables are bound to paths under
 * "currSummary", so the row chosen in the summary table decides what they show. The search button
 * and double-clicks on breakdown rows are each tied to a controller ID string.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.comboxs.code.VCTypeCombox;
import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SSortableTable;

public class LocalChargeSearchView extends PlugInView {
	/**
	 * Field initializers run in declaration order, so this group must be declared before
	 * pnlcntrsizetype, which wraps it in a scroll pane on the next line.
	 */
	private SCheckBoxGroup chxgcntrsizetype = createCntrSizeTypeGroup();
	private JScrollPane pnlcntrsizetype = new JScrollPane(chxgcntrsizetype);
	private SButton btnSearch = new SButton();
	private SSortableTable tblsummary = new SSortableTable(true);
	private SSortableTable tblbreakdown = new SSortableTable(true);
	private SSortableTable tblfuturebreakdown = new SSortableTable(true);
	/**
	 * The combo receives the view while the view is still being constructed.
	 */
	private SMultiColumnComboBox cbxtype = new VCTypeCombox(this);
	
	protected String getLayoutConfigFile() {
		return "/config/ratemgmt/buyingrate/localchargesearch.xml";
	}

	@Override
	public String getName() {
		return "ratemgmt.buyingrate";

	}

	protected String getModuleName() {
		return "ratemgmt.buyingrate";
	}

	/**
	 * By the time init() runs, every field initializer has already run, so the tables and
	 * components exist.
	 */
	public LocalChargeSearchView() {
		this.init();
	}

	@Override
	protected void setDefaultStatus() {
		try {
			// These three components are looked up by their registered names and passed to
			// setStatus with true. If any lookup throws AppException, the trace is printed and no
			// status is applied.
			JComponent compfromname = (JComponent) this
					.getRegisterComponent("fromname");
			JComponent comptoname = (JComponent) this
					.getRegisterComponent("toname");
			JComponent compcarriername = (JComponent) this
					.getRegisterComponent("carriername");
			Component[] comps = { compfromname, comptoname, compcarriername };
			setStatus(this, comps, true);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void always() {
		super.always();
	}

	@Override
	protected void initComponent() {
		super.initComponent();
		// The constant condition VCTYPE=ALL is added before the combo is registered under
		// "cbxtype" with the key "type".
		this.cbxtype.addConstCondition("VCTYPE", "ALL");
		registerComponent("cbxtype", cbxtype, "type");
		registerComponent("listcntrsizetype", chxgcntrsizetype,
				"listcntrsizetype");
		addComponent("pnlcntrsizetype", pnlcntrsizetype);
		btnSearch.setControlID("CONTROLLER_ID_SEARCH_LOCAL_CHARGES");
		addComponent("btnSearch", btnSearch);
		// The tables are registered after the criteria components and the search button.
		regSummaryTable();
		regBreakDownTable();
	}

	private SCheckBoxGroup createCntrSizeTypeGroup() {
		Map filtermap = new HashMap();
		// The filter map holds a single entry: the client scheme code looked up for "6".
		filtermap.put("schemecode", SchemeCodeManagerForClient
				.getSchemeCode("6"));
		SCheckBoxGroup _SCheckBoxGroup = new SCheckBoxGroup("rm_cntr_size_type",
				SCheckBoxGroup.STYLE_GRID, -1, 4, filtermap);
		return _SCheckBoxGroup;
	}

	private void regSummaryTable() {
		// Each column uses the same string for its first two arguments and gives a pixel width as
		// its fourth.
		ColumnDefinition summaryColDef[] = {
				new ColumnDefinition("fromctry", "fromctry", "", 150, null),
				new ColumnDefinition("fromcity", "fromcity", "", 100, null),
				new ColumnDefinition("fromzone", "fromzone", "", 100, null),
				new ColumnDefinition("fromstate", "fromstate", "", 100, null),
				new ColumnDefinition("toctry", "toctry", "", 150, null),
				new ColumnDefinition("tocity", "tocity", "", 100, null),
				new ColumnDefinition("tozone", "tozone", "", 100, null),
				new ColumnDefinition("tostate", "tostate", "", 100, null),
				new ColumnDefinition("vendorid", "vendorid", "", 200, null) };
		// Binds the table to the list property "listSummary" and the selection property
		// "currSummary", using the row class shown.
		TableVO summaryTableVO = new TableVO("tblsummary", tblsummary,
				"listSummary", "currSummary", summaryColDef, 0,
				LocalChargeSearchSummaryModel.class);
		// One summary row is current at a time.
		tblsummary.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblsummary.addCellEditableFilter(new TableCellDisabledFilter());
		registerTable(summaryTableVO);
	}

	private void regBreakDownTable() {
		ColumnDefinition breakdownColDef[] = {
				new ColumnDefinition("chrgcode", "chrgcode", "", 80, null),
				new ColumnDefinition("fromctry", "fromctry", "", 80, null),
				new ColumnDefinition("fromcity", "fromcity", "", 50, null),
				new ColumnDefinition("fromzone", "fromzone", "", 50, null),
				new ColumnDefinition("fromstate", "fromstate", "", 50, null),
				new ColumnDefinition("toctry", "toctry", "", 80, null),
				new ColumnDefinition("tocity", "tocity", "", 50, null),
				new ColumnDefinition("tozone", "tozone", "", 50, null),
				new ColumnDefinition("tostate", "tostate", "", 50, null),
				new ColumnDefinition("movetype", "movetype", "", 80, null),
				new ColumnDefinition("breakpoint", "breakpoint", "", 100, null),
				new ColumnDefinition("rate", "rate", "10,5", 90, null),
				new ColumnDefinition("rateut", "rateut", "", 60, null),
				new ColumnDefinition("commgroup", "commgroup", "", 120, null),
				new ColumnDefinition("customer", "customer", "", 120, null),
				new ColumnDefinition("validfrom", "validfrom", "", 100, null),
				new ColumnDefinition("effectvalidto", "effectvalidto", "", 100,
						null),
				new ColumnDefinition("impexp", "impexp", "", 120, null),
				new ColumnDefinition("agreementno", "agreementno", "", 115,
						null),
				new ColumnDefinition("tariffno", "tariffno", "", 100, null),
				new ColumnDefinition("srvstring", "srvstring", "", 100, null),
				new ColumnDefinition("intrmk", "intrmk", "", 120, null) };
		// Because both paths start at currSummary, this table's rows change when the summary
		// selection changes.
		TableVO breakdownTableVO = new TableVO("tblbreakdown", tblbreakdown,
				"currSummary.listBreakdown", "currSummary.currBreakdown",
				breakdownColDef, 0,
				LocalChargeSearchBreakdownModel.class);
		tblbreakdown.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblbreakdown.addCellEditableFilter(new TableCellDisabledFilter());
		tblbreakdown
				.setDoubleClickControlID("CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED");
		registerTable(breakdownTableVO);

		// This table reuses the breakdownColDef array and row class, so any column change here
		// alters both breakdown tables.
		TableVO futureBreakdownTableVO = new TableVO("tblfuturebreakdown",
				tblfuturebreakdown, "currSummary.listFutureBreakdown",
				"currSummary.currFutureBreakdown", breakdownColDef,
				0, LocalChargeSearchBreakdownModel.class);
		tblfuturebreakdown
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblfuturebreakdown
				.addCellEditableFilter(new TableCellDisabledFilter());
		tblfuturebreakdown
				.setDoubleClickControlID("CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED");
		registerTable(futureBreakdownTableVO);
	}

	/**
	 * Refreshes the base view first, then each of the three tables.
	 */
	public void refresh() {
		super.refresh();
		tblsummary.refresh();
		tblbreakdown.refresh();
		tblfuturebreakdown.refresh();
	}
	
	@Override
	protected void loadDefaultToolBar() {
		// Print is added with false as its last argument, while cancel and close pass true.
		this.addButton(_btnPrint, this.iconPrint, "COMMAND_PRINT", false);
		this.addButton(_btnCancel, this.iconUndo, "COMMAND_CANCEL", true);
		this.addButton(_btnExit, this.iconExit, "COMMAND_CLOSE", true);
	}
}
