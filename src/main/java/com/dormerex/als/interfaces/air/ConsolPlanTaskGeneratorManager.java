package com.dormerex.als.interfaces.air;

import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub ConsolPlanTaskGenerator forwards
 * each call to the server through "remote.invoker".
 */
public interface ConsolPlanTaskGeneratorManager {

    List generate(Long unid);

    /**
     * Overload without a unid. Neither form declares a checked exception.
     */
    List generate();
}
