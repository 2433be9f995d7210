/*
 * Drives desktop print preview and printing of report documents. appendPreview loads the artefacts
 * through the deployment manager, builds a data source from the data artefact, and hands it to
 * handleHeader. handleHeader compiles and fills the layout, then either opens a new Swing preview
 * frame or adds a page to the viewer already registered under the window id in the shared windows
 * map. Attachments either join the header context as serial contexts or get windows of their own.
 * print fills the documents through the base manager, merges or separates attachment pages by
 * printer setting, and passes them to the exporter. Window entries leave the map when their frame
 * is disposed or closed.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.DataAnalysisAssistantManager;
import com.talsalia.framework.dataanalysis.base.DataAnalysisBaseManager;
import com.talsalia.framework.dataanalysis.base.DataAnalysisCompileManager;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisAttachmentArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisPrintingJobManager;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExporterPrinterJob;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisPrintingSession;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Collaborators arrive through the setters. The exporter adviser is optional: postAction and
 * performAction are skipped when it is null.
 */
public class DataAnalysisDesktopManagerDefaultImpl implements DataAnalysisDesktopManager,MKernelServiceAware{
	private DataAnalysisExporter dataAnalysisExporterPrinter;
	private DataAnalysisPrintingJobManager dataAnalysisPrintingJobManager;
	private DataAnalysisCompileManager dataAnalysisCompileManager;
	private DataAnalysisBaseManager dataAnalysisBaseManager;
	private DataAnalysisDataSourceManager dataAnalysisDataSourceManager;
	private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;
	private DataAnalysisAssistantManager dataAnalysisAssistantManager;

	/**
	 * Maps a window id to the viewer container shown in that window. appendPreview and
	 * handleHeader add entries when they open a frame, and the frame's dispose listener or
	 * window-closing handler removes them again.
	 */
	private Map windows = new HashMap();
	private DataAnalysisDesktopExporterAdviser dataAnalysisDesktopExporterAdviser;

