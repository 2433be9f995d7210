/*
 * Plain serializable holder for an entity index, pairing an index key with the key of its i18n
 * message.
 */
package com.talsalia.mkernel.datadict.metas;

import java.io.Serializable;

/**
 * 业务对象(PO)表索引元数据。
 * 
 * 
 */
public class DataEntityIndexMeta implements Serializable {
	/**
	 * 索引键值，全局唯一。
	 */
	private String indexKey;
	/**
	 * 索引密钥在i18n下的索引号。
	 */
	private String indexI18nKey;
	public String getIndexKey() {
		return indexKey;
	}
	public void setIndexKey(String indexKey) {
		this.indexKey = indexKey;
	}
	public String getIndexI18nKey() {
		return indexI18nKey;
	}
	public void setIndexI18nKey(String indexI18nKey) {
		this.indexI18nKey = indexI18nKey;
	}
	
}
