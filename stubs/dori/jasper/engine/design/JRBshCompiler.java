/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.design;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JasperReport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JRExpressionCollector;
import net.sf.jasperreports.engine.design.JRCompiler;
import net.sf.jasperreports.engine.design.JRVerifier;
import net.sf.jasperreports.engine.fill.JRCalculator;

/**
 * Compiles report designs for BeanShell: the report expressions are evaluated by a BeanShell
 * interpreter while filling, so no Java compiler is needed. Compiling checks the design with the
 * JasperReports verifier and parses every expression.
 */
public class JRBshCompiler implements JRCompiler {

	public JasperReport compileReport(net.sf.jasperreports.engine.design.JasperDesign design) throws JRException {
		List errors = new ArrayList();
		Collection brokenRules = JRVerifier.verifyDesign(design);
		if (brokenRules != null) {
			errors.addAll(brokenRules);
		}
		JRBshCalculator checker = new JRBshCalculator(design.getImports());
		checker.declare(design.getParametersMap(), design.getFieldsMap(), design.getVariablesMap());
		Collection expressions = new JRExpressionCollector().collect(design);
		for (Iterator it = expressions.iterator(); it.hasNext();) {
			JRExpression expression = (JRExpression) it.next();
			String error = checker.check(expression);
			if (error != null) {
				errors.add(error);
			}
		}
		if (!errors.isEmpty()) {
			StringBuffer message = new StringBuffer("Report design not valid : ");
			for (int i = 0; i < errors.size(); i++) {
				message.append("\n\t ").append(i + 1).append(". ").append(errors.get(i));
			}
			throw new JRException(message.toString());
		}
		return new JasperReport(design, getClass().getName(), design.getImports());
	}

	public JRCalculator loadCalculator(net.sf.jasperreports.engine.JasperReport jasperReport) throws JRException {
		return new JRBshCalculator((String[]) jasperReport.getCompileData());
	}
}
