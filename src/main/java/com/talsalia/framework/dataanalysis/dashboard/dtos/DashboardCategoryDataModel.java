/*
 * Holds one category of chart data: a name, the item array and a total. The legend panel walks the
 * items in array order and skips any with an empty name, so this order fixes which legend color
 * each item gets.
 */
package com.talsalia.framework.dataanalysis.dashboard.dtos;

public class DashboardCategoryDataModel {
    private String categoryName;
    private DashboardItemDataModel[] items;
    private Number totalValue;

    public Number getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Number totalValue) {
        this.totalValue = totalValue;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public DashboardItemDataModel[] getItems() {
        return items;
    }

    public void setItems(DashboardItemDataModel[] items) {
        this.items = items;
    }
}
