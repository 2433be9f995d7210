/*
 * Holds one condition case of a header record as a bindable model: its identifying fields plus a
 * table of DDSHdrConditionModel rows with one current row. Each setter stores its value and fires
 * a change on its own property. Removing a condition also refreshes the controller-bound
 * DDSHdrModel's current case so views showing that case redraw.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.components.scope.SDormerexTableModel;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class DDSHdrCondCaseModel extends MapBasedModel {
    private Long syconditionunid;
    private Integer sno;

    private String casename;
    private String description;
    private Integer sortorder;

    // conditions
    DDSHdrConditionModel currcondition = null;
    /**
     * Rows are DDSHdrConditionModel instances; currcondition is the selected row.
     */
    SDormerexTableModel conditions = new SDormerexTableModel(DDSHdrConditionModel.class);

    /**
     * Appends a new condition row and makes it current; only this model is notified.
     */
    public void addCondition() {
        currcondition = (DDSHdrConditionModel) conditions.insertRow();

        this.fireModelChange(0, Selector.fromString("currcondition"));
    }

    /**
     * Removes the current condition and clears the selection to null, so a second call has no
     * current row to remove.
     */
    public void removeCondition() {
        conditions.removeRow(currcondition);
        currcondition = null;

        this.fireModelChange(0, Selector.fromString("currcondition"));

        {
            // The bound model is cast to DDSHdrModel, so it must be one, or a ClassCastException
            // follows; currcase is fired on its current case only when both exist.
            if ((this.findControllerBoundModel() != null)
                    && (((DDSHdrModel) this.findControllerBoundModel()).getCurrcase() != null)) {
                ((DDSHdrModel) this.findControllerBoundModel()).getCurrcase().fireModelChange(
                        0, Selector.fromString("currcase"));
            }
        }
    }

    public DDSHdrConditionModel getCurrcondition() {
        return currcondition;
    }

    public void setCurrcondition(DDSHdrConditionModel currcondition) {
        this.currcondition = currcondition;

        this.fireModelChange(0, Selector.fromString("currcondition"));
    }

    public SDormerexTableModel getConditions() {
        return conditions;
    }

    /**
     * Replaces the whole conditions table; currcondition is left unchanged.
     */
    public void setConditions(SDormerexTableModel conditions) {
        this.conditions = conditions;

        this.fireModelChange(0, Selector.fromString("conditions"));
    }

    /**
     * @return Returns the syconditionunid.
     */
    public Long getSyconditionunid() {
        return syconditionunid;
    }

    /**
     * @param syconditionunid
     *            The syconditionunid to set.
     */
    public void setSyconditionunid(Long syconditionunid) {
        this.syconditionunid = syconditionunid;

        this.fireModelChange(0, Selector.fromString("syconditionunid"));
    }

    /**
     * @return Returns the casename.
     */
    public String getCasename() {
        return casename;
    }

    /**
     * @param casename
     *            The casename to set.
     */
    public void setCasename(String casename) {
        this.casename = casename;

        this.fireModelChange(0, Selector.fromString("casename"));
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            The description to set.
     */
    public void setDescription(String description) {
        this.description = description;

        this.fireModelChange(0, Selector.fromString("description"));
    }

    /**
     * @return Returns the sortorder.
     */
    public Integer getSortorder() {
        return sortorder;
    }

    /**
     * @param sortorder
     *            The sortorder to set.
     */
    public void setSortorder(Integer sortorder) {
        this.sortorder = sortorder;

        this.fireModelChange(0, Selector.fromString("sortorder"));
    }

    /**
     * @return Returns the sno.
     */
    public Integer getSno() {
        return sno;
    }

    /**
     * @param sno
     *            The sno to set.
     */
    public void setSno(Integer sno) {
        this.sno = sno;

        this.fireModelChange(0, Selector.fromString("sno"));
    }

    /**
     * Maps conditions to DDSHdrConditionModel; any other property name yields null.
     */
    public Class getListPropertyItemClass(String propertyName) {
        if ("conditions".equals(propertyName))
            return DDSHdrConditionModel.class;
        else
            return null;
    }
}
