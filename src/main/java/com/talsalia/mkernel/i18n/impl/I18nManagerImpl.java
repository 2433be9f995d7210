/*
 * Keeps one merged Properties set per Locale in an in-memory map and answers every lookup from it.
 * The two load methods build a locale-specific file name and read it from the class path or the
 * file system. The result either becomes the locale's first cached set or is merged into the
 * existing one, and the path read is recorded. Lookups only read the cache, so a locale must be
 * loaded before its values are found. Until then the key itself comes back.
 */
package com.talsalia.mkernel.i18n.impl;

import com.talsalia.mkernel.i18n.I18nManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.FileUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class I18nManagerImpl implements I18nManager {
	/** key = Locale, value = Resources in Properties. */
	private transient Map i18nResourceCache = new HashMap();	
	/**
	 * Dereferenced without a null check when loading fails or a file is serialized, so setTracer
	 * must run before those paths.
	 */
	private TraceProducer tracer;
	
	
	/**
	 * Returns the live cached set for the locale, or null if nothing has been loaded for it.
	 */
	public Properties getResourceProperties(Locale theLocale) {
		return (Properties) i18nResourceCache.get(theLocale);
	}
	
	/**
	 * Resolves the raw text through getI18nValue, then replaces each {name} token with the map's
	 * value for name. Example: text "Hello {user}, {n} files" with {user=Ann, n=3} gives "Hello
	 * Ann, 3 files". The map itself and every value in it must be non-null, since each value's
	 * toString is called. Tokens with no map entry stay as written.
	 */
	public String getResourceValueWithFilter(Locale theLocale, String theI18nResourceCode, Map theValues) {
		String _value_ = getI18nValue(theLocale,theI18nResourceCode);
		
		Set entries = theValues.keySet();
		Iterator iterator = entries.iterator();
		
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			Object value = theValues.get(key);
			// StringUtils.replace substitutes every occurrence, so a token repeated in the text is
			// replaced each time.
			_value_ = StringUtils.replace(_value_, "{" + key + "}", value.toString());
		}

		return _value_;
	}
	
	/**
	 * Example: with nothing loaded for Locale.FRANCE, asking for "btn.ok" returns "btn.ok", so
	 * callers get a non-null string for any non-null code.
	 */
	public String getI18nValue(Locale theLocale,String theI18nResourceCode){
		String _value_ = null;
		Properties _resPro_ = (Properties)i18nResourceCache.get(theLocale);
		if(_resPro_ != null){
			_value_ = (String)_resPro_.get(theI18nResourceCode);
		}
		//于国际化文件但是设置为空值
		if( "_empty".equals(_value_)){
			_value_ = "";
		}
		//如果值为NULL则设置Value = 键本身
		if(_value_ == null){
			_value_ = theI18nResourceCode;
		}
		return _value_;
	}
	
	/** 生成Resources文件 */
	public void serializeResourceToFile(Properties theResource, String theFileFullPath) {
        StringBuffer strResources = new StringBuffer();
        // Copying keys into a TreeSet writes lines in sorted key order, so the same content gives
        // the same file; keys must be mutually comparable Strings.
        TreeSet keys = new TreeSet(theResource.keySet());

        Iterator itr = keys.iterator();
        while (itr.hasNext()) {       
            String aKey = (String) itr.next();
            strResources.append(StringEscapeUtils.escapeJava(aKey));
            strResources.append("=");
            String value = (String) theResource.get(aKey);
            // Newlines, backslashes and non-ASCII text are written as escapes, which Properties.load
            // reads back the same.
            strResources.append(StringEscapeUtils.escapeJava(value));
            strResources.append("\n");
        }
          
        try {
			// Written as ISO-8859-1, the encoding Properties.load reads.
			FileUtilities.writeFile(theFileFullPath,strResources.toString().getBytes("ISO-8859-1"));
		} catch (UnsupportedEncodingException e) {
			tracer.logError("Generate Error!");
		}	
        tracer.logInfo("Generate Resource File Ok,Path:"+theFileFullPath);
	}
	
	/**
	 * Reads url_<locale>.properties through the context class loader. Example: url "i18n/app" with
	 * Locale zh_CN reads "i18n/app_zh_CN.properties". Nothing is read when the cached set reports
	 * url as added. On a read error the error is logged, and the new, possibly empty set is still
	 * cached or merged and its path still recorded.
	 */
	public Properties loadResourceInClassPath(Locale theLocale, String url) {
		I18nResourceProperties properties = (I18nResourceProperties) i18nResourceCache.get(theLocale);
		boolean hasCache = false;
		boolean isAdded = false;
		
		//test is loaded
		if(properties!=null){
			hasCache = true;
			isAdded = properties.isAdded(url);
		}
		if(!isAdded){			
			I18nResourceProperties _properties_ = null;
			try {				
				_properties_ = new I18nResourceProperties();
				
				// After this line url holds the full path, and that suffixed path is the one
				// recorded by addLoadedUrl.
				url = url + "_" + theLocale.toString() + ".properties";
				// A missing resource throws FileNotFoundException, logged as in loadResourceInFileSystem.
				try (InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(url)) {
					if (is == null) {
						throw new FileNotFoundException(url);
					}
					_properties_.load(is);
				}
			} catch (IOException e) {
				tracer.logError("Load Error:"+e);
			}
			// The first set for a locale becomes the cache entry itself; later loads go through
			// putAll, so a key in a later file overrides the same key loaded earlier.
			if(!hasCache){
				properties = _properties_;
				i18nResourceCache.put(theLocale,properties);
				properties.addLoadedUrl(url);
			}else{
				properties.putAll(_properties_);
				properties.addLoadedUrl(url);
			}
		}
		
		
		return properties;		
	}
	
	/**
	 * Same flow as loadResourceInClassPath, but the built path is opened with FileInputStream, so
	 * a relative path resolves against the working directory.
	 */
	public Properties loadResourceInFileSystem(Locale theLocale, String url){
		I18nResourceProperties properties = (I18nResourceProperties) i18nResourceCache.get(theLocale);
		boolean hasCache = false;
		boolean isAdded = false;
		
		//test is loaded
		if(properties!=null){
			hasCache = true;
			isAdded = properties.isAdded(url);
		}
		if(!isAdded){			
			I18nResourceProperties _properties_ = null;
			try {				
				_properties_ = new I18nResourceProperties();
				
				url = url + "_" + theLocale.toString() + ".properties";
				try (InputStream is = new FileInputStream(new File(url))) {
					_properties_.load(is);
				}
			} catch (IOException e) {
				tracer.logError("Load Error:"+e);
			}
			if(!hasCache){
				properties = _properties_;
				i18nResourceCache.put(theLocale,properties);
				properties.addLoadedUrl(url);
			}else{
				properties.putAll(_properties_);
				properties.addLoadedUrl(url);
			}
		}
		return properties;	
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	
}
