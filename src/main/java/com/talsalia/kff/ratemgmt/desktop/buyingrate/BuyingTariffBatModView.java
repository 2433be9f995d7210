/*
 * Builds the single-table variant of the buying tariff batch-modify dialog. Its one table is bound
 * to the listbatchmod rows and currbatchmod selection of BuyingTariffBatModModel. The OK and
 * Cancel buttons carry control identifiers to this view's controller. Construction initialises the
 * view, sets its status, sizes it to 390x290 centred on a 1024x768 area and shows it as a dialog.
 * Unlike the axis variant, it registers no radio buttons, and every column except containertype
 * stays editable.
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
import org.scopemvc.view.swing.STable;

/**
 * 批量修改Buying Tariff2界面
 */
public class BuyingTariffBatModView extends PlugInView {

    private String title;
    private STable tblBatchModify = new STable();

    private SButton _ok_button = new SButton("doBatchModify");
    private SButton _cancel_button = new SButton("cancelBatchModify");

    public BuyingTariffBatModView() {
        super();
        init();
        setStatus(this,null,true);
        setViewBound(390,290);
        setDisplayMode(DISPLAY_DIALOG);
    }

    private void setViewBound(int width,int height) {
        // For 390x290 the origin is ((1024-390)/2, (768-290)/2) = (317, 239); the centring ignores
        // the real screen size.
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
        // Uses a different layout file from the axis variant, which reads batchmodifylocalser.xml.
        return "/config/ratemgmt/buyingrate/batchmodify.xml";
    }

    public String getTitle() {
        if (title != null) {
            return title;
        }
        return getLocalStr("sys_plugin_title_tariff2_batchmodify");
    }

    @Override
    protected void initComponent() {
        initTable();
    }

    private void initTable() {
        initTableConfiguration();
    }

    /**
     * Protected, so a subclass can replace the column set; initComponent reaches it through
     * initTable.
     */
    protected void initTableConfiguration() {
        ColumnDefinition[] batchModListDef=new ColumnDefinition[]{
                new ColumnDefinition("containertype", "breakpoint", null, 105, null),
                new ColumnDefinition("operator", "operator", null, 70, new Tariff2BatModOperatorCombox(this)),
                new ColumnDefinition("value", "value", "10,2", 90, null),
                new ColumnDefinition("type", "addmargintype", null, 110, new Tariff2AddMarginTypeCombox(this))
        };
        // Defines four columns: containertype paired with "breakpoint", an operator combo, a value
        // column given the "10,2" argument, and a margin-type combo. The widths add up to 375.
        registerTable(new TableVO("tblBatchModify", tblBatchModify,
                Selector.fromString("listbatchmod"),
                Selector.fromString("currbatchmod"), batchModListDef,
                0, BuyingTariffBatModItemModel.class));
        // Locks only containertype; the operator, value and type cells stay editable.
        tblBatchModify.setCellEditable("containertype",false);
        tblBatchModify.setAsOldLine(true);
    }

    @Override
    protected void setDefaultStatus() {
        setReadyStatus();
        setStatus(this, null, true);
    }

    /**
     * Reconfigures the same two button instances on each call. OK gets wider side margins (17)
     * than Cancel (7).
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
