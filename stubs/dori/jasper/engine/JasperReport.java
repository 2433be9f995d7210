/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import dori.jasper.engine.base.JRBaseField;
import dori.jasper.engine.base.JRBaseObjectFactory;
import dori.jasper.engine.base.JRBaseParameter;
import dori.jasper.engine.design.JRDesignBand;

import net.sf.jasperreports.engine.JRGroup;
import net.sf.jasperreports.engine.JRReport;
import net.sf.jasperreports.engine.JRReportFont;
import net.sf.jasperreports.engine.JRVariable;

/**
 * A compiled report the designer can change: fields and parameters can be added and removed,
 * bands found by name and resized, and the band children changed in place. Written out with
 * JRXmlWriter it gives the changed layout.
 */
public class JasperReport extends net.sf.jasperreports.engine.JasperReport {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the design as JasperReports does, with the parts the designer edits made from the
	 * classes of dori.jasper.engine.base.
	 */
	public JasperReport(JRReport design, String compilerClass, Object compileData) {
		super(design, compilerClass, compileData);
		JRBaseObjectFactory factory = new JRBaseObjectFactory(this);
		defaultFont = factory.getReportFont(design.getDefaultFont());
		JRReportFont[] designFonts = design.getFonts();
		if (designFonts != null && designFonts.length > 0) {
			fonts = new JRReportFont[designFonts.length];
			for (int i = 0; i < designFonts.length; i++) {
				fonts[i] = factory.getReportFont(designFonts[i]);
			}
		}
		net.sf.jasperreports.engine.JRParameter[] designParameters = design.getParameters();
		if (designParameters != null && designParameters.length > 0) {
			JRParameter[] copies = new JRParameter[designParameters.length];
			for (int i = 0; i < copies.length; i++) {
				copies[i] = factory.getParameter(designParameters[i]);
			}
			parameters = copies;
		}
		query = factory.getQuery(design.getQuery());
		net.sf.jasperreports.engine.JRField[] designFields = design.getFields();
		if (designFields != null && designFields.length > 0) {
			JRField[] copies = new JRField[designFields.length];
			for (int i = 0; i < copies.length; i++) {
				copies[i] = factory.getField(designFields[i]);
			}
			fields = copies;
		}
		JRVariable[] designVariables = design.getVariables();
		if (designVariables != null && designVariables.length > 0) {
			variables = new JRVariable[designVariables.length];
			for (int i = 0; i < designVariables.length; i++) {
				variables[i] = factory.getVariable(designVariables[i]);
			}
		}
		JRGroup[] designGroups = design.getGroups();
		if (designGroups != null && designGroups.length > 0) {
			groups = new JRGroup[designGroups.length];
			for (int i = 0; i < designGroups.length; i++) {
				groups[i] = factory.getGroup(designGroups[i]);
			}
		}
		background = factory.getBand(design.getBackground());
		if (background == null) {
			// the designer sizes and fills the background band of every report
			background = new JRDesignBand();
		}
		title = factory.getBand(design.getTitle());
		pageHeader = factory.getBand(design.getPageHeader());
		columnHeader = factory.getBand(design.getColumnHeader());
		detail = factory.getBand(design.getDetail());
		columnFooter = factory.getBand(design.getColumnFooter());
		pageFooter = factory.getBand(design.getPageFooter());
		lastPageFooter = factory.getBand(design.getLastPageFooter());
		summary = factory.getBand(design.getSummary());
	}

	/**
	 * The name of the group header band, as band names and getBandByName use it.
	 */
	public static String groupHeaderName(String groupName) {
		return groupName + "Header";
	}

	public static String groupFooterName(String groupName) {
		return groupName + "Footer";
	}

	public JRParameter[] getParameters() {
		return parameters == null ? new JRParameter[0] : (JRParameter[]) parameters;
	}

	public void setParameters(JRParameter[] parameters) {
		this.parameters = parameters;
	}

	/**
	 * Declares one more parameter; a parameter of the same name is an error.
	 */
	public void addParameter(JRBaseParameter parameter) throws JRException {
		JRParameter[] current = getParameters();
		for (int i = 0; i < current.length; i++) {
			if (current[i].getName().equals(parameter.getName())) {
				throw new JRException("Duplicate declaration of parameter : " + parameter.getName());
			}
		}
		JRParameter[] added = new JRParameter[current.length + 1];
		System.arraycopy(current, 0, added, 0, current.length);
		added[current.length] = parameter;
		parameters = added;
	}

	public JRField[] getFields() {
		return fields == null ? new JRField[0] : (JRField[]) fields;
	}

	public void setFields(JRField[] fields) {
		this.fields = fields;
	}

	/**
	 * Declares one more field; a field of the same name is an error.
	 */
	public void addField(JRBaseField field) throws JRException {
		JRField[] current = getFields();
		for (int i = 0; i < current.length; i++) {
			if (current[i].getName().equals(field.getName())) {
				throw new JRException("Duplicate declaration of field : " + field.getName());
			}
		}
		JRField[] added = new JRField[current.length + 1];
		System.arraycopy(current, 0, added, 0, current.length);
		added[current.length] = field;
		fields = added;
	}

	public JRBand getBackground() {
		return (JRBand) background;
	}

	public void setBackgroud(JRBand background) {
		this.background = background;
	}

	/**
	 * Finds a band by the name its printed elements carry: "background", "title", "pageheader",
	 * "columnheader", "detail", "columnfooter", "pagefooter", "lastpagefooter", "summary", or a
	 * group header or footer name; null for any other name.
	 */
	public JRBand getBandByName(String bandName) {
		net.sf.jasperreports.engine.JRBand band = null;
		if ("background".equals(bandName)) {
			band = background;
		} else if ("title".equals(bandName)) {
			band = title;
		} else if ("pageheader".equals(bandName)) {
			band = pageHeader;
		} else if ("columnheader".equals(bandName)) {
			band = columnHeader;
		} else if ("detail".equals(bandName)) {
			band = detail;
		} else if ("columnfooter".equals(bandName)) {
			band = columnFooter;
		} else if ("pagefooter".equals(bandName)) {
			band = pageFooter;
		} else if ("lastpagefooter".equals(bandName)) {
			band = lastPageFooter;
		} else if ("summary".equals(bandName)) {
			band = summary;
		} else if (bandName != null && groups != null) {
			for (int i = 0; i < groups.length && band == null; i++) {
				if (bandName.equals(groupHeaderName(groups[i].getName()))) {
					band = groups[i].getGroupHeader();
				} else if (bandName.equals(groupFooterName(groups[i].getName()))) {
					band = groups[i].getGroupFooter();
				}
			}
		}
		return (JRBand) band;
	}
}
