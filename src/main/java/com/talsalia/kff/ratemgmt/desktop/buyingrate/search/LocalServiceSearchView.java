/*
 * Builds a Swing search screen with two parallel criteria tabs, one bound to property paths under
 * "locsrvtpt" and one under "locsrvoth". Each tab has its own search button, a summary table and
 * current and future breakdown tables. The constructor runs init, then reports the selected tab
 * index to the controller and reports it again on every tab change. initComponent binds each
 * widget to a model path and registers the tables. Breakdown tables carry a block of generic
 * "valueN" columns whose visibility and headers are set at run time through setTableColumns and
 * its per-table or both-table wrappers.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.gui.util.PartyComboxTypeManager;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.als.meta.TableConfigMeta;
import com.dormerex.components.comboxs.CityAreaCombox;
import com.dormerex.components.comboxs.CityCombox;
import com.dormerex.components.comboxs.CityPortAreaComboBox;
import com.dormerex.components.comboxs.CountryCombox;
import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.comboxs.RMMOTCombox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.comboxs.code.DevryTypeCombox;
import com.dormerex.components.comboxs.code.LocalChrgTypeCombox;
import com.dormerex.components.comboxs.code.SvrTypeCombox;
import com.dormerex.components.comboxs.code.Tariff2ShipmentTypeCombox;
import com.dormerex.components.scope.JDormerexTabbedPane;
import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.components.scope.SDormerexCalendar;
import com.dormerex.components.scope.SMultiColumnComboBox;
import com.dormerex.util.ListUtil;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.SSortableTable;

/**
 * Field initializers call the private factory methods below with this, so every combo exists
 * before the constructor body calls init.
 */
public class LocalServiceSearchView extends PlugInView {
	/*####TPT的模块####*/
	private SMultiColumnComboBox cbxtptfromcountry = new CountryCombox(this);
	/**
	 * Built by getTptFromCity, which sets a push target on locsrvtpt.fromname, the path
	 * txttptfromname is registered under.
	 */
	SMultiColumnComboBox cbxtptfromcity = getTptFromCity();
	SFormattedTextField txttptfromname = new SFormattedTextField();
	/**
	 * The port-area and area combos are given the same from-country and from-city paths the city
	 * combo uses, tying their choices to those two fields.
	 */
	SMultiColumnComboBox cbxtptfromportarea = new CityPortAreaComboBox(this,"locsrvtpt.fromcountry","locsrvtpt.fromcity");
	SMultiColumnComboBox cbxtptfromareacode = new CityAreaCombox(this,"locsrvtpt.fromcountry","locsrvtpt.fromcity");
	
	SMultiColumnComboBox cbxtpttocountry = new CountryCombox(this);
	SMultiColumnComboBox cbxtpttocity = getTptToCity();
	SFormattedTextField txttpttoname = new SFormattedTextField();
	SMultiColumnComboBox cbxtpttoportarea = new CityPortAreaComboBox(this,"locsrvtpt.tocountry","locsrvtpt.tocity");
	SMultiColumnComboBox cbxtpttoareacode = new CityAreaCombox(this,"locsrvtpt.tocountry","locsrvtpt.tocity");
	
	SDormerexCalendar cldtptvaliddatefrom = new SDormerexCalendar();
	SDormerexCalendar cldtptvaliddateto = new SDormerexCalendar();
	
	/**
	 * Built by getTptTariffcarrier, whose push target is locsrvtpt.carriername, the path bound to
	 * txttptcarriername.
	 */
	SMultiColumnComboBox cbxtpttariffcarrier = getTptTariffcarrier();
	SFormattedTextField txttptcarriername =new SFormattedTextField();
	
	SMultiColumnComboBox cbxtpttariffshipmenttype = new Tariff2ShipmentTypeCombox(this);
	
	/**
	 * Each tab calls createCntrSizeTypeGroup for its own group, so the two tabs never share
	 * checkbox state. The scroll pane only wraps the group and is added to the layout without a
	 * property binding.
	 */
	private SCheckBoxGroup chxgtptcntrsizetype = createCntrSizeTypeGroup();
	private JScrollPane pnlTptCntrSizeType = new JScrollPane(chxgtptcntrsizetype);
 	
