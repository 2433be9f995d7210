package com.talsalia.mkernel.kpf.impls;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * <P>
 * Utility component - KpfDateMask
 * </p>
 * <p>
 * Simple java class to support locale date format
 * </p>
 * <p>
 * Date pattern mapping the highlight string as followed:
 * <table border="1">
 * <tr> <td>year part</td><td>month part</td><td>day part </td> </tr>
 * <tr> <td>yyyy</td><td>MM</td><td>dd</td> </tr>
 * </table>
 * </p>
 */
public class KpfDateMask {
	
	/**
	 * Place hodler char in maskedEdit;
	 */
	public static final  char PLACE_HOLDER_CHAR = '_';
	
	/**
	 * Time separator char
	 */
	public static final String TIME_SEPARAOR = ":";
	
	/**
	 * Year part in date format
	 */
	private static final String YEAR_PART_MEDIUM ="yyyy";
	
	/**
	 * Short year part in date format
	 */
	private static final String YEAR_PART_SHORT ="yy";
	
	
	/**
	 * Month part in date format
	 */
	private static final String MONTH_PART ="MM";
	
	/**
	 * Day part in date format
	 */
	private static final String DAY_PART ="dd";
	
	/**
	 * hh part in time format
	 */
	private static final String HH_PART ="hh";
	
	/**
	 * mm part in date format
	 */
	private static final String MM_PART ="mm";
	
	/**
	 * ss part in date format
	 */
	private static final String SS_PART ="ss";

	
	/**
	 * Date pattern is registered here this method return (String[]) < br />
	 * String[0] Year part < br />
	 * String[1] Month part < br />
	 * String[2] Date part < br />
	 * String[3] Date separator < br />
	 */
	private static Map DATE_PATTERN_REGISTRY = new HashMap();
	
	
	/**
	 * Date and tiem pattern registry ,return (String[]) < br />
	 * String[0] Year part < br />
	 * String[1] Month part < br />
	 * String[2] Date part < br />
	 * String[3] Date separator < br />
	 * String[4] hour part < br />
	 * String[5] mm part < br />
	 * String[6] ss part < br />
	 */
	private static Map DATE_TIME_PATTERN_REGISTRY = new HashMap();
	
	
	/**
	 * Return date mask array for specified locale and date format style
	 * 
	 * @param locale
	 * @param style 	DateFormat.SHORT,MEDIUM,LONG,FULL
	 * 					Instead of this ,it supports DateFormat.SHORT and MEDIUM only
	 * @return array of date mask , the length of array = 4,find detail description of this class
	 */
	public static String[] getDatePattern(Locale locale,int style)
	{
		// Only SHORT and MEDIUM styles are accepted; LONG and FULL are rejected before anything is
		// cached.
		if(     DateFormat.MEDIUM != style && DateFormat.SHORT != style 
			   )
		{
			throw new IllegalArgumentException("KpfDateMask does not support such kind of  style of date format" );
		}
		
		//Maybe the traditional double check is used in this code block,but not now.
		String[] segments =
			(String[]) DATE_PATTERN_REGISTRY.get(locale.toString() + style);
		// The cache is a plain HashMap without locking, so two threads may both build the same
		// entry; both give the same result.
		if (segments == null) {
			Calendar calendar = Calendar.getInstance();
			
			// The probe date is 30 January 2010: day of year 30 falls in January, and setting
			// MONTH to FEBRUARY with day 30 would roll over, so the set calls go in this order.
			// The day 30 and the month 1 are then told apart from the year in the formatted text.
			calendar.set(Calendar.DAY_OF_YEAR,30);
			calendar.set(Calendar.MONTH,Calendar.FEBRUARY);
			calendar.set(Calendar.YEAR,2010);
			
			// The SHORT format is always used to find the field order; style only chooses a two or
			// four digit year label.
			String dateStr = DateFormat.getDateInstance(DateFormat.SHORT,locale).format(calendar.getTime());
			
			String separator = getDateSeparator(dateStr);
			
			String[] dateSegements = StringUtils.split(dateStr,separator);
			
			segments = new String[dateSegements.length +1];
			// The last slot holds the separator, so every caller loops to length - 1 and reads the
			// separator from the end.
			segments[dateSegements.length] = separator;
			
			for(int i = 0; i < dateSegements.length; i ++){
				// A segment that is neither 30 nor 1 or 01 is taken as the year.
				if( dateSegements[i].equals("30")){
					segments[i] = "dd";
				}else if( dateSegements[i].equals("01")  || dateSegements[i].equals("1")){
					segments[i] = "MM";
				}else{
					if (DateFormat.MEDIUM == style) {
						segments[i] = "yyyy";
					} else {
						segments[i] = "yy";
					}
				}
			}
		
			DATE_PATTERN_REGISTRY.put(locale.toString() + style,segments);
		} 

		return segments;
	}
	
