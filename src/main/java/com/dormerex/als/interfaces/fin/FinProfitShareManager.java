package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Psdtl;
import com.dormerex.als.jdo.Pshdr;
import com.dormerex.als.jdo.Psparty;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Collection;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub ProfitShare forwards
 * each call to the server through "remote.invoker".
 */
public interface FinProfitShareManager {

    Pshdr getPshdrByPSNO(String psNo) throws PersistenceException;

    Pshdr getPshdr(Long psUnid) throws PersistenceException;

    /**
     * Both getPsparty overloads and both getPsdtl overloads take primitive long, unlike getPshdr's
     * Long, so passing a null Long throws NullPointerException on unboxing.
     */
    Collection getPsparty(long psUnid) throws PersistenceException;

    Psparty getPsparty(long psUnid, int seq) throws PersistenceException;

    List getPsdtl(long psUnid) throws PersistenceException;

    Psdtl getPsdtl(long psUnid, int seq) throws PersistenceException;

    Psparty getPspartyForInvoice(Collection invoiceList);
}
