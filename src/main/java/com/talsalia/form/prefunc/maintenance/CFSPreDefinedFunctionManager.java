package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.Map;

/**
 * 有关CFS的pre-defined function处理.
 * <p>
 *
 */
public interface CFSPreDefinedFunctionManager {

	/**
	 * 输入的查询条件: cfs code&ope code.
	 * <p>
	 * 格式String.
	 * <p>
	 */
	public final static String CFS_CODE = "cfsCode";

	/**
	 * 打印的信息.
	 * <p>
	 * 格式String.
	 * <p>
	 */	
	public final static String PRINT_EXP = "printExp";
	
	/**
	 * 打印CFS信息.
	 * <p>
	 *
	 * @param params pre defined function中配置的input parameters
	 * @param dataSource data analysis查询的运行时context
	 * @return
	 * @throws PreDefinedFunctionAppException 
	 * @throws PreDefinedFunctionRuntimeException 
	 */	
	public String printCfs(Map params, DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;
}