	public static String[] getDateTimePattern(Locale locale,int style){
		String[] segments = (String[])DATE_TIME_PATTERN_REGISTRY.get(locale.toString() + style);
		if(segments == null)
		{
			String[] _dateSegments  = getDatePattern(locale,style);
			
			// The date parts are followed by three time parts, hour, minute and second, so the
			// array is 3 longer than the date pattern.
			segments = new String[_dateSegments.length + 3];
			
			System.arraycopy(_dateSegments,0,segments,0,_dateSegments.length);
			
			
			segments[_dateSegments.length ] =  HH_PART;
			segments[_dateSegments.length + 1] = MM_PART;
			segments[_dateSegments.length + 2] = SS_PART;
			
			
			DATE_TIME_PATTERN_REGISTRY.put(locale.toString() + style,segments);
		}
		
		return segments;
	}
	

	/**
	 * Return format string for masked edit
	 * 
	 * @param locale
	 * @param style  Date DateFormat.SHORT,MEDIUM,LONG,FULL
	 *					Instead of this ,it supports DateFormat.SHORT and MEDIUM only
	 * @return
	 */
	public static String getDateMaskString(Locale locale,int style)
	{
		// Example: for a pattern of MM, dd, yyyy and "/" the mask is "##/##/####".
		StringBuffer strMask = new StringBuffer();
		String[] segements = getDatePattern(locale,style);
		for(int i = 0; i < segements.length - 1; i ++){
			String strMaskPart = segements[i];
			if( strMaskPart.equals(YEAR_PART_MEDIUM)){
				strMask.append("####");
			}else{
				strMask.append("##");
			}
			
			// The separator goes only between parts, never after the last one.
			if(i < segements.length - 2){
				strMask.append(segements[segements.length - 1]);
			}
		}
		
		return strMask.toString();
	}
	
	/**
	 * Return format string for masked edit
	 * 
	 * @param locale
	 * @param style  Date DateFormat.SHORT,MEDIUM,LONG,FULL
	 *					Instead of this ,it supports DateFormat.SHORT and MEDIUM only
	 * @return
	 */
	public static String getDateTimeMaskString(Locale locale,int style)
	{
		StringBuffer strMask = new StringBuffer();
		strMask.append(getDateMaskString(locale,style));
		strMask.append(" ");
		strMask.append("##");
		strMask.append(TIME_SEPARAOR);
		strMask.append("##");
		strMask.append(TIME_SEPARAOR);
		strMask.append("##");
		
		return strMask.toString();
	}
	
	/**
	 * Make date string for masked edit , the string will be show in 
	 * widget of  the masked edit
	 * 
	 * @param dateSource
	 * @param locale
	 * @param style  Date DateFormat.SHORT,MEDIUM,LONG,FULL
	 *					Instead of this ,it supports DateFormat.SHORT and MEDIUM only
	 * @return string for masked edit
	 */
	public static String convertDateToString(Date dateSource,
											Locale locale,
											int style)
	{
		
		if( dateSource == null){
			throw new IllegalArgumentException("data source can not be null" );
		}
	
		Calendar tmpCalendar = Calendar.getInstance();
		tmpCalendar.setTime(dateSource);
		
		String[] dateSegments  = getDatePattern(locale,style);
		
		StringBuffer result = new StringBuffer();
		for(int i = 0; i< dateSegments.length - 1;i ++){
			String strDatePart = dateSegments[i];
			if( strDatePart.equals(YEAR_PART_MEDIUM) ){
				// Only the yyyy and yy labels give the year; yy keeps the digits after the first
				// two, so 2010 becomes "10".
				result.append(tmpCalendar.get(Calendar.YEAR));
			}
			
			if(strDatePart.equals(YEAR_PART_SHORT)){
				String yearStr = String.valueOf(tmpCalendar.get(Calendar.YEAR));
				result.append(yearStr.substring(2));
			}
			
			if( strDatePart.equals(MONTH_PART)){
				// Calendar months start at 0, so 1 is added and the value padded to two digits.
				String strMonth = String.valueOf(tmpCalendar.get(Calendar.MONTH)+ 1);
				if(strMonth.length() == 1){
					strMonth = "0" + strMonth;
				}
				result.append(strMonth);
			}
			
			if( strDatePart.equals(DAY_PART) ){
				String strDay = String.valueOf(tmpCalendar.get(Calendar.DAY_OF_MONTH));
				if(strDay.length() == 1){
					strDay = "0" + strDay;					
				}
				result.append(strDay);
			}
			
			if( i < dateSegments.length - 2){
				result.append(dateSegments[dateSegments.length - 1]);
			}
		}
				
		return result.toString();
	}
	
