/*
 * Describes one dashboard chart: display text, chart type and look, unit scaling, option flags,
 * the query behind the chart and color settings, all held as plain bean properties. The legend
 * panel reads legendColors and pairs them in order with named items. Being Serializable, an
 * instance serializes only if every non-null field value, including the query metadata and the
 * maps in colors, is itself serializable. No serialVersionUID is declared, so the runtime derives
 * one from the class shape, and adding or removing fields changes it.
 */
package com.talsalia.framework.dataanalysis.dashboard.dtos;

import com.talsalia.framework.querymanager.dtos.QueryMeta;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 仪表板中的单个图表元数据定义
 */
public class DashboardChartMeta implements Serializable {
    private String name;                        // 显示的图表名称
    private String chartType;                   // 图表类型
    private String title;                       // 图表标题
    private String bkgColor;                    // 图表背景颜色
    private String unit;                        // 单位
    /**
     * A primitive, so it reads 0.0 until set and is never null.
     */
    private double unitAmount;                  // 单位倍数
    private String shortDesc;                   // 图表快捷查询命令
    private String type;                        // 图（Chart）、表（Form）、结果集（Resultset）
    /**
     * As a bean property this is named percentageFormat, from the isPercentageFormat and
     * setPercentageFormat pair.
     */
    private boolean isPercentageFormat;         // 是否以百分比显示
    private boolean criteriaRequired;           // 是否必须输入查询条件
    private QueryMeta queryMeta;                // 图表表项定义的内部数据查询的元数据
    private String graphictype;                 //3D Cylinder/Flat/3D
    /**
     * These flags are nullable Integer values; unboxing a null one into an int throws
     * NullPointerException, so read them with a null check.
     */
    private Integer isshowdetail;                //是否显示统计区域查询按钮;
    private Integer isshowlegend;                //是否显示图例;
    private Integer isshowgraphic;               //是否显示图标
    private Integer majortickincrement;               //仪表板最小刻度值
    private String region;                        //仪表板颜色取值范围

    /**
     * Has no default, so it is null until set, and the legend panel then paints every entry black.
     */
    private List<Color> legendColors;
    private  String  syqueryname;   // 本图表展开查询
    /**
     * Unlike legendColors, this starts as an empty list, so it reads as null only after a caller
     * sets null.
     */
    private List<Map> colors = new ArrayList<>();

    public QueryMeta getQueryMeta() {
        return queryMeta;
    }

    public void setQueryMeta(QueryMeta queryMeta) {
        this.queryMeta = queryMeta;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(double unitAmount) {
        this.unitAmount = unitAmount;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPercentageFormat() {
        return isPercentageFormat;
    }

    public void setPercentageFormat(boolean percentageFormat) {
        isPercentageFormat = percentageFormat;
    }

    public String getBkgColor() {
        return bkgColor;
    }

    public void setBkgColor(String bkgColor) {
        this.bkgColor = bkgColor;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCriteriaRequired() {
        return criteriaRequired;
    }

    public void setCriteriaRequired(boolean criteriaRequired) {
        this.criteriaRequired = criteriaRequired;
    }

    public String getGraphictype() {
        return graphictype;
    }

    public void setGraphictype(String graphictype) {
        this.graphictype = graphictype;
    }

    public Integer getIsshowdetail() {
        return isshowdetail;
    }

    public void setIsshowdetail(Integer isshowdetail) {
        this.isshowdetail = isshowdetail;
    }

    public Integer getIsshowlegend() {
        return isshowlegend;
    }

    public void setIsshowlegend(Integer isshowlegend) {
        this.isshowlegend = isshowlegend;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getIsshowgraphic() {
        return isshowgraphic;
    }

    public void setIsshowgraphic(Integer isshowgraphic) {
        this.isshowgraphic = isshowgraphic;
    }

    public List<Color> getLegendColors() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return legendColors;
    }

    public void setLegendColors(List<Color> legendColors) {
        this.legendColors = legendColors;
    }

    public Integer getMajortickincrement() {
        return majortickincrement;
    }

    public void setMajortickincrement(Integer majortickincrement) {
        this.majortickincrement = majortickincrement;
    }

    public String getSyqueryname() {
        return syqueryname;
    }

    public void setSyqueryname(String syqueryname) {
        this.syqueryname = syqueryname;
    }

    public List<Map> getColors() {
        // Also hands out the stored list, so maps added through it change this object.
        return colors;
    }

    public void setColors(List<Map> colors) {
        this.colors = colors;
    }
}
