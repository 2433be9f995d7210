/*
 * Callback that an org chart chooser notifies, passing the corporate structure node whose
 * selection changed.
 */
package com.talsalia.framework.orgchart;

import com.talsalia.framework.orgchart.dtos.CorperationStructDto;

public interface OrgChartChooserSelectionChangedListener {
    /**
     * 重新加载公司级组织图的角色。如果没有角色默认选择全选状态，如果已经选择过角色，
     * 那么保留已经选择的状态。
     *
     */
    void performCostrucSelectionChanged(CorperationStructDto costruct);
}
