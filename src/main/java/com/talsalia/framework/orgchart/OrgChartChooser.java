package com.talsalia.framework.orgchart;

import com.talsalia.framework.orgchart.dtos.CorperationStructDto;
import com.talsalia.framework.orgchart.dtos.OrgnizationChartDto;
import com.talsalia.framework.orgchart.dtos.RoleDto;

import java.util.List;

/**
 * Holds per-level applied and unapplied unid lists across imports until clean() drops them.
 */
public interface OrgChartChooser {

    /**
     * 初始化加载 公司结构组织图数据。
     */
    void initLoadingData();

    /**
     * 清空组织图数据、角色数据。
     */
    void clean();

    /**
     * 加载当前数据状态。
     *
     * @return 包括单元全码、单元名称、单元被赋标志
     */
    List loadModifiedData();

    /**
     * 导入已经赋给的公司结构。
     *
     * @param appliedUnids   公司结构单元码集合
     * @param unAppliedUnids 公司结构图单元码集合
     */
    void importCostructAppliedStatus(List<Long> appliedUnids, List<Long> unAppliedUnids);

    /**
     * 选择公司结构对应的组织图集合。
     *
     * @param appliedUnids   公司结构单元码集合
     * @param unAppliedUnids 公司结构单元码集合
     * @param isLazyLoading  是否延迟加载
     */
    void importOrgChartAppliedStatus(List<Long> appliedUnids, List<Long> unAppliedUnids, boolean isLazyLoading);

    /**
     * 选择组织图对应的角色集合。
     *
     * @param appliedUnids   公司结构单元码集合
     * @param unAppliedUnids 公司结构单元码集合
     */
    void importRoleAppliedStatus(List<Long> appliedUnids, List<Long> unAppliedUnids);

    /**
     * 设置事件监听接口。
     *
     * @param listener 选择事件监听接口
     */
    void injectSelectionChangedListener(OrgChartChooserSelectionChangedListener listener);

    /**
     * 获取公司结构选择结果集合。
     *
     * @return 公司结构选择结果集合
     */
    List<CorperationStructDto> getCoperationStructModificationBuffer();

    /**
     * 获取组织图选结果集合。
     *
     * @return 组织图选择结果集合
     */
    List<OrgnizationChartDto> getOrgChartModificationBuffer();

    /**
     * 获取角色选结果集合。
     *
     * @return 角色选择结果集合
     */
    List<RoleDto> getRoleModificationBuffer();

    /**
     * 获取树的第一层结点中，被选中的第一个公司结构结点。
     */
    CorperationStructDto getExistedFirstCorperationStructDto();

    /**
     * 获取公司结构集合。
     * 该集合主要用于初始化后，重现已经选择过的公司结构，可能是选中的，也可能是未选中的。
     * 即智能选择树中的第一层结点。
     *
     * @return 公司结构集合
     */
    List<CorperationStructDto> getCostructCollection();

    /**
     * 获取组织图集合。
     * 该集合主要用于初始化后，重现已经选择过的组织图，可能是选中的，也可能是未选中的。
     * 这里所谓“重现”，指的是智能选择树中的第一层结点下面的第一层
     *
     * @return 组织图集合
     */
    List<OrgnizationChartDto> getOrgChartCollection();

    /**
     * The node list is untyped, so callers must pass chart DTOs and cast on read.
     */
    void refreshSelectionOfOrgChartNodes(OrgnizationChartDto node, List nodes, boolean isLazyLoading);

    /**
     * 加载组织结构图包括角色结点的集合。智能选择树中第一层结点的子节点。
     *
     * @return 对应公司级结构单元码下的集合
     */
    List<OrgnizationChartDto> loadOrgChartChildren(OrgnizationChartDto node);

}
