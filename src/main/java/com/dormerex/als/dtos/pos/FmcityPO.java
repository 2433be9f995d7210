package com.dormerex.als.dtos.pos;

import java.io.Serializable;

/**
 * A city of the city master (FMCITY): its country code and city code.
 */
public class FmcityPO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized cities readable across both sides while the two
     * fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String ctrycode;

    private String citycode;

    public String getCtrycode() {
        return ctrycode;
    }

    public void setCtrycode(String ctrycode) {
        this.ctrycode = ctrycode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
