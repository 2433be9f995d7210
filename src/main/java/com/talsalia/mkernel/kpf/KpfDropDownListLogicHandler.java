package com.talsalia.mkernel.kpf;

import java.util.Map;

/**
 * Hooks run by a drop-down list against a shared context map.
 */
public interface KpfDropDownListLogicHandler {
	/** set the top layer component. */
	void pushTarget( Map context );
	/** do validation. */
	public void doValidation( Map context );
}
