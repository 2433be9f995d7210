/*
 * Client-side stubs that forward each buying tariff operation to the service named
 * buyingTariffManager in component RateManager instead of doing the work locally. Each public
 * method fills two parallel arrays of parameter types and values. It passes them to the private
 * invoke and always asks for a lock and a transaction. invoke wraps them in a delegation request
 * and fires it as a remote.invoker business event. It then returns the value of the first
 * response, or throws the exception that response carries in serialized form. There are no fields,
 * so calls share no state and need no order.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffConstantAttributes;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingTariffManagerDefaultImpl implements MKernelSerivceStub, BuyingTariffManager,
                                                              BuyingTariffConstantAttributes{
  /**
   * Fetches a remark string for a tariff id and tariff number from the server. A BusinessException
   * reaches the caller as itself; any other failure arrives wrapped in a RuntimeException.
   */
  public String loadOftRemark(Long buyingTariffHid, Integer tariffno,
                boolean preventCheck)
         throws BusinessException{
    final String methodName = "loadOftRemark";
    
    // paramTypes[i] describes params[i], and both arrays travel together in the request, so their
    // lengths and order must stay aligned.
    Class[] paramTypes = new Class[3];
    Object[] params = new Object[3];
    
    paramTypes[0] = Long.class;
    params[0] = buyingTariffHid;
    paramTypes[1] = Integer.class;
    params[1] = tariffno;
    // The primitive flag is autoboxed, and its type is declared as Boolean.class, not
    // boolean.class.
    paramTypes[2] = Boolean.class;
    params[2] = preventCheck;
    
    try{
      // The last three arguments are needLock, needTx and bmt, so this asks for a lock and a
      // transaction with bmt false.
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      // The cast runs inside the try, so a reply that is not a String becomes a
      // ClassCastException, which the catch below wraps. A null reply is returned as null.
      return (String)returnObj;
    }catch(Exception e){
      if(e instanceof BusinessException)
        throw (BusinessException)e;
    
      // This also catches the RuntimeException that invoke throws on an empty response, so that
      // exception ends up nested inside a second RuntimeException.
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Sends the whole criteria object and returns the criteria object the server sends back. Error
   * handling matches loadOftRemark: a BusinessException passes through and other failures are
   * wrapped.
   */
  public BuyingTariffSearchCriteriaDto findRates(
                BuyingTariffSearchCriteriaDto searchCriteria)
         throws BusinessException{
    final String methodName = "findRates";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = BuyingTariffSearchCriteriaDto.class;
    params[0] = searchCriteria;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffSearchCriteriaDto)returnObj;
    }catch(Exception e){
      if(e instanceof BusinessException)
        throw (BusinessException)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Looks up one tariff on the server from the given restriction. The restriction is declared as
   * Serializable in the request, not as BuyingTariffDto.
   */
  public BuyingTariffDto find(BuyingTariffDto restriction)
          throws Throwable{
    final String methodName = "find";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = Serializable.class;
    params[0] = restriction;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      // Every Exception is a Throwable, so whatever invoke or the cast throws reaches the caller
      // unchanged, including an exception rebuilt from the server's payload.
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Uses the same remote method name as the one-argument find and differs only by the two-entry
   * type array. returnNullOnError is forwarded as given, null included.
   */
  public BuyingTariffDto find(BuyingTariffDto restriction, Boolean returnNullOnError)
          throws Throwable{
    final String methodName = "find";
    
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    
    paramTypes[0] = Serializable.class;
    params[0] = restriction;
    paramTypes[1] = Boolean.class;
    params[1] = returnNullOnError;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Declares the value as Object here, unlike find and delete, which declare Serializable.
   */
  public BuyingTariffDto save(BuyingTariffDto value)
          throws Throwable{
    final String methodName = "save";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Adds dry as a second Boolean parameter. A null dry is forwarded as null, not defaulted.
   */
  public BuyingTariffDto save(BuyingTariffDto value, Boolean dry)
          throws Throwable{
    final String methodName = "save";
    
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    paramTypes[1] = Boolean.class;
    params[1] = dry;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Discards the server's return value, if any, so failures surface only as thrown exceptions.
   */
  public void delete(BuyingTariffDto value)
          throws Throwable{
    final String methodName = "delete";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = Serializable.class;
    params[0] = value;
    
    try{
      invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  public void delete(BuyingTariffDto value, Boolean dry)
          throws Throwable{
    final String methodName = "delete";
    
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    
    paramTypes[0] = Serializable.class;
    params[0] = value;
    paramTypes[1] = Boolean.class;
    params[1] = dry;
    
    try{
      invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Declares the value as Object, like save. Returns the DTO the server sends back, or null if the
   * reply value is null.
   */
  public BuyingTariffDto insert(BuyingTariffDto value)
          throws Throwable{
    final String methodName = "insert";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  public BuyingTariffDto insert(BuyingTariffDto value, Boolean dry)
          throws Throwable{
    final String methodName = "insert";
    
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    paramTypes[1] = Boolean.class;
    params[1] = dry;
    
    try{
      Object returnObj = invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return (BuyingTariffDto)returnObj;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Ignores any return value, like delete. The dry variant below differs only by the extra Boolean
   * entry.
   */
  public void update(BuyingTariffDto value)
          throws Throwable{
    final String methodName = "update";
    
    Class[] paramTypes = new Class[1];
    Object[] params = new Object[1];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    
    try{
      invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  public void update(BuyingTariffDto value, Boolean dry)
          throws Throwable{
    final String methodName = "update";
    
    Class[] paramTypes = new Class[2];
    Object[] params = new Object[2];
    
    paramTypes[0] = Object.class;
    params[0] = value;
    paramTypes[1] = Boolean.class;
    params[1] = dry;
    
    try{
      invoke("RateManager", "buyingTariffManager", methodName, paramTypes, params, 
        true, true, false);
      
      return;
    }catch(Exception e){
      if(e instanceof Throwable)
        throw (Throwable)e;
    
      throw new RuntimeException(e);
    }
  }
  
  // Sends the call through the remote invoker and rethrows any exception reported by the server.
  private Object invoke(String componentName, String servName, String m,Class[] paramTypes, Object[] params,
  		boolean needLock, boolean needTx, boolean bmt) throws Exception{
    // Packs the component, service and method names, together with the type and value arrays, into
    // one request object.
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(servName);
    request.setMethodName(m);
    request.setParamTypes(paramTypes);
    request.setParams(params);
    // The request is the only entry in the event parameters, stored under the key request.
    Map reqBusParam = new HashMap();
    reqBusParam.put("request", request);
    // doBusiness takes the flags in the order lock, bmt, tx. The stubs' needLock=true,
    // needTx=true, bmt=false therefore arrive here as true, false, true.
    List rspList = BusinessEventHelper.doBusiness("remote.invoker", reqBusParam, needLock, bmt, needTx);
    // Treats a null or empty list as a failure and throws a RuntimeException instead of returning
    // null.
    if(rspList == null || rspList.size() <= 0)
        throw new RuntimeException("no data be returned.");
    // Reads only the first response and ignores any further entries. An element that is not a
    // response fails this cast.
    MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)rspList.get(0);
    if(response == null)
      throw new RuntimeException("no data be returned.");
    // A non-null exception payload takes precedence over any return value in the same response.
    if(response.getExceptionBinary() != null)
    {
      ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
      ObjectInputStream ois = new ObjectInputStream(bis);
      // The filter must be set before readObject, because an ObjectInputStream rejects a new
      // filter once an object has been read. The filter is consulted for the classes the payload
      // contains.
      ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
      // The rebuilt object is thrown from here, so the callers' catch blocks see the server's
      // exception. An object that is not an Exception fails this cast with a ClassCastException
      // instead.
      throw (Exception)ois.readObject();
    }
    else
    {
      // The value may be null, and the callers' casts pass a null through unchanged.
      return response.getReturnObj();
    }
  }
}
