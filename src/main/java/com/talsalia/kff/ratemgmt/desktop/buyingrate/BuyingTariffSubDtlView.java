/*
 * Builds the detail screen of a buying tariff as a plug-in view. Twenty-eight Swing tables and
 * several text and combo controls are bound through Scope selectors to a tariff model: its list
 * properties feed each table, and its "curr..." properties track the selected row. Master charge
 * tables drive dependent detail tables through paths such as curroft.vcOFTRates, so picking a
 * master row changes what its rate, via and tsp tables show. Shared filter objects tie editability
 * to the owning charge row's status "C", and the two-dimensional rate grids also unlock a rate
 * column only when its X-axis breakpoint is filled. The constructor fills the six commodity-group
 * combos before init(); switchViewBySubtype later narrows the visible tabs, and the remaining
 * public methods enable or disable named buttons.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocView;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.SCacheCombox;
import com.dormerex.components.comboxs.ChargeCodeCombox;
import com.dormerex.components.comboxs.CityAreaCombox;
import com.dormerex.components.comboxs.CityCombox;
import com.dormerex.components.comboxs.CityPortAreaComboBox;
import com.dormerex.components.comboxs.CompanyCombox;
import com.dormerex.components.comboxs.CountryCombox;
import com.dormerex.components.comboxs.CurrencyCombox;
import com.dormerex.components.comboxs.HSCodeCombox;
import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.comboxs.RMBreakpointTypeCombox;
import com.dormerex.components.comboxs.RMMOTCombox;
import com.dormerex.components.comboxs.RegionZoneCombox;
import com.dormerex.components.comboxs.StateCombox;
import com.dormerex.components.comboxs.XLookupCombox;
import com.dormerex.components.comboxs.YLookupCombox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.comboxs.code.DevryTypeCombox;
import com.dormerex.components.comboxs.code.LocalChrgTypeCombox;
import com.dormerex.components.comboxs.code.LocalSvrTptTypeCombox;
import com.dormerex.components.comboxs.code.MoveTypeCombox;
import com.dormerex.components.comboxs.code.PCIndCombox;
import com.dormerex.components.comboxs.code.SvrTypeCombox;
import com.dormerex.components.comboxs.code.Tariff2RemarktypeCombox;
import com.dormerex.components.scope.JDormerexTabbedPane;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.SMultiColumnComboBox;
import com.dormerex.components.scope.TableCellEditableFilter;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMOneDimensionRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTspModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;
import com.talsalia.kff.ratemgmt.desktop.widgets.RMCFSCodeCombox;
import com.talsalia.kff.ratemgmt.desktop.widgets.StandradLocalChrgRateCombox;
import com.talsalia.kff.ratemgmt.desktop.widgets.StandradSurRateCombox;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.math.NumberUtils;
import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * Every table, editor and filter is an instance field, so the anonymous filters and combo
 * overrides created during initialization can reach them. The registration helpers called below
 * (registerTable, registerComponent, addComponent, getRegisterComponent) are inherited and are not
 * defined in this class.
 */
@SuppressWarnings("serial")
public class BuyingTariffSubDtlView extends PlugInView {

    /**
     * Each table field is handed to registerTable, either in initTables or in one of the
     * initLocalSvr... methods. That call binds the table to a list selector and a current-row
     * selector, so the fields are created eagerly here and must exist before those methods run.
     */
    private STable tblCommodityGroup = new STable();
    private STable tblIncludedCommodity = new STable();
    private STable tblExcludedCommodity = new STable();
    private STable tblCustomerCommodity = new STable();
    private STable tblSurcharge = new STable();
    private STable tblSurVia = new STable();
    private STable tblSurTsp = new STable();
    private STable tblSurchargeDetail = new STable();
    private STable tblLocalCharge = new STable();
    private STable tblLocalChargeDetail = new STable();
    private STable tblOceanFreight = new STable();
    private STable tblOFTVia = new STable();
    private STable tblOFTTsp = new STable();
    private STable tblOceanFreightDetail = new STable();
    private STable tblArbitrary = new STable();
    private STable tblArbitraryDetail = new STable();
    private STable tblLocalSvrTpt = new STable();
    private STable tblLocalSvrOth = new STable();
    private STable tblRevision = new STable();
    private STable tblAmendment = new STable();
    private STable tblRemark = new STable();
    private STable tblRights = new STable();
    /**
     * These six tables make up the two-dimensional rate grids, one triple for the LocalSvrTpt
     * paths and one for the LocalSvrOth paths. Each triple holds an X-axis breakpoint row, an
     * X-axis label row, and the Y-axis rate table. The column widths of the three tables add up to
     * the same total, so their columns line up vertically.
     */
    private STable tblLocalSvrTptXAxisBkp = new STable();
    private STable tblLocalSvrTptXAxisBkpLabel = new STable();
    private STable tblLocalSvrTptYAxisBkp = new STable();
    private STable tblLocalSvrOthXAxisBkp = new STable();
    private STable tblLocalSvrOthXAxisBkpLabel = new STable();
    private STable tblLocalSvrOthYAxisBkp = new STable();

    /**
     * Resolved once per view through the client scheme manager, and passed unchanged to every zone
     * combo that getNewRegionZoneCombox creates. Field initializers run before the constructor
     * body, so the value is already set when initTables builds the first zone column.
     */
    private String schemaForCityRegion = SchemeCodeManagerForClient.getSchemeCode("5");

    /**
     * Multi-line editors that registerCmp binds to remark properties of the current rows.
     * txtIntrmk and txtExtrmk edit the same intrmk and extrmk properties that tblOceanFreight also
     * shows as columns. The next two editors follow the current local service rows, and the last
     * one follows the current remark.
     */
    private SDormerexMultiEdit txtIntrmk = new SDormerexMultiEdit();
    private SDormerexMultiEdit txtExtrmk = new SDormerexMultiEdit();
    private SDormerexMultiEdit txtInlandremark = new SDormerexMultiEdit();
    private SDormerexMultiEdit txtCfscusthandlingremark = new SDormerexMultiEdit();
    private SDormerexMultiEdit txtRemark = new SDormerexMultiEdit();
    private SMultiColumnComboBox cboRemarktype = new Tariff2RemarktypeCombox(this);

    /**
     * Six slots, filled by initCommComponents before anything reads them. Slot i is bound in
     * registerCmp to getCommSelPathByIdx(i) + ".commgroup", and initTables uses the same slot as
     * the commgroup column editor of the matching table. For example, slot 0 serves curroft and
     * tblOceanFreight, slot 3 serves currarbitrary and tblArbitrary, and slot 5 serves
     * currlocalsvroth and tblLocalSvrOth. Reordering either side breaks this pairing.
     */
    private SCacheCombox[] arr_cboCommGroup = new SCacheCombox[6];

