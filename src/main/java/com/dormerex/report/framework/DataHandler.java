package com.dormerex.report.framework;

/**
 * Base of the data handlers a report calls while it is filled (e.g. the logo loader, which hands
 * its data to the report through the report {@link com.dormerex.report.Context}).
 */
public abstract class DataHandler {
}
