/*
 * Supplies the tree text and icon for image nodes: an image DTO shows its image name with the
 * "image" icon, while any other value is returned unchanged with a null icon.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;

public class DataAnalysisDesignerImageTreeRendererLogicHandler extends DataAnalysisDesignerDataNodeTreeRendererLogicHandler{
	@Override
	protected Object getSpecialShowValue(Object value) {
		if (value instanceof DataAnalysisImageArtefactDto) {
			return ((DataAnalysisImageArtefactDto) value).getImageName();
		}
		return value;
	}

	@Override
	protected String getSpecialIcon(Object value) {
		if (value instanceof DataAnalysisImageArtefactDto) {
			return "image";
		}
		return null;
	}

}