	/**
	 * Compiles the header layout under the id that the assistant manager derives from customer,
	 * scheme code and id, then fills it from the data source. It returns the new print context so
	 * that callers can append serial contexts to it.
	 */
	private DataAnalysisDesktopPrintContext handleHeader(
			DataAnalysisDataSource dataEngine,
			DataAnalysisArtefactDto dataAnalysisArtefactDto,
			String windowsId, Map params,DataAnalysisPrinterSetupDto printerSetupDto)
					throws DataAnalysisRuntimeException,
					DataAnalysisAppException {
		String customer = printerSetupDto.getCustomer();
		String id = printerSetupDto.getId();
		String schemeCode = printerSetupDto.getSchemeCode();
		JasperReport report = (JasperReport)dataAnalysisCompileManager.getPrintingTemplateObj(
				dataAnalysisArtefactDto.getLayoutArtefact(),
				dataAnalysisAssistantManager.getId(customer, schemeCode, id),
				printerSetupDto);
		// The existing container is looked up before filling. A found container only gets another
		// page index, with no new frame and no button setup.
		DataAnalysisViewerContainer dataAnalysisViewerContainer = (DataAnalysisViewerContainer)windows.get(windowsId);
		JasperPrint jasperPrint = (JasperPrint)dataAnalysisCompileManager.getPrintObj(report,dataEngine,schemeCode,customer);
		if(dataAnalysisViewerContainer==null){
			dataAnalysisViewerContainer = (DataAnalysisViewerContainer)MKernelBusFactory.getBus().getManagedBean(DataAnalysisViewerContainer.class, false);
			windows.put(windowsId, dataAnalysisViewerContainer);
			showPreviewWindows(jasperPrint,dataAnalysisViewerContainer,windowsId);
			// With serial artefacts or more than one page there is content beyond the first page,
			// so goFirst and goPrev are reserved with status false. Otherwise a single empty name
			// is passed with true.
			if(!ArrayUtils.isEmpty(dataAnalysisArtefactDto.getSerialArtefacts())  || jasperPrint.getPages().size()>1){
				dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String[]{"goFirst","goPrev"}, false);
			}else{
				dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String[]{""},true);
			}
			dataAnalysisViewerContainer.refreshPrivilegeStatus(printerSetupDto);
		}
		// The context keeps the raw data artefact bytes and a copy of params alongside the filled
		// print.
		DataAnalysisDesktopPrintContext printContext = createPrintContext(jasperPrint, customer, id, schemeCode, params, dataAnalysisArtefactDto.getDataArtefact());
		printContext.setPrinterSetupDto(printerSetupDto);
		dataAnalysisViewerContainer.addPageIndex(printContext);
		return printContext;
	}

	/**
	 * Packs the load request into a DataAnalysisDataEngineDto. refreshData becomes the
	 * fetch-refresh flag, and appendPreview always passes false.
	 */
	private DataAnalysisDataSource getDataSource(String id, String customer,
			String schemeCode, byte[] dataByteArray, Map params,boolean refreshData)
					throws DataAnalysisRuntimeException, DataAnalysisAppException {
		DataAnalysisDataEngineDto dataEngineDto = new DataAnalysisDataEngineDto();
		dataEngineDto.setDataFileContent(dataByteArray);
		dataEngineDto.setId(id);
		dataEngineDto.setSchemeCode(schemeCode);
		dataEngineDto.setCustomer(customer);
		dataEngineDto.setParams(params);
		dataEngineDto.setFetchRefresh(refreshData);
		return dataAnalysisDataSourceManager.loadDataSource(dataEngineDto);
	}

	/**
	 * params is copied into a new HashMap, so later changes to the caller's map do not reach the
	 * context. A null params map throws NullPointerException here.
	 */
	private DataAnalysisDesktopPrintContext createPrintContext(
			JasperPrint jasperPrint, String customer, String id,
			String schemeCode, Map params, byte[] dataArray) {

		DataAnalysisDesktopPrintContext printContext = new DataAnalysisDesktopPrintContext();
		printContext.setCustomer(customer);
		printContext.setId(id);
		printContext.setSchemeCode(schemeCode);
		printContext.setParams(new HashMap(params));
		printContext.setDataByteArray(dataArray);
		printContext.setJasperPrint(jasperPrint);
		return printContext;
	}

	/**
	 * Looks up artefacts by the setup's path, template, customer and scheme code. It throws
	 * DataAnalysisAppException when either the data or the layout artefact is missing. Otherwise
	 * it shows the header, then processes attachments and serial artefacts against the same data
	 * source.
	 */
	public void appendPreview(String windowsId, Map params,DataAnalysisPrinterSetupDto printerSetupDto) throws DataAnalysisRuntimeException,
	DataAnalysisAppException {
		DataAnalysisArtefactDto artefactDto = new DataAnalysisArtefactDto();
		String customer = printerSetupDto.getCustomer();
		String schemeCode = printerSetupDto.getSchemeCode();
		String id = printerSetupDto.getId();
		artefactDto.setPath(printerSetupDto.getPath());
		artefactDto.setTemplate(printerSetupDto.getTemplate());
		artefactDto.setCustomer(printerSetupDto.getCustomer());
		artefactDto.setSchemeCode(printerSetupDto.getSchemeCode());
		DataAnalysisArtefactDto dataAnalysisArtefactDto = dataAnalysisDeploymentManager.loadArtefact(artefactDto);
		if(dataAnalysisArtefactDto.getDataArtefact()!=null && dataAnalysisArtefactDto.getLayoutArtefact()!=null){
			DataAnalysisDataSource dataSource = getDataSource(printerSetupDto.getId(),printerSetupDto.getCustomer(),printerSetupDto.getSchemeCode(),dataAnalysisArtefactDto.getDataArtefact(), params,false);
			// "formid" is put into the loaded data source's params after loading, so the header
			// and every attachment fill see it.
			dataSource.getParams().put("formid", id);
			DataAnalysisDesktopPrintContext headerPrintContext = handleHeader(dataSource,dataAnalysisArtefactDto, windowsId, params,printerSetupDto);
			DataAnalysisAttachmentArtefactDto[] attachments = dataAnalysisArtefactDto.getAttachmentArtefacts();
			// Computed once, so every attachment in the loop takes the same branch.
			boolean printAttachInSameView = isPrintAttachmentInSameView(printerSetupDto);
			// Attachments are processed only when the data source has details and the attachment
			// array is not null.
			if (!CollectionUtils.isEmpty(dataSource.getDetails()) && attachments != null) {
				for (int i = 0; i < attachments.length; i++) {
					DataAnalysisAttachmentArtefactDto attachment = dataAnalysisArtefactDto.getAttachmentArtefacts()[i];
					String attachmentName = attachment.getAttachmentName();
					// The attachment's template id combines the header id with the attachment
					// name. For example, id "INV" and name "terms" pass "INV_terms" to getId.
					JasperReport report = (JasperReport)dataAnalysisCompileManager.getPrintingTemplateObj(
							attachment.getLayoutArtefact(),
							dataAnalysisAssistantManager.getId(customer, schemeCode, id+"_"+attachmentName),
							printerSetupDto);
					JasperPrint jasperPrint = (JasperPrint)dataAnalysisCompileManager.getPrintObj(report,dataSource, printerSetupDto.getSchemeCode(), printerSetupDto.getCustomer());
					// Same view: the attachment becomes a serial context of the header, with the
					// attachment name as its id and isAttachment set. The header window's goFirst
					// and goPrev are reserved false because there is now more than one part.
					if(printAttachInSameView){
						DataAnalysisDesktopPrintContext printContext = createPrintContext(jasperPrint, customer, attachmentName,schemeCode, params, dataAnalysisArtefactDto.getDataArtefact());
						printContext.setAttachment(true);
						headerPrintContext.setSerialPrintContextArray((DataAnalysisDesktopPrintContext[])ArrayUtils.add(headerPrintContext.getSerialPrintContextArray(), printContext));
						DataAnalysisViewerContainer dataAnalysisViewerContainer = (DataAnalysisViewerContainer)windows.get(windowsId);
						dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String[]{"goFirst","goPrev"}, false);
						dataAnalysisViewerContainer.refreshPrivilegeStatus(printerSetupDto);
					}else{
						// Separate view: the context keeps the header id, and its setup is a clone
						// that carries the attachment name.
						DataAnalysisDesktopPrintContext printContext = createPrintContext(jasperPrint, customer, id,schemeCode, params, dataAnalysisArtefactDto.getDataArtefact());
						DataAnalysisPrinterSetupDto attachmentPrinterSetupDto = dataAnalysisBaseManager.clonePrinterSetupDto(printerSetupDto);
						attachmentPrinterSetupDto.setAttachmentName(attachmentName);
						printContext.setPrinterSetupDto(attachmentPrinterSetupDto);
						// windowsId is reassigned on each pass, so suffixes accumulate. "W"
						// becomes "Wattachment0" for i = 0, then "Wattachment0attachment1" for i =
						// 1.
						windowsId = windowsId + "attachment"+i;
						DataAnalysisViewerContainer dataAnalysisViewerContainer = (DataAnalysisViewerContainer)windows.get(windowsId);
						if(dataAnalysisViewerContainer==null){
							dataAnalysisViewerContainer = (DataAnalysisViewerContainer)MKernelBusFactory.getBus().getManagedBean(DataAnalysisViewerContainer.class, false);
							dataAnalysisViewerContainer.setAttachmentName(attachmentName);
							showPreviewWindows(jasperPrint,dataAnalysisViewerContainer,windowsId);
							windows.put(windowsId, dataAnalysisViewerContainer);
							// For attachment windows, only the page count decides the navigation
							// status.
							if(jasperPrint.getPages().size()>1){
								dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String[]{"goFirst","goPrev"}, false);
							}else{
								dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String[]{""},true);
							}
						}
						dataAnalysisViewerContainer.addPageIndex(printContext);
					}
				}
			}
			// Serial artefacts are filled from the same data source and appended to the header's
			// serial array without touching any window. Their template id uses the attachment name
			// alone, and their data bytes are null.
			DataAnalysisAttachmentArtefactDto[] serialAttachments = dataAnalysisArtefactDto.getSerialArtefacts();
			if(!ArrayUtils.isEmpty(serialAttachments)){
				for (int i = 0; i < serialAttachments.length; i++) {
					JasperReport report = (JasperReport)dataAnalysisCompileManager.getPrintingTemplateObj(
							serialAttachments[i].getLayoutArtefact(),
							dataAnalysisAssistantManager.getId(customer, schemeCode, serialAttachments[i].getAttachmentName()),
							printerSetupDto);
					JasperPrint jasperPrint = (JasperPrint)dataAnalysisCompileManager.getPrintObj(report,dataSource, schemeCode, customer);
					DataAnalysisDesktopPrintContext _printContext = createPrintContext(jasperPrint, customer, serialAttachments[i].getAttachmentName(),schemeCode, params, null);
					headerPrintContext.setSerialPrintContextArray((DataAnalysisDesktopPrintContext[])ArrayUtils.add(headerPrintContext.getSerialPrintContextArray(), _printContext));
				}
			}
		}else{
			throw new DataAnalysisAppException("Configuration files are not found!");
		}
	}

	/**
	 * True when ObjectUtilities finds the attachment printer and the main printer not different.
	 * Unlike print, an empty attachment printer gets no special treatment here.
	 */
	private boolean isPrintAttachmentInSameView(DataAnalysisPrinterSetupDto printerSetupDto) {
		String attachmentPrinter = printerSetupDto.getAttachmentPrinter();
		String printer = printerSetupDto.getPrinter();
		return !ObjectUtilities.isDifferent(attachmentPrinter, printer);
	}

	/**
	 * The lifecycle hooks do nothing. reset leaves the windows map as it is.
	 */
	public void doInit() {

	}

	public void reset() {

	}

	/**
	 * The container is initialised before it is added to the frame and receives the print. The 750
	 * by 550 size is the frame's normal size, used when it is restored from the maximized state
	 * set below.
	 */
	private void showPreviewWindows(JasperPrint jasperPrint,final DataAnalysisViewerContainer dataAnalysisViewerContainer,final String windowsId) throws DataAnalysisRuntimeException {
		final JFrame frm = new JFrame();
		frm.setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("printPreview"));
		dataAnalysisViewerContainer.doInit();
		frm.setSize(750, 550);
		frm.getContentPane().setLayout(new BorderLayout(0, 0));
		frm.getContentPane().add(dataAnalysisViewerContainer);
		dataAnalysisViewerContainer.importPrint(jasperPrint);
		// This listener lets the container close its own frame. Both this path and windowClosing
		// drop the window id, so the next appendPreview with that id opens a fresh frame instead
		// of adding pages to a disposed viewer.
		DataAnalysisViewerContainer.DataAnalysisViewerContainerEventListener eventListener = new DataAnalysisViewerContainer.DataAnalysisViewerContainerEventListener() {

			@Override
			public void dispose() {
				frm.dispose();
				if (!StringUtils.isEmpty(windowsId)) {
					windows.remove(windowsId);
				}
			}
		};
		dataAnalysisViewerContainer.importViewerEventListener(eventListener);
		frm.setExtendedState(JFrame.MAXIMIZED_BOTH);
		frm.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (!StringUtils.isEmpty(windowsId)) {
					windows.remove(windowsId);
				}
			}
		});
		KpfSwingContextManager.getAssistantManager().showOnScreenCenter(frm);
	}

	/**
	 * The copy count is copied only when positive, so 0 or a negative value leaves the DTO's own
	 * default. The printer job stays null when there is no job manager or when loadPrinterJob
	 * returns null.
	 */
	public void initExporterDto(DataAnalysisExportDto dataAnalysisExporterDto,DataAnalysisPrinterSetupDto printerSetupDto,boolean printWithLocal)  throws DataAnalysisRuntimeException, DataAnalysisAppException {
		int copyNums = printerSetupDto.getCopies();
		DataAnalysisExporterPrinterJob printerJob = null;
		if(dataAnalysisPrintingJobManager!=null){
			printerJob = dataAnalysisPrintingJobManager.loadPrinterJob(printerSetupDto,printWithLocal);
		}
		if (copyNums > 0) {
			dataAnalysisExporterDto.setCopy(copyNums);
		}
		dataAnalysisExporterDto.setPrinterJob(printerJob);
	}

	/**
	 * Uses the printing session held by the job manager. The first call creates the session and
	 * records printWithLocal. Later calls stop when the session is cancelled, or else replace
	 * printWithLocal with the session's value, so every job in one session uses the same local
	 * setting.
	 */
	public void print(DataAnalysisPrinterSetupDto printerSetupDto,Map params,boolean printWithLocal)  throws DataAnalysisRuntimeException, DataAnalysisAppException {
		DataAnalysisExportDto dataAnalysisExporterDto = new DataAnalysisExportDto();
		String printer = printerSetupDto.getPrinter();
		String attachmentPrinter = printerSetupDto.getAttachmentPrinter();
		String id = printerSetupDto.getId();
		DataAnalysisPrintingSession printingSession = dataAnalysisPrintingJobManager.getPrintingSession();
		if(printingSession==null){
			printingSession = new DataAnalysisPrintingSession();
			dataAnalysisPrintingJobManager.importPrintingSession(printingSession);
			printingSession.setLocalPrinting(printWithLocal);
		}else{
			if(printingSession.isPrintCancelled()){
				return ;
			}else{
				printWithLocal = printingSession.isLocalPrinting();
			}
		}
		initExporterDto(dataAnalysisExporterDto, printerSetupDto,printWithLocal);
		// Nothing is printed, and the adviser is not called, when no printer job was found.
		if(dataAnalysisExporterDto.getPrinterJob()!=null){
			boolean printAttachment = false;
			boolean requiredMerge = false;
			// Attachment pages are merged into the main print when the attachment printer is empty
			// or equal to the main printer.
			if(StringUtils.isEmpty(attachmentPrinter) || !ObjectUtilities.isDifferent(attachmentPrinter, printer)){
				requiredMerge = true;
			}
			// Index 0 is printed as the main document, and index 1, when present, is treated as
			// the attachment.
			JasperPrint[] jasperPrints = (JasperPrint[])dataAnalysisBaseManager.getPrintingObjs(printerSetupDto, params);
			if(jasperPrints.length>1){
				if(requiredMerge){
					// The merge appends pages to the first print's page list in place, so the
					// prints handed to postAction already contain the merged pages.
					jasperPrints[0].getPages().addAll(jasperPrints[1].getPages());
				}else{
					// A separate attachment job runs only when the attachment print has pages.
					if(!CollectionUtils.isEmpty(jasperPrints[1].getPages())){
						printAttachment = true;
					}
				}
			}
			dataAnalysisExporterDto.setPrintObj(jasperPrints[0]);
			dataAnalysisExporterDto.setPrinterSetupDto(printerSetupDto);
			dataAnalysisExporterPrinter.export(dataAnalysisExporterDto);
			if(printAttachment){
				// The same export DTO is reused, so the main copy count carries over unless
				// attachCopies is positive. For example, copies 2 with attachCopies 0 prints the
				// attachment twice.
				dataAnalysisExporterDto.setPrintObj(jasperPrints[1]);
				DataAnalysisExporterPrinterJob attachmentPrinterJob = null;
				if(dataAnalysisPrintingJobManager!=null){
					DataAnalysisPrinterSetupDto attachmentPrinterSetupDto = dataAnalysisBaseManager.clonePrinterSetupDto(printerSetupDto);
					// The attachment job is looked up under the id with "_attachment" appended,
					// for example "INV" becomes "INV_attachment".
					attachmentPrinterSetupDto.setId(id+"_attachment");
					attachmentPrinterJob = dataAnalysisPrintingJobManager.loadPrinterJob(attachmentPrinterSetupDto,printWithLocal);
				}
				if(attachmentPrinterJob!=null){
					dataAnalysisExporterDto.setPrinterJob(attachmentPrinterJob);
					if(printerSetupDto.getAttachCopies()>0){
						dataAnalysisExporterDto.setCopy(printerSetupDto.getAttachCopies());
					}
					dataAnalysisExporterPrinter.export(dataAnalysisExporterDto);
				}
			}
			// The adviser receives every filled print, including any merged pages.
			if(dataAnalysisDesktopExporterAdviser != null){
				dataAnalysisDesktopExporterAdviser.postAction(printerSetupDto,jasperPrints,params);
			}
		}
	}

	/**
	 * Fills the documents and passes them to the adviser's action. Without an adviser nothing
	 * further happens.
	 */
	public void performExportAction(String actionId,DataAnalysisPrinterSetupDto printerSetupDto,Map params)
	throws DataAnalysisRuntimeException, DataAnalysisAppException {
		JasperPrint[] jasperPrints = (JasperPrint[])dataAnalysisBaseManager.getPrintingObjs(printerSetupDto, params);
		if(dataAnalysisDesktopExporterAdviser != null){
			dataAnalysisDesktopExporterAdviser.performAction(actionId,printerSetupDto,jasperPrints,params);
		}
	}

	/**
	 * The print object is cast to JasperPrint, so any other type throws ClassCastException.
	 */
	public void exportPrintObjToFile(String exporterName, Object printObject)throws DataAnalysisRuntimeException, DataAnalysisAppException {
		DataAnalysisDesktopUtilties.exportPrintObjToFile(exporterName, (JasperPrint)printObject);
	}

	public void setDataAnalysisDesktopExporterAdviser(
			DataAnalysisDesktopExporterAdviser dataAnalysisDesktopExporterAdviser) {
		this.dataAnalysisDesktopExporterAdviser = dataAnalysisDesktopExporterAdviser;
	}

	public void setDataAnalysisExporterPrinter(
			DataAnalysisExporter dataAnalysisExporterPrinter) {
		this.dataAnalysisExporterPrinter = dataAnalysisExporterPrinter;
	}

	public void setDataAnalysisPrintingJobManager(
			DataAnalysisPrintingJobManager dataAnalysisPrintingJobManager) {
		this.dataAnalysisPrintingJobManager = dataAnalysisPrintingJobManager;
	}

	/**
	 * Sets the same field as setDataAnalysisCompileManager, so whichever setter runs last wins.
	 */
	public void setDataAnalysisManager(
			DataAnalysisCompileManager dataAnalysisCompileManager) {
		this.dataAnalysisCompileManager = dataAnalysisCompileManager;
	}

	public void setDataAnalysisCompileManager(
			DataAnalysisCompileManager dataAnalysisCompileManager) {
		this.dataAnalysisCompileManager = dataAnalysisCompileManager;
	}

	public void setDataAnalysisBaseManager(
			DataAnalysisBaseManager dataAnalysisBaseManager) {
		this.dataAnalysisBaseManager = dataAnalysisBaseManager;
	}

	public void setDataAnalysisDataSourceManager(
			DataAnalysisDataSourceManager dataAnalysisDataSourceManager) {
		this.dataAnalysisDataSourceManager = dataAnalysisDataSourceManager;
	}

	public void setDataAnalysisDeploymentManager(
			DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
		this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
	}

	public void setDataAnalysisAssistantManager(
			DataAnalysisAssistantManager dataAnalysisAssistantManager) {
		this.dataAnalysisAssistantManager = dataAnalysisAssistantManager;
	}

}
