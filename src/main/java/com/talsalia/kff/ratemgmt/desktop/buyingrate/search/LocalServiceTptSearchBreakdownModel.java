/*
 * Holds one breakdown line as a Scope MVC map-based model, with Lombok generating a getter and
 * setter for every field so the view can bind each column by property name. Its field names are
 * the same as those of LocalServiceTptSearchResultBreakdownDto, which lets a name-based fill carry
 * a DTO line across; a field renamed on one side only is left unfilled.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * One breakdown line (current or future) of a local transport service search summary row.
 * Filled by name from the result line through importValuesFromMap; value1..value50 hold
 * "rate unit" of the summary's y-axis breakpoints in order.
 */
@SuppressWarnings("serial")
@Getter
@Setter
public class LocalServiceTptSearchBreakdownModel extends MapBasedModel {

	private String chrgcode;
	private String fromcountry;
	private String fromcity;
	private String fromportarea;
	private String fromarea;
	private String tocountry;
	private String tocity;
	private String toportarea;
	private String toarea;
	/**
	 * The DTO fills its validdateto from the row's effectvalidto key, so the end date shown here
	 * is the effective one, not the raw validto.
	 */
	private Date validdatefrom;
	private Date validdateto;
	private String agreementno;
	private String tariffno;
	private String intrmk;
	/** the x-axis breakpoint of the line */
	private String xbp;
	/**
	 * Columns stop at value50, matching the DTO, so at most 50 y-axis breakpoints can be shown on
	 * one line.
	 */
	private String value1;
	private String value2;
	private String value3;
	private String value4;
	private String value5;
	private String value6;
	private String value7;
	private String value8;
	private String value9;
	private String value10;
	private String value11;
	private String value12;
	private String value13;
	private String value14;
	private String value15;
	private String value16;
	private String value17;
	private String value18;
	private String value19;
	private String value20;
	private String value21;
	private String value22;
	private String value23;
	private String value24;
	private String value25;
	private String value26;
	private String value27;
	private String value28;
	private String value29;
	private String value30;
	private String value31;
	private String value32;
	private String value33;
	private String value34;
	private String value35;
	private String value36;
	private String value37;
	private String value38;
	private String value39;
	private String value40;
	private String value41;
	private String value42;
	private String value43;
	private String value44;
	private String value45;
	private String value46;
	private String value47;
	private String value48;
	private String value49;
	private String value50;
}
