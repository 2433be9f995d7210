/*
 * Declares artefact deployment operations: load an artefact descriptor, load its images by name,
 * list managed image names for one artefact or for a whole directory, and upload or remove an
 * artefact. Each method declares both framework exception types.
 */
package com.talsalia.framework.dataanalysis.deployment;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DataAnalysisDeploymentManager {
    /**
     * Returns a descriptor rather than void, so callers must read the loaded result from the
     * return value.
     */
    public DataAnalysisArtefactDto loadArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException;

    public DataAnalysisImageArtefactDto[] loadImages(DataAnalysisArtefactDto dataAnalysisArtefactDto, String[] imageNames) throws DataAnalysisAppException, DataAnalysisRuntimeException;

    /**
     * The returned names are plain strings and can be passed back as the imageNames argument of
     * loadImages.
     */
    public String[] loadManagedImages(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException;

    /**
     * Takes a directory path instead of an artefact descriptor, so the listing is not tied to one
     * artefact.
     */
    public String[] loadGlobalManagedImages(String artefactDir) throws DataAnalysisAppException, DataAnalysisRuntimeException;

    public void uploadArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException;

    public void removeArtefact(DataAnalysisArtefactDto dataAnalysisArtefactDto) throws DataAnalysisAppException, DataAnalysisRuntimeException;
}
