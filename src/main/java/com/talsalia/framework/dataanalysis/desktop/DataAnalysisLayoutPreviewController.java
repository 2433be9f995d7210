package com.talsalia.framework.dataanalysis.desktop;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;
import com.talsalia.framework.dataanalysis.DataAnalysisComponentManifest;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFileChooserDialog;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.FileUtilities;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The "R-REPORTDESIGNER" plug-in (menu Reports): asks for a report layout file (JRXML), deploys it
 * through the deployment service under "forms/<file name>" with a data set of no nodes, and opens
 * it in the print preview (DataAnalysisDesktopManager.appendPreview), filled with the data the data
 * engine gives for the file name; the preview's design button switches to the designer. The
 * plug-in has no view of its own.
 */
public class DataAnalysisLayoutPreviewController extends PlugInController {

	/** The data artefact deployed with a layout file. */
	private static final String DATA_SET = "<DataSet version=\"1\"/>";

	protected void doInit() {
		KpfSwingFileChooserDialog chooser = new KpfSwingFileChooserDialog(BaseFrame.getInstance());
		chooser.setFileFiliter(new String[] { "jrxml", "xml" });
		chooser.chooseFile();
		String file = chooser.getPath();
		// No file chosen: nothing is deployed and no preview opens.
		if (StringUtils.isEmpty(file)) {
			return;
		}
		// Everything before the first dot: "Invoice.v2.jrxml" gives "Invoice". The id names the
		// template, the printer setup and the preview.
		String id = StringUtils.substringBefore(new File(file).getName(), ".");
		DataAnalysisArtefactDto artefact = new DataAnalysisArtefactDto();
		// The path is lower-cased but the template keeps its case: "Invoice" deploys under
		// "forms/invoice".
		artefact.setPath("forms/" + id.toLowerCase());
		artefact.setTemplate(id);
		artefact.setLayoutArtefact(FileUtilities.readFile(file));
		artefact.setDataArtefact(DATA_SET.getBytes());
		DataAnalysisPrinterSetupDto printerSetupDto = new DataAnalysisPrinterSetupDto();
		printerSetupDto.setId(id);
		printerSetupDto.setPath(artefact.getPath());
		printerSetupDto.setTemplate(id);
		MKernelBus bus = MKernelBusFactory.getBus();
		// The layout is deployed before the preview is opened, so the preview finds it.
		try {
			((DataAnalysisDeploymentManager) bus.getService(DataAnalysisComponentManifest.DEPLOYMENT_MANAGER)).uploadArtefact(artefact);
			((DataAnalysisDesktopManager) bus.getService(DataAnalysisComponentManifest.DATA_ANALYSIS_DESKTOPMANAGER))
					.appendPreview(id, new HashMap(), printerSetupDto);
		} catch (Exception e) {
			// Failure of either step is shown to the user; a deployment that already succeeded
			// stays in place.
			MessageHelper.showSysException(e);
		}
	}

	protected void doCommand(String cmdID, Map mapArgs) {
	}

	/** The layout is saved by the designer of the preview. */
	protected boolean doSave() {
		// The plug-in has nothing to save itself.
		return false;
	}

	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
	}
}
