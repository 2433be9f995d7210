/*
 * Builds and runs a report query for work-order (srvreqhdr) rows, their linked job and,
 * optionally, two kinds of remarks. airlineCombineSelectRecords passes its arguments to queryMeta,
 * which assembles the SQL text, and then to queryData, which runs it through
 * DAOFactory.getNoFilterInstance(). Remark columns and their left joins are added only when the
 * matching remark type is non-empty. All values are inlined into the SQL text, so the DAOMeta
 * carries an empty parameter list. A database error is logged through the injected tracer and
 * yields null instead of rows.
 */
package com.talsalia.form.prefunc.impl.workorder;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.workorder.BaseWorkOrderPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 负责预定义函数的实现.
 *
 */
public class BaseWorkOrderPreDefinedFunctionManagerDefaultImpl implements
        BaseWorkOrderPreDefinedFunctionManager {

    private DAOExecutor daoExecutor;

    private DAOMetaManager daoMetaManager;

    /**
     * Used only when a query throws SQLException, so it must be set before such a failure can
     * occur.
     */
    private TraceProducer tracer;



    /**
     * @see BaseWorkOrderPreDefinedFunctionManager#airlineCombineSelectRecords(List, String, String, DataAnalysisDataExecutorDto)
     */
    public List airlineCombineSelectRecords(List unidList,
                                            String ertsremarks, String commentremark,
                                            DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException {
        // Returns null when the query fails.
        List selected=queryData(queryMeta(unidList, ertsremarks, commentremark));
        return selected;
    }

    /**
     * 拼接查询工作单及其备注的SQL.
     * @param unidlist 工作单unid列表
     * @param ertsremarks ERTS remarks的备注类型
     * @param commentremark comments的备注类型
     * @return DAOMeta
     */
    public DAOMeta queryMeta(List unidlist,String ertsremarks,
                             String commentremark) {
        String sql = "select srvreqhdr.unid,srvreqhdr.job_unid,srvreqhdr.subcname,srvreqhdr.estdate,  " +
                "srvreqhdr.carrier_name,srvreqhdr.refno,srvreqhdr.totpcs,srvreqhdr.totwgt,job.shpno,job.consolno  ";

        //如果需要打印 ERTS remarks
        if(!StringUtils.isEmpty(ertsremarks)){
            // The alias rmk used here is defined by the join added under the same condition below,
            // so the two checks must stay in step.
            sql += ", rmk.remark clearrmk ";

        }
        //如果需要打印comments
        if(!StringUtils.isEmpty(commentremark)){
            sql += ", rmk1.remark commentrmk ";

        }

        sql +=" from srvreqhdr" +
                " left join job on " +
                " job.unid=srvreqhdr.job_unid ";

        //如果需要打印 ERTS remarks
        if(!StringUtils.isEmpty(ertsremarks)){
            // Single quotes in the remark type are doubled before it is placed inside the SQL
            // string literal.
            sql+= " left join remark rmk on job.unid=rmk.job_unid"+
                    " and rmk.remarktype=('"+StringUtils.replace(ertsremarks, "'", "''")+"')";
        }
        //如果需要打印comments
        if(!StringUtils.isEmpty(commentremark)){
            sql+= " left join remark rmk1 on job.unid=rmk1.job_unid"+
                    " and rmk1.remarktype=('"+StringUtils.replace(commentremark, "'", "''")+"')";
        }

        StringBuffer whereCondition = new StringBuffer("");
        String condition = "";
        String andCondition;
        // Each unid is converted with toString, has its quotes doubled, is quoted and gets a
        // trailing comma; e.g. [101, "a'b"] builds "'101','a''b',".
        if (unidlist != null && !unidlist.isEmpty()) {
            for (int i = 0; i < unidlist.size(); i++) {
                andCondition = StringUtils.replace(unidlist.get(i).toString(), "'", "''");
                andCondition = "'" + andCondition + "',";
                whereCondition.append(andCondition);
            }
        }
        // The last comma is dropped, giving " where  srvreqhdr.unid in('101','a''b')"; a null or
        // empty list adds no where clause, so every srvreqhdr row is selected.
        if (whereCondition.length() != 0) {
            condition = whereCondition.toString();
            condition = " where  srvreqhdr.unid in("
                    + condition.substring(0, condition.length() - 1) + ")";
        }
        //排序
        String orderby = "";
        // orderby is empty, so row order is left to the database.
        sql += condition + orderby;

        // No bind parameters are needed because every value is already in the SQL text.
        return new DAOMeta(sql, new ArrayList());
    }


    /**
     * tracer
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }



    /**
     * dao
     */
    public void setDaoExecutor(DAOExecutor daoExecutor) {
        this.daoExecutor = daoExecutor;
    }

    /**
     * setDaoMetaManager
     */
    public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
        this.daoMetaManager = daoMetaManager;
    }

    /**
     * 执行查询，出错时记录日志并返回null.
     * @param dao 查询的SQL及参数
     * @return List
     */
    private final List queryData(DAOMeta dao) {
            try {
                return DAOFactory.getNoFilterInstance().executeQueryForReport(dao);
            } catch (SQLException e) {
                // The stack trace is logged and null is returned, so callers must handle a null
                // list.
                tracer.logError(ObjectUtilities.printExceptionStack(e));
                return null;
            }

    }
}
