package com.dormerex.als.interfaces.profitshare.util;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PSChargeLoader forwards
 * each call to the server through "remote.invoker".
 */
public interface PSChargeLoaderManager {

    /**
     * The raw Map and List types leave the criteria keys and row contents unchecked by the
     * compiler.
     */
    List load(Map criteria) throws BusinessException;
}
