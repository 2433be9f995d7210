/*
 * Declares a stateful profit-share calculator. init receives a Map, and most members are getters
 * and setters for job, party, currency and revenue and cost amount fields. Push and pop methods
 * hold current party, revenue and cost items beside their list getters and setters. The calc
 * methods, recalculate, loadPSSetupAndCalcProfit and exportToMap turn that state into results.
 * Only loadPSSetupAndCalcProfit declares a checked exception.
 */
package com.dormerex.als.interfaces.profitshare.util;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.util.profitshare.PSDtlVO;
import com.dormerex.als.util.profitshare.PSPartyVO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PSCalculatorForServer forwards
 * each call to the server through "remote.invoker".
 */
public interface PSCalculatorServerManager {

    /**
     * The only member that takes the whole input at once, as a raw Map whose keys the
     * implementation defines.
     */
    void init(Map map);

    Long getUnid();

    void setUnid(Long unid);

    String getRemark();

    void setRemark(String remark);

    String getMawbno();

    void setMawbno(String mawbno);

    String getBiztype();

    void setBiztype(String biztype);

    String getJobno();

    void setJobno(String jobno);

    Date getJobdate();

    void setJobdate(Date jobdate);

    String getShptype();

    void setShptype(String shptype);

    String getOagent();

    void setOagent(String oagent);

    String getPscurrcode();

    void setPscurrcode(String pscurrcode);

    BigDecimal getPsexrate();

    void setPsexrate(BigDecimal psexrate);

    String getPsconno();

    void setPsconno(String psconno);

    String getRlj();

    void setRlj(String rlj);

    Long getJobunid();

    Date getClosedate();

    void setClosedate(Date closedate);

    void setJobunid(Long jobunid);

    String getPsno();

    void setPsno(String psno);

    BigDecimal getProfit();

    void setProfit(BigDecimal profit);

    /**
     * pushCndn takes a String and has no matching pop or getter in this interface.
     */
    void pushCndn(String cndn);

    BigDecimal getPprevamtfc();

    String getDest();

    void setDest(String dest);

    String getConsignee();

    void setConsignee(String consignee);

    BigDecimal getProfitfc();

    void setProfitfc(BigDecimal profitfc);

    void setPprevamtfc(BigDecimal pprevamtfc);

    BigDecimal getCcrevamtfc();

    void setCcrevamtfc(BigDecimal ccrevamtfc);

    BigDecimal getPpcostamtfc();

    void setPpcostamtfc(BigDecimal ppcostamtfc);

    BigDecimal getCccostamtfc();

    void setCccostamtfc(BigDecimal cccostamtfc);

    BigDecimal getPsrevamtfc();

    void setPsrevamtfc(BigDecimal psrevamtfc);

    BigDecimal getPsrevamtlc();

    void setPsrevamtlc(BigDecimal psrevamtlc);

    BigDecimal getPscostamtfc();

    void setPscostamtfc(BigDecimal pscostamtfc);

    BigDecimal getPscostamtlc();

    void setPscostamtlc(BigDecimal pscostamtlc);

    Date getPsdate();

    void setPsdate(Date psdate);

    String getOrig();

    void setOrig(String orig);

    String getPod();

    void setPod(String pod);

    String getPor();

    void setPor(String por);

    String getFormular();

    void setFormular(String formular);

    /**
     * payamtlc and payamtfc, like mhcost below, are typed as String, unlike the BigDecimal amount
     * fields around them, so callers convert them themselves.
     */
    String getPayamtlc();

    void setPayamtlc(String payamtlc);

    String getPayamtfc();

    void setPayamtfc(String payamtfc);

    BigDecimal getRevtot();

    void setRevtot(BigDecimal revtot);

    BigDecimal getCosttot();

    void setCosttot(BigDecimal costtot);

    String getMhcost();

    void setMhcost(String mhcost);

    String getCalcform();

    void setCalcform(String calcform);

    /**
     * Each pop and push pair sits beside a List getter and setter of the same kind: party here,
     * revenue and cost below.
     */
    PSPartyVO popCurrPSParty();

    void pushCurrPSParty(PSPartyVO psParty);

    List getListPSParty();

    void setListPSParty(List listPSParty);

    PSDtlVO popCurrRevenue();

    void pushCurrRevenue(PSDtlVO revenue);

    List getRevenues();

    void setRevenues(List revenues);

    PSDtlVO popCurrCost();

    void pushCurrCost(PSDtlVO cost);

    List getCosts();

    void setCosts(List costs);

    BigDecimal getRevpp();

    void setRevpp(BigDecimal revpp);

    BigDecimal getRevcc();

    void setRevcc(BigDecimal revcc);

    BigDecimal getCostpp();

    void setCostpp(BigDecimal costpp);

    BigDecimal getCostcc();

    void setCostcc(BigDecimal costcc);

    BigDecimal getCostccfc();

    void setCostccfc(BigDecimal costccfc);

    BigDecimal getCostppfc();

    void setCostppfc(BigDecimal costppfc);

    BigDecimal getRevccfc();

    void setRevccfc(BigDecimal revccfc);

    BigDecimal getRevppfc();

    void setRevppfc(BigDecimal revppfc);

    /**
     * Returns a raw Map and declares no checked exception, unlike loadPSSetupAndCalcProfit, which
     * declares AppException.
     */
    Map recalculate();

    Map loadPSSetupAndCalcProfit() throws AppException;

    /**
     * Takes two booleans whose effect is set by the implementation, and returns the exported state
     * as a raw Map.
     */
    Map exportToMap(boolean firstFlag, boolean secondFlag);

    /**
     * Works on the PSPartyVO passed in, while calcProfit and calcFormula take no arguments and
     * return nothing to the caller.
     */
    void calcPSAmount(PSPartyVO psParty);

    void calcProfit();

    void calcFormula();

    /**
     * Takes a ProfitShareBOManager; apart from pushCndn, it is the only push method with no
     * matching pop here.
     */
    void pushProfitShareBO(ProfitShareBOManager profitShareBO);
}
