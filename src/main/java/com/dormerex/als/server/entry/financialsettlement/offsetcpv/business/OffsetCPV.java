/*
 * Acts as a remote proxy for offset documents and their payments. Every public method pairs its
 * parameter types with its argument values and forwards them under the service key
 * finOffsetCPVManager through the private invoke. invoke issues a delegation request as a business
 * event and unwraps the first response. Return values are cast to the declared types. Only
 * insertefficiency and offsCPVUpdate pass ALSAppException through untouched; the other methods
 * wrap any failure in a RuntimeException, including a server-side exception rebuilt from its
 * serialized form.
 */
package com.dormerex.als.server.entry.financialsettlement.offsetcpv.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.OffsetCPVManager;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fspayment;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetCPV implements MKernelSerivceStub, OffsetCPVManager{

	/**
	 * 手工新增奖励单
	 * @param args 参数（奖励单抬头信息）
	 * @return Map(返回提交单主键、新增信息返馈)
	 */
	public Map insert(Map args){		
		// Each stub keeps two arrays of equal length, one of types and one of values in the same
		// positions.
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			// Auto-commit is on, a reply is requested and the client commits nothing; the reply
			// object is cast to Map unchecked.
			Object obj = invoke("KFF_Business","finOffsetCPVManager", "insert", parameterType,params, true, true, false);
			Map returnValue = (Map)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 手工修改奖励单
	 * @param args 参数：待提交的奖励单(rewardOffset:Fsoffshdr,reward:Fspayment)
	 */
	public void update(Map args){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			invoke("KFF_Business","finOffsetCPVManager", "update", parameterType,params, true, true, false);
}catch(Exception e){
			// No checked exception is declared, so any server error reaches the caller only as the
			// cause of a RuntimeException.
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 获取汇率
	 * @param aCurrency    币种
	 * @param aExrateDate  业务时间
	 * @return             汇率
	 */
	public BigDecimal getExrate(String aCurrency, Date aExrateDate){		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = String.class;
		params[0] = aCurrency;
		parameterType[1] = Date.class;
		params[1] = aExrateDate;
		try{
			// A null exchange-rate reply becomes a null BigDecimal; nothing here substitutes a
			// default.
			Object obj = invoke("KFF_Business","finOffsetCPVManager", "getExrate", parameterType,params, true, true, false);
			BigDecimal returnValue = (BigDecimal)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 推送奖励单到EBS系统
	 * @param outCPayment 		支付单
	 * @param offschdrlist	    奖励单抬头
	 */
	public void addByEBS(Fspayment outCPayment, List offschdrlist){		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = Fspayment.class;
		// The declared types are the concrete Fspayment and the List interface, in the same order
		// as the method's parameters.
		params[0] = outCPayment;
		parameterType[1] = List.class;
		params[1] = offschdrlist;
		try{
			invoke("KFF_Business","finOffsetCPVManager", "addByEBS", parameterType,params, true, true, false);
}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 效益核算新增奖励单
	 */
	public Map insertefficiency(Map paramMap) throws ALSAppException{		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = paramMap;
		try{
			Object obj = invoke("KFF_Business","finOffsetCPVManager", "insertefficiency", parameterType,params, true, true, false);
Map returnValue = (Map)obj;
			return returnValue;
		}catch(Exception e){
			// ALSAppException, the one checked type declared, is rethrown unwrapped; all other
			// exceptions are wrapped.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 修改抵消代垫单
	 * @param paramMap  参数：抵消单、第三方单据实体
	 */
	public void offsCPVUpdate(Map paramMap) throws ALSAppException{		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = paramMap;
		try{
			invoke("KFF_Business","finOffsetCPVManager", "offsCPVUpdate", parameterType,params, true, true, false);
}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 推送支付单到EBS系统
	 * @param outCPayment 		支付单
	 * @param OffHdr	   		抵消单
	 * @param offsetCostList    抵消费用
	 */
	public void updateByEBS(Fspayment outCPayment, Fsoffshdr OffHdr, List offsetCostList){		
		Class[] parameterType = new Class[3];
		Object[] params = new Object[3];
		parameterType[0] = Fspayment.class;
		params[0] = outCPayment;
		parameterType[1] = Fsoffshdr.class;
		params[1] = OffHdr;
		parameterType[2] = List.class;
		// Argument order is payment, offset header, cost list, matching the type array built
		// alongside.
		params[2] = offsetCostList;
		try{
			invoke("KFF_Business","finOffsetCPVManager", "updateByEBS", parameterType,params, true, true, false);
}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 作废抵消单
	 */
	public void voidOffset(Long offsUnid){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Long.class;
		params[0] = offsUnid;
		try{
			// The remote reply is not read; success is shown only by the absence of an exception.
			invoke("KFF_Business","finOffsetCPVManager", "voidOffset", parameterType,params, true, true, false);
}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 新增抵消单抬头
	 * @param paramMap 抵消单抬头对应的实体对象的格式化Map
	 * @param autoSaveDetail 是否自动保存detail
	 * @return 新生成的抵消单
	 */
	public Fsoffshdr addNewHdr(Map paramMap,boolean autoSaveDetail){		
		Class[] parameterType = new Class[2];
		Object[] params = new Object[2];
		parameterType[0] = Map.class;
		params[0] = paramMap;
		parameterType[1] = Boolean.class;
		// autoSaveDetail is autoboxed, so its type slot holds Boolean.class to match the stored
		// object.
		params[1] = autoSaveDetail;
		try{
			Object obj = invoke("KFF_Business","finOffsetCPVManager", "addNewHdr", parameterType,params, true, true, false);
// A reply that is not an Fsoffshdr fails this cast, and the catch below wraps the resulting
// ClassCastException.
Fsoffshdr returnValue = (Fsoffshdr)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	/**
	 * 同步抵消单抬头和费用
	 * @param hdr 被同步的实体Hdr
	 * @param paramMap 参数的格式化Map
	 * @param flag 同步选项
	 */
	public void syncWithMap(Fsoffshdr hdr, Map paramMap,boolean flag){		
		Class[] parameterType = new Class[3];
		Object[] params = new Object[3];
		parameterType[0] = Fsoffshdr.class;
		params[0] = hdr;
		parameterType[1] = Map.class;
		params[1] = paramMap;
		parameterType[2] = Boolean.class;
		// flag is boxed like autoSaveDetail and sent as the third argument.
		params[2] = flag;
		try{
			invoke("KFF_Business","finOffsetCPVManager", "syncWithMap", parameterType,params, true, true, false);
}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}
	
	/** @declaration call the back  business by stub lib
	 */
	private Object invoke(String sysName, String serviceKey, String serviceMethod,
			Class[] methodParameters, Object[] argsValues, boolean autoCommit,
			boolean needReturnValue, boolean clientCommitTransaction) throws Exception {
		// 1.creat delegation request
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		// The three names identify the remote operation; the arrays set next supply its signature
		// and arguments.
		request.setComponentName(sysName);
		request.setServiceName(serviceKey);
		request.setMethodName(serviceMethod);
		request.setParamTypes(methodParameters);
		request.setParams(argsValues);

		// 2.call the back server
		Map eventArgs = new HashMap();
		eventArgs.put("request", request);
		// The request is the only entry in the event argument map, and the event name is the same
		// for every call.
		List methodRltValue = BusinessEventHelper.doBusiness("remote.invoker",
				eventArgs, autoCommit , clientCommitTransaction, needReturnValue);
		// Without at least one element there is no response to inspect, so the call fails with a
		// RuntimeException.
		if (methodRltValue == null || methodRltValue.size() <= 0)
			throw new RuntimeException("no data be returned.");
		// Only the first element is used; any further elements are ignored.
		MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)methodRltValue.get(0);
		if (response != null)
		{
			// When the server reports an exception, its serialized bytes replace the return value
			// entirely.
			if (response.getExceptionBinary() != null) {
				ByteArrayInputStream bis = new ByteArrayInputStream( response.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bis);
				// Deserialization is checked against the filter declared on the response type
				// before any object is read.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				Exception exc = (Exception) ois.readObject();
				throw exc;
			} else {
				// Reached only for a non-null response with no exception payload; its return
				// object may be null.
				return response.getReturnObj();
			}
		}
		else
			throw new RuntimeException("no data be returned.");
	}
}
