/*
 * Provides the same ".jpg" suffix filter as the first filter class, held by the same owning
 * implementation.
 */
package com.talsalia.framework.dataanalysis.deployment.impl;

import java.io.File;
import java.io.FileFilter;

class DataAnalysisDeploymentFSMImpl$2 implements FileFilter {
    final DataAnalysisDeploymentFSMImpl owner;

    DataAnalysisDeploymentFSMImpl$2(DataAnalysisDeploymentFSMImpl deploymentImpl) {
        owner = deploymentImpl;
    }

    public boolean accept(File pathname) {
        String absolutePath = pathname.getAbsolutePath();
        // The match is case-sensitive, so "scan.jpg" passes and "scan.JPEG" is rejected.
        return absolutePath.endsWith(".jpg");
    }
}