	/**
	 * convert datetime object to string (format : mm/dd/yyyy hh:mi:ss )
	 * @param dateSource
	 * @param locale
	 * @param style DateFormat.SHORT , MEDIUM;
	 * @return
	 */
	public static String convertDateTimeToString(Date dateSource,
												Locale locale,
												int style){
		String dateStr = convertDateToString(dateSource,locale,style);
		dateStr = dateStr + " " + convertTimeToString(dateSource);
		return dateStr;
	}
	
	/**
	 * Convert time to string
	 * @param dateSource
	 * @return format is hh:mi:ss
	 */
	public static String convertTimeToString(Date dateSource){
		if( dateSource == null){
			throw new IllegalArgumentException("data source can not be null" );
		}
		
		Calendar tmpCalendar = Calendar.getInstance();
		tmpCalendar.setTime(dateSource);
		
		StringBuffer result = new StringBuffer();
	

		String strHour = String.valueOf(tmpCalendar.get(Calendar.HOUR_OF_DAY));
		if(strHour.length() == 1){
			strHour = "0" + strHour;
		}
		result.append(strHour);
		result.append(TIME_SEPARAOR);
		
		String strMinute = String.valueOf(tmpCalendar.get(Calendar.MINUTE));
		if(strMinute.length() == 1){
			strMinute = "0" + strMinute;
		}
		result.append(strMinute);
		result.append(TIME_SEPARAOR);

		String strSecond = String.valueOf(tmpCalendar.get(Calendar.SECOND));
		if(strSecond.length() == 1){
			strSecond = "0" + strSecond;
		}
		result.append(strSecond);
		
		
		
		return result.toString();
	}
	
	/**
	 * Make Date object from date mask string
	 * 
	 * @param strSource string from masked edit
	 * @param locale 
	 * @param style Instead of DateFormat.SHORT and MEDIUM will throw exception.
	 * @return
	 */
	public static Date convertStringToDate(String strSource,
											Locale locale,
											int style )
	{
		if( strSource == null || strSource.trim().length() == 0){
			throw new IllegalArgumentException("date string can not be null or empty") ;
		}
		
		// An underscore means the mask was not fully filled in, so it is rejected before any
		// parsing.
		if( strSource.indexOf(PLACE_HOLDER_CHAR) != -1){
			throw new IllegalArgumentException("date string is not complete");
		}
		
		int year = 0;
		int month = 0;
		int day = 0;
		
		String[] dateSegments = getDatePattern(locale,style);
		
		StringTokenizer st = new StringTokenizer(strSource,dateSegments[dateSegments.length - 1]);
		for(int i = 0; i < dateSegments.length - 1; i ++){
			
			String strDatePart = dateSegments[i];
			// Both the yyyy and the yy year labels read the year token.
			if(strDatePart.equals(YEAR_PART_MEDIUM) || strDatePart.equals(YEAR_PART_SHORT)){
				year = Integer.parseInt(st.nextToken());
			}
			if( strDatePart.equals(MONTH_PART)){
				month = Integer.parseInt(st.nextToken());
			}
			
			if( strDatePart.equals(DAY_PART)){
				day = Integer.parseInt(st.nextToken());
			}
		}
		
		Calendar tmpDate = Calendar.getInstance();
		
		// Calendar is lenient, so 31 February rolls over to March; reading the fields back and
		// comparing them catches such input.
		tmpDate.set(year,month - 1,day,0,0,0);
		tmpDate.set(Calendar.MILLISECOND,0);
		
		if(tmpDate.get(Calendar.YEAR) !=  year
			|| tmpDate.get(Calendar.MONTH) != ( month - 1)
			|| tmpDate.get(Calendar.DAY_OF_MONTH) != day){
			throw new IllegalArgumentException("date string format error.");
		}
		
		return tmpDate.getTime();
	}
	
