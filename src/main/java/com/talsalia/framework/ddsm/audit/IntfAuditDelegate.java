/*
 * Declares an audit callback receiving interface codes, recipients, a key, conditions, updated
 * fields and a success flag.
 */
package com.talsalia.framework.ddsm.audit;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;

import java.util.List;

public interface IntfAuditDelegate {

	public void audit(String interfaceCodes,
					  String partyRecipients,
					  PrimaryKeyMeta pk,
					  List considConditions,
					  String updateFields,
					  boolean success);
}
