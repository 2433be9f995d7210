/*
 * Hosts a report viewer in a Swing panel, with a toolbar above it and, in design mode, a designer
 * control panel below it in a vertical split. Setters inject the collaborators; doInit then
 * fetches the viewer from the bus, builds the toolbar from an XML resource, and registers this
 * panel both as a drop target and as an extension handler of the viewer's designer. Dropped
 * palette names, data fields, functions, stored images and cut widgets become Jasper print
 * elements. Each element is paired with a widget binding in elementRegistry, and any field or
 * parameter it needs is declared on the viewer's report. Zoom and page-index selections are passed
 * to the designer controller as named events, and printContextIndex maps each page-index entry to
 * its print context.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataFieldMeta;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisFunctionNode;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerControlPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerElementFactory;
import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerExtHandler;
import com.talsalia.framework.dataanalysis.desktop.designer.KpfSwingClipboardControlPanel;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisBackgroundImageDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisBaseDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisDynamicDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisFieldDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisImageDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisLabelDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;
import com.talsalia.mkernel.kpf.KpfToolBarFilter;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDragSupport;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDropPerformer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFileChooserDialog;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingToolBar;
import com.talsalia.mkernel.kpf.impls.swing.KpfToolBarSAXHandler;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.FileUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;
import com.talsalia.mkernel.utilities.XmlUtilities;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExpressionChunk;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.base.JRBaseField;
import dori.jasper.engine.base.JRBaseImage;
import dori.jasper.engine.base.JRBaseParameter;
import dori.jasper.engine.base.JRBasePrintImage;
import dori.jasper.engine.base.JRBaseStaticText;
import dori.jasper.engine.base.JRBaseTextField;
import dori.jasper.engine.fill.JRTemplatePrintImage;
import dori.jasper.engine.fill.JRTemplatePrintText;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Implements KpfSwingDropPerformer so that the drag support created in doInit routes drops on this
 * panel to dropPerform; doInit also adds this panel to the designer handler's extension handlers.
 */
public class DataAnalysisViewerContainer extends JPanel implements KpfSwingDropPerformer,DataAnalysisDesignerExtHandler{
	/**
	 * Maps autoboxed print element hash codes to widget bindings.
	 * setDataAnalysisDesignerElementFactory hands this same map instance to the factory, so
	 * entries added by either side are visible to both. Two elements with equal hash codes would
	 * share one entry.
	 */
	protected Map elementRegistry=new HashMap();
	
	/**
	 * Supplies the sample values shown in newly inserted elements: the first detail row for report
	 * fields, and the params map for report parameters.
	 */
	protected DataAnalysisDataSource dataAnalysisDataSource;
	private DataAnalysisViewer dataAnalysisViewer;
	private DataAnalysisDesignerControlPanel dataAnalysisDesignerControlPanel;
	private KpfToolBarConfigurationLoader defaultDataAnalysisToolBarConfLoader;
	private DataAnalysisDesignerElementFactory dataAnalysisDesignerElementFactory;
	private DataAnalysisDesignerController dataAnalysisDesignerController;
	private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;
	private KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel;
	private DataAnalysisDesignerPropertyCtxHandlerImpl dataAnalysisDesignerPropertyCtxHandler;
	private String serialId;
	
	private TraceProducer tracer;
	private DataAnalysisViewerContainerEventListener viewerEventListener;
	
	private KpfSwingToolBar defaultDataAnalysisToolBar;
	private JSplitPane splitPane;
	
	/**
	 * Holds the zoom labels in the same order as the cboZoom model, so one index computed in
	 * setZoomItemIndex is valid for both.
	 */
	protected List currentZoomItems=new ArrayList();
	protected JComboBox cboZoom = new JComboBox();
	
	/**
	 * Created lazily by the first addPageIndex call and null until then.
	 */
	protected JComboBox cboIndex;
	protected JLabel pageIndex = new JLabel("  "+KpfSwingContextManager.getAssistantManager().getI18nValue("pageIndex")+"  ");
	
