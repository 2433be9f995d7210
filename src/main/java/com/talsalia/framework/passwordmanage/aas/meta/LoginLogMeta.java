/*
 * Holds ten properties of one login log entry, each with a getter and setter that store and return
 * the value as is, with no checks or conversion; the class has no behaviour of its own.
 */
package com.talsalia.framework.passwordmanage.aas.meta;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one sign-in of a user, as written to the login log (SYLOGINLOG); every
 * field starts null until a setter fills it.
 */
public class LoginLogMeta implements Serializable
{
    /**
     * Fixed, so serialized records stay readable while the field set is unchanged; changing field
     * types or removing fields calls for a new value.
     */
    private static final long serialVersionUID = 1L;

    // 登录日志号
    private String uuid;

    // 用户ID
    private String userid;

    // 归属的组织机构编码
    private Long orgunid;

    // 公司标识
    private String companyid;

    // 登录时间
    private Date logindate;

    // 登录状态
    private String status;

    // 原因
    private String reason;

    // 登录的主机名、IP及MAC地址
    private String loginhost;

    /**
     * Address of the signing-in machine, grouped with loginhost and loginmac by the comment above
     * loginhost.
     */
    private String loginip;

    private String loginmac;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns a boxed Long, so an entry with no organisation stays null rather than 0.
     */
    public Long getOrgunid() {
        return orgunid;
    }

    public void setOrgunid(Long orgunid) {
        this.orgunid = orgunid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public Date getLogindate() {
        return logindate;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so changing that object later changes
     * the record.
     */
    public void setLogindate(Date logindate) {
        this.logindate = logindate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLoginhost() {
        return loginhost;
    }

    public void setLoginhost(String loginhost) {
        this.loginhost = loginhost;
    }

    public String getLoginip() {
        return loginip;
    }

    public void setLoginip(String loginip) {
        this.loginip = loginip;
    }

    public String getLoginmac() {
        return loginmac;
    }

    public void setLoginmac(String loginmac) {
        this.loginmac = loginmac;
    }
}
