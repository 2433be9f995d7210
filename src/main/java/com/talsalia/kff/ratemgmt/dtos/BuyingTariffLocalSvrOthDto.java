/*
 * Pairs one VclocalsvrothPO row with its VclocalsvrothratePO rates, linked by the fk columns
 * vchdrunid and vclocalsvrothsno. Like the local charge type, it names only an insert adviser,
 * insertLocalSvrOth.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrothPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrothratePO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertLocalSvrOth")
public class BuyingTariffLocalSvrOthDto extends VclocalsvrothPO implements Serializable {

    /**
     * Held by reference and null until setVcLocalSvrOthRates runs.
     */
    @Constraints(fk="vchdrunid,vclocalsvrothsno") private VclocalsvrothratePO[] vcLocalSvrOthRates;

    public VclocalsvrothratePO[] getVcLocalSvrOthRates() {
        return vcLocalSvrOthRates;
    }

    public void setVcLocalSvrOthRates(VclocalsvrothratePO[] vcLocalSvrOthRates) {
        this.vcLocalSvrOthRates = vcLocalSvrOthRates;
    }
}
