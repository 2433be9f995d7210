/*
 * Declares the user context. It has get and set pairs for the user's identity, company and org
 * structures, owner IDs, date and number formats, locale and client time. Alongside them are calls
 * that load the structure and org chart trees, roles and owner IDs, answer access checks, and take
 * or return SQL text for hierarchy levels. Only parseChildAndSelfOrgchart declares SQLException;
 * the data-authorized-party calls declare ALSAppException.
 */
package com.dormerex.als.util.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.framework.transaction.UserTransactionBMT;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub User forwards
 * each call to the server through "remote.invoker".
 */
public interface UserManager {

    Map getUserInfo();

    String getSchemeCodeForNumberingSystem();

    /**
     * The overload without an argument takes no numbering system; setSchemeCodeForNumberingSystem
     * sets a scheme code directly.
     */
    String getSchemeCodeForNumberingSystem(String numberingSystem);

    String getUserID();

    Date getClientDate();

    String getClientTimeZoneID();

    void setUserInfo(Map userInfo);

    String getCompanyhlevel();

    void setCompanyhlevel(String companyhlevel);

    String getDbschema();

    void setDbschema(String dbschema);

    String getUsertype();

    void setUsertype(String usertype);

    String getDepttype();

    void setDepttype(String depttype);

    List getCompanyStructureTree();

    void setCompanyStructureTree(List companyStructureTree);

    List getOrgchartTree();

    void setOrgchartTree(List orgchartTree);

    void setClientTimeZoneID(String clientTimeZoneID);

    void setClientDate(Date clientDate);

    void setUserID(String userID);

    Long getCompanyStructureID();

    void setCompanyStructureID(Long companyStructureID);

    Long getOrgStructureID();

    void setOrgStructureID(Long orgStructureID);

    String getOwnerID();

    void setOwnerID(String ownerID);

    String getCompanyID();

    void setCompanyID(String companyID);

    List getAuthorizedOwnerIDs();

    void setAuthorizedOwnerIDs(List authorizedOwnerIDs);

    String getCompanyDateFormatVal();

    void setCompanyDateFormatVal(String companyDateFormatVal);

    String getCompanyDecsymbol();

    void setCompanyDecsymbol(String companyDecsymbol);

    String getCompanyDigitgrpsymbol();

    void setCompanyDigitgrpsymbol(String companyDigitgrpsymbol);

    String getUserDateFormatVal();

    void setUserDateFormatVal(String userDateFormatVal);

    String getUserDecsymbol();

    void setUserDecsymbol(String userDecsymbol);

    String getUserDigitgrpsymbol();

    void setUserDigitgrpsymbol(String userDigitgrpsymbol);

    Locale getUserlocale();

    void setUserlocale(Locale userlocale);

    void setSchemeCodeForNumberingSystem(String schemeCode);

    /**
     * getSchemeCode has four overloads: the code alone, the code with a subCode, and each of these
     * with a Long structureID.
     */
    String getSchemeCode(String code, String subCode);

    String getSchemeCode(String code, String subCode, Long structureID);

    String getSchemeCode(String code);

    String getSchemeCode(String code, Long structureID);

    List loadStructureIDTreeForFirstTime();

    Long loadCoStrucUnid(String code);

    List loadOrgchartTreeForFirstTime();

    List loadOrgchartTree();

    List loadStructureIDTree();

    List loadSelfAndChildOwnerIDs(Long structureID);

    List parseAuthorizedChildOwnerIDs();

    List parseAuthorizedChildOwnerIDs(String ownerID);

    List loadChildDepartment();

    /**
     * Callers must handle SQLException here, unlike the other org chart and department loads.
     */
    List parseChildAndSelfOrgchart() throws SQLException;

    List loadRoles();

    boolean canAccess(String resource);

    boolean isLeader();

    boolean isAdmin();

    String loadRolesStrForSearch();

    String getAuthenOwnerIDs();

    String getAuthenOwnerIDsForSearch();

    String getAllAuthenOwnerIDsForSearch();

    List getAuthenOwnerIDList();

    List getParentOrgChartUNIDListForGroup();

    Map loadUserBasicInfo();

    void initUserAndCompanyInfo();

    Object loadUserInfo(String userID);

    String loadUserIdInSameGroup();

    String checkHLevel();

    String checkTESTHLevel();

    /**
     * Takes SQL text and returns a String. getSqlForHLevel returns a String for a field name,
     * while checkHLevel, checkTESTHLevel, genHLevel and parseSelfHLevel take no argument.
     */
    String addCheckSqlForHLevel(String sql);

    String getSqlForHLevel(String fieldName);

    String genHLevel();

    String parseSelfHLevel();

    boolean hasPartyLimit();

    /**
     * The List form returns the parties, while the ForSearch form returns a String; both declare
     * the checked ALSAppException.
     */
    List parseDataAuthorizedParty() throws ALSAppException;

    String parseDataAuthorizedPartyForSearch() throws ALSAppException;

    List getSelfandParentsCostrucID();

    String getParty_AccessCustomer();

    String getAllCustomerAccessIDsBySql();

    /**
     * The only member typed by the framework's UserTransactionBMT.
     */
    UserTransactionBMT getUserTransactionBMT();

    /**
     * Returns java.sql.Timestamp, whereas getClientDate and getClientDateWithNoTimezone return
     * java.util.Date.
     */
    Timestamp getClientTimeStamp();

    Date getClientDateWithNoTimezone();

    /**
     * Takes a user ID. initUserCompanyInfo and getUserCompanyInfobyOwnerid take an owner ID
     * instead, and initUserAndCompanyInfo takes none.
     */
    void initUserForServerJobSchedule(String userID);

    Map getUserCompanyInfobyOwnerid(String ownerID);

    void initUserCompanyInfo(String ownerID);
}
