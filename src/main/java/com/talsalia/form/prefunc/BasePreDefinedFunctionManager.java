package com.talsalia.form.prefunc;

import java.math.BigDecimal;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.List;
import java.util.Map;

/**
 * Contract for the predefined functions used during form data analysis. Nearly every method takes
 * the executor DTO as its last argument, and that DTO is the shared state the functions read from
 * and write to. Both exception types are checked, so callers must handle or declare each of them.
 */
public interface BasePreDefinedFunctionManager {

    /**
     * 根据传入的键值，获得相应的数值
     * @param key
     * @param decodeKey
     * @param primaryKey
     * @param defaultValue
     * @param data
     * @return Object 返回的相应的数值
     */
    public Object getValueWithMatchingCriterion(String key,String decodeKey,Map primaryKey,Map defaultValue,
                                                    DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;
    /**
     * 获得的参数值，格式化成变量
     * @param formatStr 格式化字符串
     * @param objectMap 变量列表
     * @param data ：条件对象
     * @return String 格式化后的字符串
     */
    public String print(String formatStr,Map objectMap,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 直接取得参数值
     * @param constantStr ：格式化字符串
     * @return String 格式化后的字符串
     */
    public String print(String constantStr,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *将几行字符串转换成一个字符串，并用分割符号隔开
     * @param constantArray
     * @param data
     * @return String
     */
    public String printLines(String[] constantArray,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *将几行字符串转换成一个字符串，并用分割符号隔开，包括一行字符串为title
     * @param title 标题
     * @param constantArray
     * @return String
     */
    public String printTitle(String title, String constantArray,String separator,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 直接通过分割符取得参数值
     * @param constantArray
     * @param key
     * @return String 格式化后的字符串
     */
    public String printWithSeparator(String[] constantArray ,String key,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *合并不同的集合，并通过主键判断是否重复
     * @param target
     * @param source
     * @param key
     * @return List
     */
    public List combineDifferentListByKeyField(List target, List source, String key) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 根据传入的集合，打印出该集合中的一字段值，并赋值在相应的字段上
     * @param collectionName
     * @param fieldName
     * @return String 返回的相应的数值
     */
    public String printSingleFieldInCollection(String collectionName,String fieldName,String attributeName,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *  根据传入的集合，打印出该集合中的一字段值或多字段值 ，并在多字段情况下，赋值在相应的字段上
     * @param currentList
     * @param fieldArray
     * @param attributeName
     * @return String
     */
    public String printFieldsInCollection(List currentList,String[] fieldArray,String attributeName,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *  根据传入的集合，打印出该集合中的一字段值或多字段值 ，并在多字段情况下，赋值在相应的字段上 还要处理的传入字段少于字段数的默认填充模式 0：左模式 1：右模式
     * @param currentList
     * @param fieldArray
     * @param attributeName
     * @return String
     */
    public String printFieldsInCollection(List currentList,String[] fieldArray,String attributeName,boolean leftOrRight,String defaultFill,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 根据传入的集合，计算该集合中的一字段值，并赋值在相应的字段上
     * @param collectionName
     * @param fieldName
     */
    public void calculateInCollection(String collectionName,String fieldName,String attributeName,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *  根据传入的集合，计算该集合中的一字段值
     * @param collectionName
     * @param attributeName
     */
    public void calculateInCollection(String collectionName,String attributeName,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 根据传入的集合，计算该集合中的一字段值，并返回
     * @param collectionName
     * @param fieldName
     */
    public Object calculateForCollection(String collectionName,String fieldName,String attributeName,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 去除当前数据中的最后一行
     */
    public void trimLastLineInCollection(DataAnalysisDataExecutorDto data);

    /**
     * 根据传入的字符串，和要找出的字符串，找出该String中，在该字符串中出现的次数
     * @param targetStr
     * @param findStr
     * @return int 出现的次数
     */
    public int getCountInString(String targetStr,String findStr);

    /**
     * 根据字符串规定，在结尾补上空格
     * @param str
     * @param count
     * @param currentCount
     * @return String 返回的相应的数值
     */
    public String appendEmptyLineToStr(String str,int count ,int currentCount,DataAnalysisDataExecutorDto data);

    /**
     * 增加一行数据
     * @param jobType
     */
    public void addRow(String jobType,Map jobUnidMap,DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 结尾补上值
     *
     * @param sourceStr
     * @param tagList
     * @return
     */
    public String preAppendLines(String sourceStr,List tagList,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *根据传入的左值，转换模式，右值，对左值计算为左值
     * @param left
     * @param right
     * @param mode
     * @param target
     */
    public void calculator(java.lang.String left,java.lang.String right,java.lang.String mode,java.lang.String target,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *  根据传入的集合，打印出该集合中的一字段值 ，并在多字段情况下，赋值在相应的字段上
     * @param currentList
     * @param fieldName
     * @param attributeName
     * @return String
     */
    public String printSingleFieldInCollection(List currentList,String fieldName,String attributeName,boolean isLeftOrRight,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *  根据传入的字符串 ，取指定的默认填充字符避免传入的字段为空
     * @param attr
     * @param targetFieldName
     * @param leftOrRight
     * @return String
     */
    public String printWithSeparator(String[] attr,String targetFieldName,boolean leftOrRight,DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;


    /**
     *  推送SUM记录到数据库
     * @param curentSuffix
     * @param targetFields
     * @param easyFields
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public void pushSummaryRecord(String curentSuffix,String[] targetFields,String[] easyFields,DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;


    /**
     * Appends empty lines to the text so that it fills the lines given.
     */
    public String appendEmptyLineToStr(String str, int strCount, int n, int number, DataAnalysisDataExecutorDto dataSource);

    public String appendEmptyLineToStr(String str, int strCount, int n, int number1, int number2, String conditonStr,
            DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * Calculates a field over the rows of a collection, grouped, into a variable of the context.
     */
    public void calculateInCollection(String fieldName, String groupByName, String variableKeyName, String calculateExp,
            Boolean keepOldValue, DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    public void calculateInCollection(String fieldName, String groupByName, BigDecimal value, String variableKeyName,
            String calculateExp, Boolean keepOldValue, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

}
