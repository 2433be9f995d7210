/*
 * Runtime-visible method annotation carrying two required strings, lockMethod and lockKey,
 * readable through reflection.
 */
package com.talsalia.mkernel.mkb.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Lock {

	public abstract String lockMethod();
	public abstract String lockKey();	
}
