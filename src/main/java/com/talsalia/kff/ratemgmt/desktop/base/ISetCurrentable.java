/*
 * Declares an empty interface with no methods, which types can implement.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

public interface ISetCurrentable {
}
