package com.dormerex.als.util;

import java.io.Serializable;

/**
 * Names a persistent record type: the JDO class name (e.g. "com.dormerex.als.jdo.Syddsdtl") and
 * the fields of its primary key.
 */
public class ALSJDOMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jdoClassName;

    private String[] pkFields;

    public ALSJDOMeta(String jdoClassName, String[] pkFields) {
        this.jdoClassName = jdoClassName;
        // The key fields array is kept as passed, not copied.
        this.pkFields = pkFields;
    }

    public String getJdoClassName() {
        return jdoClassName;
    }

    public String[] getPkFields() {
        return pkFields;
    }

    /**
     * @return the table of the records: the simple name of the JDO class in lower case
     */
    public String getTableName() {
        // "com.dormerex.als.jdo.Syddsdtl" gives "syddsdtl". A name without a dot is lower-cased
        // whole, since lastIndexOf gives -1 and the substring starts at 0.
        return jdoClassName.substring(jdoClassName.lastIndexOf('.') + 1).toLowerCase();
    }
}
