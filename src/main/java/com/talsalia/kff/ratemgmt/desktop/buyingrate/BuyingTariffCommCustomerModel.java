/*
 * Holds one customer row of a buying tariff commodity entry, keyed by header id, commodity serial
 * and its own serial, with a customer code and name. It has no list properties, and its init only
 * clears the customer code.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.mkernel.mkb.MKernelServiceAware;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Buying Tariff CommModel Customer
 */
public class BuyingTariffCommCustomerModel extends MapBasedModel implements
        MKernelServiceAware {

    // VCHDR-UNID
    private Long vchdrunid;

    // COMM-SNO
    private Integer vccommsno;

    // SNO
    private Integer sno;

    // 客户名称
    private String customername;

    // 客户代码
    private String customer;

    /**
     * Clears only the customer code; the name and key fields keep whatever values they had.
     */
    public void doInit() {
        setCustomer(null);
    }

    /**
     * Does nothing, so a reset leaves every field as it was.
     */
    public void reset() {
    }

    /**
     * Returns null for every name because the row has no list-valued properties.
     */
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

}