	SMultiColumnComboBox cbxtptlocalchrgtype = new LocalChrgTypeCombox(this);
	SMultiColumnComboBox cbxtptbizscope = new CodeCombox(this,"BIZSCOPE");
	SMultiColumnComboBox cbxtptdevrytype = new DevryTypeCombox(this);
	
	SMultiColumnComboBox cbxtptmot = new RMMOTCombox(this);
	/**
	 * Its control ID is assigned in initComponent.
	 */
	SButton btnTptSearch = new SButton();
	
	/*#######################Others的模块变量#############################*/
	SMultiColumnComboBox cbxothctry = new CountryCombox(this);
	/**
	 * The Others tab has the same city-plus-name and carrier-plus-name pairs as the TPT tab, bound
	 * under locsrvoth paths.
	 */
	SMultiColumnComboBox cbxothcity = getOthCity();
	SFormattedTextField txtothcityname = new SFormattedTextField();
	SMultiColumnComboBox cbxothtariffcarrier = getOthTariffcarrier();
	SFormattedTextField txtothcarriername =new SFormattedTextField();
	
	SMultiColumnComboBox cbxothtariffshipmenttype = new Tariff2ShipmentTypeCombox(this);
	SDormerexCalendar cldothvaliddatefrom = new SDormerexCalendar();
	SDormerexCalendar cldothvaliddateto = new SDormerexCalendar();
	private SCheckBoxGroup chxgothcntrsizetype = createCntrSizeTypeGroup();
	private JScrollPane pnlOthCntrSizeType = new JScrollPane(chxgothcntrsizetype);

	SMultiColumnComboBox cbxothlocalchrgtype = new LocalChrgTypeCombox(this);
	SMultiColumnComboBox cbxothbizscope = new CodeCombox(this,"BIZSCOPE");
	SMultiColumnComboBox cbxothsvrtype = new SvrTypeCombox(this);
	SButton btnOthSearch = new SButton();
	
	
	/**
	 * Each summary table feeds the breakdown tables of its tab through the currSummary selection
	 * path set up in regTptTables and regOthTables.
	 */
	private SSortableTable tbltptsummary = new SSortableTable(true);
	private SSortableTable tblothsummary = new SSortableTable(true);
	
	private SSortableTable tbltptcurrentbreakdown = new SSortableTable(true);
	private SSortableTable tbltptfuturebreakdown = new SSortableTable(true);
	
	private SSortableTable tblothcurrentbreakdown = new SSortableTable(true);
	private SSortableTable tblothfuturebreakdown = new SSortableTable(true);
	
	/**
	 * 根据起运国家返回起运口岸
	 * @return
	 */
	private SMultiColumnComboBox getTptFromCity(){
		// Country and city paths are both passed so the city combo works from the chosen
		// from-country. The push map names locsrvtpt.fromname with the value 1 as given.
		SMultiColumnComboBox combobox = new CityCombox(this, "locsrvtpt.fromcountry","locsrvtpt.fromcity");
		Map pushMap = new HashMap();
		pushMap.put("locsrvtpt.fromname", new Integer(1));
		combobox.setPushTarget(pushMap);
		return combobox;
	}
	
	/**
	 * 根据目的国家返回目的口岸
	 * @return
	 */
	private SMultiColumnComboBox getTptToCity(){
		// Same pattern as getTptFromCity, but for the destination country, city and name paths.
		SMultiColumnComboBox combobox = new CityCombox(this, "locsrvtpt.tocountry","locsrvtpt.tocity");
		Map pushMap = new HashMap();
		pushMap.put("locsrvtpt.toname", new Integer(1));
		combobox.setPushTarget(pushMap);
		return combobox;
	}
	
	
	
