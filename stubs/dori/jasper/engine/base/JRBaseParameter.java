/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRParameter;

public class JRBaseParameter extends net.sf.jasperreports.engine.base.JRBaseParameter implements JRParameter {

	private static final long serialVersionUID = 1L;

	public JRBaseParameter() {
		super();
	}

	protected JRBaseParameter(net.sf.jasperreports.engine.JRParameter parameter,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(parameter, factory);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValueClassName(String valueClassName) {
		this.valueClassName = valueClassName;
		this.valueClass = null;
	}
}
