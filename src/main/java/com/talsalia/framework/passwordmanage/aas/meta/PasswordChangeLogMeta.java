package com.talsalia.framework.passwordmanage.aas.meta;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one password change for a user; every field starts null until a setter
 * fills it, and no setter checks or copies its argument.
 */
public class PasswordChangeLogMeta implements Serializable
{
    // 唯一标识
    private Long unid;

    // 用户ID
    private String userid;

    // 归属的组织机构编码
    private Long orgunid;

    // 公司标识
    private String companyid;

    /**
     * 修改密码时间
     */
    private Date changedate;

    /**
     * 旧密码
     */
    private String oripassword;

    /**
     * 创建时间
     */
    private Date createdate;

    /**
     * 创建人
     */
    private String createby;

    /**
     *  获取旧密码
     */
    public String getOripassword() {
		// Returns the stored old password exactly as it was set; nothing here hashes or masks it.
		return oripassword;
	}

    /**
     *  设置旧密码
     */
	public void setOripassword(String oripassword) {
		this.oripassword = oripassword;
	}

	
	/**
     * 获取创建时间
     */
    public Date getCreatedate() {
		return createdate;
	}

    /**
     * 设置创建时间
     */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	 /**
     * 获取创建人
     */
	public String getCreateby() {
		return createby;
	}

    /**
     * 设置创建人
     */
	public void setCreateby(String createby) {
		this.createby = createby;
	}

	/**
     * 获取唯一标识
     * @return unid
     */
    public Long getUnid()
    {
        return unid;
    }

    /**
     * 设置唯一标识
     * @param unid
     */
    public void setUnid(Long unid)
    {
        this.unid = unid;
    }

    /**
     * 获取用户ID
     * @return userid
     */
    public String getUserid()
    {
        return userid;
    }

    /**
     * 设置	用户ID
     * @param userid
     */
    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    /**
     * 获取组织机构编码
     * @return orgunid
     */
    public Long getOrgunid()
    {
        return orgunid;
    }

    /**
     * 设置组织机构编码
     * @param orgunid
     */
    public void setOrgunid(Long orgunid)
    {
        this.orgunid = orgunid;
    }

    /**
     * 获取公司标识
     * @return companyid
     */
    public String getCompanyid()
    {
        return companyid;
    }

    /**
     * 设置	公司标识
     * @param companyid
     */
    public void setCompanyid(String companyid)
    {
        this.companyid = companyid;
    }

    

    /**
     * 获取修改密码时间
     * @return changedate
     */
    public Date getChangedate()
    {
        return changedate;
    }

    /**
     * 设置	修改密码时间
     * @param changedate
     */
    public void setChangedate(Date changedate)
    {
        // The Date is stored by reference, so a caller that mutates it later also changes this
        // record.
        this.changedate = changedate;
    }

    /**
     * SYORGCHART表的唯一标识
     */
    private Long syorgchartUnid;

    /**
     * 获取SYORGCHART表的唯一标识
     * @return syorgchartUnid
     */
    public Long getSyorgchartUnid()
    {
        return syorgchartUnid;
    }

    /**
     * 设置SYORGCHART表的唯一标识
     * @param syorgchartUnid
     */
    public void setSyorgchartUnid(Long syorgchartUnid)
    {
        this.syorgchartUnid = syorgchartUnid;
    }
}
