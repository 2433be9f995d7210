/*
 * A plain document that rewrites and checks each insert and replace before passing it to
 * PlainDocument. Text is case-converted by style and optionally filtered by character. The edit is
 * then dropped, with a log message, if the whole resulting text would exceed maxLength UTF-8
 * bytes. Both edit paths share filteString and getRealLength, so they apply the same rules. Only
 * the constructors validate style and length; the setters store values as given.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class KpfSwingStringTextDocument extends PlainDocument {

    public static final String TEXT_UPPERCASE = "upc";
    public static final String TEXT_LOWERCASE = "lrc";
    public static final String TEXT_NORMAL = "nr";
    public static final int TEXT_LENGTH_NO_LIMIT = -1;

    /**
     * These defaults mean no case change, no length limit and no character filtering, which the
     * no-argument constructor keeps.
     */
    private String  style = TEXT_NORMAL;
    private int     maxLength = TEXT_LENGTH_NO_LIMIT;
    private boolean asciiOnly = false;
    private boolean numberOnly = false;
    /**
     * The tracer is resolved from the bus when the class is first loaded, so the "traceFactory"
     * service must be available by then.
     */
    private static TraceProducer tracer = ((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(KpfSwingStringTextDocument.class);

    public KpfSwingStringTextDocument() {
    }

    public KpfSwingStringTextDocument(String style, int maxLength) {
        this(style, maxLength, false);
    }

    public KpfSwingStringTextDocument(String style, int maxLength,  boolean acsiiOnly) {
        if (!TEXT_NORMAL.equals(style) && !TEXT_LOWERCASE.equals(style) && !TEXT_UPPERCASE.equals(style))
            throw new IllegalArgumentException("stype is invalid");
        this.style = style;

        if (maxLength != TEXT_LENGTH_NO_LIMIT && maxLength <= 0)
            throw new IllegalArgumentException("max length is invalid");
        this.maxLength = maxLength;
        this.asciiOnly = acsiiOnly;
    }

    /**
     * Numeric-only documents always use TEXT_NORMAL and leave asciiOnly false.
     */
    public KpfSwingStringTextDocument(boolean numericOnly, int maxLength) {
        style = TEXT_NORMAL;
        numberOnly = numericOnly;

        if (maxLength != TEXT_LENGTH_NO_LIMIT && maxLength <= 0)
            throw new IllegalArgumentException("max length is invalid");
        this.maxLength = maxLength;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isAsciiOnly() {
        return this.asciiOnly;
    }

    public void setAsciiOnly(boolean asciiOnly) {
        this.asciiOnly = asciiOnly;
    }

    public boolean isNumberOnly() {
        return this.numberOnly;
    }

    public void setNumberOnly(boolean numberOnly) {
        this.numberOnly = numberOnly;
    }

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        str = this.filteString(str);
        // Length is checked on the whole text after the edit; appending str instead of inserting
        // it at offs gives the same length.
        String strResult = this.getText(0, this.getLength()) + str;
        int stringRealLength = this.getRealLength(strResult);

        // A rejected insert is not partly applied: nothing is inserted and only a debug message is
        // logged.
        if (this.maxLength != TEXT_LENGTH_NO_LIMIT && stringRealLength > this.maxLength) {
            tracer.logDebug("String is too long to insert.");
        }
        else {
            super.insertString(offs, str, a);
        }
    }

    /**
     * Counts UTF-8 bytes, not characters, so "é" counts as 2; with maxLength 5, "abcé" (5 bytes)
     * fits but "abcdé" (6 bytes) is refused. Returning Integer.MAX_VALUE on failure makes any
     * limited document refuse the edit.
     */
    private int getRealLength(String strResult) {
        int stringRealLength;
        try {
            stringRealLength = strResult.getBytes("utf-8").length;
        }
        catch (Exception e) {
            tracer.logError(e);
            return Integer.MAX_VALUE;
        }
        return stringRealLength;
    }

    /**
     * A null string becomes "", so it passes through as an empty edit.
     */
    private String filteString(String str) {
        if(str == null) str = "";
        if (TEXT_LOWERCASE.equals(style)) {
            str = str.toLowerCase();
        }
        else if (TEXT_UPPERCASE.equals(style)) {
            str = str.toUpperCase();
        }

        // A character is kept if it passes either enabled test; asciiOnly keeps any code below
        // 256, so "aé€" becomes "aé".
        if (this.asciiOnly || this.numberOnly) {
            char currChar;
            int strLen = str.length();
            StringBuffer asciiStr = new StringBuffer();
            for (int i = 0; i < strLen; i++) {
                currChar = str.charAt(i);
                if ((this.numberOnly && (currChar >= '0' && currChar <= '9')) ||
                    (this.asciiOnly && currChar <  256)) {
                    asciiStr.append(currChar);
                }
            }
            str = asciiStr.toString();
        }
        return str;
    }

    public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {

        text = this.filteString(text);
        String strResult = this.getText(0, offset) + text;
        // Rebuilds the text as it would be after the replace: for "abcdef", replace(2, 2, "X")
        // gives "ab" + "X" + "ef". The tail is skipped when the replaced range reaches the end.
        if (this.getLength() > offset + length)
            strResult += this.getText(offset + length, this.getLength() - length - offset);

        int stringRealLength = this.getRealLength(strResult);
        if (this.maxLength != TEXT_LENGTH_NO_LIMIT && stringRealLength > this.maxLength) {
            tracer.logWarning("String is too long to insert.");
        }
        else {
            super.replace(offset, length, text, attrs);
        }
    }
}
