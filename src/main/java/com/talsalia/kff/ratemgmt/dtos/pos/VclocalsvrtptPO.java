/*
 * Holds one row of the vclocalsvrtpt table as a plain mutable bean, which the mkernel persistence
 * layer reads through its annotations and its getter/setter pairs. The class-level PersistenceMeta
 * names the table and a two-part key, vchdrunid plus sno. The field-level Sno and Return
 * annotations mark which properties that layer treats specially. Every accessor either returns its
 * field or stores its argument unchanged, so no method validates, defaults, copies or derives
 * anything. A caller fills the object through setters in any order, and nothing here requires the
 * key fields to be set before the object is handed on.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The pk string lists vchdrunid and sno, the first two fields declared, so a row is identified by
 * that pair rather than by either one alone; for example, two objects with vchdrunid 7 and sno
 * values 1 and 2 are distinct rows. Renaming either field does not change this string, so the two
 * must be edited together.
 */
@PersistenceMeta(tableName = "vclocalsvrtpt", pk = "vchdrunid,sno")
public class VclocalsvrtptPO extends GenericPersistenceObject implements Serializable {
	
	/**
	 * Fixed stream identifier for Java serialization: data written by one build reads back only
	 * into a class carrying the same value. Changing it makes earlier serialized instances fail
	 * with InvalidClassException. Adding or removing fields while keeping it still deserializes,
	 * with absent fields left at their defaults.
	 */
	private static final long serialVersionUID = -9132572533643609618L;

	/**
	 * First half of the composite key, a boxed Long, so it starts as null and stays null until
	 * setVchdrunid is called, unlike a primitive, which would default to 0.
	 */
	private Long vchdrunid;
	
	/**
	 * Second half of the composite key, carrying the Sno marker that the persistence layer reads.
	 * The field itself is an ordinary boxed Integer that is null until set, and setSno stores
	 * whatever is passed, including null or a negative number.
	 */
	@Sno
	private Integer sno;
	
	/**
	 * Carries the INSERT return policy, as does revisionno below, whereas amendno carries ALWAYS.
	 * The policy is read outside this class, so the accessors behave identically for all three
	 * fields.
	 */
	@Return(ReturnPolicy.INSERT)
	private String uniquerefno;
	
	@Return(ReturnPolicy.INSERT)
	private String revisionno;

	private String chrgcode;
	
	/**
	 * The only field with the ALWAYS policy; changing it to INSERT or removing the annotation
	 * alters only how the persistence layer treats it, since nothing in this class looks at the
	 * annotation.
	 */
	@Return(ReturnPolicy.ALWAYS)
	private String amendno;
	
	private String movetype;
	
	/**
	 * frommovetype and tomovetype sit beside movetype as separate, unlinked fields; setting one
	 * never updates the others.
	 */
	private String frommovetype;
	private String tomovetype;
	
	/**
	 * effectvalidto is independent of validfrom and validto below; no method compares the three
	 * dates or keeps them in order.
	 */
	private Date effectvalidto;
	
	private String fromzone;
	private String tozone;

	private String currcode;
	
	/**
	 * The from-prefixed location fields here and the to-prefixed ones below form parallel sets of
	 * four. Each has its own accessor pair, and none is checked against its counterpart.
	 */
	private String fromcity;
	private String fromctry;
	private String fromarea;
	private String fromportarea;
	
	private String tocity;
	private String toctry;
	private String toarea;
	private String toportarea;
	
	private String devrytype;
	private String impexp;
	
	private String commgroup;
	private String customer;
	/**
	 * Stored separately from uniquerefno and, unlike it, carries no Return annotation; setting
	 * either one leaves the other untouched.
	 */
	private String originaluniquerefno;

	/**
	 * These are mutable java.util.Date objects held by reference. The setter keeps the caller's
	 * instance and the getter hands out that same instance, so calling setTime on it later changes
	 * this object's value too. No rule that validfrom precedes validto is enforced.
	 */
	private Date validfrom;
	private Date validto;

