/*
 * Supplies the Swing components for the password strategy form. Each getter builds and returns a
 * new component on every call, and the getter names match PasswordStrategyModel properties such as
 * minlen, forbidword or lstchecktype. The text sizes line up with the length limits that
 * PasswordStrategyController.doSave checks before saving.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement.component;

import com.dormerex.als.gui.plugins.components.AbstractComponentsLib;
import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.components.scope.SDormerexCheckBox;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.components.scope.SNumberFormattedTextField;

import org.scopemvc.view.swing.SFormattedTextField;

public class PasswordStrategyComponents extends AbstractComponentsLib{

	/**
	 * Uses the same "pwdstrategy_checktype23" key and vertical style as
	 * PasswordStrategyView.setChkType, so both places build a matching group.
	 */
	public SCheckBoxGroup getLstchecktype(){
		SCheckBoxGroup checkBox = new SCheckBoxGroup(
				 "pwdstrategy_checktype23", SCheckBoxGroup.STYLE_VERTICAL);
		return checkBox;
	}

	
	public SFormattedTextField getName(){
		// The 50 here equals the name length limit that doSave enforces; specialchars below uses
		// the same 50, and descname uses 200.
		return new SFormattedTextField(0, 50);
	}

	public SFormattedTextField getDescname(){
		return new SFormattedTextField(0, 200);
	}
	public SNumberFormattedTextField getMinlen(){
		return new SNumberFormattedTextField(4, 0);
	}	
	public SNumberFormattedTextField getMinletterlen(){
		return new SNumberFormattedTextField(4, 0);
	}	
	public SNumberFormattedTextField getMincapletterlen(){
		return new SNumberFormattedTextField(4, 0);
	}	
	public SNumberFormattedTextField getMinnumlen(){
		return new SNumberFormattedTextField(4, 0);
	}	
	public SNumberFormattedTextField getMinspeclen(){
		return new SNumberFormattedTextField(4, 0);
	}	
	
	public SNumberFormattedTextField getWarningdays(){
		return new SNumberFormattedTextField(4, 0);
	}
	
	public SNumberFormattedTextField getExpiringdays(){
		return new SNumberFormattedTextField(4, 0);
	}	
	public SNumberFormattedTextField getRetrytimes(){
		return new SNumberFormattedTextField(4, 0);
	}	
	
	
	public SFormattedTextField getSpecialchars(){
		return new SFormattedTextField(0, 50);
	}
	public SDormerexCheckBox getCheckdict(){
		return new SDormerexCheckBox();
	}	
	public SDormerexCheckBox getCheckbirthday(){
		return new SDormerexCheckBox();
	}
	   
	/**
	 * The 2000 equals the forbidword length limit that doSave checks.
	 */
	public SDormerexMultiEdit getForbidword(){
		return new SDormerexMultiEdit(2000, 50);
	}	
	
	
	/**
	 * The two password history counts pass 5 as the first argument, where the other numeric fields
	 * pass 4.
	 */
	public SNumberFormattedTextField getLatestpwdsame(){
		return new SNumberFormattedTextField(5, 0);
	}
	public SNumberFormattedTextField getLatestpwdsamecount(){
		return new SNumberFormattedTextField(5, 0);
	}
	
	public SFormattedTextField getSchemecode()
	{
		return new SFormattedTextField(2, 50);
	}





}
