/*
 * Holds one password strategy as typed properties on top of MapBasedModel. Each setter stores its
 * value and fires a model change named after the property, except setUnid, setLstchecktype and
 * setChecktype. The Integer setters replace null or negative input with 0, and the getters apply
 * the same rule on read, except that minlen reads as 6. The check types are kept in the single
 * lstchecktype field, which is exposed both as a list and as a "|"-joined checktype string.
 * initNew fills in the scheme code for a new record.
 */
package com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy;

import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.framework.core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Model of a password strategy; negative or missing numeric values are
 * normalised to defaults.
 */
public class PasswordStrategyModel extends MapBasedModel {
    private Long    unid;

    private String  name;

    private Integer minlen;

    private Integer minletterlen;

    private Integer mincapletterlen;

    private Integer minnumlen;

    private Integer minspeclen;

    private String  descname;

    /**
     * Starts at 5 rather than null, so a new model reports 5 until setWarningdays is called.
     */
    private Integer warningdays = new Integer(5);

    /**
     * Starts at 90, so a new model reports 90 until setExpiringdays is called.
     */
    private Integer expiringdays = new Integer(90);

    private Integer retrytimes;

    private String  specialchars;

    private Integer checkdict;

    private Integer checkbirthday;

    private String  forbidword;

    private String  schemecode;

    private Integer latestpwdsame;

    private Integer latestpwdsamecount;


    public Integer getLatestpwdsamecount() {
	// Unlike most getters here, this one writes the 0 back into the field, so a null count becomes
	// a stored 0 on the first read.
	if (latestpwdsamecount == null || latestpwdsamecount.intValue() < 0) {
	    latestpwdsamecount = 0;
	}
	return latestpwdsamecount;
    }

    public void setLatestpwdsamecount(Integer latestpwdsamecount) {
	if (latestpwdsamecount == null || latestpwdsamecount.intValue() < 0) {
	    latestpwdsamecount = 0;
	}
	this.latestpwdsamecount = latestpwdsamecount;
	fireModelChange(0,"latestpwdsamecount");
    }

    /**
     * Backs both the list property and the "|"-joined checktype property. setLstchecktype can set
     * it to null, and getChecktype then returns null.
     */
    private List lstchecktype = new ArrayList();

    public List getLstchecktype() {
	return lstchecktype;
    }

    public void setLstchecktype(List lstchecktype) {
	// Stores the list as given and fires no model change, unlike the scalar setters.
	this.lstchecktype = lstchecktype;
    }

    public String getChecktype() {
	if (lstchecktype != null) {
	    // Example: a list holding "A" and "B" is returned as "A|B".
	    return StringUtil.join(lstchecktype, "|");
	} else {
	    return null;
	}
    }

    public void setChecktype(String checktype) {
	if (checktype != null) {
	    // Replaces the whole list with the pieces of the string split on "|"; a null string resets
	    // it to an empty list rather than null.
	    lstchecktype = StringUtil.split(checktype, "|");
	} else {
	    lstchecktype = new ArrayList();
	}
    }

    public Integer getLatestpwdsame() {
	// Writes 0 back into the field on read, like getLatestpwdsamecount.
	if (latestpwdsame == null || latestpwdsame.intValue() < 0) {
	    latestpwdsame = 0;
	}
	return latestpwdsame;
    }

    public void setLatestpwdsame(Integer latestpwdsame) {
	if (latestpwdsame == null || latestpwdsame.intValue() < 0) {
	    latestpwdsame = 0;
	}
	this.latestpwdsame = latestpwdsame;
	fireModelChange(0,"latestpwdsame");
    }

    public Long getUnid() {
	return unid;
    }

    public void setUnid(Long unid) {
	this.unid = unid;
    }

    public String getDescname() {
	return descname;
    }

    public void setDescname(String descname) {
	this.descname = descname;
	fireModelChange(0,"descname");
    }

    public Integer getWarningdays() {
	if (warningdays == null || warningdays.intValue() < 0) {
	    return 0;
	} else {
	    return warningdays;
	}
    }

    public void setWarningdays(Integer warningdays) {
	if (warningdays == null || warningdays.intValue() < 0) {
	    warningdays = 0;
	}
	this.warningdays = warningdays;
	fireModelChange(0,"warningdays");
    }

    public Integer getExpiringdays() {
	if (expiringdays == null || expiringdays.intValue() < 0) {
	    return 0;
	} else {
	    return expiringdays;
	}
    }

    public void setExpiringdays(Integer expiringdays) {
	if (expiringdays == null || expiringdays.intValue() < 0) {
	    expiringdays = 0;
	}
	this.expiringdays = expiringdays;
	fireModelChange(0,"expiringdays");
    }

