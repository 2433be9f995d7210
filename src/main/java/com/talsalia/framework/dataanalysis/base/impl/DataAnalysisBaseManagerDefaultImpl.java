/*
 * Produces the filled report prints for one form print request. getPrintingObjs loads the form's
 * artefact from the deployment manager, caching it by customer, scheme code and id until reset. It
 * builds a data source from the artefact's data part, then compiles and fills the main layout and
 * appends the pages of any serial layouts to that main print. When the data has detail rows it
 * adds one separate print per attachment layout. All four managers come from setters and must be
 * set before getPrintingObjs runs; clonePrinterSetupDto stands apart from that flow.
 */
package com.talsalia.framework.dataanalysis.base.impl;

import com.talsalia.framework.dataanalysis.base.DataAnalysisAssistantManager;
import com.talsalia.framework.dataanalysis.base.DataAnalysisBaseManager;
import com.talsalia.framework.dataanalysis.base.DataAnalysisCompileManager;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisAttachmentArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

public class DataAnalysisBaseManagerDefaultImpl implements DataAnalysisBaseManager, MKernelServiceAware {

   /**
    * 模版生成工具
    */
   private DataAnalysisCompileManager dataAnalysisCompileManager;

   /**
    * 部署工具
    */
   private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;

   /**
    * 数据获取工具
    */
   private DataAnalysisDataSourceManager dataAnalysisDataSourceManager;

   /**
    * 助手工具
    */
   private DataAnalysisAssistantManager dataAnalysisAssistantManager;

   /**
    * 模版缓存
    */
   private Map cacheArtefact = new HashMap();

   public void doInit() {

   }

   @Override
   public void reset() {
      // Dropping every cached artefact makes the next getPrintingObjs for each key load it again
      // from the deployment manager.
      cacheArtefact.clear();
   }

   /**
    * Packs the artefact's data bytes, the ids and the request params into a
    * DataAnalysisDataEngineDto for the data source manager; getPrintingObjs always passes false as
    * the refresh flag.
    */
   private DataAnalysisDataSource getDataSource(String id, String customer, String schemeCode, byte[] dataByteArray,
         Map params, boolean refreshData) throws DataAnalysisRuntimeException, DataAnalysisAppException {
      DataAnalysisDataEngineDto dataEngineDto = new DataAnalysisDataEngineDto();
      dataEngineDto.setDataFileContent(dataByteArray);
      dataEngineDto.setId(id);
      dataEngineDto.setSchemeCode(schemeCode);
      dataEngineDto.setCustomer(customer);
      dataEngineDto.setParams(params);
      dataEngineDto.setFetchRefresh(refreshData);
      return dataAnalysisDataSourceManager.loadDataSource(dataEngineDto);
   }

   /**
    * Returns the main print first, then one print per attachment layout in artefact order; serial
    * layouts add pages to the main print instead of adding entries.
    */
   public Object[] getPrintingObjs(DataAnalysisPrinterSetupDto printerSetupDto, Map params)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      DataAnalysisArtefactDto artefactDto = new DataAnalysisArtefactDto();
      String id = printerSetupDto.getId();
      String customer = printerSetupDto.getCustomer();
      String schemeCode = printerSetupDto.getSchemeCode();
      String path = printerSetupDto.getPath();
      String template = printerSetupDto.getTemplate();

      // Only path, template, customer and scheme code go into the lookup DTO; the id serves the
      // cache key and the compiled-template ids.
      artefactDto.setPath(path);
      artefactDto.setTemplate(template);
      artefactDto.setCustomer(customer);
      artefactDto.setSchemeCode(schemeCode);

      DataAnalysisArtefactDto dataAnalysisArtefactDto = null;
      // The cache key joins customer, scheme code and id. A null customer or scheme code gives
      // "null" in its place.
      String key = customer + "_" + schemeCode + "_" + id;

      // On a hit the stored DTO is reused as it is, with its data, layout, serial and attachment
      // artefacts.
      if (cacheArtefact.containsKey(key)) {
         dataAnalysisArtefactDto = (DataAnalysisArtefactDto) cacheArtefact.get(key);
      } else {
         dataAnalysisArtefactDto = dataAnalysisDeploymentManager.loadArtefact(artefactDto);
         cacheArtefact.put(key, dataAnalysisArtefactDto);
      }

      DataAnalysisDataSource dataSource = getDataSource(id, customer, schemeCode,
            dataAnalysisArtefactDto.getDataArtefact(), params, false);

      // The form id is added to the data source's params, the map the fill step takes its
      // parameters from, so layouts can read it under formid.
      dataSource.getParams().put("formid", id);

      // The compiled template is looked up by the dotted id from getId (customer c1, scheme s2, id
      // f gives c1.s2.f). The default compile manager returns a report already cached under that
      // id, so this setup's margins count only when the id is first compiled.
      JasperReport report = (JasperReport) dataAnalysisCompileManager
            .getPrintingTemplateObj(dataAnalysisArtefactDto.getLayoutArtefact(),
                  dataAnalysisAssistantManager.getId(customer, schemeCode, id), printerSetupDto);

      JasperPrint jasperPrint = (JasperPrint) dataAnalysisCompileManager.getPrintObj(report, dataSource, schemeCode,
            customer);
      // Only the main print gets the printer type; the serial pages are added into it, and
      // attachment prints are left without one.
      jasperPrint.setPrinterType(printerSetupDto.getPrinterType());

      /**
       * 查询是否存在搭配
       */
      DataAnalysisAttachmentArtefactDto[] serialArtefactDtos = dataAnalysisArtefactDto.getSerialArtefacts();

