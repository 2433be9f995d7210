/*
 * Holds the client-side state of one buying tariff: the vendor and signing parties, and one row
 * list per charge kind (main freight, surcharge, arbitrary, local charge, local service transport
 * and other service), plus lists for procedures, revisions, amendments, remarks and rights. Each
 * list is paired with a current-row field, and the add methods insert a row and make it current.
 * The typed charge setters point the row's child rates, tsps and vias back at it, issue a control
 * command and fire a model change. The revise methods clone selected rows, append the clones and
 * focus the first one. Amendment deletion and validation sweep all six charge lists by amendment
 * number.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocListModel;
import com.dormerex.als.gui.util.BizRuleManagerForClient;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.DateUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTariffModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTspModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;
import com.talsalia.kff.ratemgmt.desktop.base.ISetCurrentable;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.ArrayUtils;

/**
 * 平台运价管理信息主页面Model
 */
public class BuyingTariffModel extends AbstractRMTariffModel {

    /**
     * Copied into each new OFT, surcharge, arbitrary and local charge row, and into local service
     * rows when the rate type is BUY; setVendorid also pushes a changed value into the existing
     * OFT rows.
     */
    private String vendorid;
    private String vcsignparty1;    // 签章甲方
    private String vcsignparty2;    // 签章乙方（代理公司）
    private String vcsignsales;     // 销售代表

    // 主运费信息
    private BuyingTariffOFTModel       curroft;
    /**
     * Main freight rows, with curroft above holding the selected one. The six charge lists use
     * ChargeSDormerexTableModel, amendments use AmendmentSDormerexTableModel, and the remaining
     * lists use the plain SDormerexTableModel.
     */
    private SDormerexTableModel           buyingTariffOFTs       = new ChargeSDormerexTableModel(BuyingTariffOFTModel.class);
    // 附加费用信息
    private BuyingTariffSurchargeModel currsurcharge;
    private SDormerexTableModel           buyingTariffSurcharges = new ChargeSDormerexTableModel(
                                                                      BuyingTariffSurchargeModel.class);
    // 任意费用信息
    private BuyingTariffArbitraryModel currarbitrary;
    private SDormerexTableModel           buyingTariffArbitrarys = new ChargeSDormerexTableModel(
                                                                      BuyingTariffArbitraryModel.class);
    // 当地文件/杂费信息
    private BuyingTariffLocalChrgModel currlocalchrg;
    private SDormerexTableModel           buyingTariffLocalChrgs = new ChargeSDormerexTableModel(
                                                                      BuyingTariffLocalChrgModel.class);
    // 当地服务运输信息
    private BuyingTariffLocalSvrTptModel currlocalsvrtpt;
    /**
     * Local service transport rows; each selection is mirrored into the two BKP lists below by
     * setCurrlocalsvrtpt.
     */
    private SDormerexTableModel           buyingTariffLocalSvrTpts = new ChargeSDormerexTableModel(
                                                                        BuyingTariffLocalSvrTptModel.class);

    /**
     * Set to the same object as currlocalsvrtpt whenever setCurrlocalsvrtpt receives a non-null
     * row; its own setter changes only this field and leaves the BKP list alone.
     */
    private BuyingTariffLocalSvrTptModel currlocalsvrtptforbkp;
    private SDormerexTableModel             buyingTariffLocalSvrTptForBKPs = new SDormerexTableModel(BuyingTariffLocalSvrTptModel.class);

    /**
     * Kept equal to currlocalsvrtptforbkp by setCurrlocalsvrtpt, so both BKP views refer to one
     * shared row object.
     */
    private BuyingTariffLocalSvrTptModel currlocalsvrtptforbkplabel;
    private SDormerexTableModel             buyingTariffLocalSvrTptForBKPLabels = new SDormerexTableModel(BuyingTariffLocalSvrTptModel.class);

    // 当地服务其他信息
    private BuyingTariffLocalSvrOthModel currlocalsvroth;
    private SDormerexTableModel             buyingTariffLocalSvrOths = new ChargeSDormerexTableModel(
                                                                          BuyingTariffLocalSvrOthModel.class);
    // 当地服务其他信息
    private BuyingTariffLocalSvrOthModel currlocalsvrothforbkp;
    /**
     * Same pairing as the transport BKP lists, rebuilt by setCurrlocalsvroth from the selected
     * other-service row.
     */
    private SDormerexTableModel             buyingTariffLocalSvrOthForBKPs = new SDormerexTableModel(BuyingTariffLocalSvrOthModel.class);

    private BuyingTariffLocalSvrOthModel currlocalsvrothforbkplabel;
    private SDormerexTableModel             buyingTariffLocalSvrOthForBKPLabels = new SDormerexTableModel(BuyingTariffLocalSvrOthModel.class);

    // 所需手续信息
    private BuyingTariffCommModel currcomm;
    /**
     * Source of the rows that getCommgroup copies into its display table.
     */
    private SDormerexTableModel      buyingTariffComms = new SDormerexTableModel(BuyingTariffCommModel.class);
    // 修订信息
    private BuyingTariffRevisionModel currrevision;
    /**
     * Read by getRevisionno and handed to the base class through getRevisions.
     */
    private SDormerexTableModel          vcRevisions = new SDormerexTableModel(BuyingTariffRevisionModel.class);
    // 补传信息
    private BuyingTariffAmendmentModel curramendment;
    /**
     * Each amendment's amendno is matched against the amendno of charge rows when an amendment is
     * deleted or validated.
     */
    private SDormerexTableModel           vcAmendments = new AmendmentSDormerexTableModel(BuyingTariffAmendmentModel.class);
    // 备注信息
    private BuyingTariffRemarkModel currremark;
    private SDormerexTableModel        vcRemarks = new SDormerexTableModel(BuyingTariffRemarkModel.class);
    // 权利义务信息
    private BuyingTariffRightsModel currrights;
    /**
     * Managed only by addRights and delRights; getListPropertyItemClass has no entry for this
     * list's name.
     */
    private SDormerexTableModel        vcRights = new SDormerexTableModel(BuyingTariffRightsModel.class);
	
	/**
	 * Replaces the e-document list with a new empty EDocListModel before the superclass's
	 * initUpdate runs, so every update pass starts from a fresh list object; a reference obtained
	 * earlier from getEdocs keeps pointing at the old one.
	 */
	@Override
	public void initUpdate() {
        edocs = new EDocListModel();
		super.initUpdate();
	}

    public EDocListModel getEdocs() {
        return edocs;
    }

    /**
     * Only swaps the reference; no model change event is fired.
     */
    public void setEdocs(EDocListModel edocs) {
        this.edocs = edocs;
    }

