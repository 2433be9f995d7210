/*
 * Declares lookups for addresses, revenue sums, job remarks, items, departments, party roles and
 * relations, codes and sales orders. Each lookup takes a raw Map or simple keys and returns a raw
 * List, except getJobRemark, which returns a String. The User is supplied through setUser rather
 * than as a per-call argument.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub RFAction forwards
 * each call to the server through "remote.invoker".
 */
public interface RFManager {

    List getAddressInfoByPartyID(Map map);

    List sumOrderRevenue(Map map) throws ALSBusinessException;

    String getJobRemark(Long job, String type) throws ALSBusinessException;

    /**
     * setUser, getAddressInfoByPartyID and getOrderOPDepartment declare no checked exception. The
     * rest declare ALSBusinessException.
     */
    void setUser(User user);

    List getItemMaster(Map map) throws ALSBusinessException;

    List getOrderOPDepartment(String order);

    List findPartyRoles(Map map) throws ALSBusinessException;

    List loadCode(Map map) throws ALSBusinessException;

    List findSalesOrder(Map map) throws ALSBusinessException;

    List getRelationPartyByMapID(Map map) throws ALSBusinessException;

    List getRelationParty(Map map) throws ALSBusinessException;

    List getPartyRelations(Map map) throws ALSBusinessException;

    List getPartyIDByMapID(Map map) throws ALSBusinessException;
}
