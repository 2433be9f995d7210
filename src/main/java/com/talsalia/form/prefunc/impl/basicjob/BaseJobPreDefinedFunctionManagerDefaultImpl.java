/*
 * Turns job data into report text: remarks, reference numbers, user-defined field and party
 * values, sub-job unid lists, and pieces of configured constant strings. Most methods run a query,
 * then flatten the rows into one string by grouping values by type in first-seen order and joining
 * them with separators from the caller. Some methods use static DAO and helper classes. Others use
 * the daoExecutor, daoMetaManager, tracer and systemCodePreDefinedFunction fields, so their
 * setters must be called before those methods run. loadSubJobData calls loadInSubJobUnids, which
 * calls loadSubJobUnids, which calls loadRelatedHouseJobInfo once for the job and once for each
 * sub-master child.
 */
package com.talsalia.form.prefunc.impl.basicjob;

import com.dormerex.als.appconst.ShipType;
import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForJob;
import com.dormerex.als.dao.interfaces.IDAOForRemark;
import com.dormerex.als.server.common.business.RefNoHelper;
import com.dormerex.report.ReportHelper;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.basicjob.BaseJobPreDefinedFunctionManager;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.impl.maintenance.SystemCodePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

/**
 * 基础job相关的预定义函数默认操作类（注意此类中的方法必须是线程安全的，其实不是线程安全不是这些行为，而是调用这些方法时不要改变查询到的结果数据，不然会导致查询缓存中的值改变）
 */
public class BaseJobPreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements BaseJobPreDefinedFunctionManager{
		
	/**
	 * Used when the caller gives no codes or types separator, and always used to split settings in
	 * the eight-argument printRefno.
	 */
	public static final String DEFAULT_TYPES_SEPERATOR = "|";	//默认的输入参数,多个根据类型loadRemark时,多个remarktype间的分隔符
	/**
	 * Keys read from the optionalParams map. Values under the separator keys must be Strings and
	 * values under the show keys Booleans, or the casts fail.
	 */
	public static final String PARAM_CODES_SEPARATOR = "codesSeparator";
	
	public static final String PARAM_SEPARATOR = "separator"; //分隔符
	public static final String PARAM_SHOW_REFCODE = "showRefCode"; // 是否打印refcode
	public static final String PARAM_SEPARATOR_AFTER_CODE = "separatorAfterCode"; // REFCODE与它后面的分隔符
	public static final String PARAM_TYPE_SEPARATOR = "typesSeperator"; //类型分隔符
	public static final String PARAM_SHOW_REMARKTYPE = "showRemarkType";
	public static final String PARAM_SEPARATOR_AFTER_TYPE = "separatorAfterType";
	
	/**
	 * Column keys read from the row maps that the refno and job queries return.
	 */
	public static final String UNID = "unid";
	public static final String REFNO_CODE = "refcode";
	public static final String REFNO_NO = "no";
	
	public static final String FIELDS_SEPATATOR = "fieldsSeparator";
	public static final String LABEL_FIELD_SEPARATOR = "labelFieldSeparator";
	/**
	 * Separators of the setting syntax refcode[:field,field][/], which the eight-argument
	 * printRefno parses.
	 */
	public static final String REFNO_BIZRULE_SEPARATOR_FOR_FIELD = ","; //FieldsSeparator
	public static final String REFNO_BIZRULE_SEPARATOR_FOR_REFCODE = ":";//LabelFieldSeparator
	public static final String REFNO_BIZRULE_SEPARATOR_FOR_JOB = "/";//parentJobFlag
	/**
	 * Injected through the setters at the end of the class. No method checks them for null.
	 */
	private SystemCodePreDefinedFunctionManagerDefaultImpl systemCodePreDefinedFunction;
	private DAOExecutor daoExecutor;
	private DAOMetaManager daoMetaManager;
	private TraceProducer tracer;
	
