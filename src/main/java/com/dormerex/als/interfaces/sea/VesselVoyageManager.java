/*
 * Declares the server-side operations on vessel voyage records, which cross the wire as raw Maps;
 * a stored record is named either by a Long unid or by a Map of fields. The write calls that also
 * take a User pass the acting user to the server together with the data.
 */
package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Date;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub VesselVoyage forwards
 * each call to the server through "remote.invoker".
 */
public interface VesselVoyageManager {

    Map add(Map req, User user) throws BusinessException;

    void delete(Map req) throws BusinessException;

    void update(Map req, User user) throws BusinessException;

    Long getUnid() throws GenericServiceException;

    Map findByPK(Map field) throws BusinessException;

    /**
     * Overload of findByPK that takes the unid itself rather than a Map; both forms return a Map.
     */
    Map findByPK(Long unid) throws BusinessException;

    String getVesselID(Map map) throws GenericServiceException;

    Map addSONewVV(Map params) throws BusinessException;

    void insertPort(Long unid, Map params) throws BusinessException;

    void updateVV(Map req, User user) throws BusinessException;

    Map findByVesselID(String field, String vesselID) throws BusinessException;

    Long vesselVoyageBeExisted(String vvesid, String vvvoy, Date vvetd) throws BusinessException;

    Map vesselvoyageFindByAnyFields(Map map) throws PersistenceException;
}
