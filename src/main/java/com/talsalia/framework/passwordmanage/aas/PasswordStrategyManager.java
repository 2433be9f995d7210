package com.talsalia.framework.passwordmanage.aas;

import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;

/**
 * PasswordStrategyManager interface.
 */
public interface PasswordStrategyManager {
	/**
	 * query CpnPasswordStrategyInfo
	 * 
	 * @param key
	 * @return
	 */
	public PasswordStrategyMeta getPwdStrategyInfo(String key, boolean isLastUsed);

	/**
	 * insert CpnPasswordStrategyInfo
	 * 
	 * @param passwordStrategy
	 * @return
	 */
	public Long insertPwdStrategyInfo(PasswordStrategyMeta passwordStrategy);

	/**
	 * update CpnPasswordStrategyInfo
	 * 
	 * @param passwordStrategy
	 */
	public void updatePwdStrategyInfo(PasswordStrategyMeta passwordStrategy);

}
