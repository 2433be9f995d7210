/*
 * Swing document that filters typed or pasted text so the field holds only a number within the
 * digit limits of a NumberFormat. insertString checks each character by replaying the insertion on
 * a copy of the text, and it rejects the whole insert if any character fails. haveDot and haveSign
 * record whether a decimal separator or a sign is present, and they carry over between
 * insertString and remove. setIgnorePattern(true) bypasses every check.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 针对数字文本框的显示，通过Document 配合实现。
 * <p/>
 * 输入判断：
 * 仅可以输入数字，如果允许小数那么小数只能入一个点
 * 如果允许负数，那么负号只能输入一个，且必须都第一个位置。
 * <p/>
 * <p/>
 * 输入、修改、粘贴数字都必须按照构造函数指定的格式来进行控制输入。
 */
public class KpfSwingNumericDocument extends PlainDocument {

    private boolean haveDot = false;
    private boolean haveSign = false;
    private boolean ignorePattern = false;

    private NumberFormat numberFormat;

    public KpfSwingNumericDocument(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    public void setNumberFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    /**
     * Takes the separator from the format's own symbols when it is a DecimalFormat; other
     * NumberFormat types fall back to '.'.
     */
    private char getDecimalSeparator() {
        if (numberFormat instanceof DecimalFormat) {
            return ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator();
        } else {
            return '.';
        }
    }

    private char getMinusSign() {
        if (numberFormat instanceof DecimalFormat) {
            return ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getMinusSign();
        } else {
            return '-';
        }

    }


    public void insertString(int offs, String insertText, AttributeSet attributes) throws BadLocationException {
        if (ignorePattern) {
            super.insertString(offs, insertText, attributes);
        } else {
            if (insertText == null) return;
            char[] number = insertText.toCharArray();
            String currText = "";
            // On non-empty text this step only ever sets the flags to true; clearing them is left
            // to remove.
            if (getLength() > 0) {
                currText = getText(0, getLength());
                if (currText.indexOf(getDecimalSeparator()) != -1) {
                    haveDot = true;
                }
                if (currText.indexOf('+') != -1 || currText.indexOf(getMinusSign()) != -1) {
                    haveSign = true;
                }
            } else {
                currText = "";
                haveDot = false;
                haveSign = false;
            }
            for (int i = 0; i < number.length; i++) {
                char currChar = number[i];
                int absOffs = offs + i; //输入的绝对位置

                int maxIntegerLen = numberFormat.getMaximumIntegerDigits();//最大整数
                int maxFractionLen = numberFormat.getMaximumFractionDigits();//最大小数点位数
                if (absOffs == 0) {//输入的第一个数字
                    if (!((currChar >= '0' && currChar <= '9') || currChar == getMinusSign() || currChar == '+' || currChar == getDecimalSeparator())) {
                        // A rejected character discards the entire insert, so pasting "12a"
                        // inserts nothing rather than "12".
                        return;
                    }
                } else {//输入的非第一个数字，仅仅允许数字和小数点
                    if (!((currChar >= '0' && currChar <= '9') || currChar == getDecimalSeparator())) {
                        return;
                    }
                }
                if ((haveDot || numberFormat.getMaximumFractionDigits() == 0) && currChar == getDecimalSeparator()) { //如果只能整数或者已经存在小数点，则小数点不能在输入
                    return;
                }
                if (haveSign && (currChar == '+' || currChar == getMinusSign())) {
                    return;
                }
                //判断整数位
                int dotIndex = -1;
                if (haveDot) {
                    dotIndex = currText.indexOf(getDecimalSeparator());
                } else {
                    dotIndex = currText.length();
                }
                // With a sign present the limit grows by one, since dotIndex counts the sign
                // character as well.
                if (haveSign) maxIntegerLen++;
                if (absOffs <= dotIndex) { //表示正在修改整数位
                    // Example: with 3 integer digits allowed and the text "123", typing 4 at
                    // offset 3 is rejected, but the decimal separator is accepted there.
                    if (dotIndex >= maxIntegerLen) { //当前输入已经达到最大长度
                        if (absOffs > 0) {
                            //非头输入非小数点则提示超位错误
                            if (currChar != getDecimalSeparator()) {
                                return;
                            }
                        } else {//输入的为头字符，则非法、小数点、负号，则会出现超位错误
                            if ((!(currChar == '+' || currChar == getMinusSign() || currChar == getDecimalSeparator()))) {
                                return;
                            }
                        }
                    }
                } else { //正在修改小数位
                    // The span from the separator onward includes the separator itself. With 2
                    // fraction digits, "1.23" gives 4 - 1 = 3, which reaches the limit, so a third
                    // fraction digit is rejected.
                    if ((currText.length() - dotIndex >= maxFractionLen + 1)) {
                        return;
                    }
                }
                if (currChar == getDecimalSeparator()) {
                    haveDot = true;
                }
                if ((currChar == '+' || currChar == getMinusSign())) {
                    haveSign = true;
                }
                // Applies the character to the working copy, so the next character of a paste is
                // checked against the text as it would then stand.
                currText = currText.substring(0, absOffs) + number[i] + currText.substring(absOffs);
            }
            // Reached only after every character has passed.
            super.insertString(offs, new String(number), attributes);
        }
    }

    public void remove(int offs, int len) throws BadLocationException {
        super.remove(offs, len);
        if (getLength() > 0) {
            String text = getText(0, getLength());
            // Checks the literal '.', '+' and '-' characters and clears a flag once its character
            // is gone, which insertString alone would not do on non-empty text.
            if (text.indexOf(".") == -1) {
                haveDot = false;
            }
            if (text.indexOf("+") == -1 && text.indexOf("-") == -1) {
                haveSign = false;
            }
        } else {
            haveDot = false;
            haveSign = false;
        }
    }


    public void setIgnorePattern(boolean ignorePattern) {
        this.ignorePattern = ignorePattern;
    }
}
