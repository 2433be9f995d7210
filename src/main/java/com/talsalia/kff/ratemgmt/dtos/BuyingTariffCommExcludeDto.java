/*
 * A VccommdtlPO whose constructor presets inex to "E". A later setInex call can still change it.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VccommdtlPO;

public class BuyingTariffCommExcludeDto extends VccommdtlPO {

    public BuyingTariffCommExcludeDto() {

        setInex("E");
    }
}
