/*
 * Fans one component's focus events out to several focus listeners. Each listener is registered
 * under an integer type key, and they are called in the order their types were registered.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;

import org.apache.commons.collections.map.ListOrderedMap;

public class KpfSwingFocusWrapper extends FocusAdapter {

    private ListOrderedMap focusAdapters = new ListOrderedMap();

    public final static int ACTION_FOCUS_EVENT = 1;
    /**
     * 注册FocusAdapter
     *
     * @param listenerType
     * @param listener
     */
    public void registerFocusListener(int listenerType, FocusListener listener) {
        // A type that is already present keeps its first listener and later registrations under it
        // are ignored, so to replace a listener you must remove its type first.
        if (!focusAdapters.containsKey(new Integer(listenerType)))
            focusAdapters.put(new Integer(listenerType), listener);
    }


    public void removeFocusListener(int listenerType) {
        focusAdapters.remove(new Integer(listenerType));
    }


    public void focusGained(FocusEvent e) {
        FocusListener listener = null;
        // Walks keyList, so listeners fire in registration order.
        for (Iterator it = focusAdapters.keyList().iterator(); it.hasNext(); ) {
            listener = (FocusListener) focusAdapters.get(it.next());
            listener.focusGained(e);
        }
    }


    public void focusLost(FocusEvent e) {
        FocusListener listener = null;
        for (Iterator it = focusAdapters.keyList().iterator(); it.hasNext(); ) {
            listener = (FocusListener) focusAdapters.get(it.next());
            listener.focusLost(e);
        }
    }
}
