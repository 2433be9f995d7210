/*
 * Supplies invoice data to form predefined functions. Most methods load a named query meta, bind
 * parameters and run it through the executor, then keep only the first row. That row is either
 * merged into the data source params or turned into one value through the inherited print or
 * getValueFromContext helpers. The other methods work only on lists of row maps: grouping charge
 * rows, summing taxable and non-taxable amounts, computing a VAT percentage, picking the first
 * positive detail value, and sorting rows by a key or by a value looked up per row. The DAO
 * collaborators are injected through setters and must be set before any query method runs. DAO
 * failures in the load methods are logged and rethrown wrapped in
 * PreDefinedFunctionRuntimeException.
 */
package com.talsalia.form.prefunc.impl.invoice;

import com.dormerex.als.appconst.attribute.ChargeAttribute;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.invoice.InvoicePreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class InvoicePreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements InvoicePreDefinedFunctionManager{

	/**
	 * Runs every query in this class; together with the other two fields, it is the only state the
	 * instance holds between calls.
	 */
	private DAOExecutor daoExecutor;
	/**
	 * Resolves query metas by name; when it returns null for a name, the calling method skips the
	 * lookup and returns its default without error.
	 */
	private DAOMetaManager daoMetaManager;
	/**
	 * Receives the printed exception stack just before a DAO failure is rethrown.
	 */
	private TraceProducer tracer;
	
	/**
	 * Copies every column of the first row matched by invoice header id and job sequence number
	 * into the data source params, replacing same-named keys. A null header id, a missing meta or
	 * an empty result leaves params unchanged. The sequence number is bound as given, even when
	 * null.
	 */
	@Override
	public void loadIvJobInfo(Long ivhdrUnid,Integer ivjobSno,DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionRuntimeException {
		
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> ivjobInfo = null ;
		
		if (ivhdrUnid != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadIvjobInfo");
	
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{ivhdrUnid,ivjobSno});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						// Any rows after the first are ignored.
						ivjobInfo = resultSet.iterator().next();
						
						dataSource.getParams().putAll(ivjobInfo);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
	}
	
	/**
	 * Same flow as loadIvJobInfo, with the job id as the only parameter.
	 */
	@Override
	public void loadRelatedJobInfo(Long jobUnid,DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionRuntimeException {
		
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> jobInfo = null ;
		
		if (jobUnid != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadRelatedJobInfo");
	
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{jobUnid});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						jobInfo = resultSet.iterator().next();
						
						dataSource.getParams().putAll(jobInfo);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
	}
	
	/**
	 * Looks up the first row for the vessel id, port country and port city, and renders printExp
	 * against it with the inherited print. It returns null when the id is null, the meta is
	 * missing or no row matches.
	 */
	@Override
	public String loadVesselPortInfo(Long vv_secondunid,String portCtry,String portCity,String printExp) throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> portInfo = null ;
		String rtnvalue = null ;
		if (vv_secondunid != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadVesselPortInfo");
	
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{vv_secondunid,portCtry,portCity});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						portInfo = resultSet.iterator().next();
						
						rtnvalue = print(printExp, portInfo, null);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return rtnvalue;
	}

	/**
	 * Same lookup-and-print flow as loadVesselPortInfo, keyed by job id and destination country
	 * and city.
	 */
	@Override
	public String loadAirRouteInfo(Long job_unid, String destCtry, String destCity, String printExp)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> portInfo = null ;
		String rtnvalue = null ;
		if (job_unid != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadAirRouteInfo");
	
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{job_unid,destCtry,destCity});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						portInfo = resultSet.iterator().next();
						
						rtnvalue = print(printExp, portInfo, null);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return rtnvalue;
	}

	/**
	 * Same lookup-and-print flow, keyed only by job id.
	 */
	@Override
	public String loadRoadInfo(Long job_unid, String printExp)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> portInfo = null ;
		String rtnvalue = null ;
		if (job_unid != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadRoadInfo");
	
				if (queryMeta != null)
				{
					queryMeta.setParameters(new Object[]{job_unid});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						portInfo = resultSet.iterator().next();
						
						rtnvalue = print(printExp, portInfo, null);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return rtnvalue;
	}
	
	/**
	 * Binds the VAT code, document date and the current user's scheme code, then evaluates
	 * printExp against the first matching row. The result is cast to BigDecimal, so the expression
	 * must yield a BigDecimal or null. Unlike loadVATPercentage, it returns null when nothing
	 * matches.
	 */
	public BigDecimal loadVATPercent(String vatCode, Date docdate, String printExp)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> vatInfo = null ;
		BigDecimal printValue = null ;
		if (vatCode != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadVATInfo");
	
				if (queryMeta != null)
				{
					// Needs a user from UserLocalForServer; the scheme code depends on who is
					// calling, so the same VAT code can resolve to different rows.
					User user = UserLocalForServer.getUser();
					String schemeCode = user.getSchemeCode("10");
					queryMeta.setParameters(new Object[]{vatCode,docdate,schemeCode});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						vatInfo = resultSet.iterator().next();
						
						printValue =  (BigDecimal)getValueFromContext(printExp,vatInfo,null);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return printValue;
	}
	
	/**
	 * Runs the same query as loadVATPercent but returns the named field cast to String, so a
	 * non-string column throws ClassCastException.
	 */
	public String loadVATInfo(String vatCode, Date docdate, String fieldName)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> vatInfo = null ;
		String printValue = null ;
		if (vatCode != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadVATInfo");
	
				if (queryMeta != null)
				{
					User user = UserLocalForServer.getUser();
					String schemeCode = user.getSchemeCode("10");
					
					queryMeta.setParameters(new Object[]{vatCode,docdate,schemeCode});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						vatInfo = resultSet.iterator().next();
						
						printValue =  (String)getValueFromContext(fieldName,vatInfo,null);
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return printValue;
	}
	
	//获取VATCode信息的描述，从start到end
	public String loadVATDesc(String vatCode, Date docdate, Integer beginIndex,Integer endIndex)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		
		// beginIndex must be non-negative, and endIndex must be positive or -1, which means to the
		// end; anything else returns null. Both indices must be non-null, since they are unboxed
		// here.
		String rtnStr = null;
		if(beginIndex.intValue() < 0 || (endIndex.intValue() <= 0 && endIndex.intValue() != -1)){
			return rtnStr;
		}
		
		String description = loadVATInfo(vatCode, docdate, "description");
		
		// The description needs at least beginIndex + 1 characters. For "STANDARD" (length 8),
		// beginIndex 8 returns null.
		if(description == null || !StringUtil.isNotEmpty(description) || description.length() < beginIndex.intValue() + 1){
			return rtnStr;
		}
		
		// An endIndex past the text falls back to the rest of the string: for "STANDARD", (2,5)
		// gives "AND" and (2,20) gives "ANDARD". An endIndex not above beginIndex, other than -1,
		// leaves the result null.
		if(beginIndex.intValue() < endIndex.intValue()){//字符串截取
			if(description.length() >= endIndex.intValue() + 1){
				rtnStr = description.substring(beginIndex.intValue(),endIndex.intValue());
			}else{
				rtnStr = description.substring(beginIndex.intValue());
			}
		}else if(endIndex.intValue() == -1){
			rtnStr = description.substring(beginIndex.intValue());
		}
		
		return rtnStr;
	}
	
	/**
	 * Variant of loadVATPercent that does not return null. It yields zero when the code is null,
	 * the meta is missing, no row matches or the expression evaluates to null.
	 */
	public BigDecimal loadVATPercentage(String vatCode, Date docdate, String printExp)
			throws PreDefinedFunctionRuntimeException , PreDefinedFunctionAppException{
		List<Map<String, Object>> resultSet = null ;
		Map<String, Object> vatInfo = null ;
		BigDecimal printValue = new BigDecimal(0);
		if (vatCode != null) {
			
			try
			{
				DAOBaseMeta queryMeta = null;
				queryMeta = daoMetaManager.loadMeta("loadVATInfo");
	
				if (queryMeta != null)
				{
					User user = UserLocalForServer.getUser();
					String schemeCode = user.getSchemeCode("10");
					queryMeta.setParameters(new Object[]{vatCode,docdate,schemeCode});

					resultSet = (List<Map<String, Object>>)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
					
					if (!CollectionUtils.isEmpty(resultSet))
					{
						vatInfo = resultSet.iterator().next();
						
						printValue =  (BigDecimal)getValueFromContext(printExp,vatInfo,null);
						if(printValue == null){
							printValue = new BigDecimal(0);
						}
					}
				}

			}
			catch (DAORuntimeException e)
			{
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return printValue;
	}
	
	//统计发票中的明细非零的第一个单项
	public void getFirstNonZeroValueInCollections(List collections,String fieldName,String variableName,DataAnalysisDataExecutorDto dataSource){
		
		//默认从发票明细开始找第一个不为0的值
		if(CollectionUtils.isEmpty(collections)){
			// A null or empty list falls back to the detail rows of the nested data source.
			collections = (List)dataSource.getDataSource().getDetails();
		}

		// Scans rows in list order and stops at the first positive BigDecimal or Integer. Null,
		// zero, negative and other numeric types such as Long or Double are skipped, and if no row
		// qualifies the variable is never set.
		if (!StringUtilities.isEmpty(fieldName))
		{
			for (Iterator it = collections.iterator(); it.hasNext();)
			{
				Map rowMap = (Map) it.next();
				if(!MapUtil.isEmpty(rowMap)){
					Object value = getValueFromContext(fieldName, rowMap , null);
					if(value == null){
						continue;
					}
					
					if(value instanceof BigDecimal){
						BigDecimal returnValue = (BigDecimal)value;
						
						if(returnValue.signum() > 0){//判断正数
							// Writes to the nested data source's params, not to the
							// dataSource.getParams() map that loadIvJobInfo fills.
							dataSource.getDataSource().getParams().put(variableName,returnValue);
							break;
						}
					}else if(value instanceof Integer){
						Integer returnValue = (Integer)value;
						
						if(returnValue.intValue() > 0){//判断正数
							dataSource.getDataSource().getParams().put(variableName,returnValue);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Groups charge rows by VAT code plus charge description and sums AMTBC per group, adding
	 * VATAMT when includeVatAmt is true. Groups keep the order in which they first appear, and
	 * each output map holds only VAT, CHRGDESC and AMTBC.
	 */
	public List sortMultiJob(List mapContainer,boolean includeVatAmt){
		//将VAT代码和chrgdesc整合
		List returnResult = new ArrayList();
		List tempList = new ArrayList();
		for(int i = 0;i < mapContainer.size();i++){
			boolean isExist = false;
			
			Map mapElement = (Map)mapContainer.get(i);
			String eachVatCode = (String)mapElement.get(ChargeAttribute.VAT);
			if(eachVatCode == null){
				eachVatCode = "";
			}
			String eachChrgDesc = (String)mapElement.get(ChargeAttribute.CHRGDESC);
			BigDecimal amtbc = (BigDecimal)mapElement.get(ChargeAttribute.AMTBC);
			if(includeVatAmt){
				if(mapElement.get(ChargeAttribute.VATAMT) != null){
					BigDecimal vatamt = (BigDecimal)mapElement.get(ChargeAttribute.VATAMT);
					amtbc = amtbc.add(vatamt);
				}
			}

			// Left-pads the code to three characters so the key can be split again at positions 3
			// and 4. For example, "V1" with "Freight" becomes " V1_Freight", and a null code
			// becomes three spaces that come back as "".
			while(eachVatCode.length() < 3){
				eachVatCode = " " + eachVatCode;
			}
			String keyCombined = eachVatCode + "_" + eachChrgDesc;
			
			for(int j = 0;j < tempList.size();j++){
				Map map = (Map)tempList.get(j);
				
				// containsValue checks every value of the group map for the combined key. The
				// inner loop is a linear search, so the cost grows with rows times groups.
				if(map.containsValue(keyCombined)){
					BigDecimal oldAmtbc = (BigDecimal)map.get(ChargeAttribute.AMTBC);
					BigDecimal newAmtbc = oldAmtbc.add(amtbc);
					
					map.put(ChargeAttribute.AMTBC,newAmtbc);
					isExist = true;
					break;
				}
			}
			
			if(!isExist){
				Map map = new HashMap();
				
				map.put("keyCombined", keyCombined);
				map.put(ChargeAttribute.AMTBC, amtbc);
				tempList.add(map);
			}
		}
		
		
		
		for(int i = 0;i < tempList.size();i++){
			Map tempMap = (Map)tempList.get(i);
			
			Map element = new HashMap();
			String key = (String)tempMap.get("keyCombined");
			// Trimming removes the padding. A null description was concatenated as the text "null"
			// and comes back as that string.
			String vat = key.substring(0, 3).trim();
			String chrgdesc = key.substring(4);
			
			element.put(ChargeAttribute.VAT, vat);
			element.put(ChargeAttribute.CHRGDESC, chrgdesc);
			element.put(ChargeAttribute.AMTBC, tempMap.get(ChargeAttribute.AMTBC));
			
			returnResult.add(element);
		}
		
		return returnResult;
	}
	
	//计算非让税金额,不带VAT_code的或者VAT_Code的对应的tax_amount为0
	public BigDecimal calNontaxableAmount(List list){
		// A row counts as non-taxable when VATAMT is missing or compareTo finds it equal to zero,
		// so 0.00 matches. Example: rows (AMTBC 100, VATAMT null), (50, 0.00) and (200, 20) sum to
		// 150.
		BigDecimal sum = new BigDecimal(0);
		for(int i = 0;i < list.size();i++){
			Map element = (Map)list.get(i);
			
			
			if(element.get(ChargeAttribute.VATAMT) == null){
				sum = sum.add((BigDecimal)element.get(ChargeAttribute.AMTBC));
			}else if(new BigDecimal(0).compareTo((BigDecimal)element.get(ChargeAttribute.VATAMT)) == 0){
				sum = sum.add((BigDecimal)element.get(ChargeAttribute.AMTBC));
			}
		}
		
		return sum;
	}
	
	//计算让税金额，带VAT_code且对应的tax_amount不为0
	public BigDecimal calTaxableAmount(List list){
		// Exact complement of calNontaxableAmount, so each row falls in exactly one of the two
		// sums; the example rows there give 200.
		BigDecimal sum = new BigDecimal(0);
		for(int i = 0;i < list.size();i++){
			Map element = (Map)list.get(i);
			
			
			if(element.get(ChargeAttribute.VATAMT) != null && new BigDecimal(0).compareTo((BigDecimal)element.get(ChargeAttribute.VATAMT)) != 0){
				sum = sum.add((BigDecimal)element.get(ChargeAttribute.AMTBC));
			}
		}
		
		return sum;
	}
	
	//计算让税百分比
	public BigDecimal calTaxPercentage(BigDecimal nonTaxableAmount,BigDecimal taxableAmount,BigDecimal hdrvatamt){
		// Returns hdrvatamt as a percentage of the combined amount, rounded half-even to two
		// places, and zero instead of dividing by zero. Example: 150 + 200 = 350 with header VAT
		// 20 gives 2000 / 350 = 5.71.
		BigDecimal totalAmount = nonTaxableAmount.add(taxableAmount);
		if(totalAmount.signum() == 0){
			return new BigDecimal(0);
		}
		return hdrvatamt.multiply(new BigDecimal(100)).divide(totalAmount,2,BigDecimal.ROUND_HALF_EVEN);
	}
	
	/**
	 * The query methods dereference these fields without null checks, so all of them must be
	 * injected first.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}

	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}
	
	/**
	 * Takes the class name of the last row's non-null sortKey value, since each later row
	 * overwrites it, and hands that name to ListUtil for typed sorting. The type stays null when
	 * the list is empty or every value is null.
	 */
	public List sortListByKey(List lst,String sortKey,Boolean isDesc){
		
		String dataType =  null;
		
		if(ListUtil.isNotEmpty(lst)){
			Iterator ite = lst.iterator();
			while(ite.hasNext()){
				Map rowMap = (Map)ite.next();
				dataType = rowMap.get(sortKey) != null ? rowMap.get(sortKey).getClass().getName() : dataType;
			}
		}
		
		return ListUtil.sortListByKeyAndType(lst, sortKey,dataType,isDesc);
	}
	
	/**
	 * Runs one generated query per row, with parameters resolved from that row, and writes the
	 * first result's fromField value into the row before sorting on it, so the rows are changed in
	 * place. The value is stored under fromField, or under fromField + "1" when sortKey equals
	 * fromField: sortKey "code" with fromField "code" gives "code1".
	 */
	public List sortListByForeignKey(List lst,String sortKey,String tableName,String fromField,String condition,Map params,Boolean isDesc){
		
		List realSortList = new ArrayList();
		String realSortKey = StringUtil.isNotEmpty(sortKey) && sortKey.equals(fromField) ? fromField + "1" : fromField;
		String dataType =  null;
		
		if(ListUtil.isNotEmpty(lst)){
			Iterator ite = lst.iterator();
			while(ite.hasNext()){
				Map rowMap = (Map)ite.next();
				
				DAOQueryMeta queryMeta = new DAOQueryMeta(); 
				queryMeta.setParameters(parseParams(rowMap, params)); 
				queryMeta.setSql(spellSql(tableName,fromField,condition)); 
				List resultLst = null;
				try {
					resultLst = (List)daoExecutor.executeQuery(queryMeta);
					if(ListUtil.isNotEmpty(resultLst)){
						Map dataMap = (Map)resultLst.get(0);
						// Tracks the value type the same way sortListByKey does; a row with no
						// result gets null under the sort key.
						dataType = dataMap.get(fromField) != null ? dataMap.get(fromField).getClass().getName() : dataType;
						rowMap.put(realSortKey, dataMap.get(fromField));
					}else{
						rowMap.put(realSortKey, null);
					}
				} catch (DAORuntimeException e) {
					e.printStackTrace();
				}
				realSortList.add(rowMap);
			}
		}
		
		return ListUtil.sortListByKeyAndType(realSortList, realSortKey,dataType, isDesc);
	}
	
	/**
	 * Keys are 1-based position strings, so key "1" fills index 0. A value wrapped in braces names
	 * a row field: {"2": "{custCode}"} binds the row's custCode at index 1, or "" when the row is
	 * empty. Other non-empty values are bound as given and empty ones as null. The method returns
	 * null when params is empty.
	 */
	private Object[] parseParams(Map dataMap,Map params){
		Object[] paramsArray = null;
		if(MapUtil.isNotEmpty(params)){
			Set set = params.keySet();
			paramsArray = new Object[set.size()];
			Iterator ite = set.iterator();
			while(ite.hasNext()){
				int i = 0;
				Object key = ite.next();
				try{
					i = Integer.valueOf((String)key) - 1; 
				}catch(Exception e){
					e.printStackTrace();
				}
				Object obj = params.get(key);
				String item = obj != null ? obj.toString() : null;
				
				if(StringUtil.isNotEmpty(item)){
					if(item.startsWith("{") && item.endsWith("}")){
						paramsArray[i] = MapUtil.isNotEmpty(dataMap) ? dataMap.get(item.substring(1, item.length() - 1)) : "";
					}else{
						paramsArray[i] = obj;
					}
				}else{
					paramsArray[i] = null;
				}
			}
		}
		return paramsArray;
	}
	
	/**
	 * Builds "select <field or *> from <table> [where <condition>]" by concatenation. ("charge",
	 * "code", "id = ?") gives "select code from charge where id = ?", and an empty tableName
	 * yields just "select ".
	 */
	private String spellSql(String tableName,String fieldName,String condition){
		StringBuffer sqlBuffer = new StringBuffer("select ");
		if(StringUtil.isNotEmpty(tableName)){
			if(StringUtil.isNotEmpty(fieldName)){
				sqlBuffer.append(fieldName);
			}else{
				sqlBuffer.append("*");
			}
			sqlBuffer.append(" from ");
			sqlBuffer.append(tableName);
			if(StringUtil.isNotEmpty(condition)){
				sqlBuffer.append(" where ");
				sqlBuffer.append(condition);
			}
		}
		return sqlBuffer.toString();
	}
}
