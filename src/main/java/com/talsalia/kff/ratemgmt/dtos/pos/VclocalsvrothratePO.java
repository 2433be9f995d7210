/*
 * Holds one row of the vclocalsvrothrate table as a plain data object. It carries three key
 * values, a reference number, a breakpoint, a label, and fifty numbered slots that each pair a
 * BigDecimal amount with a String unit. Every method reads or writes a single field with no
 * checks, conversion or defaults, so a value comes back exactly as it was set, or as null if it
 * was never set. The table name, key columns and insert handling are given to the persistence
 * framework through annotations on the class and its fields, so the class has no persistence code
 * of its own.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The key is given as one comma-separated string of field names, which the compiler does not
 * check, so renaming vchdrunid, vclocalsvrothsno or sno means editing this string too. The insert
 * adviser is also named only by text, as a service name and a method name, so renaming either one
 * is not caught at build time.
 */
@PersistenceMeta(tableName = "vclocalsvrothrate", pk = "vchdrunid,vclocalsvrothsno,sno")
@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertLocalSvrOthRate")
public class VclocalsvrothratePO extends GenericPersistenceObject implements Serializable {
	/**
	 * Pinned so that serialized instances still load after compatible edits to the class; changing
	 * it makes earlier serialized forms fail to deserialize with InvalidClassException. Every
	 * field declared here is of a Serializable type: Long, Integer, String or BigDecimal.
	 */
	private static final long serialVersionUID = -7344395160541920652L;
	/**
	 * First key column. It is held as a Long wrapper, so it is null until set, and unboxing it to
	 * a long while null throws NullPointerException.
	 */
	private Long vchdrunid;
	/**
	 * Second key column, also a wrapper and null until set.
	 */
	private Integer vclocalsvrothsno;
	@Sno
	private Integer sno;
	// 唯一参考号
	@Return(value = ReturnPolicy.INSERT)
	private String uniquerefno;
	// 断点
	private String breakpoint;
	// 标签
	private String label;
	// 费率1
	private BigDecimal rate1;
	// 费率1单位
	private String rateUt1;
	// 费率2
	private BigDecimal rate2;
	// 费率2单位
	private String rateUt2;
	// 费率3
	private BigDecimal rate3;
	// 费率3单位
	private String rateUt3;
	// 费率4
	private BigDecimal rate4;
	// 费率4单位
	private String rateUt4;
	// 费率5
	private BigDecimal rate5;
	// 费率5单位
	private String rateUt5;
	// 费率6
	private BigDecimal rate6;
	// 费率6单位
	private String rateUt6;
	// 费率7
	private BigDecimal rate7;
	// 费率7单位
	private String rateUt7;
	// 费率8
	private BigDecimal rate8;
	// 费率8单位
	private String rateUt8;
	// 费率9
	private BigDecimal rate9;
	// 费率9单位
	private String rateUt9;
	// 费率10
	private BigDecimal rate10;
	// 费率10单位
	private String rateUt10;
	// 费率11
	private BigDecimal rate11;
	// 费率11单位
	private String rateUt11;
	// 费率12
	private BigDecimal rate12;
	// 费率12单位
	private String rateUt12;
	// 费率13
	private BigDecimal rate13;
	// 费率13单位
	private String rateUt13;
	// 费率14
	private BigDecimal rate14;
	// 费率14单位
	private String rateUt14;
	// 费率15
	private BigDecimal rate15;
	// 费率15单位
	private String rateUt15;
	// 费率16
	private BigDecimal rate16;
	// 费率16单位
	private String rateUt16;
	// 费率17
	private BigDecimal rate17;
	// 费率17单位
	private String rateUt17;
	// 费率18
	private BigDecimal rate18;
	// 费率18单位
	private String rateUt18;
	// 费率19
	private BigDecimal rate19;
	// 费率19单位
	private String rateUt19;
	// 费率20
	private BigDecimal rate20;
	// 费率20单位
	private String rateUt20;
	// 费率21
	private BigDecimal rate21;
	// 费率21单位
	private String rateUt21;
	// 费率22
	private BigDecimal rate22;
	// 费率22单位
	private String rateUt22;
	// 费率23
	private BigDecimal rate23;
	// 费率23单位
	private String rateUt23;
	// 费率24
	private BigDecimal rate24;
	// 费率24单位
	private String rateUt24;
	// 费率25
	private BigDecimal rate25;
	// 费率25单位
	private String rateUt25;
	// 费率26
	private BigDecimal rate26;
	// 费率26单位
	private String rateUt26;
	// 费率27
	private BigDecimal rate27;
	// 费率27单位
	private String rateUt27;
	// 费率28
	private BigDecimal rate28;
	// 费率28单位
	private String rateUt28;
	// 费率29
	private BigDecimal rate29;
	// 费率29单位
	private String rateUt29;
	// 费率30
	private BigDecimal rate30;
	// 费率30单位
	private String rateUt30;
	// 费率31
	private BigDecimal rate31;
	// 费率31单位
	private String rateUt31;
	// 费率32
	private BigDecimal rate32;
	// 费率32单位
	private String rateUt32;
	// 费率33
	private BigDecimal rate33;
	// 费率33单位
	private String rateUt33;
	// 费率34
	private BigDecimal rate34;
	// 费率34单位
	private String rateUt34;
	// 费率35
	private BigDecimal rate35;
	// 费率35单位
	private String rateUt35;
	// 费率36
	private BigDecimal rate36;
	// 费率36单位
	private String rateUt36;
	// 费率37
	private BigDecimal rate37;
	// 费率37单位
	private String rateUt37;
	// 费率38
	private BigDecimal rate38;
	// 费率38单位
	private String rateUt38;
	// 费率39
	private BigDecimal rate39;
	// 费率39单位
	private String rateUt39;
	// 费率40
	private BigDecimal rate40;
	// 费率40单位
	private String rateUt40;
	// 费率41
	private BigDecimal rate41;
	// 费率41单位
	private String rateUt41;
	// 费率42
	private BigDecimal rate42;
	// 费率42单位
	private String rateUt42;
	// 费率43
	private BigDecimal rate43;
	// 费率43单位
	private String rateUt43;
	// 费率44
	private BigDecimal rate44;
	// 费率44单位
	private String rateUt44;
	// 费率45
	private BigDecimal rate45;
	// 费率45单位
	private String rateUt45;
	// 费率46
	private BigDecimal rate46;
	// 费率46单位
	private String rateUt46;
	// 费率47
	private BigDecimal rate47;
	// 费率47单位
	private String rateUt47;
	// 费率48
	private BigDecimal rate48;
	// 费率48单位
	private String rateUt48;
	// 费率49
	private BigDecimal rate49;
	// 费率49单位
	private String rateUt49;
	// 费率50
	private BigDecimal rate50;
	// 费率50单位
	private String rateUt50;

