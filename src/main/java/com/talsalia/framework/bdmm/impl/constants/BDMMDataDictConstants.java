/*
 * String keys and suffixes naming a logical relation definition, its two tables, join type and
 * criteria, and the left, inner and right join keywords.
 */
package com.talsalia.framework.bdmm.impl.constants;

public interface BDMMDataDictConstants {

	String SYLOGICRELATIONDEF = "sylogicrelationdef";

	String TABLE1 = "table1";

	String TABLE2 = "table2";

	String JOIN_TYPE = "join_type";

	String JOIN_CITERIA = "join_criteria";

	String JOINTYPE_SUFFIX = "_JOIN_TYPE";

	String CANNONICAL_SUFFIX = "_ALIAS";

	String JOIN_TYPE_LEFT_JOIN = "left join";

	String JOIN_TYPE_INNER_JOIN = "inner join";

	String JOIN_TYPE_RIGHT_JOIN = "right join";

}
