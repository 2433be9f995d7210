/*
 * Builds Swing widgets from a widget name and a bag of named properties, and describes those
 * widgets to callers through name lists, property names, Java property types and minimum sizes.
 * createWidget picks a concrete widget by name, or asks a bus service for panel, dataGrid and
 * tabbedPane, and then inputXpfWidgetProperties pushes the property values onto it.
 * createWidgetProperties runs the other way, reading a widget back into a property bag.
 * createWidgetBind pairs a widget with its bag, and setXpfWidgetProperty later updates one
 * property by writing it into that bag and then onto the widget. The only held state is the
 * assistant manager, which must be set before any button carrying a resourceKey is configured,
 * because that path translates the key through it.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.impls.mvc.KpfBaseWidgetBindImpl;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ObjectUtilities;

/**
 * Every lookup here is a chain of exact, case-sensitive string comparisons on the widget name, so
 * a name must equal one of the literals to get anything other than null, zero or an empty result.
 */
public class KpfSwingWidgetFactory implements KpfWidgetFactory {
	/**
	 * Used only to turn a button's resourceKey into display text; it stays null until
	 * setAssistantManager is called, and the resourceKey paths in inputXpfWidgetProperties and
	 * setXpfWidgetProperty dereference it.
	 */
	private KpfAssistantManager assistantManager;

	/**
	 * Returns null for any name not handled below, which includes label, dataLabel, textArea,
	 * fileChooser and timer even though getManagedWidgetNames lists them. When properties is
	 * non-null they are applied after construction, so a numeric text box gets its digit and flag
	 * settings twice: once through the constructor and again through inputXpfWidgetProperties.
	 */
	public KpfBaseWidget createWidget(String widgetName,KpfWidgetProperties properties) {
		KpfBaseWidget baseWidget=null;
		if ("button".equals(widgetName)) {
			baseWidget=new KpfSwingButton();			
		}
		else if ("stringTextBox".equals(widgetName)) {
			baseWidget = new KpfSwingStringTextBox();
		}
		else if ("numericTextBox".equals(widgetName)) {
			// With properties, maxIntegerDigits and maxFractionDigits must both be present as
			// Integers, because intValue is called on them directly; groupingUsed and currency go
			// through ObjectUtilities.booleanValueForBoolean instead.
			if (properties!=null) {
				baseWidget = new KpfSwingNumericTextBox(((Integer)properties.getPropertyValue("maxIntegerDigits")).intValue(),
						                                ((Integer)properties.getPropertyValue("maxFractionDigits")).intValue(),
						                                  ObjectUtilities.booleanValueForBoolean((Boolean)properties.getPropertyValue("groupingUsed")),
						                                  ObjectUtilities.booleanValueForBoolean((Boolean)properties.getPropertyValue("currency"))
						);
			}
			else {
				// Without properties the no-argument constructor supplies whatever defaults the
				// numeric widget class defines.
				baseWidget = new KpfSwingNumericTextBox();
			}
			
		}
		else if ("dropDownList".equals(widgetName)) {
			baseWidget = new KpfSwingDropDownList();
		}
		else if ("calendar".equals(widgetName)) {
			baseWidget = new KpfSwingCalendar();
		}
		else if ("panel".equals(widgetName)) {
			// Container-like widgets are built by other factories fetched from the bus by service
			// name; the name and properties are passed through unchanged, and the returned object
			// is then configured below like any other.
			baseWidget = getWidgetFactory("viewWidgetFactory").createWidget(widgetName,properties);
		}
		else if ("dataGrid".equals(widgetName)) {
			baseWidget = getWidgetFactory("dataGridFactory").createWidget(widgetName,properties);
		}
		else if ("tabbedPane".equals(widgetName)) {
			baseWidget = getWidgetFactory("tabbedPaneFactory").createWidget(widgetName,properties);
		}

		// Skipped on null properties; for a null widget (unknown name) the call does nothing,
		// because no instanceof test matches null.
		if (properties != null)
			inputXpfWidgetProperties(baseWidget,properties);
		return baseWidget;
	}
	
