/*
 * A numeric text field that keeps a Number model (currValue) beside the text it shows and switches
 * between an editable raw form and a formatted display form. setPattern builds a NumberFormat and
 * a matching KpfSwingNumericDocument; the document and the format are shared by the focus handler,
 * formatValue and the parsers. When grouping or currency is on, the focus listener shows the raw
 * value on focus gain and, on focus loss, parses the text into currValue and redraws it formatted.
 * Otherwise getDataValue parses the text on every call. ValueInputVerifier checks the typed text
 * against the optional minimum and maximum.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * 数字输入/显示框
 */
public class KpfSwingNumericTextBox extends JFormattedTextField implements KpfBaseDataWidget, KpfSwingFocusEventHandleWidget {
    /**
     * The number behind the text, or null when the box is empty. In grouping or currency mode only
     * the focus listener, setDataValue and setCurrValue change it, so while the box has focus the
     * text can run ahead of this value.
     */
    protected Number currValue = null;
    /**
     * Inclusive upper bound, read only by ValueInputVerifier; null means no upper bound.
     */
    protected BigDecimal maxValue = null;
    /**
     * Inclusive lower bound, read only by ValueInputVerifier; null means no lower bound.
     */
    protected BigDecimal minValue = null;
    /**
     * Display format. Its maximum fraction digits also set the scale of parsed and assigned
     * BigDecimals, and decide whether untyped input becomes an integer type.
     */
    protected NumberFormat currFormat = null;
    //焦点管理
    private KpfSwingFocusWrapper focusWrapper;
    //格式管理
    protected KpfSwingNumericDocument document;
    private Map parameters;

    /**
     * 输入模式
     */
    //输入值类型，默认类型值为-1
    private int valueType = -1;
    /**
     * 是否启用千分位表示，true表示启用
     */
    private boolean groupingUsed;
    /**
     * 是否为货币型
     */
    private boolean currency;
    private Locale locale;
    /**
     * Key under which numericFocusAdapter is registered in the focus wrapper and later removed
     * from it.
     */
    private static final int NUMERIC_FOCUS_EVENT = -4;

    /**
     * Values for setValueType; when one is set, refreshCurrentValue parses the text into that
     * exact Number type.
     */
    public static final int LONG = 1;
    public static final int INTEGER = 2;
    public static final int BIGDECIMAL = 3;

    //数字模式下的焦点事件处理
    private FocusListener numericFocusAdapter = new FocusListener() {
        // Shows the unformatted value so the user edits plain digits rather than group separators
        // or a currency sign.
        public void focusGained(FocusEvent e) {
            document.setIgnorePattern(false);
            if (currValue != null) {//根据当前格式显示原始值
                String currValueStr = currValue.toString();

                // toString always uses '.', so it is swapped for the locale's separator: a
                // BigDecimal 1234.50 shows as "1234,50" where the separator is a comma.
                if (currFormat instanceof DecimalFormat) {
                    currValueStr = currValueStr.replace('.', ((DecimalFormat) currFormat).getDecimalFormatSymbols().getDecimalSeparator());
                }
                setText(currValueStr);
            } else {
                setText("");
            }
        }

        // Parses before reformatting; if the order were reversed, the formatted text would be
        // parsed instead of what the user typed.
        public void focusLost(FocusEvent e) {
            refreshCurrentValue(getText());
            formatValue();
        }
    };
    /**
     * Background chosen through setInitBkgColor; white until that is called.
     */
    private Color initBkgColor = Color.white;

    //~ Constructors--------------------------------------------------------

    /**
     * 内部基本构造器
     */
    public KpfSwingNumericTextBox() {
        // No locale, no currency, no grouping; the -1 digit limits are passed unchanged to
        // NumericFormatUtilities.
        init(null, false, false, -1, 0, -1, 0);
    }

    /**
     * 最简单构造器，适用于默认格式
     * 如 1,234,567.89
     * 或者 1,234,567
     *
     * @param currency  是否为货币型，如果isCurrency=true,"￥" 1,234,567.89
     * @param isInteger 是否是整数,value 值是否为整数格式例如 true : 1,234,567;   false : 1,234.89
     */
    public KpfSwingNumericTextBox(boolean currency, boolean isInteger) {
        // For integers the maximum and minimum fraction digits are both 0, so refreshCurrentValue
        // produces Integer or Long instead of BigDecimal.
        this.init(null, currency, false, -1, 0, isInteger ? 0 : -1, isInteger ? 0 : -1);
    }

