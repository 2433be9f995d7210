/*
 * Resolves system code values from the fmcode table, with per-language local descriptions, for
 * report and form functions. It also resolves container-type values and user constants, and as a
 * query enhancer it rewrites unit fields of queried records. Many lookups read the current user
 * from UserLocalForServer to derive the scheme code and language id. They then call the private
 * getSystemCodeInfo, which runs one parameterized join and returns the first matching row as a
 * map. Piece-count methods use the singular text (description or local description) when the count
 * is 1 and the plural text in the note column when it is above 1. Container lookups use named DAO
 * metas from daoMetaManager instead of inline SQL, and all collaborators are injected through
 * setters.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.action.QueryUserConstant;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.FMCodeHelperForServer;
import com.dormerex.als.server.helper.SchemeCodeManagerForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.MapUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.maintenance.SystemCodePreDefinedFunctionManager;
import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;
import com.talsalia.framework.dataanalysis.dataengine.QueryEnhancer;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.datadict.DataBox;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

/** 
 * 系统代码预定制函数的实现接口
 **/
public class SystemCodePreDefinedFunctionManagerDefaultImpl extends  BasePreDefinedFunctionManagerDefaultImpl
		implements SystemCodePreDefinedFunctionManager, QueryEnhancer{
	
	/**
	 * Runs every query in this class, both the inline fmcode join and the metas loaded by name.
	 */
	private DAOExecutor daoExecutor;
	
	/**
	 * Supplies the named query metas loadContainerTypeInfo and loadContainerTypeMapCode used by
	 * the container lookups.
	 */
	private DAOMetaManager daoMetaManager ;
	
	/**
	 * Receives the printed stack of caught exceptions; in getSystemCodeInfo and
	 * consolidateQueryRecorder logging is the only handling, while the container lookups log and
	 * then rethrow.
	 */
	private TraceProducer tracer;
	
	/**
	 * Reads and writes named fields on the recorder objects passed to consolidateQueryRecorder.
	 */
	private DataBox dataBox;
	
	/**
	 * Key read from the adviser parameters; the value "false", in any letter case, keeps spaces in
	 * unit text instead of turning them into line breaks.
	 */
	public static final String LINEBREAK="LINEBREAK";
	
	/**
	 * Code subtype paired with scheme type "7" to find the unit code table scheme in
	 * consolidateQueryRecorder.
	 */
	public static final String SCHEMECODE_SUBTYPE_CODETABLE_UT="UT";
	
	public static final String FIELDNAME_CONTAINERTYPE = "conttype";
	public static final String FIELDNAME_CTNTYPE1 = "ctntype1";
	public static final String FIELDNAME_CTNTYPE2 = "ctntype2";
	public static final String FIELDNAME_CTNTYPE3 = "ctntype3";
	public static final String FIELDNAME_CTNTYPE4 = "ctntype4";
	
	public static final String HAZARD_CODE_QUALIFIER_U = "U";
	
	/**
	 * 调整查询出来的结果集合
	 * @param queryMeta 
	 * @param resultSet 结果集
	 * @return 调整后的结果集合
	 */
	public Collection consolidateQueryResultSet(BDMQueryMeta queryMeta,
			Collection resultSet) throws BDMException{
		return null;
	}
	
	/**
	 * 调整查询出来的存储对象
	 * @param adviserField BDMDataField对象
	 * @param adviserParams 查询参数.
	 * @param recorder 存储对象.
	 */
	public void consolidateQueryRecorder(BDMDataFieldMeta adviserField,
			Map adviserParams, Object recorder){
		// Only the fields named pcs_ut and totpcs_ut are rewritten; for any other field the
		// recorder is left as it was.
		String cFieldName = adviserField.getFieldName();
		try {
			User user = UserLocalForServer.getUser();
			String scheme_code = user.getSchemeCode(
					"7",
					SCHEMECODE_SUBTYPE_CODETABLE_UT);
			String languageId = (String)user.getUserInfo().get("languageid");

			if (cFieldName.equals("pcs_ut") || cFieldName.equals("totpcs_ut")) {
				String cval = (String) dataBox.getData(recorder,cFieldName);
				if (!StringUtils.isEmpty(cval)) {
					// The count field is the unit field name minus "_ut", so pcs_ut pairs with pcs
					// and totpcs_ut with totpcs.
					String fdname = StringUtils.replace(cFieldName, "_ut", "");
					Integer cpcs = (Integer) dataBox.getData(recorder,fdname);
					// A count above 1 takes the plural text from the note column; a count of 1,
					// zero, a negative value or a missing count takes the local description
					// through the four-argument getCodeDescription.
					if(cpcs != null && cpcs.intValue() > 1){
						cval = getCodeNote(scheme_code,languageId,"UT", cval);
					}else{
						cval = getCodeDescription(scheme_code,languageId,"UT", cval);
					}
					String linebreak=(String)adviserParams.get(LINEBREAK);
					// Each space becomes a newline unless the LINEBREAK parameter is "false"; a
					// missing parameter still splits, so "CARTON BOXES" is written back as two
					// lines.
					if(cval != null && cval.indexOf(" ") != -1 
							&& !"false".equalsIgnoreCase(linebreak)){
						cval = StringUtils.replace(cval, " ", "\n");
					}
					// The lookup result replaces the stored code even when it is null, which
					// happens when no code row matches.
					dataBox.setData(recorder,cFieldName, cval);
				}
			}
		} catch (Exception e) {
			// Any exception in the steps above, such as a ClassCastException from a count that is
			// not an Integer, is logged and swallowed so one field does not stop the query.
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}
	/**
	 * 查询代码本地语言描述.
	 * <p>
	 * 
	 * @param schemeCode
	 *            String 代码种类
	 * @param languageid
	 *            String 语言种类
	 * @param type
	 *            String 代码类型
	 * @param code
	 *            String 代码号码
	 * @return String 返回名称
	 */
	public String getCodeLocalDescription(String schemeCode, String languageid,String type,
			String code) {
		// The caller supplies an already resolved scheme code and language id; no user lookup
		// happens here.
		Map codeInfo =this.getSystemCodeInfo(schemeCode, languageid, type, code);
		String rtnString = null;
		if (codeInfo != null) {
			rtnString = (String) codeInfo.get("localdesc");
			// An empty or null local description, as when the left join finds no fmcodelocaldesc
			// row for the language, falls back to the default description.
			if (StringUtils.isEmpty(rtnString))
				rtnString = (String) codeInfo.get("description");
		}
		return rtnString;
	}

	
	/**
	 * 查询代码本地语言描述
	 **/
	public String getCodeDescriptionForLocalLanguage(
			String schemeCodeType, String languageId, String codeType, String code)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		User user = UserLocalForServer.getUser();
		// The scheme code is resolved from the user by scheme type and code type, while the
		// language id comes from the caller rather than the user.
		String scheme_code = user.getSchemeCode(schemeCodeType, codeType);
		Map codeInfo= this.getSystemCodeInfo(scheme_code, languageId, codeType, code);
		String rtnString = null;
		if (codeInfo != null) {
			rtnString = (String) codeInfo.get("localdesc");
			if (StringUtils.isEmpty(rtnString))
				rtnString = (String) codeInfo.get("description");
		}
		return rtnString;
	}

	/**
	 * Evaluates codeExp against the analysis data through the inherited print to get the code,
	 * then resolves scheme and language from the current user and returns the local description,
	 * falling back to the description.
	 */
	public String getCodeLocalDescription(String schemeCodeType, String subType,
			String codeExp, DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode(schemeCodeType, subType);
		String languageId = (String) user.getUserInfo().get("languageid");
		String sCode = print(codeExp,analysisDataExecutorDto);
		Map codeInfo= this.getSystemCodeInfo(scheme_code, languageId, subType, sCode);
		String rtnString = null;
		if (codeInfo != null) {
			rtnString = (String) codeInfo.get("localdesc");
			if (StringUtils.isEmpty(rtnString))
				rtnString = (String) codeInfo.get("description");
		}
		return rtnString;
	}
	
	/**
	 * 查询代码描述信息.
	 * <p>
	 * @param schemeCodeType String
	 * 			种别代码类型
	 * @param type
	 *            String 代码类型
	 * @param code
	 *            String 代码号码
	 * @return String 返回名称
	 */
	public String getCodeDescription(String schemeCodeType, String type,String code) {
		User user = UserLocalForServer.getUser();
		// Scheme code and language both come from the current user; only the description column is
		// returned, with no local-description fallback.
		String schemeCode= user.getSchemeCode(schemeCodeType,type);
		String languageid = (String) user.getUserInfo().get("languageid");
		Map codeInfo = this.getSystemCodeInfo(schemeCode, languageid, type, code);
		String rtnString = null;
		if (!MapUtil.isEmpty(codeInfo)) {
			rtnString = (String) codeInfo.get("description");
		}
		return rtnString;
	}
	/**
	 * 查询代码描述信息.
	 * <p>
	 * @param schemeCode String
	 * 			种别代码号码
	 * @param languageid String
	 * 			语言码
	 * @param type
	 *            String 代码类型
	 * @param code
	 *            String 代码号码
	 * @return String 返回名称
	 */
	public String getCodeDescription(String schemeCode,String languageid,String type,
			String code) {
		Map codeInfo = this.getSystemCodeInfo(schemeCode, languageid, type, code);
		String rtnString = null;
		if (codeInfo != null) {
			// Only the localdesc column is read, so this returns null when the language has no
			// local description even if a default description exists; consolidateQueryRecorder
			// uses this method for the singular unit text.
			rtnString = (String) codeInfo.get("localdesc");
		}
		return rtnString;
	}

	/**
	 * 获得代码的描述
	 **/
	public String getCodeDescription(String schemeCodeType,String subtype,String code_exp,DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		User user = UserLocalForServer.getUser();
		// Here the scheme code is resolved from the scheme type alone; subtype is used only as the
		// code type in the lookup.
		String scheme_code = user.getSchemeCode(schemeCodeType);
		String languageid = (String) user.getUserInfo().get("languageid");
		String sCode=print(code_exp,analysisDataExecutorDto);
		Map codeInfo = this.getSystemCodeInfo(scheme_code, languageid, subtype,sCode);
		String rtnString = null;
		if (codeInfo != null) {
			rtnString = (String) codeInfo.get("description");
		}
		return rtnString;
	}

	/**
	 * 查询代码描述信息.
	 * <p>
	 * 
	 * @param schemeCode
	 *            String 代码种类
	 * @param languageid
	 *            String 使用语言种类
	 * @param type
	 *            String 代码类型
	 * @param code
	 *            String 代码号码
	 * @return String 返回名称
	 */
	public String getCodeNote(String schemeCode,String languageid,String type,
			String code) {
		Map codeInfo = this.getSystemCodeInfo(schemeCode, languageid, type, code);
		if (!MapUtil.isEmpty(codeInfo)) {
			// The plural unit text is kept in the note column; null is returned when no row
			// matches.
			return (String) codeInfo.get("note");
		}
		return null;
	}
	
	/**
	 * 从数据库中查询代码信息.
	 * <p>
	 * 
	 * @param schemeCode
	 *            String 代码种类
	 * @param lanugageId
	 *            String 使用语言种类
	 * @param codeType
	 *            String 代码类型
	 * @param code
	 *            String 代码号码
	 * @return Map 代码信息
	 */
	private Map getSystemCodeInfo(String schemeCode,String lanugageId,String codeType,String code){
		DAOQueryMeta queryMeta = new DAOQueryMeta();
		// The language filter sits in the join condition rather than the where clause, so a code
		// without a local row for that language is still returned, with localdesc null.
		StringBuffer sql = new StringBuffer(
				"select fmcode.code, fmcode.description, fmcode.note,fmcode.note1," +
				"\nfmcodelocaldesc.localdesc from fmcode left join fmcodelocaldesc " +
				"\non fmcode.code=fmcodelocaldesc.code and fmcode.type=fmcodelocaldesc.type " +
				"\nand fmcodelocaldesc.languageid=? where " +
				"\nfmcode.type=? and fmcode.code=? and schemecode=? ");
		queryMeta.setSql(sql.toString());
		Map codeInfo = null;
		try{
			// Bound in placeholder order: language id for the join, then type, code and scheme
			// code for the where clause; the array and the SQL must stay in step.
			Object[] parameters=new Object[4];
			parameters[0]=lanugageId;
			parameters[1]=codeType;
			parameters[2]=code;
			parameters[3]=schemeCode;
			queryMeta.setParameters(parameters);
			Collection resultSet = this.daoExecutor.executeQuery(queryMeta);
			if(!CollectionUtils.isEmpty(resultSet)){
				// Only the first row is used; if several rows match, which one wins depends on the
				// order the database returns.
				codeInfo = (Map)resultSet.iterator().next();
			}
		}catch(DAORuntimeException e){
			// A DAO failure is logged and becomes a null result, which callers treat the same as
			// no match.
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
		return codeInfo;
	}
	/**
	 * @param tracer The tracer to set.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	/**
	 * @param daoExecutor The daoExecutor to set.
	 */
	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}
	/**
	 * @param dataBox The dataBox to set.
	 */
	public void setDataBox(DataBox dataBox) {
		this.dataBox = dataBox;
	}
	
	/**
	 * Uses scheme type "7" with codeType as subtype; a count of 1 gives the local description,
	 * above 1 the note, and null, zero or negative gives the empty string.
	 */
	public String getPiecesUnitDescOrNote(Integer pcs, String pcsUtCode,String codeType) {
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("7", codeType);
		String languageId = (String) user.getUserInfo().get("languageid");
		String pcsUnitDesc = "";
		if(pcs!=null){
			if (pcs.intValue() == 1) {
				pcsUnitDesc = this.getCodeLocalDescription(scheme_code,languageId,
						codeType, pcsUtCode);
			} else if (pcs.intValue() > 1) {
				pcsUnitDesc = this.getCodeNote(scheme_code,languageId,codeType, pcsUtCode);
			}
		}
		return pcsUnitDesc;
	}
	
	/**
	 * Same rule for decimal counts, but intValue truncates first: 1.5 counts as 1 and gets the
	 * singular text, while 0.5 becomes 0 and returns the empty string.
	 */
	public String getInnerPiecesUnitDescOrNote(BigDecimal pcs, String pcsUtCode,String codeType) {
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("7", codeType);
		String languageId = (String) user.getUserInfo().get("languageid");
		String pcsUnitDesc = "";
		if(pcs!=null){
			if (pcs.intValue() == 1) {
				pcsUnitDesc = this.getCodeLocalDescription(scheme_code,languageId,
						codeType, pcsUtCode);
			} else if (pcs.intValue() > 1) {
				pcsUnitDesc = this.getCodeNote(scheme_code,languageId,codeType, pcsUtCode);
			}
		}
		return pcsUnitDesc;
	}
	
	
	/**
	 * 根据集合中的"纸箱个数字段"判断属于"单数"还是"复数"，从而通过单位代码（已转码）在fmcode表中查找相应的单位描述
	 * @param collections
	 * @param pcsField
	 * @param unitField
	 * @param defaultUtField
	 * @param codeType
	 * @param destUnitName
	 * @param dataSource
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void getFmCodeDescOrNoteInCollections(List collections, String pcsField ,String unitField,String defaultUtField ,String codeType, String destUnitName,DataAnalysisDataExecutorDto dataSource) 
			throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("7", codeType);
		String languageId = (String) user.getUserInfo().get("languageid");
		String pcsUnitDesc = null;
		//统计同一种类货物的单位个数，大于1的情况下该货物的单位用DEFAULT_UT
		Map unitMap = new HashMap();
		// An empty or null list is replaced by the data source's detail rows, so the descriptions
		// are written into those rows instead.
		if(CollectionUtils.isEmpty(collections)){
			collections = (List)dataSource.getDataSource().getDetails();
		}
		if(!CollectionUtils.isEmpty(collections)){
			for(Iterator it = collections.iterator();it.hasNext();){
				Map rowMap = (Map)it.next();
				String unit = (String)getValueFromContext(unitField,rowMap,null);//单位代码
				if(!unitMap.containsKey(unit)){
					unitMap.put(unit, unit);
				}
			}
			for(Iterator it = collections.iterator();it.hasNext();){
				Map rowMap = (Map)it.next();
				Integer pcs = (Integer)getValueFromContext(pcsField,rowMap,null);
				pcsUnitDesc = null;
				String unit = null;
				// With two or more distinct units, for example rows in CTN and BOX, every row uses
				// the default unit; with a single unit each row keeps its own code.
				if(!MapUtil.isEmpty(unitMap)&&unitMap.keySet().size()>1){//同种商品有多种单位，使用默认的单位
					unit = print(defaultUtField,rowMap,dataSource);//默认单位
					// When the default unit expression yields nothing, the expression text itself
					// is used as the unit code.
					if(StringUtils.isEmpty(unit)) unit = defaultUtField;
				}else{
					unit = (String)getValueFromContext(unitField,rowMap,null);
				}
				// A count of 1 gets the local description and above 1 the note; a null, zero or
				// negative count leaves null in the destination field.
				if(pcs!=null&&pcs==1){
					pcsUnitDesc = this.getCodeLocalDescription(scheme_code,languageId,codeType, unit);
				}else if(pcs!=null&&pcs>1){
					pcsUnitDesc = this.getCodeNote(scheme_code,languageId,codeType, unit);
				}
				// The destination key is written for each row, so an earlier value under that name
				// is overwritten, even with null.
				rowMap.put(destUnitName, pcsUnitDesc);
			}
		}
	}

	
	/**
	 * 
	 * @param containerType
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String getContainerTypeDesc(String containerType) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException{
		// Empty input or no matching row returns the empty string rather than null.
		String desc = "";
		if(!StringUtils.isEmpty(containerType)){
			User user = UserLocalForServer.getUser();
			// Scheme type "6" selects the container type scheme, here and in the other container
			// lookups.
			String schemeCode = user.getSchemeCode("6");
			Map containerInfo = getConatinerInfor(schemeCode, containerType);
			if(!MapUtil.isEmpty(containerInfo)){
				desc = (String)containerInfo.get("description");
			}
		}
		return desc;
	}
	
	/**
	 * For each row, evaluates contTypeName through print to get the container code and looks it
	 * up. The description goes under contTypeDescName, or over the contTypeName key itself when no
	 * description name is given; rows without a match are left unchanged.
	 */
	public void getContainerTypeDescIncollections(List collections,String contTypeName,String contTypeDescName,DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException{
		String desc = "";
		if(!StringUtils.isEmpty(contTypeName)&&!CollectionUtils.isEmpty(collections)){
			User user = UserLocalForServer.getUser();
			String schemeCode = user.getSchemeCode("6");
			for(Iterator it = collections.iterator();it.hasNext();){
				Map rowMap = (Map)it.next();
				String containerType = print(contTypeName,rowMap,null);
				Map containerInfo = getConatinerInfor(schemeCode, containerType);
				if(!MapUtil.isEmpty(containerInfo)){
					desc = (String)containerInfo.get("description");
					if(StringUtils.isEmpty(contTypeDescName)){
						rowMap.put(contTypeName, desc);
					}else{
						rowMap.put(contTypeDescName, desc);
					}
				}
			}
		}
	}
	
	/**
	 * Returns the first row of loadContainerTypeInfo for the scheme and container code, or null
	 * when none matches; DAO failures are logged and rethrown wrapped in
	 * PreDefinedFunctionRuntimeException.
	 */
	private Map getConatinerInfor(String schemeCode,String containerType) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException{
		DAOBaseMeta queryMeta = null;
		List resultSet = null;
		Map containerInfo = null;
		try {
			queryMeta = daoMetaManager.loadMeta("loadContainerTypeInfo");
			// The order, scheme code then container code, must match the placeholders of the named
			// meta.
			queryMeta.setParameters(new Object[]{
				schemeCode,containerType
			});
			if(queryMeta != null){
				resultSet = (List)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
			}
			if(!CollectionUtils.isEmpty(resultSet)){
				containerInfo = (Map)resultSet.iterator().next();
			}
			return containerInfo;
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}

	/**
	 * 取出对应常量类型和序号的系统定数内容
	 * @param consttype	常量类型（同“项目编号”）
	 * @param sno	【Number】	常量序号
	 * @return	【String】	常量内容字符串
	 */
	public String loadUserConstant(String consttype,Integer sno){
		String ret = null;
		// Returns null without calling QueryUserConstant when the type is empty or the sequence
		// number is null.
		if (!StringUtils.isEmpty(consttype)&&sno!=null){
			ret = QueryUserConstant.getConstant(consttype,sno);
		}
		return ret;
	}

	/**
	 * 根据集装箱种类代码查询该代码的映射代码
	 */
	public String loadContainerTypeMapCode(String contType,String mapType) throws PreDefinedFunctionRuntimeException{
		StringBuffer ret = new StringBuffer();
		DAOBaseMeta queryMeta = null;
		List resultSet = null;
		User user = UserLocalForServer.getUser();
		String schemeCode = user.getSchemeCode("6");
		try {
			queryMeta = daoMetaManager.loadMeta("loadContainerTypeMapCode");
			// An empty container type or map type skips the query, so the method returns the empty
			// string.
			if(queryMeta!=null&&!StringUtilities.isEmpty(contType)&&!StringUtilities.isEmpty(mapType)){
				queryMeta.setParameters(new Object[]{
						schemeCode,contType,mapType
				});
				resultSet = (List)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
				if(!CollectionUtils.isEmpty(resultSet)){
					Map containerInfo = new ListOrderedMap();
					// Every matching mapcode is appended in result order with no separator, so
					// rows holding A and B yield "AB".
					for(Iterator it = resultSet.iterator();it.hasNext();){
						containerInfo = (Map)it.next();
						String val = (String)containerInfo.get("mapcode");
						ret.append(val);
					}
				}
			}
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			// Unlike getSystemCodeInfo, a DAO failure here reaches the caller after being logged.
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return ret.toString();
	}
	
	public void loadContainerTypeMapCodeInCollection(List collections,String conttypeFieldName,String mapType,String mapcodeKey) throws PreDefinedFunctionRuntimeException{
		if(!CollectionUtils.isEmpty(collections)){
			for(Iterator it = collections.iterator();it.hasNext();){
				Map rowMap = (Map)it.next();
				if(!MapUtil.isEmpty(rowMap)){
					String fieldValue = (String) rowMap.get(conttypeFieldName);
					// Once a row with a container code defaults the key to "mapcode", that key is
					// kept for all later rows, because mapcodeKey is the parameter reused across
					// iterations.
					if(!StringUtilities.isEmpty(fieldValue)&&StringUtilities.isEmpty(mapcodeKey))
					{
						mapcodeKey = "mapcode";
					}
					// The lookup runs even for rows without a container code and then returns the
					// empty string, which is still written into the row.
					String mapCode = this.loadContainerTypeMapCode(fieldValue, mapType);
					rowMap.put(mapcodeKey, mapCode);
				}
			}
		}
	}
	
	/***
	 * 根据集装箱类型代码从代码表中取出相应的字段返回
	 * @param conttype	集装箱类型代码
	 * @param rtnField	需要从代码表中取出的列名
	 * @return	按rtnField从代码表提取的数据中取出的数据
	 */
	public String getFmCtnTypeField(String conttype,String rtnField) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException{
		// A blank column name returns null without any lookup.
		if(!StringUtilities.isEmptyOrBlankString(rtnField)){
		User user = UserLocalForServer.getUser();
		String schemeCode = user.getSchemeCode("6");
			Map ctnTypeRcd = this.getConatinerInfor(schemeCode, conttype);
			if(MapUtil.isNotEmpty(ctnTypeRcd)){
				// The column name is evaluated through the inherited print against the container
				// row, and its result is returned.
				return this.print(rtnField, ctnTypeRcd, null);
			}
		}
		return null;
	}
	
	/**
	 * 根据序号在代码表（CODE_TYPE="OTHTAX"）中找到代码"TAX"+序号相应的说明@DESCRIPTION
	 * @param index
	 * @return
	 */
	public String  getCodeDescriptionForSpecialTaxes(Integer index){
		// The tax scheme comes from scheme type "3" through SchemeCodeManagerForServer, not from
		// the current user.
		String special_scheme = SchemeCodeManagerForServer.getSchemeCode("3");
		String code_type = "OTHTAX";
		// An index of 3 gives the code "TAX3".
		String special_code = "TAX"+index;
		Map mCodeInfo = FMCodeHelperForServer.loadCodeInfo(code_type, special_code, special_scheme);
		if(mCodeInfo != null){
			return (String)mCodeInfo.get("description");
		}
		return null;
	}
	
	/**
	 * @param daoMetaManager The daoMetaManager to set.
	 */
	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}
	
	/**
	 * 查询代码的描述.
	 * @param pcsUnit
	 * @param codeType
	 * @return
	 */
	public String getUnitDesc(String pcsUnit,String codeType){
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("7", codeType);
		String languageId = (String) user.getUserInfo().get("languageid");
		// Returns the empty string when no code row matches; only the description column is read,
		// not the local one.
		String pcsUnitDesc = "";
		Map codeInfo = this.getSystemCodeInfo(scheme_code, languageId, codeType, pcsUnit);	
		if(codeInfo!=null)	{
			pcsUnitDesc = (String)codeInfo.get("description");
		}	
		return pcsUnitDesc;
	}
	/**
	 * 根据类型码查本地描述,如果没有本地描述就返回描述
	 * @param code
	 * @param codeType
	 * @return
	 */
	public String getCodeLoclDesc(String code,String codeType){
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("7", codeType);
		String languageId = (String) user.getUserInfo().get("languageid");
		
		// Starts empty so no match yields the empty string; otherwise the local description is
		// used, and a null or empty one falls back to the description.
		String codeDesc="";
		Map codeInfo = this.getSystemCodeInfo(scheme_code, languageId, codeType, code);	
		if(codeInfo!=null)	{
			codeDesc = (String)codeInfo.get("localdesc");
			if(codeDesc == null || "".equals(codeDesc))
				codeDesc = (String)codeInfo.get("description");
		}	
		return codeDesc;
	}
}
