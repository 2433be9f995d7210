package com.talsalia.regressiontest.desktop;

/**
 * 
 * @clasName:IsInvadeListener.class
 */
public interface IsInvadeListener {
	/**
	 * 是否为侵入式
	 * @return
	 */
	boolean isInvade();
	
	
	/**
	 * 是否要生成文件夹
	 * @return
	 */
	public boolean isCreateDirectory();
}
