/*
 * Holds one group of search results as two tables of breakdown rows, current and future, plus
 * matching breakpoint lists and a few plain criteria fields. Rows can be added one at a time with
 * addCurrentTitleLine or addFutureTitleLine, which also store a key built from the row map so
 * isExistTitleLine can report an equal map already added to either table. addBreakDownDtos instead
 * appends rows in bulk from grouped row maps and then writes rate text into numbered value columns
 * of those rows. Both paths append to the same lists, so rows keep the order in which they were
 * added.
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

public class LocalServiceOthSearchResultSummaryDto implements Serializable {
	
	private String ctry;
	private String city;
	private String vendorid;
	private String commgroup;
	private String impexp;
	private Date validdatefrom;
	private Date validdateto;
	private String intrmk;
	
	/**
	 * The list order decides which valueN column a breakpoint fills; addBreakDownDtos replaces
	 * these lists with the list it is given.
	 */
	private List<String> cBreakpointList;
	private List<String> fBreakpointList;

	/**
	 * Set only through their setters; nothing in this class reads or changes them.
	 */
	private LocalServiceOthSearchResultBreakdownDto selCurrentBreakdown;
	/**
	 * Starts empty rather than null so the add methods can append at once; a setter replaces the
	 * whole list and later appends go into the replacement.
	 */
	private List<LocalServiceOthSearchResultBreakdownDto> listCurrentBreakdown = new ArrayList<LocalServiceOthSearchResultBreakdownDto>();
	private LocalServiceOthSearchResultBreakdownDto selFutureBreakdown;
	private List<LocalServiceOthSearchResultBreakdownDto> listFutureBreakdown = new ArrayList<LocalServiceOthSearchResultBreakdownDto>();
	
	public String getCtry() {
		return ctry;
	}
	public void setCtry(String ctry) {
		this.ctry = ctry;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getVendorid() {
		return vendorid;
	}
	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}
	public String getCommgroup() {
		return commgroup;
	}
	public void setCommgroup(String commgroup) {
		this.commgroup = commgroup;
	}
	public String getImpexp() {
		return impexp;
	}
	public void setImpexp(String impexp) {
		this.impexp = impexp;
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
	public LocalServiceOthSearchResultBreakdownDto getSelCurrentBreakdown() {
		return selCurrentBreakdown;
	}
	public void setSelCurrentBreakdown(
			LocalServiceOthSearchResultBreakdownDto selCurrentBreakdown) {
		this.selCurrentBreakdown = selCurrentBreakdown;
	}
	/**
	 * Returns the live list, not a copy, so callers' changes show here, and addBreakDownDtos takes
	 * its start positions from whatever size callers leave.
	 */
	public List<LocalServiceOthSearchResultBreakdownDto> getListCurrentBreakdown() {
		return listCurrentBreakdown;
	}
	public void setListCurrentBreakdown(
			List<LocalServiceOthSearchResultBreakdownDto> listCurrentBreakdown) {
		this.listCurrentBreakdown = listCurrentBreakdown;
	}
	public LocalServiceOthSearchResultBreakdownDto getSelFutureBreakdown() {
		return selFutureBreakdown;
	}
	public void setSelFutureBreakdown(
			LocalServiceOthSearchResultBreakdownDto selFutureBreakdown) {
		this.selFutureBreakdown = selFutureBreakdown;
	}
	public List<LocalServiceOthSearchResultBreakdownDto> getListFutureBreakdown() {
		return listFutureBreakdown;
	}
	public void setListFutureBreakdown(
			List<LocalServiceOthSearchResultBreakdownDto> listFutureBreakdown) {
		this.listFutureBreakdown = listFutureBreakdown;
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


	/**
	 * Map each key from makeTitleLineKey to the row it was registered with; only the two add title
	 * line methods fill them, so rows added by addBreakDownDtos are never found by
	 * isExistTitleLine.
	 */
	private HashMap currentTitleLineKeyMap = new HashMap();
	private HashMap futureTitleLineKeyMap = new HashMap();
	
	@SuppressWarnings("rawtypes")
	private String makeTitleLineKey(Map m) {
		
		// The field order is part of the key format: reordering changes every key, and keys
		// already stored would stop matching new ones.
		String[] fields = new String[] {
				"unid"
				,"ctry"
				,"city"
				,"commgroup"
				,"vendorid"
				,"validfrom"
				,"effectvalidto"
				,"impexp"
				,"intrmk"
				,"agreementno"
				,"tariffno"
				,"chrgcode"
				,"xlookup"
				,"ylookup"
				,"xbptype"
				,"ybptype"
				,"xbp1"
				,"label1"
				,"xbp2"
				,"label2"
				,"xbp3"
				,"label3"
				,"xbp4"
				,"label4"
				,"xbp5"
				,"label5"
				,"xbp6"
				,"label6"
				,"xbp7"
				,"label7"
				,"xbp8"
				,"label8"
				,"xbp9"
				,"label9"
				,"xbp10"
				,"label10"
				,"xbp11"
				,"label11"
				,"xbp12"
				,"label12"
				,"xbp13"
				,"label13"
				,"xbp14"
				,"label14"
				,"xbp15"
				,"label15"
				,"xbp16"
				,"label16"
				,"xbp17"
				,"label17"
				,"xbp18"
				,"label18"
				,"xbp19"
				,"label19"
				,"xbp20"
				,"label20"
				,"xbp21"
				,"label21"
				,"xbp22"
				,"label22"
				,"xbp23"
				,"label23"
				,"xbp24"
				,"label24"
				,"xbp25"
				,"label25"
				,"xbp26"
				,"label26"
				,"xbp27"
				,"label27"
				,"xbp28"
				,"label28"
				,"xbp29"
				,"label29"
				,"xbp30"
				,"label30"
				,"xbp31"
				,"label31"
				,"xbp32"
				,"label32"
				,"xbp33"
				,"label33"
				,"xbp34"
				,"label34"
				,"xbp35"
				,"label35"
				,"xbp36"
				,"label36"
				,"xbp37"
				,"label37"
				,"xbp38"
				,"label38"
				,"xbp39"
				,"label39"
				,"xbp40"
				,"label40"
				,"xbp41"
				,"label41"
				,"xbp42"
				,"label42"
				,"xbp43"
				,"label43"
				,"xbp44"
				,"label44"
				,"xbp45"
				,"label45"
				,"xbp46"
				,"label46"
				,"xbp47"
				,"label47"
				,"xbp48"
				,"label48"
				,"xbp49"
				,"label49"
				,"xbp50"
				,"label50"

		};
		
		
		// Each field adds its text followed by a comma, so a map with none of the 116 fields
		// yields a key of 116 commas.
		StringBuffer sbkey = new StringBuffer();
		
		for (int i = 0; i < fields.length; i++) {
			
			Object val = m.get(fields[i]);
			// Null and any type other than Long, Date or String add an empty segment, so a missing
			// field and, say, an Integer there build the same key.
			String valstr = "";
			
			if (val != null) {
				if (val instanceof Long) {
					valstr = "" + ((Long)val).longValue();
				} else if (val instanceof Date) {
					// Dates enter as epoch milliseconds; a Long 42 and the String "42" also give
					// the same segment.
					valstr = "" + ((Date)val).getTime();
				} else if (val instanceof String) {
					valstr = (String)val;
				}
			}
			
			sbkey.append(valstr + ",");
			
		}
		
		return sbkey.toString();
	}
	
	@SuppressWarnings("rawtypes")
	public boolean isExistTitleLine(Map m) {
		
		String key = makeTitleLineKey(m);
		
		if (currentTitleLineKeyMap.containsKey(key)) {
			return true;
		}
		
		if (futureTitleLineKeyMap.containsKey(key)) {
			return true;
		}
		
		return false;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addCurrentTitleLine(LocalServiceOthSearchResultBreakdownDto breakdownDto, Map m) {
		getListCurrentBreakdown().add(breakdownDto);
		String key = makeTitleLineKey(m);
		currentTitleLineKeyMap.put(key, breakdownDto);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addFutureTitleLine(LocalServiceOthSearchResultBreakdownDto breakdownDto, Map m) {
		getListFutureBreakdown().add(breakdownDto);
		String key = makeTitleLineKey(m);
		futureTitleLineKeyMap.put(key, breakdownDto);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addBreakDownDtos(HashMap<String, ArrayList<Map>> breakDownMapList, ArrayList<String> breakPointList, HashMap<String, HashMap<String, String>> xbpMaps) {

		for (String lineKey : breakDownMapList.keySet()) {
			
			boolean isCurrent = lineKey.startsWith("c_");
			ArrayList<Map> breakDownMaps = breakDownMapList.get(lineKey);
			HashMap<String, String> xbpMap = xbpMaps.get(lineKey);
			
			ArrayList<String> xbpList = new ArrayList<String>();
			ArrayList<Integer> xbpNoList = new ArrayList<Integer>();
			
			// Keeps the xbp numbers beside the values so rates can be matched back; e.g. xbp1 and
			// xbp3 filled gives two entries and xbpNoList [1, 3].
			for (int i = 1; i < 51; i++) {
				String xbpStr = xbpMap.get("xbp" + i);
				if (null != xbpStr) {
					xbpList.add(xbpStr);
					xbpNoList.add(i);
				}
			}

			// position where the new lines of this key start
			int index;
			// Each group overwrites its table's breakpoint list with the same given list.
			if (isCurrent) {
				index = listCurrentBreakdown.size();
				setcBreakpointList(breakPointList);
			} else {
				index = listFutureBreakdown.size();
				setfBreakpointList(breakPointList);
			}
			
			// Only the first row of a group gets default data, from the group's first row map; the
			// others carry just their xbp.
			int lineSize = xbpList.size();
			for (int i = 0; i < lineSize ; i ++) {

				LocalServiceOthSearchResultBreakdownDto dto = new LocalServiceOthSearchResultBreakdownDto();

				if (i == 0) {
					dto.fillDefaultDataFromMapFirstLine(breakDownMaps.iterator().next());
				}
				
				String xbp = xbpList.get(i);
				dto.setXbp(xbp);
				
				if (isCurrent) {
					listCurrentBreakdown.add(dto);
				} else {
					listFutureBreakdown.add(dto);
				}

			}
			
			// fill the value column of each breakpoint
			for (Map breakDownMap : breakDownMaps) {

				// The breakpoint's 1-based position in breakPointList names the bean property;
				// e.g. the second entry gives value2.
				String breakpoint = (String) breakDownMap.get("breakpoint");
				String columnKey = "value" + (breakPointList.indexOf(breakpoint) + 1);
				
				for (int i = 1 ; i < 51 ; i++) {
					
					String tmpKey = "xbp" + i;
					BigDecimal rate = (BigDecimal)breakDownMap.get("rate" + i);
					
					// A slot counts when the row map itself holds xbpN or rateN, not when the xbp
					// map does.
					if (null != breakDownMap.get(tmpKey) || null != rate) {
					
						// Line i is placed by its position among the filled xbp values, so gaps
						// are allowed. A rate set where its xbp is not has no line and is skipped.
						int linePos = xbpNoList.indexOf(i);
						if (linePos < 0) {
							continue;
						}
						// Example: a group starting at index 4 with xbpNoList [1, 3] sends rate3
						// to linePos 1, row 5.
						int lineIndex = index + linePos;
						
						// Rate 12.50 with unit KG gives "12.5 KG" via double; no rate gives " KG"
						// and neither gives a single space.
						String ratestr = rate == null ? "" : "" + rate.doubleValue();
						
						String rateut = (String) breakDownMap.get("rateut" + i);
						rateut = rateut == null ? "" : rateut;
						
						String value = ratestr + " " + rateut;

						if (isCurrent) {
							// A failed property set is printed and that cell keeps its old value;
							// the loop goes on with the next slot.
							try {
								BeanUtils.setProperty(listCurrentBreakdown.get(lineIndex), columnKey, value);
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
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
