/*
 * Presents a property editor context to the data grid as a row model, with one row per property
 * name in the context. The column whose field is "propertyName" shows a label for each property,
 * and every other column shows and edits that property's value. The error state of a cell comes
 * from the context's validation, and rows are never re-sorted.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

/**
 * KpfPropertyEditorWModelHandler是创建、访问、设置指定KpfDataGrid对象型配置的模型。
 */

public class KpfPropertyEditorWModelHandler implements KpfDataGridWModelHandler{
    /**
     * Every method except getRowCount uses this context without a null check. It must be set
     * through the constructor or the setter before the grid reads any cells.
     */
    private KpfPropertyEditorContext propertyEditorContext;    

    /**
     * 空构造子，必须设置propertyEditorContext后，才能正常执行。
     */
    public KpfPropertyEditorWModelHandler() {
        super();
    }
    
    /**
     * 初始化构造子
     */
    public KpfPropertyEditorWModelHandler(KpfPropertyEditorContext configurationLoader) {
        super();
        this.propertyEditorContext = configurationLoader;
    }

    //----------------------------- 分支实现方法----------------------------------------    
    /**
     * 取指定位置的单元格值。
     * 注意：rowIndex是指行在当前显示数据区的逻辑索引位置，不是结果集中的位置。
     * @param rowIndex 行索引（在数据显示区间所表示的逻辑）
     * @param dataGridColumnWM 列配置信息
     * @return 单元格要显示的值
     */
    public Object getValueAt(int rowIndex, KpfDataGridColumnWModel dataGridColumnWM){
        if ("propertyName".equals(dataGridColumnWM.getField())){
            String[] propertyDescriptions = propertyEditorContext.getPropertyDescriptions();

            // Without descriptions, the raw property name is translated through the assistant
            // manager. With descriptions, the entry at the same index is shown, so that array must
            // line up with the names array.
            if (propertyDescriptions == null) {
                return KpfSwingContextManager.getAssistantManager().getI18nValue(propertyEditorContext.getPropertyNames()[rowIndex]);
            }else{
                return propertyDescriptions[rowIndex];
            }
        } else {
            // Every other column shows the property value, looked up by the name at rowIndex.
            return propertyEditorContext.getPropertyValue(propertyEditorContext.getPropertyNames()[rowIndex]);
        }
    }
    
    /**
     * 设置指定位置的值。
     * 注意：rowIndex是从0开始由0起的逻辑顺序号。
     * @param value 设置的值
     * @param rowIndex 行索引（在数据显示区间所表示的逻辑值）
     * @param dataGridColumnWM 列配置信息
     */
    public void setValueAt(Object value, int rowIndex, KpfDataGridColumnWModel dataGridColumnWM) {
        // The value is written whatever the column, so an edit in the label column also goes to
        // the property value.
        propertyEditorContext.setPropertyValue(propertyEditorContext.getPropertyNames()[rowIndex], value);
    }

    public int getRowCount(){
        int rowCount = 0;
        // A missing context or a null names array gives zero rows, so the grid stays empty instead
        // of failing.
        if (propertyEditorContext != null) {
            String[] propertyNames = propertyEditorContext.getPropertyNames(); 
            if (propertyNames != null) {
                rowCount = propertyNames.length;
            }
        }
        
        return rowCount;
    }
    
    /**
     * 指定行的属性值是否有错误。
     * @param rowIndex int 要判断的行的索引
     * @param dataGridColumnWM 列配置信息
     * 
     * @return boolean true：属性值校验不通过；false：校验通过
     */
    public boolean isCellError(int rowIndex, KpfDataGridColumnWModel dataGridColumnWM){
        String propertyName = propertyEditorContext.getPropertyNames()[rowIndex];
        // The context's validation returns true for a valid value, so the result is negated to
        // report an error.
        return !propertyEditorContext.checkValidationOfPropertyValue(propertyName);
    }
    
    /**
     * 按照指定列排序，此处不排序。
     * @param dataGridColumnWM 列配置信息
     * @param sortAscending boolean true：升序；false：降序。
     * @param oldSelectionIndex int 原选中行的索引
     * @return int 总是返回0。
     */
    public int sortByColumn(KpfDataGridColumnWModel dataGridColumnWM, boolean sortAscending, int oldSelectionIndex){
        // Rows keep the order of getPropertyNames, and 0 is returned whatever the previous
        // selection was.
        return 0;
    }

    public void setPropertyEditorContext(KpfPropertyEditorContext propertyEditorContext) {
        this.propertyEditorContext = propertyEditorContext;
    }
}
