/*
 * Declares one lookup that returns a map for a file name and part section.
 */
package com.talsalia.framework.printservice.audit;

import java.util.Map;

public interface PrintServiceDataManager {

    public Map loadFormAttribute(String filename, String partsection);

}
