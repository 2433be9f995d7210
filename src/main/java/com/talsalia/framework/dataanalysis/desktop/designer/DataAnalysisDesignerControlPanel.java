/*
 * Hosts the designer's side panel: a title bar on top and, once doInit runs, a split pane with a
 * tabbed properties editor above the element repository panel. Collaborators arrive through
 * setters before use. The repository panel must be set before doInit, the element property context
 * before importContext, and the controller before fireEvent. Selecting a widget binding points the
 * shared property context at it and hands that context to the property editor. Widget actions
 * raised in the panel are forwarded unchanged to the designer controller.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.desktop.DataAnalysisDesignerController;
import com.talsalia.framework.dataanalysis.desktop.KpfBaseWidgetPropertyContextImpl;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingPropertyEditor;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

public class DataAnalysisDesignerControlPanel extends JPanel implements
		KpfSwingDefaultPopupViewAction, MKernelServiceAware, KpfWidgetActionListener {

	/**
	 * The tabs sit at the bottom edge. For now the only tab is the localized properties page.
	 */
	private JTabbedPane propertiesPage = new JTabbedPane(JTabbedPane.BOTTOM);

	private DataAnalysisDesignerElementRepoPanel dataAnalysisDesignerElementRepoPanel;

	private KpfSwingPropertyEditor propertyEditor;

	private KpfBaseWidgetPropertyContextImpl elementPropertyContext;
	
	private DataAnalysisDesignerController dataAnalysisDesignerController;

	/**
	 * Create the panel.
	 */
	public DataAnalysisDesignerControlPanel() {
		setLayout(new BorderLayout(0, 0));
		
		// The title pane receives this panel as its popup-view action, so its close request
		// reaches defaultClose.
		KpfSwingStandardTitlePane standardTitlePane = new KpfSwingStandardTitlePane(this);
		add(standardTitlePane, BorderLayout.NORTH);
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(2);
		splitPane.setBorder(null);
	}

	/**
	 * Builds the editor and layout. Calling it before setDataAnalysisDesignerElementRepoPanel
	 * fails on refreshView, and calling it twice adds a second split pane and a second properties
	 * tab.
	 */
	public void doInit() {
		propertyEditor = new KpfSwingPropertyEditor();

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(2);
		splitPane.setBorder(null);
		add(splitPane, BorderLayout.CENTER);
		
		JScrollPane scrPane = new JScrollPane(propertyEditor);
		scrPane.setBorder(null);
		propertiesPage.add(KpfSwingContextManager.getAssistantManager()
				.getI18nValue("properties"), scrPane);
		// Zero minimum sizes let the divider move freely without either side blocking it.
		propertiesPage.setMinimumSize(new Dimension(0,0));

		splitPane.setTopComponent(propertiesPage);
		splitPane.setBottomComponent(dataAnalysisDesignerElementRepoPanel);
		// The divider starts 512 pixels from the top, giving the properties page that height
		// initially.
		splitPane.setDividerLocation(512);
		propertiesPage.setMinimumSize(new Dimension(0,0));
		// Fills the repository panel's content once it has been placed in the split pane.
		dataAnalysisDesignerElementRepoPanel.refreshView();
		dataAnalysisDesignerElementRepoPanel.setMinimumSize(new Dimension(0,0));
	}
	
	public void reset(){
		
	}

	public void setDataAnalysisDesignerElementRepoPanel(
			DataAnalysisDesignerElementRepoPanel dataAnalysisDesignerElementRepoPanel) {
		this.dataAnalysisDesignerElementRepoPanel = dataAnalysisDesignerElementRepoPanel;
	}

	@Override
	public void defaultClose() {
		setVisible(false);
	}

	/**
	 * One context object is reused for every selection and only its widget binding changes.
	 * Passing null clears both the binding and the editor's context, so the editor shows nothing.
	 */
	public void importContext(DataAnalysisWidgetBindImpl widgetBind) {
		if (widgetBind != null) {
			elementPropertyContext.setWidgetBind(widgetBind);
			setPropertyEditorCtx(elementPropertyContext);
		} else {
			elementPropertyContext.setWidgetBind(null);
			setPropertyEditorCtx(null);
		}
	}

	public void importDataAnalysisDesignerController(
			DataAnalysisDesignerController dataAnalysisDesignerController) {
		this.dataAnalysisDesignerController = dataAnalysisDesignerController;
	}

	public void setPropertyEditorCtx(
			KpfBaseWidgetPropertyContextImpl propertyEditorCtx) {
		propertyEditor.setPropertyCtx(propertyEditorCtx);
	}

	public void setElementPropertyContext(
			KpfBaseWidgetPropertyContextImpl elementPropertyContext) {
		this.elementPropertyContext = elementPropertyContext;
	}

	@Override
	public void fireEvent(Object source, String actionId, Object parameter) {
		// Delegates every widget action to the controller, which must have been imported first.
		dataAnalysisDesignerController.fireEvent(source, actionId, parameter);
	}

}