	/**
	 * Returns the stored reference as it is, with no default when unset.
	 */
	public Long getVchdrunid() {
		return vchdrunid;
	}

	/**
	 * Accepts any value, null included; no range or key check is made here.
	 */
	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	/**
	 * Returns an Integer wrapper, so compare two of these with equals and not ==. Boxed values
	 * outside the cached range of -128 to 127 are separate objects, so two Integers holding 200
	 * can be unequal under ==.
	 */
	public Integer getVclocalsvrothsno() {
		return vclocalsvrothsno;
	}

	public void setVclocalsvrothsno(Integer vclocalsvrothsno) {
		this.vclocalsvrothsno = vclocalsvrothsno;
	}

	/**
	 * Returns null until a value has been set on this object.
	 */
	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getUniquerefno() {
		return uniquerefno;
	}

	public void setUniquerefno(String uniquerefno) {
		this.uniquerefno = uniquerefno;
	}

	/**
	 * The breakpoint is kept as raw text and nothing here parses it as a number. Ordering
	 * breakpoints by value therefore needs the caller to convert them first, since as text "10"
	 * sorts before "9".
	 */
	public String getBreakpoint() {
		return breakpoint;
	}

	public void setBreakpoint(String breakpoint) {
		this.breakpoint = breakpoint;
	}

	/**
	 * Label text is stored untrimmed and unvalidated, and an empty string and null stay distinct.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Returns the same BigDecimal that was set. BigDecimal is immutable, so sharing it cannot
	 * change this object. Compare rates with compareTo rather than equals, because equals also
	 * checks scale: 1.0 and 1.00 are unequal under equals, but compareTo gives 0.
	 */
	public BigDecimal getRate1() {
		return rate1;
	}

