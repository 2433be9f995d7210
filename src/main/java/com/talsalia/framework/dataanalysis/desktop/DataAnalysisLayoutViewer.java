/*
 * A dialog that shows a given string in a scrolling text area under a configurable toolbar, and
 * disposes itself when the toolbar fires "cancel". setLayoutViewerToolBarConfLoader must build the
 * toolbar before doInit lays out the dialog; openView then fills the text and shows the dialog
 * centred.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingToolBar;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DataAnalysisLayoutViewer extends JDialog
										implements MKernelServiceAware,
													KpfWidgetActionListener{

	private JTextArea txtContent = new JTextArea();
	private KpfSwingToolBar toolBar;

	public DataAnalysisLayoutViewer(JComponent component) {
		// The top-level ancestor is cast to Frame, so the component must sit inside a Frame.
		super((Frame)component.getTopLevelAncestor());
	}

	public void openView(String content){
		txtContent.setText(content);
		KpfSwingContextManager.getAssistantManager().showOnScreenCenter(this);
	}
	
	@Override
	public void doInit() {

		setSize(500, 500);
					
		JPanel pnlContent = (JPanel)getContentPane();
		setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("dataAnalysisDesktopDesigner.viewLayout"));
		pnlContent.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrPane = new JScrollPane(txtContent);
		
		pnlContent.add(scrPane	, BorderLayout.CENTER);
		// toolBar is created only by setLayoutViewerToolBarConfLoader, so that setter must have
		// run before this.
		pnlContent.add(toolBar	, BorderLayout.NORTH);
		
	}
	
	private void cancel(){
		this.dispose();
	}	
	
	@Override
	public void reset() {

	}

	@Override
	public void fireEvent(Object source, String actionId, Object parameter) {

		// Only "cancel" is handled; every other action id is ignored.
		if ("cancel".equals(actionId)) {
			cancel();
		}

	}

	public void setLayoutViewerToolBarConfLoader(KpfToolBarConfigurationLoader toolBarConfLoader){
		toolBar = new KpfSwingToolBar(toolBarConfLoader, this);
	}
	
}
