package com.dormerex.als.util.msgrecipient;

import java.util.Map;

/**
 * The addresses of one kind of message recipient (a party, a user) for a position; business
 * services of the KFFFramework component, served through the stubs PartyRecipientManager and
 * UserRecipientManager.
 */
public interface RecipientEmailManager {

	/**
	 * Gives the addresses for the id and position as one string.
	 */
	public String getRecipientEmail(String id, String positionId, Map context);

	/**
	 * The same lookup, answered as a Map of the addresses and the PIC.
	 */
	public Map getRecipientEmailAndPIC(String id, String positionId, Map context);
}
