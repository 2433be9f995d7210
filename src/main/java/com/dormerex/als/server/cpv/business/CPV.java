/*
 * Acts as a client-side proxy for a remote CPV business service. Each public method packs its
 * arguments and their declared classes into two parallel arrays and hands them, with the remote
 * method's name, to the private invoke helper. invoke wraps them in a delegation request, sends it
 * through BusinessEventHelper as a "remote.invoker" event, and either returns the remote result or
 * rethrows an exception that came back in serialized form. Each caller then casts the result to
 * its own return type and sorts failures: checked exceptions its signature allows are rethrown
 * unchanged, and anything else is wrapped in a RuntimeException. The class has no fields, so calls
 * share no state here.
 */
package com.dormerex.als.server.cpv.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CPVBOManager;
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
 * Every method targets component "KFF_Business" and service "CPVBOManager", and only the
 * method-name string and argument arrays vary between them.
 */
public class CPV implements MKernelSerivceStub, CPVBOManager {

	/**
	 * Returns whatever Map the remote insert sends back. A non-Map reply fails the cast inside the
	 * try and so surfaces as a wrapped RuntimeException.
	 */
	public Map insert(Map cpvMap, User pUser) throws ALSAppException,
			ALSBusinessException {
		Object[] params;
		Class[] paramTypes;
		Object res;

		// paramTypes and params travel together in one request, so they must keep the same length
		// and order; here that is Map then User.
		paramTypes = new Class[] { Map.class, User.class };
		params = new Object[] { cpvMap, pUser};

		try {
			// Every call in this class passes the same flags: needLock true, needTransaction true,
			// isBMT false.
			res = invoke("KFF_Business", "CPVBOManager", "insert",
					paramTypes, params, true, true, false);
			return (Map) res;
		} catch (Exception e) {
			// Only the first matching instanceof branch rethrows. Any other exception, including
			// one decoded from the remote side, becomes a RuntimeException with the original kept
			// as its cause.
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			} else if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes user first and map second, the reverse of insert, and both arrays follow that same
	 * order.
	 */
	public void update(User pUser, Map pCPVMap) throws ALSAppException,
			ALSBusinessException {
		Object[] params;
		Class[] paramTypes;

		params = new Object[] { pUser, pCPVMap};
		
		
		paramTypes = new Class[] { User.class, Map.class };

		try {
			invoke("KFF_Business", "CPVBOManager", "update",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			} else if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * pUser is declared and sent as a Map. A null reply returns null, because casting null to Long
	 * succeeds, and only GenericServiceException passes through unwrapped.
	 */
	public Long getCPVUnid(Map pUser) throws GenericServiceException {
		
		Object[] params;
		Class[] paramTypes;
		Object res;

		paramTypes = new Class[] { Map.class };
		params = new Object[] { pUser};

		try {
			res =invoke("KFF_Business", "CPVBOManager",
					"getCPVUnid", paramTypes, params, true, true, false);
			return (Long) res;
		} catch (Exception e) {
			if (e instanceof GenericServiceException) {
				throw (GenericServiceException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same shape as getCPVUnid, but the reply is cast to String.
	 */
	public String getCPVNo(Map pUser) throws GenericServiceException {
		
			

		Object[] params = new Object[] { pUser};
		
		
		Class[] paramTypes = new Class[] { Map.class };
		
		try {
			Object res =
			invoke("KFF_Business", "CPVBOManager", "getCPVNo",
					paramTypes, params, true, true, false);
			return (String) res;
		} catch (Exception e) {
			if (e instanceof GenericServiceException) {
				throw (GenericServiceException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The no-argument call sends null arrays rather than empty ones. No checked exception is
	 * declared, so every failure, remote ones included, is wrapped in RuntimeException.
	 */
	public Map getValidateResult() {
		
		Object[] params = null;
		Class[] paramTypes = null;
		
		try {
			Object res =invoke("KFF_Business", "CPVBOManager",
					"getValidateResult", paramTypes, params, true, true, false);
			return (Map) res;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Whatever state this sets is held on the remote side, since this class keeps none.
	 */
	public void setValidateResult(Map pCheckResult) {
		
		Object[] params = new Object[] { pCheckResult};
		
		
		Class[] paramTypes = new Class[] { Map.class };
		
		try {
			invoke("KFF_Business", "CPVBOManager",
					"setValidateResult", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * The remote result is discarded. SQLException is among the types rethrown as they are, so a
	 * remote database error reaches the caller with its own type.
	 */
	public void addJob(TreeSpecification ts, Long pCPVUnid, User pUser, Integer CDTSeqno) throws ALSAppException,
    SQLException, ALSBusinessException {
		
		
		
		// The order ts, unid, user, seqno must match paramTypes index by index.
		Object[] params = { ts, pCPVUnid, pUser, CDTSeqno};
		
		
		Class[] paramTypes = { TreeSpecification.class, Long.class, User.class, Integer.class};
		
		try {
			invoke("KFF_Business", "CPVBOManager", "addJob",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				if(e instanceof ALSAppException){
		    		throw (ALSAppException)e;
		    	}else if(e instanceof SQLException){
                    throw (SQLException)e;
                } else if(e instanceof ALSBusinessException){
		    		throw (ALSBusinessException)e;
		    	}else{
		    		throw new RuntimeException(e);
		    	}
		}
	}

	/**
	 * pBoolean is an Integer and is sent with Integer.class, so the remote side receives a number,
	 * not a Boolean.
	 */
	public void updateJob(User pUser, TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO, Integer pBoolean) throws ALSAppException, SQLException, ALSBusinessException {
		
		
		
		Object[] params = new Object[] { pUser, ts, pCPVUnid, pCPVJobSNO,pBoolean};
		
		
		Class[] paramTypes = new Class[] { User.class, TreeSpecification.class, Long.class, Integer.class,Integer.class};
		
		try {
			invoke("KFF_Business", "CPVBOManager", "updateJob",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				if(e instanceof ALSAppException){
		    		throw (ALSAppException)e;
		    	} else if(e instanceof SQLException){
                    throw (SQLException)e;
                } else if(e instanceof ALSBusinessException){
		    		throw (ALSBusinessException)e;
		    	}else{
		    		throw new RuntimeException(e);
		    	}
		}
	}

	/**
	 * Eight arguments go out in the order shown. PersistenceException and SQLException are
	 * rethrown as they are, and everything else is wrapped.
	 */
	public void addCPVDtl(TreeSpecification ts, Long pCPVUnid, Integer pCPVJobSNO,
                          String pCPVDTLType, User pUser, Map pRevenue,Long pRevUnid,Integer pDtlSeq) throws
			PersistenceException, SQLException {
		
		
		Object[] params = { ts, pCPVUnid, pCPVJobSNO, pCPVDTLType,
				pUser, pRevenue ,pRevUnid,pDtlSeq};
		
		
		Class[] paramTypes = { TreeSpecification.class, Long.class, Integer.class, String.class,
				User.class, Map.class ,Long.class ,Integer.class };
		
		try {
			invoke("KFF_Business", "CPVBOManager",
					"addCPVDtl", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				if(e instanceof PersistenceException){
		    		throw (PersistenceException)e;
		    	}else if(e instanceof SQLException){
		    		throw (SQLException)e;
		    	}else{
		    		throw new RuntimeException(e);
		    	}
		}
	}

	
	/**
	 * Nine arguments. pCPVDtlType here is an Integer, while addCPVDtl sends its detail type as a
	 * String, and each array records the class it actually carries.
	 */
	public void updateDtl(TreeSpecification ts,Long cpvUnid, Integer pJobSNO, User pUser, Map pMap, Long pDtlUnid, Integer pDtlSubSNO, Integer pCPVDtlType,String remarks) throws
			PersistenceException , SQLException {
		
		
		Object[] params = { ts,cpvUnid, pJobSNO, pUser, pMap ,pDtlUnid, pDtlSubSNO,pCPVDtlType, remarks};
		
		
		Class[] paramTypes = { TreeSpecification.class ,Long.class, Integer.class,
				 User.class, Map.class, Long.class ,Integer.class,Integer.class, String.class};
		
		try {
			invoke("KFF_Business", "CPVBOManager",
					"updateDtl", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if(e instanceof PersistenceException){
		    		throw (PersistenceException)e;
		    	}else if(e instanceof SQLException){
		    		throw (SQLException)e;
		    	}else{
		    		throw new RuntimeException(e);
		    	}
		}
	}

	

	/**
	 * The remote name "delDtl" differs from "deldtl" below only in letter case. The string is sent
	 * exactly as written, so the case must be kept.
	 */
	public void delDtl(User pUser, TreeSpecification ts, Long pCPVUnid,
			Integer pCPVJobSNO, Long pCPVDTLUnid, Integer pDtlSub,
			Integer pCPVDTLSNO) throws PersistenceException,
			BusinessException {
		Object[] params = new Object[] { pUser, ts, pCPVUnid, pCPVJobSNO,
				pCPVDTLUnid, pDtlSub, pCPVDTLSNO};
		Class[] paramTypes = new Class[] { User.class, TreeSpecification.class, Long.class, Integer.class,
				Long.class, Integer.class, Integer.class };
		
		try {
			invoke("KFF_Business", "CPVBOManager",
					"delDtl", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				if(e instanceof PersistenceException){
		    		throw (PersistenceException)e;
		    	}else if(e instanceof BusinessException){
		    		throw (BusinessException)e;
		    	}else{
		    		throw new RuntimeException(e);
		    	}
		}
	}

     /**
      * Sends "deldtl" with a Long unid in second place and an extra Integer detail type, and no
      * TreeSpecification, unlike delDtl.
      */
     public void deldtl(User pUser, Long pcpvUnid, Integer pCPVJobSNO,
                         Integer pCPVDTLType, Long pCPVDTLUnid, Integer pDtlSub,
                         Integer pCPVDTLSNO) throws PersistenceException,
                         BusinessException {
        
        
        Object[] params = new Object[] { pUser, pcpvUnid, pCPVJobSNO,pCPVDTLType,
                        pCPVDTLUnid, pDtlSub, pCPVDTLSNO};
       
       
        Class[] paramTypes = new Class[] { User.class ,Long.class, Integer.class, Integer.class,
                        Long.class, Integer.class, Integer.class };
              
        try {
                invoke("KFF_Business", "CPVBOManager",
                                "deldtl", paramTypes, params, true, true, false);
                return;
        } catch (Exception e) {
                        if(e instanceof PersistenceException){
                        	throw (PersistenceException)e;
                        }else if(e instanceof BusinessException){
                        	throw (BusinessException)e;
                        }else{
                        	throw new RuntimeException(e);
                        }
        }
}

	/**
	 * 删除任务
	 */
	public void deleteJob(User pUser, TreeSpecification ts, Long pCPVUnid,
			Integer pCPVJobSNO, Integer cdtSeqno) throws PersistenceException,
			BusinessException {
		// cdtSeqno is the fifth argument, typed Integer in the matching slot of paramTypes.
		Object[] params = new Object[] { pUser, ts, pCPVUnid, pCPVJobSNO, cdtSeqno};
		Class[] paramTypes = new Class[] { User.class, TreeSpecification.class, Long.class, Integer.class, Integer.class };
		try {
			invoke("KFF_Business", "CPVBOManager", "deleteJob",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The cast to Integer and the unboxing to int both happen inside the try. A null reply
	 * therefore throws a NullPointerException that is caught and wrapped in RuntimeException,
	 * rather than escaping bare.
	 */
	public int getCPVJobSNO(Long pCPVUnid) {
		Object[] params = new Object[] { pCPVUnid};
		
		
		Class[] paramTypes = new Class[] { Long.class };
		
		try {
			Object res =invoke("KFF_Business", "CPVBOManager",
					"getCPVJobSNO", paramTypes, params, true, true, false);
			return (Integer)res;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Follows the same unboxing path as getCPVJobSNO, with pRevType sent as a String.
	 */
	public int getRevenueSNO(Long pCpvUnid, String pRevType) {
		Object[] params = new Object[] { pCpvUnid, pRevType};
		
		
		Class[] paramTypes = new Class[] { Long.class ,String.class};
		
		try {
			Object res = 	invoke("KFF_Business", "CPVBOManager",
					"getRevenueSNO", paramTypes, params, true, true, false);
				return (Integer)res;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	public int getDtlSNO(Long pCpvUnid, int revType) {
		// The int revType is autoboxed when placed in params, which is why paramTypes lists
		// Integer.class rather than int.class. For example, 3 goes out as Integer 3.
		Object[] params = new Object[] { pCpvUnid, revType};
		
		
		Class[] paramTypes = new Class[] { Long.class ,Integer.class};
		
		try {
			Object res =	invoke("KFF_Business", "CPVBOManager",
					"getDtlSNO", paramTypes, params, true, true, false);
			return (Integer)res;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}

	/**
	 * Declares SQLException alongside the ALS types, so a remote database error keeps its type on
	 * the way back.
	 */
	public Map loadCPVByPK(Map pCPVPK, User user) throws ALSAppException, SQLException, ALSBusinessException {
		Object[] params = new Object[] { pCPVPK, user};
		
		
		Class[] paramTypes = new Class[] { Map.class, User.class };
		
		try {
			Object res =
			invoke("KFF_Business", "CPVBOManager",
					"loadCPVByPK", paramTypes, params, true, true, false);
			return (Map) res;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			} else if (e instanceof SQLException) {
                throw (SQLException) e;
			} else if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The remote reply is ignored. Success is simply a normal return with no exception.
	 */
	public void voidCPV(Map pCPVPK, User user) throws ALSAppException, ALSBusinessException {
		Object[] params = new Object[] { pCPVPK, user};
	
		Class[] paramTypes = new Class[] { Map.class, User.class };
		try {
			invoke("KFF_Business", "CPVBOManager",
					"voidCPV", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				if (e instanceof ALSAppException) {
					throw (ALSAppException) e;
				} else if (e instanceof ALSBusinessException) {
					throw (ALSBusinessException) e;
				} else {
					throw new RuntimeException(e);
				}
		}
	}

	/**
	 * Returns the remote reply as a raw List, so element types are not checked here.
	 */
	public List genCPVForJob(Long pCPVUnid, String pCDTRef,
			Map pJobData, Long pCmCustomerUnid) throws PersistenceException, BusinessException {
	
		
		Object[] params = new Object[] { pCPVUnid, pCDTRef, pJobData, pCmCustomerUnid};
		
		
		Class[] paramTypes = new Class[] { Long.class, String.class, Map.class, Long.class };
		
		try {
			Object res = 
			invoke("KFF_Business", "CPVBOManager",
					"genCPVForJob", paramTypes, params, true, true, false);
			return (List) res;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Only BusinessException passes through unwrapped.
	 */
	public void syncScAmt(Long pCPVUnid) throws BusinessException {
		Object[] params = new Object[] { pCPVUnid};
		
		Class[] paramTypes = new Class[] { Long.class };
		
		try {
			invoke("KFF_Business", "CPVBOManager",
					"syncScAmt", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Four arguments: two Strings, a Long and a Map, typed in that same order.
	 */
	public Map genCpvMapWithInvoiceKey(String invoiceKey, String invoiceType, Long cpvTypeUnid, Map invoiceMapping) throws BusinessException {
		Object[] params = new Object[] { invoiceKey, invoiceType, cpvTypeUnid, invoiceMapping};
		
		Class[] paramTypes = new Class[] { String.class, String.class, Long.class, Map.class };
		
		try {
			Object res = 
			invoke("KFF_Business", "CPVBOManager",
					"genCpvMapWithInvoiceKey", paramTypes, params, true, true, false);
			return (Map) res;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}		
	}

    /**
     * pPrintDate is sent as a java.util.Date. A null date still goes out, typed by Date.class.
     */
    public void updatePrint(Long pCPVUnid, String pPrintInd, Date pPrintDate) throws ALSBusinessException {
        Object[] params = new Object[] { pCPVUnid, pPrintInd, pPrintDate};
        
        Class[] paramTypes = new Class[] { Long.class, String.class, Date.class};
        
        try {
            invoke("KFF_Business", "CPVBOManager",
                    "updatePrint", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
            if (e instanceof ALSBusinessException) {
                throw (ALSBusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
        
    }

    /**
     * No checked exception is declared, so every failure reaches the caller wrapped in
     * RuntimeException.
     */
    public List queryCPVUnidList(Long searchUnid) {
        Object[] params = new Object[] { searchUnid};
        
        Class[] paramTypes = new Class[] { Long.class };
        
        
        try {
            Object res = 
            invoke("KFF_Business", "CPVBOManager",
                    "queryCPVUnidList", paramTypes, params, true, true, false);
            return (List)res;
        } catch (Exception e) {
                throw new RuntimeException(e);
        }        
    }
    
    /**
     * Returns nothing, so the only outcome other than a normal return is a thrown
     * ALSBusinessException or a wrapped RuntimeException.
     */
    public void checkBudget(Map cpv) throws ALSBusinessException{
        Object[] params = new Object[] { cpv};
        
        Class[] paramTypes = new Class[] { Map.class };
        
        
        try {
            invoke("KFF_Business", "CPVBOManager",
                    "checkBudget", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
                if (e instanceof ALSBusinessException) {
                    throw (ALSBusinessException) e;
                } else {
                        throw new RuntimeException(e);
                }
        }        
    }
    
    /**
     * The list is sent as a single List argument, and any failure is wrapped.
     */
    public void batchCleanPostbyPostdone(List jobNos){
        Object[] params = new Object[] { jobNos};
        
        Class[] paramTypes = new Class[] { List.class };
        
        
        try {
            invoke("KFF_Business", "CPVBOManager",
                    "batchCleanPostbyPostdone", paramTypes, params, true, true, false);
            return;
        } catch (Exception e) {
                throw new RuntimeException(e);
        }        
    }
    
    /**
     * Returns the remote reply as a raw List, and the two ALS exception types pass through.
     */
    public List prepareCPVForPickJobs(Map param, User user) throws ALSAppException, ALSBusinessException {
        Object[] params = new Object[] { param, user};
        
        Class[] paramTypes = new Class[] { Map.class, User.class };
        
        
        try {
            Object res = 
            invoke("KFF_Business", "CPVBOManager",
                    "prepareCPVForPickJobs", paramTypes, params, true, true, false);
            return (List)res;
        } catch (Exception e) {
                if (e instanceof ALSAppException) {
                    throw (ALSAppException) e;
                }else if (e instanceof ALSBusinessException){
                    throw (ALSBusinessException) e;
                } else {
                        throw new RuntimeException(e);
                }
        }        
    }
	
	
	
	
	/**
	 * Builds one delegation request, routes it through the "remote.invoker" business event and
	 * unwraps the reply. doBusiness receives the flags in the order needLock, isBMT,
	 * needTransaction, which differs from this method's parameter order.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws java.lang.Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		// The request travels in the map under the key "request".
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);
		// Only the first element of the response list is read. A null or empty list ends in a
		// RuntimeException.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					// the remote side ships its exception serialized; rethrow it here
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it checks every class in the stream.
					// A rejected class makes readObject throw InvalidClassException, which reaches
					// callers like any other exception.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the decoded object is not an Exception, the cast throws
					// ClassCastException. Otherwise it is thrown with its own type, so the
					// callers' instanceof checks can match it.
					throw (java.lang.Exception) ois.readObject();
				} else {
					// A successful reply returns getReturnObj unchanged, and a null value is
					// passed on to callers that return objects.
					return res.getReturnObj();
				}
			} else {
				// A null first element gets the same message as an empty list, so the message
				// alone cannot tell the two apart.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
