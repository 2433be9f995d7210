/*
 * Sends report print objects to a printer. export and batchExport take the print-request and
 * print-service attribute sets from the DTO's printer job or from a print dialog, and
 * sendToPrinter wraps each report in a JRPrintServiceExporter that it hands to the printing queue.
 * doInit must run before any export, because it records the default service that
 * change2DefaultService restores after every dialog. printJob and block are shared by all calls;
 * block makes a call that arrives while a dialog is open skip its own dialog.
 */
package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisPrintingQueue;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExporterPrinterJob;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExporterParameter;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.export.JRPrintServiceExporter;
import dori.jasper.engine.export.JRPrintServiceExporterParameter;
import dori.jasper.engine.export.JRTextExporter;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.SheetCollate;

import org.apache.commons.lang.StringUtils;

/**
 * 输出到打印机
 * 
 */
public class DataAnalysisExporterPrinterImpl implements DataAnalysisExporter, MKernelServiceAware {

	/**
	 * The job whose dialog is shown. export and batchExport replace it with a fresh PrinterJob
	 * before each dialog, and importPaperSize and change2DefaultService change its service.
	 */
	private PrinterJob printJob; // 打印job

	/**
	 * The service the job had when doInit last ran. change2DefaultService sets it back on the job
	 * after every dialog, whether the dialog was confirmed or cancelled.
	 */
	private PrintService printDefaultService; // 默认打印机

	/**
	 * True while a print dialog is open. A call that finds it set skips the dialog and prints with
	 * only the attribute sets its DTO carries.
	 */
	private boolean block;

	private DataAnalysisPrintingQueue dataAnalysisPrintingQueue;

	private TraceProducer tracer;

	public DataAnalysisExporterPrinterImpl() {

	}

	/**
	 * Creates the job only once, but reads its current service as the default on every call.
	 */
	public void doInit() {
		if (printJob == null) {
			printJob = PrinterJob.getPrinterJob();
		}
		printDefaultService = printJob.getPrintService();
	}

	public void reset() {

	}

	@Override
	public byte[] getExportArtefact(DataAnalysisExportDto exportDto) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {

		// Printer output goes to the queue, not into bytes.
		return null;
	}

	@Override
	public byte[][] getExportArtefacts(DataAnalysisExportDto[] exportDtoArray, boolean packetPrint) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {
		return new byte[0][];
	}

	/**
	 * 批量导出,弹出打印对话框
	 */
	@Override
	public void batchExport(DataAnalysisExportDto[] exportDtos) throws DataAnalysisAppException, DataAnalysisRuntimeException {

		// The job, setup, copies and print object come from the first DTO only and apply to the
		// whole batch, so an empty array throws ArrayIndexOutOfBoundsException here.
		DataAnalysisExporterPrinterJob exporterPrinterJob = exportDtos[0].getPrinterJob();
		DataAnalysisPrinterSetupDto printerSetupDto = exportDtos[0].getPrinterSetupDto();
		Copies copies = null;

		JasperPrint jasperPrint = (JasperPrint) exportDtos[0].getPrintObj();

		// A Copies attribute is added only when there is a printer job and a positive copy count.
		if (exporterPrinterJob != null && exportDtos[0].getCopy() > 0) {
			copies = new Copies(exportDtos[0].getCopy());
		}

		PrintRequestAttributeSet printRequestAttributeSet = null;
		PrintServiceAttributeSet serviceAttributeSet = null;

		if (exporterPrinterJob != null) {
			printRequestAttributeSet = exporterPrinterJob.getPrintRequestAttSet();
			serviceAttributeSet = exporterPrinterJob.getPrintServiceAttSet();
		}

		// Unlike export, this path ignores any printer name in the job. It always replaces the
		// job's request set with defaults built from the first DTO.
		if (!block) {
			block = true;
			// 弹出打印机选择，设置属性对话框
			printJob = PrinterJob.getPrinterJob();
			printRequestAttributeSet = getDefaultRequestAttributeSet(exportDtos[0], jasperPrint);
			// Cancelling ends the whole batch with DataAnalysisAppException, after block is
			// cleared and the default service is restored.
			if (printJob.printDialog(printRequestAttributeSet) == false) {
				block = false;
				this.change2DefaultService();
				throw new DataAnalysisAppException("Cancel Print job");
			}
			// The attributes of the printer chosen in the dialog must be read before
			// change2DefaultService switches the job back.
			serviceAttributeSet = printJob.getPrintService().getAttributes();
			this.change2DefaultService();
			block = false;
		}

		try {
			// Every DTO shares one request set, so sendToPrinter adds copies and collation to the
			// same set each time. The first failure stops the loop and is wrapped as a runtime
			// exception.
			for (DataAnalysisExportDto exportDto : exportDtos) {
				sendToPrinter(printerSetupDto, serviceAttributeSet, printRequestAttributeSet, copies, exportDto);
			}
		} catch (Exception e) {
			throw new DataAnalysisRuntimeException(e);
		}

		return;
	}

