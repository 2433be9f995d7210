/*
 * Holds one detail row of a setup record as a bindable model, with plain fields, a table of
 * condition cases and a table of update plans, each table with a current row. Most setters store
 * the value, fire a change for their own property and, when a controller-bound model is found,
 * also fire the matching "currdds." path on it so views bound through that parent refresh.
 * Changing servicetype drives the rest: when fireChanged is set it clears fields that belong to
 * other service types, sets or clears tablename and drops all update plans, then issues a
 * reset_servicetype control. Two setters cascade: a changed milestone clears stagecode, and a
 * changed msgtype clears msgtmplno.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.util.TableGroupManagerImpl;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;

import java.util.List;

import org.scopemvc.core.Control;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * 
 * DDS Dtl Model
 * 
 */
public class DDSDtlModel extends MapBasedModel {
    private Long syddshdrunid;
    private Integer sno;
    private Integer sortorder;
    private String servicetype;
    private String description;

    /**
     * Kept only while servicetype is INTFQUEUE; setServicetype clears it for any other type when
     * fireChanged is set.
     */
    private String intfcodes;

    /**
     * milestone and srvaction belong to the SERVICEPLAN service type and are cleared for any other
     * type; stagecode is cleared whenever milestone changes.
     */
    private String milestone;
    private String stagecode;

    private String emails;

    /**
     * msgtype, msgtmplno, emails and the party recipients belong to the MSGCENTER service type;
     * msgtmplno is cleared whenever msgtype changes.
     */
    private String msgtype;
    private String msgtmplno;

    /**
     * Comma separated recipients; the list form is read and written through getLstpartyrecpt and
     * setLstpartyrecpt.
     */
    private String partyrecpts;

    private Long syconditionunid;

    private String conditiontype;
    private String remark;

    /**
     * Set to "job" for SERVICEPLAN and to null otherwise by setServicetype, copied into each new
     * update plan, and used by getPartygroup to look up table groups.
     */
    private String tablename;

    private String srvaction;

    // conditions
    DDSDtlCondCaseModel currcase = null;
    /**
     * Rows are DDSDtlCondCaseModel instances; currcase is the selected row, and each row's
     * sortorder is kept as its 1-based position by resetCaseSortOrder.
     */
    SDormerexTableModel cases = new SDormerexTableModel(DDSDtlCondCaseModel.class);

    /**
     * Appends a new case row, makes it current, notifies this model and the parent path
     * currdds.currcase, then renumbers so the new row's sortorder equals the new row count.
     */
    public void addCase() {
        currcase = (DDSDtlCondCaseModel) cases.insertRow();

        this.fireModelChange(0, Selector.fromString("currcase"));

        {
            // The controller-bound model may be missing, so the parent path is fired only when it
            // is found.
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.currcase"));
            }
        }

