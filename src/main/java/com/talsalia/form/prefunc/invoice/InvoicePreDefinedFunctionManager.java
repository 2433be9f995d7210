/*
 * Declares invoice pre-defined functions keyed mainly by a job unid. The two void loaders take the
 * data-analysis context. The others return printable strings or BigDecimal VAT values and may
 * throw the application exception too.
 */
package com.talsalia.form.prefunc.invoice;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.Date;

public interface InvoicePreDefinedFunctionManager {

    /**
     * Returns nothing, so any result can only reach the caller through dataSource.
     */
    public void loadIvJobInfo(Long jobUnid,Integer billType,DataAnalysisDataExecutorDto dataSource)
        throws PreDefinedFunctionRuntimeException;



    public void loadRelatedJobInfo(Long jobUnid,DataAnalysisDataExecutorDto dataSource)
		throws PreDefinedFunctionRuntimeException;
	
    public String loadVesselPortInfo(Long jobUnid,String con,String vessel,String portInfo)throws
            PreDefinedFunctionRuntimeException,PreDefinedFunctionAppException;

    /**
     * Same shape as loadVesselPortInfo, with airline and flight arguments in place of vessel and
     * port.
     */
    public String loadAirRouteInfo(Long jobUnid,String con,String Airline,String FlightInfo)throws PreDefinedFunctionRuntimeException,PreDefinedFunctionAppException;
    public java.math.BigDecimal loadVATPercentage(String accountName, Date paytoDate,String RefMode) throws PreDefinedFunctionRuntimeException, PreDefinedFunctionAppException ;
    /**
     * Takes the same argument types as loadVATPercentage.
     */
    public java.math.BigDecimal loadVATPercent(String accountName, Date paytoDate,String RefMode) throws PreDefinedFunctionRuntimeException, PreDefinedFunctionAppException;


    /**
     * Builds a printable road transport string for the job.
     */
    public String loadRoadInfo(Long job_unid, String printExp) throws PreDefinedFunctionRuntimeException, PreDefinedFunctionAppException;

}