    /**
     * 共通手续组合
     * 
     * @return DefaultTableModel 共通手续
     */
    public DefaultTableModel getCommgroup() {
        // Builds a new Swing table on each call, with two headers read from locale resources and
        // one row per comm holding its group and group description. Rows are copied at call time,
        // so edits to the returned table do not reach the comm rows. A null comms list yields a
        // table with headers and no rows.
        DefaultTableModel tablemodel = new DefaultTableModel();
        tablemodel.addColumn(LocaleFactory.getLocaleResource("common.tariff2.buyingtariff.commgroup"));
        tablemodel
                .addColumn(LocaleFactory.getLocaleResource("common.tariff2.buyingtariff.commgroupdesc"));
        if (this.getBuyingTariffComms() != null) {
            Iterator iterator = this.getBuyingTariffComms().iterator();
            while (iterator.hasNext()) {
                BuyingTariffCommModel comm = (BuyingTariffCommModel) iterator.next();
                tablemodel.addRow(new Object[] { comm.getCommgroup(), comm.getCommgroupdesc() });
            }
        }
        return tablemodel;
    }

    /**
     * 运价修订编号
     * 
     * @return DefaultTableModel 运价修订编号列
     */
    public DefaultTableModel getRevisionno() {
        // Same snapshot approach as getCommgroup with a single column: one row per revision
        // holding its revision number, in list order.
        DefaultTableModel tablemodel = new DefaultTableModel();
        tablemodel.addColumn(LocaleFactory
                .getLocaleResource("common.tariff2.buyingtariff.revisionno"));
        if (this.getVcRevisions() != null) {
            Iterator iterator = this.getVcRevisions().iterator();
            while (iterator.hasNext()) {
                BuyingTariffRevisionModel revision = (BuyingTariffRevisionModel) iterator.next();
                tablemodel.addRow(new Object[] { revision.getRevisionno() });
            }
        }
        return tablemodel;
    }

    /**
     * 运价补传编号
     * @return DefaultTableModel 运价补传编号列
     */
    public DefaultTableModel getAmendmentno() {
        // Snapshot table with one row per amendment holding its amendno, in the order of
        // vcAmendments.
        DefaultTableModel tablemodel = new DefaultTableModel();
        tablemodel.addColumn(LocaleFactory
                .getLocaleResource("common.tariff2.buyingtariff.amendmentno"));
        if (this.getVcAmendments() != null) {
            Iterator iterator = this.getVcAmendments().iterator();
            while (iterator.hasNext()) {
                BuyingTariffAmendmentModel amendment = (BuyingTariffAmendmentModel) iterator.next();
                tablemodel.addRow(new Object[] { amendment.getAmendno() });
            }
        }
        return tablemodel;
    }

    /**
     * Maps a list property name to the row class that list stores; for example, "vcAmendments"
     * gives BuyingTariffAmendmentModel. Matching is exact and case-sensitive. A null or unlisted
     * name, such as vcRights or a BKP list name, returns null.
     */
    public Class getListPropertyItemClass(String propertyName) {
        if ("buyingTariffComms".equals(propertyName)) {
            return BuyingTariffCommModel.class;
        } else if ("buyingTariffOFTs".equals(propertyName)) {
            return BuyingTariffOFTModel.class;
        } else if ("buyingTariffSurcharges".equals(propertyName)) {
            return BuyingTariffSurchargeModel.class;
        } else if ("buyingTariffArbitrarys".equals(propertyName)) {
            return BuyingTariffArbitraryModel.class;
        } else if ("buyingTariffLocalChrgs".equals(propertyName)) {
            return BuyingTariffLocalChrgModel.class;
        } else if ("buyingTariffLocalSvrTpts".equals(propertyName)) {
            return BuyingTariffLocalSvrTptModel.class;
        } else if ("buyingTariffLocalSvrOths".equals(propertyName)) {
            return BuyingTariffLocalSvrOthModel.class;
        } else if ("vcRevisions".equals(propertyName)) {
            return BuyingTariffRevisionModel.class;
        } else if ("vcRemarks".equals(propertyName)) {
            return BuyingTariffRemarkModel.class;
        } else if ("vcAmendments".equals(propertyName)) {
            return BuyingTariffAmendmentModel.class;
        } else {
            return null;
        }
    }

    /**
     * 添加运价修订信息
     */
    public void addRevision() {
        // insertRow creates the row inside vcRevisions itself; the cast relies on that list having
        // been built for BuyingTariffRevisionModel. The event is fired directly rather than
        // through setCurrrevision.
        currrevision = (BuyingTariffRevisionModel) vcRevisions.insertRow();
        fireModelChange(0, "currrevision");
    }

    /**
     * 删除运价修订信息
     */
    public void delRevision() {
        // removeRow is given the current row itself, and currrevision still refers to it
        // afterwards; each del method below behaves the same way toward its own current field.
        vcRevisions.removeRow(currrevision);
    }

    /**
     * 添加运价补传信息
     */
    public void addAmendment() {
        curramendment = (BuyingTariffAmendmentModel) this.vcAmendments.insertRow();
        fireModelChange(0, "curramendment");
    }

    /**
     * 删除运价补传信息
     */
    public void delAmendment() {
        // Charges tied to the amendment are removed first, while curramendment still supplies its
        // number. The selection link is then cleared only if it is this very object (identity, not
        // equal numbers). Only after that is the amendment row removed. With no current amendment
        // the guarded steps are skipped and removeRow receives null.
        if (curramendment != null) {
            // An empty amendno makes this a no-op, so no charge row is touched.
            removeEveryChargeByAmendno(curramendment.getAmendno());
            // 当补传被删除时，需要调查当前关联运价信息，补传ID 是否与被删除ID相同，如果相同则清空此运价的补传编号。
            if (getSelectedAmendment() == curramendment) {
                setSelectedAmendment(null);
            }
        }
        vcAmendments.removeRow(curramendment);
    }

    public void addComm() {
        currcomm = (BuyingTariffCommModel) buyingTariffComms.insertRow();
        fireModelChange(0, "currcomm");
    }

    public void delComm() {
        buyingTariffComms.removeRow(currcomm);
    }

    public void addOFT() {
        curroft = (BuyingTariffOFTModel) buyingTariffOFTs.insertRow();
        curroft.setVendorid(getVendorid());
        // The new row gets the tariff vendor, the charge code that business rule SEFRTCODE returns
        // for argument 1, and the inherited currcodebycharecode currency, all before listeners
        // hear about curroft.
        String chrgCode = BizRuleManagerForClient.getRuleCodeValue(
                "SEFRTCODE", 1);
        curroft.setChrgcode(chrgCode);
        curroft.setCurrcode(currcodebycharecode);
        fireModelChange(0, "curroft");
    }

    public void delOFT() {
        buyingTariffOFTs.removeRow(curroft);
    }

    /**
     * Unlike OFT and arbitrary rows, a new surcharge row gets vendor and currency but no charge
     * code.
     */
    public void addSurcharge() {
        currsurcharge = (BuyingTariffSurchargeModel) buyingTariffSurcharges
                .insertRow();
        currsurcharge.setVendorid(getVendorid());
        currsurcharge.setCurrcode(currcodebycharecode);
        fireModelChange(0, "currsurcharge");
    }

    public void delSurcharge() {
        buyingTariffSurcharges.removeRow(currsurcharge);
    }

