package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

/**
 * 负责危险品的pre-defined function实现.
 *
 */
public interface UNDGMasterPreDefinedFunctionManager {
	/**
	 * 打印EMS CODE 信息.
	 * <p>
	 *
	 * @param unoNumber
	 * @param fields
	 * @param dataSource data analysis查询的运行时context
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public void getUNDG(String unoNumber, String fields,
			DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionRuntimeException;
}
