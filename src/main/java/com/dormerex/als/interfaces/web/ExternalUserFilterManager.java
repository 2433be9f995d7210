/*
 * Declares server calls that return filter text as Strings, built from table, field and link-table
 * names the caller supplies, with overloads taking five or six names. The owner IDs are offered
 * both as a single String and as a List. None of the methods declares a checked exception.
 */
package com.dormerex.als.interfaces.web;

import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub ExternalUserFilterManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface ExternalUserFilterManager {

    String getAllAutenOwnerIDsBySql();

    List getAllAuthenOwnerIDsBySql();

    String get_LSU_Filter(String aliasTableName, String fieldName1, String fieldName2, String linkTable1, String linkTable2, String linkContent);

    String get_LSU_Filter(String tableName, String fieldName2, String fieldName3, String linkTable1, String linkTable2);

    String get_LSP_Filter(String tableName, String ownerName, String linkTable1, String linkTable2, String linkTable3);

    String getExternalFilter(String aliasTableName, String fieldName1, String fieldName2, String linkTable1, String linkTable2, String linkContent);

    String getExternalFilter(String tableName, String fieldName2, String fieldName3, String linkTable1, String linkTable2);

    String getUserPartyID();
}
