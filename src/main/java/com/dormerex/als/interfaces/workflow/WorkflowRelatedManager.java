package com.dormerex.als.interfaces.workflow;

import com.dormerex.als.exceptions.ALSAppException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub WorkFlowRelate forwards
 * each call to the server through "remote.invoker".
 */
public interface WorkflowRelatedManager {

    /**
     * Failures surface as ALSAppException rather than BusinessException.
     */
    Map loadWorkFlowRelateInfo(Map houseRelateInfos) throws ALSAppException;
}
