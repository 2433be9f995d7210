/*
 * Supplies the input widgets shared by the tariff screens. Each getter builds a new field,
 * calendar, checkbox or combo box on every call, and the combos are bound to the inherited
 * context. The revision and amendment combos are anonymous SCacheCombox subclasses that show a
 * single column. Only the revision combo issues a loadRevisions control before delegating to the
 * parent's loadData. Subclasses add the getters specific to their screens.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.plugins.components.AbstractComponentsLib;
import com.dormerex.components.SCacheCombox;
import com.dormerex.components.comboxs.code.Tariff2StatusCombox;
import com.dormerex.components.scope.SDormerexCalendar;
import com.dormerex.components.scope.SDormerexCheckBox;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.scopemvc.core.Control;
import org.scopemvc.view.swing.SFormattedTextField;

public abstract class AbstractTariffComponentsLib extends AbstractComponentsLib {
	public SFormattedTextField getTariffno() {
		return new SFormattedTextField(2, 20);
	}
	
	// status 
	public SMultiColumnComboBox getStatus() {
		return new Tariff2StatusCombox(context);
	}
	
	public SFormattedTextField getAgreementno() {
		return new SFormattedTextField(2, 50);
	}
	
	// validfrom 
	public SDormerexCalendar getValidFrom() {
		return new SDormerexCalendar();
	}

	// validto 
	public SDormerexCalendar getValidTo() {
		return new SDormerexCalendar();
	}
	
	public SMultiColumnComboBox getRevisionnocontrol() {
		// In this anonymous subclass, getShownColumns builds a new one-item list on each call, so
		// only revisionno is displayed. The loadData override still returns the parent's table
		// model unchanged.
		SCacheCombox cboRevisionno = new SCacheCombox() {
			protected List getShownColumns() {
				List lstShowColumns = new ArrayList();
				lstShowColumns.add("revisionno");
				return lstShowColumns; 
			}
			
			// asks the controller to load the revisions before the list is filled
			public DefaultTableModel loadData() {
				// The control is issued before super.loadData runs, so whatever the controller
				// does for loadRevisions happens before the table model is built and returned.
				this.issueControl(new Control("loadRevisions"));
				return super.loadData();
			}			
		};
		cboRevisionno.setDropTableSource("revisionno", context);
		
		return cboRevisionno;
	}
	
	public SMultiColumnComboBox getAmendmentnocontrol() {
		// Uses the same single-column setup as the revision combo but has no loadData override, so
		// no control is issued before its data loads.
		SCacheCombox cboAmendmentno = new SCacheCombox() {
			protected List getShownColumns() {
				List lstShowColumns = new ArrayList();
				lstShowColumns.add("amendmentno");
				return lstShowColumns; 
			}
		};
		cboAmendmentno.setDropTableSource("amendmentno", context);
		
		return cboAmendmentno;
	}
	
	// amendmenteffdate 
	public SDormerexCalendar getAmendmenteffdate() {
		return new SDormerexCalendar();
	}

	// amendmentexpirydate 
	public SDormerexCalendar getAmendmentexpirydate() {
		return new SDormerexCalendar();
	}

	public SDormerexCheckBox getFullview() {
		return new SDormerexCheckBox();
	}
}
