/*
 * Parses a query-definition XML as SAX events into a QueryMeta held by this handler.
 * processStartElement opens containers for Fields, QuerySort, OrderBy and Criteria, and routes
 * each Field into one of them by the parsingOrderBy and parsingSortMeta flags, which
 * processEndElement clears again. characters gathers SQL text from QueryScript elements whose
 * optional database prefix matches dbType, and the end of a script element stores it. setDbType
 * and setDataDictManager must be called before parsing, and getQueryMeta is read afterwards.
 */
package com.talsalia.framework.querymanager.engine.impl;

import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX handler that builds a {@link QueryMeta} from a query definition XML,
 * filling missing field types and descriptions from the data dictionary.
 */
public class QueryXmlParser extends BaseSAXHandler {
	
	private QueryMeta queryMeta;
	/**
	 * Text from every kept script element is appended here and never cleared, so a later script
	 * element's SQL also holds the text of the ones before it.
	 */
	private String sql = "";
	private boolean parsingOrderBy = false;
	private boolean parsingSortMeta= false;
	private String dbType;
	private DataDictManager dataDictManager;
	
	public final static String QUERY_NODE="Query";
	public final static String QUERY_SCRIPT_NODE="QueryScript";
	public final static String SORT_NODE="QuerySort";
	public final static String FIELDS_NODE="Fields";
	public final static String OPTIONAL_FIELDS_NODE="OptionalFields";
	public final static String ORDERBY_FIELDS_NODE="OrderBy";
	public final static String CRITERIA_NODE="Criteria";
	public final static String FIELD_NODE="Field";
	public final static String CRITERION_NODE="Criterion";
	
