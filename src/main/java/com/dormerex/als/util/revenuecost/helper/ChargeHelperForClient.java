package com.dormerex.als.util.revenuecost.helper;

import com.dormerex.als.appconst.service.FmChargeCodeAttr;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.interfaces.ChargeCodeServerManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * Client side access to the charge code attributes: asks the "chargeCodeServerManager" service of
 * the bus for the attributes of a charge code in a business scope of the signed-in owner.
 */
public class ChargeHelperForClient {

	/**
	 * @param bizscope business scope ("SE", "S*", "*")
	 * @param chrgCode charge code
	 * @return the attributes, or null when the code is empty or unknown
	 */
	public FmChargeCodeAttr queryChrgInfo(String bizscope, String chrgCode) {
		// An empty or null code returns null without calling the bus.
		if (chrgCode == null || chrgCode.length() == 0) {
			return null;
		}
		// The service is looked up on the bus on every call.
		ChargeCodeServerManager manager = (ChargeCodeServerManager) MKernelBusFactory.getBus().getService(
				"chargeCodeServerManager");
		// The signed-in owner is passed, so the attributes are those of that owner's scope.
		return manager.queryChrgInfo(bizscope, chrgCode, UserProfileForClient.getInstance().getOwnerID());
	}
}