    public void addArbitrary() {
        currarbitrary = (BuyingTariffArbitraryModel) buyingTariffArbitrarys
                .insertRow();
        currarbitrary.setVendorid(getVendorid());
        // Arbitrary rows take their default charge code from business rule RMARBCODE rather than
        // SEFRTCODE.
        String chrgCode = BizRuleManagerForClient.getRuleCodeValue(
                "RMARBCODE", 1);
        currarbitrary.setChrgcode(chrgCode);
        currarbitrary.setCurrcode(currcodebycharecode);
        fireModelChange(0, "currarbitrary");
    }

    public void delArbitrary() {
        buyingTariffArbitrarys.removeRow(currarbitrary);
    }

    /**
     * A new local charge row gets only the vendor: no currency and no charge code.
     */
    public void addLocalChrg() {
        currlocalchrg = (BuyingTariffLocalChrgModel) buyingTariffLocalChrgs
                .insertRow();
        currlocalchrg.setVendorid(getVendorid());
        fireModelChange(0, "currlocalchrg");
    }

    public void delLocalChrg() {
        buyingTariffLocalChrgs.removeRow(currlocalchrg);
    }

    /**
     * Rights rows get no vendor or defaults; the insert and the event are all that happen.
     */
    public void addRights() {
        currrights = (BuyingTariffRightsModel) vcRights.insertRow();
        fireModelChange(0, "currrights");
    }

    public void delRights() {
        vcRights.removeRow(currrights);
    }

    /**
     * The insert goes through setCurrlocalsvrtpt, which links child rates, fires the change and
     * rebuilds the BKP lists. No further event follows, so the vendor set below for BUY tariffs is
     * assigned after listeners were notified.
     */
    public void addLocalSvrTpt() {
        setCurrlocalsvrtpt((BuyingTariffLocalSvrTptModel) buyingTariffLocalSvrTpts
                .insertRow());
        // With the constant as receiver, a null rate type counts as not BUY and the vendor stays
        // unset.
        if ("BUY".equals(getRatetype()))
            currlocalsvrtpt.setVendorid(getVendorid());
    }

    public void delLocalSvrTpt() {
        buyingTariffLocalSvrTpts.removeRow(currlocalsvrtpt);
    }

    public void addLocalSvrOth() {
        // As for transport, through the setter: the BKP lists follow the new row.
        setCurrlocalsvroth((BuyingTariffLocalSvrOthModel) buyingTariffLocalSvrOths
                .insertRow());
        if ("BUY".equals(getRatetype()))
            currlocalsvroth.setVendorid(getVendorid());
        // This second event follows the one already fired inside setCurrlocalsvroth, so listeners
        // also see the vendor assigned for BUY tariffs.
        fireModelChange(0, "currlocalsvroth");
    }

    public void delLocalSvrOth() {
        buyingTariffLocalSvrOths.removeRow(currlocalsvroth);
    }

    public void addRemark() {
        currremark = (BuyingTariffRemarkModel) vcRemarks.insertRow();
        fireModelChange(0, "currremark");
    }

    public void delRemark() {
        vcRemarks.removeRow(currremark);
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        // A change counts only when the inherited fireChanged flag is on and beSame reports a
        // different value. With the flag off the field is still assigned, but OFT rows are not
        // touched.
        boolean changed = fireChanged && !beSame(vendorid, getVendorid());
        this.vendorid = vendorid;
        if (changed) {
            // Only OFT rows are updated here; surcharge, arbitrary, local charge and local service
            // rows keep the vendor they received when added.
            int oftsize = buyingTariffOFTs.size();
            for (int i = 0; i < oftsize; i++) {
                BuyingTariffOFTModel oftmodel = (BuyingTariffOFTModel) buyingTariffOFTs
                        .get(i);
                oftmodel.setVendorid(vendorid);
            }
        }
    }

    public BuyingTariffOFTModel getCurroft() {
        return curroft;
    }

    /**
     * Points every rate, tsp and via child of the chosen row back at it through setChargeModel, so
     * each child reaches its parent once the row is selected. Then issues disableoftrevisebtn and
     * fires the change. A null argument skips the linking but still issues the control and fires.
     */
    public void setCurroft(BuyingTariffOFTModel curroft) {
        this.curroft = curroft;
        if (this.curroft != null) {
            if (this.curroft.getVcOFTRates().size() > 0) {
                for (int i = 0; i < this.curroft.getVcOFTRates().size(); i++) {
                    ((AbstractRMRateModel) this.curroft.getVcOFTRates().get(i))
                            .setChargeModel(this.curroft);
                }
            }
            if (this.curroft.getVcOFTTsps().size() > 0) {
                for (int i = 0; i < this.curroft.getVcOFTTsps().size(); i++) {
                    ((AbstractRMTspModel) this.curroft.getVcOFTTsps().get(i))
                            .setChargeModel(this.curroft);
                }
            }
            if (this.curroft.getVcOFTVias().size() > 0) {
                for (int i = 0; i < this.curroft.getVcOFTVias().size(); i++) {
                    ((AbstractRMViaModel) this.curroft.getVcOFTVias().get(i))
                            .setChargeModel(this.curroft);
                }
            }
        }
        issueControl("disableoftrevisebtn");
        fireModelChange(0, "curroft");
    }

    public BuyingTariffSurchargeModel getCurrsurcharge() {
        return currsurcharge;
    }

    /**
     * Same steps as setCurroft over the surcharge rate, tsp and via lists, issuing
     * disablesurrevisebtn.
     */
    public void setCurrsurcharge(BuyingTariffSurchargeModel currsurcharge) {
        this.currsurcharge = currsurcharge;
        if (this.currsurcharge != null) {
            if (this.currsurcharge.getVcSurRates().size() > 0) {
                for (int i = 0; i < this.currsurcharge.getVcSurRates().size(); i++) {
                    ((AbstractRMRateModel) this.currsurcharge.getVcSurRates()
                            .get(i)).setChargeModel(this.currsurcharge);
                }
            }
            if (this.currsurcharge.getVcSurTsps().size() > 0) {
                for (int i = 0; i < this.currsurcharge.getVcSurTsps().size(); i++) {
                    ((AbstractRMTspModel) this.currsurcharge.getVcSurTsps()
                            .get(i)).setChargeModel(this.currsurcharge);
                }
            }
            if (this.currsurcharge.getVcSurVias().size() > 0) {
                for (int i = 0; i < this.currsurcharge.getVcSurVias().size(); i++) {
                    ((AbstractRMViaModel) this.currsurcharge.getVcSurVias().get(i))
                            .setChargeModel(this.currsurcharge);
                }
            }
        }
        issueControl("disablesurrevisebtn");
        fireModelChange(0, "currsurcharge");
    }

    public BuyingTariffArbitraryModel getCurrarbitrary() {
        return currarbitrary;
    }

