/*
 * Drives the report viewer, designer and exporters end to end through the kernel bus and the Swing
 * event thread. preview uploads the invoice layout through the deployment manager, gives the data
 * engine its parameters and rows through BusinessServerStandIn, opens the preview with
 * appendPreview and records the setup and parameters in lastSetup and lastParams for the later
 * steps of the same test. Dialogs opened by an action are answered by answering, which runs the
 * action with invokeLater and then finds each new JDialog in turn. Two proxy PrintServices,
 * registered once per class, answer only while desksOn is true, so print tests see printers only
 * inside printedOnChosenPrinter. Tests that swap the exporter's printing queue restore the bus's
 * queue in a finally block.
 */
package com.talsalia.framework.dataanalysis.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.server.standin.BusinessServerStandIn;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisAttachmentArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisGraphicsExporter;
import com.talsalia.framework.dataanalysis.exporter.impl.DataAnalysisExporterPrinterImpl;
import com.talsalia.framework.dataanalysis.exporter.impl.DataAnalysisPrintingQueueImpl;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingToolBar;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.trace.TraceProducer;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JRExporterParameter;
import dori.jasper.engine.export.JRPrintServiceExporter;
import dori.jasper.engine.export.JRPrintServiceExporterParameter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.PrinterName;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The report viewer as a print opens it (run under Xvfb): a layout deployed through the deployment
 * service is previewed with the data that the data engine gives for the print's parameters (both
 * remote services answered by the business-server stand-in), then exported to files through the
 * exporters the viewer's export offers; a layout file opened from the Reports menu is edited in the
 * designer of its preview and deployed again, and previewed and exported with no data given.
 */
class DataAnalysisDesktopTest {

	/** the business server's side of the data engine, as the stand-in holds it */
	interface DataEngineServer {
		/**
		 * preview passes a built data source through this overload.
		 */
		void addDataSource(DataAnalysisDataSource dataSource);

		/**
		 * The designer tests pass plain maps of parameters, an id and rows through this overload.
		 */
		void addDataSource(Map dataSource);

		/**
		 * Used only to hand the data engine the node set of the layout "designed".
		 */
		void addNodeSet(Map nodeSet);
	}

	/**
	 * A fresh directory for each test; layout files and exports are written into it.
	 */
	@TempDir
	File dir;

