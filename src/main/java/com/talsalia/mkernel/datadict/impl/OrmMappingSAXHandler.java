/*
 * Turns an ORM mapping XML document, read through SAX start tags, into entity metadata held by a
 * DataDictManagerXmlServerImpl. An orm element sets the current data source namespace. Each obj
 * element creates a DataEntityMetaImpl and registers it under that namespace at once. Later field
 * and index elements are added to the most recent obj, and include passes a path back to the
 * manager. setDataDictManager must be called before parsing starts. The orm element should come
 * before its obj elements, and field or index elements need an obj earlier in the document.
 */
package com.talsalia.mkernel.datadict.impl;

import com.talsalia.mkernel.datadict.metas.DataEntityIndexMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.datadict.metas.impl.DataEntityMetaImpl;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import org.xml.sax.Attributes;

/**
 * 用与分析ORM映射文件的SAX格式分析类。本类只是为了实现数据字典管理器功能而服务。
 * 
 * 
 */
class OrmMappingSAXHandler extends BaseSAXHandler {
	/**
	 * 对象元数据。
	 */
	private DataEntityMetaImpl objectMeta;
	/**
	 * 对象所属数据源命名空间。
	 */
	private String dataSourceNamingSpace;
	/**
	 * 所属的xml数据字典管理器。
	 */
	private DataDictManagerXmlServerImpl dataDictManager;

	/**
	 * @see com.talsalia.mkernel.utilities.BaseSAXHandler#processEndElement(String,String,String)
	 */
	protected void processEndElement(String uri, String localName, String qName) {
		// nothing to do.
	}

	/**
	 * @see com.talsalia.mkernel.utilities.BaseSAXHandler#processStartElement(String,String,String,Attributes)
	 */
	protected void processStartElement(String uri, String localName,
			String qName, Attributes atts) {
		// obj, orm and field are matched case-sensitively, while include and index are matched
		// ignoring case.
		if ("obj".equals(qName)) {
			objectMeta = new DataEntityMetaImpl();
			String beanName = atts.getValue("name");
			objectMeta.setName(beanName);
			objectMeta.setDBTableName(atts.getValue("db_table_name"));
			objectMeta.setDomainObjName(atts.getValue("domain_obj_name"));
			// Registration happens at the start tag, before any child field is read, so later
			// field and index elements fill this same objectMeta instance after it has been handed
			// to the manager.
			this.dataDictManager.registerOrmObject(this.dataSourceNamingSpace,
					objectMeta);
		} else if ("orm".equals(qName)) {
			// The namespace stays in force for every following obj until another orm element
			// replaces it.
			this.dataSourceNamingSpace = atts.getValue("namespace");
		} else if ("field".equals(qName)) {
			DataFieldMeta propertyMeta = new DataFieldMeta();
			String propertyName = atts.getValue("name");
			propertyMeta.setName(propertyName);
			propertyMeta.setType(atts.getValue("data_type"));
			propertyMeta.setDbFieldName(atts.getValue("dbname"));
			propertyMeta.setPk(ObjectUtilities.booleanValueForString(atts
					.getValue("ispk")));
			propertyMeta.setFk(ObjectUtilities.booleanValueForString(atts
					.getValue("isfk")));
			propertyMeta.setNeedLock(ObjectUtilities.booleanValueForString(atts
					.getValue("needlock")));
			propertyMeta.setNullable(ObjectUtilities.booleanValueForString(atts
					.getValue("nullable")));
			propertyMeta.setNsDocType(atts.getValue("ns_doc_type"));
			propertyMeta.setNumberGeneratorType(atts.getValue("ng_type"));
			propertyMeta.setNsKey(atts.getValue("ns_key"));
			propertyMeta.setFieldNameInDomainObj(atts
					.getValue("field_name_in_domain"));
			// addProperty also updates the object's key and lock name arrays from the flags set
			// above.
			objectMeta.addProperty(propertyMeta);
		} else if ("include".equalsIgnoreCase(qName)) {
			String path = atts.getValue("path");
			// The path is handed to the manager as it stands; nothing here resolves or checks it.
			this.dataDictManager.registerConfigurationContext(path);
		} else if("index".equalsIgnoreCase(qName)){
			DataEntityIndexMeta indexMeta = new DataEntityIndexMeta();
			indexMeta.setIndexKey(atts.getValue("key"));
			indexMeta.setIndexI18nKey(atts.getValue("message_key"));
			objectMeta.addIndexMetas(indexMeta);
		}
	}

	/**
	 * Must be set before parsing, since obj and include elements call into this manager.
	 */
	public void setDataDictManager(DataDictManagerXmlServerImpl dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

}
