package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 *与EXRATE有关的pre-defined function处理.
 *
 */
public interface ExratePreDefinedFunctionManager {

	/**
	 * 读取EXRATE的信息
	 * <p>
	 *
	 * @param fromCurrencyCode
	 * @param toCurrencyCode
	 * @param refDate
	 * @param rateType
	 * @param payToDate
	 * @return For example.<br>
	 *         1.1234
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public BigDecimal loadExrate(String fromCurrencyCode, String toCurrencyCode,
								 Date refDate, String rateType, Date payToDate,
								 DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException;

}