	/**
	 * Copies values from the property bag onto an existing widget, choosing the branch by the
	 * widget's runtime class rather than by the bag's widget name. The first matching instanceof
	 * wins, so a class extending an earlier-tested one takes the earlier branch. Some values are
	 * applied unconditionally (button actionId and caption, text box stringCase and maxLength,
	 * numeric maxIntegerDigits, calendar withTimer through its date text box delegate), while
	 * others are applied only when present, so a missing editable flag leaves the widget's current
	 * editability alone.
	 */
	public void inputXpfWidgetProperties(KpfBaseWidget widget, KpfWidgetProperties properties) {
		if (widget instanceof KpfSwingButton) {
			((KpfSwingButton)widget).setActionId((String)properties.getPropertyValue("actionId"))	;
			((KpfSwingButton)widget).setCaption((String)properties.getPropertyValue("caption"))		;			
			// When a resource key is given, it is stored on the button, and the translated text
			// from the assistant manager replaces the caption entry in the property bag, so later
			// reads of caption from the bag return the translated text rather than the literal set
			// just above.
			if (((String)properties.getPropertyValue("resourceKey")) != null) {
				((KpfSwingButton)widget).setResourceKey(((String)properties.getPropertyValue("resourceKey")));
				properties.setPropertyValue("caption",assistantManager.getI18nValue((String)properties.getPropertyValue("resourceKey")));
			}
		}
		else if (widget instanceof KpfSwingStringTextBox) {
			((KpfSwingStringTextBox)widget).setStyle((String)properties.getPropertyValue("stringCase"));
			((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)widget).getDocument())).setMaxLength((Integer)properties.getPropertyValue("maxLength"));
			// The text box's document is cast to KpfSwingStringTextDocument, which holds the
			// length limit; editable is forwarded only when the bag has a value for it.
			if (properties.getPropertyValue("editable")!=null) {
				((KpfSwingStringTextBox)widget).setEditable((Boolean)properties.getPropertyValue("editable"));
			}
		}
		else if (widget instanceof KpfSwingNumericTextBox) {
			((KpfSwingNumericTextBox)widget).getCurrFormat().setMaximumIntegerDigits((Integer)properties.getPropertyValue("maxIntegerDigits"));
			// maxIntegerDigits is set on the widget's format unconditionally, while the remaining
			// numeric values are each applied only when present.
			if  (properties.getPropertyValue("maxFractionDigits")!=null) 
				((KpfSwingNumericTextBox)widget).getCurrFormat().setMaximumFractionDigits((Integer)properties.getPropertyValue("maxFractionDigits"));
			if  (properties.getPropertyValue("groupingUsed")!=null) 
				((KpfSwingNumericTextBox)widget).setGroupingUsed((Boolean)properties.getPropertyValue("groupingUsed"));
			if  (properties.getPropertyValue("currency")!=null) 
				((KpfSwingNumericTextBox)widget).setCurrency((Boolean)properties.getPropertyValue("currency"));
			if (properties.getPropertyValue("editable")!=null) {
				((KpfSwingNumericTextBox)widget).setEditable((Boolean)properties.getPropertyValue("editable"));
			}								
												
		}
		else if (widget instanceof KpfSwingDropDownList) {
			((KpfSwingDropDownList)widget).setDropDownListName((String)properties.getPropertyValue("dropDownListName"));
			((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).setStyle((String)properties.getPropertyValue("stringCase"));
			// A drop-down list is configured through its delegate widget, which is cast to a
			// string text box, so case, length limit and editability land on that inner box;
			// unlike the plain text box branch, a missing maxLength is skipped here.
			if ((Integer)properties.getPropertyValue("maxLength") != null) {
				((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).getDocument()))
				.setMaxLength((Integer)properties.getPropertyValue("maxLength"));
			}						
			if (properties.getPropertyValue("editable")!=null) {
				((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).setEditable((Boolean)properties.getPropertyValue("editable"));
			}
		}
		else if (widget instanceof KpfSwingCalendar) {
			((KpfSwingDateTextBox)((KpfSwingCalendar)widget).getDelegateWidget()).setWithTimer((Boolean)properties.getPropertyValue("withTimer"));			
		}
		else if (widget instanceof KpfSwingDataGridContainer) {
			// Only a grid whose runtime class is KpfSwingDataGridContainer gets its editable flag
			// here; a dataGrid widget of any other class returned by the bus factory is left
			// untouched.
			if (properties.getPropertyValue("editable")!= null) 
				((KpfSwingDataGridContainer)widget).setEditable((Boolean)properties.getPropertyValue("editable"));
			
		}
	}
	
	/**
	 * Looks up a named service on the bus returned by MKernelBusFactory.getBus and casts it to a
	 * widget factory; the cast throws ClassCastException if the registered service is of another
	 * type.
	 */
	private KpfWidgetFactory getWidgetFactory(String compName) {
		return (KpfWidgetFactory)MKernelBusFactory.getBus().getService(compName);
	}
	
	/**
	 * Works in the reverse direction of inputXpfWidgetProperties, building a fresh property bag
	 * whose widget name and values are read from the widget's current state. For a null widget, or
	 * a class not tested below, the bag comes back with no widget name and no values, which is
	 * what createWidgetBind stores when it has neither widget nor properties.
	 */
	public KpfWidgetProperties createWidgetProperties(KpfBaseWidget widget) {
		KpfWidgetProperties widgetProperties = new KpfWidgetProperties();
		if (widget instanceof KpfSwingButton) {
			widgetProperties.setWidgetName("button");
			widgetProperties.setPropertyValue("actionId",((KpfSwingButton)widget).getActionId());
			// The caption is read from the button's displayed text, and the resourceKey itself is
			// not written to the bag, so a translated button reports its shown text.
			widgetProperties.setPropertyValue("caption",((KpfSwingButton)widget).getText());
		}
		else if (widget instanceof KpfSwingStringTextBox) {
			widgetProperties.setWidgetName("stringTextBox");
			widgetProperties.setPropertyValue("stringCase",((KpfSwingStringTextBox)widget).getStyle());
			widgetProperties.setPropertyValue("maxLength",((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)widget).getDocument())).getMaxLength());
			widgetProperties.setPropertyValue("editable",((KpfSwingStringTextBox)widget).isEditable());
		}
		else if (widget instanceof KpfSwingNumericTextBox) {
			widgetProperties.setWidgetName("numericTextBox");
			widgetProperties.setPropertyValue("maxIntegerDigits",((KpfSwingNumericTextBox)widget).getCurrFormat().getMaximumIntegerDigits());
			widgetProperties.setPropertyValue("maxFractionDigits",((KpfSwingNumericTextBox)widget).getCurrFormat().getMaximumFractionDigits());
			widgetProperties.setPropertyValue("groupingUsed",((KpfSwingNumericTextBox)widget).isGroupingUsed());
			widgetProperties.setPropertyValue("currency",((KpfSwingNumericTextBox)widget).isCurrency());
			widgetProperties.setPropertyValue("editable",((KpfSwingNumericTextBox)widget).isEditable());
		}
		else if (widget instanceof KpfSwingDropDownList) {
			widgetProperties.setWidgetName("dropDownList");		
			widgetProperties.setPropertyValue("dropDownListName",((KpfSwingDropDownList)widget).getDropDownListName());
			// As in inputXpfWidgetProperties, the drop-down's case, length and editability are
			// read from its delegate string text box.
			widgetProperties.setPropertyValue("stringCase",((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).getStyle());
			widgetProperties.setPropertyValue("maxLength",
					((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).getDocument())).getMaxLength());

			widgetProperties.setPropertyValue("editable",((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).isEditable());

		}
		else if (widget instanceof KpfSwingCalendar) {
			widgetProperties.setWidgetName("calendar");
			widgetProperties.setPropertyValue("withTimer",((KpfSwingDateTextBox)((KpfSwingCalendar)widget).getDelegateWidget()).isWithTimer());
		}
		else if (widget instanceof KpfSwingDataGridContainer) {
			// Only editable is captured for a grid; panel and tabbed pane widgets have no branch
			// here, so their bags come back empty.
			widgetProperties.setWidgetName("dataGrid");
			widgetProperties.setPropertyValue("editable",((KpfSwingDataGridContainer)widget).isEditable());
		}
		
	
		return widgetProperties;
	}

	/**
	 * Minimum layout width per widget name: 75 for panel, 20 for button and 50 for every other
	 * known name, e.g. getMinWidth("calendar") returns 50.
	 */
	public int getMinWidth(String widgetName) {
		if ("label".equals(widgetName)) {
			return 50;
		}
		else if ("button".equals(widgetName)) {
			return 20;
		}
		else if ("stringTextBox".equals(widgetName)) {
			return 50;
		}
		else if ("dataLabel".equals(widgetName)) {
			return 50;
		}
		else if ("textArea".equals(widgetName)) {	
			return 50;
		}
		else if ("fileChooser".equals(widgetName)) {
			return 50;
		}
		else if ("numericTextBox".equals(widgetName)) {
			return 50;
		}
		else if ("dropDownList".equals(widgetName)) {
			return 50;
		}
		else if ("timer".equals(widgetName)) {
			return 50;
		}
		else if ("calendar".equals(widgetName)) {
			return 50;
		}
		else if ("panel".equals(widgetName)) {
			return 75;
		}
		else if ("dataGrid".equals(widgetName)) {
			return 50;
		}
		else if ("tabbedPane".equals(widgetName)) {		
			return 50;
		}
		
		// Unknown or null names fall through to 0, meaning no minimum.
		return 0;
	}
	

	/**
	 * Minimum layout height per widget name: 20 for every known name except tabbedPane at 100, so
	 * together with getMinWidth a tabbed pane needs at least 50 by 100, while a panel needs 75 by
	 * 20.
	 */
	public int getMinHeight(String widgetName) {

		if ("label".equals(widgetName)) {
			return 20;
		}
		else if ("button".equals(widgetName)) {
			return 20;
		}
		else if ("stringTextBox".equals(widgetName)) {
			return 20;
		}
		else if ("dataLabel".equals(widgetName)) {
			return 20;
		}
		else if ("textArea".equals(widgetName)) {	
			return 20;
		}
		else if ("fileChooser".equals(widgetName)) {
			return 20;
		}
		else if ("numericTextBox".equals(widgetName)) {
			return 20;
		}
		else if ("dropDownList".equals(widgetName)) {
			return 20;
		}
		else if ("timer".equals(widgetName)) {
			return 20;
		}
		else if ("calendar".equals(widgetName)) {
			return 20;
		}
		else if ("panel".equals(widgetName)) {
			return 20;
		}
		else if ("dataGrid".equals(widgetName)) {
			return 20;
		}
		else if ("tabbedPane".equals(widgetName)) {	
			return 100;
		}
		// Unknown or null names get 0, matching getMinWidth.
		return 0;
	}

	/**
	 * Pairs a widget and its property bag in a new KpfBaseWidgetBindImpl. With createWidget true,
	 * the widget is built from the name and properties and attached; with false, the bind carries
	 * no widget. When properties is null they are derived from the widget, so
	 * createWidgetBind("button", true, null) yields a bag holding widget name button, the button's
	 * actionId and its caption, while createWidgetBind("button", false, null) yields an empty bag
	 * with no widget name.
	 */
	public KpfWidgetBind createWidgetBind(String widgetName,boolean createWidget,KpfWidgetProperties properties) {
				
		KpfWidgetBind bind = new KpfBaseWidgetBindImpl(); 
		KpfBaseWidget widget = null;
		if (createWidget)
			widget = createWidget(widgetName,properties);

		if (createWidget)
			bind.setWidget(widget);
		
		// This runs after widget creation so that the derived bag reflects the freshly built
		// widget rather than a null one.
		if (properties == null)
			properties = createWidgetProperties(widget);		
	
		bind.setProperties(properties);		
		return bind;
	}
	
	
	/**
	 * Updates one property on an existing bind: the value is written into the bind's bag first,
	 * and then, for properties that map onto the widget, read back from the bag and pushed to it.
	 * The branch is chosen by the widget name stored in the bag, not by the widget's class, so the
	 * bag's name must match the real widget type or the casts below fail. Names such as field,
	 * lazy, query, force, nullable and bridgeName fall into empty branches and are only kept in
	 * the bag, as is any property name with no branch at all.
	 */
	public void setXpfWidgetProperty(KpfWidgetBind widgetBind,String _propertyName,Object value) {
		// Because the name comes from the bag, a bag with no widget name, such as one created by
		// createWidgetBind with neither widget nor properties, matches no branch and only stores
		// the value.
		String widgetName = widgetBind.getProperties().getWidgetName();
		KpfBaseWidget widget = widgetBind.getWidget();
		KpfWidgetProperties properties = widgetBind.getProperties();

		// Storing before dispatch is what lets each branch read the value back through
		// getPropertyValue instead of casting the raw argument.
		properties.setPropertyValue(_propertyName,value);

		// Widget-touching branches dereference the bind's widget, so a bind made with createWidget
		// false must only receive properties that are stored, not pushed.
		if ("button".equals(widgetName)) {
			if ("actionId".equals(_propertyName)) {
				((KpfSwingButton)widget).setActionId((String)properties.getPropertyValue("actionId"))	;
			}
			else if ("caption".equals(_propertyName)) {
				((KpfSwingButton)widget).setCaption((String)properties.getPropertyValue("caption"))	;		
			}
			else if ("resourceKey".equals(_propertyName)) {
				// Setting resourceKey to null only stores the null; a non-null key is stored on
				// the button and replaces the bag's caption with the translated text, which
				// requires the assistant manager to be set.
				if ((String)properties.getPropertyValue("resourceKey") != null) {
					((KpfSwingButton)widget).setResourceKey((String)properties.getPropertyValue("resourceKey"));
					properties.setPropertyValue("caption",assistantManager.getI18nValue((String)properties.getPropertyValue("resourceKey")));
				}
			}
			else if ("bridgeName".equals(_propertyName)) {
			
			}
			
		}
		else if ("stringTextBox".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
				
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}
			else if ("bridgeName".equals(_propertyName)) {
				
			}
			else if ("stringCase".equals(_propertyName)) {
				((KpfSwingStringTextBox)widget).setStyle((String)properties.getPropertyValue("stringCase"));
			}
			else if ("maxLength".equals(_propertyName)) {
				((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)widget).getDocument())).setMaxLength((Integer)properties.getPropertyValue("maxLength"));
			}
			else if ("editable".equals(_propertyName)) {
				// A null editable value is kept in the bag but does not change the widget, so the
				// text box stays as it was.
				if ((Boolean)properties.getPropertyValue("editable")!= null)
					((KpfSwingStringTextBox)widget).setEditable((Boolean)properties.getPropertyValue("editable"));
			}
		}
		else if ("numericTextBox".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
				
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}
			else if ("bridgeName".equals(_propertyName)) {
				
			}
			else if ("maxIntegerDigits".equals(_propertyName)) {
				((KpfSwingNumericTextBox)widget).getCurrFormat().setMaximumIntegerDigits((Integer)properties.getPropertyValue("maxIntegerDigits"));
			}
			else if  ("maxFractionDigits".equals(_propertyName)) {
				// Except for maxIntegerDigits, each numeric setting reaches the widget only when
				// non-null; for example, setting currency to null records the null and leaves the
				// widget's currency mode unchanged.
				if  (properties.getPropertyValue("maxFractionDigits")!=null) 
				((KpfSwingNumericTextBox)widget).getCurrFormat().setMaximumFractionDigits((Integer)properties.getPropertyValue("maxFractionDigits"));
			}
			else if  ("groupingUsed".equals(_propertyName)) {
				if  (properties.getPropertyValue("groupingUsed")!=null) 
				((KpfSwingNumericTextBox)widget).setGroupingUsed((Boolean)properties.getPropertyValue("groupingUsed"));				
			}
			else if  ("currency".equals(_propertyName)) {
				if  (properties.getPropertyValue("currency")!=null) 
				((KpfSwingNumericTextBox)widget).setCurrency((Boolean)properties.getPropertyValue("currency"));	
			}
			else if ("editable".equals(_propertyName)) {
				if (properties.getPropertyValue("editable")!= null)
					((KpfSwingNumericTextBox)widget).setEditable((Boolean)properties.getPropertyValue("editable"));	
			}
		}
		else if ("dropDownList".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
				
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}
			else if ("bridgeName".equals(_propertyName)) {
				
			}
			else if ("i18n".equals(_propertyName)) {
				
			}
			else if ("dropDownListName".equals(_propertyName)) {
				((KpfSwingDropDownList)widget).setDropDownListName((String)properties.getPropertyValue("dropDownListName"));
			}
			else if ("stringCase".equals(_propertyName)) {
				((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).setStyle((String)properties.getPropertyValue("stringCase"));
			}
			else if ("maxLength".equals(_propertyName)) {
				// As in inputXpfWidgetProperties, drop-down text settings go to the delegate
				// string text box, and a null maxLength is stored without touching its document.
				if ((Integer)properties.getPropertyValue("maxLength") != null) {
					((KpfSwingStringTextDocument)(((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).getDocument()))
					.setMaxLength((Integer)properties.getPropertyValue("maxLength"));
				}
			}
			else if ("editable".equals(_propertyName)) {
				if (properties.getPropertyValue("editable")!=null)
					((KpfSwingStringTextBox)((KpfSwingDropDownList)widget).getDelegateWidget()).setEditable((Boolean)properties.getPropertyValue("editable"));
			}
		}
		else if ("calendar".equals(widgetName)) {
			// Only withTimer reaches the calendar, through its date text box delegate; the other
			// names listed here are only stored.
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
			
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}
			else if ("withTimer".equals(_propertyName)) {
				((KpfSwingDateTextBox)((KpfSwingCalendar)widget).getDelegateWidget()).setWithTimer((Boolean)properties.getPropertyValue("withTimer"));
			}
		}
		else if ("panel".equals(widgetName)) {
			// Panel properties are all stored in the bag only; no branch here touches the panel
			// widget.
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
				
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}			
		}
		else if ("dataGrid".equals(widgetName)) {
			// editable is the only grid property pushed to the widget, and only when it is
			// non-null.
			if ("field".equals(_propertyName)) {
				
			}
			else if ("lazy".equals(_propertyName)) {
				
			}
			else if ("query".equals(_propertyName)) {
				
			}
			else if ("force".equals(_propertyName)) {
				
			}
			else if ("nullable".equals(_propertyName)) {
				
			}
			else if ("resourceKey".equals(_propertyName)) {
				
			}
			else if ("editable".equals(_propertyName)) {
				if (properties.getPropertyValue("editable")!= null)
					((KpfSwingDataGridContainer)widget).setEditable((Boolean)properties.getPropertyValue("editable"));
			}
		}
		else if ("tabbedPane".equals(widgetName)) {
			// lazyPageLoading, the single tabbed pane property, is only stored in the bag.
			if ("lazyPageLoading".equals(_propertyName)) {
				
			}
			
		}		
	}

	/**
	 * Returns a freshly allocated array of the property names a widget name supports, so callers
	 * may modify it without affecting later calls; the result is null for a name not listed. Sizes
	 * run from 1 (tabbedPane) to 12 (dataLabel, numericTextBox, dropDownList), and each name
	 * returned has a non-null type in getPropertyType for the same widget name. The list is
	 * metadata only: several names, such as lazy or query, have no effect on the widget in
	 * setXpfWidgetProperty.
	 */
	public String[] getPropertyNames(String widgetName) {
		String[] propertyNames = null;
		if ("label".equals(widgetName)) {
			propertyNames = new String[3];
			propertyNames[0] = "caption";
			propertyNames[1] = "resourceKey";
			propertyNames[2] = "bridgeName";
		}
		else if ("button".equals(widgetName)) {
			propertyNames = new String[4];
			propertyNames[0] = "actionId";
			propertyNames[1] = "caption";
			propertyNames[2] = "resourceKey";
			propertyNames[3] = "bridgeName";
		}
		else if ("stringTextBox".equals(widgetName)) {
			propertyNames = new String[10];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "stringCase";
			propertyNames[8] = "maxLength";
			propertyNames[9] = "editable";
		}
		else if ("dataLabel".equals(widgetName)) {
			// dataLabel shares the numeric formatting names with numericTextBox and i18n with
			// dropDownList, but has no editable entry.
			propertyNames = new String[12];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "i18n";
			propertyNames[8] = "maxIntegerDigits";
			propertyNames[9] = "maxFractionDigits";
			propertyNames[10] = "groupingUsed";
			propertyNames[11] = "currency";
		}
		else if ("textArea".equals(widgetName)) {
			propertyNames = new String[10];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "stringCase";
			propertyNames[8] = "maxLength";
			propertyNames[9] = "editable";
		}
		else if ("fileChooser".equals(widgetName)) {
			// fileChooser is the only input-style name with maxLength but neither stringCase nor
			// editable.
			propertyNames = new String[8];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";		
			propertyNames[7] = "maxLength";
		}
		else if ("numericTextBox".equals(widgetName)) {
			propertyNames = new String[12];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "maxIntegerDigits";
			propertyNames[8] = "maxFractionDigits";
			propertyNames[9] = "groupingUsed";
			propertyNames[10] = "currency";
			propertyNames[11] = "editable";
		}
		else if ("dropDownList".equals(widgetName)) {
			propertyNames = new String[12];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "i18n";
			propertyNames[8] = "dropDownListName";
			propertyNames[9] = "stringCase";
			propertyNames[10] = "maxLength";
			propertyNames[11] = "editable";
		}
		else if ("timer".equals(widgetName)) {
			propertyNames = new String[8];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "bridgeName";
			propertyNames[7] = "editable";		
		}
		else if ("calendar".equals(widgetName)) {
			propertyNames = new String[7];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "withTimer";
		}
		else if ("panel".equals(widgetName)) {
			propertyNames = new String[6];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
		}
		else if ("dataGrid".equals(widgetName)) {
			propertyNames = new String[7];
			propertyNames[0] = "field";
			propertyNames[1] = "lazy";
			propertyNames[2] = "query";
			propertyNames[3] = "force";
			propertyNames[4] = "nullable";
			propertyNames[5] = "resourceKey";
			propertyNames[6] = "editable";
		}
		else if ("tabbedPane".equals(widgetName)) {
			propertyNames = new String[1];
			propertyNames[0] = "lazyPageLoading";
		}		
		return propertyNames;
	}

	/**
	 * Maps a widget name and a property name to the Java type the value should have; the result is
	 * null if either name is unknown. Numbers and flags are reported as the primitive classes
	 * int.class and boolean.class, while the values this factory stores and reads are Integer and
	 * Boolean objects, so comparing against a stored value's getClass() will not match.
	 */
	public Class getPropertyType(String widgetName,String _propertyName) {
		Class clazz = null;
		if ("label".equals(widgetName)) {
			if ("caption".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}			
		}
		else if ("button".equals(widgetName)) {
			if ("actionId".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("caption".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}			
		}
		else if ("stringTextBox".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				// Across every widget name, lazy, query, force and nullable are reported as
				// boolean and field as String.
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("stringCase".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("maxLength".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}
		}
		else if ("dataLabel".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("i18n".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("maxIntegerDigits".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("maxFractionDigits".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("groupingUsed".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("currency".equals(_propertyName)) {
				clazz = boolean.class;
			}
		}
		else if ("textArea".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("stringCase".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("maxLength".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}
		}
		else if ("fileChooser".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("maxLength".equals(_propertyName)) {
				clazz = int.class;
			}			
		}
		else if ("numericTextBox".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("maxIntegerDigits".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("maxFractionDigits".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("groupingUsed".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("currency".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}			
		}
		else if ("dropDownList".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("i18n".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("dropDownListName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("stringCase".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("maxLength".equals(_propertyName)) {
				clazz = int.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}	

		}
		else if ("timer".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("bridgeName".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}			
		}
		else if ("calendar".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("withTimer".equals(_propertyName)) {
				clazz = boolean.class;
			}
		}
		else if ("panel".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}						
		}
		else if ("dataGrid".equals(widgetName)) {
			if ("field".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("lazy".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("query".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("force".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("nullable".equals(_propertyName)) {
				clazz = boolean.class;
			}
			else if ("resourceKey".equals(_propertyName)) {
				clazz = String.class;
			}
			else if ("editable".equals(_propertyName)) {
				clazz = boolean.class;
			}						
		}
		else if ("tabbedPane".equals(widgetName)) {
			if ("lazyPageLoading".equals(_propertyName)) {
				clazz = boolean.class;
			}
			
		}		
		// Stays null when the property name is not one listed by getPropertyNames for this widget
		// name, e.g. getPropertyType("panel", "editable") returns null.
		return clazz;
	}

	/**
	 * Lists in a new array the thirteen widget names this factory answers for in its metadata
	 * methods. createWidget builds only eight of them (button, stringTextBox, numericTextBox,
	 * dropDownList, calendar, panel, dataGrid and tabbedPane); the rest make it return null.
	 */
	public String[] getManagedWidgetNames() {
		String[] managedNames = new String[13];
		managedNames[0] = "label";
		managedNames[1] = "button";
		managedNames[2] = "stringTextBox";
		managedNames[3] = "dataLabel";
		managedNames[4] = "textArea";
		managedNames[5] = "fileChooser";
		managedNames[6] = "numericTextBox";
		managedNames[7] = "dropDownList";
		managedNames[8] = "timer";
		managedNames[9] = "calendar";
		managedNames[10] = "panel";
		managedNames[11] = "dataGrid";
		managedNames[12] = "tabbedPane";

		return managedNames;
	}

	/**
	 * @param assistantManager the assistantManager to set
	 */
	public void setAssistantManager(KpfAssistantManager assistantManager) {
		// The manager is kept by reference and read at call time, so it must be set before any
		// button resourceKey is applied.
		this.assistantManager = assistantManager;
		
	}

}
