/*
 * Holds one row of a transport local-service search result: its route from and to, vendor,
 * validity window, remarks, commodity group, customer and import/export flag. Each row carries two
 * breakdown tables, one current and one future, each with its own selected row and its own
 * breakpoint string list. Every setter only stores its value and fires no model change. The tables
 * are created with the row, while the breakpoint lists stay null until set.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

public class LocalServiceTptSearchSummaryModel extends MapBasedModel  {
	private String fromcountry;
	private String fromcity;
	private String fromportarea;
	private String fromarea;
	private String tocountry;
	private String tocity;
	private String toportarea;
	private String toarea;
	private String vendorid;
	private Date validdatefrom;
	private Date validdateto;
	private String intrmk;
	private String commgroup;
	private String customer;
	private String impexp;
	/**
	 * Both lists start null, not empty, so readers must check before iterating.
	 */
	private List<String> cBreakpointList;
	private List<String> fBreakpointList;
	/**
	 * The selection is held apart from listCurrentBreakdown. Nothing here makes the selected item
	 * one of the table's rows.
	 */
	private LocalServiceTptSearchBreakdownModel selCurrentBreakdown;
	/**
	 * Both breakdown tables are created per row, typed to breakdown rows. A setter replaces the
	 * instance.
	 */
	private SDormerexTableModel listCurrentBreakdown = new SDormerexTableModel(LocalServiceTptSearchBreakdownModel.class);
	private LocalServiceTptSearchBreakdownModel selFutureBreakdown;
	private SDormerexTableModel listFutureBreakdown = new SDormerexTableModel(LocalServiceTptSearchBreakdownModel.class);
	
	/**
	 * Returns the breakdown class for any property name, which fits both breakdown tables.
	 */
	public Class getListPropertyItemClass(String propertyName) {		
		return LocalServiceTptSearchBreakdownModel.class;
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
	public String getFromportarea() {
		return fromportarea;
	}
	public void setFromportarea(String fromportarea) {
		this.fromportarea = fromportarea;
	}
	public String getFromarea() {
		return fromarea;
	}
	public void setFromarea(String fromarea) {
		this.fromarea = fromarea;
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
	public String getToportarea() {
		return toportarea;
	}
	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
	}
	public String getToarea() {
		return toarea;
	}
	public void setToarea(String toarea) {
		this.toarea = toarea;
	}
	public String getVendorid() {
		return vendorid;
	}
	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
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

	public String getCommgroup() {
		return commgroup;
	}

	public void setCommgroup(String commgroup) {
		this.commgroup = commgroup;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}
	
	public String getImpexp() {
		return impexp;
	}
	public void setImpexp(String impexp) {
		this.impexp = impexp;
	}
	public LocalServiceTptSearchBreakdownModel getSelCurrentBreakdown() {
		return selCurrentBreakdown;
	}
	public void setSelCurrentBreakdown(
			LocalServiceTptSearchBreakdownModel selCurrentBreakdown) {
		this.selCurrentBreakdown = selCurrentBreakdown;
	}
	public SDormerexTableModel getListCurrentBreakdown() {
		return listCurrentBreakdown;
	}
	public void setListCurrentBreakdown(SDormerexTableModel listCurrentBreakdown) {
		this.listCurrentBreakdown = listCurrentBreakdown;
	}
	public LocalServiceTptSearchBreakdownModel getSelFutureBreakdown() {
		return selFutureBreakdown;
	}
	public void setSelFutureBreakdown(
			LocalServiceTptSearchBreakdownModel selFutureBreakdown) {
		this.selFutureBreakdown = selFutureBreakdown;
	}
	public SDormerexTableModel getListFutureBreakdown() {
		return listFutureBreakdown;
	}
	public void setListFutureBreakdown(SDormerexTableModel listFutureBreakdown) {
		this.listFutureBreakdown = listFutureBreakdown;
	}
	public List<String> getcBreakpointList() {
		return cBreakpointList;
	}
	public void setcBreakpointList(List<String> cBreakpointList) {
		this.cBreakpointList = cBreakpointList;
	}
	public List<String> getfBreakpointList() {
		return fBreakpointList;
	}
	public void setfBreakpointList(List<String> fBreakpointList) {
		this.fBreakpointList = fBreakpointList;
	}
}
