package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.DateUtil;
import com.talsalia.kff.ratemgmt.constants.RateManagementAttribute;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD2Model;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTwoDimensionRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.mkernel.utilities.StringUtilities;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {
    /**
     * Each OFT row needs at least one POL field and at least one POD field. Null models and null
     * rows are treated as valid.
     */
    private static boolean validOFTPOLAndPODNotBlank(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel != null) {
            if (buyingTariffModel.getBuyingTariffOFTs() != null && buyingTariffModel.getBuyingTariffOFTs().size() > 0) {
                int size = buyingTariffModel.getBuyingTariffOFTs().size();
                for (int i=0; i<size; i++) {
                    BuyingTariffOFTModel model = (BuyingTariffOFTModel)buyingTariffModel.getBuyingTariffOFTs().get(i);
                    if (model != null) {
                        // A port of loading counts as given if any one of country, city, port area
                        // or zone is filled. It fails only when all four are blank.
                        if (StringUtilities.isEmpty(model.getPolctry()) && StringUtilities.isEmpty(model.getPolcity()) &&
                                StringUtilities.isEmpty(model.getPolportarea()) && StringUtilities.isEmpty(model.getBypolzone())) {
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLCTRY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLCITY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLPORTAREA);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_BYPOLZONE);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_OFT_POL_BLANK_ERROR");
                            // Returns at the first blank row. Later rows keep their old error
                            // flags and are not checked until this row is fixed.
                            return isValid;
                        }
                        // The POL errors are cleared only after the POL check passes, so a failed
                        // row keeps its flags while the port of discharge is still unchecked.
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLCTRY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLCITY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLPORTAREA);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_BYPOLZONE);
                        // Same rule for the port of discharge. It is reached only once this row's
                        // POL is valid.
                        if (StringUtilities.isEmpty(model.getPodctry()) && StringUtilities.isEmpty(model.getPodcity()) &&
                                StringUtilities.isEmpty(model.getPodportarea()) && StringUtilities.isEmpty(model.getBypodzone())) {
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODCTRY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODCITY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODPORTAREA);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_BYPODZONE);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_OFT_POD_BLANK_ERROR");
                            return isValid;
                        }
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODCTRY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODCITY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODPORTAREA);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_BYPODZONE);
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * HSCODE and COMMDESC of include/exclude lines cannot both be blank at the same time,
     * and customer id and name of customer lines cannot both be blank
     */
    private static boolean validCommodity(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        if (buyingTariffModel.getBuyingTariffComms() != null && buyingTariffModel.getBuyingTariffComms().size() > 0) {
            int size = buyingTariffModel.getBuyingTariffComms().size();
            for (int i=0;i<size;i++) {
                BuyingTariffCommModel commModel = (BuyingTariffCommModel) buyingTariffModel.getBuyingTariffComms().get(i);
                if (commModel != null) {
                    boolean isIncludeEmpty = true;
                    boolean isExcludeEmpty = true;
                    if (commModel.getBuyingTariffCommIncludes() != null && commModel.getBuyingTariffCommIncludes().size() > 0) {
                        isIncludeEmpty = false;
                    }
                    if (commModel.getBuyingTariffCommExcludes() != null && commModel.getBuyingTariffCommExcludes().size() > 0) {
                        isExcludeEmpty = false;
                    }
                    // After the first failing group, isValid stays false and the remaining groups
                    // are skipped. Their error flags are left as they were, and currcomm points at
                    // the first failing group so the screen can show it.
                    if (isValid) {
                        if (!isIncludeEmpty) {
                            isValid = validCommHscodeAndCommdesc(commModel.getBuyingTariffCommIncludes());
                            if (!isValid) {
                                setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                buyingTariffModel.setCurrcomm(commModel);
                            } else {
                                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                            }
                        }
                        // The exclude lines are checked only when the include lines passed.
                        // Because all three checks set or clear the same SEL_COMMGROUP flag, a
                        // later pass clears the flag only if no earlier check failed.
                        if (isValid) {
                            if (!isExcludeEmpty) {
                                isValid = validCommHscodeAndCommdesc(commModel.getBuyingTariffCommExcludes());
                                if (!isValid) {
                                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                    buyingTariffModel.setCurrcomm(commModel);
                                } else {
                                    commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                                }
                            }
                        }
                        if (isValid) {
                            // The customer lines are checked even when both the include and
                            // exclude tables are empty.
                            isValid = validCommCustomer(commModel.getBuyingTariffCommCustomers());
                            if (!isValid) {
                                setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                buyingTariffModel.setCurrcomm(commModel);
                            } else {
                                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    private static boolean validCommCustomer(SDormerexTableModel tableModel) {
        Boolean isValid = true;
        // A null table, or one whose rows are not customer models, counts as valid. This guard
        // makes the cast in the loop safe.
        if (tableModel == null || !BuyingTariffCommCustomerModel.class.isAssignableFrom(tableModel.getRowModelClass())) {
            return isValid;
        }
        BuyingTariffCommCustomerModel commCustomerModel;
        for (int j=0; j<tableModel.size(); j++) {
            commCustomerModel = (BuyingTariffCommCustomerModel)tableModel.get(j);
            if (commCustomerModel != null) {
                if (StringUtilities.isEmpty(commCustomerModel.getCustomer()) && StringUtilities.isEmpty(commCustomerModel.getCustomername())) {
                    setFieldErrorStatus(commCustomerModel, RateManagementAttribute.SEL_CUSTOMER);
                    setFieldErrorStatus(commCustomerModel, RateManagementAttribute.SEL_CUSTOMERNAME);
                    isValid = false;
                    MessageHelper.showMessage("MSG_BUYRATE_COMMGROUP_CUSTOMER_IDANDNAME_BOTH_BLANK_ERROR");
                    // Stops at the first customer line with both the ID and the name blank. Lines
                    // after it keep their old error flags, and the message is shown once.
                    break;
                }
                commCustomerModel.removeErrorBySelector(RateManagementAttribute.SEL_CUSTOMER);
                commCustomerModel.removeErrorBySelector(RateManagementAttribute.SEL_CUSTOMERNAME);
            }
        }
        return isValid;
    }


    private static boolean validCommHscodeAndCommdesc(SDormerexTableModel tableModel) {
        Boolean isValid = true;
        // A null table, or one whose rows are not commodity detail models, counts as valid. This
        // guard makes the cast in the loop safe.
        if (tableModel == null || !BuyingTariffCommDtlModel.class.isAssignableFrom(tableModel.getRowModelClass())) {
            return isValid;
        }
        BuyingTariffCommDtlModel commModel;
        for (int j=0;j<tableModel.size();j++) {
            commModel = (BuyingTariffCommDtlModel)tableModel.get(j);
            if (commModel != null) {
                if (StringUtilities.isEmpty(commModel.getHscode()) && StringUtilities.isEmpty(commModel.getCommdesc())) {
                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_HSCODE);
                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMDESC);
                    isValid = false;
                    MessageHelper.showMessage("MSG_BUYRATE_COMMGROUP_HSCODE_COMMDESC_BOTH_BLANK_ERROR");
                    // Stops at the first line with both the HS code and the description blank, so
                    // the message is shown once.
                    break;
                }
                commModel.removeErrorBySelector(RateManagementAttribute.SEL_HSCODE);
                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMDESC);
            }
        }
        return isValid;
    }

    private static boolean valid2DRateTableModel(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel != null) {
            if (!valid2DRateXYBPs(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
                isValid = false;
            }
            if (!valid2DRateXYBPs(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
                isValid = false;
            }
        }
        return isValid;
    }

    private static boolean valid2DRateXYBPs(SDormerexTableModel charges) {
        boolean isValid = true;
        if (charges != null && charges.size() > 0) {
            for (int i=0;i<charges.size();i++) {
                if (charges.get(i) != null && charges.get(i) instanceof AbstractRMChargeD2Model) {
                    AbstractRMChargeD2Model charge = (AbstractRMChargeD2Model)charges.get(i);
                    boolean isallrateEmpty = isAllRatesEmpty(charge);
                    String ylookup = charge.getYlookup();
                    String xlookup = charge.getXlookup();
                    // The Y lookup is required only when some rate cell is filled. A charge with a
                    // blank Y lookup and no rates passes, and any old Y lookup error is cleared.
                    // When the Y lookup is filled, its error flag is not touched here.
                    if (StringUtilities.isEmpty(ylookup)) {
                        if (!isallrateEmpty) {
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_YLOOKUP);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_D2CHARGE_YLOOKUP_CANNOTBLANK");
                            return isValid;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_YLOOKUP);
                        }
                    }
                    boolean isxbpsnotempty = isXBPsNotEmpty(charge);
                    // Same rule for the X axis: a blank X lookup fails only when an X break point
                    // from xbp2 upward is set. The first failing charge returns at once, so later
                    // charges keep their old error flags.
                    if (StringUtilities.isEmpty(xlookup)) {
                        if (isxbpsnotempty) {
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_XLOOKUP);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_D2CHARGE_XLOOKUP_CANNOTBLANK");
                            return isValid;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_XLOOKUP);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    private static boolean isAllRatesEmpty(AbstractRMChargeD2Model chargeModel) {
        boolean isEmpty = true;
        if (chargeModel != null) {
            SDormerexTableModel rateTableModel = chargeModel.getChargeRateTableModel();
            if (rateTableModel != null && rateTableModel.size() > 0 &&
                    AbstractRMTwoDimensionRateModel.class.isAssignableFrom(rateTableModel.getRowModelClass())) {
                for (int i=0; i<rateTableModel.size(); i++) {
                    AbstractRMTwoDimensionRateModel rateModel = (AbstractRMTwoDimensionRateModel)rateTableModel.get(i);
                    // Checks rate1 through rate50 on each rate row. The loop stops at the first
                    // non-null BigDecimal, and the outer loop returns right away, so one filled
                    // cell anywhere makes the charge count as having rates. A zero rate counts as
                    // filled, since only null is treated as empty.
                    for (int j=0; j<50; j++) {
                        String propertyName = "rate" + (j+1);
                        BigDecimal rate = (BigDecimal)rateModel.getPropertyBySelector(propertyName);
                        if (rate != null) {
                            isEmpty = false;
                            break;
                        }
                    }
                    if (!isEmpty) {
                        return isEmpty;
                    }
                }
            }
        }
        return isEmpty;
    }

    private static boolean isXBPsNotEmpty(AbstractRMChargeD2Model chargeModel) {
        boolean isNotEmpty = false;
        if (chargeModel != null) {
            // Starts at j=1, so the property read first is "xbp2" and "xbp1" is never checked; the
            // loop covers xbp2 through xbp50. A charge whose only filled X break point is xbp1
            // does not force an X lookup.
            for (int j=1; j<50; j++) {
                String propertyName = "xbp" + (j+1);
                String bp = (String)chargeModel.getPropertyBySelector(propertyName);
                if (!StringUtilities.isEmpty(bp)) {
                    isNotEmpty = true;
                    break;
                }
            }
        }
        return isNotEmpty;
    }

    /**
     * Every date check runs even after one fails, so each table gets its error flags updated in a
     * single pass. No message is shown here.
     */
    private static boolean validValidDate(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        if (!validHeaderValidFromto(buyingTariffModel)) {
            isValid = false;
        }
        if (!validAmendmentValidFromto(buyingTariffModel.getVcAmendments())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffOFTs())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffSurcharges())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalChrgs())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffArbitrarys())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
            isValid = false;
        }
        return isValid;
    }

    private static boolean validHeaderValidFromto(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        Date chargeValidfrom = buyingTariffModel.getValidfrom();
        Date chargeValidto = buyingTariffModel.getValidto();
        // The rule is enforced only when both dates are present. An open-ended range is accepted,
        // and an equal from and to date passes.
        if (chargeValidfrom != null && chargeValidto != null) {
            if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                isValid = false;
                setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDFROM);
                setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDTO);
            } else {
                buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
            }
        }
        return isValid;
    }

    /**
     * in modify status the updated dateFrom/dateTo of buying tariff
     * should be wider than the original ones
     */
    private boolean validHeaderValidFromtoScope(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        // Runs only in modify status. New tariffs skip the scope check, and so does a null model.
        if (buyingTariffModel == null || !isViewStatusModify()) {
            return isValid;
        }
        Date chargeValidfrom = buyingTariffModel.getValidfrom();
        Date chargeValidto = buyingTariffModel.getValidto();
        if (isValid) {
            BuyingTariffDto dto = (BuyingTariffDto)buyingTariffModel.exportOrigDto();
            if (dto != null) {
                Date origValidfrom = dto.getValidfrom();
                Date origValidto = dto.getValidto();
                // Neither the edited dates nor the original DTO dates are null-checked before
                // compareTo. A blank header date in modify status would throw here instead of
                // being reported.
                if (chargeValidfrom.compareTo(origValidfrom) > 0 ) {
                    isValid = false;
                    setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDFROM);
                    Properties properties = new Properties();
                    properties.put("ORIGDATEFROM", DateUtil.formatDate(origValidfrom));
                    MessageHelper.showMessage("MSG_BUYRATE_HEADER_VALIDFROM_SCOPE_ERROR", properties);
                } else if (chargeValidto.compareTo(origValidto) < 0) {
                    isValid = false;
                    setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDTO);
                    Properties properties = new Properties();
                    properties.put("ORIGDATETO", DateUtil.formatDate(origValidto));
                    MessageHelper.showMessage("MSG_BUYRATE_HEADER_VALIDTO_SCOPE_ERROR", properties);
                } else {
                    buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                    buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                }
            }
        }
        return isValid;
    }

    private static boolean validAmendmentValidFromto(SDormerexTableModel amendments) {
        boolean isValid = true;
        if (amendments != null && amendments.size() > 0) {
            for (int i=0; i<amendments.size(); i++) {
                if (amendments.get(i) != null && amendments.get(i) instanceof BuyingTariffAmendmentModel) {
                    BuyingTariffAmendmentModel amendment = (BuyingTariffAmendmentModel)amendments.get(i);
                    Date chargeValidfrom = amendment.getValidfrom();
                    Date chargeValidto = amendment.getValidto();
                    if (chargeValidfrom != null && chargeValidto != null) {
                        if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                            isValid = false;
                            setFieldErrorStatus(amendment, RateManagementAttribute.SEL_VALIDFROM);
                            setFieldErrorStatus(amendment, RateManagementAttribute.SEL_VALIDTO);
                            // Stops at the first amendment with an inverted range. The amendments
                            // after it keep their old error flags.
                            break;
                        } else {
                            amendment.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                            amendment.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    private static boolean validChargeValidFromto(SDormerexTableModel charges) {
        boolean isValid = true;
        if (charges != null && charges.size() > 0) {
            for (int i=0; i<charges.size(); i++) {
                if (charges.get(i) != null && charges.get(i) instanceof AbstractRMChargeModel) {
                    AbstractRMChargeModel charge = (AbstractRMChargeModel)charges.get(i);
                    Date chargeValidfrom = charge.getValidfrom();
                    Date chargeValidto = charge.getValidto();
                    if (chargeValidfrom != null && chargeValidto != null) {
                        if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                            isValid = false;
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDFROM);
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDTO);
                            // Stops at the first charge with an inverted range. Only rows that
                            // extend AbstractRMChargeModel are checked, and the rest are skipped.
                            break;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    private static boolean validUniqueAmendmentno(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        // With zero or one amendment there can be no duplicates. Note that the loop below casts
        // every row without a null or type check.
        if (buyingTariffModel.getVcAmendments() == null || buyingTariffModel.getVcAmendments().size() <= 1) {
            return isValid;
        }
        Hashtable<String,Integer> table = new Hashtable<String, Integer>();
        BuyingTariffAmendmentModel amendModel;
        int size = buyingTariffModel.getVcAmendments().size();
        for (int i=0;i<size;i++) {
            amendModel = (BuyingTariffAmendmentModel)buyingTariffModel.getVcAmendments().get(i);
            String amendmentno = amendModel.getAmendno();
            if (!StringUtilities.isEmpty(amendmentno)) {
                // The first occurrence of an amendment number is kept, and only the later
                // duplicate row is flagged. Empty numbers are never compared, so several blank
                // rows pass. No message is shown.
                if (table.containsKey(amendmentno)) {
                    setFieldErrorStatus(amendModel, RateManagementAttribute.SEL_AMENDNO);
                    isValid = false;
                    return isValid;
                }
                table.put(amendmentno, i);
                amendModel.removeErrorBySelector(RateManagementAttribute.SEL_AMENDNO);
            }
        }
        return isValid;
    }
}
