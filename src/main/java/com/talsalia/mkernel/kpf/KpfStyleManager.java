/*
 * Declares string-keyed style lookup: colors and fonts as Swing UIResource values, colors parsed
 * from RGB strings, a current locale, and reloading from a style file with a boolean source flag.
 */
package com.talsalia.mkernel.kpf;

import java.awt.Color;
import java.util.Locale;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/** XpfStyleManager的作用是根据客户端中存储的样式风格局部文件进行样式更新。
 * 例如通过指定某一种样式风格，更新地区化.
*/
public interface KpfStyleManager {
	
	/** 初始化系统默认样式风格. */
	void init();
	
	Locale getLocale();
	
	void setLocale(Locale locale);
	
	/** 复合Color函数.*/
	ColorUIResource getColor( String key );
	
	/** 返回字符串RGB所对应的颜色.*/
	Color getColorFromStringRGB( String rgb );
	
	/** 返回指定名称的字体.*/
	FontUIResource getFont( String fontName );
	
	/** 重新加载系统样式. */
	void loadStyle( String styleFile, boolean useCP ); 
}
