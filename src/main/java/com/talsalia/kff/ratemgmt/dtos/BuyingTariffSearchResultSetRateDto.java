/*
 * Holds one rate row of a buying-tariff search result as a serializable bean that other code fills
 * through setters and reads back through getters. Alongside a headline rate, it carries four
 * location groups under the prefixes opapor, opapol, dpapod and dpadevry. It also carries validity
 * dates, charge and currency codes, fifty numbered breakpoint/rate slots, three flags and a
 * growing list of warning objects. Identity for equals and hashCode rests only on vchdrunid,
 * oftsno and arbsno, so rows that differ in every other field still collide in sets and maps.
 * mapBpRate builds a breakpoint-to-rate map from the free-text rate string alone and never touches
 * the numbered slots, so the two can disagree.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.mkernel.utilities.StringUtilities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable with an explicit serialVersionUID, so the stream identity stays fixed
 * when fields change. The value types used here (String, BigDecimal, Date, Long, Integer, boolean
 * and the default ArrayList) are serializable, but any warning objects in the list must be
 * serializable too for a row to be written out.
 */
public class BuyingTariffSearchResultSetRateDto implements Serializable
{
    /**
     * The fields up to combinedStd have no initial values, so any left unset read back as null, or
     * false for the two booleans.
     */
    private String ratetype;
    /**
     * Single headline rate, stored apart from rate1 to rate50 and from the map that mapBpRate
     * derives; nothing in this class keeps them in step.
     */
    private BigDecimal rate;
    private String label;
    private String unit;
    /**
     * Required key: equals calls vchdrunid.equals and hashCode calls vchdrunid.hashCode with no
     * null guard. It must therefore be set before a row is compared with another row or placed in
     * a HashSet or HashMap, or those calls throw NullPointerException.
     */
    private Long vchdrunid;
    /**
     * Second part of the identity key, compared null-safely, so two rows that both leave it null
     * still match on it.
     */
    private Integer oftsno;
    /**
     * Stored and returned only; unlike oftsno and arbsno it takes no part in equals or hashCode,
     * so rows that differ only here count as the same row.
     */
    private Integer sursno;
    /**
     * Third identity key, compared null-safely like oftsno and hashed as 0 when null.
     */
    private Integer arbsno;
    /**
     * First of four location groups, each repeating the same six suffixes (ctry, city, zone,
     * state, portarea, area) as plain text with no validation or cross-field check in this class.
     */
    private String opaporctry;
    private String opaporcity;
    private String opaporzone;
    private String opaporstate;
    private String opaporportarea;
    private String opaporarea;
    private String opapolctry;
    private String opapolcity;
    private String opapolzone;
    private String opapolstate;
    private String opapolportarea;
    private String opapolarea;
    private String dpapodctry;
    private String dpapodcity;
    private String dpapodzone;
    private String dpapodstate;
    private String dpapodportarea;
    private String dpapodarea;
    private String dpadevryctry;
    private String dpadevrycity;
    private String dpadevryzone;
    private String dpadevrystate;
    private String dpadevryportarea;
    private String dpadevryarea;
    /**
     * via and tsp each have a free-text twin further down (freetextofvia, freetextoftsp); neither
     * is derived from the other here, so callers set both when both are needed.
     */
    private String via;
    private String tsp;
    private String freetextofvia;
    private String freetextoftsp;
    /**
     * Mutable Date objects are kept by reference in both setter and getter, so a caller that later
     * changes its Date changes this row too; no check keeps validfrom on or before effectiveto.
     */
    private Date validfrom;
    private Date effectiveto;
    private String chrgcode;
    private String desc;
    private String currcode;
    private String agreementno;
    private String tariffno;
    private String srvstring;
    private String commgroup;
    private String impexp;
    private String intrmk;
    private String extrmk;
    private String movetype;
    /**
     * Start of fifty numbered slot pairs, breakpointN as text and rateN as BigDecimal. Each pair
     * has its own accessors and no array or loop links them, so code that walks every slot must
     * name all fifty, and any slot may be left null.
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
     * Both flags start false, whereas mandatory below starts true.
     */
    private boolean inCalculation;
    private boolean combinedStd;

