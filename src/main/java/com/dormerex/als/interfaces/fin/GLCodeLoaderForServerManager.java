package com.dormerex.als.interfaces.fin;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub GLCodeLoaderForServer forwards
 * each call to the server through "remote.invoker".
 */
public interface GLCodeLoaderForServerManager {

    /**
     * The revenue and cost loaders take identical parameters: GL code and transaction ID ranges, a
     * mode, the user and the session ID.
     */
    String loadGLCodeforRevenue(Map context, String owningCompany, String owningBranch, String generaleLedgereCode, String glCodePeriod, String fromGlCode, String toGlCode, Long fromTcnId, Long toTcnId, Integer mode, String user, String sessionId);

    String loadGLCodeforCost(Map context, String owningCompany, String owningBranch, String generaleLedgereCode, String glCodePeriod, String fromGlCode, String toGlCode, Long fromTcnId, Long toTcnId, Integer mode, String user, String sessionId);
}
