/*
 * Holds one row of a buying-tariff search result as a bean-style model whose accessors only read
 * or assign fields, with no validation, copying or derived values. Alongside scalar identifiers,
 * text fields and two Date fields it carries fifty numbered breakpoint and rate pairs and four
 * string arrays named for breakpoints. Three sort table models of BuyingTariffBreakdownModel rows
 * (current, future, optional) are created with each instance, and each has a companion field for a
 * selected row. getListPropertyItemClass reports BuyingTariffBreakdownModel for every list
 * property name. Only setWarningnotes raises a model change event; every other setter just assigns
 * its field.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexSortTableModel;

import java.math.BigDecimal;
import java.util.Date;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * All state shown here lives in ordinary private fields; no accessor reads or writes through the
 * MapBasedModel superclass, whose only use in this class is the fireModelChange call in
 * setWarningnotes.
 */
public class BuyingTariffSearchResultModel extends MapBasedModel {
    /**
     * Ignores propertyName entirely, so the answer never depends on which property is asked about:
     * "listCurrentBreakdownModel", "listOptionalBreakdownModel", "bps" or a misspelt name all
     * yield BuyingTariffBreakdownModel.class, even though bps holds String elements. A new list
     * property holding a different row type would therefore need this method to branch on the
     * name.
     */
    public Class getListPropertyItemClass(String propertyName) {
        return BuyingTariffBreakdownModel.class;
    }

    /**
     * Boxed and without an initializer, so it starts as null; code that unboxes getSelect()
     * directly, as in if (getSelect()), throws NullPointerException until setSelect has been given
     * a non-null value.
     */
    private Boolean select;
    /**
     * Both numeric identifiers are boxed types that start as null, so the same unboxing caution as
     * for select applies; nothing in this class checks them for presence or uniqueness.
     */
    private Long vchdrunid;
    private Integer oftsno;
    private String tariffno;
    private String porctry;
    private String porcity;
    private String polctry;
    private String polcity;
    private String podctry;
    private String podcity;
    private String devryctry;
    private String devrycity;
    private String via;
    private String tsp;
    private String commodity;
    private String customer;
    private String vendorid;
    private String srvstring;
    /**
     * Fifty breakpoint and rate pairs follow, where breakpointN belongs with rateN only through
     * the shared number in their names; no array, loop or index ties them together. Adding or
     * removing a pair means touching the field, its getter and its setter for both halves by hand,
     * and nothing here links these fields to the bps arrays further down.
     */
    private String breakpoint1;
    private BigDecimal rate1;
    private String breakpoint2;
    private BigDecimal rate2;
    private String breakpoint3;
    private BigDecimal rate3;
    private String breakpoint4;
    private BigDecimal rate4;
    private String breakpoint5;
    private BigDecimal rate5;
    private String breakpoint6;
    private BigDecimal rate6;
    private String breakpoint7;
    private BigDecimal rate7;
    private String breakpoint8;
    private BigDecimal rate8;
    private String breakpoint9;
    private BigDecimal rate9;
    private String breakpoint10;
    private BigDecimal rate10;
    private String breakpoint11;
    private BigDecimal rate11;
    private String breakpoint12;
    private BigDecimal rate12;
    private String breakpoint13;
    private BigDecimal rate13;
    private String breakpoint14;
    private BigDecimal rate14;
    private String breakpoint15;
    private BigDecimal rate15;
    private String breakpoint16;
    private BigDecimal rate16;
    private String breakpoint17;
    private BigDecimal rate17;
    private String breakpoint18;
    private BigDecimal rate18;
    private String breakpoint19;
    private BigDecimal rate19;
    private String breakpoint20;
    private BigDecimal rate20;
    private String breakpoint21;
    private BigDecimal rate21;
    private String breakpoint22;
    private BigDecimal rate22;
    private String breakpoint23;
    private BigDecimal rate23;
    private String breakpoint24;
    private BigDecimal rate24;
    private String breakpoint25;
    private BigDecimal rate25;
    private String breakpoint26;
    private BigDecimal rate26;
    private String breakpoint27;
    private BigDecimal rate27;
    private String breakpoint28;
    private BigDecimal rate28;
    private String breakpoint29;
    private BigDecimal rate29;
    private String breakpoint30;
    private BigDecimal rate30;
    private String breakpoint31;
    private BigDecimal rate31;
    private String breakpoint32;
    private BigDecimal rate32;
    private String breakpoint33;
    private BigDecimal rate33;
    private String breakpoint34;
    private BigDecimal rate34;
    private String breakpoint35;
    private BigDecimal rate35;
    private String breakpoint36;
    private BigDecimal rate36;
    private String breakpoint37;
    private BigDecimal rate37;
    private String breakpoint38;
    private BigDecimal rate38;
    private String breakpoint39;
    private BigDecimal rate39;
    private String breakpoint40;
    private BigDecimal rate40;
    private String breakpoint41;
    private BigDecimal rate41;
    private String breakpoint42;
    private BigDecimal rate42;
    private String breakpoint43;
    private BigDecimal rate43;
    private String breakpoint44;
    private BigDecimal rate44;
    private String breakpoint45;
    private BigDecimal rate45;
    private String breakpoint46;
    private BigDecimal rate46;
    private String breakpoint47;
    private BigDecimal rate47;
    private String breakpoint48;
    private BigDecimal rate48;
    private String breakpoint49;
    private BigDecimal rate49;
    private String breakpoint50;
    private BigDecimal rate50;

