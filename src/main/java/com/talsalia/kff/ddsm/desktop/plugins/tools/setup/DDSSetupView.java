/*
 * Defines the Swing screen for one setup record: a form with lookup assistants, a party-recipient
 * checkbox list and six tables bound by model paths such as "cases", "dds" and
 * "currdds.updateplans". initComponent registers each component and table against those paths.
 * Cell-editable filters then lock or unlock a row's cells based on other values in the same row
 * model. The public reset methods show, hide, enable or disable named components according to an
 * operation, service type or driven-by code, and according to the controller's work status. The
 * constructor must call init() before the reset calls, because those calls fetch components by
 * their registered names.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.components.comboxs.LogicFieldCombox;
import com.dormerex.components.comboxs.LogicTableCombox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.scope.ComponentSearchModel;
import com.dormerex.components.scope.DynamicTableCellEditor;
import com.dormerex.components.scope.DynamicTableCellRenderer;
import com.dormerex.components.scope.MultiColumnAssistant;
import com.dormerex.components.scope.PartyRecipientCheckBoxGroup;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.components.scope.TableCellEditableFilter;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;

import java.awt.Container;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

/**
 * A plug-in view whose bound model is cast to DDSHdrModel in every editable filter, and whose
 * controller is cast to DDSSetupController in viewEditable. The inner filter classes read
 * getBoundModel() on each call, so they always see the model that is currently bound.
 */
public class DDSSetupView extends PlugInView {

    /**
     * Registered under the name "lstPartyRecpt" and bound to currdds.lstpartyrecpt, so it follows
     * the selected detail row. It is shown through the scroll pane below. Its enabled state is
     * switched by resetServiceType and repaintMailRecipient.
     */
    private PartyRecipientCheckBoxGroup lstPartyRecpt = new PartyRecipientCheckBoxGroup(this, "partyrecipient", PartyRecipientCheckBoxGroup.STYLE_VERTICAL);
    private JScrollPane pnlPartyRecptItem = new JScrollPane(lstPartyRecpt);
    /**
     * Used both as the cell editor of the servicetype column in tblDDSDtl and as the target of
     * setPushTarget. Any change to this one instance therefore affects that column.
     */
    private CodeCombox cboService = new CodeCombox(this, "DDSTYPE");
    /**
     * Bound to currdds.intfcodes. It is editable only when resetServiceType receives INTFQUEUE
     * while the view is editable.
     */
    private SFormattedTextField txtIntfcode = new SFormattedTextField(255);
    /**
     * Bound to the top-level appliedintfcodes property. It is shown only in the INTFPOSTING layout
     * of resetDrivenBy.
     */
    private SFormattedTextField txtIntfcode2 = new SFormattedTextField(1025);

    /**
     * Both assistants are built in initConsistant from one shared search model. The first is
     * enabled only for the INTFQUEUE service type, and the second is shown or hidden by
     * resetDrivenBy.
     */
    private MultiColumnAssistant intfcodeAssistant;
    private MultiColumnAssistant intfcodeAssistant2;

    /**
     * The tables bind to nested selections. tblCases lists "cases" and tblCases2 lists
     * currdds.cases. The header-condition table follows currcase, the detail-condition table
     * follows currdds.currcase, and the update-plan table follows currdds. Selecting a row
     * upstream therefore changes what the dependent tables show.
     */
    private STable tblCases = new STable();
    private STable tblCases2 = new STable();
    private STable tblHdrCondition = new STable();
    private STable tblDtlCondition = new STable();
    private STable tblDDSDtl = new STable();
    private STable tblDDSUpdateplan = new STable();

    /**
     * 构造器
     */
    public DDSSetupView() {
        // init() comes first so that resetDrivenBy and the two visibility setters can find their
        // components by name. DBCHANGE is the starting layout: the table, operation, field and
        // old/new value controls are shown, and the applied-interface controls are hidden.
        init();
        resetDrivenBy("DBCHANGE");
        // 日期格式类型
        setDateFormatVisiable(false);
        // 设定email或者用途
        setEmailOrPurposeVisible(true);
    }

    /**
     * Runs the base setup first, then registers this view's own components. setPushTarget runs
     * last, after cboService has been placed in the detail table's column definitions.
     */
    @Override
    protected void initComponent() {
        super.initComponent();

        // The recipient list must be registered under "lstPartyRecpt" before resetServiceType or
        // repaintMailRecipient can enable it by that name.
        registPartyRecipient();

        // The key "intfcodes" differs from the bound path currdds.intfcodes. Later lookups must
        // use the key, not the path.
        registerComponent("intfcodes", txtIntfcode, "currdds.intfcodes");

        registerComponent("appliedintfcodes", txtIntfcode2, "appliedintfcodes");

        // Builds the two lookup assistants and attaches them to the text fields registered just
        // above.
        initConsistant();

        // Tables are registered in order: cases, header conditions, detail conditions, detail rows
        // and update plans. Each registerTable call names the add/remove control IDs that act on
        // that table.
        regCases();

        regHdrCondition();

        regDtlCondition();

        regDDSDtl();

        regDDSUpdatePlan();

        // 设置push属性
        setPushTarget();
    }