	/**
	 * The amount and unit of a slot are set by separate calls, and setting rate1 leaves rateUt1
	 * untouched, so callers must set both to keep a pair consistent.
	 */
	public void setRate1(BigDecimal rate1) {
		this.rate1 = rate1;
	}

	/**
	 * The unit for slot 1 is free text and is never checked against rate1 or any list of allowed
	 * units.
	 */
	public String getRateUt1() {
		return rateUt1;
	}

	public void setRateUt1(String rateUt1) {
		this.rateUt1 = rateUt1;
	}

	/**
	 * Slots are matched by number suffix only: rate2 belongs with rateUt2, and nothing in the
	 * class links them beyond the shared digit.
	 */
	public BigDecimal getRate2() {
		return rate2;
	}

	public void setRate2(BigDecimal rate2) {
		this.rate2 = rate2;
	}

	public String getRateUt2() {
		return rateUt2;
	}

	public void setRateUt2(String rateUt2) {
		this.rateUt2 = rateUt2;
	}

	public BigDecimal getRate3() {
		return rate3;
	}

	public void setRate3(BigDecimal rate3) {
		this.rate3 = rate3;
	}

	public String getRateUt3() {
		return rateUt3;
	}

	public void setRateUt3(String rateUt3) {
		this.rateUt3 = rateUt3;
	}

	public BigDecimal getRate4() {
		return rate4;
	}

	public void setRate4(BigDecimal rate4) {
		this.rate4 = rate4;
	}

	public String getRateUt4() {
		return rateUt4;
	}

	public void setRateUt4(String rateUt4) {
		this.rateUt4 = rateUt4;
	}

	public BigDecimal getRate5() {
		return rate5;
	}

	public void setRate5(BigDecimal rate5) {
		this.rate5 = rate5;
	}

	public String getRateUt5() {
		return rateUt5;
	}

	public void setRateUt5(String rateUt5) {
		this.rateUt5 = rateUt5;
	}

	/**
	 * The fields have no initializer, so a slot that was never set reads as null, not zero. For a
	 * row where only rate1 and rate2 were set, getRate6 returns null, and either calling add on
	 * that result or passing it to add throws NullPointerException.
	 */
	public BigDecimal getRate6() {
		return rate6;
	}

	public void setRate6(BigDecimal rate6) {
		this.rate6 = rate6;
	}

	public String getRateUt6() {
		return rateUt6;
	}

	public void setRateUt6(String rateUt6) {
		this.rateUt6 = rateUt6;
	}

	public BigDecimal getRate7() {
		return rate7;
	}

	public void setRate7(BigDecimal rate7) {
		this.rate7 = rate7;
	}

	public String getRateUt7() {
		return rateUt7;
	}

	public void setRateUt7(String rateUt7) {
		this.rateUt7 = rateUt7;
	}

	public BigDecimal getRate8() {
		return rate8;
	}

	public void setRate8(BigDecimal rate8) {
		this.rate8 = rate8;
	}

	public String getRateUt8() {
		return rateUt8;
	}

	public void setRateUt8(String rateUt8) {
		this.rateUt8 = rateUt8;
	}

	public BigDecimal getRate9() {
		return rate9;
	}

	public void setRate9(BigDecimal rate9) {
		this.rate9 = rate9;
	}

	public String getRateUt9() {
		return rateUt9;
	}

	public void setRateUt9(String rateUt9) {
		this.rateUt9 = rateUt9;
	}

	/**
	 * No method takes a slot index, so reading slot N means calling getRateN and getRateUtN by
	 * name; the tenth pair, for example, is getRate10 with getRateUt10.
	 */
	public BigDecimal getRate10() {
		return rate10;
	}

	public void setRate10(BigDecimal rate10) {
		this.rate10 = rate10;
	}

	public String getRateUt10() {
		return rateUt10;
	}

	public void setRateUt10(String rateUt10) {
		this.rateUt10 = rateUt10;
	}

	public BigDecimal getRate11() {
		return rate11;
	}

	public void setRate11(BigDecimal rate11) {
		this.rate11 = rate11;
	}

	public String getRateUt11() {
		return rateUt11;
	}

	public void setRateUt11(String rateUt11) {
		this.rateUt11 = rateUt11;
	}

	public BigDecimal getRate12() {
		return rate12;
	}