    public String getRatetype() {
        return ratetype;
    }

    public void setRatetype(String ratetype) {
        this.ratetype = ratetype;
    }

    /**
     * Defaults to true, so a freshly built row counts as mandatory until setMandatory(false) is
     * called.
     */
    private boolean mandatory = true;
    /**
     * Semicolon-separated entries of the form breakpoint|rate, read only by mapBpRate; for example
     * "10|5.5;20|4" parses to {10=5.5, 20=4}.
     */
    private String freetextofrate;

    /**
     * Starts as an empty ArrayList so addWarning works on a new instance without setup;
     * setWarnings can replace it, and a null passed there makes the next addWarning throw
     * NullPointerException.
     */
    private List<BuyingTariffSearchResultSetWarningDto> warnings = new ArrayList<>();

    /**
     * Fixed stream version; serialized rows keep the same identity as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = -86853132863280756L;

    /**
     * Creates a new warning object on each call and appends it, so repeated calls with the same
     * type and message leave duplicates in insertion order; no message parameters are set on this
     * path.
     */
    public void addWarning(String type, String msg)
    {
        BuyingTariffSearchResultSetWarningDto rswarning = new BuyingTariffSearchResultSetWarningDto();
        rswarning.setType(type);
        rswarning.setMsg(msg);
        warnings.add(rswarning);
    }

    /**
     * Same as the two-argument form but also stores params; the raw List is handed over by
     * reference, so later changes to it by the caller show in the warning.
     */
    public void addWarning(String type, String msg, List params)
    {
        BuyingTariffSearchResultSetWarningDto rswarning = new BuyingTariffSearchResultSetWarningDto();
        rswarning.setType(type);
        rswarning.setMsg(msg);
        rswarning.setMsgParams(params);
        warnings.add(rswarning);
    }

    /**
     * Returns the live list rather than a copy, so callers that add or clear through it change
     * this row's warnings directly.
     */
    public List<BuyingTariffSearchResultSetWarningDto> getWarnings()
    {
        return warnings;
    }

