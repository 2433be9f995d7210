package com.talsalia.mkernel.persistence.annotation;

/**
 * 定义该会话中的bean默认的order by fields.<br>
 */

public @interface OrderBy {
	/**
	 * format "fieldName asc" and "fieldName desc" split with ",".
	 * @return format "fieldName asc" and "fieldName desc" split with ","；
	 * "tempDeclarationIncome.importDate desc,tempDeclarationIncome.businessDate desc".
	 */
	String value();
}
