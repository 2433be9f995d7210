package com.talsalia.mkernel.kpf.impls.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * 文件的过滤器
 */
public class KpfSwingFileChooserFilter extends FileFilter {

    /**
     * When true, directories always pass the filter, so the user can navigate into them.
     */
    private boolean isDirectory = true;

    private String extName;

    private String description;

    private String name;

    public KpfSwingFileChooserFilter(boolean directory, String extName, String description, String name) {
        this.isDirectory = directory;
        this.extName = extName;
        this.description = description;
        this.name = name;
    }

    /**
     * Leaves name null.
     */
    public KpfSwingFileChooserFilter(boolean directory, String extName, String description) {
        this.isDirectory = directory;
        this.extName = extName;
        this.description = description;
    }

    /**
     * @param file
     * @return
     * @see FileFilter#accept(java.io.File)
     */
    public boolean accept(File file) {
        // The file name is lower-cased but extName is not, so extName must be lower case to match.
        // Because this is a plain suffix test, "txt" also matches "atxt", and a null extName
        // throws; a pattern such as "*.pdf" is taken without its "*".
        if (file.isDirectory() && isDirectory) return true;
        return file.getName().toLowerCase().endsWith(extName.startsWith("*") ? extName.substring(1) : extName);
    }

    /**
     * @return
     * @see FileFilter#getDescription()
     */
    public String getDescription() {
        return this.description;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
