/*
 * Edits one DDS rule header: basic fields such as the trigger mode, watched table, target field,
 * operation and from/to values, plus two child tables, the condition cases and the DDS update
 * statements, each with a currently selected row. Adding or removing a row sets or uses that
 * selection, fires a change on it and renumbers the rows' sort orders from 1. Several setters
 * cascade: trigger mode, table and operation clear dependent fields, and trigger mode and
 * operation issue controls to the controller. A new target field shows or hides the date format on
 * the DDSSetupView.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;

import org.scopemvc.core.Control;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class DDSHdrModel extends MapBasedModel {
    //================================= 基本字段信息======================================
    /**
     * 主键
     */
    private Long unid;
    /**
     * 规则名称
     */
    private String ddsname;
    /**
     * 规则说明
     */
    private String ddsdesc;
    /**
     * 监听的表名
     */
    private String tablename;
    /**
     * 触发方式
     * 当为 'DBCHANGE' 表示由数据库变化触发；否则表明由接口触发
     */
    private String drivenby;
    /**
     * 目标字段
     */
    private String fieldname;
    /**
     * 操作
     */
    private String operation;
    /**
     * 源值
     */
    private String fromvalue;
    /**
     * 目标值
     */
    private String tovalue;
    /**
     * 方案代码
     */
    private String schemecode;
    /**
     * 备注
     */
    private String remark;
    /**
     * 规则适用的接口编码
     */
    private String appliedintfcodes;
    /**
     * 关联条件的UNID
     */
    private Long syconditionunid;

    //=================================关联信息======================================
    /**
     * 当前正在编辑的规则
     */
    DDSHdrCondCaseModel currcase = null;
    /**
     * 当前规则的条件集合
     */
    SDormerexTableModel cases = new SDormerexTableModel(DDSHdrCondCaseModel.class);

    /**
     * 当前正在编辑的DDS更新语句集合
     */
    DDSDtlModel currdds = null;
    /**
     * 当前规则的DDS更新语句集合
     */
    SDormerexTableModel dds = new SDormerexTableModel(DDSDtlModel.class);



    @Override
    public void initNew() {
        super.initNew();
        this.schemecode = SchemeCodeManagerForClient.getSchemeCode("47");
        // Goes through setDrivenby rather than the field, so when the mode differs from the
        // current one its cascade runs and appliedintfcodes is cleared.
        setDrivenby("DBCHANGE");
    }


    public void addDDS() {
        // The new row is assigned to currdds directly, not through setCurrdds, so no
        // reset_servicetype control is issued; renumbering then gives each row its list index plus
        // one, wherever the new row landed.
        currdds = (DDSDtlModel) dds.insertRow();
        fireModelChange(0, Selector.fromString("currdds"));
        resetDDSDtlSortOrder();
    }

    public void removeDDS() {
        // Renumbering closes the gap; for example, removing the second of three rows turns sort
        // orders 1 and 3 into 1 and 2.
        dds.removeRow(currdds);
        fireModelChange(0, Selector.fromString("currdds"));
        resetDDSDtlSortOrder();
    }

    public DDSHdrCondCaseModel getCurrcase() {
        return currcase;
    }

    public void setCurrcase(DDSHdrCondCaseModel currcase) {
        this.currcase = currcase;
        fireModelChange(0, Selector.fromString("currcase"));
    }

    public SDormerexTableModel getCases() {
        return cases;
    }

    public void setCases(SDormerexTableModel cases) {
        this.cases = cases;
        fireModelChange(0, Selector.fromString("cases"));
    }

    public void addCase() {
        // Same steps as addDDS, for the condition cases.
        currcase = (DDSHdrCondCaseModel) cases.insertRow();
        fireModelChange(0, Selector.fromString("currcase"));
        resetCaseSortOrder();

    }

    public void removeCase() {
        // Unlike removeDDS, the rows are renumbered before currcase listeners are notified.
        cases.removeRow(currcase);

        resetCaseSortOrder();
        fireModelChange(0, Selector.fromString("currcase"));
    }

    public DDSDtlModel getCurrdds() {
        return currdds;
    }

    public void setCurrdds(DDSDtlModel currdds) {
        // Nothing is fired unless fireChanged is on and a different row is chosen. For a non-null
        // row the controller gets a reset_servicetype control carrying that row's servicetype,
        // then lstpartyrecpt is passed back through its own setter so that setter's effects run
        // again for the new row.
        boolean changed = fireChanged && !beSame(this.currdds, currdds);
        this.currdds = currdds;

        if (changed) {
            fireModelChange(0, Selector.fromString("currdds"));
            if(currdds!=null){
                //重新设置服务类别可选范围
                issueControl(new Control("reset_servicetype",
                        new SimpleMap("servicetype", currdds.getServicetype())));
                currdds.setLstpartyrecpt(currdds.getLstpartyrecpt());
            }
        }
    }

    public SDormerexTableModel getDds() {
        return dds;
    }

    public void setDds(SDormerexTableModel dds) {
        this.dds = dds;
    }



    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getUnid() {
        return unid;
    }

    public void setUnid(Long ddsno) {
        this.unid = ddsno;
    }

    public String getDdsname() {
        return ddsname;
    }

    public void setDdsname(String ddsname) {
        this.ddsname = ddsname;
    }

    public String getDrivenby() {
        return drivenby;
    }

    public void setDrivenby(String drivenby) {
        // The change test ignores fireChanged. DBCHANGE, compared case-insensitively, keeps the
        // table fields and drops the interface codes. Any other mode, including null, clears
        // table, operation, field and both values through their setters, so their own cascades and
        // fires also run.
        boolean change = !beSame(this.drivenby, drivenby);
        this.drivenby = drivenby;
        fireModelChange(0, Selector.fromString("drivenby"));
        if (change) {
            if ("DBCHANGE".equalsIgnoreCase(drivenby)) {
                setAppliedintfcodes(null);
            } else {
                setTablename(null);
                setOperation(null);
                setFieldname(null);
                setFromvalue(null);
                setTovalue(null);
            }
            issueControl("reset_drivenby");
        }
    }

    public String getAppliedintfcodes() {
        return appliedintfcodes;
    }

    public void setAppliedintfcodes(String appliedintfcodes) {
        this.appliedintfcodes = appliedintfcodes;
        fireModelChange(0, Selector.fromString("appliedintfcodes"));

    }

    public String getDdsdesc() {
        return ddsdesc;
    }

    public void setDdsdesc(String remark) {
        this.ddsdesc = remark;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        // The target field is cleared only when fireChanged is on and the table really differs.
        boolean changed = fireChanged && !beSame(this.tablename, tablename);
        this.tablename = tablename;
        fireModelChange(0, Selector.fromString("tablename"));
        if (changed) {
            //清除目标字段
            setFieldname(null);
        }
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String tofield) {
        // A real change always updates the date format's visibility, but clears the values only
        // when fireChanged is on. The update needs a bound controller whose view is a
        // DDSSetupView; a null fieldname hides the date format. The type is looked up from
        // tablename and the second part of fieldname split on the dot.
        boolean changed = !beSame(this.fieldname, tofield);
        this.fieldname = tofield;
        fireModelChange(0, Selector.fromString("fieldname"));
        if (changed) {
            if (fireChanged) {
                //清除已选择的条件值
                setFromvalue(null);
                setTovalue(null);

            }
            //当选中的字段是日期类型的，解析类型为4则是时间格式
            if (fieldname != null && 4 == getDataType(tablename, StringUtil.splitSecond(fieldname, "."))) {
                ((DDSSetupView) this.findBoundController().getView()).setDateFormatVisiable(true);
            } else {
                ((DDSSetupView) this.findBoundController().getView()).setDateFormatVisiable(false);
            }

        }
    }

    private int getDataType(String tableName, String fieldName) {
        // Returns 0 when either name is empty or the table or column has no metadata. Both names
        // are lower-cased before lookup, and a null size or null decimal digits reach
        // DataTypeParser as 0.
        int datatype = 0;
        if(StringUtil.isNotEmpty(tableName) && StringUtil.isNotEmpty(fieldName)) {
            TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName.toLowerCase());
            if(tableMeta!=null) {
                ColumnMeta columnMeta = tableMeta.getColumnMeta(fieldName.toLowerCase());
                if(columnMeta!=null) {
                    String typeName = columnMeta.getTypeName();
                    datatype = DataTypeParser.parseDataType(typeName, (columnMeta.getColumnSize() != null? columnMeta.getColumnSize().intValue():0), (columnMeta.getDecimalDigitals()!= null? columnMeta.getDecimalDigitals().intValue(): 0));
                }
            }
        }
        return datatype;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        // INSERT and DELETE, case-insensitive, clear the field and both values; SETVALUE clears
        // only fromvalue; other operations clear nothing. On any real change, regardless of
        // fireChanged, a reset_operation control carrying the new operation goes to the
        // controller.
        boolean changed = !beSame(this.operation, operation);
        this.operation = operation;
        fireModelChange(0, Selector.fromString("operation"));
        if (changed) {
            if ("INSERT".equalsIgnoreCase(operation) || "DELETE"
                .equalsIgnoreCase(operation)) {
                setFieldname(null);
                setFromvalue(null);
                setTovalue(null);
            } else if ("SETVALUE".equalsIgnoreCase(operation)) {
                setFromvalue(null);
            }
            issueControl(new Control("reset_operation", new SimpleMap(
                "operation", operation)));
        }
    }

    public String getFromvalue() {
        return fromvalue;
    }

    public void setFromvalue(String fromvalue) {
        this.fromvalue = fromvalue;
        fireModelChange(0, Selector.fromString("fromvalue"));
    }

    public String getTovalue() {
        return tovalue;
    }

    public void setTovalue(String tovalue) {
        this.tovalue = tovalue;
        fireModelChange(0, Selector.fromString("tovalue"));

    }

    public Long getSyconditionunid() {
        return syconditionunid;
    }

    public void setSyconditionunid(Long conditionid) {
        this.syconditionunid = conditionid;
        fireModelChange(0, Selector.fromString("syconditionunid"));

    }

    public String getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(String schemecode) {
        this.schemecode = schemecode;
    }

    /**
     * 重置DDS明细的排序号
     */
    public void resetDDSDtlSortOrder() {
        // Each row's sortorder becomes its list index plus one, so the orders run from 1 to n
        // without gaps; an empty list is skipped.
        if (ListUtil.isNotEmpty(dds)) {
            for (int i = 0; i < dds.size(); i++) {
                DDSDtlModel dec = (DDSDtlModel) dds.get(i);
                {
                    dec.setSortorder(new Integer(i + 1));
                }
            }
        }
    }

    /**
     * 重置条件规则的排序号
     */
    public void resetCaseSortOrder() {
        // Same numbering as resetDDSDtlSortOrder, applied to the condition cases.
        if (ListUtil.isNotEmpty(cases)) {
            for (int i = 0; i < cases.size(); i++) {
                DDSHdrCondCaseModel dec = (DDSHdrCondCaseModel) cases.get(i);
                {
                    dec.setSortorder(new Integer(i + 1));
                }
            }
        }
    }

    public String getIntfprgid() {
        return "%";
    }

    public Class getListPropertyItemClass(String s) {
        // The item classes match those the two SDormerexTableModel fields are built with; any
        // other name gives null.
        if ("cases".equals(s))
            return DDSHdrCondCaseModel.class;
        if ("dds".equals(s)) {
            return DDSDtlModel.class;
        }
        return null;
    }


}
