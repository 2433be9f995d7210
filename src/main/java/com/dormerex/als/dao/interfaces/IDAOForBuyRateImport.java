package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

import java.util.Date;

/**
 * Lookups that validate imported buying rates.
 */
public interface IDAOForBuyRateImport extends IDAO {

	/** container types (column "conttype") */
	public DAOMeta getFMCtnType();

	/** codes (column "code") of an FM code type for the owners */
	public DAOMeta getFMCode(String codeType, String[] ownerIDs);

	/** descriptions (columns "code", "description") of an FM code type for the owners */
	public DAOMeta getFMCodeDescription(String codeType, String[] ownerIDs);

	/** cities of a country */
	public DAOMeta getCityRecordByCtry(String ctry);

	/** zones of the parties in the schemes */
	public DAOMeta getZoneRecord(String[] partyIDs, String[] schemeCodes);

	/** states */
	public DAOMeta getStateRecord();

	/** areas of the parties in the schemes */
	public DAOMeta getAreaRecord(String[] partyIDs, String[] schemeCodes);

	/** port areas of the schemes */
	public DAOMeta getPortareaRecord(String[] schemeCodes);

	/** tariffs of the agreement and vendor */
	public DAOMeta getIsTariffExists(String agreementNo, String vendorID);

	/** the party, when it is an FM party of the owners */
	public DAOMeta checkIsValidFMParty(String partyID, String[] ownerIDs);

	/**
	 * @param roles the party roles as the rest of an SQL IN list, each quoted and led by a comma
	 *              (e.g. ",'4','5'")
	 */
	public DAOMeta checkIsValidVendorID(String vendorID, String[] ownerIDs, String roles);

	/** the unid of the tariff of the number valid from the date */
	public DAOMeta getTariffUnidByNo(String tariffNo, Date validFrom);
}
