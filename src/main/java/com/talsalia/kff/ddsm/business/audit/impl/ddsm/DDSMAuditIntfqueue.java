/*
 * Turns one audit event into rows for the interface queue and inserts them. execute asks
 * prepareQueueInfoToInsert for one map per code in the service's "|"-separated "intfcodes" and
 * inserts each map through the "intfqueue" persistence instance. Each map is built by
 * prepareQueueInfoForSingleIntfcode. It gets a new unid, the owner, status "A", refno columns
 * taken from the entity's primary key, a remark, and create/process stamps read from the context's
 * queue record. Name=value pairs parsed from the service's "emails" entry are merged into every
 * map last. setTracer must be called first, because errors are logged through the tracer.
 */
package com.talsalia.kff.ddsm.business.audit.impl.ddsm;

import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.exception.DDSMRuntimeException;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * @ClassName: DDSMAuditIntfqueue
 * @Description: 创建推送队列
 */
public class DDSMAuditIntfqueue implements DDSMAuditService {
    /**
     * Injected through setTracer and used to log persistence and unid-allocation failures; it is
     * null until set.
     */
    private TraceProducer tracer;

    public void execute(PrimaryKeyMeta serviceEntity, PrimaryKeyMeta triggerEntity, Map service, DDSMServiceContext serviceContext) throws DDSMRuntimeException {
        // The result is null when "intfcodes" is empty, so the ListUtil check also covers that
        // case.
        List intfQueues = this.prepareQueueInfoToInsert(serviceEntity, service, serviceContext);
        if(ListUtil.isNotEmpty(intfQueues)){
            PersistenceManager persitenceManager = PersistenceFactory.getPersistenceInstance("intfqueue");
            try {
                Iterator it = intfQueues.iterator();

                while(it.hasNext()) {
                    Map dataToInsert = (Map)it.next();
                    // genUnid returns null when allocation fails, so such rows are dropped instead
                    // of inserted.
                    if(null != dataToInsert && null != dataToInsert.get("unid")){
                        persitenceManager.insert(dataToInsert);
                    }
                }
            } catch (PersistenceException e) {
                // The loop stops at the first failed insert, and the error is rethrown as
                // DDSMRuntimeException with the same message.
                this.tracer.logError(e.getMessage(), e);
                throw new DDSMRuntimeException(e.getMessage());
            }
        }
    }

    private List prepareQueueInfoToInsert(PrimaryKeyMeta pkMeta, Map service, DDSMServiceContext serviceContext){
        List lstToInsert = null;
        String intfcodes = MapUtils.getString(service, "intfcodes");
        // "emails" is parsed once, and the same pairs are merged into every queue row.
        Map nameValueMap = this.prepareOtherParameters(MapUtils.getString(service, "emails"));
        if(StringUtil.isNotEmpty(intfcodes)){
            // For example, "A01|B02" gives two codes, and so up to two rows; empty segments are
            // skipped below.
            String[] arrIntfcode = StringUtil.splitStringToArray(intfcodes, "|");
            if(arrIntfcode != null && arrIntfcode.length > 0){
                lstToInsert = new ArrayList();
                for(int i = 0; i < arrIntfcode.length; ++i){
                    String intfcode = arrIntfcode[i];
                    if(StringUtil.isNotEmpty(intfcode)){
                        Map singleIntf = this.prepareQueueInfoForSingleIntfcode(intfcode, pkMeta, serviceContext);
                        if(MapUtils.isNotEmpty(singleIntf)){
                            // The pairs are merged after the row is built, so a pair whose
                            // lowercased name equals a queue column overrides the computed value.
                            singleIntf.putAll(nameValueMap);
                            lstToInsert.add(singleIntf);
                        }
                    }
                }
            }
        }
        return lstToInsert;
    }

    /**
     * Parses "To=x|Cc=y" into {to=x, cc=y}: names are lowercased and values are kept as given.
     * Entries whose split on "=" does not give exactly two parts are ignored, and a null or empty
     * input gives an empty map.
     */
    private Map prepareOtherParameters(String para){
        Map nameValueMap = new HashMap();
        String[] nameValue = StringUtil.splitStringToArray(para, "|");
        if(nameValue != null){
            for(int i = 0; i < nameValue.length; ++i){
                if(!StringUtil.isNotEmpty(nameValue[i])) continue;
                String[] temp = StringUtil.splitStringToArray(nameValue[i], "=");
                if(temp==null || temp.length !=2) continue;
                nameValueMap.put(temp[0].toLowerCase(), temp[1]);
            }
        }
        return nameValueMap;
    }

