/*
 * Runtime field annotation relating a constraint table's primary key to a detail table's foreign
 * key; only fk is required.
 */
package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义约束表主键与从表外键的对应关系.<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Constraints {
	String pk() default "";
	String fk();
}
