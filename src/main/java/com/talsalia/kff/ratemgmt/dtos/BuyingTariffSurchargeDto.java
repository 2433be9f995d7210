/*
 * Holds one surcharge record built on VcsurPO, plus three child arrays of rate, via and tsp rows,
 * tariff and agreement numbers, and two flags. The class-level annotation names the service bean
 * and method used for inserts. Each child array carries the same fk column list, vchdrunid and
 * vcsursno, which links its rows to this parent record.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VcsurPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurtspPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurviaPO;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;

import java.io.Serializable;

@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertSurcharge")
public class BuyingTariffSurchargeDto extends VcsurPO implements Serializable {

    /**
     * The three child arrays start as null, not as empty arrays. Code that loops over them must
     * check for null first.
     */
    @Constraints(fk = "vchdrunid,vcsursno")
    private VcsurratePO[] vcSurRates;

    @Constraints(fk = "vchdrunid,vcsursno")
    private VcsurviaPO[] vcSurVias;

    @Constraints(fk = "vchdrunid,vcsursno")
    private VcsurtspPO[] vcSurTsps;
    private String tariffno;
    private String agreementno;

    /**
     * Both flags are primitive booleans, so they default to false and can never be null, unlike
     * the String fields.
     */
    private boolean inCalculation;
    private boolean combinedStd;

    public VcsurratePO[] getVcSurRates() {
        return vcSurRates;
    }

    public void setVcSurRates(VcsurratePO[] vcSurRates) {
        this.vcSurRates = vcSurRates;
    }

    public VcsurviaPO[] getVcSurVias() {
        return vcSurVias;
    }

    public void setVcSurVias(VcsurviaPO[] vcSurVias) {
        this.vcSurVias = vcSurVias;
    }

    public VcsurtspPO[] getVcSurTsps() {
        return vcSurTsps;
    }

    public void setVcSurTsps(VcsurtspPO[] vcSurTsps) {
        this.vcSurTsps = vcSurTsps;
    }

    public boolean isInCalculation() {
        return inCalculation;
    }

    public void setInCalculation(boolean inCalculation) {
        this.inCalculation = inCalculation;
    }

    public boolean isCombinedStd() {
        return combinedStd;
    }

    public void setCombinedStd(boolean combinedStd) {
        this.combinedStd = combinedStd;
    }

    public String getTariffno() {
        return tariffno;
    }

    public void setTariffno(String tariffno) {
        this.tariffno = tariffno;
    }

    public String getAgreementno() {
        return agreementno;
    }

    public void setAgreementno(String agreementno) {
        this.agreementno = agreementno;
    }
}
