package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub IvhdrHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface IIvhdrHelper {

    /**
     * The import methods return void and take a Map, so their effect reaches the caller only
     * through that map or shared state.
     */
    void importPartyInfo(Map p0, String p1, String p2, String p3, String p4) throws BusinessException;

    void importCurrInfo(Map p0, Long p1, String p2, String p3);

    Map loadParty(String p0, String p1);

    Map constructPartyMap(String p0, String p1, String p2, String p3);

    Map constructPartyMap(String p0, String p1, String p2, String p3, Long p4, String p5);

    void importAccInfor(String p0, String p1, Map p2);

    /**
     * The exchange rate comes back as BigDecimal.
     */
    BigDecimal queryExrate(Map p0);
}