    /**
     * Arbitrary rows have only a rate list to relink, with no tsps or vias, and the control issued
     * is disablearbrevisebtn.
     */
    public void setCurrarbitrary(BuyingTariffArbitraryModel currarbitrary) {
        this.currarbitrary = currarbitrary;
        if (this.currarbitrary != null) {
            if (this.currarbitrary.getVcArbitraryRates().size() > 0) {
                for (int i = 0; i < this.currarbitrary.getVcArbitraryRates()
                        .size(); i++) {
                    ((AbstractRMRateModel) this.currarbitrary
                            .getVcArbitraryRates().get(i))
                            .setChargeModel(this.currarbitrary);
                }
            }
        }
        issueControl("disablearbrevisebtn");
        fireModelChange(0, "currarbitrary");
    }

    public BuyingTariffLocalChrgModel getCurrlocalchrg() {
        return currlocalchrg;
    }

    /**
     * Relinks only the local charge rates, then issues disablelocalchrgrevisebtn before firing.
     */
    public void setCurrlocalchrg(BuyingTariffLocalChrgModel currlocalchrg) {
        this.currlocalchrg = currlocalchrg;
        if (this.currlocalchrg != null) {
            if (this.currlocalchrg.getVcLocalChgRates().size() > 0) {
                for (int i = 0; i < this.currlocalchrg.getVcLocalChgRates()
                        .size(); i++) {
                    ((AbstractRMRateModel) this.currlocalchrg
                            .getVcLocalChgRates().get(i))
                            .setChargeModel(this.currlocalchrg);
                }
            }
        }
        issueControl("disablelocalchrgrevisebtn");
        fireModelChange(0, "currlocalchrg");
    }

    public BuyingTariffCommModel getCurrcomm() {
        return currcomm;
    }

    /**
     * Plain selection: no child linking and no control command, only the change event.
     */
    public void setCurrcomm(BuyingTariffCommModel currcomm) {
        this.currcomm = currcomm;
        fireModelChange(0, "currcomm");
    }

    public BuyingTariffRevisionModel getCurrrevision() {
        return currrevision;
    }

    public void setCurrrevision(BuyingTariffRevisionModel currrevision) {
        this.currrevision = currrevision;
        fireModelChange(0, "currrevision");
    }

    public BuyingTariffRemarkModel getCurrremark() {
        return currremark;
    }

    public void setCurrremark(BuyingTariffRemarkModel currremark) {
        this.currremark = currremark;
        fireModelChange(0, "currremark");
    }

    public BuyingTariffRightsModel getCurrrights() {
        return currrights;
    }

    public void setCurrrights(BuyingTariffRightsModel currrights) {
        this.currrights = currrights;
        fireModelChange(0, "currrights");
    }

    public SDormerexTableModel getBuyingTariffOFTs() {
        return buyingTariffOFTs;
    }

    /**
     * Swapping a list neither resets curroft nor fires an event, so curroft may still refer to a
     * row of the previous list; the other list setters behave the same.
     */
    public void setBuyingTariffOFTs(SDormerexTableModel buyingTariffOFTs) {
        this.buyingTariffOFTs = buyingTariffOFTs;
    }

    public SDormerexTableModel getBuyingTariffSurcharges() {
        return buyingTariffSurcharges;
    }

    public void setBuyingTariffSurcharges(
            SDormerexTableModel buyingTariffSurcharges) {
        this.buyingTariffSurcharges = buyingTariffSurcharges;
    }

    public SDormerexTableModel getBuyingTariffArbitrarys() {
        return buyingTariffArbitrarys;
    }

    public void setBuyingTariffArbitrarys(
            SDormerexTableModel buyingTariffArbitrarys) {
        this.buyingTariffArbitrarys = buyingTariffArbitrarys;
    }

    public SDormerexTableModel getBuyingTariffLocalChrgs() {
        return buyingTariffLocalChrgs;
    }

    public void setBuyingTariffLocalChrgs(
            SDormerexTableModel buyingTariffLocalChrgs) {
        this.buyingTariffLocalChrgs = buyingTariffLocalChrgs;
    }

    public BuyingTariffLocalSvrTptModel getCurrlocalsvrtpt() {
        return currlocalsvrtpt;
    }

    /**
     * Relinks each transport rate to the row, fires the change, then rebuilds both BKP lists so
     * that each holds only this row, and finally issues disablelocalservicerevisebtn.
     */
    public void setCurrlocalsvrtpt(
            BuyingTariffLocalSvrTptModel currlocalsvrtpt) {
        this.currlocalsvrtpt = currlocalsvrtpt;
        if (this.currlocalsvrtpt != null) {
            if (this.currlocalsvrtpt.getVcLocalSvrTptRates().size() > 0) {
                for (int i = 0; i < this.currlocalsvrtpt
                        .getVcLocalSvrTptRates().size(); i++) {
                    ((AbstractRMRateModel) this.currlocalsvrtpt
                            .getVcLocalSvrTptRates().get(i))
                            .setChargeModel(this.currlocalsvrtpt);
                }
            }
        }
        // The change event goes out before the BKP lists are rebuilt, so a listener reacting to it
        // still sees the previous BKP contents.
        fireModelChange(0, "currlocalsvrtpt");
        // BKP列表只保留当前选中的一项
        if (buyingTariffLocalSvrTptForBKPs.size() > 0) {
            buyingTariffLocalSvrTptForBKPs.remove(0);
        }
        if (buyingTariffLocalSvrTptForBKPLabels.size() > 0) {
            buyingTariffLocalSvrTptForBKPLabels.remove(0);
        }
        // With a null row both lists end up empty, while both forbkp fields keep the row they held
        // before.
        if (this.currlocalsvrtpt != null) {
            // Firing is switched off for the adds and back on afterwards; the removals above run
            // with it on.
            buyingTariffLocalSvrTptForBKPs.setFireChanged(false);
            buyingTariffLocalSvrTptForBKPLabels.setFireChanged(false);
            buyingTariffLocalSvrTptForBKPs.add(this.currlocalsvrtpt);
            buyingTariffLocalSvrTptForBKPLabels.add(this.currlocalsvrtpt);
            buyingTariffLocalSvrTptForBKPs.setFireChanged(true);
            buyingTariffLocalSvrTptForBKPLabels.setFireChanged(true);
            // Both mirror fields hold the same object as currlocalsvrtpt, so edits made through
            // the BKP views change the selected row itself.
            currlocalsvrtptforbkp = this.currlocalsvrtpt;
            currlocalsvrtptforbkplabel = this.currlocalsvrtpt;
        }
        issueControl("disablelocalservicerevisebtn");
    }

    public SDormerexTableModel getBuyingTariffLocalSvrTpts() {
        return buyingTariffLocalSvrTpts;
    }

    public BuyingTariffLocalSvrTptModel getCurrlocalsvrtptforbkp() {
        return currlocalsvrtptforbkp;
    }

    /**
     * Changes only this field; the BKP list is not rebuilt to match.
     */
    public void setCurrlocalsvrtptforbkp(
            BuyingTariffLocalSvrTptModel currlocalsvrtptforbkp) {
        this.currlocalsvrtptforbkp = currlocalsvrtptforbkp;
    }

    /**
     * Gives base-class code the transport BKP list; it returns the same object that
     * setCurrlocalsvrtpt refills.
     */
    @Override
    public SDormerexTableModel getBuyingTariffLocalSvrTptForBKPs() {
        return buyingTariffLocalSvrTptForBKPs;
    }

