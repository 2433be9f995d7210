/*
 * Converts between widget names and designer element objects, in both directions, and between
 * those elements and KpfWidgetProperties bags holding font, caption, parameter, pattern and mask
 * values. createWidgetBind ties the pieces together: it builds an element through createWidget,
 * which copies a bag onto the element via inputXpfWidgetProperties, or it derives a bag from the
 * element through createWidgetProperties. setXpfWidgetProperty stores one edited value in a bind's
 * bag and pushes font changes to the element, its parent font and, through setFontAttribute, every
 * selected text element on one page of the print. That page path reads state held by the instance:
 * the print from importPrint, the page from setPageIndex and the registry from setElementRegistry,
 * so these must be set before a font property is edited. Minimum sizes and property name and type
 * tables for each widget name complete the factory.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisBackgroundImageDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisBaseDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisFieldDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisImageDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisLabelDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.JRTextElement;
import dori.jasper.engine.JasperPrint;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DataAnalysisDesignerElementFactory generates the designer widgets in dataAnalysis.
 * It implements the KpfWidgetFactory interface
 */
public class DataAnalysisDesignerElementFactory implements KpfWidgetFactory {

    /**
     * Print whose pages are searched for selected elements when a font attribute changes; it stays
     * null until importPrint is called.
     */
    private JasperPrint jasperPrint;

    /**
     * Index into jasperPrint.getPages() that chooses the page setFontAttribute updates; an int
     * field, so it starts at 0 until setPageIndex runs.
     */
    private int pageIndex;

    /**
     * Looked up with a print element's hashCode, autoboxed as an Integer key, to find the
     * DataAnalysisWidgetBindImpl whose property bag must mirror font changes made to that element.
     */
    private Map elementRegistry;

    /**
     * Fields are filled later through importPrint, setPageIndex and setElementRegistry rather than
     * through this constructor.
     */
    public DataAnalysisDesignerElementFactory() {
    }