    /**
     * 构造器
     * 根据本地环境生成显示格式
     *
     * @param maxIntegerDigits 整数最大位数
     * @param maxFractionDigits 小数最大位数 对于整数格式请设定为0
     */
    public KpfSwingNumericTextBox(int maxIntegerDigits, int maxFractionDigits) {
        init(null, false, false, maxIntegerDigits, 0, maxFractionDigits, 0);
    }

    /**
     * 构造器
     * 根据本地环境生成显示格式
     *
     * @param maxIntegerDigits 整数最大位数
     * @param maxFractionDigits 小数最大位数 对于整数格式请设定为0
     * @param groupingUsed 是否分组
     */
    public KpfSwingNumericTextBox(int maxIntegerDigits, int maxFractionDigits, boolean groupingUsed) {
        init(null, false, groupingUsed, maxIntegerDigits, 0, maxFractionDigits, 0);
    }

    /**
     * 构造器
     * 根据本地环境生成显示格式
     *
     * @param maxIntegerDigits 整数最大位数
     * @param maxFractionDigits 小数最大位数 对于整数格式请设定为0
     * @param groupingUsed 是否分组
     * @param currency 是否为货币型
     */
    public KpfSwingNumericTextBox(int maxIntegerDigits, int maxFractionDigits, boolean groupingUsed, boolean currency) {
        init(null, currency, groupingUsed, maxIntegerDigits, 0, maxFractionDigits, 0);
    }

    /**
     * 构造器
     * 根据本地环境生成显示格式
     *
     */
    public KpfSwingNumericTextBox(Locale locale, int maxIntegerDigits, int maxFractionDigits, boolean groupingUsed, boolean currency) {
        init(locale, currency, groupingUsed, maxIntegerDigits, 0, maxFractionDigits, 0);
    }


    //~ Methods-------------------------------------------------------------
    /**
     * 根据输入设置格式
     * @param currency
     * @param groupingUsed
     * @param maxIntegerDigits
     * @param minIntegerDigits
     * @param maxFractionDigits
     * @param minFractionDigits
     */
    public void setPattern(Locale locale, boolean currency, boolean groupingUsed, int maxIntegerDigits, int minIntegerDigits,
            int maxFractionDigits, int minFractionDigits) {
        // A null locale falls back to the assistant manager's locale, and that resolved locale is
        // the one stored in this.locale.
        if (locale == null) {
            locale = KpfSwingContextManager.getAssistantManager().getLocale();
        }

        this.currency = currency;
        this.groupingUsed = groupingUsed;
        this.locale = locale;

        // Every call builds the format from the given locale, currency, grouping and digit limits.
        currFormat = NumericFormatUtilities.getNumberFormat(locale, currency, groupingUsed,
                    maxFractionDigits, minFractionDigits, maxIntegerDigits, minIntegerDigits);

        // Each call installs a new document bound to the new format, so the document's checks
        // always follow the current pattern.
        document = new KpfSwingNumericDocument(currFormat);
        setDocument(document);

        // Either flag makes the displayed text differ from the raw number, so the raw/formatted
        // switch on focus is needed.
        if (groupingUsed || currency) {
            getFocusWrapper().registerFocusListener(NUMERIC_FOCUS_EVENT, numericFocusAdapter);
        }
    }

    /**
     * 初始化依据formatter生成document
     * @param locale 区域环境
     * @param currency 是否为货币型
     * @param groupingUsed 是否分组
     * @param maxIntegerDigits 整数位最大位数
     * @param minIntegerDigits 整数位最小位数
     * @param maxFractionDigits 小数位最大位数
     * @param minFractionDigits 小数位最小位数
     */
    private void init(Locale locale, boolean currency, boolean groupingUsed, int maxIntegerDigits, int minIntegerDigits,
            int maxFractionDigits, int minFractionDigits) {
        this.locale = locale;
        this.setPattern(locale, currency, groupingUsed,
                maxIntegerDigits, minIntegerDigits, maxFractionDigits, minFractionDigits);

        // Runs the bounds and number check on the text before focus may leave the box.
        this.setInputVerifier(new ValueInputVerifier());
        this.setHorizontalAlignment(JTextField.RIGHT);

        if (groupingUsed || currency) {
            // 取得格式化后的结果串后，在焦点退出时
            getFocusWrapper().registerFocusListener(NUMERIC_FOCUS_EVENT, numericFocusAdapter);
        }
    }

