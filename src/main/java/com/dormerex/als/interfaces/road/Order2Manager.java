/*
 * Declares order operations for road jobs: adding, updating, deleting, splitting and fulfilling
 * orders, and finders that relate orders to jobs, loads, dispatches and trucks. Data is passed as
 * raw Map and List values, and the declared exceptions vary by method between
 * ALSBusinessException, ALSAppException and BusinessException, with some finders declaring none.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Order2 forwards
 * each call to the server through "remote.invoker".
 */
public interface Order2Manager {

    Map addOrder(Map jobMap, User user) throws ALSBusinessException, ALSAppException;

    void deleteJobsOfWorkOrder(Long workOrderId) throws ALSAppException, ALSBusinessException;

    void updateOrder(Map map, User user) throws ALSBusinessException, ALSAppException;

    /**
     * Returns a PageRecord rather than a List, unlike the other finders in this interface.
     */
    PageRecord findOrdersToSplit(Map params) throws ALSAppException;

    void deleteOrder(Map orderMap, User userMap) throws ALSBusinessException, ALSAppException;

    List findOrdersByJobs(List orderMaps) throws BusinessException;

    /**
     * findServiecsByLoadNo and findJobsByLoadNo declare no checked exception, unlike the other
     * finders here.
     */
    List findServiecsByLoadNo(String loadNo);

    Map findOrderByPK(Map orderMap) throws ALSBusinessException, ALSAppException;

    List findOrdersByNo(List orderNos) throws BusinessException;

    List findItemsOfOrder(Long orderId) throws BusinessException;

    Map findInfoByLoadNo(Map params) throws ALSBusinessException;

    List findJobsByLoadNo(String loadNo);

    List splitOrders(Map paramMap) throws ALSAppException, ALSBusinessException;

    void fullFillOrder(Map paramMap) throws BusinessException, ALSBusinessException;

    /**
     * The only method that takes a User on its own; addOrder, updateOrder and deleteOrder are each
     * passed the User as a parameter instead.
     */
    void setUser(User user);

    void cancelConfirmedOrders(List orderMaps) throws ALSAppException;

    List checkJobStatus(List orderMaps) throws ALSAppException;

    Map findOrderByJob(Long jobId) throws BusinessException;

    List findJobsByOrderIds(List orderIds) throws BusinessException;

    List findJobsByDeliveryOrderIds(List orderIds) throws BusinessException;

    Map tranMO(Map param, boolean query) throws ALSAppException, ALSBusinessException;

    List findJobsByLoad(Long loadId) throws ALSAppException;

    List findJobsByDispatchIds(List param) throws BusinessException;

    Map getRemarksOfJobs(List orders, String separator) throws ALSBusinessException;

    List findTrucksByDispatchIds(List param) throws BusinessException;
}
