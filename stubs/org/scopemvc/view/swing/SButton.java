/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;

/**
 * Button that issues its control id when pressed: to the controller set on it, otherwise to the
 * enclosing View.
 */
public class SButton extends JButton {

	private static final long serialVersionUID = 1L;

	private String controlID;

	private Controller controller;

	public SButton() {
		this(null);
	}

	/**
	 * @param controlID the control the button issues
	 */
	public SButton(String controlID) {
		this.controlID = controlID;
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (SButton.this.controlID != null && SButton.this.controlID.length() > 0) {
					SBinding.issueControl(SButton.this, controller, new Control(SButton.this.controlID));
				}
			}
		});
	}

	public String getControlID() {
		return controlID;
	}

	public void setControlID(String controlID) {
		this.controlID = controlID;
	}

	public Controller getController() {
		return controller;
	}

	public void setController(Controller controller) {
		this.controller = controller;
	}
}
