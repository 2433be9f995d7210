/*
 * Loads named SQL definitions from XML configuration resources through SAX into a shared pool, and
 * hands out copies for callers to edit. registerMappingConfigurationPath or
 * registerDAOConfiguration must run before loadMeta can find a name. The inner handler builds one
 * meta per Query element, fills in its parameter names, injector classes and database-specific
 * SQL, and stores it by name when the Query closes. loadMeta returns a fresh copy, so append,
 * addParamName and handleInContent, which rewrite a meta's SQL and argument arrays in place, do
 * not alter the pooled meta object. The tracer should be set before parsing if a class named in
 * the XML may fail to load.
 */
package com.talsalia.mkernel.dao.utilities.impl;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.XmlUtilities;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.FastHashMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Title: DAO的配置管理器</p>
 */

public class DAOMetaManagerImpl implements DAOMetaManager {
    /**
     * jdbc meta chche
     */
    private FastHashMap jdbcMetaPool = new FastHashMap();
    /**
     * Holds the paths already parsed. A path is recorded before it is parsed, so a repeated path
     * is ignored even if its first parse failed. Paths reached through Include elements are not
     * recorded here.
     */
    private List registeredDAOConfPath = new ArrayList();
    private TraceProducer tracer;

    /**
     * 携带解析操作
     * @param is
     */
    public void registerDAOConfiguration(InputStream is, String dbType) {
        // Each stream gets its own handler, so the SQL buffer and the current meta never mix
        // between documents. dbType picks which database-specific Sql elements are kept.
        DAOParserHandler handler = new DAOParserHandler();
        handler.dbType = dbType;
        XmlUtilities.handleSAX(is, handler);
    }

    public void registerMappingConfigurationPath(String daoConfPath, String dbType) {
        if (!registeredDAOConfPath.contains(daoConfPath)) {
            // Resolved with the context class loader, so daoConfPath is a classpath resource name
            // rather than a file system path.
            InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(daoConfPath);
            registeredDAOConfPath.add(daoConfPath);
            registerDAOConfiguration(is,dbType);
        }    	
    }

    /**
     * return a copy of DAOQueryMeta
     * @param metaName String
     * @return DAOQueryMeta
     * @throws DAORuntimeException
     */
    public DAOBaseMeta loadMeta(String metaName) throws DAORuntimeException{
        DAOBaseMeta jdbcMeta = (DAOBaseMeta) jdbcMetaPool.get(metaName);

        // DAOQueryMeta is checked first because it carries query-only settings (paging, injectors,
        // header flag) that cloneMeta does not copy.
        if (jdbcMeta instanceof DAOQueryMeta) {
            jdbcMeta = cloneQueryMeta((DAOQueryMeta) jdbcMeta);
        }else if (jdbcMeta != null) {
            jdbcMeta = cloneMeta((DAOQueryMeta) jdbcMeta);
        }

        // Unknown names, including those whose configuration was never registered, end here as a
        // runtime exception rather than a null return.
        if (jdbcMeta == null) {
            throw new DAORuntimeException("Meta is not found! Please ensure corresponding dao configuration registered firstly!");
        }

        return jdbcMeta;
    }

    public void append(DAOBaseMeta sourceMeta, DAOBaseMeta appendMeta) {

        // SQL fragments are joined with no separator, so appendMeta's SQL must bring its own
        // leading space: "select * from t" + " where a = ?" gives "select * from t where a = ?".
        String sql = sourceMeta.getSql();
        sql += appendMeta.getSql();

        //处理参数
        Object[] parameters = sourceMeta.getParameters();
        // A null parameter array on the source is treated as empty, so the merged array is never
        // null. The result lists the source's parameters followed by appendMeta's, the same order
        // as the joined SQL text.
        if (parameters == null) {
            parameters = new Object[0];
        }

        if (appendMeta.getParameters() != null) {
            parameters = ArrayUtils.addAll(parameters, appendMeta.getParameters());
        }

        sourceMeta.setSql(sql);
        sourceMeta.setParameters(parameters);
    }


