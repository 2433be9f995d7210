/*
 * Holds one case of a detail condition set: its identifying and descriptive fields, plus a table
 * of condition rows and a pointer to the row being edited. Each setter fires a change for its own
 * property. The condition methods also notify the controller-bound model under the
 * currdds.currcase path, so views bound through the header model are told as well.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.components.scope.SDormerexTableModel;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class DDSDtlCondCaseModel extends MapBasedModel
{
	private Long syconditionunid;
	private Integer sno;
	private String casename;
	private String description;
	private Integer sortorder;
	
	
	/**
	 * The row being edited; it is null until a condition is added or set, and null again after
	 * removal.
	 */
	DDSDtlConditionModel currcondition = null;
	/**
	 * Table of condition rows, whose new rows are created as DDSDtlConditionModel instances.
	 */
	SDormerexTableModel conditions = new SDormerexTableModel(DDSDtlConditionModel.class);


	public void addCondition() {
		// insertRow creates the row, and that row becomes current, so later edits and
		// removeCondition act on it.
		this.currcondition = (DDSDtlConditionModel)this.conditions.insertRow();
		this.fireModelChange(0, Selector.fromString("currcondition"));

		// The bound model may be null; the local change above is fired either way.
		if(this.findControllerBoundModel()!=null)
		{
			this.findControllerBoundModel().fireModelChange(0, Selector.fromString("currdds.currcase.currcondition"));
		}
	}

	/**
	 * Removes the current condition; currcondition is cleared afterwards.
	 */
	public void removeCondition() {
		this.conditions.removeRow(this.currcondition);
		this.currcondition = null;
		this.fireModelChange(0, Selector.fromString("currcondition"));

		if(this.findControllerBoundModel()!=null)
		{
			this.findControllerBoundModel().fireModelChange(0, Selector.fromString("currdds.currcase.currcondition"));
		}
		// This step assumes that the bound model is a DDSHdrModel, and it refires currcase on the
		// case that the header currently selects.
		if(this.findControllerBoundModel()!=null &&
			((DDSHdrModel)this.findControllerBoundModel()).getCurrdds()!=null &&
			((DDSHdrModel)this.findControllerBoundModel()).getCurrdds().getCurrcase()!=null)
		{
			((DDSHdrModel)this.findControllerBoundModel()).getCurrdds().getCurrcase().fireModelChange(0, Selector.fromString("currcase"));
		}
	}
	

	public DDSDtlConditionModel getCurrcondition()
	{
		return currcondition;
	}

	public void setCurrcondition(DDSDtlConditionModel currcondition)
	{
		this.currcondition = currcondition;
		this.fireModelChange(0, Selector.fromString("currcondition"));
		if(this.findControllerBoundModel()!=null) {
			this.findControllerBoundModel().fireModelChange(0, Selector.fromString("currdds.currcase.currcondition"));
		}
	}
	
	public SDormerexTableModel getConditions() {
		return conditions;
	}
	/**
	 * Replacing the table fires both the local conditions property and the path under
	 * currdds.currcase.
	 */
	public void setConditions(SDormerexTableModel conditions) {
		this.conditions = conditions;
		this.fireModelChange(0, Selector.fromString("conditions"));
		if(this.findControllerBoundModel()!=null) {
			this.findControllerBoundModel().fireModelChange(0, Selector.fromString("currdds.currcase.conditions"));
		}
	}


	public Long getSyconditionunid() {
		return syconditionunid;
	}

	public void setSyconditionunid(Long syconditionunid)
	{
		this.syconditionunid = syconditionunid;
		this.fireModelChange(0, Selector.fromString("syconditionunid"));
	}

	public String getCasename()
	{
		return casename;
	}

	public void setCasename(String casename)
	{
		this.casename = casename;
		this.fireModelChange(0, Selector.fromString("casename"));
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
		this.fireModelChange(0, Selector.fromString("description"));
	}

    public Integer getSortorder()
    {
        return sortorder;
    }

    public void setSortorder(Integer sortorder)
    {
        this.sortorder = sortorder;
        this.fireModelChange(0, Selector.fromString("sortorder"));
    }

    public Integer getSno()
    {
        return sno;
    }

    public void setSno(Integer sno)
    {
        this.sno = sno;
        this.fireModelChange(0, Selector.fromString("sno"));
    }
   
    /**
     * Tells the map-based model which item class to use for the conditions list; all other
     * properties report null.
     */
    public Class getListPropertyItemClass(String propertyName)
	{
    	 if ("conditions".equals(propertyName))
         {
             return DDSDtlConditionModel.class;
         }
         return null;
	}

}
