/*
 * Holds the criteria and results for a search of local service buying rates. Country, city and
 * city-name setters cascade: a real country change clears the city, and a real city change clears
 * the city name. Each of these setters fires a "locsrvoth."-prefixed change on this model and on
 * the parent's controller-bound model when one exists. Choosing a current summary notifies the
 * parent, and a non-null choice also asks the parent for a refresh.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

public class LocalServiceOthSearchModel extends MapBasedModel {
	/**
	 * Used to forward change events. It must be non-null whenever setCtry, setCity or setCityname
	 * reach their event-firing code.
	 */
	LocalServiceSearchModel parent;
	private String ctry;
	private String city;
	private String cityname;
	private String tariffcarrier;
	private String carriername;
	private String ratetype;

	public LocalServiceOthSearchModel(LocalServiceSearchModel pmod) {
		parent = pmod;
		// These setters only assign a value, so the defaults "BUY" and "VLSRV" are set without
		// firing any event.
		setRatetype("BUY");
		setAgreementtype("VLSRV");
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	private String agreementtype;
	private String tariffshipmenttype;
	private String svrtype;
	/**
	 * Starts as an empty list. The setter can replace it with any list, including null.
	 */
	private List listcntrsizetype = new ArrayList();
	private String cntrsizetype;
	private Date validdatefrom;
	private Date validdateto;
	private String localchrgtype;
	private String bizscope;
	private LocalServiceOthSearchSummaryModel currSummary;
	private SDormerexTableModel listSummary = new SDormerexTableModel(
			LocalServiceOthSearchSummaryModel.class);

	/**
	 * Returns the summary row class whatever property name is passed in.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		return LocalServiceOthSearchSummaryModel.class;
	}

	public String getCtry() {
		return ctry;
	}

	public void setCtry(String ctry) {
		// The value is always stored; nothing is fired and the city is kept when fireChanged is
		// off or the value is unchanged (beSame).
		boolean changed = (this.fireChanged && !beSame(this.ctry, ctry));
		this.ctry = ctry;
		if (changed) {
			this.fireModelChange(0, "locsrvoth.ctry");
			// The parent's controller-bound model is looked up twice, and the second event is
			// fired only when it is not null.
			if (parent.findControllerBoundModel() != null) {
				parent.findControllerBoundModel().fireModelChange(0,
						"locsrvoth.ctry");
			}
			// a new country invalidates the selected city
			setCity(null);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		// The same rule applies as for the country: store the value always, and fire and cascade
		// only on a detected change.
		boolean changed = (this.fireChanged && !beSame(this.city, city));
		this.city = city;
		if (changed) {
			this.fireModelChange(0, "locsrvoth.city");
			if (parent.findControllerBoundModel() != null) {
				parent.findControllerBoundModel().fireModelChange(0,
						"locsrvoth.city");
			}
			// Clearing the city name fires its own events through setCityname.
			setCityname(null);
		}
	}

	public String getCityname() {
		return cityname;
	}

	/**
	 * Unlike the country and city setters, this one fires with no fireChanged or beSame check.
	 */
	public void setCityname(String cityname) {
		this.cityname = cityname;
		this.fireModelChange(0, "locsrvoth.cityname");
		if (parent.findControllerBoundModel() != null) {
			parent.findControllerBoundModel().fireModelChange(0,
					"locsrvoth.cityname");
		}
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

	public String getTariffshipmenttype() {
		return tariffshipmenttype;
	}

	public void setTariffshipmenttype(String tariffshipmenttype) {
		this.tariffshipmenttype = tariffshipmenttype;
	}

	public String getSvrtype() {
		return svrtype;
	}

	public void setSvrtype(String svrtype) {
		this.svrtype = svrtype;
	}

	public List getListcntrsizetype() {
		return listcntrsizetype;
	}

	public void setListcntrsizetype(List listcntrsizetype) {
		this.listcntrsizetype = listcntrsizetype;
	}

	public String getCntrsizetype() {
		return cntrsizetype;
	}

	public void setCntrsizetype(String cntrsizetype) {
		this.cntrsizetype = cntrsizetype;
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

	public LocalServiceOthSearchSummaryModel getCurrSummary() {
		return currSummary;
	}

	public void setCurrSummary(LocalServiceOthSearchSummaryModel currSummary) {
		// The value is stored first so that the parent sees the new summary when it handles the
		// event.
		this.currSummary = currSummary;
		if (parent != null && this.fireChanged) {
			parent
					.fireModelChange(0,
							"locsrvoth.currSummary");
			// Clearing the selection to null still fires "locsrvoth.currSummary", but it does not
			// trigger issueOthResfresh.
			if (this.currSummary != null) {
				parent.issueOthResfresh();
			}
		}
	}

	public SDormerexTableModel getListSummary() {
		return listSummary;
	}

	public void setListSummary(SDormerexTableModel listSummary) {
		this.listSummary = listSummary;
	}
	
	/**
	 * Assigns the fields directly instead of calling setCurrSummary, so the parent gets no event
	 * and no refresh from a reset. The summary list becomes a new empty table model.
	 */
	public void reset() {
		currSummary=null;
		listSummary = new SDormerexTableModel(
				LocalServiceOthSearchSummaryModel.class);
	}
}
