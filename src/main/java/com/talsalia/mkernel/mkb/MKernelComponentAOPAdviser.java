package com.talsalia.mkernel.mkb;

import java.util.Map;

/**
 * <p>
 * <code>MKernelComponentAOPAdviser</code> is helper interface for 
 * <code>MKernelServiceInterceptor</code>. <code>MKernelServiceInterceptor 
 * </code> uses this interface around the caller to provide more services or 
 * features, for example: transaction , cache etc.
 * </p>
 * 
 *
 */
public interface MKernelComponentAOPAdviser {

    /**
     * 拦截调用者类和方法完成服务
     * 
     * @param serviceName
     *            调用者所在拦截器上下文 beanName
     * @param serviceReferenceName
     *            调用者所在拦截器上下文相关信息
     * @param serviceInstance
     *            调用者实例
     * @param serviceInstanceClass
     *            调用者实例Class类型，如果是业务Bean，值与serviceInstance
     *            的Class类型相同，如果是AOP上下文拦截器Bean调用，值是AOP之前的真实类型
     * @param serviceInvocationArgs
     *            调用者参数
     * @param serviceMethodName
     *            调用者的方法
     * @param serviceMethodDeclaringClassName
     *            调用者的方法所在的类型
     * @return 调用者方法返回值
     * 
     * @throws Exception
     *             任何异常
     */
    public Object interceptCaller(String serviceName,
            String serviceReferenceName, Object serviceInstance,
            Class serviceInstanceClass, Map serviceInvocationArgs,
            String serviceMethodName, String serviceMethodDeclaringClassName)
            throws Exception;
}