	/**
	 * 根据国家返回城市
	 * @return
	 */
	private SMultiColumnComboBox getOthCity(){
		// Same pattern for the Others tab, with the name pushed to locsrvoth.cityname.
		SMultiColumnComboBox combobox = new CityCombox(this, "locsrvoth.ctry","locsrvoth.city");
		Map pushMap = new HashMap();
		pushMap.put("locsrvoth.cityname", new Integer(1));
		combobox.setPushTarget(pushMap);
		return combobox;
	}
	
	/**
	 * Loads the party roles stored under "buyrate_carrier_vendorid" and builds a party combo
	 * filtered by the quoted list "'B','V'". It differs from getOthTariffcarrier only in the push
	 * path. It is called from a field initializer, so it runs before the constructor body.
	 */
	public SMultiColumnComboBox getTptTariffcarrier(){
		final String[] partyroles = PartyComboxTypeManager
		.loadPartyRols("buyrate_carrier_vendorid");
		final PartyCombox cboTrfCarrier = new PartyCombox(this, "'B','V'",
				partyroles);
		Map pushMap = new HashMap();
		//根据结果，返回对应的Party的名称。
		pushMap.put("locsrvtpt.carriername", new Integer(1));
		cboTrfCarrier.setPushTarget(pushMap);
		return cboTrfCarrier;
	}
	
	/**
	 * Same construction as getTptTariffcarrier, pushing the chosen party's name to
	 * locsrvoth.carriername instead.
	 */
	public SMultiColumnComboBox getOthTariffcarrier(){
		final String[] partyroles = PartyComboxTypeManager
		.loadPartyRols("buyrate_carrier_vendorid");
		final PartyCombox cboTrfCarrier = new PartyCombox(this, "'B','V'",
				partyroles);
		Map pushMap = new HashMap();
		//根据结果，返回对应的Party的名称。
		pushMap.put("locsrvoth.carriername", new Integer(1));
		cboTrfCarrier.setPushTarget(pushMap);
		return cboTrfCarrier;
	}
	
	
	/**
	 * Returns the classpath location of the layout configuration this view is built from.
	 */
	@Override
	protected String getLayoutConfigFile() {
		return "/config/ratemgmt/buyingrate/localservicesearch.xml";
	}

	/**
	 * 产生cntrSize与Type的组合Group
	 * @return
	 */
	private SCheckBoxGroup createCntrSizeTypeGroup(){
		// The filter restricts the "rm_cntr_size_type" source to the scheme code the client
		// manager returns for "6". The group is laid out in grid style, with -1 and 4 passed as
		// given.
		Map filtermap = new HashMap();
		filtermap.put("schemecode", SchemeCodeManagerForClient.getSchemeCode("6"));
		SCheckBoxGroup checkBoxGroup = new SCheckBoxGroup("rm_cntr_size_type",SCheckBoxGroup.STYLE_GRID,-1,4,filtermap);
		return checkBoxGroup;
	}
	
	/**
	 * getName and getModuleName return the same module key.
	 */
	@Override
	public String getName() {
		return "ratemgmt.buyingrate";
	}

	@Override
	protected String getModuleName() {
		return "ratemgmt.buyingrate";
	}