    /**
     * Replaces the list reference; later addWarning calls append to the list passed here, so it
     * must accept add.
     */
    public void setWarnings(List<BuyingTariffSearchResultSetWarningDto> warnings)
    {
        this.warnings = warnings;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public BigDecimal getRate() { return rate; }

    public void setRate(BigDecimal rate) { this.rate = rate; }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getChrgcode()
    {
        return chrgcode;
    }

    public void setChrgcode(String chrgcode)
    {
        this.chrgcode = chrgcode;
    }

    public String getCurrcode() { return currcode; }

    public void setCurrcode(String currcode) { this.currcode = currcode; }

    public Integer getOftsno()
    {
        return oftsno;
    }

    public void setOftsno(Integer oftsno)
    {
        this.oftsno = oftsno;
    }

    public void setSursno(Integer sursno)
    {
        this.sursno = sursno;
    }

    public Integer getSursno()
    {
        return sursno;
    }

    public Integer getArbsno()
    {
        return arbsno;
    }

    public void setArbsno(Integer arbsno)
    {
        this.arbsno = arbsno;
    }

    public Long getVchdrunid()
    {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid)
    {
        this.vchdrunid = vchdrunid;
    }

    /**
     * Each numbered accessor pair only stores and returns its value; there is no check that
     * breakpointN and rateN are set together or that breakpoints rise with N.
     */
    public String getBreakpoint1() { return breakpoint1; }

    public void setBreakpoint1(String breakpoint1) { this.breakpoint1 = breakpoint1; }

    public BigDecimal getRate1() { return rate1; }

    public void setRate1(BigDecimal rate1) { this.rate1 = rate1; }

    public String getBreakpoint2() { return breakpoint2; }

    public void setBreakpoint2(String breakpoint2) { this.breakpoint2 = breakpoint2; }

    public BigDecimal getRate2() { return rate2; }

    public void setRate2(BigDecimal rate2) { this.rate2 = rate2; }

    public String getBreakpoint3() { return breakpoint3; }

    public void setBreakpoint3(String breakpoint3) { this.breakpoint3 = breakpoint3; }

    public BigDecimal getRate3() { return rate3;}

    public void setRate3(BigDecimal rate3) { this.rate3 = rate3; }

    public String getBreakpoint4() { return breakpoint4; }

    public void setBreakpoint4(String breakpoint4) { this.breakpoint4 = breakpoint4; }

    public BigDecimal getRate4() { return rate4; }

    public void setRate4(BigDecimal rate4) { this.rate4 = rate4; }

    public String getBreakpoint5() { return breakpoint5; }

    public void setBreakpoint5(String breakpoint5) { this.breakpoint5 = breakpoint5; }

    public BigDecimal getRate5() { return rate5; }

    public void setRate5(BigDecimal rate5) { this.rate5 = rate5; }

    public String getBreakpoint6() { return breakpoint6; }

    public void setBreakpoint6(String breakpoint6) { this.breakpoint6 = breakpoint6; }

    public BigDecimal getRate6() { return rate6; }

    public void setRate6(BigDecimal rate6) { this.rate6 = rate6; }

    public String getBreakpoint7() { return breakpoint7; }

    public void setBreakpoint7(String breakpoint7) { this.breakpoint7 = breakpoint7; }

    public BigDecimal getRate7() { return rate7; }

    public void setRate7(BigDecimal rate7) { this.rate7 = rate7; }

    public String getBreakpoint8() { return breakpoint8; }

    public void setBreakpoint8(String breakpoint8) { this.breakpoint8 = breakpoint8; }

    public BigDecimal getRate8() { return rate8; }

    public void setRate8(BigDecimal rate8) { this.rate8 = rate8; }

    public String getBreakpoint9() { return breakpoint9; }

    public void setBreakpoint9(String breakpoint9) { this.breakpoint9 = breakpoint9; }

    public BigDecimal getRate9() { return rate9; }

    public void setRate9(BigDecimal rate9) { this.rate9 = rate9; }

    public String getBreakpoint10() { return breakpoint10; }

    public void setBreakpoint10(String breakpoint10) { this.breakpoint10 = breakpoint10; }

    public BigDecimal getRate10() { return rate10; }

    public void setRate10(BigDecimal rate10) { this.rate10 = rate10; }

    public String getBreakpoint11() { return breakpoint11; }

    public void setBreakpoint11(String breakpoint11) { this.breakpoint11 = breakpoint11; }

    public BigDecimal getRate11() { return rate11; }

    public void setRate11(BigDecimal rate11) { this.rate11 = rate11; }

    public String getBreakpoint12() { return breakpoint12; }

    public void setBreakpoint12(String breakpoint12) { this.breakpoint12 = breakpoint12; }

    public BigDecimal getRate12() { return rate12; }

    public void setRate12(BigDecimal rate12) { this.rate12 = rate12; }

    public String getBreakpoint13() { return breakpoint13; }

    public void setBreakpoint13(String breakpoint13) { this.breakpoint13 = breakpoint13; }

    public BigDecimal getRate13() { return rate13; }

    public void setRate13(BigDecimal rate13) { this.rate13 = rate13; }

    public String getBreakpoint14() { return breakpoint14; }

    public void setBreakpoint14(String breakpoint14) { this.breakpoint14 = breakpoint14; }

    public BigDecimal getRate14() { return rate14; }

    public void setRate14(BigDecimal rate14) { this.rate14 = rate14; }

    public String getBreakpoint15() { return breakpoint15; }

    public void setBreakpoint15(String breakpoint15) { this.breakpoint15 = breakpoint15; }

    public BigDecimal getRate15() { return rate15; }

    public void setRate15(BigDecimal rate15) { this.rate15 = rate15; }

    public String getBreakpoint16() { return breakpoint16; }

    public void setBreakpoint16(String breakpoint16) { this.breakpoint16 = breakpoint16; }

    public BigDecimal getRate16() { return rate16; }

    public void setRate16(BigDecimal rate16) { this.rate16 = rate16; }

    public String getBreakpoint17() { return breakpoint17; }

    public void setBreakpoint17(String breakpoint17) { this.breakpoint17 = breakpoint17; }

    public BigDecimal getRate17() { return rate17; }

    public void setRate17(BigDecimal rate17) { this.rate17 = rate17; }

    public String getBreakpoint18() { return breakpoint18; }

    public void setBreakpoint18(String breakpoint18) { this.breakpoint18 = breakpoint18; }

    public BigDecimal getRate18() { return rate18; }

    public void setRate18(BigDecimal rate18) { this.rate18 = rate18; }

    public String getBreakpoint19() { return breakpoint19; }

    public void setBreakpoint19(String breakpoint19) { this.breakpoint19 = breakpoint19; }

    public BigDecimal getRate19() { return rate19; }

    public void setRate19(BigDecimal rate19) { this.rate19 = rate19; }

    public String getBreakpoint20() { return breakpoint20; }

    public void setBreakpoint20(String breakpoint20) { this.breakpoint20 = breakpoint20; }

    public BigDecimal getRate20() { return rate20; }

    public void setRate20(BigDecimal rate20) { this.rate20 = rate20; }

    public String getBreakpoint21() { return breakpoint21; }

    public void setBreakpoint21(String breakpoint21) { this.breakpoint21 = breakpoint21; }

    public BigDecimal getRate21() { return rate21; }

    public void setRate21(BigDecimal rate21) { this.rate21 = rate21; }

    public String getBreakpoint22() { return breakpoint22; }

    public void setBreakpoint22(String breakpoint22) { this.breakpoint22 = breakpoint22; }

    public BigDecimal getRate22() { return rate22; }

    public void setRate22(BigDecimal rate22) { this.rate22 = rate22; }

    public String getBreakpoint23() { return breakpoint23; }

    public void setBreakpoint23(String breakpoint23) { this.breakpoint23 = breakpoint23; }

    public BigDecimal getRate23() { return rate23; }

    public void setRate23(BigDecimal rate23) { this.rate23 = rate23; }

    public String getBreakpoint24() { return breakpoint24; }

    public void setBreakpoint24(String breakpoint24) { this.breakpoint24 = breakpoint24; }

    public BigDecimal getRate24() { return rate24; }

    public void setRate24(BigDecimal rate24) { this.rate24 = rate24; }

    public String getBreakpoint25() { return breakpoint25; }

    public void setBreakpoint25(String breakpoint25) { this.breakpoint25 = breakpoint25; }

    public BigDecimal getRate25() { return rate25; }

    public void setRate25(BigDecimal rate25) { this.rate25 = rate25; }

    public String getBreakpoint26() { return breakpoint26; }

    public void setBreakpoint26(String breakpoint26) { this.breakpoint26 = breakpoint26; }

    public BigDecimal getRate26() { return rate26; }

    public void setRate26(BigDecimal rate26) { this.rate26 = rate26; }

    public String getBreakpoint27() { return breakpoint27; }

    public void setBreakpoint27(String breakpoint27) { this.breakpoint27 = breakpoint27; }

    public BigDecimal getRate27() { return rate27; }

    public void setRate27(BigDecimal rate27) { this.rate27 = rate27; }

    public String getBreakpoint28() { return breakpoint28; }

    public void setBreakpoint28(String breakpoint28) { this.breakpoint28 = breakpoint28; }

    public BigDecimal getRate28() { return rate28; }

    public void setRate28(BigDecimal rate28) { this.rate28 = rate28; }

    public String getBreakpoint29() { return breakpoint29; }

    public void setBreakpoint29(String breakpoint29) { this.breakpoint29 = breakpoint29; }

    public BigDecimal getRate29() { return rate29; }

    public void setRate29(BigDecimal rate29) { this.rate29 = rate29; }

    public String getBreakpoint30() { return breakpoint30; }

    public void setBreakpoint30(String breakpoint30) { this.breakpoint30 = breakpoint30; }

    public BigDecimal getRate30() { return rate30; }

    public void setRate30(BigDecimal rate30) { this.rate30 = rate30; }

    public String getBreakpoint31() { return breakpoint31; }

    public void setBreakpoint31(String breakpoint31) { this.breakpoint31 = breakpoint31; }

    public BigDecimal getRate31() { return rate31; }

    public void setRate31(BigDecimal rate31) { this.rate31 = rate31; }

    public String getBreakpoint32() { return breakpoint32; }

    public void setBreakpoint32(String breakpoint32) { this.breakpoint32 = breakpoint32; }

    public BigDecimal getRate32() { return rate32; }

    public void setRate32(BigDecimal rate32) { this.rate32 = rate32; }

    public String getBreakpoint33() { return breakpoint33; }

    public void setBreakpoint33(String breakpoint33) { this.breakpoint33 = breakpoint33; }

    public BigDecimal getRate33() { return rate33; }

    public void setRate33(BigDecimal rate33) { this.rate33 = rate33; }

    public String getBreakpoint34() { return breakpoint34; }

    public void setBreakpoint34(String breakpoint34) { this.breakpoint34 = breakpoint34; }

    public BigDecimal getRate34() { return rate34; }

    public void setRate34(BigDecimal rate34) { this.rate34 = rate34; }

    public String getBreakpoint35() { return breakpoint35; }

    public void setBreakpoint35(String breakpoint35) { this.breakpoint35 = breakpoint35; }

    public BigDecimal getRate35() { return rate35; }

    public void setRate35(BigDecimal rate35) { this.rate35 = rate35; }

    public String getBreakpoint36() { return breakpoint36; }

    public void setBreakpoint36(String breakpoint36) { this.breakpoint36 = breakpoint36; }

    public BigDecimal getRate36() { return rate36; }

    public void setRate36(BigDecimal rate36) { this.rate36 = rate36; }

    public String getBreakpoint37() { return breakpoint37; }

    public void setBreakpoint37(String breakpoint37) { this.breakpoint37 = breakpoint37; }

    public BigDecimal getRate37() { return rate37; }

    public void setRate37(BigDecimal rate37) { this.rate37 = rate37; }

    public String getBreakpoint38() { return breakpoint38; }

    public void setBreakpoint38(String breakpoint38) { this.breakpoint38 = breakpoint38; }

    public BigDecimal getRate38() { return rate38; }

    public void setRate38(BigDecimal rate38) { this.rate38 = rate38; }

    public String getBreakpoint39() { return breakpoint39; }

    public void setBreakpoint39(String breakpoint39) { this.breakpoint39 = breakpoint39; }

    public BigDecimal getRate39() { return rate39; }

    public void setRate39(BigDecimal rate39) { this.rate39 = rate39; }

    public String getBreakpoint40() { return breakpoint40; }

    public void setBreakpoint40(String breakpoint40) { this.breakpoint40 = breakpoint40; }

    public BigDecimal getRate40() { return rate40; }

    public void setRate40(BigDecimal rate40) { this.rate40 = rate40; }

    public String getBreakpoint41() { return breakpoint41; }

    public void setBreakpoint41(String breakpoint41) { this.breakpoint41 = breakpoint41; }

    public BigDecimal getRate41() { return rate41; }

    public void setRate41(BigDecimal rate41) { this.rate41 = rate41; }

    public String getBreakpoint42() { return breakpoint42; }

    public void setBreakpoint42(String breakpoint42) { this.breakpoint42 = breakpoint42; }

    public BigDecimal getRate42() { return rate42; }

    public void setRate42(BigDecimal rate42) { this.rate42 = rate42; }

    public String getBreakpoint43() { return breakpoint43; }

    public void setBreakpoint43(String breakpoint43) { this.breakpoint43 = breakpoint43; }

    public BigDecimal getRate43() { return rate43; }

    public void setRate43(BigDecimal rate43) { this.rate43 = rate43; }

    public String getBreakpoint44() { return breakpoint44; }

    public void setBreakpoint44(String breakpoint44) { this.breakpoint44 = breakpoint44; }

    public BigDecimal getRate44() { return rate44; }

    public void setRate44(BigDecimal rate44) { this.rate44 = rate44; }

    public String getBreakpoint45() { return breakpoint45; }

    public void setBreakpoint45(String breakpoint45) { this.breakpoint45 = breakpoint45; }

    public BigDecimal getRate45() { return rate45; }

    public void setRate45(BigDecimal rate45) { this.rate45 = rate45; }

    public String getBreakpoint46() { return breakpoint46; }

    public void setBreakpoint46(String breakpoint46) { this.breakpoint46 = breakpoint46; }

    public BigDecimal getRate46() { return rate46; }

    public void setRate46(BigDecimal rate46) { this.rate46 = rate46; }

    public String getBreakpoint47() { return breakpoint47; }

    public void setBreakpoint47(String breakpoint47) { this.breakpoint47 = breakpoint47; }

    public BigDecimal getRate47() { return rate47; }

    public void setRate47(BigDecimal rate47) { this.rate47 = rate47; }

    public String getBreakpoint48() { return breakpoint48; }

    public void setBreakpoint48(String breakpoint48) { this.breakpoint48 = breakpoint48; }

    public BigDecimal getRate48() { return rate48; }

    public void setRate48(BigDecimal rate48) { this.rate48 = rate48; }

    public String getBreakpoint49() { return breakpoint49; }

    public void setBreakpoint49(String breakpoint49) { this.breakpoint49 = breakpoint49; }

    public BigDecimal getRate49() { return rate49; }

    public void setRate49(BigDecimal rate49) { this.rate49 = rate49; }

    public String getBreakpoint50() { return breakpoint50; }

    public void setBreakpoint50(String breakpoint50) { this.breakpoint50 = breakpoint50; }

    /**
     * Last numbered slot; a row with more than fifty breakpoints can carry the rest only through
     * freetextofrate.
     */
    public BigDecimal getRate50() { return rate50; }

    public void setRate50(BigDecimal rate50) { this.rate50 = rate50; }

    /**
     * Reports the inCalculation flag, which stays false until setInCalculation(true); nothing in
     * this class reads it.
     */
    public boolean isInCalculation()
    {
        return inCalculation;
    }

    public void setInCalculation(boolean inCalculation)
    {
        this.inCalculation = inCalculation;
    }

    public Date getValidfrom()
    {
        return validfrom;
    }

    public void setValidfrom(Date validfrom)
    {
        this.validfrom = validfrom;
    }

    public boolean isCombinedStd() {
        return combinedStd;
    }

    /**
     * Stored and returned only; neither this flag nor inCalculation or mandatory feeds equals,
     * hashCode or mapBpRate.
     */
    public void setCombinedStd(boolean combinedStd) {
        this.combinedStd = combinedStd;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getOpaporctry() { return opaporctry; }

    public void setOpaporctry(String opaporctry) { this.opaporctry = opaporctry; }

    public String getOpaporcity() { return opaporcity; }

    public void setOpaporcity(String opaporcity) { this.opaporcity = opaporcity; }

    public String getOpaporzone() { return opaporzone; }

    public void setOpaporzone(String opaporzone) { this.opaporzone = opaporzone; }

    public String getOpaporstate() { return opaporstate; }

    public void setOpaporstate(String opaporstate) { this.opaporstate = opaporstate; }

    public String getOpaporportarea() { return opaporportarea; }

    public void setOpaporportarea(String opaporportarea) { this.opaporportarea = opaporportarea; }

    public String getOpaporarea() { return opaporarea; }

    public void setOpaporarea(String opaporarea) { this.opaporarea = opaporarea; }

    public String getOpapolctry() { return opapolctry; }

    public void setOpapolctry(String opapolctry) { this.opapolctry = opapolctry; }

    public String getOpapolcity() { return opapolcity; }

    public void setOpapolcity(String opapolcity) { this.opapolcity = opapolcity; }

    public String getOpapolzone() { return opapolzone; }

    public void setOpapolzone(String opapolzone) { this.opapolzone = opapolzone; }

    public String getOpapolstate() { return opapolstate; }

    public void setOpapolstate(String opapolstate) { this.opapolstate = opapolstate; }

    public String getOpapolportarea() { return opapolportarea; }

    public void setOpapolportarea(String opapolportarea) { this.opapolportarea = opapolportarea; }

    public String getOpapolarea() { return opapolarea; }

    public void setOpapolarea(String opapolarea) { this.opapolarea = opapolarea; }

    public String getDpapodctry() { return dpapodctry; }

    public void setDpapodctry(String dpapodctry) { this.dpapodctry = dpapodctry; }

    public String getDpapodcity() { return dpapodcity; }

    public void setDpapodcity(String dpapodcity) { this.dpapodcity = dpapodcity; }

    public String getDpapodzone() { return dpapodzone; }

    public void setDpapodzone(String dpapodzone) { this.dpapodzone = dpapodzone; }

    public String getDpapodstate() { return dpapodstate; }

    public void setDpapodstate(String dpapodstate) { this.dpapodstate = dpapodstate; }

    public String getDpapodportarea() { return dpapodportarea; }

    public void setDpapodportarea(String dpapodportarea) { this.dpapodportarea = dpapodportarea; }

    public String getDpapodarea() { return dpapodarea; }

    public void setDpapodarea(String dpapodarea) { this.dpapodarea = dpapodarea; }

    public String getDpadevryctry() { return dpadevryctry; }

    public void setDpadevryctry(String dpadevryctry) { this.dpadevryctry = dpadevryctry; }

    public String getDpadevrycity() { return dpadevrycity; }

    public void setDpadevrycity(String dpadevrycity) { this.dpadevrycity = dpadevrycity; }

    public String getDpadevryzone() { return dpadevryzone; }

    public void setDpadevryzone(String dpadevryzone) { this.dpadevryzone = dpadevryzone; }

    public String getDpadevrystate() { return dpadevrystate; }

    public void setDpadevrystate(String dpadevrystate) { this.dpadevrystate = dpadevrystate; }

    public String getDpadevryportarea() { return dpadevryportarea; }

    public void setDpadevryportarea(String dpadevryportarea) { this.dpadevryportarea = dpadevryportarea; }

    public String getDpadevryarea() { return dpadevryarea; }

    public void setDpadevryarea(String dpadevryarea) { this.dpadevryarea = dpadevryarea; }

    public String getVia() { return via; }

    public void setVia(String via) { this.via = via; }

    public String getTsp() { return tsp; }

    public void setTsp(String tsp) { this.tsp = tsp; }

    public Date getEffectiveto() { return effectiveto; }

    public void setEffectiveto(Date effectiveto) { this.effectiveto = effectiveto; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getAgreementno() { return agreementno; }

    public void setAgreementno(String agreementno) { this.agreementno = agreementno; }

    public String getTariffno() { return tariffno; }

    public void setTariffno(String tariffno) { this.tariffno = tariffno; }

    public String getSrvstring() { return srvstring; }

    public void setSrvstring(String srvstring) { this.srvstring = srvstring; }

    public String getImpexp() { return impexp; }

    public void setImpexp(String impexp) { this.impexp = impexp; }

    public String getIntrmk() { return intrmk; }

    public void setIntrmk(String intrmk) { this.intrmk = intrmk; }

    public String getExtrmk() { return extrmk; }

    public void setExtrmk(String extrmk) { this.extrmk = extrmk; }

    public String getMovetype() { return movetype; }

    public void setMovetype(String movetype) { this.movetype = movetype; }

    /**
     * Compares only vchdrunid, oftsno and arbsno, and the getClass() check means a subclass
     * instance never equals a base instance. For example, two rows with vchdrunid 7, oftsno 1 and
     * arbsno null are equal even if their rates, dates and sursno differ.
     */
    @Override
    public boolean equals(Object o)
    {
        // The same-reference check comes first, which also lets a row with a null vchdrunid equal
        // itself without throwing.
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        BuyingTariffSearchResultSetRateDto that = (BuyingTariffSearchResultSetRateDto) o;

        // Null-safe match: null equals null, and null never equals a set value.
        if (arbsno != null ? !arbsno.equals(that.arbsno) : that.arbsno != null) { return false; }
        if (oftsno != null ? !oftsno.equals(that.oftsno) : that.oftsno != null) { return false; }
        // Not null-safe: a null vchdrunid on this row throws NullPointerException, while a null on
        // the other row with a set value here just returns false.
        if (!vchdrunid.equals(that.vchdrunid)) { return false; }

        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal rows always land in the same
     * bucket. Trace with vchdrunid 7, oftsno 1 and arbsno null: Long 7 hashes to 7, then 31*7+1 =
     * 218, then 31*218+0 = 6758.
     */
    @Override
    public int hashCode()
    {
        // Throws NullPointerException when vchdrunid is unset, matching the requirement that
        // equals places on it.
        int result = vchdrunid.hashCode();
        result = 31 * result + (oftsno != null ? oftsno.hashCode() : 0);
        // Changing the order of the three mixing steps would change every hash value but keep it
        // consistent with equals.
        result = 31 * result + (arbsno != null ? arbsno.hashCode() : 0);
        return result;
    }

    public String getFreetextofvia() {
        return freetextofvia;
    }

    public void setFreetextofvia(String freetextofvia) {
        this.freetextofvia = freetextofvia;
    }

    public String getFreetextoftsp() { return freetextoftsp; }

    public void setFreetextoftsp(String freetextoftsp) { this.freetextoftsp = freetextoftsp; }

    public String getCommgroup() {
        return commgroup;
    }

    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    /**
     * mapBpRate reads the text through this getter rather than the field.
     */
    public String getFreetextofrate() {
        return freetextofrate;
    }

    public void setFreetextofrate(String freetextofrate) {
        this.freetextofrate = freetextofrate;
    }

    /**
     * Parses the free-text rate ("breakpoint|rate;breakpoint|rate;...") into a map
     * from breakpoint to rate; missing rates count as zero.
     */
    public Map<String, BigDecimal> mapBpRate(){
        // Each element of rateText is one breakpoint|rate entry; how a null freetextofrate is
        // handled is left to StringUtilities.splitStringToArray.
        String[] rateText = StringUtilities.splitStringToArray(getFreetextofrate(),";");
        // A HashMap keeps no entry order, and a repeated breakpoint overwrites the earlier one, so
        // "10|5;10|7" yields {10=7}.
        Map<String, BigDecimal> bpRateMap = new HashMap<>();
        for(String rate : rateText){
            String[] valueStr = StringUtilities.splitStringToArray(rate, "|");
            // Index 1 is read below with no length check, so every entry must split into at least
            // two pieces.
            String bp = valueStr[0];
            String rateValue = valueStr[1];
            // Entries whose breakpoint is missing, empty or the literal text null are dropped, so
            // "null|5;20|4" yields only {20=4}.
            if(bp==null||"null".equals(bp)||"".equals(bp)){
                continue;
            }
            // A missing rate, including the literal text null, is replaced by zero rather than
            // dropping the entry, so "20|null" yields {20=0}.
            if(rateValue==null||"null".equals(rateValue)||"".equals(rateValue)){
                rateValue="0";
            }
            // Keys keep their text as given, so "10" and "10.0" become separate entries. new
            // BigDecimal throws NumberFormatException on non-numeric text such as "abc" or " 5",
            // and that ends the whole call with no partial map.
            bpRateMap.put(bp, new BigDecimal(rateValue));
        }
        // A new map is built on every call, so it reflects the current freetextofrate, and callers
        // may change it without affecting this row.
        return bpRateMap;
    }
}
