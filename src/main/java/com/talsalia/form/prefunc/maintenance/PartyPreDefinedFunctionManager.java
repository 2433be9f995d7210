package com.talsalia.form.prefunc.maintenance;

import java.awt.Image;
import com.talsalia.form.prefunc.BasePreDefinedFunctionManager;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.Map;

/**
 * PARTY相关pre-defined function.
 *
 */
public interface PartyPreDefinedFunctionManager extends
		BasePreDefinedFunctionManager {

	/**
	 * 打印PARTY信息.
	 * <p>
	 *
	 * @param partyCode 客户代码
	 * @param operation 操作代码
	 * @param dataSource data analysis查询的运行时context
	 * @return
	 * @throws PreDefinedFunctionAppException 
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public String printParty(String partyCode, String operation, DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

	/**
	 * 打印PARTY的AddressInfo信息.
	 * <p>
	 *
	 * @param partyCode 客户代码
	 * @param operation 操作代码
	 * @param addressType 地址类型
	 * @return
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public String printPartyAddressInfo(String partyCode, String operation, String addressType, DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionRuntimeException;

	/**
	 * 打印PARTY的attn信息.
	 * <p>
	 *
	 * @param params pre defined function中配置的input parameters
	 * @param dataSource data analysis查询的运行时context
	 * @return
	 * @throws PreDefinedFunctionAppException 
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public String printPartyAttn(Map params, DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

	/**
	 * 打印PARTY的Constant信息.
	 * <p>
	 *
	 * @param partyCode  客户代码
	 * @param operation 操作代码
	 * @param conditionType  常量类别(PC)
	 * @param conditionValue  对于中文繁体简体的区分
	 * @return
	 * @throws PreDefinedFunctionRuntimeException 
	 */
	public String printPartyConstantInfor(String partyCode, String operation, String conditionType, String conditionValue, String langCode, DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionRuntimeException;

	/**
	 * 打印公司图片.
	 * <p>
	 *
	 * @param companyCode  COMPANY CODE
	 * @param paramValue  对于中文繁体简体的区分
	 * @return
	 * @throws PreDefinedFunctionRuntimeException 
	 */
	public byte[] loadLogoImage(String companyCode, String paramValue) throws PreDefinedFunctionRuntimeException;

	/**
	 * 打印公司的IATA CODE
	 * <p>
	 *
	 * @param agentcode  代理代码
	 * @param countryCode 国家代码
	 * @param refPort  始发机场
	 * @return string 
	 * @throws PreDefinedFunctionAppException 
	 * @throws PreDefinedFunctionRuntimeException 
	 */
	public String getAgentIATACode(String agentcode, String countryCode, String refPort, DataAnalysisDataExecutorDto dataSource)throws PreDefinedFunctionAppException, 
	PreDefinedFunctionRuntimeException;

	/**
	 * 打印PARTY的ACCOUNT信息.
	 * <p>
	 *
	 * @param partyCode  客户代码
	 * @param operation  操作代码(对应ped里面的operation)
	 * @param ref  参考值
	 * @param billToParty  账单收货方.
	 * @param currencyCode  币值
	 * @return
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public String printPartyAccountInfor(String partyCode, String operation, String ref, String billToParty, String currencyCode)
		throws PreDefinedFunctionRuntimeException;

	/**
	 * The logo of the user's owner for the document type.
	 */
	public Image loadLogoImage(String docType) throws PreDefinedFunctionRuntimeException;

	/**
	 * The image of the party for the document type.
	 */
	public Image loadImage(String partyId, String docType) throws PreDefinedFunctionRuntimeException;

	/**
	 * The name and the city of the issuing carrier of an air waybill, by co-load type.
	 */
	public String getIssuingCarrierName(String coloadtype, String coloader, String secondParty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException;

	public String getIssuingCarrierCity(String coloadtype, String coloader, String secondParty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException;

}
