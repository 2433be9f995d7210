/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRField;

public class JRBaseField extends net.sf.jasperreports.engine.base.JRBaseField implements JRField {

	private static final long serialVersionUID = 1L;

	public JRBaseField() {
		super();
	}

	protected JRBaseField(net.sf.jasperreports.engine.JRField field,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(field, factory);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValueClassName(String valueClassName) {
		this.valueClassName = valueClassName;
		this.valueClass = null;
	}
}
