package com.dormerex.als.interfaces.setup;

import com.dormerex.framework.transaction.UserTransactionBMT;
import javax.transaction.UserTransaction;

/**
 * Business service of the KFF_Business component; the client-side stub MenuConfig forwards
 * each call to the server through "remote.invoker".
 */
public interface MenuConfigManager {

    /**
     * The first two methods take javax.transaction.UserTransaction.
     */
    void testTransaction1(UserTransaction transaction);

    void testTransaction2(UserTransaction transaction);

    /**
     * From here on the methods take the framework's UserTransactionBMT.
     */
    void testTransaction3(UserTransactionBMT transaction);

    void testTransaction4(UserTransactionBMT transaction);

    void testTransaction5(UserTransactionBMT transaction);
}
