/*
 * Extends the base field metadata with a flag marking a field as part of the detail band and a
 * free text description; these start as false and null.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;

/**
 * 描述：数据元信息
 */
public class DataAnalysisDataFieldMeta extends BDMDataFieldMeta {

    /** 字段是否为明细区域的字段 */
    private boolean detailBand;
    /** 字段描述 */
    private String description;

    public boolean isDetailBand() {
        return detailBand;
    }

    public void setDetailBand(boolean detailBand) {
        this.detailBand = detailBand;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
