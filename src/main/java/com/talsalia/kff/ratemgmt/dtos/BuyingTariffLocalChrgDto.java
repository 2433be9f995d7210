/*
 * Pairs one VclocalchgPO row with its VclocalchgratePO rates, keyed by vchdrunid and
 * vclocalchgsno. Only an insert adviser, insertLocalChrg, is named. The arbitrary, OFT and local
 * service transport types also name an update adviser.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VclocalchgPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalchgratePO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertLocalChrg")
public class BuyingTariffLocalChrgDto extends VclocalchgPO implements Serializable {

    @Constraints(fk="vchdrunid,vclocalchgsno") private VclocalchgratePO[] vcLocalChgRates;

    public VclocalchgratePO[] getVcLocalChgRates() {
        return vcLocalChgRates;
    }

    public void setVcLocalChgRates(VclocalchgratePO[] vcLocalChgRates) {
        this.vcLocalChgRates = vcLocalChgRates;
    }
}