    /**
     * 注册邮件组
     */
    private void registPartyRecipient() {
        // The list is filtered by the value at currdds.partygroup, so the choices depend on the
        // selected detail row's party group.
        registerComponent("lstPartyRecpt", lstPartyRecpt, "currdds.lstpartyrecpt");
        // 条件
        lstPartyRecpt.addFilterCondition("partygroup", "currdds.partygroup");

        // The scroll pane is registered separately, so layout can place it under the name
        // "pnlPartyRecptItem".
        addComponent("pnlPartyRecptItem", pnlPartyRecptItem);
    }

    /**
     * 设置push属性
     */
    private void setPushTarget(){
        // The push target maps the path currdds.description to the Integer 1. It is applied to the
        // same combo instance used as the servicetype cell editor.
        cboService.setPushTarget(new SimpleMap("currdds.description", new Integer(1)));
    }

    private void initConsistant() {
        // One search model over "intfsetup" is shared by both assistants, with intfprgid mapped to
        // intfprgid. A change to its settings reaches both assistants.
        ComponentSearchModel searchModel = new ComponentSearchModel("intfsetup", new SimpleMap("intfprgid", "intfprgid"), this);
        intfcodeAssistant = new MultiColumnAssistant(searchModel);
        // Each assistant gets the same constant construcid condition, taken from the user
        // profile's company structure IDs, so lookups stay within those structures.
        intfcodeAssistant.addConstCondition("construcid", UserProfileForClient.getInstance().getCompanyStructureIDsForSearch());

        intfcodeAssistant2 = new MultiColumnAssistant(searchModel);
        intfcodeAssistant2.addConstCondition("construcid", UserProfileForClient.getInstance().getCompanyStructureIDsForSearch());

        // Each assistant is attached to its own text field, so a lookup result lands in that
        // field.
        intfcodeAssistant.setSourceComponent(txtIntfcode);
        intfcodeAssistant2.setSourceComponent(txtIntfcode2);

        // These names are the keys that resetDrivenBy uses to show or hide the second assistant.
        addComponent("intfcodeAssistant", intfcodeAssistant);
        addComponent("intfcodeAssistant2", intfcodeAssistant2);
    }

    /**
     * Builds a quoted, comma-separated ID list from the user's own and parent company structure
     * IDs. For example, IDs {"A","B"} become 'A','B', and a single ID {"A"} becomes 'A'.
     */
    public static String getCompanyStructureIDs() {
        String[] strCompanyStructureIDs = UserProfileForClient.getInstance().getSelfandParentsCostrucID();

        // When the array is null or empty, the quoted form is skipped.
        if (strCompanyStructureIDs != null && strCompanyStructureIDs.length > 0) {
            return "'" + StringUtil.combineString(strCompanyStructureIDs, "','") + "'";
        }

        // The fallback is the raw value stored under the user-info key sycostruc_unid, cast to
        // String and returned without quotes.
        return (String) UserProfileForClient.getInstance().getUserInfo("sycostruc_unid");
    }

    /**
     * 设定主表显示列
     */
    private void regCases() {
        // 设定主表显示列
        final ColumnDefinition colDefCases[] = {
            new ColumnDefinition("casename", "casename", "100", 150), // 名称
            new ColumnDefinition("description", "description", "255M", 200)}; // 描述

        // tblCases lists the top-level "cases" collection, with the selection held at "currcase"
        // and new rows of type DDSHdrCondCaseModel. It accepts the add_case and remove_case
        // controls and the four move commands, so row order can be changed.
        registerTable(new TableVO("tblCases", tblCases, "cases", "currcase", colDefCases, 0,
                DDSHdrCondCaseModel.class),
                "add_case", "remove_case",
                "COMMAND_MOVEUP", "COMMAND_MOVEDOWN",
                "COMMAND_MOVETOP", "COMMAND_MOVEBOTTOM",
                0);

        // 设定主表显示列
        final ColumnDefinition colDefCases2[] = {
            new ColumnDefinition("casename", "casename", "100", 150), // 名称
            new ColumnDefinition("description", "description", "255M", 200)}; // 描述

        // Same columns as tblCases, but bound under currdds, so the list follows the selected
        // detail row. It uses DDSDtlCondCaseModel rows and its own add_dtlcase and remove_dtlcase
        // controls.
        registerTable(new TableVO("tblCases2", tblCases2, "currdds.cases", "currdds.currcase", colDefCases2, 0,
                DDSDtlCondCaseModel.class),
                "add_dtlcase", "remove_dtlcase",
                "COMMAND_MOVEUP", "COMMAND_MOVEDOWN",
                "COMMAND_MOVETOP", "COMMAND_MOVEBOTTOM",
                0);
    }