	/**
	 * 输出到打印机，弹出打印对话框进行选择
	 */
	@Override
	public void export(DataAnalysisExportDto exportDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		// 准备打印机的相关属性信息，先是根据报表模板和配置的DTO生成打印工具
		// 定制打印机属性，即自己选择打印机，比如指定所用的打印机需要弹出选择打印机的界面进行相应的选择。

		DataAnalysisExporterPrinterJob exporterPrinterJob = exportDto.getPrinterJob();
		PrinterName printerName = null;
		if (exporterPrinterJob != null) {
			// A named printer means the target is already fixed, so no dialog is shown. When a job
			// is present, it must carry a service set.
			printerName = (PrinterName) exporterPrinterJob.getPrintServiceAttSet().get(PrinterName.class);
		}

		// 打印的份数
		Copies copies = null;
		JasperPrint jasperPrint = (JasperPrint) exportDto.getPrintObj();

		if (exporterPrinterJob != null && exportDto.getCopy() > 0) {
			copies = new Copies(exportDto.getCopy());
		}

		PrintRequestAttributeSet printRequestAttributeSet = null;
		PrintServiceAttributeSet serviceAttributeSet = null;
		if (exporterPrinterJob != null) {
			printRequestAttributeSet = exporterPrinterJob.getPrintRequestAttSet();
			serviceAttributeSet = exporterPrinterJob.getPrintServiceAttSet();
		}

		// If the job already has a request set, it becomes the dialog's starting values instead of
		// being rebuilt.
		if (printerName == null && !block) {
			block = true;
			// 弹出打印机选择，设置属性对话框
			printJob = PrinterJob.getPrinterJob();
			if (printRequestAttributeSet == null) {
				printRequestAttributeSet = getDefaultRequestAttributeSet(exportDto, jasperPrint);
			}

			// 报表的大小设置[A4 A3 ...]，报表的方向设置[横向，纵向]
			// 将报表的大小和方向压入printerAttrSet,在后面具体打印的时候使用。
			if (printJob.printDialog(printRequestAttributeSet) == false) { // 如果取消打印则直接返回
				// Cancelling here returns quietly, whereas batchExport throws.
				block = false;
				this.change2DefaultService();
				return;
			}

			serviceAttributeSet = printJob.getPrintService().getAttributes();
			this.change2DefaultService();
			block = false;
		}

		try {
			sendToPrinter(exportDto.getPrinterSetupDto(), serviceAttributeSet, printRequestAttributeSet, copies,
					exportDto);
		} catch (Exception e) {
			throw new DataAnalysisRuntimeException(e);
		}
	}