	private String pcind;
	private String vendorid;
	
	/**
	 * The amounts use BigDecimal, which is immutable, so sharing a reference cannot let another
	 * holder change the value. Its equals is scale-sensitive: 1.0 and 1.00 are not equal, although
	 * compareTo returns 0.
	 */
	private BigDecimal minchg;
	private BigDecimal rate;
	private BigDecimal basechg;
	
	private String status;

	private String intrmk;
	private String extrmk;
	private String chrgdesc;

	/**
	 * ylookup and xlookup, like ybptype and xbptype below, are single values, while only the x
	 * side also has the fifty numbered xbp slots that follow; no y-numbered set exists.
	 */
	private String ylookup;
	private String xlookup;

	private String ybptype;
	private String xbptype;

	/**
	 * Fifty xbp/label pairs, numbered 1 through 50 with no gaps, each pair declared on one line.
	 * They are separate named fields rather than an array, so code handling them must call each
	 * numbered accessor individually. Adding another slot means a new field plus its getter and
	 * setter written by hand.
	 */
	private String xbp1, label1;
	private String xbp2, label2;
	private String xbp3, label3;
	private String xbp4, label4;
	private String xbp5, label5;
	private String xbp6, label6;
	private String xbp7, label7;
	private String xbp8, label8;
	private String xbp9, label9;
	private String xbp10, label10;
	private String xbp11, label11;
	private String xbp12, label12;
	private String xbp13, label13;
	private String xbp14, label14;
	private String xbp15, label15;
	private String xbp16, label16;
	private String xbp17, label17;
	private String xbp18, label18;
	private String xbp19, label19;
	private String xbp20, label20;

	/**
	 * The blank lines split the slots into groups of ten for reading only; the grouping has no
	 * effect on storage or access.
	 */
	private String xbp21, label21;
	private String xbp22, label22;
	private String xbp23, label23;
	private String xbp24, label24;
	private String xbp25, label25;
	private String xbp26, label26;
	private String xbp27, label27;
	private String xbp28, label28;
	private String xbp29, label29;
	private String xbp30, label30;

	private String xbp31, label31;
	private String xbp32, label32;
	private String xbp33, label33;
	private String xbp34, label34;
	private String xbp35, label35;
	private String xbp36, label36;
	private String xbp37, label37;
	private String xbp38, label38;
	private String xbp39, label39;
	private String xbp40, label40;

	private String xbp41, label41;
	private String xbp42, label42;
	private String xbp43, label43;
	private String xbp44, label44;
	private String xbp45, label45;
	private String xbp46, label46;
	private String xbp47, label47;
	private String xbp48, label48;
	private String xbp49, label49;
	private String xbp50, label50;
	
	/**
	 * mot is declared after the numbered slots but is not one of them; its accessors sit at the
	 * end of the class.
	 */
	private String mot;
	


	/**
	 * Returns the stored key part as is, possibly null; a caller that unboxes it to a long gets a
	 * NullPointerException when it has not been set.
	 */
	public Long getVchdrunid() {
		return vchdrunid;
	}

	/**
	 * Accepts null and any long value. Nothing ties this to sno, so callers must set both halves
	 * of the key themselves.
	 */
	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	/**
	 * Returns the boxed Integer; unboxing an unset value throws NullPointerException, for example
	 * int n = po.getSno() on a freshly built object.
	 */
	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	/**
	 * Independent of getUniquerefno: setting one never changes the other, so each must be set
	 * explicitly when both are wanted.
	 */
	public String getOriginaluniquerefno() {
		return originaluniquerefno;
	}

	public void setOriginaluniquerefno(String originaluniquerefno) {
		this.originaluniquerefno = originaluniquerefno;
	}

	public String getUniquerefno() {
		return uniquerefno;
	}

