/*
 * Extends the same VchdrPO header as BuyingTariffDto but carries only the vcRights array and an
 * ownerid, giving a lighter header-plus-rights shape. It declares no adviser annotations.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VchdrPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrightPO;
import com.talsalia.mkernel.persistence.annotation.Constraints;

import java.io.Serializable;

public class BuyingTariffRightsDto extends VchdrPO implements Serializable {

    private String ownerid;
    @Constraints(fk = "vchdrunid") private VcrightPO[] vcRights;

    public VcrightPO[] getVcRights() {
        return vcRights;
    }

    public void setVcRights(VcrightPO[] vcRights) {
        this.vcRights = vcRights;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }
}
