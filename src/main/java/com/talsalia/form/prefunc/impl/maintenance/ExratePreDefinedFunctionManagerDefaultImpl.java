/*
 * Looks up an exchange rate between two currencies for a date, trying several rate types in turn.
 * loadExrate fills in defaults for a missing date and rate-type sequence. It then runs the
 * loadExrate DAO query once per type with the current user's scheme code and returns the exchrate
 * value of the first row that has one. DAO failures are logged and rethrown as
 * PreDefinedFunctionRuntimeException, which ends the search. The DAO collaborators and the tracer
 * come in through the setters.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.MapUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.maintenance.ExratePreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class ExratePreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements ExratePreDefinedFunctionManager {
	private DAOExecutor daoExecutor;
	
	private DAOMetaManager daoMetaManager;
	
	private static String EXRATE = "exchrate";
	/** property:tracer */
	private TraceProducer tracer;
	
	/**
	 * Returns null when either currency code is empty, when no date is left after applying
	 * defaultDate, or when no rate type yields a rate.
	 */
	public BigDecimal loadExrate(String baseCurrCode, String currcode, Date applyDate, String exchangeRateTypeSeq,
                                 Date defaultDate, DataAnalysisDataExecutorDto dataSource)throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		if(applyDate == null){
			applyDate = defaultDate;
		}
		// An empty sequence becomes the single type "*", which is sent to the query like any other
		// type.
		if(StringUtils.isEmpty(exchangeRateTypeSeq)){
			exchangeRateTypeSeq = "*";
		}
		BigDecimal exrate = null;
		
		if(StringUtils.isEmpty(baseCurrCode) || StringUtils.isEmpty(currcode) || applyDate == null){
			return exrate;
		}

		Map exrateMap = null;
		User user = UserLocalForServer.getUser();
		String schemeCode = user.getSchemeCode("2");
		// rate types are tried in order; the first one that yields a rate wins
		List exrateTypeList = StringUtilities.splitString(exchangeRateTypeSeq, "|");
		// For example, "A|B" runs the query with type A, and only when that finds no row or a null
		// exchrate runs it again with type B.
		for(Iterator it = exrateTypeList.iterator(); it.hasNext(); ){
			String exrateType = (String)it.next();
			DAOBaseMeta queryMeta = null;

			try{
				queryMeta = daoMetaManager.loadMeta("loadExrate");
			    // applyDate fills two of the six positional parameters, and their order must match
			    // the placeholders of the loadExrate query definition.
			    queryMeta.setParameters(new Object[]{schemeCode, baseCurrCode, currcode, applyDate, applyDate, exrateType});
			    Collection queryResult = daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
			    if(!CollectionUtils.isEmpty(queryResult)){
			    	exrateMap = (Map)queryResult.iterator().next();
			    	if(!MapUtil.isEmpty(exrateMap)){
				    	exrate = (BigDecimal)getValueFromContext(EXRATE, exrateMap, null);
				    	if(exrate != null){
				    		return exrate;
				    	}
			    	}
			    }
			}catch(DAORuntimeException e){
			    tracer.logError(ObjectUtilities.printExceptionStack(e));
			    throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		
		return exrate;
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
