package com.talsalia.framework.dataanalysis.exporter;

/**
 * Data Analysis Printing Queue Interface
 * Bildet die Schnittellen für Druckbefehle mit DataAnalysis ab.
 *
 */
public interface DataAnalysisPrintingQueue {

    /**
     * Queues an exporter; sendPrintBuffer is the counterpart that passes it on.
     */
    public void addPrintJob(DataAnalysisGraphicsExporter exporter);

    /**
     * Takes the same exporter type as addPrintJob.
     */
    public void sendPrintBuffer(DataAnalysisGraphicsExporter exporter);
}
