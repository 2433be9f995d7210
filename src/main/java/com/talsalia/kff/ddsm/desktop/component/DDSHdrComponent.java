/*
 * Supplies the input widgets for the header part of a data-driven service setup form, with one
 * factory per field. It pairs length-limited text fields with combo boxes backed by code lists or
 * by logical table and field lists.
 */
package com.talsalia.kff.ddsm.desktop.component;

import com.dormerex.als.gui.plugins.components.AbstractComponentsLib;
import com.dormerex.components.comboxs.LogicFieldCombox;
import com.dormerex.components.comboxs.LogicTableCombox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.SMultiColumnComboBox;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Custom layout display control classification
 */
public class DDSHdrComponent extends AbstractComponentsLib
{

    /**
     * DDS Name 
     */
    public SFormattedTextField getDdsname()
    {
    	return new SFormattedTextField(128);
    }

    /**
     * Driven By
     */
    public CodeCombox getDrivenby()
    {
        // Driven-by choices come from the code list keyed DDSMDRIVENBY, and the return type is the
        // concrete CodeCombox.
        return new CodeCombox(context,"DDSMDRIVENBY");
    }
    
    /**
     * Applied Interface Codes
     */
    public SFormattedTextField getAppliedintfcodes()
   {
		return new SFormattedTextField(1024);
	}
    
    /**
     * DDS Description
     */
    public SDormerexMultiEdit getDdsdesc()
    {
    	return new SDormerexMultiEdit(1024);
    }
    
    public SMultiColumnComboBox getTablename()
    {
    	return new LogicTableCombox(context,"");
    }
    
    public SMultiColumnComboBox getOperation()
    {
    	// Operations come from the code list keyed DDSOPTYPE.
    	return new CodeCombox(context,"DDSOPTYPE");
    }
    
    public SMultiColumnComboBox getFieldname()
    {
    	// The second argument names the tablename property, the one getTablename above supplies a
    	// widget for, so the field list is given the property that holds the chosen table.
    	return new LogicFieldCombox(context,"tablename");
    	
    }

    public SFormattedTextField getFromvalue()
    {
    	return new SFormattedTextField(100);
    }
    
    public SFormattedTextField getTovalue()
    {
    	return new SFormattedTextField(100);
    }
    
    public SFormattedTextField getSchemecode()
    {
    	return new SFormattedTextField(20);
    }
    
}
