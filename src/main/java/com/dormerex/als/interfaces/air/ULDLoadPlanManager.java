/*
 * Declares ULD load planning: picking items, ULDs and masters by condition Maps, listing ULDs in a
 * lot or shipment, and batch loading. Most methods take the acting User and declare
 * BusinessException. Results come back as raw Lists or Maps.
 */
package com.dormerex.als.interfaces.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ULDLoadPlan forwards
 * each call to the server through "remote.invoker".
 */
public interface ULDLoadPlanManager {

    void update(Map map, User user) throws BusinessException;

    void updateForJobImport(Long unid, Map map, User user) throws BusinessException;

    List pickItemByCondition(Map map, User user) throws BusinessException;

    List pickItemInHouseBooking(Map map, User user) throws BusinessException;

    List pickItemInHouseJob(Map map, User user) throws BusinessException;

    List listItem(Long unid) throws BusinessException;

    List getContRemarkByJobUnid(Map map) throws BusinessException;

    List queryJobByShpNo(String shpNo) throws BusinessException;

    /**
     * Unlike every other method here, it declares no checked exception. It takes a List and
     * returns a List, and takes no User.
     */
    List insertMasterConsoleUnidInItem(List list);

    List pickULDIsFree(Map ulD, User user) throws BusinessException;

    List pickULDNoLimited(Map ulD, User user) throws BusinessException;

    List pickULDIsEmptyAndFree(Map ulD, User user) throws BusinessException;

    List pickULDByCondition(Map ulD, User user) throws BusinessException;

    List pickMasterByCondition(Map master, User user) throws BusinessException;

    List listULDInLot(Long unid, User user) throws BusinessException;

    List listULDInShipment(Long unid, User user) throws BusinessException;

    Map batchLoadULD(Map transBoard, User user) throws BusinessException;

    /**
     * Takes a truckNo String besides the job unid, and returns a raw List.
     */
    List getULDByJobUnid(Long jobUnid, String truckNo) throws BusinessException;
}
