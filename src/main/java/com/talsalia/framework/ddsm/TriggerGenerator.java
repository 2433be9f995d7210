/*
 * Declares a no-argument method that returns trigger metadata as an untyped List.
 */
package com.talsalia.framework.ddsm;

import java.util.List;

public interface TriggerGenerator {

	public List getTriggerMetaByTableName();
}
