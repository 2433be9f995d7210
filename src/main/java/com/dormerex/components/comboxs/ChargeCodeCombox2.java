package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;

import java.util.List;

/**
 * The charge codes of several business types: the first one given, then those of the queue.
 */
public class ChargeCodeCombox2 extends ChargeCodeCombox {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept so it heads every list that setBizTypeQueue pastes.
	 */
	private final String bizType;

	public ChargeCodeCombox2(SubView view, String bizType) {
		super(view, bizType);
		this.bizType = bizType;
	}

	/**
	 * The further business types. An entry may itself be part of a quoted list, such as
	 * "AE','AI','RF": the types are pasted into one quoted list and read from it.
	 */
	public void setBizTypeQueue(String[] bizTypes) {
		// bizType "SE" with queue {"AE','AI", "RF"} gives "'SE','AE','AI','RF'", four types.
		StringBuffer pasted = new StringBuffer("'").append(bizType);
		// A null queue leaves only the first type.
		for (int i = 0; bizTypes != null && i < bizTypes.length; i++) {
			pasted.append("','").append(bizTypes[i]);
		}
		pasted.append('\'');
		List types = PartyCombox.quotedList(pasted.toString());
		addConstCondition("biztype", types);
	}
}
