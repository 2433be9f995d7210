/*
 * Sends a query for a data node to a remote engine and returns its answer. executeQuery puts the
 * node and the executor DTO, with their declared types, into two parallel arrays. invoke wraps
 * them in a delegation request for component "DataAnalysisDataEngine", service "QueryExecutor",
 * method "executeQuery", and submits it as the "remote.invoker" business event. Only the first
 * response is read: a serialized exception in it is rebuilt and thrown, otherwise its return
 * object is passed back. No fields are kept, so calls need no set order.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl.executor;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataExecutor;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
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

public class DataAnaylsisDataExecutorQueryImpl implements MKernelSerivceStub,DataAnalysisDataExecutor{

    /**Do a query
     *
     * @param dataAnalysisDataNode
     * @param dataAnalysisDataExecutorDto
     * @return
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    public Object executeQuery(DataAnalysisDataNode dataAnalysisDataNode, DataAnalysisDataExecutorDto dataAnalysisDataExecutorDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        // Index i of paramType and index i of params describe the same argument; the arrays travel
        // side by side, so a mismatch would send a value under the wrong type.
        Class<?>[] paramType = new Class<?>[2];
        Object[] params = new Object[2];
        paramType[0]  = DataAnalysisDataNode.class;
        params[0] = dataAnalysisDataNode;
        paramType[1] = DataAnalysisDataExecutorDto.class;
        params[1] = dataAnalysisDataExecutorDto;
        try{
            // The flags are bLock=true, bRetData=true, isBMT=false.
            Object obj = invoke("DataAnalysisDataEngine", "QueryExecutor", "executeQuery",
                    paramType, params, true, true, false);
            return obj;
        }catch (Exception e) {
            // Exceptions rebuilt from the response reach here, so the two declared types pass to
            // the caller unchanged; anything else, such as an IOException while reading the
            // exception bytes or the "no data be returned." error, is wrapped in a
            // RuntimeException.
            if(e instanceof DataAnalysisAppException){
                throw (DataAnalysisAppException)e;
            }else if(e instanceof DataAnalysisRuntimeException){
                throw (DataAnalysisRuntimeException)e;
            }else{
                throw new RuntimeException(e);
            }
        }
    }

    private Object invoke(String sComponentName, String sServiceName, String sMethodName,
                          Class<?>[] paramTypes, Object[] params, boolean bLock, boolean bRetData, boolean isBMT) throws Exception {

        MKBServiceDelegationRequest dservice = new MKBServiceDelegationRequest();
        dservice.setComponentName(sComponentName);
        dservice.setServiceName(sServiceName);
        dservice.setMethodName(sMethodName);
        dservice.setParamTypes(paramTypes);
        dservice.setParams(params);

        Map<String, Object> dparams = new HashMap<String, Object>();
        dparams.put("request", dservice);

        // doBusiness takes the flags as bLock, isBMT, bRetData, not in this method's parameter
        // order, so match them by name when editing.
        List<?> dresponseList = BusinessEventHelper.doBusiness("remote.invoker", dparams, bLock, isBMT, bRetData);
        if (dresponseList != null && dresponseList.size() > 0) {
            // Only element 0 is used and the rest are ignored; an element of another type fails
            // this cast.
            MKBServiceDelegationResponse dresponse = (MKBServiceDelegationResponse) dresponseList.get(0);
            if (dresponse != null) {
                if (dresponse.getExceptionBinary() != null) {
                    ByteArrayInputStream btis = new ByteArrayInputStream(dresponse.getExceptionBinary());
                    ObjectInputStream oit = new ObjectInputStream(btis);
                    // The filter is set before readObject so it applies to every object read from
                    // these bytes.
                    oit.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception e = (Exception) oit.readObject();
                    throw e;
                    } else {
                    return dresponse.getReturnObj();
                }
            } else {
                // A null first element and an empty or null list end in the same message, so the
                // two cases look alike to callers.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