    public void setBuyingTariffLocalSvrTptForBKPs(
            SDormerexTableModel buyingTariffLocalSvrTptForBKPs) {
        this.buyingTariffLocalSvrTptForBKPs = buyingTariffLocalSvrTptForBKPs;
    }

    public BuyingTariffLocalSvrTptModel getCurrlocalsvrtptforbkplabel() {
        return currlocalsvrtptforbkplabel;
    }

    public void setCurrlocalsvrtptforbkplabel(
            BuyingTariffLocalSvrTptModel currlocalsvrtptforbkplabel) {
        this.currlocalsvrtptforbkplabel = currlocalsvrtptforbkplabel;
    }

    @Override
    public SDormerexTableModel getBuyingTariffLocalSvrTptForBKPLabels() {
        return buyingTariffLocalSvrTptForBKPLabels;
    }

    public void setBuyingTariffLocalSvrTptForBKPLabels(
            SDormerexTableModel buyingTariffLocalSvrTptForBKPLabels) {
        this.buyingTariffLocalSvrTptForBKPLabels = buyingTariffLocalSvrTptForBKPLabels;
    }

    public void setBuyingTariffLocalSvrTpts(
            SDormerexTableModel buyingTariffLocalSvrTpts) {
        this.buyingTariffLocalSvrTpts = buyingTariffLocalSvrTpts;
    }

    public BuyingTariffLocalSvrOthModel getCurrlocalsvroth() {
        return currlocalsvroth;
    }

    /**
     * Mirrors setCurrlocalsvrtpt for other-service rows: relinks the rates, fires, keeps the two
     * BKP lists at this one row, and issues disablelocalothrevisebtn.
     */
    public void setCurrlocalsvroth(
            BuyingTariffLocalSvrOthModel currlocalsvroth) {
        this.currlocalsvroth = currlocalsvroth;
        if (this.currlocalsvroth != null) {
            if (this.currlocalsvroth.getVcLocalSvrOthRates().size() > 0) {
                for (int i = 0; i < this.currlocalsvroth.getVcLocalSvrOthRates()
                        .size(); i++) {
                    ((AbstractRMRateModel) this.currlocalsvroth
                            .getVcLocalSvrOthRates().get(i))
                            .setChargeModel(this.currlocalsvroth);
                }
            }
        }
        // As in the transport setter, the event precedes the BKP rebuild.
        fireModelChange(0, "currlocalsvroth");
        // BKP列表只保留当前选中的一项
        if (buyingTariffLocalSvrOthForBKPs.size() > 0) {
            buyingTariffLocalSvrOthForBKPs.remove(0);
        }
        if (buyingTariffLocalSvrOthForBKPLabels.size() > 0) {
            buyingTariffLocalSvrOthForBKPLabels.remove(0);
        }
        // A null row leaves both lists empty, and the forbkp fields keep their previous row.
        if (this.currlocalsvroth != null) {
            buyingTariffLocalSvrOthForBKPs.setFireChanged(false);
            buyingTariffLocalSvrOthForBKPLabels.setFireChanged(false);
            buyingTariffLocalSvrOthForBKPs.add(this.currlocalsvroth);
            buyingTariffLocalSvrOthForBKPLabels.add(this.currlocalsvroth);
            buyingTariffLocalSvrOthForBKPs.setFireChanged(true);
            buyingTariffLocalSvrOthForBKPLabels.setFireChanged(true);
            currlocalsvrothforbkp = this.currlocalsvroth;
            currlocalsvrothforbkplabel = this.currlocalsvroth;
        }
        issueControl("disablelocalothrevisebtn");
    }

    public BuyingTariffLocalSvrOthModel getCurrlocalsvrothforbkp() {
        return currlocalsvrothforbkp;
    }

    public void setCurrlocalsvrothforbkp(
            BuyingTariffLocalSvrOthModel currlocalsvrothforbkp) {
        this.currlocalsvrothforbkp = currlocalsvrothforbkp;
    }

    @Override
    public SDormerexTableModel getBuyingTariffLocalSvrOthForBKPs() {
        return buyingTariffLocalSvrOthForBKPs;
    }

    public void setBuyingTariffLocalSvrOthForBKPs(
            SDormerexTableModel buyingTariffLocalSvrOthForBKPs) {
        this.buyingTariffLocalSvrOthForBKPs = buyingTariffLocalSvrOthForBKPs;
    }

    public BuyingTariffLocalSvrOthModel getCurrlocalsvrothforbkplabel() {
        return currlocalsvrothforbkplabel;
    }

    public void setCurrlocalsvrothforbkplabel(
            BuyingTariffLocalSvrOthModel currlocalsvrothforbkplabel) {
        this.currlocalsvrothforbkplabel = currlocalsvrothforbkplabel;
    }

    @Override
    public SDormerexTableModel getBuyingTariffLocalSvrOthForBKPLabels() {
        return buyingTariffLocalSvrOthForBKPLabels;
    }

    public void setBuyingTariffLocalSvrOthForBKPLabels(
            SDormerexTableModel buyingTariffLocalSvrOthForBKPLabels) {
        this.buyingTariffLocalSvrOthForBKPLabels = buyingTariffLocalSvrOthForBKPLabels;
    }

    public SDormerexTableModel getBuyingTariffLocalSvrOths() {
        return buyingTariffLocalSvrOths;
    }

    public void setBuyingTariffLocalSvrOths(
            SDormerexTableModel buyingTariffLocalSvrOths) {
        this.buyingTariffLocalSvrOths = buyingTariffLocalSvrOths;
    }

    public SDormerexTableModel getBuyingTariffComms() {
        return buyingTariffComms;
    }

    public void setBuyingTariffComms(SDormerexTableModel buyingTariffComms) {
        this.buyingTariffComms = buyingTariffComms;
    }

    public SDormerexTableModel getVcRevisions() {
        return vcRevisions;
    }

    public void setVcRevisions(SDormerexTableModel vcRevisions) {
        this.vcRevisions = vcRevisions;
    }

    public BuyingTariffAmendmentModel getCurramendment() {
        return curramendment;
    }

    /**
     * Gives the amendment a back reference to this tariff through setTariffModel before the event
     * fires; a null selection fires without it.
     */
    public void setCurramendment(BuyingTariffAmendmentModel curramendment) {
        this.curramendment = curramendment;
        if (this.curramendment != null) {
            this.curramendment.setTariffModel(this);
        }
        fireModelChange(0, "curramendment");
    }

    public SDormerexTableModel getVcAmendments() {
        return vcAmendments;
    }

    public void setVcAmendments(SDormerexTableModel vcAmendments) {
        this.vcAmendments = vcAmendments;
    }

    public SDormerexTableModel getVcRemarks() {
        return vcRemarks;
    }

    public void setVcRemarks(SDormerexTableModel vcRemarks) {
        this.vcRemarks = vcRemarks;
    }

    public SDormerexTableModel getVcRights() {
        return vcRights;
    }

    public void setVcRights(SDormerexTableModel vcRights) {
        this.vcRights = vcRights;
    }

