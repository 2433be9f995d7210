/*
 * Serves a data grid from a list of rows, where each row is either a Map keyed by column field or
 * a bean read and written through ClassUtilities property access. getValueAt and setValueAt find
 * the row by index, take the field name from the column model, and then pick Map or property
 * access for that row. Reflection failures are printed and not rethrown, so a failed read returns
 * null. sortByColumn reorders the rows and reports where the previously selected row ended up.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 * This data grid uses a collection of java object or POJO as data store. So,
 * the default implement uses java reflection to get or set property value
 * &nbsp;&nbsp;那么，默认实现使用Java反射机制获得对象的属性值，或设置属性值。
 * </p>
 * <p>
 * This default implement can handle most common cases. However, developer is
 * free to extend this class for meeting special requirements.
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;当然，开发者可以继承默认实现类,以满足特别的需要。
 * </p>
 */
public class KpfDataGridWModelHandlerWithBean implements KpfDataGridWModelHandler {

	/**
	 * Rows backing the grid; null until setBeanCollection is called. getRowCount treats null as
	 * zero rows, but the other accessors call get on it directly, so they need a list set first.
	 */
	private List beanCollection;
	
	public KpfDataGridWModelHandlerWithBean(){
	}
	
	
	
	/**
	 * @param beanCollection The beanCollection to set.
	 */
	public void setBeanCollection(List beanCollection) {
		this.beanCollection = beanCollection;
	}



	/**
	 * @return Returns the beanCollection.
	 */
	public List getBeanCollection() {
		return beanCollection;
	}



	/**
	 * Clears the list in place, so a caller still holding the same list from getBeanCollection
	 * sees it emptied too.
	 */
	public void clean() {
		if(beanCollection != null) {
			beanCollection.clear();
		}

	}


	/**
	 * A Map row is read by key; any other row is read as the property named columnId. Reflection
	 * exceptions pass up to the caller.
	 */
	private Object getValueFromRowModel(Object rowModel,String columnId) throws NoSuchMethodException, IllegalAccessException,InvocationTargetException{
		if(rowModel instanceof Map){
			return ((Map)rowModel).get(columnId);
		}else {
			return ClassUtilities.getPropertyValue(rowModel , columnId);			
		}
	}

	public Object getValueAt(int rowIndex, KpfDataGridColumnWModel dataGridColumnWM) {
		Object rowModel = beanCollection.get(rowIndex);
		String columnID = dataGridColumnWM.getField();
		Object value = null;
		try {
			value = this.getValueFromRowModel(rowModel , columnID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}



	public Object getRowObject(int rowIndex) {
		return beanCollection.get(rowIndex);
	}



	public void setValueAt(Object value, int rowIndex, KpfDataGridColumnWModel dataGridColumnWM) {
		Object rowModel = beanCollection.get(rowIndex);
		String columnID = dataGridColumnWM.getField();
		try {
			// Writes use the same Map-or-property dispatch as reads; a failure is printed and the
			// cell is left as it was.
			if(rowModel instanceof Map){
				((Map)rowModel).put(columnID,value);
			}else{
				ClassUtilities.setPropertyValue(rowModel, columnID, value);	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}

	
	public int getRowCount() {
		// A null or empty list counts as zero rows.
		return CollectionUtils.isEmpty(beanCollection) ? 0 : beanCollection.size();
	}

	public boolean isCellError(int row, KpfDataGridColumnWModel dataGridColumnWM) {
		return false;
	}

	/**
	 * Bubble-sorts rows by the column's value and stops early after a pass with no swap. Ascending
	 * swaps only when left > right, so equal values keep their order. Example: values [C,A,B]
	 * ascending with oldSelectionIndex 0 give the order A(1), B(2), C(0) and return 2. The result
	 * stays 0 if no row had oldSelectionIndex.
	 */
	public int sortByColumn(KpfDataGridColumnWModel dataGridColumnWM, boolean sortAscending,int oldSelectionIndex) {
		//Use bubble sort algorithm.
		int n = getRowCount();
		int newSelectionIndex = 0;
		boolean change = true;
		List newContents = new ArrayList();

		// Each row's value is read once into column 0, with its original index in column 1, so
		// every swap moves both together.
		Object[][] columnNameArr = new Object[n][2];
		for (int i = 0; i < n; i++) {
			columnNameArr[i][0] = getValueAt(i, dataGridColumnWM);
			columnNameArr[i][1] = new Integer(i);
		}
		for (int i = n - 1; (i >= 1) && (change == true); i--) {
			change = false;
			for (int j = 0; j < i; j++){
				if (sortAscending) {
					if (ObjectUtilities.compareTwoObject(columnNameArr[j][0], columnNameArr[j+1][0]) > 0) {
						Object tmp = columnNameArr[j][0];
						Object tmp2 = columnNameArr[j][1];
						columnNameArr[j][0] = columnNameArr[j+1][0];
						columnNameArr[j][1] = columnNameArr[j+1][1];
						columnNameArr[j+1][0] = tmp;
						columnNameArr[j+1][1] = tmp2;
						change = true;
					}				
				} else {
					if (ObjectUtilities.compareTwoObject(columnNameArr[j][0], columnNameArr[j+1][0]) < 0) {
						Object tmp = columnNameArr[j+1][0];
						Object tmp2 = columnNameArr[j+1][1];
						columnNameArr[j+1][0] = columnNameArr[j][0];
						columnNameArr[j+1][1] = columnNameArr[j][1];
						columnNameArr[j][0] = tmp;
						columnNameArr[j][1] = tmp2;
						change = true;
					}				
				}				
			}
		}

		for (int i = 0; i < n; i++){
			Integer index = (Integer)columnNameArr[i][1];
			if (((Integer)columnNameArr[i][1]).intValue() == oldSelectionIndex) {
				newSelectionIndex = i;
			}			
			newContents.add(beanCollection.get(index.intValue()));
		}

		// The field is replaced by a new list rather than reordered in place, so a list handed to
		// setBeanCollection earlier keeps its old order.
		beanCollection = newContents;
		return newSelectionIndex;
	}



}
