/*
 * Defines the one call that records a print of one source record, from its entity name, primary
 * key metadata, form info and post-action maps, plus string constants shared by implementations.
 */
package com.talsalia.framework.printservice.audit;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;

import java.util.Map;

public interface PrintServiceAuditService {

    public static final String LOG_PREFIX = "PRTLOG_";

    public static final String INTF_JOB = "JOBINTFEXP";

    /**
     * Document code that the action-log implementation passes to the unid generator when it
     * creates a new intfexp header row.
     */
    public static final String INTF_NONJOB = "INTFEXP";

    public static final String PROCESS_STATUS_PRINTED = "PRINTED";

    public static final String QUEUE_STATUS_PRINTED = "A";

    public void audit(String sourceEntity, PrimaryKeyMeta pkMeta,
            Map formInfo, Map postAction) throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException;

}