    /**
     * In grouping or currency mode the text may be formatted and cannot be parsed directly, so the
     * value kept by the focus listener is returned.
     */
    public Object getDataValue() {
        if (groupingUsed || currency) {
            return currValue;
        } else {
            // Plain mode: the text is raw digits, so it is parsed afresh on each read.
            refreshCurrentValue(getText());
            return currValue;
        }
    }

    /**
     * 设置显示值
     */
    public void setDataValue(Object value) {
        if (value == null) {
            setText("");
            currValue = null;
        } else {
            currValue = (Number) value;

            // Only BigDecimal is rounded: with two fraction digits, 2.345 becomes 2.35, while
            // Integer and Long values are kept as given.
            if (currValue instanceof BigDecimal) {
                // 按当前格式的小数位数四舍五入
                currValue = ((BigDecimal) currValue).setScale(currFormat.getMaximumFractionDigits(), BigDecimal.ROUND_HALF_UP);
            }

            formatValue();
        }
    }

    /**
     * Writes currValue as formatted text, or empty text when it is null.
     */
    private void formatValue() {
        // The pattern check is switched off so that the document accepts group separators and
        // currency signs that the user could not type, then switched back on for user input.
        document.setIgnorePattern(true);

        if (currValue != null) {
            setText(currFormat.format(currValue));
        } else {
            setText("");
        }

        document.setIgnorePattern(false);
    }

    /**
     * 根据参数值，设置自己的值
     *
     * @param strText
     */
    private void refreshCurrentValue(String strText) {
        try {
            // An explicit type wins. For example, with LONG, "42" becomes Long 42, and with
            // BIGDECIMAL it goes through getDecimalValue.
            if (valueType != -1) { //valueType不是-1，说明被指定了类型数据。
                if (StringUtils.isEmpty(strText)) { // 空值
                    currValue = null;
                } else {
                    if (LONG == valueType) {//		LONG
                        currValue = new Long(strText);				//Long
                    } else if (INTEGER == valueType) { //		INTEGER
                        currValue = new Integer(strText);	//Integer
                    } else if (BIGDECIMAL == valueType) { //	bigdecimal
                        currValue = this.getDecimalValue(strText);	//BigDecimal
                    }
                }
            } else { //valueType是-1，说明，没有指定类型默认去maxFractionDigits判断它是什么类型。
                if (StringUtils.isEmpty(strText)) { // 空值
                    currValue = null;
                } else {
                    int maxFractionDigits = currFormat.getMaximumFractionDigits(); // 取得小数部分最大位数
                    int maxIntegerDigits = currFormat.getMaximumIntegerDigits(); // 取得整数部分最大位数

                    // With no type, the format chooses: zero fraction digits and more than 5
                    // integer digits give a Long (for example 9 digits), up to 5 digits give an
                    // Integer, and any fraction digits give a BigDecimal.
                    if (maxFractionDigits == 0) { // 整数
                        if (maxIntegerDigits > 5) { // 大于5位数，不转成int
                            currValue = new Long(strText);
                        } else {
                            currValue = new Integer(strText);
                        }
                    }
                    // 小数
                    else {
                        currValue = getDecimalValue(strText);
                    }
                }
            }
        } catch (NumberFormatException e) { // 不是number
            // Text that is not a number sets the value to BigDecimal 0 instead of keeping the old
            // value.
            currValue = new BigDecimal("0");
        }
    }

    /**
     * 通过给定的字符串取得Decimal值
     * 例如 字符串为"3.5",格式化数字小数部分位数取一位则返回BigDecimal的3.5
     * @param strText 给定的要转化为数字的字符串
     * @return 返回Decimal或者BigDecimal的值
     */
    private Number getDecimalValue(String strText) {
        int maxFractionDigits = currFormat.getMaximumFractionDigits();
        if (currFormat instanceof DecimalFormat) {
            // The locale's decimal separator is turned into '.', which BigDecimal requires: "3,5"
            // becomes "3.5" when the separator is a comma.
            strText = strText.replace(((DecimalFormat) currFormat).getDecimalFormatSymbols().getDecimalSeparator(), '.');
        }
        BigDecimal _value = new BigDecimal(strText);
        try {
            // Rounds half up to the format's fraction digits: with one digit "3.46" gives 3.5, and
            // with two digits "3.5" gives 3.50.
            _value = _value.setScale(maxFractionDigits, BigDecimal.ROUND_HALF_UP);
        } catch (ArithmeticException e) {
        }

        return _value;
    }

    /**
     * 设置输入/显示的值类型
     *
     * @param valueType
     */
    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setParameters(Map parameters) {
        this.parameters = parameters;
    }