	public void setRate12(BigDecimal rate12) {
		this.rate12 = rate12;
	}

	public String getRateUt12() {
		return rateUt12;
	}

	public void setRateUt12(String rateUt12) {
		this.rateUt12 = rateUt12;
	}

	public BigDecimal getRate13() {
		return rate13;
	}

	public void setRate13(BigDecimal rate13) {
		this.rate13 = rate13;
	}

	public String getRateUt13() {
		return rateUt13;
	}

	public void setRateUt13(String rateUt13) {
		this.rateUt13 = rateUt13;
	}

	public BigDecimal getRate14() {
		return rate14;
	}

	public void setRate14(BigDecimal rate14) {
		this.rate14 = rate14;
	}

	public String getRateUt14() {
		return rateUt14;
	}

	public void setRateUt14(String rateUt14) {
		this.rateUt14 = rateUt14;
	}

	public BigDecimal getRate15() {
		return rate15;
	}

	public void setRate15(BigDecimal rate15) {
		this.rate15 = rate15;
	}

	public String getRateUt15() {
		return rateUt15;
	}

	public void setRateUt15(String rateUt15) {
		this.rateUt15 = rateUt15;
	}

	public BigDecimal getRate16() {
		return rate16;
	}

	public void setRate16(BigDecimal rate16) {
		this.rate16 = rate16;
	}

	public String getRateUt16() {
		return rateUt16;
	}

	public void setRateUt16(String rateUt16) {
		this.rateUt16 = rateUt16;
	}

	public BigDecimal getRate17() {
		return rate17;
	}

	public void setRate17(BigDecimal rate17) {
		this.rate17 = rate17;
	}

	public String getRateUt17() {
		return rateUt17;
	}

	public void setRateUt17(String rateUt17) {
		this.rateUt17 = rateUt17;
	}

	public BigDecimal getRate18() {
		return rate18;
	}

	public void setRate18(BigDecimal rate18) {
		this.rate18 = rate18;
	}

	public String getRateUt18() {
		return rateUt18;
	}

	public void setRateUt18(String rateUt18) {
		this.rateUt18 = rateUt18;
	}

	public BigDecimal getRate19() {
		return rate19;
	}

	public void setRate19(BigDecimal rate19) {
		this.rate19 = rate19;
	}

	public String getRateUt19() {
		return rateUt19;
	}

	public void setRateUt19(String rateUt19) {
		this.rateUt19 = rateUt19;
	}

	/**
	 * Setters keep the BigDecimal's scale as given: a rate set as 2.5 stays at scale 1, and one
	 * set as 2.50 stays at scale 2. This affects toString and equals, but not compareTo.
	 */
	public BigDecimal getRate20() {
		return rate20;
	}

	public void setRate20(BigDecimal rate20) {
		this.rate20 = rate20;
	}

	public String getRateUt20() {
		return rateUt20;
	}

	public void setRateUt20(String rateUt20) {
		this.rateUt20 = rateUt20;
	}

	public BigDecimal getRate21() {
		return rate21;
	}

	public void setRate21(BigDecimal rate21) {
		this.rate21 = rate21;
	}

	public String getRateUt21() {
		return rateUt21;
	}

	public void setRateUt21(String rateUt21) {
		this.rateUt21 = rateUt21;
	}

	public BigDecimal getRate22() {
		return rate22;
	}

	public void setRate22(BigDecimal rate22) {
		this.rate22 = rate22;
	}

	public String getRateUt22() {
		return rateUt22;
	}

	public void setRateUt22(String rateUt22) {
		this.rateUt22 = rateUt22;
	}

	public BigDecimal getRate23() {
		return rate23;
	}

	public void setRate23(BigDecimal rate23) {
		this.rate23 = rate23;
	}

	public String getRateUt23() {
		return rateUt23;
	}

	public void setRateUt23(String rateUt23) {
		this.rateUt23 = rateUt23;
	}

	public BigDecimal getRate24() {
		return rate24;
	}

	public void setRate24(BigDecimal rate24) {
		this.rate24 = rate24;
	}

	public String getRateUt24() {
		return rateUt24;
	}

	public void setRateUt24(String rateUt24) {
		this.rateUt24 = rateUt24;
	}

	public BigDecimal getRate25() {
		return rate25;
	}

	public void setRate25(BigDecimal rate25) {
		this.rate25 = rate25;
	}

