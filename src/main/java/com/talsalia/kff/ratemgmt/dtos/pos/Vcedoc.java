/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

public class Vcedoc {
}
