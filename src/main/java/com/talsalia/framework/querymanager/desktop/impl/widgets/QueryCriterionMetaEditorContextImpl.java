/*
 * Exposes the prompted criteria of a query as editable properties for a property editor.
 * setQueryMeta must run first. It fills a registry that every other lookup uses, keyed by the
 * property names getPropertyNames hands out, which are decimal strings of each criterion's hash
 * code. Values are read from and written to each criterion's from value. getPropertyValue converts
 * stored strings to the criterion's declared type, and getEditor picks a widget kind from that
 * type.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class QueryCriterionMetaEditorContextImpl implements
                                                KpfPropertyEditorContext {

    /**
     * Used only to log a date parse failure in getPropertyValue, so it must be set before that
     * method meets an unparsable date.
     */
    private TraceProducer tracer;
    /**
     * Must be set before getEditor is asked for a string, numeric or date criterion.
     */
    private KpfWidgetFactory kpfWidgetFactory;

    // prompted criteria keyed by their hash code, in insertion order
    private ListOrderedMap criterionRegistry = new ListOrderedMap();

    /**
     * Replaces the whole registry, so criteria from an earlier query never linger. The hash code
     * is autoboxed to an Integer key, so two criteria with equal hash codes share one entry, which
     * holds the later criterion.
     */
    public void setQueryMeta(QueryMeta queryMeta) {
        criterionRegistry.clear();
        QueryCriteriaMeta criteriaMeta = queryMeta.getCriteriaMeta();
        List<QueryCriterionMeta> criterionMetas = criteriaMeta.getCriterionMetas();
        for (Iterator it = criterionMetas.iterator();it.hasNext();) {
            QueryCriterionMeta criterion = (QueryCriterionMeta)it.next();
            if(criterion.isPrompt()) {
                criterionRegistry.put(criterion.hashCode(), criterion);
            }
        }
    }

    /**
     * Walks the keys in the same insertion order as getPropertyNames, so the two arrays line up
     * index by index. A criterion with a null or empty description is labelled by its field name
     * instead.
     */
    public String[] getPropertyDescriptions() {
        List keySet = criterionRegistry.asList();
        String[] propertyDescriptions = new String[0];
        for(Iterator it = keySet.iterator(); it.hasNext();) {
           QueryCriterionMeta criterion = (QueryCriterionMeta)criterionRegistry.get(it.next());
           String criterionDescription = criterion.getDescription();
           if(StringUtils.isEmpty(criterionDescription)) {
               criterionDescription = criterion.getFieldName();
           }
           propertyDescriptions = (String[])ArrayUtils.add(propertyDescriptions,
                   criterionDescription);
        }
        return propertyDescriptions;
    }

    /**
     * A criterion with hash code 48213 gets the name "48213". The other methods rebuild the key
     * with new Integer(propertyName), which equals the stored key. An empty registry yields an
     * empty array.
     */
    public String[] getPropertyNames() {
        List keySet = criterionRegistry.asList();
        String[] propertyNames = new String[0];
        for(Iterator it = keySet.iterator(); it.hasNext();) {
           Object key = it.next();
           propertyNames = (String[])ArrayUtils.add(propertyNames, key.toString());
        }
        return propertyNames;
    }

    public boolean isEditable(String propertyName) {
        return true;
    }

    public boolean isI18nRenderered(String propertyName) {
        return false;
    }

    /**
     * Converts a string from value to the declared type and writes the result back, so later calls
     * find a typed object and skip the conversion. A value with an empty type, a value that is not
     * a string, or a type outside the five listed is returned unchanged.
     */
    public Object getPropertyValue(String propertyName) {
        QueryCriterionMeta criterionMeta = (QueryCriterionMeta)criterionRegistry.get(
                new Integer(propertyName));
        String dataType = criterionMeta.getType();
        Object fromValue = criterionMeta.getFromValue();
        try {
            if(StringUtils.isNotEmpty(dataType) && fromValue instanceof String) {
                if("java.util.Date".equals(dataType)) {
                    // The text must be month/day/year with slashes. On a parse failure the error
                    // is traced and the original string is stored back.
                    DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    fromValue = formatter.parse((String)fromValue);
                } else if("java.math.BigDecimal".equals(dataType)) {
                    // A BigDecimal criterion is converted to a BigDecimal here, so a value like
                    // "1.5" keeps its fraction.
                    fromValue = new java.math.BigDecimal((String)fromValue);
                } else if("java.lang.Integer".equals(dataType)) {
                    fromValue = Integer.parseInt((String)fromValue);
                } else if("java.lang.Long".equals(dataType)) {
                    fromValue = Long.parseLong((String)fromValue);
                } else if("java.lang.Boolean".equals(dataType)) {
                    // Any text other than "true", in any letter case, becomes false.
                    fromValue = Boolean.parseBoolean((String)fromValue);
                }
            }
        } catch (ParseException e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
        }
        criterionMeta.setFromValue(fromValue);
        return criterionMeta.getFromValue();
    }

    /**
     * Strings get a text box, the six number types a numeric box, and Date or Timestamp a
     * calendar. Any other type, such as java.lang.Boolean, returns null. The type must not be
     * null, since equals is called on it.
     */
    public KpfBaseDataWidget getEditor(String propertyName) {
        QueryCriterionMeta criterionMeta = (QueryCriterionMeta)criterionRegistry.get(
                new Integer(propertyName));
        String type = criterionMeta.getType();
        KpfBaseDataWidget dataWidget = null;
        if(type.equals("java.lang.String"))
        {
            dataWidget = (KpfBaseDataWidget)kpfWidgetFactory.createWidgetBind("stringTextBox", true, null).getWidget();
        }
        else if(type.equals("java.lang.Integer")
                || type.equals("java.lang.Long")
                || type.equals("java.lang.Double")
                || type.equals("java.lang.Float")
                || type.equals("java.math.BigDecimal")
                || type.equals("java.math.BigInteger"))
        {
            dataWidget = (KpfBaseDataWidget)kpfWidgetFactory.createWidgetBind("numericTextBox", true, null).getWidget();
        }
        else if(type.equals(Date.class.getName())
                || type.equals(Timestamp.class.getName()))
        {
            dataWidget = (KpfBaseDataWidget)kpfWidgetFactory.createWidgetBind("calendar", true, null).getWidget();
        }
        return dataWidget;
    }

    public void setKpfWidgetFactory(KpfWidgetFactory kpfWidgetFactory) {
        this.kpfWidgetFactory = kpfWidgetFactory;
    }

    public Class getPropertyClass(String propertyName) {
        QueryCriterionMeta criterionMeta = (QueryCriterionMeta)criterionRegistry.get(
                new Integer(propertyName));
        return ClassUtilities.getPrimitiveClass(criterionMeta.getType());
    }

    public boolean checkValidationOfPropertyValue(String propertyName) {
        return true;
    }

    /**
     * Stores the value as given; getPropertyValue converts it later only if it is a string.
     */
    public void setPropertyValue(String propertyName, Object propertyValue) {
        QueryCriterionMeta criterionMeta = (QueryCriterionMeta)criterionRegistry.get(
                new Integer(propertyName));
        criterionMeta.setFromValue(propertyValue);
    }

    public Object getDefaultPropertyValue(String propertyName) {
        return null;
    }

    public String[] getPluginEditors() {
        return new String[0];
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
