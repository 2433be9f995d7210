/*
 * Supplies the callbacks a KFFQueueManager drives for the DDSM queue: counting pending rows,
 * loading a page of rows in status P, marking loaded rows X in slices of BATCH_SIZE, and handing
 * each row to the DDSM service before marking it D. The input map given to the constructor is
 * attached to the filter meta built for each row. Status updates run in the current user's
 * bean-managed transaction. When locking finds no such transaction, it updates without one. SQL
 * and transaction failures in these steps are logged rather than thrown.
 */
package com.talsalia.kff.ddsm.business.service;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.concurrency.KFFQueueHandler;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.SimpleList;
import com.talsalia.framework.ddsm.DDSMService;
import com.talsalia.framework.ddsm.meta.DDSMFilterMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

public class DDSMQueueHandler implements KFFQueueHandler {
    /**
     * 日志打印
     */
    private static ALSLogger tracer = ALSLogger.getLogger(DDSMQueueHandler.class);
    /**
     * 正在处理状态
     */
    public static final String QUEUE_LOCK = "X";
    /**
     * 一次操作只处理固定批次数量的pending数据
     */
    public static final int BATCH_SIZE = 500;
    /**
     * Caller-supplied filter map, the one KFFDDSMService.run passes in. It is attached to the
     * DDSMFilterMeta of each row processed in handlePendingItems.
     */
    Map inputParam = null;

    public DDSMQueueHandler(Map inputParam) {
        this.inputParam = inputParam;
    }

    public Map getInputParam() {
        return inputParam;
    }

    public void setInputParam(Map inputParam) {
        this.inputParam = inputParam;
    }

