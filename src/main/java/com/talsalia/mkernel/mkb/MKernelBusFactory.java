package com.talsalia.mkernel.mkb;

/**
 * <p>
 * <code>MKernelBusFactory</code> is factory for create new instance of 
 * <code>MKernelBus</code>.
 * </p>
 *
 */
public class MKernelBusFactory {
    /**
     * Null if the static block failed; getBus then returns null.
     */
    private static MKernelBus mkbInstance;
    
    public static final String MKB_CLASS = "com.talsalia.mkernel.mkb.impls.MKernelBusDefaultImpl";
    public static String[] mkbConfigurations = new String[]{
        "conf/services/Default_Service.xml"
    };
    
    static{
        // Any failure here, such as a missing class or a failed configuration load, is printed
        // and leaves the bus null, so class loading still succeeds.
        try {
            MKernelBusFactory.mkbInstance = (MKernelBus)Class.forName(MKB_CLASS).newInstance();
            MKernelBusFactory.initialize();
        } catch (Exception e) {
            MKernelBusFactory.mkbInstance = null;
            e.printStackTrace();
        }
    }
    
    private MKernelBusFactory(){
    }
    
    public static void initialize(String[] classPathConfigurations){
        for(int i=0;i<classPathConfigurations.length;i++){
            // Resources come from the context class loader; a missing path gives a null stream,
            // passed on as is.
            MKernelBusFactory.mkbInstance.registerServiceBundle(null,Thread.currentThread().getContextClassLoader().getResourceAsStream(classPathConfigurations[i]));
        }
    }

    /**
     * Loads every path in mkbConfigurations; this array is public and can be changed before a
     * later call.
     */
    public static void initialize(){
        MKernelBusFactory.initialize(MKernelBusFactory.mkbConfigurations);
    }
    
    /**
     * 获取KERNEL_BUS实例对象
     * 
     * @return KERNEL_BUS实例
     */
    public static MKernelBus getBus(){
        return MKernelBusFactory.mkbInstance;
    }
}
