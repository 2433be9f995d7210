package com.talsalia.framework.ccm;

import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;

/**
 * Business object manager; each call carries the intercepted method's name, parameter types and
 * values, so the extension can match the exact overload.
 */
public interface CustomizedConfigurationBOManager
        extends CustomizedConfigurationManager {

    /**
     * Call the customized code within the object extension for "before..."
     * method in the business object extension.
     *
     * @param extension   customized code container extension object, which is configured
     *                    within configuration file.
     * @param methodName  method name
     * @param paramTypes  parameters type
     * @param paramValues parameters value
     * @return "before..." method result.
     * @throws LogicalExtenstionAppException     any exception when invoking extension.
     * @throws LogicalExtenstionRuntimeException runtime exception
     */

    Object callBeforeInvoker(Object extension, String methodName,
                             Class[] paramTypes, Object[] paramValues)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * The result argument is the value the original method returned.
     */
    Object callAfterInvoker(Object extension, String methodName,
                            Class[] paramTypes, Object[] paramValues,
                            Object result)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;

    /**
     * The interceptor interceptor runs in place of the original body; when it returns normally the
     * body is skipped.
     */
    Object callInterceptor(Object extension, String methodName,
                           Class[] paramTypes, Object[] paramValues)
            throws LogicalExtenstionAppException,
            LogicalExtenstionRuntimeException;
}
