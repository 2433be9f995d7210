/*
 * Supplies the input widgets for the detail part of a data-driven service setup form, with one
 * factory method per field. Each call returns a fresh text field, multi-line editor or code-backed
 * combo box built on the inherited context.
 */
package com.talsalia.kff.ddsm.desktop.component;

import com.dormerex.als.gui.plugins.components.AbstractComponentsLib;
import com.dormerex.components.comboxs.MsgTmplNoComboBox;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.components.comboxs.code.MilestoneCombox;
import com.dormerex.components.comboxs.code.StageCodeCombox;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.SMultiColumnComboBox;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Custom layout display control classification
 */
public class DDSDtlComponent extends AbstractComponentsLib
{
    /**
     * Interface Codes
     */
    public SFormattedTextField getIntfcodes()
   {
		return new SFormattedTextField(255);
	}
    
    /**
     * Milestone 
     */
    public SMultiColumnComboBox getMilestone()
    {
		return new MilestoneCombox(context,"");
	}
    
    /**
     * Stage Code 
     */
    public SMultiColumnComboBox getStagecode()
    {
		return new StageCodeCombox(context,"");
	}
    
    /**
     * Message Type 
     */
    public SMultiColumnComboBox getMsgtype()
    {
		// Message types come from the code list keyed MSGTEMPLTYPE.
		return new CodeCombox(this.context,"MSGTEMPLTYPE");
	}
    
    /**
     * Message Template No.
     */
    public SMultiColumnComboBox getMsgtmplno()
    {
		// The second argument is a model path to the current detail's message type, the same
		// currdds path form that the setup models use.
		return new MsgTmplNoComboBox(context, "currdds.msgtype");
	}
    
    /**
     * Send To
     */
    public SDormerexMultiEdit getEmails()
    {
		return new SDormerexMultiEdit(300);
	}
    
    /**
     * Service Action
     */
    public SMultiColumnComboBox getSrvaction()
    {
		// Service actions come from the code list keyed SRVACTIONTYPE.
		return new CodeCombox(context,"SRVACTIONTYPE");
	}
    
}
