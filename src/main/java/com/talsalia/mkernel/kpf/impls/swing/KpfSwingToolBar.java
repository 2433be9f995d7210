/*
 * A toolbar whose buttons come from an XML configuration, which the constructor reads from the
 * loader and parses with a SAX handler bound to this toolbar. Buttons are kept in a registry by
 * name, so they can be looked up later and shown, hidden, enabled or disabled from a filter. A
 * listener passed to the constructor, or set afterwards, is attached only to buttons added from
 * then on. Buttons added before the listener changes keep whatever listener they already had.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;
import com.talsalia.mkernel.kpf.KpfToolBarFilter;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.utilities.XmlUtilities;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JToolBar;

import org.apache.commons.lang.StringUtils;

public class KpfSwingToolBar extends JToolBar {

    private Map buttonRegistry = new HashMap();
    private KpfWidgetActionListener widgetActionListener;
	private static final Dimension TOOLBAR_BUTTON_DIM = new Dimension(25,25);

	public KpfSwingToolBar(KpfToolBarConfigurationLoader loader,
			KpfWidgetActionListener widgetActionListener) {
		this(loader, widgetActionListener, ComponentOrientation.LEFT_TO_RIGHT);

	}

	public KpfSwingToolBar(KpfToolBarConfigurationLoader loader,
			KpfWidgetActionListener widgetActionListener,
			ComponentOrientation oritenation) {
		super();

		this.setComponentOrientation(oritenation);
		// The listener is stored before parsing, so any button added while the handler runs gets
		// it.
		this.widgetActionListener = widgetActionListener;
		InputStream is = loader.loadToolBarConfiguaration();

		KpfToolBarSAXHandler handler = new KpfToolBarSAXHandler();
		handler.setToolbar(this);

		XmlUtilities.handleSAX(is, handler);
	}

    public JButton getButton(String buttonName) {
        return (JButton) this.buttonRegistry.get(buttonName);
    }

    public void addButton(String buttonName, String description, String actionId, String imagePath, Map params, boolean showLabel) {
        // The description falls back from the given text to the internationalized value for
        // buttonName, and then to buttonName itself.
        if (StringUtils.isEmpty(description)) {
            description = KpfSwingContextManager.getAssistantManager().getI18nValue(buttonName);
            if (StringUtils.isEmpty(description))
            {
                description = buttonName;
            }
        }
        // Every toolbar button reports a fixed 25x25 preferred size, whatever its label or image.
        KpfSwingButton button = new KpfSwingButton(){
        	@Override
        	public Dimension getPreferredSize(){
        		return TOOLBAR_BUTTON_DIM;
        	}
        };
        button.setAsynchronous(true);
        if (showLabel)
            button.setText(description);

        button.setToolTipText(description);
        button.setParameters(params);
        button.setActionId(actionId);

        if (this.widgetActionListener != null) {
            button.attachWidgetActionListener(this.widgetActionListener);
        }

        button.setImagePath(imagePath);
        // A repeated name replaces the registry entry, so lookups and refreshes reach only the
        // newest button while the earlier one stays on the bar.
        this.buttonRegistry.put(buttonName, button);
        this.add(button);
    }

    public void setWidgetActionListener(KpfWidgetActionListener widgetActionListener) {
        this.widgetActionListener = widgetActionListener;
    }

    /**
     * Visibility and enablement are decided separately. A null filter shows every button but
     * disables all of them, and a non-null filter enables only the buttons it reports as enabled.
     */
    public void refreshToolBar(KpfToolBarFilter toolBarFilter) {
        Iterator it = this.buttonRegistry.keySet().iterator();
        String buttonName;
        KpfSwingButton btn;

        while(it.hasNext()) {
            buttonName = (String) it.next();
            btn = (KpfSwingButton) this.buttonRegistry.get(buttonName);
            if (toolBarFilter == null
                    || toolBarFilter.isVisible(buttonName)
                    || toolBarFilter.isAlwaysVisible(buttonName) ) {
                btn.setVisible(true);
            }
            else {
                btn.setVisible(false);
            }

            if (toolBarFilter != null && toolBarFilter.isEnabled(buttonName)) {
                btn.setEnabled(true);
            }
            else {
                btn.setEnabled(false);
            }
        }
    }

    /**
     * Inverts the visible set: it shows buttons the filter does not mark visible, plus
     * always-visible ones, and hides the rest. A null filter hides every button, and enablement is
     * left unchanged.
     */
    public void reverseRefresh(KpfToolBarFilter toolBarFilter) {
        Iterator it = this.buttonRegistry.keySet().iterator();
        String buttonName;
        KpfSwingButton btn;

        while(it.hasNext()) {
            buttonName = (String) it.next();
            btn = (KpfSwingButton) this.buttonRegistry.get(buttonName);
            if (toolBarFilter != null
                    && (!toolBarFilter.isVisible(buttonName)
                    || toolBarFilter.isAlwaysVisible(buttonName)) ) {
                btn.setVisible(true);
            }
            else {
                btn.setVisible(false);
            }
        }
    }

}