    /**
     * Each header condition row holds up to three comparisons, suffixes none, 2 and 3. Each
     * comparison has a field, an opposite flag, from/to types and values, and the first two also
     * have an operator. Every field combo reads currcase.currcondition.tablename, so its choices
     * follow the table picked in the same row. Each value editor is tied to its own path under
     * currcase.currcondition.
     */
    private void regHdrCondition() {
        final ColumnDefinition colDefHdrcondition[] = {
            new ColumnDefinition("iscasecond", "iscasecond", "dormerex_switch", 80), // 分属于哪个CASE
            new ColumnDefinition("isfullmatch", "isfullmatch", "dormerex_switch", 80), // 是否完全匹配
            new ColumnDefinition("tablename", "tablename", null, 90,
                    new LogicTableCombox(this, "")),
                    new ColumnDefinition("conditionid", "conditionid", null, 140,
                            new LogicFieldCombox(this, "currcase.currcondition.tablename")),
                            new ColumnDefinition("isopposite", "isopposite", "dormerex_switch", 40),
                            new ColumnDefinition("fromtype", "fromtype", null, 100,
                                    new CodeCombox(this, "RPTUPPATTERN")),
                                    new ColumnDefinition("fromvalue", "fromvalue", null, 140,
                                            new DynamicTableCellEditor("currcase.currcondition.fromvalue")),
                                            new ColumnDefinition("totype", "totype", null, 100,
                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                    new ColumnDefinition("tovalue", "tovalue", null, 140,
                                                            new DynamicTableCellEditor("currcase.currcondition.tovalue")),
                                                            new ColumnDefinition("operator", "operator", null, 60,
                                                                    new CodeCombox(this, "OPERATOR")),

                                                                    new ColumnDefinition("conditionid2", "conditionid2", null, 140,
                                                                            new LogicFieldCombox(this, "currcase.currcondition.tablename")),
                                                                            new ColumnDefinition("isopposite2", "isopposite2", "dormerex_switch", 40),
                                                                            new ColumnDefinition("fromtype2", "fromtype2", null, 100,
                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                    new ColumnDefinition("fromvalue2", "fromvalue2", null, 140,
                                                                                            new DynamicTableCellEditor("currcase.currcondition.fromvalue2")),
                                                                                            new ColumnDefinition("totype2", "totype2", null, 100,
                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                    new ColumnDefinition("tovalue2", "tovalue2", null, 140,
                                                                                                            new DynamicTableCellEditor("currcase.currcondition.tovalue2")),
                                                                                                            new ColumnDefinition("operator2", "operator2", null, 60,
                                                                                                                    new CodeCombox(this, "OPERATOR")),

                                                                                                                    new ColumnDefinition("conditionid3", "conditionid3", null, 140,
                                                                                                                            new LogicFieldCombox(this, "currcase.currcondition.tablename")),
                                                                                                                            new ColumnDefinition("isopposite3", "isopposite3", "dormerex_switch", 40),
                                                                                                                            new ColumnDefinition("fromtype3", "fromtype3", null, 100,
                                                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                                                    new ColumnDefinition("fromvalue3", "fromvalue3", null, 140,
                                                                                                                                            new DynamicTableCellEditor("currcase.currcondition.fromvalue3")),
                                                                                                                                            new ColumnDefinition("totype3", "totype3", null, 100,
                                                                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                                                                    new ColumnDefinition("tovalue3", "tovalue3", null, 140,
                                                                                                                                                            new DynamicTableCellEditor("currcase.currcondition.tovalue3"))
        };

        // The filter locks type and value cells until the cell they depend on is filled. Header
        // reordering is turned off, so the column layout stays as defined.
        tblHdrCondition.addCellEditableFilter( new HdrConditionCellEditorFilter() );
        tblHdrCondition.getTableHeader().setReorderingAllowed( false );
        // Bound to the conditions of the selected header case. It only has add/remove controls,
        // with no move commands.
        registerTable(new TableVO("tblHdrCondition", tblHdrCondition, "currcase.conditions", "currcase.currcondition",
                colDefHdrcondition, 0, DDSHdrConditionModel.class),
                "add_hdrcondition", "remove_hdrcondition",
                0);

        // 渲染器
        DynamicTableCellRenderer renderer = new DynamicTableCellRenderer( tblHdrCondition );

        tblHdrCondition.setDefaultRenderer( String.class, renderer );
        tblHdrCondition.setDefaultRenderer( Integer.class, renderer );
        tblHdrCondition.setDefaultRenderer( Long.class, renderer );
        tblHdrCondition.setDefaultRenderer( BigDecimal.class, renderer );
        tblHdrCondition.setDefaultRenderer( Date.class, renderer );

        // for boolean
        tblHdrCondition.setDefaultRenderer( Boolean.class, renderer);
        tblHdrCondition.setDefaultRenderer( Object.class, renderer );
    }

    /**
     * Called after a record is loaded for modification. It disables hdr.ddsname, keeping that
     * field fixed while editing.
     */
    public void setModifyStatusAfterLoad()
    {
        // 服务问题编码禁止修改
        setComponentEnabled("hdr.ddsname", false);
    }

    /**
     * 重新绘制列表
     */
    public void repaintMailRecipient(boolean editable){
        // Repaints the list with a null argument, then sets its enabled state to the given flag
        // through the registered name.
        lstPartyRecpt.repaintContentPane(null);
        setComponentEnabled("lstPartyRecpt", editable);
    }

    /**
     * The base filter reads conditions from currcase. DtlConditionCellEditorFilter reuses the same
     * rules and only overrides getBoundConditions.
     */
    class HdrConditionCellEditorFilter
    implements
    TableCellEditableFilter
    {
        /**
         * Reassigned on every isCellEditable call, so it only holds the list from the most recent
         * check.
         */
        SDormerexTableModel conditions;

        /**
         * Returns null when no model is bound or no case is selected. The caller then leaves every
         * cell editable.
         */
        protected SDormerexTableModel getBoundConditions()
        {
            DDSHdrModel model = (DDSHdrModel)getBoundModel();
            if (model != null && model.getCurrcase() != null)
            {
                return model.getCurrcase().getConditions();
            }
            else {
                return null;
            }
        }

        /**
         * Rules per row: a from/to type cell needs its comparison's condition field filled, and a
         * from/to value cell needs its matching type filled. For example, if conditionid2 is
         * empty, fromtype2 and totype2 are locked. If fromtype is "X" but totype is empty,
         * fromvalue is editable and tovalue is not. All other columns, such as tablename or
         * operator, stay editable. Empty checks use StringUtil.isNotEmpty.
         */
        public boolean isCellEditable(javax.swing.JTable table, Object data, int row, int col)
        {
            boolean editable = true;
            String columnname = table.getColumnName(col);
            // Column names are matched without regard to case.
            boolean isType = "fromtype".equalsIgnoreCase(columnname) || "totype".equalsIgnoreCase(columnname);
            boolean isType2 = "fromtype2".equalsIgnoreCase(columnname) || "totype2".equalsIgnoreCase(columnname);
            boolean isType3 = "fromtype3".equalsIgnoreCase(columnname) || "totype3".equalsIgnoreCase(columnname);

            conditions = getBoundConditions();
            if (conditions != null) {

                // The row index is used directly as an index into the bound conditions list.
                String condition = ((DDSHdrConditionModel) conditions.get(row)).getConditionid();
                String condition2 = ((DDSHdrConditionModel) conditions.get(row)).getConditionid2();
                String condition3 = ((DDSHdrConditionModel) conditions.get(row)).getConditionid3();
                String fromtype = ((DDSHdrConditionModel) conditions.get(row)).getFromtype();
                String totype = ((DDSHdrConditionModel) conditions.get(row)).getTotype();
                String fromtype2 = ((DDSHdrConditionModel) conditions.get(row)).getFromtype2();
                String totype2 = ((DDSHdrConditionModel) conditions.get(row)).getTotype2();
                String fromtype3 = ((DDSHdrConditionModel) conditions.get(row)).getFromtype3();
                String totype3 = ((DDSHdrConditionModel) conditions.get(row)).getTotype3();

                // Type columns are checked first. Only when the column is not a type column is it
                // compared against the six value column names.
                if (isType) {editable = StringUtil.isNotEmpty(condition);}
                else if (isType2) {editable = StringUtil.isNotEmpty(condition2);}
                else if (isType3) {editable = StringUtil.isNotEmpty(condition3);}
                else
                    if ("fromvalue".equalsIgnoreCase(table.getColumnName(col))) {editable = StringUtil.isNotEmpty(fromtype);}
                    else if ("tovalue".equalsIgnoreCase(table.getColumnName(col))) {editable = StringUtil.isNotEmpty(totype);}
                    else if ("fromvalue2".equalsIgnoreCase(table.getColumnName(col))){editable = StringUtil.isNotEmpty(fromtype2);}
                    else if ("tovalue2".equalsIgnoreCase(table.getColumnName(col))) {editable = StringUtil.isNotEmpty(totype2);}
                    else if ("fromvalue3".equalsIgnoreCase(table.getColumnName(col))) {editable = StringUtil.isNotEmpty(fromtype3);}
                    else if ("tovalue3".equalsIgnoreCase(table.getColumnName(col))) {editable = StringUtil.isNotEmpty(totype3);}
            }

            // Stays true when the conditions list is null or the column matches none of the names.
            return editable;
        }
    }

    /**
     * Same three-comparison layout as the header table, but every path is prefixed with currdds.
     * The field combos and value editors therefore follow the selected detail row's current case
     * and condition.
     */
    private void regDtlCondition() {
        final ColumnDefinition colDefDtlcondition[] = {

            new ColumnDefinition("iscasecond", "iscasecond", "dormerex_switch", 80), // 分属于哪个CASE
            new ColumnDefinition("isfullmatch", "isfullmatch", "dormerex_switch", 80), // 是否完全匹配
            new ColumnDefinition("tablename", "tablename", null, 90,
                    new LogicTableCombox(this, "")),
                    new ColumnDefinition("conditionid", "conditionid", null, 140,
                            new LogicFieldCombox(this, "currdds.currcase.currcondition.tablename")),
                            new ColumnDefinition("isopposite", "isopposite", "dormerex_switch", 40),
                            new ColumnDefinition("fromtype", "fromtype", null, 100,
                                    new CodeCombox(this, "RPTUPPATTERN")),
                                    new ColumnDefinition("fromvalue", "fromvalue", null, 140,
                                            new DynamicTableCellEditor("currdds.currcase.currcondition.fromvalue")),
                                            new ColumnDefinition("totype", "totype", null, 100,
                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                    new ColumnDefinition("tovalue", "tovalue", null, 140,
                                                            new DynamicTableCellEditor("currdds.currcase.currcondition.tovalue")),
                                                            new ColumnDefinition("operator", "operator", null, 60,
                                                                    new CodeCombox(this, "OPERATOR")),

                                                                    new ColumnDefinition("conditionid2", "conditionid2", null, 140,
                                                                            new LogicFieldCombox(this, "currdds.currcase.currcondition.tablename")),
                                                                            new ColumnDefinition("isopposite2", "isopposite2", "dormerex_switch", 40),
                                                                            new ColumnDefinition("fromtype2", "fromtype2", null, 100,
                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                    new ColumnDefinition("fromvalue2", "fromvalue2", null, 140,
                                                                                            new DynamicTableCellEditor("currdds.currcase.currcondition.fromvalue2")),
                                                                                            new ColumnDefinition("totype2", "totype2", null, 100,
                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                    new ColumnDefinition("tovalue2", "tovalue2", null, 140,
                                                                                                            new DynamicTableCellEditor("currdds.currcase.currcondition.tovalue2")),
                                                                                                            new ColumnDefinition("operator2", "operator2", null, 60,
                                                                                                                    new CodeCombox(this, "OPERATOR")),

                                                                                                                    new ColumnDefinition("conditionid3", "conditionid3", null, 140,
                                                                                                                            new LogicFieldCombox(this, "currdds.currcase.currcondition.tablename")),
                                                                                                                            new ColumnDefinition("isopposite3", "isopposite3", "dormerex_switch", 40),
                                                                                                                            new ColumnDefinition("fromtype3", "fromtype3", null, 100,
                                                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                                                    new ColumnDefinition("fromvalue3", "fromvalue3", null, 140,
                                                                                                                                            new DynamicTableCellEditor("currdds.currcase.currcondition.fromvalue3")),
                                                                                                                                            new ColumnDefinition("totype3", "totype3", null, 100,
                                                                                                                                                    new CodeCombox(this, "RPTUPPATTERN")),
                                                                                                                                                    new ColumnDefinition("tovalue3", "tovalue3", null, 140,
                                                                                                                                                            new DynamicTableCellEditor("currdds.currcase.currcondition.tovalue3"))
        };

        // Uses the detail subclass, so the same locking rules run against
        // currdds.currcase.conditions.
        tblDtlCondition.addCellEditableFilter(new DtlConditionCellEditorFilter());
        tblDtlCondition.getTableHeader().setReorderingAllowed( false );

        // Bound to the selected detail row's current case, with its own add_dtlcondition and
        // remove_dtlcondition controls.
        registerTable(new TableVO("tblDtlCondition", tblDtlCondition, "currdds.currcase.conditions",
                "currdds.currcase.currcondition", colDefDtlcondition, 0, DDSDtlConditionModel.class),
                "add_dtlcondition", "remove_dtlcondition",
                0);

        // 渲染器
        DynamicTableCellRenderer renderer = new DynamicTableCellRenderer( tblDtlCondition );

        tblDtlCondition.setDefaultRenderer( String.class, renderer );
        tblDtlCondition.setDefaultRenderer( Integer.class, renderer );
        tblDtlCondition.setDefaultRenderer( Long.class, renderer );
        tblDtlCondition.setDefaultRenderer( BigDecimal.class, renderer );
        tblDtlCondition.setDefaultRenderer( Date.class, renderer );

        // for boolean
        tblDtlCondition.setDefaultRenderer( Boolean.class, renderer);
        tblDtlCondition.setDefaultRenderer( Object.class, renderer );
    }

    /**
     * Only the source of the conditions list differs from the header filter. All locking rules are
     * inherited unchanged.
     */
    class DtlConditionCellEditorFilter extends HdrConditionCellEditorFilter
    {
        @Override
        protected SDormerexTableModel getBoundConditions()
        {
            // Returns null unless there is a model, a selected detail row and a selected case on
            // that row. In that case every cell stays editable.
            DDSHdrModel model = (DDSHdrModel)getBoundModel();
            if (model != null && model.getCurrdds() != null && model.getCurrdds().getCurrcase() != null)
            {
                return model.getCurrdds().getCurrcase().getConditions();
            }
            else {
                return null;
            }
        }
    }

    /**
     * The detail table lists "dds", with the selection held at currdds. Each row chooses a service
     * type through the shared cboService and a table through a LogicTableCombox.
     */
    private void regDDSDtl() {
        final ColumnDefinition colDefPostaction[] = {
            new ColumnDefinition("servicetype", "servicetype", null, 120, cboService), // 组件类型
            new ColumnDefinition("description", "description", "255", 200), // 描述
            new ColumnDefinition("tablename", "tablename", null, 100, // 对应表名
                    new LogicTableCombox(this, "")) };

        // Only the tablename column can be locked, as shown in DDSDtlCellEditorFilter.
        tblDDSDtl.addCellEditableFilter(new DDSDtlCellEditorFilter());
        tblDDSDtl.getTableHeader().setReorderingAllowed(false);
        // Accepts add_dds and remove_dds plus the four move commands, so detail row order is
        // user-controlled.
        registerTable(
                new TableVO("tblDDSDtl", tblDDSDtl, "dds", "currdds", colDefPostaction, 0, DDSDtlModel.class),
                "add_dds",
                "remove_dds",
                "COMMAND_MOVEUP",
                "COMMAND_MOVEDOWN",
                "COMMAND_MOVETOP",
                "COMMAND_MOVEBOTTOM",
                0);
    }

    /**
     * The tablename cell is locked when the row's service type equals SERVICEPLAN, ignoring case.
     * For example, a row with servicetype "serviceplan" cannot change its table. Every other
     * column, and every row when no model is bound or the dds list is empty, stays editable.
     */
    class DDSDtlCellEditorFilter implements TableCellEditableFilter{
        public boolean isCellEditable(JTable table, Object data, int row, int col) {

            boolean editable = true;
            String columnName = table.getColumnName(col);
            if ("tablename".equals(columnName)) {
                DDSHdrModel model = (DDSHdrModel) getBoundModel();
                if (model!=null && ListUtil.isNotEmpty(model.getDds())) {

                    // The row index is used directly on the model's dds list.
                    DDSDtlModel dtl = (DDSDtlModel) model.getDds().get(row);
                    if ("SERVICEPLAN".equalsIgnoreCase(dtl.getServicetype())) {
                        editable = false;
                    }
                }
            }

            return editable;
        }
    }

    /**
     * Update-plan rows pick a field from the selected detail row's table (currdds.tablename), a
     * pattern code, a target value and an update mode code.
     */
    private void regDDSUpdatePlan() {
        final ColumnDefinition colDefUpdateplan[] = {
            new ColumnDefinition("fieldname",   // 列名
                    "fieldname", null, 130, new LogicFieldCombox(this, "currdds.tablename", false)),
                    new ColumnDefinition("pattern",       // 列名
                            "pattern", null, 90, new CodeCombox(this, "RPTUPPATTERN")),
                            new ColumnDefinition("tovalue", // 列名
                                    "value", null, 150, new DynamicTableCellEditor("currdds.currupdateplan.tovalue")),
                                    new ColumnDefinition("updatemode", // 列名
                                            "updatemode", null, 150, new CodeCombox(this, "DDSMUPDATEMODE")), };

        // The filter makes the value and update-mode cells depend on the row's pattern, field and
        // field type.
        tblDDSUpdateplan.addCellEditableFilter(new UpdatePlanCellEditorFilter());

        tblDDSUpdateplan.getTableHeader().setReorderingAllowed(false);

        registerTable(
                new TableVO("tblDDSUpdateplan", tblDDSUpdateplan, "currdds.updateplans", "currdds.currupdateplan",
                        colDefUpdateplan, 0, DDSUpdatePlanModel.class),
                "add_updateplan", "remove_updateplan",
                0);
        // Double-clicking a row fires the edit_updatetovalue control.
        tblDDSUpdateplan.setDoubleClickControlID("edit_updatetovalue");

        // 渲染器
        DynamicTableCellRenderer renderer = new DynamicTableCellRenderer( tblDDSUpdateplan );

        tblDDSUpdateplan.setDefaultRenderer( String.class, renderer );
        tblDDSUpdateplan.setDefaultRenderer( Integer.class, renderer );
        tblDDSUpdateplan.setDefaultRenderer( Long.class, renderer );
        tblDDSUpdateplan.setDefaultRenderer( BigDecimal.class, renderer );
        tblDDSUpdateplan.setDefaultRenderer( Date.class, renderer );

        // for boolean
        tblDDSUpdateplan.setDefaultRenderer( Boolean.class, renderer);
        tblDDSUpdateplan.setDefaultRenderer( Object.class, renderer );
    }

    /**
     * Rules: the tovalue cell is locked if the pattern or field name is empty, or if the field is
     * a String column and the pattern is VARIABLE. The updatemode cell is editable only for String
     * columns. For example, a String field with pattern VARIABLE has a locked value and an
     * editable mode. A non-String field with any pattern has an editable value and a locked mode.
     * Other columns, or any row without a bound update-plan list, stay editable.
     */
    class UpdatePlanCellEditorFilter implements TableCellEditableFilter{
        public boolean isCellEditable(JTable table, Object data, int row, int col) {
             boolean editable = true;
             DDSHdrModel model = (DDSHdrModel) getBoundModel();
             if(model != null && model.getCurrdds() != null && model.getCurrdds().getUpdateplans() != null) {
                // The row index is used directly on currdds.updateplans.
                DDSUpdatePlanModel updateplan = (DDSUpdatePlanModel) model.getCurrdds().getUpdateplans().get(row);
                 if ("tovalue".equals(table.getColumnName(col))) {
                    if(StringUtil.isEmpty(updateplan.getPattern())||StringUtil.isEmpty(updateplan.getFieldname()) || (isString(updateplan) && "VARIABLE".equals(updateplan.getPattern()))) {
                        editable = false;
                    } else {
                        editable = true;
                    }
                } else if ("updatemode".equalsIgnoreCase(table.getColumnName(col))) {
                    editable = isString(updateplan);
                }
             }
             return editable;
        }

        /**
         * Expects a field name in the form table.field. For example, "orders.remark" is split at
         * the dot, the table's metadata is fetched from TableMetaPool, and the column is looked up
         * by its lower-cased name. The result is true only if the column's type name equals
         * java.lang.String, ignoring case. A name with no dot, an empty name or an unknown table
         * gives false.
         */
        private boolean isString(DDSUpdatePlanModel updateplan) {
            boolean isStringField = false;
            String tableField = updateplan.getFieldname();
            if (StringUtil.isNotEmpty(tableField) && tableField.indexOf(".") != - 1) {
                String tableName = StringUtil.splitFirst(tableField, ".");
                String fieldName = StringUtil.splitSecond(tableField, ".");

                TableMeta tableMeta = TableMetaPool.getInstance().getTableMeta(tableName);
                if (tableMeta != null) {
                    ColumnMeta columnMeta = tableMeta.getColumnMeta(fieldName.toLowerCase());
                    isStringField = String.class.getName().equalsIgnoreCase(columnMeta.getTypeName());
                }
            }
            return isStringField;
        }
    }

    /**
     * 根据操作不同，重新设置GUI
     */
    public void resetOperation(String operation) {
        // All three header inputs are disabled first, so an operation that matches neither branch,
        // or a view that is not editable, leaves them all off.
        setComponentEnabled("hdr.fieldname", false);
        setComponentEnabled("hdr.fromvalue", false);
        setComponentEnabled("hdr.tovalue", false);

        // 在新增、浏览和修改状态时有效
        boolean viewEditable = viewEditable();

        if (viewEditable) {
            // "更新"操作
            if ("UPDATE".equals(operation)) {
                setComponentEnabled("hdr.fieldname", true);
                setComponentEnabled("hdr.fromvalue", true);
                setComponentEnabled("hdr.tovalue", true);
            } else if ("SETVALUE".equals(operation)) {
                setComponentEnabled("hdr.fieldname", true);
                setComponentEnabled("hdr.tovalue", true);
            }
        }
    }

    /**
     * True only for the ADD_STATUS, MODIFY_STATUS and RETRIEVE_STATUS work statuses reported by
     * the controller. Any other status, including null, gives false.
     */
    private boolean viewEditable() {
        String viewStatus = ((DDSSetupController) getController()).getWorkStatus();
        return "ADD_STATUS".equals(viewStatus) ||
                "MODIFY_STATUS".equals(viewStatus) ||
                "RETRIEVE_STATUS".equals(viewStatus);
    }

    /**
     * 根据服务设定执行类型，自动遁化组件属性
     * 
     * @param serviceType 服务设定执行类型
     */
    public void resetServiceType(String serviceType) {
        // Every type-dependent control is first locked and the email label shown. Only when the
        // view is editable is one group unlocked for the given type, which is matched without
        // regard to case. An unknown type, or a view that is not editable, leaves everything
        // locked.
        txtIntfcode.setEditable(false);
        intfcodeAssistant.setEnabled(false);

        // 设定表修改组件禁止
        setTableUpdatePlanEnable(false);

        setComponentEnabled("dds.milestone", false);
        setComponentEnabled("dds.stagecode", false);
        setComponentEnabled("dds.srvaction", false);

        setComponentEnabled("dds.msgtype", false);
        setComponentEnabled("dds.msgtmplno", false);

        setComponentEnabled("dds.emails", false);
        setComponentEnabled("lstPartyRecpt", false);

        // 设定email或者用途
        setEmailOrPurposeVisible(true);

        // 在新增、浏览和修改状态时有效
        boolean viewEditable = viewEditable();

        // INTFQUEUE unlocks the interface code field, its assistant and emails, and shows the
        // purpose label. LOGICUPDATE unlocks the update-plan table. SERVICEPLAN unlocks milestone,
        // stage, service action and emails, and shows the purpose label. MSGCENTER unlocks emails,
        // message type, template number and the recipient list.
        if (viewEditable) {
            // 接口执行
            if ("INTFQUEUE".equalsIgnoreCase(serviceType)) {
                // 自动/人工提示有效
                txtIntfcode.setEditable(true);
                intfcodeAssistant.setEnabled(true);

                // 接口服务时，邮件可编辑
                setComponentEnabled("dds.emails", true);

                // 设定email或者用途
                setEmailOrPurposeVisible(false);
            }
            // 数据项更新
            else if ("LOGICUPDATE".equalsIgnoreCase(serviceType)) {
                // 设定表修改组件有效
                setTableUpdatePlanEnable(true);
            }
            // 服务调用
            else if ("SERVICEPLAN".equalsIgnoreCase(serviceType)) {
                setComponentEnabled("dds.milestone", true);
                setComponentEnabled("dds.stagecode", true);

                // 设定email或者用途
                setComponentEnabled("dds.emails", true);
                setEmailOrPurposeVisible(false);

                setComponentEnabled("dds.srvaction", true);
            }
            // 消息处理
            else if ("MSGCENTER".equalsIgnoreCase(serviceType)) {
                // 设定email
                setComponentEnabled("dds.emails", true);
                setComponentEnabled("dds.msgtype", true);
                setComponentEnabled("dds.msgtmplno", true);
                setComponentEnabled("lstPartyRecpt", true);
            }
        }
    }

    /**
     * 设置更新计划表是否可编辑
     * 
     * @param enable 是否可编辑
     */
    private void setTableUpdatePlanEnable(boolean enable) {
        // Looks up the container registered as tblDDSUpdateplan_container and sets the status of
        // it and its children through setStatus. A failed lookup is swallowed, and the table keeps
        // its previous state.
        try {
            Container container = (Container) getRegisterComponent("tblDDSUpdateplan_container");
            if (container != null) {
                setStatus(container, null, enable);
            }
        }
        catch (AppException ex) {}
    }

    /**
     * The old/new value labels and the from/to date labels are always set to opposite visibility.
     * The constructor passes false, which shows the old/new labels. The lookups run in sequence,
     * so an AppException on one of them skips the remaining ones.
     */
    public void setDateFormatVisiable(boolean visiable) {
        try {
            ((JComponent)getRegisterComponent("lblOldValue")).setVisible(!visiable);
            ((JComponent)getRegisterComponent("lblNewValue")).setVisible(!visiable);

            ((JComponent)getRegisterComponent("lblFromDate")).setVisible(visiable);
            ((JComponent)getRegisterComponent("lblToDate")).setVisible(visiable);
        }
        catch (AppException ex) {}
    }

    /**
     * 设定email或者用途是否显示
     */
    private void setEmailOrPurposeVisible(boolean visibleEmail) {
        // Exactly one of the two labels is visible after a successful call: lblEmails when the
        // argument is true, lblIntfPurpose when it is false.
        try {
            // email
            ((JComponent)getRegisterComponent("lblEmails")).setVisible(visibleEmail);
            // 用途
            ((JComponent)getRegisterComponent("lblIntfPurpose")).setVisible(!visibleEmail);
        }
        catch (AppException ex) {}
    }

    /**
     * 根据触发条件控制GUI组件的显示
     * 
     * @param drivenBy 触发条件，即接口监听方式
     */
    public void resetDrivenBy(String drivenBy) {
        // Switches between two layouts. INTFPOSTING hides the table, operation, field and value
        // controls and shows the applied interface codes with the second assistant. DBCHANGE does
        // the reverse. Any other value changes nothing. An AppException from any lookup stops the
        // switch partway and is swallowed.
        try {
            // 间接方式
            if ("INTFPOSTING".equals(drivenBy)) {
                JComponent desc = ((JComponent)getRegisterComponent("hdr.ddsdesc"));
                // The description is re-added to its own parent with the constraint B2:K3, where
                // the DBCHANGE branch uses B2:K2. This gives it a different area depending on the
                // layout.
                desc.getParent().add(desc, "B2:K3");
                // 表名称控制
                ((JComponent)getRegisterComponent("lblTableName")).setVisible(false);
                // 操作控制
                ((JComponent)getRegisterComponent("lblOperation")).setVisible(false);
                // 字段名称控制
                ((JComponent)getRegisterComponent("lblFieldName")).setVisible(false);
                // 字段旧值
                ((JComponent)getRegisterComponent("lblOldValue")).setVisible(false);
                ((JComponent)getRegisterComponent("lblFromDate")).setVisible(false);
                // 字段新值
                ((JComponent)getRegisterComponent("lblNewValue")).setVisible(false);
                ((JComponent)getRegisterComponent("lblToDate")).setVisible(false);
                // 可用接口
                ((JComponent)getRegisterComponent("lblAppliedintfcodes")).setVisible(true);

                // 表名称控制
                ((JComponent)getRegisterComponent("hdr.tablename")).setVisible(false);
                // 字段名称控制
                ((JComponent)getRegisterComponent("hdr.fieldname")).setVisible(false);
                // 操作控制
                ((JComponent)getRegisterComponent("hdr.operation")).setVisible(false);

                ((JComponent)getRegisterComponent("hdr.fromvalue")).setVisible(false);
                ((JComponent)getRegisterComponent("hdr.tovalue")).setVisible(false);
                ((JComponent)getRegisterComponent("appliedintfcodes")).setVisible(true);
                ((JComponent)getRegisterComponent("intfcodeAssistant2")).setVisible(true);
            }
            // 数据修改触发
            else if ("DBCHANGE".equals(drivenBy)) {
                JComponent desc = ((JComponent)getRegisterComponent("hdr.ddsdesc"));
                desc.getParent().add(desc, "B2:K2");
                // 表名称控制
                ((JComponent)getRegisterComponent("lblTableName")).setVisible(true);
                // 操作控制
                ((JComponent)getRegisterComponent("lblOperation")).setVisible(true);
                // 字段名称控制
                ((JComponent)getRegisterComponent("lblFieldName")).setVisible(true);
                // 字段旧值
                ((JComponent)getRegisterComponent("lblOldValue")).setVisible(true);
                // 字段新值
                ((JComponent)getRegisterComponent("lblNewValue")).setVisible(true);
                // 可用接口
                ((JComponent)getRegisterComponent("lblAppliedintfcodes")).setVisible(false);

                // 表名称控制
                ((JComponent)getRegisterComponent("hdr.tablename")).setVisible(true);
                // 字段名称控制
                ((JComponent)getRegisterComponent("hdr.fieldname")).setVisible(true);
                // 操作控制
                ((JComponent)getRegisterComponent("hdr.operation")).setVisible(true);

                ((JComponent)getRegisterComponent("hdr.fromvalue")).setVisible(true);
                ((JComponent)getRegisterComponent("hdr.tovalue")).setVisible(true);
                ((JComponent)getRegisterComponent("appliedintfcodes")).setVisible(false);
                ((JComponent)getRegisterComponent("intfcodeAssistant2")).setVisible(false);
            }
        }
        catch (AppException ex) {}
    }

    /**
     * Identifies the module this view belongs to.
     */
    public String getModuleName() {
        return "tools.setup";
    }

    /**
     * Classpath location of the layout configuration this view loads.
     */
    protected String getLayoutConfigFile() {
        return "/config/tools/setup/ddssetup.xml";
    }

    /**
     * 装载工具栏
     */
    @Override
    protected void loadDefaultToolBar() {
        // Buttons are added in this toolbar order: add, modify, view, retrieve, delete, then find
        // list, then previous and next, then save, cancel and close. Separators mark the groups.
        // The last argument is false only for delete, find list and save.
        addButton(_btnAdd, iconAdd, "COMMAND_ADD", true);

        addButton(_btnModify, iconModify, "COMMAND_MODIFY", true);

        addButton(_btnView, iconView, "COMMAND_VIEW", true);

        addButton(_btnRetrieve, iconRetrieve, "COMMAND_RETRIEVE", true);

        addButton(_btnDelete, iconDelete, "COMMAND_DELETE", false);

        _jtoolbar.addSeparator();

        addButton(_btnSearch, iconSearch, "COMMAND_FINDLIST", false);

        _jtoolbar.addSeparator();

        addButton(_btnPrev, iconPrev, "COMMAND_GOPREV", true);
        addButton(_btnNext, iconNext, "COMMAND_GONEXT", true);

        _jtoolbar.addSeparator();

        addButton(_btnSave, iconSave, "COMMAND_SAVE", false);

        addButton(_btnCancel, iconUndo, "COMMAND_CANCEL", true);

        addButton(_btnExit, iconExit, "COMMAND_CLOSE", true);
    }
}
