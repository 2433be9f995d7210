/*
 * Holds one amendment of a tariff as a scopemvc map-based model whose select, validfrom and
 * validto setters check the new value against the owning tariff model. When fireChanged is on and
 * the value differs, each of these setters assigns the value first, then validates it. On failure
 * it restores the old value and raises a keyed error through issueControlLater; otherwise it fires
 * a model change for that property. The tariff model is attached with setTariffModel. The select
 * setter calls it without a null check, so an amendment must be attached before its selection
 * changes.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.utilities.DateUtilities;

import java.util.Date;

import org.apache.commons.lang.BooleanUtils;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/** 
 * 类说明：AbstractRMAmendmentModel.
 */
public abstract class AbstractRMAmendmentModel extends MapBasedModel {
    /**
     * Owning tariff, supplying the sibling amendment list and the date range this amendment's
     * dates must fall within; while null, both date range checks are skipped.
     */
    private AbstractRMTariffModel tariffModel;
    
    /** 
     * 版本控制编号.
     */
    private Long vchdrunid;
    
    /** 
     *  业务编号.
     */
    private Integer sno;
    
    /** 
     * 版本描述.
     */
    private String description;
    
    /** 
     * 版本编号.
     */
    private java.lang.String amendno;
    
    /**
     * Start of validity, kept by setValidfrom inside the tariff's range and not after validto.
     */
    private Date validfrom;
    
    private Date validto;
    
        
    /** 
     * 创建人.
     */
    private java.lang.String createby;
    
    /** 
     * 创建时间.
     */
    private Date createdate;
    
    /** 
     * 修改人.
     */
    private java.lang.String updateby;
    
    /** 
     * 修改时间.
     */
    private Date updatedate;

    /** 
     * 时区.
     */
    private String timezone;
    
    /**
     * Selection flag; the setter lets at most one amendment of a tariff hold true.
     */
    private Boolean select;

    public Boolean getSelect() {
        return select;
    }

    /**
     * Selecting checks sibling amendments and registers this one as the tariff's selected
     * amendment; deselecting clears the tariff's selection.
     */
    public void setSelect(Boolean select) {
        Boolean oldSelectValue = this.select;
        // With fireChanged off, or an unchanged value, the flag is stored with no check, no tariff
        // update and no event.
        boolean changed = fireChanged && !this.beSame(select, this.getSelect());
        // Assigned before the count so this amendment counts itself among the selected ones.
        this.select = select;
        if(changed) {
            if(select) {
                boolean isvalid = true;
                // Example: a tariff has three amendments and one is already true; selecting a
                // second one brings the count to 2, so the loop breaks and the old value is
                // restored.
                if(this.tariffModel != null && this.tariffModel.getAmendments().size() > 1) {
                    int selectedCount = 0;
                    for(int i = 0; i < this.tariffModel.getAmendments().size(); i++) {
                        AbstractRMAmendmentModel tempAmendmentModel = (AbstractRMAmendmentModel) this.tariffModel.getAmendments().get(i);
                        if(BooleanUtils.isTrue(tempAmendmentModel.getSelect())) {
                            selectedCount++;
                            if(selectedCount > 1) {
                                isvalid = false;
                                issueControlLater("validOnlyOneAmendmentCanBeSelectedError");
                                break;
                            }
                        }
                    }
                    
                    if(isvalid == false) {
                        this.select = oldSelectValue;
                    }
                }
                
                if(isvalid) {
                    // Only an accepted selection is pushed to the tariff.
                    this.gotTariffModel().setSelectedAmendment(this);
                }
                
            } else {
                // Clears the tariff's selection whichever amendment it currently holds.
                this.gotTariffModel().setSelectedAmendment(null);
            }
            this.fireModelChange(0, Selector.fromString("select"));
        }
    }
    
    /* (non-Javadoc)
     * @see org.scopemvc.model.beans.MapBasedModel#getListPropertyItemClass(java.lang.String)
     */
    @Override
    public Class getListPropertyItemClass(String propertyName) {
        // No list property of this model declares an item class.
        return null;
    }

    /** 
     * 获取版本控制编号.
     */
    public Long getVchdrunid() {
        return this.vchdrunid;
    }

    /** 
     * 设置版本控制编号.
     */
    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    /** 
     * 获取业务编号.
     */
    public Integer getSno() {
        return this.sno;
    }

    /** 
     * 设置业务编号.
     */
    public void setSno(Integer sno) {
        this.sno = sno;
    }

    /** 
     * 获取版本编号.
     */
    public String getAmendno() {
        return this.amendno;
    }

    /** 
     * 设置版本编号.
     */
    public void setAmendno(String amendno) {
        this.amendno = amendno;
    }

