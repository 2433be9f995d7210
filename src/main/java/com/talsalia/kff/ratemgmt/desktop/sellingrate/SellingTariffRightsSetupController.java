/*
 * Runs a screen that edits which owners may read and update one selling tariff. A search or view
 * request puts the tariff number into the primary key and calls loadData. loadData fetches a
 * SellingTariffRightsDto, stamps the current user's owner ID on it and loads it into the binding
 * model; how it loads depends on the work status, and modify status also locks the key. doSave
 * acts only in modify status: it turns the model back into a DTO, hands it to the
 * sellingTariffRightsManager service and releases the lock in a finally block.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.model.LockerHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchMeta;
import com.dormerex.als.gui.plugins.common.search.CommonSearchUtil;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto;
import com.talsalia.kff.ratemgmt.sellingrate.SellingTariffRightsManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class SellingTariffRightsSetupController extends ModulePlugInController
{
  private static ALSLogger logger = ALSLogger.getLogger(SellingTariffRightsSetupController.class);

  /**
   * Control IDs compared in doSpecCommand. The view sets "loadtariff" on its tariff-number field
   * as a literal and registers the add and delete IDs as its rights-table buttons, so a renamed ID
   * must be matched there.
   */
  public static final String CONTROLID_LOAD_TARIFF = "loadtariff";
  public static final String CONTROLID_ADD_RIGHTS = "add_rights";
  public static final String CONTROLID_DELETE_RIGHTS = "delete_rights";
  public static final String CONTROLID_ASSIGNOWNER = "assignowner";
  private String tariffno;

  SellingTariffRightsSetupView rightView = null;
  SellingTariffRightsSetupModel rightsSetupModel = null;

  public SellingTariffRightsSetupController()
  {
    rightView = new SellingTariffRightsSetupView();
    rightsSetupModel = new SellingTariffRightsSetupModel();
    init(rightView, SellingTariffRightsSetupModel.class, null);
  }

  /**
   * Sets the title before base initialisation, then creates the key named ccright. Searches fill
   * that key through importValue, loadData locks it and doSave unlocks it.
   */
  public void doInit()
  {
    rightView.setTitle(getViewTitle());
    super.doInit();
    _pk = new PrimaryKey("ccright");
  }

  public String getViewTitle()
  {	
  	return LocaleFactory.getLocaleResource(rightView.getModuleName(), "sys_plugin_title_rights_rm");
  }

  /**
   * Add and delete act on the rights table and its selected row; the tariff-number control
   * searches only in modify or view status.
   */
  protected void doSpecCommand(String cmdID, Map mapArgs)
  {
    if (CONTROLID_ADD_RIGHTS.equals(cmdID)) {
      ((SellingTariffRightsSetupModel)getBindingModel()).addTariffRights();
    } else if (CONTROLID_DELETE_RIGHTS.equals(cmdID)) {
      ((SellingTariffRightsSetupModel)getBindingModel()).removeTariffRights();
    } else if (CONTROLID_LOAD_TARIFF.equals(cmdID)) {
      String status = getWorkStatus();
      if ("MODIFY_STATUS".equals(status) || "VIEW_STATUS".equals(status)) {
        doSearch();
      }
    }
  }

  /**
   * Returns true only when all four hold: validation passes, the values collect to a non-null map,
   * the status is MODIFY_STATUS, and the manager saves without throwing. In any other status
   * nothing is sent and false comes back.
   */
  protected boolean doSave()
  {
    // These properties, including the owner id inside each ccRights row, are passed as the
    // must-not-be-blank list when values are collected.
    List lstCannotBlank = new SimpleList("tariffno", "ownerid");
    lstCannotBlank.add("ccRights.ownerid"); 
    Map mapData = getBindingModel().collectValuesAsMap(null, lstCannotBlank);

    // validate runs before the null check on the collected map, so it runs even when collection
    // returned null.
    if (validate() && 
      mapData != null)
    {
      String workStatus = getWorkStatus();
      if ("MODIFY_STATUS".equals(workStatus)) {
        try
        {
          SellingTariffRightsDto sellingTariffRightsDto = getIncrementalTariffDto(); 
          SellingTariffRightsManager manager = (SellingTariffRightsManager)MKernelBusFactory.getBus().getService("sellingTariffRightsManager");
          manager.save(sellingTariffRightsDto);
          setDefaultStatus();
          return true;
        }
        catch (Throwable e) {
          // Exceptions are shown to the user and logged; a Throwable that is not an Exception gets
          // neither, and every failure ends at return false.
          if ((e instanceof Exception)) {
            MessageHelper.showSysException((Exception)e);
            logger.logError(ObjectUtilities.printExceptionStack((Exception)e));
          }
        } finally {
          // Runs after success and failure alike, releasing the lock taken in loadData's modify
          // branch.
          LockerHelper.unlock(_pk);
        }
      }
    }
    return false;
  }

  private SellingTariffRightsDto getIncrementalTariffDto() throws Exception {
    return (SellingTariffRightsDto)ModelDTOUtil.getDto(getBindingModel(), SellingTariffRightsDto.class);
  }

  /**
   * Fetches the DTO by key, then fills the model by work status. Retrieve loads into the current
   * model and enables save; modify disables the tariff field, binds a fresh model, loads and tries
   * to lock; view binds a fresh model, loads and goes read-only.
   */
  public void loadData(PrimaryKey pk, boolean blnLockflag)
  {
    SellingTariffRightsDto sellingTariffRightsDto = null;
    try {
      sellingTariffRightsDto = (SellingTariffRightsDto)ModelDTOUtil.getDataByPK(pk, SellingTariffRightsDto.class);

      // The owner ID always becomes the current user's, whatever was stored. A null DTO makes this
      // throw, which the catch only logs, and the status branches then run with a null DTO.
      sellingTariffRightsDto.setOwnerid(UserProfileForClient.getInstance().getOwnerID());
    } catch (Exception e) {
      logger.logError(ObjectUtilities.printExceptionStack(e));
    }

    String status = getWorkStatus();
    try {
      if ("RETRIEVE_STATUS".equals(status)) {
        ModelDTOUtil.loadDtoToModel(sellingTariffRightsDto, getBindingModel(), true, "I");
        this.rightView.setSaveEnabled(true);
      } else if ("MODIFY_STATUS".equals(status)) {
        this.rightView.setStatusAfterLoad();
        bindNewModel();
        ModelDTOUtil.loadDtoToModel(sellingTariffRightsDto, getBindingModel());
        this.hasLockFlag = LockerHelper.lock(pk);
        // A failed lock leaves the record read-only; a held lock enables delete and save.
        if (!this.hasLockFlag)
          this.rightView.setReadOnlyState();
        else {
          this.rightView.setDeleteEnabled(true);
          this.rightView.setSaveEnabled(true);
        } 
      } else if ("VIEW_STATUS".equals(status)) {
        bindNewModel();
        ModelDTOUtil.loadDtoToModel(sellingTariffRightsDto, getBindingModel());
        this.rightView.setReadOnlyState();
      } 
    } catch (Exception e) {
      // A load failure is logged and returns before refresh, so the view keeps its earlier
      // display.
      logger.logError(ObjectUtilities.printExceptionStack(e));
      return;
    }
    this.rightView.refresh();
  }

  /**
   * Null arguments give an empty screen with a fresh model; otherwise the tariff number and key
   * come from the arguments and loadData shows that record. Save is disabled on both paths.
   */
  protected void doView(Map mapArgs) {
    getPlugInView().changeStatus("VIEW_STATUS");

    if (mapArgs == null) {
      bindNewModel();
      getBindingModel().setFireChanged(false, true);

      clearRecoInfo();
      setFirstFocus("VIEW_STATUS");
    }
    else {
      importKeyforRights(mapArgs);
      _pk.importValue(mapArgs);
      loadData(_pk, false);
    }

    setCanProccessAction();
    getPlugInView().setSaveEnabled(false);
  }

  public void doCancel()
  {
    setModel(null);
    super.doCancel();
  }

  protected void doDelete() {
  }

  protected void doSearch() {
    defaultSearch("config/ratemgmt/sellingrate/sellingrightscommonsearch.xml");
  }

  /**
   * When _interrupt is set, the meta is only stored and no search runs. Otherwise criteria come
   * from _model and only a single row is taken. A hit imports the tariff number and key and loads
   * the record, a miss clears the screen, and exceptions are shown.
   */
  public void defaultSearch(CommonSearchMeta meta)
  {
    if (this._interrupt) {
      this._searchmeta = meta;
      return;
    }
    try {
      meta.createSearchCriteria(this._model);

      meta.setMultiRow(false);

      Map mapResult = CommonSearchUtil.doSearch(meta);
      if (mapResult != null) {
        importKeyforRights(mapResult);

        this._pk.importValue(mapResult);
        // Only modify status shows a wait cursor around the load, the load that also takes the
        // lock.
        if ("MODIFY_STATUS".equals(getPlugInView().getCurrentStatus())) {
          setWaitCursor();
          loadData(this._pk, true);
          setDefaultCursor();
        }
        else {
          loadData(this._pk, false);
        }

        setCanProccessAction();
      } else {
        clear();
      }
    }
    catch (Exception e) {
      MessageHelper.showSysException(e);
    }
  }

  private void importKeyforRights(Map mapResult)
  {
    setTariffno(MapUtils.getString(mapResult, "tariffno"));
  }

  protected void callFinder()
  {
    defaultCallFinder("config/ratemgmt/sellingrate/sellingrightscommonsearch.xml");
  }

  protected List prepareListModelColumns()
  {
    List lstToCheck = new ArrayList();
    // Only the owner id column of the ccRights list is checked, shown under the label "Owner ID".
    lstToCheck.add(new SimpleMap("listpropertyname", "ccRights", "columnname", new SimpleList("ownerid"), "columndesc", new SimpleList("Owner ID")));

    return lstToCheck;
  }

  protected boolean validate() {
    return defaultValidate();
  }
  public String getTariffno() {
    return this.tariffno;
  }

  public void setTariffno(String tariffno) {
    this.tariffno = tariffno;
  }

  protected void setFirstFocus(String status)
  {
  }
}
