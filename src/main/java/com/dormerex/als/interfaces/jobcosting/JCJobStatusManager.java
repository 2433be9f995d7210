package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.SQLGenerator;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobStatus forwards
 * each call to the server through "remote.invoker".
 */
public interface JCJobStatusManager {

    /**
     * Declares SQLException, while jcChangeJobStatus declares BusinessException and
     * changeJobStatus declares none.
     */
    Map listJob(Map requestMap, User user) throws SQLException;

    Map changeJobStatus(List jobs, User user, String status);

    Map jcChangeJobStatus(List jobs, User user, String status) throws BusinessException;

    List listChildren(Map job, User user);

    /**
     * Returns nothing, so its output can only go into the SQLGenerator passed in or come from side
     * effects.
     */
    void generateJCBaseDateSQL(SQLGenerator sqlGenerator, Map job, Date jobDateFrom, Date jobDateTo);
}
