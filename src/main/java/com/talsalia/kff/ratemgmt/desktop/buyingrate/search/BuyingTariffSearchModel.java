/*
 * Holds the criteria of a buying-tariff search form and its result table, as a map-based Scope
 * model whose setters notify bound views through fireModelChange. The country setters for from,
 * to, via and tsp cascade into their city and name setters. The shipment-type setter drives the
 * container size-type list from a client business rule. Choosing a result row stores it and then
 * issues a loadBreakdown control. The result table can either be emptied in place or replaced by a
 * new instance.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.util.BizRuleManagerForClient;
import com.dormerex.components.scope.SDormerexSortTableModel;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffSearchModel extends MapBasedModel {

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
    private Date validdatefrom;
    private Date validdateto;
    private String tariffcarrier;
    private String status;
    private String type;
    // 运输方式
    private String movetype;
    // 集装箱尺寸类型
    private String containertype;
    private String textinnotes;

    private String subtype;

    private String rateagrno;

    private String tariffshipmenttype;

    private String querytime;

    /**
     * Container size types for the search; it starts empty and is filled from the
     * RM_DEFVAL_FCL_CNTR_SIZE_TYPE rule while the shipment type is FCL.
     */
    private List listcntrsizetype = new ArrayList();

    private List listmovetype = new ArrayList();

    /**
     * Only issues the control id, so any recalculation happens in whichever controller handles
     * CONTROLLER_ID_TICK_BREAKDOWN_CHANGE.
     */
    public void fireSummaryRateValueChangeByOptionalBreakdown() {
        issueControl("CONTROLLER_ID_TICK_BREAKDOWN_CHANGE");
    }

    /**
     * 查询结果model
     */
    private BuyingTariffSearchResultModel currSearchResultModel;

    /**
     * 查询结果model list
     */
    private SDormerexSortTableModel listSearchResultModel = new SDormerexSortTableModel(BuyingTariffSearchResultModel.class);

    /**
     * Empties the existing table model in place, so views already bound to that instance keep it;
     * resetNewSearchResultListModel swaps in a new instance instead.
     */
    public void clearSearchResult(){
        listSearchResultModel.reset();
    }

    /**
     * setTariffshipmenttype refreshes the container list only when beSame returns false, and the
     * old value is still null here, so the explicit refresh after the defaults seeds the list
     * whatever beSame returns.
     */
    public BuyingTariffSearchModel() {
            setTariffshipmenttype("FCL");

            setSubtype("BUY");

            setType("VA");

            // 业务规则
            this.updateDefValToCntrSizeTypeByBizRuleWhenFCL();

    }

    /**
     * Under FCL it replaces the container list with the entries of the rule value split on "|", so
     * a value of "A|B" becomes a two-element list; any other shipment type gets a new empty list.
     */
    private void updateDefValToCntrSizeTypeByBizRuleWhenFCL() {

        String loadterm = getTariffshipmenttype();

        // The rule value is read on every call, even when the shipment type is not FCL and the
        // value goes unused.
        String vals = BizRuleManagerForClient.getRuleCodeValueFirst("RM_DEFVAL_FCL_CNTR_SIZE_TYPE");
        if ("FCL".equals(loadterm)) {// fcl的情况下
            List cntrs = StringUtil.splitString(vals, "|");
            // When FCL yields no entries, the current list is left as it is rather than cleared,
            // so an earlier selection survives.
            if (cntrs != null && cntrs.size() > 0) {
                setListcntrsizetype(cntrs);
            }
        } else {// 非fcl的情况下
            setListcntrsizetype(new ArrayList());
        }
    }

    /**
     * Tells the map-based model which bean class the items of a list property hold; any other
     * property name gets null.
     */
    public Class getListPropertyItemClass(String propertyName)
    {
        if("listSearchResultModel".equals(propertyName)){
            return BuyingTariffSearchResultModel.class;
        }else if ("listBreakdownModel".equals(propertyName))
        {
            return BuyingTariffBreakdownModel.class;
        }
        return null;
    }

    /**
     * 重置查询结果model list
     */
    public SDormerexTableModel resetNewSearchResultListModel() {
        // A new instance rather than a reset, so anything still holding the previous table keeps
        // its rows.
        SDormerexSortTableModel newListSearchResultListModel = new SDormerexSortTableModel(BuyingTariffSearchResultModel.class);
        // 设置新的model list
        setListSearchResultModel(newListSearchResultListModel);

        // Returned through the getter so the caller receives the instance now stored in the field.
        return getListSearchResultModel();
    }

    public BuyingTariffSearchResultModel getCurrSearchResultModel() {
        return currSearchResultModel;
    }

    public String getQuerytime() {
        return querytime;
    }

    public void setQuerytime(String querytime) {
        this.querytime = querytime;
        fireModelChange(0, "querytime");
    }

    public void setCurrSearchResultModel(BuyingTariffSearchResultModel currSearchResultModel) {
        this.currSearchResultModel = currSearchResultModel;
        // The field is set and the change fired before the control is issued, so the loadBreakdown
        // handler sees the newly chosen row.
        fireModelChange(0, "currSearchResultModel");

        issueControl("loadBreakdown");
    }

    public SDormerexSortTableModel getListSearchResultModel() {
        return listSearchResultModel;
    }

    /**
     * Fires no model change, so views are not notified by this setter alone.
     */
    public void setListSearchResultModel(SDormerexSortTableModel listSearchResultModel) {
        this.listSearchResultModel = listSearchResultModel;
    }


    public String getFromcountry() {
        return fromcountry;
    }

    public void setFromcountry(String fromcountry) {
        // The result of beSame on the old and new country is kept in changed, and city and name
        // are cleared only when it is false. They are cleared through their setters, so those two
        // fields fire change events; the country itself fires none.
        boolean changed = beSame(this.fromcountry, fromcountry);
        this.fromcountry = fromcountry;
        if(!changed){
            setFromcity(null);
            setFromname(null);
        }
    }

    public String getFromcity() {
        return fromcity;
    }

    /**
     * Fires a change event so bound views refresh, including when the parent country setter clears
     * it to null.
     */
    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
        fireModelChange(0,"fromcity");
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
        fireModelChange(0, "fromname");
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
        fireModelChange(0, "toname");
    }

    public String getVianame() {
        return vianame;
    }

    public void setVianame(String vianame) {
        this.vianame = vianame;
        fireModelChange(0, "vianame");
    }

    public String getTspname() {
        return tspname;
    }

    public void setTspname(String tspname) {
        this.tspname = tspname;
        fireModelChange(0, "tspname");
    }

    public String getCarriername() {
        return carriername;
    }

    /**
     * Like customername, dates, status, type and the other plain fields below, this setter fires
     * no change event.
     */
    public void setCarriername(String carriername) {
        this.carriername = carriername;
    }

    public String getTocountry() {
        return tocountry;
    }

    public void setTocountry(String tocountry) {
        // Same cascade as the from country: the to city and name are cleared through their setters
        // only when beSame returns false.
        boolean changed = beSame(this.tocountry, tocountry);
        this.tocountry = tocountry;
        if(!changed){
            setTocity(null);
            setToname(null);
        }
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
        fireModelChange(0,"tocity");
    }

    public String getViacountry() {
        return viacountry;
    }

    public void setViacountry(String viacountry) {

        // Same cascade for the via city and name.
        boolean changed = beSame(this.viacountry, viacountry);
        this.viacountry = viacountry;
        if(!changed){
            setViacity(null);
            setVianame(null);
        }
    }

    public String getViacity() {
        return viacity;
    }

    public void setViacity(String viacity) {
        this.viacity = viacity;
        fireModelChange(0,"viacity");
    }

    public String getTspcountry() {
        return tspcountry;
    }
    public void setTspcountry(String tspcountry) {

        // Same cascade for the tsp city and name.
        boolean changed = beSame(this.tspcountry, tspcountry);
        this.tspcountry = tspcountry;
        if(!changed){
            setTspcity(null);
            setTspname(null);
        }
    }

    public String getTspcity() {
        return tspcity;
    }

    public void setTspcity(String tspcity) {
        this.tspcity = tspcity;
        fireModelChange(0,"tspcity");
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getContainertype() {
        return containertype;
    }

    public void setContainertype(String containertype) {
        this.containertype = containertype;
    }

    public String getTextinnotes() {
        return textinnotes;
    }

    public void setTextinnotes(String textinnotes) {
        this.textinnotes = textinnotes;
    }

    public String getRateagrno() {
        return rateagrno;
    }

    public void setRateagrno(String rateagrno) {
        this.rateagrno = rateagrno;
    }

    public String getTariffshipmenttype() {
        return tariffshipmenttype;
    }

    public void setTariffshipmenttype(String tariffshipmenttype) {

        // The arguments are new then old, the reverse of the country setters, and the container
        // list is refreshed only when beSame returns false.
        boolean ischanged = beSame(tariffshipmenttype, this.tariffshipmenttype);

        this.tariffshipmenttype = tariffshipmenttype;

        if(!ischanged){
            updateDefValToCntrSizeTypeByBizRuleWhenFCL();
        }
    }

    public List getListcntrsizetype() {
        return listcntrsizetype;
    }

    /**
     * Copies the list into a String array of the same size, so an empty list gives a zero-length
     * array.
     */
    public String[] gotListcntrsizetype() {
        String[] arr = new String[listcntrsizetype.size()];
        for (int i = 0; i < listcntrsizetype.size(); i++) {
            // Each element is cast to String, so a non-String entry throws ClassCastException.
            String o = (String) listcntrsizetype.get(i);
            arr[i] = o;
        }

        return arr;
    }

    /**
     * Fires a change event so bound views pick up the rule defaults set by
     * updateDefValToCntrSizeTypeByBizRuleWhenFCL.
     */
    public void setListcntrsizetype(List listcntrsizetype) {
        this.listcntrsizetype = listcntrsizetype;
        fireModelChange(0,"listcntrsizetype");
    }

    public List getListmovetype() {
        return listmovetype;
    }

    /**
     * Same copy as gotListcntrsizetype, for the move types.
     */
    public String[] gotListmovetype() {
        String[] arr = new String[listmovetype.size()];
        for (int i = 0; i < listmovetype.size(); i++) {
            String o = (String) listmovetype.get(i);
            arr[i] = o;
        }

        return arr;
    }

    public void setListmovetype(List listmovetype) {
        this.listmovetype = listmovetype;
        fireModelChange(0, "listmovetype");
    }
}