      if (!ArrayUtils.isEmpty(serialArtefactDtos)) {
         // Each serial layout gets its own template id, id plus "_" plus the attachment name
         // ("f_back" gives c1.s2.f_back), and a null setup, so its design margins are kept. It is
         // filled from the same data source as the main print.
         for (int i = 0; i < serialArtefactDtos.length; i++) {
            String attachmentName = serialArtefactDtos[i].getAttachmentName();

            report = (JasperReport) dataAnalysisCompileManager.getPrintingTemplateObj(
                  serialArtefactDtos[i].getLayoutArtefact(),
                  dataAnalysisAssistantManager.getId(customer, schemeCode, id + "_" + attachmentName), null);

            JasperPrint serialJasperPrint = (JasperPrint) dataAnalysisCompileManager.getPrintObj(report, dataSource,
                  schemeCode, customer);

            // Appending to the main print's page list makes the main and serial pages one
            // document, in that order.
            jasperPrint.getPages().addAll(serialJasperPrint.getPages());
         }
      }

      /**
       * 查询是否存在附件
       */
      JasperPrint[] jasperPrintArray = new JasperPrint[1];

      jasperPrintArray[0] = jasperPrint;

      /**
       * 附件数组
       */
      DataAnalysisAttachmentArtefactDto[] attachments = dataAnalysisArtefactDto.getAttachmentArtefacts();

      // CollectionUtils.isEmpty is true for a null or empty collection, so with no detail rows, or
      // no attachment array, only the main print is returned.
      if (CollectionUtils.isEmpty(dataSource.getDetails()) || (attachments == null)) {
         return jasperPrintArray;
      } else {
         for (int i = 0; i < attachments.length; i++) {
            String attachmentName = dataAnalysisArtefactDto.getAttachmentArtefacts()[i].getAttachmentName();

            report = (JasperReport) dataAnalysisCompileManager.getPrintingTemplateObj(
                  dataAnalysisArtefactDto.getAttachmentArtefacts()[i].getLayoutArtefact(),
                  dataAnalysisAssistantManager.getId(customer, schemeCode, id + "_" + attachmentName), null);

            jasperPrint = (JasperPrint) dataAnalysisCompileManager.getPrintObj(report, dataSource, schemeCode, customer);

            // ArrayUtils.add returns a new array one longer with the print at the end.
            jasperPrintArray = (JasperPrint[]) ArrayUtils.add(jasperPrintArray, jasperPrint);
         }

         return jasperPrintArray;
      }
   }

   /**
    * Copies each setup value onto a fresh DTO. The extra attributes are put entry by entry into
    * the new DTO's own map, so the two DTOs share the attribute values themselves.
    */
   public DataAnalysisPrinterSetupDto clonePrinterSetupDto(DataAnalysisPrinterSetupDto printerSetupDto) {
      DataAnalysisPrinterSetupDto newSetupDto = new DataAnalysisPrinterSetupDto();

      newSetupDto.setLeftMargin(printerSetupDto.getLeftMargin());
      newSetupDto.setRightMargin(printerSetupDto.getRightMargin());
      newSetupDto.setTopMargin(printerSetupDto.getTopMargin());
      newSetupDto.setBottomMargin(printerSetupDto.getBottomMargin());
      newSetupDto.setPrinter(printerSetupDto.getPrinter());
      newSetupDto.setAttachmentPrinter(printerSetupDto.getAttachmentPrinter());
      newSetupDto.setCpi(printerSetupDto.getCpi());
      newSetupDto.setLpi(printerSetupDto.getLpi());
      newSetupDto.setCharMode(printerSetupDto.isCharMode());
      newSetupDto.setPaperSize(printerSetupDto.getPaperSize());
      newSetupDto.setCopies(printerSetupDto.getCopies());
      newSetupDto.setCollated(printerSetupDto.isCollated());
      newSetupDto.setBuildInId(printerSetupDto.getBuildInId());
      newSetupDto.setBuildInPath(printerSetupDto.getBuildInPath());
      newSetupDto.setId(printerSetupDto.getId());
      newSetupDto.setSchemeCode(printerSetupDto.getSchemeCode());
      newSetupDto.setCustomer(printerSetupDto.getCustomer());
      newSetupDto.setStorePath(printerSetupDto.getStorePath());
      newSetupDto.setPath(printerSetupDto.getPath());
      newSetupDto.setTemplate(printerSetupDto.getTemplate());
      newSetupDto.setFormCode(printerSetupDto.getFormCode());
      newSetupDto.setPrinterType(printerSetupDto.getPrinterType());
      newSetupDto.getExtAtts().putAll(printerSetupDto.getExtAtts());

      return newSetupDto;
   }

   /**
    * @param dataAnalysisDeploymentManager
    *            the dataAnalysisDeploymentManager to set
    */
   public void setDataAnalysisDeploymentManager(DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
      this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
   }

   /**
    * @param dataAnalysisAssistantManager
    *            the dataAnalysisAssistantManager to set
    */
   public void setDataAnalysisAssistantManager(DataAnalysisAssistantManager dataAnalysisAssistantManager) {
      this.dataAnalysisAssistantManager = dataAnalysisAssistantManager;
   }

   /**
    * @param dataAnalysisCompileManager
    *            the dataAnalysisCompileManager to set
    */
   public void setDataAnalysisCompileManager(DataAnalysisCompileManager dataAnalysisCompileManager) {
      this.dataAnalysisCompileManager = dataAnalysisCompileManager;
   }

   /**
    * @param dataAnalysisDataSourceManager
    *            the dataAnalysisDataSourceManager to set
    */
   public void setDataAnalysisDataSourceManager(DataAnalysisDataSourceManager dataAnalysisDataSourceManager) {
      this.dataAnalysisDataSourceManager = dataAnalysisDataSourceManager;
   }

}
