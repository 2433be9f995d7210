package com.talsalia.framework.ccm;

import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;

/**
 * <p>Customized Configuration Business Manager able to manage serveral
 * customized script objects and call its methods.</p>
 *
 */
public interface CustomizedConfigurationBAManager
        extends CustomizedConfigurationManager {

    /**
     * Call the customized code within the object extension for "before..."
     * method in the business action extension.
     *
     * @param extensionObj
     *         customized code container extension object, which is configured
     *         within configuration file.
     *
     * @return "before..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callBeforeInvoker(Object extensionObj)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Call the customized code within the object extension for "after..."
     * method in the business action extension.
     *
     * @param extensionObj
     *         customized code container extension object, which is configured
     *         within configuration file.
     *
     * @return "after..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callAfterInvoker(Object extensionObj)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Calls the "intercept..." method of the business action extension, which stands in for the
     * action's own body.
     */
    Object callInterceptor(Object extensionObj)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;
}
