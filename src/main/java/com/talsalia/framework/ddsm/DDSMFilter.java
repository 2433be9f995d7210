package com.talsalia.framework.ddsm;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.ddsm.meta.SYConditionMeta;

/**
 * Decides which DDS configurations apply to a changed record by checking it against the condition
 * table.
 */
public interface DDSMFilter {

	/**
	 * 当为DBCHANGE类型时，根据DDSDTL的unid调用
	 * @param headerKey
	 * @param detailKey。当没有dtlKey时appkff维护传null
	 * @param conditionunid
	 */
	public boolean filter(PrimaryKeyMeta headerKey, PrimaryKeyMeta detailKey,
			Long conditionunid);

	/**
	 * 当某表DML时，从CONDITION表过滤DDS配置； 
	 * tablename: 表名，包括header和detail
	 * primaryKey： 数据库记录的主键定义
	 * unid： ddsdtl.unid的值
	 * @param tablename
	 * @param primaryKey
	 * @param unid
	 */
	public SYConditionMeta[] filterThrough(String tablename,
			PrimaryKeyMeta primaryKey, Long unid);
}
