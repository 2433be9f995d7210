/*
 * Runs the designer and viewer actions of a report window on the print shown by the viewer
 * container. Widgets call fireEvent with an action id, and fireEvent invokes the public method of
 * that name by reflection. Those methods align, size, cut or delete elements, page through master
 * and serial print contexts, zoom, save or revert artefacts, and print on background threads. They
 * share state with the container: the page index, serial index, serial id, image and element
 * registries and cached data source. This class also holds the zoom and a node set that
 * changeDesignMode builds and later saves or refreshes reuse.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.DataAnalysisAssistantManager;
import com.talsalia.framework.dataanalysis.base.DataAnalysisCompileManager;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisAttachmentArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataEngine;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerControlPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerElementRepoPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerFunctionRepoPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerImageRepoPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerQueryRepoPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.KpfSwingClipboardControlPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisBackgroundImageDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRBand;
import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExpression;
import dori.jasper.engine.JRExpressionChunk;
import dori.jasper.engine.JRField;
import dori.jasper.engine.JRParameter;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;
import dori.jasper.engine.base.JRBaseImage;
import dori.jasper.engine.base.JRBasePrintPage;
import dori.jasper.engine.fill.JRTemplatePrintText;
import dori.jasper.engine.xml.JRXmlWriter;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Receives widget actions as string ids through fireEvent. Every collaborator arrives by setter
 * injection and must be set before the first action, because the action methods dereference the
 * fields directly.
 */
public class DataAnalysisDesignerController implements KpfWidgetActionListener {
	/**
	 * Used in every catch block without a null check, so it has to be injected before any action
	 * can fail.
	 */
	private TraceProducer tracer;
	private DataAnalysisDesignerControlPanel dataAnalysisDesignerControlPanel;
	private DataAnalysisViewerContainer dataAnalysisViewerContainer;
	private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;
	private DataAnalysisAssistantManager dataAnalysisAssistantManager;
	private DataAnalysisCompileManager dataAnalysisCompileManager;
	private DataAnalysisDesignerQueryRepoPanel dataAnalysisDesignerQueryRepoPanel;
	private DataAnalysisDesignerFunctionRepoPanel dataAnalysisDesignerFunctionRepoPanel;
	private DataAnalysisDesignerElementRepoPanel dataAnalysisDesignerElementRepoPanel;
	private DataAnalysisDesignerImageRepoPanel dataAnalysisDesignerImageRepoPanel;
	private KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel;
	private DataAnalysisDataEngine dataAnalysisDataEngine;
	private DataAnalysisDataSourceManager dataAnalysisDataSourceManager;
	/**
	 * Cached data node set. changeDesignMode replaces it, refreshData clears it outside design
	 * mode, and refreshCurrentDataCtx builds it only when it is null. Switching to another context
	 * with changePageIndex keeps it.
	 */
	private DataAnalysisNodeSet analysisNodeSet;
	private DataAnalysisExporter dataAnalysisExporterPrinter;
	private DataAnalysisDesktopManager dataAnalysisDesktopManager;
	
	/**
	 * Optional: every use is null-checked. When it is absent, errors are only logged, and printing
	 * and mail run without pre, post or mail actions.
	 */
	private DataAnalysisDesktopExporterAdviser dataAnalysisDesktopExporterAdviser;
	/**
	 * Only revert uses this instance. save gets its message dialogs from KpfSwingContextManager
	 * instead.
	 */
	private KpfAssistantManager assistantManager;
	/**
	 * Last zoom factor applied to the viewer. setZoomRatio compares against it so that an
	 * unchanged value causes no refresh.
	 */
	private float zoom = 0.75f ;
	/**
	 * Lower bound that only zoomActionPerformed enforces; setZoomRatio and setRealZoomRatio do not
	 * clamp.
	 */
	public static float MIN_ZOOM = 0.5f ;
	public static float MAX_ZOOM = 2.5f ;
	/**
	 * Resolution of report coordinates. setRealZoomRatio scales by this over the screen resolution
	 * so that a ratio measured in screen pixels becomes a report zoom.
	 */
	public static final int REPORT_RESOLUTION = 72;
	/**
	 * Starts at the report resolution and is replaced by the real screen DPI in the constructor.
	 */
	private int screenResolution = REPORT_RESOLUTION;
	/**
	 * Formats zoom percentages for the zoom combo with at most two decimals, e.g. 0.75 * 100 gives
	 * "75" and 0.7714 * 100 gives "77.14".
	 */
	private DecimalFormat zoomDecimalFormat = new DecimalFormat("#.##");
	
	/**
	 * Reads the screen DPI once. A later change of display resolution is only seen if
	 * setScreenDetails is called again.
	 */
	public DataAnalysisDesignerController() {
		setScreenDetails();
	}
	
