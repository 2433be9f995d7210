package com.dormerex.als.util.msgrecipient;

import com.dormerex.als.meta.RecipientMeta;

import java.util.List;
import java.util.Map;

/**
 * Business service of the KFFFramework component ("recipientManager"): the recipients of a
 * message, grouped from a list of recipient codes, and their ids and addresses for a record. The
 * client-side stub RecipientManagerImpl forwards each call to the server through "remote.invoker".
 */
public interface RecipientManager {

	/**
	 * Gives the ids of the recipients of this meta for the process definition and context.
	 */
	public String[] getRecipientID(RecipientMeta recipientMeta, String procDefId, Map context);

	/**
	 * Groups the recipients of the activity of the process definition.
	 */
	public RecipientMeta[] groupRecipient(String procDefId, String actDefId);

	public String[] getRecipientEmail(RecipientMeta recipientMeta, String procDefId, Map context,
			boolean includeMainRecipient);

	/**
	 * This form takes includeMainRecipient as a Boolean object, unlike the boolean of
	 * getRecipientEmail.
	 */
	public List getRecipientEmailAndPIC(RecipientMeta recipientMeta, String procDefId, Map context,
			Boolean includeMainRecipient);
}
