package com.dormerex.als.server.common.rights.business;

import com.talsalia.mkernel.persistence.PersistenceManager;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub TariffRightsManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface TariffRightsManager {

    /**
     * Nothing here declares a checked exception, so failures reach callers only as unchecked ones.
     */
    Map findTariffRights(Long userId, String type);

    void updateTariffRights(Map source);

    Map validateAssignment(String numberingRange, List departments, String[][] userData);

    PersistenceManager getCTRightsPesitenceManager();

    PersistenceManager getVTRightPersitenceManager();
}
