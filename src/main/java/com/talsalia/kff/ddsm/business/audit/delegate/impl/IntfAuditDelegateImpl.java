/*
 * Runs interface post services for a changed record, with the same fan-out as the DDSM delegate:
 * each service row runs either on the trigger record or once for each related record loaded from
 * the row's table. A run needs a servicetype and a passing filter. Its service is found on the bus
 * under a caller-given prefix, defaulting to intfservice, plus the lower-cased type. The
 * withinCommit flag chooses the transaction mode. Either each service runs in its own bean-managed
 * transaction, where failures are logged and swallowed, or it runs in the caller's transaction,
 * where a failure is rethrown and ends the whole audit call.
 */
package com.talsalia.kff.ddsm.business.audit.delegate.impl;

import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.ddsm.DDSMFilter;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.audit.IntfAuditDelegate;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class IntfAuditDelegateImpl implements IntfAuditDelegate {
    private TraceProducer tracer;
    /**
     * Looked up once at construction, so the kffddsmfilter bus service must exist when the
     * delegate is created.
     */
    private DDSMFilter ddsmFilter = (DDSMFilter) MKernelBusFactory.getBus().getService("kffddsmfilter");

    private static final String DEFAULT_SERVICE_PREFIX = "intfservice";

    /**
     * Does nothing unless intfcode, the entity name, the service list and the key are all present.
     * A null or empty servicePrefix is replaced by the default, so servicetype Export resolves to
     * the bus name intfserviceexport.
     */
    public void audit(String intfcode, String ddsmEntity, PrimaryKeyMeta pkMeta, List lstService, String servicePrefix, boolean withinCommit) {
        if (StringUtils.isNotEmpty(intfcode) && StringUtils.isNotEmpty(ddsmEntity) && CollectionUtils.isNotEmpty(lstService)
            && pkMeta != null) {
            if(StringUtils.isEmpty(servicePrefix)) {
                servicePrefix = DEFAULT_SERVICE_PREFIX;
            }
            
            for (Iterator it = lstService.iterator(); it.hasNext();) {
                Map service = (Map) it.next();
                if (MapUtil.isNotEmpty(service)) {
                    String serviceEntity = MapUtils.getString(service, "tablename");
                    if (StringUtils.isNotEmpty(serviceEntity) && !serviceEntity.equalsIgnoreCase(ddsmEntity)) {
                        // create PK of this entity
                        try {
                            // Only a DAORuntimeException is caught here; it is logged as no
                            // related record and the loop goes on. A RuntimeException rethrown by
                            // a run without its own transaction leaves audit and skips the
                            // remaining rows.
                            Collection serviceInstances = BDMMQueryUtilities.loadData(ddsmEntity, serviceEntity, pkMeta
                                .getPrimaryKeyAndValue());
                            if (CollectionUtils.isNotEmpty(serviceInstances)) {
                                for (Iterator it2 = serviceInstances.iterator(); it2.hasNext();) {
                                    Map serviceInstance = (Map) it2.next();
                                    if (MapUtils.isNotEmpty(serviceInstance)) {
                                        // Unlike the DDSM delegate, the related key is only
                                        // checked for null before the run, not validated.
                                        PrimaryKeyMeta serviePK = KFFPrimaryKeyManager.getPrimaryKeyMeta(serviceEntity, serviceInstance);
                                        // skip if no PK
                                        if (serviePK != null) {
                                            // execute service for each related instance
                                            authenAndExecuteService(intfcode, serviePK, pkMeta, service, servicePrefix, withinCommit);
                                        }
                                    }
                                }
                            }
                        } catch (DAORuntimeException e) {
                            // no record
                            tracer.logError("No servie instance found for " + serviceEntity + " from " + ddsmEntity);
                            tracer.logError(e.getMessage(), e);
                        }
                    } else {
                        // execute service on the trigger entity itself
                        authenAndExecuteService(intfcode, pkMeta, pkMeta, service, servicePrefix, withinCommit);
                    }
                }
            }
        }
    }

    /**
     * sourceData is the key the service acts on and secondSource is the trigger key; for rows on
     * the trigger entity both are the same object. The context carries only the intfcode and the
     * current server user's id and owner, with no ddsname and no queue map.
     */
    private void authenAndExecuteService(String intfcode, PrimaryKeyMeta sourceData, PrimaryKeyMeta secondSource, Map serviceDetail, String servicePrefix, boolean needBMT) {
        String serviceType = MapUtils.getString(serviceDetail, "servicetype");
        // serviceType is required and entity and metas would be set into context
        if (serviceType != null
            && ddsmFilter.filter(sourceData, secondSource, MapUtils.getLong(serviceDetail, "syconditionunid"))) {
            DDSMAuditService auditService = (DDSMAuditService) MKernelBusFactory.getBus().getService(
                servicePrefix + serviceType.toLowerCase());
            if (auditService != null && sourceData != null && MapUtils.isNotEmpty(serviceDetail)) {
                DDSMServiceContext serviceContext = new DDSMServiceContext();
                serviceContext.setIntfcode(intfcode);
                
                serviceContext.setUserid(UserLocalForServer.getUser().getUserID());
                serviceContext.setOwnerid(UserLocalForServer.getUser().getOwnerID());
                
                if (needBMT) {
                    // run the service in its own bmt transaction
                    UserTransactionBMT transactionBMT = UserLocalForServer.getUser().getUserTransactionBMT();
                    try {
                        transactionBMT.begin();
                        auditService.execute(sourceData, secondSource, serviceDetail, serviceContext);
                        transactionBMT.commit();
                    } catch (Exception e) {
                        // In this mode the failure is logged without its exception and then rolled
                        // back; the caller never sees it.
                        tracer.logError("Interface post service " + auditService + " failed!");
                        // rollback transaction if needed
                        try {
                            transactionBMT.rollback();
                        } catch (SystemException e1) {
                            tracer.logError(e1.getMessage(), e1);
                        }

                    }
                } else {
                    // With no private transaction, work the service did before failing stays in
                    // the caller's transaction; the failure is logged and rethrown so the caller
                    // can roll back.
                    try {
                        auditService.execute(sourceData, secondSource, serviceDetail, serviceContext);
                    } catch (Exception e) {
                        tracer.logError("Interface post service " + auditService + " failed!", e);
                        // Wrapping turns a checked exception into an unchecked one, which also
                        // ends the service loop in audit.
                        throw new RuntimeException(e);
                    }
                }

            }
        }
    }

    /**
     * Must be called before audit, as the error paths use the tracer without a null check.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

}
