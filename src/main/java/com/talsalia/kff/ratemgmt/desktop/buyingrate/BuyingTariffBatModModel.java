/*
 * Holds the state behind the batch-modify dialogs: a validity date range, two axis flags, and two
 * row lists, one per axis, each with its current row. The axis setters fire change events for both
 * flags and issue a control naming the other axis's table. The list getters expose the
 * SDormerexTableModel instances that the views bind by selector name.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.Date;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * 批量修改Buying Tariff2界面模型
 */
public class BuyingTariffBatModModel extends MapBasedModel {
    // 批量修改开始时间
    private Date validfrom;

    // 批量修改结束时间
    private Date validto;

    public Date getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    public Date getValidto() {
        return validto;
    }

    public void setValidto(Date validto) {
        this.validto = validto;
    }

    /**
     * The defaults select the X axis, matching the view that locks its Y table at start.
     */
    private Boolean yaxis = Boolean.FALSE;
    private Boolean xaxis = Boolean.TRUE;

    public Boolean getYaxis() {
        return yaxis;
    }

    /**
     * The argument must be non-null because the comparison unboxes it. Setting true clears xaxis
     * and fires its change so the paired radio button updates. Setting false leaves xaxis as it
     * was, so both flags can end up false. The control is issued on every call, whatever the
     * value.
     */
    public void setYaxis(Boolean yaxis) {
        this.yaxis = yaxis;
        fireModelChange(0, Selector.fromString("yaxis"));
        if (yaxis == true) {
            // 将xaxis设为false
            xaxis = false;
            fireModelChange(0, Selector.fromString("xaxis"));
        }
        issueControl("disableXtable");
    }

    public Boolean getXaxis() {
        return xaxis;
    }

    /**
     * Follows the setYaxis pattern with the roles swapped: true clears yaxis, and "disableYtable"
     * is issued on every call.
     */
    public void setXaxis(Boolean xaxis) {
        this.xaxis = xaxis;
        fireModelChange(0, Selector.fromString("xaxis"));
        if (xaxis == true) {
            // 将yaxis设为false
            yaxis = false;
            fireModelChange(0, Selector.fromString("yaxis"));
        }
        issueControl("disableYtable");
    }

    private BuyingTariffBatModItemModel currbatchmod;//Y轴批量修改
    /**
     * Holds the Y-axis rows; the Y table in the axis view binds to this name and to currbatchmod.
     */
    private SDormerexTableModel listbatchmod=new SDormerexTableModel(BuyingTariffBatModItemModel.class);

    private BuyingTariffBatModItemModel currcontertypebatchmod;//X轴批量修改条件
    private SDormerexTableModel listcontertypebatchmod=new SDormerexTableModel(BuyingTariffBatModItemModel.class);

    public BuyingTariffBatModItemModel getCurrcontertypebatchmod() {
        return currcontertypebatchmod;
    }

    public void setCurrcontertypebatchmod(BuyingTariffBatModItemModel currcontertypebatchmod) {
        this.currcontertypebatchmod = currcontertypebatchmod;
        // Fires with the bare property name, which is the same selector the X table registers for
        // its current row.
        this.fireModelChange(0, "currcontertypebatchmod");
    }

    public SDormerexTableModel getListcontertypebatchmod() {
        return listcontertypebatchmod;
    }

    public void setListcontertypebatchmod(SDormerexTableModel listcontertypebatchmod) {
        // Replaces the list without firing a change event, unlike the current-row setters.
        this.listcontertypebatchmod = listcontertypebatchmod;
    }

    public BuyingTariffBatModItemModel getCurrbatchmod() {
        return currbatchmod;
    }

    public void setCurrbatchmod(BuyingTariffBatModItemModel currbatchmod) {
        this.currbatchmod = currbatchmod;
        this.fireModelChange(0, "currbatchmod");
    }

    public SDormerexTableModel getListbatchmod() {
        return listbatchmod;
    }

    public void setListbatchmod(SDormerexTableModel listbatchmod) {
        this.listbatchmod = listbatchmod;
    }

    /**
     * Reports BuyingTariffBatModItemModel as the row class of both list properties; any other name
     * yields null.
     */
    public Class getListPropertyItemClass(String propName) {
        if ("listbatchmod".equals(propName) ||
                "listcontertypebatchmod".equals(propName)) {
            return BuyingTariffBatModItemModel.class;
        } else {
            return null;
        }
    }

}
