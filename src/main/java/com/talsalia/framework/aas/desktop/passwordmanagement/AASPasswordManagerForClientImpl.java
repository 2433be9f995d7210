/*
 * Works out password expiry and warning state on the client from the last change date, a day limit
 * and the client's current date. Both isExpiring and isWarning get the whole days elapsed through
 * dateCompare, which calls getDaysFromCalendar.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement;

import com.talsalia.framework.passwordmanage.aas.PasswordManager;

import java.util.Calendar;
import java.util.Date;

public class AASPasswordManagerForClientImpl implements PasswordManager{
	
	/**
	 * A zero limit means the password never expires unless there is no change date, and a missing
	 * change date always counts as expiring. With a limit of 90 and 90 days elapsed, 90 - 90 = 0
	 * gives true, while 89 days gives false. If the client date is not after the change date, the
	 * elapsed value is -99999, so the result is false.
	 */
	public boolean isExpiring(Date pwdChangeDate, int expiringDays, Date clientDate){
		
		if (expiringDays == 0 && pwdChangeDate != null) {
            return false;
		}
        else if (expiringDays == 0 && pwdChangeDate == null) {
            return true;
        }
        else if (expiringDays != 0 && pwdChangeDate == null) {
            return true;
        }
        
        int timeMinus = dateCompare (pwdChangeDate, expiringDays, clientDate);
        if (expiringDays - timeMinus <= 0){
            return true;
        }
        
        return false;
	}
	
	private int dateCompare (Date pwdChangeDate, int targetDays, Date clientDate){
        
        int timeMinus = 0;
		
        timeMinus = getDaysFromCalendar(pwdChangeDate, clientDate);
        return timeMinus;
	}
	
	public boolean isPasswordValid(String userID, String pwd) {
		return false;
	}

	public boolean isExceedRetryTimes(String userID, int maxRetryTimes) {
		return false;
	}

	public int addRetryTimes(String userID) {
		return 0;
	}
	
	/**
	 * The formula reduces to expringDays - timeMinus inside the warning window and returns 0
	 * outside it. With expiry 90, warning 7 and 85 days elapsed, 90 - 7 - 85 = -2, so it returns 5
	 * days left. At 80 days it returns 0, and past expiry it returns a negative number.
	 */
	public int isWarning(Date pwdChangeDate, int wanringDays, int expringDays, Date clientDate){
		
		int timeMinus = 0;
		int warningDay = 0;
		if(wanringDays==0 || pwdChangeDate == null)
			return warningDay;
		
		timeMinus = dateCompare(pwdChangeDate, wanringDays, clientDate);
		
		if (expringDays - wanringDays - timeMinus <= 0){
			warningDay = wanringDays + expringDays - wanringDays - timeMinus;
        }
		
		return warningDay;
	}
	
	/**
	 * Adds one day at a time to the start until it reaches or passes the end. A start at 09:00 and
	 * an end two days later at 08:00 therefore gives 1. A null start becomes the end date and
	 * yields -99999, and an exception leaves days at the value reached so far.
	 */
	private int getDaysFromCalendar(Date beginDate,Date endDate)
	{
		int days=0;
		try
		{
			if(beginDate==null)
			{   
				beginDate=endDate ;
			}
			Calendar c_begin=Calendar.getInstance();
		    Calendar c_end=Calendar.getInstance();
		    c_begin.setTime(beginDate);
		    c_end.setTime(endDate);   //此时c_begin存储开始日期，c_end存储结束日期
		    if(c_begin.compareTo(c_end)>=0)
		    {  //假如结束日期不晚于开始日期，返回-99999
		      days=-99999;
		    }
		    else
		    {
		    	int i = 1;
		    	while(true)
		    	{
		    		c_begin.add(Calendar.DAY_OF_MONTH,1);
		    		if(i==1&&c_begin.compareTo(c_end)>0){
		    			days = 0;
			    		break;
		    		}
		    		else if(i==1&&c_begin.compareTo(c_end)==0){
		    			days = i;
			    		break;
		    		}
		    		else if(c_begin.compareTo(c_end)>0){
			    		days = i-1;
			    		break;
			    	}
			    	else if(c_begin.compareTo(c_end)==0){
			    		days = i;
			    		break;
			    	}
		    		else
		    			days = i;
		    		i++;
		    	}
		    }
		   
		}
		catch(Exception e)
		{
		  e.printStackTrace();
	    }
		return days;
	}

	public void clearRetryTimes(String userID) {
	}
}
