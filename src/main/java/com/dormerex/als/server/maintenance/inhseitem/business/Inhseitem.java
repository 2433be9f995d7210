/*
 * Forwards four record operations on maps of field values (add, delete, update, findByPK) to the
 * "inhseItemManager" service of the "KFF_Business" component. Each public method puts its argument
 * and declared type into parallel arrays and calls the private invoke. invoke wraps them in a
 * delegation request, sends it through BusinessEventHelper under the event name "remote.invoker",
 * and returns the object in the first response. A BusinessException from the remote side reaches
 * the caller unchanged; any other failure is wrapped in RuntimeException. The class holds no
 * fields, so calls share no state.
 */
package com.dormerex.als.server.maintenance.inhseitem.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fm.InhseItemManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Inhseitem implements MKernelSerivceStub, InhseItemManager {
   /**
    * The result is cast to Map inside the try, so a non-Map return becomes a ClassCastException
    * wrapped in RuntimeException; a null return is passed back as null.
    */
   public Map add(Map values) throws BusinessException {
      // The declared type is the interface Map.class, not the runtime class of values, so a
      // HashMap argument is still sent with the type Map.
      Class[] paramTypes = new Class[]{Map.class};
      Object[] params = new Object[]{values};

      try {
         Object result = this.invoke("KFF_Business", "inhseItemManager", "add", paramTypes, params, true, true, false);
         return (Map)result;
      } catch (Exception ex) {
         // Only BusinessException keeps its type through the checked signature; every other
         // Exception, whether remote or local, is turned into an unchecked RuntimeException.
         if(ex instanceof BusinessException) {
            throw (BusinessException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   public void delete(Map keyValues) throws BusinessException {
      Class[] paramTypes = new Class[]{Map.class};
      Object[] params = new Object[]{keyValues};

      try {
         // invoke still fetches the response's return object here, but delete discards it.
         this.invoke("KFF_Business", "inhseItemManager", "delete", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         if(ex instanceof BusinessException) {
            throw (BusinessException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   public void update(Map keyValues) throws BusinessException {
      Class[] paramTypes = new Class[]{Map.class};
      Object[] params = new Object[]{keyValues};

      try {
         this.invoke("KFF_Business", "inhseItemManager", "update", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         if(ex instanceof BusinessException) {
            throw (BusinessException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   public Map findByPK(Map keyValues) throws BusinessException {
      Class[] paramTypes = new Class[]{Map.class};
      Object[] params = new Object[]{keyValues};

      try {
         Object result = this.invoke("KFF_Business", "inhseItemManager", "findByPK", paramTypes, params, true, true, false);
         return (Map)result;
      } catch (Exception ex) {
         if(ex instanceof BusinessException) {
            throw (BusinessException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   /**
    * Returns the remote return object or throws the remote exception. The three booleans reach
    * doBusiness in the order requireLock, switchNewPKDS, isBizMethod, which differs from this
    * method's parameter order; every caller here passes true, true, false.
    */
   private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean requireLock, boolean isBizMethod, boolean switchNewPKDS) throws Exception {
      MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
      request.setComponentName(componentName);
      request.setServiceName(serviceName);
      request.setMethodName(methodName);
      request.setParamTypes(paramTypes);
      request.setParams(params);
      HashMap requestData = new HashMap();
      requestData.put("request", request);
      List result = BusinessEventHelper.doBusiness("remote.invoker", requestData, requireLock, switchNewPKDS, isBizMethod);
      // A null list, an empty list and a null first element all end in the same RuntimeException.
      // Only element 0 is read, and any further elements are ignored.
      if(result != null && result.size() > 0) {
         MKBServiceDelegationResponse resp = (MKBServiceDelegationResponse)result.get(0);
         if(resp != null) {
            // a failure on the remote side comes back as a serialized exception and is rethrown here
            if(resp.getExceptionBinary() != null) {
               ByteArrayInputStream bin = new ByteArrayInputStream(resp.getExceptionBinary());
               ObjectInputStream oin = new ObjectInputStream(bin);
               // The filter is set before readObject, so the serialized exception is read through
               // EXCEPTION_FILTER. The cast to Exception fails with ClassCastException if the
               // stream holds an Error or another kind of Throwable.
               oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
               throw (Exception)oin.readObject();
            } else {
               // With no exception attached, the return object is passed back even if it is null,
               // which is what the void operations receive.
               return resp.getReturnObj();
            }
         } else {
            throw new RuntimeException("no data be returned.");
         }
      } else {
         throw new RuntimeException("no data be returned.");
      }
   }
}