	public void setUniquerefno(String uniquerefno) {
		this.uniquerefno = uniquerefno;
	}

	public String getRevisionno() {
		return revisionno;
	}

	public void setRevisionno(String revisionno) {
		this.revisionno = revisionno;
	}

	/**
	 * Plain field read with no caching, so it reflects the latest write to amendno from any
	 * source.
	 */
	public String getAmendno() {
		return amendno;
	}

	public void setAmendno(String amendno) {
		this.amendno = amendno;
	}

	
	
	/**
	 * Stores the value as given; null and blank strings are kept as they are, not trimmed or
	 * converted.
	 */
	public void setMovetype(String movetype) {
		this.movetype = movetype;
	}

	public String getMovetype() {
		return movetype;
	}

	public String getFrommovetype() {
		return frommovetype;
	}

	public void setFrommovetype(String frommovetype) {
		this.frommovetype = frommovetype;
	}

	public String getTomovetype() {
		return tomovetype;
	}

	public void setTomovetype(String tomovetype) {
		this.tomovetype = tomovetype;
	}

	/**
	 * Returns the same Date instance that was stored, not a copy, so mutating the result changes
	 * this object.
	 */
	public Date getEffectvalidto() {
		return effectvalidto;
	}

	/**
	 * Keeps the caller's Date reference. If one Date is set into two rows and the caller then
	 * calls setTime on it, both rows' dates move together.
	 */
	public void setEffectvalidto(Date effectvalidto) {
		this.effectvalidto = effectvalidto;
	}

	public String getFromzone() {
		return fromzone;
	}

	public void setFromzone(String fromzone) {
		this.fromzone = fromzone;
	}

	public String getTozone() {
		return tozone;
	}

	public void setTozone(String tozone) {
		this.tozone = tozone;
	}

	public String getChrgcode() {
		return chrgcode;
	}

