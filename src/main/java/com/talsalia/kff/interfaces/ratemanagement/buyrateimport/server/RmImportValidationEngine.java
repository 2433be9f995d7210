/*
 * Validates the parsed tables of a buy-rate import against code lists from the database and
 * against cross-table state that builds up as earlier tables are validated. The constructor loads
 * the lookup lists once. Each flag-taking validate method walks one table's rows, logs problems
 * through the InterfaceLogger with the table name and 1-based row number, and returns the incoming
 * notImportFlag set to true if any row failed. validateVCHdr must run before any method that
 * checks dates or tariffs, because those read hValidFrom and hValidTo. Amendment, commodity and
 * parent tables fill the amend-number, commodity-group and sequence-number lists that later tables
 * are checked against. Address fields are collected into nested check maps and then verified in
 * bulk by the checkCity, checkZone, checkState, checkArea and checkPortarea methods, and
 * clearTmpValue empties those per-import collections.
 */
package com.talsalia.kff.interfaces.ratemanagement.buyrateimport.server;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForBuyRateImport;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.interfaces.logger.InterfaceLogger;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RmImportValidationEngine {
	/**
	 * Value getTariffUnidByNo returns when no tariff matches. It is compared with equals, so a
	 * miss cached in surchargeTariffNoMap is recognised on later rows without another query.
	 */
	private Long zero = new Long(0L);
	
	/**
	 * Read from the current user when the engine is created, since field initializers run before
	 * the constructor body. Every code-list, party and vendor query of this instance is scoped to
	 * this owner.
	 */
	private String ownerId = UserLocalForServer.getUser().getOwnerID();
	
	/**
	 * Allowed-code lists filled once by the constructor. Validators uppercase the row value before
	 * calling contains, so a row value matches only when the stored code equals its uppercase
	 * form.
	 */
	private List rateTypes = new ArrayList();
	private List agreementTypes = new ArrayList();
	private List bizscopes = new ArrayList();
	/**
	 * Holds only "I" and "E", added at the end of the constructor. It is the allowed set for the
	 * inex column of VCCOMMDTL.
	 */
	private List inexs = new ArrayList();
	private List moveTypes = new ArrayList();
	
	/**
	 * Container types loaded by setFMCtnTypes. Every rate table's breakpoint column is checked
	 * against this list.
	 */
	private List ctnTypes;
	private List rateUts;
	private List chgImpexps;
	
	private List devryTypes;
	private List srvImpexps;
	private List yLookUps;
	private List xLookUps;
	private List svrTypes;
	
	private List remarkTypes;
	
	/**
	 * Validity window of the header row, set by validateVCHdr. checkValideDate rejects child rows
	 * outside it, and the tariff lookups in validateVCOFT are done as of hValidFrom.
	 */
	private Date hValidFrom;
	private Date hValidTo;
	
	private IDAOForBuyRateImport dao;
	
	/**
	 * Uppercased amendment numbers collected by validateVCAmendment. Any non-empty amendno in
	 * another table must appear here, so amendments have to be validated first.
	 */
	private ArrayList<String> amendNoList;
	/**
	 * Uppercased commodity groups collected by validateVCComm. VCSUR, VCLOCALSVROTH and
	 * VCLOCALSVRTPT check their commgroup against this list, so VCCOMM has to be validated before
	 * them.
	 */
	private ArrayList<String> commGroupList;
	/**
	 * Keys of the form "sno|CTRY|CITY" (trimmed, uppercase) for via and transshipment rows. They
	 * are used to reject a repeated via, a repeated transshipment point, and a transshipment point
	 * that equals a via of the same sequence number.
	 */
	private HashSet<String> vcoftviaAddressSet;
	private HashSet<String> vcofttspAddressSet;
	private HashSet<String> vcsurviaAddressSet;
	private HashSet<String> vcsurtspAddressSet;
	
	/**
	 * Sequence numbers recorded by checkSequenceNo while a parent table is validated. The matching
	 * child tables (rates, vias, transshipments, commodity details and customers) report any sno
	 * not present here.
	 */
	private ArrayList<Integer> vccommSnoList;
	private ArrayList<Integer> vcoftSnoList;
	private ArrayList<Integer> vcsurSnoList;
	private ArrayList<Integer> vcarbitrarySnoList;
	private ArrayList<Integer> vclocalchgSnoList;
	private ArrayList<Integer> vclocalsvrtptSnoList;
  private ArrayList<Integer> vclocalsvrtptsurSnoList;
	private ArrayList<Integer> vclocalsvrothSnoList;
	/**
	 * map<strudgeTariffNo ,strudgeTariffunid>
	 */
	private Map<String,Long> surchargeTariffNoMap;

	// addressCheckMap:{Ctry{City{Table{RowNum}}}}
	private Map<String,Map<String,Map<String,List<String>>>> cityCheckMap;
	/**
	 * Same Ctry to value to Table to row-number nesting as cityCheckMap, with the zone or the
	 * state code in place of the city. Keys are trimmed and uppercased by the set methods.
	 */
	private Map<String,Map<String,Map<String,List<String>>>> zoneCheckMap;
	private Map<String,Map<String,Map<String,List<String>>>> stateCheckMap;
	/**
	 * One level deeper than cityCheckMap: Ctry, then City, then area (or port area), then Table,
	 * then row numbers. An area is only meaningful within its country and city.
	 */
	private Map<String,Map<String,Map<String,Map<String,List<String>>>>> areaCheckMap;
	private Map<String,Map<String,Map<String,Map<String,List<String>>>>> portareaCheckMap;
	
	/**
	 * Creates the per-import collections, loads the DAO and then queries the code lists. A failing
	 * query propagates as SQLException, so no half-loaded engine is returned. The lists created
	 * here must exist before setFMCodeTypes and setFMCtnTypes append to them.
	 */
	public RmImportValidationEngine() throws BusinessException, SQLException{
		moveTypes = new ArrayList();
		ctnTypes = new ArrayList();
		rateUts = new ArrayList();
		chgImpexps = new ArrayList();
		devryTypes = new ArrayList();
		srvImpexps = new ArrayList();
		yLookUps = new ArrayList();
		xLookUps = new ArrayList();
		svrTypes = new ArrayList();
		remarkTypes = new ArrayList();
		
		// The DAO must be assigned before the two loading calls below, since both query through
		// it.
		dao = (IDAOForBuyRateImport)DAOFactory.loadDAO("DAOForBuyRateImport");
		amendNoList = new ArrayList<String>();
		commGroupList = new ArrayList<String>();
		vcoftviaAddressSet = new HashSet<String>();
		vcofttspAddressSet = new HashSet<String>();
		vcsurviaAddressSet = new HashSet<String>();
		vcsurtspAddressSet = new HashSet<String>();
		vccommSnoList = new ArrayList<Integer>();
		vcoftSnoList = new ArrayList<Integer>();
		vcsurSnoList = new ArrayList<Integer>();
		vcarbitrarySnoList = new ArrayList<Integer>();
		vclocalchgSnoList = new ArrayList<Integer>();
		vclocalsvrtptSnoList = new ArrayList<Integer>();
		vclocalsvrothSnoList = new ArrayList<Integer>();
		
		surchargeTariffNoMap = new HashMap<String,Long>();
		cityCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		zoneCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		stateCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		areaCheckMap = new HashMap<String,Map<String,Map<String,Map<String,List<String>>>>>();
		portareaCheckMap = new HashMap<String,Map<String,Map<String,Map<String,List<String>>>>>();
		
		// Issues one query per code type, plus one for container types in setFMCtnTypes.
		setFMCodeTypes();
		setFMCtnTypes();
		
		inexs.add("I");
		inexs.add("E");
	}
	
	/**
	 * from CTNType
	 * 
	 * @throws SQLException
	 */
	private void setFMCtnTypes() throws SQLException{
		// Runs a single query and appends each row's conttype column. The list is not cleared
		// first, so calling this again would add duplicates, which has no effect on contains
		// checks.
		DAOMeta fmCtnTypeDaoMeta = dao.getFMCtnType();
		List<Map> fmCtnTypeMaps = DAOFactory.getInstance().executeQueryWithModelData(fmCtnTypeDaoMeta);
		for(Map fmCtnTypeMap : fmCtnTypeMaps){
			ctnTypes.add(fmCtnTypeMap.get("conttype"));
		}
	}
	
	/**
	 * from FMCode
	 * 
	 * @throws SQLException
	 */
	private void setFMCodeTypes() throws SQLException{
		// Each call below runs one owner-scoped query and appends the code column to the given
		// list. The string argument selects which code type is read.
		setFMCodeToList(rateTypes,"VCTYPE");
		setFMCodeToList(agreementTypes,"VCRATETYPE");
		setFMCodeToList(bizscopes,"BIZSCOPE");
		setFMCodeToList(rateUts,"RT");
		setFMCodeToList(chgImpexps,"CLCHGTPTTYPE");
		setFMCodeToList(devryTypes,"CDEVRYTYPE");
		setFMCodeToList(srvImpexps,"CLSRVTPTTYPE");
		setFMCodeToList(yLookUps,"YLOOKUP");
		setFMCodeToList(xLookUps,"XLOOKUP");
		setFMCodeToList(svrTypes,"CSVRTYPE");
		setFMCodeToList(remarkTypes,"VCREMARKTYPE");
		
		// Move types are filled from the description column, not the code column. The movetype
		// values in import rows are therefore compared against uppercase descriptions.
		setFMCodeDescriptionToList(moveTypes,"MOVETYPE");
	}
	
	/**
	 * Runs the FM code query for fmcodeType, scoped to ownerId. It appends each result row's
	 * "code" value to the list; an empty result leaves the list unchanged, so every row value of
	 * that column fails its check.
	 */
	private void setFMCodeToList(List list,String fmcodeType) throws SQLException{
		DAOMeta fmcodeDaoMeta = dao.getFMCode(fmcodeType,new String[] { ownerId });
		List<Map> fmcodeMaps = DAOFactory.getInstance().executeQueryWithModelData(fmcodeDaoMeta);
		for(Map fmcodeMap : fmcodeMaps){
			list.add(fmcodeMap.get("code"));
		}
	}
	
	/**
	 * Same as setFMCodeToList, but it appends each row's "description" value instead of its code.
	 */
	private void setFMCodeDescriptionToList(List list,String fmcodeType) throws SQLException{
		DAOMeta fmcodeDaoMeta = dao.getFMCodeDescription(fmcodeType,new String[] { ownerId });
		List<Map> fmcodeMaps = DAOFactory.getInstance().executeQueryWithModelData(fmcodeDaoMeta);
		for(Map fmcodeMap : fmcodeMaps){
			list.add(fmcodeMap.get("description"));
		}
	}
	
	/**
	 * Replaces every per-import collection with a new empty one, so the same engine can validate
	 * another import without stale sequence numbers, amend numbers, cached tariffs or pending
	 * address checks. The lookup lists and the header dates are left as they are; the dates change
	 * on the next validateVCHdr call.
	 */
	public void clearTmpValue(){
		amendNoList = new ArrayList<String>();
		commGroupList = new ArrayList<String>();
		vcoftviaAddressSet = new HashSet<String>();
		vcofttspAddressSet = new HashSet<String>();
		vcsurviaAddressSet = new HashSet<String>();
		vcsurtspAddressSet = new HashSet<String>();
		vccommSnoList = new ArrayList<Integer>();
		vcoftSnoList = new ArrayList<Integer>();
		vcsurSnoList = new ArrayList<Integer>();
		vcarbitrarySnoList = new ArrayList<Integer>();
		vclocalchgSnoList = new ArrayList<Integer>();
		vclocalsvrtptSnoList = new ArrayList<Integer>();
		vclocalsvrothSnoList = new ArrayList<Integer>();
		
		surchargeTariffNoMap = new HashMap<String,Long>();
		cityCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		zoneCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		stateCheckMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
		areaCheckMap = new HashMap<String,Map<String,Map<String,Map<String,List<String>>>>>();
		portareaCheckMap = new HashMap<String,Map<String,Map<String,Map<String,List<String>>>>>();
	}
	
	/**
	 * Verifies every city collected in cityCheckMap. Each distinct country is queried once for its
	 * city records. Any collected city missing from the result, or every collected city of a
	 * country that returns no records, contributes its row numbers per table to errorMap. One 1009
	 * error is then logged per table, and the method returns true if anything failed, otherwise
	 * the incoming flag.
	 */
	public boolean checkCity(InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
    if(MapUtil.isNotEmpty(cityCheckMap)){
      Map<String,Set<String>> errorMap = new HashMap<String,Set<String>>();
      for(String ctry : cityCheckMap.keySet()){
    	// One query per country keeps each lookup small. The country key was already trimmed and
    	// uppercased by setCityCheckMap.
    	DAOMeta resultMeta = dao.getCityRecordByCtry(ctry);
	    List<Map<String,String>> resultList = null;
	    resultList = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
	    if(ListUtil.isNotEmpty(resultList)){
	      Map<String,Map<String,List<String>>> cityMap = cityCheckMap.get(ctry);
	      Set<String> citySet = new HashSet<String>();
	      for(Map<String,String> record : resultList){
	        citySet.add(record.get("citycode"));
	      }
	      for(String cityCode : cityMap.keySet()){
	        Map<String,List<String>> tableMap = cityMap.get(cityCode);
	        // The collected city keys are uppercase and trimmed, while citycode from the database
	        // is used as returned. A stored code in another case would not match.
	        if(!citySet.contains(cityCode)){
	          for(String tableName : tableMap.keySet()){
	            Set<String> lineSet = errorMap.get(tableName);
	            if(null == lineSet){
	              lineSet = new LinkedHashSet<String>();
	              errorMap.put(tableName,lineSet);
	            }
	            lineSet.addAll(tableMap.get(tableName));
	          }
	        }
	      }
	    }else{
	      // The country has no city records at all, so every city collected under it is reported,
	      // whatever its value.
	      for(Map<String,List<String>> tableMap : cityCheckMap.get(ctry).values()){
	        for(String tableName : tableMap.keySet()){
	          Set<String> lineSet = errorMap.get(tableName);
	          if(null == lineSet){
	            lineSet = new LinkedHashSet<String>();
	            errorMap.put(tableName,lineSet);
	          }
	          lineSet.addAll(tableMap.get(tableName));
	        }
	      }
	    }
      }
      // errorMap holds a LinkedHashSet per table, which keeps first-seen order and drops repeats.
      // A row that names the same unknown city twice, such as the from and to city of one
      // VCLOCALCHG row, is listed once.
      if(MapUtil.isNotEmpty(errorMap)){
        notImportFlag = true;
        for(String tableName : errorMap.keySet()){
          String errorStr = "";
          for(String lineNum : errorMap.get(tableName)){
            // Builds the row list for the message, e.g. rows {"3","7"} become "3th,7th,", and the
            // trailing comma is then cut off.
            errorStr += lineNum + "th,";
          }
          if(errorStr.length()>0){
            errorStr = errorStr.substring(0,errorStr.length()-1);
          }
          logmeta.logError("1009",new String[] { tableName ,errorStr});
        }
      }
    }
    return notImportFlag;
  }
  
	/**
	 * Loads all zones for the owner and the user's scheme code for "25" in a single query, then
	 * tests each collected country and zone pair against that set. Missing pairs are grouped per
	 * table and logged as one 1011 error each, with the same row-list format as checkCity.
	 */
	public boolean checkZone(InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
    if(MapUtil.isNotEmpty(zoneCheckMap)){
      Map<String,Set<String>> errorMap = new HashMap<String,Set<String>>();
      String partyId = UserLocalForServer.getUser().getOwnerID();
      String schemeCode = UserLocalForServer.getUser().getSchemeCode("25");
    
      Set<String> zoneSet = new HashSet<String>();
      DAOMeta resultMeta = dao.getZoneRecord(new String[]{partyId},new String[]{schemeCode});
      List<Map<String,String>> resultList = null;
      resultList = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
      if(ListUtil.isNotEmpty(resultList)){
        for(Map<String,String> zoneMap : resultList){
          // The "|" separator keeps keys distinct that plain concatenation would merge, e.g.
          // country "A" with zone "BC" versus "AB" with "C".
          zoneSet.add(zoneMap.get("ctrycode")+"|"+zoneMap.get("zonecode"));
        }
      }
      for(String ctry : zoneCheckMap.keySet()){
      
        Map<String,Map<String,List<String>>> zoneMap = zoneCheckMap.get(ctry);
        for(String zone : zoneMap.keySet()){
          if(!zoneSet.contains(ctry+"|"+zone)){
            Map<String,List<String>> tableMap = zoneMap.get(zone);
            for(String tableName : tableMap.keySet()){
              Set<String> lineSet = errorMap.get(tableName);
              if(null == lineSet){
                lineSet = new LinkedHashSet<String>();
                errorMap.put(tableName,lineSet);
              }
              lineSet.addAll(tableMap.get(tableName));
            }
          }
        }
      }
      if(MapUtil.isNotEmpty(errorMap)){
        notImportFlag = true;
        for(String tableName : errorMap.keySet()){
          String errorStr = "";
          for(String lineNum : errorMap.get(tableName)){
            errorStr += lineNum + "th,";
          }
          if(errorStr.length()>0){
            errorStr = errorStr.substring(0,errorStr.length()-1);
          }
          logmeta.logError("1011",new String[] { tableName ,errorStr});
        }
      }
    }
    return notImportFlag;
  }
  
	/**
	 * Loads every state record in one unscoped query, keyed as "ctrycode|stateprov", and reports
	 * collected country and state pairs that are absent. One 1010 error is logged per affected
	 * table.
	 */
	public boolean checkState(InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
    if(MapUtil.isNotEmpty(stateCheckMap)){
      Map<String,Set<String>> errorMap = new HashMap<String,Set<String>>();
      Set<String> stateSet = new HashSet<String>();
      DAOMeta resultMeta = dao.getStateRecord();
      List<Map<String,String>> resultList = null;
      resultList = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
      if(ListUtil.isNotEmpty(resultList)){
        for(Map<String,String> stateMap : resultList){
          stateSet.add(stateMap.get("ctrycode")+"|"+stateMap.get("stateprov"));
        }
      }
      for(String ctry : stateCheckMap.keySet()){
        Map<String,Map<String,List<String>>> stateMap = stateCheckMap.get(ctry);
        for(String state : stateMap.keySet()){
          if(!stateSet.contains(ctry+"|"+state)){	
            Map<String,List<String>> tableMap = stateMap.get(state);
            for(String tableName : tableMap.keySet()){
              Set<String> lineSet = errorMap.get(tableName);
              if(null == lineSet){
                lineSet = new LinkedHashSet<String>();
                errorMap.put(tableName,lineSet);
              }
              lineSet.addAll(tableMap.get(tableName));
            }
          }
        }
      }
      if(MapUtil.isNotEmpty(errorMap)){
        notImportFlag = true;
        for(String tableName : errorMap.keySet()){
          String errorStr = "";
          for(String lineNum : errorMap.get(tableName)){
            errorStr += lineNum + "th,";
          }
          if(errorStr.length()>0){
            errorStr = errorStr.substring(0,errorStr.length()-1);
          }
          logmeta.logError("1010",new String[] { tableName ,errorStr});
        }
      }
    }
    return notImportFlag;
	}
  
	/**
	 * Loads areas for the owner and the scheme code for "22" and keys them "ctry|city|area". Each
	 * collected triple is walked through the three map levels, and missing ones are logged per
	 * table as 1012.
	 */
	public boolean checkArea(InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
    if(MapUtil.isNotEmpty(areaCheckMap)){
      Map<String,Set<String>> errorMap = new HashMap<String,Set<String>>();
      String partyId = UserLocalForServer.getUser().getOwnerID();
      String schemeCode = UserLocalForServer.getUser().getSchemeCode("22");
    
      Set<String> areaSet = new HashSet<String>();
      DAOMeta resultMeta = dao.getAreaRecord(new String[]{partyId},new String[]{schemeCode});
      List<Map<String,String>> resultList = null;
      resultList = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
      if(ListUtil.isNotEmpty(resultList)){
        for(Map<String,String> areaMap : resultList){
          areaSet.add(areaMap.get("ctrycode")+"|"+areaMap.get("citycode")+"|"+areaMap.get("areacode"));
        }
      }
      for(String ctry : areaCheckMap.keySet()){
      
        Map<String,Map<String,Map<String,List<String>>>> cityMap = areaCheckMap.get(ctry);
        for(String city : cityMap.keySet()){
          Map<String,Map<String,List<String>>> areaMap = cityMap.get(city);
          for(String area : areaMap.keySet()){
            // The whole triple must match, so an area that exists under a different city of the
            // same country is still reported.
            if(!areaSet.contains(ctry+"|"+city+"|"+area)){
              Map<String,List<String>> tableMap = areaMap.get(area);
              for(String tableName : tableMap.keySet()){
                Set<String> lineSet = errorMap.get(tableName);
                if(null == lineSet){
                  lineSet = new LinkedHashSet<String>();
                  errorMap.put(tableName,lineSet);
                }
                lineSet.addAll(tableMap.get(tableName));
              }
            }
          }
        }
      }
      if(MapUtil.isNotEmpty(errorMap)){
        notImportFlag = true;
        for(String tableName : errorMap.keySet()){
          String errorStr = "";
          for(String lineNum : errorMap.get(tableName)){
            errorStr += lineNum + "th,";
          }
          if(errorStr.length()>0){
            errorStr = errorStr.substring(0,errorStr.length()-1);
          }
          logmeta.logError("1012",new String[] { tableName ,errorStr});
        }
      }
    }
    return notImportFlag;
  }
  
	/**
	 * Same walk as checkArea, but the records come from the port-area query, filtered only by the
	 * scheme code for "48" and not by owner. The third key part comes from the portareacode
	 * column, and failures are logged as 1013.
	 */
	public boolean checkPortarea(InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
    if(MapUtil.isNotEmpty(portareaCheckMap)){
      Map<String,Set<String>> errorMap = new HashMap<String,Set<String>>();
      String schemeCode = UserLocalForServer.getUser().getSchemeCode("48");
      Set<String> areaSet = new HashSet<String>();
      DAOMeta resultMeta = dao.getPortareaRecord(new String[]{schemeCode});
      List<Map<String,String>> resultList = null;
      resultList = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
      if(ListUtil.isNotEmpty(resultList)){
        for(Map<String,String> areaMap : resultList){
          areaSet.add(areaMap.get("ctrycode")+"|"+areaMap.get("citycode")+"|"+areaMap.get("portareacode"));
        }
      }
      for(String ctry : portareaCheckMap.keySet()){
        
        Map<String,Map<String,Map<String,List<String>>>> cityMap = portareaCheckMap.get(ctry);
        for(String city : cityMap.keySet()){
          Map<String,Map<String,List<String>>> areaMap = cityMap.get(city);
          for(String area : areaMap.keySet()){
            if(!areaSet.contains(ctry+"|"+city+"|"+area)){
              Map<String,List<String>> tableMap = areaMap.get(area);
              for(String tableName : tableMap.keySet()){
                Set<String> lineSet = errorMap.get(tableName);
                if(null == lineSet){
                  lineSet = new LinkedHashSet<String>();
                  errorMap.put(tableName,lineSet);
                }
                lineSet.addAll(tableMap.get(tableName));
              }
            }
          }
        }
      }
      if(MapUtil.isNotEmpty(errorMap)){
        notImportFlag = true;
        for(String tableName : errorMap.keySet()){
          String errorStr = "";
          for(String lineNum : errorMap.get(tableName)){
            errorStr += lineNum + "th,";
          }
          if(errorStr.length()>0){
            errorStr = errorStr.substring(0,errorStr.length()-1);
          }
          logmeta.logError("1013",new String[] { tableName ,errorStr});
        }
      }
    }
    return notImportFlag;
  }
  
	/**
	 * Checks each remark row's remarktype against the loaded remark types. remarktype must be
	 * present, since it is uppercased before the check; the 1004 arguments are value, column,
	 * table and 1-based row number.
	 */
	public boolean validateVCRemark(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcremarkMap : maps){
				i++;
				String remarkType = ((String)vcremarkMap.get("remarktype")).toUpperCase();
				if(!remarkTypes.contains(remarkType)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{remarkType,"remarktype","VCREMARK","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCLOCALSVROTH rates. It needs validateVCLocalSvrOth to have run first
	 * so that vclocalsvrothSnoList holds the parent sequence numbers; otherwise every row is
	 * reported as an unknown sno. breakpoint is required and must be a container type.
	 */
	public boolean validateVCLocalSvrOthRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalsvrothrateMap : maps){
				i++;
				Integer vclocalsvrothsno = (Integer)vclocalsvrothrateMap.get("vclocalsvrothsno");
				if(!vclocalsvrothSnoList.contains(vclocalsvrothsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vclocalsvrothsno.toString(),"vclocalsvrothsno","VCLOCALSVROTHRATE","" + i});
				}
				String breakPoint = ((String)vclocalsvrothrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCLOCALSVROTHRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCLOCALSVROTH rows: a unique sequence number, then the optional amendno, impexp,
	 * ylookup, xlookup and commgroup against their lists. svrtype is required, the row dates must
	 * lie inside the header window, and the city is queued for checkCity.
	 */
	public boolean validateVCLocalSvrOth(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalsvrothMap : maps){
				i++;
				Integer vclocalsvrothsno = (Integer)vclocalsvrothMap.get("vclocalsvrothsno");
				// Records the sno for the child rate table; a repeat within this table is logged
				// as 1005 and not recorded again.
				notImportFlag = checkSequenceNo(vclocalsvrothSnoList,vclocalsvrothsno,logmeta,notImportFlag,"VCLOCALSVROTH",i);
				String amendNo = (String)vclocalsvrothMap.get("amendno");
				// amendno is optional. It is uppercased before lookup because amendNoList stores
				// uppercase values.
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCLOCALSVROTH","" + i});
				}
				String svrType = ((String)vclocalsvrothMap.get("svrtype")).toUpperCase();
				if(!svrTypes.contains(svrType)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{svrType,"svrtype","VCLOCALSVROTH","" + i});
				}
				
				String impexp = (String)vclocalsvrothMap.get("impexp");
				if(StringUtil.isNotEmpty(impexp) && !srvImpexps.contains(impexp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{impexp,"impexp","VCLOCALSVROTH","" + i});
				}
			
				// Compares the row dates with the header window, so validateVCHdr must have set
				// hValidFrom and hValidTo first.
				notImportFlag = checkValideDate(vclocalsvrothMap,"VCLOCALSVROTH","validfrom","validto",notImportFlag,i,logmeta);
			
				String yLookUp = (String)vclocalsvrothMap.get("ylookup");
				if(StringUtil.isNotEmpty(yLookUp) && !yLookUps.contains(yLookUp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{yLookUp,"ylookup","VCLOCALSVROTH","" + i});
				}
				String xLookUp = (String)vclocalsvrothMap.get("xlookup");
				if(StringUtil.isNotEmpty(xLookUp) && !xLookUps.contains(xLookUp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{xLookUp,"xlookup","VCLOCALSVROTH","" + i});
				}
				
				// City
				String city = (String)vclocalsvrothMap.get("city");
				String ctry = (String)vclocalsvrothMap.get("ctry");
				// The city is queued only when both city and country are given. A row missing
				// either is not reported here, unlike the transport and surcharge tables.
				if(StringUtil.isNotEmpty(city) && StringUtil.isNotEmpty(ctry)){
					// check address
					setCityCheckMap(ctry,city,"VCLOCALSVROTH",i);
				}				
				
				// commGroup
				String commGroup = (String)vclocalsvrothMap.get("commgroup");
				if(StringUtil.isNotEmpty(commGroup) && !commGroupList.contains(commGroup.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{commGroup,"commgroup","VCLOCALSVROTH","" + i});
				}
				
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCLOCALSVRTPT rates. It depends on vclocalsvrtptSnoList having been
	 * filled by validateVCLocalSvrTpt, and it checks the required breakpoint against the container
	 * types.
	 */
	public boolean validateVCLocalSvrTptRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalsvrtptrateMap : maps){
				i++;
				Integer vclocalsvrtptsno = (Integer)vclocalsvrtptrateMap.get("vclocalsvrtptsno");
				if(!vclocalsvrtptSnoList.contains(vclocalsvrtptsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vclocalsvrtptsno.toString(),"vclocalsvrtptsno","VCLOCALSVRTPTRATE","" + i});
				}
				String breakPoint = ((String)vclocalsvrtptrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCLOCALSVRTPTRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCLOCALSVRTPT rows: a unique sno, then amendno, devrytype, impexp, movetype,
	 * ylookup, xlookup and commgroup where given, and the row dates. It also checks a from and a
	 * to location, each of which must resolve to a city or a zone.
	 */
	public boolean validateVCLocalSvrTpt(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalsvrtptMap : maps){
				i++;
				Integer vclocalsvrtptsno = (Integer)vclocalsvrtptMap.get("vclocalsvrtptsno");
				notImportFlag = checkSequenceNo(vclocalsvrtptSnoList,vclocalsvrtptsno,logmeta,notImportFlag,"VCLOCALSVRTPT",i);
				
				String amendNo = (String)vclocalsvrtptMap.get("amendno");
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCLOCALSVRTPT","" + i});
				}
				
				String devryType = (String)vclocalsvrtptMap.get("devrytype");
				// devrytype is compared exactly as given, without uppercasing, so its case must
				// match the stored code.
				if(StringUtil.isNotEmpty(devryType) && !devryTypes.contains(devryType)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{devryType,"devrytype","VCLOCALSVRTPT","" + i});
				}
				
				String impexp = (String)vclocalsvrtptMap.get("impexp");
				if(StringUtil.isNotEmpty(impexp) && !srvImpexps.contains(impexp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{impexp,"impexp","VCLOCALSVRTPT","" + i});
				}
				
				notImportFlag = checkValideDate(vclocalsvrtptMap,"VCLOCALSVRTPT","validfrom","validto",notImportFlag,i,logmeta);
				
				String moveType = (String)vclocalsvrtptMap.get("movetype");
				if(StringUtil.isNotEmpty(moveType) && !moveTypes.contains(moveType.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{moveType,"movetype","VCLOCALSVRTPT","" + i});
				}
				
				String yLookUp = (String)vclocalsvrtptMap.get("ylookup");
				if(StringUtil.isNotEmpty(yLookUp) && !yLookUps.contains(yLookUp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{yLookUp,"ylookup","VCLOCALSVRTPT","" + i});
				}
				
				String xLookUp = (String)vclocalsvrtptMap.get("xlookup");
				if(StringUtil.isNotEmpty(xLookUp) && !xLookUps.contains(xLookUp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{xLookUp,"xlookup","VCLOCALSVRTPT","" + i});
				}
				
				String fromCity = (String)vclocalsvrtptMap.get("fromcity");
				String fromCtry = (String)vclocalsvrtptMap.get("fromctry");
				String fromZone = (String)vclocalsvrtptMap.get("fromzone");
				String fromArea = (String)vclocalsvrtptMap.get("fromarea");
				String fromPortArea = (String)vclocalsvrtptMap.get("fromportarea");
				
				// The location rule is that the country is required, then a city takes precedence
				// over a zone, and a row with neither gets 1008. Example: fromctry "AA", fromcity
				// empty, fromzone "Z1" queues zone Z1 under AA. Area and port area are queued only
				// alongside a city, because their check keys include the city.
				if(StringUtil.isEmpty(fromCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALSVRTPT","" + i});
				}else if(StringUtil.isNotEmpty(fromCity)){
					setCityCheckMap(fromCtry,fromCity,"VCLOCALSVRTPT",i);
					if(StringUtil.isNotEmpty(fromArea)){
						setAreaCheckMap(fromCtry,fromCity,fromArea,"VCLOCALSVRTPT",i);
					}
					if(StringUtil.isNotEmpty(fromPortArea)){
						setPortareaCheckMap(fromCtry,fromCity,fromPortArea,"VCLOCALSVRTPT",i);
					}
				}else if(StringUtil.isNotEmpty(fromZone)){
					setZoneCheckMap(fromCtry,fromZone,"VCLOCALSVRTPT",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALSVRTPT","" + i});
				}
				
				String toCity = (String)vclocalsvrtptMap.get("tocity");
				String toCtry = (String)vclocalsvrtptMap.get("toctry");
				String toZone = (String)vclocalsvrtptMap.get("tozone");
				String toArea = (String)vclocalsvrtptMap.get("toarea");
				String toPortArea = (String)vclocalsvrtptMap.get("toportarea");
				// The to side follows the same precedence as the from side and logs the same 1008
				// code, so a row with both sides incomplete logs 1008 twice.
				if(StringUtil.isEmpty(toCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALSVRTPT","" + i});
				}else if(StringUtil.isNotEmpty(toCity)){
					setCityCheckMap(toCtry,toCity,"VCLOCALSVRTPT",i);
					if(StringUtil.isNotEmpty(toArea)){
						setAreaCheckMap(toCtry,toCity,toArea,"VCLOCALSVRTPT",i);
					}
					if(StringUtil.isNotEmpty(toPortArea)){
						setPortareaCheckMap(toCtry,toCity,toPortArea,"VCLOCALSVRTPT",i);
					}
				}else if(StringUtil.isNotEmpty(toZone)){
					setZoneCheckMap(toCtry,toZone,"VCLOCALSVRTPT",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALSVRTPT","" + i});
				}
				
				String commGroup = (String)vclocalsvrtptMap.get("commgroup");
				if(StringUtil.isNotEmpty(commGroup) && !commGroupList.contains(commGroup.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{commGroup,"commgroup","VCLOCALSVRTPT","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCLOCALCHG rates: the sno must be known from validateVCLocalChg,
	 * breakpoint is required and must be a container type, and rateut, when given, must be a
	 * loaded rate unit.
	 */
	public boolean validateVCLocalChgRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalchgrateMap : maps){
				i++;
				Integer vclocalchgsno = (Integer)vclocalchgrateMap.get("vclocalchgsno");
				if(!vclocalchgSnoList.contains(vclocalchgsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vclocalchgsno.toString(),"vclocalchgsno","VCLOCALCHGRATE","" + i});
				}
				String breakPoint = ((String)vclocalchgrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCLOCALCHGRATE","" + i});
				}
				String rateUt = (String)vclocalchgrateMap.get("rateut");
				if(StringUtil.isNotEmpty(rateUt) && !rateUts.contains(rateUt.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{rateUt,"rateut","VCLOCALCHGRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCLOCALCHG rows: a unique sno, then amendno, movetype and impexp where given, the
	 * dates, and from and to locations. Here a location may also resolve to a state when neither a
	 * city nor a zone is given.
	 */
	public boolean validateVCLocalChg(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vclocalchgMap : maps){
				i++;
				Integer vclocalchgsno = (Integer)vclocalchgMap.get("vclocalchgsno");
				notImportFlag = checkSequenceNo(vclocalchgSnoList,vclocalchgsno,logmeta,notImportFlag,"VCLOCALCHG",i);
				String amendNo = (String)vclocalchgMap.get("amendno");
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCLOCALCHG","" + i});
				}
				
				String moveType = (String)vclocalchgMap.get("movetype");
				if(StringUtil.isNotEmpty(moveType) && !moveTypes.contains(moveType.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{moveType,"movetype","VCLOCALCHG","" + i});
				}
				String impexp = (String)vclocalchgMap.get("impexp");
				// impexp here is checked against chgImpexps, while the service tables use
				// srvImpexps. The two come from different code types.
				if(StringUtil.isNotEmpty(impexp) && !chgImpexps.contains(impexp.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{impexp,"impexp","VCLOCALCHG","" + i});
				}
				
				notImportFlag = checkValideDate(vclocalchgMap,"VCLOCALCHG","validfrom","validto",notImportFlag,i,logmeta);
				
				String fromCity = (String)vclocalchgMap.get("fromcity");
				String fromCtry = (String)vclocalchgMap.get("fromctry");
				String fromZone = (String)vclocalchgMap.get("fromzone");
				String fromState = (String)vclocalchgMap.get("fromstate");
				String fromPortArea = (String)vclocalchgMap.get("fromportarea");
				
				// info of location
				if(StringUtil.isEmpty(fromCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALCHG","" + i});
				}else if(StringUtil.isNotEmpty(fromCity)){
					setCityCheckMap(fromCtry, fromCity, "VCLOCALCHG", i);
					if(StringUtil.isNotEmpty(fromPortArea)){
						setPortareaCheckMap(fromCtry,fromCity,fromPortArea,"VCLOCALCHG",i);
					}
				}else if(StringUtil.isNotEmpty(fromZone)){
					setZoneCheckMap(fromCtry,fromZone,"VCLOCALCHG",i);
				}else if(StringUtil.isNotEmpty(fromState)){
					setStateCheckMap(fromCtry, fromState, "VCLOCALCHG", i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALCHG","" + i});
				}
				
				String toCity = (String)vclocalchgMap.get("tocity");
				String toCtry = (String)vclocalchgMap.get("toctry");
				String toZone = (String)vclocalchgMap.get("tozone");
				String toState = (String)vclocalchgMap.get("tostate");
				String toPortArea = (String)vclocalchgMap.get("toportarea");
				
				if(StringUtil.isEmpty(toCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALCHG","" + i});
				}else if(StringUtil.isNotEmpty(toCity)){
					setCityCheckMap(toCtry,toCity,"VCLOCALCHG",i);
					if(StringUtil.isNotEmpty(toPortArea)){
						setPortareaCheckMap(toCtry, toCity, toPortArea, "VCLOCALCHG", i);
					}
				}else if(StringUtil.isNotEmpty(toZone)){
					setZoneCheckMap(toCtry,toZone,"VCLOCALCHG",i);
				}else if(StringUtil.isNotEmpty(toState)){
					setStateCheckMap(toCtry,toState,"VCLOCALCHG",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCLOCALCHG","" + i});
				}
				
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCARBITRARY rates. It needs vcarbitrarySnoList from
	 * validateVCArbitrary and checks the required breakpoint.
	 */
	public boolean validateVCArbitraryRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcarbitraryrateMap : maps){
				i++;
				Integer vcarbitrarysno = (Integer)vcarbitraryrateMap.get("vcarbitrarysno");
				if(!vcarbitrarySnoList.contains(vcarbitrarysno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcarbitrarysno.toString(),"vcarbitrarysno","VCARBITRARYRATE","" + i});
				}
				
				String breakPoint = ((String)vcarbitraryrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCARBITRARYRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCARBITRARY rows: a unique sno, amendno and movetype where given, the dates, and
	 * both a from and a to city.
	 */
	public boolean validateVCArbitrary(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcarbitraryMap : maps){
				i++;
				Integer vcarbitrarysno = (Integer)vcarbitraryMap.get("vcarbitrarysno");
				notImportFlag = checkSequenceNo(vcarbitrarySnoList,vcarbitrarysno,logmeta,notImportFlag,"VCARBITRARY",i);
				String amendNo = (String)vcarbitraryMap.get("amendno");
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCARBITRARY","" + i});
				}
				
				// FromCity
				String fromCity = (String)vcarbitraryMap.get("fromcity");
				String fromCtry = (String)vcarbitraryMap.get("fromctry");
				// The from and to cities are queued without an emptiness check. setCityCheckMap
				// uppercases both values, so fromctry, fromcity, toctry and tocity must be
				// non-null here.
				setCityCheckMap(fromCtry,fromCity,"VCARBITRARY",i);
				
				// ToCity
				String toCity = (String)vcarbitraryMap.get("tocity");
				String toCtry = (String)vcarbitraryMap.get("toctry");
				setCityCheckMap(toCtry,toCity,"VCARBITRARY",i);
				
				// MoveType
				String moveType = (String)vcarbitraryMap.get("movetype");
				if(StringUtil.isNotEmpty(moveType) && !moveTypes.contains(moveType.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{moveType,"movetype","VCARBITRARY","" + i});
				}
				// Valid Date
				
				notImportFlag = checkValideDate(vcarbitraryMap,"VCARBITRARY","validfrom","validto",notImportFlag,i,logmeta);
				
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCSUR rates against vcsurSnoList, with breakpoint required and checked
	 * against the container types.
	 */
	public boolean validateVCSurRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcsurrateMap : maps){
				i++;
				Integer vcsursno = (Integer)vcsurrateMap.get("vcsursno");
				if(!vcsurSnoList.contains(vcsursno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcsursno.toString(),"vcsursno","VCSURRATE","" + i});
				}
				String breakPoint = ((String)vcsurrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCSURRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Checks VCSUR transshipment points. Each row's sno must exist, and its "sno|CTRY|CITY" key
	 * must not equal a via of the same surcharge (1007) or an earlier transshipment point (1020).
	 * Only the first occurrence of a key is recorded and queued for the city check.
	 * validateVCSurVia must run first for the via comparison to see anything.
	 */
	public boolean validateVCSurTsp(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcsurtspMap : maps){
				i++;
				Integer vcsursno = (Integer)vcsurtspMap.get("vcsursno");
				if(!vcsurSnoList.contains(vcsursno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcsursno.toString(),"vcsursno","VCSURTSP","" + i});
				}
				
				String tspCity = (String)vcsurtspMap.get("tspcity");
				String tspCtry = (String)vcsurtspMap.get("tspctry");
				// Example: sno 2, tspctry " aa", tspcity "bbb " give "2|AA|BBB". Because the sno
				// is part of the key, the same city is allowed under different surcharges. tspctry
				// and tspcity must be non-null.
				String tspStr = vcsursno.toString() + "|" + tspCtry.toUpperCase().trim() + "|" + tspCity.toUpperCase().trim();
				if(vcsurviaAddressSet.contains(tspStr)){
					notImportFlag = true;
					logmeta.logError("1007",new String[]{"VCSURTSP","VCSURVIA","" + i});
				}else if(vcsurtspAddressSet.contains(tspStr)){
					notImportFlag = true;
					logmeta.logError("1020",new String[]{"tsp","VCSURTSP","" + i});
				}else{
					vcsurtspAddressSet.add(tspStr);
					setCityCheckMap(tspCtry,tspCity,"VCSURTSP",i);
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Checks VCSUR vias. The sno must exist, the country is required, and then a city or a zone is
	 * required. A city via is rejected with 1020 if its "sno|CTRY|CITY" key was already seen, and
	 * otherwise recorded for the transshipment comparison. Zone vias go to the zone check without
	 * a duplicate test.
	 */
	public boolean validateVCSurVia(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcsurviaMap : maps){
				i++;
				Integer vcsursno = (Integer)vcsurviaMap.get("vcsursno");
				if(!vcsurSnoList.contains(vcsursno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcsursno.toString(),"vcsursno","VCSURVIA","" + i});
				}
				String viaCity = (String)vcsurviaMap.get("viacity");
				String viaCtry = (String)vcsurviaMap.get("viactry");
				String byViaZone = (String)vcsurviaMap.get("byviazone");
				
				if(StringUtil.isEmpty(viaCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSURVIA","" + i});
				}else if(StringUtil.isNotEmpty(viaCity)){
					String addrStr = vcsursno.toString() + "|" + viaCtry.toUpperCase().trim() + "|" + viaCity.toUpperCase().trim();
					if(vcsurviaAddressSet.contains(addrStr)){
						notImportFlag = true;
						logmeta.logError("1020",new String[]{"via","VCSURVIA","" + i});
					}else{
						vcsurviaAddressSet.add(addrStr);
						// Add to Address
						setCityCheckMap(viaCtry,viaCity,"VCSURVIA",i);
					}
				}else if(StringUtil.isNotEmpty(byViaZone)){
					// Add to Address
					setZoneCheckMap(viaCtry,byViaZone,"VCSURVIA",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSURVIA","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCSUR rows: a unique sno, amendno and movetype where given, the dates, a commgroup
	 * already collected by validateVCComm, and four locations (por, pol, pod, delivery). Each
	 * location needs a country plus a city, zone or state, in that order of precedence.
	 */
	public boolean validateVCSur(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcsurMap : maps){
				i++;
				Integer vcsursno = (Integer)vcsurMap.get("vcsursno");
				notImportFlag = checkSequenceNo(vcsurSnoList,vcsursno,logmeta,notImportFlag,"VCSUR",i);
				String amendNo = (String)vcsurMap.get("amendno");
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCSUR","" + i});
				}
				
				String moveType = (String)vcsurMap.get("movetype");
				if(StringUtil.isNotEmpty(moveType) && !moveTypes.contains(moveType.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{moveType,"movetype","VCSUR","" + i});
				}
				
				notImportFlag = checkValideDate(vcsurMap,"VCSUR","validfrom","validto",notImportFlag,i,logmeta);
				
				String porCity = (String)vcsurMap.get("porcity");
				String porCtry = (String)vcsurMap.get("porctry");
				String byPorZone = (String)vcsurMap.get("byporzone");
				String byPorState = (String)vcsurMap.get("byporstate");
				
				if(StringUtil.isEmpty(porCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}else if(StringUtil.isNotEmpty(porCity)){
					setCityCheckMap(porCtry,porCity,"VCSUR",i);
				}else if(StringUtil.isNotEmpty(byPorZone)){
					setZoneCheckMap(porCtry,byPorZone,"VCSUR",i);
				}else if(StringUtil.isNotEmpty(byPorState)){
					setStateCheckMap(porCtry,byPorState,"VCSUR",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}
				
				// Of the four locations, only pol and pod accept a port area, and only together
				// with a city.
				String polCity = (String)vcsurMap.get("polcity");
				String polCtry = (String)vcsurMap.get("polctry");
				String byPolZone = (String)vcsurMap.get("bypolzone");
				String byPolState = (String)vcsurMap.get("bypolstate");
				String polPorArea = (String)vcsurMap.get("polportarea");
				
				if(StringUtil.isEmpty(polCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}else if(StringUtil.isNotEmpty(polCity)){
					setCityCheckMap(polCtry, polCity, "VCSUR", i);
					if(StringUtil.isNotEmpty(polPorArea)){
						setPortareaCheckMap(polCtry, polCity, polPorArea, "VCSUR",i);
					}
				}else if(StringUtil.isNotEmpty(byPolZone)){
					setZoneCheckMap(polCtry,byPolZone,"VCSUR",i);
				}else if(StringUtil.isNotEmpty(byPolState)){
					setStateCheckMap(polCtry,byPolState,"VCSUR",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}
				
				String podCity = (String)vcsurMap.get("podcity");
				String podCtry = (String)vcsurMap.get("podctry");
				String byPodZone = (String)vcsurMap.get("bypodzone");
				String byPodState = (String)vcsurMap.get("bypodstate");
				String podPorArea = (String)vcsurMap.get("podportarea");
				
				if(StringUtil.isEmpty(podCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}else if(StringUtil.isNotEmpty(podCity)){
					setCityCheckMap(podCtry, podCity, "VCSUR", i);
					if(StringUtil.isNotEmpty(podPorArea)){
						setPortareaCheckMap(podCtry, podCity, podPorArea, "VCSUR", i);
					}
				}else if(StringUtil.isNotEmpty(byPodZone)){
					setZoneCheckMap(podCtry,byPodZone,"VCSUR",i);
				}else if(StringUtil.isNotEmpty(byPodState)){
					setStateCheckMap(podCtry,byPodState,"VCSUR",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}
				
				String devryCity = (String)vcsurMap.get("devrycity");
				String devryCtry = (String)vcsurMap.get("devryctry");
				String byDevryZone = (String)vcsurMap.get("bydevryzone");
				String byDevryState = (String)vcsurMap.get("bydevrystate");
				
				if(StringUtil.isEmpty(devryCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}else if(StringUtil.isNotEmpty(devryCity)){
					setCityCheckMap(devryCtry, devryCity, "VCSUR", i);
				}else if(StringUtil.isNotEmpty(byDevryZone)){
					setZoneCheckMap(devryCtry,byDevryZone,"VCSUR",i);
				}else if(StringUtil.isNotEmpty(byDevryState)){
					setStateCheckMap(devryCtry,byDevryState,"VCSUR",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCSUR","" + i});
				}
				
				// commGroup
				String commGroup = (String)vcsurMap.get("commgroup");
				if(StringUtil.isNotEmpty(commGroup) && !commGroupList.contains(commGroup.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{commGroup,"commgroup","VCSUR","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Child-table check for VCOFT rates: the sno must be known from validateVCOFT, breakpoint is
	 * required and must be a container type, and rateut, when given, must be a loaded rate unit.
	 */
	public boolean validateVCOFTRate(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcoftrateMap : maps){
				i++;
				Integer vcoftsno = (Integer)vcoftrateMap.get("vcoftsno");
				if(!vcoftSnoList.contains(vcoftsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcoftsno.toString(),"vcoftsno","VCOFTRATE","" + i});
				}
				String breakPoint = ((String)vcoftrateMap.get("breakpoint")).toUpperCase();
				if(!ctnTypes.contains(breakPoint)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{breakPoint,"breakpoint","VCOFTRATE","" + i});
				}
				String rateUt = (String)vcoftrateMap.get("rateut");
				if(StringUtil.isNotEmpty(rateUt) && !rateUts.contains(rateUt.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{rateUt,"rateut","VCOFTRATE","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Checks VCOFT transshipment points the same way validateVCSurTsp does, using the VCOFT via
	 * and transshipment sets. The via table must be validated first for the 1007 comparison, and
	 * duplicate keys are logged as 1020 and not queued again.
	 */
	public boolean validateVCOFTTsp(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcofttspMap : maps){
				i++;
				Integer vcoftsno = (Integer)vcofttspMap.get("vcoftsno");
				if(!vcoftSnoList.contains(vcoftsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcoftsno.toString(),"vcoftsno","VCOFTTSP","" + i});
				}
				
				String tspCity = (String)vcofttspMap.get("tspcity");
				String tspCtry = (String)vcofttspMap.get("tspctry");
				String tspStr = vcoftsno.toString() + "|" + tspCtry.toUpperCase().trim() + "|" + tspCity.toUpperCase().trim();
				
				if(vcoftviaAddressSet.contains(tspStr)){
					notImportFlag = true;
					logmeta.logError("1007",new String[]{"VCOFTTSP","VCOFTVIA","" + i});
				}else if(vcofttspAddressSet.contains(tspStr)){
					notImportFlag = true;
					logmeta.logError("1020",new String[]{"tsp","VCOFTTSP","" + i});
				}else{
					vcofttspAddressSet.add(tspStr);
					setCityCheckMap(tspCtry,tspCity,"VCOFTTSP",i);
				}
				 
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Checks VCOFT vias. The sno must exist, the country is required, and then a city
	 * (deduplicated by its "sno|CTRY|CITY" key) or a zone is required, otherwise 1008. Only city
	 * vias enter vcoftviaAddressSet.
	 */
	public boolean validateVCOFTVia(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcoftviaMap : maps){
				i++;
				Integer vcoftsno = (Integer)vcoftviaMap.get("vcoftsno");
				if(!vcoftSnoList.contains(vcoftsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcoftsno.toString(),"vcoftsno","VCOFTVIA","" + i});
				}
				
				String viaCity = (String)vcoftviaMap.get("viacity");
				String viaCtry = (String)vcoftviaMap.get("viactry");
				String byViaZone = (String)vcoftviaMap.get("byviazone");
				
				if(StringUtil.isEmpty(viaCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFTVIA","" + i});
				}else if(StringUtil.isNotEmpty(viaCity)){
					String addrStr = vcoftsno.toString() + "|" + viaCtry.toUpperCase().trim() + "|" + viaCity.toUpperCase().trim();
					if(vcoftviaAddressSet.contains(addrStr)){
						notImportFlag = true;
						logmeta.logError("1020",new String[]{"via","VCOFTVIA","" + i});
					}else{
						vcoftviaAddressSet.add(addrStr);
						// Add to AddressSet
						setCityCheckMap(viaCtry,viaCity,"VCOFTVIA",i);
					}
				}else if(StringUtil.isNotEmpty(byViaZone)){
					// Add to AddressSet
					setZoneCheckMap(viaCtry,byViaZone,"VCOFTVIA",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFTVIA","" + i});
				}
			
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Validates VCOFT rows: a unique sno, amendno and movetype where given, the dates, and por,
	 * pol and delivery locations, each resolved to a city or a zone, never a state. It also checks
	 * the applicable-charge prefixes and resolves up to three standard tariff numbers. Resolved
	 * tariff ids are written back into the row map.
	 */
	public boolean validateVCOFT(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcoftMap : maps){
				i++;
				Integer vcoftsno = (Integer)vcoftMap.get("vcoftsno");
				notImportFlag = checkSequenceNo(vcoftSnoList,vcoftsno,logmeta,notImportFlag,"VCOFT",i);
				String amendNo = (String)vcoftMap.get("amendno");
				
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCOFT","" + i});
				}
				
				
				String moveType = (String)vcoftMap.get("movetype");
				if(StringUtil.isNotEmpty(moveType) && !moveTypes.contains(moveType.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{moveType,"movetype","VCOFT","" + i});
				}
			
				notImportFlag = checkValideDate(vcoftMap,"VCOFT","validfrom","validto",notImportFlag,i,logmeta);
			
				String porCity = (String)vcoftMap.get("porcity");
				String porCtry = (String)vcoftMap.get("porctry");
				String byPorZone = (String)vcoftMap.get("byporzone");
				
				if(StringUtil.isEmpty(porCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}else if(StringUtil.isNotEmpty(porCity)){
					setCityCheckMap(porCtry,porCity,"VCOFT",i);
				}else if(StringUtil.isNotEmpty(byPorZone)){
					setZoneCheckMap(porCtry,byPorZone,"VCOFT",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}
				
				
				String polCity = (String)vcoftMap.get("polcity");
				String polCtry = (String)vcoftMap.get("polctry");
				String byPolZone = (String)vcoftMap.get("bypolzone");
				
				if(StringUtil.isEmpty(polCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}else if(StringUtil.isNotEmpty(polCity)){
					setCityCheckMap(polCtry,polCity,"VCOFT",i);
				}else if(StringUtil.isNotEmpty(byPolZone)){
					setZoneCheckMap(polCtry,byPolZone,"VCOFT",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}
				
				
				String devryCity = (String)vcoftMap.get("devrycity");
				String devryCtry = (String)vcoftMap.get("devryctry");
				String byDevryZone = (String)vcoftMap.get("bydevryzone");
			
				if(StringUtil.isEmpty(devryCtry)){
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}else if(StringUtil.isNotEmpty(devryCity)){
					setCityCheckMap(devryCtry,devryCity,"VCOFT",i);
				}else if(StringUtil.isNotEmpty(byDevryZone)){
					setZoneCheckMap(devryCtry,byDevryZone,"VCOFT",i);
				}else{
					notImportFlag = true;
					logmeta.logError("1008",new String[]{"VCOFT","" + i});
				}
			
				// ApplicableSurChg
				String applicableSurChg = (String)vcoftMap.get("applicablesurchg");
				// An empty value is accepted; otherwise the value must start with @ALL or @NONE,
				// in any case. E.g. "@all X" passes and "ALL" fails.
				if(StringUtil.isNotEmpty(applicableSurChg) && !applicableSurChg.toUpperCase().startsWith("@ALL")
						&& !applicableSurChg.toUpperCase().startsWith("@NONE")){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{applicableSurChg,"applicablesurchg","VCOFT","" + i});
				}
				
				// ApplicableOlchgChg
				String applicableOlchgChg = (String)vcoftMap.get("applicableolchgchg");
				if(StringUtil.isNotEmpty(applicableOlchgChg) && !applicableOlchgChg.toUpperCase().startsWith("@ALL")
						&& !applicableOlchgChg.toUpperCase().startsWith("@NONE")){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{applicableOlchgChg,"applicableolchgchg","VCOFT","" + i});
				}
				
				// DlchgChg
				String applicableDlchgChg = (String)vcoftMap.get("applicabledlchgchg");
				if(StringUtil.isNotEmpty(applicableDlchgChg) && !applicableDlchgChg.toUpperCase().startsWith("@ALL")
						&& !applicableDlchgChg.toUpperCase().startsWith("@NONE")){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{applicableDlchgChg,"applicabledlchgchg","VCOFT","" + i});
				}
			
				// stdSurTrfno
				String stdSurTrfNo = (String)vcoftMap.get("stdsurtrfno");
				// The tariff number is trimmed and uppercased, then looked up first in
				// surchargeTariffNoMap. The map is shared by all three tariff columns and all
				// rows, so each distinct number is queried at most once per import. A miss is
				// cached as zero, so later rows with the same number are reported without another
				// query.
				if(StringUtil.isNotEmpty(stdSurTrfNo)){
					stdSurTrfNo = stdSurTrfNo.toUpperCase().trim();
					Long tariffId = surchargeTariffNoMap.get(stdSurTrfNo);
					if(null == tariffId){
						// Tariffs are looked up as of the header's validfrom, so validateVCHdr
						// must have run first.
						tariffId = getTariffUnidByNo(stdSurTrfNo,hValidFrom);
						surchargeTariffNoMap.put(stdSurTrfNo,tariffId);
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdSurTrfNo,"stdsurtrfno","VCOFT","" + i});
						}else{
							// Stores the resolved unid into the caller's row map under
							// stdsurtrfunid, which changes the data passed in.
							vcoftMap.put("stdsurtrfunid", tariffId);
						}
					}else{
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdSurTrfNo,"stdsurtrfno","VCOFT","" + i});
						}else{
							vcoftMap.put("stdsurtrfunid", tariffId);
						}
					}
				}
			
				// stdOlchgTrfno
				String stdOlchgTrfNo = (String)vcoftMap.get("stdolchgtrfno");
				if(StringUtil.isNotEmpty(stdOlchgTrfNo)){
					stdOlchgTrfNo = stdOlchgTrfNo.toUpperCase().trim();
					Long tariffId = surchargeTariffNoMap.get(stdOlchgTrfNo);
					if(null == tariffId){
						tariffId = getTariffUnidByNo(stdOlchgTrfNo,hValidFrom);
						surchargeTariffNoMap.put(stdOlchgTrfNo, tariffId);
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdOlchgTrfNo,"stdolchgtrfno","VCOFT","" + i});
						}else{
							// Same caching and write-back as the surcharge tariff, stored under
							// stdolchgtrfunid.
							vcoftMap.put("stdolchgtrfunid", tariffId);
						}
					}else{
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdOlchgTrfNo,"stdolchgtrfno","VCOFT","" + i});
						}else{
							vcoftMap.put("stdolchgtrfunid", tariffId);
						}
					}
				}
			
				// stdDlchgTrfno
				String stdDlchgTrfNo = (String)vcoftMap.get("stddlchgtrfno");
				if(StringUtil.isNotEmpty(stdDlchgTrfNo)){
					stdDlchgTrfNo = stdDlchgTrfNo.toUpperCase().trim();
					Long tariffId = surchargeTariffNoMap.get(stdDlchgTrfNo);
					if(null == tariffId){
						tariffId = getTariffUnidByNo(stdDlchgTrfNo,hValidFrom);
						surchargeTariffNoMap.put(stdDlchgTrfNo,tariffId);
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdDlchgTrfNo,"stddlchgtrfno","VCOFT","" + i});
						}else{
							// Same caching and write-back, stored under stddlchgtrfunid.
							vcoftMap.put("stddlchgtrfunid", tariffId);
						}
					}else{
						if(zero.equals(tariffId)){
							notImportFlag = true;
							logmeta.logError("1004",new String[]{stdDlchgTrfNo,"stddlchgtrfno","VCOFT","" + i});
						}else{
							vcoftMap.put("stddlchgtrfunid", tariffId);
						}
					}
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Checks VCCOMMCUSTOMER rows. Each sno must already be known from validateVCComm, and at least
	 * one of customer or customername must be non-empty, otherwise 1006 names both columns.
	 */
	public boolean validateVCCommCustomer(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vccommcustomerMap : maps){
				i++;
                Integer vccommsno = (Integer)vccommcustomerMap.get("vccommsno");
                if(!vccommSnoList.contains(vccommsno)){
                    notImportFlag = true;
                    logmeta.logError("1004",new String[]{vccommsno.toString(),"vccommsno","VCCOMMCUSTOMER","" + i});
                }

				String customerName = (String)vccommcustomerMap.get("customername");
				String customer = (String)vccommcustomerMap.get("customer");
				if(StringUtil.isEmpty(customer) && StringUtil.isEmpty(customerName)){
					notImportFlag = true;
					String errorStr = "customer , customername";
					logmeta.logError("1006",new String[]{errorStr,"VCCOMMCUSTOMER","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	public boolean validateVCCommDtl(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vccommdtlMap : maps){
				i++;
				Integer vccommsno = (Integer)vccommdtlMap.get("vccommsno");
				if(!vccommSnoList.contains(vccommsno)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vccommsno.toString(),"vccommsno","VCCOMMDTL","" + i});
				}
				
				String inex = (String)vccommdtlMap.get("inex");
				if(!inexs.contains(inex.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{inex,"inex","VCCOMMDTL","" + i});
				}
				
				String hscode = (String)vccommdtlMap.get("hscode");
				String commdesc = (String)vccommdtlMap.get("commdesc");
				if(StringUtil.isEmpty(hscode) && StringUtil.isEmpty(commdesc)){
					notImportFlag = true;
					String errorStr = "hscode , commdesc";
					logmeta.logError("1006",new String[]{errorStr,"VCCOMMDTL","" + i});
				}
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Records each VCCOMM sno, checks amendno against the amendments, and collects commgroup
	 * values. commgroup itself is never reported here; it only defines the groups that later
	 * tables may use.
	 */
	public boolean validateVCComm(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vccommMap : maps){
				i++;
				Integer vccommsno = (Integer)vccommMap.get("vccommsno");
				notImportFlag = checkSequenceNo(vccommSnoList,vccommsno,logmeta,notImportFlag,"VCCOMM",i);
				
				String amendNo = (String)vccommMap.get("amendno");
				if(StringUtil.isNotEmpty(amendNo) && !amendNoList.contains(amendNo.toUpperCase())){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{amendNo,"amendno","VCCOMM","" + i});
				} 
					
				// commGroup
				String commGroup = (String)vccommMap.get("commgroup");
				// Stored uppercase and only once, so the later contains checks in other tables are
				// case-insensitive.
				if(StringUtil.isNotEmpty(commGroup) && !commGroupList.contains(commGroup.toUpperCase())){
					commGroupList.add(commGroup.toUpperCase());
				}
				
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Collects every amendment number in uppercase, so amendno is required in each row. It then
	 * checks each amendment's dates against the header window. Repeated amendment numbers are not
	 * reported.
	 */
	public boolean validateVCAmendment(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag){
		if(ListUtil.isNotEmpty(maps)){
			int i = 0;
			for(Map vcamendMap : maps){
				i++;
				amendNoList.add(((String)vcamendMap.get("amendno")).toUpperCase());
				notImportFlag = checkValideDate(vcamendMap,"VCAMENDMENT","validfrom","validto",notImportFlag,i,logmeta);
			}
		}
		return notImportFlag;
	}
	
	/**
	 * Only the first header row is read. Its validfrom and validto become the window used by every
	 * later date check, so both must be present, and a reversed window is logged as 1003.
	 * ratetype, agreementtype and vendorid are required. The two signing parties are optional, but
	 * when given they must exist as FM parties for the owner.
	 */
	public boolean validateVCHdr(List<Map> maps,InterfaceLogger logmeta,boolean notImportFlag) throws SQLException{
		if(ListUtil.isNotEmpty(maps)){
			Map vchdrMap = maps.get(0);
			
			hValidFrom = (Date)vchdrMap.get("validfrom");
			hValidTo = (Date)vchdrMap.get("validto");
			if(hValidFrom.after(hValidTo)){
				notImportFlag = true;
				logmeta.logError("1003",new String[]{"validto","validfrom","VCHDR","1"});
			}
			
			// Rate Type
			String rateType = ((String)vchdrMap.get("ratetype")).toUpperCase();
			if(!rateTypes.contains(rateType)){
				notImportFlag = true;
				logmeta.logError("1004",new String[]{rateType,"ratetype","VCHDR","1"});
			}
			
			// Agreement Type
			String agreementType = ((String)vchdrMap.get("agreementtype")).toUpperCase();
			if(!agreementTypes.contains(agreementType)){
				notImportFlag = true;
				logmeta.logError("1004",new String[]{agreementType,"agreementtype","VCHDR","1"});
			}
			
			// vendorID
			String vendorId = ((String)vchdrMap.get("vendorid")).toUpperCase();
			// The vendor query runs only while the flag is still false. An invalid rate or
			// agreement type, or a flag passed in as true, therefore skips the vendor check
			// entirely.
			if(!notImportFlag && !checkIsValidVendorID(vendorId,rateType,agreementType)){
				notImportFlag = true;
				logmeta.logError("1004",new String[]{vendorId,"vendorid","VCHDR","1"});
			}
			
			// vcsignParty1
			String vcsignParty1 = (String)vchdrMap.get("vcsignparty1");
			// Only null skips the party check. An empty string is uppercased and queried like any
			// other value.
			if(null != vcsignParty1){
				vcsignParty1 = vcsignParty1.toUpperCase();
				if(!checkIsValidFMParty(vcsignParty1)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcsignParty1,"vcsignparty1","VCHDR","1"});
				}else{
					String vcsignSales = (String)vchdrMap.get("vcsignsales");
				}
			}
			
			// vcSignParty2
			String vcsignParty2 = (String)vchdrMap.get("vcsignparty2");
			if(null != vcsignParty2){
				vcsignParty2 = vcsignParty2.toUpperCase();
				if(!checkIsValidFMParty(vcsignParty2)){
					notImportFlag = true;
					logmeta.logError("1004",new String[]{vcsignParty2,"vcsignparty2","VCHDR","1"});
				}
			}
			
			
		}
		return notImportFlag;
	}
	
	/**
	 * Returns true and logs 1014 when a tariff already exists for the header's agreementno and
	 * vendorid, and false when none does. It also returns true, with nothing logged, when the
	 * header list is empty. The vendorid is passed as read, without the uppercasing validateVCHdr
	 * applies.
	 */
	public boolean validateIsExistsInSystem(List<Map> headerMaps,InterfaceLogger logmeta) throws SQLException{
		if(ListUtil.isNotEmpty(headerMaps)){
			Map<String,Object> hdrMap = headerMaps.iterator().next();
			String agreementNo = (String)hdrMap.get("agreementno");
			String venderId = (String)hdrMap.get("vendorid");
			DAOMeta checkResultMeta = dao.getIsTariffExists(agreementNo,venderId);
			List checkResult = null;
			checkResult = DAOFactory.getInstance().executeQueryWithModelData(checkResultMeta);
			if(ListUtil.isEmpty(checkResult)){
				return false;
			}else{
				logmeta.logError("1014", new String[0]);
				return true;
			}
		}
		return true;
	}
	
	/**
	 * Returns true when the party query, scoped to ownerId, returns at least one row, and false
	 * when it returns none.
	 */
	private boolean checkIsValidFMParty(String partyId) throws SQLException{
		DAOMeta checkResultMeta = dao.checkIsValidFMParty(partyId,new String[] { ownerId });
		List checkResult = null;
		checkResult = DAOFactory.getInstance().executeQueryWithModelData(checkResultMeta);
		if(ListUtil.isEmpty(checkResult)){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Picks the role list by rate and agreement type. BUY with VLSRV gets the longer list, and
	 * every other combination gets the shorter one; both are passed to the DAO as a ready-made
	 * string that starts with a comma. The caller passes uppercase types, so the equals tests
	 * match input in any case. The result is true if at least one vendor row matches.
	 */
	private boolean checkIsValidVendorID(String vendorId,String rateType,String agreementType) throws SQLException{
		String roles = null;
		if("BUY".equals(rateType) && "VLSRV".equals(agreementType)){
			roles = ",'3','4','5','6','7','8','9','10','12','13','15','16','18','19','20','21','22','23','24','25'";
		}else{
			roles = ",'4','5','7','12'";
		}
		DAOMeta checkResultMeta = dao.checkIsValidVendorID(vendorId,new String[] { ownerId },roles);
		List checkResult = null;
		checkResult = DAOFactory.getInstance().executeQueryWithModelData(checkResultMeta);
		if(ListUtil.isEmpty(checkResult)){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * @return unid of the first match , 0 if not found .
	 *
	 * @throws SQLException 
	 */
	private Long getTariffUnidByNo(String tariffNo,Date validFrom) throws SQLException{
		DAOMeta resultMeta = dao.getTariffUnidByNo(tariffNo, validFrom);
		List<Map> result = null;
		result = DAOFactory.getInstance().executeQueryWithModelData(resultMeta);
		if(ListUtil.isEmpty(result)){
			// not found
			return zero;
		}else{
			return (Long)result.get(0).get("unid");
		}
	}
	
	/**
	 * Runs three independent tests, so one row can log up to three errors: validfrom before the
	 * header start, validto after the header end, and validfrom after validto. Example: with a
	 * header window of day 10 to day 20, a row from day 15 to day 25 logs only the validto error,
	 * and a row from day 18 to day 12 logs only 1003. Equal dates pass, since before and after are
	 * strict.
	 */
	private boolean checkValideDate(Map currentMap,String tableName,String validFromAttribute,String validToAttribute,boolean notImportFlag,int lineNum,InterfaceLogger logmeta){
		Date validFrom = (Date)currentMap.get(validFromAttribute);
		Date validTo = (Date)currentMap.get(validToAttribute);
		
		if(validFrom.before(hValidFrom)){
			notImportFlag = true;
			logmeta.logError("1004",new String[]{validFrom.toString(),validFromAttribute,tableName,"" + lineNum});
		}
		if(validTo.after(hValidTo)){
			notImportFlag = true;
			logmeta.logError("1004",new String[]{validTo.toString(),validToAttribute,tableName,"" + lineNum});
		}
		if(validFrom.after(validTo)){
			notImportFlag = true;
			logmeta.logError("1003",new String[]{validToAttribute,validFromAttribute,tableName,"" + lineNum});
		}
		return notImportFlag;
	}
	
	
	/**
	 * Adds one row reference to cityCheckMap, creating each level on first use. Country and city
	 * are trimmed and uppercased, so " aa" and "AA" share one entry, while the table name is kept
	 * as given. The row number is appended as a string even if it is already present; the check
	 * methods remove repeats.
	 */
	private void setCityCheckMap(String ctry,String city,String tableName,int lineNum){
		Map<String,Map<String,List<String>>> tmpCityMap = cityCheckMap.get(ctry.toUpperCase().trim());
		if(null == tmpCityMap){
			tmpCityMap = new HashMap<String,Map<String,List<String>>>();
			cityCheckMap.put(ctry.toUpperCase().trim(), tmpCityMap);
		}
		Map<String,List<String>> tmpTableMap = tmpCityMap.get(city.toUpperCase().trim());
		if(null == tmpTableMap){
			tmpTableMap = new HashMap<String,List<String>>();
			tmpCityMap.put(city.toUpperCase().trim(), tmpTableMap);
		}
		List<String> tmpLineList = tmpTableMap.get(tableName);
		if(null == tmpLineList){
			tmpLineList = new ArrayList<String>();
			tmpTableMap.put(tableName,tmpLineList);
		}
		tmpLineList.add(""+lineNum);
	}
	
	/**
	 * Same creation pattern as setCityCheckMap, keyed by trimmed, uppercase country and zone.
	 */
	private void setZoneCheckMap(String ctry,String zone,String tableName,int lineNum){
		Map<String,Map<String,List<String>>> tmpZoneMap = zoneCheckMap.get(ctry.toUpperCase().trim());
		if(null == tmpZoneMap){
			tmpZoneMap = new HashMap<String,Map<String,List<String>>>();
			zoneCheckMap.put(ctry.toUpperCase().trim(), tmpZoneMap);
		}
		Map<String,List<String>> tmpTableMap = tmpZoneMap.get(zone.toUpperCase().trim());
		if(null == tmpTableMap){
			tmpTableMap = new HashMap<String,List<String>>();
			tmpZoneMap.put(zone.toUpperCase().trim(), tmpTableMap);
		}
		List<String> tmpLineList = tmpTableMap.get(tableName);
		if(null == tmpLineList){
			tmpLineList = new ArrayList<String>();
			tmpTableMap.put(tableName,tmpLineList);
		}
		tmpLineList.add(""+lineNum);
	}
	
	/**
	 * Same creation pattern, keyed by trimmed, uppercase country and state.
	 */
	private void setStateCheckMap(String ctry,String state,String tableName,int lineNum){
		Map<String,Map<String,List<String>>> tmpStateMap = stateCheckMap.get(ctry.toUpperCase().trim());
		if(null == tmpStateMap){
			tmpStateMap = new HashMap<String,Map<String,List<String>>>();
			stateCheckMap.put(ctry.toUpperCase().trim(), tmpStateMap);
		}
		Map<String,List<String>> tmpTableMap = tmpStateMap.get(state.toUpperCase().trim());
		if(null == tmpTableMap){
			tmpTableMap = new HashMap<String,List<String>>();
			tmpStateMap.put(state.toUpperCase().trim(), tmpTableMap);
		}
		List<String> tmpLineList = tmpTableMap.get(tableName);
		if(null == tmpLineList){
			tmpLineList = new ArrayList<String>();
			tmpTableMap.put(tableName,tmpLineList);
		}
		tmpLineList.add(""+lineNum);
	}
	
	/**
	 * Four-level version for areas. Country, city and area are each trimmed and uppercased before
	 * use as keys, so all three must be non-null.
	 */
	private void setAreaCheckMap(String ctry,String city,String area,String tableName,int lineNum){
		Map<String,Map<String,Map<String,List<String>>>> tempCityMap = areaCheckMap.get(ctry.toUpperCase().trim());
		if(null == tempCityMap){
			tempCityMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
			areaCheckMap.put(ctry.toUpperCase().trim(), tempCityMap);
		}
		Map<String,Map<String,List<String>>> tempAreaMap = tempCityMap.get(city.toUpperCase().trim());
		if(null == tempAreaMap){
			tempAreaMap = new HashMap<String,Map<String,List<String>>>();
			tempCityMap.put(city.toUpperCase().trim(), tempAreaMap);
		}
		Map<String,List<String>> tempTableMap = tempAreaMap.get(area.toUpperCase().trim());
		if(null == tempTableMap){
			tempTableMap = new HashMap<String,List<String>>();
			tempAreaMap.put(area.toUpperCase().trim(), tempTableMap);
		}
		List<String> tempLineList = tempTableMap.get(tableName);
		if(null == tempLineList){
			tempLineList = new ArrayList<String>();
			tempTableMap.put(tableName,tempLineList);
		}
		tempLineList.add(""+lineNum);
	}
	
	/**
	 * Four-level version for port areas, with the same normalisation as setAreaCheckMap.
	 */
	private void setPortareaCheckMap(String ctry,String city,String portarea,String tableName,int lineNum){
		Map<String,Map<String,Map<String,List<String>>>> tempCityMap = portareaCheckMap.get(ctry.toUpperCase().trim());
		if(null == tempCityMap){
			tempCityMap = new HashMap<String,Map<String,Map<String,List<String>>>>();
			portareaCheckMap.put(ctry.toUpperCase().trim(), tempCityMap);
		}
		Map<String,Map<String,List<String>>> tempPortAreaMap = tempCityMap.get(city.toUpperCase().trim());
		if(null == tempPortAreaMap){
			tempPortAreaMap = new HashMap<String,Map<String,List<String>>>();
			tempCityMap.put(city.toUpperCase().trim(), tempPortAreaMap);
		}
		Map<String,List<String>> tempTableMap = tempPortAreaMap.get(portarea.toUpperCase().trim());
		if(null == tempTableMap){
			tempTableMap = new HashMap<String,List<String>>();
			tempPortAreaMap.put(portarea.toUpperCase().trim(), tempTableMap);
		}
		List<String> tempLineList = tempTableMap.get(tableName);
		if(null == tempLineList){
			tempLineList = new ArrayList<String>();
			tempTableMap.put(tableName,tempLineList);
		}
		tempLineList.add(""+lineNum);
	}
	
	/**
	 * Records the first occurrence of a sequence number in the given list. A repeat within the
	 * same table is logged as 1005 and not added again. Example: snos 1, 2, 1 log 1005 for row 3,
	 * and the list stays [1, 2]. A null sno is stored like any other value, so a second null also
	 * counts as a repeat.
	 */
	private boolean checkSequenceNo(ArrayList<Integer> snoList,Integer currentSno,InterfaceLogger logmeta,boolean notImportFlag,String tableName,int lintNum){
		
		if(snoList.contains(currentSno)){
			notImportFlag = true;
			logmeta.logError("1005", new String[]{tableName,""+lintNum});
		}else{
			snoList.add(currentSno);
		}
		return notImportFlag;
	}
	
	
}
