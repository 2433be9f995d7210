/*
 * Holds the search criteria for a transport local-service rate search, and the result summaries
 * and the selected one. The constructor fixes the rate type and the agreement type. The country,
 * city, name, port-area and area setters fire model changes, both here and on the parent's
 * controller-bound model where it exists. A country change clears the city, and a city change
 * clears the name, port area and area, so stale detail never outlives its parent location.
 * Selecting a summary notifies the parent and asks it to refresh. reset() drops both the selection
 * and the summary rows.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Setters that fire or cascade rely on the inherited fireChanged flag and beSame comparison. The
 * name, port-area and area setters call parent.findControllerBoundModel() with no null check, so
 * the parent must be non-null for them.
 */
public class LocalServiceTptSearchModel extends MapBasedModel {
	public LocalServiceTptSearchModel(LocalServiceSearchModel pmod) {
		this.parent = pmod; 
		setRatetype("BUY");
		setAgreementtype("VLSRV");
	}
	/**
	 * Package-visible back reference, set once in the constructor. Used only for event forwarding
	 * and for the refresh request.
	 */
	LocalServiceSearchModel parent;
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
	 * Starts as an empty list. The setter replaces the list object rather than filling it.
	 */
	private List listcntrsizetype = new ArrayList();
	private String cntrsizetype;

	private LocalServiceTptSearchSummaryModel currSummary;
	/**
	 * Created at construction and typed to summary rows. reset() clears this same instance.
	 */
	private SDormerexTableModel listSummary = new SDormerexTableModel(LocalServiceTptSearchSummaryModel.class);
	
	/**
	 * Ignores propertyName and always reports the summary class.
	 */
	public Class getListPropertyItemClass(String propertyName) {		
		return LocalServiceTptSearchSummaryModel.class;
	}	

	public String getFromcountry() {
		return fromcountry;
	}

	/**
	 * The country is always stored; nothing is fired and the city is kept unless fireChanged is
	 * on and the value differs.
	 */
	public void setFromcountry(String fromcountry) {
		// changed is worked out before the assignment, because after it the old and new values
		// would always compare the same.
		boolean changed = fireChanged
		&& !beSame(this.fromcountry, fromcountry);
		this.fromcountry = fromcountry;
		if (changed) {
			fireModelChange(0, "locsrvtpt.fromcountry");
			if( parent.findControllerBoundModel() != null )
				parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.fromcountry");
			// Cascade example: the country goes from "A" to "B" while the city is "X". Then city
			// "X" becomes null and fires, which in turn clears and fires name, port area and area.
			// If the city was already null, setFromcity(null) fires nothing and clears nothing
			// further.
			setFromcity(null);
		}
	}

	public String getFromcity() {
		return fromcity;
	}

	/**
	 * Like the country setter, this only stores the value while fireChanged is off or the value
	 * is unchanged.
	 */
	public void setFromcity(String fromcity) {
		boolean changed = fireChanged
		&& !beSame(this.fromcity, fromcity);
		this.fromcity = fromcity;
		if (changed) {
			fireModelChange(0, "locsrvtpt.fromcity");
			if( parent.findControllerBoundModel() != null )
				parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.fromcity");
			setFromname(null);
			setFromportarea(null);
			setFromarea(null);
		}
	}

	public String getFromzone() {
		return fromzone;
	}

	/**
	 * The zone is stored silently. City changes never clear it.
	 */
	public void setFromzone(String fromzone) {
		this.fromzone = fromzone;
	}

	public String getFromname() {
		return fromname;
	}

	public void setFromname(String fromname) {
		// Fires every time, even for an equal value and whatever fireChanged holds, because the
		// city cascade calls it to push the null to bound views.
		this.fromname = fromname;
		fireModelChange(0, "locsrvtpt.fromname");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.fromname");
	}

	public String getFromportarea() {
		return fromportarea;
	}

	public void setFromportarea(String fromportarea) {
		this.fromportarea = fromportarea;
		fireModelChange(0, "locsrvtpt.fromportarea");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.fromportarea");
	}

	public String getFromarea() {
		return fromarea;
	}

	/**
	 * Fires under the property name, to which the view binds its from-area combo.
	 */
	public void setFromarea(String fromarea) { 
		this.fromarea = fromarea;
		fireModelChange(0, "locsrvtpt.fromarea");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.fromarea");
	}

	public String getTocountry() {
		return tocountry;
	}

	public void setTocountry(String tocountry) {
 
		// Unlike the from side, the change fires only on this model and not on the parent's
		// controller-bound model. The city cascade still follows.
		boolean changed = fireChanged
		&& !beSame(this.tocountry, tocountry);
		this.tocountry = tocountry;
		if (changed) {
			fireModelChange(0, "locsrvtpt.tocountry");
			setTocity(null);
		}
	}

	public String getTocity() {
		return tocity;
	}

	public void setTocity(String tocity) {
		boolean changed = fireChanged
		&& !beSame(this.tocity, tocity);
		this.tocity = tocity;
		
		if (changed) {
			fireModelChange(0, "locsrvtpt.tocity");
			if( parent.findControllerBoundModel() != null )
				parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.tocity");
			setToname(null);
			setToportarea(null);
			setToarea(null);
		}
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
		fireModelChange(0, "locsrvtpt.toname");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.toname");
	}

	public String getToportarea() {
		return toportarea;
	}

	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
		fireModelChange(0, "locsrvtpt.toportarea");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.toportarea");
	}

	public String getToarea() {
		return toarea;
	}

	/**
	 * As on the from side, fires under the property name the to-area combo is bound to.
	 */
	public void setToarea(String toarea) {
		this.toarea = toarea;
		fireModelChange(0, "locsrvtpt.toarea");
		if( parent.findControllerBoundModel() != null )
			parent.findControllerBoundModel().fireModelChange(0, "locsrvtpt.toarea");
	}

	public Date getValiddatefrom() {
		return validdatefrom;
	}

	/**
	 * This setter and the rest below, up to the summary selection, store the value only and fire
	 * no model change.
	 */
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

	public LocalServiceTptSearchSummaryModel getCurrSummary() {
		return currSummary;
	}

	public void setCurrSummary(LocalServiceTptSearchSummaryModel currSummary) {
		this.currSummary = currSummary;
		// Nothing is fired while the parent is null or fireChanged is off.
		if( parent != null && fireChanged ) {
			parent.fireModelChange(0, "locsrvtpt.currSummary");
			// A refresh is requested only for a real selection. Clearing it to null notifies the
			// parent without a refresh.
			if( this.currSummary != null ) 
				parent.issueTptResfresh();
		}
	}

	public SDormerexTableModel getListSummary() {
		return listSummary;
	}

	public void setListSummary(SDormerexTableModel listSummary) {
		this.listSummary = listSummary;
	}

	public void reset() {
		// The field is written directly, bypassing setCurrSummary, so reset fires no event and
		// triggers no refresh.
		currSummary = null;
		listSummary.reset();
	}

	
}
