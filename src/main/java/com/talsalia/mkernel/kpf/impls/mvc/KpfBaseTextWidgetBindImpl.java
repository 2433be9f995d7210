/*
 * Binds single-line text, numeric and calendar widgets to a model property. When the widget
 * supports focus handling, losing focus compares the model's current value with the widget's value
 * and writes it back through viewChanged only when they differ. For a calendar widget, the binding
 * also listens for date selection and copies the chosen date into the widget while a model is
 * bound.
 */
package com.talsalia.mkernel.kpf.impls.mvc;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingCalendar;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingCalendarSelectionChangedListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFocusEventHandleWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwngCompoundWidget;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;

/**
 * KpfBaseTextWidgetBindImpl是用于绑定单行文本输入域组件和数据Model的基本实现。
 */

public class KpfBaseTextWidgetBindImpl extends KpfBaseDataWidgetBindImpl implements
        KpfSwingCalendarSelectionChangedListener {
    /**
     * This is the id under which the write-back focus listener is registered with the widget's
     * focus wrapper.
     */
    public final static int DATA_BIND_EVENT = -32;

    /**
     * 指定绑定的组件并配置组件。
     *
     * @param widget 要绑定的组件
     */
    public void setWidget(final KpfBaseWidget widget) {
        super.setWidget(widget);

        if (widget instanceof KpfSwingFocusEventHandleWidget) {
            ((KpfSwingFocusEventHandleWidget) widget).getFocusWrapper()
                    .registerFocusListener(DATA_BIND_EVENT, new FocusListener() {
                        public void focusGained(FocusEvent e) {
                            // 不需要处理（本来focusd事件时就没有值的改变）
                        }

                        public void focusLost(FocusEvent e) {
                            // Nothing is written while no model is bound.
                            if (boundModel != null) {
                                // 自定义复合界面部件仍处于焦点中时不处理
                                if (widget instanceof KpfSwngCompoundWidget) {
                                    // A compound widget can move focus among its own parts. While
                                    // it still reports focus, the write-back waits until focus
                                    // leaves the whole widget.
                                    if (((KpfSwngCompoundWidget) widget).isInFocus()) {
                                        return;
                                    }
                                }

                                doValidation();

                                Object oldValue = modelManager.retrieveValue(boundModel,
                                        propertyName);

                                // A null model value always counts as a change, so the widget
                                // value is written even when it is also null. Otherwise equals
                                // decides: a model holding "A" and a widget holding "A" skip the
                                // write.
                                boolean isChangedValue = ((oldValue == null) || (!oldValue
                                        .equals(getDataValue())));

                                if (isChangedValue) {
                                    viewChanged();
                                }
                            }
                        }
                    });
        }

        if (widget instanceof KpfSwingCalendar) {
            ((KpfSwingCalendar) widget).addCalenderChangeListener(this);
        }
    }

    /**
     * 将对象设置给绑定组件。
     *
     * @param value 要设置的对象
     */
    public void setDataValue(Object value) {
        ((KpfBaseDataWidget) widget).setDataValue(value);
    }

    /**
     * 返回指定绑定组件中的值对应的对象。
     *
     * @return 绑定组件中的值对应的对象
     */
    public Object getDataValue() {
        return ((KpfBaseDataWidget) widget).getDataValue();
    }

    /**
     * 日历控件选择的日期改变时，回调此方法。
     *
     * @param date 选择过的日子。
     */
    public void performCalenderChangedAction(Date date) {
        // Only the widget is updated here. The model receives the date later through viewChanged,
        // which this class calls only on focus loss.
        if (boundModel != null) {
            setDataValue(date);
        }
    }
}
