/*
 * Holds a via country, a via city, a byviazone string and a reference to an AbstractRMChargeModel.
 * Each string setter fires a model change naming its property, and the key is built fresh on each
 * call from the three strings.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.persistence.KeyBean;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * <p>Title: K&F RateModel Management</p>
 * <p>Description: Abstract Class for Rate Model</p>
 *
 */
public abstract class AbstractRMViaModel extends MapBasedModel {

    private String viacity;
    private String viactry;
    private String byviazone;
    private AbstractRMChargeModel chargeModel;

    /**
     * Default constructor.
     */
    public AbstractRMViaModel() {
        super();
    }

    public String getViacity() {
        return this.viacity;
    }

    public void setViacity(String viacity) {
        this.viacity = viacity;
        // Fired after the assignment, so a listener that reads viacity sees the new value.
        fireModelChange(0, "viacity");
    }

    public String getViactry() {
        return this.viactry;
    }

    public void setViactry(String viactry) {
        this.viactry = viactry;
        fireModelChange(0, "viactry");
    }

    public String getByviazone() {
        return this.byviazone;
    }

    public void setByviazone(String byviazone) {
        this.byviazone = byviazone;
        fireModelChange(0, "byviazone");
    }

    public void setChargeModel(AbstractRMChargeModel chargeModel) {
        // Unlike the string setters, this fires no model change, and the charge model never enters
        // the key.
        this.chargeModel = chargeModel;
    }

    public AbstractRMChargeModel gotChargeModel() {
        return this.chargeModel;
    }

    public KeyBean<String, Object> getUniqueKeyBean() {

        // A new bean is built on each call, and the charge model is left out.
        KeyBean<String, Object> keyBean = new KeyBean<String, Object>();

        keyBean.put("viactry", getViactry());
        keyBean.put("viacity", getViacity());
        keyBean.put("byviazone", getByviazone());

        return keyBean;
    }
}
