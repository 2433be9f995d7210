package com.talsalia.framework.ccm;

/**
 * <p>Customized Configuration Manager is bound to one specific customized
 * configuration data source. It can get the customized code object from
 * this kind of data source. It can return the extension code container with
 * its related locator configured within the customized code data source.</p>
 *
 */
public interface CustomizedConfigurationManager {

    /**
     * Marker messages carried by LogicalExtenstionAppException; callers compare them with equals,
     * so the text must stay exactly the same.
     */
    String NO_EXTENSION = "no extension";

    String SKIP_ALL = "skip all";

    String SKIP_BODY = "skip body";

    /**
     * Gets the extension object object from customized extension data
     * source. In most cases, there usually is a source code holder, which
     * can hold the source code for customized extension container.
     *
     * @param extensionBeanName extension bean name.
     * @return extension container object.
     */
    Object getExtensionLogic(String extensionBeanName);

    /**
     * Gets object to enhanced the proxied object parameter. This object is
     * usually inherited from the original object class.
     *
     * @param originalClazz original class object.
     * @return enhanced object.
     */
    Object getEnhancedObject(Class originalClazz);
}
