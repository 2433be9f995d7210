/*
 * Declares a local-service search that receives a search DTO and returns a search DTO.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.LocalServiceSearchDto;

public interface LocalServiceSearchManager {
	public LocalServiceSearchDto searchLocalService(LocalServiceSearchDto sc) throws Exception;
}
