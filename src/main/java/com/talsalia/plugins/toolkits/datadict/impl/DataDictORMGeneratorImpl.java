/*
 * Reads table definitions over a JDBC connection and, for each requested table, writes a Java bean
 * source file plus one shared XML mapping document describing all of them. generateORMFile drives
 * the flow: it upper-cases the requested names, lists the database's tables, and builds a
 * DataDictTableMeta for each match through createTableMeta. createTableMeta gathers columns (with
 * Java types from queryColumnType), indices, primary keys and foreign keys. generateORMetas then
 * writes one class per table, and writeConfigurationXml turns the same list into an
 * orm/obj/indices/fields tree. Caught failures go to the tracer supplied through setTracer.
 */
package com.talsalia.plugins.toolkits.datadict.impl;

import com.dormerex.als.dao.general.GeneralQuery;
import com.dormerex.util.StringUtil;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.FileUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;
import com.talsalia.mkernel.utilities.XmlUtilities;
import com.talsalia.plugins.toolkits.datadict.DataDictORMGenerator;
import com.talsalia.plugins.toolkits.datadict.impl.metas.DataDictColumnMeta;
import com.talsalia.plugins.toolkits.datadict.impl.metas.DataDictIndexMeta;
import com.talsalia.plugins.toolkits.datadict.impl.metas.DataDictTableMeta;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.jdom.Document;
import org.jdom.Element;

public class DataDictORMGeneratorImpl implements DataDictORMGenerator {
    /**
     * Indentation unit for generated source; member declarations use one unit and accessor bodies
     * use two.
     */
    public static final String TAB_BLANK = "    ";
    /**
     * Receives the exceptions caught in this class; they are logged here rather than rethrown to
     * callers.
     */
    private TraceProducer      tracer;

