package com.talsalia.mkernel.persistence.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义该会话中的bean默认的order by fields.<br>
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface OrderBy {
	/**
	 * format "fieldName asc" and "fieldName desc" split with ",".
	 * @return format "fieldName asc" and "fieldName desc" split with ","；
	 * "tempDeclarationIncome.importDate desc,tempDeclarationIncome.businessDate desc".
	 */
	String value();
}
