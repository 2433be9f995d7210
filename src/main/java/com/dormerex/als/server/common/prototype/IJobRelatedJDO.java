package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component, with what its client-side stubs share:
 * Air, JobParty, JobQrtnCheck, QuoteTariff, Road, Sea.
 */
public interface IJobRelatedJDO {

    /**
     * Several stubs share this interface, so each of them and the server side must follow any
     * change.
     */
    Map add(Long _jobUnid, Map _data) throws BusinessException;

    void update(Long _jobUnid, Map _data) throws BusinessException;

    Map findByPK(Map _data) throws BusinessException;

    List searchByJobUnid(Long _jobUnid) throws BusinessException;

    void batchUpdate(Long _jobUnid, List _airData) throws BusinessException;

    void deleteAllInJob(Long _jobUnid) throws BusinessException;
}
