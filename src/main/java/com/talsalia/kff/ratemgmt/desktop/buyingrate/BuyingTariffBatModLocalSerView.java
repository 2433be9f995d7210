/*
 * Builds a dialog for batch-modifying buying tariff rows along either an X axis or a Y axis. Two
 * tables share the same four-column layout but bind to different list and current-row properties
 * of BuyingTariffBatModModel. Two radio buttons, bound to the model's xaxis and yaxis flags,
 * choose which table is in use. initComponent registers both tables and then locks the Y table's
 * cells, which matches the model's default of xaxis true. disableXTable and disableYTable toggle
 * cell editing on all four columns of their table, and the OK and Cancel buttons carry control
 * identifiers to this view's controller.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.comboxs.code.Tariff2AddMarginTypeCombox;
import com.dormerex.components.comboxs.code.Tariff2BatModOperatorCombox;
import com.dormerex.framework.locale.LocaleFactory;

import java.awt.Insets;
import java.awt.Rectangle;

import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SRadioButton;
import org.scopemvc.view.swing.STable;

/**
 * 批量修改Buying Tariff2界面，分X轴/Y轴
 */
public class BuyingTariffBatModLocalSerView extends PlugInView {

    private String title;
    private STable tblXBatchModify = new STable();
    private STable tblYBatchModify = new STable();
    private SRadioButton xaxis = new SRadioButton();
    private SRadioButton yaxis = new SRadioButton();

    /**
     * Sets editability of all four columns, including containertype. Passing true therefore also
     * reopens the column that initTableConfiguration locked, and passing false makes the whole
     * table read-only.
     */
    public void disableXTable(boolean iseditable) {
        tblXBatchModify.setCellEditable("containertype",iseditable);
        tblXBatchModify.setCellEditable("operator",iseditable);
        tblXBatchModify.setCellEditable("value",iseditable);
        tblXBatchModify.setCellEditable("type",iseditable);
    }

    /**
     * Works like disableXTable but on the Y table. initComponent calls it with false, so the Y
     * table starts read-only.
     */
    public void disableYTable(boolean iseditable) {
        tblYBatchModify.setCellEditable("containertype",iseditable);
        tblYBatchModify.setCellEditable("operator",iseditable);
        tblYBatchModify.setCellEditable("value",iseditable);
        tblYBatchModify.setCellEditable("type",iseditable);
    }

    /**
     * The constructor strings are control identifiers. getDefaultDialogButton attaches this view's
     * controller to each button, so that identifier is what the controller receives on a press.
     */
    private SButton _ok_button = new SButton("doBatchModify");
    private SButton _cancel_button = new SButton("cancelBatchModify");

    public BuyingTariffBatModLocalSerView() {
        super();
        init();
        setStatus(this,null,true);
        setViewBound(390,440);
        setDisplayMode(DISPLAY_DIALOG);
    }

    private void setViewBound(int width,int height) {
        // Centres the dialog on a fixed 1024x768 area, not on the real screen. For 390x440 the
        // origin is ((1024-390)/2, (768-440)/2) = (317, 164). A width above 1024 or a height above
        // 768 gives a negative origin.
        Rectangle rect = new Rectangle((1024 - width) / 2,(768 - height) / 2,width,height);
        this.setViewBounds(rect);
    }

    @Override
    public String getName() {
        return "ratemgmt.buyingrate";
    }

    protected String getModuleName() {
        return "ratemgmt.buyingrate";
    }

    protected String getLayoutConfigFile() {
        return "/config/ratemgmt/buyingrate/batchmodifylocalser.xml";
    }

    /**
     * Returns the explicit title when one is held; otherwise returns the localized text for the
     * batch-modify title key.
     */
    public String getTitle() {
        if (title != null) {
            return title;
        }
        return getLocalStr("sys_plugin_title_tariff2_batchmodify");
    }

    @Override
    protected void initComponent() {
        initTable();
        registerComponent("xaxis",xaxis,"xaxis");
        registerComponent("yaxis",yaxis,"yaxis");
        // Locks the Y table after registration so the starting state agrees with the model, where
        // xaxis defaults to true and yaxis to false.
        disableYTable(false);
    }

    private void initTable() {
        initTableConfiguration();
    }

    private void initTableConfiguration() {
        // 初始化X轴表格
        ColumnDefinition[] batchModXListDef=new ColumnDefinition[]{
                new ColumnDefinition("containertype", "breakpoint", null, 105, null),
                new ColumnDefinition("operator", "operator", null, 70, new Tariff2BatModOperatorCombox(this)),
                new ColumnDefinition("value", "value", "10,2", 90, null),
                new ColumnDefinition("type", "addmargintype", null, 110, new Tariff2AddMarginTypeCombox(this))
        };
        // Binds the X table to the model's listcontertypebatchmod rows and its
        // currcontertypebatchmod selection. The column widths 105+70+90+110 add up to 375, which
        // fits inside the 390-wide dialog.
        registerTable(new TableVO("tblXBatchModify", tblXBatchModify,
                Selector.fromString("listcontertypebatchmod"),
                Selector.fromString("currcontertypebatchmod"), batchModXListDef,
                0, BuyingTariffBatModItemModel.class));
        // Keeps the containertype column fixed while operator, value and type stay editable.
        tblXBatchModify.setCellEditable("containertype",false);
        tblXBatchModify.setAsOldLine(true);

        // 初始化Y轴表格
        ColumnDefinition[] batchModYListDef=new ColumnDefinition[]{
                new ColumnDefinition("containertype", "breakpoint", null, 105, null),
                new ColumnDefinition("operator", "operator", null, 70, new Tariff2BatModOperatorCombox(this)),
                new ColumnDefinition("value", "value", "10,2", 90, null),
                new ColumnDefinition("type", "addmargintype", null, 110, new Tariff2AddMarginTypeCombox(this))
        };
        // Binds the Y table to listbatchmod and currbatchmod, the same properties that
        // BuyingTariffBatModView uses for its single table.
        registerTable(new TableVO("tblYBatchModify", tblYBatchModify,
                Selector.fromString("listbatchmod"),
                Selector.fromString("currbatchmod"), batchModYListDef,
                0, BuyingTariffBatModItemModel.class));
        tblYBatchModify.setCellEditable("containertype",false);
        tblYBatchModify.setAsOldLine(true);
    }

    @Override
    protected void setDefaultStatus() {
        setReadyStatus();
        setStatus(this, null, true);
    }

    /**
     * Reuses the same two button instances on every call and resets margins, localized text and
     * controller each time. OK is at index 0 and Cancel at index 1.
     */
    public SButton[] getDefaultDialogButton() {
        SButton[] result = new SButton[2];
        _ok_button.setMargin(new Insets(1, 17, 1, 17));
        _ok_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_OK"));
        _ok_button.setController(this.getController());
        result[0] = _ok_button;

        _cancel_button.setMargin(new Insets(1, 7, 1, 7));
        _cancel_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_CANCEL"));
        _cancel_button.setController(this.getController());
        result[1] = _cancel_button;
        return result;
    }
}
