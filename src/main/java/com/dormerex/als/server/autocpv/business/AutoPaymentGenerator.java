/*
 * Acts as a client-side proxy for the auto payment generator manager. Each public method packs its
 * arguments into two parallel arrays, one of declared types and one of values, and passes them
 * with its own name as a string to the private invoke. invoke sends them as a delegation request
 * to the finAutoPaymentGeneratorManager service of the KFF_Business component, then returns the
 * remote result or throws a remote exception rebuilt from the response. The wrapper then casts the
 * result, rethrows the checked exceptions its signature declares, and wraps anything else in a
 * RuntimeException. The class has no fields, and every call asks for a lock and a transaction that
 * is not bean managed.
 */
package com.dormerex.als.server.autocpv.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager;
import com.dormerex.als.server.common.business.TreeSpecification;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Being typed as AutoPaymentGeneratorManager lets callers use it in place of a local manager; none
 * of the methods does business work itself, they only forward.
 */
public class AutoPaymentGenerator implements MKernelSerivceStub ,AutoPaymentGeneratorManager {

	/**
	 * Sends the job number and user id as two strings; the remote result is cast to List, so a
	 * result of another type fails the cast and is wrapped in a RuntimeException.
	 */
	public List autoGenerateforSingleJob(String jobNO,String userId) throws
		com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				String.class
				,String.class
				
		};
		params = new Object[] {
				jobNO
				,userId
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"autoGenerateforSingleJob", paramTypes, params,
					true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			// A BusinessException raised remotely arrives here after invoke rebuilds it, and is
			// rethrown unchanged so callers can catch the declared type.
			if( e instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			// Everything else is wrapped, including the "no data be returned." RuntimeException
			// from invoke and any deserialization failure, so the real cause sits one level down
			// in getCause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map first and the user second, matching paramTypes; update below takes the same
	 * two values in the reverse order, so each method's arrays must follow that method's own
	 * signature.
	 */
	public Map insert(Map cpvMap,User user)  throws ALSAppException,
	ALSBusinessException {
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				,User.class
				
		};
		params = new Object[] {
				cpvMap
				,user
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"insert", paramTypes, params,
					true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			// ALSAppException is tested before ALSBusinessException; each is rethrown as its own
			// type, so this order only matters if one of the two extends the other.
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void wrapper: the remote return value is discarded, and success is signalled only by invoke
	 * returning without throwing.
	 */
	public void update(User user,Map cpvMap)  throws ALSAppException,
	ALSBusinessException {
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				User.class
				,Map.class
				
		};
		params = new Object[] {
				user
				,cpvMap
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"update", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A null remote result passes the Long cast and is returned to the caller as null.
	 */
	public Long getCPVUnid(Map cpv)  throws GenericServiceException {
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				
		};
		params = new Object[] {
				cpv
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getCPVUnid", paramTypes, params,
					true, true, false);
			return (Long)returnObj;
		} catch (Exception e) {
			if( e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public String getCPVNo(Map cpvKey)  throws GenericServiceException {
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				
		};
		params = new Object[] {
				cpvKey
				
		};
		
		Object returnObj = null;
		try {
			
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getCPVNo", paramTypes, params,
					true, true, false);
			// A null result is returned as null; a non-String result fails the cast and is wrapped
			// in a RuntimeException.
			return (String)returnObj;
		} catch (Exception e) {
			if( e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Takes no arguments, and passes null for both arrays rather than empty ones, so the request
	 * carries null parameter types and values. No checked exceptions are declared, so every
	 * failure reaches the caller as a RuntimeException.
	 */
	public Map getValidateResult()   {
		Class[] paramTypes = null;
		Object[] params = null;
		
		Object returnObj = null;
		try {
			
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getValidateResult", paramTypes, params,
					true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * This class keeps no copy of the map, so reading it back takes another remote call through
	 * getValidateResult.
	 */
	public void setValidateResult(Map validateResult)   {
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				
		};
		params = new Object[] {
				validateResult
				
		};
		
		try {
			
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"setValidateResult", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * status travels as an Integer object, so a null status is sent as null rather than failing on
	 * unboxing in this method.
	 */
	public void addJob(TreeSpecification treeSpecification,Long cpvUnid,User user,Integer status)  throws ALSAppException,
		java.sql.SQLException,
			ALSBusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				TreeSpecification.class
				,Long.class
				,User.class
				,Integer.class
				
		};
		params = new Object[] {
				treeSpecification
				,cpvUnid
				,user
				,status
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"addJob", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			// SQLException is part of the signature, so a database error raised remotely keeps its
			// type after being rebuilt instead of being wrapped.
			if( e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * cpvSNO and sno share the type Integer, so swapping them still compiles and still matches
	 * paramTypes; only their position in params tells them apart.
	 */
	public void updateJob(User user,TreeSpecification treeSpecification,Long cpvUnid,Integer cpvSNO,Integer sno) 
		throws ALSAppException,java.sql.SQLException,
		ALSBusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				User.class
				,TreeSpecification.class
				,Long.class
				,Integer.class
				,Integer.class
				
		};
		params = new Object[] {
				user
				,treeSpecification
				,cpvUnid
				,cpvSNO
				,sno
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"updateJob", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public void addCPVDtl(TreeSpecification treeSpecification,Long cpvUnid,Integer jobSNO,String adhocCode,User user,Map cpvDtl,Long cpvDtlUnid,Integer cpvDtlSNO) 
		throws PersistenceException,
		java.sql.SQLException{
		Class[] paramTypes;
		Object[] params;
		// paramTypes and params are parallel arrays, with entry i of one describing entry i of the
		// other, so an added argument must go into both at the same position, eight entries each
		// here.
		paramTypes = new Class[] {
				TreeSpecification.class
				,Long.class
				,Integer.class
				,String.class
				,User.class
				,Map.class
				,Long.class
				,Integer.class
				
		};
		params = new Object[] {
				treeSpecification
				,cpvUnid
				,jobSNO
				,adhocCode
				,user
				,cpvDtl
				,cpvDtlUnid
				,cpvDtlSNO
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"addCPVDtl", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			// Checked by its fully qualified name, which is the same PersistenceException type
			// that is imported.
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Of the nine arguments, three are Integer serial numbers and two are Long ids, so only their
	 * order in params keeps them apart.
	 */
	public void updateDtl(TreeSpecification treeSpecification, Long cpvUnid, Integer cpvSNO, User user, Map cpv_dtl, Long unid, Integer jobSNo, Integer sno, String fromScreenFlag)
		throws PersistenceException,
		java.sql.SQLException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				TreeSpecification.class
				,Long.class
				,Integer.class
				,User.class
				,Map.class
				,Long.class
				,Integer.class
				,Integer.class
				,String.class
				
		};
		params = new Object[] {
				treeSpecification
				,cpvUnid
				,cpvSNO
				,user
				,cpv_dtl
				,unid
				,jobSNo
				,sno
				,fromScreenFlag
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"updateDtl", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends the method name delDtl; deldtl below is a separate wrapper whose name differs only in
	 * case and whose arguments leave out the TreeSpecification.
	 */
	public void delDtl(User user, TreeSpecification treeSpecification,Long cpvUnid,Integer cpvSNO,Long cpvDtlUnid,Integer jobSNO,Integer cpvDtlSNO)
		throws PersistenceException,
		BusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				User.class
				,TreeSpecification.class
				,Long.class
				,Integer.class
				,Long.class
				,Integer.class
				,Integer.class
				
		};
		params = new Object[] {
				user
				,treeSpecification
				,cpvUnid
				,cpvSNO
				,cpvDtlUnid
				,jobSNO
				,cpvDtlSNO
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"delDtl", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public void deldtl(User user,Long cpvUnid,Integer cpvSNO,Integer jobSNO,Long detailUnid,Integer detailNO,Integer adminDtlSNO)
		throws PersistenceException,
		BusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				User.class
				,Long.class
				,Integer.class
				,Integer.class
				,Long.class
				,Integer.class
				,Integer.class
				
		};
		params = new Object[] {
				user
				,cpvUnid
				,cpvSNO
				,jobSNO
				,detailUnid
				,detailNO
				,adminDtlSNO
				
		};
		
		try {
			// The name is passed exactly as written, case included, so this call and the one in
			// delDtl are sent as two different method names.
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"deldtl", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Passes the same leading user, tree specification, cpvUnid and cpvSNO as delDtl, followed
	 * only by jobSNO, and rethrows the same two checked types.
	 */
	public void deleteJob(User user,TreeSpecification treeSpecification,Long cpvUnid,Integer cpvSNO,Integer jobSNO)
		throws PersistenceException,
		BusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				User.class
				,TreeSpecification.class
				,Long.class
				,Integer.class
				,Integer.class
				
		};
		params = new Object[] {
				user
				,treeSpecification
				,cpvUnid
				,cpvSNO
				,jobSNO
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"deleteJob", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public int getCPVJobSNO(Long cpvUnid){
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
				
		};
		params = new Object[] {
				cpvUnid
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getCPVJobSNO", paramTypes, params,
					true, true, false);
			// The Integer result is unboxed to int inside the try, so a null remote result throws
			// NullPointerException, which the catch wraps in a RuntimeException; the method never
			// returns a default such as 0.
			return (Integer)returnObj;
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
	}
	
	public  int getRevenueSNO(Long cpvUnid,String stlKey){
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
				,String.class
				
		};
		params = new Object[] {
				cpvUnid
				,stlKey
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getRevenueSNO", paramTypes, params,
					true, true, false);
			// Same unboxing rule as getCPVJobSNO: a null result ends in a RuntimeException rather
			// than a number.
			return (Integer)returnObj;
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
	}
	
	public int getDtlSNO(Long cpvUnid,int revenueSno){
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
				,Integer.class
				
		};
		// revenueSno is autoboxed to Integer here, which matches the Integer.class entry in
		// paramTypes; for example 3 is sent as Integer.valueOf(3).
		params = new Object[] {
				cpvUnid
				,revenueSno
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"getDtlSNO", paramTypes, params,
					true, true, false);
			return (Integer)returnObj;
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
	}
	
	public Map loadCPVByPK(Map pk_map,User user) throws ALSAppException,
		java.sql.SQLException,
			ALSBusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				,User.class
				
		};
		params = new Object[] {
				pk_map
				,user
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"loadCPVByPK", paramTypes, params,
					true, true, false);
			// Returns the Map produced remotely; a null result is passed back as null.
			return (Map)returnObj;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof java.sql.SQLException){
				throw (java.sql.SQLException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Void call with no result: a normal return means the remote side raised nothing, and only its
	 * ALSAppException or ALSBusinessException keeps its type.
	 */
	public void voidCPV(Map pkMap,User user) 
		throws ALSAppException,
		ALSBusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
				,User.class
				
		};
		params = new Object[] {
				pkMap
				,user
				
		};
		
		try {
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"voidCPV", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public List genCPVForJob(Long jobUnid, String createbyId,Map statusMap,Long createById) 
		throws PersistenceException,
		BusinessException{
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
				,String.class
				,Map.class
				,Long.class
				
		};
		// createbyId and createById are two separate arguments, a String and a Long, sent in that
		// order after statusMap.
		params = new Object[] {
				jobUnid
				,createbyId
				,statusMap
				,createById
				
		};
		
		Object returnObj = null;
		try {
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"genCPVForJob", paramTypes, params,
					true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			if( e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException){
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException)e;
			}
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#syncScAmt(java.lang.Long)
	 */
	public void syncScAmt(Long cpvUnid) throws BusinessException{
		// Only BusinessException is declared, so a remote failure of any other checked type
		// reaches the caller wrapped in a RuntimeException.
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
				
		};
		params = new Object[] {
				cpvUnid
				
		};
		
		try {
			
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"syncScAmt", paramTypes, params,
					true, true, false);
			return ;
		} catch (Exception e) {
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#genCpvMapWithInvoiceKey(java.lang.String, java.lang.String, java.lang.Long, java.util.Map)
	 */
	public Map genCpvMapWithInvoiceKey(String invoiceKofFcbKey, String invoiceKofBfKey, Long jobUnid, Map reVerifyFields) throws BusinessException{
		Class[] paramTypes;
		Object[] params;
		// The two String keys come first and share a type, so only their order in params separates
		// them.
		paramTypes = new Class[] {
				String.class,String.class,Long.class,Map.class
		};
		params = new Object[] {
				invoiceKofFcbKey,invoiceKofBfKey,jobUnid,reVerifyFields
		};
		
		Object returnObj = null;
		try {
			
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"genCpvMapWithInvoiceKey", paramTypes, params,
					true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			if( e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#updatePrint(java.lang.Long, java.lang.String, java.util.Date)
	 */
	public void updatePrint(Long cpvUnid, String printBy, Date printDate) throws ALSBusinessException{
		Class[] paramTypes;
		Object[] params;
		// printDate is a java.util.Date, and paramTypes names Date.class to match it.
		paramTypes = new Class[] {
				Long.class,String.class,Date.class
		};
		params = new Object[] {
				cpvUnid,printBy,printDate
		};
		
		try {
			
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"updatePrint", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#queryCPVUnidList(java.lang.Long)
	 */
	public List queryCPVUnidList(Long jobUnid){
		// No checked exceptions are declared, so every failure, remote or local, reaches the
		// caller as a RuntimeException.
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Long.class
		};
		params = new Object[] {
				jobUnid
		};
		
		Object returnObj = null;
		try {
			
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"queryCPVUnidList", paramTypes, params,
					true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#checkBudget(java.util.Map)
	 */
	public void checkBudget(Map cpv_map) throws ALSBusinessException{
		// Reports its outcome only by throwing: a normal return means invoke raised nothing, and a
		// remote ALSBusinessException is rethrown unchanged.
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class
			};
		params = new Object[] {
				cpv_map
			};
		
		try {
			
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"checkBudget", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 
	 * (non Javadoc)
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager#batchCleanPostbyPostdone(java.util.List)
	 */
	public void batchCleanPostbyPostdone(List vouchers){
		// The whole list goes in one request, so all vouchers are handled in a single doBusiness
		// call with the one lock and transaction it asks for.
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				List.class
			};
		params = new Object[] {
				vouchers
			};
		
		try {
			
			invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"batchCleanPostbyPostdone", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * (non Javadoc)
	 * for create CPV by Pick Jobs
	 * @see com.dormerex.als.interfaces.fin.AutoPaymentGeneratorManager
	 */
	public List prepareCPVForPickJobs(Map postData,User userProfile)  throws ALSAppException,
		ALSBusinessException{
		// Returns the List produced remotely from the posted data and user profile, with the two
		// checked exception types passed through.
		Class[] paramTypes;
		Object[] params;
		paramTypes = new Class[] {
				Map.class, User.class
		};
		params = new Object[] {
				postData, userProfile
		};
		
		Object returnObj = null;
		try {
			
			returnObj = invoke("KFF_Business", "finAutoPaymentGeneratorManager",
					"prepareCPVForPickJobs", paramTypes, params,
					true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			if( e instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)e;
			}
			if( e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Stub invoke method.
	 * 
	 * @param componentName
	 *            the component name - the name of the component.
	 * @param serviceName
	 *            the service name - the name of the service.
	 * @param methodName
	 *            the method name - the name of the method.
	 * @param paramTypes
	 *            the parameter types - the classes of the parameters.
	 * @param params
	 *            the parameter - the values of the parameters.
	 * @param needLock
	 *            the needLock - true needs lock, false don't need lock.
	 * @param needTransaction
	 *            the needTransaction - true needs transaction, false don't need
	 *            transaction.
	 * @param isBMT
	 *            the isBMT - whether the transaction is bean managed.
	 * @return the return value.
	 * @throws Exception -
	 *             any exception.
	 */

	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		// The request names component, service and method so the remote invoker can find the
		// target, and carries the types array next to the values.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// doBusiness takes a map of inputs, and the request is placed under the key request.
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The flags reach doBusiness in the order needLock, isBMT, needTransaction, which differs
		// from this method's own parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);
		// response := [response, response, ...]
		// only the first element is used
		if (response != null && response.size() > 0) {
			// Only index 0 is read and any further entries are ignored; a first element that is
			// not a MKBServiceDelegationResponse throws ClassCastException.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				// A non-null exception payload takes priority over the return object: the remote
				// exception is rebuilt from its serialized bytes and thrown, so callers see the
				// remote type.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject because ObjectInputStream accepts no
					// filter once reading has begun; it limits which classes the stream may build.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The cast expects the stream to hold an Exception; any other object fails
					// with ClassCastException, which each wrapper turns into a RuntimeException.
					throw (Exception) ois.readObject();
				} else {
					// The return object is passed back uncast; each wrapper casts it to its own
					// return type, and the void wrappers ignore it.
					return res.getReturnObj();
				}
			} else {
				// A null first element and a null or empty list end in the same RuntimeException
				// message, so callers cannot tell these cases apart.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}

	}
	

}
