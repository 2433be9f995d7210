/*
 * Reads currency master data and spells amounts out in words with the currency's unit names. Two
 * private loaders run named DAO queries and keep the first row. One looks up by currency code; the
 * other looks up by code and language and falls back to the first when no localized row exists.
 * loadFMCurrencySymbol reads the symbol from the plain row, while printAmtInEnglish builds the
 * text with Number2Text and the unit names of the localized row. DAO failures are logged and
 * rethrown as PreDefinedFunctionRuntimeException.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.report.util.Number2Text;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.maintenance.FMCurrencyPreDefinedFunctionManager;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class FMCurrencyPreDefinedFunctionManagerDefaultImpl implements FMCurrencyPreDefinedFunctionManager {
	/** property:tracer */
	private TraceProducer tracer;
	/** property:daoMetaManager */
	private DAOMetaManager daoMetaManager;
	/** property:daoExecutor */
	private DAOExecutor daoExecutor;
	private static String SYMBOL = "symbol";
	
	String num[] = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine" };

	/**
	 * Returns the first row of loadFMCurrencyInfo for the code, or null when the code is empty or
	 * blank, the query definition is missing or no row comes back.
	 */
	private Map loadFMCurrencyInfo(String currcode) throws PreDefinedFunctionRuntimeException{
		Map currInfo = null;
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		if(!StringUtilities.isEmptyOrBlankString(currcode)){
			try {
				queryMeta = this.daoMetaManager.loadMeta("loadFMCurrencyInfo");
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{currcode});
					resultSet = (List)this.daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
				}
				if(!CollectionUtils.isEmpty(resultSet)){
					currInfo = (Map)resultSet.iterator().next();
				}
			}catch(DAORuntimeException e){
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		return currInfo;
	}
	
	private Map loadFMCurrencyLocalInfo(String currcode, String languageID) throws PreDefinedFunctionRuntimeException{
		Map currInfo = null;
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		if(!StringUtilities.isEmptyOrBlankString(currcode)){
			try {
				queryMeta = this.daoMetaManager.loadMeta("loadFMCurrencyLocalInfo");
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{currcode, languageID});
					resultSet = (List)this.daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
				}
				if(!CollectionUtils.isEmpty(resultSet)){
					currInfo = (Map)resultSet.iterator().next();
				} else {
					// With no row for this language, the language-neutral row from
					// loadFMCurrencyInfo is used instead.
					currInfo = loadFMCurrencyInfo(currcode);
				}
			}catch(DAORuntimeException e){
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		return currInfo;
	}

	/**
	 * Returns an empty string when no row is found, but null when the row's symbol column is null.
	 */
	public String loadFMCurrencySymbol(String currcode) throws PreDefinedFunctionRuntimeException{
		String symbol = "";
		Map currInfo = loadFMCurrencyInfo(currcode);
		if(!MapUtil.isEmpty(currInfo)){
			symbol = (String)currInfo.get(SYMBOL);
		}
		return symbol;
	}
	
	/**
	 * Expects strVal as a plain decimal string such as "12.05", because the fraction is cut from
	 * it at the length of the printed integer part. A null or blank strVal gives an empty string,
	 * and an empty currency row leaves both unit names empty.
	 */
	public String printAmtInEnglish(String strVal, String languageID, String currcode) throws PreDefinedFunctionRuntimeException{
		Map currInfo = loadFMCurrencyLocalInfo(currcode, languageID);
		String integerDesc = "";
		String fractionDesc = "";
		if(!MapUtil.isEmpty(currInfo)){
			integerDesc = (String)currInfo.get("localintdesc");
			fractionDesc = (String)currInfo.get("localfracdesc");
			// Localized unit names are used as found. A fallback name from intdesc gets a leading
			// space so that it stands apart from the number words.
			if(StringUtilities.isEmptyOrBlankString(integerDesc)){
				integerDesc = (String)currInfo.get("intdesc");
				if(StringUtilities.isEmptyOrBlankString(integerDesc)){
					integerDesc = StringUtilities.replaceNull(integerDesc, "");
				}else{
					integerDesc = " " + integerDesc;
				}
			}
			// The fraction unit name follows the same local-then-plain order and the same
			// leading-space rule as the integer one.
			if(StringUtilities.isEmptyOrBlankString(fractionDesc)){
				fractionDesc = (String)currInfo.get("fracdesc");
				if(StringUtilities.isEmptyOrBlankString(fractionDesc)){
					fractionDesc = StringUtilities.replaceNull(fractionDesc, "");
				}else{
					fractionDesc = " " + fractionDesc;
				}
			}
		}

		String strVar;
		StringBuffer strBuff = new StringBuffer("");
        if (strVal == null || strVal.trim().length()==0){
            return "";
        }
        double temp= Double.parseDouble(strVal);
        
        // keep the sign for values between -1 and 0, whose integer part is 0
        if(temp < 0d && temp > -1d){
        	// For "-0.5" the cast gives 0, so strVar becomes "-0", which has the length needed to
        	// cut ".5" off the input.
        	strVar="-"+String.valueOf((int)temp);
        } else{ 
        	strVar=String.valueOf((int)temp);
        }
        Number2Text number2Text=new Number2Text();
        number2Text.setParameter("and");
		// For example "12.05" gives strVar "12" and strPoint ".05". The fraction is then read as 5
		// and spelled from "05"; a single digit is read as tens, "12.5" as fifty.
		String strPoint=strVal.substring(strVar.length());
		StringBuffer strPtPart=new StringBuffer("");
		if(!StringUtil.isEmpty(strPoint)){
		    // numSubPoint only tests for an all-zero fraction. "12.00" yields 0 and no fraction
		    // words, so the amount is spelled as an integer.
		    String subPoint=strPoint.substring(strPoint.indexOf(".")+1);
		    int numSubPoint=(new Integer(subPoint)).intValue();
		    if (numSubPoint!=0){
		   		 strPtPart=number2Text.getFormattedData(subPoint.length()==1 ? subPoint+"0" : subPoint,false);
		   		strPtPart.append(fractionDesc);
		   	} 
			
		}
		StringBuffer strLintegra=new StringBuffer();
		// A zero integer part produces no integer words, so "0.5" is spelled from the fraction
		// alone, without integerDesc.
		if(!"0".equals(strVar)){
			if (strVal.indexOf(".")!=-1){
				strLintegra=number2Text.getFormattedData(strVal.substring(0, strVal.indexOf(".")),false);
			}
			else{ 
				strLintegra=number2Text.getFormattedData(strVal,false);
			}
		}else{
			strLintegra.append("");
		}
		if (!StringUtilities.isEmptyOrBlankString(strPtPart) ) { 
			// With a fraction present, every " and " inside the integer words becomes a space, so
			// the single " and " left joins the integer and fraction parts.
			strLintegra=new StringBuffer(strLintegra.toString().replaceAll(" and ", " "));
			if("0".equals(strVar)){
				strBuff.append(strPtPart.toString());
			}else{
				strBuff.append(strLintegra).append(integerDesc).append(" and ").append(strPtPart.toString());
			}
		}else{
			// only the last " and " of the integer part is kept
			int lastAndIndex = strLintegra.lastIndexOf(" and ");
			if(lastAndIndex > -1){
				String beforeStr = strLintegra.substring(0, lastAndIndex);
				String afrerStr = strLintegra.substring(lastAndIndex);
				strLintegra=new StringBuffer(beforeStr.replaceAll(" and ", " ")+ afrerStr);
			}
			strBuff.append(strLintegra).append(integerDesc);
		}
        String rtnStr = strBuff.toString();
		// Joining parts whose unit names may or may not carry spaces can leave doubled spaces.
		// Each non-overlapping pair becomes one space, so two spaces shrink to one and three
		// shrink to two.
		if(!StringUtilities.isEmptyOrBlankString(rtnStr) && rtnStr.indexOf("  ") > -1){
			rtnStr = rtnStr.replaceAll("  ", " ");
		}
		return rtnStr;
	}
	
	//setters.
	public void setTracer(TraceProducer tracer) {
	    this.tracer = tracer;
	}
	
	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}
	
	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}
}
