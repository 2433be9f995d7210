/*
 * Serializable holder whose getters and setters Lombok generates; it has no behaviour of its own.
 * DataDictManagerXmlServerImpl.getLocalDesc reads its description.
 */
package com.talsalia.mkernel.datadict.metas;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 数据字典中一个实体字段的元数据：字段名、数据库字段名、类型、主键/外键/加锁/可空标志、
 * 编号生成方式，以及设计器和查询构造器显示用的表名、表别名和描述。
 */
@Getter
@Setter
public class DataFieldMeta implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 字段名 */
	private String name;
	/** 数据库字段名，为空时同字段名 */
	private String dbFieldName;
	/** 数据类型 */
	private String type;
	/**
	 * The boolean flags default to false until they are set.
	 */
	private boolean pk;
	private boolean fk;
	private boolean nullable;
	private boolean needLock;
	/** 编号系统单据类型 */
	private String nsDocType;
	/** 编号生成服务名 */
	private String numberGeneratorType;
	/** 编号系统键 */
	private String nsKey;
	/** 领域对象中的属性名 */
	private String fieldNameInDomainObj;
	private String adviser;
	/** 形如 "a=1;b=2" 的参数串 */
	private String adviserParameters;
	/**
	 * getLocalDesc shows the field name instead when this is null or empty.
	 */
	private String description;
	/** 所属实体（表）名 */
	private String tableName;
	private String tableAlias;
	private String tableDesc;
}
