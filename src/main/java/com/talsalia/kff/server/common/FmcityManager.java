package com.talsalia.kff.server.common;

import com.dormerex.als.dtos.pos.FmcityPO;
import com.dormerex.als.exceptions.BusinessException;

import java.util.List;

/**
 * Methods for manipulating FmcityPO.
 *
 */
public interface FmcityManager {

    /**
     * Loads all cities for given zone code.
     * 
     * @param zoneCode
     * @param countryCode
     * @return List of cities
     * @throws BusinessException
     */
    public List<FmcityPO> loadCitiesByZone(String zoneCode, String countryCode) throws BusinessException;

    /**
     * Removes a given Zone in the cache.
     * 
     * @param zoneKey
     */
    public void removeZoneInCache(ZoneKey zoneKey) throws BusinessException;
}
