package com.talsalia.form.prefunc.basicjob;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.List;
import java.util.Map;

/**
 * Functions shared across job types. Jobs are identified by a Long jobUnid.
 */
public interface BaseJobPreDefinedFunctionManager {
    /**
     * 获得remark
     * @param remarkType
     * @param jobUnid
     * @param remarkTypeCondition
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printRemark(String remarkType, Long jobUnid, Map remarkTypeCondition,DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     *获得job的贸易请求
     * @param jobType
     * @param jobUnid
     * @param jobTypeKeyMap
     * @return
     */
    public String printRefno(String jobType,
                             Long jobUnid,
                             Map jobTypeKeyMap) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 合并List
     * @param target
     * @param source
     * @return List
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public List combineList(List target,List source,DataAnalysisDataExecutorDto data) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 判断tag为值的指定字段，是否为在指定的集合中
     * @param target
     * @param tag
     * @param inList
     * @return boolean
     */
    public boolean containsValue(List<Map> target,String tag,Integer inList,DataAnalysisDataExecutorDto data);

    /**
     * 加载有效的关联子Job,并按COD,JobCreate,Truck
     * @param jobUnid
     * @return List
     */
    public List loadRelatedHouseJobInfo(Long jobUnid)   throws PreDefinedFunctionRuntimeException;

    /**
     * 获得subJobUnid
     * @param jobUnid
     * @param tag
     * @return
     */
    public String loadSubJobUnids(Long jobUnid,String tag) throws PreDefinedFunctionRuntimeException;

    /**
     * UDF字段获取
     * @param jobUnid
     * @param udfName
     * @param udfValue
     * @return
     */
    public String loadUDFInfo(Long jobUnid,String udfName,String udfValue) throws PreDefinedFunctionRuntimeException;

    /**
     * 获得实体
     * @param jobUnid
     * @param partyType
     * @param attr
     * @return
     */
    public String loadJobPartyInfo(Long jobUnid,String partyType,String attr) throws PreDefinedFunctionRuntimeException;

    /**
     *获得Job的相关参考号,直接通过定义好的Key进行索引获得,包括任一Overview中的参考号,但默认为BasicInfo中的
     * @param jobType
     * @param jobUnid
     * @param subJobUnid
     * @return
     */
   public String printRefno(String jobType,Long jobUnid,Long subJobUnid,boolean isAWB,String awb,boolean isHBL,String hbl,String separator) throws PreDefinedFunctionRuntimeException,PreDefinedFunctionAppException;


   /**
   * 传入的字符发，索引的字串开始，结束位置，分隔符，取得该原字段长的需要段，并用分隔符分割，最后在原字段后面补足同原字段字数
   * @param str
   * @param startAt
   * @param endAt
   * @param separator
   * @return
   */
  public String loadPartOfConstantValue(String str,String startAt,String endAt,String separator);
}
