/*
 * Round label styled as a large command button. It shows an icon above centered text, and the
 * icon, font and colors all come from the shared assistant manager. It also carries the plug-in,
 * module, command and argument map it stands for, which callers read back through the getters.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Dimension;
import java.util.Map;

import javax.swing.SwingConstants;

public class KpfSwingCommandActionButton
    extends KpfSwingRoundLabel {
  private String moduleName;
  private String command;
  private Map mapArgs;
  private String plugInName;
  private String iconName;
  public KpfSwingCommandActionButton(String plugInName,
                                      String shortDescription, String iconName,String moduleName,
                                      String command, Map mapArgs) {
    // Both color arguments use the same key.
    super(KpfSwingContextManager.getAssistantManager().getColor("Entry_Button_C1"),
          KpfSwingContextManager.getAssistantManager().getColor("Entry_Button_C1"));
    setVerticalTextPosition(SwingConstants.BOTTOM);
    setHorizontalTextPosition(SwingConstants.CENTER);
    setHorizontalAlignment(SwingConstants.CENTER);
    setVerticalAlignment(SwingConstants.CENTER);
    this.iconName = iconName;
    this.setIcon(KpfSwingContextManager.getAssistantManager().loadIcon(iconName));
    this.setFont(KpfSwingContextManager.getAssistantManager().getFont("Small_Plain_Font"));
    this.setText(shortDescription);
    setToolTipText(shortDescription);
    this.moduleName=moduleName;
    this.plugInName=plugInName;
    this.command=command;
    this.mapArgs=mapArgs;
  }

  /**
   * Fixed at 150 by 80 whatever the text or icon, so layouts give every such button the same size.
   */
  public Dimension getPreferredSize() {
    int height = 80;
    int width = 150;

    return new Dimension(width, height);
  }
public String getModuleName() {
	return moduleName;
}
public String getCommand() {
	return command;
}
public Map getMapArgs() {
	return mapArgs;
}
public String getPlugInName() {
	return plugInName;
}
public String getIconName() {
	return iconName;
}

}
