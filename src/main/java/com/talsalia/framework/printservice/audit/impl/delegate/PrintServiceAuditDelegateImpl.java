/*
 * Runs the audits configured to follow a form's printing. audit loads the form's post actions
 * through the print service DAO. For each action it finds an audit service on the kernel bus,
 * named from the action type, and picks the records to audit: rows of the action's own table
 * loaded by key, or the printed source record. Each record goes through authenAndAudit, which
 * checks permission with printServiceAAS before auditing. Both injected fields must be set before
 * audit runs, since these paths use them without null checks.
 */
package com.talsalia.framework.printservice.audit.impl.delegate;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.interfaces.IDAOForPrintService;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.aas.PrintServiceAAS;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASRuntimeException;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.delegate.PrintServiceAuditDelegateIF;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class PrintServiceAuditDelegateImpl implements PrintServiceAuditDelegateIF {

	// tracer
	private TraceProducer tracer;

	// 打印服务AAS服务
	private PrintServiceAAS printServiceAAS;

	/**
	 * Does nothing unless key, formInfo and its "formid" are present; key serves as the "unid"
	 * value both for loading related rows and for the source record's primary key.
	 */
	public void audit(Object key, Map formInfo) throws PrintServiceAuditRuntimeException {
		if (key != null && formInfo != null && formInfo.get("formid") != null) {

			String formRelatedTableName = (String) formInfo.get("relatedtable");

			// 查询表单配置事后触发动作
			Collection postactions = this.queryPostActions(formInfo);
			if (postactions != null && postactions.size() > 0 && formRelatedTableName != null) {
				// 来源实体
				String sourceEntity = StringUtil.splitFirst(formRelatedTableName, "|");

				Iterator it = postactions.iterator();
				while (it.hasNext()) {
					Map postaction = (Map) it.next();

					if (postaction != null) {
						// A null actiontype throws NullPointerException when the component name is
						// built, which ends audit before later actions run.
						String actionType = (String) postaction.get("actiontype"); // 动作类型

						// 动作类型对应审计组件
						PrintServiceAuditService auditService = (PrintServiceAuditService) MKernelBusFactory.getBus()
								.getService(this.getAuditComponentName(actionType));
						if (auditService == null) { // no audit of this type on the bus: the action is skipped
							tracer.logError("no audit service " + this.getAuditComponentName(actionType));
							continue;
						}

						String tablename = MapUtils.getString(postaction, "tablename");
						// An empty tablename, or one equal to the source entity ignoring case,
						// targets the printed record itself; any other table is reached through
						// its rows linked to key.
						if (StringUtil.isNotEmpty(tablename) && !tablename.equalsIgnoreCase(sourceEntity)) {
							try {
								// 加载 tablename 实体的关联数据
								Collection actionInstances = BDMMQueryUtilities.loadData(sourceEntity, tablename,
										new SimpleMap("unid", key));

								// Each related row with a valid key meta is audited separately, so
								// one print may trigger several audits.
								if (CollectionUtils.isNotEmpty(actionInstances)) {
									Iterator iterator = actionInstances.iterator();
									while (iterator.hasNext()) {
										Map actionInstance = (Map) iterator.next();

										PrimaryKeyMeta actionPK = KFFPrimaryKeyManager
												.getPrimaryKeyMeta(tablename, actionInstance);
										if (KFFPrimaryKeyManager.validPrimaryKeyMeta(actionPK)) {
											this.authenAndAudit(printServiceAAS, auditService, tablename, actionPK,
													postaction, formInfo);
										}
									}
								}
							} catch (DAORuntimeException e) {
								// A DAORuntimeException anywhere in this block, including from
								// authenAndAudit, is logged and abandons only this action's
								// remaining rows; the loop goes on with the next action.
								tracer.logError(e.getMessage(), e);
							}
						} else {

							PrimaryKeyMeta pkMeta = KFFPrimaryKeyManager.getPrimaryKeyMeta(sourceEntity,
									new SimpleMap("unid", key));

							if (KFFPrimaryKeyManager.validPrimaryKeyMeta(pkMeta)) {
								this.authenAndAudit(printServiceAAS, auditService, sourceEntity, pkMeta, postaction,
										formInfo);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The casts run before the try, so a wrongly typed setup value throws ClassCastException up to
	 * audit. A failure inside the DAO call is only logged and returns null, which audit treats as
	 * no actions.
	 */
	private Collection queryPostActions(Map formSetup) {
		Collection postactions = null;
		if (formSetup != null) {
			String formcode = (String) formSetup.get("formcode");
			String biztype = (String) formSetup.get("biztype");
			String schemecode = (String) formSetup.get("schemecode");

			Integer formsno = (Integer) formSetup.get("sno");
			try {
				IDAOForPrintService dao = (IDAOForPrintService) DAOFactory.loadDAO("DAOForPrintService");
				postactions = DAOFactory.getNoFilterInstance().executeQueryWithoutHeader(
						dao.loadPostActions(formcode, biztype, schemecode, formsno, null));
			} catch (Exception e) {
				tracer.logError(e.getMessage(), e);
			}
		}
		return postactions;
	}

	/**
	 * Permission is checked before auditing, so a record that fails the check is never audited.
	 * App exceptions from either step are logged at info level, while an AAS runtime exception is
	 * wrapped in PrintServiceAuditRuntimeException and rethrown.
	 */
	private void authenAndAudit(PrintServiceAAS printServiceAAS, PrintServiceAuditService auditService,
			String sourceEntity, PrimaryKeyMeta pkValues, Map postaction, Map formInfo)
			throws PrintServiceAuditRuntimeException {
		try {
			Long conditionUnid = (Long) postaction.get("syconditionunid"); // 权限范围
			printServiceAAS.authenticate(sourceEntity, pkValues, conditionUnid, formInfo);

			auditService.audit(sourceEntity, pkValues, formInfo, postaction);
		} catch (PrintServiceAASAppException e) { // 不存在权限异常
			tracer.logInfo(e.getMessage(), e);
		} catch (PrintServiceAASRuntimeException e) {
			throw new PrintServiceAuditRuntimeException(e);
		} catch (PrintServiceAuditAppException e) {
			tracer.logInfo(e.getMessage(), e);
		}
	}

	public void setPrintServiceAAS(PrintServiceAAS printServiceAAS) {
		this.printServiceAAS = printServiceAAS;
	}

	private String getAuditComponentName(String actionType) {
		// Lowercasing first means actiontype "PRINT" and "print" resolve to the same component
		// name.
		return "printServiceAudit" + StringUtil.upperFirstChar(actionType.toLowerCase());
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
