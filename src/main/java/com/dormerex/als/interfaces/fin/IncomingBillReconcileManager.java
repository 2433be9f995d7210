package com.dormerex.als.interfaces.fin;

/**
 * Business service of the KFF_Business component; the client-side stub IncomingBillReconcileManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface IncomingBillReconcileManager {

    /**
     * The reconcile steps form a pair, approving and cancelling approval, and both are keyed only
     * by the CPV unid.
     */
    boolean inReconsileMode();

    void reconcileOnCancelApproving(Long cpvUnid);

    void reconcileOnApproving(Long cpvUnid);
}
