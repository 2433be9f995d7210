/*
 * Fills a print expression with data about one CFS record. printCfs reads the code and the
 * expression from the parameter map, loads the first matching row through a named DAO query, and
 * hands both to the inherited print method. Query failures are logged through the tracer and
 * rethrown as PreDefinedFunctionRuntimeException. The DAO executor, the meta manager and the
 * tracer must be set through the setters before use.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.util.ListUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.maintenance.CFSPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CFSPreDefinedFunctionManagerImpl extends BasePreDefinedFunctionManagerDefaultImpl implements CFSPreDefinedFunctionManager {
	private DAOExecutor daoExecutor;
	private DAOMetaManager daoMetaManager;
	private TraceProducer tracer;
	public String printCfs(Map parameters, DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		
		// Both keys are optional. A missing or empty cfsCode skips the lookup and print receives a
		// null map, while printExp is passed on as found.
		String cfsCode = (String)parameters.get("cfsCode");
		String printExp = (String)parameters.get("printExp");
		
		Map cfsInfoMap = null;
		if(!StringUtils.isEmpty(cfsCode))
		{
			cfsInfoMap = loadFmCfsInfo(cfsCode);
		}
		
		return print(printExp, cfsInfoMap,null);
	}
	/**
	 * Returns the first row of the loadFmCfsInfo query bound to the given code, or null when the
	 * query returns no rows.
	 */
	private Map loadFmCfsInfo(String jobUnid)throws PreDefinedFunctionRuntimeException 
	{
		Map ret = null;
		List lst = null;
		try
		{
			DAOBaseMeta queryMeta;
			
			queryMeta = this.daoMetaManager.loadMeta("loadFmCfsInfo");
			queryMeta.setParameters(new Object[]{jobUnid});
			lst = (List)daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
		}
		catch(DAORuntimeException e)
		{
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}

		
		if(ListUtil.isNotEmpty(lst))
		{
			ret = (Map)lst.get(0);
		}
		return ret;
	}
	
	
	//setters.
	public void setTracer(TraceProducer tracer) {
	    this.tracer = tracer;
	}
	
	public void setDaoExecutor(DAOExecutor daoExecutor) {
	    this.daoExecutor = daoExecutor;
	}
	
	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
	    this.daoMetaManager = daoMetaManager;
	}	
}
