/*
 * Holds the values the rights screen binds: tariff header fields whose accessors Lombok generates,
 * a table model of rights rows and the selected row. Adding and removing rows changes the table
 * model and fires change events for the bound views.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.buyingrate.BuyingTariffRightsModel;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * Map-based model for the rights screen; the view binds the keys "ownerid" and "tariffno" and the
 * rights table "ccRights" (SellingTariffRightsDto), with currrights its selected row.
 */
@Getter
@Setter
public class SellingTariffRightsSetupModel extends MapBasedModel
{
  Long unid;
  String ownerid;
  String tariffno;
  private String agreementno; 
  private String vendorid; 
  private Date validfrom;
  private Date validto; 
  private String agreementtype; 
  private String ratetype; 
  private String bizscope; 
  private Long sydocunid;
  private String partyidcreateby; 
  private String createby;
  private Date createdate;
  private String updateby; 
  private Date updatedate;
  private String timezone; 

  private String amendmentnocontrol; 
  private String revisionnocontrol; 
  private Date amendmenteffdate;
  private Date amendmentexpirydate;

  /**
   * Rows are BuyingTariffRightsModel, the same class the view's rights table is registered with.
   */
  SDormerexTableModel ccRights = new SDormerexTableModel(BuyingTariffRightsModel.class);
  BuyingTariffRightsModel currrights;

  /**
   * Written by hand so that setting the selection fires a currrights change; Lombok generates no
   * setter where one already exists.
   */
  public void setCurrrights(BuyingTariffRightsModel currrights) {
    this.currrights = currrights;
    fireModelChange(0, Selector.fromString("currrights"));
  }

  /** A new rights row, which becomes the selected one. */
  public void addTariffRights() {
    setCurrrights((BuyingTariffRightsModel) ccRights.insertRow());
  }

  public void removeTariffRights() {
    // Removes the selected row; currrights is not cleared and still refers to that row.
    ccRights.removeRow(currrights);
    fireModelChange(0, Selector.fromString("ccRights"));
  }

  /**
   * Returns null for every property name.
   */
  public Class getListPropertyItemClass(String propertyName)
  {
    return null;
  }}
