package com.talsalia.framework.customization.dtos;

import java.io.Serializable;

/**
 * A customization scheme of a customer as saved by the customization manager.
 */
public class CustomizationDto implements Serializable {
}
