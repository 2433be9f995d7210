/*
 * Declares a single accessor for an object's identity, which ListMapAdapter uses as the map key
 * when such objects are added.
 */
package com.talsalia.mkernel.utilities;

public interface IdentityObjectIF {	
	public Object getIdentity();	
}
