/*
 * Holds the search conditions and results of the local charge search screen as a MapBasedModel.
 * Setting a from or to country clears the matching city and name when the value really changes and
 * change events are enabled, and the city and name setters also notify the controller-bound model.
 * Results live in listSummary, a table of summary row models that the controller refills on each
 * search. reset clears the conditions and replaces a non-empty results table.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Model of the local charge search screen.
 * 
 */
@SuppressWarnings("serial")
public class LocalChargeSearchModel extends MapBasedModel {

    /**
     * reset nulls type but never touches subtype, so after a reset only subtype keeps the default
     * set here.
     */
    public LocalChargeSearchModel() {
        setSubtype("BUY");
        setType("VLCHG");
    }

    /*************************
     * search conditions
     *************************/
    private Long vchdrunid;
    /**
     * vchdrunid and oftsno have plain setters and reset leaves them untouched, so they change only
     * when set explicitly, for example by popup parameters.
     */
    private Integer oftsno;
    private String fromcountry;
    private String fromcity;
    private String fromname;
    private String tocountry;
    private String tocity;
    private String toname;

    private Date validdatefrom;
    private Date validdateto;
    private String tariffcarrier;
    private String carriername;
    private String subtype;
    private String type;

    private String tariffshipmenttype;
    private String localchrgtype;
    private String bizscope;
    private String chrgcode;

    /**
     * Starts as an empty list rather than null, and the controller sets it on the search DTO.
     */
    private List listcntrsizetype = new ArrayList();

    private String cntrsizetype;

    /*
     * search results
     */
    private LocalChargeSearchSummaryModel currSummary;

    /**
     * Each row is a LocalChargeSearchSummaryModel that carries its own breakdown tables.
     */
    private SDormerexTableModel listSummary = new SDormerexTableModel(
            LocalChargeSearchSummaryModel.class);

    /**
     * @see org.scopemvc.model.beans.MapBasedModel#getListPropertyItemClass(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    public Class getListPropertyItemClass(String propertyName) {
        // Returns the summary row class for every list property name, whatever propertyName is.
        return LocalChargeSearchSummaryModel.class;
    }

    /**
     * @return currSummary
     */
    public LocalChargeSearchSummaryModel getCurrSummary() {
        return currSummary;
    }

    /**
     * @param currSummary
     */
    public void setCurrSummary(LocalChargeSearchSummaryModel currSummary) {
        this.currSummary = currSummary;
        // Unlike most setters here, this one fires a change event, under the currSummary selector.
        fireModelChange(0, "currSummary");
    }

    /**
     * @return listSummary
     */
    public SDormerexTableModel getListSummary() {
        return listSummary;
    }

    /**
     * @param listSummary
     */
    public void setListSummaryModel(SDormerexTableModel listSummary) {
        // Replaces the table without firing a model change.
        this.listSummary = listSummary;
    }

    public String getFromcountry() {
        return fromcountry;
    }

    public void setFromcountry(String fromcountry) {
        // The change flag is taken before assignment and is true only when the inherited
        // fireChanged flag is set and beSame reports a different value; for example, CN to US
        // clears the city and name, while setting CN again keeps them.
        boolean changed = fireChanged && !beSame(this.fromcountry, fromcountry);
        this.fromcountry = fromcountry;
        // The country event uses the search.fromcountry selector, while the city setter fires
        // plain fromcity and then search.fromcity on the controller-bound model.
        fireModelChange(0, "search.fromcountry");

        // a new country clears the city and its name
        if (changed) {
            setFromcity(null);
            setFromname(null);
        }
    }

    public String getFromcity() {
        return fromcity;
    }

