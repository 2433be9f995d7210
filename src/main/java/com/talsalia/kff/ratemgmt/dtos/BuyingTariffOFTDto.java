/*
 * Carries one VcoftPO row with three child arrays (rates, vias and tsps), all keyed back to it by
 * vchdrunid and vcoftsno. Insert and update are routed by annotation to insertOFT and updateOFT on
 * buyingTariffPersistenceAdviserManager. The children ride along inside this object and have no
 * adviser annotations of their own here.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VcoftPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcoftratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcofttspPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcoftviaPO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.UpdateAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertOFT")
@UpdateAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "updateOFT")
public class BuyingTariffOFTDto extends VcoftPO implements Serializable {

    /**
     * Nothing ties the three arrays together. Any of them may be null or empty while the others
     * hold rows.
     */
    @Constraints(fk="vchdrunid,vcoftsno") private VcoftratePO[] vcOFTRates;
    @Constraints(fk="vchdrunid,vcoftsno") private VcoftviaPO[] vcOFTVias;
    @Constraints(fk="vchdrunid,vcoftsno") private VcofttspPO[] vcOFTTsps;

    public VcoftratePO[] getVcOFTRates() {
        return vcOFTRates;
    }

    public void setVcOFTRates(VcoftratePO[] vcOFTRates) {
        this.vcOFTRates = vcOFTRates;
    }

    public VcoftviaPO[] getVcOFTVias() {
        return vcOFTVias;
    }

    public void setVcOFTVias(VcoftviaPO[] vcOFTVias) {
        this.vcOFTVias = vcOFTVias;
    }

    public VcofttspPO[] getVcOFTTsps() {
        return vcOFTTsps;
    }

    public void setVcOFTTsps(VcofttspPO[] vcOFTTsps) {
        this.vcOFTTsps = vcOFTTsps;
    }
}
