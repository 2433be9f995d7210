package com.dormerex.als.interfaces;

import com.dormerex.als.jdo.Cost;
import com.dormerex.als.jdo.Cpvdtl;
import com.dormerex.als.jdo.Cpvhdr;
import com.dormerex.als.jdo.Cpvjob;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub CPVManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface CPVManager {

    /**
     * No method in this interface declares a checked exception.
     */
    Cpvjob getCpvjob(Long cpvId, Integer jobSeq);

    Cpvhdr getCpv(Long cpvId);

    Cpvhdr getCpvByNo(String cpvNo);

    List getCpvjobs(Long cpvId);

    List getCpvdtls(Long cpvId);

    /**
     * The one-argument overload takes no jobSeq.
     */
    List getCpvdtls(Long cpvId, Integer jobSeq);

    Cost getCost(Long cpvId, Integer jobSeq, String costType);

    Cpvdtl getCpvdtl(Long cpvId, Integer jobSeq, Integer lineNo);
}
