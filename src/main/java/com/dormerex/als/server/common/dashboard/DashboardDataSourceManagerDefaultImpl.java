/*
 * Client-side proxy that fetches chart data for a dashboard. loadDashboardModel forwards the chart
 * meta to the dashboardDataSourceManager service of the KFFFrameworkServer component through the
 * private invoke helper. invoke sends the request as a "remote.invoker" business event and returns
 * the first response's result or rethrows the exception it carries back. No state is kept between
 * calls.
 */
package com.dormerex.als.server.common.dashboard;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.dataanalysis.dashboard.DashboardDataSourceManager;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仪表板组件数据处理类
 */
public class DashboardDataSourceManagerDefaultImpl implements MKernelSerivceStub, DashboardDataSourceManager {

	/**
	 * 加载图形model
	 */
	public DashboardChartDataModel loadDashboardModel(DashboardChartMeta dashboardChartMeta)
			throws DataAnalysisAppException, DataAnalysisRuntimeException {
		// One-slot parallel arrays: pc declares the type and po holds the value of the single
		// argument.
		Class<?>[] pc = new Class<?>[1];
		Object[] po = new Object[1];
		pc[0] = DashboardChartMeta.class;
		po[0] = dashboardChartMeta;
		try {
			// Requests a lock and a transaction (true, true) but not a managed transaction
			// (false).
			Object object = invoke("KFFFrameworkServer", "dashboardDataSourceManager", "loadDashboardModel", pc, po, true, true, false);
			DashboardChartDataModel model = (DashboardChartDataModel)object;
			return model;
		} catch (Exception e) {
            // The two data-analysis exception types decoded from the response are rethrown
            // unchanged so callers see the declared exceptions; anything else, including a
            // ClassCastException from the cast above, is wrapped in a RuntimeException.
            if (e instanceof DataAnalysisAppException) {
                throw (DataAnalysisAppException)e;
            } else if (e instanceof DataAnalysisRuntimeException) {
                throw (DataAnalysisRuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
	}

	/**
	 * Builds one delegation request from the names and the parallel pc/po arrays, dispatches it as
	 * a business event, and turns the first response into a return value or a thrown exception.
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
                          final Class<?>[] pc, final Object[] po,
                          boolean isNeedLock, boolean isNeedTransaction, boolean beManagedTransaction) throws Exception {
        // 构造请求
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(pc);
        request.setParams(po);

        Map inParamMap = new HashMap<String, MKBServiceDelegationRequest>();
        inParamMap.put("request", request);

        // The flags reach doBusiness as isNeedLock, beManagedTransaction, isNeedTransaction, an
        // order different from this method's parameters.
        @SuppressWarnings("unchecked")
        List<MKBServiceDelegationResponse> responseLs =
            (List<MKBServiceDelegationResponse>)BusinessEventHelper.doBusiness("remote.invoker", inParamMap,
                                                                               isNeedLock, beManagedTransaction,
                                                                               isNeedTransaction);

        // Only the first response is read; a null or empty list or a null first entry all raise
        // the same RuntimeException message.
        if (responseLs != null && responseLs.size() > 0) {
            MKBServiceDelegationResponse res = responseLs.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bis = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    // The filter must be set before readObject so it governs which classes are
                    // built while decoding the exception.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Object e = ois.readObject();
                    // Throwing the decoded object lets loadDashboardModel match on the remote
                    // exception's own type; a non-Exception object fails this cast.
                    throw (Exception)e;
                } else {
                    return res.getReturnObj();
                }
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
