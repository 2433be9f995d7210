package com.talsalia.kff.ddsm.common;

/**
 * Event names for data device trigger handling and DDS record operations.
 */
public class DataDeviceEvent
{
	public static final String GETTRIGGER = "datadevice.gettrigger";
	
	public static final String CREATETRIGGER = "datadevice.createtrigger";
	
	public static final String DROPTRIGGER = "datadevice.droptrigger";

	/** when delete DDS record */
	public static final String DELETE = "ddsm.delete";
	
	/** when insert DDS record */
	public static final String INSERT = "ddsm.insert";
	
	/** when update DDS record */
	public static final String UPDATE = "ddsm.update";
	
	/**
	 * Event fired to look up a single DDS record by its primary key.
	 */
	public static final String FINDBYPK = "ddsm.findbypk";

}
