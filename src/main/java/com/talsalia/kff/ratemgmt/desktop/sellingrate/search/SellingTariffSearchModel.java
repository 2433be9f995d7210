/*
 * Holds the criteria and results of the selling tariff search. The criteria are four places (from,
 * to, via and tsp), each with country, city and name, plus carrier and customer names, kept by
 * plain accessors. The results are a table model of MapBasedModel rows and the selected row. Only
 * their two setters fire model changes, under the same names the view's table selectors use.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import org.scopemvc.model.beans.MapBasedModel;

public class SellingTariffSearchModel extends MapBasedModel
{
  /**
   * Criteria fields; none of their setters fires a model change.
   */
  private String fromcountry;
  private String fromcity;
  private String fromname;
  private String tocountry;
  private String tocity;
  private String toname;
  private String viacountry;
  private String viacity;
  private String vianame;
  private String tspcountry;
  private String tspcity;
  private String tspname;
  private String carriername;
  private String customername;
  /** the selling tariffs found and the selected one; the view's tariff table shows them */
  private SDormerexTableModel listSellingTariff = new SDormerexTableModel(MapBasedModel.class);
  /**
   * Selected result row; the breakdown table reads listBreakdown and currBreakdown from it.
   */
  private MapBasedModel currSellingTariff;
  
  /**
   * Returns null for every property name, the result list included.
   */
  public Class getListPropertyItemClass(String propertyName)
  {
    return null;
  }

public String getFromcountry() {
	return fromcountry;
}

public void setFromcountry(String fromcountry) {
	this.fromcountry = fromcountry;
}

public String getFromcity() {
	return fromcity;
}

public void setFromcity(String fromcity) {
	this.fromcity = fromcity;
}

public String getFromname() {
	return fromname;
}

public void setFromname(String fromname) {
	this.fromname = fromname;
}

public String getToname() {
	return toname;
}

public void setToname(String toname) {
	this.toname = toname;
}

public String getVianame() {
	return vianame;
}

public void setVianame(String vianame) {
	this.vianame = vianame;
}

public String getTspname() {
	return tspname;
}

public void setTspname(String tspname) {
	this.tspname = tspname;
}

public String getCarriername() {
	return carriername;
}

public void setCarriername(String carriername) {
	this.carriername = carriername;
}

public String getTocountry() {
	return tocountry;
}

public void setTocountry(String tocountry) {
	this.tocountry = tocountry;
}

public String getTocity() {
	return tocity;
}

public void setTocity(String tocity) {
	this.tocity = tocity;
}

public String getViacountry() {
	return viacountry;
}

public void setViacountry(String viacountry) {
	this.viacountry = viacountry;
}

public String getViacity() {
	return viacity;
}

public void setViacity(String viacity) {
	this.viacity = viacity;
}

public String getTspcountry() {
	return tspcountry;
}

public void setTspcountry(String tspcountry) {
	this.tspcountry = tspcountry;
}

public String getTspcity() {
	return tspcity;
}

public void setTspcity(String tspcity) {
	this.tspcity = tspcity;
}

public String getCustomername() {
	return customername;
}

public void setCustomername(String customername) {
	this.customername = customername;
}

/**
 * Returns the field itself, so changes to its rows act on the model's own table.
 */
public SDormerexTableModel getListSellingTariff() {
	return listSellingTariff;
}

/**
 * Swaps in a whole new result table and fires listSellingTariff, the selector the tariff table is
 * registered on.
 */
public void setListSellingTariff(SDormerexTableModel listSellingTariff) {
	this.listSellingTariff = listSellingTariff;
	fireModelChange(0, "listSellingTariff");
}

public MapBasedModel getCurrSellingTariff() {
	return currSellingTariff;
}

/**
 * Fires currSellingTariff, the first step of both breakdown-table selectors, so picking another
 * tariff concerns that table as well.
 */
public void setCurrSellingTariff(MapBasedModel currSellingTariff) {
	this.currSellingTariff = currSellingTariff;
	fireModelChange(0, "currSellingTariff");
}

}
