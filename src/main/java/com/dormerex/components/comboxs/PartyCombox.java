package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.als.gui.util.PartyComboxTypeManager;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drop-down list of the parties (drop table source "party"): each row is the party id, its name,
 * then its full name ("fullname"). The parties are those of a party type: a named scope such as
 * "all" or "all_ratemanagement", or a quoted list of types such as "'B','V'"; optionally only
 * those that play one of the given roles.
 */
public class PartyCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public PartyCombox(SubView view, String partyType) {
		this(view, partyType, null);
	}

	/**
	 * @param roles the party roles, any of which the parties must play; null for all
	 */
	public PartyCombox(SubView view, String partyType, String[] roles) {
		this("party", view, partyType, roles);
	}

	/**
	 * Lets a subclass list another drop table source under the same party type and role
	 * conditions.
	 */
	protected PartyCombox(String source, SubView view, String partyType, String[] roles) {
		super();
		setDropTableSource(source, view);
		// A quote marks a list of types. That list is sent as separate values, while a scope name
		// such as "all" goes as one text.
		if (partyType != null && partyType.indexOf('\'') >= 0) {
			addConstCondition("partytype", quotedList(partyType));
		} else {
			addConstCondition("partytype", partyType);
		}
		setRoles(roles);
	}

	/**
	 * Lists only the parties of the roles configured under the key (see
	 * {@link PartyComboxTypeManager}).
	 */
	public void setRoles(String rolesKey) {
		setRoles(PartyComboxTypeManager.loadPartyRols(rolesKey));
	}

	private void setRoles(String[] roles) {
		// A null condition stands for all roles. Otherwise the roles go as a list.
		addConstCondition("partyroles", roles == null ? null : Arrays.asList(roles));
	}

	/**
	 * The values of a quoted list as it would be pasted into SQL ("'B','V'" gives B and V); the
	 * text without quotes is one value.
	 */
	static List quotedList(String text) {
		List values = new ArrayList();
		// "'B', 'V'" splits into "'B" and "V'", and the outer quotes left over are stripped below.
		String[] parts = text.split("'\\s*,\\s*'");
		for (int i = 0; i < parts.length; i++) {
			String v = parts[i].trim();
			if (v.startsWith("'")) {
				v = v.substring(1);
			}
			if (v.endsWith("'")) {
				v = v.substring(0, v.length() - 1);
			}
			// Empty values are dropped, so "''" gives an empty list.
			if (v.length() > 0) {
				values.add(v);
			}
		}
		return values;
	}
}
