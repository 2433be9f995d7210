package com.dormerex.als.interfaces.sea;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub SOGenNumberParams forwards
 * each call to the server through "remote.invoker".
 */
public interface SOGenNumberParamsManager {

    /**
     * Exposes four String properties and one raw Map as getter and setter pairs; the interface
     * ties none of them to another.
     */
    String getSchemeCode();

    String getBizType();

    void setSchemeCode(String schemeCode);

    String getUserInput();

    void setUserInput(String userInput);

    void setBizType(String bizType);

    String getDocType();

    void setDocType(String docType);

    Map getMapData();

    void setMapData(Map mapData);
}