    private Map prepareQueueInfoForSingleIntfcode(String intfcode, PrimaryKeyMeta pkMeta, DDSMServiceContext serviceContext){
        Map mapIntf = new SimpleMap("intfcode", intfcode);
        String userid = serviceContext.getUserid();
        String ownerid = serviceContext.getOwnerid();
        mapIntf.put("unid", this.genUnid());
        mapIntf.put("ownerid", ownerid);
        mapIntf.put("status", "A");
        String[] pkNames = pkMeta.getPkname();
        // With a single key, refno1 holds the bare value. With a composite key (orderno, lineno) =
        // (A1, 3), refno1 is "orderno='A1'" and refno2 is "lineno='3'".
        if(pkNames != null && pkNames.length == 1){
            mapIntf.put("refno1", pkMeta.getPkvalue()[0].toString());
        }else{
            Object[] pkValues = pkMeta.getPkvalue();
            for(int i = 0; i < pkNames.length; ++i){
                String pkName = pkNames[i];
                mapIntf.put("refno"+(i+1), pkName + "='" + pkValues[i] + "'");
            }
        }
        mapIntf.put("remark", this.prepareRemark(pkMeta, serviceContext));
        mapIntf.putAll(this.prepareDateTimeInfo(userid, serviceContext));
        return mapIntf;
    }

    /**
     * The operator is dataupdateby if it is set, else datacreateby, else the context user id. The
     * same operator and the queue's operationdate fill both the create and the process stamps, and
     * the timezone comes from the current server-side user.
     */
    protected Map prepareDateTimeInfo(String userid, DDSMServiceContext context){
        Map mapIntf = new HashMap();
        Map queueInfo = context.getSydequeue();
        Date operationDate = (Date)queueInfo.get("operationdate");
        String dataUpdateBy = MapUtils.getString(queueInfo, "dataupdateby");
        String dataCreateBy = MapUtils.getString(queueInfo, "datacreateby");
        String operater = StringUtil.isEmpty(dataUpdateBy) ? (StringUtil.isEmpty(dataCreateBy) ? userid : dataCreateBy) : dataUpdateBy;
        mapIntf.put("createby", operater);
        mapIntf.put("createdate", operationDate);
        mapIntf.put("processby", operater);
        mapIntf.put("processdate", operationDate);
        mapIntf.put("timezone", UserLocalForServer.getUser().getClientTimeZoneID());
        return mapIntf;
    }

    /**
     * UPDATE and SETVALUE are both reported as UPDATE, with the field, the old value and the new
     * value. Any other operation lists primarykey1 to primarykey5. For example, "orderno='A1'"
     * becomes "orderno:'A1'" and then "orderno: A1 ".
     */
    protected String prepareRemark(PrimaryKeyMeta pkMeta, DDSMServiceContext context){
        StringBuffer remarkBuff = new StringBuffer();
        Map queueInfo = context.getSydequeue();
        String tableName = MapUtils.getString(queueInfo, "tablename");
        String operation = MapUtils.getString(queueInfo, "operation");
        Object updateField = queueInfo.get("updatefield");
        Object updateOldValue = queueInfo.get("updateoldvalue");
        Object updateNewValue = queueInfo.get("updatenewvalue");
        remarkBuff.append("Table Name: " + tableName + "\n");
        if("UPDATE".equalsIgnoreCase(operation) || "SETVALUE".equalsIgnoreCase(operation)){
            remarkBuff.append("Operation: UPDATE\n");
            remarkBuff.append("Field Name: " + StringUtilities.replaceNull(updateField) + "\n");
            remarkBuff.append("Old Value: " + StringUtilities.replaceNull(updateOldValue) + "\n");
            remarkBuff.append("Current Value: " + StringUtilities.replaceNull(updateNewValue) + "\n");
        }else{
            remarkBuff.append("Operation: "+operation+"\n");
            String pki=null;
            for(int i=1;i<=5;++i){
                pki = MapUtils.getString(queueInfo, "primarykey"+i);
                if(StringUtil.isNotEmpty(pki)){
                    pki = pki.replace("=", ":");
                    pki = pki.replaceAll("'"," ");
                    remarkBuff.append(pki+"\n");
                }
            }

        }
        return remarkBuff.toString();
    }

    /**
     * Allocates the next id under the "INTFQUEUE" key; on failure the error is logged and null is
     * returned.
     */
    private Long genUnid(){
        Long unid = null;
        try {
            unid = FMUnidHelper.getUnid("INTFQUEUE");
        } catch (GenericServiceException e) {
            this.tracer.logError(e.getMessage(), e);
        }
        return unid;
    }

    public void setTracer(TraceProducer tracer){
        this.tracer = tracer;
    }
}
