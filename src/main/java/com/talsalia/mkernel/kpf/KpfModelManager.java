package com.talsalia.mkernel.kpf;

/** The manager to retrieves the value of model property name.*/
public interface KpfModelManager {
	/** Request the value of model property name.*/
	public Object retrieveValue( Object theModel, String theProperty );
	
	/** import a new value to the model property name. this method convert the object to the special property type defined in the property model. */
	public void importValue( Object theModel, String theProperty, Object value );
}
