package com.dormerex.als.interfaces.fin;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FiHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface IFiHelper {

    /**
     * Mirrors getCPVUnid and getCPVNo on AutoPaymentGeneratorManager but declares no checked
     * exception.
     */
    Long getCPVUnid(Map args);

    String getCPVNo(Map args);

    Map loadJobRelateInfo(Long jobUnid);
}
