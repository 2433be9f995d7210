package com.talsalia.plugins.toolkits.datadict;

/**
 * Data Dictionary ORM代码生成器.
 */
public interface DataDictORMGenerator {
    /**
     * generate orm file.
     *
     * @param schema pss schema names.
     * @param pkgName package name of generated source file.
     * @param packagePath package path of generated source file.
     * @param dstFileName destination source file name.
     */
    void generateORMFile(String[] schema, String pkgName, String packagePath, String dstFileName);
}
