/*
 * Represents one row of the local service summary table, together with two breakdown tables for
 * current and future rates. Each breakdown table has its selected row and its list of breakpoint
 * strings. Every setter is a plain assignment and fires no event. Selecting a breakdown row
 * therefore does not notify any other model through this class.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

public class LocalServiceOthSearchSummaryModel extends MapBasedModel {
	private String ctry;
	private String city;
	private String vendorid;
	private String commgroup;
	private String impexp;
	private Date validdatefrom;
	private Date validdateto;
	private String intrmk;
	/**
	 * cBreakpointList goes with the current breakdown and fBreakpointList with the future one.
	 * Both start null, unlike the two table models, which start empty.
	 */
	private List<String> cBreakpointList;
	private List<String> fBreakpointList;
	private LocalServiceOthSearchBreakdownModel selCurrentBreakdown;
	/**
	 * Rows of both breakdown tables are LocalServiceOthSearchBreakdownModel, which matches what
	 * getListPropertyItemClass returns.
	 */
	private SDormerexTableModel listCurrentBreakdown = new SDormerexTableModel(
			LocalServiceOthSearchBreakdownModel.class);
	private LocalServiceOthSearchBreakdownModel selFutureBreakdown;
	private SDormerexTableModel listFutureBreakdown = new SDormerexTableModel(
			LocalServiceOthSearchBreakdownModel.class);

	/**
	 * Returns the breakdown row class for any property name, whether the current or the future
	 * list is asked for.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		return LocalServiceOthSearchBreakdownModel.class;
	}

	public String getCtry() {
		return ctry;
	}

	public void setCtry(String ctry) {
		this.ctry = ctry;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}

	public String getCommgroup() {
		return commgroup;
	}

	public void setCommgroup(String commgroup) {
		this.commgroup = commgroup;
	}

	public String getImpexp() {
		return impexp;
	}

	public void setImpexp(String impexp) {
		this.impexp = impexp;
	}

	public Date getValiddatefrom() {
		return validdatefrom;
	}

	public void setValiddatefrom(Date validdatefrom) {
		this.validdatefrom = validdatefrom;
	}

	public Date getValiddateto() {
		return validdateto;
	}

	public void setValiddateto(Date validdateto) {
		this.validdateto = validdateto;
	}

	public String getIntrmk() {
		return intrmk;
	}

	public void setIntrmk(String intrmk) {
		this.intrmk = intrmk;
	}

	public LocalServiceOthSearchBreakdownModel getSelCurrentBreakdown() {
		return selCurrentBreakdown;
	}

	public void setSelCurrentBreakdown(
			LocalServiceOthSearchBreakdownModel selCurrentBreakdown) {
		// Storing a selection has no effect on listCurrentBreakdown. The selected row is not
		// checked against the list.
		this.selCurrentBreakdown = selCurrentBreakdown;
	}

	public SDormerexTableModel getListCurrentBreakdown() {
		return listCurrentBreakdown;
	}

	public void setListCurrentBreakdown(SDormerexTableModel listCurrentBreakdown) {
		// Replacing the table model does not clear selCurrentBreakdown, so a previously selected
		// row can remain set.
		this.listCurrentBreakdown = listCurrentBreakdown;
	}

	public LocalServiceOthSearchBreakdownModel getSelFutureBreakdown() {
		return selFutureBreakdown;
	}

	public void setSelFutureBreakdown(
			LocalServiceOthSearchBreakdownModel selFutureBreakdown) {
		this.selFutureBreakdown = selFutureBreakdown;
	}

	public SDormerexTableModel getListFutureBreakdown() {
		return listFutureBreakdown;
	}

	public void setListFutureBreakdown(SDormerexTableModel listFutureBreakdown) {
		// As with the current list, replacing this model leaves selFutureBreakdown unchanged.
		this.listFutureBreakdown = listFutureBreakdown;
	}

	/**
	 * @return the cBreakpointList
	 */
	public List<String> getcBreakpointList() {
		return cBreakpointList;
	}

	/**
	 * @param breakpointList
	 *            the cBreakpointList to set
	 */
	public void setcBreakpointList(List<String> breakpointList) {
		// The list passed in is stored as given and can be null.
		cBreakpointList = breakpointList;
	}

	/**
	 * @return the fBreakpointList
	 */
	public List<String> getfBreakpointList() {
		return fBreakpointList;
	}

	/**
	 * @param breakpointList
	 *            the fBreakpointList to set
	 */
	public void setfBreakpointList(List<String> breakpointList) {
		// The list passed in is stored as given and can be null.
		fBreakpointList = breakpointList;
	}
}
