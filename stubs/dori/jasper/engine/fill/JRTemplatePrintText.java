/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.fill;

import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.base.JRBaseFont;
import dori.jasper.engine.base.JRPrintElementDesign;

import java.awt.Color;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedString;

import net.sf.jasperreports.engine.base.JRBaseStaticText;
import net.sf.jasperreports.engine.base.JRBaseTextElement;

/**
 * A printed text whose size, colours, alignment and font belong to the element itself, so the
 * designer can change one element without touching the shared template. A text that was never
 * filled (one the designer made) is measured here for the exporters.
 */
public class JRTemplatePrintText extends net.sf.jasperreports.engine.fill.JRTemplatePrintText implements JRPrintText {

	private static final long serialVersionUID = 1L;

	private static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(null, true, true);

	private final JRPrintElementDesign design = new JRPrintElementDesign();

	private int width;

	private Color forecolor;

	private Color backcolor;

	private byte mode;

	private byte horizontalAlignment;

	private byte verticalAlignment;

	private final JRFont font;

	public JRTemplatePrintText(net.sf.jasperreports.engine.fill.JRTemplateText template) {
		this(template, fontOf(template));
	}

	/**
	 * A printed text showing the given font instead of a copy of the template font.
	 */
	public JRTemplatePrintText(net.sf.jasperreports.engine.fill.JRTemplateText template, JRFont font) {
		super(template);
		this.width = template.getWidth();
		this.forecolor = template.getForecolor();
		this.backcolor = template.getBackcolor();
		this.mode = template.getMode();
		this.horizontalAlignment = template.getHorizontalAlignment();
		this.verticalAlignment = template.getVerticalAlignment();
		this.font = font;
	}

	private static JRFont fontOf(net.sf.jasperreports.engine.fill.JRTemplateText template) {
		if (template instanceof JRTemplateText) {
			return ((JRTemplateText) template).getFont();
		}
		net.sf.jasperreports.engine.JRFont font = template.getFont();
		return font == null ? new JRBaseFont() : new JRBaseFont(null, font.getReportFont(), font);
	}

	/**
	 * A static text design element takes the text too, so a layout written later keeps it.
	 */
	public void setText(String text) {
		super.setText(text);
		if (design.getParent() instanceof JRBaseStaticText) {
			((JRBaseStaticText) design.getParent()).setText(text);
		}
	}

	public JRFont getFont() {
		return font;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public Color getForecolor() {
		return forecolor;
	}

	public void setForecolor(Color forecolor) {
		this.forecolor = forecolor;
	}

	public Color getBackcolor() {
		return backcolor;
	}

	public void setBackcolor(Color backcolor) {
		this.backcolor = backcolor;
	}

	public byte getMode() {
		return mode;
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public byte getTextAlignment() {
		return horizontalAlignment;
	}

	public void setTextAlignment(byte horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public byte getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(byte horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public byte getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(byte verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * Aligns the text horizontally, here and in its design element.
	 */
	public void setTextAlignmentForDesign(byte horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
		if (design.getParent() instanceof JRBaseTextElement) {
			((JRBaseTextElement) design.getParent()).setHorizontalAlignment(horizontalAlignment);
		}
	}

	/**
	 * Aligns the text vertically, here and in its design element.
	 */
	public void setVerticalAlignmentForDesign(byte verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
		if (design.getParent() instanceof JRBaseTextElement) {
			((JRBaseTextElement) design.getParent()).setVerticalAlignment(verticalAlignment);
		}
	}

	public float getLineSpacingFactor() {
		float factor = super.getLineSpacingFactor();
		return factor != 0 ? factor : measure()[0];
	}

	public float getLeadingOffset() {
		return super.getLineSpacingFactor() != 0 ? super.getLeadingOffset() : measure()[1];
	}

	public float getTextHeight() {
		return super.getLineSpacingFactor() != 0 ? super.getTextHeight() : measure()[2];
	}

	/**
	 * Lays the text out in the element width as JasperReports does when filling: the line spacing
	 * factor is the text height over the sum of the font sizes, and the leading offset is the first
	 * line ascent and leading less the font size times that factor.
	 */
	private float[] measure() {
		String text = getText();
		float size = font == null ? 10 : font.getSize();
		if (text == null || text.length() == 0 || font == null || size <= 0) {
			return new float[] { 1f, 0f, 0f };
		}
		float textHeight = 0;
		float firstLineLeading = -1;
		int lines = 0;
		String[] paragraphs = text.split("\n", -1);
		for (int i = 0; i < paragraphs.length; i++) {
			String paragraph = paragraphs[i].length() == 0 ? " " : paragraphs[i];
			AttributedString attributed = new AttributedString(paragraph, font.getAttributes());
			LineBreakMeasurer measurer = new LineBreakMeasurer(attributed.getIterator(), FONT_RENDER_CONTEXT);
			while (measurer.getPosition() < paragraph.length()) {
				TextLayout layout = measurer.nextLayout(Math.max(1, width));
				if (firstLineLeading < 0) {
					firstLineLeading = layout.getLeading() + layout.getAscent();
				}
				textHeight += layout.getLeading() + layout.getAscent() + layout.getDescent();
				lines++;
			}
		}
		float factor = textHeight / (lines * size);
		return new float[] { factor, firstLineLeading - size * factor, textHeight };
	}

	public String getBandName() {
		return design.getBandName();
	}

	public void setBandName(String bandName) {
		design.setBandName(bandName);
	}

	public JRElement getParentElement() {
		return design.getParent();
	}

	public void setParent(JRElement parent) {
		design.setParent(parent);
	}

	public void setParentOffsetX(int parentOffsetX) {
		design.setParentOffsetX(parentOffsetX);
	}

	public void setParentOffsetY(int parentOffsetY) {
		design.setParentOffsetY(parentOffsetY);
	}

	public void setXForDesign(int x) {
		setX(x);
		design.moveX(x);
	}

	public void setYForDesign(int y) {
		setY(y);
		design.moveY(y);
	}

	public void setWidthForDesign(int width) {
		setWidth(width);
		design.resizeWidth(width);
	}

	public void setHeightForDesign(int height) {
		setHeight(height);
		design.resizeHeight(height);
	}
}
