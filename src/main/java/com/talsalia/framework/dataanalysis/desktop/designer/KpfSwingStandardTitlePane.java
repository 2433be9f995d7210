/*
 * Paints a header strip with a top-to-bottom gradient and a small close icon on the left. When the
 * icon is pressed, the pane calls defaultClose on the action passed in, if there is one. The
 * preferred width follows the parent's current width, and the height comes from the constructor.
 * The no-argument constructor leaves both the height at 0 and the action null.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class KpfSwingStandardTitlePane extends JComponent {

	private JLabel lblIcon = new JLabel();
	private JLabel lblTitle = new JLabel();

	/**
	 * The default height in pixels, used by the constructor that takes only an action.
	 */
	private static final int HEIGHT = 10;

	/**
	 * The preferred height returned by getPreferredSize.
	 */
	private int _height;

	private KpfSwingDefaultPopupViewAction action;

	public KpfSwingStandardTitlePane() {
		doInit();
	}

	public KpfSwingStandardTitlePane(
			KpfSwingDefaultPopupViewAction action) {
		super();
		this.action = action;
		this._height = HEIGHT;
		doInit();
	}
	
	public KpfSwingStandardTitlePane(int height, KpfSwingDefaultPopupViewAction action) {
		super();
		this._height = height;
		this.action = action;
		doInit();
	}

	private void doInit() {
		setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
		// The icon and both header colors are looked up by key from the assistant manager.
		lblIcon.setIcon(KpfSwingContextManager.getAssistantManager().loadIcon("close_small"));
		lblIcon.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// A pane that has no action ignores presses on the icon.
				if (action != null) {
					action.defaultClose();
				}
			}
		});
		add(lblIcon);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		// The gradient runs from color Main_Header_C1 at y 0 to Main_Header_C2 at the component's
		// height, and it does not repeat.
		g2.setPaint(new GradientPaint(0, 0, KpfSwingContextManager.getAssistantManager().getColor("Main_Header_C1"), 0,
				getHeight(), KpfSwingContextManager.getAssistantManager().getColor("Main_Header_C2"), false));
		g2.fill(getBounds());
	}

	public Dimension getPreferredSize() {
		// This needs a parent at layout time, and the width is read again on every call so that it
		// tracks the parent's width.
		int width = getParent().getWidth();
		return new Dimension(width, _height);
	}

	public void setTitle(String title) {
		lblTitle.setText(title);
	}
}
