/*
 * Delegates every DataAnalysisDataSourceAssistantManager method instead of doing the work locally.
 * Each public method packs its arguments into a parallel pair of arrays, one of declared types and
 * one of values. It hands them, with the service name "dataAnalysisDataSourceAssistantManager" and
 * its own method name, to the private invoke. invoke wraps them in an MKBServiceDelegationRequest
 * and dispatches it as a "remote.invoker" business event through BusinessEventHelper. It then
 * returns the delegated result or throws the exception the response carries, and each public
 * method turns any exception into a RuntimeException whose cause is the original.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceAssistantManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisDataSourceAssistangManagerDefaultImpl
	implements MKernelSerivceStub,DataAnalysisDataSourceAssistantManager 
{
	
	@Override
	public boolean canExecute(DataAnalysisDataNode node,
			DataAnalysisDataExecutorDto execDto) {
				  
				// The types array is sent alongside paramsVal and must match it position by
				// position, so reordering or extending one without the other sends a mismatched
				// request.
				Class[] paramsType= new Class[]{
					com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode.class
					,com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto.class
				};   
	 
				Object[] paramsVal= new Object[]{
					node
					,execDto
				};
				try 
				{
				  	// Every call in this class passes service lock and transaction as true and BMT
				  	// as false.
				  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
				  		,"canExecute",paramsType ,paramsVal,true,true,false);
				             
				  	// The cast and the unboxing into the primitive return both run inside the try,
				  	// so a null or non-Boolean result surfaces as a RuntimeException wrapping the
				  	// NullPointerException or ClassCastException.
				  	return (java.lang.Boolean) ret;
				}
				catch(Exception e)
				{
					// Wraps even exceptions that are already unchecked, including the "no data be
					// returned." RuntimeException from invoke, so callers find the real failure as
					// the cause.
					throw new RuntimeException(e);
				} 
	}
	@Override
	public Object getParamValue(DataAnalysisDataExecutorDto execDto,
			String paramName) { 
				Class[] paramsType= new Class[]{
					com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto.class
					,java.lang.String.class
				};   
	 
				Object[] paramsVal= new Object[]{
					execDto
					,paramName
				};
				try 
				{
				  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
				  		,"getParamValue",paramsType ,paramsVal,true,true,false);
				             
				  	// The delegated result is returned with no cast, and a null result is passed
				  	// through.
				  	return ret;
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				} 
	}
	@Override
	public Object getFieldValue(DataAnalysisDataExecutorDto execDto,
			String fieldName) { 
				Class[] paramsType= new Class[]{
					com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto.class
					,java.lang.String.class
				};   
	 
				Object[] paramsVal= new Object[]{
					execDto
					,fieldName
				};
				try 
				{
				  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
				  		,"getFieldValue",paramsType ,paramsVal,true,true,false);
				             
				  	return ret;
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				} 
	}
	@Override
	public DataAnalysisDataNode[] getNodes(DataAnalysisNodeSet nodeSet) {
		Class[] paramsType= new Class[]{
			com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet.class
		};   
	 
		Object[] paramsVal= new Object[]{
			nodeSet
		};
		try 
		{
		  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
		  		,"getNodes",paramsType ,paramsVal,true,true,false);
		             
		  	// A result that is not a DataAnalysisDataNode array fails this cast, and the catch
		  	// below wraps the ClassCastException.
		  	return ( com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode[]) ret;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		} 

	}
	@Override
	public void addDataAnalysisNode(DataAnalysisNodeSet nodeSet,
			DataAnalysisDataNode node, boolean addToHeader, boolean addToTail) { 
				// The two flags are declared as Boolean.class, matching the boxed values that
				// autoboxing places in paramsVal, not the primitive boolean of this method's
				// signature.
				Class[] paramsType= new Class[]{
					com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet.class
					,com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode.class
					,java.lang.Boolean.class
					,java.lang.Boolean.class
				};   
	 
				Object[] paramsVal= new Object[]{
					nodeSet
					,node
					,addToHeader
					,addToTail
				};
				try 
				{
				  	// No result is read; only an exception from invoke signals failure.
				  	this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
				  		,"addDataAnalysisNode",paramsType ,paramsVal,true,true,false);
				               	
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				} 
	}

	
	@Override
	public List getFieldList(DataAnalysisDataSource inSource, String fieldName) {  
		Class[] paramsType= new Class[]{
			com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource.class
			,java.lang.String.class
		};   
 
		Object[] paramsVal= new Object[]{
			inSource
			,fieldName
		};
		try 
		{
		  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
		  		,"getFieldList",paramsType ,paramsVal,true,true,false);
		             
		  	// Only the container is cast to List; its element types are not checked here, and a
		  	// null result stays null.
		  	return ( java.util.List) ret;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}  
	}

	@Override
	public void inputFieldToDetail(DataAnalysisDataSource dataSource,
			String detailName, List inputItems) {  
		Class[] paramsType= new Class[]{
			com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource.class
			,java.lang.String.class
			,java.util.List.class
		};   
 
		Object[] paramsVal= new Object[]{
			dataSource
			,detailName
			,inputItems
		};
		try 
		{
		  	this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
		  		,"inputFieldToDetail",paramsType ,paramsVal,true,true,false);
		             	
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		} 

	}

	@Override
	public DataAnalysisPrintZoneDetailBandNode cloneDetailBandNode(
			DataAnalysisPrintZoneDetailBandNode bandNode) {  
		Class[] paramsType= new Class[]{
			com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode.class
		};   
 
		Object[] paramsVal= new Object[]{
			bandNode
		};
		try 
		{
		  	Object ret =this.invoke("DataAnalysisDataEngine","dataAnalysisDataSourceAssistantManager"
		  		,"cloneDetailBandNode",paramsType ,paramsVal,true,true,false);
		             
		  	return ( com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode) ret;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Performs one delegated call and turns its response into either a return value or a thrown
	 * exception. The request goes into a fresh map under the key "request", and only index 0 of
	 * the list doBusiness returns is read; any further elements are ignored.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
			Object[] params, boolean isNeedServiceLock, boolean isNeedTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);

		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The flags reach doBusiness in the order lock, BMT, transaction, not in invoke's own
		// parameter order, so the calls in this class send true, false, true.
		List list = (List) BusinessEventHelper.doBusiness("remote.invoker", requestMap, isNeedServiceLock, isBMT,
				isNeedTransaction);
		if (list != null && list.size() > 0) {
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) list.get(0);
			if (response != null) {
				// A non-null exception payload wins over any return object: the bytes are
				// Java-deserialized, restricted by EXCEPTION_FILTER set before readObject, and
				// thrown. A deserialized object that is not an Exception fails the cast with a
				// ClassCastException instead.
				if (response.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else
					return response.getReturnObj();
			} else
				throw new RuntimeException("no data be returned.");
		} else {
			// A null or empty list and a null first element end in the same message, so the
			// message alone does not tell them apart.
			throw new RuntimeException("no data be returned.");
		}
	}

}