    public String getVcsignparty1() {
        return vcsignparty1;
    }

    public void setVcsignparty1(String vcsignparty1) {
        this.vcsignparty1 = vcsignparty1;
    }

    public String getVcsignparty2() {
        return vcsignparty2;
    }

    public void setVcsignparty2(String vcsignparty2) {
        this.vcsignparty2 = vcsignparty2;
    }

    public void setVcsignsales(String vcsignsales) {
        this.vcsignsales = vcsignsales;
    }

    public String getVcsignsales() {
        return vcsignsales;
    }

    /*
     * 返回列表中选中运价的 sno
     */
    public List checkedBuyingTariff(List buyingTariffLst) {
        // Collects the sno of each row whose select flag is TRUE, in list order; a null flag
        // counts as unselected, and a null sno is still added. Example: flags [TRUE, null, FALSE,
        // TRUE] with snos [5, 6, 7, 8] give [5, 8]. Every element must be a BuyingTariffChargeMode
        // or the cast throws.
        List snos = new ArrayList();
        Iterator it = buyingTariffLst.iterator();
        while (it.hasNext()) {
            BuyingTariffChargeMode buyingTariffChargeMode = (BuyingTariffChargeMode) it
                    .next();
            if (buyingTariffChargeMode.getSelect() != null
                    && buyingTariffChargeMode.getSelect()) {
                snos.add(buyingTariffChargeMode.getSno());
            }
        }
        return snos;
    }

    /*
     * 参照运价 更新状态
     */
    public void refreshactiveBuyingTariff(List buyingTariffLst, String revisionno) {

        // Activates each selected row that has an sno: its status becomes A and it takes the given
        // revision number. Every row, selected or not, is deselected at the end of its own
        // iteration.
        Iterator it = buyingTariffLst.iterator();
        while (it.hasNext()) {
            BuyingTariffChargeMode checkedBuyingTariffModel = (BuyingTariffChargeMode) it.next();
            if (checkedBuyingTariffModel.getSelect() != null && checkedBuyingTariffModel.getSelect() && 
            		checkedBuyingTariffModel.getSno() != null) {
                checkedBuyingTariffModel.setStatus("A");
                checkedBuyingTariffModel.setRevisionno(revisionno);
                // 如果是运价副本，则更新有效截止时间为：副本开始时间 - 1天
                String originaluniquerefno = checkedBuyingTariffModel.getOriginaluniquerefno();
                // The inner loop scans the whole list by index, so a matching row before or after
                // the copy is updated either way, and several rows sharing that uniquerefno are
                // each given the new end date and revision number.
                if (StringUtil.isNotEmpty(originaluniquerefno)) {

                    for (int i = 0; i < buyingTariffLst.size(); i++) {
                        BuyingTariffChargeMode buyingTariffOFTModel = (BuyingTariffChargeMode) buyingTariffLst.get(i);
                        // 如果是被复制的原运价
                        if (buyingTariffOFTModel != null && originaluniquerefno.equals(buyingTariffOFTModel.getUniquerefno())) {
                            // The end date is computed from the copy's validfrom, so the copy must
                            // have a start date for the original's end date to be set from it.
                            Date effectvalidto = DateUtil.minus(
                            		checkedBuyingTariffModel.getValidfrom(), 1, 6);
                        	buyingTariffOFTModel.setEffectvalidto(effectvalidto);
                            buyingTariffOFTModel.setRevisionno(revisionno);
                        }
                    }
                }
            }
            checkedBuyingTariffModel.setSelect(false);
        }
        // Re-running each current setter with its own value relinks children, issues every
        // revise-button control, fires each current-row event and rebuilds both BKP list pairs.
        // The typed overloads are chosen because the fields have concrete types.
        setCurroft(curroft);
        setCurrarbitrary(currarbitrary);
        setCurrlocalchrg(currlocalchrg);
        setCurrlocalsvroth(currlocalsvroth);
        setCurrsurcharge(currsurcharge);
        setCurrlocalsvrtpt(currlocalsvrtpt);
    }

    /*
     * 终止运价 更新状态
     */
    public void refreshinactiveBuyingTariff(List buyingTariffLst, String revisionno) {
        // Unlike activation, only selected rows are touched: status C, the new revision number,
        // then deselected. Rows without an sno are included, and no original row gets an end date.
        Iterator it = buyingTariffLst.iterator();
        while (it.hasNext()) {
            BuyingTariffChargeMode checkedBuyingTariffModel = (BuyingTariffChargeMode) it.next();

            if (checkedBuyingTariffModel.getSelect() != null && checkedBuyingTariffModel.getSelect()) {
                checkedBuyingTariffModel.setStatus("C");
                checkedBuyingTariffModel.setRevisionno(revisionno);
                checkedBuyingTariffModel.setSelect(false);
            }
        }
        // Same setter refresh as at the end of refreshactiveBuyingTariff.
        setCurroft(curroft);
        setCurrarbitrary(currarbitrary);
        setCurrlocalchrg(currlocalchrg);
        setCurrlocalsvroth(currlocalsvroth);
        setCurrsurcharge(currsurcharge);
        setCurrlocalsvrtpt(currlocalsvrtpt);
    }

