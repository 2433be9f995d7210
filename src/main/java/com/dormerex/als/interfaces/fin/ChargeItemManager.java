/*
 * Works on charge-item rows in a table chosen by name. valueOf and setTableName bind a table, and
 * getTableName picks one from a revenue/cost flag. The update, detach, void, split and copy calls
 * change items keyed by a header key, a charge code and a position or sequence number. Several of
 * these calls also take the table name or revenueCostFlag directly, so a table can be given per
 * call as well as bound beforehand.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ChargeItem forwards
 * each call to the server through "remote.invoker".
 */
public interface ChargeItemManager {

    ChargeItemManager valueOf(String tableName);

    String getTableName(Integer revenueCostFlag);

    void setTableName(String tableName);

    int getRevenueSNO(Long hdrKey, String ivNo);

    void updateChargeItem(Map allBeanData, String tableName, boolean allowManualCaptured, User user, int revenueCostFlag, Map chargeItems, Integer uposNo) throws SQLException, PersistenceException;

    void detachChargeItem(String revenueTableName, User user, Long ivHdrKey, String chgCode, Integer posNo, BigDecimal applyAmount, Integer revenueCostFlag) throws SQLException, PersistenceException;

    /**
     * revenueCostFlag is an Integer here, as in detachChargeItem, but a primitive int in
     * updateChargeItem.
     */
    void voidChargeItem(String tableName, User user, Long ivHdrKey, String chgCode, Integer posNo, boolean isAll, BigDecimal voidAmount, Integer revenueCostFlag) throws SQLException, PersistenceException;

    String explainType(Integer releationType);

    String getDocField();

    void splitANewRevenue(BigDecimal amount, BigDecimal assignedTotalAmount, Long fromHdrKey, String fromChgCode, int axType, Map toHdrItem) throws SQLException;

    void pureUpdate(Long ivHdrKey, String chgCode, Integer candoNo, Map beanData);

    /**
     * The first part is given as amount, tax and net, and the second as an amount with its own tax
     * code and rate. The new item SNO is passed as a BigDecimal, as in copyChargeItem.
     */
    void splitChargeItem(Long ivHdrKey, String tableName, Integer validationFlag, Integer revenueCostFlag, BigDecimal firstAmt, BigDecimal firstTaxAmt, BigDecimal firstNetAmt, BigDecimal secondAmt, String secondTaxCode, BigDecimal secondTaxRate, String currencyCode, BigDecimal newChgITecmSNO) throws SQLException, PersistenceException;

    void copyChargeItem(User user, Map beanData, Integer revenueCostFlag, BigDecimal newChgItemSNO, boolean isByRevenue) throws SQLException, PersistenceException;

    int getCostSNO(Long hdrKey, String doNo);

    int getChargeItemSNO(Long hdrKey, String chgCode);
}
