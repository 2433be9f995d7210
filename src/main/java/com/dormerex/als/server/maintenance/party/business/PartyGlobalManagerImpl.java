/*
 * Forwards party and owner calls to the "partyGlobalManager" service of the "KFFFramework"
 * component. These cover applying and synchronising item owners on insert, update and delete,
 * loading and comparing applied owner lists, global-item checks, serial-number make-up, party
 * field synchronisation, and persistence lookups. Each public method fills parallel arrays of
 * declared parameter types and argument values and hands them to the private invoke. invoke sends
 * a delegation request through BusinessEventHelper under "remote.invoker" and either returns the
 * first response's object or rethrows the deserialized remote exception. Only applyOwnersOnInsert
 * and applyOwnersOnUpdate pass OwnerApplyDuplicatedException through; every other failure is
 * wrapped in RuntimeException.
 */
package com.dormerex.als.server.maintenance.party.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.PersistenceManager;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyGlobalManagerImpl implements MKernelSerivceStub, PartyGlobalManager {
   /**
    * The remote result is cast to ALSJDOMeta inside the try, so a wrong type becomes a wrapped
    * ClassCastException, while a null result is returned as null.
    */
   public ALSJDOMeta getPersistenceMeta(String classLongName) {
      Class[] paramTypes = new Class[]{String.class};
      Object[] params = new Object[]{classLongName};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "getPersistenceMeta", paramTypes, params, true, true, false);
         return (ALSJDOMeta)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public String loadDuplicateOwnerApplier(String currApplyUserId, Map vMap) {
      Class[] paramTypes = new Class[]{String.class, Map.class};
      Object[] params = new Object[]{currApplyUserId, vMap};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "loadDuplicateOwnerApplier", paramTypes, params, true, true, false);
         return (String)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void transGlobalItemOwnerID(Map values, String status, boolean includeAudit) {
      // includeAudit is autoboxed when stored in params, and its declared type is given as
      // Boolean.class rather than boolean.class.
      Class[] paramTypes = new Class[]{Map.class, String.class, Boolean.class};
      Object[] params = new Object[]{values, status, includeAudit};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "transGlobalItemOwnerID", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void applyOwnersOnInsert(Map owners, String itemId) throws OwnerApplyDuplicatedException {
      Class[] paramTypes = new Class[]{Map.class, String.class};
      Object[] params = new Object[]{owners, itemId};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "applyOwnersOnInsert", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         // The duplicate-owner exception keeps its checked type so callers can react to it; for
         // example, a remote OwnerApplyDuplicatedException is deserialized by invoke and rethrown
         // here unchanged.
         if(ex instanceof OwnerApplyDuplicatedException) {
            throw (OwnerApplyDuplicatedException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   public void synchAppliedOwnersOnDelete(Map vMap, String itemId) {
      Class[] paramTypes = new Class[]{Map.class, String.class};
      Object[] params = new Object[]{vMap, itemId};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "synchAppliedOwnersOnDelete", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Follows the same pattern as applyOwnersOnInsert; only the remote method name differs.
    */
   public void applyOwnersOnUpdate(Map owners, String itemId) throws OwnerApplyDuplicatedException {
      Class[] paramTypes = new Class[]{Map.class, String.class};
      Object[] params = new Object[]{owners, itemId};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "applyOwnersOnUpdate", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         if(ex instanceof OwnerApplyDuplicatedException) {
            throw (OwnerApplyDuplicatedException)ex;
         } else {
            throw new RuntimeException(ex);
         }
      }
   }

   public List loadCurrUserAppliedOwnerList(Long ownerId, Integer type, String itemId, boolean isMaster) {
      Class[] paramTypes = new Class[]{Long.class, Integer.class, String.class, Boolean.class};
      // isMaster is boxed explicitly with Boolean.valueOf, which has the same effect as the
      // autoboxing in transGlobalItemOwnerID, and is declared as Boolean.class.
      Object[] params = new Object[]{ownerId, type, itemId, Boolean.valueOf(isMaster)};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "loadCurrUserAppliedOwnerList", paramTypes, params, true, true, false);
         return (List)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public boolean isGlobalItem(String currApplyUserId) {
      Class[] paramTypes = new Class[]{String.class};
      Object[] params = new Object[]{currApplyUserId};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "isGlobalItem", paramTypes, params, true, true, false);
         // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
         // ClassCastException; both happen inside the try and are therefore wrapped in
         // RuntimeException.
         return ((Boolean)result).booleanValue();
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void makeupSnoForGlobalItems(Map vMap, String detailMeta) {
      Class[] paramTypes = new Class[]{Map.class, String.class};
      Object[] params = new Object[]{vMap, detailMeta};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "makeupSnoForGlobalItems", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Takes the same four arguments as loadCurrUserAppliedOwnerList and sends them the same way;
    * only the remote method name differs.
    */
   public List loadAllAppliedOwnerList(Long ownerId, Integer type, String itemId, boolean isMaster) {
      Class[] paramTypes = new Class[]{Long.class, Integer.class, String.class, Boolean.class};
      Object[] params = new Object[]{ownerId, type, itemId, Boolean.valueOf(isMaster)};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "loadAllAppliedOwnerList", paramTypes, params, true, true, false);
         return (List)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public boolean applyOwnerListChanged(List oldList, List newList) {
      Class[] paramTypes = new Class[]{List.class, List.class};
      Object[] params = new Object[]{oldList, newList};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "applyOwnerListChanged", paramTypes, params, true, true, false);
         // Unboxing works as in isGlobalItem: a null or non-Boolean result ends in a wrapped
         // RuntimeException rather than false.
         return ((Boolean)result).booleanValue();
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * datetime is sent as the given String without parsing or a format check on this side.
    */
   public String loadSynchronizePartyField(String datetime, String type) {
      Class[] paramTypes = new Class[]{String.class, String.class};
      Object[] params = new Object[]{datetime, type};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "loadSynchronizePartyField", paramTypes, params, true, true, false);
         return (String)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void synchAppliedOwnersOnUpdate(Map owners, String itemId) {
      Class[] paramTypes = new Class[]{Map.class, String.class};
      Object[] params = new Object[]{owners, itemId};

      try {
         this.invoke("KFFFramework", "partyGlobalManager", "synchAppliedOwnersOnUpdate", paramTypes, params, true, true, false);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * The returned PersistenceManager is whatever object came back in the response, cast without
    * any further check.
    */
   public PersistenceManager getPersistenceManager(String classLongName) {
      Class[] paramTypes = new Class[]{String.class};
      Object[] params = new Object[]{classLongName};

      try {
         Object result = this.invoke("KFFFramework", "partyGlobalManager", "getPersistenceManager", paramTypes, params, true, true, false);
         return (PersistenceManager)result;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Builds the request, sends it and unwraps the reply in the same way as the invoke in
    * Inhseitem. The booleans reach doBusiness as requireLock, switchNewPKDS, isBizMethod, and
    * every caller here passes true, true, false.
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
      // A null list, an empty list and a null first element all produce the same "no data"
      // RuntimeException; extra list elements are ignored.
      if(result != null && result.size() > 0) {
         MKBServiceDelegationResponse resp = (MKBServiceDelegationResponse)result.get(0);
         if(resp != null) {
            // a failure on the remote side comes back as a serialized exception and is rethrown here
            if(resp.getExceptionBinary() != null) {
               ByteArrayInputStream bin = new ByteArrayInputStream(resp.getExceptionBinary());
               ObjectInputStream oin = new ObjectInputStream(bin);
               // EXCEPTION_FILTER is attached before readObject, so the bytes of the remote
               // exception are read through that filter. The result is then cast to Exception
               // before being thrown.
               oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
               throw (Exception)oin.readObject();
            } else {
               // A missing exception means success, and the return object, even if it is null, is
               // handed to the caller to cast.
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
