package com.dormerex.als.interfaces;

import com.dormerex.als.appconst.service.FmChargeCodeAttr;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub ChargeCode forwards
 * each call to the server through "remote.invoker".
 */
public interface ChargeCodeServerManager {

    /**
     * The header names the same ChargeCode stub as ChargeCodeManager. No method here declares a
     * checked exception.
     */
    List loadChargeCode(String param1, String param2, String param3);

    boolean isFreight(String param1, String param2);

    String chrgMappingCode(String param1, String param2);

    /**
     * Takes two more Strings than the two-argument overload. Since every parameter is a String,
     * the compiler does not check their order.
     */
    String chrgMappingCode(String param1, String param2, String param3, String param4);

    String getProfitCtr(String param1, String param2);

    String getCostCtr(String param1, String param2);

    FmChargeCodeAttr queryChrgInfo(String param1, String param2, String param3);

    List getAssociatedChrgCodes(String param1, String param2, String param3, String param4);
}
