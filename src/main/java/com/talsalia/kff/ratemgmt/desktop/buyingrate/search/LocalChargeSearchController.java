/*
 * Drives the local charge search screen, routing popup initialisation, search and cancel commands
 * from doCommand to private steps that share one LocalChargeSearchModel and LocalChargeSearchView
 * built in the constructor. A search first validates the required From/To and start-date fields.
 * It then converts the model into a LocalChargeSearchDto, sends it to the localChargeSearchManager
 * service taken from the kernel bus, and copies the returned summary rows and their current and
 * future breakdown rows into nested table models. Cancel replaces the model, while popup
 * initialisation clears it and applies the passed parameters.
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
import com.dormerex.util.MapUtil;
import com.talsalia.kff.ratemgmt.buyingrate.LocalChargeSearchManager;
import com.talsalia.kff.ratemgmt.constants.LocalChargeSearchEvent;
import com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchDto;
import com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchResultBreakdownDto;
import com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchResultSummaryDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Controller of the local charge search screen.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class LocalChargeSearchController extends ModulePlugInController
        implements LocalChargeSearchEvent {

    // View Class
    private LocalChargeSearchView view;
    // Model Class
    private LocalChargeSearchModel model;

    /**
     * Dispatches the controller commands.
     */
    protected void doCommand(String action, Map mapArgs) {
        // initialize with the popup parameters
        if ("CONTROLLER_ID_POPUP_INIT_PARAM".equals(action)) {
            // The popup parameters are applied only after the model is cleared, so any key in
            // mapArgs overrides the value that reset left.
            initBeforeSearch(mapArgs);
        }
        // search
        else if ("CONTROLLER_ID_SEARCH_LOCAL_CHARGES".equals(action)) {
            // Runs validation, the remote search and the table refresh in that order; any
            // exception is printed and shown to the user, and the results table is cleared.
            searchLocalCharges();
        }
        // Breakdown selected: nothing to do
        else if ("CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED".equals(action)) {
        } else if ("CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED".equals(action)) {
        }
        // cancel
        else if ("COMMAND_CANCEL".equals(action)) {
            // Replaces the whole model rather than clearing it, so the default type and subtype
            // set by the model constructor come back.
            doCancel();
        }
    }

    // Invalid conditions return early after the validation message, leaving the current results
    // and view untouched.
    protected void searchLocalCharges() {
        try {
            if (!validate()) {
                return;
            }
            // The generic conversion copies model properties into a new DTO, and the container
            // size type list is then set on the DTO directly from the model.
            LocalChargeSearchDto localChargeSearchDto = (LocalChargeSearchDto) ModelDTOUtil
                    .convertModelToObject(model, LocalChargeSearchDto.class,
                            null);
            localChargeSearchDto.setListcntrsizetype(model
                    .getListcntrsizetype());

            // The manager is looked up by its service name on every search; a failed lookup or a
            // failed remote call ends in the catch block below.
            LocalChargeSearchManager localChargeSearchManager = (LocalChargeSearchManager) MKernelBusFactory
                    .getBus().getService("localChargeSearchManager");
            // The returned DTO replaces the request object, and only the returned one feeds the
            // tables and the row count.
            localChargeSearchDto = localChargeSearchManager
                    .searchLocalCharges(localChargeSearchDto);

            importChargesToView(localChargeSearchDto);

            // show the number of found rows
            JComponent lblRows = this.view.getComponentRegistration()
                    .getComponent("lblRows");
            // The count is optional: if the view has no component registered as lblRows, or that
            // component is not a JLabel, no count is shown.
            if (null != lblRows && lblRows instanceof JLabel) {
                // Counts the summary rows of the returned DTO: 0 gives "No records.", 1 gives "1
                // record." and 3 gives "3 records.".
                int num = localChargeSearchDto.getListSummary().size();
                if (num <= 0) {
                    ((JLabel) lblRows).setText("No records.");
                } else {
                    ((JLabel) lblRows).setText(num + " record"
                            + ((num > 1) ? "s" : "") + ".");
                }
            }
            this.view.refresh();
        } catch (Exception e) {
            // On any failure the summary table is emptied so that results from an earlier search
            // do not stay on screen, and then the error is shown.
            e.printStackTrace();
            this.model.getListSummary().reset();
            this.view.refresh();
            MessageHelper.showSysException(e);
        }
    }

    // Rebuilds the result tables from scratch: each summary DTO becomes a summary row model, and
    // that row model's own current and future breakdown tables are filled from the summary's two
    // breakdown lists.
    private void importChargesToView(LocalChargeSearchDto localChargeSearchDto) {
        SDormerexTableModel summarylst = this.model.getListSummary();
        // Clears the previous results first, so a search that returns no rows leaves the table
        // empty.
        summarylst.reset();
        List<LocalChargeSearchResultSummaryDto> lstsummary = localChargeSearchDto
                .getListSummary();
        // A null summary list throws here, and searchLocalCharges catches and reports it.
        if (lstsummary.size() > 0) {
            for (LocalChargeSearchResultSummaryDto summary : lstsummary) {
                LocalChargeSearchSummaryModel rowModel = new LocalChargeSearchSummaryModel();
                // Values move through a property map: the DTO is flattened to a map and imported
                // into the row model key by key.
                Map m = ModelDTOUtil.getMapFromObject(summary);
                rowModel.importValuesFromMap(m);
                // Add the row to the Table Model
                summarylst.appendRow(rowModel);

                // current breakdown rows
                SDormerexTableModel breakdownlst = rowModel.getListBreakdown();
                // The breakdown rows are added to the same row model object the summary table
                // already holds; a null breakdown list throws and is caught by searchLocalCharges.
                List<LocalChargeSearchResultBreakdownDto> lstbreakdown = summary
                        .getListBreakdown();
                for (LocalChargeSearchResultBreakdownDto breakdown : lstbreakdown) {
                    Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                    LocalChargeSearchBreakdownModel browModel = new LocalChargeSearchBreakdownModel();
                    browModel.importValuesFromMap(bm);
                    breakdownlst.appendRow(browModel);
                }
                // future breakdown rows
                SDormerexTableModel futurebreakdownlst = rowModel
                        .getListFutureBreakdown();
                // Future breakdown rows go to a separate table on the same row model and are
                // mapped the same way as the current ones.
                List<LocalChargeSearchResultBreakdownDto> lstfuturebreakdown = summary
                        .getListFutureBreakdown();
                for (LocalChargeSearchResultBreakdownDto breakdown : lstfuturebreakdown) {
                    Map bm = ModelDTOUtil.getMapFromObject(breakdown);
                    LocalChargeSearchBreakdownModel browModel = new LocalChargeSearchBreakdownModel();
                    browModel.importValuesFromMap(bm);
                    futurebreakdownlst.appendRow(browModel);
                }
            }
        }
    }

    /**
     * @see com.dormerex.als.gui.base.ModulePlugInController#loadData(com.dormerex.als.meta.PrimaryKey,
     *      boolean)
     */
    @Override
    protected void loadData(PrimaryKey pk, boolean blnLockflag) {
    }

    /**
     * Resets the model and applies the given parameters before a search.
     * 
     * @param mapParam
     *            parameters
     */
    @SuppressWarnings("unused")
    private void initBeforeSearch(Map mapParam) {
        // Clearing first means that fields not named in the map end up null, except those that
        // reset leaves alone, such as subtype.
        model.reset();
        setModelDefaultValue(mapParam);

        this.view.refresh();
    }

    /**
     * Sets each parameter as a model property.
     * 
     * @param mapParam
     *            parameters
     */
    @SuppressWarnings("unused")
    private void setModelDefaultValue(Map<String, Object> mapParam) {
        // Each map key is taken as a model property name and its value is set on the model; a null
        // or empty map leaves the reset model as it is.
        if (MapUtil.isNotEmpty(mapParam)) {
            for (String key : mapParam.keySet()) {
                ClassUtilities.setPropertyValue(this.model, key,
                        mapParam.get(key));
            }
        }
    }

    /**
     * Constructor
     */
    public LocalChargeSearchController() {
        // The view and model must exist before doInit, which hands both to the base controller.
        this.view = new LocalChargeSearchView();
        this.model = new LocalChargeSearchModel();

        doInit();
    }

    /**
     * @see com.dormerex.als.gui.base.ModulePlugInController#doInit()
     */
    @Override
    protected void doInit() {
        // Base initialisation runs before the view and model are registered and before the default
        // status and title are set.
        super.doInit();
        // View/Model Instance set
        setView(this.view);
        setModel(this.model);
        this.view.setDefaultStatus();
        this.view.setTitle(getViewTitle());
    }

    /**
     * @return the screen title
     */
    protected String getViewTitle() {
        return LocaleFactory.getLocaleResource(
                "ratemgmt.buyingrate", "local_charge_search_title");
    }

    // Property selectors for the route fields; checkFieldIsNotNull resolves each one against the
    // model's fromcountry, fromcity, tocountry and tocity properties.
    protected List canNotBlankFromTo() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("fromcountry");
        lstCanNotBlank.add("fromcity");
        lstCanNotBlank.add("tocountry");
        lstCanNotBlank.add("tocity");
        return lstCanNotBlank;
    }

    // Only the validity start date is required, so validdateto may stay empty.
    protected List canNotBlankDateFrom() {
        List lstCanNotBlank = new ArrayList();
        lstCanNotBlank.add("validdatefrom");
        return lstCanNotBlank;

    }

    // The finder, delete, search, special-command and first-focus hooks of the base controller do
    // nothing here; searching runs through doCommand instead.
    @SuppressWarnings("unused")
    @Override
    protected void callFinder() {
    }

    @SuppressWarnings("unused")
    @Override
    protected void doDelete() {
    }

    @SuppressWarnings("unused")
    @Override
    protected void doSearch() {
    }

    @SuppressWarnings("unused")
    @Override
    protected void doSpecCommand(String cmdID, Map mapArgs) {
    }

    @SuppressWarnings("unused")
    @Override
    protected void setFirstFocus(String status) {
    }

    /**
     * Checks the search conditions.
     */
    protected boolean validate() {
        // The date check runs only when From/To passes, so the user sees at most one message per
        // search attempt.
        boolean isValid = true;
        // From/To must be entered
        isValid = validateFromTo(isValid);
        if (isValid) {
            // Date From must be entered
            isValid = validateDateFrom(isValid);
        }

        return isValid;
    }

    /**
     * From/To check
     * 
     * @param isValid
     *            current result
     * @return check
     */
    private boolean validateFromTo(boolean isValid) {
        // The model field is a MapBasedModel subclass, so this test holds whenever the model is
        // set; the incoming isValid is overwritten by the check result.
        if (this.model instanceof MapBasedModel) {
            isValid = checkFieldIsNotNull(canNotBlankFromTo());
            if (!isValid) {
                // After the message, the view moves focus to the first field it reports as in
                // error for this model.
                MessageHelper.showMessage("MSG_RM_FROM_TO_ERROR");
                ((PlugInView) this.getView()).locateFirstErrorField(
                        (Container) this.getView(), this.model);
            }
        }
        return isValid;
    }

    /**
     * Date From must not be empty
     * 
     * @param isValid
     *            current result
     * @return check
     */
    private boolean validateDateFrom(boolean isValid) {
        if (this.model instanceof MapBasedModel) {
            // Follows the same pattern as validateFromTo, with its own message key for a missing
            // start date.
            isValid = checkFieldIsNotNull(canNotBlankDateFrom());
            if (!isValid) {
                MessageHelper.showMessage("MSG_RM_DATEFROM_CAN_NOT_EMPTY");
                ((PlugInView) this.getView()).locateFirstErrorField(
                        (Container) this.getView(), this.model);
            }
        }
        return isValid;
    }

    /**
     * Checks that all the given model properties are set.
     * 
     * @param fieldKeyList
     *            property selectors
     * @return check
     */
    private boolean checkFieldIsNotNull(List<String> fieldKeyList) {
        boolean valid = true;
        if (ListUtil.isNotEmpty(fieldKeyList)) {
            for (String fieldKey : fieldKeyList) {
                // A property counts as missing only when it is null, so an empty string passes;
                // the loop stops at the first null, and an empty or null key list yields true.
                Object o = this.model.getPropertyBySelector(fieldKey);
                if (null == o) {
                    valid = false;
                    break;
                }
            }
        }
        return valid;
    }

    /**
     * Cancel
     */
    @Override
    public void doCancel() {
        // The controller's own field must be replaced as well, because validate and
        // searchLocalCharges read this.model.
        this.model = new LocalChargeSearchModel();
        super.setModel(this.model);
        this.view.refresh();
    }

    @Override
    protected boolean doSave() {
        // Nothing is saved from this screen, so save always reports false.
        return false;
    }
}