	/**
	 * Convert string to date time 
	 * @param strSource
	 * @param locale
	 * @param style
	 * @return
	 */
	public static Date convertStringToDateTime(String strSource,
											Locale locale,
											int style ){
		if( strSource == null || strSource.trim().length() == 0){
			throw new IllegalArgumentException("date string can not be null or empty") ;
		}
		
		if( strSource.indexOf(PLACE_HOLDER_CHAR) != -1){
			throw new IllegalArgumentException("date string is not complete");
		}
		
		
		// The date part comes before the first space and any time part follows it.
		StringTokenizer stDateTime = new StringTokenizer(strSource," ");
		
		String strDateMask = stDateTime.nextToken();
		Date date = convertStringToDate(strDateMask,locale,style);
		
		if(stDateTime.hasMoreTokens()){
			String timeStr = stDateTime.nextToken();
			StringTokenizer st = new StringTokenizer(timeStr,TIME_SEPARAOR);
			
			int hh = Integer.parseInt(st.nextToken());			
			int mm = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) :0;
			int ss = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) :0;
			
			// Hours, minutes or seconds out of range are set to 0 instead of being rejected.
			if(hh < 0 || hh > 23){
				hh = 0;
			}
			
			if(mm < 0 || mm > 59){
				mm = 0;
			}
			
			if(ss < 0 || ss  > 59){
				ss = 0;
			}
			
			Calendar tmpDate = Calendar.getInstance();
			tmpDate.setTime(date);
			
			tmpDate.set(Calendar.HOUR_OF_DAY,hh);
			tmpDate.set(Calendar.MINUTE,mm);
			tmpDate.set(Calendar.SECOND,ss);
			
