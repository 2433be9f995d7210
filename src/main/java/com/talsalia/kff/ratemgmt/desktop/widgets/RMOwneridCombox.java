package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.comboxs.OwnerIDCombox;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class RMOwneridCombox extends OwnerIDCombox{
	
	public RMOwneridCombox(SubView view, String ownCtlType){
		super(view,ownCtlType);
	}
	
	// adds an "ALL" row with owner id "*" if it is not already there
	public DefaultTableModel loadData(){
		// Returns null unchanged when the parent yields no model.
		DefaultTableModel model = super.loadData();
		Vector rowData = new Vector();
		rowData.add("*");
		rowData.add("ALL");
		// The check compares the whole row, so a "*" row with any other label is not a match and a
		// second "*" row is added.
		if(model != null && (! model.getDataVector().contains(rowData))){
			model.addRow(rowData);
		}
		
		return model;
	}

}