    /**
     * 复制源Meta并返回一新的Meta
     *
     * @param sourceMeta DAOBaseMeta
     * @return DAOBaseMeta
     */
    public DAOBaseMeta cloneMeta(DAOBaseMeta sourceMeta) {
      // Copies the SQL, name, parameter names, optional parameters and mapping class. Parameter
      // values set on the source are not carried over.
      DAOBaseMeta meta = new DAOBaseMeta();

      meta.setSql(sourceMeta.getSql());
      meta.setName(sourceMeta.getName());
      meta.setParamNames(sourceMeta.getParamNames());
      meta.setOptionalParams(sourceMeta.getOptionalParams());
      meta.setMappingClass(sourceMeta.getMappingClass());

      return meta;
    }

   /**
    * 复制源Meta并返回一新的DAOQueryMeta
    *
    * @param sourceMeta DAOQueryMeta
    * @return DAOQueryMeta
    */
   public DAOQueryMeta cloneQueryMeta(DAOQueryMeta sourceMeta) {
     // Copies the same fields as cloneMeta, plus the query-only settings: string-only values,
     // header flag, logic injectors and page size.
     DAOQueryMeta meta = new DAOQueryMeta();

     meta.setSql(sourceMeta.getSql());
     meta.setName(sourceMeta.getName());
     meta.setParamNames(sourceMeta.getParamNames());
     meta.setOptionalParams(sourceMeta.getOptionalParams());
     meta.setMappingClass(sourceMeta.getMappingClass());
     meta.setOnlyStringValue(sourceMeta.onlyStringValue());
     meta.setHasHeader(sourceMeta.isHasColumnName());
     meta.setLogicInjectors(sourceMeta.getLogicInjectors());    
     meta.setPageSize(sourceMeta.getPageSize());

     return meta;
   }

   /**
    * 为Meta添加参数名称
    *
    * @param paramName String
    */
   public void addParamName(DAOBaseMeta sourceMeta, String paramName, boolean optional) {
     // Names are appended at the end, so their order follows the Parameter elements in the XML.
     // For example, names [a] plus optional b gives names [a, b], and b is also appended to the
     // optional list.
     String[] paramNames = sourceMeta.getParamNames();
     if (paramNames == null) {
       paramNames = new String[0];
     }
     sourceMeta.setParamNames( (String[]) ArrayUtils.add(paramNames, paramName));

     if(optional){
       String[] optionalParamsNames=sourceMeta.getOptionalParams();
       if(optionalParamsNames==null){
         optionalParamsNames=new String[0];
       }
       sourceMeta.setOptionalParams((String[])ArrayUtils.add(optionalParamsNames,paramName));
     }
   }

   /**
    * 将in修饰符中的值赋给相对应的sql语句和参数
    * @param inKeyWord String
    * @param inContent Object[]
    * @param parameterIndex int
    */
   public void handleInContent(DAOBaseMeta sourceMeta,
                               String inKeyWord,
                               Object[] inContent, int parameterIndex) {

     String sql = sourceMeta.getSql();

     // For three values this builds "?,?,?". For an empty array it stays empty, so the keyword is
     // removed from the SQL and no parameters are added.
     StringBuffer seriesParameterStr = new StringBuffer();

     for (int i = 0; i < inContent.length; i++) {
       seriesParameterStr.append("?");
       if (i < inContent.length - 1) {
         seriesParameterStr.append(",");
       }
     }

     // StringUtils.replace substitutes every occurrence of inKeyWord, and each occurrence gets the
     // full placeholder list.
     sql = StringUtils.replace(sql, inKeyWord, seriesParameterStr.toString());
     sourceMeta.setSql(sql);

     Object[] parameters = sourceMeta.getParameters();

     // Each value is inserted into the bound parameters at parameterIndex, which shifts the later
     // parameters right so they still line up with the placeholders after the IN list.
     for (int i = 0; i < inContent.length; i++) {
       parameters = ArrayUtils.add(parameters, parameterIndex, inContent[i]);
     }
     sourceMeta.setParameters(parameters);
   }

