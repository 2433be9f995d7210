/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import dori.jasper.engine.design.JasperDesign;

import java.io.InputStream;

import net.sf.jasperreports.engine.xml.JRXmlDigester;
import net.sf.jasperreports.engine.xml.JRXmlDigesterFactory;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.engine.xml.JasperDesignFactory;

import org.apache.commons.digester.FactoryCreateRule;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.RulesBase;
import org.xml.sax.Attributes;

public class JasperManager {

	/**
	 * Reads a JRXML report design with the JasperReports 1.0.0 loader; the design object made is
	 * one of dori.jasper.engine.design.JasperDesign.
	 */
	public static JasperDesign loadXmlDesign(InputStream inputStream) throws JRException {
		try {
			JRXmlDigester digester = new JRXmlDigester();
			digester.setRules(new DesignRules());
			JRXmlDigesterFactory.configureDigester(digester);
			return (JasperDesign) new JRXmlLoader(digester).loadXML(inputStream);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		} catch (Exception e) {
			throw new JRException(e);
		}
	}

	/**
	 * The digester rules of JasperReports, with the rule that makes the design object replaced.
	 */
	private static class DesignRules extends RulesBase {

		public void add(String pattern, Rule rule) {
			if ("jasperReport".equals(pattern) && rule instanceof FactoryCreateRule) {
				DesignFactory factory = new DesignFactory();
				factory.setDigester(getDigester());
				rule = new FactoryCreateRule(factory);
				rule.setDigester(getDigester());
			}
			super.add(pattern, rule);
		}
	}

	/**
	 * Reads the report attributes as JasperReports does and hands them to a new design.
	 */
	private static class DesignFactory extends JasperDesignFactory {

		public Object createObject(Attributes attributes) {
			net.sf.jasperreports.engine.design.JasperDesign read = (net.sf.jasperreports.engine.design.JasperDesign) super
					.createObject(attributes);
			JasperDesign design = new JasperDesign();
			design.setName(read.getName());
			design.setLanguage(read.getLanguage());
			design.setColumnCount(read.getColumnCount());
			design.setPrintOrder(read.getPrintOrder());
			design.setPageWidth(read.getPageWidth());
			design.setPageHeight(read.getPageHeight());
			design.setOrientation(read.getOrientation());
			design.setWhenNoDataType(read.getWhenNoDataType());
			design.setColumnWidth(read.getColumnWidth());
			design.setColumnSpacing(read.getColumnSpacing());
			design.setLeftMargin(read.getLeftMargin());
			design.setRightMargin(read.getRightMargin());
			design.setTopMargin(read.getTopMargin());
			design.setBottomMargin(read.getBottomMargin());
			design.setTitleNewPage(read.isTitleNewPage());
			design.setSummaryNewPage(read.isSummaryNewPage());
			design.setFloatColumnFooter(read.isFloatColumnFooter());
			design.setScriptletClass(read.getScriptletClass());
			design.setResourceBundle(read.getResourceBundle());
			design.setWhenResourceMissingType(read.getWhenResourceMissingType());
			return design;
		}
	}
}
