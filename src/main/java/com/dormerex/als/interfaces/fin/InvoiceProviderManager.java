/*
 * Gives read access and Map-based update access to invoices at header, job and detail level,
 * addressed by header unid, job sequence and detail sequence. It also offers lookup by invoice
 * number, search by a criteria map and print descriptions. Only the four Map calls declare
 * PersistenceException.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Ivdtl;
import com.dormerex.als.jdo.Ivhdr;
import com.dormerex.als.jdo.Ivjob;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub InvoiceProvider forwards
 * each call to the server through "remote.invoker".
 */
public interface InvoiceProviderManager {

    List findInvoice(Map searchCriteria);

    Ivhdr getInvoice(Long unid);

    Ivhdr getInvoiceByNo(String invoiceNo);

    List getIvjobs(Long hdrUnid);

    Ivjob getIvjob(Long hdrUnid, Integer jobSeq);

    List getIvdtls(Long hdrUnid);

    /**
     * This overloads getIvdtls(Long) but is narrowed to one job, and both forms return a List.
     */
    List getIvdtls(Long hdrUnid, Integer jobSeq);

    Ivdtl getIvdtl(Long hdrUnid, Integer jobSeq, Integer dtlSeq);

    List getIvprintdescs(Long ivhdrUnid);

    List getIvdtlsAmt(Long hdrUnid, Integer jobSeq);

    Map getIvhdrMap(Long hdrUnid) throws PersistenceException;

    void updateIvhdrMap(Map properties) throws PersistenceException;

    Map getIvjobMap(Long hdrUnid, Integer jobSeq) throws PersistenceException;

    void updateIvjobMap(Map properties) throws PersistenceException;
}
