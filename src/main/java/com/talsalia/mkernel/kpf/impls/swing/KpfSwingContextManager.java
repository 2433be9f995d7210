/*
 * Static holder for the single assistant manager that the widgets here use for icons, localized
 * text, colors and fonts. setAssistantManager must run before those widgets are built, or the
 * getter returns null.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfAssistantManager;

public class KpfSwingContextManager {

  private static KpfAssistantManager assistantManager;

  /**
   * Private, so the class is used only through its static methods.
   */
  private KpfSwingContextManager() {
  }

  public static void setAssistantManager(KpfAssistantManager assistantManager) {
    KpfSwingContextManager.assistantManager = assistantManager;
  }

  public static KpfAssistantManager getAssistantManager() {
    return assistantManager;
  }

}
