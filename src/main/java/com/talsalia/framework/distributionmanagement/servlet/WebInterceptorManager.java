/*
 * Chooses a handler from the request URL: download.biz maps to FileDownload, upload.biz to
 * FileUpload, and anything else to null.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebInterceptorManager 
{
    public static final WebInterceptorManager INSTANCE = new WebInterceptorManager();
    
    /**
     * A new interceptor is built for each request, so handlers keep no state between requests; the
     * download pattern is checked first.
     */
    public Interceptor createInterceptor(HttpServletRequest request, HttpServletResponse response) throws Throwable
    {
        String servletPath = HttpUrlHelper.getRequestUrl(request, response);
        
        Interceptor Interceptor = null;
        
        if(HttpUrlHelper.matchFiltersURL("download.biz", servletPath))
        {
            Interceptor = new FileDownload();
        }
        else if(HttpUrlHelper.matchFiltersURL("upload.biz", servletPath))
        {
            Interceptor = new FileUpload();
        }  
        return Interceptor;        
    }
}
