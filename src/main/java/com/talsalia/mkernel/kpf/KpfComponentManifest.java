/*
 * String names for the event dispatcher, grid cell renderer and model manager components.
 */
package com.talsalia.mkernel.kpf;

public interface KpfComponentManifest {
	public static final String EVENT_DISPATCHER="eventDispatcher";
	public static final String GRID_CELL_RENDERER = "gridCellRenderer";
	public static final String MODEL_MANAGER = "modelManager";
}
