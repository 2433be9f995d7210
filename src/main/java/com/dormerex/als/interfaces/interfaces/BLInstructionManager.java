package com.dormerex.als.interfaces.interfaces;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BLInstruction forwards
 * each call to the server through "remote.invoker".
 */
public interface BLInstructionManager {

    /**
     * Five Strings in a row, so the compiler does not catch arguments passed in the wrong order.
     */
    Map getNewBIUpdateKey(String customer, String brokerLine_1, String refNumber, String location, String consignmentId);
}