   /**
    * SAX callbacks for one configuration document. The handler writes finished metas into the
    * outer jdbcMetaPool, where a later Query with the same name replaces the earlier one.
    * Parameter, Injectors and Injector elements apply to the most recently opened Query.
    */
   private class DAOParserHandler extends BaseSAXHandler {

        private DAOBaseMeta daoMeta;

        private String dbType;
        /**
         * sql缓冲
         */
        private String sql = "";

        protected void processStartElement(String uri, String localName, String qName,
                                           Attributes atts) {

          if (qName.equals("Query")) {
            daoMeta = new DAOQueryMeta();
            daoMeta.setName(atts.getValue("name"));
            String mappingClassName = atts.getValue("mapping_class");
            if(!StringUtils.isEmpty(mappingClassName)){
                try {
                    // A mapping class that fails to load is logged, and the query is still
                    // registered without a mapping class.
                    Class mappingClass = Class.forName(mappingClassName);
                    daoMeta.setMappingClass(mappingClass);
                } catch (Exception e) {
                    tracer.logError(e);
                }
            }
          }
          else if (qName.equals("Parameter")) {
            addParamName(daoMeta, atts.getValue("name"),"true".equals(atts.getValue("option")));
          }else if ("Include".equalsIgnoreCase(qName)) {
              // The included resource is parsed right away by a separate handler with the same
              // dbType. Its queries go into the same pool, and the Query currently being built
              // here is left untouched.
              String includePath = atts.getValue("path");
              InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(includePath);
              DAOParserHandler includeHandler = new DAOParserHandler();
              includeHandler.dbType = dbType;
              XmlUtilities.handleSAX(is, includeHandler);
          }else if ("Injectors".equalsIgnoreCase(qName)) {
              // Resets the injector list to an empty array so the following Injector elements
              // start from a clean list. Outside a query meta the element is ignored.
              if(daoMeta instanceof DAOQueryMeta){
                  ((DAOQueryMeta)daoMeta).setLogicInjectors(new Class[0]);
              }
          }else if ("Injector".equalsIgnoreCase(qName)) {
              if(daoMeta instanceof DAOQueryMeta){
                  String className = atts.getValue("class");
                  Class[] injectorClasses = ((DAOQueryMeta)daoMeta).getLogicInjectors();
                  try {
                      // An injector class that fails to load is logged and skipped, and the other
                      // injectors are kept.
                      injectorClasses = (Class[])ArrayUtils.add(injectorClasses,Class.forName(className));
                      ((DAOQueryMeta)daoMeta).setLogicInjectors(injectorClasses);
                  } catch (Exception e) {
                      tracer.logError(e);
                  }
              }
        	  
          }
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
          // Only text inside an element whose name ends in Sql is collected. A name like
          // "mysql-Sql" splits into a database prefix and is kept only when that prefix equals
          // dbType. A plain "Sql" has one segment and is always kept.
          if (currentNodeName != null && currentNodeName.endsWith("Sql")) {
              String[] segments = StringUtils.split(currentNodeName, "-");
              boolean skip = false;
              if(segments.length>1){
                  String _dbType = segments[0];
                  if(!_dbType.equals(dbType)){
                      skip = true;
                  }
              }
              if(!skip){
                  String sqlStr = new String(ch, start, length);
                  // Whitespace-only chunks, such as indentation between child elements, are
                  // dropped. Other chunks are kept untrimmed and added to the buffer, because SAX
                  // may deliver one element's text across several calls.
                  if (!StringUtils.isEmpty(sqlStr.trim()) && !sqlStr.equals("\n")) {
                      sql += sqlStr;
                  }
              }
          }
        }

        protected void processEndElement(String uri, String localName, String qName) {
          // Collected text reaches the meta only when a plain Sql element closes. Newlines become
          // spaces so multi-line SQL reads as one line, and the buffer is cleared for the next
          // query.
          if (qName.equals("Sql")) {
            daoMeta.setSql(StringUtils.replace(sql, "\n", " "));
            sql = "";
          }
          else if (qName.equals("Query")) {
            //添加到Meta池中
            jdbcMetaPool.put(daoMeta.getName(), daoMeta);
          }
        }
      }

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}



}
