/*
 * Holds one breakpoint string, a label and fifty numbered pairs of a BigDecimal rate and a String
 * rateUt value, each pair read and written through its own plain getter and setter with no checks,
 * conversion or shared state between slots. Every field starts as null and changes only through
 * its setter, so callers may set the slots in any order. The only logic is getUniqueKeyBean, which
 * takes the key the superclass builds and adds the breakpoint. Instances that agree on the
 * superclass key are therefore told apart by breakpoint alone, and the label and rate slots play
 * no part in identity.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.persistence.KeyBean;

import java.math.BigDecimal;

/**
 * <p>Description: Abstract Class for RateModel</p>
 *
 */
public abstract class AbstractRMTwoDimensionRateModel extends
        AbstractRMRateModel {

     /**
      * Of all the fields declared here, only this one enters the unique key, so changing it on an
      * instance that is already keyed changes the key the next getUniqueKeyBean call returns.
      */
     private String breakpoint;

     /**
      * Carried only through its accessors and left out of the key, so two instances with different
      * labels but equal breakpoints and superclass keys put the same entries into their keys.
      */
     private String label;

     /**
      * First of fifty BigDecimal slots; slot n is tied to rateUt n only by its number, since no
      * array or map links them and no code here checks that both are set.
      */
     private BigDecimal rate1;

     /**
      * String partner of rate1; no code here parses or validates it, so its format is decided
      * entirely by whoever sets it.
      */
     private String rateUt1;

     /**
      * rate2 onward repeat the shape of slot one; there is no indexed getter, so code that walks
      * the slots must call each numbered accessor by name.
      */
     private BigDecimal rate2;

     private String rateUt2;

     private BigDecimal rate3;

     private String rateUt3;

     private BigDecimal rate4;

     private String rateUt4;

     private BigDecimal rate5;

     private String rateUt5;

     private BigDecimal rate6;

     private String rateUt6;

     private BigDecimal rate7;

     private String rateUt7;

     private BigDecimal rate8;

     private String rateUt8;

     private BigDecimal rate9;

     private String rateUt9;

     private BigDecimal rate10;

     private String rateUt10;

     private BigDecimal rate11;

     private String rateUt11;

     private BigDecimal rate12;

     private String rateUt12;

     private BigDecimal rate13;

     private String rateUt13;

     private BigDecimal rate14;

     private String rateUt14;

     private BigDecimal rate15;

     private String rateUt15;

     private BigDecimal rate16;

     private String rateUt16;

     private BigDecimal rate17;

     private String rateUt17;

     private BigDecimal rate18;

     private String rateUt18;

     private BigDecimal rate19;

     private String rateUt19;

     private BigDecimal rate20;

     private String rateUt20;

     private BigDecimal rate21;

     private String rateUt21;

     private BigDecimal rate22;

     private String rateUt22;

     private BigDecimal rate23;

     private String rateUt23;

     private BigDecimal rate24;

     private String rateUt24;

     private BigDecimal rate25;

     private String rateUt25;

     private BigDecimal rate26;

     private String rateUt26;

     private BigDecimal rate27;

     private String rateUt27;

     private BigDecimal rate28;

     private String rateUt28;

     private BigDecimal rate29;

     private String rateUt29;

     private BigDecimal rate30;

     private String rateUt30;

     private BigDecimal rate31;

     private String rateUt31;

     private BigDecimal rate32;

     private String rateUt32;

     private BigDecimal rate33;

     private String rateUt33;

     private BigDecimal rate34;

     private String rateUt34;

     private BigDecimal rate35;

     private String rateUt35;

     private BigDecimal rate36;

     private String rateUt36;

     private BigDecimal rate37;

     private String rateUt37;

     private BigDecimal rate38;

     private String rateUt38;

     private BigDecimal rate39;

     private String rateUt39;

     private BigDecimal rate40;

     private String rateUt40;

     private BigDecimal rate41;

     private String rateUt41;

     private BigDecimal rate42;

     private String rateUt42;

     private BigDecimal rate43;

     private String rateUt43;

     private BigDecimal rate44;

     private String rateUt44;

     private BigDecimal rate45;

     private String rateUt45;

     private BigDecimal rate46;

     private String rateUt46;

     private BigDecimal rate47;

     private String rateUt47;

     private BigDecimal rate48;

     private String rateUt48;

     private BigDecimal rate49;

     private String rateUt49;

     /**
      * Last slot; the numbering stops at 50 and nothing here maps a larger index, so a fifty-first
      * slot needs a new field pair and four new accessors.
      */
     private BigDecimal rate50;

     private String rateUt50;

    /**
     * Default constructor.
     */
    public AbstractRMTwoDimensionRateModel() {
        // Sets no field itself, so breakpoint, label and all hundred slot fields stay null until
        // their setters run; whatever the superclass constructor sets up still happens first.
        super();
    }

    /**
     * @return Returns the breakpoint.
     */
    public String getBreakpoint() {
        // May return null when setBreakpoint was never called, and that null is the value
        // getUniqueKeyBean puts under the breakpoint entry.
        return this.breakpoint;
    }

    public void setBreakpoint(String breakpoint) {
        // Stores the string as given, null included, with no trimming or format check, so
        // breakpoints that differ only in spacing, such as "10" and "10 ", give different key
        // entries.
        this.breakpoint = breakpoint;
    }

    public String getLabel() {
        // Returns the label exactly as last stored, or null if setLabel was never called; nothing
        // here derives it from the breakpoint or the rates.
        return this.label;
    }

    public void setLabel(String label) {
        // Assigns without calling fireModelChange, as does every setter in this class, so any
        // notification of the change has to come from the caller.
        this.label = label;
    }

    public BigDecimal getRate1() {
        // Returns the stored BigDecimal untouched, keeping the scale it was set with: a value set
        // as 1.50 comes back with scale 2, not as 1.5.
        return this.rate1;
    }

    public void setRate1(BigDecimal rate1) {
        // Keeps the caller's reference rather than a copy; since BigDecimal is immutable, the
        // stored rate cannot change unless this setter is called again.
        this.rate1 = rate1;
    }

    public String getRateUt1() {
        // Returns whatever string was last set for slot one, null by default; reading it never
        // consults rate1.
        return this.rateUt1;
    }

    public void setRateUt1(String rateUt1) {
        // Accepts null or any string; nothing checks it against rate1, so a slot can hold a rate
        // with no rateUt, or the reverse.
        this.rateUt1 = rateUt1;
    }

    public BigDecimal getRate2() {
        return this.rate2;
    }

    public void setRate2(BigDecimal rate2) {
        // As with setRate1 there is no range check, so negative, zero or very large values are
        // stored as they come; a value of -0.5 is kept as -0.5.
        this.rate2 = rate2;
    }

    public String getRateUt2() {
        return this.rateUt2;
    }

    public void setRateUt2(String rateUt2) {
        this.rateUt2 = rateUt2;
    }

    public BigDecimal getRate3() {
        return this.rate3;
    }

    public void setRate3(BigDecimal rate3) {
        this.rate3 = rate3;
    }

    public String getRateUt3() {
        return this.rateUt3;
    }

    public void setRateUt3(String rateUt3) {
        this.rateUt3 = rateUt3;
    }

    public BigDecimal getRate4() {
        return this.rate4;
    }

    public void setRate4(BigDecimal rate4) {
        this.rate4 = rate4;
    }

    public String getRateUt4() {
        return this.rateUt4;
    }

    public void setRateUt4(String rateUt4) {
        this.rateUt4 = rateUt4;
    }

    public BigDecimal getRate5() {
        return this.rate5;
    }

    public void setRate5(BigDecimal rate5) {
        this.rate5 = rate5;
    }

    public String getRateUt5() {
        return this.rateUt5;
    }

    public void setRateUt5(String rateUt5) {
        this.rateUt5 = rateUt5;
    }

    public BigDecimal getRate6() {
        return this.rate6;
    }

    public void setRate6(BigDecimal rate6) {
        this.rate6 = rate6;
    }

    public String getRateUt6() {
        return this.rateUt6;
    }

    public void setRateUt6(String rateUt6) {
        this.rateUt6 = rateUt6;
    }

    public BigDecimal getRate7() {
        return this.rate7;
    }

    public void setRate7(BigDecimal rate7) {
        this.rate7 = rate7;
    }

    public String getRateUt7() {
        return this.rateUt7;
    }

    public void setRateUt7(String rateUt7) {
        this.rateUt7 = rateUt7;
    }

    public BigDecimal getRate8() {
        return this.rate8;
    }

    public void setRate8(BigDecimal rate8) {
        this.rate8 = rate8;
    }

    public String getRateUt8() {
        return this.rateUt8;
    }

    public void setRateUt8(String rateUt8) {
        this.rateUt8 = rateUt8;
    }

    public BigDecimal getRate9() {
        return this.rate9;
    }

    public void setRate9(BigDecimal rate9) {
        this.rate9 = rate9;
    }

    public String getRateUt9() {
        return this.rateUt9;
    }

    public void setRateUt9(String rateUt9) {
        this.rateUt9 = rateUt9;
    }

    public BigDecimal getRate10() {
        return this.rate10;
    }

    public void setRate10(BigDecimal rate10) {
        // Slot ten follows the same rule as every other slot: it is optional, starts null and is
        // never read by getUniqueKeyBean, so editing it does not alter this instance's key.
        this.rate10 = rate10;
    }

    public String getRateUt10() {
        return this.rateUt10;
    }

    public void setRateUt10(String rateUt10) {
        this.rateUt10 = rateUt10;
    }

    public BigDecimal getRate11() {
        return this.rate11;
    }

    public void setRate11(BigDecimal rate11) {
        this.rate11 = rate11;
    }

    public String getRateUt11() {
        return this.rateUt11;
    }

    public void setRateUt11(String rateUt11) {
        this.rateUt11 = rateUt11;
    }

    public BigDecimal getRate12() {
        return this.rate12;
    }

    public void setRate12(BigDecimal rate12) {
        this.rate12 = rate12;
    }

    public String getRateUt12() {
        return this.rateUt12;
    }

    public void setRateUt12(String rateUt12) {
        this.rateUt12 = rateUt12;
    }

    public BigDecimal getRate13() {
        return this.rate13;
    }

    public void setRate13(BigDecimal rate13) {
        this.rate13 = rate13;
    }

    public String getRateUt13() {
        return this.rateUt13;
    }

    public void setRateUt13(String rateUt13) {
        this.rateUt13 = rateUt13;
    }

    public BigDecimal getRate14() {
        return this.rate14;
    }

    public void setRate14(BigDecimal rate14) {
        this.rate14 = rate14;
    }

    public String getRateUt14() {
        return this.rateUt14;
    }

    public void setRateUt14(String rateUt14) {
        this.rateUt14 = rateUt14;
    }

    public BigDecimal getRate15() {
        return this.rate15;
    }

    public void setRate15(BigDecimal rate15) {
        this.rate15 = rate15;
    }

    public String getRateUt15() {
        return this.rateUt15;
    }

    public void setRateUt15(String rateUt15) {
        this.rateUt15 = rateUt15;
    }

    public BigDecimal getRate16() {
        return this.rate16;
    }

    public void setRate16(BigDecimal rate16) {
        // Passing null returns slot sixteen to its starting state, which is the only way to empty
        // a slot here.
        this.rate16 = rate16;
    }

    public String getRateUt16() {
        return this.rateUt16;
    }

    public void setRateUt16(String rateUt16) {
        this.rateUt16 = rateUt16;
    }

    public BigDecimal getRate17() {
        return this.rate17;
    }

    public void setRate17(BigDecimal rate17) {
        this.rate17 = rate17;
    }

    public String getRateUt17() {
        return this.rateUt17;
    }

    public void setRateUt17(String rateUt17) {
        this.rateUt17 = rateUt17;
    }

    public BigDecimal getRate18() {
        return this.rate18;
    }

    public void setRate18(BigDecimal rate18) {
        this.rate18 = rate18;
    }

    public String getRateUt18() {
        return this.rateUt18;
    }

    public void setRateUt18(String rateUt18) {
        this.rateUt18 = rateUt18;
    }

    public BigDecimal getRate19() {
        return this.rate19;
    }

    public void setRate19(BigDecimal rate19) {
        this.rate19 = rate19;
    }

    public String getRateUt19() {
        return this.rateUt19;
    }

    public void setRateUt19(String rateUt19) {
        this.rateUt19 = rateUt19;
    }

    public BigDecimal getRate20() {
        return this.rate20;
    }

    public void setRate20(BigDecimal rate20) {
        // Filling a higher-numbered slot does not require the lower ones; rate20 can be set while
        // rate1 to rate19 are still null.
        this.rate20 = rate20;
    }

    public String getRateUt20() {
        return this.rateUt20;
    }

    public void setRateUt20(String rateUt20) {
        this.rateUt20 = rateUt20;
    }

    public BigDecimal getRate21() {
        return this.rate21;
    }

    public void setRate21(BigDecimal rate21) {
        this.rate21 = rate21;
    }

    public String getRateUt21() {
        return this.rateUt21;
    }

    public void setRateUt21(String rateUt21) {
        this.rateUt21 = rateUt21;
    }

    public BigDecimal getRate22() {
        return this.rate22;
    }

    public void setRate22(BigDecimal rate22) {
        this.rate22 = rate22;
    }

    public String getRateUt22() {
        return this.rateUt22;
    }

    public void setRateUt22(String rateUt22) {
        this.rateUt22 = rateUt22;
    }

    public BigDecimal getRate23() {
        return this.rate23;
    }

    public void setRate23(BigDecimal rate23) {
        this.rate23 = rate23;
    }

    public String getRateUt23() {
        return this.rateUt23;
    }

    public void setRateUt23(String rateUt23) {
        // Each rateUt setter is independent of its rate setter, so updating rate23 alone leaves
        // the old rateUt23 in place.
        this.rateUt23 = rateUt23;
    }

    public BigDecimal getRate24() {
        return this.rate24;
    }

    public void setRate24(BigDecimal rate24) {
        this.rate24 = rate24;
    }

    public String getRateUt24() {
        return this.rateUt24;
    }

    public void setRateUt24(String rateUt24) {
        this.rateUt24 = rateUt24;
    }

    public BigDecimal getRate25() {
        return this.rate25;
    }

    public void setRate25(BigDecimal rate25) {
        this.rate25 = rate25;
    }

    public String getRateUt25() {
        return this.rateUt25;
    }

    public void setRateUt25(String rateUt25) {
        this.rateUt25 = rateUt25;
    }

    public BigDecimal getRate26() {
        return this.rate26;
    }

    public void setRate26(BigDecimal rate26) {
        this.rate26 = rate26;
    }

    public String getRateUt26() {
        return this.rateUt26;
    }

    public void setRateUt26(String rateUt26) {
        this.rateUt26 = rateUt26;
    }

    public BigDecimal getRate27() {
        return this.rate27;
    }

    public void setRate27(BigDecimal rate27) {
        this.rate27 = rate27;
    }

    public String getRateUt27() {
        return this.rateUt27;
    }

    public void setRateUt27(String rateUt27) {
        this.rateUt27 = rateUt27;
    }

    public BigDecimal getRate28() {
        return this.rate28;
    }

    public void setRate28(BigDecimal rate28) {
        this.rate28 = rate28;
    }

    public String getRateUt28() {
        return this.rateUt28;
    }

    public void setRateUt28(String rateUt28) {
        this.rateUt28 = rateUt28;
    }

    public BigDecimal getRate29() {
        return this.rate29;
    }

    public void setRate29(BigDecimal rate29) {
        this.rate29 = rate29;
    }

    public String getRateUt29() {
        return this.rateUt29;
    }

    public void setRateUt29(String rateUt29) {
        this.rateUt29 = rateUt29;
    }

    public BigDecimal getRate30() {
        return this.rate30;
    }

    public void setRate30(BigDecimal rate30) {
        // BigDecimal keeps exact decimal digits, so a value built from the string 0.1 is held
        // exactly, with none of the binary rounding a double would add.
        this.rate30 = rate30;
    }

    public String getRateUt30() {
        return this.rateUt30;
    }

    public void setRateUt30(String rateUt30) {
        this.rateUt30 = rateUt30;
    }

    public BigDecimal getRate31() {
        return this.rate31;
    }

    public void setRate31(BigDecimal rate31) {
        this.rate31 = rate31;
    }

    public String getRateUt31() {
        return this.rateUt31;
    }

    public void setRateUt31(String rateUt31) {
        this.rateUt31 = rateUt31;
    }

    public BigDecimal getRate32() {
        return this.rate32;
    }

    public void setRate32(BigDecimal rate32) {
        this.rate32 = rate32;
    }

    public String getRateUt32() {
        return this.rateUt32;
    }

    public void setRateUt32(String rateUt32) {
        this.rateUt32 = rateUt32;
    }

    public BigDecimal getRate33() {
        return this.rate33;
    }

    public void setRate33(BigDecimal rate33) {
        this.rate33 = rate33;
    }

    public String getRateUt33() {
        return this.rateUt33;
    }

    public void setRateUt33(String rateUt33) {
        this.rateUt33 = rateUt33;
    }

    public BigDecimal getRate34() {
        return this.rate34;
    }

    public void setRate34(BigDecimal rate34) {
        this.rate34 = rate34;
    }

    public String getRateUt34() {
        return this.rateUt34;
    }

    public void setRateUt34(String rateUt34) {
        this.rateUt34 = rateUt34;
    }

    public BigDecimal getRate35() {
        return this.rate35;
    }

    public void setRate35(BigDecimal rate35) {
        this.rate35 = rate35;
    }

    public String getRateUt35() {
        return this.rateUt35;
    }

    public void setRateUt35(String rateUt35) {
        this.rateUt35 = rateUt35;
    }

    public BigDecimal getRate36() {
        return this.rate36;
    }

    public void setRate36(BigDecimal rate36) {
        this.rate36 = rate36;
    }

    public String getRateUt36() {
        return this.rateUt36;
    }

    public void setRateUt36(String rateUt36) {
        this.rateUt36 = rateUt36;
    }

    public BigDecimal getRate37() {
        return this.rate37;
    }

    public void setRate37(BigDecimal rate37) {
        this.rate37 = rate37;
    }

    public String getRateUt37() {
        return this.rateUt37;
    }

    public void setRateUt37(String rateUt37) {
        this.rateUt37 = rateUt37;
    }

    public BigDecimal getRate38() {
        return this.rate38;
    }

    public void setRate38(BigDecimal rate38) {
        this.rate38 = rate38;
    }

    public String getRateUt38() {
        return this.rateUt38;
    }

    public void setRateUt38(String rateUt38) {
        this.rateUt38 = rateUt38;
    }

    public BigDecimal getRate39() {
        return this.rate39;
    }

    public void setRate39(BigDecimal rate39) {
        this.rate39 = rate39;
    }

    public String getRateUt39() {
        return this.rateUt39;
    }

    public void setRateUt39(String rateUt39) {
        this.rateUt39 = rateUt39;
    }

    public BigDecimal getRate40() {
        return this.rate40;
    }

    public void setRate40(BigDecimal rate40) {
        // Calling this twice keeps only the second value; no earlier rate is retained.
        this.rate40 = rate40;
    }

    public String getRateUt40() {
        return this.rateUt40;
    }

    public void setRateUt40(String rateUt40) {
        this.rateUt40 = rateUt40;
    }

    public BigDecimal getRate41() {
        return this.rate41;
    }

    public void setRate41(BigDecimal rate41) {
        this.rate41 = rate41;
    }

    public String getRateUt41() {
        return this.rateUt41;
    }

    public void setRateUt41(String rateUt41) {
        this.rateUt41 = rateUt41;
    }

    public BigDecimal getRate42() {
        return this.rate42;
    }

    public void setRate42(BigDecimal rate42) {
        this.rate42 = rate42;
    }

    public String getRateUt42() {
        return this.rateUt42;
    }

    public void setRateUt42(String rateUt42) {
        this.rateUt42 = rateUt42;
    }

    public BigDecimal getRate43() {
        return this.rate43;
    }

    public void setRate43(BigDecimal rate43) {
        this.rate43 = rate43;
    }

    public String getRateUt43() {
        return this.rateUt43;
    }

    public void setRateUt43(String rateUt43) {
        this.rateUt43 = rateUt43;
    }

    public BigDecimal getRate44() {
        return this.rate44;
    }

    public void setRate44(BigDecimal rate44) {
        this.rate44 = rate44;
    }

    public String getRateUt44() {
        return this.rateUt44;
    }

    public void setRateUt44(String rateUt44) {
        this.rateUt44 = rateUt44;
    }

    public BigDecimal getRate45() {
        return this.rate45;
    }

    public void setRate45(BigDecimal rate45) {
        this.rate45 = rate45;
    }

    public String getRateUt45() {
        return this.rateUt45;
    }

    public void setRateUt45(String rateUt45) {
        this.rateUt45 = rateUt45;
    }

    public BigDecimal getRate46() {
        return this.rate46;
    }

    public void setRate46(BigDecimal rate46) {
        this.rate46 = rate46;
    }

    public String getRateUt46() {
        return this.rateUt46;
    }

    public void setRateUt46(String rateUt46) {
        this.rateUt46 = rateUt46;
    }

    public BigDecimal getRate47() {
        return this.rate47;
    }

    public void setRate47(BigDecimal rate47) {
        this.rate47 = rate47;
    }

    public String getRateUt47() {
        return this.rateUt47;
    }

    public void setRateUt47(String rateUt47) {
        this.rateUt47 = rateUt47;
    }

    public BigDecimal getRate48() {
        return this.rate48;
    }

    public void setRate48(BigDecimal rate48) {
        this.rate48 = rate48;
    }

    public String getRateUt48() {
        return this.rateUt48;
    }

    public void setRateUt48(String rateUt48) {
        this.rateUt48 = rateUt48;
    }

    public BigDecimal getRate49() {
        return this.rate49;
    }

    public void setRate49(BigDecimal rate49) {
        this.rate49 = rate49;
    }

    public String getRateUt49() {
        return this.rateUt49;
    }

    public void setRateUt49(String rateUt49) {
        this.rateUt49 = rateUt49;
    }

    public BigDecimal getRate50() {
        return this.rate50;
    }

    public void setRate50(BigDecimal rate50) {
        // Writes the highest slot; the BigDecimal slots end here, and a value meant for a higher
        // index has no field to go to.
        this.rate50 = rate50;
    }

    public String getRateUt50() {
        // Returns null until setRateUt50 runs, the same default every slot has.
        return this.rateUt50;
    }

    public void setRateUt50(String rateUt50) {
        // Like every other setter here it is a bare assignment, so slot writes can be done in any
        // order and repeated without side effects.
        this.rateUt50 = rateUt50;
    }

    /**
     * Extends the superclass key rather than building a new one, so whatever entries the
     * superclass puts in are kept and the breakpoint is layered on top.
     */
    @Override
    public KeyBean<String, Object> getUniqueKeyBean() {
        // The bean used is the object the superclass returned, modified in place before being
        // handed back; calling super first is what lets the superclass entries sit beside the
        // breakpoint.
        KeyBean<String, Object> keyBean = super.getUniqueKeyBean();

        // Worked case: two instances whose superclass keys match, with breakpoints "100" and
        // "250", get keys that differ only in this entry; with equal breakpoints their keys hold
        // the same entries even if every rate slot differs.
        keyBean.put("breakpoint", getBreakpoint());

        // The bean carries the superclass entries plus breakpoint, and nothing from label or the
        // rate slots.
        return keyBean;

    }

}
