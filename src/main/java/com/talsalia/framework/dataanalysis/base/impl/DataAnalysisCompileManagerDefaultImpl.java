/*
 * Turns report design bytes into compiled reports and fills them with data and images.
 * getPrintingTemplateObj compiles a design once per id, adjusting its margins from an optional
 * printer setup, and keeps the result until refreshTemplateObject or reset. getPrintObj fills a
 * compiled report from a data source after getImageParameter resolves each Image parameter from
 * supplied bytes, the image cache or the deployment manager. reset clears both caches together.
 * The tracer and the deployment manager come from setters and are needed on the error and
 * image-loading paths.
 */
package com.talsalia.framework.dataanalysis.base.impl;

import com.talsalia.framework.dataanalysis.base.DataAnalysisCompileManager;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRParameter;
import dori.jasper.engine.JasperFillManager;
import dori.jasper.engine.JasperManager;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;
import dori.jasper.engine.data.JRMapCollectionDataSource;
import dori.jasper.engine.design.JRBshCompiler;
import dori.jasper.engine.design.JasperDesign;
import dori.jasper.engine.util.JRImageLoader;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang.ArrayUtils;

/**
 * Compiles report designs and fills them. It keeps compiled reports keyed by id and images keyed
 * by customer, scheme and parameter name in plain HashMaps that are not synchronized.
 */
public class DataAnalysisCompileManagerDefaultImpl implements DataAnalysisCompileManager, MKernelServiceAware {
   private TraceProducer tracer;

   /**
    * 打印模版缓存
    */
   private HashMap jasperReportCache = new HashMap(50);

   /**
    * 图片缓存
    */
   private HashMap imageCache = new HashMap();

   /**
    * 部署工具
    */
   private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;

   public void doInit() {

   }

   @Override
   public Object getPrintObj(Object templateObj, DataAnalysisDataSource dataSource, String schemeCode, String customer)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      // The image values are merged into the map returned by dataSource.getParams(), and that same
      // map is what the fill receives.
      Map jasperParams = dataSource.getParams();
      Collection detail = dataSource.getDetails();

      // The detail rows become the report's record source, each element read as a map of field
      // values.
      JRMapCollectionDataSource _dataSource = new JRMapCollectionDataSource(detail);

      Map imageParameters = getImageParameter((JasperReport) templateObj, dataSource.getParams(), schemeCode, customer);

      jasperParams.putAll(imageParameters);