    /**
     * These four arrays are independent of the numbered breakpoint fields above and of each other.
     * Nothing in this class fills them, checks their lengths or keeps them consistent with which
     * breakpointN fields are set.
     */
    private String[] bps;
    private String[] currentbps;
    private String[] futurebps;
    private String[] optionalbps;
    /**
     * java.util.Date is mutable and these fields hold whatever instance the setter received, so a
     * caller that later calls setTime on that Date changes this row's value as well.
     */
    private Date validfrom;
    private Date effectiveto;
    private String agreementno;
    private String status;
    private String intrmk;
    private String extrmk;
    private String movetype;
    private String warningnotes;

    /**
     * Unlike select, this starts as Boolean.FALSE through autoboxing, so getWarn returns non-null
     * until setWarn(null) is called.
     */
    private Boolean warn=false;

    /**
     * Starts as null and is set only through its setter; nothing here checks that the selected row
     * is one of the rows held in listCurrentBreakdownModel.
     */
    private BuyingTariffBreakdownModel selCurrentBreakdownModel;
    /**
     * Created by the instance field initializer, so each result row gets its own table instance
     * rather than sharing one; the getter therefore returns a non-null table until a setter
     * replaces it.
     */
    private SDormerexSortTableModel listCurrentBreakdownModel = new SDormerexSortTableModel(BuyingTariffBreakdownModel.class);

    /**
     * Same arrangement as the current pair: the selected row starts as null and the table is built
     * eagerly, one per instance.
     */
    private BuyingTariffBreakdownModel selFutureBreakdownModel;
    private SDormerexSortTableModel listFutureBreakdownModel = new SDormerexSortTableModel(BuyingTariffBreakdownModel.class);

    /**
     * Third selection and table pair, built the same way as the current and future ones.
     */
    private BuyingTariffBreakdownModel selOptionalBreakdownModel;
    private SDormerexSortTableModel listOptionalBreakdownModel = new SDormerexSortTableModel(BuyingTariffBreakdownModel.class);

    /**
     * Returns the stored Boolean as is, which may be null; see the field's note on unboxing.
     */
    public Boolean getSelect() {
        return select;
    }

    /**
     * Assigns only; no change event is fired, so anything watching this model gets no notification
     * from this call.
     */
    public void setSelect(Boolean select) {
        this.select = select;
    }



    /**
     * Returns the boxed Long, null until setVchdrunid has been called with a value.
     */
    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    /**
     * Returns the boxed Integer; null is possible and is not replaced with a default such as zero.
     */
    public Integer getOftsno() {
        return oftsno;
    }

    public void setOftsno(Integer oftsno) {
        this.oftsno = oftsno;
    }

    /**
     * Plain text getter; an empty string and null are kept as distinct values because nothing here
     * normalises them.
     */
    public String getTariffno() {
        return tariffno;
    }

