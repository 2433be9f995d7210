package com.dormerex.als.interfaces;

import com.dormerex.als.dtos.CustomsDto;
import com.dormerex.als.exceptions.BusinessException;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub CustomsManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface CustomsManager {

    /**
     * inOut is a free String; this signature fixes no allowed values.
     */
    void updateAllChildrenFTZCodeForMaster(Long masterJobUnid, String inOut) throws BusinessException;

    void updateJobotherCustomsFields(Long jobUnid, CustomsDto customsDto) throws BusinessException;

    /**
     * Declares no checked exception, unlike the two update methods.
     */
    List getGHAgent(String custNo);
}
