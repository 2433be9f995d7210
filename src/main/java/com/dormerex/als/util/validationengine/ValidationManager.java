/*
 * Declares the checks that validation rules can call. They cover comparing, summing and
 * subtracting amounts; testing text for letters, digits or spaces; and testing port,
 * country/state, export control and licence codes. Many checks also come in a form that takes an
 * Object[] of values. Two invokeMethod forms run a check chosen by rule detail id or by method
 * name, with a parameter map. Only these two and assertThen with an error code declare
 * RuleDefException, so callers of the other methods need not catch it.
 */
package com.dormerex.als.util.validationengine;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ValidationManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface ValidationManager {

    /**
     * This takes two arguments, so it overloads Object.equals rather than overriding it, and the
     * stub's own equals(Object) keeps its usual meaning.
     */
    boolean equals(Object doc, Object sample);

    /**
     * Where both an Object and an Object[] form exist, the compiler picks the overload from the
     * argument's static type. An array held in a variable typed Object therefore reaches the
     * single-value form, not the array form.
     */
    int length(Object doc);

    int length(Object[] doc);

    int size(Object doc);

    boolean isEmpty(Object doc);

    boolean isEmpty(Object[] doc);

    BigDecimal total(Object[] doc);

    BigDecimal total(Object doc);

    BigDecimal sub(Object amount1, Object amount2);

    boolean isLower(Object amount, Object sample);

    boolean isLower(Object[] amount, Object sample);

    boolean isZero(Object amount);

    boolean isZero(Object[] amount);

    boolean isZero(Object amount, String errorMsg);

    boolean isZero(Object[] amount, String errorMsg);

    boolean isNotEmpty(Object obj);

    boolean isNotEmpty(Object[] obj);

    boolean isAlphanumeric(Object obj);

    boolean isAlphanumeric(Object obj, boolean allowEmpty);

    boolean isAlphanumeric(Object obj, String addCharset);

    boolean isAlphanumeric(Object obj, String addCharset, boolean allowEmpty);

    boolean isAlphanumeric(Object[] obj);

    boolean isAlphanumeric(Object[] obj, boolean allowEmpty);

    boolean isAlphanumeric(Object[] obj, String addCharset);

    boolean isAlphanumeric(Object[] obj, String addCharset, boolean allowEmpty);

    BigDecimal sum(Object amount1, Object amount2);

    boolean isNumberic(Object obj);

    boolean isNumberic(Object obj, String addCharset);

    boolean isNumberic(Object[] obj);

    boolean isNumberic(Object[] obj, String addCharset);

    boolean isAlphabetic(Object obj);

    boolean isAlphabetic(Object obj, boolean allowEmpty);

    boolean isAlphabetic(Object obj, String addCharset);

    boolean isAlphabetic(Object obj, String addCharset, boolean allowEmpty);

    boolean isAlphabetic(Object[] obj);

    boolean isAlphabetic(Object[] obj, boolean allowEmpty);

    boolean isAlphabetic(Object[] obj, String addCharset);

    boolean isAlphabetic(Object[] obj, String addCharset, boolean allowEmpty);

    boolean isAirPort(String portCd);

    boolean isVesselPort(String portCd);

    boolean isRoadAccess(String portCd);

    boolean isRailPort(String portCd);

    boolean isFixedPort(String port);

    boolean hasLeadingSpace(Object obj);

    boolean hasLeadingSpace(Object[] obj);

    boolean hasEmbedSpace(Object obj);

    boolean hasEmbedSpace(Object[] obj);

    boolean assertThen(Boolean assert1, Boolean thenfor);

    /**
     * Of the two assertThen overloads, this is the only one declared to throw RuleDefException;
     * the Boolean form declares no checked exception.
     */
    boolean assertThen(Object amount, String errCode, String errMsg) throws RuleDefException;

    boolean isExceed(Object amount1, Object amount2);

    boolean isExceed(Object[] amount1, Object amount2);

    boolean isLowerAndEqual(Object amount1, Object amount2);

    boolean isLowerAndEqual(Object[] amount1, Object amount2);

    boolean isMatch(Object object, String refer);

    boolean isMatch(Object[] object, String refer);

    boolean isContains(Object[] object, Object refer);

    boolean isContains(Object object, Object refer);

    boolean isLicence(Object doc);

    boolean allowForLicence(Object[] licence, Object[] item, String errMsg);

    boolean allowForLicence(Object licence, Object item, String errMsg);

    boolean isSchedBUnit1(Object object, Object schedBUnit1, Object schedBUnit2);

    boolean isSchedBUnit2(Object object, Object schedBUnit1, Object schedBUnit2);

    boolean isCtryState(String countryCode, String stateCode);

    boolean isDecimalObject(Object object);

    boolean isExpInfCode(String eccnCode);

    boolean isExpInfCode(Object[] eccnCode);

    boolean isNeedEccn(String eccnCode);

    boolean isNeedEccn(Object[] eccnCode);

    boolean isNeedLicenseNo(String licFlag);

    boolean isNeedLicenseNo(Object[] licFlag);

    boolean isBISLicenseCode(String licFlag);

    boolean isBISLicenseCode(Object[] licFlag);

    boolean isNRCLicenseCode(String licCd);

    boolean isNRCLicenseCode(Object[] licCd);

    boolean isOFACLicenseCode(String licCd);

    boolean isOFACLicenseCode(Object[] licCd);

    boolean isOPALicenseCode(String licCd);

    boolean isOPALicenseCode(Object[] licCd);

    boolean isDDTCLicenseCode(String licCd);

    boolean isDDTCLicenseCode(Object[] licCd);

    boolean isTotalLowerAndEqual(Object[] objectList, Object refer);

    boolean isTotalLowerAndEqual(Object object, Object refer);

    boolean isNotNullList(Object[] object);

    /**
     * This returns a raw List, so callers must cast each element themselves.
     */
    List getAvailableMethod();

    /**
     * The two invokeMethod overloads differ only in the type of the second parameter, Long or
     * String. A call that passes a null literal there is ambiguous and does not compile without a
     * cast.
     */
    Boolean invokeMethod(Object object, Long ruleDetlId, Map param) throws RuleDefException;

    Boolean invokeMethod(Object object, String method, Map param) throws RuleDefException;
}
