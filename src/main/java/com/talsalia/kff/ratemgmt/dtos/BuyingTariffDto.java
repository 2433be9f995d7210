/*
 * Aggregates one VchdrPO header with the child collections of a buying tariff. Each array field is
 * tied to the header by the vchdrunid column in its @Constraints fk. Amendments, remarks and
 * rights are plain PO arrays. The comm, OFT, arbitrary, local charge and local service entries use
 * Dto types that carry their own nested arrays, so the whole tree can be passed and serialized as
 * one object. Insert, update, delete and the cascade variants are routed by annotation to methods
 * on the buyingTariffPersistenceAdviserManager service.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VCAmendmentPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VchdrPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcremarkPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrightPO;
import com.talsalia.mkernel.persistence.annotation.CascadeInsertAdviser;
import com.talsalia.mkernel.persistence.annotation.CascadeUpdateAdviser;
import com.talsalia.mkernel.persistence.annotation.Constraints;
import com.talsalia.mkernel.persistence.annotation.DeleteAdviser;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.UpdateAdviser;

import java.io.Serializable;

/**
 * Besides insert and update, the header also names delete, cascade insert and cascade update
 * advisers. The method names are plain strings, so a rename on the service side has to be matched
 * here by hand. Note that CascadeInsertVchdr and CascadeUpdateVchdr are written with a capital C.
 */
@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertVchdr")
@CascadeInsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "CascadeInsertVchdr")
@CascadeUpdateAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "CascadeUpdateVchdr")
@DeleteAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "deleteVchdr")
@UpdateAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "updateVchdr")
public class BuyingTariffDto extends VchdrPO implements Serializable {
    
    /**
     * Here the fk names only vchdrunid, the single column linking each child row to this header.
     * The nested Dto children add their own sno column on top of it.
     */
    @Constraints(fk="vchdrunid") private VCAmendmentPO[] vcAmendments;
    @Constraints(fk="vchdrunid") private BuyingTariffCommDto[] buyingTariffComms;
    @Constraints(fk="vchdrunid") private BuyingTariffOFTDto[] buyingTariffOFTs;
    @Constraints(fk="vchdrunid") private BuyingTariffSurchargeDto[] buyingTariffSurcharges;
    @Constraints(fk="vchdrunid") private BuyingTariffArbitraryDto[] buyingTariffArbitrarys;
    @Constraints(fk="vchdrunid") private BuyingTariffLocalChrgDto[] buyingTariffLocalChrgs;
    @Constraints(fk="vchdrunid") private BuyingTariffLocalSvrTptDto[] buyingTariffLocalSvrTpts;
    @Constraints(fk="vchdrunid") private BuyingTariffLocalSvrOthDto[] buyingTariffLocalSvrOths;
    @Constraints(fk="vchdrunid") private VcremarkPO[] vcRemarks;
    @Constraints(fk="vchdrunid") private VcrightPO[] vcRights;
    private String vendorname;
    private VCAmendmentPO selectedAmendment;

    /**
     * Returns the stored array itself, so a caller's edits to its elements show up in this object.
     */
    public VCAmendmentPO[] getVcAmendments() {
        return vcAmendments;
    }

    /**
     * Stores the passed array reference without copying it. Passing null clears the amendments.
     */
    public void setVcAmendments(VCAmendmentPO[] vcAmendments) {
        this.vcAmendments = vcAmendments;
    }

    public BuyingTariffCommDto[] getBuyingTariffComms() {
        return buyingTariffComms;
    }

    public void setBuyingTariffComms(BuyingTariffCommDto[] buyingTariffComms) {
        this.buyingTariffComms = buyingTariffComms;
    }

    public BuyingTariffOFTDto[] getBuyingTariffOFTs() {
        return buyingTariffOFTs;
    }

    public void setBuyingTariffOFTs(BuyingTariffOFTDto[] buyingTariffOFTs) {
        this.buyingTariffOFTs = buyingTariffOFTs;
    }

    public BuyingTariffSurchargeDto[] getBuyingTariffSurcharges() {
        return buyingTariffSurcharges;
    }

    public void setBuyingTariffSurcharges(BuyingTariffSurchargeDto[] buyingTariffSurcharges) {
        this.buyingTariffSurcharges = buyingTariffSurcharges;
    }

    public BuyingTariffArbitraryDto[] getBuyingTariffArbitrarys() {
        return buyingTariffArbitrarys;
    }

    public void setBuyingTariffArbitrarys(BuyingTariffArbitraryDto[] buyingTariffArbitrarys) {
        this.buyingTariffArbitrarys = buyingTariffArbitrarys;
    }

    public BuyingTariffLocalChrgDto[] getBuyingTariffLocalChrgs() {
        return buyingTariffLocalChrgs;
    }

    public void setBuyingTariffLocalChrgs(BuyingTariffLocalChrgDto[] buyingTariffLocalChrgs) {
        this.buyingTariffLocalChrgs = buyingTariffLocalChrgs;
    }

    public BuyingTariffLocalSvrTptDto[] getBuyingTariffLocalSvrTpts() {
        return buyingTariffLocalSvrTpts;
    }

    public void setBuyingTariffLocalSvrTpts(BuyingTariffLocalSvrTptDto[] buyingTariffLocalSvrTpts) {
        this.buyingTariffLocalSvrTpts = buyingTariffLocalSvrTpts;
    }

    public BuyingTariffLocalSvrOthDto[] getBuyingTariffLocalSvrOths() {
        return buyingTariffLocalSvrOths;
    }

    public void setBuyingTariffLocalSvrOths(BuyingTariffLocalSvrOthDto[] buyingTariffLocalSvrOths) {
        this.buyingTariffLocalSvrOths = buyingTariffLocalSvrOths;
    }

    public VcremarkPO[] getVcRemarks() {
        return vcRemarks;
    }

    public void setVcRemarks(VcremarkPO[] vcRemarks) {
        this.vcRemarks = vcRemarks;
    }

    public VcrightPO[] getVcRights() {
        return vcRights;
    }

    public void setVcRights(VcrightPO[] vcRights) {
        this.vcRights = vcRights;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public String getVendorname() {
        return vendorname;
    }
    /**
     * Setting this does not add the amendment to vcAmendments, nor does it check that it is one of
     * them.
     */
    public void setSelectedAmendment(VCAmendmentPO selectedAmendment) {
        this.selectedAmendment = selectedAmendment;
    }

    public VCAmendmentPO getSelectedAmendment() {
        return selectedAmendment;
    }
}
