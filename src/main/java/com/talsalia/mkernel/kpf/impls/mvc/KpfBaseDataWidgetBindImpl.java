/*
 * Binds a data widget to one property of a model object through the model manager taken from the
 * bus. setBoundModel pulls the property value into the widget, and viewChanged pushes the widget
 * value back into the model. propertyChanged copies an outside new value straight into the widget.
 * Subclasses decide how a value reaches and leaves the real widget by implementing setDataValue
 * and getDataValue.
 */
package com.talsalia.mkernel.kpf.impls.mvc;

import com.talsalia.mkernel.kpf.KpfModelManager;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * <b>KpfBaseDataWidgetBindImpl</b>是数据组件和指定数据Model进行绑定的基本实现。 <br>
 * 当前实现已经完成了与具体组件无关的逻辑，需要子类对设置组件数据和从组件获取数据的行为进行特殊实现。
 */
public abstract class KpfBaseDataWidgetBindImpl extends KpfBaseWidgetBindImpl {
    /**
     * The manager is looked up as the bus service "modelManager" when each instance is built, so
     * the bus must be ready before any binding is constructed.
     */
    protected KpfModelManager modelManager = (KpfModelManager) MKernelBusFactory
            .getBus().getService("modelManager");

    /**
     * 绑定的model
     */
    protected Object boundModel;

    /**
     * 绑定的属性名
     */
    protected String propertyName;

    protected boolean nullable = true;

    public Object getBoundModel() {
        return boundModel;
    }

    /**
     * 设置组件属性。
     *
     * @param properties KpfWidgetProperties 组件属性
     */
    public void setProperties(KpfWidgetProperties properties) {
        super.setProperties(properties);

        // The property path comes from the widget property "field". It must be a String or the
        // cast fails.
        this.propertyName = (String) properties.getPropertyValue("field");
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isNullable() {
        return this.nullable;
    }

    /**
     * <br>
     * 取出Model的值，设置到组件。
     */
    public void setBoundModel(Object boundModel) {
        // Rebinding the same model reference does nothing, so the widget is not refreshed from an
        // unchanged model. A null model clears the widget and disables it. A non-null model that
        // has a property name loads its value, and setEnabled is not called on that path.
        if (this.boundModel != boundModel) {
            this.boundModel = boundModel;

            if (this.boundModel == null) {
                setDataValue(null);// 这里直接把数据设空
                setEnabled(false);
            }

            if ((this.propertyName != null) && (boundModel != null)) {
                setDataValue(modelManager.retrieveValue(boundModel, this.propertyName));
            }
        }
    }

    /**
     * 输入组件中的数据。
     */
    protected void viewChanged() {
        // The value is written back only when both a model and a property path are set. Otherwise
        // the widget value stays local.
        if ((this.boundModel != null) && (this.propertyName != null)) {
            modelManager.importValue(this.boundModel, this.propertyName,
                    getDataValue());
        }
    }

    public boolean propertyChanged(Object newValue, Object oldValue,
                                   Object source) {
        setDataValue(newValue);
        return true;
    }

    /**
     * 校验界面的数据是否满足要求。
     *
     * @return boolean 校验通过返回true，否则返回false
     */
    public boolean doValidation() {
        return true;
    }

    // ------------------------------------------ 需要子类继承的方法

    public abstract void setDataValue(Object dataValue);

    public abstract Object getDataValue();
}
