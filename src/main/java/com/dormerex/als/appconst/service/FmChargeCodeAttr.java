package com.dormerex.als.appconst.service;

import java.io.Serializable;

/**
 * Attributes of a charge code as the business server answers them; the client reads the currency.
 */
public class FmChargeCodeAttr implements Serializable {

    /**
     * Must stay the same on client and server, as the value travels whole between them.
     */
    private static final long serialVersionUID = 1L;

    private String currcode;

    public String getCurrcode() {
        return currcode;
    }

    public void setCurrcode(String currcode) {
        this.currcode = currcode;
    }
}
