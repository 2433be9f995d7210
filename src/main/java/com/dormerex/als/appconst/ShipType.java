package com.dormerex.als.appconst;

/**
 * Shipment types of a job (job.shptype): a house (HOU) under a master (MST), a direct job (DIR)
 * that is house and master at once, and the two levels of a co-load: a sub-master (SUB) under a
 * master, holding sub-houses (SBH) or houses.
 */
public class ShipType {

	public static final String HOUSE = "HOU";

	/**
	 * A direct job matches only isDirect: isHouse and isMaster are both false for it.
	 */
	public static final String DIRECT = "DIR";

	public static final String MASTER = "MST";

	public static final String SUBMASTER = "SUB";

	public static final String SUBHOUSE = "SBH";

	/**
	 * Each test is false for null, as the constant is the receiver of equals; codes match exactly,
	 * case included.
	 */
	public static boolean isHouse(String shpType) {
		return HOUSE.equals(shpType);
	}

	public static boolean isDirect(String shpType) {
		return DIRECT.equals(shpType);
	}

	public static boolean isMaster(String shpType) {
		return MASTER.equals(shpType);
	}

	public static boolean isSubMaster(String shpType) {
		return SUBMASTER.equals(shpType);
	}

	public static boolean isSubHouse(String shpType) {
		return SUBHOUSE.equals(shpType);
	}
}
