package com.dormerex.als.interfaces.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CSIInfo forwards
 * each call to the server through "remote.invoker".
 */
public interface CSIInfoManager {

    /**
     * Only add also declares ALSAppException; the other three throw BusinessException alone.
     */
    Map add(Map csiInfo) throws BusinessException, ALSAppException;

    void delete(Map csiInfo) throws BusinessException;

    void update(Map csiInfo) throws BusinessException;

    Map findByPK(Map csiInfo) throws BusinessException;
}
