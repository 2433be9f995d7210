/*
 * Loads icons from the classpath under /images/, trying each known extension in turn, and caches
 * found icons by path in a static map shared by all instances.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfImageManager;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class KpfImageManagerDefaultImpl implements KpfImageManager{

	/**
	 * Because this is a WeakHashMap, an entry can disappear once its path string is no longer
	 * strongly referenced elsewhere, and the icon is then loaded again.
	 */
	public static final Map MAP_IMAGES_CACHE = new WeakHashMap();
	public static final String[] EXT_NAME = new String[]{".png", ".gif", ".jpg"};
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfImageManager#loadIcon(java.lang.String)
	 */
	public Icon loadIcon(String iconPath) {
		Icon icon = (Icon)MAP_IMAGES_CACHE.get(iconPath);
		if (icon == null) {
			String strTmpIconFileName;
			URL imageUrl;
			// For "save", this tries /images/save.png, then .gif, then .jpg, and the first one
			// found wins. If none exists, null is returned and nothing is cached.
			for (int i = 0; i < EXT_NAME.length; i++) {
				strTmpIconFileName = "/images/" + iconPath + EXT_NAME[i];
				
				imageUrl = KpfImageManagerDefaultImpl.class.getResource(strTmpIconFileName);
				
				if(imageUrl != null) {
					icon =  new ImageIcon(imageUrl);
					MAP_IMAGES_CACHE.put(iconPath, icon);
					return icon;
				}  
			}
		}
		return icon;
	}



}
