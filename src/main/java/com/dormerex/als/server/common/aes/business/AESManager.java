/*
 * Acts as a client-side proxy for the AES manager interface: no method does any work locally, and
 * each one packs its arguments into a delegation request sent through the "remote.invoker"
 * business event. Every public method fills two parallel arrays of declared types and values,
 * calls the private invoke with component "KFF_Business", service "AESManager" and its own name,
 * and casts any returned object to its declared type. invoke reads the first response: it rebuilds
 * and throws a serialized exception, or else hands back the return object. Callers see the checked
 * exceptions their signature lists unchanged, and everything else wrapped in RuntimeException.
 */
package com.dormerex.als.server.common.aes.business;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.meta.intflog.MultiLevelLogMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so instances keep no state between calls, and each call builds its own request,
 * map and stream objects from scratch.
 */
public class AESManager implements MKernelSerivceStub, com.dormerex.als.interfaces.AESManager {

    public Map findByPK(Map declCriteria) throws PersistenceException {
        // Index i of argTypes pairs with index i of args; the declared type is set explicitly, so
        // Map.class goes out even when declCriteria is a HashMap or null.
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = declCriteria;

        try {
            // The three flags follow invoke's order: session lock on, transaction on, BMT off;
            // every method in this class passes the same trio.
            Object result = this.invoke("KFF_Business", "AESManager", "findByPK", argTypes, args, true, true, false);

            return (Map) result;
        } catch (Exception e) {
            // A PersistenceException thrown remotely arrives here as the exception rebuilt by
            // invoke and is rethrown unchanged; anything else, including invoke's own "no data be
            // returned." RuntimeException, is wrapped again so the caller sees it only as the
            // cause.
            if (e instanceof PersistenceException) {
                throw (PersistenceException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public PageRecord queryAESCustomDecl(Map criteria) throws SQLException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = criteria;

        try {
            Object result = this.invoke("KFF_Business", "AESManager", "queryAESCustomDecl", argTypes, args, true, true, false);

            // The cast sits inside the try, so a return object of another type fails with
            // ClassCastException and reaches the caller wrapped in RuntimeException, not as
            // SQLException.
            return (PageRecord) result;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public Map findByPKForExport(Map map) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = map;

        try {
            Object result = this.invoke("KFF_Business", "AESManager", "findByPKForExport", argTypes, args, true, true, false);

            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public Map validCustomDecl(List declList) throws SQLException, BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        // List.class is declared whatever the concrete list the caller passes.
        argTypes[0] = List.class;
        args[0] = declList;

        try {
            Object result = this.invoke("KFF_Business", "AESManager", "validCustomDecl", argTypes, args, true, true, false);

            return (Map) result;
        } catch (Exception e) {
            // Both checked types the signature names are tested in turn and rethrown as they are;
            // any other exception is wrapped.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public List loadCustomDeclForExport() throws SQLException, BusinessException {
        // A no-argument remote method is described by null arrays, not empty ones, so the request
        // carries null paramTypes and params.
        final Class[] argTypes = null;
        final Object[] args = null;

        try {
            Object result = this.invoke("KFF_Business", "AESManager", "loadCustomDeclForExport", argTypes, args, true, true, false);

            return (List) result;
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


    /**
     * Declares no checked exceptions, so any remote SQL or business failure reaches the caller as
     * a RuntimeException whose cause is the rebuilt exception.
     */
    public DAOMeta updateCustomDecl(Map parmMap, String[] declCols) {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        argTypes[0] = Map.class;
        args[0] = parmMap;

        // String[].class declares the array as one parameter; the whole declCols array sits in a
        // single slot of args.
        argTypes[1] = String[].class;
        args[1] = declCols;

        try {
            Object result = this.invoke("KFF_Business", "AESManager", "updateCustomDecl", argTypes, args, true, true, false);

            return (DAOMeta) result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void receiveCustomDecl(Map msgMap, MultiLevelLogMeta logMeta) throws SQLException, ALSAppException, BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        argTypes[0] = Map.class;
        args[0] = msgMap;

        argTypes[1] = MultiLevelLogMeta.class;
        args[1] = logMeta;

        try {
            // The return value of invoke is discarded; success means only that no exception came
            // back, so a null return object also counts as success.
            this.invoke("KFF_Business", "AESManager", "receiveCustomDecl", argTypes, args, true, true, false);

            return;
        } catch (Exception e) {
            // SQLException, ALSAppException and BusinessException are checked in that order and
            // rethrown as themselves; anything else is wrapped.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else if (e instanceof ALSAppException) {
                throw (ALSAppException) e;
            } else if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }

    }

    public void addActionHistory(Map parmMap,String etaName,String rf) throws PersistenceException, SQLException{
        final Class[] argTypes = new Class[3];
        final Object[] args = new Object[3];

        argTypes[0] = Map.class;
        args[0] = parmMap;

        argTypes[1] = String.class;
        args[1] = etaName;

        // etaName and rf are both declared String.class, so swapping them at the call site still
        // compiles and is sent without any type mismatch.
        argTypes[2] = String.class;
        args[2] = rf;

        try {
            this.invoke("KFF_Business", "AESManager", "addActionHistory", argTypes, args, true, true, false);

            return;
        } catch (Exception e) {
            if (e instanceof PersistenceException) {
                throw (PersistenceException)e;
            } else if (e instanceof SQLException) {
                throw (SQLException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public void updateMsgOnBl(Map paraMap) throws SQLException{
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = paraMap;

        try {
            this.invoke("KFF_Business", "AESManager", "updateMsgOnBl", argTypes, args, true, true, false);

            return;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 回填BL接收信息
     * @param entMap
     * @throws java.sql.SQLException
     */
    public void updateReceiveCustomDecl(Map entMap) throws SQLException{
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = entMap;

        try {
            this.invoke("KFF_Business", "AESManager", "updateReceiveCustomDecl", argTypes, args, true, true, false);

            return;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw(SQLException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public String getBatchNo() throws BusinessException {
        final Class[] argTypes = null;
        final Object[] args = null;

        try {

            Object result = this.invoke("KFF_Business", "AESManager", "getBatchNo", argTypes, args, true, true, false);

            // A null return object casts to null, so getBatchNo can return null without an
            // exception.
            return (String) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw(BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }





    /**
     * call a remote service by automatic generation.
     * @param componentName target component
     * @param serviceName target service
     * @param methodName method to call
     * @param paramTypes parameter types of the method
     * @param params arguments of the method
     * @param isRequiredSessionLock if need session lock
     * @param isRequiredTx if need transaction
     * @param isBMT bmt type
     * @return Object the return object
     * @throws Exception all exceptions
     */
    private Object invoke(
            final String componentName,
            final String serviceName,
            final String methodName,
            final Class[] paramTypes,
            final Object[] params,
            final boolean isRequiredSessionLock,
            final boolean isRequiredTx,
            final boolean isBMT
            ) throws Exception {

        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        // The request is the only entry of the event's parameter map, under the key "request".
        Map map = new HashMap();
        map.put("request", request);


       // The flags go to doBusiness in the order lock, BMT, transaction, which differs from
       // invoke's own parameter order; changing one side without the other swaps the transaction
       // and BMT settings.
       List res = BusinessEventHelper.doBusiness( "remote.invoker",map,isRequiredSessionLock,isBMT,isRequiredTx);

         // A null or empty result list raises "no data be returned."; only the first element is
         // read, and any further elements are ignored.
         if(res!=null&&res.size()>0){
            MKBServiceDelegationResponse response=(MKBServiceDelegationResponse)res.get(0);
            if(response!=null){
                if(response.getExceptionBinary()!=null){
                    ByteArrayInputStream bais=new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois=new ObjectInputStream(bais);
                    // The filter is installed before readObject, so it governs every class read
                    // from the exception bytes; a stream it rejects fails here with an exception
                    // that the public methods wrap.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // Throwing the rebuilt exception keeps its runtime type, which lets the public
                    // methods' instanceof checks rethrow PersistenceException, SQLException or
                    // BusinessException unchanged; an object that is not an Exception fails the
                    // cast with ClassCastException instead.
                    Exception e=(Exception)ois.readObject();
                    throw e;
                }else{
                    return response.getReturnObj();
                }
            }else{
                throw new RuntimeException("no data be returned.");
            }
       }else{
            throw new RuntimeException("no data be returned.");
       }
    }

}