	/**
	 * The five name fields looked up here are the targets of the combo push maps. setStatus
	 * receives them together with true. If any lookup throws AppException, none of the five gets
	 * the status and only the stack trace is printed.
	 */
	@Override
	protected void setDefaultStatus() {
		try {
			JComponent comptptfromname = (JComponent) getRegisterComponent("txttptfromname");
			JComponent comptpttoname = (JComponent) getRegisterComponent("txttpttoname");
			JComponent comptptcarriername = (JComponent) getRegisterComponent("txttptcarriername");
			JComponent compothcityname = (JComponent) getRegisterComponent("txtothcityname");
			JComponent compothcarriername = (JComponent) getRegisterComponent("txtothcarriername");
			Component[]	comps = new Component[]{comptptfromname,comptpttoname,comptptcarriername,compothcityname,compothcarriername};
			setStatus(this,comps, true);
		} catch (AppException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * updateResultTabStatus runs once right after init, so the controller learns the starting tab
	 * before any change event. Any exception while adding the listener is ignored, and the view
	 * then reports no later tab changes.
	 */
	public LocalServiceSearchView(){
		init();
		updateResultTabStatus();
		try {
			JDormerexTabbedPane tabPane = (JDormerexTabbedPane) getRegisterComponent("tabPaneSearchCriteria");
			tabPane.addChangeListener(new ChangeListener(){
				@Override
				public void stateChanged(ChangeEvent e) {
					updateResultTabStatus();
				}
			});
		} catch (Exception e) {
		}
	}
	
	/**
	 * 处理Tab页变化后导致业务功能处理区分的问题。
	 */
	private void updateResultTabStatus(){
		// The selected index is sent as is: 0 for the first tab, 1 for the second. The null check
		// skips the call when no controller is attached yet. A failed lookup or a controller of
		// another class only prints a stack trace.
		try {
			JDormerexTabbedPane tabPane = (JDormerexTabbedPane) getRegisterComponent("tabPaneSearchCriteria");
			int seltabidx = tabPane.getSelectedIndex();
			LocalServiceSearchController controller = (LocalServiceSearchController) this.getController();
			if(controller != null){
				/**通知控置器，当前在哪个Tab页，以确定具体业务执行的流程内容。*/
				controller.updateServiceSearchType(seltabidx); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * super.initComponent runs first. Each registerComponent call ties a name, a widget and a
	 * model path. Names such as "txttptfromname" must match the ones setDefaultStatus later looks
	 * up.
	 */
	@Override
	protected void initComponent() {
		super.initComponent();
		
		registerComponent("cbxtptfromcountry", cbxtptfromcountry,"locsrvtpt.fromcountry");
		registerComponent("cbxtptfromcity", cbxtptfromcity,"locsrvtpt.fromcity");	
		registerComponent("txttptfromname",txttptfromname,"locsrvtpt.fromname");
		registerComponent("cbxtptfromportarea", cbxtptfromportarea,"locsrvtpt.fromportarea");
		registerComponent("cbxtptfromareacode",cbxtptfromareacode,"locsrvtpt.fromarea");
		registerComponent("cbxtpttocountry",cbxtpttocountry,"locsrvtpt.tocountry");
		registerComponent("cbxtpttocity",cbxtpttocity,"locsrvtpt.tocity");
		registerComponent("txttpttoname",txttpttoname,"locsrvtpt.toname");
		registerComponent("cbxtpttoportarea", cbxtpttoportarea,"locsrvtpt.toportarea");
		registerComponent("cbxtpttoareacode",cbxtpttoareacode,"locsrvtpt.toarea");
		
		registerComponent("cldtptvaliddatefrom", cldtptvaliddatefrom, "locsrvtpt.validdatefrom");
		registerComponent("cldtptvaliddateto", cldtptvaliddateto, "locsrvtpt.validdateto");
		registerComponent("cbxtpttariffcarrier", cbxtpttariffcarrier, "locsrvtpt.tariffcarrier");
		registerComponent("txttptcarriername", txttptcarriername, "locsrvtpt.carriername");
		registerComponent("cbxtpttariffshipmenttype", cbxtpttariffshipmenttype, "locsrvtpt.tariffshipmenttype");
		registerComponent("listtptcntrsizetype", chxgtptcntrsizetype, "locsrvtpt.listcntrsizetype");
		addComponent("pnlTptCntrSizeType", pnlTptCntrSizeType);
		registerComponent("cbxtptlocalchrgtype", cbxtptlocalchrgtype, "locsrvtpt.localchrgtype");
		registerComponent("cbxtptbizscope", cbxtptbizscope, "locsrvtpt.bizscope");
		registerComponent("cbxtptdevrytype", cbxtptdevrytype, "locsrvtpt.devrytype");
		registerComponent("cbxtptmot", cbxtptmot, "locsrvtpt.mot");
		// The control ID is the command the button issues when pressed; the two tabs use different
		// IDs so each search is handled separately.
		btnTptSearch.setControlID("CONTROLLER_ID_SEARCH_LOCAL_SERVICE_TPT");
		addComponent("btnTptSearch", btnTptSearch);
		/*others*/
		registerComponent("cbxothctry", cbxothctry, "locsrvoth.ctry");
		registerComponent("cbxothcity", cbxothcity, "locsrvoth.city");
		registerComponent("txtothcityname", txtothcityname, "locsrvoth.cityname");
		registerComponent("cbxothtariffcarrier", cbxothtariffcarrier, "locsrvoth.tariffcarrier");
		registerComponent("txtothcarriername", txtothcarriername, "locsrvoth.carriername");
		registerComponent("cbxothtariffshipmenttype", cbxothtariffshipmenttype, "locsrvoth.tariffshipmenttype");
		registerComponent("cldothvaliddatefrom", cldothvaliddatefrom, "locsrvoth.validdatefrom");
		registerComponent("cldothvaliddateto", cldothvaliddateto, "locsrvoth.validdateto");
		registerComponent("listothcntrsizetype", chxgothcntrsizetype, "locsrvoth.listcntrsizetype");
		addComponent("pnlOthCntrSizeType", pnlOthCntrSizeType);
		registerComponent("cbxothlocalchrgtype", cbxothlocalchrgtype, "locsrvoth.localchrgtype");
		registerComponent("cbxothbizscope", cbxothbizscope, "locsrvoth.bizscope");
		registerComponent("cbxothsvrtype", cbxothsvrtype, "locsrvoth.svrtype");
		
		addComponent("btnOthSearch", btnOthSearch);
		btnOthSearch.setControlID("CONTROLLER_ID_SEARCH_LOCAL_SERVICE_OTH");
		
		// Tables are registered last, after every criteria widget is in place.
		regTptTables();
		regOthTables();
	}
	
	
	/**
	 * The summary table lists locsrvtpt.listSummary and writes its selected row to
	 * locsrvtpt.currSummary. The breakdown lists are read from under that selection path.
	 */
	private void regTptTables(){
		ColumnDefinition[] tptsummaryColDef = new ColumnDefinition[] {
				new ColumnDefinition("fromcountry", "fromcountry", "", 50, null),
				new ColumnDefinition("fromcity", "fromcity", "", 50, null),
				new ColumnDefinition("fromzone", "fromzone", "", 50, null),
				new ColumnDefinition("fromportarea", "fromportarea", "", 110, null),
				new ColumnDefinition("fromarea", "fromarea", "", 80, null),
				new ColumnDefinition("tocountry", "tocountry", "", 50, null),
				new ColumnDefinition("tocity", "tocity", "", 50, null),
				new ColumnDefinition("tozone", "tozone", "", 50, null),
				new ColumnDefinition("toportarea", "toportarea", "", 100, null),
				new ColumnDefinition("toarea", "toarea", "", 80, null),
				new ColumnDefinition("mot", "mot", "", 120, null),
				new ColumnDefinition("commgroup", "commgroup", "", 120, null),
				new ColumnDefinition("customer", "customer", "", 100, null),
				new ColumnDefinition("vendorid", "vendorid", "", 80, null),
				new ColumnDefinition("validdatefrom", "validdatefrom", "", 80, null),
				new ColumnDefinition("validdateto", "validdateto", "", 80, null),
				new ColumnDefinition("impexp", "impexp", "", 100, null),
				new ColumnDefinition("intrmk", "intrmk", "", 150, null)
		};
		TableVO tptSummaryTableVO = new TableVO("tbltptsummary",tbltptsummary,"locsrvtpt.listSummary","locsrvtpt.currSummary",tptsummaryColDef,
				0,LocalServiceTptSearchSummaryModel.class);
		tbltptsummary.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbltptsummary.addCellEditableFilter(new TableCellDisabledFilter());
		registerTable(tptSummaryTableVO);
		
		// The array holds 15 fixed columns (0 to 14) followed by 50 generic ones. The loop names
		// them by i - 14, so i = 15 gives value1 and i = 64 gives value50. setTableColumns relies
		// on this layout when callers pass a start index such as 15.
		ColumnDefinition[]  tptBreakdownColDef = new ColumnDefinition[65];
		tptBreakdownColDef[0] = new ColumnDefinition("chrgcode", "chrgcode", "", 80, null);
		tptBreakdownColDef[1] = new ColumnDefinition("fromcountry", "fromcountry", "", 50, null);
		tptBreakdownColDef[2] = new ColumnDefinition("fromcity", "fromcity", "", 50, null);
		tptBreakdownColDef[3] = new ColumnDefinition("fromportarea", "fromportarea", "", 110, null);
		tptBreakdownColDef[4] = new ColumnDefinition("fromarea", "fromarea", "", 80, null);
		tptBreakdownColDef[5] = new ColumnDefinition("tocountry", "tocountry", "", 50, null);
		tptBreakdownColDef[6] = new ColumnDefinition("tocity", "tocity", "", 50, null);
		tptBreakdownColDef[7] = new ColumnDefinition("toportarea", "toportarea", "", 100, null);
		tptBreakdownColDef[8] = new ColumnDefinition("toarea", "toarea", "", 80, null);
		tptBreakdownColDef[9] = new ColumnDefinition("validdatefrom", "validdatefrom", "", 80, null);
		tptBreakdownColDef[10] = new ColumnDefinition("validdateto", "validdateto", "", 80, null);
		tptBreakdownColDef[11] = new ColumnDefinition("agreementno", "agreementno", "", 80, null);
		tptBreakdownColDef[12] = new ColumnDefinition("tariffno", "tariffno", "", 80, null);
		tptBreakdownColDef[13] = new ColumnDefinition("intrmk", "intrmk", "", 120, null);
		tptBreakdownColDef[14] = new ColumnDefinition("xbp", "xbp", "", 100, null);
		for(int i = 15; i < 65; i++){
			int j = i - 14;
			tptBreakdownColDef[i] = new ColumnDefinition("value" + j, "value" + j, "", 80, null);
			
		}
			
		// The current and future tables receive the same column-definition array and model class.
		// They differ only in their list and selection paths and in the double-click control ID.
		TableVO tptCurrentBreakdownTableVO = new TableVO("tbltptcurrentbreakdown",tbltptcurrentbreakdown,"locsrvtpt.currSummary.listCurrentBreakdown",
				"locsrvtpt.currSummary.selCurrentBreakdown",tptBreakdownColDef,0,LocalServiceTptSearchBreakdownModel.class);
		tbltptcurrentbreakdown.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbltptcurrentbreakdown.addCellEditableFilter(new TableCellDisabledFilter());
		// The Others tab's breakdown tables use these same two control IDs.
		tbltptcurrentbreakdown.setDoubleClickControlID("CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED");
		registerTable(tptCurrentBreakdownTableVO);
		
		TableVO tptFutureBreakdownTableVO = new TableVO("tbltptfuturebreakdown",tbltptfuturebreakdown,"locsrvtpt.currSummary.listFutureBreakdown",
				"locsrvtpt.currSummary.selFutureBreakdown",tptBreakdownColDef,0,LocalServiceTptSearchBreakdownModel.class);
		tbltptfuturebreakdown.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbltptfuturebreakdown.addCellEditableFilter(new TableCellDisabledFilter());
		tbltptfuturebreakdown.setDoubleClickControlID("CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED");
		registerTable(tptFutureBreakdownTableVO);
	}
	
	/**
	 * Mirrors regTptTables. Here the summary has 3 columns and the breakdown has 11 fixed columns
	 * before its value block.
	 */
	private void regOthTables(){
		ColumnDefinition[] othSummaryColDef = new ColumnDefinition[] {
				new ColumnDefinition("ctry", "ctry", "", 80, null),
				new ColumnDefinition("city", "city", "", 100, null),
				new ColumnDefinition("vendorid", "vendorid", "", 300, null)
		};
		TableVO othSummaryTableVO = new TableVO("tblothsummary", tblothsummary, "locsrvoth.listSummary", "locsrvoth.currSummary", 
				othSummaryColDef, 0, LocalServiceOthSearchSummaryModel.class);
		tblothsummary.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblothsummary.addCellEditableFilter(new TableCellDisabledFilter());
		registerTable(othSummaryTableVO);
		
		// With 61 slots, the value block starts at index 11. j = i - 10 runs from value1 at i = 11
		// to value50 at i = 60, so the value columns begin at index 11 here and at index 15 on the
		// TPT tables.
		ColumnDefinition[] othBreakdownColDef = new ColumnDefinition[61];
		othBreakdownColDef[0] = new ColumnDefinition("chrgcode", "chrgcode", "", 80, null);
		othBreakdownColDef[1] = new ColumnDefinition("ctry", "ctry", "", 50, null);
		othBreakdownColDef[2] = new ColumnDefinition("city", "city", "", 50, null);
		othBreakdownColDef[3] = new ColumnDefinition("validdatefrom", "validdatefrom", "", 80, null);
		othBreakdownColDef[4] = new ColumnDefinition("validdateto", "validdateto", "", 80, null);
		othBreakdownColDef[5] = new ColumnDefinition("agreementno", "agreementno", "", 80, null);
		othBreakdownColDef[6] = new ColumnDefinition("tariffno", "tariffno", "", 100, null);
		othBreakdownColDef[7] = new ColumnDefinition("intrmk", "intrmk", "", 120, null);
		othBreakdownColDef[8] = new ColumnDefinition("commgroup", "commgroup", "", 120, null);
		othBreakdownColDef[9] = new ColumnDefinition("impexp", "impexp", "", 100, null);
		othBreakdownColDef[10] = new ColumnDefinition("xbp", "xbp", "", 100, null);
		for(int i = 11; i < 61; i++) {
			int j = i - 10;
			othBreakdownColDef[i] = new ColumnDefinition("value" + j, "value" + j, "", 80, null);
		}
		TableVO othCurrentBreakdownTableVO = new TableVO("tblothcurrentbreakdown", tblothcurrentbreakdown, "locsrvoth.currSummary.listCurrentBreakdown",
				"locsrvoth.currSummary.selCurrentBreakdown", othBreakdownColDef, 0, LocalServiceOthSearchBreakdownModel.class);
		tblothcurrentbreakdown.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblothcurrentbreakdown.addCellEditableFilter(new TableCellDisabledFilter());
		tblothcurrentbreakdown.setDoubleClickControlID("CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED");
		registerTable(othCurrentBreakdownTableVO);
		
		TableVO othFutureBreakdownTableVO = new TableVO("tblothfuturebreakdown", tblothfuturebreakdown,"locsrvoth.currSummary.listFutureBreakdown", 
				"locsrvoth.currSummary.selFutureBreakdown", othBreakdownColDef, 0,LocalServiceOthSearchBreakdownModel.class);
		tblothfuturebreakdown.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblothfuturebreakdown.addCellEditableFilter(new TableCellDisabledFilter());
		tblothfuturebreakdown.setDoubleClickControlID("CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED");
		registerTable(othFutureBreakdownTableVO);
	}
	
	
	/**
	 * super.refresh runs first, then every summary and breakdown table on both tabs is refreshed.
	 */
	@Override
	public void refresh() {
		super.refresh();
		tbltptsummary.refresh();
		tbltptcurrentbreakdown.refresh();
		tbltptfuturebreakdown.refresh();
		
		tblothsummary.refresh();
		tblothcurrentbreakdown.refresh();
		tblothfuturebreakdown.refresh();
	}


	/**
	 * The argument order differs from setTableColumns, which takes hdrList before the indexes.
	 */
	public void setTbltptcurrentbreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
		setTableColumns(tbltptcurrentbreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}
	
	/**
	 * Passes 999 as the end index. setTableColumns clamps any end index at or past the column
	 * count, so this covers every column from startIndex to the last (64 on these tables).
	 */
	public void setTbltptcurrentbreakdown(boolean isEnalbed, int startIndex, final List<String> hdrList) {
		setTbltptcurrentbreakdown(isEnalbed, startIndex, 999, hdrList);
	}
	
	public void setTbltptfuturebreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
			setTableColumns(tbltptfuturebreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}

	public void setTbltptfuturebreakdown(boolean isEnalbed, int startIndex, final List<String> hdrList) {
		setTbltptfuturebreakdown(isEnalbed, startIndex, 999, hdrList);
	}
	
	/**
	 * Applies the same visibility and headers to the current and future TPT breakdown tables in
	 * one call.
	 */
	public void setTbltptbreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
		setTableColumns(tbltptcurrentbreakdown, isEnalbed, hdrList, startIndex, endIndex);
		setTableColumns(tbltptfuturebreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}
	
	public void setTblothcurrentbreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
		setTableColumns(tblothcurrentbreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}
	
	/**
	 * Passes 999 to reach the last column, as the TPT overloads do.
	 */
	public void setTblothcurrentbreakdown(boolean isEnalbed, int startIndex, final List<String> hdrList) {
		setTblothcurrentbreakdown(isEnalbed, startIndex, 999, hdrList);
	}
	
	public void setTblothfuturebreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
			setTableColumns(tblothfuturebreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}

	public void setTblothfuturebreakdown(boolean isEnalbed, int startIndex, final List<String> hdrList) {
		setTblothfuturebreakdown(isEnalbed, startIndex, 999, hdrList);
	}
	
	/**
	 * Counterpart of setTbltptbreakdown for the Others tables.
	 */
	public void setTblothbreakdown(boolean isEnalbed, int startIndex, int endIndex, final List<String> hdrList) {
		setTableColumns(tblothcurrentbreakdown, isEnalbed, hdrList, startIndex, endIndex);
		setTableColumns(tblothfuturebreakdown, isEnalbed, hdrList, startIndex, endIndex);
	}
	
	/**
	 * A negative start becomes 0. A start at or past the column count changes nothing and skips
	 * the refresh. The count is min(endIndex + 1, columnSize) - startIndex. For a 65-column table
	 * with start 15 and end 999, that is 65 - 15 = 50 columns (value1 to value50). With end 17 it
	 * is 18 - 15 = 3. An end below startIndex - 1 gives a negative count: no column changes, but
	 * the defaults are still reset and the columns refreshed.
	 */
	@SuppressWarnings("unchecked")
	public void setTableColumns(SSortableTable table, boolean isEnabled, final List<String> hdrList, int startIndex, int endIndex) {
		final TableConfigMeta tableConfigMeta = table.getTableConfigMeta();
		final List columns = tableConfigMeta.getColumns();
		final int columnSize = columns.size();
		if (startIndex < 0) {
			startIndex = 0;
		}
		if (startIndex < columnSize) {
			int hdrListSize = 0;
			// A null or empty hdrList leaves the size at 0, so every column in the range gets a
			// null header.
			if (ListUtil.isNotEmpty(hdrList)) {
				hdrListSize = hdrList.size();
			}
			int setColumnSize = (endIndex >= columnSize ? columnSize : (endIndex + 1)) - startIndex;
			for (int i = 0; i < setColumnSize; i++) {
				int index = startIndex + i;
				final ColumnDefinition column = (ColumnDefinition) columns.get(index);
				// Every column in the range gets the same visibility flag.
				column.setVisabled(isEnabled);
				// Headers are matched by offset within the range, not by column index. With start
				// 15 and three labels, value1 to value3 are labelled and value4 to value50 get
				// null.
				if (i < hdrListSize) {
					column.setHeadlabe(hdrList.get(i));
				} else {
					column.setHeadlabe(null);
				}
			}
			// Storing the edited list as the default columns keeps the new visibility and headers
			// as the table's baseline before refreshColumns redraws it.
			tableConfigMeta.setDefaultColumns(tableConfigMeta.getColumns());//重设默认的Column堆。
			table.refreshColumns();
		}
	}
	
	/**
	 * Only print, cancel and close are added. The last argument is false for print and true for
	 * the other two, as given.
	 */
	@Override
	protected void loadDefaultToolBar() {
		addButton(this._btnPrint, iconPrint, "COMMAND_PRINT", false);
		addButton(this._btnCancel, iconUndo, "COMMAND_CANCEL", true);
		addButton(this._btnExit, iconExit, "COMMAND_CLOSE", true);
	}
}
