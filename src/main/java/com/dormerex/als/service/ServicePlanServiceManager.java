package com.dormerex.als.service;

import java.util.Map;

/**
 * Business service of the KFFFramework component ("serviceplanServiceManager"): the service plan
 * actions on a job's milestone (the audits call them by the lower-cased action name, e.g.
 * SETACTDATE gives setactdate). The client-side stub ServicePlanServiceManagerImpl forwards each
 * call to the server through "remote.invoker".
 */
public interface ServicePlanServiceManager {

	/**
	 * Every action takes the service plan id and the event data map.
	 */
	public void delete(Long servicePlanId, Map data);

	public void insert(Long servicePlanId, Map data);

	public void insertdup(Long servicePlanId, Map data);

	/**
	 * The names must stay lower case, because the audits call them by the lower-cased action name:
	 * SETACTDATE reaches setactdate.
	 */
	public void setactdate(Long servicePlanId, Map data);

	public void setestdate(Long servicePlanId, Map data);

	public void setvisible(Long servicePlanId, Map data);

	public void setinvisible(Long servicePlanId, Map data);

	public void enablebroadcast(Long servicePlanId, Map data);

	public void disablebroadcast(Long servicePlanId, Map data);
}
