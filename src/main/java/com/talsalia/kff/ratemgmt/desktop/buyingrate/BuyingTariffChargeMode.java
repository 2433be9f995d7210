/*
 * Declares the accessors shared by buying tariff charge records: a selection flag, serial number,
 * current and original unique reference numbers, validity dates, status, revision number and a
 * rate list. It also declares cloneCharges, which returns another record for a given reference
 * number, and a lookup of a property by selector string.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.Date;

public interface BuyingTariffChargeMode {

    Boolean getSelect();

    SDormerexTableModel getRateList();

    Integer getSno();

    String getOriginaluniquerefno();

    String getUniquerefno();

    Date getValidfrom();

    Date getValidto();

    void setValidto(Date validto);

    void setValidfrom(Date validfrom);

    void setEffectvalidto(Date effectvalidto);

    void setStatus(String status);

    void setSelect(Boolean select);

    String getStatus();

    void setSno(Integer sno);

    void setRevisionno(String revisionno);

    String getRevisionno();

    void setUniquerefno(String uniquerefno);

    BuyingTariffChargeMode cloneCharges(String uniquerefno);

    Object getPropertyBySelector(String selectorUniquerefno);

}
