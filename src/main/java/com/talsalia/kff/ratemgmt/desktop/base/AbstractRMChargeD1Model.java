/*
 * Rebuilds a one-dimension charge's rate table from the breakpoints that the charge code manager
 * loads for a charge code. The manager is looked up on the kernel bus. One row of the table's row
 * class is created per breakpoint, carrying its value, its label and a link back to this charge.
 * After the rebuild, the tariff model is notified once for this charge's rate table selector. Load
 * or instantiation failures are only logged.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.RateMgmtChargeCodeManager;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtChargeBreakPointDto;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtRawBreakPointDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import org.apache.commons.lang.ArrayUtils;

/** 
 * 类说明：AbstractRMChargeD1Model.
 */
public abstract class AbstractRMChargeD1Model extends AbstractRMChargeModel {
    private static ALSLogger logger = ALSLogger.getLogger(AbstractRMChargeD1Model.class);
    
    /*
     * Rebuilds the rate rows of the table from the charge code's breakpoints.
     */
    @Override
    protected void resetBreakPointOfCharge(SDormerexTableModel rateTableModel, String chrgcode) {
        RateMgmtChargeCodeManager chargeCodeManger = 
            (RateMgmtChargeCodeManager) MKernelBusFactory.getBus().getService("RateMgmtChargeCodeManager");
        try {
            RateMgmtChargeBreakPointDto chargeBPDto = chargeCodeManger.loadChargeBreakPoints(chrgcode, "SE");
            RateMgmtRawBreakPointDto[] breakpoints = chargeBPDto.getyBreakPoints();
            
            // Events are suppressed during the bulk rebuild so that each appended row does not
            // fire on its own.
            rateTableModel.setFireChanged(false);
            if(!ArrayUtils.isEmpty(breakpoints)) {
                rateTableModel.clearAndReSetCapacity(breakpoints.length);
                for(int i = 0; i < breakpoints.length; i++) {
                    // The row class needs a no-argument constructor and must be an
                    // AbstractRMOneDimensionRateModel subtype.
                    AbstractRMOneDimensionRateModel rateModel = (AbstractRMOneDimensionRateModel) rateTableModel.getRowModelClass().newInstance();
                    rateModel.setBreakpoint(breakpoints[i].getBreakpoint());
                    rateModel.setBplabel(breakpoints[i].getLabel());
                    rateModel.setChargeModel(this);
                    rateTableModel.appendRow(rateModel);
                }
            } else {
                // When no breakpoints are returned, the table is emptied.
                rateTableModel.reset();
            }
            rateTableModel.setFireChanged(true);
            
            if(this.gotTariffModel() != null) {
                // A single notification is sent for the whole rebuilt table.
                this.gotTariffModel().fireModelChange(0, this.getRateTableModelSelector());
            }
            
        } catch (BusinessException e) {
            // Errors are logged, not rethrown, and the tariff notification is skipped.
            logger.logError(e);
        } catch (InstantiationException e) {
            logger.logError(e);
        } catch (IllegalAccessException e) {
            logger.logError(e);
        }
    }
}
