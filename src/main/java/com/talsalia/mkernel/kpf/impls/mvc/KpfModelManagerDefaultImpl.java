/*
 * Reads and writes object properties addressed by dot-separated paths, using ClassUtilities for
 * each single property access. A path such as "order.project" is walked one segment at a time.
 * Each segment but the last yields the next object, and the last segment is read or written. A
 * null anywhere along the path ends the walk without an error.
 */
package com.talsalia.mkernel.kpf.impls.mvc;

import com.talsalia.mkernel.kpf.KpfModelManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

/**
 * KpfModelManagerDefaultImpl实现了KpfModelManager分支接口。
 * <br>对象之间数据传输默认实现。 
 */
public class KpfModelManagerDefaultImpl implements KpfModelManager {
	private TraceProducer tracer;
    
    /**
     * 将值设置进对象。值的path用.分隔。
     * <p>
     * 示例：
     *   <li>importValue(objValue, "order.project", projectValue);//将order对象中的project设置为projectValue
     *   <li>importValue(objValue, "priceCurID", currencyValue);//将objValue对象中的prieCurId设置为currencyValue
     * <p>
     */
    public void importValue(Object model, String property, Object value){
        if (model != null){
            try {
                // A path without a dot goes straight to a single setPropertyValue on the model.
                if (property.indexOf(".") != -1){
                    String[] props = StringUtilities.splitStringToArray(property, ".");
                    Object valueItem = model;
                	for (int i = 0; i < props.length; i++){
                        String pItem = props[i];
                        Object subModel = null;
                        
                        //如果语句循环到最后了
                        if (i >= props.length - 1){
                            ClassUtilities.setPropertyValue(valueItem, pItem, value);
                            return;//填充好值后返回
                        }else{
                            subModel = ClassUtilities.getPropertyValue(valueItem, pItem);
                            // The fetched intermediate value is written back to the same property
                            // before the walk moves into it.
                            ClassUtilities.setPropertyValue(valueItem, pItem, subModel);
                        }

                        // A null intermediate segment drops the value without notice. No object is
                        // created for the missing link.
                        if (subModel == null)  return;//如果在各段中发现了null，那么直接退出
                        valueItem = subModel;
                	}
                }else{
                    ClassUtilities.setPropertyValue(model, property, value);
                }
            } catch (Exception e) {
            	// Any failure while getting or setting a property is logged instead of being
            	// thrown to the caller.
            	tracer.logError(e);
            }
        }
    }
    
    /**
     * 从对象中取值。值的path用.分隔。
     * <p>
     * 示例：
     *   <li>retrieveValue(objValue, "order.project");//返回order对象中的project
     *   <li>retrieveValue(objValue, "priceCurID");//返回objValue对象中的prieCurId
     * <p>
     */
    public Object retrieveValue(Object model, String property) {
        Object value = null;
        // A null model yields null for any path.
        if (model != null){
            if (property.indexOf(".") != -1){
                String[] props = StringUtilities.splitStringToArray(property, ".");
                Object retrieveItem = model;
                for (int i = 0; i < props.length; i++){
                    String pItem = props[i];
                    
                    retrieveItem = ClassUtilities.getPropertyValue(retrieveItem, pItem);
                    // A null intermediate ends the walk with retrieveItem null, so the whole path
                    // yields null. For example, "order.project" returns null when order is null.
                    if (retrieveItem == null)  break;//如果在各段中发现了null，那么直接退出
                }
                value = retrieveItem;
                
            }else{
                value =ClassUtilities.getPropertyValue(model, property);
            }
        }
        
        return value;
    }
        
    public void setTracer(TraceProducer traceProducer) {
		this.tracer = traceProducer;
    }
}
