/*
 * A VccommdtlPO whose constructor presets inex to "I". A later setInex call can still change it.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VccommdtlPO;

public class BuyingTariffCommIncludeDto extends VccommdtlPO {

    public BuyingTariffCommIncludeDto() {

        setInex("I");
    }
}
