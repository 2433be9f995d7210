package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 负责SYSTEMCODE相关pre-defined function处理.
 * <p>
 *
 */
public interface SystemCodePreDefinedFunctionManager {

    /**
     * 根據調用參數中的AppLocale來決定查詢
     * 英文還是local描述.
     * 这里的参数是对当前操作员而言的
     * @param codeType
     * @param code
     * @param localLanguage
     * @return String
     */
    public String getCodeLocalDescription(String codeType, String code, String localLanguage, String appLocalLanguage);

    /**
     *根據調用參數中的AppLocale來決定查詢
     * 英文還是local描述.
     * <p>
     *
     * @param fmCodeCodeType 系统代码的code type，对应FMCODE.CODETYPE
     * @param code
     * @param fmCodeCountryCode
     * @param dataSource data analysis查询的运行时context
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String getCodeLocalDescription(String fmCodeCodeType,
                                          String code, String fmCodeCountryCode,
                                          DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     *根據調用參數中的AppLocale來決定查詢
     * 英文還是local描述.
     *
     * @param fmCodeCodeType 系统代码的code type，对应FMCODE.CODETYPE
     * @param fmCodeCode
     * @param appLocalLanguage
     * @param appLocalField 系统代码的field，对应FMCODE.FIELD
     * @return
     */
    public String getCodeDescription(String fmCodeCodeType,
                                     String fmCodeCode, String appLocalLanguage, String appLocalField);

    /**
     * 根據調用參數中的AppLocale來決定查詢
     * 英文還是local描述.
     * @param localLanguage
     *
     * @param appLocalField
     * @return
     */
    public String getCodeNote(String fmCodeCodeType, String fmCodeCode, String localLanguage,
                              String appLocalField);

    /**
     * 根據件數對應單位的代碼轉換為相應的DESC,如是負數則轉換成負數相對應的NOTE，若無在GN裡面則輸出CARTON
     * <p>
     *
     * @param countUnit 系统代码的code type，對應 <code>UNIT</code> <b>件数</b>
     * @param pieceUnitCode  單位碼
     * @param currLocalLang 对于中文繁体简体的区分
     * @return String
     */
    public String getPiecesUnitDescOrNote(Integer countUnit, String pieceUnitCode, String currLocalLang);

    /**
     * 打印unitDesc
     * <p>
     *
     * @param unitCode
     * @param currLocalLang 对于中文繁体简体的区分
     * @return
     */
    public String getUnitDesc(String unitCode, String currLocalLang);

    /**
     * 打印getCodeLoclDesc
     * <p>
     *
     * @param codeType  关联CODE.CODETYPE列
     * @param code  关联CODE.CODE列
     * @return
     */
    public String getCodeLoclDesc(String codeType, String code);

    /**
     * 打印container type DESC
     * <p>
     *
     * @param srvContainerType  柜型类型
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */    
	public String getContainerTypeDesc(
			String srvContainerType) throws PreDefinedFunctionAppException, 
			PreDefinedFunctionRuntimeException;

    /**
     *
     * 模糊查詢
     * <p>
     *
     * @param collections 其值可來自select,可以有未照顧到理值
     * @param fieldName 系统代码的field，對應FMCODE.FIELD
     * @param codeType 系统代码的code type，對應 <code>UNIT</code> <b>柜型</b>
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public void getFmCodeDescOrNoteInCollections(List collections,
                                                 String key,
                                                 String fieldName, String codeType, String fmCodeField,
                                                 String localLanguage,
                                                 DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * Works through the given collection like getFmCodeDescOrNoteInCollections, writing container
     * type descriptions into each row under fieldName.
     */
    public void getContainerTypeDescIncollections(List collections,
                                                  String value, String fieldName, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 讀取可配置參數
     * @param constantType
     * @param operator
     * @return
     */
    public String loadUserConstant(String constantType, Integer operator);

    /**
     * Looks up the FMCODE description for the given code type, code and field, using the data
     * source context.
     */
    public String getCodeDescription(String fmCodeCodeType,
                                     String fmCodeCode, String fmCodeField,
                                     DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;


    /**
     * 根據柜型代碼查詢相應的實際柜型代碼,
     * @param containerType　柜型代碼 如OPM等
     * @param constant 實際柜型代碼，無法在ctrtyp里找到相關代碼則說明該代碼為可配置部分，則在CONSTANT里找到對應的值,憑hdr.operator=operator and
     * @return constType=unitCode
     */
    public String loadContainerTypeMapCode(String containerType, String constant)
            throws PreDefinedFunctionRuntimeException;

    /**
     * 添加add in Collection类似上面方法
     * @param collections 沒有分五份的值
     * @param unitCode 引用欄位為obrctrinf.ctype
     */
    public void loadContainerTypeMapCodeInCollection(List collections,
            String unitCode, String constant, String fieldName)
            throws PreDefinedFunctionRuntimeException;

    /**
     * Returns the named field of the container type record.
     */
    public String getFmCtnTypeField(String containerType, String fieldName)
            throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;


    /**
    * 根据exrate_taxes_id返回相应的tax的描述，用于aes申报打印
    */
    public String getCodeDescriptionForSpecialTaxes(Integer exrateTaxesId);

    /**
    *
    * <p>
    * Title: 打印 innerPiecesUnitDesc
    * </p>
    * <p>
    *@param pieces
    *@param unitCode
    *@param currLocalLang
    *@return
    * </p>
    */
    public String getInnerPiecesUnitDescOrNote(BigDecimal pieces, String unitCode, String currLocalLang);

	/**
	* <p>
	* Description: 根据参数获取hawb在本地语言描述<br>
	* </p>
	*/
    public String getCodeDescriptionForLocalLanguage(String appLocalLanguage, String lang,String fieldName, String job_unid)
            throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;









}