    /**
     * @param fromcity
     */
    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
        fireModelChange(0, "fromcity");
        // The controller-bound model is looked up twice; when none is found, only this model's own
        // event fires.
        if (findControllerBoundModel() != null) {
            findControllerBoundModel().fireModelChange(0,
                    "search.fromcity");
        }
    }

    public String getFromname() {
        return fromname;
    }

    /**
     * @param fromname
     */
    public void setFromname(String fromname) {
        this.fromname = fromname;
        fireModelChange(0, "fromname");
        if (findControllerBoundModel() != null) {
            findControllerBoundModel().fireModelChange(0, "fromname");
        }
    }

    /**
     * @return tocountry
     */
    public String getTocountry() {
        return tocountry;
    }

    public void setTocountry(String tocountry) {
        // Follows the same rule as setFromcountry: the to-city and to-name are cleared only on a
        // real change with fireChanged set.
        boolean changed = fireChanged && !beSame(this.tocountry, tocountry);
        this.tocountry = tocountry;
        // The to-country change is fired under the toctry selector.
        fireModelChange(0, "toctry");

        // a new country clears the city and its name
        if (changed) {
            setTocity(null);
            setToname(null);
        }
    }

    public String getTocity() {
        return tocity;
    }

    /**
     * @param tocity
     */
    public void setTocity(String tocity) {
        this.tocity = tocity;
        fireModelChange(0, "tocity");
        if (findControllerBoundModel() != null) {
            findControllerBoundModel().fireModelChange(0,
                    "search.tocity");
        }
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
        fireModelChange(0, "toname");
        if (findControllerBoundModel() != null) {
            findControllerBoundModel().fireModelChange(0, "toname");
        }
    }

    /**
     * @return validdatefrom
     */
    public Date getValiddatefrom() {
        return validdatefrom;
    }

    /**
     * The date, carrier, type, charge and size-type setters from here on only store the value and
     * fire no model change.
     */
    public void setValiddatefrom(Date validdatefrom) {
        this.validdatefrom = validdatefrom;
    }

    /**
     * @return validdateto
     */
    public Date getValiddateto() {
        return validdateto;
    }

    public void setValiddateto(Date validdateto) {
        this.validdateto = validdateto;
    }

    /**
     * @return tariffcarrier
     */
    public String getTariffcarrier() {
        return tariffcarrier;
    }

    public void setTariffcarrier(String tariffcarrier) {
        this.tariffcarrier = tariffcarrier;
    }

    /**
     * @return carriername
     */
    public String getCarriername() {
        return carriername;
    }

    public void setCarriername(String carriername) {
        this.carriername = carriername;
    }

    /**
     * @return subtype
     */
    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    /**
     * @return type
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return tariffshipmenttype
     */
    public String getTariffshipmenttype() {
        return tariffshipmenttype;
    }

    public void setTariffshipmenttype(String tariffshipmenttype) {
        this.tariffshipmenttype = tariffshipmenttype;
    }

    /**
     * @return localchrgtype
     */
    public String getLocalchrgtype() {
        return localchrgtype;
    }

    public void setLocalchrgtype(String localchrgtype) {
        this.localchrgtype = localchrgtype;
    }

    /**
     * @return bizscope
     */
    public String getBizscope() {
        return bizscope;
    }

    public void setBizscope(String bizscope) {
        this.bizscope = bizscope;
    }

    /**
     * @return chrgcode
     */
    public String getChrgcode() {
        return chrgcode;
    }

    public void setChrgcode(String chrgcode) {
        this.chrgcode = chrgcode;
    }

    /**
     * @return listcntrsizetype
     */
    public List getListcntrsizetype() {
        return listcntrsizetype;
    }

    public void setListcntrsizetype(List listcntrsizetype) {
        this.listcntrsizetype = listcntrsizetype;
    }

    /**
     * Clears the search conditions and results.
     */
    public void reset() {
        // Clearing the country clears the city and name only when it changed and fireChanged is
        // set, so the city and name setters are also called explicitly.
        setFromcountry(null);
        setFromcity(null);
        setFromname(null);
        setTocountry(null);
        setTocity(null);
        setToname(null);
        setValiddatefrom(null);
        setValiddateto(null);
        setTariffcarrier(null);
        setCarriername(null);
        setType(null);
        setTariffshipmenttype(null);
        setLocalchrgtype(null);
        setBizscope(null);
        setChrgcode(null);

        // The list is replaced directly, without a setter or change event, so a list already
        // handed to a DTO is not altered.
        listcntrsizetype = new ArrayList();

        setCntrsizetype(null);
        setCurrSummary(null);
        // The results table is replaced only when it has rows, and an empty table is kept as the
        // same object. Callers holding the old table keep its rows, so the table must be fetched
        // again through getListSummary, as the controller does.
        if (listSummary.size() > 0) {
            listSummary = new SDormerexTableModel(
                    LocalChargeSearchSummaryModel.class);
        }
    }

    public String getCntrsizetype() {
        return cntrsizetype;
    }

    public void setCntrsizetype(String cntrsizetype) {
        this.cntrsizetype = cntrsizetype;
    }

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getOftsno() {
        return oftsno;
    }

    public void setOftsno(Integer oftsno) {
        this.oftsno = oftsno;
    }

}
