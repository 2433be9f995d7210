package com.talsalia.framework.ccm;

import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;

import java.util.Map;

/**
 * <p>Customized Configuration Controller Manager able to manage serveral
 * customized script objects and call its methods.</p>
 *
 */
public interface CustomizedConfigurationControllerManager
        extends CustomizedConfigurationManager {

    /**
     * Call the customized code within the object extension for "before..."
     * method in the controller extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param handlerId
     *         The handler id is used to identify the calling method.
     * @param jsonParams
     *         original parameters, which are usually in JSON format.
     *
     * @return "before..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callBeforeInvoker(Object extension, String handlerId,
            Map jsonParams)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Call the customized code within the object extension for "after..."
     * method in the controller extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param handlerId
     *         The handler id is used to identify the calling method.
     * @param jsonParams
     *         original parameters, which are usually in JSON format.
     *
     * @return "after..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callAfterInvoker(Object extension, String handlerId,
            Map jsonParams)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Call the customized code within the object extension for "..."
     * method in the controller extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param handlerId
     *         The handler id is used to identify the calling method.
     * @param jsonParams
     *         original parameters, which are usually in JSON format.
     *
     * @return "..." method result, it will overwrite the original method's
     *         result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callInterceptor(Object extension, String handlerId,
            Map jsonParams)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;
}
