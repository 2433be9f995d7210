/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JRExpressionChunk;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRFont;
import net.sf.jasperreports.engine.JRGroup;
import net.sf.jasperreports.engine.JRImage;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRQuery;
import net.sf.jasperreports.engine.JRStaticText;
import net.sf.jasperreports.engine.JRTextField;
import net.sf.jasperreports.engine.JRVariable;
import net.sf.jasperreports.engine.base.JRBaseGroup;
import net.sf.jasperreports.engine.base.JRBaseQuery;
import net.sf.jasperreports.engine.base.JRBaseReport;
import net.sf.jasperreports.engine.base.JRBaseVariable;

/**
 * Copies a report design into the objects of a compiled report, as JasperReports does, but makes
 * the parts the designer edits (bands, texts, images, expressions, fields, parameters, fonts)
 * from the classes of this package.
 */
public class JRBaseObjectFactory extends net.sf.jasperreports.engine.base.JRBaseObjectFactory {

	private final JRBaseReport report;

	public JRBaseObjectFactory(JRBaseReport report) {
		super(report);
		this.report = report;
	}

	public JRFont getFont(JRFont font) {
		JRBaseFont copy = null;
		if (font != null) {
			copy = (JRBaseFont) get(font);
			if (copy == null) {
				copy = new JRBaseFont(report, getReportFont(font.getReportFont()), font);
				put(font, copy);
			}
		}
		return copy;
	}

	public dori.jasper.engine.base.JRBaseParameter getParameter(JRParameter parameter) {
		dori.jasper.engine.base.JRBaseParameter copy = null;
		if (parameter != null) {
			copy = (dori.jasper.engine.base.JRBaseParameter) get(parameter);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseParameter(parameter, this);
				put(parameter, copy);
			}
		}
		return copy;
	}

	public dori.jasper.engine.base.JRBaseField getField(JRField field) {
		dori.jasper.engine.base.JRBaseField copy = null;
		if (field != null) {
			copy = (dori.jasper.engine.base.JRBaseField) get(field);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseField(field, this);
				put(field, copy);
			}
		}
		return copy;
	}

	public dori.jasper.engine.base.JRBaseExpression getExpression(JRExpression expression) {
		dori.jasper.engine.base.JRBaseExpression copy = null;
		if (expression != null) {
			copy = (dori.jasper.engine.base.JRBaseExpression) get(expression);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseExpression(expression, this);
				put(expression, copy);
			}
		}
		return copy;
	}

	protected dori.jasper.engine.base.JRBaseExpressionChunk getExpressionChunk(JRExpressionChunk chunk) {
		dori.jasper.engine.base.JRBaseExpressionChunk copy = null;
		if (chunk != null) {
			copy = (dori.jasper.engine.base.JRBaseExpressionChunk) get(chunk);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseExpressionChunk(chunk, this);
				put(chunk, copy);
			}
		}
		return copy;
	}

	public dori.jasper.engine.base.JRBaseBand getBand(JRBand band) {
		dori.jasper.engine.base.JRBaseBand copy = null;
		if (band != null) {
			copy = (dori.jasper.engine.base.JRBaseBand) get(band);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseBand(band, this);
				put(band, copy);
			}
		}
		return copy;
	}

	public JRStaticText getStaticText(JRStaticText staticText) {
		dori.jasper.engine.base.JRBaseStaticText copy = null;
		if (staticText != null) {
			copy = (dori.jasper.engine.base.JRBaseStaticText) get(staticText);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseStaticText(staticText, this);
				put(staticText, copy);
			}
		}
		return copy;
	}

	public JRTextField getTextField(JRTextField textField) {
		dori.jasper.engine.base.JRBaseTextField copy = null;
		if (textField != null) {
			copy = (dori.jasper.engine.base.JRBaseTextField) get(textField);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseTextField(textField, this);
				put(textField, copy);
			}
		}
		return copy;
	}

	public JRImage getImage(JRImage image) {
		dori.jasper.engine.base.JRBaseImage copy = null;
		if (image != null) {
			copy = (dori.jasper.engine.base.JRBaseImage) get(image);
			if (copy == null) {
				copy = new dori.jasper.engine.base.JRBaseImage(image, this);
				put(image, copy);
			}
		}
		return copy;
	}

	public JRBaseQuery getQuery(JRQuery query) {
		return super.getQuery(query);
	}

	public JRBaseVariable getVariable(JRVariable variable) {
		return super.getVariable(variable);
	}

	public JRBaseGroup getGroup(JRGroup group) {
		return super.getGroup(group);
	}
}
