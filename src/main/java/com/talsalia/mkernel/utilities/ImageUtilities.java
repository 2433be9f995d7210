/*
 * Loads Swing icons from classpath resources by trying a base path with each image suffix in turn,
 * and caches the first match under the base path.
 */
package com.talsalia.mkernel.utilities;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ImageUtilities {
	/**
	 * Weak keys let an entry drop once no other reference to its path string remains, after which
	 * the icon is loaded again.
	 */
	public static final Map MAP_IMAGES_CACHE = new WeakHashMap();	
	public static final String[] EXT_NAME = new String[] { ".png", ".gif",".jpg" };

	public static Icon loadIcon(String iconPath) {
		Icon icon = (Icon) MAP_IMAGES_CACHE.get(iconPath);		
		if (icon == null) {
			// Suffixes are tried in array order, so the PNG wins when both a PNG and a GIF exist.
			// When none resolves, the method returns null and caches nothing; relative paths
			// resolve against this class's package.
			for (int i = 0; i < EXT_NAME.length; i++) {
				String strTmpIconFileName = iconPath + EXT_NAME[i];
				URL imageUrl = ImageUtilities.class.getResource(strTmpIconFileName);
				if (imageUrl != null) {
					icon = new ImageIcon(imageUrl);
					MAP_IMAGES_CACHE.put(iconPath, icon);
					break;
				} 
			}
		}
		return icon;
	}
}
