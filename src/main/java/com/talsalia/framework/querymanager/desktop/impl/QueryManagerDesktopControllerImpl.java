/*
 * Routes widget actions from a query desktop container to reflective handlers that run the query
 * or page through its results. Setting the container registers this object as its widget action
 * listener, so each action reaches fireEvent, which invokes the public method whose name equals
 * the action id. The paging handlers change the current page number on the container's selected
 * category meta, load that page through the data source manager together with the selected meta,
 * and hand the result back to the container to refresh. Both the container and the data source
 * manager must be set before a paging action fires.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopController;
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
 * Query Manager Desktop Controller Implementation
 * 
 */
public class QueryManagerDesktopControllerImpl implements QueryManagerDesktopController, KpfWidgetActionListener {
    /**
     * Receives the printed stack trace of any action that fails during dispatch.
     */
    private TraceProducer tracer;

    /**
     * Acts as both the source of actions and the target of every refresh; its selected meta and
     * selected category meta hold the paging state.
     */
    private QueryManagerDesktopContainer queryManagerDesktopContainer;

    private QueryManagerCriterionContainer queryManagerCriterionContainer;

    /**
     * Loads one page of query data for a category meta and a selected meta.
     */
    private QueryDataSourceManager queryDataSourceManager;

    /**
     * An action id of "goNext" runs goNext(); a handler taking (Object, Object) is preferred over
     * a no-argument one with the same name, and a null action id does nothing.
     */
    public void fireEvent(Object source, String actionId, Object parameter) {
        if (actionId != null) {
            // The container shows a wait status for the whole dispatch and gets its default cursor
            // back in the finally block.
            KpfSwingContextManager.getAssistantManager().setWaitStatus((Container) this.queryManagerDesktopContainer);
            // dispatch to a method named after the action id, with (source, parameter) or no arguments
            Method method = MethodUtils.getAccessibleMethod(this.getClass(), actionId, new Class[] { Object.class,
                    Object.class });
            // Lookup failures and exceptions thrown by a handler, which reflection wraps, are all
            // logged here, so none reaches the caller.
            try {
                if (method != null) {
                    method.invoke(this, new Object[] { source, parameter });
                } else {
                    // MethodUtils returns null when no accessible method matches, so this second
                    // lookup runs only when no two-argument handler exists.
                    method = MethodUtils.getAccessibleMethod(this.getClass(), actionId, new Class[] {});
                    method.invoke(this, new Object[0]);
                }
            } catch (Exception e) {
                tracer.logError(ObjectUtilities.printExceptionStack(e));
            } finally {
                // The cursor reset is queued on the Swing event thread, so it runs after the
                // events already waiting there, whichever branch was taken.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        KpfSwingContextManager.getAssistantManager().setDefaultCursor(
                                (Container) QueryManagerDesktopControllerImpl.this.queryManagerDesktopContainer);
                    }
                });
            }
        }
    }

    /**
     * Without a selected meta the action is ignored; otherwise the container runs the query
     * itself.
     */
    public void executeQueryWithSpecifiedCriteria() throws QueryManagerRuntimeException, QueryManagerAppException {
        if (this.queryManagerDesktopContainer.getSelectedMeta() != null) {
            this.queryManagerDesktopContainer.performQueryWithMeta();
        }
    }

    /**
     * Resets paging to page 1 and reloads, but only while a meta is selected.
     */
    public void goFirst() throws QueryManagerRuntimeException, QueryManagerAppException {
        if (this.queryManagerDesktopContainer.getSelectedMeta() != null) {
            QueryCategoryMeta queryCategoryMeta = this.queryManagerDesktopContainer.getSelectedCategoryMeta();
            queryCategoryMeta.setCurrentPageNo(1);
            QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                    this.queryManagerDesktopContainer.getSelectedMeta());
            this.queryManagerDesktopContainer.refreshDataSource(queryResultSetDto);
        }
    }

    /**
     * Moves back one page, never below 1: page 3 becomes 2, and page 1 or 0 becomes 1.
     */
    public void goPrev() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryManagerDesktopContainer.getSelectedCategoryMeta();
        int prev = queryCategoryMeta.getCurrentPageNo();
        if (prev > 1) {
            queryCategoryMeta.setCurrentPageNo(prev - 1);
        } else {
            queryCategoryMeta.setCurrentPageNo(1);
        }

        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryManagerDesktopContainer.getSelectedMeta());
        this.queryManagerDesktopContainer.refreshDataSource(queryResultSetDto);
    }

    /**
     * Moves forward one page, capped at the page count: with 5 pages, page 4 becomes 5 and page 5
     * stays 5.
     */
    public void goNext() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryManagerDesktopContainer.getSelectedCategoryMeta();
        int next = queryCategoryMeta.getCurrentPageNo();
        if (next < queryCategoryMeta.getPageNumber()) {
            queryCategoryMeta.setCurrentPageNo(next + 1);
        } else {
            queryCategoryMeta.setCurrentPageNo(queryCategoryMeta.getPageNumber());
        }

        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryManagerDesktopContainer.getSelectedMeta());
        this.queryManagerDesktopContainer.refreshDataSource(queryResultSetDto);
    }

    /**
     * Jumps to the page count and reloads that page.
     */
    public void goLast() throws QueryManagerRuntimeException, QueryManagerAppException {
        QueryCategoryMeta queryCategoryMeta = this.queryManagerDesktopContainer.getSelectedCategoryMeta();
        queryCategoryMeta.setCurrentPageNo(queryCategoryMeta.getPageNumber());
        QueryResultSetDto queryResultSetDto = this.queryDataSourceManager.loadQueryData(queryCategoryMeta,
                this.queryManagerDesktopContainer.getSelectedMeta());
        this.queryManagerDesktopContainer.refreshDataSource(queryResultSetDto);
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
     * Setter for property queryManagerDesktopContainer.
     * 
     * @param queryManagerDesktopContainer the new value of property queryManagerDesktopContainer.
     */
    public void setQueryManagerDesktopContainer(QueryManagerDesktopContainer queryManagerDesktopContainer) {
        // Registering here is what connects the container's widgets to fireEvent, so the container
        // must not be null.
        this.queryManagerDesktopContainer = queryManagerDesktopContainer;
        this.queryManagerDesktopContainer.importWidgetActionListener(this);
    }

    /**
     * Getter for property queryManagerDesktopContainer.
     * 
     * @return Returns queryManagerDesktopContainer.
     */
    public QueryManagerDesktopContainer getQueryManagerDesktopContainer() {
        return this.queryManagerDesktopContainer;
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
