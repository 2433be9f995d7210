package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub GlobalVesselVoyage forwards
 * each call to the server through "remote.invoker".
 */
public interface IGlobalVesselVoyage {

    void delete(Map param) throws ALSAppException;

    /**
     * Named insert rather than add, and returns a Map while delete and update return nothing.
     */
    Map insert(Map param) throws ALSAppException;

    void update(Map param) throws ALSAppException;

    Map findByPK(Map param) throws ALSAppException;
}
