/*
 * Declares a service contract for selling tariff rights that adds no members of its own.
 */
package com.talsalia.kff.ratemgmt.sellingrate;

import com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto;
import com.talsalia.mkernel.persistence.GenericCRUDService;

/**
 * Both generic type arguments are the same DTO class.
 */
public interface SellingTariffRightsManager extends GenericCRUDService<SellingTariffRightsDto, SellingTariffRightsDto> {
}
