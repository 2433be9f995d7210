/*
 * Holds one VccommPO row plus three child arrays: includes, excludes and customers. Each array is
 * tied back to the row by vchdrunid and vccommsno in its @Constraints fk. The include and exclude
 * arrays share the VccommdtlPO base and differ only in the inex value their constructors preset.
 * Unlike the arbitrary and OFT types, no adviser annotations are declared here.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VccommPO;
import com.talsalia.mkernel.persistence.annotation.Constraints;

import java.io.Serializable;

public class BuyingTariffCommDto extends VccommPO implements Serializable {

    /**
     * All three arrays are stored and returned by reference, not copied. Each stays null until its
     * setter runs.
     */
    @Constraints(fk="vchdrunid,vccommsno") private BuyingTariffCommIncludeDto[] buyingTariffCommIncludes;
    @Constraints(fk="vchdrunid,vccommsno") private BuyingTariffCommExcludeDto[] buyingTariffCommExcludes;
    @Constraints(fk="vchdrunid,vccommsno") private BuyingTariffCommCustomerDto[] buyingTariffCommCustomers;

    public BuyingTariffCommIncludeDto[] getBuyingTariffCommIncludes() {
        return buyingTariffCommIncludes;
    }

    public void setBuyingTariffCommIncludes(BuyingTariffCommIncludeDto[] buyingTariffCommIncludes) {
        this.buyingTariffCommIncludes = buyingTariffCommIncludes;
    }

    public BuyingTariffCommExcludeDto[] getBuyingTariffCommExcludes() {
        return buyingTariffCommExcludes;
    }

    public void setBuyingTariffCommExcludes(BuyingTariffCommExcludeDto[] buyingTariffCommExcludes) {
        this.buyingTariffCommExcludes = buyingTariffCommExcludes;
    }

    public BuyingTariffCommCustomerDto[] getBuyingTariffCommCustomers() {
        return buyingTariffCommCustomers;
    }

    public void setBuyingTariffCommCustomers(BuyingTariffCommCustomerDto[] buyingTariffCommCustomers) {
        this.buyingTariffCommCustomers = buyingTariffCommCustomers;
    }
}
