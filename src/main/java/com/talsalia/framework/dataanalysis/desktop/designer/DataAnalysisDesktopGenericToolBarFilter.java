package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.KpfToolBarFilter;

/**
 * Shows only tool bar buttons whose name contains no dot.
 * 
 */
public class DataAnalysisDesktopGenericToolBarFilter implements KpfToolBarFilter
{
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfToolBarFilter#isVisible(java.lang.String)
	 */
	public boolean isVisible(String buttonName) {
		// A dot in the name hides the button, e.g. "save" shows and "report.save" does not; a null
		// name throws.
		return buttonName.indexOf(".") == -1;
	}

	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfToolBarFilter#isEnabled(java.lang.String)
	 */
	public boolean isEnabled(String buttonName) {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfToolBarFilter#isAlwaysVisible(java.lang.String)
	 */
	public boolean isAlwaysVisible(String buttonName) {
		// Never forces a button visible, so isVisible alone decides.
		return false;
	}

}
