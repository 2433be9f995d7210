/*
 * Declares maintenance of single ULD records through Maps, plus operations that use Long unids to
 * link ULDs, and the items and houses in them, to master or direct jobs. Every method except the
 * number generator declares BusinessException.
 */
package com.dormerex.als.interfaces.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ULD forwards
 * each call to the server through "remote.invoker".
 */
public interface ULDManager {

    Map add(Map uld, User currentUser) throws BusinessException;

    void delete(Map uld) throws BusinessException;

    void update(Map uld, User currentUser) throws BusinessException;

    Map findByPK(Map primaryKey) throws BusinessException;

    void detachAllIteminShpmentFromConsolULD(Long uldUnid) throws BusinessException;

    void removeItemFromThisULD(Long uldUnid, Long itemUnid) throws BusinessException;

    void detachULDFromMasterDirect(Long childUldUnid) throws BusinessException;

    /**
     * Takes the child ULD first and the parent second. Swapping two Long arguments still compiles,
     * so callers must keep this order themselves.
     */
    void attachULDToMasterDirect(Long childUldUnid, Long parentUldUnid) throws BusinessException;

    Map getJobNumInEachSameJobULD(Long uldUnid) throws BusinessException;

    void attachAllHouseInULDToMaster(Long uldUnid, Long jobUnid) throws BusinessException;

    Map findULDsForJob(Long masterJobUnid, String flag) throws BusinessException;

    /**
     * Takes no arguments, returns a String, and declares GenericServiceException instead of
     * BusinessException.
     */
    String doGenerateIntuldno() throws GenericServiceException;
}