	/**
	 * A null action id does nothing, not even a cursor change. Otherwise the wait cursor is shown
	 * and a public method named like the id is looked up, first with two Object parameters
	 * (source, parameter) and then with none. For example, the id "alignLeft" reaches alignLeft().
	 */
	public void fireEvent(Object source, String actionId, Object parameter){
		if(null != actionId){
			dataAnalysisViewerContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// getAccessibleMethod only finds public methods, so private helpers such as
			// deleteElement can never be reached through an action id.
			Method method = MethodUtils.getAccessibleMethod(getClass(), actionId, new Class[] {Object.class, Object.class});
			try {
				if(null != method){
					method.invoke(this, new Object[] {source, parameter});
				}else{
					// If no public no-argument method matches either, method stays null and the
					// invoke below throws a NullPointerException, which the catch block logs and
					// reports like any other failure.
					method = MethodUtils.getAccessibleMethod(getClass(), actionId, new Class[] {});
					method.invoke(this, new Object[] {});
				}
			} catch (Exception e) {
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				if(null != dataAnalysisDesktopExporterAdviser){
					dataAnalysisDesktopExporterAdviser.handleException(e);
				}
			}finally{
				// The cursor reset is queued on the event thread so it runs after the current
				// event work, and the finally block makes it run on failure too.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						dataAnalysisViewerContainer.setCursor(Cursor.getDefaultCursor());
					}
				});
			}
		}
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	
	/**
	 * Toggles the mode, and only the switch into design mode does more. It strips serial pages
	 * from the master print, designs at 100 % zoom and parses the stored data bytes into the node
	 * set. It then feeds that node set to the query and function repositories and refreshes the
	 * image tree and clipboard. With no data bytes the repository panel is removed instead.
	 */
	public void changeDesignMode() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		dataAnalysisViewerContainer.setDesignMode(!dataAnalysisViewerContainer.isDesignMode());
		if(dataAnalysisViewerContainer.isDesignMode()){
			DataAnalysisDesktopPrintContext currentPrintCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
			// The serial contexts' pages are removed from the master print so the designer edits
			// only the master's own pages.
			seperateSerialPrintObjs(currentPrintCtx);
			byte[] dataByteArray = currentPrintCtx.getDataByteArray();
			setZoomRatio(1.0f);
			if(null != dataByteArray){
				DataAnalysisDataEngineDto dataAnalysisDataEngineDto = new DataAnalysisDataEngineDto();
				dataAnalysisDataEngineDto.setDataFileContent(dataByteArray);
				dataAnalysisDataEngineDto.setFetchRefresh(true);
				analysisNodeSet = dataAnalysisDataEngine.getNodeSet(dataAnalysisDataEngineDto);
				// An already loaded data source is reused. changePageIndex clears it when another
				// context is selected, so that context gets a fresh one here.
				if(null == dataAnalysisViewerContainer.dataAnalysisDataSource){
					dataAnalysisDataEngineDto.setParams(currentPrintCtx.getParams());
					dataAnalysisViewerContainer.dataAnalysisDataSource = dataAnalysisDataSourceManager.loadDataSource(dataAnalysisDataEngineDto);
				}
				// The element repository gets its link to the query repository before the node set
				// is imported.
				dataAnalysisDesignerElementRepoPanel.setDataAnalysisDesignerQueryRepoPanel(dataAnalysisDesignerQueryRepoPanel);
				dataAnalysisDesignerQueryRepoPanel.importDataNodes(analysisNodeSet);
				dataAnalysisDesignerFunctionRepoPanel.importDataNodes(analysisNodeSet);
				dataAnalysisDesignerImageRepoPanel.refreshImageTree(currentPrintCtx.getCustomer(), currentPrintCtx.getSchemeCode());
				dataAnalysisDesignerClipboardPanel.refresh();
			}else{
				dataAnalysisDesignerElementRepoPanel.removeRepoPanel();
			}
		}
	}
	
	/**
	 * The current page's editing element is the anchor, and every selected element gets its x. For
	 * example, an anchor at x=40 moves each selected element to x=40. If the print has no page
	 * list, nothing happens.
	 */
	public void alignLeft() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			int x = page.getEditingElement().getX();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setXForDesign(x);
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	public void alignRight() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			// Anchor right edge: x + width, e.g. 40 + 100 = 140. A selected element 30 wide then
			// gets x = 110, so its right edge also ends at 140.
			int x = page.getEditingElement().getX() + page.getEditingElement().getWidth();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setXForDesign(x - element.getWidth());
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	public void alignTop() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			// Top edges are set to the anchor's y, in the same way alignLeft sets left edges.
			int y = page.getEditingElement().getY();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setYForDesign(y);
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	public void alignBottom() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			// Anchor bottom edge: y + height, e.g. 20 + 50 = 70. A selected element 15 high gets y
			// = 55.
			int y = page.getEditingElement().getY() + page.getEditingElement().getHeight();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setYForDesign(y - element.getHeight());
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	public void sameWidth() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			// Only widths change here; positions stay as they are, so the right edges move.
			int width = page.getEditingElement().getWidth();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setWidthForDesign(width);
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	public void sameHeight() throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if(null != pages){
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
			// Only heights change here; positions stay as they are, so the bottom edges move.
			int height = page.getEditingElement().getHeight();
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while(it.hasNext()){
				JRPrintElement element = (JRPrintElement) it.next();
				element.setHeightForDesign(height);
			}
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	/**
	 * Two separate passes over the selection, each with its own viewer refresh.
	 */
	public void sameSize() throws DataAnalysisRuntimeException{
		sameWidth();
		sameHeight();
	}
	
	/**
	 * In design mode this writes the edited layout, images and renewed data to the deployment
	 * manager. Outside design mode it exports the merged print to a file. Exceptions are logged
	 * and passed to the adviser, not rethrown, even though the signature declares them.
	 */
	public void save() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		try{
			if(dataAnalysisViewerContainer.isDesignMode()){
				// Masks are removed before anything is serialized, so neither their images nor
				// their design elements end up in the stored artefact.
				removeMaskElement();
				// Runs after mask removal so that a background holding only masks also gets its
				// band collapsed.
				checkBackgroundBand();
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				JasperPrint jasperPrint = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint();
				
				// Store Images
				Set keySet = dataAnalysisViewerContainer.imageByteRegistry.keySet();
				Iterator it = keySet.iterator();
				// Starts empty and grows by one image per registry entry. ArrayUtils.add returns a
				// new array each time, so the result must be reassigned.
				DataAnalysisImageArtefactDto[] imageArtefactArray = new DataAnalysisImageArtefactDto[] {};
				while(it.hasNext()){
					String imageName = (String) it.next();
					DataAnalysisImageArtefactDto imageArtefact = new DataAnalysisImageArtefactDto();
					// Images also listed in the global registry are flagged global; all others
					// stay local to this artefact.
					if(dataAnalysisViewerContainer.globalImageRegistry.contains(imageName)){
						imageArtefact.setGlobal(true);
					}
					imageArtefact.setImageName(imageName);
					imageArtefact.setImageContent((byte[]) dataAnalysisViewerContainer.imageByteRegistry.get(imageName));
					imageArtefactArray = (DataAnalysisImageArtefactDto[]) ArrayUtils.add(imageArtefactArray, imageArtefact);
				}
				// Store Data Node Set
				byte[] dataBinary = refreshCurrentDataCtx();
				
				// The report design, not the filled print, is serialized as UTF-8 JRXML. Those
				// bytes become the layout artefact.
				JRXmlWriter.writeReport(jasperPrint.getReport(), bo, "UTF-8");
				byte[] templateContent = bo.toByteArray();
				
				boolean requireCreateNewForm = true;
				DataAnalysisArtefactDto dataAnalysisArtefactDto = new DataAnalysisArtefactDto();
				DataAnalysisDesktopPrintContext printCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
				dataAnalysisArtefactDto.setPath(printCtx.getPrinterSetupDto().getPath());
				dataAnalysisArtefactDto.setSchemeCode(printCtx.getSchemeCode());
				dataAnalysisArtefactDto.setCustomer(printCtx.getCustomer());
				// Three targets are chosen in order. An attachment name stores the layout as an
				// attachment artefact. Otherwise a serial id stores it as a serial artefact.
				// Otherwise the existing artefact is loaded and its layout replaced. Only that
				// last case asks the adviser for a new form id.
				if(!StringUtils.isEmpty(dataAnalysisViewerContainer.getAttachmentName())){
					DataAnalysisAttachmentArtefactDto dataAnalysisAttachmentArtefactDto = new DataAnalysisAttachmentArtefactDto();
					dataAnalysisAttachmentArtefactDto.setAttachmentName(dataAnalysisViewerContainer.getAttachmentName());
					dataAnalysisAttachmentArtefactDto.setLayoutArtefact(templateContent);
					dataAnalysisArtefactDto.setAttachmentArtefacts(new DataAnalysisAttachmentArtefactDto[]{dataAnalysisAttachmentArtefactDto});
					requireCreateNewForm = false;
				}else if(!StringUtils.isEmpty(dataAnalysisViewerContainer.getSerialId())){
					DataAnalysisAttachmentArtefactDto dataAnalysisSerialArtefactDto = new DataAnalysisAttachmentArtefactDto();
					dataAnalysisSerialArtefactDto.setAttachmentName(dataAnalysisViewerContainer.getSerialId());
					dataAnalysisSerialArtefactDto.setLayoutArtefact(templateContent);
					dataAnalysisArtefactDto.setSerialArtefacts(new DataAnalysisAttachmentArtefactDto[]{dataAnalysisSerialArtefactDto});
					requireCreateNewForm = false;
				}else{
					// The loaded artefact replaces the request object, so its own path, scheme and
					// customer are what gets uploaded.
					dataAnalysisArtefactDto = dataAnalysisDeploymentManager.loadArtefact(dataAnalysisArtefactDto);
					dataAnalysisArtefactDto.setLayoutArtefact(templateContent);
				}
				dataAnalysisArtefactDto.setDataArtefact(dataBinary);
				dataAnalysisArtefactDto.setImages(imageArtefactArray);
				if(null != dataAnalysisDesktopExporterAdviser && requireCreateNewForm){
					// The new path is the old path plus "/" and the lowercased id, e.g.
					// "forms/inv" and "AB12" give "forms/inv/ab12". An empty id keeps the old
					// path.
					String oldPath = printCtx.getPrinterSetupDto().getPath();
					try {
						String newId = dataAnalysisDesktopExporterAdviser.createNewId(dataAnalysisViewerContainer.getCurrentPrintCtx().getPrinterSetupDto());
						if(!StringUtils.isEmpty(newId)){
							dataAnalysisArtefactDto.setPath(oldPath + "/" + newId.toLowerCase());
						}
					} catch (DataAnalysisAppException e) {
						tracer.logError(e);
						// A failed id creation abandons the save before anything is uploaded.
						return;
					}
				}
				dataAnalysisDeploymentManager.uploadArtefact(dataAnalysisArtefactDto);
				// Only a response of 0 leads on. It leaves design mode and then asks a second
				// question, where 0 again recompiles the saved layout and refills the data.
				int response = KpfSwingContextManager.getAssistantManager().showMessageWithYesNo("HINT_DA_0002");
				if(0 == response){
					changeDesignMode();
					response = KpfSwingContextManager.getAssistantManager().showMessageWithYesNo("HINT_DA_0003");
					if(0 == response){
						refreshLayoutAndData(templateContent);
					}
				}
			}else{
				DataAnalysisDesktopPrintContext currentPrintCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
				// Serial pages are appended to the master first, so the exported file holds every
				// context's pages.
				combineSerialPrintObjs(currentPrintCtx);
				JasperPrint jasperPrint = currentPrintCtx.getJasperPrint();
				jasperPrint.setPrinterType(currentPrintCtx.getPrinterSetupDto().getPrinterType());
				DataAnalysisDesktopUtilties.exportPrintObjToFile("*", jasperPrint);
			}
		}catch(Exception e){
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			if(null != dataAnalysisDesktopExporterAdviser){
				dataAnalysisDesktopExporterAdviser.handleException(e);
			}
		}
	}

	/**
	 * Removes every page of every serial context from the master print's page list. A null or
	 * empty serial array leaves it untouched. Running it twice does no harm, and after
	 * combineSerialPrintObjs it restores the master's own pages.
	 */
	private void seperateSerialPrintObjs(DataAnalysisDesktopPrintContext printContext){
		/* 
		 * Clear pages that are related to serials
		 */
		JasperPrint printObj = printContext.getJasperPrint();
		DataAnalysisDesktopPrintContext[] printContextArray = printContext.getSerialPrintContextArray();
		if(!ArrayUtils.isEmpty(printContextArray)){
			for(int i = 0; i < printContextArray.length; i++){
				JasperPrint _printObj = printContextArray[i].getJasperPrint();
				printObj.getPages().removeAll(_printObj.getPages());
			}
		}
	}

	/**
	 * Appends each serial context's pages to the master page list in context order, skipping pages
	 * already there. Master [M1, M2] with serials [S1] and [S2, S3] becomes [M1, M2, S1, S2, S3],
	 * and a second call adds nothing.
	 */
	private void combineSerialPrintObjs(
			DataAnalysisDesktopPrintContext printContext) {
		JasperPrint printObj = printContext.getJasperPrint();
		DataAnalysisDesktopPrintContext[] printContextArray = printContext.getSerialPrintContextArray();
		if(!ArrayUtils.isEmpty(printContextArray)){
			for(int i = 0; i < printContextArray.length; i++){
				JasperPrint _printObj = printContextArray[i].getJasperPrint();
				List _subPages = _printObj.getPages();
				List masterPages = printObj.getPages();
				Iterator it = _subPages.iterator();
				while(it.hasNext()){
					JRPrintPage subPage = (JRPrintPage) it.next();
					if(!masterPages.contains(subPage)){
						masterPages.add(subPage);
					}
				}
			}
		}
	}

	private void checkBackgroundBand(){
		/*
		 * Collapse the background band when the current page has no
		 * background elements.
		 */
		JasperPrint jasperPrint = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint();
		// CollectionUtils.isEmpty is true for both null and empty lists, so a page without a
		// background list also collapses the band to height 0.
		List backgroundElements = jasperPrint.getCurrentPage().getBackground();
		if(CollectionUtils.isEmpty(backgroundElements)){
			jasperPrint.getReport().getBackground().setHeight(0);
		}
	}
	/**
	 * Finds background elements whose bound widget is a background image flagged as mask, drops
	 * their image bytes and deletes them from the report design. They are collected first and
	 * deleted afterwards, keeping the deletions out of the iteration. removeFromView is false, so
	 * the page's element and background lists keep them.
	 */
	private void removeMaskElement() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		JasperPrint jasperPrint = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint();
		List backgroundElements = jasperPrint.getCurrentPage().getBackground();
		List removeElements = new ArrayList();
		Iterator it = backgroundElements.iterator();
		while(it.hasNext()){
			JRPrintElement _element = (JRPrintElement) it.next();
			DataAnalysisWidgetBindImpl widgetBind = dataAnalysisViewerContainer.getWidgetBind(_element);
			if(null != widgetBind &&
					widgetBind.getWidget() instanceof DataAnalysisBackgroundImageDesignerElement && 
					((DataAnalysisBackgroundImageDesignerElement) widgetBind.getWidget()).isMask()){
				removeElements.add(_element);
				// The cast relies on mask widgets being bound only to image elements. The image
				// registry key is the text of the expression's first chunk.
				JRExpression expression = ((JRBaseImage) _element.getParentElement()).getExpression();
				
				String exp = expression.getChunks()[0].getText();
				dataAnalysisViewerContainer.imageByteRegistry.remove(exp);
			}
		}
		it = removeElements.iterator();
		while(it.hasNext()){
			// forCut is false, so the elements also leave the element registry.
			deleteElement((JRPrintElement) it.next(), false, false);
		}
	}

	/**
	 * Moves the editing element and then every selected element to the clipboard as cut widgets
	 * and deletes them from report and view. forCut keeps their element registry entries. The
	 * selection list is only cleared after the loop, because deleteElement never edits that list.
	 * Finally the repository panel switches to the clipboard.
	 */
	public void cut() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		JRPrintElement currentElement = ((JRBasePrintPage) dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().
				getPages().get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex)).getEditingElement();
		if(null != currentElement){
			DataAnalysisWidgetBindImpl widgetBind = dataAnalysisViewerContainer.getWidgetBind(currentElement);
			dataAnalysisDesignerClipboardPanel.addCutWidget(widgetBind);
			deleteElement(currentElement, true, true);
		}
		List selectedElements = ((JRBasePrintPage) dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().
                getPages().get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex)).getSelectedElements();
		if(!CollectionUtils.isEmpty(selectedElements)){
			Iterator it = selectedElements.iterator();
			while(it.hasNext()){
				JRPrintElement selectedElement = (JRPrintElement) it.next();
				DataAnalysisWidgetBindImpl widgetBind = dataAnalysisViewerContainer.getWidgetBind(selectedElement);
				dataAnalysisDesignerClipboardPanel.addCutWidget(widgetBind);
				deleteElement(selectedElement, true, true);
			}
			selectedElements.clear();
		}
		dataAnalysisDesignerElementRepoPanel.setClipboardPanelSelected();
	}
	
	public void textAlignRight() throws DataAnalysisRuntimeException{
		// textAlign passes the same byte for both axes: 1 for left or top, 2 for center or middle,
		// 3 for right or bottom.
		textAlign((byte) 3, false);
	}
	
	public void textAlignLeft() throws DataAnalysisRuntimeException{
		textAlign((byte) 1, false);
	}
	
	public void textAlignCenter() throws DataAnalysisRuntimeException{
		textAlign((byte) 2, false);
	}
	
	public void vAlignCenter() throws DataAnalysisRuntimeException{
		textAlign((byte) 2, true);
	}
	
	public void vAlignTop() throws DataAnalysisRuntimeException{
		textAlign((byte) 1, true);
	}
	
	public void vAlignBottom() throws DataAnalysisRuntimeException{
		textAlign((byte) 3, true);
	}
	
	/**
	 * Centers the selected elements horizontally on the editing element, using integer halves.
	 * Anchor x=40, width 101 gives center 90. An element at x=10, width 30 has center 25, so delta
	 * 65 moves it to x=75, whose center is again 90. Odd widths round down.
	 */
	public void alignCenter() throws DataAnalysisRuntimeException {
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
        if (pages != null) {
            JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
            
            int x = page.getEditingElement().getX();
            int width = page.getEditingElement().getWidth();
            int centerX = x + width / 2;
            
            List elements = page.getSelectedElements();
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                JRPrintElement element = (JRPrintElement) it.next();
                
                int _x = element.getX();
                int _width = element.getWidth();
                int _centerX = _x + _width / 2;
                
                int delta = centerX - _centerX;
                
                element.setXForDesign(_x + delta);
            }

            dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
        }
	}
	
	/**
	 * Vertical counterpart of alignCenter. Anchor y=0, height 50 gives middle 25. An element at
	 * y=100, height 10 has middle 105, so delta -80 moves it to y=20.
	 */
	public void alignMiddle() throws DataAnalysisRuntimeException {
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
		if (pages != null) {
			JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
            
			int y = page.getEditingElement().getY();
			int height = page.getEditingElement().getHeight();
			int middleY = y + height / 2;
    
			List elements = page.getSelectedElements();
			Iterator it = elements.iterator();
			while (it.hasNext()) {
				JRPrintElement element = (JRPrintElement) it.next();
       
				int _y = element.getY();
				int _height = element.getHeight();
				int _middleY = _y + _height / 2;
                
				int delta = middleY - _middleY;
				element.setYForDesign(_y + delta);
			}

			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	/**
	 * Applies the alignment to the editing element and then to each selected element, but only to
	 * text elements; other element types are skipped. An editing element that is also selected
	 * simply gets the same value twice.
	 */
	private void textAlign(byte alignConstant, boolean vertical) throws DataAnalysisRuntimeException{
		List pages = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().getPages();
        if (pages != null) {
            JRPrintPage page = (JRPrintPage) pages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().getPageIndex());
            
            JRPrintElement editingElement = page.getEditingElement();
            if (editingElement instanceof JRTemplatePrintText) {
            	if(vertical){
            		((JRTemplatePrintText) editingElement).setVerticalAlignmentForDesign(alignConstant);
            	}else{
            		((JRTemplatePrintText) editingElement).setTextAlignmentForDesign(alignConstant);
            	}
            }

            List elements = page.getSelectedElements();
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                JRPrintElement element = (JRPrintElement) it.next();
                if (element instanceof JRTemplatePrintText) {
                	if(vertical){
                		((JRTemplatePrintText) element).setVerticalAlignmentForDesign(alignConstant);
                	}else{
                		((JRTemplatePrintText) element).setTextAlignmentForDesign(alignConstant);
                	}
                }
            }
            dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
        }
	}

	public void exit(){
		dataAnalysisViewerContainer.dispose();
	}
	
	/**
	 * Removes the deployed artefact for the current path, scheme and customer, resets the compile
	 * manager, reports the result and closes the window. On any failure the window stays open and
	 * the error goes to the tracer and the adviser.
	 */
	public void revert(){
        DataAnalysisArtefactDto dataAnalysisArtefactDto = new DataAnalysisArtefactDto();
		DataAnalysisDesktopPrintContext printCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
        dataAnalysisArtefactDto.setPath(printCtx.getPrinterSetupDto().getPath());
        dataAnalysisArtefactDto.setSchemeCode(printCtx.getSchemeCode());
        dataAnalysisArtefactDto.setCustomer(printCtx.getCustomer());
        try {
			dataAnalysisDeploymentManager.removeArtefact(dataAnalysisArtefactDto);
	        dataAnalysisCompileManager.reset();
	        assistantManager.showMessage("HINT_DA_0006");
			exit();
		} catch (Exception e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			if(null != dataAnalysisDesktopExporterAdviser){
				dataAnalysisDesktopExporterAdviser.handleException(e);
			}
		}
	}
	
	/**
	 * Does nothing outside design mode. Otherwise it works like cut without the clipboard: the
	 * editing element and then each selected element leave report, view and element registry, and
	 * the selection is cleared.
	 */
	public void delete() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		if(dataAnalysisViewerContainer.isDesignMode()){
			JRPrintElement currentElement = ((JRBasePrintPage) dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().
					getPages().get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex)).getEditingElement();
			if(null != currentElement){
				deleteElement(currentElement, true, true);
			}
			List selectedElements = ((JRBasePrintPage) dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint().
	                getPages().get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex)).getSelectedElements();
			if(!CollectionUtils.isEmpty(selectedElements)){
				Iterator it = selectedElements.iterator();
				while(it.hasNext()){
					JRPrintElement element = (JRPrintElement) it.next();
					deleteElement(element, true, true);
				}
				selectedElements.clear();
			}
		}
	}
	
	/**
	 * Runs on its own thread so the window stays responsive while exporting. The export dto holds
	 * the same JasperPrint object whose page list is then merged with the serial pages, so the
	 * batch export prints master and serial pages together. Runtime errors reach the adviser;
	 * application errors are only logged.
	 */
	public void print(){
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					DataAnalysisExportDto[] exportDtos = new DataAnalysisExportDto[] {};
					DataAnalysisDesktopPrintContext printCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
					JasperPrint jasperPrint = printCtx.getJasperPrint();
					DataAnalysisExportDto exportDto = new DataAnalysisExportDto();
					exportDto.setPrintObj(jasperPrint);
					exportDtos = (DataAnalysisExportDto[]) ArrayUtils.add(exportDtos, exportDto);
					if(null != dataAnalysisDesktopExporterAdviser){
						dataAnalysisDesktopExporterAdviser.preAction(printCtx.getPrinterSetupDto(), printCtx.getParams());
					}
					// Separate and then combine leaves each serial page exactly once after the
					// master pages, however the list looked before.
					seperateSerialPrintObjs(printCtx);
					combineSerialPrintObjs(printCtx);
					exportDto.setPrinterSetupDto(printCtx.getPrinterSetupDto());
					dataAnalysisDesktopManager.initExporterDto(exportDto, printCtx.getPrinterSetupDto(), false);
					dataAnalysisExporterPrinter.batchExport(exportDtos);
					if(null != dataAnalysisDesktopExporterAdviser){
						// The print is read again from the context for the post action, after the
						// export has run.
						jasperPrint = printCtx.getJasperPrint();
						dataAnalysisDesktopExporterAdviser.postAction(printCtx.getPrinterSetupDto(), new Object[] {jasperPrint}, printCtx.getParams());
					}
				} catch (DataAnalysisRuntimeException e) {
					tracer.logError(ObjectUtilities.printExceptionStack(e));
					if(null != dataAnalysisDesktopExporterAdviser){
						dataAnalysisDesktopExporterAdviser.handleException(e);
					}
				} catch (DataAnalysisAppException e) {
					tracer.logError(ObjectUtilities.printExceptionStack(e));
				}
			}
		});
		thread.start();
	}
	
	/**
	 * Exports every context in the index combo as one batch on a background thread. Only the first
	 * dto gets a printer setup and exporter initialisation, while the pre action runs per context
	 * before the batch and the post action per context after it. An empty combo exports an empty
	 * batch.
	 */
	public void printAll(){
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					int itemCount = dataAnalysisViewerContainer.cboIndex.getItemCount();
					DataAnalysisExportDto[] exportDtos = new DataAnalysisExportDto[] {};
					for(int i = 0; i < itemCount; i++){
						String printCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getItemAt(i);
						DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(printCtxKey);
						JasperPrint jasperPrint = printCtx.getJasperPrint();
						DataAnalysisExportDto exportDto = new DataAnalysisExportDto();
						exportDto.setPrintObj(jasperPrint);
						// The first context's printer setup is the only one set on a dto.
						if(i == 0){
							exportDto.setPrinterSetupDto(printCtx.getPrinterSetupDto());
							dataAnalysisDesktopManager.initExporterDto(exportDto, printCtx.getPrinterSetupDto(), false);
						}
						exportDtos = (DataAnalysisExportDto[]) ArrayUtils.add(exportDtos, exportDto);
						if(null != dataAnalysisDesktopExporterAdviser){
							dataAnalysisDesktopExporterAdviser.preAction(printCtx.getPrinterSetupDto(), printCtx.getParams());
						}
						seperateSerialPrintObjs(printCtx);
						combineSerialPrintObjs(printCtx);
					}
					dataAnalysisExporterPrinter.batchExport(exportDtos);
					for(int i = 0; i < itemCount; i++){
						String printCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getItemAt(i);
						DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(printCtxKey);
						if(null != dataAnalysisDesktopExporterAdviser){
							JasperPrint jasperPrint = printCtx.getJasperPrint();
							dataAnalysisDesktopExporterAdviser.postAction(printCtx.getPrinterSetupDto(), new Object[] {jasperPrint}, printCtx.getParams());
						}
					}
				} catch (DataAnalysisRuntimeException e) {
					tracer.logError(ObjectUtilities.printExceptionStack(e));
					if(null != dataAnalysisDesktopExporterAdviser){
						dataAnalysisDesktopExporterAdviser.handleException(e);
					}
				} catch (DataAnalysisAppException e) {
					tracer.logError(ObjectUtilities.printExceptionStack(e));
				}
			}
		});
		thread.start();
	}

	/**
	 * Only the first chunk of the expression is read. A field chunk removes that field from the
	 * report, and any other chunk type removes the parameter of that name.
	 */
	private void removeParameter(JasperPrint jasperPrint, JRExpression expression) {
		String exp = expression.getChunks()[0].getText();
		byte expType = expression.getChunks()[0].getType();
		if(JRExpressionChunk.TYPE_FIELD == expType){
			JRField[] fields = DataAnalysisDesktopUtilties.removeField(jasperPrint, exp);
			jasperPrint.getReport().setFields(fields);
		}else{
			JRParameter[] parameters = DataAnalysisDesktopUtilties.removeParameter(jasperPrint, exp);
			jasperPrint.getReport().setParameters(parameters);
		}
	}
	
	/**
	 * Deletes one element from the band named by the element, and does nothing at all when the
	 * report has no such band. Images also lose the field or parameter that feeds them and their
	 * registry bytes. removeFromView also takes the element off the current page, and forCut keeps
	 * the element registry entry. Every successful call clears the editing element and refreshes
	 * the viewer.
	 */
	private void deleteElement(JRPrintElement printElement, boolean removeFromView, boolean forCut) throws DataAnalysisRuntimeException, DataAnalysisAppException{
		JasperPrint jasperPrint = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint();
		String bandName = printElement.getBandName();
		JRBand band = jasperPrint.getBandByName(bandName);
		if(null != band){
			JRElement baseElement = printElement.getParentElement();
			if(baseElement instanceof JRBaseImage){
				JRExpression expression = ((JRBaseImage) baseElement).getExpression();
				removeParameter(jasperPrint, expression);
				String exp = expression.getChunks()[0].getText();
				// The image registry key here is the parameter name derived from the expression
				// text, not the raw text that removeMaskElement uses.
				String fieldName = dataAnalysisAssistantManager.getParameterName(exp);
				dataAnalysisViewerContainer.imageByteRegistry.remove(fieldName);
			}
			// The design element, not the print element, is removed from the band, so a later save
			// or recompile no longer contains it.
			band.getChildren().remove(baseElement);
			if(removeFromView){
				List jasperPages = jasperPrint.getPages();
				JRPrintPage page = (JRPrintPage) jasperPages.get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex);
				page.getElements().remove(printElement);
				// Background elements sit in a second list on the page and must be removed from it
				// as well.
				if("background".equals(bandName)){
					page.getBackground().remove(printElement);
				}
			}
			if(!forCut){
				// The registry key is the print element's hash code, boxed as an Integer.
				dataAnalysisViewerContainer.elementRegistry.remove(new Integer(printElement.hashCode()));
			}
			((JRBasePrintPage) jasperPrint.getPages().get(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex)).setEditingElement(null);
			dataAnalysisViewerContainer.setEditingPrintElementCtx(null);
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
	}
	
	/**
	 * With serial contexts, it first steps back within the shown print and, if that is possible,
	 * enables all navigation and returns. At page 0 it moves to the previous serial, or back to
	 * the master through goFirstPage once serialIndex reaches -1. The previous serial is shown
	 * from its first page. Without serials it only steps back, naming goFirst and goPrev once page
	 * 0 is reached.
	 */
	public void goPrevPage() throws DataAnalysisRuntimeException{
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		DataAnalysisDesktopPrintContext printContext = dataAnalysisViewerContainer.getCurrentPrintCtx();
		seperateSerialPrintObjs(printContext);
        if(!ArrayUtils.isEmpty(printContext.getSerialPrintContextArray())){
        	if (dataAnalysisViewer.pageIndex > 0) {
        		dataAnalysisViewer.pageIndex--;
        		dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
        		dataAnalysisViewer.refresh();
        		if(0 <= dataAnalysisViewer.pageIndex){
        			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
        			return ;
                }
            }
        	// serialIndex never goes below -1, which stands for the master print.
        	if(dataAnalysisViewerContainer.serialIndex > -1){
        		dataAnalysisViewerContainer.serialIndex--;
        	}
        	if(dataAnalysisViewerContainer.serialIndex == -1){
        		goFirstPage();
            }else{
            	refreshSerialPageCtx();
            	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
            }
        }else{
        	if (dataAnalysisViewer.pageIndex > 0){
        		dataAnalysisViewer.pageIndex--;
        		dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
        		dataAnalysisViewer.refresh();
	            if(dataAnalysisViewer.pageIndex == 0){
	            	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goFirst","goPrev"},false);
	            }else{
	            	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
	            }
        	}
        }
	}
	
	/**
	 * With serial contexts, it jumps to the last serial (index length - 1, e.g. 2 for three
	 * serials) and loads its print. It then shows the last page of whatever print the viewer holds
	 * and names goLast and goNext, the moves that have no target there.
	 */
	public void goLastPage() throws DataAnalysisRuntimeException{
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		DataAnalysisDesktopPrintContext printContext = dataAnalysisViewerContainer.getCurrentPrintCtx();
		seperateSerialPrintObjs(printContext);
        if(!ArrayUtils.isEmpty(printContext.getSerialPrintContextArray()) && dataAnalysisViewerContainer.serialIndex < printContext.getSerialPrintContextArray().length){
        	dataAnalysisViewerContainer.serialIndex = printContext.getSerialPrintContextArray().length - 1;
        	refreshSerialPageCtx();
        }
        dataAnalysisViewer.pageIndex = dataAnalysisViewer.print.getPages().size() - 1;
    	dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
    	dataAnalysisViewer.refresh();
    	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goLast","goNext"},false);
	}

	/**
	 * Loads the print chosen by serialIndex into the viewer: a serial context's print with its id
	 * as serial id, or the master print for -1. It always starts at page 0. The -1 case leaves the
	 * serial id unchanged, so goFirstPage clears it itself.
	 */
	private void refreshSerialPageCtx() throws DataAnalysisRuntimeException {
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		DataAnalysisDesktopPrintContext masterPrintCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
		if(dataAnalysisViewerContainer.serialIndex > -1){
			DataAnalysisDesktopPrintContext printCtx = masterPrintCtx.getSerialPrintContextArray()[dataAnalysisViewerContainer.serialIndex];
			dataAnalysisViewerContainer.setSerialId(printCtx.getId());
			dataAnalysisViewerContainer.importPrint(printCtx.getJasperPrint());
		}else{
			dataAnalysisViewerContainer.importPrint(masterPrintCtx.getJasperPrint());
		}
		dataAnalysisViewer.pageIndex = 0;
		dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
		dataAnalysisViewer.refresh();
	}

	/**
	 * With serial contexts, it steps forward within the shown print and returns while pages remain
	 * after the new one. When the step reaches the last page, or was already there, control falls
	 * through in the same call to the next serial, loaded at page 0. Trace with two serials from
	 * serialIndex -1: the next serial is 0, then 1, and at serial 1 a single-page print names
	 * goLast and goNext.
	 */
	public void goNextPage() throws DataAnalysisRuntimeException{
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		DataAnalysisDesktopPrintContext printContext = dataAnalysisViewerContainer.getCurrentPrintCtx();
		seperateSerialPrintObjs(printContext);
        if(!ArrayUtils.isEmpty(printContext.getSerialPrintContextArray())){
        	int totalPage = dataAnalysisViewer.print.getPages().size() - 1;
        	if (dataAnalysisViewer.pageIndex < totalPage) {
        		dataAnalysisViewer.pageIndex++;
            	dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
        		dataAnalysisViewer.refresh();
        		if(totalPage > dataAnalysisViewer.pageIndex){
        			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
        			return ;
                }
        		
        	}
        	if((dataAnalysisViewerContainer.serialIndex) < printContext.getSerialPrintContextArray().length - 1){
        		dataAnalysisViewerContainer.serialIndex++;
        		refreshSerialPageCtx();
        		if(dataAnalysisViewerContainer.serialIndex == printContext.getSerialPrintContextArray().length - 1){
                	if(dataAnalysisViewer.print.getPages().size() == 1){
            			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goLast","goNext"},false);
                	}else{
                		dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
                	}
                }else{
                	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
                }
        	}else{
    			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goLast","goNext"},false);
        	}
        }else{
        	// totalPage is the last valid index, e.g. 4 for five pages. Reaching it names goLast
        	// and goNext.
        	int totalPage = dataAnalysisViewer.print.getPages().size() - 1;
        	if (dataAnalysisViewer.pageIndex < totalPage) {
        		dataAnalysisViewer.pageIndex++;
            	dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
        		dataAnalysisViewer.refresh();
	            if(dataAnalysisViewer.pageIndex == totalPage){
	            	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goLast","goNext"},false);
	            }else{
	            	dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},false);
	            }
        	}
        }
	}
	
	/**
	 * Resets serial state to the master print (serialIndex -1, no serial id) when serials exist.
	 * In every case it shows page 0 and names goFirst and goPrev.
	 */
	public void goFirstPage() throws DataAnalysisRuntimeException{
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		DataAnalysisDesktopPrintContext printContext = dataAnalysisViewerContainer.getCurrentPrintCtx();
		seperateSerialPrintObjs(printContext);
        if(!ArrayUtils.isEmpty(printContext.getSerialPrintContextArray())){
        	dataAnalysisViewerContainer.serialIndex = -1;
        	dataAnalysisViewerContainer.setSerialId(null);
        	dataAnalysisViewer.pageIndex = 0;
        	dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
        	refreshSerialPageCtx();
        }
        dataAnalysisViewer.pageIndex = 0;
        dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewer.pageIndex);
	    dataAnalysisViewer.refresh();
	    dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goFirst","goPrev"},false);
	}
	
	/**
	 * currentZoomItems holds strings such as "150%". A positive index picks the item before it. A
	 * negative index -n, with n above 1, picks item n - 2, e.g. -3 picks item 1. Index 0 or -1
	 * leaves the zoom unchanged. The chosen percentage is divided by 100 before setZoomRatio.
	 */
	public void zoomOut() throws DataAnalysisRuntimeException{
		int index = dataAnalysisViewerContainer.cboZoom.getSelectedIndex();
		if(index > 0){
			setZoomRatio(getZoomFloatValue((String) dataAnalysisViewerContainer.currentZoomItems.get(index - 1)) / 100);
		}else if(index < -1){
			setZoomRatio(getZoomFloatValue((String) dataAnalysisViewerContainer.currentZoomItems.get((-index) - 2)) / 100);
		}
	}
	
	/**
	 * A negative index -n picks item n - 1, e.g. -1 picks item 0 and -3 picks item 2. Otherwise it
	 * picks the next item, and the last item leaves the zoom unchanged.
	 */
	public void zoomIn() throws DataAnalysisRuntimeException{
		int index = dataAnalysisViewerContainer.cboZoom.getSelectedIndex();
		if(index < 0){
			setZoomRatio(getZoomFloatValue((String) dataAnalysisViewerContainer.currentZoomItems.get((-index) - 1)) / 100);
		}else if(index < dataAnalysisViewerContainer.currentZoomItems.size() - 1){
			setZoomRatio(getZoomFloatValue((String) dataAnalysisViewerContainer.currentZoomItems.get(index + 1)) / 100);
		}
	}
	
	/**
	 * Strips every "%" and parses the rest exactly, e.g. "87.5%" gives 87.5. Text that is not a
	 * number makes BigDecimal throw NumberFormatException.
	 */
	private float getZoomFloatValue(String strValue){
		return new BigDecimal(StringUtils.replace(strValue, "%", "")).floatValue();
	}

	/**
	 * Clamps the ratio typed into the container to [0.5, 2.5], e.g. 3.0 becomes 2.5 and 0.2
	 * becomes 0.5, before applying it.
	 */
	public void zoomActionPerformed() throws DataAnalysisRuntimeException {
		float newZoom = dataAnalysisViewerContainer.getZoomRatio();
		if (newZoom < MIN_ZOOM) {
			newZoom = MIN_ZOOM;
		}
		if (newZoom > MAX_ZOOM) {
			newZoom = MAX_ZOOM;
		}
		setZoomRatio(newZoom);
	}
	
	/**
	 * Shows the context selected in the index combo without refilling data. It clears the cached
	 * data source, imports that context's stored print at page 0, strips its serial pages and
	 * resets the serial state. A context without serials and with at most one page passes the true
	 * flag with no button names.
	 */
	public void changePageIndex()throws DataAnalysisRuntimeException, DataAnalysisAppException{
		String selectedPrintCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getSelectedItem();
		// forceRefresh is false, so this is the context's stored print object itself, and the
		// serial pages removed below disappear from the print the viewer now shows.
		JasperPrint jasperPrint = getJasperPrintFromCtx(selectedPrintCtxKey, false, null);
		dataAnalysisViewerContainer.dataAnalysisDataSource = null;
		dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex = 0;
		dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex);
		dataAnalysisViewerContainer.importPrint(jasperPrint);
		DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) 
				dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);
		seperateSerialPrintObjs(printCtx);
		dataAnalysisViewerContainer.setSerialId(null);
		dataAnalysisViewerContainer.serialIndex = -1;
		if(ArrayUtils.isEmpty(printCtx.getSerialPrintContextArray()) && jasperPrint.getPages().size() <= 1){
			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{""},true);
		}else{
			dataAnalysisViewerContainer.reserveSetNavigationButtonsStatus(new String []{"goFirst","goPrev"},false);
		}
	}
	
	/**
	 * Refills the selected context. Its current report design is serialized after a fresh fill.
	 * Outside design mode the cached node set is dropped and the data bytes are reloaded from the
	 * deployed artefact. Then the layout is recompiled and filled again through
	 * refreshLayoutAndData.
	 */
	public void refreshData() throws DataAnalysisRuntimeException, DataAnalysisAppException{
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		String selectedPrintCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getSelectedItem();
		JasperPrint jasperPrint = getJasperPrintFromCtx(selectedPrintCtxKey, true, null);
		try {
			JRXmlWriter.writeReport(jasperPrint.getReport(), bo, "UTF-8");
			byte[] templateContent = bo.toByteArray();
			
			DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);
			if(!dataAnalysisViewerContainer.isDesignMode()){
				analysisNodeSet = null;
				DataAnalysisArtefactDto dataAnalysisArtefactDto = new DataAnalysisArtefactDto();
				dataAnalysisArtefactDto.setCustomer(printCtx.getCustomer());
				dataAnalysisArtefactDto.setPath(printCtx.getPrinterSetupDto().getPath());
				dataAnalysisArtefactDto.setSchemeCode(printCtx.getSchemeCode());
				DataAnalysisArtefactDto resultArtefactDto = dataAnalysisDeploymentManager.loadArtefact(dataAnalysisArtefactDto);
				printCtx.setDataByteArray(resultArtefactDto.getDataArtefact());
			}
			refreshLayoutAndData(templateContent);
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}

	/**
	 * Compiles the given JRXML bytes under an id built from customer, scheme and context id,
	 * renews the context's data and fills the new report. It then imports the result into the
	 * viewer at page 0. Both save and refreshData reach this with the layout they just serialized.
	 */
	private void refreshLayoutAndData(byte[] layoutBinaryArray)throws DataAnalysisRuntimeException, DataAnalysisAppException{
		String selectedPrintCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getSelectedItem();
		DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);

		DataAnalysisArtefactDto artefactDto = new DataAnalysisArtefactDto();
		artefactDto.setPath(printCtx.getPrinterSetupDto().getPath());
		artefactDto.setCustomer(printCtx.getCustomer());
		artefactDto.setSchemeCode(printCtx.getSchemeCode());
		artefactDto.setLayoutArtefact(layoutBinaryArray);
		JasperReport jasperReport = (JasperReport) dataAnalysisCompileManager.refreshTemplateObject(
				layoutBinaryArray, dataAnalysisAssistantManager.getId(printCtx.getCustomer(), printCtx.getSchemeCode(), printCtx.getId()), printCtx.getPrinterSetupDto());
		refreshCurrentDataCtx();
		JasperPrint jasperPrint = getJasperPrintFromCtx(selectedPrintCtxKey, true, jasperReport);
		dataAnalysisViewerContainer.importPrint(jasperPrint);
		dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex = 0;
		dataAnalysisViewerContainer.setPageIndex(dataAnalysisViewerContainer.getDataAnalysisViewer().pageIndex);

	}

	/**
	 * Renews the selected context's data through the data engine, builds the node set first when
	 * none is cached, and stores the returned bytes back into the context. save uploads the same
	 * returned bytes as the data artefact.
	 */
	private byte[] refreshCurrentDataCtx() throws DataAnalysisRuntimeException{
		String selectedPrintCtxKey = (String) dataAnalysisViewerContainer.cboIndex.getSelectedItem();
		DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);
		DataAnalysisDataEngineDto dataEngineDto = new DataAnalysisDataEngineDto();
		dataEngineDto.setCustomer(printCtx.getCustomer());
		dataEngineDto.setSchemeCode(printCtx.getSchemeCode());
		dataEngineDto.setId(printCtx.getId());
		dataEngineDto.setCode(printCtx.getPrinterSetupDto().getFormCode());
		dataEngineDto.setDataFileContent(printCtx.getDataByteArray());
		dataEngineDto.setFetchRefresh(true);
		if(null == analysisNodeSet){
			analysisNodeSet = dataAnalysisDataEngine.getNodeSet(dataEngineDto);
		}
		byte[] dataBinary = dataAnalysisDataEngine.renewDataNodeSet(dataEngineDto, analysisNodeSet);
		printCtx.setDataByteArray(dataBinary);
		return dataBinary;
	}

	/**
	 * Without forceRefresh it returns the context's stored print unchanged. With it, a data source
	 * is loaded from the context's data bytes and parameters, and the given report is filled, or
	 * the stored print's own report when none is given. The result replaces the context's stored
	 * print.
	 */
	private JasperPrint getJasperPrintFromCtx(String selectedPrintCtxKey, boolean forceRefresh, JasperReport jasperReport) throws DataAnalysisRuntimeException, DataAnalysisAppException {
		DataAnalysisDesktopPrintContext printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);
		JasperPrint jasperPrint = printCtx.getJasperPrint();
		if(forceRefresh){
			printCtx = (DataAnalysisDesktopPrintContext) dataAnalysisViewerContainer.printContextIndex.get(selectedPrintCtxKey);
			DataAnalysisDataEngineDto dataEngineDto = new DataAnalysisDataEngineDto();
			dataEngineDto.setDataFileContent(printCtx.getDataByteArray());
			dataEngineDto.setId(printCtx.getId());
			dataEngineDto.setSchemeCode(printCtx.getSchemeCode());
			dataEngineDto.setCustomer(printCtx.getCustomer());
			dataEngineDto.setParams(printCtx.getParams());
			dataEngineDto.setFetchRefresh(forceRefresh);
			DataAnalysisDataSource dataSource = dataAnalysisDataSourceManager.loadDataSource(dataEngineDto);
			if(null == jasperReport){
				jasperReport = jasperPrint.getReport();
			}
			jasperPrint = (JasperPrint) dataAnalysisCompileManager.getPrintObj(jasperReport, dataSource, printCtx.getSchemeCode(), printCtx.getCustomer());
			printCtx.setJasperPrint(jasperPrint);
		}
		return jasperPrint;
	}
	
	/**
	 * Converts a ratio measured in screen pixels into a report zoom: zoom = ratio * 72 / screen
	 * DPI. A ratio of 1.2 at 96 DPI gives 0.9, shown as "90%". Non-positive ratios, or one equal
	 * to the viewer's current ratio, are ignored.
	 */
	public void setRealZoomRatio(float newZoom) throws DataAnalysisRuntimeException {
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
		if (newZoom > 0 && dataAnalysisViewer.zoomRatio != newZoom ) {
			zoom = newZoom * REPORT_RESOLUTION / screenResolution;
			dataAnalysisViewerContainer.setZoomItemIndex(zoomDecimalFormat.format(zoom * 100) + "%");
			dataAnalysisViewerContainer.getDataAnalysisViewer().zoomRatio = zoom;
			dataAnalysisViewerContainer.getDataAnalysisViewer().refresh();
		}
    }
	
	/**
	 * Non-positive values are ignored. Otherwise the combo text is always updated, e.g. 1.0 shows
	 * "100%", but the viewer only refreshes when the value differs from the last applied zoom.
	 */
	public void setZoomRatio(float newZoom) throws DataAnalysisRuntimeException {
		if (newZoom > 0) {
			DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
            dataAnalysisViewerContainer.setZoomItemIndex(zoomDecimalFormat.format(newZoom * 100) + "%");
            if (zoom != newZoom) {
    			zoom = newZoom;
                dataAnalysisViewer.zoomRatio = zoom;
                dataAnalysisViewer.refresh();
            }
        }
    }

	public void showControlPanel(){
		dataAnalysisDesignerControlPanel.setVisible(true);
	}

	/**
	 * Serializes the current report design as UTF-8 JRXML and opens that text in a layout viewer
	 * obtained from the bus, with the viewer container passed as its JComponent argument.
	 */
	public void viewLayout() throws DataAnalysisRuntimeException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		JasperPrint jasperPrint = dataAnalysisViewerContainer.getDataAnalysisViewer().getPrint();
		try {
			JRXmlWriter.writeReport(jasperPrint.getReport(), bo, "UTF-8");
			byte[] templateContent = bo.toByteArray();
			DataAnalysisLayoutViewer textViewer = (DataAnalysisLayoutViewer) MKernelBusFactory.getBus()
	                .getManagedBean(DataAnalysisLayoutViewer.class, new Class[]{JComponent.class}, 
	                		new Object[]{dataAnalysisViewerContainer}, true);
	        textViewer.openView(new String(templateContent, "utf-8"));
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}

	/**
	 * Public so the DPI can be read again after the display changes.
	 */
	public void setScreenDetails() {
		screenResolution = Toolkit.getDefaultToolkit().getScreenResolution();
	}
	
	/**
	 * Keeps a 20-pixel margin. A visible width of 632 and page width 595 give 612 / 595 ≈ 1.0286,
	 * which at 96 DPI becomes a zoom of about 0.7714, shown as "77.14%". With no print loaded
	 * nothing changes.
	 */
	public void fitWidth() throws DataAnalysisRuntimeException {
		DataAnalysisViewer dataAnalysisViewer = dataAnalysisViewerContainer.getDataAnalysisViewer();
        if (dataAnalysisViewer.print != null) {
            setRealZoomRatio(((float) dataAnalysisViewer.getScrollVisiableRect().getWidth() - 20) / dataAnalysisViewer.print.getPageWidth());
        }
    }
	
	/**
	 * The height fit runs last, so it decides the final zoom whenever its ratio differs from the
	 * width fit's.
	 */
	public void fitActualSize() throws DataAnalysisRuntimeException {
		fitWidth();
		fitHeight();
	}

	/**
	 * Does nothing without an adviser. Otherwise serial pages are merged into the master print
	 * first, so the mail action gets every context's pages in one print.
	 */
	public void sendMail() {
		if(null != dataAnalysisDesktopExporterAdviser){
			DataAnalysisDesktopPrintContext currentPrintCtx = dataAnalysisViewerContainer.getCurrentPrintCtx();
			combineSerialPrintObjs(currentPrintCtx);
			dataAnalysisDesktopExporterAdviser.performAction("sendMail", currentPrintCtx.getPrinterSetupDto(), new Object[]{currentPrintCtx.getJasperPrint()}, null);
		}
	}
	
	/**
	 * Same calculation as fitWidth, using the visible height minus 20 pixels over the page height.
	 */
	public void fitHeight() throws DataAnalysisRuntimeException{
		if(dataAnalysisViewerContainer.getDataAnalysisViewer().print != null){
			setRealZoomRatio(((float) dataAnalysisViewerContainer.getDataAnalysisViewer().getScrollVisiableRect().getHeight() - 20) / dataAnalysisViewerContainer.getDataAnalysisViewer().print.getPageHeight());
		}
	}

	public DataAnalysisViewer getDataAnalysisViewer() {
		return dataAnalysisViewerContainer.getDataAnalysisViewer();
	}

	public void setDataAnalysisDeploymentManager(
			DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
		this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
	}

	public void setDataAnalysisViewerContainer(
			DataAnalysisViewerContainer dataAnalysisViewerContainer) {
		this.dataAnalysisViewerContainer = dataAnalysisViewerContainer;
	}

	public void setDataAnalysisDesignerQueryRepoPanel(
			DataAnalysisDesignerQueryRepoPanel dataAnalysisDesignerQueryRepoPanel) {
		this.dataAnalysisDesignerQueryRepoPanel = dataAnalysisDesignerQueryRepoPanel;
	}

	public void setDataAnalysisDataEngine(
			DataAnalysisDataEngine dataAnalysisDataEngine) {
		this.dataAnalysisDataEngine = dataAnalysisDataEngine;
	}


	public void setDataAnalysisDesignerElementRepoPanel(
			DataAnalysisDesignerElementRepoPanel dataAnalysisDesignerElementRepoPanel) {
		this.dataAnalysisDesignerElementRepoPanel = dataAnalysisDesignerElementRepoPanel;
	}

	public void setDataAnalysisDesignerFunctionRepoPanel(
			DataAnalysisDesignerFunctionRepoPanel dataAnalysisDesignerFunctionRepoPanel) {
		this.dataAnalysisDesignerFunctionRepoPanel = dataAnalysisDesignerFunctionRepoPanel;
	}

	public void setDataAnalysisDesignerImageRepoPanel(
			DataAnalysisDesignerImageRepoPanel dataAnalysisDesignerImageRepoPanel) {
		this.dataAnalysisDesignerImageRepoPanel = dataAnalysisDesignerImageRepoPanel;
	}

	public void setDataAnalysisDesignerClipboardPanel(
			KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel) {
		this.dataAnalysisDesignerClipboardPanel = dataAnalysisDesignerClipboardPanel;
	}

	public void setDataAnalysisAssistantManager(
			DataAnalysisAssistantManager dataAnalysisAssistantManager) {
		this.dataAnalysisAssistantManager = dataAnalysisAssistantManager;
	}

	public void setDataAnalysisExporterPrinter(
			DataAnalysisExporter dataAnalysisExporterPrinter) {
		this.dataAnalysisExporterPrinter = dataAnalysisExporterPrinter;
	}

	public DataAnalysisWidgetBindImpl getWidgetBind(JRPrintElement element){
		return dataAnalysisViewerContainer.getWidgetBind(element);
	}
	
	/**
	 * Sets the same field as setDataAnalysisCompileManager, so whichever of the two is called last
	 * decides the compile manager.
	 */
	public void setDataAnalysisManager(DataAnalysisCompileManager dataAnalysisCompileManager) {
		this.dataAnalysisCompileManager = dataAnalysisCompileManager;
	}

	public void setDataAnalysisDataSourceManager(
			DataAnalysisDataSourceManager dataAnalysisDataSourceManager) {
		this.dataAnalysisDataSourceManager = dataAnalysisDataSourceManager;
	}

	public void setDataAnalysisCompileManager(
			DataAnalysisCompileManager dataAnalysisCompileManager) {
		this.dataAnalysisCompileManager = dataAnalysisCompileManager;
	}

	public void setDataAnalysisDesktopExporterAdviser(
			DataAnalysisDesktopExporterAdviser dataAnalysisDesktopExporterAdviser) {
		this.dataAnalysisDesktopExporterAdviser = dataAnalysisDesktopExporterAdviser;
	}

	public void setDataAnalysisDesignerControlPanel(
			DataAnalysisDesignerControlPanel dataAnalysisDesignerControlPanel) {
		this.dataAnalysisDesignerControlPanel = dataAnalysisDesignerControlPanel;
	}

	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}

	public void setDataAnalysisDesktopManager(
			DataAnalysisDesktopManager dataAnalysisDesktopManager) {
		this.dataAnalysisDesktopManager = dataAnalysisDesktopManager;
	}

}
