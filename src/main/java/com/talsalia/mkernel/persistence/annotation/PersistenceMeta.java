package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据库对应的表名称以及使用的主键属性.<br>
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@SuppressWarnings("unchecked")
public @interface PersistenceMeta {
	/**
	 * 业务对象对应的库表名.
	 * @return
	 */
	String tableName();
	/**
	 * 业务对象对应的库表的主键属性列表.
	 * 非联合主键之间用","分割.
	 * 联合主键分别用"."连接,之间用","分割.
	 * format "fieldName,fieldName".
	 * @return
	 */
	String pk();
	/**
	 * 非基本数据类型的主键类.
	 * 省略的话,认为是基本数据类型的主键类型.
	 * 
	 * @return
	 */
	String pkClass() default "";
}
