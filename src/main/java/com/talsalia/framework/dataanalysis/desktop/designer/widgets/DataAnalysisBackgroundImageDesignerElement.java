/*
 * An image element for the background band: it builds the image print element through its parent
 * class and then sets the band name to "background". The mask flag is only stored and read back
 * here.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.base.JRBasePrintImage;

public class DataAnalysisBackgroundImageDesignerElement extends DataAnalysisImageDesignerElement {
	
	private boolean mask;
	
	public JRPrintElement createPrintElement() {
		JRBasePrintImage imageElement = (JRBasePrintImage)super.createPrintElement();
		imageElement.setBandName("background");
		return imageElement;
	}

	public boolean isMask() {
		return mask;
	}

	public void setMask(boolean mask) {
		this.mask = mask;
	}

}
