package com.talsalia.framework.orgchart;

import com.talsalia.framework.orgchart.dtos.CorperationStructDto;
import com.talsalia.framework.orgchart.dtos.OrgnizationChartDto;
import com.talsalia.framework.orgchart.dtos.RoleDto;
import com.talsalia.framework.orgchart.exceptions.OrgChartAppException;
import com.talsalia.framework.orgchart.exceptions.OrgChartRuntimeException;

import java.util.List;

/**
 * Every query declares both exception types, so callers must handle the retryable channel failure
 * apart from application errors.
 */
public interface OrgnizationChartManager {
    /**
     * Loading database information.
     *
     * @return Ordered collection of corperation structures.
     */
    List<CorperationStructDto> getCostrucNodes(Long unid) throws OrgChartAppException, OrgChartRuntimeException;

    /**
     * Loading database information.
     *
     * @return Ordered collection of orgnization charts.
     */
    List<OrgnizationChartDto> getOrgChartNodes(Long unid) throws OrgChartAppException, OrgChartRuntimeException;

    /**
     * Loading database information.
     *
     * @param unid the group structure unid.
     * @return Collection of roles.
     */
    List<RoleDto> getRoleNodes(Long unid) throws OrgChartAppException, OrgChartRuntimeException;

    /**
     * @see {@link #getCostrucNodes(Long)}
     */
    List<CorperationStructDto> getCostructNodesBySchemecode(String schemeCode) throws OrgChartAppException, OrgChartRuntimeException;
}
