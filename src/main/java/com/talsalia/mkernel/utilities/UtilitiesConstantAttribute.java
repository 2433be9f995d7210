/*
 * Declares one package-private constant that holds a short package name.
 */
package com.talsalia.mkernel.utilities;

interface UtilitiesConstantAttribute {
  
  /**
   * The package name.
   */	
  public final static String PACKAGE_NAME="utilities";
}
