package com.dormerex.als.interfaces.workflow;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub SEWorkflow forwards
 * each call to the server through "remote.invoker".
 */
public interface SEWorkflowManager {

    /**
     * Failures surface as ALSAppException rather than BusinessException.
     */
    PageRecord queryWFList(Map queryMap) throws ALSAppException;
}
