/*
 * Sends a templated message for an audited print. Recipients come from explicit addresses in the
 * post-action, plus addresses resolved from party recipient specifications against the source
 * record. Template parameters are built from the source row and from every other table the
 * template refers to. The send runs in the user's bean-managed transaction, and failures are
 * logged rather than thrown.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.meta.RecipientMeta;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.message.ComnMsgContentBuilder;
import com.dormerex.als.util.message.ServerMsgHandler;
import com.dormerex.als.util.msgrecipient.RecipientManager;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.CollectionUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class PrintServiceAuditMsgcenter implements PrintServiceAuditService {
	

	private TraceProducer tracer;


	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}


	public void audit(String sourceEntity, PrimaryKeyMeta pkMeta, Map formInfo, Map postAction) throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {
		// send message		
		String msgtype = (String) postAction.get("msgtype");
		String msgtmplno = (String) postAction.get("msgtmplno");
		String emails = (String) postAction.get("emails");
		String recipients = (String) postAction.get("partyrecpts");

		// Without a message type, a template number and a source entity, nothing is sent.
		if (!StringUtilities.isEmpty(msgtype) && !StringUtilities.isEmpty(msgtmplno) && !StringUtilities.isEmpty(sourceEntity)) {
			List lstEmail = new ArrayList();

			//email recipient receive
			if (!StringUtilities.isEmpty(emails)) {
				// Semicolons are treated as commas, so "a@x;b@y,c@z" yields three addresses.
				lstEmail = StringUtilities.splitString(StringUtil.replaceAll(emails, ";", ","), ",");
			}

			//code recipient receive
			List lstRecipient = loadMailRecipients(sourceEntity, pkMeta, recipients);
			if (CollectionUtils.isNotEmpty(lstRecipient)) {
				for (Iterator iterator = lstRecipient.iterator(); iterator.hasNext();) {
					String recipientEmail = (String)iterator.next();
					CollectionUtilities.safeAdd(lstEmail,  recipientEmail);
				}
			}

			//send msg at all recipient
			if (CollectionUtils.isNotEmpty(lstEmail)) {
			    
			    // Parameters are built before the transaction begins. A failed row load only
			    // leaves the parameter map smaller.
			    Map param = prepareParamForMessageTemplate(sourceEntity,pkMeta,msgtype,msgtmplno);
				UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
				if (transaction != null) {
					try {
						transaction.begin();
						new ServerMsgHandler().presendMessage(null, msgtype, msgtmplno, null, 
								lstEmail, null, null, param, false, 2);
						// A failure in presendMessage is logged and rolled back, not propagated to
						// the caller.
						transaction.commit();
					} catch (Exception e) {
						tracer.logError(e.getMessage(), e);
						try {
							transaction.rollback();
						} catch (SystemException e1) {
							tracer.logError(e1.getMessage(), e1);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns an empty map when the source row cannot be loaded; related tables are consulted only
	 * after the source row is found. Parameters from later tables are added with putAll, so a key
	 * built from more than one table keeps the last value.
	 */
	private Map prepareParamForMessageTemplate(String sourceTable,PrimaryKeyMeta pkMeta,String msgType,String msgTmplno){
	    Map params = new HashMap();
	    if( sourceTable != null){
		ComnMsgContentBuilder builder = new ComnMsgContentBuilder();
	        Map sourceData = null; 
	        try {
	            sourceData = MapUtil.getFirstNotEmptyMap((List)BDMMQueryUtilities.loadData(sourceTable, sourceTable,pkMeta.getPrimaryKeyAndValue()));
            } catch (DAORuntimeException e) {
	            tracer.logError(e.getMessage(),e);
            }
           if( MapUtils.isNotEmpty(sourceData)){
           	params.putAll(builder.constructParams(sourceTable, sourceData));
           	
           	List lstLogicTable = builder.pickTemplateTable(msgType,msgTmplno);
           	if( ListUtil.isNotEmpty(lstLogicTable)){
           	    for (Iterator iterator = lstLogicTable.iterator(); iterator.hasNext();) {
					String tableName = (String)iterator.next();
					// The source table is skipped because its parameters were already added.
					if(!sourceTable.equalsIgnoreCase(tableName)){
					    Map tableData = null; 
					    try {
					        tableData = MapUtil.getFirstNotEmptyMap((List)BDMMQueryUtilities.loadData(sourceTable, tableName,pkMeta.getPrimaryKeyAndValue()));
				        	
				        } catch (DAORuntimeException e) {
				            tracer.logError(e.getMessage(),e);
				        }		
				        if( tableData != null){
						    params.putAll(builder.constructParams(tableName, tableData));
				        }
					}
				}
           	    
           	}
           	
            
        }
	    }	
	    return params;
	}
	
	/**
	 * Resolves addresses only when the specification contains a dot. The specification is grouped
	 * on commas, and empty addresses are dropped. The result is always a list, possibly empty,
	 * never null.
	 */
	private List loadMailRecipients(String tableName, PrimaryKeyMeta pkMeta, String partyRecpts) {
		List lstEmail = new ArrayList();
		
		if(pkMeta!= null && partyRecpts!=null && partyRecpts.indexOf(".")!= -1){
			RecipientManager recipientManager = (RecipientManager)MKernelBusFactory.getBus().getService("recipientManager");
			RecipientMeta[] recipientMetas = recipientManager.groupRecipient(partyRecpts, ",");
			if (tableName != null && recipientMetas != null && recipientMetas.length > 0) {
				for (int i = 0; i < recipientMetas.length; i++) {
					RecipientMeta recipientMeta = recipientMetas[i];
					String[] emails = recipientManager.getRecipientEmail(recipientMeta, tableName, pkMeta.getPrimaryKeyAndValue(), true);
					if (emails != null && emails.length > 0) {
						for (int j = 0; j < emails.length; j++) {
							String email = emails[j];
							if (StringUtils.isNotEmpty(email)) {
								CollectionUtilities.safeAdd(lstEmail,  email);
							}
						}
					}
				}
			}
		}
		return lstEmail;
	}

}
