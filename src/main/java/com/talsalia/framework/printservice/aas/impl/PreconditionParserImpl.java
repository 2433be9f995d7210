/*
 * Checks one condition value, or an indexed list of them, against a configured from/to bound, and
 * reports any failure by throwing PrintServiceAASAppException; returning normally means the
 * condition holds. The array form of parseCondition passes each element to the single-value form.
 * The single-value form first settles the cases where a bound or the value itself is empty, then
 * hands the rest to compare, which switches on dataType to test a range, a checkbox state or a
 * string pattern. An isOpposite of 1 inverts every test, so a value that would pass fails and the
 * reverse. The class holds no state between calls.
 */
package com.talsalia.framework.printservice.aas.impl;

import com.dormerex.util.StringUtil;
import com.talsalia.framework.printservice.aas.PreconditionParser;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.mkernel.utilities.DateUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class PreconditionParserImpl implements PreconditionParser {
    /**
     * dataType picks the comparison: 1, 2 and 3 are cast to Integer, Long and BigDecimal, 4 to
     * Date, 7 is a checkbox held as an Integer, and 5 compares strings ignoring case. Any other
     * code, 0 included, goes to the %-pattern matching at the end of compare.
     */
    public void parseCondition(String conditionID, Object conditionValue, Object fromvalue, Object tovalue, Integer isOpposite, int dataType) throws PrintServiceAASAppException {
        // With no bounds the value itself is the condition: a positive condition requires it to be
        // empty or unticked, and an opposite one requires it to be present or ticked.
        if (fromvalue == null && tovalue == null){
            if (Integer.valueOf(1).equals(isOpposite)){
                if (7 == dataType){ //checkbox
                    // A checkbox counts as unticked when it is Integer 0 or null, so any other
                    // value, such as 1, passes the opposite check.
                    if (Integer.valueOf(0).equals(conditionValue) || conditionValue == null){
                        throw new PrintServiceAASAppException(conditionID + " should be selected");
                    }
                }else {
                    if (isConditionEmpty(conditionValue)){
                        throw new PrintServiceAASAppException(conditionID + " cannot be null while current value is null");
                    }

                }
            }else {
                if (7 == dataType){ //checkbox
                    // Only Integer 1 fails here, so a null or 0 checkbox passes the positive
                    // check.
                    if (Integer.valueOf(1).equals(conditionValue)){
                        throw new PrintServiceAASAppException(conditionID + " cannot be selected");
                    }
                }else {
                    if (!isConditionEmpty(conditionValue)){
                        throw new PrintServiceAASAppException(conditionID + " should be null while current value is " + conditionValue);
                    }
                }
            }
        }else if (tovalue == null){ // 结束值是null
            // With only a lower bound, an empty value fails a positive condition and passes an
            // opposite one; dataType 0 only changes the message wording.
            if (isConditionEmpty(conditionValue)){
                if (!Integer.valueOf(1).equals(isOpposite)){//0是正条件
                    if (0 == dataType){//value是文字类型
                        throw new PrintServiceAASAppException(conditionID + " should equal to " + fromvalue + " while current value is null");
                    }
                    throw new PrintServiceAASAppException(conditionID + " cannot less than " + fromvalue +" while current value is null");
                }else {//1 反条件 为null 永远都能跨过
                }

            }else {
                // A present value goes to compare, where a lone lower bound is inclusive: from 10
                // accepts 10 and 11 but rejects 9.
                compare(conditionID, conditionValue, fromvalue, tovalue, dataType, isOpposite);
            }
        }
        else if (fromvalue == null){ // start值是null
            // With only an upper bound, an empty value passes a positive condition and fails an
            // opposite one, for checkboxes and other types alike; the two branches differ only in
            // their message.
            if (isConditionEmpty(conditionValue)){
                if (7 == dataType){ //checkbox
                    if (Integer.valueOf(1).equals(isOpposite)){//反条件 设条件值为null 不能跨过
                        throw new PrintServiceAASAppException(conditionID + " must be selected" );
                    }
                }else {
                    //正条件 设条件值为null 能够跨过 实际没抛异常
                    if (Integer.valueOf(1).equals(isOpposite)){//反条件
                        throw new PrintServiceAASAppException(conditionID + " cannot less than " + tovalue +" while current value is null");
                    }
                }
            }else {
                // In compare a lone upper bound is exclusive: with tovalue 10, a value of 9 is in
                // range but 10 is not.
                compare(conditionID, conditionValue, fromvalue, tovalue, dataType, isOpposite);
            }
        }
        else { // 普通情况
            if (!isConditionEmpty(conditionValue)){ //有选择值
                if (0 != dataType){// 文字类型以外才检查起始值和结束值的范围
                // Rejects a reversed scope, such as from 20 to 10, before any comparison runs.
                validateFromToValue(conditionID, fromvalue, tovalue, dataType);
            }
                compare(conditionID, conditionValue, fromvalue, tovalue, dataType, isOpposite);
            }else {//没有条件值
                // With both bounds set and no value, a positive checkbox fails only when fromvalue
                // is 1, and every other positive type fails outright; an opposite checkbox fails
                // only when fromvalue is 0, and other opposite types pass.
                if (!Integer.valueOf(1).equals(isOpposite)){//正条件
                    if (7 == dataType) { //checkbox
                        if (Integer.valueOf(1).equals(fromvalue)){
                            throw new PrintServiceAASAppException(conditionID + " should be " + fromvalue);
                        }
                    }else {
                        throw new PrintServiceAASAppException(conditionID + " should be within " + fromvalue + " and " + tovalue);
                    }
                } else {//反条件
                    if (7 == dataType){ //checkbox
                        if (Integer.valueOf(0).equals(fromvalue)){
                            throw new PrintServiceAASAppException(conditionID + " cannot be " + fromvalue );
                        }
                    }
                }

            }
        }
    }

    /**
     * Requires a non-empty id and three arrays of equal length, paired by index; anything else is
     * rejected before any element is checked. Zero-length arrays run no iteration and pass.
     */
    public void parseCondition(String conditionID, Object[] conditionValues, Object[] fromValues, Object[] toValues, Integer isOpposite, Integer isFullMatch, int dataType) throws PrintServiceAASAppException {
        if (StringUtils.isNotEmpty(conditionID)
                && conditionValues != null
                && fromValues != null
                && toValues != null
                && conditionValues.length == fromValues.length
                && conditionValues.length == toValues.length) {
            // Set after an element passes. When isFullMatch is not 1, a pass returns at once, so
            // the flag only matters in full-match mode.
            boolean atLeastOneMatch = false;
            for (int i = 0; i < conditionValues.length; i++) {
                Object conditionValue = conditionValues[i];
                try {
                    this.parseCondition(conditionID, conditionValue, fromValues[i], toValues[i], isOpposite, dataType);
                    atLeastOneMatch = true;
                    // Any-match mode: the first passing element ends the whole check successfully.
                    if (Integer.valueOf(1).equals(isFullMatch) == false) {
                        return;
                    }
                } catch (PrintServiceAASAppException e) {
                    // In full-match mode the first failure ends the check. Otherwise failures are
                    // swallowed until the last element, whose exception is rethrown wrapped.
                    // Example with isFullMatch 0: fail, fail, pass returns normally at the third
                    // element, while fail, fail, fail throws the third failure.
                    if (Integer.valueOf(1).equals(isFullMatch) || (atLeastOneMatch == false && i == conditionValues.length - 1)) {
                        throw new PrintServiceAASAppException(e);
                    }
                }
            }
        } else {
            throw new PrintServiceAASAppException(conditionID + " Invalid condition value size");
        }
    }

    /**
     * Checks only that fromvalue is not greater than tovalue, and only for types 1 to 4; equal
     * bounds are accepted. The casts assume the bound objects match dataType, so a mismatched type
     * raises ClassCastException.
     */
    private void validateFromToValue(String conditionID, Object fromvalue, Object tovalue, int dataType) throws PrintServiceAASAppException { // 输入项正确性检查
        if (fromvalue != null && tovalue != null) {
            if (1 == dataType) {//VALUETYPE.NUMBER.getId())
                if (((Integer) fromvalue).intValue() > ((Integer) tovalue).intValue()) {
                    throw new PrintServiceAASAppException(conditionID + " Invalid value scope");
                }
            } else if (2 == dataType) {//VALUETYPE.CURRENCY.getId())
                if (((Long) fromvalue).longValue() > ((Long) tovalue).longValue()) {
                    throw new PrintServiceAASAppException(conditionID + " Invalid value scope");
                }
            } else if (3 == dataType) {
                // compareTo yields 1 only when fromvalue is numerically larger, so bounds of 1.0
                // and 1.00 count as equal and pass.
                if (((BigDecimal) fromvalue).compareTo((BigDecimal) tovalue) == 1) {
                    throw new PrintServiceAASAppException(conditionID + " Invalid value scope");
                }
            } else if (4 == dataType) { //VALUETYPE.DATE.getId
                // Both bounds go through DateUtilities.formateDateWithoutTime before their
                // millisecond values are compared.
                Date fromDate = fromvalue != null ? DateUtilities.formateDateWithoutTime(((Date) fromvalue)) : null;
                Date toDate = tovalue != null ? DateUtilities.formateDateWithoutTime(((Date) tovalue)) : null;
                if (fromDate.getTime() > toDate.getTime()) {
                    throw new PrintServiceAASAppException(conditionID + " Invalid value scope");
                }
            }
        }

    }

    /**
     * Reached only with at least one non-null bound. For types 1 to 4 the range is value < to with
     * only an upper bound, value >= from with only a lower bound, and from <= value <= to with
     * both. A value in range fails only an opposite condition, and a value out of range fails only
     * a positive one.
     */
    private void compare(String conditionID, Object condValue, Object fromvalue, Object tovalue, int dataType, Integer opposite) throws PrintServiceAASAppException {
        if (1 == dataType) {//VALUETYPE.NUMBER.getId())
            // Example with from 5 and to 10: a value of 10 is in range and passes a positive
            // condition, while 11 is out and throws; with opposite 1 the outcomes swap.
            if ((fromvalue == null && ((Integer) condValue).intValue() < ((Integer) tovalue).intValue()) // 结束值有代入
                    || (tovalue == null && ((Integer) condValue).intValue() >= ((Integer) fromvalue).intValue())// 起始值有代入
                    || (fromvalue != null && tovalue != null && ((Integer) condValue).intValue() >= ((Integer) fromvalue).intValue() && ((Integer) condValue).intValue() <= ((Integer) tovalue).intValue())) {//起始值和结束值都有代入
                if (Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, true));
                }
            } else {
                if (!Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, false));
                }
            }
        } else if (7 == dataType) {// checkbox
            // A checkbox matches when it equals fromvalue, or, with no fromvalue, when it is
            // Integer 0. The intValue call relies on condValue being a non-empty Integer, which
            // the callers' emptiness check ensures before compare.
            if ((fromvalue != null && ((Integer) condValue).intValue() == ((Integer) fromvalue).intValue()) || (fromvalue == null && Integer.valueOf(0).equals(condValue) )) {
                if (Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(conditionID + " should not equal to " + fromvalue);
                }
            } else {
                if (!Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(conditionID +" should equal to " + fromvalue);
                }
            }
        } else if (2 == dataType) { //VALUETYPE.CURRENCY.getId()
            if ((fromvalue == null && (((Long) condValue).longValue() < ((Long) tovalue).longValue()))
                    || (tovalue == null && (((Long) condValue).longValue() >= ((Long) fromvalue).longValue()))
                    || (fromvalue != null && tovalue != null && (((Long) condValue).longValue() >= ((Long) fromvalue).longValue()) && (((Long) condValue).longValue() <= ((Long) tovalue).longValue()))) {
                if (Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, true));
                }
            } else {
                if (!Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, false));
                }
            }
        } else if ( 3 == dataType) {
            if ((fromvalue == null && (((BigDecimal) condValue).compareTo((BigDecimal) tovalue) == -1))
                    || (tovalue == null && (((BigDecimal) condValue).compareTo((BigDecimal) fromvalue) >= 0))
                    || (fromvalue != null && tovalue != null && (((BigDecimal) condValue).compareTo((BigDecimal) fromvalue) >= 0) && (((BigDecimal) condValue).compareTo((BigDecimal) tovalue) <= 0))) {
                if (Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, true));
                }
            } else {
                if (!Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, false));
                }
            }
        } else if (5 == dataType) { //"VALUETYPE.STRING.getId()
            // Uses the single configured bound, preferring fromvalue; the match ignores case, so
            // "Abc" equals "aBC".
            Object destValue = fromvalue != null ? fromvalue : tovalue;
            if (condValue.toString().equalsIgnoreCase(destValue.toString())) { //条件值和ISS中的值相同
                if (Integer.valueOf(1).equals(opposite)) { // 反选
                    throw new PrintServiceAASAppException(conditionID + " cannot be " + destValue);
                } else {// 正选
                }
            } else { //条件值和ISS中的值不相同
                if (Integer.valueOf(1).equals(opposite)) { // 反选
                } else {// 正选
                    throw new PrintServiceAASAppException(conditionID + " should be  " + destValue);
                }
            }
        } else if (4 == dataType) { //VALUETYPE.DATE.getId()
            Date condDate = (Date) condValue;
            // Only the bounds pass through DateUtilities.formateDateWithoutTime; condValue is
            // compared by its own getTime value as given.
            Date fromDate = fromvalue != null ? DateUtilities.formateDateWithoutTime(((Date) fromvalue)) : null;
            Date toDate = tovalue != null ? DateUtilities.formateDateWithoutTime(((Date) tovalue)) : null;
            if ((fromDate == null && (condDate.getTime() < toDate.getTime())) // 结束值有代入
                    || (toDate == null && (condDate.getTime() >= fromDate.getTime())) // 起始值有代入
                    || (fromDate != null && toDate != null && (condDate.getTime() >= fromDate.getTime()) && (condDate.getTime() <= toDate.getTime()))) {//起始值和结束值都有代入
                if (Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, true));
                }
            } else {
                if (!Integer.valueOf(1).equals(opposite)) {
                    throw new PrintServiceAASAppException(valueOutOfRangeMessage(conditionID, (Comparable) fromvalue, (Comparable) tovalue, true, false));
                }
            }
        } else {//String类型
            // Reads the bound as a pattern with % wildcards at its ends, tried in order: both
            // ends, leading only, trailing only, neither. Each test is case-sensitive, unlike
            // dataType 5.
            Object destValue = fromvalue != null ? fromvalue : tovalue;
            if (destValue.toString().startsWith("%") && destValue.toString().endsWith("%")) {//包含setupValue
                // Strips both percent signs, so "%abc%" tests whether the value contains "abc";
                // "%%" leaves an empty string, which every value contains.
                String setupValue = destValue.toString().substring(1, destValue.toString().length() - 1);
                if (condValue.toString().indexOf(setupValue) != -1) { //条件值包含setupValue
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                        throw new PrintServiceAASAppException(conditionID + " cannot like " + setupValue);
                    } else {// 正选
                    }
                } else { //条件值不包含setupValue
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                    } else {// 正选
                        throw new PrintServiceAASAppException(conditionID + " should like " + setupValue);
                    }
                }
            } else if (destValue.toString().startsWith("%") && destValue.toString().length() > 1) { //以setupValue结束
                // A leading % only: "%bc" requires the value to end with "bc".
                String setupValue = destValue.toString().substring(1);
                if (condValue.toString().endsWith(setupValue)) {
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                        throw new PrintServiceAASAppException(conditionID + " cannot end with " + setupValue);
                    } else {// 正选
                    }
                } else { //条件值不以setupValue结束
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                    } else {// 正选
                        throw new PrintServiceAASAppException(conditionID + " should end with " + setupValue);
                    }
                }
            } else if (destValue.toString().endsWith("%") && destValue.toString().length() > 1) {//以setupValue开始
                // A trailing % only: "ab%" keeps "ab", and the value must start with it.
                String setupValue = destValue.toString().substring(0, destValue.toString().length() - 1);
                if (condValue.toString().startsWith(setupValue)) {
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                        throw new PrintServiceAASAppException(conditionID + " cannot start with " + setupValue);
                    } else {// 正选
                    }
                } else { //条件值不以setupValue开始
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                    } else {// 正选
                        throw new PrintServiceAASAppException(conditionID + " should start with " + setupValue);
                    }
                }
            } else if (!destValue.toString().endsWith("%") && !destValue.toString().startsWith("%")) { //等于setupValue
                // With no % at either end, the value's string form must equal the bound exactly.
                String setupValue = destValue.toString();
                if (condValue.toString().equals(setupValue)) {
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                        throw new PrintServiceAASAppException(conditionID + " cannot equal to " + setupValue);
                    } else {// 正选
                    }
                } else { //条件值和setupValue不相同
                    if (Integer.valueOf(1).equals(opposite)) { // 反选
                    } else {// 正选
                        throw new PrintServiceAASAppException(conditionID + " should equal to " + setupValue + " while current value is " + condValue);
                    }
                }

            }
        }

    }

    /**
     * Treats null, and anything StringUtil.isEmpty reports as empty, as no value. parseCondition
     * uses the result to choose between the empty-value rules and compare.
     */
    private boolean isConditionEmpty(Object conditionValue) {
        boolean conditionEmpty = true;
        if (conditionValue != null && StringUtil.isEmpty(conditionValue) == false) {
            conditionEmpty = false;
        }
        return conditionEmpty;
    }

    /**
     * Builds the range failure text from whichever bounds are present, and returns conditionID
     * alone when both are null. Every caller here passes true for dateValue, so the operator word
     * is "earlier".
     */
    private String valueOutOfRangeMessage(String conditionID, Comparable fromvalue, Comparable tovalue, boolean dateValue, boolean opposite) {
        String message = conditionID;
        String compareOperator = "less";
        if (dateValue) {
            compareOperator = "earlier";
        }
        // In opposite mode a lone lower bound gives "should earlier than" and a lone upper bound
        // gives "should not earlier than"; the positive branch below reverses which bound takes
        // "not".
        if (opposite) {
            if (fromvalue != null && tovalue == null) {
                message += " should " + compareOperator + " than " + fromvalue;
            } else if (fromvalue == null && tovalue != null) {
                message += " should not " + compareOperator + " than " + tovalue;
            } else if (fromvalue != null && tovalue != null) {
                message += " should not between " + fromvalue + " and " + tovalue;
            }
        } else {
            if (fromvalue == null && tovalue != null) {
                message += " should " + compareOperator + " than " + tovalue;
            } else if (fromvalue != null && tovalue == null) {
                message += " should not " +  compareOperator + " than " + fromvalue;
            } else if (fromvalue != null && tovalue != null) {
                message += " should not between " + fromvalue + " and " + tovalue;
            }
        }
        return message;
    }
}
