package com.dormerex.als.interfaces.fin;

/**
 * Business service of the KFF_Business component; the client-side stub FinRule forwards
 * each call to the server through "remote.invoker".
 */
public interface IFinRuleHelper {

    /**
     * None of these rules takes an argument, so none can vary by document or party.
     */
    boolean isOffsetToHdr();

    boolean isOffsetToDtl();

    boolean cpvAcnoMandatory();

    boolean needICA();
}
