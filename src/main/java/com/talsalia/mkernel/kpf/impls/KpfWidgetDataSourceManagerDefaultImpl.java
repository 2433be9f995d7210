/*
 * Serves drop-down list rows from a static registry of row lists keyed by list id, which every
 * instance shares. loadDropDownListDataHandler filters the registered rows by a column-to-value
 * map and returns them in one reused handler. validateDropDownListData looks through the same
 * filtered rows for the first whose value column equals a source value, and copies that row's
 * drop-down columns into a map. tracer must be set, because read errors on rows are logged through
 * it.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.KpfWidgetDataSourceManager;
import com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

public class KpfWidgetDataSourceManagerDefaultImpl implements KpfWidgetDataSourceManager {

	/** 为每次调用重用 */
	private KpfDataGridWModelHandlerWithBean dataGridWMHandler = new KpfDataGridWModelHandlerWithBean();
	
	/** 数据缓存 */
	private static Map dataCache = new HashMap();
	
	private TraceProducer tracer;
	
	
	protected static List getRegisterData(String dropDownListId){
		return (List)dataCache.get(dropDownListId);
	}
	
	public static void registerData(String dropDownListId,List data){
		dataCache.put(dropDownListId, data);
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfWidgetDataSourceManager#loadDropDownListDataHandler(java.util.Map, com.talsalia.mkernel.kpf.metas.KpfDropDownListWModel)
	 */
	public KpfDataGridWModelHandler loadDropDownListDataHandler(Map filterData, KpfDropDownListWModel wm) {
		// For an unregistered list, data is null, and the handler is returned holding a null
		// collection.
		List data = (List)dataCache.get(wm.getDropDownListName());
		List _data = getDataAfterFilter(data, filterData);
		dataGridWMHandler.setBeanCollection(_data);
		return dataGridWMHandler;
	}
	
	private Object getValueFromRowModel(Object rowModel,String columnId) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		// Rows may be Maps, read by key, or beans, read by property name.
		if (rowModel instanceof Map){
			return ((Map)rowModel).get(columnId);
		}
		
		return PropertyUtils.getProperty(rowModel,columnId);
	}
	
	@SuppressWarnings("unchecked")
	private List getDataAfterFilter(List data,Map filterData){
		if (data != null){
			List _data = new ArrayList();
			Object rowModel;
			String columnId;
			Object filterValue;
			for (Iterator it = data.iterator();it.hasNext();) {
				rowModel = it.next();
				boolean isValidate = true;
				// A row is kept only if every filter column matches approximately; a null filter
				// keeps all rows. If reading a column fails, the error is logged and the row is
				// not rejected for it.
				if(filterData != null){
					for (Iterator _it = filterData.keySet().iterator();_it.hasNext();){
						columnId =  (String)_it.next();
						filterValue = filterData.get(columnId);
						try {
							Object _value = getValueFromRowModel(rowModel,columnId);
							if(ObjectUtilities.approxDifferent(_value, filterValue)){
								isValidate = false;
							}
						} catch (Exception e) {
							tracer.logError(ObjectUtilities.printExceptionStack(e));
						} 
					}
				}
				if (isValidate){
					_data.add(rowModel);
				}
			}
			// A new list is returned, and the registered list is left unchanged.
			return _data;
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public Map validateDropDownListData(Map filterData, KpfDropDownListWModel wm, Object sourceValue) {
		Map validObj = null;
		List data = (List)dataCache.get(wm.getDropDownListName());
		String valueColumnId = wm.getValueColumnID();
		// An unregistered list gives null data here, so no row can match.
		List _data = getDataAfterFilter(data, filterData);
		if (_data == null){
			return validObj;
		}
		Object rowModel;
		for (Iterator it = _data.iterator();it.hasNext();) {
			rowModel = it.next();
			try {
				Object _value = PropertyUtils.getProperty(rowModel,valueColumnId);
				// This match is exact, unlike the approximate comparison used by the filter.
				if (ObjectUtilities.isDifferent(_value, sourceValue)){
					continue;
				}
				// The first matching row wins, and the loop stops after its columns are copied.
				validObj = new HashMap();
				String columnId;
				Collection columnIds = wm.getDropDownColumnIDs();
				for (Iterator _it = columnIds.iterator();_it.hasNext();){
					columnId = (String)_it.next();
					validObj.put(columnId, PropertyUtils.getProperty(rowModel,columnId));
				}
				break;
			} catch (Exception e) {
				tracer.logError(ObjectUtilities.printExceptionStack(e));
			} 
		}
		// Null means there was no registered data or no matching row.
		return validObj;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
