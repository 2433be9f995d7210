/*
 * Pairs one VclocalsvrtptPO row with its VclocalsvrtptratePO rates, linked by vchdrunid and
 * vclocalsvrtptsno. Unlike the other local service type, it declares both an insert and an update
 * adviser: insertLocalSvrTpt and updateLocalSvrTpt on buyingTariffPersistenceAdviserManager.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrtptPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrtptratePO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.UpdateAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertLocalSvrTpt")
@UpdateAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "updateLocalSvrTpt")
public class BuyingTariffLocalSvrTptDto extends VclocalsvrtptPO implements Serializable {

    /**
     * The rates array is held by reference and stays null until setVcLocalSvrTptRates runs.
     */
    @Constraints(fk="vchdrunid,vclocalsvrtptsno") private VclocalsvrtptratePO[] vcLocalSvrTptRates;

    public VclocalsvrtptratePO[] getVcLocalSvrTptRates() {
        return vcLocalSvrTptRates;
    }

    public void setVcLocalSvrTptRates(VclocalsvrtptratePO[] vcLocalSvrTptRates) {
        this.vcLocalSvrTptRates = vcLocalSvrTptRates;
    }
}
