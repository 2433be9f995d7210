/*
 * Parses a data-set XML document into the DataAnalysisNodeSet given by setAnalysisNodeSet, which
 * must be set before parsing because the DataSet and InputParameter branches write into it. A Data
 * tag stores its flags and name in fields until its end tag, so extension handlers see them for
 * nested elements. All other tags and all character data go to each extension handler in
 * registration order.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisParameterNode;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import org.apache.commons.lang.ArrayUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class DataAnalysisDataEngineXmlHandler extends BaseSAXHandler{
	private DataAnalysisNodeSet analysisNodeSet ;
	private boolean multiRecorder ;
	private boolean shareContext;
	private String nodeName ;
	/**
	 * Starts as an empty array so that addExtHandler can append to it and the loops run zero times
	 * when no extension is registered.
	 */
	private DataAnalysisDataEngineXmlExtHandler[] extHandlers = new DataAnalysisDataEngineXmlExtHandler[0] ;

	protected void processEndElement(String uri, String localName, String qName) {
		/** start-->: 处理数据集中节点的结束标签***/
		if("Data".equals(qName))
		{
			// Clearing the Data context here means that elements after this Data block are
			// forwarded with a null name and false flags.
			nodeName = null ;
			multiRecorder = false ;
			shareContext = false ;
		}else if( extHandlers != null ){
			for (int i = 0; i < extHandlers.length; i++) {
				extHandlers[i].processEndElement(analysisNodeSet,multiRecorder,shareContext,nodeName,uri,localName,qName) ;
			}
		}

		/** <--end: 处理数据集中节点的结束标签***/
	}

	public void addExtHandler(DataAnalysisDataEngineXmlExtHandler extHandler){
		extHandlers = (DataAnalysisDataEngineXmlExtHandler[]) ArrayUtils.add(extHandlers,extHandler);
	}

	protected void processStartElement(String uri, String localName,String qName, Attributes atts) {
		if("DataSet".equals(qName))
		{
			analysisNodeSet.setVersion(atts.getValue("version"));
		}
		/** start-->: 处理数据集中节点初始化的开始标签***/
    	else if("Data".equals(qName))
		{
			multiRecorder = ObjectUtilities.booleanValueForString(atts.getValue("multiRecorder")) ;
			// The temporary attribute feeds the shareContext flag, and getValue yields null when
			// an attribute is absent.
			shareContext = ObjectUtilities.booleanValueForString(atts.getValue("temporary")) ;
			nodeName = atts.getValue("name") ;
		}else if("InputParameter".equals(qName)){
    		DataAnalysisParameterNode paramNode = new DataAnalysisParameterNode() ;
    		ClassUtilities.importValueFromAttribute(paramNode,atts);
    		DataAnalysisParameterNode[] analysisParams = analysisNodeSet.getContextParamNodes() ;
    		// A set with no parameters yet may return null, so this starts from an empty array;
    		// each InputParameter then appends one node in document order.
    		if( analysisParams == null ) analysisParams = new DataAnalysisParameterNode[0] ;
    		analysisNodeSet.setContextParamNodes((DataAnalysisParameterNode[]) ArrayUtils.add(analysisParams,paramNode));
    	}else if( extHandlers != null ){
    		for (int i = 0; i < extHandlers.length; i++) {
				extHandlers[i].processStartElement(analysisNodeSet, multiRecorder , shareContext, nodeName, uri, localName, qName, atts);
			}
    	}

		/** <--end: 处理数据集中节点初始化的开始标签***/
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if( extHandlers != null ){
			for (int i = 0; i < extHandlers.length; i++) {
				// Passes the inherited currentNodeName, not the nodeName of the enclosing Data
				// element.
				extHandlers[i].characters(analysisNodeSet, currentNodeName, ch, start, length);
			}
		}
	}




	public DataAnalysisNodeSet getAnalysisNodeSet() {
		return analysisNodeSet;
	}

	public void setAnalysisNodeSet(DataAnalysisNodeSet analysisNodeSet) {
		this.analysisNodeSet = analysisNodeSet;
	}

}
