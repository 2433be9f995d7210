/*
 * Supplies the tree cell text and icon for function nodes: a function node shows its name and the
 * "service" icon, while any other value gets empty text and a null icon name.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisFunctionNode;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import org.apache.commons.lang.StringUtils;

public class DataAnalysisDesignerFunctionTreeRendererLogicHandler extends DataAnalysisDesignerDataNodeTreeRendererLogicHandler {

	@Override
	protected Object getSpecialShowValue(Object value){
		String showValue = "";
		if(value instanceof DataAnalysisFunctionNode){
			showValue = ((DataAnalysisFunctionNode)value).getName();
			// isEmpty treats both null and "" as empty, so a node with no name and method sum
			// shows the localized functionName label followed by ":sum".
			if(StringUtils.isEmpty(showValue)){
				String methodName = ((DataAnalysisFunctionNode)value).getMethod();
				showValue = KpfSwingContextManager.getAssistantManager().getI18nValue("functionName")+":"+methodName;
			}
		}
		return showValue;
	}

	@Override
	protected String getSpecialIcon(Object value) {
		String iconName = null;
		if (value instanceof DataAnalysisFunctionNode){
			iconName = "service";
		}
		return iconName;
	}
}
