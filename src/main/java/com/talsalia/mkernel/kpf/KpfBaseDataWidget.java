/*
 * Widget contract extended with reading and writing one data value.
 */
package com.talsalia.mkernel.kpf;

public interface KpfBaseDataWidget extends KpfBaseWidget {
	void setDataValue(Object value);
	Object getDataValue();
}