			date = tmpDate.getTime();
			
		}
		
		return date;
	}

	/**
	 * Complete date string by using current date
	 * @param strSource
	 * @param locale
	 * @param style
	 * @return
	 */
	public static String autoCompleteDateString(String strSource,
												Locale locale,
												int style)
	{
		String[] dateSegments = getDatePattern(locale,style);
		
		// Separators and underscores are removed first, so only the digits typed are split by
		// length.
		String source = 
			StringUtils.replace(
								strSource,
								dateSegments[dateSegments.length - 1],
								"");
		
	
		source = source.replaceAll(String.valueOf(PLACE_HOLDER_CHAR),"");
		
		
		String yearStr= "";
		String monthStr = "";
		String dayStr = "";
		
		for(int i =0; i < dateSegments.length -1 ; i++)
		{
			String part = dateSegments[i];
			
			//Get year part
			if(part.equals(YEAR_PART_MEDIUM) || part.equals(YEAR_PART_SHORT)){
				// The year takes all digits except those still needed for month and day, two each.
				// Example: "3152010" with order MM, dd, yyyy gives month "3", then day "15", then
				// year "2010".
				int leftLength = (dayStr.length() > 0 ? 0 : DAY_PART.length())
					+ (monthStr.length() > 0 ? 0 : MONTH_PART.length());
				
				if(source.length() > leftLength){
					yearStr = source.substring(0,source.length() - leftLength);
					source = source.substring(yearStr.length());
				}
			}
			
			//Get month part
			if( part.equals(MONTH_PART) ){
				//Get month part;
				int leftLength = (dayStr.length() > 0 ? 0 : DAY_PART.length());
				
				if(source.length() > leftLength){
					monthStr = source.substring(0,(source.length() - leftLength > DAY_PART.length()
							? DAY_PART.length():(source.length() - leftLength)));
					source = source.substring(monthStr.length());
				}
			
			}
			
			//Get day part
			if( part.equals(DAY_PART))
			{
				if(source.length() > DAY_PART.length() ){
					dayStr = source.substring(0,DAY_PART.length());
					source = source.substring(dayStr.length());
				}else{
					dayStr = source;
					source = "";
				}
			}
		}
		
		Calendar currDate = Calendar.getInstance();
		currDate.setTime(new Date());
		
		//Auto complete year part;
		if(yearStr.length() < YEAR_PART_MEDIUM.length()){
			String currYearStr = String.valueOf(currDate.get(Calendar.YEAR));
			yearStr = currYearStr.substring(0,currYearStr.length() - yearStr.length()) + yearStr; 
		}
		
		//Auto complete month part
		if(monthStr.length() < MONTH_PART.length()){
			if(monthStr.length() > 0){
				monthStr = "0" + monthStr;
			}else{
				monthStr = String.valueOf(currDate.get(Calendar.MONTH) + 1);
				if(monthStr.length() < MONTH_PART.length()){
					monthStr = "0" + monthStr;
				}
			}
		}
		//Auto complete day part.
		if(dayStr.length() < DAY_PART.length()){
			dayStr = "0" + dayStr;
		}
		
		StringBuffer result = new StringBuffer(); 
		
		for( int i = 0; i < dateSegments.length - 1; i ++)
		{
			if ( i > 0){
				result.append(dateSegments[dateSegments.length - 1]);
			}
			String part = dateSegments[i];
			// Both yyyy and yy parts are written back with the completed year.
			if(part.equals(YEAR_PART_MEDIUM) || part.equals(YEAR_PART_SHORT)){
				result.append(yearStr);
			}
		
			if( part.equals(MONTH_PART)){
				result.append(monthStr);
			}
		
			if( part.equals(DAY_PART)){
				result.append(dayStr);
			}			
		}
		
		return result.toString();		
	}
	
	/**
	 * Complete date time by using current date
	 * @param strSource
	 * @param locale
	 * @param style
	 * @return
	 */
	public static String autoCompleteDateTimeString(String strSource,
											Locale locale,
											int style )
	{
		if( strSource == null || strSource.trim().length() ==0){
			return strSource;
		}
		
		StringTokenizer stDateTime = new StringTokenizer(strSource," ");
		
		String strDateMask = stDateTime.nextToken();
		
		String dateStr = autoCompleteDateString(strDateMask,locale,style);
		
		String hhStr = "";
		String mmStr = "";
		String ssStr = "";
		
		if(stDateTime.hasMoreTokens()){
			//Get time string.
			String timeStr = stDateTime.nextToken();
			
			timeStr = timeStr.replaceAll(TIME_SEPARAOR,"");
			timeStr = timeStr.replaceAll(String.valueOf(PLACE_HOLDER_CHAR),"");
			
			// Minutes and seconds are always still empty here, so the hour takes all digits except
			// the last four.
			int leftLength = (ssStr.length() > 0 ? 0 : SS_PART.length())
			 + (mmStr.length() > 0 ? 0 : MM_PART.length());
			
			if(timeStr.length() > leftLength){
				hhStr = timeStr.substring(0,timeStr.length() - leftLength);
				timeStr = timeStr.substring(hhStr.length());
			}

			//GET mm part
			leftLength = (ssStr.length() > 0 ? 0 : SS_PART.length());
			
			if(timeStr.length() > leftLength){
				mmStr = timeStr.substring(0,(timeStr.length() - leftLength > SS_PART.length() ? SS_PART.length() : timeStr.length() - leftLength));
				timeStr = timeStr.substring(mmStr.length());
			}
			
			//GET SS part
			if(timeStr.length() > SS_PART.length()){
				ssStr = timeStr.substring(0,SS_PART.length());
			}else{
				ssStr = timeStr;
			}
		}
		
		Calendar currDate = Calendar.getInstance();
		currDate.setTime(new Date());
		
		if(hhStr.length() < HH_PART.length()){
			String currHour = String.valueOf(currDate.get(Calendar.HOUR_OF_DAY));
			hhStr = currHour.substring(0,currHour.length() - hhStr.length()) + hhStr;
		}
		
		if(mmStr.length() < MM_PART.length()){
			if(mmStr.length() > 0){
				mmStr = "0" + mmStr;
			}else{
				// A missing minute comes from the clock without zero padding, so 5 past gives "5"
				// instead of "05".
				mmStr = String.valueOf(currDate.get(Calendar.MINUTE));				
			}
		}
	
		if(ssStr.length() < SS_PART.length()){
			ssStr = "0" + ssStr;
		}
		
		StringBuffer result = new StringBuffer(); 
		result.append(hhStr);
		result.append(TIME_SEPARAOR);
		result.append(mmStr);
		result.append(TIME_SEPARAOR);
		result.append(ssStr);
		
		dateStr = dateStr + " " + result.toString();
		
		return dateStr;	
	}

	/**
	 * Get date separator;
	 */
	private static String getDateSeparator(String strDateMask)
	{
		// The first char that is not an ASCII digit or letter is the separator; null is returned
		// when there is none.
		char[] dateArray = strDateMask.toCharArray();
		
		for( int i = 0; i < dateArray.length; i ++)
		{
			if( 
				(
				    !                  //When dateArray[i] is not 0-9 or a-z or A-Z , this char is a separator 
				    (
				     	(dateArray[i] >=48  &&  dateArray[i] <= 57) ||
				    	(dateArray[i] >=97  &&  dateArray[i] <= 122) ||
				    	(dateArray[i] >=65  &&  dateArray[i] <= 90)
				     )
				 )
			 )
			{
				String separator = String.valueOf(dateArray[i]);
				return separator;
			}
		}
		
		return null;
	}

}