	/**
	 * Errors are only logged, so a failed restore never stops printing. tracer must be set.
	 */
	private void change2DefaultService() {
		try {
			this.printJob.setPrintService(printDefaultService);
		} catch (PrinterException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}

	/**
	 * Builds the dialog's default request set: orientation from the page shape (a 595 by 842 page
	 * is portrait), then paper size and printable area. The DTO must carry a printer setup.
	 */
	private PrintRequestAttributeSet getDefaultRequestAttributeSet(DataAnalysisExportDto exportDto,
			JasperPrint jasperPrint) {
		DataAnalysisPrinterSetupDto printerSetupDto = exportDto.getPrinterSetupDto();

		// 获取报表打印的方向,根据打印对象的宽度和高度来确定，同时获取报表打印的纸张大小
		OrientationRequested orientationRequested = DataAnalysisExporterUtilities.getPageOrientation(
				jasperPrint.getPageWidth(),
				jasperPrint.getPageHeight());

		PrintRequestAttributeSet printRequestAttributeSet = new HashPrintRequestAttributeSet();
		printRequestAttributeSet.add(orientationRequested);

		// 是否支持定制打印机
		DataAnalysisExporterPrinterJob exporterPrinterJob = exportDto.getPrinterJob();
		this.importPaperSize(jasperPrint, printerSetupDto.getPaperSize(), exporterPrinterJob, printRequestAttributeSet);

		return printRequestAttributeSet;
	}

	private void importPaperSize(JasperPrint jasperPrint, String paperSize,
			DataAnalysisExporterPrinterJob exporterPrinterJob, PrintRequestAttributeSet attribute) {
		boolean findPaperSize = false;
		MediaSizeName sizeName = null;
		// A named paper size is looked up only when the job also has service attributes; otherwise
		// the size comes from the page dimensions.
		if (!StringUtils.isEmpty(paperSize) && exporterPrinterJob != null) {
			PrintServiceAttributeSet printServiceAttributeSet = exporterPrinterJob.getPrintServiceAttSet();
			if (printServiceAttributeSet != null) {
				// Starts from the system default printer. If the job names a printer, the first
				// matching service is used instead and set on printJob, so the dialog that follows
				// opens on it.
				PrintService service = PrintServiceLookup.lookupDefaultPrintService();
				if (printServiceAttributeSet.get(PrinterName.class) != null) {
					AttributeSet attributes = new HashAttributeSet();
					attributes.add(printServiceAttributeSet.get(PrinterName.class));
					PrintService[] services = PrintServiceLookup.lookupPrintServices(null, attributes);
					if (services != null && services.length > 0) {
						service = services[0];
						try {
							this.printJob.setPrintService(service);
						} catch (PrinterException e) {
							tracer.logError(ObjectUtilities.printExceptionStack(e));
						}
					}
				}

				// Matching ignores case against the printer's media names; for example, "ISO-A4"
				// matches MediaSizeName.ISO_A4, whose name is "iso-a4".
				Media[] medias = (Media[]) service.getSupportedAttributeValues(Media.class, null, null);

				for (Media media : medias) {
					if (paperSize.equalsIgnoreCase(media.toString())) {
						sizeName = (MediaSizeName) media;
						findPaperSize = true;
						break;
					}
				}
			}
		}

		// With no match, or no lookup at all, the size comes from the page-size table, which
		// yields EXECUTIVE when nothing fits.
		if (!findPaperSize) {
			sizeName = DataAnalysisExporterUtilities.getMediaSizeName(jasperPrint.getPageWidth(),
					jasperPrint.getPageHeight());
		}

		if (sizeName != null) {
			MediaSize size = MediaSize.getMediaSizeForName(sizeName);
			// The printable area is the full sheet from the origin, in millimetres. sendToPrinter
			// removes it again, so it only shapes the set the dialog starts from.
			MediaPrintableArea printableArea = new MediaPrintableArea(0, 0, size.getX(MediaSize.MM),
					size.getY(MediaSize.MM), MediaPrintableArea.MM);
			attribute.add(printableArea);
			attribute.add(sizeName);
		}
	}

	/**
	 * 发送报表到打印机打印
	 * 
	 * @param attribute
	 * @param printServiceAtts
	 * @param copies
	 */
	private void sendToPrinter(DataAnalysisPrinterSetupDto printerSetupDto, PrintServiceAttributeSet printServiceAtts,
			PrintRequestAttributeSet attribute, Copies copies, DataAnalysisExportDto exportDto)
			throws JRException {
		// These additions change the caller's set, which may belong to the DTO's printer job, so
		// they remain on that object after the call.
		if (copies != null) {
			attribute.add(copies);
		}

		if (printerSetupDto.isCollated()) {
			attribute.add(SheetCollate.COLLATED);
		}

		// Removed before exporting, whether it came from importPaperSize or from the job.
		attribute.remove(MediaPrintableArea.class);
		// 现在的导出器采用的JRPrintServiceExporter,他的处理是首先调用代理的基类的exportGraphicsPage进行导出输出内容
		// 但是具体的输出类型还是要通过代理来进行操作，最后通过getPrinterGraphics2D方法将流封装到图形中进行异步打印。
		// 所以对于字符模式和图像模式只要在exportGraphicsPage之前设置即可。
		JRPrintServiceExporter exporter = new JRPrintServiceExporter();
		// Character mode routes output through a text exporter sized by the setup's cpi and lpi.
		if (printerSetupDto.isCharMode()) {
			JRTextExporter textExporter = new JRTextExporter();
			exporter.setDelegationExporter(textExporter);
			textExporter.setFontSize(printerSetupDto.getCpi(), printerSetupDto.getLpi());
		}

		JasperPrint jasperPrint = (JasperPrint) exportDto.getPrintObj();
		// This changes the DTO's own print object, not a copy made here.
		jasperPrint.setPrinterType(printerSetupDto.getPrinterType());

		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint); // 设置打印对象
		// 把前面已经初始化完成的报表打印相关的信息压入打印的工具中
		exporter.setParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET, attribute); // 设置打印参数
		exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET, printServiceAtts); // 设置打印机属性
		if(printerSetupDto.isCharMode()){
			JRTextExporter textExporter = new JRTextExporter();
			textExporter.setFontSize(printerSetupDto.getCpi(), printerSetupDto.getLpi());
			exporter.setDelegationExporter(textExporter);
		}
		// The method returns once the exporter is queued; printing is left to the queue.
		dataAnalysisPrintingQueue.addPrintJob(exporter);
	}

	public void setDataAnalysisPrintingQueue(DataAnalysisPrintingQueue dataAnalysisPrintingQueue) {
		this.dataAnalysisPrintingQueue = dataAnalysisPrintingQueue;
	}

	public void setBlock(boolean block) {
		this.block = block;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