      try {
         // A JRException from filling is logged and rethrown wrapped in
         // DataAnalysisRuntimeException.
         JasperPrint print = JasperFillManager.fillReport((JasperReport) templateObj, jasperParams, _dataSource);

         print.setReport((JasperReport) templateObj);
         print.resetPageWidthAndHeight();

         return print;
      } catch (JRException e) {
         tracer.logError(e);

         throw new DataAnalysisRuntimeException(e);
      }
   }

   /**
    * Returns the compiled report for the id, compiling and caching it on first use.
    *
    * @param templateByteArray
    * @param id
    * @param printerSetupDto
    * @throws DataAnalysisRuntimeException
    * @throws DataAnalysisAppException
    */
   @Override
   public Object getPrintingTemplateObj(byte[] templateByteArray, String id,
         DataAnalysisPrinterSetupDto printerSetupDto)
               throws DataAnalysisRuntimeException, DataAnalysisAppException {
      // The lookup is by id alone, so a later call with the same id gets the cached report
      // whatever bytes and setup it passes; a null id is a valid HashMap key.
      JasperReport jasperReport = (JasperReport) jasperReportCache.get(id);

      if (jasperReport == null) {
         ByteArrayInputStream is = new ByteArrayInputStream(templateByteArray);

         // If compiling throws, nothing is cached, so the next call for this id tries again.
         jasperReport = getJasperReport(is, printerSetupDto);

         jasperReportCache.put(id, jasperReport);
      }

      return jasperReport;
   }

   /**
    * Compiles the report design, applying the printer setup margins where they are not -1.
    *
    * @param is
    * @param printerSetupDto
    * @throws DataAnalysisRuntimeException
    */
   private JasperReport getJasperReport(InputStream is, DataAnalysisPrinterSetupDto printerSetupDto)
         throws DataAnalysisRuntimeException {
      JasperReport report = null;

      // A null stream gives null without compiling; every caller here passes a stream built from a
      // byte array.
      if (is != null) {
         try {
            JasperDesign design = JasperManager.loadXmlDesign(is);
            int oldTopMargin = design.getTopMargin();
            int oldLeftMargin = design.getLeftMargin();
            int oldRightMargin = design.getRightMargin();
            int oldBottomMargin = design.getBottomMargin();
            int oldHeight = design.getPageHeight();
            int oldWidth = design.getPageWidth();

            if (printerSetupDto != null) {
               int adjLeftMargin = printerSetupDto.getLeftMargin();
               int adjTopMargin = printerSetupDto.getTopMargin();
               int adjRightMargin = printerSetupDto.getRightMargin();
               int adjBottomMargin = printerSetupDto.getBottomMargin();

               if (adjLeftMargin == -1) {
                  adjLeftMargin = oldLeftMargin;
               }

               if (adjRightMargin == -1) {
                  adjRightMargin = oldRightMargin;
               }

               if (adjTopMargin == -1) {
                  adjTopMargin = oldTopMargin;
               }

               if (adjBottomMargin == -1) {
                  adjBottomMargin = oldBottomMargin;
               }

               design.setTopMargin(adjTopMargin);
               design.setBottomMargin(adjBottomMargin);
               // The page grows or shrinks by the change in margins, so the printable area stays
               // the same. Height 842 with top and bottom margins of 20, and a setup top of 40
               // with bottom -1, gives 842 - 40 + 60 = 862.
               design.setPageHeight(oldHeight - (oldTopMargin + oldBottomMargin) + adjTopMargin + adjBottomMargin);
               design.setLeftMargin(adjLeftMargin);
               design.setRightMargin(adjRightMargin);
               design.setPageWidth(oldWidth - (oldLeftMargin + oldRightMargin) + adjLeftMargin + adjRightMargin);
            }

            // A JRException from loading the XML or from compiling is logged and rethrown wrapped,
            // and the stream is closed in either case.
            report = new JRBshCompiler().compileReport(design);
         } catch (JRException e) {
            tracer.logError(e);

            throw new DataAnalysisRuntimeException(e);
         } finally {
            try {
               is.close();
            } catch (IOException e) {
               tracer.logError(e);
            }
         }
      }

      return report;
   }

   /**
    * The fallback decoder: it returns null when reading throws an IOException, and ImageIO.read
    * itself returns null when no reader recognises the bytes.
    */
   private Image loadImage(byte[] imageBinary) {
      InputStream buffin = new ByteArrayInputStream(imageBinary);

      try {
         BufferedImage img = ImageIO.read(buffin);

         return img;
      } catch (IOException e) {
         tracer.logError(e);
      }

      return null;
   }

   /**
    * A list of the three values compares element by element, so equal customer, scheme and name
    * give equal keys, and null parts are allowed.
    */
   private Object imageCacheKey(String customer, String schemeCode, String name) {
      return Arrays.asList(new Object[] { customer, schemeCode, name });
   }

   /**
    * Returns a map from each Image parameter name to its image. The image comes from bytes passed
    * in jasperParameters under that name, from an earlier cached image, or from a single
    * loadImages call to the deployment manager for the names still unresolved.
    */
   private Map getImageParameter(JasperReport report, Map jasperParameters, String schemeCode, String customer)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      Map imageParameters = new HashMap();
      JRParameter[] parameters = report.getParameters();
      DataAnalysisArtefactDto artefactDto = new DataAnalysisArtefactDto();

      artefactDto.setCustomer(customer);
      artefactDto.setSchemeCode(schemeCode);

      String[] imageNames = new String[0];

      for (int i = 0; i < parameters.length; i++) {
         JRParameter param = parameters[i];

         if (Image.class.getName().equals(param.getValueClassName())) {
            // The cache is keyed by customer, scheme and parameter name; bytes supplied in the
            // parameters are always decoded in place of a cached image.
            Object cacheKey = imageCacheKey(customer, schemeCode, param.getName());

            if (!imageCache.containsKey(cacheKey) || (jasperParameters.get(param.getName()) instanceof byte[])) {
               jasperParameters.get(param.getName());

               byte[] imageBinary = (byte[]) jasperParameters.get(param.getName());

               // With no bytes in the parameters, the name is queued for loading from deployment.
               // The null entry marks the name as already seen, so on later calls without bytes it is
               // served from the cache as null until this call stores the loaded image.
               if (imageBinary == null) {
                  imageNames = (String[]) ArrayUtils.add(imageNames, param.getName());

                  // 先关注名称
                  imageCache.put(cacheKey, null);
               } else {
                  Image image = (Image) imageCache.get(param.getName());

                  // JRImageLoader is tried first. A null result, or a height or width of -1, which
                  // Image reports while its size is not yet known, sends the bytes to loadImage
                  // instead.
                  image = JRImageLoader.loadImage(imageBinary);

                  if ((image == null) || (image.getHeight(null) == -1) || (image.getWidth(null) == -1)) {
                     image = loadImage(imageBinary);
                  }

                  if (image != null) {
                     tracer.logError("++++++++++++++Image Trace. Image height:" + image.getHeight(null)
                           + ";Image width:" + image.getWidth(null));
                  }

                  // A failed decode still stores null under the name, so calls without bytes get
                  // null until reset().
                  imageParameters.put(param.getName(), image);
                  imageCache.put(cacheKey, image);
               }
            } else {
               Image image = (Image) imageCache.get(cacheKey);

               imageParameters.put(param.getName(), image);
            }
         }
      }

      // Names are gathered first, so the deployment manager is asked once per call, with the
      // customer and scheme code set on artefactDto.
      if (!ArrayUtils.isEmpty(imageNames)) {
         DataAnalysisImageArtefactDto[] imagesArtefactDto = dataAnalysisDeploymentManager.loadImages(artefactDto,
               imageNames);

         for (int i = 0; i < imagesArtefactDto.length; i++) {
            DataAnalysisImageArtefactDto imageArtefact = imagesArtefactDto[i];

            // Artefacts without content are skipped; their names stay cached as null and do not
            // appear in the returned map.
            if (imageArtefact.getImageContent() != null) {
               Image image = JRImageLoader.loadImage(imageArtefact.getImageContent());

               imageParameters.put(imageArtefact.getImageName(), image);
               imageCache.put(imageCacheKey(customer, schemeCode, imageArtefact.getImageName()), image);
            }
         }
      }

      return imageParameters;
   }

   /**
    * Drops the cached report for the id and compiles the template again.
    *
    * @param templateArtefact
    * @param id
    * @param printerSetupDto
    * @throws DataAnalysisRuntimeException
    * @throws DataAnalysisAppException
    */
   @Override
   public Object refreshTemplateObject(byte[] templateArtefact, String id, DataAnalysisPrinterSetupDto printerSetupDto)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      // The new report is returned but not put back in the cache, so the next
      // getPrintingTemplateObj for this id compiles again from the bytes it is given.
      jasperReportCache.remove(id);

      ByteArrayInputStream is = new ByteArrayInputStream(templateArtefact);

      return getJasperReport(is, printerSetupDto);
   }

   /**
    * @param dataAnalysisDeploymentManager
    *            the dataAnalysisDeploymentManager to set
    */
   public void setDataAnalysisDeploymentManager(DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
      this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
   }

   /**
    * @param tracer
    *            the tracer to set
    */
   public void setTracer(TraceProducer tracer) {
      this.tracer = tracer;
   }

   @Override
   public void reset() {
      // After this the next use of any id or image recompiles the template or reloads the image.
      jasperReportCache.clear();
      imageCache.clear();
   }

}
