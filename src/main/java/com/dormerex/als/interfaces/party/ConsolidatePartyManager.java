/*
 * Declares the consolidation of party records. consolidate takes a ConsolidateDto and returns a
 * raw List, and canConsolidate returns a Boolean. find, save, insert, update and delete each come
 * in a one-argument form and a form with an extra Boolean flag. Those ten methods declare
 * Throwable, so callers must catch Throwable, not just Exception.
 */
package com.dormerex.als.interfaces.party;

import com.dormerex.als.dtos.ConsolidateDto;
import com.dormerex.als.dtos.ConsolidatePartyDto;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub ConsolidatePartyManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface ConsolidatePartyManager {

    List consolidate(ConsolidateDto consolidateDto) throws Exception;

    /**
     * Returns a boxed Boolean, so a caller that unboxes it will fail with NullPointerException if
     * the result is null.
     */
    Boolean canConsolidate();

    ConsolidatePartyDto find(ConsolidatePartyDto consolidateParty) throws Throwable;

    ConsolidatePartyDto find(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable;

    ConsolidatePartyDto save(ConsolidatePartyDto consolidateParty) throws Throwable;

    ConsolidatePartyDto save(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable;

    void delete(ConsolidatePartyDto consolidateParty) throws Throwable;

    void delete(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable;

    ConsolidatePartyDto insert(ConsolidatePartyDto consolidateParty) throws Throwable;

    ConsolidatePartyDto insert(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable;

    void update(ConsolidatePartyDto consolidateParty) throws Throwable;

    void update(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable;
}