	public final static String[] QUERY_ATTRIBUTES = new String[]{"root", "name", "queryService", "postQueryService"};
	public final static String[] FIELD_ATTRIBUTES = new String[]{"name", "width", "table"};
	public final static String[] CRITERION_ATTRIBUTES = new String[]{"name", "width", "table"};


	

	
	protected void processEndElement(String uri, String localName,
			String qName) {
		// endsWith matches both a plain "QueryScript" and a prefixed name such as
		// "oracle-QueryScript".
		if(qName != null && qName.endsWith(QUERY_SCRIPT_NODE)){
			queryMeta.setQuerySql(sql);
		}else if(ORDERBY_FIELDS_NODE.equals(qName)){
			parsingOrderBy = false;
		}
		else if(SORT_NODE.equals(qName)){
			parsingSortMeta = false;
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if(currentNodeName!= null && currentNodeName.endsWith(QUERY_SCRIPT_NODE)){
			// "oracle-QueryScript" splits into ["oracle", "QueryScript"], so with dbType "mysql"
			// its text is skipped. A plain "QueryScript" has one segment and is always kept. With
			// a null dbType, every prefixed script is skipped.
			String[] segments = StringUtils.split(currentNodeName, "-");
			boolean skip = false;
			if(segments.length > 1){
				String _dbType = segments[0];
				if(!_dbType.equals(dbType)){
					skip = true;
				}
			}
			if(!skip){
				String sqlStr = new String(ch, start, length);
				// Pieces that are blank after trimming are dropped, and kept pieces are joined
				// with no separator added.
				if( !StringUtils.isEmpty(sqlStr.trim()) && !sqlStr.equals("\n")) {
					sql += sqlStr;
				}
			}
		}
	}

	
	protected void processStartElement(String uri, String localName,
			String qName, Attributes atts) {
		
		// Query must open before every other element, since the other branches dereference
		// queryMeta.
		if(QUERY_NODE.equals(qName)){
			queryMeta = new QueryMeta();
			ClassUtilities.importValueFromAttribute(queryMeta, atts);
		}else if(FIELDS_NODE.equals(qName)){
			// Starting from an empty array gives ArrayUtils.add something to append each Field to.
			QueryDataFieldMeta[] fields = new QueryDataFieldMeta[0];
			queryMeta.setFieldMetas(fields);
		}else if(SORT_NODE.equals(qName)){
			QueryDataFieldMeta[] fields = new QueryDataFieldMeta[0];
			queryMeta.setSortMetas(fields);
			parsingSortMeta = true;
		}else if(CRITERIA_NODE.equals(qName)){
			QueryCriteriaMeta criteria = new QueryCriteriaMeta();
			criteria.setCriterionMetas(new ArrayList());
			queryMeta.setCriteriaMeta(criteria);
		}else if(FIELD_NODE.equals(qName)){
			QueryDataFieldMeta field = new QueryDataFieldMeta();
			ClassUtilities.importValueFromAttribute(field, atts);
			
			// Visibility defaults to true. Only the exact value "false" hides the field.
			boolean visible = !"false".equals(atts.getValue("visible"));
			field.setVisible(visible);
			// Type and description set as attributes win. The dictionary fills only the empty
			// ones, and only when a table is named and both the entity and the property exist.
			if(!StringUtils.isEmpty(field.getTable())){
				DataEntityMeta dataEntityMeta = dataDictManager.getEntityMeta(field.getTable());
				if(dataEntityMeta != null){
					DataFieldMeta dataFieldMeta = dataEntityMeta.getPropertyByName(field.getFieldName());
					if( dataFieldMeta != null){
						if(StringUtils.isEmpty(field.getType())){
							field.setType(dataFieldMeta.getType());
						}
						if(StringUtils.isEmpty(field.getDescription())){
							field.setDescription(dataFieldMeta.getDescription());
						}
					}
				}
			}

			
			// OrderBy is checked before QuerySort. A Field outside both goes to the display
			// fields.
			if(parsingOrderBy){
				queryMeta.setOrderByMetas((QueryDataFieldMeta[]) ArrayUtils.add(queryMeta.getOrderByMetas(), field));
			}else if(parsingSortMeta){
				queryMeta.setSortMetas((QueryDataFieldMeta[]) ArrayUtils.add(queryMeta.getSortMetas(), field));
			}else{
				queryMeta.setFieldMetas((QueryDataFieldMeta[]) ArrayUtils.add(queryMeta.getFieldMetas(), field));
			}
		}else if(CRITERION_NODE.equals(qName)){
			QueryCriterionMeta criterionMeta = new QueryCriterionMeta();
			ClassUtilities.importValueFromAttribute(criterionMeta, atts);
			// Unlike Field, the table is looked up even when it is empty.
			DataEntityMeta dataEntityMeta = dataDictManager.getEntityMeta(criterionMeta.getTable());
			if(dataEntityMeta != null){
				DataFieldMeta dataFieldMeta = dataEntityMeta.getPropertyByName(criterionMeta.getFieldName());
				
				if( dataFieldMeta != null){
					if(StringUtils.isEmpty(criterionMeta.getType())){
						criterionMeta.setType(dataFieldMeta.getType());
					}
					if(StringUtils.isEmpty(criterionMeta.getDescription())){
						criterionMeta.setDescription(dataFieldMeta.getDescription());
					}
				}
			}

			// The conversion runs after the dictionary may have filled the type, because the
			// target class comes from that type. Date values are read as yyyy-MM-dd.
			if(!StringUtilities.isEmptyOrBlankString(criterionMeta.getFromValue())){
				criterionMeta.setFromValue(ObjectUtilities.convertPropertyValueStr2Object(
						(String) criterionMeta.getFromValue(), 
						ClassUtilities.getPrimitiveClass(criterionMeta.getType()),
						"yyyy-MM-dd"));
			}

			// Maps "lt", "lte", "gt" and "gte" to SQL symbols, so "gte" becomes ">=". Any other
			// operator is kept as written.
			if("lt".equals(criterionMeta.getOperator())){
				criterionMeta.setOperator("<");
			}
			if("lte".equals(criterionMeta.getOperator())){
				criterionMeta.setOperator("<=");
			}
			if("gt".equals(criterionMeta.getOperator())){
				criterionMeta.setOperator(">");
			}
			if("gte".equals(criterionMeta.getOperator())){
				criterionMeta.setOperator(">=");
			}

			// A Criteria element must have opened earlier, or getCriteriaMeta has no list to add
			// to.
			queryMeta.getCriteriaMeta().getCriterionMetas().add(criterionMeta);
		}else if(ORDERBY_FIELDS_NODE.equals(qName)){
			QueryDataFieldMeta[] fields = new QueryDataFieldMeta[0];
			queryMeta.setOrderByMetas(fields);
			// The flag stays set until processEndElement sees the closing OrderBy.
			parsingOrderBy = true;
		}
	}


	/**
	 * Null until a Query element has been parsed.
	 */
	public QueryMeta getQueryMeta() {
		return queryMeta;
	}


	/**
	 * Compared exactly with the prefix before "-" in script element names.
	 */
	public void setDbType(String dbType) {
		this.dbType = dbType;
	}


	/**
	 * Needed before any Criterion, or any Field with a table, is parsed.
	 */
	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}
}