    public void setTariffno(String tariffno) {
        this.tariffno = tariffno;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getAgreementno() {
        return agreementno;
    }

    public void setAgreementno(String agreementno) {
        this.agreementno = agreementno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * First of the fifty breakpoint getters. Breakpoints are held as text and never parsed here,
     * so values such as "10" and "010" are distinct, and any ordering done by String comparison
     * puts "10" before "9".
     */
    public String getBreakpoint1() {
        return breakpoint1;
    }

    public void setBreakpoint1(String breakpoint1) {
        this.breakpoint1 = breakpoint1;
    }

    /**
     * Rates are returned exactly as stored, with no rounding or scale change. BigDecimal keeps the
     * caller's scale, so 1.5 and 1.50 stay different: equals reports them unequal while compareTo
     * returns 0, which matters to any code that compares rates.
     */
    public BigDecimal getRate1() {
        return rate1;
    }

    /**
     * Stores the reference without copying; BigDecimal is immutable, so the stored value cannot
     * change afterwards. A null rate is accepted and kept.
     */
    public void setRate1(BigDecimal rate1) {
        this.rate1 = rate1;
    }

    public String getBreakpoint2() {
        return breakpoint2;
    }

    public void setBreakpoint2(String breakpoint2) {
        this.breakpoint2 = breakpoint2;
    }

    public BigDecimal getRate2() {
        return rate2;
    }

    public void setRate2(BigDecimal rate2) {
        this.rate2 = rate2;
    }

    public String getBreakpoint3() {
        return breakpoint3;
    }

    public void setBreakpoint3(String breakpoint3) {
        this.breakpoint3 = breakpoint3;
    }

    public BigDecimal getRate3() {
        return rate3;
    }

    public void setRate3(BigDecimal rate3) {
        this.rate3 = rate3;
    }

    public String getBreakpoint4() {
        return breakpoint4;
    }

    public void setBreakpoint4(String breakpoint4) {
        this.breakpoint4 = breakpoint4;
    }

    public BigDecimal getRate4() {
        return rate4;
    }

    public void setRate4(BigDecimal rate4) {
        this.rate4 = rate4;
    }

    public String getBreakpoint5() {
        return breakpoint5;
    }

    public void setBreakpoint5(String breakpoint5) {
        this.breakpoint5 = breakpoint5;
    }

    public BigDecimal getRate5() {
        return rate5;
    }

    public void setRate5(BigDecimal rate5) {
        this.rate5 = rate5;
    }

    public String getBreakpoint6() {
        return breakpoint6;
    }

    public void setBreakpoint6(String breakpoint6) {
        this.breakpoint6 = breakpoint6;
    }

    public BigDecimal getRate6() {
        return rate6;
    }

    public void setRate6(BigDecimal rate6) {
        this.rate6 = rate6;
    }

    public String getBreakpoint7() {
        return breakpoint7;
    }

    public void setBreakpoint7(String breakpoint7) {
        this.breakpoint7 = breakpoint7;
    }

    public BigDecimal getRate7() {
        return rate7;
    }

    public void setRate7(BigDecimal rate7) {
        this.rate7 = rate7;
    }

    public String getBreakpoint8() {
        return breakpoint8;
    }

    public void setBreakpoint8(String breakpoint8) {
        this.breakpoint8 = breakpoint8;
    }

    public BigDecimal getRate8() {
        return rate8;
    }

    public void setRate8(BigDecimal rate8) {
        this.rate8 = rate8;
    }

    public String getBreakpoint9() {
        return breakpoint9;
    }

    public void setBreakpoint9(String breakpoint9) {
        this.breakpoint9 = breakpoint9;
    }

    public BigDecimal getRate9() {
        return rate9;
    }

    public void setRate9(BigDecimal rate9) {
        this.rate9 = rate9;
    }

    /**
     * Like every numbered breakpoint setter, this accepts any string, including null or one that
     * duplicates another breakpoint's text; no ordering between breakpoint9, breakpoint10 and
     * breakpoint11 is enforced.
     */
    public String getBreakpoint10() {
        return breakpoint10;
    }

    public void setBreakpoint10(String breakpoint10) {
        this.breakpoint10 = breakpoint10;
    }

    public BigDecimal getRate10() {
        return rate10;
    }

    public void setRate10(BigDecimal rate10) {
        this.rate10 = rate10;
    }

    public String getBreakpoint11() {
        return breakpoint11;
    }

    public void setBreakpoint11(String breakpoint11) {
        this.breakpoint11 = breakpoint11;
    }

    public BigDecimal getRate11() {
        return rate11;
    }

    public void setRate11(BigDecimal rate11) {
        this.rate11 = rate11;
    }

    public String getBreakpoint12() {
        return breakpoint12;
    }

    public void setBreakpoint12(String breakpoint12) {
        this.breakpoint12 = breakpoint12;
    }

    public BigDecimal getRate12() {
        return rate12;
    }

    public void setRate12(BigDecimal rate12) {
        this.rate12 = rate12;
    }

    public String getBreakpoint13() {
        return breakpoint13;
    }

    public void setBreakpoint13(String breakpoint13) {
        this.breakpoint13 = breakpoint13;
    }

    public BigDecimal getRate13() {
        return rate13;
    }

    public void setRate13(BigDecimal rate13) {
        this.rate13 = rate13;
    }

    public String getBreakpoint14() {
        return breakpoint14;
    }

    public void setBreakpoint14(String breakpoint14) {
        this.breakpoint14 = breakpoint14;
    }

    public BigDecimal getRate14() {
        return rate14;
    }

    public void setRate14(BigDecimal rate14) {
        this.rate14 = rate14;
    }

    public String getBreakpoint15() {
        return breakpoint15;
    }

    public void setBreakpoint15(String breakpoint15) {
        this.breakpoint15 = breakpoint15;
    }

    public BigDecimal getRate15() {
        return rate15;
    }

    public void setRate15(BigDecimal rate15) {
        this.rate15 = rate15;
    }

    public String getBreakpoint16() {
        return breakpoint16;
    }

    public void setBreakpoint16(String breakpoint16) {
        this.breakpoint16 = breakpoint16;
    }

    public BigDecimal getRate16() {
        return rate16;
    }

    public void setRate16(BigDecimal rate16) {
        this.rate16 = rate16;
    }

    public String getBreakpoint17() {
        return breakpoint17;
    }

    public void setBreakpoint17(String breakpoint17) {
        this.breakpoint17 = breakpoint17;
    }

    /**
     * Rates are not tied to their breakpoint: rate17 can be set while breakpoint17 is null, and
     * the reverse, since each setter writes only its own field.
     */
    public BigDecimal getRate17() {
        return rate17;
    }

    public void setRate17(BigDecimal rate17) {
        this.rate17 = rate17;
    }

    public String getBreakpoint18() {
        return breakpoint18;
    }

    public void setBreakpoint18(String breakpoint18) {
        this.breakpoint18 = breakpoint18;
    }

    public BigDecimal getRate18() {
        return rate18;
    }

    public void setRate18(BigDecimal rate18) {
        this.rate18 = rate18;
    }

    public String getBreakpoint19() {
        return breakpoint19;
    }

    public void setBreakpoint19(String breakpoint19) {
        this.breakpoint19 = breakpoint19;
    }

    public BigDecimal getRate19() {
        return rate19;
    }

    public void setRate19(BigDecimal rate19) {
        this.rate19 = rate19;
    }

    public String getBreakpoint20() {
        return breakpoint20;
    }

    public void setBreakpoint20(String breakpoint20) {
        this.breakpoint20 = breakpoint20;
    }

    public BigDecimal getRate20() {
        return rate20;
    }

    public void setRate20(BigDecimal rate20) {
        this.rate20 = rate20;
    }

    public String getBreakpoint21() {
        return breakpoint21;
    }

    public void setBreakpoint21(String breakpoint21) {
        this.breakpoint21 = breakpoint21;
    }

    public BigDecimal getRate21() {
        return rate21;
    }

    public void setRate21(BigDecimal rate21) {
        this.rate21 = rate21;
    }

    public String getBreakpoint22() {
        return breakpoint22;
    }

    public void setBreakpoint22(String breakpoint22) {
        this.breakpoint22 = breakpoint22;
    }

    public BigDecimal getRate22() {
        return rate22;
    }

    public void setRate22(BigDecimal rate22) {
        this.rate22 = rate22;
    }

    public String getBreakpoint23() {
        return breakpoint23;
    }

    public void setBreakpoint23(String breakpoint23) {
        this.breakpoint23 = breakpoint23;
    }

    public BigDecimal getRate23() {
        return rate23;
    }

    public void setRate23(BigDecimal rate23) {
        this.rate23 = rate23;
    }

    public String getBreakpoint24() {
        return breakpoint24;
    }

    public void setBreakpoint24(String breakpoint24) {
        this.breakpoint24 = breakpoint24;
    }

    public BigDecimal getRate24() {
        return rate24;
    }

    public void setRate24(BigDecimal rate24) {
        this.rate24 = rate24;
    }

    public String getBreakpoint25() {
        return breakpoint25;
    }

    public void setBreakpoint25(String breakpoint25) {
        this.breakpoint25 = breakpoint25;
    }

    public BigDecimal getRate25() {
        return rate25;
    }

    public void setRate25(BigDecimal rate25) {
        this.rate25 = rate25;
    }

    public String getBreakpoint26() {
        return breakpoint26;
    }

    public void setBreakpoint26(String breakpoint26) {
        this.breakpoint26 = breakpoint26;
    }

    public BigDecimal getRate26() {
        return rate26;
    }

    public void setRate26(BigDecimal rate26) {
        this.rate26 = rate26;
    }

    public String getBreakpoint27() {
        return breakpoint27;
    }

    public void setBreakpoint27(String breakpoint27) {
        this.breakpoint27 = breakpoint27;
    }

    public BigDecimal getRate27() {
        return rate27;
    }

    public void setRate27(BigDecimal rate27) {
        this.rate27 = rate27;
    }

    public String getBreakpoint28() {
        return breakpoint28;
    }

    public void setBreakpoint28(String breakpoint28) {
        this.breakpoint28 = breakpoint28;
    }

    public BigDecimal getRate28() {
        return rate28;
    }

    public void setRate28(BigDecimal rate28) {
        this.rate28 = rate28;
    }

    public String getBreakpoint29() {
        return breakpoint29;
    }

    public void setBreakpoint29(String breakpoint29) {
        this.breakpoint29 = breakpoint29;
    }

    public BigDecimal getRate29() {
        return rate29;
    }

    public void setRate29(BigDecimal rate29) {
        this.rate29 = rate29;
    }

    public String getBreakpoint30() {
        return breakpoint30;
    }

    public void setBreakpoint30(String breakpoint30) {
        this.breakpoint30 = breakpoint30;
    }

    public BigDecimal getRate30() {
        return rate30;
    }

    public void setRate30(BigDecimal rate30) {
        this.rate30 = rate30;
    }

    public String getBreakpoint31() {
        return breakpoint31;
    }

    public void setBreakpoint31(String breakpoint31) {
        this.breakpoint31 = breakpoint31;
    }

    public BigDecimal getRate31() {
        return rate31;
    }

    public void setRate31(BigDecimal rate31) {
        this.rate31 = rate31;
    }

    public String getBreakpoint32() {
        return breakpoint32;
    }

    public void setBreakpoint32(String breakpoint32) {
        this.breakpoint32 = breakpoint32;
    }

    public BigDecimal getRate32() {
        return rate32;
    }

    public void setRate32(BigDecimal rate32) {
        this.rate32 = rate32;
    }

    public String getBreakpoint33() {
        return breakpoint33;
    }

    public void setBreakpoint33(String breakpoint33) {
        this.breakpoint33 = breakpoint33;
    }

    public BigDecimal getRate33() {
        return rate33;
    }

    public void setRate33(BigDecimal rate33) {
        this.rate33 = rate33;
    }

    public String getBreakpoint34() {
        return breakpoint34;
    }

    public void setBreakpoint34(String breakpoint34) {
        this.breakpoint34 = breakpoint34;
    }

    public BigDecimal getRate34() {
        return rate34;
    }

    public void setRate34(BigDecimal rate34) {
        this.rate34 = rate34;
    }

    /**
     * Accessors for the higher-numbered pairs behave the same as those for pair 1; the number in
     * the name is the only thing that distinguishes them.
     */
    public String getBreakpoint35() {
        return breakpoint35;
    }

    public void setBreakpoint35(String breakpoint35) {
        this.breakpoint35 = breakpoint35;
    }

    public BigDecimal getRate35() {
        return rate35;
    }

    public void setRate35(BigDecimal rate35) {
        this.rate35 = rate35;
    }

    public String getBreakpoint36() {
        return breakpoint36;
    }

    public void setBreakpoint36(String breakpoint36) {
        this.breakpoint36 = breakpoint36;
    }

    public BigDecimal getRate36() {
        return rate36;
    }

    public void setRate36(BigDecimal rate36) {
        this.rate36 = rate36;
    }

    public String getBreakpoint37() {
        return breakpoint37;
    }

    public void setBreakpoint37(String breakpoint37) {
        this.breakpoint37 = breakpoint37;
    }

    public BigDecimal getRate37() {
        return rate37;
    }

    public void setRate37(BigDecimal rate37) {
        this.rate37 = rate37;
    }

    public String getBreakpoint38() {
        return breakpoint38;
    }

    public void setBreakpoint38(String breakpoint38) {
        this.breakpoint38 = breakpoint38;
    }

    public BigDecimal getRate38() {
        return rate38;
    }

    public void setRate38(BigDecimal rate38) {
        this.rate38 = rate38;
    }

    public String getBreakpoint39() {
        return breakpoint39;
    }

    public void setBreakpoint39(String breakpoint39) {
        this.breakpoint39 = breakpoint39;
    }

    public BigDecimal getRate39() {
        return rate39;
    }

    public void setRate39(BigDecimal rate39) {
        this.rate39 = rate39;
    }

    public String getBreakpoint40() {
        return breakpoint40;
    }

    public void setBreakpoint40(String breakpoint40) {
        this.breakpoint40 = breakpoint40;
    }

    public BigDecimal getRate40() {
        return rate40;
    }

    public void setRate40(BigDecimal rate40) {
        this.rate40 = rate40;
    }

    public String getBreakpoint41() {
        return breakpoint41;
    }

    public void setBreakpoint41(String breakpoint41) {
        this.breakpoint41 = breakpoint41;
    }

    public BigDecimal getRate41() {
        return rate41;
    }

    public void setRate41(BigDecimal rate41) {
        this.rate41 = rate41;
    }

    public String getBreakpoint42() {
        return breakpoint42;
    }

    public void setBreakpoint42(String breakpoint42) {
        this.breakpoint42 = breakpoint42;
    }

    public BigDecimal getRate42() {
        return rate42;
    }

    public void setRate42(BigDecimal rate42) {
        this.rate42 = rate42;
    }

    public String getBreakpoint43() {
        return breakpoint43;
    }

    public void setBreakpoint43(String breakpoint43) {
        this.breakpoint43 = breakpoint43;
    }

    public BigDecimal getRate43() {
        return rate43;
    }

    public void setRate43(BigDecimal rate43) {
        this.rate43 = rate43;
    }

    public String getBreakpoint44() {
        return breakpoint44;
    }

    public void setBreakpoint44(String breakpoint44) {
        this.breakpoint44 = breakpoint44;
    }

    public BigDecimal getRate44() {
        return rate44;
    }

    public void setRate44(BigDecimal rate44) {
        this.rate44 = rate44;
    }

    public String getBreakpoint45() {
        return breakpoint45;
    }

    public void setBreakpoint45(String breakpoint45) {
        this.breakpoint45 = breakpoint45;
    }

    public BigDecimal getRate45() {
        return rate45;
    }

    public void setRate45(BigDecimal rate45) {
        this.rate45 = rate45;
    }

    public String getBreakpoint46() {
        return breakpoint46;
    }

    public void setBreakpoint46(String breakpoint46) {
        this.breakpoint46 = breakpoint46;
    }

    public BigDecimal getRate46() {
        return rate46;
    }

    public void setRate46(BigDecimal rate46) {
        this.rate46 = rate46;
    }

    public String getBreakpoint47() {
        return breakpoint47;
    }

    public void setBreakpoint47(String breakpoint47) {
        this.breakpoint47 = breakpoint47;
    }

    public BigDecimal getRate47() {
        return rate47;
    }

    public void setRate47(BigDecimal rate47) {
        this.rate47 = rate47;
    }

    public String getBreakpoint48() {
        return breakpoint48;
    }

    public void setBreakpoint48(String breakpoint48) {
        this.breakpoint48 = breakpoint48;
    }

    public BigDecimal getRate48() {
        return rate48;
    }

    public void setRate48(BigDecimal rate48) {
        this.rate48 = rate48;
    }

    public String getBreakpoint49() {
        return breakpoint49;
    }

    public void setBreakpoint49(String breakpoint49) {
        this.breakpoint49 = breakpoint49;
    }

    public BigDecimal getRate49() {
        return rate49;
    }

    public void setRate49(BigDecimal rate49) {
        this.rate49 = rate49;
    }

    /**
     * Last breakpoint getter; there is no breakpoint51 or rate51, so a pair beyond fifty has no
     * home in this class.
     */
    public String getBreakpoint50() {
        return breakpoint50;
    }

    public void setBreakpoint50(String breakpoint50) {
        this.breakpoint50 = breakpoint50;
    }

    /**
     * Last rate getter, returning the stored BigDecimal or null exactly as it was set.
     */
    public BigDecimal getRate50() {
        return rate50;
    }

    public void setRate50(BigDecimal rate50) {
        this.rate50 = rate50;
    }

    /**
     * Returns the array held in the field, not a copy, so a caller that writes into it changes
     * this model's contents directly.
     */
    public String[] getBps() {
        return bps;
    }

    /**
     * Keeps the caller's array reference; later writes by the caller into that array show through
     * getBps. A null array is accepted and returned as null.
     */
    public void setBps(String[] bps) {
        this.bps = bps;
    }

    /**
     * Each city field has a matching country field declared earlier; these accessors set only the
     * one field, so a city can be present while its country field stays null.
     */
    public String getPorcity() {
        return porcity;
    }

    public void setPorcity(String porcity) {
        this.porcity = porcity;
    }

    public String getPolcity() {
        return polcity;
    }

    public void setPolcity(String polcity) {
        this.polcity = polcity;
    }

    public String getPodcity() {
        return podcity;
    }

    public void setPodcity(String podcity) {
        this.podcity = podcity;
    }

    public String getDevrycity() {
        return devrycity;
    }

    public void setDevrycity(String devrycity) {
        this.devrycity = devrycity;
    }

    /**
     * Plain getter with no event or derived value.
     */
    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getPorctry() {
        return porctry;
    }

    public void setPorctry(String porctry) {
        this.porctry = porctry;
    }

    public String getPolctry() {
        return polctry;
    }

    public void setPolctry(String polctry) {
        this.polctry = polctry;
    }

    public String getPodctry() {
        return podctry;
    }

    public void setPodctry(String podctry) {
        this.podctry = podctry;
    }

    public String getDevryctry() {
        return devryctry;
    }

    public void setDevryctry(String devryctry) {
        this.devryctry = devryctry;
    }

    /**
     * Plain text getter; nothing here checks the value against any list of known customers.
     */
    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Plain text getter, returning null until a value is set.
     */
    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getSrvstring() {
        return srvstring;
    }

    public void setSrvstring(String srvstring) {
        this.srvstring = srvstring;
    }

    /**
     * Returns the stored Date instance itself, so modifying the returned object changes this row's
     * value.
     */
    public Date getValidfrom() {
        return validfrom;
    }

    /**
     * Stores the reference without copying and without checking it against effectiveto, so a
     * validfrom later than effectiveto is accepted.
     */
    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    /**
     * Same sharing behaviour as getValidfrom: the caller receives the stored Date instance, which
     * may be null.
     */
    public Date getEffectiveto() {
        return effectiveto;
    }

    public void setEffectiveto(Date effectiveto) {
        this.effectiveto = effectiveto;
    }

    public String getIntrmk() {
        return intrmk;
    }

    public void setIntrmk(String intrmk) {
        this.intrmk = intrmk;
    }

    public String getExtrmk() {
        return extrmk;
    }

    public void setExtrmk(String extrmk) {
        this.extrmk = extrmk;
    }

    /**
     * Returns the row most recently stored by setSelCurrentBreakdownModel, or null; it is not
     * recomputed from the table.
     */
    public BuyingTariffBreakdownModel getSelCurrentBreakdownModel() {
        return selCurrentBreakdownModel;
    }

    public void setSelCurrentBreakdownModel(BuyingTariffBreakdownModel selCurrentBreakdownModel) {
        this.selCurrentBreakdownModel = selCurrentBreakdownModel;
    }

    /**
     * Returns the table instance created at construction unless a setter has replaced it.
     */
    public SDormerexSortTableModel getListCurrentBreakdownModel() {
        return listCurrentBreakdownModel;
    }

    /**
     * Replaces the table created at construction; after this the earlier instance is no longer
     * referenced by this row, and passing null makes the getter return null.
     */
    public void setListCurrentBreakdownModel(SDormerexSortTableModel listCurrentBreakdownModel) {
        this.listCurrentBreakdownModel = listCurrentBreakdownModel;
    }

    public BuyingTariffBreakdownModel getSelFutureBreakdownModel() {
        return selFutureBreakdownModel;
    }

    /**
     * Selection is held separately from the future table, so replacing the table with
     * setListFutureBreakdownModel leaves this reference as it was.
     */
    public void setSelFutureBreakdownModel(BuyingTariffBreakdownModel selFutureBreakdownModel) {
        this.selFutureBreakdownModel = selFutureBreakdownModel;
    }

    public SDormerexSortTableModel getListFutureBreakdownModel() {
        return listFutureBreakdownModel;
    }

    /**
     * Replaces the future table without clearing selFutureBreakdownModel; the caller must reset
     * the selection if it should follow the new table.
     */
    public void setListFutureBreakdownModel(SDormerexSortTableModel listFutureBreakdownModel) {
        this.listFutureBreakdownModel = listFutureBreakdownModel;
    }

    public BuyingTariffBreakdownModel getSelOptionalBreakdownModel() {
        return selOptionalBreakdownModel;
    }

    /**
     * Stores the optional selection exactly as given; nothing here checks that it belongs to
     * listOptionalBreakdownModel.
     */
    public void setSelOptionalBreakdownModel(BuyingTariffBreakdownModel selOptionalBreakdownModel) {
        this.selOptionalBreakdownModel = selOptionalBreakdownModel;
    }

    public SDormerexSortTableModel getListOptionalBreakdownModel() {
        return listOptionalBreakdownModel;
    }

    /**
     * Same replacement behaviour as the other two table setters: the selection field is left
     * untouched.
     */
    public void setListOptionalBreakdownModel(SDormerexSortTableModel listOptionalBreakdownModel) {
        this.listOptionalBreakdownModel = listOptionalBreakdownModel;
    }

    /**
     * Non-null by default because of the field initializer; returns null only after setWarn(null).
     */
    public Boolean getWarn() {
        return warn;
    }

    /**
     * Assigns without firing an event and without touching warningnotes; nothing here keeps the
     * flag and the notes consistent.
     */
    public void setWarn(Boolean warn) {
        this.warn = warn;
    }

    public String getWarningnotes() {
        return warningnotes;
    }

    /**
     * Only setter in the class that raises a model change event, so among the setters only a
     * change to warningnotes reaches listeners registered on this model.
     */
    public void setWarningnotes(String warningnotes) {
        this.warningnotes = warningnotes;
        // The property path is a fixed literal that includes the prefix currSearchResultModel
        // rather than the bare field name, so renaming the field or that path must be matched by
        // whatever consumes this event; the leading 0 is passed as is.
        fireModelChange(0,"currSearchResultModel.warningnotes");
    }

    /**
     * Returns the array reference held in the field; like bps, it is neither copied here nor kept
     * in step with the numbered breakpoint fields.
     */
    public String[] getCurrentbps() {
        return currentbps;
    }

    /**
     * Stores the reference as given and fires no event.
     */
    public void setCurrentbps(String[] currentbps) {
        this.currentbps = currentbps;
    }

    public String[] getFuturebps() {
        return futurebps;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setFuturebps(String[] futurebps) {
        this.futurebps = futurebps;
    }

    public String[] getOptionalbps() {
        return optionalbps;
    }

    /**
     * Stores the reference as given, with the same sharing behaviour as the other breakpoint array
     * setters.
     */
    public void setOptionalbps(String[] optionalbps) {
        this.optionalbps = optionalbps;
    }
}
