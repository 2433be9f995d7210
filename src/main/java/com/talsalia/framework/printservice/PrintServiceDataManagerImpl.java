/*
 * Loads one form attribute row for a form code and attribute id, and keeps each queried result in
 * a static KFFCacheMap so later calls with the same pair skip the query.
 */
package com.talsalia.framework.printservice;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.interfaces.IDAOForPrintService;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.KFFCacheMap;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.printservice.audit.PrintServiceDataManager;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class PrintServiceDataManagerImpl implements PrintServiceDataManager {
	private static ALSLogger logger = ALSLogger
			.getLogger(PrintServiceDataManagerImpl.class);
	static KFFCacheMap cacheFormAttr = new KFFCacheMap("FORMATTRIBUTE");
	
	public Map loadFormAttribute(String formcode, String attributeid)
	{
		Map resultMap = null;
		// If either argument is null or empty, no query runs and null is returned.
		if(StringUtil.isNotEmpty(formcode) && StringUtil.isNotEmpty(attributeid)){
			// For example, form F1 and attribute A2 give the key loadFormAttribute(F1,A2).
			String cacheKey="loadFormAttribute("+formcode+","+attributeid+")";
			if(cacheFormAttr.containsKey(cacheKey))
				resultMap=(Map) cacheFormAttr.get(cacheKey);
			else{
				IDAOForPrintService dao = (IDAOForPrintService) DAOFactory
				.loadDAO("DAOForPrintService");
				try 
				{
					List result = DAOFactory.getInstance().executeQueryWithoutHeader( dao.loadFormAttributes(formcode, attributeid, null) );
					resultMap = MapUtil.getFirstNotEmptyMap(result);
					cacheFormAttr.put(cacheKey, resultMap);
				} catch (SQLException e) 
				{
					// The exception is logged, not rethrown, and nothing is cached, so this call
					// returns null and the next call with the same key queries again.
					logger.logError(e.getMessage(), e);
				}
			}
		}
		
		return resultMap;
	}
}
