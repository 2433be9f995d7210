package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.exporter.DataAnalysisGraphicsExporter;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisPrintingQueue;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 打印队列
 * 
 */
public class DataAnalysisPrintingQueueImpl implements MKernelServiceAware, DataAnalysisPrintingQueue {

	/**
	 * Unbounded, so put never waits for space and callers are not held up.
	 */
	private BlockingQueue<DataAnalysisGraphicsExporter> printerQueue = new LinkedBlockingQueue<DataAnalysisGraphicsExporter>();

	private TraceProducer tracer;
	
	public void doInit() {
		// 后台线程依次从队列中取出打印任务并执行
		Thread thread = new Thread(new Runnable() {
			public void run() {
				tracer.logInfo("Thread has been started!");
				// Runs for the life of the process; being a non-daemon thread, it keeps the JVM
				// alive, and an interrupt is logged and the loop carries on.
				while (true) {
					try {
						// Jobs are printed one at a time in the order they were queued; an
						// unchecked exception from a job is logged and the loop moves on to
						// the next job.
						sendPrintBuffer(printerQueue.take());
					} catch (InterruptedException e) {
						tracer.logError(ObjectUtilities.printExceptionStack(e));
					} catch (RuntimeException e) {
						tracer.logError(ObjectUtilities.printExceptionStack(e));
					}
				}
			}
		});
		thread.start();
	}

	public void reset() {

	}

	/**
	 * 添加打印到队列
	 */
	public void addPrintJob(DataAnalysisGraphicsExporter printServiceExporter) {
		try {
			printerQueue.put(printServiceExporter);
		} catch (InterruptedException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}

	/**
	 * 打印出队列
	 * 
	 * @param printServiceExporter
	 */
	public void sendPrintBuffer(DataAnalysisGraphicsExporter printServiceExporter) {
		printServiceExporter.exportGraphics();
	}
	
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
