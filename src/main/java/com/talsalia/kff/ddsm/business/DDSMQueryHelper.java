/*
 * Collects rows for a pair of data sources and a list of related tables into one map keyed by
 * lower-case table name. Each source table is loaded by its own primary key and value. Each
 * related table is loaded by the first source's key, and by the second source's key when the first
 * yields nothing. Data errors are logged, not thrown, so callers always get a map, which may be
 * partial or empty.
 */
package com.talsalia.kff.ddsm.business;

import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class DDSMQueryHelper
{
    private static ALSLogger logger = ALSLogger.getLogger(DDSMQueryHelper.class);
    
    /**
     * retrieve DDSM related data,include 2 data source level first,than retrieve some related information for current data source entity
     * @param dataSource 
     * @param secondSource
     * @param relatedEntity
     * @return Map 
     */
    public static Map retrieveServiceRelatedData(
            PrimaryKeyMeta dataSource, 
            PrimaryKeyMeta secondSource, 
            String[] relatedEntity)
    {
        // Returned as is when either meta fails validation, so invalid input gives an empty map,
        // not null.
        Map allDataMap = new HashMap();
        try
        {
            //valid data source information
            if (KFFPrimaryKeyManager.validPrimaryKeyMeta(dataSource)
                    && KFFPrimaryKeyManager.validPrimaryKeyMeta(secondSource))
            {
                String sourceEntity = dataSource.getTablename().toLowerCase();
                // Lower-casing both names makes the keys case-insensitive, and the equality check
                // below compares these lower-cased forms.
                String secondSourceEntity = secondSource.getTablename().toLowerCase();
                
                //1:source level entity retrieve
                allDataMap.put(sourceEntity, BDMMQueryUtilities.loadData(sourceEntity, sourceEntity, dataSource.getPrimaryKeyAndValue()));
                
                //2:second level entity retrieve
                if (!StringUtil.equalString(sourceEntity, secondSourceEntity))
                {
                    // Skipped when both sources name the same table, e.g. "ORDERHDR" and
                    // "orderhdr". The map then holds a single "orderhdr" entry, and the second
                    // load is not repeated.
                    allDataMap.put(secondSourceEntity, BDMMQueryUtilities.loadData(secondSourceEntity, secondSourceEntity, secondSource.getPrimaryKeyAndValue()));
                }
                
                //3:retrieve related table information
                if (relatedEntity != null && relatedEntity.length > 0)
                {
                    for (int i = 0; i < relatedEntity.length; i++)
                    {                        
                        // Entries that are empty, or that name either source table in any case,
                        // are skipped. For example, {"", "ORDERHDR", "Lines"} with source
                        // "orderhdr" adds only "lines".
                        String entity = relatedEntity[i];
                        if (StringUtil.isNotEmpty(entity) 
                                && !entity.equalsIgnoreCase(sourceEntity)
                                && !entity.equalsIgnoreCase(secondSourceEntity))
                        {
                            try
                            {
                                // The related table is tried first through the first source's key.
                                // A non-empty result wins and the second source is never queried.
                                Collection relateData =BDMMQueryUtilities.loadData(sourceEntity, entity, dataSource.getPrimaryKeyAndValue());
                                if (CollectionUtils.isNotEmpty(relateData))
                                {                                    
                                   allDataMap.put(entity.toLowerCase(), relateData);
                                }
                                else
                                {
                                    // This fallback result is stored even when it is empty, so the
                                    // key still appears in the map.
                                    relateData = BDMMQueryUtilities.loadData(secondSourceEntity, entity, secondSource.getPrimaryKeyAndValue());     
                                    allDataMap.put(entity.toLowerCase(), relateData);
                                }
                            }
                            catch (DAORuntimeException e)
                            {
                                // Catching per entity means one failing related table is logged
                                // and skipped while the loop goes on to the rest.
                                logger.logError(e.getMessage(), e);
                            }
                        }                        
                    }
                }
            }
        }
        catch (DAORuntimeException e)
        {
            // Reached only when a failure happens outside the per-entity catch. Entries already
            // added stay in the returned map.
            logger.logError(e.getMessage(), e);
        } 
        
        return allDataMap;
    }
}
