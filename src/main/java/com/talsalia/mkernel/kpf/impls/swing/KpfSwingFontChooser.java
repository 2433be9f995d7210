/*
 * Modal font picker dialog. init lists the system font families and the sizes 2 to 71, then
 * preselects entries from the font given to the constructor. previewFont turns the current
 * selections into resultFont and shows that font on a sample label. Preview only refreshes the
 * sample. Apply refreshes it, closes the dialog and sets isApply, while Cancel discards the result
 * font and closes. Because the dialog is modal, a caller's setVisible(true) returns only once the
 * dialog is closed, and then getResultFont and isApply hold the outcome.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 字体选择。
 */
public class KpfSwingFontChooser extends JDialog {

    /**
     * 最终选择的字体
     */
    protected Font resultFont;
    /**
     * 最终选择的字体名称
     */
    protected String resultName;
    /**
     * 最终选择的字体大小
     */
    protected int resultSize;
    /**
     * 字体的Bold风格
     */
    protected boolean isBold;
    /**
     * 字体的Italic风格
     */
    protected boolean isItalic;

    /**
     * 可用字体的名称对象数组
     */
    protected String[] fontList;
    /**
     * 展现可用字体的列表组件
     */
    protected JList fNameChoice;
    /**
     * 展现可用字体大小的选择组件
     */
    protected JList fSizeChoice;
    /**
     * 字体风格的选择复选框，true为Bold风格
     */
    protected JCheckBox bold;
    /**
     * 字体风格的选择复选框，true为Italic风格
     */
    protected JCheckBox italic;

    /**
     * 是否应用
     */
    protected boolean isApply = false;

    /**
     * 字体大小的索引集
     */
    protected static Vector fontSizes = new Vector();

    static {
        // Holds the strings "2" through "71", which is 70 entries, so index i stands for size i +
        // 2.
        for (int i = 2; i < 72; i++) {
            fontSizes.add(String.valueOf(i));
        }
    }

    /**
     * 预览区域
     */
    protected JLabel previewArea;

    /**
     * resultName and resultSize are read before init because init uses them to preselect entries,
     * so the font must not be null.
     */
    public KpfSwingFontChooser(Dialog dialog, Font font) {
        super(dialog);
        this.resultFont = font;
        this.resultName = resultFont.getFamily();
        this.resultSize = resultFont.getSize();
        init();
    }

    /**
     * Without a font, init falls back to the first family and to list index 5, which is size 7.
     */
    public KpfSwingFontChooser() {
        super();
        init();
    }

    protected void init() {
        JPanel cp = (JPanel) getContentPane();
        JPanel top = new JPanel();
        top.setLayout(new FlowLayout());
        //默认选择的字体确定
        int fontIndex = 0;
        //默认选择的字号索引
        int sizeIndex = 5;
        //得到当前的字体信息
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        fontList = ge.getAvailableFontFamilyNames();

        //判断当前的默认选择的字体
        if (resultFont != null) {
            //判断选择是否正确
            for (int i = 0; i < fontList.length; i++) {
                // A family that is not in the system list leaves index 0 selected. A size outside
                // 2 to 71 leaves index 5 (size 7), while a 12-point font preselects index 10.
                if (resultName.equals(fontList[i])) {
                    fontIndex = i;
                    break;
                }
            }
            //判断指定的字体大小
            for (int i = 0; i < fontSizes.size(); i++) {
                if (resultFont.getSize() == Integer.parseInt((String) fontSizes.get(i))) {
                    sizeIndex = i;
                    break;
                }
            }
            //设置字形（Bold,Italic）选取信息
            isBold = resultFont.isBold();
            isItalic = resultFont.isItalic();
        }

        //显示字体
        fNameChoice = new JList();
        fNameChoice.setListData(fontList);
        fNameChoice.setSelectedIndex(fontIndex);
        JScrollPane namePane = new JScrollPane(fNameChoice);
        top.add(namePane);

        //显示字体大小
        fSizeChoice = new JList();
        fSizeChoice.setListData(fontSizes);
        fSizeChoice.setSelectedIndex(sizeIndex);
        JScrollPane sizePane = new JScrollPane(fSizeChoice);
        top.add(sizePane);

        //显示字形（Bold,Italic）
        cp.setLayout(new BorderLayout(0, 0));
        cp.add("North", top);
        JPanel attrs = new JPanel();
        // The style checkboxes join the top flow panel after the name and size lists, so all three
        // sit side by side.
        top.add(attrs);
        attrs.setLayout(new GridLayout(0, 1));
        bold = new JCheckBox("Bold", isBold);
        attrs.add(bold);
        italic = new JCheckBox("Italic", isItalic);
        attrs.add(italic);

        //预览
        previewArea = new JLabel("Sample Font", SwingConstants.CENTER);
        previewArea.setSize(200, 50);
        cp.add("Center", previewArea);

        //确定、取消按钮
        JPanel bot = new JPanel();
        JButton okButton = new JButton("Apply");
        bot.add(okButton);
        // Apply recomputes the font from the current selections before closing, so changes the
        // user never previewed are still applied.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                previewFont();
                KpfSwingFontChooser.this.dispose();
                isApply = true;
            }
        });
        JButton pvButton = new JButton("Preview");
        bot.add(pvButton);
        pvButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                previewFont();
            }
        });

        JButton canButton = new JButton("Cancel");
        bot.add(canButton);
        canButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel nulls the result font and name and zeroes the size, so callers should
                // check isApply rather than assume getResultFont is non-null.
                resultFont = null;
                resultName = null;
                resultSize = 0;
                isItalic = false;
                isApply = false;
                dispose();
            }
        });

        cp.add("South", bot);
        // Runs once during setup, so resultFont already matches the preselected entries even if
        // the window is closed without clicking anything.
        previewFont();//预览默认选中字体
        this.setSize(300, 300);
        this.setResizable(false);
        // Modal, so showing the dialog blocks the caller until it is disposed.
        this.setModal(true);
        this.setTitle("Font");
    }

    /**
     * Starts false, Apply sets it true and Cancel sets it false.
     */
    public boolean isApply() {
        return isApply;
    }


    private void previewFont() {
        resultName = (String) fNameChoice.getSelectedValue();
        String rsName = (String) fSizeChoice.getSelectedValue();
        int rsSize = Integer.parseInt(rsName);
        resultSize = rsSize;
        isBold = bold.isSelected();
        isItalic = italic.isSelected();
        // Style bits are ORed onto PLAIN (0): bold gives 1, italic gives 2 and both give 3.
        int attrs = Font.PLAIN;
        if (isBold) {
            attrs |= Font.BOLD;
        }
        if (isItalic) {
            attrs |= Font.ITALIC;
        }
        resultFont = new Font(resultName, attrs, rsSize);
        previewArea.setFont(resultFont);
    }

    public Font getResultFont() {
        return resultFont;
    }

    public void setResultFont(Font resultFont) {
        this.resultFont = resultFont;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public int getResultSize() {
        return resultSize;
    }

    public void setResultSize(int resultSize) {
        this.resultSize = resultSize;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }
}
