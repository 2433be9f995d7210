package com.talsalia.mkernel.kpf.impls.mvc;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingCalendar;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingNumericTextBox;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingStringTextBox;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;
import com.talsalia.mkernel.utilities.ObjectUtilities;

/**
 * <b>KpfSwingWidgetFactoryImpl</b>是创建Swing组件的基本实现。
 * <br>具体的创建工作由此类统一完成，具体的组件自己不需要关心是如何创建的。
 */
public class KpfSwingWidgetFactoryImpl implements KpfWidgetFactory {
    /**
     * 指定组件名创建一个组件。
     * @param name String 组件名
     * @param properties KpfWidgetProperties 组件属性
     * @return KpfBaseWidget 创建组件
     */
    public KpfBaseWidget createWidget(String name, KpfWidgetProperties properties) {
        KpfBaseWidget baseWidget = null;
        // Unknown names return null from createWidget.
        if ("calendar".equals(name)) {
            baseWidget = new KpfSwingCalendar();
        } else if ("stringTextBox".equals(name)) {
            baseWidget = new KpfSwingStringTextBox();
        } else if ("numericTextBox".equals(name)) {
            if (properties != null) {
                // These properties are unboxed directly, so "maxIntegerDigits" and
                // "maxFractionDigits" must be present Integers when properties are given.
                baseWidget = new KpfSwingNumericTextBox(
                    ((Integer) properties.getPropertyValue("maxIntegerDigits")).intValue(),
                    ((Integer) properties.getPropertyValue("maxFractionDigits")).intValue(),
                    ObjectUtilities.booleanValueForBoolean((Boolean) properties.getPropertyValue("groupingUsed")),
                    ObjectUtilities.booleanValueForBoolean((Boolean) properties.getPropertyValue("currency"))
                );
            } else {
                // With no properties, numeric boxes get 30 integer digits, 0 fraction digits, no
                // grouping and no currency.
                baseWidget = new KpfSwingNumericTextBox(30, 0, false, false);
            }
        }
        return baseWidget;
    }

    /**
     * 指定组件名和是否配置组件创建一个组件绑定。
     * <br>如果不配置组件，那么在使用前需要手动贴上组件并配置 。
     * @param name String 组件名
     * @param configWidget boolean true：创建绑定要配置组件，false：创建绑定不配置组件
     * @param properties KpfWidgetProperties 组件属性
     * @return KpfWidgetBind 创建的组件绑定
     */
    public KpfWidgetBind createWidgetBind(String name, boolean configWidget, KpfWidgetProperties properties) {
        KpfWidgetBind bind = null;
        KpfBaseWidget baseWidget = null;
        if (configWidget) {
            // The widget is created before the bind so setWidget below can receive it; with
            // configWidget false the caller must attach one later.
            baseWidget = this.createWidget(name, properties);
        }
        if ("calendar".equals(name)) {
            bind = new KpfBaseTextWidgetBindImpl();
        } else if ("stringTextBox".equals(name)) {
            bind = new KpfBaseTextWidgetBindImpl();
        } else if ("numericTextBox".equals(name)) {
            bind = new KpfBaseTextWidgetBindImpl();
        } else {
            // Any other name gets a plain bind without data-value handling.
            bind = new KpfBaseWidgetBindImpl();
        }
        if (configWidget) {
            bind.setWidget(baseWidget);
        }
        return bind;
    }

    /**
     * 设置组件绑定的指定属性。
     * <br>目前没有实现。
     * @param widgetBind KpfWidgetBind 组件绑定
     * @param name String 属性名
     * @param property Object 属性值
     */
    public void setXpfWidgetProperty(KpfWidgetBind widgetBind, String name, Object property) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
    }

    /**
     * 根据指定的组件获取组件属性。
     * <br>目前没有实现。
     * @param widget KpfBaseWidget KpfWidget界面组件
     * @return KpfWidgetProperties 指定组件的属性
     */
    public KpfWidgetProperties createWidgetProperties(KpfBaseWidget widget) {
        return null;
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
    }

    /**
     * 将组件属性设置到指定组件。
     * <br>目前没有实现。
     * @param widget KpfBaseWidget KpfWidget界面组件
     * @param properties KpfWidgetProperties 组件属性
     */
    public void inputXpfWidgetProperties(KpfBaseWidget widget, KpfWidgetProperties properties) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
    }

    /**
     * 获得可以通过组件名创建的组件名列表。
     * <br>目前没有实现。
     * @return String[] 能创建的组件名列表
     */
    public String[] getManagedWidgetNames() {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
        return null;
    }

    /**
     * 指定组件名获取组件的最小高度。
     * <br>目前没有实现。
     * @param widgetName String 组件名
     * @return 组件的最小高度
     */
    public int getMinHeight(String widgetName) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
        return 0;
    }

    /**
     * 指定组件名获取组件的最小宽度。
     * <br>目前没有实现。
     * @param widgetName String 组件名
     * @return 组件的最小宽度
     */
    public int getMinWidth(String widgetName) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
        return 0;
    }

    /**
     * 获取指定组件名的属性名列表。
     * <br>目前没有实现。
     * @param widgetName String 组件名
     * @return String[] 组件的属性名列表
     */
    public String[] getPropertyNames(String widgetName) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
        return null;
    }

    /**
     * 获取指定组件和指定属性的属性类型。
     * <br>目前没有实现。
     * @param widgetName String 组件名
     * @param propertyName String 组件的属性名
     * @return Class 组件指定属性的类型
     */
    public Class getPropertyType(String widgetName, String propertyName) {
        // TODO　implement this com.talsalia.mkernel.kpf.mvc.KpfWidgetFactory method
        return null;
    }
}
