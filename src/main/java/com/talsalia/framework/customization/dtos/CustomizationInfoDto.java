package com.talsalia.framework.customization.dtos;

import java.io.Serializable;

/**
 * Customization information of a corporation, org chart node or role; also used as the condition of
 * the load methods of the customization manager.
 */
public class CustomizationInfoDto implements Serializable {
}
