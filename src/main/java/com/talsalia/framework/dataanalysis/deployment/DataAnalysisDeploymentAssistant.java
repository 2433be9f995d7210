/*
 * Declares a single accessor through which deployment code obtains the server home path.
 */
package com.talsalia.framework.dataanalysis.deployment;

public interface DataAnalysisDeploymentAssistant {
    public String getServerHome();
}
