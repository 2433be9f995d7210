/*
 * Implements ProfitShareManager by forwarding each method as a remote call to the
 * profitShareManager service of the KFF_Business component. Every public method builds a parameter
 * type array and an argument array in the same slot order. It calls the private invoke with the
 * flags true, true, false and casts the returned object to its declared type. invoke wraps the
 * names and arrays in an MKBServiceDelegationRequest and passes it to
 * BusinessEventHelper.doBusiness under the key "request" with event "remote.invoker". It then
 * either throws the exception deserialized from the first response or returns that response's
 * value. There are no fields, so calls share no state and need no order.
 */
package com.dormerex.als.server.profitshare.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.ProfitShareManager;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.FMAgtFrtCst;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitShare implements MKernelSerivceStub, ProfitShareManager {
    /**
     * @return
     * 		Map
     * Key						Example
     * 		psId					"psId"              
    */
    public Map add(Map ps)
            throws BusinessException {
         // invoke copies these arrays into the request as they are, so the type in each slot must
         // describe the argument in the same slot.
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {ps};
         try{
              // The Map cast runs inside the try, so a result of another type becomes a
              // ClassCastException wrapped in a RuntimeException rather than a BusinessException,
              // and a null result is returned as null.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "add",___paramTypes,___arguments, true, true, false);
		     return( Map ) returnObj;
         }catch(Exception e){
             // A BusinessException thrown by invoke is the server's own exception rebuilt from
             // bytes, and it keeps its type. Any other exception is wrapped, including invoke's
             // "no data be returned." RuntimeException.
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param user
		User									Required
     
	 * @param ps
		Map
        Key								Example                          Required
        psId								"psId"                           Y
     */
    public void delete(User user, Map ps)
            throws BusinessException {
         // User comes first in both arrays to match delete(User, Map); findByPK sends the same two
         // kinds of value in the opposite order.
         Class[] ___paramTypes = new Class[] {User.class,Map.class};
         Object[] ___arguments = new Object[] {user,ps};
         try{
              // The returned object is discarded, so only a thrown exception tells the caller that
              // the delete did not go through.
              invoke("KFF_Business", "profitShareManager", "delete",___paramTypes,___arguments, true, true, false);
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param ps
		Map
        Key								Example                          Required
        psId								"psId"                           Y
     */
    public void update(Map ps)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {ps};
         try{
              // As with delete, the outcome is reported only through exceptions, because nothing
              // is returned.
              invoke("KFF_Business", "profitShareManager", "update",___paramTypes,___arguments, true, true, false);
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param ps
		Map
			Key								Example                          Required
			psId								"psId"                           Y

	 * @param user
		User									Required

	 * @return
		Map
			Key								Example
			psId							"psId"              
			psRemark					"psRemark"              
	psJobNo							"psJobNo"
	psPssId							"psPssId"              
	psStatus						"psStatus"              
	psHseCodeG						"psHseCodeG"              
	psHseCodeR						"psHseCodeR"              
	psHseCodeA						"psHseCodeA"              
	psIsDifShp						"psIsDifShp"              
	psAgtIataC						"psAgtIataC"              
	psAddr							"psAddr"              
	psBilges						"psBilges"              
	psRcvInfo						"psRcvInfo"              
	psGrossWt						"psGrossWt"         
	psGrossWtUnit					"psGrossWtUnit"  
	psMeasurement					"psMeasurement"     
	psMeasureUnit					"psMeasureUnit"   
	psJobCount						"psJobCount"         
	psCntrFcl						"psCntrFcl"              
	psCntrLcl						"psCntrLcl"              
	psCntrTeu						"psCntrTeu"
	psCntr40						"psCntr40"
	psCntr20						"psCntr20"
	psBookingNoCnt					"psBookingNoCnt"
	psChrgWt						"psChrgWt"              
	psChrgWtUnit					"psChrgWtUnit"
	psCstCur						"psCstCur"              
	psCstEx							"psCstEx"              
	psCstPutUp						"psCstPutUp"              
	psCstFrt						"psCstFrt"              
	psCstPuR						"psCstPuR"              
	psCstSurchg						"psCstSurchg"              
	psCstColl						"psCstColl"              
	psCstOtC						"psCstOtC"              
	psCstSum						"psCstSum"              
	psChrgCur						"psChrgCur"              
	psChrgEx						"psChrgEx"              
	psChrgPutUp						"psChrgPutUp"              
	psChrgFrt						"psChrgFrt"              
	psChrgPuR						"psChrgPuR"              
	psChrgSurchg					"psChrgSurchg"              
	psChrgColl						"psChrgColl"              
	psChrgOtC						"psChrgOtC"              
	psChrgSum						"psChrgSum"              
	psPar							"psPar"              
	psPrf							"psPrf"              
	psUser							"psUser"              
	psDate							"psDate"              
	psDestAirId						"psDestAirId"
	psOriAirId						"psOriAirId"
     */
    public Map findByPK(Map ps, User user)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class,User.class};
         Object[] ___arguments = new Object[] {ps,user};
         try{
              // The map comes first and the user second here, the reverse of delete, and the two
              // arrays follow the Java signature.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "findByPK",___paramTypes,___arguments, true, true, false);
		     return( Map ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param hblnos Long[]
	 */
    public List loadRelatedJobs(Long[] hblnos)
            throws BusinessException {
         // Long[].class describes the array as a whole, so the entire hblnos array travels as one
         // argument in a single slot.
         Class[] ___paramTypes = new Class[] {Long[].class};
         Object[] ___arguments = new Object[] {hblnos};
         try{
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadRelatedJobs",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param params
		Map

	 * @return
		BigDecimal
     */
    public BigDecimal loadExrateFromCost(Map params) {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {params};
         try{
              // A non-BigDecimal result fails the cast inside the try and is wrapped below, while
              // a null result is returned as null.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadExrateFromCost",___paramTypes,___arguments, true, true, false);
		     return( BigDecimal ) returnObj;
         }catch(Exception e){
            // This method declares no BusinessException, so every exception is wrapped in a
            // RuntimeException, a server-side BusinessException included.
            throw new RuntimeException(e);
         }
   	}
    
    /**
	 * @param params
		Map

	 * @return
		List<impMast.job.job.sHseF>
    */
    public List loadHouseJobs(Map params)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {params};
         try{
              // The raw List from the service is returned after the cast; its element type is not
              // checked here.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadHouseJobs",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
     * @param job
		Map
			Key								Example             Required
			jobSHse							"parent house no"   Y
			jobJobNo							"job no"            Y

	 * @return
		List<Map<C.FIELD_NAME, Object>>	
     */
    public List loadJobChild(Map job)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {job};
         try{
              // The job map is sent as the only argument, so whatever keys the caller puts in it
              // reach the service unchanged.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadJobChild",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param masterIdParam Map
     */
    public FMAgtFrtCst loadFMAgtFrtCst(Map masterIdParam)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {masterIdParam};
         try{
              // The cast targets FMAgtFrtCst, so the service has to return that type or null;
              // anything else fails inside the try and is wrapped.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadFMAgtFrtCst",___paramTypes,___arguments, true, true, false);
		     return( FMAgtFrtCst ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}

    /**
	 * @param job
		Map
			Key						Example						Required
			jobId					"job id"						Y
			lstProfitAgent                 "Profit Agent List"         N

	 * @return
		Map
     */
    public Map loadJob(Map job)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {job};
         try{
              // The result is cast to Map like add and findByPK, and the same wrapping rules
              // apply.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadJob",___paramTypes,___arguments, true, true, false);
		     return( Map ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}

    /**
	 * @param criteria
		Map
			Key							Example	                         Required
			psSetupAgentIataC				"psSetupAgentIataC"              Y
			psSetupTradeCode				"psSetupTradeCode"               Y

	 * @return
		Map
        
        Key								Example
		psSetupId						"psSetupId"         
		psSetupId				        "psSetupCode"       
    */
    public Map loadPSSetup(Map criteria)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {criteria};
         try{
              // This overload and the next both send the method name loadPSSetup; only the
              // paramTypes and arguments arrays differ between them.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadPSSetup",___paramTypes,___arguments, true, true, false);
		     return( Map ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param criteria
		Map
			Key							Example	                         Required
			psSetupAgentIataC				"psSetupAgentIataC"              Y
			psSetupTradeCode				"psSetupTradeCode"               Y

	 * @param option String

	 * @return
		Map
    */
    public Map loadPSSetup(Map criteria, String option)
            throws BusinessException {
         // The extra String.class in the second slot, with option beside it, is the only
         // difference from the one-argument call above.
         Class[] ___paramTypes = new Class[] {Map.class,String.class};
         Object[] ___arguments = new Object[] {criteria,option};
         try{
              Object returnObj = invoke("KFF_Business", "profitShareManager", "loadPSSetup",___paramTypes,___arguments, true, true, false);
		     return( Map ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param criteria
		Map
        Key				        Example				Required
        psId                    [PS.psId]           Y
        userId                  "userId"            Y

	 * @return
		List<Map<INVOICE.FIELD_NAME, Object>>
     */
    public List generateInvoice(Map criteria)
            throws BusinessException {
         Class[] ___paramTypes = new Class[] {Map.class};
         Object[] ___arguments = new Object[] {criteria};
         try{
              // The invoice list comes back through the same response path, so a server-side
              // BusinessException reaches the caller with its type intact.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "generateInvoice",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
   	}
    
    /**
	 * @param psSetupId
		Long
     
	 * @return
		List<PSSETUPFRTCHRG>
     */
    public List getPSSetupFRTChrg(Long psSetupId){
         // Long.class matches the boxed Long parameter, so a null psSetupId is placed in the
         // arguments array as null.
         Class[] ___paramTypes = new Class[] {Long.class};
         Object[] ___arguments = new Object[] {psSetupId};
         try{
              Object returnObj = invoke("KFF_Business", "profitShareManager", "getPSSetupFRTChrg",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
            // With no checked exception declared, every failure, business errors included,
            // surfaces as a RuntimeException.
            throw new RuntimeException(e);
         }
   	}
    
    /**
	 * @param psSetupId
		Long
     
	 * @return
		List<PSSETUPOTHCHRG>
     */
    public List getPSSetupOthChrg(Long psSetupId){
         Class[] ___paramTypes = new Class[] {Long.class};
         Object[] ___arguments = new Object[] {psSetupId};
         try{
              // Same request shape as getPSSetupFRTChrg, with only the method name changed.
              Object returnObj = invoke("KFF_Business", "profitShareManager", "getPSSetupOthChrg",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
            // This method also declares no BusinessException, so every failure is wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
         }
   	}
    
    /**
	 * @param psSetupId Long
     
	 * @param backupNo Integer
     
	 * @return
		List<PSSETUPOTHBKP>
	 */
    public List getPSSetupOthBkp(Long psSetupId, Integer backupNo){
         // psSetupId goes in the first slot and backupNo in the second, both boxed, matching the
         // Long and Integer parameters.
         Class[] ___paramTypes = new Class[] {Long.class,Integer.class};
         Object[] ___arguments = new Object[] {psSetupId,backupNo};
         try{
              Object returnObj = invoke("KFF_Business", "profitShareManager", "getPSSetupOthBkp",___paramTypes,___arguments, true, true, false);
		     return( List ) returnObj;
         }catch(Exception e){
            // As with the other getPSSetup methods, every failure becomes a RuntimeException.
            throw new RuntimeException(e);
         }
   	}
    
	/**
	 * 
	 * @param psId psId
	 * @param blNo M/BL number
	 * @return true: M/BL number is valid
	 * 		false: M/BL number is not valid
	 */
    public boolean isValidBLNo(Long psId, String blNo) throws BusinessException{
         Class[] ___paramTypes = new Class[] {Long.class, String.class};
         Object[] ___arguments = new Object[] {psId, blNo};
         try{
              Object returnObj = invoke("KFF_Business", "profitShareManager", "isValidBLNo",___paramTypes,___arguments, true, true, false);
		     // The Boolean is unboxed for the boolean return. A null result throws
		     // NullPointerException inside the try and comes out wrapped in a RuntimeException,
		     // while Boolean.FALSE simply returns false.
		     return( Boolean ) returnObj;
         }catch(Exception e){
             if(e instanceof BusinessException){
                 throw (BusinessException)e;
             } else {
                 throw new RuntimeException(e);
             }
         }
    }
    
	/**
	 * Shared by every public method. It returns the remote method's value or throws the exception
	 * the response carries, and it never returns normally without a response object.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] arguments, boolean isRemote, boolean isSynchronized, boolean isBatch) throws Exception{
	     MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
	     request.setComponentName(componentName);
	     request.setServiceName(serviceName);
	     request.setMethodName(methodName);
	        request.setParamTypes(paramTypes);
	        request.setParams(arguments);

	        Map data = new HashMap();
	        data.put("request", request);
	        // The flags reach doBusiness in the order isRemote, isBatch, isSynchronized, not in
	        // this method's order, so every caller's true, true, false arrives as true, false,
	        // true.
	        List result = BusinessEventHelper.doBusiness("remote.invoker", data, isRemote, isBatch, isSynchronized);
	        // A null list, an empty list and a null first element all end in the same "no data be
	        // returned." message, so they cannot be told apart by text.
	        if(result != null && result.size() > 0){
	            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)result.get(0);
	            if(res != null){
	                // A present exception binary wins: the return object is not read when an
	                // exception came back.
	                if(res.getExceptionBinary() != null){
	                    // the server side exception arrives serialized
	                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
	                    java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	                    // The filter is installed before readObject, so it applies to every object
	                    // read from this stream.
	                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	                    // The object is cast to Exception and thrown as it is, so a
	                    // BusinessException keeps its type for the public methods' catch blocks.
	                    Exception e = (Exception)ois.readObject();
	                    throw e;
	                } else {
		                // This value may be null. The public methods' casts let null through,
		                // except in isValidBLNo, where unboxing it fails.
		                return res.getReturnObj();
		            }
	            }else{
	                throw new RuntimeException("no data be returned.");
	            }
	        }else{
	            throw new RuntimeException("no data be returned.");
	        }
	 }
}
