/*
 * Button that, when enabled, runs the search model with the constant conditions and shows the rows
 * in a modal table. Rows whose first column matches a value already in the field start out
 * selected. On OK, the first-column values of the selected rows are joined by "," into the field;
 * Cancel or closing the dialog leaves the field as it was. Nothing is written until
 * setSourceComponent has been called.
 */
package com.dormerex.components.scope;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Button next to a text field that opens a list of the rows of a search model; the rows picked
 * there (several may be picked) go into the field as their first columns separated by ",".
 */
public class MultiColumnAssistant extends JButton {

	private static final long serialVersionUID = 1L;

	private final ComponentSearchModel searchModel;

	/**
	 * Passed to every search; a second put with the same key replaces the value, and insertion
	 * order is kept.
	 */
	private final Map constConditions = new LinkedHashMap();

	private SFormattedTextField sourceComponent;

	public MultiColumnAssistant(ComponentSearchModel searchModel) {
		super("...");
		this.searchModel = searchModel;
		setMargin(new Insets(0, 2, 0, 2));
		// Not focusable, so a click does not take focus from the field the values go into.
		setFocusable(false);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showAssistant();
			}
		});
	}

	public void addConstCondition(String key, Object value) {
		constConditions.put(key, value);
	}

	/** The field the picked values go into. */
	public void setSourceComponent(SFormattedTextField sourceComponent) {
		this.sourceComponent = sourceComponent;
	}

	public SFormattedTextField getSourceComponent() {
		return sourceComponent;
	}

	/** The values the field holds now. */
	private List currentValues() {
		List result = new ArrayList();
		if (sourceComponent != null && sourceComponent.getText().trim().length() > 0) {
			// Each piece is trimmed, so "A, B" gives "A" and "B"; "A,,B" also yields an empty
			// value, which matches no row.
			for (String v : Arrays.asList(sourceComponent.getText().split(","))) {
				result.add(v.trim());
			}
		}
		return result;
	}

	/** Opens the list and, on OK, puts the picked values into the field. */
	public void showAssistant() {
		if (!isEnabled()) {
			return;
		}
		DefaultTableModel data = DropTableSource.toTableModel(searchModel.search(constConditions));
		final JTable table = new JTable(data);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		List current = currentValues();
		for (int i = 0; i < data.getRowCount(); i++) {
			// Compares String.valueOf of column 0 with the text, so a number 7 matches "7"; the
			// column check keeps getValueAt off a table without columns.
			if (data.getColumnCount() > 0 && current.contains(String.valueOf(data.getValueAt(i, 0)))) {
				table.getSelectionModel().addSelectionInterval(i, i);
			}
		}
		Window owner = SwingUtilities.getWindowAncestor(this);
		// APPLICATION_MODAL makes setVisible block until a button disposes the dialog, which is
		// why the result is read right after it.
		final JDialog dialog = new JDialog(owner, searchModel.getSource(), JDialog.ModalityType.APPLICATION_MODAL);
		// A one-element array, because the anonymous OK listener can only capture final locals yet
		// must record the choice.
		final boolean[] ok = new boolean[1];
		JButton btnOk = new JButton("OK");
		JButton btnCancel = new JButton("Cancel");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok[0] = true;
				dialog.dispose();
			}
		});
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnOk);
		buttons.add(btnCancel);
		JScrollPane scroll = new JScrollPane(table);
		scroll.setPreferredSize(new Dimension(480, 300));
		dialog.getContentPane().add(scroll, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		if (ok[0] && sourceComponent != null) {
			StringBuilder sb = new StringBuilder();
			// getSelectedRows is in table order, so values come out in table order, not the order
			// they were clicked.
			int[] rows = table.getSelectedRows();
			for (int i = 0; i < rows.length; i++) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				// Maps the view row to the model row, so the value stays right if the table is
				// ever sorted.
				sb.append(data.getValueAt(table.convertRowIndexToModel(rows[i]), 0));
			}
			// OK with nothing selected writes an empty text.
			sourceComponent.setText(sb.toString());
		}
	}
}
