/*
 * Lists, confirms, updates and rejects booking and shipment confirmations by calling the
 * same-named methods of the "bookingShpConfirmManager" service in the "KFF_Business" component.
 * Each public method builds parallel arrays of parameter classes and values, and the private
 * invoke sends them as an MKBServiceDelegationRequest through BusinessEventHelper. invoke returns
 * the response's return object or throws the exception the response carries. A public method
 * rethrows an exception unchanged only when its type is one the method declares, SQLException or
 * BusinessException, and wraps all others in RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.standard.jobintf.confirmexp.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.interfaces.BookingShpConfirmManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingShpConfirm implements MKernelSerivceStub, BookingShpConfirmManager {

    public Map listBookingShp(Map condition, User user) throws SQLException {
        // The User object is sent as the second argument beside the condition map, with classes
        // and values in the same order.
        Class[] types = new Class[]{Map.class, User.class};
        Object[] params = new Object[]{condition, user};
        try {
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "listBookingShp", types, params, true, true, false);
            return (Map) temp;
        } catch (Exception e) {
            // An SQLException raised by the invoked method arrives here already deserialized by
            // invoke, so callers can handle it as a database error; other exceptions are wrapped.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean confirmBookingShp(Map paramMap, User user) throws SQLException, BusinessException {
        Class[] types = new Class[]{Map.class, User.class};
        Object[] params = new Object[]{paramMap, user};
        try {
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "confirmBookingShp", types, params, true, true, false);
            // The returned Boolean is unboxed, so a null return object would raise
            // NullPointerException outside the try.
            return (Boolean) temp;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public void updateToConfirmBooking(Long id, String bookStatus, Date bookCfmDate, String userCode) {
        Class[] types = new Class[]{Long.class, String.class, Date.class, String.class};
        Object[] params = new Object[]{id, bookStatus, bookCfmDate, userCode};
        try {
            // No return value is expected, so a normal response is discarded and only a thrown
            // exception matters.
            invoke("KFF_Business", "bookingShpConfirmManager", "updateToConfirmBooking", types, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void updateToConfirmShp(Long id, String shpStatus, Date shpCfmDate, String userCode) {
        Class[] types = new Class[]{Long.class, String.class, Date.class, String.class};
        Object[] params = new Object[]{id, shpStatus, shpCfmDate, userCode};
        try {
            invoke("KFF_Business", "bookingShpConfirmManager", "updateToConfirmShp", types, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void updateToConfirmShp(Long oidCargoGroup, String shpStatus, Date cfmShpDate, String user, String bookNo, Date postTime, Integer seq) {
        // This overload sends the same method name as the four-argument updateToConfirmShp above,
        // and only this seven-entry types array (with booking number, post time and sequence
        // added) tells the two requests apart.
        Class[] types = new Class[]{Long.class, String.class, Date.class, String.class, String.class, Date.class, Integer.class};
        Object[] params = new Object[]{oidCargoGroup, shpStatus, cfmShpDate, user, bookNo, postTime, seq};
        try {
            // The parameter values must stay in the same order as the types array: Long, String,
            // Date, String, String, Date, Integer.
            invoke("KFF_Business", "bookingShpConfirmManager", "updateToConfirmShp", types, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String checkAndGetSysGenNo(Long portId, String bookingNo, User user, String fromPortCode, String toPortCode, Date scheduleFrom, Date scheduleTo) throws BusinessException {
        Class[] types = new Class[]{Long.class, String.class, User.class, String.class, String.class, Date.class, Date.class};
        Object[] params = new Object[]{portId, bookingNo, user, fromPortCode, toPortCode, scheduleFrom, scheduleTo};
        try {
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "checkAndGetSysGenNo", types, params, true, true, false);
            // The cast expects a String or null; BusinessException is the only failure passed back
            // unchanged.
            return (String) temp;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Date checkAndGetDate(Date date, User user) {
        Class[] types = new Class[]{Date.class, User.class};
        Object[] params = new Object[]{date, user};
        try {
            // Any failure, including one from a null or empty response, reaches the caller as
            // RuntimeException, since no checked exception is declared.
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "checkAndGetDate", types, params, true, true, false);
            return (Date) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void updateBookStatus(Long oidChargeGroups) {
        Class[] types = new Class[]{Long.class};
        Object[] params = new Object[]{oidChargeGroups};
        try {
            invoke("KFF_Business", "bookingShpConfirmManager", "updateBookStatus", types, params, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean rejectBookingShp(Map condition) {
        Class[] types = new Class[]{Map.class};
        Object[] params = new Object[]{condition};
        try {
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "rejectBookingShp", types, params, true, true, false);
            // Unboxed like the other boolean results, so a null return object would raise
            // NullPointerException here.
            return (Boolean) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean reject(List list) {
        Class[] types = new Class[]{List.class};
        Object[] params = new Object[]{list};
        try {
            Object temp = invoke("KFF_Business", "bookingShpConfirmManager", "reject", types, params, true, true, false);
            // The whole list goes as a single List argument; there is no per-item call on this
            // side.
            return (Boolean) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * process mk-framework invocation and return the result.
     */
    private Object invoke(String componentName, String serviceName, String methodName,
                          Class[] paramClassesArray, Object[] parameters, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request;
        request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramClassesArray);
        request.setParams(parameters);

        Map map = new HashMap();
        // The event data map holds only the request, under the key "request".
        map.put("request", request);
        // Argument order here is needLock, isBMT, needTransaction, unlike invoke's signature;
        // every caller in this class passes true, true, false, so a lock and a transaction are
        // requested and isBMT is false.
        List datas = BusinessEventHelper.doBusiness("remote.invoker", map, needLock, isBMT, needTransaction);
        // Only element 0 is used; an empty result and a null first element lead to the same
        // message.
        if (datas != null && datas.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) datas.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    // deserialize the exception object
                    ByteArrayInputStream inByArrStream = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream in = new ObjectInputStream(inByArrStream);
                    // The filter must be installed before readObject, because ObjectInputStream
                    // accepts no filter once reading has begun.
                    in.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Object obj = in.readObject();
                    // Throwing the deserialized object lets the public methods test its type, for
                    // example SQLException, and rethrow it unchanged.
                    throw (Exception) obj;
                } else {
                    return res.getReturnObj();
                }
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
