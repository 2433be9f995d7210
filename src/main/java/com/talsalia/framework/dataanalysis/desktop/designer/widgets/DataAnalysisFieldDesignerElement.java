/*
 * A text field element whose content is an expression made of one chunk that names the parameter.
 * setParameter builds a parameter-type chunk, and setDetailBand(true) replaces it with a
 * field-type chunk of the same name. Both expressions take their value class from the current
 * parameterType, so setParameterType must be called before them to have any effect. The pattern
 * and the expression are stored on the parent text field, not on the print element.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import dori.jasper.engine.JRExpressionChunk;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.base.JRBaseExpression;
import dori.jasper.engine.base.JRBaseExpressionChunk;
import dori.jasper.engine.base.JRBaseFont;
import dori.jasper.engine.base.JRBaseTextField;
import dori.jasper.engine.fill.JRTemplatePrintText;
import dori.jasper.engine.fill.JRTemplateText;

public class DataAnalysisFieldDesignerElement extends
		DataAnalysisTextBaseDesignerElement implements
		DataAnalysisDynamicDesignerElement {

	private String parameter;

	/**
	 * The value class name given to each expression built later; it defaults to String.
	 */
	private String parameterType = "java.lang.String";
	
	private boolean detailBand; 
	
	private String description;

	public void setParameter(String parameter) {
		this.parameter = parameter;
		// A single chunk makes the whole expression, for example a chunk with text "amount" refers
		// to the parameter named amount.
		JRExpressionChunk[] chunks = new JRExpressionChunk[1];
		chunks[0] = new JRBaseExpressionChunk();
		chunks[0].setType(JRExpressionChunk.TYPE_PARAMETER);
		chunks[0].setText(parameter);

		JRBaseExpression expression = new JRBaseExpression();
		expression.setValueClassName(parameterType);
		expression.setChunks(chunks);

		((JRBaseTextField) printElement.getParentElement())
				.setExpression(expression);
	}

	public void setParameterType(String parameterType) {
		this.parameterType = parameterType;
	}

	public String getParameter() {
		return parameter;
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setDetailBand(boolean detailBand) {
		this.detailBand = detailBand;
		// Passing false only records the flag and keeps the current expression; if this runs
		// before setParameter, the chunk text is null.
		if (detailBand) {
			JRExpressionChunk[] chunks = new JRExpressionChunk[1];
			chunks[0] = new JRBaseExpressionChunk();
			chunks[0].setType(JRExpressionChunk.TYPE_FIELD);
			chunks[0].setText(parameter);

			JRBaseExpression expression = new JRBaseExpression();
			expression.setValueClassName(parameterType);
			expression.setChunks(chunks);

			((JRBaseTextField) printElement.getParentElement())
					.setExpression(expression);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isDetailBand() {
		return detailBand;
	}
	
	public String getPattern() {
		// The parent is the JRBaseTextField that createPrintElement linked to this print element.
		JRBaseTextField parentTextField = (JRBaseTextField)printElement.getParentElement();
		return parentTextField.getPattern();
	}

	public void setPattern(String pattern) {
		JRBaseTextField parentTextField = (JRBaseTextField)printElement.getParentElement();
		parentTextField.setPattern(pattern);
	}
	
	public JRPrintElement createPrintElement() {
		JRBaseTextField textField = new JRBaseTextField();
		// A null value prints as blank.
		textField.setBlankWhenNull(true);
		// Because this runs inside the base constructor, detailBand is still false here, so
		// stretching is not set during construction.
		if (detailBand) {
			textField.setStretchWithOverflow(true);
		}
		JRBaseFont font = new JRBaseFont();
		JRTemplateText templateText = new JRTemplateText(textField,
				font);
		// This assigns printElement itself as well as returning it, and the base constructor then
		// stores the same object again.
		printElement = new JRTemplatePrintText(templateText);
		printElement.setParent(textField);
		// The same font object is handed to both the template and the text field.
		textField.setFont(font);
		return printElement;
	}
}
