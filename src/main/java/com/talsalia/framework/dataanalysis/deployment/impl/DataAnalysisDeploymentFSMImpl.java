/*
 * Implements the deployment manager operations on the client side by packing each call into a
 * delegation request and routing it through the "remote.invoker" business event of
 * BusinessEventHelper. Each public method builds matching arrays of parameter types and arguments,
 * then calls invoke with locking and a transaction requested and BMT off. It then casts the
 * returned object to its declared type. invoke reads the first response element and either
 * rethrows a serialized remote exception or hands back the return object. The public methods
 * rethrow the two declared exception types unchanged and wrap every other exception in a
 * RuntimeException.
 */
package com.talsalia.framework.dataanalysis.deployment.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so calls share no state. Every remote target is the fixed component
 * "DataAnalysisDeployment" and service "dataAnalysisDeploymentManager", and only the method name
 * differs per operation.
 */
public class DataAnalysisDeploymentFSMImpl implements MKernelSerivceStub, DataAnalysisDeploymentManager {

    /**
     * A null return object comes back as null. A result of another type fails the cast inside the
     * try, so it surfaces as a RuntimeException wrapping the ClassCastException.
     */
    public DataAnalysisArtefactDto loadArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        // Both arrays must stay aligned by index and match the remote method's signature, because
        // the request carries the method name together with these exact types.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = DataAnalysisArtefactDto.class;
        params[0] = dataAnalysisArtefactDto;
        try {
            Object result = invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "loadArtefact", paramTypes, params, true, true, false);
            return (DataAnalysisArtefactDto) result;
        } catch (Exception e) {
            // Remote exceptions are deserialized in invoke and reach this point with their own
            // classes, so declared types keep their identity. Anything else, including invoke's
            // own "no data be returned." RuntimeException, is wrapped again as the cause of a new
            // RuntimeException.
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends two arguments in positional order, the artefact first and the image names second. A
     * null imageNames array is passed along unchanged.
     */
    public DataAnalysisImageArtefactDto[] loadImages(DataAnalysisArtefactDto dataAnalysisArtefactDto, String[] imageNames) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = DataAnalysisArtefactDto.class;
        params[0] = dataAnalysisArtefactDto;

        // The type is declared as String[].class, not String.class, so the remote lookup matches
        // an array parameter even when params[1] is null.
        paramTypes[1] = String[].class;
        params[1] = imageNames;
        try {
            Object result = invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "loadImages", paramTypes, params, true, true, false);
            return (DataAnalysisImageArtefactDto[]) result;
        } catch (Exception e) {
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public String[] loadManagedImages(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = DataAnalysisArtefactDto.class;
        params[0] = dataAnalysisArtefactDto;
        try {
            Object result = invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "loadManagedImages", paramTypes, params, true, true, false);
            return (String[]) result;
        } catch (Exception e) {
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The only operation keyed by a directory string instead of an artefact DTO.
     */
    public String[] loadGlobalManagedImages(String artefactDir) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = artefactDir;
        try {
            Object result = invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "loadGlobalManagedImages", paramTypes, params, true, true, false);
            return (String[]) result;
        } catch (Exception e) {
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The remote return value is discarded. Success is shown only by the absence of an exception.
     */
    public void uploadArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = DataAnalysisArtefactDto.class;
        params[0] = dataAnalysisArtefactDto;
        try {
            invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "uploadArtefact", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public void removeArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = DataAnalysisArtefactDto.class;
        params[0] = dataAnalysisArtefactDto;
        try {
            invoke("DataAnalysisDeployment", "dataAnalysisDeploymentManager", "removeArtefact", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException) e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds the request, dispatches it, and decodes the first response. Callers rely on it either
     * returning a value or throwing, and it never returns silently when the response is missing.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // doBusiness takes the flags in the order lock, BMT, transaction, which differs from the
        // parameter order of this method.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // Only element 0 is read and any further elements are ignored. A null first element ends
        // in the same RuntimeException as a null or empty list.
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                // An exception payload takes priority over the return object, so a response
                // carrying both throws.
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is installed before readObject so it restricts which classes the
                    // stream may build. A deserialized object that is not an Exception fails the
                    // cast with a ClassCastException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception) ois.readObject();
                } else {
                    // A null return object is passed through, and the public methods return it as
                    // null.
                    return res.getReturnObj();
                }
            } else {
                throw new RuntimeException("no data be returned.");
            }
        }
        // Reached only when the response list is null or empty.
        throw new RuntimeException("no data be returned.");
    }
}
