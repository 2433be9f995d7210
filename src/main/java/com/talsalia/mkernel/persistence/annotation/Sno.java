package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 流水号.
 * <br>
 * Attribute with this annotation will be filled in 
 * system generated value on insert.<br>
 * noticed: only can involve with top annotaion one.<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Sno {}
