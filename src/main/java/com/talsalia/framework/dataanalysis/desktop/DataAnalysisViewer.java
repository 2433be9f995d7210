/*
 * Shows one page of a JasperPrint as an image in a scrollable panel, with a designer tool bar at
 * the bottom that is visible only in design mode. doInit builds the tool bar, the scroll pane and
 * the label that holds the page, and reads the controller, the tool bar loader and the designer
 * handler, so their setters come first. refresh draws the page at pageIndex and zoomRatio into a
 * BufferedImage through the Graphics2D exporter given to setGraphics2DExporter, then shows that
 * image as the label's icon. The content panel's size and its border insets are derived from the
 * page size, the zoom and the scroll pane's visible area, which keeps a small page centered.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingToolBar;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExporterParameter;
import dori.jasper.engine.JRPrintHyperlink;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;
import dori.jasper.engine.export.JRGraphics2DExporter;
import dori.jasper.engine.export.JRGraphics2DExporterParameter;
import dori.jasper.engine.export.JRGraphics2DExtensionExporter;
import dori.jasper.view.JRHyperlinkListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class DataAnalysisViewer extends JPanel implements JRHyperlinkListener {

    private KpfSwingToolBar designerToolBar;

    /**
     * Its preferred, minimum and maximum sizes are all set by refreshLayout, so it grows past the
     * viewport and the scroll bars appear when the zoomed page is larger than the visible area.
     */
    protected JPanel contentPanel = new JPanel(); // contains the page which might resize

    protected JasperPrint print;
    /**
     * Multiplies the page width and height both when the page image is drawn and when the panel
     * and border insets are sized.
     */
    protected float zoomRatio = 1f;
    /**
     * Zero-based index of the page that refresh draws and passes to the exporter.
     */
    protected int pageIndex = 0;
    protected JLabel pageWidget;
    private JScrollPane scrPane;
    private ContentPanelBorder contentPaneBorder;
    /**
     * refresh dereferences this for any non-empty print, so it must be set before the first
     * render.
     */
    private JRGraphics2DExporter graphics2DExporter;
    
    protected boolean designMode;

    /**
     * event handler
     */
    private DataAnalysisDesignerHandler designerHandler;

    /**
     * Area of the report page inside its four margins, recomputed after each successful render.
     */
    protected Rectangle parentBounds;

    /**
     * Graphics of the most recent page image; getDeviceGraphics hands it to the exporter as the
     * drawing target.
     */
    protected Graphics2D grx;

    private KpfToolBarConfigurationLoader optionalDataAnalysisToolBarConfLoader;

    protected DataAnalysisDesignerController dataAnalysisDesignerController;
    /**
     * Tracer for this class.
     */
    private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(DataAnalysisViewer.class);

    /**
     * Builds the tool bar, the scroll pane and the page widget.
     */
    public void doInit() {
        // No gaps, so the tool bar sits directly under the scroll pane.
        this.setLayout(new BorderLayout(0, 0));

        // add tool bar to SOUTH
        designerToolBar = new KpfSwingToolBar(optionalDataAnalysisToolBarConfLoader,
                dataAnalysisDesignerController, ComponentOrientation.RIGHT_TO_LEFT);
        // fix the tool bar height
        // ++++++++++++++++++++++++++++++++
        Dimension maxDim = designerToolBar.getMaximumSize();
        Dimension minDim = designerToolBar.getMinimumSize();
        Dimension preferDim = designerToolBar.getPreferredSize();

        // All three sizes are pinned to 21 pixels so the BorderLayout south slot keeps the tool
        // bar at that height whatever its buttons need; the widths keep the tool bar's own values.
        maxDim.height = 21;
        minDim.height = 21;
        preferDim.height = 21;

        designerToolBar.setMaximumSize(maxDim);
        designerToolBar.setMinimumSize(minDim);
        designerToolBar.setPreferredSize(preferDim);
        // +++++++++++++++++++++++++++++++++++++

        this.add(designerToolBar, BorderLayout.SOUTH);

        // The content panel is the scroll pane's view, so its preferred size decides whether
        // scroll bars show.
        scrPane = new JScrollPane(contentPanel);
        scrPane.setBorder(null);
        this.add(scrPane, BorderLayout.CENTER);
        // The border insets depend on the visible rectangle, so a resize has to recompute the
        // panel size; the null check matters because refreshLayout reads the page size from print.
        scrPane.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                if (print != null) {
                    refreshLayout();
                }
            }
        });

        // The same border instance is queried by refreshLayout, so both use one inset calculation.
        contentPaneBorder = new ContentPanelBorder();
        contentPanel.setBorder(contentPaneBorder);
        contentPanel.setLayout(new BorderLayout(0, 0));

        pageWidget = new JLabel();
        /**
         * add a valid border
         */
        pageWidget.setBorder(new DataAnalysisDesktopViewerPageBorder());
        // The label is the panel's only child and fills the BorderLayout center, inside the
        // centering insets.
        contentPanel.add(pageWidget);

        // if not in designMode - dont show designertoolbar
        designerToolBar.setVisible(false);
        
        // listen to designer events
        pageWidget.addMouseListener(designerHandler);
        // A null listener is ignored by Swing, so the handler has to exist (through
        // setExtensionExporter) before doInit for page events to reach it.
        pageWidget.addMouseMotionListener(designerHandler);
        pageWidget.addKeyListener(designerHandler);
        
    }

    /**
     * Renders the current page into the page widget.
     * 
     * @throws DataAnalysisRuntimeException
     */
    public void refresh() throws DataAnalysisRuntimeException {
        // The panel is sized to the current zoom before the new image is made, so the label and
        // its border fit together.
        if (print != null) {
            refreshLayout();
        }
        
        // The handler is used here even when nothing is drawn, so setExtensionExporter must have
        // been called before any refresh.
        designerHandler.isBandInit = false;
        
        // With no print or no pages nothing is drawn and the label keeps whatever icon it had.
        if (print == null || print.getPages() == null || print.getPages().size() == 0) {
            if (print != null) {
            }
        } else {
            print.setCurrentIndex(pageIndex);
            try {
    
                // Each side is the zoomed size truncated plus one pixel, e.g. width 595 at zoom
                // 1.5 gives 892.5, then 892, then an image 893 pixels wide.
                Image pageImage = new BufferedImage(
                        (int) (print.getPageWidth(pageIndex) * zoomRatio) + 1, 
                        (int) (print.getPageHeight(pageIndex) * zoomRatio) + 1, 
                        BufferedImage.TYPE_INT_RGB);
                grx = (Graphics2D) pageImage.getGraphics();
    
                // Its return value is not needed; the call loads the shared exporter with the
                // print, page, zoom, mode and this image's graphics.
                getDeviceGraphics();
                
                graphics2DExporter.exportReport();
    
                ImageIcon imageIcon = new ImageIcon(pageImage);
                pageWidget.setIcon(imageIcon);
                pageImage.flush();
                JasperReport report = print.getReport();
                    // For example a page 595 wide with left and right margins of 20 gives a
                    // rectangle starting at x 20 and 555 wide.
                    parentBounds = new Rectangle(report.getLeftMargin(),
                                report.getTopMargin(),
                                report.getPageWidth() - report.getLeftMargin() - report.getRightMargin(),
                                report.getPageHeight() - report.getTopMargin() - report.getBottomMargin());
                                
            } catch (Exception e) {
                // Any failure while drawing is logged with its stack and rethrown as the runtime
                // exception, so importPrint and setDesignMode pass it on to their callers.
                tracer.logError(ObjectUtilities.printExceptionStack(e));
                throw new DataAnalysisRuntimeException(e);
            }
        }
    }

    /**
     * Public, so callers get the exporter set up for the current state; before the first render
     * grx is still null.
     */
    public JRGraphics2DExporter getDeviceGraphics() {
        graphics2DExporter.setDesignMode(designMode);
        graphics2DExporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
        graphics2DExporter.setParameter(JRExporterParameter.PAGE_INDEX, new Integer(pageIndex));
        graphics2DExporter.setParameter(JRGraphics2DExporterParameter.ZOOM_RATIO, new Float(zoomRatio));
        graphics2DExporter.setParameter(JRGraphics2DExporterParameter.GRAPHICS_2D, grx);
        
        return graphics2DExporter;
    }


    /**
     * Sets the print to show and refreshes the view.
     * 
     * @param print
     * @throws DataAnalysisRuntimeException
     */
    public void importPrint(JasperPrint print) throws DataAnalysisRuntimeException {
        // Passing null skips layout and drawing in refresh, so the last page image stays on
        // screen.
        this.print = print;
        this.refresh();
    }


    /**
     * Sizes the content panel to the zoomed page plus the border insets.
     */
    private void refreshLayout() {
        // Includes the centering margins from ContentPanelBorder, which depend on the current
        // visible area.
        Insets insets = contentPaneBorder.getBorderInsets(contentPanel);
        // For example page width 595 at zoom 1 with side insets of 20 gives 595 + 40 + 5 = 640.
        int width = (int) (print.getPageWidth() * zoomRatio + insets.right + insets.left + 5);
        int height = (int) (print.getPageHeight() * zoomRatio + insets.top + insets.bottom + 5);
        Dimension dim = new Dimension(width, height);
        contentPanel.setMaximumSize(dim);
        contentPanel.setMinimumSize(dim);
        contentPanel.setPreferredSize(dim);
        contentPanel.updateUI();
    }

    public JasperPrint getPrint() {
        return print;
    }
    
    /**
     * 
     * @return the visible rectangle of the scroll pane
     */
    public Rectangle getScrollVisiableRect() {
        return scrPane.getVisibleRect();
    }

    /**
     * Is in design mode
     * 
     * @return Value of property designMode.
     */
    public boolean isDesignMode() {
        return this.designMode;
    }

    /**
     * Switches design mode, refreshes the view and shows or hides the designer tool bar.
     * 
     * @param designMode New value of property designMode.
     * @throws DataAnalysisRuntimeException
     */
    public void setDesignMode(boolean designMode) throws DataAnalysisRuntimeException {
        this.designMode = designMode;
        
        // The page is drawn again with the new mode before the tool bar is shown or hidden; if
        // refresh throws, the flag is already changed but the tool bar keeps its old visibility.
        refresh();
        designerToolBar.setVisible(designMode);
    }

    /**
     * @return Returns the designerHandler.
     */
    public DataAnalysisDesignerHandler getDesignerHandler() {
        return designerHandler;
    }

    public JComponent getPageWidget() {
        return pageWidget;
    }

    /**
     * @param graphics2DExporter The graphics2DExporter to set.
     */
    public void setGraphics2DExporter(JRGraphics2DExporter graphics2DExporter) {
        this.graphics2DExporter = graphics2DExporter;
    }

    /**
     * creates the designer handler for the given extension exporter
     * 
     * @param extensionExporter
     */
    public void setExtensionExporter(JRGraphics2DExtensionExporter extensionExporter) {
        // Each call makes a new handler, but doInit attaches only the handler that exists at that
        // time, so a later call leaves the page widget sending events to the previous one.
        designerHandler = new DataAnalysisDesignerHandler(extensionExporter, this);
    }

    public int getPageIndex() {
        return pageIndex;
    }
    

    /**
     * Border that centers the page inside the visible area of the scroll pane.
     */
    private class ContentPanelBorder implements Border {

        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        }

        public Insets getBorderInsets(Component c) {
            // Without a print the insets are fixed, 5 at the top and bottom and 20 at the sides.
            if (print == null) {
                return new Insets(5, 20, 5, 20);
            }
            int rfInset = 5, tbInset = 5;

            Rectangle parentBounds = scrPane.getVisibleRect();

            int pageWidth = (int) (print.getPageWidth() * zoomRatio);
            // Centering happens only if the page plus 10 fits the visible width, e.g. visible 800
            // and page 595: 605 < 800, so each side gets (800 - 600) / 2 = 100; otherwise the side
            // inset stays 5.
            if (pageWidth + 10 < parentBounds.width) {
                rfInset = (parentBounds.width - (pageWidth + 5)) / 2;
            }

            int pageHeight = (int) (print.getPageHeight() * zoomRatio);
            // The same rule applied to the height gives the top and bottom inset.
            if (pageHeight + 10 < parentBounds.height) {
                tbInset = (parentBounds.height - (pageHeight + 5)) / 2;
            }
            return new Insets(tbInset, rfInset, tbInset, rfInset);
        }

        public boolean isBorderOpaque() {
            return false;
        }

    }
    /**
     * Sets the dataAnalysisDesignerController.
     * @param dataAnalysisDesignerController The dataAnalysisDesignerController to set.
     */
    public void importDataAnalysisDesignerController(
            DataAnalysisDesignerController dataAnalysisDesignerController) {
        // doInit passes this to the tool bar, so it must be set before doInit.
        this.dataAnalysisDesignerController = dataAnalysisDesignerController;
    }
    
    /**
     * Sets the optionalDataAnalysisToolBarConfLoader.
     * @param optionalDataAnalysisToolBarConfLoader The optionalDataAnalysisToolBarConfLoader to set.
     */
    public void setOptionalDataAnalysisToolBarConfLoader(
            KpfToolBarConfigurationLoader optionalDataAnalysisToolBarConfLoader) {
        // Also read only by doInit when the tool bar is built.
        this.optionalDataAnalysisToolBarConfLoader = optionalDataAnalysisToolBarConfLoader;
    }
    public void gotoHyperlink(JRPrintHyperlink hyperlink) throws JRException 
    {
    }


}