        resetCaseSortOrder();
    }

    /**
     * Removes the current case from the table, notifies listeners, then renumbers so the sortorder
     * values stay contiguous from 1.
     */
    public void removeCase() {
        cases.removeRow(currcase);

        this.fireModelChange(0, Selector.fromString("currcase"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.currcase"));
            }
        }

        resetCaseSortOrder();
    }

    /**
     * Writes each row's list position plus one into its sortorder. For example, after removing the
     * middle of three cases the remaining two get 1 and 2. An empty table is left as it is.
     */
    public void resetCaseSortOrder() {
        if (ListUtil.isNotEmpty(cases)) {
            for (int i = 0; i < cases.size(); i++) {
                DDSDtlCondCaseModel item = (DDSDtlCondCaseModel) cases.get(i);
                item.setSortorder(new Integer(i + 1));
            }
        }
    }

    public DDSDtlCondCaseModel getCurrcase() {
        return currcase;
    }

    public void setCurrcase(DDSDtlCondCaseModel currcase) {
        this.currcase = currcase;

        this.fireModelChange(0, Selector.fromString("currcase"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.currcase"));
            }
        }
    }

    public SDormerexTableModel getCases() {
        return cases;
    }

    /**
     * Replaces the whole table without renumbering, so sortorder values are kept as they arrive.
     */
    public void setCases(SDormerexTableModel cases) {
        this.cases = cases;

        this.fireModelChange(0, Selector.fromString("cases"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.cases"));
            }
        }
    }

    // update plan
    DDSUpdatePlanModel currupdateplan = null;
    /**
     * Rows are DDSUpdatePlanModel instances; setServicetype removes every row when the type is not
     * LOGICUPDATE.
     */
    SDormerexTableModel updateplans = new SDormerexTableModel(DDSUpdatePlanModel.class);

    /**
     * The new plan takes this row's current tablename, and only this model is notified, not the
     * parent path.
     */
    public void addUpdateplan() {
        currupdateplan = (DDSUpdatePlanModel) updateplans.insertRow();

        currupdateplan.setTablename(this.tablename);

        this.fireModelChange(0, Selector.fromString("currupdateplan"));
    }

    /**
     * Removes whichever plan is current, so callers set currupdateplan first, as the loop in
     * setServicetype does.
     */
    public void removeUpdateplan() {
        updateplans.removeRow(currupdateplan);

        this.fireModelChange(0, Selector.fromString("updateplans"));
    }

    public DDSUpdatePlanModel getCurrupdateplan() {
        return currupdateplan;
    }

    public void setCurrupdateplan(DDSUpdatePlanModel currupdateplan) {
        this.currupdateplan = currupdateplan;
    }

    public SDormerexTableModel getUpdateplans() {
        return updateplans;
    }

    public void setUpdateplans(SDormerexTableModel updateplans) {
        this.updateplans = updateplans;
    }

    /**
     * @return Returns the syddshdrunid.
     */
    public Long getSyddshdrunid() {
        return syddshdrunid;
    }

    /**
     * @param syddshdrunid
     *            The syddshdrunid to set.
     */
    public void setSyddshdrunid(Long syddshdrunid) {
        this.syddshdrunid = syddshdrunid;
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
    }

    public Long getSyconditionunid() {
        return syconditionunid;
    }

    public void setSyconditionunid(Long syconditionunid) {
        this.syconditionunid = syconditionunid;
    }

    public String getConditiontype() {
        return conditiontype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setConditiontype(String conditiontype) {
        this.conditiontype = conditiontype;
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
     * @return Returns the tablename.
     */
    public String getTablename() {
        return tablename;
    }

    /**
     * @param tablename
     *            The tablename to set.
     */
    public void setTablename(String tablename) {
        // Old and new values are compared before assignment; the reset_ddsentity control is issued
        // only when fireChanged is set and the value changes, and no model change is fired for
        // tablename.
        boolean resetDDSEntity = fireChanged && (!beSame(this.tablename, tablename));
        this.tablename = tablename;

        if (resetDDSEntity) {
            issueControl("reset_ddsentity");
        }
    }

    /**
     * @return Returns the servicetype.
     */
    public String getServicetype() {
        return servicetype;
    }

    /**
     * @param servicetype
     *            The servicetype to set.
     */
    public void setServicetype(String servicetype) {
        // Computed before the field is overwritten so the old value can be compared with the new
        // one.
        boolean resetServicetype = !beSame(this.servicetype, servicetype);

        this.servicetype = servicetype;

        // Fired even when the value is unchanged; only the resets below depend on a real change.
        this.fireModelChange(0, Selector.fromString("servicetype"));

        if (resetServicetype) {
            // Field clearing happens only when fireChanged is set; otherwise the stored values
            // survive a type change.
            if (fireChanged) {
                // INTFQUEUE
                if (!"INTFQUEUE".equalsIgnoreCase(servicetype)) {
                    setIntfcodes(null);
                }

                // MSGCENTER
                if (!"MSGCENTER".equalsIgnoreCase(servicetype)) {
                    this.setMsgtype(null);
                    this.setEmails(null);
                    this.setLstpartyrecpt(null);
                }

                // SERVICEPLAN
                if (!"SERVICEPLAN".equalsIgnoreCase(servicetype)) {
                    setMilestone(null);
                    setSrvaction(null);
                }

                // SERVICEPLAN works on the job table
                if ("SERVICEPLAN".equalsIgnoreCase(servicetype)) {
                    // "JOB".toLowerCase() yields "job", which goes through setTablename and so may
                    // issue reset_ddsentity.
                    setTablename("JOB".toLowerCase());
                }
                else {
                    setTablename(null);
                }

                // LOGICUPDATE
                if (!"LOGICUPDATE".equalsIgnoreCase(servicetype)) {
                    // Walks from the last index down so each removal leaves the indices still to
                    // visit valid; with three plans it removes index 2, then 1, then 0.
                    for (int i = updateplans.size() - 1; i >= 0; i--) {
                        this.currupdateplan = (DDSUpdatePlanModel) updateplans.get(i);
                        this.removeUpdateplan();
                    }
                }
            }

            // Issued for every real change of type, whether or not fireChanged is set, with the
            // new type passed under the key servicetype.
            issueControl(new Control("reset_servicetype", new SimpleMap("servicetype", servicetype)));
            // Writes the recipients back through the list form, which rejoins them with commas and
            // fires the partyrecpts and lstpartyrecpt notifications.
            setLstpartyrecpt(getLstpartyrecpt());
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;

        this.fireModelChange(0, Selector.fromString("description"));
    }

    public String getIntfcodes() {
        return intfcodes;
    }

    public void setIntfcodes(String intfcodes) {
        // The parent path is fired only when fireChanged is set and the value really changes,
        // while the own property change is always fired.
        boolean reselectIntfqueue = fireChanged && (!beSame(this.intfcodes, intfcodes));
        this.intfcodes = intfcodes;

        this.fireModelChange(0, Selector.fromString("intfcodes"));

        {
            if (reselectIntfqueue) {
                if (this.findControllerBoundModel() != null) {
                    this.findControllerBoundModel().fireModelChange(
                            0, Selector.fromString("currdds.intfcodes"));
                }
            }
        }
    }

    public String getMilestone() {
        return milestone;
    }

    public void setMilestone(String milestone) {
        // A real change under fireChanged also clears stagecode through setStagecode, which
        // notifies both this model and the parent path.
        boolean reselectMilestone = fireChanged && (!beSame(this.milestone, milestone));
        this.milestone = milestone;

        this.fireModelChange(0, Selector.fromString("milestone"));

        if (reselectMilestone) {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.milestone"));
            }

            // reset stagecode
            this.setStagecode(null);
        }
    }

    public String getStagecode() {
        return stagecode;
    }

    public void setStagecode(String stagecode) {
        this.stagecode = stagecode;

        this.fireModelChange(0, Selector.fromString("stagecode"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.stagecode"));
            }
        }
    }

    public String getSrvaction() {
        return srvaction;
    }

    public void setSrvaction(String srvaction) {
        this.srvaction = srvaction;

        this.fireModelChange(0, Selector.fromString("srvaction"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.srvaction"));
            }
        }
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        boolean reselectEmails = fireChanged && (!beSame(this.emails, emails));
        this.emails = emails;

        this.fireModelChange(0, Selector.fromString("emails"));

        {
            if (reselectEmails) {
                if (this.findControllerBoundModel() != null) {
                    this.findControllerBoundModel().fireModelChange(
                            0, Selector.fromString("currdds.emails"));
                }
            }
        }
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        // A real change under fireChanged also clears msgtmplno through setMsgtmplno, which
        // notifies only when that value changes.
        boolean reselectMsgtype = fireChanged && (!beSame(this.msgtype, msgtype));
        this.msgtype = msgtype;

        this.fireModelChange(0, Selector.fromString("msgtype"));

        if (reselectMsgtype) {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.msgtype"));
            }

            // clear message template
            this.setMsgtmplno(null);
        }
    }

    public String getMsgtmplno() {
        return msgtmplno;
    }

    public void setMsgtmplno(String msgtmplno) {
        boolean reselectTmplno = fireChanged && (!beSame(this.msgtmplno, msgtmplno));
        this.msgtmplno = msgtmplno;

        this.fireModelChange(0, Selector.fromString("msgtmplno"));

        {
            if (reselectTmplno) {
                if (this.findControllerBoundModel() != null) {
                    this.findControllerBoundModel().fireModelChange(
                            0, Selector.fromString("currdds.msgtmplno"));
                }
            }
        }
    }

    public String getPartyrecpts() {
        return partyrecpts;
    }

    public void setPartyrecpts(String partyrecpts) {
        this.partyrecpts = partyrecpts;

        this.fireModelChange(0, Selector.fromString("partyrecpts"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.partyrecpts"));
            }
        }
    }

    /**
     * Party recipients as a list, split from the comma separated partyrecpts.
     */
    public List getLstpartyrecpt() {
        // Splits partyrecpts on commas with StringUtil.splitString, so it is rebuilt on every call
        // rather than stored.
        return StringUtil.splitString(this.getPartyrecpts(), ",");
    }

    /**
     * Stores the list as the comma separated partyrecpts.
     */
    public void setLstpartyrecpt(List lstpartyrecpt) {
        // Joins the list with commas into partyrecpts, whose setter fires its own notifications,
        // then fires the lstpartyrecpt paths as well.
        this.setPartyrecpts(ListUtil.listToString(lstpartyrecpt, ","));

        this.fireModelChange(0, Selector.fromString("lstpartyrecpt"));

        {
            if (this.findControllerBoundModel() != null) {
                this.findControllerBoundModel().fireModelChange(
                        0, Selector.fromString("currdds.lstpartyrecpt"));
            }
        }
    }

    public List getPartygroup() {
        // Returns the table groups for tablename when it is non-empty; otherwise a single-entry
        // list holding UNKNOWN.
        if (StringUtil.isNotEmpty(tablename)) {
            return new TableGroupManagerImpl().getTableGroups(tablename);
        }
        return new SimpleList("UNKNOWN");
    }

    /**
     * Maps the two list properties to their row classes, cases to DDSDtlCondCaseModel and
     * updateplans to DDSUpdatePlanModel; any other name yields null.
     */
    public Class getListPropertyItemClass(String propertyName) {
        if ("cases".equals(propertyName))
            return DDSDtlCondCaseModel.class;
        else if ("updateplans".equals(propertyName))
            return DDSUpdatePlanModel.class;
        else
            return null;
    }
}
