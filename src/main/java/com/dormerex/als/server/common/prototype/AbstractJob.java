package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractJob implements MKernelSerivceStub, IAbstractJob{

	public Map add(Map dto, User user2) throws BusinessException  {
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (Map)invoke("KFF_Business", "abstractJobManager", "add", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void delete(Map dto, User user2) throws BusinessException  {
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			invoke("KFF_Business", "abstractJobManager", "delete", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}

	}

	public Map update(Map dto, User user2) throws BusinessException  {
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "update", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	public Long getUnid() throws BusinessException  {
		Class[] z4type = null; 
		Object[] z4p = null;
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Map findByPK(Map unid) throws BusinessException  {
		Class[] z4type = {Map.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findByPK", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	public List listSelfandChilds(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listSelfandChilds", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map getMasterDirectJobInfo(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getMasterDirectJobInfo", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public void addJobLink(Long unid1, Long unid2, String type)  {
		Class[] z4type = {Long.class, Long.class, String.class}; 
		Object[] z4p = {unid1, unid2, type};
		try {
			 invoke("KFF_Business", "abstractJobManager", "addJobLink", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public String genSURefNO(Map dto, User user2) throws BusinessException  {
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genSURefNO", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String genSPRefNO(Map dto, User user2) throws BusinessException  {
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genSPRefNO", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Integer isShp(Map dto)  {
		Class[] z4type = {Map.class}; 
		Object[] z4p = {dto};
		try {
			return (Integer) invoke("KFF_Business", "abstractJobManager", "isShp", z4type, z4p, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String isRicohGroup(String bookCom, String masterCom, String houseCom) throws BusinessException  {
		Class[] z4type = {String.class,String.class,String.class}; 
		Object[] z4p = {bookCom,masterCom,houseCom};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroup", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String isRicohGroup(String bookCom, String masterCom) throws BusinessException  {
		Class[] z4type = {String.class,String.class}; 
		Object[] z4p = {bookCom,masterCom};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroup", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findJobotherOnly(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobotherOnly", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findJobOnly(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobOnly", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findJobAndJobother(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findJobAndJobother", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Map getJobByUnid(Long unid11) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid11};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getJobByUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException  {
		Class[] z4type = {String.class}; 
		Object[] z4p = {lotUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "queryJobsByConsolLotUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listChildern(Long parentUnid, boolean recursive) throws BusinessException  {
		Class[] z4type = {Long.class,Boolean.class}; 
		Object[] z4p = {parentUnid,recursive};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listChildern", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listOnlyMyChilds(Long jobUnid1) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {jobUnid1};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listOnlyMyChilds", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listSelfandParents(Long parentUnid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {parentUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listSelfandParents", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listParents(Long jobUnid1, boolean recursive) throws BusinessException  {
		Class[] z4type = {Long.class,Boolean.class}; 
		Object[] z4p = {jobUnid1,recursive};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listParents", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listOnlyMyParents(Long jobUnid1) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {jobUnid1};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listOnlyMyParents", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Long getMasterDirectJobUnid(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getMasterDirectJobUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public boolean isMasterorDirect(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isMasterorDirect", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public Map getSuperMasterInfo(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getSuperMasterInfo", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public Long getConsoleUnid(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getConsoleUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String getShpType(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "getShpType", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public String getBizType(Long unid)  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "getBizType", z4type, z4p, true, true, false);
		}catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public Map getOnlyMasterJobInfo(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "getOnlyMasterJobInfo", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Long getTopParentJobUnid(Long unid) throws BusinessException  {
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getTopParentJobUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Long getParentJobUnid(Long unid) throws BusinessException{
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (Long) invoke("KFF_Business", "abstractJobManager", "getParentJobUnid", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List listAllRelationTree(Long unid) throws BusinessException{
		Class[] z4type = {Long.class}; 
		Object[] z4p = {unid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listAllRelationTree", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String genJobno(Map dto, User user2) throws BusinessException{
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genJobno", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public String genIntoWHNo(Map dto, User user2) throws BusinessException{
		Class[] z4type = {Map.class,User.class}; 
		Object[] z4p = {dto,user2};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "genIntoWHNo", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public void updateTariffStatus(String tariffno, User u) throws BusinessException{
		Class[] z4type = {String.class,User.class};
		Object[] z4p = {tariffno,u};
		try {
			 invoke("KFF_Business", "abstractJobManager", "updateTariffStatus", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public Map findLocalDesc(Map criteria) throws BusinessException{
		Class[] z4type = {Map.class};
		Object[] z4p = {criteria};
		try {
			return (Map) invoke("KFF_Business", "abstractJobManager", "findLocalDesc", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List checkNoUnique(String orderNo, String orderType,String pkId){
		Class[] z4type = {String.class,String.class,String.class};
		Object[] z4p = {orderNo,orderType,pkId};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "checkNoUnique", z4type, z4p, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List getChildernUnidList(Long masterJobUnid) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {masterJobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "getChildernUnidList", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listHousesWithSameMaster(Long jobUnid) throws BusinessException{
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listHousesWithSameMaster", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	public List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException{
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "listHousesWithSameMasterByHouse", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException{
		Class[] z4type = {Long.class};
		Object[] z4p = {orderId};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "queryJobUnidsOfOrderByOrderId", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	
	

	public void updateByandDate(Long pkId, User operator) throws BusinessException {
		Class[] z4type = {Long.class,User.class};
		Object[] z4p = {pkId,operator};
		try {
			invoke("KFF_Business", "abstractJobManager", "updateByandDate", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Date getJCBaseDate(Long jobUnid) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (Date) invoke("KFF_Business", "abstractJobManager", "getJCBaseDate", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void lockSingleFin(Long unid31, User u2, String abstractJobUnids) throws BusinessException {
		Class[] z4type = {Long.class,User.class,String.class};
		Object[] z4p = {unid31,u2,abstractJobUnids};
		try {
			 invoke("KFF_Business", "abstractJobManager", "lockSingleFin", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Date findJCBaseDate(Long jobUnid) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (Date) invoke("KFF_Business", "abstractJobManager", "findJCBaseDate", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String findClosePeriod(Long unid31, Date jcbasedate, boolean flag) throws BusinessException {
		Class[] z4type = {Long.class,Date.class,Boolean.class};
		Object[] z4p = {unid31,jcbasedate,flag};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findClosePeriod", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String findLockPeriod(Date jobBillingBaseDate) {
		Class[] z4type = {Date.class};
		Object[] z4p = {jobBillingBaseDate};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findLockPeriod", z4type, z4p, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String findMaxPeriod(List billingPeriod) {
		Class[] z4type = {List.class};
		Object[] z4p = {billingPeriod};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findMaxPeriod", z4type, z4p, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String findMaxBillingPeriod(Long unid31) {
		Class[] z4type = {Long.class};
		Object[] z4p = {unid31};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "findMaxBillingPeriod", z4type, z4p, true, true, false);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public void closeSingleFin(Long unid31, User u2) throws BusinessException {
		Class[] z4type = {Long.class,User.class};
		Object[] z4p = {unid31,u2};
		try {
			invoke("KFF_Business", "abstractJobManager", "closeSingleFin", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
	}

	public void openSingleFin(Long unid31) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {unid31};
		try {
			invoke("KFF_Business", "abstractJobManager", "openSingleFin", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
		
	}

	public void unlockSingleFin(Long unid31) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {unid31};
		try {
			invoke("KFF_Business", "abstractJobManager", "unlockSingleFin", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
		
		
	}

	public boolean isJobLocked(Long jobUnid) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isJobLocked", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public boolean isJobClosed(Long jobUnid) throws BusinessException {
		Class[] z4type = {Long.class};
		Object[] z4p = {jobUnid};
		try {
			return (Boolean) invoke("KFF_Business", "abstractJobManager", "isJobClosed", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}


	public List batchFindJobbyAnyFields(List mukels) throws PersistenceException {
		Class[] z4type = {List.class};
		Object[] z4p = {mukels};
		try {
			return (List) invoke("KFF_Business", "abstractJobManager", "batchFindJobbyAnyFields", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof PersistenceException)
				throw (PersistenceException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public String isRicohGroupRef(String client, String cusref) throws BusinessException {
		Class[] z4type = {String.class,String.class};
		Object[] z4p = {client,cusref};
		try {
			return (String) invoke("KFF_Business", "abstractJobManager", "isRicohGroupRef", z4type, z4p, true, true, false);
		}catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}
	

	private Object invoke(String componentName,String serviceName,String methodName,Class[] paraTypes,Object[] paraValues,boolean useTransaction,boolean createLock,boolean bmt) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paraTypes);
		request.setParams(paraValues);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		
		List response =BusinessEventHelper.doBusiness("remote.invoker", requestMap, useTransaction, bmt, createLock);

		if(response != null && response.size()>0){
			
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse) response.get(0);
		
			if (res != null){
					// rethrow the exception the remote call sent back in serialized form
					if(res.getExceptionBinary()!=null){
					 ByteArrayInputStream bais=new ByteArrayInputStream(res.getExceptionBinary());
					 ObjectInputStream ois=new ObjectInputStream(bais);
			    	 throw (Exception)ois.readObject();
					}else
						return res.getReturnObj();
			}else
				throw new RuntimeException("no data be returned.");
		}
		else
				throw new RuntimeException("no data be returned.");

}

}
