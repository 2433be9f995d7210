/*
 * Maps one row of vclocalsvrtptrate as a persistence object, keyed by header id, parent transport
 * row sno and its own sno. Each row is one line of a rate grid: breakpoint and label name the
 * y-axis value, and the fifty numbered rate and unit pairs give the price at each x-axis position,
 * pair N going with position N.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One y-axis breakpoint of a local transport service row, with a rate and unit per x-axis breakpoint (1 to 50).
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vclocalsvrtptrate", pk = "vchdrunid,vclocalsvrtptsno,sno")
public class VclocalsvrtptratePO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * vchdrunid with vclocalsvrtptsno points at the parent transport row; both belong to the key,
	 * so a rate row cannot move to another parent without a new key.
	 */
	private Long vchdrunid;
	private Integer vclocalsvrtptsno;
	@Sno
	private Integer sno;
	private String uniquerefno;
	private String breakpoint;
	private String label;
	/**
	 * rateN and rateUtN are separate columns with nothing here tying them, so a rate may carry a
	 * null unit or the reverse. Example: with x-axis breakpoints 20 and 40 on the parent, rate1
	 * with rateUt1 prices this y breakpoint at 20 and rate2 with rateUt2 at 40, while rate3 onward
	 * have no x breakpoint to pair with.
	 */
	private BigDecimal rate1;
	private String rateUt1;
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
	private BigDecimal rate50;
	private String rateUt50;
}
