/*
 * Carries the criteria for one kind of local service search together with its result summaries.
 * Criteria are plain strings and two Dates, set and read through accessors without checks, and
 * container size appears both as a single string and as a list. Results are kept as one summary
 * object and a raw list, which resetSummaryList swaps for a fresh empty list.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalServiceTptSearchDto implements Serializable {
	
	/**
	 * The from fields and the to fields form two parallel groups of six strings with matching
	 * suffixes; each is set on its own and starts null.
	 */
	private String fromcountry;
	private String fromcity;
	private String fromzone;
	private String fromname;
	private String fromportarea;
	private String fromarea;
	private String tocountry;
	private String tocity;
	private String tozone;
	private String toname;
	private String toportarea;
	private String toarea;
	/**
	 * Stored as given, with no ordering check, and the setters keep the caller's Date object, so
	 * later changes to that object show here.
	 */
	private Date validdatefrom;
	private Date validdateto;
	private String tariffcarrier;
	private String carriername;
	private String agreementtype;
	private String ratetype;
	private String tariffshipmenttype;
	private String devrytype;
	private String localchrgtype;
	private String bizscope;
	private String mot;
	/**
	 * Starts empty rather than null; it and cntrsizetype are independent and nothing here keeps
	 * them in step.
	 */
	private List<String> listcntrsizetype = new ArrayList<String>();
	private String cntrsizetype;
	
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
	
	public String getFromzone() {
		return fromzone;
	}
	
	public void setFromzone(String fromzone) {
		this.fromzone = fromzone;
	}
	
	public String getFromname() {
		return fromname;
	}
	
	public void setFromname(String fromname) {
		this.fromname = fromname;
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
	
	public String getTozone() {
		return tozone;
	}
	
	public void setTozone(String tozone) {
		this.tozone = tozone;
	}
	
	public String getToname() {
		return toname;
	}
	
	public void setToname(String toname) {
		this.toname = toname;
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
	
	public String getTariffcarrier() {
		return tariffcarrier;
	}
	
	public void setTariffcarrier(String tariffcarrier) {
		this.tariffcarrier = tariffcarrier;
	}
	
	public String getCarriername() {
		return carriername;
	}
	
	public void setCarriername(String carriername) {
		this.carriername = carriername;
	}
	
	public String getAgreementtype() {
		return agreementtype;
	}
	
	public void setAgreementtype(String agreementtype) {
		this.agreementtype = agreementtype;
	}
	
	public String getRatetype() {
		return ratetype;
	}
	
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	
	public String getTariffshipmenttype() {
		return tariffshipmenttype;
	}
	
	public void setTariffshipmenttype(String tariffshipmenttype) {
		this.tariffshipmenttype = tariffshipmenttype;
	}
	
	public String getDevrytype() {
		return devrytype;
	}
	
	public void setDevrytype(String devrytype) {
		this.devrytype = devrytype;
	}
	
	public String getLocalchrgtype() {
		return localchrgtype;
	}
	
	public void setLocalchrgtype(String localchrgtype) {
		this.localchrgtype = localchrgtype;
	}
	
	public String getBizscope() {
		return bizscope;
	}
	
	public void setBizscope(String bizscope) {
		this.bizscope = bizscope;
	}
	
	public String getMot() {
		return mot;
	}
	
	public void setMot(String mot) {
		this.mot = mot;
	}
	
	/**
	 * Returns the live list, so adding through the getter changes this object.
	 */
	public List<String> getListcntrsizetype() {
		return listcntrsizetype;
	}
	
	/**
	 * Replaces the list; passing null makes the getter return null from then on.
	 */
	public void setListcntrsizetype(List<String> listcntrsizetype) {
		this.listcntrsizetype = listcntrsizetype;
	}
	
	public String getCntrsizetype() {
		return cntrsizetype;
	}
	
	public void setCntrsizetype(String cntrsizetype) {
		this.cntrsizetype = cntrsizetype;
	}

	/**
	 * Setting currSummary does not add it to listSummary or change that list.
	 */
	private LocalServiceTptSearchResultSummaryDto currSummary;
	/**
	 * Raw List, so any element type can be added; starts empty.
	 */
	private List listSummary = new ArrayList();

	public LocalServiceTptSearchResultSummaryDto getCurrSummary() {
		return currSummary;
	}

	public void setCurrSummary(LocalServiceTptSearchResultSummaryDto currSummary) {
		this.currSummary = currSummary;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List getListSummary() {
		return listSummary;
	}

	public void setListSummary(List listSummary) {
		this.listSummary = listSummary;
	}
	
	/**
	 * Swaps in a new list rather than clearing, so a list taken earlier from getListSummary keeps
	 * its elements and later adds to it no longer reach this object; currSummary is left as it
	 * was.
	 */
	public void resetSummaryList() {
		this.listSummary = new ArrayList();
	}


}
