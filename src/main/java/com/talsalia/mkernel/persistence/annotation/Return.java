/*
 * Runtime field annotation whose policy selects after which operations the field is recalculated;
 * when no value is given, ALWAYS applies.
 */
package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定属性需要在操作完成后进行重新计算.<br>
 * an manual identified attribute annotation.<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Return {
	ReturnPolicy value() default ReturnPolicy.ALWAYS;
}
