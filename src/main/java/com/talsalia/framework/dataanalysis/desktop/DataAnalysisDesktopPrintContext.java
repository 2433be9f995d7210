/*
 * Holds one previewed document: its filled print, identifiers, a copy of the parameters, the raw
 * data artefact, the printer setup and the serial contexts appended after it. The desktop manager
 * builds these contexts and hands them to viewer containers as page indexes.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;

import dori.jasper.engine.JasperPrint;

import java.util.Map;

public class DataAnalysisDesktopPrintContext {
	private String id;
	private Map params;
	private String schemeCode;
	private String customer;
	/**
	 * Null for contexts built from serial artefacts.
	 */
	private byte[] dataByteArray;
	/**
	 * True only for attachments that are shown in the header's own view.
	 */
	private boolean isAttachment;
	private JasperPrint jasperPrint;
	/**
	 * Starts empty rather than null, so callers can grow it with ArrayUtils.add and replace it
	 * through the setter.
	 */
	private DataAnalysisDesktopPrintContext[] serialPrintContextArray = new DataAnalysisDesktopPrintContext[]{};
	private DataAnalysisPrinterSetupDto printerSetupDto;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Map getParams() {
		return params;
	}
	public void setParams(Map params) {
		this.params = params;
	}
	public String getSchemeCode() {
		return schemeCode;
	}
	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public void setDataByteArray(byte[] dataByteArray) {
		this.dataByteArray = dataByteArray;
	}
	public byte[] getDataByteArray() {
		return dataByteArray;
	}
	public JasperPrint getJasperPrint() {
		return jasperPrint;
	}
	public void setJasperPrint(JasperPrint jasperPrint) {
		this.jasperPrint = jasperPrint;
	}
	public DataAnalysisDesktopPrintContext[] getSerialPrintContextArray() {
		return serialPrintContextArray;
	}
	public void setSerialPrintContextArray(
			DataAnalysisDesktopPrintContext[] serialPrintContextArray) {
		this.serialPrintContextArray = serialPrintContextArray;
	}
	public DataAnalysisPrinterSetupDto getPrinterSetupDto() {
		return printerSetupDto;
	}
	public void setPrinterSetupDto(DataAnalysisPrinterSetupDto printerSetupDto) {
		this.printerSetupDto = printerSetupDto;
	}
	public boolean isAttachment() {
		return isAttachment;
	}
	public void setAttachment(boolean isAttachment) {
		this.isAttachment = isAttachment;
	}

}
