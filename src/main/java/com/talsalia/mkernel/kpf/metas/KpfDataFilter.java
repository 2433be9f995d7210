/*
 * Contract for a data filter: its id, optional flag, message, default value and a copy of itself.
 */
package com.talsalia.mkernel.kpf.metas;

public interface KpfDataFilter {
	String getFilterId();
	boolean isOptional();
	String alterMessage();
	Object defaultValue();
	KpfDataFilter cloneDataFilter();
}
