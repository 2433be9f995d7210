package com.dormerex.als.server.maintenance.party.business;

import com.dormerex.als.exceptions.BusinessException;

/**
 * A global item is applied to an owner that already has it; thrown by the server side of
 * partyGlobalManager and rethrown as it is by its stub.
 */
public class OwnerApplyDuplicatedException extends BusinessException {

	/**
	 * The class is fixed so that the instance the server throws deserializes against the same
	 * class on the stub's side.
	 */
	private static final long serialVersionUID = 1L;

	public OwnerApplyDuplicatedException(String message) {
		super(message);
	}
}
