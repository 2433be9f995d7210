package com.dormerex.als.interfaces.profitshare;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ProfitDistribution forwards
 * each call to the server through "remote.invoker".
 */
public interface JCProfitDistributionManager {

    /**
     * Declares only SQLException, while calculateProfitLoss also declares BusinessException.
     */
    void closeJob(Map criteria, User user) throws SQLException;

    Map retrieveJob(Map criteria, User user) throws SQLException;

    void calculateProfitLoss(Map criteria, User user) throws SQLException, BusinessException;
}
