/*
 * Fans a DDSM change out to the configured audit services. Each service row runs either against
 * the changed record itself or once for each related record loaded from the row's table. Each run
 * must first pass the shared filter for the row's condition. The service is then found on the bus
 * by its type and executed in its own bean-managed transaction, with a context built from the
 * filter meta's queue, setup and input maps. A failing run is logged and rolled back, so it does
 * not stop the other runs.
 */
package com.talsalia.kff.ddsm.business.audit.delegate.impl;

import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.ddsm.DDSMFilter;
import com.talsalia.framework.ddsm.audit.DDSMAuditDelegate;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.meta.DDSMFilterMeta;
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

public class DDSMAuditDelegateImpl implements DDSMAuditDelegate {
    private TraceProducer tracer;
    /**
     * Looked up on the bus once, when the delegate is constructed, so the kffddsmfilter service
     * must already exist then; every run goes through this one filter.
     */
    private DDSMFilter ddsmFilter = (DDSMFilter) MKernelBusFactory.getBus().getService("kffddsmfilter");

    /**
     * Does nothing unless the entity name, the service list and the key are all present. Empty
     * service rows are skipped. A row whose tablename is empty or equals ddsmEntity, ignoring
     * case, runs on the trigger record itself.
     */
    public void audit(String ddsmEntity, PrimaryKeyMeta pkMeta, List lstService, DDSMFilterMeta filterMeta) {
        if (StringUtils.isNotEmpty(ddsmEntity) && CollectionUtils.isNotEmpty(lstService) && pkMeta != null) {
            for (Iterator it = lstService.iterator(); it.hasNext();) {
                Map service = (Map) it.next();
                if (MapUtil.isNotEmpty(service)) {
                    String serviceEntity = MapUtils.getString(service, "tablename");
                    if (StringUtils.isNotEmpty(serviceEntity) && !serviceEntity.equalsIgnoreCase(ddsmEntity)) {
                        // create PK of this entity
                        try {
                            // Loads the rows of the service's table that relate to the trigger
                            // record, using the trigger's key names and values. A
                            // DAORuntimeException here is treated as no related record: it is
                            // logged below and the loop moves on to the next service row.
                            Collection serviceInstances = BDMMQueryUtilities.loadData(ddsmEntity, serviceEntity, pkMeta.getPrimaryKeyAndValue());
                            if (CollectionUtils.isNotEmpty(serviceInstances)) {
                                for (Iterator it2 = serviceInstances.iterator(); it2.hasNext();) {
                                    Map serviceInstance = (Map) it2.next();
                                    if (MapUtils.isNotEmpty(serviceInstance)) {
                                        // The related key is built from the loaded row's own
                                        // values, and the trigger key is passed alongside it so
                                        // the service knows which change caused the run.
                                        PrimaryKeyMeta serviePK = KFFPrimaryKeyManager.getPrimaryKeyMeta(serviceEntity, serviceInstance);
                                        // skip if PK is invalid
                                        if (serviePK != null && KFFPrimaryKeyManager.validPrimaryKeyMeta(serviePK)) {
                                            // execute service for each related instance
                                            authenAndExecuteService(serviePK, pkMeta, service, filterMeta);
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
                        authenAndExecuteService(pkMeta, pkMeta, service, filterMeta);
                    }
                }
            }
        }
    }

    /**
     * filterMeta must not be null, since its three maps are read before any check. A run happens
     * only when the row has a servicetype, the filter accepts the key pair for the row's
     * syconditionunid, and the bus holds a service named ddsmaction plus the lower-cased type;
     * servicetype Actionlog, for example, resolves to ddsmactionactionlog.
     */
    private void authenAndExecuteService(PrimaryKeyMeta serviceEntity, PrimaryKeyMeta triggerEntity, Map serviceDetail, DDSMFilterMeta filterMeta) {
        // log meta info into context
        Map queueInfo = filterMeta.getQueueMap();
        Map setupMap = filterMeta.getSetupMap();
        Map mapInput = filterMeta.getMapInput();

        String serviceType = MapUtils.getString(serviceDetail, "servicetype");
        // serviceType is required and entity and metas would be set into context
        if (serviceType != null
            && ddsmFilter.filter(serviceEntity, triggerEntity, MapUtils.getLong(serviceDetail, "syconditionunid"))) {
            DDSMAuditService auditService = (DDSMAuditService) MKernelBusFactory.getBus().getService(
                "ddsmaction" + serviceType.toLowerCase());
            if (auditService != null && serviceEntity != null && MapUtils.isNotEmpty(serviceDetail)) {
                DDSMServiceContext context = new DDSMServiceContext();
                context.setIntfcode("DDSM");
                context.setUserid(MapUtils.getString(mapInput, "userid"));
                // An empty or missing ownerid in the queue map falls back to the owner of the
                // current server user.
                String ownerid = MapUtils.getString(queueInfo, "ownerid");
                if(StringUtils.isEmpty(ownerid)) {
                   ownerid = UserLocalForServer.getUser().getOwnerID();
                }
                context.setOwnerid(ownerid);
                context.setDdsname(MapUtils.getString(setupMap, "ddsname"));
                context.setSydequeue(queueInfo);
                // run the service in its own bmt transaction
                UserTransactionBMT transactionBMT = UserLocalForServer.getUser().getUserTransactionBMT();
                try {
                    transactionBMT.begin();
                    auditService.execute(serviceEntity, triggerEntity, serviceDetail, context);
                    transactionBMT.commit();
                } catch (Exception e) {
                    // Any exception from begin, execute or commit is logged and the transaction is
                    // rolled back. Nothing is rethrown, so audit continues with the next service
                    // or related row.
                    tracer.logError("DDSM service " + auditService + " failed!");
                    tracer.logError(e.getMessage(), e);
                    // rollback transaction if needed
                    try {
                        transactionBMT.rollback();
                    } catch (SystemException e1) {
                        tracer.logError(e1.getMessage(), e1);
                    }

                }
            }
        }
    }

    /**
     * Must be called before audit, since the error paths use the tracer with no default.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

}
