/*
 * Turns country and city codes into their descriptions for printing. Each method loads a named DAO
 * query, binds the codes and reads the description column of the first returned row. Empty codes,
 * a missing query definition or an empty result give an empty string rather than null. DAO
 * failures are logged and rethrown as PreDefinedFunctionRuntimeException. Both methods rely on the
 * tracer, meta manager and executor set through the setters.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.util.MapUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.maintenance.FMCountryCityPreDefinedFunctionManager;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class FMCountryCityPreDefinedFunctionManagerDefaultImpl implements FMCountryCityPreDefinedFunctionManager {
	/** property:tracer */
	private TraceProducer tracer;
	/** property:daoMetaManager */
	private DAOMetaManager daoMetaManager;
	/** property:daoExecutor */
	private DAOExecutor daoExecutor;
	private static String DESCRIPTION = "description";
	
	/**
	 * Both codes must be non-empty, and they are bound to the loadFMCityInfo query in the order
	 * country, then city.
	 */
	public String printCityName(String ctryCode, String cityCode) throws PreDefinedFunctionRuntimeException{
		Map cityInfo = null;
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		String rtnValue = "";
		
		if(!StringUtils.isEmpty(ctryCode) && !StringUtils.isEmpty(cityCode)){
			try {
				queryMeta = this.daoMetaManager.loadMeta("loadFMCityInfo");
				// When the meta manager finds no definition, the query is skipped, resultSet stays
				// null and the empty default is returned.
				if (queryMeta != null){
					queryMeta.setParameters(new Object[]{ctryCode, cityCode});
					resultSet = (List)this.daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
				}
				if(!CollectionUtils.isEmpty(resultSet)){
					cityInfo = (Map)resultSet.iterator().next();
					if(!MapUtil.isEmpty(cityInfo)){
						// A row whose description is null makes the method return null instead of
						// the empty default.
						rtnValue = (String)cityInfo.get(DESCRIPTION);
					}
				}
			}catch(DAORuntimeException e){
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		return rtnValue;
	}
	
	/**
	 * Follows the same flow as printCityName, with only the country code bound to
	 * loadFMCountryInfo.
	 */
	public String printCountryName(String ctryCode) throws PreDefinedFunctionRuntimeException{
		Map countryInfo = null;
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		String rtnValue = "";
		if(!StringUtils.isEmpty(ctryCode)){
			try {
				queryMeta = this.daoMetaManager.loadMeta("loadFMCountryInfo");
				if (queryMeta != null){
					queryMeta.setParameters(new Object[]{ctryCode});
					resultSet = (List)this.daoExecutor.executeQuery((DAOQueryMeta)queryMeta);
				}
				if(!CollectionUtils.isEmpty(resultSet)){
					countryInfo = (Map)resultSet.iterator().next();
					if(!MapUtil.isEmpty(countryInfo)){
						rtnValue = (String)countryInfo.get(DESCRIPTION);
					}
				}
			}catch(DAORuntimeException e){
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
		}
		return rtnValue;
	}
	
	//setters.
	public void setTracer(TraceProducer tracer) {
	    this.tracer = tracer;
	}
	
	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}
	
	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}
}
