/*
 * Process-wide static state: a shared STATE map, a start index of -1, a multi-search flag, and a
 * controller-name blacklist seeded at class load with two entries.
 */
package com.talsalia.regressiontest.desktop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CaseListener {
    public static Map STATE = new HashMap();
    public static List controllerNameblackList = new ArrayList();
    public static int STARTINDEX = -1;
    public static boolean commonSearchMulti = false;
    /**
     * Returns true when any blacklist entry is a substring of controllerName, so a name containing
     * "onEventGridDoubleClicked" matches; a null name gives false.
     */
    public static boolean containControllerBlackList(String controllerName) {
        boolean ret = false;
        if(controllerName!=null) {
            Iterator iterator = controllerNameblackList.iterator();
            while(iterator.hasNext()) {
                String type = (String) iterator.next();
                if(controllerName.indexOf(type)>=0) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }
    static {
        controllerNameblackList.add("com.dormerex.als.gui.plugins.tools.interfaces.standard.csvexport.ae.AirExportShipmentToCsvController");
        controllerNameblackList.add("onEventGridDoubleClicked");
    }
}
