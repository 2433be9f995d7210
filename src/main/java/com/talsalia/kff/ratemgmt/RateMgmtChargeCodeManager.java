package com.talsalia.kff.ratemgmt;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtChargeBreakPointDto;

/**
 * Break points are resolved from a charge code together with a pricing structure, both passed as
 * strings.
 */
public interface RateMgmtChargeCodeManager {

	/**
	 * 
	 * By selecting a pricing structure this method will determine a break structure
	 * 	
	 * @param aNewChargeCodeStr
	 * @param aNewPS
	 * @return
	 */
	public RateMgmtChargeBreakPointDto loadChargeBreakPoints(final String aNewChargeCodeStr, final String aNewPS) throws BusinessException;;

}
