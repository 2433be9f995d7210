package com.talsalia.mkernel.datadict.impl;

import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.trace.TraceProducer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Title: XML数据字典管理器（服务端）</p>
 * 
 * The server side of the data dictionary (the bus service dataDictManager); DataDictManagerXmlImpl
 * and DataDictManagerDBImpl are client stubs of it. The components register their ORM
 * mapping files from the class path (registerConfigurationContext), OrmMappingSAXHandler reads them:
 * &lt;orm namespace=""&gt; &lt;obj name="" db_table_name="" domain_obj_name=""&gt; &lt;field name="" data_type=""
 * dbname="" ispk="" isfk="" needlock="" nullable="" ns_doc_type="" ng_type="" ns_key=""
 * field_name_in_domain=""/&gt; &lt;index key="" message_key=""/&gt; &lt;/obj&gt; &lt;include path=""/&gt; &lt;/orm&gt;.
 */
public class DataDictManagerXmlServerImpl extends DataDictManagerAbstractBaseImpl {

	private TraceProducer tracer;

	/**
	 * Reads the ORM mapping file at the class path given; its objects replace those of the same
	 * name. A file that is not there is logged and skipped.
	 */
	public synchronized void registerConfigurationContext(Object configurationContext) {
		// The context must be a class path string; any other type fails here with a
		// ClassCastException.
		String path = (String) configurationContext;
		// Resolved through the thread's context class loader, so mapping files of components on
		// that class path are found.
		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		if (is == null) {
			tracer.logWarning("ORM mapping " + path + " is not found.");
			return;
		}
		OrmMappingSAXHandler handler = new OrmMappingSAXHandler();
		handler.setDataDictManager(this);
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Not validating: a mapping file is not checked against a DTD or schema.
			factory.setValidating(false);
			SAXParser parser = factory.newSAXParser();
			// A parse error becomes an IllegalStateException after the stream is closed; objects
			// the handler registered before the error stay registered.
			parser.parse(is, handler);
		} catch (Exception e) {
			throw new IllegalStateException("ORM mapping " + path + " cannot be read.", e);
		} finally {
			// A failure to close is ignored so that it cannot replace the parse result or the
			// parse error.
			try {
				is.close();
			} catch (Exception e) {
				// nothing more to do
			}
		}
		if (tracer.isInfoEnabled()) {
			tracer.logInfo("ORM mapping " + path + " is registered.");
		}
	}

	/**
	 * Called by OrmMappingSAXHandler for each object of a mapping file, before its fields are read;
	 * entity names are unique across the namespaces (data sources) of the files.
	 */
	public synchronized void registerOrmObject(String namespace, DataEntityMeta objectMeta) {
		// Keyed by the entity name only and the namespace is ignored, so a later object with the
		// same name replaces the earlier one.
		objectMetas.put(objectMeta.getName(), objectMeta);
	}

	/**
	 * The description of each field named, by field name; the field name itself where the entity or
	 * the field has none.
	 */
	public Map getLocalDesc(String entityName, List<String> fieldNames) {
		// The map is keyed by field name, so a name repeated in fieldNames gives only one entry.
		Map descriptions = new HashMap();
		DataEntityMeta entityMeta = getEntityMeta(entityName);
		for (Iterator it = fieldNames.iterator(); it.hasNext();) {
			String fieldName = (String) it.next();
			String description = null;
			if (entityMeta != null) {
				DataFieldMeta fieldMeta = entityMeta.getPropertyByName(fieldName);
				if (fieldMeta != null) {
					description = fieldMeta.getDescription();
				}
			}
			// A null or empty description falls back to the field name, so every requested name
			// has a value.
			descriptions.put(fieldName, StringUtils.isEmpty(description) ? fieldName : description);
		}
		return descriptions;
	}

	public synchronized void clearCache() {
		// After this, entities are known again only when their mapping files are registered anew.
		objectMetas.clear();
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
