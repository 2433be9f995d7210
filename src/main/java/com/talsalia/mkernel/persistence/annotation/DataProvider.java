package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此业务属性的数据来源是由业务组件提供的.<br>
 * 
 * 可以为业务属性提供使用initChoice注册的dataProviderMethod,需要的参数作为Map参数进行调用.<br>
 * 可以根据business1,business2两个业务属性值的不同来区分分类代码.<br>
 * 如果fieldNames指定业务属性中包含".",则抛出exception.因为否则无法分类,所有不能数据驱动.<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataProvider {
	
	/**
	 * the attribute domain service name.
	 * @return serviceName DomainService Class.
	 */
	String serviceName();
	/**
	 * the attribute domain method name.
	 * @return methodName DomainService's methodName.
	 */
	String methodName();
	/**
	 * use comma splited fields will be filled into params Map  
	 * @return
	 */
	String fieldNames();
}
