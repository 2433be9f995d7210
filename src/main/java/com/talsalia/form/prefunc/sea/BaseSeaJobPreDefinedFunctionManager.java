package com.talsalia.form.prefunc.sea;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.sql.SQLException;
import java.util.List;

/**
 * Sea-job: Declaration Document-User Guide 通用函数层接口
 */
public interface BaseSeaJobPreDefinedFunctionManager {

    /**
     * 通用函数：拼装Vessel+Voyage
     * 
     * @param vesselName 模板中定义：{SeaIewBl.VESSEL_NAME}
     * @param voyageNo   模板中定义：{SeaIewBl.VOYAGE_NO}
     * @return Vessel-Voyage
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public String printVesselVoyage(String vesselName, String voyageNo, String voyage_seperator,DataAnalysisDataExecutorDto executorDto)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 拼接集装箱数量：同一尺寸多大箱型时，只放第一种箱型的数量，在尾部添加TEU
     * 如 1*20ST 1*40ST; 2*40HQ
     * @param jobId 模板中定义，{SeaJob.JOB_ID}
     * @return 总的集装箱数量，如：1*20ST$ TEU / 1*20ST;1*40ST;2*40HQ
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public String printContainerQuantity(Long jobId, String lang,
                                         boolean isFull, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     * 拼接集装箱数量，并根据不同的箱型计算总TEU：同一尺寸同时存在两种或两种以上不同箱型时，如20ST、20GP同时存在时，不放在一组显示：1*20PG 2*20ST CO.
     * LOAD 
     * @param jobId 
     * @param lang
     * @param separator
     * @param isFull
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printContainerQuantity(Long jobId, String lang, String separator,
                                         boolean isFull, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     * 工作单数据集的构建：加载提单下的柜信息
     * @param blNo
     * @param jobId
     * @return ArrayList[ SeaContainer]
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List loadContainer(String blNo, Long jobId, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;


    /**
     * 工作单数据集的构建：用于Import Export 已提取/已备/AN中，对应的提单未拼计量单位，需要外部进行切割再查询
     * @param blNo     模板中定义{SeaJob.BL_NO}
     * @param unit
     * @return ArrayList[ SeaContainer]
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List loadSeaContainer(String blNo, String unit, Long jobId) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     * 工作单数据集的构建：将 ArrayList[ SeaContainer] containers 与 ArrayList[ SeaBlGoods] cargos
     * 合并为统一的数据集，利用在原数据集的基础上增加字段的方案
     * 
     * @param containers ArrayList[ SeaContainer]
     * @param cargos     ArrayList[ SeaBlGoods ]
     * @return ArrayList[ SeaBlContainer]
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List combineContainerAndCargo(List containers, List cargos, String[] fields)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

        /**
     * 工作单数据集的构建：将 ArrayList[ SeaContainer] containers 与 ArrayList[ SeaBlGoods] cargos
     * 合并为统一的数据集，利用在原数据集的基础上增加字段的方案
     * 
     * @param containers ArrayList[ SeaContainer]
     * @param cargos     ArrayList[ SeaBlGoods ]
     * @param containerSeperator 集装箱号分隔符
     * @param commonFields 公共字段
     * @param executorDto 执行函数配置
     * @return ArrayList[ SeaBlContainer]
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List combineContainerAndCargo(List containers, List cargos, String containerSeperator,
            String[] commonFields, DataAnalysisDataExecutorDto executorDto)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 工作单数据集的构建：合并相同箱型箱量，如1*20CN，2*20CN = 3*20CN
     */
    public List mergeContainerWithSameConttype(List container, String[] commonFields)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 工作单数据集的构建：将Cargo合并于原Container的基础上 SeaContainer关联可添加的所有项：
     * NET_WEIGHT/CHARGE_WEIGHT/GROSS_VOLUME/*BL_REF_NO/CONT_FEET/CONTAINER_NO
     * 
     * @param cargos     ArrayList[ SeaBlGoods]
     * @param attachment ArrayList[ SeaBlAttachment]
     * @return ArrayList[ SeaBlContainer]
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List combineCargoToAttachedContainer(List containerList, List cargos, List attachment,
            String lang, String[] containerKeyList, String[] combinedKeyList,
            DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     * 根据海运业务sea_job子表中的dataType 类型加载收入或成本
     * @param jobId
     * @param dataType
     * @return
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List loadRevenueDataForDamcoBL(Long jobId, Integer dataType) throws PreDefinedFunctionAppException,PreDefinedFunctionRuntimeException;
    /**
     * Loads cost data for the given job and data type; the counterpart of
     * loadRevenueDataForDamcoBL above, with the same job id and data type arguments, so callers
     * can fetch revenue and cost separately and merge them afterwards.
     */
    public List loadCostDataForDamcoBL(Long jobId, Integer dataType) throws PreDefinedFunctionAppException,PreDefinedFunctionRuntimeException;

    
    /**
     * 除去集装箱尺寸相同箱型相同但其余细节不同的柜
     * @param containerlist
     */
    
    public List removeRedundantContainers(List containerlist);


    /**
     * Prints the container quantities (e.g. "2 X 20GP"), from the job's sea record or the data source.
     */
    public String printContainerQuantityWithSpace(Long unid, String seperator, boolean reversePrintOrder,
            DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    public String printContainerQuantity(String seperator, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    public String printContainerQuantity(String seperator, String pattern, DataAnalysisDataExecutorDto dataSource)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * The containers of a work order (service request).
     */
    public List loadWorkOrderContainer(Long srvreqUnid) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * The cargo items, and the containers with their items, of a master job.
     */
    public List loadCargoItemForMaster(Long jobUnid, String shptype, DataAnalysisDataExecutorDto analysisDataExecutorDto)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException, SQLException;

    public List loadSeaContItemForMaster(Long jobUnid, DataAnalysisDataExecutorDto analysisDataExecutorDto)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException, SQLException;

    /**
     * The switch bill of lading setting.
     */
    public String getSwitchBL();

}
