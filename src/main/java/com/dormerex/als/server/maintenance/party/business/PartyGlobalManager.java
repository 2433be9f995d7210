/*
 * Declares the server operations on global items and the owners they are applied to: applying
 * owners on insert and update, syncing them on update and delete, and loading applied owner lists,
 * plus the persistence meta and manager for a JDO class name.
 */
package com.dormerex.als.server.maintenance.party.business;

import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.persistence.PersistenceManager;

import java.util.List;
import java.util.Map;

/**
 * Business service of the KFFFramework component; the client-side stub PartyGlobalManagerImpl
 * forwards each call to the server through "remote.invoker".
 */
public interface PartyGlobalManager {

	/**
	 * The returned meta also yields the table name, the lower-cased simple class name.
	 */
	ALSJDOMeta getPersistenceMeta(String classLongName);

	String loadDuplicateOwnerApplier(String currApplyUserId, Map vMap);

	void transGlobalItemOwnerID(Map values, String status, boolean includeAudit);

	/**
	 * Throws OwnerApplyDuplicatedException when an owner in the map already has the item, as on
	 * update.
	 */
	void applyOwnersOnInsert(Map owners, String itemId) throws OwnerApplyDuplicatedException;

	void synchAppliedOwnersOnDelete(Map vMap, String itemId);

	void applyOwnersOnUpdate(Map owners, String itemId) throws OwnerApplyDuplicatedException;

	List loadCurrUserAppliedOwnerList(Long ownerId, Integer type, String itemId, boolean isMaster);

	boolean isGlobalItem(String currApplyUserId);

	void makeupSnoForGlobalItems(Map vMap, String detailMeta);

	List loadAllAppliedOwnerList(Long ownerId, Integer type, String itemId, boolean isMaster);

	boolean applyOwnerListChanged(List oldList, List newList);

	String loadSynchronizePartyField(String datetime, String type);

	void synchAppliedOwnersOnUpdate(Map owners, String itemId);

	PersistenceManager getPersistenceManager(String classLongName);
}
