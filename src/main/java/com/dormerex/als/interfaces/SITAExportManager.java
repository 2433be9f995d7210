package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component, with what its client-side stubs share:
 * FSR, SITAExportBO.
 */
public interface SITAExportManager {

    /**
     * Takes a raw List, so the element type is unchecked.
     */
    void activateAllSelected(List datas) throws BusinessException;

    List doSearch(Map condistions) throws BusinessException;

    /**
     * Throws AppException rather than BusinessException, as do autoExport and export.
     */
    Map manulExport(Map map) throws AppException;

    Map autoExport(Map map) throws AppException;

    /**
     * Carries the manual flag that manulExport and autoExport do not take.
     */
    Map export(Map map, boolean manual) throws AppException;
}
