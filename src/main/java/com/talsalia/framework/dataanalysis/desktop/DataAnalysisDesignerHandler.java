/*
 * Turns mouse and key events on the report designer's page widget into edits of the current page's
 * print elements. A press hit-tests the page's elements and then does one of four things: it edits
 * text on a double-click, extends the selection with Ctrl, starts a move or resize outline on an
 * element, or starts a rubber band in the band under the pointer. Drags draw XOR outlines clamped
 * to that band, and the release commits the outline or selects what it covers. Arrow keys nudge
 * the editing element one pixel at a time and the key release commits it. Band ranges come from a
 * lazily built, ordered map of band names to row ranges, and registered extension handlers are
 * told whenever the editing element changes.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.desktop.designer.DataAnalysisDesignerExtHandler;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRBand;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.base.JRBasePrintPage;
import dori.jasper.engine.design.JRDesignBand;
import dori.jasper.engine.export.JRGraphics2DExtensionExporter;
import dori.jasper.engine.fill.JRPrintBand;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;

/**
 * 模版设计页的事件处理类
 */
public class DataAnalysisDesignerHandler extends MouseAdapter implements SwingConstants, MouseMotionListener,
        KeyListener {
    /**
     * Bounds at the start of the gesture: the pressed element's rectangle for a move or resize, or
     * a zero-size rectangle at the press point for a rubber band; drag deltas are always applied
     * to it, not to the outline in progress.
     */
    private Rectangle startingBounds;
    /**
     * Rectangle of the outline currently on screen; XOR drawing needs it to erase that outline
     * before drawing the next one, and the release and key release read the final position from
     * it.
     */
    private Rectangle lastBounds;
    /**
     * Press point in the source component's coordinates, compared directly with element
     * coordinates for hit-testing and used as the anchor for panning.
     */
    private int downX = 0;
    private int downY = 0;
    /**
     * True when the press landed inside an element's body rather than on a resize handle, so drags
     * move the outline instead of resizing it.
     */
    private boolean isDragging = false;
    /**
     * Rubber-band state: -1 none, 0 pressed on empty band space, 1 the pointer has since been
     * dragged; the release tells a plain click from a rubber band by this value.
     */
    private int selectionArea = -1;
    /**
     * Press point in screen coordinates; drag positions are converted to screen coordinates too,
     * so the deltas equal the pointer's travel since the press.
     */
    private int winX, winY;
    /**
     * Handle being dragged: -1 none, 1 to 8 the compass directions of the drag switch, from north
     * clockwise to north-west.
     */
    private int resizeDir = -1;
    /**
     * True while nothing has been drawn for the current gesture, so the next XOR draw skips
     * erasing lastBounds.
     */
    private boolean first;
    private JRGraphics2DExtensionExporter extensionExporter;
    private DataAnalysisViewer viewer;
    private JRPrintPage currentPage;
    /**
     * Built from a bandSequence entry: y is the band's top row and height is bottom + 1 - top, so
     * the bottom bound used for clamping is one past the band's last row.
     */
    private Rectangle parentBoundsForCurrentElement; // the rectangle boundary of the band for current element

    /**
     * Band name to Point(top, inclusive bottom) in page coordinates, kept in insertion order so a
     * lookup by y finds the first matching band in layout order.
     */
    private ListOrderedMap bandSequence = new ListOrderedMap();

    /**
     * Starts as an empty array rather than null, so the notify loop runs zero times until a
     * handler is added.
     */
    private DataAnalysisDesignerExtHandler[] extHandlers = new DataAnalysisDesignerExtHandler[0];
    /**
     * While true, initBandArea keeps the existing bandSequence instead of rebuilding it from the
     * current page.
     */
    boolean isBandInit;

    /**
     * Colour of the move and resize outline; rubber-band and keyboard outlines use the assistant
     * manager's selectedDriverLineColor instead.
     */
    public static Color ACTIVE_DRIVER_LINE_COLOR = Color.blue;
    /**
     * Looked up from the kernel bus once, when the class is initialised; the error paths log
     * exception stacks through it.
     */
    private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory"))
            .createTraceProducer(DataAnalysisDesignerHandler.class);

    /**
     * constructor
     */
    public DataAnalysisDesignerHandler(JRGraphics2DExtensionExporter extensionExporter, DataAnalysisViewer viewer) {
        this.extensionExporter = extensionExporter;
        this.viewer = viewer;
    }

    public void addExtHandler(DataAnalysisDesignerExtHandler handler) {
        // ArrayUtils.add returns a new array one longer with the handler appended, so registration
        // order is notification order and the same handler can be added twice.
        extHandlers = (DataAnalysisDesignerExtHandler[]) ArrayUtils.add(extHandlers, handler);
    }

    /**
     * Sets the page widget's cursor from the pointer's position relative to the editing element;
     * outside design mode, or before a press has set currentPage, it stays a hand.
     */
    private void handleMouseMove(MouseEvent e) {
        Cursor s = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

        if (viewer.isDesignMode()) {
            // Element geometry is in page widget coordinates, so the event is converted to them
            // before the handle test.
            MouseEvent event = SwingUtilities.convertMouseEvent((JComponent) e.getSource(), e, viewer.pageWidget);

            Point ep = new Point(event.getX(), event.getY());

            if (currentPage != null) {
                JRPrintElement element = currentPage.getEditingElement();

                if (element != null) {
                    // The utility gives the handle direction code under the point, with -1 for
                    // none; these are the same codes the drag switch acts on.
                    resizeDir = DataAnalysisDesktopUtilties.changeResizeDir(ep, element);
                } else {
                    resizeDir = -1;
                }

                s = DataAnalysisDesktopUtilties.getDesignerCursor(resizeDir);
            }
        }

        viewer.pageWidget.setCursor(s);
    }

    /**
     * Decides what kind of gesture this is and prepares state for the drag and release handlers;
     * the double-click and Ctrl paths return early so no outline starts.
     */
    private void handleMousePressed(MouseEvent e) throws DataAnalysisRuntimeException {
        // Converting to a null component yields screen coordinates, which winX and winY keep for
        // drag deltas.
        Point ep = SwingUtilities.convertPoint((Component) e.getSource(), e.getX(), e.getY(), null);
        downX = e.getX();
        downY = e.getY();
        // The widget takes focus so it can receive the arrow keys handled by keyPressed.
        viewer.pageWidget.requestFocus();

        if (viewer.isDesignMode() && viewer.print.getPages().size() > 0) {
            // currentPage is reloaded on each press, so the drag, release and key handlers work on
            // the page shown at press time.
            currentPage = (JRPrintPage) viewer.print.getPages().get(viewer.pageIndex);
            viewer.pageWidget.setCursor(new Cursor(Cursor.HAND_CURSOR));
            winX = (int) ep.getX();
            winY = (int) ep.getY();

            if (currentPage != null) {
                Collection elements = currentPage.getElements();

                Rectangle rect = null;
                JRPrintElement _element = null;

                if (elements != null && elements.size() > 0) {
                    Iterator it = elements.iterator();

                    // Keeps the first element hit; each later hit is compared with that first one
                    // only, and when compareElementArea prefers it, it replaces the first and the
                    // scan stops.
                    while (it.hasNext()) {
                        JRPrintElement element = (JRPrintElement) it.next();

                        Rectangle _elementRect = new Rectangle(element.getX(), element.getY(), element.getWidth(),
                                element.getHeight());
                        int x = _elementRect.x;
                        int y = _elementRect.y;
                        int width = _elementRect.width;
                        int height = _elementRect.height;

                        // check if the mouse point is contained within the rectangle
                        if (downX >= x && downY >= y && downX <= x + width && downY <= y + height) {
                            if (_element == null) {
                                _element = element;
                            } else if (DataAnalysisDesktopUtilties.compareElementArea(_element, element)) {
                                _element = element;
                                break;
                            }
                        }
                    }

                    // check if the element is text.
                    if (e.getClickCount() == 2 && _element instanceof JRPrintText) {
                        DataAnalysisTextViewer textViewer = (DataAnalysisTextViewer) MKernelBusFactory.getBus().getManagedBean(
                                DataAnalysisTextViewer.class, new Class[] { JComponent.class }, new Object[] { viewer }, true);
                        textViewer.setModal(true);
                        textViewer.openView((JRPrintText) _element);

                        // Only an applied edit is copied back: the text element's font name, bold,
                        // italic and size become the widget binding's properties, then the view is
                        // refreshed and extension handlers are notified.
                        if (textViewer.isApply()) {
                            DataAnalysisWidgetBindImpl widgetBind = viewer.dataAnalysisDesignerController.getWidgetBind(_element);
                            KpfWidgetProperties widgetProperties = widgetBind.getProperties();
                            widgetProperties.setPropertyValue("fontName", ((JRPrintText) _element).getFont().getFontName());
                            widgetProperties.setPropertyValue("bold", ((JRPrintText) _element).getFont().isBold());
                            widgetProperties.setPropertyValue("italic", ((JRPrintText) _element).getFont().isItalic());
                            widgetProperties.setPropertyValue("size", ((JRPrintText) _element).getFont().getSize());
                            viewer.refresh();
                            setEditingPrintElement();
                        }

                        return;
                    }

                    // With Ctrl held and an element already being edited, the hit joins the
                    // selected set and isSelectedOthers makes the release only refresh; with Ctrl
                    // held and nothing edited, the press falls through without setting an editing
                    // element.
                    if (e.isControlDown()) {
                        if (currentPage.getEditingElement() != null) {
                            currentPage.addSelectedElement(_element);
                            isSelectedOthers = true;
                            return;
                        }
                    } else {
                        // A plain press replaces the editing element with the hit, which is null
                        // on empty space, and notifies the extension handlers.
                        currentPage.setEditingElement(_element);
                        setEditingPrintElement();
                    }

                    if (_element != null) {
                        rect = new Rectangle(_element.getX(), _element.getY(), _element.getWidth(), _element.getHeight());
                    }
                }

                MouseEvent event = SwingUtilities.convertMouseEvent((JComponent) e.getSource(), e, viewer.pageWidget);

                // Background elements are not moved or resized from here; a press on one is
                // handled like empty space and starts a rubber band.
                if (rect != null && !"background".equals(_element.getBandName())) {

                    resizeDir = DataAnalysisDesktopUtilties
                            .changeResizeDir(new Point(event.getX(), event.getY()), _element);
                    viewer.pageWidget.setCursor(DataAnalysisDesktopUtilties.getDesignerCursor(resizeDir));

                    // -1 means the press is inside the element's body rather than on a handle, so
                    // the gesture is a move.
                    if (resizeDir == -1) {
                        isDragging = true;
                    }

                    // Does nothing when the element's top y lies in no known band, so no outline
                    // or clamp rectangle is set up then.
                    initializeOutline(rect);
                } else {
                    // The rubber band is confined to the band under the press; a band stored as
                    // (40, 99) gives a clamp rectangle with y 40 and height 60. With no band
                    // there, no rubber band starts.
                    Point bandPosition = (Point) bandSequence.get(getBandNameByCoordinate(downY));

                    if (bandPosition != null) {
                        // Zero width and height: the first drag gives the rectangle its size.
                        startingBounds = new Rectangle(downX, downY, 0, 0);
                        parentBoundsForCurrentElement = new Rectangle(viewer.parentBounds.x, bandPosition.x,
                                viewer.parentBounds.width, bandPosition.y + 1 - bandPosition.x);
                        lastBounds = new Rectangle(startingBounds);
                        // 0 marks a press on empty space; handleMouseDragged raises it to 1 on the
                        // first movement.
                        selectionArea = 0;
                    }
                }
            }
        }
    }

    /**
     * Converts pointer travel since the press into a new outline: a move shifts startingBounds, a
     * resize or rubber band moves the edges named by resizeDir, and the edges that move are
     * clamped to parentBoundsForCurrentElement before drawing.
     */
    void handleMouseDragged(MouseEvent e) {
        if ((startingBounds == null && selectionArea == -1)) { // Ignore drags outside of a selection
            return;
        }

        Point p = SwingUtilities.convertPoint((Component) e.getSource(), e.getX(), e.getY(), null);

        // Deltas are press minus current, so they are negative when the pointer moves right or
        // down; the formulas below add or subtract them accordingly.
        int deltaX = winX - (int) p.getX();
        int deltaY = winY - (int) p.getY();
        int newX = 0;
        int newY = 0;
        int _newX, _newY;

        // the limited position for current band
        int rightBound = parentBoundsForCurrentElement.x + parentBoundsForCurrentElement.width;
        int bottomBound = parentBoundsForCurrentElement.y + parentBoundsForCurrentElement.height;

        if (isDragging) {
            // Move example: start (100, 50, 80, 20) in band (10, 40, 500, 60) with the pointer 20
            // right and 40 down gives (120, 90); the bottom 110 passes 100, so y becomes 80.
            newX = startingBounds.x - deltaX;
            newY = startingBounds.y - deltaY;

            _newX = newX;
            _newY = newY;

            // Left and top limits come first and right and bottom last, both tested on the
            // unclamped values, so an element larger than its band ends flush with the right or
            // bottom edge.
            if (_newY < parentBoundsForCurrentElement.y) {
                newY = parentBoundsForCurrentElement.y;
            } else {
                newY = _newY;
            }

            if (_newX < parentBoundsForCurrentElement.x) {
                newX = parentBoundsForCurrentElement.x;
            } else {
                newX = _newX;
            }

            if (_newX + startingBounds.width > rightBound) {
                newX = rightBound - startingBounds.width;
            }

            if (_newY + startingBounds.height > bottomBound) {
                newY = bottomBound - startingBounds.height;
            }

            drag(newX, newY);

            return;
        } else {
            JRPrintElement currentElement = currentPage.getEditingElement();

            // In rubber-band mode the direction depends on which side of the start the pointer is:
            // the north-west formulas on the right, north-east otherwise; either may leave a
            // negative width or height.
            if (selectionArea != -1) {
                if (p.getX() > startingBounds.x) {
                    // Dragging 30 right and 20 down gives deltaX -30 and deltaY -20, so case 8
                    // yields x + 30, y + 20, width -30, height -20; convertLastBounds later turns
                    // this into the press point with width 30 and height 20.
                    resizeDir = 8;
                } else {
                    resizeDir = 2;
                }

                // 1 tells the release that a rubber band was actually dragged and not just
                // clicked.
                selectionArea = 1;
            } else {
                // A resize starts from the element's current position; the east, south and
                // south-east cases keep these values since they leave x and y unchanged.
                newX = currentElement.getX();
                newY = currentElement.getY();
            }
        }

        int newW, newH;
        Cursor cursor = null;

        // Each case clamps the delta so the moving edges stay inside the band, then derives the
        // rectangle; edges on the opposite side stay where they started.
        switch (resizeDir) {
        case -1: // Ignore drags outside of appropriate regions
            return;
        case 1: // north
            // North: the top follows the pointer but not above the band's top, and the height
            // grows by as much as the top rises, so the bottom stays fixed.
            if (startingBounds.y - deltaY < parentBoundsForCurrentElement.y) {
                deltaY = startingBounds.y - parentBoundsForCurrentElement.y;
            }

            newX = startingBounds.x;
            newW = startingBounds.width;
            newY = startingBounds.y - deltaY;
            newH = startingBounds.height + deltaY;

            cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);

            break;

        case 2: // north-east
            // The right edge may not pass rightBound: with start x 100, width 80, rightBound 200
            // and the pointer 40 right, deltaX -40 would reach 220, so it is capped at -20 and the
            // width becomes 100.
            if (startingBounds.x + startingBounds.width - deltaX > rightBound) {
                deltaX = startingBounds.x + startingBounds.width - rightBound;
            }

            newX = startingBounds.x;
            newW = startingBounds.width - deltaX;

            if (startingBounds.y - deltaY < parentBoundsForCurrentElement.y) {
                deltaY = startingBounds.y - parentBoundsForCurrentElement.y;
            }

            newY = startingBounds.y - deltaY;
            newH = startingBounds.height + deltaY;

            cursor = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);

            break;

        case 3: // east
            if (startingBounds.x + startingBounds.width - deltaX > rightBound) {
                deltaX = startingBounds.x + startingBounds.width - rightBound;
            }

            newW = startingBounds.width - deltaX;
            newH = startingBounds.height;

            cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);

            break;

        case 4: // south-east
            if (startingBounds.x + startingBounds.width - deltaX > rightBound) {
                deltaX = startingBounds.x + startingBounds.width - rightBound;

            }

            newW = startingBounds.width - deltaX;

            // The bottom edge is capped at bottomBound in the same way as the right edge.
            if (startingBounds.y + startingBounds.height - deltaY > bottomBound) {
                deltaY = startingBounds.y + startingBounds.height - bottomBound;
            }

            newH = startingBounds.height - deltaY;

            cursor = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);

            break;

        case 5: // south
            if (startingBounds.y + startingBounds.height - deltaY > bottomBound) {
                deltaY = startingBounds.y + startingBounds.height - bottomBound;
            }

            newH = startingBounds.height - deltaY;
            newW = startingBounds.width;

            cursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);

            break;

        case 6: // south-west
            // South-west and west move the left edge, which may not pass the band's left side;
            // width changes by the opposite amount so the right edge stays put.
            if (startingBounds.x - deltaX < parentBoundsForCurrentElement.x) {
                deltaX = startingBounds.x - parentBoundsForCurrentElement.x;
            }

            newX = startingBounds.x - deltaX;
            newW = startingBounds.width + deltaX;

            if (startingBounds.y + startingBounds.height - deltaY > bottomBound) {
                deltaY = startingBounds.y + startingBounds.height - bottomBound;
            }

            newH = startingBounds.height - deltaY;

            cursor = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);

            break;

        case 7: // west
            if (startingBounds.x - deltaX < parentBoundsForCurrentElement.x) {
                deltaX = startingBounds.x - parentBoundsForCurrentElement.x;
            }

            newX = startingBounds.x - deltaX;
            newY = startingBounds.y;
            newW = startingBounds.width + deltaX;
            newH = startingBounds.height;

            cursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);

            break;

        case 8: // north-west
            // Left and top both follow the pointer with the same clamps as west and north; this is
            // also the rubber band's formula when dragging to the right.
            if (startingBounds.x - deltaX < parentBoundsForCurrentElement.x) {
                deltaX = startingBounds.x - parentBoundsForCurrentElement.x;
            }

            newX = startingBounds.x - deltaX;
            newW = startingBounds.width + deltaX;

            if (startingBounds.y - deltaY < parentBoundsForCurrentElement.y) {
                deltaY = startingBounds.y - parentBoundsForCurrentElement.y;
            }

            newY = startingBounds.y - deltaY;
            newH = startingBounds.height + deltaY;

            cursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);

            break;

        // Unknown direction codes draw nothing.
        default:
            return;
        }

        viewer.pageWidget.setCursor(cursor);

        // Rubber bands and element outlines use the same XOR erase-and-redraw scheme, with
        // different colours.
        if (selectionArea != -1) {
            // Draw selection area
            drawSelectionArea(newX, newY, newW, newH);
        } else {
            resizeComponent(newX, newY, newW, newH);
        }
    }

    /**
     * Draws one XOR outline in the selected driver-line colour, first redrawing lastBounds to
     * erase the previous one unless nothing is on screen yet; keyboard nudges use it too.
     */
    private void drawSelectionArea(int x, int y, int w, int h) {
        Graphics g = viewer.pageWidget.getGraphics();

        try {
            Color tempColor = g.getColor();
            // XOR against white means a second draw of the same rectangle restores the pixels
            // underneath, which is how the old outline is removed.
            g.setXORMode(Color.white);

            if (!first) {
                // draw APP_DYNAMIC_AREA
                extensionExporter.drawDynamicArea((Graphics2D) g, lastBounds, KpfSwingContextManager
                        .getAssistantManager().getColor("selectedDriverLineColor"));
            }

            extensionExporter.drawDynamicArea((Graphics2D) g, new Rectangle(x, y, w, h), KpfSwingContextManager
                    .getAssistantManager().getColor("selectedDriverLineColor"));

            g.setColor(tempColor);

            first = false;
        } finally {
            // The Graphics from getGraphics is disposed here, and lastBounds records this
            // rectangle as the one to erase next.
            g.dispose();
            lastBounds.setBounds(x, y, w, h);
        }
    }

    /**
     * Finishes a move or resize: it commits lastBounds to the editing element when it lies inside
     * the viewer's page area and no rubber band is active, otherwise it only refreshes, and then
     * it clears the gesture state for the next press.
     */
    void endOutLine() throws DataAnalysisRuntimeException {
        winX = 0;
        winY = 0;

        viewer.pageWidget.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        if (lastBounds != null) {
            if (viewer.parentBounds.contains(lastBounds) && selectionArea == -1) {
                setBoundsForComponent(lastBounds.x, lastBounds.y);
            } else {
                // An outline that leaves the page area is discarded; the element keeps its old
                // bounds.
                viewer.refresh();
            }
        }

        startingBounds = null;
        lastBounds = null;
        isDragging = false;
        resizeDir = -1;
    }

    /*
     * set bounds for component
     */
    private void setBoundsForComponent(int x, int y) throws DataAnalysisRuntimeException {
        // For a move the size stays that of startingBounds; for a resize the final outline's size
        // is used. The position comes from the arguments, which the caller takes from lastBounds.
        JRPrintElement currentElement = currentPage.getEditingElement();
        int lastWidth = startingBounds.width;
        int lastHeight = startingBounds.height;

        if (resizeDir != -1) {
            lastWidth = lastBounds.width;
            lastHeight = lastBounds.height;
        }

        currentElement.setXForDesign(x);
        currentElement.setYForDesign(y);
        currentElement.setWidthForDesign(lastWidth);
        currentElement.setHeightForDesign(lastHeight);

        viewer.refresh();
    }

    /**
     * set bounds within bands.
     * 
     * @param printElement
     *            JRPrintElement
     */
    private void setBoundsWithinBands(JRPrintElement printElement) {
        // Shifts the element back inside parentBoundsForCurrentElement while keeping its size.
        // Example: band (10, 40, 500, 60) and element at (480, 30) sized 50 x 20 gives y 40, then
        // x 460 because 530 passes the right bound 510.
        int x = printElement.getX();

        if (x < parentBoundsForCurrentElement.x) {
            x = parentBoundsForCurrentElement.x;
        }

        int y = printElement.getY();

        if (y < parentBoundsForCurrentElement.y) {
            y = parentBoundsForCurrentElement.y;
        }

        int rightBound = parentBoundsForCurrentElement.x + parentBoundsForCurrentElement.width;

        int width = printElement.getWidth();

        if (x + width > rightBound) {
            x = rightBound - width;
        }

        int bottomBound = parentBoundsForCurrentElement.y + parentBoundsForCurrentElement.height;

        int height = printElement.getHeight();

        if (y + height > bottomBound) {
            y = bottomBound - height;
        }

        printElement.setXForDesign(x);
        printElement.setYForDesign(y);

        printElement.setWidthForDesign(width);
        printElement.setHeightForDesign(height);
    }

    /*
     * Render an outline in the new location for the component.
     */
    private void drag(int x, int y) {
        // A move keeps the starting size; only the position changes.
        updateOutline(x, y, (int) startingBounds.getWidth(), (int) startingBounds.getHeight());
    }

    /*
     * Render an outline showing the new component size.
     */
    private void resizeComponent(int x, int y, int w, int h) {
        updateOutline(x, y, w, h);
    }

    /**
     * Normalises an outline with a negative width or height, as rubber bands produce, into a
     * positive rectangle: (130, 70, -30, -20) becomes (100, 50, 30, 20). Returns null when there
     * is no outline.
     */
    private Rectangle convertLastBounds() {
        if (lastBounds != null) {
            int x = lastBounds.x;
            int y = lastBounds.y;
            int w = lastBounds.width;
            int h = lastBounds.height;

            if (w < 0) {
                x += w;
            }

            if (h < 0) {
                y += h;
            }

            Rectangle _tempLastRect = new Rectangle(x, y, Math.abs(w), Math.abs(h));

            return _tempLastRect;
        }

        return null;
    }

    /*
     * set the resized object's bounds to the current outline bounds.
     */
    private void handleMouseReleased(MouseEvent evt) throws DataAnalysisRuntimeException {
        // Completes the gesture the press started. The normalised outline is taken first, before
        // endOutLine can clear lastBounds.
        if (viewer.isDesignMode()) {
            Rectangle _tempLastRect = convertLastBounds();

            if (isSelectedOthers) {
                viewer.refresh();
                isSelectedOthers = false;
            } else {
                // replacing elements.
                if (isDragging || (resizeDir != -1)) {
                    if (selectionArea == -1) {
                        // Selected elements move by the outline's offset, for example start x 100
                        // and final x 130 shifts each by 30; each is then clamped to the editing
                        // element's band, not to its own.
                        if (isDragging && !CollectionUtils.isEmpty(currentPage.getSelectedElements())) {
                            int newDeltaX = lastBounds.x - startingBounds.x;
                            int newDeltaY = lastBounds.y - startingBounds.y;

                            Iterator it = currentPage.getSelectedElements().iterator();

                            while (it.hasNext()) {
                                JRPrintElement printElement = (JRPrintElement) it.next();
                                printElement.setXForDesign(printElement.getX() + newDeltaX);
                                printElement.setYForDesign(printElement.getY() + newDeltaY);

                                setBoundsWithinBands(printElement);

                            }
                        }

                        // Reached only for moves and resizes; rubber bands skip it and are
                        // finished below.
                        endOutLine();
                    }
                }
            }

            if (selectionArea != -1) {
                if (selectionArea == 1) { // a selection area was dragged.
                    Collection elements = currentPage.getElements();
                    JRPrintElement editingElement = null;
                    // The old selection is dropped before the rubber band's hits are collected.
                    currentPage.setEditingElement(null);
                    currentPage.getSelectedElements().clear(); // clear  selected elements

                    if (!CollectionUtils.isEmpty(elements) && _tempLastRect != null) {
                        Iterator it = elements.iterator();

                        while (it.hasNext()) {
                            JRPrintElement element = (JRPrintElement) it.next();

                            Rectangle _elementRect = new Rectangle(element.getX(), element.getY(), element.getWidth(), element.getHeight());

                            // Any overlap counts, not just full containment, and background
                            // elements are skipped; the first hit in page order becomes the
                            // editing element and the rest are added as selected.
                            if ((_tempLastRect.intersects(_elementRect))
                                    && !"background".equals(element.getBandName())) {
                                if (editingElement == null) {
                                    editingElement = element;
                                } else {
                                   currentPage.addSelectedElement(element);
                                }
                            }
                        }

                        // If nothing intersects, the editing element stays null.
                        currentPage.setEditingElement(editingElement);
                    }

                } else { // plain click outside any element: pick a background element under the mouse.
                    currentPage.setEditingElement(null);
                    currentPage.getSelectedElements().clear(); // clear  selected elements

                    // Event coordinates are compared directly with element coordinates, as in the
                    // press hit-test; the first background element containing the point, edges
                    // included, becomes the editing element.
                    int _downX = evt.getX();
                    int _downY = evt.getY();

                    List backgroundElements = currentPage.getBackground();
                    Iterator it = backgroundElements.iterator();

                    while(it.hasNext()) {
                        JRPrintElement element = (JRPrintElement) it.next();

                        if (_downX >= element.getX() && _downY >= element.getY() && _downX <= element.getX() + element.getWidth() && _downY <= element.getY() + element.getHeight()) {
                            currentPage.setEditingElement(element);
                            break;
                        }
                    }

                }

                // startingBounds is cleared here because endOutLine, which otherwise clears it, is
                // not called for rubber bands.
                viewer.refresh();
                startingBounds = null;
            }

            selectionArea = -1; // Now we're finished with the draging of the selection area
        }
    }

    /*
     * Initialize with an outline the size and at the location of the component that is being moved.
     */
    private void initializeOutline(Rectangle rect) {
        // The band is found from the element's top y, and that band's range becomes the clamp
        // rectangle for the drag.
        Point bandPosition = (Point) bandSequence.get(getBandNameByCoordinate(rect.y));

        if (bandPosition != null) {
            startingBounds = rect;
            parentBoundsForCurrentElement = new Rectangle(viewer.parentBounds.x, bandPosition.x,
                    viewer.parentBounds.width, bandPosition.y + 1 - bandPosition.x);
            lastBounds = new Rectangle(rect);
            // first is set so that the initial draw does not try to erase an earlier outline.
            first = true;

            // The first outline is drawn after the current event is handled; the null check covers
            // a release that ended the gesture in between.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (startingBounds != null) {
                        updateOutline(startingBounds.x, startingBounds.y, startingBounds.width, startingBounds.height);
                    }
                }
            });

        }
    }

    /*
     * Used when resizing a componet to update the outline. This is drawn using an XOR mode, allowing it to draw and erase itself whenever the outline size changes.
     */
    private void updateOutline(int x, int y, int w, int h) {
        // Draws nothing and leaves lastBounds unchanged when no element is being edited.
        JRPrintElement currentElement = currentPage.getEditingElement();

        if (currentElement != null) {
            Graphics g = viewer.pageWidget.getGraphics();

            try {
                Color temp = currentElement.getBackcolor();
                // set erasing color
                g.setXORMode(currentElement.getBackcolor());

                if (!first) {
                    // draw APP_DYNAMIC_AREA
                    extensionExporter.drawDynamicArea((Graphics2D) g, lastBounds, ACTIVE_DRIVER_LINE_COLOR);
                }

                extensionExporter.drawDynamicArea((Graphics2D) g, new Rectangle(x, y, w, h), ACTIVE_DRIVER_LINE_COLOR);

                g.setColor(temp);

                first = false;
            } finally {
                g.dispose();
                // Recording the drawn rectangle lets the next call erase exactly what was drawn.
                lastBounds.setBounds(x, y, w, h);
            }
        }
    }

    /*
     * drag viewer
     */
    private void draggerViewer(MouseEvent evt) {
        // Outside design mode a drag pans the scroll viewport against the pointer's travel from
        // the press: with the view at x 100, the press at x 50 and the pointer now at 80, the new
        // view x is 70.
        Container container = viewer.contentPanel.getParent();

        if (container instanceof JViewport) {
            JViewport viewport = (JViewport) container;
            Point point = viewport.getViewPosition();

            int newX = point.x - (evt.getX() - downX);
            int newY = point.y - (evt.getY() - downY);

            int maxX = viewer.contentPanel.getWidth() - viewport.getWidth();
            int maxY = viewer.contentPanel.getHeight() - viewport.getHeight();

            // Keeps the view between 0 and the content size minus the viewport size; the upper
            // limit is applied last.
            if (newX < 0) {
                newX = 0;
            }

            if (newX > maxX) {
                newX = maxX;
            }

            if (newY < 0) {
                newY = 0;
            }

            if (newY > maxY) {
                newY = maxY;
            }

            viewport.setViewPosition(new Point(newX, newY));
        }
    }

    /*
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent evt) {

        // Failures in the press handler are logged instead of being thrown on the AWT event
        // thread.
        try {
            handleMousePressed(evt);
        } catch (DataAnalysisRuntimeException e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
        }

    }

    /*
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent evt) {

        // Failures in the release handler are logged in the same way.
        try {
            handleMouseReleased(evt);

        } catch (DataAnalysisRuntimeException e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
        }
    }

    //~Methods interface MouseMotionListener provide----------------------------------------------------------------------------------------------------------------------------

    /**
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent e) {
        // In design mode drags edit outlines; otherwise they pan the view.
        if (!viewer.designMode) {
            draggerViewer(e);
        } else {
            handleMouseDragged(e);
        }
    }

    /**
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e) {
        handleMouseMove(e);
    }

    // ~ Methods interface KeyListener property--------------------------------------------------------------------

    /**
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {

    }

    /**
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        // Nudges the editing element's outline by one pixel per arrow key; the first press of a
        // sequence seeds lastBounds from the element and sets startTinyMove so that keyReleased
        // knows to commit.
        if (viewer.isDesignMode() && viewer.print.getPages().size() > 0) {
            JRPrintElement editingElement = ((JRBasePrintPage) viewer.print.getPages().get(viewer.pageIndex)).getEditingElement();

            if (editingElement != null) {
                if (!startTinyMove) {
                    startTinyMove = true;
                    lastBounds = new Rectangle(editingElement.getX(), editingElement.getY(), editingElement.getWidth(), editingElement.getHeight());
                    first = true;
                }

                int _newY = editingElement.getY();
                int _newX = editingElement.getX();

                // The clamp rectangle is the one set by the last press or insertion.
                int rightBound = parentBoundsForCurrentElement.x + parentBoundsForCurrentElement.width;
                int bottomBound = parentBoundsForCurrentElement.y + parentBoundsForCurrentElement.height;

                // Keys are matched by their key code, so a non-arrow key leaves the position
                // unchanged but still redraws and clamps.
                if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
                    // Steps start from lastBounds, the last drawn position, so repeated presses
                    // add up: three right presses from x 100 draw at 101, 102 and 103.
                    _newX = lastBounds.x + 1;
                } else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
                    _newX = lastBounds.x - 1;
                } else if (e.getKeyCode() == KeyEvent.VK_UP) {
                    _newY = lastBounds.y - 1;
                } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    _newY = lastBounds.y + 1;
                }

                // Same clamp order as a move: left and top first, right and bottom last.
                if (_newY < parentBoundsForCurrentElement.y) {
                    _newY = parentBoundsForCurrentElement.y;
                }

                if (_newX < parentBoundsForCurrentElement.x) {
                    _newX = parentBoundsForCurrentElement.x;
                }

                if (_newX + editingElement.getWidth() > rightBound) {
                    _newX = rightBound - editingElement.getWidth();
                }

                if (_newY + editingElement.getHeight() > bottomBound) {
                    _newY = bottomBound - editingElement.getHeight();
                }

                // The nudge outline uses the rubber-band drawing and colour, which also updates
                // lastBounds for the next key.
                drawSelectionArea(_newX, _newY, editingElement.getWidth(), editingElement.getHeight());
            }
        }
    }

    /**
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {
        // Commits a keyboard nudge: the editing element takes lastBounds' position, selected
        // elements shift by the same offset and are clamped, and the view refreshes later.
        // Releasing any key ends the sequence, since only startTinyMove is checked.
        if (startTinyMove) {
            startTinyMove = false;
            first = false;

            JRPrintElement editingElement = ((JRBasePrintPage)viewer.print.getPages().get(viewer.pageIndex)).getEditingElement();
            // The offset is measured from the element's position before this commit: from x 100 to
            // lastBounds x 103 moves each selected element 3 right.
            int oldX = editingElement.getX();
            int oldY = editingElement.getY();

            editingElement.setXForDesign(lastBounds.x);
            editingElement.setYForDesign(lastBounds.y);

            int newDeltaX = lastBounds.x - oldX;
            int newDeltaY = lastBounds.y - oldY;

            // Selected elements come from currentPage, the page of the last press or insertion.
            Iterator it = currentPage.getSelectedElements().iterator();

            while (it.hasNext()) {
                JRPrintElement printElement = (JRPrintElement) it.next();
                printElement.setXForDesign(printElement.getX() + newDeltaX);
                printElement.setYForDesign(printElement.getY() + newDeltaY);

                setBoundsWithinBands(printElement);
            }

            // The refresh runs later on the event thread and logs a failure instead of throwing
            // from the listener.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        viewer.refresh();
                    } catch (DataAnalysisRuntimeException ex) {
                        tracer.logError(ObjectUtilities.printExceptionStack(ex));
                    }
                }
            });
        }
    }

    void pnlLinksMouseReleased() {
        viewer.pageWidget.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Records the press point that draggerViewer measures pan travel from, and shows a move
     * cursor.
     */
    void pnlLinksMousePressed(MouseEvent evt) {
        viewer.pageWidget.setCursor(new Cursor(Cursor.MOVE_CURSOR));
        downX = evt.getX();
        downY = evt.getY();
    }

    /**
     * insertElement
     * 
     * @param x
     *            inserting element's x
     * @param y
     *            inserting element's y
     * @param printElement
     *            inserting element type.
     */
    public void insertElement(int x, int y, final JRPrintElement printElement) {
        // Adds a new element at (x, y) on the current page: it joins the band whose range holds y,
        // or the report background when its band name is background; it then becomes the page's
        // editing element and is clamped into its band later on the event thread.
        currentPage = (JRPrintPage) viewer.print.getPages().get(viewer.pageIndex);

        String bandName = getBandNameByCoordinate(y);
        JRBand band = viewer.print.getBandByName(bandName);

        if ("background".equals(printElement.getBandName())) {
            bandName = "background";

            // A background element needs a background band: if the report has none, or it has zero
            // height, a new band is created and set on the report, as tall as the page minus the
            // top and bottom margins, for example 842 - 20 - 20 = 802.
            if (viewer.print.getReport().getBackground() == null
                    || viewer.print.getReport().getBackground().getHeight() == 0) {
                band = new JRDesignBand();
                band.setHeight(viewer.print.getReport().getPageHeight() - viewer.print.getReport().getTopMargin()
                        - viewer.print.getReport().getBottomMargin());
                viewer.print.getReport().setBackgroud(band);
            } else {
                band = viewer.print.getReport().getBackground();
            }

        }

        if (band != null) {
            boolean background = false;

            if ("background".equals(printElement.getBandName())) {
                // Background elements fill the printable area inset by one pixel: for page width
                // 595 and side margins of 20, x is 21 and width 595 - 20 - 20 - 1 = 554.
                x = viewer.print.getReport().getLeftMargin() + 1;
                y = viewer.print.getReport().getTopMargin() + 1;
                int height = viewer.print.getReport().getPageHeight() - viewer.print.getReport().getTopMargin()
                        - viewer.print.getReport().getBottomMargin() - 1;
                int width = viewer.print.getReport().getPageWidth() - viewer.print.getReport().getLeftMargin()
                        - viewer.print.getReport().getRightMargin() - 1;
                printElement.setWidthForDesign(width);
                printElement.setHeightForDesign(height);
                background = true;
                printElement.setParentOffsetY(viewer.print.getReport().getTopMargin());
            } else {
                // Other elements take their band's top row from bandSequence as their vertical
                // parent offset.
                Point bandPosition = (Point) bandSequence.get(bandName);
                printElement.setParentOffsetY(bandPosition.x);
            }

            printElement.setParentOffsetX(viewer.print.getReport().getLeftMargin());

            printElement.setXForDesign(x);
            printElement.setYForDesign(y);

            // The element's parent element is also added to the band's children, so the report
            // definition holds it as well as the page.
            band.getChildren().add(printElement.getParentElement());

            printElement.setBandName(bandName);

            List lstPages = viewer.print.getPages();
            JRPrintPage page = (JRPrintPage) lstPages.get(viewer.pageIndex);
            if (background) {
                // Background elements go to the front of the page's element list and into the
                // background list, which the release handler searches on plain clicks.
                page.getElements().add(0, printElement);
                page.getBackground().add(printElement);
            } else {
                page.addElement(printElement);
            }

            ((JRBasePrintPage) viewer.print.getPages().get(viewer.pageIndex)).setEditingElement(printElement);

            // Band bounds and clamping are done later on the event thread, using the band at the
            // element's y when that task runs; background elements are not clamped.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (!"background".equals(printElement.getBandName())) {
                        Point bandPosition = (Point) bandSequence
                                .get(getBandNameByCoordinate(printElement.getY()));
                        parentBoundsForCurrentElement = new Rectangle(
                                viewer.parentBounds.x, bandPosition.x,
                                viewer.parentBounds.width, bandPosition.y + 1
                                        - bandPosition.x);
                        setBoundsWithinBands(printElement);
                    }
                    // Extension handlers learn of the new element only after the clamp, and then
                    // the view is refreshed.
                    setEditingPrintElement();

                    try {
                        viewer.refresh();
                    } catch (DataAnalysisRuntimeException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * for ext handler set current editing print element.
     */
    private void setEditingPrintElement() {
        // Each handler, in registration order, gets the editing element of the viewer's current
        // page, which can be null.
        for (int i = 0; i < extHandlers.length; i++) {
            extHandlers[i].setEditingPrintElementCtx(((JRBasePrintPage) viewer.print.getPages().get(viewer.pageIndex)).getEditingElement());
        }
    }

    /**
     * containExtHandler 检测扩展的事件处理器是否存在
     * 
     * @param extHandler
     *            the handler to look for.
     * @return boolean true 扩展的事件处理器存在,false 扩展的事件处理器不存在.
     */
    public boolean containExtHandler(DataAnalysisDesignerHandler extHandler) {
        // Membership is tested with equals, through ArrayUtils.contains.
        return ArrayUtils.contains(extHandlers, extHandler);
    }

    // ~ Methods for private use.----------------------------------------------------------------------

    /**
     * init a band area
     */
    private void initBandArea() {
        // Builds bandSequence from the current page in layout order: title, page header and column
        // header, then group headers, detail and group footers, then summary, column footer and
        // page footer. The order matters because getBandNameByCoordinate returns the first band
        // whose range holds y.
        if (!isBandInit) {
            bandSequence.clear();

            isBandInit = true;

            JRPrintPage page = (JRPrintPage) viewer.print.getPages().get(viewer.pageIndex);
            String[] bandNames = new String[] { "title", "pageheader", "columnheader" };

            for (int i = 0; i < bandNames.length; i++) {
                Point positionInfo = page.getBandPositionInfo(bandNames[i]);

                // Position info is read as (offset, height) and bands without height are left out;
                // a band at 40 with height 60 is stored as (40, 99).
                if (positionInfo != null && positionInfo.y > 0) {
                    bandSequence.put(bandNames[i], new Point(positionInfo.x, positionInfo.x + positionInfo.y - 1));
                }
            }

            initDetailBand(page);

            bandNames = new String[] { "summary", "columnfooter", "pagefooter" };

            for (int i = 0; i < bandNames.length; i++) {
                Point positionInfo = page.getBandPositionInfo(bandNames[i]);

                if (positionInfo != null && positionInfo.y > 0) {
                    bandSequence.put(bandNames[i], new Point(positionInfo.x, positionInfo.x + positionInfo.y - 1));
                }
            }
        }
    }

    /**
     * init Detail Band
     * 
     * @param page
     *            JRPrintPage object.
     */
    private void initDetailBand(JRPrintPage page) {
        // Adds group header ranges, the detail range and group footer ranges; a group name seen
        // twice keeps the range from its first band.
        List groupHeaders = page.getGroupHeaderBands();
        List addedGroup = new ArrayList();
        Iterator it = groupHeaders.iterator();

        while (it.hasNext()) {
            JRPrintBand groupBand = (JRPrintBand) it.next();
            int lineY = page.getOffsetYOfGroupHeader(groupBand);
            String bandName = groupBand.getBandName();

            if (!addedGroup.contains(bandName)) {
                bandSequence.put(bandName, new Point(lineY, lineY + groupBand.getHeight() - 1));
                addedGroup.add(bandName);
            }
        }

        List rows = page.getRowsPosition();

        it = rows.iterator();

        if (it.hasNext()) {
            Point point = (Point) it.next();
            // Only the first row position defines the detail range, so a y below the first detail
            // row resolves to a later band or to none.
            bandSequence.put("detail", new Point(point.x, point.x + point.y - 1));
        }

        addedGroup = new ArrayList();
        List groupFooter = page.getGroupFooterBands();
        it = groupFooter.iterator();

        while (it.hasNext()) {
            JRPrintBand groupBand = (JRPrintBand) it.next();
            int lineY = page.getOffsetYOfGroupFooter(groupBand);
            String bandName = groupBand.getBandName();

            if (!addedGroup.contains(bandName)) {
                bandSequence.put(bandName, new Point(lineY, lineY + groupBand.getHeight()));
                addedGroup.add(bandName);
            }
        }
    }

    /**
     * get current band name by Y Coordinate.
     * 
     * @param y
     *            int
     * @return String current band name.
     */
    public String getBandNameByCoordinate(int y) {
        // Builds the band map on first use, then returns the first band in layout order whose
        // inclusive range holds y, or null when y is outside every band: with title (0, 49) and
        // detail (50, 99), y 50 gives detail.
        initBandArea();

        String bandName = null;
        List keySet = bandSequence.keyList();
        Iterator it = keySet.iterator();

        while (it.hasNext()) {
            String _bandName = (String) it.next();
            Point bandBound = (Point) bandSequence.get(_bandName);

            if (y >= bandBound.x && y <= bandBound.y) {
                bandName = _bandName;
                break;
            }
        }

        return bandName;
    }

    public void setViewer(DataAnalysisViewer viewer) {
        // isBandInit is not reset here, so bandSequence keeps the ranges built before the viewer
        // was replaced.
        this.viewer = viewer;
    }

    public void setExtensionExporter(JRGraphics2DExtensionExporter extensionExporter) {
        this.extensionExporter = extensionExporter;
    }

    public void setCurrentPage(JRPrintPage currentPage) {
        // Sets the page that the drag, release and key handlers use until the next press or
        // insertion replaces it.
        this.currentPage = currentPage;
    }

    boolean isSelectedOthers; // set when a ctrl-click adds another element to the selection
    /**
     * Set while an arrow-key nudge is in progress; keyReleased commits the nudge and clears it.
     */
    boolean startTinyMove;// keyboard drawing selectionArea
}
