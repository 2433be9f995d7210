/*
 * Forwards each service plan operation to the remote "servicePlanManager" service of component
 * "KFF_Business" instead of running it locally. Each public method packs its arguments into two
 * parallel arrays, one of declared types and one of values, and passes them with the remote method
 * name to the private invoke helper. invoke wraps them in an MKBServiceDelegationRequest and runs
 * it through the "remote.invoker" business event. It then returns the response's return object, or
 * rethrows the exception deserialized from the response. The class holds no fields, so calls share
 * no state and need no set order; each caller only decides which exceptions pass through unchanged
 * and which are wrapped in RuntimeException.
 */
package com.dormerex.als.server.entry.serviceplan.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ServicePlanManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client stub of the service plan business service. Instead of setter
 * of business service, all the service methods defined in related interface
 * are implemented here and delegated to the remote service.
 */
public class ServicePlan implements MKernelSerivceStub, ServicePlanManager {

	@Override
	public Map add(Map servicePLan) throws BusinessException {
		// paramTypes and params run in parallel: slot i of paramTypes is the declared type sent
		// for slot i of params. Both are sized to the remote method's argument count, here one.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = servicePLan;

		Object ret = null;
		try {
			// The three trailing flags bind to invoke's needLock, needTransaction and isBMT. Every
			// method in this class passes lock on, transaction on and bean-managed transaction
			// off.
			ret = this.invoke("KFF_Business", "servicePlanManager", "add", paramTypes, params, true, true, false);
			// The cast assumes the remote add returns a Map. A null return object casts to null;
			// any other type throws ClassCastException inside the try, which the catch wraps in
			// RuntimeException.
			return (Map) ret;
		} catch (Exception e) {
			// A BusinessException here is the one invoke rebuilt from the response, so the
			// server's business error reaches the caller unchanged. Any other failure, including
			// invoke's own "no data be returned." RuntimeException, is wrapped again in a new
			// RuntimeException.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void delete(Map servicePLan) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = servicePLan;

		try {
			// Whatever the remote delete returns is discarded; only a thrown exception tells the
			// caller it failed.
			this.invoke("KFF_Business", "servicePlanManager", "delete", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void update(Map servicePLan) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = servicePLan;

		try {
			// As with delete, success is signalled only by the absence of an exception.
			this.invoke("KFF_Business", "servicePlanManager", "update", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public Map findByPK(Map servicePLan) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = servicePLan;

		Object ret = null;
		try {
			// The key map is sent as is; a missing record shows up as whatever the remote findByPK
			// returns, passed straight through by the cast below.
			ret = this.invoke("KFF_Business", "servicePlanManager", "findByPK", paramTypes, params, true, true, false);
			return (Map) ret;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void generateStatusByServiceplanTmpl(Long servicePlanId, String templateName, User creator)
			throws BusinessException {
		// Three arguments give arrays of length three, filled in the order the remote signature
		// expects; swapping two slots would send values under the wrong declared types.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = templateName;
		paramTypes[2] = User.class;
		params[2] = creator;

		try {
			// Nothing is returned to the caller, so the remote side's work is visible only through
			// later reads.
			this.invoke("KFF_Business", "servicePlanManager", "generateStatusByServiceplanTmpl", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user)
			throws BusinessException {
		// The jobStatusBatchUpdateForAllRelatedJob overloads all send the same method name and
		// differ only in the length of the type list: 3, 4, 5 or 6 entries.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelatedJob", paramTypes,
					params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user,
			boolean updateFromCarrierReleasedOnly) throws BusinessException {
		// Four slots: the three shared with the shorter overload plus the boolean flag.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		// The primitive boolean is autoboxed into params, and its declared type is sent as
		// Boolean.class, not boolean.class. The type list and the values must change together.
		paramTypes[3] = Boolean.class;
		params[3] = updateFromCarrierReleasedOnly;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelatedJob", paramTypes,
					params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user,
			boolean updateFromCarrierReleasedOnly, String message) throws BusinessException {
		// Five slots: the four of the previous overload followed by the String message.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = updateFromCarrierReleasedOnly;
		paramTypes[4] = String.class;
		params[4] = message;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelatedJob", paramTypes,
					params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelatedJob(Long mblJobId, List limits, User user,
			boolean updateFromCarrierReleasedOnly, String message, boolean calculatingAllPlans)
			throws BusinessException {
		// Six slots. The two booleans sit at indexes 3 and 5, split by the String at index 4, so
		// the type array must follow that same order.
		Class[] paramTypes = new Class[6];
		Object[] params = new Object[6];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = updateFromCarrierReleasedOnly;
		paramTypes[4] = String.class;
		params[4] = message;
		paramTypes[5] = Boolean.class;
		params[5] = calculatingAllPlans;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelatedJob", paramTypes,
					params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public Map findJobsForBatchUpdate(Map jobs, User user) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobs;
		paramTypes[1] = User.class;
		params[1] = user;

		Object ret = null;
		try {
			ret = this.invoke("KFF_Business", "servicePlanManager", "findJobsForBatchUpdate", paramTypes, params, true,
					true, false);
			return (Map) ret;
		} catch (Exception e) {

			// Nothing is rethrown unwrapped here, unlike the methods that declare
			// BusinessException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdate(Map input, User user) {
		// The jobStatusBatchUpdate overloads send the same remote name with 2, 3 or 4 declared
		// types, and all wrap every failure in RuntimeException.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = input;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdate", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdate(Map input, User user, boolean updateSystemLocantions) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = input;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		// The boolean is boxed, and Boolean.class is the type sent alongside it.
		params[2] = updateSystemLocantions;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdate", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdate(Map input, User user, boolean updateSystemLocantions, boolean calculatingAllPlans) {
		// Four slots: the Map, the User and two Boolean flags in the declared order.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Map.class;
		params[0] = input;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = updateSystemLocantions;
		paramTypes[3] = Boolean.class;
		params[3] = calculatingAllPlans;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdate", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusOneByOneUpdate(Map input, User user, boolean updateSystemLocantions) throws Exception {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = input;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = updateSystemLocantions;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusOneByOneUpdate", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			// A caught Exception always passes this instanceof test, so every failure from invoke
			// reaches the caller unwrapped. That includes the remote exception and the "no data be
			// returned." RuntimeException.
			if (e instanceof Exception) {
				throw e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void convertTimeZoneForStatus(Map job, String releasedCarrierCode) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = String.class;
		params[1] = releasedCarrierCode;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "convertTimeZoneForStatus", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean needStuffing(Long servicePlanId) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;

		Object ret = null;
		try {
			ret = this.invoke("KFF_Business", "servicePlanManager", "needStuffing", paramTypes, params, true, true,
					false);
			// The cast to Boolean is followed by unboxing to boolean. A null return object throws
			// NullPointerException inside the try, and the catch turns it into a RuntimeException.
			return (Boolean) ret;
		} catch (Exception e) {
			// Only an ALSAppException rebuilt by invoke passes through unchanged; all other
			// exceptions are wrapped.
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public StuffingResult needFurtherStuffing(Long servicePlanId) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;

		Object ret = null;
		try {
			ret = this.invoke("KFF_Business", "servicePlanManager", "needFurtherStuffing", paramTypes, params, true,
					true, false);
			// StuffingResult is cast without a null check. A null return object is handed back as
			// null, while a wrong type becomes a wrapped ClassCastException.
			return (StuffingResult) ret;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void updateStuffing(Long job_id) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = job_id;

		try {
			// The result of the remote updateStuffing is ignored; failure shows only as an
			// exception.
			this.invoke("KFF_Business", "servicePlanManager", "updateStuffing", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelated(Long mblJobId, List limits, User user) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelated", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForAllRelated(Long mblJobId, List limits, User user,
			boolean isUpdateReleationByLimit) {
		// Four slots: the three of the shorter overload plus one Boolean flag.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = mblJobId;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = isUpdateReleationByLimit;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForAllRelated", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForContainer(Long mblJobid, List containerNos, User user) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = mblJobid;
		paramTypes[1] = List.class;
		params[1] = containerNos;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForContainer", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user) throws BusinessException {
		// The jobStatusBatchUpdateForJobImport overloads send 3, 4 or 5 declared types, and each
		// lets BusinessException through.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = mbl_JOB_ID;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForJobImport", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user, boolean updateSystemLocations)
			throws BusinessException {
		// Four slots; the added Boolean takes index 3.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = mbl_JOB_ID;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = updateSystemLocations;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForJobImport", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusBatchUpdateForJobImport(Long mbl_JOB_ID, List limits, User user, boolean updateSystemLocations,
			boolean calculatingAllPlans) throws BusinessException {
		// Five slots; both Boolean flags follow the three shared arguments.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = Long.class;
		params[0] = mbl_JOB_ID;
		paramTypes[1] = List.class;
		params[1] = limits;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = updateSystemLocations;
		paramTypes[4] = Boolean.class;
		params[4] = calculatingAllPlans;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusBatchUpdateForJobImport", paramTypes, params,
					true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void jobStatusUpdateForJobImport(Long servicePlanId, Map importStatus, User user, boolean updateSystemLocation,
			boolean calculatingAllPlans) throws BusinessException {
		// This method puts a Long first and a Map second, unlike the ...ForJobImport batch
		// methods, which send a Long and a List.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = Map.class;
		params[1] = importStatus;
		paramTypes[2] = User.class;
		params[2] = user;
		paramTypes[3] = Boolean.class;
		params[3] = updateSystemLocation;
		paramTypes[4] = Boolean.class;
		params[4] = calculatingAllPlans;

		try {
			// The remote method name is only the string given here. Renaming the Java method
			// leaves the remote call unchanged, and the string must match the server's method
			// exactly.
			this.invoke("KFF_Business", "servicePlanManager", "jobStatusUpdateForJobImport", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}

			throw new RuntimeException(e);
		}
	}

	@Override
	public void deriveAndUdpateStatus(Map mark, List templates, User user) {
		// The method name string at the invoke call must match the remote method as written,
		// independent of this Java method's name.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = mark;
		paramTypes[1] = List.class;
		params[1] = templates;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "deriveAndUdpateStatus", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void insertMilestoneStage(Long servicePlanId, String milestone, String stage, Date stageDate, String message,
			String datetimeCode, String stageCode, boolean displayOnMap, boolean trigerPopup) {
		// Nine arguments in signature order: one Long, two Strings, a Date, three more Strings and
		// two Booleans. Each type slot must line up with its value slot.
		Class[] paramTypes = new Class[9];
		Object[] params = new Object[9];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = milestone;
		paramTypes[2] = String.class;
		params[2] = stage;
		paramTypes[3] = Date.class;
		params[3] = stageDate;
		paramTypes[4] = String.class;
		params[4] = message;
		paramTypes[5] = String.class;
		params[5] = datetimeCode;
		paramTypes[6] = String.class;
		params[6] = stageCode;
		// Both booleans are boxed and declared as Boolean.class, in indexes 7 and 8.
		paramTypes[7] = Boolean.class;
		params[7] = displayOnMap;
		paramTypes[8] = Boolean.class;
		params[8] = trigerPopup;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "insertMilestoneStage", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void dropMilestoneStage(Long servicePlanId, String milestone, String stageCode) {
		// Three slots identify the stage to remove: plan id, milestone and stage code.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = milestone;
		paramTypes[2] = String.class;
		params[2] = stageCode;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "dropMilestoneStage", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMilestoneStageVisible(Long servicePlanId, String milestone, String stageCode, boolean displayOnMap) {
		// The visibility flag goes in index 3 as a boxed Boolean.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = milestone;
		paramTypes[2] = String.class;
		params[2] = stageCode;
		paramTypes[3] = Boolean.class;
		params[3] = displayOnMap;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "setMilestoneStageVisible", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMilestoneStageBroadCast(Long servicePlanId, String milestone, String stageCode, boolean beBroadCast) {
		// Same layout as setMilestoneStageVisible; only the remote method name and the meaning of
		// the boolean differ.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = milestone;
		paramTypes[2] = String.class;
		params[2] = stageCode;
		paramTypes[3] = Boolean.class;
		params[3] = beBroadCast;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "setMilestoneStageBroadCast", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMilestoneStageActDatetime(Long servicePlanId, String milestone, String stageCode, Date actDatetime,
			String remark, String userId, String sessionId) {
		// Seven slots; the Date sits at index 3 between the Strings, so inserting an argument
		// means shifting every later index.
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];

		paramTypes[0] = Long.class;
		params[0] = servicePlanId;
		paramTypes[1] = String.class;
		params[1] = milestone;
		paramTypes[2] = String.class;
		params[2] = stageCode;
		paramTypes[3] = Date.class;
		params[3] = actDatetime;
		paramTypes[4] = String.class;
		params[4] = remark;
		paramTypes[5] = String.class;
		params[5] = userId;
		paramTypes[6] = String.class;
		params[6] = sessionId;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "setMilestoneStageActDatetime", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMilestoneStageEstDatetime(Long Job_ID, String milestoneCode, String stageCode) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = Job_ID;
		paramTypes[1] = String.class;
		params[1] = milestoneCode;
		paramTypes[2] = String.class;
		params[2] = stageCode;

		try {
			this.invoke("KFF_Business", "servicePlanManager", "setMilestoneStageEstDatetime", paramTypes, params, true,
					true, false);
			return;
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds one delegation request, runs it synchronously through the business event layer and
	 * turns the first response into either a return value or a thrown exception. It throws
	 * whatever exception the remote side sent.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
			Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		// The request carries component, service, method name and the parallel type and value
		// arrays, which are all the remote side receives to find and call its method.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		// The request is handed to the business event under the single key "request" in a raw
		// HashMap.
		Map param = new HashMap();
		param.put("request", request);

		// The flags go to doBusiness in the order needLock, isBMT, needTransaction, which is not
		// invoke's own parameter order, so they must not be reordered as a group. With true, true,
		// false this sends needLock=true, isBMT=false, needTransaction=true.
		List returnList = BusinessEventHelper.doBusiness("remote.invoker", param, needLock, isBMT, needTransaction);
		// Only the first list element is used. A null or empty list, for example size 0, reaches
		// the else branch at the bottom and throws "no data be returned.".
		if (returnList != null && returnList.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) returnList.get(0);
			if (res != null) {
				// A non-null exception payload wins over any return object: the response is
				// treated as a failure and its return object is ignored.
				if (res.getExceptionBinary() != null) {
					// the remote side sends its exception in serialized form
					InputStream is = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(is);
					// The filter is set before readObject so that deserialization checks each
					// class against EXCEPTION_FILTER. A rejected class makes readObject throw
					// InvalidClassException, which propagates out of invoke.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The cast assumes the payload holds an Exception. Any other object throws
					// ClassCastException, which the caller's catch wraps like any other failure.
					Exception e = (Exception) ois.readObject();
					// The rebuilt exception is thrown as is, so the callers' instanceof checks can
					// see a BusinessException or ALSAppException thrown remotely.
					throw e;
				} else {
					// The return object may be null; callers either cast it or ignore it.
					return res.getReturnObj();
				}
			} else {
				// This branch covers a non-empty list whose first element is null, which gets the
				// same message as an empty list.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
