package com.dormerex.als.server.tools.interfaces.postebs;

import java.sql.SQLException;

/**
 * Business service of the KFF_Business component; the client-side stub EBSPostHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface IEBSPostHelper {

    String getValue(String param0, String param1);

    /**
     * Only getDesc, getMappingCode and getMapValue declare SQLException. getValue and getValueRef
     * declare none.
     */
    String getDesc(String param0, String param1) throws SQLException;

    String getValueRef(String param0, String param1);

    String getMappingCode(String param0, String param1, String param2) throws SQLException;

    String getMapValue(String param0, String param1, String param2) throws SQLException;
}
