/*
 * Runs one DDSM queue pass: it binds the server user named by the userid in the input map, applies
 * that user's date format, drives a DDSMQueueHandler through a KFFQueueManager, and then moves
 * finished queue rows into history. Nothing happens unless the map is non-null and carries a
 * non-empty userid. A failure while iterating the queue is logged and does not prevent the history
 * step.
 */
package com.talsalia.kff.ddsm.business.service;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.DateFormatHelperForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.concurrency.KFFQueueManager;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.DateUtil;
import com.dormerex.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

/**
 * DDSM任务队列处理阻塞队列管理入口类
 */
public class KFFDDSMService {

    /**
     * 日志打印
     */
    private static ALSLogger tracer = ALSLogger.getLogger(KFFDDSMService.class);

    /**
     * DDSM任务队列处理入口方法（供外部叫用的入口）
     *
     * @param mapInput 传入删选条件
     */
    public static void run(Map mapInput) {
        if (null != mapInput) {
            String userid = (String) mapInput.get("userid");
            if (StringUtil.isNotEmpty(userid)) {
                User user = UserLocalForServer.getUser();
                // Line terminators are removed from the userid before initialising the user. The
                // user returned by UserLocalForServer.getUser() later supplies the transactions
                // used by the handler and by clearToHistory.
                user.initUserForServerJobSchedule(StringUtil.removeLineTerminators(userid));
                setDateFormat(user);
                DDSMQueueHandler queueHandler = new DDSMQueueHandler(mapInput);
                try {
                    new KFFQueueManager(queueHandler).iterateQueue();
                } catch (Exception e) {
                    tracer.logError(e.getMessage(), e);
                }
                // Reached whether or not iterateQueue threw, since that exception is caught above.
                clearToHistory();
            }
        }
    }

    private static void setDateFormat(User user) {
        // A missing dateformat or dateseparator becomes an empty string before parsing.
        String dateFormatCode = StringUtil.replaceNull((String) user.getUserInfo().get("dateformat"), "");
        String dateSeparator = StringUtil.replaceNull((String) user.getUserInfo().get("dateseparator"), "");
        user.setUserDateFormatVal(DateFormatHelperForServer.parseDateFormatVal(dateFormatCode, dateSeparator, (Long) user.getUserInfo().get("sycostruc_unid"), user));
    }

    /**
     * 将查询队列中30分钟前的数据移动到历史队列中保存
     */
    private static void clearToHistory() {
        List params = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MINUTE, -30);
        // Both DAO statements receive the same two parameters: the cutoff time in yyyy-MM-dd
        // HH:mm:ss form (run at 10:15:00, it is 09:45:00 that day) and the done status D.
        params.add(DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
        params.add("D");
        UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
        try {
            // The copy to history and the removal commit together, so a failure in either one
            // rolls back both.
            transaction.begin();
            IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
            DAOMeta meta = dao.backUpQuery(params);
            DAOFactory.getInstance().executeUpdate(meta);
            meta = dao.removeFromQuery(params);
            DAOFactory.getInstance().executeUpdate(meta);
            transaction.commit();
        } catch (Exception e) {
            tracer.logError(e.getMessage(), e);
            try {
                transaction.rollback();
            } catch (SystemException e1) {
                tracer.logError(e.getMessage(), e);
            }
        }
    }

}
