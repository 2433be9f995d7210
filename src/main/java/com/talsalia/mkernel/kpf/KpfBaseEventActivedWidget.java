package com.talsalia.mkernel.kpf;

import java.util.Map;

/**
 * Widget that raises actions identified by an action id to an attached listener.
 */
public interface KpfBaseEventActivedWidget {

	/**
	 * The listener receives this widget's action id and parameters.
	 */
	void attachWidgetActionListener(KpfWidgetActionListener widgetActionListener);
	
	String getActionId();

	void setActionId(String action);
	
	/** set the parameters of this widget.*/
	public void setParameters(Map parameters);

	/** get the parameters of this widget.*/
	public Map getParameters();
}
