/*
 * Declares the server-side contract for WH jobs and their linked documents. Most calls take an
 * entity Map or a job unid with the acting User and return a Map. They cover lookups with or
 * without links, creation, update, deletion, voiding, cargo-release upkeep, status changes over a
 * List, and merging. Every method declares BusinessException, and addWHJob, addWHWROrCR and
 * updateWHWROrCR also declare PersistenceException.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub WHJob forwards
 * each call to the server through "remote.invoker".
 */
public interface WHJobManager {

    void delete(Map entity, User user) throws BusinessException;

    Map update(Map entity, User user) throws BusinessException;

    Map findByPK(Map entity) throws BusinessException;

    /**
     * This variant takes only the entity Map, with no User.
     */
    Map loadwithnoLinkforCWHCargoitemSearch(Map entity) throws BusinessException;

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    /**
     * These underscore-prefixed methods have the same parameter and return types as
     * autoDeleteCargoRelease, autoCreateCargoRelease and autoUpdateCargoRelease further down.
     */
    Map _autoDeleteCargoRelease(Map entity, User user) throws BusinessException;

    Map _autoCreateCargoRelease(Map entity, User user) throws BusinessException;

    Map _autoUpdateCargoRelease(Map entity, User user) throws BusinessException;

    Map addWHJob(Map map, User user) throws BusinessException, PersistenceException;

    Map updateWHJob(Map map, User user) throws BusinessException;

    Map deleteWHJob(Map map, User user) throws BusinessException;

    Map voidWHJob(Map map, User user) throws BusinessException;

    void clearAllItemsDtlLink(Long jobUnid, User user) throws BusinessException;

    /**
     * The WithoutLink variants share their signatures with getJobAndBasicRelated and
     * findWHAllbyPk, so a caller can switch between them without changing arguments.
     */
    Map getJobAndBasicRelatedWithoutLink(Long unid, User user) throws BusinessException;

    Map findWHAllbyPk(Map map, User user) throws BusinessException;

    Map findWHAllbyPkWithoutLink(Map map, User user) throws BusinessException;

    /**
     * Both ByUnids methods take a List of unids with the User and return one Map for the whole
     * batch.
     */
    Map getJobAndBasicRelatedWithoutLinkByUnids(List unids, User user) throws BusinessException;

    Map getSrvAndBasicRelatedWithoutLinkByUnids(List unids, User user) throws BusinessException;

    Map findByUnidsNoLink(Map map, User user) throws BusinessException;

    Map addWHWROrCR(Map map, User user) throws BusinessException, PersistenceException;

    Map updateWHWROrCR(Map map, User user) throws BusinessException, PersistenceException;

    /**
     * It takes a List and a User and returns nothing. recoverPKOrWROrCRToOpen below has the same
     * signature and moves the other way.
     */
    void updatePKOrWROrCRToClose(List list, User user) throws BusinessException;

    void recoverPKOrWROrCRToOpen(List list, User user) throws BusinessException;

    Map autoCreateCargoRelease(Map map, User user) throws BusinessException;

    Map autoUpdateCargoRelease(Map map, User user) throws BusinessException;

    Map autoDeleteCargoRelease(Map map, User user) throws BusinessException;

    Map mergeWRJob(List list, User user) throws BusinessException;
}