    /**
     * An unrecognized name, "line" included, leaves baseWidget null; with a non-null bag
     * inputXpfWidgetProperties then only reads the font values, since every instanceof test fails
     * on null, and null is returned.
     */
    public KpfBaseWidget createWidget(String widgetName, KpfWidgetProperties widgetProperties) {
        KpfBaseWidget baseWidget = null;
        if ("label".equals(widgetName)) {
            baseWidget = new DataAnalysisLabelDesignerElement(); //label

        } else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) {
            baseWidget = new DataAnalysisFieldDesignerElement(); //common field or numeric or date field

        } else if ("backgroundImg".equals(widgetName)) {
            baseWidget = new DataAnalysisBackgroundImageDesignerElement(); //backgroundImage

        } else if ("logoImg".equals(widgetName)) {
            baseWidget = new DataAnalysisImageDesignerElement(); //logo

        }
        // Without a bag the new element keeps whatever defaults its own constructor gives it.
        if (widgetProperties != null) {
            inputXpfWidgetProperties(baseWidget, widgetProperties);
        }
        return baseWidget;
    }

    /**
     * Builds a new bag from a widget's current state, the reverse of createWidget. The cast means
     * the argument must be a DataAnalysisBaseDesignerElement. Font values come from the element's
     * print element, cast to JRPrintText, not from the widget's own font, with getFontValue
     * substituting defaults.
     */
    public KpfWidgetProperties createWidgetProperties(KpfBaseWidget baseWidget) {
        KpfWidgetProperties widgetProperties = new KpfWidgetProperties();
        DataAnalysisBaseDesignerElement widget = (DataAnalysisBaseDesignerElement) baseWidget;

        if (baseWidget instanceof DataAnalysisLabelDesignerElement) {
            widgetProperties.setWidgetName("label");
            // Each font attribute reads the print element again; label and field fill the same
            // four font keys.
            widgetProperties.setPropertyValue("fontName", getFontValue("fontName", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("bold", getFontValue("bold", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("italic", getFontValue("italic", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("size", getFontValue("size", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("caption", ((DataAnalysisLabelDesignerElement) baseWidget).getCaption());

        } else if (baseWidget instanceof DataAnalysisFieldDesignerElement) {
            widgetProperties.setPropertyValue("fontName", getFontValue("fontName", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("bold", getFontValue("bold", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("italic", getFontValue("italic", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("size", getFontValue("size", (JRPrintText) widget.getPrintElement()));
            widgetProperties.setPropertyValue("parameter", ((DataAnalysisFieldDesignerElement) baseWidget).getParameter());

            // The widget name is chosen from the type string, which must be non-null since equals
            // is called on it. For example "java.lang.Long" gives "numericField" plus pattern,
            // "java.sql.Timestamp" gives "dateField" plus pattern, and "java.lang.String" gives
            // "field" with no pattern key.
            String type = ((DataAnalysisFieldDesignerElement) baseWidget).getParameterType();
            widgetProperties.setPropertyValue("parameterType", type);
            if (type.equals("java.math.BigDecimal") || type.equals("java.lang.Integer") || type.equals("java.lang.Long")) {
                widgetProperties.setPropertyValue("pattern", ((DataAnalysisFieldDesignerElement) baseWidget).getPattern());
                widgetProperties.setWidgetName("numericField");

            } else if (type.equals("java.util.Date") || type.equals("java.sql.Timestamp")) {
                widgetProperties.setPropertyValue("pattern", ((DataAnalysisFieldDesignerElement) baseWidget).getPattern());
                widgetProperties.setWidgetName("dateField");
            } else {
                widgetProperties.setWidgetName("field");
            }
        } else if (baseWidget instanceof DataAnalysisBackgroundImageDesignerElement) {
            widgetProperties.setWidgetName("backgroundImg");
            // The mask flag is the only property kept for a background image besides its name.
            widgetProperties.setPropertyValue("mask", ((DataAnalysisBackgroundImageDesignerElement) baseWidget).isMask());

        } else if (baseWidget instanceof DataAnalysisImageDesignerElement) {
            // A logo keeps just its widget name and no other properties.
            widgetProperties.setWidgetName("logoImg");

        } else if (baseWidget instanceof DataAnalysisFieldDesignerElement) {
            widgetProperties.setWidgetName("line");
        }
        return widgetProperties;
    }

    /**
     * Reads one font attribute and replaces a missing value with a default: "sanserif" for the
     * name, false for bold and italic, 10 for size. An attribute name outside these four returns
     * null.
     */
    private Object getFontValue(String attrName, JRPrintText text) {
        Object attrValue = null;
        if ("fontName".equals(attrName)) {
            attrValue = text.getFont().getFontName();
            if (attrValue == null) {
                attrValue = "sanserif";
            }
        } else if ("bold".equals(attrName)) {
            attrValue = text.getFont().isBold();
            if (attrValue == null) {
                attrValue = false;
            }
        } else if ("italic".equals(attrName)) {
            attrValue = text.getFont().isItalic();
            if (attrValue == null) {
                attrValue = false;
            }
        } else if ("size".equals(attrName)) {
            attrValue = text.getFont().getSize();
            // A size of 0 counts as unset, so 0 becomes 10 while 12 stays 12; this pairs with
            // inputXpfWidgetProperties, which turns a missing size into 0.
            if (attrValue == null || text.getFont().getSize() == 0) {
                attrValue = new Integer(10);
            }
        }
        return attrValue;
    }

    /**
     * Applies one font attribute to each selected element on page pageIndex that is a JRPrintText,
     * setting it both on the element's font and on its parent JRTextElement's font, then mirroring
     * it into the matching bind's bag. attrValue must match the cast for its name: String for
     * fontName, Boolean for bold and italic, Integer for size.
     */
    private void setFontAttribute(String attrName, Object attrValue) {
        List elements = ((JRPrintPage) jasperPrint.getPages().get(pageIndex)).getSelectedElements();
        for (Iterator it = elements.iterator(); it.hasNext();) {
            JRPrintElement ele = (JRPrintElement) it.next();
            if (ele instanceof JRPrintText) {
                // Looked up before the font is changed; a missing entry only skips the bag update,
                // the fonts still change.
                DataAnalysisWidgetBindImpl wgtBind = (DataAnalysisWidgetBindImpl) elementRegistry.get(ele.hashCode());
                if ("fontName".equals(attrName)) {
                    ((JRPrintText) ele).getFont().setFontName((String) attrValue);
                    ((JRTextElement) ele.getParentElement()).getFont().setFontName((String) attrValue);
                } else if ("bold".equals(attrName)) {
                    ((JRPrintText) ele).getFont().setBold((Boolean) attrValue);
                    ((JRTextElement) ele.getParentElement()).getFont().setBold((Boolean) attrValue);
                } else if ("italic".equals(attrName)) {
                    ((JRPrintText) ele).getFont().setItalic((Boolean) attrValue);
                    ((JRTextElement) ele.getParentElement()).getFont().setItalic((Boolean) attrValue);
                } else if ("size".equals(attrName)) {
                    ((JRPrintText) ele).getFont().setSize((Integer) attrValue);
                    ((JRTextElement) ele.getParentElement()).getFont().setSize((Integer) attrValue);
                }
                // Keeps the bound bag equal to the element's font, so properties read back later
                // show the new value.
                if (wgtBind != null) {
                    wgtBind.getProperties().setPropertyValue(attrName, attrValue);
                }
            }
        }
    }

    /**
     * Minimum width for each widget name; all three field names share one value and an unknown
     * name yields 0. A label needs at least 50 wide and a logo 50.
     */
    public int getMinWidth(String widgetName) {
        if ("label".equals(widgetName)) {   //label
            return 50;

        } else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) { //field
            return 20;

        } else if ("backgroundImg".equals(widgetName)) { //backgroundImg
            return 20;

        } else if ("logoImg".equals(widgetName)) {  //logo
            return 50;
        } else if ("line".equals(widgetName)) {  //line
            return 20;
        }
        return 0;
    }

    /**
     * Minimum height for each widget name; only logoImg differs, at 30, and an unknown name yields
     * 0.
     */
    public int getMinHeight(String widgetName) {
        if ("label".equals(widgetName)) {   //label
            return 20;

        } else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) { //field
            return 20;

        } else if ("backgroundImg".equals(widgetName)) { //backgroundImg
            return 20;

        } else if ("logoImg".equals(widgetName)) {  //logo
            return 30;
        } else if ("line".equals(widgetName)) {  //line
            return 20;
        }
        return 0;
    }

    /**
     * With isGeneratorWidget true a new element is built through createWidget, which also applies
     * the given bag; with false the bind carries no widget.
     */
    public KpfWidgetBind createWidgetBind(String widgetName, boolean isGeneratorWidget,
                                        KpfWidgetProperties widgetProperties) {
        KpfWidgetBind wgtBind = null;
        KpfBaseWidget widget = null;
        if (isGeneratorWidget) {
            widget = createWidget(widgetName, widgetProperties);
        }
        wgtBind = new DataAnalysisWidgetBindImpl();
        if (isGeneratorWidget) {
            wgtBind.setWidget(widget);
        }
        // Runs after the widget is attached, so a missing bag is derived from the freshly built
        // element's defaults.
        if (widgetProperties == null) {
            widgetProperties = createWidgetProperties(widget);
        }
        wgtBind.setProperties(widgetProperties);
        return wgtBind;
    }

    /**
     * Copies a bag onto an element: font name, bold, italic and size for labels and fields, then
     * caption for labels, parameter, type and pattern for fields, and mask for background images.
     */
    public void inputXpfWidgetProperties(KpfBaseWidget widget, KpfWidgetProperties widgetProperties) {
        boolean bold = ObjectUtilities.booleanValueForBoolean((Boolean) widgetProperties.getPropertyValue("bold"));
        boolean italic = ObjectUtilities.booleanValueForBoolean((Boolean) widgetProperties.getPropertyValue("italic"));
        // A missing size becomes 0, which getFontValue later reads back as 10.
        int size = widgetProperties.getPropertyValue("size") == null ? 0 : ((Integer) widgetProperties.getPropertyValue("size")).intValue();
        String fontName = (String) widgetProperties.getPropertyValue("fontName");

        if (widget instanceof DataAnalysisLabelDesignerElement) {
            ((DataAnalysisLabelDesignerElement) widget).setFont(fontName);
            ((DataAnalysisLabelDesignerElement) widget).getFont().setBold(bold);
            ((DataAnalysisLabelDesignerElement) widget).getFont().setItalic(italic);
            ((DataAnalysisLabelDesignerElement) widget).setFontSize(size);
            ((DataAnalysisLabelDesignerElement) widget).setCaption((String) widgetProperties.getPropertyValue("caption"));

        } else if (widget instanceof DataAnalysisFieldDesignerElement) {
            ((DataAnalysisFieldDesignerElement) widget).setFont(fontName);
            ((DataAnalysisFieldDesignerElement) widget).getFont().setBold(bold);
            ((DataAnalysisFieldDesignerElement) widget).getFont().setItalic(italic);
            ((DataAnalysisFieldDesignerElement) widget).setFontSize(size);
            ((DataAnalysisFieldDesignerElement) widget).setParameter((String) widgetProperties.getPropertyValue("parameter"));
            // The type string is dereferenced below, so a field bag must contain parameterType.
            String type = (String) widgetProperties.getPropertyValue("parameterType");
            ((DataAnalysisFieldDesignerElement) widget).setParameterType(type);
            // The pattern is copied only for the five numeric and date types; for any other type
            // the element keeps the pattern it already had.
            if (type.equals("java.math.BigDecimal") || type.equals("java.util.Date") || type.equals("java.sql.Timestamp") || type.equals("java.lang.Integer") || type.equals("java.lang.Long")) {
                ((DataAnalysisFieldDesignerElement) widget).setPattern((String) widgetProperties.getPropertyValue("pattern"));
            }
        } else if (widget instanceof DataAnalysisBackgroundImageDesignerElement) {
            ((DataAnalysisBackgroundImageDesignerElement) widget).setMask(ObjectUtilities.booleanValueForBoolean((Boolean) widgetProperties.getPropertyValue("mask")));
        }

    }

    /**
     * Applies one edited property to a bind. Dispatch uses the widget name stored in the bag
     * rather than the element's class, so the bag's name must match the element it holds or the
     * casts below fail.
     */
    public void setXpfWidgetProperty(KpfWidgetBind widgetBind, String propertyName, Object propertyValue) {
        String widgetName = widgetBind.getProperties().getWidgetName();
        KpfBaseWidget widget = widgetBind.getWidget();
        KpfWidgetProperties widgetProperties = widgetBind.getProperties();

        // Storing first means the typed values read below already include the new value.
        widgetProperties.setPropertyValue(propertyName, propertyValue);

        // All four font values are read from the bag on every call, whichever property changed.
        boolean bold = ObjectUtilities.booleanValueForBoolean((Boolean) widgetProperties.getPropertyValue("bold"));
        boolean italic = ObjectUtilities.booleanValueForBoolean((Boolean) widgetProperties.getPropertyValue("italic"));
        int size = widgetProperties.getPropertyValue("size") == null ? 0 : ((Integer) widgetProperties.getPropertyValue("size")).intValue();
        String fontName = (String) widgetProperties.getPropertyValue("fontName");

        // For a label, setting "size" to 14 stores 14, reads size as 14, sets both the element
        // font and its parent font to 14, then setFontAttribute boxes 14 into an Integer for every
        // selected text element on the page.
        if ("label".equals(widgetName)) {
            if ("fontName".equals(propertyName)) {
                ((DataAnalysisLabelDesignerElement) widget).getFont().setFontName(fontName);
                ((DataAnalysisLabelDesignerElement) widget).getParentFont().setFontName(fontName);
                // The name goes as a String, matching the cast in setFontAttribute.
                setFontAttribute(propertyName, fontName);
            } else if ("bold".equals(propertyName)) {
                ((DataAnalysisLabelDesignerElement) widget).getFont().setBold(bold);
                ((DataAnalysisLabelDesignerElement) widget).getParentFont().setBold(bold);
                // The primitive boolean is autoboxed to Boolean, which is the type
                // setFontAttribute casts to.
                setFontAttribute(propertyName, bold);
            } else if ("italic".equals(propertyName)) {
                ((DataAnalysisLabelDesignerElement) widget).getFont().setItalic(italic);
                ((DataAnalysisLabelDesignerElement) widget).getParentFont().setItalic(italic);
                setFontAttribute(propertyName, italic);
            } else if ("size".equals(propertyName)) {
                ((DataAnalysisLabelDesignerElement) widget).getFont().setSize(size);
                ((DataAnalysisLabelDesignerElement) widget).getParentFont().setSize(size);
                // The int local is boxed to Integer for setFontAttribute; a missing size arrives
                // as 0.
                setFontAttribute(propertyName, size);
            } else if ("caption".equals(propertyName)) {
                ((DataAnalysisLabelDesignerElement) widget).setCaption((String) widgetProperties.getPropertyValue("caption"));
            }

        } else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) {
            // The field branch mirrors the label branch for fonts, but size is taken directly as
            // the Integer in the bag rather than the int local.
            if ("fontName".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).getFont().setFontName(fontName);
                ((DataAnalysisFieldDesignerElement) widget).getParentFont().setFontName(fontName);
                setFontAttribute(propertyName, fontName);
            } else if ("bold".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).getFont().setBold(bold);
                ((DataAnalysisFieldDesignerElement) widget).getParentFont().setBold(bold);
                setFontAttribute(propertyName, bold);
            } else if ("italic".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).getFont().setItalic(italic);
                ((DataAnalysisFieldDesignerElement) widget).getParentFont().setItalic(italic);
                setFontAttribute(propertyName, italic);
            } else if ("size".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).getFont().setSize((Integer) widgetProperties.getPropertyValue("size"));
                ((DataAnalysisFieldDesignerElement) widget).getParentFont().setSize((Integer) widgetProperties.getPropertyValue("size"));
                // Passes the Integer object from the bag, so the value reaching setFontAttribute
                // is the stored one, not the int local.
                setFontAttribute(propertyName, (Integer) widgetProperties.getPropertyValue("size"));
            } else if ("parameter".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).setParameter((String) widgetProperties.getPropertyValue("parameter"));
            } else if ("parameterType".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).setParameterType((String) widgetProperties.getPropertyValue("parameterType"));
            } else if ("pattern".equals(propertyName)) {
                ((DataAnalysisFieldDesignerElement) widget).setPattern((String) widgetProperties.getPropertyValue("pattern"));
            }

        } else if ("backgroundImg".equals(widgetName)) {
            // Only mask is applied to a background image; any other property name is stored in the
            // bag and nothing more.
            if ("mask".equals(propertyName)) {
                ((DataAnalysisBackgroundImageDesignerElement) widget).setMask(ObjectUtilities.booleanValueForBoolean((Boolean)
                        widgetProperties.getPropertyValue("mask")));
            }
        } else if ("line".equals(widgetName)) {
            // For a line the value reaches the bag only; no element is changed.
            if ("length".equals(propertyName)) {
            }
        }
    }

    /**
     * Lists the editable property names for a widget name. "field" omits pattern while
     * "numericField" and "dateField" include it; any name not listed, logoImg included, returns
     * null.
     */
    public String[] getPropertyNames(String widgetName) {
        String[] propertyNames = null;

        if ("label".equals(widgetName)) {
            propertyNames = new String[]{"fontName", "bold", "italic", "size", "caption"};

        } else if ("field".equals(widgetName)) {
            propertyNames = new String[]{"fontName", "bold", "italic", "size"};

        } else if ("numericField".equals(widgetName) || "dateField".equals(widgetName)) {
            propertyNames = new String[]{"fontName", "bold", "italic", "size", "pattern"};

        } else if ("backgroundImg".equals(widgetName)) {
            propertyNames = new String[]{"mask"};
        } else if ("line".equals(widgetName)) {
            propertyNames = new String[]{"length"};
        }

        return propertyNames;
    }

    /**
     * Gives the class of one property so an editor can pick a control; bold and italic are
     * primitive boolean and size is primitive int. An unknown name or property returns null.
     */
    public Class getPropertyType(String widgetName, String propertyName) {
        Class propertyType = null;
        if ("label".equals(widgetName)) {
            if ("fontName".equals(propertyName)) {
                propertyType = String.class;
            } else if ("bold".equals(propertyName)) {
                propertyType = boolean.class;
            } else if ("italic".equals(propertyName)) {
                propertyType = boolean.class;
            } else if ("size".equals(propertyName)) {
                propertyType = int.class;
            } else if ("caption".equals(propertyName)) {
                propertyType = String.class;
            }

        } else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) {
            if ("fontName".equals(propertyName)) {
                propertyType = String.class;
            } else if ("bold".equals(propertyName)) {
                propertyType = boolean.class;
            } else if ("italic".equals(propertyName)) {
                propertyType = boolean.class;
            } else if ("size".equals(propertyName)) {
                propertyType = int.class;
            } else if ("parameter".equals(propertyName)) {
                propertyType = String.class;
            } else if ("pattern".equals(propertyName)) {
                propertyType = String.class;
            }
        } else if ("backgroundImg".equals(widgetName)) {
            if ("mask".equals(propertyName)) {
                // mask uses the wrapper Boolean, unlike the primitive boolean used for the font
                // flags.
                propertyType = Boolean.class;
            }
        } else if ("line".equals(widgetName)) {
            if ("length".equals(propertyName)) {
                propertyType = int.class;
            }
        }
        return propertyType;
    }

    /**
     * These six names are the ones createWidget turns into elements.
     */
    public String[] getManagedWidgetNames() {
        return new String[]{"label", "field", "numericField", "dateField", "backgroundImg", "logoImg"};
    }

    /**
     * Chooses which page's selected elements later font edits reach.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The cast means a non-JasperPrint argument fails here with ClassCastException rather than the
     * declared exception.
     */
    public void importPrint(Object printObject) throws DataAnalysisRuntimeException {
        this.jasperPrint = (JasperPrint) printObject;
    }

    /**
     * Keeps the caller's map by reference, so entries the caller adds later are still seen by
     * setFontAttribute.
     */
    public void setElementRegistry(Map registry) {
        this.elementRegistry = registry;
    }
}
