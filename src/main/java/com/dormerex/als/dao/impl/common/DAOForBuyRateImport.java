package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForBuyRateImport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lookups of the buying rate import, on the master files: fmctntype (conttype), fmcode (codetype,
 * code, description, ownerid), fmcity (ctrycode, citycode), fmzone (partyid, schemecode, ctrycode,
 * zonecode), fmstate (ctrycode, stateprov), fmarea (partyid, schemecode, ctrycode, citycode,
 * areacode), fmportarea (schemecode, ctrycode, citycode, portareacode), fmparty (partyid,
 * ownerid), fmpartyrole (partyid, roletype) and the tariffs rmbuytariff (unid, tariffno,
 * agreementno, vendorid, validfrom).
 */
public class DAOForBuyRateImport implements IDAOForBuyRateImport {

	public DAOMeta getFMCtnType() {
		return new DAOMeta("select conttype from fmctntype order by conttype", new ArrayList());
	}

	/**
	 * The codeType parameter comes first, matching the first mark; the owner values follow in
	 * array order.
	 */
	public DAOMeta getFMCode(String codeType, String[] ownerIDs) {
		List params = DAOForDDSM.list(codeType);
		return new DAOMeta("select code from fmcode where codetype = ? and ownerid in (" + marks(params, ownerIDs)
				+ ") order by code", params);
	}

	public DAOMeta getFMCodeDescription(String codeType, String[] ownerIDs) {
		List params = DAOForDDSM.list(codeType);
		return new DAOMeta("select code, description from fmcode where codetype = ? and ownerid in ("
				+ marks(params, ownerIDs) + ") order by code", params);
	}

	public DAOMeta getCityRecordByCtry(String ctry) {
		return new DAOMeta("select ctrycode, citycode from fmcity where ctrycode = ?", DAOForDDSM.list(ctry));
	}

	public DAOMeta getZoneRecord(String[] partyIDs, String[] schemeCodes) {
		List params = new ArrayList();
		// The party marks are built first, so their values sit in params ahead of the scheme
		// values, in the order of the marks in the SQL.
		String parties = marks(params, partyIDs);
		return new DAOMeta("select ctrycode, zonecode from fmzone where partyid in (" + parties + ") and schemecode in ("
				+ marks(params, schemeCodes) + ")", params);
	}

	public DAOMeta getStateRecord() {
		return new DAOMeta("select ctrycode, stateprov from fmstate", new ArrayList());
	}

	public DAOMeta getAreaRecord(String[] partyIDs, String[] schemeCodes) {
		List params = new ArrayList();
		String parties = marks(params, partyIDs);
		return new DAOMeta("select ctrycode, citycode, areacode from fmarea where partyid in (" + parties
				+ ") and schemecode in (" + marks(params, schemeCodes) + ")", params);
	}

	public DAOMeta getPortareaRecord(String[] schemeCodes) {
		List params = new ArrayList();
		return new DAOMeta("select ctrycode, citycode, portareacode from fmportarea where schemecode in ("
				+ marks(params, schemeCodes) + ")", params);
	}

	public DAOMeta getIsTariffExists(String agreementNo, String vendorID) {
		return new DAOMeta("select unid from rmbuytariff where agreementno = ? and vendorid = ?",
				DAOForDDSM.list(agreementNo, vendorID));
	}

	public DAOMeta checkIsValidFMParty(String partyID, String[] ownerIDs) {
		List params = DAOForDDSM.list(partyID);
		return new DAOMeta("select partyid from fmparty where partyid = ? and ownerid in (" + marks(params, ownerIDs) + ")",
				params);
	}

	/**
	 * @param roles the roles as the rest of an IN list (",'4','5'"); each becomes a parameter
	 */
	public DAOMeta checkIsValidVendorID(String vendorID, String[] ownerIDs, String roles) {
		// vendorID is added before the owners and roles, in the order their marks appear.
		List params = DAOForDDSM.list(vendorID);
		String owners = marks(params, ownerIDs);
		List roleList = new ArrayList();
		// For example ",'4','5'" splits into "", "'4'", "'5'". The quotes are stripped and the
		// empty piece dropped, leaving the parameters "4" and "5".
		String[] parts = roles == null ? new String[0] : roles.split(",");
		for (int i = 0; i < parts.length; i++) {
			String role = parts[i].trim();
			// The length test keeps a lone quote from being cut to nothing by the substring.
			if (role.startsWith("'") && role.endsWith("'") && role.length() >= 2) {
				role = role.substring(1, role.length() - 1);
			}
			if (role.length() > 0) {
				roleList.add(role);
			}
		}
		// distinct keeps a party with several matching roles to one row. With no roles, the null
		// mark makes the query return nothing.
		return new DAOMeta("select distinct fmparty.partyid from fmparty join fmpartyrole on fmpartyrole.partyid = fmparty.partyid"
				+ " where fmparty.partyid = ? and fmparty.ownerid in (" + owners + ") and fmpartyrole.roletype in ("
				+ marks(params, (String[]) roleList.toArray(new String[roleList.size()])) + ")", params);
	}

	public DAOMeta getTariffUnidByNo(String tariffNo, Date validFrom) {
		return new DAOMeta("select unid from rmbuytariff where tariffno = ? and validfrom = ? order by unid",
				DAOForDDSM.list(tariffNo, validFrom));
	}

	/**
	 * Adds the values to the parameters.
	 *
	 * @return their marks ("?, ?"); for no values, a mark of null, which matches nothing
	 */
	private static String marks(List params, String[] values) {
		// An empty list still needs a mark, since "in ()" is not SQL. IN (NULL) matches no row, as
		// a comparison with null is never true.
		if (values == null || values.length == 0) {
			params.add(null);
			return "?";
		}
		StringBuffer marks = new StringBuffer();
		// For example {"A","B"} gives "?, ?" and appends "A", "B" to params.
		for (int i = 0; i < values.length; i++) {
			params.add(values[i]);
			marks.append(i == 0 ? "?" : ", ?");
		}
		return marks.toString();
	}
}
