/*
 * Condition row of a detail case that extends the header condition model. Its overridden selector
 * methods supply currdds.currcase.currcondition paths for its from and to value fields.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import org.scopemvc.core.Selector;

public class DDSDtlConditionModel extends DDSHdrConditionModel {
	
	@Override
	public void initNew() {
		super.initNew();
	}

	protected String getFromValue2Selector(){
		return "currdds.currcase.currcondition.fromvalue2";
	}
	protected String getToValue2Selector(){
		return "currdds.currcase.currcondition.tovalue2";
	}
	protected String getFromValue3Selector(){
		return "currdds.currcase.currcondition.fromvalue3";
	}
	protected String getToValue3Selector(){
		return "currdds.currcase.currcondition.tovalue3";
	}
	protected String getFromValueSelector(){
		return "currdds.currcase.currcondition.fromvalue";
	}
	protected String getToValueSelector(){
		return "currdds.currcase.currcondition.tovalue";
	}
	
	/**
	 * Fires the field's own change. Then, when it is bound to a DDSHdrModel with a current detail
	 * and case, it refires that case's conditions so the list reflects the edit.
	 */
	protected void fireConditionChanged(String fieldSelector)	{
		this.fireModelChange(0, Selector.fromString(fieldSelector));
		if (this.findControllerBoundModel() != null) {
			DDSHdrModel hdrModel = (DDSHdrModel)this.findControllerBoundModel();
			DDSDtlModel currdtl = hdrModel.getCurrdds();
			if (currdtl != null && currdtl.getCurrcase() != null) {
				currdtl.getCurrcase().fireModelChange(0, Selector.fromString("conditions"));
			}
		}
	}
	
	public Class getListPropertyItemClass(String propertyName)
	{
	    return super.getListPropertyItemClass(propertyName);
	}
}
