/*
 * Listens for widget actions on a query result panel and turns each action id into a call to the
 * method of the same name, which either reruns the query or moves between result pages. The panel
 * given to setQueryBuilderResultPanel both sends the actions and receives the refreshed data.
 * Paging works by editing the current page number on the panel's selected category meta, asking
 * the data source manager for that page, and passing the returned result set to the panel. The
 * panel and the data source manager need to be set before a paging action fires.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.engine.QueryDataSourceManager;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.awt.Container;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.MethodUtils;

/**
 * Query Manager Result Listener Implementation
 * 
 */
public class QueryManagerDisplayResultListenerImpl implements KpfWidgetActionListener {
    /**
     * Logs the stack trace of any failed action.
     */
    private TraceProducer tracer;

    /**
     * Holds the selected meta and category meta that the paging methods read and update, and
     * receives each loaded page.
     */
    private QueryManagerDesktopContainer queryBuilderResultPanel;

    private QueryManagerCriterionContainer queryManagerCriterionContainer;

    /**
     * Supplies the page of rows for the current page number.
     */
    private QueryDataSourceManager queryDataSourceManager;

    /**
     * Handlers are found by name: a method taking (Object, Object) gets the source and parameter,
     * and a method with no arguments is the fallback; a null action id is ignored.
     */
    public void fireEvent(Object source, String actionId, Object parameter) {
        if (actionId != null) {
            // The wait status set here covers the handler call and is cleared in the finally
            // block.
            KpfSwingContextManager.getAssistantManager().setWaitStatus((Container) this.queryBuilderResultPanel);
            // dispatch to a method named after the action id, with (source, parameter) or no arguments
            Method method = MethodUtils.getAccessibleMethod(this.getClass(), actionId, new Class[] { Object.class,
                    Object.class });
            // Any exception, whether from the lookup or from the handler itself, is written to the
            // tracer and not rethrown.
            try {
                if (method != null) {
                    method.invoke(this, new Object[] { source, parameter });
                } else {
                    // Reached only when MethodUtils found no two-argument method, since it returns
                    // null in that case.
                    method = MethodUtils.getAccessibleMethod(this.getClass(), actionId, new Class[] {});
                    method.invoke(this, new Object[0]);
                }
            } catch (Exception e) {
                tracer.logError(ObjectUtilities.printExceptionStack(e));
            } finally {
                // Queued on the Swing event thread, so the default cursor comes back after the
                // work already waiting there.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        KpfSwingContextManager.getAssistantManager().setDefaultCursor((Container) QueryManagerDisplayResultListenerImpl.this.queryBuilderResultPanel);
                    }
                });
            }
        }
    }

    /**
     * Does nothing until a meta is selected; the panel performs the query.
     */
    public void executeQueryWithSpecifiedCriteria() throws QueryManagerRuntimeException, QueryManagerAppException {
        if (this.queryBuilderResultPanel.getSelectedMeta() != null) {
            this.queryBuilderResultPanel.performQueryWithMeta();
        }
    }

    /**
     * Goes to page 1 and reloads, but only when a meta is selected.
     */
    public void goFirst() throws QueryManagerRuntimeException, QueryManagerAppException {
        if (this.queryBuilderResultPanel.getSelectedMeta() != null) {
            QueryCategoryMeta queryCategoryMeta = this.queryBuilderResultPanel.getSelectedCategoryMeta();
            queryCategoryMeta.setCurrentPageNo(1);
            QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                    this.queryBuilderResultPanel.getSelectedMeta());
            this.queryBuilderResultPanel.refreshDataSource(queryResultSetDto);
        }
    }

    /**
     * Decrements the page with a floor of 1: page 2 becomes 1, and page 1 stays 1.
     */
    public void goPrev() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryBuilderResultPanel.getSelectedCategoryMeta();
        int prev = queryCategoryMeta.getCurrentPageNo();
        if (prev > 1) {
            queryCategoryMeta.setCurrentPageNo(prev - 1);
        } else {
            queryCategoryMeta.setCurrentPageNo(1);
        }

        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryBuilderResultPanel.getSelectedMeta());
        this.queryBuilderResultPanel.refreshDataSource(queryResultSetDto);
    }

    /**
     * Increments the page up to the page count: with 3 pages, page 2 becomes 3 and page 3 stays 3.
     */
    public void goNext() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryBuilderResultPanel.getSelectedCategoryMeta();
        int next = queryCategoryMeta.getCurrentPageNo();
        if (next < queryCategoryMeta.getPageNumber()) {
            queryCategoryMeta.setCurrentPageNo(next + 1);
        } else {
            queryCategoryMeta.setCurrentPageNo(queryCategoryMeta.getPageNumber());
        }

        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryBuilderResultPanel.getSelectedMeta());
        this.queryBuilderResultPanel.refreshDataSource(queryResultSetDto);
    }

    /**
     * Sets the current page to the page count before loading.
     */
    public void goLast() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryBuilderResultPanel.getSelectedCategoryMeta();
        queryCategoryMeta.setCurrentPageNo(queryCategoryMeta.getPageNumber());
        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryBuilderResultPanel.getSelectedMeta());
        this.queryBuilderResultPanel.refreshDataSource(queryResultSetDto);
    }

    /**
     * Setter for property tracer.
     * 
     * @param tracer the new value of property tracer.
     */
    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    /**
     * Setter for property queryBuilderResultPanel.
     * 
     * @param queryBuilderResultPanel the new value of property queryBuilderResultPanel.
     */
    public void setQueryBuilderResultPanel(QueryManagerDesktopContainer queryBuilderResultPanel) {
        // The panel must be non-null, because this listener registers itself with it so its
        // actions reach fireEvent.
        this.queryBuilderResultPanel = queryBuilderResultPanel;
        this.queryBuilderResultPanel.importWidgetActionListener(this);
    }

    /**
     * Getter for property queryBuilderResultPanel.
     * 
     * @return Returns queryBuilderResultPanel.
     */
    public QueryManagerDesktopContainer getQueryManagerDesktopContainer() {
        return this.queryBuilderResultPanel;
    }

    /**
     * Setter for property queryDataSourceManager.
     * 
     * @param queryDataSourceManager the new value of property queryDataSourceManager.
     */
    public void setQueryDataSourceManager(QueryDataSourceManager queryDataSourceManager) {
        this.queryDataSourceManager = queryDataSourceManager;
    }

    /**
     * Setter for property queryManagerCriterionContainer.
     * 
     * @param queryManagerCriterionContainer the new value of property queryManagerCriterionContainer.
     */
    public void setQueryManagerCriterionContainer(QueryManagerCriterionContainer queryManagerCriterionContainer) {
        this.queryManagerCriterionContainer = queryManagerCriterionContainer;
    }

}
