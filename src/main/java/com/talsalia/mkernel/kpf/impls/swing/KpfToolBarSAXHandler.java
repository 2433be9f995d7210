/*
 * Builds toolbar buttons from SAX parse events. A Toolbar element sets the naming space, and each
 * Button element after it adds one button to the target KpfSwingToolBar from its attributes. The
 * toolbar must be set, by the constructor or setToolbar, before parsing starts.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.utilities.BaseSAXHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;

/**
 * 此类是为了创建工具栏按钮 <code>KpfSwingToolBar</code>
 * 
 * 工具栏按钮名称可以通过 namespace 加上前缀。<br>
 */
public class KpfToolBarSAXHandler extends BaseSAXHandler {

	private KpfSwingToolBar toolbar;
	private String namingSpace;

	/**
	 * 构造函数
	 * 
	 * @param toolbar
	 *            Swing风格工具栏
	 */
	public KpfToolBarSAXHandler(KpfSwingToolBar toolbar) {
		super();
		this.toolbar = toolbar;
	}

	/**
	 * 构造函数
	 */
	public KpfToolBarSAXHandler() {

	}

	/**
	 * 设置Swing风格工具栏
	 * 
	 * @param toolbar
	 *            Swing风格工具栏
	 */
	public void setToolbar(KpfSwingToolBar toolbar) {
		this.toolbar = toolbar;
	}

	/**
	 * 设置命名空间
	 * 
	 * @param namingSpace
	 *            命名空间
	 */
	public void setNamingSpace(String namingSpace) {
		this.namingSpace = namingSpace;
	}

	/**
	 * 获取命名空间
	 * 
	 * @return 命名空间
	 */
	public String getNamingSpace() {
		return namingSpace;
	}

	/**
	 * 处理(创建) <code>startElement</code> 事件.<br>
	 * <br>
	 */
	protected void processStartElement(String uri, String localName, String qName, Attributes atts) {
		if ("Button".equals(qName)) {
			String btnName = atts.getValue("name");
			String description = atts.getValue("description");

			String actionId = atts.getValue("actionId");
			String imagePath = atts.getValue("icon");
			String paramStr = atts.getValue("params");
			String showLabel = atts.getValue("showLabel");

			Map params = null;
			if (!StringUtils.isEmpty(paramStr)) {
				params = new HashMap();
				// Example: params="a=1,b=2" gives {a=1, b=2}. A segment with no '=' has no second
				// token, so nextToken throws NoSuchElementException.
				String[] segments = StringUtils.split(paramStr, ",");
				for (int i = 0; i < segments.length; i++) {
					String segment = segments[i];
					StringTokenizer st = new StringTokenizer(segment, "=");

					params.put(st.nextToken(), st.nextToken());
				}
			}

			if (!StringUtils.isEmpty(namingSpace)) {
				// With naming space main, a button named open becomes main.open.
				btnName = namingSpace + '.' + btnName;
			}
			// Only the exact value false hides the label; a missing or any other value shows it.
			toolbar.addButton(btnName, description, actionId, imagePath, params, "false".equals(showLabel) ? false
					: true);
		} else if ("Toolbar".equals(qName)) {
			// The naming space stays in force for later Button elements until another Toolbar
			// element replaces it. A Toolbar element without the attribute clears it, because
			// getValue then returns null.
			namingSpace = atts.getValue("namingSpace");
		}
	}

	/**
	 * 处理 <code>endElement</code> 事件.
	 */
	protected void processEndElement(String uri, String localName, String qName) {

	}

}
