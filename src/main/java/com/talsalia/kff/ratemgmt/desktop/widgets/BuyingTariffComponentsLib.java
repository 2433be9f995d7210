/*
 * Extends the shared tariff widgets with the fields of the buying-tariff screen: vendor, type and
 * agreement fields, signing parties, carrier and customer, route points by country and city,
 * commodity, notes and action buttons. Most getters return a freshly built combo bound to the
 * inherited context. Several also set a filter or constant condition, or a push map from a name to
 * the integer 1. The four city combos each pass the field name of a matching country getter
 * (fromcountry, tocountry, tspcountry or viacountry) together with citycode.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.util.PartyComboxTypeManager;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.components.comboxs.CarrierCombox;
import com.dormerex.components.comboxs.CityCombox;
import com.dormerex.components.comboxs.ContainerTypeCombox;
import com.dormerex.components.comboxs.CountryCombox;
import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.comboxs.PersonCombox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.comboxs.code.CommidityCombox;
import com.dormerex.components.comboxs.code.Tariff2ShipmentTypeCombox;
import com.dormerex.components.comboxs.code.VCRateTypeCombox;
import com.dormerex.components.comboxs.code.VCTypeCombox;
import com.dormerex.components.comboxs.code.ZoneCombox;
import com.dormerex.components.scope.SDormerexCalendar;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.SFormattedTextField;

public class BuyingTariffComponentsLib extends AbstractTariffComponentsLib {

	// Vendor Combox  
	public SMultiColumnComboBox getVendorid() {
		return new PartyCombox(context, "all");
	}

	public SMultiColumnComboBox getType() {	
		VCTypeCombox typeCombox = new VCTypeCombox(context);
		// The VCTYPE filter condition refers to subtype, the same name as the getSubtype combo
		// below. The constant conditions elsewhere in this file use fixed values instead.
		typeCombox.addFilterCondition("VCTYPE", "subtype");
		return typeCombox;
	}

	public SFormattedTextField getAgreementtype() {
		return new SFormattedTextField();
	}

	public SMultiColumnComboBox getSubtype() {
		return new VCRateTypeCombox(context);
	}

	public SFormattedTextField getRatetype() {
		return new SFormattedTextField();
	}

	public SMultiColumnComboBox getMovetype() {
		SMultiColumnComboBox combox = new SMultiColumnComboBox();
		combox.setDropTableSource("rm_move_type", context);
		// The scheme code is looked up each time this getter runs and is stored as a constant
		// condition next to the rm_move_type table source.
		combox.addConstCondition("schemecode", SchemeCodeManagerForClient.getSchemeCode("7", "MOVETYPE"));

		return combox;
	}

	public SFormattedTextField getPartyidcreateby() {
		return new SFormattedTextField();
	}

	public SMultiColumnComboBox getVcsignparty1() {
		return new PartyCombox(context, "all");
	}

	public SMultiColumnComboBox getVcsignparty2() {
		return new PartyCombox(context, "all");
	}

	public SMultiColumnComboBox getVcsignsales() {
		return new PersonCombox(context, "SALES");
	}

	public SMultiColumnComboBox getBizscope() {
		return new CodeCombox(context, "BIZSCOPE");
	}

	// Carrier  
	public SMultiColumnComboBox getTariffcarrier() {
		// Party roles are read by the key buyrate_carrier_vendorid and passed along with the
		// quoted type list to narrow the carrier combo. The push map then names carriername with
		// the integer 1.
		String[] partyroles = PartyComboxTypeManager.loadPartyRols("buyrate_carrier_vendorid");
		PartyCombox cboTrfCarrier = new PartyCombox(context, "'B','V'", partyroles);
		Map pushMap = new HashMap();
		pushMap.put("carriername", new Integer(1));
		cboTrfCarrier.setPushTarget(pushMap);
		
		return cboTrfCarrier;
	}

	// customer 
	public SMultiColumnComboBox getCustomer() {
		// Unlike the carrier getter, the customer widget is a CarrierCombox built with
		// all_customer, and its push map names customername instead.
		CarrierCombox cboTrfCustomer = new CarrierCombox(context, "all_customer");
		Map pushMap = new HashMap();
		pushMap.put("customername", new Integer(1));
		cboTrfCustomer.setPushTarget(pushMap);
		
		return cboTrfCustomer;
	}

	// tariffshipmenttype 
	public SMultiColumnComboBox getTariffshipmenttype() {
		return new Tariff2ShipmentTypeCombox(context);
	}

	// containertype 
	public SMultiColumnComboBox getContainertype() {
		return new ContainerTypeCombox(context);
	}

	// fromcountry 
	public SMultiColumnComboBox getFromcountry() {
		return new CountryCombox(context);
	}
	
	//fromcity
	public SMultiColumnComboBox getFromcity(){
		// Each city getter builds its own HashMap, so the four push maps (fromname, toname,
		// tspname and vianame) share no state between widgets.
		CityCombox cboFromCity = new CityCombox(context, "fromcountry", "citycode");
		Map pushMap = new HashMap();
		pushMap.put("fromname", new Integer(1));
		cboFromCity.setPushTarget(pushMap);
		
		return cboFromCity;
	}

	// tocountry 
	public SMultiColumnComboBox getTocountry() {
		return new CountryCombox(context);
	}
	
	//tocity
	public SMultiColumnComboBox getTocity(){
		CityCombox cboToCity = new CityCombox(context, "tocountry", "citycode");
		Map pushMap = new HashMap();
		pushMap.put("toname", new Integer(1));
		cboToCity.setPushTarget(pushMap);
		
		return cboToCity;
	}

	// tspcountry 
	public SMultiColumnComboBox getTspcountry() {
		return new CountryCombox(context);
	}
	
	//TSP city
	public SMultiColumnComboBox getTspcity(){
		CityCombox cboTSPCity = new CityCombox(context, "tspcountry", "citycode");
		Map pushMap = new HashMap();
		pushMap.put("tspname", new Integer(1));
		cboTSPCity.setPushTarget(pushMap);
		
		return cboTSPCity;
	}

	// viacountry 
	public SMultiColumnComboBox getViacountry() {
		return new CountryCombox(context);
	}
	
	//via city
	public SMultiColumnComboBox getViacity(){
		CityCombox cboViaCity = new CityCombox(context, "viacountry", "citycode");
		Map pushMap = new HashMap();
		pushMap.put("vianame", new Integer(1));
		cboViaCity.setPushTarget(pushMap);
		
		return cboViaCity;
	}

	// viazone 
	public SMultiColumnComboBox getViazone() {
		// The zone combo uses countrycode with the wildcard string *, not any of the route country
		// fields above.
		return new ZoneCombox(context, "countrycode", "*");
	}

	// chargecodenotes 
	public SDormerexMultiEdit getChargecodenotes() {
		return new SDormerexMultiEdit();
	}
	
	// validdatefrom 
	public SDormerexCalendar getValiddatefrom() {
		// These validdatefrom and validdateto calendars are separate from the inherited
		// getValidFrom and getValidTo. Each call returns a new calendar.
		return new SDormerexCalendar();
	}
	
	// validdateto 
	public SDormerexCalendar getValiddateto() {
		return new SDormerexCalendar();
	}

	public SMultiColumnComboBox getCommodity() {
		return new CommidityCombox(context);
	}
	
	public SFormattedTextField getRateagrno() {
		// Unlike the other plain text fields in this class, the rate agreement number field is
		// built with a single argument of 50.
		return new SFormattedTextField(50);
	}

	public SFormattedTextField getQuerytime(){
		return new SFormattedTextField();
	}
	
	public SFormattedTextField getTextinnotes(){
		return new SFormattedTextField();
	}
	
	/**
	 * The three buttons are declared as JButton but built as SButton, so callers see only the
	 * JButton type.
	 */
	public JButton getBtnaddmargin(){
		return new SButton();
	}
	
	public JButton getBtnshowbuyingtrfrate(){
		return new SButton();
	}
	
	public JButton getBtnaddbasket(){
		return new SButton();
	}
	
}
