/*
 * Serializable bundle of one print run's outputs: the print objects, the template objects, the
 * data source they were built from, and the artefact. The Object arrays are untyped and stored by
 * reference, so their element types depend on whatever produced them.
 */
package com.talsalia.framework.dataanalysis.base.dtos;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;

import java.io.Serializable;

public class DataAnalysisResultSetDto implements  Serializable{
	private Object[] printObjs;
	private Object[] printTemplateObjs;
	private DataAnalysisDataSource dataSource;
	private DataAnalysisArtefactDto artefactDto;
	public DataAnalysisArtefactDto getArtefactDto() {
		return artefactDto;
	}
	public void setArtefactDto(DataAnalysisArtefactDto artefactDto) {
		this.artefactDto = artefactDto;
	}
	public Object[] getPrintObjs() {
		return printObjs;
	}
	public void setPrintObjs(Object[] printObjs) {
		this.printObjs = printObjs;
	}
	public DataAnalysisDataSource getDataSource() {
		return dataSource;
	}
	public void setDataSource(DataAnalysisDataSource dataSource) {
		this.dataSource = dataSource;
	}
	public Object[] getPrintTemplateObjs() {
		return printTemplateObjs;
	}
	public void setPrintTemplateObjs(Object[] printTemplateObjs) {
		this.printTemplateObjs = printTemplateObjs;
	}
	
	 
}
