package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub VVOperator forwards
 * each call to the server through "remote.invoker".
 */
public interface VVOperatorManager {

    /**
     * The raw Map types are not checked by the compiler, so the callers and the server must agree
     * on the keys and value types.
     */
    Map getVVInfo(Long vvUnid, Long handlerId) throws BusinessException;

    /**
     * This overload takes only the unid; the other also takes a handlerId.
     */
    Map getVVInfo(Long unid) throws BusinessException;

    Map updateVVinfo(User user, Map vvInfo, Map req) throws BusinessException;

    Integer getConference(String vvvesid, String vvvoy) throws BusinessException;

    Long createVesselVoyage(User user, Map vsnfield) throws BusinessException;
}
