/*
 * Declares the operations that update, delete and query customization records. Each query takes a
 * CustomizationInfoDto used as a filter condition and returns matching CustomizationInfoDto
 * entries. The scoped queries come in two forms: one takes a single Long key and the other takes a
 * raw List of keys. Every method declares both exception types, and both of them are checked.
 */
package com.talsalia.framework.customization;

import com.talsalia.framework.customization.dtos.CustomizationDto;
import com.talsalia.framework.customization.dtos.CustomizationInfoDto;
import com.talsalia.framework.customization.exceptions.CustomizationAppExeception;
import com.talsalia.framework.customization.exceptions.CustomizationRuntimeException;

import java.util.List;

public interface CustomizationManager {
	void updateCustomization(CustomizationDto customizationDto)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadCorperationCustInfo(Long corperationCode, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadOrgChartCustInfo(Long userId, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadRoleCustInfo(Long userId, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	/**
	 * Deletes by customer id and scheme code, both given as strings, unlike the Long keys that the
	 * queries take.
	 */
	void deleteCustomization(String customerId, String schemeCode)throws CustomizationAppExeception,CustomizationRuntimeException;
	/**
	 * Filters by the condition alone, without a corporation, org chart or role key.
	 */
	List<CustomizationInfoDto> loadCustomizationInfo(CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadCorperationCustInfo(List corperationCodes, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadOrgChartCustInfo(List userIds, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
	List<CustomizationInfoDto> loadRoleCustInfo(List userIds, CustomizationInfoDto condition)throws CustomizationAppExeception,CustomizationRuntimeException;
}