	public void setChrgcode(String chrgcode) {
		this.chrgcode = chrgcode;
	}

	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}

	public String getCurrcode() {
		return currcode;
	}

	public void setCurrcode(String currcode) {
		this.currcode = currcode;
	}

	public String getFromcity() {
		return fromcity;
	}

	public void setFromcity(String fromcity) {
		this.fromcity = fromcity;
	}

	public String getFromctry() {
		return fromctry;
	}

	public void setFromctry(String fromctry) {
		this.fromctry = fromctry;
	}

	public String getFromarea() {
		return fromarea;
	}

	public void setFromarea(String fromarea) {
		this.fromarea = fromarea;
	}

	public String getFromportarea() {
		return fromportarea;
	}

	public void setFromportarea(String fromportarea) {
		this.fromportarea = fromportarea;
	}

	public String getTocity() {
		return tocity;
	}

	public void setTocity(String tocity) {
		this.tocity = tocity;
	}

	public String getToctry() {
		return toctry;
	}

	public void setToctry(String toctry) {
		this.toctry = toctry;
	}

	public String getToarea() {
		return toarea;
	}

	public void setToarea(String toarea) {
		this.toarea = toarea;
	}

	public String getToportarea() {
		return toportarea;
	}

	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
	}

	public String getDevrytype() {
		return devrytype;
	}

	public void setDevrytype(String devrytype) {
		this.devrytype = devrytype;
	}

	public String getImpexp() {
		return impexp;
	}

	public void setImpexp(String impexp) {
		this.impexp = impexp;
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

	public Date getValidfrom() {
		return validfrom;
	}

	/**
	 * Same by-reference storage as setEffectvalidto, with no check against validto, so validfrom
	 * can end up later than validto.
	 */
	public void setValidfrom(Date validfrom) {
		this.validfrom = validfrom;
	}

	public Date getValidto() {
		return validto;
	}

	public void setValidto(Date validto) {
		this.validto = validto;
	}

	public String getPcind() {
		return pcind;
	}

	public void setPcind(String pcind) {
		this.pcind = pcind;
	}

	/**
	 * Returns the stored BigDecimal untouched, with no rounding or scale change, so a value set
	 * with scale 2 comes back with scale 2.
	 */
	public BigDecimal getMinchg() {
		return minchg;
	}

	public void setMinchg(BigDecimal minchg) {
		this.minchg = minchg;
	}

	public BigDecimal getRate() {
		return rate;
	}

	/**
	 * Stores rate as given. Null, zero and negative amounts are all accepted, and nothing links
	 * the value to minchg or basechg.
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getBasechg() {
		return basechg;
	}

	public void setBasechg(BigDecimal basechg) {
		this.basechg = basechg;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Status is a free String; this class enforces no set of allowed values.
	 */
	public void setStatus(String status) {
		this.status = status;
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
	 * Stores the text unchanged; this class applies no length limit or trimming.
	 */
	public void setChrgdesc(String chrgdesc) {
		this.chrgdesc = chrgdesc;
	}

	public String getChrgdesc() {
		return chrgdesc;
	}

	public String getYlookup() {
		return ylookup;
	}

	public void setYlookup(String ylookup) {
		this.ylookup = ylookup;
	}

	public String getXlookup() {
		return xlookup;
	}

	public void setXlookup(String xlookup) {
		this.xlookup = xlookup;
	}

	public String getYbptype() {
		return ybptype;
	}

	public void setYbptype(String ybptype) {
		this.ybptype = ybptype;
	}

	public String getXbptype() {
		return xbptype;
	}

	public void setXbptype(String xbptype) {
		this.xbptype = xbptype;
	}

	/**
	 * All numbered slot accessors follow this one pattern for N from 1 to 50. getXbpN/setXbpN and
	 * getLabelN/setLabelN for the same N belong together, but neither setter touches the other
	 * field of its pair, so setting xbp1 leaves label1 as it was.
	 */
	public String getXbp1() {
		return xbp1;
	}

	public void setXbp1(String xbp1) {
		this.xbp1 = xbp1;
	}

	public String getLabel1() {
		return label1;
	}

	public void setLabel1(String label1) {
		this.label1 = label1;
	}

	public String getXbp2() {
		return xbp2;
	}

	public void setXbp2(String xbp2) {
		this.xbp2 = xbp2;
	}

	public String getLabel2() {
		return label2;
	}

	public void setLabel2(String label2) {
		this.label2 = label2;
	}

	public String getXbp3() {
		return xbp3;
	}

	public void setXbp3(String xbp3) {
		this.xbp3 = xbp3;
	}

	public String getLabel3() {
		return label3;
	}

	public void setLabel3(String label3) {
		this.label3 = label3;
	}

	public String getXbp4() {
		return xbp4;
	}

	public void setXbp4(String xbp4) {
		this.xbp4 = xbp4;
	}

	public String getLabel4() {
		return label4;
	}

	public void setLabel4(String label4) {
		this.label4 = label4;
	}

	public String getXbp5() {
		return xbp5;
	}

	public void setXbp5(String xbp5) {
		this.xbp5 = xbp5;
	}

	public String getLabel5() {
		return label5;
	}

	public void setLabel5(String label5) {
		this.label5 = label5;
	}

	public String getXbp6() {
		return xbp6;
	}

	public void setXbp6(String xbp6) {
		this.xbp6 = xbp6;
	}

	public String getLabel6() {
		return label6;
	}

	public void setLabel6(String label6) {
		this.label6 = label6;
	}

	public String getXbp7() {
		return xbp7;
	}

	public void setXbp7(String xbp7) {
		this.xbp7 = xbp7;
	}

	public String getLabel7() {
		return label7;
	}

	public void setLabel7(String label7) {
		this.label7 = label7;
	}

	public String getXbp8() {
		return xbp8;
	}

	public void setXbp8(String xbp8) {
		this.xbp8 = xbp8;
	}

	public String getLabel8() {
		return label8;
	}

	public void setLabel8(String label8) {
		this.label8 = label8;
	}

	public String getXbp9() {
		return xbp9;
	}

	public void setXbp9(String xbp9) {
		this.xbp9 = xbp9;
	}

	public String getLabel9() {
		return label9;
	}

	public void setLabel9(String label9) {
		this.label9 = label9;
	}

	public String getXbp10() {
		return xbp10;
	}

	public void setXbp10(String xbp10) {
		this.xbp10 = xbp10;
	}

	public String getLabel10() {
		return label10;
	}

	public void setLabel10(String label10) {
		this.label10 = label10;
	}

	public String getXbp11() {
		return xbp11;
	}

	public void setXbp11(String xbp11) {
		this.xbp11 = xbp11;
	}

	public String getLabel11() {
		return label11;
	}

	public void setLabel11(String label11) {
		this.label11 = label11;
	}

	public String getXbp12() {
		return xbp12;
	}

	public void setXbp12(String xbp12) {
		this.xbp12 = xbp12;
	}

	public String getLabel12() {
		return label12;
	}

	public void setLabel12(String label12) {
		this.label12 = label12;
	}

	public String getXbp13() {
		return xbp13;
	}

	public void setXbp13(String xbp13) {
		this.xbp13 = xbp13;
	}

	public String getLabel13() {
		return label13;
	}

	public void setLabel13(String label13) {
		this.label13 = label13;
	}

	public String getXbp14() {
		return xbp14;
	}

	public void setXbp14(String xbp14) {
		this.xbp14 = xbp14;
	}

	public String getLabel14() {
		return label14;
	}

	public void setLabel14(String label14) {
		this.label14 = label14;
	}

	public String getXbp15() {
		return xbp15;
	}

	public void setXbp15(String xbp15) {
		this.xbp15 = xbp15;
	}

	public String getLabel15() {
		return label15;
	}

	public void setLabel15(String label15) {
		this.label15 = label15;
	}

	public String getXbp16() {
		return xbp16;
	}

	public void setXbp16(String xbp16) {
		this.xbp16 = xbp16;
	}

	public String getLabel16() {
		return label16;
	}

	public void setLabel16(String label16) {
		this.label16 = label16;
	}

	public String getXbp17() {
		return xbp17;
	}

	public void setXbp17(String xbp17) {
		this.xbp17 = xbp17;
	}

	public String getLabel17() {
		return label17;
	}

	public void setLabel17(String label17) {
		this.label17 = label17;
	}

	public String getXbp18() {
		return xbp18;
	}

	public void setXbp18(String xbp18) {
		this.xbp18 = xbp18;
	}

	public String getLabel18() {
		return label18;
	}

	public void setLabel18(String label18) {
		this.label18 = label18;
	}

	public String getXbp19() {
		return xbp19;
	}

	public void setXbp19(String xbp19) {
		this.xbp19 = xbp19;
	}

	public String getLabel19() {
		return label19;
	}

	public void setLabel19(String label19) {
		this.label19 = label19;
	}

	public String getXbp20() {
		return xbp20;
	}

	public void setXbp20(String xbp20) {
		this.xbp20 = xbp20;
	}

	public String getLabel20() {
		return label20;
	}

	public void setLabel20(String label20) {
		this.label20 = label20;
	}

	public String getXbp21() {
		return xbp21;
	}

	public void setXbp21(String xbp21) {
		this.xbp21 = xbp21;
	}

	public String getLabel21() {
		return label21;
	}

	public void setLabel21(String label21) {
		this.label21 = label21;
	}

	public String getXbp22() {
		return xbp22;
	}

	public void setXbp22(String xbp22) {
		this.xbp22 = xbp22;
	}

	public String getLabel22() {
		return label22;
	}

	public void setLabel22(String label22) {
		this.label22 = label22;
	}

	public String getXbp23() {
		return xbp23;
	}

	public void setXbp23(String xbp23) {
		this.xbp23 = xbp23;
	}

	public String getLabel23() {
		return label23;
	}

	public void setLabel23(String label23) {
		this.label23 = label23;
	}

	public String getXbp24() {
		return xbp24;
	}

	public void setXbp24(String xbp24) {
		this.xbp24 = xbp24;
	}

	public String getLabel24() {
		return label24;
	}

	public void setLabel24(String label24) {
		this.label24 = label24;
	}

	public String getXbp25() {
		return xbp25;
	}

	public void setXbp25(String xbp25) {
		this.xbp25 = xbp25;
	}

	public String getLabel25() {
		return label25;
	}

	public void setLabel25(String label25) {
		this.label25 = label25;
	}

	public String getXbp26() {
		return xbp26;
	}

	public void setXbp26(String xbp26) {
		this.xbp26 = xbp26;
	}

	public String getLabel26() {
		return label26;
	}

	public void setLabel26(String label26) {
		this.label26 = label26;
	}

	public String getXbp27() {
		return xbp27;
	}

	public void setXbp27(String xbp27) {
		this.xbp27 = xbp27;
	}

	public String getLabel27() {
		return label27;
	}

	public void setLabel27(String label27) {
		this.label27 = label27;
	}

	public String getXbp28() {
		return xbp28;
	}

	public void setXbp28(String xbp28) {
		this.xbp28 = xbp28;
	}

	public String getLabel28() {
		return label28;
	}

	public void setLabel28(String label28) {
		this.label28 = label28;
	}

	public String getXbp29() {
		return xbp29;
	}

	public void setXbp29(String xbp29) {
		this.xbp29 = xbp29;
	}

	public String getLabel29() {
		return label29;
	}

	public void setLabel29(String label29) {
		this.label29 = label29;
	}

	public String getXbp30() {
		return xbp30;
	}

	public void setXbp30(String xbp30) {
		this.xbp30 = xbp30;
	}

	public String getLabel30() {
		return label30;
	}

	public void setLabel30(String label30) {
		this.label30 = label30;
	}

	public String getXbp31() {
		return xbp31;
	}

	public void setXbp31(String xbp31) {
		this.xbp31 = xbp31;
	}

	public String getLabel31() {
		return label31;
	}

	public void setLabel31(String label31) {
		this.label31 = label31;
	}

	public String getXbp32() {
		return xbp32;
	}

	public void setXbp32(String xbp32) {
		this.xbp32 = xbp32;
	}

	public String getLabel32() {
		return label32;
	}

	public void setLabel32(String label32) {
		this.label32 = label32;
	}

	public String getXbp33() {
		return xbp33;
	}

	public void setXbp33(String xbp33) {
		this.xbp33 = xbp33;
	}

	public String getLabel33() {
		return label33;
	}

	public void setLabel33(String label33) {
		this.label33 = label33;
	}

	public String getXbp34() {
		return xbp34;
	}

	public void setXbp34(String xbp34) {
		this.xbp34 = xbp34;
	}

	public String getLabel34() {
		return label34;
	}

	public void setLabel34(String label34) {
		this.label34 = label34;
	}

	public String getXbp35() {
		return xbp35;
	}

	public void setXbp35(String xbp35) {
		this.xbp35 = xbp35;
	}

	public String getLabel35() {
		return label35;
	}

	public void setLabel35(String label35) {
		this.label35 = label35;
	}

	public String getXbp36() {
		return xbp36;
	}

	public void setXbp36(String xbp36) {
		this.xbp36 = xbp36;
	}

	public String getLabel36() {
		return label36;
	}

	public void setLabel36(String label36) {
		this.label36 = label36;
	}

	public String getXbp37() {
		return xbp37;
	}

	public void setXbp37(String xbp37) {
		this.xbp37 = xbp37;
	}

	public String getLabel37() {
		return label37;
	}

	public void setLabel37(String label37) {
		this.label37 = label37;
	}

	public String getXbp38() {
		return xbp38;
	}

	public void setXbp38(String xbp38) {
		this.xbp38 = xbp38;
	}

	public String getLabel38() {
		return label38;
	}

	public void setLabel38(String label38) {
		this.label38 = label38;
	}

	public String getXbp39() {
		return xbp39;
	}

	public void setXbp39(String xbp39) {
		this.xbp39 = xbp39;
	}

	public String getLabel39() {
		return label39;
	}

	public void setLabel39(String label39) {
		this.label39 = label39;
	}

	public String getXbp40() {
		return xbp40;
	}

	public void setXbp40(String xbp40) {
		this.xbp40 = xbp40;
	}

	public String getLabel40() {
		return label40;
	}

	public void setLabel40(String label40) {
		this.label40 = label40;
	}

	public String getXbp41() {
		return xbp41;
	}

	public void setXbp41(String xbp41) {
		this.xbp41 = xbp41;
	}

	public String getLabel41() {
		return label41;
	}

	public void setLabel41(String label41) {
		this.label41 = label41;
	}

	public String getXbp42() {
		return xbp42;
	}

	public void setXbp42(String xbp42) {
		this.xbp42 = xbp42;
	}

	public String getLabel42() {
		return label42;
	}

	public void setLabel42(String label42) {
		this.label42 = label42;
	}

	public String getXbp43() {
		return xbp43;
	}

	public void setXbp43(String xbp43) {
		this.xbp43 = xbp43;
	}

	public String getLabel43() {
		return label43;
	}

	public void setLabel43(String label43) {
		this.label43 = label43;
	}

	public String getXbp44() {
		return xbp44;
	}

	public void setXbp44(String xbp44) {
		this.xbp44 = xbp44;
	}

	public String getLabel44() {
		return label44;
	}

	public void setLabel44(String label44) {
		this.label44 = label44;
	}

	public String getXbp45() {
		return xbp45;
	}

	public void setXbp45(String xbp45) {
		this.xbp45 = xbp45;
	}

	public String getLabel45() {
		return label45;
	}

	public void setLabel45(String label45) {
		this.label45 = label45;
	}

	public String getXbp46() {
		return xbp46;
	}

	public void setXbp46(String xbp46) {
		this.xbp46 = xbp46;
	}

	public String getLabel46() {
		return label46;
	}

	public void setLabel46(String label46) {
		this.label46 = label46;
	}

	public String getXbp47() {
		return xbp47;
	}

	public void setXbp47(String xbp47) {
		this.xbp47 = xbp47;
	}

	public String getLabel47() {
		return label47;
	}

	public void setLabel47(String label47) {
		this.label47 = label47;
	}

	public String getXbp48() {
		return xbp48;
	}

	public void setXbp48(String xbp48) {
		this.xbp48 = xbp48;
	}

	public String getLabel48() {
		return label48;
	}

	public void setLabel48(String label48) {
		this.label48 = label48;
	}

	public String getXbp49() {
		return xbp49;
	}

	public void setXbp49(String xbp49) {
		this.xbp49 = xbp49;
	}

	public String getLabel49() {
		return label49;
	}

	public void setLabel49(String label49) {
		this.label49 = label49;
	}

	/**
	 * Last numbered slot. No accessor takes an index, so a reference to slot 51 fails at compile
	 * time rather than at run time.
	 */
	public String getXbp50() {
		return xbp50;
	}

	public void setXbp50(String xbp50) {
		this.xbp50 = xbp50;
	}

	public String getLabel50() {
		return label50;
	}

	public void setLabel50(String label50) {
		this.label50 = label50;
	}

	/**
	 * mot is set and read like the other plain fields and takes no part in the key.
	 */
	public void setMot(String mot) {
		this.mot = mot;
	}

	public String getMot() {
		return mot;
	}
}
