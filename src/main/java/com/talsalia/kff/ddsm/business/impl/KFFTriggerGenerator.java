/*
 * Runs the DDSM DAO's syddshdr query and maps every returned row into a TriggerMeta carrying the
 * unid, operation, scheme code, table name, field name, user id and dds name, producing the list
 * form that KFFTriggerManager.flushTrigger takes.
 */
package com.talsalia.kff.ddsm.business.impl;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.talsalia.framework.ddsm.TriggerGenerator;
import com.talsalia.framework.ddsm.meta.TriggerMeta;
import com.talsalia.mkernel.trace.TraceProducer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class KFFTriggerGenerator implements TriggerGenerator {
    /**
     * Used only to log a failed query, so it should be set through setTracer before
     * getTriggerMetaByTableName is called.
     */
    private TraceProducer tracer;

    public KFFTriggerGenerator(){}

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    /**
     * Reads the syddshdr rows and turns each one into a TriggerMeta.
     * @return TriggerMeta list
     */
    public List getTriggerMetaByTableName() {
        List syddshdrList = new ArrayList();
        List retList = new ArrayList();
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
        DAOMeta meta = dao.querySyddshdr();
        // A failing query is logged and the loop runs over the empty list, so the method returns
        // no metas rather than throwing.
        try {
            syddshdrList = DAOFactory.getInstance().executeQueryWithoutHeader(
                    meta);
        } catch (SQLException e) {
            tracer.logError(e.getLocalizedMessage(), e);
        }
        for (Iterator iterator = syddshdrList.iterator(); iterator.hasNext();) {
            Map infoMap = (Map) iterator.next();
            Object unid = MapUtils.getString(infoMap, "unid");

            TriggerMeta triggerMeta = new TriggerMeta(unid);
            triggerMeta.setOperation(MapUtils.getString(infoMap, "operation"));
            triggerMeta.setSchemecode(MapUtils.getString(infoMap, "schemecode"));
            triggerMeta.setTablename(MapUtils.getString(infoMap, "tablename"));
            // The row's fieldname column becomes the update field; KFFTriggerManager keeps only
            // the part after its last dot.
            triggerMeta.setUpdatefield(MapUtils
                    .getString(infoMap, "fieldname"));
            triggerMeta.setUserid(MapUtils.getString(infoMap, "userid"));
            triggerMeta.setDdsname(MapUtils.getString(infoMap, "ddsname"));

            retList.add(triggerMeta);
        }
        return retList;
    }
}
