/*
 * Acts as a client-side proxy for a remote service. Each public method packs a remote method name,
 * which matches its own Java name, together with its declared parameter types and arguments, into
 * a call to the private invoke. Every call names component KFF_Business and service
 * psCalculatorServerManager. invoke wraps these in an MKBServiceDelegationRequest, sends it
 * through the remote.invoker business event, and either returns the first response's return object
 * or rethrows a deserialized server exception. The class declares no fields, so each getter,
 * setter, push, pop or calculation is its own round trip and nothing is cached here.
 */
package com.dormerex.als.util.profitshare;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.util.PSCalculatorServerManager;
import com.dormerex.als.interfaces.profitshare.util.ProfitShareBOManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 远程接口PSCalculator
 */
public class PSCalculatorForServer implements MKernelSerivceStub, PSCalculatorServerManager {

    /**
     * 初始化
     *
     * @param map Map
     */
    public void init(java.util.Map map) {
        // The type array is filled from the declared parameter type, not from the argument's
        // runtime class. A HashMap argument therefore still goes out with Map.class as its type,
        // and a null map still goes out with Map.class beside a null argument.
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.util.Map.class;
        paramObj[0] = map;
        try {
            // Every call in this class passes the same three flags: needLock true, needTransaction
            // true and isBMT false. Any failure is wrapped in a new RuntimeException, including
            // one that was already a RuntimeException on the remote side. Callers must read
            // getCause to see the exception the server actually threw.
            invoke("KFF_Business", "psCalculatorServerManager", "init", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No-argument calls pass null for both the type array and the argument array rather than empty
     * arrays. invoke puts these nulls into the request unchanged.
     */
    public Long getUnid() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getUnid", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The cast sits after the try block. A remote value of the wrong type therefore throws
        // ClassCastException straight to the caller instead of being wrapped in RuntimeException.
        // A null return passes the cast and comes back as null.
        return (java.lang.Long) rtnObj;
    }

    public void setUnid(Long unid) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // The wrapper Long.class is declared to match the boxed parameter. A null unid is
        // forwarded as a null argument under that same declared type, and nothing on this side
        // checks the value.
        paramClazz[0] = java.lang.Long.class;
        paramObj[0] = unid;
        try {
            // The return value of invoke is discarded for setters. Only a thrown exception tells
            // the caller that the remote write did not happen.
            invoke("KFF_Business", "psCalculatorServerManager", "setUnid", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Nothing is read from this object itself. Two consecutive getRemark calls make two separate
     * remote round trips, each under the lock and transaction flags. They can return different
     * values if the remote state changes between them.
     */
    public java.lang.String getRemark() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRemark", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    public void setRemark(java.lang.String remark) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // The String type is written explicitly, not taken from remark.getClass(). A null remark
        // still travels with String.class as its type and does not fail on this side.
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = remark;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRemark", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 提单号
     */
    public java.lang.String getMawbno() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            // The remote method is named by a plain string literal. Renaming this Java method does
            // not change what is called remotely; the string must be edited separately and must
            // match the remote name exactly.
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getMawbno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * 提单号
     *
     * @param mawbno String
     */
    public void setMawbno(java.lang.String mawbno) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = mawbno;
        try {
            // The component and service names are repeated as literals in every method rather than
            // shared through a constant. Moving the service means editing each of these calls.
            invoke("KFF_Business", "psCalculatorServerManager", "setMawbno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 业务类型
     */
    public java.lang.String getBiztype() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            // Returns whatever String the remote side holds for this value. No trimming,
            // defaulting or null replacement happens in this class, so a null comes back as null.
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getBiztype", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * 业务类型
     *
     * @param biztype String
     */
    public void setBiztype(java.lang.String biztype) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = biztype;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setBiztype", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 主单票号
     */
    public java.lang.String getJobno() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getJobno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;

    }

    /**
     * 主单票号
     *
     * @param jobno String
     */
    public void setJobno(java.lang.String jobno) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = jobno;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setJobno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 票日期
     */
    public java.util.Date getJobdate() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getJobdate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A returned object that is not a java.util.Date or a subclass of it fails this cast with
        // an unwrapped ClassCastException.
        return (java.util.Date) rtnObj;
    }

    /**
     * 票日期
     *
     * @param jobdate Date
     */
    public void setJobdate(java.util.Date jobdate) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // java.util.Date.class is declared even when a subclass instance such as
        // java.sql.Timestamp is passed. The signature sent with the request stays fixed at Date
        // either way.
        paramClazz[0] = java.util.Date.class;
        paramObj[0] = jobdate;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setJobdate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 发类型
     */
    public java.lang.String getShptype() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getShptype", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * 发类型
     *
     * @param shptype String
     */
    public void setShptype(java.lang.String shptype) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = shptype;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setShptype", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * oagent
     */
    public java.lang.String getOagent() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getOagent", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * oagent
     *
     * @param oagent String
     */
    public void setOagent(java.lang.String oagent) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = oagent;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setOagent", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 账单币种
     */
    public java.lang.String getPscurrcode() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPscurrcode", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The currency code is returned as the remote side supplies it. No case folding or code
        // validation is done here.
        return (java.lang.String) rtnObj;
    }

    /**
     * 账单币种
     *
     * @param pscurrcode String
     */
    public void setPscurrcode(java.lang.String pscurrcode) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = pscurrcode;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPscurrcode", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 账单汇率
     */
    public java.math.BigDecimal getPsexrate() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsexrate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The cast only restores the static type. No rounding, scaling or currency conversion of
        // the rate happens in this class.
        return (java.math.BigDecimal) rtnObj;
    }

    /**
     * 账单汇率
     *
     * @param psexrate BigDecimal
     */
    public void setPsexrate(java.math.BigDecimal psexrate) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // A null or negative psexrate is forwarded unchanged. There is no range, sign or scale
        // check before the remote call.
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = psexrate;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsexrate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 合同
     */
    public java.lang.String getPsconno() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsconno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * 合同
     *
     * @param psconno String
     */
    public void setPsconno(java.lang.String psconno) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = psconno;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsconno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.String getRlj() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRlj", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Follows the same pattern as the other String getters: a null arrives as null, while a
        // non-String result throws ClassCastException outside the wrapping try.
        return (java.lang.String) rtnObj;
    }

    public void setRlj(java.lang.String rlj) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = rlj;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRlj", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * jobunid
     */
    public java.lang.Long getJobunid() {
        // The getter for jobunid is declared apart from setJobunid, with the closedate pair in
        // between. Member order has no effect, because each call is dispatched by its method-name
        // string alone.
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getJobunid", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.Long) rtnObj;
    }

    public java.util.Date getClosedate() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getClosedate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns the remote Date for closedate, or null if the remote side returns null. A value
        // of any other type fails the cast here.
        return (java.util.Date) rtnObj;
    }

