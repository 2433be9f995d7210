package com.talsalia.framework.ccm;

import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;

/**
 * <p>Customized Configuration Model Manager able to manage serveral
 * customized script objects and call its methods.</p>
 *
 */
public interface CustomizedConfigurationModelManager
        extends CustomizedConfigurationManager {

    /**
     * Call the customized code within the object extension for "before..."
     * method in the model extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param methodName
     *         method name
     * @param paramTypes
     *         parameters type
     * @param paramValues
     *         parameters value
     *
     * @return "before..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callBeforeInvoker(Object extension, String methodName,
            Class[] paramTypes, Object[] paramValues)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Call the customized code within the object extension for "after..."
     * method in the model extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param methodName
     *         method name
     * @param paramTypes
     *         parameters type
     * @param paramValues
     *         parameters value
     * @param result
     *         The result of the original invoke method.
     *
     * @return "after..." method result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callAfterInvoker(Object extension, String methodName,
            Class[] paramTypes, Object[] paramValues,
            Object result)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * Call the customized code within the object extension for "..."
     * method in the model extension.
     *
     * @param extension
     *         customized code container extension object, which is configured
     *         within configuration file.
     * @param methodName
     *         method name
     * @param paramTypes
     *         parameters type
     * @param paramValues
     *         parameters value
     *
     * @return "..." method result, it will overwrite the original method's
     *         result.
     *
     * @throws LogicalExtenstionAppException
     *         any exception when invoking extension.
     */
    Object callInterceptor(Object extension, String methodName,
            Class[] paramTypes, Object[] paramValues)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;
}
