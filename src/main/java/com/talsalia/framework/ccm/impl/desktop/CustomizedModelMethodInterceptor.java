/*
 * Wraps calls on cglib proxies with customization extensions. If the target is Customizable and
 * supplies a non-null extension object, the method asks the "desktopModelCCM" service on the
 * kernel bus to run steps in this order: a before extension, then an interceptor that can replace
 * the real method, then the real method through invokeSuper, then an after extension. The service
 * reports outcomes by the message of LogicalExtenstionAppException. "no extension" is logged and
 * ignored, "skip all" stops the steps that remain, and any other message rethrows the exception's
 * cause. Every path that does not throw ends by logging the call through LogMethodInterceptor.
 */
package com.talsalia.framework.ccm.impl.desktop;

import com.talsalia.framework.ccm.Customizable;
import com.talsalia.framework.ccm.CustomizedConfigurationModelManager;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;
import com.talsalia.framework.ccm.impl.LogMethodInterceptor;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

public class CustomizedModelMethodInterceptor implements MethodInterceptor {

	/**
	 * Used only at the end of intercept, to log the target, method, arguments and result of each
	 * call that completes.
	 */
	LogMethodInterceptor logMethodInterceptor = new LogMethodInterceptor();

	/**
	 * Not created here and only set by setTracer. It is dereferenced whenever an extension call
	 * throws, so it must be set before a Customizable target with an extension is called.
	 */
	private TraceProducer tracer;
	
	public Object intercept(Object object, Method method, Object[] args,
			MethodProxy proxy) throws Throwable {

		// Stays null when "skip all" stops both the interceptor and the real method, so a skipped
		// call returns null.
		Object result = null;

		String methodName = method.getName();
		Class[] paramTypes = method.getParameterTypes();

		if (object instanceof Customizable) {
			Object obj = ((Customizable) object)
					.getCustomizedConfigurationExtension();
			boolean isSkiped = false;
			boolean isCallInter = false;

			// Looked up on every Customizable call, even when obj is null and the service goes
			// unused.
			CustomizedConfigurationModelManager ccm = (CustomizedConfigurationModelManager) MKernelBusFactory
					.getBus().getService("desktopModelCCM");

			if (obj != null) {
				// 执行BEFORE方法
				try {
					ccm.callBeforeInvoker(obj, methodName, paramTypes, args);
				} catch (LogicalExtenstionAppException lee) {
					// 没有extension可忽略
					if ("no extension".equals(lee.getMessage())) {
						if (tracer.isInfoEnabled())
							tracer.logInfo("Can not find any before extension for "
									+ methodName);
						// 不中断执行
					}
					else if ("skip all".equals(lee.getMessage())){
						if (tracer.isInfoEnabled())
							tracer.logInfo("Skip command");
						isSkiped = true;
					} else {
						tracer.logError(lee.getCause().getMessage(), lee);
						throw lee.getCause();
					}
				} catch (LogicalExtenstionRuntimeException lee) {
					tracer.logError(lee.getCause().getMessage(), lee);
					throw lee.getCause();
				}
			}

			// Runs only when an extension object exists and the before step did not request
			// skipping.
			if (!isSkiped && obj != null) {
				// 先找是否有interceptor
				try {
					// A successful interceptor replaces the real method: invokeSuper and the after
					// extension are not run and the interceptor's return value is the result.
					result = ccm.callInterceptor(obj, methodName, paramTypes, args);
					isCallInter = true;
				} catch (LogicalExtenstionAppException lee) {
					if ("no extension".equals(lee.getMessage())) {
						// 没有interceptor要继续处理
						if (tracer.isInfoEnabled())
							tracer.logInfo("Can not find any interceptor for "
									+ methodName);
						isCallInter = false;
					}else if ("skip all".equals(lee.getMessage())){
						if (tracer.isInfoEnabled())
							tracer.logInfo("Skip command");
						isSkiped = true;
					} else {
						tracer.logError(lee.getCause().getMessage(), lee);
						throw lee.getCause();
					}
				} catch (LogicalExtenstionRuntimeException lee) {
					tracer.logError(lee.getCause().getMessage(), lee);
					throw lee.getCause();
				}
			}

			// Reached when no interceptor handled the call and nothing was skipped. This includes
			// the case where obj is null, which runs the plain superclass method.
			if (!isCallInter && !isSkiped) {
				// 执行正常的逻辑
				result = proxy.invokeSuper(object, args);
				// The after extension receives the real method's result, and only an existing
				// extension object triggers it.
				if (obj != null) {
					// 执行AFTER方法
					try {
						ccm.callAfterInvoker(obj, methodName, paramTypes,
								args, result);
					} catch (LogicalExtenstionAppException lee) {
						// 没有extension可忽略
						if ("no extension".equals(lee.getMessage())) {
							if (tracer.isInfoEnabled())
								tracer.logInfo("Can not find any after extention for "
										+ methodName);
						} else {
							tracer.logError(lee.getCause().getMessage(), lee);
							throw lee.getCause();
						}
					} catch (LogicalExtenstionRuntimeException lee) {
						tracer.logError(lee.getCause().getMessage(), lee);
						throw lee.getCause();
					}
				}
			}
		} else {
			// Targets that are not Customizable bypass the extension service entirely.
			result = proxy.invokeSuper(object, args);
		}

		// Runs on every path that returns normally, including skipped calls whose result is null.
		logMethodInterceptor.logInfo(object, method, args, result);

		return result;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
