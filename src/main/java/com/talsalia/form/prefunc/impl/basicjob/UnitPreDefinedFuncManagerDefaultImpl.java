/*
 * Converts numeric query fields between units, both while records are loaded and when they are
 * printed. During a query, consolidateQueryRecorder reads a record's value and its companion "_ut"
 * unit field through the injected DataBox. It converts the value to the unit given in the
 * parameters and stores the result under the field's alias. The String printWithConvertedValue
 * prints the original value and unit, then the "converted_" prefixed value and unit on a second
 * line, with the units aligned.
 */
package com.talsalia.form.prefunc.impl.basicjob;

import com.dormerex.als.server.helper.IntegratedUnitConversionHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;
import com.talsalia.framework.dataanalysis.dataengine.QueryEnhancer;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.datadict.DataBox;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 实现查询时的数据的转换:
 * 将被转换的字段按转换单位换算后，写入相关的查询别名。
 */
public class UnitPreDefinedFuncManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl implements QueryEnhancer {
	/**
	 * Injected through setDataBox and used to read and write fields on record objects, so it must
	 * be set before consolidateQueryRecorder runs.
	 */
	private DataBox dataBox;
	/**
	 * Key in the query parameters map that holds the destination unit.
	 */
	public static final String CONVERTER_UNIT = "CONVERTER_UNIT";
	/**
	 * Prefix of the context names that hold a converted value and its unit, e.g. "converted_qty"
	 * and "converted_qty_ut" for field "qty".
	 */
	public static final String CONVERTER_PREFIX = "converted_";
	
	public Collection consolidateQueryResultSet(BDMQueryMeta queryMeta,
			Collection resultSet) throws BDMException {
		// Result-set consolidation is not done here; each record is handled in
		// consolidateQueryRecorder.
		return null;
	}

	/**
	 * 把查询出来的单位转换为预定的转面单位。
	*/
	public void consolidateQueryRecorder(BDMDataFieldMeta adviserField,
			Map parameters, Object recorder) {
		IntegratedUnitConversionHelperForServer unitConversion = new IntegratedUnitConversionHelperForServer(UserLocalForServer.getUser());
		// A field's unit is stored in a companion field with the "_ut" suffix.
		String unitFieldName = adviserField.getFieldName()+"_ut";
		String orignalUnit = (String) dataBox.getData(recorder, unitFieldName);
		String destUnit = (String)parameters.get(CONVERTER_UNIT);
		BigDecimal orignalValue = (BigDecimal)dataBox.getData(recorder, adviserField.getFieldName());
		// Records with no value or no unit are left unchanged, so the alias keeps whatever it
		// already held.
		if(orignalValue!=null && !StringUtils.isEmpty(orignalUnit)){
			// 重量字段按重量类型换算
			String codeType = null;
			// Field names containing "wgt" are converted as weights with code type "WT"; every
			// other field passes a null code type.
			if(adviserField.getFieldName().indexOf("wgt") != -1){
				codeType = "WT";
			}
			BigDecimal convertedValue = unitConversion.converttoDestAmount(codeType, orignalValue,orignalUnit,destUnit);
			String newValueFieldName = adviserField.getAlias();
			dataBox.setData(recorder, newValueFieldName, convertedValue);
		}
	}
	
	/**
	 * 打印的时候根据查询条件里的单位转换的要求,输出查询的字段。
	 * 先输出原值和原单位；如有转换单位，换行后再输出转换后的值和转换单位。
	 * @param fieldName 字段名
	 * @param pattern 数值格式
	 * @param gapStr 数值与单位之间的空格数
	 * @param dataSource 数据源
	 * @return 输出的文本
	 */
	public String printWithConvertedValue(String fieldName,
			String pattern,String gapStr,
			DataAnalysisDataExecutorDto dataSource){
		BigDecimal orignalValue = (BigDecimal)getValueFromContext(fieldName,null,dataSource);
		BigDecimal convertedOrignalValue = (BigDecimal)getValueFromContext(CONVERTER_PREFIX+fieldName,null,dataSource);
		String unit = (String)getValueFromContext(fieldName+"_ut",null,dataSource);
		String convertedUnit = (String)getValueFromContext(CONVERTER_PREFIX+fieldName+"_ut",null,dataSource);
		StringBuffer res = new StringBuffer();
		String gapBuffer = "";
		// gapStr must be an integer string; e.g. "2" puts two spaces between number and unit, and
		// a non-numeric value throws NumberFormatException.
		int gap = Integer.valueOf(gapStr).intValue();
		for(int i = 0;i<gap;i++){
			gapBuffer +=" ";
		}
		
		// Both units are padded to the longer unit's length so the two lines align, e.g. "kg" and
		// "lbs" give width 3 and print "kg ".
		int maxUnitWidth = -1;
		// With no original value nothing is appended, and the method returns the empty string.
		if(orignalValue !=null){
			String orignalValueStr = formatValue2Str(orignalValue,pattern);
			res.append(orignalValueStr);
			res.append(gapBuffer);
			if(unit!=null){
				maxUnitWidth = unit.length();
				if(convertedUnit!=null){
					if(maxUnitWidth<convertedUnit.length())
						maxUnitWidth = convertedUnit.length();
				}
				unit = StringUtilities.rightPad(unit,maxUnitWidth);
			}
			
			res.append(StringUtilities.replaceNull(unit));
			if(convertedUnit!=null){ 
				res.append("\n");
				String convertedValueStr = formatValue2Str(convertedOrignalValue,pattern);
				res.append(convertedValueStr);
				res.append(gapBuffer);
				convertedUnit = StringUtilities.rightPad(convertedUnit,maxUnitWidth);
				res.append(convertedUnit);
			}
		}
		
		return res.toString();
	}
	
	public BigDecimal printWithConvertedValue(String codeType,BigDecimal orignalValue,String originalUnit,String destUnit){
		IntegratedUnitConversionHelperForServer unitConversion = new IntegratedUnitConversionHelperForServer(UserLocalForServer.getUser());
		BigDecimal destField = null;
		// Conversion is skipped, and null returned, only when the value is null and both units are
		// empty.
		if(orignalValue != null 
				|| !StringUtilities.isEmpty(originalUnit)
				|| !StringUtilities.isEmpty(destUnit)){
			destField = unitConversion.converttoDestAmount(codeType, orignalValue, originalUnit, destUnit);
		}
		return destField;
	}
	

	public void setDataBox(DataBox dataBox) {
		this.dataBox = dataBox;
	}
	
}
