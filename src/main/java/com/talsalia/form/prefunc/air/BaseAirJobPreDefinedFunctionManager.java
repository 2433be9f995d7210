package com.talsalia.form.prefunc.air;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.List;
import java.util.Map;

/**
 * Functions specific to air jobs. Unlike the base manager, most methods here do not take the
 * executor DTO.
 */
public interface BaseAirJobPreDefinedFunctionManager {

    /**
     * Takes a single string and returns a string, with no access to the executor data.
     */
    public String printWhenPP(String para);

    /**
     * Counterpart of printWhenPP with the same signature.
     */
    public String printWhenCC(String para);

    /**
     * 获得指定的计费类型
     * @param chgtype
     * @param para1
     * @param para2
     * @param data
     * @return
     */
    public Object printAWBCharge(String chgtype, String para1, String para2,
                                 DataAnalysisDataExecutorDto data);

    /**
     * 根据空运的jobUnid，查出该JobUnid下的包裹细节单据
     * @param jobUnid
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public Object loadAirItemAndDim(Long jobUnid, DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 根据根据空运的jobunid以及傍晚类型中的主分单号取得timsair manifest 中的单据
     * @param jobUnid
     * @param awbNo
     * @param carrier
     * @param flight
     * @param date
     * @return
     */
    public List loadAirJobManifest(Long jobUnid, String awbNo, String carrier, String flight, String date)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

    /**
     * 计算运费
     * @param baseCondition
     * @return
     */
    public Object calculateFrtchrg(Map baseCondition,DataAnalysisDataExecutorDto data)  throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;

}
