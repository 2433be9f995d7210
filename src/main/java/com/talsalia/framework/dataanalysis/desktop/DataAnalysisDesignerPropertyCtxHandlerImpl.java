/*
 * Designer property context handler whose only active behaviour is refreshing the bound viewer.
 * Setters inject the collaborators. refreshWidget queues the viewer refresh on the Swing event
 * thread and logs framework runtime failures instead of propagating them. setDataAnalysisViewer
 * must have been called before a queued refresh runs.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.export.JRGraphics2DExporter;

import javax.swing.SwingUtilities;

public class DataAnalysisDesignerPropertyCtxHandlerImpl implements KpfDesignerPropertyCtxHandler {
    private JRGraphics2DExporter graphics2DExporter;

    private JRPrintPage printPage;

    private KpfWidgetBind widgetBind;

    private DataAnalysisViewer dataAnalysisViewer;

    /**
     * Resolved from the kernel bus service "traceFactory" when the class is initialised, so the
     * bus must be available before this class is first used.
     */
    private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(DataAnalysisDesignerPropertyCtxHandlerImpl.class);


    /**
     * Nothing needs preparing before a refresh, so the incoming key and value are ignored.
     */
    public void beforeRefreshWidget(String fieldKey, Object propertyValue) {
        //do nothing
    }

    public void refreshWidget() {
        // invokeLater returns at once, so the refresh has not happened when this method returns; a
        // null viewer fails only later, inside the queued task.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    dataAnalysisViewer.refresh();
                } catch (DataAnalysisRuntimeException e) {
                    // Only DataAnalysisRuntimeException is caught; any other exception thrown by
                    // refresh escapes on the event dispatch thread.
                    tracer.logError(ObjectUtilities.printExceptionStack(e));
                }
            }
        });
    }

    public void setWidgetBind(KpfWidgetBind widgetBind) {
        this.widgetBind = widgetBind;
    }

    public void setGraphics2DExporter(JRGraphics2DExporter graphics2DExporter) {
        this.graphics2DExporter = graphics2DExporter;
    }

    public void setPrintPage(JRPrintPage printPage) {
        this.printPage = printPage;
    }

    public void setDataAnalysisViewer(DataAnalysisViewer dataAnalysisViewer){
        this.dataAnalysisViewer = dataAnalysisViewer;
    }
}
