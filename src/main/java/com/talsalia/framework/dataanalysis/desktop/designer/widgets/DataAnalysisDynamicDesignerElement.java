/*
 * A contract for elements whose content is bound to a named report parameter and to the class name
 * of that parameter's value type.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

public interface DataAnalysisDynamicDesignerElement {

	public void setParameter(String parameter);

	public void setParameterType(String parameterType);

	public String getParameter();

	public String getParameterType();
}