	/**
	 * Image bytes read from local files on palette image drops, keyed by the parameter name the
	 * user typed.
	 */
	protected Map imageByteRegistry=new HashMap();
	/**
	 * Parameter names of inserted image elements, excluding background images.
	 */
	protected List globalImageRegistry=new ArrayList();
	/**
	 * Keeps insertion order, so combo entries appear in the order their contexts were added. Each
	 * key is the context id, an underscore, and the number of entries that existed before it.
	 */
	protected ListOrderedMap printContextIndex=new ListOrderedMap();
	/**
	 * Held false while addPageIndex rebuilds the combo model, so the selection changes caused by
	 * the rebuild do not fire changePageIndex.
	 */
	private boolean fireChangePage=false;
	protected String attachmentName;
	protected int serialIndex=-1;
	private KpfToolBarFilter dataAnalysisDesktopGenericToolBarFilter;
	/**
	 * Toolbar button names whose enabled state reserveSetNavigationButtonsStatus sets.
	 */
	private static final String[] NAVIGATION_BUTTONS={"goFirst","goPrev","goNext","goLast"};
	/**
	 * Static, so a single chooser and its parent setting are shared by every container.
	 */
	private static KpfSwingFileChooserDialog chooserDialog=new KpfSwingFileChooserDialog();
	public DataAnalysisViewerContainer() {
		super();
		// Limits the chooser to jpg files; every constructor reapplies this to the shared dialog.
		chooserDialog.setFileFiliter(new String[]{"jpg"});
		setLayout(new BorderLayout(0, 0));
		// Only the split pane is built here; its top component is the viewer, which is attached in
		// doInit once it has been obtained.
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setBorder(null);
		splitPane.setDividerSize(4);
	}
	/**
	 * Needs the designer controller, the toolbar configuration loader and the toolbar filter
	 * injected first, because they are passed straight to the viewer and the toolbar. The viewer
	 * receives the controller before its own doInit runs. cboZoom is added after the XML-defined
	 * buttons, so it sits at the end of the toolbar.
	 */
	public void doInit() {
		dataAnalysisViewer = (DataAnalysisViewer)MKernelBusFactory.getBus().getManagedBean(DataAnalysisViewer.class,false);
		dataAnalysisViewer.importDataAnalysisDesignerController(dataAnalysisDesignerController);
		// Creating the drop target makes drops onto this panel arrive at dropPerform with copy
		// semantics.
		new DropTarget(this, new KpfSwingDragSupport(this,DnDConstants.ACTION_COPY));
		dataAnalysisViewer.getDesignerHandler().addExtHandler(this);
		//增加缺省工具条
		defaultDataAnalysisToolBar=new KpfSwingToolBar(defaultDataAnalysisToolBarConfLoader,dataAnalysisDesignerController);
    	// Reads the button definitions from a classpath resource through the context class loader,
    	// and the SAX handler adds them to the new toolbar.
    	XmlUtilities.handleSAX(Thread.currentThread().getContextClassLoader().getResourceAsStream("conf/dataanalysis/desktop/DataAnalysisViewer_DesignerToolbar.xml"),new KpfToolBarSAXHandler(defaultDataAnalysisToolBar));
		add(defaultDataAnalysisToolBar, BorderLayout.NORTH);
		dataAnalysisViewer.doInit();
		splitPane.setTopComponent(dataAnalysisViewer);
		add(splitPane,BorderLayout.CENTER);
		int[] zooms={50,75,100,125,150,175,200};
		initZoomComboBox(zooms);
		defaultDataAnalysisToolBar.add(cboZoom);
		// Applies the generic filter for viewing mode; changeControlPanelVisible later switches
		// between refreshToolBar and reverseRefresh using the same filter.
		defaultDataAnalysisToolBar.refreshToolBar(dataAnalysisDesktopGenericToolBarFilter);
	}
	public void setDataAnalysisDesktopGenericToolBarFilter(KpfToolBarFilter dataAnalysisDesktopGenericToolBarFilter) {
		this.dataAnalysisDesktopGenericToolBarFilter = dataAnalysisDesktopGenericToolBarFilter;
	}
	public String getAttachmentName() {
		return attachmentName;
	}
	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	/**
	 * Keeps prompting until the user enters a name that no parameter of the current print uses,
	 * showing a warning on each clash. An empty or cancelled entry ends the loop and returns that
	 * empty or null value, which the caller treats as an abort.
	 */
	private String getImageName(){
		String imgName = null;
		while(true){
			imgName = JOptionPane.showInputDialog(this,KpfSwingContextManager.getAssistantManager().getI18nValue("imageName"));
			if(StringUtils.isEmpty(imgName)){
				break;
			}else{
				if(DataAnalysisDesktopUtilties.isParameterExist(dataAnalysisViewer.getPrint(), imgName)){
					KpfSwingContextManager.getAssistantManager().showMessage("WARNING_DA_0001");//该参数已存在
				}else{
					break;
				}
			}
		}
		return imgName;
	}
	/**
	 * Turns a drop into a print element chosen by the type of the user object. The element is then
	 * sized to the factory's minimum for its widget name and inserted at the drop point. create
	 * becomes false when validation fails or setup throws, and then nothing is inserted. Transfer
	 * objects that are not KpfDragAndDropTransferWModel are ignored.
	 */
	public void dropPerform(DropTargetDropEvent event,Object transferObject) {
		if (transferObject instanceof KpfDragAndDropTransferWModel) {
			// The drop location is relative to this panel and is converted into the page widget's
			// coordinates, which band lookup and insertion both use.
			Point locationPoint = SwingUtilities.convertPoint(this,event.getLocation(),dataAnalysisViewer.getPageWidget());
			Object dropObject = ((KpfDragAndDropTransferWModel) transferObject).getUserObject();
			JRPrintElement printElement=null;
			String widgetName=null;
			boolean create=true;
			if(dropObject instanceof String){
				String parameterName=null;
				byte[] imageByte=null;
				widgetName=(String)dropObject;
				// Palette names ending in Img need a parameter name and an image file first;
				// leaving either empty aborts the whole drop before any widget is made.
				if(widgetName.endsWith("Img")){
					parameterName = getImageName();
					if(StringUtils.isEmpty(parameterName)) {
						return;
					}
					chooserDialog.setParent(this);
					chooserDialog.chooseFile();
					String filePath = chooserDialog.getPath();
					if(StringUtils.isEmpty(filePath)){
						return;
					}
					imageByte = FileUtilities.readFile(filePath);
					// Stored by parameter name, replacing any earlier image registered under the
					// same name.
					imageByteRegistry.put(parameterName,imageByte);
				}
				// Palette drops skip validateInsertElement, so they are inserted wherever they
				// land.
				KpfWidgetBind widgetBind = dataAnalysisDesignerElementFactory.createWidgetBind(widgetName,true,null);
				printElement=((DataAnalysisWidgetBindImpl)widgetBind).getPrintElement();
				elementRegistry.put(printElement.hashCode(),widgetBind);
				if(widgetName.endsWith("Img")){
					createImageElement((DataAnalysisWidgetBindImpl)widgetBind,imageByte,parameterName);
				}

			}else if(dropObject instanceof DataAnalysisDataFieldMeta){
				if(validateInsertElement(locationPoint,dropObject)){
					String fieldName=((DataAnalysisDataFieldMeta)dropObject).getFieldName();
					String alias=((DataAnalysisDataFieldMeta)dropObject).getAlias();
					// The alias wins whenever it is present; when both the alias and the field
					// name are empty, the empty alias is used. For example, field AMT with alias
					// total becomes parameter total.
					if(!StringUtils.isEmpty(alias) || StringUtils.isEmpty(fieldName)){
						fieldName=alias;
					}
					String type=((DataAnalysisDataFieldMeta)dropObject).getType();
					widgetName="field";
					// Date and Timestamp types become dateField; BigDecimal, Integer and Long
					// become numericField; any other type, including null, stays a plain field.
					if("java.util.Date".equals(type) || "java.sql.Timestamp".equals(type)){
						widgetName="dateField";
					}else if("java.math.BigDecimal".equals(type)
							|| "java.lang.Integer".equals(type)
							|| "java.lang.Long".equals(type)){
						widgetName="numericField";
					}
					// isDetailBand decides whether insertDynamicElement declares a report field or
					// a report parameter.
					printElement=insertDynamicElement(widgetName,fieldName,((DataAnalysisDataFieldMeta)dropObject).getType(),((DataAnalysisDataFieldMeta)dropObject).isDetailBand(),((DataAnalysisDataFieldMeta)dropObject).getDescription());
				}else{
					create=false;
				}
			}
			else if(dropObject instanceof DataAnalysisFunctionNode){
				if(validateInsertElement(locationPoint,dropObject)){
					String functionName=((DataAnalysisFunctionNode)dropObject).getName();
					if(!StringUtils.isEmpty(functionName)){
						// Functions become plain fields with no type, so insertDynamicElement
						// defaults them to String. The function name serves as both parameter name
						// and description, and isMultiRecorder picks field versus parameter.
						printElement=insertDynamicElement("field",functionName,null,((DataAnalysisFunctionNode)dropObject).isMultiRecorder(),functionName);
						widgetName="field";
					}else{
						create=false;
					}
				}else{
					create=false;
				}
			}
			else if(dropObject instanceof DataAnalysisImageArtefactDto){
				// Answer 0, yes, makes the stored image a background; any other answer makes it a
				// logo image.
				int response=KpfSwingContextManager.getAssistantManager().showMessageWithYesNo("HINT_DA_0001");
				if(0==response){//背景图片
					widgetName="backgroundImg";
				}else{
					widgetName="logoImg";
				}
				String parameterName=((DataAnalysisImageArtefactDto)dropObject).getImageName();
				DataAnalysisArtefactDto artefactDto=new DataAnalysisArtefactDto();
				// Customer and scheme code come from the page selected in cboIndex. The image
				// content is then fetched by name, and only the first loaded result is used.
				artefactDto.setCustomer(getCurrentPrintCtx().getCustomer());
				artefactDto.setSchemeCode(getCurrentPrintCtx().getSchemeCode());
				try {
					byte[] imageByte =dataAnalysisDeploymentManager.loadImages(artefactDto,new String[]{parameterName})[0].getImageContent();
					KpfWidgetBind widgetBind = dataAnalysisDesignerElementFactory.createWidgetBind(widgetName,true,null);
					createImageElement((DataAnalysisWidgetBindImpl)widgetBind,imageByte,parameterName);
					printElement=((DataAnalysisWidgetBindImpl)widgetBind).getPrintElement();
					elementRegistry.put(printElement.hashCode(),widgetBind);					
				} catch (Exception e) {
					tracer.logError(ObjectUtilities.printExceptionStack(e));
					create=false;
				}
			} else if(dropObject instanceof DataAnalysisWidgetBindImpl){
				if(validateInsertElement(locationPoint,dropObject)){
					printElement=((DataAnalysisWidgetBindImpl)dropObject).getPrintElement();
					widgetName=((DataAnalysisWidgetBindImpl)dropObject).getProperties().getWidgetName();
					DataAnalysisBaseDesignerElement designerElement=(DataAnalysisBaseDesignerElement)((DataAnalysisWidgetBindImpl)dropObject).getWidget();
					if(designerElement instanceof DataAnalysisDynamicDesignerElement){
						createParameter(((DataAnalysisDynamicDesignerElement)designerElement).getParameter(),((DataAnalysisDynamicDesignerElement)designerElement).getParameterType());
					}
					dataAnalysisDesignerClipboardPanel.removeCutWidget((DataAnalysisWidgetBindImpl)dropObject);
				}else{
					create=false;
				}
			}
			// Each handled drop type that leaves create true has already set both printElement and
			// widgetName above.
			if(create){
				//插入Element
				int height=dataAnalysisDesignerElementFactory.getMinHeight(widgetName);
				int width=dataAnalysisDesignerElementFactory.getMinWidth(widgetName);
				printElement.setHeightForDesign(height);
				printElement.setWidthForDesign(width);
				dataAnalysisViewer.getDesignerHandler().insertElement(locationPoint.x,locationPoint.y,printElement);	
			}
		}
	}
	/**
	 * Accepts a drop only if its y coordinate falls within some band. Data fields and field
	 * widgets flagged for the detail band are also rejected outside the band named detail. Other
	 * drop objects, such as function nodes, need only a band.
	 */
	private boolean validateInsertElement(Point locationPoint,Object dropObject){
		String bandName=dataAnalysisViewer.getDesignerHandler().getBandNameByCoordinate(locationPoint.y);
		boolean validate=true;
		if(bandName==null){
			validate=false;
		}else{
			if(dropObject instanceof DataAnalysisDataFieldMeta){
				if(((DataAnalysisDataFieldMeta)dropObject).isDetailBand() && !"detail".equals(bandName)){
					validate=false;
				}
			}else if(dropObject instanceof DataAnalysisWidgetBindImpl){
				DataAnalysisBaseDesignerElement designerElement=(DataAnalysisBaseDesignerElement)((DataAnalysisWidgetBindImpl)dropObject).getWidget();
				if(designerElement instanceof DataAnalysisFieldDesignerElement){
					if(((DataAnalysisFieldDesignerElement)designerElement).isDetailBand() && !"detail".equals(bandName)){
						validate=false;
					}
				}
			}
		}
		return validate;
	}
	/**
	 * Stores the image bytes in the element, which must be a JRBasePrintImage, binds the designer
	 * element to the parameter, and declares that parameter with type java.awt.Image.
	 */
	private void createImageElement(DataAnalysisWidgetBindImpl widgetBind,byte[] imageByte,String parameterName){
		JRPrintElement printElement=widgetBind.getPrintElement();
		((JRBasePrintImage)printElement).setImageData(imageByte);
		DataAnalysisImageDesignerElement imageDesignerElement=(DataAnalysisImageDesignerElement)widgetBind.getWidget();
		imageDesignerElement.setParameter(parameterName);
		createParameter(parameterName,Image.class.getName());
		if(!(imageDesignerElement instanceof DataAnalysisBackgroundImageDesignerElement)){
			globalImageRegistry.add(parameterName);
		}
	}
	/**
	 * Declares a report parameter with the given name and value class on the viewer's current
	 * report. A JRException from addParameter is only logged, so the caller continues either way.
	 */
	private void createParameter(String parameterName,String parameterClassName){
		JRBaseParameter jasperParameter=new JRBaseParameter();
		jasperParameter.setName(parameterName);
		jasperParameter.setValueClassName(parameterClassName);
		try {
			dataAnalysisViewer.getPrint().getReport().addParameter(jasperParameter);
		} catch (JRException e) {
			tracer.logError(e);
		}
	}
	/**
	 * Builds a text widget bound to fieldName and declares its value source on the report. When
	 * createField is true this is a field, and the widget is marked as detail band; otherwise it
	 * is a parameter. The element shows a sample value from the data source, or, when none is
	 * found, the description wrapped as ["Amount"].
	 */
	private JRPrintElement insertDynamicElement(String widgetName,String fieldName,String type,boolean createField,String description){
		KpfWidgetBind widgetBind = dataAnalysisDesignerElementFactory.createWidgetBind(widgetName,true,null);
		KpfWidgetProperties widgetProperties=widgetBind.getProperties();
		// Only numeric and date widgets record their widget name and the incoming type on their
		// properties; the type may still be null at this point.
		if("numericField".equals(widgetName) || "dateField".equals(widgetName)){
			widgetProperties.setWidgetName(widgetName);
			widgetProperties.setPropertyValue("parameterType",type);
		}
		widgetProperties=widgetBind.getProperties();
		widgetProperties.setPropertyValue("parameter",fieldName);
		// The String default applies to the designer element and to the report field or parameter,
		// but not to the parameterType property set above.
		if(StringUtils.isEmpty(type)){
			type="java.lang.String";
		}
		((DataAnalysisFieldDesignerElement)widgetBind.getWidget()).setParameterType(type);
		((DataAnalysisFieldDesignerElement)widgetBind.getWidget()).setParameter(fieldName);
		((DataAnalysisFieldDesignerElement)widgetBind.getWidget()).setDescription(description);
		JRPrintElement printElement=((DataAnalysisWidgetBindImpl)widgetBind).getPrintElement();
		// Registered under the element's hash code, so getWidgetBind finds this binding without
		// rebuilding it.
		elementRegistry.put(printElement.hashCode(),widgetBind);
		try {
			String valueStr=null;
			if(createField){
				JRBaseField jasperField=new JRBaseField();
				jasperField.setName(fieldName);
				jasperField.setValueClassName(type);
				dataAnalysisViewer.getPrint().getReport().addField(jasperField);
				((DataAnalysisFieldDesignerElement)widgetBind.getWidget()).setDetailBand(true);
				// Only the first detail row supplies the sample; an empty or null collection
				// leaves valueStr null.
				Collection details=dataAnalysisDataSource.getDetails();
				if(!CollectionUtils.isEmpty(details)){
					Map detailValue=(Map)details.iterator().next();
					valueStr=StringUtilities.replaceNull(detailValue.get(fieldName));
				}
			}else{
				JRBaseParameter jasperParameter=new JRBaseParameter();
				jasperParameter.setName(fieldName);
				jasperParameter.setValueClassName(type);
				dataAnalysisViewer.getPrint().getReport().addParameter(jasperParameter);
				valueStr=StringUtilities.replaceNull(dataAnalysisDataSource.getParams().get(fieldName));
			}
			if(printElement instanceof JRTemplatePrintText){
				if(!StringUtils.isEmpty(valueStr)){
					((JRTemplatePrintText)printElement).setText(valueStr);	
				}else{
					((JRTemplatePrintText)printElement).setText("[\""+description+"\"]");
				}
			}
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
		return printElement;
	}
    /**
     * With an element, looks up or rebuilds its binding and hands it to the control panel, after
     * giving the property handler the current viewer. With null, clears the control panel's
     * context.
     */
    public void setEditingPrintElementCtx(JRPrintElement printElement){
    	if(printElement!=null){
    		DataAnalysisWidgetBindImpl widgetBind=getWidgetBind(printElement);
        	dataAnalysisDesignerPropertyCtxHandler.setDataAnalysisViewer(dataAnalysisViewer);
        	dataAnalysisDesignerControlPanel.importContext(widgetBind);
    	}else{
    		dataAnalysisDesignerControlPanel.importContext(null);
    	}
    }
	/**
	 * Returns the registered binding, or rebuilds one for elements that came from an imported
	 * print. Static texts become labels. Text fields become field elements whose parameter, type
	 * and detail flag come from their expression and its first chunk. Images become image or
	 * background image elements depending on their band. Rebuilt bindings are registered; other
	 * element kinds yield null.
	 */
	public DataAnalysisWidgetBindImpl getWidgetBind(JRPrintElement printElement){
    	DataAnalysisWidgetBindImpl bindImpl=(DataAnalysisWidgetBindImpl)elementRegistry.get(printElement.hashCode());
    	if(bindImpl==null){
    		DataAnalysisBaseDesignerElement widget=null;
    		if(printElement instanceof JRTemplatePrintText){
    			if((printElement.getParentElement()) instanceof JRBaseStaticText){
    				widget=new DataAnalysisLabelDesignerElement();
    			}else if((printElement.getParentElement()) instanceof JRBaseTextField){
    				widget=new DataAnalysisFieldDesignerElement();
    				JRExpressionChunk chunk=((JRBaseTextField)printElement.getParentElement()).getExpression().getChunks()[0];
    				// A field chunk means the value comes from a report field, which is the detail
    				// band; any other chunk type leaves the flag unset.
    				if(chunk.getType()==JRExpressionChunk.TYPE_FIELD){
    					((DataAnalysisFieldDesignerElement)widget).setDetailBand(true);
    				}
    				((DataAnalysisFieldDesignerElement)widget).setParameter(chunk.getText());
    				((DataAnalysisFieldDesignerElement)widget).setParameterType(((JRBaseTextField)printElement.getParentElement()).getExpression().getValueClassName());
    			}
    		}else if((printElement instanceof JRBasePrintImage) || (printElement instanceof JRTemplatePrintImage)){
    			JRExpressionChunk chunk=((JRBaseImage)printElement.getParentElement()).getExpression().getChunks()[0];
    			// Only the band named background yields a background image element; the cast below
    			// treats both kinds as image elements.
    			if("background".equals(printElement.getBandName())){
    				widget=new DataAnalysisBackgroundImageDesignerElement();
    			}else{
    				widget=new DataAnalysisImageDesignerElement();
    			}
    			((DataAnalysisImageDesignerElement)widget).setParameter(chunk.getText());
    		}
        	if(widget!=null){
        		bindImpl=new DataAnalysisWidgetBindImpl();
        		widget.setPrintElement(printElement);
        		bindImpl.setWidget(widget);
        		bindImpl.setProperties(dataAnalysisDesignerElementFactory.createWidgetProperties(widget));
        		elementRegistry.put(printElement.hashCode(),bindImpl);
        	}
    	}
    	return bindImpl;
    }
    /**
     * Loads the print into the viewer, resets the controller's zoom to 100%, and lets the element
     * factory read the same print.
     */
    public void importPrint(JasperPrint jasperPrint) throws DataAnalysisRuntimeException {
    	dataAnalysisViewer.importPrint(jasperPrint);
    	dataAnalysisDesignerController.setZoomRatio(1.0f);
    	dataAnalysisDesignerElementFactory.importPrint(jasperPrint);
    }
	public DataAnalysisViewer getDataAnalysisViewer() {
		return dataAnalysisViewer;
	}
	public void setDefaultDataAnalysisToolBarConfLoader(KpfToolBarConfigurationLoader defaultDataAnalysisToolBarConfLoader) {
		this.defaultDataAnalysisToolBarConfLoader = defaultDataAnalysisToolBarConfLoader;
	}
	/**
	 * Zoom and page controls are hidden while designing and shown again while viewing. cboIndex is
	 * dereferenced, so addPageIndex must have run before this is called.
	 */
	public void setDesignMode(boolean designMode) throws DataAnalysisRuntimeException {
		dataAnalysisViewer.setDesignMode(designMode);
		cboZoom.setVisible(! designMode);
		pageIndex.setVisible(! designMode);
		cboIndex.setVisible(! designMode);
		changeControlPanelVisible(designMode);
	}
	/**
	 * Entering design mode clears the editing context, wires the controller into the control
	 * panel, places the divider 290 pixels above this panel's bottom edge and shows the panel.
	 * Leaving design mode removes the panel from the split.
	 */
	private void changeControlPanelVisible(boolean designMode){
		if(designMode){
			setEditingPrintElementCtx(null);
			dataAnalysisDesignerControlPanel.importDataAnalysisDesignerController(dataAnalysisDesignerController);
			splitPane.setDividerLocation(getBounds().height-290);
			splitPane.setBottomComponent(dataAnalysisDesignerControlPanel);
			defaultDataAnalysisToolBar.reverseRefresh(dataAnalysisDesktopGenericToolBarFilter);
		}else{
			splitPane.remove(dataAnalysisDesignerControlPanel);
			defaultDataAnalysisToolBar.refreshToolBar(dataAnalysisDesktopGenericToolBarFilter);						
		}
	}
	protected JComponent getToolbarComponent(String name) {
		return defaultDataAnalysisToolBar.getButton(name);
	}
	/**
	 * Buttons listed in names receive enable, and the others receive its opposite. For example,
	 * names {goNext, goLast} with enable false disables those two and enables goFirst and goPrev.
	 */
	public void reserveSetNavigationButtonsStatus(String[] names, boolean enable){
		for(int i=0;i < NAVIGATION_BUTTONS.length;i++){
			JComponent button=defaultDataAnalysisToolBar.getButton(NAVIGATION_BUTTONS[i]);
			if(ArrayUtils.contains(names,NAVIGATION_BUTTONS[i])){
				button.setEnabled(enable);
			}else{
				button.setEnabled(!enable);	
			}
		}
	}
	/**
	 * Only disables buttons; a permission that is granted leaves the button's current state
	 * unchanged.
	 */
	public void refreshPrivilegeStatus(DataAnalysisPrinterSetupDto printerSetupDto){
		if(!printerSetupDto.isCanEdit()){
			disableCanEditButton();
		}
		if(!printerSetupDto.isCanSaveEdit()){
			disableSaveButton();
		}
		if(!printerSetupDto.isCanRevert()){
			disableCanRevertButton();
		}
	}
	/**
	 * Requires the toolbar to contain a changeDesignMode button; the revert and save helpers below
	 * skip a missing button instead.
	 */
	public void disableCanEditButton(){
    	JComponent button=defaultDataAnalysisToolBar.getButton("changeDesignMode");
    	button.setEnabled(false);
    }
	public void disableCanRevertButton(){
    	JComponent button=defaultDataAnalysisToolBar.getButton("dataAnalysisDesktopDesigner.revert");
    	if(button!=null){
    		button.setEnabled(false);
    	}
    }
	public void disableSaveButton(){
    	JComponent button=defaultDataAnalysisToolBar.getButton("dataAnalysisDesktopDesigner.saveLayout");
    	if(button!=null){
    		button.setEnabled(false);
    	}
    }
	/**
	 * Turns each percentage into a label, for example 75 into 75%, and mirrors it into
	 * currentZoomItems. The listener fires zoomActionPerformed on the controller for every action,
	 * including selections made in code such as setZoomItemIndex.
	 */
	public void initZoomComboBox(int[] zooms) {
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for(int i=0;i<zooms.length;i++){
			String zoomsStr=""+(zooms[i]+"%");
			model.addElement(zoomsStr);
			currentZoomItems.add(zoomsStr);
		}
		Dimension dim = new Dimension(70,20);
		cboZoom.setMaximumSize(dim);
		cboZoom.setMinimumSize(dim);
		cboZoom.setPreferredSize(dim);
        cboZoom.setModel(model);
        cboZoom.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				dataAnalysisDesignerController.fireEvent(DataAnalysisViewerContainer.this,"zoomActionPerformed",null);
			}
		});
	}
	/**
	 * Appends a print context to the page index and rebuilds the combo from all keys. The first
	 * call also adds the page label and the combo to the toolbar. For example, with two contexts
	 * already listed, a context with id P gets key P_2.
	 */
	public void addPageIndex(DataAnalysisDesktopPrintContext printContext){
		DefaultComboBoxModel model;
		if(cboIndex== null){
			defaultDataAnalysisToolBar.add(pageIndex);
			cboIndex = new JComboBox();
			defaultDataAnalysisToolBar.add(cboIndex);
			model = new DefaultComboBoxModel();
			Dimension dim = new Dimension(150,20);
			cboIndex.setMaximumSize(dim);
			cboIndex.setMinimumSize(dim);
			cboIndex.setPreferredSize(dim);
	        cboIndex.setModel(model);
	        cboIndex.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					if(fireChangePage){
						dataAnalysisDesignerController.fireEvent(DataAnalysisViewerContainer.this,"changePageIndex",null);
					}
				}
			});
		}else{
			model=(DefaultComboBoxModel)cboIndex.getModel();
		}
		fireChangePage=false;
		model.removeAllElements();
		int jasperPrintAccount=printContextIndex.size();
		int _index=0;
		// With no entries the suffix is 0; otherwise it is the current entry count.
		if(jasperPrintAccount>0){
			_index=jasperPrintAccount;
		}
		printContextIndex.put(printContext.getId()+"_"+_index,printContext);
		List keySet=printContextIndex.keyList();
		int i = 0;
		for(Iterator it=keySet.iterator();it.hasNext();){
			String key=(String)it.next();
			model.addElement(key);
			i++;
		}
		fireChangePage=true;
		// Always true after the put above, so both controls are shown once any context is listed.
		cboIndex.setVisible(printContextIndex.size() > 0);
		pageIndex.setVisible(printContextIndex.size() > 0);
	}	
	/**
	 * A zoom text that is not yet listed is inserted before the first larger entry, keeping the
	 * list ascending; for example "110%" goes between "100%" and "125%". A value larger than every
	 * entry is appended at the end.
	 */
	public void setZoomItemIndex(String text){
		// A label already listed is only selected. The new label and every existing one must parse
		// as numbers once % is removed, or BigDecimal throws.
		if(! currentZoomItems.contains(text)){
			int index=0;
			for(Iterator it=currentZoomItems.iterator();it.hasNext();){
				String zoomStr=(String)it.next();
				BigDecimal zoomRatio=new BigDecimal(StringUtils.replace(zoomStr, "%", ""));
				BigDecimal newRatio=new BigDecimal(StringUtils.replace(text, "%", ""));
				if(zoomRatio.compareTo(newRatio)==1){
					currentZoomItems.add(index, text);
					cboZoom.insertItemAt(text,index);
					break;
				}
				index++;
			}
			// index equals the list size only when no larger entry was found, because an insertion
			// stops the loop with index below the grown size.
			if(index==currentZoomItems.size()){
				currentZoomItems.add(text);
				cboZoom.addItem(text);
			}
		}
		// Selecting fires the zoom action listener, so the controller is notified.
		cboZoom.setSelectedItem(text);
	}
	/**
	 * Converts the selected label into a scale factor, for example 125% into 1.25. A missing or
	 * unparsable selection yields 1.
	 */
	protected float getZoomRatio(){
		String ratioStr=String.valueOf(cboZoom.getSelectedItem());
		ratioStr=StringUtils.replace(ratioStr,"%","");
		try {
			return new BigDecimal(ratioStr).floatValue()/100;
		} catch (Exception e) {
			return 1f;
		}
	}
	/**
	 * Looks up the context by the key selected in cboIndex and returns null when nothing is
	 * selected.
	 */
	public DataAnalysisDesktopPrintContext getCurrentPrintCtx() {
		String selectedPrintCtxKey=(String)cboIndex.getSelectedItem();
		return (DataAnalysisDesktopPrintContext)printContextIndex.get(selectedPrintCtxKey);
	}
	public void setDataAnalysisDesignerControlPanel(DataAnalysisDesignerControlPanel dataAnalysisDesignerControlPanel) {
		this.dataAnalysisDesignerControlPanel = dataAnalysisDesignerControlPanel;
	}
	public boolean isDesignMode(){
		return dataAnalysisViewer.isDesignMode();
	}
	/**
	 * Shares elementRegistry with the factory, so bindings the factory registers are found by
	 * getWidgetBind.
	 */
	public void setDataAnalysisDesignerElementFactory(DataAnalysisDesignerElementFactory dataAnalysisDesignerElementFactory) {
		this.dataAnalysisDesignerElementFactory = dataAnalysisDesignerElementFactory;
		this.dataAnalysisDesignerElementFactory.setElementRegistry(elementRegistry);
	}
	public void setDataAnalysisDesignerPropertyCtxHandler(DataAnalysisDesignerPropertyCtxHandlerImpl dataAnalysisDesignerPropertyCtxHandler) {
		this.dataAnalysisDesignerPropertyCtxHandler = dataAnalysisDesignerPropertyCtxHandler;
	}
	/**
	 * Also gives the controller a back-reference to this container.
	 */
	public void setDataAnalysisDesignerController(DataAnalysisDesignerController dataAnalysisDesignerController) {
		this.dataAnalysisDesignerController = dataAnalysisDesignerController;
		this.dataAnalysisDesignerController.setDataAnalysisViewerContainer(this);
	}
	public void setDataAnalysisDeploymentManager(DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
		this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
	}
	public String getSerialId() {
		return serialId;
	}

	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	public void setDataSource(DataAnalysisDataSource dataAnalysisDataSource) {
		this.dataAnalysisDataSource = dataAnalysisDataSource;
	}
	public void setDataAnalysisDesignerClipboardPanel(KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel) {
		this.dataAnalysisDesignerClipboardPanel = dataAnalysisDesignerClipboardPanel;
	}
	protected void importViewerEventListener(DataAnalysisViewerContainerEventListener viewerEventListener) {
		this.viewerEventListener = viewerEventListener;
	}
	/**
	 * Requires importViewerEventListener to have been called first.
	 */
	public void dispose()	{
		this.viewerEventListener.dispose();
	}
	public void fitActualSize() throws DataAnalysisRuntimeException {
		this.dataAnalysisDesignerController.fitActualSize();
	}
	/**
	 * Callback whose dispose runs when this container is disposed.
	 */
	interface DataAnalysisViewerContainerEventListener{
		void dispose();
	}

	/**
	 * Passes the page index to the element factory; neither the viewer nor the combo selection is
	 * changed here.
	 */
	public void setPageIndex(int pageIndex) {
		dataAnalysisDesignerElementFactory.setPageIndex(pageIndex);
	}
}
