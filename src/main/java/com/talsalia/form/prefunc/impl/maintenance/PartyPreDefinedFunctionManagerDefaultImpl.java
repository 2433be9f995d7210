/*
 * Resolves party values for printed forms. Most methods load a named query meta from
 * daoMetaManager, bind its parameters and run it through daoExecutor, then pass the first row's
 * map and a print expression to the inherited print method. Several methods try a separated list
 * of types in order and stop at the first one that returns a row. Logo bytes come from the
 * document service looked up on the kernel bus. DAO failures are logged through tracer and
 * rethrown as PreDefinedFunctionRuntimeException, so all three collaborators must be set through
 * their setters before any call.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.helper.CityHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.service.SYDocManager;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.maintenance.PartyPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class PartyPreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements
		PartyPreDefinedFunctionManager {

	/**
	 * Keys that printPartyAttn reads from its parameters map; FIELD_SPLITOR separates the address
	 * types given to printPartyAddressInfo.
	 */
	public static final String PARTY_ID = "partyId";
	public static final String ADDRESS_TYPE = "addressType";
	public static final String PRINT_EXP = "printExp";
	public static final String FIELD_SPLITOR = ",";
	
	public static final String ATTN_BIZTYPE = "bizType";
	public static final String ATTN_CONTACTTYPE = "contactType";
	
	/**
	 * Keys read from the "loadDocId" row and from the map the document service returns for a
	 * document and its detail entries.
	 */
	public static final String DOC_UNID = "sydocunid";
	public static final String UNID = "unid";
	public static final String DOC_DTLS= "docdtls";
	public static final String DOC_TYPE = "doctype";
	public static final String DOC = "doc";
	
	/**
	 * Used only to log a failure before it is wrapped and rethrown or turned into a null result.
	 */
	private TraceProducer tracer;

	private DAOMetaManager daoMetaManager;

	private DAOExecutor daoExecutor;

	// if partyID is null,return empty String
	public String printParty(String partyId, String printExp,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		Map partyInfo = null;
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		String rtnValue = "";
		// Null or empty partyId returns "" without running a query.
		if (StringUtils.isEmpty(partyId)) {
			return rtnValue;
		}
		try {

			// If no meta is registered under this name, resultSet stays null and the empty check
			// below returns "".
			queryMeta = this.daoMetaManager.loadMeta("loadPartyInfo");

			if (null != queryMeta) {
				queryMeta.setParameters(new Object[] { partyId });
				resultSet = (List) this.daoExecutor
						.executeQuery((DAOQueryMeta) queryMeta);
			}

			if (CollectionUtils.isEmpty(resultSet)) {
				return rtnValue;
			}

			// Only the first row is printed, even when the query returns several.
			partyInfo = (Map) resultSet.iterator().next();
			if (MapUtil.isEmpty(partyInfo)) {
				return rtnValue;
			}

			// The third argument to print is null here, whatever dataSource was passed in.
			rtnValue = print(printExp, partyInfo, null);

		} catch (DAORuntimeException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return rtnValue;
	}

	/**
	 * Tries each address type in order. For "B,C" it queries B first and prints C's row only when
	 * B has no non-empty row. Returns null, not "", when no type matches.
	 */
	public String printPartyAddressInfo(String partyId,
			String addressTypeSequence, String printExp,
			DataAnalysisDataExecutorDto dataExecutorDto)
			throws PreDefinedFunctionRuntimeException {

		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		Map partyAddrInfo = null;
		String rtnValue = null;

		// A null or empty sequence falls back to the single address type "C".
		if (StringUtils.isEmpty(addressTypeSequence)) {
			addressTypeSequence = "C";
		}

		try {
			List addressTypeList = StringUtilities.splitString(
					addressTypeSequence, FIELD_SPLITOR);
			if (CollectionUtils.isEmpty(addressTypeList)) {
				return rtnValue;
			}

			for (Iterator it = addressTypeList.iterator(); it.hasNext();) {

				String addressType = (String) it.next();
				queryMeta = this.daoMetaManager.loadMeta("loadPartyAddressInfo");
				if (null != queryMeta) {
					queryMeta
							.setParameters(new Object[] { addressType, partyId });
					resultSet = (List) this.daoExecutor
							.executeQuery((DAOQueryMeta) queryMeta);
				}

				if (CollectionUtils.isEmpty(resultSet)) {
					continue;
				}

				partyAddrInfo = (Map) resultSet.iterator().next();
				if (MapUtil.isEmpty(partyAddrInfo)) {
					continue;
				}

				// The first type that yields a non-empty row wins, and its row is printed with the
				// caller's data executor.
				rtnValue = print(printExp, partyAddrInfo, dataExecutorDto);
				break;

			}
		} catch (DAORuntimeException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		} catch (PreDefinedFunctionAppException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}

		return rtnValue;

	}

	/**
	 * The contact type, business type, party id and print expression all come from the parameters
	 * map under the key constants above. Absent keys give null values.
	 */
	public String printPartyAttn(Map parameters,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		
		String contactType = (String) parameters.get(ATTN_CONTACTTYPE);
		String attnBizType = (String) parameters.get(ATTN_BIZTYPE);
		String partyId = (String) parameters.get(PARTY_ID);
		String printExp = (String) parameters.get(PRINT_EXP);
		Map partyInfoMap = null;
		// With no partyId, or when no contact row is found, print receives a null map.
		if (!StringUtils.isEmpty(partyId))
			partyInfoMap =queryPartyAttn(partyId,attnBizType,contactType);
		return print(printExp, partyInfoMap, dataSource);
	}

	/**
	 * Takes one of two query routes. Without a contact type it delegates to
	 * queryCompanyAttnWithoutContactType. With one, it tries each business type against
	 * "loadPartyAttnInfoWithConttype" until a type returns rows. Returns the first row, or null.
	 */
	private Map queryPartyAttn(String partyId,
			String attnBizType,String contactType ) throws PreDefinedFunctionRuntimeException {

		if (StringUtils.isEmpty(partyId))
			return null;

		List partyAttnLst=null;
		DAOBaseMeta queryMeta = null;

		// 首先根据党派,和业务类型,获取联系人名字
		if (StringUtils.isEmpty(contactType)) {
			partyAttnLst=queryCompanyAttnWithoutContactType(partyId,attnBizType);
		}else {
			
			// A contact type with an empty business type runs no query, so null is returned.
			if (StringUtils.isNotEmpty(attnBizType)){
																
				// StringUtils.split drops empty tokens, so "A,,B" gives ["A","B"]. It returns null
				// only for null input, which the check above already excludes.
				String[] bizTypeList = StringUtils.split(attnBizType, ",");// 分割
				
				// 如果业务类型为空,返回的是空的
				if (bizTypeList == null)
					return null;
				

				try {
					for (int i = 0; i < bizTypeList.length; i++) {
						String bizType = bizTypeList[i];

						queryMeta = this.daoMetaManager
								.loadMeta("loadPartyAttnInfoWithConttype");
						if (null != queryMeta) {
							queryMeta
									.setParameters(new Object[] { bizType,contactType,partyId });
							partyAttnLst = (List) this.daoExecutor
									.executeQuery((DAOQueryMeta) queryMeta);
						}
						
						// Stops at the first business type whose query returns rows. Later types
						// are not queried.
						if (!partyAttnLst.isEmpty()) {
							break;
						}
					}
					
				} catch (DAORuntimeException e) {
					this.tracer.logError(ObjectUtilities.printExceptionStack(e));
					throw new PreDefinedFunctionRuntimeException(e);
				}
				
			}
			
		}

		Map res=null;
		
		// CollectionUtils.isEmpty treats null as empty, so an unqueried path yields null.
		if (!CollectionUtils.isEmpty(partyAttnLst)) {
			res = (Map) partyAttnLst.get(0);
		}
		
		
		return res;
	}

	/**
	 * Queries "loadPartyAttnInfo" for each comma-separated business type in order and returns the
	 * row list of the first type that has rows. Returns null when companyid or the type string is
	 * empty.
	 */
	private List queryCompanyAttnWithoutContactType(String companyid,
			String bizTypeConditionStr)
			throws PreDefinedFunctionRuntimeException {
		if (StringUtils.isEmpty(companyid))
			return null;

		List attLst = null;
		DAOBaseMeta queryMeta = null;

		if (StringUtils.isNotEmpty(bizTypeConditionStr)) {
			
			String[] bizTypes = StringUtils.split(bizTypeConditionStr, ",");// 分割

			if (bizTypes != null) {
				try {

					for (int i = 0; i < bizTypes.length; i++) {
						String bizType = bizTypes[i];

						queryMeta = this.daoMetaManager.loadMeta("loadPartyAttnInfo");
						if (null != queryMeta) {
							queryMeta
									.setParameters(new Object[] { bizType,companyid });
							attLst = (List) this.daoExecutor
									.executeQuery((DAOQueryMeta) queryMeta);
						}
						// Only a non-empty result ends the loop. An empty list moves on to the
						// next business type.
						if (!attLst.isEmpty()) {
							if (attLst.size() > 1) {

								for (int k = 1; k < attLst.size(); k++) {
									attLst.remove(k);
								}
							}
						
							break;
						}
					}

				} catch (DAORuntimeException e) {
					this.tracer.logError(ObjectUtilities.printExceptionStack(e));
					throw new PreDefinedFunctionRuntimeException(e);
				}

			}
		}
		return attLst;
	}

	/**
	 * Tries each "|"-separated business type with "loadPartyConstantInfo". If none returns rows,
	 * it retries once with "loadPartyConstantInfoWithNoBiztype", which binds only contType,
	 * ownerId and partyId. Returns null when both steps find nothing.
	 */
	public String printPartyConstantInfor(String contType, String ownerId,
			String partyId, String bizType, String printExp,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionRuntimeException {

		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		Map partyConstantInfo = null;
		String rtnValue = null;

		try {
			List bizTypeLst = StringUtilities.splitString(bizType, "|");
			// The null check guards a null result from splitString before the list is iterated.
			if (null != bizTypeLst && !CollectionUtils.isEmpty(bizTypeLst)) {
				for (Iterator it = bizTypeLst.iterator(); it.hasNext();) {
					String bizTypeStr = (String) it.next();
					queryMeta = this.daoMetaManager.loadMeta("loadPartyConstantInfo");
					if (null != queryMeta) {
						queryMeta.setParameters(new Object[] { contType,
								ownerId, partyId, bizTypeStr });
						resultSet = (List) this.daoExecutor
								.executeQuery((DAOQueryMeta) queryMeta);
					}

					if (!CollectionUtils.isEmpty(resultSet))
						break;
				}
			}

			// The fallback also runs when bizType produced no tokens, so the query without a
			// business type is the last resort in every case.
			if (CollectionUtils.isEmpty(resultSet)) {

				queryMeta = this.daoMetaManager
						.loadMeta("loadPartyConstantInfoWithNoBiztype");

				if (null != queryMeta) {
					queryMeta.setParameters(new Object[] { contType, ownerId,
							partyId });
					resultSet = (List) this.daoExecutor
							.executeQuery((DAOQueryMeta) queryMeta);
				}
			}

			if (CollectionUtils.isEmpty(resultSet)) {
				return rtnValue;
			}

			partyConstantInfo = (Map) resultSet.iterator().next();
			if (MapUtil.isEmpty(partyConstantInfo)) {
				return rtnValue;
			}

			// The first row found by either query is printed with the caller's data executor.
			rtnValue = print(printExp, partyConstantInfo, analysisDataExecutorDto);

		} catch (DAORuntimeException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		} catch (PreDefinedFunctionAppException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}

		return rtnValue;
	}

	/**
	 * Tries each "|"-separated business type against "loadPartyAccountInfo" and prints the first
	 * non-empty row. Returns null when nothing matches.
	 */
	public String printPartyAccountInfor(String partyId, String ownerId,
			String bizType, String accountType, String printExp)
			throws PreDefinedFunctionRuntimeException {

		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		Map partyConstantInfo = null;
		String rtnValue = null;

		// An empty bizType is replaced by "*", which is bound as a query parameter like any other
		// type.
		if (StringUtils.isEmpty(bizType)) {
			bizType = "*";
		}

		try {
			List bizTypeLst = StringUtilities.splitString(bizType, "|");
			// A blank accountType returns null before any query runs.
			if (CollectionUtils.isEmpty(bizTypeLst)
					|| StringUtilities.isEmptyOrBlankString(accountType)) {
				return rtnValue;
			}

			for (Iterator it = bizTypeLst.iterator(); it.hasNext();) {
				String bizTypeStr = (String) it.next();
				queryMeta = this.daoMetaManager.loadMeta("loadPartyAccountInfo");
				if (null != queryMeta) {
					queryMeta.setParameters(new Object[] { accountType,
							bizTypeStr, partyId, ownerId });
					resultSet = (List) this.daoExecutor
							.executeQuery((DAOQueryMeta) queryMeta);
				}

				if (CollectionUtils.isEmpty(resultSet)) {
					continue;
				}

				partyConstantInfo = (Map) resultSet.iterator().next();
				if (MapUtil.isEmpty(partyConstantInfo)) {
					continue;
				}
				// As in printParty, print gets null as its third argument.
				rtnValue = print(printExp, partyConstantInfo, null);
				break;
			}

		} catch (DAORuntimeException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		} catch (PreDefinedFunctionAppException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}

		return rtnValue;

	}

	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}

	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}

	/**
	 * Runs a DAOMeta through the no-filter DAOFactory instance. A SQLException is logged and
	 * turned into a null return instead of being thrown.
	 */
	protected final List queryDataNoEmptyMap(DAOMeta dao) {
		try {
			return DAOFactory.getNoFilterInstance()
					.executeQueryWithModelData(dao);
		} catch (SQLException e) {
			this.tracer.logError("[exec querry error:]", e);
			return null;
		}
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	/**
	 * 根据DocType得到本企业的LogoImage，该方法只做logo，不做普通图片
	 */
	@Override
	public Image loadLogoImage(String docType)
			throws PreDefinedFunctionRuntimeException {
		// The owner comes from the user held by UserLocalForServer for the current server call.
		// Its logo is then loaded and decoded through loadImage.
		String ownerID = UserLocalForServer.getUser().getOwnerID() ;
		return loadImage(ownerID, docType) ;
	}

	/**
	 * 根据传入的owner partyId获取相关image
	 * 
	 * @param partyId
	 *            owner partyId
	 * @param docType
	 *            图片在SYDOC中的docType
	 * @return 图片
	 */
	@Override
	public Image loadImage(String partyId, String docType)
			throws PreDefinedFunctionRuntimeException {
		// Null bytes mean no matching document, and null is returned without decoding.
		byte[] bytes = loadLogoImage(partyId, docType);
		if(bytes == null){
			return null ;
		}
		InputStream buffin = new ByteArrayInputStream(bytes);
		try {
			// ImageIO.read returns null when no installed reader can decode the bytes, so a null
			// image can also mean an unreadable format.
			BufferedImage img = ImageIO.read(buffin) ;
			return img ;
		} catch (IOException e) {
			// Unlike the byte loader, a decode failure here is logged and yields null instead of
			// an exception.
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			return null;
		}
	}

	@Override
	public byte[] loadLogoImage(String partyId, String docType) throws PreDefinedFunctionRuntimeException {
		// The document service is looked up by name on the kernel bus on every call.
		SYDocManager docManager = (SYDocManager) MKernelBusFactory.getBus().getService("sydocManager");
		byte[] byteRet = null;
		Map pkMap = new HashMap();
		try {
			DAOBaseMeta queryMeta = this.daoMetaManager.loadMeta("loadDocId");
			// An empty docType, or no registered "loadDocId" meta, skips all lookups and returns
			// null.
			if (queryMeta != null && !StringUtilities.isEmpty(docType)) {
				queryMeta.setParameters(new Object[] { partyId });
				List docIds = (List) this.daoExecutor
						.executeQuery((DAOQueryMeta) queryMeta);
				if (CollectionUtils.isNotEmpty(docIds)) {
					// Only the first document id row is used. Its sydocunid value is cast to Long
					// and put under "unid" as the primary key for findSydocByPK.
					Map docMap = (Map) docIds.get(0);
					Long sydocunid = (Long) docMap.get(DOC_UNID);
					pkMap.put(UNID, sydocunid);
					Map syDocDtl = docManager.findSydocByPK(pkMap);
					if (syDocDtl != null) {
						List syDocDtls = (List) syDocDtl.get(DOC_DTLS);
						for(Iterator iterator = syDocDtls.iterator(); iterator.hasNext();) {
							Map _map = (Map) iterator.next();
							// Scans the document's detail entries for the requested docType and
							// returns the first one that holds non-null bytes. A matching entry
							// with null bytes is skipped.
							if (docType.equals(_map.get(DOC_TYPE))) {
								byteRet = (byte[]) _map.get(DOC);
								if (byteRet == null) {
									continue;
								}
								break;
							}
						}
					}
				}
			}
			return byteRet;
		} catch (Exception e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}

	/**
	 *
	 * @param coloadtype  BI or CI -> coloader
	 */
	@Override
	public String getAgentIATACode(String coloadtype, String coloader,
			String secondParty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Stays null when both party ids are empty, whereas getIssuingCarrierName returns "" in
		// that case.
		String iatacode=null;
		if(StringUtils.isNotEmpty(coloader)||StringUtils.isNotEmpty(secondParty)){

			// "CI" matches in any case but "BI" only exactly. For example, "ci" reads the coloader
			// and "bi" reads secondParty. Any other type, including null, reads secondParty.
			if( "CI".equalsIgnoreCase(coloadtype)
					|| "BI".equals(coloadtype))
				iatacode= printParty(coloader, "$V{iatacode}",
						analysisDataExecutorDto);
			else
				iatacode= printParty(secondParty, "$V{iatacode}",
						analysisDataExecutorDto);

		}

		return iatacode;
	}

	@Override
	public String getIssuingCarrierName(String coloadtype, String coloader,
			String secondParty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Same choice of party as getAgentIATACode, but it prints the row's fullname value.
		String carrierInfo="";
		if(StringUtils.isNotEmpty(coloader)||StringUtils.isNotEmpty(secondParty)){

			if( "CI".equalsIgnoreCase(coloadtype)
					|| "BI".equals(coloadtype))
				carrierInfo= printParty(coloader, "$V{fullname}",
						analysisDataExecutorDto);
			else
				carrierInfo= printParty(secondParty, "$V{fullname}",
						analysisDataExecutorDto);

		}

		return carrierInfo;
	}

	@Override
	public String getIssuingCarrierCity(String coloadtype, String coloader,
			String secondParty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// If the chosen party id is empty while the other is set, printParty returns "" and the
		// result stays "".
		String cityDesc="",city="",ctry="";
		if(StringUtils.isNotEmpty(coloader)||StringUtils.isNotEmpty(secondParty)){

			if( "CI".equalsIgnoreCase(coloadtype)
					|| "BI".equals(coloadtype)){
				// Each printParty call runs its own "loadPartyInfo" query, so resolving one city
				// takes two queries.
				city= printParty(coloader, "$V{city}",analysisDataExecutorDto);
				ctry= printParty(coloader, "$V{country}",analysisDataExecutorDto);
				// The city description is looked up only when both country and city are non-empty.
				// Otherwise "" is returned.
				if(!StringUtil.isEmpty(ctry) && !StringUtil.isEmpty(city))
					cityDesc = CityHelperForServer.loadCityDesc(ctry, city);
			}else{
				// Same lookup as the branch above, but for secondParty.
				city= printParty(secondParty, "$V{city}",analysisDataExecutorDto);
				ctry= printParty(secondParty, "$V{country}",analysisDataExecutorDto);
				if(!StringUtil.isEmpty(ctry) && !StringUtil.isEmpty(city))
					cityDesc = CityHelperForServer.loadCityDesc(ctry, city);
			}
			

		}

		return cityDesc;
	}

}