	/**
	 * 提取备注字段的内容
	 * 
	 */
	public String loadRemark(Long unid, String remarkType) 
	throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		// A null unid returns "" before any DAO is loaded.
		if (unid == null)
			return "";
			
		IDAOForRemark dao = (IDAOForRemark) DAOFactory.loadDAO("DAOForRemark");
		DAOMeta daoMeta = dao.getRemark(unid, remarkType);
		
		try {
			// Only the first row is read. No row gives "", but a row whose remark column is null
			// returns null.
			Map map = DAOFactory.getNoFilterInstance().getFirstMap(daoMeta);
			if (map == null || map.size() == 0)
				return "";
			else
				return (String) map.get("remark");
		} catch (SQLException e) {
			// SQL failures are wrapped as app exceptions here without being logged, unlike the
			// other query methods.
			throw new PreDefinedFunctionAppException(e);
		}
	}

	/**
	 * 根据参数给出的REMARKTYPE打印一个或多个备注内容
	 * @param remarkTypes	用户输入的备注TYPE，多个TYPE之间用typessep分隔
	 * @param jobUnid		主单的UNID
	 * @param optionalParams 必须根据参数名来获取参数值！
	 */
	public String printRemark(String remarkTypes, Long jobUnid, Map optionalParams, DataAnalysisDataExecutorDto dataSource) 
	throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException{
		//解析参数
		String typesSeperator = null;
		// Defaults: "|" between requested types, "" between remarks, and no type label.
		String seperator = "";
		Boolean showRemarkType = null;
		String seperatorAfterType = "";
		if(optionalParams != null){
			typesSeperator = (String)optionalParams.get(PARAM_TYPE_SEPARATOR);
			seperator = (String)optionalParams.get(PARAM_SEPARATOR);
			showRemarkType = (Boolean)optionalParams.get(PARAM_SHOW_REMARKTYPE);
			seperatorAfterType = (String)optionalParams.get(PARAM_SEPARATOR_AFTER_TYPE);
		}
		// An empty string is treated the same as a missing parameter.
		if(StringUtils.isEmpty(typesSeperator)){
			typesSeperator = DEFAULT_TYPES_SEPERATOR;
		}
		if(StringUtils.isEmpty(seperator)){
			seperator = "";
		}
		if(showRemarkType == null ){
			showRemarkType = new Boolean(false);
		}
		if(StringUtils.isEmpty(seperatorAfterType)){
			seperatorAfterType = "";
		}
		//业务处理
		StringBuffer ret = new StringBuffer();
		if (!StringUtils.isEmpty(remarkTypes)) {
			// The type list, split on typesSeperator, is reformatted by addInvertedComma before it
			// reaches the remark query.
			remarkTypes = StringUtil.addInvertedComma(remarkTypes, typesSeperator);
			List remarks = ReportHelper.queryRemarkByRemarkCode(jobUnid, remarkTypes);
			if(!CollectionUtils.isEmpty(remarks)){
				Map rowMap = null;
				// ListOrderedMap keeps types in the order their first row arrives. With rows
				// (A,x),(B,y),(A,z) and seperator ";", A maps to "x;z" and B to "y".
				ListOrderedMap tmp = new ListOrderedMap();
				for(Iterator it = remarks.iterator(); it.hasNext();){
					rowMap = (Map)it.next();
					String type = (String)rowMap.get("remarktype");
					String val = (String)rowMap.get("remark");
					if(tmp.containsKey(type)){
						String vals = (String)tmp.get(type);
						vals = vals + seperator + val;
						tmp.put(type,vals);
					}else{
						tmp.put(type, val);
					}
				}
				
				List keySet = tmp.keyList();
				for(Iterator it = keySet.iterator(); it.hasNext();){
					String remarkType = (String)it.next();
					String remark = (String)tmp.get(remarkType);
					// Relies on auto-unboxing; the null case was replaced with false above.
					if(showRemarkType){
						ret.append(remarkType).append(seperatorAfterType);
					}
					ret.append(StringUtil.replaceNull(remark));
					// The separator follows every group, including the last. In the example above
					// the result is "x;z;y;", or "A:x;z;B:y;" when showRemarkType is on and
					// seperatorAfterType is ":".
					ret.append(seperator);
				}
			}
		}
		return ret.toString();
	}
	
	/**
	 * 根据参数给出的REFCODE打印sno最小的一条REFNO
	 * @param refnoCode	  User Defined Refid 编码
	 * @param jobUnid	  主单的UNIDs
	 * @param isShowRefCode  是否打印refcode 代表用户定义的REFID 编码
	 * @param separatorAfterCode  refcode 与它后面的分隔符
	 */
	public String printRefno(String refnoCode, Long jobUnid,
			Boolean isShowRefCode, String separatorAfterCode) {

		// Loads the single refno row with the smallest sno for this code under the job.
		Map refMap = RefNoHelper.loadMinSnoRefNo(refnoCode, jobUnid);

		String rtnString = "";
		if (MapUtil.isNotEmpty(refMap)) {
			// A null flag counts as false.
			if (isShowRefCode != null && isShowRefCode) {
				rtnString += refnoCode;
				// When the code is printed and no separator is given, a space is used, so code BL
				// and number 123 give "BL 123".
				if (StringUtils.isEmpty(separatorAfterCode)) {
					separatorAfterCode = " ";
				}
				rtnString += separatorAfterCode;
			}
			String refno = (String) (refMap.get(REFNO_NO));
			// A blank number is left out, but the code and its separator are still printed.
			if (StringUtils.isNotBlank(refno)) {
				rtnString += refno;
			}
		}

		return rtnString;
	}
	
	/**
	 * 根据参数给出的REFCODE一个或多个REFNO
	 * 
	 * @param refnoCodes
	 *            以REFCODESEP分隔的REFCODE
	 * @param jobUnid
	 *            主单的UNIDs
	 * @param optionalParams必须根据参数名来获取参数值！
	 */
	public String printRefno(String refnoCodes, Long jobUnid, Map optionalParams)
	throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {

		// 解析参数
		String codesSeperator = null;
		// Defaults: "|" between codes, a newline between numbers, and no code label.
		String separator = null;
		Boolean showRefcode = null;
		String separatorAfterCode = null;
		if(optionalParams != null){
			codesSeperator = (String) optionalParams.get(PARAM_CODES_SEPARATOR);
			separator = (String) optionalParams.get(PARAM_SEPARATOR);
			showRefcode = (Boolean) optionalParams.get(PARAM_SHOW_REFCODE);
			separatorAfterCode = (String) optionalParams
					.get(PARAM_SEPARATOR_AFTER_CODE);
		}
		if (StringUtils.isEmpty(codesSeperator)) {
			codesSeperator = DEFAULT_TYPES_SEPERATOR;
		}
		if (StringUtils.isEmpty(separator)) {
			separator = "\n";
		}
		if (showRefcode == null) {
			showRefcode = false;
		}
		if (StringUtils.isEmpty(separatorAfterCode)) {
			separatorAfterCode = "";
		}

		// 业务处理
		StringBuffer ret = new StringBuffer();
		if (!StringUtils.isEmpty(refnoCodes)) {
			refnoCodes = StringUtil
					.addInvertedComma(refnoCodes, codesSeperator);

			// Rows come back with refcode and no columns, and may hold several numbers per code.
			List refnoLst = ReportHelper.queryRefNoByRefCodes(jobUnid, refnoCodes);
			
			if (!CollectionUtils.isEmpty(refnoLst)) {
				Map rowMap = null;
				ListOrderedMap tmp = new ListOrderedMap();
				// 处理返回的结果集，多个REFNO以SEPARATOR分隔
				for (Iterator it = refnoLst.iterator(); it.hasNext();) {
					rowMap = (Map) it.next();
					String type = (String) rowMap.get(REFNO_CODE);
					String val = (String) rowMap.get(REFNO_NO);
					// A repeated code joins its numbers with separator. Rows (BL,1),(PO,2),(BL,3)
					// give BL mapped to "1\n3" and PO to "2".
					if (tmp.containsKey(type)) {
						String vals = StringUtil.replaceNull(tmp.get(type));
						vals = vals + separator + val;
						tmp.put(type, vals);
					} else {
						tmp.put(type, val);
					}
				}

				List keySet = tmp.keyList();
				for (Iterator it = keySet.iterator(); it.hasNext();) {
					String refcode = (String) it.next();
					String refno = (String) tmp.get(refcode);
					// In the example the output is "1\n3\n2\n", or "BL:1\n3\nPO:2\n" when codes
					// are shown with separatorAfterCode ":". The separator also ends the text.
					if (showRefcode) {
						ret.append(refcode).append(separatorAfterCode);
					}
					ret.append(StringUtil.replaceNull(refno));
					ret.append(separator);
				}
			}
		}

		return ret.toString();
	}	
	
	/* 根据配置信息，打印refno信息。多个配置之间用|分隔，每个配置的格式为：refcode[:字段名1,字段名2,...][/]
	* 字段名可为no、remark、issuedate，未指定时打印no；配置中含有:且含有/时，到父单下查找refno，否则到当前单据下查找。
	* 每个配置打印完后追加separator。
	*/
	public String printRefno(String refCodes, Long jobUnid, Long parentJobUnid, boolean showRefCode, String separatorAfterCode,
			boolean needRefcodeInLocalLanage,String localLanguageid, String separator) 
				throws PreDefinedFunctionRuntimeException, PreDefinedFunctionAppException{
		// A blank refCodes returns "".
		String rtnString = "";
		try{
			//Step1. 解析输入参数，获取要打印的REFCODE的数组
			if (!StringUtilities.isEmptyOrBlankString(refCodes)){
				// Settings are always split on "|". Blank settings are skipped, and no separator
				// is added for them.
				List refcodeLst = StringUtilities.splitString(refCodes, DEFAULT_TYPES_SEPERATOR);
				List refnoFields = null;
				Iterator it = refcodeLst.iterator();
				String refnoBizruleSetting = null;
				while(it.hasNext()){
					refnoBizruleSetting = (String)it.next();
					if(StringUtilities.isEmptyOrBlankString(refnoBizruleSetting)){
						continue;
					}
					//对于一个REFID的配置相关信息
					Long unid = null;
					String refnoCode = "";
					String refnoFieldNames = "";
					//表示到什么地方去找REFNO信息(MAWB下的refno、还是HAWB下的refno)
					int index = refnoBizruleSetting.indexOf(REFNO_BIZRULE_SEPARATOR_FOR_REFCODE);
					if(index == -1){
						//没有指定字段，直接在当前单据下查找
						refnoCode = refnoBizruleSetting;
						unid = jobUnid;
					}else{
						//指定了字段，根据是否含有/判断在父单还是当前单据下查找
						
						refnoCode = refnoBizruleSetting.substring(0, index);
						int jobIndex = refnoBizruleSetting.indexOf(REFNO_BIZRULE_SEPARATOR_FOR_JOB);
						if(jobIndex == -1){
							unid = jobUnid;
						}else{
							unid = parentJobUnid;
						}
						if( (index != -1) && (jobIndex != -1) ){
							// The field list is the text between ":" and "/".
							refnoFieldNames = refnoBizruleSetting.substring(index+1, jobIndex);
						}else if( (index != -1) && (jobIndex == -1) ){
							refnoFieldNames = refnoBizruleSetting.substring(index+1);
						}					
					}	
					//Step3.查询数据库获取refno的信息
					Map refMap = RefNoHelper.loadMinSnoRefNo(refnoCode, unid);
					
					// When no refno row exists, only the trailing separator is added for this
					// setting.
					if (MapUtil.isNotEmpty(refMap)) {
						String refno = null;
						String remark = null;
						if (showRefCode) {
							if(needRefcodeInLocalLanage){
								//根据各业务单据中出现的业务语言来获取REFCODE对应的中文含义
								String refCodeInLocalLanguage = systemCodePreDefinedFunction.getCodeDescriptionForLocalLanguage("7", localLanguageid, "DT", refnoCode);
								if(!StringUtilities.isEmptyOrBlankString(refCodeInLocalLanguage)){
									rtnString += refCodeInLocalLanguage;
								}else{
									rtnString += refnoCode;
								}
							}else{
								rtnString += refnoCode;
							}
							// A default space is used only when not localizing. The parameter
							// itself is reassigned, so later settings reuse the space.
							if(!needRefcodeInLocalLanage && StringUtils.isEmpty(separatorAfterCode)){
								separatorAfterCode = " ";
							}
							if(!StringUtils.isEmpty(separatorAfterCode)){
								rtnString += separatorAfterCode;
							}
						}
						//按照约定，将REFNO的字段信息打印出来
						//处理格式为：no,remark,issuedate
						if(StringUtilities.isEmptyOrBlankString(refnoFieldNames)){
							// With no fields given, only the number is printed.
							refnoFieldNames = REFNO_NO;
						}
						//字段名用逗号分割
						refnoFields = StringUtilities.splitString(refnoFieldNames, REFNO_BIZRULE_SEPARATOR_FOR_FIELD);
						if(!ListUtil.isEmpty(refcodeLst)){
							Iterator fldIt = refnoFields.iterator();
							String fieldName = null;
							while(fldIt.hasNext()){
								fieldName = (String)fldIt.next();
								if(fieldName.equalsIgnoreCase(REFNO_NO)){
									//表示需要REFNO
									refno = (String)(refMap.get(REFNO_NO));
									if (StringUtils.isNotBlank(refno)) {
										rtnString += refno;
									}
								}else if(fieldName.equalsIgnoreCase("remark")){
									remark = (String)(refMap.get("remark"));
									if (StringUtils.isNotBlank(remark)) {
										rtnString += remark;
									}
								}else if(fieldName.equalsIgnoreCase("issuedate")){
									String issueDateExp = "$V{issuedate}";
									// The issue date is rendered through the inherited print
									// method, using the expression against the refno row.
									String issueDate = print(issueDateExp, refMap, null);
									if (StringUtils.isNotBlank(issueDate)) {
										rtnString += issueDate;
									}
								}
							}
						}
					}
					// Appended after every non-blank setting, whether or not a refno was found.
					rtnString += separator;
				}
			}
		}catch(PreDefinedFunctionAppException e){
			// Each exception is logged, then rethrown wrapped in a new exception of the same type.
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionAppException(e);
		}catch(PreDefinedFunctionRuntimeException e){
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return rtnString;
	}
	
	/**
	 * 合并两个list的结果
	 * 
	 * @param list1
	 *            list1
	 * @param list2
	 *            list2
	 * @param dataSource
	 *            数据源
	 * @return List 合并后的结果或为list1或为list2或合并了两个list的结果
	 * @throws PreDefinedFunctionAppException
	 *             异常
	 * @throws PreDefinedFunctionRuntimeException
	 *             异常
	 */
	public List combineList(List list1, List list2, DataAnalysisDataExecutorDto dataSource) 
	throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		// When both lists hold items, list2 is appended into list1 itself, so the caller's list1
		// grows. If only one is non-empty, that list is returned as is. If both are empty or null,
		// the result is null.
		List resultSet = null;
		if(!CollectionUtils.isEmpty(list1)){
			resultSet = list1;
			if(!CollectionUtils.isEmpty(list2)){
				resultSet.addAll(list2);
			}
		}else{
			if(!CollectionUtils.isEmpty(list2)){
				resultSet = list2;
			}
		}
		return resultSet;
	}
	
	/**
	 * 提取还有没有子单的信息
	 * @param consollotUnid
	 */
	public List loadRelatedHouseJobInfo(Long consollotUnid) throws PreDefinedFunctionRuntimeException {
		// A null unid returns null without a query.
		DAOBaseMeta queryMeta = null;
		List resultSet = null;
		try{
			if(consollotUnid != null){
				queryMeta = daoMetaManager.loadMeta("loadJobByConsollotUnid");
				queryMeta.setParameters(new Object[]{consollotUnid});
				// Runs the query loadJobByConsollotUnid with the unid as its only parameter.
				// loadSubJobUnids reads the unid and shptype columns from each row.
				resultSet = (List)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
			}
			return resultSet;
		}catch(DAORuntimeException e){
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}	
	
	/**
	 * 检查lstData中是否包含有相应的数据
	 * 
	 * @param lstData
	 *            检查集合数据
	 * @param itemKey
	 *            要检查的key
	 * @param allItemsContain
	 *            1=所有数据中该key都有值才返回真 其他=任意一条数据中该key有值就返回真
	 * @param dataSource
	 * @return boolean
	 */
	public boolean containsValue(List<Map> lstData, String itemKey,
			Integer allItemsContain, DataAnalysisDataExecutorDto dataSource) {
		// An empty list or empty key always gives false.
		boolean contains = false;
		if (CollectionUtils.isNotEmpty(lstData)
				&& StringUtils.isNotEmpty(itemKey)) {
			// 根据规则判断
			if (Integer.valueOf(1).equals(allItemsContain)) {
				// 所有数据中该key都有值才返回真
				contains = true;
				// Null items are skipped in this mode, so a list made only of null items gives
				// true. For [{k:1},{k:null}], mode 1 gives false and any other mode gives true.
				for (Map item : lstData) {
					if (item != null && item.get(itemKey) == null) {
						contains = false;
						break;
					}
				}
			} else {
				// 任意一条数据中该key有值就返回真
				for (Map item : lstData) {
					if (item != null && item.get(itemKey) != null) {
						contains = true;
						break;
					}
				}
			}
		}
		return contains;
	}	
	
	/**
	 * 提取所有子单的unid，合成in字符串
	 * @param unid
	 * @param shptype
	 */
	public String loadInSubJobUnids(Long unid, String shptype) throws PreDefinedFunctionRuntimeException{
		String rtnStr = loadSubJobUnids(unid, shptype);
		// Wraps the ids for a SQL IN list. With no sub jobs the list becomes "(-1)" so it is never
		// empty, and "5,7" becomes "(5,7)".
		if(StringUtil.isEmpty(rtnStr)){
			rtnStr = "(-1)";
		}else{
			rtnStr = "(" + rtnStr + ")";
		}
		return rtnStr;
	}	
	
	/**
	 * 提取所有子单的unid，用逗号连接
	 * @param unid
	 * @param shptype
	 */
	public String loadSubJobUnids(Long unid, String shptype) throws PreDefinedFunctionRuntimeException {
		String rtnStr = "";
		String seperator = ",";
		// A null unid gives "" without a query.
		if(unid == null){
			return rtnStr;
		}else{
			// A direct shipment is its own result, with no child lookup.
			if (ShipType.isDirect(shptype)) {//自身是DIR，直接返回unid 
				rtnStr = unid.toString();
				return rtnStr;
			}
			//自身不是DIR，去找子单
			List subJobList = loadRelatedHouseJobInfo(unid);
			//先找子单
			if (CollectionUtils.isNotEmpty(subJobList)) {
				Long subUnid = null;
				Long jobUnid = null;
				String subShpType = null;
				Map subMap = null;
				for (Iterator it = subJobList.iterator(); it.hasNext();) {
					subMap = (Map) it.next();
					if(!MapUtil.isEmpty(subMap)){
						subUnid = (Long)subMap.get(UNID);
						subShpType = (String)subMap.get("shptype");
						if (ShipType.isHouse(subShpType)) {//子单是HOU，加入unids字符串中
							// The comma goes before each id except the first.
							if(!StringUtils.isEmpty(rtnStr)){
								rtnStr += seperator;
							}
							rtnStr += subUnid;
						}else if(ShipType.isSubMaster(subShpType)){//子单是SUB，再找一层子单
							List lstJobs = loadRelatedHouseJobInfo(subUnid);
							Map jobMap = null;
							if(lstJobs != null && lstJobs.size() > 0){
								for(int i = 0; i < lstJobs.size(); i++){
									jobMap = (Map)lstJobs.get(i);
									if(!MapUtil.isEmpty(jobMap)){
										jobUnid = (Long)jobMap.get(UNID);
										if(ShipType.isHouse((String)jobMap.get("shptype"))){
											if(!StringUtils.isEmpty(rtnStr)){
												rtnStr += seperator;
											}
											rtnStr += jobUnid;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return rtnStr;
	}
	
	/**
	 * 根据unid和flexitype查询UDF信息，拼接返回flexifiled字段的值
	 * 
	 * @param unid  
	 *            job的unid
	 * @param flexifiled  
	 *            结果中要取值的字段名
	 * @param flexitype  
	 *            查询条件中的flexitype
	 * @return 拼接后的字段值
	 */
	public String loadUDFInfo(Long unid, String flexifiled, String flexitype)
			throws PreDefinedFunctionRuntimeException {
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		StringBuffer ret = new StringBuffer();
		try {
			// If the meta cannot be loaded the result is "". Otherwise the unid and flexitype are
			// bound in that order.
			queryMeta = daoMetaManager.loadMeta("loadUDFInfo");
			if (queryMeta != null) {
				queryMeta.setParameters(new Object[] { unid, flexitype });

				resultSet = (List) daoExecutor
						.executeQuery((DAOQueryMeta) queryMeta);
				if (!CollectionUtils.isEmpty(resultSet)) {
					Map rowMap = null;
					ListOrderedMap tmp = new ListOrderedMap();
					for (Iterator it = resultSet.iterator(); it.hasNext();) {
						rowMap = (Map) it.next();
						// flexifiled is the column name read from each row. Non-empty values are
						// joined with no separator, so "A", "", "B" give "AB".
						String val = (String) rowMap.get(flexifiled);
						if (!StringUtils.isEmpty(val)) {
							ret.append(val);
						}
					}
				}
			}
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return ret.toString();
	}	

	/**
	 * 根据unid和partytype查询job的party信息，拼接返回partyid字段的值
	 * 
	 * @param unid  
	 *            job的unid
	 * @param partyid  
	 *            结果中要取值的字段名
	 * @param partytype  
	 *            查询条件中的partytype
	 * @return 拼接后的字段值
	 */
	public String loadJobPartyInfo(Long unid, String partyid, String partytype)
			throws PreDefinedFunctionRuntimeException {  
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		StringBuffer ret = new StringBuffer();
		try {
			// Works like loadUDFInfo, binding the unid and partytype and reading the column named
			// by partyid.
			queryMeta = daoMetaManager.loadMeta("loadJobPartyInfo");
			if (queryMeta != null) {
				queryMeta.setParameters(new Object[] { unid, partytype });

				resultSet = (List) daoExecutor
						.executeQuery((DAOQueryMeta) queryMeta);
				if (!CollectionUtils.isEmpty(resultSet)) {
					Map rowMap = null;
					ListOrderedMap tmp = new ListOrderedMap();
					for (Iterator it = resultSet.iterator(); it.hasNext();) {
						rowMap = (Map) it.next();
						String val = (String) rowMap.get(partyid.toString());
						// Empty values are skipped and the rest are joined with no separator.
						if (!StringUtils.isEmpty(val)) {
							ret.append(val);
						}
					}
				}
			}
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return ret.toString();
	}	
	
	/**
	 * 取得子单信息
	 * @param unid
	 * @param shptype
	 * @param fldnames
	 */
	public List loadSubJobData(Long unid, String shptype, String fldnames) throws PreDefinedFunctionRuntimeException{
		
		// With no sub jobs this is "(-1)", so the query still receives a valid IN list.
		String unids = loadInSubJobUnids(unid, shptype);
		
		IDAOForJob dao = (IDAOForJob)DAOFactory.loadDAO("DAOForJob");
		// The DAO builds the query from the requested field names, the ship type and the IN list.
		DAOMeta daoMeta = dao.querySubJobData(fldnames, shptype, unids);
		
		try {
			List lstData = DAOFactory.getNoFilterInstance().executeQueryWithoutHeader(daoMeta);
			return lstData;
		} catch (SQLException e) {
			// SQL failures are logged and rethrown as runtime exceptions.
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}
	
	/**
	 * Returns "" when the parent query finds no row, otherwise the sono column of its first row.
	 */
	public String loadParentSono(Long unid) throws PreDefinedFunctionRuntimeException{
		
		IDAOForJob dao = (IDAOForJob)DAOFactory.loadDAO("DAOForJob");
		DAOMeta daoMeta = dao.queryParentSono(unid);
		
		try {
			Map map = DAOFactory.getNoFilterInstance().getFirstMap(daoMeta);
			if (map == null)
				return "";
			else
				return (String) map.get("sono");
		} catch (SQLException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}	
	
	/**
	 * 按rowSeparator拆分constantValue，返回条件与checkConditon匹配的行中separator之后的部分；
	 * 没有匹配时返回整个constantValue
	 */
	public String loadPartOfConstantValue(String constantValue, String separator, String checkConditon, String rowSeparator){
		// Example: with "A=1;B=2", rowSeparator ";", separator "=" and checkConditon "b", the
		// result is "2". A blank constantValue gives "".
		String res = "";
		if(!StringUtilities.isEmptyOrBlankString(constantValue)){
			// With no rowSeparator the value is returned whole, without any matching.
			if(StringUtilities.isEmpty(rowSeparator)){
				res = constantValue;
			}else{
				List bizRuleLst = StringUtilities.splitString(constantValue, rowSeparator);
				if(!ListUtil.isEmpty(bizRuleLst) && !StringUtilities.isEmpty(separator)){
					String rowBizRule = null;
					Iterator it = bizRuleLst.iterator();
					while(it.hasNext()){
						rowBizRule = (String)it.next();
						if(StringUtilities.isEmptyOrBlankString(rowBizRule)){
							continue;
						}
						int index = rowBizRule.indexOf(separator);	
						// Rows without the separator are skipped. The first row whose condition
						// matches, ignoring case, wins, and the remainder starts one character
						// after the separator.
						if(index > -1){
							String condition = rowBizRule.substring(0, index);
							if( !StringUtilities.isEmptyOrBlankString(checkConditon) ){
								if(condition.equalsIgnoreCase(checkConditon)){
									res = rowBizRule.substring(index+1);
									break;
								}
							}
						}
					}
				}
				// If nothing matches, if checkConditon is blank, or if the matched part is blank,
				// the whole constantValue is returned.
				if(StringUtilities.isEmptyOrBlankString(res)){
					res = constantValue;
				}
			}
		}
		return res;
	}

	/**
	 * These setters wire the collaborators the query and lookup methods need. Each must be set
	 * before a method that uses it runs.
	 */
	public void setSystemCodePreDefinedFunction(
			SystemCodePreDefinedFunctionManagerDefaultImpl systemCodePreDefinedFunction) {
		this.systemCodePreDefinedFunction = systemCodePreDefinedFunction;
	}

	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}

	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