	public String getRateUt25() {
		return rateUt25;
	}

	public void setRateUt25(String rateUt25) {
		this.rateUt25 = rateUt25;
	}

	public BigDecimal getRate26() {
		return rate26;
	}

	public void setRate26(BigDecimal rate26) {
		this.rate26 = rate26;
	}

	public String getRateUt26() {
		return rateUt26;
	}

	public void setRateUt26(String rateUt26) {
		this.rateUt26 = rateUt26;
	}

	public BigDecimal getRate27() {
		return rate27;
	}

	public void setRate27(BigDecimal rate27) {
		this.rate27 = rate27;
	}

	public String getRateUt27() {
		return rateUt27;
	}

	public void setRateUt27(String rateUt27) {
		this.rateUt27 = rateUt27;
	}

	public BigDecimal getRate28() {
		return rate28;
	}

	public void setRate28(BigDecimal rate28) {
		this.rate28 = rate28;
	}

	public String getRateUt28() {
		return rateUt28;
	}

	public void setRateUt28(String rateUt28) {
		this.rateUt28 = rateUt28;
	}

	public BigDecimal getRate29() {
		return rate29;
	}

	public void setRate29(BigDecimal rate29) {
		this.rate29 = rate29;
	}

	public String getRateUt29() {
		return rateUt29;
	}

	public void setRateUt29(String rateUt29) {
		this.rateUt29 = rateUt29;
	}

	/**
	 * Negative and zero amounts are accepted just like positive ones, so any sign or range rule
	 * must be applied by the caller.
	 */
	public BigDecimal getRate30() {
		return rate30;
	}

	public void setRate30(BigDecimal rate30) {
		this.rate30 = rate30;
	}

	public String getRateUt30() {
		return rateUt30;
	}

	public void setRateUt30(String rateUt30) {
		this.rateUt30 = rateUt30;
	}

	public BigDecimal getRate31() {
		return rate31;
	}

	public void setRate31(BigDecimal rate31) {
		this.rate31 = rate31;
	}

	public String getRateUt31() {
		return rateUt31;
	}

	public void setRateUt31(String rateUt31) {
		this.rateUt31 = rateUt31;
	}

	public BigDecimal getRate32() {
		return rate32;
	}

	public void setRate32(BigDecimal rate32) {
		this.rate32 = rate32;
	}

	public String getRateUt32() {
		return rateUt32;
	}

	public void setRateUt32(String rateUt32) {
		this.rateUt32 = rateUt32;
	}

	public BigDecimal getRate33() {
		return rate33;
	}

	public void setRate33(BigDecimal rate33) {
		this.rate33 = rate33;
	}

	public String getRateUt33() {
		return rateUt33;
	}

	public void setRateUt33(String rateUt33) {
		this.rateUt33 = rateUt33;
	}

	public BigDecimal getRate34() {
		return rate34;
	}

	public void setRate34(BigDecimal rate34) {
		this.rate34 = rate34;
	}

	public String getRateUt34() {
		return rateUt34;
	}

	public void setRateUt34(String rateUt34) {
		this.rateUt34 = rateUt34;
	}

	public BigDecimal getRate35() {
		return rate35;
	}

	public void setRate35(BigDecimal rate35) {
		this.rate35 = rate35;
	}

	public String getRateUt35() {
		return rateUt35;
	}

	public void setRateUt35(String rateUt35) {
		this.rateUt35 = rateUt35;
	}

	public BigDecimal getRate36() {
		return rate36;
	}

	public void setRate36(BigDecimal rate36) {
		this.rate36 = rate36;
	}

	public String getRateUt36() {
		return rateUt36;
	}

	public void setRateUt36(String rateUt36) {
		this.rateUt36 = rateUt36;
	}

	public BigDecimal getRate37() {
		return rate37;
	}

	public void setRate37(BigDecimal rate37) {
		this.rate37 = rate37;
	}

	public String getRateUt37() {
		return rateUt37;
	}

	public void setRateUt37(String rateUt37) {
		this.rateUt37 = rateUt37;
	}

	public BigDecimal getRate38() {
		return rate38;
	}

	public void setRate38(BigDecimal rate38) {
		this.rate38 = rate38;
	}

	public String getRateUt38() {
		return rateUt38;
	}

	public void setRateUt38(String rateUt38) {
		this.rateUt38 = rateUt38;
	}

