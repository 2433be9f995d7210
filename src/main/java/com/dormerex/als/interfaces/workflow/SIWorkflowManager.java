package com.dormerex.als.interfaces.workflow;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub SIWorkflow forwards
 * each call to the server through "remote.invoker".
 */
public interface SIWorkflowManager {

    /**
     * Failures surface as ALSAppException rather than BusinessException.
     */
    PageRecord queryWFList(Map param) throws ALSAppException;
}
