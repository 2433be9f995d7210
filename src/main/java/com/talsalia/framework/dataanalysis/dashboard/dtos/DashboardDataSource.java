/*
 * Declares a class with no fields or methods, so its instances hold no state.
 */
package com.talsalia.framework.dataanalysis.dashboard.dtos;

public class DashboardDataSource {
}