    /**
     * Positions 0 to 10, one for each tab that switchView controls. Each element equals its own
     * index, so tab i stays visible exactly when the chosen list contains i.
     */
    private static final int[] ALLTABIDX_OF_BUYING = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,};

    /**
     * Each list holds the tab positions to keep visible. switchView tests them with contains()
     * against autoboxed ints, so the entries must stay Integer; a Long or String entry would never
     * match, and its tab would be hidden. None of the lists holds 8, so every switchView call
     * hides the ninth tab.
     */
    private static final List TABIDX_OF_BUYING_OCEAN = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 9, 10});

    private static final List TABIDX_OF_BUYING_LOCALSERVICES = Arrays.asList(new Integer[]{0, 1, 6, 7, 9, 10});

    private static final List TABIDX_OF_STANDARD_STDVTRF = Arrays.asList(new Integer[]{0, 1, 3, 4, 7, 9, 10});

    /**
     * Chosen for rate type BUY with agreement VSUR. It keeps tabs 0, 1, 3, 7, 9 and 10 and hides
     * 2, 4, 5, 6 and 8.
     */
    private static final List TABIDX_OF_STANDARD_VSUR = Arrays.asList(new Integer[]{0, 1, 3, 7, 9, 10});

    /**
     * Chosen for BUY with VLCHG. It keeps tabs 0, 1, 4, 7, 9 and 10 and hides 2, 3, 5, 6 and 8.
     */
    private static final List TABIDX_OF_STANDARD_TYPE_VLCHG = Arrays.asList(new Integer[]{0, 1, 4, 7, 9, 10});

    /**
     * Chosen for VLSRV under both the BUY and TARIFF rate types. Its content equals
     * TABIDX_OF_BUYING_LOCALSERVICES: tabs 0, 1, 6, 7, 9 and 10 stay visible.
     */
    private static final List TABIDX_OF_STANDARD_VLSRV = Arrays.asList(new Integer[]{0, 1, 6, 7, 9, 10});

    /**
     * Chosen for BUY with VA. Its content equals TABIDX_OF_BUYING_OCEAN, so every controlled tab
     * except 8 stays visible.
     */
    private static final List TABIDX_OF_STANDARD_LCL = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 9, 10});

    /**
     * Path prefixes of the current Y-axis rate row for the two local service kinds. They match the
     * prefixes written out in full in the rateUtN combo paths, for example
     * "currlocalsvrtpt.currlocalsvrtptrate." followed by "rateUt1".
     */
    private static final String SELECTOR_CURRLOCALSVRTPTRATE = "currlocalsvrtpt.currlocalsvrtptrate.";
    private static final String SELECTOR_CURRLOCALSVROTHRATE = "currlocalsvroth.currlocalsvrothrate.";

    /**
     * Evaluates to the text 'SE','S*','*': three single-quoted codes joined by commas with no
     * spaces. getChargeCodeCombox passes it unchanged to every charge code combo. Being static
     * final, it is built once when the class loads.
     */
    private static final String BIZTYPE = new StringBuilder().append("'").append("SE").append("'").append(",").append("'").append("S*").append("'").append(",").append("'").append("*").append("'").toString();

    /**
     * Shared by every master charge table and by the four X-axis breakpoint and label tables. A
     * row whose status is "C" stays fully editable. Any other status, including null, leaves only
     * column 0 editable; in the charge tables that is the select column, so rows can still be
     * ticked while their data is locked.
     */
    private TableCellEditableFilter chargeTableCellEditableFilter = new TableCellEditableFilter() {

        @Override
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

                    // The cast requires each table that uses this filter to hold row models
                    // extending AbstractRMChargeModel. Any other row type throws
                    // ClassCastException when a cell is first checked.
                    STable currTable = (STable) table;
                    AbstractRMChargeModel currRowModel = (AbstractRMChargeModel) currTable.getRowModel(row);
                    // Worked case: a row with status "A" returns true for column 0 and false for
                    // column 3. With status "C" both return true. "C".equals(null) is false, so a
                    // row without a status is locked like any non-"C" row.
                    if (!"C".equals(currRowModel.getStatus()) && col != 0) {
                        return false;
                    }
                    return true;
                    }
    };

    /**
     * Used by the four one-dimensional rate detail tables. A rate row is not judged by its own
     * state: its owning charge row, reached through gotChargeModel(), must have status "C", and
     * then every column of the row opens at once.
     */
    private TableCellEditableFilter d1RateTableCellEditableFilter = new TableCellEditableFilter() {

        @Override
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

                    STable currTable = (STable) table;
                    AbstractRMOneDimensionRateModel currRowModel = (AbstractRMOneDimensionRateModel) currTable.getRowModel(row);
                    // The charge model is dereferenced directly, so each rate row reaching this
                    // filter needs a non-null owning charge. Otherwise getStatus() throws
                    // NullPointerException.
                    if ("C".equals(currRowModel.gotChargeModel().getStatus())) {
                        return true;
                    }
                    return false;
                    }
    };

    /**
     * Used by the two Y-axis rate tables. A cell opens only when the owning charge has status "C".
     * In addition, a rateN or rateUtN column with N of 2 or more needs the charge's xbpN property
     * to be filled. Column 1 and all non-rate columns open whenever the status allows.
     */
    private TableCellEditableFilter d2RateTableCellEditableFilter = new TableCellEditableFilter() {

        @Override
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

                    STable currTable = (STable) table;
                    AbstractRMRateModel currRowModel = (AbstractRMRateModel) currTable.getRowModel(row);
                    // A rate row without an owning charge is locked outright, before any status or
                    // column check.
                    if (currRowModel.gotChargeModel() != null) {
                        if ("C".equals(currRowModel.gotChargeModel().getStatus())) {
                            // The decision depends on the column name. In the Y-axis tables only
                            // the rateN and rateUtN columns contain the text "rate"; breakpoint,
                            // label and uniquerefno do not, so they skip the breakpoint test.
                            String columnName = table.getColumnName(col);
                            if (!StringUtilities.isEmpty(columnName)) {
                                int idx = -1;
                                String columnType = null;
                                // The check for "rateUt" must come first because "rateUt3" also
                                // contains "rate". Tested the other way round, it would be typed
                                // "rate", the suffix would become "Ut3", which is not a number,
                                // and the cell would open even with no xbp3.
                                idx = columnName.indexOf("rateUt");
                                if (idx < 0) { 
                                    idx = columnName.indexOf("rate");
                                    if (idx >= 0) {
                                        columnType = "rate";                                        
                                    }
                                } else {
                                    columnType = "rateUt";
                                }
                                if (!StringUtilities.isEmpty(columnType)) {                                
                                    // The suffix is cut at the prefix length, which assumes the
                                    // name starts with the prefix. For example, "rateUt12" becomes
                                    // "12" and "rate7" becomes "7".
                                    String subStr = columnName.substring(columnType.length());
                                    // A column named just "rate" leaves an empty suffix. isNumber
                                    // rejects it, so that cell opens without the breakpoint test.
                                    if (NumberUtils.isNumber(subStr)) {                                     
                                        int bpNo = NumberUtils.toInt(subStr, 0);
                                        // toInt falls back to 0, and index 1 never needs a
                                        // breakpoint, so only suffixes of 2 and above reach the
                                        // xbp lookup.
                                        if (bpNo > 1) {
                                            // For example, bpNo 7 reads property "xbp7" of the
                                            // owning charge. That is the same property name as
                                            // column xbp7 of the X-axis breakpoint tables. The
                                            // cast expects the property to hold a String.
                                            String xPropertyName = "xbp" + bpNo;
                                            String xBP = (String) currRowModel.gotChargeModel().getPropertyBySelector(xPropertyName);
                                            // With xbp7 empty, rate7 and rateUt7 stay locked even
                                            // on a "C" charge. Once a breakpoint is entered, the
                                            // next editability check opens them.
                                            if (StringUtilities.isEmpty(xBP)) {
                                                return false;
                                             }
                                        }
                                    }
                                 }
                            }
                            // Reached for a "C" charge when no breakpoint rule applied or the
                            // breakpoint was present.
                            return true;
                        }
                        return false;
                    }

                    return false;
                    }
    };

    /**
     * Same status rule as the via filter, but the row is cast to AbstractRMTspModel. That is why
     * tsp tables get their own filter instance instead of sharing the via one.
     */
    private TableCellEditableFilter tspTableCellEditableFilter = new TableCellEditableFilter() {

        @Override
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

                    STable currTable = (STable) table;
                    AbstractRMTspModel currRowModel = (AbstractRMTspModel) currTable.getRowModel(row);
                    if ("C".equals(currRowModel.gotChargeModel().getStatus())) {
                        return true;
                    }
                    return false;
                    }
    };

    /**
     * Editability of via rows follows their owning charge's status "C". The cast to
     * AbstractRMViaModel restricts this filter to the two via tables.
     */
    private TableCellEditableFilter viaTableCellEditableFilter = new TableCellEditableFilter() {

        @Override
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

                    STable currTable = (STable) table;
                    AbstractRMViaModel currRowModel = (AbstractRMViaModel) currTable.getRowModel(row);
                    if ("C".equals(currRowModel.gotChargeModel().getStatus())) {
                        return true;
                    }
                    return false;
                    }
    };

    /**
     * Added as a plain component under the name "vewEDoc" in registerCmp, with no selector
     * binding, and handed out by getVewEDoc.
     */
    private EDocView vewEDoc = new EDocView();

    /**
     * initCommComponents must run before init(): registerCmp and initTables read arr_cboCommGroup,
     * and its slots are null until they are filled.
     */
    public BuyingTariffSubDtlView() {
        initCommComponents();
        init();
    }

    /**
     * Each slot gets its own combo instance. Each one is bound to a different selector path and
     * serves as the editor of a different table column, so the instances cannot be shared.
     */
    private void initCommComponents() {
        for (int i = 0; i < arr_cboCommGroup.length; i++) {
            arr_cboCommGroup[i] = new SCacheCombox() {
                @Override
                protected List getShownColumns() {
                    // A fresh list is built on each call, so the shown columns are commgroup and
                    // then commgroupdesc in that order, and no caller's changes carry over.
                    List lstShowColumns = new ArrayList();
                    lstShowColumns.add("commgroup");
                    lstShowColumns.add("commgroupdesc");
                    return lstShowColumns;
                }
            };
        }
    }

    /**
     * Returns the same key as getModuleName, so code that looks the view up by name and by module
     * sees a single identifier.
     */
    @Override
    public String getName() {
        return "ratemgmt.buyingrate";
    }

    protected String getModuleName() {
        return "ratemgmt.buyingrate";
    }

    protected String getLayoutConfigFile() {
        return "/config/ratemgmt/buyingrate/buyingsubdtl.xml";
    }

    /**
     * registerCmp binds the six commodity-group combos to their selectors before initTables reuses
     * the same instances as column editors. initRateTable comes last and builds the two breakpoint
     * grids, which do not depend on the earlier tables.
     */
    @Override
    protected void initComponent() {
        registerCmp();
        initTables();
        initRateTable();
    }

    /**
     * Registers the standalone controls and the commodity group comboboxes.
     */
    private void registerCmp() {

        // addComponent places the EDoc view under a name only. Each registerComponent call below
        // also binds its control to a model property path.
        addComponent("vewEDoc", vewEDoc);
        // The paths start at the current-row properties, so these editors follow whichever row is
        // selected in the related table.
        registerComponent("curroft.intrmk", txtIntrmk);
        registerComponent("curroft.extrmk", txtExtrmk);
        registerComponent("currlocalsvrtpt.remark", txtInlandremark);
        registerComponent("currlocalsvroth.remark", txtCfscusthandlingremark);
        registerComponent("currremark.remarktype", cboRemarktype);
        registerComponent("currremark.remark", txtRemark);

        // For example, i = 0 registers slot 0 under "curroft.commgroup" and i = 5 under
        // "currlocalsvroth.commgroup". The loop bound is the array length, which matches the six
        // entries getCommSelPathByIdx knows, so it never gets null.
        for (int i = 0; i < arr_cboCommGroup.length; i++) {
            registerComponent(getCommSelPathByIdx(i) + ".commgroup", arr_cboCommGroup[i]);
            arr_cboCommGroup[i].setDropTableSource("commgroup", this);            
        }
    }

    /**
     * Maps a position to a current-row path: 0 gives "currcomm", 2 gives "currsurcharge", and 6
     * gives "currlocalsvroth". Any index below 0 or above 6 gives null, so callers must handle
     * null. The array is rebuilt on every call.
     */
    private String getAmendSelPathByIdx(int index) {
        String[] arrRevisionSel = new String[]{
            "currcomm"
            , "curroft"
            , "currsurcharge"
            , "currlocalchrg"
            , "currarbitrary"
            , "currlocalsvrtpt"
            , "currlocalsvroth"
        };
        return ((index >= 0) && (index < arrRevisionSel.length)) ? arrRevisionSel[index] : null;
    }

    /**
     * Holds the same seven paths in the same order as getAmendSelPathByIdx. For example, index 1
     * gives "curroft" and index 7 gives null.
     */
    private String getRevisionSelPathByIdx(int index) {
        String[] arrRevisionSel = new String[]{
            "currcomm"
            , "curroft"
            , "currsurcharge"
            , "currlocalchrg"
            , "currarbitrary"
            , "currlocalsvrtpt"
            , "currlocalsvroth"
        };
        return ((index >= 0) && (index < arrRevisionSel.length)) ? arrRevisionSel[index] : null;
    }

    /**
     * Unlike the revision list, this one has no "currcomm", so index 0 is "curroft". Indexes run 0
     * to 5 to match arr_cboCommGroup, and anything outside that range gives null.
     */
    private String getCommSelPathByIdx(int index) {
        String[] arrCommSel = new String[]{
            "curroft"
            , "currsurcharge"
            , "currlocalchrg"
            , "currarbitrary"
            , "currlocalsvrtpt"
            , "currlocalsvroth"
        };
        return ((index >= 0) && (index < arrCommSel.length)) ? arrCommSel[index] : null;
    }

    /**
     * Builds a new party combo on each call. The two local service tables each need their own
     * vendorid editor, because one component cannot edit two columns. The role string limits the
     * lookup and is set before the combo is returned.
     */
    private SMultiColumnComboBox getVendorIDForLocalService() {
        PartyCombox partyCombox = new PartyCombox(BuyingTariffSubDtlView.this, "all");
        partyCombox.setRoles("buyrate_otherchg_vendorid");
        return partyCombox;
    }

    /**
     * Each table follows the same steps. It builds ColumnDefinition rows (property, label, format,
     * width, optional editor) and registers them with a TableVO that names a list selector and a
     * current-row selector. It then adds filters and per-column locks after registration, because
     * the table only has its columns once registerTable has run.
     */
    private void initTables() {
        ColumnDefinition[] revisionDef =
                new ColumnDefinition[]{
                new ColumnDefinition("revisionno", "revisionno", "20U", 120, null)
                , new ColumnDefinition("createby", "createby", null, 80, null)
                , new ColumnDefinition("createdate", "createdate", null, 80, null)
                , new ColumnDefinition("timezone", "timezone", null, 80, null)
            };

        // Revision rows come from "vcRevisions", and the selected row is tracked in
        // "currrevision".
        registerTable(
                new TableVO("tblRevision",
                tblRevision,
                Selector.fromString("vcRevisions"),
                Selector.fromString("currrevision"),
                revisionDef,
                3,
                BuyingTariffRevisionModel.class));
        // All four revision columns are locked, so the table is read-only.
        tblRevision.setCellEditable("revisionno", false);
        tblRevision.setCellEditable("createby", false);
        tblRevision.setCellEditable("createdate", false);
        tblRevision.setCellEditable("timezone", false);
        tblRevision.setAsOldLine(true);

        // Amendment columns: select, the amendment number, a description, validity dates bound to
        // the validfrom and validto properties, and four audit columns.
        ColumnDefinition[] amendmentDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("amendno", "amendno", "20U", 120, null)
                , new ColumnDefinition("description", "description", "100M", 120, null)
                , new ColumnDefinition("validfrom", "amendeffdate", "10", 80, null)
                , new ColumnDefinition("validto", "amendexpirydate", "10", 80, null)
                , new ColumnDefinition("createby", "createby", null, 80, null)
                , new ColumnDefinition("createdate", "createdate", null, 80, null)
                , new ColumnDefinition("updateby", "updateby", null, 80, null)
                , new ColumnDefinition("updatedate", "updatedate", null, 80, null)
            };

        registerTable(
                new TableVO("tblAmendment",
                tblAmendment,
                Selector.fromString("vcAmendments"),
                Selector.fromString("curramendment"),
                amendmentDef,
                3,
                BuyingTariffAmendmentModel.class));
        // Audit columns stay locked through this filter. The amendment number is locked separately
        // below (the server gives it); select, description and the validity dates stay open.
        tblAmendment.addCellEditableFilter(new TableCellEditableFilter() {

            @Override
            public boolean isCellEditable(JTable table, Object data, int row, int col) {

                        // The filter looks only at the column name, never at the row, so every
                        // amendment row gets the same result for a given column.
                        STable currTable = (STable) table;
                        String columnName = currTable.getColumnName(col);
                        if (!"createby".equals(columnName) && !"createdate".equals(columnName) && !"updateby".equals(columnName) && !"updatedate".equals(columnName)) {
                            return true;
                        } else {
                            return false;
                        }
                        }
        });
        tblAmendment.setCellEditable("amendno", false);

        // Commodity groups live at the top level ("buyingTariffComms"). Their current row
        // "currcomm" is the parent path of the included, excluded and customer tables below.
        ColumnDefinition[] commodityGroupDef =
                new ColumnDefinition[]{
                new ColumnDefinition("commgroup", "commgroup", "20U", 120, null)
                , new ColumnDefinition("commgroupdesc", "commgroupdesc", "2048M", 300, null)
                , new ColumnDefinition("amendno", "amendno", null, 80, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
            };

        registerTable(
                new TableVO("tblCommodityGroup",
                tblCommodityGroup,
                Selector.fromString("buyingTariffComms"),
                Selector.fromString("currcomm"),
                commodityGroupDef,
                3,
                BuyingTariffCommModel.class));

        // The amendment and revision numbers are shown but locked, while the group code and
        // description stay editable.
        tblCommodityGroup.setCellEditable("revisionno", false);
        tblCommodityGroup.setCellEditable("amendno", false);
        tblCommodityGroup.setAsOldLine(true);

        // The included-commodity editor overrides the lookup result. After the base selection, it
        // copies the trimmed third column of the lookup table's selected row into commdesc of the
        // current included commodity.
        ColumnDefinition[] includedCommodityDef =
                new ColumnDefinition[]{
                new ColumnDefinition("hscode", "hscode", null, 120,
                new HSCodeCombox(BuyingTariffSubDtlView.this, "currcomm.currcomminclude.hscode") {

                    @Override
                    public void getSelectedRecord(InputEvent e) {
                                // The base handling runs first, so the hscode value is set even
                                // when the method returns early below.
                                super.getSelectedRecord(e);
                                // The event source is taken to be the lookup's own table, not
                                // tblIncludedCommodity. Both the row index and the value come from
                                // it.
                                JTable tblTable = (JTable) e.getSource();
                                int selectedRow;
                                selectedRow = tblTable.getSelectedRow();
                                // With no selected row the description is left as it was; only the
                                // base selection has taken effect.
                                if (selectedRow == -1) {
                                    return;
                                }

                                DefaultTableModel tableModel;
                                // The cast requires the lookup table to use a DefaultTableModel.
                                // The value read from column 2 must be a String, or the cast
                                // throws.
                                tableModel = (DefaultTableModel) tblTable.getModel();

                                Object model;
                                // The bound model is the view's model, and the path currcomm then
                                // currcomminclude must be non-null for the write to succeed.
                                model = getBoundModel();
                                // instanceof is false for null, so an unbound view skips the write
                                // instead of failing.
                                if (model instanceof BuyingTariffModel) {
                                    ((BuyingTariffModel) model).getCurrcomm().getCurrcomminclude().setCommdesc(StringUtilities.trim((String) tableModel.getValueAt(selectedRow, 2)));
                                }
                                }
                })
                , new ColumnDefinition("commdesc", "commdesc", "100", 600, null)
            };

        registerTable(
                new TableVO("tblIncludedCommodity",
                tblIncludedCommodity,
                Selector.fromString("currcomm.buyingTariffCommIncludes"),
                Selector.fromString("currcomm.currcomminclude"),
                includedCommodityDef,
                3,
                BuyingTariffCommIncludeModel.class));

        // The same override as for included commodities, except that the trimmed third-column
        // value goes into commdesc of currcomm.currcommexclude.
        ColumnDefinition[] excludedCommodityDef =
                new ColumnDefinition[]{
                new ColumnDefinition("hscode", "hscode", null, 120,
                new HSCodeCombox(BuyingTariffSubDtlView.this, "currcomm.currcommexclude.hscode") {

                    @Override
                    public void getSelectedRecord(InputEvent e) {
                                super.getSelectedRecord(e);
                                JTable tblTable = (JTable) e.getSource();
                                int selectedRow;
                                selectedRow = tblTable.getSelectedRow();
                                if (selectedRow == -1) {
                                    return;
                                }

                                DefaultTableModel tableModel;
                                tableModel = (DefaultTableModel) tblTable.getModel();

                                Object model;
                                model = getBoundModel();
                                if (model instanceof BuyingTariffModel) {
                                    ((BuyingTariffModel) model).getCurrcomm().getCurrcommexclude().setCommdesc(StringUtilities.trim((String) tableModel.getValueAt(selectedRow, 2)));
                                }
                                }
                })
                , new ColumnDefinition("commdesc", "commdesc", "100M", 600, null)
            };

        registerTable(
                new TableVO("tblExcludedCommodity",
                tblExcludedCommodity,
                Selector.fromString("currcomm.buyingTariffCommExcludes"),
                Selector.fromString("currcomm.currcommexclude"),
                excludedCommodityDef,
                3,
                BuyingTariffCommExcludeModel.class));

        // Selecting a customer also fills customername. After the base selection, the trimmed
        // third column of the lookup's selected row is written to the current commodity customer.
        ColumnDefinition[] customerCommodityDef =
                new ColumnDefinition[]{
                new ColumnDefinition("customer", "customerid", null, 80,
                new PartyCombox(BuyingTariffSubDtlView.this, "all_ratemanagement") {

                    @Override
                    public void getSelectedRecord(InputEvent e) {
                                super.getSelectedRecord(e);
                                JTable tblTable = (JTable) e.getSource();
                                int selectedRow;
                                selectedRow = tblTable.getSelectedRow();
                                if (selectedRow == -1) {
                                    return;
                                }

                                DefaultTableModel tableModel;
                                tableModel = (DefaultTableModel) tblTable.getModel();

                                Object model;
                                model = getBoundModel();
                                // This write goes to currcomm.currcommcustomer. That row must
                                // exist, or the chained getters fail with NullPointerException.
                                if (model instanceof BuyingTariffModel) {
                                    ((BuyingTariffModel) model).getCurrcomm().getCurrcommcustomer().setCustomername(StringUtilities.trim((String) tableModel.getValueAt(selectedRow, 2)));
                                }
                                }
                })
                , new ColumnDefinition("customername", "customername", "70", 70, null)
            };
        registerTable(
                new TableVO("tblCustomerCommodity",
                tblCustomerCommodity,
                Selector.fromString("currcomm.buyingTariffCommCustomers"),
                Selector.fromString("currcomm.currcommcustomer"),
                customerCommodityDef,
                3,
                BuyingTariffCommCustomerModel.class));

        // Ocean freight rows. Each place (por, pol, pod, devry) gets a country, a city, and a zone
        // combo; pol and pod also get a port-area combo. The city and port-area combos receive the
        // curroft country and city paths they depend on. Every column builds its own editor
        // instance, and commgroup uses arr_cboCommGroup[0], which registerCmp bound to
        // "curroft.commgroup".
        ColumnDefinition[] oceanFreightDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("currcode", "currcode", null, 75, null)
                , new ColumnDefinition("porctry", "porctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("porcity", "porcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.porctry", "curroft.porcity"))
                , new ColumnDefinition("byporzone", "byporzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("polctry", "polctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("polcity", "polcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.polctry", "curroft.polcity", "SEA"))
                , new ColumnDefinition("bypolzone", "bypolzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("polportarea", "polportarea", null, 140, getNewPortAreaCombox("curroft.polctry", "curroft.polcity"))
                , new ColumnDefinition("podctry", "podctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("podcity", "podcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.podctry", "curroft.podcity", "SEA"))
                , new ColumnDefinition("bypodzone", "bypodzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("podportarea", "podportarea", null, 140, getNewPortAreaCombox("curroft.podctry", "curroft.podcity"))
                , new ColumnDefinition("devryctry", "devryctry", null, 65, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("devrycity", "devrycity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.devryctry", "curroft.devrycity"))
                , new ColumnDefinition("bydevryzone", "bydevryzone", null, 100, getNewRegionZoneCombox())
                , new ColumnDefinition("movetype", "movetype", null, 100, new MoveTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("srvstring", "srvstring", "500M", 120, null)
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[0])
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("stdsurtrfno", "stdsurtrfno", null, 130, getStandradSurRateCombox())
                , new ColumnDefinition("applicablesurchg", "applicablesurchg", "200", 140, null)
                , new ColumnDefinition("stdolchgtrfno", "stdolchgtrfno", null, 150, getStandradLocalChrgRateCombox())
                , new ColumnDefinition("applicableolchgchg", "applicableolchgchg", "200", 200, null)
                , new ColumnDefinition("stddlchgtrfno", "stddlchgtrfno", null, 180, getDestStandradLocalChrgRateCombox())
                , new ColumnDefinition("applicabledlchgchg", "applicabledlchgchg", "200", 230, null)
                , new ColumnDefinition("includedchg", "includedchg", "200M", 117, null)
                , new ColumnDefinition("nonapplicablechg", "nonapplicablechg", "200M", 155, null)
                , new ColumnDefinition("minchg", "minchg", "8,2", 130, null)
                , new ColumnDefinition("boolisarballow", "boolisarballow", null, 130, null)
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
            };

        // Ocean freight rows come from "buyingTariffOFTs", and the selected row is "curroft".
        // Every curroft... path in the column editors above, and in the detail, via and tsp tables
        // below, follows this selection.
        registerTable(
                new TableVO("tblOceanFreight",
                tblOceanFreight,
                Selector.fromString("buyingTariffOFTs"),
                Selector.fromString("curroft"),
                oceanFreightDef,
                0,
                BuyingTariffOFTModel.class));
        // The status filter locks a non-"C" row except for select. The calls after it lock derived
        // and audit columns on every row; currcode has no editor and is locked here too.
        tblOceanFreight.addCellEditableFilter(chargeTableCellEditableFilter);
        tblOceanFreight.setCellEditable("currcode", false);
        tblOceanFreight.setCellEditable("applicablesurchg", false);
        tblOceanFreight.setCellEditable("applicableolchgchg", false);
        tblOceanFreight.setCellEditable("applicabledlchgchg", false);
        tblOceanFreight.setCellEditable("effectvalidto", false);
        tblOceanFreight.setCellEditable("revisionno", false);
        tblOceanFreight.setCellEditable("uniquerefno", false);
        tblOceanFreight.setCellEditable("amendno", false);
        tblOceanFreight.setCellEditable("originaluniquerefno", false);
        tblOceanFreight.setCellEditable("status", false);
        tblOceanFreight.setAsOldLine(true);
        // Only the ocean freight table is given a double-click control ID in this view.
        tblOceanFreight.setDoubleClickControlID("tblOFTDoubleClick");

        // Rate detail for the current ocean freight row: breakpoint type, label, rate, and a
        // rate-unit code combo.
        ColumnDefinition[] oceanFreightDetailDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpoint", null, 110, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("bplabel", "bplabel", "15", 80, null)
                , new ColumnDefinition("rate", "rate", "10,5", 90, null)
                , new ColumnDefinition("rateut", "rateut", null, 70, new CodeCombox(BuyingTariffSubDtlView.this, "RT"))
                , new ColumnDefinition("uniquerefno", "uniquerefno", "", 240, null)
            };
        registerTable(
                new TableVO("tblOceanFreightDetail",
                tblOceanFreightDetail,
                Selector.fromString("curroft.vcOFTRates"),
                Selector.fromString("curroft.curroftrate"),
                oceanFreightDetailDef,
                3,
                BuyingTariffOFTRateModel.class));
        // The rows become editable only while the parent ocean freight row has status "C".
        // uniquerefno stays locked on every row.
        tblOceanFreightDetail.addCellEditableFilter(d1RateTableCellEditableFilter);        
        tblOceanFreightDetail.setCellEditable("uniquerefno", false);
        tblOceanFreightDetail.setAsOldLine(true);

        // Via points of the current ocean freight row. The city combo depends on the via country
        // path "curroft.curroftvia.viactry".
        ColumnDefinition[] OFTViaDef =
                new ColumnDefinition[]{
                new ColumnDefinition("viactry", "viactry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("viacity", "viacity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.curroftvia.viactry", "curroft.curroftvia.viacity"))
                , new ColumnDefinition("byviazone", "byviazone", null, 90, getNewRegionZoneCombox())
            };

        registerTable(
                new TableVO("tblOFTVia",
                tblOFTVia,
                Selector.fromString("curroft.vcOFTVias"),
                Selector.fromString("curroft.curroftvia"),
                OFTViaDef,
                3,
                BuyingTariffOFTViaModel.class));
        // The via rows take their editability from the parent ocean freight row's status through
        // the shared via filter.
        tblOFTVia.addCellEditableFilter(viaTableCellEditableFilter);
        tblOFTVia.setAsOldLine(true);

        // The tsp rows of the current ocean freight row, with a country and a dependent city
        // column.
        ColumnDefinition[] OFTTspDef =
                new ColumnDefinition[]{
                new ColumnDefinition("tspctry", "tspctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("tspcity", "tspcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "curroft.currofttsp.tspctry", "curroft.currofttsp.tspcity"))
            };

        registerTable(
                new TableVO("tblOFTTsp",
                tblOFTTsp,
                Selector.fromString("curroft.vcOFTTsps"),
                Selector.fromString("curroft.currofttsp"),
                OFTTspDef,
                3,
                BuyingTariffOFTTspModel.class));
        // The tsp rows are editable only while their owning ocean freight row has status "C".
        tblOFTTsp.addCellEditableFilter(tspTableCellEditableFilter);
        tblOFTTsp.setAsOldLine(true);

        // Surcharge rows. The charge code combo pushes the looked-up chrgdesc into
        // "currsurcharge.chrgdesc". Each place adds a state combo keyed to its country path, and
        // the "rate" property appears under the label "stdrate". commgroup uses
        // arr_cboCommGroup[1].
        ColumnDefinition[] surchargeDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("chrgcode", "chrgcode", null, 60, getChargeCodeCombox("currsurcharge"))
                , new ColumnDefinition("chrgdesc", "chrgdesc", "70M", 120, null)
                , new ColumnDefinition("currcode", "currcode", null, 75, new CurrencyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("boolismandatory", "boolismandatory", null, 130, null)
                , new ColumnDefinition("porctry", "porctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("porcity", "porcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.porctry", "currsurcharge.porcity"))
                , new ColumnDefinition("byporzone", "byporzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("byporstate", "byporstate", null, 80, new StateCombox(BuyingTariffSubDtlView.this, "currsurcharge.porctry"))
                , new ColumnDefinition("polctry", "polctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("polcity", "polcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.polctry", "currsurcharge.polcity", "SEA"))
                , new ColumnDefinition("bypolzone", "bypolzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("bypolstate", "bypolstate", null, 80, new StateCombox(BuyingTariffSubDtlView.this, "currsurcharge.polctry"))
                , new ColumnDefinition("polportarea", "polportarea", null, 140, getNewPortAreaCombox("currsurcharge.polctry", "currsurcharge.polcity"))
                , new ColumnDefinition("podctry", "podctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("podcity", "podcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.podctry", "currsurcharge.podcity", "SEA"))
                , new ColumnDefinition("bypodzone", "bypodzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("bypodstate", "bypodstate", null, 80, new StateCombox(BuyingTariffSubDtlView.this, "currsurcharge.podctry"))
                , new ColumnDefinition("podportarea", "podportarea", null, 140, getNewPortAreaCombox("currsurcharge.podctry", "currsurcharge.podcity"))
                , new ColumnDefinition("devryctry", "devryctry", null, 65, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("devrycity", "devrycity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.devryctry", "currsurcharge.devrycity"))
                , new ColumnDefinition("bydevryzone", "bydevryzone", null, 95, getNewRegionZoneCombox())
                , new ColumnDefinition("bydevrystate", "bydevrystate", null, 95, new StateCombox(BuyingTariffSubDtlView.this, "currsurcharge.devryctry"))
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[1])
                , new ColumnDefinition("movetype", "movetype", null, 100, new MoveTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("srvstring", "srvstring", "500M", 120, null)
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("minchg", "minchg", "8,2", 130, null)
                , new ColumnDefinition("rate", "stdrate", "8,3", 130, null)
                , new ColumnDefinition("basechg", "basechg", "8,2", 130, null)
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
            };

        // Surcharge rows come from "buyingTariffSurcharges", and the current row "currsurcharge"
        // is the parent path of the surcharge detail, via and tsp tables.
        registerTable(
                new TableVO("tblSurcharge",
                tblSurcharge,
                Selector.fromString("buyingTariffSurcharges"),
                Selector.fromString("currsurcharge"),
                surchargeDef,
                0,
                BuyingTariffSurchargeModel.class));
        // currcode is locked here even though the column carries a CurrencyCombox. In
        // tblLocalCharge the same column stays open.
        tblSurcharge.addCellEditableFilter(chargeTableCellEditableFilter);
        tblSurcharge.setCellEditable("currcode", false);
        tblSurcharge.setCellEditable("effectvalidto", false);
        tblSurcharge.setCellEditable("status", false);
        tblSurcharge.setCellEditable("revisionno", false);
        tblSurcharge.setCellEditable("uniquerefno", false);
        tblSurcharge.setCellEditable("amendno", false);
        tblSurcharge.setCellEditable("originaluniquerefno", false);
        tblSurcharge.setAsOldLine(true);

        // Rate detail for the current surcharge row, with the same five columns as the ocean
        // freight detail.
        ColumnDefinition[] surchargeDetailDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpoint", null, 110, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("bplabel", "bplabel", "15", 80, null)
                , new ColumnDefinition("rate", "rate", "10,5", 90, null)
                , new ColumnDefinition("rateut", "rateut", null, 70, new CodeCombox(BuyingTariffSubDtlView.this, "RT"))
                , new ColumnDefinition("uniquerefno", "uniquerefno", "", 240, null)
            };
        registerTable(
                new TableVO("tblSurchargeDetail",
                tblSurchargeDetail,
                Selector.fromString("currsurcharge.vcSurRates"),
                Selector.fromString("currsurcharge.currsurchargerate"),
                surchargeDetailDef,
                3,
                BuyingTariffSurRateModel.class));
        // The rows open only while the parent surcharge has status "C"; uniquerefno stays locked.
        tblSurchargeDetail.addCellEditableFilter(d1RateTableCellEditableFilter);        
        tblSurchargeDetail.setCellEditable("uniquerefno", false);
        tblSurchargeDetail.setAsOldLine(true);

        // Surcharge via points. The city combo depends on "currsurcharge.currsurvia.viactry".
        ColumnDefinition[] SURViaDef =
                new ColumnDefinition[]{
                new ColumnDefinition("viactry", "viactry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("viacity", "viacity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.currsurvia.viactry", "currsurcharge.currsurvia.viacity"))
                , new ColumnDefinition("byviazone", "byviazone", null, 90, getNewRegionZoneCombox())
            };

        registerTable(
                new TableVO("tblSurVia",
                tblSurVia,
                Selector.fromString("currsurcharge.vcSurVias"),
                Selector.fromString("currsurcharge.currsurvia"),
                SURViaDef,
                3,
                BuyingTariffSurViaModel.class));
        // The via rows follow the parent surcharge's status through the shared via filter.
        tblSurVia.addCellEditableFilter(viaTableCellEditableFilter);
        tblSurVia.setAsOldLine(true);

        // The tsp rows of the current surcharge, with country and city columns.
        ColumnDefinition[] SURTspDef =
                new ColumnDefinition[]{
                new ColumnDefinition("tspctry", "tspctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("tspcity", "tspcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currsurcharge.currsurtsp.tspctry", "currsurcharge.currsurtsp.tspcity"))
            };

        registerTable(
                new TableVO("tblSurTsp",
                tblSurTsp,
                Selector.fromString("currsurcharge.vcSurTsps"),
                Selector.fromString("currsurcharge.currsurtsp"),
                SURTspDef,
                3,
                BuyingTariffSurTspModel.class));
        // The tsp rows follow the parent surcharge's status through the shared tsp filter.
        tblSurTsp.addCellEditableFilter(tspTableCellEditableFilter);
        tblSurTsp.setAsOldLine(true);

        // Local charge rows use from and to places instead of por, pol, pod and devry. Each place
        // has country, city, zone, state and port-area columns. The last column, impexp, uses a
        // local-charge type combo, and commgroup uses arr_cboCommGroup[2].
        ColumnDefinition[] localChargeDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("chrgcode", "chrgcode", null, 60, getChargeCodeCombox("currlocalchrg"))
                , new ColumnDefinition("chrgdesc", "chrgdesc", "70M", 120, null)
                , new ColumnDefinition("currcode", "currcode", null, 75, new CurrencyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("boolismandatory", "boolismandatory", null, 130, null)
                , new ColumnDefinition("fromctry", "fromctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("fromcity", "fromcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currlocalchrg.fromctry", "currlocalchrg.fromcity"))
                , new ColumnDefinition("fromzone", "fromzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("fromstate", "fromstate", null, 80, new StateCombox(BuyingTariffSubDtlView.this, "currlocalchrg.fromctry"))
                , new ColumnDefinition("fromportarea", "fromportarea", null, 140, getNewPortAreaCombox("currlocalchrg.fromctry", "currlocalchrg.fromcity"))
                , new ColumnDefinition("toctry", "toctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("tocity", "tocity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currlocalchrg.toctry", "currlocalchrg.tocity"))
                , new ColumnDefinition("tozone", "tozone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("tostate", "tostate", null, 80, new StateCombox(BuyingTariffSubDtlView.this, "currlocalchrg.toctry"))
                , new ColumnDefinition("toportarea", "toportarea", null, 140, getNewPortAreaCombox("currlocalchrg.toctry", "currlocalchrg.tocity"))
                , new ColumnDefinition("movetype", "movetype", null, 100, new MoveTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[2])
                , new ColumnDefinition("srvstring", "srvstring", "500M", 120, null)
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("minchg", "minchg", "8,2", 130, null)
                , new ColumnDefinition("rate", "stdrate", "8,3", 130, null)
                , new ColumnDefinition("basechg", "basechg", "8,2", 130, null)
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
                , new ColumnDefinition("impexp", "impexp", null, 120, new LocalChrgTypeCombox(BuyingTariffSubDtlView.this))
            };

        // Local charge rows come from "buyingTariffLocalChrgs", and the current row
        // "currlocalchrg" drives tblLocalChargeDetail.
        registerTable(
                new TableVO("tblLocalCharge",
                tblLocalCharge,
                Selector.fromString("buyingTariffLocalChrgs"),
                Selector.fromString("currlocalchrg"),
                localChargeDef,
                0,
                BuyingTariffLocalChrgModel.class));
        // currcode is not in the lock list, so on a "C" row its currency combo stays usable.
        tblLocalCharge.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalCharge.setCellEditable("effectvalidto", false);
        tblLocalCharge.setCellEditable("status", false);
        tblLocalCharge.setCellEditable("revisionno", false);
        tblLocalCharge.setCellEditable("uniquerefno", false);
        tblLocalCharge.setCellEditable("amendno", false);
        tblLocalCharge.setCellEditable("originaluniquerefno", false);
        tblLocalCharge.setAsOldLine(true);

        // Rate detail for the current local charge row.
        ColumnDefinition[] localChargeDetailDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpoint", null, 110, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("bplabel", "bplabel", "15", 80, null)
                , new ColumnDefinition("rate", "rate", "10,5", 90, null)
                , new ColumnDefinition("rateut", "rateut", null, 70, new CodeCombox(BuyingTariffSubDtlView.this, "RT"))
                , new ColumnDefinition("uniquerefno", "uniquerefno", "", 240, null)
            };
        registerTable(
                new TableVO("tblLocalChargeDetail",
                tblLocalChargeDetail,
                Selector.fromString("currlocalchrg.vcLocalChgRates"),
                Selector.fromString("currlocalchrg.currlocalchrgrate"),
                localChargeDetailDef,
                3,
                BuyingTariffLocalChrgRateModel.class));
        // The rows open only while the parent local charge has status "C"; uniquerefno stays
        // locked.
        tblLocalChargeDetail.addCellEditableFilter(d1RateTableCellEditableFilter);        
        tblLocalChargeDetail.setCellEditable("uniquerefno", false);
        tblLocalChargeDetail.setAsOldLine(true);

        // Arbitrary rows have no chrgdesc column, but the charge code combo still maps
        // "currarbitrary.chrgdesc" to the lookup's chrgdesc field through its push target. Port
        // areas hang off the from and to places, and commgroup uses arr_cboCommGroup[3].
        ColumnDefinition[] arbitraryDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("chrgcode", "chrgcode", null, 60, getChargeCodeCombox("currarbitrary"))
                , new ColumnDefinition("currcode", "currcode", null, 75, new CurrencyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("fromctry", "fromctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("fromcity", "fromcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currarbitrary.fromctry", "currarbitrary.fromcity"))
                , new ColumnDefinition("fromportarea", "fromportarea", null, 140, getNewPortAreaCombox("currarbitrary.fromctry", "currarbitrary.fromcity"))
                , new ColumnDefinition("toctry", "toctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("tocity", "tocity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currarbitrary.toctry", "currarbitrary.tocity"))
                , new ColumnDefinition("toportarea", "toportarea", null, 140, getNewPortAreaCombox("currarbitrary.toctry", "currarbitrary.tocity"))
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[3])
                , new ColumnDefinition("movetype", "movetype", null, 100, new MoveTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("srvstring", "srvstring", "500M", 120, null)
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
            };

        // Arbitrary rows come from "buyingTariffArbitrarys", and "currarbitrary" drives
        // tblArbitraryDetail.
        registerTable(
                new TableVO("tblArbitrary",
                tblArbitrary,
                Selector.fromString("buyingTariffArbitrarys"),
                Selector.fromString("currarbitrary"),
                arbitraryDef,
                0,
                BuyingTariffArbitraryModel.class));
        // As in the surcharge table, currcode is locked together with the derived and audit
        // columns.
        tblArbitrary.addCellEditableFilter(chargeTableCellEditableFilter);        
        tblArbitrary.setCellEditable("currcode", false);
        tblArbitrary.setCellEditable("effectvalidto", false);
        tblArbitrary.setCellEditable("status", false);
        tblArbitrary.setCellEditable("revisionno", false);
        tblArbitrary.setCellEditable("uniquerefno", false);
        tblArbitrary.setCellEditable("amendno", false);
        tblArbitrary.setCellEditable("originaluniquerefno", false);
        tblArbitrary.setAsOldLine(true);

        // Rate detail for the current arbitrary row.
        ColumnDefinition[] arbitraryDetailDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpoint", null, 110, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("bplabel", "bplabel", "15", 80, null)
                , new ColumnDefinition("rate", "rate", "10,5", 90, null)
                , new ColumnDefinition("rateut", "rateut", null, 70, new CodeCombox(BuyingTariffSubDtlView.this, "RT"))
                , new ColumnDefinition("uniquerefno", "uniquerefno", "", 240, null)
            };
        registerTable(
                new TableVO("tblArbitraryDetail",
                tblArbitraryDetail,
                Selector.fromString("currarbitrary.vcArbitraryRates"),
                Selector.fromString("currarbitrary.currarbitraryrate"),
                arbitraryDetailDef,
                3,
                BuyingTariffArbitraryRateModel.class));
        // The rows open only while the parent arbitrary row has status "C".
        tblArbitraryDetail.addCellEditableFilter(d1RateTableCellEditableFilter);        
        tblArbitraryDetail.setCellEditable("uniquerefno", false);
        tblArbitraryDetail.setAsOldLine(true);

        // Local service transport rows add mot, city-area columns, devrytype and an impexp combo.
        // The vendorid column is hidden or shown later by switchViewBySubtype. The ylookup and
        // xlookup columns come last, and commgroup uses arr_cboCommGroup[4].
        ColumnDefinition[] localSvrTptDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", null, 30, null)
                , new ColumnDefinition("chrgcode", "chrgcode", null, 60, getChargeCodeCombox("currlocalsvrtpt"))
                , new ColumnDefinition("chrgdesc", "chrgdesc", "70M", 120, null)
                , new ColumnDefinition("currcode", "currcode", null, 75, new CurrencyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("mot", "mot", null, 75, new RMMOTCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("fromctry", "fromctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("fromcity", "fromcity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currlocalsvrtpt.fromctry", "currlocalsvrtpt.fromcity"))
                , new ColumnDefinition("fromzone", "fromzone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("fromarea", "fromarea", null, 140, new CityAreaCombox(BuyingTariffSubDtlView.this, "currlocalsvrtpt.fromctry", "currlocalsvrtpt.fromcity"))
                , new ColumnDefinition("fromportarea", "fromportarea", null, 140, getNewPortAreaCombox("currlocalsvrtpt.fromctry", "currlocalsvrtpt.fromcity"))
                , new ColumnDefinition("toctry", "toctry", null, 60, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("tocity", "tocity", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currlocalsvrtpt.toctry", "currlocalsvrtpt.tocity"))
                , new ColumnDefinition("tozone", "tozone", null, 80, getNewRegionZoneCombox())
                , new ColumnDefinition("toarea", "toarea", null, 140, new CityAreaCombox(BuyingTariffSubDtlView.this, "currlocalsvrtpt.toctry", "currlocalsvrtpt.tocity"))
                , new ColumnDefinition("toportarea", "toportarea", null, 140, getNewPortAreaCombox("currlocalsvrtpt.toctry", "currlocalsvrtpt.tocity"))
                , new ColumnDefinition("devrytype", "devrytype", null, 100, new DevryTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("impexp", "impexp", null, 120, new LocalSvrTptTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("movetype", "movetype", null, 100, new MoveTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[4])
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("vendorid", "vendorid", null, 80, getVendorIDForLocalService())
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("minchg", "minchg", "8,2", 130, null)
                , new ColumnDefinition("rate", "stdrate", "8,3", 130, null)
                , new ColumnDefinition("basechg", "basechg", "8,2", 130, null)
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
                , new ColumnDefinition("ylookup", "ylookup", null, 160, new YLookupCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("xlookup", "xlookup", null, 160, new XLookupCombox(BuyingTariffSubDtlView.this))
            };

        // Its current row "currlocalsvrtpt" is the parent path of tblLocalSvrTptYAxisBkp and of
        // the rateUtN combo paths in initLocalSvrTptYAxisBkpTable.
        registerTable(
                new TableVO("tblLocalSvrTpt",
                tblLocalSvrTpt,
                Selector.fromString("buyingTariffLocalSvrTpts"),
                Selector.fromString("currlocalsvrtpt"),
                localSvrTptDef,
                0,
                BuyingTariffLocalSvrTptModel.class));
        // The same status filter and locks as local charges; currcode stays open.
        tblLocalSvrTpt.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrTpt.setCellEditable("effectvalidto", false);
        tblLocalSvrTpt.setCellEditable("status", false);
        tblLocalSvrTpt.setCellEditable("revisionno", false);
        tblLocalSvrTpt.setCellEditable("uniquerefno", false);
        tblLocalSvrTpt.setCellEditable("amendno", false);
        tblLocalSvrTpt.setCellEditable("originaluniquerefno", false);
        tblLocalSvrTpt.setAsOldLine(true);

        // Other local service rows are tied to a single country and city, with a CFS code and its
        // address. vendorid, ylookup and xlookup match the transport table, and commgroup uses
        // arr_cboCommGroup[5].
        ColumnDefinition[] localSvrOthDef =
                new ColumnDefinition[]{
                new ColumnDefinition("select", "select", "", 30, null)
                , new ColumnDefinition("chrgcode", "chrgcode", null, 60, getChargeCodeCombox("currlocalsvroth"))
                , new ColumnDefinition("chrgdesc", "chrgdesc", "70M", 120, null)
                , new ColumnDefinition("svrtype", "svrtype", null, 95, new SvrTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("currcode", "currcode", null, 75, new CurrencyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("impexp", "impexp", null, 120, new LocalSvrTptTypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("ctry", "ctry", null, 80, new CountryCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("city", "city", null, 60, new CityCombox(BuyingTariffSubDtlView.this, "currlocalsvroth.ctry", "currlocalsvroth.city"))
                , new ColumnDefinition("cfscode", "cfscode", null, 130,
                new RMCFSCodeCombox(BuyingTariffSubDtlView.this, "currlocalsvroth.ctry", "currlocalsvroth.city") {

                    @Override
                    public void getSelectedRecord(InputEvent e) {
                                    // The base selection sets cfscode first. The override then
                                    // builds the cfsaddress text from the lookup's selected row.
                                    super.getSelectedRecord(e);
                                    JTable tblTable = (JTable) e.getSource();
                                    int selectedRow;
                                    selectedRow = tblTable.getSelectedRow();
                                    // With nothing selected in the lookup, cfsaddress keeps its
                                    // previous text.
                                    if (selectedRow == -1) {
                                        return;
                                    }

                                    DefaultTableModel tableModel;
                                    tableModel = (DefaultTableModel) tblTable.getModel();

                                    Object model;
                                    model = getBoundModel();
                                    // The address joins lookup columns 8 and 9 with a newline,
                                    // then columns 10 and 11 with a newline, and then joins the
                                    // two pairs with another newline. The result is four lines
                                    // written to currlocalsvroth.cfsaddress. Each of those four
                                    // cells must hold a String for the casts to succeed.
                                    if (model instanceof BuyingTariffModel) {
                                        ((BuyingTariffModel) model).getCurrlocalsvroth().setCfsaddress(StringUtil.append(StringUtil.append((String) tableModel.getValueAt(selectedRow, 8), "\n", (String) tableModel.getValueAt(selectedRow, 9)), "\n", StringUtil.append((String) tableModel.getValueAt(selectedRow, 10), "\n", (String) tableModel.getValueAt(selectedRow, 11))));
                                    }
                                    }
                })
                , new ColumnDefinition("cfsaddress", "cfsaddress", "300M", 200, null)
                , new ColumnDefinition("commgroup", "commgroup", null, 120, arr_cboCommGroup[5])
                , new ColumnDefinition("validfrom", "validfrom", "", 80, null)
                , new ColumnDefinition("validto", "validto", "", 68, null)
                , new ColumnDefinition("effectvalidto", "effectvalidto", "", 135, null)
                , new ColumnDefinition("vendorid", "vendorid", null, 80, getVendorIDForLocalService())
                , new ColumnDefinition("pcind", "pcind", null, 60, new PCIndCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("minchg", "minchg", "8,2", 130, null)
                , new ColumnDefinition("rate", "stdrate", "8,3", 130, null)
                , new ColumnDefinition("basechg", "basechg", "8,2", 130, null)
                , new ColumnDefinition("status", "status", null, 90, null)
                , new ColumnDefinition("intrmk", "intrmk", "1024M", 200, null)
                , new ColumnDefinition("extrmk", "extrmk", "1024M", 200, null)
                , new ColumnDefinition("amendno", "amendno", null, 120, null)
                , new ColumnDefinition("revisionno", "revisionno", null, 120, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 240, null)
                , new ColumnDefinition("originaluniquerefno", "originaluniquerefno", "35", 240, null)
                , new ColumnDefinition("ylookup", "ylookup", null, 160, new YLookupCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("xlookup", "xlookup", null, 160, new XLookupCombox(BuyingTariffSubDtlView.this))
            };

        // Rows come from "buyingTariffLocalSvrOths", and "currlocalsvroth" drives
        // tblLocalSvrOthYAxisBkp.
        registerTable(
                new TableVO("tblLocalSvrOth",
                tblLocalSvrOth,
                Selector.fromString("buyingTariffLocalSvrOths"),
                Selector.fromString("currlocalsvroth"),
                localSvrOthDef,
                0,
                BuyingTariffLocalSvrOthModel.class));
        // The same status filter and locks as the transport table.
        tblLocalSvrOth.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrOth.setCellEditable("effectvalidto", false);
        tblLocalSvrOth.setCellEditable("status", false);
        tblLocalSvrOth.setCellEditable("revisionno", false);
        tblLocalSvrOth.setCellEditable("uniquerefno", false);
        tblLocalSvrOth.setCellEditable("amendno", false);
        tblLocalSvrOth.setCellEditable("originaluniquerefno", false);
        tblLocalSvrOth.setAsOldLine(true);

        // Remark columns: type, text, and four audit fields.
        ColumnDefinition[] remarkDef =
                new ColumnDefinition[]{
                new ColumnDefinition("remarktype", "remarktype", null, 80, new Tariff2RemarktypeCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("remark", "remark", "1024", 200, null)
                , new ColumnDefinition("createby", "createby", null, 80, null)
                , new ColumnDefinition("createdate", "createdate", null, 80, null)
                , new ColumnDefinition("updateby", "updateby", null, 80, null)
                , new ColumnDefinition("updatedate", "updatedate", null, 80, null)
            };

        // The current remark "currremark" is the path that registerCmp bound txtRemark and
        // cboRemarktype to.
        registerTable(
                new TableVO("tblRemark",
                tblRemark,
                Selector.fromString("vcRemarks"),
                Selector.fromString("currremark"),
                remarkDef,
                3,
                BuyingTariffRemarkModel.class));
        // The whole remark table is locked. The current remark's type and text are reachable only
        // through the two controls bound in registerCmp.
        tblRemark.setCellEditable(false);
        tblRemark.setAsOldLine(true);

        // The iscanread and iscanupdate columns use the four-argument ColumnDefinition, which
        // takes no editor argument, while ownerid picks a company through a combo.
        ColumnDefinition[] rightsDef =
                new ColumnDefinition[]{
                new ColumnDefinition("ownerid", "ownerid", null, 70, new CompanyCombox(BuyingTariffSubDtlView.this))
                , new ColumnDefinition("iscanread", "iscanread", null, 100)
                , new ColumnDefinition("iscanupdate", "iscanupdate", null, 100)
                , new ColumnDefinition("grantby", "grantby", null, 260, null)
            };

        // Rights rows come from "vcRights", with the selected row in "currrights".
        registerTable(
                new TableVO("tblRights",
                tblRights,
                Selector.fromString("vcRights"),
                Selector.fromString("currrights"),
                rightsDef,
                1,
                BuyingTariffRightsModel.class));
        // grantby is locked; owner and the two permission columns stay editable.
        tblRights.setCellEditable("grantby", false);
        tblRights.setAsOldLine(true);
    }

    /**
     * Builds the two breakpoint grids. Each call registers three tables, so these must run after
     * the view's registration machinery is ready, which initComponent ensures by calling this
     * last.
     */
    private void initRateTable() {
        initLocalSvrTptRateTable();
        initLocalSvrOthRateTable();
    }

    /**
     * The three tables are registered first, then wrapped in scroll panes and added under their
     * own names, and finally their horizontal scroll bars are linked so the grid moves as one.
     */
    private void initLocalSvrTptRateTable() {
        initLocalSvrTptXAxisBkpTable();
        initLocalSvrTptXAxisBkpLabelTable();
        initLocalSvrTptYAxisBkpTable();
        // The empty override means that when the table is added, Swing's attempt to install its
        // column header into this scroll pane does nothing. The breakpoint row therefore appears
        // without a header above it.
        JScrollPane bpPane = new JScrollPane(tblLocalSvrTptXAxisBkp) {

            @Override
            public void setColumnHeaderView(Component view) {

                    }
        };
        // Neither bar is shown, but the hidden horizontal bar still exists, and setting its value
        // still scrolls this pane's viewport.
        bpPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        bpPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        addComponent("tblLocalSvrTptXAxisBkp", bpPane);
        JScrollPane bpLblPane = new JScrollPane(tblLocalSvrTptXAxisBkpLabel) {

            @Override
            public void setColumnHeaderView(Component view) {

                    }
        };
        bpLblPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        bpLblPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        addComponent("tblLocalSvrTptXAxisBkpLabel", bpLblPane);
        // Only the Y-axis rate pane keeps default scroll bar policies, so it is the pane the user
        // scrolls.
        JScrollPane ratePane = new JScrollPane(tblLocalSvrTptYAxisBkp);
        addComponent("tblLocalSvrTptYAxisBkp", ratePane);

        // The widths make the values match. Each X-axis table is 260 + 50 × 125 = 6510 wide. The
        // Y-axis table is 100 + 80 + 80 = 260 for its first three columns plus 50 × (80 + 45) =
        // 6250, also 6510. A given scroll value therefore shows the same column span in all three
        // panes.
        JScrollBar bar1 = bpPane.getHorizontalScrollBar();
        JScrollBar bar2 = bpLblPane.getHorizontalScrollBar();
        final JScrollBar bar3 = ratePane.getHorizontalScrollBar();

        // Moving either X-axis pane's bar moves the rate pane's bar to the same value.
        bar1.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar3.setValue(e.getValue());
                        }
        });
        bar2.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar3.setValue(e.getValue());
                        }
        });
        // Worked case: dragging the rate pane to 250 sets bar1 and bar2 to 250. Their listeners
        // then call bar3.setValue(250), which is unchanged and fires no event, so the loop stops
        // after one round.
        bar3.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar1.setValue(e.getValue());
                        bar2.setValue(e.getValue());
                        }
        });
    }

    /**
     * Builds the same three-table arrangement as initLocalSvrTptRateTable for the LocalSvrOth
     * paths, with the same widths, so the 6510-pixel alignment and the scroll-bar linking hold
     * here as well.
     */
    private void initLocalSvrOthRateTable() {
        initLocalSvrOthXAxisBkpTable();
        initLocalSvrOthXAxisBkpLabelTable();
        initLocalSvrOthYAxisBkpTable();
        // The empty header override keeps this breakpoint row without a column header, as in the
        // transport grid.
        JScrollPane bpPane = new JScrollPane(tblLocalSvrOthXAxisBkp) {

            @Override
            public void setColumnHeaderView(Component view) {

                    }
        };
        bpPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        bpPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        addComponent("tblLocalSvrOthXAxisBkp", bpPane);
        JScrollPane bpLblPane = new JScrollPane(tblLocalSvrOthXAxisBkpLabel) {

            @Override
            public void setColumnHeaderView(Component view) {

                    }
        };
        bpLblPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        bpLblPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        addComponent("tblLocalSvrOthXAxisBkpLabel", bpLblPane);
        JScrollPane ratePane = new JScrollPane(tblLocalSvrOthYAxisBkp);
        addComponent("tblLocalSvrOthYAxisBkp", ratePane);

        // The three horizontal bars are linked as in the transport grid; setting an equal value
        // fires no event, so the two-way links do not loop.
        JScrollBar bar1 = bpPane.getHorizontalScrollBar();
        JScrollBar bar2 = bpLblPane.getHorizontalScrollBar();
        final JScrollBar bar3 = ratePane.getHorizontalScrollBar();

        bar1.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar3.setValue(e.getValue());
                        }
        });
        bar2.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar3.setValue(e.getValue());
                        }
        });
        bar3.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                        bar1.setValue(e.getValue());
                        bar2.setValue(e.getValue());
                        }
        });
    }

    /**
     * The first column, bkpx, is 260 wide, followed by fifty breakpoint type combos xbp1 to xbp50
     * at 125 each. Column xbpN sits directly above the rateN and rateUtN pair of the Y-axis table.
     * Every combo is a separate instance because each column needs its own editor.
     */
    private void initLocalSvrTptXAxisBkpTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("bkpx", "bkpx", "10", 260, null)
                , new ColumnDefinition("xbp1", "xbp1", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp2", "xbp2", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp3", "xbp3", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp4", "xbp4", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp5", "xbp5", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp6", "xbp6", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp7", "xbp7", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp8", "xbp8", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp9", "xbp9", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp10", "xbp10", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp11", "xbp11", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp12", "xbp12", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp13", "xbp13", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp14", "xbp14", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp15", "xbp15", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp16", "xbp16", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp17", "xbp17", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp18", "xbp18", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp19", "xbp19", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp20", "xbp20", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp21", "xbp21", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp22", "xbp22", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp23", "xbp23", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp24", "xbp24", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp25", "xbp25", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp26", "xbp26", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp27", "xbp27", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp28", "xbp28", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp29", "xbp29", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp30", "xbp30", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp31", "xbp31", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp32", "xbp32", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp33", "xbp33", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp34", "xbp34", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp35", "xbp35", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp36", "xbp36", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp37", "xbp37", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp38", "xbp38", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp39", "xbp39", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp40", "xbp40", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp41", "xbp41", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp42", "xbp42", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp43", "xbp43", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp44", "xbp44", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp45", "xbp45", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp46", "xbp46", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp47", "xbp47", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp48", "xbp48", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp49", "xbp49", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp50", "xbp50", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
            };

        // Bound to "buyingTariffLocalSvrTptForBKPs" with the current row "currlocalsvrtptforbkp".
        // Its row class is the transport charge model, which is what lets the charge status filter
        // below cast the row successfully.
        registerTable(
                new TableVO("tblLocalSvrTptXAxisBkp",
                tblLocalSvrTptXAxisBkp,
                Selector.fromString("buyingTariffLocalSvrTptForBKPs"),
                Selector.fromString("currlocalsvrtptforbkp"),
                colDef,
                0,
                BuyingTariffLocalSvrTptModel.class));
        // Breakpoints can be changed only on a "C" row; column 0 here is bkpx, which the next
        // lines lock anyway.
        tblLocalSvrTptXAxisBkp.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrTptXAxisBkp.setAsOldLine(true);
        tblLocalSvrTptXAxisBkp.setCellEditable("bkpx", false);
    }

    /**
     * The label row mirrors the breakpoint row's layout: a 260-wide bkpxlabel column and fifty
     * 125-wide label columns, so labelN lines up with xbpN.
     */
    private void initLocalSvrTptXAxisBkpLabelTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("bkpxlabel", "bkpxlabel", "15", 260, null)
                , new ColumnDefinition("label1", "label1", "15", 125, null)
                , new ColumnDefinition("label2", "label2", "15", 125, null)
                , new ColumnDefinition("label3", "label3", "15", 125, null)
                , new ColumnDefinition("label4", "label4", "15", 125, null)
                , new ColumnDefinition("label5", "label5", "15", 125, null)
                , new ColumnDefinition("label6", "label6", "15", 125, null)
                , new ColumnDefinition("label7", "label7", "15", 125, null)
                , new ColumnDefinition("label8", "label8", "15", 125, null)
                , new ColumnDefinition("label9", "label9", "15", 125, null)
                , new ColumnDefinition("label10", "label10", "15", 125, null)
                , new ColumnDefinition("label11", "label11", "15", 125, null)
                , new ColumnDefinition("label12", "label12", "15", 125, null)
                , new ColumnDefinition("label13", "label13", "15", 125, null)
                , new ColumnDefinition("label14", "label14", "15", 125, null)
                , new ColumnDefinition("label15", "label15", "15", 125, null)
                , new ColumnDefinition("label16", "label16", "15", 125, null)
                , new ColumnDefinition("label17", "label17", "15", 125, null)
                , new ColumnDefinition("label18", "label18", "15", 125, null)
                , new ColumnDefinition("label19", "label19", "15", 125, null)
                , new ColumnDefinition("label20", "label20", "15", 125, null)
                , new ColumnDefinition("label21", "label21", "15", 125, null)
                , new ColumnDefinition("label22", "label22", "15", 125, null)
                , new ColumnDefinition("label23", "label23", "15", 125, null)
                , new ColumnDefinition("label24", "label24", "15", 125, null)
                , new ColumnDefinition("label25", "label25", "15", 125, null)
                , new ColumnDefinition("label26", "label26", "15", 125, null)
                , new ColumnDefinition("label27", "label27", "15", 125, null)
                , new ColumnDefinition("label28", "label28", "15", 125, null)
                , new ColumnDefinition("label29", "label29", "15", 125, null)
                , new ColumnDefinition("label30", "label30", "15", 125, null)
                , new ColumnDefinition("label31", "label31", "15", 125, null)
                , new ColumnDefinition("label32", "label32", "15", 125, null)
                , new ColumnDefinition("label33", "label33", "15", 125, null)
                , new ColumnDefinition("label34", "label34", "15", 125, null)
                , new ColumnDefinition("label35", "label35", "15", 125, null)
                , new ColumnDefinition("label36", "label36", "15", 125, null)
                , new ColumnDefinition("label37", "label37", "15", 125, null)
                , new ColumnDefinition("label38", "label38", "15", 125, null)
                , new ColumnDefinition("label39", "label39", "15", 125, null)
                , new ColumnDefinition("label40", "label40", "15", 125, null)
                , new ColumnDefinition("label41", "label41", "15", 125, null)
                , new ColumnDefinition("label42", "label42", "15", 125, null)
                , new ColumnDefinition("label43", "label43", "15", 125, null)
                , new ColumnDefinition("label44", "label44", "15", 125, null)
                , new ColumnDefinition("label45", "label45", "15", 125, null)
                , new ColumnDefinition("label46", "label46", "15", 125, null)
                , new ColumnDefinition("label47", "label47", "15", 125, null)
                , new ColumnDefinition("label48", "label48", "15", 125, null)
                , new ColumnDefinition("label49", "label49", "15", 125, null)
                , new ColumnDefinition("label50", "label50", "15", 125, null)
            };

        // Bound to its own list and current-row selectors, with the transport charge model as row
        // class so the status filter cast holds.
        registerTable(
                new TableVO("tblLocalSvrTptXAxisBkpLabel",
                tblLocalSvrTptXAxisBkpLabel,
                Selector.fromString("buyingTariffLocalSvrTptForBKPLabels"),
                Selector.fromString("currlocalsvrtptforbkplabel"),
                colDef,
                0,
                BuyingTariffLocalSvrTptModel.class));
        // The labels follow the same status rule as the breakpoints; the leading bkpxlabel column
        // is locked on every row.
        tblLocalSvrTptXAxisBkpLabel.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrTptXAxisBkpLabel.setAsOldLine(true);
        tblLocalSvrTptXAxisBkpLabel.setCellEditable("bkpxlabel", false);
    }

    /**
     * Rate grid rows: a Y breakpoint, its label and uniquerefno, then fifty rateN and rateUtN
     * pairs. Each rateUtN code combo is bound to its own path under
     * "currlocalsvrtpt.currlocalsvrtptrate.". The rateUtN names are what the two-dimensional
     * filter parses to find breakpoint N.
     */
    private void initLocalSvrTptYAxisBkpTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpointy", null, 100, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("label", "bkpylabel", "15", 80, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 80, null)
                , new ColumnDefinition("rate1", "rate1", "10,5", 80, null)
                , new ColumnDefinition("rateUt1", "rateUt1", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt1"))
                , new ColumnDefinition("rate2", "rate2", "10,5", 80, null)
                , new ColumnDefinition("rateUt2", "rateUt2", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt2"))
                , new ColumnDefinition("rate3", "rate3", "10,5", 80, null)
                , new ColumnDefinition("rateUt3", "rateUt3", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt3"))
                , new ColumnDefinition("rate4", "rate4", "10,5", 80, null)
                , new ColumnDefinition("rateUt4", "rateUt4", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt4"))
                , new ColumnDefinition("rate5", "rate5", "10,5", 80, null)
                , new ColumnDefinition("rateUt5", "rateUt5", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt5"))
                , new ColumnDefinition("rate6", "rate6", "10,5", 80, null)
                , new ColumnDefinition("rateUt6", "rateUt6", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt6"))
                , new ColumnDefinition("rate7", "rate7", "10,5", 80, null)
                , new ColumnDefinition("rateUt7", "rateUt7", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt7"))
                , new ColumnDefinition("rate8", "rate8", "10,5", 80, null)
                , new ColumnDefinition("rateUt8", "rateUt8", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt8"))
                , new ColumnDefinition("rate9", "rate9", "10,5", 80, null)
                , new ColumnDefinition("rateUt9", "rateUt9", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt9"))
                , new ColumnDefinition("rate10", "rate10", "10,5", 80, null)
                , new ColumnDefinition("rateUt10", "rateUt10", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt10"))
                , new ColumnDefinition("rate11", "rate11", "10,5", 80, null)
                , new ColumnDefinition("rateUt11", "rateUt11", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt11"))
                , new ColumnDefinition("rate12", "rate12", "10,5", 80, null)
                , new ColumnDefinition("rateUt12", "rateUt12", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt12"))
                , new ColumnDefinition("rate13", "rate13", "10,5", 80, null)
                , new ColumnDefinition("rateUt13", "rateUt13", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt13"))
                , new ColumnDefinition("rate14", "rate14", "10,5", 80, null)
                , new ColumnDefinition("rateUt14", "rateUt14", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt14"))
                , new ColumnDefinition("rate15", "rate15", "10,5", 80, null)
                , new ColumnDefinition("rateUt15", "rateUt15", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt15"))
                , new ColumnDefinition("rate16", "rate16", "10,5", 80, null)
                , new ColumnDefinition("rateUt16", "rateUt16", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt16"))
                , new ColumnDefinition("rate17", "rate17", "10,5", 80, null)
                , new ColumnDefinition("rateUt17", "rateUt17", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt17"))
                , new ColumnDefinition("rate18", "rate18", "10,5", 80, null)
                , new ColumnDefinition("rateUt18", "rateUt18", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt18"))
                , new ColumnDefinition("rate19", "rate19", "10,5", 80, null)
                , new ColumnDefinition("rateUt19", "rateUt19", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt19"))
                , new ColumnDefinition("rate20", "rate20", "10,5", 80, null)
                , new ColumnDefinition("rateUt20", "rateUt20", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt20"))
                , new ColumnDefinition("rate21", "rate21", "10,5", 80, null)
                , new ColumnDefinition("rateUt21", "rateUt21", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt21"))
                , new ColumnDefinition("rate22", "rate22", "10,5", 80, null)
                , new ColumnDefinition("rateUt22", "rateUt22", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt22"))
                , new ColumnDefinition("rate23", "rate23", "10,5", 80, null)
                , new ColumnDefinition("rateUt23", "rateUt23", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt23"))
                , new ColumnDefinition("rate24", "rate24", "10,5", 80, null)
                , new ColumnDefinition("rateUt24", "rateUt24", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt24"))
                , new ColumnDefinition("rate25", "rate25", "10,5", 80, null)
                , new ColumnDefinition("rateUt25", "rateUt25", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt25"))
                , new ColumnDefinition("rate26", "rate26", "10,5", 80, null)
                , new ColumnDefinition("rateUt26", "rateUt26", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt26"))
                , new ColumnDefinition("rate27", "rate27", "10,5", 80, null)
                , new ColumnDefinition("rateUt27", "rateUt27", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt27"))
                , new ColumnDefinition("rate28", "rate28", "10,5", 80, null)
                , new ColumnDefinition("rateUt28", "rateUt28", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt28"))
                , new ColumnDefinition("rate29", "rate29", "10,5", 80, null)
                , new ColumnDefinition("rateUt29", "rateUt29", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt29"))
                , new ColumnDefinition("rate30", "rate30", "10,5", 80, null)
                , new ColumnDefinition("rateUt30", "rateUt30", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt30"))
                , new ColumnDefinition("rate31", "rate31", "10,5", 80, null)
                , new ColumnDefinition("rateUt31", "rateUt31", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt31"))
                , new ColumnDefinition("rate32", "rate32", "10,5", 80, null)
                , new ColumnDefinition("rateUt32", "rateUt32", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt32"))
                , new ColumnDefinition("rate33", "rate33", "10,5", 80, null)
                , new ColumnDefinition("rateUt33", "rateUt33", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt33"))
                , new ColumnDefinition("rate34", "rate34", "10,5", 80, null)
                , new ColumnDefinition("rateUt34", "rateUt34", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt34"))
                , new ColumnDefinition("rate35", "rate35", "10,5", 80, null)
                , new ColumnDefinition("rateUt35", "rateUt35", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt35"))
                , new ColumnDefinition("rate36", "rate36", "10,5", 80, null)
                , new ColumnDefinition("rateUt36", "rateUt36", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt36"))
                , new ColumnDefinition("rate37", "rate37", "10,5", 80, null)
                , new ColumnDefinition("rateUt37", "rateUt37", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt37"))
                , new ColumnDefinition("rate38", "rate38", "10,5", 80, null)
                , new ColumnDefinition("rateUt38", "rateUt38", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt38"))
                , new ColumnDefinition("rate39", "rate39", "10,5", 80, null)
                , new ColumnDefinition("rateUt39", "rateUt39", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt39"))
                , new ColumnDefinition("rate40", "rate40", "10,5", 80, null)
                , new ColumnDefinition("rateUt40", "rateUt40", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt40"))
                , new ColumnDefinition("rate41", "rate41", "10,5", 80, null)
                , new ColumnDefinition("rateUt41", "rateUt41", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt41"))
                , new ColumnDefinition("rate42", "rate42", "10,5", 80, null)
                , new ColumnDefinition("rateUt42", "rateUt42", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt42"))
                , new ColumnDefinition("rate43", "rate43", "10,5", 80, null)
                , new ColumnDefinition("rateUt43", "rateUt43", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt43"))
                , new ColumnDefinition("rate44", "rate44", "10,5", 80, null)
                , new ColumnDefinition("rateUt44", "rateUt44", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt44"))
                , new ColumnDefinition("rate45", "rate45", "10,5", 80, null)
                , new ColumnDefinition("rateUt45", "rateUt45", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt45"))
                , new ColumnDefinition("rate46", "rate46", "10,5", 80, null)
                , new ColumnDefinition("rateUt46", "rateUt46", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt46"))
                , new ColumnDefinition("rate47", "rate47", "10,5", 80, null)
                , new ColumnDefinition("rateUt47", "rateUt47", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt47"))
                , new ColumnDefinition("rate48", "rate48", "10,5", 80, null)
                , new ColumnDefinition("rateUt48", "rateUt48", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt48"))
                , new ColumnDefinition("rate49", "rate49", "10,5", 80, null)
                , new ColumnDefinition("rateUt49", "rateUt49", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt49"))
                , new ColumnDefinition("rate50", "rate50", "10,5", 80, null)
                , new ColumnDefinition("rateUt50", "rateUt50", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvrtpt.currlocalsvrtptrate.rateUt50"))
            };

        // The rows come from the current transport charge's "vcLocalSvrTptRates". Their row class
        // must extend AbstractRMRateModel for the two-dimensional filter's cast.
        registerTable(
                new TableVO("tblLocalSvrTptYAxisBkp",
                tblLocalSvrTptYAxisBkp,
                Selector.fromString("currlocalsvrtpt.vcLocalSvrTptRates"),
                Selector.fromString("currlocalsvrtpt.currlocalsvrtptrate"),
                colDef,
                0,
                BuyingTariffLocalSvrTptRateModel.class));
        // For a rate row whose charge has status "C", rate1 and rateUt1 open at once, while rate2
        // onward need xbp2 onward on the charge. uniquerefno stays locked on every row.
        tblLocalSvrTptYAxisBkp.addCellEditableFilter(d2RateTableCellEditableFilter);
        tblLocalSvrTptYAxisBkp.setCellEditable("uniquerefno", false);
        tblLocalSvrTptYAxisBkp.setAsOldLine(true);
    }

    /**
     * The same fifty-breakpoint layout as the transport X-axis table, for the other local
     * services.
     */
    private void initLocalSvrOthXAxisBkpTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("bkpx", "bkpx", "10", 260, null)
                , new ColumnDefinition("xbp1", "xbp1", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp2", "xbp2", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp3", "xbp3", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp4", "xbp4", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp5", "xbp5", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp6", "xbp6", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp7", "xbp7", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp8", "xbp8", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp9", "xbp9", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp10", "xbp10", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp11", "xbp11", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp12", "xbp12", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp13", "xbp13", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp14", "xbp14", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp15", "xbp15", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp16", "xbp16", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp17", "xbp17", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp18", "xbp18", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp19", "xbp19", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp20", "xbp20", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp21", "xbp21", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp22", "xbp22", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp23", "xbp23", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp24", "xbp24", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp25", "xbp25", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp26", "xbp26", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp27", "xbp27", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp28", "xbp28", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp29", "xbp29", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp30", "xbp30", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp31", "xbp31", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp32", "xbp32", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp33", "xbp33", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp34", "xbp34", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp35", "xbp35", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp36", "xbp36", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp37", "xbp37", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp38", "xbp38", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp39", "xbp39", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp40", "xbp40", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp41", "xbp41", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp42", "xbp42", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp43", "xbp43", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp44", "xbp44", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp45", "xbp45", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp46", "xbp46", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp47", "xbp47", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp48", "xbp48", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp49", "xbp49", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("xbp50", "xbp50", null, 125, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
            };

        // Uses the other-local-service charge model as row class, so the charge status filter
        // casts it correctly.
        registerTable(
                new TableVO("tblLocalSvrOthXAxisBkp",
                tblLocalSvrOthXAxisBkp,
                Selector.fromString("buyingTariffLocalSvrOthForBKPs"),
                Selector.fromString("currlocalsvrothforbkp"),
                colDef,
                0,
                BuyingTariffLocalSvrOthModel.class));
        tblLocalSvrOthXAxisBkp.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrOthXAxisBkp.setAsOldLine(true);
        tblLocalSvrOthXAxisBkp.setCellEditable("bkpx", false);
    }

    /**
     * Label row for the other local services. labelN is 125 wide and lines up with xbpN and with
     * the rateN and rateUtN pair below it.
     */
    private void initLocalSvrOthXAxisBkpLabelTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("bkpxlabel", "bkpxlabel", "15", 260, null)
                , new ColumnDefinition("label1", "label1", "15", 125, null)
                , new ColumnDefinition("label2", "label2", "15", 125, null)
                , new ColumnDefinition("label3", "label3", "15", 125, null)
                , new ColumnDefinition("label4", "label4", "15", 125, null)
                , new ColumnDefinition("label5", "label5", "15", 125, null)
                , new ColumnDefinition("label6", "label6", "15", 125, null)
                , new ColumnDefinition("label7", "label7", "15", 125, null)
                , new ColumnDefinition("label8", "label8", "15", 125, null)
                , new ColumnDefinition("label9", "label9", "15", 125, null)
                , new ColumnDefinition("label10", "label10", "15", 125, null)
                , new ColumnDefinition("label11", "label11", "15", 125, null)
                , new ColumnDefinition("label12", "label12", "15", 125, null)
                , new ColumnDefinition("label13", "label13", "15", 125, null)
                , new ColumnDefinition("label14", "label14", "15", 125, null)
                , new ColumnDefinition("label15", "label15", "15", 125, null)
                , new ColumnDefinition("label16", "label16", "15", 125, null)
                , new ColumnDefinition("label17", "label17", "15", 125, null)
                , new ColumnDefinition("label18", "label18", "15", 125, null)
                , new ColumnDefinition("label19", "label19", "15", 125, null)
                , new ColumnDefinition("label20", "label20", "15", 125, null)
                , new ColumnDefinition("label21", "label21", "15", 125, null)
                , new ColumnDefinition("label22", "label22", "15", 125, null)
                , new ColumnDefinition("label23", "label23", "15", 125, null)
                , new ColumnDefinition("label24", "label24", "15", 125, null)
                , new ColumnDefinition("label25", "label25", "15", 125, null)
                , new ColumnDefinition("label26", "label26", "15", 125, null)
                , new ColumnDefinition("label27", "label27", "15", 125, null)
                , new ColumnDefinition("label28", "label28", "15", 125, null)
                , new ColumnDefinition("label29", "label29", "15", 125, null)
                , new ColumnDefinition("label30", "label30", "15", 125, null)
                , new ColumnDefinition("label31", "label31", "15", 125, null)
                , new ColumnDefinition("label32", "label32", "15", 125, null)
                , new ColumnDefinition("label33", "label33", "15", 125, null)
                , new ColumnDefinition("label34", "label34", "15", 125, null)
                , new ColumnDefinition("label35", "label35", "15", 125, null)
                , new ColumnDefinition("label36", "label36", "15", 125, null)
                , new ColumnDefinition("label37", "label37", "15", 125, null)
                , new ColumnDefinition("label38", "label38", "15", 125, null)
                , new ColumnDefinition("label39", "label39", "15", 125, null)
                , new ColumnDefinition("label40", "label40", "15", 125, null)
                , new ColumnDefinition("label41", "label41", "15", 125, null)
                , new ColumnDefinition("label42", "label42", "15", 125, null)
                , new ColumnDefinition("label43", "label43", "15", 125, null)
                , new ColumnDefinition("label44", "label44", "15", 125, null)
                , new ColumnDefinition("label45", "label45", "15", 125, null)
                , new ColumnDefinition("label46", "label46", "15", 125, null)
                , new ColumnDefinition("label47", "label47", "15", 125, null)
                , new ColumnDefinition("label48", "label48", "15", 125, null)
                , new ColumnDefinition("label49", "label49", "15", 125, null)
                , new ColumnDefinition("label50", "label50", "15", 125, null)
            };

        // Bound to "buyingTariffLocalSvrOthForBKPLabels", with the other-local-service charge
        // model as row class.
        registerTable(
                new TableVO("tblLocalSvrOthXAxisBkpLabel",
                tblLocalSvrOthXAxisBkpLabel,
                Selector.fromString("buyingTariffLocalSvrOthForBKPLabels"),
                Selector.fromString("currlocalsvrothforbkplabel"),
                colDef,
                0,
                BuyingTariffLocalSvrOthModel.class));
        tblLocalSvrOthXAxisBkpLabel.addCellEditableFilter(chargeTableCellEditableFilter);
        tblLocalSvrOthXAxisBkpLabel.setAsOldLine(true);
        tblLocalSvrOthXAxisBkpLabel.setCellEditable("bkpxlabel", false);
    }

    /**
     * Rate grid for the other local services. The rateUtN combos are bound under
     * "currlocalsvroth.currlocalsvrothrate.", and the column names follow the same rateN and
     * rateUtN pattern the breakpoint filter relies on.
     */
    private void initLocalSvrOthYAxisBkpTable() {
        ColumnDefinition[] colDef =
                new ColumnDefinition[]{
                new ColumnDefinition("breakpoint", "breakpointy", null, 100, new RMBreakpointTypeCombox(BuyingTariffSubDtlView.this, false))
                , new ColumnDefinition("label", "bkpylabel", "15", 80, null)
                , new ColumnDefinition("uniquerefno", "uniquerefno", "35", 80, null)
                , new ColumnDefinition("rate1", "rate1", "10,5", 80, null)
                , new ColumnDefinition("rateUt1", "rateUt1", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt1"))
                , new ColumnDefinition("rate2", "rate2", "10,5", 80, null)
                , new ColumnDefinition("rateUt2", "rateUt2", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt2"))
                , new ColumnDefinition("rate3", "rate3", "10,5", 80, null)
                , new ColumnDefinition("rateUt3", "rateUt3", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt3"))
                , new ColumnDefinition("rate4", "rate4", "10,5", 80, null)
                , new ColumnDefinition("rateUt4", "rateUt4", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt4"))
                , new ColumnDefinition("rate5", "rate5", "10,5", 80, null)
                , new ColumnDefinition("rateUt5", "rateUt5", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt5"))
                , new ColumnDefinition("rate6", "rate6", "10,5", 80, null)
                , new ColumnDefinition("rateUt6", "rateUt6", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt6"))
                , new ColumnDefinition("rate7", "rate7", "10,5", 80, null)
                , new ColumnDefinition("rateUt7", "rateUt7", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt7"))
                , new ColumnDefinition("rate8", "rate8", "10,5", 80, null)
                , new ColumnDefinition("rateUt8", "rateUt8", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt8"))
                , new ColumnDefinition("rate9", "rate9", "10,5", 80, null)
                , new ColumnDefinition("rateUt9", "rateUt9", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt9"))
                , new ColumnDefinition("rate10", "rate10", "10,5", 80, null)
                , new ColumnDefinition("rateUt10", "rateUt10", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt10"))
                , new ColumnDefinition("rate11", "rate11", "10,5", 80, null)
                , new ColumnDefinition("rateUt11", "rateUt11", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt11"))
                , new ColumnDefinition("rate12", "rate12", "10,5", 80, null)
                , new ColumnDefinition("rateUt12", "rateUt12", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt12"))
                , new ColumnDefinition("rate13", "rate13", "10,5", 80, null)
                , new ColumnDefinition("rateUt13", "rateUt13", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt13"))
                , new ColumnDefinition("rate14", "rate14", "10,5", 80, null)
                , new ColumnDefinition("rateUt14", "rateUt14", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt14"))
                , new ColumnDefinition("rate15", "rate15", "10,5", 80, null)
                , new ColumnDefinition("rateUt15", "rateUt15", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt15"))
                , new ColumnDefinition("rate16", "rate16", "10,5", 80, null)
                , new ColumnDefinition("rateUt16", "rateUt16", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt16"))
                , new ColumnDefinition("rate17", "rate17", "10,5", 80, null)
                , new ColumnDefinition("rateUt17", "rateUt17", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt17"))
                , new ColumnDefinition("rate18", "rate18", "10,5", 80, null)
                , new ColumnDefinition("rateUt18", "rateUt18", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt18"))
                , new ColumnDefinition("rate19", "rate19", "10,5", 80, null)
                , new ColumnDefinition("rateUt19", "rateUt19", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt19"))
                , new ColumnDefinition("rate20", "rate20", "10,5", 80, null)
                , new ColumnDefinition("rateUt20", "rateUt20", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt20"))
                , new ColumnDefinition("rate21", "rate21", "10,5", 80, null)
                , new ColumnDefinition("rateUt21", "rateUt21", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt21"))
                , new ColumnDefinition("rate22", "rate22", "10,5", 80, null)
                , new ColumnDefinition("rateUt22", "rateUt22", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt22"))
                , new ColumnDefinition("rate23", "rate23", "10,5", 80, null)
                , new ColumnDefinition("rateUt23", "rateUt23", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt23"))
                , new ColumnDefinition("rate24", "rate24", "10,5", 80, null)
                , new ColumnDefinition("rateUt24", "rateUt24", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt24"))
                , new ColumnDefinition("rate25", "rate25", "10,5", 80, null)
                , new ColumnDefinition("rateUt25", "rateUt25", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt25"))
                , new ColumnDefinition("rate26", "rate26", "10,5", 80, null)
                , new ColumnDefinition("rateUt26", "rateUt26", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt26"))
                , new ColumnDefinition("rate27", "rate27", "10,5", 80, null)
                , new ColumnDefinition("rateUt27", "rateUt27", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt27"))
                , new ColumnDefinition("rate28", "rate28", "10,5", 80, null)
                , new ColumnDefinition("rateUt28", "rateUt28", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt28"))
                , new ColumnDefinition("rate29", "rate29", "10,5", 80, null)
                , new ColumnDefinition("rateUt29", "rateUt29", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt29"))
                , new ColumnDefinition("rate30", "rate30", "10,5", 80, null)
                , new ColumnDefinition("rateUt30", "rateUt30", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt30"))
                , new ColumnDefinition("rate31", "rate31", "10,5", 80, null)
                , new ColumnDefinition("rateUt31", "rateUt31", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt31"))
                , new ColumnDefinition("rate32", "rate32", "10,5", 80, null)
                , new ColumnDefinition("rateUt32", "rateUt32", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt32"))
                , new ColumnDefinition("rate33", "rate33", "10,5", 80, null)
                , new ColumnDefinition("rateUt33", "rateUt33", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt33"))
                , new ColumnDefinition("rate34", "rate34", "10,5", 80, null)
                , new ColumnDefinition("rateUt34", "rateUt34", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt34"))
                , new ColumnDefinition("rate35", "rate35", "10,5", 80, null)
                , new ColumnDefinition("rateUt35", "rateUt35", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt35"))
                , new ColumnDefinition("rate36", "rate36", "10,5", 80, null)
                , new ColumnDefinition("rateUt36", "rateUt36", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt36"))
                , new ColumnDefinition("rate37", "rate37", "10,5", 80, null)
                , new ColumnDefinition("rateUt37", "rateUt37", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt37"))
                , new ColumnDefinition("rate38", "rate38", "10,5", 80, null)
                , new ColumnDefinition("rateUt38", "rateUt38", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt38"))
                , new ColumnDefinition("rate39", "rate39", "10,5", 80, null)
                , new ColumnDefinition("rateUt39", "rateUt39", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt39"))
                , new ColumnDefinition("rate40", "rate40", "10,5", 80, null)
                , new ColumnDefinition("rateUt40", "rateUt40", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt40"))
                , new ColumnDefinition("rate41", "rate41", "10,5", 80, null)
                , new ColumnDefinition("rateUt41", "rateUt41", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt41"))
                , new ColumnDefinition("rate42", "rate42", "10,5", 80, null)
                , new ColumnDefinition("rateUt42", "rateUt42", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt42"))
                , new ColumnDefinition("rate43", "rate43", "10,5", 80, null)
                , new ColumnDefinition("rateUt43", "rateUt43", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt43"))
                , new ColumnDefinition("rate44", "rate44", "10,5", 80, null)
                , new ColumnDefinition("rateUt44", "rateUt44", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt44"))
                , new ColumnDefinition("rate45", "rate45", "10,5", 80, null)
                , new ColumnDefinition("rateUt45", "rateUt45", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt45"))
                , new ColumnDefinition("rate46", "rate46", "10,5", 80, null)
                , new ColumnDefinition("rateUt46", "rateUt46", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt46"))
                , new ColumnDefinition("rate47", "rate47", "10,5", 80, null)
                , new ColumnDefinition("rateUt47", "rateUt47", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt47"))
                , new ColumnDefinition("rate48", "rate48", "10,5", 80, null)
                , new ColumnDefinition("rateUt48", "rateUt48", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt48"))
                , new ColumnDefinition("rate49", "rate49", "10,5", 80, null)
                , new ColumnDefinition("rateUt49", "rateUt49", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt49"))
                , new ColumnDefinition("rate50", "rate50", "10,5", 80, null)
                , new ColumnDefinition("rateUt50", "rateUt50", null, 45, new CodeCombox(BuyingTariffSubDtlView.this, "RT", "currlocalsvroth.currlocalsvrothrate.rateUt50"))
            };

        // The rows come from the current other-local-service charge's "vcLocalSvrOthRates".
        registerTable(
                new TableVO("tblLocalSvrOthYAxisBkp",
                tblLocalSvrOthYAxisBkp,
                Selector.fromString("currlocalsvroth.vcLocalSvrOthRates"),
                Selector.fromString("currlocalsvroth.currlocalsvrothrate"),
                colDef,
                0,
                BuyingTariffLocalSvrOthRateModel.class));
        // The same breakpoint-gated editing as the transport grid: rateN for N of 2 or more waits
        // for xbpN on the owning charge.
        tblLocalSvrOthYAxisBkp.addCellEditableFilter(d2RateTableCellEditableFilter);
        tblLocalSvrOthYAxisBkp.setCellEditable("uniquerefno", false);
        tblLocalSvrOthYAxisBkp.setAsOldLine(true);
    }

    /**
     * Shows the tabs and vendor columns that fit the given rate and agreement type.
     *
     * @param rateType rate type, nothing changes when it is empty
     * @param agreementType agreement type
     */
    public void switchViewBySubtype(String rateType, String agreementType) {

        // A null, empty or blank rate type returns before anything changes, so both vendorid
        // columns and all tab states stay as they were.
        if (rateType == null || rateType.trim().equals("")) {
            return;
        }

        // vendorid is hidden first, so every path except TARIFF with VLSRV ends with it hidden. A
        // combination that matches no branch, such as BUY with an unknown agreement, still hides
        // the column but leaves the tabs untouched.
        tblLocalSvrTpt.hideColumn("vendorid");
        tblLocalSvrOth.hideColumn("vendorid");
        // The branches are checked in order and at most one switchView call runs. Both string
        // comparisons are constant-first, so a null agreement type simply matches nothing.
        if ("BUY".equals(rateType) && "VA".equals(agreementType)) {
            switchView(TABIDX_OF_STANDARD_LCL);
        } else if ("BUY".equals(rateType) && "VSUR".equals(agreementType)) {
            switchView(TABIDX_OF_STANDARD_VSUR);
        } else if ("BUY".equals(rateType) && "VLCHG".equals(agreementType)) {
            switchView(TABIDX_OF_STANDARD_TYPE_VLCHG);
        } else if ("BUY".equals(rateType) && "VLSRV".equals(agreementType)) {
            switchView(TABIDX_OF_STANDARD_VLSRV);
        } else if ("TARIFF".equals(rateType) && "VLSRV".equals(agreementType)) {
            // Only TARIFF with VLSRV brings the vendor columns back, and it shows the same tabs as
            // BUY with VLSRV.
            tblLocalSvrTpt.showColumn("vendorid");
            tblLocalSvrOth.showColumn("vendorid");
            switchView(TABIDX_OF_STANDARD_VLSRV);
        }        
    }

    /**
     * Walks all eleven controlled positions and sets each tab visible or hidden by membership. For
     * example, the VSUR list {0, 1, 3, 7, 9, 10} hides tabs 2, 4, 5, 6 and 8. Tabs beyond index 10
     * are never touched.
     */
    private void switchView(List tabidx) {
        // The cast requires the tabbed pane that the base view supplies to be the custom tabbed
        // pane type, since setTabVisible comes from it.
        JDormerexTabbedPane tabbedPane = (JDormerexTabbedPane) getTabbedPane();
        for (int i = 0; i < ALLTABIDX_OF_BUYING.length; i++) {
            if (tabidx.contains(ALLTABIDX_OF_BUYING[i])) {
                tabbedPane.setTabVisible(i, true);
            } else {
                tabbedPane.setTabVisible(i, false);
            }
        }
    }

    /**
     * Returns the EDoc view that registerCmp added, so outside code can reach the embedded
     * document panel.
     */
    public EDocView getVewEDoc() {
        return vewEDoc;
    }

    /**
     * A new zone combo on every call, since each zone column needs its own editor. Each one
     * receives the scheme code resolved into schemaForCityRegion when the view was created.
     */
    private RegionZoneCombox getNewRegionZoneCombox() {
        return new RegionZoneCombox(BuyingTariffSubDtlView.this, "vendorid", schemaForCityRegion, "C", "S*");
    }

    /**
     * Builds a party combo whose push target maps the lookup's "fullname" onto
     * currcommcustomer.customername. This copies the name through configuration rather than
     * through a getSelectedRecord override.
     */
    private PartyCombox getPartyCombox() {
        Map pushTarget = new HashMap();
        pushTarget.put("currcommcustomer.customername", "fullname");
        PartyCombox partyCombox = new PartyCombox(BuyingTariffSubDtlView.this, "all_ratemanagement");
        partyCombox.setPushTarget(pushTarget);
        return partyCombox;
    }

    /**
     * For example, "currsurcharge" gives a push target from "currsurcharge.chrgdesc" to the lookup
     * field "chrgdesc". Choosing a code then also fills the description of the current row at that
     * path. Every combo is filtered with the same BIZTYPE list.
     */
    private ChargeCodeCombox getChargeCodeCombox(String chargeSelector) {
        Map pushTarget = new HashMap();
        pushTarget.put(chargeSelector + ".chrgdesc", "chrgdesc");
        ChargeCodeCombox chargeCodeCombox = new ChargeCodeCombox(BuyingTariffSubDtlView.this, BIZTYPE);
        chargeCodeCombox.setPushTarget(pushTarget);
        return chargeCodeCombox;
    }

    /**
     * The surcharge tariff lookup is filtered by the current ocean freight row's validity dates
     * and vendor. Its push target copies the chosen entry's "unid" into curroft.stdsurtrfunid.
     */
    private StandradSurRateCombox getStandradSurRateCombox() {
        Map pushTarget = new HashMap();
        pushTarget.put("curroft.stdsurtrfunid", "unid");
        StandradSurRateCombox standradSurRateCombox = new StandradSurRateCombox(BuyingTariffSubDtlView.this, "curroft.validfrom", "curroft.validto", "curroft.vendorid");
        standradSurRateCombox.setPushTarget(pushTarget);
        return standradSurRateCombox;
    }

    /**
     * The lookup reads the same curroft date and vendor paths as the surcharge combo, and pushes
     * the chosen "unid" into curroft.stdolchgtrfunid.
     */
    private StandradLocalChrgRateCombox getStandradLocalChrgRateCombox() {
        Map pushTarget = new HashMap();
        pushTarget.put("curroft.stdolchgtrfunid", "unid");
        StandradLocalChrgRateCombox standradLocalChrgRateCombox = new StandradLocalChrgRateCombox(BuyingTariffSubDtlView.this, "curroft.validfrom", "curroft.validto", "curroft.vendorid");
        standradLocalChrgRateCombox.setPushTarget(pushTarget);
        return standradLocalChrgRateCombox;
    }

    /**
     * Identical to getStandradLocalChrgRateCombox except for the push target, which fills
     * curroft.stddlchgtrfunid instead. This lets the two ocean freight columns keep separate ids
     * from the same kind of lookup.
     */
    private StandradLocalChrgRateCombox getDestStandradLocalChrgRateCombox() {
        Map pushTarget = new HashMap();
        pushTarget.put("curroft.stddlchgtrfunid", "unid");
        StandradLocalChrgRateCombox standradLocalChrgRateCombox = new StandradLocalChrgRateCombox(BuyingTariffSubDtlView.this, "curroft.validfrom", "curroft.validto", "curroft.vendorid");
        standradLocalChrgRateCombox.setPushTarget(pushTarget);
        return standradLocalChrgRateCombox;
    }

    /**
     * A new port-area combo per column, tied to the given country and city paths, so its choices
     * follow the place picked in that row.
     */
    private CityPortAreaComboBox getNewPortAreaCombox(String ctrycode, String citycode) {
        return new CityPortAreaComboBox(BuyingTariffSubDtlView.this, ctrycode, citycode);
    }

    /**
     * Looks the button up by its registered name and sets its enabled state to the argument,
     * despite the parameter's name. If the lookup throws AppException, the trace is printed and
     * the button is left as it was. A registered component that is not an SButton fails the cast.
     */
    public void setOftReviseBtn(boolean visible) {
        try {
            SButton btnreviseoceanfreight = (SButton) getRegisterComponent("btnreviseoceanfreight");
            btnreviseoceanfreight.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the "btnrevisesurcharge" button: enabled follows the argument, and a failed
     * lookup is only printed.
     */
    public void setSurReviseBtn(boolean visible) {
        try {
            SButton btnrevisesurcharge = (SButton) getRegisterComponent("btnrevisesurcharge");
            btnrevisesurcharge.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for "btnreviselocalcharge".
     */
    public void setLocalChrgReviseBtn(boolean visible) {
        try {
            SButton btnreviselocalcharge = (SButton) getRegisterComponent("btnreviselocalcharge");
            btnreviselocalcharge.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for "btnreviselocalservice".
     */
    public void setLocalServiceReviseBtn(boolean visible) {
        try {
            SButton btnreviselocalservice = (SButton) getRegisterComponent("btnreviselocalservice");
            btnreviselocalservice.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for "btnrevisearbitrary".
     */
    public void setArbReviseBtn(boolean visible) {
        try {
            SButton btnrevisearbitrary = (SButton) getRegisterComponent("btnrevisearbitrary");
            btnrevisearbitrary.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for "btnreviseothlocalservice".
     */
    public void setLocalothReviseBtn(boolean visible) {
        try {
            SButton btnreviseothlocalservice = (SButton) getRegisterComponent("btnreviseothlocalservice");
            btnreviseothlocalservice.setEnabled(visible);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base behaviour first, so the disabling below comes last within this call and
     * decides the final state of these twelve buttons while the view is in ADD_STATUS.
     */
    @Override
    public void always() {
        super.always();
        // Status is compared by calling equals on getStatus(), so the base view must return a
        // non-null status here. In every other status the buttons are left as the base set them.
        if (getStatus().equals("ADD_STATUS")) {
            // The six activate and deactivate pairs (ocean freight, surcharge, local charge,
            // arbitrary, and both local services) share one try block. An AppException on any
            // lookup skips the buttons after it, which keep their previous state.
            try {
                SButton btnactiveoft = (SButton) getRegisterComponent("btnactiveoft");
                btnactiveoft.setEnabled(false);
                SButton btnunactiveoft = (SButton) getRegisterComponent("btnunactiveoft");
                btnunactiveoft.setEnabled(false);

                SButton btnactivesurcharge = (SButton) getRegisterComponent("btnactivesurcharge");
                btnactivesurcharge.setEnabled(false);
                SButton btnunactivesurcharge = (SButton) getRegisterComponent("btnunactivesurcharge");
                btnunactivesurcharge.setEnabled(false);

                SButton btnactivelocalcharge = (SButton) getRegisterComponent("btnactivelocalcharge");
                btnactivelocalcharge.setEnabled(false);
                SButton btnunactivelocalcharge = (SButton) getRegisterComponent("btnunactivelocalcharge");
                btnunactivelocalcharge.setEnabled(false);

                SButton btnunactivearbitrary = (SButton) getRegisterComponent("btnunactivearbitrary");
                btnunactivearbitrary.setEnabled(false);
                SButton btnactivearbitrary = (SButton) getRegisterComponent("btnactivearbitrary");
                btnactivearbitrary.setEnabled(false);

                SButton btnactivelocalservice = (SButton) getRegisterComponent("btnactivelocalservice");
                btnactivelocalservice.setEnabled(false);
                SButton btnunactivelocalservice = (SButton) getRegisterComponent("btnunactivelocalservice");
                btnunactivelocalservice.setEnabled(false);

                SButton btnactiveothlocalservice = (SButton) getRegisterComponent("btnactiveothlocalservice");
                btnactiveothlocalservice.setEnabled(false);
                SButton btnunactiveothlocalservice = (SButton) getRegisterComponent("btnunactiveothlocalservice");
                btnunactiveothlocalservice.setEnabled(false);
            } catch (AppException e) {
                // The exception is printed and not rethrown, so always() completes normally even
                // when a button name cannot be found.
                e.printStackTrace();
            }
        }
    }
}