    /**
     * Closedate
     *
     * @param closedate Date
     */
    public void setClosedate(java.util.Date closedate) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.util.Date.class;
        paramObj[0] = closedate;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setClosedate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * jobunid
     *
     * @param jobunid Long
     */
    public void setJobunid(java.lang.Long jobunid) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.Long.class;
        // Long.class is declared, matching the boxed parameter. Passing a primitive long works
        // only through autoboxing, and a null jobunid is sent as null.
        paramObj[0] = jobunid;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setJobunid", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 账单号
     */
    public java.lang.String getPsno() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * 账单号
     *
     * @param psno String
     */
    public void setPsno(java.lang.String psno) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = psno;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsno", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No arithmetic happens anywhere in this class. Profit and every other amount read through
     * these getters is computed elsewhere and only passed through here.
     */
    public java.math.BigDecimal getProfit() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getProfit", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setProfit(java.math.BigDecimal profit) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = profit;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setProfit", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Forwards one String to the remote method pushCndn. Whether repeated calls add up or replace
     * one another is decided on the remote side, since this method only sends the argument.
     */
    public void pushCndn(java.lang.String cndn) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = cndn;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "pushCndn", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPprevamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPprevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Cast to BigDecimal after the call. This getter is declared apart from setPprevamtfc,
        // which appears after the profitfc pair, but both use BigDecimal as the value type.
        return (java.math.BigDecimal) rtnObj;
    }

    /**
     * dest
     */
    public java.lang.String getDest() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getDest", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * dest
     *
     * @param dest String
     */
    public void setDest(java.lang.String dest) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = dest;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setDest", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * consignee
     */
    public java.lang.String getConsignee() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getConsignee", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * consignee
     *
     * @param consignee String
     */
    public void setConsignee(java.lang.String consignee) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = consignee;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setConsignee", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getProfitfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getProfitfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Only the remote side decides whether profitfc is derived or stored. This getter adds
        // nothing and returns null unchanged.
        return (java.math.BigDecimal) rtnObj;
    }

    public void setProfitfc(java.math.BigDecimal profitfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = profitfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setProfitfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setPprevamtfc(java.math.BigDecimal pprevamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = pprevamtfc;
        try {
            // As with every setter here, the argument is placed in a one-slot array with
            // BigDecimal.class as its declared type. The remote method must accept exactly that
            // single parameter.
            invoke("KFF_Business", "psCalculatorServerManager", "setPprevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getCcrevamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCcrevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setCcrevamtfc(java.math.BigDecimal ccrevamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = ccrevamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCcrevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPpcostamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPpcostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setPpcostamtfc(java.math.BigDecimal ppcostamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = ppcostamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPpcostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getCccostamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCccostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A result that is not a BigDecimal throws ClassCastException unwrapped, unlike the
        // failures inside the call, which are wrapped in RuntimeException.
        return (java.math.BigDecimal) rtnObj;

    }

    public void setCccostamtfc(java.math.BigDecimal cccostamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = cccostamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCccostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPsrevamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsrevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setPsrevamtfc(java.math.BigDecimal psrevamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = psrevamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsrevamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPsrevamtlc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsrevamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Fields ending in lc and fc come in separate pairs, each with its own remote call.
        // Nothing here keeps the two in step, so updating one does not touch the other.
        return (java.math.BigDecimal) rtnObj;
    }

    public void setPsrevamtlc(java.math.BigDecimal psrevamtlc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = psrevamtlc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsrevamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPscostamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPscostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setPscostamtfc(java.math.BigDecimal pscostamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = pscostamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPscostamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getPscostamtlc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPscostamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns the BigDecimal cost amount exactly as received. The scale, sign and zero
        // handling all come from the remote side.
        return (java.math.BigDecimal) rtnObj;
    }

    public void setPscostamtlc(java.math.BigDecimal pscostamtlc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = pscostamtlc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPscostamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 账单日期
     */
    public java.util.Date getPsdate() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPsdate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The date is returned without adjustment. Time zone or truncation rules, if any, are
        // applied remotely, not here.
        return (java.util.Date) rtnObj;
    }

    /**
     * 账单日期
     *
     * @param psdate Date
     */
    public void setPsdate(java.util.Date psdate) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.util.Date.class;
        paramObj[0] = psdate;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPsdate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * orig
     */
    public java.lang.String getOrig() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getOrig", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * orig
     *
     * @param orig String
     */
    public void setOrig(java.lang.String orig) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = orig;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setOrig", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * pod
     */
    public java.lang.String getPod() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPod", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same String pass-through as the other location-like getters. Nothing is normalised here,
        // so a null or an empty string reaches the caller as sent.
        return (java.lang.String) rtnObj;
    }

    /**
     * pod
     *
     * @param pod String
     */
    public void setPod(java.lang.String pod) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = pod;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPod", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * por
     */
    public java.lang.String getPor() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPor", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    /**
     * por
     *
     * @param por String
     */
    public void setPor(java.lang.String por) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = por;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPor", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.String getFormular() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getFormular", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The formula text is handled only as an opaque String here. Nothing in this class parses
        // or evaluates it.
        return (java.lang.String) rtnObj;
    }

    public void setFormular(java.lang.String formular) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = formular;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setFormular", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declared to return String, while most neighbouring amount accessors use BigDecimal. The cast
     * must match the object the remote method actually returns, or the caller receives
     * ClassCastException.
     */
    public java.lang.String getPayamtlc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPayamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    public void setPayamtlc(java.lang.String payamtlc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // String.class is declared for payamtlc, so the remote method must take a String
        // parameter. Changing this to BigDecimal would also change the signature that is sent.
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = payamtlc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPayamtlc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.String getPayamtfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getPayamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    public void setPayamtfc(java.lang.String payamtfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = payamtfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setPayamtfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getRevtot() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevtot", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Revtot and costtot are read as separate remote calls. Fetching both costs two round
        // trips, and they may reflect different remote states if something changes in between.
        return (java.math.BigDecimal) rtnObj;
    }

    public void setRevtot(java.math.BigDecimal revtot) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = revtot;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevtot", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.math.BigDecimal getCosttot() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCosttot", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.math.BigDecimal) rtnObj;
    }

    public void setCosttot(java.math.BigDecimal costtot) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = costtot;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCosttot", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.String getMhcost() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getMhcost", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.lang.String) rtnObj;
    }

    public void setMhcost(java.lang.String mhcost) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = mhcost;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setMhcost", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.String getCalcform() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCalcform", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Forwards no argument and returns the remote String. The calcform value is not
        // interpreted in this class.
        return (java.lang.String) rtnObj;
    }

    public void setCalcform(java.lang.String calcform) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.lang.String.class;
        paramObj[0] = calcform;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCalcform", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cast requires the remote result to be a PSPartyVO or a subclass. An empty result from
     * the remote side arrives as null and passes the cast unchanged.
     */
    public PSPartyVO popCurrPSParty() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "popCurrPSParty", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (PSPartyVO) rtnObj;
    }

    public void pushCurrPSParty(PSPartyVO psParty) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // PSPartyVO.class is declared as the parameter type. An instance of a subclass still goes
        // out under this declared type.
        paramClazz[0] = PSPartyVO.class;
        paramObj[0] = psParty;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "pushCurrPSParty", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.List getListPSParty() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getListPSParty", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The raw List gives no element type. Nothing here checks that its elements are PSPartyVO,
        // so callers casting them take on that check.
        return (java.util.List) rtnObj;
    }

    public void setListPSParty(java.util.List listPSParty) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // List.class is declared whatever the list's runtime class. A null listPSParty is sent as
        // a null argument.
        paramClazz[0] = java.util.List.class;
        paramObj[0] = listPSParty;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setListPSParty", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public PSDtlVO popCurrRevenue() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "popCurrRevenue", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a PSDtlVO or null. The same cast rule as popCurrPSParty applies, with the check
        // happening outside the wrapping try.
        return (PSDtlVO) rtnObj;

    }

    public void pushCurrRevenue(PSDtlVO revenue) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = PSDtlVO.class;
        paramObj[0] = revenue;
        try {
            // Sends the revenue detail under the declared type PSDtlVO.class. Whether a null
            // revenue is accepted depends on the remote method.
            invoke("KFF_Business", "psCalculatorServerManager", "pushCurrRevenue", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.List getRevenues() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevenues", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns the raw List from the remote side. Elements are not cast or checked here.
        return (java.util.List) rtnObj;
    }

    public void setRevenues(java.util.List revenues) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.util.List.class;
        paramObj[0] = revenues;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevenues", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 成本
     */
    public PSDtlVO popCurrCost() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "popCurrCost", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Mirrors popCurrRevenue, but calls the remote popCurrCost. The result is cast to PSDtlVO,
        // and a null result comes back as null.
        return (PSDtlVO) rtnObj;

    }

    /**
     * 成本
     *
     * @param cost PSDtlVO
     */
    public void pushCurrCost(PSDtlVO cost) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = PSDtlVO.class;
        paramObj[0] = cost;
        try {
            // Mirrors pushCurrRevenue, with the argument declared as PSDtlVO.class and sent to
            // pushCurrCost.
            invoke("KFF_Business", "psCalculatorServerManager", "pushCurrCost", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 成本
     */
    public java.util.List getCosts() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCosts", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.util.List) rtnObj;

    }

    /**
     * 成本list
     *
     * @param costs List
     */
    public void setCosts(java.util.List costs) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.util.List.class;
        paramObj[0] = costs;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCosts", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getRevpp() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevpp", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;
    }

    public void setRevpp(BigDecimal revpp) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // java.math.BigDecimal.class and the imported BigDecimal name the same class, so the
        // declared type matches the parameter.
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = revpp;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevpp", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getRevcc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevcc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;

    }

    public void setRevcc(BigDecimal revcc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = revcc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevcc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getCostpp() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCostpp", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;

    }

    public void setCostpp(BigDecimal costpp) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = costpp;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCostpp", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getCostcc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCostcc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;

    }

    public void setCostcc(BigDecimal costcc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = costcc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCostcc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getCostccfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCostccfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The fc-suffixed pp and cc getters follow the same cast-after-call rule as their
        // unsuffixed counterparts.
        return (BigDecimal) rtnObj;
    }

    public void setCostccfc(BigDecimal costccfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = costccfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCostccfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getCostppfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getCostppfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;

    }

    public void setCostppfc(BigDecimal costppfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = costppfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setCostppfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getRevccfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevccfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;
    }

    public void setRevccfc(BigDecimal revccfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = revccfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevccfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getRevppfc() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "getRevppfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (BigDecimal) rtnObj;

    }

    public void setRevppfc(BigDecimal revppfc) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = java.math.BigDecimal.class;
        paramObj[0] = revppfc;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "setRevppfc", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the remote Map as is. A null result passes the cast, so callers must check for null
     * before reading keys. The keys and value types are set by the remote method.
     */
    public java.util.Map recalculate() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "recalculate", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.util.Map) rtnObj;

    }

    /**
     * The only method here that declares a checked exception, AppException, so callers must handle
     * it.
     */
    public java.util.Map loadPSSetupAndCalcProfit() throws com.dormerex.als.exceptions.AppException {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "loadPSSetupAndCalcProfit", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            // invoke throws the deserialized server exception itself, so an AppException raised
            // remotely arrives here with its own type and is rethrown unchanged. Any other
            // exception, including a RuntimeException, is wrapped.
            if (e instanceof com.dormerex.als.exceptions.AppException) {
                throw (com.dormerex.als.exceptions.AppException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
        return (java.util.Map) rtnObj;

    }

    public java.util.Map exportToMap(boolean firstFlag, boolean secondFlag) {
        Class[] paramClazz = new Class[2];
        Object[] paramObj = new Object[2];
        // Boolean.class, the wrapper type, is declared for both slots rather than boolean.class.
        // The remote method must therefore accept Boolean parameters.
        paramClazz[0] = java.lang.Boolean.class;
        // Autoboxing turns the primitive flags into Boolean objects so they fit the Object array.
        // For example, exportToMap(true, false) sends Boolean.TRUE and then Boolean.FALSE, in that
        // order.
        paramObj[0] = firstFlag;
        paramClazz[1] = java.lang.Boolean.class;
        paramObj[1] = secondFlag;
        Object rtnObj = null;
        try {
            rtnObj = invoke("KFF_Business", "psCalculatorServerManager", "exportToMap", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (java.util.Map) rtnObj;
    }

    /**
     * Sends one PSPartyVO to the remote calcPSAmount and discards any return value. Any result has
     * to be read back through the getters.
     */
    public void calcPSAmount(PSPartyVO psParty) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        paramClazz[0] = PSPartyVO.class;
        paramObj[0] = psParty;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "calcPSAmount", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no arguments and returns nothing, so the caller sees the outcome only through later
     * getter calls or through a thrown RuntimeException.
     */
    public void calcProfit() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "calcProfit", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like calcProfit, this sends null type and argument arrays and ignores the value returned by
     * invoke.
     */
    public void calcFormula() {
        Class[] paramClazz = null;
        Object[] paramObj = null;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "calcFormula", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pushProfitShareBO(ProfitShareBOManager profitShareBO) {
        Class[] paramClazz = new Class[1];
        Object[] paramObj = new Object[1];
        // The argument is declared by its interface type, ProfitShareBOManager.class, whatever the
        // runtime class of profitShareBO is.
        paramClazz[0] = ProfitShareBOManager.class;
        paramObj[0] = profitShareBO;
        try {
            invoke("KFF_Business", "psCalculatorServerManager", "pushProfitShareBO", paramClazz, paramObj, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 通过 remote.invoker 业务事件调用服务端方法，服务端异常以序列化形式返回并在此重新抛出
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
                          Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        // A new request is built for each call and is not reused. The component, service and
        // method names tell the remote invoker which method to dispatch.
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // The request travels in a map under the key "request". The remote.invoker handler reads
        // it from that entry, so the key must not change.
        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // The flags are passed on in the order needLock, isBMT, needTransaction, which differs
        // from the order of invoke's own parameters. Any edit must keep the helper's argument
        // order.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
                needTransaction);
        // A null or empty response list is treated as a failure rather than as a null return. A
        // method that legitimately returns null still needs a response element.
        if (response != null && response.size() > 0) {
            // Only the first list element is used; any later elements are ignored. If that element
            // is not an MKBServiceDelegationResponse, a ClassCastException escapes to the caller's
            // wrapping catch.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                // A non-null exception binary takes priority. In that case the return object is
                // not read at all, even if one is present.
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be installed before readObject is called. If the filter
                    // rejects a class in the stream, readObject throws InvalidClassException
                    // instead of building the object.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The deserialized object is cast to Exception. A serialized Error or other
                    // non-Exception Throwable fails here with ClassCastException, which callers
                    // then wrap.
                    Exception e = (Exception) ois.readObject();
                    // The server's exception is thrown as its own type, not wrapped. This is what
                    // lets loadPSSetupAndCalcProfit recognise an AppException.
                    throw e;
                } else {
                    // For void remote methods this value is normally ignored by the caller. For
                    // getters it may be null, which the callers' casts let through.
                    return res.getReturnObj();
                }
            } else {
                // The first list element was null. This is reported with the same message as an
                // empty list, so the two cases cannot be told apart from the message.
                throw new RuntimeException("no data be returned.");
            }
        } else {
            // Reached when doBusiness returns null or an empty list. The message matches the
            // null-element case.
            throw new RuntimeException("no data be returned.");
        }
    }


}
