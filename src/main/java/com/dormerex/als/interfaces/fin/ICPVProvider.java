/*
 * Gives read access to CPV data at three levels, header, job and detail, each addressed by the
 * header unid plus job and detail sequence numbers. Headers and jobs also have Map-based get and
 * update calls. The entity lookups declare no checked exceptions, while all four Map calls declare
 * PersistenceException.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Cost;
import com.dormerex.als.jdo.Cpvdtl;
import com.dormerex.als.jdo.Cpvhdr;
import com.dormerex.als.jdo.Cpvjob;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CPVProvider forwards
 * each call to the server through "remote.invoker".
 */
public interface ICPVProvider {

    Cpvjob getCpvjob(Long unid, Integer sno);

    Cpvhdr getCpv(Long unid);

    Cpvhdr getCpvByNo(String cpvNo);

    Collection getCpvjobs(Long cpvhdrUnid);

    /**
     * This is overloaded by getCpvdtls(Long, Integer), which narrows to one job and returns a
     * Collection rather than a List.
     */
    List getCpvdtls(Long cpvunid);

    Collection getCpvdtls(Long cpvhdrUnid, Integer cpvjobSno);

    Cost getCost(Long cpvunid, Integer cpvjobSno, String costTyp);

    Cpvdtl getCpvdtl(Long cpvhdrUnid, Integer cpvjobSno, Integer cpvdtlSno);

    Map getCpvhdrMap(Long cpvhdrUnid) throws PersistenceException;

    Map getCpvjobMap(Long cpvhdrUnid, Integer cpvjobSno) throws PersistenceException;

    void updateCpvhdrMap(Map parameterMap) throws PersistenceException;

    void updateCpvjobMap(Map parameterMap) throws PersistenceException;

    List getCpvdtlsAmt(Long cpvunid, Integer cpvjobSno);
}
