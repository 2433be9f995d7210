/*
 * Rounds and formats BigDecimal amounts by delegating every call to the
 * "decimalFormatHelperManager" service of "KFF_Business". Each public method fills parallel
 * paramTypes and params arrays, hands them to invoke with the flags true, true, false, and casts
 * the reply to BigDecimal. invoke wraps them in an MKBServiceDelegationRequest, sends it as a
 * "remote.invoker" business event, and turns the reply into a value or a thrown exception. No
 * state is shared between calls. Any Exception raised along the way reaches callers wrapped in a
 * RuntimeException, and a null remote result is returned as null.
 */
package com.dormerex.als.server.helper;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.helper.DecimalFormatHelperManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class DecimalFormatHelperForServer implements MKernelSerivceStub, DecimalFormatHelperManager  {

	/**
	 * scale is boxed into params, and its declared type is Integer.class rather than int.class, so
	 * the request describes it as the wrapper type; for example, scale 2 travels as Integer 2.
	 */
	public java.math.BigDecimal format(com.dormerex.als.appconst.RoundMethod roundMethod, int scale, BigDecimal amount){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = com.dormerex.als.appconst.RoundMethod.class;
        params[0] = roundMethod;        
        paramTypes[1] = java.lang.Integer.class;
        params[1] = scale;        
        paramTypes[2] = BigDecimal.class;
        params[2] = amount;        
        Object tmpObj;
        try {
        	// The three trailing flags are needLock, needTransaction and isBMT, in invoke's
        	// parameter order.
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "format", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            // This wraps both the remote exception rethrown by invoke and local failures, such as
            // a ClassCastException when the reply is not a BigDecimal. Callers therefore see a
            // RuntimeException whose cause is the original.
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * All six formatCurrency overloads send the same method name, so the paramTypes array is the
	 * only part of the request that tells them apart. Here it starts with UserManager.class.
	 */
	public java.math.BigDecimal formatCurrency(com.dormerex.als.util.interfaces.UserManager userManager, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = com.dormerex.als.util.interfaces.UserManager.class;
        params[0] = userManager;        
        paramTypes[1] = java.lang.String.class;
        params[1] = currencyCode;        
        paramTypes[2] = BigDecimal.class;
        params[2] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Builds the same request as the (UserManager, String, BigDecimal) overload, except that
	 * paramTypes[0] is String.class, which is what separates the two requests.
	 */
	public java.math.BigDecimal formatCurrency(java.lang.String companyCode, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.String.class;
        params[0] = companyCode;        
        paramTypes[1] = java.lang.String.class;
        params[1] = currencyCode;        
        paramTypes[2] = BigDecimal.class;
        params[2] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Two-element request whose first declared type is CurrencyRule.class. A null currencyRule is
	 * still sent with its type slot set.
	 */
	public java.math.BigDecimal formatCurrency(com.dormerex.als.util.CurrencyRule currencyRule, BigDecimal amount){
    	Class[] paramTypes = new Class[2];
    	Object[] params = new Object[2];    	
        paramTypes[0] = com.dormerex.als.util.CurrencyRule.class;
        params[0] = currencyRule;        
        paramTypes[1] = BigDecimal.class;
        params[1] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Sends only the currency code and the amount. This two-element request differs from the
	 * CurrencyRule one only by paramTypes[0].
	 */
	public java.math.BigDecimal formatCurrency(java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[2];
    	Object[] params = new Object[2];    	
        paramTypes[0] = java.lang.String.class;
        params[0] = currencyCode;        
        paramTypes[1] = BigDecimal.class;
        params[1] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Five-element request. The array lengths must equal the number of arguments, and each type
	 * slot must be set alongside its value slot.
	 */
	public java.math.BigDecimal formatCurrency(com.dormerex.als.util.interfaces.UserManager userManager, java.lang.String companyCode, java.lang.String branchCode, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[5];
    	Object[] params = new Object[5];    	
        paramTypes[0] = com.dormerex.als.util.interfaces.UserManager.class;
        params[0] = userManager;        
        paramTypes[1] = java.lang.String.class;
        params[1] = companyCode;        
        paramTypes[2] = java.lang.String.class;
        params[2] = branchCode;        
        paramTypes[3] = java.lang.String.class;
        params[3] = currencyCode;        
        paramTypes[4] = BigDecimal.class;
        params[4] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Four-element request whose paramTypes are three String.class entries followed by
	 * BigDecimal.class, unlike the five-argument overload, which starts with UserManager.class.
	 */
	public java.math.BigDecimal formatCurrency(java.lang.String companyCode, java.lang.String branchCode, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[4];
    	Object[] params = new Object[4];    	
        paramTypes[0] = java.lang.String.class;
        params[0] = companyCode;        
        paramTypes[1] = java.lang.String.class;
        params[1] = branchCode;        
        paramTypes[2] = java.lang.String.class;
        params[2] = currencyCode;        
        paramTypes[3] = BigDecimal.class;
        params[3] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCurrency", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Both formatCharge overloads also share one remote method name. This one sends six values,
	 * typed as five String.class entries followed by BigDecimal.class.
	 */
	public java.math.BigDecimal formatCharge(java.lang.String chargeCode, java.lang.String direction, java.lang.String packageTypeCode, java.lang.String containerType, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[6];
    	Object[] params = new Object[6];    	
        paramTypes[0] = java.lang.String.class;
        params[0] = chargeCode;        
        paramTypes[1] = java.lang.String.class;
        params[1] = direction;        
        paramTypes[2] = java.lang.String.class;
        params[2] = packageTypeCode;        
        paramTypes[3] = java.lang.String.class;
        params[3] = containerType;        
        paramTypes[4] = java.lang.String.class;
        params[4] = currencyCode;        
        paramTypes[5] = BigDecimal.class;
        params[5] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCharge", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Three-element request whose first declared type is FmChargeCodeAttr.class, which
	 * distinguishes it from the six-argument formatCharge.
	 */
	public java.math.BigDecimal formatCharge(com.dormerex.als.appconst.service.FmChargeCodeAttr fmChargeCodeAttr, java.lang.String currencyCode, BigDecimal amount){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = com.dormerex.als.appconst.service.FmChargeCodeAttr.class;
        params[0] = fmChargeCodeAttr;        
        paramTypes[1] = java.lang.String.class;
        params[1] = currencyCode;        
        paramTypes[2] = BigDecimal.class;
        params[2] = amount;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFF_Business", "decimalFormatHelperManager", "formatCharge", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.math.BigDecimal) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

    /**
     * Builds one delegation request, runs it through BusinessEventHelper, and reads only the first
     * element of the returned list.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
        boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map parMap = new java.util.HashMap();
        // The request is the only entry in the parameter map, stored under the key "request".
        parMap.put("request", request);

        // doBusiness receives isBMT before needTransaction, the reverse of invoke's own parameter
        // order.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", parMap, needLock, isBMT, needTransaction);
        // A null or empty list and a null first element all end in the same "no data be returned."
        // RuntimeException, which the public method then wraps once more.
        if (ret != null && ret.size() > 0) {
            MKBServiceDelegationResponse retObj = (MKBServiceDelegationResponse) ret.get(0);
            if (retObj != null) {
                // A non-null exception payload takes priority over any return value. It is
                // deserialized and thrown as is instead of returning.
                if (retObj.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(retObj.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // setObjectInputFilter has to be called before any readObject on this stream,
                    // so this order must be kept.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // If the payload is not an Exception, this cast throws ClassCastException,
                    // which the public caller then wraps.
                    Exception exp = (Exception) ois.readObject();
                    throw exp;
                }
                // May be null, which the public methods pass on as a null result.
                return retObj.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
