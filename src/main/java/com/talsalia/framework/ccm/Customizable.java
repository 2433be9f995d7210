package com.talsalia.framework.ccm;

/**
 * <p>Objects implements this interface can host object(s) to contain
 * customized code.</p>
 *
 */
public interface Customizable {

    /**
     * Gets the customized code container extension object maintained by
     * object implements this interface.
     *
     * @return customized code container object.
     */
    Object getCustomizedConfigurationExtension();

    /**
     * Sets the customized code container extension object maintained by
     * object implements this interface.
     *
     * @param customizedConfigurationExtension
     *         customized code container object.
     */
    void setCustomizedConfigurationExtension(
            Object customizedConfigurationExtension);
}