    /** 
     * 获取创建人.
     */
    public String getCreateby() {
        return this.createby;
    }

    /** 
     * 设置创建人.
     */
    public void setCreateby(String createby) {
        this.createby = createby;
    }

    /** 
     * 获取创建时间.
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /** 
     * 设置创建时间.
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    /** 
     * 获取修改人.
     */
    public String getUpdateby() {
        return this.updateby;
    }

    /** 
     * 设置修改人.
     */
    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    /** 
     * 获取修改时间.
     */
    public Date getUpdatedate() {
        return this.updatedate;
    }

    /** 
     * 设置修改时间.
     */
    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    /** 
     * 获取时区.
     */
    public String getTimezone() {
        return this.timezone;
    }

    /** 
     * 设置时区.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * 获取版本描述.
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置版本描述.
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    public Date getValidfrom() {
        return validfrom;
    }

    /**
     * Accepts a start date only inside the tariff's validfrom–validto range and, when validto is
     * set, not after it.
     */
    public void setValidfrom(Date validfrom) {
        Date oldValidfrom = this.validfrom;
         boolean changed = fireChanged && !this.beSame(validfrom, this.getValidfrom());
         this.validfrom = validfrom;
         if(changed) {
             boolean isvalid = true;
             // A null start, or an amendment with no tariff attached, is accepted without range
             // checks.
             if(this.tariffModel != null && validfrom != null) {
                 // The range check needs both tariff bounds; if either is missing, the date is
                 // refused.
                 if(this.tariffModel.getValidfrom() == null || this.tariffModel.getValidto() == null) {
                     this.validfrom = oldValidfrom;
                     this.issueControlLater("validHeaderValidDateEmptyErrorForCharges");
                     isvalid = false;
                 } else {
                     // Example: tariff 1 Jan to 31 Dec, new start 1 Mar passes the range test, but
                     // with validto 28 Feb the order test fails and the compare error is raised.
                     if(DateUtilities.compareDate(this.tariffModel.getValidfrom(), validfrom) && DateUtilities.compareDate(validfrom, this.tariffModel.getValidto())) {
                         // Within the tariff range; the start must also not be after the end date.
                         if(this.validto != null && DateUtilities.compareDate(validfrom, this.validto) == false) {
                             this.validfrom = oldValidfrom;
                             this.issueControlLater("validHeaderValidDateCompareError");
                             isvalid = false;
                         }
                     } else {
                         this.validfrom = oldValidfrom;
                         this.issueControlLater("validAmendValidFromRangeError");
                         isvalid = false;
                     }
                 }
             }
             
             // Rejected values are rolled back silently, with no change event.
             if(isvalid) {
                 this.fireModelChange(0, Selector.fromString("validfrom"));
             }
         }
    }

    public Date getValidto() {
        return validto;
    }

    /**
     * Accepts an end date inside the tariff's range, then checks its order against validfrom.
     */
    public void setValidto(Date validto) {
        Date oldValidto = this.validto;
        boolean changed = fireChanged && !this.beSame(validto, this.getValidto());
        this.validto = validto;
        if(changed) {
            boolean isvalid = true;
            // As with the start date, a null end or a missing tariff skips the range check.
            if(this.tariffModel != null && validto != null) {
                if(this.tariffModel.getValidfrom() == null || this.tariffModel.getValidto() == null) {
                    this.validto = oldValidto;
                    this.issueControlLater("validHeaderValidDateEmptyErrorForCharges");
                    isvalid = false;
                } else {
                    // Both bounds are tested: not after the tariff end and not before the tariff
                    // start.
                    if(DateUtilities.compareDate(validto, this.tariffModel.getValidto())
                            && DateUtilities.compareDate(this.tariffModel.getValidfrom(), validto)) {
                        //Do Nothing
                    } else {
                        this.validto = oldValidto;
                        this.issueControlLater("validAmendValidToRangeError");
                        isvalid = false;
                    }
                }
            }
            
            if(isvalid) {
                // The order check against validfrom runs only after the range check has passed.
                if(DateUtilities.compareDate(this.validfrom, this.validto) == false) {
                    this.validto = oldValidto;
                    this.issueControlLater("validHeaderValidDateCompareError");
                }
            }
            
            if(isvalid) {
                this.fireModelChange(0, Selector.fromString("validto"));
            }
        }
    }

    /**
     * Attach before editing dates or selection so that the tariff-based checks apply.
     */
    public void setTariffModel(AbstractRMTariffModel tariffModel) {
        this.tariffModel = tariffModel;
    }

    public AbstractRMTariffModel gotTariffModel() {
        return tariffModel;
    }
}
