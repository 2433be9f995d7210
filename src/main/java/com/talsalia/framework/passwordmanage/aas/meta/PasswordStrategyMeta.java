/*
 * Serializable bean holding one password policy: length and character-class minimums, expiry and
 * warning day counts, a retry limit, history settings, allowed special characters, check flags, a
 * forbidden-word string and a scheme code, plus creation and update audit fields. Each getter
 * returns its field and each setter stores its argument unchanged, with no validation or
 * conversion, so any range rules are left to the code that reads the bean. Numeric settings start
 * at 0 and most string settings start as the empty string, while unid, name, descname and the
 * audit fields start as null.
 */
package com.talsalia.framework.passwordmanage.aas.meta;

import java.io.Serializable;
import java.util.Date;

public class PasswordStrategyMeta implements Serializable
{
	private Long unid;
    private String name;
    private String descname;
    public String getDescname() {
		return descname;
	}

	public void setDescname(String descname) {
		this.descname = descname;
	}

	/**
	 * Every int setting starts at 0 and, because the setters do no checking, may later hold any
	 * int, negatives included.
	 */
	private int minlen = 0;
    
    private int minLetterLen = 0;

    private int minCapLetterLen = 0;

    private int minNumLen = 0;

    private int minSpecLen = 0;
    
    private int warningDays = 0;

    private int expiringDays = 0;

    private int retryTimes = 0;

    private int latestPwdSame = 0;
    
    /**
     * Initialised to the empty string, so getSpecialChars returns "" rather than null until a
     * caller passes null to the setter; the same holds for forbidWord, schemeCode and checktype.
     */
    private String specialChars = "";
    
    private int checkDict = 0;

    private int checkBirthday = 0;
	
	private String forbidWord = "";
	
	private String schemeCode = "";
	
	/**
	 * The audit fields createBy, createDate, updateBy and updateDate have no initialiser and stay
	 * null until set.
	 */
	private String createBy;
	
	private Date createDate;

    private String updateBy;

    private String checktype = "";

    /**
     * Kept apart from latestPwdSame: the two have their own accessors, and setting one leaves the
     * other unchanged.
     */
    private int latestPwdSamecount = 0;
    
    private Date updateDate;

	/**
	 * @return the latestPwdSamecount
	 */
	public int getLatestPwdSamecount() {
		return latestPwdSamecount;
	}

	/**
	 * @param latestPwdSamecount the latestPwdSamecount to set
	 */
	public void setLatestPwdSamecount(int latestPwdSamecount) {
		this.latestPwdSamecount = latestPwdSamecount;
	}

	public String getChecktype() {
		return checktype;
	}

	public void setChecktype(String checktype) {
		this.checktype = checktype;
	}

	public Long getUnid() {
		return unid;
	}

	public void setUnid(Long unid) {
		this.unid = unid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMinlen() {
		return minlen;
	}

	/**
	 * The parameter is named minLen but the accessor pair is getMinlen/setMinlen, so JavaBeans
	 * introspection exposes the property as minlen, matching the field.
	 */
	public void setMinlen(int minLen) {
		this.minlen = minLen;
	}

	public int getMinLetterLen() {
		return minLetterLen;
	}

	public void setMinLetterLen(int minLetterLen) {
		this.minLetterLen = minLetterLen;
	}

	public int getMinCapLetterLen() {
		return minCapLetterLen;
	}

	public void setMinCapLetterLen(int minCapLetterLen) {
		this.minCapLetterLen = minCapLetterLen;
	}

	public int getMinNumLen() {
		return minNumLen;
	}

	public void setMinNumLen(int minNumLen) {
		this.minNumLen = minNumLen;
	}

	public int getMinSpecLen() {
		return minSpecLen;
	}

	public void setMinSpecLen(int minSpecLen) {
		this.minSpecLen = minSpecLen;
	}

	public int getWarningDays() {
		return warningDays;
	}

	public void setWarningDays(int warningDays) {
		this.warningDays = warningDays;
	}

	public int getExpiringDays() {
		return expiringDays;
	}

	public void setExpiringDays(int expiringDays) {
		this.expiringDays = expiringDays;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}

	public int getLatestPwdSame() {
		return latestPwdSame;
	}

	public void setLatestPwdSame(int latestPwdSame) {
		this.latestPwdSame = latestPwdSame;
	}

	public String getSpecialChars() {
		return specialChars;
	}

	public void setSpecialChars(String specialChars) {
		this.specialChars = specialChars;
	}

	public int getCheckDict() {
		return checkDict;
	}

	public void setCheckDict(int checkDict) {
		this.checkDict = checkDict;
	}

	public int getCheckBirthday() {
		return checkBirthday;
	}

	public void setCheckBirthday(int checkBirthday) {
		this.checkBirthday = checkBirthday;
	}

	public String getForbidWord() {
		return forbidWord;
	}

	public void setForbidWord(String forbidWord) {
		this.forbidWord = forbidWord;
	}

	public String getSchemeCode() {
		return schemeCode;
	}

	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
    
}