    /*
     * 修订（revise）或复制（copy）选中的主运费，新生成的运价追加到列表，第一个新运价成为当前项
     */
    public void reviseOFT(String revise) {
        // Starts from an empty array, so appendRows and getFocusAbstractModel receive an empty
        // array, not null, when nothing is cloned.
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffOFTs.iterator();
        while (it.hasNext()) {
            BuyingTariffOFTModel checkedBuyingTariffOFTModel = (BuyingTariffOFTModel) it.next();
            if (checkedBuyingTariffOFTModel.getSelect() != null
                    && checkedBuyingTariffOFTModel.getSelect()) {
                // Since && binds tighter than ||, this reads (status is A and mode is revise) or
                // mode is copy. Copy clones every selected row whatever its status, revise clones
                // only those in status A, and any other mode clones none. Example: selected rows
                // in status A and C give one clone under revise and two under copy.
                if (checkedBuyingTariffOFTModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffOFTModel buyingTariffOFTModel = (BuyingTariffOFTModel) checkedBuyingTariffOFTModel.cloneCharges(revise);
                    // ArrayUtils.add returns a new array one element longer each time, so clones
                    // stay in selection order.
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(chargeModels, buyingTariffOFTModel);
                }
            }
            // Every row is deselected, including rows that were not cloned.
            checkedBuyingTariffOFTModel.setSelect(false);
        }
        // Clones go to the end of the list, then the first clone becomes current through
        // setCurroft, which links its children and fires. When nothing was cloned, curroft becomes
        // null.
        appendRows(buyingTariffOFTs, chargeModels);
        setCurroft((BuyingTariffOFTModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * 把数组中的每个数据，添加到目标数据集模型中。<br>
     */
    private static void appendRows(SDormerexTableModel tableModel, AbstractRMChargeModel[] models) {
        // Appends each model in array order with the table's firing switched off, then switches it
        // back on; an empty array leaves the list unchanged.
        tableModel.setFireChanged(false);
        if (tableModel != null && !ArrayUtils.isEmpty(models)) {
            for (int i = 0; i < models.length; i++) {
                tableModel.appendRow(models[i]);
            }
        }
        tableModel.setFireChanged(true);
    }

    /**
     * 获取应该在修订操作完成后继续作为当前选取对象的模型<br>
     */
    private static AbstractRMChargeModel getFocusAbstractModel(
            AbstractRMChargeModel[] models) {
        // Returns models[0], the clone of the first selected row, or null for a null or empty
        // array.
        AbstractRMChargeModel rtnChargeModel = null;
        if (models != null 
        		&& !ArrayUtils.isEmpty(models)) {
            rtnChargeModel = models[0];
        }
        return rtnChargeModel;
    }

    /**
     * Same flow as reviseOFT for surcharge rows, focusing the first clone through
     * setCurrsurcharge.
     */
    public void reviseSurcharge(String revise) {
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffSurcharges.iterator();
        while (it.hasNext()) {
            BuyingTariffSurchargeModel checkedBuyingTariffSurchargeModel = (BuyingTariffSurchargeModel) it
                    .next();
            if (checkedBuyingTariffSurchargeModel.getSelect() != null
                    && checkedBuyingTariffSurchargeModel.getSelect()) {
                if (checkedBuyingTariffSurchargeModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffSurchargeModel buyingTariffSurchargeModel = (BuyingTariffSurchargeModel) checkedBuyingTariffSurchargeModel.cloneCharges(revise);
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(
                            chargeModels, buyingTariffSurchargeModel);
                }
            }
            checkedBuyingTariffSurchargeModel.setSelect(false);
        }
        appendRows(buyingTariffSurcharges, chargeModels);
        setCurrsurcharge((BuyingTariffSurchargeModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * Same flow for local charge rows; with nothing cloned, currlocalchrg becomes null.
     */
    public void reviseLocalcharge(String revise) {
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffLocalChrgs.iterator();
        while (it.hasNext()) {
            BuyingTariffLocalChrgModel checkedBuyingTariffLocalChrgModel = (BuyingTariffLocalChrgModel) it
                    .next();
            if (checkedBuyingTariffLocalChrgModel.getSelect() != null
                    && checkedBuyingTariffLocalChrgModel.getSelect()) {
                if (checkedBuyingTariffLocalChrgModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffLocalChrgModel buyingTariffLocalChrgModel = (BuyingTariffLocalChrgModel) checkedBuyingTariffLocalChrgModel.cloneCharges(revise);
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(
                            chargeModels, buyingTariffLocalChrgModel);
                }
            }
            checkedBuyingTariffLocalChrgModel.setSelect(false);
        }
        appendRows(buyingTariffLocalChrgs, chargeModels);
        setCurrlocalchrg((BuyingTariffLocalChrgModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * Same flow for arbitrary rows, focusing the first clone through setCurrarbitrary.
     */
    public void reviseArbitrary(String revise) {
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffArbitrarys.iterator();
        while (it.hasNext()) {
            BuyingTariffArbitraryModel checkedBuyingTariffArbitraryModel = (BuyingTariffArbitraryModel) it
                    .next();
            if (checkedBuyingTariffArbitraryModel.getSelect() != null
                    && checkedBuyingTariffArbitraryModel.getSelect()) {
                if (checkedBuyingTariffArbitraryModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffArbitraryModel buyingTariffArbitraryModel = (BuyingTariffArbitraryModel) checkedBuyingTariffArbitraryModel
                            .cloneCharges(revise);
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(
                            chargeModels, buyingTariffArbitraryModel);
                }
            }
            checkedBuyingTariffArbitraryModel.setSelect(false);
        }
        appendRows(buyingTariffArbitrarys, chargeModels);
        setCurrarbitrary((BuyingTariffArbitraryModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * Same flow for transport rows; focusing through setCurrlocalsvrtpt also refills both
     * transport BKP lists with the first clone, or empties them when nothing was cloned.
     */
    public void reviseLocalservice(String revise) {
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffLocalSvrTpts.iterator();
        while (it.hasNext()) {
            BuyingTariffLocalSvrTptModel checkedBuyingTariffLocalSvrTptModel = (BuyingTariffLocalSvrTptModel) it
                    .next();
            if (checkedBuyingTariffLocalSvrTptModel.getSelect() != null
                    && checkedBuyingTariffLocalSvrTptModel.getSelect()) {
                if (checkedBuyingTariffLocalSvrTptModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffLocalSvrTptModel buyingTariffLocalSvrTptModel = (BuyingTariffLocalSvrTptModel) checkedBuyingTariffLocalSvrTptModel.cloneCharges(revise);
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(
                            chargeModels, buyingTariffLocalSvrTptModel);
                }
            }
            checkedBuyingTariffLocalSvrTptModel.setSelect(false);
        }
        appendRows(buyingTariffLocalSvrTpts, chargeModels);
        setCurrlocalsvrtpt((BuyingTariffLocalSvrTptModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * Same flow for other-service rows, whose BKP lists are refilled by setCurrlocalsvroth.
     */
    public void reviseOthlocalservice(String revise) {
        AbstractRMChargeModel[] chargeModels = new AbstractRMChargeModel[0];
        Iterator it = buyingTariffLocalSvrOths.iterator();
        while (it.hasNext()) {
            BuyingTariffLocalSvrOthModel checkedBuyingTariffLocalSvrOthModel = (BuyingTariffLocalSvrOthModel) it
                    .next();
            if (checkedBuyingTariffLocalSvrOthModel.getSelect() != null
                    && checkedBuyingTariffLocalSvrOthModel.getSelect()) {
                if (checkedBuyingTariffLocalSvrOthModel.getStatus().equals(
                        "A")
                        && "revise".equals(revise) || "copy".equals(revise)) {
                    BuyingTariffLocalSvrOthModel buyingTariffLocalSvrOthModel = (BuyingTariffLocalSvrOthModel) checkedBuyingTariffLocalSvrOthModel
                            .cloneCharges(revise);
                    chargeModels = (AbstractRMChargeModel[]) ArrayUtils.add(
                            chargeModels, buyingTariffLocalSvrOthModel);
                }
            }
            checkedBuyingTariffLocalSvrOthModel.setSelect(false);
        }
        appendRows(buyingTariffLocalSvrOths, chargeModels);
        setCurrlocalsvroth((BuyingTariffLocalSvrOthModel) getFocusAbstractModel(chargeModels));
    }

    /**
     * 根据指定的补传编号，删除各运价列表中对应的所有状态为 C 的运价项目。
     */
    private void removeEveryChargeByAmendno(String amendno) {
        // Sweeps the six charge lists in turn; comms, revisions, remarks, rights and the BKP lists
        // are not scanned.
        if (!StringUtilities.isEmpty(amendno)) {
            removeChargeByAmendno(getBuyingTariffOFTs(), amendno);
            removeChargeByAmendno(getBuyingTariffSurcharges(), amendno);
            removeChargeByAmendno(getBuyingTariffLocalChrgs(), amendno);
            removeChargeByAmendno(getBuyingTariffArbitrarys(), amendno);
            removeChargeByAmendno(getBuyingTariffLocalSvrTpts(), amendno);
            removeChargeByAmendno(getBuyingTariffLocalSvrOths(), amendno);
        }
    }

    /**
     * 根据指定的补传编号，删除对应的所有状态为 C 的运价项目。
     */
    private static void removeChargeByAmendno(SDormerexTableModel listmodel,
            String amendno) {
        if (!StringUtilities.isEmpty(amendno)
                && (listmodel != null 
                && listmodel.size() > 0)) {
            // Walks from the last index down so that removing a row does not shift rows not yet
            // visited. Example: with matches at indexes 1 and 3 of four rows, 3 is removed first
            // and index 1 still names the same row. Entries that are null or not
            // AbstractRMChargeModel are skipped.
            for (int i = listmodel.size() - 1; i >= 0; i--) {
                if (listmodel.get(i) != null
                        && listmodel.get(i) instanceof AbstractRMChargeModel) {
                    AbstractRMChargeModel charge = (AbstractRMChargeModel) listmodel.get(i);
                    // amendno is the receiver, so a charge with a null amendno does not match and
                    // is kept.
                    if (amendno.equals(charge.getAmendno()) 
                    		&& "C".equals(charge.getStatus())) {
                        listmodel.removeRow(charge);
                    }
                }
            }
        }
    }

    /**
     * 验证当前的补传编号对应的所有运价项目是否都处于已创建（Create）状态。
     */
    public boolean isEveryChargeStatusOfCurrAmendmentIsCreated() {
        // Starts true, so with no current amendment the result is true. Each later list is checked
        // only while the result is still true, so the first failing list ends the sweep. Example:
        // a matching OFT row in status A makes the result false, and the five other lists are not
        // scanned.
        boolean allChargeStatusIsCreated = true;
        BuyingTariffAmendmentModel currAmendment = getCurramendment();
        if (currAmendment != null) {
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffOFTs());
            }
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffSurcharges());
            }
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffLocalChrgs());
            }
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffArbitrarys());
            }
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffLocalSvrTpts());
            }
            if (allChargeStatusIsCreated) {
                allChargeStatusIsCreated = validEveryChargeStatusIsCreatedByAmendment(
                        currAmendment, getBuyingTariffLocalSvrOths());
            }
        }
        return allChargeStatusIsCreated;
    }

    /**
     * 根据指定的补传，验证列表中对应的所有运价项目是否都处于已创建（Create）状态。
     */
    private static boolean validEveryChargeStatusIsCreatedByAmendment(
    		BuyingTariffAmendmentModel currAmendment, SDormerexTableModel buyingTariffOFTs) {
        // A list passes outright when the amendment has a null sno or an empty amendno, or when
        // the list is null or empty. Otherwise it fails at the first charge with the same amendno
        // whose status is not C; charges of other amendments are ignored.
        boolean isValid = true;
        if (currAmendment 	!= null 
        		&& (currAmendment.getSno() != null) 
        		&& !StringUtilities.isEmpty(currAmendment.getAmendno()) 
        		&& (buyingTariffOFTs != null) 
        		&& buyingTariffOFTs.size() > 0) {
            for (int i = 0; i < buyingTariffOFTs.size(); i++) {
                if (buyingTariffOFTs.get(i) != null
                        && buyingTariffOFTs.get(i) instanceof AbstractRMChargeModel) {
                    AbstractRMChargeModel charge = (AbstractRMChargeModel) buyingTariffOFTs
                            .get(i);
                    if (currAmendment.getAmendno().equals(charge.getAmendno())
                            && !"C".equals(charge.getStatus())) {
                        isValid = false;
                        return isValid;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Base-class accessor for the same list object that getVcAmendments returns.
     */
    @Override
    public SDormerexTableModel getAmendments() {
        return vcAmendments;
    }

    /**
     * Bridges the base-class signature to the typed setter. The cast selects the
     * BuyingTariffArbitraryModel overload, so this method does not call itself, and any other
     * ISetCurrentable type throws ClassCastException. A null argument passes through the cast
     * unchanged.
     */
    @Override
    public void setCurrarbitrary(ISetCurrentable buyingTariffArbitraryModel) {
        this.setCurrarbitrary((BuyingTariffArbitraryModel) buyingTariffArbitraryModel);
    }

    /**
     * Same cast-and-delegate bridge, reaching the typed local charge setter.
     */
    @Override
    public void setCurrlocalchrg(ISetCurrentable buyingTariffLocalChrgModel) {
        this.setCurrlocalchrg((BuyingTariffLocalChrgModel) buyingTariffLocalChrgModel);
    }

    /**
     * Same bridge for other-service rows; the typed setter it reaches also rebuilds the
     * other-service BKP lists.
     */
    @Override
    public void setCurrlocalsvroth(ISetCurrentable buyingTariffLocalSvrOthModel) {
        this.setCurrlocalsvroth((BuyingTariffLocalSvrOthModel) buyingTariffLocalSvrOthModel);
    }

    /**
     * Same bridge for transport rows; the typed setter it reaches also rebuilds the transport BKP
     * lists.
     */
    @Override
    public void setCurrlocalsvrtpt(ISetCurrentable buyingTariffLocalSvrTptModel) {
        this.setCurrlocalsvrtpt((BuyingTariffLocalSvrTptModel) buyingTariffLocalSvrTptModel);
    }

    /**
     * Same bridge for OFT rows, reaching the setter that links rates, tsps and vias.
     */
    @Override
    public void setCurroft(ISetCurrentable buyingTariffOFTModel) {
        this.setCurroft((BuyingTariffOFTModel) buyingTariffOFTModel);
    }

    /**
     * Same bridge for surcharge rows.
     */
    @Override
    public void setCurrsurcharge(ISetCurrentable surchargeModel) {
        this.setCurrsurcharge((BuyingTariffSurchargeModel) surchargeModel);
    }

    /**
     * The generic accessors from here down return the same list objects as the typed getters, so
     * base-class code and this class work on one shared list per charge kind.
     */
    @Override
    public SDormerexTableModel getArbitrarys() {
        return buyingTariffArbitrarys;
    }

    @Override
    public SDormerexTableModel getLocalchrgs() {
        return buyingTariffLocalChrgs;
    }

    @Override
    public SDormerexTableModel getLocalsvroths() {
        return buyingTariffLocalSvrOths;
    }

    @Override
    public SDormerexTableModel getLocalsvrtpts() {
        return buyingTariffLocalSvrTpts;
    }

    @Override
    public SDormerexTableModel getOFTs() {
        return buyingTariffOFTs;
    }

    @Override
    public SDormerexTableModel getSurcharges() {
        return buyingTariffSurcharges;
    }

    /**
     * Returns vcRevisions, the list getRevisionno reads and addRevision inserts into.
     */
    @Override
    public SDormerexTableModel getRevisions() {
        return vcRevisions;
    }
}
