package com.dormerex.als.interfaces.interfaces;

/**
 * Business service of the KFF_Business component; the client-side stub JobExportBMforServer forwards
 * each call to the server through "remote.invoker".
 */
public interface JobExportBMforServerManager {

    boolean needtoFreezeChargeofBilling();

    boolean needtoFreezeChargeofPayment();

    /**
     * Billing and payment take no port, while revenue and cost take a port code.
     */
    boolean needtoFreezeChargeofRevenue(String port);

    boolean needtoFreezeChargeofCost(String port);
}
