/*
 * Holds one row of a rule-case condition editor: up to three condition fields, each with from and
 * to value source types, values, an operator and a negation flag, plus case-level flags. Setters
 * cascade downward: a new table clears the three condition fields, a new condition field clears
 * its from and to types, and a new type clears its value and retypes that value's cell editor
 * through setCondValueMeta. Notifying setters go through fireConditionChanged, which also
 * refreshes the conditions list of the bound DDSHdrModel's current case. initNew sets default
 * flags and registers the six value cell editors that setCondValueMeta later adjusts.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.DynamicTableCellEditorMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.StringUtil;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.DynamicTableRowModel;

public class DDSHdrConditionModel extends DynamicTableRowModel {
    private static ALSLogger logger = ALSLogger.getLogger(DDSHdrConditionModel.class);

    /**
     * 顺序编号
     */
    private Long syconditionunid;
    /**
     * 规则表CONDITION_CASE表 的UNID
     */
    private Integer syconditioncasesno;
    /**
     * 并行检查条件的数据序号
     */
    private Integer sno;
    /**
     * 是否是多条件
     * 0： 单条件，1： 多条件
     */
    private Integer iscasecond;
    /**
     * Table the condition fields are picked from; changing it through setTablename clears all
     * three condition fields.
     */
    private String tablename;
    /**
     * 条件字段
     */
    private String conditionid;
    /**
     * Value source types for the first condition. setCondValueMeta recognises SYSVALUE, VARIABLE
     * and CONSTVALUE, and any other value, including null, gives an unconfigured editor.
     */
    private String fromtype;
    /**
     * Kept as Object because the editor's data type depends on the source type and, for
     * CONSTVALUE, on the column's declared type.
     */
    private Object fromvalue;
    private String totype;
    private Object tovalue;
    /**
     * 运算
     * 0：所有选中字段均成立，1：或，2：与，3：相等，4：不等，5：大于，6：小于 7：大于等于 8：小于等于
     */
    private String operator;
    /**
     * 是否为否逻辑(取反:opposite)
     * 0：否，1：是
     */
    private Integer isopposite;

    /**
     * 条件字段2
     */
    private String conditionid2;
    /**
     * Second-condition counterparts of fromtype, fromvalue, totype and tovalue, tied to
     * conditionid2 and the selectors ending in 2.
     */
    private String fromtype2;
    private Object fromvalue2;
    private String totype2;
    private Object tovalue2;
    /**
     * 运算符
     * 0：所有选中字段均成立，1：或，2：与，3：相等，4：不等，5：大于，6：小于 7：大于等于 8：小于等于
     */
    private String operator2;
    /**
     * 是否为否逻辑(取反:opposite)(and或者)
     * 0：否，1：是
     */
    private Integer isopposite2;

    /**
     * 条件字段3
     */
    private String conditionid3;
    /**
     * Third-condition counterparts, tied to conditionid3 and the selectors ending in 3.
     */
    private String fromtype3;
    private Object fromvalue3;
    private String totype3;
    private Object tovalue3;
    /**
     * 运算符
     * 0：所有选中字段均成立，1：或，2：与，3：相等，4：不等，5：大于，6：小于 7：大于等于 8：小于等于
     */
    private String operator3;
    /**
     * 是否为否逻辑(取反:opposite)(and和)
     * 0：否，1：是
     */
    private Integer isopposite3;

    /**
     * 是否常量
     * 0：非，1：是
     */
    private Integer isconst;
    /**
     * 是否是全额匹配
     * 0：否，1：是
     */
    private Integer isfullmatch;

    /**
     * Sets all three negation flags to 0 and full matching to 1, then builds six value editors, in
     * from/to order for conditions one to three. setCondValueMeta later reaches them through
     * getCellEditor with the same selector strings, so a selector changed in one place must change
     * in both.
     */
    public void initNew() {
        this.isopposite = Integer.valueOf(0);
        this.isopposite2 = Integer.valueOf(0);
        this.isopposite3 = Integer.valueOf(0);
        this.isfullmatch = Integer.valueOf(1);
        //初始化单元格编辑器
        celleditors = new DynamicTableCellEditorMeta[]{
            //from value
            new DynamicTableCellEditorMeta(getFromValueSelector()),
            //to value
            new DynamicTableCellEditorMeta(getToValueSelector()),
            //from value 2
            new DynamicTableCellEditorMeta(getFromValue2Selector()),
            //to value 2
            new DynamicTableCellEditorMeta(getToValue2Selector()),
            //from value 3
            new DynamicTableCellEditorMeta(getFromValue3Selector()),
            //to value 3
            new DynamicTableCellEditorMeta(getToValue3Selector())
        };
    }

    public Long getSyconditionunid() {
        return syconditionunid;
    }

    public void setSyconditionunid(Long syconditionunid) {
        this.syconditionunid = syconditionunid;
    }

    public Integer getSyconditioncasesno() {
        return syconditioncasesno;
    }

    public void setSyconditioncasesno(Integer syconditioncasesno) {
        this.syconditioncasesno = syconditioncasesno;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public Integer getIscasecond() {
        return iscasecond;
    }

    public void setIscasecond(Integer iscasecond) {
        this.iscasecond = iscasecond;
        fireConditionChanged("iscasecond");
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        // The cascade runs only when the inherited fireChanged flag is on and the value really
        // differs, so with fireChanged off the stored condition fields are kept.
        boolean tableChanged = fireChanged && !beSame(this.tablename, tablename);
        this.tablename = tablename;
        fireConditionChanged("tablename");
        if (tableChanged) {
            //清除字段选中内容
            setConditionid(null);
            setConditionid2(null);
            setConditionid3(null);
        }
    }

    public String getConditionid() {
        return conditionid;
    }

    public void setConditionid(String conditionid) {
        // Same fireChanged and difference test as setTablename; a new field invalidates both
        // source types because the CONSTVALUE editor depends on this field's column metadata.
        boolean changed = fireChanged && !beSame(this.conditionid, conditionid);
        this.conditionid = conditionid;
        fireConditionChanged("conditionid");
        if (changed) {
            //清除常量值来源方式以及取值内容
            setFromtype(null);
            setTotype(null);
        }
    }

    public String getFromtype() {
        return fromtype;
    }

    public void setFromtype(String fromtype) {
        boolean changed = fireChanged && !beSame(this.fromtype, fromtype);
        this.fromtype = fromtype;
        fireConditionChanged("fromtype");
        // The old value is cleared before the editor is retyped, and the editor is configured
        // against the first condition field, so for CONSTVALUE it takes that column's type and
        // digits.
        if (changed) {
            //清除已选中的值
            setFromvalue(null);
            //修改常量选择值的CellEditor
            setCondValueMeta(fromtype, getFromValueSelector(), conditionid);
        }
    }

    public Object getFromvalue() {
        return fromvalue;
    }

    public void setFromvalue(Object fromvalue) {
        this.fromvalue = fromvalue;
        fireConditionChanged("fromvalue");
    }

    public String getTotype() {
        return totype;
    }

    public void setTotype(String totype) {
        boolean changed = fireChanged && !beSame(this.totype, totype);
        this.totype = totype;
        fireConditionChanged("totype");
        // Mirrors setFromtype for the to-value and its editor, also keyed to conditionid.
        if(changed){
            //清除已选中的值
            setTovalue(null);
            //修改常量选择值的CellEditor
            setCondValueMeta(totype, getToValueSelector(), conditionid);
        }

    }

    public Object getTovalue() {
        return tovalue;
    }

    public void setTovalue(Object tovalue) {
        this.tovalue = tovalue;
        fireConditionChanged("tovalue");
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator1) {
        this.operator = operator1;
        fireConditionChanged("operator");
    }

    public String getConditionid2() {
        return conditionid2;
    }

    public void setConditionid2(String conditionid) {
        // On a real change with fireChanged on, clears fromtype2 and totype2, as setConditionid
        // does for the first field.
        boolean changed = fireChanged && !beSame(this.conditionid2, conditionid);
        this.conditionid2 = conditionid;
        fireConditionChanged("conditionid2");
        if (changed) {
            //清除常量值来源方式以及取值内容
            setFromtype2(null);
            setTotype2(null);
        }
    }

    public String getFromtype2() {
        return fromtype2;
    }

    public void setFromtype2(String fromtype2) {
        // This change test looks only at the values, not at fireChanged, so fromvalue2 is cleared
        // and its editor retyped whenever the type actually differs, even while fireChanged is
        // off.
        boolean changed = !beSame(this.fromtype2, fromtype2);
        this.fromtype2 = fromtype2;
        fireConditionChanged("fromtype2");
        if (changed) {
            setFromvalue2(null);
            //修改常量选择值的CellEditor
            setCondValueMeta(fromtype2, getFromValue2Selector(), conditionid2);
        }
    }

    public Object getFromvalue2() {
        return fromvalue2;
    }

    public void setFromvalue2(Object fromvalue2) {
        this.fromvalue2 = fromvalue2;
        fireConditionChanged("fromvalue2");
    }

    public String getTotype2() {
        return totype2;
    }

    public void setTotype2(String totype2) {
        boolean changed = fireChanged && !beSame(this.totype2, totype2);
        this.totype2 = totype2;
        fireConditionChanged("totype2");
        if(changed){
            //清除已选中的值
            setTovalue2(null);
            setCondValueMeta(totype2, getToValue2Selector(), conditionid2);
        }
    }

    public Object getTovalue2() {
        return tovalue2;
    }

    public void setTovalue2(Object tovalue) {
        this.tovalue2 = tovalue;
        fireConditionChanged("tovalue2");
    }

    public String getOperator2() {
        return operator2;
    }

    public void setOperator2(String operator1) {
        this.operator2 = operator1;
        fireConditionChanged("operator2");
    }

    public Integer getIsopposite2() {
        return isopposite2;
    }

    public void setIsopposite2(Integer isopposite2) {
        this.isopposite2 = isopposite2;
        fireConditionChanged("isopposite2");
    }

    public String getConditionid3() {
        return conditionid3;
    }

    public void setConditionid3(String conditionid) {
        // Same cascade as setConditionid, applied to the third condition field.
        boolean changed = fireChanged && !beSame(this.conditionid3, conditionid);
        this.conditionid3 = conditionid;
        fireConditionChanged("conditionid3");
        if (changed) {
            //清除常量值来源方式以及取值内容
            setFromtype3(null);
            setTotype3(null);
        }
    }

    public String getFromtype3() {
        return fromtype3;
    }

    public void setFromtype3(String fromtype3) {
        // Same steps as setFromtype, bound to fromvalue3, its editor and conditionid3.
        boolean changed = fireChanged && !beSame(this.fromtype3, fromtype3);
        this.fromtype3 = fromtype3;
        fireConditionChanged("fromtype3");
        if (changed) {
            setFromvalue3(null);
            setCondValueMeta(fromtype3, getFromValue3Selector(), conditionid3);
        }
    }

    public Object getFromvalue3() {
        return fromvalue3;
    }

    public void setFromvalue3(Object fromvalue) {
        this.fromvalue3 = fromvalue;
        fireConditionChanged("fromvalue3");
    }

    public String getTotype3() {
        return totype3;
    }

    public void setTotype3(String totype3) {
        boolean changed = fireChanged && !beSame(this.totype3, totype3);
        this.totype3 = totype3;
        fireConditionChanged("totype3");
        if(changed){
            //清除已选中的值
            setTovalue3(null);
            setCondValueMeta(totype3, getToValue3Selector(), conditionid3);
        }
    }

    public Object getTovalue3() {
        return tovalue3;
    }

    public void setTovalue3(Object tovalue) {
        this.tovalue3 = tovalue;
        fireConditionChanged("tovalue3");
    }

    public String getOperator3() {
        return operator3;
    }

    public void setOperator3(String operator) {
        this.operator3 = operator;
        fireConditionChanged("operator3");
    }

    public Integer getIsopposite3() {
        return isopposite3;
    }

    public void setIsopposite3(Integer isopposite3) {
        this.isopposite3 = isopposite3;
        fireConditionChanged("isopposite3");
    }

    public Integer getIsfullmatch() {
        return isfullmatch;
    }

    public void setIsfullmatch(Integer isfullmatch) {
        this.isfullmatch = isfullmatch;
        fireConditionChanged("isfullmatch");
    }

    /**
     * 根据valueType设置常量的数据来源选择组件
     *
     * @param valueType      值来源类型
     * @param valueSelector  对应的取值组件
     * @param conditionID    关联的字段名(表名.字段名)
     */
    protected void setCondValueMeta(String valueType, String valueSelector, String conditionID) {
        // These defaults mean no configuration: if no branch below matches (a null or unknown
        // type, a CONSTVALUE id without a dot, or a table or column without metadata), the editor
        // gets a null data type, zero digits and no dropdown.
        String dataType = null;
        int integerdigit = 0;
        int fractiondigit = 0;
        String dropdowntype = null;
        // SYSVALUE and VARIABLE both edit a String through a dropdown whose component spec is
        // given as a string; conditionID is not used for these two types.
        if ("SYSVALUE".equals(valueType)) {
            dataType = String.class.getName();
            dropdowntype = "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)";

        } else if ("VARIABLE".equals(valueType)) {
            dataType = String.class.getName();
            dropdowntype = "com.dormerex.components.comboxs.LogicFieldCombox(%context%, %%|String)";

        } else if ("CONSTVALUE".equals(valueType) && conditionID != null && conditionID.indexOf(".") != -1) {
            String tableName = StringUtil.splitFirst(conditionID, ".");
            String columnName = StringUtil.splitSecond(conditionID, ".");

            TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
            if (tableMeta != null) {
                ColumnMeta columnMeta = tableMeta.getColumnMeta(columnName);
                if (columnMeta != null) {
                    dataType = columnMeta.getTypeName();
                    integerdigit = columnMeta.getColumnSize() == null ? 0 : columnMeta.getColumnSize()
                            .intValue();
                    fractiondigit = columnMeta.getDecimalDigitals() == null ? 0 : columnMeta
                            .getDecimalDigitals()
                            .intValue();
                }

            }
        }
        // All four editor properties are written on every call, so settings left from a previous
        // type are overwritten.
        getCellEditor(valueSelector).setDatatype(dataType);
        getCellEditor(valueSelector).setIntegerdigit(integerdigit);
        getCellEditor(valueSelector).setFractiondigit(fractiondigit);
        getCellEditor(valueSelector).setDropdowntype(dropdowntype);
    }

    /**
     * 获取常量A的值选择组件Selector
     */
    protected String getFromValueSelector() {
        // Paths start at currcase, go through its currcondition and end at this row's property;
        // the editors built in initNew are keyed by these strings.
        return "currcase.currcondition.fromvalue";
    }

    /**
     * 获取常量B的值选择组件Selector
     */
    protected String getToValueSelector() {
        return "currcase.currcondition.tovalue";
    }

    /**
     * 获取常量C的值选择组件Selector
     */
    protected String getFromValue2Selector() {
        return "currcase.currcondition.fromvalue2";
    }

    /**
     * 获取常量D的值选择组件Selector
     */
    protected String getToValue2Selector() {
        return "currcase.currcondition.tovalue2";
    }

    /**
     * 获取常量E的值选择组件Selector
     */
    protected String getFromValue3Selector() {
        return "currcase.currcondition.fromvalue3";
    }

    /**
     * 获取常量F的值选择组件Selector
     */
    protected String getToValue3Selector() {
        return "currcase.currcondition.tovalue3";
    }

    /**
     * 条件变更后 fire the change
     *
     * @param fieldSelector 变更的属性
     */
    protected void fireConditionChanged(String fieldSelector) {
        // Notifies listeners of this row's property first. When a controller-bound model exists,
        // it is cast to DDSHdrModel, so that model must be a DDSHdrModel, and a conditions change
        // is fired on its current case so views of the case's condition list refresh. With no
        // current case, only the row notification happens.
        fireModelChange(0, Selector.fromString(fieldSelector));
        //DDSHdrCondCaseModel - DDSHdrModel - DDSHdrCondCaseModel
        if (findControllerBoundModel() != null) {
            DDSHdrModel hdrModel = (DDSHdrModel) findControllerBoundModel();
            if (hdrModel.getCurrcase() != null) {
                hdrModel.getCurrcase().fireModelChange(0,
                        Selector.fromString("conditions"));
            }
        }
    }

    public Integer getIsopposite() {
        return isopposite;
    }

    public void setIsopposite(Integer isopposite) {
        this.isopposite = isopposite;
        fireConditionChanged("isopposite");
    }

    public Integer getIsconst() {
        return isconst;
    }

    /**
     * 设置是否为常量
     */
    public void setIsconst(Integer isconst) {
        // Switching to 1 from any other value, including null, retypes all six editors as
        // CONSTVALUE against their condition fields without clearing the values; switching away
        // from 1 leaves the editors as they were.
        boolean changed = !beSame(this.isconst, isconst);
        this.isconst = isconst;
        if (changed && new Integer(1).equals(isconst)) {
            //修改常量选择ComboxMeta,设置为无下拉框
            setCondValueMeta("CONSTVALUE", getFromValueSelector(), conditionid);
            setCondValueMeta("CONSTVALUE", getToValueSelector(), conditionid);
            setCondValueMeta("CONSTVALUE", getFromValue2Selector(), conditionid2);
            setCondValueMeta("CONSTVALUE", getToValue2Selector(), conditionid2);
            setCondValueMeta("CONSTVALUE", getFromValue3Selector(), conditionid3);
            setCondValueMeta("CONSTVALUE", getToValue3Selector(), conditionid3);
        }
    }


    /**
     * Returns null for every name, so this row declares no list properties.
     */
    public Class getListPropertyItemClass(String propertyName) {

        return null;
    }
}
