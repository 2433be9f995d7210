package com.talsalia.framework.dataanalysis.dashboard.dtos;

import java.awt.Color;

/**
 * One item of a dashboard category: its name, value, description and the color it is drawn in
 * (null leaves the chart's own color).
 */
public class DashboardItemDataModel {
    private String itemName;
    /**
     * Any Number subtype; null until set.
     */
    private Number value;
    private String description;
    /**
     * null leaves the chart's own color for this item.
     */
    private Color color;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Number getValue() {
        return value;
    }

    public void setValue(Number value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
