package com.dormerex.als.interfaces.profitshare.util;

/**
 * The profit-share business object that the profit-share calculator is handed (pushProfitShareBO).
 */
public interface ProfitShareBOManager {
}
