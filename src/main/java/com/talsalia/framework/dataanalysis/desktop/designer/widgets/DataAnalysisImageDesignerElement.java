/*
 * An image element whose content is a parameter expression typed as java.awt.Image.
 * createPrintElement builds a base image that is scaled to fill its frame with caching turned off,
 * and wraps it in a transparent print image. setParameter attaches a one-chunk parameter
 * expression to that base image. The type is fixed: its setter is ignored and its getter returns
 * the Image class name.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRExpressionChunk;
import dori.jasper.engine.JRImage;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.base.JRBaseExpression;
import dori.jasper.engine.base.JRBaseExpressionChunk;
import dori.jasper.engine.base.JRBaseImage;
import dori.jasper.engine.base.JRBasePrintImage;

import java.awt.Image;

public class DataAnalysisImageDesignerElement extends
		DataAnalysisBaseDesignerElement implements
		DataAnalysisDynamicDesignerElement {

	private String parameter;

	public void setParameter(String parameter) {
		this.parameter = parameter;
		// The expression is a single chunk naming the parameter; its value class is always Image,
		// whatever type is requested.
		JRExpressionChunk[] chunks = new JRExpressionChunk[1];
		chunks[0] = new JRBaseExpressionChunk();
		chunks[0].setType(JRExpressionChunk.TYPE_PARAMETER);
		chunks[0].setText(parameter);

		JRBaseExpression expression = new JRBaseExpression();
		expression.setValueClassName(Image.class.getName());
		expression.setChunks(chunks);

		((JRBaseImage) printElement.getParentElement())
				.setExpression(expression);
	}

	public String getParameter() {
		return parameter;
	}

	/**
	 * 不允许设置
	 */
	public void setParameterType(String parameterType) {
	}

	public String getParameterType() {
		return Image.class.getName();
	}

	public JRPrintElement createPrintElement() {
		JRBaseImage baseImageElement = new JRBaseImage();
		// The image is stretched to the element's frame, and the cache is off so each fill loads
		// the image again.
		baseImageElement.setScaleImage(JRImage.SCALE_IMAGE_FILL_FRAME);
		baseImageElement.setUsingCache(false);
		JRBasePrintImage imageElement = new JRBasePrintImage();
		// This base image is the parent that setParameter casts to JRBaseImage.
		imageElement.setParent(baseImageElement);
		imageElement.setMode(JRElement.MODE_TRANSPARENT);
		return imageElement;
	}
}
