/*
 * Chooses the property editor widget, the default value and the i18n flag for a designer element
 * property, branching first on the widget's name and then on the property name. Labels, the three
 * field kinds, background images and lines each have their own built-in editors, and a property
 * with no built-in answer is delegated to ehancer when it is non-null.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.desktop.KpfBaseWidgetPropertyContextImpl;
import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingCheckBox;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDropDownList;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingNumericTextBox;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingStringTextBox;

/**
 * Kpf默认书签组件属性编辑器框架实现类
 * 
 *
 */
public class DataAnalysisElementEditorContextImpl extends KpfBaseWidgetPropertyContextImpl {

	public KpfBaseDataWidget getEditor(String propertyName) {
		KpfBaseDataWidget _propertyEditor = null;
		
		// widgetProperties must be set before any lookup, since its widget name picks the branch.
		String widgetName = widgetProperties.getWidgetName();
		
		if ("label".equals(widgetName)) {
			//标签
			if ("fontName".equals(propertyName)) {
				//字体
				_propertyEditor = new KpfSwingDropDownList("fontName");
			} else if ("bold".equals(propertyName)) {
				//粗体
				_propertyEditor = new KpfSwingCheckBox();
			} else if ("italic".equals(propertyName)) {
				//斜体
				_propertyEditor = new KpfSwingCheckBox();
			} else if ("size".equals(propertyName)) {
				//字号
				_propertyEditor = new KpfSwingNumericTextBox(2,0);
			} else if ("caption".equals(propertyName)) {
				//标签
				_propertyEditor = new KpfSwingStringTextBox(500);
			}
		} else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) {
			//字段
			if ("fontName".equals(propertyName)) {
				//字体
				_propertyEditor = new KpfSwingDropDownList("fontName");
			} else if ("bold".equals(propertyName)) {
				//粗体
				_propertyEditor = new KpfSwingCheckBox();
			} else if ("italic".equals(propertyName)) {
				//斜体
				_propertyEditor = new KpfSwingCheckBox();
			} else if ("size".equals(propertyName)) {
				//字号
				_propertyEditor = new KpfSwingNumericTextBox(2,0);
			} else if ("expression".equals(propertyName)) {
				_propertyEditor = new KpfSwingStringTextBox(500);
			} else if ("pattern".equals(propertyName)) {
				// The pattern editor depends on the field kind: dateField gets the datePattern
				// list, numericField gets the numericPattern list, and a plain field gets free
				// text.
				if ("dateField".equals(widgetName)) {
					//日期格式
					_propertyEditor = new KpfSwingDropDownList("datePattern");
				} else if ("numericField".equals(widgetName)) {
					//数据格式
					_propertyEditor = new KpfSwingDropDownList("numericPattern");
				} else {
					//字符格式
					_propertyEditor = new KpfSwingStringTextBox(500);
				}
			}
		} else if ("backgroundImg".equals(widgetName)) {
			//背景图
			if ("mask".equals(propertyName)) {
				//遮盖
				_propertyEditor = new KpfSwingCheckBox();
			}
		} else if ("line".equals(widgetName)) {
			//线段
			if ("length".equals(propertyName)) {
				//长度
				_propertyEditor = new KpfSwingNumericTextBox(3,0);
			}
		}
		
		// ehancer is asked only when no built-in editor matched, so it cannot override built-in
		// choices; with no ehancer, an unknown pair yields null, for example a label with
		// propertyName length.
		if ((_propertyEditor == null) && (ehancer != null)) {
			_propertyEditor = ehancer.getEditor(propertyName);
		}
		return _propertyEditor;
	}
	
	/**
	 * Every value is accepted.
	 */
	public boolean checkValidationOfPropertyValue(String propertyName) {
		return true;
	}
	
	/**
	 * Properties are editable by default; when ehancer is set, its answer replaces that default
	 * for every property.
	 */
	public boolean isEditable(String propertyName) {
		boolean editable = true;

		if (ehancer != null) {
			editable = ehancer.isEditable(propertyName);
		}

		return editable;
	}
	
	/**
	 * According to this method the panel offers default value button for some properties.
	 * 
	 * @param _propertyName unique ID of the property
	 * 
	 * @return default value of the specified property
	 */
	@Override
	public Object getDefaultPropertyValue(String _propertyName) {
		// Defaults exist only for size and fontName of label and plain field widgets and for the
		// backgroundImg mask; numericField and dateField fall through to null like every other
		// pair, so label size returns 10 while numericField size returns null.
		String widgetName = widgetProperties.getWidgetName();

		if ("label".equals(widgetName)) {
			//标签
			if ("size".equals(_propertyName)) {
				return Integer.valueOf(10);
			} else if ("fontName".equals(_propertyName)) {
				return "SansSerif";
			}
		} else if ("field".equals(widgetName)) {
			//字段
			if ("size".equals(_propertyName)) {
				return Integer.valueOf(10);
			} else if ("fontName".equals(_propertyName)) {
				return "SansSerif";
			}
		} else if ("backgroundImg".equals(widgetName)) {
			if ("mask".equals(_propertyName)) {
				return Boolean.FALSE;
			}
		}

		return null;
	}

	public String[] getPluginEditors() {
		return null;
	}
	
	public boolean isI18nRenderered(String propertyName) {
		boolean i18nRenderered = false;

		// Every listed branch leaves the flag false, so the result is false unless ehancer is set,
		// in which case ehancer alone decides.
		String widgetName = widgetProperties.getWidgetName();
		
		if ("label".equals(widgetName)) {
			//标签
			if ("fontName".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("bold".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("italic".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("size".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("caption".equals(propertyName)) {
				i18nRenderered = false;
			}
		} else if ("field".equals(widgetName) || "numericField".equals(widgetName) || "dateField".equals(widgetName)) {
			//字段
			if ("fontName".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("bold".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("italic".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("size".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("expression".equals(propertyName)) {
				i18nRenderered = false;
			} else if ("pattern".equals(propertyName)) {
				i18nRenderered = false;
			}
		} else if ("backgroundImg".equals(widgetName)) {
			//背景图
			if ("mask".equals(propertyName)) {
				i18nRenderered = false;
			}
		} else if ("line".equals(widgetName)) {
			//线段
			if ("length".equals(propertyName)) {
				i18nRenderered = false;
			}
		}

		if ((!i18nRenderered) && (ehancer != null)) {
			i18nRenderered = ehancer.isI18nRenderered(propertyName);
		}

		return i18nRenderered;
	}

}