	public BigDecimal getRate39() {
		return rate39;
	}

	public void setRate39(BigDecimal rate39) {
		this.rate39 = rate39;
	}

	public String getRateUt39() {
		return rateUt39;
	}

	public void setRateUt39(String rateUt39) {
		this.rateUt39 = rateUt39;
	}

	/**
	 * A unit string is stored exactly as passed, so a misspelled unit goes through unchanged.
	 */
	public BigDecimal getRate40() {
		return rate40;
	}

	public void setRate40(BigDecimal rate40) {
		this.rate40 = rate40;
	}

	public String getRateUt40() {
		return rateUt40;
	}

	public void setRateUt40(String rateUt40) {
		this.rateUt40 = rateUt40;
	}

	public BigDecimal getRate41() {
		return rate41;
	}

	public void setRate41(BigDecimal rate41) {
		this.rate41 = rate41;
	}

	public String getRateUt41() {
		return rateUt41;
	}

	public void setRateUt41(String rateUt41) {
		this.rateUt41 = rateUt41;
	}

	public BigDecimal getRate42() {
		return rate42;
	}

	public void setRate42(BigDecimal rate42) {
		this.rate42 = rate42;
	}

	public String getRateUt42() {
		return rateUt42;
	}

	public void setRateUt42(String rateUt42) {
		this.rateUt42 = rateUt42;
	}

	public BigDecimal getRate43() {
		return rate43;
	}

	public void setRate43(BigDecimal rate43) {
		this.rate43 = rate43;
	}

	public String getRateUt43() {
		return rateUt43;
	}

	public void setRateUt43(String rateUt43) {
		this.rateUt43 = rateUt43;
	}

	public BigDecimal getRate44() {
		return rate44;
	}

	public void setRate44(BigDecimal rate44) {
		this.rate44 = rate44;
	}

	public String getRateUt44() {
		return rateUt44;
	}

	public void setRateUt44(String rateUt44) {
		this.rateUt44 = rateUt44;
	}

	public BigDecimal getRate45() {
		return rate45;
	}

	public void setRate45(BigDecimal rate45) {
		this.rate45 = rate45;
	}

	public String getRateUt45() {
		return rateUt45;
	}

	public void setRateUt45(String rateUt45) {
		this.rateUt45 = rateUt45;
	}

	public BigDecimal getRate46() {
		return rate46;
	}

	public void setRate46(BigDecimal rate46) {
		this.rate46 = rate46;
	}

	public String getRateUt46() {
		return rateUt46;
	}

	public void setRateUt46(String rateUt46) {
		this.rateUt46 = rateUt46;
	}

	public BigDecimal getRate47() {
		return rate47;
	}

	public void setRate47(BigDecimal rate47) {
		this.rate47 = rate47;
	}

	public String getRateUt47() {
		return rateUt47;
	}

	public void setRateUt47(String rateUt47) {
		this.rateUt47 = rateUt47;
	}

	public BigDecimal getRate48() {
		return rate48;
	}

	public void setRate48(BigDecimal rate48) {
		this.rate48 = rate48;
	}

	public String getRateUt48() {
		return rateUt48;
	}

	public void setRateUt48(String rateUt48) {
		this.rateUt48 = rateUt48;
	}

	public BigDecimal getRate49() {
		return rate49;
	}

	public void setRate49(BigDecimal rate49) {
		this.rate49 = rate49;
	}

	public String getRateUt49() {
		return rateUt49;
	}

	public void setRateUt49(String rateUt49) {
		this.rateUt49 = rateUt49;
	}

	/**
	 * Slot 50 is the last one, and there is no rate51 field or accessor. Holding more pairs needs
	 * new fields, each with its own getter and setter, because no collection grows to fit extra
	 * values.
	 */
	public BigDecimal getRate50() {
		return rate50;
	}

	public void setRate50(BigDecimal rate50) {
		this.rate50 = rate50;
	}

	/**
	 * Returns null when the last slot's unit was never set, the same as every other unit getter.
	 */
	public String getRateUt50() {
		return rateUt50;
	}

	/**
	 * Like every setter here, it stores the reference with no check and returns void, so setter
	 * calls cannot be chained.
	 */
	public void setRateUt50(String rateUt50) {
		this.rateUt50 = rateUt50;
	}

}