    public Map getParameters() {
        return parameters;
    }

    /**
     * 取得焦点包装器
     *
     * @return focusWrapper
     */
    public KpfSwingFocusWrapper getFocusWrapper() {
        // Created once, on first use, and added as this field's own focus listener, so every call
        // shares one wrapper.
        if (focusWrapper == null) {
            focusWrapper = new KpfSwingFocusWrapper();
            addFocusListener(focusWrapper);
        }

        return focusWrapper;
    }

    public Number getCurrValue() {
        return currValue;
    }

    public void setCurrValue(Number currValue) {
        this.currValue = currValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setInitBkgColor(Color bkgColor) {
        this.initBkgColor = bkgColor;
        this.setBackground(this.initBkgColor);
    }

    public Color getInitBkgColor() {
        return initBkgColor;
    }

    public NumberFormat getCurrFormat() {
        return currFormat;
    }

    public boolean isGroupingUsed() {
        return groupingUsed;
    }

    public void setGroupingUsed(boolean groupingUsed) {
        // Does nothing unless the flag actually changes.
        if (this.groupingUsed != groupingUsed) {
            this.groupingUsed = groupingUsed;

            NumericFormatUtilities.refreshPattern(currFormat, this.currency, this.groupingUsed,
                    currFormat.getMaximumFractionDigits(), currFormat.getMaximumIntegerDigits(),
                    currFormat.getMinimumIntegerDigits());

            if (this.groupingUsed) {
                getFocusWrapper().registerFocusListener(NUMERIC_FOCUS_EVENT, numericFocusAdapter);
            } else {
                // The listener is removed only when currency is also off, because either flag
                // needs it.
                if (!this.currency) {
                    getFocusWrapper().removeFocusListener(NUMERIC_FOCUS_EVENT);
                }
            }
        }
    }

    public boolean isCurrency() {
        return currency;
    }

    public void setCurrency(boolean currency) {
        // The new format keeps the old maximum fraction digits. Grouping and the integer digit
        // limits are applied again afterwards through refreshPattern.
        if (this.currency != currency) {
            // 重新初始化数据域
            currFormat = NumericFormatUtilities.getNumberFormat(this.locale, currency, currFormat.getMaximumFractionDigits());
            this.currency = currency;

            NumericFormatUtilities.refreshPattern(currFormat, this.currency, this.groupingUsed,
                    currFormat.getMaximumFractionDigits(), currFormat.getMaximumIntegerDigits(),
                    currFormat.getMinimumIntegerDigits());

            // The existing document is pointed at the new format rather than replaced, so the
            // document object stays the same.
            document.setNumberFormat(currFormat);

            if (this.currency) {
                getFocusWrapper().registerFocusListener(NUMERIC_FOCUS_EVENT, numericFocusAdapter);
            } else {
                if (!this.groupingUsed) {
                    getFocusWrapper().removeFocusListener(NUMERIC_FOCUS_EVENT);
                }
            }
        }
    }

    /**
     * Accepts empty text, or text that parses as a BigDecimal within the inclusive minimum and
     * maximum; anything else returns false.
     */
    class ValueInputVerifier extends InputVerifier {
        /**
         * 数字输入验证
         *
         * @param input 验证的源数据
         *
         * @return boolean 是否通过验证
         */
        public boolean verify(JComponent input) {
            String text = getText();

            //如果为空也是合法的
            if ((text == null) || (text.length() == 0)) {
                // Empty input stands for a null value and is always allowed.
                return true;
            } else {
                // BigDecimal可能抛出NumberFormatException
                try {
                    /** DecimalFormat时要特殊变换，将小数点还原 */
                    if (currFormat instanceof DecimalFormat) {
                        // Example: with a comma separator, "12,5" becomes "12.5" before parsing.
                        // Text that still holds group separators or a currency sign fails to parse
                        // and is rejected.
                        text = text.replace(((DecimalFormat) currFormat).getDecimalFormatSymbols().getDecimalSeparator(), '.');
                    }

                    BigDecimal verifierValue = new BigDecimal(text);

                    // BigDecimal.compareTo returns -1, 0 or 1, so this holds when minValue <=
                    // value <= maxValue; a missing bound is skipped.
                    return ((minValue == null) || (verifierValue.compareTo(minValue) != -1)) &&
                    ((maxValue == null) || (verifierValue.compareTo(maxValue) != 1));
                } catch (NumberFormatException e) {
                    return false; // JComponent stays focused and beeps.
                }
            }
        }
    }
}
