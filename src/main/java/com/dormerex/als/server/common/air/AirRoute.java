/*
 * Forwards each air route operation to the remote "airRouteManager" service in component
 * "KFF_Business" instead of touching route data locally. Each public method builds parallel arrays
 * of declared types and values, passes them with its method name to the private invoke, and casts
 * a Map or List result where one is expected. invoke sends the request through the
 * "remote.invoker" business event and either returns the first response's object or rebuilds and
 * throws the exception it carries. Every public method rethrows BusinessException unchanged and
 * wraps any other failure in RuntimeException.
 */
package com.dormerex.als.server.common.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirRouteManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client stub that forwards air route operations to the remote airRouteManager service.
 */

public class AirRoute implements AirRouteManager,MKernelSerivceStub {


    /**
     * Sends jobUnid and the whole routes list as two arguments; the remote method's return value
     * is discarded.
     */
    public void override(Long jobUnid, List routes) throws BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        // Long.class is declared explicitly, so the type goes out even when jobUnid is null.
        argTypes[0] = Long.class;
        args[0] = jobUnid;

        argTypes[1] = List.class;
        args[1] = routes;

        try {
            this.invoke("KFF_Business", "airRouteManager", "override", argTypes, args, true, true, false);

            return;
        } catch (Exception e) {
            // Only a BusinessException rebuilt in invoke from the remote response passes through
            // as itself; a RuntimeException from invoke, such as the "no data be returned." case,
            // is wrapped a second time.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * @param batchNo 批量号
     * @param type 执行类型
     * @param routeDao 一个ROUTE数据map
     * @throws BusinessException
     */
    public Map add(Long batchNo, Integer type, Map routeDao) throws BusinessException {
        // Three-argument add: the request carries Long, Integer and Map types under the same
        // remote name "add" as the two-argument overload, so only the type and value arrays tell
        // the two requests apart.
        final Class[] argTypes = new Class[3];
        final Object[] args = new Object[3];

        argTypes[0] = Long.class;
        args[0] = batchNo;

        // Integer.class matches the boxed Integer parameter, and a null type argument is still
        // sent with this declared type.
        argTypes[1] = Integer.class;
        args[1] = type;

        argTypes[2] = Map.class;
        args[2] = routeDao;

        try {
            Object result = this.invoke("KFF_Business", "airRouteManager", "add", argTypes, args, true, true, false);

            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 
     * @param batchNo 批量号
     * @param routeDao 要新增的ROUTE 参数
     * @return 返回新增的数据
     * @throws BusinessException
     */
    public Map add(Long batchNo,Map routeDao) throws BusinessException{
         // Two-argument add reuses the remote name "add"; its argTypes holds only Long and Map,
         // one entry fewer than the overload above.
         final Class[] argTypes = new Class[2];
         final Object[] args = new Object[2];

        argTypes[0] = Long.class;
        args[0] = batchNo;

        argTypes[1] = Map.class;
        args[1] = routeDao;

        try {
            Object result = this.invoke("KFF_Business", "airRouteManager", "add", argTypes, args, true, true, false);

            // The cast is inside the try, so a non-Map return object becomes a ClassCastException
            // wrapped in RuntimeException.
            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }

    public void delete(Map routeDao) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = routeDao;

        try {
            // No explicit return follows; the method simply ends once invoke succeeds, with the
            // same outcome as the methods that write return.
            this.invoke("KFF_Business", "airRouteManager", "delete", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public void update(Long jobUnid, Map routeDao) throws BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        argTypes[0] = Long.class;
        args[0] = jobUnid;

        argTypes[1] = Map.class;
        // jobUnid comes first and routeDao second, matching the declared Long then Map types.
        args[1] = routeDao;
        try {
            this.invoke("KFF_Business", "airRouteManager", "update", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }

    public Map findByPK(Map routeCriteria) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        args[0] = routeCriteria;

        try {
            // A null return object casts to null, so findByPK can return null without raising an
            // exception.
            Object result = this.invoke("KFF_Business", "airRouteManager", "findByPK", argTypes, args, true, true, false);

            return (Map) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public List searchByJobUnid(Long jobUnid) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Long.class;
        args[0] = jobUnid;

        try {
            // The remote result is cast to a raw List; element types are not checked here, so a
            // wrong element type surfaces only where the caller reads it.
            Object result = this.invoke("KFF_Business", "airRouteManager", "searchByJobUnid", argTypes, args, true, true, false);

            return (List) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public List findByAnyFields(Map tmp) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Map.class;
        // tmp is placed in args as is; this method reads none of its entries.
        args[0] = tmp;

        try {
            Object result = this.invoke("KFF_Business", "airRouteManager", "findByAnyFields", argTypes, args, true, true, false);

            return (List) result;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    public void batchUpdate(Long jobUnid, List routes) throws BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        // batchUpdate, batchAdd and override all send the same Long and List shape; only the
        // method name differs between their requests.
        argTypes[0] = Long.class;
        args[0] = jobUnid;

        argTypes[1] = List.class;
        args[1] = routes;

        try {
            this.invoke("KFF_Business", "airRouteManager", "batchUpdate", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }

    public void batchAdd(Long jobUnid, List routes) throws BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        argTypes[0] = Long.class;
        args[0] = jobUnid;

        argTypes[1] = List.class;
        args[1] = routes;

        try {
            this.invoke("KFF_Business", "airRouteManager", "batchAdd", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Sends only the job id; what gets removed is decided on the remote side, and nothing here
     * filters or confirms it.
     */
    public void deleteAllInJob(Long jobUnid) throws BusinessException {
        final Class[] argTypes = new Class[1];
        final Object[] args = new Object[1];

        argTypes[0] = Long.class;
        args[0] = jobUnid;

        try {
            this.invoke("KFF_Business", "airRouteManager", "deleteAllInJob", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
                throw new RuntimeException(e);
            }
        }

    }



    public void copyRoute(Long targetJobUnid, Long sourceJobUnid) throws BusinessException {
        final Class[] argTypes = new Class[2];
        final Object[] args = new Object[2];

        // Both ids are declared Long.class, so swapping targetJobUnid and sourceJobUnid at a call
        // site compiles and is sent unchanged; args[0] must stay the target.
        argTypes[0] = Long.class;
        args[0] = targetJobUnid;

        argTypes[1] = Long.class;
        args[1] = sourceJobUnid;
        try {
            this.invoke("KFF_Business", "airRouteManager", "copyRoute", argTypes, args, true, true, false);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            }else{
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

        // The request travels as the only entry of the event's parameter map, keyed "request".
        Map map = new HashMap();
        map.put("request", request);


       // doBusiness receives the flags as lock, BMT, transaction, not in invoke's parameter order;
       // each caller's true, true, false therefore arrives as lock on, BMT off, transaction on.
       List res = BusinessEventHelper.doBusiness( "remote.invoker",map,isRequiredSessionLock,isBMT,isRequiredTx);

         // A null or empty list gives "no data be returned."; only element 0 is used.
         if(res!=null&&res.size()>0){
            MKBServiceDelegationResponse response=(MKBServiceDelegationResponse)res.get(0);
            if(response!=null){
                // Exception bytes take priority: when present, the return object is not read at
                // all.
                if(response.getExceptionBinary()!=null){
                    ByteArrayInputStream bais=new ByteArrayInputStream(response.getExceptionBinary());
                    ObjectInputStream ois=new ObjectInputStream(bais);
                    // The filter is set before readObject, so every class in the stream passes
                    // through it; a rejected stream or a non-Exception object fails here, and the
                    // public method wraps that failure in RuntimeException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception e=(Exception)ois.readObject();
                    throw e;
                }else{
                    // Reached only when the response carries no exception bytes; the return object
                    // may be null, which the callers' casts pass through.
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
