/*
 * Wraps business object method calls with customer extension hooks looked up through the business
 * object manager service. For Customizable objects it runs the extension's before hook, then its
 * interceptor, and only if the interceptor is absent runs the real method followed by the after
 * hook. A SKIP_ALL message from the before hook or the interceptor cancels everything after it,
 * and the result stays null. Other objects just run the real method. Every call ends by writing a
 * debug trace through the shared LogMethodInterceptor.
 */
package com.talsalia.framework.ccm.impl.business;

import com.talsalia.framework.ccm.CCMComponentManifest;
import com.talsalia.framework.ccm.Customizable;
import com.talsalia.framework.ccm.CustomizedConfigurationBOManager;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;
import com.talsalia.framework.ccm.impl.LogMethodInterceptor;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

public class CustomizedBOMethodInterceptor implements MethodInterceptor {

    /**
     * Used only for its logInfo method, to trace the call after the hooks and body have finished.
     */
    LogMethodInterceptor logMethodInterceptor = new LogMethodInterceptor();

    private TraceProducer tracer;

    public Object intercept(Object object, Method method, Object values[],
            MethodProxy proxy)
            throws Throwable {

        Object result = null;
        String methodName = method.getName();
        // The reflected parameter types are passed to every hook along with the argument values.
        Class paramsClazz[] = method.getParameterTypes();
        if (object instanceof Customizable) {
            CustomizedConfigurationBOManager manager = (CustomizedConfigurationBOManager) MKernelBusFactory.getBus().
                    getService(CCMComponentManifest.BUSINESS_OBJECT_MANAGER);
            // The object is an instance of a generated subclass, so the extension is keyed by the
            // name of the original class. A null extension skips all hooks, and only the body
            // runs.
            Object extension = manager.getExtensionLogic(
                    object.getClass().getSuperclass().getName());

            boolean skipAll = false;
            if (extension != null) {
                try {
                    manager.callBeforeInvoker(extension, methodName, paramsClazz,
                            values);
                }
                catch (LogicalExtenstionAppException e) {

                    // NO_EXTENSION means the extension has no matching hook, so the call goes on
                    // as if it had none.
                    if (CustomizedConfigurationBOManager.NO_EXTENSION.equals(e.getMessage())) {
                        if (tracer.isInfoEnabled()) {
                            tracer.logInfo("Can not find any before extension for " +
                                    methodName);
                        }
                    }
                    else if (CustomizedConfigurationBOManager.SKIP_ALL.equals(e.getMessage())) {
                        if (tracer.isInfoEnabled()) {
                            tracer.logInfo("Skip command");
                        }
                        // Setting this flag skips the interceptor, the body and the after hook, so
                        // null is returned.
                        skipAll = true;
                    }
                    else {
                        // Any other message rethrows the wrapped cause, so the caller sees the
                        // extension's own exception rather than the wrapper.
                        tracer.logError(e.getCause().getMessage(), e);
                        throw e.getCause();
                    }
                }
                catch (LogicalExtenstionRuntimeException e) {
                    tracer.logError(e.getCause().getMessage(), e);
                    throw e.getCause();
                }
            }

            // Set only when the interceptor returns normally; its value then stands in for the
            // method's result.
            boolean skipBody = false;
            if (!skipAll && extension != null) {
                try {
                    result = manager.callInterceptor(extension, methodName, paramsClazz,
                            values);
                    // Reached only when the interceptor returned normally; it then replaces the
                    // body, and its return value becomes the result.
                    skipBody = true;
                }
                catch (LogicalExtenstionAppException e) {
                    if (CustomizedConfigurationBOManager.NO_EXTENSION.equals(e.getMessage())) {
                        if (tracer.isInfoEnabled()) {
                            tracer.logInfo("Can not find any interceptor for " +
                                    methodName);
                        }
                    }
                    else if (CustomizedConfigurationBOManager.SKIP_ALL.equals(e.getMessage())) {
                        if (tracer.isInfoEnabled()) {
                            tracer.logInfo("Skip command");
                        }
                        // A SKIP_ALL message from the interceptor also cancels both the body and
                        // the after hook.
                        skipAll = true;
                    }

                    else {
                        tracer.logError(e.getCause().getMessage(), e);
                        throw e.getCause();
                    }
                }
                catch (LogicalExtenstionRuntimeException e) {
                    tracer.logError(e.getCause().getMessage(), e);
                    throw e.getCause();
                }
            }

            // For example, if the before hook returns normally and the interceptor reports
            // NO_EXTENSION, both flags stay false, so the body runs and then the after hook
            // receives its result.
            if (!skipBody && !skipAll) {
                result = proxy.invokeSuper(object, values);
                if (extension != null) {
                    // do after
                    try {
                        // The after hook's return value is discarded; the caller still gets the
                        // body's result.
                        manager.callAfterInvoker(extension, methodName, paramsClazz,
                                values, result);

                    }
                    catch (LogicalExtenstionAppException e) {
                        if (CustomizedConfigurationBOManager.NO_EXTENSION.equals(e.getMessage())) {
                            if (tracer.isInfoEnabled()) {
                                tracer.logInfo("Can not find any after extention for " +
                                        methodName);
                            }
                        }
                        else {
                            tracer.logError(e.getCause().getMessage(), e);
                            throw e.getCause();
                        }
                    }
                    catch (LogicalExtenstionRuntimeException e) {
                        tracer.logError(e.getCause().getMessage(), e);
                        throw e.getCause();
                    }
                }
            }
        }
        else {
            // Objects that are not Customizable bypass the manager and run the real method
            // directly.
            result = proxy.invokeSuper(object, values);
        }

        // Runs on every path that does not throw, including skipped calls, where the logged result
        // is null.
        logMethodInterceptor.logInfo(object, method, values, result);
        return result;
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
