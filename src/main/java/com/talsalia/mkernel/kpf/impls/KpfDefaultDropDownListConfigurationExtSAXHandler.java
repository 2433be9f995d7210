/*
 * Reads extension elements and attributes of a drop-down list configuration during SAX parsing.
 * parseColumnWM turns a column's attributes into an extension map. The start and end callbacks
 * build constant rows: a ConstValue element opens a row map that is appended to data registered
 * under the list's name, and nested Value elements fill it. Each start of ConstValue must be
 * matched by its end so the stack stays balanced.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfDropDownListConfigurationSAXExtHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;

public class KpfDefaultDropDownListConfigurationExtSAXHandler implements	KpfDropDownListConfigurationSAXExtHandler {
	
	/**
	 * Row maps of the ConstValue elements still open; Value elements write into the top map.
	 */
	private Stack constValueStack = new Stack();
	
	
	/**
	 * currency="true" forces a BigDecimal column class. A fresh extension map replaces any earlier
	 * one on each call, and absent attributes are left out. Flags are stored as Boolean, i18n
	 * under the key "i18nRenderered", and maxFractionDigits as a string.
	 */
	public void parseColumnWM(  KpfDataGridColumnWModel columnWM,Attributes atts) {
		
		String currencyStr = atts.getValue("currency");
		String groupingUsedStr = atts.getValue("grouping");
		String i18nStr = atts.getValue("i18n");
		String maxFractionDigits = atts.getValue("maxFractionDigits");
		
		if ("true".equalsIgnoreCase(currencyStr)) {
			columnWM.setColumnClass(BigDecimal.class);
		}		
		Map extensionAtts = new HashMap() ;
		columnWM.setExtensionAtts(extensionAtts);
		if (!StringUtils.isEmpty(currencyStr)) {
			extensionAtts.put("currency",Boolean.valueOf("true".equalsIgnoreCase(currencyStr)));
		}
		if (!StringUtils.isEmpty(groupingUsedStr)) {
			extensionAtts.put("grouping" , Boolean.valueOf("true".equalsIgnoreCase(groupingUsedStr)));
		}		
		if (!StringUtils.isEmpty(i18nStr)) {
			extensionAtts.put("i18nRenderered" , Boolean.valueOf("true".equalsIgnoreCase(i18nStr)));
		}		
		
		if (!StringUtils.isEmpty(maxFractionDigits)) {
			extensionAtts.put("maxFractionDigits",maxFractionDigits);
		}

	}

	public void startExtensionNodeParse(
			 KpfDropDownListWModel dropDownListWM, String qName, Attributes atts) {
	
		if ("ConstValue".equals(qName)) {
			// Reuses the registered list when one exists, so several ConstValue elements for one
			// list each add a row to the same data.
			List data = KpfWidgetDataSourceManagerDefaultImpl.getRegisterData(dropDownListWM.getDropDownListName());
			if (data == null) {
				data = new ArrayList();
				KpfWidgetDataSourceManagerDefaultImpl.registerData(dropDownListWM.getDropDownListName(),data);					
			}
			
			Map map = new HashMap();
			constValueStack.push(map);
			data.add(map);
		}else if ("Value".equals(qName)) {
			// Stack.peek throws EmptyStackException if a Value appears outside any ConstValue.
			Map map = (Map)constValueStack.peek();
			String columnName = atts.getValue("name");
			// The named column must be declared on the list, because its class decides the
			// conversion below.
			KpfDataGridColumnWModel column = dropDownListWM.findColumnById(columnName);

			String className = column.getColumnClass().getName();
			Object value = atts.getValue("desc");
			// desc becomes a Long, Integer or BigDecimal to match the column class, and other
			// classes keep the string. Example: an Integer column with desc="5" stores Integer 5;
			// a non-numeric desc throws NumberFormatException.
			if ("java.lang.Long".equals(className)){
				value = new Long(StringUtilities.replaceNull(value));
			}else if ("java.lang.Integer".equals(className)) {
				value = new Integer(StringUtilities.replaceNull(value));				
			}else if ("java.math.BigDecimal".equals(className)) {
				value = new BigDecimal(StringUtilities.replaceNull(value));				
			}
			
			
			map.put(atts.getValue("name"), value);
		}else if ("DataSourceManager".equals(qName)) {
			String dsName = atts.getValue("name");
			String serviceName = atts.getValue("service");
			dropDownListWM.setDataSourceManagerName(dsName);
			dropDownListWM.setDataSourceManagerService(serviceName);
		}
		
	}

	public void endExtensionNodeParse(
			KpfDropDownListWModel dropDownListWM, String qName) {
		if ("ConstValue".equals(qName)) {
			// Pops the map pushed by the matching start, so later Values go to the enclosing row.
			constValueStack.pop();
		}
		
	}

}
