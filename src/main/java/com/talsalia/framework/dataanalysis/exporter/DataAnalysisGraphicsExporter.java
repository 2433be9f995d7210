package com.talsalia.framework.dataanalysis.exporter;

/**
 * GraphicsExporter Interface
 * Diese Interface bestimmt, dass der Report eine Grafik enthält.
 *
 */
public interface DataAnalysisGraphicsExporter {    
	/**
	 * Takes no arguments and returns nothing, so all state must already sit in the implementing
	 * exporter.
	 */
	public void exportGraphics();
}
