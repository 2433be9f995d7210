package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

/** Encapsulates the component manifest about the grid cell control.*/
public interface KpfDataGridCellWModel {
	/** to determine whether the grid cell is editable.*/
	public boolean isCellEditable( int columnIndex, KpfDataGridColumnWModel column);

}
