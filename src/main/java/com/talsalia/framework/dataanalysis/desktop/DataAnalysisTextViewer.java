/*
 * A dialog for editing one JRPrintText's text and font, with a toolbar that fires save, cancel or
 * openFontDialog. openView takes the element and keeps two copies of its font attributes: an
 * untouched snapshot, and a working copy that each font chooser result replaces. save writes the
 * working copy, bold, italic and the text into the element, and the font settings also into its
 * parent text element's font; cancel puts the snapshot back. The toolbar setter must run before
 * doInit, and openView must run before any toolbar action.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFontChooser;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingToolBar;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.JRTextElement;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DataAnalysisTextViewer extends JDialog
										implements MKernelServiceAware,
													KpfWidgetActionListener{

	private JTextArea txtContent = new JTextArea();
	private KpfSwingToolBar toolBar;
	private JRPrintText printTextElement;
	private Map originalAtt = new HashMap();
	private boolean isApply;
	private boolean isBold;
	private boolean isItalic;
	/**
	 * These working attributes are what save writes, not the element's current ones.
	 */
	private Map fontAtts = new HashMap();

	public DataAnalysisTextViewer(JComponent component) {
		super((Frame)component.getTopLevelAncestor());
	}

	public void openView(JRPrintText printTextElement){
		this.printTextElement = printTextElement;
		txtContent.setText(printTextElement.getText());
		
		JRFont font = printTextElement.getFont();
		originalAtt.clear();
		fontAtts.clear();		
		originalAtt.putAll(font.getAttributes());
		fontAtts.putAll(font.getAttributes());
		isBold = font.isBold();
		isItalic = font.isItalic();
		Font txtFont = new Font(font.getAttributes());
		txtContent.setFont(txtFont);
		
		KpfSwingContextManager.getAssistantManager().showOnScreenCenter(this);
	}
	
	@Override
	public void doInit() {

		setSize(500, 500);
					
		JPanel pnlContent = (JPanel)getContentPane();
		setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("TEXT_VIEWER_TITLE"));
		pnlContent.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrPane = new JScrollPane(txtContent);
		
		pnlContent.add(scrPane	, BorderLayout.CENTER);
		pnlContent.add(toolBar	, BorderLayout.NORTH);
		
	}
	
	private void openFontDialog(){
		
		setModal(false);
		// The chooser starts from the element's current font, not from a font picked earlier in
		// this session.
		KpfSwingFontChooser fontChooser = new KpfSwingFontChooser(this,new Font(printTextElement.getFont().getAttributes()));
		KpfSwingContextManager.getAssistantManager().showOnScreenCenter(fontChooser);
		setModal(true);
		Font newFont = fontChooser.getResultFont();
		// A null result leaves the working font, bold and italic as they were.
		if(newFont != null){
			fontAtts = newFont.getAttributes();
			Font txtFont = new Font(fontAtts);
			txtContent.setFont(txtFont);
			isBold = fontChooser.isBold();
			isItalic = fontChooser.isItalic();
		}
		
	}
	
	private void cancel(){
		isApply = false;
		// Only the element's own attribute map is restored; the parent's font is left as is.
		printTextElement.getFont().getAttributes().clear();
		printTextElement.getFont().getAttributes().putAll(originalAtt);
		this.dispose();
	}
	
	private void save(){
		isApply = true;
		JRFont templateFont = printTextElement.getFont();
		// Name and size come from the working attributes, and a size of 10.5 is stored as 10 by
		// intValue. A missing SIZE makes intValue throw NullPointerException.
		String fontName = (String)fontAtts.get(TextAttribute.FAMILY);
		Float fontSize = (Float)fontAtts.get(TextAttribute.SIZE);
		templateFont.getAttributes().clear();
		templateFont.getAttributes().putAll(fontAtts);
		templateFont.setFontName(fontName);
		templateFont.setSize(fontSize.intValue());
		templateFont.setBold(isBold);
		templateFont.setItalic(isItalic);
		
		// The parent must be a JRTextElement; when it has a font, that font gets the same
		// settings, so both fonts end up equal.
		JRFont parentFont = ((JRTextElement)printTextElement.getParentElement()).getFont();
		if(parentFont != null){
			parentFont.getAttributes().clear();
			parentFont.getAttributes().putAll(fontAtts);
			parentFont.setFontName(fontName);
			parentFont.setSize(fontSize.intValue());
			parentFont.setBold(isBold);
			parentFont.setItalic(isItalic);
		}
		printTextElement.setText(txtContent.getText());
		this.dispose();
	}
	
	@Override
	public void reset() {

	}
	
	@Override
	public void fireEvent(Object source, String actionId, Object parameter) {
		
		if ("save".equals(actionId)) {
			save();
		}else if("cancel".equals(actionId)){
			cancel();
		}else if("openFontDialog".equals(actionId)){
			openFontDialog();
		}
		
	}

	/**
	 * Lets the caller tell, after the dialog is disposed, whether save (true) or cancel (false)
	 * closed it.
	 */
	public boolean isApply() {
		return isApply;
	}

	/**
	 * Unlike openView, this neither refreshes the text area nor takes the font snapshots.
	 */
	public void setPrintTextElement(JRPrintText printTextElement) {
		this.printTextElement = printTextElement;
	}

	public void setTextViewerToolBarConfLoader(KpfToolBarConfigurationLoader toolBarConfLoader){
		toolBar = new KpfSwingToolBar(toolBarConfLoader, this);
	}
	
}