    @Override
    public void generateORMFile(
            String[] dbTableNames,
            String ormXMLFileName,
            String packageName,
            String orMetaDir){
        // A null name array or a missing file name returns before any connection is opened or any
        // file is written. An empty array is accepted and simply matches no table.
        if (dbTableNames == null || ormXMLFileName == null
                || "".equals(ormXMLFileName)) {
            return;
        }

        // Upper-casing is done in place on the caller's array, so the caller sees the changed
        // names afterwards. TABLE_NAME values are upper-cased too before ArrayUtils.contains,
        // which is case sensitive, since a database may report them in lower case.
        upperCaseDBTableNames(dbTableNames);

        Connection conn = null;
        try{
            // The connection comes from a GeneralQuery built with empty SQL and is closed in the
            // finally block below.
            conn = new GeneralQuery("").getConnection2();

            DatabaseMetaData metaData = conn.getMetaData();

            // 通过DatabaseMetaData，获取表信息
            String[] types = {"TABLE"}; // 表类型参数
            // The tables of the connection's own database, filtered by name.
            ResultSet rs = metaData.getTables(conn.getCatalog(), null, "%", types);

            List objectMetas = new ArrayList();

            while (rs.next()) {
                String tableName = rs.getString("TABLE_NAME");

                // For example, a caller passing {"orders"} holds {"ORDERS"} after upper-casing, so
                // a reported name of "Orders" becomes "ORDERS" and the table is kept.
                if (!ArrayUtils.contains(dbTableNames, tableName.toUpperCase())) {
                    continue;
                }

                // Runs its own metadata queries through the same DatabaseMetaData while this table
                // result set is still open.
                DataDictTableMeta tableMeta = createTableMeta(metaData, tableName);
                objectMetas.add(tableMeta);

            }

            int objMetaSize = objectMetas.size();

            // Class files are written before the XML. Any exception thrown while writing one ends
            // the loop and jumps to the catch, so the XML file is then not written at all.
            for (int i = 0; i < objMetaSize; i++) {
                DataDictTableMeta tableMeta = (DataDictTableMeta) objectMetas.get(i);

                generateORMetas(tableMeta, packageName, orMetaDir);
            }

            // 将序列化为字节数据byte[]
            byte[] content = writeConfigurationXml(objectMetas, packageName);

            // The mapping file is only written when serialization produced bytes.
            if (content != null && content.length > 0) {
                FileUtilities.writeFile(ormXMLFileName, content);
            }
        } catch (Exception e) {
            tracer.logError(e);
        } finally {
            // A failure while closing is logged on its own, so it cannot hide an error already
            // logged from the try block.
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    tracer.logError(e);
                }
            }
        }

        return;
    }

    /**
     * Null entries are left as null; every other entry is replaced by its upper-case form.
     */
    private void upperCaseDBTableNames(String[] dbTableNames) {
        if (dbTableNames != null && dbTableNames.length > 0) {
            for (int i = 0; i < dbTableNames.length; i++) {
                String dbTableName = dbTableNames[i];

                if (dbTableName != null) {
                    dbTableNames[i] = dbTableName.toUpperCase();
                }
            }
        }
    }

    /**
     * Builds one obj element per table in list order, with its indices child added before its
     * fields child. domain_obj_name is omitted when packageName is null, and is otherwise the
     * package plus the same class name that generateORMetas declares.
     */
    private byte[] writeConfigurationXml(List objectMetas,
            String packageName) throws IOException{
        Document document = new Document();
        Element rootElement = new Element("orm");
        rootElement.setAttribute("version", "1.0");
        rootElement.setAttribute("namespace", "default");

        document.setRootElement(rootElement);

        Iterator it = objectMetas.iterator();

        while (it.hasNext()) {
            DataDictTableMeta tableMeta = (DataDictTableMeta) it.next();

            Element tableElement = new Element("obj");

            tableElement.setAttribute("name", tableMeta.getTableName());
            if (packageName != null) {
                tableElement.setAttribute("domain_obj_name", packageName + "."
                        + getORMetaObjectName(tableMeta.getTableName(), false));
            }                   

            rootElement.addContent(tableElement);

            writeIndices(tableMeta, tableElement);
            writeProperties(tableMeta, tableElement);
        }

        return XmlUtilities.getSerializeArray(document);
    }

    private String getORMetaObjectName(String entityName, boolean withSuffix) {
        // The whole name is lower-cased before upperFirstChar, so the result does not depend on
        // the case the table name arrived in. generateORMetas builds its class declaration with
        // the same expression, so the file name and the class name agree.
        String objectName = StringUtil.upperFirstChar(entityName.toLowerCase());

        if (withSuffix) {
            objectName += ".java";
        }

        return objectName;
    }

    private void generateORMetas(DataDictTableMeta tableMeta, String packageName,
            String outpath){
        // Emits the package line and always imports Date and BigDecimal. getExpressType shortens
        // those types to bare names, so the imports are what let the generated fields compile.
        StringBuffer classContent = new StringBuffer("package " + packageName + ";"
                + "\n" + "\n");
        classContent.append("import java.util.Date;" + "\n");
        classContent.append("import java.math.BigDecimal;" + "\n" + "\n");
        classContent.append("public class " +
            StringUtil.upperFirstChar(tableMeta.getTableName().toLowerCase()) + " {" + "\n");

        DataDictColumnMeta[] columnMetas = tableMeta.getColumnMetas();

        // A table without column metas still gets a file, containing an empty class body.
        if (columnMetas != null && columnMetas.length > 0) {
            for (int i = 0; i < columnMetas.length; i++) {
                DataDictColumnMeta columnMeta = columnMetas[i];

                addORMetaProperty(columnMeta, classContent);
            }

            classContent.append("\n");

            for (int i = 0; i < columnMetas.length; i++) {
                DataDictColumnMeta columnMeta = columnMetas[i];

                addORMetaGetSetMethod(columnMeta, classContent);
            }
        }

        classContent.append("}" + "\n");

        // The file is named by getORMetaObjectName with the suffix, placed directly under outpath.
        // getBytes uses the platform default charset.
        FileUtilities.writeFile(
            outpath + File.separator + getORMetaObjectName(tableMeta.getTableName(), true),
            classContent.toString().getBytes());
    }

    /**
     * Accessor names are get or set followed by the lower-cased column name passed through
     * upperFirstChar. The setter parameter has the same name as the field, which is why the body
     * assigns through this.
     */
    private void addORMetaGetSetMethod(DataDictColumnMeta columnMeta,
            StringBuffer classContent) {
        String columnName = columnMeta.getColumnName();
        String typeName = columnMeta.getTypeName();

        classContent.append(TAB_BLANK + "public " + getExpressType(typeName) +
            " get" + StringUtil.upperFirstChar(columnName.toLowerCase()) + "()" +
            "{" + "\n");
        classContent.append(TAB_BLANK + TAB_BLANK + "return this." +
            columnName.toLowerCase() + ";" + "\n");
        classContent.append(TAB_BLANK + "}" + "\n" + "\n");

        classContent.append(TAB_BLANK + "public void set" +
            StringUtil.upperFirstChar(columnName.toLowerCase()) + "(" +
            getExpressType(typeName) + " " + columnName.toLowerCase() + "){" +
            "\n");
        classContent.append(TAB_BLANK + TAB_BLANK + "this." +
            columnName.toLowerCase() + " = " + columnName.toLowerCase() + ";" +
            "\n");
        classContent.append(TAB_BLANK + "}" + "\n" + "\n");
    }

    private void addORMetaProperty(DataDictColumnMeta columnMeta,
        StringBuffer classContent){
        String columnName = columnMeta.getColumnName();
        String typeName = columnMeta.getTypeName();

        // Column names were already lower-cased in createTableMeta, so this field name matches the
        // lower-cased names used in the accessor bodies.
        classContent.append(TAB_BLANK + "private " + getExpressType(typeName) +
            " " + columnName + ";" + "\n");
    }

    /**
     * Strips the java.lang., java.util. and java.math. prefixes, keeping the part after the
     * prefix. For example, "java.lang.Long" becomes "Long" and "java.util.Date" becomes "Date".
     * Any other class name, such as one under java.sql, stays fully qualified, which needs no
     * import.
     */
    private String getExpressType(String typeName) {
        String expType = typeName;

        if (typeName.startsWith("java.lang.")) {
            expType = StringUtilities.subString(typeName, "java.lang.".length(),
                    typeName.length());
        } else if (typeName.startsWith("java.util.")) {
            expType = StringUtilities.subString(typeName, "java.util.".length(),
                    typeName.length());
        } else if (typeName.startsWith("java.math.")) {
            expType = StringUtilities.subString(typeName, "java.math.".length(),
                    typeName.length());
        }

        return expType;
    }

    /**
     * Adds one field element per column, in column order, under a single fields element. The
     * data_type attribute holds the full Java class name chosen in createTableMeta.
     */
    private void writeProperties(DataDictTableMeta tableMeta,
            Element tableElement){
        Element propertiesElement = new Element("fields");
        tableElement.addContent(propertiesElement);

        DataDictColumnMeta[] columnMetas = tableMeta.getColumnMetas();

        for (int i = 0; i < columnMetas.length; i++) {
            DataDictColumnMeta columnMeta = columnMetas[i];

            Element propertyElement = new Element("field");
            propertiesElement.addContent(propertyElement);

            String propertyName = columnMeta.getColumnName();

            // Column names here and the PK names from extractTablePK are both lower-cased, so this
            // match holds; FK names are the lower-cased foreign key column names, so that match
            // holds as well.
            boolean isPk = ArrayUtils.contains(tableMeta.getPkNames(), propertyName);
            boolean isFk = ArrayUtils.contains(tableMeta.getFkNames(), propertyName);

            propertyElement.setAttribute("name", propertyName);

            String dataClassType = columnMeta.getTypeName();
            String property = columnMeta.getColumnSize().toString();

            // BigDecimal survives createTableMeta only when the column has positive decimal
            // digits, so the digits value is set here. For example, size 12 with 2 digits gives
            // "12,2".
            if (dataClassType.equals("java.math.BigDecimal")) {
                property = property + "," + columnMeta.getDecimalDigitals();
            }

            // Timestamp columns were already mapped to java.util.Date, so this branch covers them
            // too and replaces the size with "datetime".
            if (dataClassType.equals("java.util.Date")) {
                dataClassType = "java.util.Date";
                property = "datetime";
            }

            propertyElement.setAttribute("data_type", dataClassType);
            propertyElement.setAttribute("property", property);

            // The nullable flag is true only when the driver's NULLABLE column was "1", the JDBC
            // columnNullable value. Unknown nullability therefore comes out as "false".
            if (!columnMeta.getNullable()) {
                propertyElement.setAttribute("nullable", "false");
            } else {
                propertyElement.setAttribute("nullable", "true");
            }

            if (isPk) {
                propertyElement.setAttribute("ispk", "true");

                // Only a primary key column literally named "unid" gets the numbering attributes,
                // keyed by the upper-cased table name. For example, table "orders" gives
                // ns_doc_type "ORDERS".
                if ("unid".equals(propertyName)) {
                    propertyElement.setAttribute("ng_type",
                        "numberingGenerator");
                    propertyElement.setAttribute("ns_doc_type",
                        tableMeta.getTableName().toUpperCase());
                    propertyElement.setAttribute("ns_key", "unid");
                }
            }

            if (isFk) {
                propertyElement.setAttribute("isfk", "true");
            }
        }
    }

    /**
     * Skips any index whose column array equals the primary key array element by element and in
     * order. For example, with PK {"id"}, an index on {"id"} is dropped while one on {"id","code"}
     * is kept. When no PK exists the array is null, isEquals never matches, and every index is
     * written.
     */
    private void writeIndices(DataDictTableMeta tableMeta, Element tableElement){
        Element indexsElement = new Element("indices");
        DataDictIndexMeta[] indexColumns = tableMeta.getIndices();
        String[] pkColumns = tableMeta.getPkNames();

        if (indexColumns != null && indexColumns.length > 0) {
            for (int i = 0; i < indexColumns.length; i++) {
                DataDictIndexMeta indexMeta = indexColumns[i];

                String indexName = indexMeta.getIndexname();
                String[] columns = indexMeta.getColumnnames();

                if (!ArrayUtils.isEquals(columns, pkColumns)) {
                    Element indexElement = new Element("index");
                    indexElement.setAttribute("name", indexName);
                    indexElement.setAttribute("keys",
                        StringUtilities.combineString(columns, ","));
                    indexElement.setAttribute("isunique",
                        Boolean.valueOf(indexMeta.isUnique()).toString());

                    indexsElement.addContent(indexElement);
                }
            }

            // The indices element is attached only when at least one index survived the filter, so
            // tables without extra indices get no indices child.
            if (indexsElement.getChildren() != null &
                indexsElement.getChildren().size() > 0) {
                tableElement.addContent(indexsElement);
            }
        }
    }

    /**
     * Stores the table name lower-cased but queries columns, indices and keys with it upper-cased.
     * On a SQLException the error is logged and a partial meta is returned, which may lack columns
     * or keys.
     */
    private DataDictTableMeta createTableMeta(DatabaseMetaData metaData,
            String tableName){
        DataDictTableMeta tableMeta = new DataDictTableMeta();

        String[] columnNames = null;
        DataDictColumnMeta[] columnMetas = null;
        DataDictIndexMeta[] indices = null;

        // The cache is created fresh for each table, so queryColumnType runs its probe query on
        // the first column and answers the remaining columns from the cache.
        Map columnTypeCache = new HashMap();

        tableMeta.setTableName(tableName.toLowerCase());

        try{
            ResultSet rset1 = metaData.getColumns(metaData.getConnection().getCatalog(), null,
                    tableName.toUpperCase(), "%");
            ResultSet rset2 = metaData.getIndexInfo(metaData.getConnection().getCatalog(), null,
                    tableName.toUpperCase(), false, false);

            try{
                while (rset1.next()) {
                    DataDictColumnMeta columnMeta = new DataDictColumnMeta();

                    String columnName = rset1.getString("COLUMN_NAME").toLowerCase();
                    columnNames = (String[]) ArrayUtils.add(columnNames,
                            columnName);
                    columnMeta.setColumnName(columnName);

                    int columnSize = rset1.getInt("COLUMN_SIZE");
                    int digits = rset1.getInt("DECIMAL_DIGITS");
                    columnMeta.setColumnSize(columnSize);

                    // Decimal digits are stored only when positive. getInt returns 0 for SQL NULL,
                    // so integer columns leave the value unset.
                    if (digits > 0) {
                        columnMeta.setDecimalDigitals(digits);
                    }

                    String columnTypeName = queryColumnType(tableName,
                            columnName, columnTypeCache);

                    // A decimal class with no fraction digits is narrowed by size. For example,
                    // size 8 becomes Integer and size 10 becomes Long. Timestamp becomes
                    // java.util.Date so that the generated imports and writeProperties recognise
                    // it.
                    if (BigDecimal.class.getName().equalsIgnoreCase(
                                columnTypeName)) {
                        if (digits <= 0) {
                            if (columnSize < 9) {
                                columnTypeName = Integer.class.getName();
                            } else {
                                columnTypeName = Long.class.getName();
                            }
                        }
                    } else if (Timestamp.class.getName().equals(columnTypeName)) {
                        columnTypeName = Date.class.getName();
                    }

                    columnMeta.setTypeName(columnTypeName);

                    columnMeta.setDataType(rset1.getInt("DATA_TYPE"));
                    columnMeta.setNullable("1".equals(rset1.getString(
                                "NULLABLE")));

                    columnMetas = (DataDictColumnMeta[]) ArrayUtils.add(columnMetas,
                            columnMeta);
                }

                // getIndexInfo returns one row per indexed column. Rows with a null index or
                // column name, such as table statistic rows, are skipped, and the remaining rows
                // are grouped by index name in appendIndex.
                while (rset2.next()) {
                    String indexName = rset2.getString("INDEX_NAME");
                    String columnName = rset2.getString("COLUMN_NAME");
                    // NON_UNIQUE is false for unique indices, so it is negated here.
                    boolean unique = !rset2.getBoolean("NON_UNIQUE");

                    if (indexName != null && columnName != null) {
                        indices = appendIndex(indices, indexName, columnName.toLowerCase(),
                                unique);
                    }
                }

                // Columns and indices are stored before the key lookups, so a SQLException from
                // either lookup still leaves them on the meta.
                tableMeta.setColumnNames(columnNames);
                tableMeta.setColumnMetas(columnMetas);
                tableMeta.setIndices(indices);

                extractTablePK(metaData, tableMeta, tableName);
                extractTableFK(metaData, tableMeta, tableName);
            } finally {
                if (rset1 != null) {
                    rset1.close();
                }

                if (rset2 != null) {
                    rset2.close();
                }
            }
        } catch (SQLException e) {
            tracer.logError(e);
        }

        return tableMeta;
    }

    /**
     * Groups index rows by a case-insensitive match on the index name, keeping the uniqueness of
     * the first row seen. For example, rows (IDX_A,a), (IDX_A,b), (IDX_B,c) give [a,b] and [c].
     * ArrayUtils.add returns a new array, so callers must use the return value.
     */
    private DataDictIndexMeta[] appendIndex(DataDictIndexMeta[] indices,
            String indexName, String columnName, boolean unique){
        boolean exist = false;

        if (indices != null) {
            for (int i = 0; i < indices.length; i++) {
                DataDictIndexMeta index = indices[i];

                if (indexName != null &&
                        indexName.equalsIgnoreCase(index.getIndexname())) {
                    exist = true;
                    index.appendColumn(columnName);

                    break;
                }
            }
        }

        if (!exist) {
            DataDictIndexMeta indexMeta = new DataDictIndexMeta();
            indexMeta.setIndexname(indexName);
            indexMeta.setUnique(unique);
            indexMeta.appendColumn(columnName);
            indices = (DataDictIndexMeta[]) ArrayUtils.add(indices, indexMeta);
        }

        return indices;
    }

    /**
     * Looks the type up in the per-table cache. On a miss, it runs a query that returns no rows
     * and reads only the result metadata, recording the Java class name of every column under
     * table plus lower-cased column. It returns null when the column is absent. If the probe fails
     * nothing is cached, so each later column runs the query again.
     */
    private String queryColumnType(String tableName, String columnName,
            Map columnTypeCache) {
        String key = getCacheKey(tableName, columnName);

        if (columnTypeCache != null && columnTypeCache.containsKey(key)) {
            return (String) columnTypeCache.get(key);
        }

        if (columnTypeCache == null) {
            columnTypeCache = new HashMap();
        }

        GeneralQuery query = new GeneralQuery(
                "select * from " + tableName + " where 1=0", false);

        try{
            ResultSet rs = query.getPs().executeQuery();

            ResultSetMetaData rsmd = rs.getMetaData();
            int numberOfColumns = rsmd.getColumnCount();

            for (int i = 0; i < numberOfColumns; i++) {
                String colName = rsmd.getColumnName(i + 1).toLowerCase();
                String colClassName = rsmd.getColumnClassName(i + 1);

                columnTypeCache.put(getCacheKey(tableName, colName),
                    colClassName);
            }

            rs.close();
        } catch (SQLException e) {
            tracer.logError(e);
        } finally {
            // The query's connection is closed whether or not the probe succeeded.
            query.closeConn(false);
        }

        return (String) columnTypeCache.get(key);
    }

    private String getCacheKey(String tableName, String columnName) {
        return "TABLE:" + tableName + "_COLUMN:" + columnName;
    }

    /**
     * Collects the primary key column names lower-cased. A table without a primary key leaves the
     * array null, which ArrayUtils.contains treats as containing nothing.
     */
    private void extractTablePK(DatabaseMetaData dbMeta,
        DataDictTableMeta tableMeta, String tableName) throws SQLException{
        String[] pkNames = null;
        ResultSet result = dbMeta.getPrimaryKeys(dbMeta.getConnection().getCatalog(), null,
                tableName.toUpperCase());

        try{
            while (result.next()) {
                pkNames = (String[]) ArrayUtils.add(pkNames,
                        result.getString("COLUMN_NAME").toLowerCase());
            }

            tableMeta.setPkNames(pkNames);
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    private void extractTableFK(DatabaseMetaData dbMeta,
        DataDictTableMeta tableMeta, String tableName) throws SQLException{
        String[] fkNames = null;
        // Unlike the other metadata calls the table name is passed as given rather than
        // upper-cased; this returns the foreign key columns of this table.
        ResultSet result = dbMeta.getImportedKeys(dbMeta.getConnection().getCatalog(), null, tableName);

        try{
            while (result.next()) {
                // A column that belongs to several foreign keys is added once per key; the
                // duplicates do not affect the contains test in writeProperties.
                fkNames = (String[]) ArrayUtils.add(fkNames,
                        result.getString("FKCOLUMN_NAME").toLowerCase());
            }

            tableMeta.setFkNames(fkNames);
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Supplies the TraceProducer used for every logged failure in this class.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
