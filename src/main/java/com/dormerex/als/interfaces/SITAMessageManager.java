package com.dormerex.als.interfaces;

import com.dormerex.als.meta.intflog.MultiLevelLogMeta;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub SITAMessageManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface SITAMessageManager {

    /**
     * All five parameters are Strings with only positional names, so swapped arguments still
     * compile; nothing here declares a checked exception.
     */
    boolean activeAutoPostWhenCloseConsol(String param0, String param1, String param2, String param3, String param4);

    /**
     * param4 is a primitive int, so unlike the Strings it cannot be null.
     */
    String loadInterfaceRule(String param0, String param1, String param2, String param3, int param4);

    boolean activeAutoPostWhenCreateImport(String param0, String param1, String param2, String param3, String param4);

    boolean deactivateAutoPostWhenSubmitFromUI(String param0, String param1, String param2, String param3);

    List loadInterfaceRuleSet(String param0, String param1, String param2, String param3);

    void logMessageFormatError(MultiLevelLogMeta param0, String param1);
}
