/*
 * Forwards each XML parsing callback and the data-element lookup to a remote service instead of
 * handling them locally. Each public method packs its arguments into an array of values and a
 * parallel array of declared types in the same order, then calls the private invoke. invoke wraps
 * these in a delegation request and sends it through a business event. It reads the first response
 * and either rethrows the exception carried in it or returns its result. No fields are kept, so
 * calls share no state and need no order on this side.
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

/**
 * 所有操作都通过远程调用委托给 DataAnalysisDataEngine 组件的 SqlScriptHandler 服务处理。
 */
public class DataAnalysisDataNodeXmlHandlerSQLScriptImpl implements MKernelSerivceStub, DataAnalysisDataEngineXmlExtHandler {

    public void characters(DataAnalysisNodeSet dataAnalysisNodeSet, String string, char[] chars, int start, int length) {
        // Slot i of cls gives the type of slot i of param; the int arguments are autoboxed, so
        // their slots declare Integer.class rather than int.class.
        Class[] cls = new Class[5];
        Object[] param = new Object[5];
        cls[0] = DataAnalysisNodeSet.class;
        param[0] = dataAnalysisNodeSet;
        cls[1] = String.class;
        param[1] = string;
        cls[2] = char[].class;
        param[2] = chars;
        cls[3] = Integer.class;
        param[3] = start;
        cls[4] = Integer.class;
        param[4] = length;
        try {
            // The flags mean dirty, supports transaction and not bean-managed, and every method
            // here passes the same three; the void return value is ignored.
            this.invoke("DataAnalysisDataEngine","SqlScriptHandler","characters",cls,param,true,true,false);
        }
        catch (Exception e) {
            // invoke declares Exception, which these interface methods cannot throw, so any
            // failure, including a remote exception, is wrapped unchecked.
            throw new RuntimeException(e);
        }
        
        
    }

    public void processEndElement(DataAnalysisNodeSet dataAnalysisNodeSet, boolean isXml, boolean checkAttributes, String nameSpaceURL, String localName, String qualifiedName, String elementName) {
        Class[] cls = new Class[7];
        Object[] param = new Object[7];
        cls[0] = DataAnalysisNodeSet.class;
        param[0] = dataAnalysisNodeSet;
        cls[1] = Boolean.class;
        param[1] = isXml;
        cls[2] = Boolean.class;
        param[2] = checkAttributes;
        cls[3] = String.class;
        param[3] = nameSpaceURL;
        cls[4] = String.class;
        param[4] = localName;
        cls[5] = String.class;
        param[5] = qualifiedName;
        cls[6] = String.class;
        param[6] = elementName;
        
        try {
            // Uses the same service and flags as characters; only the method name and argument
            // list change.
            this.invoke("DataAnalysisDataEngine","SqlScriptHandler","processEndElement",cls,param,true,true,false);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        
    }

    public void processStartElement(DataAnalysisNodeSet dataAnalysisNodeSet, boolean isXml, boolean checkAttributes, String nameSpaceURL, String localName, String qualifiedName, String elementName, Attributes attributes) {
        Class[] cls = new Class[8];
        Object[] param = new Object[8];
        cls[0] = DataAnalysisNodeSet.class;
        param[0] = dataAnalysisNodeSet;
        cls[1] = Boolean.class;
        param[1] = isXml;
        cls[2] = Boolean.class;
        param[2] = checkAttributes;
        cls[3] = String.class;
        param[3] = nameSpaceURL;
        cls[4] = String.class;
        param[4] = localName;
        cls[5] = String.class;
        param[5] = qualifiedName;
        cls[6] = String.class;
        param[6] = elementName;
        cls[7] = Attributes.class;
        param[7] = attributes;
        try {
            // Attributes is passed as given, so the remote side receives whatever the delegation
            // layer can send for it.
            this.invoke("DataAnalysisDataEngine","SqlScriptHandler","processStartElement",cls,param,true,true,false);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        
    }

    public Element getDataElement(DataAnalysisDataNode node) {
        Class[] cls = new Class[1];
        Object[] param = new Object[1];
        cls[0] = DataAnalysisDataNode.class;
        param[0] = node;
        
        try {
            // A null return object from the remote call becomes a null Element here; a result of
            // another type fails this cast with ClassCastException, which the catch below wraps.
            Object o = this.invoke("DataAnalysisDataEngine","SqlScriptHandler","getDataElement",cls,param,true,true,false);
            return (Element)o;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object invoke(String componentName,String serviceName,String methodName,
            Class[] paramTypes,
            Object[] params,
            boolean isDirty,boolean isSupportsTransaction,boolean isBMT) throws Exception {
            // The request names the target by component, service and method, plus the types and
            // values to call it with.
            MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
            request.setComponentName(componentName);
            request.setServiceName(serviceName);
            request.setMethodName(methodName);
            request.setParamTypes(paramTypes);
            request.setParams(params);
            Map requestMap = new HashMap();
            requestMap.put("request",request);
            // doBusiness takes the BMT flag before the transaction flag, the reverse of invoke's
            // own parameter order, so the arguments are reordered here.
            List responselist = BusinessEventHelper.doBusiness("remote.invoker",requestMap,isDirty,isBMT,isSupportsTransaction);
            if(responselist != null && responselist.size() > 0){
                // Only the first response is read; any further entries in the list are ignored.
                MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)responselist.get(0);
                if(res != null){
                    if(res.getExceptionBinary() != null){
                        // A non-null exception binary means the remote call failed, so it takes
                        // priority over any return object.
                        ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                        ObjectInputStream ois = new ObjectInputStream(bais);
                        // The filter must be set before readObject so the classes being read are
                        // checked against EXCEPTION_FILTER during deserialization.
                        ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                        Exception   e = (Exception) ois.readObject();
                        throw e;                    
                    }
                    else{
                        return res.getReturnObj();
                    }
                }
                else{
                    // A list whose first entry is null is treated the same as having no response
                    // at all.
                    throw new RuntimeException("no data be returned.");
                }
            }
            else{
                // A null or empty response list ends up here and raises the same error.
                throw new RuntimeException("no data be returned.");
            }

    }

}