    public Integer getRetrytimes() {
	// Returns 0 without storing it, so the field stays null until setRetrytimes runs.
	if (retrytimes == null || retrytimes.intValue() < 0) {
	    return 0;
	} else {
	    return retrytimes;
	}
    }

    public void setRetrytimes(Integer retrytimes) {
	if (retrytimes == null || retrytimes.intValue() < 0) {
	    retrytimes = 0;
	}
	this.retrytimes = retrytimes;
	fireModelChange(0,"retrytimes");
    }

    public String getSpecialchars() {
	return specialchars;
    }

    public void setSpecialchars(String specialchars) {
	this.specialchars = specialchars;
	fireModelChange(0,"specialchars");
    }

    public Integer getCheckdict() {
	// Stored as an Integer flag; any value of 0 or more is returned as it is, so the getter does
	// not limit it to 0 or 1.
	if (checkdict == null || checkdict.intValue() < 0) {
	    return 0;
	} else {
	    return checkdict;
	}
    }

    public void setCheckdict(Integer checkdict) {
	if (checkdict == null || checkdict.intValue() < 0) {
	    checkdict = 0;
	}
	this.checkdict = checkdict;
	fireModelChange(0,"checkdict");
    }

    public Integer getCheckbirthday() {
	if (checkbirthday == null || checkbirthday.intValue() < 0) {
	    return 0;
	} else {
	    return checkbirthday;
	}
    }

    public void setCheckbirthday(Integer checkbirthday) {
	if (checkbirthday == null || checkbirthday.intValue() < 0) {
	    checkbirthday = 0;
	}
	this.checkbirthday = checkbirthday;
	fireModelChange(0,"checkbirthday");
    }

    public String getForbidword() {
	return forbidword;
    }

    public void setForbidword(String forbidword) {
	this.forbidword = forbidword;
	fireModelChange(0,"forbidword");
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
	fireModelChange(0,"name");
    }

    public Integer getMinlen() {
	if (minlen == null || minlen.intValue() < 0) {
	    // Example: a field that is still null reads as 6, but setMinlen(null) or setMinlen(-3)
	    // stores 0, so later reads give 0. Only a value that was never set shows 6.
	    return 6;
	} else {
	    return minlen;
	}
    }

    public void setMinlen(Integer minlen) {
	if (minlen == null || minlen.intValue() < 0) {
	    minlen = 0;
	}
	this.minlen = minlen;
	fireModelChange(0,"minlen");
    }

    public Integer getMinletterlen() {
	if (minletterlen== null || minletterlen.intValue() < 0) {
	    return 0;
	} else {
	    return minletterlen;
	}
    }

    public void setMinletterlen(Integer minletterlen) {
	if (minletterlen == null || minletterlen.intValue() < 0) {
	    minletterlen = 0;
	}
	this.minletterlen = minletterlen;
	fireModelChange(0,"minletterlen");
    }

    public Integer getMincapletterlen() {
	if (mincapletterlen == null || mincapletterlen.intValue() < 0) {
	    return 0;
	} else {
	    return mincapletterlen;
	}
    }

    public void setMincapletterlen(Integer mincapletterlen) {
	if (mincapletterlen == null || mincapletterlen.intValue() < 0) {
	    mincapletterlen = 0;
	}
	this.mincapletterlen = mincapletterlen;
	fireModelChange(0,"mincapletterlen");
    }

    public Integer getMinnumlen() {
	if (minnumlen == null || minnumlen.intValue() < 0) {
	    return 0;
	} else {
	    return minnumlen;
	}
    }

    public void setMinnumlen(Integer minnumlen) {
	if (minnumlen == null || minnumlen.intValue() < 0) {
	    minnumlen = 0;
	}
	this.minnumlen = minnumlen;
	fireModelChange(0,"minnumlen");
    }

    public Integer getMinspeclen() {
	if (minspeclen == null || minspeclen.intValue() < 0) {
	    return 0;
	} else {
	    return minspeclen;
	}
    }

    public void setMinspeclen(Integer minspeclen) {
	if (minspeclen == null || minspeclen.intValue() < 0) {
	    minspeclen = 0;
	}
	this.minspeclen = minspeclen;
	fireModelChange(0,"minspeclen");
    }

    public String getSchemecode() {
	return schemecode;
    }

    public void setSchemecode(String schemecode) {
	this.schemecode = schemecode;
	fireModelChange(0,"schemecode");
    }

    @Override
    public void initNew() {
	// Uses the same scheme code lookup as PWDStrategyCombox, and goes through the setter so that a
	// schemecode model change is fired.
	setSchemecode(SchemeCodeManagerForClient
		.getSchemeCode("46"));
	
    }

    /**
     * Returns null for every property name, lstchecktype included.
     */
    public Class getListPropertyItemClass(String propertyName) {
	return null;
    }
}
