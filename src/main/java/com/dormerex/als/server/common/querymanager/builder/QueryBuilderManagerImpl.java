/*
 * Forwards each query-builder operation to a remote server component rather than doing the work
 * locally. Each public method packs its arguments and their declared classes into two arrays. It
 * then calls the private invoke with the same component and service names, its own name as the
 * remote method name, and fixed flags true, true, false. invoke wraps these in a delegation
 * request and sends it through the business-event helper. It then returns the remote return value
 * or rethrows the exception recorded remotely, and each public method casts the result and sorts
 * failures into pass-through or wrapped exceptions.
 */
package com.dormerex.als.server.common.querymanager.builder;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.querymanager.builder.QueryBuilderDto;
import com.talsalia.framework.querymanager.builder.QueryBuilderGraphicConfigDto;
import com.talsalia.framework.querymanager.builder.QueryBuilderLinkDto;
import com.talsalia.framework.querymanager.builder.QueryBuilderLocalDescDto;
import com.talsalia.framework.querymanager.builder.QueryBuilderManager;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields, so calls share no state here. The remote target is named only by the
 * string method name and the paramTypes array, so renaming a Java method here does not change
 * which remote method the string points at.
 */
public class QueryBuilderManagerImpl implements MKernelSerivceStub, QueryBuilderManager {
    public void delete(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        // paramTypes and params are parallel arrays: slot i of paramTypes holds the declared class
        // of the value in slot i of params. The class is set explicitly rather than taken from the
        // argument, so it is still recorded when the argument is null.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            // The flags true, true, false bind to needLock, needTransaction and isBMT in invoke's
            // parameter order. The result is discarded because delete is void.
            invoke("KFFFrameworkServer", "queryBuilderManager", "delete", paramTypes, params, true, true, false);
        } catch (Exception e) {
            // The two query-manager exception types are rethrown unchanged, so callers see the
            // remote side's own exception. Every other Exception is wrapped in a new
            // RuntimeException, including the RuntimeException invoke throws when no response
            // comes back.
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            // Wrapping keeps the original as the cause, so getCause() on the thrown exception
            // reaches the transport or unexpected exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * The generated Long is only returned. This code never writes it back into the dto passed in,
     * so callers must take the key from the return value.
     */
    public Long insert(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "insert", paramTypes, params, true, true, false);
            // The cast sits inside the try, so a non-Long result raises ClassCastException, which
            // the catch wraps in a RuntimeException. A null result casts to null and is returned
            // as null.
            return (Long) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public void update(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "update", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * A null remote result is returned as null, since casting null always succeeds.
     */
    public QueryBuilderDto findByPK(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "findByPK", paramTypes, params, true, true, false);
            return (QueryBuilderDto) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The declared parameter type is QueryBuilderGraphicConfigDto.class, while findGraphicByPK
     * below looks the config up with a QueryBuilderDto instead.
     */
    public Long insertGraphic(QueryBuilderGraphicConfigDto queryBuilderGraphicConfigDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderGraphicConfigDto.class;
        params[0] = queryBuilderGraphicConfigDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "insertGraphic", paramTypes, params, true, true, false);
            return (Long) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public void updateGraphic(QueryBuilderGraphicConfigDto queryBuilderGraphicConfigDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderGraphicConfigDto.class;
        params[0] = queryBuilderGraphicConfigDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "updateGraphic", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * This has the same one-argument shape as update and only the remote method name differs, so
     * any difference in effect comes from the remote side.
     */
    public void updateCustomizeInfo(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "updateCustomizeInfo", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public void updateApplyNode(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "updateApplyNode", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The lookup key is the query dto, not a graphic-config dto, and paramTypes records
     * QueryBuilderDto.class to match.
     */
    public QueryBuilderGraphicConfigDto findGraphicByPK(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "findGraphicByPK", paramTypes, params, true, true, false);
            return (QueryBuilderGraphicConfigDto) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The array cast needs the remote side to return a QueryBuilderLinkDto[]. A List or plain
     * Object[] would fail the cast and surface as a wrapped ClassCastException.
     */
    public QueryBuilderLinkDto[] findQueryLinkByPk(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "findQueryLinkByPk", paramTypes, params, true, true, false);
            return (QueryBuilderLinkDto[]) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * This has the same lookup shape as findQueryLinkByPk, but the result must be a
     * QueryBuilderLocalDescDto[] to pass the cast.
     */
    public QueryBuilderLocalDescDto[] findQueryLocalDescByPk(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "findQueryLocalDescByPk", paramTypes, params, true, true, false);
            return (QueryBuilderLocalDescDto[]) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The declared type is the array class, so the whole array travels as one argument rather than
     * one argument per link.
     */
    public void insertQueryLink(QueryBuilderLinkDto[] queryBuilderLinkDtos) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderLinkDto[].class;
        params[0] = queryBuilderLinkDtos;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "insertQueryLink", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The values fill both arrays in the order of the Java signature: the link array at index 0
     * and the query dto at index 1. Swapping one array's slots without the other would pair each
     * value with the wrong declared class.
     */
    public void updateQueryLink(QueryBuilderLinkDto[] queryBuilderLinkDtos, QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = QueryBuilderLinkDto[].class;
        params[0] = queryBuilderLinkDtos;
        paramTypes[1] = QueryBuilderDto.class;
        params[1] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "updateQueryLink", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the query dto is sent, so which links are removed is decided remotely from it.
     */
    public void deleteQueryLink(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "deleteQueryLink", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The list is declared as List.class whatever its concrete class, and the result is cast to
     * String[]. A null paramList is sent as null with its type still recorded.
     */
    public String[] retrieveFieldsFromSql(String sql, List paramList) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = sql;
        paramTypes[1] = List.class;
        params[1] = paramList;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "retrieveFieldsFromSql", paramTypes, params, true, true, false);
            return (String[]) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Like insertQueryLink, the array is one argument and the method is void, so no generated keys
     * come back to the caller.
     */
    public void insertQueryLocalDesc(QueryBuilderLocalDescDto[] queryBuilderLocalDescDtos) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderLocalDescDto[].class;
        params[0] = queryBuilderLocalDescDtos;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "insertQueryLocalDesc", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument order matches updateQueryLink: the local-description array at index 0 and the
     * query dto at index 1.
     */
    public void updateQueryLocalDesc(QueryBuilderLocalDescDto[] queryBuilderLocalDescDtos, QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = QueryBuilderLocalDescDto[].class;
        params[0] = queryBuilderLocalDescDtos;
        paramTypes[1] = QueryBuilderDto.class;
        params[1] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "updateQueryLocalDesc", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the query dto is sent, so which descriptions are removed is decided remotely from it.
     */
    public void deleteQueryLocalDesc(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = QueryBuilderDto.class;
        params[0] = queryBuilderDto;
        try {
            invoke("KFFFrameworkServer", "queryBuilderManager", "deleteQueryLocalDesc", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The raw List is returned unchecked, so its element type is whatever the remote side put in
     * it.
     */
    public List loadAllRelatedTable(String tableName) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = tableName;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "loadAllRelatedTable", paramTypes, params, true, true, false);
            return (List) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public List loadAllLanguageName() throws QueryManagerAppException, QueryManagerRuntimeException {
        // With no arguments, null is sent for both arrays instead of zero-length arrays. This is
        // the only method here that does so.
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "loadAllLanguageName", paramTypes, params, true, true, false);
            return (List) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public List loadQueryByQueryName(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = queryName;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "loadQueryByQueryName", paramTypes, params, true, true, false);
            return (List) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * This looks up by a query-name string, like loadQueryByQueryName. The result is only checked
     * to be a List.
     */
    public List loadQueryLocalDescMetas(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = queryName;
        try {
            Object result = invoke("KFFFrameworkServer", "queryBuilderManager", "loadQueryLocalDescMetas", paramTypes, params, true, true, false);
            return (List) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException)
                throw (QueryManagerAppException) e;
            if (e instanceof QueryManagerRuntimeException)
                throw (QueryManagerRuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Delegates the call to the remote service; an exception thrown there comes back serialized and is rethrown here.
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // The request is stored under the key "request" and sent as the "remote.invoker" business
        // event. These two strings are the only link between this code and whatever handles the
        // event.
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The flags go to doBusiness in the order needLock, isBMT, needTransaction, which differs
        // from invoke's own parameter order. With true, true, false from the public methods,
        // doBusiness receives true, false, true.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // A null or empty list means no response at all. This RuntimeException is not one of the
        // query-manager types, so the public method wraps it once more.
        if (response == null || response.size() <= 0)
            throw new RuntimeException("no data be returned.");
        // Only the first element is read and any further elements are ignored. An element of
        // another type would raise ClassCastException here.
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if (res != null) {
            // A recorded exception takes priority over the return value: when the exception bytes
            // are non-null, getReturnObj is never read.
            if (res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The filter must be installed before readObject so that it applies to every class
                // in the serialized graph. ObjectInputStream accepts a filter only before the
                // first object is read.
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                // A remote QueryManagerAppException arrives in the public method's catch with its
                // original type and is rethrown unchanged. A Throwable that is not an Exception
                // fails this cast with ClassCastException, which then gets wrapped.
                throw (Exception) ois.readObject();
            }
            // A null return value passes through as null. The void methods ignore it and the
            // others return it.
            return res.getReturnObj();
        }
        // This is reached only when the first list element is null, and it gives the same message
        // as the empty-list case.
        throw new RuntimeException("no data be returned.");
    }
}