	@Test
	void aDeployedLayoutIsPreviewedWithItsDataAndExportedToEveryFormat() throws Exception {
		// Three rows fit on a single page.
		JasperPrint print = preview("INV1", "Invoice 7", 3);
		assertEquals(1, print.getPages().size());
		List texts = texts((JRPrintPage) print.getPages().get(0));
		assertTrue(texts.contains("Invoice 7"), texts.toString());
		// The third row's item and amount: item 2 and BigDecimal 2, printed as 2.00.
		assertTrue(texts.contains("item 2"), texts.toString());
		assertTrue(texts.contains("2.00"), texts.toString());
		// the logo, a java.awt.Image parameter, is filled as JPEG data (the removed JDK codec's stand-in)
		byte[] logo = imageData((JRPrintPage) print.getPages().get(0));
		// Only the first two bytes of the image data are checked.
		assertEquals(0xFF, logo[0] & 0xFF);
		assertEquals(0xD8, logo[1] & 0xFF);

		// ISO-8859-1 maps every byte to one char, so the binary PDF converts without loss before
		// the header check.
		assertTrue(new String(export("Pdf", print, "pdf"), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
		assertTrue(new String(export("Html", print, "html"), StandardCharsets.UTF_8).contains("Invoice 7"));
		assertTrue(new String(export("Txt", print, "txt"), StandardCharsets.UTF_8).contains("item 2"));
		// The Excel files are checked through their string cells only, read back by cells.
		assertTrue(cells(export("FullStyleExcel", print, "xls")).contains("Invoice 7"));
		assertTrue(cells(export("PlainExcel", print, "xls")).contains("item 2"));
	}

	@Test
	void aPreviewOfManyPagesStartsOnTheFirstWithOnlyNextAndLastEnabled() throws Exception {
		// Eighty rows overflow the first page.
		JasperPrint print = preview("INV2", "Long invoice", 80);
		assertTrue(print.getPages().size() > 1);
		final DataAnalysisViewerContainer viewer = viewerShowing(print);
		// On the first page going back is disabled and going forward is enabled.
		assertFalse(viewer.getToolbarComponent("goFirst").isEnabled());
		assertFalse(viewer.getToolbarComponent("goPrev").isEnabled());
		assertTrue(viewer.getToolbarComponent("goNext").isEnabled());
		assertTrue(viewer.getToolbarComponent("goLast").isEnabled());
		assertEquals(0, viewer.getDataAnalysisViewer().getPageIndex());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((javax.swing.AbstractButton) viewer.getToolbarComponent("goNext")).doClick();
			}
		});
		// the tool bar's buttons run their actions off the event thread
		for (int i = 0; i < 100 && (viewer.getDataAnalysisViewer().getPageIndex() == 0
				|| !viewer.getToolbarComponent("goPrev").isEnabled()); i++) {
			Thread.sleep(50);
		}
		assertEquals(1, viewer.getDataAnalysisViewer().getPageIndex());
		assertTrue(viewer.getToolbarComponent("goPrev").isEnabled());
	}

	@Test
	void aPrintOnTheNamedPrinterGoesThroughThePrintingQueue() throws Exception {
		// Besides filling the data, preview sets lastSetup and lastParams, which the print call
		// below reuses.
		preview("INV3", "Printed invoice", 2);
		MKernelBus bus = MKernelBusFactory.getBus();
		DataAnalysisExporterPrinterImpl printer = (DataAnalysisExporterPrinterImpl) bus.getService("dataAnalysisExporterPrinter");
		final List printed = new ArrayList();
		// Each job is recorded only after the real sendPrintBuffer has returned, so printed shows
		// what the queue has finished with.
		DataAnalysisPrintingQueueImpl queue = new DataAnalysisPrintingQueueImpl() {
			public void sendPrintBuffer(DataAnalysisGraphicsExporter job) {
				// no printer under Xvfb: the job's failure is logged and the queue goes on
				super.sendPrintBuffer(job);
				synchronized (printed) {
					printed.add(job);
				}
			}
		};
		// The tracer is set before doInit, as in the queue test below.
		queue.setTracer((TraceProducer) bus.getService("tracer"));
		queue.doInit();
		// The exporter's queue is swapped for this one; the finally block puts the bus's queue
		// back for later tests.
		printer.setDataAnalysisPrintingQueue(queue);
		try {
			// The named printer and copy count that the job's attribute sets must carry.
			lastSetup.setPrinter("Office");
			lastSetup.setCopies(2);
			((DataAnalysisDesktopManager) bus.getService("dataAnalysisDesktopManager")).print(lastSetup, lastParams, false);
			// The job is sent off the test thread; polls for up to about 5 seconds.
			for (int i = 0; i < 100 && printed.isEmpty(); i++) {
				Thread.sleep(50);
			}
		} finally {
			printer.setDataAnalysisPrintingQueue((DataAnalysisPrintingQueueImpl) bus.getService("dataAnalysisPrintingQueue"));
		}
		assertEquals(1, printed.size());
		// The job is a JRPrintServiceExporter whose parameters carry the print, the printer's name
		// and the request attributes.
		JRPrintServiceExporter job = (JRPrintServiceExporter) printed.get(0);
		assertTrue(texts((JRPrintPage) ((JasperPrint) job.getParameter(JRExporterParameter.JASPER_PRINT)).getPages().get(0))
				.contains("Printed invoice"));
		PrintServiceAttributeSet service = (PrintServiceAttributeSet) job.getParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET);
		assertEquals("Office", ((PrinterName) service.get(PrinterName.class)).getValue());
		PrintRequestAttributeSet request = (PrintRequestAttributeSet) job.getParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET);
		assertEquals(2, ((Copies) request.get(Copies.class)).getValue());
		// no printer named: the one chosen in the print dialog
		lastSetup.setPrinter(null);
		// printedOnChosenPrinter chooses the second desk in the dialog, so "Right desk" rather
		// than the default "Left desk".
		assertEquals("Right desk", printedOnChosenPrinter(new Runnable() {
			public void run() {
				try {
					((DataAnalysisDesktopManager) MKernelBusFactory.getBus().getService("dataAnalysisDesktopManager")).print(lastSetup, lastParams, false);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		}));
	}

	@Test
	void aPrintJobThatFailsLeavesThePrintingQueueToTheNextJob() throws Exception {
		// A queue of its own, not the bus's, so no restore is needed.
		DataAnalysisPrintingQueueImpl queue = new DataAnalysisPrintingQueueImpl();
		queue.setTracer((TraceProducer) MKernelBusFactory.getBus().getService("tracer"));
		queue.doInit();
		final List printed = new ArrayList();
		// The first job throws while exporting.
		queue.addPrintJob(new DataAnalysisGraphicsExporter() {
			public void exportGraphics() {
				throw new IllegalStateException("the printer went away");
			}
		});
		// The second job records itself only if the queue reached it after the first one failed.
		queue.addPrintJob(new DataAnalysisGraphicsExporter() {
			public void exportGraphics() {
				synchronized (printed) {
					printed.add(this);
				}
			}
		});
		for (int i = 0; i < 100 && printed.isEmpty(); i++) {
			Thread.sleep(50);
		}
		// Exactly one job printed: the failing one added nothing, and the second ran once.
		assertEquals(1, printed.size());
	}

	@Test
	void theReportMenuOpensALayoutFileInThePreviewWhoseDesignerEditsAndDeploysIt() throws Exception {
		// the data engine's rows for the layout "designed"
		Map data = new HashMap();
		// The id ties the rows to the layout "designed"; two rows give items 0 and 1 with notes
		// "note 0" and "note 1".
		data.put("id", "designed");
		List rows = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Map row = new HashMap();
			row.put("item", "item " + i);
			row.put("amount", new BigDecimal(i));
			row.put("note", "note " + i);
			rows.add(row);
		}
		data.put("details", rows);
		server("DataAnalysisDataEngine", "dataAnalysisDataSourceManager", DataEngineServer.class.getMethod("addDataSource", Map.class), data);
		// its node set, with the data set its renewal gives
		String dataSet = "<DataSet version=\"1\"><Data name=\"details\" multiRecorder=\"true\"/></DataSet>";
		Map nodeSet = new HashMap();
		nodeSet.put("id", "designed");
		nodeSet.put("version", "1");
		nodeSet.put("dataNodeSet", dataSet.getBytes(StandardCharsets.UTF_8));
		server("DataAnalysisDataEngine", "dataAnalysisDataEngine", DataEngineServer.class.getMethod("addNodeSet", Map.class), nodeSet);
		DataAnalysisViewerContainer viewer;
		// The layout is read as a class-path resource next to this class.
		try (InputStream in = getClass().getResourceAsStream("invoice.jrxml")) {
			// the compile manager keeps images by customer, scheme and parameter name: this layout's is not the other tests' logo
			viewer = designerPreview("designed", new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("logo", "seal"));
		}
		JRPrintPage page = (JRPrintPage) viewer.getDataAnalysisViewer().getPrint().getPages().get(0);
		assertTrue(texts(page).contains("item 1"), texts(page).toString());

		// click also waits an extra event-thread turn, so the design mode is on before the next
		// step.
		click(viewer.getToolbarComponent("changeDesignMode"));
		assertTrue(viewer.isDesignMode());
		JComponent pageWidget = viewer.getDataAnalysisViewer().getPageWidget();
		// the label "Invoice" (page 70,30) is dragged 30 to the right and 5 down
		JRPrintElement label = element(page, "Invoice");
		// Press at widget 90,40 and release at 120,45: a move of 30 right and 5 down takes the
		// label from page 70,30 to 100,35.
		mouse(pageWidget, MouseEvent.MOUSE_PRESSED, 90, 40, 0);
		mouse(pageWidget, MouseEvent.MOUSE_DRAGGED, 120, 45, 0);
		mouse(pageWidget, MouseEvent.MOUSE_RELEASED, 120, 45, 0);
		// The element object is read after the drag, so its position shows the designer's move.
		assertEquals(new Point(100, 35), new Point(label.getX(), label.getY()));
		// the title field (page 170,30) is selected too and its top aligned with the label's
		mouse(pageWidget, MouseEvent.MOUSE_PRESSED, 400, 40, InputEvent.CTRL_DOWN_MASK);
		mouse(pageWidget, MouseEvent.MOUSE_RELEASED, 400, 40, InputEvent.CTRL_DOWN_MASK);
		click(button(viewer.getDataAnalysisViewer(), "alignTop"));
		// a label, then a field of the data in the first detail row, then an image from a file
		drop(viewer, "label", 320, 35, new Object[0]);
		DataAnalysisDataFieldMeta note = new DataAnalysisDataFieldMeta();
		note.setFieldName("note");
		note.setType("java.lang.String");
		note.setDetailBand(true);
		// The field of the detail band is dropped into the first detail row, where its first
		// value, note 0, must appear.
		drop(viewer, note, 400, ((Point) page.getRowsPosition().get(0)).x + 5, new Object[0]);
		assertTrue(texts(page).contains("note 0"), texts(page).toString());
		// The image file holds the PNG bytes of logo().
		File stamp = new File(dir, "stamp.png");
		Files.write(stamp.toPath(), logo());
		// The drop asks for the image's parameter name, answered "stamp", and then for its file.
		drop(viewer, "logoImg", 480, 32, new Object[] { "stamp", stamp });

		// save deploys the layout with the renewed data set, in the place of the one deployed; "leave
		// the design mode?" is closed
		final JComponent save = viewer.getToolbarComponent("dataAnalysisDesktopDesigner.saveLayout");
		answering(new Runnable() {
			public void run() {
				((AbstractButton) save).doClick();
			}
		}, new Object[] { null });
		// Closing the dialog leaves the viewer in design mode.
		assertTrue(viewer.isDesignMode());
		DataAnalysisArtefactDto key = new DataAnalysisArtefactDto();
		key.setPath("forms/designed");
		// The artefact is looked up again by its path alone.
		DataAnalysisArtefactDto saved = ((DataAnalysisDeploymentManager) MKernelBusFactory.getBus().getService("dataAnalysisDeploymentManager")).loadArtefact(key);
		assertEquals(dataSet, new String(saved.getDataArtefact(), StandardCharsets.UTF_8));
		String jrxml = new String(saved.getLayoutArtefact(), StandardCharsets.UTF_8);
		// The label and the title field both end with y=5, so alignTop took the label's top for
		// the title field.
		assertTrue(jrxml.contains("<reportElement x=\"80\" y=\"5\" width=\"100\" height=\"20\"/>"), jrxml);
		assertTrue(jrxml.contains("<reportElement x=\"150\" y=\"5\" width=\"300\" height=\"20\"/>"), jrxml);
		// The label dropped at 320,35 is saved as a static text at x=300 with positionType Float.
		assertTrue(jrxml.contains("<staticText>\n\t\t\t\t<reportElement positionType=\"Float\" x=\"300\""), jrxml);
		assertTrue(jrxml.contains("$F{note}"), jrxml);
		assertTrue(jrxml.contains("$P{stamp}"), jrxml);
		// The dropped image is saved with the artefact under its parameter name, with the file's
		// full byte length.
		DataAnalysisImageArtefactDto image = saved.getImages()[0];
		assertEquals("stamp", image.getImageName());
		assertEquals(logo().length, image.getImageContent().length);
	}

	@Test
	void theReportMenuPreviewsLayoutsWithTheDataOfTheProgramAndExportsThem() throws Exception {
		String invoice;
		try (InputStream in = getClass().getResourceAsStream("invoice.jrxml")) {
			invoice = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// nothing gives the data engine rows: a layout of detail fields fills no pages
		assertEquals(0, designerPreview("shipments", invoice).getDataAnalysisViewer().getPrint().getPages().size());
		// a layout that prints its sections without data shows its title, with the form id parameter
		DataAnalysisViewerContainer viewer = designerPreview("notice", invoice
				.replace("name=\"invoice\"", "name=\"notice\" whenNoDataType=\"AllSectionsNoDetail\"")
				.replace("name=\"title\"", "name=\"formid\"").replace("$P{title}", "$P{formid}"));
		JasperPrint print = viewer.getDataAnalysisViewer().getPrint();
		assertEquals(1, print.getPages().size());
		assertTrue(texts((JRPrintPage) print.getPages().get(0)).contains("notice"));
		// exported with the file chooser as it opens: a PDF
		final JComponent export = viewer.getToolbarComponent("export");
		// The chooser is answered with "notice" without an extension; the export writes
		// notice.pdf.
		answering(new Runnable() {
			public void run() {
				((AbstractButton) export).doClick();
			}
		}, new Object[] { new File(dir, "notice") });
		assertTrue(new String(Files.readAllBytes(new File(dir, "notice.pdf").toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
	}

	/** opens the layout, written to a file of the name, from the Reports menu; returns its preview */
	private DataAnalysisViewerContainer designerPreview(String name, String jrxml) throws Exception {
		final File layout = new File(dir, name + ".jrxml");
		Files.write(layout.toPath(), jrxml.getBytes(StandardCharsets.UTF_8));
		answering(new Runnable() {
			public void run() {
				try {
					// The plug-in's file chooser is answered with the layout file.
					ShortCutLoad.getInstance().loadPlugInByCode("R-REPORTDESIGNER", null, null);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		}, new Object[] { layout });
		return viewerOf(name);
	}

	@Test
	void aFormIsPreviewedAgainWithTheLayoutSavedAndReloadedInItsDesigner() throws Exception {
		final DataAnalysisViewerContainer viewer = viewerShowing(preview("INV6", "Redesigned invoice", 1));
		// the data the data engine gives a reload, asked for with the parameters of the preview
		Map data = new HashMap();
		// A reload asks for data with the preview's own parameters, so the data source is keyed by
		// them.
		data.put("params", viewer.getCurrentPrintCtx().getParams());
		// A single empty detail row.
		data.put("details", Arrays.asList(new Map[] { new HashMap() }));
		server("DataAnalysisDataEngine", "dataAnalysisDataSourceManager", DataEngineServer.class.getMethod("addDataSource", Map.class), data);
		// designed twice, the label "Invoice" (page 70,30) dragged 30 to the right and 5 down each
		// time; saved first with "leave the design mode?" and "reload with the saved layout?"
		// answered yes, then staying in the design mode
		Object[][] answers = { { "yes", "yes" }, { null } };
		for (int i = 0; i < answers.length; i++) {
			click(viewer.getToolbarComponent("changeDesignMode"));
			JComponent pageWidget = viewer.getDataAnalysisViewer().getPageWidget();
			// In the second pass the press lands at 120,45, where the first drag left the label.
			mouse(pageWidget, MouseEvent.MOUSE_PRESSED, 90 + 30 * i, 40 + 5 * i, 0);
			mouse(pageWidget, MouseEvent.MOUSE_DRAGGED, 120 + 30 * i, 45 + 5 * i, 0);
			mouse(pageWidget, MouseEvent.MOUSE_RELEASED, 120 + 30 * i, 45 + 5 * i, 0);
			answering(new Runnable() {
				public void run() {
					((AbstractButton) viewer.getToolbarComponent("dataAnalysisDesktopDesigner.saveLayout")).doClick();
				}
			}, answers[i]);
		}
		// the form previewed again, in its window, is filled from the saved layout
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					((DataAnalysisDesktopManager) MKernelBusFactory.getBus().getService("dataAnalysisDesktopManager"))
							.appendPreview(lastSetup.getId(), lastParams, lastSetup);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		// The print context registered under INV6_1 holds the print built for the second preview.
		JasperPrint again = ((DataAnalysisDesktopPrintContext) viewer.printContextIndex.get("INV6_1")).getJasperPrint();
		JRPrintElement label = element((JRPrintPage) again.getPages().get(0), "Invoice");
		// Two drags of 30,5 from 70,30 give 130,40.
		assertEquals(new Point(130, 40), new Point(label.getX(), label.getY()));
	}

	@Test
	void thePrintButtonOfThePreviewAsksForThePrinter() throws Exception {
		JasperPrint print = preview("INV4", "Invoice to print", 1);
		// viewerShowing also asserts the viewer is on screen.
		final JComponent button = viewerShowing(print).getToolbarComponent("print");
		Runnable click = new Runnable() {
			public void run() {
				((AbstractButton) button).doClick();
			}
		};
		// no print service under Xvfb: the print dialog says so, and closing it cancels the print
		answering(click, new Object[] { null });
		// with printers, the one chosen in the dialog prints, not the default
		assertEquals("Right desk", printedOnChosenPrinter(click));
	}

	@Test
	void anAttachmentOnItsOwnPrinterKeepsThePrinterTypeAndTemplateOfTheForm() throws Exception {
		// The first preview deploys the form and sets lastSetup, whose path the artefact below
		// reuses.
		preview("INV7", "Invoice with slip", 1);
		DataAnalysisArtefactDto artefact = new DataAnalysisArtefactDto();
		artefact.setPath(lastSetup.getPath());
		artefact.setTemplate("invoice");
		artefact.setCustomer("ALS");
		artefact.setSchemeCode("S1");
		try (InputStream in = getClass().getResourceAsStream("invoice.jrxml")) {
			artefact.setLayoutArtefact(in.readAllBytes());
		}
		// The attachment "slip" reuses the form's own layout bytes.
		artefact.setAttachmentArtefacts(new DataAnalysisAttachmentArtefactDto[] {
				new DataAnalysisAttachmentArtefactDto("slip", artefact.getLayoutArtefact()) });
		artefact.setDataArtefact("<DataSet version=\"1\"><Data name=\"lines\" multiRecorder=\"true\"/></DataSet>"
				.getBytes(StandardCharsets.UTF_8));
		((DataAnalysisDeploymentManager) MKernelBusFactory.getBus().getService("dataAnalysisDeploymentManager")).uploadArtefact(artefact);
		// The attachment gets its own printer, while the printer type is set on the form.
		lastSetup.setPrinter("Front");
		lastSetup.setAttachmentPrinter("Back");
		lastSetup.setPrinterType("LASER");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					((DataAnalysisDesktopManager) MKernelBusFactory.getBus().getService("dataAnalysisDesktopManager"))
							.appendPreview("INV7-slip", lastParams, lastSetup);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		DataAnalysisPrinterSetupDto slip = null;
		// Every viewer is searched; the last context whose attachment name is "slip" wins.
		for (Iterator it = viewers().iterator(); it.hasNext();) {
			DataAnalysisDesktopPrintContext context = ((DataAnalysisViewerContainer) it.next()).getCurrentPrintCtx();
			if (context != null && "slip".equals(context.getPrinterSetupDto().getAttachmentName())) {
				slip = context.getPrinterSetupDto();
			}
		}
		assertNotNull(slip, "no window of the attachment");
		// The slip's setup keeps the form's printer type and template.
		assertEquals("LASER", slip.getPrinterType());
		assertEquals("invoice", slip.getTemplate());
	}

	/**
	 * Read by the proxies on whichever thread looks up printers, written by the test thread;
	 * volatile makes the change visible to them.
	 */
	private static volatile boolean desksOn;

	/** printers of the machine while the desks are on, the first its default; they print nothing */
	private static final PrintService[] DESKS = { desk("Left desk"), desk("Right desk") };

	static {
		for (int i = 0; i < DESKS.length; i++) {
			PrintServiceLookup.registerService(DESKS[i]);
		}
	}

	/**
	 * getName and toString give the name, equals compares identity, hashCode is the name's, and
	 * any getAttribute call reports a PrinterName of the name.
	 */
	private static PrintService desk(final String name) {
		final List flavors = Arrays.asList(new DocFlavor[] { DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE });
		return (PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(), new Class[] { PrintService.class },
				new InvocationHandler() {
					public Object invoke(Object desk, Method method, Object[] args) {
						String called = method.getName();
						if (called.equals("getName") || called.equals("toString")) {
							return name;
						} else if (called.equals("equals") || called.equals("hashCode")) {
							return called.equals("equals") ? (Object) Boolean.valueOf(desk == args[0]) : Integer.valueOf(name.hashCode());
						} else if (called.startsWith("getAttribute")) {
							PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet(new PrinterName(name, null));
							// getAttributes takes no arguments and returns the whole set;
							// getAttribute(Class) returns that one category from it.
							return args == null ? attributes : attributes.get((Class) args[0]);
						} else if (called.equals("isDocFlavorSupported")) {
							// Flavors are reported only while desksOn is true, so outside
							// printedOnChosenPrinter no desk can print.
							return Boolean.valueOf(desksOn && flavors.contains(args[0]));
						} else if (called.equals("getSupportedDocFlavors")) {
							return desksOn ? flavors.toArray(new DocFlavor[0]) : new DocFlavor[0];
						} else if (called.equals("getUnsupportedAttributes")) {
							// a look-up by attributes (the printer exporter's) finds none of them
							return args[1];
						}
						// Any other method returns false for a boolean, an empty array for an
						// array type and null otherwise.
						return method.getReturnType() == boolean.class ? Boolean.FALSE
								: method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : null;
					}
				});
	}

	/**
	 * Runs the print with the desk printers on the machine, the second chosen in the print dialog,
	 * and returns the printer its queued job names.
	 */
	private static String printedOnChosenPrinter(Runnable print) throws Exception {
		// The exporter's queue is replaced by one that records jobs instead of printing them.
		MKernelBus bus = MKernelBusFactory.getBus();
		DataAnalysisExporterPrinterImpl printer = (DataAnalysisExporterPrinterImpl) bus.getService("dataAnalysisExporterPrinter");
		final List queued = new ArrayList();
		printer.setDataAnalysisPrintingQueue(new DataAnalysisPrintingQueueImpl() {
			public void addPrintJob(DataAnalysisGraphicsExporter job) {
				synchronized (queued) {
					queued.add(job);
				}
			}
		});
		// The desks offer their flavors only from here until the finally block.
		desksOn = true;
		try {
			// doInit runs while the desks are on.
			printer.doInit();
			// The print dialog is answered with the second desk.
			answering(print, new Object[] { DESKS[1] });
			for (int i = 0; i < 100 && queued.isEmpty(); i++) {
				Thread.sleep(50);
			}
		} finally {
			// The desks are turned off and the bus's queue is put back even when the print fails.
			desksOn = false;
			printer.setDataAnalysisPrintingQueue((DataAnalysisPrintingQueueImpl) bus.getService("dataAnalysisPrintingQueue"));
		}
		// The first queued job's attribute set names the printer chosen in the dialog.
		PrintServiceAttributeSet service = (PrintServiceAttributeSet) ((JRPrintServiceExporter) queued.get(0))
				.getParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET);
		return ((PrinterName) service.get(PrinterName.class)).getValue();
	}

	/**
	 * Set by preview and read by later steps of the same test; JUnit gives each test a new
	 * instance, so they never carry over between tests.
	 */
	private DataAnalysisPrinterSetupDto lastSetup;

	private Map lastParams;

	/**
	 * Deploys the invoice layout under the id, gives the data engine the rows for the title, and
	 * opens the preview as a print does; returns the print the viewer shows.
	 */
	private JasperPrint preview(String id, String title, int rows) throws Exception {
		MKernelBus bus = MKernelBusFactory.getBus();
		DataAnalysisArtefactDto artefact = new DataAnalysisArtefactDto();
		// The path is "forms/" plus the id in lower case, e.g. INV1 gives forms/inv1.
		artefact.setPath("forms/" + id.toLowerCase());
		artefact.setTemplate("invoice");
		artefact.setCustomer("ALS");
		artefact.setSchemeCode("S1");
		try (InputStream in = getClass().getResourceAsStream("invoice.jrxml")) {
			artefact.setLayoutArtefact(in.readAllBytes());
		}
		artefact.setDataArtefact("<DataSet version=\"1\"><Data name=\"lines\" multiRecorder=\"true\"/></DataSet>"
				.getBytes(StandardCharsets.UTF_8));
		((DataAnalysisDeploymentManager) bus.getService("dataAnalysisDeploymentManager")).uploadArtefact(artefact);

		final Map params = new HashMap();
		params.put("title", title);
		// The logo parameter holds PNG bytes from logo().
		params.put("logo", logo());
		DataAnalysisDataSource data = new DataAnalysisDataSource();
		data.setParams(params);
		// Row i has item "item i" and amount i.
		for (int i = 0; i < rows; i++) {
			Map row = new HashMap();
			row.put("item", "item " + i);
			row.put("amount", new BigDecimal(i));
			data.getDetails().add(row);
		}
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName("DataAnalysisDataEngine");
		request.setServiceName("dataAnalysisDataSourceManager");
		request.setParams(new Object[] { data });
		BusinessServerStandIn.getInstance().invoke(request,
				DataEngineServer.class.getMethod("addDataSource", DataAnalysisDataSource.class));

		final DataAnalysisPrinterSetupDto setup = new DataAnalysisPrinterSetupDto();
		setup.setId(id);
		setup.setPath(artefact.getPath());
		setup.setTemplate("invoice");
		setup.setCustomer("ALS");
		setup.setSchemeCode("S1");
		lastSetup = setup;
		lastParams = params;
		final DataAnalysisDesktopManager manager = (DataAnalysisDesktopManager) bus.getService("dataAnalysisDesktopManager");
		// An exception thrown on the event thread is caught and rethrown here on the test thread,
		// so the test fails with it.
		final Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					manager.appendPreview(setup.getId(), params, setup);
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		JasperPrint print = null;
		// Stops at the first viewer whose current print context has the id.
		for (Iterator it = viewers().iterator(); it.hasNext() && print == null;) {
			DataAnalysisViewerContainer viewer = (DataAnalysisViewerContainer) it.next();
			if (viewer.getCurrentPrintCtx() != null && id.equals(viewer.getCurrentPrintCtx().getId())) {
				print = viewer.getDataAnalysisViewer().getPrint();
			}
		}
		assertNotNull(print, "no preview of " + id);
		return print;
	}

	private DataAnalysisViewerContainer viewerShowing(JasperPrint print) {
		for (Iterator it = viewers().iterator(); it.hasNext();) {
			DataAnalysisViewerContainer viewer = (DataAnalysisViewerContainer) it.next();
			// The print is matched by identity, not by content.
			if (viewer.getDataAnalysisViewer().getPrint() == print) {
				assertTrue(viewer.isShowing());
				return viewer;
			}
		}
		throw new AssertionError("the print is not shown");
	}

	/**
	 * Walks every frame's component tree, depth-first.
	 */
	private static List viewers() {
		List found = new ArrayList();
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			collect(frames[i], found);
		}
		return found;
	}

	/**
	 * A matching viewer is still searched inside.
	 */
	private static void collect(Container c, List found) {
		if (c instanceof DataAnalysisViewerContainer) {
			found.add(c);
		}
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Container) {
				collect((Container) children[i], found);
			}
		}
	}

	/** hands the argument to the stand-in as the business server's method does */
	private static Object server(String component, String service, Method method, Object arg) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(service);
		request.setParams(new Object[] { arg });
		return BusinessServerStandIn.getInstance().invoke(request, method);
	}

	private static DataAnalysisViewerContainer viewerOf(String id) {
		for (Iterator it = viewers().iterator(); it.hasNext();) {
			DataAnalysisViewerContainer viewer = (DataAnalysisViewerContainer) it.next();
			// Only a viewer on screen counts, so closed previews with the same id are passed over.
			if (viewer.isShowing() && viewer.getCurrentPrintCtx() != null && id.equals(viewer.getCurrentPrintCtx().getId())) {
				return viewer;
			}
		}
		throw new AssertionError("no preview of " + id);
	}

	private static JRPrintElement element(JRPrintPage page, String text) {
		for (Iterator it = page.getElements().iterator(); it.hasNext();) {
			Object element = it.next();
			// The first text element whose text matches exactly.
			if (element instanceof JRPrintText && text.equals(((JRPrintText) element).getText())) {
				return (JRPrintElement) element;
			}
		}
		throw new AssertionError("no " + text + " on the page");
	}

	/** a button of the tool bars in the component */
	private static JComponent button(Container c, String name) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			// Each tool bar is asked for the button by name before the search goes deeper.
			JComponent found = children[i] instanceof KpfSwingToolBar ? ((KpfSwingToolBar) children[i]).getButton(name) : null;
			if (found == null && children[i] instanceof Container) {
				found = button((Container) children[i], name);
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** clicks the tool bar button; its action runs on a later turn of the event thread */
	private static void click(final JComponent button) throws Exception {
		// The second turn in idle runs after whatever the button's action queued.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((AbstractButton) button).doClick();
			}
		});
		idle();
	}

	/** a mouse event on the page at page coordinates (zoom 1, as in design mode) */
	private static void mouse(final JComponent page, final int id, final int x, final int y, final int modifiers) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Plain left-button event with click count 1; dispatched directly to the page
				// widget.
				page.dispatchEvent(new MouseEvent(page, id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
		idle();
	}

	/** drops what is dragged from a designer panel on the page at page coordinates */
	private static void drop(final DataAnalysisViewerContainer viewer, Object dragged, int x, int y, Object[] answers) throws Exception {
		final KpfDragAndDropTransferWModel transfer = new KpfDragAndDropTransferWModel();
		transfer.setUserObject(dragged);
		// The drop point is converted from page-widget to viewer coordinates, since the drop event
		// is the viewer's.
		final Point p = SwingUtilities.convertPoint(viewer.getDataAnalysisViewer().getPageWidget(), x, y, viewer);
		answering(new Runnable() {
			public void run() {
				// dropPerform is called directly with the transfer model, with no drag gesture.
				viewer.dropPerform(new DropTargetDropEvent(viewer.getDropTarget().getDropTargetContext(), p,
						DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY), transfer);
			}
		}, answers);
	}

	/**
	 * Runs the action on the event thread and answers the dialogs it opens in turn: a String is
	 * typed into the input, a File is chosen, a PrintService is printed on, null closes the dialog.
	 */
	private static void answering(Runnable action, Object[] answers) throws Exception {
		// windows open before the action (e.g. left by other tests) are not its dialogs
		List answered = new ArrayList(Arrays.asList(Window.getWindows()));
		// invokeLater, so an action that opens a modal dialog does not block this thread while the
		// answers are given.
		SwingUtilities.invokeLater(action);
		for (int i = 0; i < answers.length; i++) {
			// Waits for a showing dialog not yet answered; each answered dialog is added to the
			// list so it is not picked again.
			final Window dialog = dialog(answered);
			final Object answer = answers[i];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					JFileChooser chooser = (JFileChooser) find(dialog, JFileChooser.class);
					if (answer instanceof File) {
						chooser.setSelectedFile((File) answer);
						chooser.approveSelection();
					} else if (answer instanceof PrintService) {
						((JComboBox) find(dialog, JComboBox.class)).setSelectedItem(((PrintService) answer).getName());
						((JDialog) dialog).getRootPane().getDefaultButton().doClick();
					} else if (answer != null) {
						// A String is set as the input value and the pane is closed with OK.
						JOptionPane pane = (JOptionPane) find(dialog, JOptionPane.class);
						pane.setInputValue(answer);
						pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
					} else {
						dialog.dispose();
					}
				}
			});
			answered.add(dialog);
		}
		// A final turn lets whatever the last answer queued run before returning.
		idle();
	}

	private static Window dialog(List answered) throws Exception {
		// Polls 200 times 50 ms, about 10 seconds, before failing.
		for (int t = 0; t < 200; t++) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i] instanceof JDialog && windows[i].isShowing() && !answered.contains(windows[i])) {
					return windows[i];
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog was shown");
	}

	/**
	 * Returns only the first match of a depth-first search, or null when there is none.
	 */
	private static Component find(Container c, Class type) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			Component found = type.isInstance(children[i]) ? children[i] : null;
			if (found == null && children[i] instanceof Container) {
				found = find((Container) children[i], type);
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Returns once every event queued before it has run.
	 */
	private static void idle() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Texts of the page's text elements in element order.
	 */
	private static List texts(JRPrintPage page) {
		List texts = new ArrayList();
		for (Iterator it = page.getElements().iterator(); it.hasNext();) {
			JRPrintElement element = (JRPrintElement) it.next();
			if (element instanceof JRPrintText) {
				texts.add(((JRPrintText) element).getText());
			}
		}
		return texts;
	}

	/**
	 * The image data of the page's first image element.
	 */
	private static byte[] imageData(JRPrintPage page) throws Exception {
		for (Iterator it = page.getElements().iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof net.sf.jasperreports.engine.JRPrintImage) {
				return ((net.sf.jasperreports.engine.JRPrintImage) element).getRenderer().getImageData();
			}
		}
		throw new AssertionError("no image on the page");
	}

	/** exports as the viewer's export does with the chosen file filter, and reads the file back */
	private byte[] export(String filter, JasperPrint print, String extension) throws Exception {
		DataAnalysisExportDto exportDto = new DataAnalysisExportDto();
		exportDto.setPrintObj(print);
		File file = new File(dir, filter + "." + extension);
		exportDto.setFileName(file.getPath());
		((DataAnalysisExporter) MKernelBusFactory.getBus().getService("dataAnalysis" + filter + "Exporter")).export(exportDto);
		return Files.readAllBytes(file.toPath());
	}

	private static List cells(byte[] xls) throws Exception {
		// HSSFWorkbook reads from a stream here, so the bytes go through a temporary file, deleted
		// once read.
		File file = File.createTempFile("export", ".xls");
		Files.write(file.toPath(), xls);
		List cells = new ArrayList();
		try (FileInputStream in = new FileInputStream(file)) {
			HSSFSheet sheet = new HSSFWorkbook(in).getSheetAt(0);
			// Missing rows come back null and are skipped; only string cells of the first sheet
			// are kept.
			for (int r = sheet.getFirstRowNum(); r <= sheet.getLastRowNum(); r++) {
				HSSFRow row = sheet.getRow(r);
				for (short c = 0; row != null && c < row.getLastCellNum(); c++) {
					HSSFCell cell = row.getCell(c);
					if (cell != null && cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
						cells.add(cell.getStringCellValue());
					}
				}
			}
		}
		file.delete();
		return cells;
	}

	private static byte[] logo() throws Exception {
		// An empty 8 by 8 ARGB image encoded as PNG, built fresh on each call with the same length
		// each time.
		BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
