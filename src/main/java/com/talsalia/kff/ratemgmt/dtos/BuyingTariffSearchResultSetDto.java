package com.talsalia.kff.ratemgmt.dtos;

import com.dormerex.als.dtos.pos.FmcityPO;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ocean freight row found by a buying tariff search: its route and tariff, its own rates per
 * breakpoint (breakpoints[i] is priced by rate(i+1)), the surcharges and local charges that apply to
 * it split into current, future and optional ones, and the warnings raised while they were looked up.
 * While charges are collected they are grouped by charge code in the "tmp" maps; charges of the
 * standard surcharge tariff are kept apart so that they only fill charge codes the tariff itself lacks.
 */
@Getter
@Setter
public class BuyingTariffSearchResultSetDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vchdrunid;
	private Integer oftsno;
	private String tariffno;
	private String agreementno;
	private String vendorid;
	private String status;
	private String porctry;
	private String porcity;
	private String polctry;
	private String polcity;
	private String podctry;
	private String podcity;
	private String devryctry;
	private String devrycity;
	/**
	 * Origin / destination place of the arbitrary combined with the ocean freight; when set it is
	 * shown instead of the place of receipt / delivery.
	 */
	private String opactry;
	private String opacity;
	private String dpactry;
	private String dpacity;
	private String freetextofvia;
	private String freetextoftsp;
	private List<FmcityPO> viaCities;
	private List<FmcityPO> tspCities;
	private Date oftvalidfrom;
	private Date oftvalidto;
	private String commgroup;
	private String srvstring;
	private String customer;
	private String intrmk;
	private String extrmk;
	private String movetype;
	private String applicablesurchg;
	/**
	 * Header id of the standard surcharge tariff of this row.
	 */
	private Long stdsurtrfunid;

	/**
	 * Paired by position with rate1..rate50. For example, breakpoints[0] is priced by rate1 and
	 * breakpoints[2] by rate3, so a row can carry at most 50 priced breakpoints.
	 */
	private String[] breakpoints;
	private BigDecimal rate1;
	private BigDecimal rate2;
	private BigDecimal rate3;
	private BigDecimal rate4;
	private BigDecimal rate5;
	private BigDecimal rate6;
	private BigDecimal rate7;
	private BigDecimal rate8;
	private BigDecimal rate9;
	private BigDecimal rate10;
	private BigDecimal rate11;
	private BigDecimal rate12;
	private BigDecimal rate13;
	private BigDecimal rate14;
	private BigDecimal rate15;
	private BigDecimal rate16;
	private BigDecimal rate17;
	private BigDecimal rate18;
	private BigDecimal rate19;
	private BigDecimal rate20;
	private BigDecimal rate21;
	private BigDecimal rate22;
	private BigDecimal rate23;
	private BigDecimal rate24;
	private BigDecimal rate25;
	private BigDecimal rate26;
	private BigDecimal rate27;
	private BigDecimal rate28;
	private BigDecimal rate29;
	private BigDecimal rate30;
	private BigDecimal rate31;
	private BigDecimal rate32;
	private BigDecimal rate33;
	private BigDecimal rate34;
	private BigDecimal rate35;
	private BigDecimal rate36;
	private BigDecimal rate37;
	private BigDecimal rate38;
	private BigDecimal rate39;
	private BigDecimal rate40;
	private BigDecimal rate41;
	private BigDecimal rate42;
	private BigDecimal rate43;
	private BigDecimal rate44;
	private BigDecimal rate45;
	private BigDecimal rate46;
	private BigDecimal rate47;
	private BigDecimal rate48;
	private BigDecimal rate49;
	private BigDecimal rate50;

	/**
	 * These lists and maps start empty rather than null, so charges and warnings can be added
	 * without a check. A setter can still replace one with null.
	 */
	private List<BuyingTariffSearchResultSetWarningDto> warnings = new ArrayList<BuyingTariffSearchResultSetWarningDto>();

	/**
	 * These are the final lists shown for the row. The tmp maps below only group charges by charge
	 * code while they are being collected.
	 */
	private List<BuyingTariffSearchResultSetRateDto> currentCharges = new ArrayList<BuyingTariffSearchResultSetRateDto>();
	private List<BuyingTariffSearchResultSetRateDto> futureCharges = new ArrayList<BuyingTariffSearchResultSetRateDto>();
	private List<BuyingTariffSearchResultSetRateDto> optionalCharges = new ArrayList<BuyingTariffSearchResultSetRateDto>();

	/**
	 * charge code -> charges of that code.
	 */
	private Map<String, List<BuyingTariffSearchResultSetRateDto>> currentTmpChargesMap = new HashMap<String, List<BuyingTariffSearchResultSetRateDto>>();
	/**
	 * Same keying as currentTmpChargesMap, but it holds only charges of the standard surcharge
	 * tariff (stdsurtrfunid). They are kept apart so they fill only charge codes that the tariff's
	 * own charges leave open.
	 */
	private Map<String, List<BuyingTariffSearchResultSetRateDto>> currentTmpStdChargesMap = new HashMap<String, List<BuyingTariffSearchResultSetRateDto>>();
	/**
	 * Future charges have no standard-tariff counterpart, so every future charge goes into this
	 * one map.
	 */
	private Map<String, List<BuyingTariffSearchResultSetRateDto>> futureTmpChargesMap = new HashMap<String, List<BuyingTariffSearchResultSetRateDto>>();
	private Map<String, List<BuyingTariffSearchResultSetRateDto>> optionalTmpChargesMap = new HashMap<String, List<BuyingTariffSearchResultSetRateDto>>();
	private Map<String, List<BuyingTariffSearchResultSetRateDto>> optionalTmpStdChargesMap = new HashMap<String, List<BuyingTariffSearchResultSetRateDto>>();

	public void addCurrentTmpChargeByChgCode(BuyingTariffSearchResultSetRateDto rateDto) {
		addByChgCode(currentTmpChargesMap, rateDto);
	}

	public void addCurrentTmpStdChargeByChgCode(BuyingTariffSearchResultSetRateDto rateDto) {
		addByChgCode(currentTmpStdChargesMap, rateDto);
	}

	public void addFutureTmpChargeByChgCode(BuyingTariffSearchResultSetRateDto rateDto) {
		addByChgCode(futureTmpChargesMap, rateDto);
	}

	public void addOptionalTmpChargeByChgCode(BuyingTariffSearchResultSetRateDto rateDto) {
		addByChgCode(optionalTmpChargesMap, rateDto);
	}

	public void addOptionalTmpStdChargeByChgCode(BuyingTariffSearchResultSetRateDto rateDto) {
		addByChgCode(optionalTmpStdChargesMap, rateDto);
	}

	/**
	 * Appends rateDto to the list of its charge code and creates the list on first use. Charges
	 * keep their order of addition within a code, and duplicates are not merged. A null charge
	 * code is a valid HashMap key, so such charges group together under null. A null rateDto
	 * throws NullPointerException.
	 */
	private static void addByChgCode(Map<String, List<BuyingTariffSearchResultSetRateDto>> map, BuyingTariffSearchResultSetRateDto rateDto) {
		List<BuyingTariffSearchResultSetRateDto> lst = map.get(rateDto.getChrgcode());
		if (lst == null) {
			lst = new ArrayList<BuyingTariffSearchResultSetRateDto>();
			map.put(rateDto.getChrgcode(), lst);
		}
		lst.add(rateDto);
	}
}
