/*
 * Adds nothing to VccommcustomerPO. It gives the customer rows under a BuyingTariffCommDto a type
 * of their own.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.VccommcustomerPO;

public class BuyingTariffCommCustomerDto extends VccommcustomerPO {
}
