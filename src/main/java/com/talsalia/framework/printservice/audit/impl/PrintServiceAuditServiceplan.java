/*
 * Records a service-plan milestone action for each job tied to a printed record. This happens only
 * when the post-action names a milestone and the source entity belongs to the JOB table group. A
 * status map is built from the print date, time, time zone and user. A ServicePlanServiceManager
 * method chosen by the action name is invoked by reflection for each job, each in its own
 * transaction, so a failure for one job does not undo the others.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.service.ServicePlanServiceManager;
import com.dormerex.als.util.TableGroupManagerImpl;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.DateUtil;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class PrintServiceAuditServiceplan implements PrintServiceAuditService {
	
	private TraceProducer tracer;

	public void audit(String sourceEntity, PrimaryKeyMeta pkMeta, Map formInfo, Map postAction) throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {

		

		String milestone = (String) postAction.get("milestone");
		String stagecode = (String) postAction.get("stagecode");
		String srvaction = (String) postAction.get("srvaction");

		Date printDate = (Date) formInfo.get("PRINT_DATETIME");
		String printTime = (String) formInfo.get("currtime");
		String timezone = (String) formInfo.get("PRINT_TIMEZONE");

		// Without a print date the client's current date (floored) and time are used, and any
		// "currtime" value from formInfo is replaced.
		if (printDate == null) {
			printDate = DateUtil.floorDate(UserLocalForServer.getUser().getClientDate());
			printTime = DateUtil.getALSTime(UserLocalForServer.getUser().getClientDate());
		}

		if (StringUtil.isEmpty(timezone)) {
			timezone = UserLocalForServer.getUser().getClientTimeZoneID();
		}

		if (milestone != null) {
			if (new TableGroupManagerImpl().isGroupTable("JOB", sourceEntity)) {
				//get job unid
				List keys = getJobUnids(pkMeta);
				if (CollectionUtils.isNotEmpty(keys)) {
					ServicePlanServiceManager servicePlanServiceManager = (ServicePlanServiceManager) MKernelBusFactory.getBus().getService("serviceplanServiceManager");
					// An empty action defaults to SETACTDATE; it is lowercased before the
					// reflective lookup.
					if (StringUtils.isEmpty(srvaction)) {
						srvaction = "SETACTDATE";
					}
					Object jobunid;
					//invoker action forEach job(batch process)
					for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
						jobunid = iterator.next();

						// A fresh status map is built for every job, so no changes made by the
						// invoked action carry over to the next job.
						Map status = new HashMap();
						status.put("milestone", milestone);
						status.put("stagecode", stagecode);
						status.put("actdate", printDate);
						status.put("acttime", printTime);
						status.put("actby", formInfo.get("CURR_USER_ID"));
						status.put("timezone", timezone);

						UserTransactionBMT transactionBMT = UserLocalForServer.getUser().getUserTransactionBMT();
						try {
							transactionBMT.begin();
							// The lowercased name must match a public ServicePlanServiceManager
							// method taking (Long, Map) exactly, e.g. "SETACTDATE" becomes
							// "setactdate".
							invokeServicePlanAction(servicePlanServiceManager, jobunid, status, srvaction.toLowerCase());
							transactionBMT.commit();
						} catch (Exception e) {
							tracer.logError(e.getMessage(), e);
							try {
								transactionBMT.rollback();
							} catch (SystemException e1) {
								tracer.logError(e1.getMessage(), e1);
							}
						}
					}
				}
			}

		}
	}

	/**
	 * A missing or inaccessible method is only logged, so the job is silently skipped. An
	 * exception thrown by the action itself is rethrown as a RuntimeException, which the caller
	 * catches to roll back that job's transaction. jobunid must be a Long, or invoke throws
	 * IllegalArgumentException, which also reaches the caller's catch.
	 */
	private void invokeServicePlanAction(ServicePlanServiceManager servicePlanServiceManager, Object jobunid, Map status, String methodName) {
		try {
			Method actionInvoker = ServicePlanServiceManager.class.getMethod(methodName, new Class[] { Long.class, Map.class });
			actionInvoker.invoke(servicePlanServiceManager, new Object[] { jobunid, status });
		} catch (IllegalAccessException e) {
			tracer.logError(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getTargetException());
		} catch (NoSuchMethodException e) {
			tracer.logError(e.getMessage(), e);
		}
	}

	/**
	 * For the JOB table, the first primary key value is the job unid. For any other table, the JOB
	 * rows related to the record are loaded and their unid values collected. Returns null when
	 * none are found or the load fails.
	 */
	private List getJobUnids(PrimaryKeyMeta pkMeta) {

		List jobUnids = null;
		String tableName = pkMeta.getTablename();

		if ("JOB".equalsIgnoreCase(tableName)) {
			jobUnids = new SimpleList(pkMeta.getPkvalue()[0]);
		} else {
			try {
				Collection jobs = BDMMQueryUtilities.loadData(tableName, "JOB", new SimpleMap("unid", pkMeta.getPrimaryKeyAndValue()));
				if (CollectionUtils.isNotEmpty(jobs)) {
					jobUnids = ListUtil.pickValues((List) jobs, "unid");
				}
			} catch (DAORuntimeException e) {
				tracer.logError(e.getMessage(), e);
			}
		}

		return jobUnids;

	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
