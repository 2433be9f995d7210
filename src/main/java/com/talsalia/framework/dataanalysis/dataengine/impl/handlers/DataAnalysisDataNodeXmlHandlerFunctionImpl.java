/*
 * Relays XML callbacks and element requests for data nodes to the remote "FunctionHandler" service
 * of component "DataAnalysisDataEngine". characters, processStartElement and processEndElement
 * send their arguments and ignore whatever comes back; getDataElement returns the remote result
 * cast to an org.jdom Element. Every call builds a type array and a value array of the same
 * length, in parameter order, and passes them to invoke, which packs a delegation request,
 * dispatches it as the "remote.invoker" business event and turns the first response into a return
 * value or a thrown exception. The class keeps no fields, so calls share nothing locally.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl.handlers;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.dataengine.impl.DataAnalysisDataEngineXmlExtHandler;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.xml.sax.Attributes;

public class DataAnalysisDataNodeXmlHandlerFunctionImpl implements MKernelSerivceStub,DataAnalysisDataEngineXmlExtHandler{

    /**XML characters Handler
     *
     * @param dataAnalysisNodeSet
     * @param name
     * @param chars
     * @param start
     * @param length
     */
    public void characters(DataAnalysisNodeSet dataAnalysisNodeSet, String name, char[] chars, int start, int length) {
        // Five arguments, so both arrays have length 5; adding a parameter means growing both and
        // filling the same index in each.
        Class<?>[] paramType = new Class<?>[5];
        Object[] params = new Object[5];
        paramType[0] = DataAnalysisNodeSet.class;
        params[0] = dataAnalysisNodeSet;
        paramType[1] = String.class;
        params[1] = name;
        // chars goes over whole; with start=3 and length=5 the remote side receives the full array
        // plus the values 3 and 5 to pick its range.
        paramType[2] = char[].class;
        params[2] = chars;
        // Integer.class describes the autoboxed start value placed at params[3].
        paramType[3] = Integer.class;
        params[3] = start;
        paramType[4] = Integer.class;
        params[4] = length;
        try{
            invoke("DataAnalysisDataEngine", "FunctionHandler", "characters",
                    paramType, params, true, true, false);
        }catch (Exception e) {
            // Remote exceptions and local failures alike are wrapped into a RuntimeException, so
            // none of the declared exception types escape.
            throw new RuntimeException(e);
        }
    }

    /**XML EndElement Handler
     *
     * @param dataAnalysisNodeSet
     * @param firstFlag
     * @param secondFlag
     * @param path
     * @param uri
     * @param localName
     * @param qName
     */
    public void processEndElement(DataAnalysisNodeSet dataAnalysisNodeSet, boolean firstFlag, boolean secondFlag, String path, String uri,
                                              String localName, String qName) {
        Class<?>[] paramType = new Class<?>[7];
        Object[] params = new Object[7];
        paramType[0] = DataAnalysisNodeSet.class;
        params[0] = dataAnalysisNodeSet;
        // The booleans are boxed on assignment, and their declared types are Boolean.class to
        // match.
        paramType[1] = Boolean.class;
        params[1] = firstFlag;
        paramType[2] = Boolean.class;
        params[2] = secondFlag;
        paramType[3] = String.class;
        params[3] = path;
        paramType[4] = String.class;
        params[4] = uri;
        paramType[5] = String.class;
        params[5] = localName;
        paramType[6] = String.class;
        params[6] = qName;
        try{
            invoke("DataAnalysisDataEngine", "FunctionHandler", "processEndElement",
                    paramType, params, true, true, false);
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**XML StartElement handler
     *
     * @param dataAnalysisNodeSet
     * @param firstFlag
     * @param secondFlag
     * @param path
     * @param uri
     * @param localName
     * @param qName
     * @param attributes
     */
    public void processStartElement(DataAnalysisNodeSet dataAnalysisNodeSet, boolean firstFlag, boolean secondFlag, String path, String uri,
                                            String localName, String qName, Attributes attributes) {
        Class<?>[] paramType = new Class<?>[8];
        Object[] params = new Object[8];
        paramType[0] = DataAnalysisNodeSet.class;
        params[0] = dataAnalysisNodeSet;
        paramType[1] = Boolean.class;
        params[1] = firstFlag;
        paramType[2] = Boolean.class;
        params[2] = secondFlag;
        paramType[3] = String.class;
        params[3] = path;
        paramType[4] = String.class;
        params[4] = uri;
        paramType[5] = String.class;
        params[5] = localName;
        paramType[6] = String.class;
        params[6] = qName;
        // Index 7 holds the attribute set, the one argument processEndElement lacks.
        paramType[7] = Attributes.class;
        params[7] = attributes;
        try{
            invoke("DataAnalysisDataEngine", "FunctionHandler", "processStartElement",
                    paramType, params, true, true, false);
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Get the element for XML
     *
     * @param dataAnalysisDataNode
     * @return
     */
    public Element getDataElement(DataAnalysisDataNode dataAnalysisDataNode) {
        Class<?>[] paramType = new Class<?>[1];
        Object[] params = new Object[1];
        paramType[0]  = DataAnalysisDataNode.class;
        params[0] = dataAnalysisDataNode;
        try{
            Object obj = invoke("DataAnalysisDataEngine", "FunctionHandler", "getDataElement",
                    paramType, params, true, true, false);
            // Null passes through as null; a non-Element result fails the cast inside the try and
            // is wrapped in a RuntimeException.
            return (Element)obj;
        }catch (Exception e) {
            throw new RuntimeException(e);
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

        // The argument order here is bLock, isBMT, bRetData, unlike the parameter list above.
        List<?> dresponseList = BusinessEventHelper.doBusiness("remote.invoker", dparams, bLock, isBMT, bRetData);
        if (dresponseList != null && dresponseList.size() > 0) {
            // Elements after the first are ignored; an element of another type fails this cast.
            MKBServiceDelegationResponse dresponse = (MKBServiceDelegationResponse) dresponseList.get(0);
            if (dresponse != null) {
                if (dresponse.getExceptionBinary() != null) {
                    ByteArrayInputStream btis = new ByteArrayInputStream(dresponse.getExceptionBinary());
                    ObjectInputStream oit = new ObjectInputStream(btis);
                    // Applying the filter before readObject puts the whole stream under it.
                    oit.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception e = (Exception) oit.readObject();
                    throw e;
                    } else {
                    return dresponse.getReturnObj();
                }
            } else {
                // A null first response and a missing or empty list give the same message, so logs
                // do not separate them.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