    /**
     * 将处理的数据状态设置为 X （正在处理状态）
     *
     * @param pendingQueueTaks pending状态队列中读出来数据
     * @param startIndex       开始索引
     * @param endIndex         结束索引
     */
    private void updateWorkingStatus(List pendingQueueTaks, int startIndex, int endIndex) {
        // endIndex is exclusive and may equal the list size. A negative start, or an end past the
        // list, skips the whole range without any update.
        if (ListUtil.isNotEmpty(pendingQueueTaks) && 0 <= startIndex && pendingQueueTaks.size() >= endIndex) {
            List lstUnid = new ArrayList();
            for (int i = startIndex; i < endIndex; i++) {
                Map queueTask = (Map) pendingQueueTaks.get(i);
                Object unid = queueTask.get("unid");
                // Rows without a unid are left out of the update, so their status stays as it was.
                if (unid != null) {
                    lstUnid.add(unid.toString());
                }
            }
            if (ListUtil.isNotEmpty(lstUnid)) {
                IDAOForDDSM dao = (IDAOForDDSM) DAOFactory
                        .loadDAO("DAOForDDSM");
                // The user's transaction may be null. In that case the else branch runs the same
                // update without explicit begin and commit.
                UserTransactionBMT trans = UserLocalForServer.getUser().getUserTransactionBMT();
                if (null != trans) {
                    try {
                        trans.begin();
                        DAOFactory.getInstance().executeUpdate(dao.setQueueTaskStatus(lstUnid, QUEUE_LOCK));
                        trans.commit();
                    } catch (Exception e) {
                        tracer.logError(e.getMessage(), e);
                        try {
                            trans.rollback();
                        } catch (SystemException e1) {
                            tracer.logError(e.getMessage(), e);
                        }
                    }
                } else {
                    try {
                        DAOFactory.getInstance().executeUpdate(dao.setQueueTaskStatus(lstUnid, QUEUE_LOCK));
                    } catch (SQLException e) {
                        tracer.logError(e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * 更新状态
     *
     * @param queueMap DDSM数据
     * @throws Exception 异常
     */
    private void updateStatus(Map queueMap) throws Exception {
        // Without a unid the row cannot be addressed, so nothing is updated.
        if (queueMap == null || queueMap.get("unid") == null) {
            return;
        }
        List params = new ArrayList();
        // updateState takes the new status first and the row's unid second.
        params.add("D");
        params.add(queueMap.get("unid"));
        // Each row's status change commits in its own transaction. A failure is rolled back and
        // logged, so the declared exception never reaches handlePendingItems from here.
        UserTransactionBMT bmt = UserLocalForServer.getUser().getUserTransactionBMT();
        try {
            bmt.begin();
            IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
            DAOMeta meta = dao.updateState(params);
            DAOFactory.getInstance().executeUpdate(meta);
            bmt.commit();
        } catch (Exception e) {
            try {
                bmt.rollback();
            } catch (Exception e1) {
                tracer.logError(e.getMessage(), e);
            }
            tracer.logError(e.getMessage(), e);
        }
    }

    /**
     * 查询pending状态队列种待处理数据
     *
     * @return pending状态队列种待处理数据个数
     */
    public int countPendingItem() {
        //pending状态队列种待处理数据个数
        int totalCount = 0;
        try {
            IDAOForDDSM dao = (IDAOForDDSM) DAOFactory
                    .loadDAO("DAOForDDSM");
            // Only the first non-empty result row is read, and its totalcount column holds the
            // count. If the query fails or returns no row, the method returns 0.
            Map countMap = MapUtil.getFirstNotEmptyMap(DAOFactory.getInstance().executeQueryWithoutHeader(dao.countPendingItem()));
            if (countMap != null) {
                Object countNumber = MapUtil.getKeyValue(countMap, "totalcount");
                if (countNumber != null) {
                    totalCount = Integer.valueOf(countNumber.toString()).intValue();
                }
            }
        } catch (SQLException e) {
            tracer.logError(e.getMessage(), e);
        }
        return totalCount;
    }

    /**
     * 查询pending状态队列种数据
     *
     * @param pageSize 加载的数据最大个数
     * @return pending状态队列种数据
     */
    public java.util.List loadPendingItemByPage(int pageSize) {
        List lstPendingMessage = null;
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory
                .loadDAO("DAOForDDSM");
        // Selects rows in status P. Requesting page 1 with pageSize rows caps the result at
        // pageSize entries.
        DAOMeta meta = dao.queryQTableState(new SimpleList("P"));
        try {
            PageRecord pageRecord = DAOFactory.getInstance().executeQueryWithModelDataAndWithoutHeader(meta, 1, pageSize);
            if (pageRecord != null) {
                lstPendingMessage = pageRecord.getLstPageRecord();
            }
        } catch (SQLException e) {
            tracer.logError(e.getMessage(), e);
        }
        // Null rather than an empty list when the query fails or yields no page record.
        return lstPendingMessage;
    }

    /**
     * 将待处理的数据的状态设置为 X （正在处理状态）
     *
     * @param pendingQueueTaks pending状态队列中要设置的数据列表
     */
    public void lockPendingItemBySetStatus(java.util.List pendingQueueTaks) {
        if (ListUtil.isNotEmpty(pendingQueueTaks)) {
            int size = pendingQueueTaks.size();
            // Lists of up to BATCH_SIZE rows are locked in one update. Larger lists are split into
            // consecutive slices of BATCH_SIZE.
            if (size > BATCH_SIZE) {
                int batch = size / BATCH_SIZE;
                // The loop runs batch + 1 times so the remainder is covered. For example, 1200
                // rows gives batch 2 and the slices 0-500, 500-1000 and 1000-1200. With exactly
                // 1000 rows, the last pass gets the range 1000-1000, which yields no unids and
                // updates nothing.
                for (int i = 0; i <= batch; i++) {
                    if ((i + 1) * BATCH_SIZE > size) {
                        updateWorkingStatus(pendingQueueTaks, i * BATCH_SIZE, size);
                    } else {
                        updateWorkingStatus(pendingQueueTaks, i * BATCH_SIZE, (i + 1) * BATCH_SIZE);
                    }
                }
            } else {
                updateWorkingStatus(pendingQueueTaks, 0, size);
            }
        }
    }

    /**
     * 处理可以处理的数据，并将处理完的数据状态设为D
     *
     * @param pendingQueueTaks 要处理的数据
     */
    public void handlePendingItems(java.util.List pendingQueueTaks) {
        if (ListUtil.isNotEmpty(pendingQueueTaks)) {
            // The service is looked up once per call and reused for every row.
            DDSMService ddsmService = (DDSMService) MKernelBusFactory.getBus().getService("kffddsmserviceimpl");
            for (Iterator iterator = pendingQueueTaks.iterator(); iterator.hasNext(); ) {
                Map queueMap = (Map) iterator.next();
                if (MapUtil.isNotEmpty(queueMap)) {
                    try {
                        DDSMFilterMeta filterMeta = new DDSMFilterMeta();
                        filterMeta.setQueueMap(queueMap);
                        filterMeta.setMapInput(getInputParam());
                        // An exception from one row is logged, and the loop continues with the
                        // next row.
                        ddsmService.transactionForDDMS(filterMeta);
                    } catch (Exception e) {
                        tracer.logError(e.getMessage(), e);
                    } finally {
                        try {
                            // Because this runs in finally, each non-empty row is marked D even
                            // when processing threw.
                            updateStatus(queueMap);
                        } catch (Exception e) {
                            tracer.logError(e.getMessage(), e);
                        }
                    }
                }
            }
        }
    }

    /**
     * GET 内存锁的key
     *
     * @return String  DDSM队列锁的key
     */
    public String getMemoryLockKey() {
        //阻塞队列个访问key
        return "DDSM_QUEUE_LOCK";
    }

    /**
     * GET 每次从队列中处理的数据批次大小
     *
     * @return int 批次大小
     */
    public int getHandleBatchSize() {
        //固定为处理500条
        return 500;
    }
}
