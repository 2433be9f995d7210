package com.talsalia.framework.dataanalysis.exporter;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;

/**
 * Data Analysis Exporter Interface
 * Diese Interface beinhaltet wichtige Methoden zur Verfügungsstellung
 * der Datenausgaben.
 */
public interface DataAnalysisExporter {
    /**
     * Erzeugt eine Ausgabedatei entsprechend der uebergebenen Daten.
     * @param dto DataAnalysisExportDto
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    public void export(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException;
    
    /**
     * Erzeugt ein Ausgabe-Artefakt ("[]byte") entsprechend der uebergebenen Daten.
     * @param dto DataAnalysisExportDto
     * @return byte[]
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    public byte[] getExportArtefact(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException;
    
    /**
     * Erzeugt ein/mehrere Ausgabe-Artefakt(e) ("[][]byte") entsprechend der uebergebenen Daten.
     * <code>packetPrinting</code> bestimmt, ob die Objekte der Dto als logisch zusammenhaengende Objekte
     * gedacht sind, so dass sie als ein Artefakt abgespeichert werden oder nicht.
     * Der Flag <code>packetPrinting</code> dient zur Informierung des Exporters, dass die Ausgabe im Single-Modus oder im Packet-Modus
     * erfolgen muss. Wenn der Flag <code>packetPrinting</code> auf True gesetzt ist, setzt der Exporter die Pages hintereinander,
     * erzeugt damit ein einheitliches Ausgabe-Artefakt und schreibt es in das 2-dimensionale byte[][].
     * Bsp.: Der Page-List wie folgt: preview_page1, preview_page2, preview_page3. Diese Seiten sollen fortlaufend als Report ausgegeben werden.
     *
     * Ruft der Exporter der Klasse DataAnalysisExporterPDFImpl, stellt er z.B. 3 Pages hintereinander (als einem Report)
     * und gibt anstatt 3 Byte[]'s, nur 1 Artefakt aus, das auf alle 3 Pages stehen.
     *
     * @param dtoArray   DataAnalysisExportDto[]
     * @param packetPrinting  boolean
     * @return byte[][]
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    public byte[][] getExportArtefacts(DataAnalysisExportDto[] dtoArray, boolean packetPrinting) throws DataAnalysisAppException, DataAnalysisRuntimeException;    
    
    /**
     * Erzeugt Ausgabedateien entsprechend der uebergebenen Array von Daten.
     * @param dtoArray   DataAnalysisExportDto[]
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    public void batchExport(DataAnalysisExportDto[] dtoArray) throws DataAnalysisAppException, DataAnalysisRuntimeException;
}
