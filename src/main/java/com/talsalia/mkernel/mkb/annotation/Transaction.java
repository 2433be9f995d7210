/*
 * Runtime-visible method annotation carrying two required flags, needTransaction and isBMT,
 * readable through reflection; no defaults are declared, so every use must set both.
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
public @interface Transaction {
	
	public abstract boolean needTransaction();
	public abstract boolean isBMT();
}
