package com.talsalia.mkernel.mkb;

import java.io.InputStream;

/**
 * Service bus: looks up components by name or class, reads properties and loads service bundles.
 */
public interface MKernelBus {

    /**
     * 获取组件 Bean
     * 
     * @param serviceName
     *            业务组件名
     * @return 业务组件Bean
     */
    public Object getService(String serviceName);

    /**
     * 获取组件 Bean
     * 
     * @param serviceName
     *            业务组件名
     * @param referenceClasses
     *            业务组件引用的组件上下文
     * @param referenceBeans
     *            业务组件应用的组件上下文Bean
     * @return 业务组件Bean
     */
    public Object getService(String serviceName, Class[] referenceClasses,
            Object[] referenceBeans);

    /**
     * 获取组件 Bean
     * 
     * @param serviceClass
     *            业务组件的类型
     * @param referenceClasses
     *            业务组件引用的组件上下文实例的类型
     * @param referenceBeans
     *            业务组件应用的组件上下文Bean
     * @return 业务组件Bean
     */
    public Object getManagedBean(Class serviceClass, Class[] referenceClasses,
            Object[] referenceBeans);

    /**
     * 获取组件 Bean
     * 
     * @param serviceClass
     *            业务组件的类型
     * @param referenceClasses
     *            业务组件引用的组件上下文实例的类型
     * @param referenceBeans
     *            业务组件应用的组件上下文Bean
     * @param singleMode
     *            true,启用单例模式，false,启用非单例模式
     * @return 业务组件Bean
     */
    public Object getManagedBean(Class serviceClass, Class[] referenceClasses,
            Object[] referenceBeans, boolean singleMode);

    /**
     * 获取组件 Bean
     * 
     * @param serviceName
     *            业务组件名
     * @param singleMode
     *            true,启用单例模式，false,启用非单例模式
     * 
     * @return 业务组件Bean
     */
    public Object getManagedBean(String serviceName, boolean singleMode);

    /**
     * 获取组件 Bean
     * 
     * @param serviceClass
     *            业务组件的类型
     * @param singleMode
     *            true,启用单例模式，false,启用非单例模式
     * 
     * @return 业务组件Bean
     */
    public Object getManagedBean(Class serviceClass, boolean singleMode);

    /**
     * 获取属性值
     * 
     * @param propertyNamespace
     *            属性namespace
     * @param propertyName
     *            属性名
     * @return 属性值
     */
    public Object getProperty(String propertyNamespace, String propertyName);

    /**
     * 获取属性值
     * 
     * @param propertyName
     *            属性名
     * @return 属性值
     */
    public Object getProperty(String propertyName);

    /**
     * 注册ServiceBundle
     * 
     * 通过ServiceBundle方式加载一组Service规则
     * 
     * @param serviceBundleName
     *            ServiceBundle名
     * @param serviceBundleContents
     *            ServiceBundle配置信息
     */
    public void registerServiceBundle(String serviceBundleName,
            InputStream serviceBundleContents);

    /**
     * 初始化组件
     * 
     * ex. 当更新配置文件后，通过组件初始化，刷新组件加载的一组信息
     * 
     * @param serviceBundleName
     *            ServiceBundle名
     */
    public void initComponent(String serviceBundleName);

    /**
     * 清除所有Service实例内部状态
     * 
     * ex. 当所有使用KERNEL框架的业务组件端点消息，重置内部缓存信息
     */
    public void resetAllServicesState();
}
