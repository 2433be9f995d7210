/*
 * Builds drop-down list models from an XML stream into a map that the caller supplies through
 * setMapCache, which must be called before parsing. A WModelProvider element creates a new model,
 * or clones a referenced one, and makes it the current list. Each Column element adds a column
 * model to that current list. Every other start element, and every end element, is handed with the
 * current model to the optional extension handler. The current list name carries over from element
 * to element, so Column elements must follow their WModelProvider.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfDropDownListConfigurationSAXExtHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;

public class KpfDropDownListConfigurationSAXHandler extends BaseSAXHandler {

	/**
	 * Shared with the owning provider and keyed by list name; entries from earlier parses stay
	 * visible for ref lookups.
	 */
	private Map mapCache;
	private String currentDropDownListName;
	private String currentColumnName;
	private KpfDropDownListConfigurationSAXExtHandler dropDownListConfigurationSAXExtHandler;
	
	public void setMapCache(Map mapCache) {
		this.mapCache = mapCache;
	}

	
	/**
	 * Runs for every end element, Column and WModelProvider included. Before the first
	 * WModelProvider, the model passed on is null.
	 */
	protected void processEndElement(String uri, String localName, String qName) {
		if(dropDownListConfigurationSAXExtHandler != null){
			KpfDropDownListWModel dropDownListWM = (KpfDropDownListWModel)mapCache.get(currentDropDownListName);
			dropDownListConfigurationSAXExtHandler.endExtensionNodeParse(dropDownListWM, qName);
		}
	}


	protected void processStartElement(String uri, String localName, String qName, Attributes atts) {
		if("WModelProvider".equals(qName)){
			String dropDownListName  = atts.getValue("name");
			currentDropDownListName = dropDownListName;
			String refName = atts.getValue("ref");
			String isI18nRenderer = atts.getValue("i18n");
			String needFilter = atts.getValue("filter");
			String needValidation = atts.getValue("validation");
			String editable = atts.getValue("editable");
			// With ref, the referenced list must already be in the map, from earlier in this file
			// or an earlier parse. The clone only gets the new name, and this element's i18n,
			// filter, validation and editable attributes are ignored.
			if (!StringUtils.isEmpty(refName)){
				KpfDropDownListWModel existedWM = (KpfDropDownListWModel)mapCache.get(refName);
				if (existedWM== null){
					throw new RuntimeException("Please define \"" + refName + "\" drop down list firstly");
				}
				KpfDropDownListWModel newWM = existedWM.cloneDropDownListWM();
				newWM.setName(dropDownListName);
				mapCache.put(dropDownListName, newWM);
			}else{
				KpfDropDownListWModel wm = new KpfDropDownListWModel();
				// Validation, filter and editable are on unless the value is "false", with
				// validation compared case-sensitively and the other two ignoring case. i18n is
				// off unless the value is "true".
				wm.setNeedValidation(!"false".equals(needValidation));
				wm.setNeedFilter(!"false".equalsIgnoreCase(needFilter));
				wm.setName(dropDownListName);
				wm.setI18nRenderered("true".equalsIgnoreCase(isI18nRenderer));
				wm.setEditable(!"false".equalsIgnoreCase(editable));
				// A duplicate name replaces the earlier model.
				mapCache.put(dropDownListName, wm);
			}
			
		}else if("Column".equals(qName)){
			KpfDropDownListWModel dropDownListWM = (KpfDropDownListWModel)mapCache.get(currentDropDownListName);
			KpfDataGridColumnWModel columnWM = new KpfDataGridColumnWModel();
			String name = atts.getValue("name");
			currentColumnName = name;
			String width = atts.getValue("width");
			String visable = atts.getValue("visable");
			String isValueColumn = atts.getValue("valueColumn");
			String isKeyColumn = atts.getValue("keyColumn");
			// A missing or empty width becomes 0, so Integer.valueOf does not fail on an empty
			// string.
			if(StringUtils.isEmpty(width)){
				width = "0";
			}
			columnWM.setField(name);
			columnWM.setWidth(Integer.valueOf(width));
			// Columns are visible unless the attribute is exactly "false".
			columnWM.setVisible(!"false".equals(visable));
			String columnClassName = atts.getValue("type");
			// An omitted type defaults to String; the name is resolved through
			// ClassUtilities.getPrimitiveClass.
			if(StringUtils.isEmpty(columnClassName)){
				columnClassName = "java.lang.String";
			}
			columnWM.setColumnClass(ClassUtilities.getPrimitiveClass(columnClassName));
			// The extension handler sees the column before it is added, so it can still change it.
			if(dropDownListConfigurationSAXExtHandler != null){
				dropDownListConfigurationSAXExtHandler.parseColumnWM(columnWM, atts);
			}
			// A column is flagged as the value or key column only when its attribute is exactly
			// "true".
			dropDownListWM.addDropDownColumn(columnWM, "true".equals(isValueColumn), 
					"true".equals(isKeyColumn));
		}else {
			// Covers every other element, including any root element.
			KpfDropDownListWModel dropDownListWM = (KpfDropDownListWModel)mapCache.get(currentDropDownListName);
			if(dropDownListConfigurationSAXExtHandler != null){
				dropDownListConfigurationSAXExtHandler.startExtensionNodeParse(dropDownListWM, qName,atts);
			}
		}
	}

	/**
	 * @param dropDownListConfigurationSAXExtHandler the dropDownListConfigurationSAXExtHandler to set
	 */
	public void setDropDownListConfigurationSAXExtHandler(
			KpfDropDownListConfigurationSAXExtHandler dropDownListConfigurationSAXExtHandler) {
		this.dropDownListConfigurationSAXExtHandler = dropDownListConfigurationSAXExtHandler;
	}

}
