/*
 * Holds one update-plan row of a detail record: the target field, a pattern that decides how the
 * new value is given, the value itself, and an update mode. The setters are chained so that a
 * choice upstream resets what depends on it. A new table name clears the field name. A new field
 * name may force OVERWRITE mode and rebuilds the tovalue cell editor. A new pattern also rebuilds
 * that editor and clears the value. setTovalueMeta looks up the editor that initNew registers
 * under the name currdds.currupdateplan.tovalue.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.DynamicTableCellEditorMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.StringUtil;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.DynamicTableRowModel;

public class DDSUpdatePlanModel extends DynamicTableRowModel
{
	private Long syddshdrunid;
	private Integer syddsdtlsno;
	private Integer sno;
	private String pattern;
	private String fieldname;
	private String tablename;
	private Object tovalue;
	private String updatemode;
	private String relatedtable;

	public DDSUpdatePlanModel() 
    {
    }

    public void initNew()
    {
        // New rows start in OVERWRITE mode, and the tovalue editor is given the company date
        // format from the user profile.
        this.updatemode = "OVERWRITE";
        
        String dateformat = (String)UserProfileForClient.getInstance().getUserInfo("company_dateformat");
        DynamicTableCellEditorMeta cellEditor = new DynamicTableCellEditorMeta("currdds.currupdateplan.tovalue");
        cellEditor.setDateformat(dateformat);
        this.addCellEditor(cellEditor);
        // 注册这种执行元素编辑器
        this.setCurreditor(cellEditor);
    }
	
	public Long getSyddshdrunid()
	{
		return syddshdrunid;
	}

	public void setSyddshdrunid(Long syddshdrunid)
	{
		this.syddshdrunid = syddshdrunid;
	}

	public Integer getSyddsdtlsno()
	{
		return syddsdtlsno;
	}

	public void setSyddsdtlsno(Integer syddsdtlsno)
	{
		this.syddsdtlsno = syddsdtlsno;
	}

	public Integer getSno()
	{
		return sno;
	}

	public void setSno(Integer sno)
	{
		this.sno = sno;
	}

	public String getPattern()
	{
		return pattern;
	}

	public void setPattern(String pattern)
	{
		// Only when change firing is on and the pattern really differs are the value cleared, the
		// editor rebuilt and the change events fired. The parent detail is also told that its
		// updateplans list changed.
		boolean changed = (this.fireChanged && (!beSame(this.pattern, pattern)));
		this.pattern = pattern;
        if (changed)
        {
            // 如果设置后取值类型已经变化,则触发相关模型属性免值发生变化
        	setTovalueMeta(pattern, this.fieldname);
        	
            fireModelChange(0, Selector.fromString("pattern"));
            
            if (this.findControllerBoundModel() != null)
            {
            	((DDSHdrModel) this.findControllerBoundModel()).getCurrdds().fireModelChange(
                    0, Selector.fromString("updateplans"));
            }
        }
	}
	
	/**
	 * Always clears tovalue first, then configures the editor. SYSVALUE and VARIABLE give a String
	 * type with two different drop-down specs. CONSTVALUE on a table.column field copies that
	 * column's type, size and decimal digits; for example, a column with size 10 and 2 decimals
	 * gives integerdigit 10 and fractiondigit 2. In all other cases the type is null, both digit
	 * counts are 0 and there is no drop-down.
	 */
	private void setTovalueMeta(String pattern, String field)
    {
        this.setTovalue(null);
        
        String dataType = null;
        int integerdigit = 0;
        int fractiondigit = 0;
        String dropdowntype = null;
        if ("SYSVALUE".equals(pattern))
        {
        	dataType = String.class.getName();
        	dropdowntype = "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)";
        }
        else if ("VARIABLE".equals(pattern))
        {
        	dataType = String.class.getName();
        	dropdowntype = "com.dormerex.components.comboxs.LogicFieldCombox(%context%, %%|String)";
        }
        else if ("CONSTVALUE".equals(pattern) && field!=null &&  field.indexOf(".")!=-1)	
        {    
        	String tableName = StringUtil.splitFirst(field, ".");
        	String columnName = StringUtil.splitSecond(field, ".");
        	TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
            if (tableMeta != null)
            {
            	ColumnMeta columnMeta = tableMeta.getColumnMeta(columnName);
            	if (columnMeta != null)
            	{
            		dataType = columnMeta.getTypeName();
                    integerdigit = columnMeta.getColumnSize() == null ? 0 : columnMeta.getColumnSize().intValue();
            		fractiondigit = columnMeta.getDecimalDigitals() == null ? 0 : columnMeta.getDecimalDigitals().intValue();
            	} 
            }
        }
        
        this.getCellEditor("currdds.currupdateplan.tovalue").setDatatype(dataType);
        this.getCellEditor("currdds.currupdateplan.tovalue").setIntegerdigit(integerdigit);
        this.getCellEditor("currdds.currupdateplan.tovalue").setFractiondigit(fractiondigit);
        this.getCellEditor("currdds.currupdateplan.tovalue").setDropdowntype(dropdowntype);
    }

	public String getFieldname()
	{
		return fieldname;
	}

	public void setFieldname(String fieldname)
	{
		boolean changed = (this.fireChanged && (!beSame(this.fieldname, fieldname)));

		this.fieldname = fieldname;

		// The fieldname event fires even when the value is unchanged, but the mode and editor
		// resets happen only on a real change.
		fireModelChange(0, Selector.fromString("fieldname"));
				
		if (changed)
        {
			setUpdateModelAfterSelectField(fieldname);
			setTovalueMeta(this.pattern, fieldname);
		}
	}
	
	/**
	 * Any field that is empty, has unknown meta, or is not a String column forces OVERWRITE; a
	 * String column keeps its current mode.
	 */
	private void setUpdateModelAfterSelectField(String fieldname)
	{
		boolean isString = false;
		if (StringUtil.isNotEmpty(fieldname))
		{
            String tableName = StringUtil.splitFirst(fieldname, ".");
            String columnName = StringUtil.splitSecond(fieldname, ".");
            TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
            if (tableMeta != null)
            {
            	ColumnMeta columnMeta = tableMeta.getColumnMeta(columnName);
            	if (columnMeta != null)
            	{
            		isString = String.class.getName().equalsIgnoreCase(columnMeta.getTypeName());
            	}
            }
		}
		if (!isString) {
			setUpdatemode("OVERWRITE");
		}
	}

	public String getTablename()
	{
		return tablename;
	}

	public void setTablename(String tablename)
	{
		boolean changed = (this.fireChanged && (!beSame(this.tablename, tablename)));

		this.tablename = tablename;

		if (changed)
        {
			// The old field belongs to the previous table, so it is cleared. Through setFieldname,
			// this can also reset the mode and rebuild the value editor.
			this.setFieldname(null);
		}
		
		fireModelChange(0, Selector.fromString("tablename"));
	}

	public Object getTovalue()
	{
		return tovalue;
	}

	public void setTovalue(Object tovalue)
	{
		this.tovalue = tovalue;

		fireModelChange(0, Selector.fromString("tovalue"));
	}

	public String getUpdatemode()
	{
		return updatemode;
	}

	public void setUpdatemode(String updatemode)
	{
		this.updatemode = updatemode;

		fireModelChange(0, Selector.fromString("updatemode"));
	}

    public Class getListPropertyItemClass(String propertyName)
	{
    	return null;
	}
}
