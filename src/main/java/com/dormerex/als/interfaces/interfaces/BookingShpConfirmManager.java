/*
 * Declares the server operations for listing, confirming and rejecting bookings and shipments,
 * with the status updates and number and date checks used around confirmation. Conditions and
 * parameters travel as raw Map and List values, so the expected keys and element types are set by
 * the implementation.
 */
package com.dormerex.als.interfaces.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BookingShpConfirm forwards
 * each call to the server through "remote.invoker".
 */
public interface BookingShpConfirmManager {

    Map listBookingShp(Map condition, User user) throws SQLException;

    boolean confirmBookingShp(Map paramMap, User user) throws SQLException, BusinessException;

    void updateToConfirmBooking(Long id, String bookStatus, Date bookCfmDate, String userCode);

    void updateToConfirmShp(Long id, String shpStatus, Date shpCfmDate, String userCode);

    /**
     * Unlike the four-argument overload, this form also takes a booking number, a post time and a
     * sequence; Java picks between the two by argument count at compile time.
     */
    void updateToConfirmShp(Long oidCargoGroup, String shpStatus, Date cfmShpDate, String user, String bookNo, Date postTime, Integer seq);

    String checkAndGetSysGenNo(Long portId, String bookingNo, User user, String fromPortCode, String toPortCode, Date scheduleFrom, Date scheduleTo) throws BusinessException;

    Date checkAndGetDate(Date date, User user);

    void updateBookStatus(Long oidChargeGroups);

    boolean rejectBookingShp(Map condition);

    boolean reject(List list);
}
