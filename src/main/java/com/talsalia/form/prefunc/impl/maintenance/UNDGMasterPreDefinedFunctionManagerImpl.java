/*
 * Looks up a dangerous-goods record by UN number for a form's data source, trying each transport
 * mode from a pipe-separated list in order. getUNDG resolves the user's scheme code for type "45",
 * then loads the named meta loadUNDGInfo once and reuses it for each mode by resetting its
 * parameters. The row from the first mode that finds a match has its columns merged into the data
 * source parameters, and later modes are not queried. The DAO executor, meta manager and tracer
 * are injected through setters.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.maintenance.UNDGMasterPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * <p>
 * <strong> 查询危险货物 </strong>
 * </p>
 * <p>
 * <strong> 用处: 查询危险货物 </strong>
 * </p>
 * 
 */
public class UNDGMasterPreDefinedFunctionManagerImpl implements UNDGMasterPreDefinedFunctionManager{

	private DAOMetaManager daoMetaManager;
	
	private DAOExecutor daoExecutor;
	
	private TraceProducer tracer;
	
	/**
	 * Separates transport modes, so "SEA|AIR" queries SEA first and AIR only if SEA finds nothing.
	 */
	private static String TPTMODE_SEPARATOR = "|";
	
	/**
	 * 获得UNDG.
	 * <P>
	 * 按顺序尝试各运输方式，将第一条查到的记录放入数据源参数中
	 */
	public void getUNDG(String tptModeStr, String undgNo, DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionRuntimeException{
		DAOBaseMeta queryMeta = null;
		List resultSet = null;
		Map undgInfo = null;
		User user = UserLocalForServer.getUser();
		String scheme_code = user.getSchemeCode("45");
		
		try {
			queryMeta = daoMetaManager.loadMeta("loadUNDGInfo");
			
			List tptModeLst = StringUtilities.splitString(tptModeStr, TPTMODE_SEPARATOR);
			// A null split result skips every query and leaves the parameters unchanged.
			if (tptModeLst != null) {
				for(Iterator it = tptModeLst.iterator();it.hasNext();){
					String tptMode = (String)it.next();
					// The order, mode then scheme code then UN number, must match the placeholders
					// of loadUNDGInfo.
					queryMeta.setParameters(new Object[] { tptMode,scheme_code,undgNo });
					resultSet = (List) daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
					if (!CollectionUtils.isEmpty(resultSet)) {
						undgInfo = (Map) resultSet.iterator().next();
						// putAll overwrites any existing parameter with the same column name; when
						// no mode matches, the parameters stay untouched.
						dataSource.getParams().putAll(undgInfo);  
						break;
					}
				}
			}
		} catch (DAORuntimeException e) {
			// A DAO failure is logged, then rethrown wrapped so the caller sees the error.
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}
	
	/**
	 * @param daoMetaManager The daoMetaManager to set.
	 */
	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}

	/**
	 * @param daoExecutor The daoExecutor to set.
	 */
	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}

	/**
	 * @param tracer The tracer to set.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}				
}
