/*
 * Runtime type annotation naming the service and method to call on a delete, so it can be read by
 * reflection at run time.
 */
package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Delete时调用的业务组件服务及方法. 配置class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteAdviser {
	String serviceName();
	String methodName();
}
