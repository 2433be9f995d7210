package com.talsalia.framework.bdmm.metas;

import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

import java.io.Serializable;

/**
 * <p>Meta of BDM Query.</p>
 * <p>Enables redirection between a query declaration in a DTO or DA configuration
 * to a final query implementation in DAO.</p>
 */
public class BDMQueryMeta implements Serializable {

    /**
     * Root name.
     */
    private String rootName;

    /**
     * Root name after redirection, kept apart from the root name as declared in the DTO or DA
     * configuration.
     */
    private String realRootName;

    /**
     * Array containing the fields to be returned to caller.
     */

    private String[] fields;

    /**
     * Array containing the fields to be returned to caller.
     */

    private BDMDataFieldMeta[] fieldMetas;

    /**
     * Fields belongs to domain that is related to layout object.
     */
    private String[] relatedDomainNames;

    /**
     * Query mapping Class.
     */
    private Class queryMappingClass;

    /**
     * Where criteria.
     */
    private BDMCriteriaMeta[] criteria;

    /**
     * DAO mapping criteria meta.
     */
    private DAOQueryMeta criteriaMeta;

    /**
     * Join criteria array.
     */
    private BDMCriteriaMeta[] joinCriteria;

    /**
     * Order by array.
     */
    private String[] orderBy;

    /**
     * Order by metas array.
     */
    private BDMDataFieldMeta[] orderByMetas;

    /**
     * Held as a String, not a boolean, so its accepted values are set by whoever reads it.
     */
    private String needDistinct;

    /**
     * Gets real root name.
     *
     * @return real root name.
     */
    public String getRealRootName() {
        return realRootName;
    }

    /**
     * Sets the real root name.
     *
     * @param realRootName root name.
     */
    public void setRealRootName(String realRootName) {
        this.realRootName = realRootName;
    }

    /**
     * Gets root name.
     *
     * @return root name.
     */
    public String getRootName() {
        return rootName;
    }

    /**
     * Sets root name.
     *
     * @param rootName root domain name.
     */
    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    /**
     * Gets fields array.
     *
     * @return fields array or String objects.
     */
    public String[] getFields() {
        return fields;
    }

    /**
     * Sets reference to the fields array.
     *
     * @param fields fields array to where DAO config are returned.
     */
    public void setFields(String[] fields) {
        this.fields = fields;
    }

    /**
     * Gets field metas array.
     *
     * @return field metas array of BDMDataFieldmeta objects.
     */
    public BDMDataFieldMeta[] getFieldMetas() {
        return fieldMetas;
    }

    /**
     * Sets the data field metas array.
     *
     * @param fieldMetas data field datas array.
     */
    public void setFieldMetas(BDMDataFieldMeta[] fieldMetas) {
        this.fieldMetas = fieldMetas;
    }

    /**
     * Gets related domain names array.
     *
     * @return related domain names array.
     */
    public String[] getRelatedDomainNames() {
        return relatedDomainNames;
    }

    /**
     * Sets related domain names array.
     *
     * @param relatedDomainNames related domain names array.
     */
    public void setRelatedDomainNames(String[] relatedDomainNames) {
        this.relatedDomainNames = relatedDomainNames;
    }

    /**
     * Gets the query mapping class.
     *
     * @return query mapping class.
     */
    public Class getQueryMappingClass() {
        return queryMappingClass;
    }

    /**
     * Sets query mapping class.
     *
     * @param queryMappingClass query mapping class.
     */
    public void setQueryMappingClass(Class queryMappingClass) {
        this.queryMappingClass = queryMappingClass;
    }

    /**
     * Gets where criteria.
     *
     * @return criteria array.
     */
    public BDMCriteriaMeta[] getCriteria() {
        return criteria;
    }

    /**
     * Where criteria; the array is stored by reference, so later changes by the caller show here
     * too.
     */
    public void setCriteria(BDMCriteriaMeta[] criteria) {
        this.criteria = criteria;
    }

    /**
     * Join criteria, kept apart from the where criteria.
     */
    public BDMCriteriaMeta[] getJoinCriteria() {
        return joinCriteria;
    }

    public void setJoinCriteria(BDMCriteriaMeta[] joinCriteria) {
        this.joinCriteria = joinCriteria;
    }

    /**
     * Gets order by array.
     *
     * @return order by array.
     */
    public String[] getOrderBy() {
        return orderBy;
    }

    /**
     * Sets order by array.
     *
     * @param orderBy order by array.
     */
    public void setOrderBy(String[] orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Gets order by meta data field array.
     *
     * @return order by data field array.
     */
    public BDMDataFieldMeta[] getOrderByMetas() {
        return orderByMetas;
    }

    /**
     * Sets order by meta data field array.
     *
     * @param orderByMetas order by data meta field array.
     */
    public void setOrderByMetas(BDMDataFieldMeta[] orderByMetas) {
        this.orderByMetas = orderByMetas;
    }

    /**
     * Gets DAO Query Meta.
     *
     * @return DAO query meta.
     */
    public DAOQueryMeta getCriteriaMeta() {
        return criteriaMeta;
    }

    /**
     * Sets DAO Query meta.
     *
     * @param criteriaMeta dao query meta.
     */
    public void setCriteriaMeta(DAOQueryMeta criteriaMeta) {
        this.criteriaMeta = criteriaMeta;
    }

    /**
     * May be null when the setter was never called.
     */
    public String getNeedDistinct() {
        return needDistinct;
    }

    public void setNeedDistinct(String needDistinct) {
        this.needDistinct = needDistinct;
    }
}
