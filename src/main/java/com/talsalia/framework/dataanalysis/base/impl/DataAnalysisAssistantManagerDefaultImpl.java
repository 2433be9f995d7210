/*
 * Turns report expressions into names and builds dotted ids. The four expression methods hand the
 * parsing to DataAnalysisBaseUtilities. When a pattern is malformed they log the stack trace
 * through the tracer and rethrow it wrapped in DataAnalysisRuntimeException, so setTracer must run
 * before any of them can reach that path.
 */
package com.talsalia.framework.dataanalysis.base.impl;

import com.talsalia.framework.dataanalysis.base.DataAnalysisAssistantManager;
import com.talsalia.framework.dataanalysis.base.impl.utilities.DataAnalysisBaseUtilities;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import org.apache.commons.lang.StringUtils;
import org.apache.oro.text.regex.MalformedPatternException;

public class DataAnalysisAssistantManagerDefaultImpl implements DataAnalysisAssistantManager {
   private TraceProducer tracer;

   @Override
   public String getParameterName(String parameterExpression) throws DataAnalysisRuntimeException {
      try {
         return DataAnalysisBaseUtilities.getParameterName(parameterExpression);
      } catch (MalformedPatternException e) {
         // The stack trace goes to the trace as well as inside the wrapped exception, so it is
         // recorded even if a caller drops the exception.
         tracer.logError(ObjectUtilities.printExceptionStack(e));

         throw new DataAnalysisRuntimeException(e);
      }
   }

   @Override
   public String getFieldName(String fieldExpression)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      try {
         return DataAnalysisBaseUtilities.getFieldName(fieldExpression);
      } catch (MalformedPatternException e) {
         tracer.logError(ObjectUtilities.printExceptionStack(e));

         throw new DataAnalysisRuntimeException(e);
      }
   }

   @Override
   public String[] getParameterNames(String parameterExpression)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      try {
         return DataAnalysisBaseUtilities.getParameterNames(parameterExpression);
      } catch (MalformedPatternException e) {
         tracer.logError(ObjectUtilities.printExceptionStack(e));

         throw new DataAnalysisRuntimeException(e);
      }
   }

   @Override
   public String[] getFieldNames(String fieldExpression)
         throws DataAnalysisRuntimeException, DataAnalysisAppException {
      try {
         return DataAnalysisBaseUtilities.getFieldNames(fieldExpression);
      } catch (MalformedPatternException e) {
         tracer.logError(ObjectUtilities.printExceptionStack(e));

         throw new DataAnalysisRuntimeException(e);
      }
   }

   /**
    * Puts the customer and the scheme code in front of id, each followed by a dot, and leaves out
    * any that is empty. For example, ("c1", "s2", "f") gives "c1.s2.f" and ("c1", "", "f") gives
    * "c1.f"; a null id is appended as the text "null".
    */
   public String getId(String customer, String schemeCode, String id)
   {
      String _id = "";

      // StringUtils.isEmpty treats null and "" alike, so both skip the part and its dot; a blank "
      // " is kept.
      if (!StringUtils.isEmpty(customer)) {
         _id += customer;
         _id += ".";
      }

      if (!StringUtils.isEmpty(schemeCode)) {
         _id += schemeCode;
         _id += ".";
      }

      _id += id;

      return _id;
   }

   /**
    * @param tracer
    *            the tracer to set
    */
   public void setTracer(TraceProducer tracer) {
      this.tracer = tracer;
   }

}
