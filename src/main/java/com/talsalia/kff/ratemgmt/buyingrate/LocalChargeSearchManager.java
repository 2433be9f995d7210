/*
 * Declares a local-charge search that receives a search DTO and returns a search DTO.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchDto;

public interface LocalChargeSearchManager {
	public LocalChargeSearchDto searchLocalCharges(LocalChargeSearchDto sc) throws Exception;
}
