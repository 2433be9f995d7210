/*
 * Turns a grid cell's raw value into display text using that column's settings from the grid's
 * model. It can first translate the value through the assistant manager. Then, depending on the
 * column's class, it formats numbers with the locale, currency, grouping and fraction-digit
 * settings, or formats dates and timestamps with the style manager's locale. The three services
 * are injected through setters, and getShowValue reads the style manager and the tracer or
 * assistant manager, so these must be set first. No renderer widget is provided.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.impls.KpfDateMask;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <b>KpfDataGridRendererLogicHandlerDefaultImpl</b>是<i>KpfDataGrid</i>的renderer的默认实现，
 * 包含了显示层面所要的处理逻辑。
 * <br>参考域显示格式和属性，可以参照KpfDataGrid界面组件类定义的属性自定义，举例如下：
 * <li>设置日期（广义时间指日期、时间和日期时间）的显示格式</li>
 * <li>设置数字的整数、小数位数</li>
 * <li>设置金融金额域中是否显示千分位符和货币符号等</li>
 * <li>...</li>
 */
public class KpfDataGridRendererLogicHandlerDefaultImpl implements KpfDataGridRendererLogicHandler {
    //Tracer服务注入
    private TraceProducer tracer;

    //StyleManager服务注入
    private KpfStyleManager styleManager;

    //AssistantManager服务注入
    private KpfAssistantManager assistantManager;

    /* (non-Javadoc)
     * @see com.talsalia.mkernel.kpf.impls.swing.KpfDataGridRendererLogicHandler#getShowValue(com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid, java.lang.Object, int, int)
     */
    public Object getShowValue(KpfSwingDataGrid grid, Object sourceValue, int rowIndex, int colIndex) {
        // The locale is read once per call and shared by number and date formatting.
        Locale locale = styleManager.getLocale();

        Object showValue = sourceValue;
        // The column found here is used without a null check, so colIndex must map to a configured
        // column.
        KpfDataGridColumnWModel columnWM = grid.getDataGridWM().findColumn(colIndex);//得到列设置信息

        // 判断是否是货币格式显示
        boolean currency = (columnWM.getExtensionAtt("currency") == null) ? false : ((Boolean) columnWM.getExtensionAtt("currency")).booleanValue();
        // A missing currency or i18nRenderered attribute counts as false. A present one must be a
        // Boolean or the cast fails.
        boolean i18n = (columnWM.getExtensionAtt("i18nRenderered") == null) ? false :
                ((Boolean) columnWM.getExtensionAtt("i18nRenderered")).booleanValue();

        //1 先得到其本地化值。
        // 如果列设置为国际化显示，返回国际化设置的表达值。
        if (i18n && sourceValue != null) {
            // The translation uses the raw value's toString. Later steps may then parse or replace
            // the translated text.
            showValue = assistantManager.getI18nValue(sourceValue.toString());
        }

        //2 对值再继续加工(判断是否为数字，如果为数字，则再进行转化和格式化，以一定的格式显示)
        Class columnClass = this.getColumnClass(columnWM, sourceValue);

        //判断是否为数字对象
        if (ClassUtilities.isRelationClass(columnClass, Number.class)) {
            // Number types other than Integer and Long, such as Double or BigDecimal, default to 3
            // fraction digits. Integer and Long default to 0.
            int iFraction = 3;

            //设置默认值
            if (ClassUtilities.isRelationClass(columnClass, Integer.class) || ClassUtilities.isRelationClass(columnClass, Long.class)) {
                iFraction = 0;
            }

            //定义将用到的值
            Integer fraction = (Integer) columnWM.getExtensionAtt("maxFractionDigits");
            // If the grouping attribute is absent, grouping stays on.
            Boolean isGroupingUsed = (Boolean) columnWM.getExtensionAtt("grouping");
            boolean groupingUsed = true;
            if (isGroupingUsed != null) {
                groupingUsed = isGroupingUsed.booleanValue();
            }
            // An explicit maxFractionDigits overrides both defaults, including the 0 used for
            // Integer and Long.
            if (fraction != null) {
                iFraction = fraction.intValue();
            }

            // 取值
            BigDecimal value = null;

            try {
                // An empty value leaves value null, so showValue is returned without number
                // formatting.
                if (StringUtilities.isEmpty(showValue)) {
                    value = null;
                } else {
                    // The number is parsed from showValue's text, so a translated value is parsed
                    // in place of the raw one.
                    value = new BigDecimal(showValue.toString());
                }
            } catch (Exception e) {
                // Text that cannot be parsed is logged as a warning and shown as it is.
                tracer.logWarning("Value is not a number, value is " + showValue + ", row is " + rowIndex + ", column is " + colIndex);
            }

            if (value != null) {
                NumberFormat numberFormat =
                    NumericFormatUtilities.getNumberFormat(locale, currency, groupingUsed, iFraction, 0,
                                                           18, 0);
                // The value is rounded half up to the fraction digits before formatting. For
                // example, 2.3456 with 3 digits becomes 2.346, and 2.5 with 0 digits becomes 3.
                value = value.setScale(iFraction, BigDecimal.ROUND_HALF_UP);
                showValue = numberFormat.format(value);//注意：返回的显示数字值为字符串类型
            }
        }

        //判断是否为日期
        if (ClassUtilities.isRelationClass(columnClass, Date.class)) {
            // Dates are formatted from the raw sourceValue, which replaces any translated or
            // number text. The cast requires the value to be a Date.
            showValue = KpfDateMask.convertDateToString((Date) sourceValue, locale, 2);
        }

        //判断是否为时间戳
        if (ClassUtilities.isRelationClass(columnClass, Timestamp.class)) {
            // This check runs after the Date check, so when both match, the date-time text is what
            // is returned.
            showValue = KpfDateMask.convertDateTimeToString((Date) sourceValue, locale, 2);
        }

        return showValue;
    }

    /**
     * 返回列的类型。以后继续判断数字和日期。
     * @param columnWM 指定的列信息
     * @param sourceValue 属性值
     * @return 返回列的类
     */
    private Class getColumnClass(KpfDataGridColumnWModel columnWM, Object sourceValue) {
        Class columnClass = columnWM.getColumnClass();

        // A declared column class wins. Otherwise the value's runtime class is used, and with
        // neither the result is null.
        if ((columnClass == null) && (sourceValue != null)) {
            columnClass = sourceValue.getClass();
        }

        return columnClass;
    }

    /* (non-Javadoc)
     * @see com.talsalia.mkernel.kpf.impls.swing.KpfDataGridRendererLogicHandler#getRendererWidget(com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid, java.lang.Object, int, int)
     */
    public KpfBaseWidget getRendererWidget(KpfSwingDataGrid grid, Object sourceValue, int rowIndex, int colIndex) {
        // This implementation always returns null, so callers never get a custom renderer widget
        // from it.
        return null;
    }

    /**
     * 设置总线服务tracer。
     * @param tracer trace服务。
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    /**
     * 设置风格管理器。
     * @param styleManager 风格管理器
     */
    public void setStyleManager(KpfStyleManager styleManager) {
        this.styleManager = styleManager;
    }

    /**
     * 设置辅助处理管理器。
     * @param assistantManager 辅助处理管理器。
     */
    public void setAssistantManager(KpfAssistantManager assistantManager) {
        this.assistantManager = assistantManager;
    }
}
