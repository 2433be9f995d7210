/*
 * Left-aligned label whose text can be set directly or looked up from an i18n resource key through
 * the assistant manager. Its icon can be loaded by path. setEnabled is overridden with an empty
 * body, so calling it never changes the enabled property.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class KpfSwingLabel extends JLabel {

    public KpfSwingLabel() {
        super();
        setHorizontalAlignment(SwingConstants.LEFT);
    }

    public KpfSwingLabel(String resourceKey) {
        super(KpfSwingContextManager.getAssistantManager().getI18nValue(resourceKey));
        setHorizontalAlignment(SwingConstants.LEFT);
    }

    public void setCaption(String caption) {
        setText(caption);
    }

    public void setResourceKey(String resourceKey) {
        setText(KpfSwingContextManager.getAssistantManager().getI18nValue(resourceKey));
    }

    /**
     * Label的enable属性失效
     */
    public void setEnabled(boolean b) {

    }

    public void setImagePath(String imagePath) {
        setIcon(KpfSwingContextManager.getAssistantManager().loadIcon(imagePath));
    }

}
