package com.dormerex.als.server.helper;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

/**
 * Converts amounts between units (weights, volumes, lengths) with the factors of fmunitconv: one
 * unit of a code type (e.g. "WT") is "factor" base units of that type.
 */
public class IntegratedUnitConversionHelperForServer {

	private static ALSLogger logger = ALSLogger.getLogger(IntegratedUnitConversionHelperForServer.class);

	/** the scale of a converted amount */
	public static final int SCALE = 3;

	private final User user;

	public IntegratedUnitConversionHelperForServer(User user) {
		this.user = user;
	}

	/**
	 * @param codeType the unit type, e.g. "WT"; null to look the units up in every type
	 * @return the amount in the destination unit; the amount as it is when the units are the same
	 *         or one is missing; null for no amount or for units without a factor
	 */
	public BigDecimal converttoDestAmount(String codeType, BigDecimal amount, String originalUnit, String destUnit) {
		if (amount == null) {
			return null;
		}
		// Units are compared ignoring case. A missing unit means no conversion, not an error.
		if (originalUnit == null || destUnit == null || originalUnit.equalsIgnoreCase(destUnit)) {
			return amount;
		}
		BigDecimal from = factor(codeType, originalUnit);
		BigDecimal to = factor(codeType, destUnit);
		// A zero destination factor would divide by zero, so it counts as no factor.
		if (from == null || to == null || to.signum() == 0) {
			return null;
		}
		// For example, amount 10, from-factor 2.5 and to-factor 4 give 10 × 2.5 / 4 = 6.250,
		// rounded half up to 3 places.
		return amount.multiply(from).divide(to, SCALE, BigDecimal.ROUND_HALF_UP);
	}

	private BigDecimal factor(String codeType, String unit) {
		// Without a code type, the first row for that unit code in any type is used.
		String sql = codeType == null ? "select factor from fmunitconv where unitcode = ?"
				: "select factor from fmunitconv where unitcode = ? and codetype = ?";
		try {
			Map row = DAOFactory.getInstance().getFirstMap(new DAOMeta(sql,
					codeType == null ? new SimpleList(unit.toUpperCase()) : new SimpleList(unit.toUpperCase(), codeType)));
			// The factor goes through its text, so whatever numeric type the driver returns
			// becomes a BigDecimal.
			return row == null || row.get("factor") == null ? null : new BigDecimal(row.get("factor").toString());
		} catch (SQLException e) {
			logger.logError("the unit " + unit + " cannot be read", e);
			return null;
		}
	}
}
