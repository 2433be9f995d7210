/*
 * Abstract scopemvc model holding the six audit fields of a revision as private properties with
 * plain getters and setters. Nothing here sets or checks the values, so the create and update
 * stamps stay null until a caller fills them.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import java.util.Date;

import org.scopemvc.model.beans.MapBasedModel;

/** 
 * 类说明：AbstractRMRevisionModel. A revision of a tariff: its number and who made it when.
 */
public abstract class AbstractRMRevisionModel extends MapBasedModel {

    /** 
     * 修订编号.
     */
    private String revisionno;

    /** 
     * 创建人.
     */
    private String createby;

    /** 
     * 创建时间.
     */
    private Date createdate;

    /** 
     * 修改人.
     */
    private String updateby;

    /** 
     * 修改时间.
     */
    private Date updatedate;

    /** 
     * 时区.
     */
    private String timezone;

    public String getRevisionno() {
        return revisionno;
    }

    public void setRevisionno(String revisionno) {
        this.revisionno = revisionno;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public Date getCreatedate() {
        return createdate;
    }

    /**
     * The stored Date is the caller's own object; mutating it afterwards alters the model.
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Kept as a free string beside the two dates, since java.util.Date carries no zone of its own.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
