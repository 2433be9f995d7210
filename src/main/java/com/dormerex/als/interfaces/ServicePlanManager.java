/*
 * Declares the server-side contract for service-plan records and their milestone stages. The basic
 * record methods exchange untyped Maps. The status methods push job statuses onto related plans
 * from a job id, a container list or import data. The stage methods change one milestone stage,
 * and two queries answer stuffing questions. Several operations come as overload ladders that each
 * append a trailing flag or message. Failures surface as BusinessException on most calls and as
 * ALSAppException on the stuffing calls, while many status methods declare no checked exception.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.entry.serviceplan.business.StuffingResult;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ServicePlan forwards
 * each call to the server through "remote.invoker".
 */
public interface ServicePlanManager {

    /**
     * The plan travels as an untyped Map in and out, so its field names are a convention shared
     * with the implementation rather than checked by the compiler.
     */
    Map add(Map servicePLan) throws BusinessException;

    void delete(Map servicePLan) throws BusinessException;

    void update(Map servicePLan) throws BusinessException;

    Map findByPK(Map servicePLan) throws BusinessException;

    void generateStatusByServiceplanTmpl(Long servicePlanId, String templateName, User creator) throws BusinessException;

    /**
     * This is the shortest of four overloads. The longer ones add, in order,
     * updateFromCarrierReleasedOnly, a message and calculatingAllPlans, so a caller can set a
     * later argument only by also passing the earlier ones.
     */
    void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user) throws BusinessException;

    void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user, boolean updateFromCarrierReleasedOnly) throws BusinessException;

    void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user, boolean updateFromCarrierReleasedOnly, String message) throws BusinessException;

    void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user, boolean updateFromCarrierReleasedOnly, String message, boolean calculatingAllPlans) throws BusinessException;

    /**
     * Unlike the overloads above, this method and the jobStatusBatchUpdate family declare no
     * checked exception, so failures can reach callers only as unchecked exceptions.
     */
    Map findJobsForBatchUpdate(Map jobs, User user);

    void jobStatusBatchUpdate(Map input, User user);

    void jobStatusBatchUpdate(Map input, User user, boolean updateSystemLocantions);

    void jobStatusBatchUpdate(Map input, User user, boolean updateSystemLocantions, boolean calculatingAllPlans);

    /**
     * This is the only method here that declares plain Exception, so callers must catch or rethrow
     * any checked exception.
     */
    void jobStatusOneByOneUpdate(Map input, User user, boolean updateSystemLocantions) throws Exception;

    void convertTimeZoneForStatus(Map job, String releasedCarrierCode);

    /**
     * It returns only a boolean, while needFurtherStuffing below returns a StuffingResult object
     * for the same plan id.
     */
    boolean needStuffing(Long servicePlanId) throws ALSAppException;

    StuffingResult needFurtherStuffing(Long servicePlanId) throws ALSAppException;

    void updateStuffing(Long job_id) throws ALSAppException;

    /**
     * It has the same leading parameters as jobStatusBatchUpdateForAllRelatedJob but declares no
     * checked exception.
     */
    void jobStatusBatchUpdateForAllRelated(Long mblJobId, List limits, User user);

    void jobStatusBatchUpdateForAllRelated(Long mblJobId, List limits, User user, boolean isUpdateReleationByLimit);

    void jobStatusBatchUpdateForContainer(Long mblJobid, List containerNos, User user);

    /**
     * These three import overloads extend the limits and user pair with updateSystemLocations and
     * then calculatingAllPlans.
     */
    void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user) throws BusinessException;

    void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user, boolean updateSystemLocations) throws BusinessException;

    void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user, boolean updateSystemLocations, boolean calculatingAllPlans) throws BusinessException;

    void jobStatusUpdateForJobImport(Long servicePlanId, Map importStatus, User user, boolean updateSystemLocation, boolean calculatingAllPlans) throws BusinessException;

    void deriveAndUdpateStatus(Map mark, List templates, User user);

    /**
     * A stage is addressed by plan id, milestone and stage code. Insert also fixes the date,
     * message, datetime code and the map-display and popup flags, which the setters below change
     * one at a time.
     */
    void insertMilestoneStage(Long servicePlanId, String milestone, String stage, Date stageDate, String message, String datetimeCode, String stageCode, boolean displayOnMap, boolean trigerPopup);

    void dropMilestoneStage(Long servicePlanId, String milestone, String stageCode);

    void setMilestoneStageVisible(Long servicePlanId, String milestone, String stageCode, boolean displayOnMap);

    void setMilestoneStageBroadCast(Long servicePlanId, String milestone, String stageCode, boolean beBroadCast);

    void setMilestoneStageActDatetime(Long servicePlanId, String milestone, String stageCode, Date actDatetime, String remark, String userId, String sessionId);

    /**
     * Unlike its siblings it is keyed by a job id and takes no date argument.
     */
    void setMilestoneStageEstDatetime(Long Job_ID, String milestoneCode, String stageCode);
}
