/*
 * Drives a two-branch search screen, TPT and OTH, where each branch holds a summary table whose
 * rows carry current and future breakdown tables. doCommand routes command IDs. A search command
 * validates the chosen branch, converts the whole model into a LocalServiceSearchDto and calls the
 * localServiceSearchManager bus service. It then rebuilds that branch's rows from the returned DTO
 * and updates a record-count label. The model's search type, set from the selected tab by
 * updateServiceSearchType, decides which branch importChargesToView fills and which date field
 * canNotBlank reports. Reset commands sent by the model reapply each branch's breakdown table
 * setup from its breakpoint lists, and cancel installs a fresh model with default values.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.ListUtil;
import com.talsalia.kff.ratemgmt.buyingrate.LocalServiceSearchManager;
import com.talsalia.kff.ratemgmt.constants.LocalServiceSearchEvent;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceOthSearchDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceOthSearchResultBreakdownDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceOthSearchResultSummaryDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceSearchDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceTptSearchDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceTptSearchResultBreakdownDto;
import com.talsalia.kff.ratemgmt.dtos.LocalServiceTptSearchResultSummaryDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.scopemvc.model.beans.MapBasedModel;

public class LocalServiceSearchController extends ModulePlugInController implements LocalServiceSearchEvent {

    /**
     * Command IDs shared with LocalServiceSearchModel, whose issue methods send them back through
     * doCommand to run the reset methods below; since the model reads these fields, changing a
     * value here changes both ends together.
     */
    public static String CONTROLLER_ID_RESET_TPT_STABLE = "reserttptstable";
    public static String CONTROLLER_ID_RESET_OTH_STABLE = "resertothstable";
    /**
     * Created once with the controller; doInit and doCancel later replace the model field with a
     * fresh instance while this view stays the same.
     */
    private LocalServiceSearchView view = new LocalServiceSearchView();
    private LocalServiceSearchModel model = new LocalServiceSearchModel();

    @Override
    protected void doCommand(String cmdID, java.util.Map mapArgs) {
        // Command IDs that match no branch are ignored; the two breakdown selection IDs are
        // matched only so that they explicitly do nothing.
        if ("CONTROLLER_ID_POPUP_INIT_PARAM".equals(cmdID)) {
            // 搜索前的初始化
            initBeforeSearch(mapArgs);
        } else if ("CONTROLLER_ID_SEARCH_LOCAL_SERVICE_TPT".equals(cmdID)) {
            // The boolean picks the branch for validation and for the row-count label; which
            // branch receives the results is decided by the search type carried in the returned
            // DTO.
            searchLocalService(true);
        } else if ("CONTROLLER_ID_SEARCH_LOCAL_SERVICE_OTH".equals(cmdID)) {
            searchLocalService(false);
        } else if ("CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED".equals(cmdID)) {
            // breakdown selection needs no action
        } else if ("CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED".equals(cmdID)) {
            // breakdown selection needs no action
        } else if (CONTROLLER_ID_RESET_TPT_STABLE.equals(cmdID)) {
            resetViewTptSTable();
        } else if (CONTROLLER_ID_RESET_OTH_STABLE.equals(cmdID)) {
            resetViewOthSTable();
        } else if ("COMMAND_CANCEL".equals(cmdID)) {
            doCancel();
        }
    }

    /**
     * Reads the OTH branch's current summary and makes two view calls for each non-empty
     * breakpoint list: one with true over 11 to 10 + n with the breakpoint names, then one with
     * false starting at 11 + n and no names. With 3 breakpoints that is 11..13, then 14. A null
     * branch, a null summary or an empty list leaves the view untouched.
     */
    private void resetViewOthSTable() {
        LocalServiceOthSearchModel lsTptModel = model.getLocsrvoth();
        if (null != lsTptModel) {
            LocalServiceOthSearchSummaryModel lsTptSumModel = lsTptModel.getCurrSummary();
            if (null != lsTptSumModel) {
                List<String> cTptBpList = lsTptSumModel.getcBreakpointList();
                if (ListUtil.isNotEmpty(cTptBpList)) {
                    view.setTblothcurrentbreakdown(true, 11, 10 + cTptBpList.size(), cTptBpList);
                    view.setTblothcurrentbreakdown(false, 11 + cTptBpList.size(), null);       
                }
                List<String> fTptBpList = lsTptSumModel.getfBreakpointList();
                if (ListUtil.isNotEmpty(fTptBpList)) {
                    view.setTblothfuturebreakdown(true, 11, 10 + fTptBpList.size(), fTptBpList);
                    view.setTblothfuturebreakdown(false, 11 + fTptBpList.size(), null);
                }
            }
        }
    }

    /**
     * Same pattern as resetViewOthSTable with base 15 instead of 11: 2 breakpoints give a true
     * call over 15..16 and a false call from 17. The current and future lists are handled
     * independently, so one is applied even when the other is empty and skipped.
     */
    private void resetViewTptSTable() {
        LocalServiceTptSearchModel lsTptModel = model.getLocsrvtpt();
        if (null != lsTptModel) {
            LocalServiceTptSearchSummaryModel lsTptSumModel = lsTptModel.getCurrSummary();
            if (null != lsTptSumModel) {
                List<String> cTptBpList = lsTptSumModel.getcBreakpointList();
                if (ListUtil.isNotEmpty(cTptBpList)) {
                    view.setTbltptcurrentbreakdown(true, 15, 14 + cTptBpList.size(), cTptBpList);
                    view.setTbltptcurrentbreakdown(false, 15 + cTptBpList.size(), null);
                }
                List<String> fTptBpList = lsTptSumModel.getfBreakpointList();
                if (ListUtil.isNotEmpty(fTptBpList)) {
                    view.setTbltptfuturebreakdown(true, 15, 14 + fTptBpList.size(), fTptBpList);
                    view.setTbltptfuturebreakdown(false, 15 + fTptBpList.size(), null);
                }
            }
        }
    }

    /**
     * Runs validation, converts the whole model into a DTO, and calls the search service. It then
     * loads the results into the model and updates the row count label. Any exception is printed
     * and shown to the user.
     */
    private void searchLocalService(boolean isTpt) {
        try {
            // Each validation step shows its own message and locates the first error field, so a
            // failed check just skips the search.
            boolean bValid = validate(isTpt);
            if (bValid) {
                LocalServiceSearchDto localSerivceSearchDto = (LocalServiceSearchDto) ModelDTOUtil.convertModelToObject(model, LocalServiceSearchDto.class, null);
                // The container size type lists are set on both branch DTOs after the generic
                // conversion, overwriting whatever the conversion put there, so the service gets
                // the model's own lists.
                localSerivceSearchDto.getLocsrvtpt().setListcntrsizetype(model.getLocsrvtpt().getListcntrsizetype());
                localSerivceSearchDto.getLocsrvoth().setListcntrsizetype(model.getLocsrvoth().getListcntrsizetype());
                // The manager is looked up from the bus by name on every search, and its returned
                // DTO replaces the request DTO, so the following steps read results rather than
                // criteria.
                LocalServiceSearchManager localServiceSearchManager = (LocalServiceSearchManager) MKernelBusFactory.getBus().getService("localServiceSearchManager");
                localSerivceSearchDto = localServiceSearchManager.searchLocalService(localSerivceSearchDto);
                importChargesToView(localSerivceSearchDto);
                setViewRecordNum(localSerivceSearchDto, isTpt);
                view.refresh();
            }
        } catch (Exception e) {
            // Exceptions from validation, conversion, the service call or row import all end here;
            // if one comes from importChargesToView, rows already appended stay and
            // setFireChanged(true, true) is not reached.
            e.printStackTrace();
            MessageHelper.showSysException(e);
        }
    }

    /**
     * Counts summary rows of the chosen branch in the returned DTO, treating a null branch or list
     * as zero: 0 gives "No records.", 1 gives "1 record.", 5 gives "5 records.". If the label is
     * not registered or is not a JLabel, nothing changes.
     */
    private void setViewRecordNum(LocalServiceSearchDto localSerivceSearchDto, boolean isTpt) {
        if (isTpt) {
            JComponent lblTptRows = view.getComponentRegistration().getComponent("lblTptRows");
            if ((null != lblTptRows) && (lblTptRows instanceof JLabel)) {
                int tptNum = 0;
                LocalServiceTptSearchDto lsTptDto = localSerivceSearchDto.getLocsrvtpt();
                if (null != lsTptDto) {
                    List sumList = lsTptDto.getListSummary();
                    if (null != sumList) {
                        tptNum = sumList.size();
                    }
                }
                if (tptNum <= 0) {
                    ((JLabel) lblTptRows).setText("No records.");
                } else {
                    ((JLabel) lblTptRows).setText("" + tptNum + " record" + (tptNum > 1 ? "s" : "") + ".");
                }
            }
        } else {
            JComponent lblOthRows = view.getComponentRegistration().getComponent("lblOthRows");
            if ((null != lblOthRows) && (lblOthRows instanceof JLabel)) {
                int othNum = 0;
                LocalServiceOthSearchDto lsOthDto = localSerivceSearchDto.getLocsrvoth();
                if (null != lsOthDto) {
                    List sumList = lsOthDto.getListSummary();
                    if (null != sumList) {
                        othNum = sumList.size();
                    }
                }
                if (othNum <= 0) {
                    ((JLabel) lblOthRows).setText("No records.");
                } else {
                    ((JLabel) lblOthRows).setText("" + othNum + " record" + (othNum > 1 ? "s" : "") + ".");
                }
            }
        }
    }

    /**
     * Index 0 selects locsrvtpt and every other index, negative ones included, selects locsrvoth;
     * the value drives canNotBlank and is part of the model that searchLocalService converts.
     */
    public void updateServiceSearchType(int seltabidx) {
        if (model == null) {
            return;
        }
        if (0 == seltabidx) {
            // 为TPT
            model.setSearchtype("locsrvtpt");
        } else {
            // 为OTH
            model.setSearchtype("locsrvoth");
        }
    }

    /**
     * Replaces the rows of the model branch named by the DTO's search type. Any value other than
     * "locsrvtpt" is treated as OTH. The summary list and the breakdown lists must be non-null,
     * otherwise an exception is thrown that searchLocalService shows.
     */
    private void importChargesToView(LocalServiceSearchDto localSerivceSearchDto) {
        String searchtype = localSerivceSearchDto.getSearchtype();
        if ("locsrvtpt".equals(searchtype)) {
            LocalServiceTptSearchModel tptmod = model.getLocsrvtpt();
            // setFireChanged(false, false) here and setFireChanged(true, true) at the end bracket
            // the reset and every row append of this branch.
            tptmod.setFireChanged(false, false);
            tptmod.reset();
            SDormerexTableModel summarylst = tptmod.getListSummary();
            LocalServiceTptSearchDto dto = localSerivceSearchDto.getLocsrvtpt();
            List<LocalServiceTptSearchResultSummaryDto> lstsummary = dto.getListSummary();
            // An empty summary list leaves the branch with no summary rows after the reset.
            if (lstsummary.size() > 0) {
                for (LocalServiceTptSearchResultSummaryDto summary : lstsummary) {
                    LocalServiceTptSearchSummaryModel rowModel = new LocalServiceTptSearchSummaryModel();
                    // Scalar fields arrive through the property map, while the two breakpoint
                    // lists are set by their own setters on the row model.
                    java.util.Map m = ModelDTOUtil.getMapFromObject(summary);
                    rowModel.importValuesFromMap(m);
                    rowModel.setcBreakpointList(summary.getcBreakpointList());
                    rowModel.setfBreakpointList(summary.getfBreakpointList());
                    summarylst.appendRow(rowModel);
                    //获取CurrentList并转换显示
                    SDormerexTableModel breakdownlst = rowModel.getListCurrentBreakdown();
                    List<LocalServiceTptSearchResultBreakdownDto> lstbreakdown = summary.getListCurrentBreakdown();
                    for (LocalServiceTptSearchResultBreakdownDto breakdown : lstbreakdown) {
                        java.util.Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                        LocalServiceTptSearchBreakdownModel browModel = new LocalServiceTptSearchBreakdownModel();
                        browModel.importValuesFromMap(bm);
                        breakdownlst.appendRow(browModel);
                    }
                    //获取FutureList并转换显示
                    SDormerexTableModel futurebreakdownlst = rowModel.getListFutureBreakdown();
                    List<LocalServiceTptSearchResultBreakdownDto> lstfuturebreakdown = summary.getListFutureBreakdown();
                    for (LocalServiceTptSearchResultBreakdownDto breakdown : lstfuturebreakdown) {
                        java.util.Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                        LocalServiceTptSearchBreakdownModel browModel = new LocalServiceTptSearchBreakdownModel();
                        browModel.importValuesFromMap(bm);
                        futurebreakdownlst.appendRow(browModel);
                    }
                }
            }
            tptmod.setFireChanged(true, true);
        } else {
            // 为OTH
            LocalServiceOthSearchModel othmod = model.getLocsrvoth();
            // Mirrors the TPT branch step for step with the OTH model, DTO and row types.
            othmod.setFireChanged(false, false);
            othmod.reset();
            SDormerexTableModel summarylst = othmod.getListSummary();
            LocalServiceOthSearchDto dto = localSerivceSearchDto.getLocsrvoth();
            List<LocalServiceOthSearchResultSummaryDto> lstsummary = dto.getListSummary();
            if (lstsummary.size() > 0) {
                for (LocalServiceOthSearchResultSummaryDto summary : lstsummary) {
                    LocalServiceOthSearchSummaryModel rowModel = new LocalServiceOthSearchSummaryModel();
                    java.util.Map m = ModelDTOUtil.getMapFromObject(summary);
                    rowModel.importValuesFromMap(m);
                    rowModel.setcBreakpointList(summary.getcBreakpointList());
                    rowModel.setfBreakpointList(summary.getfBreakpointList());
                    summarylst.appendRow(rowModel);
                    //获取CurrentList并转换显示
                    SDormerexTableModel breakdownlst = rowModel.getListCurrentBreakdown();
                    List<LocalServiceOthSearchResultBreakdownDto> lstbreakdown = summary.getListCurrentBreakdown();
                    for (LocalServiceOthSearchResultBreakdownDto breakdown : lstbreakdown) {
                        java.util.Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                        LocalServiceOthSearchBreakdownModel browModel = new LocalServiceOthSearchBreakdownModel();
                        browModel.importValuesFromMap(bm);
                        breakdownlst.appendRow(browModel);
                    }
                    //获取FutureList并转换显示
                    SDormerexTableModel futurebreakdownlst = rowModel.getListFutureBreakdown();
                    List<LocalServiceOthSearchResultBreakdownDto> lstfuturebreakdown = summary.getListFutureBreakdown();
                    for (LocalServiceOthSearchResultBreakdownDto breakdown : lstfuturebreakdown) {
                        java.util.Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                        LocalServiceOthSearchBreakdownModel browModel = new LocalServiceOthSearchBreakdownModel();
                        browModel.importValuesFromMap(bm);
                        futurebreakdownlst.appendRow(browModel);
                    }
                }
            }
            othmod.setFireChanged(true, true);
        }
    }

    @Override
    protected void callFinder() {
    }

    @Override
    protected void doDelete() {
    }

    @Override
    protected void doSearch() {
    }

    @Override
    protected void doSpecCommand(String cmdID, java.util.Map mapArgs) {
    }

    @Override
    protected void setFirstFocus(String status) {
    }

    @Override
    protected boolean validate() {
        return false;
    }

    @Override
    protected boolean doSave() {
        return false;
    }

    @Override
    protected void loadData(PrimaryKey pk, boolean blnLockflag) {
    }

    /**
     * Registers the initial view and model with the base controller; doInit later replaces that
     * model with another fresh instance.
     */
    public LocalServiceSearchController() {
        setView(view);
        setModel(model);
    }

    @Override
    protected void doInit() {
        // A fresh model is bound to the view before the base initialisation runs; after it, the
        // view defaults and the initial breakdown table calls for TPT (15, 64) and OTH (11, 60)
        // are applied before defaults and the refresh.
        model = new LocalServiceSearchModel();
        setModel(model);
        bindModelToView(view, model);
        setViewTitle();
        super.doInit();
        view.setDefaultStatus();
        view.setTbltptbreakdown(false, 15, 64, null);
        view.setTblothbreakdown(false, 11, 60, null);
        setDefalutValue();
        view.refresh();
    }

    /**
     * Agreement and rate type defaults go to both branches only when modulecode is set, but both
     * row-count labels are cleared in every case, and those casts fail if either label is missing
     * or not a JLabel.
     */
    protected void setDefalutValue() {
        if (null != modulecode) {
            LocalServiceTptSearchModel tptModel = model.getLocsrvtpt();
            tptModel.setAgreementtype("VA','VLSRV");
            tptModel.setRatetype("BUY");
            LocalServiceOthSearchModel othModel = model.getLocsrvoth();
            othModel.setAgreementtype("VA','VLSRV");
            othModel.setRatetype("BUY");
        }
        ((JLabel) view.getComponentRegistration().getComponent("lblTptRows")).setText("");
        ((JLabel) view.getComponentRegistration().getComponent("lblOthRows")).setText("");
    }

    @Override
    protected void setViewTitle() {
        // The title text comes from the ratemgmt.buyingrate resource bundle under the
        // local_service_search_title key.
        view.setTitle(LocaleFactory.getLocaleResource("ratemgmt.buyingrate", "local_service_search_title"));
    }

    private void initBeforeSearch(java.util.Map mapArgs) {
    }

    @Override
    protected List canNotBlank() {
        // Reports the date-from field of the branch named by the search type; any other search
        // type yields an empty list.
        List lstCanNotBlank = new ArrayList();
        String searchtype = model.getSearchtype();
        if ("locsrvtpt".equals(searchtype)) {
            lstCanNotBlank.add("locsrvtpt.validdatefrom");
        } else if ("locsrvoth".equals(searchtype)) {
            lstCanNotBlank.add("locsrvoth.validdatefrom");
        }
        return lstCanNotBlank;
    }

    private boolean validate(boolean isTpt) {
        // Checks run in a fixed order and stop at the first failure, so at most one message
        // appears: from/to fields, then date from, then service type, which only the OTH branch
        // requires.
        boolean isValid = true;
        isValid = validateFromTo(isValid, isTpt);
        if (isValid) {
            isValid = validateDateFrom(isValid, isTpt);
        }
        if (isValid && !isTpt) {
            isValid = validServiceType(isValid);
        }
        return isValid;
    }

    /**
     * Selector keys here are relative to the branch model and are resolved by
     * getPropertyBySelector in checkFieldIsNotNull; TPT requires four keys, OTH two.
     */
    protected List canNotBlankTptFromTo() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("fromcountry");
        lstCanNotBlank.add("fromcity");
        lstCanNotBlank.add("tocountry");
        lstCanNotBlank.add("tocity");
        return lstCanNotBlank;
    }

    protected List canNotBlankOthFromTo() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("ctry");
        lstCanNotBlank.add("city");
        return lstCanNotBlank;
    }

    protected List canNotBlankDateFrom() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("validdatefrom");
        return lstCanNotBlank;
    }

    /**
     * Only checked against the OTH branch, because validServiceType always passes false.
     */
    protected List canNotBlankSvrType() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("svrtype");
        return lstCanNotBlank;
    }

    private boolean validateFromTo(boolean isValid, boolean isTpt) {
        // model is declared as LocalServiceSearchModel, which extends MapBasedModel, so this test
        // passes whenever model is non-null; a null model returns the incoming isValid unchanged.
        if (model instanceof MapBasedModel) {
            isValid = checkFieldIsNotNull(isTpt ? canNotBlankTptFromTo() : canNotBlankOthFromTo(), isTpt);
            if (!isValid) {
                // A failure shows the branch-specific message key and then asks the view to locate
                // the first error field against the model.
                MessageHelper.showMessage(isTpt ? "MSG_RM_FROM_TO_ERROR" : "MSG_RM_FROM_TO_ERROR_OTH");
                ((PlugInView) getView()).locateFirstErrorField((Container) getView(), model);
            }
        }
        return isValid;
    }

    private boolean validateDateFrom(boolean isValid, boolean isTpt) {
        if (model instanceof MapBasedModel) {
            isValid = checkFieldIsNotNull(canNotBlankDateFrom(), isTpt);
            if (!isValid) {
                MessageHelper.showMessage("MSG_RM_DATEFROM_CAN_NOT_EMPTY");
                ((PlugInView) getView()).locateFirstErrorField((Container) getView(), model);
            }
        }
        return isValid;
    }

    private boolean validServiceType(boolean isValid) {
        if (model instanceof MapBasedModel) {
            isValid = checkFieldIsNotNull(canNotBlankSvrType(), false);
            if (!isValid) {
                MessageHelper.showMessage("MSG_RM_SVRTYPE_CAN_NOT_EMPTY");
                ((PlugInView) getView()).locateFirstErrorField((Container) getView(), model);
            }
        }
        return isValid;
    }

    /**
     * A field fails only when its selector yields null, and the loop stops at the first such
     * field; an empty key list or a null branch model returns true. Example: TPT with fromcity
     * null returns false without reading tocountry or tocity.
     */
    private boolean checkFieldIsNotNull(List<String> fieldKeyList, boolean isTpt) {
        boolean valid = true;
        if (ListUtil.isNotEmpty(fieldKeyList)) {
            Object propertyBySelector;
            if (isTpt) {
                LocalServiceTptSearchModel tptModel = model.getLocsrvtpt();
                if (null != tptModel) {
                    for (String fieldKey : fieldKeyList) {
                        propertyBySelector = tptModel.getPropertyBySelector(fieldKey);
                        if (null == propertyBySelector) {
                            valid = false;
                            break;
                        }
                    }
                }
            } else {
                LocalServiceOthSearchModel othModel = model.getLocsrvoth();
                if (null != othModel) {
                    for (String fieldKey : fieldKeyList) {
                        propertyBySelector = othModel.getPropertyBySelector(fieldKey);
                        if (null == propertyBySelector) {
                            valid = false;
                            break;
                        }
                    }
                }
            }
        }
        return valid;
    }

    @Override
    public void doCancel() {
        // Discards all criteria and results by installing a new model, then reapplies the defaults
        // and clears both row-count labels.
        model = new LocalServiceSearchModel();
        setModel(model);
        setDefalutValue();
        view.refresh();
    }
}
