package com.talsalia.mkernel.utilities.aop;

import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.HashMap;
import java.util.Map;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.CallbackFilter;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.NoOp;

public class CGLibUtilities {
	private static Map<String,Class> proxyClazzPool=new HashMap<String,Class>();
	private CGLibUtilities(){
		
	}
	/**
	 * 创建被拦截对象的代理类
	 * @param modelClazz 被拦截的对象类
	 * @param methodInterceptor 方法拦截器
	 * @param callBackFilter 方法拦截过滤器，可用来指定那些方法被拦截
	 * @return 被拦截对象的代理类
	 */
	public static Class createProxyClass(Class modelClazz,
			MethodInterceptor methodInterceptor,
			CallbackFilter callBackFilter)throws IllegalAccessException, InstantiationException{
		
		// Callback index 0 is the interceptor and index 1 is NoOp, so the filter must return 0 for
		// intercepted methods and 1 for pass-through.
		Enhancer enhancer =new Enhancer();
		enhancer.setSuperclass(modelClazz);
		enhancer.setCallbackTypes(new Class[]{methodInterceptor.getClass(),NoOp.class});
		enhancer.setCallbackFilter(callBackFilter);
		Class c=enhancer.createClass();
		Callback[] cb=new Callback[]{
			methodInterceptor,
			NoOp.INSTANCE
		};
		// Static callbacks bind to the class itself, so every instance created from it uses this
		// interceptor.
		Enhancer.registerStaticCallbacks(c,cb);
		return c;
		
		
	}
	/**
	 * 创建代理对象,代理类按被拦截类名缓存
	 */
	public static Object createProxyObjectWithCache(Class modelClazz,
			MethodInterceptor methodInterceptor,
			CallbackFilter callBackFilter,boolean isMKBManaged)throws IllegalAccessException, InstantiationException{
		// Cached by class name only: a later call with a different interceptor or filter for the
		// same class reuses the first proxy class. Access to the HashMap is synchronized on the map.
		Class c;
		synchronized(proxyClazzPool){
			c=proxyClazzPool.get(modelClazz.getName());
			if(c==null){
				c=createProxyClass(modelClazz,methodInterceptor,callBackFilter);
				proxyClazzPool.put(modelClazz.getName(), c);
			}
		}
		Object obj;
		if(isMKBManaged){
			obj=MKernelBusFactory.getBus().getManagedBean(c, false);
		}else{
			// Needs an accessible no-argument constructor on the superclass.
			obj=c.newInstance();
		}
		return obj;
		
	}
}
