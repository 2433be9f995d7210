/*
 * Immutable value key over a zone code and a country code. equals and hashCode both use the two
 * fields with the same null rule, so equal keys always hash alike in a hash-based map.
 */
package com.talsalia.kff.server.common;

import java.io.Serializable;

/**
 * Key of a zone in the city cache of FmcityManager: the zone code within its country.
 */
public class ZoneKey implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are final and set once, so a key's hash cannot change while it is stored in a
	 * map.
	 */
	private final String zoneCode;

	private final String countryCode;

	public ZoneKey(String zoneCode, String countryCode) {
		this.zoneCode = zoneCode;
		this.countryCode = countryCode;
	}

	public String getZoneCode() {
		return zoneCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public boolean equals(Object o) {
		// A null argument fails the instanceof test and yields false.
		if (!(o instanceof ZoneKey)) {
			return false;
		}
		ZoneKey other = (ZoneKey) o;
		return (zoneCode == null ? other.zoneCode == null : zoneCode.equals(other.zoneCode))
				&& (countryCode == null ? other.countryCode == null : countryCode.equals(other.countryCode));
	}

	public int hashCode() {
		// Hash is 31*zoneHash + countryHash, with null counting as 0; two null codes give 0.
		return 31 * (zoneCode == null ? 0 : zoneCode.hashCode()) + (countryCode == null ? 0 : countryCode.hashCode());
	}
}
