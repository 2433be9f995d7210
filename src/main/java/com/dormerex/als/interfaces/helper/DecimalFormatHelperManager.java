/*
 * Declares the operations that round money amounts. One method takes an explicit rounding method
 * and scale. The formatCurrency overloads take a currency code plus context such as a company, a
 * branch, a user manager or a prebuilt CurrencyRule. The formatCharge overloads take a currency
 * code plus either charge codes or a charge attribute object. Every method takes and returns
 * BigDecimal and declares no checked exception.
 */
package com.dormerex.als.interfaces.helper;

import com.dormerex.als.appconst.RoundMethod;
import com.dormerex.als.appconst.service.FmChargeCodeAttr;
import com.dormerex.als.util.CurrencyRule;
import com.dormerex.als.util.interfaces.UserManager;
import java.math.BigDecimal;

/**
 * Business service of the KFF_Business component; the client-side stub DecimalFormatHelperForServer forwards
 * each call to the server through "remote.invoker".
 */
public interface DecimalFormatHelperManager {

    /**
     * The only overload where the caller gives the rounding method and scale directly; every other
     * method here passes codes or rule objects instead.
     */
    BigDecimal format(RoundMethod roundMethod, int scale, BigDecimal amount);

    BigDecimal formatCurrency(UserManager userManager, String currencyCode, BigDecimal amount);

    BigDecimal formatCurrency(String companyCode, String currencyCode, BigDecimal amount);

    BigDecimal formatCurrency(CurrencyRule currencyRule, BigDecimal amount);

    BigDecimal formatCurrency(String currencyCode, BigDecimal amount);

    BigDecimal formatCurrency(UserManager userManager, String companyCode, String branchCode, String currencyCode, BigDecimal amount);

    BigDecimal formatCurrency(String companyCode, String branchCode, String currencyCode, BigDecimal amount);

    BigDecimal formatCharge(String chargeCode, String direction, String packageTypeCode, String containerType, String currencyCode, BigDecimal amount);

    BigDecimal formatCharge(FmChargeCodeAttr fmChargeCodeAttr, String currencyCode, BigDecimal amount);
}
