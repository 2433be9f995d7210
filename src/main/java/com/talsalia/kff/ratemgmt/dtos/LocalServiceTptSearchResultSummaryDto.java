/*
 * Holds one rate search result line: the route ends, vendor, validity dates, customer and
 * commodity fields, plus breakdown rows kept in separate current and future lists. Title rows are
 * appended through addCurrentTitleLine or addFutureTitleLine, and each also records a key built
 * from its source map, so isExistTitleLine can reject a map already added on either side.
 * addBreakDownDtos then appends one row per xbp value of each line and spreads each breakpoint's
 * rates across the value columns of those rows. Its row indexes start at each list's size at that
 * moment, so title rows added earlier stay in place ahead of them.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

// Line summary
public class LocalServiceTptSearchResultSummaryDto implements Serializable {
	private String fromcountry;
	private String fromcity;
	private String fromportarea;
	private String fromarea;
	
	private String tocountry;
	private String tocity;
	private String toportarea;
	private String toarea;

	private String vendorid;
	private Date validdatefrom;
	private Date validdateto;
	private String intrmk;
	private String commgroup;
	private String customer;

	private String impexp;
	
	/**
	 * Both lists stay null until addBreakDownDtos stores the caller's breakPointList for a current
	 * or future line, or a setter is called.
	 */
	private List<String> cBreakpointList;   //current
	private List<String> fBreakpointList;   //future

	private LocalServiceTptSearchResultBreakdownDto selCurrentBreakdown;
	private List<LocalServiceTptSearchResultBreakdownDto> listCurrentBreakdown;
	
	private LocalServiceTptSearchResultBreakdownDto selFutureBreakdown;
	private List<LocalServiceTptSearchResultBreakdownDto> listFutureBreakdown;
	
	
	/**
	 * Starts both breakdown lists empty so the add methods can append without null checks; the
	 * setters replace them outright.
	 */
	public LocalServiceTptSearchResultSummaryDto() {
		this.listCurrentBreakdown = new ArrayList<LocalServiceTptSearchResultBreakdownDto>();
		this.listFutureBreakdown = new ArrayList<LocalServiceTptSearchResultBreakdownDto>();
	}

	public String getFromcountry() {
		return fromcountry;
	}

	public void setFromcountry(String fromcountry) {
		this.fromcountry = fromcountry;
	}

	public String getFromcity() {
		return fromcity;
	}

	public void setFromcity(String fromcity) {
		this.fromcity = fromcity;
	}

	public String getFromportarea() {
		return fromportarea;
	}

	public void setFromportarea(String fromportarea) {
		this.fromportarea = fromportarea;
	}

	public String getFromarea() {
		return fromarea;
	}

	public void setFromarea(String fromarea) {
		this.fromarea = fromarea;
	}

	public String getTocountry() {
		return tocountry;
	}

	public void setTocountry(String tocountry) {
		this.tocountry = tocountry;
	}

	public String getTocity() {
		return tocity;
	}

	public void setTocity(String tocity) {
		this.tocity = tocity;
	}

	public String getToportarea() {
		return toportarea;
	}

	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
	}

	public String getToarea() {
		return toarea;
	}

	public void setToarea(String toarea) {
		this.toarea = toarea;
	}

	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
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

	public String getIntrmk() {
		return intrmk;
	}

	public void setIntrmk(String intrmk) {
		this.intrmk = intrmk;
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

	public String getImpexp() {
		return impexp;
	}

	public void setImpexp(String impexp) {
		this.impexp = impexp;
	}

	
	public LocalServiceTptSearchResultBreakdownDto getSelCurrentBreakdown() {
		return selCurrentBreakdown;
	}

	public void setSelCurrentBreakdown(
			LocalServiceTptSearchResultBreakdownDto selCurrentBreakdown) {
		this.selCurrentBreakdown = selCurrentBreakdown;
	}

	public List<LocalServiceTptSearchResultBreakdownDto> getListCurrentBreakdown() {
		return listCurrentBreakdown;
	}

	public void setListCurrentBreakdown(
			List<LocalServiceTptSearchResultBreakdownDto> listCurrentBreakdown) {
		this.listCurrentBreakdown = listCurrentBreakdown;
	}

	public LocalServiceTptSearchResultBreakdownDto getSelFutureBreakdown() {
		return selFutureBreakdown;
	}

	public void setSelFutureBreakdown(
			LocalServiceTptSearchResultBreakdownDto selFutureBreakdown) {
		this.selFutureBreakdown = selFutureBreakdown;
	}

	public List<LocalServiceTptSearchResultBreakdownDto> getListFutureBreakdown() {
		return listFutureBreakdown;
	}

	public void setListFutureBreakdown(
			List<LocalServiceTptSearchResultBreakdownDto> listFutureBreakdown) {
		this.listFutureBreakdown = listFutureBreakdown;
	}
	
	
	// title line keys already added, for duplicate detection
	private HashMap currentTitleLineKeyMap = new HashMap();
	/**
	 * Values are the added row objects, but only the keys are ever read, through containsKey in
	 * isExistTitleLine. Neither map is cleared, and the breakdown list setters do not touch them.
	 */
	private HashMap futureTitleLineKeyMap = new HashMap();
	
	/**
	 * Builds the duplicate key from a fixed list of 123 field names read in order, each value
	 * followed by a comma, so a map holding only unid 7L gives "7," followed by 122 commas.
	 */
	private String makeTitleLineKey(Map m){
		String[] fields = {"unid" , "fromctry" , "fromcity" , "fromportarea" , "fromarea" , "toctry" , "tocity" , "toportarea" ,
				"toarea" , "commgroup" , "customer" , "vendorid" , "validfrom" , "effectvalidto" , "impexp" , "intrmk" ,
				"agreementno" , "tariffno" , "chrgcode" , "xlookup" , "ylookup" , "xbptype" , "ybptype" , "xbp1" ,
				"label1" , "xbp2" , "label2" , "xbp3" , "label3" , "xbp4" , "label4" , "xbp5" ,
				"label5" , "xbp6" , "label6" , "xbp7" , "label7" , "xbp8" , "label8" , "xbp9" ,
				"label9" , "xbp10" , "label10" , "xbp11" , "label11" , "xbp12" , "label12" , "xbp13" ,
				"label13" , "xbp14" , "label14" , "xbp15" , "label15" , "xbp16" , "label16" , "xbp17" ,
				"label17" , "xbp18" , "label18" , "xbp19" , "label19" , "xbp20" , "label20" , "xbp21" ,
				"label21" , "xbp22" , "label22" , "xbp23" , "label23" , "xbp24" , "label24" , "xbp25" ,
				"label25" , "xbp26" , "label26" , "xbp27" , "label27" , "xbp28" , "label28" , "xbp29" ,
				"label29" , "xbp30" , "label30" , "xbp31" , "label31" , "xbp32" , "label32" , "xbp33" ,
				"label33" , "xbp34" , "label34" , "xbp35" , "label35" , "xbp36" , "label36" , "xbp37" ,
				"label37" , "xbp38" , "label38" , "xbp39" , "label39" , "xbp40" , "label40" , "xbp41" ,
				"label41" , "xbp42" , "label42" , "xbp43" , "label43" , "xbp44" , "label44" , "xbp45" ,
				"label45" , "xbp46" , "label46" , "xbp47" , "label47" , "xbp48" , "label48" , "xbp49" ,
				"label49" , "xbp50" , "label50" };
		
		StringBuffer sbkey = new StringBuffer();
		for(int i = 0; i < fields.length; i++){
			Object val = m.get(fields[i]);
			String valstr = "";
			if(val!=null){
				// Only Long, Date (as epoch milliseconds) and String values add text; null or any
				// other type, such as BigDecimal or Integer, leaves an empty slot, so maps that
				// differ only in such fields get the same key.
				if(val instanceof Long){
					valstr = ""+((Long)val).longValue();
				}else if(val instanceof Date){
					valstr = ""+((Date)val).getTime();
				}else if(val instanceof String){
					valstr = ""+(String)val;
				}
			}

			// The comma is added even for empty slots, which keeps every field at a fixed
			// position: "1" in unid and "1" in fromctry give different keys.
			sbkey.append(valstr +",");
		}

		return sbkey.toString();
	}
	
	/**
	 * Checks both maps, so a line already added as current also counts as present before a future
	 * add, and the reverse.
	 */
	public boolean isExistTitleLine(Map m){
		String key = makeTitleLineKey(m);
		if(currentTitleLineKeyMap.containsKey(key)){
			return true;
		}
		if(futureTitleLineKeyMap.containsKey(key)){
			return true;
		}
		return false;
	}

	/**
	 * Does not call isExistTitleLine itself, so adding the same map twice gives two rows but only
	 * one key entry.
	 */
	public void addCurrentTitleLine(LocalServiceTptSearchResultBreakdownDto breakdownDto, Map m) {
		getListCurrentBreakdown().add(breakdownDto);
		String key = makeTitleLineKey(m);
		this.currentTitleLineKeyMap.put(key, breakdownDto);
	}

	/**
	 * Same as addCurrentTitleLine, but for the future list and key map.
	 */
	public void addFutureTitleLine(LocalServiceTptSearchResultBreakdownDto breakdownDto, Map m) {
		this.getListFutureBreakdown().add(breakdownDto);
		String key = makeTitleLineKey(m);
		this.futureTitleLineKeyMap.put(key, breakdownDto);	
	}


	public List<String> getcBreakpointList() {
		return cBreakpointList;
	}

	public void setcBreakpointList(List<String> cBreakpointList) {
		this.cBreakpointList = cBreakpointList;
	}

	public List<String> getfBreakpointList() {
		return fBreakpointList;
	}

	public void setfBreakpointList(List<String> fBreakpointList) {
		this.fBreakpointList = fBreakpointList;
	}
	
	

	//breakDownMapList key: line key, "c_" prefix for current lines, otherwise future
	//breakDownMapList value: List<Map> : breakpoint , rate1-50 , rateut1-50 , xbp1-50
	//xbpMaps: line key --> xbpMap : xbp1 --> xbpstr...

	public void addBreakDownDtos(HashMap<String, ArrayList<Map>> breakDownMapList, ArrayList<String> breakPointList, HashMap<String, HashMap<String, String>> xbpMaps){
		//for each lineno , add xbp.
		//for each lineno , add every break point 
		for(String lineKey: breakDownMapList.keySet()){
			// A key starting with "c_" sends all of this line's rows to the current list; any
			// other key, "C_" included, goes to the future list.
			boolean isCurrent = lineKey.startsWith("c_");

			ArrayList<Map> breakDownMaps = breakDownMapList.get(lineKey);
			// xbpMaps needs an entry for every key in breakDownMapList, because the returned map
			// is read below without a null check.
			HashMap<String, String> xbpMap = xbpMaps.get(lineKey);
			ArrayList<String> xbpList = new ArrayList<String>();
			ArrayList<Integer> xbpSlots = new ArrayList<Integer>();
			// Collects the non-null xbp1..xbp50 entries in slot order with their slot numbers:
			// with only xbp2 and xbp7 set, xbpList holds those two strings and xbpSlots holds 2
			// and 7.
			for(int i = 1; i < 51; i++){
				String xbpStr = xbpMap.get("xbp" + i );
				if(null != xbpStr){
					xbpList.add(xbpStr);
					xbpSlots.add(i);
				}
			}
			
			int index;
			
			if(isCurrent){
				// Rows for this line start after whatever the list already holds, including title
				// rows and rows from earlier lines.
				index = listCurrentBreakdown.size();

				// Every line on this side stores the same caller-owned list, so later changes the
				// caller makes to it show through here.
				setcBreakpointList(breakPointList);
				
			}else{
				index = listFutureBreakdown.size();

				setfBreakpointList(breakPointList);
			}

			//default column
			int lineSize = xbpList.size();
			// Creates one row per collected xbp, so a line with no xbp values adds no rows and
			// every one of its rates is skipped below.
			for(int i = 0 ;i < lineSize ; i++){
					LocalServiceTptSearchResultBreakdownDto dto = new LocalServiceTptSearchResultBreakdownDto();
					if(i == 0){
						// Only the line's first row gets default data, taken from the first
						// breakdown map, so breakDownMaps must be non-empty whenever the line has
						// an xbp.
						dto.fillDefaultDataFromMapFirstLine(breakDownMaps.iterator().next());
					}
					dto.setXbp(xbpList.get(i));
					
					if(isCurrent){
						listCurrentBreakdown.add(dto);
					}else{
						listFutureBreakdown.add(dto);
					}				
			}
			
			
			for(Map breakDownMap : breakDownMaps){
				
				String breakpoint = (String)breakDownMap.get("breakpoint");  //breakPoint is not same count  with line size (row)
				
				// The column is the breakpoint's 1-based position in breakPointList: with
				// ["100","500"], breakpoint "500" gives value2, and a breakpoint missing from the
				// list gives value0.
				String columnKey = "value" + (breakPointList.indexOf(breakpoint) + 1) ;//v1 ~ v10...
				
				for(int i = 1; i < 51;i ++){
					String tmpKey = "xbp" + i;
					BigDecimal rate = (BigDecimal)breakDownMap.get("rate" + i);
					// Slot i lands on the row created for that xbp, so with index 4 and only xbp1
					// and xbp3, rate3 goes to row 5. Slots with no row for this line are skipped.
					if(xbpSlots.contains(i) && ((null != breakDownMap.get(tmpKey)) || (null != rate))){
						//add rate to list
						int lineIndex = index + xbpSlots.indexOf(i);
						
						// Cell text is the rate as a double, a space, then the unit: rate 12.50
						// with rateut KG gives "12.5 KG", and a missing rate with xbp present
						// gives " KG".
						String ratestr = rate==null ? "" : ""+rate.doubleValue();
						String rateut = (String)breakDownMap.get("rateut" + i);
						rateut = rateut==null ? "" : rateut;
						String value = ratestr + " " + rateut;
						
						if(isCurrent){
							try {
								// Sets the column property by name through BeanUtils; any
								// exception, including a row index out of range, is printed, and
								// the loop continues with the next slot.
								BeanUtils.setProperty(listCurrentBreakdown.get(lineIndex), columnKey, value);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							try {
								BeanUtils.setProperty(listFutureBreakdown.get(lineIndex), columnKey, value);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}			
			}
		}
	}
}
