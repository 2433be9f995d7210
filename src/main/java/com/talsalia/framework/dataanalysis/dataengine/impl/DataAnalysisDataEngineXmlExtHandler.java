/*
 * Declares the callbacks that the SAX data-set parser forwards to for elements it does not handle
 * itself: start tags, end tags and character data. Each callback receives the shared node set and
 * the enclosing Data element's flags and name, and getDataElement turns a data node into a JDOM
 * element.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;

import org.jdom.Element;
import org.xml.sax.Attributes;

/**
 * 数据分析XML处理扩展接口，定义在扩展的数据节点等内容
 */
public interface DataAnalysisDataEngineXmlExtHandler {
	/**
	 * Interface fields are implicitly static and final, so this array is one constant shared by
	 * every implementation.
	 */
	public String[] excludeSerializeFields = new String[]{"multiRecorder","shareContext","nodeType","static"} ;
	public void processStartElement(DataAnalysisNodeSet analysisNodeSet, boolean multiRecorder,boolean shareContext,String nodeName, String uri, String localName, String qName, Attributes atts) ;
	public Element getDataElement( DataAnalysisDataNode node);
	public void processEndElement(DataAnalysisNodeSet analysisNodeSet, boolean multiRecorder,boolean shareContext,String nodeName, String uri, String localName, String qName) ;
	public void characters(DataAnalysisNodeSet analysisNodeSet, String nodeName,char[] ch, int start, int length);
}
