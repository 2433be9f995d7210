/*
 * Base for commodity include and exclude rows. Each row is tied to a header id, a commodity serial
 * and a row serial, and carries an include/exclude flag, an HS code and a description. Changing
 * the HS code to an empty value clears the description. The subclasses override setCommdesc to
 * fire a change, so that clearing also reaches anything bound to the description.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.mkernel.utilities.StringUtilities;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Buying Tariff CommModel Include/Exclude
 */
public abstract class BuyingTariffCommDtlModel extends MapBasedModel {

    // VCHDR-UNID
    private Long vchdrunid;

    // COMM-SNO
    private Integer vccommsno;

    // SNO
    private Integer sno;

    // INEX
    private String inex;

    // HSCODE
    private String hscode;

    // COMMDESC
    private String commdesc;

    public Class getListPropertyItemClass(String propertyName) {
        return null;
    }

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getVccommsno() {
        return vccommsno;
    }

    public void setVccommsno(Integer vccommsno) {
        this.vccommsno = vccommsno;
    }

    public String getInex() {
        return inex;
    }

    public void setInex(String inex) {
        this.inex = inex;
    }

    public String getHscode() {
        return hscode;
    }

    public void setHscode(String hscode) {
        // The change test runs before the assignment, because afterwards getHscode would return
        // the new value and the comparison would always match. fireChanged comes from the
        // superclass and gates the clearing.
        boolean changed = fireChanged && !beSame(hscode, getHscode());
        this.hscode = hscode;
        // Only an actual change to an empty code clears the description. Re-setting the same empty
        // value, or setting any non-empty code, leaves the description untouched.
        if(changed && StringUtilities.isEmpty(hscode)) {
            setCommdesc(null);
        }
    }

    public String getCommdesc() {
        return commdesc;
    }

    public void setCommdesc(String commdesc) {
        this.commdesc = commdesc;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }
}
