/*
 * Wraps JFileChooser as an open-file dialog built around one stored path. chooseFile opens the
 * dialog in that location, shows it modally over the stored parent, and replaces the path with the
 * chosen file's absolute path, or with null on cancel. createDialog is the hook JFileChooser calls
 * to build its window, and it is overridden here to center that window on the screen.
 * setFileFiliter installs a filter made from an extension list and keeps the list in
 * extensionNames.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * KPF原生FileChooser组件
 */
public class KpfSwingFileChooserDialog extends JFileChooser {

    /**
     * Owner passed to showOpenDialog; it stays null unless it is given to the constructor or to
     * setParent.
     */
    protected Component parent;

    protected String path;

    protected String[] extensionNames;

    public KpfSwingFileChooserDialog() {
        super();
    }


    public KpfSwingFileChooserDialog(Component parent) {
        this.parent = parent;
    }

    protected JDialog createDialog(Component parent) throws HeadlessException {
        JDialog newDiaolg = super.createDialog(parent);
        // The size is clamped to the screen only to work out the position. On a 1920 by 1080
        // screen a 500 by 400 dialog goes to (710, 340), and a dimension larger than the screen is
        // placed at 0.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = newDiaolg.getSize();
        if (frameSize.height > screenSize.height)
            frameSize.height = screenSize.height;
        if (frameSize.width > screenSize.width)
            frameSize.width = screenSize.width;
        newDiaolg.setLocation((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);
        return newDiaolg;
    }

    /**
     * 设置文件筛选器选项
     *
     * @param extensionNames
     */
    public void setFileFiliter(final String[] extensionNames) {
        FileFilter filiter = new FileFilter() {
            // Directories always pass so the user can browse. A file passes only if splitting its
            // name on dots gives exactly two parts and the lower-cased second part is in the list,
            // so report.TXT matches txt while archive.tar.gz matches nothing.
            public boolean accept(File file) {
                String fileName = file.getName();
                boolean isAccpet = false;
                if (file.isDirectory()) {
                    isAccpet = true;
                } else {
                    String[] segment = StringUtils.split(fileName, ".");
                    if (segment != null && segment.length == 2) {
                        String _extensionName = segment[1];
                        if (ArrayUtils.contains(extensionNames, _extensionName.toLowerCase())) {
                            isAccpet = true;
                        }
                    }
                }

                return isAccpet;
            }

            public String getDescription() {
                String[] descriptions = new String[extensionNames.length];
                for (int i = 0; i < descriptions.length; i++) {
                    descriptions[i] = "*." + extensionNames[i];
                }
                return StringUtils.join(descriptions, ",");
            }

        };
        this.extensionNames = extensionNames;
        setFileFilter(filiter);
    }


    public void chooseFile() {
        String path = getPath();
        if (!StringUtils.isEmpty(path)) {
            this.setCurrentDirectory(new File(path));
        }
        int result = showOpenDialog(parent);
        // Approving stores the selected file's absolute path, and any other result, such as cancel
        // or error, stores null.
        if (result == JFileChooser.APPROVE_OPTION) {
            if (this.getCurrentDirectory() != null) {
                path = this.getSelectedFile().getAbsolutePath();
            }
        } else {
            path = null;
        }
        setPath(path);
    }


    public void setParent(Component parent) {
        this.parent = parent;
    }


    public String getPath() {
        return path;
    }


    public void setPath(String path) {
        this.path = path;
    }


}
