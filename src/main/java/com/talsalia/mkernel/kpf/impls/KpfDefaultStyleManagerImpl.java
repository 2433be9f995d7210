/*
 * Sets up the UI locale and loads named colors and fonts from an XML style resource into two
 * in-memory maps. init picks the locale once and pushes it into the system property, the default
 * Locale and the Swing app context. loadStyle runs the inner SAX handler over a classpath
 * resource, and that handler fills mapColor and mapFont. getColorFromStringRGB resolves a name,
 * hex value or comma list to a Color and caches it in the same color map. init (or setLocale) has
 * to run before loadStyle, because each Fonts block is matched against getLocale(), which stays
 * null until then.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.BaseSAXHandler;
import com.talsalia.mkernel.utilities.XmlUtilities;

import java.awt.Color;
import java.awt.Font;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;

import sun.awt.AppContext;

public class KpfDefaultStyleManagerImpl implements KpfStyleManager {
	private String country;
	private String language;
	private Locale locale;
	
	/**
	 * Holds colors declared by name in the XML and also every spec string already parsed by
	 * getColorFromStringRGB, keyed by that spec, so later lookups of either kind skip parsing.
	 */
	private Map mapColor = new HashMap();
	private boolean isInit;
	/**
	 * Keys are lowercased on put and getFont lowercases its argument, so font lookups ignore case.
	 */
	private Map<String,FontUIResource> mapFont = new HashMap<String,FontUIResource>();
	
	private TraceProducer tracer;
	
	private static final String FONTSIZE = "size";
	private static final String FONTSTYLE = "style";
	private static final String FONTBOLD = "BOLD";
	private static final String FONTITALIC = "ITALIC";
	
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfStyleManager#init()
	 */
	public void init(){
		// The flag makes init run only once, so setCountry or setLanguage calls made afterwards no
		// longer change the locale.
		if(!isInit){
			isInit = true;
			// Both values must be non-empty; if either is missing, the JVM default locale is kept.
			if(!StringUtils.isEmpty(country) && !StringUtils.isEmpty(language)){
				locale = new Locale(language,country);
			}else{
				locale = Locale.getDefault();
			}
			//设置核心包地域
			System.setProperty("user.country", locale.getCountry());
			Locale.setDefault(locale);
			// Stored under the app-context key that Swing reads for JComponent's default locale,
			// so components created afterwards in this context start with this locale.
			AppContext.getAppContext().put(
		            "JComponent.defaultLocale", locale);
			
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfStyleManager#loadStyle(java.lang.String, boolean)
	 */
	public void loadStyle(String url,boolean loadFontOnly){
		// If the path is not on the classpath, this stream is null and is passed on unchanged to
		// the SAX helper.
		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(url);
		UIStyleParserHandler handler = new UIStyleParserHandler();
		// This must be set before parsing, because the handler checks it on every start element.
		handler.parseFontOnly = loadFontOnly;
		XmlUtilities.handleSAX(is, handler);
		
	}


	/**
	 * All the work happens in processStartElement, and the only state that carries over between
	 * elements is isSkipFont.
	 */
	private class UIStyleParserHandler extends BaseSAXHandler{
		//是否跳过字体解析　true跳过　false不跳过
		boolean isSkipFont;
		//是否仅仅解析字体　true解析字体　false全解析
		boolean parseFontOnly = false;
		protected void processEndElement(String uri, String localName, String qName) {}
		protected void processStartElement(String uri, String localName, String qName, Attributes atts) {
			// In font-only mode, every element other than Fonts and Font is ignored, so Color
			// declarations are not reloaded.
			if(parseFontOnly){
				if( "Fonts".equals(qName) || "Font".equals(qName)){
				}else{
					return;
				}
			}
			if ("Color".equals(qName)){
				// The rgb value goes through getColorFromStringRGB, so it may be hex, "r,g,b[,a]"
				// or the name of a color declared earlier in the file.
				mapColor.put(atts.getValue("name"),new ColorUIResource(getColorFromStringRGB(atts.getValue("rgb"))));
			}else if ("Fonts".equals(qName)){
				// Each Fonts element decides whether the Font elements after it are used. With
				// locale zh_CN, only a block with languageId "zh_CN" is read. A Font outside any
				// Fonts block uses the last decision, which starts as false.
				isSkipFont = !getLocale().toString().equals(atts.getValue("languageId"));
			}else if ("Font".equals(qName) && !isSkipFont){
				// size is required; if it is absent or not a number, parseInt throws.
				int size = Integer.parseInt(atts.getValue(FONTSIZE));
		
				int style = Font.PLAIN;
				
				String fontstyle = atts.getValue(FONTSTYLE);
				
				// Matching is case-sensitive; any other value, or none, gives a plain font.
				if(FONTBOLD.equals(fontstyle)){
					style = Font.BOLD;
				}else if(FONTITALIC.equals(fontstyle)){
					style = Font.ITALIC;
				}
				
				String fontName = atts.getValue("value");
				
				// A later Font with the same name, in any case, replaces the earlier one.
				mapFont.put(atts.getValue("name").toLowerCase(),new FontUIResource(
						fontName,
						style,size));
			}
			
		}
	}
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfStyleManager#getColorFromStringRGB(java.lang.String)
	 */
	public Color getColorFromStringRGB(String colorString) {
		
		// Names and already-parsed specs return here directly; a null spec skips all parsing and
		// returns null.
		Color resultColor = (Color)mapColor.get(colorString);
		
		if( resultColor == null && colorString != null){
			if( colorString.indexOf("0x") != -1) {
				// The "0x" is removed and the rest is read as base 16, so "0xFF8000" becomes
				// 16744448.
				resultColor = new ColorUIResource(Integer.parseInt(StringUtils.replaceOnce(colorString, "0x", ""), 16));
				mapColor.put(colorString,resultColor);
			} else if( colorString.trim().length() > 0 ) {
				// If there are fewer than three tokens, nextToken throws, and the catch below
				// turns that into the format error.
				StringTokenizer stColor = new StringTokenizer(colorString, ",");
				try {
					
					int red = Integer.parseInt(stColor.nextToken().trim());
					int green = Integer.parseInt(stColor.nextToken().trim());
					int blue = Integer.parseInt(stColor.nextToken().trim());
				
					int trans = -1;
					
					// Components are clamped to 0–255. For example, "300,-5,10" gives 255,0,10.
					if( red > 255 ) {
						red = 255;
					}
					
					if( green > 255 ) {
						green = 255;
					}
					
					if( blue > 255 ) {
						blue = 255;
					}
					
					if( red < 0 ) {
						red = 0;
					}
					
					if( green < 0 ) {
						green = 0;
					}
					
					if( blue < 0 ) {
						blue = 0;
					}
					
					// An optional fourth token is the alpha value. It is neither clamped nor
					// trimmed, so any out-of-range value makes Color throw, which becomes the
					// format error.
					if(stColor.hasMoreTokens()) {
						trans = Integer.parseInt(stColor.nextToken());
					}
					
					// -1 means no alpha was given, so the color is opaque; an explicit fourth
					// token of -1 also ends up opaque.
					if( trans == -1 ) {
						resultColor = new Color(red, green, blue);
					}
					else {
						resultColor = new Color(red, green, blue, trans); 
					}
					
				} catch( Exception e ) {
					e.printStackTrace();
					throw new IllegalArgumentException("Color conf format error");
				}
			}else {
				// A blank, whitespace-only spec logs through tracer, which must be set, and falls
				// back to red.
				tracer.logError("Color conf information is null, the key is " + colorString);
				resultColor = Color.RED;
			}

			
			// The result is cached under the raw spec string, so the same spec is parsed only
			// once.
			mapColor.put(colorString,resultColor);
		}

		return resultColor;
	}

	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfStyleManager#getColor(java.lang.String)
	 */
	public ColorUIResource getColor(String name){
		// Returns only entries already in the map, from the XML or from earlier spec lookups;
		// unknown names give null.
		return (ColorUIResource)mapColor.get(name);
	}
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfStyleManager#getFont(java.lang.String)
	 */
	public FontUIResource getFont(String fontName){
		// A null name throws when it is lowercased.
		return mapFont.get(fontName.toLowerCase());
	}

	public void setCountry(String country) {
		this.country = country;
	}


	public void setLanguage(String language) {
		this.language = language;
	}


	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale =  locale;
	}


	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}



}
