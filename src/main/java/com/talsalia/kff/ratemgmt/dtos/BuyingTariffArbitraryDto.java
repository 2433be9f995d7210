/*
 * Carries one VcarbitraryPO row together with its VcarbitraryratePO rate rows, so both travel as
 * one Serializable object. The annotations route inserts and updates to insertArbitrary and
 * updateArbitrary on the buyingTariffPersistenceAdviserManager service.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VcarbitraryPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcarbitraryratePO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.UpdateAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertArbitrary")
@UpdateAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "updateArbitrary")
public class BuyingTariffArbitraryDto extends VcarbitraryPO implements Serializable {

    /**
     * The fk names vchdrunid and vcarbitrarysno as the columns that link each rate row to this
     * row. The array is null until the setter runs.
     */
    @Constraints(fk="vchdrunid,vcarbitrarysno") private VcarbitraryratePO[] vcArbitraryRates;

    public VcarbitraryratePO[] getVcArbitraryRates() {
        return vcArbitraryRates;
    }

    public void setVcArbitraryRates(VcarbitraryratePO[] vcArbitraryRates) {
        this.vcArbitraryRates = vcArbitraryRates;
    }
}
