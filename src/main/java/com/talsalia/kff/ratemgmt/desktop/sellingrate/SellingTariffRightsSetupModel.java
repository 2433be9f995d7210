package com.talsalia.kff.ratemgmt.desktop.sellingrate;

import java.util.Date;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Map-based model for the rights screen; the view binds the keys "ownerid" and "tariffno".
 */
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
   * No list property declares an item class here.
   */
  public Class getListPropertyItemClass(String propertyName)
  {
    return null;
  }}
